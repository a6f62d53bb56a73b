/*
 * Binds the document_history_view layout, whose root is a BTSlidingLayout. The layout holds a
 * header, close, minimize and reopen buttons, a separator, a shadow view, a SwipeRefreshLayout and
 * a ListView. inflate builds the tree and passes it to bind, which looks up nine children in a
 * fixed order, takes one field from the root by cast partway through, and hands everything to the
 * private constructor. The first absent id ends binding with a NullPointerException that names it,
 * so no partial binding is ever returned.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetor.app.views.BTSlidingLayout;
import com.pelratia.app.R;

/**
 * The root BTSlidingLayout is also exposed as historySlidingLayout.
 */
@SuppressWarnings("unused") // intentionally declare binding for all document_history_view views
public final class DocumentHistoryViewBinding implements ViewBinding {
  /**
   * Typed as BTSlidingLayout, so getRoot returns that type and callers can use its own methods
   * without casting.
   */
  @NonNull
  private final BTSlidingLayout rootView;

  @NonNull
  public final LinearLayout headerSeparateLine;

  @NonNull
  public final ImageButton historyCloseButton;

  @NonNull
  public final RelativeLayout historyHeader;

  @NonNull
  public final ListView historyListview;

  @NonNull
  public final ImageButton historyMinimizeButton;

  @NonNull
  public final SwipeRefreshLayout historyRefresh;

  @NonNull
  public final ImageButton historyReopenButton;

  /**
   * Declared as a plain View, so any view type carrying the id history_shadow satisfies the lookup
   * in bind.
   */
  @NonNull
  public final View historyShadow;

  /**
   * Set by a cast rather than a lookup, so it can never trigger the missing-view error.
   */
  @NonNull
  public final BTSlidingLayout historySlidingLayout;

  @NonNull
  public final RelativeLayout historyView;

  /**
   * Private, so it is called only from bind, after every lookup has succeeded.
   */
  private DocumentHistoryViewBinding(@NonNull BTSlidingLayout rootView,
      @NonNull LinearLayout headerSeparateLine, @NonNull ImageButton historyCloseButton,
      @NonNull RelativeLayout historyHeader, @NonNull ListView historyListview,
      @NonNull ImageButton historyMinimizeButton, @NonNull SwipeRefreshLayout historyRefresh,
      @NonNull ImageButton historyReopenButton, @NonNull View historyShadow,
      @NonNull BTSlidingLayout historySlidingLayout, @NonNull RelativeLayout historyView) {
    this.rootView = rootView;
    this.headerSeparateLine = headerSeparateLine;
    this.historyCloseButton = historyCloseButton;
    this.historyHeader = historyHeader;
    this.historyListview = historyListview;
    this.historyMinimizeButton = historyMinimizeButton;
    this.historyRefresh = historyRefresh;
    this.historyReopenButton = historyReopenButton;
    this.historyShadow = historyShadow;
    this.historySlidingLayout = historySlidingLayout;
    this.historyView = historyView;
  }

  @Override
  @NonNull
  public BTSlidingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params for parent
    // while returning the sliding root itself. attachToParent set to true then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.document_history_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentHistoryViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The separator is looked up first, and only the earliest absent id in this order is
      // reported. For example, with history_header and history_listview both missing, the first
      // two lookups succeed and id stops at R.id.history_header.
      id = R.id.header_separate_line;
      LinearLayout headerSeparateLine = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparateLine == null) {
        break missingId;
      }

      id = R.id.history_close_button;
      ImageButton historyCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (historyCloseButton == null) {
        break missingId;
      }

      id = R.id.history_header;
      RelativeLayout historyHeader = ViewBindings.findChildViewById(rootView, id);
      if (historyHeader == null) {
        break missingId;
      }

      id = R.id.history_listview;
      ListView historyListview = ViewBindings.findChildViewById(rootView, id);
      if (historyListview == null) {
        break missingId;
      }

      id = R.id.history_minimize_button;
      ImageButton historyMinimizeButton = ViewBindings.findChildViewById(rootView, id);
      if (historyMinimizeButton == null) {
        break missingId;
      }

      id = R.id.history_refresh;
      SwipeRefreshLayout historyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (historyRefresh == null) {
        break missingId;
      }

      id = R.id.history_reopen_button;
      ImageButton historyReopenButton = ViewBindings.findChildViewById(rootView, id);
      if (historyReopenButton == null) {
        break missingId;
      }

      id = R.id.history_shadow;
      View historyShadow = ViewBindings.findChildViewById(rootView, id);
      if (historyShadow == null) {
        break missingId;
      }

      // This cast sits between lookups but uses no id, so id still holds R.id.history_shadow here.
      // A ClassCastException from this cast is not turned into the missing-view message.
      BTSlidingLayout historySlidingLayout = (BTSlidingLayout) rootView;

      // Looked up after the cast, so a root of the wrong type throws before history_view is ever
      // checked.
      id = R.id.history_view;
      RelativeLayout historyView = ViewBindings.findChildViewById(rootView, id);
      if (historyView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views. rootView and
      // historySlidingLayout are passed as the same reference.
      return new DocumentHistoryViewBinding((BTSlidingLayout) rootView, headerSeparateLine,
          historyCloseButton, historyHeader, historyListview, historyMinimizeButton, historyRefresh,
          historyReopenButton, historyShadow, historySlidingLayout, historyView);
    }
    // getResourceName gives the package:type/entry form of the failing id, for example
    // <package>:id/history_shadow, which is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
