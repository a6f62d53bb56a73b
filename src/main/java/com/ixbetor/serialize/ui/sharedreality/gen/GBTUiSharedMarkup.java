/*
 * Holds an element id string and a colour byte array for markup types, and serializes them as one
 * section followed by the GBTUiSharedRealityBase section. Field writes skip defaults outside
 * export mode and field reads restore the same defaults, so an empty id or colour takes no room in
 * the stream. clone is abstract here, leaving concrete types such as Unknown2737 to create the
 * copy, while copyData chains to the base and then copies these two fields. Subclasses call
 * readDataNonpolymorphic, initNonpolymorphic and writeDataNonpolymorphic to handle this level
 * inside their own readers and writers.
 */
package com.ixbetor.serialize.ui.sharedreality.gen;

import com.ixbetor.serialize.ui.sharedreality.BTUiSharedMarkup;
import com.ixbetor.serialize.ui.sharedreality.BTUiSharedRealityBase;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSharedMarkup extends BTUiSharedRealityBase
{
    public static final int FIELD_INDEX_ELEMENTID = 11210752;
    public static final int FIELD_INDEX_COLOR = 11210753;
    public static final String COLOR = "color";
    public static final String ELEMENTID = "elementId";
    private String elementId_;
    /**
     * Both fields are kept non-null: the setters reject null and the constructor and
     * initNonpolymorphic use "" and NO_BYTES, so deepEquals and copyData dereference them
     * directly.
     */
    private byte[] color_;

    public GBTUiSharedMarkup()
    {
        this.elementId_ = "";
        this.color_ = NO_BYTES;
    }

    public String getElementId() {
        return elementId_;
    }

    public BTUiSharedMarkup setElementId(String elementId)
    {
        if (elementId == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.elementId_ = elementId;
        return (BTUiSharedMarkup)this;
    }

    public byte[] getColor() {
        return color_;
    }

    public BTUiSharedMarkup setColor(byte[] color)
    {
        if (color == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // Stored by reference, like the array getColor returns, so outside changes to that array
        // reach this object.
        this.color_ = color;
        return (BTUiSharedMarkup)this;
    }

    @Override
    public abstract BTUiSharedMarkup clone();

    @Override
    public void copyData(BTSerializableMessage copyObject) {
        // Super runs first so the base level is copied before this one; the cast throws
        // ClassCastException if copyObject is not a GBTUiSharedMarkup.
        super.copyData(copyObject);
        GBTUiSharedMarkup copy = (GBTUiSharedMarkup)copyObject;

        this.elementId_ = copy.elementId_;
        // The colour array is duplicated, while the immutable id string can be shared.
        this.color_ = Arrays.copyOf(copy.color_, copy.color_.length);
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);

        // Only one ancestor id, 2709, is recognized here; GBTUiSharedLineMarkup's readData handles
        // its ancestors in its own loop and does not come through this one.
        if (in.supportsFlexibleBaseClasses()) {
            boolean seenBase0 = false;
            while (true) {
                int classId = in.enterClass();
                if (classId == 0)
                    break;
                switch (classId) {
                    case 2709: {
                        // Read base GBTUiSharedRealityBase
                        GBTUiSharedRealityBase.readDataNonpolymorphic(in, this);
                        seenBase0 = true;

                        break;
                    }
                    default: {
                        // Skip an unrecognized class
                        in.exitClass();

                        break;
                    }
                }
            }

            // Initialize the base class if it was not in the stream
            if (!seenBase0) {
                GBTUiSharedRealityBase.initNonpolymorphic(this);
            }

            return;
        }

        // Read base GBTUiSharedRealityBase
        GBTUiSharedRealityBase.readDataNonpolymorphic(in, this);
    }

    protected static void readDataNonpolymorphic(BTInputStream in,
                                                 GBTUiSharedMarkup object)
        throws IOException
    {
        // Read elementId
        if (in.enterField(ELEMENTID, 0, (byte) 7)) {
            object.elementId_ = in.readString();
            in.exitField();
        } else {
            object.elementId_ = "";
        }

        // Read color
        if (in.enterField(COLOR, 1, (byte) 8)) {
            object.color_ = in.readBytes();
            in.exitField();
        } else {
            object.color_ = NO_BYTES;
        }

        // Each readDataNonpolymorphic ends by exiting its class, which is why the flexible loops
        // call it right after enterClass returns a known id.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiSharedMarkup object)
    {
        object.elementId_ = "";
        object.color_ = NO_BYTES;
    }

    @Override
    public void writeData(BTOutputStream out)
        throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out,
                                                  GBTUiSharedMarkup object,
                                                  boolean isBase)
        throws IOException
    {
        if (isBase)
            out.enterClass(2737);

        // Write elementId
        if (!"".equals(object.elementId_) || out.isExportMode()) {
            out.enterField(ELEMENTID, 0, (byte) 7);
            out.writeString(object.elementId_);
            out.exitField();
        }

        // Write color
        if ((object.color_ != null && object.color_.length > 0) || out.isExportMode()) {
            out.enterField(COLOR, 1, (byte) 8);
            out.writeBytes(object.color_);
            out.exitField();
        }

        // This section closes before the base writer opens section 2709.
        out.exitClass();

        // Write base GBTUiSharedRealityBase
        GBTUiSharedRealityBase.writeDataNonpolymorphic(out, object, true);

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

        GBTUiSharedMarkup other = (GBTUiSharedMarkup)object;

        // Compare values in elementId
        if (!this.elementId_.equals(other.elementId_))
            return false;

        // Compare values in color
        if (!Arrays.equals(this.color_, other.color_))
            return false;

        return true;
    }

    /**
     * Unknown2737 clones to its own type, is deepEquals only to itself and reports isUnknownClass
     * as true.
     */
    public static final class Unknown2737 extends BTUiSharedMarkup
    {
        @Override
        public Unknown2737 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown2737 thisClone = new Unknown2737();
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
        tempMap.putAll(BTUiSharedRealityBase.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(ELEMENTID,ELEMENTID);
        // Holds the base's export names plus elementId and color, each mapped to itself, in a map
        // that cannot be modified.
        tempMap.put(COLOR,COLOR);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

}
