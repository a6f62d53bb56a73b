/*
 * Holds four feature fields (an id, a name, a type and an on-flat flag) on top of the part-studio
 * insertable base, and moves them to and from the binary message streams. Setters return the
 * object cast to the concrete subclass so calls can chain, and the inherited setters are
 * overridden only to narrow that return type. readData reads this class's fields first and then
 * the base-class sections. Those sections come in a fixed order, or by class code when the stream
 * supports flexible base classes. writeData emits this class's fields and then writes the base
 * section inline. Outside export mode a field at its default is left out on write, and on read it
 * is restored to that default.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.document.BTDocumentElement;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.ui.document.BTUiBasePartStudioInsertable;
import com.ixbetor.serialize.ui.document.BTUiInsertableFeatureGeometry;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiInsertableFeatureGeometry extends BTUiBasePartStudioInsertable {

    /**
     * The three string fields start as empty strings and their setters reject null, so deepEquals
     * can call equals on them directly. The empty string and false are also the defaults that
     * writeDataNonpolymorphic skips and readDataNonpolymorphic restores.
     */
    private String featureId_ = "";
    private String featureName_ = "";
    private String featureType_ = "";
    private boolean isOnFlat_ = false;

    public String getFeatureId() {
        return this.featureId_;
    }

    /**
      Sets the value of featureId and returns this object.

      @throws NullPointerException if a null value is set for lists, maps, arrays, strings or enums.
    **/
    public BTUiInsertableFeatureGeometry setFeatureId(String featureId) {
        // Null is thrown out here rather than stored, which keeps featureId_ non-null. The same
        // check guards featureName and featureType.
        if (featureId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.featureId_ = featureId;
        // The cast throws ClassCastException unless this object is a
        // BTUiInsertableFeatureGeometry. Returning that narrower type lets chained calls reach its
        // methods.
        return (BTUiInsertableFeatureGeometry)this;
    }

    public String getFeatureName() {
        return this.featureName_;
    }

    /**
      Sets the value of featureName and returns this object.

      @throws NullPointerException if a null value is set for lists, maps, arrays, strings or enums.
    **/
    public BTUiInsertableFeatureGeometry setFeatureName(String featureName) {
        if (featureName == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.featureName_ = featureName;
        return (BTUiInsertableFeatureGeometry)this;
    }

    public String getFeatureType() {
        return this.featureType_;
    }

    /**
      Sets the value of featureType and returns this object.

      @throws NullPointerException if a null value is set for lists, maps, arrays, strings or enums.
    **/
    public BTUiInsertableFeatureGeometry setFeatureType(String featureType) {
        if (featureType == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.featureType_ = featureType;
        return (BTUiInsertableFeatureGeometry)this;
    }

    public boolean getIsOnFlat() {
        return this.isOnFlat_;
    }

    /**
      Sets the value of isOnFlat and returns this object.
    **/
    public BTUiInsertableFeatureGeometry setIsOnFlat(boolean isOnFlat) {
        // No null check is needed because the value is a primitive.
        this.isOnFlat_ = isOnFlat;
        return (BTUiInsertableFeatureGeometry)this;
    }

    /**
     * Each overridden base setter only delegates and narrows the return type, so a chain such as
     * setDocumentId(id).setFeatureId(fid) compiles without casts.
     */
    @Override
    public BTUiInsertableFeatureGeometry setInsertableQuery(String insertableQuery) {
        super.setInsertableQuery(insertableQuery);
        return (BTUiInsertableFeatureGeometry)this;
    }

    @Override
    public BTUiInsertableFeatureGeometry setDocumentId(String documentId) {
        super.setDocumentId(documentId);
        return (BTUiInsertableFeatureGeometry)this;
    }

    @Override
    public BTUiInsertableFeatureGeometry setElement(BTDocumentElement element) {
        super.setElement(element);
        return (BTUiInsertableFeatureGeometry)this;
    }

    @Override
    public BTUiInsertableFeatureGeometry setThumbnailUri(String thumbnailUri) {
        super.setThumbnailUri(thumbnailUri);
        return (BTUiInsertableFeatureGeometry)this;
    }

    @Override
    public BTUiInsertableFeatureGeometry setChildren(List<BTUiBaseInsertable> children) {
        super.setChildren(children);
        return (BTUiInsertableFeatureGeometry)this;
    }

    @Override
    public BTUiInsertableFeatureGeometry setVersionName(String versionName) {
        super.setVersionName(versionName);
        return (BTUiInsertableFeatureGeometry)this;
    }

    @Override
    public BTUiInsertableFeatureGeometry setDocumentVersionId(String documentVersionId) {
        super.setDocumentVersionId(documentVersionId);
        return (BTUiInsertableFeatureGeometry)this;
    }

    @Override
    public BTUiInsertableFeatureGeometry setDisableReason(GBTErrorStringEnum disableReason) {
        super.setDisableReason(disableReason);
        return (BTUiInsertableFeatureGeometry)this;
    }

    @Override
    public BTUiInsertableFeatureGeometry setPartNumber(String partNumber) {
        super.setPartNumber(partNumber);
        return (BTUiInsertableFeatureGeometry)this;
    }

    @Override
    public BTUiInsertableFeatureGeometry setRevision(String revision) {
        super.setRevision(revision);
        return (BTUiInsertableFeatureGeometry)this;
    }

    @Override
    public BTUiInsertableFeatureGeometry setRevisionId(String revisionId) {
        super.setRevisionId(revisionId);
        return (BTUiInsertableFeatureGeometry)this;
    }

    /**
      Returns a deep copy of this object, built in serializing construction mode.
    **/
    @Override
    public BTUiInsertableFeatureGeometry clone() {
        // The try-with-resources block keeps serializing construction mode active only while the
        // copy is created and filled. It closes that mode on return or if copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTUiInsertableFeatureGeometry copy = new BTUiInsertableFeatureGeometry();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        // Base-class fields are copied first, then this class's four fields. Strings are
        // immutable, so sharing their references leaves the copy independent for these fields.
        super.copyData(otherMessage);
        GBTUiInsertableFeatureGeometry other = (GBTUiInsertableFeatureGeometry)otherMessage;
        this.featureId_ = other.featureId_;
        this.featureName_ = other.featureName_;
        this.featureType_ = other.featureType_;
        this.isOnFlat_ = other.isOnFlat_;
    }

    public static final String FEATUREID = "featureId";
    public static final String FEATURENAME = "featureName";
    public static final String FEATURETYPE = "featureType";
    public static final String ISONFLAT = "isOnFlat";

    public static final int FIELD_INDEX_FEATUREID = 4292608;
    public static final int FIELD_INDEX_FEATURENAME = 4292609;
    public static final int FIELD_INDEX_FEATURETYPE = 4292610;
    public static final int FIELD_INDEX_ISONFLAT = 4292611;


    // Field names of this class and its base classes, mapped to their export names
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // The map starts from the part-studio base map, so it covers every inherited field as
        // well, and each of this class's names maps to itself. Wrapping it in an unmodifiable map
        // stops anyone from altering the shared static table.
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTUiBasePartStudioInsertable.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(ISONFLAT, ISONFLAT);
        tempMap.put(FEATURENAME, FEATURENAME);
        tempMap.put(FEATURETYPE, FEATURETYPE);
        tempMap.put(FEATUREID, FEATUREID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException {
        // This class's own fields are read before any base-class section.
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses()) {
            // These flags record which base sections were present, so that any missing one can be
            // reset to its defaults after the loop.
            boolean hasReadGBTUiBasePartStudioInsertable = false;
            boolean hasReadGBTUiBaseInsertable = false;
            // enterClass returns the next section's code, and 0 ends the loop. For example, a
            // stream holding sections 2092, then 555, then 0 reads the part-studio base, then the
            // base insertable, and stops.
            for (int classEncodingCode = inputStream.enterClass(); classEncodingCode != 0;
                    classEncodingCode = inputStream.enterClass()) {
                switch (classEncodingCode) {
                    case 555:
                        hasReadGBTUiBaseInsertable = true;
                        GBTUiBaseInsertable.readDataNonpolymorphic(inputStream, this);
                        break;
                    case 2092:
                        hasReadGBTUiBasePartStudioInsertable = true;
                        GBTUiBasePartStudioInsertable.readDataNonpolymorphic(inputStream, this);
                        break;
                    // A section with an unrecognized code is left at once, so it is skipped
                    // without stopping the read.
                    default:
                        inputStream.exitClass();
                        break;
                }
            }
            // Without these resets, a reused instance would keep base-class values from an earlier
            // read whenever the stream omits that section.
            if (!hasReadGBTUiBasePartStudioInsertable) {
                GBTUiBasePartStudioInsertable.initNonpolymorphic(this);
            }
            if (!hasReadGBTUiBaseInsertable) {
                GBTUiBaseInsertable.initNonpolymorphic(this);
            }

        } else {
            // Without flexible base classes, the two base sections are read in this fixed order:
            // the part-studio base first, then the base insertable.
            GBTUiBasePartStudioInsertable.readDataNonpolymorphic(inputStream, this);
            GBTUiBaseInsertable.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
     * Reads the four fields by name and field number. A field the stream does not hold is set back
     * to its default instead of keeping the instance's old value. The method ends by leaving this
     * class's section with exitClass.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiInsertableFeatureGeometry instance) throws IOException {
        // Field featureId
        if (inputStream.enterField(FEATUREID, 0, (byte) 7)) {
            instance.featureId_ = inputStream.readString();
            inputStream.exitField();
        } else {
            // Wipe the old value
            instance.featureId_ = "";
        }

        // Field featureName
        if (inputStream.enterField(FEATURENAME, 1, (byte) 7)) {
            instance.featureName_ = inputStream.readString();
            inputStream.exitField();
        } else {
            // Wipe the old value
            instance.featureName_ = "";
        }

        // Field featureType
        if (inputStream.enterField(FEATURETYPE, 2, (byte) 7)) {
            instance.featureType_ = inputStream.readString();
            inputStream.exitField();
        } else {
            // Wipe the old value
            instance.featureType_ = "";
        }

        // Field isOnFlat
        if (inputStream.enterField(ISONFLAT, 3, (byte) 0)) {
            instance.isOnFlat_ = inputStream.readBoolean();
            inputStream.exitField();
        } else {
            // Wipe the old value
            instance.isOnFlat_ = false;
        }
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiInsertableFeatureGeometry instance) {
        instance.featureId_ = "";
        instance.featureName_ = "";
        instance.featureType_ = "";
        instance.isOnFlat_ = false;
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        // Passing false means no class section is opened here, but an extra exitClass is made
        // after the base section is written.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiInsertableFeatureGeometry instance, boolean inlineCall) throws IOException {
        // Only an inline write opens a class section, using code 1048, before the fields.
        if (inlineCall) {
            outputStream.enterClass(1048);
        }
        // Field featureId
        if (!"".equals(instance.featureId_) || outputStream.isExportMode()) {
            outputStream.enterField(FEATUREID, 0, (byte) 7);
            outputStream.writeString(instance.featureId_);
            outputStream.exitField();
        }

        // Field featureName
        if (!"".equals(instance.featureName_) || outputStream.isExportMode()) {
            outputStream.enterField(FEATURENAME, 1, (byte) 7);
            outputStream.writeString(instance.featureName_);
            outputStream.exitField();
        }

        // Field featureType
        if (!"".equals(instance.featureType_) || outputStream.isExportMode()) {
            outputStream.enterField(FEATURETYPE, 2, (byte) 7);
            outputStream.writeString(instance.featureType_);
            outputStream.exitField();
        }

        // Field isOnFlat
        if (instance.isOnFlat_ || outputStream.isExportMode()) {
            outputStream.enterField(ISONFLAT, 3, (byte) 0);
            outputStream.writeBoolean(instance.isOnFlat_);
            outputStream.exitField();
        }
        // This exitClass closes this class's fields before the part-studio base writes its own
        // section inline.
        outputStream.exitClass();
        GBTUiBasePartStudioInsertable.writeDataNonpolymorphic(outputStream, instance, true);
        if (!inlineCall) {
            outputStream.exitClass();
        }
    }

    /**
      Returns true if the contents of this object are exactly equal to those of the other object.
    **/
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        // Identity returns true at once. Otherwise the base fields are compared first, and any
        // difference there returns false before this class's fields are checked.
        if ((this) == otherMessage) return true;

        if (!super.deepEquals(otherMessage)) return false;

        GBTUiInsertableFeatureGeometry other = (GBTUiInsertableFeatureGeometry)otherMessage;
        // featureId_ must be non-null on this side, which the empty-string default and the
        // setter's null check provide.
        if (!this.featureId_.equals(other.featureId_)) return false;
        if (!this.featureName_.equals(other.featureName_)) return false;
        if (!this.featureType_.equals(other.featureType_)) return false;
        if (!(this.isOnFlat_ == other.isOnFlat_)) return false;
        return true;
    }

    /**
     * A final subclass that reports itself as an unknown class. It compares equal only to the very
     * same instance, so two such objects with identical fields are still unequal.
     */
    public final static class Unknown1048 extends BTUiInsertableFeatureGeometry {
        /**
          Returns a copy of this object, built in serializing construction mode.
        **/
        @Override
        public Unknown1048 clone() {
            // The copy is built as an Unknown1048 rather than its parent type, so it still reports
            // isUnknownClass as true.
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                Unknown1048 copy = new Unknown1048();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage) {
            // An unknown class is only equal to itself
            return this == otherMessage;
        }
    }
}
