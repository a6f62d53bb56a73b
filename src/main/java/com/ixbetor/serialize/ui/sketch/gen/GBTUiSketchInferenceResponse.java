/*
 * Holds an optional inference delta ("changes") on top of a sketch response, and moves it to and
 * from the serialization streams. readData first fills this level's field through
 * readDataNonpolymorphic. It then reads the ancestor levels, either as tagged sections or in a
 * fixed order. writeDataNonpolymorphic emits this level and then hands off to the parent writer
 * with superclass set to true. copyData deep-clones the delta, and deepEquals and
 * verifyNoNullsInCollections extend the parent checks with the same field. The setters narrow
 * their return type to BTUiSketchInferenceResponse so calls can be chained.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.ui.sketch.BTUiSketchInferenceResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSketchInferenceResponse extends com.ixbetor.serialize.ui.sketch.BTUiSketchResponse {

    public static final int FIELD_INDEX_CHANGES = 2465792;

    public static final String CHANGES = "changes";

    /**
     * Maps each serialized field name to its export name. It holds the parent's entries plus
     * "changes" mapped to itself. Reading the parent's map here makes the parent class initialize
     * first, and the finished map cannot be modified.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> result = new HashMap<>();
        result.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        result.put("changes", "changes");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(result);
    }

    /**
     * Null means there is no delta. It is also the value left by a read where the field is absent,
     * and the value initNonpolymorphic resets to.
     */
    private com.ixbetor.serialize.inferencing.BTSketchInferenceDelta changes_ = null;

    public com.ixbetor.serialize.inferencing.BTSketchInferenceDelta getChanges() {
        return changes_;
    }

    /**
     * Stores the reference as given, without copying it. The cast on return succeeds only when the
     * runtime object is a BTUiSketchInferenceResponse or a subclass of it.
     */
    public BTUiSketchInferenceResponse setChanges(com.ixbetor.serialize.inferencing.BTSketchInferenceDelta v) {
        changes_ = v;
        return (BTUiSketchInferenceResponse)this;
    }

    /**
     * These overrides only narrow the return type for chaining; the parent stores the value.
     */
    @Override
    public BTUiSketchInferenceResponse setSketchError(BTNodeStatus v) {
        super.setSketchError(v);
        return (BTUiSketchInferenceResponse)this;
    }

    @Override
    public BTUiSketchInferenceResponse setEditDescription(String v) {
        super.setEditDescription(v);
        return (BTUiSketchInferenceResponse)this;
    }

    @Override
    public BTUiSketchInferenceResponse setElementId(String v) {
        super.setElementId(v);
        return (BTUiSketchInferenceResponse)this;
    }

    @Override
    public BTUiSketchInferenceResponse setMessageId(String v) {
        super.setMessageId(v);
        return (BTUiSketchInferenceResponse)this;
    }

    /**
     * The copy is built inside try-with-resources, so the mode set by setSerializing is closed
     * once the new object is built and filled, even if copyData throws.
     */
    @Override
    public BTUiSketchInferenceResponse clone()
    {
        BTUiSketchInferenceResponse result;
        try (BTConstructionMode serializingMode = BTConstructionMode.setSerializing())
        {
            result = new BTUiSketchInferenceResponse();
            result.copyData(this);
        }
        return result;
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage sourceMessage)
    {
        // Parent fields are copied first. The cast assumes the source has this type and throws
        // ClassCastException otherwise.
        super.copyData(sourceMessage);
        GBTUiSketchInferenceResponse source = (GBTUiSketchInferenceResponse)sourceMessage;
        com.ixbetor.serialize.inferencing.BTSketchInferenceDelta sourceChanges = source.changes_;
        // The delta is cloned when present, so the copy does not share the source's delta
        // instance.
        changes_ = (sourceChanges != null) ? sourceChanges.clone() : null;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // This level's own fields come first in the stream, whichever layout follows.
        readDataNonpolymorphic(in, this);
        // In the flexible layout each ancestor level arrives as a tagged section. enterClass
        // returns its number, and 0 ends the list. A known number runs that level's reader and
        // marks the level as seen; any other number is passed over with exitClass. For example, a
        // stream with only section 612 reads the sketch-response level and then resets the other
        // three levels to defaults.
        if (in.supportsFlexibleBaseClasses()) {
            boolean hadBTUiSketchResponse = false;
            boolean hadBTUiSketchMessage = false;
            boolean hadBTUiClientEditElementMessage = false;
            boolean hadBTUiElementMessage = false;
            while (true) {
                int index = in.enterClass();
                if (index == 0) {
                    break;
                }
                switch (index) {
                case 12:
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    hadBTUiElementMessage = true;
                    break;
                case 297:
                    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                    hadBTUiClientEditElementMessage = true;
                    break;
                case 603:
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(in, this);
                    hadBTUiSketchMessage = true;
                    break;
                case 612:
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.readDataNonpolymorphic(in, this);
                    hadBTUiSketchResponse = true;
                    break;
                default:
                    in.exitClass();
                }
            }
            // Any ancestor whose section never appeared is reset by its initNonpolymorphic, so no
            // value from before the read survives.
            if (!hadBTUiSketchResponse) {
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.initNonpolymorphic(this);
            }
            if (!hadBTUiSketchMessage) {
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!hadBTUiClientEditElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!hadBTUiElementMessage) {
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes the ancestors are read untagged, nearest parent first
            // and outward. This order must match the order in which the writer chain emits the
            // levels.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiSketchInferenceResponse value) throws IOException {
        // When the field is absent the delta becomes null, so a missing field and a written null
        // read back the same. The name, number and type byte must match those in
        // writeDataNonpolymorphic.
        if (in.enterField("changes", 0, (byte) 11)) {
            in.enterObject();
            value.changes_ = in.readPolymorphic(com.ixbetor.serialize.inferencing.BTSketchInferenceDelta.class, true);
            in.exitObject();
            in.exitField();
        } else {
            value.changes_ = null;
        }
        // Closes this level's section before readData goes on to the ancestor levels.
        in.exitClass();
    }

    /**
     * Resets this level to the value a read gives when the field is absent.
     */
    protected static void initNonpolymorphic(GBTUiSketchInferenceResponse value) {
        value.changes_ = null;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * When superclass is true, as when a subclass writer chains here, this level opens its own
     * section with enterClass(602). When it is false, as from writeData, no section is opened
     * here, but an extra exitClass runs after the parent writer returns. In both cases this
     * level's fields are written, the section is closed, and the parent writer runs with
     * superclass true.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiSketchInferenceResponse value, boolean superclass) throws IOException {
        if (superclass) {
            out.enterClass(602);
        }
        // Outside export mode a null delta is skipped, which matches the reader's default of null.
        // Export mode writes the field even when the delta is null.
        if (value.changes_ != null || out.isExportMode()) {
            out.enterField("changes", 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(value.changes_);
            out.exitObject();
            out.exitField();
        }
        out.exitClass();
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.writeDataNonpolymorphic(out, value, true);
        if (!superclass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
        if (this == otherMessage) {
            return true;
        }
        // The inherited fields are compared first, so the cast below runs only after they match.
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        GBTUiSketchInferenceResponse that = (GBTUiSketchInferenceResponse)otherMessage;
        com.ixbetor.serialize.inferencing.BTSketchInferenceDelta thisChanges = this.changes_;
        // Two null deltas are equal, and a null on only one side is unequal. Otherwise the delta's
        // own deepEquals decides.
        if (thisChanges == null) {
            if (that.changes_ != null) {
                return false;
            }
        } else {
            if (!thisChanges.deepEquals(that.changes_)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Verify that there are no null elements in any array, list or map contained in this value.
     * @throws com.ixbetor.serialize.util.BTNullInCollectionException If a null value is found.
     */
    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // The delta is optional, so it is checked only when present.
        if (getChanges() != null)
        {
            getChanges().verifyNoNullsInCollections();
        }
    }
}
