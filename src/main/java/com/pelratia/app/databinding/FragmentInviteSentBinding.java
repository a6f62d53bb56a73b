/*
 * Binds the fragment_invite_sent layout to three typed fields, two TextViews and a Button, under a
 * FrameLayout root. inflate creates the view tree and hands it to bind, which resolves each child
 * by ID in a fixed order. The result either holds every view or is never made, because any gap
 * ends in an exception.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentInviteSentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView inviteSentActivateLater;

  @NonNull
  public final TextView inviteSentMessage;

  @NonNull
  public final Button inviteSentOpenMail;

  private FragmentInviteSentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView inviteSentActivateLater, @NonNull TextView inviteSentMessage,
      @NonNull Button inviteSentOpenMail) {
    this.rootView = rootView;
    this.inviteSentActivateLater = inviteSentActivateLater;
    this.inviteSentMessage = inviteSentMessage;
    this.inviteSentOpenMail = inviteSentOpenMail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens in the next step, so a caller
    // passing attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invite_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteSentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, which reports its ID.
    int id;
    // The id variable is reassigned before each lookup, so after a break it holds the first absent
    // ID in lookup order; for example, if both invite_sent_message and invite_sent_open_mail are
    // absent, invite_sent_message is reported.
    missingId: {
      id = R.id.invite_sent_activate_later;
      TextView inviteSentActivateLater = ViewBindings.findChildViewById(rootView, id);
      if (inviteSentActivateLater == null) {
        break missingId;
      }

      id = R.id.invite_sent_message;
      TextView inviteSentMessage = ViewBindings.findChildViewById(rootView, id);
      if (inviteSentMessage == null) {
        break missingId;
      }

      id = R.id.invite_sent_open_mail;
      Button inviteSentOpenMail = ViewBindings.findChildViewById(rootView, id);
      if (inviteSentOpenMail == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a FrameLayout; any other root type throws
      // ClassCastException here, after all three lookups have passed.
      return new FragmentInviteSentBinding((FrameLayout) rootView, inviteSentActivateLater,
          inviteSentMessage, inviteSentOpenMail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
