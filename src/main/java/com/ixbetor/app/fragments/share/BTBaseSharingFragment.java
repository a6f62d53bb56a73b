/*
 * Base for the pages inside the share dialog: in onCreate it takes the parent fragment as the
 * share dialog and afterwards reads the shared item's descriptor through it. The helpers derive
 * document, publication and header information from that descriptor's resource type.
 */
package com.ixbetor.app.fragments.share;

import android.os.Bundle;
import android.text.TextUtils;

import com.ixbetor.app.fragments.BTBaseFragment;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTSharableDescriptor;
import com.pelratia.app.R;

public class BTBaseSharingFragment extends BTBaseFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires this fragment to be a child of a BTShareDialogFragment; any other
        // parent throws ClassCastException here.
        shareDialogFragment_ = (BTShareDialogFragment)getParentFragment();
    }

    protected BTSharableDescriptor getDescriptor() {
        return shareDialogFragment_.getDescriptor();
    }

    protected boolean isShowingDocument() {
        // Comparing from the literal side means a null resource type yields false instead of
        // throwing.
        return "document".equals(getDescriptor().getResourceType());
    }

    protected boolean isPublication() {
        // The descriptor is cast to a document descriptor; a null descriptor returns false.
        BTDocumentDescriptor descriptor = (BTDocumentDescriptor) getDescriptor();
        if (descriptor != null) {
            return descriptor.isPublication();
        }
        return false;
    }

    /**
     * Maps the resource type to a string resource id; e.g. "folder" gives R.string.folder. A null
     * descriptor or any other type returns 0.
     */
    protected int getHeaderType() {
        if (getDescriptor() != null) {
            if (TextUtils.equals(getDescriptor().getResourceType(), "document")) {
                return R.string.document;
            } else if (TextUtils.equals(getDescriptor().getResourceType(), "folder")) {
                return R.string.folder;
            } else if (TextUtils.equals(getDescriptor().getResourceType(), "project")) {
                return R.string.projects;
            }
        }
        return 0;
    }

    protected BTShareDialogFragment getShareDialogFragment() {
        return shareDialogFragment_;
    }

    /**
     * Set once in onCreate and read by every helper here.
     */
    private BTShareDialogFragment shareDialogFragment_;
}
