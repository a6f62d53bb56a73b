/*
 * Stores an assembly's simulation setup as a tree node: a list of loads, a list of simulations,
 * and a contact-behaviour enum that defaults to MATES_ONLY. Serialization writes these three
 * fields as the class's own section and then the base-class sections; on reading, the base-class
 * sections may arrive in any order when the stream supports flexible base classes. Tree traversal
 * sees the two lists as child fields under FIELD_INDEX_LOADS and FIELD_INDEX_SIMULATIONS, visiting
 * loads first. The enum is the only non-child field, and it can be read and set as a string.
 * deepEquals compares the lists element by element, while nonChildDeepEquals compares only the
 * enum.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblySimulation;
import com.ixbetor.serialize.assembly.BTAssemblySimulationData;
import com.ixbetor.serialize.assembly.BTMLoad;
import com.ixbetor.serialize.bsedit.BTMNode;
import com.ixbetor.serialize.bsedit.gen.GBTMNode;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTAssemblySimulationData extends com.ixbetor.serialize.bsedit.BTMNode 
{
    
    public static final String LOADS = "loads";
    public static final String CONTACTBEHAVIOR = "contactBehavior";
    public static final String SIMULATIONS = "simulations";
    /**
     * Built once in the static block and wrapped as unmodifiable.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Starts with empty mutable lists and MATES_ONLY, the same values the reader and
     * initNonpolymorphic assign when the fields are absent.
     */
    protected GBTAssemblySimulationData () {
        loads_ = new ArrayList<com.ixbetor.serialize.assembly.BTMLoad>();
        simulations_ = new ArrayList<com.ixbetor.serialize.assembly.BTAssemblySimulation>();
        contactBehavior_ = GBTSimulationContactBehavior.MATES_ONLY;
    }
    
    /**
     * getLoads hands out the stored list itself, so edits through it change this node; setLoads
     * stores the caller's list without copying it and rejects null.
     */
    private List<com.ixbetor.serialize.assembly.BTMLoad> loads_;
    public List<com.ixbetor.serialize.assembly.BTMLoad> getLoads() {
        return loads_;
    }
    
    public BTAssemblySimulationData setLoads(List<com.ixbetor.serialize.assembly.BTMLoad> loads) {
        if ((loads == null)) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        loads_ = loads;
        return (BTAssemblySimulationData)this;
    }
    
    /**
     * Same sharing rules as loads: the getter returns the stored list and the setter keeps the
     * caller's list.
     */
    private List<com.ixbetor.serialize.assembly.BTAssemblySimulation> simulations_;
    public List<com.ixbetor.serialize.assembly.BTAssemblySimulation> getSimulations() {
        return simulations_;
    }
    
    public BTAssemblySimulationData setSimulations(List<com.ixbetor.serialize.assembly.BTAssemblySimulation> simulations) {
        if ((simulations == null)) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        simulations_ = simulations;
        return (BTAssemblySimulationData)this;
    }
    
    /**
     * The binary writer encodes this value by ordinal, so reordering the
     * GBTSimulationContactBehavior constants changes the numbers that are written.
     */
    private GBTSimulationContactBehavior contactBehavior_;
    public GBTSimulationContactBehavior getContactBehavior() {
        return contactBehavior_;
    }
    
    public BTAssemblySimulationData setContactBehavior(GBTSimulationContactBehavior contactBehavior) {
        if ((contactBehavior == null)) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        contactBehavior_ = contactBehavior;
        return (BTAssemblySimulationData)this;
    }
    
    
    @Override
    public BTAssemblySimulationData setNodeId(com.ixbetor.serialize.util.BTObjectId nodeId) {
        super.setNodeId(nodeId);
        return (BTAssemblySimulationData)this;
    }
    
    /**
     * Override clone to make the return type match this class
     * @return BTAssemblySimulationData
     */
    @Override
    public BTAssemblySimulationData clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
        BTAssemblySimulationData copiedMessage = new BTAssemblySimulationData();
        copiedMessage.copyData(this);
        return copiedMessage;
        }
    }
    
    /**
     * Copies the fields of otherMessage into this object, cloning the lists.
     * @param otherMessage message to copy from
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
        super.copyData(otherMessage);
        // otherMessage must be a GBTAssemblySimulationData, or the cast throws after
        // super.copyData has already run. The enum reference can be shared because enum constants
        // are single instances.
        GBTAssemblySimulationData fromMsg = (GBTAssemblySimulationData)otherMessage;
        loads_ = cloneList(fromMsg.loads_);
        simulations_ = cloneList(fromMsg.simulations_);
        contactBehavior_ = fromMsg.contactBehavior_;
    }
    
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws java.io.IOException {
        // Reads this class's own fields first; the base-class sections follow, either tagged in
        // any order or in a fixed order.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            // Base classes may come in any order; those not present get their defaults
            boolean seenBaseClass0 = false;
            boolean seenBaseClass1 = false;
            boolean seenBaseClass2 = false;
            int classIndex;
            // Loops until enterClass returns 0. Unknown indices are skipped with exitClass, and
            // base classes not seen get their init defaults after the loop.
            while((classIndex = stream.enterClass()) != 0) {
                switch (classIndex) {
                    case 19: {
                        GBTMNode.readDataNonpolymorphic(stream, this);
                        seenBaseClass0 = true;
                        break;
                    }
                    case 36: {
                        GBTCacheableTreeNode.readDataNonpolymorphic(stream, this);
                        seenBaseClass1 = true;
                        break;
                    }
                    case 20: {
                        GBTTreeNode.readDataNonpolymorphic(stream, this);
                        seenBaseClass2 = true;
                        break;
                    }
                    default: {
                        stream.exitClass();
                        break;
                    }
                }
            }
            // Example: if only the 19 section arrives, GBTCacheableTreeNode and GBTTreeNode are
            // set to defaults while GBTMNode keeps what was read.
            if (!seenBaseClass0) {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!seenBaseClass1) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!seenBaseClass2) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // With no class tags, these reads must follow the written order exactly.
            GBTMNode.readDataNonpolymorphic(stream, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(stream, this);
            GBTTreeNode.readDataNonpolymorphic(stream, this);
        }
    }
    
    /**
     * Each field is looked up by name and number. A missing field gets the same default as the
     * constructor, so lists the writer skipped because they were empty read back as empty lists.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, GBTAssemblySimulationData messageData) throws java.io.IOException {
        if (stream.enterField("loads", 0, (byte)9)) {
            int numElements1 = stream.enterArray();
            // Presized to the element count read from the stream. Each element is read
            // polymorphically inside its own object scope, so subclasses of BTMLoad keep their
            // concrete type.
            List<com.ixbetor.serialize.assembly.BTMLoad> values1 = new ArrayList<com.ixbetor.serialize.assembly.BTMLoad>(numElements1);
            for(int index1 = 0; index1 < numElements1; index1++) {
                stream.enterObject();
                BTMLoad value = stream.readPolymorphic(com.ixbetor.serialize.assembly.BTMLoad.class, true);
                stream.exitObject();
                values1.add(value);
            }
            // Replaces the field with a new list rather than merging into the existing one.
            messageData.loads_ = values1;
            stream.exitArray();
            stream.exitField();
        } else {
            messageData.loads_ = new ArrayList<com.ixbetor.serialize.assembly.BTMLoad>();
        }
        
        if (stream.enterField("simulations", 1, (byte)9)) {
            int numElements2 = stream.enterArray();
            List<com.ixbetor.serialize.assembly.BTAssemblySimulation> values2 = new ArrayList<com.ixbetor.serialize.assembly.BTAssemblySimulation>(numElements2);
            for(int index2 = 0; index2 < numElements2; index2++) {
                stream.enterObject();
                BTAssemblySimulation value = stream.readPolymorphic(com.ixbetor.serialize.assembly.BTAssemblySimulation.class, true);
                stream.exitObject();
                values2.add(value);
            }
            messageData.simulations_ = values2;
            stream.exitArray();
            stream.exitField();
        } else {
            messageData.simulations_ = new ArrayList<com.ixbetor.serialize.assembly.BTAssemblySimulation>();
        }
        
        if (stream.enterField("contactBehavior", 2, (byte)3)) {
            // readEnum is given the full constant list and UNKNOWN as its fallback value.
            messageData.contactBehavior_ = stream.readEnum(GBTSimulationContactBehavior.values(), GBTSimulationContactBehavior.UNKNOWN, false);
            stream.exitField();
        } else {
            messageData.contactBehavior_ = GBTSimulationContactBehavior.MATES_ONLY;
        }
        
        // Ends the own-field section; readData then continues with the base-class sections.
        stream.exitClass();
    }
    
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws java.io.IOException {
        writeDataNonpolymorphic(stream, this, false);
    }
    
    /**
     * isSuperclass is true when a subclass's writer is writing its base part; the section is then
     * opened here under index 978. Called from writeData, no section is opened here, and the final
     * exitClass comes after the GBTMNode data.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, GBTAssemblySimulationData messageData, boolean isSuperclass) throws java.io.IOException {
        if (isSuperclass) {
            stream.enterClass(978);
        }
        // Outside export mode an empty list is not written at all, and the reader turns the
        // missing field back into an empty list. Example: with no loads and 2 simulations, only
        // simulations (2 elements) and contactBehavior are written.
        if ((messageData.loads_ != null && !messageData.loads_.isEmpty()) || stream.isExportMode()) {
            stream.enterField("loads", 0, (byte)9);
            stream.enterArray(messageData.loads_.size());
            for(int index1 = 0; index1 < messageData.loads_.size(); index1++) {
                stream.enterObject(true);
                BTMLoad value = messageData.loads_.get(index1);
                stream.writePolymorphic(value);
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if ((messageData.simulations_ != null && !messageData.simulations_.isEmpty()) || stream.isExportMode()) {
            stream.enterField("simulations", 1, (byte)9);
            stream.enterArray(messageData.simulations_.size());
            for(int index2 = 0; index2 < messageData.simulations_.size(); index2++) {
                stream.enterObject(true);
                BTAssemblySimulation value = messageData.simulations_.get(index2);
                stream.writePolymorphic(value);
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if (messageData.contactBehavior_ != null || stream.isExportMode()) {
            stream.enterField("contactBehavior", 2, (byte)3);
            if (!stream.isExportMode()) {
                // The binary form is the constant's ordinal, with UNKNOWN written as -1; the
                // export form is the constant's name, with UNKNOWN written as the string UNKNOWN.
                stream.writeInt32(messageData.contactBehavior_ == GBTSimulationContactBehavior.UNKNOWN ? -1 : messageData.contactBehavior_.ordinal());
            } else {
                stream.writeString(messageData.contactBehavior_ == GBTSimulationContactBehavior.UNKNOWN ? "UNKNOWN" : messageData.contactBehavior_.name());
            }
            stream.exitField();
        }
        // Closes the own-field section before the GBTMNode writer appends the base-class data.
        stream.exitClass();
        
        GBTMNode.writeDataNonpolymorphic(stream, messageData, true);
        if (!isSuperclass) {
            stream.exitClass();
        }
    }
    
    /**
     * Returns a BTTreeNode which is a child field of this object
     * @param childRef1 reference to the child
     * @return BTTreeNode
     */
    @Override
    public com.ixbetor.serialize.tree.BTTreeNode getChild(com.ixbetor.serialize.tree.BTChildReference childRef1) {
        // These cases equal FIELD_INDEX_LOADS (0x3d2000) and FIELD_INDEX_SIMULATIONS (0x3d2001).
        // Any other index has no child list here and yields null.
        switch (childRef1.getFieldIndex()) {
            case 4005888: {
                return getBoundsChecked(getLoads(), childRef1.getIndexInField());
            }
            case 4005889: {
                return getBoundsChecked(getSimulations(), childRef1.getIndexInField());
            }
        }
        return null;
    }
    
    /**
     * Replaces the child at the passed in reference
     * @param childRef1 reference to the child
     * @param child new child
     * @return boolean
     */
    @Override
    public boolean setChild(com.ixbetor.serialize.tree.BTChildReference childRef1, com.ixbetor.serialize.tree.BTTreeNode child) {
        // On success the list element is replaced in place. A child of the wrong type or an index
        // outside the list makes the method return false instead of throwing.
        try {
            switch (childRef1.getFieldIndex()) {
                case 4005888: {
                    getLoads().set(childRef1.getIndexInField(), ((com.ixbetor.serialize.assembly.BTMLoad)child));
                    return true;
                }
                case 4005889: {
                    getSimulations().set(childRef1.getIndexInField(), ((com.ixbetor.serialize.assembly.BTAssemblySimulation)child));
                    return true;
                }
                default: {
                     return false;
                }
            }
        } catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
            return false;
        }
    }
    
    /**
     * Returns the first field index which has a child reference value
     * @return int
     */
    @Override
    public int getFirstChildField() {
        // Equals FIELD_INDEX_LOADS, so traversal starts in the loads list.
        return 4005888;
    }
    
    /**
     * Moves childReference to the next child, going from the end of loads to the start of simulations;
     * returns false when there is no next child.
     * @param childRef1 reference to move
     * @return boolean
     */
    @Override
    public boolean toNextReference(com.ixbetor.serialize.tree.BTChildReference childRef1) {
        // Example with 2 loads: (loads, 0) becomes (loads, 1); at (loads, 1), 1 + 1 >= 2, so the
        // reference moves to (simulations, 0) and returns true whatever the size of simulations.
        // In simulations, stepping past the last element returns false and leaves the reference
        // unchanged. A negative index counts as past the end in both lists.
        switch (childRef1.getFieldIndex()) {
            case 4005888: {
                if (childRef1.getIndexInField() < 0 || childRef1.getIndexInField() + 1 >= getLoads().size()) {
                    childRef1.setFieldIndex(4005889);
                    childRef1.setIndexInField(0);
                } else {
                    childRef1.setIndexInField(childRef1.getIndexInField() + 1);
                }
                return true;
            }
            case 4005889: {
                if (childRef1.getIndexInField() < 0 || childRef1.getIndexInField() + 1 >= getSimulations().size()) {
                    return false;
                } else {
                    childRef1.setIndexInField(childRef1.getIndexInField() + 1);
                    return true;
                }
            }
            default: {
                 return false;
            }
        }
    }
    
    /**
     * Returns a list of BTTreeNodes which are child fields of this object at the specified index
     * @param fieldIndex1 field index
     * @return List<BTTreeNode>
     */
    @Override
    public List<? extends com.ixbetor.serialize.tree.BTTreeNode> getChildListField(int fieldIndex1) {
        switch (fieldIndex1) {
            case 4005888: {
                return getLoads();
            }
            case 4005889: {
                return getSimulations();
            }
        }
        return null;
    }
    
    /**
     * Get the child indices of fields that are lists of children
     * @return List<Integer>
     */
    @Override
    public List<Integer> getChildListIndices() {
        // Listed in the same order that getFirstChildField and toNextReference walk: loads, then
        // simulations.
        return java.util.Arrays.asList(4005888, 4005889);
    }
    
    /**
     * Compare all fields of the passed in object to this object, except child fields, and return true if they match
     * @param obj1 node to compare with
     * @return boolean
     */
    @Override
    public boolean nonChildDeepEquals(com.ixbetor.serialize.tree.BTTreeNode obj1) {
        // Only contactBehavior is compared here, because loads and simulations are child fields.
        if (!super.nonChildDeepEquals(obj1)) {
            return false;
        }
        GBTAssemblySimulationData objTyped = (GBTAssemblySimulationData)obj1;
        
        if (contactBehavior_ != objTyped.contactBehavior_) {
            return false;
        }
    
        return true;
    }
    
    /**
     * Get the field indices of changeable non-child field values
     * @return List<Integer>
     */
    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        // Equals FIELD_INDEX_CONTACTBEHAVIOR (0x3d2002), so the enum is the only changeable
        // non-child field.
        return Collections.singletonList(4005890);
    }
    
    /**
     * Get the passed in non-child field from this object
     * @param fieldIndex1 field index
     * @return BTFieldValue
     */
    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int fieldIndex1) {
        switch (fieldIndex1) {
            case 4005890: {
                // Returned as the enum's toString; setChildField parses the string back with
                // valueOf, which matches constant names.
                return new BTFieldValueString(getContactBehavior().toString());
            }
        }
        return null;
    }
    
    /**
     * Set passed in non-child field to this object
     * @param fieldIndex1 field index
     * @param fieldValue new value
     * @return boolean
     */
    @Override
    public boolean setChildField(int fieldIndex1, com.ixbetor.serialize.tree.BTFieldValue fieldValue) {
        switch (fieldIndex1) {
            case 4005890: {
                try {
                    // A value that is not a BTFieldValueString, or a string naming no constant,
                    // makes the method return false and leaves contactBehavior unchanged.
                    setContactBehavior(GBTSimulationContactBehavior.valueOf(((BTFieldValueString)fieldValue).getValue()));
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                    return false;
                }
            }
        }
        return false;
    }
    
    /**
     * Compare all fields of the passed in object to this object and return true if they match.
     * @param obj1 message to compare with
     * @return boolean
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage obj1) {
        if (this == obj1) {
            return true;
        }
        if (!super.deepEquals(obj1)) {
            return false;
        }
        GBTAssemblySimulationData objTyped = (GBTAssemblySimulationData)obj1;
        
        // The lists match only if they have the same length and pairwise deep-equal elements in
        // the same order; a null element matches only another null.
        int size2 = objTyped.loads_.size();
        if (loads_.size() != size2) {
            return false;
        } else {
            for(int index3 = 0; index3 < size2; index3++) {
                BTMLoad value1 = loads_.get(index3);
                BTMLoad value2 = objTyped.loads_.get(index3);
                if (value1 == null) {
                    if (value2 != null) {
                        return false;
                    }
                } else {
                    if (!value1.deepEquals(value2)) {
                        return false;
                    }
                }
            }
        }
        
        int size4 = objTyped.simulations_.size();
        if (simulations_.size() != size4) {
            return false;
        } else {
            for(int index5 = 0; index5 < size4; index5++) {
                BTAssemblySimulation value3 = simulations_.get(index5);
                BTAssemblySimulation value4 = objTyped.simulations_.get(index5);
                if (value3 == null) {
                    if (value4 != null) {
                        return false;
                    }
                } else {
                    if (!value3.deepEquals(value4)) {
                        return false;
                    }
                }
            }
        }
        
        // Enum constants are single instances, so comparing references is enough.
        if (contactBehavior_ != objTyped.contactBehavior_) {
            return false;
        }
    
        return true;
    }
    
    
    public static final int FIELD_INDEX_LOADS = 0x3d2000;
    public static final int FIELD_INDEX_CONTACTBEHAVIOR = 0x3d2002;
    public static final int FIELD_INDEX_SIMULATIONS = 0x3d2001;
    /**
     * Sets the same defaults as the constructor: new empty lists and MATES_ONLY.
     */
    protected static void initNonpolymorphic(GBTAssemblySimulationData messageData) {
        messageData.loads_ = new ArrayList<com.ixbetor.serialize.assembly.BTMLoad>();
        messageData.simulations_ = new ArrayList<com.ixbetor.serialize.assembly.BTAssemblySimulation>();
        messageData.contactBehavior_ = GBTSimulationContactBehavior.MATES_ONLY;
    }
    static {
        // Extends BTMNode's export map with the three field names, each exported under the same
        // name, and wraps the result as read-only.
        Map<String, String> staticMap = new HashMap<>();
        staticMap.putAll(BTMNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        
        staticMap.put(LOADS, "loads");
        staticMap.put(CONTACTBEHAVIOR, "contactBehavior");
        staticMap.put(SIMULATIONS, "simulations");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(staticMap);
    }
    public static final String ASSEMBLY_SIMULATION_DATA_ID = "AssemblySimulationId";
    
              
        /**
         * Flagged as unknown through isUnknownClass. clone yields another Unknown978, and
         * deepEquals is identity-only.
         */
        public static final class Unknown978 extends BTAssemblySimulationData 
        {
            public Unknown978() {
                super();
            }
            
            @Override
            public Unknown978 clone() {
                try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown978 copiedMessage = new Unknown978();
                copiedMessage.copyData(this);
                return copiedMessage;
                }
            }
            
            @Override
            public boolean deepEquals(BTSerializableMessage obj1) {
                return this == obj1;
            }
            
            @Override
            public final boolean isUnknownClass() {
                return true;
            }
        }
    }
