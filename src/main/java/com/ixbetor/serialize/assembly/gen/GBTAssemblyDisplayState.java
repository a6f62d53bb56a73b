/*
 * Holds a tree node's name, an ordered list of occurrence-data child nodes, an optional
 * microversion id and a foreign data id, and moves them to and from the serialization streams.
 * readData reads this class's own fields first, then the tree-node base section, and
 * writeDataNonpolymorphic writes them in that same order. Fields left at their defaults are
 * skipped on write outside export mode, and the reader restores those defaults. The occurrence
 * list is the only child list, reached through child references, while the other three fields are
 * edited through getChildField and setChildField. Unknown2867 reports itself as an unknown class
 * and compares equal only to itself.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyDisplayState;
import com.ixbetor.serialize.assembly.BTAssemblyDisplayStateOccurrenceData;
import com.ixbetor.serialize.document.BTMicroversionId;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract generated superclass of {@link BTAssemblyDisplayState}.
 * <p>
 * Subclass BTAssemblyDisplayState instead.
*/
public abstract class GBTAssemblyDisplayState extends BTTreeNode {
    
    public static final String CURRENT_STATE_NODE_ID = "currStateNodeId";
    public static final String SHOW_ALL_NODE_ID = "showAllNodeId";
    
    /**
     * Field indices select a field in getChild, getChildField, setChildField and related methods;
     * they differ from the positions 0 to 3 passed to enterField during serialization.
     */
    public static final int FIELD_INDEX_NAME                                                  = 11743232;
    public static final int FIELD_INDEX_OCCURRENCEDATA                                        = 11743233;
    public static final int FIELD_INDEX_MICROVERSIONID                                        = 11743234;
    public static final int FIELD_INDEX_FOREIGNDATAID                                         = 11743235;
    
    /**
     * Stream field names passed to enterField when reading and writing; they are also the keys of
     * the export-name map below.
     */
    public static final String NAME                                                           = "name";
    public static final String OCCURRENCEDATA                                                 = "occurrenceData";
    public static final String MICROVERSIONID                                                 = "microversionId";
    public static final String FOREIGNDATAID                                                  = "foreignDataId";
    
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static {
        // Starts from the base tree node's map so inherited fields keep their export names, then
        // maps each of this class's four fields to itself; the result is wrapped unmodifiable so
        // the shared static table cannot be changed through it.
        Map<String, String> m = new HashMap<>();
        m.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(FOREIGNDATAID, FOREIGNDATAID);
        m.put(OCCURRENCEDATA, OCCURRENCEDATA);
        m.put(NAME, NAME);
        m.put(MICROVERSIONID, MICROVERSIONID);
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }
    
    /**
     * These defaults match what readDataNonpolymorphic and initNonpolymorphic assign to an absent
     * field and what writeDataNonpolymorphic treats as omittable: empty string, empty list and
     * null.
     */
    private String name_ = "";
    private List<BTAssemblyDisplayStateOccurrenceData> occurrenceData_ = new java.util.ArrayList<>();
    /**
     * The only field whose setter accepts null; null means no microversion id and is handled by
     * every comparison and copy below.
     */
    private BTMicroversionId microversionId_ = null;
    private String foreignDataId_ = "";
    
    protected GBTAssemblyDisplayState() {
    }
    
    protected GBTAssemblyDisplayState(final BTObjectId nodeId) {
        super(nodeId);
    }
    
    public String getName() {
        return name_;
    }
    
    /**
     * Rejects null so name_ is never null, which deepEquals and nonChildDeepEquals rely on when
     * they call equals on it; returns this as the concrete type so calls can be chained.
     */
    public BTAssemblyDisplayState setName(String value) {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        name_ = value;
        return (BTAssemblyDisplayState)this;
    }
    
    /**
     * Returns the stored list itself, so changes made through it change this node directly.
     */
    public List<BTAssemblyDisplayStateOccurrenceData> getOccurrenceData() {
        return occurrenceData_;
    }
    
    /**
     * Keeps the caller's list object rather than a copy, so later changes to that list also show
     * up here.
     */
    public BTAssemblyDisplayState setOccurrenceData(List<BTAssemblyDisplayStateOccurrenceData> value) {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        occurrenceData_ = value;
        return (BTAssemblyDisplayState)this;
    }
    
    public BTMicroversionId getMicroversionId() {
        return microversionId_;
    }
    
    /**
     * Null is allowed and clears the id; the writer then leaves the field out unless the stream is
     * in export mode.
     */
    public BTAssemblyDisplayState setMicroversionId(BTMicroversionId value) {
        microversionId_ = value;
        return (BTAssemblyDisplayState)this;
    }
    
    public String getForeignDataId() {
        return foreignDataId_;
    }
    
    public BTAssemblyDisplayState setForeignDataId(String value) {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        foreignDataId_ = value;
        return (BTAssemblyDisplayState)this;
    }
    
    /**
     * Overridden only to narrow the return type so chained setters keep the concrete type.
     */
    @Override
    public BTAssemblyDisplayState setNodeId(BTObjectId value) {
        super.setNodeId(value);
        return (BTAssemblyDisplayState)this;
    }
    
    @Override
    public BTAssemblyDisplayState clone() {
        // Builds the new node while construction mode is set to serializing, and
        // try-with-resources closes that mode when the method returns; copyData then fills every
        // field from this node.
        try (BTConstructionMode serializingMode = BTConstructionMode.setSerializing()) {
            BTAssemblyDisplayState newObj = new BTAssemblyDisplayState();
            newObj.copyData(this);
            return newObj;
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        // Copies the base data first, then the own fields. Strings are assigned directly because
        // they are immutable, the occurrence list is rebuilt through cloneList, and the
        // microversion id is cloned only when present, so a null id stays null.
        super.copyData(otherMessage);
        GBTAssemblyDisplayState other = (GBTAssemblyDisplayState)otherMessage;
        name_ = other.name_;
        occurrenceData_ = cloneList(other.occurrenceData_);
        if (other.microversionId_ != null) {
            microversionId_ = other.microversionId_.clone();
        } else {
            microversionId_ = null;
        }
        foreignDataId_ = other.foreignDataId_;
    }
    
    @Override
    public void readData(BTInputStream in) throws IOException {
        // Own fields come first in the stream. With flexible base classes, each following class
        // section is entered until enterClass returns 0; a section with version 20 is read as
        // tree-node data and any other is skipped by exitClass. If no version-20 section appears,
        // initNonpolymorphic gives the tree-node fields defaults instead of leaving whatever they
        // held. Without that support the tree-node data follows directly.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
	        boolean foundTreeNode = false;
	        int superClassVersion;
	        for (superClassVersion = in.enterClass(); superClassVersion != 0; superClassVersion = in.enterClass()) {
	            switch (superClassVersion) {
	            case 20:
	                GBTTreeNode.readDataNonpolymorphic(in, this);
	                foundTreeNode = true;
	                break;
	            default:
	                in.exitClass();
	                break;
	            }
	        }
	        if (!foundTreeNode) {
	            GBTTreeNode.initNonpolymorphic(this);
	        }
        } 
        else
        {
        	GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }
    
    /**
     * Each field is looked up by name, position and type tag; when enterField returns false the
     * field is absent and is reset to its default, so nothing carries over from earlier contents.
     * The closing exitClass ends this class's section before readData moves on to base-class
     * sections.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTAssemblyDisplayState obj) throws IOException {
        if (in.enterField(NAME, 0, (byte) 7)) {
            obj.name_ = in.readString();
            in.exitField();
        } else {
            obj.name_ = "";
        }
        // The array length read first sizes the list, and each element is read inside its own
        // object frame as a possibly polymorphic occurrence-data node; a stored length of 2 gives
        // a two-element list in stream order, and a length of 0 gives an empty list.
        if (in.enterField(OCCURRENCEDATA, 1, (byte) 9)) {
            int size = in.enterArray();
            List<BTAssemblyDisplayStateOccurrenceData> list = new java.util.ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                in.enterObject();
                BTAssemblyDisplayStateOccurrenceData tmp = in.readPolymorphic(BTAssemblyDisplayStateOccurrenceData.class, true);
                in.exitObject();
                list.add(tmp);
            }
            obj.occurrenceData_ = list;
            in.exitArray();
            in.exitField();
        } else {
            obj.occurrenceData_ = new java.util.ArrayList<>();
        }
        // The microversion id is read as a possibly polymorphic object inside an object frame;
        // when the field is absent the id becomes null, matching the writer, which skips a null id
        // outside export mode.
        if (in.enterField(MICROVERSIONID, 2, (byte) 11)) {
            in.enterObject();
            obj.microversionId_ = in.readPolymorphic(BTMicroversionId.class, true);
            in.exitObject();
            in.exitField();
        } else {
            obj.microversionId_ = null;
        }
        if (in.enterField(FOREIGNDATAID, 3, (byte) 7)) {
            obj.foreignDataId_ = in.readString();
            in.exitField();
        } else {
            obj.foreignDataId_ = "";
        }
        in.exitClass();
    }
    
    /**
     * Sets all four fields to the same defaults readDataNonpolymorphic uses for absent fields.
     */
    protected static void initNonpolymorphic(GBTAssemblyDisplayState obj) {
        obj.name_ = "";
        obj.occurrenceData_ = new java.util.ArrayList<>();
        obj.microversionId_ = null;
        obj.foreignDataId_ = "";
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }
    
    /**
     * When isSuperClass is true this method opens its own section with class id 2867 and the first
     * exitClass balances it. When it is false no section is entered here, yet exitClass runs both
     * after the own fields and after the base data, so those frames must already be open when it
     * is called.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTAssemblyDisplayState obj, boolean isSuperClass) throws IOException {
        if (isSuperClass) 
            out.enterClass(2867);
        // A field equal to its default is omitted, except in export mode where every field is
        // written; the reader restores omitted fields to the same defaults. An empty name is
        // skipped normally but written as an empty string when exporting.
        if (!"".equals(obj.name_) || out.isExportMode()) {
            out.enterField(NAME, 0, (byte) 7);
            out.writeString(obj.name_);
            out.exitField();
        }
        // The length is written before the elements so the reader can size its list, and each
        // element gets its own object frame to match the reader's enterObject and exitObject
        // pairs.
        if ((obj.occurrenceData_ != null && !obj.occurrenceData_.isEmpty()) || out.isExportMode()) {
            out.enterField(OCCURRENCEDATA, 1, (byte) 9);
            out.enterArray(obj.occurrenceData_.size());
            for (int i = 0; i < obj.occurrenceData_.size(); i++) {
                out.enterObject(true);
                out.writePolymorphic(obj.occurrenceData_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if (obj.microversionId_ != null || out.isExportMode()) {
            out.enterField(MICROVERSIONID, 2, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(obj.microversionId_);
            out.exitObject();
            out.exitField();
        }
        if (!"".equals(obj.foreignDataId_) || out.isExportMode()) {
            out.enterField(FOREIGNDATAID, 3, (byte) 7);
            out.writeString(obj.foreignDataId_);
            out.exitField();
        }
        // Closes this class's own field section before the base tree-node data is written, which
        // matches readData reading own fields first and base-class sections after.
        out.exitClass();
        GBTTreeNode.writeDataNonpolymorphic(out, obj, true);
        if (!isSuperClass) 
            out.exitClass();
    }
    
    @Override
    public BTTreeNode getChild(BTChildReference childRef) {
        // Only the occurrence list holds child nodes, so only its index resolves to an element,
        // chosen by the reference's index within the field through getBoundsChecked; any other
        // field index gives null.
        switch (childRef.getFieldIndex()) {
        case FIELD_INDEX_OCCURRENCEDATA:
            return getBoundsChecked(getOccurrenceData(), childRef.getIndexInField());
        default:
            return null;
        }
    }
    
    /**
     * Replaces a list element in place. A child of the wrong type, or an index outside the list,
     * makes the cast or List.set throw, and that is reported as false instead.
     */
    @Override
    public boolean setChild(BTChildReference childRef, BTTreeNode newChild) {
        try {
            switch (childRef.getFieldIndex()) {
            case FIELD_INDEX_OCCURRENCEDATA:
                getOccurrenceData().set(childRef.getIndexInField(), (BTAssemblyDisplayStateOccurrenceData)newChild);
                return true;
            default:
                return false;
            }
        } catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException ex) {
            return false;
        }
    }
    
    @Override
    public boolean toNextReference(BTChildReference childRef) {
        // Advances the reference only if a next element exists. With three elements, index 1 moves
        // to 2 and returns true, while index 2 returns false and leaves the reference unchanged; a
        // negative index also returns false.
        switch (childRef.getFieldIndex()) {
        case FIELD_INDEX_OCCURRENCEDATA:
            if (childRef.getIndexInField() >= 0 && childRef.getIndexInField() + 1 < getOccurrenceData().size()) {
                childRef.setIndexInField(childRef.getIndexInField() + 1);
                return true;
            }
            return false;
        default:
            return false;
        }
    }
    
    @Override
    public List<? extends BTTreeNode> getChildListField(int fieldIndex) {
        switch (fieldIndex) {
        case FIELD_INDEX_OCCURRENCEDATA:
            return getOccurrenceData();
        default:
            return null;
        }
    }
    
    @Override
    public List<Integer> getChildListIndices() {
        return Collections.singletonList(FIELD_INDEX_OCCURRENCEDATA);
    }
    
    /**
     * Compares everything except the occurrence-data children: base data, name, microversion id
     * (two nulls count as equal) and foreign data id.
     */
    @Override
    public boolean nonChildDeepEquals(BTTreeNode otherNode) {
        if (!super.nonChildDeepEquals(otherNode))
            return false;
        final GBTAssemblyDisplayState lhs = this;
        final GBTAssemblyDisplayState rhs = (GBTAssemblyDisplayState)otherNode;
		if (!lhs.name_.equals(rhs.name_))
			return false;
		if (lhs.microversionId_ == null) {
			if (rhs.microversionId_ != null)
				return false;
		} else if (!lhs.microversionId_.deepEquals(rhs.microversionId_))
			return false;
		if (!lhs.foreignDataId_.equals(rhs.foreignDataId_))
			return false;
        return true;
    }
    
    /**
     * Lists the non-list fields that getChildField and setChildField handle; the occurrence list
     * is left out because it is reached through child references.
     */
    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        return Arrays.<Integer>asList(new Integer[] {
            FIELD_INDEX_NAME,
            FIELD_INDEX_MICROVERSIONID,
            FIELD_INDEX_FOREIGNDATAID});
    }
    
    @Override
    public BTFieldValue getChildField(int fieldIndex) {
    	switch (fieldIndex) {
        case FIELD_INDEX_NAME:
        	return new BTFieldValueString(getName());
        case FIELD_INDEX_MICROVERSIONID:
        	return new BTFieldValueObject(getMicroversionId());
        case FIELD_INDEX_FOREIGNDATAID:
        	return new BTFieldValueString(getForeignDataId());
        default:
            return null;
        }
    }
    
    /**
     * A value in the wrong wrapper type makes the cast throw ClassCastException, which is reported
     * as false. A null object value for the microversion id is accepted and clears it. A null
     * string inside a string wrapper makes the setter throw NullPointerException, which is not
     * caught here.
     */
    @Override
    public boolean setChildField(int fieldIndex, final BTFieldValue newValue) {
        try {
            switch (fieldIndex) {
            case FIELD_INDEX_NAME:
                setName(((BTFieldValueString)newValue).getValue());
                return true;
            case FIELD_INDEX_MICROVERSIONID:
                setMicroversionId((BTMicroversionId)((BTFieldValueObject)newValue).getValue());
                return true;
            case FIELD_INDEX_FOREIGNDATAID:
                setForeignDataId(((BTFieldValueString)newValue).getValue());
                return true;
            default:
                return false;
            }
        } catch (ClassCastException | IllegalArgumentException ex) {
            return false;
        }
    }
    
    /**
     * Like nonChildDeepEquals but also compares the occurrence list position by position: lists of
     * different length differ at once, and element i of each list must be deep-equal or both null.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage)
            return true;
        if (!super.deepEquals(otherMessage))
            return false;
        final GBTAssemblyDisplayState lhs = this;
        final GBTAssemblyDisplayState rhs = (GBTAssemblyDisplayState)otherMessage;
		if (!lhs.name_.equals(rhs.name_))
			return false;
		if (lhs.occurrenceData_.size() != rhs.occurrenceData_.size())
			return false;
		for (int i = 0; i < lhs.occurrenceData_.size(); i++) {
			final BTAssemblyDisplayStateOccurrenceData lhsElement = lhs.occurrenceData_.get(i);
			final BTAssemblyDisplayStateOccurrenceData rhsElement = rhs.occurrenceData_.get(i);
			if (lhsElement == null) {
				if (rhsElement != null)
					return false;
			} else if (!lhsElement.deepEquals(rhsElement))
				return false;
		}
		if (lhs.microversionId_ == null) {
			if (rhs.microversionId_ != null)
				return false;
		} else if (!lhs.microversionId_.deepEquals(rhs.microversionId_))
			return false;
		if (!lhs.foreignDataId_.equals(rhs.foreignDataId_))
			return false;
        return true;
    }
    
    /**
     * Checks the base first, then the microversion id when present, then that the occurrence list
     * holds no null entries; that check has to come before the loop because the loop calls a
     * method on every item.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        if (getMicroversionId() != null)
            getMicroversionId().verifyNoNullsInCollections();
        verifyNoNullsInCollection(getOccurrenceData(), OCCURRENCEDATA);
        for (BTAssemblyDisplayStateOccurrenceData item : getOccurrenceData())
            item.verifyNoNullsInCollections();
    }
    
    @Override
    public int getFirstChildField() {
        return FIELD_INDEX_OCCURRENCEDATA;
    }
    /**
     * Only the occurrence list is reported as order independent; every other field index gives
     * false.
     */
    @Override
    public boolean isOrderIndependentList(final int fieldIndex) {
        return (fieldIndex == FIELD_INDEX_OCCURRENCEDATA);
    }
    
/**
 * Subclass whose isUnknownClass returns true. Its clone keeps the Unknown2867 type, and its
 * deepEquals holds only for the same instance, so two separately created instances never compare
 * equal even with identical fields.
 */
public static final class Unknown2867 extends BTAssemblyDisplayState {
    @Override
    public Unknown2867 clone() {
        try (BTConstructionMode serializingMode = BTConstructionMode.setSerializing()) {
            Unknown2867 newObj = new Unknown2867();
            newObj.copyData(this);
            return newObj;
        }
    }
    
    @Override
    public boolean deepEquals(final BTSerializableMessage other) {
        return this == other; 
    }
    
    @Override
    public final boolean isUnknownClass() {
        return true;
    }
}
    
}
