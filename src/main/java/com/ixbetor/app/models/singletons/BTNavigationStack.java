/*
 * Keeps a stack of folder-like resources as a breadcrumb path and renders it as a RecyclerView
 * adapter, one row per stack entry plus an optional leading home row. Several lazily created
 * static instances serve different screens; each holds its own stack and flags for insertable
 * styling, the home row and preference saving. Mutators push, pop, replace or rebuild the stack
 * and then call notifyDataSetChanged so the bar redraws. Clicking a crumb pops entries until the
 * clicked one is on top, clicking home clears or trims a stack, and both then post a
 * BreadCrumbClickEvent on the application bus. The nested item decoration draws dividers between
 * crumbs for a LinearLayoutManager.
 */
package com.ixbetor.app.models.singletons;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.adapters.BTBaseRecyclerViewHolder;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.dialogs.BTCopyCreateDialogFragment;
import com.ixbetor.app.events.BreadCrumbClickEvent;
import com.ixbetor.app.fragments.edu.BTAssignmentSubmissionFragment;
import com.ixbetor.app.fragments.edu.BTClassListFragment;
import com.ixbetor.app.fragments.edu.BTSelectDocumentDialogFragment;
import com.ixbetor.app.models.edu.BTAssignmentViewModel;
import com.ixbetor.app.models.edu.BTClassesViewModel;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTBaseResourceInfo;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.utils.BTEduUtils;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.JsonUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ActionBarHeaderTextviewBinding;
import com.pelratia.app.databinding.ActionBarTextViewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Stack;

import retrofit2.Response;

import timber.log.Timber;

/**
 * This class is responsible for navigation tab in OnShape
 *
 */
public class BTNavigationStack extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StackValidationCallback {

    /**
     * Each static field holds a separate adapter with its own stack; the getters below create them
     * on first use, and only the select-dialog and copy-create instances can be reset to null.
     */
    private static BTNavigationStack addToPublicationInstance_;
    private static BTNavigationStack instance_;
    private static BTNavigationStack moveInstance_;
    private static BTNavigationStack insertableInstance_;
    private static BTNavigationStack selectDialogInstance_;
    private static BTNavigationStack copyCreateDialogInstance_;

    /**
     * Bottom element is the root of the path and the top element is the folder currently shown;
     * rendering walks it by index from bottom to top.
     */
    private Stack<BTBaseResourceInfo> navigationStack_;
    /**
     * When true, both crumb clicks and home clicks return without changing any stack or posting an
     * event.
     */
    private boolean blockActions_;
    /**
     * Selects the smaller text size for crumbs and a black home icon instead of white.
     */
    private boolean isInsertable_;
    /**
     * When true, adapter position 0 is the home row and every stack index is shifted up by one
     * position.
     */
    private boolean showHome_;
    /**
     * Guards every write of the stack to the "current_navigation_stack" preference; every factory
     * in this class passes false.
     */
    private boolean savePreferences_;

    /**
     * View types returned by getItemViewType and branched on in onCreateViewHolder.
     */
    private static final int HEADER = 0;
    private static final int BODY = 1;

    public static BTNavigationStack getAddToPublicationInstance() {
        if (addToPublicationInstance_ == null) {
            // Insertable styling with no home row and no preference saving.
            addToPublicationInstance_ = new BTNavigationStack(true, false, false);
        }
        return addToPublicationInstance_;
    }

    /**
     * Private so instances come only from the static getters; each starts with an empty stack.
     */
    private BTNavigationStack(boolean isInsertable, boolean showHome, boolean savePreferences) {
        navigationStack_ = new Stack<>();
        isInsertable_ = isInsertable;
        showHome_ = showHome;
        savePreferences_ = savePreferences;
    }

    public static BTNavigationStack getInstance() {
        if (instance_ == null) {
            // Main breadcrumb: no home row and the larger text size; the validation callbacks and
            // crumb clicks read this instance.
            instance_ = new BTNavigationStack(false, false, false);
            // Runs once, only when the main instance is first created.
            instance_.setNavigationStackFromPreferences();
        }
        return instance_;
    }

    public static BTNavigationStack getInsertableInstance() {
        if (insertableInstance_ == null) {
            insertableInstance_ = new BTNavigationStack(true, true, false);
        }
        return insertableInstance_;
    }

    public static BTNavigationStack getMoveInstance(){
        if (moveInstance_ == null) {
            // Same configuration as the insertable, select-dialog and copy-create instances, but a
            // distinct object with its own stack.
            moveInstance_ = new BTNavigationStack(true, true, false);
        }
        return moveInstance_;
    }

    public static BTNavigationStack getSelectDialogInstance() {
        if (selectDialogInstance_ == null) {
            selectDialogInstance_ = new BTNavigationStack(true, true, false);
        }
        return selectDialogInstance_;
    }

    public static BTNavigationStack getCopyCreateDialogInstance() {
        if (copyCreateDialogInstance_ == null) {
            copyCreateDialogInstance_ = new BTNavigationStack(true,true, false);
        }
        return copyCreateDialogInstance_;
    }

    /**
     * Dropping the reference makes the next getCopyCreateDialogInstance call start over with an
     * empty stack.
     */
    public static void setToNullCopyCreateInstance() {
        copyCreateDialogInstance_ = null;
    }

    /**
     * After this the home click treats the select dialog as absent until getSelectDialogInstance
     * creates a new one.
     */
    public static void setToNullSelectDialogInstance() {
        selectDialogInstance_ = null;
    }

    public void pushIntoStack(BTBaseResourceInfo resourceItem){
        navigationStack_.push(resourceItem);
        if (savePreferences_) {
            JsonUtils.writeToPreference("current_navigation_stack", navigationStack_);
        }
        // Rebinds every row so the previous top gets its underline back and the new top is drawn
        // without one.
        notifyDataSetChanged();
    }

    /**
     * Returns null on an empty stack instead of throwing, which the crumb click relies on to post
     * an event without a type.
     */
    public BTBaseResourceInfo peekIntoStack(){
        if(!navigationStack_.isEmpty()){
            return navigationStack_.peek();
        }else{
            return null;
        }
    }

    public BTBaseResourceInfo popFromStack(){
        // java.util.Stack.pop throws EmptyStackException when the stack is empty, so callers must
        // check isStackEmpty first.
        BTBaseResourceInfo temp= navigationStack_.pop();
        if (savePreferences_) {
            JsonUtils.writeToPreference("current_navigation_stack", navigationStack_);
        }
        notifyDataSetChanged();
        return  temp;
    }

    public boolean isStackEmpty(){
        return navigationStack_.isEmpty();
    }

    private void setNavigationStackFromPreferences(){
    }

    public void setNavigationStack(Stack<BTBaseResourceInfo> navigationStack) {
        // Adopts the caller's stack object itself, so later changes the caller makes to it show up
        // here without a notify.
        navigationStack_ = navigationStack;
        notifyDataSetChanged();
        if (savePreferences_) {
            JsonUtils.writeToPreference("current_navigation_stack", navigationStack_);
        }
    }

    public Stack<BTBaseResourceInfo> getNavigationStack(){
        // Returns the live stack; changes made through it skip notifyDataSetChanged and the
        // preference write.
        return navigationStack_;
    }

    /**
     * Rebuilds the stack from a list ordered from the current folder back to the root; a null list
     * leaves the stack unchanged.
     */
    public void setPathToRoot(List<BTBaseResourceInfo> resources) {
        if (resources != null) {
            navigationStack_.clear();
            // Pushing from the last element down puts the list's first element on top, e.g. [C, B,
            // A] gives bottom A, then B, with C on top.
            for (int i = resources.size() - 1; i >= 0; --i) {
                BTBaseResourceInfo resource = resources.get(i);
                // Every entry in the rebuilt path is marked as a container before it is pushed.
                resource.setIsContainer(true);
                navigationStack_.push(resource);
            }
            if (savePreferences_) {
                JsonUtils.writeToPreference("current_navigation_stack", navigationStack_);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void onStackValidationSuccess(final Stack<BTBaseResourceInfo> navigationStack) {
        // Falls back to an empty stack when the result is null or the user is no longer logged in.
        final Stack<BTBaseResourceInfo> nonNullNavStack = navigationStack != null && BTApiManager.isLoggedIn() ? navigationStack : new Stack<>();
        // Always updates the main instance, whichever adapter receives the callback.
        getInstance().setNavigationStack(nonNullNavStack);
        // The event carries no resource type, unlike the one posted after a crumb click.
        BTApplication.bus.post(new BreadCrumbClickEvent());
    }

    @Override
    public void onStackValidationFailure() {
        // Any failure resets the main breadcrumb to an empty path.
        getInstance().setNavigationStack(new Stack<>());
        BTApplication.bus.post(new BreadCrumbClickEvent());
    }

    /**
     * Checks against the server that every folder in the stack is still a child of the folder
     * before it, and updates the names of folders that were renamed.
     *
     * @param callback notified of the validation result
     * @param stack current stack of folders to validate
     */
    private void validateStack(final StackValidationCallback callback, final Stack<BTBaseResourceInfo> stack){
        final int size = stack != null ? stack.size() - 1 : 0;
        if (size == 0 && stack != null) {
            // Just assume this the root folder and return a stack with it in it
            callback.onStackValidationSuccess(stack);
            return;
        }

        final List<Boolean> successes = new ArrayList<>();
        for (int i = 1; i < stack.size(); i++) {
            // Lookup the resource info of the resources in the stack and see if they still belong
            // to the parent folder

            final BTBaseResourceInfo previousFolderInStack = stack.elementAt(i-1);
            final BTBaseResourceInfo folderInStack = stack.elementAt(i);

            BTApiManager.getService().getFolderDescriptor(folderInStack.getId()).enqueue(new BTCallback<BTGlobalTreeResponse>() {
                @Override
                public void onSuccess(BTGlobalTreeResponse globalTreeInfo, Response response) {
                    if (!checkParent(previousFolderInStack, globalTreeInfo)) {
                        callback.onStackValidationFailure();
                        return;
                    } else {
                        // Verify the name of the resource
                        if (!checkName(folderInStack, globalTreeInfo)) {
                            updateName(folderInStack, globalTreeInfo);
                        }
                        successes.add(true);
                        if (successes.size() == size) {
                            callback.onStackValidationSuccess(stack);
                        }
                    }
                }

                @Override
                public void onFailure(RetrofitError retrofitError) {
                    if (callback != null) {
                        callback.onStackValidationFailure();
                    }
                }
            });
        }
    }

    /**
     * Checks if parent id stored in stack matches the parent id stored in the server
     *
     * @param resourceInStack the resource in the stack that we want to verify
     * @param globalTreeInfo the server info for the resourece in the stack
     * @return True if parent id in stack matches parent id on server, false otherwise
     */
    private boolean checkParent(BTBaseResourceInfo resourceInStack, BTGlobalTreeResponse globalTreeInfo) {
        // Verify parent is as expect we are allowing companies or users to be root nodes and
        // since their parent does not exist they should not have a parent id

        boolean parentMatches = false;
        if (resourceInStack.getResourceType().equals("magic") ||
                resourceInStack.getResourceType().equals("resourceuserowner") ||
                resourceInStack.getResourceType().equals("resourcecompanyowner")) {
            parentMatches = globalTreeInfo.getParentId() == null;
        } else {
            parentMatches = resourceInStack.getId().equals(globalTreeInfo.getParentId());
        }

        return parentMatches;
    }

    /**
     * Checks if name stored in stack matches the name stored in the server
     *
     * @param resourceInStack the resource in the stack that we want to verify
     * @param globalTreeInfo the server info for the resourece in the stack
     * @return True if name in stack matches name on server, false otherwise
     */
    private boolean checkName(BTBaseResourceInfo resourceInStack, BTGlobalTreeResponse globalTreeInfo) {
        // Verify name is as we expect
        return resourceInStack.getName().equals(globalTreeInfo.getName());
    }

    /**
     * Updates the name of the resource in the stack since the name has chagned
     *
     * @param resourceInStack the resource in the stack that we want to update
     * @param globalTreeInfo the server info for the resourece in the stack
     */
    private void updateName(BTBaseResourceInfo resourceInStack, BTGlobalTreeResponse globalTreeInfo) {
        resourceInStack.setName(globalTreeInfo.getName());
    }

    /**
     * Shared by both view holder types through their click listeners, which read it on every
     * click.
     */
    public void setBlockActions(boolean flag){
        blockActions_ = flag;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the application context, not the parent's context.
        LayoutInflater from = LayoutInflater.from(BTApplication.getContext());
        RecyclerView.ViewHolder vh;
        // HEADER appears only at position 0 when showHome_ is set; every other row is a crumb.
        if (viewType == HEADER) {
            ActionBarHeaderTextviewBinding binding = ActionBarHeaderTextviewBinding.inflate(from,
                    parent, false);
            View v = binding.getRoot();
            vh = new HeaderViewHolder(binding);
        } else{
            ActionBarTextViewBinding binding = ActionBarTextViewBinding.inflate(from,
                    parent, false);
            View v = binding.getRoot();
            vh = new ViewHolder(binding);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Black is used for every crumb's text regardless of instance.
        Resources resources = BTApplication.getContext().getResources();
        int myColor = resources.getColor(R.color.black);
        if (holder instanceof ViewHolder){
            ViewHolder castedHolder = (ViewHolder) holder;
            // With the home row present, position 3 maps to stack index 2; without it the position
            // is the index.
            int actualPositionInStack = showHome_ ? position - 1 : position;
            // Every crumb except the top one is underlined to show it can be clicked back to.
            if (actualPositionInStack != navigationStack_.size() - 1) {
                SpannableString content = new SpannableString(navigationStack_.
                        elementAt(actualPositionInStack).getName());
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                castedHolder.textViewBinding_.folderName.setText(content);
            } else {
                //Render without underline because this is the last item in the stack
                castedHolder.textViewBinding_.folderName.setText(navigationStack_.
                        elementAt(actualPositionInStack).getName());
            }
            // Class, assignment and member entries lose their icon unless they sit at the root
            // index 0.
            if ((navigationStack_.elementAt(actualPositionInStack).isClass()
                    || navigationStack_.elementAt(actualPositionInStack).getResourceType().equals(BTEduUtils.RESOURCE_TYPE_ASSIGNMENT)
                    || navigationStack_.elementAt(actualPositionInStack).getResourceType().equals(BTEduUtils.RESOURCE_TYPE_MEMBER))
                    && actualPositionInStack != 0) {
                //hide the icon
                castedHolder.textViewBinding_.folderIcon.setVisibility(View.GONE);
            } else {
                //display the icon
                castedHolder.textViewBinding_.folderIcon.setVisibility(View.VISIBLE);
            }
            if (navigationStack_.elementAt(actualPositionInStack) != null) {
                BTBaseResourceInfo resourceItem = navigationStack_.elementAt(actualPositionInStack);
                // The icon chosen depends on the resource item, applied after the visibility
                // choice above.
                int drawableId = BTUtils.getNavigationItemResourceImage(resourceItem);
                castedHolder.textViewBinding_.folderIcon.setImageResource(drawableId);
            }
            // Stored for the click listener, which reads the entry by this index instead of the
            // adapter position.
            castedHolder.actualPositionInStack = actualPositionInStack;
            castedHolder.textViewBinding_.folderName.setTextColor(myColor);
            castedHolder.textViewBinding_.folderName.setTextSize(isInsertable_ ? 14 : 18);
        } else if (holder instanceof HeaderViewHolder){
            HeaderViewHolder castedHolder = (HeaderViewHolder) holder;
            // Insertable instances tint the home icon black, the others white.
            int colorResId = isInsertable_ ? R.color.black : R.color.white;
            castedHolder.headerTextviewBinding_.home.setColorFilter(ContextCompat.getColor(BTApplication.getContext(), colorResId),
                    PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the home header; e.g. a stack of 3 with the home row gives 4 items.
        if(showHome_){
            return navigationStack_.size() + 1;
        }
        return navigationStack_.size();
    }

    /**
     * Takes a stack index, not an adapter position, so callers must remove the home offset first.
     */
    public BTBaseResourceInfo getItem(int position) {
        return navigationStack_.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        if(showHome_){
            // header, item, item, item without header same item view type
            return position == 0 ? HEADER : BODY;
        }else{
            return BODY;
        }
    }

    /**
     * Adds a gap before every crumb except the first and draws the divider drawable into those
     * gaps.
     */
    public static class ActionBarItemDecoration extends RecyclerView.ItemDecoration {

        private int dividerWidth;
        private Drawable divider;

        public ActionBarItemDecoration(Context context, int dividerResId, int dividerWidthResId) {
            Resources resources = context.getResources();
            // The divider may be null, and both callbacks below then leave the layout and drawing
            // alone.
            divider = resources.getDrawable(dividerResId);
            dividerWidth = resources.getDimensionPixelSize(dividerWidthResId);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            if (divider == null) {
                return;
            }

            // The first child gets no offset, so dividers only sit between crumbs.
            if (parent.getChildPosition(view) < 1) {
                return;
            }

            if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
                // Vertical lists use the drawable's own height as the gap; horizontal ones use the
                // configured width.
                outRect.top = divider.getIntrinsicHeight();
            } else {
                outRect.left = dividerWidth;
            }
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // Without a divider this falls back to the default drawing and stops.
            if (divider == null) {
                super.onDrawOver(c, parent, state);
                return;
            }

            // Initialization needed to avoid compiler warning
            int left = 0, right = 0, top = 0, bottom = 0, size;
            int orientation = getOrientation(parent);
            int childCount = parent.getChildCount();

            // Fixes the cross-axis span once: full width inside padding when vertical, full height
            // inside padding when horizontal.
            if (orientation == LinearLayoutManager.VERTICAL) {
                size = divider.getIntrinsicHeight();
                left = parent.getPaddingLeft();
                right = parent.getWidth() - parent.getPaddingRight();
            } else { //horizontal
                size = dividerWidth;
                top = parent.getPaddingTop();
                bottom = parent.getHeight() - parent.getPaddingBottom();
            }

            for (int i = 0; i < childCount; i++) {
                // The last visible child gets no divider after it.
                if (i == childCount -1) {
                    continue;
                }
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                if (orientation == LinearLayoutManager.VERTICAL) {
                    top = child.getTop() - params.topMargin;
                    bottom = top + size;
                } else { //horizontal
                    // The divider starts at the child's right edge; e.g. right 120, margin 0 and
                    // width 4 give bounds from 120 to 124.
                    left = child.getRight() - params.leftMargin;
                    right = left + size;
                }
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }

        /**
         * Throws IllegalStateException for any layout manager that is not a LinearLayoutManager,
         * so both callbacks require one.
         */
        private int getOrientation(RecyclerView parent) {
            if (parent.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
                return layoutManager.getOrientation();
            } else {
                throw new IllegalStateException(
                        "ItemDecoration can only be used with a LinearLayoutManager.");
            }
        }
    }

    public class HeaderViewHolder extends BTBaseRecyclerViewHolder {
        ActionBarHeaderTextviewBinding headerTextviewBinding_;

        public HeaderViewHolder(ActionBarHeaderTextviewBinding binding) {
            super(binding.getRoot());
            headerTextviewBinding_ = binding;
            // Home click: the first matching branch decides which stack is reset, then an event is
            // posted in every case not blocked.
            headerTextviewBinding_.home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Timber.d("DEBUG_TEST home clicked: " + blockActions_);
                    if (blockActions_) {
                        return;
                    }
                    // With the select dialog open, an educator account gets the dialog's stack
                    // emptied completely.
                    if (selectDialogInstance_ != null && BTSelectDocumentDialogFragment.Companion.is_select_document_dialog_open()
                            && BTUserInfo.isEduEducatorAccount()) {
                        selectDialogInstance_.navigationStack_.clear();
                    } else if (selectDialogInstance_ != null && BTSelectDocumentDialogFragment.Companion.is_select_document_dialog_open()) {
                        // Other accounts keep only the bottom entry of the dialog's stack.
                        while (selectDialogInstance_.navigationStack_.size() > 1) {
                            selectDialogInstance_.navigationStack_.pop();
                        }
                    } else if (BTCopyCreateDialogFragment.Companion.isCopyCreateDialogOpen()) {
                        // getCopyCreateDialogInstance creates the instance if it is null, so this
                        // branch always has a stack to clear.
                        getCopyCreateDialogInstance().navigationStack_.clear();
                    } else if (selectDialogInstance_ == null || !BTSelectDocumentDialogFragment.Companion.is_select_document_dialog_open()) {
                        // Otherwise the adapter that owns this header clears its own stack.
                        BTNavigationStack.this.navigationStack_.clear();
                    }
                    // The stacks above are changed directly, so neither a preference write nor an
                    // adapter notify happens in this listener.
                    BTApplication.bus.post(new BreadCrumbClickEvent());
                }
            });
        }

    }

    public class ViewHolder extends BTBaseRecyclerViewHolder {
        public ActionBarTextViewBinding textViewBinding_;
        int actualPositionInStack;
        public ViewHolder(ActionBarTextViewBinding binding) {
            super(binding.getRoot());
            // Tags the root view with this holder so code holding only the view can reach it.
            binding.getRoot().setTag(this);
            this.textViewBinding_ = binding;
            binding.folderName.setOnClickListener(view -> {
                // Ignores clicks while actions are blocked or when there is nothing to pop back
                // to.
                if (blockActions_ || navigationStack_.isEmpty()) {
                    return;
                }

                BTBaseResourceInfo resourceInfo = getItem(actualPositionInStack);
                //actual list that the user is in before clicking the breadcrumb that causes it to push
                // the items into the stack
                BTBaseResourceInfo currentResourceInfo = getInstance().peekIntoStack();
                // Assignment and member crumbs do nothing when clicked.
                if (resourceInfo.getResourceType().equals(BTEduUtils.RESOURCE_TYPE_ASSIGNMENT) ||
                        resourceInfo.getResourceType().equals(BTEduUtils.RESOURCE_TYPE_MEMBER)) {
                    return;
                } else if (Objects.equals(resourceInfo.getResourceType(), "classroom")) {
                    // Resets assignment sorting only when arriving from outside the assignment tab
                    // and the view model exists.
                    if (!BTEduUtils.isAssignmentTab_ && BTClassListFragment.Companion.getAssignmentViewModel_() != null) {
                        //clear previous sorting from the list
                        BTClassListFragment.Companion.getAssignmentViewModel_().setSortWrapper(BTAssignmentViewModel.Companion.getDefaultSortWrapper());
                    }
                    BTEduUtils.isAssignmentTab_ = true;
                    BTEduUtils.isMembersTab_ = false;
                    BTAssignmentSubmissionFragment.Companion.setAssignmentSubmissionViewOpen(false);
                    // Pops until the top has the clicked crumb's type, matching by type rather
                    // than by id; each pop notifies and may save.
                    while (!resourceInfo.getResourceType().equals(navigationStack_.peek().getResourceType())) {
                        // this will keep popping until we have the resource in the stack that we are clicking on
                        popFromStack();
                    }
                } else{
                    BTEduUtils.isAssignmentTab_ = false;
                    BTEduUtils.isMembersTab_ = false;
                    // Reference comparison: class sorting is reset when the clicked entry is a
                    // different object from the main instance's top.
                    if (currentResourceInfo != resourceInfo && BTClassListFragment.Companion.getClassViewModel_() != null) {
                        //clear previous sorting from the list
                        BTClassListFragment.Companion.getClassViewModel_().setSortWrapper(BTClassesViewModel.Companion.getDefaultSortWrapper());
                    }
                    // Pops until the clicked entry's id is on top, so clicking the current top
                    // pops nothing.
                    while (!resourceInfo.getId().equals(navigationStack_.peek().getId())) {
                        // this will keep popping until we have the resource in the stack that we are clicking on
                        popFromStack();
                    }
                }

                // Carries the previous top's resource type when there was one, otherwise an event
                // without a type.
                BTApplication.bus.post(currentResourceInfo != null
                        ? new BreadCrumbClickEvent(currentResourceInfo.getResourceType())
                        : new BreadCrumbClickEvent());
            });
        }

    }
}
