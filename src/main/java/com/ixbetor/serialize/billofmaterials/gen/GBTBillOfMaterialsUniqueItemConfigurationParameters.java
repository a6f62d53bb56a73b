/*
 * Holds a bill-of-materials unique item id and a list of configuration parameters, and moves them
 * through the serialization streams, copies them and compares them. readData fills the fields
 * through readDataNonpolymorphic and then steps over any further class levels the stream reports.
 * writeData emits each field only when it has content or the stream is in export mode. clone
 * builds a new object under a serializing construction mode and fills it with copyData. The nested
 * Unknown2456 subclass stands for an unknown class and compares only by identity.
 */
package com.ixbetor.serialize.billofmaterials.gen;

import com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemConfigurationParameters;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public  abstract class GBTBillOfMaterialsUniqueItemConfigurationParameters extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {

    public static final  String UNIQUEELEMENTID = "uniqueElementId";
    /**
     * The two field indexes are consecutive and in the same order as the field numbers 0 and 1
     * used when reading and writing.
     */
    public static final  int FIELD_INDEX_UNIQUEELEMENTID = 10059776;
    public static final  String CONFIGPARAMS = "configParams";
    public static final  int FIELD_INDEX_CONFIGPARAMS = 10059777;
    /**
     * Null means no id; writeDataNonpolymorphic then skips the field unless the stream is in
     * export mode.
     */
    private  com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemId uniqueElementId_ = null;

    /**
     * Starts empty, and setConfigParams refuses null, so size() calls in writeDataNonpolymorphic
     * and deepEquals can run without a null check.
     */
    private  List<com.ixbetor.serialize.bsedit.BTMConfigurationParameter> configParams_ = new ArrayList<com.ixbetor.serialize.bsedit.BTMConfigurationParameter>();

    /**
     * Gets the uniqueElementId or a null value if there is none
     *
     * @return The uniqueElementId
     */
    public  com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemId getUniqueElementId() {
        return this.uniqueElementId_;
    }

    /**
     * Sets the uniqueElementId field to the specified property
     *
     * @param uniqueElementId_ The uniqueElementId
     */
    public  com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemConfigurationParameters setUniqueElementId( com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemId uniqueElementId_) {
        this.uniqueElementId_ = uniqueElementId_;
        return (BTBillOfMaterialsUniqueItemConfigurationParameters) this;
    }

    /**
     * Gets the configParams
     *
     * @return The configParams
     */
    public  List<com.ixbetor.serialize.bsedit.BTMConfigurationParameter> getConfigParams() {
        // Returns the stored list itself, so changes made through it change this object.
        return this.configParams_;
    }

    /**
     * Sets the configParams field to the specified property
     *
     * @param configParams_ The configParams
     */
    public  com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemConfigurationParameters setConfigParams( List<com.ixbetor.serialize.bsedit.BTMConfigurationParameter> configParams_) {
        // Rejecting null keeps the list non-null at all times, which the write, compare and verify
        // code depend on.
        if (configParams_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.configParams_ = configParams_;
        return (BTBillOfMaterialsUniqueItemConfigurationParameters) this;
    }

    @Override
    public  BTBillOfMaterialsUniqueItemConfigurationParameters clone() {
        // try-with-resources closes the construction mode once the copy is made, even if copyData
        // throws.
        try ( BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            BTBillOfMaterialsUniqueItemConfigurationParameters newObj = ((BTBillOfMaterialsUniqueItemConfigurationParameters) new BTBillOfMaterialsUniqueItemConfigurationParameters());
            newObj.copyData(this);
            return newObj;
        }
    }

    @Override
    public  void copyData(BTSerializableMessage explicitSrc) {
        // Throws ClassCastException if the source is not this type.
        GBTBillOfMaterialsUniqueItemConfigurationParameters src = ((GBTBillOfMaterialsUniqueItemConfigurationParameters) explicitSrc);
        if (src.uniqueElementId_!= null) {
            // The id is cloned so the copy and the source do not share one id object.
            uniqueElementId_ = src.uniqueElementId_.clone();
        } else {
            uniqueElementId_ = null;
        }
        // The list goes through cloneList, so this object is not left holding the source's list.
        configParams_ = ((List<com.ixbetor.serialize.bsedit.BTMConfigurationParameter>) cloneList(src.configParams_));
    }

    @Override
    public  void readData(BTInputStream in)
        throws IOException
    {
        readDataNonpolymorphic(in, this);
        // Each extra class level the stream reports is entered and exited at once, since this
        // class reads nothing there; the loop stops when enterClass returns 0.
        if (in.supportsFlexibleBaseClasses()) {
            int superVersion;
            while ((superVersion = in.enterClass())!= 0) {
                switch (superVersion) {
                    default:
                        in.exitClass();
                }
            }
        }
    }

    protected static  void readDataNonpolymorphic(BTInputStream in, GBTBillOfMaterialsUniqueItemConfigurationParameters newObj)
        throws IOException
    {
        // If the field is absent the id is reset to null, so a value left from before does not
        // survive the read.
        if (in.enterField("uniqueElementId", 0, (byte) 11)) {
            in.enterObject();
            newObj.uniqueElementId_ = ((com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemId) in.readPolymorphic(com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemId.class, true));
            in.exitObject();
            in.exitField();
        } else {
            newObj.uniqueElementId_ = null;
        }
        if (in.enterField("configParams", 1, (byte) 9)) {
            // The length read here sets the list's initial capacity, and each element is read
            // inside its own object scope.
            int array_length = in.enterArray();
            List<com.ixbetor.serialize.bsedit.BTMConfigurationParameter> array = new ArrayList<com.ixbetor.serialize.bsedit.BTMConfigurationParameter>(array_length);
            for (int i = 0; (i < array_length); i ++) {
                in.enterObject();
                com.ixbetor.serialize.bsedit.BTMConfigurationParameter array_elem = ((com.ixbetor.serialize.bsedit.BTMConfigurationParameter) in.readPolymorphic(com.ixbetor.serialize.bsedit.BTMConfigurationParameter.class, true));
                in.exitObject();
                array.add(((com.ixbetor.serialize.bsedit.BTMConfigurationParameter) array_elem));
            }
            newObj.configParams_ = ((List<com.ixbetor.serialize.bsedit.BTMConfigurationParameter>) array);
            in.exitArray();
            in.exitField();
        } else {
            // An absent field gives a new empty list, matching the writer, which leaves out an
            // empty list outside export mode.
            newObj.configParams_ = new ArrayList<com.ixbetor.serialize.bsedit.BTMConfigurationParameter>();
        }
        in.exitClass();
    }

    /**
     * Resets both fields to the same defaults as the field initializers.
     */
    protected static  void initNonpolymorphic(GBTBillOfMaterialsUniqueItemConfigurationParameters newObj) {
        newObj.uniqueElementId_ = null;
        newObj.configParams_ = new ArrayList<com.ixbetor.serialize.bsedit.BTMConfigurationParameter>();
    }

    @Override
    public  void writeData(BTOutputStream out)
        throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static  void writeDataNonpolymorphic(BTOutputStream out, GBTBillOfMaterialsUniqueItemConfigurationParameters obj, boolean writingDerivedClasses)
        throws IOException
    {
        // The class header with number 2456 is opened here only when derived classes are being
        // written.
        if (writingDerivedClasses) {
            out.enterClass(2456);
        }
        // In export mode the field is written even when the id is null.
        if (((obj.uniqueElementId_!= null)||out.isExportMode())) {
            out.enterField("uniqueElementId", 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(obj.uniqueElementId_);
            out.exitObject();
            out.exitField();
        }
        // For example, an empty list in normal mode writes nothing and reads back as an empty
        // list; in export mode it is written as an array of length 0.
        if (((obj.configParams_!= null && !obj.configParams_.isEmpty())||out.isExportMode())) {
            out.enterField("configParams", 1, (byte) 9);
            out.enterArray(obj.configParams_.size());
            for (int i = 0; (i < obj.configParams_.size()); i ++) {
                out.enterObject(true);
                out.writePolymorphic(obj.configParams_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        out.exitClass();
        // When not writing derived classes a second exitClass also closes the outer class level.
        if (!(writingDerivedClasses)) {
            out.exitClass();
        }
    }

    /**
     * Determines if this object has all the same data as another object of the same
     * type.
     *
     * @param explicitOther The object to compare to
     */
    @Override
    public  boolean deepEquals(BTSerializableMessage explicitOther) {
        if (this == explicitOther) {
            return true;
        }
        // The superclass compares the inherited state first; any difference there ends the check.
        if (!(super.deepEquals(explicitOther))) {
            return false;
        }
        GBTBillOfMaterialsUniqueItemConfigurationParameters other = ((GBTBillOfMaterialsUniqueItemConfigurationParameters) explicitOther);
        // Two null ids count as equal; a null id on only one side does not.
        if (uniqueElementId_ == null) {
            if (other.uniqueElementId_!= null) {
                return false;
            }
        } else {
            if (!(uniqueElementId_.deepEquals(other.uniqueElementId_))) {
                return false;
            }
        }
        // Sizes are compared first, so each get(i) on the other list stays in range.
        if (configParams_.size()!= other.configParams_.size()) {
            return false;
        }
        for (int i = 0; (i< configParams_.size()); i ++) {
            com.ixbetor.serialize.bsedit.BTMConfigurationParameter this_elem = configParams_.get(i);
            // A null element matches only a null element at the same index.
            if (this_elem == null) {
                if (!(other.configParams_.get(i) == null)) {
                    return false;
                }
            } else {
                if (!(this_elem.deepEquals(other.configParams_.get(i)))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public  void verifyNoNullsInCollections()
        throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // A null id is skipped, since there is nothing in it to check.
        if (getUniqueElementId()!= null) {
            getUniqueElementId().verifyNoNullsInCollections();
        }
        // The parameter list is checked under its field name, CONFIGPARAMS.
        verifyNoNullsInCollection(getConfigParams(), CONFIGPARAMS);
    }

    public static final  Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> fieldMap = new HashMap<String, String>();
        // The inherited entries are copied in first, so lookups also cover base-class field names,
        // and the map is wrapped so it cannot be changed afterwards.
        fieldMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldMap.put("uniqueElementId", "uniqueElementId");
        fieldMap.put("configParams", "configParams");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldMap);
    }

    /**
     * Marks an object whose concrete class was not recognized, as reported by isUnknownClass.
     */
    public static final  class Unknown2456
        extends BTBillOfMaterialsUniqueItemConfigurationParameters
    {


        @Override
        public  boolean deepEquals(BTSerializableMessage other) {
            // Compares by identity only, so two separate unknown objects are never equal, even
            // with the same data.
            return (this == other);
        }

        @Override
        public final  boolean isUnknownClass() {
            return true;
        }

        @Override
        public  GBTBillOfMaterialsUniqueItemConfigurationParameters.Unknown2456 clone() {
            // Same steps as the outer clone, but it creates an Unknown2456 so the copy keeps the
            // unknown-class marker.
            try ( BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                GBTBillOfMaterialsUniqueItemConfigurationParameters.Unknown2456 newObj = (new GBTBillOfMaterialsUniqueItemConfigurationParameters.Unknown2456());
                newObj.copyData(this);
                return newObj;
            }
        }

    }

}
