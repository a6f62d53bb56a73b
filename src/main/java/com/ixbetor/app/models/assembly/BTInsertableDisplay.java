/*
 * Wraps one insertable of several kinds (part, feature, part studio, assembly, feature studio,
 * blob, feature type, application) as a single row model for a two-level list. The UI-insertable
 * constructors copy names and ids from the wrapped object. The BTInsertable constructor instead
 * picks the kind from a class-type id and decodes Base64 serialized configuration parameters and
 * feature specs. getInsertable() returns the wrapped UI object, or builds a new one from the JSON
 * data on every call when none is held. Release-package setters copy part number and revision into
 * both the fields and any held insertable. Rows sort by element id descending, then by depth.
 */
package com.ixbetor.app.models.assembly;

import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.ixbetor.app.rest.data.BTInsertable;
import com.ixbetor.app.rest.data.BTPartReleasePackage;
import com.ixbetor.app.utils.CrashlyticsUtils;
import com.ixbetor.serialize.BTTypeMapper;
import com.ixbetor.serialize.bsedit.BTFeatureSpec;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTParameterList;
import com.ixbetor.serialize.bsedit.gen.GBTBodyType;
import com.ixbetor.serialize.document.BTDocumentElement;
import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.document.gen.GBTElementType;
import com.ixbetor.serialize.partstudio.BTConfigurationParameterList;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.ui.document.BTUiInsertableApplication;
import com.ixbetor.serialize.ui.document.BTUiInsertableAssembly;
import com.ixbetor.serialize.ui.document.BTUiInsertableBlob;
import com.ixbetor.serialize.ui.document.BTUiInsertableFeatureGeometry;
import com.ixbetor.serialize.ui.document.BTUiInsertableFeatureStudio;
import com.ixbetor.serialize.ui.document.BTUiInsertableFeatureType;
import com.ixbetor.serialize.ui.document.BTUiInsertablePart;
import com.ixbetor.serialize.ui.document.BTUiInsertablePartStudio;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.ixbetor.serialize.util.BTSerializeException;
import com.ixbetor.serialize.util.BTSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

/**
 * Common class to hold several different insertable type objects
 */
public class BTInsertableDisplay implements Comparable<BTInsertableDisplay>, Serializable {
    public static final String PART_STUDIO = "PARTSTUDIO";
    public static final String ASSEMBLY = "ASSEMBLY";
    public static final String FEATURE_STUDIO = "FEATURESTUDIO";
    public static final String BLOB = "BLOB";

    /**
     * Kind codes stored in type_; getInsertable() switches on them to decide which UI insertable
     * class to build, and toString() maps them back to names.
     */
    public static final int TYPE_PART_STUDIO = 0;
    public static final int TYPE_PART = 1;
    public static final int TYPE_ASSEMBLY = 2;
    public static final int TYPE_FEATURE = 3;
    public static final int TYPE_FEATURE_STUDIO = 4;
    public static final int TYPE_FEATURE_TYPE = 5;
    public static final int TYPE_BLOB_DXF_DWG = 6;
    public static final int TYPE_APPLICATION = 7;

    /**
     * Leaves every field at its default, so type_ is 0 (TYPE_PART_STUDIO) and show_ is true until
     * set; clone() fills the fields in afterwards.
     */
    public BTInsertableDisplay() {
    }

    /**
     * Part constructor
     * @param part
     * @param updatedThumbnailUri
     */
    public BTInsertableDisplay(BTUiInsertablePart part, String updatedThumbnailUri) {
        // Every chained getter here (element, microversion) must return non-null or construction
        // throws; the same holds for the other constructors that read the microversion.
        this.insertable_ = part;
        this.name_ = part.getPartName();
        this.type_ = TYPE_PART;
        this.expandArrowVisibility_ = View.INVISIBLE;
        // Depth 2 marks a child row under a depth-1 studio or assembly; INVISIBLE keeps the
        // arrow's layout space so child names line up, whereas GONE would remove it.
        this.depth_ = 2;
        this.thumbnailUri_ = part.getThumbnailUri();
        this.updatedThumbnailUri_ = updatedThumbnailUri;
        this.microversionId_ = part.getElement().getMicroversion().getTheId();

        this.elementId_ = part.getElement().getElementId();
        this.hasFaults_ = part.getHasFaults();
        this.partNumber_ = part.getPartNumber();
        this.revision_ = part.getRevision();
        this.revisionId_ = part.getRevisionId();
    }

    /**
     * Feature constructor
     * @param feature
     * @param updatedThumbnailUri
     */
    public BTInsertableDisplay(BTUiInsertableFeatureGeometry feature, String updatedThumbnailUri) {
        this.insertable_ = feature;
        this.name_ = feature.getFeatureName();
        this.type_ = TYPE_FEATURE;
        this.expandArrowVisibility_ = View.INVISIBLE;
        this.depth_ = 2;
        this.thumbnailUri_ = feature.getThumbnailUri();
        this.updatedThumbnailUri_ = updatedThumbnailUri;
        this.microversionId_ = feature.getElement().getMicroversion().getTheId();

        this.elementId_ = feature.getElement().getElementId();
        this.partNumber_ = feature.getPartNumber();
        this.revision_ = feature.getRevision();
        this.revisionId_ = feature.getRevisionId();
    }

    /**
     * Part studio constructor
     * @param part
     * @param updatedThumbnailUri
     */
    public BTInsertableDisplay(BTUiInsertablePartStudio part, String updatedThumbnailUri) {
        this.insertable_ = part;
        this.name_ = part.getElement().getName();
        this.type_ = TYPE_PART_STUDIO;
        // Part studios start expanded with a visible arrow, so their child part rows show at once.
        this.expandArrowVisibility_ = View.VISIBLE;
        this.depth_ = 1;
        expanded_ = true;
        this.thumbnailUri_ = part.getThumbnailUri();
        this.microversionId_ = part.getElement().getMicroversion().getTheId();

        this.elementId_ = part.getElement().getElementId();
        this.configParams_ = part.getConfigurationParameters();
        this.updatedThumbnailUri_ = updatedThumbnailUri;
    }

    /**
     * Part studio constructor
     * @param part
     */
    public BTInsertableDisplay(BTUiInsertablePartStudio part) {
        // Same as the constructor above but without a replacement thumbnail, so
        // updatedThumbnailUri_ stays null and getThumbnailUri() can only return thumbnailUri_.
        this.insertable_ = part;
        this.name_ = part.getElement().getName();
        this.type_ = TYPE_PART_STUDIO;
        this.expandArrowVisibility_ = View.VISIBLE;
        this.depth_ = 1;
        expanded_ = true;
        this.thumbnailUri_ = part.getThumbnailUri();
        this.microversionId_ = part.getElement().getMicroversion().getTheId();

        this.elementId_ = part.getElement().getElementId();
        this.configParams_ = part.getConfigurationParameters();
    }

    /**
     * Assembly constructor
     * @param element
     * @param updatedThumbnailUri
     */
    public BTInsertableDisplay(BTUiInsertableAssembly element, String updatedThumbnailUri) {
        this.insertable_ = element;
        this.name_ = element.getElement().getName();
        this.type_ = TYPE_ASSEMBLY;
        this.depth_ = 1;
        this.thumbnailUri_ = element.getThumbnailUri();
        this.updatedThumbnailUri_ = updatedThumbnailUri;
        this.elementId_ = element.getElement().getElementId();
        this.partNumber_ = element.getPartNumber();
        this.revision_ = element.getRevision();
        this.revisionId_ = element.getRevisionId();
        this.microversionId_ = element.getElement().getMicroversion().getTheId();
        this.configParams_ = element.getConfigurationParameters();

        this.expandArrowVisibility_ = View.VISIBLE;
        this.expanded_ = true;
    }

    /**
     * Unlike the two-argument assembly constructor, expansion depends on having configuration
     * parameters; the list is read with size(), so it must not be null.
     */
    public BTInsertableDisplay(BTUiInsertableAssembly element) {
        this.insertable_ = element;
        this.name_ = element.getElement().getName();
        this.type_ = TYPE_ASSEMBLY;
        this.depth_ = 1;
        this.thumbnailUri_ = element.getThumbnailUri();
        this.elementId_ = element.getElement().getElementId();
        this.partNumber_ = element.getPartNumber();
        this.revision_ = element.getRevision();
        this.revisionId_ = element.getRevisionId();
        this.microversionId_ = element.getElement().getMicroversion().getTheId();
        this.configParams_ = element.getConfigurationParameters();

        // Example: an assembly with an empty parameter list gives size 0, so expanded_ is false
        // and the arrow is GONE; one parameter gives expanded_ true and a VISIBLE arrow.
        this.expanded_ = element.getConfigurationParameters().size() > 0;

        this.expandArrowVisibility_ = expanded_ ? View.VISIBLE : View.GONE;
    }

    /**
     * Feature Studio constructor
     * @param feature
     */
    public BTInsertableDisplay(BTUiInsertableFeatureStudio feature) {
        // No microversion is read here, so getMicroversionId() falls back to getId(), which
        // returns elementId_ because id_ is never set by this constructor.
        this.insertable_ = feature;
        this.name_ = feature.getElement().getName();
        this.type_ = TYPE_FEATURE_STUDIO;
        this.expandArrowVisibility_ = View.VISIBLE;
        this.depth_ = 1;
        expanded_ = true;
        this.thumbnailUri_ = feature.getThumbnailUri();
        this.elementId_ = feature.getElement().getElementId();
    }

    public BTInsertableDisplay(BTUiInsertableBlob element) {
        this.insertable_ = element;
        this.name_ = element.getElement().getName();
        this.type_ = TYPE_BLOB_DXF_DWG;
        // GONE because a blob row never has children to expand.
        this.expandArrowVisibility_ = View.GONE;
        this.depth_ = 1;
        this.thumbnailUri_ = element.getThumbnailUri();
        this.elementId_ = element.getElement().getElementId();
    }

    /**
     * Feature Type constructor
     * @param feature
     */
    public BTInsertableDisplay(BTUiInsertableFeatureType feature) {
        this.insertable_ = feature;
        // The row name comes from the feature spec's type name rather than from the element name.
        this.name_ = feature.getFeatureSpec().getFeatureTypeName();
        this.type_ = TYPE_FEATURE_TYPE;
        this.expandArrowVisibility_ = View.INVISIBLE;
        this.depth_ = 2;
        this.thumbnailUri_ = feature.getThumbnailUri();
        this.elementId_ = feature.getElement().getElementId();
    }

    /**
     * Application constructor
     * @param element
     */
    public BTInsertableDisplay(BTUiInsertableApplication element) {
        this.insertable_ = element;
        this.name_ = element.getElement().getName();
        this.type_ = TYPE_APPLICATION;
        this.expandArrowVisibility_ = View.GONE;
        this.depth_ = 1;
        this.thumbnailUri_ = element.getThumbnailUri();
        this.elementId_ = element.getElement().getElementId();
    }

    /**
     * Builds a row from REST data: identifiers common to every kind are copied first, then the
     * class-type id decides name, kind, depth, expansion and which encoded payloads get decoded.
     */
    public BTInsertableDisplay(BTInsertable element) {
        jsonInsertable_ = element;
        this.thumbnailUri_ = element.getThumbnailUri();
        this.elementId_ = element.getElementId();
        this.id_ = element.getId();
        this.hasFaults_ = element.getHasFaults();
        this.partNumber_ = element.getPartNumber();
        this.revision_ = element.getRevision();
        this.revisionId_ = element.getRevisionId();
        this.microversionId_ = element.getMicroversionId();
        this.versionId_ = element.getVersionId();

        // Compares against the mapped class with identity equality, so only an exact class match
        // selects a branch; a subclass would fall through to the error log.
        Class<?> insertableClass = BTTypeMapper.getClassForId(element.getClassType());
        if (insertableClass == BTUiInsertableAssembly.class) {
            // This is an assembly
            this.name_ = element.getElementName();
            this.type_ = TYPE_ASSEMBLY;
            // Assemblies start collapsed with no arrow; the check below enables both only when the
            // decoded configuration list is non-empty.
            this.expandArrowVisibility_ = View.GONE;
            this.depth_ = 1;
            this.configParams_ = deserializeConfigParams(element.getConfigurationParameters());
            this.btmConfigParams_ = deserializeBTMConfigParams(element.getConfigurationParameterValues());

            // Decoding can yield null (empty input or a failed decode), so the null check comes
            // before size().
            if (this.configParams_ != null && this.configParams_.size() > 0) {
                this.expandArrowVisibility_ = View.VISIBLE;
                this.expanded_ = true;
            }

        } else if (insertableClass == BTUiInsertablePartStudio.class) {
            // This is a part studio
            this.name_ = element.getElementName();
            this.type_ = TYPE_PART_STUDIO;
            this.expandArrowVisibility_ = View.VISIBLE;
            this.depth_ = 1;
            this.expanded_ = true;
            // Both encoded forms are decoded: the parameter definitions and their current values,
            // held in separate fields.
            this.configParams_ = deserializeConfigParams(element.getConfigurationParameters());
            this.btmConfigParams_ = deserializeBTMConfigParams(element.getConfigurationParameterValues());
        } else if (insertableClass == BTUiInsertablePart.class) {
            // This is a part
            this.name_ = element.getPartName();
            this.type_ = TYPE_PART;
            this.expandArrowVisibility_ = View.INVISIBLE;
            this.depth_ = 2;
            this.configParams_ = deserializeConfigParams(element.getConfigurationParameters());
            this.btmConfigParams_ = deserializeBTMConfigParams(element.getConfigurationParameterValues());
        } else if (insertableClass == BTUiInsertableFeatureGeometry.class) {
            // This is a feature geometry insertable
            this.name_ = element.getFeatureName();
            this.type_ = TYPE_FEATURE;
            this.expandArrowVisibility_ = View.INVISIBLE;
            this.depth_ = 2;
        } else if (insertableClass == BTUiInsertableFeatureStudio.class) {
            // This is a feature studio
            this.name_ = element.getElementName();
            this.type_ = TYPE_FEATURE_STUDIO;
            this.expandArrowVisibility_ = View.VISIBLE;
            this.depth_ = 1;
            this.expanded_ = true;
        } else if (insertableClass == BTUiInsertableBlob.class) {
            // This is a blob insertable
            this.name_ = element.getElementName();
            this.type_ = TYPE_BLOB_DXF_DWG;
            this.expandArrowVisibility_ = View.GONE;
            this.depth_ = 1;
        } else if (insertableClass == BTUiInsertableFeatureType.class) {
            // This is a feature type insertable
            this.featureSpec_ = deserializeFeatureSpec(element.getFeatureSpec());
            this.name_ = featureSpec_ != null ? featureSpec_.getFeatureTypeName() : null;
            this.type_ = TYPE_FEATURE_TYPE;
            this.expandArrowVisibility_ = View.INVISIBLE;
            this.depth_ = 2;
        } else if (insertableClass == BTUiInsertableApplication.class) {
            // This is an application insertable
            this.name_ = element.getElementName();
            this.type_ = TYPE_APPLICATION;
            // This branch gives an application depth 2 and an INVISIBLE arrow, while the
            // BTUiInsertableApplication constructor gives depth 1 and GONE.
            this.expandArrowVisibility_ = View.INVISIBLE;
            this.depth_ = 2;
        } else {
            // Only logs; type_ stays 0 (TYPE_PART_STUDIO) and name_ stays null, so the row still
            // exists with those defaults.
            Timber.e("Unknown insertable type %s (%d)", insertableClass.getName(), element.getClassType());
        }
    }

    /**
     * Decodes a Base64 serialized BTConfigurationParameterList and returns its parameters. A null
     * or empty string returns null without decoding; a serializer failure is logged and also
     * returns null.
     */
    private List<BTMConfigurationParameter> deserializeConfigParams(String configParamsBase64) {
        List<BTMConfigurationParameter> configParams = null;
        if (!TextUtils.isEmpty(configParamsBase64)) {
            // Base64.decode throws IllegalArgumentException on malformed input, which the catch
            // below does not cover.
            byte[] bytes = Base64.decode(configParamsBase64, Base64.DEFAULT);
            try {
                // ALLOW lets the serializer accept a message whose superclass it does not
                // recognise instead of rejecting it.
                BTSerializableMessage message = BTSerializer.fromBytes(bytes, BTSerializer.UnknownSuperclass.ALLOW);
                if (message != null) {
                    // The cast assumes the payload's root type is BTConfigurationParameterList;
                    // any other type throws ClassCastException.
                    configParams = ((BTConfigurationParameterList)message).getConfigurationParameters();
                } else {
                    // A null message is reported to crash logging rather than thrown, and the
                    // method still returns null.
                    CrashlyticsUtils.logException(new BTSerializeException("Deserialized a null message"));
                }
            } catch (BTSerializeException serializeException) {
                Timber.e(serializeException, "Deserialization failed");
            }
        }
        return configParams;
    }

    /**
     * Same flow as deserializeConfigParams, but the payload must be a BTParameterList and the
     * result is its parameter values.
     */
    private List<BTMParameter> deserializeBTMConfigParams(String configParamsBase64) {
        List<BTMParameter> configParams = null;
        if (!TextUtils.isEmpty(configParamsBase64)) {
            byte[] bytes = Base64.decode(configParamsBase64, Base64.DEFAULT);
            try {
                BTSerializableMessage message = BTSerializer.fromBytes(bytes, BTSerializer.UnknownSuperclass.ALLOW);
                if (message != null) {
                    configParams = ((BTParameterList)message).getParameters();
                } else {
                    CrashlyticsUtils.logException(new BTSerializeException("Deserialized a null message"));
                }
            } catch (BTSerializeException serializeException) {
                Timber.e(serializeException, "Deserialization failed");
            }
        }
        return configParams;
    }

    /**
     * Unlike the two decoders above, this one decodes without checking for an empty string first;
     * a failed or null decode returns null.
     */
    private BTFeatureSpec deserializeFeatureSpec(String featureSpecBase64) {
        BTFeatureSpec featureSpec = null;
        byte[] bytes = Base64.decode(featureSpecBase64, Base64.DEFAULT);
        try {
            BTSerializableMessage message = BTSerializer.fromBytes(bytes, BTSerializer.UnknownSuperclass.ALLOW);
            if (message != null) {
                // The cast requires the payload's root type to be BTFeatureSpec; any other type
                // throws ClassCastException.
                featureSpec = (BTFeatureSpec) message;

            } else {

                CrashlyticsUtils.logException(new BTSerializeException("Deserialized a null message"));
            }
        } catch (BTSerializeException serializeException) {
            Timber.e(serializeException, "Deserialization failed");
        }
        return featureSpec;
    }

    // When null, getInsertable() builds one from jsonInsertable_ on each call
    private transient BTUiBaseInsertable insertable_;
    /**
     * REST source data, set only by the BTInsertable constructor. Being transient, it and
     * insertable_ are both dropped when this object goes through Java serialization.
     */
    private transient BTInsertable jsonInsertable_;

    private String name_;
    /**
     * Set only by the feature-type branch of the BTInsertable constructor; getInsertable() passes
     * it to the rebuilt BTUiInsertableFeatureType.
     */
    private BTFeatureSpec featureSpec_;
    private int type_;
    private boolean expanded_;
    /**
     * Holds one of View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    private int expandArrowVisibility_;
    /**
     * 1 for top-level rows, 2 for child rows; compareTo uses it to put a parent before its
     * children when element ids match.
     */
    private int depth_;

    /**
     * Set only by the BTInsertable constructor; getId() falls back to elementId_ when it is null.
     */
    private String id_;

    private String thumbnailUri_;
    private String updatedThumbnailUri_;

    private String elementId_;
    private boolean hasFaults_;
    /**
     * Starts true; it takes part in equals() and hashCode(), so toggling it changes equality.
     */
    private boolean show_ = true;

    private List<BTMConfigurationParameter> configParams_;
    /**
     * Decoded configuration values; transient, so unlike configParams_ they are lost on Java
     * serialization.
     */
    private transient List<BTMParameter> btmConfigParams_;
    private String partNumber_;
    private String revision_;
    private String revisionId_;
    private BTPartReleasePackage releasePackage_;
    private boolean obsolete_;
    private String versionId_;
    private String microversionId_;

    public boolean isExpanded() {
        return expanded_;
    }

    public void setExpanded(boolean isExpanded) {
        expanded_ = isExpanded;
    }

    public boolean isFlatPattern() {
        // May build a new insertable from the JSON data on each call; only a part whose
        // flattened-body flag is set counts.
        BTUiBaseInsertable insertable = getInsertable();
        return (insertable instanceof BTUiInsertablePart &&
                ((BTUiInsertablePart) insertable).getIsFlattenedBody());
    }

    public String getDocumentId() {
        BTUiBaseInsertable insertable = getInsertable();

        // Returns null both when no insertable can be built and when it has no document id.
        if(insertable != null && insertable.getDocumentId() != null) {
            return insertable.getDocumentId();
        }

        return null;
    }

    /**
     * Returns the held UI insertable when present. Otherwise it builds a new one from
     * jsonInsertable_ on every call without storing it, so changes made to the returned object are
     * not seen by later calls. Each kind gets a fresh BTDocumentElement with a matching element
     * type, and then a shared tail copies document, version and element data.
     */
    public BTUiBaseInsertable getInsertable() {
        if (insertable_ != null) {
            return insertable_;
        }

        BTUiBaseInsertable insertable;
        switch(type_) {
            case TYPE_PART:
                BTUiInsertablePart part = new BTUiInsertablePart();
                part.setInsertableQuery(jsonInsertable_.getInsertableQuery());
                part.setPartName(jsonInsertable_.getPartName());
                // Enum valueOf throws if the body-type string matches no GBTBodyType constant.
                part.setBodyType(GBTBodyType.valueOf(jsonInsertable_.getBodyType()));
                part.setDeterministicId(jsonInsertable_.getDeterministicId());
                part.setHasFaults(jsonInsertable_.getHasFaults());
                part.setIsFlattenedBody(jsonInsertable_.getIsFlattenedBody());

                insertable = part;

                insertable.setElement(new BTDocumentElement());
                insertable.getElement().setType(GBTElementType.PARTSTUDIO);
                insertable.setDocumentVersionId(getVersionId());

                // Part number, revision and revision id are copied only when both number and
                // revision are non-empty; the field-based block near the end can still set them
                // afterwards.
                if (!TextUtils.isEmpty(jsonInsertable_.getPartNumber()) &&
                        !TextUtils.isEmpty(jsonInsertable_.getRevision())) {
                    part.setPartNumber(jsonInsertable_.getPartNumber());
                    part.setRevision(jsonInsertable_.getRevision());
                    part.setRevisionId(jsonInsertable_.getRevisionId());
                }

                break;
            case TYPE_FEATURE:
                BTUiInsertableFeatureGeometry geometry = new BTUiInsertableFeatureGeometry();
                geometry.setInsertableQuery(jsonInsertable_.getInsertableQuery());
                geometry.setFeatureName(jsonInsertable_.getFeatureName());
                geometry.setFeatureType(jsonInsertable_.getFeatureType());
                geometry.setFeatureId(jsonInsertable_.getFeatureId());
                insertable = geometry;
                insertable.setElement(new BTDocumentElement());
                insertable.getElement().setType(GBTElementType.PARTSTUDIO);
                break;
            case TYPE_ASSEMBLY:
                insertable = new BTUiInsertableAssembly();
                insertable.setElement(new BTDocumentElement());
                insertable.getElement().setType(GBTElementType.ASSEMBLY);

                break;
            case TYPE_PART_STUDIO:
                BTUiInsertablePartStudio partStudio = new BTUiInsertablePartStudio();
                // The query is copied only when present, so a null value does not replace the
                // studio's own default.
                if (jsonInsertable_.getInsertableQuery() != null) {
                    partStudio.setInsertableQuery(jsonInsertable_.getInsertableQuery());
                }
                partStudio.setAsParametricPartStudio(true);
                insertable = partStudio;
                insertable.setElement(new BTDocumentElement());
                insertable.getElement().setType(GBTElementType.PARTSTUDIO);
                insertable.setDocumentVersionId(getVersionId());

                break;
            case TYPE_FEATURE_STUDIO:
                insertable = new BTUiInsertableFeatureStudio();
                insertable.setElement(new BTDocumentElement());
                insertable.getElement().setType(GBTElementType.FEATURESTUDIO);

                break;
            case TYPE_BLOB_DXF_DWG:
                insertable = new BTUiInsertableBlob();
                insertable.setElement(new BTDocumentElement());
                insertable.getElement().setType(GBTElementType.BLOB);

                break;
            case TYPE_FEATURE_TYPE:
                BTUiInsertableFeatureType featureType = new BTUiInsertableFeatureType();
                // Uses the decoded spec, so this is null when decoding failed in the constructor.
                featureType.setFeatureSpec(getFeatureSpec());
                featureType.setInsertableId(jsonInsertable_.getId());
                insertable = featureType;
                insertable.setElement(new BTDocumentElement());
                insertable.getElement().setType(GBTElementType.PARTSTUDIO);
                break;
            case TYPE_APPLICATION:
                insertable = new BTUiInsertableApplication();
                insertable.setElement(new BTDocumentElement());
                insertable.getElement().setType(GBTElementType.APPLICATION);
                break;
            default:
                // Unsupported kinds log and return null, so callers such as getDocumentId() must
                // handle null.
                Timber.wtf("This type is not supported yet");
                return null;
        }

        // Shared tail for every kind; it runs after the switch because the element it fills is
        // created inside each case.
        insertable.setDocumentId(jsonInsertable_.getDocumentId());
        insertable.setVersionName(jsonInsertable_.getVersionName());
        insertable.getElement().setElementId(jsonInsertable_.getElementId());
        insertable.getElement().setMicroversion(new BTMicroversionId());
        insertable.getElement().getMicroversion().setTheId(jsonInsertable_.getMicroversionId());
        insertable.getElement().setName(jsonInsertable_.getElementName());
        insertable.getElement().setDataType(jsonInsertable_.getDataType());
        // Overwrites the document version id that the part and part studio cases set earlier from
        // versionId_; both come from the same JSON value.
        insertable.setDocumentVersionId(jsonInsertable_.getVersionId());

        // Runs after the per-kind copy, so values set later through setReleasePackage win.
        // Example: JSON revision "A" with revision_ changed to "B" gives an insertable with
        // revision "B", but only when all three fields are non-null.
        if (this.partNumber_ != null && this.revision_ != null && this.revisionId_ != null) {
            insertable.setPartNumber(this.partNumber_);
            insertable.setRevision(this.revision_);
            insertable.setRevisionId(this.revisionId_);
        }

        return insertable;
    }

    /**
     * Creates a copy of this object
     */
    @Override
    public Object clone() {
        // insertable_ is deep-copied through its own clone. jsonInsertable_, featureSpec_,
        // configParams_, btmConfigParams_ and releasePackage_ are shared with the original.
        BTInsertableDisplay entity = new BTInsertableDisplay();
        // When insertable_ is null the copy also rebuilds its insertable from the shared
        // jsonInsertable_.
        if (insertable_ != null) {
            entity.insertable_ = insertable_.clone();
        }
        entity.jsonInsertable_ = jsonInsertable_;
        entity.name_ = name_;
        entity.featureSpec_ = featureSpec_;
        entity.type_ = type_;
        entity.expanded_ = expanded_;
        entity.expandArrowVisibility_ = expandArrowVisibility_;
        entity.depth_ = depth_;
        entity.thumbnailUri_ = thumbnailUri_;
        entity.updatedThumbnailUri_ = updatedThumbnailUri_;
        entity.elementId_ = elementId_;
        entity.id_ = id_;
        entity.hasFaults_ = hasFaults_;
        entity.configParams_ = configParams_;
        entity.btmConfigParams_ = btmConfigParams_;
        entity.show_ = show_;
        entity.partNumber_ = partNumber_;
        entity.revision_ = revision_;
        entity.revisionId_ = revisionId_;
        entity.releasePackage_ = releasePackage_;
        entity.obsolete_ = obsolete_;
        entity.versionId_ = versionId_;
        entity.microversionId_ = microversionId_;

        return entity;
    }

    public String getName() {
        return name_;
    }

    public String getElementId() {
        return elementId_;
    }

    public String getId() {
        // Only BTInsertable-built rows have id_; every other row uses its element id, so a studio
        // and its part row share an id.
        return (id_ == null) ? elementId_ : id_;
    }

    public int getType() {
        return type_;
    }

    public int getExpandArrowVisibility() {
        return expandArrowVisibility_;
    }

    public int getDepth() {
        return depth_;
    }

    public String getThumbnailUri() {
        // Prefers the original thumbnail. Example: with thumbnailUri_ empty and
        // updatedThumbnailUri_ "u2" it returns "u2"; with both set it returns the original.
        return TextUtils.isEmpty(thumbnailUri_) ? updatedThumbnailUri_ : thumbnailUri_;
    }

    public BTFeatureSpec getFeatureSpec() {
        return featureSpec_;
    }

    public boolean getHasFaults() {
        return hasFaults_;
    }

    public void setConfigParams(List<BTMConfigurationParameter> configParams) {
        configParams_ = configParams;
    }

    public List<BTMConfigurationParameter> getConfigParams() {
        return configParams_;
    }

    public List<BTMParameter> getBTMConfigParams() {
        return btmConfigParams_;
    }

    public void setBTMConfigParams( List<BTMParameter> btmConfigParams) {
        btmConfigParams_ = btmConfigParams;
    }

    public String getPartNumber() { return partNumber_; }

    public String getRevision() { return revision_; }

    public String getRevisionId() { return revisionId_; }

    /**
     * Keeps a held insertable in step with the field; when none is held, getInsertable() applies
     * the field while it builds a new insertable.
     */
    public void setPartNumber(String partNumber) {
        partNumber_ = partNumber;
        if (insertable_ != null) {
            insertable_.setPartNumber(partNumber_);
        }
    }

    public void setRevision(String revision) {
        revision_ = revision;
        if (insertable_ != null) {
            insertable_.setRevision(revision_);
        }
    }

    public void setRevisionId(String revisionId) {
        revisionId_ = revisionId;
        if (insertable_ != null) {
            insertable_.setRevisionId(revisionId_);
        }
    }

    public String getVersionId() { return versionId_; }

    public boolean isObsolete() { return obsolete_; }

    public void setObsolete(boolean obsolete) { obsolete_ = obsolete; }

    public BTPartReleasePackage getReleasePackage() { return releasePackage_; }

    /**
     * Reads from the package immediately, so the package must not be null; the revision id comes
     * from the package's own id.
     */
    public void setReleasePackage(BTPartReleasePackage releasePackage) {
        releasePackage_ = releasePackage;
        setPartNumber(releasePackage_.getPartNumber());
        setRevision(releasePackage_.getRevision());
        setRevisionId(releasePackage_.getId());
        setObsolete(releasePackage_.getIsObsolete());
    }

    public String getMicroversionId() {
        // Falls back to getId(), which may in turn fall back to elementId_, so a non-null element
        // id always gives a non-null result.
        return microversionId_ != null  ? microversionId_ : getId();
    }

    public void setInsertable(BTUiBaseInsertable insertable) {
        insertable_ = insertable;
    }

    public void setUpdatedThumbnailUri(String uri) {
        this.updatedThumbnailUri_ = uri;
    }

    public String getUpdatedThumbnailUri() {
        // The reverse of getThumbnailUri(): the replacement thumbnail wins when it is non-empty,
        // otherwise the original is returned.
        return !TextUtils.isEmpty(updatedThumbnailUri_) ? updatedThumbnailUri_ : thumbnailUri_;
    }

    public boolean isShow() { return show_; }

    public void setShow(boolean isShow) { show_ = isShow; }

    @Override
    public int compareTo(BTInsertableDisplay other) {
        // Operands are swapped, so element ids sort in descending order; both element ids must be
        // non-null. Example: for two rows with id "e1" and depths 1 and 2, 1 - 2 = -1, so the
        // studio row comes before its part.
        int result = other.elementId_.compareTo(elementId_);
        if (result == 0) {
            result = this.depth_ - other.depth_;
        }
        return result;
    }

    @Override
    public String toString() {
        // Any code not listed here, including TYPE_APPLICATION, is printed as TYPE_UNKNOWN.
        String type;
        if (type_ == TYPE_PART) {
            type = "TYPE_PART";
        } else if (type_ == TYPE_PART_STUDIO){
            type = "TYPE_PART_STUDIO";
        } else if (type_ == TYPE_FEATURE){
            type = "TYPE_FEATURE";
        } else if (type_ == TYPE_ASSEMBLY){
            type = "TYPE_ASSEMBLY";
        } else if (type_ == TYPE_FEATURE_TYPE){
            type = "TYPE_FEATURE_TYPE";
        } else if (type_ == TYPE_BLOB_DXF_DWG){
            type = "TYPE_BLOB_DXF_DWG";
        } else if (type_ == TYPE_FEATURE_STUDIO){
            type = "TYPE_FEATURE_STUDIO";
        } else {
            type = "TYPE_UNKNOWN";
        }

        // super.toString() gives the class name and identity hash, which tells apart rows that
        // share an element id.
        return "[" + super.toString() + "]" + " = " + type + ", " + elementId_;
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        BTInsertableDisplay o = (BTInsertableDisplay) obj;

        // Compares only kind, visibility, name, the ids, part number, revision fields, version and
        // original thumbnail. Expansion, depth, configuration, faults, obsolete state and the
        // replacement thumbnail are ignored, and TextUtils.equals treats two nulls as equal.
        return !(type_ != o.type_ || show_ != o.show_ ||
                !TextUtils.equals(name_, o.name_) ||
                !TextUtils.equals(elementId_, o.elementId_) ||
                !TextUtils.equals(id_, o.id_) ||
                !TextUtils.equals(partNumber_, o.partNumber_) ||
                !TextUtils.equals(revision_, o.revision_) ||
                !TextUtils.equals(revisionId_, o.revisionId_) ||
                !TextUtils.equals(versionId_, o.versionId_) ||
                !TextUtils.equals(thumbnailUri_, o.thumbnailUri_));
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals() compares, so equal rows always share a hash
        // code.
        return Objects.hash(name_, type_, elementId_, id_, partNumber_, revision_, revisionId_,
                versionId_, show_, thumbnailUri_);
    }
}
