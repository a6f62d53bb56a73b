/*
 * Holds the three fields that a start-in-context response adds to an update-in-context response: a
 * map of assembly configuration values, an optional element id, and a feature id string. It also
 * provides the binary read, write, copy and equality logic for these fields. Writing emits this
 * class's own fields first and then hands off to the parent's writer for the inherited section.
 * Reading pulls this class's fields and then the base sections, either in whatever order the
 * stream gives them or in a fixed order. The defaults for an empty map, a null id and an empty
 * string are set the same way in the constructor, on read and in init. The writer skips fields
 * that hold these defaults unless it is in export mode, so default values survive a round trip.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.document.BTFullElementId;
import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.ui.BTUiStartInContextResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiStartInContextResponse extends com.ixbetor.serialize.ui.BTUiUpdateInContextResponse    {
    /*
     * property names for bt type com.ixbetor.serialize.ui.BTUiStartInContextResponse
     */
    public static final String CONTEXTASSEMBLYCONFIGURATION = "contextAssemblyConfiguration";

    public static final String PARTSTUDIOELEMENTID = "partStudioElementId";

    public static final String PARTSTUDIOFEATUREID = "partStudioFeatureId";

    /**
     * Map containing field names to export field names.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    private Map<String, BTFSValue> contextAssemblyConfiguration_;

    private BTFullElementId partStudioElementId_;

    private String partStudioFeatureId_;

    static 
    {
        /*
         * Initialize field names to export field names map.
         */
        Map<String, String> map = new HashMap<String, String>();
        // Starts from the parent's map so the inherited names stay available alongside the three
        // added here.
        map.putAll(com.ixbetor.serialize.ui.BTUiUpdateInContextResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(PARTSTUDIOFEATUREID, "partStudioFeatureId");
        map.put(PARTSTUDIOELEMENTID, "partStudioElementId");
        map.put(CONTEXTASSEMBLYCONFIGURATION, "contextAssemblyConfiguration");
        // Wrapped as unmodifiable, so any later put on the public map throws
        // UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    /**
     * Sets the same defaults as initNonpolymorphic, so a new object equals one read from a stream
     * where every field is absent.
     */
    protected GBTUiStartInContextResponse()    {
        super();
        contextAssemblyConfiguration_ = new HashMap<String, BTFSValue>();
        partStudioElementId_ = null;
        partStudioFeatureId_ = "";
    }

    public static final int FIELD_INDEX_CONTEXTASSEMBLYCONFIGURATION = 6172672;
                                                         
    public Map<String, BTFSValue> getContextAssemblyConfiguration() {
        return contextAssemblyConfiguration_;
    }

    @SuppressWarnings("unchecked")
    public BTUiStartInContextResponse setContextAssemblyConfiguration(Map<String, BTFSValue> contextAssemblyConfiguration) {
        if (contextAssemblyConfiguration == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        contextAssemblyConfiguration_ = contextAssemblyConfiguration;
        return (BTUiStartInContextResponse)this;
    }

    public static final int FIELD_INDEX_PARTSTUDIOELEMENTID = 6172673;
                                                         
    public BTFullElementId getPartStudioElementId() {
        return partStudioElementId_;
    }

    @SuppressWarnings("unchecked")
    public BTUiStartInContextResponse setPartStudioElementId(BTFullElementId partStudioElementId) {
        this.partStudioElementId_ = partStudioElementId;
        return (BTUiStartInContextResponse)this;
    }

    public static final int FIELD_INDEX_PARTSTUDIOFEATUREID = 6172674;
                                                         
    public String getPartStudioFeatureId() {
        return partStudioFeatureId_;
    }

    @SuppressWarnings("unchecked")
    public BTUiStartInContextResponse setPartStudioFeatureId(String partStudioFeatureId) {
        if (partStudioFeatureId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        partStudioFeatureId_ = partStudioFeatureId;
        return (BTUiStartInContextResponse)this;
    }

    @SuppressWarnings("unchecked")
    public BTUiStartInContextResponse setErrorUpdatedImports(List<String> errorUpdatedImports) {
        super.setErrorUpdatedImports(errorUpdatedImports);
        return (BTUiStartInContextResponse)this;
    }

    @SuppressWarnings("unchecked")
    public BTUiStartInContextResponse setOccurrenceToVersionNames(Map<String,String> occurrenceToVersionNames) {
        super.setOccurrenceToVersionNames(occurrenceToVersionNames);
        return (BTUiStartInContextResponse)this;
    }

    @SuppressWarnings("unchecked")
    public BTUiStartInContextResponse setOccurrenceToVersionIds(Map<String,String> occurrenceToVersionIds) {
        super.setOccurrenceToVersionIds(occurrenceToVersionIds);
        return (BTUiStartInContextResponse)this;
    }

    @SuppressWarnings("unchecked")
    public BTUiStartInContextResponse setExternalOccurrences(List<BTOccurrence> externalOccurrences) {
        super.setExternalOccurrences(externalOccurrences);
        return (BTUiStartInContextResponse)this;
    }

    @SuppressWarnings("unchecked")
    public BTUiStartInContextResponse setErrorEnum(GBTErrorStringEnum errorEnum) {
        super.setErrorEnum(errorEnum);
        return (BTUiStartInContextResponse)this;
    }

    @SuppressWarnings("unchecked")
    public BTUiStartInContextResponse setError(String error) {
        super.setError(error);
        return (BTUiStartInContextResponse)this;
    }

    @SuppressWarnings("unchecked")
    public BTUiStartInContextResponse setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiStartInContextResponse)this;
    }

    public BTUiStartInContextResponse clone()  {
        // The construction mode is opened in try-with-resources so it is closed again after the
        // copy is built, even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiStartInContextResponse copy = new BTUiStartInContextResponse();
            copy.copyData(this);
            return copy;
        }
    }

    /**
     * The parent's copyData runs first, and the cast then assumes other is of this type. The
     * element id is cloned, while the feature id string is shared because Java strings are
     * immutable.
     */
    public void copyData(BTSerializableMessage other)  {
        super.copyData(other);
        GBTUiStartInContextResponse obj = (GBTUiStartInContextResponse)other;
        // Gives the copy its own map, so later puts on either object's map do not affect the
        // other.
        contextAssemblyConfiguration_ = cloneMap(obj.contextAssemblyConfiguration_);
        {
            final BTFullElementId copyObj_ = obj.partStudioElementId_;
            if (copyObj_ != null) 
                this.partStudioElementId_ = copyObj_.clone();
            else 
                this.partStudioElementId_ = null;
        }
        partStudioFeatureId_ = obj.partStudioFeatureId_;
    }

    public void readData(BTInputStream in)  throws IOException  {
        // This class's own section comes first in the stream, and readDataNonpolymorphic ends by
        // leaving it through exitClass.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()){
            // base class sections are read in whatever order they appear; any that are absent get defaults
            boolean hasLoaded0 = false;
            boolean hasLoaded1 = false;
            boolean hasLoaded2 = false;
            int bfId = 0;
            // enterClass returns 0 when there are no more sections, which ends the loop.
            for(bfId = in.enterClass(); bfId != 0; bfId = in.enterClass()){
                switch(bfId){
                    // 1101, 1490 and 2708 are the section ids of the three ancestor classes; each
                    // flag records that its section was read, so it is not reset to defaults
                    // afterwards.
                    case 1101:
                    {
                        GBTUiMessageResult.readDataNonpolymorphic(in, this);
                        hasLoaded2 = true;
                        break;
                    }
                    case 1490:
                    {
                        GBTUiInContextResponse.readDataNonpolymorphic(in, this);
                        hasLoaded1 = true;
                        break;
                    }
                    case 2708:
                    {
                        GBTUiUpdateInContextResponse.readDataNonpolymorphic(in, this);
                        hasLoaded0 = true;
                        break;
                    }
                    default:
                        // A section with an id not handled here is left at once, and the loop
                        // moves on to the next one.
                        in.exitClass();
                        continue;
                }
            }
            if(!hasLoaded0){
                GBTUiUpdateInContextResponse.initNonpolymorphic(this);
            }
            if(!hasLoaded1){
                GBTUiInContextResponse.initNonpolymorphic(this);
            }
            if(!hasLoaded2){
                GBTUiMessageResult.initNonpolymorphic(this);
            }
        } else{
            // Without flexible base classes the ancestor sections must appear in exactly this
            // order: update, in-context, message result.
            GBTUiUpdateInContextResponse.readDataNonpolymorphic(in, this);
            GBTUiInContextResponse.readDataNonpolymorphic(in, this);
            GBTUiMessageResult.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, final GBTUiStartInContextResponse obj)  throws IOException  {
        // The map is stored as an array of objects, each holding a "key" string and a polymorphic
        // "value". For example, {"a": v} is read as an array of size 1 whose single object has key
        // "a". If a key repeats, the later entry overwrites the earlier one.
        if (in.enterField(CONTEXTASSEMBLYCONFIGURATION, 0, (byte) 10)) {
            final int arraySize_ = in.enterArray();
            final Map<String, BTFSValue> map_ = new HashMap<String, BTFSValue>();
            for (int i = 0; i < arraySize_; i++) {
                in.enterObject();
                in.enterField("key", -1, (byte) -1);
                final String mapKey_ = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte) -1);
                in.enterObject();
                final BTFSValue value_ = (BTFSValue)in.readPolymorphic(BTFSValue.class, true);
                in.exitObject();
                in.exitField();
                in.exitObject();
                map_.put(mapKey_, value_);
            }
            // A new map is always built, so a read never merges into the map the object held
            // before.
            obj.contextAssemblyConfiguration_ = map_;
            in.exitArray();
            in.exitField();
        } else
            obj.contextAssemblyConfiguration_ = new HashMap<String, BTFSValue>();
        // When the field is absent the id becomes null, matching the writer, which omits a null id
        // outside export mode.
        if (in.enterField(PARTSTUDIOELEMENTID, 1, (byte) 11)) {
            in.enterObject();
            obj.partStudioElementId_ = (BTFullElementId)in.readPolymorphic(BTFullElementId.class, true);
            in.exitObject();
            in.exitField();
        } else
            obj.partStudioElementId_ = null;
        if (in.enterField(PARTSTUDIOFEATUREID, 2, (byte) 7)) {
            obj.partStudioFeatureId_ = in.readString();
            in.exitField();
        } else
            obj.partStudioFeatureId_ = "";
        // Closes this class's section so the caller can go on to the base-class sections.
        in.exitClass();
    }

    /**
     * Used when this class's section is missing from a stream; it applies the constructor
     * defaults.
     */
    protected static void initNonpolymorphic(GBTUiStartInContextResponse obj)  {
        obj.contextAssemblyConfiguration_ = new HashMap<String, BTFSValue>();
        obj.partStudioElementId_ = null;
        obj.partStudioFeatureId_ = "";
    }

    public void writeData(BTOutputStream out)  throws IOException  {
        // Passes nested as false, so no class marker opens the top-level write, but a closing
        // exitClass is still emitted after the parent's section.
        com.ixbetor.serialize.ui.gen.GBTUiStartInContextResponse.writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiStartInContextResponse data, boolean nested)  throws IOException  {
        // When nested, this section is tagged with class id 1507, the same id as the Unknown1507
        // class below.
        if(nested){
            out.enterClass(1507);
        }
        // Because && binds tighter than ||, the map is written if it is non-empty or if the stream
        // is in export mode. An empty map is skipped outside export mode and read back as an empty
        // map.
        if (data.contextAssemblyConfiguration_ != null && !data.contextAssemblyConfiguration_.isEmpty() || out.isExportMode()) {
            out.enterField(CONTEXTASSEMBLYCONFIGURATION, 0, (byte) 10);
            out.enterArray(data.contextAssemblyConfiguration_.size());
            for (java.util.Map.Entry<String, BTFSValue> entry_ : data.contextAssemblyConfiguration_.entrySet()) {
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeString(entry_.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                out.enterObject(true);
                out.writePolymorphic(entry_.getValue());
                out.exitObject();
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if (data.partStudioElementId_ != null || out.isExportMode()) {
            out.enterField(PARTSTUDIOELEMENTID, 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(data.partStudioElementId_);
            out.exitObject();
            out.exitField();
        }
        // The empty string is the default, so it is written only in export mode; otherwise the
        // reader restores "" when the field is absent.
        if (!"".equals(data.partStudioFeatureId_) || out.isExportMode()) {
            out.enterField(PARTSTUDIOFEATUREID, 2, (byte) 7);
            out.writeString(data.partStudioFeatureId_);
            out.exitField();
        }

        // Closes this class's section before the parent writes its own inherited fields as a
        // nested section.
        out.exitClass();
        com.ixbetor.serialize.ui.gen.GBTUiUpdateInContextResponse.writeDataNonpolymorphic(out, data, true);
        if(!nested){
            out.exitClass();
        }
    }

    /**
     * Inherited fields are compared first, through super.deepEquals, and a mismatch there returns
     * early.
     */
    public boolean deepEquals(BTSerializableMessage other)  {
        if (this == other)
            return true;
        if(!super.deepEquals(other))
            return false;
        GBTUiStartInContextResponse obj = (GBTUiStartInContextResponse)other;
        // With equal sizes, finding every one of other's keys in this map proves the two key sets
        // are the same. Values are then compared with deepEquals rather than equals, and two null
        // values count as equal.
        if (contextAssemblyConfiguration_.size() != obj.contextAssemblyConfiguration_.size())
            return false;
        for (String key_ : obj.contextAssemblyConfiguration_.keySet()) {
            if (!contextAssemblyConfiguration_.containsKey(key_))
                return false;
            if (contextAssemblyConfiguration_.get(key_) == null) {
                if (obj.contextAssemblyConfiguration_.get(key_) != null)
                    return false;
            } else if (!contextAssemblyConfiguration_.get(key_).deepEquals(obj.contextAssemblyConfiguration_.get(key_)))
                return false;
        }
        if (partStudioElementId_ == null) {
            if (obj.partStudioElementId_ != null)
                return false;
        } else if (!partStudioElementId_.deepEquals(obj.partStudioElementId_))
            return false;
        // partStudioFeatureId_ cannot be null here, since every path that sets it supplies either
        // a non-null value or "".
        if (!partStudioFeatureId_.equals(obj.partStudioFeatureId_))
            return false;
        return true;
    }

    public void verifyNoNullsInCollections()  throws BTNullInCollectionException  {
        super.verifyNoNullsInCollections();
        // The entries of contextAssemblyConfiguration and the element id are checked here.
        verifyNoNullsInCollection(getContextAssemblyConfiguration(), CONTEXTASSEMBLYCONFIGURATION);
        for (BTFSValue value_ : getContextAssemblyConfiguration().values())
            value_.verifyNoNullsInCollections();
        if (getPartStudioElementId() != null)
            getPartStudioElementId().verifyNoNullsInCollections();
    }

    /**
     * Used in place of this class when a stream holds id 1507 data that is read as an unknown
     * class; isUnknownClass returning true marks it as such.
     */
    public static final class Unknown1507 extends BTUiStartInContextResponse {
        @Override
        public final boolean isUnknownClass(){
            return true;
        }

        @Override
        public GBTUiStartInContextResponse.Unknown1507 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                GBTUiStartInContextResponse.Unknown1507 copy = new GBTUiStartInContextResponse.Unknown1507();
                copy.copyData(this);
                return copy;
            }
        }

        public boolean deepEquals(BTSerializableMessage other) {
            // Only identity counts, so two separate instances of this class are never deep-equal,
            // even when their fields match.
            return this == other;
        }
    }

}
