/*
 * Binds the fragment_isolate layout, whose root is a BTResizablePanelLayout, to typed references
 * for a seek bar, a cancel ImageButton, a Spinner, a title TextView and a LinearLayout title
 * container. bind looks up five children by ID and reuses the root itself as
 * isolateResizableLayout, so that field and getRoot return the same object. Any lookup that comes
 * back null stops the chain and raises an exception naming the ID, so a built instance never holds
 * a null view.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetor.app.views.BTResizablePanelLayout;
import com.pelratia.app.R;

public final class FragmentIsolateBinding implements ViewBinding {
  @NonNull
  private final BTResizablePanelLayout rootView;

  @NonNull
  public final AppCompatSeekBar isolateAdjuster;

  @NonNull
  public final ImageButton isolateEditorCancelButton;

  /**
   * Refers to the same view as rootView rather than to a child found by ID.
   */
  @NonNull
  public final BTResizablePanelLayout isolateResizableLayout;

  @NonNull
  public final Spinner isolateSpinner;

  @NonNull
  public final TextView isolateTitle;

  @NonNull
  public final LinearLayout titleContainer;

  private FragmentIsolateBinding(@NonNull BTResizablePanelLayout rootView,
      @NonNull AppCompatSeekBar isolateAdjuster, @NonNull ImageButton isolateEditorCancelButton,
      @NonNull BTResizablePanelLayout isolateResizableLayout, @NonNull Spinner isolateSpinner,
      @NonNull TextView isolateTitle, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.isolateAdjuster = isolateAdjuster;
    this.isolateEditorCancelButton = isolateEditorCancelButton;
    this.isolateResizableLayout = isolateResizableLayout;
    this.isolateSpinner = isolateSpinner;
    this.isolateTitle = isolateTitle;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public BTResizablePanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIsolateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIsolateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it shape the root's layout params without
    // adding the view to it; attaching is done below only on request, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_isolate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIsolateBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, which reports its ID.
    int id;
    missingId: {
      id = R.id.isolate_adjuster;
      AppCompatSeekBar isolateAdjuster = ViewBindings.findChildViewById(rootView, id);
      if (isolateAdjuster == null) {
        break missingId;
      }

      id = R.id.isolate_editor_cancel_button;
      ImageButton isolateEditorCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (isolateEditorCancelButton == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root of another type throws ClassCastException
      // only after the adjuster and cancel button were found, and without the missing-ID message.
      BTResizablePanelLayout isolateResizableLayout = (BTResizablePanelLayout) rootView;

      id = R.id.isolate_spinner;
      Spinner isolateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (isolateSpinner == null) {
        break missingId;
      }

      id = R.id.isolate_title;
      TextView isolateTitle = ViewBindings.findChildViewById(rootView, id);
      if (isolateTitle == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      return new FragmentIsolateBinding((BTResizablePanelLayout) rootView, isolateAdjuster,
          isolateEditorCancelButton, isolateResizableLayout, isolateSpinner, isolateTitle,
          titleContainer);
    }
    // getResourceName turns the numeric ID into its resource name for the message, for example the
    // name of title_container when that is the only view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
