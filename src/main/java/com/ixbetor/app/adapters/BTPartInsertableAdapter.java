/*
 * Loads a 70x40 thumbnail into each insertable row through Picasso, with a placeholder shown while
 * loading. The URL joins the API endpoint, the item's thumbnail URI, the size suffix and query
 * parameters for the microversion id, rejectEmpty and the document id. Part studios and assemblies
 * that have configuration parameters use the updated thumbnail URI instead of the fixed one. Load
 * success and failure are only logged.
 */
package com.ixbetor.app.adapters;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.ui.document.BTUiInsertableAssembly;
import com.ixbetor.serialize.ui.document.BTUiInsertablePartStudio;
import com.pelratia.app.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BTPartInsertableAdapter<T extends BTInsertableDisplay> extends BTBaseInsertableAdapter<T> {

    private String baseUrl_;

    public static final String THUMBNAIL_URL_SUFFIX = "/s/70x40";

    public BTPartInsertableAdapter(Activity context, List<T> insertables,
            InsertableClickHandler<T> clickListener) {
        super(context, insertables, clickListener);

        // One trailing slash is stripped so that the base and a thumbnail URI starting with a
        // slash do not join with a double slash.
        baseUrl_ = BTApiManager.getEndpoint().toString();
        if (baseUrl_.endsWith("/")) {
            baseUrl_ = baseUrl_.substring(0, baseUrl_.length() - 1);
        }
    }

    @Override
    protected void createIcon(T insertable, ViewHolder viewHolder) {
        // The t parameter carries the microversion id, so the URL differs for each microversion.
        final String thumbnailUrl = baseUrl_ + insertable.getThumbnailUri()
                + THUMBNAIL_URL_SUFFIX
                + "?t=" + insertable.getMicroversionId()
                + "&rejectEmpty=true"
                + "&did=" + insertable.getDocumentId();

        final String updatedThumbnailUrl = baseUrl_ + insertable.getUpdatedThumbnailUri()
                + THUMBNAIL_URL_SUFFIX
                + "?t=" + insertable.getMicroversionId()
                + "&rejectEmpty=true"
                + "&did=" + insertable.getDocumentId();

        DebugUtils.TimberLog(true, Log.VERBOSE, "Importer >> full thumbnail: " + thumbnailUrl);
        DebugUtils.TimberLog(true, Log.VERBOSE, "Importer >> updatedThumbnailUrl : " + updatedThumbnailUrl);

        // If insertable is a part studio or assembly and has configuration parameters,
        // use the updated thumbnail instead of the fixed one
        String url = thumbnailUrl;
        if((insertable.getInsertable() instanceof BTUiInsertablePartStudio
                || insertable.getInsertable() instanceof BTUiInsertableAssembly)){
            List<BTMConfigurationParameter> configParams = insertable.getConfigParams();
            // A null or empty parameter list keeps the fixed thumbnail.
            if(configParams != null && configParams.size() != 0){
                url = updatedThumbnailUrl;
            }
        }
        // An effectively final copy, so the anonymous callback can log the URL that was actually
        // requested.
        final String chosenThumbnailUrl = url;

        Picasso.with(this.getContext()).load(url).placeholder(R.drawable.insertable_thumbnail_placeholder)
                .into(viewHolder.getInsertableThumbnail(), new Callback() {
            @Override
            public void onSuccess() {
                DebugUtils.TimberLog(true, Log.VERBOSE, "Importer >> Received thumbnail: " + chosenThumbnailUrl);
            }
            @Override
            public void onError() {
                DebugUtils.TimberLog(true, Log.VERBOSE, "Importer >> Can't get thumbnail: " + chosenThumbnailUrl);
            }
        });
        // Set the view visible
        viewHolder.getInsertableThumbnail().setVisibility(View.VISIBLE);
    }
}
