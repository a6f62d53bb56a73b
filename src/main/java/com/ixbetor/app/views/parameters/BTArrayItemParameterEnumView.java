/*
 * A spinner row for an enum parameter, where each parameter update rebuilds the adapter from the
 * visible option names and selects the current value. A selection writes the matching option back
 * to the model. The adapter shows names while onItemSelected indexes the visible options list, so
 * both lists must have the same length and order. EnumOptionAdapter serves its items from the list
 * it is given, not from ArrayAdapter's own storage.
 */
package com.ixbetor.app.views.parameters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixbetor.app.models.parameter.BTEnumParameterModel;
import com.ixbetor.serialize.bsedit.BTParameterSpecEnum;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ConfigSummarySpinnerRowBinding;
import com.pelratia.app.databinding.ParameterArrayItemEnumBinding;

import java.util.List;

public class BTArrayItemParameterEnumView extends BTArrayItemParameterBaseView
												   implements AdapterView.OnItemSelectedListener{
	ParameterArrayItemEnumBinding enumBinding_;
	/**
	 * Holds the index last selected by onParameterUpdated.
	 */
	int pos;

	public BTArrayItemParameterEnumView(Context context) {
		super(context);
	}

	@Override
	protected void initView() {
			enumBinding_ = ParameterArrayItemEnumBinding.inflate(LayoutInflater.from(getContext()));
			addView(enumBinding_.getRoot());
			onFinishInflate();
			return;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

	}

	@Override
	public void onParameterUpdated() {
		List<String> options = getOptionsNames();
		EnumOptionAdapter enumOptionAddapater = new EnumOptionAdapter(getContext(), options);
		enumBinding_.enumRowTitle.setText(this.getEnumParameter().getName());

		// onItemSelected writes to the model, so the listener is removed while the adapter and
		// selection are replaced, and put back afterwards.
		enumBinding_.enumRow.setOnItemSelectedListener(null);

		enumBinding_.enumRow.setAdapter(enumOptionAddapater);
		pos = getEnumParameter().getSelectedValueIndex();
		// When there is no current value (index -1), the selection falls back to the first option,
		// index 0.
		if (pos == -1) {
			pos = 0;
		}
		enumBinding_.enumRow.setSelection(pos);
		enumBinding_.enumRow.setOnItemSelectedListener(this);
		return;
	}

	public RelativeLayout getContainer(){
		return enumBinding_.parameterArrayItemEnum;
	}

	public TextView getTitle(){
		return enumBinding_.enumRowTitle;
	}

	private List<String> getOptions() {
		return getEnumParameter().getVisibleEnumOptions();
	}

	private List<String> getOptionsNames() {
		return getEnumParameter().getVisibleEnumOptionNames();
	}

	private BTParameterSpecEnum getParameterSpecEnum() {
		BTParameterSpecEnum parameterSpec = this.getEnumParameter()
				.getParameterSpec();
		if (parameterSpec == null) {
			// A model without a spec is rejected with IllegalArgumentException.
			throw new IllegalArgumentException();
		}
		return parameterSpec;
	}

	BTEnumParameterModel getEnumParameter() {
		return (BTEnumParameterModel)parameter;
	}
	@Override
	public void onItemSelected(AdapterView<?> parent, 
			View view, int position, long id) {
		// position indexes the displayed names, so position 2 picks the third visible option.
		String option = getOptions().get(position);
		this.getEnumParameter().setValue(option);
		return;
	}

	public Spinner getSpinner(){
		return enumBinding_.enumRow;
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	public class EnumOptionAdapter extends ArrayAdapter<String>
	{
		private Context context_;
		private List<String> enumOptions_;
		public EnumOptionAdapter(
				Context context,
				List<String> enumOptions )
		{
			// No list is passed to ArrayAdapter, so getItem and getCount below must supply the
			// items.
			super(context,R.layout.config_summary_spinner_row);
			context_ = context;
			enumOptions_ = enumOptions;
		}

		@Override
		public String getItem(int position)
		{
			// Positions past the end give null instead of throwing.
			if(position >= enumOptions_.size()) return null;
			return enumOptions_.get(position);
		}
		@Override
		public int getCount()
		{
			return enumOptions_.size();
		}

		/**
		 * Reassigned on every getView call, so it only refers to the row built in the current
		 * call.
		 */
		ConfigSummarySpinnerRowBinding rowBinding;
		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			if (convertView == null) {
				rowBinding = ConfigSummarySpinnerRowBinding.inflate(LayoutInflater.from(context_), parent, false);
				convertView = rowBinding.getRoot();
			} else {
				// bind to the recycled row so its own text view is updated
				rowBinding = ConfigSummarySpinnerRowBinding.bind(convertView);
			}
			String item = getItem(position);
			// A null item leaves the row's existing text unchanged.
			if(item!= null) {
				rowBinding.text1.setText(item);
			}
			return convertView;
		}
	}

}
