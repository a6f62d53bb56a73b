/*
 * Holds the computed data of an annotation node and moves it to and from binary and export
 * streams. The data is two maps keyed by parameter id, an id string, a type, two flags and three
 * optional vectors, stacked on the base node computed data. `writeData` writes this class's fields
 * first, closes their section, then hands the same message to `GBTNodeComputedData` so the base
 * fields follow. `readData` reads in the same order: this class's fields first, then the base
 * fields, which are either found by class id or reset to defaults. `clone`, `copyData` and
 * `deepEquals` walk every field so that copies share no maps, lists or vectors with the source.
 */
package com.ixbetor.serialize.computeddata.annotation.gen;

import com.ixbetor.serialize.annotation.gen.GBTAnnotationType;
import com.ixbetor.serialize.computeddata.BTNodeComputedData;
import com.ixbetor.serialize.computeddata.annotation.BTMbdAnnotationComputedData;
import com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.display.BTQueryData;
import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.math.BTVector3d;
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

// Automatically generated
@SuppressWarnings("unchecked")
public abstract class GBTMbdAnnotationComputedData extends com.ixbetor.serialize.computeddata.BTNodeComputedData {

    /**
     * Each parameter id maps to an ordered list of query data, stream field 0. The constructor,
     * setter, reader and init each leave a non-null map here, and `deepEquals` calls `size()` on
     * it without a null check.
     */
    private Map<String, List<BTQueryData>> _parameterIdToQueryDataList;
    /**
     * The nine FIELD_INDEX constants rise by one in declaration order, matching the stream field
     * numbers 0 to 8 used by the reader and writer.
     */
    public static final int FIELD_INDEX_PARAMETERIDTOQUERYDATALIST = 18034688;
    public static final String PARAMETERIDTOQUERYDATALIST = "parameterIdToQueryDataList";
    /**
     * One value per parameter id, stream field 1; copied with `cloneMap` and compared with
     * `deepEquals` per key.
     */
    private Map<String, BTFSValue> _parameterIdToValue;
    public static final int FIELD_INDEX_PARAMETERIDTOVALUE = 18034689;
    public static final String PARAMETERIDTOVALUE = "parameterIdToValue";
    /**
     * Defaults to the empty string. The writer treats an empty string as absent, so an empty id is
     * skipped outside export mode and reads back as "".
     */
    private String _annotationId;
    public static final int FIELD_INDEX_ANNOTATIONID = 18034690;
    public static final String ANNOTATIONID = "annotationId";
    /**
     * Defaults to DATUM and never holds null once set, because the setter rejects null and every
     * other path assigns a constant or a read enum.
     */
    private GBTAnnotationType _annotationType;
    public static final int FIELD_INDEX_ANNOTATIONTYPE = 18034691;
    public static final String ANNOTATIONTYPE = "annotationType";
    /**
     * Both flags default to false and are written only when true unless in export mode; an omitted
     * flag reads back as false.
     */
    private boolean _isDerived;
    public static final int FIELD_INDEX_ISDERIVED = 18034692;
    public static final String ISDERIVED = "isDerived";
    private boolean _haveCalculatedOrientationData;
    public static final int FIELD_INDEX_HAVECALCULATEDORIENTATIONDATA = 18034693;
    public static final String HAVECALCULATEDORIENTATIONDATA = "haveCalculatedOrientationData";
    /**
     * The three vectors may be null, meaning not set; null is skipped by the non-export writer,
     * read back as null and compared null-to-null in `deepEquals`.
     */
    private BTVector3d _requestedPlaneOrigin;
    public static final int FIELD_INDEX_REQUESTEDPLANEORIGIN = 18034694;
    public static final String REQUESTEDPLANEORIGIN = "requestedPlaneOrigin";
    private BTVector3d _requestedPlaneNormal;
    public static final int FIELD_INDEX_REQUESTEDPLANENORMAL = 18034695;
    public static final String REQUESTEDPLANENORMAL = "requestedPlaneNormal";
    private BTVector3d _requestedHorizontalDirection;
    public static final int FIELD_INDEX_REQUESTEDHORIZONTALDIRECTION = 18034696;
    public static final String REQUESTEDHORIZONTALDIRECTION = "requestedHorizontalDirection";

    /**
     * Maps each field name to its export name: the base class's entries plus one identity entry
     * per field of this class.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Base entries go in first, so an entry of this class with the same name would replace the
        // base one.
        Map map = new HashMap();
        map.putAll(BTNodeComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("isDerived","isDerived");;
        map.put("haveCalculatedOrientationData","haveCalculatedOrientationData");;
        map.put(GBTMbdAnnotationComputedData.PARAMETERIDTOQUERYDATALIST, GBTMbdAnnotationComputedData.PARAMETERIDTOQUERYDATALIST);
        map.put(GBTMbdAnnotationComputedData.REQUESTEDPLANEORIGIN, GBTMbdAnnotationComputedData.REQUESTEDPLANEORIGIN);
        map.put(GBTMbdAnnotationComputedData.ANNOTATIONTYPE, GBTMbdAnnotationComputedData.ANNOTATIONTYPE);
        map.put(GBTMbdAnnotationComputedData.ANNOTATIONID, GBTMbdAnnotationComputedData.ANNOTATIONID);
        map.put(GBTMbdAnnotationComputedData.PARAMETERIDTOVALUE, GBTMbdAnnotationComputedData.PARAMETERIDTOVALUE);
        map.put(GBTMbdAnnotationComputedData.REQUESTEDHORIZONTALDIRECTION, GBTMbdAnnotationComputedData.REQUESTEDHORIZONTALDIRECTION);
        map.put(GBTMbdAnnotationComputedData.REQUESTEDPLANENORMAL, GBTMbdAnnotationComputedData.REQUESTEDPLANENORMAL);
        // Wrapped read-only, so callers can't change the shared table after class initialization.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * These defaults equal those in `initNonpolymorphic` and the reader's else branches, so a
     * message with no fields present reads back equal to a fresh instance.
     */
    public GBTMbdAnnotationComputedData() {
        super();

        _parameterIdToQueryDataList = new HashMap<String, List<BTQueryData>>();
        _parameterIdToValue = new HashMap<String, BTFSValue>();
        _annotationId = "";
        _annotationType = GBTAnnotationType.DATUM;
        _isDerived = false;
        _haveCalculatedOrientationData = false;
        _requestedPlaneOrigin = null;
        _requestedPlaneNormal = null;
        _requestedHorizontalDirection = null;
    }

    /**
     * Returns the live map, so changes made through it alter this message directly.
     */
    public Map<String, List<BTQueryData>> getParameterIdToQueryDataList() {
        return _parameterIdToQueryDataList;
    }


    /**
     * Keeps the caller's map by reference, not a copy; null throws `NullPointerException` to
     * preserve the non-null map rule. Returns this cast to the concrete subclass for chained
     * calls.
     */
    public BTMbdAnnotationComputedData setParameterIdToQueryDataList(Map<String, List<BTQueryData>> parameterIdToQueryDataList) {
        if (parameterIdToQueryDataList == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this._parameterIdToQueryDataList = parameterIdToQueryDataList;
        return (BTMbdAnnotationComputedData)this;
    }

    /**
     * Live map, as with the query data map.
     */
    public Map<String, BTFSValue> getParameterIdToValue() {
        return _parameterIdToValue;
    }


    /**
     * Same reference and null rules as the query data setter.
     */
    public BTMbdAnnotationComputedData setParameterIdToValue(Map<String, BTFSValue> parameterIdToValue) {
        if (parameterIdToValue == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this._parameterIdToValue = parameterIdToValue;
        return (BTMbdAnnotationComputedData)this;
    }

    public String getAnnotationId() {
        return _annotationId;
    }


    /**
     * Null is rejected but the empty string is accepted, and an empty id is later treated as
     * absent when writing.
     */
    public BTMbdAnnotationComputedData setAnnotationId(String annotationId) {
        if (annotationId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this._annotationId = annotationId;
        return (BTMbdAnnotationComputedData)this;
    }

    public GBTAnnotationType getAnnotationType() {
        return _annotationType;
    }


    /**
     * Rejects null, which keeps the writer's binary branch from calling `ordinal()` on null.
     */
    public BTMbdAnnotationComputedData setAnnotationType(GBTAnnotationType annotationType) {
        if (annotationType == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this._annotationType = annotationType;
        return (BTMbdAnnotationComputedData)this;
    }

    public boolean getIsDerived() {
        return _isDerived;
    }


    /**
     * Primitives can't be null, so no check is needed.
     */
    public BTMbdAnnotationComputedData setIsDerived(boolean isDerived) {

        this._isDerived = isDerived;
        return (BTMbdAnnotationComputedData)this;
    }

    public boolean getHaveCalculatedOrientationData() {
        return _haveCalculatedOrientationData;
    }


    public BTMbdAnnotationComputedData setHaveCalculatedOrientationData(boolean haveCalculatedOrientationData) {

        this._haveCalculatedOrientationData = haveCalculatedOrientationData;
        return (BTMbdAnnotationComputedData)this;
    }

    public BTVector3d getRequestedPlaneOrigin() {
        return _requestedPlaneOrigin;
    }


    /**
     * Null is accepted and means the vector is unset; a non-null vector is stored by reference.
     */
    public BTMbdAnnotationComputedData setRequestedPlaneOrigin(BTVector3d requestedPlaneOrigin) {

        this._requestedPlaneOrigin = requestedPlaneOrigin;
        return (BTMbdAnnotationComputedData)this;
    }

    public BTVector3d getRequestedPlaneNormal() {
        return _requestedPlaneNormal;
    }


    public BTMbdAnnotationComputedData setRequestedPlaneNormal(BTVector3d requestedPlaneNormal) {

        this._requestedPlaneNormal = requestedPlaneNormal;
        return (BTMbdAnnotationComputedData)this;
    }

    public BTVector3d getRequestedHorizontalDirection() {
        return _requestedHorizontalDirection;
    }


    public BTMbdAnnotationComputedData setRequestedHorizontalDirection(BTVector3d requestedHorizontalDirection) {

        this._requestedHorizontalDirection = requestedHorizontalDirection;
        return (BTMbdAnnotationComputedData)this;
    }


    /**
     * Calls the base setter and only narrows the return type so chained calls keep the subclass
     * type.
     */
    @Override
    public BTMbdAnnotationComputedData setStatus(BTNodeStatus status) {
        super.setStatus(status);
        return (BTMbdAnnotationComputedData)this;
    }



    /**
     * Builds a new instance inside a serializing construction mode, then deep-copies into it;
     * try-with-resources closes the mode even when `copyData` throws.
     */
    @Override
    public BTMbdAnnotationComputedData clone() {
        BTMbdAnnotationComputedData clonedMsg;
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            clonedMsg = new BTMbdAnnotationComputedData();
            clonedMsg.copyData(this);
        }
        return clonedMsg;
    }

    /**
     * Copies base fields first, then this class's. The cast throws `ClassCastException` when the
     * other message is not this type.
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        super.copyData(otherMessage);
        GBTMbdAnnotationComputedData other = (GBTMbdAnnotationComputedData)otherMessage;


        // Builds a fresh outer map and passes each list through `cloneList`, so the copy's map and
        // lists are not the source's objects.
        this._parameterIdToQueryDataList = new HashMap<String, List<BTQueryData>>();
        for (String key : other._parameterIdToQueryDataList.keySet()) {
            List<BTQueryData> vals =
                cloneList(other._parameterIdToQueryDataList.get(key));
            this._parameterIdToQueryDataList.put(key, vals);
        }




        // A fresh map from `cloneMap`, so entries added to one message later don't show up in the
        // other.
        this._parameterIdToValue =
            cloneMap(other._parameterIdToValue);




        // Strings and enum constants are immutable, so sharing them between copies is harmless.
        this._annotationId = other._annotationId;


        this._annotationType = other._annotationType;


        this._isDerived = other._isDerived;


        this._haveCalculatedOrientationData = other._haveCalculatedOrientationData;

        // Each vector is cloned when present and set to null when absent, so no vector object is
        // shared.
        if (other._requestedPlaneOrigin != null) {
            this._requestedPlaneOrigin = other._requestedPlaneOrigin.clone();
        } else {
            this._requestedPlaneOrigin = null;
        }
        if (other._requestedPlaneNormal != null) {
            this._requestedPlaneNormal = other._requestedPlaneNormal.clone();
        } else {
            this._requestedPlaneNormal = null;
        }
        if (other._requestedHorizontalDirection != null) {
            this._requestedHorizontalDirection = other._requestedHorizontalDirection.clone();
        } else {
            this._requestedHorizontalDirection = null;
        }
    }

    /**
     * Reads this class's fields first. When the stream supports flexible base classes, it loops
     * over class sections until `enterClass` returns 0. Id 341 reads the base fields, and any
     * other id is skipped with `exitClass`. Example: ids 900, 341, 0 skip 900, read the base, then
     * stop. If 341 never appears, the base fields are reset with `initNonpolymorphic` so no stale
     * values stay. Other streams read the base fields directly in fixed order.
     */
    @Override
    public void readData(final BTInputStream inputStream) throws IOException {
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean cknFoundFlag = false;
            int cknClassId = inputStream.enterClass();
            while (cknClassId != 0) {
                switch (cknClassId) {
                    case 341 : //BTNodeComputedData.TYPE_ID
                    {
                        com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData.readDataNonpolymorphic(inputStream, this);
                        cknFoundFlag = true;
                        break;
                    }
                    default : {
                        inputStream.exitClass();
                    }
                    break;
                }
                cknClassId = inputStream.enterClass();
            }
            if (!cknFoundFlag) {
                GBTNodeComputedData.initNonpolymorphic(this);
            }
        } else {
            com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
     * Each field is entered by name and field number; a field that can't be entered gets its
     * default, so data without newer fields still loads.
     */
    protected static void readDataNonpolymorphic(final BTInputStream inputStream, GBTMbdAnnotationComputedData message) throws IOException {
        if (inputStream.enterField("parameterIdToQueryDataList", 0, (byte)10)) {

            // A map is encoded as an array of objects, each holding a "key" field and a "value"
            // field with number -1.
            int size = inputStream.enterArray();

            Map<String, List<BTQueryData>> map = new HashMap<String, List<BTQueryData>>();

            for (int i = 0; i < size; i++) {
                inputStream.enterObject();
                inputStream.enterField("key", -1, (byte)-1);
                String key = inputStream.readString();
                inputStream.exitField();
                inputStream.enterField("value", -1, (byte)-1);

                // Each value is itself an array, read in order into a list presized to its element
                // count.
                int size0 = inputStream.enterArray();
                List<BTQueryData> list0 = new ArrayList<BTQueryData>(size0);
                for (int i0 = 0; i0 < size0; i0++) {
                    inputStream.enterObject();
                    // Reads a possibly subclassed query data object; the list keeps stream order,
                    // which `deepEquals` relies on.
                    BTQueryData val = inputStream.readPolymorphic(BTQueryData.class, true);

                    inputStream.exitObject();
                    list0.add(val);
                }
                inputStream.exitArray();
                inputStream.exitField();
                inputStream.exitObject();
                // With `HashMap`, a key repeated in the stream keeps only its last list.
                map.put(key, list0);
            }
            // Replaces the whole map rather than merging into the old one, so no earlier entries
            // remain after a read.
            message._parameterIdToQueryDataList = map;

            inputStream.exitArray();
            inputStream.exitField();
        } else {
            message._parameterIdToQueryDataList =
                new HashMap<String, List<BTQueryData>>();
        }
        if (inputStream.enterField("parameterIdToValue", 1, (byte)10)) {

            int size = inputStream.enterArray();

            Map<String, BTFSValue> map = new HashMap<String, BTFSValue>();

            for (int i = 0; i < size; i++) {
                inputStream.enterObject();
                inputStream.enterField("key", -1, (byte)-1);
                String key = inputStream.readString();
                inputStream.exitField();
                inputStream.enterField("value", -1, (byte)-1);
                inputStream.enterObject();
                // Values are read polymorphically, so any subclass of `BTFSValue` in the stream is
                // kept as that subclass.
                BTFSValue val = inputStream.readPolymorphic(BTFSValue.class, true);

                inputStream.exitObject();
                inputStream.exitField();
                inputStream.exitObject();
                map.put(key, val);
            }
            // Duplicate keys resolve as above: the later value wins.
            message._parameterIdToValue = map;

            inputStream.exitArray();
            inputStream.exitField();
        } else {
            message._parameterIdToValue =
                new HashMap<String, BTFSValue>();
        }
        if (inputStream.enterField("annotationId", 2, (byte)7)) {
            message._annotationId = inputStream.readString();
            inputStream.exitField();
        } else {message._annotationId = "";
        }
        if (inputStream.enterField("annotationType", 3, (byte)3)) {
            // An unrecognized encoded value becomes UNKNOWN instead of failing the read.
            message._annotationType = inputStream.readEnum( GBTAnnotationType.values(), GBTAnnotationType.UNKNOWN, false);
            inputStream.exitField();
        } else {
            message._annotationType =
                GBTAnnotationType.DATUM;
        }
        if (inputStream.enterField("isDerived", 4, (byte)0)) {
            message._isDerived = inputStream.readBoolean();
            inputStream.exitField();
        } else {
            message._isDerived = false;
        }
        if (inputStream.enterField("haveCalculatedOrientationData", 5, (byte)0)) {
            message._haveCalculatedOrientationData = inputStream.readBoolean();
            inputStream.exitField();
        } else {
            message._haveCalculatedOrientationData = false;
        }
        // Each vector sits inside its own object scope, which must be exited before its field is
        // closed.
        if (inputStream.enterField("requestedPlaneOrigin", 6, (byte)11)) {
            inputStream.enterObject();
            message._requestedPlaneOrigin = inputStream.readPolymorphic(BTVector3d.class, true);

            inputStream.exitObject();
            inputStream.exitField();
        } else {
            message._requestedPlaneOrigin = null;
        }
        if (inputStream.enterField("requestedPlaneNormal", 7, (byte)11)) {
            inputStream.enterObject();
            message._requestedPlaneNormal = inputStream.readPolymorphic(BTVector3d.class, true);

            inputStream.exitObject();
            inputStream.exitField();
        } else {
            message._requestedPlaneNormal = null;
        }
        if (inputStream.enterField("requestedHorizontalDirection", 8, (byte)11)) {
            inputStream.enterObject();
            message._requestedHorizontalDirection = inputStream.readPolymorphic(BTVector3d.class, true);

            inputStream.exitObject();
            inputStream.exitField();
        } else {
            message._requestedHorizontalDirection = null;
        }
        // Closes this class's section, so `readData` can move on to the base class sections.
        inputStream.exitClass();
    }

    /**
     * Resets every field to the constructor defaults with fresh maps, for when a stream carries no
     * section for this class.
     */
    protected static void initNonpolymorphic(GBTMbdAnnotationComputedData message) {

        message._parameterIdToQueryDataList =
            new HashMap<String, List<BTQueryData>>();

        message._parameterIdToValue =
            new HashMap<String, BTFSValue>();

        message._annotationId = "";

        message._annotationType =
            GBTAnnotationType.DATUM;

        message._isDerived = false;

        message._haveCalculatedOrientationData = false;

        message._requestedPlaneOrigin = null;

        message._requestedPlaneNormal = null;

        message._requestedHorizontalDirection = null;
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        // Calls with the flag false: no class section is opened here, and the extra closing
        // `exitClass` at the end runs.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * With `cknSuppressFlag` true, this opens its own section 4403 and closes it once. With false,
     * no section is opened here, yet `exitClass` runs twice: once before the base fields and once
     * at the end. Either way the base writer is called with true.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTMbdAnnotationComputedData message, boolean cknSuppressFlag) throws IOException {
        if (cknSuppressFlag) {
            outputStream.enterClass(4403);
        }
        // An empty map is written only in export mode; otherwise it is omitted and reads back as
        // an empty map, so round trips match.
        if ((message._parameterIdToQueryDataList != null && !message._parameterIdToQueryDataList.isEmpty()) || outputStream.isExportMode()) {
            outputStream.enterField("parameterIdToQueryDataList", 0, (byte)10);
            outputStream.enterArray(message._parameterIdToQueryDataList.size());
            for (Map.Entry<String, List<BTQueryData>> entry : message._parameterIdToQueryDataList.entrySet()) {
                outputStream.enterObject(false);
                outputStream.enterField("key", -1, (byte)-1);
                outputStream.writeString(entry.getKey());
                outputStream.exitField();
                outputStream.enterField("value", -1, (byte)-1);
                // The list length is written before its elements, as the reader's `enterArray`
                // expects.
                outputStream.enterArray(entry.getValue().size());
                for (int i0 = 0; i0 < entry.getValue().size(); i0++) {
                    outputStream.enterObject(true);
                    outputStream.writePolymorphic(entry.getValue().get(i0));

                    outputStream.exitObject();
                }
                outputStream.exitArray();
                outputStream.exitField();
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        if ((message._parameterIdToValue != null && !message._parameterIdToValue.isEmpty()) || outputStream.isExportMode()) {
            outputStream.enterField("parameterIdToValue", 1, (byte)10);
            outputStream.enterArray(message._parameterIdToValue.size());
            for (Map.Entry<String, BTFSValue> entry : message._parameterIdToValue.entrySet()) {
                outputStream.enterObject(false);
                outputStream.enterField("key", -1, (byte)-1);
                outputStream.writeString(entry.getKey());
                outputStream.exitField();
                outputStream.enterField("value", -1, (byte)-1);
                outputStream.enterObject(true);
                outputStream.writePolymorphic(entry.getValue());

                outputStream.exitObject();
                outputStream.exitField();
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        // The empty id is skipped outside export mode, matching the reader's "" default.
        if (!"".equals(message._annotationId) || outputStream.isExportMode()) {
            outputStream.enterField("annotationId", 2, (byte)7);
            outputStream.writeString(message._annotationId);
            outputStream.exitField();
        }
        // Binary output writes the ordinal, with UNKNOWN as -1, so reordering the constants of
        // `GBTAnnotationType` changes the encoded values. Export mode writes the constant name.
        if (message._annotationType != null || outputStream.isExportMode()) {
            outputStream.enterField("annotationType", 3, (byte)3);
            if (!outputStream.isExportMode()) {
                outputStream.writeInt32(message._annotationType != GBTAnnotationType.UNKNOWN ? message._annotationType.ordinal() : -1);
            } else {
                outputStream.writeString(message._annotationType == GBTAnnotationType.UNKNOWN ? "UNKNOWN" : message._annotationType.name());
            }
            outputStream.exitField();
        }
        // False is the read default, so only true is written outside export mode.
        if ((false != message._isDerived) || outputStream.isExportMode()) {
            outputStream.enterField("isDerived", 4, (byte)0);
            outputStream.writeBoolean(message._isDerived);
            outputStream.exitField();
        }
        if ((false != message._haveCalculatedOrientationData) || outputStream.isExportMode()) {
            outputStream.enterField("haveCalculatedOrientationData", 5, (byte)0);
            outputStream.writeBoolean(message._haveCalculatedOrientationData);
            outputStream.exitField();
        }
        // Outside export mode a null vector is skipped and reads back as null. In export mode the
        // field is written even when null.
        if (message._requestedPlaneOrigin != null || outputStream.isExportMode()) {
            outputStream.enterField("requestedPlaneOrigin", 6, (byte)11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(message._requestedPlaneOrigin);

            outputStream.exitObject();
            outputStream.exitField();
        }
        if (message._requestedPlaneNormal != null || outputStream.isExportMode()) {
            outputStream.enterField("requestedPlaneNormal", 7, (byte)11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(message._requestedPlaneNormal);

            outputStream.exitObject();
            outputStream.exitField();
        }
        if (message._requestedHorizontalDirection != null || outputStream.isExportMode()) {
            outputStream.enterField("requestedHorizontalDirection", 8, (byte)11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(message._requestedHorizontalDirection);

            outputStream.exitObject();
            outputStream.exitField();
        }
        // Closes this class's section before the base fields are written, matching the read order.
        outputStream.exitClass();
        GBTNodeComputedData.writeDataNonpolymorphic(outputStream, message, true);
        // Only the unsuppressed top-level call closes this extra level.
        if (!cknSuppressFlag) {
            outputStream.exitClass();
        }
    }

    /**
     * Returns true at once for the same object, then requires the base fields to match before
     * casting and comparing this class field by field.
     */
    @Override
    public boolean deepEquals(final BTSerializableMessage otherMessage) {
        if (this == otherMessage) return true;
        if (!super.deepEquals(otherMessage)) return false;
        GBTMbdAnnotationComputedData castedOtherMessage = (GBTMbdAnnotationComputedData)otherMessage;

        // Equal sizes plus every key of the other map being present here proves both key sets are
        // equal. For example, sizes 2 and 2 with the other's keys {a, b} both found here leave no
        // extra key here.
        if (_parameterIdToQueryDataList.size() != castedOtherMessage._parameterIdToQueryDataList.size()) {
            return false;
        }
        for (String key : castedOtherMessage._parameterIdToQueryDataList.keySet()) {
            if (!_parameterIdToQueryDataList.containsKey(key)) return false;


            final int aLen = castedOtherMessage._parameterIdToQueryDataList.get(key).size();

            if (_parameterIdToQueryDataList.get(key).size() != aLen) {
                return false;
            }

            // Lists are compared by position, so the same query data in a different order counts
            // as unequal; null equals only null.
            for (int a = 0; a < aLen; a++) {

                final BTQueryData thisA = _parameterIdToQueryDataList.get(key).get(a);
                final BTQueryData thatA =
                    castedOtherMessage._parameterIdToQueryDataList.get(key).get(a);
                if (thisA == null) {
                    if (thatA != null) return false;
                } else {
                    if (!thisA.deepEquals(thatA)) return false;
                }
            }
        }
        if (_parameterIdToValue.size() != castedOtherMessage._parameterIdToValue.size()) {
            return false;
        }
        // Per key, a null value equals only a null value, and non-null values are compared with
        // `deepEquals`.
        for (String key : castedOtherMessage._parameterIdToValue.keySet()) {
            if (!_parameterIdToValue.containsKey(key)) return false;


            if (_parameterIdToValue.get(key) == null) {
                if (castedOtherMessage._parameterIdToValue.get(key) != null) return false;
            } else if (!_parameterIdToValue.get(key).deepEquals(castedOtherMessage._parameterIdToValue.get(key))) return false;
        }

        // Safe to call `equals` here because the id is never null under the setter and reader
        // rules.
        if (!(_annotationId.equals(castedOtherMessage._annotationId))) return false;


        // Enum constants are singletons, so reference comparison is exact.
        if (_annotationType != castedOtherMessage._annotationType) return false;

        if (_isDerived != castedOtherMessage._isDerived) return false;

        if (_haveCalculatedOrientationData != castedOtherMessage._haveCalculatedOrientationData) return false;

        // Each vector equals the other's only when both are null or `deepEquals` holds.
        if (_requestedPlaneOrigin == null) {
            if (castedOtherMessage._requestedPlaneOrigin != null) return false;
        } else if (!_requestedPlaneOrigin.deepEquals(castedOtherMessage._requestedPlaneOrigin)) return false;
        if (_requestedPlaneNormal == null) {
            if (castedOtherMessage._requestedPlaneNormal != null) return false;
        } else if (!_requestedPlaneNormal.deepEquals(castedOtherMessage._requestedPlaneNormal)) return false;
        if (_requestedHorizontalDirection == null) {
            if (castedOtherMessage._requestedHorizontalDirection != null) return false;
        } else if (!_requestedHorizontalDirection.deepEquals(castedOtherMessage._requestedHorizontalDirection)) return false;
        return true;
    }

    /**
     * Runs the base check, then checks each vector that is present; null vectors are skipped.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();




        if (getRequestedPlaneOrigin() != null) {
            getRequestedPlaneOrigin().verifyNoNullsInCollections();
        }


        if (getRequestedPlaneNormal() != null) {
            getRequestedPlaneNormal().verifyNoNullsInCollections();
        }


        if (getRequestedHorizontalDirection() != null) {
            getRequestedHorizontalDirection().verifyNoNullsInCollections();
        }

    }


    /**
     * Type for data of class 4403 whose concrete kind is not recognized; `isUnknownClass` reports
     * it as such.
     */
    public static final class Unknown4403 extends BTMbdAnnotationComputedData {

        /**
         * Compares by identity only, so two separate instances are never equal even when their
         * fields match.
         */
        @Override
        public boolean deepEquals(final BTSerializableMessage other) {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        /**
         * Builds the copy as this same type, so the unknown marker survives cloning, then copies
         * fields through `copyData`.
         */
        @Override
        public GBTMbdAnnotationComputedData.Unknown4403 clone() {
            GBTMbdAnnotationComputedData.Unknown4403 clonedMsg;
            try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
                clonedMsg = new GBTMbdAnnotationComputedData.Unknown4403();
                clonedMsg.copyData(this);
            }
            return clonedMsg;
        }
    }

}
