/*
 * Binds the tool-panel layout, whose root is itself a BTToolPanel, and exposes that panel together
 * with the RecyclerView inside it. The root fills two fields, rootView and toolPanel, so both
 * refer to the same object. Only the RecyclerView is looked up, so it is the only child that can
 * trigger the missing-view exception.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetor.app.fragments.BTToolPanel;
import com.pelratia.app.R;

public final class GraphicsToolPanelBinding implements ViewBinding {
  @NonNull
  private final BTToolPanel rootView;

  @NonNull
  public final BTToolPanel toolPanel;

  @NonNull
  public final RecyclerView toolPanelRecyclerView;

  private GraphicsToolPanelBinding(@NonNull BTToolPanel rootView, @NonNull BTToolPanel toolPanel,
      @NonNull RecyclerView toolPanelRecyclerView) {
    this.rootView = rootView;
    this.toolPanel = toolPanel;
    this.toolPanelRecyclerView = toolPanelRecyclerView;
  }

  @Override
  @NonNull
  public BTToolPanel getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphicsToolPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphicsToolPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.graphics_tool_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphicsToolPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-view message.
      BTToolPanel toolPanel = (BTToolPanel) rootView;

      // The search covers the root's children and their subtrees. If none carries this id, the
      // break below sends control to the named-exception path.
      id = R.id.tool_panel_recycler_view;
      RecyclerView toolPanelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (toolPanelRecyclerView == null) {
        break missingId;
      }

      return new GraphicsToolPanelBinding((BTToolPanel) rootView, toolPanel,
          toolPanelRecyclerView);
    }
    // With a single lookup in the block, id can only be R.id.tool_panel_recycler_view when this
    // line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
