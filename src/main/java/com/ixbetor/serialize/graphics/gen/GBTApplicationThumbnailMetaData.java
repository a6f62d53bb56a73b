/*
 * Holds four thumbnail fields (uniqueId, description, isPrimary, base64EncodedImage) and moves
 * them through a field-tagged stream. writeDataNonpolymorphic writes each field with its slot
 * number 0 to 3 and a type code, and skips a field left at its default unless the stream is in
 * export mode. readDataNonpolymorphic reads the same slots back and resets any absent field to its
 * default, so a skipped default comes back unchanged. Setters reject null and return the concrete
 * BTApplicationThumbnailMetaData for chaining. Unknown2889 stands for class id 2889 when a stream
 * names that id without a recognized class, and it equals only itself.
 */
package com.ixbetor.serialize.graphics.gen;

import com.ixbetor.serialize.graphics.BTApplicationThumbnailMetaData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTApplicationThumbnailMetaData extends BTAbstractSerializableMessage
{
    /**
     * These name constants are the map keys below; the read and write code spells the same names
     * as string literals, so a rename must change both.
     */
    public static final String BASE64ENCODEDIMAGE = "base64EncodedImage";
     public static final String DESCRIPTION = "description";
     public static final String ISPRIMARY = "isPrimary";
     public static final String UNIQUEID = "uniqueId";
     public static final int FIELD_INDEX_BASE64ENCODEDIMAGE = 11833347;
     public static final int FIELD_INDEX_DESCRIPTION = 11833345;
     public static final int FIELD_INDEX_ISPRIMARY = 11833346;
     public static final int FIELD_INDEX_UNIQUEID = 11833344;

     /**
      * Built once from the parent map plus this class's four entries, each mapping a field name to
      * itself; because putAll runs first, these entries replace any parent entry with the same
      * key, and the result cannot be modified.
      */
     public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> collisionMap = new HashMap<>();
        collisionMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        collisionMap.put(ISPRIMARY, "isPrimary");
        collisionMap.put(DESCRIPTION, "description");
        collisionMap.put(UNIQUEID, "uniqueId");
        collisionMap.put(BASE64ENCODEDIMAGE, "base64EncodedImage");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(collisionMap);
    }

    
    /**
     * Starts as "", the same default that the reader restores and that the writer skips outside
     * export mode.
     */
    private String base64EncodedImage_ = "";

    
    public String getBase64EncodedImage() {
        return base64EncodedImage_;
    }

    /**
     * Rejects null, so the read, write and equality code can call equals on this field without a
     * null check. The cast works for BTApplicationThumbnailMetaData and its subclasses such as
     * Unknown2889; any other concrete subclass of this abstract class would get a
     * ClassCastException here.
     */
    @SuppressWarnings("unchecked")     public BTApplicationThumbnailMetaData setBase64EncodedImage(String base64EncodedImage) {if (base64EncodedImage == null)throw new NullPointerException("Cannot have a null list, map, array, string or enum");base64EncodedImage_ =  base64EncodedImage; return (BTApplicationThumbnailMetaData) this;}
    

    
    private String description_ = "";

    
    public String getDescription() {
        return description_;
    }

    @SuppressWarnings("unchecked")     public BTApplicationThumbnailMetaData setDescription(String description) {if (description == null)throw new NullPointerException("Cannot have a null list, map, array, string or enum");description_ =  description; return (BTApplicationThumbnailMetaData) this;}
    

    
    private boolean isPrimary_ = false;

    
    public boolean getIsPrimary() {
        return isPrimary_;
    }

    /**
     * A primitive boolean cannot be null, so this setter has no null check.
     */
    @SuppressWarnings("unchecked")     public BTApplicationThumbnailMetaData setIsPrimary(boolean isPrimary) {isPrimary_ =  isPrimary; return (BTApplicationThumbnailMetaData) this;}
    

    
    private String uniqueId_ = "";

    
    public String getUniqueId() {
        return uniqueId_;
    }

    @SuppressWarnings("unchecked")     public BTApplicationThumbnailMetaData setUniqueId(String uniqueId) {if (uniqueId == null)throw new NullPointerException("Cannot have a null list, map, array, string or enum");uniqueId_ =  uniqueId; return (BTApplicationThumbnailMetaData) this;}
    

    @Override
    @SuppressWarnings("unchecked")
    public BTApplicationThumbnailMetaData clone() {
        // Try-with-resources closes the mode object when the block ends, even if construction or
        // copying throws.
        try (BTConstructionMode __construction_mode = BTConstructionMode.setSerializing())
        {
            // Always builds the base concrete type; Unknown2889 overrides clone so that a copy
            // keeps its unknown type.
            BTApplicationThumbnailMetaData __clone = new BTApplicationThumbnailMetaData();
            __clone.copyData(this);
            return __clone;
        }
    }

    /**
     * Throws ClassCastException if other is not a GBTApplicationThumbnailMetaData. The strings are
     * shared rather than copied, which is harmless because Java strings cannot change.
     */
    @Override
    public void copyData(BTSerializableMessage other) {
        GBTApplicationThumbnailMetaData originalObject = (GBTApplicationThumbnailMetaData) other;
        uniqueId_ = originalObject.uniqueId_;
        description_ = originalObject.description_;
        isPrimary_ = originalObject.isPrimary_;
        base64EncodedImage_ = originalObject.base64EncodedImage_;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void readData(final BTInputStream in) throws IOException {
        // Reads this class's own fields first; any extra class sections in the stream come after
        // them.
        readDataNonpolymorphic(in, this);
        
        // With flexible base classes, the stream may hold more class sections after the fields.
        // Each nonzero index from enterClass is skipped by exitClass, because this class has no
        // base class with fields to read, and the loop stops when enterClass returns 0.
        if (in.supportsFlexibleBaseClasses())
        {
            while (true)
            {
                final int serializedTypeIndex = in.enterClass();
                if (serializedTypeIndex == 0)
                    break;
                switch (serializedTypeIndex)
                {
                    default:
                        in.exitClass();
                        break;
                }
            }
        }

    }

    /**
     * Deserialize the fields declared on this object into the given object.
     * @param in The stream from which to deserialize the data.
     * @param object The object from which to get the fields to deserialize.
     * @throws IOException
     */
    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTApplicationThumbnailMetaData object) throws IOException {
        // Slots are read in the order 0 to 3, the same order the writer uses. Strings use type
        // code 7 and the boolean uses code 0.
        String newField; newField = "uniqueId";
        final boolean classScope50_fieldName = in.enterField(newField, 0, (byte) 7);
        if (classScope50_fieldName) {
            object.uniqueId_ = in.readString();
            in.exitField();
        } else {
            object.uniqueId_ = "";
        }
        newField = "description";
        final boolean classScope50_fieldName1 = in.enterField(newField, 1, (byte) 7);
        if (classScope50_fieldName1) {
            object.description_ = in.readString();
            in.exitField();
        } else {
            object.description_ = "";
        }
        newField = "isPrimary";
        final boolean classScope50_fieldName2 = in.enterField(newField, 2, (byte) 0);
        if (classScope50_fieldName2) {
            object.isPrimary_ = in.readBoolean();
            in.exitField();
        } else {
            object.isPrimary_ = false;
        }
        newField = "base64EncodedImage";
        final boolean classScope50_fieldName3 = in.enterField(newField, 3, (byte) 7);
        if (classScope50_fieldName3) {
            object.base64EncodedImage_ = in.readString();
            in.exitField();
        } else {
            object.base64EncodedImage_ = "";
        }
        // Closes the class section in which these fields were read, whether or not any field was
        // present.
        in.exitClass();
    }

    /**
     * Resets the object in the current message to default values.
     * @param object The object which is to be initialized.
     */
    protected static void initNonpolymorphic(GBTApplicationThumbnailMetaData object) {
        // These defaults must match the field initializers and the absent-field branches above.
        // Otherwise a reset object and one read from a stream with every field skipped would
        // differ.
        object.uniqueId_ = "";
        object.description_ = "";
        object.isPrimary_ = false;
        object.base64EncodedImage_ = "";
    }

    /**
     * @inheritDoc
     */
    @Override
    public void writeData(final BTOutputStream out) throws IOException {
        // Passing false makes writeDataNonpolymorphic close two class sections at the end, so the
        // caller must have opened both.
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Serialize the fields declared on this object.
     *
     * @param out The stream to which the object is serialized.
     * @param object The object from which to get the fields to serialize.
     * @param isSuperclass if this is a super class that is serialized
     * @throws IOException
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream out,
        GBTApplicationThumbnailMetaData object, final boolean isSuperclass) throws IOException {
        // Only when written as a superclass does this method open its own section, tagged 2889,
        // the same id Unknown2889 stands for.
        if (isSuperclass)
        {
            out.enterClass(2889);
        }

        boolean isDefaultField50;
        // A field is skipped only when it holds its default and the stream is not in export mode.
        // For example, uniqueId "" in normal mode writes nothing, while export mode writes all
        // four fields.
        isDefaultField50 = "".equals(object.uniqueId_) && !out.isExportMode();
        if (!isDefaultField50) {
            String newField;
            newField = "uniqueId";
            out.enterField(newField, 0, (byte) 7);
            out.writeString(object.uniqueId_);
            out.exitField();
        }
        isDefaultField50 = "".equals(object.description_) && !out.isExportMode();
        if (!isDefaultField50) {
            String newField;
            newField = "description";
            out.enterField(newField, 1, (byte) 7);
            out.writeString(object.description_);
            out.exitField();
        }
        isDefaultField50 = !object.isPrimary_ && !out.isExportMode();
        if (!isDefaultField50) {
            String newField;
            newField = "isPrimary";
            out.enterField(newField, 2, (byte) 0);
            out.writeBoolean(object.isPrimary_);
            out.exitField();
        }
        isDefaultField50 = "".equals(object.base64EncodedImage_) && !out.isExportMode();
        if (!isDefaultField50) {
            String newField;
            newField = "base64EncodedImage";
            out.enterField(newField, 3, (byte) 7);
            out.writeString(object.base64EncodedImage_);
            out.exitField();
        }
        // Always closes one section. When isSuperclass is true this balances the enterClass above;
        // otherwise it closes a section the caller opened.
        out.exitClass();
        // A top-level write also closes the caller's outer section. This makes two exitClass calls
        // here against one opened in the superclass case.
        if (!isSuperclass)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) return true;
        // If other is not a GBTApplicationThumbnailMetaData and super.deepEquals still returns
        // true, the cast below throws ClassCastException.
        if (!super.deepEquals(other)) return false;
        GBTApplicationThumbnailMetaData o = (GBTApplicationThumbnailMetaData) other;
        // The string fields are never null after a setter, read or reset, so equals can be called
        // on them directly.
        if (!uniqueId_.equals(o.uniqueId_)) return false;
        if (!description_.equals(o.description_)) return false;
        if (isPrimary_ != o.isPrimary_) return false;
        if (!base64EncodedImage_.equals(o.base64EncodedImage_)) return false;
        return true;
    }

      /**
     * An instance of this class is created when deserializing an object with class id "2889"
     * that is not recognized as an actual class.
     */
    public static final class Unknown2889 extends BTApplicationThumbnailMetaData {

        /**
         * Marks objects read from a class id that the reader did not recognize.
         */
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public GBTApplicationThumbnailMetaData.Unknown2889 clone() {
            // Overrides the parent clone so that the copy is again an Unknown2889 and still
            // reports itself as unknown.
            try (BTConstructionMode __construction_mode = BTConstructionMode.setSerializing())
            {
                GBTApplicationThumbnailMetaData.Unknown2889 __clone = new GBTApplicationThumbnailMetaData.Unknown2889();
                __clone.copyData(this);
                return __clone;
            }
        }

        @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Only identity counts, so two unknown objects with the same field values are never
            // deep-equal.
            return (this == other);
        }
    }

}
