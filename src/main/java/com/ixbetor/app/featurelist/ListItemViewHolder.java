package com.ixbetor.app.featurelist;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.models.BTListItem;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.pelratia.app.R;

import java.util.Map;

/**
 * This abstract class exists to provide a generic way for a list item to be displayed. Most of this setup and
 * intialization will be consistent for all rows. However subclasses may need to choose what data goes where.
 * They may also need to provide details that are specific to them.
 */
public abstract class ListItemViewHolder<T extends BTListItem> extends ListBaseViewHolder<T> {

    /**
     * Shared adapter. The expanded-pane map lives there, so all holders see the same state.
     */
    protected final BTPanelListAdapter adapter_;
    protected final float INDENT_WIDTH;

    abstract public TextView getItemName();
    abstract public ImageView getVisibilityButton();
    abstract public ImageView getErrorIndicator();
    abstract public TextView getErrorText();

    protected Map<Long, ExpandedState> getExpandedFeatures() {
        return adapter_.getExpandedFeatures();
    }

    /**
     * Creates a new viewholder
     */
    public ListItemViewHolder(final View itemView, BTPanelListAdapter<? extends BTListItem> adapter) {
        super(itemView);
        adapter_ = adapter;
        // getDimension keeps the fraction; it is truncated only after multiplying by depth.
        INDENT_WIDTH = itemView.getResources().getDimension(R.dimen.listitem_padding_side);
    }

    abstract protected boolean isListItemVisible(T item);

    // This is triggered when the binding connects this viewholder to the data.
    @Override
    public void bindTo(T item, int position) {
        super.bindTo(item, position);
        // Set the visibility button, which can be either visible, invisible or hidden.
        int visibility = View.VISIBLE;
        if (shouldShowVisibilityButton(item, position, getGLSurfaceView()))
        {
            int drawableRes = isListItemVisible(item) ? R.drawable.ic_visibility_on : R.drawable.ic_visibility_off;
            getVisibilityButton().setImageResource(drawableRes);
        }
        else
        {
            visibility = View.GONE;
        }
        getVisibilityButton().setVisibility(visibility);

        // Set the item's name and text style.
        setTextStyle(getItemName(), item, position);

        // Error text and indicator are defined by subclass
        if(shouldHideErrorIndicator(position)) {
            getErrorText().setVisibility(View.GONE);
        } else{
            String errorText = getErrorString(item);
            getErrorText().setText(errorText);
        }
        // Reattached on every bind. A subclass bindTo that runs after this can replace it.
        getErrorIndicator().setOnClickListener( v -> {
            onErrorIndicatorClicked();
        });
    }

    abstract protected BTGLSurfaceView getGLSurfaceView();
    abstract protected String getErrorString(T item);
    abstract protected int getTextColor(T item, int position);
    abstract protected boolean shouldHideErrorIndicator(int position);

    /**
     * Toggles by current visibility and updates only the map, not the item's errorExpanded flag.
     */
    public void onErrorIndicatorClicked() {
        BTListItem btListItem = (BTListItem) adapter_.getItem(getViewPosition());
        long featureId = btListItem.getItemId();
        int isVisible = getErrorText().getVisibility();
        // Only display nodes refresh their text here. Other items keep whatever text is already
        // set.
        if (btListItem instanceof BTDisplayNode) {
            // Display nodes refresh their error text each time the error is toggled.
            getErrorText().setText(((BTDisplayNode)btListItem).getErrorString());
        }
        if (isVisible == View.VISIBLE) {
            getErrorText().setVisibility(View.GONE);
            getExpandedFeatures().remove(featureId);
        } else {
            // Set state so this text view will remain open
            showErrorText();
            getExpandedFeatures().put(featureId, ExpandedState.ERROR);
        }
    }

    protected void showErrorText(){
        getErrorText().setVisibility(View.VISIBLE);
    }

    /**
     * Certain items may be hidden. in this case you could make your item hide the button in the view holder.
     * But this moves that processing out of the view holder.
     * @param item the data object that would potentially be hidden.
     * @param pos The position of the item within the adapter.
     * @param glSurfaceView the graphics view used to check whether the item supports show/hide.
     * @return whether the visibility button should be shown.
     */
    protected boolean shouldShowVisibilityButton(T item, int pos, BTGLSurfaceView glSurfaceView) {
        // The button shows only when the item supports show/hide on this surface, is not
        // suppressed, and is valid.
        return item.supportsShowHide(glSurfaceView) && !item.isSuppressed() && item.isValid();
    }

    /**
     * Sets the main text of the row, its color, and a strike-through for suppressed items.
     */
    protected void setTextStyle(TextView inputText, T item, int pos) {
        inputText.setText(item.getName());
        inputText.setTextColor(getTextColor(item, pos));
        if (item.isSuppressed())
        {
            // The strike-through bit is set or cleared without touching other paint flags. It must
            // be cleared explicitly because recycled views keep their flags.
            inputText.setPaintFlags(inputText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        else
        {
            inputText.setPaintFlags(inputText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
    }
}
