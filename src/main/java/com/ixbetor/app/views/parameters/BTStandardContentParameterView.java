/*
 * Shows one standard-content part parameter either as a row with a title and value or, when its
 * field type selects it, as a checkbox. The constructor attaches the layout, wires the listeners
 * and renders the parameter if one was given, and setPartParameter re-renders. Taps post a touched
 * event carrying this view on the application bus, with a flag that tells a checkbox toggle apart
 * from a row tap. A toggle first writes "checked" or "unchecked" into the parameter's
 * defaultValue, which onParameterUpdated reads back.
 */
package com.ixbetor.app.views.parameters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTStandardContentParameterTouchedEvent;
import com.ixbetor.app.models.parameter.standardcontent.BTStandardPartParameter;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ParameterFeaturelistStdContentBinding;

public class BTStandardContentParameterView extends BTParameterBaseView implements BTStandardContentParameterViewInterface {
  /**
   * Field initializers run after super(context) returns, so getContext() is already usable here.
   */
  private final ParameterFeaturelistStdContentBinding binding_ =
          ParameterFeaturelistStdContentBinding.inflate(LayoutInflater.from(getContext()));

  /**
   * Null until showCheckbox runs, and a row tap posts only when this is explicitly FALSE.
   */
  Boolean isShowingCheckbox;
  BTStandardPartParameter partParameter;

  /**
   * The field-type value that switches the row into checkbox mode.
   */
  private static int StandardContentValueFieldTypeCHECKBOX = 3;

  public BTStandardContentParameterView(Context context, BTStandardPartParameter partParameter) {
    super(context);
    addView(binding_.getRoot());
    this.partParameter = partParameter;
    setUpListeners();
    if (partParameter != null) {
      onParameterUpdated();
    }
  }

  private void setUpListeners() {
    binding_.parameterFeaturelist.setOnClickListener(view -> {
      // Row taps are ignored in checkbox mode and while the checkbox is disabled, which
      // setEnabled(FALSE) causes.
      if (Boolean.FALSE.equals(isShowingCheckbox) && binding_.checkbox.isEnabled()) {
        BTApplication.bus.post(new BTStandardContentParameterTouchedEvent(this, false));
      }
    });

    binding_.checkbox.setOnClickListener(view -> {
      // The model is updated before the event is posted, so subscribers see the new state.
      partParameter.defaultValue = binding_.checkbox.isChecked() ? "checked" : "unchecked";
      BTApplication.bus.post(new BTStandardContentParameterTouchedEvent(this, true));
    });
  }

  @Override
  public BTStandardPartParameter getPartParameter() {
    return partParameter;
  }

  @Override
  public void setPartParameter(BTStandardPartParameter partParameter) {
    this.partParameter = partParameter;
    onParameterUpdated();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
  }

  @Override
  public void onParameterUpdated() {
    if (partParameter == null) {
      return;
    }
    if (partParameter.valueFieldType != null &&
            Integer.valueOf(partParameter.valueFieldType) == StandardContentValueFieldTypeCHECKBOX) {
      showCheckbox(true);
      // defaultValue must be non-null in checkbox mode; any value other than "checked" leaves the
      // box unchecked.
      binding_.checkbox.setChecked(partParameter.defaultValue.contentEquals("checked"));
    } else {
      showCheckbox(false);
    }


    binding_.parameterFeaturelistTitle.setText(partParameter.displayName);
    binding_.parameterFeaturelistValue.setText(partParameter.defaultValueForDisplay());

    if (isViewOnly_) {
      // In view-only mode the Boolean setEnabled greys the row out after every update.
      setEnabled(Boolean.FALSE);
    }
  }

  public void showCheckbox(Boolean isShowingCheckbox) {
    this.isShowingCheckbox = isShowingCheckbox;
    if (isShowingCheckbox) {
      binding_.checkbox.setVisibility(View.VISIBLE);
      // Disabling the row stops its click listener from firing, so the checkbox becomes the only
      // control.
      binding_.parameterFeaturelist.setEnabled(false);
      binding_.parameterFeaturelistValue.setVisibility(View.GONE);
      // INVISIBLE rather than GONE keeps the arrow's space, so the title does not shift between
      // modes.
      binding_.parameterFeaturelistExpand.setVisibility(View.INVISIBLE);
    } else {
      binding_.checkbox.setVisibility(View.GONE);
      binding_.parameterFeaturelist.setEnabled(true);
      binding_.parameterFeaturelistValue.setVisibility(View.VISIBLE);
      binding_.parameterFeaturelistExpand.setVisibility(View.VISIBLE);
    }

  }


  @Override
  public void setEnabled(Boolean isEnabled) {
    for (View child : binding_.parameterFeaturelist.getTouchables()) {
      child.setEnabled(isEnabled);
    }

    if (isEnabled) {
      int black = ContextCompat.getColor(getContext(), R.color.black);
      binding_.parameterFeaturelistValue.setTextColor(black);
      // Even when the row is enabled, view-only mode keeps the checkbox disabled.
      if (isViewOnly_) {
        binding_.checkbox.setEnabled(false);
      } else {
        binding_.checkbox.setEnabled(true);
      }
    } else {
      int grey = ContextCompat.getColor(getContext(), R.color.onshape_disabled_grey);
      binding_.parameterFeaturelistValue.setTextColor(grey);
      binding_.checkbox.setEnabled(false);
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.parameter_featurelist_std_content;
  }
}
