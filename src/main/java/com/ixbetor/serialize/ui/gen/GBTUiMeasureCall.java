/*
 * Holds the fields of a measure call: entity queries, mate connectors, subfeature definitions,
 * point positions, a node-id map, a viewer id, raw bytes and three optional objects. It also moves
 * these fields to and from a tagged stream. Setters check their input and return this for
 * chaining, copyData builds the deep copy that clone returns, and deepEquals compares field by
 * field after the parent's check passes. writeDataNonpolymorphic writes this class's non-default
 * fields first and the parent's fields after them in a nested section, and readData reads them
 * back in that same order. The field initializers, initNonpolymorphic and the reader's
 * absent-field branches all give the same defaults, so a skipped field comes back unchanged.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.assembly.BTFeatureReference;
import com.ixbetor.serialize.bsedit.BTMIndividualQueryBase;
import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.display.BTMateConnectorEntity;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.math.BTCoordinateSystem;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.ui.BTUiMeasureCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The setters and overrides return this cast to BTUiMeasureCall, so on any other subclass those
 * calls throw ClassCastException; clone always builds a BTUiMeasureCall.
 */
public abstract class GBTUiMeasureCall extends BTUiElementMessage {

    // Start of static string declarations
    public static final String ENTITYQUERIES = "entityQueries";
    /**
     * Each name, like the entity-queries name above, is both the tag passed to enterField when
     * reading and writing and a key and value in the export map, so changing a string here changes
     * what the reader looks for and what the writer emits.
     */
    public static final String MATECONNECTORS = "mateConnectors";
    public static final String MEASUREMENTSPACETOASSEMBLYTRANSFORM = "measurementSpaceToAssemblyTransform";
    public static final String DATA = "data";
    public static final String SUBFEATUREDEFINITIONS = "subfeatureDefinitions";
    public static final String POINTPOSITIONS = "pointPositions";
    public static final String QUERYNODEIDTOINCONTEXTNODEID = "queryNodeIdToInContextNodeId";
    public static final String VIEWERID = "viewerId";
    public static final String DRAGMEASUREMENTREFERENCE = "dragMeasurementReference";
    public static final String CUSTOMORIGINCOORDINATESYSTEM = "customOriginCoordinateSystem";
    // End of static string declarations

    // Start of static int declarations
    public static final int FIELD_INDEX_ENTITYQUERIES = 2027520;
    /**
     * These indexes rise by one from the entity-queries value, in the same order as the stream ids
     * 0 to 9 used by the reader and writer.
     */
    public static final int FIELD_INDEX_MATECONNECTORS = 2027521;
    public static final int FIELD_INDEX_MEASUREMENTSPACETOASSEMBLYTRANSFORM = 2027522;
    public static final int FIELD_INDEX_DATA = 2027523;
    public static final int FIELD_INDEX_SUBFEATUREDEFINITIONS = 2027524;
    public static final int FIELD_INDEX_POINTPOSITIONS = 2027525;
    public static final int FIELD_INDEX_QUERYNODEIDTOINCONTEXTNODEID = 2027526;
    public static final int FIELD_INDEX_VIEWERID = 2027527;
    public static final int FIELD_INDEX_DRAGMEASUREMENTREFERENCE = 2027528;
    public static final int FIELD_INDEX_CUSTOMORIGINCOORDINATESYSTEM = 2027529;
    // End of static int declarations

    /**
     * Maps each field name to its export field name
     */
    public static final
    Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    // Parent class entries first, then the fields of this class
    static{
        // The parent's entries go in first, so a key repeated below would replace the parent's
        // mapping; each name in this class maps to itself.
        Map<String, String> fieldsMapTemp = new HashMap<>();
        fieldsMapTemp.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldsMapTemp.put(VIEWERID, VIEWERID);
        fieldsMapTemp.put(DATA, DATA);
        fieldsMapTemp.put(SUBFEATUREDEFINITIONS, SUBFEATUREDEFINITIONS);
        fieldsMapTemp.put(ENTITYQUERIES, ENTITYQUERIES);
        fieldsMapTemp.put(POINTPOSITIONS, POINTPOSITIONS);
        fieldsMapTemp.put(QUERYNODEIDTOINCONTEXTNODEID, QUERYNODEIDTOINCONTEXTNODEID);
        fieldsMapTemp.put(MEASUREMENTSPACETOASSEMBLYTRANSFORM, MEASUREMENTSPACETOASSEMBLYTRANSFORM);
        fieldsMapTemp.put(CUSTOMORIGINCOORDINATESYSTEM, CUSTOMORIGINCOORDINATESYSTEM);
        fieldsMapTemp.put(DRAGMEASUREMENTREFERENCE, DRAGMEASUREMENTREFERENCE);
        fieldsMapTemp.put(MATECONNECTORS, MATECONNECTORS);
        // The wrapper makes put and remove throw UnsupportedOperationException, and fieldsMapTemp
        // is a local, so nothing can change the map after this point.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldsMapTemp);
    }

    // Start of field declarations
    private List<BTMIndividualQueryBase> entityQueries_ = new ArrayList<>();

    /**
     * List and map fields start as empty mutable collections, and neither the setters nor the
     * reader ever make them null; deepEquals relies on this when it calls size on them directly.
     */
    private List<BTMateConnectorEntity> mateConnectors_ = new ArrayList<>();

    /**
     * This is one of three object fields that may be null; null means unset, and the writer skips
     * it outside export mode.
     */
    private BTBSMatrix measurementSpaceToAssemblyTransform_ = null;

    /**
     * Starts as the shared NO_BYTES constant; copyData always gives the copy its own array, and
     * the writer treats an empty array as unset.
     */
    private byte[] data_ = NO_BYTES;

    private List<BTTreeEdit> subfeatureDefinitions_ = new ArrayList<>();

    private List<BTVector3d> pointPositions_ = new ArrayList<>();

    /**
     * Both keys and values are strings, so a shallow copy of this map fully separates two objects.
     */
    private Map<String, String> queryNodeIdToInContextNodeId_ = new HashMap<>();

    /**
     * An empty string is the default; the writer skips it outside export mode, and the reader
     * restores it when the field is absent.
     */
    private String viewerId_ = "";

    private BTFeatureReference dragMeasurementReference_ = null;

    private BTCoordinateSystem customOriginCoordinateSystem_ = null;

    // End of field declarations

    /**
     * Returns the current value of the entityQueries field.
     *
     * @return current value of entityQueries
     */
    public List<BTMIndividualQueryBase> getEntityQueries() {
        // Returns the stored list itself, so changes made through it change this object and what
        // writeData emits.
        return entityQueries_;
    }

    /**
     * Rejects null so the code that handles lists never meets a null list; the given list is
     * stored as it is, not copied.
     */
    public BTUiMeasureCall setEntityQueries(List<BTMIndividualQueryBase> entityQueries) {
        if (entityQueries == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        entityQueries_ = entityQueries;
        return (BTUiMeasureCall) this;
    }

    /**
     * Returns the current value of the mateConnectors field.
     *
     * @return current value of mateConnectors
     */
    public List<BTMateConnectorEntity> getMateConnectors() {
        return mateConnectors_;
    }

    public BTUiMeasureCall setMateConnectors(List<BTMateConnectorEntity> mateConnectors) {
        if (mateConnectors == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        mateConnectors_ = mateConnectors;
        return (BTUiMeasureCall) this;
    }

    /**
     * Returns the current value of the measurementSpaceToAssemblyTransform field.
     *
     * @return current value of measurementSpaceToAssemblyTransform
     */
    @Deprecated
    public BTBSMatrix getMeasurementSpaceToAssemblyTransform() {
        return measurementSpaceToAssemblyTransform_;
    }

    @Deprecated
    public BTUiMeasureCall setMeasurementSpaceToAssemblyTransform(BTBSMatrix measurementSpaceToAssemblyTransform) {
        // Accepts null, which clears the transform; like its getter, it is marked deprecated.
        measurementSpaceToAssemblyTransform_ = measurementSpaceToAssemblyTransform;
        return (BTUiMeasureCall) this;
    }

    /**
     * Returns the current value of the data field.
     *
     * @return current value of data
     */
    @Deprecated
    public byte[] getData() {
        return data_;
    }

    @Deprecated
    public BTUiMeasureCall setData(byte[] data) {
        // Null is rejected; pass an empty array to clear the bytes, which the writer then treats
        // as unset.
        if (data == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        data_ = data;
        return (BTUiMeasureCall) this;
    }

    /**
     * Returns the current value of the subfeatureDefinitions field.
     *
     * @return current value of subfeatureDefinitions
     */
    public List<BTTreeEdit> getSubfeatureDefinitions() {
        return subfeatureDefinitions_;
    }

    public BTUiMeasureCall setSubfeatureDefinitions(List<BTTreeEdit> subfeatureDefinitions) {
        if (subfeatureDefinitions == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        subfeatureDefinitions_ = subfeatureDefinitions;
        return (BTUiMeasureCall) this;
    }

    /**
     * Returns the current value of the pointPositions field.
     *
     * @return current value of pointPositions
     */
    public List<BTVector3d> getPointPositions() {
        return pointPositions_;
    }

    public BTUiMeasureCall setPointPositions(List<BTVector3d> pointPositions) {
        if (pointPositions == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        pointPositions_ = pointPositions;
        return (BTUiMeasureCall) this;
    }

    /**
     * Returns the current value of the queryNodeIdToInContextNodeId field.
     *
     * @return current value of queryNodeIdToInContextNodeId
     */
    public Map<String, String> getQueryNodeIdToInContextNodeId() {
        return queryNodeIdToInContextNodeId_;
    }

    /**
     * The map is kept by reference; deepEquals compares it with Map.equals, so only the key and
     * value strings count, not the order in which they were inserted.
     */
    public BTUiMeasureCall setQueryNodeIdToInContextNodeId(Map<String, String> queryNodeIdToInContextNodeId) {
        if (queryNodeIdToInContextNodeId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        queryNodeIdToInContextNodeId_ = queryNodeIdToInContextNodeId;
        return (BTUiMeasureCall) this;
    }

    /**
     * Returns the current value of the viewerId field.
     *
     * @return current value of viewerId
     */
    public String getViewerId() {
        return viewerId_;
    }

    public BTUiMeasureCall setViewerId(String viewerId) {
        // Null is rejected; an empty string is the value the writer treats as unset.
        if (viewerId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        viewerId_ = viewerId;
        return (BTUiMeasureCall) this;
    }

    /**
     * Returns the current value of the dragMeasurementReference field.
     *
     * @return current value of dragMeasurementReference
     */
    public BTFeatureReference getDragMeasurementReference() {
        return dragMeasurementReference_;
    }

    public BTUiMeasureCall setDragMeasurementReference(BTFeatureReference dragMeasurementReference) {
        // Null is allowed and clears the reference, which the writer then skips outside export
        // mode.
        dragMeasurementReference_ = dragMeasurementReference;
        return (BTUiMeasureCall) this;
    }

    /**
     * Returns the current value of the customOriginCoordinateSystem field.
     *
     * @return current value of customOriginCoordinateSystem
     */
    public BTCoordinateSystem getCustomOriginCoordinateSystem() {
        return customOriginCoordinateSystem_;
    }

    public BTUiMeasureCall setCustomOriginCoordinateSystem(BTCoordinateSystem customOriginCoordinateSystem) {
        // Null is allowed and clears the coordinate system; copyData and deepEquals both handle
        // the null case.
        customOriginCoordinateSystem_ = customOriginCoordinateSystem;
        return (BTUiMeasureCall) this;
    }

    /**
     * Overrides only to narrow the return type for chaining; the parent stores the value.
     */
    @Override
    public BTUiMeasureCall setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiMeasureCall) this;
    }

    /**
     * Same reason as setElementId: this narrows the return type, and the parent keeps the id.
     */
    @Override
    public BTUiMeasureCall setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiMeasureCall) this;
    }

    @Override
    public BTUiMeasureCall clone() {
        // Builds the new object while a serializing construction mode is open, then copies every
        // field through copyData; try-with-resources closes the mode even if copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTUiMeasureCall newObj = new BTUiMeasureCall();
            newObj.copyData(this);
            return newObj;
        }
    }

    /** {@inheritDoc} */
    @Override
    public void copyData(BTSerializableMessage msg) {
        // The parent's fields are copied first; the cast below throws ClassCastException if msg is
        // not a GBTUiMeasureCall.
        super.copyData(msg);
        final GBTUiMeasureCall origObj = (GBTUiMeasureCall) msg;
        // Each list field is replaced by what cloneList returns for the original's list, so the
        // original's list reference is never assigned directly.
        entityQueries_ = cloneList(origObj.entityQueries_);
        mateConnectors_ = cloneList(origObj.mateConnectors_);
        // Optional objects are cloned only when they are set; a null source leaves the copy null
        // instead of throwing.
        if (origObj.measurementSpaceToAssemblyTransform_ != null) {
            measurementSpaceToAssemblyTransform_ = origObj.measurementSpaceToAssemblyTransform_.clone();
        } else {
            measurementSpaceToAssemblyTransform_ = null;
        }

        // A fresh array of the same length keeps later writes into either array separate; even an
        // empty source gives a new empty array.
        data_ = Arrays.copyOf(origObj.data_, origObj.data_.length);

        subfeatureDefinitions_ = cloneList(origObj.subfeatureDefinitions_);
        pointPositions_ = cloneList(origObj.pointPositions_);
        // A new HashMap with the same entries; because strings are immutable, this shallow copy
        // keeps the two maps independent.
        queryNodeIdToInContextNodeId_ = new HashMap<>(origObj.queryNodeIdToInContextNodeId_);
        // Strings are immutable, so sharing the reference has the same effect as copying it.
        viewerId_ = origObj.viewerId_;
        if (origObj.dragMeasurementReference_ != null) {
            dragMeasurementReference_ = origObj.dragMeasurementReference_.clone();
        } else {
            dragMeasurementReference_ = null;
        }

        if (origObj.customOriginCoordinateSystem_ != null) {
            customOriginCoordinateSystem_ = origObj.customOriginCoordinateSystem_.clone();
        } else {
            customOriginCoordinateSystem_ = null;
        }

    }

    @Override
    public void readData(BTInputStream istream) throws IOException {
        // Records whether a parent section was found, so that the parent's defaults can be filled
        // in when it was not.
        boolean readPolymorphicBaseClass = false;
        // This class's fields are read first, matching the writer, which puts them ahead of the
        // parent's section.
        readDataNonpolymorphic(istream, this);
        if (istream.supportsFlexibleBaseClasses()) {
            int classType;
            // Loops over the class sections that follow until enterClass returns 0; any section
            // type without a case here is passed over with exitClass.
            while ((classType = istream.enterClass()) != 0) {
                switch(classType) {
                    case 12: { // base class data
                        GBTUiElementMessage.readDataNonpolymorphic(istream, this);
                        readPolymorphicBaseClass = true;
                        break;
                    }
                    default: {
                        // skip unknown classes
                        istream.exitClass();
                        break;
                    }
                }
            }
            // With no parent section, the parent's fields are reset to their defaults instead of
            // keeping earlier values.
            if (!readPolymorphicBaseClass) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the parent's fields follow this class's fields
            // directly, with no class type to check.
            GBTUiElementMessage.readDataNonpolymorphic(istream, this);
        }

    }

    /**
     * Each field is read only when enterField finds it by name and id; otherwise it gets the same
     * default as initNonpolymorphic, so reading into a reused object never leaves stale values.
     * The final exitClass closes this class's section.
     */
    protected static void readDataNonpolymorphic(BTInputStream istream, GBTUiMeasureCall object) throws IOException {

        if (istream.enterField(ENTITYQUERIES, 0, (byte) 9)) {
            // The array length sizes the list, and each element sits in its own object frame and
            // is read through readPolymorphic with the declared element class.
            int arrayLength = istream.enterArray();
            final List<BTMIndividualQueryBase> ret = new ArrayList<>(arrayLength);
            for (int i = 0; i < arrayLength; ++i) {
                istream.enterObject();
                final BTMIndividualQueryBase entry = istream.readPolymorphic(BTMIndividualQueryBase.class, true);
                istream.exitObject();
                ret.add(entry);
            }
            object.entityQueries_  = ret;
            istream.exitArray();
            istream.exitField();
        } else {
            object.entityQueries_  = new ArrayList<>();
        }

        if (istream.enterField(MATECONNECTORS, 1, (byte) 9)) {
            int arrayLength = istream.enterArray();
            final List<BTMateConnectorEntity> ret = new ArrayList<>(arrayLength);
            for (int i = 0; i < arrayLength; ++i) {
                istream.enterObject();
                final BTMateConnectorEntity entry = istream.readPolymorphic(BTMateConnectorEntity.class, true);
                istream.exitObject();
                ret.add(entry);
            }
            object.mateConnectors_  = ret;
            istream.exitArray();
            istream.exitField();
        } else {
            object.mateConnectors_  = new ArrayList<>();
        }

        // A single object uses type code 11 and one object frame; if the field is absent, the
        // value is null.
        if (istream.enterField(MEASUREMENTSPACETOASSEMBLYTRANSFORM, 2, (byte) 11)) {
            istream.enterObject();
            object.measurementSpaceToAssemblyTransform_  = istream.readPolymorphic(BTBSMatrix.class, true);
            istream.exitObject();
            istream.exitField();
        } else {
            object.measurementSpaceToAssemblyTransform_  = null;
        }

        // Raw bytes are read in one call; if the field is missing, the shared empty array is used.
        if (istream.enterField(DATA, 3, (byte) 8)) {
            object.data_  = istream.readBytes();
            istream.exitField();
        } else {
            object.data_  = NO_BYTES;
        }

        if (istream.enterField(SUBFEATUREDEFINITIONS, 4, (byte) 9)) {
            int arrayLength = istream.enterArray();
            final List<BTTreeEdit> ret = new ArrayList<>(arrayLength);
            for (int i = 0; i < arrayLength; ++i) {
                istream.enterObject();
                final BTTreeEdit entry = istream.readPolymorphic(BTTreeEdit.class, true);
                istream.exitObject();
                ret.add(entry);
            }
            object.subfeatureDefinitions_  = ret;
            istream.exitArray();
            istream.exitField();
        } else {
            object.subfeatureDefinitions_  = new ArrayList<>();
        }

        if (istream.enterField(POINTPOSITIONS, 5, (byte) 9)) {
            int arrayLength = istream.enterArray();
            final List<BTVector3d> ret = new ArrayList<>(arrayLength);
            for (int i = 0; i < arrayLength; ++i) {
                istream.enterObject();
                final BTVector3d entry = istream.readPolymorphic(BTVector3d.class, true);
                istream.exitObject();
                ret.add(entry);
            }
            object.pointPositions_  = ret;
            istream.exitArray();
            istream.exitField();
        } else {
            object.pointPositions_  = new ArrayList<>();
        }

        // Map entries arrive as an array of objects, each holding a key field and a value field
        // with id -1; a repeated key keeps the last value read. For example, entries (a,x) then
        // (a,y) give a map of a to y.
        if (istream.enterField(QUERYNODEIDTOINCONTEXTNODEID, 6, (byte) 10)) {
            int arrayLength = istream.enterArray();
            final Map<String, String> ret = new HashMap<>();
            for (int i = 0; i < arrayLength; ++i) {
                istream.enterObject();
                istream.enterField("key", -1, (byte) -1);
                final String key = istream.readString();
                istream.exitField();

                istream.enterField("value", -1, (byte) -1);
                final String value = istream.readString();
                istream.exitField();

                istream.exitObject();

                ret.put(key, value);
            }
            object.queryNodeIdToInContextNodeId_ = ret;
            istream.exitArray();
            istream.exitField();
        } else {
            object.queryNodeIdToInContextNodeId_  = new HashMap<>();
        }

        if (istream.enterField(VIEWERID, 7, (byte) 7)) {
            object.viewerId_  = istream.readString();
            istream.exitField();
        } else {
            object.viewerId_  = "";
        }

        if (istream.enterField(DRAGMEASUREMENTREFERENCE, 8, (byte) 11)) {
            istream.enterObject();
            object.dragMeasurementReference_  = istream.readPolymorphic(BTFeatureReference.class, true);
            istream.exitObject();
            istream.exitField();
        } else {
            object.dragMeasurementReference_  = null;
        }

        if (istream.enterField(CUSTOMORIGINCOORDINATESYSTEM, 9, (byte) 11)) {
            istream.enterObject();
            object.customOriginCoordinateSystem_  = istream.readPolymorphic(BTCoordinateSystem.class, true);
            istream.exitObject();
            istream.exitField();
        } else {
            object.customOriginCoordinateSystem_  = null;
        }

        istream.exitClass();
    }

    /**
     * Sets every field of this class to the same default as the field initializers and the
     * reader's absent branches, with a fresh collection for each list and map.
     */
    protected static void initNonpolymorphic(GBTUiMeasureCall object) {
        object.entityQueries_  = new ArrayList<>();
        object.mateConnectors_  = new ArrayList<>();
        object.measurementSpaceToAssemblyTransform_  = null;
        object.data_  = NO_BYTES;
        object.subfeatureDefinitions_  = new ArrayList<>();
        object.pointPositions_  = new ArrayList<>();
        object.queryNodeIdToInContextNodeId_  = new HashMap<>();
        object.viewerId_  = "";
        object.dragMeasurementReference_  = null;
        object.customOriginCoordinateSystem_  = null;
    }

    @Override
    public void writeData(BTOutputStream ostream) throws IOException {
        // Writes the object as the outermost class, so isSuperclass is false and this method opens
        // no class section for itself.
        writeDataNonpolymorphic(ostream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream ostream, GBTUiMeasureCall object, boolean isSuperclass) throws IOException {
        // When this object is written as the parent of another class, it opens its own section
        // first; the type number passed here is fixed.
        if (isSuperclass) {
            ostream.enterClass(495);
        }

        // Outside export mode, an empty list is skipped entirely, while export mode writes every
        // field. For example, with entityQueries_ empty and export mode off, no entityQueries tag
        // is written, and the reader restores an empty list.
        if ((object.entityQueries_ != null && !object.entityQueries_.isEmpty()) || ostream.isExportMode())  {
            ostream.enterField(ENTITYQUERIES, (byte) 0, (byte) 9);
            ostream.enterArray(object.entityQueries_.size());
            for (int i = 0; i < object.entityQueries_.size(); ++i) {
                // Each element is written through writePolymorphic inside its own object frame,
                // which pairs with the reader's enterObject, readPolymorphic and exitObject
                // sequence.
                ostream.enterObject(true);
                ostream.writePolymorphic(object.entityQueries_.get(i));
                ostream.exitObject();
            }
            ostream.exitArray();
            ostream.exitField();
        }

        if ((object.mateConnectors_ != null && !object.mateConnectors_.isEmpty()) || ostream.isExportMode())  {
            ostream.enterField(MATECONNECTORS, (byte) 1, (byte) 9);
            ostream.enterArray(object.mateConnectors_.size());
            for (int i = 0; i < object.mateConnectors_.size(); ++i) {
                ostream.enterObject(true);
                ostream.writePolymorphic(object.mateConnectors_.get(i));
                ostream.exitObject();
            }
            ostream.exitArray();
            ostream.exitField();
        }

        // A null optional object is skipped outside export mode; export mode writes the field even
        // when the value is null.
        if (object.measurementSpaceToAssemblyTransform_ != null || ostream.isExportMode())  {
            ostream.enterField(MEASUREMENTSPACETOASSEMBLYTRANSFORM, (byte) 2, (byte) 11);
            ostream.enterObject(true);
            ostream.writePolymorphic(object.measurementSpaceToAssemblyTransform_);
            ostream.exitObject();
            ostream.exitField();
        }

        // An empty byte array counts as unset, just like null.
        if ((object.data_ != null && object.data_.length > 0) || ostream.isExportMode())  {
            ostream.enterField(DATA, (byte) 3, (byte) 8);
            ostream.writeBytes(object.data_);
            ostream.exitField();
        }

        if ((object.subfeatureDefinitions_ != null && !object.subfeatureDefinitions_.isEmpty()) || ostream.isExportMode())  {
            ostream.enterField(SUBFEATUREDEFINITIONS, (byte) 4, (byte) 9);
            ostream.enterArray(object.subfeatureDefinitions_.size());
            for (int i = 0; i < object.subfeatureDefinitions_.size(); ++i) {
                ostream.enterObject(true);
                ostream.writePolymorphic(object.subfeatureDefinitions_.get(i));
                ostream.exitObject();
            }
            ostream.exitArray();
            ostream.exitField();
        }

        if ((object.pointPositions_ != null && !object.pointPositions_.isEmpty()) || ostream.isExportMode())  {
            ostream.enterField(POINTPOSITIONS, (byte) 5, (byte) 9);
            ostream.enterArray(object.pointPositions_.size());
            for (int i = 0; i < object.pointPositions_.size(); ++i) {
                ostream.enterObject(true);
                ostream.writePolymorphic(object.pointPositions_.get(i));
                ostream.exitObject();
            }
            ostream.exitArray();
            ostream.exitField();
        }

        if ((object.queryNodeIdToInContextNodeId_ != null && !object.queryNodeIdToInContextNodeId_.isEmpty()) || ostream.isExportMode())  {
            ostream.enterField(QUERYNODEIDTOINCONTEXTNODEID, (byte) 6, (byte) 10);
            ostream.enterArray(object.queryNodeIdToInContextNodeId_.size());
            // Entries are written in HashMap iteration order, so two equal maps may come out in
            // different orders; the reader rebuilds a HashMap, so order does not matter.
            for (Map.Entry<String, String> entry : object.queryNodeIdToInContextNodeId_.entrySet()) {
                ostream.enterObject(false);

                ostream.enterField("key", (byte) -1, (byte) -1);
                ostream.writeString(entry.getKey());
                ostream.exitField();

                ostream.enterField("value", (byte) -1, (byte) -1);
                ostream.writeString(entry.getValue());
                ostream.exitField();

                ostream.exitObject();
            }
            ostream.exitArray();
            ostream.exitField();
        }

        if (!("".equals(object.viewerId_)) || ostream.isExportMode())  {
            ostream.enterField(VIEWERID, (byte) 7, (byte) 7);
            ostream.writeString(object.viewerId_);
            ostream.exitField();
        }

        if (object.dragMeasurementReference_ != null || ostream.isExportMode())  {
            ostream.enterField(DRAGMEASUREMENTREFERENCE, (byte) 8, (byte) 11);
            ostream.enterObject(true);
            ostream.writePolymorphic(object.dragMeasurementReference_);
            ostream.exitObject();
            ostream.exitField();
        }

        if (object.customOriginCoordinateSystem_ != null || ostream.isExportMode())  {
            ostream.enterField(CUSTOMORIGINCOORDINATESYSTEM, (byte) 9, (byte) 11);
            ostream.enterObject(true);
            ostream.writePolymorphic(object.customOriginCoordinateSystem_);
            ostream.exitObject();
            ostream.exitField();
        }

        // Closes this class's section before the parent's fields, which the parent writer places
        // in its own section when called with isSuperclass true.
        ostream.exitClass();

        GBTUiElementMessage.writeDataNonpolymorphic(ostream, object, true);
        // Only the outermost call closes a section again here; a call made as a superclass leaves
        // that step to its caller.
        if (!isSuperclass) {
            ostream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        // The same reference is equal at once; otherwise the cast below runs only after
        // super.deepEquals has returned true.
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }

        final GBTUiMeasureCall o = (GBTUiMeasureCall) other;

        // Lists must match in size and then element by element, in order, and a null entry equals
        // only null. For example, [q1, null] against [q1, null] is equal, while [q1] against [q1,
        // q2] fails on size.
        if (entityQueries_.size() != o.entityQueries_.size()) {
            return false;
        }

        for (int i = 0; i < o.entityQueries_.size(); ++i) {
            final BTMIndividualQueryBase entry1 = entityQueries_.get(i);
            final BTMIndividualQueryBase entry2 = o.entityQueries_.get(i);
            if (entry1 == null) {
                if (entry2 != null) {
                    return false;
                }
            } else {
                if (!entry1.deepEquals(entry2)) {
                    return false;
                }
            }
        }

        if (mateConnectors_.size() != o.mateConnectors_.size()) {
            return false;
        }

        for (int i = 0; i < o.mateConnectors_.size(); ++i) {
            final BTMateConnectorEntity entry1 = mateConnectors_.get(i);
            final BTMateConnectorEntity entry2 = o.mateConnectors_.get(i);
            if (entry1 == null) {
                if (entry2 != null) {
                    return false;
                }
            } else {
                if (!entry1.deepEquals(entry2)) {
                    return false;
                }
            }
        }

        // Two nulls are equal, and a null against a set value is not.
        if (measurementSpaceToAssemblyTransform_ == null) {
            if (o.measurementSpaceToAssemblyTransform_ != null) {
                return false;
            }
        } else {
            if (!measurementSpaceToAssemblyTransform_.deepEquals(o.measurementSpaceToAssemblyTransform_)) {
                return false;
            }
        }

        // Arrays.equals compares contents, so two different arrays holding the same bytes are
        // equal.
        if (!Arrays.equals(data_, o.data_)) {
            return false;
        }

        if (subfeatureDefinitions_.size() != o.subfeatureDefinitions_.size()) {
            return false;
        }

        for (int i = 0; i < o.subfeatureDefinitions_.size(); ++i) {
            final BTTreeEdit entry1 = subfeatureDefinitions_.get(i);
            final BTTreeEdit entry2 = o.subfeatureDefinitions_.get(i);
            if (entry1 == null) {
                if (entry2 != null) {
                    return false;
                }
            } else {
                if (!entry1.deepEquals(entry2)) {
                    return false;
                }
            }
        }

        if (pointPositions_.size() != o.pointPositions_.size()) {
            return false;
        }

        for (int i = 0; i < o.pointPositions_.size(); ++i) {
            final BTVector3d entry1 = pointPositions_.get(i);
            final BTVector3d entry2 = o.pointPositions_.get(i);
            if (entry1 == null) {
                if (entry2 != null) {
                    return false;
                }
            } else {
                if (!entry1.deepEquals(entry2)) {
                    return false;
                }
            }
        }

        // Map.equals ignores entry order, and viewerId is compared with String.equals; the setters
        // and the reader keep both fields from ever being null.
        if (!queryNodeIdToInContextNodeId_.equals(o.queryNodeIdToInContextNodeId_)) {
            return false;
        }

        if (!viewerId_.equals(o.viewerId_)) {
            return false;
        }

        if (dragMeasurementReference_ == null) {
            if (o.dragMeasurementReference_ != null) {
                return false;
            }
        } else {
            if (!dragMeasurementReference_.deepEquals(o.dragMeasurementReference_)) {
                return false;
            }
        }

        if (customOriginCoordinateSystem_ == null) {
            if (o.customOriginCoordinateSystem_ != null) {
                return false;
            }
        } else {
            if (!customOriginCoordinateSystem_.deepEquals(o.customOriginCoordinateSystem_)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {

        // After the parent's check, each of the three optional object fields that is set is asked
        // to check itself; a null field is passed over, since null is its unset state.
        super.verifyNoNullsInCollections();

        if (getMeasurementSpaceToAssemblyTransform() != null) {
            getMeasurementSpaceToAssemblyTransform().verifyNoNullsInCollections();
        }

        if (getDragMeasurementReference() != null) {
            getDragMeasurementReference().verifyNoNullsInCollections();
        }

        if (getCustomOriginCoordinateSystem() != null) {
            getCustomOriginCoordinateSystem().verifyNoNullsInCollections();
        }

    }

}
