/*
 * Shows a list of configuration parameters as RecyclerView rows of four kinds: boolean checkbox,
 * enum, quantity and string. getItemViewType picks the kind from the parameter's class,
 * onCreateViewHolder inflates the matching row binding, and onBindViewHolder casts both the item
 * and the holder before calling the matching bind method. User edits leave the adapter in two
 * ways. Boolean, enum and quantity rows post events on BTApplication.bus, and a quantity row opens
 * a keyboard through an event. String rows send a change-current-configuration message through the
 * document element service and colour the field by its result. When the activity is a publication
 * and the adapter was built as released, bound rows are disabled.
 */
package com.ixbetor.app.configuration;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import com.ixbetor.app.adapters.BTBaseRecyclerViewHolder;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTBooleanConfigurationParameterSelectedEvent;
import com.ixbetor.app.events.BTEnumConfigurationParameterSelectedEvent;
import com.ixbetor.app.events.ConfigShowKeyboardEvent;
import com.ixbetor.app.events.UpdateConfigSummaryViewLastPositionEvent;
import com.ixbetor.app.services.BTDocumentElementService;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.app.tweaks.TweakValues;
import com.ixbetor.app.utils.BTMathUtils;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.serialize.BTCompletionResponse;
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
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;
import com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfiguration;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ConfigSummaryCheckboxRowBinding;
import com.pelratia.app.databinding.ConfigSummaryEnumRowBinding;
import com.pelratia.app.databinding.ConfigSummaryQuantityRowBinding;
import com.pelratia.app.databinding.ConfigSummaryStringRowBinding;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Each row type has its own holder class, and the bind method for that type assigns the holder's
 * current item. Click listeners live in the holder and read that item when clicked, so a recycled
 * holder always acts on the parameter it was bound to last.
 */
public class BTConfigurationSummaryAdapter extends BTBaseConfigurationSummaryAdapter {

    /**
     * Used only to send string edits; when it is null, a confirmed string edit sends nothing and
     * the field's background is left as it is.
     */
    private BTDocumentElementService service_;

    /**
     * The adapter reads this list directly for positions and the item count, so any change to it
     * must be followed by a RecyclerView notify call.
     */
    private List<BTConfigurationParameter> configurationParameters_;

    /**
     * Used for list adapters and the input method service. The enum dismiss runnable also casts it
     * to Activity, so on that path it must be an Activity.
     */
    private Context context_;

    /**
     * Supplies the publication flag and the document model's default length and angle units.
     */
    private BTDocumentActivity activity_;

    /**
     * Only matters together with activity_.isPublication(); rows are disabled only when both are
     * true.
     */
    private boolean isReleased_;

    /**
     * Static and public, so one value is shared by every adapter instance and is stamped on each
     * string change message sent by onBTStringConfigurationParameterSelected.
     */
    public static int sequenceID;

    /**
     * Stores its arguments as they are; the list is kept by reference and not copied.
     */
    public BTConfigurationSummaryAdapter(BTDocumentActivity activity, List<BTConfigurationParameter> configurationParameters, Context context,
                                         BTDocumentElementService service, boolean isReleased) {
        configurationParameters_ = configurationParameters;
        context_ = context;
        service_ = service;
        activity_ = activity;
        isReleased_ = isReleased;
    }

    @Override
    public BTBaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // View types: 0 boolean, 2 enum, 4 quantity, 3 string.
        if (viewType == BOOLEAN_ITEM) {
            ConfigSummaryCheckboxRowBinding configSummaryCheckboxRowBinding = ConfigSummaryCheckboxRowBinding.inflate(inflater, parent, false);
            return new CheckboxViewHolder(configSummaryCheckboxRowBinding);
        }  else if (viewType == ENUM_ITEM) {
                ConfigSummaryEnumRowBinding configSummaryEnumRowBinding = ConfigSummaryEnumRowBinding.inflate(inflater, parent, false);
                return new EnumViewHolder(configSummaryEnumRowBinding);
            } else {
                if (viewType == QUANTITY_ITEM) {
                    ConfigSummaryQuantityRowBinding configSummaryQuantityRowBinding = ConfigSummaryQuantityRowBinding.inflate(inflater, parent, false);
                    return new QuantityViewHolder(configSummaryQuantityRowBinding);
                } else if (viewType == STRING_ITEM) {
                    ConfigSummaryStringRowBinding configSummaryStringRowBinding = ConfigSummaryStringRowBinding.inflate(inflater, parent, false);
                    return new StringViewHolder(configSummaryStringRowBinding);
                } else {
                    // Reached for UNKNOWN_ITEM, which getItemViewType returns for a null entry;
                    // the method then returns null instead of a holder.
                    Timber.e("Unknown view type");
                    return null;
                }
            }
    }

    @Override
    public void onBindViewHolder(BTBaseRecyclerViewHolder holder, final int position) {
        BTConfigurationParameter configurationParameter = getItem(position);
        int viewType = getItemViewType(position);
        // The casts below rely on getItemViewType having picked the type from the same item's
        // class, so each item and holder pair always matches.
        if (viewType == BOOLEAN_ITEM) {
            BTBooleanConfigurationParameter booleanParameter = (BTBooleanConfigurationParameter)configurationParameter;
            CheckboxViewHolder checkboxHolder = (CheckboxViewHolder)holder;
            bindBooleanViewHolder(checkboxHolder, booleanParameter);
        } else if (viewType == ENUM_ITEM) {
            BTEnumConfigurationParameter enumParameter = (BTEnumConfigurationParameter) configurationParameter;
            EnumViewHolder dropdownHolder = (EnumViewHolder) holder;
            // Stores the id on the holder before the full bind; nothing else in this adapter reads
            // it.
            dropdownHolder.setParameterId(enumParameter.getParameterId());
            bindEnumViewHolder(dropdownHolder, enumParameter);
        } else {
            if (viewType == QUANTITY_ITEM) {
                BTQuantityConfigurationParameter quantityParameter = (BTQuantityConfigurationParameter) configurationParameter;
                QuantityViewHolder quantityHolder = (QuantityViewHolder) holder;
                bindQuantityViewHolder(quantityHolder, quantityParameter);
            } else if (viewType == STRING_ITEM) {
                BTStringConfigurationParameter stringParameter = (BTStringConfigurationParameter) configurationParameter;
                StringViewHolder stringHolder = (StringViewHolder)holder;
                bindStringViewHolder(stringHolder, stringParameter);
            } else {
                Timber.e("Unknown view type");
            }
        }
    }

    /**
     * Fill in the view for a boolean parameter.
     */
    public void bindBooleanViewHolder(final CheckboxViewHolder holder, final BTBooleanConfigurationParameter checkboxParameter) {
        // The value object holds the current state and the configuration object holds the
        // metadata, such as the name and id.
        BTMConfigurationParameterBoolean booleanParam = (BTMConfigurationParameterBoolean)checkboxParameter.getConfigurationParameter();
        BTMParameterBoolean value = (BTMParameterBoolean)checkboxParameter.getBtmParameter();
        // Setting the item first lets the holder's click listeners read this parameter.
        holder.setItem(checkboxParameter);

        // Views are only ever disabled here, never re-enabled.
        if (activity_.isPublication() && isReleased_) {
            holder.binding_.configSummaryCheckboxRow.setEnabled(false);
            holder.binding_.configSummaryCheckboxRowTitle.setEnabled(false);
        }

        holder.binding_.configSummaryCheckboxRowTitle.setText(booleanParam.getParameterName());
        // A programmatic setChecked does not call an OnClickListener, so binding posts no event.
        holder.binding_.configSummaryCheckboxRow.setChecked(value.getValue());
    }

    /**
     * Fill in the view for a quantity parameter.
     */
    public void bindQuantityViewHolder(final QuantityViewHolder holder, final BTQuantityConfigurationParameter quantityParameter) {
        // The quantity type decides how the stored value is formatted. Only LENGTH, ANGLE, INTEGER
        // and REAL fill the value and units text and set the holder's item.
        BTMConfigurationParameterQuantity paramInfo = (BTMConfigurationParameterQuantity) quantityParameter.getConfigurationParameter();
        BTMParameterQuantity value = (BTMParameterQuantity) quantityParameter.getBtmParameter();

        holder.binding_.configSummaryQuantityRowTitle.setText(paramInfo.getParameterName());

        // Lengths and angles are shown in the document's default unit, whichever unit the value
        // was stored in.
        if (paramInfo.getQuantityType() == GBTQuantityType.LENGTH || paramInfo.getQuantityType() == GBTQuantityType.ANGLE) {
            String toUnit = "";
            if (paramInfo.getQuantityType() == GBTQuantityType.LENGTH) {
                toUnit = activity_.getModel().getDefaultLengthUnit();
            } else if (paramInfo.getQuantityType() == GBTQuantityType.ANGLE) {
                toUnit = activity_.getModel().getDefaultAngleUnit();
            }

            // Converting before formatting keeps the printed number consistent with the unit label
            // written below it.
            double convertedValue = BTMathUtils.convertValue(value.getValue(), value.getUnits(), toUnit);
            // Rounds to at most three decimals. For example, 1.23456 prints as 1.235 and 25.4
            // prints as 25.4. Because the pattern has no required integer digit, 0.5 prints as .5.
            DecimalFormat format = new DecimalFormat(".###");
            String toPrint = format.format(convertedValue);

            if (activity_.isPublication() && isReleased_) {
                holder.binding_.configSummaryQuantityRow.setEnabled(false);
                holder.binding_.configSummaryQuantityUnitsRow.setEnabled(false);
            }

            // Display the value once the conversion has been done for accuracy.
            holder.binding_.configSummaryQuantityRow.setText(toPrint);
            // The units label shows the target unit, not the stored one.
            holder.binding_.configSummaryQuantityUnitsRow.setText(toUnit);

            holder.setItem(quantityParameter);
        } else if (paramInfo.getQuantityType() == GBTQuantityType.INTEGER) {
            // intValue truncates toward zero, so a stored 3.9 shows as 3 and -2.7 shows as -2.
            int integerValue = Double.valueOf(value.getValue()).intValue();

            if (activity_.isPublication() && isReleased_) {
                holder.binding_.configSummaryQuantityRow.setEnabled(false);
                holder.binding_.configSummaryQuantityUnitsRow.setEnabled(false);
            }

            holder.binding_.configSummaryQuantityRow.setText(String.valueOf(integerValue));
            // Integers and reals have no unit, so the label is cleared; otherwise a recycled row
            // could keep an old unit.
            holder.binding_.configSummaryQuantityUnitsRow.setText("");

            holder.setItem(quantityParameter);
        } else if (paramInfo.getQuantityType() == GBTQuantityType.REAL) {
            double realValue = value.getValue();

            if (activity_.isPublication() && isReleased_) {
                holder.binding_.configSummaryQuantityRow.setEnabled(false);
                holder.binding_.configSummaryQuantityUnitsRow.setEnabled(false);
            }

            // Printed with Double.toString and without rounding, so 2 shows as 2.0 and 0.00001
            // shows as 1.0E-5.
            holder.binding_.configSummaryQuantityRow.setText(String.valueOf(realValue));
            holder.binding_.configSummaryQuantityUnitsRow.setText("");

            holder.setItem(quantityParameter);
        }
    }
    /**
     * Fill in the view and setup listeners for a string parameter.
     */
    public void bindStringViewHolder(final StringViewHolder holder, final BTStringConfigurationParameter stringParameter) {
        // Only the string row sends its own edit to the service instead of posting a bus event.
        // The value object is changed in place before it is sent.
        BTMConfigurationParameterString paramInfo = (BTMConfigurationParameterString)stringParameter.getConfigurationParameter();
        final BTMParameterString value = (BTMParameterString)stringParameter.getBtmParameter();

        if (activity_.isPublication() && isReleased_) {
            holder.binding_.configSummaryStringRowTitle.setEnabled(false);
            holder.binding_.configSummaryStringRow.setEnabled(false);
        }

        holder.binding_.configSummaryStringRowTitle.setText(paramInfo.getParameterName());
        // Resetting to the saved default clears any red error colour that a recycled holder kept
        // from an earlier failed edit.
        holder.binding_.configSummaryStringRow.setBackground(holder.defaultBackground_);
        holder.binding_.configSummaryStringRow.setText(value.getValue());
        // A new listener replaces the old one on every bind, so it always captures the current
        // value and metadata.
        holder.binding_.configSummaryStringRow.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Two triggers confirm an edit: a hardware Enter key event, or the soft keyboard's
                // Done action. Either one copies the text, sends it, and asks for the list
                // position to be updated.
                if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // The current text is written into the shared value object, so the model shows
                    // the edit even before the server responds.
                    value.setValue(holder.binding_.configSummaryStringRow.getText().toString());
                    onBTStringConfigurationParameterSelected(value, paramInfo.getParameterId(), holder);
                    BTApplication.bus.post(new UpdateConfigSummaryViewLastPositionEvent());
                } else if (actionId == EditorInfo.IME_ACTION_DONE) {
                    value.setValue(holder.binding_.configSummaryStringRow.getText().toString());
                    onBTStringConfigurationParameterSelected(value, paramInfo.getParameterId(), holder);
                    BTApplication.bus.post(new UpdateConfigSummaryViewLastPositionEvent());
                }

                // Returning false leaves the event unconsumed, so the text view's default handling
                // for the action still runs.
                return false;
            }
        });
    }

    /**
     * Fill in the view and setup listeners for a enum parameter.
     */
    public void bindEnumViewHolder(final EnumViewHolder holder, final BTEnumConfigurationParameter enumParameter) {
        // A null parameter leaves the holder exactly as its previous bind left it.
        if (enumParameter == null) {
            return;
        }
        final BTMConfigurationParameterEnum parameter = (BTMConfigurationParameterEnum) enumParameter.getConfigurationParameter();
        final BTMParameterEnum currentParameter = (BTMParameterEnum) enumParameter.getBtmParameter();

        if (activity_.isPublication() && isReleased_) {
            holder.binding_.enumConfigSearch.setEnabled(false);
            holder.binding_.configSummaryEnumRow.setEnabled(false);
            holder.binding_.configSummaryEnumRowTitle.setEnabled(false);
        }

        holder.binding_.configSummaryEnumRowTitle.setText(parameter.getParameterName());

        // Both enum widgets share this option list, and listener positions index into it.
        List<BTMEnumOption> optionsList = getSpinnerOptions(parameter);
        EnumOptionAdapter adapter = new EnumOptionAdapter(context_, optionsList);

        // Only one of the two widgets is visible: the searchable dropdown when the tweak is on,
        // otherwise the spinner. Both are still fully bound.
        if (TweakValues.showNewConfigList) {
            holder.binding_.enumConfigSearch.setVisibility(View.VISIBLE);
            holder.binding_.configSummaryEnumRow.setVisibility(View.GONE);
        } else {
            holder.binding_.enumConfigSearch.setVisibility(View.GONE);
            holder.binding_.configSummaryEnumRow.setVisibility(View.VISIBLE);
        }

        // Find the currently selected enum.
        final int position = getSelection(optionsList, currentParameter.getValue());
        // The listener is removed before the adapter is swapped and the selection is set, so that
        // setup runs with no listener attached. The new listener also posts only when the value
        // differs, so a callback for the current position sends nothing.
        holder.binding_.configSummaryEnumRow.setOnItemSelectedListener(null);
        holder.binding_.configSummaryEnumRow.setAdapter(adapter);
        // Passing false turns off the selection animation.
        holder.binding_.configSummaryEnumRow.setSelection(position, false);

        // Set adapter for new enum view.
        EnumConfigListAdapter listAdapter = new EnumConfigListAdapter(context_, optionsList);
        // The dropdown gets its own adapter, which getEnumListAdapter reads back from the view, so
        // it must be set before that call below.
        holder.binding_.enumConfigSearchAutoCompleteTextView.setAdapter(listAdapter);

        holder.getEnumListAdapter().setSelected(position);
        // With no search in progress, the hint shows the selected option's name. For example, if
        // getSelection returns 2, the hint shows the third option's name.
        holder.binding_.enumConfigSearch.setHint(optionsList.get(position).getOptionName());

        // Setup all the click listeners for a new enum view.
        holder.binding_.enumConfigSearchAutoCompleteTextView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A touch opens the list only when the field is not already focused, so touches
                // while searching do not reopen it.
                if (!holder.binding_.enumConfigSearchAutoCompleteTextView.hasFocus()) {
                    holder.isConfigDropdownOpened = true;
                    holder.eventuallyEmptyState = false;
                    holder.showDropdown();
                }
                // Returning false lets the text view still take the touch, for focus and cursor
                // placement.
                return false;
            }
        });

        holder.binding_.enumConfigSearchAutoCompleteTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focused) {
                // When focused, the row becomes a search box: the title is hidden, and the hint
                // turns into the parameter name with search and close icons.
                if (focused) {
                    holder.binding_.enumConfigSearch.setStartIconDrawable(R.drawable.ic_search);
                    holder.binding_.enumConfigSearch.setEndIconDrawable(R.drawable.config_search_close_button);
                    holder.binding_.configSummaryEnumRowTitle.setVisibility(View.GONE);
                    holder.binding_.enumConfigSearch.setHint(parameter.getParameterName());
                } else {
                    // Losing focus restores the normal look only while the dropdown is marked
                    // open. The flag is cleared before closeDropdown, so the clearFocus inside it
                    // does not run this branch again.
                    if (holder.isConfigDropdownOpened) {
                        holder.binding_.configSummaryEnumRowTitle.setVisibility(View.VISIBLE);
                        // The hint uses the position captured when the row was bound.
                        holder.binding_.enumConfigSearch.setHint(optionsList.get(position).getOptionName());
                        holder.isConfigDropdownOpened = false;
                        holder.eventuallyEmptyState = false;
                        holder.closeDropdown();
                    }
                }
            }
        });

        // Reopen the dropdown shortly after it is dismissed while a search is in progress.
        Handler handler = new Handler();
        // The list is reopened only when the search text is not empty, or when the text was just
        // cleared while the list was open. After a deliberate close, both checks are false and the
        // list stays shut.
        holder.binding_.enumConfigSearchAutoCompleteTextView.setOnDismissListener(new AutoCompleteTextView.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!holder.binding_.enumConfigSearchAutoCompleteTextView.getText().toString().isEmpty() || holder.eventuallyEmptyState) {
                    // A 50 ms delay lets the dismissal finish before the dropdown is shown again.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Activity activity =  (Activity) context_;
                            // The check for a finishing activity keeps the list from being shown
                            // after the screen is closing.
                            if(context_ != null  && activity != null && !activity.isFinishing()){
                                holder.binding_.enumConfigSearchAutoCompleteTextView.showDropDown();
                            }
                        }
                    }, 50);
                }
            }
        });

        // TextChanged listener is used to find out if currently filtered search will be empty.
        if (holder.searchTextWatcher != null) {
            // Holders are recycled, so the previous bind's watcher must be removed; otherwise each
            // rebind would add another watcher filtering the same list.
            holder.binding_.enumConfigSearchAutoCompleteTextView.removeTextChangedListener(holder.searchTextWatcher);
        }
        holder.searchTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // An empty text while the list is open means the user cleared the search. Setting
                // the flag lets the dismiss listener reopen the unfiltered list.
                if (charSequence.toString().isEmpty() && holder.isConfigDropdownOpened) {
                    holder.eventuallyEmptyState = true;
                } else {
                    holder.eventuallyEmptyState = false;
                }
                // Filtering runs on every text change, including the empty text set by
                // closeDropdown, which restores the full list.
                holder.getEnumListAdapter().filterItems(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        holder.binding_.enumConfigSearchAutoCompleteTextView.addTextChangedListener(holder.searchTextWatcher);

        // Toggle the dropdown when the end icon is clicked.
        holder.binding_.enumConfigSearch.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The end icon toggles the list. Closing it clears the flags before closeDropdown
                // for the same reason as in the focus listener.
                if (!holder.isConfigDropdownOpened) {
                    holder.isConfigDropdownOpened = true;
                    holder.eventuallyEmptyState = false;
                    holder.showDropdown();
                } else {
                    holder.binding_.configSummaryEnumRowTitle.setVisibility(View.VISIBLE);
                    holder.binding_.enumConfigSearch.setHint(optionsList.get(position).getOptionName());
                    holder.isConfigDropdownOpened = false;
                    holder.eventuallyEmptyState = false;
                    holder.closeDropdown();
                }
            }
        });

        // On an update of the selected option we're sending message to Editor.
        holder.binding_.enumConfigSearchAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                // The row index i is not used. The option id in the view's tag is mapped through
                // positionMap to an index in the full optionsList, which stays correct when a
                // filter has changed the row order.
                String optionId = (String) view.getTag();
                if (holder.getEnumListAdapter().positionMap.containsKey(optionId)) {
                    int selectedPosition = holder.getEnumListAdapter().positionMap.get(optionId);
                    BTMEnumOption selectedOption = optionsList.get(selectedPosition);
                    // An event is posted only when the chosen option differs. The parameter object
                    // is changed in place and then sent with the parameter id.
                    if (!currentParameter.getValue().equals(selectedOption.getOption())) {
                        currentParameter.setValue(selectedOption.getOption());
                        currentParameter.setNodeId(currentParameter.getNodeId());
                        currentParameter.setParameterId(parameter.getParameterId());
                        currentParameter.setEnumName(parameter.getEnumName());
                        BTApplication.bus.post(new BTEnumConfigurationParameterSelectedEvent(currentParameter, parameter.getParameterId()));
                    }
                    // The flags are cleared before closeDropdown, so the dismiss and focus
                    // listeners that closeDropdown triggers do not reopen the list.
                    holder.isConfigDropdownOpened = false;
                    holder.eventuallyEmptyState = false;
                    holder.binding_.configSummaryEnumRowTitle.setVisibility(View.VISIBLE);
                    holder.binding_.enumConfigSearch.setHint(optionsList.get(selectedPosition).getOptionName());
                    holder.closeDropdown();
                    // The new index is marked in the list adapter so it is highlighted the next
                    // time the list opens.
                    holder.getEnumListAdapter().setSelected(selectedPosition);
                }
            }
        });

        // Setup all the click listeners for an old, spinner enum view.
        holder.binding_.configSummaryEnumRow.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int currentPos, long id) {
                // Here currentPos is an index straight into optionsList, because the spinner's
                // adapter was built from that same list.
                BTMEnumOption selectedOption = optionsList.get(currentPos);
                if (!currentParameter.getValue().equals(selectedOption.getOption())) {
                    currentParameter.setValue(selectedOption.getOption());
                    currentParameter.setNodeId(currentParameter.getNodeId());
                    currentParameter.setParameterId(parameter.getParameterId());
                    currentParameter.setEnumName(parameter.getEnumName());
                    BTApplication.bus.post(new BTEnumConfigurationParameterSelectedEvent(currentParameter, parameter.getParameterId()));
                }
                // Setting the position again without animation keeps the spinner on the choice the
                // user just made.
                holder.binding_.configSummaryEnumRow.setSelection(currentPos, false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the live list, so it must stay in step with any notify
        // calls.
        return configurationParameters_.size();
    }

    private BTConfigurationParameter getItem(int position) {
        return configurationParameters_.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        BTConfigurationParameter item = getItem(position);
        // A null entry gets UNKNOWN_ITEM, for which onCreateViewHolder returns null, and the
        // position is logged with the current count.
        if (item == null) {
            Timber.w("Unable to find the view type for item at position: " + position + ". Count = "
                    + getItemCount());
            return UNKNOWN_ITEM;
        } else if (item instanceof BTBooleanConfigurationParameter) {
            return BOOLEAN_ITEM;
        } else if (item instanceof BTEnumConfigurationParameter) {
            return ENUM_ITEM;
        } else if (item instanceof BTQuantityConfigurationParameter) {
            return QUANTITY_ITEM;
        } else{
            return STRING_ITEM;
        }
    }

    /**
     * Two click targets change the same boolean. The title flips the checkbox by hand, while the
     * checkbox flips itself before its click listener runs.
     */
    public class CheckboxViewHolder extends BaseCheckboxViewHolder {
        ConfigSummaryCheckboxRowBinding binding_;
        /**
         * Set by bindBooleanViewHolder; listeners read it when clicked.
         */
        BTBooleanConfigurationParameter item;

        public CheckboxViewHolder(ConfigSummaryCheckboxRowBinding binding) {
            super(binding);
            binding_ = binding;
            // When the view is selected invert its current state
            binding.configSummaryCheckboxRowTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The state is read before the toggle, so the value sent is its inverse. For
                    // example, a checked box becomes unchecked and posts false.
                    boolean isChecked = binding.configSummaryCheckboxRow.isChecked();
                    binding_.configSummaryCheckboxRow.setChecked(!isChecked);
                    BTMConfigurationParameterBoolean boolParam = (BTMConfigurationParameterBoolean)item.getConfigurationParameter();
                    BTMParameterBoolean current = (BTMParameterBoolean)item.getBtmParameter();
                    // A new value object is built, so the bound parameter keeps its old state
                    // until the event is handled elsewhere.
                    BTMParameterBoolean newValue = new BTMParameterBoolean();
                    newValue.setValue(!isChecked);
                    newValue.setNodeId(current.getNodeId());
                    newValue.setParameterId(boolParam.getParameterId());
                    BTApplication.bus.post(new BTBooleanConfigurationParameterSelectedEvent(newValue, boolParam.getParameterId()));
                }
            });
            // isChecked already returns the state after the click,
            // so post it as is
            binding.configSummaryCheckboxRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The CompoundButton has already toggled itself by the time onClick runs, so
                    // the current state is the new value.
                    boolean isChecked = binding.configSummaryCheckboxRow.isChecked();
                    BTMConfigurationParameterBoolean boolParam = (BTMConfigurationParameterBoolean)item.getConfigurationParameter();
                    BTMParameterBoolean current = (BTMParameterBoolean)item.getBtmParameter();
                    BTMParameterBoolean newValue = new BTMParameterBoolean();
                    newValue.setValue(isChecked); // Don't invert
                    newValue.setNodeId(current.getNodeId());
                    newValue.setParameterId(boolParam.getParameterId());
                    BTApplication.bus.post(new BTBooleanConfigurationParameterSelectedEvent(newValue, boolParam.getParameterId()));
                }
            });
        }

        public void setItem(BTBooleanConfigurationParameter item) {
            this.item = item;
        }
    }

    /**
     * Tapping the value, the units label or the whole row does the same thing: it posts a keyboard
     * configurator for the bound quantity.
     */
    public class QuantityViewHolder extends BaseQuantityViewHolder {
        ConfigSummaryQuantityRowBinding binding_;
        BTQuantityConfigurationParameter item;

        public QuantityViewHolder(ConfigSummaryQuantityRowBinding binding) {
            super(binding);
            binding_ = binding;
            binding.configSummaryQuantityRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BTMParameterQuantity quantityCopy = (BTMParameterQuantity)item.getBtmParameter();
                    BTMConfigurationParameterQuantity paramInfo = (BTMConfigurationParameterQuantity)item.getConfigurationParameter();
                    // If either object is missing, the tap does nothing.
                    if (quantityCopy != null && paramInfo != null) {
                        // INTEGER quantities use an integer-only keyboard, and every other type
                        // allows decimals.
                        ConfigKeyboardConfigurator configurator = new ConfigKeyboardConfigurator(quantityCopy, paramInfo.getQuantityType());
                        if (paramInfo.getQuantityType() == GBTQuantityType.INTEGER) {
                            configurator.setIsInteger(true);
                        } else {
                            configurator.setIsInteger(false);
                        }
                        // The parameter's range and default go to the keyboard along with the
                        // value.
                        configurator.setRange(paramInfo.getRangeAndDefault());
                        configurator.setFromPartStudio(true);
                        configurator.setHideDimensionButtons(true);
                        BTApplication.bus.post(new ConfigShowKeyboardEvent(configurator));
                        // The position update is posted after the keyboard event.
                        BTApplication.bus.post(new UpdateConfigSummaryViewLastPositionEvent());
                    }
                }
            });
            // Same handler as the value field, so tapping the unit label also opens the keyboard.
            binding.configSummaryQuantityUnitsRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BTMParameterQuantity quantityCopy = (BTMParameterQuantity)item.getBtmParameter();
                    BTMConfigurationParameterQuantity paramInfo = (BTMConfigurationParameterQuantity)item.getConfigurationParameter();
                    if (quantityCopy != null && paramInfo != null) {
                        ConfigKeyboardConfigurator configurator = new ConfigKeyboardConfigurator(quantityCopy, paramInfo.getQuantityType());
                        if (paramInfo.getQuantityType() == GBTQuantityType.INTEGER) {
                            configurator.setIsInteger(true);
                        } else {
                            configurator.setIsInteger(false);
                        }
                        configurator.setRange(paramInfo.getRangeAndDefault());
                        configurator.setFromPartStudio(true);
                        configurator.setHideDimensionButtons(true);
                        BTApplication.bus.post(new ConfigShowKeyboardEvent(configurator));
                        BTApplication.bus.post(new UpdateConfigSummaryViewLastPositionEvent());
                    }
                }
            });
            // Same handler again, for taps anywhere else on the row.
            binding.configSummaryQuantityContainerRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BTMParameterQuantity quantityCopy = (BTMParameterQuantity)item.getBtmParameter();
                    BTMConfigurationParameterQuantity paramInfo = (BTMConfigurationParameterQuantity)item.getConfigurationParameter();
                    if (quantityCopy != null && paramInfo != null) {
                        ConfigKeyboardConfigurator configurator = new ConfigKeyboardConfigurator(quantityCopy, paramInfo.getQuantityType());
                        if (paramInfo.getQuantityType() == GBTQuantityType.INTEGER) {
                            configurator.setIsInteger(true);
                        } else {
                            configurator.setIsInteger(false);
                        }
                        configurator.setRange(paramInfo.getRangeAndDefault());
                        configurator.setFromPartStudio(true);
                        configurator.setHideDimensionButtons(true);
                        BTApplication.bus.post(new ConfigShowKeyboardEvent(configurator));
                        BTApplication.bus.post(new UpdateConfigSummaryViewLastPositionEvent());
                    }
                }
            });
        }

        public void setItem(BTQuantityConfigurationParameter quantityParameter) {
            this.item = quantityParameter;
        }
    }

    /**
     * Keeps the field's original background so that error colouring can be undone.
     */
    public class StringViewHolder extends BaseStringViewHolder {
        ConfigSummaryStringRowBinding binding_;
        BTStringConfigurationParameter item;
        Drawable defaultBackground_;

        public StringViewHolder(ConfigSummaryStringRowBinding binding) {
            super(binding);
            binding_ = binding;
            // Captured at construction, before any error colour is applied, so it is always the
            // field's layout background.
            defaultBackground_ = binding.configSummaryStringRow.getBackground();
        }

        public void setItem(BTStringConfigurationParameter stringParameter) {
            this.item = stringParameter;
        }
    }

    /**
     * Holds the state the enum dropdown listeners share across events for one row, plus the text
     * watcher to remove on rebind.
     */
    public class EnumViewHolder extends BaseEnumViewHolder {
        String parameterId;
        /**
         * True between opening the dropdown and any close path. The focus listener and the text
         * watcher both read it.
         */
        boolean isConfigDropdownOpened = false;
        /**
         * Set only when the search text becomes empty while the list is open, so the dismiss
         * listener knows to reopen the list.
         */
        boolean eventuallyEmptyState = false;
        /**
         * Kept so the next bind can remove it before adding a new one.
         */
        TextWatcher searchTextWatcher;

        ConfigSummaryEnumRowBinding binding_;


        public EnumViewHolder(ConfigSummaryEnumRowBinding binding) {
            super(binding);
            binding_ = binding;
        }

        public void setParameterId(String parameterId) {
            this.parameterId = parameterId;
        }

        public EnumConfigListAdapter getEnumListAdapter() {
            // This cast only works after bindEnumViewHolder has set an EnumConfigListAdapter on
            // the view; before that it returns null.
            return (EnumConfigListAdapter)binding_.enumConfigSearchAutoCompleteTextView.getAdapter();
        }

        /**
         * Requesting focus last fires the focus listener, which swaps the icons and hint into
         * search mode.
         */
        public void showDropdown() {
            binding_.enumConfigSearch.setEndIconDrawable(R.drawable.config_search_close_button);
            binding_.enumConfigSearchAutoCompleteTextView.showDropDown();

            InputMethodManager inputMethodManager = (InputMethodManager) context_.getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_FORCED is passed to toggleSoftInput, so the keyboard is toggled to showing, not
            // just requested.
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            binding_.enumConfigSearchAutoCompleteTextView.requestFocus();
        }

        /**
         * Step order matters. The search is reset before the text is cleared, and the text is
         * cleared before focus and the dropdown are dropped, so the dismiss listener then sees
         * empty text and does not reopen the list.
         */
        public void closeDropdown() {
            binding_.enumConfigSearch.setStartIconDrawable(null);
            binding_.enumConfigSearch.setEndIconDrawable(R.drawable.config_search_arrow_down);
            getEnumListAdapter().resetSearchText();
            // Clearing the text fires the text watcher with empty text. Callers have already
            // cleared isConfigDropdownOpened, so eventuallyEmptyState stays false.
            binding_.enumConfigSearchAutoCompleteTextView.setText("");
            binding_.enumConfigSearchAutoCompleteTextView.clearFocus();
            binding_.enumConfigSearchAutoCompleteTextView.dismissDropDown();

            InputMethodManager inputMethodManager = (InputMethodManager) context_.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden with the field's window token, which the field has while it
            // is attached.
            inputMethodManager.hideSoftInputFromWindow(binding_.enumConfigSearchAutoCompleteTextView.getWindowToken(), 0);
        }
    }

    /**
     * Sends a single-parameter change of the current configuration and shows the outcome on the
     * holder's field: the default background on success, red on error.
     */
    private void onBTStringConfigurationParameterSelected(BTMParameterString selectedValue, String id, final StringViewHolder holder) {
        BTUiChangeCurrentConfiguration bTUiChangeCurrentConfiguration = new BTUiChangeCurrentConfiguration();
        bTUiChangeCurrentConfiguration.setEditDescription("Change current Part Studio configuration");
        Map<String, BTMParameter> valueMap = new HashMap<>();
        // The map has exactly one entry, from the parameter id to the edited value.
        valueMap.put(id, selectedValue);
        bTUiChangeCurrentConfiguration.setParameterIdToValue(valueMap);
        // The static sequenceID is read when the message is built, not when the reply arrives.
        bTUiChangeCurrentConfiguration.setSequenceId(sequenceID);
        // Without a service, no call is made and no callback changes the background.
        if (service_ != null) {
            service_.call(bTUiChangeCurrentConfiguration, new BTWebsocketCallback<BTCompletionResponse>() {
                @Override
                public void onSuccess(BTCompletionResponse completionResponse) {
                    DebugUtils.TimberLog(false, Log.INFO, "Success in change current configuration");
                    // Success restores the default background, which clears the red left by an
                    // earlier failure.
                    holder.binding_.configSummaryStringRow.setBackground(holder.defaultBackground_);
                }

                @Override
                public void onError() {
                    DebugUtils.TimberLog(false, Log.INFO, "Error in change current configuration");
                    // Change the background color to indicate an error.
                    holder.binding_.configSummaryStringRow.setBackground(new ColorDrawable(Color.RED));
                }
            });
        }
    }

    /**
     * Returns the same list the adapter reads, not a copy, so changes made through it affect the
     * rows shown.
     */
    public List<BTConfigurationParameter> getConfigurationParameters() {
        return configurationParameters_;
    }
}
