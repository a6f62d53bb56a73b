/*
 * Holds a decal's serialized fields (an image source id, an image foreign id, a deletion flag and
 * a list of image mappings) and reads and writes them through BTInputStream and BTOutputStream.
 * Setters reject null for the strings and the list, and return the concrete BTDecal for chaining.
 * Outside export mode the writer omits fields at their defaults, and the reader assigns the same
 * defaults when a field is absent, so a round trip restores every value. No base class data is
 * written, and readData skips any superclass sections it meets.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTDecal;
import com.ixbetor.serialize.display.BTImageMapping;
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

public abstract class GBTDecal extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {

    public static final String IMAGESOURCEID = "imageSourceId";
    public static final String MAPPINGS = "mappings";
    public static final String ISDELETION = "isDeletion";
    public static final String IMAGEFOREIGNID = "imageForeignId";

    public static final int FIELD_INDEX_IMAGESOURCEID = 9846784;
    public static final int FIELD_INDEX_MAPPINGS = 9846785;
    public static final int FIELD_INDEX_ISDELETION = 9846786;
    public static final int FIELD_INDEX_IMAGEFOREIGNID = 9846787;

    private String imageSourceId_ = "";

    /**
     * The list is held by reference: setMappings stores the caller's list and getMappings returns
     * this same list, so changes made through either show up in the message.
     */
    private List<com.ixbetor.serialize.display.BTImageMapping> mappings_ = new ArrayList<>();

    private boolean isDeletion_ = false;

    private String imageForeignId_ = "";

    /**
     * Constructs an empty GBTDecal.
     */
    public GBTDecal() {
    }

    public String getImageSourceId() {
        return imageSourceId_;
    }

    public BTDecal setImageSourceId(String imageSourceId) {
        if (imageSourceId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.imageSourceId_ = imageSourceId;
        return (BTDecal)this;
    }

    public List<com.ixbetor.serialize.display.BTImageMapping> getMappings() {
        return mappings_;
    }

    /**
     * Rejects null so deepEquals can call size on both lists. An empty list is allowed and is not
     * written outside export mode.
     */
    public BTDecal setMappings(List<com.ixbetor.serialize.display.BTImageMapping> mappings) {
        if (mappings == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.mappings_ = mappings;
        return (BTDecal)this;
    }

    public boolean getIsDeletion() {
        return isDeletion_;
    }

    public BTDecal setIsDeletion(boolean isDeletion) {
        this.isDeletion_ = isDeletion;
        return (BTDecal)this;
    }

    public String getImageForeignId() {
        return imageForeignId_;
    }

    public BTDecal setImageForeignId(String imageForeignId) {
        if (imageForeignId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.imageForeignId_ = imageForeignId;
        return (BTDecal)this;
    }

    @Override
    public BTDecal clone() {
        try(final BTConstructionMode construction = BTConstructionMode.setSerializing()) {
            // The construction mode object is closed when the block exits, even if copyData
            // throws.
            final BTDecal message = new BTDecal();
            message.copyData(this);
            return message;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage otherMessage) {
        // The cast throws ClassCastException for a message that is not a GBTDecal. The mapping
        // list goes through cloneList, while the strings and the boolean are assigned directly.
        final GBTDecal source = (GBTDecal)otherMessage;
        this.imageSourceId_ = source.imageSourceId_;
        this.mappings_ = cloneList(source.mappings_);
        this.isDeletion_ = source.isDeletion_;
        this.imageForeignId_ = source.imageForeignId_;
    }

    @Override
    public void readData(final BTInputStream is) throws IOException {
        readDataNonpolymorphic(is, this);
        // Every non-zero case leaves through exitClass, so each superclass section in the stream
        // is skipped until enterClass returns 0, and nothing is read into inherited state.
        if (is.supportsFlexibleBaseClasses()) {
            int superClass;
            do {
                superClass = is.enterClass();
                switch (superClass) {
                case 0:
                    break;
                default:
                    is.exitClass();
                    break;
                }
            } while (superClass != 0);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream is, final GBTDecal message) throws IOException {

        if (is.enterField(IMAGESOURCEID, 0, (byte) 7)) {
            message.imageSourceId_ = is.readString();
            is.exitField();
        } else {
            message.imageSourceId_ = "";
        }

        // enterArray returns the element count, which is used to presize the list; for example, a
        // count of 3 reads three object-wrapped mappings in order. When the field is absent, a new
        // empty list is assigned rather than keeping the old one.
        if (is.enterField(MAPPINGS, 1, (byte) 9)) {
            final int mappingsList_size = is.enterArray();
            final ArrayList<BTImageMapping> mappings_0 = new ArrayList<>(mappingsList_size);
            for (int i = 0; i < mappingsList_size; ++i) {
                is.enterObject();
                final BTImageMapping mappings_1 = is.readPolymorphic(com.ixbetor.serialize.display.BTImageMapping.class, true);
                is.exitObject();
                mappings_0.add(mappings_1);
            }
            message.mappings_ = mappings_0;
            is.exitArray();
            is.exitField();
        } else {
            message.mappings_ = new ArrayList<>();
        }

        if (is.enterField(ISDELETION, 2, (byte) 0)) {
            message.isDeletion_ = is.readBoolean();
            is.exitField();
        } else {
            message.isDeletion_ = false;
        }

        if (is.enterField(IMAGEFOREIGNID, 3, (byte) 7)) {
            message.imageForeignId_ = is.readString();
            is.exitField();
        } else {
            message.imageForeignId_ = "";
        }

        is.exitClass();
    }

    /**
     * Resets all four fields to the defaults shared with the initializers and the reader's else
     * branches.
     */
    protected static void initNonpolymorphic(GBTDecal message) {

        message.imageSourceId_ = "";


        message.mappings_ = new ArrayList<>();


        message.isDeletion_ = false;


        message.imageForeignId_ = "";

    }

    @Override
    public void writeData(final BTOutputStream os) throws IOException {
        writeDataNonpolymorphic(os, this, false);
    }

    /**
     * With inheritedWrite true, the fields are wrapped in a class section with id 2404. Unlike
     * GBTDebugGeometry, nothing is written after this class's own section.
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream os, GBTDecal message, boolean inheritedWrite) throws IOException {
        if (inheritedWrite) {
            os.enterClass(2404);
        }

        if (!"".equals(message.imageSourceId_) || os.isExportMode()) {
            os.enterField(IMAGESOURCEID, 0, (byte) 7);
            os.writeString(message.imageSourceId_);
            os.exitField();
        }

        // Outside export mode an empty list is omitted, and the reader turns the missing field
        // back into an empty list. Each element is written in its own object wrapper, matching the
        // reader loop.
        if ((message.mappings_ != null && !message.mappings_.isEmpty()) || os.isExportMode()) {
            os.enterField(MAPPINGS, 1, (byte) 9);
            final int mappings_size = message.mappings_.size();
            os.enterArray(mappings_size);
            for (int i0 = 0; i0 < mappings_size; ++i0) {
                os.enterObject(true);
                os.writePolymorphic(message.mappings_.get(i0));
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }

        if (message.isDeletion_ || os.isExportMode()) {
            os.enterField(ISDELETION, 2, (byte) 0);
            os.writeBoolean(message.isDeletion_);
            os.exitField();
        }

        if (!"".equals(message.imageForeignId_) || os.isExportMode()) {
            os.enterField(IMAGEFOREIGNID, 3, (byte) 7);
            os.writeString(message.imageForeignId_);
            os.exitField();
        }
        os.exitClass();

        if (!inheritedWrite) {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage otherMessage) {
        if (this == otherMessage) {
            return true;
        }
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        final GBTDecal that = (GBTDecal) otherMessage;
            if (!this.imageSourceId_.equals(that.imageSourceId_)) {
             return false;
            }
            final int mappings_size = that.mappings_.size();
            if (this.mappings_.size() != mappings_size) {
             return false;
            }
            for (int i0 = 0; i0 < mappings_size; ++i0) {
                final BTImageMapping mappings_ = this.mappings_.get(i0);
                final BTImageMapping mappings__ = that.mappings_.get(i0);
                if ((mappings_ == null) ? (mappings__ != null) : (!mappings_.deepEquals(mappings__))) {
                 return false;
                }
            }
            if (this.isDeletion_ != that.isDeletion_) {
             return false;
            }
            if (!this.imageForeignId_.equals(that.imageForeignId_)) {
             return false;
            }
        return true;
    }

    /**
     * Starts from the parent's entries and adds this class's four fields, each mapped to itself.
     * The map is made unmodifiable once, at class initialization.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put("mappings", "mappings");
        tempMap.put("imageSourceId", "imageSourceId");
        tempMap.put("isDeletion", "isDeletion");
        tempMap.put("imageForeignId", "imageForeignId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

}
