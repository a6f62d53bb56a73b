/*
 * A row for one selected feature inside a feature list, showing the wrapper's text and a delete
 * button. The caller sets the long position, short position and feature id before use. The delete
 * click uses the long position and the id. setSelfWrapper reads the short position to decide
 * whether this is the last child that shows the bottom lines.
 */
package com.ixbetor.app.views.parameters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixbetor.app.adapters.multilevellist.BaseArrayParameterItemWrapper;
import com.ixbetor.app.adapters.multilevellist.MultiLevelListAdapter;
import com.ixbetor.app.models.parameter.BTFeatureListParameterModel;
import com.ixbetor.app.utils.BTSelectionManager;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ParameterArrayItemFeatureListBinding;

public class BTArrayItemParameterFeatureListItemView extends BTParameterBaseView {

	private final ParameterArrayItemFeatureListBinding binding_;

	private MultiLevelListAdapter adapter_;
	private String featureId_;
	private int position_;
	private int shortPosition_;
	private BaseArrayParameterItemWrapper wrapper_;

	public BTArrayItemParameterFeatureListItemView(Context context, MultiLevelListAdapter ma) {
		super(context);
		adapter_ = ma;
		binding_ = ParameterArrayItemFeatureListBinding.inflate(LayoutInflater.from(context), this, true);

		binding_.deleteButton.setOnClickListener(v -> {
			// Clears this row's position from the adapter's highlighted items, removes the feature
			// from the model, and then runs subselect with the model, its query filter and the
			// adapter's surface view. parameter must be a BTFeatureListParameterModel.
			adapter_.removePositionInHighlightedItems(position_);
			this.getFeatureListParameterModel().removeFeatureById(featureId_);
			BTSelectionManager.subselect((BTFeatureListParameterModel)parameter, ((BTFeatureListParameterModel) parameter).getQueryFilter(), adapter_.getSurfaceView());
		});
	}
	public void setLongPosition(int position)
	{
		// position_ is read only by the delete click, for the highlight removal.
		position_ = position;
	}
	public void setShortPosition(int position)
	{
		// This is the index among the parent's children. setSelfWrapper reads it, so set it first.
		shortPosition_ = position;
	}
	public void setFeatureId(String featureId){
		featureId_  = featureId;
	}

	protected TextView getParameterNameView() {
		return binding_.parameterFeatureListValue;
	}

	protected int getNumberOfSelections() {
		return this.getFeatureListParameterModel().getMessageObject().getFeatureIds().size();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

	}

	@Override
	protected void onParameterUpdated() {
		// Before setSelfWrapper is called, the text is left as it is.
		if(wrapper_ != null) {
			binding_.parameterFeatureListValue.setText(wrapper_.getText());
		}
	}

	public void setHighlighted(boolean isHighlighted){
		if(isHighlighted) {
			this.setBackgroundResource(R.drawable.querylist_background);
		} else {
			// Resource 0 clears the background.
			this.setBackgroundResource(0);
		}
	}
	public BTFeatureListParameterModel getFeatureListParameterModel(){
		return (BTFeatureListParameterModel) this.getParameter();
	}

	public LinearLayout getTextBoxContainer(){
		return binding_.textViewContainer;
	}
	public View getFrontFiller() {
		return binding_.frontFiller;
	}

	public RelativeLayout getMainContainer() {
		return binding_.parameterContainer;
	}
	public BaseArrayParameterItemWrapper getSelfWrapper(){
		return wrapper_;
	}
	public void setSelfWrapper( BaseArrayParameterItemWrapper wrapper){

		wrapper_ = wrapper;
		binding_.parameterFeatureListValue.setText(wrapper_.getText());
		// This is the last-child check: with 3 children, short position 2 shows the lines, while
		// positions 0 and 1 hide them.
		if(wrapper_.getParent().getChildren().size() ==  shortPosition_ +1) {
			binding_.bottomHorizontalLine1.setVisibility(View.VISIBLE);
			binding_.bottomHorizontalLine2.setVisibility(View.VISIBLE);
		}
		else{
			binding_.bottomHorizontalLine1.setVisibility(View.GONE);
			binding_.bottomHorizontalLine2.setVisibility(View.GONE);
		}
	}

	public View getBottomLine1(){
		return binding_.bottomHorizontalLine1;
	}

	public ImageButton getDeleteButton(){
		return binding_.deleteButton;
	}

	public int getEmptySelectionString() {
		return R.string.no_features_selected;
	}
	@Override
	protected int getLayoutId() {
		return R.layout.parameter_array_item_feature_list;
	}

	public int getSelectionCounterResourceTemplate() {
		return R.plurals.features_selected;
	}
}
