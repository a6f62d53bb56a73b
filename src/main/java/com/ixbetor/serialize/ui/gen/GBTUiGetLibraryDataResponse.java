/*
 * Holds a library-data response: lists of feature, table, computed part property, tolerance and
 * variable studio reference specs, two lists of toolbar type names, and one optional units object.
 * It moves that data to and from the serialization streams. Getters and setters work on the live
 * fields, while copyData and clone duplicate them, and readData and writeData convert them. Reader
 * and writer share one layout: this class's eight fields in ordinal order 0 to 7, then the close
 * of its class section, then the data of the BTUiElementMessage base class. Every read resets all
 * eight fields. Unknown490 is the concrete type used when a class 490 object's real class is not
 * known.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiGetLibraryDataResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The response class used for a request for library feature specs.
 */
@SuppressWarnings("unused") // Safely ignore Eclipse "unused" warnings in generated code
public abstract class GBTUiGetLibraryDataResponse extends com.ixbetor.serialize.category.BTUiElementMessage {

    /**
     * Each name string is the field key that both readDataNonpolymorphic and
     * writeDataNonpolymorphic pass to enterField, together with a fixed ordinal. Because reader
     * and writer use the same constant, a written message can be read back.
     */
    public static final String COMPUTEDPARTPROPERTYSPECS = "computedPartPropertySpecs";
    public static final String FEATURESPECS = "featureSpecs";
    public static final int FIELD_INDEX_COMPUTEDPARTPROPERTYSPECS = 2007045;
    public static final int FIELD_INDEX_FEATURESPECS = 2007040;
    public static final int FIELD_INDEX_FULLTYPESFORCOMPANYTOOLBAR = 2007043;
    public static final int FIELD_INDEX_FULLTYPESFORTOOLBAR = 2007042;
    public static final int FIELD_INDEX_TABLESPECS = 2007044;
    public static final int FIELD_INDEX_TOLERANCESPECS = 2007046;
    public static final int FIELD_INDEX_UNITSAVAILABLE = 2007041;
    public static final int FIELD_INDEX_VARIABLESTUDIOREFERENCESPECS = 2007047;
    public static final String FULLTYPESFORCOMPANYTOOLBAR = "fullTypesForCompanyToolbar";
    public static final String FULLTYPESFORTOOLBAR = "fullTypesForToolbar";
    public static final String TABLESPECS = "tableSpecs";
    public static final String TOLERANCESPECS = "toleranceSpecs";
    public static final String UNITSAVAILABLE = "unitsAvailable";
    public static final String VARIABLESTUDIOREFERENCESPECS = "variableStudioReferenceSpecs";
    public static final String ASSEMBLY_DATA_ELEMENTID = "00000000000assembly-data";
    /**
     * Maps every field name this message can carry, including the base class's fields, to its
     * export name. It is built once, when the class loads. The base map is copied first and each
     * own field is then put under its own name, so an own entry would replace a base entry with
     * the same key. The result is unmodifiable, so a put by any caller throws
     * UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // A plain HashMap is filled here and only exposed after wrapping, so no other code can
        // reach the mutable map.
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("fullTypesForCompanyToolbar", "fullTypesForCompanyToolbar");
        map.put("unitsAvailable", "unitsAvailable");
        map.put("tableSpecs", "tableSpecs");
        map.put("featureSpecs", "featureSpecs");
        map.put("variableStudioReferenceSpecs", "variableStudioReferenceSpecs");
        map.put("fullTypesForToolbar", "fullTypesForToolbar");
        map.put("toleranceSpecs", "toleranceSpecs");
        map.put("computedPartPropertySpecs", "computedPartPropertySpecs");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Lists start empty and the setters refuse null, so the list fields stay non-null through the
     * constructor, the setters, readData and initNonpolymorphic. Only unitsAvailable_ may be null,
     * and null means no units object is present.
     */
    private List<com.ixbetor.serialize.bsedit.BTFeatureSpec> featureSpecs_ = new ArrayList<com.ixbetor.serialize.bsedit.BTFeatureSpec>();
    private com.ixbetor.serialize.bsedit.BTUnitsAvailable unitsAvailable_ = null;
    private List<String> fullTypesForToolbar_ = new ArrayList<String>();
    private List<String> fullTypesForCompanyToolbar_ = new ArrayList<String>();
    private List<com.ixbetor.serialize.bsedit.BTTableSpec> tableSpecs_ = new ArrayList<com.ixbetor.serialize.bsedit.BTTableSpec>();
    private List<com.ixbetor.serialize.bsedit.BTComputedPartPropertySpec> computedPartPropertySpecs_ = new ArrayList<com.ixbetor.serialize.bsedit.BTComputedPartPropertySpec>();
    private List<com.ixbetor.serialize.bsedit.BTToleranceSpec> toleranceSpecs_ = new ArrayList<com.ixbetor.serialize.bsedit.BTToleranceSpec>();
    private List<com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec> variableStudioReferenceSpecs_ = new ArrayList<com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec>();

    /** A list of featureSpecs describing available features */
    @SuppressWarnings("unchecked")
    public List<com.ixbetor.serialize.bsedit.BTFeatureSpec> getFeatureSpecs()
    {
        // Returns the live list, not a copy. Adding to it changes what writeData emits and what
        // deepEquals compares.
        return this.featureSpecs_;
    }

    @SuppressWarnings("unchecked")
    public BTUiGetLibraryDataResponse setFeatureSpecs(List<com.ixbetor.serialize.bsedit.BTFeatureSpec> featureSpecs)
    {
        // deepEquals calls size() on these lists without any null check, so a null list is refused
        // here instead. The list passed in is stored by reference, so later changes the caller
        // makes to it show through this message.
        if (featureSpecs == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.featureSpecs_ = featureSpecs;
        // The cast lets calls chain on the concrete type. It succeeds for any
        // BTUiGetLibraryDataResponse, Unknown490 included, and throws ClassCastException for any
        // other subclass of this abstract class.
        return (BTUiGetLibraryDataResponse) this;
    }

    /** The available units */
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.bsedit.BTUnitsAvailable getUnitsAvailable()
    {
        // May return null; callers must check before use, as verifyNoNullsInCollections does.
        return this.unitsAvailable_;
    }

    @SuppressWarnings("unchecked")
    public BTUiGetLibraryDataResponse setUnitsAvailable(com.ixbetor.serialize.bsedit.BTUnitsAvailable unitsAvailable)
    {
        // Unlike the list setters, this accepts null, which marks the units as absent. writeData
        // then skips the field outside export mode, and reading that output gives null again.
        this.unitsAvailable_ = unitsAvailable;
        return (BTUiGetLibraryDataResponse) this;
    }

    /** Full type names of features for the toolbar */
    @SuppressWarnings("unchecked")
    public List<String> getFullTypesForToolbar()
    {
        // Live list of names; edits through it reach the message directly.
        return this.fullTypesForToolbar_;
    }

    @SuppressWarnings("unchecked")
    public BTUiGetLibraryDataResponse setFullTypesForToolbar(List<String> fullTypesForToolbar)
    {
        // Same null rule as the other list setters; the list is kept by reference, not copied.
        if (fullTypesForToolbar == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.fullTypesForToolbar_ = fullTypesForToolbar;
        return (BTUiGetLibraryDataResponse) this;
    }

    /** Full type names of features for the company toolbar */
    @SuppressWarnings("unchecked")
    public List<String> getFullTypesForCompanyToolbar()
    {
        return this.fullTypesForCompanyToolbar_;
    }

    @SuppressWarnings("unchecked")
    public BTUiGetLibraryDataResponse setFullTypesForCompanyToolbar(List<String> fullTypesForCompanyToolbar)
    {
        // Company toolbar names follow the same rule: no null, stored by reference.
        if (fullTypesForCompanyToolbar == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.fullTypesForCompanyToolbar_ = fullTypesForCompanyToolbar;
        return (BTUiGetLibraryDataResponse) this;
    }

    /** A list of specs of available tables */
    @SuppressWarnings("unchecked")
    public List<com.ixbetor.serialize.bsedit.BTTableSpec> getTableSpecs()
    {
        return this.tableSpecs_;
    }

    @SuppressWarnings("unchecked")
    public BTUiGetLibraryDataResponse setTableSpecs(List<com.ixbetor.serialize.bsedit.BTTableSpec> tableSpecs)
    {
        // Rejecting null keeps deepEquals and writeData free of null branches for table specs.
        if (tableSpecs == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.tableSpecs_ = tableSpecs;
        return (BTUiGetLibraryDataResponse) this;
    }

    /** A list of available computed part property specs */
    @SuppressWarnings("unchecked")
    public List<com.ixbetor.serialize.bsedit.BTComputedPartPropertySpec> getComputedPartPropertySpecs()
    {
        return this.computedPartPropertySpecs_;
    }

    @SuppressWarnings("unchecked")
    public BTUiGetLibraryDataResponse setComputedPartPropertySpecs(List<com.ixbetor.serialize.bsedit.BTComputedPartPropertySpec> computedPartPropertySpecs)
    {
        // The null check guards the unconditional size() call in deepEquals.
        if (computedPartPropertySpecs == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.computedPartPropertySpecs_ = computedPartPropertySpecs;
        return (BTUiGetLibraryDataResponse) this;
    }

    /** A list of available tolerance specs */
    @SuppressWarnings("unchecked")
    public List<com.ixbetor.serialize.bsedit.BTToleranceSpec> getToleranceSpecs()
    {
        return this.toleranceSpecs_;
    }

    @SuppressWarnings("unchecked")
    public BTUiGetLibraryDataResponse setToleranceSpecs(List<com.ixbetor.serialize.bsedit.BTToleranceSpec> toleranceSpecs)
    {
        // Stored as given, so the caller and this message share one list afterwards.
        if (toleranceSpecs == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.toleranceSpecs_ = toleranceSpecs;
        return (BTUiGetLibraryDataResponse) this;
    }

    /** A list of available variable studio reference specs */
    @SuppressWarnings("unchecked")
    public List<com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec> getVariableStudioReferenceSpecs()
    {
        return this.variableStudioReferenceSpecs_;
    }

    @SuppressWarnings("unchecked")
    public BTUiGetLibraryDataResponse setVariableStudioReferenceSpecs(List<com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec> variableStudioReferenceSpecs)
    {
        // Last of the list setters; the same null refusal and by-reference storage apply.
        if (variableStudioReferenceSpecs == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.variableStudioReferenceSpecs_ = variableStudioReferenceSpecs;
        return (BTUiGetLibraryDataResponse) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTUiGetLibraryDataResponse setElementId(String elementId)
    {
        // Overridden only to narrow the return type for chaining; the base setter does all the
        // work.
        super.setElementId(elementId);
        return (BTUiGetLibraryDataResponse) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTUiGetLibraryDataResponse setMessageId(String messageId)
    {
        // Same pattern as setElementId: delegate, then return this as the concrete type.
        super.setMessageId(messageId);
        return (BTUiGetLibraryDataResponse) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTUiGetLibraryDataResponse clone()
    {
    	// The copy is always a plain BTUiGetLibraryDataResponse. A subclass must override clone,
    	// as Unknown490 does, to keep its own type.
    	BTUiGetLibraryDataResponse clone = null;
    	// try-with-resources holds the construction mode open while the copy is created and
    	// filled, and closes it when the block ends, even if copyData throws.
    	try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
    		clone = new BTUiGetLibraryDataResponse();
    		clone.copyData(this);
    	}
        return clone;
    }

    @Override
    public void copyData(BTSerializableMessage otherObj)
    {
        // Base fields are copied first. The cast that follows throws ClassCastException if
        // otherObj is not of this type.
        super.copyData(otherObj);
        GBTUiGetLibraryDataResponse other = (GBTUiGetLibraryDataResponse)otherObj;
        // Object lists are rebuilt through cloneList rather than assigned, so this message does
        // not take the source's list objects.
        this.featureSpecs_ = cloneList(other.featureSpecs_);
        // A null units object stays null instead of being cloned.
        if (other.unitsAvailable_ != null) {
            this.unitsAvailable_ = other.unitsAvailable_.clone();
        }
        else
            this.unitsAvailable_ = null;
        // String lists are copied into new ArrayLists, and the String elements are shared. Sharing
        // is enough because Strings are immutable, and later changes to the source list do not
        // reach the copy.
        this.fullTypesForToolbar_ = new ArrayList<String>(other.fullTypesForToolbar_);
        this.fullTypesForCompanyToolbar_ = new ArrayList<String>(other.fullTypesForCompanyToolbar_);
        this.tableSpecs_ = cloneList(other.tableSpecs_);
        this.computedPartPropertySpecs_ = cloneList(other.computedPartPropertySpecs_);
        this.toleranceSpecs_ = cloneList(other.toleranceSpecs_);
        this.variableStudioReferenceSpecs_ = cloneList(other.variableStudioReferenceSpecs_);
    }

    /* This override for readData is provided to support polymorphic serialization across versions */
    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // Own fields come first, matching writeDataNonpolymorphic, which writes them, closes the
        // section, and only then writes base data.
        readDataNonpolymorphic(is, this);
        // With flexible base classes, base sections are read in a loop that ends when enterClass
        // returns 0. Only serial number 12 is decoded, and any other section is stepped over with
        // exitClass, so a stream carrying an extra base section can still be read.
        if (is.supportsFlexibleBaseClasses()) {
            // Records whether section 12 appeared, so base fields are not left stale.
            boolean foundClass = false;
            for (int cls = is.enterClass(); (cls != 0); cls = is.enterClass()) {
                switch (cls) {
                    // Serial number match
                    case 12: { // BTUiElementMessage
                        foundClass = true;
                        // Reads the base fields into this same object.
                        GBTUiElementMessage.readDataNonpolymorphic(is, this);
                        break; // From switch (cls)
                    }
                    default: {
                        // Skip over unrecognized base class
                        is.exitClass();
                        break;
                    }
                }
            }
            // If no superclass data was read, initialize it
            if (!foundClass) {
                // With no section 12 in the stream, base fields are set to defaults rather than
                // keeping whatever the object held before the read.
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else {
            // Flexible base classes not supported: read the base class data directly
            GBTUiElementMessage.readDataNonpolymorphic(is, this);
        }
    }

    /**
     * Reads the eight fields in ordinal order; enterField reports whether each one is present. A
     * present list receives exactly the count from enterArray, which is also used as its initial
     * capacity. An absent list becomes a new empty list, and an absent units object becomes null.
     * For example, a section holding only featureSpecs with two entries leaves featureSpecs_ with
     * two specs, unitsAvailable_ null and the other six lists empty.
     */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTUiGetLibraryDataResponse toRead) throws IOException
    {
        // List fields are read with type code 9 and the units object with 11, the same codes the
        // writer passes for each field.
        if (is.enterField(FEATURESPECS, 0, (byte) 9)) {
            int len_featureSpecs_0 = is.enterArray();
            List<com.ixbetor.serialize.bsedit.BTFeatureSpec> featureSpecs_0 = new ArrayList<com.ixbetor.serialize.bsedit.BTFeatureSpec>(len_featureSpecs_0);
            for (int n_featureSpecs_0 = 0; n_featureSpecs_0 < len_featureSpecs_0; n_featureSpecs_0++) {
                // Each element is read inside its own enterObject/exitObject pair, mirroring the
                // writer, which opens one object frame per element.
                is.enterObject();
                com.ixbetor.serialize.bsedit.BTFeatureSpec _v0 = is.readPolymorphic(com.ixbetor.serialize.bsedit.BTFeatureSpec.class, true);
                is.exitObject();
                featureSpecs_0.add(_v0);
            }
            // The new list replaces the field before exitArray and exitField run, so a failure in
            // those calls leaves the field already replaced.
            toRead.featureSpecs_ = featureSpecs_0;
            is.exitArray();
            is.exitField();
        } else {
            toRead.featureSpecs_ = new ArrayList<com.ixbetor.serialize.bsedit.BTFeatureSpec>();
        }
        if (is.enterField(UNITSAVAILABLE, 1, (byte) 11)) {
            is.enterObject();
            // A single object frame, with no array around it, since there is at most one units
            // object.
            com.ixbetor.serialize.bsedit.BTUnitsAvailable _v1 = is.readPolymorphic(com.ixbetor.serialize.bsedit.BTUnitsAvailable.class, true);
            is.exitObject();
            toRead.unitsAvailable_ = _v1;
            is.exitField();
        } else {
            toRead.unitsAvailable_ = null;
        }
        if (is.enterField(FULLTYPESFORTOOLBAR, 2, (byte) 9)) {
            int len_fullTypesForToolbar_2 = is.enterArray();
            List<String> fullTypesForToolbar_2 = new ArrayList<String>(len_fullTypesForToolbar_2);
            for (int n_fullTypesForToolbar_2 = 0; n_fullTypesForToolbar_2 < len_fullTypesForToolbar_2; n_fullTypesForToolbar_2++) {
                // Toolbar names are plain strings, read with no object frame per element.
                String _v2 = is.readString();
                fullTypesForToolbar_2.add(_v2);
            }
            toRead.fullTypesForToolbar_ = fullTypesForToolbar_2;
            is.exitArray();
            is.exitField();
        } else {
            toRead.fullTypesForToolbar_ = new ArrayList<String>();
        }
        if (is.enterField(FULLTYPESFORCOMPANYTOOLBAR, 3, (byte) 9)) {
            int len_fullTypesForCompanyToolbar_3 = is.enterArray();
            List<String> fullTypesForCompanyToolbar_3 = new ArrayList<String>(len_fullTypesForCompanyToolbar_3);
            for (int n_fullTypesForCompanyToolbar_3 = 0; n_fullTypesForCompanyToolbar_3 < len_fullTypesForCompanyToolbar_3; n_fullTypesForCompanyToolbar_3++) {
                String _v3 = is.readString();
                fullTypesForCompanyToolbar_3.add(_v3);
            }
            toRead.fullTypesForCompanyToolbar_ = fullTypesForCompanyToolbar_3;
            is.exitArray();
            is.exitField();
        } else {
            toRead.fullTypesForCompanyToolbar_ = new ArrayList<String>();
        }
        if (is.enterField(TABLESPECS, 4, (byte) 9)) {
            int len_tableSpecs_4 = is.enterArray();
            List<com.ixbetor.serialize.bsedit.BTTableSpec> tableSpecs_4 = new ArrayList<com.ixbetor.serialize.bsedit.BTTableSpec>(len_tableSpecs_4);
            for (int n_tableSpecs_4 = 0; n_tableSpecs_4 < len_tableSpecs_4; n_tableSpecs_4++) {
                is.enterObject();
                com.ixbetor.serialize.bsedit.BTTableSpec _v4 = is.readPolymorphic(com.ixbetor.serialize.bsedit.BTTableSpec.class, true);
                is.exitObject();
                tableSpecs_4.add(_v4);
            }
            toRead.tableSpecs_ = tableSpecs_4;
            is.exitArray();
            is.exitField();
        } else {
            toRead.tableSpecs_ = new ArrayList<com.ixbetor.serialize.bsedit.BTTableSpec>();
        }
        if (is.enterField(COMPUTEDPARTPROPERTYSPECS, 5, (byte) 9)) {
            int len_computedPartPropertySpecs_5 = is.enterArray();
            List<com.ixbetor.serialize.bsedit.BTComputedPartPropertySpec> computedPartPropertySpecs_5 = new ArrayList<com.ixbetor.serialize.bsedit.BTComputedPartPropertySpec>(len_computedPartPropertySpecs_5);
            for (int n_computedPartPropertySpecs_5 = 0; n_computedPartPropertySpecs_5 < len_computedPartPropertySpecs_5; n_computedPartPropertySpecs_5++) {
                is.enterObject();
                com.ixbetor.serialize.bsedit.BTComputedPartPropertySpec _v5 = is.readPolymorphic(com.ixbetor.serialize.bsedit.BTComputedPartPropertySpec.class, true);
                is.exitObject();
                computedPartPropertySpecs_5.add(_v5);
            }
            toRead.computedPartPropertySpecs_ = computedPartPropertySpecs_5;
            is.exitArray();
            is.exitField();
        } else {
            toRead.computedPartPropertySpecs_ = new ArrayList<com.ixbetor.serialize.bsedit.BTComputedPartPropertySpec>();
        }
        if (is.enterField(TOLERANCESPECS, 6, (byte) 9)) {
            int len_toleranceSpecs_6 = is.enterArray();
            List<com.ixbetor.serialize.bsedit.BTToleranceSpec> toleranceSpecs_6 = new ArrayList<com.ixbetor.serialize.bsedit.BTToleranceSpec>(len_toleranceSpecs_6);
            for (int n_toleranceSpecs_6 = 0; n_toleranceSpecs_6 < len_toleranceSpecs_6; n_toleranceSpecs_6++) {
                is.enterObject();
                com.ixbetor.serialize.bsedit.BTToleranceSpec _v6 = is.readPolymorphic(com.ixbetor.serialize.bsedit.BTToleranceSpec.class, true);
                is.exitObject();
                toleranceSpecs_6.add(_v6);
            }
            toRead.toleranceSpecs_ = toleranceSpecs_6;
            is.exitArray();
            is.exitField();
        } else {
            toRead.toleranceSpecs_ = new ArrayList<com.ixbetor.serialize.bsedit.BTToleranceSpec>();
        }
        if (is.enterField(VARIABLESTUDIOREFERENCESPECS, 7, (byte) 9)) {
            int len_variableStudioReferenceSpecs_7 = is.enterArray();
            List<com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec> variableStudioReferenceSpecs_7 = new ArrayList<com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec>(len_variableStudioReferenceSpecs_7);
            for (int n_variableStudioReferenceSpecs_7 = 0; n_variableStudioReferenceSpecs_7 < len_variableStudioReferenceSpecs_7; n_variableStudioReferenceSpecs_7++) {
                is.enterObject();
                com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec _v7 = is.readPolymorphic(com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec.class, true);
                is.exitObject();
                variableStudioReferenceSpecs_7.add(_v7);
            }
            toRead.variableStudioReferenceSpecs_ = variableStudioReferenceSpecs_7;
            is.exitArray();
            is.exitField();
        } else {
            toRead.variableStudioReferenceSpecs_ = new ArrayList<com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec>();
        }

        // Closes this class's section; readData then goes on to the base class data.
        is.exitClass();
    }

    /**
     * Sets each field to exactly what a read gives when that field is absent. An object set up
     * this way therefore equals, on these fields, one read from an empty section.
     */
    protected static void initNonpolymorphic(GBTUiGetLibraryDataResponse toInit)
    {
        toInit.featureSpecs_ = new ArrayList<com.ixbetor.serialize.bsedit.BTFeatureSpec>();
        toInit.unitsAvailable_ = null;
        toInit.fullTypesForToolbar_ = new ArrayList<String>();
        toInit.fullTypesForCompanyToolbar_ = new ArrayList<String>();
        toInit.tableSpecs_ = new ArrayList<com.ixbetor.serialize.bsedit.BTTableSpec>();
        toInit.computedPartPropertySpecs_ = new ArrayList<com.ixbetor.serialize.bsedit.BTComputedPartPropertySpec>();
        toInit.toleranceSpecs_ = new ArrayList<com.ixbetor.serialize.bsedit.BTToleranceSpec>();
        toInit.variableStudioReferenceSpecs_ = new ArrayList<com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec>();
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        // false marks a top-level write, so no class section is opened here.
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiGetLibraryDataResponse toWrite, boolean isBaseClassSerialization) throws IOException
    {
        // When this message is written as the base part of another message, its fields get their
        // own section, tagged 490.
        if (isBaseClassSerialization) {
        	os.enterClass(490);
        }
        // Outside export mode, an empty list is not written; the reader turns the missing field
        // back into an empty list, so round trips keep the value. In export mode every field is
        // written, even an empty one.
        if (!(toWrite.featureSpecs_ == null || toWrite.featureSpecs_.isEmpty()) || (os.isExportMode())) {
            os.enterField(FEATURESPECS, 0, (byte) 9);
            // The count goes first so the reader can size its list and loop exactly that many
            // times.
            os.enterArray(toWrite.featureSpecs_.size());
            for (int n_featureSpecs_0 = 0; n_featureSpecs_0 < toWrite.featureSpecs_.size(); n_featureSpecs_0++) {
                com.ixbetor.serialize.bsedit.BTFeatureSpec _v0 = toWrite.featureSpecs_.get(n_featureSpecs_0);
                os.enterObject(true);
                os.writePolymorphic(_v0);
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        // The units object is written only when it is set or in export mode; a missing field reads
        // back as null.
        if ((toWrite.unitsAvailable_ != null) || (os.isExportMode())) {
            os.enterField(UNITSAVAILABLE, 1, (byte) 11);
            os.enterObject(true);
            os.writePolymorphic(toWrite.unitsAvailable_);
            os.exitObject();
            os.exitField();
        }
        if (!(toWrite.fullTypesForToolbar_ == null || toWrite.fullTypesForToolbar_.isEmpty()) || (os.isExportMode())) {
            os.enterField(FULLTYPESFORTOOLBAR, 2, (byte) 9);
            os.enterArray(toWrite.fullTypesForToolbar_.size());
            for (int n_fullTypesForToolbar_2 = 0; n_fullTypesForToolbar_2 < toWrite.fullTypesForToolbar_.size(); n_fullTypesForToolbar_2++) {
                String _v2 = toWrite.fullTypesForToolbar_.get(n_fullTypesForToolbar_2);
                // Strings are written with no object frame, matching the readString calls on the
                // read side.
                os.writeString(_v2);
            }
            os.exitArray();
            os.exitField();
        }
        if (!(toWrite.fullTypesForCompanyToolbar_ == null || toWrite.fullTypesForCompanyToolbar_.isEmpty()) || (os.isExportMode())) {
            os.enterField(FULLTYPESFORCOMPANYTOOLBAR, 3, (byte) 9);
            os.enterArray(toWrite.fullTypesForCompanyToolbar_.size());
            for (int n_fullTypesForCompanyToolbar_3 = 0; n_fullTypesForCompanyToolbar_3 < toWrite.fullTypesForCompanyToolbar_.size(); n_fullTypesForCompanyToolbar_3++) {
                String _v3 = toWrite.fullTypesForCompanyToolbar_.get(n_fullTypesForCompanyToolbar_3);
                os.writeString(_v3);
            }
            os.exitArray();
            os.exitField();
        }
        if (!(toWrite.tableSpecs_ == null || toWrite.tableSpecs_.isEmpty()) || (os.isExportMode())) {
            os.enterField(TABLESPECS, 4, (byte) 9);
            os.enterArray(toWrite.tableSpecs_.size());
            for (int n_tableSpecs_4 = 0; n_tableSpecs_4 < toWrite.tableSpecs_.size(); n_tableSpecs_4++) {
                com.ixbetor.serialize.bsedit.BTTableSpec _v4 = toWrite.tableSpecs_.get(n_tableSpecs_4);
                os.enterObject(true);
                os.writePolymorphic(_v4);
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        if (!(toWrite.computedPartPropertySpecs_ == null || toWrite.computedPartPropertySpecs_.isEmpty()) || (os.isExportMode())) {
            os.enterField(COMPUTEDPARTPROPERTYSPECS, 5, (byte) 9);
            os.enterArray(toWrite.computedPartPropertySpecs_.size());
            for (int n_computedPartPropertySpecs_5 = 0; n_computedPartPropertySpecs_5 < toWrite.computedPartPropertySpecs_.size(); n_computedPartPropertySpecs_5++) {
                com.ixbetor.serialize.bsedit.BTComputedPartPropertySpec _v5 = toWrite.computedPartPropertySpecs_.get(n_computedPartPropertySpecs_5);
                os.enterObject(true);
                os.writePolymorphic(_v5);
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        if (!(toWrite.toleranceSpecs_ == null || toWrite.toleranceSpecs_.isEmpty()) || (os.isExportMode())) {
            os.enterField(TOLERANCESPECS, 6, (byte) 9);
            os.enterArray(toWrite.toleranceSpecs_.size());
            for (int n_toleranceSpecs_6 = 0; n_toleranceSpecs_6 < toWrite.toleranceSpecs_.size(); n_toleranceSpecs_6++) {
                com.ixbetor.serialize.bsedit.BTToleranceSpec _v6 = toWrite.toleranceSpecs_.get(n_toleranceSpecs_6);
                os.enterObject(true);
                os.writePolymorphic(_v6);
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        if (!(toWrite.variableStudioReferenceSpecs_ == null || toWrite.variableStudioReferenceSpecs_.isEmpty()) || (os.isExportMode())) {
            os.enterField(VARIABLESTUDIOREFERENCESPECS, 7, (byte) 9);
            os.enterArray(toWrite.variableStudioReferenceSpecs_.size());
            for (int n_variableStudioReferenceSpecs_7 = 0; n_variableStudioReferenceSpecs_7 < toWrite.variableStudioReferenceSpecs_.size(); n_variableStudioReferenceSpecs_7++) {
                com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec _v7 = toWrite.variableStudioReferenceSpecs_.get(n_variableStudioReferenceSpecs_7);
                os.enterObject(true);
                os.writePolymorphic(_v7);
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }

        // Closing this section before base data lets readData read its own fields, exit, and then
        // look for the base section.
        os.exitClass();
        // true is passed so the base writer handles its data as a base class part, as this method
        // does when it is given true.
        GBTUiElementMessage.writeDataNonpolymorphic(os, toWrite, true);
        // Only a top-level write runs this final exitClass.
        if (!isBaseClassSerialization) {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj)
    {
        // The same instance is equal without comparing any fields.
        if (this == obj) {
            return true;
        }

        // Base fields are compared first; the cast below expects obj to be of this type.
        if (!super.deepEquals(obj)) {
            return false;
        }

        final GBTUiGetLibraryDataResponse cast = (GBTUiGetLibraryDataResponse) obj;

        // Object lists must match in length, then element by element in order, and the first
        // difference returns false. Two null elements count as equal, and a null here against a
        // non-null there does not. A non-null element here is left to its own deepEquals, even
        // when the other element is null.
        int len_featureSpecs_8 = cast.featureSpecs_.size();
        if (this.featureSpecs_.size() != len_featureSpecs_8) {
        	return false;
        }
        for (int n_featureSpecs_8 = 0; n_featureSpecs_8 < len_featureSpecs_8; n_featureSpecs_8++) {
            final com.ixbetor.serialize.bsedit.BTFeatureSpec _v8 = (this.featureSpecs_.get(n_featureSpecs_8));
            final com.ixbetor.serialize.bsedit.BTFeatureSpec _v9 = (cast.featureSpecs_.get(n_featureSpecs_8));
            if (_v8 == null) {
                if (_v9 != null) {
                    return false;
                }
                continue;
            }

            if (!_v8.deepEquals(_v9)) {
                return false;
            }
        }

        // Same null rule for the units object: both null is equal, and otherwise the object here
        // decides.
        if (this.unitsAvailable_ == null) {
            if (cast.unitsAvailable_ != null) {
                return false;
            }
        }
        else if (!this.unitsAvailable_.deepEquals(cast.unitsAvailable_)) {
            return false;
        }

        // String lists use List.equals, which compares in order. ["a", "b"] and ["b", "a"] are
        // unequal even though they hold the same names.
        if (!(this.fullTypesForToolbar_.equals(cast.fullTypesForToolbar_))) {
            return false;
        }

        if (!(this.fullTypesForCompanyToolbar_.equals(cast.fullTypesForCompanyToolbar_))) {
            return false;
        }

        // Table specs use the same length check, then an element-by-element comparison.
        int len_tableSpecs_9 = cast.tableSpecs_.size();
        if (this.tableSpecs_.size() != len_tableSpecs_9) {
        	return false;
        }
        for (int n_tableSpecs_9 = 0; n_tableSpecs_9 < len_tableSpecs_9; n_tableSpecs_9++) {
            final com.ixbetor.serialize.bsedit.BTTableSpec _v10 = (this.tableSpecs_.get(n_tableSpecs_9));
            final com.ixbetor.serialize.bsedit.BTTableSpec _v11 = (cast.tableSpecs_.get(n_tableSpecs_9));
            if (_v10 == null) {
                if (_v11 != null) {
                    return false;
                }
                continue;
            }

            if (!_v10.deepEquals(_v11)) {
                return false;
            }
        }

        // Computed part property specs are compared the same way, in list order.
        int len_computedPartPropertySpecs_10 = cast.computedPartPropertySpecs_.size();
        if (this.computedPartPropertySpecs_.size() != len_computedPartPropertySpecs_10) {
        	return false;
        }
        for (int n_computedPartPropertySpecs_10 = 0; n_computedPartPropertySpecs_10 < len_computedPartPropertySpecs_10; n_computedPartPropertySpecs_10++) {
            final com.ixbetor.serialize.bsedit.BTComputedPartPropertySpec _v12 = (this.computedPartPropertySpecs_.get(n_computedPartPropertySpecs_10));
            final com.ixbetor.serialize.bsedit.BTComputedPartPropertySpec _v13 = (cast.computedPartPropertySpecs_.get(n_computedPartPropertySpecs_10));
            if (_v12 == null) {
                if (_v13 != null) {
                    return false;
                }
                continue;
            }

            if (!_v12.deepEquals(_v13)) {
                return false;
            }
        }

        // Tolerance specs are compared the same way.
        int len_toleranceSpecs_11 = cast.toleranceSpecs_.size();
        if (this.toleranceSpecs_.size() != len_toleranceSpecs_11) {
        	return false;
        }
        for (int n_toleranceSpecs_11 = 0; n_toleranceSpecs_11 < len_toleranceSpecs_11; n_toleranceSpecs_11++) {
            final com.ixbetor.serialize.bsedit.BTToleranceSpec _v14 = (this.toleranceSpecs_.get(n_toleranceSpecs_11));
            final com.ixbetor.serialize.bsedit.BTToleranceSpec _v15 = (cast.toleranceSpecs_.get(n_toleranceSpecs_11));
            if (_v14 == null) {
                if (_v15 != null) {
                    return false;
                }
                continue;
            }

            if (!_v14.deepEquals(_v15)) {
                return false;
            }
        }

        // Variable studio reference specs are the last field compared.
        int len_variableStudioReferenceSpecs_12 = cast.variableStudioReferenceSpecs_.size();
        if (this.variableStudioReferenceSpecs_.size() != len_variableStudioReferenceSpecs_12) {
        	return false;
        }
        for (int n_variableStudioReferenceSpecs_12 = 0; n_variableStudioReferenceSpecs_12 < len_variableStudioReferenceSpecs_12; n_variableStudioReferenceSpecs_12++) {
            final com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec _v16 = (this.variableStudioReferenceSpecs_.get(n_variableStudioReferenceSpecs_12));
            final com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec _v17 = (cast.variableStudioReferenceSpecs_.get(n_variableStudioReferenceSpecs_12));
            if (_v16 == null) {
                if (_v17 != null) {
                    return false;
                }
                continue;
            }

            if (!_v16.deepEquals(_v17)) {
                return false;
            }
        }

        // Reached only when the base fields and all eight own fields matched.
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        // Checks the base class collections, then asks the units object to check its own. A null
        // units value is skipped rather than reported.
        super.verifyNoNullsInCollections();
        if (getUnitsAvailable() != null) {
            getUnitsAvailable().verifyNoNullsInCollections();
        }
    }

    /**
     * Class 490 stands for serialized objects whose actual class is unknown; it carries only the supertype data.
     */
    @SuppressWarnings("unused")
    public static final class Unknown490 extends BTUiGetLibraryDataResponse
    {
        @Override
        public Unknown490 clone()
        {
        	// Overridden so the copy stays an Unknown490 and still reports isUnknownClass.
        	Unknown490 clone = null;
        	// Uses the same construction mode block as the outer clone, closed even if copyData
        	// throws.
        	try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
        		clone = new Unknown490();
        		clone.copyData(this);
        	}
            return clone;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage obj)
        {
            // Identity only: two distinct Unknown490 objects are never equal, even with identical
            // data, and no field comparison is made.
            return this == obj;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

    }
}
