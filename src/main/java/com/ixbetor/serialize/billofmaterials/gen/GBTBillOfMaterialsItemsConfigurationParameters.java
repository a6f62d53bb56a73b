/*
 * Holds an ordered list of unique-item configuration parameter messages and moves it to and from a
 * BTInputStream or BTOutputStream as one field named "items", with index 0 and type byte 9. Each
 * element is written and read polymorphically inside its own object frame. setItems and clone
 * return the concrete subclass BTBillOfMaterialsItemsConfigurationParameters, and Unknown2812
 * extends that subclass with isUnknownClass returning true. Reading always installs a fresh list,
 * and an absent field yields an empty list, so items_ is non-null after any read, init or set.
 */
package com.ixbetor.serialize.billofmaterials.gen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The casts in setItems and clone throw ClassCastException unless this object is a
 * BTBillOfMaterialsItemsConfigurationParameters or one of its subclasses.
 */
public abstract class GBTBillOfMaterialsItemsConfigurationParameters extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {

    private java.util.List<com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemConfigurationParameters> items_ = new java.util.ArrayList<com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemConfigurationParameters>();

    //Accessors
    public java.util.List<com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemConfigurationParameters> getItems() {
        // Returns the stored list itself, so a caller's changes show up in later writes and
        // deepEquals calls.
        return items_;
    }
    public com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsItemsConfigurationParameters setItems(java.util.List<com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemConfigurationParameters> items) {
        // Null is refused because deepEquals calls items_.size() with no null check.
        if (items == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The given list is kept as is, not copied, and this is returned so calls can chain.
        items_ = items;
        return (com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsItemsConfigurationParameters) this;
    }

    // Constants
    public static final String ITEMS = "items";
    public static final int FIELD_INDEX_ITEMS = 11517952;

    @Override
    public com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsItemsConfigurationParameters clone() {
        com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsItemsConfigurationParameters clone;
        // Try-with-resources closes the mode handle once construction and copy finish, even if
        // copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode __clearModes = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            clone = new com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsItemsConfigurationParameters();
            clone.copyData(this);
        }
        return clone;
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage from) {
        GBTBillOfMaterialsItemsConfigurationParameters fromData = (GBTBillOfMaterialsItemsConfigurationParameters) from;
        // The cast above throws ClassCastException when from is outside this class family, and
        // only items_ is copied.
        items_ = cloneList(fromData.items_);
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream is) throws java.io.IOException {
        readDataNonpolymorphic(is, this);
        // Skips any base-class sections left after this class's fields: each nonzero enterClass is
        // closed at once, and a 0 ends the loop.
        if (is.supportsFlexibleBaseClasses()) {
            while (is.enterClass() != 0) {
                is.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream is, GBTBillOfMaterialsItemsConfigurationParameters o) throws java.io.IOException {
        {
        // With no "items" field in the stream, the else branch still replaces the old list with an
        // empty one.
        if(is.enterField("items", 0, (byte) 9)) {
        int items_size_ = is.enterArray();
        // Elements collect in a new list that is assigned only after the loop, so an IOException
        // partway through leaves o.items_ unchanged.
        java.util.ArrayList<com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemConfigurationParameters> new_items_ = new java.util.ArrayList<com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemConfigurationParameters>(items_size_);
        for (int i = 0; i < items_size_; i++) {
            is.enterObject();
            // Each element sits in its own enterObject/exitObject pair, mirroring the
            // enterObject(true) written per element.
            com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemConfigurationParameters item_elem = is.readPolymorphic(com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemConfigurationParameters.class, true);
            is.exitObject();
            new_items_.add(item_elem);
        }
        o.items_ = new_items_;
        is.exitArray();
        is.exitField();
        } else {
            o.items_ = new ArrayList<com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemConfigurationParameters>();
        }
        }

        // Closes this class's own section, and readData then deals with any base-class sections.
        is.exitClass();
    }

    // Inits all the fields to their default values
    protected static void initNonpolymorphic(GBTBillOfMaterialsItemsConfigurationParameters o) {


        // Uses the same empty default that a read produces when the field is absent.
        o.items_ = new ArrayList<com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemConfigurationParameters>();

    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream os) throws java.io.IOException {
        // Passing false means no enterClass(2812) header and a second exitClass at the end.
        writeDataNonpolymorphic(os, this, false);

    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream os, GBTBillOfMaterialsItemsConfigurationParameters o, boolean isSuperclass) throws java.io.IOException {

        // With true, the fields go inside a section opened with class id 2812, and only one
        // exitClass closes it below.
        if (isSuperclass)
            os.enterClass(2812);

        // entries exist or we're exporting so that we'll export the prop repr to indicate "empty"
            if (o.items_ != null && !o.items_.isEmpty() || os.isExportMode()) {
        // A list of 3 items writes enterArray(3) and then three object frames. An empty list
        // writes nothing outside export mode, and a reader then sets an empty list.
        os.enterField("items", 0, (byte) 9);
        os.enterArray(o.items_.size());
        for (int i = 0; i < o.items_.size(); i++) {
            os.enterObject(true);
            os.writePolymorphic(o.items_.get(i));
            os.exitObject();
        }
        os.exitArray();
        os.exitField();
        }

        // Closes this class's fields; when isSuperclass is false the second exit writes the 0
        // that closes the base-class list, which readData reads.
        os.exitClass();

        if (!isSuperclass)
            os.exitClass();

    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage m) {
        if (this == m) return true;
        // The base comparison runs first, and a mismatch there ends the check before the cast.
        if (!super.deepEquals(m)) return false;
        GBTBillOfMaterialsItemsConfigurationParameters o = (GBTBillOfMaterialsItemsConfigurationParameters) m;
        // Lengths must match, and elements are compared by position, so the same items in another
        // order are unequal.
        if (items_.size() != o.items_.size()) return false;
        for (int i_items_ = 0, size = items_.size(); i_items_ < size; i_items_++) {
            com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemConfigurationParameters this_items_ = items_.get(i_items_);
            com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemConfigurationParameters o_items_ = o.items_.get(i_items_);
            // A null element equals only a null element at the same position.
            if (this_items_ == null) {if (o_items_ != null) return false;}
            else if (!this_items_.deepEquals(o_items_)) return false;
        }

        return true;
    }

    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> mappings = new HashMap<>();
        // The base-class mappings are copied first, then "items" maps to itself, and the result is
        // made unmodifiable.
        mappings.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mappings.put("items", "items");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(mappings);
    }

    /**
    * Class for unknown class 2812
    */
    public final static class Unknown2812 extends com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsItemsConfigurationParameters
    {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public GBTBillOfMaterialsItemsConfigurationParameters.Unknown2812 clone() {
            GBTBillOfMaterialsItemsConfigurationParameters.Unknown2812 clone;
            try (com.ixbetor.serialize.util.BTConstructionMode __clearModes = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                // The copy is itself an Unknown2812, so the unknown flag carries over to clones.
                clone = new GBTBillOfMaterialsItemsConfigurationParameters.Unknown2812();
                clone.copyData(this);
            }
            return clone;
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other) {
            // Compares by identity alone, so two unknown instances with equal items are still
            // unequal.
            return this == other;
        }
    }
}
