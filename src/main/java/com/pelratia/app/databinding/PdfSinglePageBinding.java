/*
 * Binds the pdf_single_page layout, a LinearLayout root holding one TouchImageView, so callers can
 * reach the page image without findViewById. Either inflate overload ends in bind, which fails
 * with a NullPointerException naming pdf_image if that child is absent.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;
import com.ortiz.touchview.TouchImageView;

public final class PdfSinglePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TouchImageView pdfImage;

  private PdfSinglePageBinding(@NonNull LinearLayout rootView, @NonNull TouchImageView pdfImage) {
    this.rootView = rootView;
    this.pdfImage = pdfImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfSinglePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfSinglePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the parent's layout params apply to the
    // root. The explicit addView below does the attaching, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.pdf_single_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfSinglePageBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pdf_image;
      // findChildViewById searches only below rootView, so a root that itself carried this ID
      // would not satisfy the lookup and bind would throw.
      TouchImageView pdfImage = ViewBindings.findChildViewById(rootView, id);
      if (pdfImage == null) {
        break missingId;
      }

      return new PdfSinglePageBinding((LinearLayout) rootView, pdfImage);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
