/*
 * Adds a float array of points to the markup fields inherited through GBTUiSharedMarkup and
 * GBTUiSharedRealityBase, and serializes the three levels as a chain of class sections.
 * writeDataNonpolymorphic writes the points section and then delegates to the markup writer, which
 * in turn writes the base section, so the stream holds this level first and its ancestors after
 * it. readData mirrors that order: it reads the points section, then either reads the two ancestor
 * sections in fixed order or, on streams with flexible base classes, dispatches on each class id
 * it meets and fills in defaults for any ancestor that never appeared.
 */
package com.ixbetor.serialize.ui.sharedreality.gen;

import com.ixbetor.serialize.ui.sharedreality.BTUiSharedLineMarkup;
import com.ixbetor.serialize.ui.sharedreality.BTUiSharedMarkup;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSharedLineMarkup extends BTUiSharedMarkup
{
    public static final int FIELD_INDEX_POINTS = 12193792;
    public static final String POINTS = "points";
    private float[] points_;

    public GBTUiSharedLineMarkup()
    {
        this.points_ = NO_FLOATS;
    }

    public float[] getPoints() {
        return points_;
    }

    public BTUiSharedLineMarkup setPoints(float[] points)
    {
        if (points == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // The caller's array is stored as is, so later changes to it, or to the array getPoints
        // returns, alter this object; copyData copies instead.
        this.points_ = points;
        return (BTUiSharedLineMarkup)this;
    }

    @Override
    public BTUiSharedLineMarkup setElementId(String elementId)
    {
        // Narrowing the return type keeps chains typed as BTUiSharedLineMarkup, e.g.
        // setColor(c).setPoints(p) compiles without a cast.
        super.setElementId(elementId);
        return (BTUiSharedLineMarkup)this;
    }

    @Override
    public BTUiSharedLineMarkup setColor(byte[] color)
    {
        super.setColor(color);
        return (BTUiSharedLineMarkup)this;
    }

    @Override
    public BTUiSharedLineMarkup clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiSharedLineMarkup thisClone = new BTUiSharedLineMarkup();
            thisClone.copyData(this);
            return thisClone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage copyObject) {
        super.copyData(copyObject);
        GBTUiSharedLineMarkup copy = (GBTUiSharedLineMarkup)copyObject;

        // A fresh array, so the two objects no longer share point data; super.copyData has already
        // copied the inherited markup fields.
        this.points_ = Arrays.copyOf(copy.points_, copy.points_.length);
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // This level's own section comes first in both stream modes, and readDataNonpolymorphic
        // closes it before any ancestor is read.
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses()) {
            // seenBase0 tracks the GBTUiSharedMarkup section (id 2737) and seenBase1 the
            // GBTUiSharedRealityBase section (id 2709); the loop accepts them in any order.
            boolean seenBase0 = false;
            boolean seenBase1 = false;
            while (true) {
                int classId = in.enterClass();
                if (classId == 0)
                    break;
                switch (classId) {
                    case 2709: {
                        // Read base GBTUiSharedRealityBase
                        GBTUiSharedRealityBase.readDataNonpolymorphic(in, this);
                        seenBase1 = true;

                        break;
                    }
                    case 2737: {
                        // Read base GBTUiSharedMarkup
                        GBTUiSharedMarkup.readDataNonpolymorphic(in, this);
                        seenBase0 = true;

                        break;
                    }
                    // Any other id is exited unread, so an unrecognized section does not stop the
                    // loop.
                    default: {
                        // Skip an unrecognized class
                        in.exitClass();

                        break;
                    }
                }
            }

            // Initialize any base class that was not in the stream
            if (!seenBase0) {
                GBTUiSharedMarkup.initNonpolymorphic(this);
            }
            // Example: a stream holding only section 2737 sets seenBase0 alone, so only the
            // GBTUiSharedRealityBase defaults are applied.
            if (!seenBase1) {
                GBTUiSharedRealityBase.initNonpolymorphic(this);
            }

            // Returning skips the fixed-order reads below, which serve streams without flexible
            // base classes, where markup and then base sections follow in writer order.
            return;
        }

        // Read base GBTUiSharedMarkup
        GBTUiSharedMarkup.readDataNonpolymorphic(in, this);
        // Read base GBTUiSharedRealityBase
        GBTUiSharedRealityBase.readDataNonpolymorphic(in, this);
    }

    protected static void readDataNonpolymorphic(BTInputStream in,
                                                 GBTUiSharedLineMarkup object)
        throws IOException
    {
        // Read points
        if (in.enterField(POINTS, 0, (byte) 8)) {
            object.points_ = in.readFloats();
            in.exitField();
        } else {
            // A missing field yields NO_FLOATS, matching the writer, which omits an empty array
            // outside export mode.
            object.points_ = NO_FLOATS;
        }

        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiSharedLineMarkup object)
    {
        object.points_ = NO_FLOATS;
    }

    @Override
    public void writeData(BTOutputStream out)
        throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out,
                                                  GBTUiSharedLineMarkup object,
                                                  boolean isBase)
        throws IOException
    {
        // Class id 2977 is entered only when this level is written as a base; the exitClass below
        // runs either way.
        if (isBase)
            out.enterClass(2977);

        // Write points
        if ((object.points_ != null && object.points_.length > 0) || out.isExportMode()) {
            out.enterField(POINTS, 0, (byte) 8);
            out.writeFloats(object.points_);
            out.exitField();
        }

        // Closing this section before the base writer runs keeps the points apart from the 2737
        // and 2709 sections that follow.
        out.exitClass();

        // Write base GBTUiSharedMarkup
        GBTUiSharedMarkup.writeDataNonpolymorphic(out, object, true);

        // Only the outermost call issues this last exitClass, once every ancestor section is
        // written.
        if (!isBase)
            out.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage object)
    {
        if (this == object)
            return true;
        if (!super.deepEquals(object))
            return false;

        GBTUiSharedLineMarkup other = (GBTUiSharedLineMarkup)object;

        // Compare values in points
        if (!Arrays.equals(this.points_, other.points_))
            return false;

        return true;
    }

    /**
     * Its clone keeps the Unknown2977 type, its deepEquals holds only for the same instance, and
     * it reports isUnknownClass as true.
     */
    public static final class Unknown2977 extends BTUiSharedLineMarkup
    {
        @Override
        public Unknown2977 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown2977 thisClone = new Unknown2977();
                thisClone.copyData(this);

                return thisClone;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTUiSharedMarkup.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Inherited export names plus points mapped to itself, wrapped so later put calls throw
        // UnsupportedOperationException.
        tempMap.put(POINTS,POINTS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

}
