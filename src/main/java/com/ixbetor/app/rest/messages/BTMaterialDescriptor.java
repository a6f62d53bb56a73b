package com.ixbetor.app.rest.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixbetor.app.rest.data.MaterialLibrary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Identity is the id alone: equals and hashCode both use it, so it must be non-null before either
 * is called or before the descriptor is put in a set or map.
 */
public class BTMaterialDescriptor implements Parcelable {

    /** The category of this descriptor. */
    private String category;

    /** The name to display for this descriptor in the UI. */
    private String displayName;

    /** The id of this descriptor, this is the same id used to set the material on elements. */
    private String id;

    /** The library to which this descriptor belongs. */
    private String libraryName;

    private List<BTMaterialProperty> properties;

    private Map<String, String> propertyValues;

    /**
     * Not written by writeToParcel, so it is null after a descriptor is unparceled.
     */
    private MaterialLibrary libraryReference;

    /**
     * A descriptor whose id equals NO_MATERIAL means no material is assigned.
     */
    public static final class Type {
        public static final String NO_MATERIAL = "NO MATERIAL";
    }

    public BTMaterialDescriptor() { propertyValues = new HashMap<>(); }

    /**
     * Reads must follow the order of writeToParcel. The map is rebuilt from a count followed by
     * that many name/value pairs.
     */
    protected BTMaterialDescriptor(Parcel in) {
        category = in.readString();
        displayName = in.readString();
        id = in.readString();
        libraryName = in.readString();
        // Yields null when a null list was written, which keeps the properties-first check in
        // getProperties valid.
        properties = in.createTypedArrayList(BTMaterialProperty.CREATOR);
        propertyValues = new HashMap<>();
        // A count of 0 leaves the map empty; for example, a count of 2 reads four strings as two
        // pairs.
        int propValuesSize = in.readInt();
        for(int i = 0; i < propValuesSize; i++) {
            String name = in.readString();
            String value = in.readString();
            propertyValues.put(name, value);
        }
    }

    public static final Creator<BTMaterialDescriptor> CREATOR = new Creator<BTMaterialDescriptor>() {
        @Override
        public BTMaterialDescriptor createFromParcel(Parcel in) {
            return new BTMaterialDescriptor(in);
        }

        @Override
        public BTMaterialDescriptor[] newArray(int size) {
            return new BTMaterialDescriptor[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(category);
        parcel.writeString(displayName);
        parcel.writeString(id);
        parcel.writeString(libraryName);
        parcel.writeTypedList(properties);
        // Writing the count first lets the reader know how many pairs follow. HashMap order does
        // not matter because each pair keeps its own key. Throws if propertyValues was set to
        // null.
        parcel.writeInt(propertyValues.size());
        for(Map.Entry<String, String> entry : propertyValues.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
    }

    public boolean isNoMaterial() {
        // Throws NullPointerException when id is null.
        return id.equals(Type.NO_MATERIAL);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BTMaterialDescriptor) {
            BTMaterialDescriptor mat = (BTMaterialDescriptor)obj;
            // Only ids are compared, so two descriptors with the same id but different libraries
            // count as equal.
            return id.equals(mat.id);
        } else {
            return false;
        }
    }

    /**
     * Gets the The category of this descriptor.
     *
     * @return value of category
     */
    public String getCategory() {
        return category;
    }

    /**
     * Sets The category of this descriptor.
     *
     * @param category value to assign to category
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Gets the The name to display for this descriptor in the UI.
     *
     * @return value of displayName
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Sets The name to display for this descriptor in the UI.
     *
     * @param displayName value to assign to displayName
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Gets the The library to which this descriptor belongs.
     *
     * @return value of libraryName
     */
    public String getLibraryName() {
        return libraryName;
    }

    /**
     * Sets The library to which this descriptor belongs.
     *
     * @param libraryName value to assign to libraryName
     */
    public void setLibraryName(String libraryName) {
        this.libraryName = libraryName;
    }

    /**
     * Gets the The id of this descriptor, this is the same id used to set the material on elements.
     *
     * @return value of id
     */
    public String getId() {
        return id;
    }

    /**
     * Sets The id of this descriptor, this is the same id used to set the material on elements.
     *
     * @param id value to assign to id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Gets the properties for this material descriptor.
     *
     * @return value of properties
     */
    public List<BTMaterialProperty> getProperties(List<BTMaterialLibraryDescriptor.PropertyDefinition> properties) {
        // An explicit property list wins. Otherwise properties are built from the string values
        // using the given definitions.
        if (this.properties != null) {
            return this.properties;
        } else if (propertyValues != null) {
            List<BTMaterialProperty> props = new ArrayList<>();
            // The result follows the order of the definitions, and a definition with no matching
            // value is skipped. Throws if the definitions argument is null.
            for (BTMaterialLibraryDescriptor.PropertyDefinition def : properties) {
                String value = propertyValues.get(def.getName());
                if (value != null) {
                    BTMaterialProperty prop = new BTMaterialProperty();
                    prop.setName(def.getName());
                    // Values must parse as floats: "7.85" gives 7.85f, while a non-numeric string
                    // throws NumberFormatException.
                    prop.setValue(Float.parseFloat(value));
                    prop.setDescription(def.getDescription());
                    prop.setUnits(def.getDisplayUnits());
                    prop.setCategory(def.getCategory());
                    prop.setDisplayName(def.getDisplayName());
                    prop.setType(def.getType());
                    props.add(prop);
                }
            }
            // A new list is built on every call; it is not cached in the properties field.
            return props;
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Unlike the overload, this may return null when only propertyValues is set.
     */
    public List<BTMaterialProperty> getProperties() {
        return properties;
    }

    /**
     * Sets the properties for this material descriptor.
     *
     * @param properties value to assign to properties
     */
    public void setProperties(List<BTMaterialProperty> properties) {
        this.properties = properties;
    }

    /**
     * Gets the map of property values for this material descriptor.
     *
     * @return value of propertyValues
     */
    public Map<String, String> getPropertyValues() {
        return propertyValues;
    }

    /**
     * Sets the map of property values for this material descriptor.
     *
     * @param propertyValues value to assign to propertyValues
     */
    public void setPropertyValues(Map<String, String> propertyValues) {
        this.propertyValues = propertyValues;
    }

    /**
     * Gets the reference to the library to which this descriptor belongs.
     *
     * @return value of libraryReference
     */
    public MaterialLibrary getLibraryReference() {
        return libraryReference;
    }

    /**
     * Sets the reference to the library to which this descriptor belongs.
     *
     * @param libraryReference value to assign to libraryReference
     */
    public void setLibraryReference(MaterialLibrary libraryReference) {
        this.libraryReference = libraryReference;
    }

    @Override
    public int hashCode() {
        // Must stay consistent with equals, which also uses only the id.
        return id.hashCode();
    }

}
