/*
 * Holds the column-level values of a property table column, two booleans and an int, on top of the
 * inherited table-column data, and serializes them in a stream made of class sections. Reading
 * fills this class's own section first. It then either walks whatever base-class sections the
 * stream offers or reads the three bases in a fixed order, resetting any base that was absent.
 * Writing emits only non-default fields unless the stream is in export mode, then hands off to the
 * base writer, and the reader turns any missing field back into its default.
 */
package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.table.BTPropertyTableColumnInfo;
import com.ixbetor.serialize.table.BTTableColumnInfo;
import com.ixbetor.serialize.table.BTTableColumnSpec;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueInteger;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTPropertyTableColumnInfo extends BTTableColumnInfo {

    /**
     * Indexes used by getChildField, setChildField and getChangeableChildFieldIndices to address
     * each field; they are separate from the in-stream field numbers 0, 1 and 2 passed to
     * enterField.
     */
    public static final int FIELD_INDEX_ISCOMPUTEDPROPERTY = 0x871000;
    public static final int FIELD_INDEX_ISCOMPUTEDASSEMBLYPROPERTY = 0x871001;
    public static final int FIELD_INDEX_PROPERTYVALUETYPE = 0x871002;
    /**
     * Field names passed to enterField on both read and write, and used as keys of the export-name
     * map.
     */
    public static final String ISCOMPUTEDPROPERTY = "isComputedProperty";
    public static final String ISCOMPUTEDASSEMBLYPROPERTY = "isComputedAssemblyProperty";
    public static final String PROPERTYVALUETYPE = "propertyValueType";

    /**
     * Copies the base class map, then adds this class's three names, each mapped to itself; putAll
     * runs first, so an entry added here replaces a same-named base entry. The result is
     * read-only, so put on it throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTTableColumnInfo.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(PROPERTYVALUETYPE, "propertyValueType");
        map.put(ISCOMPUTEDPROPERTY, "isComputedProperty");
        map.put(ISCOMPUTEDASSEMBLYPROPERTY, "isComputedAssemblyProperty");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }


    /**
     * These defaults match the values readDataNonpolymorphic and initNonpolymorphic assign, and
     * they are the values the writer omits outside export mode.
     */
    private boolean isComputedProperty_ = false;
    
    private boolean isComputedAssemblyProperty_ = false;
    
    private int propertyValueType_ = 0;
    
    protected GBTPropertyTableColumnInfo() {
        super();
    }

     /**
     * Gets the isComputedProperty field.
     * @return The value of the field.
     */
    public boolean getIsComputedProperty() {
        return isComputedProperty_;
    }

    /**
     * Returns this cast to the concrete subclass so calls can be chained; the cast throws
     * ClassCastException on an instance that is not a BTPropertyTableColumnInfo.
     */
    public BTPropertyTableColumnInfo setIsComputedProperty(boolean isComputedProperty) {
        this.isComputedProperty_ = isComputedProperty;
        return (BTPropertyTableColumnInfo)this;
    }
    
     /**
     * Gets the isComputedAssemblyProperty field.
     * @return The value of the field.
     */
    public boolean getIsComputedAssemblyProperty() {
        return isComputedAssemblyProperty_;
    }

    public BTPropertyTableColumnInfo setIsComputedAssemblyProperty(boolean isComputedAssemblyProperty) {
        this.isComputedAssemblyProperty_ = isComputedAssemblyProperty;
        return (BTPropertyTableColumnInfo)this;
    }
    
     /**
     * Gets the propertyValueType field.
     * @return The value of the field.
     */
    public int getPropertyValueType() {
        return propertyValueType_;
    }

    public BTPropertyTableColumnInfo setPropertyValueType(int propertyValueType) {
        this.propertyValueType_ = propertyValueType;
        return (BTPropertyTableColumnInfo)this;
    }
    
    /**
     * Overridden only to narrow the return type for chaining; the value is stored by the base
     * setter.
     */
    @Override
    public BTPropertyTableColumnInfo setSpecification(BTTableColumnSpec spec) {
    	super.setSpecification(spec);
    	return (BTPropertyTableColumnInfo)this;
    }
    
    @Override
    public BTPropertyTableColumnInfo setId(String id) {
    	super.setId(id);
    	return (BTPropertyTableColumnInfo)this;
    }

    @Override
    public BTPropertyTableColumnInfo setNodeId(BTObjectId nodeId) {
        super.setNodeId(nodeId);
        return (BTPropertyTableColumnInfo)this;
    }

    @Override 
    public BTPropertyTableColumnInfo clone()
    {
        // The construction mode object is closed when the try block exits, including when copyData
        // throws.
        try (BTConstructionMode x = BTConstructionMode.setSerializing()) {
            // Builds a plain BTPropertyTableColumnInfo, so a subclass that does not override clone
            // gets this type back; Unknown2161 overrides clone to keep its own type.
            BTPropertyTableColumnInfo cloneObject = new BTPropertyTableColumnInfo();
            cloneObject.copyData(this);
            return cloneObject;
        }
    }

    @Override 
    public void copyData(BTSerializableMessage message)
    {
        // Base fields are copied first; the cast then requires the source to be of this type, so a
        // source of another type can leave base fields already overwritten before
        // ClassCastException is thrown.
        super.copyData(message);
        GBTPropertyTableColumnInfo copyFrom = (GBTPropertyTableColumnInfo)message;
        isComputedProperty_ = copyFrom.isComputedProperty_;
        isComputedAssemblyProperty_ = copyFrom.isComputedAssemblyProperty_;
        propertyValueType_ = copyFrom.propertyValueType_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // This class's own section is read first and ends with its own exitClass, so the stream is
        // then positioned at the base-class sections.
        readDataNonpolymorphic(in, this);
        // Each flag records whether the matching base section was found, so missing bases can be
        // reset to defaults after the loop.
        boolean initializeBase = false;
        boolean initializetreeNode = false;
        boolean initializetableItem = false;
        if(in.supportsFlexibleBaseClasses()){
            int classNum = 0;
            // enterClass returns 0 when no further class section remains, which ends the loop; the
            // switch accepts the sections in any order.
            while ((classNum = in.enterClass()) != 0) {
                switch(classNum){
            	case 0x14:
                    GBTTreeNode.readDataNonpolymorphic(in, this);
                    initializetreeNode = true;
                    break;
                case 0x4c6:
                    GBTTableColumnInfo.readDataNonpolymorphic(in, this);
                    initializeBase = true;
                    break;
                case 0x674:
                    GBTTableItem.readDataNonpolymorphic(in, this);
                    initializetableItem = true;
                    break;
                // A section with an unrecognized class number is left with exitClass without
                // reading its contents, and the loop moves on.
                default:
                    in.exitClass();
                	continue;
                }
            }
            // Bases that did not appear in the stream get default values instead of keeping
            // whatever the object held before the read.
            if (!initializeBase) {
            	GBTTableColumnInfo.initNonpolymorphic(this);
            }
            if (!initializetableItem) {
                GBTTableItem.initNonpolymorphic(this);
            }
            if (!initializetreeNode) {
            	GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else {
        	// Without flexible base classes no section lookup happens, so the three bases are read
        	// in this fixed order, which must match the stream's layout.
        	GBTTableColumnInfo.readDataNonpolymorphic(in, this);
        	GBTTableItem.readDataNonpolymorphic(in, this);
        	GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTPropertyTableColumnInfo newObject) throws IOException {
        // Each field is optional in the stream: when enterField reports it absent, the default is
        // assigned, mirroring the writer skipping default values. For example, propertyValueType_
        // = 0 written outside export mode produces no field, and reading that stream sets it back
        // to 0.
        if(in.enterField(ISCOMPUTEDPROPERTY, 0, (byte) 0)) {
            newObject.isComputedProperty_ = in.readBoolean();
            in.exitField();
        }
        else {
            newObject.isComputedProperty_ = false;
        }
        if(in.enterField(ISCOMPUTEDASSEMBLYPROPERTY, 1, (byte) 0)) {
            newObject.isComputedAssemblyProperty_ = in.readBoolean();
            in.exitField();
        }
        else {
            newObject.isComputedAssemblyProperty_ = false;
        }
        if(in.enterField(PROPERTYVALUETYPE, 2, (byte) 2)) {
            newObject.propertyValueType_ = in.readInt32();
            in.exitField();
        }
        else {
            newObject.propertyValueType_ = 0;
        }
    	// Closes this class's section; readData relies on this before it looks for base sections.
    	in.exitClass();
    }

    /**
     * Sets the same defaults an absent field receives; readers such as readData above call the
     * matching method of each base class whose section was missing.
     */
    protected static void initNonpolymorphic(GBTPropertyTableColumnInfo newObject) {
        newObject.isComputedProperty_ = false;
        newObject.isComputedAssemblyProperty_ = false;
        newObject.propertyValueType_ = 0;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        // Writes as the outermost class, so no section is entered for this level here.
        writeDataNonpolymorphic(out, this, false);
    }

    /** If calling this function externally, you must set the isSuperclass flag properly. */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTPropertyTableColumnInfo newObject, boolean isSuperclass) throws IOException {
        // When called from a subclass writer as a base, this class opens its own section; a
        // top-level call writes its fields without entering one.
        if (isSuperclass) {
            out.enterClass(0x871);
        }
        // Outside export mode, false and 0 values are skipped, while export mode writes all three
        // fields. With isComputedProperty_ true and the others at their defaults, only the first
        // field is written.
        if(newObject.isComputedProperty_ || out.isExportMode()) {
            out.enterField(ISCOMPUTEDPROPERTY, 0, (byte) 0);
            out.writeBoolean(newObject.isComputedProperty_);
            out.exitField();
        }
        
        if(newObject.isComputedAssemblyProperty_ || out.isExportMode()) {
            out.enterField(ISCOMPUTEDASSEMBLYPROPERTY, 1, (byte) 0);
            out.writeBoolean(newObject.isComputedAssemblyProperty_);
            out.exitField();
        }
        
        if(newObject.propertyValueType_ != 0 || out.isExportMode()) {
            out.enterField(PROPERTYVALUETYPE, 2, (byte) 2);
            out.writeInt32(newObject.propertyValueType_);
            out.exitField();
        }
    	// Ends this class's part before the base writer runs with isSuperclass true, so that
    	// writer opens its own section.
    	out.exitClass();
        GBTTableColumnInfo.writeDataNonpolymorphic(out, newObject, true);
        // A top-level write issues one more exitClass after the whole base chain has been written.
        if (!isSuperclass) {
            out.exitClass();
        }
    }    

    /**
     * Compares the three field values only after the base comparison passes; the cast throws
     * ClassCastException if node passes the base check but is not of this type.
     */
    @Override
    public boolean nonChildDeepEquals(BTTreeNode node) {
        if (!super.nonChildDeepEquals(node)) {
            return false;
        }
        GBTPropertyTableColumnInfo otherObj = (GBTPropertyTableColumnInfo)node;
        if(this.isComputedProperty_ != otherObj.isComputedProperty_) {
            return false;
        }
        if(this.isComputedAssemblyProperty_ != otherObj.isComputedAssemblyProperty_) {
            return false;
        }
        if(this.propertyValueType_ != otherObj.propertyValueType_) {
            return false;
        }
        return true;
    }

    /**
     * Arrays.asList returns a fixed-size list, so callers cannot add or remove entries; the five
     * indices are exactly the ones getChildField and setChildField handle.
     */
    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        // 0x4c6000 is the specification field, 0x674000 the id field of the base classes
        return Arrays.asList(FIELD_INDEX_ISCOMPUTEDPROPERTY, FIELD_INDEX_ISCOMPUTEDASSEMBLYPROPERTY,
                FIELD_INDEX_PROPERTYVALUETYPE, 0x4c6000, 0x674000);
    }

    @Override
    public BTFieldValue getChildField(int fieldIndex) {
        // Each call wraps the current value in a new field-value object; any index outside the
        // five listed falls through and returns null.
        switch(fieldIndex) {
            case FIELD_INDEX_ISCOMPUTEDPROPERTY:
                return new BTFieldValueBoolean(getIsComputedProperty());
            case FIELD_INDEX_ISCOMPUTEDASSEMBLYPROPERTY:
                return new BTFieldValueBoolean(getIsComputedAssemblyProperty());
            case FIELD_INDEX_PROPERTYVALUETYPE:
                return new BTFieldValueInteger(getPropertyValueType());
            case 0x674000:
                return new BTFieldValueString(getId());
            case 0x4c6000:
                return new BTFieldValueObject(getSpecification());
            default:
                break;
        }
        return null;
    }

    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue field) {
        // A wrapper of the wrong type raises ClassCastException, which is caught, so the call
        // returns false and leaves the field unchanged; an unknown index also returns false. For
        // example, a BTFieldValueInteger passed for FIELD_INDEX_ISCOMPUTEDPROPERTY returns false.
        switch (fieldIndex) {
            case FIELD_INDEX_ISCOMPUTEDPROPERTY:
                try {
                    setIsComputedProperty(((BTFieldValueBoolean)field).getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException exception) {
                    break;
                }
            case FIELD_INDEX_ISCOMPUTEDASSEMBLYPROPERTY:
                try {
                    setIsComputedAssemblyProperty(((BTFieldValueBoolean)field).getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException exception) {
                    break;
                }
            case FIELD_INDEX_PROPERTYVALUETYPE:
                try {
                    setPropertyValueType(((BTFieldValueInteger)field).getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException exception) {
                    break;
                }
            case 0x674000:
                try {
                    setId(((BTFieldValueString)field).getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException exception) {
                    break;
                }
            case 0x4c6000:
                try {
                    setSpecification((BTTableColumnSpec) ((BTFieldValueObject) field).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException exception) {
                    break;
                }                
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj) {
        // Identity returns true at once; otherwise the base comparison runs first, then the same
        // three fields are compared as in nonChildDeepEquals.
        if (this == obj) {
            return true;
        }
        if (!super.deepEquals(obj)) {
            return false;
        }
        GBTPropertyTableColumnInfo otherObj = (GBTPropertyTableColumnInfo)obj;
        if(this.isComputedProperty_ != otherObj.isComputedProperty_) {
            return false;
        }
        if(this.isComputedAssemblyProperty_ != otherObj.isComputedAssemblyProperty_) {
            return false;
        }
        if(this.propertyValueType_ != otherObj.propertyValueType_) {
            return false;
        }
        return true;
    }

    
    /**
     * Reports itself as an unknown class, and equality is by identity only, so two distinct
     * instances never compare equal even with identical field values; clone keeps the Unknown2161
     * type.
     */
    public final static class Unknown2161 extends BTPropertyTableColumnInfo {

        @Override
        public boolean deepEquals(BTSerializableMessage message) {
            return this == message;
        } 
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override 
        public GBTPropertyTableColumnInfo.Unknown2161 clone()
        {
            try (BTConstructionMode x = BTConstructionMode.setSerializing()) {
                GBTPropertyTableColumnInfo.Unknown2161 cloneObject = new GBTPropertyTableColumnInfo.Unknown2161();
                cloneObject.copyData(this);
                return cloneObject;
            }
        }
    }
}
