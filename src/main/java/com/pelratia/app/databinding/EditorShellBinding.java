/*
 * Wraps the inflated editor shell layout in one object that holds typed references to its lists,
 * Compose host, error text, title frame and two nested title bindings, so callers reach these
 * views without repeated lookups. Callers either use an inflate overload, which builds the view
 * tree and passes it on to bind, or pass an already inflated tree straight to bind. bind resolves
 * every required child in a fixed order. It either returns a fully populated binding or throws at
 * the first absent id, so a partly filled binding is never handed out. All fields are final and
 * are set once by the private constructor.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetor.app.adapters.multilevellist.MultiLevelRecyclerView;
import com.ixbetor.app.views.BTResizablePanelLayout;
import com.pelratia.app.R;

public final class EditorShellBinding implements ViewBinding {
  @NonNull
  private final BTResizablePanelLayout rootView;

  @NonNull
  public final ListView arrayParameterList;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView editorErrorText;

  /**
   * This is the same object as the root: bind casts the root view itself instead of searching for
   * a child, so changes to editorLayout also change getRoot().
   */
  @NonNull
  public final BTResizablePanelLayout editorLayout;

  @NonNull
  public final MultiLevelRecyclerView newArrayParameterList;

  @NonNull
  public final RecyclerView parameterEnumList;

  @NonNull
  public final ListView parameterQueryList;

  @NonNull
  public final FrameLayout title;

  /**
   * Nested binding built over an included view, giving typed access to that included layout's own
   * children.
   */
  @NonNull
  public final TitleContainerReferenceParameterBinding titleContainerReferenceParameter;

  @NonNull
  public final TitleNormalBinding titleNormal;

  private EditorShellBinding(@NonNull BTResizablePanelLayout rootView,
      @NonNull ListView arrayParameterList, @NonNull ComposeView composeView,
      @NonNull TextView editorErrorText, @NonNull BTResizablePanelLayout editorLayout,
      @NonNull MultiLevelRecyclerView newArrayParameterList,
      @NonNull RecyclerView parameterEnumList, @NonNull ListView parameterQueryList,
      @NonNull FrameLayout title,
      @NonNull TitleContainerReferenceParameterBinding titleContainerReferenceParameter,
      @NonNull TitleNormalBinding titleNormal) {
    this.rootView = rootView;
    this.arrayParameterList = arrayParameterList;
    this.composeView = composeView;
    this.editorErrorText = editorErrorText;
    this.editorLayout = editorLayout;
    this.newArrayParameterList = newArrayParameterList;
    this.parameterEnumList = parameterEnumList;
    this.parameterQueryList = parameterQueryList;
    this.title = title;
    this.titleContainerReferenceParameter = titleContainerReferenceParameter;
    this.titleNormal = titleNormal;
  }

  @Override
  @NonNull
  public BTResizablePanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorShellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent is used only to build layout params; the returned root
    // is the inflated view, not the parent.
    View root = inflater.inflate(R.layout.editor_shell, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorShellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first absent
    // view, and later lookups are never tried. For example, if compose_view is absent,
    // array_parameter_list is found first, id becomes R.id.compose_view, the break fires, and the
    // message below names that id.
    missingId: {
      id = R.id.array_parameter_list;
      ListView arrayParameterList = ViewBindings.findChildViewById(rootView, id);
      if (arrayParameterList == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.editor_error_text;
      TextView editorErrorText = ViewBindings.findChildViewById(rootView, id);
      if (editorErrorText == null) {
        break missingId;
      }

      // A plain cast rather than a lookup, so it cannot trigger the missing-id path; a root of any
      // other type throws ClassCastException instead.
      BTResizablePanelLayout editorLayout = (BTResizablePanelLayout) rootView;

      id = R.id.new_array_parameter_list;
      MultiLevelRecyclerView newArrayParameterList = ViewBindings.findChildViewById(rootView, id);
      if (newArrayParameterList == null) {
        break missingId;
      }

      id = R.id.parameter_enum_list;
      RecyclerView parameterEnumList = ViewBindings.findChildViewById(rootView, id);
      if (parameterEnumList == null) {
        break missingId;
      }

      id = R.id.parameter_query_list;
      ListView parameterQueryList = ViewBindings.findChildViewById(rootView, id);
      if (parameterQueryList == null) {
        break missingId;
      }

      id = R.id.title;
      FrameLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container_reference_parameter;
      View titleContainerReferenceParameter = ViewBindings.findChildViewById(rootView, id);
      if (titleContainerReferenceParameter == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding, whose bind performs the lookups inside
      // that included layout.
      TitleContainerReferenceParameterBinding binding_titleContainerReferenceParameter = TitleContainerReferenceParameterBinding.bind(titleContainerReferenceParameter);

      id = R.id.title_normal;
      View titleNormal = ViewBindings.findChildViewById(rootView, id);
      if (titleNormal == null) {
        break missingId;
      }
      TitleNormalBinding binding_titleNormal = TitleNormalBinding.bind(titleNormal);

      return new EditorShellBinding((BTResizablePanelLayout) rootView, arrayParameterList,
          composeView, editorErrorText, editorLayout, newArrayParameterList, parameterEnumList,
          parameterQueryList, title, binding_titleContainerReferenceParameter,
          binding_titleNormal);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
