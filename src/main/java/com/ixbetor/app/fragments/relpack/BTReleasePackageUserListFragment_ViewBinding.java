/*
 * Binds the add-user panel of a release package: a close button that cancels, an add button that
 * calls addReleasePackageUsers, and the search layout, search field and contact list. Both buttons
 * keep a view reference here so unbind can remove their listeners after nulling the fragment's
 * five fields. The search widgets must be a TextInputLayout and an EditText, or the constructor
 * throws.
 */
package com.ixbetor.app.fragments.relpack;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratia.app.R;

public class BTReleasePackageUserListFragment_ViewBinding implements Unbinder {
  private BTReleasePackageUserListFragment target;

  private View view7f090057;

  private View view7f09004f;

  public BTReleasePackageUserListFragment_ViewBinding(
      final BTReleasePackageUserListFragment target, View source) {
    this.target = target;

    View view;
    // Closing this panel calls cancelAddUser rather than a close method, so dismissal goes through
    // the fragment's cancel path.
    view = Utils.findRequiredView(source, R.id.add_user_close_button, "field 'closeButton_' and method 'cancelAddUser'");
    target.closeButton_ = Utils.castView(view, R.id.add_user_close_button, "field 'closeButton_'", ImageButton.class);
    view7f090057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelAddUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_release_package_user_button, "field 'addUserButton_' and method 'addReleasePackageUsers'");
    target.addUserButton_ = Utils.castView(view, R.id.add_release_package_user_button, "field 'addUserButton_'", Button.class);
    view7f09004f = view;
    // The debouncing listener ignores a second click that arrives before it is re-enabled, so two
    // quick taps call addReleasePackageUsers once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addReleasePackageUsers();
      }
    });
    target.searchLayout_ = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout_'", TextInputLayout.class);
    target.searchField_ = Utils.findRequiredViewAsType(source, R.id.search_field, "field 'searchField_'", EditText.class);
    // contactsRecyclerView has no trailing underscore, unlike the other fields; the name must
    // match the fragment's field exactly.
    target.contactsRecyclerView = Utils.findRequiredViewAsType(source, R.id.contacts_list, "field 'contactsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BTReleasePackageUserListFragment target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton_ = null;
    target.addUserButton_ = null;
    target.searchLayout_ = null;
    target.searchField_ = null;
    target.contactsRecyclerView = null;

    // Both listeners are detached, because each anonymous handler holds target.
    view7f090057.setOnClickListener(null);
    view7f090057 = null;
    view7f09004f.setOnClickListener(null);
    view7f09004f = null;
  }
}
