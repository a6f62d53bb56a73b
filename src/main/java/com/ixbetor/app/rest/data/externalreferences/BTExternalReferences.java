/*
 * Holds the external-reference data for a set of elements: per-element lists of external and
 * revision references, plus lists of latest versions, latest revisions and document descriptors.
 * Lookup methods build map caches from those lists on first use, and each cache is built once from
 * whatever list is present at that first lookup. A selection flow fills the single-valued fields
 * in order: setElementId fixes the element that isRevision and setLatestRevision read, and
 * setLinkedDocument must run before setLatestVersion and setLatestRevision, which read
 * linkedDocument_. The latest-version and linked-document getters then report those chosen fields.
 */
package com.ixbetor.app.rest.data.externalreferences;

import android.text.TextUtils;

import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTDocumentDescriptorImpl;
import com.ixbetor.app.rest.data.BTPartReleasePackage;
import com.ixbetor.app.rest.data.BTWorkspaceInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BTExternalReferences implements Serializable{
	
	/**
	 * Element id to that element's external references; the single-element getters read index 0 of
	 * these lists.
	 */
	private HashMap<String, List<BTElementExternalReferences>> elementExternalReferences = new HashMap<String, List<BTElementExternalReferences>>();
	private List<BTWorkspaceInfo> latestVersions = new ArrayList<BTWorkspaceInfo>();
	private List<BTPartReleasePackage> latestRevisions = new ArrayList<BTPartReleasePackage>();
	private List<BTDocumentDescriptorImpl> documents = new ArrayList<BTDocumentDescriptorImpl>();
	/**
	 * Element id to revision references; a non-empty list for elementId_ is what makes isRevision
	 * true.
	 */
	private HashMap<String, List<BTElementRevisionReferences>> elementRevisionReferences = new HashMap<String, List<BTElementRevisionReferences>>();
	
	/**
	 * Set through setElementId; isRevision and setLatestRevision use it instead of taking an
	 * element id argument.
	 */
	private String elementId_;
	/**
	 * Chosen by setLinkedDocument; null until then, and the linked-document getters and
	 * setLatestVersion dereference it.
	 */
	private BTDocumentDescriptorImpl linkedDocument_;
	private BTWorkspaceInfo latestVersion_;
	private BTPartReleasePackage latestRevision_;
	/**
	 * Document id to descriptor cache, filled on the first getDocumentById call.
	 */
	private Map<String, BTDocumentDescriptor> documentsMap;
	/**
	 * Holds two keys per version, documentId+parent and documentId alone; see
	 * getLatestVersionById.
	 */
	private Map<String, BTWorkspaceInfo> latestVersionsMap;
	/**
	 * Per element id, a map from reference id to reference, built the first time that element is
	 * queried.
	 */
	private HashMap<String, Map<String, BTElementExternalReferences>> elementExternalReferencesMap;

	public void setElementId(String id) {
		elementId_ = id;
	}
	
    public List<BTWorkspaceInfo> getLatestVersions() {
        return latestVersions;
    }
    
    public void setLatestVersions(List<BTWorkspaceInfo> latestVersions) {
        this.latestVersions = latestVersions;
    }
    
    public List<BTPartReleasePackage> getLatestRevisions() {
        return latestRevisions;
    }
    
    public void setLatestRevisions(List<BTPartReleasePackage> latestRevisions) {
        this.latestRevisions = latestRevisions;
    }
    
    public List<BTDocumentDescriptorImpl> getDocuments() {
        return documents;
    }
    
    /**
     * Indexes documents by id once; if two descriptors share an id the later one wins, and an
     * unknown id returns null.
     */
    public BTDocumentDescriptor getDocumentById(String documentId) {
    	if (documentsMap == null) {
    		documentsMap = new HashMap<String, BTDocumentDescriptor>();
    		for (BTDocumentDescriptor info : documents) {
    			documentsMap.put(info.getId(), info);
    		}
    	}
    	
    	return documentsMap.get(documentId);
    }
    
    public void setDocuments(List<BTDocumentDescriptorImpl> documents) {
        this.documents = documents;
    }

    public HashMap<String, List<BTElementExternalReferences>> getElementExternalReferences() {
        return elementExternalReferences;
    }
    
    public HashMap<String, List<BTElementRevisionReferences>> getElementRevisionReferences() {
        return elementRevisionReferences;
    }

    public void setElementRevisionReferences (
            HashMap<String, List<BTElementRevisionReferences>> elementRevisionReferences) {
        this.elementRevisionReferences = elementRevisionReferences;
    }
    /**
     * Finds the external reference for an element based on an external reference id.  The external reference id
     * is generally the element id of the linked element in the part studio but it could be the element id of the
     * part studio the assembly is referencing in certain cases.
     * Ex: elementExternalReferences Map:
     * {"5c59e335f29185fdb98d54bb":[{ BTElementExternalReferences initInfoId1 { extId:'somedocument' } },
     * { BTElementExternalReferences initInfoId2 { extId:'someotherdocument' } },
     * { BTElementExternalReferences initInfoId3 { extId:'evenmoredocuments' } }]}
     * Here if a client wants 'someotherdocument' for elementId '5c59e335f29185fdb98d54bb' and reference id 'initInfoId2' they pass it in.
     */
    public BTElementExternalReferences getElementExternalReferences(String elementId, String reference) {
    	BTElementExternalReferences retValue = null;

    	// Null is returned when the element has no stored list, so the cache is only built for
    	// elements that exist.
    	if(!elementExternalReferences.isEmpty() && elementExternalReferences.get(elementId) != null) {
	    	if (elementExternalReferencesMap == null) {
	    		elementExternalReferencesMap = new HashMap<String, Map<String, BTElementExternalReferences>>();
	    	}
	    	
	    	// The inner map is built once per element: null entries are skipped and a repeated id
	    	// keeps the last entry. Example: list [A, null, B] gives {A.id: A, B.id: B}, so asking
	    	// for B.id returns B and any other id returns null.
	    	if (elementExternalReferencesMap.get(elementId) == null) {
	    		Map<String, BTElementExternalReferences> valuesMap = new HashMap<String, BTElementExternalReferences>();
	    		for (BTElementExternalReferences info : elementExternalReferences.get(elementId)) {
	    			if (info == null) {
	    				continue;
	    			}
	    			valuesMap.put(info.getId(), info);
	    		}
	    		
	    		elementExternalReferencesMap.put(elementId, valuesMap);
	    	}
	    	
	    	Map<String, BTElementExternalReferences> valuesMap = elementExternalReferencesMap.get(elementId);
	    	
	    	if (valuesMap != null) {
	    		retValue = valuesMap.get(reference);
	    	}
    	}
    	
    	return retValue;
    }
    
    /**
     * Returns the flag of the first revision reference matching both part number and revision; no
     * list or no match gives false.
     */
    public boolean isRevisionOutOfDate(String elementId, String partNumber, String selectedRevision) {
    	List<BTElementRevisionReferences> revisionReferences = elementRevisionReferences.get(elementId);
    	if (revisionReferences != null) {
    		for (BTElementRevisionReferences revisionReference : revisionReferences) {
    			if (revisionReference.getPartNumber().equals(partNumber)) {
    				if (revisionReference.getRevision().equals(selectedRevision)) {
    					return revisionReference.getIsOutOfDate();
    				}
    			}
    		}
    	}
    	
    	return false;
    }
    
    /**
     * Lookup tries the combined key first, then the plain document id. Example: a version with
     * documentId d1 and parent p1 is stored under d1p1 and d1; a call with (d1, p9) misses d1p9
     * and returns the d1 entry, which is the last version in the list with documentId d1.
     */
    public BTWorkspaceInfo getLatestVersionById(String documentId, String parent)  {
    	if (latestVersionsMap == null) {
    		latestVersionsMap = new HashMap<String, BTWorkspaceInfo>();
    		for (BTWorkspaceInfo info : latestVersions) {
    			latestVersionsMap.put(info.getDocumentId() + info.getParent(), info);
    			latestVersionsMap.put(info.getDocumentId(), info);
    		}

    	}
    	
    	BTWorkspaceInfo retValue = latestVersionsMap.get(documentId + parent);
    	if (retValue == null) {
    		retValue = latestVersionsMap.get(documentId);
    	}
    	return retValue;
    }
    
    /**
     * Linear scan returning the first package with an equal part number, or null.
     */
    public BTPartReleasePackage getLatestRevisionById(String partNumber)  {
    	for(BTPartReleasePackage btprp : latestRevisions) {
    		if(btprp.getPartNumber().equals(partNumber)){
    			return btprp;
    		}
    	}
    	return null;
    }
    
    /**
     * External references take priority; only when that list is empty is the first revision
     * reference's version id used. The element must have an entry in the external-reference map,
     * otherwise a NullPointerException is thrown.
     */
    public String getLinkedDocumentVersionId(String elementId) {
    	if(!getElementExternalReferences().get(elementId).isEmpty()) {
			return getElementExternalReferences().get(elementId).get(0).getId();
    	} else {
			return getElementRevisionReferences().get(elementId).get(0).getVersionId();
    	}
    }

    /**
     * Same priority as getLinkedDocumentVersionId, returning a document id instead.
     */
    public String getLinkedDocumentId(String elementId) {
    	if(!getElementExternalReferences().get(elementId).isEmpty()) {
			return getElementExternalReferences().get(elementId).get(0).getDocumentId();
    	} else {
			return getElementRevisionReferences().get(elementId).get(0).getDocumentId();
    	}
    }
    
    /**
     * Reads only revision references; an empty list gives null, while a missing entry throws.
     */
    public String getLinkedDocumentElementId(String elementId) {
    	if(!getElementRevisionReferences().get(elementId).isEmpty()) {
			return getElementRevisionReferences().get(elementId).get(0).getElementId();
    	} else {
    		return null;
    	}
    }
    
    /**
     * Requires setLatestVersion to have chosen a version first.
     */
    public String getLatestVersionID() {
    	return latestVersion_.getId();
    }
    
    public String getLinkedDocumentId() {
    	return linkedDocument_.getId();
    }
    
    public String getLinkedDocumentName() {
    	return linkedDocument_.getName();
    }
    
    public String getLinkedDocumentOwner() {
    	return linkedDocument_.getOwner().getId();
    }
    
    /**
     * Here the priority is reversed: a revision reference supplies its revision, else the first
     * external reference supplies its name.
     */
    public String getCurrentVersionName(String elementId) {
		if(getElementRevisionReferences().get(elementId).size() != 0) {
			return getElementRevisionReferences().get(elementId).get(0).getRevision();
		} else {
			return getElementExternalReferences().get(elementId).get(0).getName();
		}
    }
    
    /**
     * isRevision picks between revision and version; an empty string stands in when the chosen
     * field has not been set.
     */
    public String getLatestVersionName() {
    	if (isRevision()) {
    		return (latestRevision_ != null) ? latestRevision_.getRevision() : "";
    	} else {
    		return (latestVersion_ != null) ? latestVersion_.getName() : "";
    	}
    }
    
    public String getLatestDocumentID() {
    	if (isRevision()) {
    		return (latestRevision_ != null) ? latestRevision_.getDocumentId() : "";
    	} else {
    		return (latestVersion_ != null) ? latestVersion_.getDocumentId() : "";
    	}
    }
    
	/**
	 * True only when elementId_ has a non-empty revision-reference list, so setElementId must run
	 * first.
	 */
	public boolean isRevision() {
		return getElementRevisionReferences().size() != 0 && getElementRevisionReferences().get(elementId_) != null
				&& getElementRevisionReferences().get(elementId_).size() != 0;
	}
	
	public String getLatestElementID() {
		if (isRevision() && latestRevision_ != null) {
			return latestRevision_.getElementId();
		}
		return "";
	}

	public String getLatestRevisionID() {
		if (isRevision() && latestRevision_ != null) {
			return latestRevision_.getId();
		}
	
		return "";
	}

	/**
	 * Returns null when not a revision but an empty string when it is a revision without a chosen
	 * package, so callers can tell the two apart.
	 */
	public String getPartNumber(){
		if(isRevision()){
			return latestRevision_ != null ? latestRevision_.getPartNumber() : "";
		}

		return null;
	}
	
    /**
     * The document id comes from the first external reference if present, else the first revision
     * reference. The scan does not stop, so the last matching descriptor wins, and no match leaves
     * linkedDocument_ unchanged.
     */
    public void setLinkedDocument(String elementId) {
    	String docId = (getElementExternalReferences().get(elementId).size() != 0) ?
        		getElementExternalReferences().get(elementId).get(0).getDocumentId() :
        		getElementRevisionReferences().get(elementId).get(0).getDocumentId();
    	for(BTDocumentDescriptorImpl docInfo: getDocuments()) {
    		if(TextUtils.equals(docInfo.getId(), docId)) {
    			linkedDocument_ = docInfo;
    		}
    	}
    }

    /**
     * Keeps the last version whose document id equals the linked document's id; setLinkedDocument
     * must run first.
     */
    public void setLatestVersion(String elementId) {
    	for(BTWorkspaceInfo verInfo: latestVersions) {
    		//When we pass in the documentVersionId we want to compare it to the version documentId
    		if(TextUtils.equals(verInfo.getDocumentId(), linkedDocument_.getId())) {
    			latestVersion_ = verInfo;
    		}
    	}
    }
    
    /**
     * Each release package is tested and the last one that qualifies is kept. When the
     * external-reference map is non-empty, a package qualifies only if elementId_ has a first
     * revision reference pointing at the same element id, the package belongs to the linked
     * document, and that reference's latest revision id is null or equals the package id. When the
     * whole map is empty, any package in the linked document qualifies.
     */
    public void setLatestRevision() {
    	for (BTPartReleasePackage partRel: latestRevisions) {
    		if (!getElementExternalReferences().isEmpty()) {
    			//In some instances this can be empty and it will throw an error
    			//We want to check that we have a revision reference and if we do we will check if we can use it to check latest revision
    			if ((getElementRevisionReferences().get(elementId_) != null) &&
    					(!getElementRevisionReferences().get(elementId_).isEmpty()) &&
    					(getElementRevisionReferences().get(elementId_).get(0) != null) &&
	    				(TextUtils.equals(getElementRevisionReferences().get(elementId_).get(0).getElementId(), partRel.getElementId())) &&
	    				(TextUtils.equals(partRel.getDocumentId(), linkedDocument_.getId())) &&
	    				(getElementRevisionReferences().get(elementId_).get(0).getLatestRevisionId() == null ||
	    				TextUtils.equals(getElementRevisionReferences().get(elementId_).get(0).getLatestRevisionId(), partRel.getId()))) {
	    				latestRevision_ = partRel;
	    		}
    		}

    		//If we don't have a revision reference and we are an older linked version
    		else if (getElementExternalReferences().isEmpty() && 
	    			(TextUtils.equals(partRel.getDocumentId(), linkedDocument_.getId()))) {
	    			    			
	    			latestRevision_ = partRel;
	    	} 
    	}
    }
    
    /**
     * The first descriptor with a matching id decides; no match gives false.
     */
    public boolean isPublication(String docInfo) {
    	for(BTDocumentDescriptorImpl docs: getDocuments()) {
    		if(TextUtils.equals(docs.getId(), docInfo)) {
    			return docs.isPublication();
    		}
    	}
    	return false;
    }
    
    /**
     * Revision references take priority over external references, as in getCurrentVersionName.
     */
    public boolean getOutOfDate(String elementId) {
		if (getElementRevisionReferences().get(elementId).size() != 0) {
			return getElementRevisionReferences().get(elementId).get(0).getIsOutOfDate();
		} else {
			return getElementExternalReferences().get(elementId).get(0).getIsOutOfDate();
		}
    }
    
    /**
     * Returns the first referenced element of the first external reference, or null when the
     * element's list is empty.
     */
    public String getElementIdOfReference(String elementId) {
	if (getElementExternalReferences().get(elementId).size() != 0) {
	    return getElementExternalReferences().get(elementId).get(0).getReferencedElements().get(0);
	} else {
	    return null;
	}
    }
}
