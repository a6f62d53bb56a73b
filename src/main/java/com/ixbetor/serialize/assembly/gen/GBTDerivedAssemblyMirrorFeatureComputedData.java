package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyFeatureComputedData;
import com.ixbetor.serialize.assembly.BTDerivedAssemblyMirrorFeatureComputedData;
import com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData;
import com.ixbetor.serialize.computeddata.gen.GBTNodeWithParametersComputedData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Computed-data message with no fields of its own, extending BTAssemblyFeatureComputedData.
 */
@SuppressWarnings("all")
public abstract class GBTDerivedAssemblyMirrorFeatureComputedData extends BTAssemblyFeatureComputedData {

    /**
     * Map between GBT field names and the names they are represented by in the DOM Export.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String, String> myMap = new HashMap<String, String>();
        // No names are added, so the map holds exactly the parent's entries, read-only.
        myMap.putAll(BTAssemblyFeatureComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(myMap);
    }
    
    /**
     * This overridden method supports cloning.
     *
     * @return Returns the object cast as an BTDerivedAssemblyMirrorFeatureComputedData.
     */
    @Override
    public BTDerivedAssemblyMirrorFeatureComputedData clone() {
        // Serializing mode is held during construction and copy, and restored on exit, including
        // on an exception.
        try (final BTConstructionMode restorer = BTConstructionMode.setSerializing()) {
            final BTDerivedAssemblyMirrorFeatureComputedData bt = new BTDerivedAssemblyMirrorFeatureComputedData();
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
            boolean readAssemblyFeatureComputedData = false;
            boolean readNodeWithParametersComputedData = false;
            boolean readNodeComputedData = false;
            // Class ids of the base classes
            for (int classId = stream.enterClass(); classId != 0; classId = stream.enterClass()) {
                switch (classId) {
                    case 1063: 
                        GBTAssemblyFeatureComputedData.readDataNonpolymorphic(stream, this);
                        readAssemblyFeatureComputedData = true;
                        break;
                    case 2251: 
                        GBTNodeWithParametersComputedData.readDataNonpolymorphic(stream, this);
                        readNodeWithParametersComputedData = true;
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
            // Each base that did not appear gets its defaults, so no value survives from an
            // earlier read.
            if (!readAssemblyFeatureComputedData) {
                GBTAssemblyFeatureComputedData.initNonpolymorphic(this);
            }
            if (!readNodeWithParametersComputedData) {
                GBTNodeWithParametersComputedData.initNonpolymorphic(this);
            }
            if (!readNodeComputedData) {
                GBTNodeComputedData.initNonpolymorphic(this);
            }
            return;
        }
        // Without flexible base classes, all three bases are read unconditionally in this fixed
        // order, which must not change.
        GBTAssemblyFeatureComputedData.readDataNonpolymorphic(stream, this);
        GBTNodeWithParametersComputedData.readDataNonpolymorphic(stream, this);
        GBTNodeComputedData.readDataNonpolymorphic(stream, this);
    }
    
    /**
     * Reads the fields declared by this class.
     *
     * @param stream the BTInputStream from which to read the data.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTDerivedAssemblyMirrorFeatureComputedData bt) throws IOException {
        // There are no fields, but the section must still be closed.
        stream.exitClass();
    }

    /**
     * Nothing to reset, since this class declares no fields.
     */
    protected static void initNonpolymorphic(GBTDerivedAssemblyMirrorFeatureComputedData bt) {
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
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTDerivedAssemblyMirrorFeatureComputedData bt, boolean writeAsBlobClass) throws IOException {
        if (writeAsBlobClass) {
            stream.enterClass(3472);
        }
        
        // Writes an empty section for this class before the base sections.
        stream.exitClass();
        GBTAssemblyFeatureComputedData.writeDataNonpolymorphic(stream, bt, true);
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
     * Subclass whose isUnknownClass reports true. Its clone keeps the Unknown3472 type.
     */
    public static final class Unknown3472 extends BTDerivedAssemblyMirrorFeatureComputedData {
        @Override
        public Unknown3472 clone() {
            try (final BTConstructionMode restorer = BTConstructionMode.setSerializing()) {
                final Unknown3472 bt = new Unknown3472();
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
