/*
 * Carries two string-to-string maps and a list of BTOccurrence objects on top of the inherited
 * in-context response fields, including the error and message id set through the overridden
 * setters. writeData emits the three fields, closes this class's section and then runs the
 * base-class writer on the same object. readData reads the three fields, then fills the two base
 * sections either by matching class ids 1490 and 1101 or in a fixed order. The two maps are
 * independent of each other, and each collection field is non-null after a setter, read or init.
 * clone delegates to copyData under serializing construction mode. The nested Unknown680 compares
 * equal only to itself.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.ui.BTUiInContextResponse;
import com.ixbetor.serialize.ui.assembly.BTUiCreateExternalReferenceVersionResponse;
import com.ixbetor.serialize.ui.gen.GBTUiInContextResponse;
import com.ixbetor.serialize.ui.gen.GBTUiMessageResult;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiCreateExternalReferenceVersionResponse extends com.ixbetor.serialize.ui.BTUiInContextResponse
{
    /**
     * Maps each field name to its export name: the parent's entries plus the three fields here,
     * each mapped to itself. It is built once and wrapped read-only, so any put on it afterwards
     * throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> map = new HashMap<>();
        // The parent map is merged first, so an entry added below with a matching key would
        // override it.
        map.putAll(BTUiInContextResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("occurrenceToVersionIds", "occurrenceToVersionIds");
        map.put("occurrenceToVersionNames", "occurrenceToVersionNames");
        map.put("externalOccurrences", "externalOccurrences");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Like the other two collections, this is never null: the setter throws on null, and the
     * readers and initNonpolymorphic install empty collections.
     */
    private Map<String, String> occurrenceToVersionIds_ = new HashMap<>();

    /**
     * 2785280 equals 680 × 4096. Here 680 is the class id this writer opens with enterClass, and
     * the three field indexes add the field numbers 0, 1 and 2 used in enterField.
     */
    public static final int FIELD_INDEX_OCCURRENCETOVERSIONIDS = 2785280;
    public static final String OCCURRENCETOVERSIONIDS = "occurrenceToVersionIds";

    /**
     * Hands out the stored map itself, so edits through it change this response directly.
     */
    public Map<String, String> getOccurrenceToVersionIds()
    {
        return occurrenceToVersionIds_;
    }

    /**
     * Keeps the caller's map by reference, not by copy, and returns this cast to the concrete
     * response type so calls can be chained.
     */
    public BTUiCreateExternalReferenceVersionResponse setOccurrenceToVersionIds(Map<String, String> occurrenceToVersionIds)
    {
        if (occurrenceToVersionIds == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        occurrenceToVersionIds_ = occurrenceToVersionIds;
        return (BTUiCreateExternalReferenceVersionResponse)this;
    }

    private Map<String, String> occurrenceToVersionNames_ = new HashMap<>();

    public static final int FIELD_INDEX_OCCURRENCETOVERSIONNAMES = 2785281;
    public static final String OCCURRENCETOVERSIONNAMES = "occurrenceToVersionNames";

    public Map<String, String> getOccurrenceToVersionNames()
    {
        return occurrenceToVersionNames_;
    }

    /**
     * Same contract as setOccurrenceToVersionIds. The names map is separate from the ids map, and
     * nothing here keeps their key sets in step.
     */
    public BTUiCreateExternalReferenceVersionResponse setOccurrenceToVersionNames(Map<String, String> occurrenceToVersionNames)
    {
        if (occurrenceToVersionNames == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        occurrenceToVersionNames_ = occurrenceToVersionNames;
        return (BTUiCreateExternalReferenceVersionResponse)this;
    }

    /**
     * Unlike the maps, this list keeps its order: the writer emits it by index and deepEquals
     * compares it position by position.
     */
    private List<BTOccurrence> externalOccurrences_ = new ArrayList<>();

    public static final int FIELD_INDEX_EXTERNALOCCURRENCES = 2785282;
    public static final String EXTERNALOCCURRENCES = "externalOccurrences";

    public List<BTOccurrence> getExternalOccurrences()
    {
        return externalOccurrences_;
    }

    /**
     * Throws on null and otherwise stores the given list itself, so later changes by the caller
     * show up in this response.
     */
    public BTUiCreateExternalReferenceVersionResponse setExternalOccurrences(List<BTOccurrence> externalOccurrences)
    {
        if (externalOccurrences == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        externalOccurrences_ = externalOccurrences;
        return (BTUiCreateExternalReferenceVersionResponse)this;
    }

    /**
     * These overrides only call the parent setter and narrow the return type, so a chain stays
     * typed as the concrete response.
     */
    @Override
    public BTUiCreateExternalReferenceVersionResponse setErrorEnum(GBTErrorStringEnum errorEnum)
    {
        super.setErrorEnum(errorEnum);
        return (BTUiCreateExternalReferenceVersionResponse)this;
    }

    @Override
    public BTUiCreateExternalReferenceVersionResponse setError(String error)
    {
        super.setError(error);
        return (BTUiCreateExternalReferenceVersionResponse)this;
    }

    @Override
    public BTUiCreateExternalReferenceVersionResponse setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiCreateExternalReferenceVersionResponse)this;
    }

    /**
     * Builds the copy while serializing construction mode is active. Try-with-resources closes the
     * mode on return or on an exception from copyData.
     */
    @Override
    public BTUiCreateExternalReferenceVersionResponse clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiCreateExternalReferenceVersionResponse copy = new BTUiCreateExternalReferenceVersionResponse();
            copy.copyData(this);
            return copy;
        }
    }

    /**
     * Copies inherited fields first; other must be this type, or the cast throws
     * ClassCastException. Both maps get new HashMaps, so later puts on one message leave the other
     * alone, and the list goes through cloneList.
     */
    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        GBTUiCreateExternalReferenceVersionResponse source = (GBTUiCreateExternalReferenceVersionResponse)other;
        occurrenceToVersionIds_ = new HashMap<>(source.occurrenceToVersionIds_);
        occurrenceToVersionNames_ = new HashMap<>(source.occurrenceToVersionNames_);
        externalOccurrences_ = cloneList(source.externalOccurrences_);
    }

    /**
     * Reads the three own fields before any base data. In flexible mode, a stream yielding class
     * id 1101 and then 0 fills only the message-result section, and the in-context response
     * section is then reset by its initNonpolymorphic.
     */
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        GBTUiCreateExternalReferenceVersionResponse.readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean inited_BTUiInContextResponse = false;
            boolean inited_BTUiMessageResult = false;
            // Each enterClass call yields the next section id, and 0 ends the sequence. Ids other
            // than 1490 and 1101 are passed over with exitClass, so unlisted sections do not stop
            // the read.
            for (int classId = in.enterClass(); classId != 0; classId = in.enterClass()) {
                switch (classId) {
                    default:
                        {
                            in.exitClass();
                            break;
                        }
                    case 1490:
                        {
                            GBTUiInContextResponse.readDataNonpolymorphic(in, this);
                            inited_BTUiInContextResponse = true;
                            break;
                        }
                    case 1101:
                        {
                            GBTUiMessageResult.readDataNonpolymorphic(in, this);
                            inited_BTUiMessageResult = true;
                            break;
                        }
                }
            }
            // Sections that never appeared are given default values, so the fields they would have
            // set do not keep earlier contents.
            if (inited_BTUiInContextResponse == false)
                GBTUiInContextResponse.initNonpolymorphic(this);
            if (inited_BTUiMessageResult == false)
                GBTUiMessageResult.initNonpolymorphic(this);
        } else {
            // Without class ids the reader cannot tell the sections apart, so they are read
            // strictly in this order.
            GBTUiInContextResponse.readDataNonpolymorphic(in, this);
            GBTUiMessageResult.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Reads fields 0, 1 and 2 with type byte 10 for the two maps and 9 for the list, matching the
     * numbers and bytes the writer passes. An absent field becomes an empty collection, which is
     * how an empty one is left out by a non-export write.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiCreateExternalReferenceVersionResponse m) throws IOException
    {
        if (in.enterField("occurrenceToVersionIds", 0, (byte)10)) {
            final int len_occurrenceToVersionIds = in.enterArray();
            // One object per entry with "key" and "value" strings. A repeated key overwrites the
            // earlier value, so the map can end up smaller than the array length.
            Map<String, String> fd_occurrenceToVersionIds = new HashMap<String, String>();
            for (int i_occurrenceToVersionIds = 0; i_occurrenceToVersionIds < len_occurrenceToVersionIds; ++i_occurrenceToVersionIds) {
                in.enterObject();
                in.enterField("key", -1, (byte)-1);
                String key_fd_occurrenceToVersionIds = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte)-1);
                String val_fd_occurrenceToVersionIds = in.readString();
                in.exitField();
                in.exitObject();
                fd_occurrenceToVersionIds.put(key_fd_occurrenceToVersionIds,val_fd_occurrenceToVersionIds);
            }
            m.occurrenceToVersionIds_ = fd_occurrenceToVersionIds;
            in.exitArray();
            in.exitField();
        } else
            m.occurrenceToVersionIds_ = new HashMap<String, String>();
        // Same entry layout as the ids map, read into a separate map, so a key may be present in
        // one map and absent from the other.
        if (in.enterField("occurrenceToVersionNames", 1, (byte)10)) {
            final int len_occurrenceToVersionNames = in.enterArray();
            Map<String, String> fd_occurrenceToVersionNames = new HashMap<String, String>();
            for (int i_occurrenceToVersionNames = 0; i_occurrenceToVersionNames < len_occurrenceToVersionNames; ++i_occurrenceToVersionNames) {
                in.enterObject();
                in.enterField("key", -1, (byte)-1);
                String key_fd_occurrenceToVersionNames = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte)-1);
                String val_fd_occurrenceToVersionNames = in.readString();
                in.exitField();
                in.exitObject();
                fd_occurrenceToVersionNames.put(key_fd_occurrenceToVersionNames,val_fd_occurrenceToVersionNames);
            }
            m.occurrenceToVersionNames_ = fd_occurrenceToVersionNames;
            in.exitArray();
            in.exitField();
        } else
            m.occurrenceToVersionNames_ = new HashMap<String, String>();
        if (in.enterField("externalOccurrences", 2, (byte)9)) {
            final int len_externalOccurrences = in.enterArray();
            // Presized to the element count from the array header, and each element is read
            // polymorphically inside its own object frame.
            List<BTOccurrence> fd_externalOccurrences = new ArrayList<BTOccurrence>(len_externalOccurrences);
            for (int i_externalOccurrences = 0; i_externalOccurrences < len_externalOccurrences; ++i_externalOccurrences) {
                in.enterObject();
                fd_externalOccurrences.add(in.readPolymorphic(BTOccurrence.class, true));
                in.exitObject();
            }
            m.externalOccurrences_ = fd_externalOccurrences;
            in.exitArray();
            in.exitField();
        } else
            m.externalOccurrences_ = new ArrayList<BTOccurrence>();
        // Leaves this class's section before readData turns to the base sections.
        in.exitClass();
    }

    /**
     * Puts fresh empty collections in all three fields, the same state a read with none of them
     * present leaves.
     */
    protected static void initNonpolymorphic(GBTUiCreateExternalReferenceVersionResponse m)
    {
        m.occurrenceToVersionIds_ = new HashMap<String, String>();
        m.occurrenceToVersionNames_ = new HashMap<String, String>();
        m.externalOccurrences_ = new ArrayList<BTOccurrence>();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // A top-level write passes asSuperclass false, so class id 680 is not opened here but the
        // final exitClass is emitted.
        GBTUiCreateExternalReferenceVersionResponse.writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Writes the three fields, ends this class's part with exitClass, then runs the in-context
     * response writer with asSuperclass true. When this method is itself called as a superclass,
     * it opens class id 680 first and skips the final exitClass.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiCreateExternalReferenceVersionResponse m, boolean asSuperclass) throws IOException
    {
        if (asSuperclass)
            out.enterClass(680);
        // An empty collection is left out unless in export mode, where it is written with a zero
        // count. For example, an ids map {"o1": "v1"} gives enterArray(1) and one object with key
        // "o1" and value "v1".
        if ((m.occurrenceToVersionIds_ != null && !m.occurrenceToVersionIds_.isEmpty()) || out.isExportMode()) {
            out.enterField("occurrenceToVersionIds", 0, (byte)10);
            out.enterArray(m.occurrenceToVersionIds_.size());
            // HashMap iteration order is unspecified, so entries can appear in any order. The
            // reader builds a map, and deepEquals uses map equals, so the order matters to
            // neither.
            for (Map.Entry<String,String> kv_occurrenceToVersionIds : m.occurrenceToVersionIds_.entrySet()) {
                out.enterObject(false);
                out.enterField("key", -1, (byte)-1);
                out.writeString(kv_occurrenceToVersionIds.getKey());
                out.exitField();
                out.enterField("value", -1, (byte)-1);
                out.writeString(kv_occurrenceToVersionIds.getValue());
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((m.occurrenceToVersionNames_ != null && !m.occurrenceToVersionNames_.isEmpty()) || out.isExportMode()) {
            out.enterField("occurrenceToVersionNames", 1, (byte)10);
            out.enterArray(m.occurrenceToVersionNames_.size());
            for (Map.Entry<String,String> kv_occurrenceToVersionNames : m.occurrenceToVersionNames_.entrySet()) {
                out.enterObject(false);
                out.enterField("key", -1, (byte)-1);
                out.writeString(kv_occurrenceToVersionNames.getKey());
                out.exitField();
                out.enterField("value", -1, (byte)-1);
                out.writeString(kv_occurrenceToVersionNames.getValue());
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // Elements are written polymorphically by index, in the same order the reader appends
        // them.
        if ((m.externalOccurrences_ != null && !m.externalOccurrences_.isEmpty()) || out.isExportMode()) {
            out.enterField("externalOccurrences", 2, (byte)9);
            out.enterArray(m.externalOccurrences_.size());
            for (int i_externalOccurrences = 0; i_externalOccurrences < m.externalOccurrences_.size(); ++i_externalOccurrences) {
                out.enterObject(true);
                out.writePolymorphic(m.externalOccurrences_.get(i_externalOccurrences));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // Ends this class's fields so the base writer that follows starts its own section.
        out.exitClass();
        GBTUiInContextResponse.writeDataNonpolymorphic(out, m, true);
        if (!asSuperclass)
            out.exitClass();
    }

    /**
     * Checks identity, then the inherited fields through super, then both maps with equals, which
     * ignores entry order. The list must match in size and then element by element, where a null
     * only matches a null.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
            return true;
        if (!super.deepEquals(other))
            return false;
        GBTUiCreateExternalReferenceVersionResponse o = (GBTUiCreateExternalReferenceVersionResponse)other;
        if (!occurrenceToVersionIds_.equals(o.occurrenceToVersionIds_))
            return false;
        if (!occurrenceToVersionNames_.equals(o.occurrenceToVersionNames_))
            return false;
        if (externalOccurrences_.size() != o.externalOccurrences_.size())
            return false;
        for (int i = 0; i < externalOccurrences_.size(); ++i) 
        {
            if (externalOccurrences_.get(i) == null) {
                if (o.externalOccurrences_.get(i) != null)
                    return false;
            } else if (!externalOccurrences_.get(i).deepEquals(o.externalOccurrences_.get(i)))
                return false;
        }
        return true;
    }

    /**
     * Flagged as an unknown class. Its clone keeps the Unknown680 type, and its deepEquals accepts
     * only the same instance, so two distinct objects never compare equal even with identical
     * data.
     */
    public static final class Unknown680 extends BTUiCreateExternalReferenceVersionResponse
    {
        @Override
        public final boolean isUnknownClass() { return true; }
        @Override
        public BTUiCreateExternalReferenceVersionResponse.Unknown680 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                BTUiCreateExternalReferenceVersionResponse.Unknown680 copy = new BTUiCreateExternalReferenceVersionResponse.Unknown680();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) { return this == other; }
    }
}
