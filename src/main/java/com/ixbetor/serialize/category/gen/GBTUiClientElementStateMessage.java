/*
 * Stores an optional BTMicroversionIdInterval and a GBTUiClientElementStateUsage value that
 * defaults to BASE, on top of the GBTUiElementMessage fields. readData and writeData handle this
 * class's section before the base section. copyData, selectiveCopyData, deepEquals and
 * verifyNoNullsInCollections each call the base version before handling the two fields here. The
 * interval is a nested object that is cloned on copy, compared with deepEquals and written
 * polymorphically. Usage is written as its ordinal in binary streams and as its name in export
 * mode.
 */
package com.ixbetor.serialize.category.gen;

import com.ixbetor.serialize.category.BTUiClientElementStateMessage;
import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.document.BTMicroversionIdInterval;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class GBTUiClientElementStateMessage extends BTUiElementMessage {

    public static final int FIELD_INDEX_INCREMENTINTERVAL = 4640768;
    public static final int FIELD_INDEX_USAGE = 4640769;
    public static final String INCREMENTINTERVAL = "incrementInterval";
    public static final String USAGE = "usage";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(INCREMENTINTERVAL, INCREMENTINTERVAL);
        map.put(USAGE, USAGE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * May be null, meaning no interval: the setter accepts null, and an absent field reads back as
     * null.
     */
    private BTMicroversionIdInterval incrementInterval_ = null;

    /**
     * The setter throws on null, and both initNonpolymorphic and a read with the field absent set
     * BASE.
     */
    private GBTUiClientElementStateUsage usage_ = GBTUiClientElementStateUsage.BASE;

    /**
     * Get incrementInterval_.
     */
    public BTMicroversionIdInterval getIncrementInterval() {
        return incrementInterval_;
    }

    /**
     * Set incrementInterval_.
     */
    public BTUiClientElementStateMessage setIncrementInterval(BTMicroversionIdInterval incrementInterval) {
        incrementInterval_ = incrementInterval;
        return (BTUiClientElementStateMessage)this;
    }

    /**
     * Get usage_.
     */
    public GBTUiClientElementStateUsage getUsage() {
        return usage_;
    }

    /**
     * Set usage_.
     */
    public BTUiClientElementStateMessage setUsage(GBTUiClientElementStateUsage usage) {
        if (usage == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        usage_ = usage;
        return (BTUiClientElementStateMessage)this;
    }

    @Override
    public abstract BTUiClientElementStateMessage clone();

    /**
     * Set elementId_.
     */
    @Override
    public BTUiClientElementStateMessage setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiClientElementStateMessage)this;
    }

    /**
     * Set messageId_.
     */
    @Override
    public BTUiClientElementStateMessage setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiClientElementStateMessage)this;
    }

    @Override
    public void copyData(BTSerializableMessage from) {
        super.copyData(from);
        GBTUiClientElementStateMessage other = (GBTUiClientElementStateMessage)from;
        if(other.incrementInterval_ != null) {
            // Stores a clone() of the source's interval rather than the same reference; a null
            // source interval is copied as null.
            incrementInterval_ = other.incrementInterval_.clone();
        } else {
            this.incrementInterval_ = null;
        }
        usage_ = other.usage_;
    }

    @Override
    protected void selectiveCopyData(BTSerializableMessage from, Set<String> skipFields) {
        super.selectiveCopyData(from, skipFields);
        GBTUiClientElementStateMessage other = (GBTUiClientElementStateMessage)from;
        // Fields whose names appear in skipFields keep their current values. Names are matched
        // against the same constants used as serialised field names, such as "usage".
        if (!skipFields.contains(INCREMENTINTERVAL)) {
            if(other.incrementInterval_ != null) {
                incrementInterval_ = other.incrementInterval_.clone();
            } else {
                this.incrementInterval_ = null;
            }
        }
        if (!skipFields.contains(USAGE)) {
            usage_ = other.usage_;
        }
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
        boolean isRead = false;
        int classUniqueId;
        while ((classUniqueId = in.enterClass()) != 0) {

            switch (classUniqueId) {
                case 12  /* GBTUiElementMessage */:
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    isRead = true;
                    break;
                default:
                    in.exitClass();
            }
        }

        if (!isRead) {
            GBTUiElementMessage.initNonpolymorphic(this);
        }
        }
        else {
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiClientElementStateMessage target) throws IOException {
        if (in.enterField(INCREMENTINTERVAL, 0, (byte)11)) {
            in.enterObject();
            // The interval is read as a nested polymorphic object of type BTMicroversionIdInterval
            // between enterObject and exitObject.
            target.incrementInterval_ = (BTMicroversionIdInterval)in.readPolymorphic(BTMicroversionIdInterval.class, true);
            in.exitObject();
            in.exitField();
        } else {
            target.incrementInterval_ = null;
        }
        if (in.enterField(USAGE, 1, (byte)3)) {
            // Hands readEnum all constants with UNKNOWN as the fallback argument. The writer
            // stores UNKNOWN as -1 or "UNKNOWN", and every other value by ordinal or by name.
            target.usage_ = (GBTUiClientElementStateUsage)in.readEnum(GBTUiClientElementStateUsage.values(), GBTUiClientElementStateUsage.UNKNOWN, false);
            in.exitField();
        } else {
            // A missing field yields BASE, the same default the field starts with.
            target.usage_ = GBTUiClientElementStateUsage.BASE;
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiClientElementStateMessage target) {
        target.incrementInterval_ = null;
        target.usage_ = GBTUiClientElementStateUsage.BASE;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiClientElementStateMessage source, boolean hasOpenBaseClass) throws IOException {
        if (hasOpenBaseClass) {
            out.enterClass(1133);  // GBTUiClientElementStateMessage
        }
        // A null interval is left out of binary output, and the reader turns its absence back into
        // null.
        if (source.incrementInterval_ != null || out.isExportMode()) {
            out.enterField(INCREMENTINTERVAL, 0, (byte)11);
            out.enterObject(true);
            out.writePolymorphic(source.incrementInterval_);
            out.exitObject();
            out.exitField();
        }
        // Unlike the interval, usage is written whenever it is non-null, including the default
        // BASE, because the check is for null rather than for the default value.
        if (source.usage_ != null || out.isExportMode()) {
            out.enterField(USAGE, 1, (byte)3);
            {
                 if(!out.isExportMode()) {
                    // The binary form is the ordinal, so the constants' declaration order is part
                    // of the stream format. BASE writes 0 and COMPARE_TARGET writes 1, while
                    // UNKNOWN writes -1 instead of its ordinal 2; export mode writes the
                    // constant's name instead.
                    out.writeInt32(source.usage_ == GBTUiClientElementStateUsage.UNKNOWN ? -1 : source.usage_.ordinal());
                } else {
                    out.writeString(source.usage_ == GBTUiClientElementStateUsage.UNKNOWN ? "UNKNOWN" : source.usage_.name());
                }
            }
            out.exitField();
        }
        out.exitClass();
        // The base section follows, tagged through the true flag, in the order readData expects.
        GBTUiElementMessage.writeDataNonpolymorphic(out, source, true);
        if (!hasOpenBaseClass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage rhs) {
        if (this == rhs) {
            return true;
        }
        if (!super.deepEquals(rhs)) {
            return false;
        }

        GBTUiClientElementStateMessage other = (GBTUiClientElementStateMessage)rhs;
        // Two null intervals are equal, and a null on one side only makes the messages unequal;
        // otherwise the interval's own deepEquals decides.
        if (incrementInterval_ == null) {
            if (other.incrementInterval_ != null) {
                return false;
            }
        } else if (!incrementInterval_.deepEquals(other.incrementInterval_)) {
            return false;
        }
        if (!usage_.equals(other.usage_)) {
            return false;
        }
        return true;
    }    

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // After the base class check, looks inside the interval only when one is set.
        if (getIncrementInterval() != null) {
            getIncrementInterval().verifyNoNullsInCollections();
        }
    }
}
