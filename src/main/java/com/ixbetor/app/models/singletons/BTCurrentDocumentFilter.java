package com.ixbetor.app.models.singletons;

import android.text.TextUtils;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.models.BTDocumentFilter;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.utils.JsonUtils;
import com.ixbetor.app.utils.PreferenceUtils;

/**
 * Holds the selected document filter. It is cached only while logged in, and is saved under
 * "current_document_filter" whenever it changes.
 */
public class BTCurrentDocumentFilter {

    private static BTDocumentFilter instance = null;
    
    private BTCurrentDocumentFilter() {
    }
    

    /**
     * Get the current document filter singleton
     * @return Singleton instance of the current document filter
     */
    public static BTDocumentFilter getInstance() {
        // While logged out nothing is cached, so each call reads preferences again and a later
        // login starts from a fresh lookup.
        if (instance == null) {
            BTDocumentFilter filterFromPreferences = getFilterFromPreferences();
            if (filterFromPreferences == null) {
                // fallbackFilter is assigned only when BTDocumentFilterList builds its default
                // filters, so this may still be null here.
                filterFromPreferences = BTDocumentFilterList.fallbackFilter;
            }
            // If the user is still logged in we can preserve the previous filter,
            // otherwise the filter is returned without being stored
            if (BTApiManager.isLoggedIn()) {
                instance = filterFromPreferences;
            } else {
                return filterFromPreferences;
            }
        }

        return instance;
    }

    private static BTDocumentFilter getFilterFromPreferences() {
        // A stored filter is reused only if the email recorded by clearInstance matches the
        // current user. Otherwise, or when logged out, this returns null.
        BTDocumentFilter loadedFilter = JsonUtils.restoreFromPreference("current_document_filter", BTDocumentFilter.class);
        BTDocumentFilter currentFilter = null;
        if (loadedFilter != null && BTApiManager.isLoggedIn()) {
            String lastEmail = PreferenceUtils.getDefaultPreference().getString("last_logged_in_user_email", null);
            if (TextUtils.equals(lastEmail, BTUserInfo.getInstance().getEmail())) {
                // Returns the matching entry from the list rather than the deserialized copy, so
                // the selection is the same object the list holds.
                for (BTDocumentFilter btDocumentFilter : BTDocumentFilterList.getInstance(BTApplication.getContext())) {
                    if (btDocumentFilter.isSimilar(loadedFilter)) {
                        currentFilter = btDocumentFilter;
                        break;
                    }
                }

                // the last loaded filter is not in the current list yet (e.g. a dynamically loaded filter),
                // so save this to compare as soon as the dynamic loading is complete
                if (currentFilter == null) {
                    // Parked so updateTagFilters can select it once the tag filters arrive.
                    BTDocumentFilterList.setLastLoadedDynamicFilter(loadedFilter);
                }
            }
        }
        return currentFilter;
    }

    /**
     * Sets the current filter to the given filter and posts an event letting all interested listeners know that the current document filter has changed
     */
    public static void updateInstance(BTDocumentFilter filter) {
    	// if the filters are identical just reload but don't re-create the list
        BTDocumentFilter current = getInstance();
        if (current != null && current.equals(filter)) {
        	// Same filter re-selected: nothing is written, and listeners get refresh=false.
        	BTApplication.bus.post(new BTCurrentDocumentFilter.CurrentFilterChangedEvent(filter, false));
        }	else {
	        instance = filter;
	        JsonUtils.writeToPreference("current_document_filter", instance);
	        BTApplication.bus.post(new BTCurrentDocumentFilter.CurrentFilterChangedEvent(instance, true));
        }
    }
    
    /**
     * Clears singleton instance - should be used if the user has logged out or when the document filters get updates and
     * it is necessary to load a new one from the preference file
     */
	public static void clearInstance() {
        // Records the current user's email so the next lookup can tell whether the stored filter
        // belongs to whoever logs in. The stored filter itself is not removed.
        instance = null;
        if (BTUserInfo.getInstance() != null) {
            PreferenceUtils.getDefaultPreference().edit().putString("last_logged_in_user_email", BTUserInfo.getInstance().getEmail()).apply();
        }
    }
    
    /**
     * This is event is posted when BTCurrentDocumentFilter.updateInstance() is called, and notifies any interested listeners.
     */
    public static class CurrentFilterChangedEvent {

        private BTDocumentFilter filter_;
        private boolean refresh_;
        /**
         * refresh is true when the filter was replaced, and false when the same filter was
         * selected again.
         */
        public CurrentFilterChangedEvent(BTDocumentFilter filter, boolean refresh) {
            filter_ = filter;
            refresh_ = refresh;
        }
        
        public BTDocumentFilter getFilter() {
            return filter_;
        }
        
        public boolean isRefresh() {
            return refresh_;
        }
    }
}
