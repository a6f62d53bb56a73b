package com.ixbetor.app.rest.data.externalreferences;

import com.ixbetor.app.rest.data.BTElementStatus;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.rest.data.BTRecursiveRevisionInfo;
import com.ixbetor.app.rest.data.BTRecursiveVersionInfo;
import com.ixbetor.app.utils.BTUtils;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

/**
 * No field has an initializer, so each getter returns null until its setter runs. Getters return
 * the stored collections themselves, so changes made through them alter this object.
 */
public class BTRecursiveExternalReferences {
	
	//Keys are documentIds, values are some meta data.
	private Map<String, BTGlobalTreeResponse> documentIdToDocumentInfo;
	private String messageName;
	private List<String> documentIdsWithLinkPermission;
	private List<String> documentIdsWithWritePermission;
	//Keys are element ids, value is array of element ids it refers to.
	private Map<String, String[]> elementIdToChildElementIds;
	//Keys are element id. Values are maps with keys of fullRevisionId and values of true/false if locked.
	private Map<String, Object> elementIdToChildrenFullRevisionIdLockedOnly;
	//Key is element id, value is a map with key of versionId and elementId concatenated, the values are true/false if locked.
	private Map<String, Map<String, Boolean>> elementIdToChildrenVersionIdAndElementIdLockedOnly;
	//Keys are elementIds. Values are statuses, such as NORMAL
	private Map<String, BTElementStatus> elementIdToStatus;
	//Keys are full revisionIds. Values are RevisionInfo objects
	private Map<String, BTRecursiveRevisionInfo> fullRevisionIdToRevisionInfo;
	//Lists of parent document ids with ids that are out of date.
	private List<String> parentDocumentIdsWithChildrenOufOfDate;
	//Keys are versionId concatenated with elementId. Values are VersionInfo objects
	private Map<String, BTRecursiveVersionInfo> versionIdAndElementIdToVersionInfo;

	public Map<String, BTGlobalTreeResponse> getDocumentIdToDocumentInfo() {
		return documentIdToDocumentInfo;
	}
	public void setDocumentIdToDocumentInfo(
			Map<String, BTGlobalTreeResponse> documentIdToDocumentInfo) {
		this.documentIdToDocumentInfo = documentIdToDocumentInfo;
	}
	public List<String> getDocumentIdsWithLinkPermission() {
		return documentIdsWithLinkPermission;
	}
	public void setDocumentIdsWithLinkPermission(List<String> documentIdsWithLinkPermission) {
		this.documentIdsWithLinkPermission = documentIdsWithLinkPermission;
	}
	public List<String> getDocumentIdsWithWritePermission() {
		return documentIdsWithWritePermission;
	}
	public void setDocumentIdsWithWritePermission(
			List<String> documentIdsWithWritePermission) {
		this.documentIdsWithWritePermission = documentIdsWithWritePermission;
	}
	public Map<String, String[]> getElementIdToChildElementIds() {
		return elementIdToChildElementIds;
	}
	public void setElementIdToChildElementIds(
			Map<String, String[]> elementIdToChildElementIds) {
		this.elementIdToChildElementIds = elementIdToChildElementIds;
	}
	/**
	 * Inner maps come back typed as Object, and callers must cast them to the
	 * fullRevisionId-to-locked map described on the field.
	 */
	public Map<String, Object> getElementIdToChildrenFullRevisionIdLockedOnly() {
		return elementIdToChildrenFullRevisionIdLockedOnly;
	}
	public void setElementIdToChildrenFullRevisionIdLockedOnly(
			Map<String, Object> elementIdToChildrenFullRevisionIdLockedOnly) {
		this.elementIdToChildrenFullRevisionIdLockedOnly = elementIdToChildrenFullRevisionIdLockedOnly;
	}
	public Map<String, Map<String, Boolean>> getElementIdToChildrenVersionIdAndElementIdLockedOnly() {
		return elementIdToChildrenVersionIdAndElementIdLockedOnly;
	}
	public void setElementIdToChildrenVersionIdAndElementIdLockedOnly(
			Map<String, Map<String, Boolean>> elementIdToChildrenVersionIdAndElementIdLockedOnly) {
		this.elementIdToChildrenVersionIdAndElementIdLockedOnly = elementIdToChildrenVersionIdAndElementIdLockedOnly;
	}
	public Map<String, BTElementStatus> getElementIdToStatus() {
		return elementIdToStatus;
	}
	public void setElementIdToStatus(Map<String, BTElementStatus> elementIdToStatus) {
		this.elementIdToStatus = elementIdToStatus;
	}
	public Map<String, BTRecursiveRevisionInfo> getFullRevisionIdToRevisionInfo() {
		return fullRevisionIdToRevisionInfo;
	}
	public void setFullRevisionIdToRevisionInfo(
			Map<String, BTRecursiveRevisionInfo> fullRevisionIdToRevisionInfo) {
		this.fullRevisionIdToRevisionInfo = fullRevisionIdToRevisionInfo;
	}
	public List<String> getParentDocumentIdsWithChildrenOufOfDate() {
		return parentDocumentIdsWithChildrenOufOfDate;
	}
	public void setParentDocumentIdsWithChildrenOufOfDate(List<String> parentDocumentIdsWithChildrenOufOfDate) {
		this.parentDocumentIdsWithChildrenOufOfDate = parentDocumentIdsWithChildrenOufOfDate;
	}
	/**
	 * Look entries up with the same versionId and elementId concatenation that formed the keys.
	 */
	public Map<String, BTRecursiveVersionInfo> getVersionIdAndElementIdToVersionInfo() {
		return versionIdAndElementIdToVersionInfo;
	}
	public void setVersionIdAndElementIdToVersionInfo(
			Map<String, BTRecursiveVersionInfo> versionIdAndElementIdToVersionInfo) {
		this.versionIdAndElementIdToVersionInfo = versionIdAndElementIdToVersionInfo;
	}
	public String getMessageName() {
	    return messageName;
	}
	public void setMessageName(String messageName) {
	    this.messageName = messageName;
	}
	
	/**
	 * Field naming and null handling follow the settings of the converter from BTUtils.
	 */
	public String toJSon() {
		Gson gson = BTUtils.createGsonConverter();
		return gson.toJson(this);
	}
}
