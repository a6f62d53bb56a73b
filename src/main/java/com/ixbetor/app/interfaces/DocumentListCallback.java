/*
 * Callback from NewDocumentAdapter to its host. It covers opening, closing and collapsing the info
 * panel for documents, folders, projects and product-structure nodes, and also paging, sorting,
 * showing a container's children, and opening documents or release items. The openInfoPanel
 * overloads differ by descriptor type, and only the document overload and
 * openProductStructureInfoPanel also carry the global tree response with a link id or a node id.
 */
package com.ixbetor.app.interfaces;

import android.graphics.drawable.Drawable;

import com.ixbetor.app.adapters.NewDocumentAdapter;
import com.ixbetor.app.fragments.BTDocumentListFragment;
import com.ixbetor.app.models.SortWrapper;
import com.ixbetor.app.models.productStructure.BTProductStructureSortModel;
import com.ixbetor.app.rest.data.BTBaseResourceInfo;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTFolderDescriptor;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.rest.data.BTProjectDescriptor;

/**
 * This interface is used to pass data from the NewDocumentAdapter to containing Activity
 */
public interface DocumentListCallback {

    void openInfoPanel(BTDocumentDescriptor document, Drawable thumbnail, BTGlobalTreeResponse treeResponse, String linkId);

    void openInfoPanel(BTFolderDescriptor folder, Drawable thumbnail);

    void openInfoPanel(BTProjectDescriptor project, Drawable thumbnailDrawable);

    void openProductStructureInfoPanel(BTDocumentDescriptor document, Drawable thumbnail, BTGlobalTreeResponse treeResponse, String nodeId);

    void clearSearchForAdvancedSearch();

    void closeInfoPanelDrawer();

    void closeInfoPanel();

    void collapseInfoPanel();

    void getNextDocumentsPage();

    void setFooterViewHolder(NewDocumentAdapter.FooterViewHolder documentFooterViewHolder);

    void showChildrenOfContainer(BTBaseResourceInfo resources);

    void setSortWrapper(SortWrapper sortWrapper);

    void updateProductStructureViewItems(BTProductStructureSortModel productStructureSortModel);

    /**
     * Opens a document by its id, together with the list's DOCUMENT_STATE and the tree response
     * the item came from.
     */
    void openDocument(String documentId, BTDocumentListFragment.DOCUMENT_STATE documentState, BTGlobalTreeResponse treeResponse);

    /**
     * Release items are opened by release package id, publisher id, release revision id and
     * document name rather than by document id.
     */
    void openDocumentForReleaseItem(String releasePackageId, String publisherEid, String releaseRevisionId, String documentName, String sharableDescriptor);

}
