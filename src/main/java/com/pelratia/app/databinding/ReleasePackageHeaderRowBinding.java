/*
 * Binds the header row layout, exposing an ImageView and a Button under a RelativeLayout root.
 * inflate creates the row and always routes it through bind. bind looks both views up by id and
 * throws, naming the missing id, when either is absent.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ReleasePackageHeaderRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView releasePackageHeaderImage;

    /**
     * Declared as Button. An ImageButton under this id would fail the cast in bind, since
     * ImageButton extends ImageView, not Button.
     */
    @NonNull
    public final Button releasePackageHeaderOpenItem;

    private ReleasePackageHeaderRowBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView releasePackageHeaderImage,
            @NonNull Button releasePackageHeaderOpenItem) {
        this.rootView = rootView;
        this.releasePackageHeaderImage = releasePackageHeaderImage;
        this.releasePackageHeaderOpenItem = releasePackageHeaderOpenItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReleasePackageHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the row gets no parent layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReleasePackageHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind receives the row root. A true attachToParent needs
        // a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.release_package_header_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReleasePackageHeaderRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.release_package_header_image;
            ImageView releasePackageHeaderImage = ViewBindings.findChildViewById(rootView, id);
            if (releasePackageHeaderImage == null) {
                break missingId;
            }

            id = R.id.release_package_header_open_item;
            Button releasePackageHeaderOpenItem = ViewBindings.findChildViewById(rootView, id);
            if (releasePackageHeaderOpenItem == null) {
                break missingId;
            }

            return new ReleasePackageHeaderRowBinding((RelativeLayout) rootView, releasePackageHeaderImage, releasePackageHeaderOpenItem);
        }
        // Only a break reaches this line; id then holds the resource id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
