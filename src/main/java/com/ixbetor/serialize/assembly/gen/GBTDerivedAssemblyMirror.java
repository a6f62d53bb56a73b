package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTDerivedAssemblyMirror;
import com.ixbetor.serialize.assembly.BTInstanceControlNode;
import com.ixbetor.serialize.assembly.BTMDerivedAssemblyMirrorFeature;
import com.ixbetor.serialize.assembly.BTParametricInstance;
import com.ixbetor.serialize.bsedit.gen.GBTMNode;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueInteger;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Assembly-instance message that adds one optional mirrorFeature child to the BTParametricInstance
 * fields. Reading, writing, copying and child traversal all treat that child as nullable.
 */
@SuppressWarnings("all")
public abstract class GBTDerivedAssemblyMirror extends BTParametricInstance {

    /**
     * The field index of the field mirrorFeature
     */
    public static final int FIELD_INDEX_MIRRORFEATURE = 17219584;

    /**
     * The name of the field mirrorFeature
     */
    public static final String MIRRORFEATURE = "mirrorFeature";

    private BTMDerivedAssemblyMirrorFeature mirrorFeature_ = null;

    /**
     * Map between GBT field names and the names they are represented by in the DOM Export.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String, String> myMap = new HashMap<String, String>();
        // Inherited export names are copied in first, so this map also covers every base-class
        // field.
        myMap.putAll(BTParametricInstance.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        myMap.put(MIRRORFEATURE, MIRRORFEATURE);

        // Wrapped read-only, since every caller shares this one static map.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(myMap);
    }

    /**
    * Default Constructor
    */
    protected GBTDerivedAssemblyMirror() {
        super();
    }
    
    
    public BTMDerivedAssemblyMirrorFeature getMirrorFeature() {
        return mirrorFeature_;
    }

    public BTDerivedAssemblyMirror setMirrorFeature(BTMDerivedAssemblyMirrorFeature mirrorFeature) {
        mirrorFeature_ = mirrorFeature;
        return (BTDerivedAssemblyMirror)this;
    }

    /**
     * This overridden method supports cloning.
     *
     * @return Returns the object cast as an BTDerivedAssemblyMirror.
     */
    @Override
    public BTDerivedAssemblyMirror clone() {
        // The construction mode stays set to serializing while the copy is built and filled. It is
        // restored when the block exits, including on an exception.
        try (final BTConstructionMode restorer = BTConstructionMode.setSerializing()) {
            final BTDerivedAssemblyMirror bt = new BTDerivedAssemblyMirror();
            bt.copyData(this);
            return bt;
        }
    }

    /**
     * This overridden method supports copyData().
     *
     * @param dataHost the object whose data will be copied.
     */
    @Override
    public void copyData(BTSerializableMessage dataHost) {
        // Base fields are copied before this class's own field.
        super.copyData(dataHost);
        // Throws ClassCastException if dataHost is not a GBTDerivedAssemblyMirror.
        final GBTDerivedAssemblyMirror myHost = (GBTDerivedAssemblyMirror)dataHost;
        
        if (myHost.mirrorFeature_ != null) {
            // The child is cloned, so the copy and the source never share one feature object. A
            // null source leaves null.
            mirrorFeature_ = myHost.mirrorFeature_.clone();
        } else {
            mirrorFeature_ = null;
        }
    }
 
    /**
     * This overridden method supports deserialization.
     *
     * @param stream the BTInputStream from which to read the data.
     */
    @Override
    public void readData(BTInputStream stream) throws IOException {
        // This class's own section is always read first, ahead of any base-class section.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            boolean readParametricInstance = false;
            boolean readInstanceBase = false;
            boolean readMNode = false;
            boolean readCacheableTreeNode = false;
            boolean readTreeNode = false;
            // Class ids of the base classes
            for (int classId = stream.enterClass(); classId != 0; classId = stream.enterClass()) {
                switch (classId) {
                    case 2641: 
                        GBTParametricInstance.readDataNonpolymorphic(stream, this);
                        readParametricInstance = true;
                        break;
                    case 2263: 
                        GBTInstanceBase.readDataNonpolymorphic(stream, this);
                        readInstanceBase = true;
                        break;
                    case 19: 
                        GBTMNode.readDataNonpolymorphic(stream, this);
                        readMNode = true;
                        break;
                    case 36: 
                        GBTCacheableTreeNode.readDataNonpolymorphic(stream, this);
                        readCacheableTreeNode = true;
                        break;
                    case 20: 
                        GBTTreeNode.readDataNonpolymorphic(stream, this);
                        readTreeNode = true;
                        break;
                    default: 
                        // An unrecognised class id is skipped by closing its section, so a stream
                        // with extra bases still reads.
                        stream.exitClass();
                }
            }
            // Any base whose section never appeared is given its defaults, so no field keeps a
            // value from an earlier read.
            if (!readParametricInstance) {
                GBTParametricInstance.initNonpolymorphic(this);
            }
            if (!readInstanceBase) {
                GBTInstanceBase.initNonpolymorphic(this);
            }
            if (!readMNode) {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!readCacheableTreeNode) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!readTreeNode) {
                GBTTreeNode.initNonpolymorphic(this);
            }
            return;
        }
        // Without flexible base classes, each base section is read unconditionally in this fixed
        // order. Reordering these calls would misread the stream.
        GBTParametricInstance.readDataNonpolymorphic(stream, this);
        GBTInstanceBase.readDataNonpolymorphic(stream, this);
        GBTMNode.readDataNonpolymorphic(stream, this);
        GBTCacheableTreeNode.readDataNonpolymorphic(stream, this);
        GBTTreeNode.readDataNonpolymorphic(stream, this);
    }
    
    /**
     * Reads the fields declared by this class.
     *
     * @param stream the BTInputStream from which to read the data.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTDerivedAssemblyMirror bt) throws IOException {
        // An absent field resets mirrorFeature to null rather than keeping an old value.
        if (stream.enterField(MIRRORFEATURE, 0, (byte)11)) {
            stream.enterObject();
            bt.mirrorFeature_ = stream.readPolymorphic(BTMDerivedAssemblyMirrorFeature.class, true);
            stream.exitObject();
            stream.exitField();
        } else {
            bt.mirrorFeature_ = null;
        }
        // Closes this class's section whether or not the field was present.
        stream.exitClass();
    }

    /**
     * Default for this class's field when its section is missing from the stream.
     */
    protected static void initNonpolymorphic(GBTDerivedAssemblyMirror bt) {
        bt.mirrorFeature_ = null;
    }
 
    /**
     * This overridden method supports serialization.
     *
     * @param stream the BTOutputStream to which to write the data.
     */
    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }
    
    /**
     * Writes the fields declared by this class, followed by those of the base classes.
     *
     * @param stream the BTOutputStream to which to write the data.
     * @param writeAsBlobClass if true, enters the class id of this class before writing the fields.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTDerivedAssemblyMirror bt, boolean writeAsBlobClass) throws IOException {
        if (writeAsBlobClass) {
            stream.enterClass(4204);
        }
        
        // Write the field mirrorFeature
        if (bt.mirrorFeature_ != null || stream.isExportMode()) { /* skip null if not exporting */
            stream.enterField(MIRRORFEATURE, 0, (byte)11);
            stream.enterObject(true);
            stream.writePolymorphic(bt.mirrorFeature_);
            stream.exitObject();
            stream.exitField();
        }
        stream.exitClass();
        // Base sections follow this class's own section, each entered with its class id.
        GBTParametricInstance.writeDataNonpolymorphic(stream, bt, true);
        // Only the top-level call from writeData emits this trailing exitClass after the base
        // sections.
        if (!writeAsBlobClass) {
            stream.exitClass();
        }
        
    }
    
    /**
     * Returns the child found at the given reference.
     *
     * @param childRef - The BTChildReference of the child to get.
     *
     * @return The child requested, or null if childRef cannot be resolved to a child.
     */
    @Override
    public BTTreeNode getChild(BTChildReference childRef) {
        int fieldIndex = childRef.getFieldIndex();
        switch (fieldIndex) {
            // The instanceControlNodes list, read through getBoundsChecked with the index from the
            // reference.
            case 10817536: {
                final List<BTInstanceControlNode> fieldToGet = getInstanceControlNodes();
                return getBoundsChecked(fieldToGet, childRef.getIndexInField());
            }
            case FIELD_INDEX_MIRRORFEATURE: 
                return getMirrorFeature();
        }
        return null;
    }
    
    /**
     * Sets the correct child member variable within the reference object to the provided child object.
     *
     * @param childRef - The BTChildReference of the child to set.
     * @param childObject - The object to set into the reference object.
     *
     * @return true if the setChild operation was successful, false otherwise.
     */
    @Override
    public boolean setChild(BTChildReference childRef, BTTreeNode childObject) {
        // A wrong child type or a bad list index yields false instead of an exception.
        try {
            boolean succeeded = false;
            int fieldIndex = childRef.getFieldIndex();
            switch (fieldIndex) {
                case 10817536: {
                    final List<BTInstanceControlNode> fieldToSet = getInstanceControlNodes();
                    // Replaces the element at that index; it never grows the list.
                    fieldToSet.set(childRef.getIndexInField(), (BTInstanceControlNode)childObject);
                    succeeded = true;
                    break;
                }
                case FIELD_INDEX_MIRRORFEATURE: 
                    setMirrorFeature((BTMDerivedAssemblyMirrorFeature)childObject);
                    succeeded = true;
                    break;
            }
            return succeeded;
        } catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
            return false;
        }
    }
    
    /**
     * Updates the child reference data to point to next reference.
     *
     * @param nextRef - a reference to the child to get. This reference will be updated to point
     *                  at the next reference.
     *
     * @return true if nextRef was sucessfully updated, false otherwise.
     */
    @Override
    public boolean toNextReference(BTChildReference nextRef) {
        // Traversal order is mirrorFeature first, then each entry of the instanceControlNodes
        // list.
        boolean fetchedChild = true;
        int fieldIndex = nextRef.getFieldIndex();
        switch (fieldIndex) {
            case 10817536: 
                // Advances one element at a time; a negative index or the last element ends the
                // list. With 3 nodes, index 1 moves to 2, and index 2 returns false.
                if (nextRef.getIndexInField() >= 0 &&
                    nextRef.getIndexInField() + 1 < getInstanceControlNodes().size()) {
                    nextRef.setIndexInField(nextRef.getIndexInField() + 1);
                } else {
                    fetchedChild = false;
                }
                break;
            case FIELD_INDEX_MIRRORFEATURE: 
                // Moves from mirrorFeature to the list field, starting at its first element.
                nextRef.setFieldIndex(10817536);
                nextRef.setIndexInField(0);
                break;
            default: 
                fetchedChild = false;
        }
        return fetchedChild;
    }
        
    /**
     * Returns the list field at fieldIndex
     *
     * @param fieldIndex - the field index of the list field.
     *
     * @return - the storage list, if the provided fieldIndex is not a list field index, the return
     *           value will be null.
     */
    @Override
    public List<? extends BTTreeNode> getChildListField(int fieldIndex) {
        switch(fieldIndex) {
            case 10817536: 
                return getInstanceControlNodes();
        }
        return null;
    }
    
    /**
     * @return
     *         A list containing the field indices of the child list fields.
     */
    @Override
    public List<Integer> getChildListIndices() {
        return Collections.singletonList(10817536);
    }

    /**
     * @return A list containing the field indices of the changeable fields.
     */
    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        // The version field is listed as changeable alongside mirrorFeature, though it is not a
        // child node.
        return Arrays.asList(FIELD_INDEX_MIRRORFEATURE, 9269249);
    }
        
    /**
     * Returns the field associated with the provided fieldIndex.
     *
     * @param fieldIndex the index of the field to get
     *
     * @return - the field corresponding to the provided index, if the provided fieldIndex is
     *           not a field index, the return value will be null.
     */
    @Override
    public BTFieldValue getChildField(int fieldIndex) {
        switch(fieldIndex) {
            case FIELD_INDEX_MIRRORFEATURE: 
                // A new wrapper object is built on each call.
                return new BTFieldValueObject(getMirrorFeature());
            case 9269249:
            	return new BTFieldValueInteger(getVersion());
        }
        return null;
    }
    
    /**
     * Sets the field associated with the provided fieldIndex.
     *
     * @param fieldIndex the index of the field to set
     * @param fieldValue the value to set the field to
     *
     * @return true if the field was successfully set, otherwise false.
     */
    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue fieldValue) {
        // An unknown field index returns false. A value of the wrong wrapper type is caught below.
        try {
            switch(fieldIndex) {
                case FIELD_INDEX_MIRRORFEATURE:
                    setMirrorFeature((BTMDerivedAssemblyMirrorFeature)((BTFieldValueObject)fieldValue).getValue());
                    return true;
                case 9269249:
                	setVersion(((BTFieldValueInteger)fieldValue).getValue());
                	return true;
            }
            return false;
        } catch (ClassCastException | IllegalArgumentException e) {
            // Something was broken with the field, so it was not legal and therefore we
            // do not set the field ourselves.
            return false;
        }
    }
        
    /**
     * A method used to compare two BTSerializable for deep equality.
     *
     * @param obj  object to compare.
     *
     * @return     true if this and obj are equal, false otherwise.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage obj) {
        if (this == obj)
            return true;
        // Base fields are compared first; this class only adds the mirrorFeature check.
        if (!super.deepEquals(obj))
            return false;

        final GBTDerivedAssemblyMirror other = (GBTDerivedAssemblyMirror)obj;
        
        // A null mirrorFeature matches only another null.
        if (mirrorFeature_ == null) {
            if (other.mirrorFeature_ != null)
                return false;
        }
        else if (!mirrorFeature_.deepEquals(other.mirrorFeature_))
            return false;
        return true;
    }

    /**
    * Throws exception if there are null objects in collection fields.
    */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();

        // A null mirrorFeature is allowed; only a present child is checked.
        if (getMirrorFeature() != null) {
            getMirrorFeature().verifyNoNullsInCollections();
        }
    }

    /**
    * @return
    *         The lowest indexed child field of this feature. Fields must be traversed in order from
    *         lowest index to highest.
    */
    @Override
    public int getFirstChildField() {
        // Traversal starts at mirrorFeature, and toNextReference then moves on to the
        // instanceControlNodes list.
        return FIELD_INDEX_MIRRORFEATURE;
    }
    
    /**
     * Subclass whose isUnknownClass reports true. Its clone keeps the Unknown4204 type.
     */
    public static final class Unknown4204 extends BTDerivedAssemblyMirror {
        @Override
        public Unknown4204 clone() {
            try (final BTConstructionMode restorer = BTConstructionMode.setSerializing()) {
                final Unknown4204 bt = new Unknown4204();
                bt.copyData(this);
                return bt;
            }
        }
        
        @Override
        public boolean deepEquals(final BTSerializableMessage obj) {
            // Identity only: two distinct instances never compare equal, even with identical data.
            return this == obj;
        }

        /**
         * @return true.
         */
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

    }

}
