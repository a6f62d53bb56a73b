/*
 * Base RecyclerView adapter that binds a list of BTListItem rows to typed view holders, with
 * lookup by position, stable ids from each item and in-place reordering. The five text colours are
 * resolved once from the activity at construction. The adapter also owns the map of which extra
 * pane is open for each item id. View holders read and write that map, so an open pane survives
 * recycling and rebinding.
 */
package com.ixbetor.app.featurelist;

import android.app.Activity;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.models.BTListItem;
import com.ixbetor.app.models.GroupHeader;
import com.ixbetor.app.utils.JavaUtils;
import com.pelratia.app.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BTPanelListAdapter<T extends BTListItem> extends RecyclerView.Adapter<ListBaseViewHolder<T>>
{
    /**
     * This is the caller's list itself, not a copy, so swapItem reorders the caller's list too.
     */
    protected List<T> items_;
    protected Activity activity_;
    protected FragmentManager childFragmentManager_;

    /**
     * Keyed by item id rather than position, so moves do not shift the state. Each id maps to one
     * ExpandedState, so at most one pane per item is recorded.
     */
    private Map<Long, ExpandedState> expandedFeatures_ = new HashMap<>();

    protected final int TEXT_COLOR_NORMAL;
    protected final int TEXT_COLOR_INVISIBLE;
    protected final int TEXT_COLOR_SUPPRESSED;
    protected final int TEXT_COLOR_ERROR;
    protected final int TEXT_COLOR_ERROR_INVISIBLE;
    public BTPanelListAdapter(Activity activity, FragmentManager childFragmentManager, List<T> items) {
        super();

        items_ = items;
        activity_ = activity;
        childFragmentManager_ = childFragmentManager;

        TEXT_COLOR_NORMAL = ContextCompat.getColor(activity, R.color.text_color_normal);
        TEXT_COLOR_INVISIBLE = ContextCompat.getColor(activity_, R.color.text_color_invisible);
        TEXT_COLOR_SUPPRESSED = ContextCompat.getColor(activity_, R.color.text_color_suppressed);
        TEXT_COLOR_ERROR = ContextCompat.getColor(activity_, R.color.text_color_error);
        TEXT_COLOR_ERROR_INVISIBLE = ContextCompat.getColor(activity_, R.color.text_color_error_invisible);

        // Stable ids depend on getItemId returning a distinct, unchanging id for each item.
        setHasStableIds(true);
    }

    @Override
    public void onBindViewHolder(ListBaseViewHolder<T> holder, int position) {
        // This is what calls bindTo to set the view holder's data.
        holder.bindTo(items_.get(position), position);
    }

    public T getItem(int position) {
        return items_.get(position);
    }

    @Override
    public long getItemId(int position) {
        // A null slot reports -1; otherwise the item's own id is used.
        return getItem(position) == null ? -1 : getItem(position).getItemId();
    }

    public void swapItem(int from, int to) {
        JavaUtils.moveElementInList(items_, from, to);
        // notifyItemMoved is sent after the list is already reordered, so the RecyclerView sees
        // the new order when it rebinds.
        notifyItemMoved(from, to);
    }

    @Override
    public int getItemCount() {
        return items_.size();
    }

    /**
     * Subclasses can override this to show a label other than the header's own name.
     */
    protected String getGroupHeaderName(GroupHeader groupHeader) {
        return groupHeader.getName();
    }

    public Map<Long, ExpandedState> getExpandedFeatures() {
        return expandedFeatures_;
    }
}
