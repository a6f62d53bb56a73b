/*
 * Edits an enumeration parameter either as a row of radio buttons or as one row that shows the
 * selected name and opens a picker through a bus event. onFinishInflate loads sizes and a sample
 * button whose text paint measures option labels. onParameterUpdated uses these to choose the mode
 * and rebuild the matching views, then refreshView marks the current value. Buttons follow the
 * order of the visible option names, while a checked button's index is looked up in the visible
 * option list, so both lists must match in order and length. View-only mode greys and disables the
 * controls and drops edits.
 */
package com.ixbetor.app.views.parameters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTEnumParameterOpenEvent;
import com.ixbetor.app.models.parameter.BTEnumParameterModel;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.serialize.bsedit.BTParameterSpecEnum;
import com.ixbetor.serialize.bsedit.gen.GBTUIHint;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ParameterEnumBinding;

import java.util.List;
import java.util.Locale;

public class BTParameterEnumView extends BTParameterBaseView implements AdapterView.OnItemSelectedListener,
        View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Pixel sizes loaded in onFinishInflate: the width available to a radio row, the margin before
     * each button, and a button's top and bottom padding.
     */
    int featureDialogWidth_;
    int parameterMargin_;
    int radioButtonPadding_;

    RadioButton sampleButton_;
    /**
     * True when the dropdown row is used instead of radio buttons; onParameterUpdated sets it and
     * refreshView reads it.
     */
    boolean tooManyOptions_;
    private final Context context_;

    private ParameterEnumBinding binding_;

    public BTParameterEnumView(Context context) {
        super(context);
        context_ = context;
    }

    @Override
    protected void initView() {
        binding_ = ParameterEnumBinding.inflate(LayoutInflater.from(getContext()));
        addView(binding_.getRoot());
        onFinishInflate();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        Resources resources = getContext().getResources();
        radioButtonPadding_ = resources.getDimensionPixelSize(R.dimen.radio_button_topBottom_padding);
        featureDialogWidth_ = resources.getDimensionPixelSize(R.dimen.feature_dialog_width);
        parameterMargin_ = resources.getDimensionPixelSize(R.dimen.parameter_margin);
        // Never shown; it exists only so its text paint can measure option labels.
        sampleButton_ = createRadioButton("", radioButtonPadding_, getContext());

        if(isViewOnly_) {
            binding_.parameterEnumListName.setTextColor(resources.getColor(R.color.onshape_grey_dark));
        }
    }

    @Override
    protected void onParameterUpdated() {
        // getParameterSpecEnum throws IllegalArgumentException when there is no enum spec. Without
        // the HORIZONTAL_ENUM hint, the dropdown row is used however few the options are.
        BTParameterSpecEnum specEnum = getParameterSpecEnum();

        // Check to see if our parameters can fit as a radio group first.
        // If we can't fit as a radio group then default to opening up a dropdown dialog.
        if (specEnum.getUiHints().contains(GBTUIHint.HORIZONTAL_ENUM) && willCollectionFitAsRadioGroup(getOptionNames(), featureDialogWidth_,
                parameterMargin_, sampleButton_))
                tooManyOptions_ = false;
        else
            tooManyOptions_ = true;


        // Populate appropriate view based on number of options.
        if (!tooManyOptions_) {

            binding_.parameterEnumTitle.setVisibility(GONE);
            binding_.parameterEnumListName.setVisibility(GONE);
            binding_.parameterEnumListExpand.setVisibility(GONE);

            // The group is cleared first so that repeated updates do not append a second set of
            // buttons; the layout click handler is removed so only the buttons react.
            binding_.parameterEnumRadioGroup.removeAllViews();
            populateRadioGroup();
            binding_.parameterEnumRadioGroup.setVisibility(View.VISIBLE);
            binding_.parameterEnumRadioGroup.setOnCheckedChangeListener(this);
            binding_.parameterEnumLayout.setOnClickListener(null);
        } else {

            binding_.parameterEnumRadioGroup.setVisibility(GONE);

            binding_.parameterEnumTitle.setVisibility(View.VISIBLE);
            binding_.parameterEnumListName.setVisibility(View.VISIBLE);
            binding_.parameterEnumListExpand.setVisibility(View.VISIBLE);

            binding_.parameterEnumRadioGroup.setOnCheckedChangeListener(null);
            // In dropdown mode, a tap anywhere on the layout reaches onClick, which opens the
            // picker.
            binding_.parameterEnumLayout.setOnClickListener(this);
        }

        DebugUtils.TimberLog(false, 2, "TAG_READ_ONLY_FEATURE_DIALOG_LOGS Enum View - isViewOnly = " + isViewOnly_);
        if(isViewOnly_){
            DebugUtils.TimberLog(false, 2, "TAG_READ_ONLY_FEATURE_DIALOG_LOGSHiding enum view");
            // INVISIBLE rather than GONE hides the arrow but keeps its space in the row.
            binding_.parameterEnumListExpand.setVisibility(View.INVISIBLE);
        }

        refreshView();
    }

    static public boolean willCollectionFitAsRadioGroup(List<String> options, int dimen, int parameterMargin,
                                                        RadioButton sampleButton) {
        // For each option, adds the start margin plus the label's text-bound width under the
        // sample paint, and fits only if the sum is strictly below the given width. Example: a
        // margin of 16 and labels 40, 60 and 50 wide give 198, which fits in 200 but not in 198.
        // An empty list gives 0 and fits whenever the width is positive.
        int radioButtonsTotalWidth = 0;
        if (options.size() > 0) {
            for (int i = 0; i < options.size(); i++) {
                Rect bounds = new Rect();

                String buttonText = options.get(i);
                Paint paint = sampleButton.getPaint();

                paint.getTextBounds(buttonText, 0, buttonText.length(), bounds);
                radioButtonsTotalWidth += parameterMargin + bounds.width();
            }
        }

        return radioButtonsTotalWidth < dimen;
    }

    private void populateRadioGroup() {

        // One LayoutParams instance is shared by all buttons: each wraps its text, fills the
        // group's height and has a start margin.
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.MATCH_PARENT);

        params.setMarginStart(parameterMargin_);

        for (String buttonText : getOptionNames()) {
            RadioButton radioButton = createRadioButton(buttonText, radioButtonPadding_, getContext());
            if(isViewOnly_) {
                radioButton.setTextColor(context_.getResources().getColor(R.color.onshape_grey_dark));
                radioButton.setBackgroundResource(R.drawable.radio_button_background_selector_view_only);
                radioButton.setEnabled(false);
            }
            binding_.parameterEnumRadioGroup.addView(radioButton, params);
        }

        // If view only then disable the parent as well as child views
        if(isViewOnly_) {
            binding_.parameterEnumRadioGroup.setEnabled(false);
        }
    }

    static public RadioButton createRadioButton(String text, int topBottomMargin, Context context) {
        RadioButton radioButton = new RadioButton(context);
        radioButton.setText(text);
        StateListDrawable stateListDrawable = new StateListDrawable();
        // An empty StateListDrawable replaces the radio circle, so the selection shows only
        // through the background selector. topBottomMargin is applied as top and bottom padding.
        radioButton.setButtonDrawable(stateListDrawable);
        radioButton.setTextAppearance(context, R.style.RadioButtonSelector);
        radioButton.setBackgroundResource(R.drawable.radio_button_background_selector);
        radioButton.setPadding(0, topBottomMargin, 0, topBottomMargin);
        return radioButton;
    }

    private void refreshView() {
        String paramName = parameter.getName();
        String title;
        // Only this exact name is recased, keeping the first letter and lowercasing the rest:
        // "Tolerance Type" becomes "Tolerance type".
        if (paramName.equals("Tolerance Type")) {
            title = paramName.substring(0, 1).toUpperCase(Locale.getDefault()) + paramName.substring(1).toLowerCase();
        }
        else {
            title = paramName;
        }
        binding_.parameterEnumTitle.setText(title);

        if (!tooManyOptions_) {
            // The button at the selected index is checked; getChildAt returns null for an index
            // outside the group, and then nothing is checked.
            RadioButton radioButton = (RadioButton)
                    binding_.parameterEnumRadioGroup.getChildAt(getEnumParameter().
                    getSelectedValueIndex());
            if (radioButton != null)
                radioButton.setChecked(true);
        } else {
            binding_.parameterEnumListName.setText(getEnumParameter().getSelectedValueName());
        }
    }

    private BTEnumParameterModel getEnumParameter() {
        return (BTEnumParameterModel) getParameter();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (isViewOnly_) {
            return;
        }
        // The checked id is turned into a child position, and that position picks the option from
        // the visible option list.
        int checkedIndex = group.indexOfChild(findViewById(checkedId));
        getEnumParameter().setValue(getOptions().get(checkedIndex));
    }

    @Override
    public void onClick(View view) {
        // If view only then return
        if(isViewOnly_) {
            return;
        }
        BTApplication.bus.post(new BTEnumParameterOpenEvent(getEnumParameter()));
    }

    private List<String> getOptionNames() {
        return getEnumParameter().getVisibleEnumOptionNames();
    }

    private List<String> getOptions() {
        return getEnumParameter().getVisibleEnumOptions();
    }

    private BTParameterSpecEnum getParameterSpecEnum() {
        BTParameterSpecEnum parameterSpec = getEnumParameter().getParameterSpec();
        if (parameterSpec == null)
            throw new IllegalArgumentException();
        return parameterSpec;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the visible options, the same list that onCheckedChanged uses.
        getEnumParameter().setValue(getOptions().get(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}

    @Override
    protected void refreshParameter() {
        super.refreshParameter();
        if(isViewOnly_) {
            // In view-only mode, greys the selected-name text again after the base refresh.
            binding_.parameterEnumListName.setTextColor(context_.getResources().getColor(R.color.onshape_grey_dark));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.parameter_enum;
    }
}
