/*
 * Binds the dialog_move_document_tabs layout, a FrameLayout root with one RecyclerView child, to a
 * small holder. inflate builds the tree and passes it to bind. bind checks the single id and
 * constructs the holder, or throws naming that id.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class DialogMoveDocumentTabsBinding implements ViewBinding {
  /**
   * The FrameLayout at the top of the tree, returned unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView tabFolderRecyclerView;

  private DialogMoveDocumentTabsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView tabFolderRecyclerView) {
    this.rootView = rootView;
    this.tabFolderRecyclerView = tabFolderRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoveDocumentTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoveDocumentTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only on request, so bind always receives the FrameLayout
    // root.
    View root = inflater.inflate(R.layout.dialog_move_document_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoveDocumentTabsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With one required view, the only id that can reach the exception below is
    // tab_folder_recycler_view.
    missingId: {
      id = R.id.tab_folder_recycler_view;
      RecyclerView tabFolderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabFolderRecyclerView == null) {
        break missingId;
      }

      // Casting the root to FrameLayout requires the layout's top element to be that class.
      return new DialogMoveDocumentTabsBinding((FrameLayout) rootView, tabFolderRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
