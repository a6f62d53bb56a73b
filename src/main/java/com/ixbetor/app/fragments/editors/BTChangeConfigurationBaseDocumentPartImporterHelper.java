/*
 * Keeps a change-configuration importer's part and assembly lists in step with the search text,
 * the revisions mode and part-studio regeneration. setupInCreateView builds adapters over the
 * inherited current*Insertables_ lists and attaches the one for the chosen mode.
 * updateInsertableLists refills those lists from the importer helper's allInsertables_ or
 * allRevisionedInsertables_, then notifies every adapter that exists. A clear-until-regeneration
 * event records a part studio's element id in the part adapter's partStudiosMarkedForRegeneration_
 * set, and later rebuilds hold back that studio's parts. The matching reload-response event
 * processes the regenerated insertable and rebuilds the lists with an empty query.
 */
package com.ixbetor.app.fragments.editors;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;

import com.ixbetor.app.adapters.BTBaseInsertableAdapter;
import com.ixbetor.app.adapters.BTPartInsertableAdapter;
import com.ixbetor.app.adapters.BTRevisionedInsertableAdapter;
import com.ixbetor.app.events.ClearInsertablesUntilRegenerationEvent;
import com.ixbetor.app.events.ReloadOnBTUiQueryAssemblyInsertableElementsResponseEvent;
import com.ixbetor.app.fragments.BTGraphicsElementFragment;
import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.app.services.BTDocumentElementService;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import timber.log.Timber;

/**
 * T is the display type held in the current lists and read back from the importer helper's full
 * lists.
 */
public class BTChangeConfigurationBaseDocumentPartImporterHelper<T extends BTInsertableDisplay> extends BTBaseDocumentPartImporterHelper {

    /**
     * Does nothing unless the part adapter exists, and only the non-assembly branch of
     * setupInCreateView creates it. The set is created on first use, and adding an id that is
     * already marked leaves it unchanged.
     */
    public void onClearInsertablesUntilRegenerationEvent(ClearInsertablesUntilRegenerationEvent event,
                                                         BTChangeConfigurationBaseDocumentPartImporter changeConfigurationBaseDocumentPartImporter)
    {
        if (partInsertableAdapter_ != null) {
            if (partInsertableAdapter_.partStudiosMarkedForRegeneration_ == null) {
                partInsertableAdapter_.partStudiosMarkedForRegeneration_ = new HashSet<>();
            }
            String elementId = event.partStudioElementId_;
            Timber.d("7751=> added: " + elementId);
            partInsertableAdapter_.partStudiosMarkedForRegeneration_.add(elementId);

            DebugUtils.TimberLog(false, Log.VERBOSE, "CONFIG-SUMMARY: Part Studio Element Id: " + elementId);

            // remove from current insertable list, so that it shows up as loading after
            changeConfigurationBaseDocumentPartImporter.removeInsertableAndSavePosition(elementId);

            // Redraws the part list now, instead of waiting for the next updateInsertableLists
            // call.
            partInsertableAdapter_.notifyDataSetChanged();
        }
    }

    /**
     * The shared handler returns the event's insertable and leaves inherited state in
     * insertableFound_. Only when that field is non-null is the insertable processed with its
     * updated thumbnail URI.
     */
    public void onReloadOnBTUiQueryAssemblyInsertableElementsResponseEvent(Activity activity,
                                                                           ReloadOnBTUiQueryAssemblyInsertableElementsResponseEvent event,
                                                                           BTBaseDocumentImporterHelper baseDocumentImporterHelper,
                                                                           BTChangeConfigurationBaseDocumentPartImporter changeConfigurationBaseDocumentPartImporter,
                                                                           ListView insertablesList,
                                                                           ProgressBar feedbackProgressBar) {
        BTUiBaseInsertable insertable = commonReloadOnBTUiQueryAssemblyInsertableElementsResponseEvent(event, baseDocumentImporterHelper);
        if (insertableFound_ != null)
        {
            changeConfigurationBaseDocumentPartImporter.processInsertableOnRegeneration(insertable, insertableFound_.getUpdatedThumbnailUri());
        }
        // Rebuilds the lists with an empty query, not any text the user typed, then makes the list
        // visible whatever loading state it was left in.
        changeConfigurationBaseDocumentPartImporter.updateInsertableLists("");
        insertablesList.setVisibility(View.VISIBLE);
    }

    /**
     * Only the adapter pair for the chosen mode is created here, so the other pair keeps its
     * earlier value; this is why updateInsertableLists null-checks each adapter. The list gets the
     * revisions or plain adapter according to showRevisions_ at this moment.
     */
    public void setupInCreateView(Activity activity,
                                  BTBaseInsertableAdapter.InsertableClickHandler insertableClickHandler,
                                  ListView insertablesList,
                                  BTBaseDocumentImporterHelper baseDocumentImporterHelper,
                                  boolean assemblyListVisible)
    {
        if (assemblyListVisible) {
            // Create our list adapters.
            assemblyInsertableAdapter_ = new BTPartInsertableAdapter<>(activity, currentAssemblyInsertables_, insertableClickHandler);
            assemblyInsertableAdapter_.setEmptyMessage(activity.getString(R.string.linked_docs_load_assembly_empty));
            assemblyRevisionsInsertableAdapter_ = new BTRevisionedInsertableAdapter<>(activity, currentRevisionedAssemblyInsertables_, insertableClickHandler);
            assemblyRevisionsInsertableAdapter_.setEmptyMessage(activity.getString(R.string.linked_docs_load_assembly_empty));
            insertablesList.setAdapter(baseDocumentImporterHelper.showRevisions_ ? assemblyRevisionsInsertableAdapter_ : assemblyInsertableAdapter_);
        } else {
            // Create our list adapters.
            partInsertableAdapter_ = new BTPartInsertableAdapter<>(activity, currentPartInsertables_, insertableClickHandler);
            partInsertableAdapter_.setEmptyMessage(activity.getString(R.string.linked_docs_load_parts_empty));
            partRevisionsInsertableAdapter_ = new BTRevisionedInsertableAdapter<>(activity, currentRevisionedPartInsertables_, insertableClickHandler);
            partRevisionsInsertableAdapter_.setEmptyMessage(activity.getString(R.string.linked_docs_load_parts_empty));
            insertablesList.setAdapter(baseDocumentImporterHelper.showRevisions_ ? partRevisionsInsertableAdapter_ : partInsertableAdapter_);
        }

        // Make the list view's height dynamic.
        BTUtils.setDynamicHeight(insertablesList);

        //Keep the current orientation, letting the sensor flip it within landscape or portrait
        if(activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        else {
            activity.setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    /** Update the image and text displayed for each document in the list based
     *  on the contents of the search box.
     */
    protected void updateInsertableLists(@Nullable CharSequence constraint,
                                                      BTBaseDocumentImporterHelper baseDocumentImporterHelper,
                                                      BTChangeConfigurationBaseDocumentPartImporter baseDocumentPartImporter,
                                                      TextView placeHolderTextview,
                                                      ProgressBar feedbackProgressBar,
                                                      ListView insertableList,
                                                      ToggleButton revisionsButton)
    {
        // The error is shown and the rebuild skipped only when both parts and assemblies are
        // denied. If just one is denied, the lists are still rebuilt.
        if (partsAccessDenied_ && assembliesAccessDenied_) {
            baseDocumentPartImporter.showErrorMessage(R.string.linked_docs_access_denied);
            return;
        }
        if ((baseDocumentImporterHelper.allInsertables_ == null && !baseDocumentImporterHelper.showRevisions_) ||
                (baseDocumentImporterHelper.allRevisionedInsertables_ == null && baseDocumentImporterHelper.showRevisions_))
        {
            // The list needed for the current mode isn't loaded yet, so exit
            return;
        }
        // Callers may pass a null button, which skips this step. An empty revisioned list hides
        // the button just as a null list does.
        if (revisionsButton != null) {
            // Show the revision button only if we have any revisions.
            boolean revisionsExist = (baseDocumentImporterHelper.allRevisionedInsertables_ != null && baseDocumentImporterHelper.allRevisionedInsertables_.size() != 0);
            revisionsButton.setVisibility(revisionsExist ? View.VISIBLE : View.GONE);
        }
        // Remove the error message.
        placeHolderTextview.setVisibility(View.GONE);

        // Clear out the current lists and then update them based on the
        // current search query.
        currentPartInsertables_.clear();
        currentAssemblyInsertables_.clear();
        currentRevisionedPartInsertables_.clear();
        currentRevisionedAssemblyInsertables_.clear();

        // A null constraint becomes "", and a non-null one is lower-cased once here rather than
        // for each entry.
        String sv = constraint != null ? constraint.toString().toLowerCase() : "";
        // All four current lists were emptied above, so the lists for the mode not chosen here
        // stay empty after the rebuild.
        List<T> insertables = baseDocumentImporterHelper.showRevisions_ ? baseDocumentImporterHelper.allRevisionedInsertables_ : baseDocumentImporterHelper.allInsertables_;
        // Tracks the nearest part studio that comes before each entry in list order, so parts are
        // grouped by position. For example, [PS1, partA, PS2, partB] puts partA under PS1 and
        // partB under PS2.
        T lastPartStudio = null;
        List<T> deferredInsertables = new ArrayList<>();
        for (T insertable : insertables) {
            // Recorded before the restriction and query checks, so a studio that fails those
            // checks still owns the parts that follow it.
            if (insertable.getType() == BTInsertableDisplay.TYPE_PART_STUDIO)
            {
                lastPartStudio = insertable; //todo: hack...need a modelId or something on BTInsertableDisplay's
            }

            // When restrictToElementId_ is set, only entries with that exact element id are kept.
            if (baseDocumentImporterHelper.restrictToElementId_ != null && !baseDocumentImporterHelper.restrictToElementId_.equals(insertable.getElementId())) {
                continue;
            }
            if (baseDocumentPartImporter.insertableMatchesQuery(sv, insertable, lastPartStudio, baseDocumentImporterHelper.showRevisions_)) {
                switch(insertable.getType()) {
                    case BTInsertableDisplay.TYPE_ASSEMBLY:
                        if (baseDocumentImporterHelper.showRevisions_) {
                            currentRevisionedAssemblyInsertables_.add(insertable);
                        } else {
                            currentAssemblyInsertables_.add(insertable);
                        }
                        break;

                    case BTInsertableDisplay.TYPE_PART:
                    case BTInsertableDisplay.TYPE_FEATURE:
                        // In revisions mode, parts and features are added without a studio header.
                        // Otherwise they appear only under a preceding studio, are dropped if none
                        // comes before them, and are shown only while that studio is expanded.
                        if (baseDocumentImporterHelper.showRevisions_) {
                            addPartInsertable(insertable, baseDocumentImporterHelper);
                        } else {
                            if (lastPartStudio != null) {
                                // Adds the studio header once, even when several of its parts
                                // match or the studio itself was already added by the part-studio
                                // case.
                                if (!currentPartInsertables_.contains(lastPartStudio)) {
                                    addPartInsertable(lastPartStudio, baseDocumentImporterHelper);
                                }
                                if (lastPartStudio.isExpanded()) {
                                    // A part whose studio is marked for regeneration goes to the
                                    // deferred list instead of the visible one.
                                    if (partInsertableAdapter_.partStudiosMarkedForRegeneration_ != null
                                            && !partInsertableAdapter_.partStudiosMarkedForRegeneration_.isEmpty()
                                            && partInsertableAdapter_.partStudiosMarkedForRegeneration_.contains(lastPartStudio.getElementId())) {
                                        Timber.d("7751=> not adding part for ps " + lastPartStudio.getElementId());
                                        deferredInsertables.add(insertable);
                                    } else {
                                        addPartInsertable(insertable, baseDocumentImporterHelper);
                                    }
                                }
                            }
                        }
                        break;

                    case BTInsertableDisplay.TYPE_PART_STUDIO:
                        addPartInsertable(insertable, baseDocumentImporterHelper);
                        break;
                }
            }
        }

        // Defer parts of part studios awaiting regeneration by removing them from the data set.
        for (T partStudios : deferredInsertables) {
            // Deferred parts are removed from allInsertables_ itself, so later rebuilds leave them
            // out too. This runs after the loop because removing from the list being iterated
            // would throw ConcurrentModificationException.
            baseDocumentImporterHelper.allInsertables_.remove(partStudios);
        }

        // Update the currently visible view.
        feedbackProgressBar.setVisibility(View.GONE);
        // The list is made visible only while the parts tab is current; other tabs keep their own
        // visibility.
        if (currentTab_ == TAB_PARTS) {
            insertableList.setVisibility(View.VISIBLE);
        }

        // Notify our adapters of the changes.
        if (partInsertableAdapter_ != null) {
            partInsertableAdapter_.notifyDataSetChanged();
        }
        if (assemblyInsertableAdapter_ != null) {
            assemblyInsertableAdapter_.notifyDataSetChanged();
        }
        if (partRevisionsInsertableAdapter_ != null) {
            partRevisionsInsertableAdapter_.notifyDataSetChanged();
        }
        if (assemblyRevisionsInsertableAdapter_ != null) {
            assemblyRevisionsInsertableAdapter_.notifyDataSetChanged();
        }
        // Make the list view's height dynamic.
        BTUtils.setDynamicHeight(insertableList);

        // Hide the loading icon.
        if (feedbackProgressBar != null) {
            feedbackProgressBar.setVisibility(View.GONE);
        }

        // The save button is enabled at the end of every rebuild that gets past the early returns.
        if (baseDocumentPartImporter != null)
        {
            baseDocumentPartImporter.enableSaveButton();
        }
    }

    /**
     * Left empty on purpose, so these importers never set placeholder text.
     */
    @Override
    public void updatePlaceholderText(BTGraphicsElementFragment fragment, BTDocumentElementService service, EditText placeHolderTextview) {
        // No placeholder text for the change configuration importers.
    }
}
