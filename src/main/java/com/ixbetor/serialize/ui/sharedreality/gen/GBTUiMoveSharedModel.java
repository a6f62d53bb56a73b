/*
 * Carries a move-shared-model message: a string element id, a float array pose and an optional
 * coordinate-system id, layered on the shared reality base fields. writeData emits these three
 * fields, closes their class section, then hands off to the base writer with isSuperclass true.
 * readData keeps the same order: it reads its own fields, then scans class sections for base
 * section 2709, exits any other section, and initializes the base fields if 2709 never appears.
 * copyData and deepEquals also run the inherited step before the three fields, and Unknown1541
 * stands in for an unrecognized subclass.
 */
package com.ixbetor.serialize.ui.sharedreality.gen;

import com.ixbetor.serialize.ui.sharedreality.BTUiMoveSharedModel;
import com.ixbetor.serialize.ui.sharedreality.BTUiSharedCoordinateSystemId;
import com.ixbetor.serialize.ui.sharedreality.BTUiSharedRealityBase;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiMoveSharedModel extends BTUiSharedRealityBase {

    /**
     * Element id and model pose take 6311936 and 6311937, and the tracked coordinate system takes
     * 6311938; these match the field numbers 0, 1 and 2 used with enterField.
     */
    public static final int FIELD_INDEX_ELEMENTID = 6311936;

    public static final int FIELD_INDEX_MODELPOSE = 6311937;


    public static final int FIELD_INDEX_TRACKEDCOORDINATESYSTEM = FIELD_INDEX_ELEMENTID + 2;

    public static final String ELEMENTID = "elementId";
    public static final String TRACKEDCOORDINATESYSTEM = "trackedCoordinateSystem";
    public static final String MODELPOSE = "modelPose";

    /**
     * Starts from the base map so inherited names keep their entries, then maps each field name to
     * itself. The result is wrapped unmodifiable so callers cannot change the shared table.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tmpMap = new HashMap<String, String>();
        tmpMap.putAll(BTUiSharedRealityBase.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmpMap.put(ELEMENTID, ELEMENTID);
        tmpMap.put(TRACKEDCOORDINATESYSTEM, TRACKEDCOORDINATESYSTEM);
        tmpMap.put(MODELPOSE, MODELPOSE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmpMap);
    }

    /**
     * The empty string is the default: the reader assigns it when the field is absent, and the
     * writer omits it outside export mode, so the default round-trips.
     */
    private String elementId_ = "";

    public String getElementId()
    {
        return elementId_;
    }

    /**
     * Rejects null because deepEquals calls equals on this value. Returns the same object so that
     * setters can be chained.
     */
    public BTUiMoveSharedModel setElementId(String elementId)
    {
        if (elementId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        elementId_ = elementId;
        return (BTUiMoveSharedModel) this;
    }

    /**
     * The array is stored and returned by reference, so later changes to the caller's array show
     * up in the message; only copyData makes a separate array.
     */
    private float[] modelPose_ = NO_FLOATS;

    public float[] getModelPose()
    {
        return modelPose_;
    }

    public BTUiMoveSharedModel setModelPose(float[] modelPose)
    {
        if (modelPose == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        modelPose_ = modelPose;
        return (BTUiMoveSharedModel) this;
    }

    /**
     * Null means no coordinate system. The setter accepts null, and the writer then omits the
     * field unless the stream is in export mode.
     */
    private BTUiSharedCoordinateSystemId trackedCoordinateSystem_ = null;

    public BTUiSharedCoordinateSystemId getTrackedCoordinateSystem()
    {
        return trackedCoordinateSystem_;
    }

    public BTUiMoveSharedModel setTrackedCoordinateSystem(BTUiSharedCoordinateSystemId trackedCoordinateSystem)
    {
        trackedCoordinateSystem_ = trackedCoordinateSystem;
        return (BTUiMoveSharedModel) this;
    }

    @Override
    public BTUiMoveSharedModel clone()
    {
        // The try-with-resources closes the serializing construction mode once the copy is built,
        // even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiMoveSharedModel cpy = new BTUiMoveSharedModel();
            cpy.copyData(this);
            return cpy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage obj)
    {
        super.copyData(obj);
        // Throws ClassCastException when obj is not a GBTUiMoveSharedModel. The id string is
        // shared because strings are immutable.
        GBTUiMoveSharedModel copyObj = (GBTUiMoveSharedModel)obj;
        this.elementId_ = copyObj.elementId_;
        // The copy gets its own pose array and its own clone of the coordinate system, rather than
        // references to the source's.
        this.modelPose_ = Arrays.copyOf(copyObj.modelPose_, copyObj.modelPose_.length);
        if (copyObj.trackedCoordinateSystem_ != null) {
            this.trackedCoordinateSystem_= copyObj.trackedCoordinateSystem_.clone();
        } else {
            this.trackedCoordinateSystem_ = null;
        }
    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            boolean foundBaseClass = false;
            // enterClass yields class numbers until it returns 0. Section 2709 carries the
            // GBTUiSharedRealityBase fields, and any other number is exited unread.
            for(int classNumber = stream.enterClass(); classNumber != 0; classNumber = stream.enterClass())
            {
                switch (classNumber) {
                case 2709:
                {
                    foundBaseClass = true;
                    GBTUiSharedRealityBase.readDataNonpolymorphic(stream, this);
                    break;
                }
                default:
                {
                    ((BTInputStream)stream).exitClass();
                    break;
                }
                }
            }
            // Without a 2709 section, the base fields are set by the base initializer instead of
            // keeping the values the object held before.
            if(!foundBaseClass)
            {
                GBTUiSharedRealityBase.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the base fields follow directly and carry no class
            // numbers.
            GBTUiSharedRealityBase.readDataNonpolymorphic(stream, this);
        }
    }

    /**
     * An absent field is set to its default rather than left alone, so reading into a reused
     * object leaves no stale values. The final exitClass closes this class's section.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiMoveSharedModel obj) throws IOException {
        // elementId
        if (stream.enterField("elementId", 0, (byte) 7)) {
            obj.elementId_ = stream.readString();
            stream.exitField();
        } else {
            obj.elementId_ = "";
        }

        // modelPose
        if (stream.enterField("modelPose", 1, (byte) 8)) {
            obj.modelPose_ = stream.readFloats();
            stream.exitField();
        } else {
            obj.modelPose_ = NO_FLOATS;
        }

        // trackedCoordinateSystem
        if (stream.enterField("trackedCoordinateSystem", 2, (byte) 11)) {
            stream.enterObject();
            obj.trackedCoordinateSystem_ = stream.readPolymorphic(BTUiSharedCoordinateSystemId.class, true);
            stream.exitObject();
            stream.exitField();
        } else {
            obj.trackedCoordinateSystem_ = null;
        }

        ((BTInputStream)stream).exitClass();
    }

    protected static void initNonpolymorphic(GBTUiMoveSharedModel obj)
    {
        obj.elementId_ = "";
        obj.modelPose_ = NO_FLOATS;
        obj.trackedCoordinateSystem_ = null;
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * isSuperclass is true only when a subclass writer calls this method, and only then is section
     * 1541 opened here. Outside export mode, fields at their defaults are skipped, and the reader
     * turns them back into the same defaults.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiMoveSharedModel obj, boolean isSuperclass) throws IOException
    {
        if (isSuperclass) {
            stream.enterClass(1541);
        }

        // elementId
        if (!"".equals(obj.elementId_) || stream.isExportMode()) {
            stream.enterField("elementId", 0, (byte) 7);
            stream.writeString(obj.elementId_);
            stream.exitField();
        }

        // modelPose
        if ((obj.modelPose_ != null && obj.modelPose_.length > 0) || stream.isExportMode()) {
            stream.enterField("modelPose", 1, (byte) 8);
            stream.writeFloats(obj.modelPose_);
            stream.exitField();
        }

        // trackedCoordinateSystem
        if ((obj.trackedCoordinateSystem_ != null) || stream.isExportMode()) {
            stream.enterField("trackedCoordinateSystem", 2, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(obj.trackedCoordinateSystem_);
            stream.exitObject();
            stream.exitField();
        }
        stream.exitClass();

        // Base class
        GBTUiSharedRealityBase.writeDataNonpolymorphic(stream, obj, true);

        // Only a top-level call emits this last exitClass; a nested call leaves closing to the
        // subclass writer that invoked it.
        if (!isSuperclass) stream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj)
    {
        if (this == obj) {
            return true;
        }

        // Base fields are compared first. Arrays.equals then checks the pose length and each
        // float, and a null coordinate system equals only null.
        if (!super.deepEquals(obj)) {
            return false;
        }

        GBTUiMoveSharedModel other = (GBTUiMoveSharedModel)obj;
        if (!(this.elementId_.equals(other.elementId_))) {
            return false;
        }
        if (!Arrays.equals(this.modelPose_, other.modelPose_)) {
            return false;
        }
        if (this.trackedCoordinateSystem_ == null) {
            if (other.trackedCoordinateSystem_ != null) {
                return false;
            }
        } else if (!this.trackedCoordinateSystem_.deepEquals(other.trackedCoordinateSystem_)) {
            return false;
        }
        return true;
    }

    /**
     * Only the coordinate system can hold nested collections; the string and the float array are
     * not checked.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (this.getTrackedCoordinateSystem() != null) {
            this.getTrackedCoordinateSystem().verifyNoNullsInCollections();
        }
    }

    /**
     * BTUiMoveSharedModel used as placeholder for messages of an unrecognized class
     */
    public static final class Unknown1541 extends BTUiMoveSharedModel
    {
        /**
         * Returns an Unknown1541 so the copy still reports itself as an unknown class.
         */
        @Override
        public Unknown1541 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown1541 cpy = new Unknown1541();
                cpy.copyData(this);
                return cpy;
            }
        }

        /**
         * A placeholder compares equal only to itself, whatever its fields hold.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage obj)
        {
            return this == obj;
        }

        /**
         * Whether the message represents a class that is not understood in this environment.
         */
        @Override
        public final boolean isUnknownClass() { return true; }
    }
}
