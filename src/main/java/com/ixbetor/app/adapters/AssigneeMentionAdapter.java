/*
 * Adapts a list of friend infos to a spinner. The open dropdown rows show the profile image, name
 * and email. The closed spinner shows one line, the assign-to string filled with the mention name.
 * Both views inflate the same mention row layout and fill or hide its parts.
 */
package com.ixbetor.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbetor.app.rest.data.BTFriendInfo;
import com.pelratia.app.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AssigneeMentionAdapter extends ArrayAdapter<BTFriendInfo> {
    private List<BTFriendInfo> list;
    /**
     * Set only when getCustomView inflates a row; getAssignView uses its own local inflater.
     */
    private LayoutInflater inflater;

    public AssigneeMentionAdapter(Context context, List<BTFriendInfo> list) {
        // The same list is passed to the base adapter and kept here, and every row reads its data
        // from this field by position.
        super(context, android.R.layout.simple_spinner_item, list);
        this.list = list;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getAssignView(position, convertView, parent);
    }

    /**
     * Builds a dropdown row: the image loads from the friend's image URL, and the name falls back
     * to the full name.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.comment_list_mention_row, parent, false);
        }
        TextView mentionName = convertView.findViewById(R.id.mention_name);
        TextView mentionEmail = convertView.findViewById(R.id.mention_email);
        final ImageView mentionProfileImage = convertView.findViewById(R.id.mention_profile);

        // Picasso loads the image asynchronously and sets it on success, so onSuccess has nothing
        // left to do; a failed load shows the default user drawable.
        Picasso.with(this.getContext())
                .load(list.get(position).getImageUrl())
                .into(mentionProfileImage, new Callback(){
                    @Override
                    public void onError() {
                        mentionProfileImage.setImageResource(R.drawable.default_user);
                    }

                    @Override
                    public void onSuccess() {
                    }
                });

        // When the name is null, the full name is shown instead.
        if (list.get(position).getName() != null) {
            mentionName.setText(list.get(position).getName());
        } else {
            mentionName.setText(list.get(position).getFullName());
        }
        mentionEmail.setText(list.get(position).getEmail());
        return convertView;
    }

    /**
     * Builds the closed-spinner view, reusing the row layout with only the name line visible.
     */
    public View getAssignView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            final LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.comment_list_mention_row, parent, false);
        }
        TextView mentionName = convertView.findViewById(R.id.mention_name);
        TextView mentionEmail = convertView.findViewById(R.id.mention_email);
        ImageView mentionProfileImage = convertView.findViewById(R.id.mention_profile);

        // Hides the image and email so the closed spinner shows a single line of text.
        mentionProfileImage.setVisibility(View.GONE);
        mentionEmail.setVisibility(View.GONE);

        // With an empty list the label is left as it was.
        if (!list.isEmpty())
            mentionName.setText(getContext().getResources().getString(R.string.assign_to,
                    list.get(position).getMentionName()));
        return convertView;
    }
}
