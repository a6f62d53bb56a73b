/*
 * Holds the topId string array of a sketch evaluation call and moves it to and from BTInputStream
 * and BTOutputStream, handing the inherited fields to the parent chain's static helpers. On write,
 * this class's own section comes first, followed by the sketch evaluation message layer written as
 * a superclass. readData reads the own section first, then walks the base-class sections by their
 * message numbers. Any base layer that never appears is reset with its initNonpolymorphic method,
 * so each layer ends in a defined state. Setters return the concrete subclass so calls can be
 * chained.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTEvaluateSketchEntityIdCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract base whose casts to BTEvaluateSketchEntityIdCall throw unless the instance really is
 * that subclass; unchecked warnings are suppressed class-wide.
 */
@SuppressWarnings("unchecked")
abstract public class GBTEvaluateSketchEntityIdCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage {

    //
    // Defined Constants
    //

    public static final int FIELD_INDEX_TOPID = 2334720;
    /**
     * Key used both to tag the field in the stream and as its export name.
     */
    public static final String TOPID = "topId";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> myMap = new HashMap<>();
        myMap.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Added after putAll, so this entry wins over any same key copied from the parent map; the
        // map is then made read-only.
        myMap.put(TOPID, TOPID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(myMap);
    }

    //
    // Members
    //

    private String[] topId_ = NO_STRINGS;

    //
    // Getter / Setter methods
    //

    public String[] getTopId() {
        // Returns the stored array itself, not a copy, so a caller who changes its elements
        // changes this message.
        return this.topId_;
    }

    /**
     * Rejects null, so topId_ cannot become null through this setter; an empty array stands for no
     * ids, and the array is kept by reference.
     */
    public BTEvaluateSketchEntityIdCall setTopId(String[] value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.topId_ = value;
        return (BTEvaluateSketchEntityIdCall)this;
    }

    /**
     * Delegates to the parent setter and only narrows the return type for chaining; the three
     * overrides below work the same way.
     */
    @Override
    public BTEvaluateSketchEntityIdCall setSketchFeatureId(String value) {
        super.setSketchFeatureId(value);
        return (BTEvaluateSketchEntityIdCall)this;
    }

    @Override
    public BTEvaluateSketchEntityIdCall setEditDescription(String value) {
        super.setEditDescription(value);
        return (BTEvaluateSketchEntityIdCall)this;
    }

    @Override
    public BTEvaluateSketchEntityIdCall setElementId(String value) {
        super.setElementId(value);
        return (BTEvaluateSketchEntityIdCall)this;
    }

    @Override
    public BTEvaluateSketchEntityIdCall setMessageId(String value) {
        super.setMessageId(value);
        return (BTEvaluateSketchEntityIdCall)this;
    }

    //
    // Non-Getter methods
    //

    @Override
    public BTEvaluateSketchEntityIdCall clone() {
        BTEvaluateSketchEntityIdCall o;
        // Builds the concrete subclass inside a construction-mode scope that try-with-resources
        // closes even if copyData throws, then copies every layer's fields into it.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            o = new BTEvaluateSketchEntityIdCall();
            o.copyData(this);
        }
        return o;
    }

    //
    // Serialization Methods
    //

    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        // Parent layers copy their fields first; this layer then copies its own.
        super.copyData(otherMessage);
        GBTEvaluateSketchEntityIdCall o = (GBTEvaluateSketchEntityIdCall)otherMessage;
        // The clone gets its own array, while the String elements are shared, which is sound
        // because Strings are immutable.
        this.topId_ = Arrays.copyOf(o.topId_, o.topId_.length);
    }

    @Override
    public void readData(BTInputStream istream)  throws IOException {
        // This class's own fields come first in the stream, matching the order
        // writeDataNonpolymorphic produces.
        readDataNonpolymorphic(istream, this);
        boolean sawBTUiSketchEvaluationMessage = false;
        boolean sawBTUiSketchMessage = false;
        boolean sawBTUiClientEditElementMessage = false;
        boolean sawBTUiElementMessage = false;
        // In flexible mode, base sections may arrive in any order or not at all, each tagged with
        // a message number; enterClass returns 0 when none remain.
        if (istream.supportsFlexibleBaseClasses()) {
            int nextMessageNumber;
            // Base classes are identified by their message numbers
            while ((nextMessageNumber = istream.enterClass()) != 0) {
                switch (nextMessageNumber) {
                case 590:
                    GBTUiSketchEvaluationMessage.readDataNonpolymorphic(istream, this);
                    sawBTUiSketchEvaluationMessage = true;
                    break;
                case 603:
                    GBTUiSketchMessage.readDataNonpolymorphic(istream, this);
                    sawBTUiSketchMessage = true;
                    break;
                case 297:
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(istream, this);
                    sawBTUiClientEditElementMessage = true;
                    break;
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(istream, this);
                    sawBTUiElementMessage = true;
                    break;
                // A section number not listed here is closed unread, so its contents are passed
                // over.
                default:
                    istream.exitClass();
                    break;
                }
            }
        } else {
            // Without flexible support, all four base sections must appear in exactly this order.
            GBTUiSketchEvaluationMessage.readDataNonpolymorphic(istream, this);
            sawBTUiSketchEvaluationMessage = true;
            GBTUiSketchMessage.readDataNonpolymorphic(istream, this);
            sawBTUiSketchMessage = true;
            GBTUiClientEditElementMessage.readDataNonpolymorphic(istream, this);
            sawBTUiClientEditElementMessage = true;
            GBTUiElementMessage.readDataNonpolymorphic(istream, this);
            sawBTUiElementMessage = true;
        }
        // Any layer missing from the stream gets defaults; if only sections 590 and 12 arrive, the
        // GBTUiSketchMessage and GBTUiClientEditElementMessage layers are reset here.
        if (!sawBTUiSketchEvaluationMessage) GBTUiSketchEvaluationMessage.initNonpolymorphic(this);
        if (!sawBTUiSketchMessage) GBTUiSketchMessage.initNonpolymorphic(this);
        if (!sawBTUiClientEditElementMessage) GBTUiClientEditElementMessage.initNonpolymorphic(this);
        if (!sawBTUiElementMessage) GBTUiElementMessage.initNonpolymorphic(this);
    }

    /**
     * Reads only this layer: topId is field 0, and when the field is absent it becomes the shared
     * empty array, so a read never leaves it null.
     */
    protected static void readDataNonpolymorphic(BTInputStream istream, GBTEvaluateSketchEntityIdCall instance) throws IOException {
        if (istream.enterField(
                TOPID,
                0,
                (byte) 8)) {
            // enterArray yields the element count; a count of 3 leads to three readString calls
            // filling indexes 0 to 2.
            int topIdSize = istream.enterArray();
            String[] topIdArray = new String[topIdSize];
            for (int i = 0; i < topIdSize; ++i) {
                topIdArray[i] = istream.readString();
            }
            instance.topId_ = topIdArray;
            istream.exitArray();
            istream.exitField();
        } else {
            instance.topId_ = NO_STRINGS;
        }
        // Closes this layer's section so the caller's enterClass loop can move on to the base
        // sections.
        istream.exitClass();
    }

    /**
     * Default for this layer when the stream carries no data for it.
     */
    protected static void initNonpolymorphic(GBTEvaluateSketchEntityIdCall instance) {
        instance.topId_ = NO_STRINGS;
    }

    @Override
    public void writeData(BTOutputStream ostream) throws IOException {
        // Writes as the outermost class, so the final exitClass in the helper runs.
        writeDataNonpolymorphic(ostream, this, false /* isSuperClass */);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream ostream, GBTEvaluateSketchEntityIdCall instance, boolean isSuperClass) throws IOException {
        // Only a subclass's writer passes true, and then this layer first opens its own section
        // tagged 570.
        if (isSuperClass) ostream.enterClass(570);

        // An empty array is left out unless in export mode, where the field is always written; a
        // reader that finds the field missing falls back to NO_STRINGS, so both forms read back
        // the same.
        if ((instance.topId_ != null && instance.topId_.length > 0) || ostream.isExportMode()) {
            ostream.enterField(
                TOPID,
                0,
                (byte) 8);
            ostream.enterArray(instance.topId_.length);
            for (int i = 0; i < instance.topId_.length; ++i) {
                ostream.writeString(instance.topId_[i]);
            }
            ostream.exitArray();
            ostream.exitField();
        }
        // Closes this layer's section, then appends the parent's fields as a superclass section.
        ostream.exitClass();
        GBTUiSketchEvaluationMessage.writeDataNonpolymorphic(ostream, instance, true);

        // Only the outermost call closes the enclosing class; nested superclass calls leave that
        // to their caller.
        if (!isSuperClass) ostream.exitClass();
    }

    //
    // Extended interface methods
    //

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage)
            return true;
        // Parent fields are compared first; the cast below throws ClassCastException if
        // otherMessage is not of this type.
        if (!super.deepEquals(otherMessage))
            return false;

        GBTEvaluateSketchEntityIdCall o = (GBTEvaluateSketchEntityIdCall)otherMessage;

        // Both order and content count: {"a","b"} does not equal {"b","a"}, while two empty arrays
        // are equal.
        if (!Arrays.equals(this.topId_, o.topId_)) return false;

        return true;
    }

}
