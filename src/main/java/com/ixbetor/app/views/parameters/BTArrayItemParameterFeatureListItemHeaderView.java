/*
 * A header row for a feature list parameter inside a multi-level list. It shows the parameter
 * name, highlights itself when the underlying list model is active, and toggles its bottom lines
 * depending on whether the wrapper has child rows. Touching the header tells the adapter to select
 * this feature list, passing whichever wrapper is set at that moment. The constructor inflates the
 * binding straight into this view, and getContainer and getRootLayout return the same layout.
 */
package com.ixbetor.app.views.parameters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixbetor.app.adapters.multilevellist.BaseArrayParameterItemWrapper;
import com.ixbetor.app.adapters.multilevellist.MultiLevelListAdapter;
import com.ixbetor.app.models.parameter.BTConfiguredParameterModel;
import com.ixbetor.app.models.parameter.BTFeatureListParameterModel;
import com.ixbetor.app.models.parameter.BTListParameterModel;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ParameterArrayItemFeatureListHeaderBinding;

public class BTArrayItemParameterFeatureListItemHeaderView extends BTParameterBaseView {

    private final ParameterArrayItemFeatureListHeaderBinding binding_;
    private MultiLevelListAdapter adapter_;
    private BaseArrayParameterItemWrapper wrapper_;

    public BTArrayItemParameterFeatureListItemHeaderView(Context context,MultiLevelListAdapter adapter ) {
        super(context);
        binding_  = ParameterArrayItemFeatureListHeaderBinding.inflate(LayoutInflater.from(context), this, true);
        // adapter_ is read when a touch arrives, after the constructor has assigned it. Returning
        // false leaves the touch unconsumed for other handlers.
        binding_.parameterFeatureListHeader.setOnTouchListener((v, event) -> {
            adapter_.selectFeatureList(wrapper_);
            return false;
        });
        adapter_ = adapter;
    }

	protected TextView getTitleView() {
		return binding_.parameterFeatureListTitle;
	}

	protected int getNumberOfSelections() {
		// This is the count of feature ids held in the model's message object.
		return this.getFeatureListParameterModel().getMessageObject().getFeatureIds().size();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
	}

    @Override
    protected void onParameterUpdated() {
        getTitleView().setText(this.parameter.getName());
        // A BTConfiguredParameterModel takes its active state from its query list model. Any other
        // parameter must itself be a BTListParameterModel, or the cast fails.
        boolean isFlStandAlone = parameter instanceof BTConfiguredParameterModel;
        BTListParameterModel flModel = isFlStandAlone ? ((BTConfiguredParameterModel) parameter).getQueryListParameterModel() : (BTListParameterModel) parameter;
        setHighlighted(flModel.isActive());
    }

	public void setHighlighted(boolean isHighlighted){
		if(isHighlighted) {
			this.setBackgroundResource(R.drawable.querylist_background);
		} else {
			// Resource 0 removes the background.
			this.setBackgroundResource(0);
		}
	}
	public BTFeatureListParameterModel getFeatureListParameterModel(){
		return (BTFeatureListParameterModel) this.getParameter();
	}

	public LinearLayout getContainer(){
		return binding_.parameterFeatureListHeader;
	}
	public View getFrontFiller() {
		return binding_.frontFiller;
	}

	public LinearLayout getMainContainer() {
		return binding_.textViewContainer;
	}
	public BaseArrayParameterItemWrapper getWrapper(){
		return wrapper_;
	}
	public void setWrapper( BaseArrayParameterItemWrapper wrapper){

		wrapper_ = wrapper;
		// With child rows below, for example 3 children, the lines are hidden; with no children
		// they are shown. wrapper must not be null.
		if(wrapper_.getChildren().size() > 0){
			binding_.bottomHorizontalLine1.setVisibility(View.GONE);
			binding_.bottomHorizontalLine2.setVisibility(View.GONE);
		}
		else
		{
			binding_.bottomHorizontalLine1.setVisibility(View.VISIBLE);
			binding_.bottomHorizontalLine2.setVisibility(View.VISIBLE);
		}
	}
	public View getBottomLine2(){
		return binding_.bottomHorizontalLine2;
	}
	public View getBottomLine1(){
		return binding_.bottomHorizontalLine1;
	}
	public View getTopLine1(){
		return binding_.topHorizontalLine1;
	}
	public View getTopLine2(){
		return binding_.topHorizontalLine2;
	}
	public LinearLayout getRootLayout(){
		return binding_.parameterFeatureListHeader;
	}
	public int getEmptySelectionString() {
		return R.string.no_features_selected;
	}
	@Override
	protected int getLayoutId() {
		return R.layout.parameter_array_item_feature_list_header;
	}
	public int getSelectionCounterResourceTemplate() {
		return R.plurals.features_selected;
	}
}
