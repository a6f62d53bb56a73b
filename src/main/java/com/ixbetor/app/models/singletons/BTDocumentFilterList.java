package com.ixbetor.app.models.singletons;

import android.content.Context;
import android.text.TextUtils;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.models.BTDocumentFilter;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTOrganizationInfo;
import com.ixbetor.app.rest.data.BTProjectInfo;
import com.ixbetor.app.rest.data.BTTagInfo;
import com.ixbetor.app.rest.messages.DocumentTagsResponse;
import com.ixbetor.app.utils.JsonUtils;
import com.ixbetor.app.utils.PreferenceUtils;
import com.fasterxml.jackson.core.type.TypeReference;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Static cache of the filter list, saved under "document_filters_list". Default entries are built
 * once and reused for every rebuild.
 */
public class BTDocumentFilterList {

    /* String tags that indicate a document is a FeatureScript sample */
    public static final String FEATURESCRIPT_SAMPLES = "FeatureScript samples";
    /**
     * These names are compared with server tag names and with getNonLocalizedName, so they must
     * match exactly.
     */
    public static final String COMMUNITY_SPOTLIGHT = "Community spotlight";
    public static final String TUTORIALS_AND_SAMPLES = "Android Tutorials";

    /* master list of document filters */
    private static List<BTDocumentFilter> documentFilters = null;
    /**
     * initWithDefaultFilters copies this list, so later edits to documentFilters leave it
     * unchanged.
     */
    public static List<BTDocumentFilter> defaultFilters = null;
    private static BTDocumentFilter lastLoadedDynamicFilter;
    /**
     * Organization filters are inserted right after this entry. It is set only when the defaults
     * are built.
     */
    private static BTDocumentFilter sharedWithMeFilter;

    /* default filter to be used if there is no current filter page available on startup */
    public static BTDocumentFilter fallbackFilter;

    private BTDocumentFilterList() {
    }

    /**
     * Gets a list of the document filters to be used when displaying the left pane on phones
     */
    public static List<BTDocumentFilter> getInstance(Context context) {
        // Read-only view. Internal edits go through getMutableInstance.
        return Collections.unmodifiableList(getMutableInstance(context));
    }

    /**
     * Returns a list that can be modified internally to avoid constantly creating new ArrayLists and checking to see if it needs to be immutable
     */
    private static List<BTDocumentFilter> getMutableInstance(Context context) {
        if (documentFilters == null) {
            // Nothing stored falls back to the defaults, which are then saved and announced.
            documentFilters = JsonUtils.restoreFromPreference("document_filters_list", new TypeReference<List<BTDocumentFilter>>(){});
            if (documentFilters == null) {
                // initialize if unable to load documentFilters from preferences
                initWithDefaultFilters(context);
            }
        }
        return documentFilters;
    }

    /**
     * Returns the filters without the FeatureScript filters.
     */
    public static List<BTDocumentFilter> getFiltersWithoutFeatureScriptFilters(Context context) {
        List<BTDocumentFilter> filters = new ArrayList<>();
        for (BTDocumentFilter documentFilter : getInstance(context)) {
            if (!isFeatureScriptFilter(documentFilter)) {
                filters.add(documentFilter);
            }
        }
        return Collections.unmodifiableList(filters);
    }

    /**
     * Gets the document filters list without the trash filter, the tutorial section filters
     * and the feature script filters
     */
    public static List<BTDocumentFilter> getFiltersWithoutTrashOrTutorialOrFeatureScriptFilters(Context context) {
        List<BTDocumentFilter> filteredList = new ArrayList<>();
        for (BTDocumentFilter documentFilter : getFiltersWithoutTrashOrTutorial(context)) {
            if (!isFeatureScriptFilter(documentFilter)) {
                filteredList.add(documentFilter);
            }
        }
        return Collections.unmodifiableList(filteredList);
    }

    /**
     * Checks whether the specified filter is a FeatureScript sample filter.
     * @param documentFilter Filter to check.
     * @return Returns true if the filter is a FeatureScript sample filter, false otherwise
     */
    private static boolean isFeatureScriptFilter(BTDocumentFilter documentFilter) {
            // Needs both the name match and a non-empty tag. A filter with the same name but no
            // tag is kept.
            return (documentFilter.getNonLocalizedName().equals(COMMUNITY_SPOTLIGHT) ||
                    documentFilter.getNonLocalizedName().equals(FEATURESCRIPT_SAMPLES))
                    && !TextUtils.isEmpty(documentFilter.getTag());
    }

    /**
     * Gets the document filters list without the trash filter and the tutorial section filters
     */
    public static List<BTDocumentFilter> getFiltersWithoutTrashOrTutorial(Context context) {
        List<BTDocumentFilter> filteredList = new ArrayList<>();
        for (BTDocumentFilter documentFilter : getInstance(context)) {
            if (!isTrashOrTutorialFilter(documentFilter)) {
                filteredList.add(documentFilter);
            }
        }
        return Collections.unmodifiableList(filteredList);
    }


    /**
     * Checks whether the specified filter is a tutorial or trash filter.
     * @param documentFilter Filter to check.
     * @return Returns true if the filter is a tutorial filter, or it
     * is the trash filter. False otherwise.
     */
    private static boolean isTrashOrTutorialFilter(BTDocumentFilter documentFilter) {
        boolean isTrashDocument = (documentFilter.getFilterType() == BTDocumentFilter.FILTER_TRASH);
        // As with FeatureScript filters, a tutorial entry counts only if it carries a tag.
        boolean isTutorialSample = documentFilter.getNonLocalizedName().equals(TUTORIALS_AND_SAMPLES) &&
                !TextUtils.isEmpty(documentFilter.getTag());
        return isTrashDocument || isTutorialSample;
    }

    /**
     * Refreshes document filters for a user including organizations and tags
     */
    public static void refreshDocumentFilters(Context context) {
        // Order matters. The list is reset to the defaults, then organization filters are inserted
        // synchronously, and the tag filters are added later when the server replies.
        initWithDefaultFilters(context);
        updateOrganizationFilters(context);
        updateTagFilters(context);
    }

    /**
     * Resets the singleton instances - must be called on logout
     */
    public static void clearInstance() {
        // fallbackFilter, sharedWithMeFilter and lastLoadedDynamicFilter keep their last values.
        documentFilters = null;
        defaultFilters = null;
        PreferenceUtils.getDefaultPreference().edit().remove("document_filters_list").apply();
    }

    private static void initWithDefaultFilters(Context context) {
        documentFilters = new ArrayList<>(getDefaultDocumentFilters(context));
        onFiltersUpdated();
    }

    /**
     * Gets the default filters.
     * These are initialized now so that we can create filters based on tags later and insert them
     * in the correct place in the list
     */
    private static List<BTDocumentFilter> getDefaultDocumentFilters(Context context) {
        if (defaultFilters == null) {

            defaultFilters = new ArrayList<>();

            // fallbackFilter is the same object as the first default entry (type 5).
            fallbackFilter = new BTDocumentFilter(5, context.getString(R.string.document_filter_recent));
            defaultFilters.add(fallbackFilter);
            defaultFilters.add(new BTDocumentFilter(0, context.getString(R.string.document_filter_my_document)));
            defaultFilters.add(new BTDocumentFilter(1, context.getString(R.string.document_filter_created_by_me)));
            defaultFilters.add(new BTDocumentFilter(4, context.getString(R.string.document_filter_public)));
            defaultFilters.add(new BTDocumentFilter(3, context.getString(R.string.document_filter_trash)));
            // Type 9999 is the tutorial filter. updateTagFilters checks for this value.
            defaultFilters.add(new BTDocumentFilter(9999, context.getString(R.string.document_filter_tutorial)));
            sharedWithMeFilter = new BTDocumentFilter(2, context.getString(R.string.document_filter_shared_with_me));
            defaultFilters.add(sharedWithMeFilter);
            defaultFilters.add(new BTDocumentFilter(9, context.getString(R.string.document_filter_teams)));

        }
        return defaultFilters;
    }

    /**
     * If an organization is ever changed this method should be called to refresh all of the document filter lists
     */
    public static void updateOrganizationFilters(Context context) {
        // An iterator is used so entries can be removed while looping. Because the default teams
        // entry is also type 9, it is dropped here and replaced by one filter per team.
        List<BTDocumentFilter> currentList = getMutableInstance(context);
        // first clear out the old company (7), team (9) and project (13) filters that already exist in the filter list
        for (Iterator<BTDocumentFilter> itr = currentList.listIterator(); itr.hasNext(); ) {
            int documentFilterType = itr.next().getFilterType();
            if ((documentFilterType == 7) ||
                    (documentFilterType == 9) ||
                    (documentFilterType == 13)) {
                itr.remove();
            }
        }

        List<BTDocumentFilter> tempFilters = new ArrayList<>();
        // Companies (7) are added only for non-enterprise logins and projects (13) only for
        // enterprise logins. Teams are always added.
        if (!BTApiManager.isEnterpriseLogin()) {
            addOrganizationsToTempFilter(BTCompanyList.getInstance(), 7, tempFilters);
        }
        addOrganizationsToTempFilter(BTTeamList.getInstance(), 9, tempFilters);
        if (BTApiManager.isEnterpriseLogin()) {
            List<BTProjectInfo> projects = BTProjectList.getInstance();
            if (projects != null) {
                for (BTProjectInfo projectInfo : projects) {
                    tempFilters.add(BTDocumentFilter.fromProject(projectInfo));
                }
            }
        }
        // indexOf uses equals. -1 means nothing is inserted and no event is posted.
        getDefaultDocumentFilters(context);
        final int sharedWithMeIndex = currentList.indexOf(sharedWithMeFilter);
        if(sharedWithMeIndex >= 0){
            // Example: with Shared with me at index 6, the first organization filter lands at
            // index 7.
            currentList.addAll(sharedWithMeIndex + 1, tempFilters);
            // Posts without saving. The list reaches preferences at the next onFiltersUpdated.
            BTApplication.bus.post(new BTDocumentFilterList.DocumentFiltersUpdatedEvent());
        }
        else{
            Timber.e("can't find index of Shared With Me filter");
        }
    }

    /** Creates a filter for an organization and adds it to the list of document filters that will be displayed */
    public static void addOrganizationsToTempFilter(List<? extends BTOrganizationInfo> organizations, int filterType,
                                                    List<BTDocumentFilter> filtersList) {
        // A null organization list adds nothing.
        if (organizations == null) {
            return;
        }
        for (BTOrganizationInfo organization : organizations) {
            filtersList.add(BTDocumentFilter.fromOrganization(filterType, organization));
        }
    }

    /**
     * Updates the document filters with the tags retrieved from the server
     */
    private static void updateTagFilters(final Context context) {
        // Asynchronous. On failure only an error is logged and the list is unchanged.
        BTApiManager.getService().getDocumentTags().enqueue(new BTCallback<DocumentTagsResponse>() {
            @Override
            public void onSuccess(DocumentTagsResponse result, Response response) {
                List<BTDocumentFilter> tagFilters = new ArrayList<>();
                List<BTDocumentFilter> tutorialFilters = new ArrayList<>();

                BTDocumentFilter tutorialFilter = null;
                for (BTTagInfo btTagInfo : result.getTags()) {
                    // The tutorial filter must be a system tag; if several match, the last one
                    // becomes tutorialFilter. FeatureScript and Community tags need not be system
                    // tags.
                    if (btTagInfo.isSystemTag() && btTagInfo.getName().equals(TUTORIALS_AND_SAMPLES)) {
                        tutorialFilter = BTDocumentFilter.fromDocumentTag(btTagInfo);
                        tutorialFilters.add(tutorialFilter);
                    }
                    if (btTagInfo.getName().equals(FEATURESCRIPT_SAMPLES) || btTagInfo.getName().equals(COMMUNITY_SPOTLIGHT)) {
                        tagFilters.add(BTDocumentFilter.fromDocumentTag(btTagInfo));
                    }
                }
                List<BTDocumentFilter> currentList = getMutableInstance(context);
                // Add the tag filters immediately so they are posted on onFiltersUpdated()
                currentList.addAll(0, tagFilters);
                // Insert tutorial filters after the other filters
                currentList.addAll(getTagFilterIndex(), tutorialFilters);

                onFiltersUpdated();
                if (getLastLoadedDynamicFilter() != null) {
                    // We are setting the selected document filter here instead of in updateInstance
                    // so that we can properly select either a dynamic document filter or one of the
                    // tag document filters we just loaded
                    if(getLastLoadedDynamicFilter().getFilterType() == BTDocumentFilter.FILTER_TUTORIAL_INTERNAL && tutorialFilter != null){
                        BTCurrentDocumentFilter.updateInstance(tutorialFilter);
                    }
                    else {
                        // There is no break: each similar entry is passed to updateInstance in
                        // list order, so the last match stays selected.
                        for (BTDocumentFilter btDocumentFilter : currentList) {
                            if (btDocumentFilter.isSimilar(getLastLoadedDynamicFilter())) {
                                BTCurrentDocumentFilter.updateInstance(btDocumentFilter);
                            }
                        }
                    }
                    // Cleared after one attempt, whether or not anything matched.
                    setLastLoadedDynamicFilter(null);
                }
            }

            @Override
            public void onFailure(RetrofitError error) {
                Timber.e(error, "Error getting document tags");
            }
        });
    }

    public static void setLastLoadedDynamicFilter(BTDocumentFilter lastLoadedDynamicFilter) {
        BTDocumentFilterList.lastLoadedDynamicFilter = lastLoadedDynamicFilter;
    }

    private static BTDocumentFilter getLastLoadedDynamicFilter() {
        return lastLoadedDynamicFilter;
    }

    /**
     * Example: 8 entries gives 7, 0 entries gives 0.
     */
    private static int getTagFilterIndex (){
        if(documentFilters.isEmpty()){
            return 0;
        }
        return documentFilters.size() -1;
    }

    /**
     * Called when the list of document filters is changed in any way.  Posts a {@link com.ixbetor.app.models.singletons.BTDocumentFilterList.DocumentFiltersUpdatedEvent} to
     * let views know they need to refresh.
     */
    private static void onFiltersUpdated() {
        // Every change routed here is both saved and announced.
        JsonUtils.writeToPreference("document_filters_list", documentFilters);
        BTApplication.bus.post(new BTDocumentFilterList.DocumentFiltersUpdatedEvent());
    }

    /**
     * Event that is posted whenever the list of document filter lists is updated
     */
    public static class DocumentFiltersUpdatedEvent {
        public DocumentFiltersUpdatedEvent() {
        }
    }
}
