/*
 * Models a material library (its name, property definitions, materials and an external element
 * reference) and makes it Parcelable so it can travel through Android parcels. The parcel
 * constructor must read values in exactly the order writeToParcel writes them: name, the
 * definition list, the material list, then the reference's four id strings. The nested
 * PropertyDefinition does the same for its own fields, and its CREATOR is what the outer
 * constructor uses to rebuild the definitions list. The reference is flattened into four strings
 * on write and rebuilt as a new object on read.
 */
package com.ixbetor.app.rest.messages;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BTMaterialLibraryDescriptor implements Parcelable{
    private String name;
    private List<PropertyDefinition> propertyDefinitions;
    private List<BTMaterialDescriptor> materials;
    /**
     * writeToParcel reads four ids from this field, so it must be set before the object is
     * parceled. An unparceled instance always has a non-null reference, though any of its ids may
     * be null.
     */
    private BTExternalElementReference externalElementReference;

    public BTMaterialLibraryDescriptor() {
    }

    /**
     * Rebuilds the object from a parcel produced by writeToParcel. Adding, removing or reordering
     * a read here without the same change there shifts every later value.
     */
    protected BTMaterialLibraryDescriptor(Parcel in) {
        name = in.readString();
        // createTypedArrayList returns null when a null list was written, so either list may come
        // back null.
        propertyDefinitions = in.createTypedArrayList(PropertyDefinition.CREATOR);
        materials = in.createTypedArrayList(BTMaterialDescriptor.CREATOR);

        externalElementReference = new BTExternalElementReference();
        externalElementReference.setDocumentId(in.readString());
        externalElementReference.setVersionId(in.readString());
        externalElementReference.setElementId(in.readString());
        externalElementReference.setElementMicroversionId(in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // writeTypedList writes the element count and then each element's own writeToParcel
        // output. A null list is marked so that it reads back as null.
        dest.writeTypedList(propertyDefinitions);
        dest.writeTypedList(materials);
        dest.writeString(externalElementReference.getDocumentId());
        dest.writeString(externalElementReference.getVersionId());
        dest.writeString(externalElementReference.getElementId());
        dest.writeString(externalElementReference.getElementMicroversionId());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to unparcel the class, and createFromParcel defers to
     * the protected parcel constructor.
     */
    public static final Creator<BTMaterialLibraryDescriptor> CREATOR = new Creator<BTMaterialLibraryDescriptor>() {
        @Override
        public BTMaterialLibraryDescriptor createFromParcel(Parcel in) {
            return new BTMaterialLibraryDescriptor(in);
        }

        @Override
        public BTMaterialLibraryDescriptor[] newArray(int size) {
            return new BTMaterialLibraryDescriptor[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PropertyDefinition> getPropertyDefinitions() {
        return propertyDefinitions;
    }

    public void setPropertyDefinitions(List<PropertyDefinition> propertyDefinitions) {
        this.propertyDefinitions = propertyDefinitions;
    }

    public List<BTMaterialDescriptor> getMaterials() {
        return materials;
    }

    public void setMaterials(List<BTMaterialDescriptor> materials) {
        this.materials = materials;
    }

    public BTExternalElementReference getExternalElementReference() {
        return externalElementReference;
    }

    public void setExternalElementReference(BTExternalElementReference externalElementReference) {
        this.externalElementReference = externalElementReference;
    }

    /**
     * One property definition of a library, written to parcels field by field as plain strings
     * followed by the unit choices list.
     */
    public static class PropertyDefinition implements Parcelable {
        private String displayUnits;
        private String displayName;
        private String description;
        private String name;
        private String type;
        private String units;
        private String category;
        private List<String> unitChoices;

        public PropertyDefinition() {
        }

        /**
         * Reads the seven strings and then the unit list, in the same order writeToParcel uses.
         */
        protected PropertyDefinition(Parcel in) {
            displayUnits = in.readString();
            displayName = in.readString();
            description = in.readString();
            name = in.readString();
            type = in.readString();
            units = in.readString();
            category = in.readString();
            // Pairs with writeStringList in writeToParcel; a null list reads back as null.
            unitChoices = in.createStringArrayList();
        }

        /**
         * The outer class's parcel constructor also uses this to rebuild its propertyDefinitions
         * list.
         */
        public static final Creator<PropertyDefinition> CREATOR = new Creator<PropertyDefinition>() {
            @Override
            public PropertyDefinition createFromParcel(Parcel in) {
                return new PropertyDefinition(in);
            }

            @Override
            public PropertyDefinition[] newArray(int size) {
                return new PropertyDefinition[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(displayUnits);
            dest.writeString(displayName);
            dest.writeString(description);
            dest.writeString(name);
            dest.writeString(type);
            dest.writeString(units);
            dest.writeString(category);
            dest.writeStringList(unitChoices);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public List<String> getUnitChoices() {
            return unitChoices;
        }

        public void setUnitChoices(List<String> unitChoices) {
            this.unitChoices = unitChoices;
        }

        public String getDisplayUnits() {
            return displayUnits;
        }

        public void setDisplayUnits(String displayUnits) {
            this.displayUnits = displayUnits;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUnits() {
            return units;
        }

        public void setUnits(String units) {
            this.units = units;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

    }

}
