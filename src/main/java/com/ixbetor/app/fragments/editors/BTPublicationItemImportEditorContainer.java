/*
 * Dialog container for inserting publication items from other documents. It reuses the shared
 * import shell but hides the current-document and standard-content buttons, the switch container
 * and the save button, and fixes the panel width. The pager has a single page, which is the
 * external publication-item importer at any position. Selecting any page re-highlights the
 * browse-documents button and shows the footer. Cancelling resets the screen orientation and asks
 * the document activity to close the insert window. The graphics element comes from the activity's
 * current element fragment.
 */
package com.ixbetor.app.fragments.editors;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.fragments.BTGraphicsElementFragment;
import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.serialize.bsedit.BTInsertablesFilter;
import com.pelratia.app.R;

public class BTPublicationItemImportEditorContainer extends BTAbstractImportEditorContainer {

    public static BTPublicationItemImportEditorContainer newInstance() {
        // The arguments bundle is empty; the instance needs no parameters.
        Bundle args = new Bundle();

        BTPublicationItemImportEditorContainer importer = new BTPublicationItemImportEditorContainer();
        importer.setArguments(args);
        return importer;
    }

    @Override
    protected String[] getNestedFragmentTags() {
        return new String[]{BTImporterBrowseDocuments.TAG,
                BTExternalDocumentPublicationItemImporter.TAG};
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        LinearLayout newView = (LinearLayout) super.onCreateView(inflater, container, savedInstanceState);

        ViewGroup.LayoutParams layoutParams = shellBinding_.editorLayout.getLayoutParams();
        // Sets the editor panel's width to a fixed dimension resource, independent of the
        // container.
        layoutParams.width = getResources().getDimensionPixelSize(R.dimen.mass_props_dialog_width);

        binding_.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Whatever page is chosen, the browse-documents button is highlighted and the
                // footer is shown.
                selectBrowseDocumentsButton();
            }
        });

        // Keeps as many pages alive as there are nested tags (two), so nested importers keep their
        // state when off screen.
        binding_.viewPager.setOffscreenPageLimit(getNestedFragmentTags().length);

        binding_.currentDocumentButton.setVisibility(View.GONE);
        binding_.browseStandardContentButtonDivider.setVisibility(View.GONE);
        binding_.browseStandardContentButton.setVisibility(View.GONE);
        setSwitchContainerVisibility(View.GONE);

        setTitleText(getString(R.string.insert_document_tabs));

        setSaveButtonVisibility(View.GONE);

        binding_.linearLayout.setBackground(getContext().getDrawable(R.drawable.feature_dialog_bg));

        return newView;
    }

    private void selectBrowseDocumentsButton() {
        binding_.currentDocumentButton.setBackgroundResource(android.R.color.transparent);
        binding_.browseDocumentsButton.setBackgroundResource(R.drawable.rounded_background_center);
        binding_.browseStandardContentButton.setBackgroundResource(android.R.color.transparent);

        setFooterVisibility(View.VISIBLE);
    }

    /**
     * Shows or hides the footer container.
     */
    private void setFooterVisibility(int visibility) {
        // The footer is looked up on each call through getView, so this only works once the view
        // has been created.
        LinearLayout footerContainer = (LinearLayout) getView().findViewById(R.id.footer_container);
        footerContainer.setVisibility(visibility);
    }

    @Override
    protected String getTitle() {
        return getString(R.string.insert_document_tabs);
    }

    @Override
    protected String getCurrentDocumentFragmentTag() {
        return BTCurrentDocumentPartImporter.TAG;
    }

    @Override
    protected BTImporter getCurrentDocumentFragmentInstance() {
        return BTCurrentDocumentPartImporter.getInstance();
    }

    @Override
    public int isInsertableSelected(BTInsertableDisplay element) {
        // Returns 0 for every element, whatever it is.
        return 0;
    }

    @Override
    public void cancel() {
        if (getActivity() != null) {
            // Clears any forced orientation before the insert window is closed.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        ((BTDocumentActivity) getActivity()).closePublicationInsertWindow();
    }

    @Override
    public BTInsertablesFilter getInsertablesFilter() {
        // Lists assemblies, part studios and applications as insertable.
        return new BTInsertablesFilter().setIncludeAssemblies(true).
                setIncludePartStudios(true).setIncludeApplications(true);

    }

    @Override
    public BTImporter getPagerFragment(int position) {
        // The position is ignored; with a count of 1 the only page is the external
        // publication-item importer.
        return getExternalDocumentFragmentInstance();
    }

    @Override
    protected BTImporter getExternalDocumentFragmentInstance() {
        return BTExternalPublicationItemImporterContainer.getInstance();
    }

    @Override
    public int getPagerFragmentCount() {
        return 1;
    }

    @Override
    public int getVersionErrorTextResource() {
        return R.string.linked_docs_no_versions_body;
    }

    /**
     * The insert window sits on the document screen, not in a tab: its graphics element is the
     * publication item the screen shows.
     */
    @Override
    public BTGraphicsElementFragment getGraphicsElementFragment() {
        Fragment current = ((BTDocumentActivity) getActivity()).getCurrentElementFragment();
        // Returns null when the activity's current element is not a graphics element fragment.
        return current instanceof BTGraphicsElementFragment ? (BTGraphicsElementFragment) current : null;
    }

    @Override
    public boolean honorRelevantInsertables() {
        return true;
    }

}
