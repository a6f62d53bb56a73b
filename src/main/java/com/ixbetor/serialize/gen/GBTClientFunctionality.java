/*
 * Holds one client's capability flags, two enum identifiers, an int memory limit and a debug
 * string, and moves them through a field-tagged stream. Setters store values and return the object
 * cast to BTClientFunctionality, so calls can chain. The enum and string setters reject null.
 * Outside export mode, writeDataNonpolymorphic skips any field still at its default, and
 * readDataNonpolymorphic puts that same default back for every field it does not find. Because of
 * this, the field initializers, initNonpolymorphic, the reader's else branches and the writer's
 * tests must agree. The nested Unknown647 subclass answers true to isUnknownClass and compares
 * only by identity.
 */
package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.BTClientFunctionality;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The description of the additional (optional) functionality provided by the client.
 */
public abstract class GBTClientFunctionality extends BTAbstractSerializableMessage {
    /**
     * Each string constant equals the literal name that the stream code passes to enterField for
     * the same field. The static block maps each constant to itself as its export name, so
     * renaming one of these strings without the matching literal would make the two names
     * disagree.
     */
    public static final String CANBEFOLLOWMODELEADER = "canBeFollowModeLeader";
    public static final String CLIENTTYPE = "clientType";
    public static final String COMPATIBILITYLEVEL = "compatibilityLevel";
    /**
     * Whether the client supports WebRTC.
     */
    public static final String CANUSEWEBRTC = "canUseWebRTC";
    /**
     * Declared although its accessors are deprecated, because the field still takes part in the
     * export-name map, copyData, deepEquals and both stream directions.
     */
    public static final String CANREPORTTESSELLATIONSETTINGS = "canReportTessellationSettings";
    /**
     * Client is able to open documents with tables.
     */
    public static final String CANOPENDOCUMENTSWITHTABLES = "canOpenDocumentsWithTables";
    public static final String CANACCEPTASSEMBLYOUTPUTDATA = "canAcceptAssemblyOutputData";
    public static final String CANACCEPTASSEMBLYPATTERN = "canAcceptAssemblyPattern";
    public static final String CANACCEPTMESHES = "canAcceptMeshes";
    public static final String CANACCEPTASSEMBLYUPDATEONDRAG = "canAcceptAssemblyUpdateOnDrag";
    public static final String CANACCEPTINCONTEXT = "canAcceptInContext";
    public static final String CANRECEIVELOCALIZEDSELECTIONNAME = "canReceiveLocalizedSelectionName";
    public static final String CANBRANCHPARTSTUDIODISPLAYDATA = "canBranchPartStudioDisplayData";
    public static final String CANDECOMPRESSDISPLAYDATA = "canDecompressDisplayData";
    public static final String NEEDSEXTRANEOUSDISPLAYDATA = "needsExtraneousDisplayData";
    public static final String CANFETCHMISSINGPARTDISPLAYDATA = "canFetchMissingPartDisplayData";
    public static final String INITIALBODYDISPLAYDATAMEMORYLIMITMB = "initialBodyDisplayDataMemoryLimitMB";
    public static final String DISABLEUSERTESSELLATIONOVERRIDES = "disableUserTessellationOverrides";
    public static final String SUPPORTSFOLDERS = "supportsFolders";
    public static final String ACCEPTSASSEMBLYTREE = "acceptsAssemblyTree";
    public static final String WORKSWITHOUTBTASSEMBLY = "worksWithoutBTAssembly";
    public static final String SUPPORTPARAMETRICREPLICATE = "supportParametricReplicate";
    public static final String CANPERFORMOUTOFDATECONTEXTCHECK = "canPerformOutOfDateContextCheck";
    public static final String WORKSWITHOUTSEPARATECOMPUTEDDATA = "worksWithoutSeparateComputedData";
    public static final String ALLOWSDECIMALCOMMA = "allowsDecimalComma";
    public static final String CANREPORTREFERENCEDSKETCHFEATURESBYASSEMBLIES = "canReportReferencedSketchFeaturesByAssemblies";
    public static final String CANRECEIVEASSEMBLYTREEINSTANCELISTPROPERTIES = "canReceiveAssemblyTreeInstanceListProperties";
    public static final String SUPPORTSICONURIFORMATV2 = "supportsIconUriFormatV2";
    public static final String DERIVEDANDPATTERNINSTANCESREMOVED = "derivedAndPatternInstancesRemoved";
    /**
     * This is the name of the only String field. Every other name here belongs to a boolean, the
     * single int or one of the two enums.
     */
    public static final String DEBUGFLAGS = "debugFlags";
    public static final String CANPROCESSINSERTABLEDISPLAYDATA = "canProcessInsertableDisplayData";
    public static final String COMPUTEDDATAFROMCOMPUTEDASSEMBLY = "computedDataFromComputedAssembly";
    /**
     * Each index equals 2650112 plus the field id passed to enterField, and 2650112 equals 647 ×
     * 4096, where 647 is the class id given to enterClass. For example, canUseWebRTC uses field id
     * 7, giving 2650112 + 7 = 2650119. Ids 1, 2, 5 and 6 have no field here, so no constant takes
     * 2650113, 2650114, 2650117 or 2650118.
     */
    public static final int FIELD_INDEX_CLIENTTYPE = 2650112;
    public static final int FIELD_INDEX_CANBEFOLLOWMODELEADER = 2650115;
    public static final int FIELD_INDEX_COMPATIBILITYLEVEL = 2650116;
    public static final int FIELD_INDEX_CANUSEWEBRTC = 2650119;
    public static final int FIELD_INDEX_CANREPORTTESSELLATIONSETTINGS = 2650120;
    public static final int FIELD_INDEX_CANOPENDOCUMENTSWITHTABLES = 2650121;
    public static final int FIELD_INDEX_CANACCEPTASSEMBLYOUTPUTDATA = 2650122;
    public static final int FIELD_INDEX_CANACCEPTASSEMBLYPATTERN = 2650123;
    public static final int FIELD_INDEX_CANACCEPTMESHES = 2650124;
    public static final int FIELD_INDEX_CANACCEPTASSEMBLYUPDATEONDRAG = 2650125;
    public static final int FIELD_INDEX_CANACCEPTINCONTEXT = 2650126;
    public static final int FIELD_INDEX_CANRECEIVELOCALIZEDSELECTIONNAME = 2650127;
    public static final int FIELD_INDEX_CANBRANCHPARTSTUDIODISPLAYDATA = 2650128;
    public static final int FIELD_INDEX_CANDECOMPRESSDISPLAYDATA = 2650129;
    public static final int FIELD_INDEX_NEEDSEXTRANEOUSDISPLAYDATA = 2650130;
    public static final int FIELD_INDEX_CANFETCHMISSINGPARTDISPLAYDATA = 2650131;
    /**
     * Worked case of the same rule: initialBodyDisplayDataMemoryLimitMB uses field id 20, so its
     * index is 2650112 + 20 = 2650132.
     */
    public static final int FIELD_INDEX_INITIALBODYDISPLAYDATAMEMORYLIMITMB = 2650132;
    public static final int FIELD_INDEX_DISABLEUSERTESSELLATIONOVERRIDES = 2650133;
    public static final int FIELD_INDEX_SUPPORTSFOLDERS = 2650134;
    public static final int FIELD_INDEX_ACCEPTSASSEMBLYTREE = 2650135;
    public static final int FIELD_INDEX_WORKSWITHOUTBTASSEMBLY = 2650136;
    public static final int FIELD_INDEX_SUPPORTPARAMETRICREPLICATE = 2650137;
    public static final int FIELD_INDEX_CANPERFORMOUTOFDATECONTEXTCHECK = 2650138;
    public static final int FIELD_INDEX_WORKSWITHOUTSEPARATECOMPUTEDDATA = 2650139;
    public static final int FIELD_INDEX_ALLOWSDECIMALCOMMA = 2650140;
    public static final int FIELD_INDEX_CANREPORTREFERENCEDSKETCHFEATURESBYASSEMBLIES = 2650141;
    public static final int FIELD_INDEX_CANRECEIVEASSEMBLYTREEINSTANCELISTPROPERTIES = 2650142;
    public static final int FIELD_INDEX_SUPPORTSICONURIFORMATV2 = 2650143;
    public static final int FIELD_INDEX_DERIVEDANDPATTERNINSTANCESREMOVED = 2650144;
    public static final int FIELD_INDEX_DEBUGFLAGS = 2650145;
    public static final int FIELD_INDEX_CANPROCESSINSERTABLEDISPLAYDATA = 2650146;
    /**
     * This is the highest index, 2650112 + 35, matching the last field id read and written by the
     * stream methods below.
     */
    public static final int FIELD_INDEX_COMPUTEDDATAFROMCOMPUTEDASSEMBLY = 2650147;
    /**
     * A read-only map from field name to export name. The static block below fills it once per
     * class load, and all instances share it.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the base class entries so that names of inherited fields still resolve, then
        // adds the 32 fields of this class. A put for a key that the base map already holds would
        // replace that entry.
        final Map<String, String> m = new HashMap<>();
        m.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        // Every entry maps a name to itself, so export names equal field names for this class. The
        // order of the puts has no effect, because a HashMap keeps no insertion order.
        m.put(SUPPORTSICONURIFORMATV2, SUPPORTSICONURIFORMATV2);
        m.put(WORKSWITHOUTBTASSEMBLY, WORKSWITHOUTBTASSEMBLY);
        m.put(CANREPORTTESSELLATIONSETTINGS, CANREPORTTESSELLATIONSETTINGS);
        m.put(CANACCEPTINCONTEXT, CANACCEPTINCONTEXT);
        m.put(COMPUTEDDATAFROMCOMPUTEDASSEMBLY, COMPUTEDDATAFROMCOMPUTEDASSEMBLY);
        m.put(CANBEFOLLOWMODELEADER, CANBEFOLLOWMODELEADER);
        m.put(WORKSWITHOUTSEPARATECOMPUTEDDATA, WORKSWITHOUTSEPARATECOMPUTEDDATA);
        m.put(DERIVEDANDPATTERNINSTANCESREMOVED, DERIVEDANDPATTERNINSTANCESREMOVED);
        m.put(CANACCEPTMESHES, CANACCEPTMESHES);
        m.put(CLIENTTYPE, CLIENTTYPE);
        m.put(CANREPORTREFERENCEDSKETCHFEATURESBYASSEMBLIES, CANREPORTREFERENCEDSKETCHFEATURESBYASSEMBLIES);
        m.put(DEBUGFLAGS, DEBUGFLAGS);
        m.put(CANPERFORMOUTOFDATECONTEXTCHECK, CANPERFORMOUTOFDATECONTEXTCHECK);
        m.put(SUPPORTSFOLDERS, SUPPORTSFOLDERS);
        m.put(CANFETCHMISSINGPARTDISPLAYDATA, CANFETCHMISSINGPARTDISPLAYDATA);
        m.put(DISABLEUSERTESSELLATIONOVERRIDES, DISABLEUSERTESSELLATIONOVERRIDES);
        m.put(SUPPORTPARAMETRICREPLICATE, SUPPORTPARAMETRICREPLICATE);
        m.put(CANACCEPTASSEMBLYUPDATEONDRAG, CANACCEPTASSEMBLYUPDATEONDRAG);
        m.put(ACCEPTSASSEMBLYTREE, ACCEPTSASSEMBLYTREE);
        m.put(CANACCEPTASSEMBLYOUTPUTDATA, CANACCEPTASSEMBLYOUTPUTDATA);
        m.put(NEEDSEXTRANEOUSDISPLAYDATA, NEEDSEXTRANEOUSDISPLAYDATA);
        m.put(ALLOWSDECIMALCOMMA, ALLOWSDECIMALCOMMA);
        m.put(CANPROCESSINSERTABLEDISPLAYDATA, CANPROCESSINSERTABLEDISPLAYDATA);
        m.put(CANOPENDOCUMENTSWITHTABLES, CANOPENDOCUMENTSWITHTABLES);
        m.put(CANUSEWEBRTC, CANUSEWEBRTC);
        m.put(COMPATIBILITYLEVEL, COMPATIBILITYLEVEL);
        m.put(CANDECOMPRESSDISPLAYDATA, CANDECOMPRESSDISPLAYDATA);
        m.put(CANRECEIVELOCALIZEDSELECTIONNAME, CANRECEIVELOCALIZEDSELECTIONNAME);
        m.put(INITIALBODYDISPLAYDATAMEMORYLIMITMB, INITIALBODYDISPLAYDATAMEMORYLIMITMB);
        m.put(CANBRANCHPARTSTUDIODISPLAYDATA, CANBRANCHPARTSTUDIODISPLAYDATA);
        m.put(CANRECEIVEASSEMBLYTREEINSTANCELISTPROPERTIES, CANRECEIVEASSEMBLYTREEINSTANCELISTPROPERTIES);
        m.put(CANACCEPTASSEMBLYPATTERN, CANACCEPTASSEMBLYPATTERN);
        // Exposing only an unmodifiable view means a put on the public map throws
        // UnsupportedOperationException. The backing map m is local to this block, so the contents
        // cannot change after class initialization.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /**
     * The initial values here are the defaults: UNKNOWN, L0_ORIGINAL_LEVEL, false, 0 and an empty
     * string. initNonpolymorphic and the reader's else branches assign the same values, and the
     * writer omits the primitive and string fields while they hold them, so all four places must
     * change together.
     */
    private GBTClientType clientType_ = GBTClientType.UNKNOWN;
    private boolean canBeFollowModeLeader_ = false;
    /**
     * The default here is L0_ORIGINAL_LEVEL, not UNKNOWN. The reader assigns this value when the
     * field is absent, but passes UNKNOWN to readEnum when the field is present, so keep the two
     * values separate when editing.
     */
    private GBTClientSerializationCompatibilityLevel compatibilityLevel_ = GBTClientSerializationCompatibilityLevel.L0_ORIGINAL_LEVEL;
    private boolean canUseWebRTC_ = false;
    private boolean canReportTessellationSettings_ = false;
    private boolean canOpenDocumentsWithTables_ = false;
    private boolean canAcceptAssemblyOutputData_ = false;
    private boolean canAcceptAssemblyPattern_ = false;
    private boolean canAcceptMeshes_ = false;
    private boolean canAcceptAssemblyUpdateOnDrag_ = false;
    private boolean canAcceptInContext_ = false;
    private boolean canReceiveLocalizedSelectionName_ = false;
    private boolean canBranchPartStudioDisplayData_ = false;
    private boolean canDecompressDisplayData_ = false;
    private boolean needsExtraneousDisplayData_ = false;
    private boolean canFetchMissingPartDisplayData_ = false;
    /**
     * Stored with no range check, so zero, negative and large ints are all accepted. Zero doubles
     * as the not-sent value, because the writer leaves this field out of a normal stream when it
     * is zero.
     */
    private int initialBodyDisplayDataMemoryLimitMB_ = 0;
    private boolean disableUserTessellationOverrides_ = false;
    private boolean supportsFolders_ = false;
    private boolean acceptsAssemblyTree_ = false;
    private boolean worksWithoutBTAssembly_ = false;
    private boolean supportParametricReplicate_ = false;
    private boolean canPerformOutOfDateContextCheck_ = false;
    private boolean worksWithoutSeparateComputedData_ = false;
    private boolean allowsDecimalComma_ = false;
    private boolean canReportReferencedSketchFeaturesByAssemblies_ = false;
    private boolean canReceiveAssemblyTreeInstanceListProperties_ = false;
    private boolean supportsIconUriFormatV2_ = false;
    private boolean derivedAndPatternInstancesRemoved_ = false;
    /**
     * Non-null as long as it is assigned through setDebugFlags, which throws on null, or through
     * the defaults. The empty default is the value the writer treats as not worth sending.
     */
    private String debugFlags_ = "";
    private boolean canProcessInsertableDisplayData_ = false;
    private boolean computedDataFromComputedAssembly_ = false;

    /**
     * Gets the more specific identification of the client.
     */
    public GBTClientType getClientType() {
        return clientType_;
    }

    /**
     * Sets the more specific identification of the client.
     */
    public BTClientFunctionality setClientType(final GBTClientType clientType_) {
        // This guard keeps clientType_ non-null for objects built through the setters. As a
        // result, the writer's != null test passes and the field is emitted even when it holds
        // UNKNOWN. The same message text is shared by the other object-typed setters.
        if (clientType_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.clientType_ = clientType_;
        // Returning this cast to BTClientFunctionality lets callers chain calls such as
        // setClientType(t).setCanUseWebRTC(true) on the concrete type. Objects made by clone and
        // Unknown647 instances are BTClientFunctionality, so the cast holds for them.
        return (BTClientFunctionality)this;
    }

    /**
     * Returns the current value of canBeFollowModeLeader.
     */
    public boolean getCanBeFollowModeLeader() {
        return canBeFollowModeLeader_;
    }

    /**
     * Sets canBeFollowModeLeader.
     */
    public BTClientFunctionality setCanBeFollowModeLeader(final boolean canBeFollowModeLeader_) {
        // Booleans need no null check. True makes a normal write include field id 3, while false
        // drops it from the stream and the reader restores false.
        this.canBeFollowModeLeader_ = canBeFollowModeLeader_;
        return (BTClientFunctionality)this;
    }

    /**
     * Gets the serialization compatibility level of the client.
     */
    public GBTClientSerializationCompatibilityLevel getCompatibilityLevel() {
        return compatibilityLevel_;
    }

    /**
     * Sets the serialization compatibility level of the client.
     */
    public BTClientFunctionality setCompatibilityLevel(final GBTClientSerializationCompatibilityLevel compatibilityLevel_) {
        // Same null guard as setClientType. Any non-null constant, UNKNOWN included, is accepted
        // and stored as given.
        if (compatibilityLevel_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.compatibilityLevel_ = compatibilityLevel_;
        return (BTClientFunctionality)this;
    }

    /**
     * Returns the current value of canUseWebRTC.
     */
    public boolean getCanUseWebRTC() {
        return canUseWebRTC_;
    }

    /**
     * Sets canUseWebRTC.
     */
    public BTClientFunctionality setCanUseWebRTC(final boolean canUseWebRTC_) {
        // Stored under field id 7 on the stream. Ids 5 and 6, between this field and
        // compatibilityLevel, are not used by this class.
        this.canUseWebRTC_ = canUseWebRTC_;
        return (BTClientFunctionality)this;
    }

    /**
     * Returns the current value of canReportTessellationSettings.
     */
    @Deprecated
    public boolean getCanReportTessellationSettings() {
        // Deprecated, yet the value is still copied, compared and serialized under field id 8 like
        // any active flag.
        return canReportTessellationSettings_;
    }

    /**
     * Sets canReportTessellationSettings.
     */
    @Deprecated
    public BTClientFunctionality setCanReportTessellationSettings(final boolean canReportTessellationSettings_) {
        // Setting true puts id 8 into a normal write. Setting false leaves the field out, and a
        // later read yields false again.
        this.canReportTessellationSettings_ = canReportTessellationSettings_;
        return (BTClientFunctionality)this;
    }

    /**
     * Client is able to open documents with tables.
     */
    public boolean getCanOpenDocumentsWithTables() {
        return canOpenDocumentsWithTables_;
    }

    /**
     * Client is able to open documents with tables.
     */
    public BTClientFunctionality setCanOpenDocumentsWithTables(final boolean canOpenDocumentsWithTables_) {
        // Written under field id 9, and its export name is the same string as its field name.
        this.canOpenDocumentsWithTables_ = canOpenDocumentsWithTables_;
        return (BTClientFunctionality)this;
    }

    /**
     * Returns the current value of canAcceptAssemblyOutputData.
     */
    @Deprecated
    public boolean getCanAcceptAssemblyOutputData() {
        // Deprecated, but the value still goes to the stream under field id 10 when true or in
        // export mode.
        return canAcceptAssemblyOutputData_;
    }

    /**
     * Sets canAcceptAssemblyOutputData.
     */
    @Deprecated
    public BTClientFunctionality setCanAcceptAssemblyOutputData(final boolean canAcceptAssemblyOutputData_) {
        // Because copyData and deepEquals include this flag, two objects that differ only here are
        // not deep-equal.
        this.canAcceptAssemblyOutputData_ = canAcceptAssemblyOutputData_;
        return (BTClientFunctionality)this;
    }

    /**
     * Returns the current value of canAcceptAssemblyPattern.
     */
    @Deprecated
    public boolean getCanAcceptAssemblyPattern() {
        return canAcceptAssemblyPattern_;
    }

    /**
     * Sets canAcceptAssemblyPattern.
     */
    @Deprecated
    public BTClientFunctionality setCanAcceptAssemblyPattern(final boolean canAcceptAssemblyPattern_) {
        // Serialized under field id 11. The deprecation has no effect on the stream methods, which
        // treat this flag like the active ones.
        this.canAcceptAssemblyPattern_ = canAcceptAssemblyPattern_;
        return (BTClientFunctionality)this;
    }

    /**
     * Returns the current value of canAcceptMeshes.
     */
    @Deprecated
    public boolean getCanAcceptMeshes() {
        return canAcceptMeshes_;
    }

    /**
     * Sets canAcceptMeshes.
     */
    @Deprecated
    public BTClientFunctionality setCanAcceptMeshes(final boolean canAcceptMeshes_) {
        // Field id 12. A true value survives clone, because copyData assigns it along with every
        // other field of this class.
        this.canAcceptMeshes_ = canAcceptMeshes_;
        return (BTClientFunctionality)this;
    }

    /**
     * Returns the current value of canAcceptAssemblyUpdateOnDrag.
     */
    public boolean getCanAcceptAssemblyUpdateOnDrag() {
        return canAcceptAssemblyUpdateOnDrag_;
    }

    /**
     * Sets canAcceptAssemblyUpdateOnDrag.
     */
    public BTClientFunctionality setCanAcceptAssemblyUpdateOnDrag(final boolean canAcceptAssemblyUpdateOnDrag_) {
        // Field id 13, and not deprecated. True is written in normal mode; false is omitted and
        // read back as false.
        this.canAcceptAssemblyUpdateOnDrag_ = canAcceptAssemblyUpdateOnDrag_;
        return (BTClientFunctionality)this;
    }

    /**
     * Returns the current value of canAcceptInContext.
     */
    @Deprecated
    public boolean getCanAcceptInContext() {
        return canAcceptInContext_;
    }

    /**
     * Sets canAcceptInContext.
     */
    @Deprecated
    public BTClientFunctionality setCanAcceptInContext(final boolean canAcceptInContext_) {
        // Field id 14. It is deprecated, but still compared in deepEquals, so setting it changes
        // equality with another copy.
        this.canAcceptInContext_ = canAcceptInContext_;
        return (BTClientFunctionality)this;
    }

    /**
     * Returns the current value of canReceiveLocalizedSelectionName.
     */
    @Deprecated
    public boolean getCanReceiveLocalizedSelectionName() {
        return canReceiveLocalizedSelectionName_;
    }

    /**
     * Sets canReceiveLocalizedSelectionName.
     */
    @Deprecated
    public BTClientFunctionality setCanReceiveLocalizedSelectionName(final boolean canReceiveLocalizedSelectionName_) {
        // Field id 15, kept in the export-name map under its own name like every other field.
        this.canReceiveLocalizedSelectionName_ = canReceiveLocalizedSelectionName_;
        return (BTClientFunctionality)this;
    }

    /**
     * Returns the current value of canBranchPartStudioDisplayData.
     */
    public boolean getCanBranchPartStudioDisplayData() {
        return canBranchPartStudioDisplayData_;
    }

    /**
     * Sets canBranchPartStudioDisplayData.
     */
    public BTClientFunctionality setCanBranchPartStudioDisplayData(final boolean canBranchPartStudioDisplayData_) {
        // Field id 16. The reader's else branch resets it to false when a stream lacks the field,
        // even on an object that held true before the read.
        this.canBranchPartStudioDisplayData_ = canBranchPartStudioDisplayData_;
        return (BTClientFunctionality)this;
    }

    /**
     * Returns the current value of canDecompressDisplayData.
     */
    @Deprecated
    public boolean getCanDecompressDisplayData() {
        return canDecompressDisplayData_;
    }

    /**
     * Sets canDecompressDisplayData.
     */
    @Deprecated
    public BTClientFunctionality setCanDecompressDisplayData(final boolean canDecompressDisplayData_) {
        // Deprecated, and still serialized under field id 17.
        this.canDecompressDisplayData_ = canDecompressDisplayData_;
        return (BTClientFunctionality)this;
    }

    /**
     * Returns the current value of needsExtraneousDisplayData.
     */
    public boolean getNeedsExtraneousDisplayData() {
        return needsExtraneousDisplayData_;
    }

    /**
     * Sets needsExtraneousDisplayData.
     */
    public BTClientFunctionality setNeedsExtraneousDisplayData(final boolean needsExtraneousDisplayData_) {
        // Field id 18. With this flag true and all others at their defaults, a normal write
        // carries ids 0, 4 and 18.
        this.needsExtraneousDisplayData_ = needsExtraneousDisplayData_;
        return (BTClientFunctionality)this;
    }

    /**
     * Client can fetch missing part display data.
     */
    public boolean getCanFetchMissingPartDisplayData() {
        return canFetchMissingPartDisplayData_;
    }

    /**
     * Client can fetch missing part display data.
     */
    public BTClientFunctionality setCanFetchMissingPartDisplayData(final boolean canFetchMissingPartDisplayData_) {
        // Field id 19. Only true values reach a normal stream.
        this.canFetchMissingPartDisplayData_ = canFetchMissingPartDisplayData_;
        return (BTClientFunctionality)this;
    }

    /**
     * Returns the current value of initialBodyDisplayDataMemoryLimitMB.
     */
    public int getInitialBodyDisplayDataMemoryLimitMB() {
        return initialBodyDisplayDataMemoryLimitMB_;
    }

    /**
     * Sets initialBodyDisplayDataMemoryLimitMB.
     */
    public BTClientFunctionality setInitialBodyDisplayDataMemoryLimitMB(final int initialBodyDisplayDataMemoryLimitMB_) {
        // Example: 512 is written as int32 under field id 20. A value of 0 is left out of a normal
        // stream and comes back as 0 from the reader's else branch.
        this.initialBodyDisplayDataMemoryLimitMB_ = initialBodyDisplayDataMemoryLimitMB_;
        return (BTClientFunctionality)this;
    }

    /**
     * Do not allow user to override tessellation settings.
     */
    public boolean getDisableUserTessellationOverrides() {
        return disableUserTessellationOverrides_;
    }

    /**
     * Do not allow user to override tessellation settings.
     */
    public BTClientFunctionality setDisableUserTessellationOverrides(final boolean disableUserTessellationOverrides_) {
        // Field id 21. Like the other flags, it is read with readBoolean and written with
        // writeBoolean.
        this.disableUserTessellationOverrides_ = disableUserTessellationOverrides_;
        return (BTClientFunctionality)this;
    }

    /**
     * Returns the current value of supportsFolders.
     */
    @Deprecated
    public boolean getSupportsFolders() {
        return supportsFolders_;
    }

    /**
     * Sets supportsFolders.
     */
    @Deprecated
    public BTClientFunctionality setSupportsFolders(final boolean supportsFolders_) {
        // Deprecated, and still serialized under field id 22.
        this.supportsFolders_ = supportsFolders_;
        return (BTClientFunctionality)this;
    }

    /**
     * Returns the current value of acceptsAssemblyTree.
     */
    public boolean getAcceptsAssemblyTree() {
        return acceptsAssemblyTree_;
    }

    /**
     * Sets acceptsAssemblyTree.
     */
    public BTClientFunctionality setAcceptsAssemblyTree(final boolean acceptsAssemblyTree_) {
        // Field id 23. Its FIELD_INDEX constant is 2650112 + 23 = 2650135.
        this.acceptsAssemblyTree_ = acceptsAssemblyTree_;
        return (BTClientFunctionality)this;
    }

    /**
     * Returns the current value of worksWithoutBTAssembly.
     */
    @Deprecated
    public boolean getWorksWithoutBTAssembly() {
        return worksWithoutBTAssembly_;
    }

    /**
     * Sets worksWithoutBTAssembly.
     */
    @Deprecated
    public BTClientFunctionality setWorksWithoutBTAssembly(final boolean worksWithoutBTAssembly_) {
        // Deprecated; the value still travels under field id 24 and takes part in deepEquals.
        this.worksWithoutBTAssembly_ = worksWithoutBTAssembly_;
        return (BTClientFunctionality)this;
    }

    /**
     * Returns the current value of supportParametricReplicate.
     */
    public boolean getSupportParametricReplicate() {
        return supportParametricReplicate_;
    }

    /**
     * Sets supportParametricReplicate.
     */
    public BTClientFunctionality setSupportParametricReplicate(final boolean supportParametricReplicate_) {
        // Field id 25. The name keeps the singular "support", and its constant and stream literal
        // both use that exact spelling.
        this.supportParametricReplicate_ = supportParametricReplicate_;
        return (BTClientFunctionality)this;
    }

    /**
     * Returns the current value of canPerformOutOfDateContextCheck.
     */
    public boolean getCanPerformOutOfDateContextCheck() {
        return canPerformOutOfDateContextCheck_;
    }

    /**
     * Sets canPerformOutOfDateContextCheck.
     */
    public BTClientFunctionality setCanPerformOutOfDateContextCheck(final boolean canPerformOutOfDateContextCheck_) {
        // Field id 26. It is omitted when false outside export mode.
        this.canPerformOutOfDateContextCheck_ = canPerformOutOfDateContextCheck_;
        return (BTClientFunctionality)this;
    }

    /**
     * Returns the current value of worksWithoutSeparateComputedData.
     */
    @Deprecated
    public boolean getWorksWithoutSeparateComputedData() {
        return worksWithoutSeparateComputedData_;
    }

    /**
     * Sets worksWithoutSeparateComputedData.
     */
    @Deprecated
    public BTClientFunctionality setWorksWithoutSeparateComputedData(final boolean worksWithoutSeparateComputedData_) {
        // Deprecated, and still serialized under field id 27.
        this.worksWithoutSeparateComputedData_ = worksWithoutSeparateComputedData_;
        return (BTClientFunctionality)this;
    }

    /**
     * Returns the current value of allowsDecimalComma.
     */
    public boolean getAllowsDecimalComma() {
        return allowsDecimalComma_;
    }

    /**
     * Sets allowsDecimalComma.
     */
    public BTClientFunctionality setAllowsDecimalComma(final boolean allowsDecimalComma_) {
        // Field id 28. It is copied by copyData and compared in deepEquals in declaration order.
        this.allowsDecimalComma_ = allowsDecimalComma_;
        return (BTClientFunctionality)this;
    }

    /**
     * Returns the current value of canReportReferencedSketchFeaturesByAssemblies.
     */
    public boolean getCanReportReferencedSketchFeaturesByAssemblies() {
        return canReportReferencedSketchFeaturesByAssemblies_;
    }

    /**
     * Sets canReportReferencedSketchFeaturesByAssemblies.
     */
    public BTClientFunctionality setCanReportReferencedSketchFeaturesByAssemblies(final boolean canReportReferencedSketchFeaturesByAssemblies_) {
        // Field id 29. This is the longest field name, passed unchanged as both the stream name
        // and the export name.
        this.canReportReferencedSketchFeaturesByAssemblies_ = canReportReferencedSketchFeaturesByAssemblies_;
        return (BTClientFunctionality)this;
    }

    /**
     * Returns the current value of canReceiveAssemblyTreeInstanceListProperties.
     */
    public boolean getCanReceiveAssemblyTreeInstanceListProperties() {
        return canReceiveAssemblyTreeInstanceListProperties_;
    }

    /**
     * Sets canReceiveAssemblyTreeInstanceListProperties.
     */
    public BTClientFunctionality setCanReceiveAssemblyTreeInstanceListProperties(final boolean canReceiveAssemblyTreeInstanceListProperties_) {
        // Field id 30. A true value is restored on read; an absent field becomes false.
        this.canReceiveAssemblyTreeInstanceListProperties_ = canReceiveAssemblyTreeInstanceListProperties_;
        return (BTClientFunctionality)this;
    }

    /**
     * Returns the current value of supportsIconUriFormatV2.
     */
    public boolean getSupportsIconUriFormatV2() {
        return supportsIconUriFormatV2_;
    }

    /**
     * Sets supportsIconUriFormatV2.
     */
    public BTClientFunctionality setSupportsIconUriFormatV2(final boolean supportsIconUriFormatV2_) {
        // Field id 31, whose FIELD_INDEX constant is 2650143.
        this.supportsIconUriFormatV2_ = supportsIconUriFormatV2_;
        return (BTClientFunctionality)this;
    }

    /**
     * Returns the current value of derivedAndPatternInstancesRemoved.
     */
    @Deprecated
    public boolean getDerivedAndPatternInstancesRemoved() {
        return derivedAndPatternInstancesRemoved_;
    }

    /**
     * Sets derivedAndPatternInstancesRemoved.
     */
    @Deprecated
    public BTClientFunctionality setDerivedAndPatternInstancesRemoved(final boolean derivedAndPatternInstancesRemoved_) {
        // Deprecated, and still written under field id 32 when true or in export mode.
        this.derivedAndPatternInstancesRemoved_ = derivedAndPatternInstancesRemoved_;
        return (BTClientFunctionality)this;
    }

    /**
     * Client debug flags
     */
    public String getDebugFlags() {
        return debugFlags_;
    }

    /**
     * Client debug flags
     */
    public BTClientFunctionality setDebugFlags(final String debugFlags_) {
        // Rejecting null keeps debugFlags_ usable by the equals call in deepEquals and by
        // writeString in the writer.
        if (debugFlags_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stored as given. An empty string behaves like the default and is omitted outside export
        // mode, while any other text is written under field id 33.
        this.debugFlags_ = debugFlags_;
        return (BTClientFunctionality)this;
    }

    /**
     * Client is able to process BTInsertableDisplayData
     */
    public boolean getCanProcessInsertableDisplayData() {
        return canProcessInsertableDisplayData_;
    }

    /**
     * Client is able to process BTInsertableDisplayData
     */
    public BTClientFunctionality setCanProcessInsertableDisplayData(final boolean canProcessInsertableDisplayData_) {
        // Field id 34, coming after the string field in both read and write order.
        this.canProcessInsertableDisplayData_ = canProcessInsertableDisplayData_;
        return (BTClientFunctionality)this;
    }

    /**
     * Returns the current value of computedDataFromComputedAssembly.
     */
    public boolean getComputedDataFromComputedAssembly() {
        return computedDataFromComputedAssembly_;
    }

    /**
     * Sets computedDataFromComputedAssembly.
     */
    public BTClientFunctionality setComputedDataFromComputedAssembly(final boolean computedDataFromComputedAssembly_) {
        // Field id 35, the last field written before the writer closes the class section.
        this.computedDataFromComputedAssembly_ = computedDataFromComputedAssembly_;
        return (BTClientFunctionality)this;
    }

    /**
     * Builds the copy while a BTConstructionMode.setSerializing() scope is open, and
     * try-with-resources closes that scope on return or on exception. The fields of this class
     * hold only primitives, enums and Strings, which are immutable, so the copy shares no mutable
     * value with this object. The result is a plain BTClientFunctionality whatever the runtime
     * class of this object; Unknown647 overrides clone to return its own type.
     */
    @Override
    public BTClientFunctionality clone() {
        try (final BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTClientFunctionality clone = new BTClientFunctionality();
            clone.copyData(this);
            return clone;
        }
    }

    /**
     * Copies all the values of the given object into this one.
     */
    @Override
    public void copyData(final BTSerializableMessage otherMessage_) {
        // The cast throws ClassCastException if otherMessage_ is not a GBTClientFunctionality. A
        // null argument fails with NullPointerException at the first field access.
        final GBTClientFunctionality other_ = (GBTClientFunctionality)otherMessage_;

        // The enums and the String are copied by reference and the rest by value. Since all of
        // them are immutable, later setter calls on either object leave the other unchanged.
        clientType_ = other_.clientType_;
        canBeFollowModeLeader_ = other_.canBeFollowModeLeader_;
        compatibilityLevel_ = other_.compatibilityLevel_;
        canUseWebRTC_ = other_.canUseWebRTC_;
        canReportTessellationSettings_ = other_.canReportTessellationSettings_;
        canOpenDocumentsWithTables_ = other_.canOpenDocumentsWithTables_;
        canAcceptAssemblyOutputData_ = other_.canAcceptAssemblyOutputData_;
        canAcceptAssemblyPattern_ = other_.canAcceptAssemblyPattern_;
        canAcceptMeshes_ = other_.canAcceptMeshes_;
        canAcceptAssemblyUpdateOnDrag_ = other_.canAcceptAssemblyUpdateOnDrag_;
        canAcceptInContext_ = other_.canAcceptInContext_;
        canReceiveLocalizedSelectionName_ = other_.canReceiveLocalizedSelectionName_;
        canBranchPartStudioDisplayData_ = other_.canBranchPartStudioDisplayData_;
        canDecompressDisplayData_ = other_.canDecompressDisplayData_;
        needsExtraneousDisplayData_ = other_.needsExtraneousDisplayData_;
        canFetchMissingPartDisplayData_ = other_.canFetchMissingPartDisplayData_;
        initialBodyDisplayDataMemoryLimitMB_ = other_.initialBodyDisplayDataMemoryLimitMB_;
        disableUserTessellationOverrides_ = other_.disableUserTessellationOverrides_;
        supportsFolders_ = other_.supportsFolders_;
        acceptsAssemblyTree_ = other_.acceptsAssemblyTree_;
        worksWithoutBTAssembly_ = other_.worksWithoutBTAssembly_;
        supportParametricReplicate_ = other_.supportParametricReplicate_;
        canPerformOutOfDateContextCheck_ = other_.canPerformOutOfDateContextCheck_;
        worksWithoutSeparateComputedData_ = other_.worksWithoutSeparateComputedData_;
        allowsDecimalComma_ = other_.allowsDecimalComma_;
        canReportReferencedSketchFeaturesByAssemblies_ = other_.canReportReferencedSketchFeaturesByAssemblies_;
        canReceiveAssemblyTreeInstanceListProperties_ = other_.canReceiveAssemblyTreeInstanceListProperties_;
        supportsIconUriFormatV2_ = other_.supportsIconUriFormatV2_;
        derivedAndPatternInstancesRemoved_ = other_.derivedAndPatternInstancesRemoved_;
        debugFlags_ = other_.debugFlags_;
        canProcessInsertableDisplayData_ = other_.canProcessInsertableDisplayData_;
        computedDataFromComputedAssembly_ = other_.computedDataFromComputedAssembly_;
    }

    /**
     * Reads the fields of this class through readDataNonpolymorphic, which closes the class
     * section itself. Then, on streams that allow flexible base classes, it discards any further
     * class sections.
     */
    @Override
    public void readData(final BTInputStream is_) throws IOException {
        readDataNonpolymorphic(is_, this);

        if (is_.supportsFlexibleBaseClasses()) {
            // Skip any derived class sections that follow
            while (true) {
                // A return of 0 ends the loop. Any other id is entered and exited at once, so that
                // section's fields are passed over unparsed. For example, with two trailing
                // sections the loop calls enterClass three times: two nonzero ids and then 0.
                final int classId_ = is_.enterClass();
                if (classId_ == 0) {
                    break;
                }

                is_.exitClass();
            }
        }
    }

    /**
     * Static, with the target passed in, so it can fill these fields into any
     * GBTClientFunctionality, subclass instances included. Each field follows one pattern:
     * enterField returns true when the stream holds that field, then the value is read and
     * exitField closes it; otherwise the default is assigned. Because every field is assigned on
     * both paths, reading into an object that already holds data leaves no stale value behind.
     */
    protected static void readDataNonpolymorphic(final BTInputStream is_, final GBTClientFunctionality parsed)
        throws IOException {
        // The third argument is a type tag that pairs with the read call that follows: 0 with
        // every boolean, 2 with the int, 3 with both enums and 7 with the string. The writer
        // passes the same tags.
        if (is_.enterField("clientType", 0, (byte)3)) {
            // UNKNOWN serves both as readEnum's second argument and as the absent-field default in
            // the else branch.
            parsed.clientType_ = is_.readEnum(GBTClientType.values(), GBTClientType.UNKNOWN, false);
            is_.exitField();
        }
        else
        {
            // Same value as the field initializer and initNonpolymorphic.
            parsed.clientType_ = GBTClientType.UNKNOWN;
        }

        // Field id 3 follows id 0, and ids 1 and 2 are not read. Reads go in ascending id order,
        // the same order the writer uses, and a new field should keep both lists aligned.
        if (is_.enterField("canBeFollowModeLeader", 3, (byte)0)) {
            parsed.canBeFollowModeLeader_ = is_.readBoolean();
            is_.exitField();
        }
        else
        {
            parsed.canBeFollowModeLeader_ = false;
        }

        if (is_.enterField("compatibilityLevel", 4, (byte)3)) {
            // readEnum receives UNKNOWN here, while an absent field gets L0_ORIGINAL_LEVEL in the
            // else branch. These are two distinct values and should not be merged.
            parsed.compatibilityLevel_ = is_.readEnum(GBTClientSerializationCompatibilityLevel.values(), GBTClientSerializationCompatibilityLevel.UNKNOWN, false);
            is_.exitField();
        }
        else
        {
            parsed.compatibilityLevel_ = GBTClientSerializationCompatibilityLevel.L0_ORIGINAL_LEVEL;
        }

        // The id jumps from 4 to 7 here, leaving ids 5 and 6 unread by this class.
        if (is_.enterField("canUseWebRTC", 7, (byte)0)) {
            parsed.canUseWebRTC_ = is_.readBoolean();
            is_.exitField();
        }
        else
        {
            parsed.canUseWebRTC_ = false;
        }

        if (is_.enterField("canReportTessellationSettings", 8, (byte)0)) {
            parsed.canReportTessellationSettings_ = is_.readBoolean();
            is_.exitField();
        }
        else
        {
            parsed.canReportTessellationSettings_ = false;
        }

        if (is_.enterField("canOpenDocumentsWithTables", 9, (byte)0)) {
            parsed.canOpenDocumentsWithTables_ = is_.readBoolean();
            is_.exitField();
        }
        else
        {
            parsed.canOpenDocumentsWithTables_ = false;
        }

        if (is_.enterField("canAcceptAssemblyOutputData", 10, (byte)0)) {
            parsed.canAcceptAssemblyOutputData_ = is_.readBoolean();
            is_.exitField();
        }
        else
        {
            parsed.canAcceptAssemblyOutputData_ = false;
        }

        if (is_.enterField("canAcceptAssemblyPattern", 11, (byte)0)) {
            parsed.canAcceptAssemblyPattern_ = is_.readBoolean();
            is_.exitField();
        }
        else
        {
            parsed.canAcceptAssemblyPattern_ = false;
        }

        if (is_.enterField("canAcceptMeshes", 12, (byte)0)) {
            parsed.canAcceptMeshes_ = is_.readBoolean();
            is_.exitField();
        }
        else
        {
            parsed.canAcceptMeshes_ = false;
        }

        if (is_.enterField("canAcceptAssemblyUpdateOnDrag", 13, (byte)0)) {
            parsed.canAcceptAssemblyUpdateOnDrag_ = is_.readBoolean();
            is_.exitField();
        }
        else
        {
            parsed.canAcceptAssemblyUpdateOnDrag_ = false;
        }

        if (is_.enterField("canAcceptInContext", 14, (byte)0)) {
            parsed.canAcceptInContext_ = is_.readBoolean();
            is_.exitField();
        }
        else
        {
            parsed.canAcceptInContext_ = false;
        }

        if (is_.enterField("canReceiveLocalizedSelectionName", 15, (byte)0)) {
            parsed.canReceiveLocalizedSelectionName_ = is_.readBoolean();
            is_.exitField();
        }
        else
        {
            parsed.canReceiveLocalizedSelectionName_ = false;
        }

        if (is_.enterField("canBranchPartStudioDisplayData", 16, (byte)0)) {
            parsed.canBranchPartStudioDisplayData_ = is_.readBoolean();
            is_.exitField();
        }
        else
        {
            parsed.canBranchPartStudioDisplayData_ = false;
        }

        if (is_.enterField("canDecompressDisplayData", 17, (byte)0)) {
            parsed.canDecompressDisplayData_ = is_.readBoolean();
            is_.exitField();
        }
        else
        {
            parsed.canDecompressDisplayData_ = false;
        }

        if (is_.enterField("needsExtraneousDisplayData", 18, (byte)0)) {
            parsed.needsExtraneousDisplayData_ = is_.readBoolean();
            is_.exitField();
        }
        else
        {
            parsed.needsExtraneousDisplayData_ = false;
        }

        if (is_.enterField("canFetchMissingPartDisplayData", 19, (byte)0)) {
            parsed.canFetchMissingPartDisplayData_ = is_.readBoolean();
            is_.exitField();
        }
        else
        {
            parsed.canFetchMissingPartDisplayData_ = false;
        }

        // The only int32 field. An absent field reads as 0, the same value the writer leaves out.
        if (is_.enterField("initialBodyDisplayDataMemoryLimitMB", 20, (byte)2)) {
            parsed.initialBodyDisplayDataMemoryLimitMB_ = is_.readInt32();
            is_.exitField();
        }
        else
        {
            // Resetting to 0 here keeps readData from leaving an earlier limit in place when the
            // stream lacks id 20.
            parsed.initialBodyDisplayDataMemoryLimitMB_ = 0;
        }

        if (is_.enterField("disableUserTessellationOverrides", 21, (byte)0)) {
            parsed.disableUserTessellationOverrides_ = is_.readBoolean();
            is_.exitField();
        }
        else
        {
            parsed.disableUserTessellationOverrides_ = false;
        }

        if (is_.enterField("supportsFolders", 22, (byte)0)) {
            parsed.supportsFolders_ = is_.readBoolean();
            is_.exitField();
        }
        else
        {
            parsed.supportsFolders_ = false;
        }

        if (is_.enterField("acceptsAssemblyTree", 23, (byte)0)) {
            parsed.acceptsAssemblyTree_ = is_.readBoolean();
            is_.exitField();
        }
        else
        {
            parsed.acceptsAssemblyTree_ = false;
        }

        if (is_.enterField("worksWithoutBTAssembly", 24, (byte)0)) {
            parsed.worksWithoutBTAssembly_ = is_.readBoolean();
            is_.exitField();
        }
        else
        {
            parsed.worksWithoutBTAssembly_ = false;
        }

        if (is_.enterField("supportParametricReplicate", 25, (byte)0)) {
            parsed.supportParametricReplicate_ = is_.readBoolean();
            is_.exitField();
        }
        else
        {
            parsed.supportParametricReplicate_ = false;
        }

        if (is_.enterField("canPerformOutOfDateContextCheck", 26, (byte)0)) {
            parsed.canPerformOutOfDateContextCheck_ = is_.readBoolean();
            is_.exitField();
        }
        else
        {
            parsed.canPerformOutOfDateContextCheck_ = false;
        }

        if (is_.enterField("worksWithoutSeparateComputedData", 27, (byte)0)) {
            parsed.worksWithoutSeparateComputedData_ = is_.readBoolean();
            is_.exitField();
        }
        else
        {
            parsed.worksWithoutSeparateComputedData_ = false;
        }

        if (is_.enterField("allowsDecimalComma", 28, (byte)0)) {
            parsed.allowsDecimalComma_ = is_.readBoolean();
            is_.exitField();
        }
        else
        {
            parsed.allowsDecimalComma_ = false;
        }

        if (is_.enterField("canReportReferencedSketchFeaturesByAssemblies", 29, (byte)0)) {
            parsed.canReportReferencedSketchFeaturesByAssemblies_ = is_.readBoolean();
            is_.exitField();
        }
        else
        {
            parsed.canReportReferencedSketchFeaturesByAssemblies_ = false;
        }

        if (is_.enterField("canReceiveAssemblyTreeInstanceListProperties", 30, (byte)0)) {
            parsed.canReceiveAssemblyTreeInstanceListProperties_ = is_.readBoolean();
            is_.exitField();
        }
        else
        {
            parsed.canReceiveAssemblyTreeInstanceListProperties_ = false;
        }

        if (is_.enterField("supportsIconUriFormatV2", 31, (byte)0)) {
            parsed.supportsIconUriFormatV2_ = is_.readBoolean();
            is_.exitField();
        }
        else
        {
            parsed.supportsIconUriFormatV2_ = false;
        }

        if (is_.enterField("derivedAndPatternInstancesRemoved", 32, (byte)0)) {
            parsed.derivedAndPatternInstancesRemoved_ = is_.readBoolean();
            is_.exitField();
        }
        else
        {
            parsed.derivedAndPatternInstancesRemoved_ = false;
        }

        // readString is the only string read. If the field is absent, debugFlags_ becomes the
        // empty default, which the writer would also have omitted.
        if (is_.enterField("debugFlags", 33, (byte)7)) {
            parsed.debugFlags_ = is_.readString();
            is_.exitField();
        }
        else
        {
            parsed.debugFlags_ = "";
        }

        if (is_.enterField("canProcessInsertableDisplayData", 34, (byte)0)) {
            parsed.canProcessInsertableDisplayData_ = is_.readBoolean();
            is_.exitField();
        }
        else
        {
            parsed.canProcessInsertableDisplayData_ = false;
        }

        if (is_.enterField("computedDataFromComputedAssembly", 35, (byte)0)) {
            parsed.computedDataFromComputedAssembly_ = is_.readBoolean();
            is_.exitField();
        }
        else
        {
            parsed.computedDataFromComputedAssembly_ = false;
        }

        // Closes the class section after the last field. readData calls enterClass for trailing
        // sections only after this returns, so removing this call would shift every later enter
        // and exit.
        is_.exitClass();
    }

    /**
     * Resets every field of this class to the same defaults used by the initializers, the reader
     * and the writer's skip tests. Unlike the reader, it touches no stream and needs no order.
     */
    protected static void initNonpolymorphic(final GBTClientFunctionality empty) {
        empty.clientType_ = GBTClientType.UNKNOWN;
        empty.canBeFollowModeLeader_ = false;
        empty.compatibilityLevel_ = GBTClientSerializationCompatibilityLevel.L0_ORIGINAL_LEVEL;
        empty.canUseWebRTC_ = false;
        empty.canReportTessellationSettings_ = false;
        empty.canOpenDocumentsWithTables_ = false;
        empty.canAcceptAssemblyOutputData_ = false;
        empty.canAcceptAssemblyPattern_ = false;
        empty.canAcceptMeshes_ = false;
        empty.canAcceptAssemblyUpdateOnDrag_ = false;
        empty.canAcceptInContext_ = false;
        empty.canReceiveLocalizedSelectionName_ = false;
        empty.canBranchPartStudioDisplayData_ = false;
        empty.canDecompressDisplayData_ = false;
        empty.needsExtraneousDisplayData_ = false;
        empty.canFetchMissingPartDisplayData_ = false;
        // The int gets 0 here and debugFlags_ gets an empty string below, the values the writer
        // omits.
        empty.initialBodyDisplayDataMemoryLimitMB_ = 0;
        empty.disableUserTessellationOverrides_ = false;
        empty.supportsFolders_ = false;
        empty.acceptsAssemblyTree_ = false;
        empty.worksWithoutBTAssembly_ = false;
        empty.supportParametricReplicate_ = false;
        empty.canPerformOutOfDateContextCheck_ = false;
        empty.worksWithoutSeparateComputedData_ = false;
        empty.allowsDecimalComma_ = false;
        empty.canReportReferencedSketchFeaturesByAssemblies_ = false;
        empty.canReceiveAssemblyTreeInstanceListProperties_ = false;
        empty.supportsIconUriFormatV2_ = false;
        empty.derivedAndPatternInstancesRemoved_ = false;
        empty.debugFlags_ = "";
        empty.canProcessInsertableDisplayData_ = false;
        empty.computedDataFromComputedAssembly_ = false;
    }

    /**
     * Passes false, so no enterClass(647) is emitted here and writeDataNonpolymorphic ends with
     * two exitClass calls.
     */
    @Override
    public void writeData(final BTOutputStream os_) throws IOException {
        writeDataNonpolymorphic(os_, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream os_, final GBTClientFunctionality toWrite,
                                                  final boolean calledFromInheritedClass) throws IOException {
        // Only a caller passing true gets section 647 opened here; the single exitClass at the end
        // then closes it, keeping enter and exit balanced.
        if (calledFromInheritedClass) {
            os_.enterClass(647);
        }

        // In a normal stream a field is written only when it differs from its default, or, for the
        // enums, when it is non-null; export mode writes every field. For example, an object with
        // non-null enums whose only change is canUseWebRTC true writes ids 0, 4 and 7 normally,
        // and all 32 ids in export mode.
        if ((toWrite.clientType_ != null) || os_.isExportMode()) {
            os_.enterField("clientType", 0, (byte)3);

            // clientType_ goes through writeEnum, while compatibilityLevel_ below is encoded
            // inline with separate branches for each mode.
            os_.writeEnum(toWrite.clientType_);
            os_.exitField();
        }

        // A false flag is skipped, and the reader turns the absent field back into false, so the
        // round trip keeps the value.
        if (toWrite.canBeFollowModeLeader_ || os_.isExportMode()) {
            os_.enterField("canBeFollowModeLeader", 3, (byte)0);

            os_.writeBoolean(toWrite.canBeFollowModeLeader_);
            os_.exitField();
        }

        if ((toWrite.compatibilityLevel_ != null) || os_.isExportMode()) {
            os_.enterField("compatibilityLevel", 4, (byte)3);

            // Normal mode writes ordinal() as int32, and export mode writes name(); UNKNOWN is
            // written as -1 or as the text UNKNOWN. Because ordinal() is the constant's position
            // in the enum declaration, reordering or inserting constants changes the numbers
            // written for existing values. For example, a constant declared third is written as 2.
            if (!os_.isExportMode()) {
                os_.writeInt32(toWrite.compatibilityLevel_ == GBTClientSerializationCompatibilityLevel.UNKNOWN ? -1 : toWrite.compatibilityLevel_.ordinal());
            } else {
                os_.writeString(toWrite.compatibilityLevel_ == GBTClientSerializationCompatibilityLevel.UNKNOWN ? "UNKNOWN" : toWrite.compatibilityLevel_.name());
            }
            os_.exitField();
        }

        // Same default-skip pattern as the other flags, under id 7. The ids written stay ascending
        // because the blocks follow id order.
        if (toWrite.canUseWebRTC_ || os_.isExportMode()) {
            os_.enterField("canUseWebRTC", 7, (byte)0);

            os_.writeBoolean(toWrite.canUseWebRTC_);
            os_.exitField();
        }

        if (toWrite.canReportTessellationSettings_ || os_.isExportMode()) {
            os_.enterField("canReportTessellationSettings", 8, (byte)0);

            os_.writeBoolean(toWrite.canReportTessellationSettings_);
            os_.exitField();
        }

        if (toWrite.canOpenDocumentsWithTables_ || os_.isExportMode()) {
            os_.enterField("canOpenDocumentsWithTables", 9, (byte)0);

            os_.writeBoolean(toWrite.canOpenDocumentsWithTables_);
            os_.exitField();
        }

        if (toWrite.canAcceptAssemblyOutputData_ || os_.isExportMode()) {
            os_.enterField("canAcceptAssemblyOutputData", 10, (byte)0);

            os_.writeBoolean(toWrite.canAcceptAssemblyOutputData_);
            os_.exitField();
        }

        if (toWrite.canAcceptAssemblyPattern_ || os_.isExportMode()) {
            os_.enterField("canAcceptAssemblyPattern", 11, (byte)0);

            os_.writeBoolean(toWrite.canAcceptAssemblyPattern_);
            os_.exitField();
        }

        if (toWrite.canAcceptMeshes_ || os_.isExportMode()) {
            os_.enterField("canAcceptMeshes", 12, (byte)0);

            os_.writeBoolean(toWrite.canAcceptMeshes_);
            os_.exitField();
        }

        if (toWrite.canAcceptAssemblyUpdateOnDrag_ || os_.isExportMode()) {
            os_.enterField("canAcceptAssemblyUpdateOnDrag", 13, (byte)0);

            os_.writeBoolean(toWrite.canAcceptAssemblyUpdateOnDrag_);
            os_.exitField();
        }

        if (toWrite.canAcceptInContext_ || os_.isExportMode()) {
            os_.enterField("canAcceptInContext", 14, (byte)0);

            os_.writeBoolean(toWrite.canAcceptInContext_);
            os_.exitField();
        }

        if (toWrite.canReceiveLocalizedSelectionName_ || os_.isExportMode()) {
            os_.enterField("canReceiveLocalizedSelectionName", 15, (byte)0);

            os_.writeBoolean(toWrite.canReceiveLocalizedSelectionName_);
            os_.exitField();
        }

        if (toWrite.canBranchPartStudioDisplayData_ || os_.isExportMode()) {
            os_.enterField("canBranchPartStudioDisplayData", 16, (byte)0);

            os_.writeBoolean(toWrite.canBranchPartStudioDisplayData_);
            os_.exitField();
        }

        if (toWrite.canDecompressDisplayData_ || os_.isExportMode()) {
            os_.enterField("canDecompressDisplayData", 17, (byte)0);

            os_.writeBoolean(toWrite.canDecompressDisplayData_);
            os_.exitField();
        }

        if (toWrite.needsExtraneousDisplayData_ || os_.isExportMode()) {
            os_.enterField("needsExtraneousDisplayData", 18, (byte)0);

            os_.writeBoolean(toWrite.needsExtraneousDisplayData_);
            os_.exitField();
        }

        if (toWrite.canFetchMissingPartDisplayData_ || os_.isExportMode()) {
            os_.enterField("canFetchMissingPartDisplayData", 19, (byte)0);

            os_.writeBoolean(toWrite.canFetchMissingPartDisplayData_);
            os_.exitField();
        }

        // Tested with != 0 rather than as a boolean. A limit of 0 is omitted, and any other value,
        // negative included, is written as int32.
        if (toWrite.initialBodyDisplayDataMemoryLimitMB_ != 0 || os_.isExportMode()) {
            os_.enterField("initialBodyDisplayDataMemoryLimitMB", 20, (byte)2);

            os_.writeInt32(toWrite.initialBodyDisplayDataMemoryLimitMB_);
            os_.exitField();
        }

        if (toWrite.disableUserTessellationOverrides_ || os_.isExportMode()) {
            os_.enterField("disableUserTessellationOverrides", 21, (byte)0);

            os_.writeBoolean(toWrite.disableUserTessellationOverrides_);
            os_.exitField();
        }

        if (toWrite.supportsFolders_ || os_.isExportMode()) {
            os_.enterField("supportsFolders", 22, (byte)0);

            os_.writeBoolean(toWrite.supportsFolders_);
            os_.exitField();
        }

        if (toWrite.acceptsAssemblyTree_ || os_.isExportMode()) {
            os_.enterField("acceptsAssemblyTree", 23, (byte)0);

            os_.writeBoolean(toWrite.acceptsAssemblyTree_);
            os_.exitField();
        }

        if (toWrite.worksWithoutBTAssembly_ || os_.isExportMode()) {
            os_.enterField("worksWithoutBTAssembly", 24, (byte)0);

            os_.writeBoolean(toWrite.worksWithoutBTAssembly_);
            os_.exitField();
        }

        if (toWrite.supportParametricReplicate_ || os_.isExportMode()) {
            os_.enterField("supportParametricReplicate", 25, (byte)0);

            os_.writeBoolean(toWrite.supportParametricReplicate_);
            os_.exitField();
        }

        if (toWrite.canPerformOutOfDateContextCheck_ || os_.isExportMode()) {
            os_.enterField("canPerformOutOfDateContextCheck", 26, (byte)0);

            os_.writeBoolean(toWrite.canPerformOutOfDateContextCheck_);
            os_.exitField();
        }

        if (toWrite.worksWithoutSeparateComputedData_ || os_.isExportMode()) {
            os_.enterField("worksWithoutSeparateComputedData", 27, (byte)0);

            os_.writeBoolean(toWrite.worksWithoutSeparateComputedData_);
            os_.exitField();
        }

        if (toWrite.allowsDecimalComma_ || os_.isExportMode()) {
            os_.enterField("allowsDecimalComma", 28, (byte)0);

            os_.writeBoolean(toWrite.allowsDecimalComma_);
            os_.exitField();
        }

        if (toWrite.canReportReferencedSketchFeaturesByAssemblies_ || os_.isExportMode()) {
            os_.enterField("canReportReferencedSketchFeaturesByAssemblies", 29, (byte)0);

            os_.writeBoolean(toWrite.canReportReferencedSketchFeaturesByAssemblies_);
            os_.exitField();
        }

        if (toWrite.canReceiveAssemblyTreeInstanceListProperties_ || os_.isExportMode()) {
            os_.enterField("canReceiveAssemblyTreeInstanceListProperties", 30, (byte)0);

            os_.writeBoolean(toWrite.canReceiveAssemblyTreeInstanceListProperties_);
            os_.exitField();
        }

        if (toWrite.supportsIconUriFormatV2_ || os_.isExportMode()) {
            os_.enterField("supportsIconUriFormatV2", 31, (byte)0);

            os_.writeBoolean(toWrite.supportsIconUriFormatV2_);
            os_.exitField();
        }

        // Deprecated flags are still written, so a stream from this writer carries id 32 whenever
        // the flag is true.
        if (toWrite.derivedAndPatternInstancesRemoved_ || os_.isExportMode()) {
            os_.enterField("derivedAndPatternInstancesRemoved", 32, (byte)0);

            os_.writeBoolean(toWrite.derivedAndPatternInstancesRemoved_);
            os_.exitField();
        }

        // Written unless equal to the empty default. The test calls equals on the literal, so the
        // test itself does not dereference debugFlags_.
        if ((!"".equals(toWrite.debugFlags_)) || os_.isExportMode()) {
            os_.enterField("debugFlags", 33, (byte)7);

            os_.writeString(toWrite.debugFlags_);
            os_.exitField();
        }

        if (toWrite.canProcessInsertableDisplayData_ || os_.isExportMode()) {
            os_.enterField("canProcessInsertableDisplayData", 34, (byte)0);

            os_.writeBoolean(toWrite.canProcessInsertableDisplayData_);
            os_.exitField();
        }

        // The last field block. Any field added later should take a higher id and go after this
        // block, before the exitClass below.
        if (toWrite.computedDataFromComputedAssembly_ || os_.isExportMode()) {
            os_.enterField("computedDataFromComputedAssembly", 35, (byte)0);

            os_.writeBoolean(toWrite.computedDataFromComputedAssembly_);
            os_.exitField();
        }

        // The first exitClass closes this class's section; when a caller passed true, it matches
        // the enterClass(647) above. The second one, reached only through writeData, closes one
        // more stream level.
        os_.exitClass();
        if (!calledFromInheritedClass) {
            os_.exitClass();
        }
    }

    /**
     * Compares all fields of this message with those of the given message.
     */
    @Override
    public boolean deepEquals(final BTSerializableMessage other_) {
        // Identity returns true at once. Otherwise super.deepEquals must pass before the cast, and
        // fields are then compared in declaration order, with the first mismatch returning false.
        if (this == other_) {
            return true;
        }

        if (!super.deepEquals(other_)) {
            return false;
        }

        // Enums and primitives below compare with != ; each enum constant is a single instance, so
        // identity equals equality for them.
        final GBTClientFunctionality that_ = (GBTClientFunctionality)other_;

        if (clientType_ != that_.clientType_) {
            return false;
        }        if (canBeFollowModeLeader_ != that_.canBeFollowModeLeader_) {
            return false;
        }        if (compatibilityLevel_ != that_.compatibilityLevel_) {
            return false;
        }        if (canUseWebRTC_ != that_.canUseWebRTC_) {
            return false;
        }        if (canReportTessellationSettings_ != that_.canReportTessellationSettings_) {
            return false;
        }        if (canOpenDocumentsWithTables_ != that_.canOpenDocumentsWithTables_) {
            return false;
        }        if (canAcceptAssemblyOutputData_ != that_.canAcceptAssemblyOutputData_) {
            return false;
        }        if (canAcceptAssemblyPattern_ != that_.canAcceptAssemblyPattern_) {
            return false;
        }        if (canAcceptMeshes_ != that_.canAcceptMeshes_) {
            return false;
        }        if (canAcceptAssemblyUpdateOnDrag_ != that_.canAcceptAssemblyUpdateOnDrag_) {
            return false;
        }        if (canAcceptInContext_ != that_.canAcceptInContext_) {
            return false;
        }        if (canReceiveLocalizedSelectionName_ != that_.canReceiveLocalizedSelectionName_) {
            return false;
        }        if (canBranchPartStudioDisplayData_ != that_.canBranchPartStudioDisplayData_) {
            return false;
        }        if (canDecompressDisplayData_ != that_.canDecompressDisplayData_) {
            return false;
        }        if (needsExtraneousDisplayData_ != that_.needsExtraneousDisplayData_) {
            return false;
        }        if (canFetchMissingPartDisplayData_ != that_.canFetchMissingPartDisplayData_) {
            return false;
        }        if (initialBodyDisplayDataMemoryLimitMB_ != that_.initialBodyDisplayDataMemoryLimitMB_) {
            return false;
        }        if (disableUserTessellationOverrides_ != that_.disableUserTessellationOverrides_) {
            return false;
        }        if (supportsFolders_ != that_.supportsFolders_) {
            return false;
        }        if (acceptsAssemblyTree_ != that_.acceptsAssemblyTree_) {
            return false;
        }        if (worksWithoutBTAssembly_ != that_.worksWithoutBTAssembly_) {
            return false;
        }        if (supportParametricReplicate_ != that_.supportParametricReplicate_) {
            return false;
        }        if (canPerformOutOfDateContextCheck_ != that_.canPerformOutOfDateContextCheck_) {
            return false;
        }        if (worksWithoutSeparateComputedData_ != that_.worksWithoutSeparateComputedData_) {
            return false;
        }        if (allowsDecimalComma_ != that_.allowsDecimalComma_) {
            return false;
        }        if (canReportReferencedSketchFeaturesByAssemblies_ != that_.canReportReferencedSketchFeaturesByAssemblies_) {
            return false;
        }        if (canReceiveAssemblyTreeInstanceListProperties_ != that_.canReceiveAssemblyTreeInstanceListProperties_) {
            return false;
        }        if (supportsIconUriFormatV2_ != that_.supportsIconUriFormatV2_) {
            return false;
        }        if (derivedAndPatternInstancesRemoved_ != that_.derivedAndPatternInstancesRemoved_) {
            return false;
        }
        // The only field compared with equals, since two equal strings may be distinct objects. It
        // holds a non-null value when set through the setter or left at its default.
        if (!(debugFlags_.equals(that_.debugFlags_))) {
            return false;
        }        if (canProcessInsertableDisplayData_ != that_.canProcessInsertableDisplayData_) {
            return false;
        }        if (computedDataFromComputedAssembly_ != that_.computedDataFromComputedAssembly_) {
            return false;
        }

        return true;
    }

    /**
     * Concrete subclass tied to class id 647, the same id the writer passes to enterClass. It
     * inherits all fields and stream methods and changes only clone, deepEquals and
     * isUnknownClass.
     */
    public static final class Unknown647 extends BTClientFunctionality {
        @Override
        public Unknown647 clone() {

            // Same construction-mode scope as the base clone, but it creates an Unknown647, so the
            // copy still reports isUnknownClass as true.
            try (final BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final Unknown647 clone = new Unknown647();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public boolean deepEquals(final BTSerializableMessage other)
        {
            // Identity only: two distinct Unknown647 objects are never deep-equal, even with
            // identical field values, because the field-by-field comparison of the base class is
            // not called.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            // Declared final, so no subclass can change this answer.
            return true;
        }
    }
}
