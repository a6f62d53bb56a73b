/*
 * Holds the list state, adapters and tab state shared by the linked-document importers, which
 * delegate to it. Insertables from a document go into the helper's flat list
 * (`helper.allInsertables_`) through the process and `addInsertableDisplay` methods. In that list
 * each part studio comes directly before its parts and feature geometry, and those children are
 * also indexed by element id. `updateInsertableLists` filters that list, or the revisioned list,
 * into four current lists. Four adapters show those lists; `setupInCreateView` creates the
 * adapters and must run before any refresh, filter or event handler dereferences them. Event
 * handlers copy edited or regenerated configuration values into the parameters, hide parts of part
 * studios awaiting regeneration, and then refilter. The `adjust` and `reverseAdjust` methods turn
 * configured parameters into plain ones and write edited values back into them.
 */
package com.ixbetor.app.fragments.editors;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import com.ixbetor.app.adapters.BTBaseInsertableAdapter;
import com.ixbetor.app.adapters.BTPartInsertableAdapter;
import com.ixbetor.app.adapters.BTRevisionedInsertableAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.configuration.BTConfigurationParameter;
import com.ixbetor.app.events.ClearInsertablesUntilRegenerationEvent;
import com.ixbetor.app.events.ComputedDataChangedEvent;
import com.ixbetor.app.events.ConfigKeyboardClosedEvent;
import com.ixbetor.app.events.ReloadOnBTUiQueryAssemblyInsertableElementsResponseEvent;
import com.ixbetor.app.events.StopProgressOnBTUiQueryAssemblyInsertableElementsResponseEvent;
import com.ixbetor.app.fragments.BTGraphicsElementFragment;
import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.app.services.BTCompositeWebsocketSubscription;
import com.ixbetor.app.services.BTDocumentElementService;
import com.ixbetor.app.services.BTInsertablePartService;
import com.ixbetor.app.utils.BTMathUtils;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.app.utils.JavaUtils;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterBoolean;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterEnum;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterQuantity;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterString;
import com.ixbetor.serialize.bsedit.BTMConfiguredValue;
import com.ixbetor.serialize.bsedit.BTMConfiguredValueByBoolean;
import com.ixbetor.serialize.bsedit.BTMConfiguredValueByEnum;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterBoolean;
import com.ixbetor.serialize.bsedit.BTMParameterConfigured;
import com.ixbetor.serialize.bsedit.BTMParameterEnum;
import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.bsedit.BTMParameterReferencePartStudio;
import com.ixbetor.serialize.bsedit.BTMParameterString;
import com.ixbetor.serialize.bsedit.BTQuantityRange;
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;
import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.fsvalue.BTFSValueBoolean;
import com.ixbetor.serialize.fsvalue.BTFSValueNumber;
import com.ixbetor.serialize.fsvalue.BTFSValueString;
import com.ixbetor.serialize.fsvalue.BTFSValueWithUnits;
import com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyInsertOccurrenceResponse;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.ui.document.BTUiInsertableAssembly;
import com.ixbetor.serialize.ui.document.BTUiInsertableFeatureGeometry;
import com.ixbetor.serialize.ui.document.BTUiInsertablePart;
import com.ixbetor.serialize.ui.document.BTUiInsertablePartStudio;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ImporterPsFilterBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Common logic shared by the doc-linked parts importers. Instead of inheriting it from a common
 * parent, the importers instantiate and delegate to this helper class.
 */
public class BTBaseDocumentPartImporterHelper<T extends BTInsertableDisplay> {

    /**
     * Prefix for the verbose log lines written while configuration summaries are updated, so those
     * lines can be picked out of the log.
     */
    public static final String CONFIG_SUMMARY_TAG = "CONFIG-SUMMARY: ";

    public boolean partsLoaded_;
    public boolean assemblyLoaded_;
    public boolean revisionedPartsLoaded_;
    public boolean revisionedAssembliesLoaded_;
    public int revisionedConfigInsertablesWaitingCount_;
    public int revisionedAssemblyConfigInsertablesWaitingCount_;
    public int configInsertablesWaitingCount_;
    /**
     * The four adapters are built in `setupInCreateView`. The part and assembly adapters show
     * `currentPartInsertables_` and `currentAssemblyInsertables_`; the revision adapters show the
     * two revisioned lists. Most methods below dereference them without null checks.
     */
    public BTBaseInsertableAdapter partInsertableAdapter_;
    public BTBaseInsertableAdapter assemblyInsertableAdapter_;
    public BTBaseInsertableAdapter partRevisionsInsertableAdapter_;
    public BTBaseInsertableAdapter assemblyRevisionsInsertableAdapter_;

    public BTCompositeWebsocketSubscription viewSubscriptions;

    public BTInsertablePartService.BTWebsocketElementCallback<BTUiAssemblyInsertOccurrenceResponse> insertCallback_;
    public int insertedCount_;

    /**
     * Tab indices stored in `currentTab_`. Only `setCurrentTabToParts` and
     * `setCurrentTabToAssemblies` change the tab, and it is saved and restored under
     * `KEY_CURRENT_TAB`.
     */
    public static final int TAB_PARTS = 0;
    public static final int TAB_ASSEMBLIES = 1;
    public int currentTab_;
    public static final String KEY_CURRENT_TAB = "current_tab";

    /**
     * Captured in `setupInCreateView` and used by `updateSelectionFilter`. `updateInsertableLists`
     * has a parameter of the same name that hides this field inside that method.
     */
    private ListView partsListView_;

    /**
     * The parameter list last passed to `adjustForConfiguredConfigurations`.
     * `reverseAdjustConfiguredConfigurations` writes the user's edited values back into these same
     * objects.
     */
    public List<BTMParameter> configuredConfigurations_;

    /**
     * Result of the most recent search in
     * `commonReloadOnBTUiQueryAssemblyInsertableElementsResponseEvent`. It is null when no part
     * studio or assembly with the response's element id was found.
     */
    protected BTInsertableDisplay insertableFound_ = null;

    private Activity activity_;

    /**
     * Thin entry point kept so the importer's event subscriber can forward the event unchanged.
     */
    public void onComputedDataChanged(ComputedDataChangedEvent event) {
        computedDataChanged(event);
    }
    /**
     * Forwards to `configKeyboardClosedEvent`. `assemblyElementId` goes into the
     * `ClearInsertablesUntilRegenerationEvent` that method posts.
     */
    public void onConfigKeyboardClosedEvent(ConfigKeyboardClosedEvent event, Activity activity,
                                            ListView partList, String assemblyElementId) {
        configKeyboardClosedEvent(event, activity, partList, assemblyElementId);
    }

    /**
     * Acts only when the part adapter has a configuration summary adapter for the event's part
     * studio. It records the part studio id in the adapter's regeneration set, which
     * `updateInsertableLists` checks to hide that part studio's parts. It then asks the importer
     * to drop the part studio's parts and redraws the list. The part adapter must already exist.
     */
    public void onClearInsertablesUntilRegenerationEvent(ClearInsertablesUntilRegenerationEvent event,
                                                         BTBaseDocumentPartImporter curImporter) {
        final BTBaseInsertableAdapter adapter = partInsertableAdapter_;
        if (partInsertableAdapter_.getAssemblyInsertConfigurationSummaryAdapter(event.partStudioElementId_) != null) {
            // The regeneration set is created lazily on first use, so readers elsewhere check it
            // for null before calling `contains`.
            if (adapter.partStudiosMarkedForRegeneration_ == null) {
                adapter.partStudiosMarkedForRegeneration_ = new HashSet();
            }
            String psId = event.partStudioElementId_;
            adapter.partStudiosMarkedForRegeneration_.add(psId);
            DebugUtils.TimberLog(false, Log.VERBOSE, CONFIG_SUMMARY_TAG + "Part Studio Element Id: " + psId);

            // Removal comes before `notifyDataSetChanged`, so the list is redrawn without the
            // stale parts of the part studio.
            curImporter.removeInsertableAndSavePosition(psId);

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles a reloaded configuration response. It copies the new values into the matching part
     * studio or assembly and gives the rebuilt insertable and its new thumbnail to the importer
     * for regeneration. It then refilters with an empty query, hides the spinner, and reveals the
     * list that holds the element.
     */
    public void onReloadOnBTUiQueryAssemblyInsertableElementsResponseEvent(Activity activity,
           ReloadOnBTUiQueryAssemblyInsertableElementsResponseEvent response,
           BTBaseDocumentImporterHelper helper,
           BTBaseDocumentPartImporter importer,
           ListView partsListView, ListView assembliesListView, ProgressBar loadingProgressBar) {

        // Sets `insertableFound_` as a side effect. The returned insertable is non-null exactly
        // when `insertableFound_` is non-null, so the next check also guards `insertable`.
        BTUiBaseInsertable insertable = commonReloadOnBTUiQueryAssemblyInsertableElementsResponseEvent(response, helper);

        if (insertableFound_ != null)
            importer.processInsertableOnRegeneration(insertable, insertableFound_.getUpdatedThumbnailUri());

        // An empty query is passed, so only element or revision restrictions limit what is shown
        // after regeneration.
        importer.updateInsertableLists("");

        // The spinner is hidden only while both the view and the activity are present; a null
        // activity leaves it alone.
        if(loadingProgressBar != null && activity != null) {
            loadingProgressBar.setVisibility(View.GONE);
        }

        // Nothing was matched, so there is no list to reveal or refresh for a specific type.
        if (insertableFound_ == null) {
            return;
        }
        // 2: assembly, 0: part studio
        if (insertableFound_.getType() == BTInsertableDisplay.TYPE_ASSEMBLY) {
            // Only the adapter and list for the found element's type are refreshed here;
            // `updateInsertableLists` above has already refreshed all four adapters.
            assemblyInsertableAdapter_.notifyDataSetChanged();
            assembliesListView.setVisibility(View.VISIBLE);
        }
        else if (insertableFound_.getType() == BTInsertableDisplay.TYPE_PART_STUDIO){
            partInsertableAdapter_.notifyDataSetChanged();
            partsListView.setVisibility(View.VISIBLE);
        } else {
            // Cannot be reached through the search above, which only matches part studios and
            // assemblies. It remains for `insertableFound_` values set some other way.
            DebugUtils.TimberLog(true, Log.VERBOSE, "Insertable found is neither a part studio nor assembly." );
        }
    }

    /**
     * Walks the helper's flat list for the first part studio or assembly whose element id equals
     * the response's. It gives that entry the new thumbnail URI and copies each configuration
     * value from the response map into the matching parameter's default. It then pushes the
     * parameters into the underlying insertable, and for a part studio also replaces its children
     * with the response contents. Returns null when nothing matches.
     */
    public BTUiBaseInsertable commonReloadOnBTUiQueryAssemblyInsertableElementsResponseEvent(
            ReloadOnBTUiQueryAssemblyInsertableElementsResponseEvent response, BTBaseDocumentImporterHelper helper) {
        String targetElementId = response.elementId_;
        List<BTUiBaseInsertable> uiList = response.response_.getContents();
        String thumbnailUri = response.response_.getUpdatedThumbnailUri();

        // Reset first, so a match from an earlier response is never reused when this one finds
        // nothing.
        insertableFound_ = null;
        for (Object object : helper.allInsertables_) {
            BTInsertableDisplay insertableDisplay = (BTInsertableDisplay) object;
            BTUiBaseInsertable iterationInsertable = insertableDisplay.getInsertable();
            if (iterationInsertable instanceof BTUiInsertablePartStudio ||
                    iterationInsertable instanceof BTUiInsertableAssembly) {
                // Only the first entry with a matching element id is used, because the loop breaks
                // once it has updated that entry.
                if (targetElementId.equals(iterationInsertable.getElement().getElementId())) {
                    DebugUtils.TimberLog(false, Log.VERBOSE, CONFIG_SUMMARY_TAG +
                            "Found the required Element: " + iterationInsertable.getElement().getElementId() );
                    insertableFound_ = insertableDisplay;
                    // find the same target in all elements and set the new thumbnail URI
                    insertableFound_.setUpdatedThumbnailUri(thumbnailUri);
                    break;
                }
            }
        }

        // The map is keyed by configuration parameter id and may be null, in which case no
        // defaults are changed.
        Map<String, BTFSValue> map = response.response_.getConfiguration();


        if (insertableFound_ == null) {
            DebugUtils.TimberLog(false, Log.VERBOSE, CONFIG_SUMMARY_TAG + "Could not find insertable for part studio id:  " + targetElementId );
            return null;
        }


        List<BTMConfigurationParameter> configParams = insertableFound_.getConfigParams();

        // When there are no parameters or no map, the defaults stay as they are, but the parameter
        // list is still written into the insertable below.
        if (configParams != null && configParams.size() > 0 && map != null) {

            for (BTMConfigurationParameter cpm: configParams) {
                BTFSValue sVal = map.get(cpm.getParameterId());
                // A parameter missing from the response keeps its previous default instead of
                // being cleared.
                if (sVal == null) {
                    DebugUtils.TimberLog(false, Log.VERBOSE,
                            CONFIG_SUMMARY_TAG + "Got a null BTFSValue for parameter id: " + cpm.getParameterId()  );
                    continue;
                }

                // Enum and string parameters expect a `BTFSValueString`, and boolean parameters a
                // `BTFSValueBoolean`. A value of another type makes the cast throw
                // `ClassCastException`.
                if (cpm instanceof BTMConfigurationParameterEnum) {
                    ((BTMConfigurationParameterEnum) cpm).setDefaultValue(((BTFSValueString) sVal).getValue());
                } else if (cpm instanceof BTMConfigurationParameterBoolean) {
                    ((BTMConfigurationParameterBoolean) cpm).setDefaultValue(((BTFSValueBoolean) sVal).getValue());
                } else if (cpm instanceof BTMConfigurationParameterQuantity) {

                    BTMConfigurationParameterQuantity cpmq = (BTMConfigurationParameterQuantity) cpm;

                    // Only length and angle quantities that carry units go through unit
                    // conversion. Any other quantity takes the branch below only when the value is
                    // a bare `BTFSValueNumber`; otherwise it is left unchanged.
                    if ((cpmq.getQuantityType() == GBTQuantityType.LENGTH ||
                            cpmq.getQuantityType() == GBTQuantityType.ANGLE) &&
                            (sVal instanceof BTFSValueWithUnits)) {
                        BTFSValueWithUnits flVal = (BTFSValueWithUnits) sVal;
                        BTQuantityRange range = cpmq.getRangeAndDefault();

                        Map<GBTBaseUnit, Integer> powerMap = flVal.getUnitToPower();
                        double temp = flVal.getValue();

                        // Defaults used when the unit map is empty: power 1 and no unit.
                        int power = 1;
                        GBTBaseUnit unit = null;

                        // Only the first entry of the unit map is read. For example, a map holding
                        // one unit with power 2 yields that unit and `power = 2`. With several
                        // units, the map's iteration order decides which one is used.
                        for (GBTBaseUnit b: powerMap.keySet()) {
                            unit = b;
                            power = powerMap.get(b);
                            break;
                        }
                        BTMathUtils.convertValue(temp, range, unit, power);

                    } else if (sVal instanceof BTFSValueNumber) {
                        // A unitless number becomes the range default directly, with no
                        // conversion.
                        cpmq.getRangeAndDefault().setDefaultValue(((BTFSValueNumber) sVal).getValue());
                    }
                } else if (cpm instanceof BTMConfigurationParameterString) {
                    ((BTMConfigurationParameterString) cpm).setDefaultValue(((BTFSValueString) sVal).getValue());
                } else {
                    // Parameter kinds not handled above are logged and keep their old default.
                    DebugUtils.TimberLog(false, Log.INFO,
                            CONFIG_SUMMARY_TAG + "Unknown BTMConfigurationParameter");
                }

            }
        }

        // The else branch casts to assembly. That holds because the search above only ever stores
        // a part studio or an assembly in `insertableFound_`.
        BTUiBaseInsertable ret = insertableFound_.getInsertable();
        if(ret instanceof BTUiInsertablePartStudio) {
            ((BTUiInsertablePartStudio) ret).setConfigurationParameters(insertableFound_.getConfigParams());
            // The value returned by `setChildren` becomes the result, and it carries the response
            // contents as the part studio's children. Assemblies keep their existing children.
            ret = ret.setChildren(uiList);
        } else {
            ((BTUiInsertableAssembly) ret).setConfigurationParameters(insertableFound_.getConfigParams());
        }
        return ret;
    }

    /**
     * Hides the spinner under the same null guard as the reload handler and always reveals the
     * parts list, whatever the current tab.
     */
    public void onStopProgressOnBTUiQueryAssemblyInsertableElementsResponseEvent(
                    StopProgressOnBTUiQueryAssemblyInsertableElementsResponseEvent response,
                    Activity activity, ListView partsListView, ProgressBar loadingProgressBar) {
        if(loadingProgressBar != null && activity != null) {
            loadingProgressBar.setVisibility(View.GONE);
        }
        partsListView.setVisibility(View.VISIBLE);
    }

    /**
     * Only the two part adapters are refreshed; the assembly adapters are not redrawn for
     * computed-data changes.
     */
    public void computedDataChanged(ComputedDataChangedEvent event) {
        // Update adapter data sets that show computed data
        if (partInsertableAdapter_ != null) {
            partInsertableAdapter_.notifyDataSetChanged();
        }
        if (partRevisionsInsertableAdapter_ != null) {
            partRevisionsInsertableAdapter_.notifyDataSetChanged();
        }
    }
    /**
     * Applies a value entered on the configuration keyboard to the matching quantity parameter. It
     * then updates the summary, enables regeneration, and posts an event that hides the element's
     * parts until regeneration. Events without a result are ignored.
     */
    public void configKeyboardClosedEvent(ConfigKeyboardClosedEvent event, Activity activity, final ListView partsListView, String showAssemblyElementId_) {
        if (!event.hasResult()) {
            return;
        }

        // When the part adapter exists, only it is checked. The assembly adapter is consulted only
        // when the part adapter is null, and if neither has a summary for the source element
        // nothing happens.
        BTBaseInsertableAdapter adapter = null;
        if (partInsertableAdapter_ != null) {
            if (partInsertableAdapter_.getAssemblyInsertConfigurationSummaryAdapter(
                    event.getSourceElementId()) != null) {
                adapter = partInsertableAdapter_;
            }
        } else {
            if (assemblyInsertableAdapter_ == null) {
                return;
            }
            if(assemblyInsertableAdapter_.getAssemblyInsertConfigurationSummaryAdapter(
                    event.getSourceElementId()) != null) {
                adapter = assemblyInsertableAdapter_;
            }
        }

        if (adapter == null) {
            return;
        }

        // The loop edits these parameter objects in place, and the same list is then handed to the
        // summary adapter.
        List<BTMConfigurationParameter> configurationParameters =
                adapter.getConfigurationParameters(event.getSourceElementId());
        if(configurationParameters == null) {
            return;
        }
        for (BTMConfigurationParameter param: configurationParameters) {
            // The first parameter whose id matches is cast to a quantity parameter, so this event
            // is expected only for quantity parameters. The loop stops after that one update.
            if (param.getParameterId().equals(event.getParameterId())) {
                BTQuantityRange range = ((BTMConfigurationParameterQuantity) param).getRangeAndDefault();
                // A null or empty unit is stored as the empty string, never as null.
                if (TextUtils.isEmpty(event.getUnit())) {
                    range.setUnits("");
                } else {
                    range.setUnits(event.getUnit());
                }
                range.setDefaultValue(event.getValue());
                range.setMaxValue(event.getRange().getMaxValue());
                range.setMinValue(event.getRange().getMinValue());
                break;
            }
        }
        // The summary is refreshed before the clear event is posted.
        // `onClearInsertablesUntilRegenerationEvent` handles that event by marking the element for
        // regeneration and removing its parts.
        adapter.getAssemblyInsertConfigurationSummaryAdapter(event.getSourceElementId()).
                updateConfigurationParameters(configurationParameters);
        adapter.enableGenerateButtonState(event.getSourceElementId());
        BTApplication.bus.post(
                new ClearInsertablesUntilRegenerationEvent(event.getSourceElementId(),
                        showAssemblyElementId_ ));

        // The list's scroll state is captured before `notifyDataSetChanged` and restored
        // afterwards, so editing a parameter does not make the list jump back to the top.
        adapter.saveCurrentViewState(event.getSourceElementId());
        final Parcelable state = partsListView.onSaveInstanceState();
        adapter.notifyDataSetChanged();
        activity.runOnUiThread(new Runnable() {
            public void run() {
                partsListView.onRestoreInstanceState(state);
            }
        });
    }

    /**
     * Does nothing for a fresh start with no bundle. A missing tab key reads as 0, which is
     * `TAB_PARTS`, and a missing revisions flag reads as false. The views must be non-null when a
     * bundle is given.
     */
    public void restoreInstance(Bundle savedInstanceState,
                                BTDocumentElementService documentElementService,
                                BTGraphicsElementFragment graphicsElementFragment,
                                ListView partsListView, EditText searchEditText,
                                ListView assembliesListView, Button partsTabButton,
                                Button assembliesTabButton, BTBaseDocumentImporterHelper helper) {
        if (savedInstanceState != null) {
            int tab = savedInstanceState.getInt(KEY_CURRENT_TAB);
            if (tab == TAB_PARTS) {
                setCurrentTabToParts(partsListView, assembliesListView, partsTabButton,
                        assembliesTabButton, documentElementService, graphicsElementFragment, searchEditText);
            } else {
                setCurrentTabToAssemblies(partsListView, assembliesListView, partsTabButton,
                        assembliesTabButton, documentElementService, graphicsElementFragment, searchEditText);
            }
            helper.showRevisions_ = savedInstanceState.getBoolean("show_revisions", false);
        }
    }



    /**
     * The keys written here must match the ones `restoreInstance` reads back.
     */
    public void onSaveInstanceState(Bundle outState, BTBaseDocumentImporterHelper helper) {
        outState.putInt(KEY_CURRENT_TAB, currentTab_);
        outState.putBoolean("show_revisions", helper.showRevisions_);

      }

    /**
     * Does something only when the service cannot insert assemblies: it hides the placeholder and
     * the assemblies tab, then forces the parts tab. When assemblies are allowed, the current tab
     * is left as it is.
     */
    public void onStart(BTDocumentElementService documentElementService, TextView importerPlaceholderTextView,
                        View assembliesTab, ListView partsListView, ListView assembliesListView, Button partsTabButton,
                        Button assembliesTabButton, BTGraphicsElementFragment graphicsElementFragment, EditText searchEditText) {
        if (!documentElementService.canInsertAssemblies()) {
            if (importerPlaceholderTextView != null) {
                importerPlaceholderTextView.setVisibility(View.INVISIBLE);
            }
            // The tab view is hidden only when the assemblies tab button is also present.
            if (assembliesTabButton != null && assembliesTab != null) {
                assembliesTab.setVisibility(View.GONE);
            }
            setCurrentTabToParts(partsListView, assembliesListView, partsTabButton,
                    assembliesTabButton, documentElementService, graphicsElementFragment, searchEditText);
        }
    }

    /**
     * `partsListView` must be non-null. Every other view is optional and skipped when null.
     */
    public void setCurrentTabToParts(final ListView partsListView, ListView assembliesListView,
                                     Button partsTabButton_, Button assembliesTabButton_,
            BTDocumentElementService documentElementService_, BTGraphicsElementFragment graphicsElementFragment_,
            EditText searchEditText) {

        currentTab_ = TAB_PARTS;
        partsListView.setVisibility(View.VISIBLE);
        if (assembliesListView != null) {
            assembliesListView.setVisibility(View.GONE);
        }
        // Set the tab button states
        if (partsTabButton_ != null) {
            partsTabButton_.setBackgroundResource(R.drawable.rounded_background_left);
        }
        if (assembliesTabButton_ != null) {
            assembliesTabButton_.setBackgroundResource(android.R.color.transparent);
        }
        // The search hint depends on `currentTab_`, so it is updated after the tab has been set.
        updatePlaceholderText(graphicsElementFragment_, documentElementService_, searchEditText);

    }

    /**
     * Mirror of `setCurrentTabToParts`. Here too `partsListView` must be non-null, because it is
     * hidden without a check.
     */
    public void setCurrentTabToAssemblies(ListView partsListView, ListView assembliesListView_,
                                          Button partsTabButton_, Button assembliesTabButton_,
                                          BTDocumentElementService documentElementService_,
                                          BTGraphicsElementFragment graphicsElementFragment_,
                                          EditText searchEditText) {

        currentTab_ = TAB_ASSEMBLIES;
        partsListView.setVisibility(View.GONE);
        if (assembliesListView_ != null) {
            assembliesListView_.setVisibility(View.VISIBLE);
        }

        // Set the tab button states
        if (partsTabButton_ != null) {
            partsTabButton_.setBackgroundResource(android.R.color.transparent);
        }
        if (assembliesTabButton_ != null) {
            assembliesTabButton_.setBackgroundResource(R.drawable.rounded_background_right);
        }
        updatePlaceholderText(graphicsElementFragment_, documentElementService_, searchEditText);
    }

    /**
     * Hides the whole filter bar when the helper holds no insertables. Otherwise it shows each
     * filter button only when its category list is non-empty and highlights the selected buttons.
     * It then reloads the adapter for the current mode from `helper.filterInsertableList_` and the
     * search text.
     */
    public void updateSelectionFilter(boolean hideIfEmpty, boolean partFilterButtonSelected,
                                      boolean subAssemblyFilterButtonSelected,
                                      boolean sketchFilterButtonSelected,
                                      boolean surfaceFilterButtonSelected, boolean sheetFilterButtonSelected,
                                      String searchQuery,
                                      ImporterPsFilterBinding filterBinding, BTBaseDocumentImporterHelper helper) {

        if (helper.allInsertables_.isEmpty()) {
            filterBinding.getRoot().setVisibility(View.GONE);
            return;
        }
        filterBinding.getRoot().setVisibility(View.VISIBLE);
        // By default make the filter options visible, and if any of the lists
        // is empty then the corresponding filter option will be made invisible in the below
        // statements.
        filterBinding.partFilter.setVisibility(View.VISIBLE);
        // Visibility follows these lists: `sheetFilter` follows `flatPatternsInsertables_`,
        // `compositeFilter` follows `compositePartInsertables_`, and `surfaceFilter` follows
        // `sheetInsertables_`. Highlighting uses the matching `sheet`, `subAssembly` and `surface`
        // flags.
        filterBinding.sheetFilter.setVisibility(View.VISIBLE);
        filterBinding.sketchFilter.setVisibility(View.VISIBLE);
        filterBinding.compositeFilter.setVisibility(View.VISIBLE);
        filterBinding.surfaceFilter.setVisibility(View.VISIBLE);

        if (helper.partInsertables_.isEmpty()) {
            filterBinding.partFilter.setVisibility(View.GONE);
        }

        if (helper.flatPatternsInsertables_.isEmpty()) {
            filterBinding.sheetFilter.setVisibility(View.GONE);
        }

        if (helper.sketchInsetables_.isEmpty()) {
            filterBinding.sketchFilter.setVisibility(View.GONE);
        }

        if (helper.compositePartInsertables_.isEmpty()) {
            filterBinding.compositeFilter.setVisibility(View.GONE);
        }

        if (helper.sheetInsertables_.isEmpty()) {
            filterBinding.surfaceFilter.setVisibility(View.GONE);
        }

        // `sourceColor` is reused for each button. The part button needs no else branch because
        // the variable still holds the transparent default at that point.
        int sourceColor = android.R.color.transparent;
        final int defaultColor = android.R.color.transparent;
        if (partFilterButtonSelected) {
            sourceColor = R.drawable.rounded_rectangle_pressed;
        }
        filterBinding.partFilter.setBackgroundResource(sourceColor);

        if (sheetFilterButtonSelected) {
            sourceColor = R.drawable.rounded_rectangle_pressed;
        } else {
            sourceColor = defaultColor;
        }
        filterBinding.sheetFilter.setBackgroundResource(sourceColor);
        if (subAssemblyFilterButtonSelected) {
            sourceColor = R.drawable.rounded_rectangle_pressed;
        } else {
            sourceColor = defaultColor;
        }

        filterBinding.compositeFilter.setBackgroundResource(sourceColor);
        if (surfaceFilterButtonSelected) {
            sourceColor = R.drawable.rounded_rectangle_pressed;
        } else {
            sourceColor = defaultColor;
        }
        filterBinding.surfaceFilter.setBackgroundResource(sourceColor);
        if (sketchFilterButtonSelected) {
            sourceColor = R.drawable.rounded_rectangle_pressed;
        } else {
            sourceColor = defaultColor;
        }
        filterBinding.sketchFilter.setBackgroundResource(sourceColor);

        // In revisions mode, `hideIfEmpty` is ignored: the PPS filter is forced off and the insert
        // icon hidden. Otherwise `hideIfEmpty` sets the filter and hides the parts list when
        // nothing remains.
        if (helper.showRevisions_) {
            filterBinding.insertPpsIcon.setVisibility(View.GONE);
            partRevisionsInsertableAdapter_.clear();
            partRevisionsInsertableAdapter_.setPPSFilter(false);
            partRevisionsInsertableAdapter_.setSearchText(searchQuery);
            partRevisionsInsertableAdapter_.setList(helper.filterInsertableList_);
            partRevisionsInsertableAdapter_.notifyDataSetChanged();
        } else {
            partInsertableAdapter_.clear();
            partInsertableAdapter_.setPPSFilter(hideIfEmpty);
            partInsertableAdapter_.setSearchText(searchQuery);
            partInsertableAdapter_.setList(helper.filterInsertableList_);
            if (hideIfEmpty && partInsertableAdapter_.isListEmpty()) {
                partsListView_.setVisibility(View.GONE);
            } else {
                partsListView_.setVisibility(View.VISIBLE);
            }
            partInsertableAdapter_.notifyDataSetChanged();
        }
        // Resizes the field captured in `setupInCreateView`, so that method must have run first.
        BTUtils.setDynamicHeight(partsListView_);
    }

    /**
     * Picks the search hint. It asks for entities or features when assemblies cannot be inserted,
     * and otherwise follows the current tab. `graphicsElementFragment_` is dereferenced without a
     * check, so it must be non-null whenever `searchEditText` is.
     */
    public void updatePlaceholderText(BTGraphicsElementFragment graphicsElementFragment_,
                                      BTDocumentElementService documentElementService_,
                                      EditText searchEditText) {

        if (searchEditText == null) {
            return;
        }
        if (graphicsElementFragment_.getModel() == null || documentElementService_ == null) {
            return;
        }
        if (!documentElementService_.canInsertAssemblies()) {
            searchEditText.setHint(R.string.search_entities_or_features);
        } else if (currentTab_ == TAB_PARTS) {
            searchEditText.setHint(R.string.search_ps);
        } else {
            searchEditText.setHint(R.string.search_assm);
        }
    }

    /**
     * Creates the four adapters over the helper's current lists and attaches the plain or
     * revisioned pair to the two list views, according to `showRevisions_` at this moment. The
     * current lists are only ever cleared and refilled in place, so these list objects stay the
     * ones `updateInsertableLists` fills.
     */
    public void setupInCreateView(Activity activity, BTBaseInsertableAdapter.InsertableClickHandler insertableClickHandler,
                                         ListView partsListView, ListView assembliesListView, BTBaseDocumentImporterHelper helper) {

        partInsertableAdapter_ = new BTPartInsertableAdapter(activity, currentPartInsertables_, insertableClickHandler);
        partInsertableAdapter_.setEmptyMessage(activity.getString(R.string.linked_docs_load_parts_empty));

        partRevisionsInsertableAdapter_ =
                new BTRevisionedInsertableAdapter<>(activity, currentRevisionedPartInsertables_, insertableClickHandler);
        partRevisionsInsertableAdapter_.setEmptyMessage(activity.getString(R.string.linked_docs_load_parts_empty));

        // Kept for `updateSelectionFilter`, which receives no list view of its own.
        partsListView_ = partsListView;
        partsListView.setAdapter(helper.showRevisions_ ? partRevisionsInsertableAdapter_ : partInsertableAdapter_);

        assemblyInsertableAdapter_ =
                new BTPartInsertableAdapter(activity, currentAssemblyInsertables_, insertableClickHandler);
        assemblyInsertableAdapter_.setEmptyMessage(activity.getString(R.string.linked_docs_load_assembly_empty));

        assemblyRevisionsInsertableAdapter_ =
                new BTRevisionedInsertableAdapter<>(activity, currentRevisionedAssemblyInsertables_, insertableClickHandler);
        assemblyRevisionsInsertableAdapter_.setEmptyMessage(activity.getString(R.string.linked_docs_load_assembly_empty));

        assembliesListView.setAdapter(helper.showRevisions_ ? assemblyRevisionsInsertableAdapter_ : assemblyInsertableAdapter_);

        // Both lists get heights computed from their content; they are recomputed after every
        // refresh below.
        BTUtils.setDynamicHeight(partsListView);
        BTUtils.setDynamicHeight(assembliesListView);
    }

    /**
     * Output of `updateInsertableLists`, one list per adapter. They are never reassigned to new
     * objects, because `removeDuplicateInsertableEntries` returns the same instance it is given.
     */
    public List<T> currentPartInsertables_ = new ArrayList<>();
    public List<T> currentAssemblyInsertables_ = new ArrayList<>();
    public List<T> currentRevisionedPartInsertables_ = new ArrayList<>();
    public List<T> currentRevisionedAssemblyInsertables_ = new ArrayList<>();

    /**
     * When either flag is set, `updateInsertableLists` shows the access-denied message and stops
     * without touching the lists.
     */
    public boolean partsAccessDenied_;
    public boolean assembliesAccessDenied_;

    /**
     * Set to true by `onEditorClose`.
     */
    public boolean editorClosed_;
    /**
     * Rebuilds the four current lists from the helper's full list, or from its revisioned list in
     * revisions mode. It applies the element or revision restriction and the search query, then
     * routes each entry by type. In normal mode, parts and features appear only under their part
     * studio, and only while it is expanded. It then refreshes all views, empty messages and, for
     * external reference restrictions, the pager page.
     */
    protected void updateInsertableLists(CharSequence s, BTBaseDocumentImporterHelper helper,
                                         BTBaseDocumentPartImporter importer,
                                         TextView importerPlaceholderText_, ProgressBar loadingProgressBar_,
                                         ListView partsListView_, ListView assembliesListView_, ToggleButton ppsRevisionsToggleButton_) {
        Timber.d("Assembly Loaded In updateInsertableLists");
        // The check comes before the lists are cleared, so whatever was shown before stays in the
        // lists while the error is displayed.
        if (partsAccessDenied_ || assembliesAccessDenied_) {
            importer.showErrorMessage(R.string.linked_docs_access_denied);
            return;
        }
        // Stops when the list for the active mode has not been loaded yet.
        if(( helper.allInsertables_ == null && !helper.showRevisions_)
                || ( helper.allRevisionedInsertables_ == null && helper.showRevisions_))
            return;

        // The revisions toggle is shown only when revisions exist and the document can be edited.
        if (ppsRevisionsToggleButton_ != null && importer.getImportEditorContainer() != null) {
            boolean canEditDoc = importer.getImportEditorContainer().canEditDocument_;
            ppsRevisionsToggleButton_.setVisibility(( helper.allRevisionedInsertables_ == null
                                                      || helper.allRevisionedInsertables_.size() == 0 ||
                    !canEditDoc) ? View.GONE : View.VISIBLE);
        }

        if (importerPlaceholderText_ != null) {
            importerPlaceholderText_.setVisibility(View.GONE);
        }
        currentPartInsertables_.clear();
        currentAssemblyInsertables_.clear();
        currentRevisionedPartInsertables_.clear();
        currentRevisionedAssemblyInsertables_.clear();

        // A null query becomes `""` and a non-null one is lower-cased, so later checks such as
        // `isEmpty` never see null.
        String filterSearchQuery_ = "";
        if (s != null)
            filterSearchQuery_ = s.toString().toLowerCase();

        // Insertable that is being processed currently.
        BTInsertableDisplay currInsertableDisplay = null;

        DebugUtils.TimberLog(true, Log.VERBOSE, "IMPORTER LOGS 8730 >> updateInsertableLists(), " +
                "Importer = " + importer + ", " +
                "helper = " + helper + ", " +
                "showRevisions = " + helper.showRevisions_  );

        // This is the helper's own list, not a copy. The additions and removals below change
        // `helper.allRevisionedInsertables_` or `helper.allInsertables_` directly.
        List<T> insertables = null;

        if(helper.showRevisions_) {
            insertables = (List<T>) helper.allRevisionedInsertables_;
        } else
            insertables = (List<T>) helper.allInsertables_;

        // When the restricted revision is not among the collected revisions, the restricted
        // insertable is appended and the addition is flagged. During an assembly insertion, the
        // entry with the same part number is removed so it does not appear twice. The last such
        // entry in list order is the one removed.
        boolean foundRevIdForRestrictIdInCollectedRevisions = false;
        if(helper.showRevisions_) {
            if (helper.restrictToRevisionId_ != null) {
                BTInsertableDisplay assemblySelf = null;
                for (BTInsertableDisplay insertableDisplay : insertables) {
                    if (helper.restrictToRevisionId_.equals(insertableDisplay.getRevisionId())) {
                        foundRevIdForRestrictIdInCollectedRevisions = true;
                    }
                    if (helper.isAssemblyInsertion_ &&
                            helper.restrictToRevisionedInsertable_ != null &&
                            insertableDisplay.getPartNumber().equals(helper.restrictToRevisionedInsertable_.getPartNumber())) {
                        assemblySelf = insertableDisplay;
                    }
                }

                if (!foundRevIdForRestrictIdInCollectedRevisions) {
                    // If `restrictToRevisionedInsertable_` is null, this appends a null, which the
                    // null-removal loop further down drops again.
                    insertables.add((T) (helper.restrictToRevisionedInsertable_));
                    helper.additionalRevisionedInsertableAdded_ = true;
                    if (helper.isAssemblyInsertion_ && helper.restrictToRevisionedInsertable_ != null &&
                           assemblySelf != null) {
                        insertables.remove(assemblySelf);
                    }
                }
            }
            // Runs once the revision restriction has been cleared. The entry appended earlier is
            // found by revision id, removed, and the tracking state reset. The loop breaks right
            // after the removal, so the iterator is never advanced over the changed list.
            if (helper.additionalRevisionedInsertableAdded_ &&
                    helper.restrictToRevisionId_ == null && helper.restrictToRevisionedInsertable_ != null) {
                int foundIndex = 0;
                // `foundIndex` counts positions as the loop goes. For example, a match at the
                // fourth entry removes index 3.
                for (BTInsertableDisplay insertableDisplay : insertables) {
                    if (helper.restrictToRevisionedInsertable_.getRevisionId().equals(insertableDisplay.getRevisionId())) {
                        insertables.remove(foundIndex);
                        helper.restrictToRevisionedInsertable_ = null;
                        helper.additionalRevisionedInsertableAdded_ = false;
                        break;
                    }
                    foundIndex++;
                }

            } else if (helper.restrictToRevisionId_ == null && !helper.additionalRevisionedInsertableAdded_ && helper.restrictToRevisionedInsertable_ != null) {
                helper.restrictToRevisionedInsertable_ = null;
            }
        }


        // Each selected insertable overwrites the restriction, so with several selected the last
        // one in list order wins.
        if(helper.showRevisions_) {
            for (BTInsertableDisplay insertableDisplay : insertables) {
                if (importer.isInsertableSelected(insertableDisplay) == BTAbstractImportEditorContainer.INSERTABLE_IS_SELECTED) {
                    helper.restrictToRevisionId_ = insertableDisplay.getRevisionId();
                }
            }
        }


        // Assembly-insertion state lasts a single pass: it clears the revision restriction just
        // set above, along with the flag and the restricted insertable.
        if(helper.showRevisions_ && helper.isAssemblyInsertion_) {
            helper.restrictToRevisionId_ = null;
            helper.isAssemblyInsertion_ = false;
            helper.restrictToRevisionedInsertable_ = null;
        }

        // Drop null entries
        while (insertables.remove(null)) {
        }

        // Parts to drop from the full list are collected here and removed after the loop. In
        // normal mode the loop iterates that same list, and removing from it inside the loop would
        // throw `ConcurrentModificationException`.
        List<T> assemblyStudiosForRemovalList = new ArrayList<>();
        // Relies on the flat order, in which each part studio precedes its children.
        // `currInsertableDisplay` is then the part studio owning the current part, and it is
        // updated even when that part studio is itself filtered out below.
        for (T insertableDisplay : insertables) {
            // Type 0 is a part studio
            if (insertableDisplay.getType() == BTInsertableDisplay.TYPE_PART_STUDIO) {
                currInsertableDisplay = insertableDisplay;
            }
            // If restricting by element id and this current item doesn't match, skip it
            if (!helper.showRevisions_) {
                if (helper.restrictToElementId_ != null &&
                        !helper.restrictToElementId_.equals(insertableDisplay.getElementId())) {
                    continue;
                }
            } else {
                if (helper.restrictToRevisionId_ != null &&
                        !helper.restrictToRevisionId_.equals(insertableDisplay.getRevisionId())) {
                    continue;
                }
            }

            // Don't show unless the search query is a match
            if (!importer.insertableMatchesQuery(filterSearchQuery_, insertableDisplay,
                    currInsertableDisplay, helper.showRevisions_)) {
                continue;
            }

            switch (insertableDisplay.getType()) {
                case BTInsertableDisplay.TYPE_PART_STUDIO:
                    addPartInsertable(insertableDisplay, helper);
                    break;
                // In revisions mode, parts and features are added directly. In normal mode, a
                // matching part first brings in its part studio even if the part studio did not
                // match the query itself. A part with no preceding part studio is dropped.
                case BTInsertableDisplay.TYPE_PART:
                case BTInsertableDisplay.TYPE_FEATURE:
                    if (helper.showRevisions_) {
                        addPartInsertable(insertableDisplay, helper);
                    } else {
                        if(currInsertableDisplay != null) {
                            if (!currentPartInsertables_.contains(currInsertableDisplay)) {
                                addPartInsertable((T) currInsertableDisplay, helper);
                            }

                            // The part itself is listed only while its part studio is expanded and
                            // not waiting for regeneration. Collapsed part studios show just their
                            // header.
                            if (currInsertableDisplay.isExpanded()) {
                                // Parts of part studios awaiting regeneration are not shown
                                // and are dropped from the full list
                                if (partInsertableAdapter_.partStudiosMarkedForRegeneration_ != null
                                    && !partInsertableAdapter_.partStudiosMarkedForRegeneration_.isEmpty()
                                        && partInsertableAdapter_.partStudiosMarkedForRegeneration_.contains(
                                                currInsertableDisplay.getElementId() ) ) {
                                    DebugUtils.TimberLog(true, Log.VERBOSE, "7751=> not adding part for ps " + currInsertableDisplay.getElementId() );
                                    assemblyStudiosForRemovalList.add(insertableDisplay);
                                } else {
                                    addPartInsertable(insertableDisplay, helper);
                                }
                            }
                        }
                    }
                    break;
                // Assemblies are kept in a separate pair of lists, and each addition removes
                // duplicates from the whole list, just as `addPartInsertable` does for parts.
                case BTInsertableDisplay.TYPE_ASSEMBLY:
                    if (helper.showRevisions_) {
                        currentRevisionedAssemblyInsertables_.add(insertableDisplay);
                        currentRevisionedAssemblyInsertables_ = removeDuplicateInsertableEntries(currentRevisionedAssemblyInsertables_);
                    } else {
                        currentAssemblyInsertables_.add(insertableDisplay);
                        currentAssemblyInsertables_ = removeDuplicateInsertableEntries(currentAssemblyInsertables_);
                    }
                    break;
                default:
                    break;
            }
        }

        // Deferred removal of parts belonging to part studios awaiting regeneration, so they stay
        // out of the full list until the part studio is regenerated.
        for(BTInsertableDisplay toRemove : assemblyStudiosForRemovalList) {
            helper.allInsertables_.remove(toRemove);
        }

        if(loadingProgressBar_ != null) {
            loadingProgressBar_.setVisibility(View.GONE);
        }
        // Only the list for the active tab is revealed; the other keeps its current visibility.
        if(currentTab_ == TAB_PARTS) {
            if(partsListView_ != null) {
                partsListView_.setVisibility(View.VISIBLE);
            }
        } else {
            if(assembliesListView_ != null) {
                assembliesListView_.setVisibility(View.VISIBLE);
            }
        }

        // Update the adapter
        partInsertableAdapter_.notifyDataSetChanged();
        // All four adapters are refreshed whatever the mode, so all of them must have been created
        // by `setupInCreateView`.
        assemblyInsertableAdapter_.notifyDataSetChanged();
        partRevisionsInsertableAdapter_.notifyDataSetChanged();
        assemblyRevisionsInsertableAdapter_.notifyDataSetChanged();

        BTUtils.setDynamicHeight(partsListView_);
        BTUtils.setDynamicHeight(assembliesListView_);
        if (ppsRevisionsToggleButton_ != null) {
            ppsRevisionsToggleButton_.setEnabled(true);
        }
        if (loadingProgressBar_ != null) {
            loadingProgressBar_.setVisibility(View.GONE);
        }
        if (importer != null) {
            importer.enableSaveButton();
        }

        // A non-empty query with no matching parts gets a "no match" message. Otherwise the
        // wording depends on whether assemblies can be inserted, and a missing importer or service
        // counts as "can".
        if (currentPartInsertables_.size() == 0 && !filterSearchQuery_.isEmpty()) {
            partInsertableAdapter_.setEmptyMessage(BTApplication.getContext().
                    getString(R.string.no_parts_match_current_search));
        } else {
            String emptyMessage =
                    (importer == null || importer.getDocumentElementService() == null ||
                            importer.getDocumentElementService().canInsertAssemblies()) ?
                            BTApplication.getContext().getString(R.string.linked_docs_load_parts_empty) :
                            BTApplication.getContext().getString(R.string.linked_docs_load_entities_empty);
            partInsertableAdapter_.setEmptyMessage(emptyMessage);
        }

        // Same rule for assemblies, which use one fixed message when the query is empty or
        // something matched.
        if (currentAssemblyInsertables_.size() == 0 && !filterSearchQuery_.isEmpty()) {
            assemblyInsertableAdapter_.setEmptyMessage(BTApplication.getContext().
                    getString(R.string.no_assemblies_match_current_search));
        } else {
            assemblyInsertableAdapter_.setEmptyMessage(BTApplication.getContext().
                    getString(R.string.linked_docs_load_assembly_empty));
        }

        // Set view pager to the assembly tab if part studio restriction is external and the insertables are updated
        Fragment fragment = importer.getParentFragment();
        // The pager changes only for a part studio container in reference-parameter mode that is
        // permanently restricted. The referenced namespace must also be non-empty and external.
        if (fragment != null && fragment instanceof BTPartStudioImportEditorContainer) {
            BTPartStudioImportEditorContainer partStudioFragment_ = (BTPartStudioImportEditorContainer) fragment;
            if (partStudioFragment_.isReferenceParameterMode() && partStudioFragment_.isPermanentlyRestricted) {

                BTMParameterReferencePartStudio referenceParameter_ = partStudioFragment_.referencePartStudioParameter();
                // `restrictToExternal` is false when there is no reference parameter or its
                // namespace is empty, and only then is `isExternal` skipped.
                boolean restrictToExternal = referenceParameter_ == null ? false
                        : !TextUtils.isEmpty(referenceParameter_.getNamespace()) ?
                        partStudioFragment_.isExternal(referenceParameter_.getNamespace()) : false;

                if (restrictToExternal) {
                    // Moves the pager to the page at index 1.
                    partStudioFragment_.getViewPager().setCurrentItem(1);
                }
            }
        }
    }

    // Adds to the current part list of the shown mode and drops duplicate entries.
    protected void addPartInsertable(T insertableDisplay, BTBaseDocumentImporterHelper helper) {
        // Which list receives the entry depends on the mode at the time of the call, not on the
        // entry's own type.
        if (helper.showRevisions_) {
            currentRevisionedPartInsertables_.add(insertableDisplay);
            currentRevisionedPartInsertables_ = removeDuplicateInsertableEntries(currentRevisionedPartInsertables_);
        } else {
            currentPartInsertables_.add(insertableDisplay);
            currentPartInsertables_ = removeDuplicateInsertableEntries(currentPartInsertables_);
        }
    }

    // A part may be added to the lists more than once, so duplicates are removed keeping the order.
    public List<T> removeDuplicateInsertableEntries(List<T> insertableList) {
        // `LinkedHashSet` keeps the first occurrence of each entry, judged by `T`'s `equals` and
        // `hashCode`. For example, `[A, B, A, C]` becomes `[A, B, C]`. The list is cleared and
        // refilled rather than replaced, so callers and adapters keep the same instance.
        LinkedHashSet<T> hashSet = new LinkedHashSet<>(insertableList);
        insertableList.clear();
        insertableList.addAll(hashSet);
        return insertableList;
    }

    public void onEditorClose(Activity activity) {
        // The flag is set even when no activity is given; only the orientation reset needs the
        // activity.
        editorClosed_ = true;
        if (activity != null) {
            // Allow the device orientation to change in whatever way it wants
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    /**
     * Converts parameters into plain ones. A non-configured parameter is cloned. A configured one
     * is replaced by the value from the branch matching the current enum or boolean value of the
     * configuration parameter it depends on, renamed to the configured parameter's id. Configured
     * parameters are dropped when the container is not a part studio container or when no branch
     * matches. The input list is kept for `reverseAdjustConfiguredConfigurations`.
     */
    public List<BTMParameter> adjustForConfiguredConfigurations(List<BTMParameter> configurations,
                                                              BTAbstractImportEditorContainer container) {

        List<BTMParameter> newConfigurations = new ArrayList<>();
        for(BTMParameter p : configurations) {
            if(p instanceof BTMParameterConfigured) {
                if (container instanceof BTPartStudioImportEditorContainer) {
                    // Current configuration values come from the part studio fragment's summary
                    // adapter, so the resolved branch follows what is currently selected there.
                    List<BTConfigurationParameter> cp =
                            ((BTPartStudioImportEditorContainer) container)
                                    .getPartStudioFragment()
                                    .getConfigurationSummaryAdapter().getConfigurationParameters();
                    for (BTConfigurationParameter configurationParameter : cp) {
                        if (((BTMParameterConfigured) p).getConfigurationParameterId().equals(
                                configurationParameter.getParameterId()
                        )) {
                            BTMParameter c = configurationParameter.getBtmParameter();
                            if (c instanceof BTMParameterEnum) {
                                String val = ((BTMParameterEnum) c).getValue();
                                for (BTMConfiguredValue configuredValue : ((BTMParameterConfigured) p)
                                        .getValues()) {
                                    if (configuredValue instanceof BTMConfiguredValueByEnum) {
                                        // For example, when the configuration parameter's current
                                        // value equals a branch's enum value, that branch's
                                        // parameter is taken. Only the first matching branch is
                                        // used.
                                        if (((BTMConfiguredValueByEnum) configuredValue).getEnumValue()
                                                .equals(val)) {
                                            BTMParameter parameter = configuredValue.getValue();
                                            // The branch parameter takes the configured
                                            // parameter's id, so the result can be matched by id
                                            // like any plain parameter.
                                            parameter.setParameterId(p.getParameterId());
                                            newConfigurations.add(parameter);
                                            break;
                                        }
                                    }
                                }
                                // The search over configuration parameters stops after the first
                                // id match, whether or not a branch matched.
                                break;
                            } else if (c instanceof BTMParameterBoolean) {
                                boolean b = ((BTMParameterBoolean) c).getValue();
                                for (BTMConfiguredValue configuredValue : ((BTMParameterConfigured) p)
                                        .getValues()) {
                                    if (configuredValue instanceof BTMConfiguredValueByBoolean) {
                                        if (((BTMConfiguredValueByBoolean) configuredValue).getBooleanValue() == b) {
                                            BTMParameter parameter = configuredValue.getValue();
                                            parameter.setParameterId(p.getParameterId());
                                            newConfigurations.add(parameter);
                                            break;
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }
                } else {
                    // For non-part-studio containers, configured parameters are left out of the
                    // result entirely.
                    continue;
                }
            }
            else {
                // Non-configured parameters are cloned, so edits to the returned list are made on
                // the clones, not on the entries of `configurations`.
                newConfigurations.add(p.clone());
            }
        }
        // The input list is stored, not the result, because the write-back below targets these
        // original objects.
        this.configuredConfigurations_ = configurations;
        return newConfigurations;
    }

    /**
     * Writes values edited in `newList` back into the stored parameters, matching by parameter id.
     * Plain parameters get the value directly. Configured ones are updated only when
     * `preserveSubmittedStates` is true, and then only in the branch matching the current value of
     * their configuration parameter. `container` is used only in that case.
     */
    public void reverseAdjustConfiguredConfigurations(List<BTMConfigurationParameter> newList, boolean preserveSubmittedStates,
                                                    BTPartStudioImportEditorContainer container) {
        // Nothing has been adjusted yet, so there is nothing to write back.
        if(configuredConfigurations_ == null || configuredConfigurations_.size() == 0) {
            return;
        }

        for(BTMParameter cp : configuredConfigurations_) {
            if(cp instanceof BTMParameterConfigured) {
                if (preserveSubmittedStates) {
                    List<BTConfigurationParameter> cpEnum =
                            container
                                    .getPartStudioFragment()
                                    .getConfigurationSummaryAdapter().getConfigurationParameters();
                    for(BTConfigurationParameter configurationParameter : cpEnum) {
                        if (((BTMParameterConfigured) cp).getConfigurationParameterId().equals(
                                configurationParameter.getParameterId()
                        )) {
                            BTMParameter p = configurationParameter.getBtmParameter();
                            if(p instanceof BTMParameterEnum) {
                                String val = ((BTMParameterEnum) p).getValue();
                                for(BTMConfiguredValue configuredValue : ((BTMParameterConfigured) cp).getValues()) {
                                    // Every branch of an enum-driven parameter is cast to an enum
                                    // branch, so all of them are expected to be enum cases;
                                    // another kind makes the cast throw `ClassCastException`.
                                    if (((BTMConfiguredValueByEnum) configuredValue).getEnumValue().equals(val)) {
                                        for(BTMConfigurationParameter c : newList) {
                                            if(c.getParameterId().equals(cp.getParameterId())) {
                                                // The cast applied to the branch value follows the
                                                // edited parameter's kind, so the branch must hold a
                                                // parameter of the same kind.
                                                if(c instanceof BTMConfigurationParameterBoolean) {
                                                    ((BTMParameterBoolean) configuredValue.getValue())
                                                            .setValue(((BTMConfigurationParameterBoolean) c).getDefaultValue());
                                                    break;
                                                } else if (c instanceof BTMConfigurationParameterEnum) {
                                                    ((BTMParameterEnum) configuredValue.getValue())
                                                            .setValue(((BTMConfigurationParameterEnum) c).getDefaultValue());
                                                    break;
                                                } else if (c instanceof BTMConfigurationParameterQuantity) {
                                                    ((BTMParameterQuantity) configuredValue.getValue())
                                                            .setValue(((BTMConfigurationParameterQuantity) c).getRangeAndDefault().getDefaultValue());
                                                    break;
                                                } else if(c instanceof BTMConfigurationParameterString) {
                                                    ((BTMParameterString) configuredValue.getValue())
                                                            .setValue(((BTMConfigurationParameterString) c).getDefaultValue());
                                                    break;
                                                }
                                            }
                                        }
                                        // Only the first branch matching the current enum value is
                                        // updated.
                                        break;
                                    }
                                }
                                break;
                            } else if(p instanceof BTMParameterBoolean) {
                                boolean val = ((BTMParameterBoolean) p).getValue();
                                for(BTMConfiguredValue configuredValue : ((BTMParameterConfigured) cp).getValues()) {
                                    // Same flow as the enum case, with every branch cast to a
                                    // boolean branch and matched against the current boolean
                                    // value.
                                    if (((BTMConfiguredValueByBoolean) configuredValue).getBooleanValue() == val) {
                                        for(final BTMConfigurationParameter c : newList) {
                                            if(c.getParameterId().equals(cp.getParameterId())) {
                                                if(c instanceof BTMConfigurationParameterBoolean) {
                                                    ((BTMParameterBoolean) configuredValue.getValue())
                                                            .setValue(((BTMConfigurationParameterBoolean) c).getDefaultValue());
                                                    break;
                                                } else if(c instanceof BTMConfigurationParameterEnum) {
                                                    ((BTMParameterEnum) configuredValue.getValue())
                                                            .setValue(((BTMConfigurationParameterEnum) c).getDefaultValue());
                                                    break;
                                                } else if(c instanceof BTMConfigurationParameterQuantity) {
                                                    ((BTMParameterQuantity) configuredValue.getValue())
                                                            .setValue(((BTMConfigurationParameterQuantity) c).getRangeAndDefault().getDefaultValue());
                                                    break;
                                                } else if(c instanceof BTMConfigurationParameterString) {
                                                    ((BTMParameterString) configuredValue.getValue())
                                                            .setValue(((BTMConfigurationParameterString) c).getDefaultValue());
                                                    break;
                                                }
                                            }
                                        }
                                        break;
                                    }
                                }
                                // The search over configuration parameters stops after the first
                                // id match.
                                break;
                            }
                        }
                    }
                }
            }
            else {
                // A plain parameter takes the default of the first edited entry with the same id.
                // Its own cast must match the edited entry's kind.
                for(BTMConfigurationParameter p : newList) {
                    if (p.getParameterId().equals(cp.getParameterId())) {
                        if(p instanceof BTMConfigurationParameterBoolean) {
                            ((BTMParameterBoolean) cp).setValue(((BTMConfigurationParameterBoolean) p).getDefaultValue());
                            break;
                        } else if(p instanceof BTMConfigurationParameterEnum) {
                            ((BTMParameterEnum) cp).setValue(((BTMConfigurationParameterEnum) p).getDefaultValue());
                            break;
                        } else if(p instanceof BTMConfigurationParameterQuantity) {
                            ((BTMParameterQuantity) cp).setValue(((BTMConfigurationParameterQuantity) p).getRangeAndDefault().getDefaultValue());
                            break;
                        } else if(p instanceof BTMConfigurationParameterString) {
                            ((BTMParameterString) cp).setValue(((BTMConfigurationParameterString) p).getDefaultValue());
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes the parts and feature geometry of the given element from the full list and from the
     * current part list, leaving the part studio entry itself. Matches are gathered first and
     * removed afterwards, because removing inside a for-each would throw.
     */
    protected void removeInsertableAndSavePosition(String elementId, BTBaseDocumentImporterHelper helper) {
        List<BTInsertableDisplay> temp = new ArrayList<>();
        for(Object object : helper.allInsertables_) {
            BTInsertableDisplay i = (BTInsertableDisplay) object;
            if (i.getElementId().equals(elementId)) {
                 if (i.getInsertable() instanceof BTUiInsertablePart ||
                         i.getInsertable() instanceof BTUiInsertableFeatureGeometry) {
                        temp.add(i);
                  }
            }
        }
        for(BTInsertableDisplay i: temp) {
            helper.allInsertables_.remove(i);
        }
        temp.clear();
        for(BTInsertableDisplay i: currentPartInsertables_) {
            if (i.getElementId().equals(elementId)) {
                if (i.getInsertable() instanceof BTUiInsertablePart ||
                        i.getInsertable() instanceof BTUiInsertableFeatureGeometry) {
                    temp.add(i);
                }
            }
        }
        for(BTInsertableDisplay i: temp) {
            currentPartInsertables_.remove(i);
        }
    }

    /**
     * Appends the part studio followed by its parts and feature geometry, giving the flat order
     * `updateInsertableLists` relies on. Children are indexed under the part studio's element id;
     * the part studio itself is not, because its element id argument is null. The method is
     * synchronized on this helper object.
     */
    protected synchronized void processPartStudioInsertable(BTUiInsertablePartStudio insertable, String name,
                                                            BTBaseDocumentImporterHelper helper, boolean skipSheets) {
        BTInsertableDisplay pssd = new BTInsertableDisplay(insertable, name);
        addInsertableDisplay(pssd, null, helper);
        String elementId = insertable.getElement().getElementId();

        for (BTUiBaseInsertable child : insertable.getChildren()) {
            if (child instanceof BTUiInsertablePart) {
                addInsertableDisplay(new BTInsertableDisplay((BTUiInsertablePart) child, name),
                        elementId, helper);
            }
            else if (child instanceof BTUiInsertableFeatureGeometry) {
                boolean isFlatTypeSurface = ((BTUiInsertableFeatureGeometry) child).getIsOnFlat();
                // With `skipSheets` false every feature geometry is added. With it true, only
                // geometry not on a flat is added.
                if (!skipSheets || !isFlatTypeSurface) {
                    addInsertableDisplay(new BTInsertableDisplay((BTUiInsertableFeatureGeometry) child, name),
                            elementId, helper);
                }
            }
        }
    }

    /**
     * Adds just the part studio entry, without children.
     * `postProcessConfiguredPartStudioInsertable` later replaces it once its configuration has
     * arrived.
     */
    protected void preProcessConfiguredPartStudioInsertable(BTUiInsertablePartStudio insertable, String name,
                                                            BTBaseDocumentImporterHelper helper) {
        BTInsertableDisplay insertableDisplay = new BTInsertableDisplay(insertable, name);
        addInsertableDisplay(insertableDisplay, null, helper);
    }

    /**
     * Same as the overload above, for a caller that already built the display.
     */
    protected void preProcessConfiguredPartStudioInsertable(BTInsertableDisplay insertableDisplay, BTBaseDocumentImporterHelper helper) {
        addInsertableDisplay(insertableDisplay, null, helper);
    }

    /**
     * Finds the placeholder part studio by element id, removes it, inserts the new display at the
     * same index, and inserts the children right after it. For example, a part studio at index 4
     * with three parts ends up at 4, with its parts at 5, 6 and 7. Holds the list's monitor
     * throughout.
     */
    protected void postProcessConfiguredPartStudioInsertable(BTUiInsertablePartStudio insertable, String name,
                                                             BTBaseDocumentImporterHelper helper) {
        synchronized (helper.allInsertables_) {
            int i = 0;
            for(Object object : helper.allInsertables_) {
                if(object instanceof BTInsertableDisplay) {
                    BTInsertableDisplay insertableDisplay = (BTInsertableDisplay) object;
                    //if the element is Part Studio and ID is same that the currently processed element
                    if (insertableDisplay.getInsertable() instanceof BTUiInsertablePartStudio &&
                        insertableDisplay.getElementId().equals(insertable.getElement().getElementId())) {
                        DebugUtils.TimberLog(true, Log.VERBOSE, "Found the Part Studio whose configuration have arrived" );
                        break;
                    }
                }
                // `i` counts every entry, including objects that are not displays, so it stays a
                // valid list index.
                i++;
            }

            // When nothing matched, `i` equals the list size, so nothing is removed and the new
            // part studio is appended at the end.
            if(helper.allInsertables_.size() > i) {
                helper.allInsertables_.remove(i); //Found the Part Studio on the Flat Main List
            } else {
                DebugUtils.TimberLog(true, Log.VERBOSE, "Error state of data, found no corresponding Part Studio for configurations" );
            }

            //Add the Part Studio back to the List, with its Configurations Available
            BTInsertableDisplay insertableDisplay = new BTInsertableDisplay(insertable, name);
            addInsertableDisplay(i, insertableDisplay, null, helper);

            // `sz` advances only for children actually inserted; other child types are skipped
            // without moving the insert position.
            int sz = i + 1;
            String elementId = insertable.getElement().getElementId();

            //Add the parts of the Part Studio back to the Flat Main List right after it
            for (BTUiBaseInsertable child : insertable.getChildren()) {
                if (child instanceof BTUiInsertablePart) {
                    addInsertableDisplay(sz, new BTInsertableDisplay((BTUiInsertablePart) child, name), elementId, helper);
                }
                else if (child instanceof BTUiInsertableFeatureGeometry) {
                    addInsertableDisplay(sz, new BTInsertableDisplay((BTUiInsertableFeatureGeometry) child, name), elementId, helper);
                }
                else {
                    continue;
                }
                sz++;
            }
        }
    }

    /**
     * Same replace-in-place as for part studios, for an assembly whose configuration has arrived;
     * assemblies have no children to re-add.
     */
    protected void postProcessConfiguredAssemblyInsertable(BTUiInsertableAssembly insertable, String name,
                                                             BTBaseDocumentImporterHelper helper) {
        synchronized (helper.allInsertables_) {
            int i = 0;
            for(Object object : helper.allInsertables_) {
                if(object instanceof BTInsertableDisplay) {
                    BTInsertableDisplay insertableDisplay = (BTInsertableDisplay) object;
                    //if the element is an Assembly and ID is same that the currently processed element
                    if (insertableDisplay.getInsertable() instanceof BTUiInsertableAssembly &&
                            insertableDisplay.getElementId().equals(insertable.getElement().getElementId())) {
                        DebugUtils.TimberLog(true, Log.VERBOSE, "Found the Part Studio whose configuration have arrived" );
                        break;
                    }
                }
                i++;
            }

            if(helper.allInsertables_.size() > i) {
                helper.allInsertables_.remove(i); //Found the Assembly on the Flat Main List
            } else {
                DebugUtils.TimberLog(true, Log.VERBOSE, "Error state of data, found no corresponding Part Studio for configurations" );
            }

            //Add the Assembly back to the List, with its Configurations Available
            BTInsertableDisplay insertableDisplay = new BTInsertableDisplay(insertable, name);
            addInsertableDisplay(i, insertableDisplay, null, helper);
        }
    }

    /**
     * Replaces the matching part studio or assembly in the full list at the same index and drops
     * its element-id index entry. For part studios it re-adds the new children right after it,
     * with the part studio's configuration parameters on each part. The element must already be in
     * the list: with no match, `i` equals the list size and `remove(i)` throws.
     */
    protected void processInsertableOnRegeneration(BTUiBaseInsertable insertable, String name,
                                                   BTBaseDocumentImporterHelper helper) {
        int i = 0;
        BTInsertableDisplay insertableDisplay = null;
        for(Object object : helper.allInsertables_) {
            if(object instanceof BTInsertableDisplay) {
                insertableDisplay = (BTInsertableDisplay) object;
                if((insertableDisplay.getInsertable() instanceof BTUiInsertablePartStudio
                        || insertableDisplay.getInsertable() instanceof BTUiInsertableAssembly) &&
                        insertableDisplay.getElementId().equals(
                                insertable.getElement().getElementId())) {
                    // The old children's index entry is dropped, so the children added below start
                    // a fresh list for this element.
                    helper.elementIdToInsertables_.remove(insertableDisplay.getElementId());
                    DebugUtils.TimberLog(true, Log.VERBOSE, "Found the Part Studio whose configuration have arrived" );
                    break;
                }
            }
            i++;
        }
        String elementId = insertableDisplay.getElementId();
        helper.allInsertables_.remove(i);
        // The existing entry's type decides the branch, and the new insertable is cast to that
        // same type.
        if(insertableDisplay.getInsertable() instanceof BTUiInsertableAssembly) {
            BTInsertableDisplay idsd = new BTInsertableDisplay((BTUiInsertableAssembly) insertable, name);
            addInsertableDisplay(i, idsd, null, helper);
        }
        else if(insertableDisplay.getInsertable() instanceof BTUiInsertablePartStudio) {
            BTUiInsertablePartStudio insertablePartStudio = (BTUiInsertablePartStudio) insertable;

            BTInsertableDisplay idsd = new BTInsertableDisplay(insertablePartStudio, name);
            addInsertableDisplay(i, idsd, null, helper);

            int sz = i + 1;

            for (BTUiBaseInsertable child : insertable.getChildren()) {
                if (child instanceof BTUiInsertablePart) {
                    BTInsertableDisplay d = new BTInsertableDisplay((BTUiInsertablePart) child, name);
                    // Only parts receive the part studio's configuration parameters; feature
                    // geometry is added without them.
                    d.setConfigParams(insertablePartStudio.getConfigurationParameters());
                    addInsertableDisplay(sz, d, elementId, helper);
                } else if (child instanceof BTUiInsertableFeatureGeometry) {
                    addInsertableDisplay(sz, new BTInsertableDisplay((BTUiInsertableFeatureGeometry) child, name), elementId, helper);
                } else {
                    continue;
                }
                sz++;
            }
        } else {
            DebugUtils.TimberLog(true, Log.VERBOSE, "Unsupported insertable type for processing on regeneration.");
        }
    }

    /**
     * Inserts at a given index, which shifts later entries back. Top-level part studios and
     * assemblies are passed a null element id, so only children are indexed by element.
     */
    protected void addInsertableDisplay(int position, BTInsertableDisplay insertableDisplay, String elementId,
                                        BTBaseDocumentImporterHelper helper)  {
        helper.allInsertables_.add(position, insertableDisplay);
        if (elementId != null) {
            JavaUtils.addToListMap(helper.elementIdToInsertables_, elementId, insertableDisplay);
        }
    }

    /**
     * Appends at the end, using the same indexing rule as the positional overload.
     */
    protected void addInsertableDisplay(BTInsertableDisplay insertableDisplay, String elementId,
                                        BTBaseDocumentImporterHelper helper) {
        helper.allInsertables_.add(insertableDisplay);
        if (elementId != null) {
            JavaUtils.addToListMap(helper.elementIdToInsertables_, elementId, insertableDisplay);
        }
    }

    public BTBaseInsertableAdapter getAdapter(boolean isPPSImport) {
        // A PPS import uses the revisioned part adapter, and any other import uses the plain part
        // adapter.
        return (isPPSImport) ? partRevisionsInsertableAdapter_ : partInsertableAdapter_;
    }
}
