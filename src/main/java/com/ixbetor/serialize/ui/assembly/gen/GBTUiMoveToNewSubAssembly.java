/*
 * A serializable message that carries an element name, three lists of BTOccurrence objects and two
 * string-to-string maps on top of the fields of BTUiClientEditElementMessage. Fluent setters fill
 * it in, and clone and copyData make independent copies. writeData writes this class's fields
 * first and then hands the base-class part to the parent's writer. readData reads this class's
 * block first and then reads the base-class blocks, in whatever order the stream gives them or in
 * a fixed order. Every setter casts this to BTUiMoveToNewSubAssembly, so each concrete instance
 * must be that class or a subclass of it.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.ui.assembly.BTUiMoveToNewSubAssembly;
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
import java.util.Set;

public abstract class GBTUiMoveToNewSubAssembly extends com.ixbetor.serialize.category.BTUiClientEditElementMessage {

    /**
     * These names are the keys passed to enterField when reading. The writer passes the same text
     * as string literals, so renaming a constant without changing the matching literal would make
     * written fields unreadable by name.
     */
    public static final String ELEMENTNAME = "elementName";
    public static final String SOURCEOCCURRENCES = "sourceOccurrences";
    public static final String AFFECTEDINCONTEXTOCCURRENCES = "affectedInContextOccurrences";
    public static final String AFFECTEDINCONTEXTOCCURRENCETOWORKSPACEIDS = "affectedInContextOccurrenceToWorkspaceIds";
    public static final String EXTERNALOCCURRENCES = "externalOccurrences";
    public static final String EXTERNALOCCURRENCETOWORKSPACEIDS = "externalOccurrenceToWorkspaceIds";

    /**
     * Starts from the parent's map and adds one entry per field of this class, each mapping to
     * itself. Because put runs after putAll, an entry here would replace a parent entry with the
     * same key. The result is wrapped as unmodifiable, so callers can read it but cannot change
     * it.
     */
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String,String> baseMap = new HashMap<String,String>();
        baseMap.putAll(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        baseMap.put(SOURCEOCCURRENCES, SOURCEOCCURRENCES);
        baseMap.put(AFFECTEDINCONTEXTOCCURRENCES, AFFECTEDINCONTEXTOCCURRENCES);
        baseMap.put(EXTERNALOCCURRENCES, EXTERNALOCCURRENCES);
        baseMap.put(EXTERNALOCCURRENCETOWORKSPACEIDS, EXTERNALOCCURRENCETOWORKSPACEIDS);
        baseMap.put(ELEMENTNAME, ELEMENTNAME);
        baseMap.put(AFFECTEDINCONTEXTOCCURRENCETOWORKSPACEIDS, AFFECTEDINCONTEXTOCCURRENCETOWORKSPACEIDS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(baseMap);
    }

    public static final int FIELD_INDEX_SOURCEOCCURRENCES = 2215936;
    public static final int FIELD_INDEX_ELEMENTNAME = 2215937;
    public static final int FIELD_INDEX_AFFECTEDINCONTEXTOCCURRENCES = 2215938;
    public static final int FIELD_INDEX_AFFECTEDINCONTEXTOCCURRENCETOWORKSPACEIDS = 2215939;
    public static final int FIELD_INDEX_EXTERNALOCCURRENCES = 2215940;
    public static final int FIELD_INDEX_EXTERNALOCCURRENCETOWORKSPACEIDS = 2215941;

    /**
     * Every field starts as an empty collection or an empty string rather than null. The setters
     * reject null, and the reader replaces absent fields with fresh empty values. deepEquals
     * depends on this when it calls size() and equals() with no null checks.
     */
    private List<com.ixbetor.serialize.assembly.BTOccurrence> sourceOccurrences_ = new ArrayList<com.ixbetor.serialize.assembly.BTOccurrence>();
    private String elementName_ = "";
    private List<com.ixbetor.serialize.assembly.BTOccurrence> affectedInContextOccurrences_ = new ArrayList<com.ixbetor.serialize.assembly.BTOccurrence>();
    private Map<String,String> affectedInContextOccurrenceToWorkspaceIds_ = new HashMap<String,String>();
    private List<com.ixbetor.serialize.assembly.BTOccurrence> externalOccurrences_ = new ArrayList<com.ixbetor.serialize.assembly.BTOccurrence>();
    private Map<String,String> externalOccurrenceToWorkspaceIds_ = new HashMap<String,String>();

    /**
     * Returns the live list, not a copy, so changes made through it change this message directly.
     */
    public List<com.ixbetor.serialize.assembly.BTOccurrence> getSourceOccurrences() {
        return sourceOccurrences_;
    }

    /**
     * Stores the caller's list object itself rather than a copy, so later changes to that list
     * show up in this message. A null argument throws before any state changes, which keeps the
     * non-null invariant.
     */
    public BTUiMoveToNewSubAssembly setSourceOccurrences(List<com.ixbetor.serialize.assembly.BTOccurrence> arg_) {
        if (arg_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        sourceOccurrences_ = arg_;
        return (BTUiMoveToNewSubAssembly)this;
    }

    public String getElementName() {
        return elementName_;
    }

    /**
     * An empty string is both the default and the value the writer leaves out of the stream
     * outside export mode.
     */
    public BTUiMoveToNewSubAssembly setElementName(String arg_) {
        if (arg_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        elementName_ = arg_;
        return (BTUiMoveToNewSubAssembly)this;
    }

    public List<com.ixbetor.serialize.assembly.BTOccurrence> getAffectedInContextOccurrences() {
        return affectedInContextOccurrences_;
    }

    public BTUiMoveToNewSubAssembly setAffectedInContextOccurrences(List<com.ixbetor.serialize.assembly.BTOccurrence> arg_) {
        if (arg_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        affectedInContextOccurrences_ = arg_;
        return (BTUiMoveToNewSubAssembly)this;
    }

    /**
     * Returns the live map, so entries a caller puts into it become part of what writeData sends.
     */
    public Map<String,String> getAffectedInContextOccurrenceToWorkspaceIds() {
        return affectedInContextOccurrenceToWorkspaceIds_;
    }

    public BTUiMoveToNewSubAssembly setAffectedInContextOccurrenceToWorkspaceIds(Map<String,String> arg_) {
        if (arg_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        affectedInContextOccurrenceToWorkspaceIds_ = arg_;
        return (BTUiMoveToNewSubAssembly)this;
    }

    public List<com.ixbetor.serialize.assembly.BTOccurrence> getExternalOccurrences() {
        return externalOccurrences_;
    }

    public BTUiMoveToNewSubAssembly setExternalOccurrences(List<com.ixbetor.serialize.assembly.BTOccurrence> arg_) {
        if (arg_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        externalOccurrences_ = arg_;
        return (BTUiMoveToNewSubAssembly)this;
    }

    public Map<String,String> getExternalOccurrenceToWorkspaceIds() {
        return externalOccurrenceToWorkspaceIds_;
    }

    public BTUiMoveToNewSubAssembly setExternalOccurrenceToWorkspaceIds(Map<String,String> arg_) {
        if (arg_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        externalOccurrenceToWorkspaceIds_ = arg_;
        return (BTUiMoveToNewSubAssembly)this;
    }

    /**
     * Runs the parent setter and narrows the return type so that chained calls keep this message's
     * type.
     */
    public BTUiMoveToNewSubAssembly setEditDescription(String arg_) {
        super.setEditDescription(arg_);
        return (BTUiMoveToNewSubAssembly)this;
    }

    public BTUiMoveToNewSubAssembly setElementId(String arg_) {
        super.setElementId(arg_);
        return (BTUiMoveToNewSubAssembly)this;
    }

    public BTUiMoveToNewSubAssembly setMessageId(String argMessageId_) {
        super.setMessageId(argMessageId_);
        return (BTUiMoveToNewSubAssembly)this;
    }

    /**
     * Builds the copy while a serializing construction mode is active; try-with-resources closes
     * that mode even if copyData throws. The new object is always a plain
     * BTUiMoveToNewSubAssembly, which is why Unknown541 overrides this method to keep its own
     * class.
     */
    public BTUiMoveToNewSubAssembly clone() {
        try (BTConstructionMode __c = BTConstructionMode.setSerializing()) {
            BTUiMoveToNewSubAssembly __o = new BTUiMoveToNewSubAssembly();
            __o.copyData(this);
            return __o;
        }
    }

    /**
     * super.copyData runs first so the base fields are copied before this class's fields. The cast
     * throws ClassCastException if baseOther is not a GBTUiMoveToNewSubAssembly. The lists go
     * through cloneList, and the maps are copied into fresh HashMaps; a shallow map copy is enough
     * because String keys and values are immutable, and the same reasoning lets elementName_ share
     * its reference.
     */
    public void copyData(BTSerializableMessage baseOther) {
        super.copyData(baseOther);
        GBTUiMoveToNewSubAssembly other = (GBTUiMoveToNewSubAssembly)baseOther;
        sourceOccurrences_ = this.<com.ixbetor.serialize.assembly.BTOccurrence>cloneList(other.sourceOccurrences_);
        elementName_ = other.elementName_;
        affectedInContextOccurrences_ = this.<com.ixbetor.serialize.assembly.BTOccurrence>cloneList(other.affectedInContextOccurrences_);
        affectedInContextOccurrenceToWorkspaceIds_ = new HashMap<String,String>(other.affectedInContextOccurrenceToWorkspaceIds_);
        externalOccurrences_ = this.<com.ixbetor.serialize.assembly.BTOccurrence>cloneList(other.externalOccurrences_);
        externalOccurrenceToWorkspaceIds_ = new HashMap<String,String>(other.externalOccurrenceToWorkspaceIds_);
    }

    /**
     * Reads this class's own block first, and that block ends with its own exitClass. What happens
     * next depends on the stream: either it names each base-class block by id, or the base classes
     * follow in a fixed order.
     */
    public void readData(BTInputStream is_) throws IOException {
        boolean saw__com_ixbetor_serialize_category_BTUiClientEditElementMessage = false;
        boolean saw__com_ixbetor_serialize_category_BTUiElementMessage = false;
        readDataNonpolymorphic(is_, this);
        if (is_.supportsFlexibleBaseClasses()) {
            // enterClass returns the id of the next class block, and 0 ends the loop. For example,
            // if the stream gives 12 and then 0, the element-message fields are read and the
            // client-edit fields are then reset to their defaults below.
            for (int classId; (classId = is_.enterClass()) != 0;) {
                switch (classId) {
                case 297:
                    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(is_, this);
                    saw__com_ixbetor_serialize_category_BTUiClientEditElementMessage = true;
                    break;
                case 12:
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(is_, this);
                    saw__com_ixbetor_serialize_category_BTUiElementMessage = true;
                    break;
                default:
                    // An id that matches no case is passed over by closing its block, so
                    // unexpected class blocks do not stop the read.
                    is_.exitClass();
                    break;
                }
            }
            // A base class whose block never appeared gets its default values, so no field is left
            // holding data from before the read.
            if (!saw__com_ixbetor_serialize_category_BTUiClientEditElementMessage) com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!saw__com_ixbetor_serialize_category_BTUiElementMessage) com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            return;
        }
        // With no class ids in the stream, the base parts must come in the order the writer emits
        // them. writeDataNonpolymorphic hands off to the client-edit writer after this class's
        // fields, and the element-message part is read after that.
        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(is_, this);
        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(is_, this);
    }

    /**
     * Each field is read only if enterField accepts its name, position and type byte; otherwise
     * the branch assigns a new default. Either way every field is assigned, so a reused object
     * keeps nothing from earlier content. The exitClass at the end closes the block that
     * readData's first call depends on.
     */
    protected static void readDataNonpolymorphic(BTInputStream is_, GBTUiMoveToNewSubAssembly o) throws IOException {
        if (is_.enterField(SOURCEOCCURRENCES, 0, (byte)9)) {
            int sourceOccurrences_Count = is_.enterArray();
            com.ixbetor.serialize.assembly.BTOccurrence sourceOccurrences_Item;
            // The list is sized to the count read from the stream, and each item is wrapped in
            // enterObject and exitObject before it is added in stream order.
            List<com.ixbetor.serialize.assembly.BTOccurrence> sourceOccurrences_Array = new ArrayList<com.ixbetor.serialize.assembly.BTOccurrence>(sourceOccurrences_Count);
            for (int i = 0; i < sourceOccurrences_Count; ++i) {
                    is_.enterObject();
                    sourceOccurrences_Item = is_.readPolymorphic(com.ixbetor.serialize.assembly.BTOccurrence.class, true);
                    is_.exitObject();
                sourceOccurrences_Array.add(sourceOccurrences_Item);
            }
            o.sourceOccurrences_ = sourceOccurrences_Array;
            is_.exitArray();
            is_.exitField();
        } else {
            o.sourceOccurrences_ = new ArrayList<com.ixbetor.serialize.assembly.BTOccurrence>();
        }
        if (is_.enterField(ELEMENTNAME, 1, (byte)7)) {
            o.elementName_ = is_.readString();
            is_.exitField();
        } else {
            o.elementName_ = "";
        }
        if (is_.enterField(AFFECTEDINCONTEXTOCCURRENCES, 2, (byte)9)) {
            int affectedInContextOccurrences_Count = is_.enterArray();
            com.ixbetor.serialize.assembly.BTOccurrence affectedInContextOccurrences_Item;
            List<com.ixbetor.serialize.assembly.BTOccurrence> affectedInContextOccurrences_Array = new ArrayList<com.ixbetor.serialize.assembly.BTOccurrence>(affectedInContextOccurrences_Count);
            for (int i = 0; i < affectedInContextOccurrences_Count; ++i) {
                    is_.enterObject();
                    affectedInContextOccurrences_Item = is_.readPolymorphic(com.ixbetor.serialize.assembly.BTOccurrence.class, true);
                    is_.exitObject();
                affectedInContextOccurrences_Array.add(affectedInContextOccurrences_Item);
            }
            o.affectedInContextOccurrences_ = affectedInContextOccurrences_Array;
            is_.exitArray();
            is_.exitField();
        } else {
            o.affectedInContextOccurrences_ = new ArrayList<com.ixbetor.serialize.assembly.BTOccurrence>();
        }
        // A map arrives as an array of objects, each holding a key field and then a value field.
        // Duplicate keys collapse through put, with the later value winning; for example, entries
        // a→w1 and then a→w2 give a map of size 1 holding a→w2.
        if (is_.enterField(AFFECTEDINCONTEXTOCCURRENCETOWORKSPACEIDS, 3, (byte)10)) {
            int affectedInContextOccurrenceToWorkspaceIds_Count = is_.enterArray();
            Map<String,String> affectedInContextOccurrenceToWorkspaceIds_IntermediateMap = new HashMap<String,String>();
            for (int i = 0; i < affectedInContextOccurrenceToWorkspaceIds_Count; ++i) {
                String affectedInContextOccurrenceToWorkspaceIds_Item;
                is_.enterObject();
                // Key and value are entered by name with -1 for both position and type, and they
                // must be read in this order, key first and then value, to match the writer.
                is_.enterField("key", -1, (byte)-1);
                String affectedInContextOccurrenceToWorkspaceIds_Key;
                affectedInContextOccurrenceToWorkspaceIds_Key = is_.readString();
                is_.exitField();
                is_.enterField("value", -1, (byte)-1);
                affectedInContextOccurrenceToWorkspaceIds_Item = is_.readString();
                is_.exitField();

                is_.exitObject();
                affectedInContextOccurrenceToWorkspaceIds_IntermediateMap.put(affectedInContextOccurrenceToWorkspaceIds_Key, affectedInContextOccurrenceToWorkspaceIds_Item);
            }
            // The field is replaced only after the whole array has been read, so an IOException
            // partway through leaves the previous map in place.
            o.affectedInContextOccurrenceToWorkspaceIds_ = affectedInContextOccurrenceToWorkspaceIds_IntermediateMap;
            is_.exitArray();
            is_.exitField();
        } else {
            o.affectedInContextOccurrenceToWorkspaceIds_ = new HashMap<String,String>();
        }
        if (is_.enterField(EXTERNALOCCURRENCES, 4, (byte)9)) {
            int externalOccurrences_Count = is_.enterArray();
            com.ixbetor.serialize.assembly.BTOccurrence externalOccurrences_Item;
            List<com.ixbetor.serialize.assembly.BTOccurrence> externalOccurrences_Array = new ArrayList<com.ixbetor.serialize.assembly.BTOccurrence>(externalOccurrences_Count);
            for (int i = 0; i < externalOccurrences_Count; ++i) {
                    is_.enterObject();
                    externalOccurrences_Item = is_.readPolymorphic(com.ixbetor.serialize.assembly.BTOccurrence.class, true);
                    is_.exitObject();
                externalOccurrences_Array.add(externalOccurrences_Item);
            }
            o.externalOccurrences_ = externalOccurrences_Array;
            is_.exitArray();
            is_.exitField();
        } else {
            o.externalOccurrences_ = new ArrayList<com.ixbetor.serialize.assembly.BTOccurrence>();
        }
        if (is_.enterField(EXTERNALOCCURRENCETOWORKSPACEIDS, 5, (byte)10)) {
            int externalOccurrenceToWorkspaceIds_Count = is_.enterArray();
            Map<String,String> externalOccurrenceToWorkspaceIds_IntermediateMap = new HashMap<String,String>();
            for (int i = 0; i < externalOccurrenceToWorkspaceIds_Count; ++i) {
                String externalOccurrenceToWorkspaceIds_Item;
                is_.enterObject();
                is_.enterField("key", -1, (byte)-1);
                String externalOccurrenceToWorkspaceIds_Key;
                externalOccurrenceToWorkspaceIds_Key = is_.readString();
                is_.exitField();
                is_.enterField("value", -1, (byte)-1);
                externalOccurrenceToWorkspaceIds_Item = is_.readString();
                is_.exitField();

                is_.exitObject();
                externalOccurrenceToWorkspaceIds_IntermediateMap.put(externalOccurrenceToWorkspaceIds_Key, externalOccurrenceToWorkspaceIds_Item);
            }
            o.externalOccurrenceToWorkspaceIds_ = externalOccurrenceToWorkspaceIds_IntermediateMap;
            is_.exitArray();
            is_.exitField();
        } else {
            o.externalOccurrenceToWorkspaceIds_ = new HashMap<String,String>();
        }
        // Closes this class's block, after which readData moves on to the base-class blocks.
        is_.exitClass();
    }

    /**
     * Sets the same defaults that readDataNonpolymorphic assigns when a field is absent, giving
     * each collection a new instance rather than a shared one.
     */
    protected static void initNonpolymorphic(GBTUiMoveToNewSubAssembly o) {
        o.sourceOccurrences_ = new ArrayList<com.ixbetor.serialize.assembly.BTOccurrence>();
        o.elementName_ = "";
        o.affectedInContextOccurrences_ = new ArrayList<com.ixbetor.serialize.assembly.BTOccurrence>();
        o.affectedInContextOccurrenceToWorkspaceIds_ = new HashMap<String,String>();
        o.externalOccurrences_ = new ArrayList<com.ixbetor.serialize.assembly.BTOccurrence>();
        o.externalOccurrenceToWorkspaceIds_ = new HashMap<String,String>();
    }

    /**
     * Passing false means no class block is opened at the start here, but the final exitClass in
     * writeDataNonpolymorphic still runs once the base-class part has been written.
     */
    public void writeData(BTOutputStream os_) throws IOException {
        writeDataNonpolymorphic(os_, this, false);
    }

    /**
     * When this class is written as the superclass part of another message, a block for class 541
     * is opened first. A field is written only when it is non-empty or the stream is in export
     * mode. Outside export mode, then, defaults cost nothing on the wire, and the reader rebuilds
     * them: an empty elementName_ is skipped and read back as "".
     */
    protected static void writeDataNonpolymorphic(BTOutputStream os_, GBTUiMoveToNewSubAssembly o, boolean writingSuperclass) throws IOException {
        if (writingSuperclass) {
            os_.enterClass(541);
        }
        if ((o.sourceOccurrences_ != null && !o.sourceOccurrences_.isEmpty()) || os_.isExportMode()) {
            os_.enterField("sourceOccurrences", 0, (byte)9);
            os_.enterArray(o.sourceOccurrences_.size());
            for (int i = 0; i < o.sourceOccurrences_.size(); ++i) {
                    os_.enterObject(true);
                    os_.writePolymorphic(o.sourceOccurrences_.get(i));
                    os_.exitObject();
            }
            os_.exitArray();
            os_.exitField();
        }
        // The literal comes first in the comparison, so the check reads the same whichever way it
        // is written; the setters already keep elementName_ non-null.
        if (!"".equals(o.elementName_) || os_.isExportMode()) {
            os_.enterField("elementName", 1, (byte)7);
            os_.writeString(o.elementName_);
            os_.exitField();
        }
        if ((o.affectedInContextOccurrences_ != null && !o.affectedInContextOccurrences_.isEmpty()) || os_.isExportMode()) {
            os_.enterField("affectedInContextOccurrences", 2, (byte)9);
            os_.enterArray(o.affectedInContextOccurrences_.size());
            for (int i = 0; i < o.affectedInContextOccurrences_.size(); ++i) {
                    os_.enterObject(true);
                    os_.writePolymorphic(o.affectedInContextOccurrences_.get(i));
                    os_.exitObject();
            }
            os_.exitArray();
            os_.exitField();
        }
        if ((o.affectedInContextOccurrenceToWorkspaceIds_ != null && !o.affectedInContextOccurrenceToWorkspaceIds_.isEmpty()) || os_.isExportMode()) {
            os_.enterField("affectedInContextOccurrenceToWorkspaceIds", 3, (byte)10);
            // Entries come out in HashMap iteration order, which is not fixed. This does not
            // affect the reader, because it rebuilds a map, or deepEquals, because it compares
            // with Map.equals.
            Set<Map.Entry<String,String>> affectedInContextOccurrenceToWorkspaceIds_EntrySet = o.affectedInContextOccurrenceToWorkspaceIds_.entrySet();
            os_.enterArray(o.affectedInContextOccurrenceToWorkspaceIds_.size());
            for (Map.Entry<String,String> affectedInContextOccurrenceToWorkspaceIds_Item : affectedInContextOccurrenceToWorkspaceIds_EntrySet) {
                // Map entries are opened with false, while occurrence items above are opened with
                // true. The reader does not mirror this flag, so it must stay as written for each
                // kind of item.
                os_.enterObject(false);
                os_.enterField("key", -1, (byte)-1);
                os_.writeString(affectedInContextOccurrenceToWorkspaceIds_Item.getKey());
                os_.exitField();
                os_.enterField("value", -1, (byte)-1);
                os_.writeString(affectedInContextOccurrenceToWorkspaceIds_Item.getValue());
                os_.exitField();

                os_.exitObject();
            }
            os_.exitArray();
            os_.exitField();
        }
        if ((o.externalOccurrences_ != null && !o.externalOccurrences_.isEmpty()) || os_.isExportMode()) {
            os_.enterField("externalOccurrences", 4, (byte)9);
            os_.enterArray(o.externalOccurrences_.size());
            for (int i = 0; i < o.externalOccurrences_.size(); ++i) {
                    os_.enterObject(true);
                    os_.writePolymorphic(o.externalOccurrences_.get(i));
                    os_.exitObject();
            }
            os_.exitArray();
            os_.exitField();
        }
        if ((o.externalOccurrenceToWorkspaceIds_ != null && !o.externalOccurrenceToWorkspaceIds_.isEmpty()) || os_.isExportMode()) {
            os_.enterField("externalOccurrenceToWorkspaceIds", 5, (byte)10);
            Set<Map.Entry<String,String>> externalOccurrenceToWorkspaceIds_EntrySet = o.externalOccurrenceToWorkspaceIds_.entrySet();
            os_.enterArray(o.externalOccurrenceToWorkspaceIds_.size());
            for (Map.Entry<String,String> externalOccurrenceToWorkspaceIds_Item : externalOccurrenceToWorkspaceIds_EntrySet) {
                os_.enterObject(false);
                os_.enterField("key", -1, (byte)-1);
                os_.writeString(externalOccurrenceToWorkspaceIds_Item.getKey());
                os_.exitField();
                os_.enterField("value", -1, (byte)-1);
                os_.writeString(externalOccurrenceToWorkspaceIds_Item.getValue());
                os_.exitField();

                os_.exitObject();
            }
            os_.exitArray();
            os_.exitField();
        }
        // Closes this class's fields before the base-class writer begins, matching the exitClass
        // that ends readDataNonpolymorphic.
        os_.exitClass();
        // The base-class fields are written after this class's fields, passed true so that the
        // parent writer opens its own class block.
        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.writeDataNonpolymorphic(os_, o, true);
        // Only the top-level call closes the outer block; when this class is written as a
        // superclass part, its caller closes it instead.
        if (!writingSuperclass) {
            os_.exitClass();
        }
    }

    /**
     * Starts with an identity check, then requires the base fields to match, then compares this
     * class's fields. List order matters: [A, B] and [B, A] differ because items are compared by
     * index with deepEquals. Map comparison ignores order. The cast assumes super.deepEquals has
     * already rejected objects of other types.
     */
    public boolean deepEquals(BTSerializableMessage o_) {
        if (this == o_) {
            return true;
        }
        if (!super.deepEquals(o_)) {
            return false;
        }

        GBTUiMoveToNewSubAssembly other = (GBTUiMoveToNewSubAssembly)o_;
        {
            int otherCount;
            otherCount = other.sourceOccurrences_.size();
            if (sourceOccurrences_.size() != otherCount) {
                return false;
            }
            com.ixbetor.serialize.assembly.BTOccurrence thisItem;
            com.ixbetor.serialize.assembly.BTOccurrence otherItem;
            // The sizes are checked first, so indexing other's list with the same counter stays
            // within range.
            for (int i = 0; i < otherCount; ++i) {
                thisItem = sourceOccurrences_.get(i);
                otherItem = other.sourceOccurrences_.get(i);
                // A null item equals only a null item in the same position; a non-null item
                // decides equality through its own deepEquals.
                if (thisItem == null) {
                    if (otherItem != null) {
                        return false;
                    }
                } else {
                    if (!thisItem.deepEquals(otherItem)) {
                        return false;
                    }
                }
            }
        }
        // elementName_ is non-null by the invariant, so equals can be called on it directly.
        if (!elementName_.equals(other.elementName_)) {
            return false;
        }
        {
            int otherCount;
            otherCount = other.affectedInContextOccurrences_.size();
            if (affectedInContextOccurrences_.size() != otherCount) {
                return false;
            }
            com.ixbetor.serialize.assembly.BTOccurrence thisItem;
            com.ixbetor.serialize.assembly.BTOccurrence otherItem;
            for (int i = 0; i < otherCount; ++i) {
                thisItem = affectedInContextOccurrences_.get(i);
                otherItem = other.affectedInContextOccurrences_.get(i);
                if (thisItem == null) {
                    if (otherItem != null) {
                        return false;
                    }
                } else {
                    if (!thisItem.deepEquals(otherItem)) {
                        return false;
                    }
                }
            }
        }
        // Map.equals compares the entry sets, so two maps built in different insertion orders
        // still match.
        if (!affectedInContextOccurrenceToWorkspaceIds_.equals(other.affectedInContextOccurrenceToWorkspaceIds_)) {
            return false;
        }
        {
            int otherCount;
            otherCount = other.externalOccurrences_.size();
            if (externalOccurrences_.size() != otherCount) {
                return false;
            }
            com.ixbetor.serialize.assembly.BTOccurrence thisItem;
            com.ixbetor.serialize.assembly.BTOccurrence otherItem;
            for (int i = 0; i < otherCount; ++i) {
                thisItem = externalOccurrences_.get(i);
                otherItem = other.externalOccurrences_.get(i);
                if (thisItem == null) {
                    if (otherItem != null) {
                        return false;
                    }
                } else {
                    if (!thisItem.deepEquals(otherItem)) {
                        return false;
                    }
                }
            }
        }
        if (!externalOccurrenceToWorkspaceIds_.equals(other.externalOccurrenceToWorkspaceIds_)) {
            return false;
        }

        return true;
    }

    /**
     * A concrete subclass that reports itself as an unknown class. Its id, 541, is the same number
     * writeDataNonpolymorphic passes to enterClass. Its field handling is inherited unchanged.
     */
    public static final class Unknown541 extends BTUiMoveToNewSubAssembly {

        /**
         * Overrides clone so the copy is still an Unknown541 and isUnknownClass stays true. Like
         * the inherited clone, it copies under a serializing construction mode.
         */
        public BTUiMoveToNewSubAssembly.Unknown541 clone() {
            try (BTConstructionMode __c = BTConstructionMode.setSerializing()) {
                BTUiMoveToNewSubAssembly.Unknown541 __o = new BTUiMoveToNewSubAssembly.Unknown541();
                __o.copyData(this);
                return __o;
            }
        }

        /**
         * Equality here is identity only, so two separate Unknown541 objects with identical fields
         * are never deep-equal, and none of the field comparisons run.
         */
        public boolean deepEquals(BTSerializableMessage o_) {
            return this == o_;
        }

        public final boolean isUnknownClass() {
            return true;
        }
    }
}
