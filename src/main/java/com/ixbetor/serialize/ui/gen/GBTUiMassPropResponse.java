/*
 * Holds the fields of a mass-properties response (an error status, a mass-properties object,
 * principal inertia values and axes, two lists of entity ids, the id of the request it answers and
 * an optional centroid coordinate system) and moves them between objects and streams. Setters
 * reject null for every field except the two nullable object fields, and they return the instance
 * cast to BTUiMassPropResponse for chaining. readData and writeData go through static
 * nonpolymorphic helpers that visit the fields in stream index order 0 to 7, opening and closing
 * field, object and array sections in matched pairs. A field missing on read gets the same default
 * that the field initializers and initNonpolymorphic give it, and outside export mode writeData
 * leaves out fields that hold those defaults. copyData makes deep copies, and the nested
 * Unknown1320 reports itself as an unknown class and compares equal only to itself.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.ui.BTUiMassPropResponse;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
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
 * Every setter casts this to BTUiMassPropResponse, so instances are expected to be that subclass
 * or one of its own subclasses; any other concrete subclass would make the setters throw
 * ClassCastException.
 */
abstract public class GBTUiMassPropResponse extends BTAbstractSerializableMessage
{
    /**
     * Each index is 5406720 plus the field's stream index passed to enterField; for example
     * PRINCIPALAXES is 5406720 + 3 and matches enterField(PRINCIPALAXES, 3, ...).
     */
    public static final int FIELD_INDEX_ERROR = 5406720;
    public static final int FIELD_INDEX_MASSPROP = 5406721;
    public static final int FIELD_INDEX_PRINCIPALINERTIA = 5406722;
    public static final int FIELD_INDEX_PRINCIPALAXES = 5406723;
    public static final int FIELD_INDEX_ENTITIESMISSINGMASS = 5406724;
    public static final int FIELD_INDEX_ENTITIESWITHOVERRIDEMASS = 5406725;
    public static final int FIELD_INDEX_REQUESTMESSAGEID = 5406726;
    public static final int FIELD_INDEX_CENTROIDCOORDINATESYSTEMCOPLANARINPUTS = 5406727;

    /**
     * These names are the first argument to enterField on both input and output streams, so
     * renaming one changes the name under which the field is read and written.
     */
    public static final String ERROR = "error";
    public static final String MASSPROP = "massProp";
    public static final String PRINCIPALINERTIA = "principalInertia";
    public static final String PRINCIPALAXES = "principalAxes";
    public static final String ENTITIESMISSINGMASS = "entitiesMissingMass";
    public static final String ENTITIESWITHOVERRIDEMASS = "entitiesWithOverrideMass";
    public static final String REQUESTMESSAGEID = "requestMessageId";
    public static final String CENTROIDCOORDINATESYSTEMCOPLANARINPUTS = "centroidCoordinateSystemCoplanarInputs";

    /**
     * Maps each field name to the name used on export; here every field maps to itself, layered
     * over the base class entries, and the result cannot be modified.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String, String> map = new HashMap<>();
        // Base entries are copied first, so a key put below with the same name would replace the
        // inherited one.
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ENTITIESMISSINGMASS, ENTITIESMISSINGMASS);
        map.put(MASSPROP, MASSPROP);
        map.put(PRINCIPALINERTIA, PRINCIPALINERTIA);
        map.put(REQUESTMESSAGEID, REQUESTMESSAGEID);
        map.put(CENTROIDCOORDINATESYSTEMCOPLANARINPUTS, CENTROIDCOORDINATESYSTEMCOPLANARINPUTS);
        map.put(ENTITIESWITHOVERRIDEMASS, ENTITIESWITHOVERRIDEMASS);
        map.put(ERROR, ERROR);
        map.put(PRINCIPALAXES, PRINCIPALAXES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * These defaults match initNonpolymorphic and the fallbacks in readDataNonpolymorphic, and
     * writeDataNonpolymorphic skips most of them outside export mode, so a default value
     * round-trips as an absent field.
     */
    private GBTErrorStringEnum error_ = GBTErrorStringEnum.NO_ERROR;
    private com.ixbetor.serialize.math.BTMassProperties massProp_ = null;
    private double[] principalInertia_ = NO_DOUBLES;
    private com.ixbetor.serialize.math.BTVector3d[] principalAxes_ = new com.ixbetor.serialize.math.BTVector3d[0];
    private List<String> entitiesMissingMass_ = new ArrayList<>();
    private List<String> entitiesWithOverrideMass_ = new ArrayList<>();
    private String requestMessageId_ = "";
    private com.ixbetor.serialize.math.BTCoordinateSystem centroidCoordinateSystemCoplanarInputs_ = null;

    /**
     * Error string indicating success/failure.
     */
    public GBTErrorStringEnum getError() {
        return error_;
    }

    /**
     * Error string indicating success/failure.
     */
    @SuppressWarnings("unchecked")
    public BTUiMassPropResponse setError(GBTErrorStringEnum error) {
        // The null check comes before the assignment, so a rejected call leaves the current value
        // unchanged.
        if (error == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        error_ = error;
        return (BTUiMassPropResponse) this;
    }

    /**
     * Mass properties structure (may be null).
     */
    public com.ixbetor.serialize.math.BTMassProperties getMassProp() {
        return massProp_;
    }

    /**
     * Mass properties structure (may be null).
     */
    @SuppressWarnings("unchecked")
    public BTUiMassPropResponse setMassProp(com.ixbetor.serialize.math.BTMassProperties massProp) {
        // Null is accepted here and means the field is left out of a non-export write and reads
        // back as null.
        massProp_ = massProp;
        return (BTUiMassPropResponse) this;
    }

    /**
     * Principal inertia values.
     */
    public double[] getPrincipalInertia() {
        return principalInertia_;
    }

    /**
     * Principal inertia values.
     */
    @SuppressWarnings("unchecked")
    public BTUiMassPropResponse setPrincipalInertia(double[] principalInertia) {
        if (principalInertia == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's array itself is stored, not a copy, so later changes to it show up in this
        // object; copyData is where copying happens.
        principalInertia_ = principalInertia;
        return (BTUiMassPropResponse) this;
    }

    /**
     * Principal inertia directions.
     */
    public com.ixbetor.serialize.math.BTVector3d[] getPrincipalAxes() {
        return principalAxes_;
    }

    /**
     * Principal inertia directions.
     */
    @SuppressWarnings("unchecked")
    public BTUiMassPropResponse setPrincipalAxes(com.ixbetor.serialize.math.BTVector3d[] principalAxes) {
        if (principalAxes == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // As with the inertia values, the array reference is kept as given; its elements may be
        // null, which deepEquals handles element by element.
        principalAxes_ = principalAxes;
        return (BTUiMassPropResponse) this;
    }

    /**
     * List of entity ids for entities without mass properties.
     */
    public List<String> getEntitiesMissingMass() {
        return entitiesMissingMass_;
    }

    /**
     * List of entity ids for entities without mass properties.
     */
    @SuppressWarnings("unchecked")
    public BTUiMassPropResponse setEntitiesMissingMass(List<String> entitiesMissingMass) {
        if (entitiesMissingMass == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's list is stored directly; a list that is later emptied is skipped on a
        // non-export write.
        entitiesMissingMass_ = entitiesMissingMass;
        return (BTUiMassPropResponse) this;
    }

    /**
     * List of entity ids for entities with override values for mass properties
     */
    public List<String> getEntitiesWithOverrideMass() {
        return entitiesWithOverrideMass_;
    }

    /**
     * List of entity ids for entities with override values for mass properties
     */
    @SuppressWarnings("unchecked")
    public BTUiMassPropResponse setEntitiesWithOverrideMass(List<String> entitiesWithOverrideMass) {
        if (entitiesWithOverrideMass == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Same storage rule as the missing-mass list: the reference is kept, and an empty list is
        // not written outside export mode.
        entitiesWithOverrideMass_ = entitiesWithOverrideMass;
        return (BTUiMassPropResponse) this;
    }

    /**
     * The ID of the message that this object is a response to
     */
    public String getRequestMessageId() {
        return requestMessageId_;
    }

    /**
     * The ID of the message that this object is a response to
     */
    @SuppressWarnings("unchecked")
    public BTUiMassPropResponse setRequestMessageId(String requestMessageId) {
        if (requestMessageId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // An empty string is the default, and writeDataNonpolymorphic omits the field when the id
        // equals "".
        requestMessageId_ = requestMessageId;
        return (BTUiMassPropResponse) this;
    }

    /**
     * Coordinate system used for the centroid (may be null)
     */
    public com.ixbetor.serialize.math.BTCoordinateSystem getCentroidCoordinateSystemCoplanarInputs() {
        return centroidCoordinateSystemCoplanarInputs_;
    }

    /**
     * Coordinate system used for the centroid (may be null)
     */
    @SuppressWarnings("unchecked")
    public BTUiMassPropResponse setCentroidCoordinateSystemCoplanarInputs(com.ixbetor.serialize.math.BTCoordinateSystem centroidCoordinateSystemCoplanarInputs) {
        // No null check, so null is a valid value that reads back as null when the field is
        // absent.
        centroidCoordinateSystemCoplanarInputs_ = centroidCoordinateSystemCoplanarInputs;
        return (BTUiMassPropResponse) this;
    }

    @Override
    public BTUiMassPropResponse clone()
    {
        // The new object is built while the serializing construction mode is set;
        // try-with-resources closes that mode when the block ends, including when copyData throws.
        try (final BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            final BTUiMassPropResponse newObj = new BTUiMassPropResponse();
            // copyData replaces every field of the fresh object, so whatever its constructor set
            // up is overwritten.
            newObj.copyData(this);
            return newObj;
        }
    }

    @Override
    public void copyData(BTSerializableMessage bTSerializableMessage)
    {
        // The cast throws ClassCastException if the argument is some other message type, before
        // any field has changed.
        final GBTUiMassPropResponse other = (GBTUiMassPropResponse)bTSerializableMessage;
        error_ = other.error_;

        if (other.massProp_ != null) {
            // Cloning the nested object keeps the two messages independent, so changing one copy's
            // mass properties does not change the other's.
            massProp_ = other.massProp_.clone();
        } else {
            massProp_ = null;
        }

        // Copying the full length gives a new array with the same values; for example {1.0, 2.0,
        // 3.0} becomes a separate three-element array.
        principalInertia_ = Arrays.copyOf(other.principalInertia_, other.principalInertia_.length);

        principalAxes_ = cloneArray(other.principalAxes_);

        // New lists hold the same string elements; strings are immutable, so sharing the elements
        // does not link the two messages.
        entitiesMissingMass_ = new ArrayList<>(other.entitiesMissingMass_);

        entitiesWithOverrideMass_ = new ArrayList<>(other.entitiesWithOverrideMass_);

        // Strings are immutable, so the reference is shared without a copy, as with the enum value
        // above.
        requestMessageId_ = other.requestMessageId_;

        if (other.centroidCoordinateSystemCoplanarInputs_ != null) {
            centroidCoordinateSystemCoplanarInputs_ = other.centroidCoordinateSystemCoplanarInputs_.clone();
        } else {
            centroidCoordinateSystemCoplanarInputs_ = null;
        }
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        // Reads this class's own fields, including the exitClass that closes its section, before
        // the loop below looks for further class sections.
        readDataNonpolymorphic(inputStream, this);

        // Skip any classes following this one in the stream
        if (inputStream.supportsFlexibleBaseClasses()) {
            // The loop runs until enterClass returns 0, leaving each following section with
            // exitClass without reading it, so data for classes this reader does not handle is
            // discarded and the stream position ends after them.
            while (inputStream.enterClass() != 0) {
                inputStream.exitClass();
            }
        }

    }
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiMassPropResponse obj) throws IOException
    {
        // Each enterField call gives the field name, its stream index and a type code, and reports
        // whether that field is present; present fields are read and closed with exitField, and
        // absent ones get their default.
        if (inputStream.enterField(ERROR,
                                   (int)0, (byte)3)) {
            // UNKNOWN is passed as the fallback value; the writer in turn encodes UNKNOWN as -1,
            // so both directions treat it apart from the other constants.
            obj.error_ = (GBTErrorStringEnum)inputStream.readEnum(GBTErrorStringEnum.values(), (GBTErrorStringEnum)GBTErrorStringEnum.UNKNOWN, (boolean)false);
            inputStream.exitField();
        } else {
            obj.error_ = GBTErrorStringEnum.NO_ERROR;
        }
        if (inputStream.enterField(MASSPROP,
                                   (int)1, (byte)11)) {
            // The object section wraps readPolymorphic, which produces an instance typed as
            // BTMassProperties; each enterObject has a matching exitObject before the field is
            // closed.
            inputStream.enterObject();
            obj.massProp_ = inputStream.readPolymorphic(
                    com.ixbetor.serialize.math.BTMassProperties.class,
                    (boolean)true);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            obj.massProp_ = null;
        }
        if (inputStream.enterField(PRINCIPALINERTIA,
                                   (int)2, (byte)8)) {
            obj.principalInertia_ = inputStream.readDoubles();
            inputStream.exitField();
        } else {
            obj.principalInertia_ = NO_DOUBLES;
        }
        if (inputStream.enterField(PRINCIPALAXES,
                                   (int)3, (byte)8)) {
            // enterArray returns the element count written by the output side, and that count
            // bounds the loop.
            final int length = inputStream.enterArray();
            // Each element is read inside its own object section, in the same order the writer
            // emitted them.
            final List<com.ixbetor.serialize.math.BTVector3d> tmpList = new ArrayList();
            for (int i = 0; i < length; ++i) {
                inputStream.enterObject();
                tmpList.add(inputStream.readPolymorphic(
                        com.ixbetor.serialize.math.BTVector3d.class,
                        (boolean)true));
                inputStream.exitObject();
            }
            // The list is turned into an array of exactly the number of elements read; a count of
            // 0 gives an empty array, the same as the absent-field default.
            obj.principalAxes_ = tmpList.toArray(new com.ixbetor.serialize.math.BTVector3d[0]);
            inputStream.exitArray();
            inputStream.exitField();
        } else {
            obj.principalAxes_ = new com.ixbetor.serialize.math.BTVector3d[0];
        }
        if (inputStream.enterField(ENTITIESMISSINGMASS,
                                   (int)4, (byte)9)) {
            final int length = inputStream.enterArray();
            // The list is sized up front from the count; each string is read in order, so list
            // order matches the order in the stream.
            final List<String> tmpList = new ArrayList((int)length);
            for (int i = 0; i < length; ++i) {
                tmpList.add((String)inputStream.readString());
            }
            obj.entitiesMissingMass_ = tmpList;
            inputStream.exitArray();
            inputStream.exitField();
        } else {
            obj.entitiesMissingMass_ = new ArrayList<String>();
        }
        if (inputStream.enterField(ENTITIESWITHOVERRIDEMASS,
                                   (int)5, (byte)9)) {
            final int length = inputStream.enterArray();
            // Same layout as the missing-mass list: count, then that many strings.
            final List<String> tmpList = new ArrayList((int)length);
            for (int i = 0; i < length; ++i) {
                tmpList.add((String)inputStream.readString());
            }
            obj.entitiesWithOverrideMass_ = tmpList;
            inputStream.exitArray();
            inputStream.exitField();
        } else {
            obj.entitiesWithOverrideMass_ = new ArrayList<String>();
        }
        if (inputStream.enterField(REQUESTMESSAGEID,
                                   (int)6, (byte)7)) {
            // Reads the id that writeDataNonpolymorphic wrote only when it was non-empty or the
            // stream was in export mode.
            obj.requestMessageId_ = (String)inputStream.readString();
            inputStream.exitField();
        } else {
            obj.requestMessageId_ = "";
        }
        if (inputStream.enterField(CENTROIDCOORDINATESYSTEMCOPLANARINPUTS,
                                   (int)7, (byte)11)) {
            inputStream.enterObject();
            obj.centroidCoordinateSystemCoplanarInputs_ = inputStream.readPolymorphic(
                    com.ixbetor.serialize.math.BTCoordinateSystem.class,
                    (boolean)true);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            obj.centroidCoordinateSystemCoplanarInputs_ = null;
        }
        // Closes this class's section; readData relies on this before it skips later class
        // sections.
        inputStream.exitClass();
    }

    /**
     * Resets every field to the same default as the field initializers; each call makes new empty
     * lists and arrays so that objects never share a default list.
     */
    protected static void initNonpolymorphic(GBTUiMassPropResponse obj)
    {
        obj.error_ = GBTErrorStringEnum.NO_ERROR;
        obj.massProp_ = null;
        obj.principalInertia_ = NO_DOUBLES;
        obj.principalAxes_ = new com.ixbetor.serialize.math.BTVector3d[0];
        obj.entitiesMissingMass_ = new ArrayList<>();
        obj.entitiesWithOverrideMass_ = new ArrayList<>();
        obj.requestMessageId_ = "";
        obj.centroidCoordinateSystemCoplanarInputs_ = null;
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        // Passes writeClassId as false, so no class id is written here; the existing comment at
        // the end of the helper covers how the sections are then closed.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiMassPropResponse obj, boolean writeClassId) throws IOException
    {
        if (writeClassId) {
            // Class id 1320 is written only when the caller asks for it, and the single exitClass
            // below then closes that class.
            outputStream.enterClass(1320);
        }
        // Binary streams get the ordinal as a 32-bit int, and export streams get the constant's
        // name; for UNKNOWN these are -1 and "UNKNOWN".
        if (obj.error_ != null || outputStream.isExportMode()) {
            outputStream.enterField(ERROR,
                                    (int)0, (byte)3);
            if (!outputStream.isExportMode()) {
                outputStream.writeInt32((int)(obj.error_ == GBTErrorStringEnum.UNKNOWN ? -1 : obj.error_.ordinal()));
            } else {
                outputStream.writeString(obj.error_ == GBTErrorStringEnum.UNKNOWN ? "UNKNOWN" : obj.error_.name());
            }
            outputStream.exitField();
        }
        // Null mass properties are skipped outside export mode, and a reader that finds no field
        // sets null, so null round-trips.
        if (obj.massProp_ != null || outputStream.isExportMode()) {
            outputStream.enterField(MASSPROP,
                                    (int)1, (byte)11);
            outputStream.enterObject((boolean)true);
            outputStream.writePolymorphic((com.ixbetor.serialize.math.BTMassProperties)obj.massProp_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        // A zero-length array is skipped outside export mode and reads back as NO_DOUBLES; for
        // example {} produces no PRINCIPALINERTIA field at all.
        if ((obj.principalInertia_ != null && obj.principalInertia_.length > 0) || outputStream.isExportMode()) {
            outputStream.enterField(PRINCIPALINERTIA,
                                    (int)2, (byte)8);
            outputStream.writeDoubles(obj.principalInertia_);
            outputStream.exitField();
        }
        if ((obj.principalAxes_ != null && obj.principalAxes_.length > 0) || outputStream.isExportMode()) {
            outputStream.enterField(PRINCIPALAXES,
                                    (int)3, (byte)8);
            // The length goes first so the reader's enterArray can return it; each axis is then
            // written in its own object section.
            outputStream.enterArray((int)obj.principalAxes_.length);
            for (int i = 0; i < obj.principalAxes_.length; ++i) {
                outputStream.enterObject((boolean)true);
                outputStream.writePolymorphic((com.ixbetor.serialize.math.BTVector3d)obj.principalAxes_[i]);
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        // An empty list writes nothing outside export mode, and the reader then builds a new empty
        // list, so an empty list round-trips.
        if ((obj.entitiesMissingMass_ != null && !obj.entitiesMissingMass_.isEmpty()) || outputStream.isExportMode()) {
            outputStream.enterField(ENTITIESMISSINGMASS,
                                    (int)4, (byte)9);
            // Count first, then one string per element by index; the reader reads strings back
            // into a list of that same order.
            outputStream.enterArray((int)obj.entitiesMissingMass_.size());
            for (int i = 0; i < obj.entitiesMissingMass_.size(); ++i) {
                outputStream.writeString((String)obj.entitiesMissingMass_.get( i));
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        if ((obj.entitiesWithOverrideMass_ != null && !obj.entitiesWithOverrideMass_.isEmpty()) || outputStream.isExportMode()) {
            outputStream.enterField(ENTITIESWITHOVERRIDEMASS,
                                    (int)5, (byte)9);
            outputStream.enterArray((int)obj.entitiesWithOverrideMass_.size());
            for (int i = 0; i < obj.entitiesWithOverrideMass_.size(); ++i) {
                outputStream.writeString((String)obj.entitiesWithOverrideMass_.get( i));
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        // An empty id is omitted outside export mode; the reader restores "" when the field is
        // missing.
        if (!("".equals(obj.requestMessageId_)) || outputStream.isExportMode()) {
            outputStream.enterField(REQUESTMESSAGEID,
                                    (int)6, (byte)7);
            outputStream.writeString(obj.requestMessageId_);
            outputStream.exitField();
        }
        // Same rule as the mass properties: written when present or when the stream is in export
        // mode.
        if (obj.centroidCoordinateSystemCoplanarInputs_ != null || outputStream.isExportMode()) {
            outputStream.enterField(CENTROIDCOORDINATESYSTEMCOPLANARINPUTS,
                                    (int)7, (byte)11);
            outputStream.enterObject((boolean)true);
            outputStream.writePolymorphic((com.ixbetor.serialize.math.BTCoordinateSystem)obj.centroidCoordinateSystemCoplanarInputs_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        outputStream.exitClass();
        // When writeClassId is true, the single exitClass above closes the class opened by
        // enterClass(1320). When it is false, the type id written first opens this class's section,
        // and the second exitClass writes the 0 that closes the base-class list, which readData
        // reads.
        if (!writeClassId) {
            outputStream.exitClass();
        }

    }

    @Override
    public boolean deepEquals(BTSerializableMessage bTSerializableMessage)
    {
        // Comparing with itself returns true without looking at any fields.
        if (this == bTSerializableMessage) {
            return true;
        }
        if (!super.deepEquals(bTSerializableMessage)) {
            return false;
        }
        // The cast happens after the super check, and each field below returns false at its first
        // mismatch.
        final GBTUiMassPropResponse other = (GBTUiMassPropResponse)bTSerializableMessage;
        // Enum constants are singletons, so identity comparison is enough.
        if (this.error_ != other.error_) {
            return false;
        }
        if (this.massProp_ == null) {
            if (other.massProp_ != null) {
                return false;
            }
        } else {
            // The other side may be null here; the comparison is left to the nested object's
            // deepEquals.
            if (!this.massProp_.deepEquals(other.massProp_)) {
                return false;
            }
        }
        // Arrays.equals on doubles compares element by element as Double.equals does, so NaN
        // matches NaN while 0.0 and -0.0 differ, and arrays of different lengths are unequal.
        if (!Arrays.equals(this.principalInertia_, other.principalInertia_)) {
            return false;
        }
        // Arrays match only when both are null, or both have the same length and every pair of
        // elements is either both null or deepEquals.
        if (this.principalAxes_ != null) {
            if (other.principalAxes_ == null) {
                return false;
            }
            if (this.principalAxes_.length != other.principalAxes_.length) {
                return false;
            }
            for (int i = 0; i < this.principalAxes_.length; i++) {
                if (this.principalAxes_[i] == null) {
                    if (other.principalAxes_[i] != null) {
                        return false;
                    }
                } else if (!this.principalAxes_[i].deepEquals(other.principalAxes_[i])) {
                    return false;
                }
            }
        } else if (other.principalAxes_ != null) {
            return false;
        }
        // List.equals compares in order, so ["a", "b"] and ["b", "a"] are unequal even with the
        // same ids.
        if (!this.entitiesMissingMass_.equals(other.entitiesMissingMass_)) {
            return false;
        }
        if (!this.entitiesWithOverrideMass_.equals(other.entitiesWithOverrideMass_)) {
            return false;
        }
        // The id is never null after a setter or a read, since both use "" as the absent value.
        if (!this.requestMessageId_.equals(other.requestMessageId_)) {
            return false;
        }
        if (this.centroidCoordinateSystemCoplanarInputs_ == null) {
            if (other.centroidCoordinateSystemCoplanarInputs_ != null) {
                return false;
            }
        } else {
            if (!this.centroidCoordinateSystemCoplanarInputs_.deepEquals(other.centroidCoordinateSystemCoplanarInputs_)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Runs the base check first, then checks each nested object only when it is set, since
        // both of these fields may be null.
        super.verifyNoNullsInCollections();
        if (getMassProp() != null) {
            getMassProp().verifyNoNullsInCollections();
        }
        if (getCentroidCoordinateSystemCoplanarInputs() != null) {
            getCentroidCoordinateSystemCoplanarInputs().verifyNoNullsInCollections();
        }
    }

    /**
     * Subclass whose isUnknownClass returns true; its clone uses the same serializing construction
     * mode and copyData as the outer clone.
     */
    public static final class Unknown1320 extends BTUiMassPropResponse
    {
        @Override
        public Unknown1320 clone() {
            try (final BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                final Unknown1320 newObj = new Unknown1320();
                newObj.copyData(this);
                return newObj;
            }
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage bTSerializableMessage) {
            // Only identity counts, so two Unknown1320 instances holding the same field values
            // still compare as not equal.
            return this == bTSerializableMessage;
        }
    }
}
