/*
 * Binds the views of the document_tab layout, whose root is a RelativeLayout. bind finds 15
 * required children by ID in a fixed order, and the root itself also serves as the elementTab
 * field. The two inflate overloads both route through bind. Any missing child stops the lookup and
 * raises a NullPointerException that names it. All fields are final and set once in the private
 * constructor.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetor.app.views.CircularTextView;
import com.pelratia.app.R;

public final class DocumentTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The small and expanded containers are separate required views, so both must exist in the
   * layout even if only one is shown at a time.
   */
  @NonNull
  public final LinearLayout containerElementTabSmall;

  @NonNull
  public final RelativeLayout containerExpandedElementTab;

  @NonNull
  public final LinearLayout containerTabCollaborators;

  @NonNull
  public final CheckBox containerTabSelectBox;

  /**
   * Not a child lookup: bind assigns the root itself here, so elementTab and getRoot return the
   * same object.
   */
  @NonNull
  public final RelativeLayout elementTab;

  @NonNull
  public final ImageView imageDocumentElementPreview;

  @NonNull
  public final ImageView imageExpandedTabMenu;

  @NonNull
  public final ImageView revisionVersionIcon;

  @NonNull
  public final TextView revisionVersionName;

  /**
   * Typed as CircularTextView from the com.ixbetor views package. The view declared under
   * tab_collaborator_image must be that class, or a ClassCastException occurs on assignment in
   * bind.
   */
  @NonNull
  public final CircularTextView tabCollaboratorImage;

  /**
   * Typed only as View, so any widget class under the tab_divider ID satisfies the lookup. The
   * same holds for tabSelector.
   */
  @NonNull
  public final View tabDivider;

  @NonNull
  public final ImageView tabHasReference;

  @NonNull
  public final ImageView tabImage;

  @NonNull
  public final ImageView tabMenuSmall;

  @NonNull
  public final TextView tabName;

  @NonNull
  public final View tabSelector;

  /**
   * Only bind calls this, and only with non-null views.
   */
  private DocumentTabBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerElementTabSmall,
      @NonNull RelativeLayout containerExpandedElementTab,
      @NonNull LinearLayout containerTabCollaborators, @NonNull CheckBox containerTabSelectBox,
      @NonNull RelativeLayout elementTab, @NonNull ImageView imageDocumentElementPreview,
      @NonNull ImageView imageExpandedTabMenu, @NonNull ImageView revisionVersionIcon,
      @NonNull TextView revisionVersionName, @NonNull CircularTextView tabCollaboratorImage,
      @NonNull View tabDivider, @NonNull ImageView tabHasReference, @NonNull ImageView tabImage,
      @NonNull ImageView tabMenuSmall, @NonNull TextView tabName, @NonNull View tabSelector) {
    this.rootView = rootView;
    this.containerElementTabSmall = containerElementTabSmall;
    this.containerExpandedElementTab = containerExpandedElementTab;
    this.containerTabCollaborators = containerTabCollaborators;
    this.containerTabSelectBox = containerTabSelectBox;
    this.elementTab = elementTab;
    this.imageDocumentElementPreview = imageDocumentElementPreview;
    this.imageExpandedTabMenu = imageExpandedTabMenu;
    this.revisionVersionIcon = revisionVersionIcon;
    this.revisionVersionName = revisionVersionName;
    this.tabCollaboratorImage = tabCollaboratorImage;
    this.tabDivider = tabDivider;
    this.tabHasReference = tabHasReference;
    this.tabImage = tabImage;
    this.tabMenuSmall = tabMenuSmall;
    this.tabName = tabName;
    this.tabSelector = tabSelector;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the root gets layout params from parent. The optional attach
    // follows, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.document_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings({"ResourceType", "EnsureViewIdIsValid"})
  @NonNull
  public static DocumentTabBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the missing view's ID, which the code after
    // the block turns into a resource name.
    missingId: {
      id = R.id.container_element_tab_small;
      LinearLayout containerElementTabSmall = ViewBindings.findChildViewById(rootView, id);
      if (containerElementTabSmall == null) {
        break missingId;
      }

      id = R.id.container_expanded_element_tab;
      RelativeLayout containerExpandedElementTab = ViewBindings.findChildViewById(rootView, id);
      if (containerExpandedElementTab == null) {
        break missingId;
      }

      id = R.id.container_tab_collaborators;
      LinearLayout containerTabCollaborators = ViewBindings.findChildViewById(rootView, id);
      if (containerTabCollaborators == null) {
        break missingId;
      }

      id = R.id.container_tab_select_box;
      CheckBox containerTabSelectBox = ViewBindings.findChildViewById(rootView, id);
      if (containerTabSelectBox == null) {
        break missingId;
      }

      // This cast runs before the later lookups. A root that is not a RelativeLayout fails here
      // with a ClassCastException, even if the remaining children are present.
      RelativeLayout elementTab = (RelativeLayout) rootView;

      id = R.id.image_document_element_preview;
      ImageView imageDocumentElementPreview = ViewBindings.findChildViewById(rootView, id);
      if (imageDocumentElementPreview == null) {
        break missingId;
      }

      id = R.id.image_expanded_tab_menu;
      ImageView imageExpandedTabMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageExpandedTabMenu == null) {
        break missingId;
      }

      id = R.id.revision_version_icon;
      ImageView revisionVersionIcon = ViewBindings.findChildViewById(rootView, id);
      if (revisionVersionIcon == null) {
        break missingId;
      }

      id = R.id.revision_version_name;
      TextView revisionVersionName = ViewBindings.findChildViewById(rootView, id);
      if (revisionVersionName == null) {
        break missingId;
      }

      // When findChildViewById returns a view of another class, the generic assignment throws
      // ClassCastException instead of taking the missing-view path.
      id = R.id.tab_collaborator_image;
      CircularTextView tabCollaboratorImage = ViewBindings.findChildViewById(rootView, id);
      if (tabCollaboratorImage == null) {
        break missingId;
      }

      id = R.id.tab_divider;
      View tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      id = R.id.tab_has_reference;
      ImageView tabHasReference = ViewBindings.findChildViewById(rootView, id);
      if (tabHasReference == null) {
        break missingId;
      }

      id = R.id.tab_image;
      ImageView tabImage = ViewBindings.findChildViewById(rootView, id);
      if (tabImage == null) {
        break missingId;
      }

      id = R.id.tab_menu_small;
      ImageView tabMenuSmall = ViewBindings.findChildViewById(rootView, id);
      if (tabMenuSmall == null) {
        break missingId;
      }

      id = R.id.tab_name;
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      id = R.id.tab_selector;
      View tabSelector = ViewBindings.findChildViewById(rootView, id);
      if (tabSelector == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field. It is the same object already stored as
      // elementTab.
      return new DocumentTabBinding((RelativeLayout) rootView, containerElementTabSmall, containerExpandedElementTab, containerTabCollaborators, containerTabSelectBox, elementTab, imageDocumentElementPreview, imageExpandedTabMenu, revisionVersionIcon, revisionVersionName, tabCollaboratorImage, tabDivider, tabHasReference, tabImage, tabMenuSmall, tabName, tabSelector);
    }
    // For example, a missing tab_selector yields "Missing required view with ID: " followed by the
    // package and ":id/tab_selector".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
