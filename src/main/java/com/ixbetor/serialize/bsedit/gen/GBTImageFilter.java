/*
 * Holds the isImage flag of a query filter, false unless set, on top of the BTQueryFilter fields,
 * and carries it through copying, comparison and stream reading and writing. Writing emits this
 * class's block, then GBTQueryFilter writes the superclass block. Reading takes the same order.
 * Unknown853 is a final BTImageFilter that reports itself as an unknown class and equals only
 * itself.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTImageFilter;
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
public abstract class GBTImageFilter extends BTQueryFilter
{
    public static final String ISIMAGE = "isImage";

    public static final int FIELD_INDEX_ISIMAGE = 3493888;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Superclass entries are copied, then isImage is added mapped to itself, replacing any
        // equal key; the map is frozen as unmodifiable.
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.putAll(BTQueryFilter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldMap.put(ISIMAGE, ISIMAGE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldMap);
    }

    /**
     * false is also what initNonpolymorphic and a stream without the field produce.
     */
    private boolean isImage_ = false;

    public boolean getIsImage()
    {
        return isImage_;
    }

    public BTImageFilter setIsImage(boolean val)
    {
        isImage_ = val;
        // Returns this cast to BTImageFilter so setter calls can be chained.
        return (BTImageFilter)this;
    }

    @Override
    public BTImageFilter clone()
    {
        // The serializing construction mode covers only building and filling the copy;
        // try-with-resources closes it on return or on an exception.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTImageFilter clone = new BTImageFilter();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage msg)
    {
        super.copyData(msg);
        isImage_ = ((GBTImageFilter)msg).isImage_;
    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // This class's block is read and closed first, then the superclass block, in write order.
        readDataNonpolymorphic(stream, this);

        if (stream.supportsFlexibleBaseClasses()) {
            boolean isInitialized = false;
            // Blocks are taken until enterClass returns 0; the superclass id 183 is accepted at
            // any position, and a repeat overwrites the earlier values.
            for (;;) {
                int nextClass = stream.enterClass();

                switch (nextClass) {
                    case 0:
                        // If no 183 block came, the superclass fields get their defaults instead
                        // of keeping old values.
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
            GBTQueryFilter.readDataNonpolymorphic(stream, this);
            return;
        }
    }

    protected static void readDataNonpolymorphic(
            BTInputStream stream,
            GBTImageFilter value) throws IOException
    {

        // isImage
        if (stream.enterField(ISIMAGE, 0, (byte)0)) {
            value.isImage_ = stream.readBoolean();
            stream.exitField();
        }
        else {
            // Absence means false, which is what lets the writer omit a false flag.
            value.isImage_ = false;
        }

        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTImageFilter value)
    {
        value.isImage_ = false;

    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(
            BTOutputStream stream,
            GBTImageFilter value,
            boolean isSuperClass) throws IOException
    {
        if (isSuperClass)
        {
            // Only a write made as a superclass part opens a block here, with id 853.
            stream.enterClass(853);
        }
        // isImage
        if (value.isImage_ || stream.isExportMode()) {
            stream.enterField(ISIMAGE, 0, (byte)0);
            stream.writeBoolean(value.isImage_);
            stream.exitField();
        }

        stream.exitClass();
        // The superclass then writes its own block; for a top-level write one more exitClass
        // closes the outer block, which this method did not open.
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

        GBTImageFilter that = (GBTImageFilter) otherObj;

        return isImage_ == that.isImage_;
    }

    /**
     * clone keeps the Unknown853 type, and deepEquals is identity only, so two separate instances
     * never compare equal.
     */
    public static final class Unknown853 extends BTImageFilter
    {
        @Override
        public Unknown853 clone()
        {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                Unknown853 clone = new Unknown853();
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
