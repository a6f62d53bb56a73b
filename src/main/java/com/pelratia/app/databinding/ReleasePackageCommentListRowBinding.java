/*
 * Gives typed, final references to every view of one comment list row, so code that fills the row
 * does not repeat id lookups. Both inflate overloads end in bind, and bind can also be called on a
 * row view inflated elsewhere. bind searches the row's children id by id and either returns a
 * complete binding or throws, naming the first id it could not find. The root RelativeLayout is
 * held twice: as the private root returned by getRoot and as the public relPackCommentLayout.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ReleasePackageCommentListRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView relPackCommentCreatedAt;

    @NonNull
    public final LinearLayout relPackCommentInfoLayout;

    @NonNull
    public final LinearLayout relPackCommentInfoTextLayout;

    @NonNull
    public final LinearLayout relPackCommentInfoTextNameLayout;

    /**
     * Not looked up by id: bind fills it with the root view itself, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout relPackCommentLayout;

    @NonNull
    public final TextView relPackCommentText;

    @NonNull
    public final TextView relPackCommentUserName;

    @NonNull
    public final ImageView relPackCommentUserThumbnail;

    @NonNull
    public final ImageView shareExternalConnectionIcon;

    /**
     * Private, so the only way to get an instance is bind, which has already checked each argument
     * for null.
     */
    private ReleasePackageCommentListRowBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView relPackCommentCreatedAt, @NonNull LinearLayout relPackCommentInfoLayout,
            @NonNull LinearLayout relPackCommentInfoTextLayout,
            @NonNull LinearLayout relPackCommentInfoTextNameLayout,
            @NonNull RelativeLayout relPackCommentLayout, @NonNull TextView relPackCommentText,
            @NonNull TextView relPackCommentUserName,
            @NonNull ImageView relPackCommentUserThumbnail,
            @NonNull ImageView shareExternalConnectionIcon) {
        this.rootView = rootView;
        this.relPackCommentCreatedAt = relPackCommentCreatedAt;
        this.relPackCommentInfoLayout = relPackCommentInfoLayout;
        this.relPackCommentInfoTextLayout = relPackCommentInfoTextLayout;
        this.relPackCommentInfoTextNameLayout = relPackCommentInfoTextNameLayout;
        this.relPackCommentLayout = relPackCommentLayout;
        this.relPackCommentText = relPackCommentText;
        this.relPackCommentUserName = relPackCommentUserName;
        this.relPackCommentUserThumbnail = relPackCommentUserThumbnail;
        this.shareExternalConnectionIcon = shareExternalConnectionIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReleasePackageCommentListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReleasePackageCommentListRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and parent is handed over only so it can
        // build layout parameters for the root. Attaching happens in the next step. With
        // attachToParent true, parent has to be non-null, since addView is called on it directly.
        View root = inflater.inflate(R.layout.release_package_comment_list_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReleasePackageCommentListRowBinding bind(@NonNull View rootView) {
        // Each step writes the id it is about to search for into id before the lookup, so a break
        // out of the labeled block leaves id holding exactly the missing view. Lookups run in the
        // order below: if both the user name and the thumbnail are absent, the error names
        // rel_pack_comment_user_name.
        int id;
        missingId: {
            id = R.id.rel_pack_comment_created_at;
            // findChildViewById searches the children of rootView and their descendants but never
            // rootView itself. It returns null when rootView is not a ViewGroup, so a wrong root
            // type is reported as a missing rel_pack_comment_created_at.
            TextView relPackCommentCreatedAt = ViewBindings.findChildViewById(rootView, id);
            if (relPackCommentCreatedAt == null) {
                break missingId;
            }

            id = R.id.rel_pack_comment_info_layout;
            LinearLayout relPackCommentInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (relPackCommentInfoLayout == null) {
                break missingId;
            }

            id = R.id.rel_pack_comment_info_text_layout;
            LinearLayout relPackCommentInfoTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (relPackCommentInfoTextLayout == null) {
                break missingId;
            }

            id = R.id.rel_pack_comment_info_text_name_layout;
            LinearLayout relPackCommentInfoTextNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (relPackCommentInfoTextNameLayout == null) {
                break missingId;
            }

            // The root is cast rather than searched for, because the child search never matches
            // it. A root that is not a RelativeLayout fails here with ClassCastException, but only
            // after the four lookups above have succeeded.
            RelativeLayout relPackCommentLayout = (RelativeLayout) rootView;

            id = R.id.rel_pack_comment_text;
            TextView relPackCommentText = ViewBindings.findChildViewById(rootView, id);
            if (relPackCommentText == null) {
                break missingId;
            }

            id = R.id.rel_pack_comment_user_name;
            TextView relPackCommentUserName = ViewBindings.findChildViewById(rootView, id);
            if (relPackCommentUserName == null) {
                break missingId;
            }

            id = R.id.rel_pack_comment_user_thumbnail;
            ImageView relPackCommentUserThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (relPackCommentUserThumbnail == null) {
                break missingId;
            }

            id = R.id.share_external_connection_icon;
            ImageView shareExternalConnectionIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareExternalConnectionIcon == null) {
                break missingId;
            }

            return new ReleasePackageCommentListRowBinding((RelativeLayout) rootView, relPackCommentCreatedAt, relPackCommentInfoLayout, relPackCommentInfoTextLayout, relPackCommentInfoTextNameLayout, relPackCommentLayout, relPackCommentText, relPackCommentUserName, relPackCommentUserThumbnail, shareExternalConnectionIcon);
        }
        // Reached only through a break. getResourceName turns the int id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
