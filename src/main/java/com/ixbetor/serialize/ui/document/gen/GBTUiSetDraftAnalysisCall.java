/*
 * Carries an optional draft analysis object and four change flags on top of the element message
 * fields, and copies, compares, validates and serializes them. Writing fills this class's section,
 * closes it, then calls the element message writer. In that section the analysis goes out as a
 * polymorphic object, and each flag goes out only when true unless the stream is in export mode.
 * Reading takes this class's fields first, then the base sections, either by tagged id or in a
 * fixed order. Absent fields fall back to null or false. The nested Unknown2402 subclass reports
 * an unknown class and equals only itself.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.document.BTDraftAnalysis;
import com.ixbetor.serialize.ui.document.BTUiSetDraftAnalysisCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSetDraftAnalysisCall extends com.ixbetor.serialize.category.BTUiElementMessage {

    // Constant for the field draftAnalysis
    public static final int FIELD_INDEX_DRAFTANALYSIS = 9838592;
    public static final String DRAFTANALYSIS = "draftAnalysis";
    /**
     * May be null: the setter accepts null, and null is the default shared by the read path, init
     * and the writer's skip rule; copyData, deepEquals and verifyNoNullsInCollections each check
     * for it.
     */
    private BTDraftAnalysis draftAnalysis_ = null;
    // Constant for the field pullDirectionChanged
    public static final int FIELD_INDEX_PULLDIRECTIONCHANGED = 9838593;
    public static final String PULLDIRECTIONCHANGED = "pullDirectionChanged";
    /**
     * False is both the default and the unset state, so the writer emits this flag only when it is
     * true or the stream is in export mode; the other three flags follow the same rule.
     */
    private boolean pullDirectionChanged_ = false;
    // Constant for the field angleChanged
    public static final int FIELD_INDEX_ANGLECHANGED = 9838594;
    public static final String ANGLECHANGED = "angleChanged";
    private boolean angleChanged_ = false;
    // Constant for the field partsChanged
    public static final int FIELD_INDEX_PARTSCHANGED = 9838595;
    public static final String PARTSCHANGED = "partsChanged";
    private boolean partsChanged_ = false;
    // Constant for the field showUndercutChanged
    public static final int FIELD_INDEX_SHOWUNDERCUTCHANGED = 9838596;
    public static final String SHOWUNDERCUTCHANGED = "showUndercutChanged";
    private boolean showUndercutChanged_ = false;

    /**
     * Maps each field name to its export name, holding the element message's entries plus this
     * class's five fields under their own names, made unmodifiable once built.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        final Map<String, String> fieldsMap = new HashMap<String, String>();
        fieldsMap.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldsMap.put("pullDirectionChanged", "pullDirectionChanged");
        fieldsMap.put("partsChanged", "partsChanged");
        fieldsMap.put("angleChanged", "angleChanged");
        fieldsMap.put("draftAnalysis", "draftAnalysis");
        fieldsMap.put("showUndercutChanged", "showUndercutChanged");

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldsMap);
    }

    public BTDraftAnalysis getDraftAnalysis() {
        return draftAnalysis_;
    }

    /**
     * No null check is made, so a null analysis is stored as given and later skipped by the writer
     * unless in export mode; the return is this cast to the concrete type for chaining.
     */
    public BTUiSetDraftAnalysisCall setDraftAnalysis(final BTDraftAnalysis object) {
        draftAnalysis_ = object;
        return (BTUiSetDraftAnalysisCall) this;
    }

    public boolean getPullDirectionChanged() {
        return pullDirectionChanged_;
    }

    public BTUiSetDraftAnalysisCall setPullDirectionChanged(final boolean object) {
        pullDirectionChanged_ = object;
        return (BTUiSetDraftAnalysisCall) this;
    }

    public boolean getAngleChanged() {
        return angleChanged_;
    }

    public BTUiSetDraftAnalysisCall setAngleChanged(final boolean object) {
        angleChanged_ = object;
        return (BTUiSetDraftAnalysisCall) this;
    }

    public boolean getPartsChanged() {
        return partsChanged_;
    }

    public BTUiSetDraftAnalysisCall setPartsChanged(final boolean object) {
        partsChanged_ = object;
        return (BTUiSetDraftAnalysisCall) this;
    }

    public boolean getShowUndercutChanged() {
        return showUndercutChanged_;
    }

    public BTUiSetDraftAnalysisCall setShowUndercutChanged(final boolean object) {
        showUndercutChanged_ = object;
        return (BTUiSetDraftAnalysisCall) this;
    }

    /**
     * These base-setter overrides only narrow the return type so chained calls keep the concrete
     * message type.
     */
    @Override
    public BTUiSetDraftAnalysisCall setElementId(final String object) {
        super.setElementId(object);
        return (BTUiSetDraftAnalysisCall) this;
    }

    @Override
    public BTUiSetDraftAnalysisCall setMessageId(final String object) {
        super.setMessageId(object);
        return (BTUiSetDraftAnalysisCall) this;
    }

    @Override
    @SuppressWarnings("CloneDoesntCallSuperClone")
    public BTUiSetDraftAnalysisCall clone() {
        // The copy is created in a construction mode opened by try-with-resources, so the mode
        // closes when the block exits even if copyData throws.
        try (BTConstructionMode setSerializing = BTConstructionMode.setSerializing()) {
            final BTUiSetDraftAnalysisCall other = new BTUiSetDraftAnalysisCall();
            other.copyData(this);
            return other;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage object) {
        super.copyData(object);
        final GBTUiSetDraftAnalysisCall other = (GBTUiSetDraftAnalysisCall) object;
        // The analysis is copied with its own clone method instead of assigning the reference,
        // while the flags are plain values; a null analysis stays null.
        if (other.draftAnalysis_ != null) {
            draftAnalysis_ = other.draftAnalysis_.clone();
        } else {
            draftAnalysis_ = null;
        }
        pullDirectionChanged_ = other.pullDirectionChanged_;
        angleChanged_ = other.angleChanged_;
        partsChanged_ = other.partsChanged_;
        showUndercutChanged_ = other.showUndercutChanged_;
    }

    @Override
    public void readData(final BTInputStream istream) throws IOException {
        // Own fields come first because the writer emits this class's section before the element
        // message section.
        readDataNonpolymorphic(istream, this);
        if (istream.supportsFlexibleBaseClasses()) {
            boolean readElementMessage = false;
            // Loops over base-class sections until id 0; id 12 is read as the element message
            // fields, and any other id is skipped with exitClass.
            int id = istream.enterClass();
            // Class id 0 ends the list of base classes
            while (id != 0) {
                switch (id) {
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(istream, this);
                        readElementMessage = true;
                        break;
                    default:
                        istream.exitClass();
                        break;
                }
                id = istream.enterClass();
            }
            // If no element message section arrived, its fields are reset to defaults instead of
            // keeping values from before the read.
            if (!readElementMessage) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Streams without flexible base classes carry the element message section directly
            // after this one.
            GBTUiElementMessage.readDataNonpolymorphic(istream, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream istream,
            final GBTUiSetDraftAnalysisCall BTUiSetDraftAnalysisCall) throws IOException {
        // Field 0 with type 11 is an object. It is read inside enterObject and exitObject as a
        // polymorphic BTDraftAnalysis, matching writePolymorphic in the writer. When the field is
        // absent the analysis becomes null.
        if (istream.enterField(DRAFTANALYSIS, 0, (byte) 11)) {
            istream.enterObject();
            BTUiSetDraftAnalysisCall.draftAnalysis_ = istream.readPolymorphic(BTDraftAnalysis.class, true);
            istream.exitObject();
            istream.exitField();
        } else {
            BTUiSetDraftAnalysisCall.draftAnalysis_ = null;
        }
        // Flags use type 0 and fall back to false when absent; for example, a message written
        // outside export mode with only angleChanged true carries field 2 alone, and reading it
        // leaves the other three flags false.
        if (istream.enterField(PULLDIRECTIONCHANGED, 1, (byte) 0)) {
            BTUiSetDraftAnalysisCall.pullDirectionChanged_ = istream.readBoolean();
            istream.exitField();
        } else {
            BTUiSetDraftAnalysisCall.pullDirectionChanged_ = false;
        }
        if (istream.enterField(ANGLECHANGED, 2, (byte) 0)) {
            BTUiSetDraftAnalysisCall.angleChanged_ = istream.readBoolean();
            istream.exitField();
        } else {
            BTUiSetDraftAnalysisCall.angleChanged_ = false;
        }
        if (istream.enterField(PARTSCHANGED, 3, (byte) 0)) {
            BTUiSetDraftAnalysisCall.partsChanged_ = istream.readBoolean();
            istream.exitField();
        } else {
            BTUiSetDraftAnalysisCall.partsChanged_ = false;
        }
        if (istream.enterField(SHOWUNDERCUTCHANGED, 4, (byte) 0)) {
            BTUiSetDraftAnalysisCall.showUndercutChanged_ = istream.readBoolean();
            istream.exitField();
        } else {
            BTUiSetDraftAnalysisCall.showUndercutChanged_ = false;
        }
        // Closes this class's section, matching the writer's exitClass after the flag fields.
        istream.exitClass();
    }

    /**
     * Defaults applied when a reader finds no section for this class.
     */
    protected static void initNonpolymorphic(final GBTUiSetDraftAnalysisCall BTUiSetDraftAnalysisCall) {
        BTUiSetDraftAnalysisCall.draftAnalysis_ = null;
        BTUiSetDraftAnalysisCall.pullDirectionChanged_ = false;
        BTUiSetDraftAnalysisCall.angleChanged_ = false;
        BTUiSetDraftAnalysisCall.partsChanged_ = false;
        BTUiSetDraftAnalysisCall.showUndercutChanged_ = false;
    }

    @Override
    public void writeData(final BTOutputStream ostream) throws IOException {
        writeDataNonpolymorphic(ostream, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream ostream,
        final GBTUiSetDraftAnalysisCall BTUiSetDraftAnalysisCall, final boolean disallowPolymorphic) throws IOException 
    {
        // A subclass writer passes true, and this method opens its section under class id 2402;
        // writeData passes false and opens none here, while exitClass still runs after the fields
        // and again at the end.
        if (disallowPolymorphic) {
            ostream.enterClass(2402);
        }
        // In normal mode a null analysis is left out entirely; export mode writes the field even
        // when the value is null.
        if (BTUiSetDraftAnalysisCall.draftAnalysis_ != null || ostream.isExportMode()) {
            ostream.enterField(DRAFTANALYSIS, 0, (byte) 11);
            ostream.enterObject(true);
            ostream.writePolymorphic(BTUiSetDraftAnalysisCall.draftAnalysis_);
            ostream.exitObject();
            ostream.exitField();
        }
        if (BTUiSetDraftAnalysisCall.pullDirectionChanged_ || ostream.isExportMode()) {
            ostream.enterField(PULLDIRECTIONCHANGED, 1, (byte) 0);
            ostream.writeBoolean(BTUiSetDraftAnalysisCall.pullDirectionChanged_);
            ostream.exitField();
        }
        if (BTUiSetDraftAnalysisCall.angleChanged_ || ostream.isExportMode()) {
            ostream.enterField(ANGLECHANGED, 2, (byte) 0);
            ostream.writeBoolean(BTUiSetDraftAnalysisCall.angleChanged_);
            ostream.exitField();
        }
        if (BTUiSetDraftAnalysisCall.partsChanged_ || ostream.isExportMode()) {
            ostream.enterField(PARTSCHANGED, 3, (byte) 0);
            ostream.writeBoolean(BTUiSetDraftAnalysisCall.partsChanged_);
            ostream.exitField();
        }
        if (BTUiSetDraftAnalysisCall.showUndercutChanged_ || ostream.isExportMode()) {
            ostream.enterField(SHOWUNDERCUTCHANGED, 4, (byte) 0);
            ostream.writeBoolean(BTUiSetDraftAnalysisCall.showUndercutChanged_);
            ostream.exitField();
        }
        ostream.exitClass();

        // Passing true makes the element message writer open its own class section.
        GBTUiElementMessage.writeDataNonpolymorphic(ostream, BTUiSetDraftAnalysisCall, true);
        if (!disallowPolymorphic) {
            ostream.exitClass();
        }
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean deepEquals(final BTSerializableMessage object) {
        if (this == object) return true;
        if (!super.deepEquals(object)) {
            return false;
        }

        final GBTUiSetDraftAnalysisCall other = (GBTUiSetDraftAnalysisCall) object;
        // Two null analyses count as equal; otherwise the analyses are compared with deepEquals,
        // not by reference.
        if (draftAnalysis_ == null) {
            if (other.draftAnalysis_ != null) {
                return false;
            }
        } else if (!draftAnalysis_.deepEquals(other.draftAnalysis_)) {
            return false;
        }
        if (pullDirectionChanged_ != other.pullDirectionChanged_) {
            return false;
        }
        if (angleChanged_ != other.angleChanged_) {
            return false;
        }
        if (partsChanged_ != other.partsChanged_) {
            return false;
        }
        return showUndercutChanged_ == other.showUndercutChanged_;
    }

    /**
     * Checks the base fields, then descends into the analysis when present; a null analysis is
     * allowed and skipped.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        if (getDraftAnalysis() != null) {
            getDraftAnalysis().verifyNoNullsInCollections();
        }
    }

    /**
     * Reports an unknown class, compares by identity only, and clones into the same nested type.
     */
    public final static class Unknown2402 extends BTUiSetDraftAnalysisCall {
        @Override
        @SuppressWarnings("CloneDoesntCallSuperClone")
        public Unknown2402 clone() {
            try (BTConstructionMode setSerializing = BTConstructionMode.setSerializing()) {
                final Unknown2402 other = new Unknown2402();
                other.copyData(this);
                return other;
            }
        }

        @Override
        public boolean deepEquals(final BTSerializableMessage object) {
            return this == object;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

}
