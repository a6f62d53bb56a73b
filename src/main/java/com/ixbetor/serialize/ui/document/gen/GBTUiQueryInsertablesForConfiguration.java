/*
 * Defines a serializable query message that carries a list of configuration parameters, three id
 * strings, an optional filter, an optional microversion and a boolean flag. The setters cast
 * `this` to the concrete BTUiQueryInsertablesForConfiguration, and clone builds that subclass, so
 * working instances are expected to be of that type. writeData emits this class's fields first and
 * then hands off to the GBTUiElementMessage writer. readData mirrors that order: own fields first,
 * then the base fields. All of these share one set of defaults: an empty list, empty strings, null
 * objects and false. The field initializers, the reader's fallbacks and initNonpolymorphic all use
 * those defaults, and the writer leaves them out unless the stream is in export mode.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.bsedit.BTInsertablesFilter;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.ui.document.BTUiQueryInsertablesForConfiguration;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * For querying insertable features or flows in a configured assembly or part studio
 */
public abstract class GBTUiQueryInsertablesForConfiguration extends BTUiElementMessage {
    /**
     * The ID of the source part or configured element
     */
    public static final String SOURCEELEMENTID = "sourceElementId";

    /**
     * The ID of the source part or configured element
     */
    public static final int FIELD_INDEX_SOURCEELEMENTID = 5435395;

    /**
     * Query filter
     */
    public static final String FILTER = "filter";

    /**
     * Query filter
     */
    public static final int FIELD_INDEX_FILTER = 5435396;

    /**
     * Serialized name of the configuration list. readDataNonpolymorphic and
     * writeDataNonpolymorphic pass it to enterField, and verifyNoNullsInCollections uses it to
     * label a null entry.
     */
    public static final String CONFIGURATION = "configuration";

    public static final int FIELD_INDEX_CONFIGURATION = 5435392;

    /**
     * allow the insertable element to be a part of the desired configuration
     */
    public static final String ALLOWSAMEELEMENT = "allowSameElement";

    /**
     * allow the insertable element to be a part of the desired configuration
     */
    public static final int FIELD_INDEX_ALLOWSAMEELEMENT = 5435398;

    /**
     * The microversion to retrieve the insertable feature/flow at
     */
    public static final String DOCUMENTMICROVERSIONID = "documentMicroversionId";

    /**
     * The microversion to retrieve the insertable feature/flow at
     */
    public static final int FIELD_INDEX_DOCUMENTMICROVERSIONID = 5435397;

    /**
     * The ID of the source studio/part studio
     */
    public static final String SOURCEDOCUMENTID = "sourceDocumentId";

    /**
     * The ID of the source studio/part studio
     */
    public static final int FIELD_INDEX_SOURCEDOCUMENTID = 5435393;

    /**
     * The version of the source part studio
     */
    public static final String SOURCEVERSIONID = "sourceVersionId";

    /**
     * The version of the source part studio
     */
    public static final int FIELD_INDEX_SOURCEVERSIONID = 5435394;

    /**
     * Maps field names to field names which will be used when exporting this message to different formats.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Starts from a copy of the base class map so inherited fields keep their export names, then
     * adds every field of this class mapped to itself. The result is wrapped unmodifiable, so
     * callers cannot alter the shared table.
     */
    static
    {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("sourceElementId", "sourceElementId");
        map.put("filter", "filter");
        map.put("configuration", "configuration");
        map.put("allowSameElement", "allowSameElement");
        map.put("documentMicroversionId", "documentMicroversionId");
        map.put("sourceDocumentId", "sourceDocumentId");
        map.put("sourceVersionId", "sourceVersionId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Starts as an empty list. The setter rejects null, and both the reader and initNonpolymorphic
     * store a fresh empty list when there is no data, so none of those paths leaves this field
     * null.
     */
    private java.util.List<BTMParameter> configuration_ = new ArrayList<BTMParameter>();

    /**
     * The empty string means "not set". The writer skips it outside export mode, and the reader
     * puts "" back when the field is absent from the stream.
     */
    private String sourceDocumentId_ = "";

    /**
     * The version of the source part studio
     */
    private String sourceVersionId_ = "";

    /**
     * The ID of the source part or configured element
     */
    private String sourceElementId_ = "";

    /**
     * Query filter
     */
    private BTInsertablesFilter filter_ = null;

    /**
     * The microversion to retrieve the insertable feature/flow at
     */
    private BTMicroversionId documentMicroversionId_ = null;

    /**
     * allow the insertable element to be a part of the desired configuration
     */
    private boolean allowSameElement_ = false;

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through it
     * changes this message directly.
     */
    public java.util.List<BTMParameter> getConfiguration() {
        return configuration_;
    }

    /**
     * Keeps the caller's list object as is, so later changes the caller makes to that list show up
     * in this message. A null list throws NullPointerException and leaves the current value
     * unchanged.
     */
    public BTUiQueryInsertablesForConfiguration setConfiguration(java.util.List<BTMParameter> configuration) {
        if (configuration == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        configuration_ = configuration;
        return (BTUiQueryInsertablesForConfiguration) this;
    }

    public String getSourceDocumentId() {
        return sourceDocumentId_;
    }

    /**
     * Null is rejected here, as in the other string setters, which lets deepEquals call equals on
     * these strings without a null check.
     */
    public BTUiQueryInsertablesForConfiguration setSourceDocumentId(String sourceDocumentId) {
        if (sourceDocumentId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        sourceDocumentId_ = sourceDocumentId;
        return (BTUiQueryInsertablesForConfiguration) this;
    }

    /**
     * The version of the source part studio
     */
    public String getSourceVersionId() {
        return sourceVersionId_;
    }

    /**
     * The version of the source part studio
     */
    public BTUiQueryInsertablesForConfiguration setSourceVersionId(String sourceVersionId) {
        if (sourceVersionId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        sourceVersionId_ = sourceVersionId;
        return (BTUiQueryInsertablesForConfiguration) this;
    }

    /**
     * The ID of the source part or configured element
     */
    public String getSourceElementId() {
        return sourceElementId_;
    }

    /**
     * The ID of the source part or configured element
     */
    public BTUiQueryInsertablesForConfiguration setSourceElementId(String sourceElementId) {
        if (sourceElementId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        sourceElementId_ = sourceElementId;
        return (BTUiQueryInsertablesForConfiguration) this;
    }

    /**
     * Query filter
     */
    public BTInsertablesFilter getFilter() {
        return filter_;
    }

    /**
     * Query filter
     */
    public BTUiQueryInsertablesForConfiguration setFilter(BTInsertablesFilter filter) {
        // Null is allowed and means no filter. The writer then omits the field outside export
        // mode, and the reader restores null when the field is absent.
        filter_ = filter;
        return (BTUiQueryInsertablesForConfiguration) this;
    }

    /**
     * The microversion to retrieve the insertable feature/flow at
     */
    public BTMicroversionId getDocumentMicroversionId() {
        return documentMicroversionId_;
    }

    /**
     * The microversion to retrieve the insertable feature/flow at
     */
    public BTUiQueryInsertablesForConfiguration setDocumentMicroversionId(BTMicroversionId documentMicroversionId) {
        // Null is allowed here as well, and the writer and reader handle it in the same way as the
        // filter.
        documentMicroversionId_ = documentMicroversionId;
        return (BTUiQueryInsertablesForConfiguration) this;
    }

    /**
     * allow the insertable element to be a part of the desired configuration
     */
    public boolean getAllowSameElement() {
        return allowSameElement_;
    }

    /**
     * allow the insertable element to be a part of the desired configuration
     */
    public BTUiQueryInsertablesForConfiguration setAllowSameElement(boolean allowSameElement) {
        allowSameElement_ = allowSameElement;
        return (BTUiQueryInsertablesForConfiguration) this;
    }

    /**
     * The identifier of the owner of this message
     */
    @Override
    public BTUiQueryInsertablesForConfiguration setElementId(String elementId) {
        // Delegates to the base setter but narrows the return type, so chained calls keep the
        // query type.
        super.setElementId(elementId);
        return (BTUiQueryInsertablesForConfiguration) this;
    }

    /**
     * The unique identifier for this message
     */
    @Override
    public BTUiQueryInsertablesForConfiguration setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiQueryInsertablesForConfiguration) this;
    }

    /**
     * Returns a copy of this object.
     */
    @Override
    public BTUiQueryInsertablesForConfiguration clone()
    {
        // The serializing construction mode stays in force only while the new instance is built
        // and filled. The try-with-resources block closes it even if copyData throws.
        try (
            BTConstructionMode __cm = BTConstructionMode.setSerializing()) 
        {
            BTUiQueryInsertablesForConfiguration ret = new BTUiQueryInsertablesForConfiguration();
            ret.copyData(this);
            return ret;
        }
    }

    /**
     * Copies the field data from the passed in message to this message.
     */
    @Override
    public void copyData(BTSerializableMessage __thatObj)
    {
        // Copies the base fields first and then casts the argument; anything that is not a
        // GBTUiQueryInsertablesForConfiguration throws ClassCastException at the cast. The strings
        // and the boolean are copied by value, while the filter and microversion are cloned when
        // present. That way the copy does not share those nested objects with the source.
        super.copyData(__thatObj);
        GBTUiQueryInsertablesForConfiguration __thatMessage = (GBTUiQueryInsertablesForConfiguration) __thatObj;
        configuration_ = cloneList(__thatMessage.configuration_);
        sourceDocumentId_ = __thatMessage.sourceDocumentId_;
        sourceVersionId_ = __thatMessage.sourceVersionId_;
        sourceElementId_ = __thatMessage.sourceElementId_;
        if (__thatMessage.filter_ != null)
            filter_ = __thatMessage.filter_.clone();
        else
            filter_ = null;
        if (__thatMessage.documentMicroversionId_ != null)
            documentMicroversionId_ = __thatMessage.documentMicroversionId_.clone();
        else
            documentMicroversionId_ = null;
        allowSameElement_ = __thatMessage.allowSameElement_;
    }

    /**
     * Loads this object's field data from an input stream.
     *
     * @param __inputStream The input stream from which the object's data should be read.
     */
    @Override
    public void readData(BTInputStream __inputStream) throws IOException
    {
        // This flag records whether the stream held a section for the base class, so the base
        // fields can be set to defaults when it did not.
        boolean __hasAnyBaseClasses = false;
        // Own fields are read before any base fields, the same order writeDataNonpolymorphic
        // writes them in.
        readDataNonpolymorphic(__inputStream, this);
        // Without flexible base classes, the base fields are expected directly after this class's
        // section and are read without class ids.
        if (!__inputStream.supportsFlexibleBaseClasses())
        {
            // read the base class directly when flexible base classes are not supported
            GBTUiElementMessage.readDataNonpolymorphic(__inputStream, this);
        }
        else
        {
            int __superClassId;
            // Each enterClass result names the next class section, and 0 ends the loop. Id 12
            // selects the base element message's fields; any other id is left at once with
            // exitClass.
            while (0 != (__superClassId = __inputStream.enterClass()))
            {
                switch (__superClassId)
                {
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(__inputStream, this);
                        __hasAnyBaseClasses = true;
                        break;
                    default:
                        __inputStream.exitClass();
                        break;
                }
            }
            // If no section had id 12, the base fields are set to their defaults so values from
            // earlier use of this object do not survive the read.
            if (!__hasAnyBaseClasses)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
    }

    /**
     * Reads the fields in order 0 to 6, each with its type byte. When enterField reports a field
     * as absent, the else branch stores that field's default, so every field is overwritten even
     * when reading into a reused object. The closing exitClass ends this class's section, before
     * readData moves on to the base fields.
     */
    protected static void readDataNonpolymorphic(BTInputStream __inputStream, GBTUiQueryInsertablesForConfiguration __thatObj) throws IOException
    {
        if (__inputStream.enterField(CONFIGURATION, 0, (byte) 9))
        {
            // The array size comes from the stream and presizes a new list. Each element is read
            // polymorphically inside its own enterObject/exitObject pair, and the finished list
            // replaces the old one only after every element has been read.
            int __list_size = __inputStream.enterArray();
            java.util.List<BTMParameter> configuration = new ArrayList<BTMParameter>(__list_size);
            for (int __list_i = 0; __list_i < __list_size; __list_i++)
            {
                __inputStream.enterObject();
                configuration.add((BTMParameter) __inputStream.readPolymorphic(BTMParameter.class, true));
                __inputStream.exitObject();
            }
            __thatObj.configuration_ = configuration;
            __inputStream.exitArray();
            __inputStream.exitField();
        }
        else
            __thatObj.configuration_ = new ArrayList<BTMParameter>();
        if (__inputStream.enterField(SOURCEDOCUMENTID, 1, (byte) 7))
        {
            __thatObj.sourceDocumentId_ = (String) __inputStream.readString();
            __inputStream.exitField();
        }
        else
            __thatObj.sourceDocumentId_ = "";
        if (__inputStream.enterField(SOURCEVERSIONID, 2, (byte) 7))
        {
            __thatObj.sourceVersionId_ = (String) __inputStream.readString();
            __inputStream.exitField();
        }
        else
            __thatObj.sourceVersionId_ = "";
        if (__inputStream.enterField(SOURCEELEMENTID, 3, (byte) 7))
        {
            __thatObj.sourceElementId_ = (String) __inputStream.readString();
            __inputStream.exitField();
        }
        else
            __thatObj.sourceElementId_ = "";
        // The filter is a nested object with type byte 11, read polymorphically into the declared
        // filter type.
        if (__inputStream.enterField(FILTER, 4, (byte) 11))
        {
            __inputStream.enterObject();
            __thatObj.filter_ = (BTInsertablesFilter) __inputStream.readPolymorphic(BTInsertablesFilter.class, true);
            __inputStream.exitObject();
            __inputStream.exitField();
        }
        else
            __thatObj.filter_ = null;
        if (__inputStream.enterField(DOCUMENTMICROVERSIONID, 5, (byte) 11))
        {
            __inputStream.enterObject();
            __thatObj.documentMicroversionId_ = (BTMicroversionId) __inputStream.readPolymorphic(BTMicroversionId.class, true);
            __inputStream.exitObject();
            __inputStream.exitField();
        }
        else
            __thatObj.documentMicroversionId_ = null;
        // Type byte 0 marks the boolean field, matching the writer.
        if (__inputStream.enterField(ALLOWSAMEELEMENT, 6, (byte) 0))
        {
            __thatObj.allowSameElement_ = (boolean) __inputStream.readBoolean();
            __inputStream.exitField();
        }
        else
            __thatObj.allowSameElement_ = false;
        __inputStream.exitClass();
    }

    /**
     * Uses the same defaults as the field initializers and the reader's fallbacks, so a message
     * with no data looks the same as a new one.
     */
    protected static void initNonpolymorphic(GBTUiQueryInsertablesForConfiguration __thatObj)
    {
        __thatObj.configuration_ = new ArrayList<BTMParameter>();
        __thatObj.sourceDocumentId_ = "";
        __thatObj.sourceVersionId_ = "";
        __thatObj.sourceElementId_ = "";
        __thatObj.filter_ = null;
        __thatObj.documentMicroversionId_ = null;
        __thatObj.allowSameElement_ = false;
    }

    /**
     * Writes out this object's field data to an output stream.
     *
     * @param __outputStream The output stream to which the object's data should be written.
     */
    @Override
    public void writeData(BTOutputStream __outputStream) throws IOException
    {
        // Passing false means no enterClass(1327) is issued here, yet writeDataNonpolymorphic
        // still calls exitClass once after its own fields and once more at the end.
        writeDataNonpolymorphic(__outputStream, this, false);
    }

    /**
     * Only with __inheritanceEmbedded true does this method open its own class section with id
     * 1327.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream __outputStream, GBTUiQueryInsertablesForConfiguration __thatObj, boolean __inheritanceEmbedded) throws IOException
    {
        if (__inheritanceEmbedded)
            __outputStream.enterClass(1327);
        // A field is written only when it differs from its default, or always in export mode. For
        // example, an empty list outside export mode writes nothing, and readDataNonpolymorphic's
        // else branch then rebuilds an empty list, so the round trip still matches.
        if (__thatObj.configuration_ != null && !__thatObj.configuration_.isEmpty() || __outputStream.isExportMode())
        {
            __outputStream.enterField(CONFIGURATION, 0, (byte) 9);
            __outputStream.enterArray(__thatObj.configuration_.size());
            {
                for (int __list_i = 0; __list_i < __thatObj.configuration_.size(); __list_i++)
                {
                    __outputStream.enterObject(true);
                    __outputStream.writePolymorphic(__thatObj.configuration_.get(__list_i));
                    __outputStream.exitObject();
                }
            }
            __outputStream.exitArray();
            __outputStream.exitField();
        }
        // Uses "".equals so the test compares against the default without calling a method on the
        // field itself.
        if (!"".equals(__thatObj.sourceDocumentId_) || __outputStream.isExportMode())
        {
            __outputStream.enterField(SOURCEDOCUMENTID, 1, (byte) 7);
            __outputStream.writeString(__thatObj.sourceDocumentId_);
            __outputStream.exitField();
        }
        if (!"".equals(__thatObj.sourceVersionId_) || __outputStream.isExportMode())
        {
            __outputStream.enterField(SOURCEVERSIONID, 2, (byte) 7);
            __outputStream.writeString(__thatObj.sourceVersionId_);
            __outputStream.exitField();
        }
        if (!"".equals(__thatObj.sourceElementId_) || __outputStream.isExportMode())
        {
            __outputStream.enterField(SOURCEELEMENTID, 3, (byte) 7);
            __outputStream.writeString(__thatObj.sourceElementId_);
            __outputStream.exitField();
        }
        // In export mode this branch runs even when the filter is null, and writePolymorphic
        // receives that null.
        if (__thatObj.filter_ != null || __outputStream.isExportMode())
        {
            __outputStream.enterField(FILTER, 4, (byte) 11);
            __outputStream.enterObject(true);
            __outputStream.writePolymorphic(__thatObj.filter_);
            __outputStream.exitObject();
            __outputStream.exitField();
        }
        if (__thatObj.documentMicroversionId_ != null || __outputStream.isExportMode())
        {
            __outputStream.enterField(DOCUMENTMICROVERSIONID, 5, (byte) 11);
            __outputStream.enterObject(true);
            __outputStream.writePolymorphic(__thatObj.documentMicroversionId_);
            __outputStream.exitObject();
            __outputStream.exitField();
        }
        // False is the default and is skipped outside export mode. The reader's else branch
        // restores false, so only true takes space in compact output.
        if (__thatObj.allowSameElement_ != false || __outputStream.isExportMode())
        {
            __outputStream.enterField(ALLOWSAMEELEMENT, 6, (byte) 0);
            __outputStream.writeBoolean(__thatObj.allowSameElement_);
            __outputStream.exitField();
        }
        // Closes this class's field section before the base class fields are written.
        __outputStream.exitClass();
        // Base fields follow this class's own fields. The true flag tells the base writer that its
        // data is embedded inside this message.
        GBTUiElementMessage.writeDataNonpolymorphic(__outputStream, __thatObj, true);
        if (!(__inheritanceEmbedded))
            __outputStream.exitClass();
    }

    /**
     * Checks identity first, then the base class comparison, and only after that casts the
     * argument and compares this class's fields one by one. It returns false at the first
     * difference.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage __thatUnknown)
    {
        // Optimization: Identity test of 'this' and 'that'.
        if (this == __thatUnknown)
            return true;
        if (!super.deepEquals(__thatUnknown))
            return false;
        GBTUiQueryInsertablesForConfiguration __thatMessage = (GBTUiQueryInsertablesForConfiguration) __thatUnknown;
        { //list
            // Sizes are compared before any element, so lists of 2 and 3 entries return false
            // without any element comparison.
            final int __configuration_size = __thatMessage.configuration_.size();
            if (configuration_.size() != __configuration_size)
                return false;
            for (int i = 0; i < __configuration_size; i++)
            {
                final BTMParameter __thatConfiguration_i = __thatMessage.configuration_.get(i);
                final BTMParameter __thisConfiguration_i = configuration_.get(i);
                
                // A null entry here equals only a null entry at the same index. A non-null entry
                // delegates to its own deepEquals, which may receive a null from the other list.
                if (__thisConfiguration_i == null) {
                    if (__thatConfiguration_i != null) {
                        return false;
                    }
                } else if (!__thisConfiguration_i.deepEquals(__thatConfiguration_i)) {
                    return false;
                }
            }
        }
        // Plain equals is enough because the setters, the reader and initNonpolymorphic never
        // store null in these strings.
        if (!sourceDocumentId_.equals(__thatMessage.sourceDocumentId_))
            return false;
        if (!sourceVersionId_.equals(__thatMessage.sourceVersionId_))
            return false;
        if (!sourceElementId_.equals(__thatMessage.sourceElementId_))
            return false;
        // Both values null counts as equal. A non-null filter uses deepEquals, so contents are
        // compared rather than identity.
        if (filter_ == null) {
            if (__thatMessage.filter_ != null)
                return false;
        } else {
            if (!filter_.deepEquals(__thatMessage.filter_)) {
                return false;
            }
        }
        if (documentMicroversionId_ == null) {
            if (__thatMessage.documentMicroversionId_ != null)
                return false;
        } else {
            if (!documentMicroversionId_.deepEquals(__thatMessage.documentMicroversionId_)) {
                return false;
            }
        }
        // The flag is compared last, and reaching the end with no difference means every field
        // matched.
        if (allowSameElement_ != __thatMessage.allowSameElement_)
            return false;
        return true;
    }

    /**
     * The configuration list must hold no null entries, and each entry is checked in turn. The
     * nested filter and microversion objects are checked only when set.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // A null entry in the list raises the exception before any entry is checked itself. After
        // that, each entry's own collections are checked in list order.
        verifyNoNullsInCollection(getConfiguration(), CONFIGURATION);
        for (BTMParameter configuration : getConfiguration())
            configuration.verifyNoNullsInCollections();
        if (getFilter() != null)
            getFilter().verifyNoNullsInCollections();
        if (getDocumentMicroversionId() != null)
            getDocumentMicroversionId().verifyNoNullsInCollections();
    }

    /**
     * Subclass whose isUnknownClass returns true. It keeps all fields, read and write logic from
     * the query type, but uses its own clone and deepEquals.
     */
    public static final class Unknown1327 extends BTUiQueryInsertablesForConfiguration
    {
        public Unknown1327()
        {
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        /**
         * Returns a copy of this object.
         */
        @Override
        public GBTUiQueryInsertablesForConfiguration.Unknown1327 clone()
        {
            try (
               BTConstructionMode __cm = BTConstructionMode.setSerializing()) 
            {
                // The copy is built as this subclass too, so it still reports isUnknownClass as
                // true.
                GBTUiQueryInsertablesForConfiguration.Unknown1327 ret = new GBTUiQueryInsertablesForConfiguration.Unknown1327();
                ret.copyData(this);
                return ret;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage __thatUnknown)
        {
            // Only identity counts: two separate instances holding identical data are never
            // deepEquals, and neither is a clone compared with its source.
            return this == __thatUnknown;
        }
    }
}
