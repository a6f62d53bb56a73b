/*
 * Backs a RecyclerView list of configuration parameter rows (checkbox, enum picker, quantity,
 * string) for the source of an inserted element. It keeps two maps keyed by parameter id: one of
 * editable parameter objects built from each configuration parameter's default, and one of the
 * configuration parameters themselves. Each user edit writes the new value into both, enables the
 * holder's generate button, marks the source element in the shared generate-button map, posts a
 * ClearInsertablesUntilRegenerationEvent on the application bus, and then recomputes which rows
 * are visible. Visibility comes from evaluating each parameter's condition against a map of
 * current values held as strings, and item count, positions and view types all index the resulting
 * visible list. Quantity rows are not edited in place: a click posts an event carrying a keyboard
 * configurator.
 */
package com.ixbetor.app.configuration;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.adapters.BTBaseInsertableAdapter;
import com.ixbetor.app.adapters.BTBaseRecyclerViewHolder;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.ClearInsertablesUntilRegenerationEvent;
import com.ixbetor.app.events.ConfigShowKeyboardEvent;
import com.ixbetor.app.tweaks.TweakValues;
import com.ixbetor.app.utils.BTMathUtils;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.FeatureUtils;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterBoolean;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterEnum;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterQuantity;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterString;
import com.ixbetor.serialize.bsedit.BTMEnumOption;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterBoolean;
import com.ixbetor.serialize.bsedit.BTMParameterEnum;
import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.bsedit.BTMParameterString;
import com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition;
import com.ixbetor.serialize.bsedit.BTQuantityRange;
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ConfigSummaryCheckboxRowBinding;
import com.pelratia.app.databinding.ConfigSummaryEnumRowBinding;
import com.pelratia.app.databinding.ConfigSummaryQuantityRowBinding;
import com.pelratia.app.databinding.ConfigSummaryStringRowBinding;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class BTAssemblyInsertConfigurationSummaryAdapter extends BTBaseConfigurationSummaryAdapter {

    /**
     * The full ordered list, hidden parameters included; visibility is evaluated in this order.
     */
    private List<BTMConfigurationParameter> configurationParameters_;
    private String sourceElementId_;
    private String sourceDocumentId_;
    private String sourceDocumentVersionId_;
    /**
     * Row in the insertable list whose generate button is enabled after any edit made here.
     */
    private BTBaseInsertableAdapter.ViewHolder holder_;
    /**
     * Shared map keyed by source element id; every edit puts true under sourceElementId_, so the
     * generate state is also recorded outside this adapter.
     */
    private Map<String, Boolean> generateButtonMap_;
    private String importIdentifier_;

    /**
     * The bind methods and the click handlers cast this to BTDocumentActivity, so the activity
     * passed in has to be one for rows to bind.
     */
    private Activity context_;

    /**
     * parameterId to editable parameter, seeded from each configuration parameter's default; edits
     * write here, and getUpdatedBTMParameters returns its values.
     */
    private Map<String, BTMParameter> btmParameterMap_ = new HashMap<>();

    //parameterId to configurationparameter map
    // we need access to both to fetch the defaults and enum selection options
    private Map<String, BTMConfigurationParameter> btConfigurationParameterMap_ = new HashMap<>();

    /**
     * Only the parameters whose visibility condition passed on the last update; getItemCount,
     * getItem and getItemViewType index this list, not configurationParameters_.
     */
    List<BTMConfigurationParameter> configurationParametersToShow = new ArrayList<>();

    /**
     * Stores the source identifiers and fills both maps from the list, one entry per parameter id.
     * A later parameter with an id already seen replaces the earlier one in both maps.
     */
    public BTAssemblyInsertConfigurationSummaryAdapter(List<BTMConfigurationParameter> configurationParameters,
                                                       Activity context, String sourceElementId, String sourceDocumentId,
                                                       String sourceDocumentVersionId, BTBaseInsertableAdapter.ViewHolder holder,
                                                       Map<String, Boolean> generateButtonMap, String importIdentifier){
        sourceDocumentId_ = sourceDocumentId;
        sourceDocumentVersionId_ = sourceDocumentVersionId;
        configurationParameters_ = configurationParameters;
        context_ = context;
        sourceElementId_ = sourceElementId;
        holder_ = holder;
        generateButtonMap_ = generateButtonMap;
        importIdentifier_ = importIdentifier;

        btmParameterMap_.clear();
        btConfigurationParameterMap_.clear();

        for (BTMConfigurationParameter btmConfigurationParameter : configurationParameters) {
            BTMParameter parameter = BTUtils.getParameterWithDefaultValue(btmConfigurationParameter);
            if (btmConfigurationParameter == null) {
                continue;
            }

            btmParameterMap_.put(btmConfigurationParameter.getParameterId(), parameter);
            btConfigurationParameterMap_.put(btmConfigurationParameter.getParameterId(), btmConfigurationParameter);
        }
        // Runs after the maps are filled, because visibility reads current values through
        // getConfigurationBareMap, which walks btConfigurationParameterMap_.
        updateVisibilityForBtmParameters();
    }
    /**
     * Same setup as the other constructor but leaves the source document and version ids unset, so
     * their getters return null.
     */
    public BTAssemblyInsertConfigurationSummaryAdapter(List<BTMConfigurationParameter> configurationParameters,
                                                       Activity context, String sourceElementId,
                                                       BTBaseInsertableAdapter.ViewHolder holder,
                                                       Map<String, Boolean> generateButtonMap, String importIdentifier){
        configurationParameters_ = configurationParameters;
        context_ = context;
        sourceElementId_ = sourceElementId;
        holder_ = holder;
        generateButtonMap_ = generateButtonMap;
        importIdentifier_ = importIdentifier;

        btmParameterMap_.clear();
        btConfigurationParameterMap_.clear();

        for (BTMConfigurationParameter btmConfigurationParameter : configurationParameters) {
            BTMParameter parameter = BTUtils.getParameterWithDefaultValue(btmConfigurationParameter);
            if (btmConfigurationParameter == null) {
                continue;
            }

            btmParameterMap_.put(btmConfigurationParameter.getParameterId(), parameter);
            btConfigurationParameterMap_.put(btmConfigurationParameter.getParameterId(), btmConfigurationParameter);
        }
        updateVisibilityForBtmParameters();
    }

    /**
     * Replaces the parameter list and rebuilds both maps from the new list's defaults, so values
     * edited through the old objects are not carried over; then recomputes visible rows and
     * refreshes the list.
     */
    public void updateConfigurationParameters(List<BTMConfigurationParameter> updatedParameters){
        this.configurationParameters_ = updatedParameters;
        // Clearing first drops ids that are absent from the updated list.
        btmParameterMap_.clear();
        btConfigurationParameterMap_.clear();
        for (BTMConfigurationParameter btmConfigurationParameter : updatedParameters) {
            BTMParameter parameter = BTUtils.getParameterWithDefaultValue(btmConfigurationParameter);
            if (btmConfigurationParameter == null) {
                continue;
            }

            btmParameterMap_.put(btmConfigurationParameter.getParameterId(), parameter);
            btConfigurationParameterMap_.put(btmConfigurationParameter.getParameterId(), btmConfigurationParameter);
        }
        updateVisibilityForBtmParameters();
    }

    // view types: 0 = checkbox, 2 = enum, 3 = string, 4 = quantity
    @Override
    public BTBaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Chooses the row binding and holder from the type returned by getItemViewType; any other
        // type, including UNKNOWN_ITEM, is logged and yields null.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == BOOLEAN_ITEM) {
            ConfigSummaryCheckboxRowBinding binding = ConfigSummaryCheckboxRowBinding.inflate(inflater, parent, false);
            return new CheckboxViewHolder(binding);
        } else if (viewType == ENUM_ITEM) {
            ConfigSummaryEnumRowBinding binding = ConfigSummaryEnumRowBinding.inflate(inflater, parent, false);
            return new EnumViewHolder(binding);
        } else if (viewType == QUANTITY_ITEM) {
            ConfigSummaryQuantityRowBinding binding = ConfigSummaryQuantityRowBinding.inflate(inflater, parent, false);
            return new QuantityViewHolder(binding);
        } else if (viewType == STRING_ITEM) {
            ConfigSummaryStringRowBinding binding = ConfigSummaryStringRowBinding.inflate(inflater, parent, false);
            return new StringViewHolder(binding);
        }
        Timber.e("Unknown view type");
        return null;
    }

    @Override
    public void onBindViewHolder(BTBaseRecyclerViewHolder holder, int position) {
        // The view type decides which configuration subclass the item is cast to, matching the
        // instanceof chain in getItemViewType.
        BTMConfigurationParameter viewItem = getItem(position);
        int viewType = getItemViewType(position);
        if (viewType == BOOLEAN_ITEM) {
            CheckboxViewHolder checkViewHolder = (CheckboxViewHolder) holder;
            BTMConfigurationParameterBoolean btmcpb = (BTMConfigurationParameterBoolean) viewItem;
            bindBooleanViewHolder(checkViewHolder, btmcpb);
        } else if (viewType == ENUM_ITEM) {
            EnumViewHolder enumViewHolder = (EnumViewHolder) holder;
            enumViewHolder.setParameterId(viewItem.getParameterId());
            BTMConfigurationParameterEnum configItem = (BTMConfigurationParameterEnum) viewItem;
            bindEnumViewHolder(enumViewHolder, configItem);
        }else if (viewType == QUANTITY_ITEM) {
            QuantityViewHolder quantityViewHolder = (QuantityViewHolder) holder;
            BTMConfigurationParameterQuantity quantity = (BTMConfigurationParameterQuantity) viewItem;
            bindQuantityViewHolder(quantityViewHolder, quantity);
        } else if (viewType == STRING_ITEM) {
            StringViewHolder sViewHolder = (StringViewHolder) holder;
            BTMConfigurationParameterString item = (BTMConfigurationParameterString) viewItem;
            bindStringViewHolder(sViewHolder, item);
        } else {
            Timber.e("Unknown view type");
        }
    }

    /**
     * Shows the parameter name and the configuration parameter's current default as the checked
     * state; setItem resolves the matching editable parameter by id for CheckboxViewHolder's click
     * handlers.
     */
    public void bindBooleanViewHolder(CheckboxViewHolder cvh, BTMConfigurationParameterBoolean btmcpb){
        cvh.setItem(btmcpb);
        cvh.binding_.configSummaryCheckboxRowTitle.setText(btmcpb.getParameterName());
        cvh.binding_.configSummaryCheckboxRow.setChecked((boolean) btmcpb.getDefaultValue());
        // Editing rule shared by every row type: in a publication that is not read-only the
        // control is always enabled; otherwise it follows canEditDocument.
        if (((BTDocumentActivity)context_).isPublication() && !((BTDocumentActivity)context_).getDocumentDescriptor().isReadOnly()) {
            cvh.binding_.configSummaryCheckboxRow.setEnabled(true);
        } else {
            cvh.binding_.configSummaryCheckboxRow.setEnabled(((BTDocumentActivity)context_).canEditDocument());
        }
    }

    /**
     * Shows a quantity's default in a form that depends on its type and records the item for
     * onQuantityClick; for any other quantity type the text, units and item are left as they were.
     */
    public void bindQuantityViewHolder(QuantityViewHolder quantityViewHolder, BTMConfigurationParameterQuantity quantity){
        quantityViewHolder.binding_.configSummaryQuantityRowTitle.setText(quantity.getParameterName());
        BTQuantityRange range = quantity.getRangeAndDefault();
        if (quantity.getQuantityType() == GBTQuantityType.LENGTH || quantity.getQuantityType() == GBTQuantityType.ANGLE ) {
            double defaultValue = range.getDefaultValue();
            String units = range.getUnits();
            // Convert the default value to the Document's Default unit
            String defaultUnit = quantity.getQuantityType() == GBTQuantityType.LENGTH ?
                    ((BTDocumentActivity)context_).getModel().getDefaultLengthUnit() :
                    ((BTDocumentActivity)context_).getModel().getDefaultAngleUnit();
            // The range's default is stored in the range's own units and is shown in the
            // document's default length or angle unit, which is also the label written next to it.
            double displayValue = BTMathUtils.convertValue(defaultValue, units, defaultUnit );

            // Formats to at most three decimals with no leading zero, e.g. 12.34567 shows "12.346"
            // and 0.5 shows ".5".
            DecimalFormat df = new DecimalFormat(".###");
            String valueStr = df.format(displayValue);
            quantityViewHolder.binding_.configSummaryQuantityRow.setText(valueStr);
            quantityViewHolder.binding_.configSummaryQuantityUnitsRow.setText(defaultUnit);
            quantityViewHolder.setItem(quantity);
        } else if (quantity.getQuantityType() == GBTQuantityType.INTEGER) {
            // intValue truncates toward zero, e.g. a default of 7.9 shows "7"; integers get an
            // empty unit label.
            int value = Double.valueOf(range.getDefaultValue()).intValue();
            quantityViewHolder.binding_.configSummaryQuantityRow.setText(String.valueOf(value));
            quantityViewHolder.binding_.configSummaryQuantityUnitsRow.setText("");
            quantityViewHolder.setItem(quantity);
        } else if (quantity.getQuantityType() == GBTQuantityType.REAL) {
            double defaultValue = range.getDefaultValue();
            // Uses Double's own string form, e.g. 2 shows "2.0", with no unit label.
            quantityViewHolder.binding_.configSummaryQuantityRow.setText(String.valueOf(defaultValue));
            quantityViewHolder.binding_.configSummaryQuantityUnitsRow.setText("");
            quantityViewHolder.setItem(quantity);
        }
        //check if is publications
        if (((BTDocumentActivity)context_).isPublication() && !((BTDocumentActivity)context_).getDocumentDescriptor().isReadOnly()) {
            // setEnabled only gates onQuantityClick; the views themselves stay clickable.
            quantityViewHolder.setEnabled(true);
        } else {
            quantityViewHolder.setEnabled(((BTDocumentActivity)context_).canEditDocument());
        }
    }

    /**
     * Shows the default string; the typed text is committed only on Enter or IME Done, not on each
     * keystroke or on losing focus.
     */
    public void bindStringViewHolder(StringViewHolder stringViewHolder, BTMConfigurationParameterString item){
        stringViewHolder.binding_.configSummaryStringRowTitle.setText(item.getParameterName());
        stringViewHolder.binding_.configSummaryStringRow.setText(item.getDefaultValue());

        stringViewHolder.binding_.configSummaryStringRow.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions can arrive with a null event, so the key code is checked only when
                // an event is present and Done is accepted on its own.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_DONE) {
                    // Writes the text into both the editable parameter and the configuration
                    // default so getUpdatedBTMParameters and getConfigurationBareMap report the
                    // same value.
                    BTMParameterString parameterItem = (BTMParameterString) btmParameterMap_.get(item.getParameterId());
                    parameterItem.setValue(stringViewHolder.binding_.configSummaryStringRow.getText().toString());
                    item.setDefaultValue(stringViewHolder.binding_.configSummaryStringRow.getText().toString());
                    // Same regeneration steps as every other edit: enable generate, record it for
                    // this source element, and post the clearing event for this source and import
                    // identifier.
                    holder_.getGenerateButton().setEnabled(true);
                    generateButtonMap_.put(sourceElementId_, true);
                    BTApplication.bus.post(new ClearInsertablesUntilRegenerationEvent(sourceElementId_, importIdentifier_));
                    updateVisibilityForBtmParameters();
                    // Returning true consumes the action.
                    return true;
                }
                return false;
            }
        });

        if (((BTDocumentActivity)context_).isPublication() && !((BTDocumentActivity)context_).getDocumentDescriptor().isReadOnly()) {
            stringViewHolder.binding_.configSummaryStringRow.setEnabled(true);
        } else {
            stringViewHolder.binding_.configSummaryStringRow.setEnabled(((BTDocumentActivity)context_).canEditDocument());
        }
    }

    /**
     * Builds the option list with getSpinnerOptions and finds the current default's index with
     * getSelection; listeners are wired on both the spinner and the searchable field, and the
     * tweak only decides which of them is visible.
     */
    public void bindEnumViewHolder(EnumViewHolder holder, BTMConfigurationParameterEnum configItem){
        if(configItem == null) {
            return;
        }

        holder.binding_.configSummaryEnumRowTitle.setText(configItem.getParameterName());
        List<BTMEnumOption> spinnerOptions = getSpinnerOptions(configItem);

        EnumOptionAdapter spinnerAdapter = new EnumOptionAdapter(context_, spinnerOptions);

        // The hint lookups below index spinnerOptions with this value, so it has to fall within
        // the option list.
        int selectedIndex = getSelection(spinnerOptions, configItem.getDefaultValue());

        if (TweakValues.showNewAssemblyInsertConfigList) {
            holder.binding_.enumConfigSearch.setVisibility(View.VISIBLE);
            holder.binding_.configSummaryEnumRow.setVisibility(View.GONE);
        } else {
            holder.binding_.enumConfigSearch.setVisibility(View.GONE);
            holder.binding_.configSummaryEnumRow.setVisibility(View.VISIBLE);
        }

        // Drops a recycled row's previous listener before the adapter and selection change, so
        // that listener cannot react to this setup; if the new listener later sees the restored
        // selection, its equals check finds the value unchanged and skips regeneration.
        holder.binding_.configSummaryEnumRow.setOnItemSelectedListener(null);
        holder.binding_.configSummaryEnumRow.setAdapter(spinnerAdapter);
        holder.binding_.configSummaryEnumRow.setSelection(selectedIndex, true);


        // A new list adapter is set on every bind; getEnumListAdapter reads it back from the view,
        // so setSelected must come after setAdapter.
        holder.binding_.enumConfigSearchAutoCompleteTextView.setAdapter(new EnumConfigListAdapter(context_, spinnerOptions));
        holder.getEnumListAdapter().setSelected(selectedIndex);
        // While closed, the hint shows the selected option's name in place of typed text.
        holder.binding_.enumConfigSearch.setHint(spinnerOptions.get(selectedIndex).getOptionName());

        // The first touch on an unfocused field opens the list; returning false lets the field
        // still handle the touch and take focus.
        holder.binding_.enumConfigSearchAutoCompleteTextView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!holder.binding_.enumConfigSearchAutoCompleteTextView.hasFocus()) {
                    holder.isConfigDropdownOpened = true;
                    holder.eventuallyEmptyState = false;

                    holder.showDropdown();
                }

                return false;
            }
        });

        holder.binding_.enumConfigSearchAutoCompleteTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View v, boolean isFocused) {
                // On focus the field switches to search mode: search and close icons, title
                // hidden, hint set to the parameter name.
                if (isFocused) {
                    holder.binding_.enumConfigSearch.setStartIconDrawable(R.drawable.ic_search);
                    holder.binding_.enumConfigSearch.setEndIconDrawable(R.drawable.config_search_close_button);

                    holder.binding_.configSummaryEnumRowTitle.setVisibility(View.GONE);
                    holder.binding_.enumConfigSearch.setHint(configItem.getParameterName());
                } else if(holder.isConfigDropdownOpened) {
                    holder.binding_.configSummaryEnumRowTitle.setVisibility(View.VISIBLE);
                    holder.binding_.enumConfigSearch.setHint(spinnerOptions.get(selectedIndex).getOptionName());

                    holder.isConfigDropdownOpened = false;
                    holder.eventuallyEmptyState = false;
                    holder.closeDropdown();
                }
            }
        });

        // reopen the dropdown shortly after it is dismissed while a search is active
        final Handler handler = new Handler();
        holder.binding_.enumConfigSearchAutoCompleteTextView.setOnDismissListener(new AutoCompleteTextView.OnDismissListener() {
            @Override
            public void onDismiss() {
                // eventuallyEmptyState is set when the user clears the search text while the list
                // is open, so a list dismissed on an empty search is reopened showing every
                // option. The 50 ms delay lets the dismissal finish first, and the posted step is
                // skipped once the activity is finishing.
                if (!holder.binding_.enumConfigSearchAutoCompleteTextView.getText().toString().isEmpty() || holder.eventuallyEmptyState == true) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Activity context = context_;

                            if (context_ != null && context != null && !context.isFinishing()) {
                                holder.binding_.enumConfigSearchAutoCompleteTextView.showDropDown();
                            }
                        }
                    }, 50);
                }
            }
        });

        // Removes the watcher a recycled holder installed on an earlier bind, so watchers don't
        // pile up on the same field.
        if (holder.searchTextWatcher != null) {
            holder.binding_.enumConfigSearchAutoCompleteTextView.removeTextChangedListener(holder.searchTextWatcher);
        }
        holder.searchTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Only clearing the text while the list is open sets the flag; any other change
                // resets it.
                if (charSequence.toString().isEmpty() && holder.isConfigDropdownOpened) {
                    holder.eventuallyEmptyState = true;
                } else {
                    holder.eventuallyEmptyState = false;
                }

                // Filters the list adapter's options on every change, using the full current text.
                holder.getEnumListAdapter().filterItems(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        };
        holder.binding_.enumConfigSearchAutoCompleteTextView.addTextChangedListener(holder.searchTextWatcher);

        // The end icon toggles the list: if it is open it restores the title and hint and closes,
        // otherwise it opens.
        holder.binding_.enumConfigSearch.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(holder.isConfigDropdownOpened) {
                    holder.binding_.configSummaryEnumRowTitle.setVisibility(View.VISIBLE);
                    holder.binding_.enumConfigSearch.setHint(spinnerOptions.get(selectedIndex).getOptionName());

                    holder.isConfigDropdownOpened = false;
                    holder.eventuallyEmptyState = false;
                    holder.closeDropdown();
                } else {
                    holder.isConfigDropdownOpened = true;
                    holder.eventuallyEmptyState = false;

                    holder.showDropdown();
                }
            }
        });

        holder.binding_.enumConfigSearchAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int rawPosition, long id) {
                // rawPosition indexes the filtered list, so the row's tag is looked up in the list
                // adapter's positionMap to get the index into spinnerOptions; clicks whose tag is
                // not in the map are ignored.
                String itemTag = (String) view.getTag();

                if(holder.getEnumListAdapter().positionMap.containsKey(itemTag)) {
                    int adjustedPosition = holder.getEnumListAdapter().positionMap.get(itemTag);
                    BTMParameterEnum parameter = (BTMParameterEnum) btmParameterMap_.get(configItem.getParameterId());
                    BTMEnumOption option = spinnerOptions.get(adjustedPosition);
                    // Only a different option triggers the update and regeneration steps; picking
                    // the current option just closes the list.
                    if (!parameter.getValue().equals(option.getOption())) {
                        parameter.setValue(option.getOption());
                        configItem.setDefaultValue(option.getOption());
                        holder_.getGenerateButton().setEnabled(true);
                        generateButtonMap_.put(sourceElementId_, true);
                        BTApplication.bus.post(new ClearInsertablesUntilRegenerationEvent(sourceElementId_, importIdentifier_));
                        updateVisibilityForBtmParameters();
                    }

                    // The flags must be cleared before closeDropdown: its setText("") fires the
                    // text watcher, which would otherwise set eventuallyEmptyState, and the
                    // dismiss listener would then reopen the list.
                    holder.isConfigDropdownOpened = false;
                    holder.eventuallyEmptyState = false;

                    holder.binding_.configSummaryEnumRowTitle.setVisibility(View.VISIBLE);
                    holder.binding_.enumConfigSearch.setHint(spinnerOptions.get(adjustedPosition).getOptionName());

                    holder.closeDropdown();

                    // Keeps the list adapter's selection in step with the chosen option for the
                    // next time it opens.
                    holder.getEnumListAdapter().setSelected(adjustedPosition);
                }
            }
        });

        // Spinner path: same update as the search path, but the position indexes spinnerOptions
        // directly since the spinner is not filtered.
        holder.binding_.configSummaryEnumRow.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                BTMParameterEnum parameter = (BTMParameterEnum) btmParameterMap_.get(configItem.getParameterId());
                BTMEnumOption option = spinnerOptions.get(position);
                if (!parameter.getValue().equals(option.getOption())) {
                    parameter.setValue(option.getOption());
                    configItem.setDefaultValue(option.getOption());
                    holder_.getGenerateButton().setEnabled(true);
                    generateButtonMap_.put(sourceElementId_, true);
                    BTApplication.bus.post(new ClearInsertablesUntilRegenerationEvent(sourceElementId_, importIdentifier_));
                    updateVisibilityForBtmParameters();
                }

                holder.binding_.configSummaryEnumRow.setSelection(position, true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Only the spinner's enabled state follows the editing rule.
        if (((BTDocumentActivity)context_).isPublication() && !((BTDocumentActivity)context_).getDocumentDescriptor().isReadOnly()) {
            holder.binding_.configSummaryEnumRow.setEnabled(true);
        } else {
            holder.binding_.configSummaryEnumRow.setEnabled(((BTDocumentActivity)context_).canEditDocument());
        }
    }

    @Override
    public int getItemCount() {
        // Counts visible rows only, so it can be smaller than the parameter list.
        return configurationParametersToShow.size();
    }

    private BTMConfigurationParameter getItem(int position) {
        return configurationParametersToShow.get(position);
    }

    /**
     * returns a unmodifiable map of parameterId to defaultValue. Values are stored as Strings.
     */
    public Map<String, String> getConfigurationBareMap(){
        // Covers every configuration parameter, hidden ones included, with values from
        // getParameterValue; iteration follows HashMap order.
        Map<String, String> bareConfiguration = new HashMap<>();
        Collection<BTMConfigurationParameter> btConfigParams = btConfigurationParameterMap_.values();

        for (BTMConfigurationParameter btConfigParam : btConfigParams) {
            //parameters will either be instances of:
            //BTMConfigurationParameterBoolean, BTMConfigurationParameterEnum,
            // BTMConfigurationParameterQuantity or BTMConfigurationParameterString
            String defaultValue = getParameterValue(btConfigParam);
            bareConfiguration.put(btConfigParam.getParameterId(), defaultValue);
        }
        return Collections.unmodifiableMap(bareConfiguration);
    }

    // rebuilds the list of shown parameters by evaluating each visibility condition against the current values
    public void updateVisibilityForBtmParameters(){
        // Starts from the values of all parameters, so a condition can refer to any parameter,
        // whether listed before or after it or hidden.
        List<BTMConfigurationParameter> visibleParameters = new ArrayList<>();
        //keys are parameterId and values are parameter value
        Map<String, String> bareConfigMap = new HashMap<String, String>(getConfigurationBareMap());

        BTConfigurationParameterLoop:
        for(BTMConfigurationParameter btConfigurationParameter : configurationParameters_){
            String parameterId = btConfigurationParameter.getParameterId();
            String parameterValue = getParameterValue(btConfigurationParameter);
            // Each parameter's own current value is written before its condition is checked.
            bareConfigMap.put(parameterId, parameterValue);

            BTParameterVisibilityCondition visibilityCondition = btConfigurationParameter.getVisibilityCondition();
            boolean isParameterVisbile = FeatureUtils.isParameterVisible(visibilityCondition, bareConfigMap);

            if(isParameterVisbile){
                visibleParameters.add(btConfigurationParameter);
            } else {
                bareConfigMap.put(parameterId, getParameterValue(btConfigurationParameter));
            }
        }
        // Replaces the shown list wholesale and refreshes every row, which is why the bind methods
        // reinstall their listeners each time.
        configurationParametersToShow = visibleParameters;
        this.notifyDataSetChanged();
    }

    /**
     * String form used for visibility checks and the bare map, e.g. a quantity default of 3
     * becomes "3.0" and a boolean becomes "true" or "false"; any other subclass gives "".
     */
    private String getParameterValue(BTMConfigurationParameter btConfigurationParameter){
        if(btConfigurationParameter instanceof BTMConfigurationParameterBoolean){
            BTMConfigurationParameterBoolean booleanParameter = (BTMConfigurationParameterBoolean)  btConfigurationParameter;
            // booleans are stored as strings like the other values
            return booleanParameter.getDefaultValue() ? "true" : "false";
        } else if(btConfigurationParameter instanceof BTMConfigurationParameterEnum){
            return ((BTMConfigurationParameterEnum)  btConfigurationParameter).getDefaultValue();
        } else if(btConfigurationParameter instanceof BTMConfigurationParameterQuantity){
            double defaultValue = ((BTMConfigurationParameterQuantity) btConfigurationParameter)
                    .getRangeAndDefault().getDefaultValue();
            return Double.valueOf(defaultValue).toString();
        } else if(btConfigurationParameter instanceof BTMConfigurationParameterString){
            return ((BTMConfigurationParameterString) btConfigurationParameter).getDefaultValue();
        }
        return "";
    }


    @Override
    public int getItemViewType(int position) {
        BTMConfigurationParameter configurationItem = getItem(position);
        if (configurationItem == null) {
            Timber.w("Unable to find the view type for item at position: " + position
                    + ". Count = " + getItemCount());
            return UNKNOWN_ITEM;
        }
        if (configurationItem instanceof BTMConfigurationParameterBoolean) {
            return BOOLEAN_ITEM;
        } else if (configurationItem instanceof BTMConfigurationParameterEnum) {
            return ENUM_ITEM;
        } else if (configurationItem instanceof BTMConfigurationParameterQuantity) {
            return QUANTITY_ITEM;
        } else {
            return STRING_ITEM;
        }
    }

    /**
     * Returns the current parameters, including the ones still holding their default values.
     */
    public List<BTMParameter> getUpdatedBTMParameters() {
        List<BTMParameter> parameters = new ArrayList<>();
        for (BTMParameter parameter : btmParameterMap_.values()) {
            parameters.add(parameter);
        }
        return parameters;
    }

    public String getSourceElementId() {
        return sourceElementId_;
    }

    public String getSourceDocumentId() {
        return sourceDocumentId_;
    }

    public String getSourceDocumentVersionId() {
        return sourceDocumentVersionId_;
    }

    /**
     * Holds the binding for a string row, which bindStringViewHolder fills.
     */
    public class StringViewHolder extends BTBaseConfigurationSummaryAdapter.BaseStringViewHolder {
        ConfigSummaryStringRowBinding binding_;
        BTMConfigurationParameterString item;

        public void setItem(BTMConfigurationParameterString item) {
            this.item = item;
        }

        public StringViewHolder(ConfigSummaryStringRowBinding binding) {
            super(binding);
            binding_ = binding;
        }
    }

    /**
     * Clicks on the value, the unit label or the row container all go to onQuantityClick.
     */
    public class QuantityViewHolder extends BTBaseConfigurationSummaryAdapter.BaseQuantityViewHolder {
        ConfigSummaryQuantityRowBinding binding_;
        BTMConfigurationParameterQuantity item;
        /**
         * Starts true until bindQuantityViewHolder applies the editing rule.
         */
        private boolean enabled = true;

        public QuantityViewHolder(ConfigSummaryQuantityRowBinding binding) {
            super(binding);
            binding_ = binding;

            binding_.configSummaryQuantityRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onQuantityClick();
                }
            });

            binding_.configSummaryQuantityUnitsRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onQuantityClick();
                }
            });

            binding_.configSummaryQuantityContainerRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onQuantityClick();
                }
            });
        }

        public void setItem(BTMConfigurationParameterQuantity item) {
            this.item = item;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        /**
         * Builds a parameter from the item's current default and posts a ConfigShowKeyboardEvent
         * with a configurator set for integer or decimal input, the allowed range, not from a part
         * studio, and no dimension buttons. Returns without effect when disabled or when no
         * parameter is built. Needs setItem from binding, since item is read here.
         */
        public void onQuantityClick() {
            if (!enabled) {
                return;
            }
            BTMParameterQuantity parameterQuantity =
                    (BTMParameterQuantity) BTUtils.getParameterWithDefaultValue(item);
            if (parameterQuantity != null) {
                //this adds the on screen keyboard
                ConfigKeyboardConfigurator keyboardConfigurator = new ConfigKeyboardConfigurator(
                        parameterQuantity, sourceElementId_, item.getQuantityType());

                if (item.getQuantityType() == GBTQuantityType.INTEGER) {
                    keyboardConfigurator.setIsInteger(true);
                } else {
                    keyboardConfigurator.setIsInteger(false);
                }

                keyboardConfigurator.setRange(item.getRangeAndDefault());
                keyboardConfigurator.setFromPartStudio(false);
                keyboardConfigurator.setHideDimensionButtons(true);
                updateVisibilityForBtmParameters();
                BTApplication.bus.post(new ConfigShowKeyboardEvent(keyboardConfigurator));
            }
        }
    }

    /**
     * Holds the enum row binding and the search field's state that the listeners set up in
     * bindEnumViewHolder share.
     */
    public class EnumViewHolder extends BTBaseConfigurationSummaryAdapter.BaseEnumViewHolder {
        ConfigSummaryEnumRowBinding binding_;
        String parameterId;

        /**
         * True while the search list was opened by the user; the focus, dismiss, text and item
         * listeners read and reset it.
         */
        boolean isConfigDropdownOpened = false;
        boolean eventuallyEmptyState = false;
        /**
         * Kept so the next bind can remove it before adding a new one.
         */
        TextWatcher searchTextWatcher;

        public EnumViewHolder(ConfigSummaryEnumRowBinding binding) {
            super(binding);
            binding_ = binding;
        }

        public void setParameterId(String parameterId) {
            this.parameterId = parameterId;
        }

        public EnumConfigListAdapter getEnumListAdapter() {
            return (EnumConfigListAdapter)binding_.enumConfigSearchAutoCompleteTextView.getAdapter();
        }

        /**
         * Opens the list, forces the soft keyboard up and requests focus, which in turn lets the
         * focus listener switch the field into search mode.
         */
        public void showDropdown() {
            binding_.enumConfigSearch.setEndIconDrawable(R.drawable.config_search_close_button);
            binding_.enumConfigSearchAutoCompleteTextView.showDropDown();
            InputMethodManager mgr = (InputMethodManager) context_.getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            binding_.enumConfigSearchAutoCompleteTextView.requestFocus();
        }

        /**
         * Resets the filter and text before dismissing, so the next opening shows all options,
         * then hides the keyboard using the field's window token.
         */
        public void closeDropdown() {
            binding_.enumConfigSearch.setStartIconDrawable(null);
            binding_.enumConfigSearch.setEndIconDrawable(R.drawable.config_search_arrow_down);
            getEnumListAdapter().resetSearchText();
            binding_.enumConfigSearchAutoCompleteTextView.setText("");
            binding_.enumConfigSearchAutoCompleteTextView.clearFocus();
            binding_.enumConfigSearchAutoCompleteTextView.dismissDropDown();
            InputMethodManager imm = (InputMethodManager) context_.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding_.enumConfigSearchAutoCompleteTextView.getWindowToken(), 0);
        }
    }

    /**
     * A checkbox has already toggled itself by the time its click listener runs, while a title
     * click leaves it untouched, so the two listeners pass opposite values. E.g. on an unchecked
     * box, a box tap sees true and passes false, a title tap sees false and passes false; both end
     * up checked.
     */
    public class CheckboxViewHolder extends BTBaseConfigurationSummaryAdapter.BaseCheckboxViewHolder {
        ConfigSummaryCheckboxRowBinding binding_;
        BTMParameterBoolean item;

        public CheckboxViewHolder(ConfigSummaryCheckboxRowBinding binding) {
            super(binding);
            binding_ = binding;

            binding_.configSummaryCheckboxRowTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isChecked = binding_.configSummaryCheckboxRow.isChecked();
                    updateCheckBoxAndParameters(isChecked);
                }
            });

            binding_.configSummaryCheckboxRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isChecked = binding_.configSummaryCheckboxRow.isChecked();
                    updateCheckBoxAndParameters(!isChecked);
                }
            });
        }

        public void setItem(BTMConfigurationParameterBoolean item) {
            // Stores the editable parameter found by id, not the configuration parameter passed
            // in.
            this.item = (BTMParameterBoolean) btmParameterMap_.get(item.getParameterId());
        }

        /**
         * The argument is the state before the toggle; the box, the editable parameter and the
         * configuration default all take its negation, then the usual regeneration steps and
         * visibility update follow.
         */
        private void updateCheckBoxAndParameters(boolean isChecked) {
            binding_.configSummaryCheckboxRow.setChecked(!isChecked);
            BTMParameterBoolean btParameter =
                    (BTMParameterBoolean) btmParameterMap_.get(item.getParameterId());
            btParameter.setValue(!isChecked);

            BTMConfigurationParameterBoolean conParameter =
                    (BTMConfigurationParameterBoolean)btConfigurationParameterMap_.get(item.getParameterId());
            btParameter.setValue(!isChecked);
            conParameter.setDefaultValue(!isChecked);

            holder_.getGenerateButton().setEnabled(true);
            generateButtonMap_.put(sourceElementId_, true);
            BTApplication.bus.post(new ClearInsertablesUntilRegenerationEvent(sourceElementId_, importIdentifier_));
            updateVisibilityForBtmParameters();
        }
    }
}
