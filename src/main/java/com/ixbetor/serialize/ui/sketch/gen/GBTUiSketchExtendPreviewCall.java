/*
 * Holds an extend id and a list of target strings on top of the fields inherited from
 * BTUiSketchEvaluationMessage, and moves them to and from BTInputStream and BTOutputStream.
 * Writing emits this class's own fields and closes their section. It then passes the stream to
 * GBTUiSketchEvaluationMessage.writeDataNonpolymorphic with writingBaseClass set. Reading mirrors
 * that order: own fields first, then each ancestor section by its class key, or in a fixed order
 * when the stream lacks flexible base classes. Setters return the concrete
 * BTUiSketchExtendPreviewCall so calls can chain. clone builds that concrete type under
 * serializing construction mode and fills it through copyData.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchExtendPreviewCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiSketchExtendPreviewCall
        extends BTUiSketchEvaluationMessage
{
    public static final String EXTENDID = "extendId";
    public static final String TARGETS = "targets";

    /**
     * Maps each field name to its export name, starting from the inherited entries; both own names
     * map to themselves, and the map is unmodifiable, so a put on it throws
     * UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    public final static int FIELD_INDEX_EXTENDID = 1331200;
    public final static int FIELD_INDEX_TARGETS = 1331201;

    static {
        HashMap<String, String> theMap = new HashMap<String, String>();
        theMap.putAll(BTUiSketchEvaluationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        theMap.put(EXTENDID, EXTENDID);
        theMap.put(TARGETS, TARGETS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(theMap);
    }

    // Field definitions.
    private String extendId_ = "";
    /**
     * Never null through the setters or the read paths, which all substitute a new empty list when
     * the field is absent.
     */
    private List<String> targets_ = new ArrayList<String>();

    public String getExtendId() {
        return this.extendId_;
    }

    public BTUiSketchExtendPreviewCall setExtendId(final String extendId) {
        if (extendId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        this.extendId_ = extendId;
        return (BTUiSketchExtendPreviewCall) this;
    }
    public List<String> getTargets() {
        return this.targets_;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up in
     * this message.
     */
    public BTUiSketchExtendPreviewCall setTargets(final List<String> targets) {
        if (targets == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        this.targets_ = targets;
        return (BTUiSketchExtendPreviewCall) this;
    }

    /**
     * Overridden only to narrow the return type for chaining; the base setter does the storing.
     */
    public BTUiSketchExtendPreviewCall setSketchFeatureId(final String sketchFeatureId) {
        super.setSketchFeatureId(sketchFeatureId);
        return (BTUiSketchExtendPreviewCall) this;
    }

    public BTUiSketchExtendPreviewCall setEditDescription(final String editDescription) {
        super.setEditDescription(editDescription);
        return (BTUiSketchExtendPreviewCall) this;
    }

    public BTUiSketchExtendPreviewCall setElementId(final String elementId) {
        super.setElementId(elementId);
        return (BTUiSketchExtendPreviewCall) this;
    }

    public BTUiSketchExtendPreviewCall setMessageId(final String messageId) {
        super.setMessageId(messageId);
        return (BTUiSketchExtendPreviewCall) this;
    }

    @Override
    public BTUiSketchExtendPreviewCall clone() {
        // The construction mode is opened in try-with-resources, so it is closed when the block
        // exits, even if copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            final BTUiSketchExtendPreviewCall other_ = new BTUiSketchExtendPreviewCall();
            other_.copyData(this);
            return other_;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage genericSrc) {
        super.copyData(genericSrc);

        // Throws ClassCastException if the source is not of this kind, after super.copyData has
        // already run.
        final GBTUiSketchExtendPreviewCall src = (GBTUiSketchExtendPreviewCall) genericSrc;
        extendId_ = src.extendId_;
        // Copies into a fresh list so the clone and the source never share one; the strings
        // themselves are immutable.
        targets_ = new ArrayList<String>(src.targets_);
    }

    @Override
    public void readData(final BTInputStream stream)
            throws IOException
    {
        // This class's own fields come first in the stream, matching the order
        // writeDataNonpolymorphic produces.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            int classKeyId_ = stream.enterClass();
            boolean readGBTUiSketchEvaluationMessage = false;
            boolean readGBTUiSketchMessage = false;
            boolean readGBTUiClientEditElementMessage = false;
            boolean readGBTUiElementMessage = false;
            // Reads class keys until 0; a known key reads that ancestor's fields and an unknown
            // key is skipped with exitClass, so sections from unknown classes do not break the
            // read.
            while( classKeyId_ != 0) {
                switch (classKeyId_) {
                    case 590:    // GBTUiSketchEvaluationMessage
                        readGBTUiSketchEvaluationMessage = true;
                        GBTUiSketchEvaluationMessage.readDataNonpolymorphic(stream, this);
                        break;
                    case 603:    // GBTUiSketchMessage
                        readGBTUiSketchMessage = true;
                        GBTUiSketchMessage.readDataNonpolymorphic(stream, this);
                        break;
                    case 297:    // GBTUiClientEditElementMessage
                        readGBTUiClientEditElementMessage = true;
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
                        break;
                    case 12:    // GBTUiElementMessage
                        readGBTUiElementMessage = true;
                        GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                        break;
                    default:
                        stream.exitClass();
                        break;
                }
                classKeyId_ = stream.enterClass();
            }
            // Any ancestor whose section never appeared is reset to defaults, so no values from
            // before this read survive on the instance.
            if (!readGBTUiSketchEvaluationMessage) {
                GBTUiSketchEvaluationMessage.initNonpolymorphic(this);
            }
            if (!readGBTUiSketchMessage) {
                GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!readGBTUiClientEditElementMessage) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!readGBTUiElementMessage) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes there are no keys, so the ancestors must be read in
            // exactly this order.
            GBTUiSketchEvaluationMessage.readDataNonpolymorphic(stream, this);
            GBTUiSketchMessage.readDataNonpolymorphic(stream, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream stream, final GBTUiSketchExtendPreviewCall instance)
            throws IOException
    {
        // A missing field means the writer skipped a default value, so the else branch restores
        // it; for example, an extendId of "" is not written outside export mode and reads back as
        // "".
        if (stream.enterField(EXTENDID, 0, (byte)7)) {
            instance.extendId_ = stream.readString();
            stream.exitField();
        }
        else {
            instance.extendId_ ="";
        }
        if (stream.enterField(TARGETS, 1, (byte)9)) {
            final int arraySize = stream.enterArray();
            {
                // The list is built locally and assigned only after every element is read, so a
                // failure partway leaves the old targets in place.
                final ArrayList<String> tmpList = new ArrayList<String>(arraySize);
                for (int i = 0; i < arraySize; i++) {
                    tmpList.add(stream.readString());
                }
                instance.targets_ = tmpList;
            }
            stream.exitArray();
            stream.exitField();
        }
        else {
            instance.targets_ = new ArrayList<String>();
        }
        // Closes this class's section, after which the caller reads the ancestor sections.
        stream.exitClass();
    }

    /**
     * Gives the same defaults as the field initializers and the read fallbacks.
     */
    protected static void initNonpolymorphic(final GBTUiSketchExtendPreviewCall instance)
    {
        instance.extendId_ ="";
        instance.targets_ = new ArrayList<String>();
    }

    @Override
    public void writeData(final BTOutputStream stream)
            throws IOException
    {
        // false marks a top-level write, which opens no class key of its own.
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream stream, final GBTUiSketchExtendPreviewCall instance, boolean writingBaseClass)
            throws IOException
    {
        if (writingBaseClass) {
            // Only a subclass writing this class as its base opens a key for it here.
            stream.enterClass(325);
        }
        // Fields equal to their default are skipped unless the stream is in export mode.
        boolean f_0 = !("".equals(instance.extendId_));
        if (f_0 || stream.isExportMode()) {
            stream.enterField(EXTENDID, 0, (byte)7);
            stream.writeString(instance.extendId_);
            stream.exitField();
        }
        // Null and empty lists both count as the default and are skipped outside export mode.
        boolean f_1 = ((instance.targets_ == null)||instance.targets_.isEmpty()) == false;
        if (f_1 || stream.isExportMode()) {
            stream.enterField(TARGETS, 1, (byte)9);
            stream.enterArray(instance.targets_.size());
            for (String elem1: instance.targets_) {
                stream.writeString(elem1);
            }
            stream.exitArray();
            stream.exitField();
        }
        // Own fields are closed before the ancestor sections are appended.
        stream.exitClass();
        GBTUiSketchEvaluationMessage.writeDataNonpolymorphic(stream, instance, true);
        // A top-level write issues one more exitClass than enterClass; the extra one closes a
        // class level that this method did not open.
        if (!writingBaseClass) {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage genericOther) {
        if (this == genericOther) { return true; }
        // Returns false as soon as the inherited comparison fails.
        if (!super.deepEquals(genericOther)) { return false; }

        final GBTUiSketchExtendPreviewCall other = (GBTUiSketchExtendPreviewCall)genericOther;
        if (!(this.extendId_.equals(other.extendId_))) { return false; }
        // List.equals compares element by element in order, so the same targets in a different
        // order are unequal.
        if (!(this.targets_.equals(other.targets_))) { return false; }
        return true;
    }
}
