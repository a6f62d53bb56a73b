package com.ixbetor.app.export;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.adapters.BTBaseRecyclerViewHolder;
import com.ixbetor.app.application.BTApplication;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ExportDialogCommonListEntryBinding;

import java.util.List;

/**
 * Lists one option group of the export dialog, chosen by fragmentType, and marks the selected row.
 * A fragment type string must appear in all three switches (setList, setDefaultSelectedIndex,
 * updateSelectedIndexInModel), or reading and writing the selection fall out of step.
 */
public class BTExportDialogCommonListAdapter extends RecyclerView.Adapter<BTBaseRecyclerViewHolder>
{
    BTExportDialogCommonListAdapterAgent agent_ ;
    private List<String> list_;
    private BTExportDialogModelManager manager_;
    private int selectedPosition_;
    private String fragmentType_;
    private int padding_ = BTApplication.getContext().getResources().getDimensionPixelSize(R.dimen.listitem_padding_side);

    /**
     * SetList and SetDefault with fragmentType;
     * @param manager
     * @param fragmentType
     */
    public BTExportDialogCommonListAdapter(BTExportDialogModelManager manager, String fragmentType, BTExportDialogCommonListAdapterAgent agent_){
        manager_ = manager;
        fragmentType_ = fragmentType;
        this.agent_ = agent_;

        // Both calls only read from the manager. The selected index is never checked against the
        // list size.
        setList();
        setDefaultSelectedIndex();

    }

    private void setList(){
        // An unmatched fragment type leaves list_ null, which getItemCount reports as zero rows.
        switch (fragmentType_) {

            case "export_format_fragment" : list_ = manager_.getFormatList();break;
            case "format_version_fragment" : list_ = manager_.getFormatVersionList();break;
            case "geometry_type_fragment" : list_ = manager_.getGeometryTypeList();break;
            case "dwg_dxf_unit_fragment" : list_ = manager_.getDWGDXFUnitList();break;
            case "color_method_fragment" : list_ = manager_.getColorMethodList();break;
            case "dimension_option_fragment": list_ = manager_.getDimensionOptionsList();break;
            case "sheet_option_fragment": list_ = manager_.getSheetOptionsList();break;
            case "text_handling_fragment": list_ = manager_.getTextHandlingList();break;
            case "text_selectable_fragment": list_ = manager_.getTextSelectableList();break;
            case "export_option_fragment" : list_ = manager_.getExportOptionList();break;
            case "stl_resolution_option_fragment" : list_ = manager_.getSTLResolutionList();break;
            case "stl_unit_fragment" : list_ = manager_.getSTLUnitList();break;
            case "stl_format_option_fragment" : list_ = manager_.getSTLFormatList();break;
            case "step_preprocessing_options_fragment" : list_ = manager_.getSTEPPreprocessingList();break;
        }
    }



    private void setDefaultSelectedIndex(){
        // An unmatched fragment type leaves selectedPosition_ at its default of 0.
        switch (fragmentType_) {
            case "export_format_fragment" : selectedPosition_ = manager_.getSelectedFormat();break;
            case "format_version_fragment" : selectedPosition_ = manager_.getSelectedVersionPosition();break;
            case "geometry_type_fragment" : selectedPosition_ = manager_.getSelectedGeometryType();break;
            case "dwg_dxf_unit_fragment" : selectedPosition_ = manager_.getSelectedDWGDXFUnit();break;
            case "color_method_fragment" : selectedPosition_ = manager_.getSelectedColorMethod();break;
            case "dimension_option_fragment": selectedPosition_ = manager_.getSelectedDimensionOption();break;
            case "sheet_option_fragment": selectedPosition_ = manager_.getSelectedSheetOption();break;
            case "text_handling_fragment": selectedPosition_ = manager_.getSelectedTextHandling();break;
            case "text_selectable_fragment": selectedPosition_ = manager_.getSelectedTextSelectable();break;
            case "export_option_fragment" : selectedPosition_ = manager_.getSelectedOption();break;
            case "stl_resolution_option_fragment" : selectedPosition_ = manager_.getSelectedSTLResolution();break;
            case "stl_unit_fragment" : selectedPosition_ = manager_.getSelectedSTLUnit();break;
            case "stl_format_option_fragment" : selectedPosition_ = manager_.getSelectedSTLFormat();break;
            case "step_preprocessing_options_fragment" : selectedPosition_ = manager_.getSelectedSTEPPreprocessingOption();break;
        }


    }



    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return list_ == null ? 0 : list_.size();
    }

    // Convenience method for getting data at a position
    private String getItem(int id) {
        // No bounds check, so id must be below getItemCount.
        return list_.get(id);
    }

    @Override
    public BTBaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        ExportDialogCommonListEntryBinding binding =
                ExportDialogCommonListEntryBinding.inflate(
                        LayoutInflater.from(viewGroup.getContext()), viewGroup, false);


        return new CommonListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BTBaseRecyclerViewHolder viewHolder, final int position) {
        bindCommonListViewHolder((CommonListViewHolder)viewHolder,position);
    }



    private void bindCommonListViewHolder(CommonListViewHolder viewHolder, final int position){

        // Both branches set visibility because a recycled holder keeps whatever state it had for
        // its previous row. INVISIBLE, unlike GONE, keeps the icon's space, so titles do not
        // shift.
        if (position == selectedPosition_) {
            viewHolder.binding_.exportListItemIconConfirm.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding_.exportListItemIconConfirm.setVisibility(View.INVISIBLE);
        }

        viewHolder.binding_.exportListItemTitle.setText(getItem(position));

    }




    private void updateSelectedIndexInModel (int position){
        // Writes under the same fragment type used to read the default, so a new adapter for this
        // type starts at this position.
        switch (fragmentType_) {
            case "export_format_fragment" : manager_.setSelectedFormat(position);break;
            case "format_version_fragment" : manager_.setSelectedVersionPosition(position);break;
            case "geometry_type_fragment" : manager_.setSelectedGeometryType(position);break;
            case "dwg_dxf_unit_fragment" : manager_.setSelectedDWGDXFUnit(position);break;
            case "color_method_fragment" : manager_.setSelectedColorMethod(position);break;
            case "dimension_option_fragment": manager_.setSelectedDimensionOption(position);break;
            case "sheet_option_fragment": manager_.setSelectedSheetOption(position);break;
            case "text_handling_fragment": manager_.setSelectedTextHandling(position);break;
            case "text_selectable_fragment": manager_.setSelectedTextSelectable(position);break;
            case "export_option_fragment" : manager_.setSelectedOption(position);break;
            case "stl_resolution_option_fragment" : manager_.setSelectedSTLResolution(position);break;
            case "stl_unit_fragment" : manager_.setSelectedSTLUnit(position);break;
            case "stl_format_option_fragment" : manager_.setSelectedSTLFormat(position);break;
            case "step_preprocessing_options_fragment" : manager_.setSelectedSTEPPreprocessingOption(position);break;
    }

    }


    public class CommonListViewHolder extends BTBaseRecyclerViewHolder {

        public ExportDialogCommonListEntryBinding binding_;

        public CommonListViewHolder(ExportDialogCommonListEntryBinding binding) {
            super(binding.getRoot());
            binding_= binding;
            // The listener is attached once per holder and reads the position at click time,
            // because the holder is reused for other rows.
            binding_.exportDialogCommonListEntryContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The local index is set first, then the manager, then the agent is told.
                    // Nothing here rebinds rows, so the old check mark stays until the list is
                    // redrawn.
                    selectedPosition_ = getViewPosition();
                    updateSelectedIndexInModel(selectedPosition_);
                    agent_.onItemSelected();

                }
            });

        }
    }

    /**
     * onItemSelected is called after each click, once the manager already holds the new selection.
     */
    public interface BTExportDialogCommonListAdapterAgent{

         void onItemSelected();
    }

}
