/*
 * Carries a pattern-edit result (two instance counts, sketch and dimension display data, removed
 * entity ids and a cloned sketch) on top of the sketch-response base, and moves those fields
 * through copying, binary reading and writing, deep comparison and null checks. Setters store a
 * value and return this cast to BTUiEditPatternResponse so calls can be chained. readData reads
 * this class's own block first, then either walks tagged superclass blocks in whatever order the
 * stream holds them or reads the four superclass blocks in a fixed order. writeDataNonpolymorphic
 * writes this class's fields first and then hands off to GBTUiSketchResponse. Any field missing
 * from the stream comes back as the same default that initNonpolymorphic and the field
 * initializers use: 0, null or an empty array.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiEditPatternResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchResponse;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The response to a sketch pattern request.
 */
public abstract class GBTUiEditPatternResponse extends com.ixbetor.serialize.ui.sketch.BTUiSketchResponse
{

    /**
     * These indices run consecutively in the same order as the name constants below; the stream
     * calls in this class identify fields by those names together with the local ids 0 to 5.
     */
    public static final int FIELD_INDEX_INSTANCECOUNT1 = 3682304;
    public static final int FIELD_INDEX_INSTANCECOUNT2 = 3682305;
    public static final int FIELD_INDEX_DISPLAYDATA = 3682306;
    public static final int FIELD_INDEX_DIMENSIONSDISPLAYDATA = 3682307;
    public static final int FIELD_INDEX_REMOVEDENTITYIDS = 3682308;
    public static final int FIELD_INDEX_CLONEDSKETCH = 3682309;
    public static final String INSTANCECOUNT1 = "instanceCount1";
    public static final String INSTANCECOUNT2 = "instanceCount2";
    public static final String DISPLAYDATA = "displayData";
    public static final String DIMENSIONSDISPLAYDATA = "dimensionsDisplayData";
    public static final String REMOVEDENTITYIDS = "removedEntityIds";
    public static final String CLONEDSKETCH = "clonedSketch";
    /**
     * Filled once in the static block below and then wrapped as unmodifiable, so callers can read
     * it but cannot change it.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    public int getInstanceCount1() {
        return instanceCount1_;
    }

    /**
     * The cast of this lets a chained call keep the BTUiEditPatternResponse type; every setter
     * below follows the same pattern.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiEditPatternResponse setInstanceCount1(int instanceCount1)
    {
        this.instanceCount1_ = instanceCount1;
        return (BTUiEditPatternResponse)this;
    }

    public int getInstanceCount2() {
        return instanceCount2_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiEditPatternResponse setInstanceCount2(int instanceCount2)
    {
        this.instanceCount2_ = instanceCount2;
        return (BTUiEditPatternResponse)this;
    }

    public com.ixbetor.serialize.display.BTSketchDisplayData getDisplayData() {
        return displayData_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiEditPatternResponse setDisplayData(com.ixbetor.serialize.display.BTSketchDisplayData  displayData)
    {
        this.displayData_ = displayData;
        return (BTUiEditPatternResponse)this;
    }

    public com.ixbetor.serialize.display.BTDimensionDisplayData[] getDimensionsDisplayData() {
        return dimensionsDisplayData_;
    }

    /**
     * Null is refused because an empty array, not null, stands for no data, which is also what
     * readDataNonpolymorphic and initNonpolymorphic produce when the field is absent.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiEditPatternResponse setDimensionsDisplayData(com.ixbetor.serialize.display.BTDimensionDisplayData[] dimensionsDisplayData)
    {
        if (dimensionsDisplayData == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.dimensionsDisplayData_ = dimensionsDisplayData;
        return (BTUiEditPatternResponse)this;
    }

    public String[] getRemovedEntityIds() {
        return removedEntityIds_;
    }

    /**
     * Null is refused because copyData takes the length of this array directly, and
     * writeDataNonpolymorphic does the same in export mode.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiEditPatternResponse setRemovedEntityIds(String[] removedEntityIds)
    {
        if (removedEntityIds == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.removedEntityIds_ = removedEntityIds;
        return (BTUiEditPatternResponse)this;
    }

    public com.ixbetor.serialize.bsedit.BTMSketch getClonedSketch() {
        return clonedSketch_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiEditPatternResponse setClonedSketch(com.ixbetor.serialize.bsedit.BTMSketch  clonedSketch)
    {
        this.clonedSketch_ = clonedSketch;
        return (BTUiEditPatternResponse)this;
    }

    static {
        // Starts from the base class's entries and then adds this class's six identity mappings; a
        // later put for the same key would replace the inherited entry.
        Map<String, String> mLocal = new HashMap<>();
        mLocal.putAll(BTUiSketchResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mLocal.put("instanceCount2", "instanceCount2");
        mLocal.put("instanceCount1", "instanceCount1");
        mLocal.put("clonedSketch", "clonedSketch");
        mLocal.put("displayData", "displayData");
        mLocal.put("removedEntityIds", "removedEntityIds");
        mLocal.put("dimensionsDisplayData", "dimensionsDisplayData");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(mLocal);
    }

    /**
     * Each override below only calls the base setter and narrows the return type, so a chain such
     * as setElementId(...).setInstanceCount1(3) stays typed as BTUiEditPatternResponse.
     */
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiEditPatternResponse setSketchError(com.ixbetor.serialize.display.BTNodeStatus sketchError)
    {
        super.setSketchError(sketchError);
        return (BTUiEditPatternResponse)this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiEditPatternResponse setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiEditPatternResponse)this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiEditPatternResponse setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiEditPatternResponse)this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiEditPatternResponse setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiEditPatternResponse)this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiEditPatternResponse clone() {
        // The new object is created and filled while BTConstructionMode is in its serializing
        // setting, and try-with-resources closes that mode even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            final com.ixbetor.serialize.ui.sketch.BTUiEditPatternResponse newO = new com.ixbetor.serialize.ui.sketch.BTUiEditPatternResponse();
            newO.copyData(this);
            return newO;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other) {
        // Base fields are copied first, so this method only has to deal with the six fields
        // declared here.
        super.copyData(other);

        // Throws ClassCastException if other is not a GBTUiEditPatternResponse. The two nested
        // objects are copied through clone(), the dimension array through cloneArray, and the
        // plain ints by value.
        final GBTUiEditPatternResponse o = (GBTUiEditPatternResponse)other;
        instanceCount1_ = o.instanceCount1_;
        instanceCount2_ = o.instanceCount2_;
        if (o.displayData_ != null) {
            this.displayData_ = o.displayData_.clone();
        } else {
            this.displayData_ = null;
        }
        this.dimensionsDisplayData_ = cloneArray(o.dimensionsDisplayData_);
        // Builds a new array that holds the same String elements, so later changes to one array's
        // slots do not show in the other.
        this.removedEntityIds_ = java.util.Arrays.copyOf(o.removedEntityIds_, o.removedEntityIds_.length);
        if (o.clonedSketch_ != null) {
            this.clonedSketch_ = o.clonedSketch_.clone();
        } else {
            this.clonedSketch_ = null;
        }
    }

    @Override
    public void readData(BTInputStream in) throws java.io.IOException {
        // The stream always starts with this class's own fields; superclass data follows them.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean foundUiElementMessage = false;
            boolean foundUiClientEditElementMessage = false;
            boolean foundUiSketchMessage = false;
            boolean foundUiSketchResponse = false;
            int cls = 0;
            // Class ids of the superclasses in the stream
            while ((cls = in.enterClass()) != 0) {
                // For example, a stream with blocks for 612 and then 12 fills those two from the
                // stream, and the checks after the loop give 603 and 297 their defaults.
                switch (cls) {
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        foundUiElementMessage = true;
                        break;
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        foundUiClientEditElementMessage = true;
                        break;
                    case 603:
                        GBTUiSketchMessage.readDataNonpolymorphic(in, this);
                        foundUiSketchMessage = true;
                        break;
                    case 612:
                        GBTUiSketchResponse.readDataNonpolymorphic(in, this);
                        foundUiSketchResponse = true;
                        break;
                    default:
                        // An unknown class id is skipped by closing its block, so newer streams
                        // that contain extra superclasses still load.
                        in.exitClass();
                        break;
                }
            }
            // A superclass block missing from the stream resets its fields to defaults, so no
            // value from an earlier state of this object is left behind.
            if (!foundUiSketchResponse) {
                GBTUiSketchResponse.initNonpolymorphic(this);
            }
            if (!foundUiSketchMessage) {
                GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!foundUiClientEditElementMessage) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!foundUiElementMessage) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else { // !in.supportsFlexibleBaseClasses()
            // Without flexible base classes there are no class tags, so this order must match the
            // order in which the blocks were written.
            GBTUiSketchResponse.readDataNonpolymorphic(in, this);
            GBTUiSketchMessage.readDataNonpolymorphic(in, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * For each field, enterField returns true only when the field is present under that name, id
     * and type tag; otherwise the field takes its default value.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiEditPatternResponse o) throws java.io.IOException {
        if (in.enterField(INSTANCECOUNT1, 0, (byte) 2)) {
            o.instanceCount1_ = in.readInt32();
            in.exitField();
        } else {
            o.instanceCount1_ = 0;
        }
        if (in.enterField(INSTANCECOUNT2, 1, (byte) 2)) {
            o.instanceCount2_ = in.readInt32();
            in.exitField();
        } else {
            o.instanceCount2_ = 0;
        }
        if (in.enterField(DISPLAYDATA, 2, (byte) 11)) {
            in.enterObject();
            o.displayData_ = in.readPolymorphic(com.ixbetor.serialize.display.BTSketchDisplayData.class, true);
            in.exitObject();
            in.exitField();
        } else {
            o.displayData_ = null;
        }
        if (in.enterField(DIMENSIONSDISPLAYDATA, 3, (byte) 8)) {
            // enterArray returns the element count, so the new array is sized exactly; a count of
            // 0 gives an empty array rather than null.
            int len = in.enterArray();
            final com.ixbetor.serialize.display.BTDimensionDisplayData[] newVal = new com.ixbetor.serialize.display.BTDimensionDisplayData[len];
            for (int i2 = 0; i2 < len; i2++) {
                in.enterObject();
                newVal[i2] = in.readPolymorphic(com.ixbetor.serialize.display.BTDimensionDisplayData.class, true);
                in.exitObject();
            }
            o.dimensionsDisplayData_ = newVal;
            in.exitArray();
            in.exitField();
        } else {
            // Each absent read gets a fresh empty array, while removedEntityIds_ below reuses the
            // shared NO_STRINGS constant.
            o.dimensionsDisplayData_ = new com.ixbetor.serialize.display.BTDimensionDisplayData[0];
        }
        if (in.enterField(REMOVEDENTITYIDS, 4, (byte) 8)) {
            int len = in.enterArray();
            final String[] newVal = new String[len];
            for (int i2 = 0; i2 < len; i2++) {
                newVal[i2] = in.readString();
            }
            o.removedEntityIds_ = newVal;
            in.exitArray();
            in.exitField();
        } else {
            o.removedEntityIds_ = NO_STRINGS;
        }
        if (in.enterField(CLONEDSKETCH, 5, (byte) 11)) {
            in.enterObject();
            o.clonedSketch_ = in.readPolymorphic(com.ixbetor.serialize.bsedit.BTMSketch.class, true);
            in.exitObject();
            in.exitField();
        } else {
            o.clonedSketch_ = null;
        }
        // Closes this class's block, matching the exitClass that writeDataNonpolymorphic always
        // calls after its own fields.
        in.exitClass();
    }

    /**
     * Gives the same values as the field initializers and as the absent-field branches of
     * readDataNonpolymorphic.
     */
    protected static void initNonpolymorphic(GBTUiEditPatternResponse o) {
        o.instanceCount1_ = 0;
        o.instanceCount2_ = 0;
        o.displayData_ = null;
        o.dimensionsDisplayData_ = new com.ixbetor.serialize.display.BTDimensionDisplayData[0];
        o.removedEntityIds_ = NO_STRINGS;
        o.clonedSketch_ = null;
    }

    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException {
        // The top-level write passes false, so this class's own fields are not wrapped in an outer
        // class block.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiEditPatternResponse o, boolean writeClassIfFlexibleType) throws java.io.IOException {
        if (writeClassIfFlexibleType) {
            // The outer class block is opened only when a caller asks for it; the matching
            // exitClass sits at the end of this method.
            out.enterClass(899);
        }
        // A default value is left out except in export mode. For example, with instanceCount1_ = 0
        // nothing is written, and the reader sets 0 again in its else branch, so the value
        // survives a round trip.
        if (o.instanceCount1_ != 0 || out.isExportMode()) {
            out.enterField(INSTANCECOUNT1, 0, (byte) 2);
            out.writeInt32(o.instanceCount1_);
            out.exitField();
        }
        if (o.instanceCount2_ != 0 || out.isExportMode()) {
            out.enterField(INSTANCECOUNT2, 1, (byte) 2);
            out.writeInt32(o.instanceCount2_);
            out.exitField();
        }
        // In export mode a null displayData_ is still written, with null passed to
        // writePolymorphic.
        if (o.displayData_ != null || out.isExportMode()) {
            out.enterField(DISPLAYDATA, 2, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(o.displayData_);
            out.exitObject();
            out.exitField();
        }
        // Empty arrays are left out outside export mode; the reader turns a missing array back
        // into an empty one.
        if ((o.dimensionsDisplayData_ != null && o.dimensionsDisplayData_.length > 0) || out.isExportMode()) {
            out.enterField(DIMENSIONSDISPLAYDATA, 3, (byte) 8);
            out.enterArray(o.dimensionsDisplayData_.length);
            for (int i2 = 0; i2 < o.dimensionsDisplayData_.length; i2++) {
                out.enterObject(true);
                out.writePolymorphic(o.dimensionsDisplayData_[i2]);
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((o.removedEntityIds_ != null && o.removedEntityIds_.length > 0) || out.isExportMode()) {
            out.enterField(REMOVEDENTITYIDS, 4, (byte) 8);
            out.enterArray(o.removedEntityIds_.length);
            for (int i2 = 0; i2 < o.removedEntityIds_.length; i2++) {
                out.writeString(o.removedEntityIds_[i2]);
            }
            out.exitArray();
            out.exitField();
        }
        if (o.clonedSketch_ != null || out.isExportMode()) {
            out.enterField(CLONEDSKETCH, 5, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(o.clonedSketch_);
            out.exitObject();
            out.exitField();
        }
        // Ends this class's section before the superclass fields are written.
        out.exitClass();

        // Fields from superclass "UiSketchResponse".
        GBTUiSketchResponse.writeDataNonpolymorphic(out, o, true);

        if (writeClassIfFlexibleType) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other) {
        // The identity check returns early; base fields are then compared before any field
        // declared here.
        if (this == other) {
            return true;
        }

        if (!super.deepEquals(other)) {
            return false;
        }
        // Throws ClassCastException if other is not a GBTUiEditPatternResponse.
        final GBTUiEditPatternResponse o = (GBTUiEditPatternResponse)other;
        if (instanceCount1_ != o.instanceCount1_) {
            return false;
        }
        if (instanceCount2_ != o.instanceCount2_) {
            return false;
        }
        if (displayData_ == null) {
            if (o.displayData_ != null) {
                return false;
            }
        } else if (!displayData_.deepEquals(o.displayData_)) {
            return false;
        }
        // Arrays are equal only when both are null, or when they have the same length and each
        // pair of elements is either null on both sides or deepEquals.
        if (dimensionsDisplayData_ != null) {
            if (o.dimensionsDisplayData_ == null) {
                return false;
            }
            int len = o.dimensionsDisplayData_.length;
            if (dimensionsDisplayData_.length != len) {
                return false;
            }
            for (int i2 = 0; i2 < dimensionsDisplayData_.length; i2++) {
                if (dimensionsDisplayData_[i2] == null) {
                    if (o.dimensionsDisplayData_[i2] != null) {
                        return false;
                    }
                } else if (!dimensionsDisplayData_[i2].deepEquals(o.dimensionsDisplayData_[i2])) {
                    return false;
                }
            }
        } else if (o.dimensionsDisplayData_ != null) {
            return false;
        }
        // Arrays.equals compares the strings with equals and treats two null arrays as equal.
        if (!java.util.Arrays.equals(removedEntityIds_, o.removedEntityIds_)) {
            return false;
        }
        if (clonedSketch_ == null) {
            if (o.clonedSketch_ != null) {
                return false;
            }
        } else if (!clonedSketch_.deepEquals(o.clonedSketch_)) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        // After the base checks, only the two nested objects are checked, and only when they are
        // set.
        super.verifyNoNullsInCollections();
        if (getDisplayData() != null) {
            getDisplayData().verifyNoNullsInCollections();
        }
        if (getClonedSketch() != null) {
            getClonedSketch().verifyNoNullsInCollections();
        }
        return;
    }

    /**
     * The defaults below match initNonpolymorphic and the values used when a field is missing from
     * the stream.
     */
    private int instanceCount1_ = 0;
    private int instanceCount2_ = 0;
    private com.ixbetor.serialize.display.BTSketchDisplayData  displayData_ = null;
    private com.ixbetor.serialize.display.BTDimensionDisplayData[] dimensionsDisplayData_ = new com.ixbetor.serialize.display.BTDimensionDisplayData[0];
    private String[] removedEntityIds_ = NO_STRINGS;
    private com.ixbetor.serialize.bsedit.BTMSketch  clonedSketch_ = null;
}
