/*
 * Binds the move dialog's browser layout: an error panel, two dividers, a navigation bar, two
 * recycler views, a swipe-to-refresh container and a title header that is itself bound through
 * MoveTitleRowBinding. The inflate overloads load the layout, optionally attach it, and delegate
 * to bind. bind resolves the eight children in a fixed order and fails on the first one that is
 * missing. The header is the only field holding a nested binding instead of a plain view, so its
 * own children are reached through moveTitleRowHeader.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class MoveDialogBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout externalConnectionError;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final View horizontalDivider1;

  @NonNull
  public final LinearLayout moveNavigationBar;

  @NonNull
  public final RecyclerView moveNavigationRecyclerView;

  @NonNull
  public final RecyclerView moveRecyclerView;

  @NonNull
  public final MoveTitleRowBinding moveTitleRowHeader;

  @NonNull
  public final SwipeRefreshLayout refreshMove;

  private MoveDialogBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout externalConnectionError, @NonNull View horizontalDivider,
      @NonNull View horizontalDivider1, @NonNull LinearLayout moveNavigationBar,
      @NonNull RecyclerView moveNavigationRecyclerView, @NonNull RecyclerView moveRecyclerView,
      @NonNull MoveTitleRowBinding moveTitleRowHeader, @NonNull SwipeRefreshLayout refreshMove) {
    this.rootView = rootView;
    this.externalConnectionError = externalConnectionError;
    this.horizontalDivider = horizontalDivider;
    this.horizontalDivider1 = horizontalDivider1;
    this.moveNavigationBar = moveNavigationBar;
    this.moveNavigationRecyclerView = moveNavigationRecyclerView;
    this.moveRecyclerView = moveRecyclerView;
    this.moveTitleRowHeader = moveTitleRowHeader;
    this.refreshMove = refreshMove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoveDialogBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the browser layout detached, without parent layout params; the caller is responsible
    // for attaching getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveDialogBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation. When attachToParent is true, the root
    // is added through addView, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.move_dialog_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveDialogBrowserBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eight lookups breaks out of this block on null. id is updated just before each
    // lookup, so the error path below reports exactly the child that was missing.
    missingId: {
      id = R.id.external_connection_error;
      LinearLayout externalConnectionError = ViewBindings.findChildViewById(rootView, id);
      if (externalConnectionError == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.horizontal_divider_1;
      View horizontalDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider1 == null) {
        break missingId;
      }

      id = R.id.move_navigation_bar;
      LinearLayout moveNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (moveNavigationBar == null) {
        break missingId;
      }

      id = R.id.move_navigation_recycler_view;
      RecyclerView moveNavigationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moveNavigationRecyclerView == null) {
        break missingId;
      }

      id = R.id.move_recycler_view;
      RecyclerView moveRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moveRecyclerView == null) {
        break missingId;
      }

      id = R.id.move_title_row_header;
      // The header is first found as a plain View so its presence can be checked like the other
      // children before the nested binding is built.
      View moveTitleRowHeader = ViewBindings.findChildViewById(rootView, id);
      if (moveTitleRowHeader == null) {
        break missingId;
      }
      // The nested bind checks the header's own children. Any failure there is raised by that call
      // and does not reach the error path at the end of this method.
      MoveTitleRowBinding binding_moveTitleRowHeader = MoveTitleRowBinding.bind(moveTitleRowHeader);

      // refresh_move is looked up after the header binding, so a layout missing both the header's
      // children and the refresh container reports the header failure first.
      id = R.id.refresh_move;
      SwipeRefreshLayout refreshMove = ViewBindings.findChildViewById(rootView, id);
      if (refreshMove == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup and the nested bind have
      // succeeded.
      return new MoveDialogBrowserBinding((LinearLayout) rootView, externalConnectionError,
          horizontalDivider, horizontalDivider1, moveNavigationBar, moveNavigationRecyclerView,
          moveRecyclerView, binding_moveTitleRowHeader, refreshMove);
    }
    // id holds the first of the eight lookups that returned null, and its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
