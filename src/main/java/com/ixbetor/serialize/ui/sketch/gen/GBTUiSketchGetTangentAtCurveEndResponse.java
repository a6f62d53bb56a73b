/*
 * Carries the result of a sketch response: a position and a tangent as X/Y doubles plus a point id
 * string. Reading fills this class's own field section and then the inherited base sections,
 * either in a fixed order or by class id, with defaults for any section the stream lacks. Writing
 * emits the five fields under class id 601, skipping default values outside export mode, and then
 * hands off to the sketch-response writer. Only the string setter validates its input, and every
 * setter returns the concrete subclass for chaining.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.ui.sketch.BTUiSketchGetTangentAtCurveEndResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSketchGetTangentAtCurveEndResponse extends BTUiSketchResponse {
    private double positionX_ = 0.000000;
    public static final String POSITIONX = "positionX";
    private double positionY_ = 0.000000;
    public static final String POSITIONY = "positionY";
    private double tangentX_ = 0.000000;
    public static final String TANGENTX = "tangentX";
    private double tangentY_ = 0.000000;
    public static final String TANGENTY = "tangentY";
    /**
     * Never null: setPointId rejects null and every read path falls back to the empty string,
     * which deepEquals relies on when it calls pointId_.equals.
     */
    private String pointId_ = "";
    public static final String POINTID = "pointId";
    /**
     * Filled once by the static block at the end with the superclass entries plus the five own
     * field names, each mapped to itself, then made unmodifiable.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    public double getPositionX() {
        return positionX_;
    }

    /**
     * Equals 601 × 4096 + 0, the class id this type writes under times 4096 plus ordinal 0; the
     * following indexes run +1 to +4, ending at 2461700 for pointId.
     */
    public static final int FIELD_INDEX_POSITIONX = 2461696;

    /**
     * Stores any double as given, NaN and -0.0 included; the position and tangent setters do no
     * validation.
     */
    public BTUiSketchGetTangentAtCurveEndResponse setPositionX(double v)
    {
    positionX_ = v;

    return (BTUiSketchGetTangentAtCurveEndResponse) this;
    }

    public double getPositionY() {
        return positionY_;
    }

    public static final int FIELD_INDEX_POSITIONY = 2461697;

    public BTUiSketchGetTangentAtCurveEndResponse setPositionY(double v)
    {
    positionY_ = v;

    return (BTUiSketchGetTangentAtCurveEndResponse) this;
    }

    public double getTangentX() {
        return tangentX_;
    }

    public static final int FIELD_INDEX_TANGENTX = 2461698;

    public BTUiSketchGetTangentAtCurveEndResponse setTangentX(double v)
    {
    tangentX_ = v;

    return (BTUiSketchGetTangentAtCurveEndResponse) this;
    }

    public double getTangentY() {
        return tangentY_;
    }

    public static final int FIELD_INDEX_TANGENTY = 2461699;

    public BTUiSketchGetTangentAtCurveEndResponse setTangentY(double v)
    {
    tangentY_ = v;

    return (BTUiSketchGetTangentAtCurveEndResponse) this;
    }

    public String getPointId() {
        return pointId_;
    }

    public static final int FIELD_INDEX_POINTID = 2461700;

    /**
     * Throws NullPointerException rather than storing null, keeping pointId_ non-null for the
     * writer and deepEquals.
     */
    public BTUiSketchGetTangentAtCurveEndResponse setPointId(String v)
    {
    if (v == null)
    throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    pointId_ = v;

    return (BTUiSketchGetTangentAtCurveEndResponse) this;
    }

    /**
     * Re-declared only to narrow the return type; whatever the superclass does with a null status
     * applies unchanged.
     */
    @Override
    public BTUiSketchGetTangentAtCurveEndResponse setSketchError(BTNodeStatus v)
    {
        super.setSketchError(v);
    return (BTUiSketchGetTangentAtCurveEndResponse) this;
    }

    @Override
    public BTUiSketchGetTangentAtCurveEndResponse setEditDescription(String v)
    {
        super.setEditDescription(v);
    return (BTUiSketchGetTangentAtCurveEndResponse) this;
    }

    @Override
    public BTUiSketchGetTangentAtCurveEndResponse setElementId(String v)
    {
        super.setElementId(v);
    return (BTUiSketchGetTangentAtCurveEndResponse) this;
    }

    @Override
    public BTUiSketchGetTangentAtCurveEndResponse setMessageId(String v)
    {
        super.setMessageId(v);
    return (BTUiSketchGetTangentAtCurveEndResponse) this;
    }

    @Override
    public BTUiSketchGetTangentAtCurveEndResponse clone() {
        // The construction mode is closed by try-with-resources once the copy is filled, even if
        // copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiSketchGetTangentAtCurveEndResponse copy = new BTUiSketchGetTangentAtCurveEndResponse();
            copy.copyData(this);
            return copy;
        }
    }

    public void copyData(BTSerializableMessage s)
    {
        super.copyData(s);
        // The cast fails with ClassCastException unless s is this type; the superclass part has
        // already been copied by the line above.
        GBTUiSketchGetTangentAtCurveEndResponse tmp = (GBTUiSketchGetTangentAtCurveEndResponse)s;
        positionX_ = tmp.positionX_;
        positionY_ = tmp.positionY_;
        tangentX_ = tmp.tangentX_;
        tangentY_ = tmp.tangentY_;
        pointId_ = tmp.pointId_;
    }

    /**
     * Reads ordinals 0 to 4 in order, using byte tag 5 for the four doubles and 7 for pointId.
     * Each field the stream lacks is reset to its default, so a reused instance keeps no earlier
     * values.
     */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTUiSketchGetTangentAtCurveEndResponse instance) throws IOException {
        if (is.enterField(GBTUiSketchGetTangentAtCurveEndResponse.POSITIONX, 0, (byte) 5)) {
            instance.positionX_ = is.readDouble();
            is.exitField();
        }
        else {
            instance.positionX_ = 0.000000;
        }
        if (is.enterField(GBTUiSketchGetTangentAtCurveEndResponse.POSITIONY, 1, (byte) 5)) {
            instance.positionY_ = is.readDouble();
            is.exitField();
        }
        else {
            instance.positionY_ = 0.000000;
        }
        if (is.enterField(GBTUiSketchGetTangentAtCurveEndResponse.TANGENTX, 2, (byte) 5)) {
            instance.tangentX_ = is.readDouble();
            is.exitField();
        }
        else {
            instance.tangentX_ = 0.000000;
        }
        if (is.enterField(GBTUiSketchGetTangentAtCurveEndResponse.TANGENTY, 3, (byte) 5)) {
            instance.tangentY_ = is.readDouble();
            is.exitField();
        }
        else {
            instance.tangentY_ = 0.000000;
        }
        if (is.enterField(GBTUiSketchGetTangentAtCurveEndResponse.POINTID, 4, (byte) 7)) {
            instance.pointId_ = is.readString();
            is.exitField();
        }
        else {
            instance.pointId_ = "";
        }
        // Closes this class's section so readData's next step starts at the first base-class
        // section.
        is.exitClass();
    }

    /**
     * Uses the same defaults as the absent-field branches of the reader.
     */
    protected static void initNonpolymorphic(GBTUiSketchGetTangentAtCurveEndResponse instance) {
        instance.positionX_ = 0.000000;
        instance.positionY_ = 0.000000;
        instance.tangentX_ = 0.000000;
        instance.tangentY_ = 0.000000;
        instance.pointId_ = "";
    }

    public void readData(BTInputStream is) throws IOException {
        // Own fields are read before any base section, matching the writer, which emits them
        // before calling GBTUiSketchResponse's writer.
        readDataNonpolymorphic(is, this);

        // In the fixed layout the base sections are read as sketch response, sketch, client edit,
        // then element.
        if (!is.supportsFlexibleBaseClasses()) {
            GBTUiSketchResponse.readDataNonpolymorphic(is, this);
            GBTUiSketchMessage.readDataNonpolymorphic(is, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
            GBTUiElementMessage.readDataNonpolymorphic(is, this);
        } else {
            boolean contents_read_sketchResponse = false;
            boolean contents_read_sketchMessage = false;
            boolean contents_read_clientEditElementMessage = false;
            boolean contents_read_elementMessage = false;
            int type = 0;
            // Base sections may arrive in any order; each id picks its reader (612 goes to
            // GBTUiSketchResponse, for example), and ids not listed are skipped by closing their
            // section unread. The loop ends when enterClass returns 0.
            while ((type = is.enterClass()) != 0) {
                switch (type) {
                    case 603:
                        GBTUiSketchMessage.readDataNonpolymorphic(is, this);
                        contents_read_sketchMessage = true;
                        break;
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
                        contents_read_clientEditElementMessage = true;
                        break;
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(is, this);
                        contents_read_elementMessage = true;
                        break;
                    case 612:
                        GBTUiSketchResponse.readDataNonpolymorphic(is, this);
                        contents_read_sketchResponse = true;
                        break;
                    default:
                        is.exitClass();
                }
            }
            // A base section that never appeared is reset to defaults, so a partial stream still
            // leaves every inherited field initialised.
            if (!contents_read_sketchResponse) 
                GBTUiSketchResponse.initNonpolymorphic(this);
            if (!contents_read_sketchMessage) 
                GBTUiSketchMessage.initNonpolymorphic(this);
            if (!contents_read_clientEditElementMessage) 
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!contents_read_elementMessage) 
                GBTUiElementMessage.initNonpolymorphic(this);
        }
    }

    /**
     * Opens class section 601 only when called flat. The non-flat call from writeData adds a
     * closing exitClass after the base data instead.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiSketchGetTangentAtCurveEndResponse instance, boolean inheritanceFlat) throws IOException {
        if (inheritanceFlat) {
            os.enterClass(601);
        }

        // Outside export mode a value equal to DOUBLE_PLUS_ZERO is omitted, so a tangent of (0, 0)
        // writes no tangent fields at all and reads back as 0.0, 0.0 through the reader's default
        // branches.
        if (!GBTUiSketchGetTangentAtCurveEndResponse.DOUBLE_PLUS_ZERO.equals(instance.positionX_) || os.isExportMode()) {
            os.enterField(GBTUiSketchGetTangentAtCurveEndResponse.POSITIONX, 0, (byte) 5);
            os.writeDouble(instance.positionX_);
            os.exitField();
        }

        if (!GBTUiSketchGetTangentAtCurveEndResponse.DOUBLE_PLUS_ZERO.equals(instance.positionY_) || os.isExportMode()) {
            os.enterField(GBTUiSketchGetTangentAtCurveEndResponse.POSITIONY, 1, (byte) 5);
            os.writeDouble(instance.positionY_);
            os.exitField();
        }

        if (!GBTUiSketchGetTangentAtCurveEndResponse.DOUBLE_PLUS_ZERO.equals(instance.tangentX_) || os.isExportMode()) {
            os.enterField(GBTUiSketchGetTangentAtCurveEndResponse.TANGENTX, 2, (byte) 5);
            os.writeDouble(instance.tangentX_);
            os.exitField();
        }

        if (!GBTUiSketchGetTangentAtCurveEndResponse.DOUBLE_PLUS_ZERO.equals(instance.tangentY_) || os.isExportMode()) {
            os.enterField(GBTUiSketchGetTangentAtCurveEndResponse.TANGENTY, 3, (byte) 5);
            os.writeDouble(instance.tangentY_);
            os.exitField();
        }

        // An empty pointId_ is omitted outside export mode and restored as "" on read.
        if (!"".equals(instance.pointId_) || os.isExportMode()) {
            os.enterField(GBTUiSketchGetTangentAtCurveEndResponse.POINTID, 4, (byte) 7);
            os.writeString(instance.pointId_);
            os.exitField();
        }

        // This section must be closed before the sketch-response writer starts its own section.
        os.exitClass();
        GBTUiSketchResponse.writeDataNonpolymorphic(os, instance, true);

        if (!inheritanceFlat) {
            os.exitClass();
        }
    }

    public void writeData(BTOutputStream os) throws IOException {
        writeDataNonpolymorphic(os, this, false);
    }

    /**
     * Superclass fields are compared first. The doubles are then compared with !=, which treats
     * 0.0 and -0.0 as equal.
     */
    public boolean deepEquals(BTSerializableMessage o) {
        if (this == o) return true;
        if (!super.deepEquals(o)) return false;

        GBTUiSketchGetTangentAtCurveEndResponse other = (GBTUiSketchGetTangentAtCurveEndResponse)o;
        if (positionX_ != other.positionX_) return false;
        if (positionY_ != other.positionY_) return false;
        if (tangentX_ != other.tangentX_) return false;
        if (tangentY_ != other.tangentY_) return false;
        if (!pointId_.equals(other.pointId_)) return false;

        return true;
    }

    static {
        // Insertion order does not matter in a HashMap; the own entries are added after putAll, so
        // they take precedence over any superclass key with the same name.
        Map<String, String> map = new HashMap();
        map.putAll(BTUiSketchResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(GBTUiSketchGetTangentAtCurveEndResponse.POSITIONY, GBTUiSketchGetTangentAtCurveEndResponse.POSITIONY);
        map.put(GBTUiSketchGetTangentAtCurveEndResponse.TANGENTY, GBTUiSketchGetTangentAtCurveEndResponse.TANGENTY);
        map.put(GBTUiSketchGetTangentAtCurveEndResponse.POINTID, GBTUiSketchGetTangentAtCurveEndResponse.POINTID);
        map.put(GBTUiSketchGetTangentAtCurveEndResponse.TANGENTX, GBTUiSketchGetTangentAtCurveEndResponse.TANGENTX);
        map.put(GBTUiSketchGetTangentAtCurveEndResponse.POSITIONX, GBTUiSketchGetTangentAtCurveEndResponse.POSITIONX);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
  }
}
