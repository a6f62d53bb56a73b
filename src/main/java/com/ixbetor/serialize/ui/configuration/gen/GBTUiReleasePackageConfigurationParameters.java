/*
 * Holds an ordered list of release item parameters and moves it between objects and a BT stream.
 * writeData emits the items field and closes the class scope. readData reads the list back and
 * then skips any further class sections the stream offers. clone, copyData and deepEquals copy or
 * compare the list element by element. The list field is shared by all of these paths and is kept
 * non-null by the setter, the reader and the initializer, while Unknown2445 is a concrete subclass
 * that compares by identity only.
 */
package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.ui.configuration.BTUiReleaseItemConfigurationParameters;
import com.ixbetor.serialize.ui.configuration.BTUiReleasePackageConfigurationParameters;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiReleasePackageConfigurationParameters extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {

    /**
     * Field name for items
     */
    public static final String ITEMS = "items";

    public static final int FIELD_INDEX_ITEMS = 10_014_720;
    /** 
     * Map used to translate field names to JSON names when encoding a class for export. 
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the parent class map so the export names of inherited fields are kept, then
        // adds this class's own entry; the result is wrapped read-only, so any later put on it
        // throws UnsupportedOperationException.
        Map<String, String> fieldNamesToExportNamesMap = new HashMap<>();
        fieldNamesToExportNamesMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        fieldNamesToExportNamesMap.put("items", "items");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportNamesMap);
    }

    /**
     * Concrete final subclass that clones through copyData under serializing construction mode, is
     * deep-equal only to itself, and returns true from isUnknownClass.
     */
    public static final class Unknown2445 extends BTUiReleasePackageConfigurationParameters {
        @Override
        public Unknown2445 clone() {
          // The try-with-resources closes the construction mode after the copy is made, even when
          // copyData throws.
          try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            Unknown2445 o = new Unknown2445();
            o.copyData(this);
            return o;
          }
        }
    
        @Override
        public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage other) {
          return this == other;
        }
    
        @Override
        public final boolean isUnknownClass() {
          return true;
        }
    }

    /**
     * Starts empty; the setter, readDataNonpolymorphic and initNonpolymorphic each leave a
     * non-null list here.
     */
    private java.util.List<BTUiReleaseItemConfigurationParameters> items_ = new java.util.ArrayList<BTUiReleaseItemConfigurationParameters>();

    /**
     * Returns the live list rather than a copy, so a caller that adds to it changes this message
     * and what writeData will emit.
     */
    public java.util.List<BTUiReleaseItemConfigurationParameters> getItems() {
        return items_;
    }

    @SuppressWarnings("unchecked")
    public BTUiReleasePackageConfigurationParameters setItems(final java.util.List<BTUiReleaseItemConfigurationParameters> val) {
        // A null list is rejected; a non-null one is stored by reference, so later changes the
        // caller makes to that list show up here.
        if (val == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        items_ = val;
        return (BTUiReleasePackageConfigurationParameters)this;
    }

    /**
     *  Clones an instance of this object
     */
    @SuppressWarnings("unchecked")
    @Override
    public BTUiReleasePackageConfigurationParameters clone() {
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            BTUiReleasePackageConfigurationParameters o;
            o = new BTUiReleasePackageConfigurationParameters();
            o.copyData(this);
            return o;
        }
    }

    /**
     * This method is used to copy all of the data members in a class needed for initialization from one class to another.
     */
    @SuppressWarnings("unchecked")
    public void copyData(final com.ixbetor.serialize.util.BTSerializableMessage o) {
        // The cast is unchecked, so a message of another type throws ClassCastException; the items
        // list is replaced by what cloneList returns for the source list.
        final GBTUiReleasePackageConfigurationParameters msg = (GBTUiReleasePackageConfigurationParameters)o;
        items_ = cloneList(msg.items_);
    }

    
    public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws java.io.IOException {
        // This class's own field is read first; with flexible base classes the loop then enters
        // and exits every further class section until enterClass returns 0, reading nothing from
        // them.
        readDataNonpolymorphic(stream, (GBTUiReleasePackageConfigurationParameters)this);
        if(stream.supportsFlexibleBaseClasses()) {
            while(true) {
                int classTypeId = stream.enterClass();
                if (classTypeId == 0)
                    break;
                stream.exitClass();
            }
        }
    }
    
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, GBTUiReleasePackageConfigurationParameters o) throws java.io.IOException {
        // When the field is absent the list is reset to empty, so a reused object keeps no old
        // items. Example: an array of length 2 gives a new ArrayList sized 2 and two
        // readPolymorphic calls, each wrapped in enterObject and exitObject.
        if(stream.enterField("items", 0, (byte) 9)) {
            int length = stream.enterArray();
            java.util.List<BTUiReleaseItemConfigurationParameters> values = new java.util.ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                stream.enterObject();
                BTUiReleaseItemConfigurationParameters values_i = (BTUiReleaseItemConfigurationParameters) stream.readPolymorphic(BTUiReleaseItemConfigurationParameters.class, true);
                stream.exitObject();
                values.add(values_i);
            }
            o.items_ = values;
            stream.exitArray();
            stream.exitField();
        } else {
            o.items_ = new java.util.ArrayList<BTUiReleaseItemConfigurationParameters>();
        }
        // Closes this class scope whether or not the items field was present.
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiReleasePackageConfigurationParameters o) {
        o.items_ = new java.util.ArrayList<BTUiReleaseItemConfigurationParameters>();
    }

    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws java.io.IOException {
        writeDataNonpolymorphic(stream, (GBTUiReleasePackageConfigurationParameters)this, false);
    }
    
    /**
     * With superclassWrite true a subclass writer is calling, so class section 2445 is opened
     * first and the caller closes the outer scope; from writeData it is false, and this method
     * closes both this scope and the outer one.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, GBTUiReleasePackageConfigurationParameters o, boolean superclassWrite) throws java.io.IOException {
        if(superclassWrite) {
            stream.enterClass(2445);
        }
        // An empty list is left out of the stream except in export mode, where it is written as an
        // empty array; a reader that finds the field absent sets an empty list, so both forms read
        // back the same.
        if ((o.items_ != null && !o.items_.isEmpty()) || stream.isExportMode()) {
            stream.enterField("items", 0, (byte) 9);
            stream.enterArray(o.items_.size());
            for (int i = 0; i < o.items_.size(); i++) {
                BTUiReleaseItemConfigurationParameters o_i = o.items_.get(i);
                stream.enterObject(true);
                stream.writePolymorphic(o_i);
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        stream.exitClass();
        if(!superclassWrite) {
            stream.exitClass();
        }
    }

    /**
     * Checks identity, then the parent's deepEquals, then list size and each element in order. A
     * null element matches only a null element at the same index. Example: [a, null] against [b,
     * null] is true exactly when a.deepEquals(b).
     */
    public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage msg) {
        if (this == msg) {
            return true;
        }
        if (!super.deepEquals(msg))
            return false;
        GBTUiReleasePackageConfigurationParameters o = (GBTUiReleasePackageConfigurationParameters)msg;

        int o_s0 = o.items_.size();
        if (items_.size() != o_s0)
            return false;
        for (int i = 0; i < o_s0; i++) {
            BTUiReleaseItemConfigurationParameters this_i = items_.get(i);
            BTUiReleaseItemConfigurationParameters o_i = o.items_.get(i);
            if(this_i == null) {
                if (o_i != null)
                    return false;
            }
            else if (!this_i.deepEquals(o_i))
                return false;
        }

        return true;
    }
	
}
