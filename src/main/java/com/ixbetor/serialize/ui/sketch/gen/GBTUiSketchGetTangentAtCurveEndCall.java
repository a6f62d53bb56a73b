/*
 * Holds the request fields of a sketch evaluation message (an entity id string and an X/Y
 * position) and moves them between memory and BTInputStream/BTOutputStream. Reading starts with
 * this class's own field section and then fills the inherited base-class sections, either in a
 * fixed order or by class id, resetting any base section the stream lacks. Writing emits this
 * section under class id 600 and then hands off to the evaluation-message writer. Setters return
 * the concrete subclass for chaining, and clone, copyData and deepEquals handle the three own
 * fields after deferring to the superclass.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchGetTangentAtCurveEndCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSketchGetTangentAtCurveEndCall extends BTUiSketchEvaluationMessage {
    /**
     * Never null: the setter rejects null and every read path falls back to the empty string, so
     * copyData, deepEquals and the writer use it without null checks.
     */
    private String entityId_ = "";
    public static final String ENTITYID = "entityId";
    private double positionX_ = 0.000000;
    public static final String POSITIONX = "positionX";
    private double positionY_ = 0.000000;
    public static final String POSITIONY = "positionY";
    /**
     * Built once in the static block at the end: the superclass map plus one entry per own field,
     * each mapping to itself, wrapped as unmodifiable.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    public String getEntityId() {
        return entityId_;
    }

    /**
     * Equals 600 × 4096 + 0, the class id this type writes under times 4096 plus the field's
     * ordinal 0; the positionX and positionY indexes follow as +1 and +2.
     */
    public static final int FIELD_INDEX_ENTITYID = 2457600;

    /**
     * Throws NullPointerException instead of storing null, and returns this cast to the concrete
     * subclass so calls can be chained.
     */
    public BTUiSketchGetTangentAtCurveEndCall setEntityId(String v)
    {
    if (v == null)
    throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    entityId_ = v;

    return (BTUiSketchGetTangentAtCurveEndCall) this;
    }

    public double getPositionX() {
        return positionX_;
    }

    public static final int FIELD_INDEX_POSITIONX = 2457601;

    /**
     * Any double is stored as given, including NaN and -0.0; there is no range check.
     */
    public BTUiSketchGetTangentAtCurveEndCall setPositionX(double v)
    {
    positionX_ = v;

    return (BTUiSketchGetTangentAtCurveEndCall) this;
    }

    public double getPositionY() {
        return positionY_;
    }

    public static final int FIELD_INDEX_POSITIONY = 2457602;

    public BTUiSketchGetTangentAtCurveEndCall setPositionY(double v)
    {
    positionY_ = v;

    return (BTUiSketchGetTangentAtCurveEndCall) this;
    }

    /**
     * Re-declared only to narrow the return type for chaining; the value itself is stored by the
     * superclass setter.
     */
    @Override
    public BTUiSketchGetTangentAtCurveEndCall setSketchFeatureId(String v)
    {
        super.setSketchFeatureId(v);
    return (BTUiSketchGetTangentAtCurveEndCall) this;
    }

    @Override
    public BTUiSketchGetTangentAtCurveEndCall setEditDescription(String v)
    {
        super.setEditDescription(v);
    return (BTUiSketchGetTangentAtCurveEndCall) this;
    }

    @Override
    public BTUiSketchGetTangentAtCurveEndCall setElementId(String v)
    {
        super.setElementId(v);
    return (BTUiSketchGetTangentAtCurveEndCall) this;
    }

    @Override
    public BTUiSketchGetTangentAtCurveEndCall setMessageId(String v)
    {
        super.setMessageId(v);
    return (BTUiSketchGetTangentAtCurveEndCall) this;
    }

    @Override
    public BTUiSketchGetTangentAtCurveEndCall clone() {
        // The construction mode stays in effect while the copy is built and filled, and
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiSketchGetTangentAtCurveEndCall copy = new BTUiSketchGetTangentAtCurveEndCall();
            // copyData copies both the inherited and the own fields, so clone needs no field work
            // of its own.
            copy.copyData(this);
            return copy;
        }
    }

    public void copyData(BTSerializableMessage s)
    {
        super.copyData(s);
        // The cast fails with ClassCastException unless s is this type; the strings are shared
        // rather than copied, which is harmless because String is immutable.
        GBTUiSketchGetTangentAtCurveEndCall tmp = (GBTUiSketchGetTangentAtCurveEndCall)s;
        entityId_ = tmp.entityId_;
        positionX_ = tmp.positionX_;
        positionY_ = tmp.positionY_;
    }

    /**
     * Reads the own fields in ordinal order 0, 1, 2, passing each field's name, ordinal and a byte
     * tag (7 for the string, 5 for the doubles). A field missing from the stream is set to its
     * default rather than keeping its old value, so reading into a reused instance leaves no stale
     * data.
     */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTUiSketchGetTangentAtCurveEndCall instance) throws IOException {
        if (is.enterField(GBTUiSketchGetTangentAtCurveEndCall.ENTITYID, 0, (byte) 7)) {
            instance.entityId_ = is.readString();
            is.exitField();
        }
        else {
            instance.entityId_ = "";
        }
        if (is.enterField(GBTUiSketchGetTangentAtCurveEndCall.POSITIONX, 1, (byte) 5)) {
            instance.positionX_ = is.readDouble();
            is.exitField();
        }
        else {
            instance.positionX_ = 0.000000;
        }
        if (is.enterField(GBTUiSketchGetTangentAtCurveEndCall.POSITIONY, 2, (byte) 5)) {
            instance.positionY_ = is.readDouble();
            is.exitField();
        }
        else {
            instance.positionY_ = 0.000000;
        }
        // Closes this class's section, so the next enterClass in readData sees the following
        // base-class section.
        is.exitClass();
    }

    /**
     * Sets the same defaults the reader assigns to absent fields.
     */
    protected static void initNonpolymorphic(GBTUiSketchGetTangentAtCurveEndCall instance) {
        instance.entityId_ = "";
        instance.positionX_ = 0.000000;
        instance.positionY_ = 0.000000;
    }

    public void readData(BTInputStream is) throws IOException {
        // Own fields are read first because writeDataNonpolymorphic emits this section before
        // handing off to the base-class writer.
        readDataNonpolymorphic(is, this);

        // Without flexible base classes, the four base sections are read in a fixed order:
        // evaluation, sketch, client edit, then element.
        if (!is.supportsFlexibleBaseClasses()) {
            GBTUiSketchEvaluationMessage.readDataNonpolymorphic(is, this);
            GBTUiSketchMessage.readDataNonpolymorphic(is, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
            GBTUiElementMessage.readDataNonpolymorphic(is, this);
        } else {
            boolean contents_read_evaluationMessage = false;
            boolean contents_read_sketchMessage = false;
            boolean contents_read_clientEditElementMessage = false;
            boolean contents_read_elementMessage = false;
            int type = 0;
            // Loops over base sections until enterClass returns 0. Each id selects its reader (603
            // goes to GBTUiSketchMessage, for example), and any unknown id is skipped by closing
            // its section unread.
            while ((type = is.enterClass()) != 0) {
                switch (type) {
                    case 603:
                        GBTUiSketchMessage.readDataNonpolymorphic(is, this);
                        contents_read_sketchMessage = true;
                        break;
                    case 590:
                        GBTUiSketchEvaluationMessage.readDataNonpolymorphic(is, this);
                        contents_read_evaluationMessage = true;
                        break;
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
                        contents_read_clientEditElementMessage = true;
                        break;
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(is, this);
                        contents_read_elementMessage = true;
                        break;
                    default:
                        is.exitClass();
                }
            }
            // Any base section not met in the loop is reset to its defaults, so a stream that
            // omits a base still yields a fully initialised instance.
            if (!contents_read_evaluationMessage) 
                GBTUiSketchEvaluationMessage.initNonpolymorphic(this);
            if (!contents_read_sketchMessage) 
                GBTUiSketchMessage.initNonpolymorphic(this);
            if (!contents_read_clientEditElementMessage) 
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!contents_read_elementMessage) 
                GBTUiElementMessage.initNonpolymorphic(this);
        }
    }

    /**
     * With inheritanceFlat true, this section is opened under class id 600. With false, no id is
     * opened here, and an extra exitClass after the base-class data closes one more level. In both
     * cases this section is closed before GBTUiSketchEvaluationMessage writes its own data with
     * inheritanceFlat true.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiSketchGetTangentAtCurveEndCall instance, boolean inheritanceFlat) throws IOException {
        if (inheritanceFlat) {
            os.enterClass(600);
        }

        // Default values are left out to keep the stream short, except in export mode, where every
        // field is written; the reader restores skipped fields to the same defaults, so an empty
        // entityId_ is not written and reads back as "".
        if (!"".equals(instance.entityId_) || os.isExportMode()) {
            os.enterField(GBTUiSketchGetTangentAtCurveEndCall.ENTITYID, 0, (byte) 7);
            os.writeString(instance.entityId_);
            os.exitField();
        }

        // positionX_ is autoboxed for the equals test against DOUBLE_PLUS_ZERO; outside export
        // mode, only a value equal to that constant is omitted.
        if (!GBTUiSketchGetTangentAtCurveEndCall.DOUBLE_PLUS_ZERO.equals(instance.positionX_) || os.isExportMode()) {
            os.enterField(GBTUiSketchGetTangentAtCurveEndCall.POSITIONX, 1, (byte) 5);
            os.writeDouble(instance.positionX_);
            os.exitField();
        }

        if (!GBTUiSketchGetTangentAtCurveEndCall.DOUBLE_PLUS_ZERO.equals(instance.positionY_) || os.isExportMode()) {
            os.enterField(GBTUiSketchGetTangentAtCurveEndCall.POSITIONY, 2, (byte) 5);
            os.writeDouble(instance.positionY_);
            os.exitField();
        }

        os.exitClass();
        GBTUiSketchEvaluationMessage.writeDataNonpolymorphic(os, instance, true);

        if (!inheritanceFlat) {
            os.exitClass();
        }
    }

    public void writeData(BTOutputStream os) throws IOException {
        writeDataNonpolymorphic(os, this, false);
    }

    /**
     * Superclass fields are compared first. Doubles are then compared with !=, so 0.0 and -0.0
     * count as equal here.
     */
    public boolean deepEquals(BTSerializableMessage o) {
        if (this == o) return true;
        if (!super.deepEquals(o)) return false;

        GBTUiSketchGetTangentAtCurveEndCall other = (GBTUiSketchGetTangentAtCurveEndCall)o;
        if (!entityId_.equals(other.entityId_)) return false;
        if (positionX_ != other.positionX_) return false;
        if (positionY_ != other.positionY_) return false;

        return true;
    }

    static {
        // The own-field entries are put after putAll, so they replace any superclass entry with
        // the same key.
        Map<String, String> map = new HashMap();
        map.putAll(BTUiSketchEvaluationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(GBTUiSketchGetTangentAtCurveEndCall.POSITIONY, GBTUiSketchGetTangentAtCurveEndCall.POSITIONY);
        map.put(GBTUiSketchGetTangentAtCurveEndCall.ENTITYID, GBTUiSketchGetTangentAtCurveEndCall.ENTITYID);
        map.put(GBTUiSketchGetTangentAtCurveEndCall.POSITIONX, GBTUiSketchGetTangentAtCurveEndCall.POSITIONX);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
  }
}
