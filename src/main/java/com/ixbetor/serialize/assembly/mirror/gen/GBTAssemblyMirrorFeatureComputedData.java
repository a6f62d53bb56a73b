/*
 * Serializes, copies, compares and edits the computed data of an assembly mirror feature, a
 * message type that adds no fields of its own to BTAssemblyFeatureComputedData. Its setters only
 * narrow the return type for chaining. readData and writeData walk the base-class chain (assembly
 * feature, node with parameters, node) through each base's static nonpolymorphic reader, writer
 * and initializer. Writing emits this class's block first and then the parent blocks. Reading
 * accepts either that fixed order or, on streams with flexible base classes, tagged blocks in any
 * order, and gives default values to each base part that never appears.
 */
package com.ixbetor.serialize.assembly.mirror.gen;

import com.ixbetor.serialize.assembly.BTAssemblyFeatureComputedData;
import com.ixbetor.serialize.assembly.BTAssemblyQueryData;
import com.ixbetor.serialize.assembly.mirror.BTAssemblyMirrorFeatureComputedData;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTAssemblyMirrorFeatureComputedData extends com.ixbetor.serialize.assembly.BTAssemblyFeatureComputedData {

    /**
     * Copies the parent's export-name mapping unchanged, because this class adds no fields of its
     * own; it is wrapped as unmodifiable, so callers cannot change it after class initialization.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> tempFieldNames = new HashMap<String, String>();
        tempFieldNames.putAll(BTAssemblyFeatureComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempFieldNames);
    }

    /**
     * Each setter override calls the base setter and returns this cast to the concrete subclass,
     * so builder-style chains keep that type; the cast throws ClassCastException for any instance
     * that is not a BTAssemblyMirrorFeatureComputedData.
     */
    @Override
    public BTAssemblyMirrorFeatureComputedData setQueryData(Map<String, List<BTAssemblyQueryData>> queryData) {
        super.setQueryData(queryData);
        return (BTAssemblyMirrorFeatureComputedData) this;
    }

    @Override
    public BTAssemblyMirrorFeatureComputedData setComputedParameters(Map<String, BTFSValue> computedParameters) {
        super.setComputedParameters(computedParameters);
        return (BTAssemblyMirrorFeatureComputedData) this;
    }

    @Override
    public BTAssemblyMirrorFeatureComputedData setParameterErrors(Map<String, GBTErrorStringEnum> parameterErrors) {
        super.setParameterErrors(parameterErrors);
        return (BTAssemblyMirrorFeatureComputedData) this;
    }

    @Override
    public BTAssemblyMirrorFeatureComputedData setInactive(boolean inactive_) {
        super.setInactive(inactive_);
        return (BTAssemblyMirrorFeatureComputedData) this;
    }

    @Override
    public BTAssemblyMirrorFeatureComputedData setAllQueriesAreSuppressedOrInactive(boolean allQueriesAreSuppressedOrInactive) {
        super.setAllQueriesAreSuppressedOrInactive(allQueriesAreSuppressedOrInactive);
        return (BTAssemblyMirrorFeatureComputedData) this;
    }

    @Override
    public BTAssemblyMirrorFeatureComputedData setStatus(BTNodeStatus status) {
        super.setStatus(status);
        return (BTAssemblyMirrorFeatureComputedData) this;
    }

    @Override
    public BTAssemblyMirrorFeatureComputedData clone()
    {
        BTAssemblyMirrorFeatureComputedData newMessage;
        // The copy is built in serializing construction mode; try-with-resources closes the mode
        // after copyData, even if copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            newMessage = new BTAssemblyMirrorFeatureComputedData();
            newMessage.copyData(this);
        }
        return newMessage;
    }

    @Override
    public void readData(BTInputStream stream) throws IOException {
        // This class's own part is read first and closes the class block that the caller already
        // entered.
        readDataNonpolymorphic(stream, this);
        // With flexible base classes, each base part arrives as a block tagged with a class id, in
        // any order, and enterClass returning 0 ends the loop.
        if (stream.supportsFlexibleBaseClasses()) {
            boolean hasReadAssemblyFeatureComputedData_ = false;
            boolean hasReadNodeWithParametersComputedData_ = false;
            boolean hasReadNodeComputedData_ = false;
            int classId;
            while ((classId = stream.enterClass()) != 0) {
                switch (classId) {
                    case 341:
                        com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData.readDataNonpolymorphic(stream, this);
                        hasReadNodeComputedData_ = true;
                        break;
                    case 1063:
                        com.ixbetor.serialize.assembly.gen.GBTAssemblyFeatureComputedData.readDataNonpolymorphic(stream, this);
                        hasReadAssemblyFeatureComputedData_ = true;
                        break;
                    case 2251:
                        com.ixbetor.serialize.computeddata.gen.GBTNodeWithParametersComputedData.readDataNonpolymorphic(stream, this);
                        hasReadNodeWithParametersComputedData_ = true;
                        break;
                    // An unrecognised id is skipped with exitClass, so extra base blocks in the
                    // stream do not stop the read.
                    default:
                        stream.exitClass();
                }
            }
            // A base part whose block never appeared is initialized, so its fields get their
            // initial values instead of whatever this object held before the read.
            if (!hasReadAssemblyFeatureComputedData_) {
                com.ixbetor.serialize.assembly.gen.GBTAssemblyFeatureComputedData.initNonpolymorphic(this);
            }
            if (!hasReadNodeWithParametersComputedData_) {
                com.ixbetor.serialize.computeddata.gen.GBTNodeWithParametersComputedData.initNonpolymorphic(this);
            }
            if (!hasReadNodeComputedData_) {
                com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes the parts are read in a fixed order, which must match
            // the chain writeDataNonpolymorphic writes: this class, assembly feature, node with
            // parameters, node.
            com.ixbetor.serialize.assembly.gen.GBTAssemblyFeatureComputedData.readDataNonpolymorphic(stream, this);
            com.ixbetor.serialize.computeddata.gen.GBTNodeWithParametersComputedData.readDataNonpolymorphic(stream, this);
            com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(
            BTInputStream stream,
            GBTAssemblyMirrorFeatureComputedData superMessage
    ) throws IOException {


        // There are no fields to read, so this only closes the class block.
        stream.exitClass(); // exit class
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(
            BTOutputStream stream,
            GBTAssemblyMirrorFeatureComputedData superMessage,
            boolean entered // whether this class is written as the base of a subclass
    ) throws IOException {
        // As a base class part, this class opens its own class block.
        if (entered) {
            // When written as part of a subclass, this class opens its own block tagged 3610,
            // which lets a flexible reader route it by id.
            stream.enterClass(3610);
        }

        // Closes this class's own (empty) section before the parent writes its block with entered
        // set to true.
        stream.exitClass(); // exit class
        // Begin code for parent class com.ixbetor.serialize.assembly.gen.GBTAssemblyFeatureComputedData
        // This will recursively call the code to write the base classes.
        com.ixbetor.serialize.assembly.gen.GBTAssemblyFeatureComputedData.writeDataNonpolymorphic(stream, superMessage, true);
        // End code for parent class com.ixbetor.serialize.assembly.gen.GBTAssemblyFeatureComputedData
        if (!entered) {
            // Only the outermost call, which did not open a block itself, issues this final
            // exitClass after all parent blocks are written.
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        // Identity short-circuits the comparison; otherwise only the inherited fields are
        // compared, since this class adds none.
        if (this == otherMessage) {
            return true;
        }

        if (!super.deepEquals(otherMessage)) {
            return false;
        }

        return true;
    }


    /**
     * There are no fields here to reset, so initialization does nothing.
     */
    protected static void initNonpolymorphic(GBTAssemblyMirrorFeatureComputedData superMessage) {
    }

    /**
     * Unknown class implementation of GBTAssemblyMirrorFeatureComputedData.
     *
     * Allows for access to the values read for classes which are from the serialization but
     * not known at compile time.
     */
    public final static class Unknown3610 extends BTAssemblyMirrorFeatureComputedData {
        /**
         * The copy is built as an Unknown3610 so that isUnknownClass still returns true for it.
         */
        @Override
        public Unknown3610 clone()
        {
            Unknown3610 newMessage;
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                newMessage = new Unknown3610();
                newMessage.copyData(this);
            }
            return newMessage;
        }
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Equality is by identity only, so two separately read unknown objects are never
            // deep-equal, even with the same content.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
