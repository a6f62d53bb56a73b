/*
 * Identifies an element as a document id, a version id and an element id, where a local element
 * has only the element id. Static factories build one from a "/"-separated import path, from a
 * namespace matched against BTFeatureModel's local and linked feature-spec patterns, from a
 * derived or reference parameter, or from an insertable. Input that cannot be parsed is logged
 * through CrashlyticsUtils and yields null. Fields are set only by constructors, and instances
 * pass between Android components as a Parcelable.
 */
package com.ixbetor.app.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixbetor.app.utils.CrashlyticsUtils;
import com.ixbetor.serialize.bsedit.BTMImport;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterDerived;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceImage;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceJSON;
import com.ixbetor.serialize.bsedit.BTMParameterReferencePartStudio;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceTable;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;

import java.util.Arrays;
import java.util.InvalidPropertiesFormatException;
import java.util.List;
import java.util.regex.Matcher;

public class BTImportPath implements Parcelable {

    @Nullable
    private String documentId_;

    @Nullable
    private String versionId_;

    @NonNull
    private String elementId_;

    /**
     * Reads the fields in the same order writeToParcel writes them (document, version, element);
     * if the two orders differ, the values land in the wrong fields.
     */
    protected BTImportPath(Parcel in) {
        documentId_ = in.readString();
        versionId_ = in.readString();
        elementId_ = in.readString();
    }

    /**
     * Imports take priority over the namespace. Returns null when the parameter has neither, or
     * when the chosen source fails to parse.
     */
    public static BTImportPath fromDerivedParameter(@NonNull BTMParameterDerived derivedParameter) {
        if (!derivedParameter.getImports().isEmpty()) {

            // Only the first import is used.
            return fromImport(derivedParameter.getImports().get(0));

        } else if (!TextUtils.isEmpty(derivedParameter.getNamespace())) {
            return fromNamespace(derivedParameter.getNamespace());
        }
        return null;
    }

    /**
     * Only the four reference parameter types are inspected, each through its namespace; imports
     * are not consulted. Any other type, or an empty namespace, gives null.
     */
    public static BTImportPath fromDerivedParameter(@NonNull BTMParameter param) {
        if (param instanceof BTMParameterReferencePartStudio) {
            BTMParameterReferencePartStudio derivedParam = (BTMParameterReferencePartStudio) param;
            if (!TextUtils.isEmpty(derivedParam.getNamespace())) {
                return fromNamespace(derivedParam.getNamespace());
            }
        } else if (param instanceof BTMParameterReferenceTable) {
            BTMParameterReferenceTable derivedParam = (BTMParameterReferenceTable) param;
            if (!TextUtils.isEmpty(derivedParam.getNamespace())) {
                return fromNamespace(derivedParam.getNamespace());
            }
        } else if (param instanceof BTMParameterReferenceJSON) {
            BTMParameterReferenceJSON derivedParam = (BTMParameterReferenceJSON) param;
            if (!TextUtils.isEmpty(derivedParam.getNamespace())) {
                return fromNamespace(derivedParam.getNamespace());
            }
        } else if (param instanceof BTMParameterReferenceImage) {
            BTMParameterReferenceImage derivedParam = (BTMParameterReferenceImage) param;
            if (!TextUtils.isEmpty(derivedParam.getNamespace())) {
                return fromNamespace(derivedParam.getNamespace());
            }
        }

        //only reference types as part of the bindings have namespace and can be imported
        return null;

    }

    private static BTImportPath fromImport(@NonNull BTMImport imp) {
        return fromPathString(imp.getPath());
    }

    /**
     * Accepts exactly one or three tokens. "d1/v1/e1" gives document d1, version v1 and element
     * e1, and "e1" gives a local path; "d1/e1" has two tokens, so it is logged and null is
     * returned.
     */
    private static BTImportPath fromPathString(@NonNull String path) {
        BTImportPath importPath;
        List<String> pathTokens = Arrays.asList(TextUtils.split(path, "/"));
        if (pathTokens.size() == 3) {
            importPath = new BTImportPath(pathTokens.get(0), pathTokens.get(1), pathTokens.get(2));
        } else if (pathTokens.size() == 1) {
            importPath = new BTImportPath(pathTokens.get(0));
        } else {
            CrashlyticsUtils.logException(new InvalidPropertiesFormatException("Import didn't have a valid path: " + path));
            return null;
        }
        return importPath;
    }

    /**
     * The local pattern is tried first, so a namespace matching both is treated as local. In the
     * linked pattern, groups 1, 2 and 3 supply the document, version and element ids.
     */
    public static BTImportPath fromNamespace(@NonNull String namespace) {
        Matcher localMatcher = BTFeatureModel.LOCAL_FEATURE_SPEC_REGEX.matcher(namespace);
        Matcher linkedMatcher = BTFeatureModel.LINKED_FEATURE_SPEC_REGEX.matcher(namespace);

        if (localMatcher.matches()) {
            return new BTImportPath(localMatcher.group(1));
        } else if (linkedMatcher.matches()) {
            return new BTImportPath(linkedMatcher.group(1), linkedMatcher.group(2), linkedMatcher.group(3));
        } else {
            CrashlyticsUtils.logException(new InvalidPropertiesFormatException("Namespace was invalid: " + namespace));
            return null;
        }
    }

    /**
     * Matches exactly like fromNamespace(String) and sets the same fields; the flag only selects
     * another constructor in the local case.
     */
    public static BTImportPath fromNamespace(@NonNull String namespace, boolean changeToMicroversion) {
        Matcher localMatcher = BTFeatureModel.LOCAL_FEATURE_SPEC_REGEX.matcher(namespace);
        Matcher linkedMatcher = BTFeatureModel.LINKED_FEATURE_SPEC_REGEX.matcher(namespace);

        if (localMatcher.matches()) {
            return new BTImportPath(localMatcher.group(1), changeToMicroversion);
        } else if (linkedMatcher.matches()) {
            return new BTImportPath(linkedMatcher.group(1), linkedMatcher.group(2), linkedMatcher.group(3));
        } else {
            CrashlyticsUtils.logException(new InvalidPropertiesFormatException("Namespace was invalid: " + namespace));
            return null;
        }
    }

    /**
     * With an empty document version id the path is just the element id, so the result is local.
     * Otherwise a "d1/v1/e1" style string is built and parsed back through fromPathString.
     */
    public static BTImportPath fromInsertable(BTUiBaseInsertable insertable) {
        String elementId = insertable.getElement().getElementId();
        String path = TextUtils.isEmpty(insertable.getDocumentVersionId()) ? elementId :
                insertable.getDocumentId() + "/" + insertable.getDocumentVersionId() + "/" + elementId;
        return fromPathString(path);
    }

    private BTImportPath(@Nullable String documentId, @Nullable String versionId, @NonNull String elementId) {
        documentId_ = documentId;
        versionId_ = versionId;
        elementId_ = elementId;
    }

    private BTImportPath(@NonNull String elementId) {
        documentId_ = null;
        versionId_ = null;
        elementId_ = elementId;
    }
    /**
     * The changeToMicroversion is unused, just here to differentiate the constructor.
     */
    private BTImportPath(@NonNull String elementId, boolean changeToMicroversion) {
        documentId_ = null;
        versionId_ = null;
        elementId_ = elementId;
    }

    @Nullable
    public String getDocumentId() {
        return documentId_;
    }

    @Nullable
    public String getVersionId() {
        return versionId_;
    }

    @NonNull
    public String getElementId() {
        return elementId_;
    }

    /**
     * Only a non-empty document id makes the path external; a null or empty one counts as local.
     */
    public boolean isExternal() {
        return !TextUtils.isEmpty(documentId_);
    }

    @Nullable
    @Override
    public String toString() {
        // If only the element id is set then we need to return it as there isn't a path
        // involved in this case.
        if (versionId_ == null && documentId_ == null) {
            return elementId_;
        }
        else if (versionId_ == null || documentId_ == null || elementId_ == null) {
            return null;
        } else {
            return documentId_ + "/" + versionId_ + "/" + elementId_;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(documentId_);
        parcel.writeString(versionId_);
        parcel.writeString(elementId_);
    }

    /**
     * Builds a "::"-separated namespace, not a slash path. Document "D", version "V", element "E"
     * and microversion "M" give "dD::vV::eE::mM"; an empty version id drops the document part,
     * giving "eE::mM".
     */
    public static String importNamespaceFromInsertable(BTUiBaseInsertable insertable) {
        String docIdString = TextUtils.isEmpty(insertable.getDocumentVersionId()) ? "" :
                String.format("d%s::v%s::", insertable.getDocumentId(), insertable.getDocumentVersionId());

        String elementIdString = String.format("e%s", insertable.getElement().getElementId());
        String microversionIdString = String.format("m%s", insertable.getElement().getMicroversion().getTheId());

        return String.format("%s%s::%s", docIdString, elementIdString, microversionIdString);
    }

    /**
     * Also true when there are no imports but the namespace parses. A malformed import or
     * namespace makes this false and logs the failure as a side effect.
     */
    public static boolean hasImports(BTMParameterDerived derivedParameter) {
        return fromDerivedParameter(derivedParameter) != null;
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<BTImportPath> CREATOR
            = new Parcelable.Creator<BTImportPath>() {
        public BTImportPath createFromParcel(Parcel in) {
            return new BTImportPath(in);
        }

        public BTImportPath[] newArray(int size) {
            return new BTImportPath[size];
        }
    };

}
