/*
 * Holds the serializable state of one curved sketch text item and moves it to and from
 * BTInputStream and BTOutputStream. That state is two strings for font and text, three boolean
 * flags, a corner point as two doubles, and a base entity id string. Writing walks the eight
 * fields in a fixed order with ordinals 0 to 7 and skips any field still at its default unless the
 * stream is in export mode. Reading walks the same order and restores the default for each field
 * it does not find, so the two sides must keep the same order and the same defaults. clone,
 * copyData and deepEquals copy or compare all eight fields, and every setter returns the object so
 * calls can be chained.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.ui.sketch.BTUiSketchCurvedTextData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSketchCurvedTextData extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {

    public static final String FONTNAME = "fontName";
    public static final String TEXT = "text";
    public static final String MIRRORHORIZONTAL = "mirrorHorizontal";
    public static final String MIRRORVERTICAL = "mirrorVertical";
    public static final String EVENLYSPACED = "evenlySpaced";
    public static final String CORNERX = "cornerX";
    public static final String CORNERY = "cornerY";
    public static final String BASEENTITYID = "baseEntityId";

    /**
     * Export-name map: the inherited entries plus the eight names of this class, each mapped to
     * itself; a key shared with the parent map takes the value put here.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> fieldToExport = new HashMap<String, String>();
        fieldToExport.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldToExport.put(GBTUiSketchCurvedTextData.FONTNAME, "fontName");
        fieldToExport.put(GBTUiSketchCurvedTextData.EVENLYSPACED, "evenlySpaced");
        fieldToExport.put(GBTUiSketchCurvedTextData.CORNERY, "cornerY");
        fieldToExport.put(GBTUiSketchCurvedTextData.BASEENTITYID, "baseEntityId");
        fieldToExport.put(GBTUiSketchCurvedTextData.TEXT, "text");
        fieldToExport.put(GBTUiSketchCurvedTextData.MIRRORVERTICAL, "mirrorVertical");
        fieldToExport.put(GBTUiSketchCurvedTextData.MIRRORHORIZONTAL, "mirrorHorizontal");
        fieldToExport.put(GBTUiSketchCurvedTextData.CORNERX, "cornerX");
        // Wrapped as unmodifiable, so any put or remove on the published map throws
        // UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldToExport);
    }

    /**
     * The indices run consecutively in the same order as the ordinals 0 to 7 that the stream
     * methods use; each field's initial value matches the default used by initNonpolymorphic and
     * readDataNonpolymorphic.
     */
    public static final int FIELD_INDEX_FONTNAME = 10883072; // (0xa61000)
    private String fontName_ = "";
    public static final int FIELD_INDEX_TEXT = 10883073; // (0xa61001)
    private String text_ = "";
    public static final int FIELD_INDEX_MIRRORHORIZONTAL = 10883074; // (0xa61002)
    private boolean mirrorHorizontal_ = false;
    public static final int FIELD_INDEX_MIRRORVERTICAL = 10883075; // (0xa61003)
    private boolean mirrorVertical_ = false;
    public static final int FIELD_INDEX_EVENLYSPACED = 10883076; // (0xa61004)
    private boolean evenlySpaced_ = false;
    public static final int FIELD_INDEX_CORNERX = 10883077; // (0xa61005)
    private double cornerX_ = 0.0;
    public static final int FIELD_INDEX_CORNERY = 10883078; // (0xa61006)
    private double cornerY_ = 0.0;
    public static final int FIELD_INDEX_BASEENTITYID = 10883079; // (0xa61007)
    private String baseEntityId_ = "";

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchCurvedTextData clone() {
        // The try-with-resources keeps the serializing construction mode in effect while the copy
        // is built and filled, and closes it on exit even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode ctor = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.ui.sketch.BTUiSketchCurvedTextData copy = new com.ixbetor.serialize.ui.sketch.BTUiSketchCurvedTextData();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage source) {
        // The cast throws ClassCastException for any source that is not this type. Strings are
        // immutable, so assigning the same references is enough to copy them.
        GBTUiSketchCurvedTextData typedSource = (GBTUiSketchCurvedTextData) source;
        fontName_ = typedSource.fontName_;
        text_ = typedSource.text_;
        mirrorHorizontal_ = typedSource.mirrorHorizontal_;
        mirrorVertical_ = typedSource.mirrorVertical_;
        evenlySpaced_ = typedSource.evenlySpaced_;
        cornerX_ = typedSource.cornerX_;
        cornerY_ = typedSource.cornerY_;
        baseEntityId_ = typedSource.baseEntityId_;
    }

    public String getFontName() {
        return fontName_;
    }

    /**
     * @param fontName_
     * @exception NullPointerException fontName_ must not be null.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchCurvedTextData setFontName(
            String fontName_) {
        // Null is rejected so that the string fields are never null, which deepEquals and the
        // writer depend on when they call equals on them.
        if (fontName_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.fontName_ = fontName_;
        // The cast for chaining succeeds only because the concrete object is a
        // BTUiSketchCurvedTextData, such as Unknown2657.
        return (BTUiSketchCurvedTextData) this;
    }

    public String getText() {
        return text_;
    }

    /**
     * @param text_
     * @exception NullPointerException text_ must not be null.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchCurvedTextData setText(String text_) {
        if (text_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.text_ = text_;
        return (BTUiSketchCurvedTextData) this;
    }

    public boolean getMirrorHorizontal() {
        return mirrorHorizontal_;
    }

    /**
     * @param mirrorHorizontal_
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchCurvedTextData setMirrorHorizontal(
            boolean mirrorHorizontal_) {
        this.mirrorHorizontal_ = mirrorHorizontal_;
        return (BTUiSketchCurvedTextData) this;
    }

    public boolean getMirrorVertical() {
        return mirrorVertical_;
    }

    /**
     * @param mirrorVertical_
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchCurvedTextData setMirrorVertical(
            boolean mirrorVertical_) {
        this.mirrorVertical_ = mirrorVertical_;
        return (BTUiSketchCurvedTextData) this;
    }

    public boolean getEvenlySpaced() {
        return evenlySpaced_;
    }

    /**
     * @param evenlySpaced_
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchCurvedTextData setEvenlySpaced(
            boolean evenlySpaced_) {
        this.evenlySpaced_ = evenlySpaced_;
        return (BTUiSketchCurvedTextData) this;
    }

    public double getCornerX() {
        return cornerX_;
    }

    /**
     * @param cornerX_
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchCurvedTextData setCornerX(
            double cornerX_) {
        this.cornerX_ = cornerX_;
        return (BTUiSketchCurvedTextData) this;
    }

    public double getCornerY() {
        return cornerY_;
    }

    /**
     * @param cornerY_
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchCurvedTextData setCornerY(
            double cornerY_) {
        this.cornerY_ = cornerY_;
        return (BTUiSketchCurvedTextData) this;
    }

    public String getBaseEntityId() {
        return baseEntityId_;
    }

    /**
     * @param baseEntityId_
     * @exception NullPointerException baseEntityId_ must not be null.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchCurvedTextData setBaseEntityId(
            String baseEntityId_) {
        if (baseEntityId_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.baseEntityId_ = baseEntityId_;
        return (BTUiSketchCurvedTextData) this;
    }

    /**
     * Resets each field to the same default the field initializers use and the reader assigns when
     * a field is absent.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchCurvedTextData toInit) {
        toInit.fontName_ = "";
        toInit.text_ = "";
        toInit.mirrorHorizontal_ = false;
        toInit.mirrorVertical_ = false;
        toInit.evenlySpaced_ = false;
        toInit.cornerX_ = 0.0;
        toInit.cornerY_ = 0.0;
        toInit.baseEntityId_ = "";
    }

    /**
     * Each field is read only if enterField finds it under that name, ordinal and type code (7 for
     * the strings, 0 for the booleans, 5 for the doubles). Otherwise the default is assigned. This
     * works with the writer leaving out defaults: if text is "" and export mode is off, no text
     * field is written, enterField returns false here, and text_ becomes "" again.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchCurvedTextData toRead) throws java.io.IOException {
        if (stream.enterField("fontName", 0, (byte) 7)) {
            toRead.fontName_ = stream.readString();
            stream.exitField();
        } else {
            toRead.fontName_ = "";
        }
        if (stream.enterField("text", 1, (byte) 7)) {
            toRead.text_ = stream.readString();
            stream.exitField();
        } else {
            toRead.text_ = "";
        }
        if (stream.enterField("mirrorHorizontal", 2, (byte) 0)) {
            toRead.mirrorHorizontal_ = stream.readBoolean();
            stream.exitField();
        } else {
            toRead.mirrorHorizontal_ = false;
        }
        if (stream.enterField("mirrorVertical", 3, (byte) 0)) {
            toRead.mirrorVertical_ = stream.readBoolean();
            stream.exitField();
        } else {
            toRead.mirrorVertical_ = false;
        }
        if (stream.enterField("evenlySpaced", 4, (byte) 0)) {
            toRead.evenlySpaced_ = stream.readBoolean();
            stream.exitField();
        } else {
            toRead.evenlySpaced_ = false;
        }
        if (stream.enterField("cornerX", 5, (byte) 5)) {
            toRead.cornerX_ = stream.readDouble();
            stream.exitField();
        } else {
            toRead.cornerX_ = 0.0;
        }
        if (stream.enterField("cornerY", 6, (byte) 5)) {
            toRead.cornerY_ = stream.readDouble();
            stream.exitField();
        } else {
            toRead.cornerY_ = 0.0;
        }
        if (stream.enterField("baseEntityId", 7, (byte) 7)) {
            toRead.baseEntityId_ = stream.readString();
            stream.exitField();
        } else {
            toRead.baseEntityId_ = "";
        }
        // Closes the class block after all eight fields, which matches the first exitClass in
        // writeDataNonpolymorphic.
        stream.exitClass();
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws java.io.IOException {
        // Fields of this class are read first. Then, on streams that allow flexible base classes,
        // every further class block is entered and closed without reading it until enterClass
        // returns 0.
        GBTUiSketchCurvedTextData.readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            while (stream.enterClass() != 0) {
                stream.exitClass();
            }
        }
    }

    /**
     * With isBaseClass the method opens block 2657 itself and closes only that block. Without it,
     * the type id written first opens the block, and a second exitClass writes the 0 that closes
     * the base-class list, which readData reads.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchCurvedTextData toWrite, boolean isBaseClass) throws java.io.IOException {
        if (isBaseClass) {
            stream.enterClass(2657);
        }
        // A field is written only when it differs from its default or the stream is in export
        // mode, so export output always carries all eight fields, while normal output may carry
        // none of them.
        if (!"".equals(toWrite.fontName_)||stream.isExportMode()) {
            stream.enterField("fontName", 0, (byte) 7);
            stream.writeString(toWrite.fontName_);
            stream.exitField();
        }
        if (!"".equals(toWrite.text_)||stream.isExportMode()) {
            stream.enterField("text", 1, (byte) 7);
            stream.writeString(toWrite.text_);
            stream.exitField();
        }
        if (toWrite.mirrorHorizontal_|| stream.isExportMode()) {
            stream.enterField("mirrorHorizontal", 2, (byte) 0);
            stream.writeBoolean(toWrite.mirrorHorizontal_);
            stream.exitField();
        }
        if (toWrite.mirrorVertical_|| stream.isExportMode()) {
            stream.enterField("mirrorVertical", 3, (byte) 0);
            stream.writeBoolean(toWrite.mirrorVertical_);
            stream.exitField();
        }
        if (toWrite.evenlySpaced_|| stream.isExportMode()) {
            stream.enterField("evenlySpaced", 4, (byte) 0);
            stream.writeBoolean(toWrite.evenlySpaced_);
            stream.exitField();
        }
        // The two doubles are left out when DOUBLE_PLUS_ZERO.equals reports a match with the boxed
        // value; otherwise they are written like the other fields.
        if (!DOUBLE_PLUS_ZERO.equals(toWrite.cornerX_)||stream.isExportMode()) {
            stream.enterField("cornerX", 5, (byte) 5);
            stream.writeDouble(toWrite.cornerX_);
            stream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(toWrite.cornerY_)||stream.isExportMode()) {
            stream.enterField("cornerY", 6, (byte) 5);
            stream.writeDouble(toWrite.cornerY_);
            stream.exitField();
        }
        if (!"".equals(toWrite.baseEntityId_)||stream.isExportMode()) {
            stream.enterField("baseEntityId", 7, (byte) 7);
            stream.writeString(toWrite.baseEntityId_);
            stream.exitField();
        }
        // This exitClass is always written. The second one, written only when the method is not
        // called for a base class, is the pair that the existing note above describes.
        stream.exitClass();
        if (!isBaseClass) {
            stream.exitClass();
        }
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws java.io.IOException {
        // Writes with isBaseClass false, so the two closing exitClass calls are written.
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * Concrete subclass with no fields of its own that reports itself as an unknown class. Its
     * copies keep the Unknown2657 type through its own clone.
     */
    public static final class Unknown2657 extends com.ixbetor.serialize.ui.sketch.BTUiSketchCurvedTextData {
        
        @Override
        public final boolean isUnknownClass(){
            return true;
        }
        
        @Override
        public com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchCurvedTextData.Unknown2657 clone() {
            try (com.ixbetor.serialize.util.BTConstructionMode ctor = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                // Built as Unknown2657 rather than BTUiSketchCurvedTextData so that the clone
                // still answers true from isUnknownClass.
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchCurvedTextData.Unknown2657 copy = new com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchCurvedTextData.Unknown2657();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other) {
            // unknown classes are compared by identity only
            return this == other;
        }

    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage source) {
        // The identity check comes first, so an object always equals itself, even when a corner
        // value is NaN.
        if (this == source) {
            return true;
        }
        // The parent comparison runs before the cast, and the cast assumes that a source which
        // passes it is of this type.
        if (!super.deepEquals(source)) {
            return false;
        }
        GBTUiSketchCurvedTextData typedSource = (GBTUiSketchCurvedTextData) source;
        if (!fontName_.equals(typedSource.fontName_)) {
            return false;
        }
        if (!text_.equals(typedSource.text_)) {
            return false;
        }
        if (mirrorHorizontal_ != typedSource.mirrorHorizontal_) {
            return false;
        }
        if (mirrorVertical_ != typedSource.mirrorVertical_) {
            return false;
        }
        if (evenlySpaced_ != typedSource.evenlySpaced_) {
            return false;
        }
        // The doubles are compared with !=, so NaN never matches another NaN held by a different
        // object, while 0.0 and -0.0 count as equal.
        if (cornerX_ != typedSource.cornerX_) {
            return false;
        }
        if (cornerY_ != typedSource.cornerY_) {
            return false;
        }
        if (!baseEntityId_.equals(typedSource.baseEntityId_)) {
            return false;
        }
        return true;
    }
}
