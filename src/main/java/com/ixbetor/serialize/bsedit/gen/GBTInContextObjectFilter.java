/*
 * Holds the isInContext flag of a query filter, false unless set, on top of the BTQueryFilter
 * fields, and carries it through copying, comparison and stream reading and writing. Writing emits
 * this class's block, then GBTQueryFilter writes the superclass block. Reading follows the same
 * order. Unknown3810 is a final BTInContextObjectFilter that reports itself as an unknown class
 * and equals only itself.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTInContextObjectFilter;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * @noinspection unused,RedundantSuppression,PointlessNullCheck,DuplicatedCode
 */
public abstract class GBTInContextObjectFilter extends BTQueryFilter
{
    /** false if should return any, true if should return only in context object */
    public static final String ISINCONTEXT = "isInContext";

    public static final int FIELD_INDEX_ISINCONTEXT = 15605760;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Superclass entries are copied, then isInContext is added mapped to itself, replacing any
        // equal key; the map cannot be changed afterwards.
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.putAll(BTQueryFilter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldMap.put(ISINCONTEXT, ISINCONTEXT);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldMap);
    }

    /**
     *  false if should return any, true if should return only in context object
     */
    private boolean isInContext_ = false;

    public boolean getIsInContext()
    {
        return isInContext_;
    }

    public BTInContextObjectFilter setIsInContext(boolean val)
    {
        isInContext_ = val;
        // Returns this cast to BTInContextObjectFilter so setter calls can be chained.
        return (BTInContextObjectFilter)this;
    }

    @Override
    public BTInContextObjectFilter clone()
    {
        // The copy is made while the serializing construction mode is set; try-with-resources ends
        // that mode on return or on an exception from copyData.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTInContextObjectFilter clone = new BTInContextObjectFilter();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage msg)
    {
        super.copyData(msg);
        // The cast requires msg to be a GBTInContextObjectFilter; superclass fields were copied
        // just before.
        isInContext_ = ((GBTInContextObjectFilter)msg).isInContext_;
    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // This class's block is read and closed first, then the superclass data, mirroring
        // writeDataNonpolymorphic.
        readDataNonpolymorphic(stream, this);

        if (stream.supportsFlexibleBaseClasses()) {
            boolean isInitialized = false;
            // Class blocks are read until enterClass returns 0; id 183 is the superclass block at
            // any position, and a repeated one overwrites earlier values.
            for (;;) {
                int nextClass = stream.enterClass();

                switch (nextClass) {
                    case 0:
                        // With no 183 block read, the superclass fields are set to defaults rather
                        // than left unchanged.
                        if (!isInitialized) {
                            GBTQueryFilter.initNonpolymorphic(this);
                        }
                        return;

                    case 183:
                        // superclass fields
                        GBTQueryFilter.readDataNonpolymorphic(stream, this);
                        isInitialized = true;
                        continue;

                    default:
                        break;
                }

                // skip classes that are not recognised here
                stream.exitClass();
            }
        }
        else {
            // Without flexible base classes the superclass block comes next, with no id to check.
            GBTQueryFilter.readDataNonpolymorphic(stream, this);
            return;
        }
    }

    protected static void readDataNonpolymorphic(
            BTInputStream stream,
            GBTInContextObjectFilter value) throws IOException
    {

        // isInContext
        if (stream.enterField(ISINCONTEXT, 0, (byte)0)) {
            value.isInContext_ = stream.readBoolean();
            stream.exitField();
        }
        else {
            // A missing field reads as false, so a false flag need not be written.
            value.isInContext_ = false;
        }

        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTInContextObjectFilter value)
    {
        value.isInContext_ = false;

    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(
            BTOutputStream stream,
            GBTInContextObjectFilter value,
            boolean isSuperClass) throws IOException
    {
        if (isSuperClass)
        {
            // The id 3810 block is opened only when this class is written as part of a subclass.
            stream.enterClass(3810);
        }
        // isInContext
        if (value.isInContext_ || stream.isExportMode()) {
            stream.enterField(ISINCONTEXT, 0, (byte)0);
            stream.writeBoolean(value.isInContext_);
            stream.exitField();
        }

        stream.exitClass();
        // The superclass then writes its block; a top-level write adds one exitClass for the outer
        // block that this method never opened.
        GBTQueryFilter.writeDataNonpolymorphic(stream, value, true);
        if (!isSuperClass)
            stream.exitClass();
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean deepEquals(BTSerializableMessage otherObj)
    {
        if (this == otherObj) return true;

        if (!super.deepEquals(otherObj)) return false;

        GBTInContextObjectFilter that = (GBTInContextObjectFilter) otherObj;

        return isInContext_ == that.isInContext_;
    }

    /**
     * clone preserves the Unknown3810 type, and deepEquals is identity only, so distinct instances
     * are never equal even with the same flag.
     */
    public static final class Unknown3810 extends BTInContextObjectFilter
    {
        @Override
        public Unknown3810 clone()
        {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                Unknown3810 clone = new Unknown3810();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherObj)
        {
            return this == otherObj;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
