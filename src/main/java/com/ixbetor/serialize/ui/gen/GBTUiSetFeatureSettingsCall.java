/*
 * Holds a call made of a feature key, a BTUiGetFeatureSettingsResponse and a feature id string,
 * added to the element-message fields of its parent, and moves it to and from BTInputStream and
 * BTOutputStream. writeDataNonpolymorphic writes this class's section first and then the
 * GBTUiElementMessage section. readData reads them in the same order and gives the parent fields
 * defaults when their section is missing. The reader and initNonpolymorphic replace a missing
 * featureSettings with an empty response, and the setter passes its value through checkNotNull.
 * Unknown1142 is a subclass that reports itself as unknown and compares only by identity.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiGetFeatureSettingsResponse;
import com.ixbetor.serialize.ui.BTUiSetFeatureSettingsCall;

public abstract class GBTUiSetFeatureSettingsCall extends com.ixbetor.serialize.category.BTUiElementMessage {
    private String featureKey_ = "";
    /**
     * The initializer leaves null here, but initNonpolymorphic and readDataNonpolymorphic both
     * replace it with an empty BTUiGetFeatureSettingsResponse.
     */
    private com.ixbetor.serialize.ui.BTUiGetFeatureSettingsResponse featureSettings_ = null;
    private String featureIdForParsedQueries_ = "";
    public static final java.lang.String FEATUREKEY = "featureKey";
    public static final int FIELD_INDEX_FEATUREKEY = 4677632;

    public String getFeatureKey() {
        return featureKey_;
    }

    /**
     * Returns this object cast to BTUiSetFeatureSettingsCall for chaining; the cast succeeds only
     * when the object is one.
     */
    public BTUiSetFeatureSettingsCall setFeatureKey(String value) {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        featureKey_ = value;
        return (BTUiSetFeatureSettingsCall) this;
    }
    public static final java.lang.String FEATURESETTINGS = "featureSettings";
    public static final int FIELD_INDEX_FEATURESETTINGS = 4677633;

    public com.ixbetor.serialize.ui.BTUiGetFeatureSettingsResponse getFeatureSettings() {
        return featureSettings_;
    }

    public BTUiSetFeatureSettingsCall setFeatureSettings(com.ixbetor.serialize.ui.BTUiGetFeatureSettingsResponse value) {
        // Unlike the string setters, this one passes its value to checkNotNull with a label naming
        // the field and "setter" as the place of the check.
        checkNotNull(value, "BTUiSetFeatureSettingsCall.featureSettings", "setter");
        featureSettings_ = value;
        return (BTUiSetFeatureSettingsCall) this;
    }
    public static final java.lang.String FEATUREIDFORPARSEDQUERIES = "featureIdForParsedQueries";
    public static final int FIELD_INDEX_FEATUREIDFORPARSEDQUERIES = 4677634;

    public String getFeatureIdForParsedQueries() {
        return featureIdForParsedQueries_;
    }

    public BTUiSetFeatureSettingsCall setFeatureIdForParsedQueries(String value) {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        featureIdForParsedQueries_ = value;
        return (BTUiSetFeatureSettingsCall) this;
    }

    /**
     * This override and setMessageId below only narrow the return type, so chained calls keep this
     * class's setters; the value passes to the parent setter unchanged.
     */
    @Override
    public BTUiSetFeatureSettingsCall setElementId(String value) {
        super.setElementId(value);
        return (BTUiSetFeatureSettingsCall) this;
    }

    @Override
    public BTUiSetFeatureSettingsCall setMessageId(String value) {
        super.setMessageId(value);
        return (BTUiSetFeatureSettingsCall) this;
    }

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> tempExportNames = new java.util.HashMap<>();
        // The parent's export names are copied first, then each of this class's three fields maps
        // to its own name; the map is unmodifiable afterwards.
        tempExportNames.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempExportNames.put(FEATURESETTINGS, FEATURESETTINGS);
        tempExportNames.put(FEATUREKEY, FEATUREKEY);
        tempExportNames.put(FEATUREIDFORPARSEDQUERIES, FEATUREIDFORPARSEDQUERIES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempExportNames);
    }

    @Override
    public BTUiSetFeatureSettingsCall clone()
    {
        // The construction mode from setSerializing lasts only while the copy is built and filled;
        // try-with-resources closes it even if copyData throws.
        try (final var temp = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            final var result = new BTUiSetFeatureSettingsCall();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other_) {
        // Parent fields are copied first, then this class's own. The cast throws
        // ClassCastException unless other_ is a GBTUiSetFeatureSettingsCall, and featureSettings
        // is cloned so the two objects don't share the nested response.
        super.copyData(other_);
        final var that = (GBTUiSetFeatureSettingsCall)other_;
        featureKey_ = that.featureKey_;
        if (that.featureSettings_ != null) {
            featureSettings_ = that.featureSettings_.clone();
        }
        else {
            featureSettings_ = null;
        }
        featureIdForParsedQueries_ = that.featureIdForParsedQueries_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream __in) throws java.io.IOException {
        // This class's own fields come first in the stream, matching the writer, which puts them
        // before the parent section.
        readDataNonpolymorphic(__in, this);
        if (__in.supportsFlexibleBaseClasses()) {
            boolean parentInitialized = false;
            
            // Class sections are handled until enterClass returns 0. Sections 12 then 0 read the
            // parent fields and return. A lone 0 gives the parent fields their defaults. Any other
            // class id is exited unread.
            while (true) {
                int classType = __in.enterClass();
                switch (classType) {
                case 0: // End of object marker.
                    // Without this, parent fields would keep whatever they held before the read,
                    // since their section never came.
                    if (!parentInitialized) {
                        GBTUiElementMessage.initNonpolymorphic(this);
                    }
                    return;
                case 12: // Base class GBTUiElementMessage.
                    GBTUiElementMessage.readDataNonpolymorphic(__in, this);
                    parentInitialized = true;
                    break;
                default:
                    __in.exitClass();
                    break;
                }
            }
        }
        else {
            // Without flexible base classes, the parent fields follow directly with no class id to
            // check.
            GBTUiElementMessage.readDataNonpolymorphic(__in, this);
        }
    }

    /**
     * Reads object data for all fields defined directly in GBTUiSetFeatureSettingsCall (non-polymorphically).
     * This static method is exposed to support multiple-inheritance from this class.
     * Assumes that the class header will be handled by the caller, and doesn't read it.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream __in, final GBTUiSetFeatureSettingsCall __object) throws java.io.IOException {
        if (__in.enterField("featureKey", 0, (byte)7)) {
            __object.featureKey_ = __in.readString();
            __in.exitField();
        }
        else {
            __object.featureKey_ = "";
        }
        if (__in.enterField("featureSettings", 1, (byte)11)) {
            __in.enterObject();
            __object.featureSettings_ = __in.readPolymorphic(com.ixbetor.serialize.ui.BTUiGetFeatureSettingsResponse.class, true);
            __in.exitObject();
            __in.exitField();
        }
        else {
            // A missing field yields a new empty response rather than null, so the checkNotNull
            // call below receives a non-null value.
            __object.featureSettings_ = new BTUiGetFeatureSettingsResponse();
        }
        checkNotNull(__object.featureSettings_, "BTUiSetFeatureSettingsCall.featureSettings", "readData");
        if (__in.enterField("featureIdForParsedQueries", 2, (byte)7)) {
            __object.featureIdForParsedQueries_ = __in.readString();
            __in.exitField();
        }
        else {
            __object.featureIdForParsedQueries_ = "";
        }
        // Closes the class section the caller opened; the header is read by the caller.
        __in.exitClass();
    }

    /**
     * Initialize object data for all fields defined directly in GBTUiSetFeatureSettingsCall (non-polymorphically).
     * This static method is exposed to support multiple-inheritance from this class.
     */
    protected static void initNonpolymorphic(GBTUiSetFeatureSettingsCall __object) {
        __object.featureKey_ = "";
        __object.featureSettings_ = new BTUiGetFeatureSettingsResponse();
        __object.featureIdForParsedQueries_ = "";
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream __out) throws java.io.IOException {
        writeDataNonpolymorphic(__out, this, false);
    }

    /**
     * Writes object data for all fields defined directly in GBTUiSetFeatureSettingsCall (non-polymorphically).
     * This static method is exposed to support multiple-inheritance from this class.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream __out, final GBTUiSetFeatureSettingsCall __object, boolean expectBaseClass) throws java.io.IOException {
        // With expectBaseClass true, this method opens its own section with class id 1142;
        // otherwise the caller has already written the header.
        if (expectBaseClass) {
            __out.enterClass(1142);
        }
        // Outside export mode, an empty string is left out and the reader restores it as the
        // default.
        if (!"".equals(__object.featureKey_) || __out.isExportMode()) {
            __out.enterField("featureKey", 0, (byte)7);
            __out.writeString(__object.featureKey_);
            __out.exitField();
        }
        checkNotNull(__object.featureSettings_, "BTUiSetFeatureSettingsCall.featureSettings", "writeData");
        if (__object.featureSettings_ != null || __out.isExportMode()) {
            __out.enterField("featureSettings", 1, (byte)11);
            __out.enterObject(true);
            __out.writePolymorphic(__object.featureSettings_);
            __out.exitObject();
            __out.exitField();
        }
        if (!"".equals(__object.featureIdForParsedQueries_) || __out.isExportMode()) {
            __out.enterField("featureIdForParsedQueries", 2, (byte)7);
            __out.writeString(__object.featureIdForParsedQueries_);
            __out.exitField();
        }
        // This class's section is closed before the parent's fields are written; passing true
        // makes the parent writer open its own section, which the readData loop expects after this
        // one.
        __out.exitClass(); // 1142
        GBTUiElementMessage.writeDataNonpolymorphic(__out, __object, true);
        if (!expectBaseClass) {
            // Called from writeData with false, this closes the whole object; callers passing true
            // close it themselves.
            __out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage obj_) {
        if (this == obj_) {
            return true;
        }
        if (!super.deepEquals(obj_)) {
            return false;
        }
        final var that = (GBTUiSetFeatureSettingsCall)obj_;
        if (!featureKey_.equals(that.featureKey_)) {
            return false;
        }
        // Both null counts as equal and one null as unequal; otherwise the nested responses are
        // compared deeply.
        if (featureSettings_ == null) {
            // Continue if both are null.
            if (that.featureSettings_ != null) {
                return false;
            }
        }
        else if (!featureSettings_.deepEquals(that.featureSettings_)) {
            return false;
        }
        if (!featureIdForParsedQueries_.equals(that.featureIdForParsedQueries_)) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // The parent check runs first, then the nested response is checked when present.
        if (getFeatureSettings() != null) getFeatureSettings().verifyNoNullsInCollections();
    }
    /**
     * Unknown class 1142.
     */
    public static final class Unknown1142 extends BTUiSetFeatureSettingsCall {

        /**
         * Builds another Unknown1142 rather than a BTUiSetFeatureSettingsCall, so the copy still
         * reports isUnknownClass as true.
         */
        @Override
        public Unknown1142 clone()
        {
            try (final var temp = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                final var result = new GBTUiSetFeatureSettingsCall.Unknown1142();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage obj_) {
            // Only the same instance is equal: two Unknown1142 objects with identical fields
            // compare unequal, and the parent comparison is never run.
            return this == obj_;
        }
    }
}
