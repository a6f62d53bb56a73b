package com.ixbetor.serialize.util;

import static com.ixbetor.serialize.util.BTAbstractSerializableMessage.REQUIRED_INDEX;
import static com.ixbetor.serialize.util.BTAbstractSerializableMessage.REQUIRED_TYPE;

import com.ixbetor.serialize.BTTypeMapper;
import com.ixbetor.version.BTSerializeVersion;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

/**
 * This class abstracts the notion of reading serialized data into an in-memory data structure.
 */
public abstract class BTInputStream {

    protected BTSerializeVersion inputVersion_;
    
    public BTInputStream(BTSerializeVersion serializeVersion) {
        inputVersion_ = serializeVersion;
    }
    
    /** Indicate that we want to read the contents of an array; returns its length */
    public abstract int enterArray() throws IOException;
    /** Done reading the contents of an array */
    public abstract void exitArray() throws IOException;
    /** Read the contents of a byte array */
    public byte[] readBytes() throws IOException {
        // enterArray must be paired with exitArray after exactly length elements have been read.
        final int length = enterArray();
        byte[] byteValues = new byte[length];
        for (int i = 0; i < length; ++i)
        {
            byteValues[i] = readByte();
        }
        exitArray();
        return byteValues;
    }
    /** Indicate that we want to read the contents of an int array */
    public int[] readIntegers() throws IOException {
        final int length = enterArray();
        int[] intValues = new int[length];
        for (int i = 0; i < length; ++i)
        {
            intValues[i] = readInt32();
        }
        exitArray();
        return intValues;
    }
    /** Indicate that we want to read the contents of a float array */
    public float[] readFloats() throws IOException {
        final int length = enterArray();
        float[] floatValues = new float[length];
        for (int i = 0; i < length; ++i)
        {
            floatValues[i] = readFloat();
        }
        exitArray();
        return floatValues;
    }
    /** Indicate that we want to read the contents of a double array */
    public double[] readDoubles() throws IOException {
        final int length = enterArray();
        double[] doubleValues = new double[length];
        for (int i = 0; i < length; ++i)
        {
            doubleValues[i] = readDouble();
        }
        exitArray();
        return doubleValues;
    }
    /**
     * Read an enum value: by name in export mode, otherwise by ordinal. In ordinal mode -1 always
     * maps to unknownValue; other out of range ordinals do too unless defaultsSpecialCase is set.
     */
    public <T extends Enum<T>> T readEnum(T[] enumValues, T unknownValue, boolean defaultsSpecialCase) throws IOException {
        // Export mode stores names, so constants can be reordered without breaking reads. An
        // unmatched name is accepted only when it equals unknownValue's own name.
        if (isExportMode()) {
            String name = readString();
            for (T value : enumValues) {
                if (value.name().equals(name)) {
                    return value;
                }
            }
            if (unknownValue == null || !unknownValue.name().equals(name)) {
                throw new BTSerializeException("Enum value " + name + " out of range for enum type "
                        + enumValues[0].getClass());
            }
            return unknownValue;
        }
        int ordinal = readInt32();
        if (ordinal >= 0 && ordinal < enumValues.length) {
            return enumValues[ordinal];
        }
        // -1 maps to unknownValue whenever one is given; other out of range ordinals map to it
        // only when defaultsSpecialCase is false. With 3 constants and defaultsSpecialCase set, 5
        // throws and -1 returns unknownValue.
        if (unknownValue == null || (ordinal != -1 && defaultsSpecialCase)) {
            throw new BTSerializeException("Enum value " + ordinal + " out of range for enum type "
                    + enumValues[0].getClass());
        }
        return unknownValue;
    }
    
    /**
     * Read a value of a class that mimics an enum through BTEnumLike: by name using
     * valueOfOrNullFunction in export mode, otherwise by ordinal from enumList.
     */
    public <T extends BTEnumLike<T>> T readEnumLike(List<T> enumList, T unknownValue, Function<String, T> valueOfOrNullFunction, boolean defaultsSpecialCase) throws IOException {
        if (isExportMode()) {
            String name = readString();
            // unknownValue is not used in export mode: any name the function maps to null throws.
            return Optional.ofNullable(valueOfOrNullFunction.apply(name))
                    .orElseThrow(() -> new BTSerializeException("Enum-like value " + name + " out of range for type "
                            + enumList.get(0).getClass()));
        }
        int ordinal = readInt32();
        if (ordinal >= 0 && ordinal < enumList.size()) {
            return enumList.get(ordinal);
        }
        if (unknownValue == null || (ordinal != -1 && defaultsSpecialCase)) {
            throw new BTSerializeException("Enum-like value " + ordinal + " out of range for type "
                    + enumList.get(0).getClass());
        }
        return unknownValue;
    }
    /** Read a signed int as unsigned */
    public int readUnsignedInt() throws IOException { return readInt32(); }

    // BT SPECIFIC
    /** Indicate that we want to read an object id */
    public abstract BTObjectId readObjectId() throws IOException;
    
    private BTSerializableMessage constructInstance(Class<? extends BTSerializableMessage> objClass) throws BTSerializeException {
        // Marks the thread as deserializing while the no-arg constructor runs. When an outer read
        // has already set the flag, the resource is null and the flag stays set until that outer
        // read ends.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            return objClass.getDeclaredConstructor().newInstance();
        } catch (InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException | SecurityException e) {
          throw new BTSerializeException("Cannot instantiate class " + objClass, e);
        }
    }
    
    private BTSerializableMessage constructUnknown(final int classId, boolean allowNoKnownSuperclass) throws IOException {
        // Each exitClass/enterClass step moves to the next class id written for the message, so
        // the first id that has a known Unknown class is the one instantiated.
        while (true) {
            exitClass();
            int nextId = enterClass();
            // nextId == 0 means we've run out of classes.
            if (nextId == 0) break;
            Class<? extends BTSerializableMessage> next = BTTypeMapper.getUnknownForId(nextId);
            if (next != null) {
                return constructInstance(next);
            }
        }
        // When no class in the chain is known, Unknown0 is used only if the caller allows it.
        if (allowNoKnownSuperclass) {
            return constructInstance(BTAbstractSerializableMessage.Unknown0.class);
        }
        throw new BTSerializeException("Unknown class " + classId);
    }

    /**
     * Inverse of BTSerializableMessages.writePolymorphic.
     * @param <T> Expected message type.
     * @param baseClass Can be an abstract class/interface this refers to the base class used in the
     * schema (.jsm-file).
     * @param allowNoKnownSuperclass Whether an unknown class without any known superclass is read as
     * an empty placeholder instead of failing.
     * @return The message read, or null if the class ID is 0.
     * @throws IOException If reading fails or the message is not of the expected type.
     */
    public <T extends BTSerializableMessage> T readPolymorphic(Class<T> baseClass, boolean allowNoKnownSuperclass) throws IOException {
        if (enterField("type", REQUIRED_INDEX, REQUIRED_TYPE)) {
            int classId = readUnsignedInt();
            exitField();
            if (classId == 0) {
                return null;
            }
            BTSerializableMessage msg = null;
            Class<? extends BTSerializableMessage> objClass = BTTypeMapper.getClassForId(classId);
            // Unknown class ids are tolerated only by streams that support flexible base classes.
            if (objClass == null && !supportsFlexibleBaseClasses()) {
                throw new BTSerializeException("Cannot find instance for class ID: " + classId);
            }
            if (objClass != null) {
                msg = constructInstance(objClass);
            } else {
                msg = constructUnknown(classId, allowNoKnownSuperclass);
            }
            // An Unknown0 placeholder reads no message data.
            if (!(msg instanceof BTAbstractSerializableMessage.Unknown0)) {
                enterField("message", REQUIRED_INDEX, REQUIRED_TYPE);
                enterObject();
                msg.readData(this);
                exitObject();
                exitField();
            }
            // Version promotion runs after readData and before transformExpressions, so the hook
            // sees the promoted message.
            msg.promoteVersion(inputVersion_);
            transformExpressions(msg);
            try {
                // The type is checked only after the message is fully read, so a mismatch still
                // consumes the message from the stream.
                return baseClass.cast(msg);
            } catch (ClassCastException e) {
                throw new BTSerializeException("Polymorphic message of the wrong type: " + e.toString());
            }
        } else {
            throw new BTSerializeException("Cannot read field type");
        }
    }
    
    public BTSerializeVersion getVersion() {
        return inputVersion_;
    }
    
    public void close() {}
    
    public abstract String readString() throws IOException;
    public abstract byte readByte() throws IOException;
    public abstract boolean readBoolean() throws IOException;
    public abstract int readInt32() throws IOException;
    public abstract float readFloat() throws IOException;
    public abstract double readDouble() throws IOException;
    public abstract Date readDate() throws IOException;
    
    public abstract int enterClass() throws IOException;
    public abstract boolean enterField(String fieldName, int fieldIndex, byte fieldType) throws IOException;
    public abstract void enterObject() throws IOException;

    public abstract void exitClass() throws IOException;
    public abstract void exitField() throws IOException;
    public abstract void exitObject() throws IOException;
    
    public abstract boolean supportsFlexibleBaseClasses();

    public abstract boolean isExportMode();

    /**
     * Hook for subclasses to post-process a message after it has been read; does nothing by default.
     */
    protected void transformExpressions(BTSerializableMessage msg) throws BTSerializeException {
     
    }

}
