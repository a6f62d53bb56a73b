/*
 * Adds a single integer field, featureScriptVersion, to the base insertable and moves it to and
 * from the binary message streams. Setters return the object cast to the concrete subclass for
 * chaining, and the inherited setters are overridden only to narrow that return type. readData
 * reads this class's field first, then the base section, either in fixed order or by class code
 * when the stream supports flexible base classes. writeData writes the field and then the base
 * section inline. A zero version is skipped on write outside export mode and comes back as zero on
 * read.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.document.BTDocumentElement;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.ui.document.BTUiInsertableFeatureStudio;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiInsertableFeatureStudio extends BTUiBaseInsertable {

    /**
     * Zero is the default, and any int is accepted, negative values included, since the setter
     * applies no range check.
     */
    private int featureScriptVersion_ = 0;

    public int getFeatureScriptVersion() {
        return this.featureScriptVersion_;
    }

    /**
      Sets the value of featureScriptVersion and returns this object.
    **/
    public BTUiInsertableFeatureStudio setFeatureScriptVersion(int featureScriptVersion) {
        this.featureScriptVersion_ = featureScriptVersion;
        // The cast throws ClassCastException unless this object is a BTUiInsertableFeatureStudio.
        // Returning that type lets chained calls reach its methods.
        return (BTUiInsertableFeatureStudio)this;
    }

    /**
     * Each overridden base setter only delegates and narrows the return type, so chained calls
     * need no casts.
     */
    @Override
    public BTUiInsertableFeatureStudio setDocumentId(String documentId) {
        super.setDocumentId(documentId);
        return (BTUiInsertableFeatureStudio)this;
    }

    @Override
    public BTUiInsertableFeatureStudio setElement(BTDocumentElement element) {
        super.setElement(element);
        return (BTUiInsertableFeatureStudio)this;
    }

    @Override
    public BTUiInsertableFeatureStudio setThumbnailUri(String thumbnailUri) {
        super.setThumbnailUri(thumbnailUri);
        return (BTUiInsertableFeatureStudio)this;
    }

    @Override
    public BTUiInsertableFeatureStudio setChildren(List<BTUiBaseInsertable> children) {
        super.setChildren(children);
        return (BTUiInsertableFeatureStudio)this;
    }

    @Override
    public BTUiInsertableFeatureStudio setVersionName(String versionName) {
        super.setVersionName(versionName);
        return (BTUiInsertableFeatureStudio)this;
    }

    @Override
    public BTUiInsertableFeatureStudio setDocumentVersionId(String documentVersionId) {
        super.setDocumentVersionId(documentVersionId);
        return (BTUiInsertableFeatureStudio)this;
    }

    @Override
    public BTUiInsertableFeatureStudio setDisableReason(GBTErrorStringEnum disableReason) {
        super.setDisableReason(disableReason);
        return (BTUiInsertableFeatureStudio)this;
    }

    @Override
    public BTUiInsertableFeatureStudio setPartNumber(String partNumber) {
        super.setPartNumber(partNumber);
        return (BTUiInsertableFeatureStudio)this;
    }

    @Override
    public BTUiInsertableFeatureStudio setRevision(String revision) {
        super.setRevision(revision);
        return (BTUiInsertableFeatureStudio)this;
    }

    @Override
    public BTUiInsertableFeatureStudio setRevisionId(String revisionId) {
        super.setRevisionId(revisionId);
        return (BTUiInsertableFeatureStudio)this;
    }

    /**
      Returns a deep copy of this object, built in serializing construction mode.
    **/
    @Override
    public BTUiInsertableFeatureStudio clone() {
        // The try-with-resources block keeps serializing construction mode active only while the
        // copy is created and filled, and closes it even if copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTUiInsertableFeatureStudio copy = new BTUiInsertableFeatureStudio();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        // Base-class fields are copied first, then the version number.
        super.copyData(otherMessage);
        GBTUiInsertableFeatureStudio other = (GBTUiInsertableFeatureStudio)otherMessage;
        this.featureScriptVersion_ = other.featureScriptVersion_;
    }

    public static final String FEATURESCRIPTVERSION = "featureScriptVersion";

    public static final int FIELD_INDEX_FEATURESCRIPTVERSION = 7860224;


    // Field names of this class and its base classes, mapped to their export names
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // The map merges the base insertable map with this class's one name, which maps to itself.
        // It is then made unmodifiable so the shared static table cannot be changed.
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTUiBaseInsertable.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(FEATURESCRIPTVERSION, FEATURESCRIPTVERSION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException {
        // The version field is read before any base-class section.
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean hasReadGBTUiBaseInsertable = false;
            // Only code 555, which reads the base insertable section, is recognized here. For
            // example, sections 555 then 0 read the base fields once and end the loop, while any
            // other code is left at once with exitClass.
            for (int classEncodingCode = inputStream.enterClass(); classEncodingCode != 0;
                    classEncodingCode = inputStream.enterClass()) {
                switch (classEncodingCode) {
                    case 555:
                        hasReadGBTUiBaseInsertable = true;
                        GBTUiBaseInsertable.readDataNonpolymorphic(inputStream, this);
                        break;
                    default:
                        inputStream.exitClass();
                        break;
                }
            }
            // If the stream held no base section, the base fields are reset so that a reused
            // instance keeps no values from an earlier read.
            if (!hasReadGBTUiBaseInsertable) {
                GBTUiBaseInsertable.initNonpolymorphic(this);
            }

        } else {
            GBTUiBaseInsertable.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
     * If the stream lacks the field, the version is set to 0 rather than keeping the instance's
     * old value. The method then leaves this class's section.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiInsertableFeatureStudio instance) throws IOException {
        // Field featureScriptVersion
        if (inputStream.enterField(FEATURESCRIPTVERSION, 0, (byte) 2)) {
            instance.featureScriptVersion_ = inputStream.readInt32();
            inputStream.exitField();
        } else {
            // Wipe the old value
            instance.featureScriptVersion_ = 0;
        }
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiInsertableFeatureStudio instance) {
        instance.featureScriptVersion_ = 0;
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        // Passing false means no class section is opened here, but a final exitClass is made after
        // the base section.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiInsertableFeatureStudio instance, boolean inlineCall) throws IOException {
        // Only an inline write opens a class section, using code 1919.
        if (inlineCall) {
            outputStream.enterClass(1919);
        }
        // Field featureScriptVersion
        if (instance.featureScriptVersion_ != 0 || outputStream.isExportMode()) {
            outputStream.enterField(FEATURESCRIPTVERSION, 0, (byte) 2);
            outputStream.writeInt32(instance.featureScriptVersion_);
            outputStream.exitField();
        }
        // This exitClass closes this class's field before the base insertable writes its own
        // section inline.
        outputStream.exitClass();
        GBTUiBaseInsertable.writeDataNonpolymorphic(outputStream, instance, true);
        if (!inlineCall) {
            outputStream.exitClass();
        }
    }

    /**
      Returns true if the contents of this object are exactly equal to those of the other object.
    **/
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        // Identity returns true at once. Otherwise the base fields must match before the version
        // is compared.
        if ((this) == otherMessage) return true;

        if (!super.deepEquals(otherMessage)) return false;

        GBTUiInsertableFeatureStudio other = (GBTUiInsertableFeatureStudio)otherMessage;
        if (!(this.featureScriptVersion_ == other.featureScriptVersion_)) return false;
        return true;
    }

    /**
     * A final subclass that reports itself as an unknown class and equals only the same instance,
     * even against an object with identical fields.
     */
    public final static class Unknown1919 extends BTUiInsertableFeatureStudio {
        /**
          Returns a copy of this object, built in serializing construction mode.
        **/
        @Override
        public Unknown1919 clone() {
            // The copy is built as an Unknown1919 so that it keeps reporting isUnknownClass as
            // true.
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                Unknown1919 copy = new Unknown1919();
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
