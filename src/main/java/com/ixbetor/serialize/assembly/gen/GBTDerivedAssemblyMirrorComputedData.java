package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTDerivedAssemblyMirrorComputedData;
import com.ixbetor.serialize.assembly.BTParametricInstanceComputedData;
import com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Computed-data message with no fields of its own. All its content comes from
 * BTParametricInstanceComputedData and its bases.
 */
@SuppressWarnings("all")
public abstract class GBTDerivedAssemblyMirrorComputedData extends BTParametricInstanceComputedData {

    /**
     * Map between GBT field names and the names they are represented by in the DOM Export.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String, String> myMap = new HashMap<String, String>();
        // No names are added, so the map holds exactly the parent's entries, read-only.
        myMap.putAll(BTParametricInstanceComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(myMap);
    }
    
    /**
     * This overridden method supports cloning.
     *
     * @return Returns the object cast as an BTDerivedAssemblyMirrorComputedData.
     */
    @Override
    public BTDerivedAssemblyMirrorComputedData clone() {
        // Serializing mode is held during construction and copy, and restored on exit, including
        // on an exception.
        try (final BTConstructionMode restorer = BTConstructionMode.setSerializing()) {
            final BTDerivedAssemblyMirrorComputedData bt = new BTDerivedAssemblyMirrorComputedData();
            bt.copyData(this);
            return bt;
        }
    }
 
    /**
     * This overridden method supports deserialization.
     *
     * @param stream the BTInputStream from which to read the data.
     */
    @Override
    public void readData(BTInputStream stream) throws IOException {
        // The empty own section is still consumed first, keeping the stream aligned for the base
        // sections.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            boolean readParametricInstanceComputedData = false;
            boolean readNodeComputedData = false;
            // Class ids of the base classes
            for (int classId = stream.enterClass(); classId != 0; classId = stream.enterClass()) {
                switch (classId) {
                    case 3288: 
                        GBTParametricInstanceComputedData.readDataNonpolymorphic(stream, this);
                        readParametricInstanceComputedData = true;
                        break;
                    case 341: 
                        GBTNodeComputedData.readDataNonpolymorphic(stream, this);
                        readNodeComputedData = true;
                        break;
                    default: 
                        // An unknown class id is skipped by closing its section.
                        stream.exitClass();
                }
            }
            // Any missing base section falls back to that base's defaults.
            if (!readParametricInstanceComputedData) {
                GBTParametricInstanceComputedData.initNonpolymorphic(this);
            }
            if (!readNodeComputedData) {
                GBTNodeComputedData.initNonpolymorphic(this);
            }
            return;
        }
        // Without flexible base classes, both bases are read unconditionally in this fixed order,
        // which must not change.
        GBTParametricInstanceComputedData.readDataNonpolymorphic(stream, this);
        GBTNodeComputedData.readDataNonpolymorphic(stream, this);
    }
    
    /**
     * Reads the fields declared by this class.
     *
     * @param stream the BTInputStream from which to read the data.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTDerivedAssemblyMirrorComputedData bt) throws IOException {
        // There are no fields, but the section must still be closed.
        stream.exitClass();
    }

    /**
     * Nothing to reset, since this class declares no fields.
     */
    protected static void initNonpolymorphic(GBTDerivedAssemblyMirrorComputedData bt) {
    }
 
    /**
     * This overridden method supports serialization.
     *
     * @param stream the BTOutputStream to which to write the data.
     */
    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }
    
    /**
     * Writes the fields declared by this class, followed by those of the base classes.
     *
     * @param stream the BTOutputStream to which to write the data.
     * @param writeAsBlobClass if true, enters the class id of this class before writing the fields.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTDerivedAssemblyMirrorComputedData bt, boolean writeAsBlobClass) throws IOException {
        if (writeAsBlobClass) {
            stream.enterClass(4996);
        }
        
        // Writes an empty section for this class before the base sections.
        stream.exitClass();
        GBTParametricInstanceComputedData.writeDataNonpolymorphic(stream, bt, true);
        // Only the top-level call from writeData emits this trailing exitClass.
        if (!writeAsBlobClass) {
            stream.exitClass();
        }
        
    }
        
    /**
     * A method used to compare two BTSerializable for deep equality.
     *
     * @param obj  object to compare.
     *
     * @return     true if this and obj are equal, false otherwise.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage obj) {
        if (this == obj)
            return true;
        // With no own fields, equality is decided entirely by the base classes.
        if (!super.deepEquals(obj))
            return false;

        return true;
    }

    /**
     * Subclass whose isUnknownClass reports true. Its clone keeps the Unknown4996 type.
     */
    public static final class Unknown4996 extends BTDerivedAssemblyMirrorComputedData {
        @Override
        public Unknown4996 clone() {
            try (final BTConstructionMode restorer = BTConstructionMode.setSerializing()) {
                final Unknown4996 bt = new Unknown4996();
                bt.copyData(this);
                return bt;
            }
        }
        
        @Override
        public boolean deepEquals(final BTSerializableMessage obj) {
            // Identity only: two distinct instances never compare equal.
            return this == obj;
        }

        /**
         * @return true.
         */
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

    }

}
