/*
 * Displays a quantity parameter row: its name and its value, formatted by QuantityParameterUtils.
 * A click on the row posts a quantity change unless the view is view-only. When BTUtils.showMBD is
 * true, the checked state of the tolerance toggle follows whether the message object is a tolerant
 * quantity, and the tolerance toggle and expand toggle appear only for tolerant or
 * tolerant-diameter parameters. Toggling tolerance posts a ToleranceToggleEvent on the application
 * bus. computeToleranceParameter rebuilds the nested tolerance rows: it turns each tolerance
 * message into a model and matches it to a tolerance spec. It keeps only the visible models,
 * registers them on the feature model, and sizes the nested list to fit them.
 */
package com.ixbetor.app.views.parameters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import com.ixbetor.app.adapters.BTParameterAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.ComputeToleranceQuantityEvent;
import com.ixbetor.app.events.ToleranceToggleEvent;
import com.ixbetor.app.models.parameter.BTBaseQuantityParameterModel;
import com.ixbetor.app.models.parameter.BTEnumParameterModel;
import com.ixbetor.app.models.parameter.BTNullableQuantityParameterModel;
import com.ixbetor.app.models.parameter.BTParameterModel;
import com.ixbetor.app.models.parameter.BTParameterModelFactory;
import com.ixbetor.app.models.parameter.BTQuantityParameterModel;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.FeatureUtils;
import com.ixbetor.app.utils.QuantityParameterUtils;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterLookupTablePath;
import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.bsedit.BTMParameterTolerantQuantity;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTToleranceSpec;
import com.ixbetor.serialize.bsedit.gen.GBTUIHint;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ParameterQuantityBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BTParameterQuantityView extends BTParameterBaseView {

    private ParameterQuantityBinding binding_;

    public BTParameterQuantityView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        ParameterQuantityBinding binding = ParameterQuantityBinding.inflate(LayoutInflater.from(getContext()));
        binding_ = binding;
        addView(binding.getRoot());
        onFinishInflate();
        // Runs after onFinishInflate so both tolerance toggles start hidden and unchecked until
        // onParameterUpdated decides.
        setupToleranceQuantityButtons();
    }

    public void setupToleranceQuantityButtons() {
        binding_.parameterToleranceQuantityButton.setVisibility(View.GONE);
        binding_.parameterToleranceQuantityExpand.setVisibility(View.GONE);

        binding_.parameterToleranceQuantityButton.setChecked(false);
        binding_.parameterToleranceQuantityExpand.setChecked(false);
        binding_.parameterToleranceQuantityExpand.setEnabled(false);
        // The expand toggle is dimmed to 0.3 while tolerance is off and shown at 1.0 while it is
        // on. The tolerance button was just unchecked, so 0.3 applies here.
        binding_.parameterToleranceQuantityExpand.setAlpha(binding_.parameterToleranceQuantityButton.isChecked() ? 1.0F : 0.3F);

        binding_.parameterToleranceQuantityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time the listener runs, a ToggleButton has already flipped, so isChecked
                // reports the new state.
                binding_.parameterToleranceQuantityExpand.setAlpha(binding_.parameterToleranceQuantityButton.isChecked() ? 1.0F : 0.3F);
                boolean isToleranceButtonChecked = ((ToggleButton) v).isChecked();
                boolean isToleranceExpansionEnabled = isToleranceButtonChecked;
                binding_.parameterToleranceQuantityExpand.setAlpha(isToleranceButtonChecked ? 1.0F : 0.3F);

                binding_.parameterToleranceQuantityExpand.setEnabled(isToleranceExpansionEnabled);
                // Turning tolerance off collapses both lists and unchecks the expand toggle.
                // Re-enabling tolerance therefore starts collapsed.
                if (!isToleranceButtonChecked) {
                    binding_.toleranceParameterList.setVisibility(View.GONE);
                    binding_.toleranceList.setVisibility(View.GONE);
                    binding_.parameterToleranceQuantityExpand.setChecked(false);
                }
                // The event's flag comes from the message type, not from the button. A plain
                // quantity message posts true, and a tolerant one posts false.
                tolerantQuantityButtonClickAction();
            }
        });

        binding_.parameterToleranceQuantityExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isToleranceExpandChecked = ((ToggleButton) v).isChecked();
                if (isToleranceExpandChecked) {
                    binding_.toleranceParameterList.setVisibility(View.VISIBLE);
                    binding_.toleranceList.setVisibility(View.VISIBLE);
                } else {
                    binding_.toleranceParameterList.setVisibility(View.GONE);
                    binding_.toleranceList.setVisibility(View.GONE);

                }
            }
        });
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // refreshParameter applies the same grey, so view-only mode set after inflation is also
        // reflected.
        if (isViewOnly_) {
            binding_.parameterQuantityTextview.setTextColor(getContext().getResources().getColor(R.color.onshape_grey_dark));
        }
        // The click target is the whole row. The quantity change is posted only when the view is
        // editable.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isViewOnly_) {
                    QuantityParameterUtils.getInstance().postQuantityChange(getQuantityParameter());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.parameter_quantity;
    }

    @Override
    protected void onParameterUpdated() {
        BTBaseQuantityParameterModel quantityParameter = getQuantityParameter();
        binding_.parameterQuantityTitle.setText(quantityParameter.getName());
        // The tolerance button's enabled state follows isOnlyViewOnly_, while text colour and
        // click handling use isViewOnly_.
        binding_.parameterToleranceQuantityButton.setEnabled(!isOnlyViewOnly_);
        if (BTUtils.showMBD()) {
            if (quantityParameter.getMessageObject() instanceof BTMParameterTolerantQuantity) {
                binding_.parameterToleranceQuantityButton.setChecked(true);
                binding_.parameterToleranceQuantityExpand.setEnabled(true);
            } else {
                binding_.parameterToleranceQuantityExpand.setChecked(false);
                binding_.parameterToleranceQuantityExpand.setEnabled(false);
                binding_.parameterToleranceQuantityButton.setChecked(false);
                binding_.toleranceList.setVisibility(GONE);
                binding_.toleranceParameterList.setVisibility(GONE);
            }
            // Rebuilds the tolerance rows before deciding whether the toggles are shown.
            computeToleranceParameter();
            if (isTolerant() || isTolerantDiameter()) {
                binding_.parameterToleranceQuantityExpand.setVisibility(View.VISIBLE);
                binding_.parameterToleranceQuantityButton.setVisibility(View.VISIBLE);

            } else {
                binding_.parameterToleranceQuantityExpand.setVisibility(View.GONE);
                binding_.parameterToleranceQuantityButton.setVisibility(View.GONE);
            }
        }
        // Recomputed even when MBD is off, so the dim level always matches the tolerance button's
        // checked state.
        binding_.parameterToleranceQuantityExpand.setAlpha(binding_.parameterToleranceQuantityButton.isChecked() ? 1.0F : 0.3F);

        // Selects the nullable or plain formatting overload. Any other subtype of
        // BTBaseQuantityParameterModel fails the cast on the else branch.
        if (quantityParameter instanceof BTNullableQuantityParameterModel) {
            binding_.parameterQuantityTextview.setText(QuantityParameterUtils.getInstance().getQuantityString((BTNullableQuantityParameterModel) quantityParameter, featureModel_));
        } else {
            binding_.parameterQuantityTextview.setText(QuantityParameterUtils.getInstance().getQuantityString((BTQuantityParameterModel) quantityParameter, featureModel_));
        }
    }

    private BTMParameterTolerantQuantity tolerantParameter() {
        if (getParameter().getMessageObject() instanceof BTMParameterTolerantQuantity) {
            return (BTMParameterTolerantQuantity) (getParameter().getMessageObject());
        } else {
            return null;
        }
    }

    public void tolerantQuantityButtonClickAction() {
        boolean wasTolerant = (tolerantParameter() != null);
        BTMParameterQuantity quantityParameter = (BTMParameterQuantity) getParameter().getMessageObject();
        BTApplication.bus.post(new ToleranceToggleEvent(!wasTolerant, quantityParameter, isTolerantDiameter()));
    }

    public String getToleranceFeatureTypeFromUnit(String currentUnit, BTParameterModel parameter) {
        // The diameter UI hint takes precedence over the unit. Otherwise "degree" or "radian"
        // gives angleTolerance, and anything else, including null, gives lengthTolerance. The
        // match is case-sensitive, so "Degree" yields lengthTolerance.
        if (parameter != null && parameter.getParameterSpec() != null && parameter.getParameterSpec().getUiHints().contains(GBTUIHint.CAN_BE_TOLERANT_DIAMETER)) {
            return "diameterTolerance";
        }
        if (currentUnit != null
                && (currentUnit.equals("Degree".toLowerCase())
                || currentUnit.equals("Radian".toLowerCase()))) {
            return "angleTolerance";
        } else {
            return "lengthTolerance";
        }
    }

    public void computeToleranceParameter() {
        if (!BTUtils.showMBD() || getParameter() == null) { //Tolerance parameters will not be made visible
            return;
        }
        BTMParameter messageObject = getParameter().getMessageObject();
        if (messageObject instanceof BTMParameterTolerantQuantity) {
            BTMParameterTolerantQuantity tolerantQuantity = (BTMParameterTolerantQuantity) messageObject;
            List<BTParameterModel> toleranceParameterList = new ArrayList<>();

            // Clears this parameter's previous tolerance rows before re-adding them, so repeated
            // updates do not accumulate duplicates.
            featureModel_.removeToleranceParameters(getParameter().getId());

            BTParameterModel toleranceParamId;
            Boolean isVisible;
            int listHeight = 0;
            // Shared across iterations, so a later parameter's visibility condition can see values
            // recorded for earlier ones. The order of getToleranceParameters therefore matters.
            Map<String, String> visibilityValues = new HashMap<>();
            for (BTMParameter toleranceParameter :
                    tolerantQuantity.getToleranceParameters()) {
                isVisible = false;
                toleranceParamId = BTParameterModelFactory.makeParameterModel(toleranceParameter,
                        featureModel_.getGraphicsElementDataModel());
                String parameterNameFromUnit;
                List<BTToleranceSpec> toleranceSpecs = featureModel_.getToleranceSpecs();
                BTMParameterQuantity qparam = null;
                if (toleranceParameter instanceof BTMParameterQuantity) {
                    qparam = (BTMParameterQuantity) toleranceParameter;
                }
                if (getParameter() != null) {
                    // Each tolerance quantity is converted to the feature's default angle or
                    // length unit. qparam is null for non-quantity tolerance parameters and is
                    // passed through as is.
                    parameterNameFromUnit = getToleranceFeatureTypeFromUnit(getQuantityParameter().getMessageObject().getUnits(), getParameter());
                    String expectedUnit = parameterNameFromUnit.equals("angleTolerance") ? featureModel_.getDefaultAngleUnit() : featureModel_.getDefaultLengthUnit();
                    BTUtils.convertUnits(expectedUnit, qparam);
                } else {
                    parameterNameFromUnit = "lengthTolerance";
                }
                // The search stops at the first spec whose id matches and whose feature type
                // matches. That type is diameterTolerance for a tolerant diameter, or the
                // unit-derived type otherwise. A parameter with no matching spec stays invisible
                // and is dropped.
                if (toleranceSpecs != null) {
                    for (BTToleranceSpec toleranceSpec : toleranceSpecs) {
                        boolean foundSpec = false;
                        for (BTParameterSpec parameterSpec : toleranceSpec.getParameters()) {
                            if (isTolerantDiameter()) {
                                if (toleranceParameter.getParameterId().equals(parameterSpec.getParameterId())
                                        && toleranceSpec.getFeatureType().equals("diameterTolerance")) {
                                    foundSpec = true;
                                    toleranceParamId.setParameterSpec(parameterSpec);
                                    visibilityValues.put(toleranceParamId.getId(), toleranceParamId.getVisibilityValue());
                                    isVisible = FeatureUtils.isParameterVisible(parameterSpec.getVisibilityCondition(), visibilityValues);
                                }
                            } else {
                                if (toleranceParameter.getParameterId().equals(parameterSpec.getParameterId())
                                        && toleranceSpec.getFeatureType().equals(parameterNameFromUnit)) {
                                    foundSpec = true;
                                    toleranceParamId.setParameterSpec(parameterSpec);
                                    visibilityValues.put(toleranceParamId.getId(), toleranceParamId.getVisibilityValue());
                                    isVisible = FeatureUtils.isParameterVisible(parameterSpec.getVisibilityCondition(), visibilityValues);
                                }
                            }
                            if (foundSpec) {
                                break;
                            }
                        }
                        if (foundSpec) {
                            break;
                        }
                    }
                }
                // Enum parameters also refresh which options are visible, using the values
                // collected so far.
                if (toleranceParamId.isEnumType()) {
                    BTEnumParameterModel enumParameterModel = (BTEnumParameterModel) toleranceParamId;
                    enumParameterModel.updateEnumVisibility(visibilityValues);
                }
                if (isVisible) {
                    // Height example: each visible row adds one item minimum height. A
                    // lookup-table-path row with 3 values also adds 3 times the lookup item height
                    // plus 1 pixel.
                    listHeight += getResources().getDimensionPixelSize(R.dimen.feature_dialog_item_min_height);
                    if (toleranceParamId.isLookupTablePathType()) {
                        BTMParameter array = toleranceParamId.getMessageObject();
                        int value = ((BTMParameterLookupTablePath) array).getValue().size();
                        listHeight += value * getResources().getDimensionPixelSize(R.dimen.feature_dialog_lookup_item_min_height) + 1;
                    }
                    // The tolerance id is the parent id with the child id appended.
                    toleranceParamId.setToleranceParameterId(getParameter().getId() + toleranceParamId.getId());
                    // One event is posted for each visible tolerance parameter, before it is added
                    // to the list.
                    BTApplication.bus.post(new ComputeToleranceQuantityEvent(toleranceParamId));
                    toleranceParameterList.add(toleranceParamId);
                }
                isVisible = false;
            }
            featureModel_.addToleranceParameters(getParameter().getId(), toleranceParameterList);
            // A new adapter is built on every rebuild, and it is editable unless isOnlyViewOnly_
            // is set.
            BTParameterAdapter toleranceParameterAdapter = new BTParameterAdapter(getContext(), toleranceParameterList, featureModel_);
            toleranceParameterAdapter.setViewOnly(isOnlyViewOnly_);
            binding_.toleranceList.setAdapter(toleranceParameterAdapter);
            binding_.toleranceList.deferNotifyDataSetChanged();

            ViewGroup.LayoutParams layoutParams = binding_.toleranceList.getLayoutParams();
            // The list gets an explicit pixel height equal to the summed row heights, which is 0
            // when no tolerance row is visible.
            layoutParams.height = listHeight;
            binding_.toleranceList.setLayoutParams(layoutParams);
            binding_.toleranceList.requestLayout();
        }
    }

    private BTBaseQuantityParameterModel getQuantityParameter() {
        return (BTBaseQuantityParameterModel) getParameter();
    }

    @Override
    protected void refreshParameter() {
        super.refreshParameter();
        if (isViewOnly_) {
            binding_.parameterQuantityTextview.setTextColor(getContext().getResources().getColor(R.color.onshape_grey_dark));
        }
    }
}
