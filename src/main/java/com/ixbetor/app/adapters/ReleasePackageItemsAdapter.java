/*
 * Shows release package items as an indented tree of rows, each with an include checkbox, name,
 * expand/collapse toggle, details line, thumbnail and any errors. The constructor's list is flat,
 * and nesting is drawn only through left padding based on each item's level. Expand/collapse and
 * properties taps are not handled here but posted on the application bus as events carrying the
 * row's item. Each holder keeps the item it was last bound to, so its listeners report the right
 * row after recycling.
 */
package com.ixbetor.app.adapters;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.ReleasePackageItemToggleEvent;
import com.ixbetor.app.events.ReleasePackageOpenPropertiesEvent;
import com.ixbetor.app.models.BTReleasePackageExpandableItem;
import com.ixbetor.app.rest.data.BTReleasePackageItemError;
import com.ixbetor.serialize.display.gen.GBTNodeStatusType;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ReleasePackageItemListRowBinding;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ReleasePackageItemsAdapter extends RecyclerView.Adapter<BTBaseRecyclerViewHolder>
{
	private List<BTReleasePackageExpandableItem> items_;
	/**
	 * Per-step indent unit read once from resources; see the padding rule in onBindViewHolder.
	 */
	private int paddingUnit_;
	private Drawable itemPreviewPlaceHolder_;

	public ReleasePackageItemsAdapter(List<BTReleasePackageExpandableItem> items)
	{
		items_ = items;
		itemPreviewPlaceHolder_ = BTApplication.getContext().getResources().getDrawable(R.drawable.insertable_thumbnail_placeholder);
		paddingUnit_ = BTApplication.getContext().getResources().getDimensionPixelSize(R.dimen.default_text_padding);
	}

	@Override
	public int getItemCount()
	{
		return items_.size();
	}

	private BTReleasePackageExpandableItem getItem(final int position) {
		if(position >= getItemCount()) return null;
		return items_.get(position);
	}

	@Override
	public BTBaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		ReleasePackageItemListRowBinding binding = ReleasePackageItemListRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		BTBaseRecyclerViewHolder holder = new ReleasePackageItemViewHolder(binding);
		return holder;
	}

	@Override
	public void onBindViewHolder(BTBaseRecyclerViewHolder baseHolder, int position)
	{
        BTReleasePackageExpandableItem item = getItem(position);

		final ReleasePackageItemViewHolder viewHolder = (ReleasePackageItemViewHolder)baseHolder;
		// Set first so the holder's click listeners post this row's item rather than a previous
		// one.
		viewHolder.setItem(item);
		viewHolder.binding_.relPackItemIsIncluded.setChecked(item.isIncluded());
		viewHolder.binding_.relPackItemName.setText(item.getName());
        // Leaves have nothing to expand, so their toggle is hidden.
        viewHolder.binding_.relPackItemExpandedCollapsed.setVisibility(item.isLeaf() ? View.GONE : View.VISIBLE);
		viewHolder.binding_.relPackItemExpandedCollapsed
                .setImageResource(item.isExpanded() ? R.drawable.ic_feature_collapse : R.drawable.ic_feature_expand);
        // Indent is paddingUnit_ * (1 + 2 * level): level 0 gets one unit, level 1 three, level 2
        // five.
        viewHolder.binding_.relPackItemLayout.setPadding(paddingUnit_*(1+ item.getLevel()*2), 0, 0, 0);
		// The details string resource is filled with state, revision and part number, then parsed
		// as HTML so markup in it is rendered.
		viewHolder.binding_.relPackItemDetails.setText(
		        Html.fromHtml(BTApplication.getContext().getResources().getString(R.string.release_package_item_details,
                        item.getState(), item.getRevision(), item.getPartNumber())));
		// Hidden until the load finishes so a recycled row does not briefly show another item's
		// thumbnail.
		viewHolder.binding_.relPackItemThumbnail.setVisibility(View.INVISIBLE);
		if(item.getErrors() != null && item.getErrors().size() > 0) {
            viewHolder.binding_.relPackItemErrorLayout.setVisibility(View.VISIBLE);
			viewHolder.binding_.relPackItemErrorIcon.setVisibility(View.VISIBLE);
			viewHolder.binding_.relPackItemErrorText.setVisibility(View.VISIBLE);
            // Tracks the highest severity and joins all messages with no separator; severities 1
            // and 2 give a maximum of 2 and both messages in one string.
            int maxIssueType = 0;
			StringBuffer errorString = new StringBuffer();
            for(BTReleasePackageItemError error : item.getErrors()) {
				if(error.getSeverity() > maxIssueType) {
					maxIssueType = error.getSeverity();
				}
				errorString.append(error.getMessage());
            }
            viewHolder.binding_.relPackItemErrorText.setText(errorString.toString());
            // The highest severity is matched against the status enum's ordinals, and anything
            // that is neither ERROR nor WARNING gets the info icon.
            if(GBTNodeStatusType.ERROR.ordinal() == maxIssueType) {
				viewHolder.binding_.relPackItemErrorIcon.setImageResource(R.drawable.ball_suppressed);
			} else if(GBTNodeStatusType.WARNING.ordinal() == maxIssueType) {
				viewHolder.binding_.relPackItemErrorIcon.setImageResource(R.drawable.status_warning);
			} else {
				viewHolder.binding_.relPackItemErrorIcon.setImageResource(R.drawable.status_info);
			}
        } else {
			// All three error views are hidden so a recycled row does not keep an earlier item's
			// errors.
			viewHolder.binding_.relPackItemErrorLayout.setVisibility(View.GONE);
			viewHolder.binding_.relPackItemErrorIcon.setVisibility(View.GONE);
			viewHolder.binding_.relPackItemErrorText.setVisibility(View.GONE);
		}
		// Either load outcome makes the thumbnail visible, and a failure substitutes the
		// placeholder.
		Picasso.with(BTApplication.getContext()).load(item.getThumbnailUrl())
                .into(viewHolder.binding_.relPackItemThumbnail, new Callback() {
                    @Override
                    public void onSuccess() {
                        viewHolder.binding_.relPackItemThumbnail.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError() {
						viewHolder.binding_.relPackItemThumbnail.setVisibility(View.VISIBLE);
                        viewHolder.binding_.relPackItemThumbnail.setImageDrawable(itemPreviewPlaceHolder_);
                    }
                });
		// With no URL, the placeholder is set and shown directly.
		if(item.getThumbnailUrl() == null) {
			viewHolder.binding_.relPackItemThumbnail.setVisibility(View.VISIBLE);
			viewHolder.binding_.relPackItemThumbnail.setImageDrawable(itemPreviewPlaceHolder_);
		}
	}


	/**
	 * Keeps the row binding and the item last bound, which its two click listeners send on the
	 * application bus.
	 */
	public class ReleasePackageItemViewHolder extends BTBaseRecyclerViewHolder
	{
		private BTReleasePackageExpandableItem item_;
		private ReleasePackageItemListRowBinding binding_;

		public ReleasePackageItemViewHolder(ReleasePackageItemListRowBinding binding)
		{
			super(binding.getRoot());
			binding_ = binding;
			// The item is read when clicked, so the event carries whatever setItem last stored.
			binding_.relPackItemExpandedCollapsed.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					BTApplication.bus.post(new ReleasePackageItemToggleEvent(item_));
				}
			});
			binding_.relPackItemPropertiesIcon.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					BTApplication.bus.post(new ReleasePackageOpenPropertiesEvent(item_));
				}
			});
		}

		/**
		 * Must be called on each bind before the row can be tapped, or the events carry a stale or
		 * null item.
		 */
		public void setItem(BTReleasePackageExpandableItem item)
		{
			item_ = item;
		}
	}

}
