package com.ixbetor.serialize.graphics.gen;

import com.ixbetor.serialize.graphics.BTPartMaterialProperty;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/***********************************************************
 * This file is auto generated, do not edit by hand.
 * Add utility functions to BTPartMaterialProperty
 * 
 **********************************************************/

public abstract class GBTPartMaterialProperty extends BTAbstractSerializableMessage {

    //State that is stored for each instance of this message.
    private String name_ = "";
    private String value_ = "";
    private String units_ = "";
    private String displayName_ = "";
    private String description_ = "";
    private String category_ = "";
    private String type_ = "";

    /* Keys for each data member, these are used in serialization */
    public static final String NAME = "name";
    public static final String VALUE = "value";
    public static final String UNITS = "units";
    public static final String DISPLAYNAME = "displayName";
    public static final String DESCRIPTION = "description";
    public static final String CATEGORY = "category";
    public static final String TYPE = "type";
    public static final int FIELD_INDEX_NAME = 5951488;
    public static final int FIELD_INDEX_VALUE = 5951489;
    public static final int FIELD_INDEX_UNITS = 5951490;
    public static final int FIELD_INDEX_DISPLAYNAME = 5951491;
    public static final int FIELD_INDEX_DESCRIPTION = 5951492;
    public static final int FIELD_INDEX_CATEGORY = 5951493;
    public static final int FIELD_INDEX_TYPE = 5951494;
    
    public String getName() {
        return name_;
    }

    public BTPartMaterialProperty setName(String name) {
        if (name == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        name_ = name;
        return ((BTPartMaterialProperty) this);
    }
    
    public String getValue() {
        return value_;
    }

    public BTPartMaterialProperty setValue(String value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        value_ = value;
        return ((BTPartMaterialProperty) this);
    }
    
    public String getUnits() {
        return units_;
    }

    public BTPartMaterialProperty setUnits(String units) {
        if (units == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        units_ = units;
        return ((BTPartMaterialProperty) this);
    }
    
    public String getDisplayName() {
        return displayName_;
    }

    public BTPartMaterialProperty setDisplayName(String displayName) {
        if (displayName == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        displayName_ = displayName;
        return ((BTPartMaterialProperty) this);
    }
    
    public String getDescription() {
        return description_;
    }

    public BTPartMaterialProperty setDescription(String description) {
        if (description == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        description_ = description;
        return ((BTPartMaterialProperty) this);
    }
    
    public String getCategory() {
        return category_;
    }

    public BTPartMaterialProperty setCategory(String category) {
        if (category == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        category_ = category;
        return ((BTPartMaterialProperty) this);
    }
    
    public String getType() {
        return type_;
    }

    public BTPartMaterialProperty setType(String type) {
        if (type == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        type_ = type;
        return ((BTPartMaterialProperty) this);
    }
    
    @Override
    public BTPartMaterialProperty clone() {
        BTPartMaterialProperty result;
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            result = new BTPartMaterialProperty();
            result.copyData(this);
        }
        return result;
    }

    @Override
    public void copyData(BTSerializableMessage msg) {
        GBTPartMaterialProperty srcMsg = (GBTPartMaterialProperty) msg;
        name_ = srcMsg.name_;
        value_ = srcMsg.value_;
        units_ = srcMsg.units_;
        displayName_ = srcMsg.displayName_;
        description_ = srcMsg.description_;
        category_ = srcMsg.category_;
        type_ = srcMsg.type_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        GBTPartMaterialProperty.readDataNonpolymorphic(in, this);

        // Skip any class added by subclass during export to newer version
        if (in.supportsFlexibleBaseClasses()) {
            while (in.enterClass() != 0) {
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTPartMaterialProperty msg) throws IOException {
        
        if (in.enterField(NAME, 0, (byte) 7)) {    
            msg.name_ = in.readString();
            in.exitField();
        } else {
            msg.name_ = "";
        }

        if (in.enterField(VALUE, 1, (byte) 7)) {    
            msg.value_ = in.readString();
            in.exitField();
        } else {
            msg.value_ = "";
        }

        if (in.enterField(UNITS, 2, (byte) 7)) {    
            msg.units_ = in.readString();
            in.exitField();
        } else {
            msg.units_ = "";
        }

        if (in.enterField(DISPLAYNAME, 3, (byte) 7)) {    
            msg.displayName_ = in.readString();
            in.exitField();
        } else {
            msg.displayName_ = "";
        }

        if (in.enterField(DESCRIPTION, 4, (byte) 7)) {    
            msg.description_ = in.readString();
            in.exitField();
        } else {
            msg.description_ = "";
        }

        if (in.enterField(CATEGORY, 5, (byte) 7)) {    
            msg.category_ = in.readString();
            in.exitField();
        } else {
            msg.category_ = "";
        }

        if (in.enterField(TYPE, 6, (byte) 7)) {    
            msg.type_ = in.readString();
            in.exitField();
        } else {
            msg.type_ = "";
        }

        in.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTPartMaterialProperty msg) {
        msg.name_ = "";
        msg.value_ = "";
        msg.units_ = "";
        msg.displayName_ = "";
        msg.description_ = "";
        msg.category_ = "";
        msg.type_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        GBTPartMaterialProperty.writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTPartMaterialProperty msg, boolean isSuperClass) throws IOException {
        if (isSuperClass) {
            out.enterClass(1453);
        }

        if (!"".equals(msg.name_) || out.isExportMode()) {
            out.enterField(NAME, 0, (byte) 7);
            out.writeString(msg.name_);
            out.exitField();
        }

        if (!"".equals(msg.value_) || out.isExportMode()) {
            out.enterField(VALUE, 1, (byte) 7);
            out.writeString(msg.value_);
            out.exitField();
        }

        if (!"".equals(msg.units_) || out.isExportMode()) {
            out.enterField(UNITS, 2, (byte) 7);
            out.writeString(msg.units_);
            out.exitField();
        }

        if (!"".equals(msg.displayName_) || out.isExportMode()) {
            out.enterField(DISPLAYNAME, 3, (byte) 7);
            out.writeString(msg.displayName_);
            out.exitField();
        }

        if (!"".equals(msg.description_) || out.isExportMode()) {
            out.enterField(DESCRIPTION, 4, (byte) 7);
            out.writeString(msg.description_);
            out.exitField();
        }

        if (!"".equals(msg.category_) || out.isExportMode()) {
            out.enterField(CATEGORY, 5, (byte) 7);
            out.writeString(msg.category_);
            out.exitField();
        }

        if (!"".equals(msg.type_) || out.isExportMode()) {
            out.enterField(TYPE, 6, (byte) 7);
            out.writeString(msg.type_);
            out.exitField();
        }

        out.exitClass();

        if (!isSuperClass)  {
            out.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage msg) {
        if (this == msg) {
            return true;
        }
        if (!super.deepEquals(msg)) {
            return false;
        }
        GBTPartMaterialProperty rhs = (GBTPartMaterialProperty) msg;
        
        if (!name_.equals(rhs.name_)) {
            return false;
        }
        if (!value_.equals(rhs.value_)) {
            return false;
        }
        if (!units_.equals(rhs.units_)) {
            return false;
        }
        if (!displayName_.equals(rhs.displayName_)) {
            return false;
        }
        if (!description_.equals(rhs.description_)) {
            return false;
        }
        if (!category_.equals(rhs.category_)) {
            return false;
        }
        if (!type_.equals(rhs.type_)) {
            return false;
        }

        return true;
    }

    public static final String TYPE_REAL = "REAL";
    
    /* Map of field names to the names used when exporting. */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> initMap = new HashMap<String, String>();
        initMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        initMap.put(DISPLAYNAME, DISPLAYNAME);
        initMap.put(NAME, NAME);
        initMap.put(DESCRIPTION, DESCRIPTION);
        initMap.put(UNITS, UNITS);
        initMap.put(CATEGORY, CATEGORY);
        initMap.put(TYPE, TYPE);
        initMap.put(VALUE, VALUE);
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(initMap);
    }
}
