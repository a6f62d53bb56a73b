/*
 * Carries a list of BTOccurrence objects and a string-to-string map on top of the inherited
 * in-context message fields, and moves them to and from BTInputStream and BTOutputStream.
 * writeData writes this class's two fields first and then hands the same object to the base-class
 * writer. readData reads the same two fields, then reads the base sections either by class id or
 * in a fixed order. The getters, setters and readers all share the two collection fields, and
 * after any setter, read or init those fields are non-null. clone copies through copyData inside
 * serializing construction mode. The nested Unknown3085 is flagged as an unknown class and equals
 * only itself.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiInContextMessage;
import com.ixbetor.serialize.ui.assembly.BTUiCreateExternalReferenceVersion;
import com.ixbetor.serialize.ui.gen.GBTUiInContextMessage;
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

public abstract class GBTUiCreateExternalReferenceVersion extends com.ixbetor.serialize.ui.BTUiInContextMessage
{
    /**
     * Maps each field name to its export name: the inherited entries plus this class's two fields,
     * each exported under its own name. It is built once in the static block and wrapped
     * read-only, so put on it throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> map = new HashMap<>();
        // Parent entries go in first, so a later put with the same key would replace them.
        map.putAll(BTUiInContextMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("occurrences", "occurrences");
        map.put("occurrenceToWorkspaceIds", "occurrenceToWorkspaceIds");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * The setter rejects null, and the readers put in an empty list when the field is absent.
     */
    private List<BTOccurrence> occurrences_ = new ArrayList<>();

    /**
     * 12636160 equals 3085 × 4096 plus 0, where 3085 is the class id passed to enterClass and 0 is
     * this field's number in enterField; the next field index adds 1.
     */
    public static final int FIELD_INDEX_OCCURRENCES = 12636160;
    public static final String OCCURRENCES = "occurrences";

    /**
     * Returns the live list, so changes the caller makes show up in this message and in what
     * writeData emits.
     */
    public List<BTOccurrence> getOccurrences()
    {
        return occurrences_;
    }

    /**
     * Stores the caller's list itself, not a copy. It returns this cast to the concrete subclass
     * so setters can be chained.
     */
    public BTUiCreateExternalReferenceVersion setOccurrences(List<BTOccurrence> occurrences)
    {
        if (occurrences == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        occurrences_ = occurrences;
        return (BTUiCreateExternalReferenceVersion)this;
    }

    private Map<String, String> occurrenceToWorkspaceIds_ = new HashMap<>();

    public static final int FIELD_INDEX_OCCURRENCETOWORKSPACEIDS = 12636161;
    public static final String OCCURRENCETOWORKSPACEIDS = "occurrenceToWorkspaceIds";

    public Map<String, String> getOccurrenceToWorkspaceIds()
    {
        return occurrenceToWorkspaceIds_;
    }

    /**
     * Same null rule as setOccurrences; the map is shared with the caller, not copied.
     */
    public BTUiCreateExternalReferenceVersion setOccurrenceToWorkspaceIds(Map<String, String> occurrenceToWorkspaceIds)
    {
        if (occurrenceToWorkspaceIds == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        occurrenceToWorkspaceIds_ = occurrenceToWorkspaceIds;
        return (BTUiCreateExternalReferenceVersion)this;
    }

    /**
     * The inherited setters are overridden only to narrow the return type, so chained calls stay
     * typed as the concrete message.
     */
    @Override
    public BTUiCreateExternalReferenceVersion setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiCreateExternalReferenceVersion)this;
    }

    @Override
    public BTUiCreateExternalReferenceVersion setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiCreateExternalReferenceVersion)this;
    }

    @Override
    public BTUiCreateExternalReferenceVersion setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiCreateExternalReferenceVersion)this;
    }

    /**
     * The copy is built inside the serializing construction mode. Try-with-resources closes that
     * mode even if copyData throws, and all field copying happens in copyData.
     */
    @Override
    public BTUiCreateExternalReferenceVersion clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiCreateExternalReferenceVersion copy = new BTUiCreateExternalReferenceVersion();
            copy.copyData(this);
            return copy;
        }
    }

    /**
     * Copies the base fields first, then this class's fields; other must be of this type or the
     * cast throws ClassCastException. The map is copied into a new HashMap, so later puts on one
     * message do not reach the other.
     */
    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        GBTUiCreateExternalReferenceVersion source = (GBTUiCreateExternalReferenceVersion)other;
        occurrences_ = cloneList(source.occurrences_);
        occurrenceToWorkspaceIds_ = new HashMap<>(source.occurrenceToWorkspaceIds_);
    }

    /**
     * This class's fields are always read first, then the base classes. In flexible mode, a stream
     * that yields class id 796 and then 0 reads only the in-context section, and the other two
     * bases are reset by their initNonpolymorphic.
     */
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        GBTUiCreateExternalReferenceVersion.readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean inited_BTUiInContextMessage = false;
            boolean inited_BTUiClientEditElementMessage = false;
            boolean inited_BTUiElementMessage = false;
            // The loop ends when enterClass returns 0. A section whose id is not listed here is
            // skipped with exitClass rather than failing the read.
            for (int classId = in.enterClass(); classId != 0; classId = in.enterClass()) {
                switch (classId) {
                    default:
                        {
                            in.exitClass();
                            break;
                        }
                    case 796:
                        {
                            GBTUiInContextMessage.readDataNonpolymorphic(in, this);
                            inited_BTUiInContextMessage = true;
                            break;
                        }
                    case 297:
                        {
                            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                            inited_BTUiClientEditElementMessage = true;
                            break;
                        }
                    case 12:
                        {
                            GBTUiElementMessage.readDataNonpolymorphic(in, this);
                            inited_BTUiElementMessage = true;
                            break;
                        }
                }
            }
            // Any base whose section did not appear gets its defaults here, so none of its fields
            // keep stale values.
            if (inited_BTUiInContextMessage == false)
                GBTUiInContextMessage.initNonpolymorphic(this);
            if (inited_BTUiClientEditElementMessage == false)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (inited_BTUiElementMessage == false)
                GBTUiElementMessage.initNonpolymorphic(this);
        } else {
            // Without flexible base classes there are no class ids to dispatch on, so the sections
            // must come in exactly this order.
            GBTUiInContextMessage.readDataNonpolymorphic(in, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * A missing field yields an empty collection rather than null. This mirrors the writer, which
     * omits empty collections outside export mode. The method ends by leaving this class's section
     * with exitClass.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiCreateExternalReferenceVersion m) throws IOException
    {
        if (in.enterField("occurrences", 0, (byte)9)) {
            final int len_occurrences = in.enterArray();
            // The list is presized with the element count read from the array header.
            List<BTOccurrence> fd_occurrences = new ArrayList<BTOccurrence>(len_occurrences);
            for (int i_occurrences = 0; i_occurrences < len_occurrences; ++i_occurrences) {
                in.enterObject();
                // Each element is read polymorphically, as BTOccurrence or a subclass, inside its
                // own object frame.
                fd_occurrences.add(in.readPolymorphic(BTOccurrence.class, true));
                in.exitObject();
            }
            m.occurrences_ = fd_occurrences;
            in.exitArray();
            in.exitField();
        } else
            m.occurrences_ = new ArrayList<BTOccurrence>();
        if (in.enterField("occurrenceToWorkspaceIds", 1, (byte)10)) {
            final int len_occurrenceToWorkspaceIds = in.enterArray();
            // Each map entry is stored as an object with "key" and "value" string fields. If two
            // entries share a key the later put wins, so the map can hold fewer entries than the
            // array length.
            Map<String, String> fd_occurrenceToWorkspaceIds = new HashMap<String, String>();
            for (int i_occurrenceToWorkspaceIds = 0; i_occurrenceToWorkspaceIds < len_occurrenceToWorkspaceIds; ++i_occurrenceToWorkspaceIds) {
                in.enterObject();
                in.enterField("key", -1, (byte)-1);
                String key_fd_occurrenceToWorkspaceIds = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte)-1);
                String val_fd_occurrenceToWorkspaceIds = in.readString();
                in.exitField();
                in.exitObject();
                fd_occurrenceToWorkspaceIds.put(key_fd_occurrenceToWorkspaceIds,val_fd_occurrenceToWorkspaceIds);
            }
            m.occurrenceToWorkspaceIds_ = fd_occurrenceToWorkspaceIds;
            in.exitArray();
            in.exitField();
        } else
            m.occurrenceToWorkspaceIds_ = new HashMap<String, String>();
        in.exitClass();
    }

    /**
     * Resets both fields to fresh empty collections, the same state a read produces when neither
     * field is present.
     */
    protected static void initNonpolymorphic(GBTUiCreateExternalReferenceVersion m)
    {
        m.occurrences_ = new ArrayList<BTOccurrence>();
        m.occurrenceToWorkspaceIds_ = new HashMap<String, String>();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // A top-level write passes asSuperclass false, so no enterClass is emitted for this class
        // and the trailing exitClass runs.
        GBTUiCreateExternalReferenceVersion.writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Writes this class's fields, closes its section, then passes the same message to the base
     * writer with asSuperclass true. Only when called as a superclass does it first open class id
     * 3085.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiCreateExternalReferenceVersion m, boolean asSuperclass) throws IOException
    {
        if (asSuperclass)
            out.enterClass(3085);
        // Empty collections are skipped unless the stream is in export mode, where the field is
        // written even with zero elements. For example, two occurrences give enterArray(2)
        // followed by two polymorphic objects.
        if ((m.occurrences_ != null && !m.occurrences_.isEmpty()) || out.isExportMode()) {
            out.enterField("occurrences", 0, (byte)9);
            out.enterArray(m.occurrences_.size());
            for (int i_occurrences = 0; i_occurrences < m.occurrences_.size(); ++i_occurrences) {
                out.enterObject(true);
                out.writePolymorphic(m.occurrences_.get(i_occurrences));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((m.occurrenceToWorkspaceIds_ != null && !m.occurrenceToWorkspaceIds_.isEmpty()) || out.isExportMode()) {
            out.enterField("occurrenceToWorkspaceIds", 1, (byte)10);
            out.enterArray(m.occurrenceToWorkspaceIds_.size());
            // HashMap iteration order is unspecified, so entry order in the stream can vary. The
            // reader rebuilds a map, so the order has no effect there.
            for (Map.Entry<String,String> kv_occurrenceToWorkspaceIds : m.occurrenceToWorkspaceIds_.entrySet()) {
                out.enterObject(false);
                out.enterField("key", -1, (byte)-1);
                out.writeString(kv_occurrenceToWorkspaceIds.getKey());
                out.exitField();
                out.enterField("value", -1, (byte)-1);
                out.writeString(kv_occurrenceToWorkspaceIds.getValue());
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // Closes this class's fields before the base class writes its own.
        out.exitClass();
        GBTUiInContextMessage.writeDataNonpolymorphic(out, m, true);
        if (!asSuperclass)
            out.exitClass();
    }

    /**
     * Base fields are compared through super first. Occurrences are compared pairwise in list
     * order with deepEquals, and a null element matches only null. The map uses equals, which
     * ignores entry order.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
            return true;
        if (!super.deepEquals(other))
            return false;
        GBTUiCreateExternalReferenceVersion o = (GBTUiCreateExternalReferenceVersion)other;
        if (occurrences_.size() != o.occurrences_.size())
            return false;
        for (int i = 0; i < occurrences_.size(); ++i) 
        {
            if (occurrences_.get(i) == null) {
                if (o.occurrences_.get(i) != null)
                    return false;
            } else if (!occurrences_.get(i).deepEquals(o.occurrences_.get(i)))
                return false;
        }
        if (!occurrenceToWorkspaceIds_.equals(o.occurrenceToWorkspaceIds_))
            return false;
        return true;
    }

    /**
     * Its clone keeps the Unknown3085 type. Its deepEquals is true only for the same instance, so
     * two separate objects holding equal data are never equal.
     */
    public static final class Unknown3085 extends BTUiCreateExternalReferenceVersion
    {
        @Override
        public final boolean isUnknownClass() { return true; }
        @Override
        public BTUiCreateExternalReferenceVersion.Unknown3085 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                BTUiCreateExternalReferenceVersion.Unknown3085 copy = new BTUiCreateExternalReferenceVersion.Unknown3085();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) { return this == other; }
    }
}
