/*
 * Collects advanced-search filters in a form of fixed built-in fields (type, name, description,
 * part number, state, revision, found in, when) plus criteria rows inflated at run time for chosen
 * properties, and keeps every value as text in the static linkedHashMapQueryDisplay, keyed by
 * built-in key or property id. onCreateView first rebuilds the criteria rows for the new binding.
 * It then either parses the current search query back into that map and the views or starts from
 * default values, and finally snapshots the static maps so the close button can put them back.
 * Selection events arriving on BTApplication.bus are handled by the @Subscribe methods, which
 * update both the shown text and the map. Apply drops the values of rows hidden by type and posts
 * a BTAdvancedSearchSearchApplyEvent; reset blanks the map and views after a confirmation dialog
 * that is shown again after recreation.
 */
package com.ixbetor.app.fragments.advancesearch;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.adapters.advancesearch.BTASCriteriaTypeUserAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.advancesearch.BTAdvancedSearchCriteriaSetEvent;
import com.ixbetor.app.events.advancesearch.BTAdvancedSearchCriteriaTypeListAddEvent;
import com.ixbetor.app.events.advancesearch.BTAdvancedSearchCriteriaTypeUserAddEvent;
import com.ixbetor.app.events.advancesearch.BTAdvancedSearchCriteriaTypeUserRemoveEvent;
import com.ixbetor.app.events.advancesearch.BTAdvancedSearchResultsFromWhenEvent;
import com.ixbetor.app.events.advancesearch.BTAdvancedSearchSearchApplyEvent;
import com.ixbetor.app.events.advancesearch.BTAdvancedSearchStateUpdateEvent;
import com.ixbetor.app.events.advancesearch.BTAdvancedSearchTypeUpdateEvent;
import com.ixbetor.app.fragments.BTDocumentListFragment;
import com.ixbetor.app.models.EmailContact;
import com.ixbetor.app.rest.data.BTFilterProperty;
import com.ixbetor.app.rest.data.BTValueFilter;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTPermissionUtils;
import com.ixbetor.app.utils.BTToastMaster;
import com.google.common.base.Joiner;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentFilterDialogBinding;
import com.squareup.otto.Subscribe;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * Bus handlers below run only while the instance is registered, from onStart to onDestroy;
 * onCreateView also calls onCriteriaSet directly, before registration, to rebuild rows for the new
 * binding. The static maps and lists outlive any one instance, so a recreated fragment sees the
 * values the previous one left.
 */
public class BTASDialogFragment extends Fragment {

    /**
     * Bundle keys for the two pieces of state that onSaveInstanceState writes and onCreateView
     * reads back: whether the reset confirmation was showing and the tag of the last focused
     * field.
     */
    private final String IS_RESET_DIALOG_SHOWN = "IS_RESET_DIALOG_SHOWN";
    private final String LAST_FOCUSSED_VIEW_TAG = "LAST_FOCUSSED_VIEW_TAG";
    public static final String TAG = BTASDialogFragment.class.getSimpleName();

    /**
     * Value-type names matched against BTFilterProperty.getValueType(); each one selects which row
     * layout addCriteriaFieldsInView inflates and how setCriteriaFieldsFromSearchText and
     * resetCriteriaViews fill or clear that row. A value type outside this set gets no row.
     */
    public static final String CRITERIA_VALUETYPE_INT = "INT";
    public static final String CRITERIA_VALUETYPE_OBJECT = "OBJECT";
    public static final String CRITERIA_VALUETYPE_DOUBLE = "DOUBLE";
    public static final String CRITERIA_VALUETYPE_BLOB = "BLOB";
    private static final String CRITERIA_VALUETYPE_BOOl = "BOOL";
    public static final String CRITERIA_VALUETYPE_DATE = "DATE";
    private static final String CRITERIA_VALUETYPE_STRING = "STRING";
    private static final String CRITERIA_VALUETYPE_LIST = "LIST";
    private static final String CRITERIA_VALUETYPE_KEYWORD = "KEYWORD";
    private static final String CRITERIA_VALUETYPE_USER = "USER";

    /**
     * Maps the stored found-in value ("w", "v" or "all") to its localized label from
     * advance_search_result_foundin; restoreBuiltInPropertyViewsNonCriteria reads it forward to
     * show a label and getKeyFromResultsHm reads it backward to turn a picked label into the
     * stored value. Filled by initResultsFieldDefaultData.
     */
    private HashMap<String, String> hmResultsFromQueryKV = new HashMap<>();
    /**
     * Same two-way use as hmResultsFromQueryKV, for the when field: "all" and "latest" against the
     * labels of advance_search_result_when.
     */
    private HashMap<String, String> hmResultsWhenQueryKV = new HashMap<>();
    /**
     * Maps each localized type label to the object type id that is compared with
     * BTFilterProperty.getObjectTypes() when deciding which criteria rows a type shows, and that
     * is handed to the add-criteria picker. The document and publication labels both map to
     * "TYPE_ALL".
     */
    private HashMap<String, String> hmTypeStrObjectTypeIdKV = new HashMap<>();
    /**
     * Hit types carried by BTAdvancedSearchSearchApplyEvent: onCreateView passes
     * HIT_TYPE_GET_QUERY to the document list to get its current query text back, and the apply
     * button posts HIT_TYPE_ADVANCE_SEARCH_DIALOG.
     */
    public static final int HIT_TYPE_GET_QUERY = 0;
    public static final int HIT_TYPE_SEARCH_ACTION = 1;
    public static final int HIT_TYPE_ADVANCE_SEARCH_DIALOG = 2;
    /**
     * DATE_FORMAT_FOR_DISPLAY is the pattern that date criteria rows write after a pick and parse
     * to preset the picker.
     */
    public static final String DATE_FORMAT_FOR_DISPLAY = "MM/dd/yyyy";
    public static final String DATE_FORMAT_FOR_QUERY = "yyyy-MM-dd";

    //Default positions for types against String arr type array values.
    public static final int DEFAULT_TYPE_POS_ALL = -1; // all
    /**
     * Positions into the advance_search_arr_type_including_folder string array;
     * initResultsFieldDefaultData and updateCriteriaFieldsVisibility index the array with them, so
     * they must follow that array's order.
     */
    private static final int DEFAULT_TYPE_POS_DOCUMENT = 0; // document
    private static final int DEFAULT_TYPE_POS_PART = 1; // part
    private static final int DEFAULT_TYPE_POS_PARTSTUDIO = 2; // partstudio
    private static final int DEFAULT_TYPE_POS_ASSEMBLY = 3; // assembly
    private static final int DEFAULT_TYPE_POS_DRAWING = 4; // drawing
    public static final int DEFAULT_TYPE_POS_PROJECT = 5; // project
    public static final int DEFAULT_TYPE_POS_FOLDER = 6; // folder
    public static final int DEFAULT_TYPE_POS_PUBLICATION = 7; // publication

    //Default positions for found in against String arr result_foundin array values.
    private static final int DEFAULT_RESULTS_FROM_ALL = 0;
    /**
     * Positions into advance_search_result_foundin, with "all" first, then workspace, then
     * version; the array must keep this order for the label maps to be right.
     */
    private static final int DEFAULT_RESULTS_FROM_WORKSPACE = 1;
    private static final int DEFAULT_RESULTS_FROM_VERSION = 2;

    //Default position for ResultsWHEN
    private static final int DEFAULT_RESULTS_WHEN_ALL  = 0;
    /**
     * Positions into advance_search_result_when: "all" at 0 and latest at 1.
     */
    private static final int DEFAULT_RESULTS_WHEN_LATEST = 1;

    //Default position of STATE array to set INPROGRESS checked by default.
    private static final int DEFAULT_STATE_POST_INPROGRESS = 0;


    //TYPE OF user added criteria. (view. tag)
    public static HashMap<String, List<BTValueFilter>> hmViewTagListTypeAll = new HashMap<>();
    /**
     * Snapshots of the static maps taken at the end of onCreateView; the close button assigns them
     * back to the static fields. The copies are new maps, but the lists they hold as values are
     * the same objects as in the originals, so changes made inside those lists are not undone.
     */
    private HashMap<String, List<BTValueFilter>> hmViewTagListTypeAllCopy = new HashMap<>();
    /**
     * Static map from property id to the contacts chosen for a USER criteria row; written by
     * onCriteriaTypeUserAddEvent and openAddUserView, filtered by setCriteriaFieldsFromSearchText
     * and reconciled against the row's adapter in validateUsersList.
     */
    private static HashMap<String, ArrayList<EmailContact>> hmViewTagUserList = new HashMap<>();
    private HashMap<String, ArrayList<EmailContact>> hmViewTagUserListCopy = new HashMap<>();

    /**
     * One shared focus listener, attached to the built-in text fields and to the inputs of string,
     * number and date criteria rows; whenever a view gains focus it records that view's tag in
     * lastFocussedView_, which onSaveInstanceState saves for restoreViewFocus.
     */
    View.OnFocusChangeListener viewFocusChangedListener_;


    //Type property values in advanced search
    public static String VALID_TYPE_PROPERTY_ALL = "all";
    /**
     * Type keys of VALID_BUILT_IN_PROPERTIES_FOR_TYPE, in the lower-case, space-free form that
     * getQueryFormattedDataForType produces, e.g. "Part Studio" becomes "partstudio".
     */
    public static String VALID_TYPE_PROPERTY_DOCUMENT = "document";
    public static String VALID_TYPE_PROPERTY_PART = "part";
    public static String VALID_TYPE_PROPERTY_PART_STUDIO = "partstudio";
    public static String VALID_TYPE_PROPERTY_ASSEMBLY = "assembly";
    public static String VALID_TYPE_PROPERTY_DRAWING = "drawing";
    public static String VALID_TYPE_PROPERTY_FOLDER = "folder";
    public static String VALID_TYPE_PROPERTY_PROJECT = "project";
    public static String VALID_TYPE_PROPERTY_PUBLICATION = "publication";

    //BuildIn Properties against Type

    public static Map<String, List<String>> VALID_BUILT_IN_PROPERTIES_FOR_TYPE;

    /**
     * Built-in property keys; each one serves at once as the key in linkedHashMapQueryDisplay, the
     * key before the colon in query text, the tag on the matching built-in view and the id and
     * field of the BTFilterProperty made for it.
     */
    private static String AS_BUILT_IN_PROPERTY_NAME = "name";
    private static String AS_BUILT_IN_PROPERTY_DESCRIPTION = "description";
    private static String AS_BUILT_IN_PROPERTY_PART_NUMBER = "partnumber";
    private static String AS_BUILT_IN_PROPERTY_REVISION = "revision";
    public static String AS_BUILT_IN_PROPERTY_TYPE = "type";
    public static String AS_BUILT_IN_PROPERTY_FOUND_IN = "foundin";
    public static String AS_BUILT_IN_PROPERTY_WHEN = "when";
    public static String AS_BUILT_IN_PROPERTY_STATE = "state";
    public static String AS_BUILT_IN_PROPERTY_CATEGORY = "category";
    public static String AS_BUILT_IN_PROPERTY_LIBRARY_LABEL = "elementlibrarylabel";

    //local references keys for filters. They are used to identify value filters of type All, anywhere.
    public static String AS_BUILT_IN_PROPERTY_VALUE_ALL = "all";
    /**
     * Stored values for found-in and when; initLinkedHashMapQueryDisplay writes "w" and "latest"
     * as the defaults, and onStateSelected switches found-in to "v".
     */
    public static String AS_BUILT_IN_PROPERTY_FOUNDIN_VALUE_WORKSPACE = "w"; //hmResultsFromQueryKV key
    public static String AS_BUILT_IN_PROPERTY_FOUNDIN_VALUE_VERSION = "v"; //hmResultsFromQueryKV key
    public static String AS_BUILT_IN_PROPERTY_WHEN_VALUE_LATEST = "latest"; //hmResultsWhenQueryKV key

    static {
        // Assembly, drawing and "all" receive the very list object built for part, and folder the
        // one built for document, so a change made to one of those lists through this map shows
        // under each type sharing it. Project gets name, description and state only.
        VALID_BUILT_IN_PROPERTIES_FOR_TYPE = new HashMap<>();
        VALID_BUILT_IN_PROPERTIES_FOR_TYPE.put(VALID_TYPE_PROPERTY_DOCUMENT,
                new ArrayList<>(Arrays.asList(AS_BUILT_IN_PROPERTY_NAME, AS_BUILT_IN_PROPERTY_DESCRIPTION)));
        VALID_BUILT_IN_PROPERTIES_FOR_TYPE.put(VALID_TYPE_PROPERTY_PART,
                new ArrayList<>(Arrays.asList(AS_BUILT_IN_PROPERTY_NAME, AS_BUILT_IN_PROPERTY_DESCRIPTION,
                        AS_BUILT_IN_PROPERTY_PART_NUMBER, AS_BUILT_IN_PROPERTY_STATE, AS_BUILT_IN_PROPERTY_REVISION,
                        AS_BUILT_IN_PROPERTY_FOUND_IN, AS_BUILT_IN_PROPERTY_WHEN)));
        VALID_BUILT_IN_PROPERTIES_FOR_TYPE.put(VALID_TYPE_PROPERTY_PART_STUDIO,
                new ArrayList<>(Arrays.asList(AS_BUILT_IN_PROPERTY_NAME, AS_BUILT_IN_PROPERTY_DESCRIPTION,
                        AS_BUILT_IN_PROPERTY_FOUND_IN, AS_BUILT_IN_PROPERTY_WHEN)));
        VALID_BUILT_IN_PROPERTIES_FOR_TYPE.put(VALID_TYPE_PROPERTY_ASSEMBLY, VALID_BUILT_IN_PROPERTIES_FOR_TYPE.get(VALID_TYPE_PROPERTY_PART));
        VALID_BUILT_IN_PROPERTIES_FOR_TYPE.put(VALID_TYPE_PROPERTY_DRAWING, VALID_BUILT_IN_PROPERTIES_FOR_TYPE.get(VALID_TYPE_PROPERTY_PART));
        VALID_BUILT_IN_PROPERTIES_FOR_TYPE.put(VALID_TYPE_PROPERTY_ALL, VALID_BUILT_IN_PROPERTIES_FOR_TYPE.get(VALID_TYPE_PROPERTY_PART));
        VALID_BUILT_IN_PROPERTIES_FOR_TYPE.put(VALID_TYPE_PROPERTY_FOLDER, VALID_BUILT_IN_PROPERTIES_FOR_TYPE.get(VALID_TYPE_PROPERTY_DOCUMENT));
        VALID_BUILT_IN_PROPERTIES_FOR_TYPE.put(VALID_TYPE_PROPERTY_PROJECT,
                new ArrayList<>(Arrays.asList(AS_BUILT_IN_PROPERTY_NAME, AS_BUILT_IN_PROPERTY_DESCRIPTION,
                        AS_BUILT_IN_PROPERTY_STATE)));
    }


    //Global filter property list.
    public static List<BTFilterProperty> globalFilterPropertiesList = new ArrayList<>();

    //viewBinding
    private FragmentFilterDialogBinding binding_;

    /**
     * Snapshot of linkedHashMapQueryDisplay restored by the close button; its values are plain
     * strings, so the copy keeps the earlier text in full.
     */
    private LinkedHashMap<String, String> linkedHashMapQueryDisplayCopy = new LinkedHashMap<>();

    /**
     * Set to true just before the reset confirmation is shown and back to false when it is
     * dismissed; saved across recreation so onResume can show the confirmation again.
     */
    private boolean isResetDialogShown_;
    private AlertDialog resetAlertDialog_;
    /**
     * Tag of the view that last had focus or was last edited; while it is empty restoreViewFocus
     * does nothing.
     */
    String lastFocussedView_ = "";

    /**
     * Static map of every filter value as entered, keyed by built-in key or criteria property id;
     * as a LinkedHashMap it keeps insertion order, so the built-in keys put by
     * initLinkedHashMapQueryDisplay come first and criteria ids follow in the order they were
     * added. An empty string means the key is known but nothing was chosen.
     */
    public static LinkedHashMap<String, String> linkedHashMapQueryDisplay = new LinkedHashMap<>();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated before any state work because every step that follows writes into
        // views of binding_.
        binding_ = FragmentFilterDialogBinding.inflate(inflater, container, false);

        // The text watchers are attached before the views are filled, so each setText done while
        // restoring also writes the shown text back into linkedHashMapQueryDisplay under the same
        // key.
        initBuiltInPropertiesTextListeners();

        //initialize hashmaps for properties in results set.
        initResultsFieldDefaultData();

        // Rebuilds criteria rows for the fresh binding: if linkedHashMapQueryDisplay is still
        // empty, getAllSelectedCriterias resets globalFilterPropertiesList to the built-ins and
        // returns an empty list, so no row is inflated; otherwise every property still marked
        // isSelectedTemp gets its row back. This runs before any query parsing, because
        // setCriteriaFieldsFromSearchText fills only rows that already exist.
        onCriteriaSet(new BTAdvancedSearchCriteriaSetEvent(getAllSelectedCriterias()));

        // Recreation path: the static map still holds its values but the views are new, so the
        // query text that the document list returns for HIT_TYPE_GET_QUERY is parsed again to
        // refill them.
        if (savedInstanceState != null) {
            isResetDialogShown_ = savedInstanceState.getBoolean(IS_RESET_DIALOG_SHOWN);
            if (getBtDocListFragment() != null) {
                String query = getBtDocListFragment().onAdvanceSearchHit(new BTAdvancedSearchSearchApplyEvent(HIT_TYPE_GET_QUERY, true));
                populateViewFromQuery(query);
            }

            //Restore the focus
            lastFocussedView_ = savedInstanceState.getString(LAST_FOCUSSED_VIEW_TAG);
            // Focus and scroll are restored only after the first layout pass, since before it
            // linearoundInWhen.getY() is still 0 and the rows are not yet placed; the listener
            // removes itself so later layouts do not move focus again.
            binding_.filterLinear.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    restoreViewFocus();
                    binding_.filterLinear.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } else {
            // Fresh open: the map is emptied and refilled with the default key set before the
            // search text may overwrite parts of it.
            linkedHashMapQueryDisplay.clear();
            initLinkedHashMapQueryDisplay();
            if (getBtDocListFragment() != null) {
                String query = getBtDocListFragment().getSearchText().trim();
                // If in query view in the doclist is empty on re-opening the fragment or
                // searchtext in DocListFr doesn't contain any prop, then it is initial state
                if (!query.isEmpty() && isQueryInstanceOfAdvancedSearch(query)) {
                    // Only text with at least one recognized key is parsed; e.g. search text
                    // "bolt" has no colon, so the defaults just written are shown by
                    // restoreBuiltInPropertyViewsNonCriteria.
                    populateViewFromQuery(query);
                } else {
                    restoreBuiltInPropertyViewsNonCriteria();
                }
            } else {
                Timber.e("DocumentListFragment should not be null");
                BTToastMaster.addToast(getString(R.string.error_something_went_wrong), BTToastMaster.ToastType.ERROR);
            }
        }

        // The snapshots are taken after all restore work, so pressing close returns to the state
        // the dialog opened with, not to an empty form.
        linkedHashMapQueryDisplayCopy = new LinkedHashMap<>(linkedHashMapQueryDisplay);
        hmViewTagUserListCopy = new LinkedHashMap<>(hmViewTagUserList);
        hmViewTagListTypeAllCopy = new LinkedHashMap<>(hmViewTagListTypeAll);

        // Click listeners are attached last, once every view holds its restored value.
        setupListeners();
        return binding_.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After recreation resetAlertDialog_ is null while isResetDialogShown_ came from the saved
        // Bundle, so the confirmation is built and shown again; if the same dialog instance is
        // still showing, nothing is done and no second copy appears.
        if (isResetDialogShown_ && (resetAlertDialog_ == null || !resetAlertDialog_.isShowing())) {
            onResetClick();
        }
    }

    public boolean criteriaViewTag(String viewTag){
        // findViewWithTag searches the container and its descendants, so a row tag finds the row
        // itself; the result is true only when such a row is present now.
        View view = binding_.llCriteriaContainer.findViewWithTag(viewTag);
        if (view != null) {
            return true;
        }else {
            return false;
        }
    }


    private void restoreViewFocus() {
        // Saved tags come in two forms: built-in keys such as "name", and criteria tags, which are
        // either a row's viewTag or an inner view's tag made of its view id followed by the
        // viewTag. contains() lets the second form still find its row.
        if (!lastFocussedView_.isEmpty()) {
            boolean isViewBuiltInProperty = keyIsValidBuiltInProperty(lastFocussedView_);
            if (!isViewBuiltInProperty) { // If it is a criteria-typeView
                int count = binding_.llCriteriaContainer.getChildCount();
                for (int i = 0; i < count; i++) {
                    View view = binding_.llCriteriaContainer.getChildAt(i);
                    // The first row whose tag occurs inside the saved tag gets the focus and the
                    // loop stops there.
                    if (lastFocussedView_.contains(view.getTag().toString())) {
                        view.requestFocus();
                        break;
                    }
                }
            } else {   // A builtInPropertyView
                // Separate ifs rather than else-ifs; as the saved tag can equal at most one key,
                // at most one branch runs.
                if (lastFocussedView_.equals(AS_BUILT_IN_PROPERTY_TYPE)){
                    binding_.txtFileType.requestFocus();
                }
                if (lastFocussedView_.equals(AS_BUILT_IN_PROPERTY_NAME)){
                    binding_.txtName.requestFocus();
                }
                if (lastFocussedView_.equals(AS_BUILT_IN_PROPERTY_DESCRIPTION)) {
                    binding_.txtDescription.requestFocus();
                }
                if (lastFocussedView_.equals(AS_BUILT_IN_PROPERTY_PART_NUMBER)) {
                    binding_.txtPartno.requestFocus();
                }
                if (lastFocussedView_.equals(AS_BUILT_IN_PROPERTY_STATE)) {
                    binding_.txtStateType.requestFocus();
                }
                if (lastFocussedView_.equals(AS_BUILT_IN_PROPERTY_REVISION)) {
                    binding_.txtRevision.requestFocus();
                }
                // Found-in and when are click rows rather than text fields, so the scroll view is
                // moved to bring that row pair into view instead of giving focus.
                if (lastFocussedView_.equals(AS_BUILT_IN_PROPERTY_FOUND_IN) || lastFocussedView_.equals(AS_BUILT_IN_PROPERTY_WHEN)) {
                    binding_.svAdvancedSearch.scrollTo(0, (int) binding_.linearoundInWhen.getY());
                }
            }
        }
    }


    public static boolean isQueryInstanceOfAdvancedSearch(String query) {
        // Scans key:value pairs left to right and returns true at the first key that is a key of
        // linkedHashMapQueryDisplay or the field of a property in globalFilterPropertiesList.
        // Example "bolt name:nut type:part": the first key read is "bolt name", which matches
        // nothing, so "bolt name:nut" is stripped, leaving " type:part", whose key "type" matches.
        // Text without a colon gives false at once, and the result depends on the static map's
        // current keys.
        while (query.contains(":")) {
            int indexColon = query.indexOf(":");
            int tempStartIndex = indexColon + 1;
            int lastIndex = -1;
            // lastIndex is the last space before the next colon, where the current value ends and
            // the next key begins; it stays -1 when this is the last pair.
            if (query.indexOf(":", tempStartIndex) != -1) {
                int indexNextColon = query.indexOf(":", tempStartIndex);
                lastIndex = query.substring(0, indexNextColon).lastIndexOf(" ");
            }
            String key = query.substring(0, indexColon);
            if (linkedHashMapQueryDisplay.containsKey(key.trim())) {
                return true;
            } else {
                for (BTFilterProperty filterInstance : globalFilterPropertiesList) {
                    if (key.equals(filterInstance.getField())) {
                        return true;
                    }
                }
            }
            // Strips the handled pair; with no later colon, or a space only at position zero, the
            // text up to and including this colon is removed.
            if (lastIndex > 0) {
                query = query.replaceFirst(Pattern.quote(query.substring(0, lastIndex)), "");
            } else {
                query = query.replaceFirst(Pattern.quote(query.substring(0, tempStartIndex)), "");
            }
        }
        return false;
    }

    /**
     * Returns a list of all the criteria selected in the dialog on the basis of 'isSelectedTemp'.
     * If the map (linkedHashMapQueryDisplay) is empty, the built-in properties are generated into
     * 'globalFilterPropertiesList' and an empty list is returned.
     * If map is not empty, 'globalFilterPropertiesList' is iterated to get the selected criteria.
     *
     * @return The list of selected criteria.
     */
    private List<BTFilterProperty> getAllSelectedCriterias() {
        List<BTFilterProperty> list = new ArrayList<BTFilterProperty>();
        if (linkedHashMapQueryDisplay.size() == 0) {
            generateFilterPropertyForBuiltInProperty();
        } else {
            for (BTFilterProperty property : globalFilterPropertiesList) {
                if (property.isSelectedTemp()) {
                    list.add(property);
                }
            }
        }
        return list;
    }


    /**
     * "populateViewFromQuery". Fills the views and the query map from a search query.
     * Valid query  'query' for advance search can be like ===> test query type:document
     * : name: validName
     *
     * @param query Valid query
     */
    private void populateViewFromQuery(String query) {
        // getUpdatedQueryWithNonQueryText returns the free text ahead of the first word-and-colon
        // token; removing it leaves only the key:value pairs, e.g. "bolt type:part name:nut"
        // leaves " type:part name:nut".
        String justQuery = getUpdatedQueryWithNonQueryText(query);
        query = query.replaceFirst(Pattern.quote(justQuery), "");
        List<String> listAdvanceSearchKeyWords = new ArrayList<String>();
        // Each pass reads one pair from the left and strips it. On " type:part name:nut" the colon
        // sits at 5 and the last space before the next colon at 10, so the key is "type", the
        // value the text between, "part", and " type:part" is stripped, leaving " name:nut".
        while (query.contains(":")) {
            int indexColon = query.indexOf(":");
            int tempStartIndex = indexColon + 1;
            int lastIndex = -1;
            if (query.indexOf(":", tempStartIndex) != -1) {
                int indexNextColon = query.indexOf(":", tempStartIndex);
                lastIndex = query.substring(0, indexNextColon).lastIndexOf(" ");
            }

            // Every key is recorded, known or not, so that afterwards the method can tell whether
            // the text held any pair at all.
            String key = query.substring(0, indexColon).trim();
            listAdvanceSearchKeyWords.add(key);
            String value;
            String index; // index to find last whitespace on the left of current encountered colon; used for editing queryString
            if (lastIndex != -1) {
                index = query.substring(0, lastIndex);
                // The only space before the next colon lies before this key, as in " name:x:y";
                // the value is then taken as empty and only the key text is stripped.
                if (lastIndex < tempStartIndex) {
                    index = query.substring(0, indexColon);
                    value = "";
                } else {
                    value = query.substring(tempStartIndex, lastIndex).trim();
                }
            } else {
                // Last pair: the value is the whole rest, e.g. "nut" in " name:nut", and only "
                // name:" is stripped; the leftover value has no colon, which ends the loop unless
                // the value itself holds one.
                index = query.substring(0, tempStartIndex);
                value = query.substring(tempStartIndex).trim();
            }
            // Built-in keys go straight into the map; any other key is looked up as a criteria
            // field, which needs its row already inflated by onCriteriaSet.
            if (keyIsValidBuiltInProperty(key)) {
                linkedHashMapQueryDisplay.put(key, value);
            } else {
                setCriteriaFieldsFromSearchText(key, value);
            }
            // replaceFirst with Pattern.quote treats the stripped text literally, so keys or
            // values holding regex characters such as "." or "(" are removed as written.
            query = query.replaceFirst(Pattern.quote(index), "");
        }
        // Views are refreshed from the map only if the text held at least one pair; otherwise they
        // keep what they already show.
        if (listAdvanceSearchKeyWords.size() > 0) {
            restoreBuiltInPropertyViewsNonCriteria();
        }
    }

    /**
     * "setCriteriaFieldsFromSearchText". Given data got from query.(populateViewFromQuery func.
     * identifies the criteria, value and fetches it to the criteria field inflated in the view.)
     *
     * @param key   key is field/name of custom criteria.
     * @param value value of field to set it to view field.
     */
    private void setCriteriaFieldsFromSearchText(String key, String value) {
        // Several properties may share one field name; matches are handled in list order, and the
        // loop ends at the first match that has no row in the container.
        for (BTFilterProperty filterInstance : globalFilterPropertiesList) {
            if (key.equals(filterInstance.getField())) { //Identify the filterInstance against each field (key) from query.
                View child = binding_.llCriteriaContainer.findViewWithTag(filterInstance.getViewTag());
                if (child == null) {
                    break;
                }
                // The value is stored under the property id, not under the field name read from
                // the query.
                linkedHashMapQueryDisplay.put(filterInstance.getId(), value);
                //Identify and set the values to each field respectively.
                switch (filterInstance.getValueType()) {
                    case CRITERIA_VALUETYPE_LIST:
                        TextView textEnumCriteriaValue = child.findViewById(R.id.text_enum_criteria_value);
                        ArrayList<String> listTypes = new ArrayList<>();
                        List<BTValueFilter> bvf = hmViewTagListTypeAll.get(filterInstance.getId());
                        if (bvf != null) {
                            for (BTValueFilter btvf : bvf) {
                                String type = btvf.getValue();
                                // A list value counts as selected when its text occurs anywhere
                                // inside the query value: value "red,blue" selects filters "red"
                                // and "blue", and also a filter whose value is a part of that
                                // text, such as "re".
                                if (value.contains(type)) {
                                    listTypes.add(type);
                                }
                            }
                            textEnumCriteriaValue.setText(getViewFormattedData(listTypes));
                        }
                        break;
                    case CRITERIA_VALUETYPE_STRING:
                        EditText et = child.findViewById(R.id.editTextinput);
                        et.setText(value);
                        break;
                    case CRITERIA_VALUETYPE_USER:
                        ArrayList<EmailContact> ecl = hmViewTagUserList.get(filterInstance.getId());
                        RecyclerView recyclerUsers = child.findViewById(R.id.release_package_property_user_list);
                        recyclerUsers.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                        ArrayList<EmailContact> contactList = new ArrayList<>();
                        // Only contacts already stored for this property are kept, those whose id
                        // occurs in the query value; the filtered list replaces the stored one and
                        // the adapter receives its own copy of it.
                        if ((hmViewTagUserList.get(filterInstance.getId()) != null) &&
                                !hmViewTagUserList.get(filterInstance.getId()).isEmpty()) {
                            for (EmailContact contact : hmViewTagUserList.get(filterInstance.getId())) {
                                String contactId = contact.getId();
                                if (value.contains(contactId)) {
                                    contactList.add(contact);
                                }
                            }
                        }
                        hmViewTagUserList.put(filterInstance.getId(), contactList);
                        ArrayList<EmailContact> listContactItems = new ArrayList<>(contactList);

                        BTASCriteriaTypeUserAdapter btasCriteriaTypeUserAdapter = new BTASCriteriaTypeUserAdapter(filterInstance.getId(), filterInstance.getViewTag(), listContactItems);

                        //regarding hint view to display when no user.
                        setVisibility_userPropertyHint(child, hmViewTagUserList.get(filterInstance.getId()));


                        recyclerUsers.setAdapter(btasCriteriaTypeUserAdapter);
                        break;
                    case CRITERIA_VALUETYPE_DOUBLE:
                    case CRITERIA_VALUETYPE_INT:
                        EditText childEditText = child.findViewById(R.id.et_integer_input);
                        // Parsing normalizes the shown number: " 07" shows as "7" for INT and "2"
                        // shows as "2.0" for DOUBLE; text that does not parse leaves the field
                        // empty.
                        try {
                            if (CRITERIA_VALUETYPE_INT.equals(filterInstance.getValueType())) {
                                childEditText.setText("" + Integer.parseInt(value.trim()));
                            } else {
                                childEditText.setText("" + Double.parseDouble(value.trim()));
                            }
                        } catch (NumberFormatException e) {
                            childEditText.setText("");
                        }
                        break;
                    case CRITERIA_VALUETYPE_BOOl:
                        CheckBox childCheckBoxTrue = child.findViewById(R.id.checkbox_true);
                        CheckBox childCheckBoxFalse = child.findViewById(R.id.checkbox_false);
                        // Only the exact text "true" checks the true box; any other value, ""
                        // included, checks the false box.
                        if (value.equals("true")) {
                            childCheckBoxTrue.setChecked(true);
                            childCheckBoxFalse.setChecked(false);
                        } else {
                            childCheckBoxFalse.setChecked(true);
                            childCheckBoxTrue.setChecked(false);
                        }
                        break;
                    case CRITERIA_VALUETYPE_DATE:
                        EditText dateTextview = child.findViewById(R.id.release_package_property_date_textview);
                        dateTextview.setText(value);
                        break;

                }
            }
        }
    }

    /**
     * "keyIsValidBuiltInProperty". Check if the key passed belongs to any of the BuiltIn property.
     * @param key key is name of just one buitIn property, it can be anything like name, type, desciption etc.
     * @return true, if key belongs to any of the builtIn property, else false.
     */
    public static boolean keyIsValidBuiltInProperty(String key) {
        // Exactly these eight keys count as built in; category and elementlibrarylabel do not, so
        // a "category:" pair in a query is handled as a criteria field.
        if (key.equals(AS_BUILT_IN_PROPERTY_TYPE) || key.equals(AS_BUILT_IN_PROPERTY_NAME) || key.equals(AS_BUILT_IN_PROPERTY_DESCRIPTION) || key.equals(AS_BUILT_IN_PROPERTY_PART_NUMBER) || key.equals(AS_BUILT_IN_PROPERTY_STATE) || key.equals(AS_BUILT_IN_PROPERTY_REVISION) || key.equals(AS_BUILT_IN_PROPERTY_FOUND_IN) || key.equals(AS_BUILT_IN_PROPERTY_WHEN)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * "getUpdatedQueryWithNonQueryText". Updated query without nonQuery text }
     * ===> Parses the query to return the query text without having similar to advance search properties
     *
     * @param query Valid query
     */
    public static String getUpdatedQueryWithNonQueryText(String query) {
        // Blank input gives "" and input without a colon is all free text.
        if (query.trim().isEmpty()) {
            return "";
        } else if (query.indexOf(":") == -1) {
            return query;
        } else {
            // A space is put in front so that a key at the very start also matches " \w+:"; the
            // piece before the first match is the free text. "bolt nut type:part" gives "bolt
            // nut", while "type:part" gives "" because the split starts with an empty piece.
            return (" " + query).split(" \\w+:")[0].trim();
        }
    }

    /**
     * Generate the on the basis of Built-In property add the items in filter property list of type BTFilterProerty.
     */
    public static void generateFilterPropertyForBuiltInProperty() {
        // Clearing drops every property in the global list, custom ones included, before the nine
        // built-in entries are added in display order.
        globalFilterPropertiesList.clear();
        globalFilterPropertiesList.add(getBuiltInPropertyObject(AS_BUILT_IN_PROPERTY_TYPE, CRITERIA_VALUETYPE_LIST, "Type"));
        globalFilterPropertiesList.add(getBuiltInPropertyObject(AS_BUILT_IN_PROPERTY_NAME, CRITERIA_VALUETYPE_STRING, "Name"));
        globalFilterPropertiesList.add(getBuiltInPropertyObject(AS_BUILT_IN_PROPERTY_DESCRIPTION, CRITERIA_VALUETYPE_STRING, "Description"));
        globalFilterPropertiesList.add(getBuiltInPropertyObject(AS_BUILT_IN_PROPERTY_PART_NUMBER, CRITERIA_VALUETYPE_STRING, "Part number"));
        globalFilterPropertiesList.add(getBuiltInPropertyObject(AS_BUILT_IN_PROPERTY_STATE, CRITERIA_VALUETYPE_LIST, "State"));
        globalFilterPropertiesList.add(getBuiltInPropertyObject(AS_BUILT_IN_PROPERTY_REVISION, CRITERIA_VALUETYPE_STRING, "Revision"));
        globalFilterPropertiesList.add(getBuiltInPropertyObject(AS_BUILT_IN_PROPERTY_FOUND_IN, CRITERIA_VALUETYPE_LIST, "Found In"));
        globalFilterPropertiesList.add(getBuiltInPropertyObject(AS_BUILT_IN_PROPERTY_WHEN, CRITERIA_VALUETYPE_LIST, "When"));
        globalFilterPropertiesList.add(getBuiltInPropertyObject(AS_BUILT_IN_PROPERTY_CATEGORY, CRITERIA_VALUETYPE_LIST, "Category"));
    }


    /**
     * "getBuiltInPropertyObject". Return the filterproperty instance for the associated property.
     *
     * @param key         key name of properties like name, description, type etc.
     * @param valueType   value type of property.
     * @param readableKey simple name of property.
     * @return the filter property instance for that builtin property.
     */
    private static BTFilterProperty getBuiltInPropertyObject(String key, String valueType, String readableKey) {
        BTFilterProperty builtInPropertyInstance = new BTFilterProperty();
        builtInPropertyInstance.setValueType(valueType);
        // Id and field both get the key, so lookups by getId (map keys) and by getField (query
        // keys) find the same property.
        builtInPropertyInstance.setId(key);
        builtInPropertyInstance.setField(key);
        builtInPropertyInstance.setLabel(readableKey);
        builtInPropertyInstance.setBuiltInProperty(true);

        return builtInPropertyInstance;
    }


    private void initBuiltInPropertiesTextListeners() {
        // The tags let the shared focus listener record which built-in field had focus, and
        // restoreViewFocus maps the same keys back to these views.
        binding_.txtName.setTag(AS_BUILT_IN_PROPERTY_NAME);
        binding_.txtDescription.setTag(AS_BUILT_IN_PROPERTY_DESCRIPTION);
        binding_.txtPartno.setTag(AS_BUILT_IN_PROPERTY_PART_NUMBER);
        binding_.txtRevision.setTag(AS_BUILT_IN_PROPERTY_REVISION);

        this.viewFocusChangedListener_ = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    lastFocussedView_ = view.getTag().toString();
                }
            }
        };

        binding_.txtName.setOnFocusChangeListener(viewFocusChangedListener_);
        binding_.txtDescription.setOnFocusChangeListener(viewFocusChangedListener_);
        binding_.txtPartno.setOnFocusChangeListener(viewFocusChangedListener_);
        binding_.txtRevision.setOnFocusChangeListener(viewFocusChangedListener_);

        binding_.txtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Each watcher copies the full untrimmed text into the map on every change, so the
                // map always holds what the field shows.
                linkedHashMapQueryDisplay.put(AS_BUILT_IN_PROPERTY_NAME, charSequence.toString());
            }


            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding_.txtDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                linkedHashMapQueryDisplay.put(AS_BUILT_IN_PROPERTY_DESCRIPTION, charSequence.toString());
            }


            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding_.txtPartno.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                linkedHashMapQueryDisplay.put(AS_BUILT_IN_PROPERTY_PART_NUMBER, charSequence.toString());
            }


            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding_.txtRevision.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                linkedHashMapQueryDisplay.put(AS_BUILT_IN_PROPERTY_REVISION, charSequence.toString());
            }


            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * map 'linkedHashMapQueryDisplay is to maintain all type of all keys for which it can contain value
     * whether null or non-null even if there are no selection by user in the later part just to build a query on it.
     **/
    private void initLinkedHashMapQueryDisplay() {
        // The key order written here is the order the map iterates in; found-in and when start at
        // workspace ("w") and latest, every other built-in at "".
        linkedHashMapQueryDisplay.put(AS_BUILT_IN_PROPERTY_TYPE, "");
        linkedHashMapQueryDisplay.put(AS_BUILT_IN_PROPERTY_NAME, "");
        linkedHashMapQueryDisplay.put(AS_BUILT_IN_PROPERTY_DESCRIPTION, "");
        linkedHashMapQueryDisplay.put(AS_BUILT_IN_PROPERTY_PART_NUMBER, "");
        linkedHashMapQueryDisplay.put(AS_BUILT_IN_PROPERTY_STATE, "");
        linkedHashMapQueryDisplay.put(AS_BUILT_IN_PROPERTY_REVISION, "");
        linkedHashMapQueryDisplay.put(AS_BUILT_IN_PROPERTY_FOUND_IN, AS_BUILT_IN_PROPERTY_FOUNDIN_VALUE_WORKSPACE);
        linkedHashMapQueryDisplay.put(AS_BUILT_IN_PROPERTY_WHEN, AS_BUILT_IN_PROPERTY_WHEN_VALUE_LATEST);

    }

    private void initResultsFieldDefaultData() {
       /* Store type and resultFrom default data to show in inital. Here also we use data in the way from server
            due to this key, value is converted to respect format.*/

        //hm store result_FROM and respective query value
        String[] result_from = getResources().getStringArray(R.array.advance_search_result_foundin);
        // Labels come from string arrays by fixed position, so these maps stay right only while
        // the arrays keep the order the DEFAULT_* constants assume.
        hmResultsFromQueryKV.put(AS_BUILT_IN_PROPERTY_FOUNDIN_VALUE_WORKSPACE, result_from[DEFAULT_RESULTS_FROM_WORKSPACE]);
        hmResultsFromQueryKV.put(AS_BUILT_IN_PROPERTY_FOUNDIN_VALUE_VERSION, result_from[DEFAULT_RESULTS_FROM_VERSION]);
        hmResultsFromQueryKV.put(AS_BUILT_IN_PROPERTY_VALUE_ALL, result_from[DEFAULT_RESULTS_FROM_ALL]);

        //hm store result_WHEN and query value
        String[] arrResultsWHEN = getResources().getStringArray(R.array.advance_search_result_when);
        hmResultsWhenQueryKV.put(AS_BUILT_IN_PROPERTY_VALUE_ALL, arrResultsWHEN[DEFAULT_RESULTS_WHEN_ALL]);
        hmResultsWhenQueryKV.put(AS_BUILT_IN_PROPERTY_WHEN_VALUE_LATEST, arrResultsWHEN[DEFAULT_RESULTS_WHEN_LATEST]);

        //hm TYPE ObjectTypeId KV
        String[] arr_type = getResources().getStringArray(R.array.advance_search_arr_type_including_folder);
        // Keys are the localized labels shown for types, so lookups elsewhere must use the exact
        // label text, such as the trimmed pieces of txtFileType.
        hmTypeStrObjectTypeIdKV.put(arr_type[DEFAULT_TYPE_POS_DOCUMENT], "TYPE_ALL");
        hmTypeStrObjectTypeIdKV.put(arr_type[DEFAULT_TYPE_POS_PART], "PART");
        hmTypeStrObjectTypeIdKV.put(arr_type[DEFAULT_TYPE_POS_PARTSTUDIO], "PART_STUDIO");
        hmTypeStrObjectTypeIdKV.put(arr_type[DEFAULT_TYPE_POS_ASSEMBLY], "ASSEMBLY");
        hmTypeStrObjectTypeIdKV.put(arr_type[DEFAULT_TYPE_POS_DRAWING], "DRAWING");
        hmTypeStrObjectTypeIdKV.put(arr_type[DEFAULT_TYPE_POS_PUBLICATION], "TYPE_ALL");
        hmTypeStrObjectTypeIdKV.put(arr_type[DEFAULT_TYPE_POS_FOLDER], "FOLDER");
        hmTypeStrObjectTypeIdKV.put(arr_type[DEFAULT_TYPE_POS_PROJECT], "PROJECT");

    }

    /**
     * return the value assoicated by the key(type) from linkedHashQueryDisplay map.
     *
     * @param type The parameter key of map linkedHashQueryMap.
     */
    private String getTrimmedValueFromMap(String type) {
        try {
            // A missing key and a null value both come out as "".
            if (linkedHashMapQueryDisplay.containsKey(type) && (linkedHashMapQueryDisplay.get(type) != null)) {
                return Objects.requireNonNull(linkedHashMapQueryDisplay.get(type)).trim();
            }
        } catch (NullPointerException e) {
            Timber.e(e.getCause());
        }
        return "";
    }

    /**
     * Function to restore the support and non-criteria views based on the  values maintained in the existing keys.
     **/
    private void restoreBuiltInPropertyViewsNonCriteria() {
        //Restore Type value to view according to the selected filters
        if (!getTrimmedValueFromMap(AS_BUILT_IN_PROPERTY_TYPE).isEmpty() && !getTrimmedValueFromMap(AS_BUILT_IN_PROPERTY_TYPE).equals(AS_BUILT_IN_PROPERTY_VALUE_ALL)) {
            // The stored value is a comma list of type labels; it is shown formatted, then the
            // shown text is split back into trimmed labels to choose the visible rows. Example:
            // "Part,Assembly" shows as "Part, Assembly", in the iteration order of
            // hmTypeStrObjectTypeIdKV, and yields ["Part", "Assembly"].
            List<String> listTypes = Arrays.asList(getTrimmedValueFromMap(AS_BUILT_IN_PROPERTY_TYPE).split(","));
            String displayText = getViewFormattedDataForTypeAndState(listTypes, AS_BUILT_IN_PROPERTY_TYPE);
            binding_.txtFileType.setText(displayText);
            ArrayList<String> list_type = getTypeListFromTypeTextField();
            updateCriteriaFieldsVisibility(list_type);
        } else {  // Selects the default value
            // No type, or "all", shows the "all" label and passes an empty type list, which makes
            // every default field and every selected criteria row visible.
            binding_.txtFileType.setText(getString(R.string.advance_search_all));
            ArrayList<String> list_type = new ArrayList<String>();
            updateCriteriaFieldsVisibility(list_type);
        }

        //Restore Name value to view accoring to the selected filters
        binding_.txtName.setText(getTrimmedValueFromMap(AS_BUILT_IN_PROPERTY_NAME));

        //Restore Description value to view accoring to the selected filters
        binding_.txtDescription.setText(getTrimmedValueFromMap(AS_BUILT_IN_PROPERTY_DESCRIPTION));


        //Restore PartNo value to view accoring to the selected filters
        binding_.txtPartno.setText(getTrimmedValueFromMap(AS_BUILT_IN_PROPERTY_PART_NUMBER));


        //Restore STATE list value to view according to the selected filters
        if (getTrimmedValueFromMap(AS_BUILT_IN_PROPERTY_STATE).isEmpty()) { //none selected
            binding_.txtStateType.setText(getString(R.string.advance_search_any_state));
        } else {
            // The stored state value is a comma list; getViewFormattedDataForTypeAndState turns
            // e.g. "IN_PROGRESS" into "In progress" for display.
            List<String> listState = Arrays.asList(getTrimmedValueFromMap(AS_BUILT_IN_PROPERTY_STATE).split(","));
            String stateList = getViewFormattedDataForTypeAndState(listState, AS_BUILT_IN_PROPERTY_STATE);
            binding_.txtStateType.setText(stateList);
        }

        //Restore REVISION value to view according to the selected filters
        binding_.txtRevision.setText(getTrimmedValueFromMap(AS_BUILT_IN_PROPERTY_REVISION));

        //Restore Results FROM value to view according to the selected filters
        String found_in_default_value = getTrimmedValueFromMap(AS_BUILT_IN_PROPERTY_FOUND_IN); //hmValue
        found_in_default_value = found_in_default_value.trim();
        // The stored key is replaced by its label; a key that is not in hmResultsFromQueryKV gives
        // null, and the text view then shows nothing.
        found_in_default_value = hmResultsFromQueryKV.get(found_in_default_value);

        //Restore Results WHEN value to view according to the selected filters
        String when_default_value = getTrimmedValueFromMap(AS_BUILT_IN_PROPERTY_WHEN); //hmValue
        when_default_value = when_default_value.trim();
        when_default_value = hmResultsWhenQueryKV.get(when_default_value);

        //Preposition Results 'FROM' and 'WHEN'.
        binding_.foundSelect.setText(found_in_default_value);
        binding_.txtwhenList.setText(when_default_value);
    }


    /**
     * Returns the key from 'hmResultsFromQueryKV' or 'hmResultsWhenQueryKV' using Position of selected
     * value and dataType.
     *
     * @param pos        Position of selected value in list.
     * @param isDataFrom is to identify the local Results Data.
     */
    private String getKeyFromResultsHm(int pos, boolean isDataFrom) {
        HashMap<String, String> tempHashMap;
        String[] resultArray;
        if (isDataFrom) {
            tempHashMap = hmResultsFromQueryKV;
            resultArray = getResources().getStringArray(R.array.advance_search_result_foundin);
        } else {
            tempHashMap = hmResultsWhenQueryKV;
            resultArray = getResources().getStringArray(R.array.advance_search_result_when);
        }

        // Reverse lookup: the label at pos in the string array is searched among the map's values.
        // Found-in position 2 is the version label, stored under "v", so "v" is returned; a label
        // with no entry gives "all".
        for (Map.Entry<String, String> entry : tempHashMap.entrySet()) {
            if (entry.getValue().equals(resultArray[pos])) {
                return entry.getKey().toString();
            }
        }
        return AS_BUILT_IN_PROPERTY_VALUE_ALL; ///default string to return;
    }

    /**
     * Query Formatted Data. Get the hmValue by passing Key(condensed format) from Formatted value
     *
     * @param listTypes list of type to used to query.
     */
    public static String getQueryFormattedDataForType(List<String> listTypes) {
        if (listTypes.isEmpty()) {
            return "";
        }
        List<String> listResult = new ArrayList<>();
        for (String str : listTypes) {
            //replace any space
            listResult.add(str.toLowerCase().replace(" ", ""));
        }
        // Example: ["Part Studio", "Assembly"] gives "partstudio,assembly"; an empty list gives
        // "".
        return Joiner.on(",").join(listResult);
    }


    /**
     * Query Formatted Data. Get the hmValue by passing Key(condensed format) from Formatted value
     *
     * @param ecl list of "EmailContact" created by the user to get the user ids
     */
    private String getQueryFormattedDataForUserProp(ArrayList<EmailContact> ecl) {
        List<String> userIdList = new ArrayList<>();
        for (EmailContact contact : ecl) {
            userIdList.add(contact.getId());
        }
        // Contact ids are joined with commas and no spaces; an empty list gives "".
        return Joiner.on(",").join(userIdList);
    }

    /**
     * Return the list of values for list property for retrieving the query.
     */
    private String getQueryFormattedDataForListProp(ArrayList<String> listValues) {
        List<String> listIds = new ArrayList<>();
        for (String str : listValues) {
            // Values containing a space are wrapped in double quotes, e.g. ["Red", "Light Blue"]
            // gives Red,"Light Blue".
            if (str.contains(" ")) {
                str = "\"" + str + "\"";
            }
            listIds.add(str);
        }
        return Joiner.on(",").join(listIds);
    }


    /**
     * Query Formatted Data. Get the hmValue by passing Key(condensed format) from Formatted value
     *
     * @param listStates list of state to used to query.
     */
    public static String getStateQueryFormattedData(List<String> listStates) {
        List<String> listResult = new ArrayList<>();
        for (String str : listStates) {
            //replace any space
            listResult.add(str.toUpperCase().trim().replace(" ", "_"));
        }
        // Each label is upper-cased, trimmed and has spaces replaced by underscores, e.g. ["In
        // progress"] gives "IN_PROGRESS".
        return Joiner.on(",").join(listResult);
    }


    /**
     * To get nonLocalized string name for sending data to server (For key and values, states-enum list)
     * data.
     *
     * @param selectedValues   list of selected strings.
     * @param localizedList    localized List to compare.
     * @param nonLocalizedList of value which we need to compare with the list of values and pick non-localized values.
     */
    public static List<String> getNonLocalizedStringValue(List<String> selectedValues, List<String> localizedList, List<String> nonLocalizedList) {
        List<String> nonLocalizedValueList = new ArrayList<>();
        for (String str : selectedValues) {
            // localizedList and nonLocalizedList are parallel: a match at index i yields the entry
            // at i of the other list. Matching ignores case, the first match wins, and a selected
            // value with no match is left out.
            for (int i = 0; i < localizedList.size(); i++) {
                String localizedStr = localizedList.get(i);
                if (TextUtils.equals(localizedStr.toLowerCase(), str.toLowerCase())) {
                    nonLocalizedValueList.add(nonLocalizedList.get(i));
                    break;
                }
            }
        }
        return nonLocalizedValueList;
    }


    /**
     * Displaye the data by retrieving from the global instance by passing globalInstance and DataType(State, Type
     * , etc) data.
     *
     * @param values   list to display in type/state of file
     * @param dataType type of data.
     */
    private String getViewFormattedDataForTypeAndState(List<String> values, String dataType) {
        List<String> listResult = new ArrayList<>();
        // For types, only values equal to a known type label after lower-casing and removing
        // spaces are kept, so "partstudio" matches the Part Studio label; kept values follow the
        // iteration order of hmTypeStrObjectTypeIdKV, not the input order.
        if (!dataType.equals(AS_BUILT_IN_PROPERTY_STATE)) {
            for (Map.Entry<String, String> entry : hmTypeStrObjectTypeIdKV.entrySet()) {
                String type = entry.getKey().toString();
                for (String str : values) {
                    if ((type.toLowerCase().replace(" ", "").equals(str.toLowerCase().replace(" ", "")))) {
                        listResult.add(str);
                    }
                }
            }
            values = listResult;
        }
        for (int i = 0; i < values.size(); i++) {
            String str = values.get(i);
            // Values of one character are left untouched.
            if (str.length() > 1) {
                str = BTPermissionUtils.capitalizeFirstLetter(str);
                // for state, first letter is capital, rest are small
                if (dataType.equals(AS_BUILT_IN_PROPERTY_STATE)) {
                    // For state, everything after the first character is lower-cased and
                    // underscores become spaces, e.g. "IN_PROGRESS" becomes "In progress".
                    str = str.substring(0, 1) + str.substring(1).toLowerCase().replace("_", " ");
                } else if (str.equalsIgnoreCase("partstudio")) {
                    str = "Part Studio"; // To correct typeMismatch in Strings
                }
            }
            values.set(i, str);
        }
        // Results are written back into values; for state this is the caller's list from
        // Arrays.asList, which supports set.
        return Joiner.on(", ").join(values);
    }


    /**
     * Used to merge the list and displaying data.
     */
    private String getViewFormattedData(ArrayList<String> listTypes) {
        return Joiner.on(", ").join(listTypes);
    }

    /**
     * Function to get the event from activity to add and remove views to criteria fields by sending updated property list.
     */
    @Subscribe
    public void onCriteriaSet(final BTAdvancedSearchCriteriaSetEvent btAdvancedSearchCriteriaSetEvent) {
        // An empty property list changes nothing, so rows already in the container stay as they
        // are.
        if (btAdvancedSearchCriteriaSetEvent.getFilterPropertyList().size() > 0) {
            binding_.llCriteriaContainer.setVisibility(View.VISIBLE);
            //update view-criteria-fields
            for (BTFilterProperty filterInstance : btAdvancedSearchCriteriaSetEvent.getFilterPropertyList()) {
                View child = binding_.llCriteriaContainer.findViewWithTag(filterInstance.getViewTag()); //tag
                // isSelectedTemp decides the outcome: a selected property gets a row if none
                // carries its tag yet, and an unselected one loses its row and its map entry.
                if (filterInstance.isSelectedTemp()) {
                    if (child == null) {
                        // findIndex gives the position that keeps the rows in the same order as
                        // the event's list.
                        addCriteriaFieldsInView(filterInstance, findIndex(btAdvancedSearchCriteriaSetEvent.getFilterPropertyList(), filterInstance));
                    }
                    // A new key starts as "" and an existing value is kept, so rebuilding rows
                    // does not wipe a restored value.
                    if (!linkedHashMapQueryDisplay.containsKey(filterInstance.getId())) { //like category, etc.
                        linkedHashMapQueryDisplay.put(filterInstance.getId(), "");
                    }
                } else {
                    if (child != null) {
                        binding_.llCriteriaContainer.removeView(child);
                    }
                    removeKeyFromQueryDisplayMap(filterInstance.getId());
                }
            }
        }
    }

    private int findIndex(List<BTFilterProperty> list, BTFilterProperty btFilterProperty) {
        int startIndex = list.indexOf(btFilterProperty);
        // Scans from this property forward for the first selected property whose row exists and
        // returns that row's index, so the new row goes just before it; -1 means append. Example:
        // list [A, B, C] with rows A at 0 and C at 1, B newly selected: the scan from B reaches C
        // and returns 1, giving A, B, C.
        for (int i = startIndex; i < list.size(); i++) {
            BTFilterProperty ppObj = list.get(i);
            if (ppObj.isSelectedTemp()) {
                View existingChild = binding_.llCriteriaContainer.findViewWithTag(ppObj.getViewTag());
                if (existingChild != null) {
                    return binding_.llCriteriaContainer.indexOfChild(existingChild);
                }
            }
        }
        return -1;
    }

    /**
     * To show the view according to the selection in LIST TYPE values.
     */
    @Subscribe
    public void onCriteriaTypeListAddEvent(BTAdvancedSearchCriteriaTypeListAddEvent btAdvancedSearchCriteriaTypeListAddEvent) {
        lastFocussedView_ = btAdvancedSearchCriteriaTypeListAddEvent.getViewTag();
        if (btAdvancedSearchCriteriaTypeListAddEvent.getValueFilterList() != null) {
            // The row is found by the event's view tag and the map entry by its property id.
            View child = binding_.llCriteriaContainer.findViewWithTag(btAdvancedSearchCriteriaTypeListAddEvent.getViewTag()); //Tag
            if (child != null) {
                TextView textEnumCriteriaValue = child.findViewById(R.id.text_enum_criteria_value);
                ArrayList<String> listTypes = new ArrayList<>();
                for (BTValueFilter btValueFilter : btAdvancedSearchCriteriaTypeListAddEvent.getValueFilterList()) {
                    listTypes.add(btValueFilter.getValue());
                }
                textEnumCriteriaValue.setText(getViewFormattedData(listTypes));
                // The shown text joins values with ", " while the map keeps the quoted query form
                // from getQueryFormattedDataForListProp.
                linkedHashMapQueryDisplay.put(btAdvancedSearchCriteriaTypeListAddEvent.getPropertyId(), getQueryFormattedDataForListProp(listTypes));
            } else {
                Timber.e("View not found (list) ");
            }
        } else {
            Timber.e("Criteria LIST-TYPE List is empty");
        }
    }

    /**
     * To remove the selected user from the recycler view in criteria 'USER-TYPE' and maintains it in
     * the sync to the user view.
     */
    @Subscribe
    public void onIndividualUserRemovedFromCriterTypeUser(BTAdvancedSearchCriteriaTypeUserRemoveEvent btAdvancedSearchCriteriaTypeUserRemoveEvent) {
        lastFocussedView_ = btAdvancedSearchCriteriaTypeUserRemoveEvent.getViewTag();
        if (hmViewTagUserList.get(btAdvancedSearchCriteriaTypeUserRemoveEvent.getPropertyId()) != null) {
            View child = binding_.llCriteriaContainer.findViewWithTag(btAdvancedSearchCriteriaTypeUserRemoveEvent.getViewTag()); // "viewId+fieldName"
            if (child != null) {
                RecyclerView recyclerUsers = child.findViewById(R.id.release_package_property_user_list);
                if (recyclerUsers.getAdapter() != null) {
                    BTASCriteriaTypeUserAdapter btasCriteriaTypeUserAdapter = (BTASCriteriaTypeUserAdapter) recyclerUsers.getAdapter();
                    // The contact is removed from the list the adapter returns; the list in
                    // hmViewTagUserList is brought in line later by validateUsersList when the
                    // add-user view opens.
                    ArrayList<EmailContact> ecl = btasCriteriaTypeUserAdapter.getItems();
                    if (ecl != null) {
                        ecl.remove(btAdvancedSearchCriteriaTypeUserRemoveEvent.getContact());
                    }
                    setVisibility_userPropertyHint(child, ecl);
                    recyclerUsers.getAdapter().notifyDataSetChanged();
                    // The map value is rebuilt from the adapter's list, so it names only the users
                    // still shown.
                    linkedHashMapQueryDisplay.put(btAdvancedSearchCriteriaTypeUserRemoveEvent.getPropertyId(), getQueryFormattedDataForUserProp(ecl));
                } else {
                    Timber.e("Adapter is null.");
                }
            } else {
                Timber.e("View not found (user-remove)");
            }
        } else {
            Timber.e("Criteria USER-TYPE item not found.");
        }
    }

    /**
     * Shows user in recycler view, via the selection made at criteria 'USER-TYPE'.
     */
    @Subscribe
    public void onCriteriaTypeUserAddEvent(BTAdvancedSearchCriteriaTypeUserAddEvent btAdvancedSearchCriteriaTypeUserAddEvent) {
        lastFocussedView_ = btAdvancedSearchCriteriaTypeUserAddEvent.getViewTag();
        if (btAdvancedSearchCriteriaTypeUserAddEvent.getSelectedUsers() != null && !btAdvancedSearchCriteriaTypeUserAddEvent.getSelectedUsers().isEmpty()) {
            // An empty or null selection is only logged, so the previous users and map value
            // remain.
            hmViewTagUserList.put(btAdvancedSearchCriteriaTypeUserAddEvent.getPropertyId(), btAdvancedSearchCriteriaTypeUserAddEvent.getSelectedUsers());
            linkedHashMapQueryDisplay.put(btAdvancedSearchCriteriaTypeUserAddEvent.getPropertyId(), getQueryFormattedDataForUserProp(btAdvancedSearchCriteriaTypeUserAddEvent.getSelectedUsers()));
            View child = binding_.llCriteriaContainer.findViewWithTag(btAdvancedSearchCriteriaTypeUserAddEvent.getViewTag()); // "viewId+fieldName"
            if (child != null) {
                RecyclerView recyclerUsers = child.findViewById(R.id.release_package_property_user_list);
                recyclerUsers.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                setVisibility_userPropertyHint(child, hmViewTagUserList.get(btAdvancedSearchCriteriaTypeUserAddEvent.getPropertyId()));
                // The adapter receives a copy of the stored list, so removing a user from the row
                // does not change the stored list directly.
                recyclerUsers.setAdapter(new BTASCriteriaTypeUserAdapter(btAdvancedSearchCriteriaTypeUserAddEvent.getPropertyId(), btAdvancedSearchCriteriaTypeUserAddEvent.getViewTag(), new ArrayList<EmailContact>(hmViewTagUserList.get(btAdvancedSearchCriteriaTypeUserAddEvent.getPropertyId()))));
            } else {
                Timber.e("View not found (user)");
            }
        } else {
            Timber.e("Criteria USER-TYPE List is empty");
        }

    }


    /**
     * Function to get events and fetches the data and displays and sets in map for begin processed
     */
    @Subscribe
    public void onTypeSelected(BTAdvancedSearchTypeUpdateEvent btAdvancedTypeUpdateEvent) {
        // A null or empty selection shows the "all" label.
        if (btAdvancedTypeUpdateEvent.getSelectedValues() == null || btAdvancedTypeUpdateEvent.getSelectedValues().isEmpty()) {
            binding_.txtFileType.setText(getString(R.string.advance_search_all));
        } else {
            binding_.txtFileType.setText(getViewFormattedData(btAdvancedTypeUpdateEvent.getSelectedValues()));
        }
        linkedHashMapQueryDisplay.put(AS_BUILT_IN_PROPERTY_TYPE, String.join(",", btAdvancedTypeUpdateEvent.getSelectedValues())); // either empty or comma separated
        // An empty selection makes every default field and every selected criteria row visible
        // again.
        updateCriteriaFieldsVisibility(btAdvancedTypeUpdateEvent.getSelectedValues());
        lastFocussedView_ = AS_BUILT_IN_PROPERTY_TYPE;
    }

    /**
     * Function to get events and fetches the data and displays and sets in map for begin processed
     */
    @Subscribe
    public void onStateSelected(BTAdvancedSearchStateUpdateEvent btAdvancedStateUpdateEvent) {
        linkedHashMapQueryDisplay.put(AS_BUILT_IN_PROPERTY_STATE, String.join(",", btAdvancedStateUpdateEvent.getSelectedValues()));
        if (btAdvancedStateUpdateEvent.getSelectedValues() == null || btAdvancedStateUpdateEvent.getSelectedValues().isEmpty()) {//none
            binding_.txtStateType.setText(getString(R.string.advance_search_any_state));
            Timber.e("STATE List is empty");
        } else {
            String[] arrStateString = getResources().getStringArray(R.array.advance_search_state);
            binding_.txtStateType.setText(getViewFormattedData(btAdvancedStateUpdateEvent.getSelectedValues()));
            // The first entry of advance_search_state is the In Progress label; if the chosen
            // states leave it out, found-in is switched to versions ("v") in both map and view.
            // Choosing In Progress does not switch it back.
            if (!btAdvancedStateUpdateEvent.getSelectedValues().contains(arrStateString[DEFAULT_STATE_POST_INPROGRESS])) { // In Progress not in the list, so set Found in to versions
                linkedHashMapQueryDisplay.put(AS_BUILT_IN_PROPERTY_FOUND_IN, AS_BUILT_IN_PROPERTY_FOUNDIN_VALUE_VERSION);
                binding_.foundSelect.setText(hmResultsFromQueryKV.get(AS_BUILT_IN_PROPERTY_FOUNDIN_VALUE_VERSION));
            }

        }
        lastFocussedView_ = AS_BUILT_IN_PROPERTY_STATE;
    }

    /**
     * Sets the values for Found In AND WHEN
     */
    @Subscribe
    public void onResultsFromAndWhenSelected(BTAdvancedSearchResultsFromWhenEvent btAdvancedSearchResultsFromWhenEvent) {
        if (btAdvancedSearchResultsFromWhenEvent.isResultsFrom()) {
            // getPostion indexes the same string array that supplies the label, so the stored key
            // and the shown label stay in step.
            linkedHashMapQueryDisplay.put(AS_BUILT_IN_PROPERTY_FOUND_IN, getKeyFromResultsHm(btAdvancedSearchResultsFromWhenEvent.getPostion(), true));
            binding_.foundSelect.setText(getResources().getStringArray(R.array.advance_search_result_foundin)[btAdvancedSearchResultsFromWhenEvent.getPostion()]);
            lastFocussedView_ = AS_BUILT_IN_PROPERTY_FOUND_IN;
        } else {
            linkedHashMapQueryDisplay.put(AS_BUILT_IN_PROPERTY_WHEN, getKeyFromResultsHm(btAdvancedSearchResultsFromWhenEvent.getPostion(), false));
            binding_.txtwhenList.setText(getResources().getStringArray(R.array.advance_search_result_when)[btAdvancedSearchResultsFromWhenEvent.getPostion()]);
            lastFocussedView_ = AS_BUILT_IN_PROPERTY_WHEN;
        }
    }

    /**
     * Function to show/hide HINT view in user-criteria.
     *
     * @param arl,    List of values of type EmailContactList.
     * @param parent, View
     */
    private void setVisibility_userPropertyHint(final View parent, ArrayList<EmailContact> arl) {
        final TextView txtViewUser = parent.findViewById(R.id.tv_add_user_hint);
        // The hint shows whenever there is no user, a null list included.
        if (arl == null || arl.size() <= 0) {
            txtViewUser.setVisibility(View.VISIBLE);
        } else {
            txtViewUser.setVisibility(View.GONE);
        }
    }

    // Criteria view inflation
    private void addCriteriaFieldsInView(final BTFilterProperty btFilterProperty, int index) {
        final String valueType = btFilterProperty.getValueType();
        final String viewTag = btFilterProperty.getViewTag();
        final String propertyId = btFilterProperty.getId();
        final String propertyLabel = btFilterProperty.getLabel();

        // Each case inflates its layout, tags the row with viewTag so the container can find it,
        // tags inner views with their view id followed by viewTag so equal layouts in different
        // rows do not share a tag, wires its listeners and adds the row at index, or at the end
        // for -1.
        switch (valueType) {
            case CRITERIA_VALUETYPE_LIST:
                final View childLayoutUnitInput = (LinearLayout) View.inflate(getActivity(), R.layout.criteria_unitinput, null);
                TextView txtTitle = childLayoutUnitInput.findViewById(R.id.txtTitle);
                TextView textUnitCriteriaValue = childLayoutUnitInput.findViewById(R.id.text_enum_criteria_value);

                //setText o textview
                txtTitle.setText(propertyLabel);
                // set tag to id.
                childLayoutUnitInput.setTag(viewTag);
                textUnitCriteriaValue.setTag(textUnitCriteriaValue.getId() + viewTag);


                // Before the list picker opens, the selected flags of the stored values are synced
                // with the text the row shows, so the picker starts from the current choice.
                childLayoutUnitInput.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AndroidUtils.hideKeyboard(getView());
                        String viewTag = view.getTag().toString();
                        updateListTypeMapAsPerTextview(viewTag, childLayoutUnitInput);
                        BTASCriteriaTypeListFragment btasCriteriaTypeListFragment = BTASCriteriaTypeListFragment.getInstance(btFilterProperty.getId(), btFilterProperty.getViewTag());
                        // The picker goes into the parent fragment's container on the back stack;
                        // executePendingTransactions makes it appear before the click handler
                        // returns.
                        getParentFragment().getChildFragmentManager().beginTransaction().add(R.id.filter_fragment_container, btasCriteriaTypeListFragment, BTASCriteriaTypeListFragment.TAG).addToBackStack(null).commit();
                        getParentFragment().getChildFragmentManager().executePendingTransactions();
                        lastFocussedView_ = viewTag;
                    }
                });
                if (index == -1) {
                    binding_.llCriteriaContainer.addView(childLayoutUnitInput);
                } else {
                    binding_.llCriteriaContainer.addView(childLayoutUnitInput, index);
                }
                break;
            case CRITERIA_VALUETYPE_STRING:
                final View childTextLayoutInput = (LinearLayout) View.inflate(getActivity(), R.layout.criteria_textinput, null);
                final TextView txtTextTitle = childTextLayoutInput.findViewById(R.id.txtTextInput);
                final EditText editTextInput = childTextLayoutInput.findViewById(R.id.editTextinput);
                // setText on txtTextTitle.
                txtTextTitle.setText(propertyLabel);
                editTextInput.setHint(getString(R.string.advance_search_enter_hint, propertyLabel));
                //Tag The views.
                childTextLayoutInput.setTag(viewTag);
                editTextInput.setTag(editTextInput.getId() + viewTag);

                editTextInput.setOnFocusChangeListener(viewFocusChangedListener_);

                editTextInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                        // The untrimmed text goes into the map under the property id on every
                        // change.
                        linkedHashMapQueryDisplay.put(propertyId, charSequence.toString());
                        lastFocussedView_ = viewTag;
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                if (index == -1) {
                    binding_.llCriteriaContainer.addView(childTextLayoutInput);
                } else {
                    binding_.llCriteriaContainer.addView(childTextLayoutInput, index);
                }

                break;
            case CRITERIA_VALUETYPE_INT:
            case CRITERIA_VALUETYPE_DOUBLE:
                final View childIntegerLayoutInput = (RelativeLayout) View.inflate(getActivity(), R.layout.criteria_integerinput, null);
                final TextView txtIntegerTitle = childIntegerLayoutInput.findViewById(R.id.tv_integer_title);
                final EditText etNumberInput = childIntegerLayoutInput.findViewById(R.id.et_integer_input);
                final ImageView ivIncrementInteger = childIntegerLayoutInput.findViewById(R.id.iv_increment_integer);
                final ImageView ivDecrementInteger = childIntegerLayoutInput.findViewById(R.id.iv_decrement_integer);
                etNumberInput.setHint(getString(R.string.advance_search_enter_hint, propertyLabel));
                //setText on txtIntegerTitle.
                txtIntegerTitle.setText(propertyLabel);
                //Tag The views.
                childIntegerLayoutInput.setTag(viewTag);
                etNumberInput.setTag(etNumberInput.getId() + viewTag);

                etNumberInput.setOnFocusChangeListener(viewFocusChangedListener_);

                // DOUBLE rows accept signed decimals; INT rows keep the layout's own input type.
                if (CRITERIA_VALUETYPE_DOUBLE.equals(valueType)) {
                    etNumberInput.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);
                }

                etNumberInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                        linkedHashMapQueryDisplay.put(propertyId, charSequence.toString());
                        lastFocussedView_ = viewTag;
                    }


                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                ivIncrementInteger.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty field starts at "1" (INT) or "0.1" (DOUBLE). Otherwise INT adds
                        // 1, "7" giving "8", and DOUBLE adds 0.01 and prints two decimals with
                        // Locale.ROOT so the separator is always ".", "2.5" giving "2.51". Text
                        // that does not parse is replaced by the start value.
                        String stringToDisplay = BTASDialogFragment.CRITERIA_VALUETYPE_DOUBLE.equals(valueType) ? "0.1" : "1";
                        if (!etNumberInput.getText().toString().isEmpty()) {
                            try {
                                if (CRITERIA_VALUETYPE_DOUBLE.equals(valueType)) {
                                    double value = Double.parseDouble(etNumberInput.getText().toString()) + 0.01;
                                    stringToDisplay = String.format(Locale.ROOT, "%.2f", value);
                                } else {
                                    int value = Integer.parseInt(etNumberInput.getText().toString().trim()) + 1;
                                    stringToDisplay = "" + value;
                                }
                            } catch (NumberFormatException e) {
                                Timber.e("Not a number");
                            }
                        }
                        etNumberInput.requestFocus();
                        etNumberInput.setText(stringToDisplay);
                        // Focus moves to the field and the cursor to the end; setText also fires
                        // the watcher, which stores the new value.
                        etNumberInput.setSelection(stringToDisplay.length());
                    }
                });

                ivDecrementInteger.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Mirrors increment, with the same start values for an empty field: INT
                        // "0" gives "-1" and DOUBLE "2.5" gives "2.49".
                        String stringToDisplay = BTASDialogFragment.CRITERIA_VALUETYPE_DOUBLE.equals(valueType) ? "0.1" : "1";
                        if (!etNumberInput.getText().toString().isEmpty()) {
                            try {
                                if (CRITERIA_VALUETYPE_DOUBLE.equals(valueType)) {
                                    double value = Double.parseDouble(etNumberInput.getText().toString()) - 0.01;
                                    stringToDisplay = String.format(Locale.ROOT, "%.2f", value);
                                } else {
                                    int value = Integer.parseInt(etNumberInput.getText().toString().trim()) - 1;
                                    stringToDisplay = "" + value;
                                }
                            } catch (NumberFormatException e) {
                                Timber.e("Not a number");
                            }
                        }
                        etNumberInput.requestFocus();
                        etNumberInput.setText(stringToDisplay);
                        etNumberInput.setSelection(stringToDisplay.length());
                    }
                });

                if (index == -1) {
                    binding_.llCriteriaContainer.addView(childIntegerLayoutInput);
                } else {
                    binding_.llCriteriaContainer.addView(childIntegerLayoutInput, index);
                }

                break;

            case CRITERIA_VALUETYPE_BOOl:
                final View childBooleanLayoutInput = (LinearLayout) View.inflate(getActivity(), R.layout.criteria_booleaninput, null);
                final CheckBox cbxTrue = childBooleanLayoutInput.findViewById(R.id.checkbox_true);
                final CheckBox cbxFalse = childBooleanLayoutInput.findViewById(R.id.checkbox_false);
                final TextView cbxTitle = childBooleanLayoutInput.findViewById(R.id.cbxTitle);
                //setText on checkbox title
                cbxTitle.setText(propertyLabel);
                //Id The views
                childBooleanLayoutInput.setTag(viewTag);
                cbxTrue.setTag(cbxTrue.getId() + viewTag);
                cbxFalse.setTag(cbxFalse.getId() + viewTag);

                cbxTrue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The two boxes act as a pair that may also be both unchecked: clicking
                        // one clears the other, and clicking a checked one again unchecks it and
                        // removes the key from the map.
                        cbxTrue.setChecked(cbxTrue.isChecked());
                        cbxFalse.setChecked(false);
                        if (cbxTrue.isChecked()) {
                            // The stored value is the checkbox's own label lower-cased;
                            // setCriteriaFieldsFromSearchText reads it back by comparing with
                            // "true".
                            linkedHashMapQueryDisplay.put(propertyId, cbxTrue.getText().toString().toLowerCase());
                        } else {
                            removeKeyFromQueryDisplayMap(propertyId);
                        }
                        AndroidUtils.hideKeyboard(getView());
                        lastFocussedView_ = viewTag;
                    }
                });

                cbxFalse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cbxFalse.setChecked(cbxFalse.isChecked());
                        cbxTrue.setChecked(false);
                        if (cbxFalse.isChecked()) {
                            linkedHashMapQueryDisplay.put(propertyId, cbxFalse.getText().toString().toLowerCase());
                        } else {
                            removeKeyFromQueryDisplayMap(propertyId);
                        }
                        AndroidUtils.hideKeyboard(getView());
                        lastFocussedView_ = viewTag;
                    }
                });
                if (index == -1) {
                    binding_.llCriteriaContainer.addView(childBooleanLayoutInput);
                } else {
                    binding_.llCriteriaContainer.addView(childBooleanLayoutInput, index);
                }
                break;

            case CRITERIA_VALUETYPE_DATE:
                final View childDateInput = (RelativeLayout) View.inflate(getActivity(), R.layout.criteria_date_input, null);
                final TextView txtTitleDate = childDateInput.findViewById(R.id.release_package_property_title);
                final EditText editTextDate = childDateInput.findViewById(R.id.release_package_property_date_textview);
                // setText on txtTextTitle.
                txtTitleDate.setText(propertyLabel);
                childDateInput.setTag(viewTag);
                editTextDate.setTag(editTextDate.getId() + viewTag);

                editTextDate.setOnFocusChangeListener(viewFocusChangedListener_);


                editTextDate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A picked date is written in DATE_FORMAT_FOR_DISPLAY, and the watcher
                        // then stores that text.
                        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int day) {
                                // DatePicker months start at 0, as GregorianCalendar expects, so
                                // they pass through unchanged.
                                Calendar selectedCalendar = new GregorianCalendar(year, month, day);
                                SimpleDateFormat sdf = new SimpleDateFormat(BTASDialogFragment.DATE_FORMAT_FOR_DISPLAY);
                                editTextDate.setText(sdf.format(selectedCalendar.getTime()));
                            }
                        };
                        Calendar calendar = new GregorianCalendar();
                        // The picker opens on the date already in the field; text that does not
                        // parse is logged and the picker opens on today.
                        if (!TextUtils.isEmpty(editTextDate.getText())) {
                            try {
                                calendar.setTime(new SimpleDateFormat(BTASDialogFragment.DATE_FORMAT_FOR_DISPLAY).parse(editTextDate.getText().toString()));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        int year = calendar.get(Calendar.YEAR);
                        int month = calendar.get(Calendar.MONTH);
                        int day = calendar.get(Calendar.DAY_OF_MONTH);
                        new DatePickerDialog(getActivity(), date, year, month, day).show();
                    }
                });

                editTextDate.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                        // Every change stores the text under the property id and hides the
                        // keyboard.
                        linkedHashMapQueryDisplay.put(propertyId, charSequence.toString());
                        AndroidUtils.hideKeyboard(getView());
                        lastFocussedView_ = viewTag;
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                if (index == -1) {
                    binding_.llCriteriaContainer.addView(childDateInput);
                } else {
                    binding_.llCriteriaContainer.addView(childDateInput, index);
                }
                break;

            case CRITERIA_VALUETYPE_USER:
                final View childUserInput = (RelativeLayout) View.inflate(getActivity(), R.layout.criteria_approverinput, null);
                final ImageButton userAddButton = childUserInput.findViewById(R.id.release_package_property_user_add_button);
                final TextView userTitle = childUserInput.findViewById(R.id.release_package_property_title);
                final RecyclerView rvUsersList = childUserInput.findViewById(R.id.release_package_property_user_list);
                RelativeLayout ivUserContainer = childUserInput.findViewById(R.id.add_user_container);
                //set the title
                userTitle.setText(propertyLabel);
                //Tag the view.
                childUserInput.setTag(viewTag);
                rvUsersList.setTag(rvUsersList.getId() + viewTag);
                userAddButton.setTag(userAddButton.getId() + viewTag);

                //set onclick listener to launch the fragment
                ivUserContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The container and the add button both open the same add-user view for
                        // this property.
                        openAddUserView(btFilterProperty, rvUsersList);
                    }
                });

                userAddButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openAddUserView(btFilterProperty, rvUsersList);
                    }
                });

                if (index == -1) {
                    binding_.llCriteriaContainer.addView(childUserInput);
                } else {
                    binding_.llCriteriaContainer.addView(childUserInput, index);
                }
                break;
        }
    }


    private void removeKeyFromQueryDisplayMap(String key) {
        if (linkedHashMapQueryDisplay.containsKey(key)) {
            linkedHashMapQueryDisplay.remove(key);
        }
    }


    /**
     * Function to validate the existing user list for add user view state.
     */
    private ArrayList<EmailContact> validateUsersList(String propertyID, BTASCriteriaTypeUserAdapter adapter) {
        ArrayList<EmailContact> returnListContacts = new ArrayList<>();
        // Without an adapter or without stored users an empty list is returned; with both, the
        // result holds the adapter's contacts that are also stored, in adapter order.
        if (adapter != null && hmViewTagUserList.get(propertyID) != null && !hmViewTagUserList.get(propertyID).isEmpty()) {
            int adapterListCount = adapter.getItemCount();
            if (adapterListCount == 0) { // That is, All the user were removed by the user, so update the map accordingly.
                hmViewTagUserList.get(propertyID).clear();
            } else {  // Verify the list
                // Contacts no longer in the adapter are dropped, so the stored list matches what
                // the row shows.
                ArrayList<EmailContact> arr_removalList = new ArrayList<>();
                List<EmailContact> listAdapterContacts = adapter.getContacts();
                for (EmailContact contact : listAdapterContacts) {
                    if (hmViewTagUserList.get(propertyID).contains(contact)) {
                        arr_removalList.add(contact);
                    }
                }
                returnListContacts = arr_removalList;
            }
        }
        return returnListContacts;
    }

    /**
     * Function to launch the fragment for add user view.
     */
    private void openAddUserView(BTFilterProperty btFilterProperty, RecyclerView rvUsersList) {
        String propertyID = btFilterProperty.getId();
        ArrayList<EmailContact> listContacts = validateUsersList(propertyID, (BTASCriteriaTypeUserAdapter) rvUsersList.getAdapter());
        // The reconciled list replaces the stored one before the picker opens with it, so picker
        // and row start from the same users.
        hmViewTagUserList.put(propertyID, listContacts);
        BTASCriteriaTypeUserFragment btasCriteriaTypeUserFragment = BTASCriteriaTypeUserFragment.getInstance(propertyID, btFilterProperty.getViewTag(), listContacts);
        getParentFragment().getChildFragmentManager().beginTransaction().add(R.id.filter_fragment_container, btasCriteriaTypeUserFragment, BTASCriteriaTypeUserFragment.TAG).addToBackStack(null).commit();
        lastFocussedView_ = propertyID;
    }

    /**
     * To update the global list for list criteria according textview visible,
     * that is, matching the values displayed with value stored in the global list,
     * cross checking and ticking values accordingly.
     *
     * @param viewTagId The viewTagId of view, passed to identify the textview of that component.
     * @param commonView The common view which holds both textView and the surrounding view. Used to
     *                   reference and access the textview inside wrapper.
     */
    private void updateListTypeMapAsPerTextview(String viewTagId, View commonView) {
        TextView textView = commonView.findViewById(R.id.text_enum_criteria_value);
        String text = textView.getText().toString().trim();
        // Splits the shown text on commas; each stored filter ends selected when any trimmed piece
        // equals its value ignoring case, and unselected otherwise. Example "Red, Blue": filter
        // "blue" fails on "Red", is set false, then matches "Blue" and ends selected.
        String[] words = text.split(",");
        if ((hmViewTagListTypeAll != null) && (hmViewTagListTypeAll.get(viewTagId)) != null) {
            List<BTValueFilter> typeList = hmViewTagListTypeAll.get(viewTagId);
            for (BTValueFilter currentFilter : typeList) {
                for (String s : words) {
                    String strVal = s.trim();
                    if (currentFilter.getValue().equalsIgnoreCase(strVal)) {
                        currentFilter.setSelectedTemp(true);
                        break;
                    } else {
                        currentFilter.setSelectedTemp(false);
                    }
                }
            }
        }
    }

    /**
     * Function to set view visibility of criteria Fields view of advance Search
     * according to the filters in the type.
     */
    private void updateCriteriaFieldsVisibility(ArrayList<String> listTypes) {
        // Optional default rows are hidden first and shown again below for each chosen type that
        // needs them.
        binding_.layoutType.setVisibility(View.VISIBLE);
        //fallback to default view
        toggleDefaultFieldsViewsVisibility(View.GONE);
        // No type means no filtering: all default rows and every selected criteria row are shown.
        if (listTypes.isEmpty()) {
            toggleDefaultFieldsViewsVisibility(View.VISIBLE);
            binding_.llCriteriaContainer.setVisibility(View.VISIBLE);
            updateCriteriaFieldsVisibility("");
        } else {
            //Set the property value 'isValidForType' to false i.e hide all fields, except the non-criteria.
            for (BTFilterProperty filterProperty : globalFilterPropertiesList) {
                // Every property starts invalid; the String overload marks valid those that fit a
                // chosen type, and rows of properties still invalid afterwards are hidden at the
                // end.
                filterProperty.setValidForType(false);
            }

            String[] type = getResources().getStringArray(R.array.advance_search_arr_type_including_folder);

            // For each available type, setup the supportive and criteria views.
            for (String currentType : listTypes) {
                // Document and publication only turn on the add-criteria row (document also
                // linear2 and linear3); they do not call the String overload, so on their own they
                // mark no criteria property valid.
                if (currentType.equals(type[DEFAULT_TYPE_POS_DOCUMENT])) {
                    binding_.layoutAddCriteria.setVisibility(View.VISIBLE);
                    binding_.linear2.setVisibility(View.VISIBLE);
                    binding_.linear3.setVisibility(View.VISIBLE);
                } else if (currentType.equals(type[DEFAULT_TYPE_POS_PUBLICATION])) {

                    binding_.layoutAddCriteria.setVisibility(View.VISIBLE);

                } else if (currentType.equals(type[DEFAULT_TYPE_POS_PART])) {

                    //Initialize supportive views
                    toggleDefaultFieldsViewsVisibility(View.VISIBLE);
                    //Setup criteria views
                    updateCriteriaFieldsVisibility(currentType);

                } else if (currentType.equals(type[DEFAULT_TYPE_POS_PARTSTUDIO])) {

                    //Setup supportive views.
                    binding_.linear2.setVisibility(View.VISIBLE);
                    binding_.linear3.setVisibility(View.VISIBLE);
                    binding_.layoutAddCriteria.setVisibility(View.VISIBLE);
                    binding_.foundInList.setVisibility(View.VISIBLE);
                    binding_.whenList.setVisibility(View.VISIBLE);

                    //Setup Criteria views
                    updateCriteriaFieldsVisibility(currentType);

                } else if (currentType.equals(type[DEFAULT_TYPE_POS_ASSEMBLY])) {
                    //Initialize supportive and criteria views
                    toggleDefaultFieldsViewsVisibility(View.VISIBLE);
                    //Setup Criteria views
                    updateCriteriaFieldsVisibility(currentType);
                } else if (currentType.equals(type[DEFAULT_TYPE_POS_DRAWING])) {
                    toggleDefaultFieldsViewsVisibility(View.VISIBLE);
                    updateCriteriaFieldsVisibility(currentType);
                } else if (currentType.equals(type[DEFAULT_TYPE_POS_FOLDER])) {
                    binding_.layoutAddCriteria.setVisibility(View.VISIBLE);
                    updateCriteriaFieldsVisibility(currentType);
                } else if (currentType.equals(type[DEFAULT_TYPE_POS_PROJECT])) {
                    binding_.layoutAddCriteria.setVisibility(View.VISIBLE);
                    binding_.layoutState.setVisibility(View.VISIBLE);
                    updateCriteriaFieldsVisibility(currentType);
                } else {
                    Timber.e("Invalid selection");
                }
            }

            //After above calculations, check the view visibility.
            for (BTFilterProperty btFilterProperty : globalFilterPropertiesList) {
                // Only rows are hidden here; map values of hidden rows are dropped when apply is
                // pressed.
                if (!btFilterProperty.isValidForType()) {
                    View view = binding_.llCriteriaContainer.findViewWithTag(btFilterProperty.getViewTag());
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
            }

        }
    }

    private void hideAllChildViewsOfCriteria() {
        int childCount = binding_.llCriteriaContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            binding_.llCriteriaContainer.getChildAt(i).setVisibility(View.GONE);
        }
    }

    /**
     * Function to set view visibility of criteria Fields view of advance Search
     * according to the filters in the type.
     */
    private void updateCriteriaFieldsVisibility(String type) {
        binding_.llCriteriaContainer.setVisibility(View.VISIBLE);
        // Show all the views and return in case no type available
        if (type.isEmpty()) {
            // Only properties marked isSelectedTemp have rows.
            for (BTFilterProperty filterProperty : globalFilterPropertiesList) {
                if (filterProperty.isSelectedTemp()) { // i.e is part of generated filterlist
                    View view = binding_.llCriteriaContainer.findViewWithTag(filterProperty.getViewTag());
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else { // if type selected as a way to iterate in the globalFilterProperty list and enable the fields.
            // A label missing from hmTypeStrObjectTypeIdKV leaves every row as it is.
            if (hmTypeStrObjectTypeIdKV.containsKey(type)) {
                for (BTFilterProperty filterProperty : globalFilterPropertiesList) {
                    if(filterProperty.isSelectedTemp()){ // i.e is part of generated filterlist
                        List<String> allSuppoprtedType = filterProperty.getObjectTypes();
                        for (String currentType : allSuppoprtedType) {
                            // A property fits when any of its object types equals the chosen
                            // type's id or is "TYPE_ALL" or "GLOBAL": "Part" maps to "PART", so a
                            // property with ["ASSEMBLY", "PART"] is shown. It is marked valid only
                            // if its row exists.
                            if (TextUtils.equals(currentType, hmTypeStrObjectTypeIdKV.get(type)) || TextUtils.equals(currentType, "TYPE_ALL") || TextUtils.equals(currentType, "GLOBAL")) {
                                View view = binding_.llCriteriaContainer.findViewWithTag(filterProperty.getViewTag());
                                if (view != null) {
                                    filterProperty.setValidForType(true);  //to enable the views.
                                    view.setVisibility(View.VISIBLE);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    // Shows the name/description rows and sets the visibility of the other default field views.
    private void toggleDefaultFieldsViewsVisibility(int VISIBILITY) {
        binding_.linear2.setVisibility(View.VISIBLE);
        binding_.linear3.setVisibility(View.VISIBLE);

        binding_.layoutPartNo.setVisibility(VISIBILITY);
        binding_.layoutState.setVisibility(VISIBILITY);
        binding_.layoutRevision.setVisibility(VISIBILITY);
        binding_.layoutAddCriteria.setVisibility(VISIBILITY);
        binding_.foundInList.setVisibility(VISIBILITY);
        binding_.whenList.setVisibility(VISIBILITY);
    }

    /**
     * Returns the all the listTypes from the ',' separated value in the view field.
     *
     * @return The listTypes of 'txtFileType' views:
     **/
    private ArrayList<String> getTypeListFromTypeTextField() {
        ArrayList<String> arl = new ArrayList<>();
        // The "all" label yields an empty list, which callers treat as no type filter.
        if (!binding_.txtFileType.getText().toString().equals(getString(R.string.advance_search_all))) {
            String s = binding_.txtFileType.getText().toString().trim();
            String[] split = s.split(",");
            for (String str : split) {
                arl.add(str.trim());
            }
        }
        return arl;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view; methods that touch binding_ need a live view.
        binding_ = null;
    }

    /**
     * Sets up the click listeners of the dialog views.
     */
    private void setupListeners() {
        //Type click
        binding_.layoutType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AndroidUtils.hideKeyboard(getView());
                // The type picker receives the labels txtFileType shows now.
                ArrayList<String> list_type = getTypeListFromTypeTextField();
                BTASTypeFragment btasTypeFragment = BTASTypeFragment.getInstance(list_type);
                getParentFragment().getChildFragmentManager().beginTransaction().add(R.id.filter_fragment_container, btasTypeFragment, BTASTypeFragment.TAG).addToBackStack(null).commit();
                getParentFragment().getChildFragmentManager().executePendingTransactions();
            }
        });

        //State Click
        binding_.layoutState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AndroidUtils.hideKeyboard(getView());
                ArrayList<String> list_state = new ArrayList<String>();
                // The "any state" label means no state; otherwise the shown text is split into
                // trimmed labels for the picker.
                if (!binding_.txtStateType.getText().toString().equals(getString(R.string.advance_search_any_state))) {
                    String s = binding_.txtStateType.getText().toString().trim();
                    String[] split = s.split(",");
                    for (String str : split) {
                        list_state.add(str.trim());
                    }
                }
                BTASStateFragment btasStateFragment = BTASStateFragment.getInstance(list_state);
                getParentFragment().getChildFragmentManager().beginTransaction().add(R.id.filter_fragment_container, btasStateFragment, BTASStateFragment.TAG).addToBackStack(null).commit();
            }
        });

        //Found In Click
        binding_.foundInList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AndroidUtils.hideKeyboard(getView());
                // The picker receives the current label and the state text; true selects found-in
                // mode, and the when row below passes false.
                BTASResultFromAndWhenFragment btasResultFromAndWhenFragment = BTASResultFromAndWhenFragment.getInstance(true,
                        binding_.foundSelect.getText().toString(),
                        binding_.txtStateType.getText().toString());
                getParentFragment().getChildFragmentManager().beginTransaction().add(R.id.filter_fragment_container, btasResultFromAndWhenFragment, BTASResultFromAndWhenFragment.TAG).addToBackStack(null).commit();

            }
        });

        //When Click
        binding_.whenList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AndroidUtils.hideKeyboard(getView());
                BTASResultFromAndWhenFragment btasResultFromAndWhenFragment = BTASResultFromAndWhenFragment.getInstance(false,
                        binding_.txtwhenList.getText().toString(),
                        binding_.txtStateType.getText().toString());
                getParentFragment().getChildFragmentManager().beginTransaction().add(R.id.filter_fragment_container, btasResultFromAndWhenFragment, BTASResultFromAndWhenFragment.TAG).addToBackStack(null).commit();

            }
        });

        //Add Criteria Click
        binding_.layoutAddCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AndroidUtils.hideKeyboard(getView());
                // Type labels become object type ids for the add-criteria picker; "all" alone
                // gives an empty list, and labels not in hmTypeStrObjectTypeIdKV are skipped.
                ArrayList<String> listTypesObjectType = new ArrayList<>();
                String typeData = binding_.txtFileType.getText().toString().trim();
                String[] splitTypes = typeData.split(",");
                boolean isAllUsed = (splitTypes.length == 1 && splitTypes[0].trim().equalsIgnoreCase(getString(R.string.advance_search_all)));

                if (!isAllUsed) {
                    for (String type : splitTypes) {
                        type = type.trim();
                        if (hmTypeStrObjectTypeIdKV.containsKey(type)) {
                            listTypesObjectType.add(hmTypeStrObjectTypeIdKV.get(type));
                        }
                    }
                }

                ArrayList<String> listTagsWithFieldName = new ArrayList<>();
                // Tags of the rows already on the form are passed along with the type ids.
                for (int i = 0; i < binding_.llCriteriaContainer.getChildCount(); i++) {
                    listTagsWithFieldName.add(binding_.llCriteriaContainer.getChildAt(i).getTag().toString());
                }
                BTASAddCriteriaFragment btasAddCriteriaFragment = BTASAddCriteriaFragment.getInstance(listTypesObjectType, listTagsWithFieldName);
                getParentFragment().getChildFragmentManager().beginTransaction().add(R.id.filter_fragment_container, btasAddCriteriaFragment, BTASAddCriteriaFragment.TAG).addToBackStack(null).commit();
            }
        });

        // Close Button Click
        binding_.advancedSearchCloseButton.setOnClickListener(new View.OnClickListener() {
            // Assigns the snapshot objects back to the static fields, dropping changes made since
            // onCreateView, then asks the document list to dismiss the dialog; from then on the
            // snapshot maps are the live ones.
            @Override
            public void onClick(View view) {
                // Restore value to its previous state. (Status before user went to 'Advance search menu option')
                linkedHashMapQueryDisplay = linkedHashMapQueryDisplayCopy;


                hmViewTagListTypeAll = hmViewTagListTypeAllCopy;
                hmViewTagUserList = hmViewTagUserListCopy;

                BTDocumentListFragment btDocumentListFragment = getBtDocListFragment();
                if (btDocumentListFragment != null) {
                    btDocumentListFragment.dismissAdvancedSearchDialog();
                }
            }


        });

        //Apply Button Click
        binding_.advancedSearchApplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Values of rows hidden by type are cleared from the map before the apply event is
                // posted on the bus.
                clearNonVisiblyCriteriaFieldsMapping();
                BTApplication.bus.post(new BTAdvancedSearchSearchApplyEvent(HIT_TYPE_ADVANCE_SEARCH_DIALOG, true));
            }
        });

        // Reset Button Click
        binding_.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onResetClick();
            }
        });

    }

    /**
     * This methods iterate for all the criterias and update the linkedhashmap of filters accordingly
     * For those criterias which are not visible
     */
    private void clearNonVisiblyCriteriaFieldsMapping() {
        int count = binding_.llCriteriaContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = binding_.llCriteriaContainer.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                // clear the hm properties value
                removeKeyFromQueryDisplayMap(child.getTag().toString());
                // update global property
                for (BTFilterProperty property : globalFilterPropertiesList) {
                    if (property.getViewTag() == child.getTag()) {
                        property.setSelectedTemp(false);
                        break;
                    }
                }
            }
        }
    }

    public void onResetClick() {
        // The confirmation is cancelable, so back dismisses it without resetting anything.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true);
        builder.setTitle(R.string.advance_search_reset_filter_dialog_title);
        builder.setMessage(R.string.advance_search_reset_filter_dialog_message);
        builder.setPositiveButton(R.string.reset,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Reset map values
                        resetDisplayQueryMap();
                        // After every value is blanked, the default built-in values are written
                        // again (found-in "w", when "latest") so the views restore from defaults;
                        // criteria keys stay in the map with "".
                        initLinkedHashMapQueryDisplay();
                        // Initialize the basic views of advance search to respective values.
                        restoreBuiltInPropertyViewsNonCriteria();
                        // Initialize the criteria Fields.
                        resetCriteriaViews();
                        dialog.dismiss();

                    }
                });

        builder.setNegativeButton(R.string.cancel, null);
        AlertDialog resetAlertDialog = builder.create();
        // Kept in a field so onResume can tell whether this dialog instance is still showing.
        resetAlertDialog_ = resetAlertDialog;
        resetAlertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Button positiveButton = (resetAlertDialog).getButton(AlertDialog.BUTTON_POSITIVE);
                positiveButton.setTextColor(getResources().getColor(R.color.onshape_red));
            }
        });
        // Dismissal clears the flag whichever way the dialog closes: reset, cancel or back.
        resetAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isResetDialogShown_ = false;
            }
        });

        // Set before show so a state save right after showing records it.
        isResetDialogShown_ = true;
        resetAlertDialog.show();
    }


    private void resetDisplayQueryMap() {
        // put on an existing key changes no structure of a LinkedHashMap in insertion order, so
        // writing while iterating does not throw ConcurrentModificationException.
        for (Map.Entry<String, String> entry : linkedHashMapQueryDisplay.entrySet()) {
            linkedHashMapQueryDisplay.put(entry.getKey(), "");
        }
    }

    private void resetCriteriaViews() {
        // Each row is matched to its property by tag, then cleared by value type; clearing text
        // fires the row's watcher, which writes "" under the property id.
        int count = binding_.llCriteriaContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = binding_.llCriteriaContainer.getChildAt(i);
            BTFilterProperty filterInstance = null;

            for (BTFilterProperty filterProperty : globalFilterPropertiesList) {
                if (child.getTag().equals(filterProperty.getViewTag())) {
                    filterInstance = filterProperty;
                    break;
                }
            }

            if (filterInstance != null) {
                switch (filterInstance.getValueType()) {
                    case BTASDialogFragment.CRITERIA_VALUETYPE_LIST:
                        TextView textEnumCriteriaValue = child.findViewById(R.id.text_enum_criteria_value);
                        textEnumCriteriaValue.setText("");
                        break;

                    case BTASDialogFragment.CRITERIA_VALUETYPE_STRING:
                        EditText editTextInput = child.findViewById(R.id.editTextinput);
                        editTextInput.setText("");
                        break;

                    case BTASDialogFragment.CRITERIA_VALUETYPE_USER:
                        RecyclerView recyclerUsers = child.findViewById(R.id.release_package_property_user_list);
                        if (recyclerUsers.getAdapter() != null) {
                            BTASCriteriaTypeUserAdapter btasCriteriaTypeUserAdapter = ((BTASCriteriaTypeUserAdapter) recyclerUsers.getAdapter());
                            // The user row is cleared through its adapter and the hint is shown as
                            // for an empty list.
                            btasCriteriaTypeUserAdapter.resetAdapter();
                        }
                        setVisibility_userPropertyHint(child, new ArrayList<>());
                        break;

                    case BTASDialogFragment.CRITERIA_VALUETYPE_BOOl:
                        CheckBox childCheckBoxTrue = child.findViewById(R.id.checkbox_true);
                        CheckBox childCheckBoxFalse = child.findViewById(R.id.checkbox_false);
                        childCheckBoxTrue.setChecked(false);
                        childCheckBoxFalse.setChecked(false);
                        break;

                    case BTASDialogFragment.CRITERIA_VALUETYPE_DATE:
                        EditText dateTextView = child.findViewById(R.id.release_package_property_date_textview);
                        dateTextView.setText("");
                        break;

                    case BTASDialogFragment.CRITERIA_VALUETYPE_INT:
                    case BTASDialogFragment.CRITERIA_VALUETYPE_DOUBLE:
                        EditText childEditText = child.findViewById(R.id.et_integer_input);
                        childEditText.setText("");
                        break;
                }
            }
        }
    }

    /**
     * Returns the doclist fragment if loaded, else null.
     */
    private BTDocumentListFragment getBtDocListFragment() {
        // Looked up by tag in the activity's fragment manager, reached through the parent
        // fragment, so this fragment must sit inside a parent; a different fragment under that tag
        // gives null.
        Fragment doclistFr = getParentFragment().getActivity().getSupportFragmentManager().findFragmentByTag(BTDocumentListFragment.TAG);
        if (doclistFr instanceof BTDocumentListFragment) {
            return (BTDocumentListFragment) doclistFr;
        } else {
            return null;
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so the next onCreateView and onResume can restore focus and reopen the reset
        // dialog.
        outState.putBoolean(IS_RESET_DIALOG_SHOWN, isResetDialogShown_);
        outState.putString(LAST_FOCUSSED_VIEW_TAG, lastFocussedView_);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration on the shared bus starts delivery of selection events to the @Subscribe
        // methods.
        BTApplication.bus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BTApplication.bus.unregister(this);
    }
}
