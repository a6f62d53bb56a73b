/*
 * Holds sixteen typed values (an enum, a string, an int, ten booleans, a string list, two float
 * arrays and an int array) and moves them between memory and the BTInputStream/BTOutputStream
 * formats. The setters keep the reference-typed fields non-null. writeDataNonpolymorphic skips any
 * field still at its default unless the stream is in export mode. readDataNonpolymorphic puts
 * every absent field back to that same default. The defaults appear three times: in the instance
 * initializer, in initNonpolymorphic and in the reader's else branches. Those three copies and the
 * writer's skip tests must stay in step, or a round trip will change values.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTEntityData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTEntityData extends BTAbstractSerializableMessage {

    /**
     * Each name string is the key passed to enterField by both the reader and the writer. The
     * export-name map also maps each name to itself, so renaming a constant changes the stream
     * format as well as the exported key.
     */
    public static final String TYPE = "type";
    public static final String SKETCHDATA = "sketchData";
    public static final String SKETCHENTITYID = "sketchEntityId";
    public static final String SOLVESTATUS = "solveStatus";
    public static final String ISCONSTRUCTION = "isConstruction";
    public static final String ISUSERPOINT = "isUserPoint";
    public static final String ISPLANARFACE = "isPlanarFace";
    public static final String ISFROMSHEETBODY = "isFromSheetBody";
    public static final String ISFROMCONSTRUCTIONPLANE = "isFromConstructionPlane";
    public static final String ISORIGIN = "isOrigin";
    public static final String ISDEFAULTPLANE = "isDefaultPlane";
    public static final String FEATUREIDS = "featureIds";
    public static final String POINTS = "points";
    public static final String NORMALS = "normals";
    public static final String INDICES = "indices";
    public static final String ISFROMWIREBODY = "isFromWireBody";

    /**
     * Each index equals 0xE000 plus the field number that the reader and writer pass to
     * enterField, in the same order. For example, ISDEFAULTPLANE is field number 10 and 0xE00A.
     */
    public static final int FIELD_INDEX_TYPE = 0xE000;
    public static final int FIELD_INDEX_SKETCHDATA = 0xE001;
    public static final int FIELD_INDEX_SKETCHENTITYID = 0xE002;
    public static final int FIELD_INDEX_SOLVESTATUS = 0xE003;
    public static final int FIELD_INDEX_ISCONSTRUCTION = 0xE004;
    public static final int FIELD_INDEX_ISUSERPOINT = 0xE005;
    public static final int FIELD_INDEX_ISPLANARFACE = 0xE006;
    public static final int FIELD_INDEX_ISFROMSHEETBODY = 0xE007;
    public static final int FIELD_INDEX_ISFROMCONSTRUCTIONPLANE = 0xE008;
    public static final int FIELD_INDEX_ISORIGIN = 0xE009;
    public static final int FIELD_INDEX_ISDEFAULTPLANE = 0xE00A;
    public static final int FIELD_INDEX_FEATUREIDS = 0xE00B;
    public static final int FIELD_INDEX_POINTS = 0xE00C;
    public static final int FIELD_INDEX_NORMALS = 0xE00D;
    public static final int FIELD_INDEX_INDICES = 0xE00E;
    public static final int FIELD_INDEX_ISFROMWIREBODY = 0xE00F;

    /**
     * The field order here matches field numbers 0 to 15 in readDataNonpolymorphic and
     * writeDataNonpolymorphic.
     */
    private GBTTesselationType type_;
    private boolean sketchData_;
    private String sketchEntityId_;
    private int solveStatus_;
    private boolean isConstruction_;
    private boolean isUserPoint_;
    private boolean isPlanarFace_;
    private boolean isFromSheetBody_;
    private boolean isFromConstructionPlane_;
    private boolean isOrigin_;
    private boolean isDefaultPlane_;
    private List<String> featureIds_;
    private float[] points_;
    private float[] normals_;
    private int[] indices_;
    private boolean isFromWireBody_;

    /**
     * Starts from a copy of the parent class's map and adds this class's names as identity
     * mappings. The map is wrapped as unmodifiable, so any later put throws
     * UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES =
            Collections.unmodifiableMap(new HashMap<String, String>(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES) {{
                put(TYPE,TYPE);
                put(SKETCHDATA,SKETCHDATA);
                put(SKETCHENTITYID,SKETCHENTITYID);
                put(SOLVESTATUS,SOLVESTATUS);
                put(ISCONSTRUCTION,ISCONSTRUCTION);
                put(ISUSERPOINT,ISUSERPOINT);
                put(ISPLANARFACE,ISPLANARFACE);
                put(ISFROMSHEETBODY,ISFROMSHEETBODY);
                put(ISFROMCONSTRUCTIONPLANE,ISFROMCONSTRUCTIONPLANE);
                put(ISORIGIN,ISORIGIN);
                put(ISDEFAULTPLANE,ISDEFAULTPLANE);
                put(FEATUREIDS,FEATUREIDS);
                put(POINTS,POINTS);
                put(NORMALS,NORMALS);
                put(INDICES,INDICES);
                put(ISFROMWIREBODY,ISFROMWIREBODY);
            }});


    {
        // Runs before any constructor body. These values match initNonpolymorphic and the reader's
        // fallbacks, and each one is the value the writer treats as "nothing to write".
        type_ = GBTTesselationType.VERTEX;
        sketchData_ = false;
        sketchEntityId_ = "";
        solveStatus_ = 0;
        isConstruction_ = false;
        isUserPoint_ = false;
        isPlanarFace_ = false;
        isFromSheetBody_ = false;
        isFromConstructionPlane_ = false;
        isOrigin_ = false;
        isDefaultPlane_ = false;
        featureIds_ = new ArrayList<>();
        points_ = NO_FLOATS;
        normals_ = NO_FLOATS;
        indices_ = NO_INTS;
        isFromWireBody_ = false;
    }


    @Deprecated
    public GBTTesselationType getType() {
        return type_;
    }

    @Deprecated
    public BTEntityData setType(GBTTesselationType val) {
        // Null is refused here, so the default-skipping writer and deepEquals can call methods on
        // the field without null checks.
        if (val == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        type_ = val;
        // The cast succeeds only when the runtime object is a BTEntityData or one of its
        // subclasses, such as Unknown14. Any other subclass of this abstract class gets a
        // ClassCastException from every setter.
        return (BTEntityData)this;
    }

    @Deprecated
    public boolean getSketchData() {
        return sketchData_;
    }

    @Deprecated
    public BTEntityData setSketchData(boolean val) {
        sketchData_ = val;
        return (BTEntityData)this;
    }

    @Deprecated
    public String getSketchEntityId() {
        return sketchEntityId_;
    }

    @Deprecated
    public BTEntityData setSketchEntityId(String val) {
        if (val == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Storing "" is allowed and is the same as the default, so the writer will then leave this
        // field out of non-export output.
        sketchEntityId_ = val;
        return (BTEntityData)this;
    }

    @Deprecated
    public int getSolveStatus() {
        return solveStatus_;
    }

    @Deprecated
    public BTEntityData setSolveStatus(int val) {
        // Any int is stored; 0 is the default and the only value the non-export writer skips.
        solveStatus_ = val;
        return (BTEntityData)this;
    }

    @Deprecated
    public boolean getIsConstruction() {
        return isConstruction_;
    }

    @Deprecated
    public BTEntityData setIsConstruction(boolean val) {
        isConstruction_ = val;
        return (BTEntityData)this;
    }

    @Deprecated
    public boolean getIsUserPoint() {
        return isUserPoint_;
    }

    @Deprecated
    public BTEntityData setIsUserPoint(boolean val) {
        isUserPoint_ = val;
        return (BTEntityData)this;
    }

    @Deprecated
    public boolean getIsPlanarFace() {
        return isPlanarFace_;
    }

    @Deprecated
    public BTEntityData setIsPlanarFace(boolean val) {
        isPlanarFace_ = val;
        return (BTEntityData)this;
    }

    @Deprecated
    public boolean getIsFromSheetBody() {
        return isFromSheetBody_;
    }

    @Deprecated
    public BTEntityData setIsFromSheetBody(boolean val) {
        isFromSheetBody_ = val;
        return (BTEntityData)this;
    }

    @Deprecated
    public boolean getIsFromConstructionPlane() {
        return isFromConstructionPlane_;
    }

    @Deprecated
    public BTEntityData setIsFromConstructionPlane(boolean val) {
        isFromConstructionPlane_ = val;
        return (BTEntityData)this;
    }

    @Deprecated
    public boolean getIsOrigin() {
        return isOrigin_;
    }

    @Deprecated
    public BTEntityData setIsOrigin(boolean val) {
        isOrigin_ = val;
        return (BTEntityData)this;
    }

    @Deprecated
    public boolean getIsDefaultPlane() {
        return isDefaultPlane_;
    }

    @Deprecated
    public BTEntityData setIsDefaultPlane(boolean val) {
        isDefaultPlane_ = val;
        return (BTEntityData)this;
    }

    @Deprecated
    public List<String> getFeatureIds() {
        // Returns the list held by this message itself, so changes made through the returned list
        // alter this message directly.
        return featureIds_;
    }

    @Deprecated
    public BTEntityData setFeatureIds(List<String> val) {
        if (val == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Keeps the caller's list by reference without copying it, so later changes the caller
        // makes to that list show up here and in serialized output.
        featureIds_ = val;
        return (BTEntityData)this;
    }

    @Deprecated
    public float[] getPoints() {
        // Returns the message's own array; writing into it changes the message. The same holds for
        // normals and indices.
        return points_;
    }

    @Deprecated
    public BTEntityData setPoints(float[] val) {
        if (val == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Keeps the caller's array by reference. An empty array passes the null check and is
        // treated as the default, so it is not written outside export mode.
        points_ = val;
        return (BTEntityData)this;
    }

    @Deprecated
    public float[] getNormals() {
        return normals_;
    }

    @Deprecated
    public BTEntityData setNormals(float[] val) {
        if (val == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        normals_ = val;
        return (BTEntityData)this;
    }

    @Deprecated
    public int[] getIndices() {
        return indices_;
    }

    @Deprecated
    public BTEntityData setIndices(int[] val) {
        if (val == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        indices_ = val;
        return (BTEntityData)this;
    }

    @Deprecated
    public boolean getIsFromWireBody() {
        return isFromWireBody_;
    }

    @Deprecated
    public BTEntityData setIsFromWireBody(boolean val) {
        isFromWireBody_ = val;
        return (BTEntityData)this;
    }


    @Override
    public BTEntityData clone() {
        // Opens construction mode in try-with-resources so it is closed even if copyData throws.
        // The copy is always a plain BTEntityData, whatever the runtime class of this object.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            BTEntityData clone = new BTEntityData();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage genericSource) {
        // The cast throws ClassCastException for a source outside this hierarchy. The enum and the
        // string are shared because they cannot be changed. The list and arrays are copied so that
        // later edits on either message do not reach the other.
        GBTEntityData source = (GBTEntityData)genericSource;
        type_ = source.type_;
        sketchData_ = source.sketchData_;
        sketchEntityId_ = source.sketchEntityId_;
        solveStatus_ = source.solveStatus_;
        isConstruction_ = source.isConstruction_;
        isUserPoint_ = source.isUserPoint_;
        isPlanarFace_ = source.isPlanarFace_;
        isFromSheetBody_ = source.isFromSheetBody_;
        isFromConstructionPlane_ = source.isFromConstructionPlane_;
        isOrigin_ = source.isOrigin_;
        isDefaultPlane_ = source.isDefaultPlane_;
        featureIds_ = new ArrayList<>(source.featureIds_);
        // Copying with the source's own length gives an exact duplicate; an empty source array
        // gives a new empty array.
        points_ = Arrays.copyOf(source.points_, source.points_.length);
        normals_ = Arrays.copyOf(source.normals_, source.normals_.length);
        indices_ = Arrays.copyOf(source.indices_, source.indices_.length);
        isFromWireBody_ = source.isFromWireBody_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // Reads this class's fields first, because the stream's class scopes are nested in that
        // order.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            // Skip any subclass data this class does not know about
            for (;;) {
                // Each enterClass that returns a nonzero id is followed by exitClass, which skips
                // that class's data unread; an id of 0 ends the loop.
                int id = in.enterClass();
                if (id == 0) {
                    break;
                }
                in.exitClass();
            }
        }
    }

    /**
     * Each enterField call reports whether the stream holds that field. Absent fields are set back
     * to their defaults instead of keeping old values, so reading into a reused message leaves no
     * stale data. The name, number and byte passed for each field must match what
     * writeDataNonpolymorphic passes.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTEntityData msg) throws IOException {
        if (in.enterField(TYPE, 0, (byte) 3)) {
            // The writer stores the ordinal, or -1 for UNKNOWN, so reordering the enum's constants
            // would change what earlier output means when read back. UNKNOWN is passed as the
            // fallback value.
            msg.type_ = in.readEnum(GBTTesselationType.values(), GBTTesselationType.UNKNOWN, false);
            in.exitField();
        } else {
            msg.type_ = GBTTesselationType.VERTEX;
        }
        if (in.enterField(SKETCHDATA, 1, (byte) 0)) {
            msg.sketchData_ = in.readBoolean();
            in.exitField();
        } else {
            msg.sketchData_ = false;
        }
        if (in.enterField(SKETCHENTITYID, 2, (byte) 7)) {
            msg.sketchEntityId_ = in.readString();
            in.exitField();
        } else {
            msg.sketchEntityId_ = "";
        }
        if (in.enterField(SOLVESTATUS, 3, (byte) 2)) {
            msg.solveStatus_ = in.readInt32();
            in.exitField();
        } else {
            msg.solveStatus_ = 0;
        }
        if (in.enterField(ISCONSTRUCTION, 4, (byte) 0)) {
            msg.isConstruction_ = in.readBoolean();
            in.exitField();
        } else {
            msg.isConstruction_ = false;
        }
        if (in.enterField(ISUSERPOINT, 5, (byte) 0)) {
            msg.isUserPoint_ = in.readBoolean();
            in.exitField();
        } else {
            msg.isUserPoint_ = false;
        }
        if (in.enterField(ISPLANARFACE, 6, (byte) 0)) {
            msg.isPlanarFace_ = in.readBoolean();
            in.exitField();
        } else {
            msg.isPlanarFace_ = false;
        }
        if (in.enterField(ISFROMSHEETBODY, 7, (byte) 0)) {
            msg.isFromSheetBody_ = in.readBoolean();
            in.exitField();
        } else {
            msg.isFromSheetBody_ = false;
        }
        if (in.enterField(ISFROMCONSTRUCTIONPLANE, 8, (byte) 0)) {
            msg.isFromConstructionPlane_ = in.readBoolean();
            in.exitField();
        } else {
            msg.isFromConstructionPlane_ = false;
        }
        if (in.enterField(ISORIGIN, 9, (byte) 0)) {
            msg.isOrigin_ = in.readBoolean();
            in.exitField();
        } else {
            msg.isOrigin_ = false;
        }
        if (in.enterField(ISDEFAULTPLANE, 10, (byte) 0)) {
            msg.isDefaultPlane_ = in.readBoolean();
            in.exitField();
        } else {
            msg.isDefaultPlane_ = false;
        }
        if (in.enterField(FEATUREIDS, 11, (byte) 9)) {
            // enterArray returns the element count written by the writer's enterArray. For
            // example, a stored list of 3 ids gives len 3, a list presized to 3, and three
            // readString calls.
            int len = in.enterArray();
            List<String> tmpList = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                tmpList.add(in.readString());
            }
            msg.featureIds_ = tmpList;
            // exitArray comes before exitField because the writer opens the array inside the
            // field.
            in.exitArray();
            in.exitField();
        } else {
            msg.featureIds_ = new ArrayList<>();
        }
        if (in.enterField(POINTS, 12, (byte) 8)) {
            msg.points_ = in.readFloats();
            in.exitField();
        } else {
            msg.points_ = NO_FLOATS;
        }
        if (in.enterField(NORMALS, 13, (byte) 8)) {
            msg.normals_ = in.readFloats();
            in.exitField();
        } else {
            msg.normals_ = NO_FLOATS;
        }
        if (in.enterField(INDICES, 14, (byte) 8)) {
            msg.indices_ = in.readIntegers();
            in.exitField();
        } else {
            msg.indices_ = NO_INTS;
        }
        if (in.enterField(ISFROMWIREBODY, 15, (byte) 0)) {
            msg.isFromWireBody_ = in.readBoolean();
            in.exitField();
        } else {
            msg.isFromWireBody_ = false;
        }
        // Closes the class scope for this level, matching the exitClass the writer emits after its
        // last field.
        in.exitClass();
    }

    /**
     * Puts every field back to the initializer's defaults. A new ArrayList is made each time so
     * that reset messages never share one list.
     */
    protected static void initNonpolymorphic(GBTEntityData msg) {
        msg.type_ = GBTTesselationType.VERTEX;
        msg.sketchData_ = false;
        msg.sketchEntityId_ = "";
        msg.solveStatus_ = 0;
        msg.isConstruction_ = false;
        msg.isUserPoint_ = false;
        msg.isPlanarFace_ = false;
        msg.isFromSheetBody_ = false;
        msg.isFromConstructionPlane_ = false;
        msg.isOrigin_ = false;
        msg.isDefaultPlane_ = false;
        msg.featureIds_ = new ArrayList<>();
        msg.points_ = NO_FLOATS;
        msg.normals_ = NO_FLOATS;
        msg.indices_ = NO_INTS;
        msg.isFromWireBody_ = false;
    }


    @Override
    public void writeData(BTOutputStream out) throws IOException {
        // Passes isSuperClass false, so this object's fields are written as the final level and
        // one extra class scope is closed.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTEntityData msg, boolean isSuperClass) throws IOException {
        if (isSuperClass) {
            // When writing as a superclass level, this method opens its own scope and closes
            // exactly that one at the end. When not, it opens none and closes two, so one scope
            // must already be open.
            out.enterClass(14);
        }
        // setType refuses null and the default is VERTEX, so unlike the other fields, type is
        // written whenever it is non-null, even at its default.
        if (msg.type_ != null || out.isExportMode())  {
            out.enterField(TYPE, 0, (byte) 3);
            if (!out.isExportMode()) {
                // Binary output stores the ordinal, with -1 for UNKNOWN. Export output stores the
                // constant's name, for example "VERTEX".
                out.writeInt32(msg.type_ != GBTTesselationType.UNKNOWN ? msg.type_.ordinal() : -1);
            } else {
                out.writeString(msg.type_ == GBTTesselationType.UNKNOWN ? "UNKNOWN" : msg.type_.name());
            }
            out.exitField();
        }
        // Booleans are written only when true outside export mode; the reader turns an absent
        // field back into false.
        if (msg.sketchData_ || out.isExportMode())  {
            out.enterField(SKETCHDATA, 1, (byte) 0);
            out.writeBoolean(msg.sketchData_);
            out.exitField();
        }
        // An empty id is skipped outside export mode and comes back as "" on read, so both cases
        // give the same value.
        if (!"".equals(msg.sketchEntityId_) || out.isExportMode())  {
            out.enterField(SKETCHENTITYID, 2, (byte) 7);
            out.writeString(msg.sketchEntityId_);
            out.exitField();
        }
        // Only a nonzero status is written outside export mode; for example, a status of 0 is
        // skipped and read back as 0.
        if (msg.solveStatus_ != 0 || out.isExportMode())  {
            out.enterField(SOLVESTATUS, 3, (byte) 2);
            out.writeInt32(msg.solveStatus_);
            out.exitField();
        }
        if (msg.isConstruction_ || out.isExportMode())  {
            out.enterField(ISCONSTRUCTION, 4, (byte) 0);
            out.writeBoolean(msg.isConstruction_);
            out.exitField();
        }
        if (msg.isUserPoint_ || out.isExportMode())  {
            out.enterField(ISUSERPOINT, 5, (byte) 0);
            out.writeBoolean(msg.isUserPoint_);
            out.exitField();
        }
        if (msg.isPlanarFace_ || out.isExportMode())  {
            out.enterField(ISPLANARFACE, 6, (byte) 0);
            out.writeBoolean(msg.isPlanarFace_);
            out.exitField();
        }
        if (msg.isFromSheetBody_ || out.isExportMode())  {
            out.enterField(ISFROMSHEETBODY, 7, (byte) 0);
            out.writeBoolean(msg.isFromSheetBody_);
            out.exitField();
        }
        if (msg.isFromConstructionPlane_ || out.isExportMode())  {
            out.enterField(ISFROMCONSTRUCTIONPLANE, 8, (byte) 0);
            out.writeBoolean(msg.isFromConstructionPlane_);
            out.exitField();
        }
        if (msg.isOrigin_ || out.isExportMode())  {
            out.enterField(ISORIGIN, 9, (byte) 0);
            out.writeBoolean(msg.isOrigin_);
            out.exitField();
        }
        if (msg.isDefaultPlane_ || out.isExportMode())  {
            out.enterField(ISDEFAULTPLANE, 10, (byte) 0);
            out.writeBoolean(msg.isDefaultPlane_);
            out.exitField();
        }
        // Outside export mode, an empty list is skipped; export mode writes it with a count of 0.
        // The count written first must equal the number of strings that follow, because the reader
        // loops that many times.
        if ((msg.featureIds_ != null && !msg.featureIds_.isEmpty()) || out.isExportMode())  {
            out.enterField(FEATUREIDS, 11, (byte) 9);
            out.enterArray(msg.featureIds_.size());
            for (int i = 0; i < msg.featureIds_.size(); i++) {
                out.writeString(msg.featureIds_.get(i));
            }
            out.exitArray();
            out.exitField();
        }
        // Empty arrays count as the default; the null test only guards direct field assignments
        // made inside this hierarchy.
        if ((msg.points_ != null && msg.points_.length > 0) || out.isExportMode())  {
            out.enterField(POINTS, 12, (byte) 8);
            out.writeFloats(msg.points_);
            out.exitField();
        }
        if ((msg.normals_ != null && msg.normals_.length > 0) || out.isExportMode())  {
            out.enterField(NORMALS, 13, (byte) 8);
            out.writeFloats(msg.normals_);
            out.exitField();
        }
        if ((msg.indices_ != null && msg.indices_.length > 0) || out.isExportMode())  {
            out.enterField(INDICES, 14, (byte) 8);
            // Integers go through writeIntegers while points and normals go through writeFloats;
            // the reader must use readIntegers and readFloats in the same places.
            out.writeIntegers(msg.indices_);
            out.exitField();
        }
        if (msg.isFromWireBody_ || out.isExportMode())  {
            out.enterField(ISFROMWIREBODY, 15, (byte) 0);
            out.writeBoolean(msg.isFromWireBody_);
            out.exitField();
        }
        // Closes the scope for this class's fields; the reader's exitClass at the end of
        // readDataNonpolymorphic pairs with it.
        out.exitClass();
        if (!isSuperClass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage msg) {
        // The identity check returns early before the superclass comparison and the per-field
        // tests.
        if (this == msg) {
            return true;
        }
        if (!super.deepEquals(msg)) {
            return false;
        }
        // The cast is reached only after super.deepEquals returns true. Each field is then checked
        // in declaration order, and the first difference returns false.
        GBTEntityData tmp = (GBTEntityData)msg;
        if (this.type_ != tmp.type_)  {
            return false;
        }
        if (this.sketchData_ != tmp.sketchData_)  {
            return false;
        }
        if (!this.sketchEntityId_.equals(tmp.sketchEntityId_))  {
            return false;
        }
        if (this.solveStatus_ != tmp.solveStatus_)  {
            return false;
        }
        if (this.isConstruction_ != tmp.isConstruction_)  {
            return false;
        }
        if (this.isUserPoint_ != tmp.isUserPoint_)  {
            return false;
        }
        if (this.isPlanarFace_ != tmp.isPlanarFace_)  {
            return false;
        }
        if (this.isFromSheetBody_ != tmp.isFromSheetBody_)  {
            return false;
        }
        if (this.isFromConstructionPlane_ != tmp.isFromConstructionPlane_)  {
            return false;
        }
        if (this.isOrigin_ != tmp.isOrigin_)  {
            return false;
        }
        if (this.isDefaultPlane_ != tmp.isDefaultPlane_)  {
            return false;
        }
        // List equality checks the elements in order, so the same ids in a different order do not
        // match.
        if (!this.featureIds_.equals(tmp.featureIds_))  {
            return false;
        }
        // Arrays.equals on floats compares bit patterns. NaN therefore matches NaN, but 0.0f and
        // -0.0f count as different.
        if (!Arrays.equals(this.points_, tmp.points_))  {
            return false;
        }
        if (!Arrays.equals(this.normals_, tmp.normals_))  {
            return false;
        }
        if (!Arrays.equals(this.indices_, tmp.indices_))  {
            return false;
        }
        if (this.isFromWireBody_ != tmp.isFromWireBody_)  {
            return false;
        }
        return true;
    }

    /**
     * A final subclass whose isUnknownClass always returns true. Its deepEquals treats an instance
     * as equal only to itself, so two instances holding the same data compare unequal.
     */
    public static final class Unknown14 extends BTEntityData {
        @Override
        public Unknown14 clone() {
            // Builds an Unknown14 rather than a plain BTEntityData, so the copy still reports
            // isUnknownClass as true.
            try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
                Unknown14 clone = new Unknown14();
                clone.copyData(this);
                return clone;
            }
        }
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
        @Override
        public boolean deepEquals(BTSerializableMessage msg) {
            // Skips the field-by-field comparison completely; only the same object counts as
            // equal.
            return this == msg;
        }
    }

}
