/*
 * Shows a side info panel for a document, folder, project or document element. It has a vertical
 * option list (Details, Share, Where used) and a content area that holds one child fragment per
 * option. A tap in the list comes back through onInfoPanelOptionsSelection with the option's
 * category. That method, or setUpInfoPanel when a view is rebuilt with a tab open, checks that the
 * descriptor matching infoPanelType_ is set. It then adds the matching child fragment to
 * vertical_options_container and adjusts title, rename button and dividers. Descriptors arrive
 * through the setters and setInfoPanelType; state survives recreation through Icepick fields and
 * explicit bundle keys.
 */
package com.ixbetor.app.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.adapters.docinfopanel.BTDocumentInfoPanelOptionsAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.InfoPanelOptionSelectionEvent;
import com.ixbetor.app.events.InfoPanelWidthChangeEvent;
import com.ixbetor.app.fragments.docinfopanel.BTDocumentInfoPanelDetailsFragment;
import com.ixbetor.app.fragments.docinfopanel.BTDocumentInfoPanelShareFragment;
import com.ixbetor.app.fragments.docinfopanel.BTDocumentInfoPanelWhereUsedFragment;
import com.ixbetor.app.interfaces.DocumentActionListener;
import com.ixbetor.app.interfaces.FolderActionListener;
import com.ixbetor.app.models.BTDocInfoPanelVerticalOptionsModel;
import com.ixbetor.app.models.BTListItem;
import com.ixbetor.app.models.BTPartModel;
import com.ixbetor.app.models.assembly.BTPartInstanceNode;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTFolderDescriptor;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.rest.data.BTProjectDescriptor;
import com.ixbetor.app.rest.data.BTWorkspaceInfo;
import com.ixbetor.app.rest.data.SearchHit;
import com.ixbetor.app.tweaks.TweakValues;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTPermissionUtils;
import com.ixbetor.app.utils.BTUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.NewDocumentInfoPanelBinding;

import icepick.Icepick;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * InfoPanelFragment to display information about document/folder/project/element
 */

public class BTDocumentNewInfoPanelFragment extends BTBaseFragment implements BTDocumentInfoPanelOptionsAdapter.OnListFragmentInteractionListener {

    public static final String TAG = BTDocumentNewInfoPanelFragment.class.getSimpleName();
    /**
     * Descriptor used by the four document-type panels; set by setDocumentDescriptor, cleared by
     * resetDescriptor, and saved both by Icepick and under ARGS_DOCUMENT_DESCRIPTOR.
     */
    protected BTDocumentDescriptor documentDescriptor_;

    // -1 Denotes left vertical panel is not selected.
    public static final int DOCINFOPANEL_OPTIONS_DETAILS = 0;
    /**
     * Option categories. They match the getCategory() values of
     * BTDocInfoPanelVerticalOptionsModel, and they are what selectedTabPosition_ and
     * optionSelectionPos_ hold.
     */
    private static final int DOCINFOPANEL_OPTIONS_SHARE = 1;

    private static final int DOCINFOPANEL_OPTIONS_WHERE_USED = 2;

    // Currently selected left vertical panel option
    int optionSelectionPos_ = -1;

    /**
     * Title text captured from the view in onSaveInstanceState, restored by Icepick and put back
     * on the title in onCreateView.
     */
    String infoPanelTitle_ = "";

    /**
     * Set to true in onSaveInstanceState before Icepick saves it, so after recreation the next
     * selection reloads its child fragment even when optionSelectionPos_ already equals the chosen
     * category; both selection methods clear it once they load.
     */
    boolean isConfiurationChanged = false;

    String infoPanelTitle = "";

    /**
     * Static, so one value is shared by every instance; true while the zero-state view is shown.
     * While it is true and the panel is outside the document activity, resetVerticalOptionsList
     * lists only Details.
     */
    public static boolean isEnableZeroState = true;

    /**
     * Container width and raw touch X recorded at ACTION_DOWN; each move computes the new width
     * from these start values, not from the previous move.
     */
    private float initialInfoPanelWidth_;
    private float initialPanelResizeX_;
    /**
     * True from ACTION_DOWN until ACTION_UP on the option list; moves while it is false post
     * nothing.
     */
    private boolean isResizingPanel_;
    private int currentPanelWidth_;
    /**
     * Horizontal movement, in pixels from the down point, below which no width change is posted.
     */
    private static final int MOVE_THRESHOLD = 4;

    /**
     * Filled in onAttach from the parent fragment or the document activity; stays null when no
     * host implements the interface, and the rename and close handlers call them.
     */
    private DocumentActionListener documentActionListener_;
    private FolderActionListener folderActionListener_;

    // These fields are set through setInfoPanelType
    BTListItem selectedItem_;
    private String elementId_;
    private String documentId_;
    private String workspaceId_;
    private BTWorkspaceInfo currentWorkspace_;
    private boolean isViewOnly_;

    // True once setInfoPanelType has been called
    private boolean isFromActivity_;

    /**
     * Keys written in onSaveInstanceState and read back in onCreateView.
     */
    private static final String ARGS_DOCUMENT_DESCRIPTOR = "document_descriptor";

    private static final String ARGS_ELEMENT_ID = "element_id";
    private static final String ARGS_DOCUMENT_ID = "document_id";
    private static final String ARGS_WORKSPACE_ID = "workspace_id";
    private static final String ARGS_IS_VIEW_ONLY = "is_view_only";
    private static final String ARGS_CURRENT_WORKSPACE = "current_workspace";
    private static final String ARGS_GLOBAL_TREE_RESPONSE = "global_tree_response";

    /**
     * Set by setWhereUsedFlags. isPart_ is also passed to the where-used fragment when it loads a
     * search result.
     */
    private boolean isPart_;
    private boolean isCompositePart_;

    /**
     * Read from the arguments in onCreate; when true, Share is left out of the option list and the
     * rename button is not made visible by the visibility methods.
     */
    private boolean isAnonymous_;

    /**
     * View binding, set only between onCreateView and onDestroyView. updateSelection,
     * setDocumentDescriptor and expandInfoPanel check it; the other methods that touch views need
     * a created view.
     */
    private NewDocumentInfoPanelBinding binding_;

    /**
     * Panel types. The value chooses which descriptor must be present before an option loads,
     * which options are listed and which icon setTitleDrawable puts on the title.
     */
    @InfoPanelType
    public static final int TYPE_DOCUMENT = 0;
    public static final int TYPE_FOLDER = 1;
    public static final int TYPE_PROJECT = 2;
    public static final int TYPE_DOCUMENT_PART = 3;
    public static final int TYPE_DOCUMENT_ASSEMBLY = 4;
    public static final int TYPE_DOCUMENT_PARTSTUDIO = 5;

    /**
     * Argument and saved-state keys. ARG_IS_IN_DOCUMENT serves both as the newInstance argument
     * for isInDocumentActivity_ and, in saved state, as the key for isFromActivity_.
     */
    public static final String ARG_INFO_PANEL_TYPE = "info_panel_type";
    public static final String ARG_IS_IN_DOCUMENT = "is_in_document";
    public static final String ARG_SELECTED_TAB_POSITION = "selected_tab_position";
    public static final String ARGS_IS_COMPOSITE_PART = "is_composite_part";
    public static final String ARGS_IS_PART = "is_part";
    public static final String ARGS_IS_ANONYMOUS = "is_anonymous";
    public static final String ARGS_PART_MODEL = "part_model";
    /**
     * Search-result context; onCreateView creates an empty one on a fresh start so it is not null
     * there, setGlobalResponse replaces it, and it is saved under its own key as well as by
     * Icepick.
     */
    BTGlobalTreeResponse btGlobalTreeResponse;
    protected BTFolderDescriptor folderDescriptor_;
    protected BTProjectDescriptor projectDescriptor_;
    /**
     * From the arguments; true when the panel sits in the document activity. It adds Share and
     * Where used regardless of the zero-state flag, and it makes several methods cast
     * getActivity() to BTDocumentActivity.
     */
    public boolean isInDocumentActivity_;
    private BTDocumentInfoPanelOptionsAdapter btDocumentInfoPanelOptionsAdapter_;
    /**
     * Backing list of the options adapter; it is cleared and refilled in place, so the adapter
     * keeps reading the same list object.
     */
    private List<BTDocInfoPanelVerticalOptionsModel> docInfoPanelVerticalOpList = new ArrayList<>();
    /**
     * Static expanded flag flipped by adjustDocInfoPanel; resetToZeroState selects Details (0)
     * when it is true.
     */
    public static boolean isInfoPanelExpanded;
    /**
     * One of the TYPE_ values; taken from the arguments, then changed by setInfoPanelType, reset
     * or saved state.
     */
    int infoPanelType_;

    /**
     * Category (DOCINFOPANEL_OPTIONS_ value) of the open option, or -1 when no option is open and
     * the content area is hidden.
     */
    private int selectedTabPosition_ = -1;

    /**
     * Kept for callers through its getter and setter; resetToZeroState sets it back to -1.
     */
    private int selectedRowPosition_ = -1;
    /**
     * When true, selecting the category that is already open reloads it instead of closing it;
     * onInfoPanelOptionsSelection sets it back to false when it takes that path.
     */
    private boolean rowSelectionChange = false;

    /**
     * Stores the element context coming from the document activity, switches the panel to the
     * given type and opens Where used for it. Setting isFromActivity_ makes both selection methods
     * reload the child fragment on every call, and makes them pass these ids instead of the search
     * result. It needs a created view, since reset writes to the title.
     */
    public void setInfoPanelType(int infoPanelType, BTListItem selectedItem,  String elementId,
                                 String documentId, String workspaceId, BTWorkspaceInfo currentWorkspace, boolean isViewOnly){
        selectedItem_ = selectedItem;
        isFromActivity_ = true;
        this.elementId_ = elementId;
        this.documentId_ = documentId;
        this.workspaceId_ = workspaceId;
        this.currentWorkspace_ = currentWorkspace;
        this.isViewOnly_ = isViewOnly;
        this.infoPanelType_ = infoPanelType;
        // reset rebuilds the option list for the new type. The selection below looks its option up
        // in that list by category, so swapping these two calls would search the previous type's list.
        reset(infoPanelType);
        // Where used is passed as its category. If it is already selected and rowSelectionChange is
        // false, this call closes the tab instead of reloading it.
        onInfoPanelOptionsSelection(DOCINFOPANEL_OPTIONS_WHERE_USED);

    }

    /**
     * The parent fragment is checked first and the activity second, so when both implement
     * DocumentActionListener the BTDocumentActivity is the one kept. Only the parent fragment can
     * supply the folder listener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof DocumentActionListener) {
            documentActionListener_ = (DocumentActionListener) parentFragment;
        }
        if (context instanceof BTDocumentActivity) {
            documentActionListener_ = (DocumentActionListener) context;
        }
        if (parentFragment instanceof FolderActionListener) {
            folderActionListener_ = (FolderActionListener) parentFragment;
        }
    }

    public int getSelectedTabPosition() {
        return selectedTabPosition_;
    }

    public void setRowSelectionChange(boolean rowSelectionChange) {
        this.rowSelectionChange = rowSelectionChange;
    }

    public boolean getRowSelectionChange() {
        return rowSelectionChange;
    }

    public void setSelectedTabPosition_(int selectedTabPosition_) {
        this.selectedTabPosition_ = selectedTabPosition_;
    }

    public void setSelectedRowPosition(int pos){
        selectedRowPosition_ = pos;
    }

    public int getSelectedRowPosition(){
        return selectedRowPosition_;
    }

    /**
     * Marks category pos as open without loading any child fragment. It refreshes the list marks,
     * sets container visibility when the view exists, and posts an InfoPanelOptionSelectionEvent.
     */
    public void updateSelection(int pos){
        this.selectedTabPosition_ = pos;
        updateOptionsListAdapter(pos);
        if(binding_ != null){
            setInfoPanelVisibility();
        }
        BTApplication.bus.post(new InfoPanelOptionSelectionEvent());
    }

    @IntDef({TYPE_DOCUMENT, TYPE_FOLDER, TYPE_PROJECT, TYPE_DOCUMENT_PART, TYPE_DOCUMENT_ASSEMBLY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface InfoPanelType {}

    /**
     * Packs the three values into the arguments that onCreate reads; descriptors and element
     * context are supplied afterwards through the setters.
     */
    public static BTDocumentNewInfoPanelFragment newInstance(boolean isInDocument, @InfoPanelType int infoPanelType, boolean isAnonymous_) {
        BTDocumentNewInfoPanelFragment documentInfoPanelFragment = new BTDocumentNewInfoPanelFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(ARG_IS_IN_DOCUMENT, isInDocument);
        arguments.putInt(ARG_INFO_PANEL_TYPE, infoPanelType);
        arguments.putBoolean(ARGS_IS_ANONYMOUS, isAnonymous_);
        documentInfoPanelFragment.setArguments(arguments);
        return documentInfoPanelFragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Icepick restore runs before the arguments are read, so the argument value of
        // isInDocumentActivity_ replaces the restored copy.
        Icepick.restoreInstanceState(this, savedInstanceState);
        // The arguments are read without a null check, so the fragment has to be created through
        // newInstance.
        Bundle arguments = getArguments();
        isInDocumentActivity_ = arguments.getBoolean(ARG_IS_IN_DOCUMENT);
        infoPanelType_ = arguments.getInt(ARG_INFO_PANEL_TYPE);
        isAnonymous_ = arguments.getBoolean(ARGS_IS_ANONYMOUS);

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding_ = NewDocumentInfoPanelBinding.inflate(inflater, container, false);
        // Local that shadows the field; only the saved-state branch uses it, to copy the restored
        // type into the field.
        int infoPanelType_;
        // A fresh start only creates an empty BTGlobalTreeResponse. On recreation every value that
        // onSaveInstanceState wrote is read back, including the open tab in selectedTabPosition_.
        if(savedInstanceState == null) {
            btGlobalTreeResponse = new BTGlobalTreeResponse();
        }
        else {
            infoPanelType_ = savedInstanceState.getInt(ARG_INFO_PANEL_TYPE);
            this.infoPanelType_ = infoPanelType_;
            selectedItem_ = (BTListItem) savedInstanceState.getSerializable(ARGS_PART_MODEL);
            this.isFromActivity_ = savedInstanceState.getBoolean(ARG_IS_IN_DOCUMENT);
            this.isViewOnly_ = savedInstanceState.getBoolean(ARGS_IS_VIEW_ONLY);
            this.currentWorkspace_ = (BTWorkspaceInfo) savedInstanceState.getSerializable(ARGS_CURRENT_WORKSPACE);
            documentDescriptor_ = (BTDocumentDescriptor) savedInstanceState.getSerializable(ARGS_DOCUMENT_DESCRIPTOR);
            this.elementId_ = savedInstanceState.getString(ARGS_ELEMENT_ID);
            this.documentId_ = savedInstanceState.getString(ARGS_DOCUMENT_ID);
            this.workspaceId_ = savedInstanceState.getString(ARGS_WORKSPACE_ID);
            this.btGlobalTreeResponse = (BTGlobalTreeResponse) savedInstanceState.getSerializable(ARGS_GLOBAL_TREE_RESPONSE);
            this.selectedTabPosition_ = savedInstanceState.getInt(ARG_SELECTED_TAB_POSITION);
            // setTitleDrawable reads infoPanelType_, selectedItem_, documentDescriptor_ and
            // btGlobalTreeResponse, so it must run after all of them are restored.
            setTitleDrawable();

        }


        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding_.rvDocinfoOptions.setLayoutManager(layoutManager);

        // The option list is filled before the adapter is set up below, so the first layout shows
        // the options for this type.
        resetVerticalOptionsList(this.infoPanelType_);

        binding_.llDocinfoOptions.setBackgroundResource(R.drawable.right_drawer_shadow);

        setInfoPanelOptions(optionSelectionPos_);

        // When Where used was the last loaded option before recreation, the panel is marked as
        // being in that tab. setTitleAndInfoOptions then keeps the rename button hidden and does
        // not reset optionSelectionPos_.
        if(savedInstanceState != null && optionSelectionPos_ == DOCINFOPANEL_OPTIONS_WHERE_USED){
            inWhereUsedTab = true;
        }

        binding_.documentTitle.setText(infoPanelTitle_);
        // The close button starts hidden and is shown again only in the phone layout branch below.
        binding_.documentInfoClose.setVisibility(View.GONE);
        binding_.tvSelectionName.setVisibility(View.GONE);
        // Dragging on the option list resizes the panel through bus events. Example: down at raw X
        // 500 with a container width of 300, then a move to X 460, gives diffX 40 and posts a
        // width of 340. Dragging left widens the panel and dragging right narrows it.
        binding_.rvDocinfoOptions.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                float currentX = e.getRawX();
                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        isResizingPanel_ = true;
                        initialPanelResizeX_ = currentX;
                        initialInfoPanelWidth_ = binding_.documentNewInfoPanelContainer.getWidth();
                        break;
                    case MotionEvent.ACTION_UP:
                        isResizingPanel_ = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (!isResizingPanel_) {
                            break;
                        }

                        int diffX = (int) (initialPanelResizeX_ - currentX);
                        // The pixel difference is truncated to an int first, so a move of 3 pixels
                        // or less either way is ignored and 4 or more posts a new width.
                        if (Math.abs(diffX) < MOVE_THRESHOLD) {
                            break;
                        }

                        int newWidth = (int) initialInfoPanelWidth_ + diffX;
                        BTApplication.bus.post(new InfoPanelWidthChangeEvent(newWidth));
                        // Returning true consumes the move while resizing.
                        return true;
                }

                // Continue to receive events only if resizing is occurring
                return isResizingPanel_;
            }
        });
        setUpListener();
        // Content visibility follows selectedTabPosition_, which may be a restored value. The
        // zero-state container is then hidden, and a restored open tab is loaded again through
        // setUpInfoPanel.
        setInfoPanelVisibility();
        binding_.zeroStateContainer.setVisibility(View.GONE);
        if(selectedTabPosition_ >= 0){
            setUpInfoPanel();
        }


        // On phones the panel is pushed to the right edge with a start margin of screen width
        // minus info_panel_width. Example: a 1080 px wide screen and a 300 px panel width give a
        // margin of 780 px. The close button is shown only here.
        if (!getContext().getResources().getBoolean(R.bool.isTablet)) {
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            ViewGroup.MarginLayoutParams infoPanelPaneLayoutParams = ((ViewGroup.MarginLayoutParams)binding_.documentNewInfoPanelContainer.getLayoutParams());
            infoPanelPaneLayoutParams.setMarginStart((int) (outMetrics.widthPixels - getResources().getDimension(R.dimen.info_panel_width)));
            binding_.documentNewInfoPanelContainer.setLayoutParams(infoPanelPaneLayoutParams);
            binding_.documentInfoClose.setVisibility(View.VISIBLE);
        }

        return binding_.getRoot();
    }

    /**
     * Rename goes to the folder listener for folder panels and to the document listener for every
     * other type, passing the current descriptor. Close asks the document listener to close the
     * drawer, collapses the panel if it is expanded, hides the keyboard and leaves the where-used
     * tab.
     */
    private void setUpListener() {
        binding_.documentRename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowingFolder()) {
                    folderActionListener_.rename(folderDescriptor_);
                } else {
                    documentActionListener_.rename(documentDescriptor_);
                }
            }
        });
        binding_.documentInfoClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                documentActionListener_.closeDrawer();
                if(isInfoPanelExpanded)
                    adjustDocInfoPanel();
                AndroidUtils.hideKeyboard(getActivity());
                inWhereUsedTab = false;
            }
        });
    }

    /**
     * Creates the adapter over docInfoPanelVerticalOpList and attaches it on the first call; later
     * calls only notify it, because the list object stays the same.
     */
    private void setInfoPanelOptions(int optionSelectionPos_) {
        if(btDocumentInfoPanelOptionsAdapter_ == null) {
            btDocumentInfoPanelOptionsAdapter_ = new BTDocumentInfoPanelOptionsAdapter(docInfoPanelVerticalOpList, this);
            binding_.rvDocinfoOptions.setAdapter(btDocumentInfoPanelOptionsAdapter_);
        }
        else{
            btDocumentInfoPanelOptionsAdapter_.notifyDataSetChanged();
        }
    }

    /**
     * Details is always listed. Share needs a non-project panel that is not anonymous. Where used
     * needs BTUtils.shouldShowWhereUsed() and a part or assembly panel. Both Share and Where used
     * also need the document activity or the zero state turned off. Example: a part panel outside
     * the document activity while isEnableZeroState is true lists only Details.
     */
    public void resetVerticalOptionsList(int infoPanelType_) {
        docInfoPanelVerticalOpList.clear();
        docInfoPanelVerticalOpList.add(new BTDocInfoPanelVerticalOptionsModel(R.drawable.ic_info_outline_blue, getString(R.string.details), DOCINFOPANEL_OPTIONS_DETAILS));

        if(infoPanelType_ != TYPE_PROJECT && !isAnonymous_ && ( isInDocumentActivity_ || !isEnableZeroState)) {
            docInfoPanelVerticalOpList.add(new BTDocInfoPanelVerticalOptionsModel(R.drawable.ic_nav_bar_more_share, getString(R.string.share_details), DOCINFOPANEL_OPTIONS_SHARE));
        }

        if(BTUtils.shouldShowWhereUsed() && ( isInDocumentActivity_ || !isEnableZeroState) && (infoPanelType_ == TYPE_DOCUMENT_PART || infoPanelType_ == TYPE_DOCUMENT_ASSEMBLY)) {
            docInfoPanelVerticalOpList.add(new BTDocInfoPanelVerticalOptionsModel(R.drawable.ic_whereused_main, getString(R.string.where_used), DOCINFOPANEL_OPTIONS_WHERE_USED));
        }
    }

    /**
     * Reuses the fragment found under the share tag or creates one. It then removes any instance
     * under that tag and adds this one to vertical_options_container on the back stack. Both
     * commits allow state loss, so calls made after state is saved do not throw.
     */
    public BTDocumentInfoPanelShareFragment getDocInfoShareFragment(){
        BTDocumentInfoPanelShareFragment docInfoShareFragment = (BTDocumentInfoPanelShareFragment) getFragmentManager().findFragmentByTag(BTDocumentInfoPanelShareFragment.TAG);
        if (docInfoShareFragment == null) {
            docInfoShareFragment = BTDocumentInfoPanelShareFragment.getInstance(isInDocumentActivity_);
        }

        // The second lookup uses the same tag; removing that instance before the add leaves one
        // fragment under the tag in the container.
        Fragment docInfoFragment = getFragmentManager().findFragmentByTag(BTDocumentInfoPanelShareFragment.TAG);
        if (docInfoFragment != null) {
            getFragmentManager().beginTransaction().remove(docInfoFragment).commitAllowingStateLoss();
        }

        getFragmentManager().beginTransaction()
                .add(R.id.vertical_options_container, docInfoShareFragment, BTDocumentInfoPanelShareFragment.TAG)
                .addToBackStack(BTDocumentInfoPanelShareFragment.TAG)
                .commitAllowingStateLoss();

        return docInfoShareFragment;
    }

    /**
     * Follows the same reuse, remove and add steps as getDocInfoShareFragment. Under a
     * BTDocumentListFragment parent it also shows that parent's overlay and passes the parent to a
     * newly created details fragment.
     */
    public BTDocumentInfoPanelDetailsFragment getDocInfoDetailsFragment() {
        BTDocumentListFragment parent = null;
        if(getParentFragment() != null && getParentFragment() instanceof BTDocumentListFragment) {
            parent = (BTDocumentListFragment)getParentFragment();
            parent.showOverlay();
        }

        BTDocumentInfoPanelDetailsFragment docInfoDetailsFragment =
                (BTDocumentInfoPanelDetailsFragment) getFragmentManager().findFragmentByTag(BTDocumentInfoPanelDetailsFragment.TAG);
        if (docInfoDetailsFragment == null) {
            docInfoDetailsFragment = BTDocumentInfoPanelDetailsFragment.getInstance(isInDocumentActivity_, parent);
        }

        Fragment docInfoFragment = getFragmentManager().findFragmentByTag(BTDocumentInfoPanelDetailsFragment.TAG);
        if (docInfoFragment != null) {
            getFragmentManager().beginTransaction().remove(docInfoFragment).commitAllowingStateLoss();
        }

        getFragmentManager().beginTransaction()
                .add(R.id.vertical_options_container, docInfoDetailsFragment, BTDocumentInfoPanelDetailsFragment.TAG)
                .addToBackStack(BTDocumentInfoPanelDetailsFragment.TAG)
                .commitAllowingStateLoss();

        return docInfoDetailsFragment;
    }

    /**
     * True while Where used is the loaded option. Loading Details or Share, a Close tap, or
     * setDocumentDescriptor for a document panel set it back to false. setTitleAndInfoOptions
     * reads it to keep rename hidden and to keep optionSelectionPos_.
     */
    public boolean inWhereUsedTab = false;
    /**
     * Sets isPart_ and isCompositePart_ for the panel's type, before the where-used fragment is fetched.
     */
    private void setWhereUsedFlags() {
        // For part panels, isCompositePart_ is true only for a search result (not from the
        // activity) whose current hit has the body type composite, compared without regard to
        // case. Assembly panels only set isPart_ to false and leave isCompositePart_ as it was.
        if (infoPanelType_ == TYPE_DOCUMENT_PART) {
            isPart_ = true;
            isCompositePart_ = !isFromActivity_
                    && btGlobalTreeResponse != null && TextUtils.equals(btGlobalTreeResponse.getCurrentSearchHit().getBodyType().toLowerCase(), "composite".toLowerCase());
        } else if (infoPanelType_ == TYPE_DOCUMENT_ASSEMBLY) {
            isPart_ = false;
        }
    }

    /**
     * The isPart_ and isCompositePart_ values are read only when a new instance has to be created.
     * The callers update both flags before calling this method.
     */
    public BTDocumentInfoPanelWhereUsedFragment getDocInfoWhereUsedFragment() {
        BTDocumentInfoPanelWhereUsedFragment docInfoWhereUsedFragment =
                (BTDocumentInfoPanelWhereUsedFragment) getFragmentManager().findFragmentByTag(BTDocumentInfoPanelWhereUsedFragment.TAG);
        if (docInfoWhereUsedFragment == null) {
            docInfoWhereUsedFragment = BTDocumentInfoPanelWhereUsedFragment.getInstance(isInDocumentActivity_, isPart_, isCompositePart_);
        }

        Fragment docInfoFragment = getFragmentManager().findFragmentByTag(BTDocumentInfoPanelWhereUsedFragment.TAG);
        if (docInfoFragment != null) {
            getFragmentManager().beginTransaction().remove(docInfoFragment).commitAllowingStateLoss();
        }

        getFragmentManager().beginTransaction()
                .add(R.id.vertical_options_container, docInfoWhereUsedFragment, BTDocumentInfoPanelWhereUsedFragment.TAG)
                .addToBackStack(BTDocumentInfoPanelWhereUsedFragment.TAG)
                .commitAllowingStateLoss();

        return docInfoWhereUsedFragment;
    }

    /**
     * Acts only when the new info panel UI tweak is on. With no option open, the content area and
     * rename are hidden. With one open, the content shows, and rename is made visible only when
     * there is no project descriptor and the panel is not anonymous; otherwise rename keeps its
     * current visibility.
     */
    public void setInfoPanelVisibility() {
        if(TweakValues.showNewUIforInfoPanelDialog) {
            if (selectedTabPosition_ == -1) {
                binding_.verticalOptionsContainer.setVisibility(View.GONE);
                binding_.documentRename.setVisibility(View.GONE);

            } else {
                binding_.verticalOptionsContainer.setVisibility(View.VISIBLE);
                if(projectDescriptor_ == null && !isAnonymous_)
                    binding_.documentRename.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Shows the content area, title and divider and hides the zero-state container. Setting the
     * static isEnableZeroState to false lets resetVerticalOptionsList add Share and Where used
     * outside the document activity.
     */
    public void disableZeroStateView() {
        if (TweakValues.showNewUIforInfoPanelDialog) {
            binding_.verticalOptionsContainer.setVisibility(View.VISIBLE);
            binding_.zeroStateContainer.setVisibility(View.GONE);
            binding_.documentTitle.setVisibility(View.VISIBLE);
            binding_.vwDivider4.setVisibility(View.VISIBLE);
            if(projectDescriptor_ == null && !isAnonymous_)
                binding_.documentRename.setVisibility(View.VISIBLE);

            isEnableZeroState = false;
        }
    }

    /**
     * Hides the content, title, rename and divider and shows the zero-state message. The message
     * is the free or education text when BTUserInfo reports such an account. Setting the static
     * flag shrinks later option lists to Details outside the document activity.
     */
    public void enableZeroStateView(){
        if(TweakValues.showNewUIforInfoPanelDialog) {
            binding_.verticalOptionsContainer.setVisibility(View.GONE);
            if(BTUserInfo.isFreeOrEduAccount()){
                binding_.zeroStateTitle.setText(getString(R.string.zero_state_text_for_free));
            }
            else {
                binding_.zeroStateTitle.setText(getString(R.string.zero_state_text));
            }
            binding_.documentTitle.setVisibility(View.GONE);
            binding_.documentRename.setVisibility(View.GONE);
            binding_.vwDivider4.setVisibility(View.GONE);
            binding_.zeroStateContainer.setVisibility(View.VISIBLE);
            isEnableZeroState = true;

        }

    }
    /**
     * Loads the category already stored in selectedTabPosition_, for example after the view is
     * rebuilt. It follows onInfoPanelOptionsSelection except that an open category is never
     * closed, and the project Details branch also hides rename. Outside the document activity it
     * falls back to the zero state when no tab is open or no descriptor is set.
     */
    public void setUpInfoPanel(){
        // Runs first even when the fallback branch below turns the zero state back on.
        disableZeroStateView();
        if((selectedTabPosition_ != -1 || isInDocumentActivity_) && (documentDescriptor_ != null || folderDescriptor_ != null || projectDescriptor_ != null || isInDocumentActivity_)) {
            // In the document activity with selectedTabPosition_ at -1 the outer test passes, but
            // nothing below loads.
            if(selectedTabPosition_ >= 0) {
                AndroidUtils.hideKeyboard(getView());
                binding_.tvSelectionName.setVisibility(View.VISIBLE);
                // selectedTabPosition_ is a category; its option is looked up in the list rebuilt
                // for infoPanelType_.
                binding_.tvSelectionName.setText(getVerticalOptionName(selectedTabPosition_));
                updateOptionsListAdapter(selectedTabPosition_);

                // Loads only when the category differs from the last one loaded, after recreation,
                // or on every call for panels set through setInfoPanelType; otherwise the
                // selection label is hidden.
                if ((optionSelectionPos_ != selectedTabPosition_ || isConfiurationChanged || isFromActivity_) ) {
                    optionSelectionPos_ = selectedTabPosition_;
                    isConfiurationChanged = false;

                    // Requires the descriptor that matches infoPanelType_: project for
                    // TYPE_PROJECT, folder for TYPE_FOLDER and document for the four document
                    // types. optionSelectionPos_ is already updated when this check fails, so the
                    // same category is not retried unless one of the reload reasons applies.
                    if (!(infoPanelType_ == TYPE_PROJECT && projectDescriptor_ != null)
                            && !(infoPanelType_ == TYPE_FOLDER && folderDescriptor_ != null)
                            && !(infoPanelType_ == TYPE_DOCUMENT_PART && documentDescriptor_ != null)
                            && !(infoPanelType_ == TYPE_DOCUMENT_ASSEMBLY && documentDescriptor_ != null)
                            && !(infoPanelType_ == TYPE_DOCUMENT_PARTSTUDIO && documentDescriptor_ != null)
                            && !(infoPanelType_ == TYPE_DOCUMENT && documentDescriptor_ != null)) {
                        Timber.e("Relevant descriptors not found.");
                    } else {
                        // Switches on the option category.
                        switch (selectedTabPosition_) {
                            case DOCINFOPANEL_OPTIONS_DETAILS:
                                inWhereUsedTab = false;
                                // Document-type panels also hand over the search result. Inside
                                // the document activity the title becomes the document name,
                                // except that TYPE_DOCUMENT keeps its current text, and the icon
                                // comes from the publication flag. Outside it, the title is the
                                // document name or the selected item's name.
                                if (infoPanelType_ == TYPE_DOCUMENT || infoPanelType_ == TYPE_DOCUMENT_PART || infoPanelType_ == TYPE_DOCUMENT_ASSEMBLY || infoPanelType_ == TYPE_DOCUMENT_PARTSTUDIO) {
                                    getDocInfoDetailsFragment().setDocumentDescriptor(documentDescriptor_, btGlobalTreeResponse);
                                    setRenameButtonVisibility(documentDescriptor_);
                                    if (isInDocumentActivity_) {
                                        if (infoPanelType_ != TYPE_DOCUMENT) {
                                            binding_.documentTitle.setText(documentDescriptor_.getName());
                                        }
                                        if (documentDescriptor_.isPublication()) {
                                            binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_new_publication, 0, 0, 0);
                                        } else {
                                            binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_folder_new_document, 0, 0, 0);
                                        }
                                    } else {
                                        if (infoPanelType_ == TYPE_DOCUMENT) {
                                            binding_.documentTitle.setText(documentDescriptor_.getName());
                                        } else if (selectedItem_ != null) {
                                            binding_.documentTitle.setText(selectedItem_.getName());
                                        }
                                    }
                                } else if (infoPanelType_ == TYPE_FOLDER) {
                                    getDocInfoDetailsFragment().setFolderDescriptor(folderDescriptor_);
                                    setRenameButtonVisibility(folderDescriptor_);
                                } else {
                                    getDocInfoDetailsFragment().setProjectDescriptor(projectDescriptor_);
                                    binding_.documentRename.setVisibility(View.GONE);
                                }
                                binding_.documentTitle.setVisibility(View.VISIBLE);
                                // When a search hit is present the upper divider is hidden;
                                // otherwise it keeps its current visibility.
                                if (btGlobalTreeResponse.getCurrentSearchHit() != null) {
                                    binding_.vwDivider4.setVisibility(View.GONE);
                                }
                                binding_.vwDivider5.setVisibility(View.VISIBLE);

                                break;
                            case DOCINFOPANEL_OPTIONS_WHERE_USED:
                                setWhereUsedFlags();
                                BTDocumentInfoPanelWhereUsedFragment whereUsedFragment = getDocInfoWhereUsedFragment();
                                inWhereUsedTab = true;
                                binding_.documentTitle.setVisibility(View.GONE);
                                binding_.vwDivider2.setVisibility(View.VISIBLE);
                                // Divider layout depends on where the context came from: panels
                                // set from the activity show the upper divider, and search results
                                // show the lower one.
                                if (isFromActivity_) {
                                    binding_.vwDivider5.setVisibility(View.GONE);
                                    binding_.vwDivider4.setVisibility(View.VISIBLE);
                                } else {
                                    binding_.vwDivider5.setVisibility(View.VISIBLE);
                                    binding_.vwDivider4.setVisibility(View.GONE);
                                }
                                binding_.documentRename.setVisibility(View.GONE);
                                // For parts, panels set from the activity pass the element ids
                                // with true, and search results pass btGlobalTreeResponse and
                                // isPart_. When the child view does not exist yet, the same load
                                // runs later in its create-view callback.
                                if (infoPanelType_ == TYPE_DOCUMENT_PART) {
                                    whereUsedFragment.disableNavigationStackView(false);

                                    if (isFromActivity_) {
                                        if (whereUsedFragment.isViewCreated()) {
                                            whereUsedFragment.resetValues();
                                            whereUsedFragment.setDocumentDescriptor(documentDescriptor_, selectedItem_, elementId_, documentId_, workspaceId_,
                                                    currentWorkspace_, isViewOnly_, true);
                                            BTUtils.logWhereUsedEvent("DOCUMENT_PART_WHEREUSED", documentDescriptor_.getId());
                                        } else {
                                            whereUsedFragment.setCreateViewCallback(new BTDocumentInfoPanelWhereUsedFragment.OnCreateViewCallback() {
                                                @Override
                                                public void onWhereUsedViewCreated() {
                                                    whereUsedFragment.resetValues();
                                                    whereUsedFragment.setDocumentDescriptor(documentDescriptor_, selectedItem_, elementId_, documentId_, workspaceId_,
                                                            currentWorkspace_, isViewOnly_, true);
                                                    BTUtils.logWhereUsedEvent("DOCUMENT_PART_WHEREUSED", documentDescriptor_.getId());
                                                }
                                            });
                                        }

                                    } else {
                                        if (whereUsedFragment.isViewCreated()) {
                                            whereUsedFragment.resetValues();
                                            whereUsedFragment.setDocumentDescriptor(documentDescriptor_, btGlobalTreeResponse, isPart_);
                                        } else {
                                            whereUsedFragment.setCreateViewCallback(new BTDocumentInfoPanelWhereUsedFragment.OnCreateViewCallback() {
                                                @Override
                                                public void onWhereUsedViewCreated() {
                                                    whereUsedFragment.resetValues();
                                                    whereUsedFragment.setDocumentDescriptor(documentDescriptor_, btGlobalTreeResponse, isPart_);
                                                }
                                            });
                                        }
                                        // The search event is logged at once, even when loading
                                        // waits for the callback, while the activity branch logs
                                        // inside the callback.
                                        BTUtils.logWhereUsedEvent("SEARCH_PART_WHEREUSED", btGlobalTreeResponse.getName());
                                    }

                                }

                                // Assemblies take the same two paths with false as the last
                                // activity argument; the logged name is the selected item's name,
                                // or an empty string when the item or its name is missing.
                                if (infoPanelType_ == TYPE_DOCUMENT_ASSEMBLY) {
                                    whereUsedFragment.disableNavigationStackView(false);
                                    if (isFromActivity_) {
                                        if (whereUsedFragment.isViewCreated()) {
                                            whereUsedFragment.resetValues();
                                            whereUsedFragment.setDocumentDescriptor(documentDescriptor_, selectedItem_, elementId_, documentId_, workspaceId_,
                                                    currentWorkspace_, isViewOnly_, false);
                                            BTUtils.logWhereUsedEvent("DOCUMENT_ASSEMBLY_WHEREUSED", (selectedItem_ != null && selectedItem_.getName() != null)? selectedItem_.getName() : "");

                                        } else {
                                            whereUsedFragment.setCreateViewCallback(new BTDocumentInfoPanelWhereUsedFragment.OnCreateViewCallback() {
                                                @Override
                                                public void onWhereUsedViewCreated() {
                                                    whereUsedFragment.resetValues();
                                                    whereUsedFragment.setDocumentDescriptor(documentDescriptor_, selectedItem_, elementId_, documentId_, workspaceId_,
                                                            currentWorkspace_, isViewOnly_, false);
                                                    BTUtils.logWhereUsedEvent("DOCUMENT_ASSEMBLY_WHEREUSED", (selectedItem_ != null && selectedItem_.getName() != null)? selectedItem_.getName() : "");

                                                }
                                            });
                                        }
                                    } else {
                                        if (whereUsedFragment.isViewCreated()) {
                                            whereUsedFragment.resetValues();
                                            whereUsedFragment.setDocumentDescriptor(documentDescriptor_, btGlobalTreeResponse, isPart_);
                                        } else {
                                            whereUsedFragment.setCreateViewCallback(new BTDocumentInfoPanelWhereUsedFragment.OnCreateViewCallback() {
                                                @Override
                                                public void onWhereUsedViewCreated() {
                                                    whereUsedFragment.resetValues();
                                                    whereUsedFragment.setDocumentDescriptor(documentDescriptor_, btGlobalTreeResponse, isPart_);
                                                }
                                            });
                                        }
                                        BTUtils.logWhereUsedEvent("SEARCH_ASSEMBLY_WHEREUSED", btGlobalTreeResponse.getName());

                                    }
                                }
                                break;
                            // Only document-type and folder panels load a share fragment; any
                            // other type only gets the dividers and the title visibility.
                            case DOCINFOPANEL_OPTIONS_SHARE:
                                inWhereUsedTab = false;
                                binding_.vwDivider2.setVisibility(View.VISIBLE);
                                if (infoPanelType_ == TYPE_DOCUMENT || infoPanelType_ == TYPE_DOCUMENT_PART
                                        || infoPanelType_ == TYPE_DOCUMENT_ASSEMBLY || infoPanelType_ == TYPE_DOCUMENT_PARTSTUDIO) {
                                    getDocInfoShareFragment().setDocumentDescriptor(documentDescriptor_, btGlobalTreeResponse);
                                    setRenameButtonVisibility(documentDescriptor_);
                                    binding_.documentTitle.setText(documentDescriptor_.getName());
                                    if (documentDescriptor_.isPublication()) {
                                        binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_new_publication, 0, 0, 0);
                                    } else {
                                        binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_folder_new_document, 0, 0, 0);
                                    }
                                } else if (infoPanelType_ == TYPE_FOLDER) {
                                    getDocInfoShareFragment().setFolderDescriptor(folderDescriptor_);
                                    setRenameButtonVisibility(folderDescriptor_);
                                }

                                binding_.documentTitle.setVisibility(View.VISIBLE);
                                binding_.vwDivider4.setVisibility(View.VISIBLE);
                                binding_.vwDivider5.setVisibility(View.VISIBLE);

                                break;
                        }
                    }
                } else {
                    binding_.tvSelectionName.setVisibility(View.GONE);
                }
            }
        }
        else{
            AndroidUtils.hideKeyboard(getView());
            enableZeroStateView();
            updateOptionsListAdapter(selectedTabPosition_);
        }

        // On tablets every call ends by posting InfoPanelOptionSelectionEvent, including the
        // zero-state fallback.
        if(getContext().getResources().getBoolean(R.bool.isTablet)) {
            BTApplication.bus.post(new InfoPanelOptionSelectionEvent());
        }

    }

    /**
     * Called when an item in the vertical options list is selected.
     *
     * @param pos Position in the vertical list that has been selected.
     */
    @Override
    public void onInfoPanelOptionsSelection(int pos) {
        disableZeroStateView();
        // Outside the document activity, a pos of -1 or no descriptor at all leads to the
        // zero-state branch at the end.
        if((pos != -1 || isInDocumentActivity_) && (documentDescriptor_ != null || folderDescriptor_ != null || projectDescriptor_ != null || isInDocumentActivity_)) {
            // Tapping the open category closes it: content, title and rename are hidden and
            // nothing is marked. Example: with Details (0) open and rowSelectionChange false,
            // tapping Details again sets selectedTabPosition_ to -1.
            if(selectedTabPosition_ == pos && !rowSelectionChange){
                selectedTabPosition_ = -1;
                binding_.documentTitle.setVisibility(View.GONE);
                binding_.documentRename.setVisibility(View.GONE);
                binding_.verticalOptionsContainer.setVisibility(View.GONE);
                updateOptionsListAdapter(selectedTabPosition_);

            }
            else {
                rowSelectionChange = false;
                AndroidUtils.hideKeyboard(getView());
                binding_.tvSelectionName.setVisibility(View.VISIBLE);
                // pos is the option's category (the adapter passes getCategory()), not its index
                // in the list, which holds one to three entries.
                binding_.tvSelectionName.setText(getVerticalOptionName(pos));
                updateOptionsListAdapter(pos);
                // selectedTabPosition_ changes before the descriptor check, so the category counts
                // as open even when no child fragment loads.
                selectedTabPosition_ = pos;

                // Same reload test as in setUpInfoPanel: a different category from the last one
                // loaded, a pending recreation, or a panel set through setInfoPanelType.
                if ((optionSelectionPos_ != pos || isConfiurationChanged || isFromActivity_) ) {
                    optionSelectionPos_ = pos;
                    isConfiurationChanged = false;

                    if (!(infoPanelType_ == TYPE_PROJECT && projectDescriptor_ != null)
                            && !(infoPanelType_ == TYPE_FOLDER && folderDescriptor_ != null)
                            && !(infoPanelType_ == TYPE_DOCUMENT_PART && documentDescriptor_ != null)
                            && !(infoPanelType_ == TYPE_DOCUMENT_ASSEMBLY && documentDescriptor_ != null)
                            && !(infoPanelType_ == TYPE_DOCUMENT_PARTSTUDIO && documentDescriptor_ != null)
                            && !(infoPanelType_ == TYPE_DOCUMENT && documentDescriptor_ != null)) {
                        Timber.e("Relevant descriptors not found.");
                    } else {
                        selectedTabPosition_ = pos;
                        switch (pos) {
                            case DOCINFOPANEL_OPTIONS_DETAILS:
                                inWhereUsedTab = false;
                                if (infoPanelType_ == TYPE_DOCUMENT || infoPanelType_ == TYPE_DOCUMENT_PART || infoPanelType_ == TYPE_DOCUMENT_ASSEMBLY || infoPanelType_ == TYPE_DOCUMENT_PARTSTUDIO) {
                                    getDocInfoDetailsFragment().setDocumentDescriptor(documentDescriptor_, btGlobalTreeResponse);
                                    setRenameButtonVisibility(documentDescriptor_);
                                    if (isInDocumentActivity_) {
                                        if (infoPanelType_ != TYPE_DOCUMENT) {
                                            binding_.documentTitle.setText(documentDescriptor_.getName());
                                        }
                                        if (documentDescriptor_.isPublication()) {
                                            binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_new_publication, 0, 0, 0);
                                        } else {
                                            binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_folder_new_document, 0, 0, 0);
                                        }
                                    } else {
                                        if (infoPanelType_ == TYPE_DOCUMENT) {
                                            binding_.documentTitle.setText(documentDescriptor_.getName());
                                        } else if (selectedItem_ != null) {
                                            binding_.documentTitle.setText(selectedItem_.getName());
                                        }
                                    }
                                } else if (infoPanelType_ == TYPE_FOLDER) {
                                    getDocInfoDetailsFragment().setFolderDescriptor(folderDescriptor_);
                                    setRenameButtonVisibility(folderDescriptor_);
                                } else {
                                    getDocInfoDetailsFragment().setProjectDescriptor(projectDescriptor_);
                                }
                                binding_.documentTitle.setVisibility(View.VISIBLE);
                                if (btGlobalTreeResponse.getCurrentSearchHit() != null) {
                                    binding_.vwDivider4.setVisibility(View.GONE);
                                }
                                binding_.vwDivider5.setVisibility(View.VISIBLE);

                                break;
                            case DOCINFOPANEL_OPTIONS_WHERE_USED:
                                // Same where-used flow as in setUpInfoPanel, except that
                                // vwDivider2 keeps its current visibility here.
                                setWhereUsedFlags();
                                BTDocumentInfoPanelWhereUsedFragment whereUsedFragment = getDocInfoWhereUsedFragment();
                                inWhereUsedTab = true;
                                binding_.documentTitle.setVisibility(View.GONE);
                                if (isFromActivity_) {
                                    binding_.vwDivider5.setVisibility(View.GONE);
                                    binding_.vwDivider4.setVisibility(View.VISIBLE);
                                } else {
                                    binding_.vwDivider5.setVisibility(View.VISIBLE);
                                    binding_.vwDivider4.setVisibility(View.GONE);
                                }
                                binding_.documentRename.setVisibility(View.GONE);
                                if (infoPanelType_ == TYPE_DOCUMENT_PART) {
                                    whereUsedFragment.disableNavigationStackView(false);

                                    if (isFromActivity_) {
                                        if (whereUsedFragment.isViewCreated()) {
                                            whereUsedFragment.resetValues();
                                            whereUsedFragment.setDocumentDescriptor(documentDescriptor_, selectedItem_, elementId_, documentId_, workspaceId_,
                                                    currentWorkspace_, isViewOnly_, true);
                                            BTUtils.logWhereUsedEvent("DOCUMENT_PART_WHEREUSED", documentDescriptor_.getId());

                                        } else {
                                            whereUsedFragment.setCreateViewCallback(new BTDocumentInfoPanelWhereUsedFragment.OnCreateViewCallback() {
                                                @Override
                                                public void onWhereUsedViewCreated() {
                                                    whereUsedFragment.resetValues();
                                                    whereUsedFragment.setDocumentDescriptor(documentDescriptor_, selectedItem_, elementId_, documentId_, workspaceId_,
                                                            currentWorkspace_, isViewOnly_, true);
                                                    BTUtils.logWhereUsedEvent("DOCUMENT_PART_WHEREUSED", documentDescriptor_.getId());

                                                }
                                            });
                                        }

                                    } else {
                                        if (whereUsedFragment.isViewCreated()) {
                                            whereUsedFragment.resetValues();
                                            whereUsedFragment.setDocumentDescriptor(documentDescriptor_, btGlobalTreeResponse, isPart_);
                                        } else {
                                            whereUsedFragment.setCreateViewCallback(new BTDocumentInfoPanelWhereUsedFragment.OnCreateViewCallback() {
                                                @Override
                                                public void onWhereUsedViewCreated() {
                                                    whereUsedFragment.resetValues();
                                                    whereUsedFragment.setDocumentDescriptor(documentDescriptor_, btGlobalTreeResponse, isPart_);
                                                }
                                            });
                                        }
                                        BTUtils.logWhereUsedEvent("SEARCH_PART_WHEREUSED", btGlobalTreeResponse.getName());

                                    }

                                }

                                if (infoPanelType_ == TYPE_DOCUMENT_ASSEMBLY) {
                                    whereUsedFragment.disableNavigationStackView(false);
                                    if (isFromActivity_) {
                                        if (whereUsedFragment.isViewCreated()) {
                                            whereUsedFragment.resetValues();
                                            whereUsedFragment.setDocumentDescriptor(documentDescriptor_, selectedItem_, elementId_, documentId_, workspaceId_,
                                                    currentWorkspace_, isViewOnly_, false);
                                            BTUtils.logWhereUsedEvent("DOCUMENT_ASSEMBLY_WHEREUSED",(selectedItem_ != null && selectedItem_.getName() != null)? selectedItem_.getName() : "");

                                        } else {
                                            whereUsedFragment.setCreateViewCallback(new BTDocumentInfoPanelWhereUsedFragment.OnCreateViewCallback() {
                                                @Override
                                                public void onWhereUsedViewCreated() {
                                                    whereUsedFragment.resetValues();
                                                    whereUsedFragment.setDocumentDescriptor(documentDescriptor_, selectedItem_, elementId_, documentId_, workspaceId_,
                                                            currentWorkspace_, isViewOnly_, false);
                                                    BTUtils.logWhereUsedEvent("DOCUMENT_ASSEMBLY_WHEREUSED",(selectedItem_ != null && selectedItem_.getName() != null)? selectedItem_.getName() : "");

                                                }
                                            });
                                        }
                                    } else {
                                        if (whereUsedFragment.isViewCreated()) {
                                            whereUsedFragment.resetValues();
                                            whereUsedFragment.setDocumentDescriptor(documentDescriptor_, btGlobalTreeResponse, isPart_);
                                        } else {
                                            whereUsedFragment.setCreateViewCallback(new BTDocumentInfoPanelWhereUsedFragment.OnCreateViewCallback() {
                                                @Override
                                                public void onWhereUsedViewCreated() {
                                                    whereUsedFragment.resetValues();
                                                    whereUsedFragment.setDocumentDescriptor(documentDescriptor_, btGlobalTreeResponse, isPart_);
                                                }
                                            });
                                        }
                                        BTUtils.logWhereUsedEvent("SEARCH_ASSEMBLY_WHEREUSED", btGlobalTreeResponse.getName());

                                    }
                                }
                                break;
                            // Same share loading as in setUpInfoPanel.
                            case DOCINFOPANEL_OPTIONS_SHARE:
                                inWhereUsedTab = false;
                                binding_.vwDivider2.setVisibility(View.VISIBLE);
                                if (infoPanelType_ == TYPE_DOCUMENT || infoPanelType_ == TYPE_DOCUMENT_PART
                                        || infoPanelType_ == TYPE_DOCUMENT_ASSEMBLY || infoPanelType_ == TYPE_DOCUMENT_PARTSTUDIO) {
                                    getDocInfoShareFragment().setDocumentDescriptor(documentDescriptor_, btGlobalTreeResponse);
                                    setRenameButtonVisibility(documentDescriptor_);
                                    binding_.documentTitle.setText(documentDescriptor_.getName());
                                    if (documentDescriptor_.isPublication()) {
                                        binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_new_publication, 0, 0, 0);
                                    } else {
                                        binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_folder_new_document, 0, 0, 0);
                                    }
                                } else if (infoPanelType_ == TYPE_FOLDER) {
                                    getDocInfoShareFragment().setFolderDescriptor(folderDescriptor_);
                                    setRenameButtonVisibility(folderDescriptor_);
                                }

                                binding_.documentTitle.setVisibility(View.VISIBLE);
                                binding_.vwDivider4.setVisibility(View.VISIBLE);
                                binding_.vwDivider5.setVisibility(View.VISIBLE);

                                break;
                        }
                    }
                } else {
                    binding_.tvSelectionName.setVisibility(View.GONE);
                }
            }
        }
        else{
            AndroidUtils.hideKeyboard(getView());
            enableZeroStateView();
            // In the zero-state branch, a repeat of the stored category still clears the
            // selection; any other pos is recorded so the list marks it, though nothing loads.
            // Example: with 1 stored, passing 1 stores -1.
            if(selectedTabPosition_  == pos){
                pos = -1;
            }
            selectedTabPosition_  = pos;
            updateOptionsListAdapter(selectedTabPosition_);
        }
        if(getContext().getResources().getBoolean(R.bool.isTablet)) {
            BTApplication.bus.post(new InfoPanelOptionSelectionEvent());
        }
    }

    /**
     * Rebuilds the list and marks only the entry whose category is selectedItemPos. A value of -1,
     * or any category not in the list, leaves nothing marked.
     */
    private void updateOptionsListAdapter(int selectedItemPos) {
        // Rebuilding first makes the marks follow the current infoPanelType_ and zero-state flag;
        // each entry in the new list then gets an explicit mark. Example: with Details (0) and
        // Share (1) listed and selectedItemPos 1, only Share is marked.
        resetVerticalOptionsList(infoPanelType_);
        for(int i = 0; i < docInfoPanelVerticalOpList.size(); i++) {
            docInfoPanelVerticalOpList.get(i).setSelected(docInfoPanelVerticalOpList.get(i).getCategory() == selectedItemPos);
        }

        if(btDocumentInfoPanelOptionsAdapter_ != null) {
            btDocumentInfoPanelOptionsAdapter_.notifyDataSetChanged();
        }
    }
    /**
     * Looks up an option by its category, not its position in the list. Returns "" when that
     * option is not in the current list.
     */
    private String getVerticalOptionName(int category) {
        for (BTDocInfoPanelVerticalOptionsModel option : docInfoPanelVerticalOpList) {
            if (option.getCategory() == category) {
                return option.getName();
            }
        }
        return "";
    }

    /**
     * Goes through getDocInfoShareFragment, so the share fragment is removed and added to the
     * container again before it is updated.
     */
    public void updateShareInfo() {
        getDocInfoShareFragment().updateShareInfo();
    }

    /**
     * Clears all three descriptors; outside the document activity, later selections then fall back
     * to the zero state.
     */
    public void resetDescriptor(){
        documentDescriptor_ = null;
        projectDescriptor_ = null;
        folderDescriptor_ = null;
    }



    /**
     * Clears the descriptors and the row and shows the zero state; an expanded panel keeps Details
     * (0) marked, otherwise nothing is marked. The list is rebuilt again after
     * enableZeroStateView, because its flag change can drop Share and Where used outside the
     * document activity.
     */
    public void resetToZeroState(){
        resetDescriptor();
        selectedTabPosition_ = isInfoPanelExpanded? 0 : -1;
        selectedRowPosition_ = -1;
        updateOptionsListAdapter(selectedTabPosition_);
        enableZeroStateView();
        updateOptionsListAdapter(selectedTabPosition_);

    }

    /**
     * Puts a title on the view for the new type and rebuilds the option list; it neither notifies
     * the adapter nor changes the selection. For a project the title text is set to itself, so it
     * is kept. For other types the document name is shown when a descriptor exists, and the icon
     * follows its publication flag.
     */
    public void reset(@InfoPanelType int infoPanelType) {
        if(infoPanelType == TYPE_PROJECT) {
            binding_.documentTitle.setText(binding_.documentTitle.getText().toString());
        }
        else {
            if(documentDescriptor_ != null) {
                binding_.documentTitle.setText(documentDescriptor_.getName());
            }
            if(documentDescriptor_ != null && documentDescriptor_.isPublication()){
                binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_new_publication, 0, 0, 0);
            }
            else {
                binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_folder_new_document, 0, 0, 0);
            }
        }
        infoPanelType_ = infoPanelType;

        resetVerticalOptionsList(infoPanelType_);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Picks the title's left icon from infoPanelType_. Parts in the document activity use the
     * selected item: a BTPartModel by its composite and sheet flags, a BTPartInstanceNode by its
     * feature icon, and any other item type leaves the icon unchanged. Search parts use the
     * current hit's body type, compared case-sensitively here, and documents use the publication
     * flag.
     */
    private void setTitleDrawable(){
        switch(this.infoPanelType_){
            case TYPE_FOLDER:
                binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_folder_small, 0, 0, 0);
                break;
            case TYPE_PROJECT:
                binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.project, 0, 0, 0);
                break;
            case TYPE_DOCUMENT_PART:
                if(isInDocumentActivity_){
                    if(selectedItem_ instanceof BTPartModel){
                        if(((BTPartModel)selectedItem_).getPartDisplayData().isComposite()){
                            binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_toolbar_composite_part, 0, 0, 0);
                        }
                        else if(((BTPartModel)selectedItem_).getPartDisplayData().getIsSheet()) {
                            binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_surface, 0, 0, 0);
                        }
                        else{
                            binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_part, 0, 0, 0);
                        }
                    }
                    else if(selectedItem_ instanceof BTPartInstanceNode){
                       if(((BTPartInstanceNode)selectedItem_).getFeatureIcon() == R.drawable.ic_toolbar_composite_part){
                            binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_toolbar_composite_part, 0, 0, 0);
                       }
                       else if(((BTPartInstanceNode)selectedItem_).getFeatureIcon() == R.drawable.ic_surface){
                           binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_surface, 0, 0, 0);
                       }
                       else{
                           binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_part, 0, 0, 0);
                       }
                    }
                }
                else {
                    if(btGlobalTreeResponse.getCurrentSearchHit() != null && TextUtils.equals(btGlobalTreeResponse.getCurrentSearchHit().getBodyType(), "composite"))
                        binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_toolbar_composite_part, 0, 0, 0);
                    else
                        binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_part, 0, 0, 0);
                }
                break;
            case TYPE_DOCUMENT_ASSEMBLY:
                binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.element_assembly_icon, 0, 0, 0);
                break;
            case TYPE_DOCUMENT_PARTSTUDIO:
                binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.element_partstudio, 0, 0, 0);
                break;
            case TYPE_DOCUMENT:
                if(documentDescriptor_ != null && documentDescriptor_.isPublication()){
                    binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_new_publication, 0, 0, 0);
                }
                else {
                    binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_folder_new_document, 0, 0, 0);
                }
        }
    }

    /**
     * Sets the DocumentDescriptor which drives interactions of this fragment.
     *
     * @param dd                BTDocumentDescriptor instance used to drive interactions of this fragment.
     * @param shouldUpdateTitle Whether the title should be updated
     */
    public void setDocumentDescriptor(BTDocumentDescriptor dd,  Boolean shouldUpdateTitle) {
        this.documentDescriptor_ = dd;

        // Nothing more to do until the view has been created
        if ((binding_ == null) || (binding_.documentNewInfoPanelContainer == null)) {
            return;
        }
        resetVerticalOptionsList(this.infoPanelType_);
        // Permission info is loaded unless the panel is inside a document activity that reports
        // anonymous use.
        if(!isInDocumentActivity_ || !((BTDocumentActivity)getActivity()).isAnonymous()) {
            BTPermissionUtils.loadPermissionDisplayInfo(dd, cancelContext_, true);
        }
        // May be null; only the title branch for search results reads it.
        SearchHit currentSearchHit = btGlobalTreeResponse.getCurrentSearchHit();


        setRenameButtonVisibility(documentDescriptor_);

        // shouldUpdateTitle is a Boolean that is unboxed here, so it must not be null.
        if(shouldUpdateTitle) {
            if (infoPanelType_ == TYPE_DOCUMENT) {
                inWhereUsedTab = false;
                setTitleAndInfoOptions(dd.getName());
            } else if (infoPanelType_ == TYPE_DOCUMENT_PART || infoPanelType_ == TYPE_DOCUMENT_ASSEMBLY || infoPanelType_ == TYPE_DOCUMENT_PARTSTUDIO) {
                // Element panels set from the activity take the selected item's name, and search
                // results take the hit's name, or an empty title when there is no hit.
                if(isFromActivity_)
                    setTitleAndInfoOptions(selectedItem_.getName());
                else {
                    if(currentSearchHit != null) {
                        setTitleAndInfoOptions(currentSearchHit.getName());
                    }
                    else{
                        setTitleAndInfoOptions("");
                    }
                }
            }
        }
        // The icon is chosen last so it reflects the descriptor just stored.
        setTitleDrawable();
    }


    /**
     * Rename shows only when the user is not anonymous in the document activity, the document
     * allows renaming and an option is open. A search hit or a project descriptor then hides it in
     * any case. dd must not be null.
     */
    private void setRenameButtonVisibility(final BTDocumentDescriptor dd) {
        boolean isAnonymous = false;
        if(isInDocumentActivity_)
            isAnonymous =  ((BTDocumentActivity)getActivity()).isAnonymous();
        binding_.documentRename.setVisibility( isAnonymous || !dd.canRename() || selectedTabPosition_ == -1 ? View.GONE : View.VISIBLE);

        if(btGlobalTreeResponse.getCurrentSearchHit() != null || projectDescriptor_ != null)
            binding_.documentRename.setVisibility(View.GONE);
    }

    /**
     * Only replaces the stored search context; no view changes until a selection or setter reads
     * it.
     */
    public void setGlobalResponse(BTGlobalTreeResponse btGlobalTreeResponse) {
        this.btGlobalTreeResponse = btGlobalTreeResponse;
    }
    /**
     * Sets the FolderDescriptor whose details will be displayed in this fragment
     *
     * @param folderDescriptor The FolderDescriptor whose details will be displayed.
     */
    public void setFolderDescriptor(BTFolderDescriptor folderDescriptor) {
        // Needs a created view, because binding_ is read directly. The folder's permission info is
        // loaded with false, and its name becomes the title before the icon and rename button are
        // set.
        this.folderDescriptor_ = folderDescriptor;

        if (binding_.documentNewInfoPanelContainer == null) {
            return;
        }
        resetVerticalOptionsList(this.infoPanelType_);
        BTPermissionUtils.loadPermissionDisplayInfo(folderDescriptor, cancelContext_, false);
        setTitleAndInfoOptions(this.folderDescriptor_.getName());
        setTitleDrawable();

        setRenameButtonVisibility(this.folderDescriptor_);

    }

    /**
     * Folder rename depends only on canRename, without the open-tab, anonymous or search-hit
     * checks of the document version.
     */
    private void setRenameButtonVisibility(final BTFolderDescriptor fd) {
        binding_.documentRename.setVisibility(fd.canRename() ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets the ProjectDescriptor whose details will be displayed in this fragment
     *
     * @param projectDescriptor The ProjectDescriptor whose details will be displayed.
     */
    public void setProjectDescriptor(BTProjectDescriptor projectDescriptor) {
        // Needs a created view. The title becomes the project name, and rename is always hidden
        // for projects.
        this.projectDescriptor_ = projectDescriptor;

        if (binding_.documentNewInfoPanelContainer == null) {
            return;
        }
        resetVerticalOptionsList(this.infoPanelType_);
        setTitleAndInfoOptions(this.projectDescriptor_.getName());
        setTitleDrawable();
        binding_.documentRename.setVisibility(View.GONE);
    }

    /**
     * Used to set the title TextView along with the information fragment that is displayed.
     *
     * @param title Title of the document
     */
    private void setTitleAndInfoOptions(String title) {
        if (binding_.documentNewInfoPanelContainer == null) {
            return;
        }
        binding_.documentTitle.setText(title);
        if (inWhereUsedTab) {
            binding_.documentRename.setVisibility(View.GONE);
        }
        // While the panel is visible and not in Where used, optionSelectionPos_ becomes -1, so the
        // next selection of any category reloads its child fragment for the new item. Where used
        // keeps its value.
        if (isVisible()) {
            if (!inWhereUsedTab) {
                optionSelectionPos_ = -1;
            }
        }
    }

    /**
     * Set the drawable to be used as the thumbnail of the document
     *
     * @param thumbnailDrawable Drawable to be used as the thumbnail
     */
    public void setThumbnailDrawable(Drawable thumbnailDrawable) {
        // Goes through getDocInfoDetailsFragment, which adds the details fragment to the container
        // again and may show the parent overlay.
        getDocInfoDetailsFragment().setThumbnailDrawable(thumbnailDrawable);
    }

    /**
     * Updates the DocumentDescriptor's name property and updates this fragment's title TextView
     *
     * @param name Name of the Document
     */
    public void updateDocumentName(String name) {
        // Needs a document descriptor and a created view; the name changes on the shared
        // descriptor object itself.
        this.documentDescriptor_.setName(name);
        binding_.documentTitle.setText(name);
    }

    /**
     * Updates the FolderDescriptor's name property and updates this fragment's title TextView
     *
     * @param name Name of the folder
     */
    public void updateFolderName(String name) {
        this.folderDescriptor_.setName(name);
        binding_.documentTitle.setText(name);
    }

    /**
     * Updates the DocumentDescriptor's description properties and updates the details fragment
     *
     * @param description Description of the document
     */
    public void updateDocumentDescription(String description) {
        // Needs a document descriptor; the details fragment is added to the container again before
        // it gets the new text.
        this.documentDescriptor_.setDescription(description);
        getDocInfoDetailsFragment().updateDocumentDescription(description);
    }

    /**
     * Updates the FolderDescriptor's description properties and updates the details fragment
     *
     * @param description Description of the folder
     */
    public void updateFolderDescription(String description) {
        this.folderDescriptor_.setDescription(description);
        getDocInfoDetailsFragment().updateFolderDescription(description);
    }

    /**
     * Gets the document descriptor associated with this fragment's details
     *
     * @return BTDocumentDescriptor instance whose details are displayed in this fragment.
     */
    public BTDocumentDescriptor getDocumentDescriptor() {
        return this.documentDescriptor_;
    }

    /**
     * Gets the folder descriptor associated with this fragment's details
     *
     * @return FolderDescriptor instance whose details are displayed in this fragment.
     */
    public BTFolderDescriptor getFolderDescriptor() {
        return this.folderDescriptor_;
    }

    /**
     * Determines if this fragment is currently showing a folder
     *
     * @return True if the Fragment should display folder properties
     */
    public boolean isShowingFolder() {
        return (infoPanelType_ == TYPE_FOLDER);
    }

    /**
     * Determines if this fragment is currently showing a document
     *
     * @return True if the Fragment should display document properties
     */
    public boolean isShowingDocument() {
        // Counts every document-type panel, including parts, assemblies and part studios.
        return (infoPanelType_ == TYPE_DOCUMENT || infoPanelType_ == TYPE_DOCUMENT_PART ||
                infoPanelType_ == TYPE_DOCUMENT_ASSEMBLY || infoPanelType_ == TYPE_DOCUMENT_PARTSTUDIO);
    }

    /**
     * Determines if this fragment is currently showing a project
     *
     * @return True if the Fragment should display project properties
     */
    public boolean isShowingProject() {
        return (infoPanelType_ == TYPE_PROJECT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing binding_ lets later calls detect that the view is gone; updateSelection,
        // setDocumentDescriptor and expandInfoPanel then skip their view work.
        binding_ = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The title is captured only while the view exists; otherwise the previous infoPanelTitle_
        // is saved.
        if(binding_ != null)
            infoPanelTitle_ = binding_.documentTitle.getText().toString();

        // Set before Icepick saves it below, so the restored panel reloads its open option on the
        // next selection.
        isConfiurationChanged = true;
        outState.putInt(ARG_INFO_PANEL_TYPE, infoPanelType_);
        outState.putSerializable(ARGS_PART_MODEL, selectedItem_);
        // isFromActivity_ is written under ARG_IS_IN_DOCUMENT, and onCreateView reads it back into
        // isFromActivity_, not into isInDocumentActivity_.
        outState.putBoolean(ARG_IS_IN_DOCUMENT, isFromActivity_);
        outState.putBoolean(ARGS_IS_VIEW_ONLY, isViewOnly_);
        outState.putSerializable(ARGS_CURRENT_WORKSPACE, currentWorkspace_);
        outState.putSerializable(ARGS_DOCUMENT_DESCRIPTOR, documentDescriptor_);
        outState.putString(ARGS_ELEMENT_ID, elementId_);
        outState.putString(ARGS_DOCUMENT_ID, documentId_);
        outState.putString(ARGS_WORKSPACE_ID, workspaceId_);
        outState.putSerializable(ARGS_GLOBAL_TREE_RESPONSE, btGlobalTreeResponse);
        outState.putInt(ARG_SELECTED_TAB_POSITION, selectedTabPosition_);



        Icepick.saveInstanceState(this, outState);
    }

    public int getInfoPanelType() {
        return infoPanelType_;
    }

    /**
     * Flips the static expanded flag and applies the new state; because the flag is static, every
     * panel instance sees the new value.
     */
    public void adjustDocInfoPanel() {
        if (isInfoPanelExpanded == false) {
            isInfoPanelExpanded = true;
            expandInfoPanel();
        } else {
            isInfoPanelExpanded = false;
            collapseInfoPanel();
        }
    }

    public void expandInfoPanel() {
        if(getParentFragment() != null && getParentFragment() instanceof BTDocumentListFragment) {
            // Hide the overlay of the parent list fragment.
            ((BTDocumentListFragment)getParentFragment()).hideOverlay();
        }

        // The option list is shown only when the view exists.
        if(binding_ != null && binding_.documentNewInfoPanelContainer != null)
            binding_.rvDocinfoOptions.setVisibility(View.VISIBLE);
    }

    public void collapseInfoPanel() {
        // Needs an attached activity and a created view; the option list stays visible after
        // collapsing as well.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        if(getParentFragment() != null && getParentFragment() instanceof BTDocumentListFragment) {
            // Show the overlay of the parent list fragment.
            ((BTDocumentListFragment)getParentFragment()).showOverlay();
        }
        binding_.rvDocinfoOptions.setVisibility(View.VISIBLE);

    }
}
