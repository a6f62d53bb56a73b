/*
 * Holds a UI message that carries a draft analysis, the query data for a pull direction and a list
 * of per-part query data, and moves it to and from BTInputStream and BTOutputStream.
 * writeDataNonpolymorphic writes the three fields, closes this class's section and then hands off
 * to the UI element message writer. readData reads the same fields through readDataNonpolymorphic
 * and then reads the base-class fields, either section by section or in a fixed order depending on
 * the stream. copyData and clone copy the nested messages rather than share them, and deepEquals
 * compares field by field. Unknown1725 is a subclass that reports itself as an unknown class and
 * equals only itself.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.display.BTQueryData;
import com.ixbetor.serialize.document.BTDraftAnalysis;
import com.ixbetor.serialize.ui.document.BTUiSetDraftAnalysisResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

/**
 * The setters and clone cast this to BTUiSetDraftAnalysisResponse, so every instance must be of
 * that subtype or those calls throw ClassCastException.
 */
public abstract class GBTUiSetDraftAnalysisResponse extends com.ixbetor.serialize.category.BTUiElementMessage
{
    /**
     * The draft analysis to be set for all the draft faces
     */
    private com.ixbetor.serialize.document.BTDraftAnalysis draftAnalysis_ = null;
    /**
     * The results of the query on the query data on the new pull direction.
     */
    private com.ixbetor.serialize.display.BTQueryData pullDirectionQueryData_ = null;
    /**
     * The results of the query on the query data on the new parts.
     */
    private java.util.List<com.ixbetor.serialize.display.BTQueryData> partsQueryData_ = new java.util.ArrayList<com.ixbetor.serialize.display.BTQueryData>();

    public static final int FIELD_INDEX_DRAFTANALYSIS = 7065600;
    /**
     * Each name constant is the key passed to enterField by both the reader and the writer, so a
     * field is only found on read if both sides use the same constant with the same ordinal and
     * type byte.
     */
    public static final String DRAFTANALYSIS = "draftAnalysis";
    public static final int FIELD_INDEX_PULLDIRECTIONQUERYDATA = 7065601;
    public static final String PULLDIRECTIONQUERYDATA = "pullDirectionQueryData";
    public static final int FIELD_INDEX_PARTSQUERYDATA = 7065602;
    public static final String PARTSQUERYDATA = "partsQueryData";

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Starts from the base class's entries and adds this class's names, each mapped to itself;
        // the unmodifiable wrapper makes any later put throw UnsupportedOperationException.
        java.util.Map<String, String> tempMap = new java.util.HashMap<String, String>();
        tempMap.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(PARTSQUERYDATA, PARTSQUERYDATA);
        tempMap.put(DRAFTANALYSIS, DRAFTANALYSIS);
        tempMap.put(PULLDIRECTIONQUERYDATA, PULLDIRECTIONQUERYDATA);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }


    public GBTUiSetDraftAnalysisResponse()
    {
        super();
    }

    /**
     * Gets the value of {@link #draftAnalysis_}.
     *
     * @return The current value of draftAnalysis.
     */
    public com.ixbetor.serialize.document.BTDraftAnalysis getDraftAnalysis()
    {
        return draftAnalysis_;
    }

    /**
     * Sets the value of {@link #draftAnalysis_}.
     *
     * @param draftAnalysis The new value for draftAnalysis.
     * @return {@code this} for chaining
     */
    public BTUiSetDraftAnalysisResponse setDraftAnalysis(com.ixbetor.serialize.document.BTDraftAnalysis draftAnalysis)
    {
        draftAnalysis_ = draftAnalysis;
        return (BTUiSetDraftAnalysisResponse)this;
    }

    /**
     * Gets the value of {@link #pullDirectionQueryData_}.
     *
     * @return The current value of pullDirectionQueryData.
     */
    public com.ixbetor.serialize.display.BTQueryData getPullDirectionQueryData()
    {
        return pullDirectionQueryData_;
    }

    /**
     * Sets the value of {@link #pullDirectionQueryData_}.
     *
     * @param pullDirectionQueryData The new value for pullDirectionQueryData.
     * @return {@code this} for chaining
     */
    public BTUiSetDraftAnalysisResponse setPullDirectionQueryData(com.ixbetor.serialize.display.BTQueryData pullDirectionQueryData)
    {
        pullDirectionQueryData_ = pullDirectionQueryData;
        return (BTUiSetDraftAnalysisResponse)this;
    }

    /**
     * Gets the value of {@link #partsQueryData_}.
     *
     * @return The current value of partsQueryData.
     */
    public java.util.List<com.ixbetor.serialize.display.BTQueryData> getPartsQueryData()
    {
        // Returns the live list, so changes made through it change this message.
        return partsQueryData_;
    }

    /**
     * Sets the value of {@link #partsQueryData_}.
     *
     *
     * @param partsQueryData The new value for partsQueryData.
     *
     * @return {@code this} for chaining
     */
    public BTUiSetDraftAnalysisResponse setPartsQueryData(java.util.List<com.ixbetor.serialize.display.BTQueryData> partsQueryData)
    {
        // Rejecting null keeps partsQueryData_ non-null, which deepEquals and
        // verifyNoNullsInCollections rely on when they call size() or iterate without a null test;
        // the caller's list is stored as given, so later changes to it show through this message.
        if (partsQueryData == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        partsQueryData_ = partsQueryData;
        return (BTUiSetDraftAnalysisResponse)this;
    }
    public BTUiSetDraftAnalysisResponse setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiSetDraftAnalysisResponse)this;
    }
    public BTUiSetDraftAnalysisResponse setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiSetDraftAnalysisResponse)this;
    }

    public BTUiSetDraftAnalysisResponse clone()
    {
        // The serializing mode is held while the new instance is built and filled, and the
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing())
        {
            BTUiSetDraftAnalysisResponse result = new BTUiSetDraftAnalysisResponse();
            result.copyData(this);
            return result;
        }
    }

    public void copyData(BTSerializableMessage sourceMessage)
    {
        super.copyData(sourceMessage);

        // The base fields are copied first; the cast throws ClassCastException if the source is
        // not of this type.
        GBTUiSetDraftAnalysisResponse source = (GBTUiSetDraftAnalysisResponse)sourceMessage;
        final BTDraftAnalysis tempDraftAnalysis = source.draftAnalysis_;
        if (tempDraftAnalysis != null)
        {
            // Cloning the nested message means later edits to the source's draft analysis do not
            // reach the copy; a null source value stays null.
            draftAnalysis_ = tempDraftAnalysis.clone();
        }
        else
        {
            draftAnalysis_ = null;
        }
        final BTQueryData tempPullDirectionQueryData = source.pullDirectionQueryData_;
        if (tempPullDirectionQueryData != null)
        {
            pullDirectionQueryData_ = tempPullDirectionQueryData.clone();
        }
        else
        {
            pullDirectionQueryData_ = null;
        }
        final java.util.List<BTQueryData> tempPartsQueryData = source.partsQueryData_;
        // The list field is replaced by whatever cloneList returns for the source list, not by the
        // source list itself.
        partsQueryData_ = cloneList(tempPartsQueryData);
    }

    public void readData(BTInputStream in) throws java.io.IOException
    {
        // This class's own fields come first in the stream, matching the order
        // writeDataNonpolymorphic writes them.
        readDataNonpolymorphic(in, this);



        if (in.supportsFlexibleBaseClasses())
        {
            boolean sawUiElementMessage = false;

            for (;;)
            {
                // Each enterClass call returns the id of the next base-class section, and 0 ends
                // the loop; for example, sections 12 and then an unrecognised id read the UI
                // element fields and skip the second section through exitClass.
                final int bc = in.enterClass();
                if (bc == 0) break;
                switch (bc)
                {
                    case 12:
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        sawUiElementMessage = true;


                        break;

                    default:
                        in.exitClass();
                        break;
                }
            }

                // When no section 12 appeared, the UI element fields are reset to their defaults,
                // so no values left over from earlier contents of this object survive the read.
                if (!sawUiElementMessage) com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes, the base fields are read directly after this class's
            // section, with no section ids.
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }

    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiSetDraftAnalysisResponse bean) throws java.io.IOException
    {
        // A false result means the field was not written, which the writer does for a null value
        // outside export mode, so the field is reset to null.
        if (in.enterField(DRAFTANALYSIS, 0, (byte) 11))
        {
            in.enterObject();
            bean.draftAnalysis_ = in.readPolymorphic(com.ixbetor.serialize.document.BTDraftAnalysis.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            bean.draftAnalysis_ = null;
        }
        if (in.enterField(PULLDIRECTIONQUERYDATA, 1, (byte) 11))
        {
            in.enterObject();
            bean.pullDirectionQueryData_ = in.readPolymorphic(com.ixbetor.serialize.display.BTQueryData.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            bean.pullDirectionQueryData_ = null;
        }
        if (in.enterField(PARTSQUERYDATA, 2, (byte) 9))
        {
            // The count from enterArray presizes the list, and each element is read
            // polymorphically in order.
            final int count = in.enterArray();
            final java.util.List<com.ixbetor.serialize.display.BTQueryData> newValue = new java.util.ArrayList<com.ixbetor.serialize.display.BTQueryData>(count);
            for (int i = 0; i < count; i++)
            {
                in.enterObject();
                final com.ixbetor.serialize.display.BTQueryData item = in.readPolymorphic(com.ixbetor.serialize.display.BTQueryData.class, true);
                in.exitObject();
                newValue.add(item);
            }
            bean.partsQueryData_ = newValue;
            in.exitArray();
            in.exitField();
        }
        else
        {
            // An absent field yields a fresh empty list, never null, so an empty list written by
            // the writer (which omits it) reads back as empty.
            bean.partsQueryData_ = new java.util.ArrayList<com.ixbetor.serialize.display.BTQueryData>();
        }
        // Closes this class's section; every branch above must have consumed its field first.
        in.exitClass();
    }

    /**
     * Sets the same defaults the reader uses for absent fields.
     */
    protected static void initNonpolymorphic(GBTUiSetDraftAnalysisResponse bean)
    {
        bean.draftAnalysis_ = null;
        bean.pullDirectionQueryData_ = null;
        bean.partsQueryData_ = new java.util.ArrayList<com.ixbetor.serialize.display.BTQueryData>();

    }

    public void writeData(BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);

    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiSetDraftAnalysisResponse bean, boolean subclass) throws java.io.IOException
    {
        // Only a subclass writer passes true, opening a section tagged 1725 before these fields.
        if (subclass) out.enterClass(1725);

        // Null values are skipped except in export mode, where the field is written even when
        // null.
        if (bean.draftAnalysis_ != null || out.isExportMode())
        {
            out.enterField(DRAFTANALYSIS, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(bean.draftAnalysis_);
            out.exitObject();
            out.exitField();
        }
        if (bean.pullDirectionQueryData_ != null || out.isExportMode())
        {
            out.enterField(PULLDIRECTIONQUERYDATA, 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(bean.pullDirectionQueryData_);
            out.exitObject();
            out.exitField();
        }
        // An empty list is left out except in export mode; for example, an empty list writes
        // nothing, and the reader turns the absent field back into an empty list.
        if ((bean.partsQueryData_ != null && !bean.partsQueryData_.isEmpty()) || out.isExportMode())
        {
            out.enterField(PARTSQUERYDATA, 2, (byte) 9);
            {
                out.enterArray(bean.partsQueryData_.size());
                for (int i = 0; i < bean.partsQueryData_.size(); i++)
                {
                    out.enterObject(true);
                    out.writePolymorphic(bean.partsQueryData_.get(i));
                    out.exitObject();
                }
                out.exitArray();
            }
            out.exitField();
        }
        // Closing this section before the base writer runs with subclass set to true puts the base
        // fields into a section of their own.
        out.exitClass();
        com.ixbetor.serialize.category.gen.GBTUiElementMessage.writeDataNonpolymorphic(out, bean, true);
        if (!subclass) out.exitClass();
    }

    public boolean deepEquals(BTSerializableMessage that)
    {
        if (this == that) return true;
        // Base fields are compared before the cast, which throws ClassCastException if that is of
        // another type.
        if (!super.deepEquals(that)) return false;

        final GBTUiSetDraftAnalysisResponse castThat = (GBTUiSetDraftAnalysisResponse)that;
        if (this.draftAnalysis_ == null)
        {
            if (castThat.draftAnalysis_ != null) return false;
        }
        else if (!this.draftAnalysis_.deepEquals(castThat.draftAnalysis_)) return false;

        if (this.pullDirectionQueryData_ == null)
        {
            if (castThat.pullDirectionQueryData_ != null) return false;
        }
        else if (!this.pullDirectionQueryData_.deepEquals(castThat.pullDirectionQueryData_)) return false;

        int n;
        // Sizes are compared first, then elements by position, so [a, b] and [b, a] are unequal; a
        // null element equals only a null element.
        if ((n = castThat.partsQueryData_.size()) != this.partsQueryData_.size()) return false;
        for (int i = 0; i < n; i++)
        {
            BTQueryData thisElement = this.partsQueryData_.get(i);
            BTQueryData thatElement = castThat.partsQueryData_.get(i);
            if (thisElement == null)
            {
                if (thatElement != null) return false;
            }
            else if (!thisElement.deepEquals(thatElement)) return false;
        }


        return true;
    }

    /**
     * Performs a deep scan through the collections in {@code this} object and verifies that none of them hold {@code null}.
     * @throws BTNullInCollectionException If a null is found in a collection or map.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Nested messages are checked only when present, since either may be null.
        if (getDraftAnalysis() != null) getDraftAnalysis().verifyNoNullsInCollections();
        if (getPullDirectionQueryData() != null) getPullDirectionQueryData().verifyNoNullsInCollections();
        // The list is checked for null elements before the loop, which calls a method on each
        // element without a null test.
        verifyNoNullsInCollection(partsQueryData_, PARTSQUERYDATA);
        for (BTQueryData item : partsQueryData_)
            item.verifyNoNullsInCollections();
    }

    /**
     * Keeps the unknown-class marker across clone by building another Unknown1725.
     */
    public static final class Unknown1725 extends BTUiSetDraftAnalysisResponse
    {
        public Unknown1725()
        {
            super();
        }
        @Override
        public Unknown1725 clone()
        {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing())
            {
                Unknown1725 result = new Unknown1725();
                result.copyData(this);
                return result;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage that)
        {
            // Equality is identity only, so even a clone of this instance is not deepEquals to it.
            return this == that;
        }
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
