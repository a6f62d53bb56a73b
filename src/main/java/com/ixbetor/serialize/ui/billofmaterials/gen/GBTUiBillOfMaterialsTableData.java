/*
 * Holds the state of a bill-of-materials table element: an optional table object and a list of
 * resolved message id strings, on top of the client-element-state and element message ancestors.
 * writeData writes both fields in this class's section, then delegates to
 * GBTUiClientElementStateMessage, which writes the ancestor sections. readData reads this section
 * and then the ancestor sections, in stream order on flexible streams and in fixed order
 * otherwise, giving defaults to ancestors that are missing. A null table and an empty list are the
 * defaults on every path and are left out of output unless it is in export mode. clone and
 * copyData give the copy its own list and a clone of the table.
 */
package com.ixbetor.serialize.ui.billofmaterials.gen;

import com.ixbetor.serialize.category.BTUiClientElementStateMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientElementStateMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientElementStateUsage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.document.BTMicroversionIdInterval;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsTableData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiBillOfMaterialsTableData extends BTUiClientElementStateMessage {
    public static final String BILLOFMATERIALSTABLE = "billOfMaterialsTable";
    public static final int FIELD_INDEX_BILLOFMATERIALSTABLE = 2727936; // com.ixbetor.serialize.table.billofmaterials.BTBillOfMaterialsTable
    public static final String RESOLVEDMESSAGEIDS = "resolvedMessageIds";
    public static final int FIELD_INDEX_RESOLVEDMESSAGEIDS = 2727937; // java.lang.String
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> flat = new HashMap<String, String>();
        flat.putAll(BTUiClientElementStateMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        flat.put("billOfMaterialsTable", "billOfMaterialsTable");
        flat.put("resolvedMessageIds", "resolvedMessageIds");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(flat);
    }

    private com.ixbetor.serialize.table.billofmaterials.BTBillOfMaterialsTable billOfMaterialsTable_ = null;
    /**
     * Never null: the setter rejects null, and every read, init and copy path installs a list,
     * empty by default.
     */
    private java.util.List<java.lang.String> resolvedMessageIds_ = new java.util.ArrayList<>();

    public com.ixbetor.serialize.table.billofmaterials.BTBillOfMaterialsTable getBillOfMaterialsTable() {
        return billOfMaterialsTable_;
    }

    public BTUiBillOfMaterialsTableData setBillOfMaterialsTable(com.ixbetor.serialize.table.billofmaterials.BTBillOfMaterialsTable value) {
        billOfMaterialsTable_ = value;
        return (BTUiBillOfMaterialsTableData) this;
    }

    public java.util.List<java.lang.String> getResolvedMessageIds() {
        // Returns the live list, so changes the caller makes alter this message and what it later
        // writes.
        return resolvedMessageIds_;
    }

    public BTUiBillOfMaterialsTableData setResolvedMessageIds(java.util.List<java.lang.String> value) {
        if (value == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stores the caller's list itself, so later changes to that list show up in this message.
        resolvedMessageIds_ = value;
        return (BTUiBillOfMaterialsTableData) this;
    }

    @Override
    public BTUiBillOfMaterialsTableData setIncrementInterval(BTMicroversionIdInterval value) {
        // The overrides of inherited setters only narrow the return type for chaining; the value
        // is stored by the superclass.
        super.setIncrementInterval(value);
        return (BTUiBillOfMaterialsTableData) this;
    }

    @Override
    public BTUiBillOfMaterialsTableData setUsage(GBTUiClientElementStateUsage value) {
        super.setUsage(value);
        return (BTUiBillOfMaterialsTableData) this;
    }

    @Override
    public BTUiBillOfMaterialsTableData setElementId(java.lang.String value) {
        super.setElementId(value);
        return (BTUiBillOfMaterialsTableData) this;
    }

    @Override
    public BTUiBillOfMaterialsTableData setMessageId(java.lang.String value) {
        super.setMessageId(value);
        return (BTUiBillOfMaterialsTableData) this;
    }

    @Override
    public BTUiBillOfMaterialsTableData clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTUiBillOfMaterialsTableData newObject = new BTUiBillOfMaterialsTableData();
            newObject.copyData(this);
            return newObject;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage srcMessage) {
        super.copyData(srcMessage);
        final GBTUiBillOfMaterialsTableData srcObject = (GBTUiBillOfMaterialsTableData) srcMessage;
        if (srcObject.billOfMaterialsTable_ != null) {
            // The table is copied through its own clone rather than by reference; a null table
            // stays null.
            billOfMaterialsTable_ = srcObject.billOfMaterialsTable_.clone();
        } else {
            billOfMaterialsTable_ = null;
        }
        // The copy gets its own ArrayList, so adding to or removing from one list leaves the other
        // unchanged; the strings themselves are shared, which is harmless because they are
        // immutable.
        resolvedMessageIds_ = new java.util.ArrayList<>(srcObject.resolvedMessageIds_);
    }

    @Override
    public void readData(final BTInputStream in) throws java.io.IOException {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
       	   // Base class sections may come in any order; any that are missing get their defaults.
       	   boolean initedGBTUiClientElementStateMessageFlag = false;
       	   // One flag per ancestor; a section that appears twice is read twice and the later
       	   // values win.
       	   boolean initedGBTUiElementMessageFlag = false;
       	   int classEnum;
       	   while ( (classEnum = in.enterClass()) != 0) {
	          switch(classEnum) {
                 // Tags 1133 and 12 pick the ancestor readers; any other tag is skipped with
                 // exitClass so unlisted sections do not stop the read.
                 case 1133:
	                GBTUiClientElementStateMessage.readDataNonpolymorphic(in, this);
	                initedGBTUiClientElementStateMessageFlag = true;
	                break;
                 case 12:
	                GBTUiElementMessage.readDataNonpolymorphic(in, this);
	                initedGBTUiElementMessageFlag = true;
	                break;
	             default:
                    in.exitClass();
                    break;
	          }
	       }
	    	// Runs after the loop, so the defaults touch only ancestors whose sections never
	    	// appeared.
	    	if (!initedGBTUiClientElementStateMessageFlag) {
		       GBTUiClientElementStateMessage.initNonpolymorphic(this);
	        }
	    	if (!initedGBTUiElementMessageFlag) {
		       GBTUiElementMessage.initNonpolymorphic(this);
	        }
		} else {
	       // Without flexible base classes both ancestor sections must arrive in this order, and
	       // nothing is defaulted.
	       GBTUiClientElementStateMessage.readDataNonpolymorphic(in, this);
	       GBTUiElementMessage.readDataNonpolymorphic(in, this);
	    }
    }

    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTUiBillOfMaterialsTableData object) throws java.io.IOException {
        if (in.enterField("billOfMaterialsTable", 0, (byte) 11)) {
            in.enterObject();
            object.billOfMaterialsTable_ = in.readPolymorphic(com.ixbetor.serialize.table.billofmaterials.BTBillOfMaterialsTable.class, true);
            in.exitObject();
            in.exitField();
        } else {
            object.billOfMaterialsTable_ = null;
        }
        if (in.enterField("resolvedMessageIds", 1, (byte) 9)) {
            // enterArray gives the element count, which presizes the list; for a count of 3, three
            // readString calls fill it before exitArray.
            int count = in.enterArray();
            final java.util.ArrayList<java.lang.String> list = new java.util.ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                list.add(in.readString());
            }
            object.resolvedMessageIds_ = list;
            in.exitArray();
            in.exitField();
        } else {
            // An absent field, which is what the writer produces for an empty list outside export
            // mode, reads back as a fresh empty list.
            object.resolvedMessageIds_ = new java.util.ArrayList<>();
        }
        in.exitClass();
    }

    /**
     * Defaults for a missing section; a new list is made on each call so separate messages never
     * share one.
     */
    protected static void initNonpolymorphic(final GBTUiBillOfMaterialsTableData object) {
        object.billOfMaterialsTable_ = null;
        object.resolvedMessageIds_ = new java.util.ArrayList<>();
    }

    @Override
    public void writeData(final BTOutputStream out) throws java.io.IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTUiBillOfMaterialsTableData object, boolean writeClass) throws java.io.IOException {
        if (writeClass) {
            // Tag 666 matches the number in Unknown666 and is written only when this class is
            // serialized as an ancestor.
            out.enterClass(666);
        }
        if (object.billOfMaterialsTable_ != null || out.isExportMode()) {
            out.enterField("billOfMaterialsTable", 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(object.billOfMaterialsTable_);
            out.exitObject();
            out.exitField();
        }
        // An empty list is skipped outside export mode, so [] and an absent field both read back
        // as an empty list.
        if (((object.resolvedMessageIds_ != null) && !object.resolvedMessageIds_.isEmpty()) || out.isExportMode()) {
            out.enterField("resolvedMessageIds", 1, (byte) 9);
            // The size written here is the count the reader's enterArray returns, which tells it
            // how many strings follow.
            out.enterArray(object.resolvedMessageIds_.size());
            for (int i = 0; i < object.resolvedMessageIds_.size(); i++) {
                 out.writeString(object.resolvedMessageIds_.get(i));
            }
            out.exitArray();
            out.exitField();
        }
        out.exitClass();
        // After closing its own section this class delegates with writeClass true so the
        // client-element-state ancestor opens its own tagged section, matching what readData
        // reads.
        GBTUiClientElementStateMessage.writeDataNonpolymorphic(out, object, true);
        if (!writeClass) out.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage srcObject) {
        if (this == srcObject) {
            return true;
        }
        if (!super.deepEquals(srcObject)) {
            return false;
        }
        final GBTUiBillOfMaterialsTableData srcMessage = (GBTUiBillOfMaterialsTableData) srcObject;
        // Null equals only null; a non-null table leaves the decision to its own deepEquals.
        if (billOfMaterialsTable_ == null) {
            if (srcMessage.billOfMaterialsTable_ != null) {
                return false;
            }
        } else if (!billOfMaterialsTable_.deepEquals(srcMessage.billOfMaterialsTable_)) {
            return false;
        }
        // List.equals compares element by element in order, so the same ids in a different order
        // make the messages unequal.
        if (!resolvedMessageIds_.equals(srcMessage.resolvedMessageIds_)) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Descends into the table only when it is present; a null table passes this check.
        if (getBillOfMaterialsTable() != null) {
            getBillOfMaterialsTable().verifyNoNullsInCollections();
        }
    }

    public static final class Unknown666 extends BTUiBillOfMaterialsTableData {

        @Override
        public GBTUiBillOfMaterialsTableData.Unknown666 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final GBTUiBillOfMaterialsTableData.Unknown666 newObject =
                        new GBTUiBillOfMaterialsTableData.Unknown666();
                newObject.copyData(this);
                return newObject;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage srcObject) {
            // Identity only: two unknown instances with equal tables and id lists still compare
            // unequal.
            return this == srcObject;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

}
