/*
 * Binds the select_document_dialog_layout, whose root is a RelativeLayout, to a holder with final
 * fields for all nineteen required child views. These include header and title rows, a search
 * field with search and clear buttons, a swipe-to-refresh container, two recycler views, an
 * empty-list message, dividers, and the cancel and select actions. inflate builds the layout and
 * passes its root to bind. bind checks the nineteen ids one after another and either returns the
 * holder or throws with the resource name of the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.pelratia.app.R;

public final class SelectDocumentDialogLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the row layouts, so getRoot returns RelativeLayout and bind's
   * final cast requires that root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomview;

  @NonNull
  public final TextView cancelBtn;

  /**
   * Both dividers are held as plain View, so any view type carrying that id satisfies the lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView emptyListText;

  @NonNull
  public final LinearLayout emptyListView;

  @NonNull
  public final LinearLayout headerview;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final LinearLayout navigationBar;

  @NonNull
  public final RecyclerView navigationRecyclerView;

  @NonNull
  public final RelativeLayout ownerContainer;

  /**
   * Typed as the Material TextInputEditText, so the view with this id must be that class or a
   * subclass; a view of another class would throw a ClassCastException when bind assigns it.
   */
  @NonNull
  public final TextInputEditText querryText;

  @NonNull
  public final SwipeRefreshLayout refreshDialog;

  @NonNull
  public final RecyclerView rvDocumentList;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final ImageView searchClearButton;

  @NonNull
  public final RelativeLayout searchHeader;

  @NonNull
  public final TextView selectBtn;

  @NonNull
  public final RelativeLayout titleRowHeaderContainer;

  /**
   * The nineteen child parameters include four LinearLayouts, three RelativeLayouts, three
   * TextViews, three ImageViews, two RecyclerViews and two plain Views. bind must therefore pass
   * its arguments in exactly this order, since swapping two same-typed views compiles and silently
   * binds the wrong field.
   */
  private SelectDocumentDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomview, @NonNull TextView cancelBtn, @NonNull View divider1,
      @NonNull View divider2, @NonNull TextView emptyListText,
      @NonNull LinearLayout emptyListView, @NonNull LinearLayout headerview,
      @NonNull ImageView ivDialogClose, @NonNull LinearLayout navigationBar,
      @NonNull RecyclerView navigationRecyclerView, @NonNull RelativeLayout ownerContainer,
      @NonNull TextInputEditText querryText, @NonNull SwipeRefreshLayout refreshDialog,
      @NonNull RecyclerView rvDocumentList, @NonNull ImageView searchButton,
      @NonNull ImageView searchClearButton, @NonNull RelativeLayout searchHeader,
      @NonNull TextView selectBtn, @NonNull RelativeLayout titleRowHeaderContainer) {
    this.rootView = rootView;
    this.bottomview = bottomview;
    this.cancelBtn = cancelBtn;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.emptyListText = emptyListText;
    this.emptyListView = emptyListView;
    this.headerview = headerview;
    this.ivDialogClose = ivDialogClose;
    this.navigationBar = navigationBar;
    this.navigationRecyclerView = navigationRecyclerView;
    this.ownerContainer = ownerContainer;
    this.querryText = querryText;
    this.refreshDialog = refreshDialog;
    this.rvDocumentList = rvDocumentList;
    this.searchButton = searchButton;
    this.searchClearButton = searchClearButton;
    this.searchHeader = searchHeader;
    this.selectBtn = selectBtn;
    this.titleRowHeaderContainer = titleRowHeaderContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDocumentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDocumentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added with addView below instead,
    // so true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.select_document_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDocumentDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id first, then searches, then breaks on null, so after a break id names the
    // missing view. Lookup order decides which view is reported when several are absent.
    missingId: {
      id = R.id.bottomview;
      LinearLayout bottomview = ViewBindings.findChildViewById(rootView, id);
      if (bottomview == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.empty_list_text;
      TextView emptyListText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText == null) {
        break missingId;
      }

      id = R.id.empty_list_view;
      LinearLayout emptyListView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListView == null) {
        break missingId;
      }

      id = R.id.headerview;
      LinearLayout headerview = ViewBindings.findChildViewById(rootView, id);
      if (headerview == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      LinearLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.navigation_recycler_view;
      RecyclerView navigationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (navigationRecyclerView == null) {
        break missingId;
      }

      id = R.id.owner_container;
      RelativeLayout ownerContainer = ViewBindings.findChildViewById(rootView, id);
      if (ownerContainer == null) {
        break missingId;
      }

      id = R.id.querry_text;
      TextInputEditText querryText = ViewBindings.findChildViewById(rootView, id);
      if (querryText == null) {
        break missingId;
      }

      id = R.id.refresh_dialog;
      SwipeRefreshLayout refreshDialog = ViewBindings.findChildViewById(rootView, id);
      if (refreshDialog == null) {
        break missingId;
      }

      id = R.id.rv_document_list;
      RecyclerView rvDocumentList = ViewBindings.findChildViewById(rootView, id);
      if (rvDocumentList == null) {
        break missingId;
      }

      // The field searchButton is bound to the id search__button, with two underscores, so this
      // line must change if that id is renamed in the layout.
      id = R.id.search__button;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_clear_button;
      ImageView searchClearButton = ViewBindings.findChildViewById(rootView, id);
      if (searchClearButton == null) {
        break missingId;
      }

      id = R.id.search_header;
      RelativeLayout searchHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchHeader == null) {
        break missingId;
      }

      id = R.id.select_btn;
      TextView selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.title_row_header_container;
      RelativeLayout titleRowHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleRowHeaderContainer == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null views. The cast fails with a
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new SelectDocumentDialogLayoutBinding((RelativeLayout) rootView, bottomview, cancelBtn,
          divider1, divider2, emptyListText, emptyListView, headerview, ivDialogClose,
          navigationBar, navigationRecyclerView, ownerContainer, querryText, refreshDialog,
          rvDocumentList, searchButton, searchClearButton, searchHeader, selectBtn,
          titleRowHeaderContainer);
    }
    // For example, if search_clear_button is absent, the fifteen earlier checks pass, the
    // sixteenth breaks with id set to R.id.search_clear_button, and the message ends with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
