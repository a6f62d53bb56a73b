package com.ixbetor.app.adapters.multilevellist;

import android.view.View;

/**
 * Interface for the adapter to signify click events
 *
 */
public interface OnRecyclerItemClickListener {
    /**
     * Receives the clicked row view, its wrapper and its position in the list.
     */
    void onItemClick( View view, BaseArrayParameterItemWrapper item, int position );
}
