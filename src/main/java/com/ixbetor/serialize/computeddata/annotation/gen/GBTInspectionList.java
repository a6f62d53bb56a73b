package com.ixbetor.serialize.computeddata.annotation.gen;

import com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceSchema;
import com.ixbetor.serialize.computeddata.annotation.BTDatumListItem;
import com.ixbetor.serialize.computeddata.annotation.BTInspectionList;
import com.ixbetor.serialize.computeddata.annotation.BTInspectionListItem;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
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

/**
 * Abstract base holding the five inspection-list fields, their stream format and child-node
 * navigation. Setters and setNodeId cast this to BTInspectionList, so every concrete instance must
 * extend BTInspectionList, as Unknown4016 does.
 */
public abstract class GBTInspectionList extends com.ixbetor.serialize.tree.BTTreeNode
{
    /**
     * The low 16 bits of each index equal the field number passed to enterField. For example,
     * 0x00fb0003 is field 3, toleranceSchemaNodeId. The shared 0x00fb prefix is also the UID named
     * at getFirstChildField.
     */
    public final static int FIELD_INDEX_ITEMS = 0x00fb0000;
    public final static String ITEMS = "items";
    public final static int FIELD_INDEX_DATUMS = 0x00fb0001;
    public final static String DATUMS = "datums";
    public final static int FIELD_INDEX_PARTID = 0x00fb0002;
    public final static String PARTID = "partId";
    public final static int FIELD_INDEX_TOLERANCESCHEMANODEID = 0x00fb0003;
    public final static String TOLERANCESCHEMANODEID = "toleranceSchemaNodeId";
    public final static int FIELD_INDEX_COMPUTEDSCHEMA = 0x00fb0004;
    public final static String COMPUTEDSCHEMA = "computedSchema";

    /**
    * Map from field display names to field names be used in export and import utilities.
    */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * These defaults (empty lists, empty strings, null schema) are the same values
     * readDataNonpolymorphic and initNonpolymorphic assign. This lets the writer omit them and
     * still round-trip.
     */
    private List<BTInspectionListItem> items_ = new ArrayList<BTInspectionListItem>();
    private List<BTDatumListItem> datums_ = new ArrayList<BTDatumListItem>();
    private String partId_ = "";
    private String toleranceSchemaNodeId_ = "";
    private BTComputedToleranceSchema computedSchema_ = null;

    static {
        // Export names are identical to field names here, layered over the base node's entries.
        Map<String, String> initializer = new HashMap<String, String>();
        initializer.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        initializer.put(PARTID, PARTID);
        initializer.put(DATUMS, DATUMS);
        initializer.put(TOLERANCESCHEMANODEID, TOLERANCESCHEMANODEID);
        initializer.put(COMPUTEDSCHEMA, COMPUTEDSCHEMA);
        initializer.put(ITEMS, ITEMS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(initializer);
    }

/*
    GBTInspectionList protected default constructor.  These classes should not be created directly by
    user code.
*/
    protected GBTInspectionList() {
        super();
    }

/*
    @param id The BTObjectId to be set for the new object
    GBTInspectionList protected constructor.  These classes should not be created directly by
    user code.
*/
    protected GBTInspectionList(BTObjectId id) {
        super(id);
    }

/*
    Access the contents of the items field of this BTInspectionList.
    @return the value of this field
    @cloud.field number=0
*/
    public List<BTInspectionListItem> getItems() {
        return items_;
    }

/*
    Changes the items field of this BTInspectionList to have the specified value
    @param val the new value for the items field.  It must not be null.
    @return this BTInspectionList object
    @cloud.field number=0
*/
    public BTInspectionList setItems(List<BTInspectionListItem> val) {
        if (val == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's list is stored as given, not copied, so later changes the caller makes to
        // it are visible through this object.
        items_ = val;
        return (BTInspectionList)this;
    }

/*
    Access the contents of the datums field of this BTInspectionList.
    @return the value of this field
    @cloud.field number=1
*/
    public List<BTDatumListItem> getDatums() {
        return datums_;
    }

/*
    Changes the datums field of this BTInspectionList to have the specified value
    @param val the new value for the datums field.  It must not be null.
    @return this BTInspectionList object
    @cloud.field number=1
*/
    public BTInspectionList setDatums(List<BTDatumListItem> val) {
        if (val == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        datums_ = val;
        return (BTInspectionList)this;
    }

/*
    Access the contents of the partId field of this BTInspectionList.
    @return the value of this field
    @cloud.field number=2
*/
    public String getPartId() {
        return partId_;
    }

/*
    Changes the partId field of this BTInspectionList to have the specified value
    @param val the new value for the partId field.  It must not be null.
    @return this BTInspectionList object
    @cloud.field number=2
*/
    public BTInspectionList setPartId(String val) {
        if (val == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        partId_ = val;
        return (BTInspectionList)this;
    }

/*
    Access the contents of the toleranceSchemaNodeId field of this BTInspectionList.
    @return the value of this field
    @cloud.field number=3
*/
    public String getToleranceSchemaNodeId() {
        return toleranceSchemaNodeId_;
    }

/*
    Changes the toleranceSchemaNodeId field of this BTInspectionList to have the specified value
    @param val the new value for the toleranceSchemaNodeId field.  It must not be null.
    @return this BTInspectionList object
    @cloud.field number=3
*/
    public BTInspectionList setToleranceSchemaNodeId(String val) {
        if (val == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        toleranceSchemaNodeId_ = val;
        return (BTInspectionList)this;
    }

/*
    Access the contents of the computedSchema field of this BTInspectionList.
    @return the value of this field
    @cloud.field number=4
*/
    public BTComputedToleranceSchema getComputedSchema() {
        return computedSchema_;
    }

/*
    Changes the computedSchema field of this BTInspectionList to have the specified value
    @param val the new value for the computedSchema field.  It may be null.
    @return this BTInspectionList object
    @cloud.field number=4
*/
    public BTInspectionList setComputedSchema(BTComputedToleranceSchema val) {
        // Null is allowed and means no schema. The writer then omits the field outside export
        // mode, and the reader restores null.
        computedSchema_ = val;
        return (BTInspectionList)this;
    }

/*
    Sets the node id of this object.
    @return this BTInspectionList object
*/
    @Override
    public BTInspectionList setNodeId(BTObjectId id) {
        super.setNodeId(id);
        return (BTInspectionList)this;
    }

/*
    @return A deep copy of this BTInspectionList object and all of its sub objects.
*/
    @Override
    public BTInspectionList clone() {
        // The construction mode is held only while the copy is built and filled.
        // Try-with-resources releases it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTInspectionList copy = new BTInspectionList();
            copy.copyData(this);
            return copy;
        }
    }

/*
    Copy the data of the given object into this object and all of its sub objects.
    @param object The object to be copied.  It is expected to be an exact copy
           of this object but it should not be the same object.
*/
    @Override
    public void copyData(BTSerializableMessage object) {
        // This cast is guaranteed to succeed as copyData is expected
        // to be called with an exact copy of the object as the argument.
        super.copyData(object);
        // Throws ClassCastException if object is not a GBTInspectionList.
        GBTInspectionList obj = (GBTInspectionList)object;
        // Lists go through cloneList rather than sharing, so edits to the copy's lists do not
        // reach the source. Strings are shared because they are immutable.
        items_ = cloneList(obj.items_);
        datums_ = cloneList(obj.datums_);
        partId_ = obj.partId_;
        toleranceSchemaNodeId_ = obj.toleranceSchemaNodeId_;
        if ( obj.computedSchema_ != null)
            computedSchema_ = obj.computedSchema_.clone();
        else
            computedSchema_ = null;
    }

/*
    Read the fields of this class and then the fields of its base classes.
    @param stream the stream being read from
*/
    @Override
    public void readData(BTInputStream stream) throws IOException {
        // This class's own fields come first in the stream, followed by base-class sections.
        // Reading must keep that order.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            // The stream lists each base class that was written; read the known ones
            // and skip the rest.
            int firstSetClass = 0;
            int currentClass;
            // enterClass returns 0 when no more class sections remain. Only id 20 (GBTTreeNode) is
            // read; any other section is skipped with exitClass, so a stream carrying extra class
            // sections still loads.
            while ((currentClass = stream.enterClass()) != 0) {
                switch (currentClass) {
                    case 20:
                        GBTTreeNode.readDataNonpolymorphic(stream, this);
                        firstSetClass = 20;
                        break;
                    default:
                        stream.exitClass();
                        break;
                }
            }
            // If the base class was not in the stream, initialize its fields to their defaults
            if (firstSetClass == 0)
                GBTTreeNode.initNonpolymorphic(this);
            return;
        }
        // Without flexible base classes, the base section must follow directly and is read
        // unconditionally.
        GBTTreeNode.readDataNonpolymorphic(stream, this);
    }

/*
    Read the fields of this class only into the specified object.

    @param stream the stream being read from
    @param newObject the object that should be read into.
*/
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTInspectionList newObject) throws IOException {
        // The field number and type code must match those used in writeDataNonpolymorphic for the
        // same field, or the field will not be recognised.
        if (stream.enterField(ITEMS, 0, (byte) 9)) {
            int listSize = stream.enterArray();
            // The capacity comes from the stream; a negative size makes the ArrayList constructor
            // throw IllegalArgumentException.
            List<BTInspectionListItem> newList = new ArrayList<>(listSize);
            for (int i = 0; i < listSize; i++) {
                stream.enterObject();
                BTInspectionListItem listElement = (BTInspectionListItem)
                    stream.readPolymorphic(BTInspectionListItem.class, true);
                stream.exitObject();
                newList.add(listElement);
            }
            newObject.items_ = newList;
            stream.exitArray();
            stream.exitField();
        } else {
            // An absent field means an empty list, which is exactly what the writer omits outside
            // export mode.
            newObject.items_ = new ArrayList<>();
        }
        if (stream.enterField(DATUMS, 1, (byte) 9)) {
            int listSize = stream.enterArray();
            List<BTDatumListItem> newList = new ArrayList<>(listSize);
            for (int i = 0; i < listSize; i++) {
                stream.enterObject();
                BTDatumListItem listElement = (BTDatumListItem)
                    stream.readPolymorphic(BTDatumListItem.class, true);
                stream.exitObject();
                newList.add(listElement);
            }
            newObject.datums_ = newList;
            stream.exitArray();
            stream.exitField();
        } else {
            newObject.datums_ = new ArrayList<>();
        }
        if (stream.enterField(PARTID, 2, (byte) 7)) {
            String strValue;
            strValue = stream.readString();
            newObject.partId_ = strValue;
            stream.exitField();
        } else {
            newObject.partId_ = "";
        }
        if (stream.enterField(TOLERANCESCHEMANODEID, 3, (byte) 7)) {
            String strValue;
            strValue = stream.readString();
            newObject.toleranceSchemaNodeId_ = strValue;
            stream.exitField();
        } else {
            newObject.toleranceSchemaNodeId_ = "";
        }
        if (stream.enterField(COMPUTEDSCHEMA, 4, (byte) 11)) {
            BTComputedToleranceSchema ptrValue;
            stream.enterObject();
            ptrValue = (BTComputedToleranceSchema)
                stream.readPolymorphic(BTComputedToleranceSchema.class, true);
            stream.exitObject();
            newObject.computedSchema_ = ptrValue;
            stream.exitField();
        } else {
            newObject.computedSchema_ = null;
        }
        // Closes this class's section; this pairs with the exitClass the writer issues after its
        // own fields.
        stream.exitClass();
    }

/*
    Set the fields of this class to their default values.
    @param newObject the new instance of this class to be initialized as an empty object.
*/
    protected static void initNonpolymorphic(GBTInspectionList newObject) {
        newObject.items_ = new ArrayList<>();
        newObject.datums_ = new ArrayList<>();
        newObject.partId_ = "";
        newObject.toleranceSchemaNodeId_ = "";
        newObject.computedSchema_ = null;
    }

/*
    Write the fields of this class and then the fields of its base classes.
    @param stream the stream being written to
*/
    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

/*
    Write the fields of this class, followed by those of its base class.
    @param stream the stream being written to
    @param writtenObject the object that should be written.
    @param superClassCall set to true if this method is being called from a subclass
*/
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTInspectionList writtenObject, boolean superClassCall) throws IOException {
        // The 4016 section is opened only when a subclass is writing. When called from writeData,
        // the enclosing section is closed by the final exitClass below.
        if (superClassCall)
            stream.enterClass(4016);
        // Empty lists, empty strings and a null schema are skipped unless in export mode, where
        // every field is written. Skipping is lossless because the reader fills in the same
        // defaults.
        if ((writtenObject.items_ != null && !writtenObject.items_.isEmpty()) || stream.isExportMode()) {
            stream.enterField(ITEMS, 0, (byte) 9);
            stream.enterArray(writtenObject.items_.size());
            for (int listCount = 0; listCount < writtenObject.items_.size(); listCount++) {
                stream.enterObject(true);
                BTInspectionListItem listElement = writtenObject.items_.get(listCount);
                stream.writePolymorphic(listElement);
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if ((writtenObject.datums_ != null && !writtenObject.datums_.isEmpty()) || stream.isExportMode()) {
            stream.enterField(DATUMS, 1, (byte) 9);
            stream.enterArray(writtenObject.datums_.size());
            for (int listCount = 0; listCount < writtenObject.datums_.size(); listCount++) {
                stream.enterObject(true);
                BTDatumListItem listElement = writtenObject.datums_.get(listCount);
                stream.writePolymorphic(listElement);
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if (!"".equals(writtenObject.partId_) || stream.isExportMode()) {
            stream.enterField(PARTID, 2, (byte) 7);
            String strValue = writtenObject.partId_;
            stream.writeString(strValue);
            stream.exitField();
        }
        if (!"".equals(writtenObject.toleranceSchemaNodeId_) || stream.isExportMode()) {
            stream.enterField(TOLERANCESCHEMANODEID, 3, (byte) 7);
            String strValue = writtenObject.toleranceSchemaNodeId_;
            stream.writeString(strValue);
            stream.exitField();
        }
        if (writtenObject.computedSchema_ != null || stream.isExportMode()) {
            stream.enterField(COMPUTEDSCHEMA, 4, (byte) 11);
            stream.enterObject(true);
            BTComputedToleranceSchema ptrValue = writtenObject.computedSchema_;
            stream.writePolymorphic(ptrValue);
            stream.exitObject();
            stream.exitField();
        }
        // Ends this class's fields before the base class writes its own section. This matches
        // readData, which expects base sections after these fields.
        stream.exitClass();
        GBTTreeNode.writeDataNonpolymorphic(stream, writtenObject, true);
        if (!superClassCall) {
            stream.exitClass();
        }
    }

/*
    @param ref is the field reference that describes the child that should be output
    The returned value should be a BTTreeNode reference to the referenced tree node.
*/
    @Override
    public BTTreeNode getChild(BTChildReference ref) {
        // partId and toleranceSchemaNodeId are plain values, not child nodes, so those indices
        // fall through to null. computedSchema may itself return null.
        int fieldSpec = ref.getFieldIndex();
        switch (fieldSpec) {
            case FIELD_INDEX_COMPUTEDSCHEMA:
                return getComputedSchema();
            case FIELD_INDEX_DATUMS:
                return getBoundsChecked( getDatums() , ref.getIndexInField());
            case FIELD_INDEX_ITEMS:
                return getBoundsChecked( getItems() , ref.getIndexInField());
        }
        return null;
    }

/*
    @param ref is the field reference that describes the child
    @param child is the new node that will be attached to the specified field
    @return true if the child was allowed to be set
*/
    @Override
    public boolean setChild(BTChildReference ref, BTTreeNode child) {
        // A wrong node type yields false via ClassCastException, and an index outside the current
        // list yields false via IndexOutOfBoundsException. List.set replaces an element and never
        // grows the list. A null child is accepted: it clears computedSchema or stores null in the
        // list.
        try {
            int fieldSpec = ref.getFieldIndex();
            switch (fieldSpec) {
                case FIELD_INDEX_COMPUTEDSCHEMA:
                    setComputedSchema((BTComputedToleranceSchema)child);
                    return true;
                case FIELD_INDEX_DATUMS:
                    getDatums().set(ref.getIndexInField(), (BTDatumListItem)child);
                    return true;
                case FIELD_INDEX_ITEMS:
                    getItems().set(ref.getIndexInField(), (BTInspectionListItem)child);
                    return true;
            }
        } catch (java.lang.ClassCastException e) {
            return false;
        } catch (java.lang.IllegalArgumentException e) {
            return false;
        } catch (java.lang.IndexOutOfBoundsException e) {
            return false;
        }
        return false;
    }

/*
    The field reference is incremented to the next child.
    @param ref The field reference to increment to the next sibling.
    @return true unless the next child reference is past the end of fields
*/
    @Override
    public boolean toNextReference(BTChildReference ref) {
        // Traversal order is items, then datums, then computedSchema; advancing from
        // computedSchema returns false. For example, with three items, index 1 becomes 2 and index
        // 2 moves to datums index 0. An empty list also moves to index 0 of the next field, even
        // though that position does not exist.
        int fieldSpec = ref.getFieldIndex();
        switch (fieldSpec) {
            case FIELD_INDEX_ITEMS:
                if (ref.getIndexInField() >= 0 && ref.getIndexInField()+1 < getItems().size() ) {
                    ref.setIndexInField(ref.getIndexInField() + 1);
                } else {
                    ref.setFieldIndex(FIELD_INDEX_DATUMS);
                    ref.setIndexInField(0);
                }
                return true;
            case FIELD_INDEX_DATUMS:
                if (ref.getIndexInField() >= 0 && ref.getIndexInField()+1 < getDatums().size() ) {
                    ref.setIndexInField(ref.getIndexInField() + 1);
                } else {
                    ref.setFieldIndex(FIELD_INDEX_COMPUTEDSCHEMA);
                    ref.setIndexInField(0);
                }
                return true;
        }
        return false;
    }

/*
    @param fieldIndex is the id schema id for the field
    @return returns the list of children associated with the specified field, or null if the field is not a child list.
*/
    @Override
    public List<? extends BTTreeNode> getChildListField(int fieldIndex) {
        switch (fieldIndex) {
            case FIELD_INDEX_DATUMS:
                return getDatums();
            case FIELD_INDEX_ITEMS:
                return getItems();
        }
        return null;
    }

/*
    @return returns a list of the field indices of lists that contain child nodes.
*/
    @Override
    public List<Integer> getChildListIndices() {
        // Same order as toNextReference: items first, then datums.
        return Arrays.asList(FIELD_INDEX_ITEMS, FIELD_INDEX_DATUMS);
    }

/*
    Check if the non-child fields of this object are equal to those of the other object.
    @param obj the object being compared with
    @return true if the non-child fields are equal
*/
    @Override
    public boolean nonChildDeepEquals(BTTreeNode obj) {
        // Only the two strings are compared here, because the lists and computedSchema are child
        // nodes compared elsewhere.
        if (!super.nonChildDeepEquals(obj))
            return false;
        GBTInspectionList classObj = (GBTInspectionList)obj;
        if (!partId_.equals(classObj.partId_))
            return false;
        if (!toleranceSchemaNodeId_.equals(classObj.toleranceSchemaNodeId_))
            return false;
        return true;
    }

/*
    @return The field indices for this type that can be changed
*/
    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        // The lists are left out; their elements are replaced one at a time through setChild.
        return Arrays.asList(FIELD_INDEX_PARTID, FIELD_INDEX_TOLERANCESCHEMANODEID, FIELD_INDEX_COMPUTEDSCHEMA);
    }

/*
    @param fieldIndex is the id schema id for the field
    @return returns the fieldValue for the specified fieldIndex.
*/
    @Override
    public BTFieldValue getChildField(int fieldIndex) {
        switch (fieldIndex) {
            case FIELD_INDEX_COMPUTEDSCHEMA:
                return new BTFieldValueObject(getComputedSchema());
            case FIELD_INDEX_PARTID:
                return new BTFieldValueString(getPartId());
            case FIELD_INDEX_TOLERANCESCHEMANODEID:
                return new BTFieldValueString(getToleranceSchemaNodeId());
        }
        return null;
    }

/*
    @param fieldIndex is the id schema id for the field
    @param fieldValue is the new value for the field
    @return returns true if the field could be set
*/
    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue fieldValue) {
        // A value of the wrong wrapper type returns false. A null string is not caught here, so
        // the NullPointerException from setPartId or setToleranceSchemaNodeId reaches the caller.
        try {
            switch (fieldIndex) {
                case FIELD_INDEX_COMPUTEDSCHEMA:
                    setComputedSchema((BTComputedToleranceSchema)
                        ((BTFieldValueObject)fieldValue).getValue());
                    return true;
                case FIELD_INDEX_PARTID:
                    setPartId(((BTFieldValueString)fieldValue).getValue());
                    return true;
                case FIELD_INDEX_TOLERANCESCHEMANODEID:
                    setToleranceSchemaNodeId(((BTFieldValueString)fieldValue).getValue());
                    return true;
            }
        } catch (java.lang.ClassCastException e) {
        } catch (java.lang.IllegalArgumentException e) {
        }
        return false;
    }

/*
    Check if the given object is deeply equal to this object, comparing all fields
    and recursing into sub objects.
    @param obj the object being compared with
    @return true if other is deeply equal to this object.
*/
    @Override
    public boolean deepEquals(BTSerializableMessage obj) {
        // Identity short-circuits before any casting or recursion.
        if (this == obj)
            return true;
        if (!super.deepEquals(obj))
            return false;
        GBTInspectionList classObj = (GBTInspectionList)obj;
        {
            int listSize = classObj.items_.size();
            // Comparison is order-sensitive: lists of different lengths, or with the same items in
            // a different order, are unequal. A null element matches only a null element.
            if (items_.size() != listSize)
                return false;
            for (int listCount = 0; listCount < listSize; listCount++) {
                BTInspectionListItem listElement = items_.get(listCount);
                BTInspectionListItem otherListElement = classObj.items_.get(listCount);
                if (listElement == null) {
                    if (otherListElement != null)
                        return false;
                } else {
                    if (!listElement.deepEquals(otherListElement))
                        return false;
                }
            }
        }
        {
            int listSize = classObj.datums_.size();
            if (datums_.size() != listSize)
                return false;
            for (int listCount = 0; listCount < listSize; listCount++) {
                BTDatumListItem listElement = datums_.get(listCount);
                BTDatumListItem otherListElement = classObj.datums_.get(listCount);
                if (listElement == null) {
                    if (otherListElement != null)
                        return false;
                } else {
                    if (!listElement.deepEquals(otherListElement))
                        return false;
                }
            }
        }
        if (!partId_.equals(classObj.partId_))
            return false;
        if (!toleranceSchemaNodeId_.equals(classObj.toleranceSchemaNodeId_))
            return false;
        // A null schema equals only a null schema. Otherwise the comparison recurses into the
        // schema.
        if (computedSchema_ == null) {
            if (classObj.computedSchema_ != null)
                return false;
        } else {
            if (!computedSchema_.deepEquals(classObj.computedSchema_))
                return false;
        }
        return true;
    }

/*
    Verify that no collections have a null element in them

    @throws BTNullInCollectionException if a collection contains a null element
*/
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        verifyNoNullsInCollection(this.getItems(), ITEMS);
        for (BTInspectionListItem listElement : this.getItems()) listElement.verifyNoNullsInCollections();
        verifyNoNullsInCollection(this.getDatums(), DATUMS);
        for (BTDatumListItem listElement : this.getDatums()) listElement.verifyNoNullsInCollections();
        // computedSchema is optional, so the check recurses into it only when it is present.
        if (this.getComputedSchema() != null) this.getComputedSchema().verifyNoNullsInCollections();
    }

/*
    UID: 0xfb0000

    @return Returns the first child field index of this field
*/
    @Override
    public int getFirstChildField() {
    // Traversal with toNextReference starts at items.
    return FIELD_INDEX_ITEMS;}

/*
    Stand-in for an unrecognized subclass of class id 4016.
*/
    public static final class Unknown4016 extends BTInspectionList
    {
        /**
         * Cloning keeps the Unknown4016 type instead of producing a plain BTInspectionList.
         */
        @Override
        public Unknown4016 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown4016 copy = new Unknown4016();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public final boolean isUnknownClass()
        {
            // Marks instances read for a subclass id this code did not recognise.
            return true;
        }

        /**
         * Equality here is identity only, so a clone is never deepEquals to its source, and two
         * separately read instances are never equal.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }
    }
}
