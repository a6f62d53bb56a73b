/*
 * Holds the eight fields of an edit message about an assembly reference in a part studio and moves
 * them through fluent setters, copying, stream reading and writing, and deep comparison. Writing
 * emits this class's fields first and then hands off to
 * GBTUiClientEditElementMessage.writeDataNonpolymorphic. Reading takes this class's fields first
 * and then the base-class blocks, either matched by class id in any order or in a fixed order. A
 * field left at its default is omitted on write unless the stream is in export mode, and an absent
 * field is reset to that same default on read, so a round trip restores the value.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.ui.assembly.BTUiAddOrUpdateAssemblyReferenceInPartstudio;

/**
 * Every fluent setter casts this to BTUiAddOrUpdateAssemblyReferenceInPartstudio, so each instance
 * must be of that subclass, as the concrete class and Unknown1305 are.
 */
public abstract class GBTUiAddOrUpdateAssemblyReferenceInPartstudio extends com.ixbetor.serialize.category.BTUiClientEditElementMessage {

    /**
     * The field index constants rise by one per field, in the same order as the stream ordinals 0
     * to 7 used in readDataNonpolymorphic and writeDataNonpolymorphic.
     */
    public static final int FIELD_INDEX_CONTEXTQUERY = 5345280;

    public static final int FIELD_INDEX_CONTEXTNODEID = 5345281;

    public static final int FIELD_INDEX_UPDATEFROMCONTEXT = 5345282;

    public static final int FIELD_INDEX_EDITEDWORKSPACEID = 5345283;

    public static final int FIELD_INDEX_USELATESTMICROVERSION = 5345284;

    public static final int FIELD_INDEX_EXTERNALOCCURRENCES = 5345285;

    public static final int FIELD_INDEX_EXTERNALOCCURRENCETOWORKSPACEIDS = 5345286;

    public static final int FIELD_INDEX_ALLOWSWITCHCONTEXTWORKSPACEID = 5345287;

    /**
     * The only field that may be null; the writer omits it when null outside export mode, and the
     * reader resets it to null when it is absent.
     */
    private com.ixbetor.serialize.bsedit.BTMInContextQuery contextQuery_ = null;

    /**
     * The string, list and map fields start empty rather than null, and their setters reject null,
     * so deepEquals and the writer can call methods on them directly.
     */
    private java.lang.String contextNodeId_ = "";

    private boolean updateFromContext_ = false;

    /**
     * The workspace id being edited.
     */
    private java.lang.String editedWorkspaceId_ = "";

    private boolean useLatestMicroversion_ = false;

    private java.util.List<com.ixbetor.serialize.assembly.BTOccurrence> externalOccurrences_ = new java.util.ArrayList<>();

    /**
     * A map of occurrence id to (external) workspace ids.
     */
    private java.util.Map<java.lang.String, java.lang.String> externalOccurrenceToWorkspaceIds_ = new java.util.HashMap<>();

    private boolean allowSwitchContextWorkspaceId_ = false;

    /**
     * Getters return the stored references themselves, so changes to the returned list or map
     * change this message.
     */
    public com.ixbetor.serialize.bsedit.BTMInContextQuery getContextQuery() {
        return contextQuery_;
    }

    /**
     * Unlike the other object setters, this one accepts null, since null is this field's default.
     */
    public BTUiAddOrUpdateAssemblyReferenceInPartstudio setContextQuery(com.ixbetor.serialize.bsedit.BTMInContextQuery value) {
        contextQuery_ = value;
        return (BTUiAddOrUpdateAssemblyReferenceInPartstudio) this;
    }

    public java.lang.String getContextNodeId() {
        return contextNodeId_;
    }

    /**
     * The setter throws NullPointerException on null and stores the given string without copying
     * it.
     */
    public BTUiAddOrUpdateAssemblyReferenceInPartstudio setContextNodeId(java.lang.String value) {
        if (value == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        contextNodeId_ = value;
        return (BTUiAddOrUpdateAssemblyReferenceInPartstudio) this;
    }

    public boolean getUpdateFromContext() {
        return updateFromContext_;
    }

    public BTUiAddOrUpdateAssemblyReferenceInPartstudio setUpdateFromContext(boolean value) {
        updateFromContext_ = value;
        return (BTUiAddOrUpdateAssemblyReferenceInPartstudio) this;
    }

    public java.lang.String getEditedWorkspaceId() {
        return editedWorkspaceId_;
    }

    public BTUiAddOrUpdateAssemblyReferenceInPartstudio setEditedWorkspaceId(java.lang.String value) {
        if (value == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        editedWorkspaceId_ = value;
        return (BTUiAddOrUpdateAssemblyReferenceInPartstudio) this;
    }

    public boolean getUseLatestMicroversion() {
        return useLatestMicroversion_;
    }

    public BTUiAddOrUpdateAssemblyReferenceInPartstudio setUseLatestMicroversion(boolean value) {
        useLatestMicroversion_ = value;
        return (BTUiAddOrUpdateAssemblyReferenceInPartstudio) this;
    }

    public java.util.List<com.ixbetor.serialize.assembly.BTOccurrence> getExternalOccurrences() {
        return externalOccurrences_;
    }

    /**
     * The setter keeps the caller's list, not a copy, so later changes to that list show up in
     * this message and in what it writes.
     */
    public BTUiAddOrUpdateAssemblyReferenceInPartstudio setExternalOccurrences(java.util.List<com.ixbetor.serialize.assembly.BTOccurrence> value) {
        if (value == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        externalOccurrences_ = value;
        return (BTUiAddOrUpdateAssemblyReferenceInPartstudio) this;
    }

    public java.util.Map<java.lang.String, java.lang.String> getExternalOccurrenceToWorkspaceIds() {
        return externalOccurrenceToWorkspaceIds_;
    }

    /**
     * The setter keeps the caller's map, not a copy; later writes iterate whatever entries it
     * holds at that time.
     */
    public BTUiAddOrUpdateAssemblyReferenceInPartstudio setExternalOccurrenceToWorkspaceIds(java.util.Map<java.lang.String, java.lang.String> value) {
        if (value == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        externalOccurrenceToWorkspaceIds_ = value;
        return (BTUiAddOrUpdateAssemblyReferenceInPartstudio) this;
    }

    public boolean getAllowSwitchContextWorkspaceId() {
        return allowSwitchContextWorkspaceId_;
    }

    public BTUiAddOrUpdateAssemblyReferenceInPartstudio setAllowSwitchContextWorkspaceId(boolean value) {
        allowSwitchContextWorkspaceId_ = value;
        return (BTUiAddOrUpdateAssemblyReferenceInPartstudio) this;
    }

    /**
     * These overrides only narrow the return type so that chained calls keep the subclass type
     * after setting a base-class field.
     */
    @Override
    public BTUiAddOrUpdateAssemblyReferenceInPartstudio setEditDescription(java.lang.String value) {
        super.setEditDescription(value);
        return (BTUiAddOrUpdateAssemblyReferenceInPartstudio) this;
    }

    @Override
    public BTUiAddOrUpdateAssemblyReferenceInPartstudio setElementId(java.lang.String value) {
        super.setElementId(value);
        return (BTUiAddOrUpdateAssemblyReferenceInPartstudio) this;
    }

    @Override
    public BTUiAddOrUpdateAssemblyReferenceInPartstudio setMessageId(java.lang.String value) {
        super.setMessageId(value);
        return (BTUiAddOrUpdateAssemblyReferenceInPartstudio) this;
    }

    /**
     * The result is always the concrete BTUiAddOrUpdateAssemblyReferenceInPartstudio; Unknown1305
     * overrides this so that its clones keep their own type.
     */
    @Override
    public BTUiAddOrUpdateAssemblyReferenceInPartstudio clone() {
        // The copy is built inside a BTConstructionMode set for serializing, and
        // try-with-resources closes that mode even if construction or copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.ui.assembly.BTUiAddOrUpdateAssemblyReferenceInPartstudio result = new com.ixbetor.serialize.ui.assembly.BTUiAddOrUpdateAssemblyReferenceInPartstudio();
            result.copyData(this);
            return result;
        }
    }

    /**
     * The base part is copied first, then this class's fields; other must be an instance of this
     * class or the cast throws ClassCastException.
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other) {
        super.copyData(other);
        GBTUiAddOrUpdateAssemblyReferenceInPartstudio source = (GBTUiAddOrUpdateAssemblyReferenceInPartstudio) other;
        // The query is cloned rather than shared, so editing the copy's query leaves the source
        // unchanged.
        if (source.contextQuery_ != null) {
            contextQuery_ = source.contextQuery_.clone();
        } else {
            contextQuery_ = null;
        }
        contextNodeId_ = source.contextNodeId_;
        updateFromContext_ = source.updateFromContext_;
        editedWorkspaceId_ = source.editedWorkspaceId_;
        useLatestMicroversion_ = source.useLatestMicroversion_;
        // The occurrence list goes through cloneList and the map is copied into a new HashMap, so
        // adding or removing entries on either message does not affect the other.
        externalOccurrences_ = cloneList(source.externalOccurrences_);
        externalOccurrenceToWorkspaceIds_ = new java.util.HashMap<>(source.externalOccurrenceToWorkspaceIds_);
        allowSwitchContextWorkspaceId_ = source.allowSwitchContextWorkspaceId_;
    }

    /**
     * This class's own fields are read first, matching the writer, which emits them before the
     * base-class data.
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException {
        readDataNonpolymorphic(in, this);
        // With flexible base classes, each base-class block carries a class id; 12 selects the
        // GBTUiElementMessage reader and 297 the GBTUiClientEditElementMessage reader, in whatever
        // order they appear.
        if (in.supportsFlexibleBaseClasses()) {
            boolean hasReadBTUiElementMessage = false;
            boolean hasReadBTUiClientEditElementMessage = false;
            int inBTUiElementMessageStream;
            // enterClass returning 0 ends the loop, and any other unmatched id is skipped by
            // exitClass, so blocks from unknown classes are ignored rather than failing the read.
            while ((inBTUiElementMessageStream = in.enterClass()) != 0) {
                switch (inBTUiElementMessageStream) {
                    case 12: {
                        hasReadBTUiElementMessage = true;
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        break;
                    }
                    case 297: {
                        hasReadBTUiClientEditElementMessage = true;
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        break;
                    }
                    default:
                        in.exitClass();
                }
            }
            // A base class whose block never appeared is reset to its defaults instead of keeping
            // whatever this object held before the read.
            if (!hasReadBTUiClientEditElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!hasReadBTUiElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes the base data must appear in this fixed order,
            // edit-message fields first and element-message fields second.
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Each field is read only when enterField reports it present; otherwise it gets the same
     * default as initNonpolymorphic, so an object reused for reading keeps no stale values.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiAddOrUpdateAssemblyReferenceInPartstudio instanceToWriteTo) throws java.io.IOException {
        // The name, ordinal and type byte passed to each enterField match those the writer passes
        // for the same field, and the reader and writer must change together.
        if (in.enterField("contextQuery", 0, (byte)11)) {
            {
                in.enterObject();
                instanceToWriteTo.contextQuery_ = (com.ixbetor.serialize.bsedit.BTMInContextQuery) in.readPolymorphic(com.ixbetor.serialize.bsedit.BTMInContextQuery.class, true);
                in.exitObject();
            }
            in.exitField();
        } else {
            instanceToWriteTo.contextQuery_ = null;
        }
        if (in.enterField("contextNodeId", 1, (byte)7)) {
            instanceToWriteTo.contextNodeId_ = in.readString();
            in.exitField();
        } else {
            instanceToWriteTo.contextNodeId_ = "";
        }
        if (in.enterField("updateFromContext", 2, (byte)0)) {
            instanceToWriteTo.updateFromContext_ = in.readBoolean();
            in.exitField();
        } else {
            instanceToWriteTo.updateFromContext_ = false;
        }
        if (in.enterField("editedWorkspaceId", 3, (byte)7)) {
            instanceToWriteTo.editedWorkspaceId_ = in.readString();
            in.exitField();
        } else {
            instanceToWriteTo.editedWorkspaceId_ = "";
        }
        if (in.enterField("useLatestMicroversion", 4, (byte)0)) {
            instanceToWriteTo.useLatestMicroversion_ = in.readBoolean();
            in.exitField();
        } else {
            instanceToWriteTo.useLatestMicroversion_ = false;
        }
        // The array length read from the stream presizes the list, and each element is read
        // polymorphically as a BTOccurrence inside its own object block.
        if (in.enterField("externalOccurrences", 5, (byte)9)) {
            int len = in.enterArray();
            java.util.List<com.ixbetor.serialize.assembly.BTOccurrence> newAssignValue = new java.util.ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                in.enterObject();
                final com.ixbetor.serialize.assembly.BTOccurrence arrayOccVal = (com.ixbetor.serialize.assembly.BTOccurrence) in.readPolymorphic(com.ixbetor.serialize.assembly.BTOccurrence.class, true);
                in.exitObject();
                newAssignValue.add(arrayOccVal);
            }
            instanceToWriteTo.externalOccurrences_ = newAssignValue;
            in.exitArray();
            in.exitField();
        } else {
            instanceToWriteTo.externalOccurrences_ = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTOccurrence>();
        }
        // The map arrives as an array of key and value objects; when a key repeats, put keeps the
        // later value, so two entries with key a map to one entry.
        if (in.enterField("externalOccurrenceToWorkspaceIds", 6, (byte)10)) {
            int len = in.enterArray();
            java.util.Map<String, String> newAssignValue = new java.util.HashMap<>();
            for (int i = 0; i < len; i++) {
                in.enterObject();
                String key = null;
                in.enterField("key", -1, (byte)-1);
                key = in.readString();
                in.exitField();
                String value = null;
                in.enterField("value", -1, (byte)-1);
                value = in.readString();
                in.exitField();
                in.exitObject();
                newAssignValue.put(key, value);
            }
            instanceToWriteTo.externalOccurrenceToWorkspaceIds_ = newAssignValue;
            in.exitArray();
            in.exitField();
        } else {
            instanceToWriteTo.externalOccurrenceToWorkspaceIds_ = new java.util.HashMap<String, String>();
        }
        if (in.enterField("allowSwitchContextWorkspaceId", 7, (byte)0)) {
            instanceToWriteTo.allowSwitchContextWorkspaceId_ = in.readBoolean();
            in.exitField();
        } else {
            instanceToWriteTo.allowSwitchContextWorkspaceId_ = false;
        }
        // This closes the class block for this class's fields, which readData relies on before it
        // moves on to the base-class blocks.
        in.exitClass();
    }

    /**
     * Sets every field to the same default that the field initializers, the reader and the
     * writer's omission checks use.
     */
    protected static void initNonpolymorphic(GBTUiAddOrUpdateAssemblyReferenceInPartstudio instanceToInit) {
        instanceToInit.contextQuery_ = null;
        instanceToInit.contextNodeId_ = "";
        instanceToInit.updateFromContext_ = false;
        instanceToInit.editedWorkspaceId_ = "";
        instanceToInit.useLatestMicroversion_ = false;
        instanceToInit.externalOccurrences_ = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTOccurrence>();
        instanceToInit.externalOccurrenceToWorkspaceIds_ = new java.util.HashMap<>();
        instanceToInit.allowSwitchContextWorkspaceId_ = false;
    }

    /**
     * Passing false means no class block is opened here for this class's own fields.
     */
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * With true, the 1305 class block is opened here and the final exitClass is left to the
     * caller; with false, no block is opened here but exitClass is still called both after the
     * fields and at the end.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTUiAddOrUpdateAssemblyReferenceInPartstudio objectToWrite, boolean calledFromSubclassWriteDataMethod) throws java.io.IOException {
        if (calledFromSubclassWriteDataMethod) {
            out.enterClass(1305);
        }
        // Export mode writes every field, including defaults; otherwise a null query, empty
        // strings, false flags and empty collections are skipped, because the reader restores
        // those same defaults.
        if (objectToWrite.contextQuery_ != null || out.isExportMode()) {
            out.enterField("contextQuery", 0, (byte)11);
            out.enterObject(true);
            out.writePolymorphic(objectToWrite.contextQuery_);
            out.exitObject();
            out.exitField();
        }
        if (!"".equals(objectToWrite.contextNodeId_) || out.isExportMode()) {
            out.enterField("contextNodeId", 1, (byte)7);
            out.writeString(objectToWrite.contextNodeId_);
            out.exitField();
        }
        if (objectToWrite.updateFromContext_ || out.isExportMode()) {
            out.enterField("updateFromContext", 2, (byte)0);
            out.writeBoolean(objectToWrite.updateFromContext_);
            out.exitField();
        }
        if (!"".equals(objectToWrite.editedWorkspaceId_) || out.isExportMode()) {
            out.enterField("editedWorkspaceId", 3, (byte)7);
            out.writeString(objectToWrite.editedWorkspaceId_);
            out.exitField();
        }
        if (objectToWrite.useLatestMicroversion_ || out.isExportMode()) {
            out.enterField("useLatestMicroversion", 4, (byte)0);
            out.writeBoolean(objectToWrite.useLatestMicroversion_);
            out.exitField();
        }
        // Elements are written in list order, and deepEquals also compares them by position, so
        // order matters for both.
        if ((objectToWrite.externalOccurrences_ != null && !objectToWrite.externalOccurrences_.isEmpty()) || out.isExportMode()) {
            out.enterField("externalOccurrences", 5, (byte)9);
            out.enterArray(objectToWrite.externalOccurrences_.size());
            for (int i = 0; i < objectToWrite.externalOccurrences_.size(); i++) {
                out.enterObject(true);
                out.writePolymorphic(objectToWrite.externalOccurrences_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // HashMap iteration order is unspecified, so the order of entries in the output can vary
        // between runs, while deepEquals compares maps without regard to order.
        if ((objectToWrite.externalOccurrenceToWorkspaceIds_ != null && !objectToWrite.externalOccurrenceToWorkspaceIds_.isEmpty()) || out.isExportMode()) {
            out.enterField("externalOccurrenceToWorkspaceIds", 6, (byte)10);
            out.enterArray(objectToWrite.externalOccurrenceToWorkspaceIds_.size());
            for (java.util.Map.Entry<String, String> entry : objectToWrite.externalOccurrenceToWorkspaceIds_.entrySet()) {
                out.enterObject(false);
                out.enterField("key", -1, (byte)-1);
                out.writeString(entry.getKey());
                out.exitField();
                out.enterField("value", -1, (byte)-1);
                out.writeString(entry.getValue());
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if (objectToWrite.allowSwitchContextWorkspaceId_ || out.isExportMode()) {
            out.enterField("allowSwitchContextWorkspaceId", 7, (byte)0);
            out.writeBoolean(objectToWrite.allowSwitchContextWorkspaceId_);
            out.exitField();
        }
        // This class's block is closed before the edit-message base data is written, so the reader
        // sees this class's fields followed by the base-class blocks.
        out.exitClass();
        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, objectToWrite, true);
        // Only the outermost call, from writeData, makes this last exitClass; a subclass calling
        // with true closes its own block instead.
        if (!calledFromSubclassWriteDataMethod) {
            out.exitClass();
        }
    }

    /**
     * Maps each field name to the name used on export, including every entry inherited from the
     * parent class's map.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        java.util.Map<String, String> tmp = new java.util.HashMap<>();
        // The inherited entries go in first, so a put below with the same key would replace the
        // parent's value.
        tmp.putAll(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmp.put("contextQuery", "contextQuery");
        tmp.put("contextNodeId", "contextNodeId");
        tmp.put("updateFromContext", "updateFromContext");
        tmp.put("editedWorkspaceId", "editedWorkspaceId");
        tmp.put("useLatestMicroversion", "useLatestMicroversion");
        tmp.put("externalOccurrences", "externalOccurrences");
        tmp.put("externalOccurrenceToWorkspaceIds", "externalOccurrenceToWorkspaceIds");
        tmp.put("allowSwitchContextWorkspaceId", "allowSwitchContextWorkspaceId");
        // Wrapped as unmodifiable, so callers that try to change the shared map get
        // UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tmp);
    }

    /**
     * These name constants are the same strings used as stream field names and as keys in the
     * export name map.
     */
    public static final String CONTEXTQUERY = "contextQuery";

    public static final String CONTEXTNODEID = "contextNodeId";

    public static final String UPDATEFROMCONTEXT = "updateFromContext";

    public static final String EDITEDWORKSPACEID = "editedWorkspaceId";

    public static final String USELATESTMICROVERSION = "useLatestMicroversion";

    public static final String EXTERNALOCCURRENCES = "externalOccurrences";

    public static final String EXTERNALOCCURRENCETOWORKSPACEIDS = "externalOccurrenceToWorkspaceIds";

    public static final String ALLOWSWITCHCONTEXTWORKSPACEID = "allowSwitchContextWorkspaceId";

    /**
     * A subclass that reports itself as an unknown class; its clone and deepEquals are overridden
     * so that it keeps its own type and compares by identity.
     */
    public static final class Unknown1305 extends com.ixbetor.serialize.ui.assembly.BTUiAddOrUpdateAssemblyReferenceInPartstudio {

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        /**
         * Builds a new Unknown1305 rather than the parent type, so a clone still reports
         * isUnknownClass as true.
         */
        @Override
        public Unknown1305 clone() {
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                Unknown1305 result = new Unknown1305();
                result.copyData(this);
                return result;
            }
        }

        /**
         * Equality is by identity alone, so even a clone of an Unknown1305 is not deepEquals to
         * the original.
         */
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage o) {
            return this == o;
        }

    }

    /**
     * Fields are compared in declaration order and the method returns false at the first
     * difference, after the base-class comparison has passed.
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other) {

        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other))
        {
            return false;
        }
        // The cast comes after super.deepEquals and so depends on that call returning false for
        // objects of other types.
        final GBTUiAddOrUpdateAssemblyReferenceInPartstudio o = (GBTUiAddOrUpdateAssemblyReferenceInPartstudio) other;
        // A null query equals only another null query; a non-null query delegates to its own
        // deepEquals.
        if (contextQuery_ == null) {
            if (o.contextQuery_ != null) {
                return false;
            }
        } else if (!contextQuery_.deepEquals(o.contextQuery_)) {
            return false;
        }
        if (!contextNodeId_.equals(o.contextNodeId_)) {
            return false;
        }
        if (updateFromContext_ != o.updateFromContext_) {
            return false;
        }
        if (!editedWorkspaceId_.equals(o.editedWorkspaceId_)) {
            return false;
        }
        if (useLatestMicroversion_ != o.useLatestMicroversion_) {
            return false;
        }
        // Lists must match in size and then element by element, where a null element equals only
        // another null at the same index.
        int externalOccurrences_Size = o.externalOccurrences_.size();
        if (externalOccurrences_.size() != externalOccurrences_Size) {
            return false;
        }
        for (int i = 0; i < externalOccurrences_Size; ++i) {
            com.ixbetor.serialize.assembly.BTOccurrence externalOccurrences_lhs = externalOccurrences_.get(i);
            com.ixbetor.serialize.assembly.BTOccurrence externalOccurrences_rhs = o.externalOccurrences_.get(i);
            if (externalOccurrences_lhs == null) {
                if (externalOccurrences_rhs != null) {
                    return false;
                }
            } else if (!externalOccurrences_lhs.deepEquals(externalOccurrences_rhs)) {
                return false;
            }
        }
        // The map uses Map.equals, which ignores entry order, so maps built by different put
        // sequences with equal contents compare equal.
        if (!externalOccurrenceToWorkspaceIds_.equals(o.externalOccurrenceToWorkspaceIds_)) {
            return false;
        }
        if (allowSwitchContextWorkspaceId_ != o.allowSwitchContextWorkspaceId_) {
            return false;
        }
        return true;
    }

    /**
     * Adds to the parent's check only a descent into contextQuery, which is skipped when null
     * because null is allowed for that field.
     */
    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        if (getContextQuery() != null) {
            getContextQuery().verifyNoNullsInCollections();
        }
    }

}
