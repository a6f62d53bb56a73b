/*
 * Holds a list of edge id strings, two int counts that default to 8 and three flags that default
 * to false, on top of the UI element message fields, and moves them to and from the serialization
 * streams. Setters return the concrete subclass for chaining, and only the list setter refuses
 * null. writeData writes this class's fields in their own section, skipping any field still at its
 * default unless in export mode, and then writes the parent section. readData reads the fields in
 * the same order, handles ancestor sections by tag and restores the same defaults for absent
 * fields. clone relies on copyData, and deepEquals checks the parent first and then each field.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiGetCurvatureCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The setters and clone cast this to BTUiGetCurvatureCall, so any instance must be that type or a
 * subclass of it, as Unknown1917 is.
 */
public abstract class GBTUiGetCurvatureCall extends com.ixbetor.serialize.category.BTUiElementMessage {

    public List<String> getEdgeDeterministicIds() {return edgeDeterministicIds_;}
    /**
     * Stores the caller's list itself, not a copy. Null is refused because writes in export mode
     * and deepEquals call methods on the list directly.
     */
    public BTUiGetCurvatureCall setEdgeDeterministicIds(List<String> val) {
        if (val == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        edgeDeterministicIds_ = val;
        return (BTUiGetCurvatureCall) this;
    }
    private List<String> edgeDeterministicIds_ = new ArrayList<String>();
    /**
     * This equals 1917 * 4096 + 0, the class tag used in writeDataNonpolymorphic times 4096. The
     * later indices add 1 through 5, matching the wire indices passed to enterField.
     */
    public static final int FIELD_INDEX_EDGEDETERMINISTICIDS = 7852032;
    public static final String EDGEDETERMINISTICIDS = "edgeDeterministicIds";

    public int getUCurves() {return uCurves_;}
    /**
     * There is no range check. Zero and negative values are accepted and written as they are.
     */
    public BTUiGetCurvatureCall setUCurves(int val) {
        uCurves_ = val;
        return (BTUiGetCurvatureCall) this;
    }
    /**
     * The default 8 appears in four places that must agree: here, the reader's branch for an
     * absent field, initNonpolymorphic and the writer's skip test. If only one changed, omitted
     * values would read back differently.
     */
    private int uCurves_ = 8;
    public static final int FIELD_INDEX_UCURVES = 7852033;
    public static final String UCURVES = "uCurves";

    public int getVCurves() {return vCurves_;}
    public BTUiGetCurvatureCall setVCurves(int val) {
        vCurves_ = val;
        return (BTUiGetCurvatureCall) this;
    }
    private int vCurves_ = 8;
    public static final int FIELD_INDEX_VCURVES = 7852034;
    public static final String VCURVES = "vCurves";

    public boolean getCrossSurface() {return crossSurface_;}
    public BTUiGetCurvatureCall setCrossSurface(boolean val) {
        crossSurface_ = val;
        return (BTUiGetCurvatureCall) this;
    }
    /**
     * Each of the three flags is false by default and is written outside export mode only when
     * true.
     */
    private boolean crossSurface_ = false;
    public static final int FIELD_INDEX_CROSSSURFACE = 7852035;
    public static final String CROSSSURFACE = "crossSurface";

    public boolean getControlPoints() {return controlPoints_;}
    public BTUiGetCurvatureCall setControlPoints(boolean val) {
        controlPoints_ = val;
        return (BTUiGetCurvatureCall) this;
    }
    private boolean controlPoints_ = false;
    public static final int FIELD_INDEX_CONTROLPOINTS = 7852036;
    public static final String CONTROLPOINTS = "controlPoints";

    public boolean getDetails() {return details_;}
    public BTUiGetCurvatureCall setDetails(boolean val) {
        details_ = val;
        return (BTUiGetCurvatureCall) this;
    }
    private boolean details_ = false;
    public static final int FIELD_INDEX_DETAILS = 7852037;
    public static final String DETAILS = "details";

    @Override
    public BTUiGetCurvatureCall setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiGetCurvatureCall) this;
    }
    @Override
    public BTUiGetCurvatureCall setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiGetCurvatureCall) this;
    }

    @Override
    public BTUiGetCurvatureCall clone() {
        // The construction mode stays open for both the constructor and copyData, and
        // try-with-resources closes it even if copying throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiGetCurvatureCall ret = new BTUiGetCurvatureCall();
            ret.copyData(this);
            return ret;
        }
    }

    @Override
    public void copyData(BTSerializableMessage src) {
        super.copyData(src);
        GBTUiGetCurvatureCall castedSrc = (GBTUiGetCurvatureCall)src;
        // A new list is built, so later adds or removes on either message's list leave the other
        // list unchanged. The strings themselves are shared.
        edgeDeterministicIds_ = new ArrayList<String>(castedSrc.edgeDeterministicIds_);
        uCurves_ = castedSrc.uCurves_;
        vCurves_ = castedSrc.vCurves_;
        crossSurface_ = castedSrc.crossSurface_;
        controlPoints_ = castedSrc.controlPoints_;
        details_ = castedSrc.details_;
    }

    @Override
    public void readData(BTInputStream in) throws java.io.IOException {
        // This class's own fields come first in the stream, because writeDataNonpolymorphic writes
        // them before the parent section.
        readDataNonpolymorphic(in, this);
        // Without flexible base classes, the parent section sits in a fixed position and is read
        // directly.
        if (!in.supportsFlexibleBaseClasses()) {
            GBTUiElementMessage.readDataNonpolymorphic(in, (BTUiElementMessage)this);
            return;
        }
        boolean seenKnownClass = false;
        for (;;) { // Loop just on ancestors
            // Ancestor Class begin section
            int classTag = in.enterClass();
            // A tag of 0 ends the list of ancestor sections.
            if (classTag == 0) {
                break; // no more ancestors to load
            }
            switch (classTag) {
                // Tag 12 is read as the parent's section. Any other tag is an unknown ancestor,
                // and exitClass skips it.
                case 12:
                {
                    GBTUiElementMessage.readDataNonpolymorphic(in, (BTUiElementMessage)this);
                    seenKnownClass = true;
                    break;
                }
                default:
                {
                    in.exitClass();
                    break;
                }
            }
            // Ancestor Class end section
        }
        // When no parent section was found, the parent fields are reset to their defaults.
        if (!seenKnownClass) {
            GBTUiElementMessage.initNonpolymorphic((BTUiElementMessage)this);
        }
    }

    /**
     * Every field is either read or set to its default. For example, a stream holding only
     * crossSurface=true yields an empty list, uCurves 8, vCurves 8, crossSurface true, and
     * controlPoints and details false.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiGetCurvatureCall msgToInit) throws java.io.IOException {
        {
            // Field edgeDeterministicIds
            if (in.enterField("edgeDeterministicIds", 0, (byte) 9)) {
                int arrayLen = in.enterArray();
                List<String> newArray = new ArrayList<String>(arrayLen);
                for (int i = 0; i < arrayLen; i++) {
                    // String elements are read directly, with no object frame per element, which
                    // matches how writeDataNonpolymorphic writes them.
                    newArray.add(in.readString());
                }
                // The field is replaced only after the whole array is read, so an IOException
                // midway leaves the previous list in place.
                msgToInit.edgeDeterministicIds_ = newArray;
                in.exitArray();
                in.exitField();
            } else {
            msgToInit.edgeDeterministicIds_ = new ArrayList<String>();
            }
        }
        {
            // Field uCurves
            if (in.enterField("uCurves", 1, (byte) 2)) {
                // Whatever int the stream holds is taken as it is, since there is no check here
                // either.
                msgToInit.uCurves_ = in.readInt32();
                in.exitField();
            } else {
            msgToInit.uCurves_ = 8;
            }
        }
        {
            // Field vCurves
            if (in.enterField("vCurves", 2, (byte) 2)) {
                msgToInit.vCurves_ = in.readInt32();
                in.exitField();
            } else {
            msgToInit.vCurves_ = 8;
            }
        }
        {
            // Field crossSurface
            if (in.enterField("crossSurface", 3, (byte) 0)) {
                msgToInit.crossSurface_ = in.readBoolean();
                in.exitField();
            } else {
            msgToInit.crossSurface_ = false;
            }
        }
        {
            // Field controlPoints
            if (in.enterField("controlPoints", 4, (byte) 0)) {
                msgToInit.controlPoints_ = in.readBoolean();
                in.exitField();
            } else {
            msgToInit.controlPoints_ = false;
            }
        }
        {
            // Field details
            if (in.enterField("details", 5, (byte) 0)) {
                msgToInit.details_ = in.readBoolean();
                in.exitField();
            } else {
            msgToInit.details_ = false;
            }
        }
        // Closes this class's section, after which readData looks for ancestor sections.
        in.exitClass();
    }

    /**
     * Resets every field to the same defaults used by the field initializers and by the reader for
     * absent fields.
     */
    protected static void initNonpolymorphic(GBTUiGetCurvatureCall msgToInit) {
        msgToInit.edgeDeterministicIds_ = new ArrayList<String>();
        msgToInit.uCurves_ = 8;
        msgToInit.vCurves_ = 8;
        msgToInit.crossSurface_ = false;
        msgToInit.controlPoints_ = false;
        msgToInit.details_ = false;
    }

    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * When justGuardWrapping is true, this class opens its own section with tag 1917. When it is
     * false, no enterClass happens here, yet exitClass is still called after the fields and again
     * after the parent section.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiGetCurvatureCall msgToWrite, boolean justGuardWrapping) throws java.io.IOException {
        if (justGuardWrapping) {
            out.enterClass(1917);
        }
        {
            // Field edgeDeterministicIds
            if ((msgToWrite.edgeDeterministicIds_ != null && !msgToWrite.edgeDeterministicIds_.isEmpty()) || out.isExportMode()) {
                out.enterField("edgeDeterministicIds", 0, (byte) 9);
                out.enterArray(msgToWrite.edgeDeterministicIds_.size());
                for (int i_edgeDeterministicIds = 0; i_edgeDeterministicIds < msgToWrite.edgeDeterministicIds_.size(); i_edgeDeterministicIds++) {
                    out.writeString(msgToWrite.edgeDeterministicIds_.get(i_edgeDeterministicIds));
                }
                out.exitArray();
                out.exitField();
            }
        }
        {
            // Field uCurves
            if (msgToWrite.uCurves_ != 8 || out.isExportMode()) {
                out.enterField("uCurves", 1, (byte) 2);
                out.writeInt32(msgToWrite.uCurves_);
                out.exitField();
            }
        }
        {
            // Field vCurves
            if (msgToWrite.vCurves_ != 8 || out.isExportMode()) {
                out.enterField("vCurves", 2, (byte) 2);
                out.writeInt32(msgToWrite.vCurves_);
                out.exitField();
            }
        }
        {
            // Field crossSurface
            if (msgToWrite.crossSurface_ || out.isExportMode()) {
                out.enterField("crossSurface", 3, (byte) 0);
                out.writeBoolean(msgToWrite.crossSurface_);
                out.exitField();
            }
        }
        {
            // Field controlPoints
            if (msgToWrite.controlPoints_ || out.isExportMode()) {
                out.enterField("controlPoints", 4, (byte) 0);
                out.writeBoolean(msgToWrite.controlPoints_);
                out.exitField();
            }
        }
        {
            // Field details
            if (msgToWrite.details_ || out.isExportMode()) {
                out.enterField("details", 5, (byte) 0);
                out.writeBoolean(msgToWrite.details_);
                out.exitField();
            }
        }
        out.exitClass();
        // The parent section follows this class's section, which is the order readData's ancestor
        // loop expects.
        GBTUiElementMessage.writeDataNonpolymorphic(out, msgToWrite, true);
        if (!justGuardWrapping) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj) {
        if (this == obj) {
            return true;
        }
        if (!super.deepEquals(obj)) {
            return false;
        }
        GBTUiGetCurvatureCall other = (GBTUiGetCurvatureCall) obj;
        // List.equals compares the sizes and then each string in order, so the same ids in a
        // different order are not equal.
        if (!this.edgeDeterministicIds_.equals(other.edgeDeterministicIds_)) {
            return false;
        }
        // The remaining fields are compared by plain value.
        if (this.uCurves_ != other.uCurves_) {
            return false;
        }
        if (this.vCurves_ != other.vCurves_) {
            return false;
        }
        if (this.crossSurface_ != other.crossSurface_) {
            return false;
        }
        if (this.controlPoints_ != other.controlPoints_) {
            return false;
        }
        if (this.details_ != other.details_) {
            return false;
        }
        return true;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        // Starts from the parent's mapping so inherited fields are covered, then maps this class's
        // six names to themselves. The resulting map is read-only.
        fieldNamesToExportFieldNames.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
            fieldNamesToExportFieldNames.put("vCurves", "vCurves");
            fieldNamesToExportFieldNames.put("edgeDeterministicIds", "edgeDeterministicIds");
            fieldNamesToExportFieldNames.put("crossSurface", "crossSurface");
            fieldNamesToExportFieldNames.put("details", "details");
            fieldNamesToExportFieldNames.put("controlPoints", "controlPoints");
            fieldNamesToExportFieldNames.put("uCurves", "uCurves");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * Marks an instance as an unknown class. It compares equal only to itself, and clone keeps the
     * Unknown1917 type.
     */
    public static final class Unknown1917 extends BTUiGetCurvatureCall {
        @Override
        public Unknown1917 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown1917 ret = new Unknown1917();
                ret.copyData(this);
                return ret;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage obj) {
            return this == obj;
        }
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
