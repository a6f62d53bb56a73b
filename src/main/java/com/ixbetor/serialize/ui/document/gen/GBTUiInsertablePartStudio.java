/*
 * Holds the part-studio fields of an insertable and moves them through a tagged binary stream, on
 * top of the fields kept by BTUiBasePartStudioInsertable and BTUiBaseInsertable. The fields are a
 * FeatureScript version, a list of configuration parameters, a parametric flag and an optional
 * filter. writeDataNonpolymorphic emits this class's fields first and then chains to the
 * part-studio base writer. readData reads them back in the same order and accepts either a fixed
 * base order or a self-describing sequence of base-class sections. clone, copyData, deepEquals and
 * verifyNoNullsInCollections each handle these four fields after delegating to the superclass.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.bsedit.BTInsertablesFilter;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.document.BTDocumentElement;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.ui.document.BTUiBasePartStudioInsertable;
import com.ixbetor.serialize.ui.document.BTUiInsertablePartStudio;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
  Serialization of insertable for a part studio
 */
public abstract class GBTUiInsertablePartStudio extends BTUiBasePartStudioInsertable { 

    /**
     * These strings are both the field names passed to the stream and the keys and values of the
     * export map below.
     */
    public static final String FEATURESCRIPTVERSION = "featureScriptVersion";
    public static final String INSERTABLEFILTER = "insertableFilter";
    public static final String ASPARAMETRICPARTSTUDIO = "asParametricPartStudio";
    public static final String CONFIGURATIONPARAMETERS = "configurationParameters";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> map = new HashMap<>();
        // The inherited entries are copied first so the map covers every level of the hierarchy;
        // each own field then maps to itself, so export names equal field names.
        map.putAll(BTUiBasePartStudioInsertable.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(FEATURESCRIPTVERSION, FEATURESCRIPTVERSION);
        map.put(INSERTABLEFILTER, INSERTABLEFILTER);
        map.put(ASPARAMETRICPARTSTUDIO, ASPARAMETRICPARTSTUDIO);
        map.put(CONFIGURATIONPARAMETERS, CONFIGURATIONPARAMETERS);
        // Wrapped read-only, so callers that try to put or remove entries get
        // UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    public static final int FIELD_INDEX_FEATURESCRIPTVERSION = 5468160;
    public static final int FIELD_INDEX_INSERTABLEFILTER = 5468163;
    public static final int FIELD_INDEX_ASPARAMETRICPARTSTUDIO = 5468162;
    public static final int FIELD_INDEX_CONFIGURATIONPARAMETERS = 5468161;

    /**
     * These initial values are the same defaults that readDataNonpolymorphic and
     * initNonpolymorphic assign when a field is absent.
     */
    private int featureScriptVersion_ = 0;

    private BTInsertablesFilter insertableFilter_;

    private boolean asParametricPartStudio_ = false;

    /**
     * Starts as an empty, non-null list; the setter rejects null, so size() and iteration
     * elsewhere can rely on a list being present.
     */
    private List<BTMConfigurationParameter> configurationParameters_ = new ArrayList<>();

    // Getters/setters

    /**
      The featureScript version for the part studio
     */
    public int getFeatureScriptVersion() {
        return featureScriptVersion_;
    }

    /**
      The featureScript version for the part studio
     */
    public BTUiInsertablePartStudio setFeatureScriptVersion(int featureScriptVersion) {
        featureScriptVersion_ = featureScriptVersion;
        // The cast lets setter chains keep the concrete type; it succeeds only because every
        // instance is expected to be a BTUiInsertablePartStudio or a subclass of it.
        return (BTUiInsertablePartStudio)this;
    }

    public List<BTMConfigurationParameter> getConfigurationParameters() {
        // Returns the stored list itself, so a caller's changes to it alter this object and what
        // is later written.
        return configurationParameters_;
    }

    public BTUiInsertablePartStudio setConfigurationParameters(List<BTMConfigurationParameter> configurationParameters) {
        if (configurationParameters == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's list is stored by reference rather than copied.
        configurationParameters_ = configurationParameters;
        return (BTUiInsertablePartStudio)this;
    }
    /**
      Indicates whether the part studio is treated as a parametric part studio
     */
    public boolean getAsParametricPartStudio() {
        return asParametricPartStudio_;
    }

    /**
      Indicates whether the part studio is treated as a parametric part studio
     */
    public BTUiInsertablePartStudio setAsParametricPartStudio(boolean asParametricPartStudio) {
        asParametricPartStudio_ = asParametricPartStudio;
        return (BTUiInsertablePartStudio)this;
    }

    /**
      The filter of this insertable, may be null
     */
    public BTInsertablesFilter getInsertableFilter() {
        return insertableFilter_;
    }

    /**
      The filter of this insertable, may be null
     */
    public BTUiInsertablePartStudio setInsertableFilter(BTInsertablesFilter insertableFilter) {
            // Unlike the list field, null is accepted here; it means no filter, and the writer
            // then omits the field outside export mode.
            this.insertableFilter_ = insertableFilter;
        return (BTUiInsertablePartStudio)this;
    }

    // Override superclass field setters so they return BTUiInsertablePartStudio

    /**
      Query string for this insertable
     */
    @Override
    public BTUiInsertablePartStudio setInsertableQuery(String insertableQuery) {
        // Each of these overrides only calls the superclass setter and narrows the return type so
        // chained calls stay on BTUiInsertablePartStudio.
        super.setInsertableQuery(insertableQuery);
        return (BTUiInsertablePartStudio)this;
    }


    /**
      Id of the document
     */
    @Override
    public BTUiInsertablePartStudio setDocumentId(String documentId) {
        super.setDocumentId(documentId);
        return (BTUiInsertablePartStudio)this;
    }


    /**
      The document element
     */
    @Override
    public BTUiInsertablePartStudio setElement(BTDocumentElement element) {
        super.setElement(element);
        return (BTUiInsertablePartStudio)this;
    }


    /**
      The uri to a thumbnail
     */
    @Override
    public BTUiInsertablePartStudio setThumbnailUri(String thumbnailUri) {
        super.setThumbnailUri(thumbnailUri);
        return (BTUiInsertablePartStudio)this;
    }


    /**
      List of children
     */
    @Override
    public BTUiInsertablePartStudio setChildren(List<BTUiBaseInsertable> children) {
        super.setChildren(children);
        return (BTUiInsertablePartStudio)this;
    }


    /**
      The name of the version
     */
    @Override
    public BTUiInsertablePartStudio setVersionName(String versionName) {
        super.setVersionName(versionName);
        return (BTUiInsertablePartStudio)this;
    }


    /**
      The id of the document version
     */
    @Override
    public BTUiInsertablePartStudio setDocumentVersionId(String documentVersionId) {
        super.setDocumentVersionId(documentVersionId);
        return (BTUiInsertablePartStudio)this;
    }


    /**
      Reason why the insertable is disabled
     */
    @Override
    public BTUiInsertablePartStudio setDisableReason(GBTErrorStringEnum disableReason) {
        super.setDisableReason(disableReason);
        return (BTUiInsertablePartStudio)this;
    }


    /**
      Part number
     */
    @Override
    public BTUiInsertablePartStudio setPartNumber(String partNumber) {
        super.setPartNumber(partNumber);
        return (BTUiInsertablePartStudio)this;
    }


    /**
      The revision
     */
    @Override
    public BTUiInsertablePartStudio setRevision(String revision) {
        super.setRevision(revision);
        return (BTUiInsertablePartStudio)this;
    }


    /**
      The revisionId
     */
    @Override
    public BTUiInsertablePartStudio setRevisionId(String revisionId) {
        super.setRevisionId(revisionId);
        return (BTUiInsertablePartStudio)this;
    }


    // Clone
    @Override
    public BTUiInsertablePartStudio clone() {
        // The construction mode is held by try-with-resources, so it is closed when the copy
        // finishes or throws.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            BTUiInsertablePartStudio newObject = new BTUiInsertablePartStudio();
            // All state, inherited and own, is filled in by copyData rather than by the
            // constructor.
            newObject.copyData(this);
            return newObject;
        }
    }


    // Copy data for clone

    @Override
    public void copyData(BTSerializableMessage arg) {
        super.copyData(arg);
        GBTUiInsertablePartStudio other = (GBTUiInsertablePartStudio)arg;
        featureScriptVersion_ = other.featureScriptVersion_;
        // The parameter list is rebuilt through cloneList instead of being shared with the source.
        configurationParameters_ = cloneList(other.configurationParameters_);
        asParametricPartStudio_ = other.asParametricPartStudio_;
        // A non-null filter is cloned so the copy does not share it; a null filter stays null.
        if (other.insertableFilter_ != null) {
            insertableFilter_ = other.insertableFilter_.clone();
        } else {
            insertableFilter_ = null;
        }
    }

    // Read version num class, fields, and exit

    @Override
    public void readData(BTInputStream in) throws IOException {
        // This class's own section always comes first in the stream, matching the order in which
        // writeDataNonpolymorphic writes.
        readDataNonpolymorphic(in, this);
        // In flexible mode, base-class sections arrive as numbered class sections in any order and
        // may be missing, so each one is dispatched by the number enterClass returns.
        if (in.supportsFlexibleBaseClasses()) {
            boolean read_BTUiBasePartStudioInsertable = false;
            boolean read_BTUiBaseInsertable = false;
            while (true) {
                switch (in.enterClass()) {
                // A zero ends the sequence; any base section that never appeared has its fields
                // reset to defaults so no stale values remain.
                case 0:
                    if (!read_BTUiBasePartStudioInsertable) {
                        GBTUiBasePartStudioInsertable.initNonpolymorphic(this);
                    }
                    if (!read_BTUiBaseInsertable) {
                        GBTUiBaseInsertable.initNonpolymorphic(this);
                    }
                    return;
                case 2092:
                    GBTUiBasePartStudioInsertable.readDataNonpolymorphic(in, this);
                    read_BTUiBasePartStudioInsertable = true;
                    break;
                case 555:
                    GBTUiBaseInsertable.readDataNonpolymorphic(in, this);
                    read_BTUiBaseInsertable = true;
                    break;
                // A section number that is not recognised is skipped by leaving it at once, so
                // newer streams with extra levels still load.
                default:
                    in.exitClass();
                    break;
                }
            }
        }
        // Without flexible mode, both base sections must follow in this fixed order: part-studio
        // base first, then the general insertable base.
        GBTUiBasePartStudioInsertable.readDataNonpolymorphic(in, this);
        GBTUiBaseInsertable.readDataNonpolymorphic(in, this);
    }

    /**
     * Each field is looked up by name, index and type code; when enterField returns false the
     * field gets its default value, which mirrors the writer's habit of omitting defaults.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiInsertablePartStudio instance) throws IOException {
        // Field featureScriptVersion
        if (in.enterField("featureScriptVersion", 0, (byte) 2)) {
            instance.featureScriptVersion_ = in.readInt32();
            in.exitField();
        } else {
            // For example, a version of 0 is not written outside export mode, so on reading it is
            // absent and this branch restores 0.
            instance.featureScriptVersion_ = 0;
        }
        // Field configurationParameters
        if (in.enterField("configurationParameters", 1, (byte) 9)) {
            // The element count comes from the stream first, so the list can be created with that
            // capacity before its elements are read.
            int arraySizeconfigurationParameters_ = in.enterArray();
            List<BTMConfigurationParameter> arrayconfigurationParameters_ = new ArrayList<>(arraySizeconfigurationParameters_);
            for (int i = 0; i < arraySizeconfigurationParameters_; ++i) {
                in.enterObject();
                BTMConfigurationParameter arrayelementconfigurationParameters_;
                // Each element is read polymorphically, so subclasses of BTMConfigurationParameter
                // come back as their own type.
                arrayelementconfigurationParameters_ = in.readPolymorphic(BTMConfigurationParameter.class, true);
                in.exitObject();
                arrayconfigurationParameters_.add(arrayelementconfigurationParameters_);
            }
            instance.configurationParameters_ = arrayconfigurationParameters_;
            in.exitArray();
            in.exitField();
        } else {
            instance.configurationParameters_ = new ArrayList<>();
        }
        // Field asParametricPartStudio
        if (in.enterField("asParametricPartStudio", 2, (byte) 0)) {
            instance.asParametricPartStudio_ = in.readBoolean();
            in.exitField();
        } else {
            instance.asParametricPartStudio_ = false;
        }
        // Field insertableFilter
        if (in.enterField("insertableFilter", 3, (byte) 11)) {
            in.enterObject();
            instance.insertableFilter_ = in.readPolymorphic(BTInsertablesFilter.class, true);
            in.exitObject();
            in.exitField();
        } else {
            // An absent filter field means null, matching a writer that skips a null filter.
            instance.insertableFilter_ = null;
        }
        // Closes this class's section so the next enterClass in readData sees the following
        // section.
        in.exitClass();
    }

    /**
     * Used by a subclass's readData when this level's section never appears; it sets the same
     * defaults as the read branches.
     */
    protected static void initNonpolymorphic(GBTUiInsertablePartStudio instance) {
        // Initializing fields
            instance.featureScriptVersion_ = 0;
            instance.configurationParameters_ = new ArrayList<>();
            instance.asParametricPartStudio_ = false;
            instance.insertableFilter_ = null;
    }

    // Write data, enter class, fields, and exit

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Writes in this order: this class's fields, close the section, then the part-studio base
     * level, then the outer section when this is the top level.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiInsertablePartStudio instance, boolean isSuperclass) throws IOException {
        if (isSuperclass) {
            // The outer section is opened here only when a subclass is writing through this class;
            // at the top level it is not opened in this method.
            out.enterClass(1335);
        }
        // Only write featureScriptVersion_ if it is not the default (0), or we are exporting.
        if (instance.featureScriptVersion_ != 0 || out.isExportMode()) {
            out.enterField(BTUiInsertablePartStudio.FEATURESCRIPTVERSION, 0, (byte) 2);
            out.writeInt32(instance.featureScriptVersion_);
            out.exitField();
        }
        // Only write configurationParameters_ if the list is not the default (an empty list), or we are exporting.
        if ((instance.configurationParameters_ != null && !instance.configurationParameters_.isEmpty() || out.isExportMode())) {
            out.enterField(BTUiInsertablePartStudio.CONFIGURATIONPARAMETERS, 1, (byte) 9);
            out.enterArray(instance.configurationParameters_.size());
            for (int i = 0; i < instance.configurationParameters_.size(); ++i) {
                out.enterObject(true);
                out.writePolymorphic(instance.configurationParameters_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // Only write asParametricPartStudio_ if it is true, or we are exporting.
        if (instance.asParametricPartStudio_ || out.isExportMode()) {
            out.enterField(BTUiInsertablePartStudio.ASPARAMETRICPARTSTUDIO, 2, (byte) 0);
            out.writeBoolean(instance.asParametricPartStudio_);
            out.exitField();
        }
        // insertableFilter_ is a pointer field, so we only write it if it is not null, or we are exporting.
        if ((instance.insertableFilter_ != null || out.isExportMode())) {
            out.enterField(BTUiInsertablePartStudio.INSERTABLEFILTER, 3, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(instance.insertableFilter_);
            out.exitObject();
            out.exitField();
        }
        // This closes the section for this class's own fields before the base writer adds its
        // section.
        out.exitClass();
        // Passing true tells the base writer to open its own class section before its fields.
        GBTUiBasePartStudioInsertable.writeDataNonpolymorphic(out, instance, true);
        // Only the top-level call closes the outer section; a subclass caller closes its own.
        if (!isSuperclass) {
            out.exitClass();
        }
    }

    // Equals

    @Override
    public boolean deepEquals(BTSerializableMessage arg) {
        if (this == arg) {
            return true;
        }
        // The superclass comparison runs first, and the cast below follows only when it succeeds.
        if (!super.deepEquals(arg)) {
            return false;
        }
        GBTUiInsertablePartStudio other = (GBTUiInsertablePartStudio)arg;
        if (featureScriptVersion_ != other.featureScriptVersion_) {
            return false;
        }
        {
            // Lists must have the same size and, position by position, equal elements; order
            // matters, so the same parameters in another order compare unequal.
            int size = other.configurationParameters_.size();
            if (configurationParameters_.size() != size) {
                return false;
            }
            for (int i = 0; i < size; ++i) {
                BTMConfigurationParameter element0 = configurationParameters_.get(i);
                BTMConfigurationParameter element1 = other.configurationParameters_.get(i);
                // Two null elements at the same position count as equal; a null here against a
                // non-null there ends the comparison with false.
                if (element0 == null) {
                    if (element1 == null) {
                        continue;
                    } else {
                        return false;
                    }
                }
                if (!element0.deepEquals(element1)) {
                    return false;
                }
            }
        }
        if (asParametricPartStudio_ != other.asParametricPartStudio_) {
            return false;
        }
        // The filter compares equal when both are null, or when this filter deepEquals the other.
        if (insertableFilter_ == null) {
            if (other.insertableFilter_ != null) {
                return false;
            }
        } else if (!insertableFilter_.deepEquals(other.insertableFilter_)) {
            return false;
        }
        return true;
    }



    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // The list itself is checked for null entries before the loop, so the loop can call each
        // element without meeting a null.
        verifyNoNullsInCollection(getConfigurationParameters(), CONFIGURATIONPARAMETERS);
        for (BTMConfigurationParameter configurationParameter : getConfigurationParameters()) {
            configurationParameter.verifyNoNullsInCollections();
        }
        // A null filter is allowed and simply skipped.
        if (getInsertableFilter() != null) {
            getInsertableFilter().verifyNoNullsInCollections();
        }
    }

    /**
     Class used to hold unknown 1335
     */
    public static final class Unknown1335 extends BTUiInsertablePartStudio {

        /**
         * The clone is built as Unknown1335 so the copy still reports isUnknownClass as true.
         */
        @Override
        public Unknown1335 clone() {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
                Unknown1335 newObject = new Unknown1335();
                newObject.copyData(this);
                return newObject;
            }
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        /**
         * Only the same object counts as equal, so two separate Unknown1335 objects with identical
         * data never compare equal.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage arg) {
            return this == arg;
        }
    }

}
