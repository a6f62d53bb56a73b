package com.ixbetor.app.rest;

import com.ixbetor.app.rest.data.BTPartReleasePackage;
import com.ixbetor.app.rest.data.RevisionItem;

import java.util.List;

/**
 * The answer to querychangetorevisions: which nodes can change to which revision, and the latest
 * revisions those point to.
 */
public class ChangeToRevisionsResponse {
    private List<RevisionItem> revisionItems;
    private List<BTPartReleasePackage> latestRevisions;

    public List<RevisionItem> getRevisionItems() {
        return revisionItems;
    }

    public List<BTPartReleasePackage> getLatestRevisions() {
        return latestRevisions;
    }
}
