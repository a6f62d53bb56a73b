/*
 * Runs the on-screen numeric keypad for editing a quantity configuration parameter. The
 * configurator travels in the fragment arguments and is read back in onCreateView; it supplies the
 * parameter, unit, range, multiplier and flags the other methods rely on. Pressing done sends the
 * typed expression to the server for validation, and an accepted response sets resultValue_ and
 * resultExpression_ and hands off to checkAndProcessResultValue. closeKeyboard checks the value
 * against the unit's range and posts a ConfigKeyboardClosedEvent. When the value changed and the
 * parameter comes from a Part Studio, it first sends a change-current-configuration call.
 */
package com.ixbetor.app.configuration;

import android.inputmethodservice.Keyboard;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.dialogs.BaseExpressionsKeyboardFragment;
import com.ixbetor.app.events.ConfigKeyboardClosedEvent;
import com.ixbetor.app.events.ConfigShowKeyboardEvent;
import com.ixbetor.app.models.singletons.BTUserSettings;
import com.ixbetor.app.services.BTDocumentElementService;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.app.services.BTWebsocketSubscription;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.app.utils.ViewUtils;
import com.ixbetor.serialize.BTCompletionResponse;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.bsedit.BTQuantityRange;
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;
import com.ixbetor.serialize.diff.BTTreeEditChange;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.tree.BTNodeReference;
import com.ixbetor.serialize.ui.BTUiValidateExpressionCall;
import com.ixbetor.serialize.ui.BTUiValidateExpressionResponse;
import com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfiguration;
import com.pelratia.app.R;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * The configuration specific expressions keyboard fragment.
 */
public class ConfigExpressionsKeyboardFragment extends BaseExpressionsKeyboardFragment {
    /**
     * Assigned only in setConfigurator. Nearly every other method here reads it without a null
     * check, so it must be set before they run.
     */
    private ConfigKeyboardConfigurator configurator_;

    public static final String TAG = "ConfigExpressionsKeyboard";

    /**
     * The configurator goes into the arguments Bundle as a Parcelable, which onCreateView reads
     * back under ARG_CONFIGURATOR, so it is available again when the fragment is recreated.
     */
    public static ConfigExpressionsKeyboardFragment newInstance(ConfigShowKeyboardEvent event) {

        ConfigExpressionsKeyboardFragment keyboardFragment = new ConfigExpressionsKeyboardFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_CONFIGURATOR, event.getConfigurator());
        keyboardFragment.setArguments(bundle);
        return keyboardFragment;
    }

    /**
     * Inflate the layout for this fragment
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        initializeKeyboard();

        // setConfigurator resets valueChanged_ to false, so restoring the saved flag must come
        // after this call. Otherwise an edit made before recreation would be forgotten, and
        // closeKeyboard would not send it.
        ConfigKeyboardConfigurator configurator = getArguments().getParcelable(ARG_CONFIGURATOR);
        setConfigurator(configurator);

        // Observe changes to the parameter edit view which will clear errors
        ViewUtils.autoClearErrors(binding_.expressionPadEdittext);
        if (savedInstanceState != null) {
            valueChanged_ = savedInstanceState.getBoolean(ARG_VALUE_CHANGED);
        }

        // Runs here even when refreshViews skipped it because the dimension buttons are hidden.
        setUpUnitsSpinner();

        binding_.expressionPadEdittext.setOnEditTextImeBackListener(this);
        // The unit spinner's listener acts only while this flag is true, so selections are ignored
        // until it is set again.
        userSelectedDimension_ = false;

        binding_.expressionPadEdittext.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The IME done action goes through the same validation as the keypad's confirm key.
        // Returning true consumes the action.
        binding_.expressionPadEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    doneButtonPressed();
                    return true;
                }
                return false;
            }
        });

        // Only key-down events count. Enter or numpad Enter triggers done. Any other key marks the
        // value as changed so closeKeyboard will send it. Returning false for those keys lets the
        // edit text still handle them.
        binding_.expressionPadEdittext.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // If the event is a key-down event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                        doneButtonPressed();
                        return true;
                    }
                    else {
                        valueChanged_ = true;
                    }
                }
                return false;
            }
        });

        // Attached after the spinner is set up, and it acts only once userSelectedDimension_ is
        // true.
        setUpListener();

        return binding_.getRoot();
    }

    @Override
    protected void initializeKeyboard() {
        // The key layout comes from the configuration-specific XML. The fragment listens both to
        // keypad actions and to the edit text.
        keyboard_ = new Keyboard(getActivity(), R.xml.config_expression_keyboard);
        binding_.keyboardView.setKeyboard(keyboard_);
        binding_.keyboardView.setPreviewEnabled(false);
        binding_.keyboardView.setOnKeyboardActionListener(this);
        binding_.keyboardView.setTag(this);
        binding_.expressionPadEdittext.setListener(this);
    }


    /**
     * Gets information about which key has been pressed
     */
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // Keys without their own case are treated as digits: the default branch appends the code's
        // decimal text, so a primaryCode of 7 appends "7". Cancel runs closeKeyboard, which may
        // post an event, and then pops the fragment off the back stack.
        switch (primaryCode) {
            case KEYCODE_DELETE: // delete
                deleteDigit();
                break;
            case KEYCODE_COLLAPSE: // ignored key
                break;
            case KEYCODE_CONFIRM: // done
                doneButtonPressed();
                break;
            case KEYCODE_INVERSE: // negative sign
                changeSign();
                break;
            case KEYCODE_CANCEL: // cancel
                closeKeyboard();
                getFragmentManager().popBackStack();
                break;
            case KEYCODE_DOT: // period
                addDigit(".");
                break;
            default:
                addDigit(Integer.toString(primaryCode));
        }
    }

    /**
     * Parses the configurator's expression, then refreshes the views, and only then clears
     * valueChanged_, so loading a value is not counted as a user edit.
     */
    public void setConfigurator(ConfigKeyboardConfigurator configurator) {
        configurator_ = configurator;
        Timber.d("Setting keyboard configuration ");
        processExpressionUnits(configurator_.getExpression());
        refreshViews();
        valueChanged_ = false;
    }

    /**
     * resultValue_ is held in base units and divided by the factor for the current unit. For
     * example, if getBaseUnit returns 0.5, a resultValue_ of 3.0 gives 6.0. With no unit, or no
     * result, resultValue_ is returned unchanged, so this can be null.
     */
    protected Double getValue() {
        // Convert the result value from base units to the current unit
        String units = getUnit();
        if (!TextUtils.isEmpty(units) && resultValue_ != null) {
            return resultValue_ / BTUtils.getBaseUnit(getUnit());
        } else {
            return resultValue_;
        }
    }

    /**
     * Sends expression and units to server and post bus new event with dimension expression
     *
     * @param value                        the value to send to server
     * @param keyboardClosedEvent event to post in the bus
     */
    private void sendExpressionToServer(final double value, final ConfigKeyboardClosedEvent keyboardClosedEvent) {

        if (!configurator_.isFromPartStudio()) {
            BTApplication.bus.post(keyboardClosedEvent);
            return;
        }

        final BTMParameterQuantity parameterQuantity = configurator_.getParameter();
        // Units are replaced only when the parameter already had some, so a unitless parameter
        // stays unitless.
        if (!TextUtils.isEmpty(parameterQuantity.getUnits())) {
            parameterQuantity.setUnits(getUnit());
        }
        parameterQuantity.setValue(value);
        parameterQuantity.setExpression(keyboardClosedEvent.getExpression());
        parameterQuantity.setIsInteger(configurator_.isInteger());
        BTUiChangeCurrentConfiguration currentConfigurationUi = new BTUiChangeCurrentConfiguration();
        currentConfigurationUi.setEditDescription("Change current Part Studio configuration");
        Map<String, BTMParameter> parameterIdToValue = new HashMap<>();
        parameterIdToValue.put(parameterQuantity.getParameterId(), parameterQuantity);
        currentConfigurationUi.setParameterIdToValue(parameterIdToValue);
        currentConfigurationUi.setSequenceId(BTConfigurationSummaryAdapter.sequenceID);
        BTDocumentElementService elementService = graphicsElementFragment_.getElementService();
        if (graphicsElementFragment_.getElementService() != null) {
            elementService.call(currentConfigurationUi,
                    new BTWebsocketCallback<BTCompletionResponse>() {
                        @Override
                        public void onSuccess(BTCompletionResponse btCompletionResponse) {
                            DebugUtils.TimberLog(false, Log.INFO,"Success in change current configuration");
                            BTApplication.bus.post(keyboardClosedEvent);
                            return;
                        }

                        @Override
                        public void onError() {
                            DebugUtils.TimberLog(false, Log.INFO,"Error in change current configuration");
                            BTApplication.bus.post(keyboardClosedEvent);
                            return;
                        }
                    }
            );
        }

    }


    /**
     * Processes the "done" button being pressed
     */
    @Override
    protected void doneButtonPressed() {

        // A visible error, such as the out-of-range message from closeKeyboard, blocks validation.
        // It is cleared by autoClearErrors when the text changes, or when a new unit is picked.
        if(!TextUtils.isEmpty(binding_.expressionPadEdittext.getError())) {
            return;
        }


        checkExpression();
    }


    /**
     * Writes the typed expression into the parameter and builds a tree edit that replaces the node
     * with the same raw id by the updated parameter. The server is asked to validate it with
     * repair enabled, and the quantity type is added only when known. The reply arrives
     * asynchronously in processValidationResponse.
     */
    protected void checkExpression() {
            BTMParameterQuantity parameterQuantity = configurator_.getParameter();
            parameterQuantity.setExpression(getExpression());

        BTTreeEditChange treeEditChange = new BTTreeEditChange();
        BTNodeReference nodeReference = new BTNodeReference();
        nodeReference.setNodeId(parameterQuantity.getNodeIdRaw());
        treeEditChange.setOldNode(nodeReference);
        treeEditChange.setNewNode(parameterQuantity);

        BTUiValidateExpressionCall uiValidateExpressionCall = new BTUiValidateExpressionCall();
        uiValidateExpressionCall.setFeatureChange(treeEditChange);
        GBTQuantityType quantityType = configurator_.getQuantityType();
        if (quantityType != null)
            uiValidateExpressionCall.setQuantityType(quantityType);
        uiValidateExpressionCall.setRepairExpression(true);

        BTWebsocketSubscription subscription = graphicsElementFragment_.getElementService().call(uiValidateExpressionCall, new BTWebsocketCallback<BTUiValidateExpressionResponse>() {
            @Override
            protected void onSuccess(BTUiValidateExpressionResponse response) {
                processValidationResponse(response);
            }
        });
        // The subscription is kept in websocketSubscriptions_.
        websocketSubscriptions_.add(subscription);
    }

    /**
     * Receive and process the response of server's validation on the specified expression
     */
    protected void processValidationResponse(BTUiValidateExpressionResponse response) {
        // Both NO_ERROR and VERSION_MISMATCH_ERROR are accepted. On a mismatch the evaluated value
        // is kept but resultExpression_ is set to null, so processExpressionUnits receives null.
        // Any other error goes to onExpressionError.
        boolean validationNoError = (response.getValidationError() == GBTErrorStringEnum.NO_ERROR);
        boolean validationVersionMismatch = (response.getValidationError() == GBTErrorStringEnum.VERSION_MISMATCH_ERROR);

        // Show error if the response is neither valid nor a version mismatch
        if ((validationNoError == false) && (validationVersionMismatch == false)) {
            onExpressionError();
        }
        else
        {
            // Response was accepted, change current value to response value
            resultValue_ = response.getEvaluatedValue();
            resultExpression_ = validationNoError ? response.getUpdatedExpression() : null;
            processExpressionUnits(resultExpression_);
            checkAndProcessResultValue();
        }
    }


    /**
     * Checks the value against the range and posts the closed event,
     * sending the changed value to the server when needed
     */
    @Override
    protected void closeKeyboard() {
        // keyboardClosed_ makes a second call do nothing. It is set back to false only when the
        // range check fails, so the user can correct the value and close again.
        if (keyboardClosed_){
            return;
        }
        keyboardClosed_ = true;
        // When shouldSave_ is false, an empty event is posted and no value is checked or sent.
        if (shouldSave_) {

            Double fetchedValue = getValue();

            if (valueIsWithinRange(fetchedValue)) {
                // An in-range value that is unchanged or null also posts only an empty event.
                if (valueChanged_ && fetchedValue != null) {
                    String valueUnits = getUnit();
                    BTQuantityRange range = getRange();
                    // The displayed value is divided by the configurator's multiplier. For
                    // example, 10.0 with a multiplier of 2 gives 5.0.
                    Double convertedValue = fetchedValue == null ? null : fetchedValue / configurator_.getMultiplier();
                    final ConfigKeyboardClosedEvent event = new ConfigKeyboardClosedEvent(
                            convertedValue,
                            valueUnits,
                            configurator_.getParameterId());
                    event.setRange(range);

                    if (configurator_.getSourceElementId() != null) {
                        event.setSourceElementId(configurator_.getSourceElementId());
                    }

                    String abbreviation = BTUserSettings.getInstance().getUnitAbbreviation(valueUnits);
                    if (abbreviation == null) {
                        abbreviation = "";
                    }
                    // If no abbreviation is found, the expression for 5.0 becomes "5.0 ", with a
                    // trailing space.
                    event.setExpression(convertedValue + " " + abbreviation);
                    sendExpressionToServer(convertedValue, event);
                }
                else {
                    ConfigKeyboardClosedEvent event = new ConfigKeyboardClosedEvent();
                    BTApplication.bus.post(event);
                }
            } else {
                // Out of range: the bounds are passed through removeUnnecessaryZeroes. The unit
                // abbreviation is appended only when a unit is set, and the message is shown as an
                // error on the edit text.
                BTQuantityRange range = getRange();
                String minNoUnits = removeUnnecessaryZeroes(range.getMinValue());
                String maxNoUnits = removeUnnecessaryZeroes(range.getMaxValue());
                String minWithUnits;
                String maxWithUnits;
                if (!TextUtils.isEmpty(getUnit())) {
                    String unitsString = BTUserSettings.getInstance().getUnitAbbreviation(getUnit());
                    if (unitsString == null) {
                        unitsString = "";
                    }
                    minWithUnits = minNoUnits + " " + unitsString;
                    maxWithUnits = maxNoUnits + " " + unitsString;
                }
                else {
                    minWithUnits = minNoUnits;
                    maxWithUnits = maxNoUnits;
                }
                String errorMessage = getString(R.string.keypad_invalid_range, minWithUnits, maxWithUnits);
                // Show an error explaining that the selected value is out of the valid range
                binding_.expressionPadEdittext.setError(errorMessage);
                keyboardClosed_ = false;
            }
        }
        else {
            ConfigKeyboardClosedEvent event = new ConfigKeyboardClosedEvent();
            BTApplication.bus.post(event);
        }
        // Runs on every path except the early return for an already closed keyboard, including the
        // out-of-range path.
        AndroidUtils.hideKeyboard(binding_.expressionPadEdittext);
    }


    /**
     * Updates the keyboard and dimension controls for the current configurator
     */
    protected void refreshViews() {

        // isEditable always returns true here, so the keyboard is always enabled. The driven
        // toggle is hidden and the unit spinner enabled in both branches. The branch only decides
        // whether the remove-dimension button shows and whether setUpUnitsSpinner runs again.
        if (isEditable()) {
            enableKeyboard();
        } else {
            disableKeyboard();
        }
        if (!configurator_.shouldHideDimensionButtons()) {
            binding_.removeDimensionButton.setVisibility(View.VISIBLE);
            binding_.drivenToggleButton.setVisibility(View.GONE);
            binding_.drivenToggleButton.setChecked(!isEditable());
            binding_.dimensionUnitSpinner.setEnabled(true);
            setUpUnitsSpinner();
        }
        else {
            binding_.removeDimensionButton.setVisibility(View.GONE);
            binding_.drivenToggleButton.setVisibility(View.GONE);
            binding_.dimensionUnitSpinner.setEnabled(true);
        }

        // Integer parameters lose the decimal key. allowNegative controls the sign-change key.
        if (configurator_.isInteger()) {
            disableDecimal();
        } else {
            enableDecimal();
        }
        if (configurator_.allowNegative()) {
            enableSignChange();
        } else {
            disableSignChange();
        }
    }



    ///////////////////////////////
    // Implementation of abstract methods
    ///////////////////////////////

    /**
     * Whether or not we are editing a driving dimension
     */
    @Override
    protected boolean isEditable() {
        // Configuration values are always treated as driving, so the keypad is never locked.
        return true;
    }


    /**
     * The range for the configurator's current unit
     */
    @Override
    protected BTQuantityRange getRange() {
        // The range follows the configurator's current unit, so it changes after the user switches
        // units.
        return configurator_.getRangeForCurrentUnit();
    }

    /**
     * Retrieves user selected unit
     */
    @Override
    protected String getUnit() {

        // An empty unit is normalised to null. getValue and closeKeyboard both treat that as
        // having no unit.
        if (!TextUtils.isEmpty(configurator_.getUnit())) {
            return configurator_.getUnit();
        } else {
            return null;
        }
    }

    /**
     * Only a selection made while userSelectedDimension_ is true is applied. It sets the
     * configurator's unit, marks the value as changed so closeKeyboard sends it, and resets the
     * flag. It also clears the error, since the range depends on the unit.
     */
    private void setUpListener() {
        // Attach a listener to the units drop down menu
        binding_.dimensionUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                if (userSelectedDimension_) {
                    String selectedUnit = (String) parent.getAdapter().getItem(pos);
                    configurator_.setUnit(selectedUnit);
                    // No matter what the unit is, the value is changed and must be sent to the server
                    valueChanged_ = true;

                    userSelectedDimension_ = false;
                    binding_.expressionPadEdittext.setError(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing.
            }
        });
    }
}
