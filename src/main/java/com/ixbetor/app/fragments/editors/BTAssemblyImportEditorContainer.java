/*
 * Sets up a three-page import dialog for an assembly, with the current document, browse documents
 * and standard content pages held in a ViewPager. Selecting a page, by swiping or by tapping the
 * standard content button, decides which tab button gets the rounded highlight background and
 * whether the footer shows; the footer is hidden only on the standard content page.
 * getPagerFragment maps the same positions 0, 1 and 2 to importer fragments. The element service
 * is taken from the parent fragment, which must be a BTAssemblyFragment.
 */
package com.ixbetor.app.fragments.editors;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.ixbetor.app.fragments.BTAssemblyFragment;
import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.app.services.BTAssemblyService;
import com.ixbetor.serialize.bsedit.BTInsertablesFilter;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ImportEditorContainerBinding;

import timber.log.Timber;

public class BTAssemblyImportEditorContainer extends BTAbstractPartImportEditorContainer {
    /**
     * Pager position of the standard content page. The page listener, the button's click handler
     * and getPagerFragment all use it, so they agree on which page is the third one.
     */
    protected static final int BROWSE_STD_CONTENT = 2;

    @Override
    protected String[] getNestedFragmentTags() {
        // The length of this array also sets the offscreen page limit in onCreateView. With four
        // tags and three pages, no page is ever torn down while the user switches pages.
        return new String[] {BTImporterBrowseDocuments.TAG, getCurrentDocumentFragmentTag(),
                BTExternalDocumentPartImporter.TAG,
                BTStandardContentPartImportContainer.TAG};
    }

    public ImportEditorContainerBinding getBinding() {
        return binding_;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Relies on the superclass having inflated binding_ and returned a LinearLayout root; the
        // cast fails for any other root type.
        LinearLayout layout = (LinearLayout) super.onCreateView(inflater, container, savedInstanceState);
        binding_.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions 0 and 1 must match the order in getPagerFragment: current document
                // first, then the external document browser.
                if (position == 0) {
                    selectCurrentDocumentButton();
                } else if (position == 1) {
                    selectBrowseDocumentsButton();
                } else if (position == BROWSE_STD_CONTENT) {
                    selectBrowseStandardContentButton();
                }
            }
        });

        binding_.viewPager.setOffscreenPageLimit(getNestedFragmentTags().length);
        // These two views are made visible here; without them the third page could only be reached
        // by swiping.
        binding_.browseStandardContentButtonDivider.setVisibility(View.VISIBLE);
        binding_.browseStandardContentButton.setVisibility(View.VISIBLE);
        setTitleText(getString(R.string.assembly_import_title));
        binding_.linearLayout.setBackground(getContext().getDrawable(R.drawable.feature_dialog_bg));

        binding_.browseStandardContentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Changing the item fires onPageSelected with position 2, which updates the button
                // backgrounds and hides the footer. No direct UI update is needed here.
                binding_.viewPager.setCurrentItem(BROWSE_STD_CONTENT);
            }
        });

        return layout;
    }

    /**
     * Highlights only the right-hand button and hides the footer, which no other page does.
     */
    private void selectBrowseStandardContentButton() {
        binding_.currentDocumentButton.setBackgroundResource(android.R.color.transparent);
        binding_.browseDocumentsButton.setBackgroundResource(android.R.color.transparent);
        binding_.browseStandardContentButton.setBackgroundResource(R.drawable.rounded_background_right);
        setFooterVisibility(View.GONE);
    }

    /**
     * Highlights only the middle button and keeps the footer visible.
     */
    private void selectBrowseDocumentsButton() {
        binding_.currentDocumentButton.setBackgroundResource(android.R.color.transparent);
        binding_.browseDocumentsButton.setBackgroundResource(R.drawable.rounded_background_center);
        binding_.browseStandardContentButton.setBackgroundResource(android.R.color.transparent);
        setFooterVisibility(View.VISIBLE);
    }

    /**
     * Highlights only the left-hand button and keeps the footer visible.
     */
    private void selectCurrentDocumentButton() {
        binding_.currentDocumentButton.setBackgroundResource(R.drawable.rounded_background_left);
        binding_.browseDocumentsButton.setBackgroundResource(android.R.color.transparent);
        binding_.browseStandardContentButton.setBackgroundResource(android.R.color.transparent);
        setFooterVisibility(View.VISIBLE);
    }

    private void setFooterVisibility(int visibility) {
        // getView() is non-null only after onCreateView has returned. Page-change callbacks run
        // after that point, so the lookup succeeds for them.
        LinearLayout footerContainerLayout = getView().findViewById(R.id.footer_container);
        footerContainerLayout.setVisibility(visibility);
    }

    @Override
    protected String getTitle() {
        return getString(R.string.assembly_import_title);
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
    protected BTAssemblyService getService() {
        return getAssemblyFragment().getElementService();
    }

    private BTAssemblyFragment getAssemblyFragment() {
        // Throws ClassCastException if this container is hosted by any other kind of fragment.
        return (BTAssemblyFragment) getParentFragment();
    }

    @Override
    public BTInsertablesFilter getInsertablesFilter() {
        // Every listed kind of insertable is enabled, so none of these categories is filtered out
        // of the lists.
        return new BTInsertablesFilter()
                .setIncludeAssemblies(true)
                .setIncludeFlattenedBodies(true)
                .setIncludeParts(true)
                .setIncludeCompositeParts(true)
                .setIncludeSketches(true)
                .setIncludeSurfaces(true)
                .setIncludeMeshes(true);
    }

    @Override
    public int isInsertableSelected(BTInsertableDisplay insertable) {
        // Returns 0 for every insertable, whatever is passed in.
        return 0;
    }

    @Override
    public BTImporter getPagerFragment(int position) {
        if (position == 0) {
            return getCurrentDocumentFragmentInstance(true);
        } else if (position == 1) {
            return getExternalDocumentFragmentInstance();
        } else if (position == BROWSE_STD_CONTENT) {
            return getStandardContentInstance();
        }
        // A position outside 0 to 2 is logged and yields null; getPagerFragmentCount keeps the
        // pager within that range.
        Timber.wtf("Import editor pager should only contain 3 fragments, at most");
        return null;
    }

    protected BTImporter getStandardContentInstance() {
        return BTStandardContentPartImportContainer.getInstance();
    }

    @Override
    public int getPagerFragmentCount() {
        // Must stay equal to the number of cases handled in getPagerFragment.
        return 3;
    }

    @Override
    public boolean honorRelevantInsertables() {
        return true;
    }

}
