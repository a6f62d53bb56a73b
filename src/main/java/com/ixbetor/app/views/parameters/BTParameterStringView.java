/*
 * Binds a single string parameter model to a title and an editable text field. initView inflates
 * the layout, attaches it and then runs onFinishInflate by hand. That method wires two listeners
 * that write the field's text back into the model, one when the user presses Done and one when the
 * field loses focus. onParameterUpdated pushes the model's name and value into the view, and in
 * view-only mode both paths lock the field against editing.
 */
package com.ixbetor.app.views.parameters;

import android.content.Context;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixbetor.app.models.parameter.BTStringParameterModel;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ParameterStringBinding;

public class BTParameterStringView extends BTParameterBaseView {
  /**
   * Null until initView inflates it, and every other method here reads it.
   */
  private ParameterStringBinding binding_;

  public BTParameterStringView(Context context) {
    super(context);
  }

  @Override
  protected void initView() {
    binding_ = ParameterStringBinding.inflate(LayoutInflater.from(getContext()));
    this.addView(binding_.getRoot());
    // The framework calls onFinishInflate only for views inflated from XML, so a view built in
    // code has to run it itself to get its listeners.
    onFinishInflate();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    binding_.parameterStringEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          ((BTStringParameterModel) getParameter()).setValue(view.getText().toString());
        }
        // Returning false leaves the action unconsumed, so the editor's default handling of Done
        // still runs after the model is updated.
        return false;
      }
    });

    binding_.parameterStringEdittext.setOnFocusChangeListener((view, hasFocus) -> {
      // Writes only when the text differs from the model; a null model value never equals the
      // text, so in that case the text is written.
      if (!hasFocus && !getUserInput().equals(getParameterValue())) {
        ((BTStringParameterModel)getParameter()).setValue(binding_.parameterStringEdittext.getText().toString());
      }
    });

    if (isViewOnly_) {
      disableParameterEditText();
    }
  }

  private void disableParameterEditText() {
    binding_.parameterStringEdittext.setFocusable(false);
    binding_.parameterStringEdittext.setEnabled(false);
    binding_.parameterStringEdittext.setCursorVisible(false);
    // Clearing the key listener and input type means keystrokes cannot change the text, not just
    // that focus is refused.
    binding_.parameterStringEdittext.setKeyListener(null);
    binding_.parameterStringEdittext.setInputType(InputType.TYPE_NULL);
    binding_.parameterStringEdittext.setOnEditorActionListener(null);
  }

  private String getParameterValue() {
    return ((BTStringParameterModel)getParameter()).getValue();
  }

  private String getUserInput() {
    return binding_.parameterStringEdittext.getText().toString();
  }

  @Override
  protected void onParameterUpdated() {
    BTStringParameterModel stringParam = (BTStringParameterModel) getParameter();

    binding_.parameterStringTitle.setText(stringParam.getName());
    // Setting the text here does not reach the model, since only Done and focus loss call
    // setValue.
    binding_.parameterStringEdittext.setText(stringParam.getValue());

    // The view-only lock is applied again after every update as well as at inflation.
    if (isViewOnly_) {
      disableParameterEditText();
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.parameter_string;
  }
}
