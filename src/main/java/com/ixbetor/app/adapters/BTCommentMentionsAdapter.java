/*
 * Lists friends as mention suggestions for a comment and reports the tapped friend to a
 * MentionListener. The whole list is swapped by update, which then redraws every row. Each row
 * shows the email and shows the mention name only when it differs from the email. A profile image
 * is loaded through Picasso.
 */
package com.ixbetor.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.interfaces.MentionListener;
import com.ixbetor.app.rest.data.BTFriendInfo;
import com.pelratia.app.databinding.CommentListMentionRowBinding;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class BTCommentMentionsAdapter extends RecyclerView.Adapter<BTCommentMentionsAdapter.ViewHolder> {

    private MentionListener<BTFriendInfo> mentionListener_;
    private List<BTFriendInfo> friends_;
    private CommentListMentionRowBinding binding_;
    
    public class ViewHolder extends BTBaseRecyclerViewHolder {
        private CommentListMentionRowBinding binding_;

        public ViewHolder(CommentListMentionRowBinding binding) {
            super(binding.getRoot());
            binding_ = binding;
            setUpListeners();
        }
        private void setUpListeners() {
            // The friend is looked up at click time through getViewPosition, so it matches the
            // list that is current when the row is tapped.
            binding_.mentionRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mentionListener_.mentionChosen(friends_.get(getViewPosition()));
                }
            });
        }
    }

    public BTCommentMentionsAdapter(MentionListener<BTFriendInfo> mentionListener) {
        mentionListener_ = mentionListener;
        // Starts empty, so the adapter shows no rows until update is first called.
        friends_ = new ArrayList<>();
    }

    
    @Override
    public BTCommentMentionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each call also overwrites the adapter's binding_ field; rows use the binding held by
        // their own ViewHolder.
        binding_ = CommentListMentionRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding_);
    }

    @Override
    public void onBindViewHolder(BTCommentMentionsAdapter.ViewHolder holder, int position) {
        BTFriendInfo info = friends_.get(position);
        String email = info.getEmail();
        String mentionName = info.getMentionName();
        holder.binding_.mentionEmail.setText(email);
        // When the mention name equals the email, only the email is shown. The name view is hidden
        // with GONE so it takes no space, and is made visible again in the other branch because
        // rows are recycled.
        if (mentionName.equals(email)) {
            holder.binding_.mentionName.setVisibility(View.GONE);
        } else {
            holder.binding_.mentionName.setVisibility(View.VISIBLE);
            holder.binding_.mentionName.setText(info.getMentionName());
        }
        
        Picasso.with(holder.binding_.mentionProfile.getContext())
                .load(info.getFullImageUrl())
                .into(holder.binding_.mentionProfile);
    }

    /**
     * The given list replaces the old one rather than being copied into it, and every row is
     * redrawn.
     */
    public void update(List<BTFriendInfo> friends) {
        friends_ = friends;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return friends_.size();
    }
}
