/*
 * Shows release package comments, one row per comment, with the author's name, an icon for
 * external users, a formatted creation time, the message text and an avatar loaded through
 * Picasso. Every row uses one layout, filled in onBindViewHolder from the list given to the
 * constructor.
 */
package com.ixbetor.app.adapters;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.rest.data.BTReleasePackageComment;
import com.ixbetor.app.utils.BTUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ReleasePackageCommentListRowBinding;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ReleasePackageCommentsAdapter extends RecyclerView.Adapter<BTBaseRecyclerViewHolder>
{
	/**
	 * Held as given; the count and rows follow this list directly.
	 */
	private List<BTReleasePackageComment> items_;
	/**
	 * Shown in the avatar when its image fails to load.
	 */
	private Drawable itemPreviewPlaceHolder_;

	public ReleasePackageCommentsAdapter(List<BTReleasePackageComment> items)
	{
		items_ = items;
		itemPreviewPlaceHolder_ = BTApplication.getContext().getResources().getDrawable(R.drawable.ic_individual);
	}

	@Override
	public int getItemCount()
	{
		return items_.size();
	}

	private BTReleasePackageComment getItem(final int position) {
		// Positions past the end yield null; onBindViewHolder uses the result without a check.
		if(position >= getItemCount()) return null;
		return items_.get(position);
	}

	@Override
	public BTBaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		ReleasePackageCommentListRowBinding binding = ReleasePackageCommentListRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		BTBaseRecyclerViewHolder holder = new ReleasePackageCommentViewHolder(binding);
		return holder;
	}

	@Override
	public void onBindViewHolder(BTBaseRecyclerViewHolder baseHolder, int position)
	{
        BTReleasePackageComment item = getItem(position);

		final ReleasePackageCommentViewHolder viewHolder = (ReleasePackageCommentViewHolder)baseHolder;

		// When both names are blank the joined string is only a space, which trims to empty, so
		// the email is shown instead.
		String userName = item.getUser().getFirstName() + " " + item.getUser().getLastName();
		if(TextUtils.isEmpty(userName.trim())) {
			userName = item.getUser().getEmail();
		}
		viewHolder.binding_.relPackCommentUserName.setText(userName);
        viewHolder.binding_.shareExternalConnectionIcon.setVisibility(
				/* is external user? */
				item.getUser().getExternal() ? View.VISIBLE : View.GONE);
		viewHolder.binding_.relPackCommentCreatedAt.setText(
                BTUtils.getFormattedTimestamp(item.getCreatedAt(), BTApplication.getContext()));
		viewHolder.binding_.relPackCommentText.setText(item.getMessage());
		// The placeholder shows while loading; on failure the view stays visible with the
		// preloaded placeholder drawable, and on success it is simply made visible.
		Picasso.with(BTApplication.getContext()).load(item.getUser().getImage())
        		.placeholder(R.drawable.ic_individual)
                .into(viewHolder.binding_.relPackCommentUserThumbnail, new Callback() {
                    @Override
                    public void onSuccess() {
                        viewHolder.binding_.relPackCommentUserThumbnail.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError() {
                        viewHolder.binding_.relPackCommentUserThumbnail.setVisibility(View.VISIBLE);
                        viewHolder.binding_.relPackCommentUserThumbnail.setImageDrawable(itemPreviewPlaceHolder_);
                    }
                });
	}


	public class ReleasePackageCommentViewHolder extends BTBaseRecyclerViewHolder
	{
		ReleasePackageCommentListRowBinding binding_;

		public ReleasePackageCommentViewHolder(ReleasePackageCommentListRowBinding binding)
		{
			super(binding.getRoot());
			binding_ = binding;
		}
	}

}
