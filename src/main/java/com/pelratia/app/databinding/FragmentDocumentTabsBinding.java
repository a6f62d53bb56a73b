/*
 * Holds typed references to the views of the fragment_document_tabs layout so callers avoid
 * repeated id lookups. The static inflate methods build the view tree from the layout resource and
 * pass it to bind. bind resolves each required child by id and either returns a fully populated
 * instance or throws an exception naming the first view it could not find. Once built, every field
 * is a final, non-null reference. getRoot returns the LinearLayout at the top of the tree, and the
 * same object is also exposed as tabview.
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

import com.ixbetor.app.views.BTAutofitRecyclerView;
import com.pelratia.app.R;

/**
 * Implements ViewBinding, whose contract here is getRoot. Instances can only come from bind
 * because the constructor is private.
 */
public final class FragmentDocumentTabsBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot so callers get the concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonPartialPaneFilter;

  @NonNull
  public final LinearLayout containerNavigateToParent;

  @NonNull
  public final LinearLayout containerPartialPaneActions;

  @NonNull
  public final TextView emptyPublicationText;

  @NonNull
  public final ImageView exitMultiselectMode;

  @NonNull
  public final LinearLayout groupAction;

  @NonNull
  public final ImageView imageAddElement;

  @NonNull
  public final ImageView imageCollapseElementList;

  @NonNull
  public final ImageView imageElementNavigateParentPartial;

  @NonNull
  public final ImageView imageExpandElementSearch;

  @NonNull
  public final ImageView imageExpandTabs;

  @NonNull
  public final ImageView imageGroupElements;

  @NonNull
  public final ImageView imageNavigateParentFolder;

  @NonNull
  public final TextView insertBtnTextview;

  @NonNull
  public final ImageView insertItem;

  @NonNull
  public final ImageView navigateToParentTriangle;

  @NonNull
  public final LinearLayout noPublicationItemAvailablePreview;

  @NonNull
  public final ImageView notesEmptyIcon;

  @NonNull
  public final LinearLayout publicationItemInsert;

  @NonNull
  public final LinearLayout publicationItemInsertBtn;

  /**
   * Typed as BTAutofitRecyclerView, so the lookup in bind succeeds only if the layout has that
   * class or a subclass at this id. Any other view type there fails with a ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final BTAutofitRecyclerView recyclerElementTabList;

  @NonNull
  public final View tabDivider;

  /**
   * Not looked up by id: bind assigns the root itself here, so tabview and getRoot() refer to the
   * same object.
   */
  @NonNull
  public final LinearLayout tabview;

  @NonNull
  public final TextView textviewCurrentGroupname;

  @NonNull
  public final TextView textviewMultiselectContext;

  /**
   * Private so that every instance passes through the null checks in bind; it only stores the
   * references and validates nothing itself.
   */
  private FragmentDocumentTabsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonPartialPaneFilter,
      @NonNull LinearLayout containerNavigateToParent,
      @NonNull LinearLayout containerPartialPaneActions, @NonNull TextView emptyPublicationText,
      @NonNull ImageView exitMultiselectMode, @NonNull LinearLayout groupAction,
      @NonNull ImageView imageAddElement, @NonNull ImageView imageCollapseElementList,
      @NonNull ImageView imageElementNavigateParentPartial,
      @NonNull ImageView imageExpandElementSearch, @NonNull ImageView imageExpandTabs,
      @NonNull ImageView imageGroupElements, @NonNull ImageView imageNavigateParentFolder,
      @NonNull TextView insertBtnTextview, @NonNull ImageView insertItem,
      @NonNull ImageView navigateToParentTriangle,
      @NonNull LinearLayout noPublicationItemAvailablePreview, @NonNull ImageView notesEmptyIcon,
      @NonNull LinearLayout publicationItemInsert, @NonNull LinearLayout publicationItemInsertBtn,
      @NonNull BTAutofitRecyclerView recyclerElementTabList, @NonNull View tabDivider,
      @NonNull LinearLayout tabview, @NonNull TextView textviewCurrentGroupname,
      @NonNull TextView textviewMultiselectContext) {
    this.rootView = rootView;
    this.buttonPartialPaneFilter = buttonPartialPaneFilter;
    this.containerNavigateToParent = containerNavigateToParent;
    this.containerPartialPaneActions = containerPartialPaneActions;
    this.emptyPublicationText = emptyPublicationText;
    this.exitMultiselectMode = exitMultiselectMode;
    this.groupAction = groupAction;
    this.imageAddElement = imageAddElement;
    this.imageCollapseElementList = imageCollapseElementList;
    this.imageElementNavigateParentPartial = imageElementNavigateParentPartial;
    this.imageExpandElementSearch = imageExpandElementSearch;
    this.imageExpandTabs = imageExpandTabs;
    this.imageGroupElements = imageGroupElements;
    this.imageNavigateParentFolder = imageNavigateParentFolder;
    this.insertBtnTextview = insertBtnTextview;
    this.insertItem = insertItem;
    this.navigateToParentTriangle = navigateToParentTriangle;
    this.noPublicationItemAvailablePreview = noPublicationItemAvailablePreview;
    this.notesEmptyIcon = notesEmptyIcon;
    this.publicationItemInsert = publicationItemInsert;
    this.publicationItemInsertBtn = publicationItemInsertBtn;
    this.recyclerElementTabList = recyclerElementTabList;
    this.tabDivider = tabDivider;
    this.tabview = tabview;
    this.textviewCurrentGroupname = textviewCurrentGroupname;
    this.textviewMultiselectContext = textviewMultiselectContext;
  }

  /**
   * Returns the same LinearLayout passed to the constructor, narrowing the View return type of
   * ViewBinding so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentDocumentTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent so the root's layout attributes are resolved against it, but always
   * passes false for attachment. That way LayoutInflater returns the layout's own root rather than
   * the parent, and attaching is done by hand below.
   */
  @NonNull
  public static FragmentDocumentTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_document_tabs, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. The view is added before bind runs, so a later bind failure leaves it
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a view tree inflated elsewhere. rootView must be a LinearLayout
   * with every required id somewhere beneath it.
   */
  @NonNull
  public static FragmentDocumentTabsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id of the
    // lookup that failed and the message can name it.
    int id;
    // Each lookup breaks out of this block on its first null and skips the rest; reaching the
    // return means all of them succeeded. Example: if image_expand_tabs is absent, the ten lookups
    // before it succeed. The eleventh breaks with id still set to R.id.image_expand_tabs, and the
    // exception names that entry.
    missingId: {
      id = R.id.button_partial_pane_filter;
      // findChildViewById searches the views beneath rootView, not rootView itself, and the result
      // is cast to the variable's declared type.
      ImageView buttonPartialPaneFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonPartialPaneFilter == null) {
        break missingId;
      }

      id = R.id.container_navigate_to_parent;
      LinearLayout containerNavigateToParent = ViewBindings.findChildViewById(rootView, id);
      if (containerNavigateToParent == null) {
        break missingId;
      }

      id = R.id.container_partial_pane_actions;
      LinearLayout containerPartialPaneActions = ViewBindings.findChildViewById(rootView, id);
      if (containerPartialPaneActions == null) {
        break missingId;
      }

      id = R.id.emptyPublicationText;
      TextView emptyPublicationText = ViewBindings.findChildViewById(rootView, id);
      if (emptyPublicationText == null) {
        break missingId;
      }

      id = R.id.exit_multiselect_mode;
      ImageView exitMultiselectMode = ViewBindings.findChildViewById(rootView, id);
      if (exitMultiselectMode == null) {
        break missingId;
      }

      id = R.id.group_action;
      LinearLayout groupAction = ViewBindings.findChildViewById(rootView, id);
      if (groupAction == null) {
        break missingId;
      }

      id = R.id.image_add_element;
      ImageView imageAddElement = ViewBindings.findChildViewById(rootView, id);
      if (imageAddElement == null) {
        break missingId;
      }

      id = R.id.image_collapse_element_list;
      ImageView imageCollapseElementList = ViewBindings.findChildViewById(rootView, id);
      if (imageCollapseElementList == null) {
        break missingId;
      }

      id = R.id.image_element_navigate_parent_partial;
      ImageView imageElementNavigateParentPartial = ViewBindings.findChildViewById(rootView, id);
      if (imageElementNavigateParentPartial == null) {
        break missingId;
      }

      id = R.id.image_expand_element_search;
      ImageView imageExpandElementSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageExpandElementSearch == null) {
        break missingId;
      }

      id = R.id.image_expand_tabs;
      ImageView imageExpandTabs = ViewBindings.findChildViewById(rootView, id);
      if (imageExpandTabs == null) {
        break missingId;
      }

      id = R.id.image_group_elements;
      ImageView imageGroupElements = ViewBindings.findChildViewById(rootView, id);
      if (imageGroupElements == null) {
        break missingId;
      }

      id = R.id.image_navigate_parent_folder;
      ImageView imageNavigateParentFolder = ViewBindings.findChildViewById(rootView, id);
      if (imageNavigateParentFolder == null) {
        break missingId;
      }

      id = R.id.insert_btn_textview;
      TextView insertBtnTextview = ViewBindings.findChildViewById(rootView, id);
      if (insertBtnTextview == null) {
        break missingId;
      }

      id = R.id.insert_item;
      ImageView insertItem = ViewBindings.findChildViewById(rootView, id);
      if (insertItem == null) {
        break missingId;
      }

      id = R.id.navigate_to_parent_triangle;
      ImageView navigateToParentTriangle = ViewBindings.findChildViewById(rootView, id);
      if (navigateToParentTriangle == null) {
        break missingId;
      }

      id = R.id.no_publication_item_available_preview;
      LinearLayout noPublicationItemAvailablePreview = ViewBindings.findChildViewById(rootView, id);
      if (noPublicationItemAvailablePreview == null) {
        break missingId;
      }

      id = R.id.notesEmptyIcon;
      ImageView notesEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (notesEmptyIcon == null) {
        break missingId;
      }

      id = R.id.publication_item_insert;
      LinearLayout publicationItemInsert = ViewBindings.findChildViewById(rootView, id);
      if (publicationItemInsert == null) {
        break missingId;
      }

      id = R.id.publication_item_insert_btn;
      LinearLayout publicationItemInsertBtn = ViewBindings.findChildViewById(rootView, id);
      if (publicationItemInsertBtn == null) {
        break missingId;
      }

      id = R.id.recycler_element_tab_list;
      BTAutofitRecyclerView recyclerElementTabList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerElementTabList == null) {
        break missingId;
      }

      id = R.id.tab_divider;
      View tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      // The root is used directly for tabview because a child search never returns the root. This
      // cast, like the one in the return, throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout tabview = (LinearLayout) rootView;

      id = R.id.textview_current_groupname;
      TextView textviewCurrentGroupname = ViewBindings.findChildViewById(rootView, id);
      if (textviewCurrentGroupname == null) {
        break missingId;
      }

      id = R.id.textview_multiselect_context;
      TextView textviewMultiselectContext = ViewBindings.findChildViewById(rootView, id);
      if (textviewMultiselectContext == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many share a type, so a
      // swap would still compile but bind the wrong views.
      return new FragmentDocumentTabsBinding((LinearLayout) rootView, buttonPartialPaneFilter,
          containerNavigateToParent, containerPartialPaneActions, emptyPublicationText,
          exitMultiselectMode, groupAction, imageAddElement, imageCollapseElementList,
          imageElementNavigateParentPartial, imageExpandElementSearch, imageExpandTabs,
          imageGroupElements, imageNavigateParentFolder, insertBtnTextview, insertItem,
          navigateToParentTriangle, noPublicationItemAvailablePreview, notesEmptyIcon,
          publicationItemInsert, publicationItemInsertBtn, recyclerElementTabList, tabDivider,
          tabview, textviewCurrentGroupname, textviewMultiselectContext);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
