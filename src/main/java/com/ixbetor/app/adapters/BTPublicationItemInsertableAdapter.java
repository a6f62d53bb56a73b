/*
 * Loads a larger 300x170 thumbnail into each insertable row through Picasso, using a base URL
 * taken from the stored "url" preference and passing only the document id as a query parameter. A
 * placeholder shows while the image loads, and failures are logged through Timber.
 */
package com.ixbetor.app.adapters;

import android.app.Activity;
import android.view.View;

import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.app.utils.PreferenceUtils;
import com.pelratia.app.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

import timber.log.Timber;

public class BTPublicationItemInsertableAdapter<T extends BTInsertableDisplay> extends BTBaseInsertableAdapter<T> {

    private String baseUrl_;

    public static final String THUMBNAIL_URL_SUFFIX = "/s/300x170";

    public BTPublicationItemInsertableAdapter(Activity context, List<T> insertables,
            InsertableClickHandler<T> clickListener) {
        super(context, insertables, clickListener);

        // The base URL comes from the saved "url" preference rather than from the API manager's
        // endpoint.
        baseUrl_ = PreferenceUtils.getDefaultPreference().getString("url", null);

        // One trailing slash is removed so the base joins cleanly with the thumbnail URI.
        if (baseUrl_.endsWith("/")) {
            baseUrl_ = baseUrl_.substring(0, baseUrl_.length() - 1);
        }
    }

    @Override
    protected void createIcon(T insertable, ViewHolder viewHolder) {
        final String thumbnailUrl = baseUrl_ + insertable.getThumbnailUri()
                + THUMBNAIL_URL_SUFFIX
                + "?did=" + insertable.getDocumentId();
        Picasso.with(this.getContext()).load(thumbnailUrl).placeholder(R.drawable.insertable_thumbnail_placeholder)
                .into(viewHolder.getInsertableThumbnail(), new Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError() {
                        Timber.d("Can't get thumbnail: " + thumbnailUrl);
                    }
                });
        // Set the view visible
        viewHolder.getInsertableThumbnail().setVisibility(View.VISIBLE);
    }
}
