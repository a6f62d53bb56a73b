/*
 * Runs a dialog that either creates a new publication from the document's current search hit or
 * adds that hit to an existing publication chosen by browsing folders. newInstance seeds a
 * navigation stack owned by BTNavigationStack, which is separate from the app's main stack, before
 * the fragment exists. onCreateView then either builds the browser at once or first fetches the
 * path of the document's parent folder. The mode spinner switches between the create form, whose
 * fields gate the create button on every edit, and the folder browser, which fills the shared
 * BTApplication.globalTreeAddToPublicationResponses list on each visit to a node. Creation is
 * posted as a CreatePublicationClickedEvent on the bus, while adding calls the REST service
 * directly; dismiss clears the stack so the next instance starts empty.
 */
package com.ixbetor.app.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixbetor.app.Constants;
import com.ixbetor.app.adapters.BTOwnerListAdapter;
import com.ixbetor.app.adapters.CreateAddToPublicationAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.dialogs.BaseDialogFragment;
import com.ixbetor.app.events.BreadCrumbClickEvent;
import com.ixbetor.app.events.CreatePublicationClickedEvent;
import com.ixbetor.app.events.OpenPublicationEvent;
import com.ixbetor.app.models.SortWrapper;
import com.ixbetor.app.models.singletons.BTCompanyList;
import com.ixbetor.app.models.singletons.BTNavigationStack;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTBaseInfo;
import com.ixbetor.app.rest.data.BTBaseResourceInfo;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.rest.data.BTPublicationDescriptor;
import com.ixbetor.app.rest.data.Owner;
import com.ixbetor.app.rest.messages.BTGlobalTreeListResponse;
import com.ixbetor.app.rest.messages.BTPublicationItemInfo;
import com.ixbetor.app.rest.messages.BTPublicationItemRequest;
import com.ixbetor.app.utils.BTReconnectionSnackbar;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.ErrorResponseHandler;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentBtAddToPublicationDialogBinding;
import com.pelratia.app.databinding.ItemCommentsFilterDropdownBinding;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;

import retrofit2.Response;

import timber.log.Timber;

public class BTAddToPublicationDialogFragment extends BaseDialogFragment implements CreateAddToPublicationAdapter.AddtoPublicationClickCallback {

    public static final String TAG = BTAddToPublicationDialogFragment.class.getSimpleName();

    /**
     * Bundle keys for the arguments; INITIALIZE_STACK_TO_PARENT is present only when newInstance
     * decides the browser must start from the document's parent folder.
     */
    private final static String GLOBAL_TREE_RESPONSE              = "global_tree_response";
    private final static String DOCUMENT_DESCRIPTOR              = "docuement_descriptor";
    private static final String INITIALIZE_STACK_TO_PARENT       = "initialize_stack_to_parent";
    /**
     * Spinner positions; they index both the R.array.create_add_publication strings and the
     * createAddPublication_ map.
     */
    private static final int CREATE_NEW_PUBLICATION = 0;
    private static final int ADD_TO_EXISTING_PUBLICATION = 1;


    FragmentBtAddToPublicationDialogBinding binding_;
    private CreateAddToPublicationAdapter createAddToPublicationAdapter_;
    private SortWrapper            sortWrapper_                = SortWrapper.DEFAULT_SORT;
    BTGlobalTreeResponse           globalTreeResponse_;
    private String                 nextGlobalTreeNodesPageQuery_;
    /**
     * Static, so it is shared by every instance; newInstance sets it before the fragment exists,
     * because initializeStackToMyOnshape runs statically and needs the owner, and onCreate sets it
     * again from the arguments.
     */
    private static Owner documentOwner_;
    /**
     * Lazily created by getMe, or assigned in refreshOwners; until then getOwner can return null
     * from its last branch.
     */
    BTBaseInfo                     me_;
    /**
     * Id of the publication picked in the browser; addPublicationItem sends to it, and it stays
     * null until setCurrentPublicationItem is called.
     */
    private String                 selectedPublication_;
    private BTDocumentDescriptor documentDescriptor_;
    /**
     * Maps spinner position to label text so the dropdown adapter can tick the row whose text
     * matches the current position.
     */
    private HashMap<Object, Object> createAddPublication_;

    private static final String ADD_TO_EXISTING_PUBLICATION_DESC = "User added publication item into existing publication";
    /**
     * Starts at CREATE_NEW_PUBLICATION, so the dialog opens in create mode.
     */
    private int currentItemSelected_ =0;

    /**
     * Builds the arguments and then seeds the add-to-publication navigation stack from the main
     * one. The static call runs after setArguments on the same bundle, and onCreateView reads the
     * parent key back through getArguments(). Callers must pass a descriptor with a non-null owner
     * source, since getOwner() and getParentId() are called on it directly.
     */
    public static BTAddToPublicationDialogFragment newInstance(BTGlobalTreeResponse globalTreeResponse, BTDocumentDescriptor documentDescriptor)
    {
        BTAddToPublicationDialogFragment createPublicationDialogFragment = new BTAddToPublicationDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable(GLOBAL_TREE_RESPONSE, globalTreeResponse);
        bundle.putSerializable(DOCUMENT_DESCRIPTOR, documentDescriptor);

        createPublicationDialogFragment.setArguments(bundle);

        documentOwner_ = documentDescriptor.getOwner();
        intializeNavigationStack(bundle, documentDescriptor.getParentId());

        return createPublicationDialogFragment;
    }

    /**
     * Starts by emptying the add-to-publication stack and dropping any old parent key, so a
     * previous dialog's state never leaks in. The main stack is copied as is when it is empty or
     * its bottom entry is a "magic" resource of subtype 1. Otherwise the dialog must re-root: with
     * a parent id the key is stored for onCreateView to resolve over the network, and without one
     * the stack is seeded synchronously. Example: main stack [company root, folder A] with parent
     * "p" stores "p"; main stack [magic subtype 1, folder A] is copied unchanged.
     */
    private static void intializeNavigationStack(Bundle bundle, String parentId) {
        BTNavigationStack.getAddToPublicationInstance().getNavigationStack().clear();

        //  Remove initialization parent from the bundle so we don't run into this again
        bundle.remove(INITIALIZE_STACK_TO_PARENT);

        //  Check if the state of the stack has been modified from my onshape
        Stack<BTBaseResourceInfo> currentNavigationStack = BTNavigationStack.getInstance().getNavigationStack();
        // True only for a non-empty stack whose bottom entry is not a "magic" resource of subtype
        // 1; the size check is evaluated first so get(0) is never reached on an empty stack.
        if (currentNavigationStack.size() != 0 &&
                (currentNavigationStack.size() < 1 ||
                 !currentNavigationStack.get(0).getResourceType().equals("magic") ||
                 currentNavigationStack.get(0).getSubType() != 1)) {
            if (parentId != null) {
                //  Set a new parent to intialize with
                bundle.putString(INITIALIZE_STACK_TO_PARENT, parentId);
            } else {
                //  Default to my onshape if there is no parent
                initializeStackToMyOnshape();
            }
        } else {
            BTNavigationStack.getAddToPublicationInstance().getNavigationStack().addAll(BTNavigationStack.getInstance().getNavigationStack());
        }
    }

    /**
     * Iterates over the magic folders and pushes either "My Onshape" or the folder of the document owner
     */
    private static void initializeStackToMyOnshape() {
        //  Get all the magic folders infos from when we applied initialization
        for (BTGlobalTreeResponse globalTreeResponse : BTApplication.magicFolders) {

            //  Push onshape root if this is "My Onshape" request
            if (1 == globalTreeResponse.getSubType()) {
                BTNavigationStack.getAddToPublicationInstance().pushIntoStack(globalTreeResponse);
                break;
            }

            //  Check if we can initialize stack to user company
            if ((globalTreeResponse.isResourceTypeCompany() || globalTreeResponse.isResourceTypeUserOwned())) {
                if (documentOwner_ != null && documentOwner_.getId().equals(globalTreeResponse.getId())) {
                    BTNavigationStack.getAddToPublicationInstance().pushIntoStack(globalTreeResponse);
                    break;
                }
            }
        }
    }


    /**
     * Restores the tree hit and document from the arguments and refreshes the static owner, which
     * also covers recreation, where newInstance is not called again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        globalTreeResponse_ = (BTGlobalTreeResponse)  getArguments().getSerializable(GLOBAL_TREE_RESPONSE);
        documentDescriptor_ = (BTDocumentDescriptor) getArguments().getSerializable(DOCUMENT_DESCRIPTOR);
        documentOwner_ = documentDescriptor_.getOwner();
    }

    /**
     * Inflates the binding and fills the owner spinner first, because setupView, via
     * setNavigationBar, calls getOwner, which reads that spinner's adapter. Without the parent key
     * the browser is built synchronously. With it, the key is removed so recreation does not fetch
     * again, and the browser is built only after the children request for the parent returns. The
     * form setup at the end runs at once in both cases, before any response arrives.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding_ = FragmentBtAddToPublicationDialogBinding.inflate(inflater,container,false);

        refreshOwners();

        //  Initialize the navigation stack or apply defaults
        String initializeStackToParentId;
        if ((initializeStackToParentId = getArguments().getString(INITIALIZE_STACK_TO_PARENT)) == null) {
            setupView();
        } else {
            //  Remove initialize stack parent from the bundle in case we try to do this again
            getArguments().remove(INITIALIZE_STACK_TO_PARENT);

            //  Get the parent info for initialization
            BTApiManager.getService().getChildrenOfContainer(initializeStackToParentId, "folder",
                    true, SortWrapper.DEFAULT_SORT.getColumn(), SortWrapper.DEFAULT_SORT.getOrder())
                    .enqueue(new BTCallback<BTGlobalTreeListResponse>() {
                        @Override
                        public void onSuccess(BTGlobalTreeListResponse btGlobalTreeListResponse, Response response2) {
                            // The dialog can be destroyed before the response arrives, and
                            // onDestroy nulls the binding, so no view work is done then.
                            if (binding_ == null) {
                                return;
                            }
                            //  Initialize the stack to the access path for the parent
                            BTNavigationStack.getAddToPublicationInstance().setPathToRoot(btGlobalTreeListResponse.getPathToRoot());

                            setupView();
                            showCurrentNode();
                        }

                        @Override
                        public void onFailure(RetrofitError error) {
                            Timber.d("Failed to get the parent during move for parent id: " + initializeStackToParentId);
                            //  Fall back to my onshape
                            initializeStackToMyOnshape();
                            if (binding_ == null) {
                                return;
                            }
                            setupView();
                            showCurrentNode();
                        }
                    });
        }
        // getPublicationName falls back to the untitled string when the field is empty, so a blank
        // field starts with that default, fully selected so that typing replaces it.
        binding_.publicationNameEditText.setText(getPublicationName());
        binding_.publicationNameEditText.selectAll();
        binding_.publicationNameEditText.requestFocus();
        // The owner spinner is shown when owner choice is allowed but cannot be changed; it only
        // displays the owner chosen in refreshOwners.
        binding_.ownerName.setEnabled(false);
        setUpCreateAddSpinner();
        setUpListners();

        return binding_.getRoot();
    }

    /**
     * Wires the buttons and fields. The create button is enabled and disabled by the two text
     * watchers, so its click handler checks only the name. The editor action repeats every watcher
     * condition, because the keyboard can submit while the button is disabled.
     */
    private void setUpListners() {
        binding_.addToPublicationBottomRow.createPublication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((binding_.publicationNameEditText.getText().length()>0) &&
                        (!BTUtils.hasHTMLTags(binding_.publicationNameEditText.getText().toString()))) {
                    // The event is posted before dismiss, because dismiss clears the navigation
                    // stack that checkAndSubmitDialog reads for the parent id and the project
                    // flag.
                    checkAndSubmitDialog();
                    dismiss();
                }
            }
        });
        binding_.addToPublicationBottomRow.cancelAddToPublication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding_.addToPublicationBottomRow.addPublication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add is enabled only after setCurrentPublicationItem, so selectedPublication_ is
                // normally set by the time this runs.
                addPublicationItem();
            }
        });
        binding_.publicationNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Create is enabled only when the name is non-empty, the name has no HTML tags and
                // the description has no HTML tags and is within its length limit. The name error is shown only for tags, never
                // for an empty name.
                if (binding_.publicationNameEditText.getText().toString().isEmpty()|| BTUtils.hasHTMLTags(binding_.publicationNameEditText.getText().toString())) {
                    binding_.addToPublicationBottomRow.createPublication.setEnabled(false);
                    binding_.addToPublicationBottomRow.createPublication.setBackgroundColor(getResources().getColor(R.color.grey));
                    if (BTUtils.hasHTMLTags(binding_.publicationNameEditText.getText().toString())) {
                        binding_.publicationNameEdittextError.setVisibility(View.VISIBLE);
                    }
                } else if (!(binding_.publicationNameEditText.getText().toString().isEmpty() || BTUtils.hasHTMLTags(binding_.publicationNameEditText.getText().toString())) ) {
                    if (!(BTUtils.hasHTMLTags(binding_.publicationDescriptionEditText.getText().toString()))
                            && binding_.publicationDescriptionEditText.getText().toString().trim().length() <= 10000) {
                        binding_.addToPublicationBottomRow.createPublication.setEnabled(true);
                        binding_.addToPublicationBottomRow.createPublication.setBackgroundColor(getResources().getColor(R.color.primary));
                    }
                    binding_.publicationNameEdittextError.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }


        });
        binding_.publicationDescriptionEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            // Validates the description in two separate passes, tags and then length, and the
            // later length pass can override the first. Example: a tag-free description of 10001
            // trimmed characters is enabled by the tag branch, then disabled by the length branch
            // with the limit message shown. A tag-free one of 10000 characters passes both,
            // provided the name is valid.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Shows the trimmed character count of the description, not a count of words.
                binding_.noOfWords.setText(String.valueOf(binding_.publicationDescriptionEditText.getText().toString().trim().length()));
                if (BTUtils.hasHTMLTags(binding_.publicationDescriptionEditText.getText().toString())) {
                    binding_.addToPublicationBottomRow.createPublication.setEnabled(false);
                    binding_.addToPublicationBottomRow.createPublication.setBackgroundColor(getResources().getColor(R.color.grey));
                    if (BTUtils.hasHTMLTags(binding_.publicationDescriptionEditText.getText().toString())) {
                        binding_.publicationDescriptionEdittextError.setVisibility(View.VISIBLE);
                    }
                } else if (!(BTUtils.hasHTMLTags(binding_.publicationDescriptionEditText.getText().toString()))) {
                    if (!(binding_.publicationNameEditText.getText().toString().isEmpty() || BTUtils.hasHTMLTags(binding_.publicationNameEditText.getText().toString())) ) {
                        binding_.addToPublicationBottomRow.createPublication.setEnabled(true);
                        binding_.addToPublicationBottomRow.createPublication.setBackgroundColor(getResources().getColor(R.color.primary));
                    }
                    binding_.publicationDescriptionEdittextError.setVisibility(View.GONE);

                }
                // The limit is applied to the trimmed length, so leading and trailing whitespace
                // never counts toward the 10000.
                if (binding_.publicationDescriptionEditText.getText().toString().trim().length() > 10000) {
                    binding_.publicationDescriptionLimitExcceed.setVisibility(View.VISIBLE);
                    binding_.addToPublicationBottomRow.createPublication.setEnabled(false);
                    binding_.addToPublicationBottomRow.createPublication.setBackgroundColor(getResources().getColor(R.color.grey));
                } else {
                    if (!(binding_.publicationNameEditText.getText().toString().isEmpty()|| BTUtils.hasHTMLTags(binding_.publicationNameEditText.getText().toString()))
                            && !BTUtils.hasHTMLTags(binding_.publicationDescriptionEditText.getText().toString())) {
                        binding_.addToPublicationBottomRow.createPublication.setEnabled(true);
                        binding_.addToPublicationBottomRow.createPublication.setBackgroundColor(getResources().getColor(R.color.primary));
                    }
                    binding_.publicationDescriptionLimitExcceed.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Submits from the keyboard only when every rule the watchers enforce holds. It also
        // requires the action id to carry some IME action bits, so an IME_ACTION_UNSPECIFIED (0)
        // action is ignored and returns false, leaving the key to the default handling.
        binding_.publicationNameEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if ((binding_.publicationNameEditText.getText().length() > 0) &&
                        (!BTUtils.hasHTMLTags(binding_.publicationNameEditText.getText().toString())) &&
                        (!BTUtils.hasHTMLTags(binding_.publicationDescriptionEditText.getText().toString())) &&
                        binding_.publicationDescriptionEditText.getText().toString().trim().length() <= 10000 &&
                        (actionId & EditorInfo.IME_MASK_ACTION) > 0) {
                    checkAndSubmitDialog();
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }
    /**
     * Decides the owner and parent for the creation event. At the root, where there is no parent
     * folder on the stack, a missing owner falls back to the only company when there is exactly
     * one, else to the user. Inside a folder a missing owner always falls back to the user.
     * isProject is true only when the top of the stack is a "project" resource.
     */
    private void checkAndSubmitDialog() {
        boolean isProject = false;
        if (BTNavigationStack.getAddToPublicationInstance().getNavigationStack().size()>0) {
            isProject = BTNavigationStack.getAddToPublicationInstance().
                    peekIntoStack().getResourceType().equals("project");
        }
        BTBaseInfo owner = getOwner();

        if (BTUtils.getParentFolderFromStack()==null) {
            if(owner==null) {
                // if using version that doesn't allow an owner choice, use default userless or single company owner
                if(BTCompanyList.getInstance().size() == 1) {
                    owner = BTCompanyList.getInstance().get(0);
                }else{
                    owner = getMe();
                }
            }
            BTApplication.bus.post(new CreatePublicationClickedEvent(getPublicationName(), getPublicationDescription(), owner.getId(),
                    BTUtils.getOwnerType(owner), getPublicationItemInfo(), BTUtils.getParentIdFromStack(), isProject));
        }else{
            if(owner==null) {
                owner = getMe();
            }
            BTApplication.bus.post(new CreatePublicationClickedEvent(getPublicationName(), getPublicationDescription(), owner.getId(),
                    BTUtils.getOwnerType(owner), getPublicationItemInfo(), BTUtils.getParentIdFromStack(), isProject));
        }
    }

    /**
     * Wraps the document's current search hit in a one-item list, used both for the creation event
     * and for the add request. The element type sets four flags: APPLICATION and DRAWING share the
     * first, and ASSEMBLY, BLOB and PARTSTUDIO each have their own. Any other type leaves all four
     * false.
     */
    private List<BTPublicationItemInfo> getPublicationItemInfo() {

        BTPublicationItemInfo btPublicationItemInfo = new BTPublicationItemInfo(
                null,
                "",
                globalTreeResponse_.getCurrentSearchHit().getDocumentId(),
                globalTreeResponse_.getCurrentSearchHit().getElementId(),
                globalTreeResponse_.getCurrentSearchHit().getElementType().equals("APPLICATION") ||globalTreeResponse_.getCurrentSearchHit().getElementType().equals("DRAWING"),
                globalTreeResponse_.getCurrentSearchHit().getElementType().equals("ASSEMBLY"),
                globalTreeResponse_.getCurrentSearchHit().getElementType().equals("BLOB"),
                globalTreeResponse_.getCurrentSearchHit().getElementType().equals("PARTSTUDIO"),
                "", null, globalTreeResponse_.getCurrentSearchHit().getVersionOrWorkspaceId());

        List<BTPublicationItemInfo> btPublicationItemInfoList = new ArrayList<>();
        btPublicationItemInfoList.add(btPublicationItemInfo);
        return btPublicationItemInfoList;
    }

    protected String getPublicationName() {
        String name = binding_.publicationNameEditText.getText().toString().trim();

        // use untitled if no name was entered
        return name.isEmpty() ? getString(R.string.untitled_publication) : name;
    }

    protected String getPublicationDescription() {
        return binding_.publicationDescriptionEditText.getText().toString().trim();
    }

    /**
     * Builds the browser. The recycler shares the application-wide response list, so it must be
     * filled through the show and paging methods, which notify this adapter. Pull to refresh
     * reloads whatever node is on top of the stack.
     */
    private void setupView()
    {
        setNavigationBar();

        if (binding_ !=null) {
            binding_.addToPublicationDialogBrowser.refreshAddToPublication.setEnabled(true);

            createAddToPublicationAdapter_ = new CreateAddToPublicationAdapter(getContext(), BTApplication.globalTreeAddToPublicationResponses, this);
            binding_.addToPublicationDialogBrowser.addToPublicationRecyclerView.setAdapter(createAddToPublicationAdapter_);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.VERTICAL, false);

            binding_.addToPublicationDialogBrowser.addToPublicationRecyclerView.setLayoutManager(layoutManager);
            binding_.addToPublicationDialogBrowser.refreshAddToPublication.setOnRefreshListener(
                    new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            showCurrentNode();
                        }
                    });
        }
    }

    /**
     * Attaches the breadcrumb bar, with BTNavigationStack as its adapter. If the stack is still
     * empty it seeds it with the first magic folder, in stored order, that is either the company
     * or user-owned folder of the chosen owner (the spinner selection, or the user) or the
     * subtype-1 folder, and then loads it. If none matches, the stack stays empty and nothing is
     * loaded.
     */
    private void setNavigationBar()
    {
        LinearLayoutManager breadcrumbLayout = new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL,
                false);

        binding_.addToPublicationDialogBrowser.addToPublicationNavigationRecyclerView.setLayoutManager(breadcrumbLayout);
        if(BTNavigationStack.getAddToPublicationInstance().getNavigationStack().size() ==0) {
            for (BTGlobalTreeResponse btGlobalTreeResponse : BTApplication.magicFolders) {
                if ((btGlobalTreeResponse.isResourceTypeCompany()
                        || btGlobalTreeResponse.isResourceTypeUserOwned())
                        && (getOwner() != null ? getOwner() : getMe()).getId().equals(btGlobalTreeResponse.getId())){
                    BTNavigationStack.getAddToPublicationInstance().
                            pushIntoStack(btGlobalTreeResponse);
                    showCurrentNode();
                    break;
                } else if (btGlobalTreeResponse.getSubType() == 1) {
                    BTNavigationStack.getAddToPublicationInstance().
                            pushIntoStack(btGlobalTreeResponse);
                    showCurrentNode();
                    break;
                }
            }
        }
        binding_.addToPublicationDialogBrowser.addToPublicationNavigationRecyclerView.setAdapter(BTNavigationStack.getAddToPublicationInstance());
        binding_.addToPublicationDialogBrowser.addToPublicationNavigationRecyclerView.addItemDecoration(
                new BTNavigationStack.ActionBarItemDecoration(getContext(), R.drawable.ic_chevron_right_black,
                        R.dimen.navigation_separator));

    }

    /**
     * Fills the mode spinner from the string array and restores currentItemSelected_. The listener
     * toggles the create form and the browser, together with their matching bottom buttons, so at
     * any time only one of create and add is visible.
     */
    private void setUpCreateAddSpinner() {
        String[] createAdd = getResources().getStringArray(R.array.create_add_publication);
        createAddPublication_ = new HashMap<>();
        createAddPublication_.put(CREATE_NEW_PUBLICATION,createAdd[0]);
        createAddPublication_.put(ADD_TO_EXISTING_PUBLICATION,createAdd[1]);

        BTCreateAddPublicationListAdapter arrayAdapter = new
                BTCreateAddPublicationListAdapter(getActivity(), createAdd);
        binding_.createAddList.setAdapter(arrayAdapter);
        binding_.createAddList.setSelection(currentItemSelected_);
        binding_.createAddList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                currentItemSelected_ =i;
                if(currentItemSelected_ ==CREATE_NEW_PUBLICATION)
                {
                    binding_.createNewPublicationLayout.setVisibility(View.VISIBLE);
                    binding_.addToPublicationDialogBrowser.addToPublicationBrowser.setVisibility(View.GONE);
                    binding_.addToPublicationBottomRow.addPublication.setVisibility(View.GONE);
                    binding_.addToPublicationBottomRow.createPublication.setVisibility(View.VISIBLE);
                    binding_.publicationNameEditText.selectAll();
                    binding_.publicationNameEditText.requestFocus();
                }
                else if(currentItemSelected_ ==ADD_TO_EXISTING_PUBLICATION)
                {
                    binding_.addToPublicationDialogBrowser.addToPublicationBrowser.setVisibility(View.VISIBLE);
                    binding_.createNewPublicationLayout.setVisibility(View.GONE);
                    binding_.addToPublicationBottomRow.addPublication.setVisibility(View.VISIBLE);
                    binding_.addToPublicationBottomRow.createPublication.setVisibility(View.GONE);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Loads the node on top of the stack; with an empty stack it does nothing, so the list keeps
     * its previous contents.
     */
    private void showCurrentNode() {
        if (!BTNavigationStack.getAddToPublicationInstance().isStackEmpty()) {
            BTBaseResourceInfo currentView = BTNavigationStack.getAddToPublicationInstance().peekIntoStack();
            showChildrenOfContainer(currentView);
        }
    }

    /**
     * Disables add until a publication is picked again, because the list is about to be replaced.
     * The paging query is cleared so getNextInsertablesPage cannot append a page from the previous
     * node while this load is running.
     */
    public void showChildrenOfContainer(final BTBaseResourceInfo currentView)
    {
        binding_.addToPublicationBottomRow.addPublication.setEnabled(false);
        binding_.addToPublicationBottomRow.addPublication.setBackgroundColor(
                getResources().getColor(R.color.onshape_disabled_grey));
        setInProgressState(true);
        nextGlobalTreeNodesPageQuery_ = null;
        BTApiManager.getService().getChildrenOfContainer(currentView.getId(), currentView.getResourceType(), true,
                sortWrapper_.getColumn(), sortWrapper_.getOrder())
                .enqueue(new BTCallback<BTGlobalTreeListResponse>() {
            @Override
            public void onSuccess(BTGlobalTreeListResponse btGlobalTreeListResponse, Response response) {
                showChildrenSucceeded(btGlobalTreeListResponse,currentView);
                setInProgressState(false);
            }

            @Override
            public void onFailure(RetrofitError error) {
                showChildrenFailed(error);
                setInProgressState(false);
            }
        });
    }

    /**
     * Appends the next page only when no load is running and the previous response gave a next
     * query. Each page's next query replaces the old one, so paging ends when the server returns
     * none.
     */
    public void getNextInsertablesPage() {
        if (!isRefreshing() && !TextUtils.isEmpty(nextGlobalTreeNodesPageQuery_)) {
            setInProgressState(true);
             BTCancelableCallback<BTGlobalTreeListResponse> getInsertablesCallback = new BTCancelableCallback<BTGlobalTreeListResponse>(cancelContext_) {
                 @Override
                 protected void onSuccess(BTGlobalTreeListResponse globalTreeListResponse, Response response) {
                     // add the insertables fro next page to existing list of insertables
                     BTApplication.globalTreeAddToPublicationResponses.addAll(
                             globalTreeListResponse.getItems());
                     nextGlobalTreeNodesPageQuery_ = globalTreeListResponse.getNext();
                    // notify the adapter that the data has been changed
                    createAddToPublicationAdapter_.notifyDataSetChanged();

                    setInProgressState(false);
                }

                @Override
                protected void onFailure(RetrofitError error) {
                    setInProgressState(false);
                }
            };
            BTApiManager.getService().getNextGlobalTreeNodesPage(nextGlobalTreeNodesPageQuery_ ).enqueue(getInsertablesCallback);
        }
    }

    /**
     * Treats a missing refresh layout as not refreshing.
     */
    private boolean isRefreshing()
    {
        return binding_.addToPublicationDialogBrowser.refreshAddToPublication == null ? false :
                binding_.addToPublicationDialogBrowser.refreshAddToPublication.isRefreshing();
    }

    /**
     * Replaces the shared list rather than appending, stores the paging query, and rebuilds the
     * breadcrumb stack from the response's path to root, so the stack always matches the node that
     * was just listed.
     */
    private void showChildrenSucceeded(BTGlobalTreeListResponse btGlobalTreeListResponse, BTBaseResourceInfo currentView) {
        BTApplication.globalTreeAddToPublicationResponses.clear();
        nextGlobalTreeNodesPageQuery_ = btGlobalTreeListResponse.getNext();
        BTApplication.globalTreeAddToPublicationResponses.addAll(
                btGlobalTreeListResponse.getItems());
        createAddToPublicationAdapter_.notifyDataSetChanged();
        BTNavigationStack.getAddToPublicationInstance().setPathToRoot(btGlobalTreeListResponse.getPathToRoot());
        adjustNavigationBar();
        setInProgressState(false);
    }

    /**
     * On a network error the stack is kept so a reconnect can retry the same node. On any other
     * error the stack is cleared, and the following showCurrentNode call then finds it empty and
     * loads nothing, leaving the current list on screen.
     */
    private void showChildrenFailed(RetrofitError error) {
        nextGlobalTreeNodesPageQuery_ = null;
        if (error.getKind() == RetrofitError.Kind.NETWORK) {
            // Sets a static flag on BTDocumentListFragment, so that fragment's state records the
            // network failure too.
            BTDocumentListFragment.hasNetworkError_ = true;
            BTReconnectionSnackbar.showReconnectionSnackbar(
                    binding_.addToPublicationDialogBrowser.addToPublicationRecyclerView,
                    (BTReconnectionSnackbar.OverlayManager) getActivity());
        } else {
            ErrorResponseHandler.showErrorToast(R.string.show_children_error, error);
            BTNavigationStack.getAddToPublicationInstance().getNavigationStack().clear();
            showCurrentNode();
            Timber.d("Unable to fetch global nodes");
        }
        setInProgressState(false);
    }

    /**
     * Redraws the breadcrumbs, then scrolls to the last crumb, the current node; with a stack of
     * three entries that is position 2.
     */
    private void adjustNavigationBar()
    {
        BTNavigationStack.getAddToPublicationInstance().notifyDataSetChanged();

        // If the view has been destroyed don't adjust the navigation bar
        if ( binding_ != null && binding_.addToPublicationDialogBrowser.addToPublicationNavigationRecyclerView != null)
        {
            binding_.addToPublicationDialogBrowser.addToPublicationNavigationRecyclerView.scrollToPosition(
                    BTNavigationStack.getAddToPublicationInstance().getItemCount() - 1);
        }
    }

    /**
     * Bus events arrive only while resumed, between register in onResume and unregister in
     * onPause; the navigation stack has already changed, so only the top node needs reloading.
     */
    @Subscribe
    public void onBreadCrumbClick(BreadCrumbClickEvent event) {
        showCurrentNode();
    }

    /**
     * Blocks the list adapter and the breadcrumb adapter together while a request runs, so the
     * user cannot navigate to a second node before the first load ends. Each null check allows
     * calls before setupView has run or after the view is gone.
     */
    private synchronized void setInProgressState(boolean inProgress)
    {
        if (createAddToPublicationAdapter_ != null) {
            createAddToPublicationAdapter_.setBlockActions(inProgress);
        }

        //  Turn on the refresh indicator
        if (binding_ != null && binding_.addToPublicationDialogBrowser.refreshAddToPublication != null) {
            binding_.addToPublicationDialogBrowser.refreshAddToPublication.setRefreshing(inProgress);
        }

        //  Block the breadcrumb navigation
        BTNavigationStack.getAddToPublicationInstance().setBlockActions(inProgress);

    }
    /**
     * Returns the spinner's selection when refreshOwners installed an owner adapter. Otherwise it
     * returns the only company, or else me_, which is null until getMe or refreshOwners has set
     * it.
     */
    private BTBaseInfo getOwner() {
        if(binding_.ownerName.getAdapter()!=null) {
            return (BTBaseInfo) binding_.ownerName.getSelectedItem();
        }else if(BTCompanyList.getInstance() != null && BTCompanyList.getInstance().size() == 1){
            return BTCompanyList.getInstance().get(0);
        }else{
            return me_;
        }
    }
    /**
     * When owner choice applies, lists the companies sorted by name. It puts the user first only
     * with an active standard plan, which also caches the user in me_. The document owner is
     * preselected except in test mode. Otherwise the owner row is hidden and the spinner keeps no
     * adapter, which getOwner relies on.
     */
    private void refreshOwners()
    {
        if(BTUtils.shouldShowOwnersChoice()) {
            List<BTBaseInfo> owners = new ArrayList<>(BTCompanyList.getInstance());

            java.util.Collections.sort(owners, new java.util.Comparator<BTBaseInfo>() {
                @Override
                public int compare(BTBaseInfo i1, BTBaseInfo i2) {
                    return i1.getName().compareTo(i2.getName());
                }
            });
            if(BTUserInfo.getInstance().hasActiveStandardPlanPurchase())
            {
                owners.add(0, me_ = getMe());
            }
            BTOwnerListAdapter ownerListAdapter = new BTOwnerListAdapter(getActivity(), owners);
            binding_.ownerName.setAdapter(ownerListAdapter);
            if(!Constants.IN_TEST_MODE) {
                binding_.ownerName.setSelection(BTUtils.indexOfSelectedOwner(owners, documentOwner_));
            }
            binding_.ownerLabel.setVisibility(View.VISIBLE);
            binding_.ownerName.setVisibility(View.VISIBLE);
        }else{
            binding_.ownerLabel.setVisibility(View.GONE);
            binding_.ownerName.setVisibility(View.GONE);
        }
    }
    /**
     * Builds the user entry once, with the localized self label and the current user id, and
     * reuses it; that keeps the instance found in the owner list and the one returned here the
     * same.
     */
    private BTBaseInfo getMe(){
        if(me_ == null) {
            me_ = new BTBaseInfo();
            me_.setName(getResources().getString(R.string.document_owner_self));
            me_.setId(BTUserInfo.getInstance().getId());
        }
        return me_;
    }
    /**
     * Returns -1, so this dialog names no mandatory edit text.
     */
    @Override
    protected int getMandatoryEditTextId() {
        return -1;
    }

    /**
     * Returning false makes every back press in the dialog fall through to the default behaviour.
     */
    protected boolean handleBackPressed() {
        return false;
    }

    /**
     * The dialog's own content is an empty Space placeholder with no title bar; the fragment's
     * inflated view supplies the visible layout.
     */
    @NonNull
    @Override
    protected Dialog createDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity()) {
            @Override
            public void onBackPressed() {
                //  Do not intercept the back press when we are leaving the fragment
        if (!handleBackPressed() || (handleBackPressed() && !getChildFragmentManager().popBackStackImmediate())) {
                        super.onBackPressed();

                    }
            }

        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new Space(getActivity()));
        return dialog;
    }

    /**
     * Sizes the window from the display: 75% by 90% in landscape, 90% by 80% on portrait phones,
     * 75% by 50% on portrait tablets. Example: a 1080x1920 portrait phone gets 972x1536.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = getDialog().getWindow();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window.setLayout((int) (size.x * 0.75), (int) (size.y * 0.9));
        } else if (!getResources().getBoolean(R.bool.isTablet)) {
            window.setLayout((int) (size.x * 0.9), (int) (size.y * 0.8));
        } else {
            window.setLayout((int) (size.x * 0.75), (int) (size.y * 0.5));
        }
    }

    /**
     * Sends the current hit to the selected publication. On success it opens that publication
     * through the bus, logs the event and closes the dialog; on failure it shows a toast and the
     * dialog stays open for another try.
     */
    public void addPublicationItem(){
        BTCancelableCallback<BTPublicationDescriptor> addItemToPublication = new BTCancelableCallback<BTPublicationDescriptor>(cancelContext_) {
            @Override
            public void onSuccess(BTPublicationDescriptor btPublicationDescriptor, Response response) {

                BTApplication.bus.post(new OpenPublicationEvent(btPublicationDescriptor.getId()));
                BTUtils.logPublicationEvent("ADD_TO_EXISTING_PUBLICATION", ADD_TO_EXISTING_PUBLICATION_DESC);
                dismiss();
            }

            @Override
            public void onFailure(RetrofitError error) {
                ErrorResponseHandler.showErrorToast(R.string.add_to_publication_error, error);
            }
        };
        BTPublicationItemRequest publicationItemRequest = new BTPublicationItemRequest();
        publicationItemRequest.setItems(getPublicationItemInfo());
        BTApiManager.getService().addPublicationItems(selectedPublication_, publicationItemRequest).enqueue(addItemToPublication);
    }

    /**
     * Called back by the browser adapter when a publication is picked; it stores the id and
     * enables the add button.
     */
    @Override
    public void setCurrentPublicationItem(String id) {
        binding_.addToPublicationBottomRow.addPublication.setEnabled(true);
        binding_.addToPublicationBottomRow.addPublication.setBackgroundColor(getResources().getColor(R.color.primary));
        selectedPublication_ = id;
    }

    /**
     * Dropdown adapter for the mode spinner; the open list and the closed spinner use the same row
     * layout, which ticks the active mode.
     */
    public class BTCreateAddPublicationListAdapter extends ArrayAdapter<String> {

        public BTCreateAddPublicationListAdapter(final Context context, final String[] items) {
            super(context, android.R.layout.simple_list_item_1, items);
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return setView(position, convertView, parent);

        }


        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return setView(position, convertView, parent);
        }

        /**
         * Reuses rows through a ViewHolder stored as the view tag. A row is ticked when its text
         * equals the map entry for currentItemSelected_, so with index 1 only the row showing
         * createAdd[1] is ticked.
         */
        private View setView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                ItemCommentsFilterDropdownBinding itemCommentsFilterDropdownBinding = ItemCommentsFilterDropdownBinding.inflate(BTAddToPublicationDialogFragment.this.getLayoutInflater());
                convertView = itemCommentsFilterDropdownBinding.getRoot();
                holder = new ViewHolder(itemCommentsFilterDropdownBinding);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if(getItem(position).equals(createAddPublication_.get(currentItemSelected_))) {
                holder.viewHolderBinding_.ivSelected.setVisibility(View.VISIBLE);
            }else{
                holder.viewHolderBinding_.ivSelected.setVisibility(View.INVISIBLE);
            }
            holder.viewHolderBinding_.tvName.setText(getItem(position));

            return convertView;
        }

        class ViewHolder {
            ItemCommentsFilterDropdownBinding viewHolderBinding_;

            public ViewHolder(ItemCommentsFilterDropdownBinding itemCommentsFilterDropdownBinding) {
                viewHolderBinding_=itemCommentsFilterDropdownBinding;
            }
        }
    }

    /**
     * Returns the parent only when it is a BTDocumentListFragment, else null.
     */
    private BTDocumentListFragment getDocListFragment()
    {
        if (getParentFragment() != null && getParentFragment() instanceof BTDocumentListFragment)
        {
            return (BTDocumentListFragment)getParentFragment();
        }

        return null;
    }

    /**
     * Reloads the current node only after setupView has created the adapter, so the first resume
     * before an async stack setup does not load early; then it subscribes to bus events.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        if (createAddToPublicationAdapter_ != null) {
            showCurrentNode();
        }
        BTApplication.bus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        BTApplication.bus.unregister(this);
    }

    /**
     * Clears the shared stack so the next dialog is seeded from scratch, then asks a parent
     * document list, if there is one, to refresh.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        BTNavigationStack.getAddToPublicationInstance().getNavigationStack().clear();
        if (getParentFragment() != null && getParentFragment() instanceof BTDocumentListFragment)
        {
            ((BTDocumentListFragment)getParentFragment()).refreshDocumentList();
        }
    }

    /**
     * Nulling the binding is what the binding_ == null checks in the async callbacks test for, so
     * late responses skip their view work.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        binding_ = null;
    }
}
