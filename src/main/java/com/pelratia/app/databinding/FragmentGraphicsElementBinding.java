/*
 * Binds the fragment_graphics_element layout: a RelativeLayout root holding several FrameLayout
 * containers, two RelativeLayout wrappers, a plain View, an ImageButton and two included
 * sub-layouts. bind looks each child up by ID in a fixed order and throws a NullPointerException
 * naming the first ID it cannot find. The two included views are first found as plain views and
 * then passed to GraphicsToolPanelBinding.bind and SlidingPanelBinding.bind, so this binding holds
 * binding objects for them rather than views. The root itself is stored twice, as rootView and as
 * graphicsElementContainer.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentGraphicsElementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so any view class under corner_jig is accepted.
   */
  @NonNull
  public final View cornerJig;

  @NonNull
  public final FrameLayout documentToolbarContainer;

  @NonNull
  public final RelativeLayout editorFragmentWrapper;

  /**
   * Same object as rootView; bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout graphicsElementContainer;

  /**
   * A binding object, not a view, obtained from GraphicsToolPanelBinding.bind on the view found
   * under graphics_tool_panel.
   */
  @NonNull
  public final GraphicsToolPanelBinding graphicsToolPanel;

  @NonNull
  public final RelativeLayout insertEditorFragmentWrapper;

  @NonNull
  public final FrameLayout isolateFragmentContainer;

  @NonNull
  public final FrameLayout keyboardContainer;

  @NonNull
  public final FrameLayout massPropertiesInfoFragmentContainer;

  @NonNull
  public final FrameLayout measurementInfoFragmentContainer;

  /**
   * A binding object obtained from SlidingPanelBinding.bind on the view found under
   * sliding_panel_view.
   */
  @NonNull
  public final SlidingPanelBinding slidingPanelView;

  @NonNull
  public final ImageButton viewLock;

  /**
   * Receives views and bindings already checked by bind. Five parameters are FrameLayouts and
   * three are RelativeLayouts, so reordering them would compile but bind the wrong views.
   */
  private FragmentGraphicsElementBinding(@NonNull RelativeLayout rootView,
      @NonNull View cornerJig, @NonNull FrameLayout documentToolbarContainer,
      @NonNull RelativeLayout editorFragmentWrapper,
      @NonNull RelativeLayout graphicsElementContainer,
      @NonNull GraphicsToolPanelBinding graphicsToolPanel,
      @NonNull RelativeLayout insertEditorFragmentWrapper,
      @NonNull FrameLayout isolateFragmentContainer, @NonNull FrameLayout keyboardContainer,
      @NonNull FrameLayout massPropertiesInfoFragmentContainer,
      @NonNull FrameLayout measurementInfoFragmentContainer,
      @NonNull SlidingPanelBinding slidingPanelView, @NonNull ImageButton viewLock) {
    this.rootView = rootView;
    this.cornerJig = cornerJig;
    this.documentToolbarContainer = documentToolbarContainer;
    this.editorFragmentWrapper = editorFragmentWrapper;
    this.graphicsElementContainer = graphicsElementContainer;
    this.graphicsToolPanel = graphicsToolPanel;
    this.insertEditorFragmentWrapper = insertEditorFragmentWrapper;
    this.isolateFragmentContainer = isolateFragmentContainer;
    this.keyboardContainer = keyboardContainer;
    this.massPropertiesInfoFragmentContainer = massPropertiesInfoFragmentContainer;
    this.measurementInfoFragmentContainer = measurementInfoFragmentContainer;
    this.slidingPanelView = slidingPanelView;
    this.viewLock = viewLock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGraphicsElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGraphicsElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's root for bind; attaching through
    // addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_graphics_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGraphicsElementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the code after the block knows which ID failed; the
    // order below decides which ID is reported when more than one is missing.
    missingId: {
      id = R.id.corner_jig;
      View cornerJig = ViewBindings.findChildViewById(rootView, id);
      if (cornerJig == null) {
        break missingId;
      }

      id = R.id.document_toolbar_container;
      FrameLayout documentToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentToolbarContainer == null) {
        break missingId;
      }

      id = R.id.editor_fragment_wrapper;
      RelativeLayout editorFragmentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (editorFragmentWrapper == null) {
        break missingId;
      }

      // Cast from the root because findChildViewById checks only descendants; no id is assigned,
      // so this step can never be the reported failure.
      RelativeLayout graphicsElementContainer = (RelativeLayout) rootView;

      id = R.id.graphics_tool_panel;
      // The included view is fetched as a plain View and null-checked first, so a missing include
      // is reported as graphics_tool_panel before any nested bind runs.
      View graphicsToolPanelView = ViewBindings.findChildViewById(rootView, id);
      if (graphicsToolPanelView == null) {
        break missingId;
      }
      // The found subtree becomes the root passed to the nested binding class.
      GraphicsToolPanelBinding graphicsToolPanel = GraphicsToolPanelBinding.bind(graphicsToolPanelView);

      id = R.id.insert_editor_fragment_wrapper;
      RelativeLayout insertEditorFragmentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (insertEditorFragmentWrapper == null) {
        break missingId;
      }

      id = R.id.isolate_fragment_container;
      FrameLayout isolateFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (isolateFragmentContainer == null) {
        break missingId;
      }

      id = R.id.keyboard_container;
      FrameLayout keyboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardContainer == null) {
        break missingId;
      }

      id = R.id.mass_properties_info_fragment_container;
      FrameLayout massPropertiesInfoFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (massPropertiesInfoFragmentContainer == null) {
        break missingId;
      }

      id = R.id.measurement_info_fragment_container;
      FrameLayout measurementInfoFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (measurementInfoFragmentContainer == null) {
        break missingId;
      }

      id = R.id.sliding_panel_view;
      // Handled like graphics_tool_panel: find and null-check the included view, then pass it to
      // its own binding class.
      View slidingPanelViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (slidingPanelViewRoot == null) {
        break missingId;
      }
      SlidingPanelBinding slidingPanelView = SlidingPanelBinding.bind(slidingPanelViewRoot);

      id = R.id.view_lock;
      ImageButton viewLock = ViewBindings.findChildViewById(rootView, id);
      if (viewLock == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the bound root to be a
      // RelativeLayout.
      return new FragmentGraphicsElementBinding((RelativeLayout) rootView, cornerJig,
          documentToolbarContainer, editorFragmentWrapper, graphicsElementContainer,
          graphicsToolPanel, insertEditorFragmentWrapper, isolateFragmentContainer,
          keyboardContainer, massPropertiesInfoFragmentContainer, measurementInfoFragmentContainer,
          slidingPanelView, viewLock);
    }
    // id still holds the value set just before the failed lookup, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
