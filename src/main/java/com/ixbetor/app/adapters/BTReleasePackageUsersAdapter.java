/*
 * Shows the users of one property as rows with a name, an avatar and an optional remove button,
 * backed by a list the caller passes in and this adapter changes in place. Binding picks the
 * avatar: a team drawable for entry type 2, a placeholder when the image URL is empty, and
 * otherwise a Picasso load that falls back to the placeholder on error. Tapping remove while
 * enabled deletes the user from the shared list, posts a RemoveUserEvent carrying the property
 * given to setProperty, and refreshes the whole list.
 */
package com.ixbetor.app.adapters;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.RemoveUserEvent;
import com.ixbetor.app.rest.data.BTMetadataPropertyInfo;
import com.ixbetor.app.rest.data.UserSummaryInfo;
import com.pelratia.app.R;
import com.pelratia.app.databinding.UserListRowBinding;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BTReleasePackageUsersAdapter extends RecyclerView.Adapter<BTBaseRecyclerViewHolder>
{
    /**
     * Shared with the caller, so removals here also change the caller's list.
     */
    private List<UserSummaryInfo> users_;
    private boolean enabled_;
    /**
     * Starts false, so remove buttons stay hidden until setCanRemoveUsers(true) is called.
     */
    private boolean canRemoveUsers_ = false;
    private BTMetadataPropertyInfo property_;
    private Drawable userPlaceholder_;
    private Drawable teamDrawable_;


    /**
     * Both drawables are loaded once from the application context and reused for every row.
     */
    public BTReleasePackageUsersAdapter(List<UserSummaryInfo> users_)
    {
        this.users_ = users_;
        // Removal is enabled by default; setEnabled(false) disables the remove button and makes
        // its click do nothing.
        this.enabled_ = true;
        userPlaceholder_ = BTApplication.getContext().getResources().getDrawable(R.drawable.ic_individual);
        teamDrawable_ = BTApplication.getContext().getResources().getDrawable(R.drawable.ic_team);
    }

    public void setEnabled(boolean enabled)
    {
        enabled_ = enabled;
    }

    public void setCanRemoveUsers(boolean canRemoveUsers)
    {
        this.canRemoveUsers_ = canRemoveUsers;
    }

    public void setProperty(BTMetadataPropertyInfo property)
    {
        property_ = property;
    }

    @Override
    public int getItemCount()
    {
        return users_.size();
    }

    private UserSummaryInfo getItem(int position)
    {
        if (position >= getItemCount())
        {
            return null;
        }
        return users_.get(position);
    }

    @Override
    public BTBaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        UserListRowBinding binding = UserListRowBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new UserEntryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BTBaseRecyclerViewHolder holder, int position)
    {
        final UserSummaryInfo user = getItem(position);

        UserEntryViewHolder userEntryViewHolder = (UserEntryViewHolder)holder;
        userEntryViewHolder.binding_.removeUserAction.setVisibility(canRemoveUsers_ ? View.VISIBLE : View.GONE);
        userEntryViewHolder.binding_.removeUserAction.setEnabled(enabled_);
        // Falls back to the email when the name is null.
        userEntryViewHolder.binding_.userName.setText(user.getName() != null ? user.getName() : user.getEmail());
        userEntryViewHolder.setUser(user);
        // show the icon for an external user
        if (user != null && user.getExternal() != null && user.getExternal() == true)
        {
            userEntryViewHolder.binding_.userExternalConnectionIcon.setVisibility(View.VISIBLE);
        }
        else // hide the icon otherwise
        {
            userEntryViewHolder.binding_.userExternalConnectionIcon.setVisibility(View.GONE);
        }


        // Cancelling any pending Picasso load for this ImageView first keeps an image requested
        // for the row's previous user from landing in the recycled row.
        Picasso.with(BTApplication.getContext()).cancelRequest(userEntryViewHolder.binding_.userImage);
        // entry type 2 is a team
        if (user.getEntryType() == 2)
        {
            userEntryViewHolder.binding_.userImage.setImageDrawable(teamDrawable_);
        }
        else if (TextUtils.isEmpty(user.getImage()))
        {
            // Users with a null or empty image URL get the placeholder without any load.
            userEntryViewHolder.binding_.userImage.setImageDrawable(userPlaceholder_);
        }
        else
        {
            Picasso.with(BTApplication.getContext())
                    .load(user.getImage())
                    .into(userEntryViewHolder.binding_.userImage, new Callback() {
                        @Override
                        public void onSuccess() {
                            // nothing to do
                        }

                        // On a failed load, the placeholder is set through the holder captured for
                        // this bind.
                        @Override
                        public void onError() {
                            ((UserEntryViewHolder)holder).binding_.userImage.setImageDrawable(userPlaceholder_);
                        }
                    });
        }
    }


    /**
     * Keeps the bound user so that the remove button acts on the user currently shown in this row.
     */
    public class UserEntryViewHolder extends BTBaseRecyclerViewHolder
    {
        UserListRowBinding binding_;
        private UserSummaryInfo user_;

        public UserEntryViewHolder(UserListRowBinding binding)
        {
            super(binding.getRoot());
            binding_ = binding;
            binding_.removeUserAction.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Both conditions are checked at click time, so a later setEnabled(false) also
                    // blocks removals from rows already on screen.
                    if (enabled_ && user_ != null)
                    {
                        users_.remove(user_);
                        BTApplication.bus.post(new RemoveUserEvent(property_, user_));
                        // A full refresh follows the removal because every row after the removed
                        // user moves up one position.
                        notifyDataSetChanged();
                    }
                }
            });
        }

        public void setUser(UserSummaryInfo user)
        {
            user_ = user;
        }
    }
}
