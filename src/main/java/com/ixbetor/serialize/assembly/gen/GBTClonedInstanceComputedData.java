/*
 * Adds one field, the original occurrence, to the instance computed-data base, and copies, reads,
 * writes, deep-compares and null-checks it. Reading takes this class's block first. It then reads
 * either the three ancestor blocks in a fixed order or whichever ancestor blocks the stream lists
 * by class id, resetting any that are absent. Writing emits this block and then passes control to
 * the ancestor chain, which writes its own tagged block. A null occurrence is omitted on write
 * unless the stream is in export mode, and it becomes null again on read.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTClonedInstanceComputedData;
import com.ixbetor.serialize.assembly.BTInstanceComputedDataBase;
import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData;
import com.ixbetor.serialize.computeddata.gen.GBTNodeWithParametersComputedData;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTClonedInstanceComputedData extends com.ixbetor.serialize.assembly.BTInstanceComputedDataBase {

    public static final String ORIGINALOCCURRENCE = "originalOccurrence";
    public static final int FIELD_INDEX_ORIGINALOCCURRENCE = 4767744;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Inherits the base class's export names and adds originalOccurrence under its own name;
        // the merged map is read-only.
        Map<String, String> namesToExportNames =
                new HashMap<String, String>();
        namesToExportNames.putAll(BTInstanceComputedDataBase.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        namesToExportNames.put(ORIGINALOCCURRENCE, ORIGINALOCCURRENCE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(namesToExportNames);
    }

    /**
     * Null means there is no original occurrence. It is also the value after an absent field or an
     * initNonpolymorphic reset.
     */
    private BTOccurrence originalOccurrence_ = null;

    /**
     * Getter for field originalOccurrence.
     */
    public BTOccurrence getOriginalOccurrence()  {
        return originalOccurrence_;
    }

    /**
     * Setter for field originalOccurrence.
     *
     * @return a reference to this message.
     */
    public BTClonedInstanceComputedData setOriginalOccurrence(BTOccurrence value) {
        originalOccurrence_ = value;
        return (BTClonedInstanceComputedData) this;
    }
    /**
     * Setter for field solveStatus.
     *
     * @return a reference to this message.
     */
    @Override
    public BTClonedInstanceComputedData setSolveStatus(
            GBTInstanceSolveStatus value) {
        // This override and the setter overrides below only delegate to super and narrow the
        // return type, so chained calls keep BTClonedInstanceComputedData.
        super.setSolveStatus(value);
        return (BTClonedInstanceComputedData) this;
    }

    /**
     * Setter for field computedParameters.
     *
     * @return a reference to this message.
     */
    @Override
    public BTClonedInstanceComputedData setComputedParameters(Map<String,com.ixbetor.serialize.fsvalue.BTFSValue> value) {
        super.setComputedParameters(value);
        return (BTClonedInstanceComputedData) this;
    }

    /**
     * Setter for field parameterErrors.
     */
    @Override
    public BTClonedInstanceComputedData setParameterErrors(Map<String,GBTErrorStringEnum> value) {
        super.setParameterErrors(value);
        return (BTClonedInstanceComputedData) this;
    }

    /**
     * Setter for field inactive.
     */
    @Override
    public BTClonedInstanceComputedData setInactive(boolean value) {
        super.setInactive(value);
        return (BTClonedInstanceComputedData) this;
    }

    /**
     * Setter for field allQueriesAreSuppressedOrInactive.
     */
    @Override
    public BTClonedInstanceComputedData setAllQueriesAreSuppressedOrInactive(boolean value) {
        super.setAllQueriesAreSuppressedOrInactive(value);
        return (BTClonedInstanceComputedData) this;
    }

    /**
     * Setter for field status.
     *
     * @return a reference to this message.
     */
    @Override
    public BTClonedInstanceComputedData setStatus(com.ixbetor.serialize.display.BTNodeStatus value) {
        super.setStatus(value);
        return (BTClonedInstanceComputedData) this;
    }

    @Override
    public BTClonedInstanceComputedData clone() {
        // Construction runs under the serializing mode, and try-with-resources closes that mode
        // even if copyData throws. copyData then overwrites every field with the source's values.
        try(BTConstructionMode safe = BTConstructionMode.setSerializing()) {
            BTClonedInstanceComputedData ret = new BTClonedInstanceComputedData();
            ret.copyData(this);
            return ret;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other) {
        super.copyData(other);

        // Copy field: originalOccurrence.
        GBTClonedInstanceComputedData otherTyped = (GBTClonedInstanceComputedData) other;
        if(otherTyped.originalOccurrence_ != null)
             originalOccurrence_ = otherTyped.originalOccurrence_.clone();
        else
             originalOccurrence_ = null;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // This class's own block is read first and fully consumed, including its exitClass, before
        // any ancestor block.
        readDataNonpolymorphic(in, this);
        // Without flexible base classes, the three ancestor blocks are read unconditionally in
        // this fixed order.
        if (!in.supportsFlexibleBaseClasses()) {
            // Read fields from superclass with id 1796
            GBTInstanceComputedDataBase.readDataNonpolymorphic(in, this);

            // Read fields from superclass with id 2251
            GBTNodeWithParametersComputedData.readDataNonpolymorphic(in, this);

            // Read fields from superclass with id 341
            GBTNodeComputedData.readDataNonpolymorphic(in, this);
            return;
        }
        // These flags record which ancestor blocks arrived, so that any missing block can be reset
        // after the loop.
        boolean seenid341 = false;
        boolean seenid2251 = false;
        boolean seenid1796 = false;
        int nextClass;
        // The loop runs until enterClass returns 0. Known ids dispatch to that ancestor's reader
        // in whatever order the stream holds them.
        while ((nextClass = in.enterClass()) != 0) {
            switch(nextClass) {
            case 341:
                GBTNodeComputedData.readDataNonpolymorphic(in, this);
                seenid341 = true;
                break;
            case 2251:
                GBTNodeWithParametersComputedData.readDataNonpolymorphic(in, this);
                seenid2251 = true;
                break;
            case 1796:
                GBTInstanceComputedDataBase.readDataNonpolymorphic(in, this);
                seenid1796 = true;
                break;
            // An unlisted class id is skipped by exiting its block.
            default:
                in.exitClass();
                break;
            }
        }
        // Absent ancestor blocks are reset to defaults, so a reused object keeps no values from
        // before the read.
        if(!seenid1796) GBTInstanceComputedDataBase.initNonpolymorphic(this);
        if(!seenid2251) GBTNodeWithParametersComputedData.initNonpolymorphic(this);
        if(!seenid341) GBTNodeComputedData.initNonpolymorphic(this);
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTClonedInstanceComputedData o) throws IOException {
        // Read field originalOccurrence.
        if(in.enterField(ORIGINALOCCURRENCE, 0, (byte) 11)) {
            in.enterObject();
            o.originalOccurrence_ = (BTOccurrence) in.readPolymorphic(BTOccurrence.class, true);
            in.exitObject();
            in.exitField();
        } else {
            o.originalOccurrence_ = null;
        }
        // Closes this class's block so that readData can move on to the ancestor blocks.
        in.exitClass();
    }

    /**
     * A subclass reader calls this when this class's block is absent, and it gives the same result
     * as an absent field.
     */
    protected static void initNonpolymorphic(GBTClonedInstanceComputedData o) {
        o.originalOccurrence_ = null;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTClonedInstanceComputedData o, boolean includeSuperclass) throws IOException {
        // When includeSuperclass is true, the block is tagged with class id 1164, the id that
        // dispatching readers switch on; writeData passes false.
        if (includeSuperclass) {
            out.enterClass(1164);
        }
        // Write field originalOccurrence.
        if(o.originalOccurrence_ != null || out.isExportMode()) {
            out.enterField(ORIGINALOCCURRENCE, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(o.originalOccurrence_);
            out.exitObject();
            out.exitField();
        }
        // Ends this block before the ancestor blocks follow, as the reader expects.
        out.exitClass();

        // Write the superclass.
        GBTInstanceComputedDataBase.writeDataNonpolymorphic(out, o, true);

        // When called with false, no enterClass was issued in this method, yet this exitClass
        // closes one more level after the ancestor chain.
        if (!includeSuperclass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) {
            return true;
        }
        // Inherited fields are compared first. The occurrence then matches only when both are null
        // or deepEquals holds.
        if (!super.deepEquals(other)) {
            return false;
        }
        GBTClonedInstanceComputedData o = (GBTClonedInstanceComputedData) other;
        if (originalOccurrence_ == null) {
            if (o.originalOccurrence_ != null) {
                return false;
            }
        }
        else if (!originalOccurrence_.deepEquals(o.originalOccurrence_)) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Only the occurrence needs a further check here, after super has checked the inherited
        // fields.
        if (getOriginalOccurrence() != null) {
            getOriginalOccurrence().verifyNoNullsInCollections();
        }
    }

    /**
     * Reports isUnknownClass as true, and clone keeps the Unknown1164 type. Its deepEquals is
     * identity-only, so distinct instances never compare equal.
     */
    public static final class Unknown1164 extends BTClonedInstanceComputedData {
        @Override
        public Unknown1164 clone() {
            try(BTConstructionMode safe = BTConstructionMode.setSerializing()) {
                Unknown1164 ret = new Unknown1164();
                ret.copyData(this);
                return ret;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
