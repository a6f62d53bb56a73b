/*
 * Runs an on-screen keypad for editing one numeric dimension or parameter value, either as a plain
 * number or as a unit-bearing expression, driven entirely by the KeyboardConfigurator stored in
 * the fragment arguments. onCreateView and setupView load the configurator through
 * setConfigurator, which fills the edit text, and refreshViews then shows or enables buttons to
 * match its driven, integer, sign and dimension flags. Every confirm path (IME Done, hardware
 * Enter, the keypad confirm key) goes through doneButtonPressed. In expression mode that sends a
 * validation call over the element service's websocket and continues in processValidationResponse.
 * In number mode it sets shouldSave_ and calls closeKeyboard, which checks the range and posts a
 * KeyboardClosedEvent on the application bus, or shows a range error and lets the user retry.
 */
package com.ixbetor.app.dialogs;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTDimensionDeletedEvent;
import com.ixbetor.app.events.EditDimensionEvent;
import com.ixbetor.app.events.KeyboardClosedEvent;
import com.ixbetor.app.events.ShowKeyboardEvent;
import com.ixbetor.app.events.ToleranceQuantityClickEvent;
import com.ixbetor.app.events.ToleranceQuantityClosedEvent;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.models.KeyboardConfigurator;
import com.ixbetor.app.models.singletons.BTUserSettings;
import com.ixbetor.app.services.BTSketchCallBack;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.app.services.BTWebsocketSubscription;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTSketchUtils;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.ViewUtils;
import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.bsedit.BTMParameterTolerantQuantity;
import com.ixbetor.serialize.bsedit.BTQuantityRange;
import com.ixbetor.serialize.bsedit.gen.GBTConstraintType;
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;
import com.ixbetor.serialize.diff.BTTreeEditChange;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.tree.BTNodeReference;
import com.ixbetor.serialize.ui.BTUiValidateExpressionCall;
import com.ixbetor.serialize.ui.BTUiValidateExpressionResponse;
import com.pelratia.app.R;

import java.util.Map;

import timber.log.Timber;

public class ExpressionsKeyboardFragment extends BaseExpressionsKeyboardFragment {
    public static final String TAG = "ExpressionsKeyboard";

    /**
     * Holds the value, multiplier, unit, expression-mode and driven flags and the constraint id
     * being edited. It is replaced only by setConfigurator, and nearly every method here reads it.
     */
    protected KeyboardConfigurator configurator_;

    // Indicates whether or not we've refreshed the keyboard view.
    protected boolean refreshed_ = false;

    /**
     * New instance with edit text updated to show the value.
     */
    public static ExpressionsKeyboardFragment newInstance(ShowKeyboardEvent event) {
        // Only the configurator goes into the arguments; onCreateView reads it back from them, so
        // a recreated fragment rebuilds the same editor.
        ExpressionsKeyboardFragment fragment = new ExpressionsKeyboardFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_CONFIGURATOR, event.getConfigurator());
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        initializeKeyboard();

        // Restores the configurator from the fragment arguments.
        KeyboardConfigurator keyboardConfigurator = getArguments().getParcelable(ARG_CONFIGURATOR);
        // setConfigurator ends by clearing valueChanged_, so the saved flag must be restored after
        // this call, not before, or a rotation would lose a pending edit.
        setConfigurator(keyboardConfigurator);

        ViewUtils.autoClearErrors(binding_.expressionPadEdittext);

        if (savedInstanceState != null) {
            valueChanged_ = savedInstanceState.getBoolean(ARG_VALUE_CHANGED);
        }

        setUpUnitsSpinner();
        setUpToggleTolerantButton();

        binding_.expressionPadEdittext.setOnEditTextImeBackListener(this);

        // The unit spinner listener applies a unit only while this flag is true and clears it
        // afterwards, so selections fired while the spinner is being filled are not taken as user
        // changes.
        userSelectedDimension_ = false;

        binding_.expressionPadEdittext.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Routes the soft keyboard's Done action to the same confirm path as the keypad; returning
        // true consumes the action so the edit text does not handle it as well.
        binding_.expressionPadEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    doneButtonPressed();
                    return true;
                }
                return false;
            }
        });

        binding_.expressionPadEdittext.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only key-down events are handled. Enter confirms and consumes the key; any other
                // key marks the value as changed but returns false, so the edit text still inserts
                // the character.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                        doneButtonPressed();
                        return true;
                    }
                    valueChanged_ = true;
                }
                return false;
            }
        });
        setUpListeners();
        return binding_.getRoot();
    }

    private void setUpToggleTolerantButton() {
        // A tolerance is possible only for a sketch constraint that BTSketchUtils accepts; without
        // a sketch constraint the check is false.
        boolean canBeTolerant =  (configurator_.sketchConstraint != null && BTSketchUtils.canBeTolerant(configurator_.getSketchConstraint()));
        // The tolerance button starts hidden and is shown only when MBD is on, the constraint can
        // be tolerant and the value is not driven; in that case the driven toggle is hidden in its
        // place.
        binding_.tolerantQuantityButton.setVisibility(View.GONE);

        if (BTUtils.showMBD() && canBeTolerant && !configurator_.isDriven()) {
            binding_.drivenToggleButton.setVisibility(View.GONE);
            binding_.tolerantQuantityButton.setVisibility(View.VISIBLE);
        }

        // The button is checked only when MBD is on, the quantity is already a
        // BTMParameterTolerantQuantity and the configurator is a dimension editor; every other
        // case falls through to unchecked.
        if (BTUtils.showMBD()) {
            BTMParameterQuantity quantity = configurator_.getQuantity_();
            if (quantity instanceof BTMParameterTolerantQuantity) {
                BTMParameterTolerantQuantity tolerantQuantity = (BTMParameterTolerantQuantity)quantity;
                 if (configurator_.isDimentionEditor()) {
                    binding_.tolerantQuantityButton.setChecked(true);
                    return;
                }
            }
        }

        binding_.tolerantQuantityButton.setChecked(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // refreshed_ is never reset, so views are refreshed on the first resume only; later
        // refreshes come from setConfigurator and the driven toggle.
        if (!refreshed_) {
            refreshed_ = true;
            refreshViews();
        }
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // Special keypad codes are handled first; any other code is appended as its decimal text,
        // so code 7 appends "7".
        switch (primaryCode) {
            case KEYCODE_CANCEL:
                // Closes before popping the back stack; unless a confirm already set shouldSave_,
                // closeKeyboard posts an empty KeyboardClosedEvent, which reports a cancel.
                closeKeyboard();
                getFragmentManager().popBackStack();
                break;
            case KEYCODE_CONFIRM:
                doneButtonPressed();
                break;
            case KEYCODE_DOT:
                addDigit(".");
                break;
            case KEYCODE_DELETE:
                deleteDigit();
                break;
            case KEYCODE_INVERSE:
                changeSign();
                break;
            case KEYCODE_COLLAPSE:
                collapse();
                break;
            default:
                addDigit(Integer.toString(primaryCode));
                break;
        }
    }

    public void setUpListeners() {
        binding_.dimensionUnitSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    // The unit is written into the configurator only for a user selection, and
                    // valueChanged_ is set so closeKeyboard reports the new unit even if the
                    // number itself was not edited.
                    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                        if (userSelectedDimension_) {
                            String newUnit = (String) parent.getAdapter().getItem(pos);
                            configurator_.setUnit(newUnit);
                            valueChanged_ = true;
                            userSelectedDimension_ = false;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

        binding_.tolerantQuantityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle has already flipped when onClick runs, so isChecked is the new state.
                // The dimension id is looked up from the constraint id and both tolerance events
                // carry it; unchecking also posts ToleranceQuantityClosedEvent, even when there is
                // no constraint id.
                boolean isChecked = ((ToggleButton) v).isChecked();

                String constraintId = configurator_.getConstraintId();
                if (constraintId != null) {
                    final String dimensionId = graphicsElementFragment_.getGlSurfaceView().getDimensionIdForConstraintId(constraintId);
                    BTApplication.bus.post(new ToleranceQuantityClickEvent(dimensionId));
                    BTApplication.bus.post(new EditDimensionEvent(dimensionId));
                }

                if (!isChecked) {
                    BTApplication.bus.post(new ToleranceQuantityClosedEvent());
                }
            }
        });

        binding_.removeDimensionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is closed and popped first. The deletion event carries the
                // constraint id, and the dimension id is used only to check that a drawn dimension
                // exists for it.
                closeKeyboard();
                getFragmentManager().popBackStack();
                String constraintId = configurator_.getConstraintId();
                if (constraintId != null) {
                    String dimensionId = graphicsElementFragment_.getGlSurfaceView().getDimensionIdForConstraintId(constraintId);
                    if (!TextUtils.isEmpty(dimensionId)) {
                        BTApplication.bus.post(new BTDimensionDeletedEvent(constraintId));
                    }
                }
            }
        });

        binding_.drivenToggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The driven state is updated optimistically: the configurator and views change at
                // once, and the error callback sets the opposite state and refreshes again.
                // Outside a part studio nothing is sent and the toggle is only logged.
                boolean isChecked = ((ToggleButton) v).isChecked();

                if (graphicsElementFragment_ instanceof BTPartStudioFragment) {
                    BTPartStudioFragment fragment = (BTPartStudioFragment)graphicsElementFragment_;
                    fragment.getElementService().sendSetDimensionDrivenCall(isChecked,
                            configurator_.getConstraintId(), new BTSketchCallBack() {
                                @Override
                                protected void onError() {
                                    Timber.e("Failed to toggle driven dimension");
                                    configurator_.setIsDriven(!isChecked);
                                    refreshViews();
                                }
                            });

                    configurator_.setIsDriven(isChecked);
                    refreshViews();
                } else {
                    Timber.e("Dimension driven was toggled outside of a part studio. We can't do that.");
                }
            }
        });
    }

    protected void collapse() {
        // Switches from the numeric pad to free-text expression editing with the system keyboard;
        // driven values cannot be edited, so nothing happens for them.
        if (!isEditable()) {
            return;
        }

        // Units are appended when leaving number mode, or when a pending shouldAppendUnits_ asks
        // for it, so the expression text carries its unit; the flag is then cleared so the next
        // collapse does not append them twice.
        if (!configurator_.inExpressionMode() || shouldAppendUnits_) {
            appendUnits();
            configurator_.setInExpressionMode(true);
            // setShouldAppendUnits to false after collapsing
            shouldAppendUnits_ = false;
        }

        binding_.keyboardView.setVisibility(View.GONE);
        binding_.dimensionUnitSpinner.setVisibility(View.GONE);
        binding_.expressionEditorButtons.setVisibility(View.VISIBLE);
        binding_.expressionEditorBottomBar.setVisibility(View.GONE);

        binding_.expressionPadEdittext.enableSoftKeyboard();
        AndroidUtils.showKeyboard(binding_.expressionPadEdittext);
    }

    public void setupView(final KeyboardConfigurator configurator) {
        // The arguments are replaced as well, so if the fragment is later recreated it restores
        // this configurator and not the one from newInstance.
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_CONFIGURATOR, configurator);
        setArguments(bundle);
        setConfigurator(configurator);
        ViewUtils.autoClearErrors(binding_.expressionPadEdittext);
        setUpUnitsSpinner();
    }

    protected void setConfigurator(KeyboardConfigurator configurator) {
        this.configurator_ = configurator;
        // The shown number is value × multiplier. Integer values are rounded first: value 2.6 with
        // multiplier 2 gives Math.round 3, so the text is "6". closeKeyboard divides by the
        // multiplier again when saving.
        double value = configurator.getValue();
        int multiplier = configurator.getMultiplier();
        String expression = configurator.getExpression();
        String output = "";
        // An empty configurator leaves output as "", so the field starts blank.
        if (!configurator.isEmpty()) {
            if (configurator.isInteger()) {
                output += Math.round(value) * multiplier;
            } else {
                // If rounding throws NumberFormatException the editor gives up: it posts an empty
                // KeyboardClosedEvent, hides the keyboard, pops itself and shows an info toast,
                // and refreshViews is never reached.
                try {
                    output += BTUtils.round(value) * multiplier;
                } catch (NumberFormatException exception) {
                    BTApplication.bus.post(new KeyboardClosedEvent());
                    AndroidUtils.hideKeyboard(binding_.expressionPadEdittext);
                    getFragmentManager().popBackStack();
                    BTToastMaster.addToast(getResources().getString(R.string.number_format_exception_message), BTToastMaster.ToastType.INFO);
                    return;
                }
            }
        }

        Timber.d("Setting keyboard configuration " + configurator.isDriven());
        // A driven value always shows the plain number, even in expression mode; only editable
        // expression values show the expression text.
        if (configurator.isDriven() || !configurator.inExpressionMode()) {
            setText(output);
        } else {
            processExpressionUnits(expression);
        }
        refreshViews();
        // Cleared after the text is set, so filling the field here is never reported as a user
        // edit.
        valueChanged_ = false;
    }

    protected void refreshViews() {
        if (isEditable()) {
            enableKeyboard();
        } else {
            disableKeyboard();
        }

        // Driven toggle button and remove dimension buttons
        if (isDimension() && !configurator_.shouldHideDimensionButtons()) {
            // The remove button and driven toggle appear only for constraint-backed values that
            // are not told to hide them. Pattern counts never get the driven toggle, and the
            // toggle's checked state mirrors "driven", which is the same as not editable.
            binding_.removeDimensionButton.setVisibility(View.VISIBLE);
            if (isCountDimension()) {
                binding_.drivenToggleButton.setVisibility(View.GONE); // Not allowed for pattern counts
            } else {
                binding_.drivenToggleButton.setVisibility(View.VISIBLE);
            }
            binding_.drivenToggleButton.setChecked(!isEditable());

            binding_.dimensionUnitSpinner.setEnabled(true);
            setUpUnitsSpinner();

        } else {
            binding_.removeDimensionButton.setVisibility(View.GONE);
            binding_.drivenToggleButton.setVisibility(View.GONE);
            // Disable the "units" spinner when we can't edit/change the units of the selected feature.
            binding_.dimensionUnitSpinner.setEnabled(!configurator_.isDriven());
        }

        // Integer quantities lose the decimal key, and sign change is offered only when the
        // configurator allows negative values.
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

        // Runs last so that its visibility choice for the driven toggle overrides the one made
        // above.
        setUpToggleTolerantButton();
    }

    protected Double getValue() {
        // In expression mode the server's evaluated value is divided by the current unit's base
        // factor. For example, a result of 0.025 with a factor of 0.001 gives 25. A null result is
        // returned as null.
        if (configurator_.inExpressionMode()) {
            if (!TextUtils.isEmpty(getUnit()) && resultValue_ != null) {
                return (resultValue_ / BTUtils.getBaseUnit(getUnit()));
            } else {
                return resultValue_;
            }
        } else {
            // In number mode the text is parsed directly. Unparsable text gives 0.0, not null, so
            // it still goes through the range check; empty text gives null.
            String text = binding_.expressionPadEdittext.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                try {
                    return Double.parseDouble(text);
                } catch (NumberFormatException e) {
                    Timber.w("Invalid number: " + text);
                    return 0.0d;
                }
            } else {
                return null;
            }
        }
    }

    @Override
    protected BTQuantityRange getRange() {
        // A range the configurator supplies for the current unit always wins over the defaults
        // below.
        BTQuantityRange range = configurator_.getRangeForCurrentUnit();
        if (range != null) {
            return range;
        }

        range = new BTQuantityRange();
        GBTConstraintType constraintType = configurator_.getConstraintType();
        // Determines the most positive and most negative values we will
        // allow to be entered in the feature dimensions ui.
        String unit = getUnit();
        if (!TextUtils.isEmpty(unit) && !unit.equals(KeyboardConfigurator.UNKNOWN_UNIT)) {
            // The maximum is 1000 in base units, converted to the current unit.
            range.setMaxValue(Math.floor(1000.0 / BTUtils.getBaseUnit(unit)));
            // Lengths, distances and angles may be negative; other
            // constraint types are bound to the range 0 to the maximum.
            if (constraintType == GBTConstraintType.LENGTH ||
                constraintType == GBTConstraintType.DISTANCE ||
                constraintType == GBTConstraintType.ANGLE) {
                // The minimum mirrors the maximum, so a limit of 39370 allows values from -39370
                // to 39370.
                range.setMinValue(-range.getMaxValue());
            } else {
                range.setMinValue(0.0);
            }
        } else if (constraintType == GBTConstraintType.CIRCULAR_PATTERN) {
            // Pattern counts have fixed ranges when there is no unit
            range.setMinValue(2);
            // Without a unit, circular pattern counts may range from 2 to 10000 and linear pattern
            // counts from 1 to 100.
            range.setMaxValue(10000);
        } else if (constraintType == GBTConstraintType.LINEAR_PATTERN) {
            range.setMinValue(1);
            range.setMaxValue(100);
        } else {
            // Any other unit-less quantity gets no range at all.
            range = null;
        }

        return range;
    }

    @Override
    protected boolean isEditable() {
        // A value is editable exactly when it is not driven; refreshViews, collapse and the driven
        // toggle's checked state all depend on this.
        return !configurator_.isDriven();
    }

    protected boolean isDimension() {
        // Having a constraint id is what makes a value count as a dimension, which decides whether
        // the dimension buttons and tolerance events are used.
        return configurator_.getConstraintId() != null;
    }

    protected boolean isCountDimension() {
        return (configurator_.getConstraintType() == GBTConstraintType.LINEAR_PATTERN || configurator_.getConstraintType() == GBTConstraintType.CIRCULAR_PATTERN);
    }

    protected void checkExpression() {
        // The configurator's own parameter is given the new expression before validation, so it
        // keeps that text whatever the server answers. The tree edit then replaces the node with
        // that id by the updated parameter.
        final BTMParameterQuantity param = configurator_.getParameter();
        param.setExpression(getExpression());

        BTTreeEditChange treeEditChange = new BTTreeEditChange();

        BTNodeReference nodeReference = new BTNodeReference();
        nodeReference.setNodeId(param.getNodeIdRaw());
        treeEditChange.setOldNode(nodeReference);
        treeEditChange.setNewNode(param);

        BTUiValidateExpressionCall validateCall = new BTUiValidateExpressionCall();
        validateCall.setFeatureChange(treeEditChange);

        GBTConstraintType constraintType = configurator_.getConstraintType();
        if (constraintType != null) {
            // The quantity type from the constraint is preferred. The configurator's type is used
            // only when the constraint's type is unknown and the configurator's is known; with no
            // constraint type, no quantity type is sent.
            GBTQuantityType quantityType = BTSketchUtils.quantityTypeForConstraint(constraintType);
            // Fall back to the configurator's quantity type when the constraint
            // type gives no known quantity type.
            if (quantityType.isUnknown() &&
                    configurator_.getQuantityType() != null &&
                    !configurator_.getQuantityType().isUnknown()) {
                quantityType = configurator_.getQuantityType();
            }

            validateCall.setQuantityType(quantityType);
        }

        // The server is asked to repair the expression. The response arrives asynchronously and is
        // handled in processValidationResponse, and the subscription is kept in
        // websocketSubscriptions_.
        validateCall.setRepairExpression(true);

        BTWebsocketSubscription websocketSubscription = graphicsElementFragment_.getElementService().
                call(validateCall, new BTWebsocketCallback<BTUiValidateExpressionResponse>() {
                    @Override
                    protected void onSuccess(BTUiValidateExpressionResponse validateResponse) {
                        processValidationResponse(validateResponse);
                    }
                });
        websocketSubscriptions_.add(websocketSubscription);
    }

    protected void processValidationResponse(BTUiValidateExpressionResponse validateResponse) {
        // Both NO_ERROR and VERSION_MISMATCH_ERROR count as usable results; any other error goes
        // to onExpressionError.
        boolean errorCheck = validateResponse.getValidationError() == GBTErrorStringEnum.NO_ERROR;
        boolean versionDoesntMatch = validateResponse.getValidationError() == GBTErrorStringEnum.VERSION_MISMATCH_ERROR;
        if (!errorCheck && !versionDoesntMatch) {
            onExpressionError();
        } else {
            resultValue_ = validateResponse.getEvaluatedValue();
            // if the valid then get the right result expression that accounts for variables. if not valid use empty string since we can't
            // use the expression exactly from what the user wrote
            resultExpression_ = errorCheck && configurator_.inExpressionMode() ? validateResponse.getUpdatedExpression() : "";
            processExpressionUnits(resultExpression_);
            checkAndProcessResultValue();
        }
    }

    @Override
    protected void doneButtonPressed() {
        // While a validation or range error is shown, confirm does nothing;
        // ViewUtils.autoClearErrors was set up for this field when the view was created.
        if (!TextUtils.isEmpty(binding_.expressionPadEdittext.getError())) {
            return;
        }
        if (TextUtils.isEmpty(binding_.expressionPadEdittext.getText().toString())) {
            // Empty text is never confirmed; it only sets an error.
            binding_.expressionPadEdittext.setError(getString(R.string.value_empty_error));
        } else {
            if (configurator_.inExpressionMode()) {
                // In expression mode, closing is left to the asynchronous validation response
                // instead of happening here.
                checkExpression();
            } else {
                shouldSave_ = true;
                closeKeyboard();
                // closeKeyboard sets an error when the value is out of range, and the fragment is
                // then left open so the user can correct it.
                if (TextUtils.isEmpty(binding_.expressionPadEdittext.getError())) {
                    getFragmentManager().popBackStack();
                }
            }
        }
    }

    @Override
    protected void closeKeyboard() {
        // This guard makes sure each close posts at most one KeyboardClosedEvent. It is reset only
        // on the out-of-range path, so the user can confirm again.
        if (keyboardClosed_) {
            return;
        }

        keyboardClosed_ = true;

        // Hide the cursor from view before sending the post back
        binding_.expressionPadEdittext.setInputType(InputType.TYPE_NULL);
        binding_.expressionPadEdittext.setShowSoftInputOnFocus(false);

        if (shouldSave_) {
            // Only a saving close checks the range. If nothing changed, an empty
            // KeyboardClosedEvent is posted, which carries no value.
            final Double value = getValue();
            if (valueIsWithinRange(value)) {
                KeyboardClosedEvent event;
                if (valueChanged_) {
                    final String unit = getUnit();
                    if (configurator_.inExpressionMode()) {
                        event = new KeyboardClosedEvent(value, unit, configurator_.getConstraintId());
                        event.setExpression(resultExpression_);
                    } else {
                        // In number mode the value is divided by the multiplier to undo
                        // setConfigurator: text "6" with multiplier 2 posts 3.0. A null value
                        // stays null.
                        Double unitlessValue = value == null ? null : value / configurator_.getMultiplier();
                        event = new KeyboardClosedEvent(unitlessValue, unit, configurator_.getConstraintId());
                        // We want to translate the expression on a sketch/curve
                        if (graphicsElementFragment_ instanceof BTPartStudioFragment) {
                            // In a part studio the event also gets an expression of the form
                            // "<value> <abbreviation>"; a missing abbreviation becomes "", which
                            // leaves a trailing space.
                            String abbreviation = BTUserSettings.getInstance().getUnitAbbreviation(unit);
                            if (abbreviation == null) {
                                abbreviation = "";
                            }
                            event.setExpression(unitlessValue + " " + abbreviation);
                        }
                    }
                } else {
                    event = new KeyboardClosedEvent();
                }
                BTApplication.bus.post(event);
            } else {
                BTQuantityRange range = getRange();

                // The error text shows the range limits without trailing zeroes, with the unit
                // abbreviation appended when the unit has one.
                String minValueId = removeUnnecessaryZeroes(range.getMinValue());
                String maxValueId = removeUnnecessaryZeroes(range.getMaxValue());
                String error;
                if (!TextUtils.isEmpty(getUnit())) {
                    String unitAbbreviation = BTUserSettings.getInstance().getUnitAbbreviation(getUnit());
                    String unitSuffix = TextUtils.isEmpty(unitAbbreviation) ? "" : " " + unitAbbreviation;
                    error = getString(R.string.keypad_invalid_range, minValueId + unitSuffix, maxValueId + unitSuffix);
                } else {
                    error = getString(R.string.keypad_invalid_range, minValueId, maxValueId);
                }
                binding_.expressionPadEdittext.setError(error);
                // Reset so the next confirm can try to close again; the edit text stays marked
                // with the error until it is cleared.
                keyboardClosed_ = false;
            }
        } else {
            final KeyboardClosedEvent event = new KeyboardClosedEvent();
            BTApplication.bus.post(event);
        }

        // This event is posted for dimensions on every close attempt, including one that stopped
        // with a range error, and the soft keyboard is hidden in that case too.
        if (isDimension()) {
            BTApplication.bus.post(new ToleranceQuantityClosedEvent());
        }

        AndroidUtils.hideKeyboard(binding_.expressionPadEdittext);
    }

    @Override
    protected String getUnit() {
      // The configurator's unit is used when set. Otherwise the host activity's default unit for
      // the constraint's quantity type is used, and "" is returned for unknown types or when no
      // default exists.
      if (!TextUtils.isEmpty(configurator_.getUnit()))
        return configurator_.getUnit();

      GBTQuantityType type = BTSketchUtils.quantityTypeForConstraint(configurator_.getConstraintType());

      if (type.equals(GBTQuantityType.UNKNOWN)) {
        return "";
      }

      // This cast requires the fragment to be hosted in a BTDocumentActivity whenever the
      // configurator has no unit.
      Map<GBTQuantityType, String> defaultUnits = ((BTDocumentActivity) getActivity()).getDefaultUnits();
      String defaultUnit = defaultUnits.get(type);
      if (defaultUnit != null)
        return defaultUnit;
      else
        return "";
    }
}
