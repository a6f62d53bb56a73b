package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyFeatureManipulatorType;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
* Describes the types of manipulators available for assembly features.
*/
public abstract class GBTAssemblyFeatureManipulatorType extends BTAbstractSerializableMessage {

    /**
     * Field-name constants. This class reads and writes no fields, and the shown code never uses
     * these names.
     */
    public static final String ROTATE_MANIPULATOR = "rotateManipulator";
    public static final String TRANSLATE_MANIPULATOR = "translateManipulator";

    /**
    * A map containing all the field names of this class and their corresponding field names in exported BTM files.
    */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // No fields of its own, so the map is exactly the parent's entries, frozen.
        final Map<String,String> fieldNamesToEFNs = new HashMap<String,String>();
        fieldNamesToEFNs.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToEFNs);
    }

    
    /**
     * Returns this instance, as the type holds no data of its own.
     */
    @Override
    public BTAssemblyFeatureManipulatorType clone() {
        // Holds no data, so clone hands back the same instance; callers get a shared object, not a
        // copy.
        return (BTAssemblyFeatureManipulatorType) this;
    }

    
    /**
    * Copies the data for all the non polymorphic fields in this class and its inherited classes from the given object to this one.
    */
    @Override
    public void copyData(final BTSerializableMessage o) {
    }

    /**
     * Reads the data for all fields of this class from the given input stream.
     */
    @Override
    public void readData(final BTInputStream in) throws IOException {
        // There are no own fields. On a flexible stream, every base-class block is skipped until
        // id 0 ends the list; a rigid stream carries nothing further.
        readDataNonpolymorphic(in, this);
        // skip any base class data when the stream supports flexible base classes
        if (in.supportsFlexibleBaseClasses()) {
            while(true) {
                int classId = in.enterClass();
                if (classId == 0) {
                    break;
                } else {
                    switch (classId) {
                        default:
                            in.exitClass();
                            break;
                    }
                }
            }
        }
    }

    /**
     * Reads the data for all the non polymorphic fields in this class and its inherited classes from the given input stream.
     */
    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTAssemblyFeatureManipulatorType target)
            throws IOException {
        // Only closes this class's empty block.
        in.exitClass();
    }

    protected static void initNonpolymorphic(final GBTAssemblyFeatureManipulatorType target) {
    }

    /**
     * Writes the data for all fields of this class to the given output stream.
     */
    @Override
    public void writeData(final BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Writes the data for all the non polymorphic fields in this class and its inherited classes to the given output stream.
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTAssemblyFeatureManipulatorType target, final boolean writeClassId)
            throws IOException {
        // 3056 is this class's id and the number in Unknown3056.
        if (writeClassId) out.enterClass(3056);
        {
            out.exitClass(); // AssemblyFeatureManipulatorType
        }
        // Only the outermost call ends the class list; no base-class block is written.
        if (!writeClassId) out.exitClass();
    }

    /**
     * Returns whether the given entity is deeply equal to this one. Checks that all fields have the same value.
     */
    @Override
    public boolean deepEquals(final BTSerializableMessage o) {
        if (this == o) return true;
        // No fields, so equality is whatever the superclass decides.
        if (!super.deepEquals(o)) return false;
        return true;
    }

    //
    // Unknown Sub Class
    //
    public static final class Unknown3056 extends BTAssemblyFeatureManipulatorType {
        public Unknown3056() {
        }

        @Override
        public Unknown3056 clone() {
            Unknown3056 ret;
            try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
                ret = new Unknown3056();
                ret.copyData(this);
            }
            return ret;
        }

        @Override
        public boolean deepEquals(final BTSerializableMessage o) {
            // Identity only: a clone of this object is not deepEquals to it.
            return this == o;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
