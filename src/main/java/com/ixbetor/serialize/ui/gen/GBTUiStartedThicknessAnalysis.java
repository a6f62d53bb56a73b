/*
 * Holds a started-thickness-analysis message (an optional creation message, a list of definition
 * ids, two lists of queries and a cached-results flag) and moves it through a tagged field stream.
 * writeDataNonpolymorphic writes this class's non-default fields and closes its class block, then
 * hands the same instance to GBTStreamableFgsMessage's writer with isSuperClass true so the base
 * fields follow in their own block. readData mirrors that order: it reads its own fields first,
 * then walks the class blocks that follow by id. copyData, clone and deepEquals walk the same five
 * fields, so a copy or comparison covers exactly what is serialized. Setters return this cast to
 * BTUiStartedThicknessAnalysis, so they only work on instances of that subclass or its
 * descendants.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.bsedit.BTMIndividualQueryBase;
import com.ixbetor.serialize.display.BTQueryData;
import com.ixbetor.serialize.simgen.BTStreamableFgsMessage;
import com.ixbetor.serialize.simgen.gen.GBTStreamableFgsMessage;
import com.ixbetor.serialize.ui.BTUiCreateThicknessAnalysis;
import com.ixbetor.serialize.ui.BTUiStartedThicknessAnalysis;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

@SuppressWarnings("all")
public abstract class GBTUiStartedThicknessAnalysis extends BTStreamableFgsMessage {

    public BTUiCreateThicknessAnalysis getCreationMessage() {
        return creationMessage_;
    }

    /**
     * Unlike the list setters this accepts null, which the writer treats as absent and omits
     * outside export mode.
     */
    public BTUiStartedThicknessAnalysis setCreationMessage(BTUiCreateThicknessAnalysis creationMessage) {
        creationMessage_ = creationMessage;
        return (BTUiStartedThicknessAnalysis)this;
    }

    private BTUiCreateThicknessAnalysis creationMessage_ = null;

    public java.util.List<String> getSubMessageDefinitionIds() {
        return subMessageDefinitionIds_;
    }

    /**
     * Null is rejected so the field is never null, which copyData and deepEquals rely on because
     * they call methods on it unchecked; the caller's list object itself is stored, so later
     * changes to it show up in this message.
     */
    public BTUiStartedThicknessAnalysis setSubMessageDefinitionIds(java.util.List<String> subMessageDefinitionIds) {

        if (subMessageDefinitionIds == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        subMessageDefinitionIds_ = subMessageDefinitionIds;
        return (BTUiStartedThicknessAnalysis)this;
    }

    /**
     * Starts as an empty list, the same default initNonpolymorphic and a read with this field
     * absent produce.
     */
    private java.util.List<String> subMessageDefinitionIds_ = new java.util.ArrayList<String>();

    public java.util.List<BTQueryData> getPartsQueryData() {
        return partsQueryData_;
    }

    public BTUiStartedThicknessAnalysis setPartsQueryData(java.util.List<BTQueryData> partsQueryData) {

        if (partsQueryData == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        partsQueryData_ = partsQueryData;
        return (BTUiStartedThicknessAnalysis)this;
    }

    private java.util.List<BTQueryData> partsQueryData_ = new java.util.ArrayList<BTQueryData>();

    public java.util.List<BTMIndividualQueryBase> getPersistentPartQueries() {
        return persistentPartQueries_;
    }

    public BTUiStartedThicknessAnalysis setPersistentPartQueries(java.util.List<BTMIndividualQueryBase> persistentPartQueries) {

        if (persistentPartQueries == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        persistentPartQueries_ = persistentPartQueries;
        return (BTUiStartedThicknessAnalysis)this;
    }

    private java.util.List<BTMIndividualQueryBase> persistentPartQueries_ = new java.util.ArrayList<BTMIndividualQueryBase>();

    public boolean getHasCachedResults() {
        return hasCachedResults_;
    }

    public BTUiStartedThicknessAnalysis setHasCachedResults(boolean hasCachedResults) {
        hasCachedResults_ = hasCachedResults;
        return (BTUiStartedThicknessAnalysis)this;
    }

    /**
     * False is the default and is not written outside export mode, so false survives a round trip
     * by being absent.
     */
    private boolean hasCachedResults_ = false;

    @Override
    public BTUiStartedThicknessAnalysis setSessionId(String sessionId) {
        super.setSessionId(sessionId);
        return (BTUiStartedThicknessAnalysis)this;
    }

    @Override
    public BTUiStartedThicknessAnalysis setDefinitionUniqueId(String definitionUniqueId) {
        super.setDefinitionUniqueId(definitionUniqueId);
        return (BTUiStartedThicknessAnalysis)this;
    }

    @Override
    public BTUiStartedThicknessAnalysis clone() {
        // The construction mode is opened by try-with-resources, so it is closed again even if
        // copyData throws.
        try (var constructionMode = BTConstructionMode.setSerializing()) {
            BTUiStartedThicknessAnalysis c = new BTUiStartedThicknessAnalysis();
            c.copyData(this);
            return c;
        }
    }

    @Override
    public void copyData(BTSerializableMessage sOther) {
        super.copyData(sOther);

        // Throws ClassCastException if sOther is not this type; super.copyData has already copied
        // the base fields by then.
        GBTUiStartedThicknessAnalysis other = (GBTUiStartedThicknessAnalysis)sOther;

        // The creation message is cloned rather than shared, so editing the copy's creation
        // message cannot change the source; null stays null.
        if (other.creationMessage_ != null) {
            creationMessage_ = other.creationMessage_.clone();
        } else {
            creationMessage_ = null;
        }
        // A new list is built, so adding to or removing from one message's ids does not affect the
        // other; the String elements are immutable and can be shared.
        subMessageDefinitionIds_ = new java.util.ArrayList<String>(other.subMessageDefinitionIds_);
        partsQueryData_ = cloneList(other.partsQueryData_);
        persistentPartQueries_ = cloneList(other.persistentPartQueries_);
        hasCachedResults_ = other.hasCachedResults_;
    }

    /**
     * Own fields are read first. If the stream supports flexible base classes, blocks are then
     * taken by id until id 0: block 2021 is read as the GBTStreamableFgsMessage fields, and any
     * other id is skipped with exitClass. For example, ids [9999, 2021, 0] skip one block, read
     * the base block, then stop. If no 2021 block appears, the base fields are reset to their
     * defaults.
     */
    public void readData(BTInputStream in) throws java.io.IOException {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean fullyDeserialized = false;
            while (true) {
                int classId = in.enterClass();
                if (classId == 0) {
                    break;
                }
                boolean handledClass = false;
                switch (classId) {
                    case 2021:
                        GBTStreamableFgsMessage.readDataNonpolymorphic(in, this);
                        handledClass = true;
                        fullyDeserialized = true;
                        break;
                }
                if (!handledClass) {
                    in.exitClass();
                }
            }
            if (!fullyDeserialized) {
                GBTStreamableFgsMessage.initNonpolymorphic(this);
            }
        } else {
            GBTStreamableFgsMessage.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Deserialize the members of GBTUiStartedThicknessAnalysis
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiStartedThicknessAnalysis instance) throws java.io.IOException {
        // Each enterField returns false when the field is absent, and the else branch assigns the
        // default so a reused instance keeps no stale value. The names, field numbers 0 to 4 and
        // type bytes must match writeDataNonpolymorphic exactly.
        if (in.enterField("creationMessage", 0, (byte)11)) {
            in.enterObject();
            instance.creationMessage_ = in.readPolymorphic(BTUiCreateThicknessAnalysis.class, true);
            in.exitObject();
            in.exitField();
        } else {
            instance.creationMessage_ = null;
        }

        if (in.enterField("subMessageDefinitionIds", 1, (byte)9)) {
            // The element count from enterArray sizes the new list up front; the list is assigned
            // only after every element has been read.
            int tmpRepeatingFieldCount9 = in.enterArray();
            java.util.List<String> tmpRepeatingField9 = new java.util.ArrayList<String>(tmpRepeatingFieldCount9);
            for (int i9 = 0; i9 < tmpRepeatingFieldCount9; i9++) {
                String tmpEnum = in.readString();
                tmpRepeatingField9.add(tmpEnum);
            }
            instance.subMessageDefinitionIds_ = tmpRepeatingField9;
            in.exitArray();
            in.exitField();
        } else {
            instance.subMessageDefinitionIds_ = new java.util.ArrayList<String>();
        }

        if (in.enterField("partsQueryData", 2, (byte)9)) {
            int tmpRepeatingFieldCount10 = in.enterArray();
            java.util.List<BTQueryData> tmpRepeatingField10 = new java.util.ArrayList<BTQueryData>(tmpRepeatingFieldCount10);
            for (int i10 = 0; i10 < tmpRepeatingFieldCount10; i10++) {
                in.enterObject();
                // readPolymorphic picks the concrete BTQueryData subclass recorded in the stream,
                // so subtypes survive a round trip.
                BTQueryData tmpValue10 = in.readPolymorphic(BTQueryData.class, true);
                in.exitObject();
                tmpRepeatingField10.add(tmpValue10);
            }
            instance.partsQueryData_ = tmpRepeatingField10;
            in.exitArray();
            in.exitField();
        } else {
            instance.partsQueryData_ = new java.util.ArrayList<BTQueryData>();
        }

        if (in.enterField("persistentPartQueries", 3, (byte)9)) {
            int tmpRepeatingFieldCount11 = in.enterArray();
            java.util.List<BTMIndividualQueryBase> tmpRepeatingField11 = new java.util.ArrayList<BTMIndividualQueryBase>(tmpRepeatingFieldCount11);
            for (int i11 = 0; i11 < tmpRepeatingFieldCount11; i11++) {
                in.enterObject();
                BTMIndividualQueryBase tmpValue11 = in.readPolymorphic(BTMIndividualQueryBase.class, true);
                in.exitObject();
                tmpRepeatingField11.add(tmpValue11);
            }
            instance.persistentPartQueries_ = tmpRepeatingField11;
            in.exitArray();
            in.exitField();
        } else {
            instance.persistentPartQueries_ = new java.util.ArrayList<BTMIndividualQueryBase>();
        }

        if (in.enterField("hasCachedResults", 4, (byte)0)) {
            boolean tmpValue12 = in.readBoolean();
            instance.hasCachedResults_ = tmpValue12;
            in.exitField();
        } else {
            instance.hasCachedResults_ = false;
        }

        // Closes this class's block, matching the exitClass the writer emits right after its own
        // fields.
        in.exitClass();
    }

    /**
     * Restores the same defaults as the field initializers; readData calls the base class's
     * version when no base block was found.
     */
    protected static void initNonpolymorphic(GBTUiStartedThicknessAnalysis instance) {
        instance.creationMessage_ = null;

        instance.subMessageDefinitionIds_ = new java.util.ArrayList<String>();

        instance.partsQueryData_ = new java.util.ArrayList<BTQueryData>();

        instance.persistentPartQueries_ = new java.util.ArrayList<BTMIndividualQueryBase>();

        instance.hasCachedResults_ = false;

    }

    public void writeData(BTOutputStream out) throws java.io.IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Serialize the members of GBTUiStartedThicknessAnalysis
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiStartedThicknessAnalysis instance, boolean isSuperClass) throws java.io.IOException {
        // When this class is written as the base of a subclass, its fields go in a block tagged
        // 4713 so the reader's id loop can match it; a top-level write opens no block here.
        if (isSuperClass) {
            out.enterClass(4713);
        }
        // A null creation message is left out unless export mode is on, and export mode writes
        // every field, default or not.
        if (instance.creationMessage_ != null || out.isExportMode()) {
            out.enterField("creationMessage", 0, (byte)11);
            out.enterObject(true);
            out.writePolymorphic(instance.creationMessage_);
            out.exitObject();
            out.exitField();
        }
        // Empty lists are skipped outside export mode; the reader then assigns a new empty list,
        // so [] round-trips to []. The null check never fails for lists set through the setters.
        if ((instance.subMessageDefinitionIds_ != null && !instance.subMessageDefinitionIds_.isEmpty()) || out.isExportMode()) {
            out.enterField("subMessageDefinitionIds", 1, (byte)9);
            out.enterArray(instance.subMessageDefinitionIds_.size());
            for (int i1 = 0; i1 < instance.subMessageDefinitionIds_.size(); i1++) {
                String tmpEnum = instance.subMessageDefinitionIds_.get(i1);
                out.writeString(tmpEnum);
            }
            out.exitArray();
            out.exitField();
        }
        if ((instance.partsQueryData_ != null && !instance.partsQueryData_.isEmpty()) || out.isExportMode()) {
            out.enterField("partsQueryData", 2, (byte)9);
            out.enterArray(instance.partsQueryData_.size());
            for (int i2 = 0; i2 < instance.partsQueryData_.size(); i2++) {
                out.enterObject(true);
                out.writePolymorphic(instance.partsQueryData_.get(i2));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((instance.persistentPartQueries_ != null && !instance.persistentPartQueries_.isEmpty()) || out.isExportMode()) {
            out.enterField("persistentPartQueries", 3, (byte)9);
            out.enterArray(instance.persistentPartQueries_.size());
            for (int i3 = 0; i3 < instance.persistentPartQueries_.size(); i3++) {
                out.enterObject(true);
                out.writePolymorphic(instance.persistentPartQueries_.get(i3));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if (instance.hasCachedResults_ || out.isExportMode()) {
            out.enterField("hasCachedResults", 4, (byte)0);
            out.writeBoolean(instance.hasCachedResults_);
            out.exitField();
        }
        // Closes this class's block, then the base fields are written by GBTStreamableFgsMessage
        // as a superclass; a top-level write then issues one more exitClass after them.
        out.exitClass();
        GBTStreamableFgsMessage.writeDataNonpolymorphic(out, instance, true);
        if (!isSuperClass) {
            out.exitClass();
        }
    }

    /**
     * Returns true at once for the same object; otherwise the base comparison runs first and must
     * pass before the cast. A null creation message equals only a null one. The id lists are
     * compared with List.equals. Both query lists must be the same size and match element by
     * element in order with deepEquals, a null element matching only null: [a, null] equals [a,
     * null], but [a] never equals [a, b].
     */
    @Override
    public boolean deepEquals(BTSerializableMessage sOther) {
        if (this == sOther) {
            return true;
        }
        if (!super.deepEquals(sOther)) {
            return false;
        }
        GBTUiStartedThicknessAnalysis other = (GBTUiStartedThicknessAnalysis)sOther;

        if (creationMessage_ != null) {
            if (!creationMessage_.deepEquals(other.creationMessage_)) {
                return false;
            }
        }
        else if (other.creationMessage_ != null) {
            return false;
        }
        if (!subMessageDefinitionIds_.equals(other.subMessageDefinitionIds_)) {
            return false;
        }
        if (partsQueryData_.size() != other.partsQueryData_.size()) {
            return false;
        }
        int index24 = -1;
        while (++index24 < partsQueryData_.size()) {
            BTQueryData val24 = partsQueryData_.get(index24);
            BTQueryData oval24 = other.partsQueryData_.get(index24);
            if (val24 != null) {
                if (!val24.deepEquals(oval24)) {
                    return false;
                }
            }
            else if (oval24 != null) {
                return false;
            }
        }
        if (persistentPartQueries_.size() != other.persistentPartQueries_.size()) {
            return false;
        }
        int index25 = -1;
        while (++index25 < persistentPartQueries_.size()) {
            BTMIndividualQueryBase val25 = persistentPartQueries_.get(index25);
            BTMIndividualQueryBase oval25 = other.persistentPartQueries_.get(index25);
            if (val25 != null) {
                if (!val25.deepEquals(oval25)) {
                    return false;
                }
            }
            else if (oval25 != null) {
                return false;
            }
        }
        if (hasCachedResults_ != other.hasCachedResults_) {
            return false;
        }

        return true;
    }

    /**
     * Only the creation message is checked here, beyond what the base class checks; the three
     * lists are not inspected by this method.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        if (getCreationMessage() != null) {
            getCreationMessage().verifyNoNullsInCollections();
        }
    }

    /**
     * Marks an instance of an unrecognized class with id 4713; clone keeps that type, and
     * deepEquals is true only for the same object, so two distinct unknown instances never compare
     * equal.
     */
    public static final class Unknown4713 extends BTUiStartedThicknessAnalysis {

        public Unknown4713 clone() {
            try (var constructionMode = BTConstructionMode.setSerializing()) {
                Unknown4713 c = new Unknown4713();
                c.copyData(this);
                return c;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage sOther) {
            return this == sOther;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

    /**
     * Combines the base class's map with identity entries for this class's five fields and wraps
     * the result so it cannot be modified; a key repeated from the base map would be overwritten
     * by this class's entry.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> tmp = new java.util.HashMap<String, String>();
        tmp.putAll(BTStreamableFgsMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmp.put("partsQueryData", "partsQueryData");
        tmp.put("persistentPartQueries", "persistentPartQueries");
        tmp.put("creationMessage", "creationMessage");
        tmp.put("hasCachedResults", "hasCachedResults");
        tmp.put("subMessageDefinitionIds", "subMessageDefinitionIds");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tmp);
    }
    /**
     * The upper digits 0x1269 equal 4713, the class id passed to enterClass, and the lowest three
     * hex digits equal the field number used in enterField; for example, hasCachedResults is
     * 0x1269000 + 4 = 0x1269004.
     */
    public static final int FIELD_INDEX_CREATIONMESSAGE = 0x1269000;
    public static final int FIELD_INDEX_SUBMESSAGEDEFINITIONIDS = 0x1269001;
    public static final int FIELD_INDEX_PARTSQUERYDATA = 0x1269002;
    public static final int FIELD_INDEX_PERSISTENTPARTQUERIES = 0x1269003;
    public static final int FIELD_INDEX_HASCACHEDRESULTS = 0x1269004;
    public static final String CREATIONMESSAGE = "creationMessage";
    public static final String SUBMESSAGEDEFINITIONIDS = "subMessageDefinitionIds";
    public static final String PARTSQUERYDATA = "partsQueryData";
    public static final String PERSISTENTPARTQUERIES = "persistentPartQueries";
    public static final String HASCACHEDRESULTS = "hasCachedResults";
}
