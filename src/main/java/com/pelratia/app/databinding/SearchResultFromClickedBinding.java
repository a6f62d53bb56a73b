/*
 * Binds the search_result_from_clicked layout to a holder exposing its list view, header, title
 * text and save button as final, non-null fields. inflate builds the layout and forwards the root
 * to bind. bind looks up the four child views in order and returns the holder only when every one
 * was found; otherwise it throws with the missing view's resource name.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class SearchResultFromClickedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listviewItem;

  @NonNull
  public final RelativeLayout permissionHeader;

  @NonNull
  public final TextView reultfromTextTitle;

  @NonNull
  public final ImageButton searchRTextSaveButton;

  private SearchResultFromClickedBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listviewItem, @NonNull RelativeLayout permissionHeader,
      @NonNull TextView reultfromTextTitle, @NonNull ImageButton searchRTextSaveButton) {
    this.rootView = rootView;
    this.listviewItem = listviewItem;
    this.permissionHeader = permissionHeader;
    this.reultfromTextTitle = reultfromTextTitle;
    this.searchRTextSaveButton = searchRTextSaveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultFromClickedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultFromClickedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Adding the root is left to the
    // addView below, which runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.search_result_from_clicked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultFromClickedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the view about to be searched, so a break leaves it holding
    // the absent view's id.
    missingId: {
      id = R.id.listview_item;
      ListView listviewItem = ViewBindings.findChildViewById(rootView, id);
      if (listviewItem == null) {
        break missingId;
      }

      id = R.id.permission_header;
      RelativeLayout permissionHeader = ViewBindings.findChildViewById(rootView, id);
      if (permissionHeader == null) {
        break missingId;
      }

      id = R.id.reultfrom_text_title;
      TextView reultfromTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (reultfromTextTitle == null) {
        break missingId;
      }

      id = R.id.searchR_text_save_button;
      ImageButton searchRTextSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (searchRTextSaveButton == null) {
        break missingId;
      }

      // The root element must be a LinearLayout for this cast to succeed.
      return new SearchResultFromClickedBinding((LinearLayout) rootView, listviewItem,
          permissionHeader, reultfromTextTitle, searchRTextSaveButton);
    }
    // For example, if searchR_text_save_button is the only absent view, the first three checks
    // pass and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
