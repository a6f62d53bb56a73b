package com.ixbetor.serialize.graphics.gen;

import com.ixbetor.serialize.document.BTElementReference;
import com.ixbetor.serialize.graphics.BTPartMaterial;
import com.ixbetor.serialize.graphics.BTPartMaterialProperty;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/***********************************************************
 * This file is auto generated, do not edit by hand.
 * Add utility functions to BTPartMaterial
 * 
 **********************************************************/

public abstract class GBTPartMaterial extends BTAbstractSerializableMessage {

    /**
     * The version number at the time this class was last modified
     */
    public static final int LATEST_VERSION = 1;

    //State that is stored for each instance of this message.
    private String id_ = "";
    private String libraryName_ = "";
    private Map<String, BTPartMaterialProperty> properties_ = new HashMap<>();
    private String name_ = "";
    private BTElementReference libraryReference_ = null;
    private int version_ = 0;

    /* Keys for each data member, these are used in serialization */
    public static final String ID = "id";
    public static final String LIBRARYNAME = "libraryName";
    public static final String PROPERTIES = "properties";
    public static final String NAME = "name";
    public static final String LIBRARYREFERENCE = "libraryReference";
    public static final String VERSION = "version";
    public static final int FIELD_INDEX_ID = 5918720;
    public static final int FIELD_INDEX_LIBRARYNAME = 5918721;
    public static final int FIELD_INDEX_PROPERTIES = 5918722;
    public static final int FIELD_INDEX_NAME = 5918723;
    public static final int FIELD_INDEX_LIBRARYREFERENCE = 5918724;
    public static final int FIELD_INDEX_VERSION = 5918725;
    
    public String getId() {
        return id_;
    }

    public BTPartMaterial setId(String id) {
        if (id == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        id_ = id;
        return ((BTPartMaterial) this);
    }
    
    public String getLibraryName() {
        return libraryName_;
    }

    public BTPartMaterial setLibraryName(String libraryName) {
        if (libraryName == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        libraryName_ = libraryName;
        return ((BTPartMaterial) this);
    }
    
    public Map<String, BTPartMaterialProperty> getProperties() {
        return properties_;
    }

    public BTPartMaterial setProperties(Map<String, BTPartMaterialProperty> properties) {
        if (properties == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        properties_ = properties;
        return ((BTPartMaterial) this);
    }
    
    public String getName() {
        return name_;
    }

    public BTPartMaterial setName(String name) {
        if (name == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        name_ = name;
        return ((BTPartMaterial) this);
    }
    
    public BTElementReference getLibraryReference() {
        return libraryReference_;
    }

    public BTPartMaterial setLibraryReference(BTElementReference libraryReference) {
        libraryReference_ = libraryReference;
        return ((BTPartMaterial) this);
    }
    
    public int getVersion() {
        return version_;
    }

    public BTPartMaterial setVersion(int version) {
        version_ = version;
        return ((BTPartMaterial) this);
    }
    
    @Override
    public BTPartMaterial clone() {
        BTPartMaterial result;
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            result = new BTPartMaterial();
            result.copyData(this);
        }
        return result;
    }

    @Override
    public void copyData(BTSerializableMessage msg) {
        GBTPartMaterial srcMsg = (GBTPartMaterial) msg;
        id_ = srcMsg.id_;
        libraryName_ = srcMsg.libraryName_;
        properties_ = cloneMap(srcMsg.properties_); // It's ok to clone because cannot be null
        name_ = srcMsg.name_;
        if (srcMsg.libraryReference_ != null) {
            libraryReference_ = srcMsg.libraryReference_.clone();
        } else {
            libraryReference_ = null;
        }
        version_ = srcMsg.version_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        GBTPartMaterial.readDataNonpolymorphic(in, this);

        // Skip any class added by subclass during export to newer version
        if (in.supportsFlexibleBaseClasses()) {
            while (in.enterClass() != 0) {
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTPartMaterial msg) throws IOException {
        
        if (in.enterField(ID, 0, (byte) 7)) {    
            msg.id_ = in.readString();
            in.exitField();
        } else {
            msg.id_ = "";
        }

        if (in.enterField(LIBRARYNAME, 1, (byte) 7)) {    
            msg.libraryName_ = in.readString();
            in.exitField();
        } else {
            msg.libraryName_ = "";
        }

        if (in.enterField(PROPERTIES, 2, (byte) 10)) {
            int siz = in.enterArray();
            Map<String, BTPartMaterialProperty> newPropertiesMap = new HashMap<>();
            for (int i = 0; i < siz; ++i) {
                String tempKey;
                BTPartMaterialProperty tempValue;
                in.enterObject();
                in.enterField("key", -1, (byte) -1);
                tempKey = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte) -1);
                in.enterObject();
                tempValue = in.readPolymorphic(BTPartMaterialProperty.class, true);
                in.exitObject();
                in.exitField();
                in.exitObject();
                newPropertiesMap.put(tempKey, tempValue);
            }
            msg.properties_ = newPropertiesMap;
            in.exitArray();
            in.exitField();
        }
        else {
            msg.properties_ = new HashMap<>();
        }

        if (in.enterField(NAME, 3, (byte) 7)) {    
            msg.name_ = in.readString();
            in.exitField();
        } else {
            msg.name_ = "";
        }

        if (in.enterField(LIBRARYREFERENCE, 4, (byte) 11)) {
            in.enterObject();
            msg.libraryReference_ = in.readPolymorphic(BTElementReference.class, true);
            in.exitObject();
            in.exitField();
        } else {
            msg.libraryReference_ = null;
        }

        if (in.enterField(VERSION, 5, (byte) 2)) {    
            msg.version_ = in.readInt32();
            in.exitField();
        } else {
            msg.version_ = 0;
        }

        in.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTPartMaterial msg) {
        msg.id_ = "";
        msg.libraryName_ = "";
        msg.properties_ = new HashMap<>();
        msg.name_ = "";
        msg.libraryReference_ = null;
        msg.version_ = 0;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        GBTPartMaterial.writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTPartMaterial msg, boolean isSuperClass) throws IOException {
        if (isSuperClass) {
            out.enterClass(1445);
        }

        if (!"".equals(msg.id_) || out.isExportMode()) {
            out.enterField(ID, 0, (byte) 7);
            out.writeString(msg.id_);
            out.exitField();
        }

        if (!"".equals(msg.libraryName_) || out.isExportMode()) {
            out.enterField(LIBRARYNAME, 1, (byte) 7);
            out.writeString(msg.libraryName_);
            out.exitField();
        }

        if ((msg.properties_ != null && !msg.properties_.isEmpty()) || out.isExportMode()) {
            out.enterField(PROPERTIES, 2, (byte) 10);
            out.enterArray(msg.properties_.size());
            for (Map.Entry<String, BTPartMaterialProperty> curEntry : msg.properties_.entrySet()) {
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeString(curEntry.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                out.enterObject(true);
                out.writePolymorphic(curEntry.getValue());
                out.exitObject();
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }

        if (!"".equals(msg.name_) || out.isExportMode()) {
            out.enterField(NAME, 3, (byte) 7);
            out.writeString(msg.name_);
            out.exitField();
        }

        if (msg.libraryReference_ != null || out.isExportMode()) {
            out.enterField(LIBRARYREFERENCE, 4, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(msg.libraryReference_);
            out.exitObject();
            out.exitField();
        }

        if (msg.version_ != 0 || out.isExportMode()) {
            out.enterField(VERSION, 5, (byte) 2);
            out.writeInt32(msg.version_);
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
        GBTPartMaterial rhs = (GBTPartMaterial) msg;
        
        if (!id_.equals(rhs.id_)) {
            return false;
        }
        if (!libraryName_.equals(rhs.libraryName_)) {
            return false;
        }
        if (properties_.size() != rhs.properties_.size()) {
            return false;
        }
        for (String tempKey : rhs.properties_.keySet()) {
            if (!properties_.containsKey(tempKey)) {
                return false;
            }
            if (properties_.get(tempKey) == null) {
                if (rhs.properties_.get(tempKey) != null) {
                    return false;
                }
            } else if (!properties_.get(tempKey).deepEquals(rhs.properties_.get(tempKey))) {
                return false;
            }
        }
        if (!name_.equals(rhs.name_)) {
            return false;
        }
        if (libraryReference_ == null) {
            if (rhs.libraryReference_ != null) {
                return false;
            }
        }
        else if (!libraryReference_.deepEquals(rhs.libraryReference_)) {
            return false;
        }
        if (version_ != rhs.version_) {
            return false;
        }

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        
        if (getLibraryReference() != null) {
            getLibraryReference().verifyNoNullsInCollections();
        }
    }

    public static final String MATERIAL_PROPERTY_NAME_DENSITY = "DENS";
    public static final String MATERIAL_PROPERTY_NAME_TENSILE_YIELD_STRENGTH = "TENSILE_YIELD_STRENGTH";
    public static final String MATERIAL_PROPERTY_NAME_COMPRESSIVE_YIELD_STRENGTH = "COMPRESSIVE_YIELD_STRENGTH";
    public static final String MATERIAL_PROPERTY_NAME_ULTIMATE_TENSILE_STRENGTH = "ULTIMATE_TENSILE_STRENGTH";
    public static final String MATERIAL_PROPERTY_NAME_ULTIMATE_COMPRESSIVE_STRENGTH = "ULTIMATE_COMPRESSIVE_STRENGTH";
    public static final String MATERIAL_PROPERTY_NAME_YOUNGS_MODULUS = "YOUNGS_MODULUS";
    public static final String MATERIAL_PROPERTY_NAME_POISSONS_RATIO = "POISSONS_RATIO";
    public static final String INVALID_MATERIAL_ID = "Undefined";
    public static final String CUSTOM_MATERIAL_ID = "CustomMaterial";
    public static final int VERSION_LIBRARY_REFERENCE_ELEMENT_MICROVERSION_ID_FIX = 1; 
    
    /* Map of field names to the names used when exporting. */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> initMap = new HashMap<String, String>();
        initMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        initMap.put(LIBRARYNAME, LIBRARYNAME);
        initMap.put(LIBRARYREFERENCE, LIBRARYREFERENCE);
        initMap.put(NAME, NAME);
        initMap.put(ID, ID);
        initMap.put(VERSION, VERSION);
        initMap.put(PROPERTIES, PROPERTIES);
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(initMap);
    }
}
