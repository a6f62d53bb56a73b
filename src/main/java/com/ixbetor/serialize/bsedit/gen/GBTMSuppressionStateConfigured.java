/*
 * Extends the suppression state with a configuration parameter id string and an ordered list of
 * BTMConfiguredValue nodes, and implements their serialization, deep copy, equality and tree
 * access. The values are the tree children of this node, addressed by FIELD_INDEX_VALUES plus a
 * position. The id is the single changeable non-child field, exchanged as a BTFieldValueString.
 * Writing emits this class's fields, closes its section and then chains to the
 * GBTMSuppressionState writer with inSuperclass set; reading mirrors that, falling back to "" and
 * an empty list for absent fields. Both fields are kept non-null by the setters, the reader and
 * initNonpolymorphic, and equality and the writer rely on that.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMConfiguredValue;
import com.ixbetor.serialize.bsedit.BTMSuppressionState;
import com.ixbetor.serialize.bsedit.BTMSuppressionStateConfigured;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Suppression state driven by a configuration parameter.
 */
@SuppressWarnings("serial")
public abstract class GBTMSuppressionStateConfigured extends BTMSuppressionState {
    /**
     * The string constants name the fields in the stream and in the export map; the FIELD_INDEX
     * constants identify the same fields in child references and field-value calls.
     */
    public static final String CONFIGURATIONPARAMETERID = "configurationParameterId";
    public static final int FIELD_INDEX_CONFIGURATIONPARAMETERID = 10641408; //A26000(16)
    public static final int FIELD_INDEX_VALUES = 10641409; //A26001(16)
    public static final String VALUES = "values";
    // All fields for this object and all superclasses, maps from field name to field name
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Adds both own fields on top of every inherited entry, each exported under its unchanged
        // name.
        Map<String, String> fieldNames = new HashMap<String, String>();
        fieldNames.putAll(BTMSuppressionState.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNames.put(CONFIGURATIONPARAMETERID, CONFIGURATIONPARAMETERID);
        fieldNames.put(VALUES, VALUES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNames);
    }
    /**
     * These defaults match what the reader assigns when a field is absent, which is exactly when
     * the writer omits it outside export mode.
     */
    private String configurationParameterId_ = "";
    private List<BTMConfiguredValue> values_ = new ArrayList<BTMConfiguredValue>();
    protected GBTMSuppressionStateConfigured() {
        super();
    }

    public String getConfigurationParameterId() {
        return this.configurationParameterId_;
    }

    /**
     * Null is rejected so that deepEquals and nonChildDeepEquals can call equals on the id without
     * a null check.
     */
    public BTMSuppressionStateConfigured setConfigurationParameterId(String bTConfigurationParameterId_) {
        if (bTConfigurationParameterId_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.configurationParameterId_ = bTConfigurationParameterId_;
        return (BTMSuppressionStateConfigured) this;
    }

    /**
     * Returns the live list, so adding to or removing from it changes this object directly.
     */
    public List<BTMConfiguredValue> getValues() {
        return this.values_;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up
     * here.
     */
    public BTMSuppressionStateConfigured setValues(List<BTMConfiguredValue> bTValues_) {
        if (bTValues_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.values_ = bTValues_;
        return (BTMSuppressionStateConfigured) this;
    }

    public BTMSuppressionStateConfigured setNodeId(BTObjectId nodeId) {
        super.setNodeId(nodeId);
        return (BTMSuppressionStateConfigured) this;
    }

    @SuppressWarnings("cast")
    @Override
    public BTMSuppressionStateConfigured clone() {
        BTMSuppressionStateConfigured newObject;
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
             // Always builds a plain BTMSuppressionStateConfigured, so any subclass that needs its
             // own type back must override clone, as Unknown2598 does.
             newObject = new BTMSuppressionStateConfigured();
            newObject.copyData(this);
        }
        return newObject;
    }

    /**
     * Copies data to this object from otherMessage.
     * This performs a deep copy of non-transient data.
     */
    public void copyData(BTSerializableMessage otherMessage) {
        super.copyData(otherMessage);
        // The cast requires otherMessage to be this class or a subclass; inherited fields have
        // already been copied by super.copyData, and the list goes through cloneList instead of
        // sharing the reference.
        GBTMSuppressionStateConfigured that = (GBTMSuppressionStateConfigured)otherMessage;
        this.configurationParameterId_ = that.configurationParameterId_;
        this.values_ = cloneList(that.values_);
    }

    /**
     * Reads the data for this object and all superclasses from bTInput.
     */
    public void readData(BTInputStream bTInput) throws java.io.IOException {
        readDataNonpolymorphic(bTInput, this);
        if (bTInput.supportsFlexibleBaseClasses()) {
            boolean loaded_MSuppressionState = false;
            boolean loaded_MNode = false;
            boolean loaded_CacheableTreeNode = false;
            boolean loaded_TreeNode = false;
            int classId;
            // Same loop as in the parent class, with an extra case for the MSuppressionState
            // section (1924), which now counts as a superclass section.
            while ((classId = bTInput.enterClass()) != 0) {
                switch(classId) {
                    case 1924:  /* MSuppressionState */
                        GBTMSuppressionState.readDataNonpolymorphic(bTInput, this);
                        loaded_MSuppressionState = true;
                        break;
                    case 19:  /* MNode */
                        GBTMNode.readDataNonpolymorphic(bTInput, this);
                        loaded_MNode = true;
                        break;
                    case 36:  /* com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode */
                        GBTCacheableTreeNode.readDataNonpolymorphic(bTInput, this);
                        loaded_CacheableTreeNode = true;
                        break;
                    case 20:  /* com.ixbetor.serialize.tree.gen.GBTTreeNode */
                        GBTTreeNode.readDataNonpolymorphic(bTInput, this);
                        loaded_TreeNode = true;
                        break;
                    default:
                        bTInput.exitClass();
                        break;
                }
            }
            if (!loaded_MSuppressionState) {
                GBTMSuppressionState.initNonpolymorphic(this);
            }
            if (!loaded_MNode) {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!loaded_CacheableTreeNode) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!loaded_TreeNode) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            GBTMSuppressionState.readDataNonpolymorphic(bTInput, this);
            GBTMNode.readDataNonpolymorphic(bTInput, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(bTInput, this);
            GBTTreeNode.readDataNonpolymorphic(bTInput, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream bTInput, GBTMSuppressionStateConfigured bTObject) throws java.io.IOException {
        int bTSize;
        // enterField takes the field name, its position (0) and a type tag, and returns false when
        // the field is absent. For example, an id of "" written outside export mode is omitted and
        // comes back here as "".
        if (bTInput.enterField(CONFIGURATIONPARAMETERID, 0, (byte)7)) { // STRING
            bTObject.configurationParameterId_ = bTInput.readString();
            bTInput.exitField();
        } else {
            bTObject.configurationParameterId_ = "";
        }
        if (bTInput.enterField(VALUES, 1, (byte)9)) { // ARRAY
            // The element count from enterArray presizes the list. Each element is read
            // polymorphically inside its own object bounds, so subclasses of BTMConfiguredValue
            // come back as their own types.
            bTSize = bTInput.enterArray();
            List<BTMConfiguredValue> bTtempList = new ArrayList<BTMConfiguredValue>(bTSize);
            for (int bTidx = 0; bTidx < bTSize; bTidx++) {
                BTMConfiguredValue arrayValue;
                bTInput.enterObject();
                arrayValue = (BTMConfiguredValue)bTInput.readPolymorphic(BTMConfiguredValue.class, true);
                bTInput.exitObject();
                bTtempList.add(arrayValue);
            }
            // The list is assigned only after every element has been read, so an exception partway
            // through leaves the previous list in place.
            bTObject.values_ = bTtempList;
            bTInput.exitArray();
            bTInput.exitField();
        } else {
            bTObject.values_ = new ArrayList<BTMConfiguredValue>();
        }
        // Closes this class's section before readData moves on to the superclass sections.
        bTInput.exitClass();
    }

    /**
     * Called when this class's section is missing from a flexible stream; it restores the same
     * defaults used for absent fields.
     */
    protected static void initNonpolymorphic(GBTMSuppressionStateConfigured bTObject) {
        bTObject.configurationParameterId_ = "";
        bTObject.values_ = new ArrayList<BTMConfiguredValue>();
    }

    /**
     * Writes the data for this object and all superclasses to the BTOutputStream.
     */
    public void writeData(BTOutputStream bTOutput) throws java.io.IOException {
        writeDataNonpolymorphic(bTOutput, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream bTOutput, GBTMSuppressionStateConfigured bTObject, boolean inSuperclass) throws java.io.IOException {
        if (inSuperclass) {
            bTOutput.enterClass(2598); // MSuppressionStateConfigured
        }
        // Outside export mode an empty id is skipped, which the reader's default of "" undoes; in
        // export mode the field is always written.
        if (!"".equals(bTObject.configurationParameterId_) || bTOutput.isExportMode()) {
            bTOutput.enterField(CONFIGURATIONPARAMETERID, 0, (byte)7); // STRING
            bTOutput.writeString(bTObject.configurationParameterId_);
            bTOutput.exitField();
        }
        // Since && binds tighter than ||, the array is written when the list is non-null and
        // non-empty, or whenever export mode is on, even if the list is empty.
        if (bTObject.values_ != null && !bTObject.values_.isEmpty() || bTOutput.isExportMode()) {
            bTOutput.enterField(VALUES, 1, (byte)9); // ARRAY
            bTOutput.enterArray(bTObject.values_.size());
            for (int bTidx = 0; bTidx < bTObject.values_.size(); bTidx++) {
                BTMConfiguredValue arrayValue;
                bTOutput.enterObject(true);
                arrayValue = bTObject.values_.get(bTidx);
                bTOutput.writePolymorphic(arrayValue);
                bTOutput.exitObject();
            }
            bTOutput.exitArray();
            bTOutput.exitField();
        }
        bTOutput.exitClass();
        // Passing true makes the parent writer open its own section marked 1924 after this class's
        // section has been closed.
        GBTMSuppressionState.writeDataNonpolymorphic(bTOutput, bTObject, true);
        if (!inSuperclass) {
            bTOutput.exitClass();
        }
    }

    /**
     * Only the values field holds children; any other field index yields null.
     */
    public BTTreeNode getChild(BTChildReference reference) {
        if (reference.getFieldIndex() != FIELD_INDEX_VALUES) {
            return null;
        }
        return getBoundsChecked(getValues(), reference.getIndexInField());
    }

    /**
     * Replaces an element in place, returning false instead of throwing when the node type is
     * wrong or the index is out of range. For example, index 2 in a two-element list raises
     * IndexOutOfBoundsException and returns false.
     */
    public boolean setChild(BTChildReference reference, BTTreeNode newValue) {
        try {
            if (reference.getFieldIndex() != FIELD_INDEX_VALUES) {
                return false;
            }
           getValues().set(reference.getIndexInField(), (BTMConfiguredValue)newValue);
           return true;
        } catch (ClassCastException e) {
            return false;
        }
        catch (IllegalArgumentException e) {
            return false;
        }
        catch (IndexOutOfBoundsException e) {
            return false;
        }
    }

    /**
     * Moves the reference to the next element only if one exists. With three values, index 1
     * becomes 2 and returns true; index 2 fails because 2 + 1 >= 3; any negative index fails too.
     */
    public boolean toNextReference(BTChildReference reference) {
        if (reference.getFieldIndex() != FIELD_INDEX_VALUES) {
            return false;
        }
        if (reference.getIndexInField() < 0 || reference.getIndexInField() + 1 >= getValues().size()) {
            return false;
        }
        reference.setIndexInField(reference.getIndexInField() + 1);
        return true;
    }

    public List<? extends BTTreeNode> getChildListField(int fieldIndex) {
        if (fieldIndex != FIELD_INDEX_VALUES) {
            return null;
        }
        return getValues();
    }

    public List<Integer> getChildListIndices() {
        return Collections.singletonList(FIELD_INDEX_VALUES);
    }

    /**
     * Compares only non-child data, here the id after the inherited checks; the values are
     * children and are left out, unlike in deepEquals.
     */
    public boolean nonChildDeepEquals(BTTreeNode otherNode) {
        if (!super.nonChildDeepEquals(otherNode)) {
            return false;
        }
        GBTMSuppressionStateConfigured that = (GBTMSuppressionStateConfigured)otherNode;
        if (!this.configurationParameterId_.equals(that.configurationParameterId_)) {
            return false;
        }
        return true;
    }

    /**
     * The id is the only field exposed through getChildField and setChildField.
     */
    public List<Integer> getChangeableChildFieldIndices() {
        return Collections.singletonList(FIELD_INDEX_CONFIGURATIONPARAMETERID);
    }

    public BTFieldValue getChildField(int fieldIndex) {
        if (fieldIndex != FIELD_INDEX_CONFIGURATIONPARAMETERID) {
            return null;
        }
        return new BTFieldValueString(this.getConfigurationParameterId());
    }

    /**
     * Accepts only a BTFieldValueString; any other value type causes a ClassCastException, and the
     * method then returns false without changing the id.
     */
    public boolean setChildField(int fieldIndex, BTFieldValue value) {
        if (fieldIndex != FIELD_INDEX_CONFIGURATIONPARAMETERID) {
            return false;
        }
        try {
           this.setConfigurationParameterId(((BTFieldValueString)value).getValue());
           return true;
        } catch (ClassCastException e) {
            return false;
        }
        catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Full comparison: inherited data, then the id, then the values element by element, where a
     * null element matches only another null. Lists of different lengths are unequal before any
     * element is checked.
     */
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage) {
            return true;
        }
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        GBTMSuppressionStateConfigured that = (GBTMSuppressionStateConfigured)otherMessage;
        if (!this.configurationParameterId_.equals(that.configurationParameterId_)) {
            return false;
        }
        int bTSize = that.values_.size();
        if (this.values_.size() != bTSize) {
            return false;
        }
        for (int bTidx = 0; bTidx < bTSize; bTidx++) {
            BTMConfiguredValue thisArrayItem = this.values_.get(bTidx);
            BTMConfiguredValue thatArrayItem = that.values_.get(bTidx);
            if (thisArrayItem == null) {
                if (thatArrayItem != null) {
                    return false;
                }
            } else if (!thisArrayItem.deepEquals(thatArrayItem)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Values is the first field holding children, and it is the only one.
     */
    public int getFirstChildField() {
        return FIELD_INDEX_VALUES;
    }

    public static final class Unknown2598 extends BTMSuppressionStateConfigured {
        @Override
        public Unknown2598 clone() {
            Unknown2598 newObject;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                 newObject = new Unknown2598();
                newObject.copyData(this);
            }
            return newObject;
        }
        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage) {
            return this == otherMessage;
        }
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
