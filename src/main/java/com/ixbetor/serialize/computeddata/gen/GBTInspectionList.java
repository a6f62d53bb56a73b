package com.ixbetor.serialize.computeddata.gen;

import com.ixbetor.serialize.computeddata.BTDatumListItem;
import com.ixbetor.serialize.computeddata.BTInspectionList;
import com.ixbetor.serialize.computeddata.BTInspectionListItem;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTInspectionList extends com.ixbetor.serialize.tree.BTTreeNode {

    /**
     * Construct a GBTInspectionList with the given id.
     * @param id The object id to be used for the object, or null
     */
    protected GBTInspectionList(BTObjectId id) {
        super(id);
    }

    protected GBTInspectionList() {
    }

    public static final String ITEMS = "items";
    public static final String DATUMS = "datums";
    public static final String PARTID = "partId";

    /**
     * The three indices are consecutive. getChild, setChild, toNextReference and the field
     * accessors switch on them, so each must stay distinct.
     */
    public static final int FIELD_INDEX_ITEMS = 16449536;
    public static final int FIELD_INDEX_DATUMS = 16449537;
    public static final int FIELD_INDEX_PARTID = 16449538;

    // items : BTInspectionListItem (LIST)
    private List<BTInspectionListItem> items_ = new ArrayList<BTInspectionListItem>();

    // datums : BTDatumListItem (LIST)
    private List<BTDatumListItem> datums_ = new ArrayList<BTDatumListItem>();

    // partId : String
    private String partId_ = "";

    // The map of field names to the names which should be used for them when exporting the given class
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Child traversal starts at the items list.
     */
    public int getFirstChildField() {
        return FIELD_INDEX_ITEMS;
    }

    /**
     * getItems
     *
     * @return List
     */
    public List<BTInspectionListItem> getItems() {
        // This returns the stored list itself. getChild, setChild and getChildListField read and
        // change it in place.
        return items_;
    }
    /**
     * setItems
     *
     * @param items_ the new value
     */
    public BTInspectionList setItems(List<BTInspectionListItem> items_) {
        // Null is rejected. The given list is stored as is, so later changes to it by the caller
        // show up here.
        if (items_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.items_ = items_;
        // The cast assumes the instance is a BTInspectionList. clone and Unknown4016 both create
        // one.
        return (BTInspectionList)this;
    }

    /**
     * getDatums
     *
     * @return List
     */
    public List<BTDatumListItem> getDatums() {
        return datums_;
    }

    /**
     * setDatums
     *
     * @param datums_ the new value
     */
    public BTInspectionList setDatums(List<BTDatumListItem> datums_) {
        if (datums_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.datums_ = datums_;
        return (BTInspectionList)this;
    }

    /**
     * getPartId
     *
     * @return String
     */
    public String getPartId() {
        return partId_;
    }

    /**
     * setPartId
     *
     * @param partId_ the new value
     */
    public BTInspectionList setPartId(String partId_) {
        if (partId_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.partId_ = partId_;
        return (BTInspectionList)this;
    }

    @Override
    public BTInspectionList clone() {
        // The construction mode applies only inside the try block and is closed when it exits.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTInspectionList clone = new BTInspectionList();
            clone.copyData(this);
            return clone;
        }
    }

    public void copyData(BTSerializableMessage source) {
        super.copyData(source);
        GBTInspectionList b = (GBTInspectionList)source;
        // Each list is copied with cloneList. partId is a String and can be shared.
        this.items_ = cloneList(b.items_);
        this.datums_ = cloneList(b.datums_);
        this.partId_ = b.partId_;
    }

    @Override
    public void readData(BTInputStream stream) throws IOException {

        // The class's own fields are read before the base class sections. This matches
        // writeDataNonpolymorphic, which writes them first and the GBTTreeNode section after.
        this.readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            boolean foundBTTreeNode = false;
            int classId = 0;
            // Base class sections are read until enterClass returns 0. A stream from a different
            // class layout can hold sections with other ids. Those are skipped, so only the
            // GBTTreeNode section is read.
            while ((classId = stream.enterClass()) != 0) {
                switch (classId) {
                default:
                    // For unknown base classes, skip them
                    stream.exitClass();
                    break;

                // This id marks the section whose data GBTTreeNode.readDataNonpolymorphic reads.
                case 20:
                    foundBTTreeNode = true;
                    GBTTreeNode.readDataNonpolymorphic(stream, this);
                    break;
                }
            }
            // Initialize the base fields if they were not in the stream
            if (!foundBTTreeNode) {
                // If the stream had no tree node section, the base fields still need values, so
                // they get their defaults here.
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else {
            // Without flexible base classes, the base data follows directly with no class id in
            // front of it.
            GBTTreeNode.readDataNonpolymorphic(stream, this);
        }
    }

    /**
     * Put data from the stream into the specified object.  This can be used if one wants
     * to deserialize the data specifically from the code for one specific class, like a unit test might do.
     * @param stream A binary input stream containing a serialized form of an instance of this type of class
     * @param dest The destination object to read into
     * @throws IOException 
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTInspectionList dest) throws IOException {
        // items : BTInspectionListItem (LIST)
        if (stream.enterField(ITEMS, 0, (byte) 9)) {
            // Array-like objects start with the number of elements
            int totalSize = stream.enterArray();
            // The capacity comes from the element count read from the stream.
            List<BTInspectionListItem> itemsToManagers = new ArrayList<BTInspectionListItem>(totalSize);
            for (int index = 0; index < totalSize; index++) {
                stream.enterObject();
            com.ixbetor.serialize.computeddata.BTInspectionListItem newObj = stream.readPolymorphic(BTInspectionListItem.class, true);
                stream.exitObject();
                itemsToManagers.add(newObj);
            }
            dest.items_ = itemsToManagers;
            stream.exitArray();

            stream.exitField();
        } else {
            // A missing field gets a fresh empty list, so a reused destination does not keep its
            // old entries.
            dest.items_ = new ArrayList<BTInspectionListItem>();
        }

        // datums : BTDatumListItem (LIST)
        if (stream.enterField(DATUMS, 1, (byte) 9)) {
            // Array-like objects start with the number of elements
            int totalSize = stream.enterArray();
            List<BTDatumListItem> itemsToManagers = new ArrayList<BTDatumListItem>(totalSize);
            for (int index = 0; index < totalSize; index++) {
                stream.enterObject();
            com.ixbetor.serialize.computeddata.BTDatumListItem newObj = stream.readPolymorphic(BTDatumListItem.class, true);
                stream.exitObject();
                itemsToManagers.add(newObj);
            }
            dest.datums_ = itemsToManagers;
            stream.exitArray();

            stream.exitField();
        } else {
            // A missing field gets a fresh empty list, as with items.
            dest.datums_ = new ArrayList<BTDatumListItem>();
        }

        // partId : String
        if (stream.enterField(PARTID, 2, (byte) 7)) {
            dest.partId_ = stream.readString();
            stream.exitField();
        } else {
            dest.partId_ = "";
        }
        
        // This closes this class's section. It must come after all three fields so that the base
        // sections read by readData line up.
        stream.exitClass();
    }

    /**
     * Cause all of the fields in the object to become fully initialized, by setting each
     * of the variables to their default values.
     * @param dest The destination object to initialize
     */
    protected static void initNonpolymorphic(GBTInspectionList dest) {
        dest.items_ = new ArrayList<BTInspectionListItem>();
        dest.datums_ = new ArrayList<BTDatumListItem>();
        dest.partId_ = "";
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * Write data to the stream from the given object.  One could use this method if one is
     * only working with data for one specific type, like a unit test might do.
     * @param stream A binary output stream to receive the serialized data of this object
     * @param src The source object to write into stream
     * @param writePolymorphicHeader Should the class header be entered or not
     * @throws IOException 
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTInspectionList src,
            boolean writePolymorphicHeader) throws IOException {
        // Class header for BTInspectionList
        if (writePolymorphicHeader) {
            // The same class id is carried by the nested Unknown4016 type.
            stream.enterClass(4016);
        }

        // items : BTInspectionListItem (LIST)
        if ((src.items_ != null && !src.items_.isEmpty()) || stream.isExportMode()) {
            // The field number 0 and the type byte must match what readDataNonpolymorphic passes
            // to enterField for ITEMS.
            stream.enterField(ITEMS, 0, (byte) 9);
            // Array-like objects start with the number of elements
            stream.enterArray(src.items_.size());

            for (int index = 0; index < src.items_.size(); index++) {
                stream.enterObject(true /*isWrapped*/);
                stream.writePolymorphic(src.items_.get(index));
                stream.exitObject();
            }
            stream.exitArray();

            stream.exitField();
        }

        // datums : BTDatumListItem (LIST)
        if ((src.datums_ != null && !src.datums_.isEmpty()) || stream.isExportMode()) {
            stream.enterField(DATUMS, 1, (byte) 9);
            // Array-like objects start with the number of elements
            stream.enterArray(src.datums_.size());

            for (int index = 0; index < src.datums_.size(); index++) {
                stream.enterObject(true /*isWrapped*/);
                stream.writePolymorphic(src.datums_.get(index));
                stream.exitObject();
            }
            stream.exitArray();

            stream.exitField();
        }

        // partId : String
        if (!"".equals(src.partId_) || stream.isExportMode()) {
            stream.enterField(PARTID, 2, (byte) 7);
            stream.writeString(src.partId_);
            stream.exitField();
        }

        stream.exitClass();

        // parent : GBTTreeNode (BASE)
        // Always write class id for polymorphic base classes
        GBTTreeNode.writeDataNonpolymorphic(stream, src, true);

        // writeData passes false, so no header was opened here. After the base section, one more
        // exitClass follows.
        if (!writePolymorphicHeader) {
            // close base class
            stream.exitClass();
        }

    }

    /**
     * Return the serialized child with that field index and index in field
     * @param ref  The reference to the sub-tree node to return
     * @return The mutable BTTreeNode corresponding to the fieldIndex, indexInField specified
     */
    public BTTreeNode getChild(BTChildReference ref) {

        switch (ref.getFieldIndex()) {
            case FIELD_INDEX_ITEMS:
                return getBoundsChecked(getItems(), ref.getIndexInField());
            case FIELD_INDEX_DATUMS:
                return getBoundsChecked(getDatums(), ref.getIndexInField());
            case FIELD_INDEX_PARTID:
                // partId is not a tree node, so there is no child to return.
                return null;
        }

        return null;
    }

    /**
     * Set the subnode referenced by field index and index in field to the value child
     * Note, this function does not do validification checks or setting sibling pointers.
     */
    public boolean setChild(BTChildReference ref, BTTreeNode child) {
        try {
            switch (ref.getFieldIndex()) {
                case FIELD_INDEX_ITEMS:
                    // This replaces an existing element; it never inserts. An index out of range
                    // or a child of the wrong type gives false instead of an exception.
                    getItems().set(ref.getIndexInField(), (BTInspectionListItem)child);
                    return true;
                case FIELD_INDEX_DATUMS:
                    getDatums().set(ref.getIndexInField(), (BTDatumListItem)child);
                    return true;
                case FIELD_INDEX_PARTID:
                    return false;
            }
        }
        catch (ClassCastException e) {
            return false;
        }
        catch (IllegalArgumentException e) {
            return false;
        }
        catch (IndexOutOfBoundsException e) {
            return false;
        }
        return false;
    }

    @Override
    public boolean toNextReference(BTChildReference ref) {
        switch (ref.getFieldIndex()) {
            case FIELD_INDEX_ITEMS:
                // Within items, the index advances while a next element exists. After the last
                // item, or from a negative index, the reference moves to index 0 of datums.
                if (ref.getIndexInField() >= 0 &&
                    (ref.getIndexInField() + 1) < getItems().size()) {
                    ref.setIndexInField(ref.getIndexInField() + 1);
                    return true;
                }
                ref.setFieldIndex(FIELD_INDEX_DATUMS);
                ref.setIndexInField(0);
                return true;
            case FIELD_INDEX_DATUMS:
                // datums is the last child list, so at its end or at a negative index there is no
                // next reference.
                if (ref.getIndexInField() < 0 ||
                    (ref.getIndexInField() + 1) >= getDatums().size()) {
                    return false;
                }
                ref.setIndexInField(ref.getIndexInField() + 1);
                return true;
            case FIELD_INDEX_PARTID:
                // partId is a plain value, not a child node, so traversal never stops on it.
                return false;
        }

        return false;
    }

    @Override
    public List<? extends BTTreeNode> getChildListField(int childListFieldIndex) {
        switch (childListFieldIndex) {
            case FIELD_INDEX_ITEMS:
                return getItems();
            case FIELD_INDEX_DATUMS:
                return getDatums();
        }

        return null;
    }
    @Override
    public List<Integer> getChildListIndices() {
        // The order here, items then datums, is the same order toNextReference walks.
        return Arrays.asList(
                FIELD_INDEX_ITEMS,
                FIELD_INDEX_DATUMS
        );
    }

    /**
     * Return true if the non-child fields of these two objects are deeply equal.
     * @param other the node to compare with
     * @return Equality status
     */
    @Override
    public boolean nonChildDeepEquals(BTTreeNode other) {
        if (!super.nonChildDeepEquals(other)) {
            return false;
        }

        GBTInspectionList otherT = (GBTInspectionList)other;
        // Only partId is compared here, because both lists hold child nodes.
        if (!this.partId_.equals(otherT.partId_)) {
            return false;
        }

        return true;
    }

    /**
    * Returns the list of non-child field indices of this node that may be changed
    */
    public List<Integer> getChangeableChildFieldIndices() {
        // partId is the only non-child field.
        return Collections.singletonList(GBTInspectionList.FIELD_INDEX_PARTID);
    }

    /**
     * Non-child field access function
     * @param fieldIndex the field index to get.
     * @return The field as a BTFieldValue, or null if fieldIndex is not a non-child field
     */
    public BTFieldValue getChildField(int fieldIndex) {
        switch (fieldIndex) {
            case GBTInspectionList.FIELD_INDEX_PARTID:
                return new BTFieldValueString(getPartId());
        }
        return null;
    }

    /**
     * Non-child field set function
     * @param fieldIndex the field index to be set.
     * @param value the field to put in to the internal structure
     * @return True if the operation was successful.
     */
    public boolean setChildField(int fieldIndex, BTFieldValue value) {
        try {
            switch (fieldIndex) {
                case GBTInspectionList.FIELD_INDEX_PARTID:
                    // A value that is not a BTFieldValueString gives false through the
                    // ClassCastException handler.
                    setPartId(((BTFieldValueString)value).getValue());
                    return true;
            }
        }
        catch (ClassCastException e) {
            return false;
        }
        catch (IllegalArgumentException e) {
            return false;
        }
        return false;
    }

    /**
     * Return true if all fields of these two objects are deeply equal.
     * @param a the message to compare with
     * @return Equality status
     */
    @Override
    public boolean deepEquals(BTSerializableMessage a) {
        if (this == a) {
            return true;
        }
        if (!super.deepEquals(a)) {
            return false;
        }
        GBTInspectionList aT = (GBTInspectionList)a;
        // The sizes are compared first, so the loops below only index positions both lists have. A
        // null entry equals only a null entry.
        int items_size = aT.items_.size();
        if (this.items_.size() != items_size) {
            return false;
        }

        for (int items_i = 0; items_i < items_size; items_i++) {
        BTInspectionListItem items_item = items_.get(items_i);
        BTInspectionListItem items_item_other = aT.items_.get(items_i);
            if (items_item == null) {
                if (items_item_other != null) {
                    return false;
                }
            } else if (!items_item.deepEquals(items_item_other)) {
                return false;
            }
        }
        int datums_size = aT.datums_.size();
        if (this.datums_.size() != datums_size) {
            return false;
        }

        for (int datums_i = 0; datums_i < datums_size; datums_i++) {
        BTDatumListItem datums_item = datums_.get(datums_i);
        BTDatumListItem datums_item_other = aT.datums_.get(datums_i);
            if (datums_item == null) {
                if (datums_item_other != null) {
                    return false;
                }
            } else if (!datums_item.deepEquals(datums_item_other)) {
                return false;
            }
        }
        // Lists and partId all count here, unlike nonChildDeepEquals.
        if (!this.partId_.equals(aT.partId_)) {
            return false;
        }

        return true;
    }

    /**
     * This type reports isUnknownClass as true.
     */
    public static final class Unknown4016 extends BTInspectionList {

        @Override
        public boolean deepEquals(BTSerializableMessage a) {
            // An instance is deep-equal only to itself, whatever its fields hold.
            return (this == a);
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown4016 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown4016 clone = new Unknown4016();
                clone.copyData(this);
                return clone;
            }
        }
    }


    // Static initializer for FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
    static {
        Map<String, String> stringMap = new HashMap<String, String>();
        // The base class entries are copied first. A later put with the same key replaces the base
        // entry.
        stringMap.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        stringMap.put(PARTID, PARTID);
        stringMap.put(DATUMS, DATUMS);
        stringMap.put(ITEMS, ITEMS);
        // The map is wrapped so it cannot be changed after class initialization.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(stringMap);
    }
}
