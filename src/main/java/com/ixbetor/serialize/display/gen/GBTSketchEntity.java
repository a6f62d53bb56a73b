/*
 * Holds the sketch-specific state of a feature entity (five flags, a status number, an id string
 * and a curve type) and moves it through cloning, selective copying, stream reading, stream
 * writing and deep comparison. Each of those paths first hands the inherited state to the
 * superclass or to GBTFeatureEntity and GBTBaseEntityData, then deals with the eight fields here
 * in one fixed order. Reading and writing agree on a name, a position from 0 to 7 and a type byte
 * for each field. A field left at its default is omitted from non-export output and restored to
 * that default on read. Setters return the object cast to BTSketchEntity so calls can be chained.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.bsedit.gen.GBTSketchCurveType;
import com.ixbetor.serialize.display.BTDomainSpecificMetadata;
import com.ixbetor.serialize.display.BTEntityGeometry;
import com.ixbetor.serialize.display.BTFeatureEntity;
import com.ixbetor.serialize.display.BTSketchEntity;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Abstract, so objects come from BTSketchEntity or from the nested Unknown25; every chaining
 * setter and clone here casts to or builds a BTSketchEntity.
 */
public abstract class GBTSketchEntity extends BTFeatureEntity {

    /**
     * Each index is 0x19 shifted left by 12 bits plus the field's position, for example 0x19007 =
     * 0x19000 + 7 for sketchCurveType, which the stream code reads and writes at position 7; 0x19
     * is also the class number the writer passes to enterClass.
     */
    static public final int FIELD_INDEX_ISCONSTRUCTION = 0x19000;
    static public final int FIELD_INDEX_SOLVESTATUS = 0x19001;
    static public final int FIELD_INDEX_SKETCHENTITYID = 0x19002;
    static public final int FIELD_INDEX_ISUSERPOINT = 0x19003;
    static public final int FIELD_INDEX_ISTEXTSTROKE = 0x19004;
    static public final int FIELD_INDEX_ISFROMSPLINEHANDLE = 0x19005;
    static public final int FIELD_INDEX_ISFROMSPLINECONTROLPOLYGON = 0x19006;
    static public final int FIELD_INDEX_SKETCHCURVETYPE = 0x19007;

    /**
     * These names are the keys checked in selectiveCopyData's skip set and stored in the
     * export-name map; the read and write code spells the same names out literally, so a rename
     * has to be made in both places.
     */
    static public final String ISCONSTRUCTION = "isConstruction";
    static public final String SOLVESTATUS = "solveStatus";
    static public final String SKETCHENTITYID = "sketchEntityId";
    static public final String ISUSERPOINT = "isUserPoint";
    static public final String ISTEXTSTROKE = "isTextStroke";
    static public final String ISFROMSPLINEHANDLE = "isFromSplineHandle";
    static public final String ISFROMSPLINECONTROLPOLYGON = "isFromSplineControlPolygon";
    static public final String SKETCHCURVETYPE = "sketchCurveType";

    /**
     * Maps each field name to its export name; this class adds its own eight fields under their
     * own names on top of everything inherited from BTFeatureEntity.
     */
    static public final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        final Map<String, String> fieldMapping = new HashMap<String, String>();
        // Parent entries are copied first, so an own field with the same key as an inherited one
        // would replace it.
        fieldMapping.putAll(BTFeatureEntity.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldMapping.put(ISCONSTRUCTION, ISCONSTRUCTION);
        fieldMapping.put(SOLVESTATUS, SOLVESTATUS);
        fieldMapping.put(SKETCHENTITYID, SKETCHENTITYID);
        fieldMapping.put(ISUSERPOINT, ISUSERPOINT);
        fieldMapping.put(ISTEXTSTROKE, ISTEXTSTROKE);
        fieldMapping.put(ISFROMSPLINEHANDLE, ISFROMSPLINEHANDLE);
        fieldMapping.put(ISFROMSPLINECONTROLPOLYGON, ISFROMSPLINECONTROLPOLYGON);
        fieldMapping.put(SKETCHCURVETYPE, SKETCHCURVETYPE);
        // Wrapped read-only, so a put on the public map throws UnsupportedOperationException
        // instead of changing export names for every caller.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldMapping);
    }

    /**
     * boolean isConstruction
     */
    private boolean isConstruction_ = false;

    /**
     * int32_t solveStatus
     */
    private int solveStatus_ = 0;

    /**
     * string sketchEntityId
     */
    private String sketchEntityId_ = "";

    /**
     * bool isUserPoint
     */
    private boolean isUserPoint_ = false;

    /**
     * bool isTextStroke
     */
    private boolean isTextStroke_ = false;

    /**
     * bool isFromSplineHandle
     */
    private boolean isFromSplineHandle_ = false;

    /**
     * bool isFromSplineControlPolygon
     */
    private boolean isFromSplineControlPolygon_ = false;

    /**
     * SketchCurveType sketchCurveType
     */
    private GBTSketchCurveType sketchCurveType_ = GBTSketchCurveType.UNSET;

    /**
     * Get a reference to the field isConstruction
     * @return Returns the isConstruction field
     */
    public boolean getIsConstruction() {
        return isConstruction_;
    }

    /**
     * Set a value to the field isConstruction
     * @param isConstruction Value to set
     */
    public BTSketchEntity setIsConstruction(boolean isConstruction) {
        isConstruction_ = isConstruction;
        // Chaining relies on the runtime object being a BTSketchEntity, which holds for objects
        // built by clone, selectiveClone and Unknown25.
        return (BTSketchEntity)this;
    }

    /**
     * Get a reference to the field solveStatus
     * @return Returns the solveStatus field
     */
    public int getSolveStatus() {
        return solveStatus_;
    }

    /**
     * Set a value to the field solveStatus
     * @param solveStatus Value to set
     */
    public BTSketchEntity setSolveStatus(int solveStatus) {
        solveStatus_ = solveStatus;
        return (BTSketchEntity)this;
    }

    /**
     * Get a reference to the field sketchEntityId
     * @return Returns the sketchEntityId field
     */
    public String getSketchEntityId() {
        return sketchEntityId_;
    }

    /**
     * Set a value to the field sketchEntityId
     * @param sketchEntityId Value to set
     */
    public BTSketchEntity setSketchEntityId(String sketchEntityId) {
        // Null is rejected here so the field stays non-null, which deepEquals depends on when it
        // calls equals on it.
        if (sketchEntityId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        sketchEntityId_ = sketchEntityId;
        return (BTSketchEntity)this;
    }

    /**
     * Get a reference to the field isUserPoint
     * @return Returns the isUserPoint field
     */
    public boolean getIsUserPoint() {
        return isUserPoint_;
    }

    /**
     * Set a value to the field isUserPoint
     * @param isUserPoint Value to set
     */
    public BTSketchEntity setIsUserPoint(boolean isUserPoint) {
        isUserPoint_ = isUserPoint;
        return (BTSketchEntity)this;
    }

    /**
     * Get a reference to the field isTextStroke
     * @return Returns the isTextStroke field
     */
    public boolean getIsTextStroke() {
        return isTextStroke_;
    }

    /**
     * Set a value to the field isTextStroke
     * @param isTextStroke Value to set
     */
    public BTSketchEntity setIsTextStroke(boolean isTextStroke) {
        isTextStroke_ = isTextStroke;
        return (BTSketchEntity)this;
    }

    /**
     * Get a reference to the field isFromSplineHandle
     * @return Returns the isFromSplineHandle field
     */
    public boolean getIsFromSplineHandle() {
        return isFromSplineHandle_;
    }

    /**
     * Set a value to the field isFromSplineHandle
     * @param isFromSplineHandle Value to set
     */
    public BTSketchEntity setIsFromSplineHandle(boolean isFromSplineHandle) {
        isFromSplineHandle_ = isFromSplineHandle;
        return (BTSketchEntity)this;
    }

    /**
     * Get a reference to the field isFromSplineControlPolygon
     * @return Returns the isFromSplineControlPolygon field
     */
    public boolean getIsFromSplineControlPolygon() {
        return isFromSplineControlPolygon_;
    }

    /**
     * Set a value to the field isFromSplineControlPolygon
     * @param isFromSplineControlPolygon Value to set
     */
    public BTSketchEntity setIsFromSplineControlPolygon(boolean isFromSplineControlPolygon) {
        isFromSplineControlPolygon_ = isFromSplineControlPolygon;
        return (BTSketchEntity)this;
    }

    /**
     * Get a reference to the field sketchCurveType
     * @return Returns the sketchCurveType field
     */
    public GBTSketchCurveType getSketchCurveType() {
        return sketchCurveType_;
    }

    /**
     * Set a value to the field sketchCurveType
     * @param sketchCurveType Value to set
     */
    public BTSketchEntity setSketchCurveType(GBTSketchCurveType sketchCurveType) {
        // Null is rejected because the writer calls ordinal() or name() on this value and
        // deepEquals compares it by identity; UNSET is the default used instead.
        if (sketchCurveType == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        sketchCurveType_ = sketchCurveType;
        return (BTSketchEntity)this;
    }

    // BTClass25 auto property overrides

    /**
     * list<string> featureIds
     */ 
    @Override
    public BTSketchEntity setFeatureIds(List<String> featureIds) {
        // The inherited setters are overridden only to delegate and narrow the return type,
        // keeping a chain of calls typed as BTSketchEntity.
        super.setFeatureIds(featureIds);
        return (BTSketchEntity)this;
    }

    @Override
    public BTSketchEntity setGeometries(List<BTEntityGeometry> geometries) {
        super.setGeometries(geometries);
        return (BTSketchEntity)this;
    }

    @Override
    public BTSketchEntity setDomainSpecificMetadata(List<BTDomainSpecificMetadata> domainSpecificMetadata) {
        super.setDomainSpecificMetadata(domainSpecificMetadata);
        return (BTSketchEntity)this;
    }

    @Override
    public BTSketchEntity clone() {
        // The new object is built and filled while a BTConstructionMode from setSerializing is
        // open; try-with-resources closes it on return or on an exception from copyData.
        try (final BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTSketchEntity c = new BTSketchEntity();
            c.copyData(this);
            return c;
        }
    }

    @Override
    public BTSketchEntity selectiveClone(Set<String> fieldsToSkip) {
        try (final BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTSketchEntity c = new BTSketchEntity();
            // Fields named in fieldsToSkip keep the values the fresh object got at construction.
            c.selectiveCopyData(this, fieldsToSkip);
            return c;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage_) {
        super.copyData(otherMessage_);
        // Superclass state is copied first; the cast throws ClassCastException if the source is
        // not a GBTSketchEntity. The string and enum are shared by reference, and both are
        // immutable, so the copies cannot affect each other through them.
        GBTSketchEntity other = (GBTSketchEntity)otherMessage_;
        isConstruction_ = other.isConstruction_;
        solveStatus_ = other.solveStatus_;
        sketchEntityId_ = other.sketchEntityId_;
        isUserPoint_ = other.isUserPoint_;
        isTextStroke_ = other.isTextStroke_;
        isFromSplineHandle_ = other.isFromSplineHandle_;
        isFromSplineControlPolygon_ = other.isFromSplineControlPolygon_;
        sketchCurveType_ = other.sketchCurveType_;
    }

    @Override
    protected void selectiveCopyData(BTSerializableMessage otherMessage_, Set<String> fieldsToSkip) {
        super.selectiveCopyData(otherMessage_, fieldsToSkip);
        final GBTSketchEntity other = (GBTSketchEntity)otherMessage_;
        // Each field is copied only when its name constant is absent from fieldsToSkip; for
        // example, skipping {"solveStatus"} leaves this object's own solveStatus_ while the other
        // seven fields are taken from the source.
        if (!fieldsToSkip.contains(ISCONSTRUCTION)) {
            isConstruction_ = other.isConstruction_;
        }
        if (!fieldsToSkip.contains(SOLVESTATUS)) {
            solveStatus_ = other.solveStatus_;
        }
        if (!fieldsToSkip.contains(SKETCHENTITYID)) {
            sketchEntityId_ = other.sketchEntityId_;
        }
        if (!fieldsToSkip.contains(ISUSERPOINT)) {
            isUserPoint_ = other.isUserPoint_;
        }
        if (!fieldsToSkip.contains(ISTEXTSTROKE)) {
            isTextStroke_ = other.isTextStroke_;
        }
        if (!fieldsToSkip.contains(ISFROMSPLINEHANDLE)) {
            isFromSplineHandle_ = other.isFromSplineHandle_;
        }
        if (!fieldsToSkip.contains(ISFROMSPLINECONTROLPOLYGON)) {
            isFromSplineControlPolygon_ = other.isFromSplineControlPolygon_;
        }
        if (!fieldsToSkip.contains(SKETCHCURVETYPE)) {
            sketchCurveType_ = other.sketchCurveType_;
        }
    }

    @Override
    public void readData(BTInputStream in_) throws IOException {
        // This class's own fields come first in the stream; readDataNonpolymorphic consumes them
        // and ends by calling exitClass.
        readDataNonpolymorphic(in_, this);
        // With flexible base classes the stream labels each base class block, so the blocks may
        // come in any order or be missing.
        if (in_.supportsFlexibleBaseClasses()) {
            boolean readBaseClass33 = false;
            boolean readBaseClass34 = false;
            while (true) {
                // enterClass returning 0 means no class block remains and ends the loop; 33 and 34
                // select the two known base classes.
                int baseClass = in_.enterClass();
                if (baseClass == 0) {
                    break;
                }
                switch (baseClass) {
                    case 33:
                    {
                        GBTBaseEntityData.readDataNonpolymorphic(in_, this);
                        readBaseClass33 = true;
                        break;
                    }
                    case 34:
                    {
                        GBTFeatureEntity.readDataNonpolymorphic(in_, this);
                        readBaseClass34 = true;
                        break;
                    }
                    default:
                    {
                        // Blocks with any other class number are exited without reading, so a
                        // stream carrying extra base classes still loads.
                        in_.exitClass();
                        break;
                    }
                }
            }
            // A base class block that was absent gets its fields reset by initNonpolymorphic, so
            // no value left over from earlier state survives the read.
            if (!readBaseClass34) {
                GBTFeatureEntity.initNonpolymorphic(this);
            }
            if (!readBaseClass33) {
                GBTBaseEntityData.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes the layout is fixed: the feature-entity block, then
            // the base-entity block, in exactly this order.
            GBTFeatureEntity.readDataNonpolymorphic(in_, this);
            GBTBaseEntityData.readDataNonpolymorphic(in_, this);
        }
    }

    /**
     * Reads the eight fields in position order 0 to 7; when enterField returns false the field was
     * omitted, and it is set to the same default the writer leaves out, for example an absent
     * solveStatus becomes 0.
     */
    static protected void readDataNonpolymorphic(BTInputStream in_, GBTSketchEntity message) throws IOException {

        /*
         * isConstruction
         */
        if (in_.enterField("isConstruction", 0, (byte) 0)) {
            message.isConstruction_ = in_.readBoolean();
            in_.exitField();
        } else {
            message.isConstruction_ = false;
        }

        /*
         * solveStatus
         */
        if (in_.enterField("solveStatus", 1, (byte) 2)) {
            message.solveStatus_ = in_.readInt32();
            in_.exitField();
        } else {
            message.solveStatus_ = 0;
        }

        /*
         * sketchEntityId
         */
        if (in_.enterField("sketchEntityId", 2, (byte) 7)) {
            message.sketchEntityId_ = in_.readString();
            in_.exitField();
        } else {
            message.sketchEntityId_ = "";
        }

        /*
         * isUserPoint
         */
        if (in_.enterField("isUserPoint", 3, (byte) 0)) {
            message.isUserPoint_ = in_.readBoolean();
            in_.exitField();
        } else {
            message.isUserPoint_ = false;
        }

        /*
         * isTextStroke
         */
        if (in_.enterField("isTextStroke", 4, (byte) 0)) {
            message.isTextStroke_ = in_.readBoolean();
            in_.exitField();
        } else {
            message.isTextStroke_ = false;
        }

        /*
         * isFromSplineHandle
         */
        if (in_.enterField("isFromSplineHandle", 5, (byte) 0)) {
            message.isFromSplineHandle_ = in_.readBoolean();
            in_.exitField();
        } else {
            message.isFromSplineHandle_ = false;
        }

        /*
         * isFromSplineControlPolygon
         */
        if (in_.enterField("isFromSplineControlPolygon", 6, (byte) 0)) {
            message.isFromSplineControlPolygon_ = in_.readBoolean();
            in_.exitField();
        } else {
            message.isFromSplineControlPolygon_ = false;
        }

        /*
         * sketchCurveType
         */
        if (in_.enterField("sketchCurveType", 7, (byte) 3)) {
            // GBTSketchCurveType.UNKNOWN is handed to readEnum alongside the value table; the
            // writer maps UNKNOWN to -1 and every other constant to its ordinal, so reordering the
            // enum's constants changes what stored numbers decode to.
            message.sketchCurveType_ = in_.readEnum(GBTSketchCurveType.values(), GBTSketchCurveType.UNKNOWN, false);
            in_.exitField();
        } else {
            message.sketchCurveType_ = GBTSketchCurveType.UNSET;
        }

        // Closes this class's block, which readData relies on before it moves on to the base class
        // blocks.
        in_.exitClass();
    }

    /**
     * Resets all eight fields to the same defaults as the field initializers and the reader's
     * absent-field branches.
     */
    static protected void initNonpolymorphic(GBTSketchEntity message) {
        message.isConstruction_ = false;
        message.solveStatus_ = 0;
        message.sketchEntityId_ = "";
        message.isUserPoint_ = false;
        message.isTextStroke_ = false;
        message.isFromSplineHandle_ = false;
        message.isFromSplineControlPolygon_ = false;
        message.sketchCurveType_ = GBTSketchCurveType.UNSET;
    }

    @Override
    public void writeData(BTOutputStream out_) throws IOException {
        // Passing false marks the outermost write: no class block is opened for this class, and an
        // extra exitClass is made after the base classes are written.
        writeDataNonpolymorphic(out_, this, false);
    }

    static protected void writeDataNonpolymorphic(BTOutputStream out_, GBTSketchEntity message, boolean forBaseClass_) throws IOException {

        // When written as a base class, this class's fields go into a block opened with class
        // number 0x19, which the first exitClass below closes.
        if (forBaseClass_) {
            out_.enterClass(0x19);
        }

        // In non-export mode a field at its default is skipped, for example isConstruction false
        // or solveStatus 0; export mode writes every field, so its output always names all eight.
        if (message.isConstruction_ || out_.isExportMode()) {
            out_.enterField("isConstruction", 0, (byte) 0);
            out_.writeBoolean(message.isConstruction_);
            out_.exitField();
        }

        if (message.solveStatus_ != 0 || out_.isExportMode()) {
            out_.enterField("solveStatus", 1, (byte) 2);
            out_.writeInt32(message.solveStatus_);
            out_.exitField();
        }

        // The empty string is the default, so an empty sketchEntityId_ is left out unless
        // exporting.
        if (!"".equals(message.sketchEntityId_) || out_.isExportMode()) {
            out_.enterField("sketchEntityId", 2, (byte) 7);
            out_.writeString(message.sketchEntityId_);
            out_.exitField();
        }

        if (message.isUserPoint_ || out_.isExportMode()) {
            out_.enterField("isUserPoint", 3, (byte) 0);
            out_.writeBoolean(message.isUserPoint_);
            out_.exitField();
        }

        if (message.isTextStroke_ || out_.isExportMode()) {
            out_.enterField("isTextStroke", 4, (byte) 0);
            out_.writeBoolean(message.isTextStroke_);
            out_.exitField();
        }

        if (message.isFromSplineHandle_ || out_.isExportMode()) {
            out_.enterField("isFromSplineHandle", 5, (byte) 0);
            out_.writeBoolean(message.isFromSplineHandle_);
            out_.exitField();
        }

        if (message.isFromSplineControlPolygon_ || out_.isExportMode()) {
            out_.enterField("isFromSplineControlPolygon", 6, (byte) 0);
            out_.writeBoolean(message.isFromSplineControlPolygon_);
            out_.exitField();
        }

        if (message.sketchCurveType_ != null || out_.isExportMode()) {
            out_.enterField("sketchCurveType", 7, (byte) 3);
            if (!out_.isExportMode()) {
                // Binary form writes UNKNOWN as -1 and other constants as their ordinal; for
                // example, the constant at ordinal 2 is written as 2.
                out_.writeInt32(message.sketchCurveType_ == GBTSketchCurveType.UNKNOWN ? -1 : message.sketchCurveType_.ordinal());
            } else  { // add string version for export mode
                // Export form writes the constant's name, with UNKNOWN spelled out explicitly.
                out_.writeString(message.sketchCurveType_ == GBTSketchCurveType.UNKNOWN ? "UNKNOWN" : message.sketchCurveType_.name());
            }
            out_.exitField();
        }

        out_.exitClass();
        // Feature-entity fields follow, with true passed so they are written as a base class of
        // this one.
        GBTFeatureEntity.writeDataNonpolymorphic(out_, message, true);

        // Only the outermost call makes this final exitClass.
        if (!forBaseClass_) {
            out_.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage_) {
        // The same object returns true at once; otherwise the superclass compares the inherited
        // fields, and the cast that follows assumes the argument is a GBTSketchEntity.
        if (this == otherMessage_) {
            return true;
        }
        if (!super.deepEquals(otherMessage_)) {
            return false;
        }
        GBTSketchEntity other = (GBTSketchEntity)otherMessage_;
        if (isConstruction_ != other.isConstruction_) {
            return false;
        }
        if (solveStatus_ != other.solveStatus_) {
            return false;
        }
        // Compared with equals because strings with the same text may be distinct objects; the
        // setter keeps this side non-null.
        if (!sketchEntityId_.equals(other.sketchEntityId_)) {
            return false;
        }
        if (isUserPoint_ != other.isUserPoint_) {
            return false;
        }
        if (isTextStroke_ != other.isTextStroke_) {
            return false;
        }
        if (isFromSplineHandle_ != other.isFromSplineHandle_) {
            return false;
        }
        if (isFromSplineControlPolygon_ != other.isFromSplineControlPolygon_) {
            return false;
        }
        // An identity comparison is enough for enum constants.
        return sketchCurveType_ == other.sketchCurveType_;
    }

    /**
     * Concrete subclass that reports itself as an unknown class; clone and selectiveClone return
     * this type, so that marker survives copying.
     */
    static public final class Unknown25 extends BTSketchEntity {

        @Override
        public boolean deepEquals(BTSerializableMessage other_) {
            // Only the same object counts as equal, so two Unknown25 objects holding identical
            // data still compare unequal.
            return this == other_;
        }

        @Override
        public GBTSketchEntity.Unknown25 clone() {
            try (final BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final GBTSketchEntity.Unknown25 c = new GBTSketchEntity.Unknown25();
                c.copyData(this);
                return c;
            }
        }

        @Override
        public GBTSketchEntity.Unknown25 selectiveClone(Set<String> fieldsToSkip) {
            try (final BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final GBTSketchEntity.Unknown25 c = new GBTSketchEntity.Unknown25();
                c.selectiveCopyData(this, fieldsToSkip);
                return c;
            }
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
