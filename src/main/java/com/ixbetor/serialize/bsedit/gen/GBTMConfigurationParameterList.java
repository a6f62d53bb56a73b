/*
 * Holds an ordered list of configuration parameters as a tree node, and converts it to and from
 * the serialize stream format. readData first reads this class's own section through
 * readDataNonpolymorphic. It then either loops over base-class sections named by code in the
 * stream, or reads the base sections in a fixed order. writeDataNonpolymorphic writes the list
 * section and then hands off to the node base writer, so both directions put this class's section
 * ahead of its bases. getChild, setChild and toNextReference let tree walkers address each list
 * element by field index and position, working on the same live list that clone, copyData and
 * deepEquals use.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterList;
import com.ixbetor.serialize.bsedit.BTMNode;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

/**
 * This class contains default field names, getters and setters along with default
 * serialization and deserialization of objects of this type.
 */
public abstract class GBTMConfigurationParameterList extends BTMNode
{
    protected GBTMConfigurationParameterList()
    {
    }

    /**
     * Starts as an empty list, so a newly built node never has a null list; the setter, copyData
     * and both readers replace the whole list rather than editing it.
     */
    private java.util.List<BTMConfigurationParameter> configurationParameters_ = new java.util.ArrayList<BTMConfigurationParameter>();
    public static final String CONFIGURATIONPARAMETERS = "configurationParameters";

    /**
     * Returns the live list, not a copy, so edits by callers change this node directly; setChild
     * writes through this returned list.
     */
    public java.util.List<BTMConfigurationParameter> getConfigurationParameters() {
        return configurationParameters_;
    }

    /**
     * Rejects null so that serialization and deepEquals can call size() and get() without checks.
     * The given list is stored as is, so later edits to it show through here; returns this, cast
     * to the concrete subclass, for chaining.
     */
    public BTMConfigurationParameterList setConfigurationParameters(java.util.List<BTMConfigurationParameter> configurationParameters) {
        if (configurationParameters == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.configurationParameters_ = configurationParameters;
        return (BTMConfigurationParameterList) this;
    }

    /**
     * Overrides only to narrow the return type so chained calls keep the concrete type.
     */
    public BTMConfigurationParameterList setNodeId(BTObjectId nodeId) {
        super.setNodeId(nodeId);
        return (BTMConfigurationParameterList) this;
    }

    /**
     * The copy is built while a serializing construction mode is open, and try-with-resources
     * closes it once copyData has filled the copy.
     */
    public BTMConfigurationParameterList clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTMConfigurationParameterList rval = new BTMConfigurationParameterList();
            rval.copyData(this);
            return rval;
        }
    }

    /**
     * Base fields are copied first through super, then the list through cloneList; the cast throws
     * ClassCastException if given a message of another type.
     */
    public void copyData(BTSerializableMessage serializable) {
        super.copyData(serializable);
        GBTMConfigurationParameterList o = (GBTMConfigurationParameterList) serializable;
        this.configurationParameters_ = cloneList(o.configurationParameters_);
    }

    // Reads this class's own fields, then the base class sections; base classes
    // missing from the stream are initialized to their defaults.
    public void readData(BTInputStream inputStream) throws java.io.IOException
    {
        // This class's own section comes first in the stream, ahead of any base-class sections.
        readDataNonpolymorphic(inputStream, this);
        // With flexible base classes, each later section is announced by a code, so sections may
        // arrive in any order.
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean initedBase1460 = false;
            boolean initedBase1110 = false;
            boolean initedBase932 = false;
            int baseClassCode = 0;
            // enterClass returns 0 when no more sections remain, which ends the loop.
            while ((baseClassCode = inputStream.enterClass()) != 0) {
            switch (baseClassCode) {
                case 36:
                    GBTCacheableTreeNode.readDataNonpolymorphic(inputStream, this);
                    initedBase1110 = true;
                    break;
                case 19:
                    GBTMNode.readDataNonpolymorphic(inputStream, this);
                    initedBase1460 = true;
                    break;
                case 20:
                    GBTTreeNode.readDataNonpolymorphic(inputStream, this);
                    initedBase932 = true;
                    break;
                // A section with an unrecognized code is left at once with exitClass, so extra
                // sections in the stream do not stop the read.
                default:
                    inputStream.exitClass();
                    break;
                }
            }
            // Each base whose section never appeared is reset to its defaults, so no field keeps
            // the value it had before this read.
            if (!initedBase1460) {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!initedBase1110) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!initedBase932) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Without flexible bases the sections must appear in this fixed order: node, cacheable
            // tree node, tree node.
            GBTMNode.readDataNonpolymorphic(inputStream, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(inputStream, this);
            GBTTreeNode.readDataNonpolymorphic(inputStream, this);
        }
    }

    // This readData is for reading subclasses which know they don't have polymorphic
    // serialization data, so there's no need for them to write class information.
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTMConfigurationParameterList gBTMConfigurationParameterList) throws java.io.IOException
    {
        // If the field is absent the list becomes empty, matching the writer, which omits an empty
        // list outside export mode.
        if (inputStream.enterField("configurationParameters", 0, (byte) 9)) {
            int listCount = inputStream.enterArray();
            java.util.List<BTMConfigurationParameter> newList = new java.util.ArrayList<BTMConfigurationParameter>(listCount);
            for (int i = 0; i < listCount; ++i) {
                inputStream.enterObject();
                // Each element is framed by enterObject/exitObject and read through
                // readPolymorphic.
                newList.add(inputStream.readPolymorphic(BTMConfigurationParameter.class, true));
                inputStream.exitObject();
            }
            // The new list is assigned only after every element is read, so an IOException partway
            // through leaves the previous list in place.
            gBTMConfigurationParameterList.configurationParameters_ = newList;
            inputStream.exitArray();
            inputStream.exitField();
        } else {
            java.util.List<BTMConfigurationParameter> newList = new java.util.ArrayList<BTMConfigurationParameter>();
            gBTMConfigurationParameterList.configurationParameters_ = newList;
        }
        // Closes this class's section whether or not the field was present.
        inputStream.exitClass();
    }

    /**
     * Defaults used when the stream holds no section for this class: an empty list, the same as a
     * new instance.
     */
    protected static void initNonpolymorphic(GBTMConfigurationParameterList gBTMConfigurationParameterList)
    {
        java.util.List<BTMConfigurationParameter> newList = new java.util.ArrayList<BTMConfigurationParameter>();
        gBTMConfigurationParameterList.configurationParameters_ = newList;
    }

    public void writeData(BTOutputStream outputStream) throws java.io.IOException
    {
        // Passing false skips the enterClass for this class's own section but still adds the
        // closing exitClass at the end.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    // This writeData is for writing subclasses which know they don't have polymorphic
    // serialization data, so there's no need for them to write class information.
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTMConfigurationParameterList gBTMConfigurationParameterList, boolean serializingSubclass) throws java.io.IOException
    {
        // When called from a subclass writer, this section is tagged with its class code so a
        // reader can match it in its base-class loop.
        if (serializingSubclass) {
            outputStream.enterClass(5548);
        }
        // An empty list is left out unless export mode forces every field out; readers treat the
        // missing field as an empty list.
        if (gBTMConfigurationParameterList.configurationParameters_ != null && !gBTMConfigurationParameterList.configurationParameters_.isEmpty()  || outputStream.isExportMode()) {
            outputStream.enterField("configurationParameters", 0, (byte) 9);
            outputStream.enterArray(gBTMConfigurationParameterList.configurationParameters_.size());
            for(int i = 0; i < gBTMConfigurationParameterList.configurationParameters_.size(); ++i) {
                outputStream.enterObject(true);
                outputStream.writePolymorphic(gBTMConfigurationParameterList.configurationParameters_.get(i));
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
    // Closes this class's section before the base writer opens the node section.
    outputStream.exitClass();
        // Passing true makes the base writer tag its own section, giving the own-then-base order
        // that readData expects.
        GBTMNode.writeDataNonpolymorphic(outputStream, gBTMConfigurationParameterList, true);
        if (!serializingSubclass)
            outputStream.exitClass();
    }

    /**
     * Only the configurationParameters field holds children; any other field index yields null,
     * and the position lookup goes through getBoundsChecked.
     */
    public com.ixbetor.serialize.tree.BTTreeNode getChild(BTChildReference childReference)
    {
        if (childReference.getFieldIndex() == BTMConfigurationParameterList.FIELD_INDEX_CONFIGURATIONPARAMETERS)
            return getBoundsChecked(getConfigurationParameters(), childReference.getIndexInField());
        return null;
    }

    /**
     * Replaces an element in place in the live list, so the list size never changes here. A child
     * of the wrong type or a position outside 0..size-1 returns false instead of throwing.
     */
    public boolean setChild(BTChildReference childReference, com.ixbetor.serialize.tree.BTTreeNode child)
    {
        try {
            if (childReference.getFieldIndex() == BTMConfigurationParameterList.FIELD_INDEX_CONFIGURATIONPARAMETERS) {
                getConfigurationParameters().set(childReference.getIndexInField(), (BTMConfigurationParameter)child);
                return true;
            }
            return false;
        }
        catch (ClassCastException e) {
            return false;
        } catch (IllegalArgumentException e) {
            return false;
        } catch (IndexOutOfBoundsException e) {
            return false;
        }
    }

    /**
     * Moves the reference to the next list element. For example, with 3 elements, index 1 becomes
     * 2 and returns true; index 2, or any negative index, returns false and leaves the reference
     * as it was.
     */
    public boolean toNextReference(BTChildReference childReference)
    {
        if (childReference.getFieldIndex() == BTMConfigurationParameterList.FIELD_INDEX_CONFIGURATIONPARAMETERS) {
            if (childReference.getIndexInField() >= 0 && childReference.getIndexInField() + 1 < getConfigurationParameters().size()) {
                childReference.setIndexInField(childReference.getIndexInField() + 1);
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Returns the live list for the one list-valued field, and null for any other index.
     */
    public java.util.List<? extends BTTreeNode> getChildListField(int fieldIndex) 
    {
        if (fieldIndex == FIELD_INDEX_CONFIGURATIONPARAMETERS) {
            return getConfigurationParameters();
        } else {
            return null;
        }
    }

    public java.util.List<Integer> getChildListIndices() 
    {
        return java.util.Collections.singletonList(BTMConfigurationParameterList.FIELD_INDEX_CONFIGURATIONPARAMETERS);
    }

    public int getFirstChildField() {
        return BTMConfigurationParameterList.FIELD_INDEX_CONFIGURATIONPARAMETERS;
    }

    /**
     * This class has no scalar child fields, so every index returns null here and setChildField
     * returns false.
     */
    public BTFieldValue getChildField(int fieldIndex) {
        switch (fieldIndex) {
            default:
                return null;
        }
    }

    public boolean setChildField(int fieldIndex, BTFieldValue value) {
        switch (fieldIndex) {
            default:
                return false;
        }
    }

    /**
     * Export names start from the node base's map, then add this class's field under its own name;
     * the finished map is read-only.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<String, String> tempMap = new java.util.HashMap<String, String>();
            tempMap.putAll( BTMNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES );
            tempMap.put(CONFIGURATIONPARAMETERS, CONFIGURATIONPARAMETERS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }

    public static final int FIELD_INDEX_CONFIGURATIONPARAMETERS = 22724608;




    /**
     * Identity matches at once. Otherwise the base fields must match first, then both lists must
     * have the same size and pairwise deep-equal elements, where a null element matches only null.
     */
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) {
            return true;
        } else if (!super.deepEquals(other)) {
            return false;
        }
        GBTMConfigurationParameterList otherMessage = (GBTMConfigurationParameterList)other;
        int count1 = otherMessage.configurationParameters_.size();
        if (this.configurationParameters_.size() != count1) {
            return false;
        }
        for (int i = 0; i < count1; ++i)
        {
            BTMConfigurationParameter this1 = this.configurationParameters_.get(i);
            BTMConfigurationParameter other1 = otherMessage.configurationParameters_.get(i);
            if (this1 == null)
            {
                if (other1 != null)
                return false;
            }
            else if (!this1.deepEquals(other1))
                return false;
        }
        return true;
    }

    /**
     * A final subclass that reports itself as an unknown class through isUnknownClass, and whose
     * clone keeps that subtype.
     */
    public static final class Unknown5548 extends BTMConfigurationParameterList
    {
        public Unknown5548 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown5548 rval = new Unknown5548();
                rval.copyData(this);
                return rval;
            }
        }

        /**
         * Equal only to itself, so two distinct instances never match even if they hold the same
         * data.
         */
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    } /* static final class Unknown5548 */
}
