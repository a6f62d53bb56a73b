/*
 * Carries an extend preview as two doubles for an intersection point, an optional display entity
 * for the extension and a snap id string, and moves them to and from BTInputStream and
 * BTOutputStream. Fields equal to their defaults (0, null, "") are omitted on write except in
 * export mode. Any field missing on read is set back to that default, so the writer and reader
 * must agree on those defaults. This class has no base-class sections of its own: the writer
 * appends none, and the reader skips every class key it meets after its own fields. clone builds
 * the concrete BTUiSketchExtendPreviewData and fills it through copyData, which clones the display
 * entity rather than sharing it.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.display.BTSketchEntityDisplayData;
import com.ixbetor.serialize.ui.sketch.BTUiSketchExtendPreviewData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSketchExtendPreviewData
        extends BTAbstractSerializableMessage
{
    public static final String INTERSECTIONX = "intersectionX";
    public static final String INTERSECTIONY = "intersectionY";
    public static final String PREVIEWEXTENSION = "previewExtension";
    public static final String SNAPID = "snapId";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    public final static int FIELD_INDEX_INTERSECTIONX = 3489792;
    public final static int FIELD_INDEX_INTERSECTIONY = 3489793;
    public final static int FIELD_INDEX_PREVIEWEXTENSION = 3489794;
    public final static int FIELD_INDEX_SNAPID = 3489795;

    static {
        HashMap<String, String> theMap = new HashMap<String, String>();
        theMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        theMap.put(INTERSECTIONX, INTERSECTIONX);
        theMap.put(INTERSECTIONY, INTERSECTIONY);
        theMap.put(PREVIEWEXTENSION, PREVIEWEXTENSION);
        theMap.put(SNAPID, SNAPID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(theMap);
    }

    // Field definitions.
    private double intersectionX_ = 0;
    private double intersectionY_ = 0;
    /**
     * The only nullable field; null means no preview extension, and unlike setSnapId its setter
     * accepts null.
     */
    private BTSketchEntityDisplayData previewExtension_ = null;
    private String snapId_ = "";

    public double getIntersectionX() {
        return this.intersectionX_;
    }

    public BTUiSketchExtendPreviewData setIntersectionX(final double intersectionX) {
        this.intersectionX_ = intersectionX;
        return (BTUiSketchExtendPreviewData) this;
    }
    public double getIntersectionY() {
        return this.intersectionY_;
    }

    public BTUiSketchExtendPreviewData setIntersectionY(final double intersectionY) {
        this.intersectionY_ = intersectionY;
        return (BTUiSketchExtendPreviewData) this;
    }
    public BTSketchEntityDisplayData getPreviewExtension() {
        return this.previewExtension_;
    }

    /**
     * Stores the given object itself without cloning it.
     */
    public BTUiSketchExtendPreviewData setPreviewExtension(final BTSketchEntityDisplayData previewExtension) {
        this.previewExtension_ = previewExtension;
        return (BTUiSketchExtendPreviewData) this;
    }
    public String getSnapId() {
        return this.snapId_;
    }

    public BTUiSketchExtendPreviewData setSnapId(final String snapId) {
        if (snapId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        this.snapId_ = snapId;
        return (BTUiSketchExtendPreviewData) this;
    }

    @Override
    public BTUiSketchExtendPreviewData clone() {
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            final BTUiSketchExtendPreviewData other_ = new BTUiSketchExtendPreviewData();
            other_.copyData(this);
            return other_;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage genericSrc) {
        // Throws ClassCastException if the source is not of this kind.
        final GBTUiSketchExtendPreviewData src = (GBTUiSketchExtendPreviewData) genericSrc;
        intersectionX_ = src.intersectionX_;
        intersectionY_ = src.intersectionY_;
        // Cloning keeps later edits to the copy's entity from reaching the source; a null source
        // entity stays null.
        if (src.previewExtension_ != null) {
            previewExtension_ = src.previewExtension_.clone();
        }
        else {
            previewExtension_ = null;
        }
        snapId_ = src.snapId_;
    }

    @Override
    public void readData(final BTInputStream stream)
            throws IOException
    {
        readDataNonpolymorphic(stream, this);
        // No class keys are known here, so every section after this class's own fields is skipped
        // with exitClass until key 0.
        if (stream.supportsFlexibleBaseClasses()) {
            int classKeyId_ = stream.enterClass();
            while( classKeyId_ != 0) {
                switch (classKeyId_) {
                    default:
                        stream.exitClass();
                        break;
                }
                classKeyId_ = stream.enterClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream stream, final GBTUiSketchExtendPreviewData instance)
            throws IOException
    {
        // An absent coordinate was skipped by the writer as a zero, so 0 is restored.
        if (stream.enterField(INTERSECTIONX, 0, (byte)5)) {
            instance.intersectionX_ = stream.readDouble();
            stream.exitField();
        }
        else {
            instance.intersectionX_ = 0;
        }
        if (stream.enterField(INTERSECTIONY, 1, (byte)5)) {
            instance.intersectionY_ = stream.readDouble();
            stream.exitField();
        }
        else {
            instance.intersectionY_ = 0;
        }
        if (stream.enterField(PREVIEWEXTENSION, 2, (byte)11)) {
            stream.enterObject();
            // Read polymorphically, so the stream can yield whatever subtype of
            // BTSketchEntityDisplayData was recorded.
            instance.previewExtension_ = stream.readPolymorphic(BTSketchEntityDisplayData.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else {
            instance.previewExtension_ = null;
        }
        if (stream.enterField(SNAPID, 3, (byte)7)) {
            instance.snapId_ = stream.readString();
            stream.exitField();
        }
        else {
            instance.snapId_ ="";
        }
        // Closes this class's section after its four fields.
        stream.exitClass();
    }

    /**
     * Resets the fields to the same defaults as the initializers and the read fallbacks.
     */
    protected static void initNonpolymorphic(final GBTUiSketchExtendPreviewData instance)
    {
        instance.intersectionX_ = 0;
        instance.intersectionY_ = 0;
        instance.previewExtension_ = null;
        instance.snapId_ ="";
    }

    @Override
    public void writeData(final BTOutputStream stream)
            throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream stream, final GBTUiSketchExtendPreviewData instance, boolean writingBaseClass)
            throws IOException
    {
        if (writingBaseClass) {
            // Only a subclass writing this class as its base opens a key for it here.
            stream.enterClass(852);
        }
        // The x coordinate is written only when it differs from DOUBLE_PLUS_ZERO under that
        // object's equals, or in export mode.
        boolean f_0 = !(DOUBLE_PLUS_ZERO.equals(instance.intersectionX_));
        if (f_0 || stream.isExportMode()) {
            stream.enterField(INTERSECTIONX, 0, (byte)5);
            stream.writeDouble(instance.intersectionX_);
            stream.exitField();
        }
        boolean f_1 = !(DOUBLE_PLUS_ZERO.equals(instance.intersectionY_));
        if (f_1 || stream.isExportMode()) {
            stream.enterField(INTERSECTIONY, 1, (byte)5);
            stream.writeDouble(instance.intersectionY_);
            stream.exitField();
        }
        // A null entity is skipped outside export mode and reads back as null.
        boolean f_2 = (instance.previewExtension_ != null);
        if (f_2 || stream.isExportMode()) {
            stream.enterField(PREVIEWEXTENSION, 2, (byte)11);
            stream.enterObject(true);
            stream.writePolymorphic(instance.previewExtension_);
            stream.exitObject();
            stream.exitField();
        }
        // An empty snap id is skipped outside export mode and reads back as "".
        boolean f_3 = !("".equals(instance.snapId_));
        if (f_3 || stream.isExportMode()) {
            stream.enterField(SNAPID, 3, (byte)7);
            stream.writeString(instance.snapId_);
            stream.exitField();
        }
        stream.exitClass();
        // A top-level write issues one more exitClass than enterClass; the extra one closes a
        // class level that this method did not open.
        if (!writingBaseClass) {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage genericOther) {
        if (this == genericOther) { return true; }
        if (!super.deepEquals(genericOther)) { return false; }

        final GBTUiSketchExtendPreviewData other = (GBTUiSketchExtendPreviewData)genericOther;
        // Compares with ==, so NaN never equals NaN, while -0.0 equals 0.0.
        if (!(this.intersectionX_ == other.intersectionX_)) { return false; }
        if (!(this.intersectionY_ == other.intersectionY_)) { return false; }
        // Two null entities are equal; a non-null one is compared by its own deepEquals.
        if (this.previewExtension_ == null) {
            if (other.previewExtension_ != null) { return false; }
        }
        else if (!this.previewExtension_.deepEquals(other.previewExtension_)) { return false; }
        if (!(this.snapId_.equals(other.snapId_))) { return false; }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections()
            throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Only the nested entity can hold collections here, and a null entity is skipped.
        if (getPreviewExtension() != null) { getPreviewExtension().verifyNoNullsInCollections(); }
    }
}
