/*
 * Renders a list of users as rows showing a name, the email in parentheses and a profile picture,
 * reusing recycled row views through a holder stored in each view's tag. Images load through
 * Picasso, with a placeholder icon when there is no URL.
 */
package com.ixbetor.app.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.ixbetor.app.rest.data.BTFriendInfo;
import com.pelratia.app.R;
import com.pelratia.app.databinding.DialogDeniedUsersListRowBinding;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BTDeniedUsersAdapter extends ArrayAdapter<BTFriendInfo> {

    private List<BTFriendInfo> friends;
    /**
     * Holds only the most recently inflated row; each row reads its own binding from its
     * ViewHolder.
     */
    private DialogDeniedUsersListRowBinding binding_;

    private static final String EMAIL_FORMAT = "(%s)";

    public BTDeniedUsersAdapter(Context context, List<BTFriendInfo> friendList) {
        super(context, android.R.layout.simple_list_item_1, friendList);
        friends = friendList;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled view already carries its holder, so inflation happens only for new rows.
        if(convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        else {
            binding_ = DialogDeniedUsersListRowBinding.inflate(LayoutInflater.from(getContext()));
            convertView = binding_.getRoot();
            viewHolder = new ViewHolder(binding_);
            convertView.setTag(viewHolder);
        }

        BTFriendInfo friend = getItem(position);
        // When both the first and last names are empty, the single name field is shown instead of
        // the full name.
        if (TextUtils.isEmpty(friend.getFirstName()) && TextUtils.isEmpty(friend.getLastName())) {
            viewHolder.binding_.deniedUserFullname.setText(friend.getName());
        } else {
            viewHolder.binding_.deniedUserFullname.setText(friend.getFullName());
        }

        String email = friend.getEmail();
        // Both branches set visibility because a recycled row may still carry the state of a
        // previous user.
        if (email == null) {
            viewHolder.binding_.deniedUserEmail.setVisibility(View.GONE);
        }
        else {
            viewHolder.binding_.deniedUserEmail.setVisibility(View.VISIBLE);
            // EMAIL_FORMAT wraps the address in parentheses, so an email x is shown as (x).
            viewHolder.binding_.deniedUserEmail.setText(String.format(EMAIL_FORMAT, email));
        }
        String imageUrl = friend.getFullImageUrl();
        if (imageUrl == null) {
            viewHolder.binding_.deniedUsersProfile.setImageResource(R.drawable.ic_person_black_24dp);
        } else {
            Picasso.with(getContext()).load(imageUrl).into(viewHolder.binding_.deniedUsersProfile);
        }
        return convertView;
    }

    static class ViewHolder {
        private DialogDeniedUsersListRowBinding binding_;

        public ViewHolder (DialogDeniedUsersListRowBinding binding) {
            binding_= binding;
        }
    }
}
