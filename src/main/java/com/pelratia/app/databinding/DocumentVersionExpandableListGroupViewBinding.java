/*
 * Binds the document_version_expandable_list_group_view layout: a LinearLayout root with image
 * views, text views, nested LinearLayout containers and one sub-layout. bind resolves ten child
 * ids one after another and hands the closed_history_container view to
 * VersionChildItemBinding.bind, so the group binding carries a nested binding for it. It also
 * aliases the root as versionListRow. The inflate overloads only produce a view and forward it to
 * bind, so every path to an instance goes through the same checks. Any absent child stops
 * construction with a NullPointerException naming the first one in lookup order.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class DocumentVersionExpandableListGroupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * Holds a nested binding rather than a raw View, so callers reach the sub-layout's children
   * through this object.
   */
  @NonNull
  public final VersionChildItemBinding closedHistoryContainer;

  @NonNull
  public final ImageView lockWorkspace;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final LinearLayout nameDescriptionContainer;

  @NonNull
  public final LinearLayout titleDescriptionContainer;

  @NonNull
  public final ImageView versionIsOnshapeSupport;

  /**
   * Refers to the same LinearLayout as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout versionListRow;

  @NonNull
  public final TextView versionListRowDescription;

  @NonNull
  public final TextView versionListRowTitle;

  @NonNull
  public final LinearLayout versionTitleContainer;

  private DocumentVersionExpandableListGroupViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull VersionChildItemBinding closedHistoryContainer,
      @NonNull ImageView lockWorkspace, @NonNull ImageView menuButton,
      @NonNull LinearLayout nameDescriptionContainer,
      @NonNull LinearLayout titleDescriptionContainer,
      @NonNull ImageView versionIsOnshapeSupport, @NonNull LinearLayout versionListRow,
      @NonNull TextView versionListRowDescription, @NonNull TextView versionListRowTitle,
      @NonNull LinearLayout versionTitleContainer) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.closedHistoryContainer = closedHistoryContainer;
    this.lockWorkspace = lockWorkspace;
    this.menuButton = menuButton;
    this.nameDescriptionContainer = nameDescriptionContainer;
    this.titleDescriptionContainer = titleDescriptionContainer;
    this.versionIsOnshapeSupport = versionIsOnshapeSupport;
    this.versionListRow = versionListRow;
    this.versionListRowDescription = versionListRowDescription;
    this.versionListRowTitle = versionListRowTitle;
    this.versionTitleContainer = versionTitleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentVersionExpandableListGroupViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false: the view is inflated without a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentVersionExpandableListGroupViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching, when asked for, happens through addView below.
    View root = inflater.inflate(R.layout.document_version_expandable_list_group_view, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes addView throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentVersionExpandableListGroupViewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.closed_history_container;
      // Looked up as a plain View because only the nested binding built from it, not this view, is
      // stored in a field.
      View closedHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (closedHistoryContainer == null) {
        break missingId;
      }
      // Runs before lock_workspace and the later ids are checked, so an exception raised inside
      // the nested bind surfaces first and propagates out of this method unchanged.
      VersionChildItemBinding binding_closedHistoryContainer = VersionChildItemBinding.bind(closedHistoryContainer);

      id = R.id.lock_workspace;
      ImageView lockWorkspace = ViewBindings.findChildViewById(rootView, id);
      if (lockWorkspace == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.name_description_container;
      LinearLayout nameDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.title_description_container;
      LinearLayout titleDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.version_isOnshapeSupport;
      ImageView versionIsOnshapeSupport = ViewBindings.findChildViewById(rootView, id);
      if (versionIsOnshapeSupport == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a missing arrow_icon through
      // version_isOnshapeSupport is reported before a wrong root type would throw a
      // ClassCastException. The last three ids are checked only after the cast succeeds.
      LinearLayout versionListRow = (LinearLayout) rootView;

      id = R.id.version_list_row_description;
      TextView versionListRowDescription = ViewBindings.findChildViewById(rootView, id);
      if (versionListRowDescription == null) {
        break missingId;
      }

      id = R.id.version_list_row_title;
      TextView versionListRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (versionListRowTitle == null) {
        break missingId;
      }

      id = R.id.version_title_container;
      LinearLayout versionTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (versionTitleContainer == null) {
        break missingId;
      }

      // Constructed only after all ten lookups and the nested bind have succeeded, so no field of
      // the new binding is null.
      return new DocumentVersionExpandableListGroupViewBinding((LinearLayout) rootView, arrowIcon,
          binding_closedHistoryContainer, lockWorkspace, menuButton, nameDescriptionContainer,
          titleDescriptionContainer, versionIsOnshapeSupport, versionListRow,
          versionListRowDescription, versionListRowTitle, versionTitleContainer);
    }
    // The name has the form "package:id/entry", e.g. "com.pelratia.app:id/arrow_icon" when
    // arrow_icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
