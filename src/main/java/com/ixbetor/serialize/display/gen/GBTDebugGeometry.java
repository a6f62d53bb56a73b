/*
 * Holds the serialized fields of a debug geometry entity (style, color, optional appearance and
 * tessellation messages, three string ids and a flag) on top of the entity geometry base data. It
 * moves them to and from a BTInputStream or BTOutputStream. Setters return the concrete
 * BTDebugGeometry so calls can be chained. String and enum setters reject null so later equals
 * calls cannot fail. writeData emits this class's fields and then the base class section; readData
 * reads the same fields first, then consumes base class sections and resets the base data when
 * none arrives. Field initializers, the reader's else branches and initNonpolymorphic must all use
 * the same defaults.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTDebugGeometry;
import com.ixbetor.serialize.display.BTEntityGeometry;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTDebugGeometry extends com.ixbetor.serialize.display.BTEntityGeometry {

    public static final String STYLE = "style";
    public static final String APPEARANCE = "appearance";
    public static final String TESSELLATION = "tessellation";
    public static final String DETERMINISTICID = "deterministicId";
    public static final String BELONGSTOFLATTENEDSHEETMETALBODY = "belongsToFlattenedSheetMetalBody";
    public static final String SHEETMETALMODELID = "sheetMetalModelId";
    public static final String BODYID = "bodyId";
    public static final String COLOR = "color";

    public static final int FIELD_INDEX_STYLE = 8433664;
    public static final int FIELD_INDEX_APPEARANCE = 8433665;
    public static final int FIELD_INDEX_TESSELLATION = 8433666;
    public static final int FIELD_INDEX_DETERMINISTICID = 8433667;
    public static final int FIELD_INDEX_BELONGSTOFLATTENEDSHEETMETALBODY = 8433668;
    public static final int FIELD_INDEX_SHEETMETALMODELID = 8433669;
    public static final int FIELD_INDEX_BODYID = 8433670;
    public static final int FIELD_INDEX_COLOR = 8433671;

    /**
     * These defaults match what the reader assigns for absent fields, so a new object and one read
     * from a stream with no optional fields compare equal under deepEquals.
     */
    private GBTDebugEntityStyle style_ = GBTDebugEntityStyle.DEFAULT;

    /**
     * Null means no appearance; the writer then omits the field outside export mode, and
     * deepEquals treats null as equal only to null.
     */
    private com.ixbetor.serialize.graphics.BTGraphicsAppearance appearance_ = null;

    private com.ixbetor.serialize.display.BTTessellatedGeometry tessellation_ = null;

    private String deterministicId_ = "";

    private boolean belongsToFlattenedSheetMetalBody_ = false;

    private String sheetMetalModelId_ = "";

    private String bodyId_ = "";

    private GBTDebugEntityColor color_ = GBTDebugEntityColor.RED;

    /**
     * Constructs an empty GBTDebugGeometry.
     */
    public GBTDebugGeometry() {
    }

    public GBTDebugEntityStyle getStyle() {
        return style_;
    }

    /**
     * Rejects null so style_ always holds a constant. The cast in the return assumes every
     * concrete instance is a BTDebugGeometry, which lets calls be chained.
     */
    public BTDebugGeometry setStyle(GBTDebugEntityStyle style) {
        if (style == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.style_ = style;
        return (BTDebugGeometry)this;
    }

    @Deprecated
    public com.ixbetor.serialize.graphics.BTGraphicsAppearance getAppearance() {
        return this.appearance_;
    }

    @Deprecated
    public BTDebugGeometry setAppearance(com.ixbetor.serialize.graphics.BTGraphicsAppearance appearance) {
        this.appearance_ = appearance;
        return (BTDebugGeometry)this;
    }

    public com.ixbetor.serialize.display.BTTessellatedGeometry getTessellation() {
        return this.tessellation_;
    }

    public BTDebugGeometry setTessellation(com.ixbetor.serialize.display.BTTessellatedGeometry tessellation) {
        this.tessellation_ = tessellation;
        return (BTDebugGeometry)this;
    }

    public String getDeterministicId() {
        return deterministicId_;
    }

    /**
     * Keeping this non-null lets deepEquals call equals on it directly; the empty-string default
     * is not written outside export mode.
     */
    public BTDebugGeometry setDeterministicId(String deterministicId) {
        if (deterministicId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.deterministicId_ = deterministicId;
        return (BTDebugGeometry)this;
    }

    public boolean getBelongsToFlattenedSheetMetalBody() {
        return belongsToFlattenedSheetMetalBody_;
    }

    /**
     * Only true is written outside export mode; false comes back as the default when the field is
     * absent.
     */
    public BTDebugGeometry setBelongsToFlattenedSheetMetalBody(boolean belongsToFlattenedSheetMetalBody) {
        this.belongsToFlattenedSheetMetalBody_ = belongsToFlattenedSheetMetalBody;
        return (BTDebugGeometry)this;
    }

    public String getSheetMetalModelId() {
        return sheetMetalModelId_;
    }

    public BTDebugGeometry setSheetMetalModelId(String sheetMetalModelId) {
        if (sheetMetalModelId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.sheetMetalModelId_ = sheetMetalModelId;
        return (BTDebugGeometry)this;
    }

    public String getBodyId() {
        return bodyId_;
    }

    public BTDebugGeometry setBodyId(String bodyId) {
        if (bodyId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.bodyId_ = bodyId;
        return (BTDebugGeometry)this;
    }

    public GBTDebugEntityColor getColor() {
        return color_;
    }

    public BTDebugGeometry setColor(GBTDebugEntityColor color) {
        if (color == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.color_ = color;
        return (BTDebugGeometry)this;
    }

    @Override
    public BTDebugGeometry setSettingIndex(int settingIndex) {
        super.setSettingIndex(settingIndex);
        return (BTDebugGeometry)this;
    }

    @Override
    public BTDebugGeometry setErrorCode(int errorCode) {
        super.setErrorCode(errorCode);
        return (BTDebugGeometry)this;
    }

    @Override
    public BTDebugGeometry clone() {
        // The construction mode object is closed when the block exits, even if copyData throws.
        // This always builds a plain BTDebugGeometry; Unknown2059 overrides clone to keep its own
        // type.
        try(final BTConstructionMode construction = BTConstructionMode.setSerializing()) {
            final BTDebugGeometry message = new BTDebugGeometry();
            message.copyData(this);
            return message;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage otherMessage) {
        // Base fields are copied first through super.copyData, and the cast throws
        // ClassCastException if otherMessage is not a GBTDebugGeometry. Appearance and
        // tessellation are cloned so the copy gets its own nested messages. Strings and enum
        // constants are immutable and can be shared.
        super.copyData(otherMessage);
        final GBTDebugGeometry source = (GBTDebugGeometry)otherMessage;
        this.style_ = source.style_;
        if (source.appearance_ != null) {
            this.appearance_ = source.appearance_.clone();
        } else {
            this.appearance_ = null;
        }
        if (source.tessellation_ != null) {
            this.tessellation_ = source.tessellation_.clone();
        } else {
            this.tessellation_ = null;
        }
        this.deterministicId_ = source.deterministicId_;
        this.belongsToFlattenedSheetMetalBody_ = source.belongsToFlattenedSheetMetalBody_;
        this.sheetMetalModelId_ = source.sheetMetalModelId_;
        this.bodyId_ = source.bodyId_;
        this.color_ = source.color_;
    }

    @Override
    public void readData(final BTInputStream is) throws IOException {
        // This class's fields come first in the stream, matching the writer, which emits them
        // before the base class section.
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses()) {
            boolean entityGeometryRead = false;
            int superClass;
            // Each superclass section starts with an id, and the loop ends when enterClass returns
            // 0. Ids other than 35 are skipped with exitClass, so streams that carry extra
            // ancestor sections still read.
            while ((superClass = is.enterClass()) != 0) {
                switch (superClass) {
                // 35 == BTEntityGeometry
                case 35:
                    com.ixbetor.serialize.display.gen.GBTEntityGeometry.readDataNonpolymorphic(is, this);
                    entityGeometryRead = true;
                    break;
                default:
                    is.exitClass();
                    break;
                }
            }
            // Base class data absent from the stream: reset it to defaults
            if (!entityGeometryRead) {
                com.ixbetor.serialize.display.gen.GBTEntityGeometry.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the base data must follow directly, in the fixed
            // order the writer uses.
            com.ixbetor.serialize.display.gen.GBTEntityGeometry.readDataNonpolymorphic(is, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream is, final GBTDebugGeometry message) throws IOException {

        // Every field follows one pattern: when enterField finds it, the value is read and
        // exitField closes it; otherwise the default is assigned, so reading into a reused object
        // never keeps stale values. The enum is decoded against values(), so reordering the
        // GBTDebugEntityStyle constants changes what stored ordinals mean.
        if (is.enterField(STYLE, 0, (byte) 3)) {
            message.style_ = is.readEnum(com.ixbetor.serialize.display.gen.GBTDebugEntityStyle.values(),
                    com.ixbetor.serialize.display.gen.GBTDebugEntityStyle.UNKNOWN, false);
            is.exitField();
        } else {
            message.style_ = GBTDebugEntityStyle.DEFAULT;
        }

        if (is.enterField(APPEARANCE, 1, (byte) 11)) {
            // The object opened by enterObject must be closed before exitField, in the same
            // nesting the writer uses.
            is.enterObject();
            message.appearance_ = is.readPolymorphic(com.ixbetor.serialize.graphics.BTGraphicsAppearance.class, true);
            is.exitObject();
            is.exitField();
        } else {
            message.appearance_ = null;
        }

        if (is.enterField(TESSELLATION, 2, (byte) 11)) {
            is.enterObject();
            message.tessellation_ = is.readPolymorphic(com.ixbetor.serialize.display.BTTessellatedGeometry.class, true);
            is.exitObject();
            is.exitField();
        } else {
            message.tessellation_ = null;
        }

        if (is.enterField(DETERMINISTICID, 3, (byte) 7)) {
            message.deterministicId_ = is.readString();
            is.exitField();
        } else {
            message.deterministicId_ = "";
        }

        if (is.enterField(BELONGSTOFLATTENEDSHEETMETALBODY, 4, (byte) 0)) {
            message.belongsToFlattenedSheetMetalBody_ = is.readBoolean();
            is.exitField();
        } else {
            message.belongsToFlattenedSheetMetalBody_ = false;
        }

        if (is.enterField(SHEETMETALMODELID, 5, (byte) 7)) {
            message.sheetMetalModelId_ = is.readString();
            is.exitField();
        } else {
            message.sheetMetalModelId_ = "";
        }

        if (is.enterField(BODYID, 6, (byte) 7)) {
            message.bodyId_ = is.readString();
            is.exitField();
        } else {
            message.bodyId_ = "";
        }

        if (is.enterField(COLOR, 7, (byte) 3)) {
            message.color_ = is.readEnum(com.ixbetor.serialize.display.gen.GBTDebugEntityColor.values(),
                    com.ixbetor.serialize.display.gen.GBTDebugEntityColor.UNKNOWN, false);
            is.exitField();
        } else {
            message.color_ = GBTDebugEntityColor.RED;
        }

        // Closes this class's section, matching the exitClass the writer issues after its last
        // field.
        is.exitClass();
    }

    /**
     * Resets each field to the defaults shared with the field initializers and the reader's else
     * branches, so all three must change together.
     */
    protected static void initNonpolymorphic(GBTDebugGeometry message) {

        message.style_ = GBTDebugEntityStyle.DEFAULT;


        message.appearance_ = null;


        message.tessellation_ = null;


        message.deterministicId_ = "";

        message.belongsToFlattenedSheetMetalBody_ = false;


        message.sheetMetalModelId_ = "";


        message.bodyId_ = "";


        message.color_ = GBTDebugEntityColor.RED;

    }

    @Override
    public void writeData(final BTOutputStream os) throws IOException {
        // Passing false skips the enterClass call for id 2059 but keeps the final exitClass.
        writeDataNonpolymorphic(os, this, false);
    }

    /**
     * With inheritedWrite true, the data is wrapped in a class section with id 2059. Outside
     * export mode, a string or flag or nested message at its default is skipped, since the reader
     * restores that default; for example, an empty bodyId writes nothing and reads back as "". In
     * export mode every field is written.
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream os, GBTDebugGeometry message, boolean inheritedWrite) throws IOException {
        if (inheritedWrite) {
            os.enterClass(2059);
        }

        if (message.style_ != null || os.isExportMode()) {
            os.enterField(STYLE, 0, (byte) 3);
            if (!os.isExportMode()) {
                // UNKNOWN is stored as -1 and any other constant by its ordinal. Export mode
                // writes the constant name instead, so exported output does not depend on constant
                // order.
                os.writeInt32(message.style_ == com.ixbetor.serialize.display.gen.GBTDebugEntityStyle.UNKNOWN ? -1 : message.style_.ordinal());
            } else {
                os.writeString(message.style_ == com.ixbetor.serialize.display.gen.GBTDebugEntityStyle.UNKNOWN ? "UNKNOWN" : message.style_.name());
            }
            os.exitField();
        }

        if (message.appearance_ != null || os.isExportMode()) {
            os.enterField(APPEARANCE, 1, (byte) 11);
            os.enterObject(true);
            os.writePolymorphic(message.appearance_);
            os.exitObject();
            os.exitField();
        }

        if (message.tessellation_ != null || os.isExportMode()) {
            os.enterField(TESSELLATION, 2, (byte) 11);
            os.enterObject(true);
            os.writePolymorphic(message.tessellation_);
            os.exitObject();
            os.exitField();
        }

        if (!"".equals(message.deterministicId_) || os.isExportMode()) {
            os.enterField(DETERMINISTICID, 3, (byte) 7);
            os.writeString(message.deterministicId_);
            os.exitField();
        }

        if (message.belongsToFlattenedSheetMetalBody_ || os.isExportMode()) {
            os.enterField(BELONGSTOFLATTENEDSHEETMETALBODY, 4, (byte) 0);
            os.writeBoolean(message.belongsToFlattenedSheetMetalBody_);
            os.exitField();
        }

        if (!"".equals(message.sheetMetalModelId_) || os.isExportMode()) {
            os.enterField(SHEETMETALMODELID, 5, (byte) 7);
            os.writeString(message.sheetMetalModelId_);
            os.exitField();
        }

        if (!"".equals(message.bodyId_) || os.isExportMode()) {
            os.enterField(BODYID, 6, (byte) 7);
            os.writeString(message.bodyId_);
            os.exitField();
        }

        if (message.color_ != null || os.isExportMode()) {
            os.enterField(COLOR, 7, (byte) 3);
            if (!os.isExportMode()) {
                os.writeInt32(message.color_ == com.ixbetor.serialize.display.gen.GBTDebugEntityColor.UNKNOWN ? -1 : message.color_.ordinal());
            } else {
                os.writeString(message.color_ == com.ixbetor.serialize.display.gen.GBTDebugEntityColor.UNKNOWN ? "UNKNOWN" : message.color_.name());
            }
            os.exitField();
        }
        // Closes this class's fields before the base class writer opens its own section with
        // inheritedWrite true, giving the layout readData expects: own fields, then base class
        // data.
        os.exitClass();
        com.ixbetor.serialize.display.gen.GBTEntityGeometry.writeDataNonpolymorphic(os, message, true);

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
        final GBTDebugGeometry that = (GBTDebugGeometry) otherMessage;
            if (this.style_ != that.style_) {
             return false;
            }
            if ((this.appearance_ == null) ? (that.appearance_ != null) : (!this.appearance_.deepEquals(that.appearance_))) {
             return false;
            }
            if ((this.tessellation_ == null) ? (that.tessellation_ != null) : (!this.tessellation_.deepEquals(that.tessellation_))) {
             return false;
            }
            if (!this.deterministicId_.equals(that.deterministicId_)) {
             return false;
            }
            if (this.belongsToFlattenedSheetMetalBody_ != that.belongsToFlattenedSheetMetalBody_) {
             return false;
            }
            if (!this.sheetMetalModelId_.equals(that.sheetMetalModelId_)) {
             return false;
            }
            if (!this.bodyId_.equals(that.bodyId_)) {
             return false;
            }
            if (this.color_ != that.color_) {
             return false;
            }
        return true;
    }

    /**
     * Starts from the base class entries and adds this class's fields, each mapped to itself; a
     * key present in both ends up with this class's entry. The map is made unmodifiable once, at
     * class initialization.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(BTEntityGeometry.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put("appearance", "appearance");
        tempMap.put("tessellation", "tessellation");
        tempMap.put("color", "color");
        tempMap.put("sheetMetalModelId", "sheetMetalModelId");
        tempMap.put("deterministicId", "deterministicId");
        tempMap.put("belongsToFlattenedSheetMetalBody", "belongsToFlattenedSheetMetalBody");
        tempMap.put("style", "style");
        tempMap.put("bodyId", "bodyId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException{
        super.verifyNoNullsInCollections();
        final com.ixbetor.serialize.graphics.BTGraphicsAppearance appearance = getAppearance();
        if (appearance != null) {
            appearance.verifyNoNullsInCollections();
        }
        final com.ixbetor.serialize.display.BTTessellatedGeometry tessellation = getTessellation();
        if (tessellation != null) {
            tessellation.verifyNoNullsInCollections();
        }
    }

    /**
     * Class used to represent instances of the BTSerializable with id 2059 for which
     * the BTSerializable class could not be found.
     */
    public final static class Unknown2059 extends BTDebugGeometry {

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        /**
         * Overridden so the copy stays an Unknown2059 and keeps reporting isUnknownClass, instead
         * of becoming the plain BTDebugGeometry the parent clone builds.
         */
        @Override
        public Unknown2059 clone() {
            try(final BTConstructionMode construction = BTConstructionMode.setSerializing()) {
                final Unknown2059 message = new Unknown2059();
                message.copyData(this);
                return message;
            }
        }

        /**
         * Only the same instance compares equal, so two unknown instances with identical field
         * data are still unequal.
         */
        @Override
        public boolean deepEquals(final BTSerializableMessage otherMessage) {
            return this == otherMessage;
        }
    }
}
