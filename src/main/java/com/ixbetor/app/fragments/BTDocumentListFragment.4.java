package com.ixbetor.app.fragments;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentTransaction;
import com.ixbetor.app.activities.BTBaseLeftsideNavigationActivity;
import com.ixbetor.app.adapters.NewDocumentAdapter;
import com.ixbetor.app.adapters.productstructure.BTFolderProjectGridViewAdapter;
import com.ixbetor.app.dialogs.CopyOrCreateBaseDialogFragment;
import com.ixbetor.app.dialogs.EditDescriptionDialogFragment;
import com.ixbetor.app.dialogs.EmptyTrashDialogFragment;
import com.ixbetor.app.dialogs.PermissionRationaleDialogFragment;
import com.ixbetor.app.dialogs.RenameDialogFragment;
import com.ixbetor.app.dialogs.SortDialogFragment;
import com.ixbetor.app.fragments.advancesearch.BTASMainDialogFragment;
import com.ixbetor.app.fragments.productstructure.BTProductStructureViewFragment;
import com.ixbetor.app.fragments.share.BTShareDialogFragment;
import com.ixbetor.app.interfaces.DocumentActionListener;
import com.ixbetor.app.interfaces.DocumentListCallback;
import com.ixbetor.app.interfaces.FolderActionListener;
import com.ixbetor.app.interfaces.ProjectActionListener;
import com.ixbetor.app.models.SortWrapper;
import com.ixbetor.app.models.singletons.BTNavigationStack;
import com.ixbetor.app.rest.data.BTBaseResourceInfo;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTReconnectionSnackbar;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.VersionCheckerUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ActionbarBinding;
import com.pelratia.app.databinding.FragmentDocumentListBinding;

public class BTDocumentListFragment extends BTBaseFragment implements DocumentListCallback, RenameDialogFragment.OnRenameClickListener, RenameDialogFragment.OnRenameClickListenerFolder, PermissionRationaleDialogFragment.PermissionDialogListener, CopyOrCreateBaseDialogFragment.ReloadUserMetricsListener, BTReconnectionSnackbar.OverlayManager, BTShareDialogFragment.ShareDialogListener, EditDescriptionDialogFragment.OnEditDescriptionClickListenerFolder, EditDescriptionDialogFragment.OnEditDescriptionClickListener, DocumentActionListener, FolderActionListener, ProjectActionListener {

    public static final String TAG;

    public FragmentDocumentListBinding binding_;

    /**
     * Static, so the flag and the query are shared by every instance of this fragment and outlive
     * any one view.
     */
    public static boolean wasSearchCanceled_ = false;
    public static String searchQuery = null;

    public ActionbarBinding actionBarBinding_;

    BTASMainDialogFragment filterDialogFragment;
    private BTFolderProjectGridViewAdapter folderProjectsAdapter_;

    private NewDocumentAdapter newDocumentAdapter_;
    private boolean isFabMenuExpanded = false;
    private boolean isResumeInProcess_ = false;

    private boolean isFabSubButtonsEnabled_;

    private Menu optionMenu_;

    private boolean folderProjectCollapsed_ = false;
    public boolean isProductStructureViewOpen_ = false;

    private BTProductStructureViewFragment productStructureViewFragment_;


    /**
     * Each new sort dialog starts from this value (see the sort button).
     */
    private SortWrapper sortWrapper_ = SortWrapper.DEFAULT_SORT;


    /**
     * Wires every touch and click handler. The handlers use binding_, actionBarBinding_,
     * optionMenu_, productStructureViewFragment_ and both adapters without null checks, so all of
     * them must be set before the user can tap anything.
     */
    private void setupListeners() {
        binding_.overlay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Offline, the snackbar is shown for every touch event on the overlay (down, move
                // and up), not once per tap.
                if (!checkNetwork()) {
                    BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout, BTDocumentListFragment.this);
                } else {
                    // Only the finger lifting closes the FAB menu, so a drag that starts on the
                    // overlay does not close it early.
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        if (isFabMenuExpanded) {
                            hideFABMenu();
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so a touch on the overlay can still
                // reach the views behind it.
                return false;
            }
        });

        actionBarBinding_.searchEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Showing the cursor on touch returns false as well, so the EditText still gets
                // focus and the keyboard as usual.
                actionBarBinding_.searchEditText.setCursorVisible(true);
                return false;
            }
        });

        binding_.infoPanelOverlayButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The drawer is closed only while the info panel is collapsed. An expanded panel
                // keeps the drawer open.
                if(!BTDocumentInfoPanelFragment.isInfoPanelExpanded) {
                    closeDrawer();
                }
                // Returning true consumes the whole gesture here, so nothing under this button
                // receives the touch.
                return true;
            }
        });


        binding_.createFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inside the trash the button offers to empty it
                if (BTNavigationStack.getInstance().getNavigationStack().size() > 0
                        && ((BTBaseResourceInfo) BTNavigationStack.getInstance().getNavigationStack().elementAt(0)).getSubType() == 4) {
                    EmptyTrashDialogFragment dialogFragment = new EmptyTrashDialogFragment();
                    showDialog(dialogFragment, EmptyTrashDialogFragment.TAG);
                } else {
                    // The checks run in a fixed order: a required update blocks everything, then
                    // the network, and only then does the menu toggle.
                    if (VersionCheckerUtils.isUpdateRequired()) {
                        VersionCheckerUtils.showUpdateAppDialog(getActivity());
                    } else if (!checkNetwork()) {
                        BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout,
                                BTDocumentListFragment.this);
                    } else {
                        if (!isFabMenuExpanded) {
                            showFABMenu();
                            // executeFabClickOp runs only when the menu opens, not when it closes.
                            executeFabClickOp();
                        } else {
                            hideFABMenu();
                        }
                    }
                }
            }
        });

        actionBarBinding_.searchClearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionBarBinding_.searchEditText.setText("");
                AndroidUtils.showKeyboard(actionBarBinding_.searchEditText);
            }
        });

        actionBarBinding_.filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One filter dialog is kept and reused, so its state carries over between
                // openings.
                if(filterDialogFragment == null) {
                    filterDialogFragment = new BTASMainDialogFragment();
                }
                FragmentTransaction transaction = getFragmentManager().beginTransaction()
                        .addToBackStack(null);

                // The dialog cannot be dismissed by back or by an outside tap. It must close
                // itself.
                filterDialogFragment.setCancelable(false);
                // This guard keeps the same fragment instance from being shown twice, which the
                // fragment manager rejects.
                if(!filterDialogFragment.isAdded() || !filterDialogFragment.isVisible()) {
                    AndroidUtils.hideKeyboard(actionBarBinding_.searchEditText);
                    filterDialogFragment.show(transaction, BTASMainDialogFragment.TAG);
                }
            }
        });

        actionBarBinding_.sortButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new sort dialog is made on each tap and seeded with the current sort.
                SortDialogFragment sortDialogFragment = SortDialogFragment.newInstance(sortWrapper_);
                showDialog(sortDialogFragment);
            }
        });

        binding_.incCreateFabOptions.createFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When creation is not allowed, only a toast is shown and the FAB menu stays open.
                // When it is allowed, the menu closes even if the sub-buttons are disabled and
                // nothing is created.
                if (BTUtils.isAllowedDocumentCreation() == true) {
                if (isFabSubButtonsEnabled_)
                    onCreateFolderClicked();
                hideFABMenu();
                } else {
                    BTToastMaster.addToast(getString(R.string.documen_creation_error), BTToastMaster.ToastType.INFO);
                }
            }
        });

        binding_.incCreateFabOptions.createDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(BTUtils.isAllowedDocumentCreation()==true) {
                    if (isFabSubButtonsEnabled_)
                        onCreateDocumentClicked();
                    hideFABMenu();
                }else {
                    BTToastMaster.addToast(getString(R.string.documen_creation_error), BTToastMaster.ToastType.INFO);
                }
            }
        });

        binding_.incCreateFabOptions.createPublication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(BTUtils.isAllowedDocumentCreation()==true) {
                    if (isFabSubButtonsEnabled_)
                        onCreatePublicationClicked();
                    hideFABMenu();
                }else {
                    BTToastMaster.addToast(getString(R.string.documen_creation_error), BTToastMaster.ToastType.INFO);
                }
            }
        });

        binding_.incCreateFabOptions.importFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(BTUtils.isAllowedDocumentCreation()==true) {
                    if (isFabSubButtonsEnabled_)
                        onImportFabClicked();
                    hideFABMenu  ();
                }else {
                    BTToastMaster.addToast(getString(R.string.documen_creation_error), BTToastMaster.ToastType.INFO);
                }
            }
        });

        actionBarBinding_.closePanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This cast assumes the host is a BTBaseLeftsideNavigationActivity. Any other host
                // throws ClassCastException.
                BTBaseLeftsideNavigationActivity activity = ((BTBaseLeftsideNavigationActivity) getActivity());
                activity.setUpActionOnHumbergur();
            }
        });
        
        // List mode: the structure container replaces the document list. Filter options and the
        // collapsible folder title are shown.
        View.OnClickListener listViewBackgroundChangeListener = new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                isProductStructureViewOpen_ = true;
                // The list and structure modes share one container. This flag tells the structure
                // fragment which of the two to render.
                productStructureViewFragment_.setIsStructureViewSelected(false);
                binding_.documentListContainer.setVisibility(View.GONE);
                binding_.productStructureContainer.setVisibility(View.VISIBLE);
                binding_.folderView.setVisibility(View.VISIBLE);
                binding_.filterOptionContainer.setVisibility(View.VISIBLE);
                binding_.folderCollapsibleTitle.setVisibility(View.VISIBLE);

                binding_.listViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_btn));
                binding_.documentViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_grey_background));
                binding_.structureViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_grey_background));

                binding_.listView.setBackground(getResources().getDrawable(R.drawable.right_rounded_grey_background));
                binding_.documentView.setBackground(getResources().getDrawable(R.drawable.left_rounded_white_background));

                loadProductStructureItems();

                if (actionBarBinding_.searchEditText.getText().length() > 0) {
                    actionBarBinding_.searchEditText.setText("");
                }

                // The value -1 clears the selection in both adapters. This is skipped while a
                // resume is in progress, so the selection and the info panel are kept then.
                if (getDocumentNewInfoPanel() != null && !isResumeInProcess_) {
                    newDocumentAdapter_.setSelectedRowPosition(-1);
                    folderProjectsAdapter_.setSelectedPosition(-1);
                    getDocumentNewInfoPanel().resetToZeroState();
                }

                AndroidUtils.hideKeyboard(actionBarBinding_.searchEditText );
                // Every mode switch resets the folder section to expanded, with the down arrow.
                folderProjectCollapsed_ = false;
                binding_.collapsibleIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_grey));
                // While a search is open, the query is dropped and the cancel flag is set. If the
                // FAB menu is expanded, onBackPressed runs instead of hiding the search bar.
                if(isSearchEnabled()){
                    searchQuery = null;
                    BTDocumentListFragment.wasSearchCanceled_ = true;
                    if(isFabMenuExpanded){
                        onBackPressed();
                    }else{
                        hideSearchBar();
                    }
                }
                // Search and sort apply only to the document view, so they are hidden in both
                // structure modes. optionMenu_ must already be set, or this throws.
                optionMenu_.findItem(R.id.action_search).setVisible(false);
                optionMenu_.findItem(R.id.action_sort).setVisible(false);
            }

        };

        // Structure mode: like list mode, but the filter options are hidden and the collapsible
        // title keeps whatever visibility it had.
        View.OnClickListener structureViewBackgroundChangeListener = new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                isProductStructureViewOpen_ = true;
                productStructureViewFragment_.setIsStructureViewSelected(true);
                binding_.documentListContainer.setVisibility(View.GONE);
                binding_.productStructureContainer.setVisibility(View.VISIBLE);
                binding_.folderView.setVisibility(View.VISIBLE);
                binding_.filterOptionContainer.setVisibility(View.GONE);

                binding_.listViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_grey_background));
                binding_.documentViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_grey_background));
                binding_.structureViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_btn));

                binding_.listView.setBackground(getResources().getDrawable(R.drawable.right_rounded_white_background));
                binding_.documentView.setBackground(getResources().getDrawable(R.drawable.left_rounded_white_background));

                loadProductStructureItems();

                if (actionBarBinding_.searchEditText.getText().length() > 0) {
                    actionBarBinding_.searchEditText.setText("");
                }

                if (getDocumentNewInfoPanel() != null && !isResumeInProcess_) {
                    newDocumentAdapter_.setSelectedRowPosition(-1);
                    folderProjectsAdapter_.setSelectedPosition(-1);
                    getDocumentNewInfoPanel().resetToZeroState();
                }

                AndroidUtils.hideKeyboard(actionBarBinding_.searchEditText );
                folderProjectCollapsed_ = false;
                binding_.collapsibleIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_grey));
                if(isSearchEnabled()){
                    searchQuery = null;
                    BTDocumentListFragment.wasSearchCanceled_ = true;
                    if(isFabMenuExpanded){
                        onBackPressed();
                    }else{
                        hideSearchBar();
                    }
                }
                optionMenu_.findItem(R.id.action_search).setVisible(false);
                optionMenu_.findItem(R.id.action_sort).setVisible(false);
            }

        };

        // Document mode brings back the document list and hides every structure-view element.
        View.OnClickListener docViewBackgoundChangeListener = new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                isProductStructureViewOpen_ = false;
                binding_.documentListContainer.setVisibility(View.VISIBLE);
                binding_.productStructureContainer.setVisibility(View.GONE);
                binding_.folderView.setVisibility(View.GONE);
                binding_.filterOptionContainer.setVisibility(View.GONE);
                binding_.folderCollapsibleTitle.setVisibility(View.GONE);

                binding_.structureViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_grey_background));
                binding_.listViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_grey_background));
                binding_.documentViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_btn));

                binding_.listView.setBackground(getResources().getDrawable(R.drawable.right_rounded_white_background));
                binding_.documentView.setBackground(getResources().getDrawable(R.drawable.left_rounded_grey_background));

                if (actionBarBinding_.searchEditText.getText().length() > 0) {
                    actionBarBinding_.searchEditText.setText("");
                }

                folderProjectCollapsed_ = false;
                if (getDocumentNewInfoPanel() != null && !isResumeInProcess_) {
                    newDocumentAdapter_.setSelectedRowPosition(-1);
                    folderProjectsAdapter_.setSelectedPosition(-1);
                    getDocumentNewInfoPanel().resetToZeroState();
                }
                productStructureViewFragment_.setIsStructureViewSelected(false);
                AndroidUtils.hideKeyboard(actionBarBinding_.searchEditText );

                // Search and sort come back only in document mode.
                optionMenu_.findItem(R.id.action_search).setVisible(true);
                optionMenu_.findItem(R.id.action_sort).setVisible(true);
            }
        };

        binding_.documentView.setOnClickListener(docViewBackgoundChangeListener);
        binding_.documentViewText.setOnClickListener(docViewBackgoundChangeListener);
        binding_.listView.setOnClickListener(listViewBackgroundChangeListener);
        binding_.listViewText.setOnClickListener(listViewBackgroundChangeListener);
        binding_.structureViewText.setOnClickListener(structureViewBackgroundChangeListener);

        // This toggle keeps four things in step: the flag, the structure fragment, the folder view
        // and the icon. A down arrow means expanded and a right arrow means collapsed.
        binding_.folderCollapsibleTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(folderProjectCollapsed_){
                    folderProjectCollapsed_ = false;
                    productStructureViewFragment_.setFolderViewCollapse(false);
                    binding_.folderView.setVisibility(View.VISIBLE);
                    binding_.collapsibleIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_grey));
                }else{
                    folderProjectCollapsed_ = true;
                    productStructureViewFragment_.setFolderViewCollapse(true);
                    binding_.folderView.setVisibility(View.GONE);
                    binding_.collapsibleIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_grey_arrow));
                }
            }
        });

    }

}
