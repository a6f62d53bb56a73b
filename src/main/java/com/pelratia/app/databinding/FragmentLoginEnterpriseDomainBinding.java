/*
 * Binds the fragment_login_enterprise_domain layout to a TextInputLayout, a suffix TextView, an
 * EditText and a Button under a FrameLayout root. bind finds the four children by ID one after
 * another. It either returns a holder with all four set or throws with the name of the first ID it
 * could not find. The inflate overloads only create the view tree and optionally attach it before
 * delegating to bind.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratia.app.R;

public final class FragmentLoginEnterpriseDomainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout enterpriseLoginDomainLayout;

  @NonNull
  public final TextView enterpriseLoginDomainSuffix;

  @NonNull
  public final EditText enterpriseLoginDomainText;

  @NonNull
  public final Button enterpriseLoginNext;

  private FragmentLoginEnterpriseDomainBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout enterpriseLoginDomainLayout,
      @NonNull TextView enterpriseLoginDomainSuffix, @NonNull EditText enterpriseLoginDomainText,
      @NonNull Button enterpriseLoginNext) {
    this.rootView = rootView;
    this.enterpriseLoginDomainLayout = enterpriseLoginDomainLayout;
    this.enterpriseLoginDomainSuffix = enterpriseLoginDomainSuffix;
    this.enterpriseLoginDomainText = enterpriseLoginDomainText;
    this.enterpriseLoginNext = enterpriseLoginNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginEnterpriseDomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginEnterpriseDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only to build the root's layout params; the view is added to it
    // only when attachToParent is true, and in that case the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_login_enterprise_domain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginEnterpriseDomainBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, which reports its ID.
    int id;
    missingId: {
      id = R.id.enterprise_login_domain_layout;
      // The TextInputLayout and the EditText are found separately by their own IDs; bind does not
      // check that one sits inside the other.
      TextInputLayout enterpriseLoginDomainLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLoginDomainLayout == null) {
        break missingId;
      }

      id = R.id.enterprise_login_domain_suffix;
      TextView enterpriseLoginDomainSuffix = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLoginDomainSuffix == null) {
        break missingId;
      }

      id = R.id.enterprise_login_domain_text;
      EditText enterpriseLoginDomainText = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLoginDomainText == null) {
        break missingId;
      }

      id = R.id.enterprise_login_next;
      Button enterpriseLoginNext = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLoginNext == null) {
        break missingId;
      }

      // This is reached only when all four lookups returned views; the cast assumes the layout
      // root is a FrameLayout and throws ClassCastException otherwise.
      return new FragmentLoginEnterpriseDomainBinding((FrameLayout) rootView,
          enterpriseLoginDomainLayout, enterpriseLoginDomainSuffix, enterpriseLoginDomainText,
          enterpriseLoginNext);
    }
    // For example, if enterprise_login_next is absent and the other three are present, that ID's
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
