/*
 * Carries a controller state made of one float array pose, deriving directly from
 * BTAbstractSerializableMessage with no shared reality base. writeData emits the pose in its own
 * section and closes it, with no base writer after it. readData reads the pose; then, on streams
 * with flexible base classes, it exits every following class section until enterClass returns 0,
 * since no base section is expected. Unknown3260 stands in for an unrecognized subclass.
 */
package com.ixbetor.serialize.ui.sharedreality.gen;

import com.ixbetor.serialize.ui.sharedreality.BTUiSharedControllerState;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSharedControllerState extends BTAbstractSerializableMessage {

    /**
     * Index of the pose field, which the stream addresses as field number 0.
     */
    public static final int FIELD_INDEX_POSE = 13352960;

    public static final String POSE = "pose";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tmpMap = new HashMap<String, String>();
        tmpMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmpMap.put(POSE, POSE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmpMap);
    }

    /**
     * Defaults to NO_FLOATS, the same value the reader assigns when the pose is absent.
     */
    private float[] pose_ = NO_FLOATS;

    public float[] getPose()
    {
        return pose_;
    }

    /**
     * Stores the caller's array itself, not a copy, and rejects null.
     */
    public BTUiSharedControllerState setPose(float[] pose)
    {
        if (pose == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        pose_ = pose;
        return (BTUiSharedControllerState) this;
    }

    @Override
    public BTUiSharedControllerState clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiSharedControllerState cpy = new BTUiSharedControllerState();
            cpy.copyData(this);
            return cpy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage obj)
    {
        // Copies only the pose, into a new array of the same length, so the copy and the source do
        // not share it.
        GBTUiSharedControllerState copyObj = (GBTUiSharedControllerState)obj;
        this.pose_ = Arrays.copyOf(copyObj.pose_, copyObj.pose_.length);
    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            // The switch has only a default case, so each class section found is exited unread.
            for(int classNumber = stream.enterClass(); classNumber != 0; classNumber = stream.enterClass())
            {
                switch (classNumber) {
                default:
                {
                    ((BTInputStream)stream).exitClass();
                    break;
                }
                }
            }
        }
    }

    /**
     * An absent pose is reset to NO_FLOATS, so a reused object keeps no earlier pose.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiSharedControllerState obj) throws IOException {
        // pose
        if (stream.enterField("pose", 0, (byte) 8)) {
            obj.pose_ = stream.readFloats();
            stream.exitField();
        } else {
            obj.pose_ = NO_FLOATS;
        }

        ((BTInputStream)stream).exitClass();
    }

    protected static void initNonpolymorphic(GBTUiSharedControllerState obj)
    {
        obj.pose_ = NO_FLOATS;
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * Section 3260 is opened only for a subclass writer, and the final exitClass is emitted only
     * for top-level calls.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiSharedControllerState obj, boolean isSuperclass) throws IOException
    {
        if (isSuperclass) {
            stream.enterClass(3260);
        }

        // pose
        if ((obj.pose_ != null && obj.pose_.length > 0) || stream.isExportMode()) {
            stream.enterField("pose", 0, (byte) 8);
            stream.writeFloats(obj.pose_);
            stream.exitField();
        }
        stream.exitClass();

        if (!isSuperclass) stream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj)
    {
        if (this == obj) {
            return true;
        }

        // After the inherited check, Arrays.equals compares the pose length and each float in
        // order.
        if (!super.deepEquals(obj)) {
            return false;
        }

        GBTUiSharedControllerState other = (GBTUiSharedControllerState)obj;
        if (!Arrays.equals(this.pose_, other.pose_)) {
            return false;
        }
        return true;
    }

    /**
     * BTUiSharedControllerState used as placeholder for messages of an unrecognized class
     */
    public static final class Unknown3260 extends BTUiSharedControllerState
    {
        /**
         * Returns Unknown3260 so the copy still reports itself as an unknown class.
         */
        @Override
        public Unknown3260 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown3260 cpy = new Unknown3260();
                cpy.copyData(this);
                return cpy;
            }
        }

        /**
         * An unknown placeholder equals only itself, regardless of its pose.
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
