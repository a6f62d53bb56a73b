/*
 * Holds an occurrence object, a hidden flag and a list of feature entries as a serializable tree
 * node, and moves them to and from streams. writeDataNonpolymorphic writes this class's fields and
 * then hands off to the tree-node base through GBTTreeNode. readData reads this class's section
 * first and then the base section, filling in defaults for anything the stream omits. Only
 * featureData is treated as a child list, through getChild, setChild and toNextReference.
 * occurrence and isHidden are non-child data: getChildField and setChildField edit them, and
 * nonChildDeepEquals compares them.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyDisplayStateFeatureOccurrenceData;
import com.ixbetor.serialize.assembly.BTAssemblyDisplayStateOccurrenceData;
import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated Constants for BTAssemblyDisplayStateOccurrenceData
 */
public abstract class GBTAssemblyDisplayStateOccurrenceData extends com.ixbetor.serialize.tree.BTTreeNode
{
    /**
     * getChildField, setChildField and the child-reference methods match the FIELD_INDEX_* values
     * against their ids. The stream itself identifies each field by the ordinal 0, 1 or 2 passed
     * to enterField.
     */
    public static final String FEATUREDATA = "featureData";
    public static final int FIELD_INDEX_FEATUREDATA = 12640258;
    public static final String ISHIDDEN = "isHidden";
    public static final int FIELD_INDEX_ISHIDDEN = 12640257;
    public static final String OCCURRENCE = "occurrence";
    public static final int FIELD_INDEX_OCCURRENCE = 12640256;
    
    /**
    * It helps with remapping field names for the serialization used in export mode.
    */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Starts from the tree-node base mapping and maps each of this class's three field names to
     * itself, so export mode keeps their names; the finished map is read-only.
     */
    static
    {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(FEATUREDATA, FEATUREDATA);
        map.put(OCCURRENCE, OCCURRENCE);
        map.put(ISHIDDEN, ISHIDDEN);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * These defaults match initNonpolymorphic and the absent-field branches of
     * readDataNonpolymorphic. Outside export mode writeDataNonpolymorphic skips a field at its
     * default, so an unset field reads back as the same value.
     */
    private BTOccurrence occurrence_ = null;
    private boolean isHidden_ = false;
    private List<BTAssemblyDisplayStateFeatureOccurrenceData> featureData_ = new ArrayList<BTAssemblyDisplayStateFeatureOccurrenceData>();

    protected GBTAssemblyDisplayStateOccurrenceData()
    {
        super();
    }

    protected GBTAssemblyDisplayStateOccurrenceData(BTObjectId nodeId)
    {
        super(nodeId);
    }

    public BTOccurrence getOccurrence()
    {
        return occurrence_;
    }
    
    /**
     * Setters store the value as given and return this object cast to the concrete subclass, so
     * calls can be chained.
     */
    public BTAssemblyDisplayStateOccurrenceData setOccurrence(BTOccurrence value)
    {
        occurrence_ = value;
        return (BTAssemblyDisplayStateOccurrenceData)this;
    }
    
    public boolean getIsHidden()
    {
        return isHidden_;
    }
    
    public BTAssemblyDisplayStateOccurrenceData setIsHidden(boolean value)
    {
        isHidden_ = value;
        return (BTAssemblyDisplayStateOccurrenceData)this;
    }
    
    public List<BTAssemblyDisplayStateFeatureOccurrenceData> getFeatureData()
    {
        // Returns the stored list itself, so a caller's changes to it change this object's data.
        return featureData_;
    }
    
    public BTAssemblyDisplayStateOccurrenceData setFeatureData(List<BTAssemblyDisplayStateFeatureOccurrenceData> value)
    {
        // The given list is kept without copying. null is refused because deepEquals,
        // verifyNoNullsInCollections and the child-reference methods call it without a null check.
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        featureData_ = value;
        return (BTAssemblyDisplayStateOccurrenceData)this;
    }
    
    @Override
    public BTAssemblyDisplayStateOccurrenceData setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTAssemblyDisplayStateOccurrenceData)this;
    }
        
    /**
     * Create a new copy of this object.  All the data is copied
     */
    @Override
    public BTAssemblyDisplayStateOccurrenceData clone()
    {
        // The new instance is built and filled while a serializing construction mode is held;
        // try-with-resources closes that mode when the method returns.
        try (BTConstructionMode setMode = BTConstructionMode.setSerializing()) {
            BTAssemblyDisplayStateOccurrenceData result = new BTAssemblyDisplayStateOccurrenceData();
            result.copyData(this);
            return result;
        }
    }

    /**
     * Copies the member data from one object to another.
     */
    @Override
    public void copyData(BTSerializableMessage copy)
    {
        // Base data is copied first. copy must be of this class or the cast throws
        // ClassCastException. occurrence is cloned rather than shared, a null occurrence stays
        // null, and featureData goes through the inherited cloneList helper.
        super.copyData(copy);
        GBTAssemblyDisplayStateOccurrenceData other = (GBTAssemblyDisplayStateOccurrenceData)copy;
        if(other.occurrence_ != null)
        {
            occurrence_ = other.occurrence_.clone();
        }
        else
        {
            occurrence_ = null;
        }
        isHidden_ = other.isHidden_;
        featureData_ = cloneList((List<BTAssemblyDisplayStateFeatureOccurrenceData>)other.featureData_);
    }

    /**
     * Reads in a class from an input stream.
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in)  throws IOException
    {
        // This class's own section is read first, and readDataNonpolymorphic ends by leaving it
        // with exitClass.
        readDataNonpolymorphic(in, this);
        // With flexible base classes the base section may be missing, or other sections may come
        // around it. Each section the stream offers is handled in this loop until enterClass
        // returns 0.
        if (in.supportsFlexibleBaseClasses()) {
            boolean initializationOccurred = false;
            for (;;) {
                switch (in.enterClass()) {
                    case 0:
                        // If no tree-node section arrived, its fields are reset to defaults rather
                        // than keeping whatever the object held before.
                        if (!initializationOccurred) {
                            GBTTreeNode.initNonpolymorphic(this);
                        }
                        return;
                    // Section 20 carries the tree-node base data.
                    case 20:
                        initializationOccurred = true;
                        GBTTreeNode.readDataNonpolymorphic(in, this);
                        break;
                    // A section of any other class is skipped by leaving it at once.
                    default:
                        in.exitClass();
                }
            }
        } else {
            // Without flexible base classes the tree-node section is read directly, with no loop.
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Reads all non-polymorphic data for this class without entering/exiting the class
     */
    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream in,
                                                 final GBTAssemblyDisplayStateOccurrenceData thisObj)  throws IOException
    {
        // Each enterField call passes the field name, its ordinal and a type tag byte, and returns
        // false when the stream lacks that field. The else branch then applies the default, which
        // matches what the writer omits.
        if (in.enterField("occurrence", 0, (byte)11)) {
            in.enterObject();
            thisObj.occurrence_ = in.readPolymorphic(BTOccurrence.class, true);
            in.exitObject();
            in.exitField();
        } else {
            thisObj.occurrence_ = null;
        }
        if (in.enterField("isHidden", 1, (byte)0)) {
            thisObj.isHidden_ = in.readBoolean();
            in.exitField();
        } else {
            thisObj.isHidden_ = false;
        }
        if (in.enterField("featureData", 2, (byte)9)) {
            // enterArray returns the element count, which presizes the list. Example: a count of 3
            // gives three enterObject/readPolymorphic/exitObject rounds.
            int fdSize = in.enterArray();
            List<BTAssemblyDisplayStateFeatureOccurrenceData> fd_ = new ArrayList<BTAssemblyDisplayStateFeatureOccurrenceData>(fdSize);
            for (int i = 0; i < fdSize; i++) {
                in.enterObject();
                fd_.add(in.readPolymorphic(BTAssemblyDisplayStateFeatureOccurrenceData.class, true));
                in.exitObject();
            }
            thisObj.featureData_ = fd_;
            in.exitArray();
            in.exitField();
        } else {
            thisObj.featureData_ = new ArrayList<BTAssemblyDisplayStateFeatureOccurrenceData>();
        }
        in.exitClass();
    }

    /**
     * Resets all three fields to the same values a freshly constructed object has.
     */
    protected static void initNonpolymorphic(final GBTAssemblyDisplayStateOccurrenceData thisObj)
    {
        thisObj.occurrence_ = null;
        thisObj.isHidden_ = false;
        thisObj.featureData_ = new ArrayList<BTAssemblyDisplayStateFeatureOccurrenceData>();
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(final com.ixbetor.serialize.util.BTOutputStream out,
                                                  final GBTAssemblyDisplayStateOccurrenceData thisObj,
                                                  boolean enterExitBaseClass) throws IOException
    {
        // The flag is true when this runs as the base of another class, and this class's section
        // is then opened with type number 3086. From writeData it is false, and no section is
        // opened here.
        if (enterExitBaseClass) {
            out.enterClass(3086);
        }
        // Outside export mode a field is written only when it differs from its default (null,
        // false or an empty list). Export mode writes all three fields, so occurrence can be
        // written as null.
        if(thisObj.occurrence_ != null || out.isExportMode())
        {
            out.enterField("occurrence", 0, (byte)11);
            out.enterObject(true);
            out.writePolymorphic(thisObj.occurrence_);
            out.exitObject();
            out.exitField();
        }
        if(thisObj.isHidden_ != false || out.isExportMode())
        {
            out.enterField("isHidden", 1, (byte)0);
            out.writeBoolean(thisObj.isHidden_);
            out.exitField();
        }
        if((thisObj.featureData_ != null && !thisObj.featureData_.isEmpty()) || out.isExportMode())
        {
            out.enterField("featureData", 2, (byte)9);
            // The array frame carries the list size ahead of the elements. Example: two entries
            // give enterArray(2) followed by two object frames.
            out.enterArray(thisObj.featureData_.size());
            for(int i0 = 0; i0 < thisObj.featureData_.size(); i0++)
            {
                out.enterObject(true);
                out.writePolymorphic(thisObj.featureData_.get(i0));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // Closes this class's section before the tree-node data is written, with
        // enterExitBaseClass set to true for that call.
        out.exitClass();
        GBTTreeNode.writeDataNonpolymorphic(out, thisObj, true);
        // For a top-level write, one more exitClass follows the base data.
        if (!enterExitBaseClass) out.exitClass();
    }

    /**
     * Returns the child (descendant) object referenced by child.
     */
    @Override
    public BTTreeNode getChild(BTChildReference child)
    {
        // featureData is the only child list, so any other index, occurrence's included, yields
        // null. The reference's index is passed on to getBoundsChecked unchanged.
        switch (child.getFieldIndex()) {
            case FIELD_INDEX_FEATUREDATA:
                return getBoundsChecked(getFeatureData(), child.getIndexInField());
            default:
                return null;
        }
    }

    /**
     * Sets the child (descendant) object referenced by child with node.  Requires
     * that a child object is replacable by its non-child data (i.e. this can only
     * be used if the object is an immediate child of this object).
     */
    @Override
    public boolean setChild(final BTChildReference child, final BTTreeNode node)
    {
        try {
            switch (child.getFieldIndex()) {
                case FIELD_INDEX_FEATUREDATA:
                    // Replaces an existing entry in place, so the list cannot grow through this
                    // method. An index outside 0..size-1 makes List.set throw, and a node of
                    // another type fails the cast; both end as false.
                    getFeatureData().set(child.getIndexInField(),(BTAssemblyDisplayStateFeatureOccurrenceData)node);
                    return true;
                default:
                    return false;
            }
        } catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
            return false;
        }
    }

    /**
     * Modifies the child reference to refer to the next child reference.
     *
     * Returns true if the next reference was set and false if not.
     */
    @Override
    public boolean toNextReference(BTChildReference child)
    {
        switch (child.getFieldIndex()) {
            case FIELD_INDEX_FEATUREDATA:
                // Moves only within the list. Example: with 3 entries, index 1 becomes 2 and
                // returns true, but index 2 stays put and returns false because 3 is not below 3.
                // A negative index also returns false.
                if (child.getIndexInField() >= 0 &&
                    child.getIndexInField() + 1 < this.getFeatureData().size()) {
                    child.setIndexInField(child.getIndexInField() + 1);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Returns the List of children (descendants) at the indicated field index.
     */
    @Override
    public List<? extends BTTreeNode> getChildListField(int fieldIndex)
    {
        switch (fieldIndex) {
            case FIELD_INDEX_FEATUREDATA:
                return getFeatureData();
            default:
                return null;
        }
    }

    /**
     * Returns the field indices of all child lists.
     */
    @Override
    public List<Integer> getChildListIndices()
    {
        // Matches getChildListField, which returns a list only for this index.
        return Collections.singletonList((Integer)FIELD_INDEX_FEATUREDATA);
    }


    @Override
    public boolean nonChildDeepEquals(BTTreeNode otherNode)
    {
        // Only occurrence and isHidden are compared here; featureData entries, being children, are
        // not. otherNode must be of this class or the cast throws.
        if (!super.nonChildDeepEquals(otherNode)) {
            return false;
        }
 
        GBTAssemblyDisplayStateOccurrenceData other = (GBTAssemblyDisplayStateOccurrenceData)otherNode;
        if (this.occurrence_ == null) {
            if (other.occurrence_ != null) {
                return false;
            }
        } else if (!this.occurrence_.deepEquals(other.occurrence_)) {
            return false;
        }
        if (this.isHidden_ != other.isHidden_) {
            return false;
        }
        return true;
    }

    /**
     * This function is implemented by nodes that can be modified by the user.
     * It returns the field indices of fields that can be accessed via getChildField and setChildField.
     */
    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // These two ids are the ones getChildField and setChildField accept, so featureData cannot
        // be edited through them.
        return Arrays.<Integer>asList(
            FIELD_INDEX_OCCURRENCE,FIELD_INDEX_ISHIDDEN);
    }

    /**
     * This function is implemented by nodes that can be modified by the user.
     * It returns the value of the field with the given field index.
     */
    @Override
    public BTFieldValue getChildField(int id)
    {
        switch (id) {
            case FIELD_INDEX_OCCURRENCE:
                return new BTFieldValueObject(getOccurrence());
            case FIELD_INDEX_ISHIDDEN:
                return new BTFieldValueBoolean(getIsHidden());
            default:
                return null;
        }
    }

    @Override
    public boolean setChildField(int id , BTFieldValue fieldContents)
    {
        // A value wrapped in the wrong BTFieldValue subtype, or an object that is not a
        // BTOccurrence, fails a cast. That failure, like an IllegalArgumentException, is reported
        // as false instead of thrown.
        try {
            switch (id) {
                case FIELD_INDEX_OCCURRENCE:
                    setOccurrence((BTOccurrence)((BTFieldValueObject)fieldContents).getValue());
                    return true;
                case FIELD_INDEX_ISHIDDEN:
                    setIsHidden(((BTFieldValueBoolean)fieldContents).getValue());
                    return true;
                default:
                    return false;
            }
        }
        catch (ClassCastException | IllegalArgumentException ex) {
            return false;
        }
    }

    /**
     * Compares all member data to determine if they are logically
     * the same.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage copy)
    {
        if (this == copy) {
            return true;
        }
        if (!super.deepEquals(copy)) {
            return false;
        }
        GBTAssemblyDisplayStateOccurrenceData other = (GBTAssemblyDisplayStateOccurrenceData)copy;
        if (this.occurrence_ == null) {
            if (other.occurrence_ != null) {
                return false;
            }
        } else if (!this.occurrence_.deepEquals(other.occurrence_)) {
            return false;
        }
        if (this.isHidden_ != other.isHidden_) {
            return false;
        }
        // Unlike nonChildDeepEquals, this also compares featureData. Lists of different lengths
        // differ; otherwise entries are paired by position, and a null entry matches only null.
        // Example: [a, b] and [b, a] are unequal.
        int featureDataSize = other.featureData_.size();
        if (this.featureData_.size() != featureDataSize) {
            return false;
        }
        for (int i = 0; i < featureDataSize; i++) {
            BTAssemblyDisplayStateFeatureOccurrenceData thisFeatureData = this.featureData_.get(i);
            BTAssemblyDisplayStateFeatureOccurrenceData otherFeatureData = other.featureData_.get(i);
            if (thisFeatureData == null) {
                if (otherFeatureData != null) {
                    return false;
                }
            } else if (!thisFeatureData.deepEquals(otherFeatureData)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Generally this will be overridden to at least call the super class function.
     * The function will then compare collections within its class and call
     * verifyNoNullsInCollections on non-Collection members if they are not null.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // occurrence is checked only when set. Every featureData element must be non-null and is
        // checked in turn.
        if (this.getOccurrence() != null) {
            this.getOccurrence().verifyNoNullsInCollections();
        }
        verifyNoNullsInCollection(this.getFeatureData(), FEATUREDATA);
        for (BTAssemblyDisplayStateFeatureOccurrenceData item : this.getFeatureData()) {
            item.verifyNoNullsInCollections();
        }
    }

    @Override
    public int getFirstChildField()
    {
        // Reports featureData, the only child list, as the first child field.
        return FIELD_INDEX_FEATUREDATA;
    }

    /**
     * Stands in for type number 3086 when it is read as an unknown class.
     */
    public static final class Unknown3086 extends BTAssemblyDisplayStateOccurrenceData {
        @Override
        public Unknown3086 clone()
        {
            // The copy is made as an Unknown3086, so it keeps reporting itself as an unknown
            // class.
            try (BTConstructionMode setMode = BTConstructionMode.setSerializing()) {
                Unknown3086 result = new Unknown3086();
                result.copyData(this);
                return result;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage copy)
        {
            // An unknown-class instance equals only itself, even against another instance holding
            // identical data.
            return this == copy;
        }
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
