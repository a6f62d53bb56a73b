/*
 * Holds string constants for a driving-mate operation and its degree-of-freedom parameter ids,
 * wrapped in a serializable message with no instance fields. Its serialization only opens and
 * closes class blocks: nothing is written as field data, and on read every block is skipped.
 * Because there is no state, clone returns the same instance and copyData does nothing.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionDriverMateConsts;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiAssemblyNamedPositionDriverMateConsts extends BTAbstractSerializableMessage
{
    /**
     * These are compile-time constants; they are never serialized and do not appear in
     * FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
     */
    public static final String BASE_NAME = "Driving mate selector";
    public static final String OPERATION_TYPE = "drivingMateSelection";

    public static final String DOF_PARAMETER_ID_TRANSLATION_X = "dofTranslationX";
    public static final String DOF_PARAMETER_ID_TRANSLATION_Y = "dofTranslationY";
    public static final String DOF_PARAMETER_ID_TRANSLATION_Z = "dofTranslationZ";
    public static final String DOF_PARAMETER_ID_ROTATION_Z = "dofRotationZ";
    public static final String DOF_PARAMETER_ID_ROTATION_ZP = "dofRotationZp";
    public static final String DOF_PARAMETER_ID_ROTATION_YP = "dofRotationYp";


    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // The map adds no entries of its own and only republishes the base entries, unmodifiable.
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    @Override
    public BTUiAssemblyNamedPositionDriverMateConsts clone() {
        // No copy is made: the same object comes back, which is harmless since there is no
        // per-instance state to diverge. The cast throws ClassCastException for any other
        // subclass.
        return (BTUiAssemblyNamedPositionDriverMateConsts) this;
    }

    @Override
    public void copyData(final BTSerializableMessage other) {
    }

    @Override
    public void readData(final BTInputStream stream) throws IOException {
        readDataNonpolymorphic(stream, this);
        // No base-class indices are handled, so every tagged block reaches the default branch and
        // is skipped with exitClass until enterClass returns 0.
        if (stream.supportsFlexibleBaseClasses()) {
            int index;
            while ((index = stream.enterClass()) != 0) {
                switch (index) {
                default:
                    stream.exitClass();
                }
            }

        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream stream, final GBTUiAssemblyNamedPositionDriverMateConsts obj) throws IOException {
        // Only closes this class's block; there are no fields to read.
        stream.exitClass();

    }

    protected static void initNonpolymorphic(final GBTUiAssemblyNamedPositionDriverMateConsts obj) {

    }

    @SuppressWarnings("deprecation")
    @Override
    public void writeData(final BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    // writeDataNonpolymorphic: writes out this class, given a pointer to (possibly a superclass of)
    // this class, and a flag of whether it's a superclass or not.  If it's a concrete class,
    // then the concrete class will be entered and exited.
    protected static void writeDataNonpolymorphic(final BTOutputStream stream, final GBTUiAssemblyNamedPositionDriverMateConsts obj, final boolean entered) throws IOException {
        // Unlike the field-bearing classes, no base writer is called after the own block is
        // closed. When entered is false, exitClass runs twice in a row.
        if (entered) {
            stream.enterClass(3307);
        }
        stream.exitClass();

        if (!entered) {
            stream.exitClass();
        }
   }


    @Override
    public boolean deepEquals(final BTSerializableMessage obj) {
        if (this == obj) {
            return true;
        }

        // With no fields of its own, equality rests entirely on the base comparison or on
        // identity.
        if (!super.deepEquals(obj)) {
            return false;
        }


        return true;
    }

    /**
     * Unknown3307 reports isUnknownClass true and equals only itself; unlike the outer clone, its
     * clone builds a new instance under the serializing construction mode.
     */
    public final static class Unknown3307 extends BTUiAssemblyNamedPositionDriverMateConsts
    {
        @Override
        public Unknown3307 clone() {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
                Unknown3307 newObj = new Unknown3307();
                newObj.copyData(this);
                return newObj;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage obj) {
            return this == obj;
        }
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

}
