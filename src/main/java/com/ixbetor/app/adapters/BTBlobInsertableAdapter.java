/*
 * Fills the icon of each insertable row for the base insertable adapter. Image-typed elements get
 * a Picasso thumbnail whose url is built from the stored base url, the item's thumbnail uri and
 * its document id; all other items get a fixed blob icon.
 */
package com.ixbetor.app.adapters;

import android.app.Activity;
import android.view.View;

import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.PreferenceUtils;
import com.pelratia.app.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

import timber.log.Timber;

public class BTBlobInsertableAdapter<T extends BTInsertableDisplay> extends BTBaseInsertableAdapter<T> {

    public final static String THUMBNAIL_URL_SUFFIX = "/s/300x170";
    private String baseUrl_;

    public BTBlobInsertableAdapter(Activity context, List<T> objectList,
                                   InsertableClickHandler<T> insertClickHandler) {
        super(context, objectList, insertClickHandler);
        // The "url" preference is read once, and at most one trailing slash is removed, so a base
        // ending in "/" does not double the slash before the thumbnail uri.
        baseUrl_ = PreferenceUtils.getDefaultPreference().getString("url", null);
        if (baseUrl_.endsWith("/")) {
            baseUrl_ = baseUrl_.substring(0, baseUrl_.length() - 1);
        }
    }

    @Override
    protected void createIcon(T object, ViewHolder holder) {
        // Each link in the chain is checked before getDataType is read, so a null item, insertable
        // or element falls through to the blob icon.
        if (object != null && object.getInsertable() != null && object.getInsertable().getElement() != null && BTUtils.isImageDataType(object.getInsertable().getElement().getDataType())) {
            // A base of "B", thumbnail uri "/t/1" and document id "d9" give
            // "B/t/1/s/300x170?did=d9".
            String url = baseUrl_ + object.getThumbnailUri() + THUMBNAIL_URL_SUFFIX + "?did=" + object.getDocumentId();

            Picasso.with(getContext())
                    .load(url)
                    .placeholder(R.drawable.insertable_thumbnail_placeholder)
                    .into(holder.getInsertableThumbnail(), new Callback() {
                        @Override
                        public void onSuccess() {}

                        @Override
                        public void onError() {
                            Timber.d("Can't get thumbnail: " + url);
                        }
                    });
        } else {
            // Non-image items, and items whose element data is missing, show the generic blob
            // icon.
            holder.getInsertableThumbnail().setImageResource(R.drawable.element_blob_icon);
        }
        // The thumbnail view is made visible on both paths.
        holder.getInsertableThumbnail().setVisibility(View.VISIBLE);
    }
}
