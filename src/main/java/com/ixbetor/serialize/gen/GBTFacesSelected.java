/*
 * Carries a face selection, made of a list of face id strings, a color index and a highlight flag,
 * and moves it between objects and BTInputStream/BTOutputStream. Outside export mode, writing
 * leaves out an empty list, a zero index and a false flag, and reading restores those same
 * defaults for absent fields. setFaceIds and getFaceIds hand over the list itself, while copyData
 * and clone make a new list, so only a clone has a list apart from the caller's. Setters cast this
 * to BTFacesSelected and throw ClassCastException for any other instance.
 */
package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.BTFacesSelected;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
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

public abstract class GBTFacesSelected extends BTAbstractSerializableMessage {

    public static final String FACEIDS = "faceIds";

    public static final String COLORINDEX = "colorIndex";

    public static final String ISHILITED = "isHilited";

    public static final int FIELD_INDEX_FACEIDS = 3203072;

    public static final int FIELD_INDEX_COLORINDEX = 3203073;

    public static final int FIELD_INDEX_ISHILITED = 3203074;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Copy field mappings from super class and add this class's mappings.
        final Map<String, String> fieldNamesToExportFieldNames = new HashMap<>();
        fieldNamesToExportFieldNames.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put("isHilited", "isHilited");
        fieldNamesToExportFieldNames.put("faceIds", "faceIds");
        fieldNamesToExportFieldNames.put("colorIndex", "colorIndex");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * Kept non-null by the setter, reader, copyData and init method, because
     * writeDataNonpolymorphic and deepEquals call methods on it directly.
     */
    private List<String> faceIds_ = new ArrayList<>();

    private int colorIndex_ = 0;

    private boolean isHilited_ = false;

    protected GBTFacesSelected() {
    }

    /**
     * <p>
     * The ids of the selected faces.
     * </p>
     */
    public List<String> getFaceIds() {
        return faceIds_;
    }

    /**
     * <p>
     * Sets (and overwrites) the value of {@link #faceIds}.
     * </p>
     */
    public BTFacesSelected setFaceIds(List<String> faceIds) {
        if (faceIds == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's list is stored as given, not copied, so changes the caller makes to it
        // later show up in this message and in what it writes.
        faceIds_ = faceIds;
        return (BTFacesSelected)this;
    }

    /**
     * <p>
     * Color index of the selected faces.
     * </p>
     */
    public int getColorIndex() {
        return colorIndex_;
    }

    /**
     * <p>
     * Sets (and overwrites) the value of {@link #colorIndex}.
     * </p>
     */
    public BTFacesSelected setColorIndex(int colorIndex) {
        colorIndex_ = colorIndex;
        return (BTFacesSelected)this;
    }

    /**
     * <p>
     * Is the selection hilited?
     * </p>
     */
    public boolean getIsHilited() {
        return isHilited_;
    }

    /**
     * <p>
     * Sets (and overwrites) the value of {@link #isHilited}.
     * </p>
     */
    public BTFacesSelected setIsHilited(boolean isHilited) {
        isHilited_ = isHilited;
        return (BTFacesSelected)this;
    }

    /**
     * Returns a deep clone of the current message.  Any objects of type <code>BTSerializableMessage</code>
     * hanging off of the resulting object are also cloned.  The resulting object could be safely edited
     * without impacting the original or vice-versa.
     */
    @Override
    public BTFacesSelected clone() {
        // copyData's new ArrayList gives the clone its own list, and the id strings can be shared
        // because Strings are immutable; the construction mode closes once copyData returns or
        // throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTFacesSelected result = new BTFacesSelected();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage srcBase) {
        GBTFacesSelected src = (GBTFacesSelected) srcBase;
        this.faceIds_ = new ArrayList<>(src.faceIds_);
        this.colorIndex_ = src.colorIndex_;
        this.isHilited_ = src.isHilited_;
    }

    @Override
    public void readData(BTInputStream is) throws IOException {
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses()) {
            // Skip any remaining classes until the end marker.
            while (true) {
                int enterClassType = is.enterClass();
                if (enterClassType == 0) {
                    break;
                }
                is.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream is, GBTFacesSelected v) throws IOException {
        if (is.enterField(FACEIDS, 0, (byte) 9)) {
            // The count from enterArray both sizes the buffer and bounds the loop; a negative
            // count makes the ArrayList constructor throw IllegalArgumentException. The list is
            // assigned only after every string is read, so a failed read leaves the old list in
            // place.
            int count = is.enterArray();
            List<String> buffer = new ArrayList<>(count);
            for (int i = 0; i < count; ++i) {
                buffer.add(is.readString());
            }
            v.faceIds_ = buffer;
            is.exitArray();
            is.exitField();
        } else {
            v.faceIds_ = new ArrayList<>();
        }
        if (is.enterField(COLORINDEX, 1, (byte) 2)) {
            v.colorIndex_ = is.readInt32();
            is.exitField();
        } else {
            v.colorIndex_ = 0;
        }
        if (is.enterField(ISHILITED, 2, (byte) 0)) {
            v.isHilited_ = is.readBoolean();
            is.exitField();
        } else {
            v.isHilited_ = false;
        }
        is.exitClass();
    }

    /**
     * Each reset gets a new empty list, so reset messages never share one mutable list.
     */
    protected static void initNonpolymorphic(GBTFacesSelected v) {
        v.faceIds_ = new ArrayList<>();
        v.colorIndex_ = 0;
        v.isHilited_ = false;
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException {
        writeDataNonpolymorphic(os, this, false);
    }
    
    /**
     * With writeClass false, as writeData passes, no class section is opened here and exitClass
     * runs twice at the end.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTFacesSelected v, boolean writeClass) throws IOException {
        final boolean isExportingJson = os.isExportMode();
        if (writeClass) {
            os.enterClass(782);
        }
        // && binds tighter than ||, so export mode writes the array even when empty: an empty list
        // is omitted in binary output but exported as an array with count 0.
        if (v.faceIds_ != null && !v.faceIds_.isEmpty() || isExportingJson) {
            os.enterField(FACEIDS, 0, (byte) 9);
            os.enterArray(v.faceIds_.size());
            for (int i = 0; i < v.faceIds_.size(); ++i) {
                os.writeString(v.faceIds_.get(i));
            }
            os.exitArray();
            os.exitField();
        }
        // Zero and false are the defaults the reader restores, so outside export mode they are not
        // written.
        if (v.colorIndex_ != 0 || isExportingJson) {
            os.enterField(COLORINDEX, 1, (byte) 2);
            os.writeInt32(v.colorIndex_);
            os.exitField();
        }
        if (v.isHilited_ || isExportingJson) {
            os.enterField(ISHILITED, 2, (byte) 0);
            os.writeBoolean(v.isHilited_);
            os.exitField();
        }
        os.exitClass();
        if (!writeClass) {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage srcBase) {
        if (this == srcBase) {
            return true;
        }
        if (!super.deepEquals(srcBase)) {
            return false;
        }
        GBTFacesSelected src = (GBTFacesSelected) srcBase;
        // List.equals compares in order, so ["a","b"] and ["b","a"] are unequal though they hold
        // the same ids.
        if (!this.faceIds_.equals(src.faceIds_)) {
            return false;
        }
        if (this.colorIndex_ != src.colorIndex_) {
            return false;
        }
        if (this.isHilited_ != src.isHilited_) {
            return false;
        }
        return true;
    }

}
