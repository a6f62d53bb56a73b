/*
 * A text-entry row bound to a string parameter, where onParameterUpdated fills the title and the
 * text box. The typed text is written to the model when the user presses Done or leaves the field.
 * Leaving the field writes only if the text differs from the model's value, while Done always
 * writes. View-only mode disables the text box and its container.
 */
package com.ixbetor.app.views.parameters;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixbetor.app.models.parameter.BTStringParameterModel;
import com.pelratia.app.databinding.ArrayItemParameterStringBinding;

public class BTArrayItemParameterStringView extends BTArrayItemParameterBaseView {
    ArrayItemParameterStringBinding stringBinding;

    public BTArrayItemParameterStringView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        stringBinding = ArrayItemParameterStringBinding.inflate(LayoutInflater.from(getContext()));
        addView(stringBinding.getRoot());
        // Wires the listeners once the binding exists. The base refresh is skipped because no
        // parameter is set yet.
        onFinishInflate();
        return;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        stringBinding.parameterStringEdittext
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            ((BTStringParameterModel) getParameter()).setValue(v.getText().toString());
                        }
                        // Returning false lets the EditText's default Done handling still run
                        // after the value is saved.
                        return false;
                    }
                });
        stringBinding.parameterStringEdittext.setOnFocusChangeListener((view, hasFocus) -> {
                    // Example: the model value is "abc", the user types "abd" and moves focus
                    // away, so setValue("abd") runs; unchanged text causes no write. A null model
                    // value never equals the input, so it is overwritten.
                    if (!hasFocus && !getUserInput().equals(getParameterValue())) {
                        ((BTStringParameterModel) getParameter()).setValue(stringBinding.parameterStringEdittext.getText().toString());
                    }
                }
        );
        return;
    }

    private String getParameterValue() {
        return ((BTStringParameterModel) getParameter()).getValue();
    }

    private String getUserInput() {
        return stringBinding.parameterStringEdittext.getText().toString();
    }

    /**
     * Apply the string parameter name and value to the title and text box.
     */
    @Override
    protected void onParameterUpdated() {
        BTStringParameterModel btStringParameterModel = (BTStringParameterModel) getParameter();
        stringBinding.parameterStringTitle.setText(btStringParameterModel.getName());
        stringBinding.parameterStringEdittext.setText(btStringParameterModel.getValue());
    }

    public RelativeLayout getContainer(){
        return stringBinding.parameterStringContainer;
    }

    public EditText getParameterEditText(){
        return stringBinding.parameterStringEdittext;
    }

    @Override
    public void setViewOnly(boolean isViewOnly){
        this.viewOnly = isViewOnly;
        // This only disables the widgets. Passing false stores the flag but leaves the widgets'
        // enabled state as it is.
        if(isViewOnly){
            stringBinding.parameterStringEdittext.setEnabled(false);
            stringBinding.parameterStringContainer.setEnabled(false);
        }
    }
}
