/*
 * Binds a group header row and toggles its group's expansion on click. A click flips the
 * GroupHeader model and then runs the optional callback so the owner can react to the change.
 * Binding shows the adapter's header label and an arrow that matches the expanded state.
 */
package com.ixbetor.app.featurelist;

import android.view.MotionEvent;
import android.view.View;

import com.ixbetor.app.models.BTListItem;
import com.ixbetor.app.models.GroupHeader;
import com.ixbetor.app.utils.ViewUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.PartstudioListHeaderBinding;

public class ListHeaderViewHolder extends ListBaseViewHolder<GroupHeader>
{
    public PartstudioListHeaderBinding binding_;
    private final BTPanelListAdapter<? extends BTListItem> adapter_;

    public ListHeaderViewHolder(View itemView, PartstudioListHeaderBinding binding, BTPanelListAdapter<? extends BTListItem> adapter, final Runnable onClickRunnable)
    {
        super(itemView);
        binding_ = binding;

        adapter_ = adapter;

        itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The header is looked up by current position at click time and cast, so that
                // position must hold a GroupHeader.
                GroupHeader groupHeader = (GroupHeader) adapter_.getItem(getViewPosition());
                // Only the model changes here, so the arrow updates when the row is next rebound.
                groupHeader.toggleExpanded();
                if (onClickRunnable != null)
                {
                    onClickRunnable.run();
                }
            }
        });
        itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ViewUtils.setTouchEventHotSpot(v, event);
                // Returning false lets the click listener still fire after the touch position is
                // passed on.
                return false;
            }
        });
    }

    public void bindTo(GroupHeader item, int position) {
        super.bindTo(item, position);

        binding_.itemName.setText(adapter_.getGroupHeaderName(item));

        // An expanded group shows the collapse icon, and a collapsed group shows the expand icon.
        int expandIconID = item.isExpanded() ? R.drawable.ic_feature_collapse : R.drawable.ic_feature_expand;

        binding_.expandArrow.setImageResource(expandIconID);

    }

}
