/*
 * Carries one entry of the insertables API output as a read-only set of fields. The class has no
 * setters and no constructor arguments, so values can only arrive through field-level reflection,
 * such as a JSON mapper writing private fields. Any field not filled this way keeps its default:
 * null for references and false for booleans.
 */
package com.ixbetor.app.rest.data;

/**
* This class models the json output of the insertables api
 */
public class BTInsertable {
    private String featureId;
    private String featureName;
    private String bodyType;
    private String elementId;
    private String elementType;
    private String partName;
    private String thumbnailUri;
    private String parentId;
    private String microversionId;
    private String versionName;
    private String id;
    private String featureSpec;
    private String href;
    private String name;
    private String dataType;
    private String deterministicId;
    private String featureType;
    private String insertableQuery;
    /**
     * Boxed Integer, so a missing value stays null and can be told apart from 0.
     */
    private Integer classType;
    /**
     * Primitive booleans such as this one default to false when the input leaves them out, so
     * absent and false cannot be told apart.
     */
    private boolean hasFaults;
    private String configurationParameters;
    private String configurationParameterValues;
    private boolean isFlattenedBody;
    private boolean isMesh;
    private String configurationId;
    private String documentId;
    private String elementName;
    private String partNumber;
    private String revision;
    private String revisionId;
    private String versionId;

    public String getVersionName() {
        return versionName;
    }

    public String getDataType() {
        return dataType;
    }

    public String getFeatureType() {
        return featureType;
    }

    public String getFeatureName() {
        return featureName;
    }

    public String getInsertableQuery() {
        return insertableQuery;
    }
    public String getBodyType() {
        return bodyType;
    }

    public String getDeterministicId() {
        return deterministicId;
    }

    public String getPartName() {
        return partName;
    }

    public String getFeatureSpec() {
        return featureSpec;
    }

    public String getElementType() {
        return elementType;
    }

    public String getThumbnailUri() {
        return thumbnailUri;
    }

    public String getMicroversionId() {
        return microversionId;
    }

    public String getElementId() {
        return elementId;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getVersionId() {
        return versionId;
    }

    public String getParentId() {
        return parentId;
    }

    public String getFeatureId() {
        return featureId;
    }

    public String getElementName() {
        return elementName;
    }

    /**
     * Can return null; assigning the result to an int would unbox it and throw a
     * NullPointerException.
     */
    public Integer getClassType() {
        return classType;
    }

    public String getId() {
        return id;
    }

    public String getHref() {
        return href;
    }

    public String getName() {
        return name;
    }

    /**
     * The getter uses "get" rather than "is", and like getIsFlattenedBody and getIsMesh it returns
     * false when the value was never filled.
     */
    public boolean getHasFaults() {
        return hasFaults;
    }

    public String getConfigurationParameters() {
        return configurationParameters;
    }

    public String getConfigurationParameterValues() {
        return configurationParameterValues;
    }

    public boolean getIsFlattenedBody() {
        return isFlattenedBody;
    }

    public boolean getIsMesh() {
        return isMesh;
    }

    public String getConfigurationId() {
        return configurationId;
    }

    public String getRevisionId() {
        return revisionId;
    }

    public String getRevision() {
        return revision;
    }

    public String getPartNumber() {
        return partNumber;
    }
}
