/*
 * Holds the data of a sketch ellipse-addition message: center, major-axis point and perimeter
 * point coordinates, a construction flag, four inference ids and a sketch entity id, layered over
 * the BTUiSketchModificationMessage hierarchy. Fluent setters return the concrete
 * BTUiSketchAddEllipseCall subclass so calls can chain. readData and writeData move the twelve
 * fields through field-tagged streams, each field keyed by name, a per-class number from 0 to 11
 * and a type byte, and then hand off to the base-class readers and writers. clone, copyData and
 * deepEquals copy and compare the same twelve fields after delegating to the superclass.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddEllipseCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The class is abstract, so instances come from a concrete subclass; every setter casts this to
 * BTUiSketchAddEllipseCall, so any other concrete subclass would make those setters throw
 * ClassCastException.
 */
public abstract class GBTUiSketchAddEllipseCall extends BTUiSketchModificationMessage {
    public static final String CENTERINFERENCEID = "centerInferenceId";
    public static final String CENTERX = "centerX";
    public static final String CENTERY = "centerY";
    /**
     * Each FIELD_INDEX constant equals 6258688 plus the per-class field number passed to
     * enterField; for example centerInferenceId is field 8, and 6258688 + 8 = 6258696. Keep the
     * two in step when adding or renumbering fields.
     */
    public static final int FIELD_INDEX_CENTERINFERENCEID = 6258696;
    public static final int FIELD_INDEX_CENTERX = 6258688;
    public static final int FIELD_INDEX_CENTERY = 6258689;
    public static final int FIELD_INDEX_INFERENCESETID = 6258695;
    public static final int FIELD_INDEX_ISCONSTRUCTION = 6258694;
    public static final int FIELD_INDEX_MAJORAXISPOINTINFERENCEID = 6258697;
    public static final int FIELD_INDEX_MAJORAXISPOINTX = 6258690;
    public static final int FIELD_INDEX_MAJORAXISPOINTY = 6258691;
    public static final int FIELD_INDEX_PERIMETERINFERENCEID = 6258698;
    public static final int FIELD_INDEX_PERIMETERX = 6258692;
    public static final int FIELD_INDEX_PERIMETERY = 6258693;
    public static final int FIELD_INDEX_SKETCHENTITYID = 6258699;
    public static final String INFERENCESETID = "inferenceSetId";
    public static final String ISCONSTRUCTION = "isConstruction";
    public static final String MAJORAXISPOINTINFERENCEID = "majorAxisPointInferenceId";
    public static final String MAJORAXISPOINTX = "majorAxisPointX";
    public static final String MAJORAXISPOINTY = "majorAxisPointY";
    public static final String PERIMETERINFERENCEID = "perimeterInferenceId";
    public static final String PERIMETERX = "perimeterX";
    public static final String PERIMETERY = "perimeterY";
    public static final String SKETCHENTITYID = "sketchEntityId";
    /**
     * Maps each field name to the name used on export; it is built once in the static block and is
     * read-only afterwards.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * These defaults match the values that readDataNonpolymorphic and initNonpolymorphic assign
     * when a field is absent, and the values that writeDataNonpolymorphic skips outside export
     * mode.
     */
    private double centerX_ = 0;
    private double centerY_ = 0;
    private double majorAxisPointX_ = 0;
    private double majorAxisPointY_ = 0;
    private double perimeterX_ = 0;
    private double perimeterY_ = 0;
    private boolean isConstruction_ = false;
    /**
     * String fields start as "" and their setters throw NullPointerException on null, which lets
     * deepEquals call equals on them without a null guard.
     */
    private String inferenceSetId_ = "";
    private String centerInferenceId_ = "";
    private String majorAxisPointInferenceId_ = "";
    private String perimeterInferenceId_ = "";
    private String sketchEntityId_ = "";

    static {
        Map<String, String> map = new HashMap<String, String>();
        // Base-class entries go in first, so if a key below matched one inherited from
        // BTUiSketchModificationMessage, the later put would replace its export name; each field
        // of this class exports under its own name.
        map.putAll(BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(PERIMETERX, PERIMETERX);
        map.put(CENTERINFERENCEID, CENTERINFERENCEID);
        map.put(CENTERY, CENTERY);
        map.put(MAJORAXISPOINTINFERENCEID, MAJORAXISPOINTINFERENCEID);
        map.put(MAJORAXISPOINTY, MAJORAXISPOINTY);
        map.put(INFERENCESETID, INFERENCESETID);
        map.put(CENTERX, CENTERX);
        map.put(MAJORAXISPOINTX, MAJORAXISPOINTX);
        map.put(SKETCHENTITYID, SKETCHENTITYID);
        map.put(PERIMETERY, PERIMETERY);
        map.put(PERIMETERINFERENCEID, PERIMETERINFERENCEID);
        map.put(ISCONSTRUCTION, ISCONSTRUCTION);
        // Wrapping makes any later put on the shared map throw UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    public double getCenterX() {
        return centerX_;
    }

    /**
     * The coordinate setters accept any double, including NaN or infinities; no range check is
     * made on any of the six coordinates.
     */
    @SuppressWarnings("unchecked")
    public BTUiSketchAddEllipseCall setCenterX(double centerX) {
        centerX_ = centerX;
        return (BTUiSketchAddEllipseCall)this;
    }

    public double getCenterY() {
        return centerY_;
    }

    @SuppressWarnings("unchecked")
    public BTUiSketchAddEllipseCall setCenterY(double centerY) {
        centerY_ = centerY;
        return (BTUiSketchAddEllipseCall)this;
    }

    public double getMajorAxisPointX() {
        return majorAxisPointX_;
    }

    @SuppressWarnings("unchecked")
    public BTUiSketchAddEllipseCall setMajorAxisPointX(double majorAxisPointX) {
        majorAxisPointX_ = majorAxisPointX;
        return (BTUiSketchAddEllipseCall)this;
    }

    public double getMajorAxisPointY() {
        return majorAxisPointY_;
    }

    @SuppressWarnings("unchecked")
    public BTUiSketchAddEllipseCall setMajorAxisPointY(double majorAxisPointY) {
        majorAxisPointY_ = majorAxisPointY;
        return (BTUiSketchAddEllipseCall)this;
    }

    public double getPerimeterX() {
        return perimeterX_;
    }

    @SuppressWarnings("unchecked")
    public BTUiSketchAddEllipseCall setPerimeterX(double perimeterX) {
        perimeterX_ = perimeterX;
        return (BTUiSketchAddEllipseCall)this;
    }

    public double getPerimeterY() {
        return perimeterY_;
    }

    @SuppressWarnings("unchecked")
    public BTUiSketchAddEllipseCall setPerimeterY(double perimeterY) {
        perimeterY_ = perimeterY;
        return (BTUiSketchAddEllipseCall)this;
    }

    public boolean getIsConstruction() {
        return isConstruction_;
    }

    @SuppressWarnings("unchecked")
    public BTUiSketchAddEllipseCall setIsConstruction(boolean isConstruction) {
        isConstruction_ = isConstruction;
        return (BTUiSketchAddEllipseCall)this;
    }

    public String getInferenceSetId() {
        return inferenceSetId_;
    }

    @SuppressWarnings("unchecked")
    public BTUiSketchAddEllipseCall setInferenceSetId(String inferenceSetId) {
        // Null is rejected before assignment, so a failed call leaves the previous value in place
        // and the chain stops with the exception.
        if (inferenceSetId == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        inferenceSetId_ = inferenceSetId;
        return (BTUiSketchAddEllipseCall)this;
    }

    public String getCenterInferenceId() {
        return centerInferenceId_;
    }

    @SuppressWarnings("unchecked")
    public BTUiSketchAddEllipseCall setCenterInferenceId(String centerInferenceId) {
        if (centerInferenceId == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        centerInferenceId_ = centerInferenceId;
        return (BTUiSketchAddEllipseCall)this;
    }

    public String getMajorAxisPointInferenceId() {
        return majorAxisPointInferenceId_;
    }

    @SuppressWarnings("unchecked")
    public BTUiSketchAddEllipseCall setMajorAxisPointInferenceId(String majorAxisPointInferenceId) {
        if (majorAxisPointInferenceId == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        majorAxisPointInferenceId_ = majorAxisPointInferenceId;
        return (BTUiSketchAddEllipseCall)this;
    }

    public String getPerimeterInferenceId() {
        return perimeterInferenceId_;
    }

    @SuppressWarnings("unchecked")
    public BTUiSketchAddEllipseCall setPerimeterInferenceId(String perimeterInferenceId) {
        if (perimeterInferenceId == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        perimeterInferenceId_ = perimeterInferenceId;
        return (BTUiSketchAddEllipseCall)this;
    }

    public String getSketchEntityId() {
        return sketchEntityId_;
    }

    @SuppressWarnings("unchecked")
    public BTUiSketchAddEllipseCall setSketchEntityId(String sketchEntityId) {
        if (sketchEntityId == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        sketchEntityId_ = sketchEntityId;
        return (BTUiSketchAddEllipseCall)this;
    }

    /**
     * These overrides only narrow the return type to BTUiSketchAddEllipseCall so that inherited
     * setters keep a chain typed as the ellipse call; the value itself is stored by the
     * superclass.
     */
    @Override
    @SuppressWarnings("unchecked")
    public BTUiSketchAddEllipseCall setEditDescription(String editDescription) {
        super.setEditDescription(editDescription);
        return (BTUiSketchAddEllipseCall)this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTUiSketchAddEllipseCall setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiSketchAddEllipseCall)this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTUiSketchAddEllipseCall setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiSketchAddEllipseCall)this;
    }

    @Override
    public BTUiSketchAddEllipseCall clone() {
        // The construction mode is held for the whole copy and released by try-with-resources,
        // even if copyData throws.
        try (BTConstructionMode __ = BTConstructionMode.setSerializing()) {
            BTUiSketchAddEllipseCall copy = new BTUiSketchAddEllipseCall();
        // copyData fills both the inherited fields and the ellipse fields, so the freshly
        // constructed object ends up matching this one.
        copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage rhs) {
        super.copyData(rhs);
        // The cast throws ClassCastException when rhs is not a GBTUiSketchAddEllipseCall, and by
        // then super.copyData has already changed the inherited fields. String fields are shared
        // by reference, which is harmless because String is immutable.
        GBTUiSketchAddEllipseCall gRhs = (GBTUiSketchAddEllipseCall)rhs;
        centerX_ = gRhs.centerX_;
        centerY_ = gRhs.centerY_;
        majorAxisPointX_ = gRhs.majorAxisPointX_;
        majorAxisPointY_ = gRhs.majorAxisPointY_;
        perimeterX_ = gRhs.perimeterX_;
        perimeterY_ = gRhs.perimeterY_;
        isConstruction_ = gRhs.isConstruction_;
        inferenceSetId_ = gRhs.inferenceSetId_;
        centerInferenceId_ = gRhs.centerInferenceId_;
        majorAxisPointInferenceId_ = gRhs.majorAxisPointInferenceId_;
        perimeterInferenceId_ = gRhs.perimeterInferenceId_;
        sketchEntityId_ = gRhs.sketchEntityId_;
    }

    @Override
    public void readData(BTInputStream is) throws IOException {
        // This class's own fields are read first, and the base-class data follows in the stream.
        readDataNonpolymorphic(is, this);
        // With flexible base classes each base-class block is tagged with a qualifier, so blocks
        // are dispatched by tag and may be missing. Otherwise the four base readers run in a fixed
        // order.
        if (is.supportsFlexibleBaseClasses()) {
        int inputQualifier;
        // Each flag records whether its base class block was present, so that absent ones can be
        // reset to their defaults after the loop.
        boolean gotBaseClassBTUiSketchModificationMessage = false;
        boolean gotBaseClassBTUiSketchMessage = false;
        boolean gotBaseClassBTUiClientEditElementMessage = false;
        boolean gotBaseClassBTUiElementMessage = false;
        // enterClass returns 0 when no more class blocks remain, which ends the loop.
        while((inputQualifier = is.enterClass()) != 0) {
            switch (inputQualifier) {
                case 297 /*BTUiClientEditElementMessage*/:
                    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
                    gotBaseClassBTUiClientEditElementMessage = true;
                    break;
                case 12 /*BTUiElementMessage*/:
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(is, this);
                    gotBaseClassBTUiElementMessage = true;
                    break;
                case 604 /*BTUiSketchModificationMessage*/:
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(is, this);
                    gotBaseClassBTUiSketchModificationMessage = true;
                    break;
                case 603 /*BTUiSketchMessage*/:
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(is, this);
                    gotBaseClassBTUiSketchMessage = true;
                    break;
                // An unrecognised qualifier has its block skipped by exitClass, so extra base
                // classes in the stream do not break reading.
                default:
                    // Skip through any base classes or fields we dont know about
                    is.exitClass();
            }
        }
        // Without these resets, a reused message would keep stale base-class values from an
        // earlier read whenever the stream omits that block.
        if (!gotBaseClassBTUiSketchModificationMessage)
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.initNonpolymorphic(this);
        if (!gotBaseClassBTUiSketchMessage)
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
        if (!gotBaseClassBTUiClientEditElementMessage)
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
        if (!gotBaseClassBTUiElementMessage)
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
        } else {
            // With no qualifier to dispatch on, each base reader runs once in this order:
            // modification message, sketch message, client edit element message, element message.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(is, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(is, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(is, this);
        }
    }

    /**
     * Reads the twelve fields in field-number order, and each field absent from the stream gets
     * its default, so no value survives from before the call.
     */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTUiSketchAddEllipseCall message) throws IOException {
        // When enterField returns true, the value is read and the field is closed with exitField;
        // otherwise the field falls back to its default.
        if (is.enterField(CENTERX, 0, (byte) 5)) {
            message.centerX_ = (is.readDouble());
            is.exitField();
        } else {
            // 0 here matches the field initialiser, and writeDataNonpolymorphic omits 0 outside
            // export mode, so a round trip of 0 restores 0.
            message.centerX_ = 0;
        }
        if (is.enterField(CENTERY, 1, (byte) 5)) {
            message.centerY_ = (is.readDouble());
            is.exitField();
        } else {
            message.centerY_ = 0;
        }
        if (is.enterField(MAJORAXISPOINTX, 2, (byte) 5)) {
            message.majorAxisPointX_ = (is.readDouble());
            is.exitField();
        } else {
            message.majorAxisPointX_ = 0;
        }
        if (is.enterField(MAJORAXISPOINTY, 3, (byte) 5)) {
            message.majorAxisPointY_ = (is.readDouble());
            is.exitField();
        } else {
            message.majorAxisPointY_ = 0;
        }
        if (is.enterField(PERIMETERX, 4, (byte) 5)) {
            message.perimeterX_ = (is.readDouble());
            is.exitField();
        } else {
            message.perimeterX_ = 0;
        }
        if (is.enterField(PERIMETERY, 5, (byte) 5)) {
            message.perimeterY_ = (is.readDouble());
            is.exitField();
        } else {
            message.perimeterY_ = 0;
        }
        // The type byte follows the Java type throughout: 5 for the doubles, 0 for this boolean
        // and 7 for the strings below. The writer uses the same name, number and type-byte
        // triples.
        if (is.enterField(ISCONSTRUCTION, 6, (byte) 0)) {
            message.isConstruction_ = (is.readBoolean());
            is.exitField();
        } else {
            message.isConstruction_ = false;
        }
        // A missing string field becomes "" rather than null, which keeps the non-null rule that
        // deepEquals relies on.
        if (is.enterField(INFERENCESETID, 7, (byte) 7)) {
            message.inferenceSetId_ = (is.readString());
            is.exitField();
        } else {
            message.inferenceSetId_ = "";
        }
        if (is.enterField(CENTERINFERENCEID, 8, (byte) 7)) {
            message.centerInferenceId_ = (is.readString());
            is.exitField();
        } else {
            message.centerInferenceId_ = "";
        }
        if (is.enterField(MAJORAXISPOINTINFERENCEID, 9, (byte) 7)) {
            message.majorAxisPointInferenceId_ = (is.readString());
            is.exitField();
        } else {
            message.majorAxisPointInferenceId_ = "";
        }
        if (is.enterField(PERIMETERINFERENCEID, 10, (byte) 7)) {
            message.perimeterInferenceId_ = (is.readString());
            is.exitField();
        } else {
            message.perimeterInferenceId_ = "";
        }
        if (is.enterField(SKETCHENTITYID, 11, (byte) 7)) {
            message.sketchEntityId_ = (is.readString());
            is.exitField();
        } else {
            message.sketchEntityId_ = "";
        }
        // Closes this class's block after its last field, before control returns to readData for
        // the base classes.
        is.exitClass();
    }

    /**
     * Resets only this class's twelve fields to the same defaults as the field initialisers;
     * inherited fields are left to the base classes' own init methods.
     */
    @SuppressWarnings("unchecked")
    protected static void initNonpolymorphic(GBTUiSketchAddEllipseCall message) {
        message.centerX_ = 0;
        message.centerY_ = 0;
        message.majorAxisPointX_ = 0;
        message.majorAxisPointY_ = 0;
        message.perimeterX_ = 0;
        message.perimeterY_ = 0;
        message.isConstruction_ = false;
        message.inferenceSetId_ = "";
        message.centerInferenceId_ = "";
        message.majorAxisPointInferenceId_ = "";
        message.perimeterInferenceId_ = "";
        message.sketchEntityId_ = "";
    }

    @Override
    public void writeData(final BTOutputStream os) throws IOException {
        // Passing false marks a top-level write, so no qualifier is opened at the start and one
        // extra exitClass runs at the end.
        writeDataNonpolymorphic(os, this, false);
    }

    /**
     * Writes this class's fields, closes the block, and then delegates to
     * GBTUiSketchModificationMessage's writer with calledFromDerived set to true.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiSketchAddEllipseCall message, boolean calledFromDerived) throws IOException {
        // When called from a derived class's writer, this class's fields are wrapped in a block
        // tagged 1528.
        if (calledFromDerived) {
            os.enterClass(1528);
        }
        // A field equal to its default is omitted, and the reader restores it on absence; export
        // mode writes every field regardless. For example, centerX 0 is skipped in a normal write
        // but written in export mode, while centerX 2.5 is always written.
        if (!DOUBLE_PLUS_ZERO.equals(message.centerX_) || os.isExportMode()) {
            os.enterField(CENTERX, 0, (byte) 5);
            os.writeDouble(message.centerX_);
            os.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.centerY_) || os.isExportMode()) {
            os.enterField(CENTERY, 1, (byte) 5);
            os.writeDouble(message.centerY_);
            os.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.majorAxisPointX_) || os.isExportMode()) {
            os.enterField(MAJORAXISPOINTX, 2, (byte) 5);
            os.writeDouble(message.majorAxisPointX_);
            os.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.majorAxisPointY_) || os.isExportMode()) {
            os.enterField(MAJORAXISPOINTY, 3, (byte) 5);
            os.writeDouble(message.majorAxisPointY_);
            os.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.perimeterX_) || os.isExportMode()) {
            os.enterField(PERIMETERX, 4, (byte) 5);
            os.writeDouble(message.perimeterX_);
            os.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.perimeterY_) || os.isExportMode()) {
            os.enterField(PERIMETERY, 5, (byte) 5);
            os.writeDouble(message.perimeterY_);
            os.exitField();
        }
        // Outside export mode the boolean is written only when true, because false is its default.
        if (message.isConstruction_ || os.isExportMode()) {
            os.enterField(ISCONSTRUCTION, 6, (byte) 0);
            os.writeBoolean(message.isConstruction_);
            os.exitField();
        }
        // An empty id is the default and is skipped; a non-empty id is always written.
        if (!"".equals(message.inferenceSetId_) || os.isExportMode()) {
            os.enterField(INFERENCESETID, 7, (byte) 7);
            os.writeString(message.inferenceSetId_);
            os.exitField();
        }
        if (!"".equals(message.centerInferenceId_) || os.isExportMode()) {
            os.enterField(CENTERINFERENCEID, 8, (byte) 7);
            os.writeString(message.centerInferenceId_);
            os.exitField();
        }
        if (!"".equals(message.majorAxisPointInferenceId_) || os.isExportMode()) {
            os.enterField(MAJORAXISPOINTINFERENCEID, 9, (byte) 7);
            os.writeString(message.majorAxisPointInferenceId_);
            os.exitField();
        }
        if (!"".equals(message.perimeterInferenceId_) || os.isExportMode()) {
            os.enterField(PERIMETERINFERENCEID, 10, (byte) 7);
            os.writeString(message.perimeterInferenceId_);
            os.exitField();
        }
        if (!"".equals(message.sketchEntityId_) || os.isExportMode()) {
            os.enterField(SKETCHENTITYID, 11, (byte) 7);
            os.writeString(message.sketchEntityId_);
            os.exitField();
        }
        // Ends this class's field block before the base-class data is written.
        os.exitClass();
        // Write base class BTUiSketchModificationMessage
        GBTUiSketchModificationMessage.writeDataNonpolymorphic(os, message, true);
        // Only a top-level call performs this extra exitClass after the base data has been
        // written.
        if (!calledFromDerived) {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj) {
        // The same reference short-circuits to true without comparing any fields.
        if (this == obj) return true;
        // The inherited fields are compared first, and a false result there ends the check before
        // the cast below.
        if (!super.deepEquals(obj)) return false;
        // This is reached only after super.deepEquals returns true; if obj is not a
        // GBTUiSketchAddEllipseCall, the cast throws ClassCastException.
        GBTUiSketchAddEllipseCall r = (GBTUiSketchAddEllipseCall)obj;

        // Doubles are compared with !=, so a NaN field makes a message unequal even to its own
        // clone, while 0.0 and -0.0 count as equal.
        if (centerX_ != r.centerX_) return false;

        if (centerY_ != r.centerY_) return false;

        if (majorAxisPointX_ != r.majorAxisPointX_) return false;

        if (majorAxisPointY_ != r.majorAxisPointY_) return false;

        if (perimeterX_ != r.perimeterX_) return false;

        if (perimeterY_ != r.perimeterY_) return false;

        // The construction flag must match exactly; a message drawn as construction geometry
        // differs from an otherwise identical one.
        if (isConstruction_ != r.isConstruction_) return false;

        // Plain equals is used because the setters reject null and every default is "".
        if (!inferenceSetId_.equals(r.inferenceSetId_)) return false;

        if (!centerInferenceId_.equals(r.centerInferenceId_)) return false;

        if (!majorAxisPointInferenceId_.equals(r.majorAxisPointInferenceId_)) return false;

        if (!perimeterInferenceId_.equals(r.perimeterInferenceId_)) return false;

        if (!sketchEntityId_.equals(r.sketchEntityId_)) return false;

        return true;
    }
}
