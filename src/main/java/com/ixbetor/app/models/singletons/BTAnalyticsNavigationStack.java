/*
 * Keeps the path of opened reports as a process-wide stack and shows it as a row of breadcrumbs
 * through a RecyclerView adapter. Adapter position equals stack index, so the root sits at 0 and
 * the current report is last. The push, pop, set and root methods each call notifyDataSetChanged
 * so the row redraws. Clicking an earlier crumb pops back to it and posts a BreadCrumbClickEvent
 * on the application bus. The nested decoration draws dividers between crumbs in a
 * LinearLayoutManager.
 */
package com.ixbetor.app.models.singletons;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.adapters.BTBaseRecyclerViewHolder;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BreadCrumbClickEvent;
import com.ixbetor.app.rest.data.BTBaseReportInfo;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ActionBarTextViewBinding;

import java.util.Stack;

public class BTAnalyticsNavigationStack extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Stack<BTBaseReportInfo> navigationStack_ = new Stack<>();

    /**
     * Created on the first getInstance call and never reset by this class, so every caller shares
     * one stack.
     */
    private static BTAnalyticsNavigationStack instance_;

    // When set, clicks on the breadcrumb items are ignored
    private boolean blockActions_;

    private boolean savePreferences_;

    private BTAnalyticsNavigationStack() {

    }

    public static BTAnalyticsNavigationStack getInstance() {
        if (instance_ == null) {
            instance_ = new BTAnalyticsNavigationStack();
        }
        return instance_;
    }

    public void setBlockActions(boolean blockActions) {
        blockActions_ = blockActions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ActionBarTextViewBinding itemBinding = ActionBarTextViewBinding.inflate(LayoutInflater.from(BTApplication.getContext()),
                parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int actualPositionInStack) {
        int blackColor = BTApplication.getContext().getResources().getColor(R.color.black);
        ViewHolder viewHolder = (ViewHolder) holder;

        // Every crumb but the top one gets an UnderlineSpan across its full name, and the top
        // entry is set as plain text.
        if (actualPositionInStack != navigationStack_.size() - 1) { // Not the last item
            SpannableString content = new SpannableString(navigationStack_.elementAt(actualPositionInStack).getName());
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            viewHolder.binding_.folderName.setText(content);
        } else {
            viewHolder.binding_.folderName.setText(navigationStack_.elementAt(actualPositionInStack).getName());
        }

        // Holders are recycled, so the position is rewritten on each bind and the click handler
        // reads whatever position was bound last.
        viewHolder.actualPositionInStack = actualPositionInStack;

        viewHolder.binding_.folderName.setTextColor(blackColor);
        viewHolder.binding_.folderIcon.setVisibility(View.VISIBLE);
        viewHolder.binding_.folderIcon.setImageResource(R.drawable.ic_enterprise_reports);
        viewHolder.binding_.folderName.setTextSize(18.0f);
    }

    @Override
    public int getItemCount() {
        return navigationStack_.size();
    }

    public BTBaseReportInfo getItem(int index) {
        return navigationStack_.get(index);
    }

    public void pushIntoStack(BTBaseReportInfo item) {
        navigationStack_.push(item);
        notifyDataSetChanged();
    }

    /**
     * As with java.util.Stack, peek and pop throw EmptyStackException on an empty stack, so check
     * isStackEmpty first.
     */
    public BTBaseReportInfo peekIntoStack() {
        return navigationStack_.peek();
    }
    public BTBaseReportInfo popFromStack() {
        BTBaseReportInfo item = navigationStack_.pop();
        notifyDataSetChanged();
        return item;
    }

    public boolean isStackEmpty() {
        return navigationStack_.isEmpty();
    }

    /**
     * Keeps the given stack itself, not a copy, so later changes the caller makes to it show up
     * here after the next notify.
     */
    public void setNavigationStack(Stack<BTBaseReportInfo> navigationStack) {
        navigationStack_ = navigationStack;
        notifyDataSetChanged();
    }

    /**
     * Returns the live stack; pushing or popping on it directly skips notifyDataSetChanged.
     */
    public Stack<BTBaseReportInfo> getNavigationStack() {
        return navigationStack_;
    }

    /**
     * A null root leaves the stack unchanged; otherwise everything is dropped and only the root
     * remains as a single crumb.
     */
    public void setPathToRoot(BTBaseReportInfo rootItem) {
        if (rootItem != null) {
            navigationStack_.clear();
            navigationStack_.push(rootItem);
            notifyDataSetChanged();
        }
    }

    /**
     * Each holder tags its root view with itself and installs its click handler once, at creation.
     */
    public class ViewHolder extends BTBaseRecyclerViewHolder {
        private final ActionBarTextViewBinding binding_;
        int actualPositionInStack;
        public ViewHolder(ActionBarTextViewBinding binding) {
            super(binding.getRoot());
            binding_ = binding;
            binding.getRoot().setTag(this);

            binding_.folderName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!blockActions_ && !navigationStack_.isEmpty()) {
                        if(actualPositionInStack == navigationStack_.size() - 1) {
                            return; // Should be a noop if you're trying to click on the item you're already on
                        }
                        // Pops until the top entry's name equals the clicked one's, matching by
                        // name rather than position. With [A, B, A, C] and the first A clicked,
                        // only C is popped, because the later A matches first. Each pop notifies
                        // the adapter.
                        BTBaseReportInfo item = getItem(actualPositionInStack);
                        while (!item.getName().equals(navigationStack_.peek().getName())) {
                            popFromStack();
                        }
                        // Posted only after popping finishes, so listeners see the stack already
                        // trimmed.
                        BTApplication.bus.post(new BreadCrumbClickEvent());
                    }
                }
            });
        }
    }

    /**
     * Adds space before each crumb but the first and paints the divider drawable over the list.
     * The dividerWidth dimension applies only to horizontal layouts, and the drawable's intrinsic
     * height to vertical ones.
     */
    public static class ActionBarItemDecoration extends RecyclerView.ItemDecoration {

        private Drawable divider;
        private int dividerWidth;

        /**
         * @param context
         * @param drawableId a divider drawable
         * @param widthId    width of divider, if applies only for horizontal bars
         */
        public ActionBarItemDecoration(Context context, int drawableId, int widthId) {
            Resources res = context.getResources();
            divider = res.getDrawable(drawableId);
            dividerWidth = res.getDimensionPixelSize(widthId);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // A missing drawable leaves the default zero offsets.
            if (divider == null) {
                return;
            }

            //don't add offset to first item
            if (parent.getChildPosition(view) < 1) {
                return;
            }

            // Views at position 0, or at NO_POSITION (-1), returned above. The rest get a top gap
            // of the drawable's height in vertical lists, or a left gap of dividerWidth pixels
            // otherwise.
            if(getOrientation(parent) == LinearLayoutManager.VERTICAL) {
                outRect.top = divider.getIntrinsicHeight();
            } else {
                outRect.left = dividerWidth;
            }
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            if (divider == null) {
                super.onDrawOver(c, parent, state);
                return;
            }

            // Vertical dividers span the padded width with the drawable's height, and horizontal
            // ones span the padded height with dividerWidth. The loop below fills in the remaining
            // edge for each child.
            int orientation = getOrientation(parent);
            int childCount = parent.getChildCount();

            int dividerLeft = 0;
            int dividerTop = 0;
            int dividerRight = 0;
            int dividerBottom = 0;
            int dividerHeightWidth = 0;

            if (orientation == LinearLayoutManager.VERTICAL) {
                dividerHeightWidth = divider.getIntrinsicHeight();
                dividerLeft = parent.getPaddingLeft();
                dividerRight = parent.getWidth() - parent.getPaddingRight();
                dividerTop = 0;
                dividerBottom = 0;
            } else { //horizontal
                dividerHeightWidth = dividerWidth;
                dividerLeft = 0;
                dividerRight = 0;
                dividerTop = parent.getPaddingTop();
                dividerBottom = parent.getHeight() - parent.getPaddingBottom();
            }

            // Draws for every attached child except the last. In a horizontal list, a child whose
            // right edge is 200 with leftMargin 0 and dividerWidth 2 gets a divider from x 200 to
            // 202.
            for (int i = 0; i < childCount; i++) {
                //don't draw divider beyond last view
                if (i != childCount - 1) {
                    View child = parent.getChildAt(i);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                    if (orientation == LinearLayoutManager.VERTICAL) {
                        dividerTop = child.getTop() - params.topMargin;
                        dividerBottom = dividerTop + dividerHeightWidth;
                    } else {
                        dividerLeft = child.getRight() - params.leftMargin;
                        dividerRight = dividerLeft + dividerHeightWidth;
                    }

                    divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
                    divider.draw(c);
                }
            }
        }

        /**
         * Throws IllegalStateException for any other layout manager, so this decoration works only
         * with LinearLayoutManager or its subclasses.
         */
        private int getOrientation(RecyclerView parent) {
            if (parent.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
                return layoutManager.getOrientation();
            }
            else {
                throw new IllegalStateException("ItemDecoration can only be used with a LinearLayoutManager.");
            }
        }
    }
}
