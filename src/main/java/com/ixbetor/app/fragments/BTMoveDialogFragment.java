package com.ixbetor.app.fragments;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixbetor.app.adapters.NewDocumentMoveAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.dialogs.FullScreenDialogFragment;
import com.ixbetor.app.events.BreadCrumbClickEvent;
import com.ixbetor.app.models.SortWrapper;
import com.ixbetor.app.models.singletons.BTNavigationStack;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTBaseResourceInfo;
import com.ixbetor.app.rest.data.BTDocumentDescriptorImpl;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.rest.data.BTSharableDescriptor;
import com.ixbetor.app.rest.data.Owner;
import com.ixbetor.app.rest.messages.BTGlobalTreeListResponse;
import com.ixbetor.app.rest.messages.ItemsToMoveRequest;
import com.ixbetor.app.utils.BTPermissionUtils;
import com.ixbetor.app.utils.BTReconnectionSnackbar;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.ErrorResponseHandler;
import com.ixbetor.app.utils.PreferenceUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.MoveDialogBrowserBinding;
import com.squareup.otto.Subscribe;

import java.util.List;
import java.util.Stack;

import okhttp3.ResponseBody;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Fragment class which extends the full screen dialog fragment, and it is responsible for displaying the
 * Move dialog to the user
 */
public class BTMoveDialogFragment extends FullScreenDialogFragment implements NewDocumentMoveAdapter.MoveClickCallback {

    public static final String TAG = "BTMoveDialogFragment";

    MoveDialogBrowserBinding binding_;

    private static final String ITEM_REQUEST = "item_request";
    private static final String SOURCE_ITEM_NAME = "source_item_name";
    private static final String SOURCE_ITEM_ID = "source_item_id";
    private static final String SOURCE_PARENT_ID = "source_parent_id";
    private static final String SOURCE_ITEM_PERMISSIONS = "source_item_permissions";
    private static final String SOURCE_ITEM_OWNER = "source_item_owner";
    private static final String IN_SEARCH_MODE = "in_search_mode";
    private static final String IS_ROTATED = "is_rotated";
    private static final String INITIALIZE_STACK_TO_PARENT = "initialize_stack_to_parent";

    private NewDocumentMoveAdapter newDocumentMoveAdapter_;

    private SortWrapper sortWrapper_ = SortWrapper.DEFAULT_SORT;

    private String nextGlobalTreeNodesPageQuery_;
    private String sourceName_;
    private String sourceId_;
    private String[] sourcePermissions_;
    private Owner sourceOwner_;
    private Owner targetOwner_;
    private boolean isSearching_;
    private String sourceParentId_;
    private ItemsToMoveRequest request_;
    private boolean isRotated;

    /**
     * Initializes and sets various arguments to be received.
     * @param shouldInitializeStackToParent
     *      The parent id of the item for which we are showing the move dialog. This
     *      is used to initialize the navigation stack so that the nodes in the stack
     *      before this one should disabled.
     * @return {@link BTMoveDialogFragment}.
     */
    public static BTMoveDialogFragment newInstance(String sourceName, String sourceId,
                                                   String[] permissions, Owner ownerInfo,
                                                   String shouldInitializeStackToParent, boolean isSearching,
                                                   ItemsToMoveRequest itemsToMoveRequest) {
        final BTMoveDialogFragment btMoveDialogFragment = new BTMoveDialogFragment();
        final Bundle args = new Bundle();
        args.putString(SOURCE_ITEM_NAME, sourceName);
        args.putString(SOURCE_ITEM_ID, sourceId);
        args.putString(SOURCE_PARENT_ID, shouldInitializeStackToParent);
        args.putStringArray(SOURCE_ITEM_PERMISSIONS, permissions);
        args.putSerializable(SOURCE_ITEM_OWNER, ownerInfo);
        args.putBoolean(IN_SEARCH_MODE, isSearching);
        args.putSerializable(ITEM_REQUEST, itemsToMoveRequest);
        // Arguments go in the bundle so they survive fragment recreation. Plain fields would be
        // lost.
        btMoveDialogFragment.setArguments(args);

        // First clear the navigation stack in Move mode.
        intializeNavigationStack(isSearching, shouldInitializeStackToParent, args);
        return btMoveDialogFragment;
    }

    /**
     * Initializes the navigation stack depending on the shouldInitializeStackToParent value.
     * If shouldInitializeStackToParent is null, then initialize the stack directly to My Onshape, else
     * get the stack till the parent id provided in the argument.
     * @param shouldInitializeStackToParent
     *      The related with the parent from which the navigation stack needs to be initialized in case
     *      when parent is not null.
     * @param args
     *      The arguments bundle which holds all the values required to initialize move dialog.
     */
    private static void intializeNavigationStack(boolean isInSearchMode, String shouldInitializeStackToParent, Bundle args){
        // The move stack is a shared singleton, so it is cleared before seeding; without this, a
        // path left by an earlier move dialog would show up here.
        BTNavigationStack.getMoveInstance().getNavigationStack().clear();
        args.remove(INITIALIZE_STACK_TO_PARENT);
        final Stack<BTBaseResourceInfo> actualNavigationStack = BTNavigationStack.getInstance().getNavigationStack();

        // Outside search mode, if the main stack is empty or its root is the subtype 1 "magic"
        // node, the move stack copies it so the dialog opens where the user was browsing.
        // Otherwise the parent id is handed to onCreateView through the bundle, or the stack is
        // seeded with My Onshape.
        if(!isInSearchMode && ((actualNavigationStack.size() == 0) || ((actualNavigationStack.size() >= 1)
                        && actualNavigationStack.get(0).getResourceType().equals("magic")
                        && actualNavigationStack.get(0).getSubType() == 1))){
            BTNavigationStack.getMoveInstance().getNavigationStack().addAll(
                    BTNavigationStack.getInstance().getNavigationStack());
        } else {
            if(shouldInitializeStackToParent != null){
                args.putString(INITIALIZE_STACK_TO_PARENT, shouldInitializeStackToParent);
            } else {
                initializeStackToMyOnshape();
            }
        }
    }

    /**
     * Initialize the navigation stack to My Onshape. This is required as an empty path is returned
     * by the backend in case of My Onshape. So we initialize it with 'My Onshape' explicitly.
     */
    private static void initializeStackToMyOnshape() {
        for (BTGlobalTreeResponse node : BTApplication.magicFolders) {
            if (1 == node.getSubType()) {
                BTNavigationStack.getMoveInstance().pushIntoStack(node);
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Arguments must be present: the fragment has to be created through newInstance.
        sourceName_ = getArguments().getString(SOURCE_ITEM_NAME);
        sourceId_ = getArguments().getString(SOURCE_ITEM_ID);
        sourceParentId_ = getArguments().getString(SOURCE_PARENT_ID);
        sourcePermissions_ = getArguments().getStringArray(SOURCE_ITEM_PERMISSIONS);
        sourceOwner_ = (Owner) getArguments().getSerializable(SOURCE_ITEM_OWNER);
        isSearching_ = getArguments().getBoolean(IN_SEARCH_MODE);
        request_ = (ItemsToMoveRequest) getArguments().getSerializable(ITEM_REQUEST);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding_ = MoveDialogBrowserBinding.inflate(LayoutInflater.from(getContext()), container, false);
        final String shouldInitializeStackToParent = getArguments().getString(INITIALIZE_STACK_TO_PARENT);
        // If the dialog is being recreated due to a configuration change
        if(savedInstanceState != null)
        {
            // Restore whether the dialog was rotated
            isRotated = savedInstanceState.getBoolean(IS_ROTATED);
        }
        if(shouldInitializeStackToParent == null){
            setupView();
        } else {
            // The key is removed before the request so that when the view is recreated the path is
            // not fetched again; the singleton stack still holds it.
            getArguments().remove(INITIALIZE_STACK_TO_PARENT);
            BTApiManager.getService().getChildrenOfContainer(shouldInitializeStackToParent,
                    "folder",
                    true,
                    SortWrapper.DEFAULT_SORT.getColumn(),
                    SortWrapper.DEFAULT_SORT.getOrder()).enqueue(new BTCallback<BTGlobalTreeListResponse>() {
                @Override
                public void onSuccess(BTGlobalTreeListResponse btGlobalTreeListResponse, Response response) {
                    // A null context means the fragment is detached, and the binding and resources
                    // must not be touched.
                    if(getContext() != null){
                        // The path must be set before setupView: setNavigationBar seeds My Onshape
                        // whenever the stack is empty, which would overwrite the parent path.
                        BTNavigationStack.getMoveInstance().setPathToRoot(btGlobalTreeListResponse.getPathToRoot());
                        setupView();
                        showCurrentNode();
                    }
                }

                @Override
                public void onFailure(RetrofitError error) {
                    Timber.d("Failed to get the parent during move for parent id: " + shouldInitializeStackToParent);
                    initializeStackToMyOnshape();
                    if(getContext() != null){
                        setupView();
                        showCurrentNode();
                    }
                }
            });
        }
        binding_.moveTitleRowHeader.moveCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding_.moveTitleRowHeader.moveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored while any request is pending, since the refresh indicator is
                // the progress flag, or when no target is selected. Setting the progress state
                // blocks list and breadcrumb clicks while the confirmation or the move is pending.
                if (!isInProgress() && !BTNavigationStack.getMoveInstance().isStackEmpty()) {
                    if (!BTNavigationStack.getMoveInstance().isStackEmpty()) {
                        setInProgressState(true);
                        BTBaseResourceInfo target = BTNavigationStack.getMoveInstance().peekIntoStack();
                        // An owner change needs confirmation first. targetOwner_ belongs to the
                        // node on top of the stack, as set by the last checkEnableMove.
                        if (requiresTransferOwnershipConfirmation(target, targetOwner_)) {
                            showTransferOwnershipConfirmationDialog(target, targetOwner_);
                        } else {
                            performMove(target);
                        }
                    } else {
                        BTToastMaster.addToast(R.string.move_failure, BTToastMaster.ToastType.ERROR);
                    }
                }
            }
        });
        return binding_.getRoot();
    }

    private void setupView() {
        setNavigationBar();
        setupMoveRecyclerView();
        restoreSortOrder();
    }

    /**
     * Set up the move adapter and attach it to the RecyclerView in the Move dialog
     * UI.
     */
    private void setupMoveRecyclerView() {
        newDocumentMoveAdapter_ = new NewDocumentMoveAdapter(getContext(),
                BTApplication.globalTreeMoveResponses,
                sourceId_,
                sourceOwner_,
                sourcePermissions_,
                isSearching_,
                this);
        binding_.moveRecyclerView.setAdapter(newDocumentMoveAdapter_);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        binding_.moveRecyclerView.setLayoutManager(linearLayoutManager);

        binding_.refreshMove.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showCurrentNode();
            }
        });

        // The title names the item being moved.
        String title = getResources().getString(R.string.move_string, sourceName_);
        binding_.moveTitleRowHeader.moveTitleText.setText(title);
    }
    
    /**
     * Sets up the navigation bar. If the move navigation stack is empty, it is seeded with the
     * source owner's root or with My Onshape.
     */
    private void setNavigationBar(){
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding_.moveNavigationRecyclerView.setLayoutManager(layoutManager);


        // isRotated is true after recreation from saved state. The singleton stack survived, so
        // seeding is skipped once and the flag is reset, which lets a later empty stack in this
        // instance be seeded again.
        if(BTNavigationStack.getMoveInstance().getNavigationStack().size() == 0){
            // If this is a rotation, don't run this logic as the stack still contains the details,
            // and they don't need to be cleared and added again.
            if(!isRotated) {
                // If move dialog navigation stack is empty, find the appropriate My Onshape to set the stack.
                for (BTGlobalTreeResponse node : BTApplication.magicFolders) {
                    // The first match in magicFolders order wins: either the company or user-owned
                    // root whose id equals the source owner's id, or the subtype 1 My Onshape
                    // folder. sourceOwner_ must be non-null here.
                    if ((node.isResourceTypeCompany() || node.isResourceTypeUserOwned() ) && sourceOwner_.getId().equals(node.getId())) {
                        BTNavigationStack.getMoveInstance().pushIntoStack(node);
                        showCurrentNode();
                        break;
                    } else if (1 == node.getSubType()) {
                        // At this point, we have found the correct My Onshape.
                        BTNavigationStack.getMoveInstance().pushIntoStack(node);
                        showCurrentNode();
                        break;
                    }
                }
            }
            else
                isRotated = false;
        }

        binding_.moveNavigationRecyclerView.setAdapter(BTNavigationStack.getMoveInstance());
        binding_.moveNavigationRecyclerView.addItemDecoration(new BTNavigationStack.ActionBarItemDecoration(getContext(),
                R.drawable.ic_chevron_right_black, R.dimen.navigation_separator));
    }

    /**
     * Shows the children present in the global tree when there are no nodes in the navigation stack to display.
     */
    private void showChildrenOfGlobalTree() {
        setInProgressState(true);

        binding_.externalConnectionError.setVisibility(View.GONE);

        // magicFolders is an application-wide cache. It is fetched only while empty, and later
        // dialogs reuse it.
        if(BTApplication.magicFolders.size() == 0) {
            BTApiManager.getService().getGlobalTreeNodes().enqueue(new BTCallback<BTGlobalTreeListResponse>() {
                @Override
                public void onSuccess(BTGlobalTreeListResponse btGlobalTreeListResponse, Response response) {
                    BTApplication.magicFolders.addAll(btGlobalTreeListResponse.getItems());
                    checkPublicFolderCapability();
                }

                @Override
                public void onFailure(RetrofitError error) {
                    ErrorResponseHandler.showErrorToast(R.string.show_children_error, error);
                    Timber.d("Unable to fetch global nodes");
                    setInProgressState(false);
                }
            });
        }
        else
            checkPublicFolderCapability();

        // The top level has no further pages. A null query makes getNextInsertablesPage do
        // nothing.
        nextGlobalTreeNodesPageQuery_ = null;
    }

    /**
     * Checks for public folder capability and filters the magic nodes from backend in case it's disabled.
     */
    private void checkPublicFolderCapability()
    {
        // The adapter holds this same list instance, so it is cleared and refilled in place, then
        // notified.
        BTApplication.globalTreeMoveResponses.clear();
        List<BTGlobalTreeResponse> btGlobalTreeListResponseList = BTUtils.filterMagicNodesForMove(BTApplication.magicFolders, BTUtils.getPublicDocumentsVisible());
        BTApplication.globalTreeMoveResponses.addAll(btGlobalTreeListResponseList);
        if (newDocumentMoveAdapter_ != null)
        {
            newDocumentMoveAdapter_.notifyDataSetChanged();
        }
        // Showing the global tree means no container is selected, so the move stack is emptied and
        // the breadcrumb bar shows nothing.
        BTNavigationStack.getMoveInstance().getNavigationStack().clear();
        adjustNavigationBar();
        setInProgressState(false);
    }

    /**
     * Adjust the navigation bar to show the selected item at the end. This is done so that the latest selected item is always
     * visible in the navigation bar without a need for scrolling the bar manually.
     */
    private void adjustNavigationBar()
    {
        BTNavigationStack.getMoveInstance().notifyDataSetChanged();
        if(binding_.moveNavigationRecyclerView != null){
            binding_.moveNavigationRecyclerView.scrollToPosition(BTNavigationStack.getMoveInstance().getItemCount() - 1);
        }
    }

    private void performMove(final BTBaseResourceInfo target) {
        BTApiManager.getService().moveItem(target.getResourceType(), target.getId(), request_)
                .enqueue(new BTCancelableCallback<ResponseBody>(cancelContext_) {
                    @Override
                    public void onSuccess(ResponseBody responseBody, Response response) {
                        //Notify the user with a toast
                        BTToastMaster.addToast(R.string.move_success, BTToastMaster.ToastType.INFO);
                        newDocumentMoveAdapter_.notifyDataSetChanged();
                        dismiss();
                    }

                    @Override
                    public void onFailure(RetrofitError error) {
                        BTToastMaster.addToast(R.string.move_failure, BTToastMaster.ToastType.ERROR);
                        Timber.e(error, "Error moving item");
                        setInProgressState(false);
                    }
                });
    }

    @Override
    public void showChildrenOfContainer(final BTBaseResourceInfo currentView) {
        setInProgressState(true);
        nextGlobalTreeNodesPageQuery_ = null;

        BTApiManager.getService().getChildrenOfContainer(currentView.getId(),
                currentView.getResourceType(),
                true,
                sortWrapper_.getColumn(),
                sortWrapper_.getOrder()).enqueue(new BTCallback<BTGlobalTreeListResponse>() {
            @Override
            public void onSuccess(BTGlobalTreeListResponse btGlobalTreeListResponse, Response response) {
                showChildrenSucceeded(btGlobalTreeListResponse, currentView);
            }

            @Override
            public void onFailure(RetrofitError error) {
                showChildrenFailed(error);
            }
        });
    }

    /**
     * This method is called once the fetch is successful. The API response is stored and then
     * populated in move adapter.
     * @param response
     *      The response object, which contains all the details related to the fetched children of currentView.
     * @param currentView
     *      The currentView of which we fetched the children.
     */
    private void showChildrenSucceeded(BTGlobalTreeListResponse response, BTBaseResourceInfo currentView)
    {
        BTApplication.globalTreeMoveResponses.clear();

        // A null or empty next query marks the last page.
        nextGlobalTreeNodesPageQuery_ = response.getNext();

        // Skip publications
        for (BTGlobalTreeResponse btGlobalTreeResponse : response.getItems())
        {
            // The comparison is against the enum ordinal, so BTDocumentType's order must match the
            // numeric document type the server sends.
            if (btGlobalTreeResponse.getDocumentType() != BTDocumentDescriptorImpl.BTDocumentType.PUBLICATION.ordinal())
            {
                BTApplication.globalTreeMoveResponses.add(btGlobalTreeResponse);
            }
        }
        newDocumentMoveAdapter_.notifyDataSetChanged();

        // The path from the response replaces the move stack, so the breadcrumbs match the
        // container shown, including after a breadcrumb jump.
        BTNavigationStack.getMoveInstance().setPathToRoot(response.getPathToRoot());

        if(BTNavigationStack.getMoveInstance().isStackEmpty()){
            binding_.externalConnectionError.setVisibility(View.GONE);
        }
        adjustNavigationBar();
        // This runs last because it reads the refreshed stack root and is the step that clears the
        // progress state.
        checkEnableMove(currentView);
    }

    /**
     * This method is called when the fetch has failed. Shows a network error.
     */
    private void showChildrenFailed(RetrofitError error)
    {
        nextGlobalTreeNodesPageQuery_ = null;
        // Network errors keep the current list and stack and offer a reconnect. Other errors reset
        // to the global tree.
        if (error.getKind() == RetrofitError.Kind.NETWORK) {
            // This flag is static on BTDocumentListFragment, so the document list sees it too.
            BTDocumentListFragment.hasNetworkError_ = true;
            BTReconnectionSnackbar.showReconnectionSnackbar(binding_.moveRecyclerView,
                    (BTReconnectionSnackbar.OverlayManager) getActivity());
        } else {
            ErrorResponseHandler.showErrorToast(R.string.show_children_error, error);
            BTNavigationStack.getMoveInstance().getNavigationStack().clear();
            // With the stack cleared, showCurrentNode falls through to showChildrenOfGlobalTree.
            showCurrentNode();//show all stuff
            Timber.d("Unable to fetch global nodes");
        }
        setInProgressState(false);
    }

    /**
     * <p>When the user selects an item in the navigation view, this method populates the view with
     * the children within that folder.</p>
     */
    private void showCurrentNode() {
        if (!BTNavigationStack.getMoveInstance().isStackEmpty()) {
            showChildrenOfContainer(BTNavigationStack.getMoveInstance().peekIntoStack());
        }
        else
        {
            showChildrenOfGlobalTree();
        }
    }

    /**
     * Method to check if Move here can be enabled for the target folder and enable the move button if required.
     */
    private void checkEnableMove(final BTBaseResourceInfo target)
    {
        binding_.externalConnectionError.setVisibility(View.GONE);

        if (binding_.moveTitleRowHeader.moveButton != null) {
            // The button stays disabled until the target owner is known. Folders need a descriptor
            // request to learn their owner, while other targets take it from the stack root.
            binding_.moveTitleRowHeader.moveButton.setEnabled(false);
            if("folder".equals(target.getResourceType()))
                {
                BTApiManager.getService().getFolderDescriptor(target.getId()).enqueue(new BTCancelableCallback<BTGlobalTreeResponse>(cancelContext_) {
                    @Override
                    protected void onSuccess(BTGlobalTreeResponse btGlobalTreeResponse, Response response) {
                        targetOwner_ = btGlobalTreeResponse.getOwner();
                        // The progress state is cleared only after the button state is decided, so
                        // the user cannot press Move in between.
                        binding_.moveTitleRowHeader.moveButton.setEnabled(shouldEnableMoveHere(target));
                        setInProgressState(false);
                    }

                    @Override
                    protected void onFailure(RetrofitError error) {
                        Timber.e("Unable to fetch folder ownership information");
                        binding_.moveTitleRowHeader.moveButton.setEnabled(false);
                        setInProgressState(false);
                    }
                });
            }
            else {
                // The root of the move stack decides the owner: a "resourcecompanyowner" root
                // gives a team or company owner, anything else gives the logged-in user. get(0)
                // needs a non-empty stack.
                final BTBaseResourceInfo baseResourceInfo = (BTBaseResourceInfo) BTNavigationStack.getMoveInstance().getNavigationStack().get(0);
                if (baseResourceInfo.getResourceType().equals("resourcecompanyowner")){
                    targetOwner_ = getTargetOwner(baseResourceInfo);
                } else{
                    targetOwner_ = getMe();
                }
                binding_.moveTitleRowHeader.moveButton.setEnabled(shouldEnableMoveHere(target));
                setInProgressState(false);
            }
        }
        else
            setInProgressState(false);
    }

    /**
     * Helper method to create an Owner object representing the logged in user.
     * @return {@link Owner}
     */
    private Owner getMe()
    {
        Owner me = new Owner();
        me.setName(getResources().getString(R.string.document_owner_self));
        me.setId(BTUserInfo.getInstance().getId());
        // Type 0 marks the logged-in user, as opposed to the team or company owner built below.
        me.setType(0);
        return me;
    }

    /**
     * Helper method to create an Owner object representing the respective (team/company) owner.
     * @return {@link Owner}
     */
    private Owner getTargetOwner(BTBaseResourceInfo baseResourceInfo)
    {
        Owner targetOwner = new Owner();
        targetOwner.setName(baseResourceInfo.getName());
        targetOwner.setId(baseResourceInfo.getId());
        // Type 1 marks a team or company owner, as opposed to the user owner built in getMe.
        targetOwner.setType(1);
        return targetOwner;
    }

    /**
     * Called from checkEnableMove to decide whether to enable the move button
     * @return true if you can move here
     */
    private boolean shouldEnableMoveHere(BTBaseResourceInfo target)
    {
        // get parent of item being moved based on navigation stack
        BTBaseResourceInfo parent = BTUtils.getParentFromPath(BTNavigationStack.getInstance().getNavigationStack(), sourceOwner_);
        // The parent is taken from the main browser stack, not the move stack, because it is where
        // the source item currently sits; the roots of both stacks are compared further down.
        BTBaseResourceInfo rootSource = BTUtils.getRootNode(BTNavigationStack.getInstance().getNavigationStack()); //could be mycaddy, company, or team
        BTBaseResourceInfo rootTarget = BTUtils.getRootNode(BTNavigationStack.getMoveInstance().getNavigationStack());

        // firstElement() throws on an empty stack, so this method must only run once the move
        // stack holds at least its root.
        final BTBaseResourceInfo root = BTNavigationStack.getMoveInstance().getNavigationStack().firstElement();
        binding_.externalConnectionError.setVisibility(View.GONE);
        if (target != null && targetOwner_ != null && sourceOwner_ != null)
        {
            // A target under a company other than the user's own company is not allowed.
            if (root != null && TextUtils.equals(root.getResourceType(), "resourcecompanyowner"))
            {
                // Users with no company are not blocked here; only a company root whose id differs
                // from the user's own company is refused.
                if (BTUserInfo.getInstance().getCompany() != null && !TextUtils.equals(BTUserInfo.getInstance().getCompany().getId(), root.getId()))
                {
                    binding_.externalConnectionError.setVisibility(View.VISIBLE);
                    return false;
                }
            }
            /**
             Check is added for the case where you are moving from
             Home->d1 (Move dialog opens)->d2(Move here) which makes d1 as the parent here
             When you click on the d2 node in the move dialog it makes it the new parent
             and now that d1 is the same as d2 and d1 is the source document parent, it wont let
             move it to d2
             */
            if ((!isSearching_) &&
                    (((target.getId() == null && parent.getId() == null) ||
                     (target.getId() != null && target.getId().equals(parent.getId()))) ||
                     (parent.getId() != null   && parent.getId().equals(target.getId()))))
            {
                // do not allow move into the current parent
                if (!"magic".equals(target.getResourceType()))
                {
                    // Ids are compared both ways, and two null ids count as equal, so a target at
                    // the same root as the parent also matches; a non-"magic" target equal to the
                    // current parent is always refused.
                    return false;
                }
                else if (BTUtils.isMyOnshape(parent) && BTUtils.isMyOnshape(target))
                {
                    // A "magic" target equal to the parent is refused only when both are My
                    // Onshape; other "magic" roots fall through to the owner checks below.
                    return false;
                }
            }
            // Enterprise users without create-in-root permission can never move into a "magic"
            // root.
            if(BTApiManager.isEnterpriseLogin() && "magic".equals(target.getResourceType()) &&
                    BTUserInfo.getInstance() != null && BTUserInfo.getInstance().getGlobalPermissions() != null &&
                    !BTUserInfo.getInstance().getGlobalPermissions().isCreateDocumentsInRoot()){
                return false;
            }

            // Moving into My Onshape needs OWNER or the full permission set on the source, whoever
            // owns the target.
            if (BTUtils.isMyOnshape(rootTarget))
            {
                return BTPermissionUtils.containsPermission("OWNER", sourcePermissions_) ||
                        BTPermissionUtils.matchPermissions(BTSharableDescriptor.FULL_PERMISSION, sourcePermissions_);
            }
            else
            {
                if (sourceOwner_.getId().equals(targetOwner_.getId()))
                {
                    // When the parent is a "magic" node other than subtype 1, or the dialog was
                    // opened from search, the parent from the stack is not the real folder, so the
                    // check uses sourceParentId_ instead.
                    if (("magic".equals(parent.getResourceType()) && parent.getSubType() != 1) || isSearching_)
                    {
                        if (!"magic".equals(target.getResourceType()))
                        {
                            // do not allow move to parent folder of the baseResourceInfo whose doc move is initiated
                            if ((target.getId() == null && sourceParentId_ == null)
                                    || (target.getId() != null && target.getId().equals(sourceParentId_))
                                    || (sourceParentId_ != null && sourceParentId_.equals(target.getId())))
                            {
                                // Same comparison rule as above: equal ids or two null ids mean
                                // the target is the folder the item already lives in.
                                return false;
                            }
                            else
                            {
                                return true;
                            }
                        }
                        else
                        {
                            return true;
                        }
                    }
                    else if ((BTUtils.isMyOnshape(parent) && !"magic".equals(target.getResourceType())) ||
                            (!rootSource.getId().equals(rootTarget.getId())))
                    {
                        // Moving from My Onshape into a folder, or across two different roots,
                        // needs OWNER or the full permission set, the same as moving into My
                        // Onshape.
                        return BTPermissionUtils.containsPermission("OWNER", sourcePermissions_) ||
                                BTPermissionUtils.matchPermissions(BTSharableDescriptor.FULL_PERMISSION, sourcePermissions_);
                    }
                    else
                    {
                        return true;
                    }
                }
                else
                {
                    // Across owners only OWNER is enough; the full permission set alone does not
                    // allow it.
                    return BTPermissionUtils.containsPermission("OWNER", sourcePermissions_);
                }
            }
        }
        // A missing target, target owner or source owner always leaves the move button disabled.
        return false;
    }

    @Override
    protected boolean shouldHideKeyboardOnStart() {
        return true;
    }

    /**
     * <p>Fetch more document list nodes once the user has reached the end of the currently
     * persisted numbers of nodes. This helps in pagination.</p>
     * <p>A refresh indicator is shown while we are fetching the new
     * set of nodes.</p>
     */
    @Override
    public void getNextInsertablesPage() {
        // Only one page request runs at a time. isRefreshing reads the same indicator that
        // setInProgressState sets.
        if (!isRefreshing() && !TextUtils.isEmpty(nextGlobalTreeNodesPageQuery_)) {

            setInProgressState(true);

            BTCancelableCallback<BTGlobalTreeListResponse> callback =
                    new BTCancelableCallback<BTGlobalTreeListResponse>(cancelContext_) {
                        @Override
                        protected void onSuccess(BTGlobalTreeListResponse response, Response httpResponse) {
                            // Skip publications, as on the first page
                            for (BTGlobalTreeResponse btGlobalTreeResponse : response.getItems()) {
                                if (btGlobalTreeResponse.getDocumentType() != BTDocumentDescriptorImpl.BTDocumentType.PUBLICATION.ordinal()) {
                                    BTApplication.globalTreeMoveResponses.add(btGlobalTreeResponse);
                                }
                            }
                            // The next query is replaced with each page, so each page is requested
                            // once.
                            nextGlobalTreeNodesPageQuery_ = response.getNext();
                            newDocumentMoveAdapter_.notifyDataSetChanged();
                            setInProgressState(false);
                        }

                        @Override
                        protected void onFailure(RetrofitError error) {
                            setInProgressState(false);
                        }
                    };
            BTApiManager.getService().getNextGlobalTreeNodesPage(nextGlobalTreeNodesPageQuery_).enqueue(callback);
        }
    }

    /**
     * Method to check the refreshing state of refresh wrapper.
     */
    private boolean isRefreshing(){
        return binding_.refreshMove == null ? false : binding_.refreshMove.isRefreshing();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Every dismissal, including the close button, refreshes the parent document list, so a
        // moved item disappears from it.
        if (getParentFragment() != null && getParentFragment() instanceof BTDocumentListFragment) {
            ((BTDocumentListFragment) getParentFragment()).refreshDocumentList();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is tied to start/stop, so breadcrumb events are handled only while the
        // dialog is visible.
        BTApplication.bus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BTApplication.bus.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only refresh once the adapter has been set up
        if(newDocumentMoveAdapter_ != null){
            showCurrentNode();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This is always true on save, so any recreation from saved state, not only a rotation,
        // skips stack seeding once.
        outState.putBoolean(IS_ROTATED, true);
    }

    /**
     * This method will get the sort order of the Document List.
     */
    private void restoreSortOrder() {
        // Restore the sort order
        SharedPreferences preferences = PreferenceUtils.getDefaultPreference();
        // This uses the document list's sort preferences, so the move dialog lists children in the
        // same order.
        String sortColumn = preferences.getString("doclist_sort_column", SortWrapper.DEFAULT_SORT.getColumn());
        String sortOrder = preferences.getString("doclist_sort_order", SortWrapper.DEFAULT_SORT.getOrder());
        sortWrapper_ = new SortWrapper(sortColumn, sortOrder);
    }

    /**
     * When the state has changed the adapters, the refresh indicator and the navigation bar are notified
     * so that they can update their UI.
     * @param inProgressState
     *      Whether an operation is in progress.
     */
    private synchronized void setInProgressState(boolean inProgressState) {
        // The adapter is null before setupView, for example while the parent path is still
        // loading.
        if (newDocumentMoveAdapter_ != null) {
            newDocumentMoveAdapter_.setBlockActions(inProgressState);
        }
        if (binding_.refreshMove != null) {
            binding_.refreshMove.setRefreshing(inProgressState);
        }
        // The breadcrumb adapter is blocked as well, so the stack cannot change under a pending
        // request.
        BTNavigationStack.getMoveInstance().setBlockActions(inProgressState);
    }

    /**
     * Returns the state of the move operation in progress state.
     * @return the in progress state
     */
    private boolean isInProgress() {
        // In progress and refreshing are the same state, because both read the swipe refresh
        // indicator.
        return binding_.refreshMove == null ? false : binding_.refreshMove.isRefreshing();
    }

    /**
     * Handles the {@link BreadCrumbClickEvent} messages fired after
     * navigation stack click events.
     * @param breadCrumbClickEvent
     *      The object that represents the message to be sent.
     */
    @Subscribe
    public void onBreadCrumbClick(BreadCrumbClickEvent breadCrumbClickEvent){
        showCurrentNode();
    }

    /**
     * Checks whether or not a dialog for confirmation on transferring ownership of the object being
     * moved. We show this if the object is being moved across different owners.
     * @return {@code true} if user needs to confirm a change in ownership, {@code false} otherwise.
     */
    private boolean requiresTransferOwnershipConfirmation(BTBaseResourceInfo target, Owner targetOwner)
    {
        // Moves into My Onshape never ask for confirmation, whoever the owners are.
        if (BTUtils.isMyOnshape(target))
        {
            return false;
        }
        else
        {
            // This needs targetOwner_, which checkEnableMove sets. Until then the move button
            // stays disabled.
            return !sourceOwner_.getId().equals(targetOwner.getId());
        }
    }

    /**
     * Prompts the user to confirm the transfer of ownership to the target owner before moving.
     * @param target The node the item is moved into
     * @param targetOwner The owner of the target node
     */
    private void showTransferOwnershipConfirmationDialog(final BTBaseResourceInfo target, Owner targetOwner) {

        // Cancel resets the progress state, OK performs the move
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(final DialogInterface dialog,
                                final int which) {

                switch (which) {
                    case DialogInterface.BUTTON_NEGATIVE:
                        // Cancel only releases the block set by the move button. OK keeps it set
                        // and starts the move.
                        setInProgressState(false);
                        break;

                    case DialogInterface.BUTTON_POSITIVE:
                        performMove(target);
                        break;
                }
            }
        };

        // Show dialog
        new AlertDialog.Builder(getActivity())
                        .setMessage(getString(R.string.move_confirmation_message, targetOwner.getName(), target.getName()))
                        .setPositiveButton(R.string.ok_message, listener)
                        .setNegativeButton(R.string.cancel, listener)
                        .show();
    }
}
