/*
 * Holds a user-feedback message made of a list of integer ratings and a comment string, and moves
 * it through the same tagged field stream as other messages. The writer emits non-empty fields,
 * closes its class block, then writes the GBTUiElementMessage base fields as a superclass.
 * readData takes its own fields first, then walks the class blocks that follow, reading block 12
 * as the base fields and skipping any other id. copyData, clone and deepEquals cover the same two
 * fields.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiSubmitUserFeedback;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

@SuppressWarnings("all")
public abstract class GBTUiSubmitUserFeedback extends BTUiElementMessage {


    public static final int UNSPECIFIED_RATING = -1;


    public java.util.List<Integer> getRatings() {
        return ratings_;
    }

    /**
     * Null is rejected so the list is never null for copyData, the writer and deepEquals; the
     * caller's list object itself is stored.
     */
    public BTUiSubmitUserFeedback setRatings(java.util.List<Integer> ratings) {

        if (ratings == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        ratings_ = ratings;
        return (BTUiSubmitUserFeedback)this;
    }

    private java.util.List<Integer> ratings_ = new java.util.ArrayList<Integer>();

    public String getComment() {
        return comment_;
    }

    /**
     * Null is rejected so deepEquals can call comment_.equals without a check; the empty string is
     * the default and is what an absent field reads back as.
     */
    public BTUiSubmitUserFeedback setComment(String comment) {

        if (comment == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        comment_ = comment;
        return (BTUiSubmitUserFeedback)this;
    }

    private String comment_ = "";

    @Override
    public BTUiSubmitUserFeedback setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiSubmitUserFeedback)this;
    }

    @Override
    public BTUiSubmitUserFeedback setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiSubmitUserFeedback)this;
    }

    @Override
    public BTUiSubmitUserFeedback clone() {
        try (var constructionMode = BTConstructionMode.setSerializing()) {
            BTUiSubmitUserFeedback c = new BTUiSubmitUserFeedback();
            c.copyData(this);
            return c;
        }
    }

    @Override
    public void copyData(BTSerializableMessage sOther) {
        super.copyData(sOther);

        GBTUiSubmitUserFeedback other = (GBTUiSubmitUserFeedback)sOther;

        // Integer and String values are immutable, so copying the list's elements and sharing the
        // comment string is enough to keep the copy independent of the source.
        ratings_ = new java.util.ArrayList<Integer>(other.ratings_);
        comment_ = other.comment_;
    }

    /**
     * Block 12 is read as the GBTUiElementMessage fields; other ids are skipped with exitClass,
     * and if block 12 never appears, the base fields are reset to their defaults.
     */
    public void readData(BTInputStream in) throws java.io.IOException {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean fullyDeserialized = false;
            while (true) {
                int classId = in.enterClass();
                if (classId == 0) {
                    break;
                }
                boolean handledClass = false;
                switch (classId) {
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        handledClass = true;
                        fullyDeserialized = true;
                        break;
                }
                if (!handledClass) {
                    in.exitClass();
                }
            }
            if (!fullyDeserialized) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Deserialize the members of GBTUiSubmitUserFeedback
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiSubmitUserFeedback instance) throws java.io.IOException {

        // Each rating is read as a 32-bit int and autoboxed; the count from enterArray sizes the
        // list before reading.
        if (in.enterField("ratings", 0, (byte)9)) {
            int tmpRepeatingFieldCount0 = in.enterArray();
            java.util.List<Integer> tmpRepeatingField0 = new java.util.ArrayList<Integer>(tmpRepeatingFieldCount0);
            for (int i0 = 0; i0 < tmpRepeatingFieldCount0; i0++) {
                int tmpValue0 = in.readInt32();
                tmpRepeatingField0.add(tmpValue0);
            }
            instance.ratings_ = tmpRepeatingField0;
            in.exitArray();
            in.exitField();
        } else {
            instance.ratings_ = new java.util.ArrayList<Integer>();
        }

        // Absent means the empty string, so a message written with comment "" reads back the same.
        if (in.enterField("comment", 1, (byte)7)) {
            String tmpValue1 = in.readString();
            instance.comment_ = tmpValue1;
            in.exitField();
        } else {
            instance.comment_ = "";
        }

        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiSubmitUserFeedback instance) {

        instance.ratings_ = new java.util.ArrayList<Integer>();

        instance.comment_ = "";

    }

    public void writeData(BTOutputStream out) throws java.io.IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Serialize the members of GBTUiSubmitUserFeedback
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiSubmitUserFeedback instance, boolean isSuperClass) throws java.io.IOException {
        // As a superclass the fields go in a block tagged 1683; a top-level write opens no block
        // here but issues an extra exitClass at the end.
        if (isSuperClass) {
            out.enterClass(1683);
        }
        if ((instance.ratings_ != null && !instance.ratings_.isEmpty()) || out.isExportMode()) {
            out.enterField("ratings", 0, (byte)9);
            out.enterArray(instance.ratings_.size());
            for (int i0 = 0; i0 < instance.ratings_.size(); i0++) {
                // Unboxing here throws NullPointerException if the ratings list holds a null
                // element.
                int tmpValue0 = instance.ratings_.get(i0);
                out.writeInt32(tmpValue0);
            }
            out.exitArray();
            out.exitField();
        }
        // An empty comment is omitted outside export mode; with ratings [] and comment "", no
        // field of this class is written, and a read restores both defaults.
        if (!"".equals(instance.comment_) || out.isExportMode()) {
            out.enterField("comment", 1, (byte)7);
            out.writeString(instance.comment_);
            out.exitField();
        }
        out.exitClass();
        GBTUiElementMessage.writeDataNonpolymorphic(out, instance, true);
        if (!isSuperClass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage sOther) {
        if (this == sOther) {
            return true;
        }
        if (!super.deepEquals(sOther)) {
            return false;
        }
        GBTUiSubmitUserFeedback other = (GBTUiSubmitUserFeedback)sOther;

        // List.equals compares the Integer values in order, so [1, 2] and [2, 1] are unequal.
        if (!ratings_.equals(other.ratings_)) {
            return false;
        }
        if (!comment_.equals(other.comment_)) {
            return false;
        }

        return true;
    }


    /**
     * Marks an instance of an unrecognized class with id 1683; deepEquals is true only for the
     * same object.
     */
    public static final class Unknown1683 extends BTUiSubmitUserFeedback {

        public Unknown1683 clone() {
            try (var constructionMode = BTConstructionMode.setSerializing()) {
                Unknown1683 c = new Unknown1683();
                c.copyData(this);
                return c;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage sOther) {
            return this == sOther;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

    /**
     * The base map plus identity entries for ratings and comment, wrapped so it cannot be
     * modified.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> tmp = new java.util.HashMap<String, String>();
        tmp.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmp.put("ratings", "ratings");
        tmp.put("comment", "comment");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tmp);
    }
    /**
     * 0x693 is 1683, the class id written by enterClass, and the low digits are the field numbers:
     * 0x693000 + 1 gives comment's 0x693001.
     */
    public static final int FIELD_INDEX_RATINGS = 0x693000;
    public static final int FIELD_INDEX_COMMENT = 0x693001;
    public static final String RATINGS = "ratings";
    public static final String COMMENT = "comment";
}
