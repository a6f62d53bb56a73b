/*
 * Shows one list of export-dialog choices in a RecyclerView and tracks which entry is picked. The
 * constructor uses the fragment type string to fetch both the list of labels and the initially
 * selected index from the shared model manager; binding then marks the selected row with a confirm
 * icon. A tap stores the new index locally, writes it back to the manager through the matching
 * setter, then notifies the agent. The same fragment type drives three parallel switches, so a new
 * type has to be added to each of them.
 */
package com.ixbetor.app.export;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.adapters.BTBaseRecyclerViewHolder;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.export.BTExportDialogFragment.ExportDialogViewModel;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ExportDialogCommonListEntryBinding;

import java.util.List;

public class BTExportDialogCommonListAdapter extends RecyclerView.Adapter<BTBaseRecyclerViewHolder>
{
    /**
     * Receives a callback after every tap, once the manager has already been updated.
     */
    BTExportDialogCommonListAdapterAgent agent_ ;
    /**
     * Labels shown one per row, in manager order; stays null if the fragment type matches no case.
     */
    private List<String> list_;
    private BTExportDialogModelManager manager_;
    /**
     * Row index that shows the confirm icon, seeded from the manager and overwritten on each tap.
     */
    private int selectedPosition_;
    /**
     * Chooses which manager list, getter and setter this adapter uses; a null value makes the
     * switch statements throw NullPointerException.
     */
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

        // The list is loaded before the default index, and both read the manager only once here,
        // so later changes in the manager are not picked up by this adapter.
        setList();
        setDefaultSelectedIndex();

    }

    /**
     * Has no default case: for an unknown fragment type list_ stays null, and getItemCount then
     * reports zero rows.
     */
    private void setList(){
        switch (fragmentType_) {

            case ExportDialogViewModel.EXPORT_FORMAT_FRAGMENT : list_ = manager_.getFormatList();break;
            case ExportDialogViewModel.FORMAT_VERSION_FRAGMENT : list_ = manager_.getFormatVersionList();break;
            case ExportDialogViewModel.GEOMETRY_TYPE_FRAGMENT : list_ = manager_.getGeometryTypeList();break;
            case ExportDialogViewModel.DWG_DXF_UNIT_OPTION_FRAGMENT : list_ = manager_.getDWGDXFUnitList();break;
            case ExportDialogViewModel.COLOR_METHOD_OPTION_FRAGMENT : list_ = manager_.getColorMethodList();break;
            case ExportDialogViewModel.DIMENSION_OPTION_FRAGMENT: list_ = manager_.getDimensionOptionsList();break;
            case ExportDialogViewModel.SHEET_OPTION_FRAGMENT: list_ = manager_.getSheetOptionsList();break;
            case ExportDialogViewModel.TEXT_HANDLING_OPTION_FRAGMENT: list_ = manager_.getTextHandlingList();break;
            case ExportDialogViewModel.TEXT_SELECTABLE_OPTION_FRAGMENT: list_ = manager_.getTextSelectableList();break;
            case ExportDialogViewModel.EXPORT_OPTION_FRAGMENT : list_ = manager_.getExportOptionList();break;
            case ExportDialogViewModel.STL_RESOLUTION_OPTION_FRAGMENT : list_ = manager_.getSTLResolutionList();break;
            case ExportDialogViewModel.STL_UNIT_OPTION_FRAGMENT : list_ = manager_.getSTLUnitList();break;
            case ExportDialogViewModel.STL_FORMAT_OPTION_FRAGMENT : list_ = manager_.getSTLFormatList();break;
            case ExportDialogViewModel.STEP_PREPROCESSING_FRAGMENT : list_ = manager_.getSTEPPreprocessingList();break;
        }
    }



    /**
     * For an unmatched fragment type selectedPosition_ keeps its int default of 0.
     */
    private void setDefaultSelectedIndex(){
        switch (fragmentType_) {
            case ExportDialogViewModel.EXPORT_FORMAT_FRAGMENT : selectedPosition_ = manager_.getSelectedFormat();break;
            case ExportDialogViewModel.FORMAT_VERSION_FRAGMENT : selectedPosition_ = manager_.getSelectedVersionPosition();break;
            case ExportDialogViewModel.GEOMETRY_TYPE_FRAGMENT : selectedPosition_ = manager_.getSelectedGeometryType();break;
            case ExportDialogViewModel.DWG_DXF_UNIT_OPTION_FRAGMENT : selectedPosition_ = manager_.getSelectedDWGDXFUnit();break;
            case ExportDialogViewModel.COLOR_METHOD_OPTION_FRAGMENT : selectedPosition_ = manager_.getSelectedColorMethod();break;
            case ExportDialogViewModel.DIMENSION_OPTION_FRAGMENT: selectedPosition_ = manager_.getSelectedDimensionOption();break;
            case ExportDialogViewModel.SHEET_OPTION_FRAGMENT: selectedPosition_ = manager_.getSelectedSheetOption();break;
            case ExportDialogViewModel.TEXT_HANDLING_OPTION_FRAGMENT: selectedPosition_ = manager_.getSelectedTextHandling();break;
            case ExportDialogViewModel.TEXT_SELECTABLE_OPTION_FRAGMENT: selectedPosition_ = manager_.getSelectedTextSelectable();break;
            case ExportDialogViewModel.EXPORT_OPTION_FRAGMENT : selectedPosition_ = manager_.getSelectedOption();break;
            case ExportDialogViewModel.STL_RESOLUTION_OPTION_FRAGMENT : selectedPosition_ = manager_.getSelectedSTLResolution();break;
            case ExportDialogViewModel.STL_UNIT_OPTION_FRAGMENT : selectedPosition_ = manager_.getSelectedSTLUnit();break;
            case ExportDialogViewModel.STL_FORMAT_OPTION_FRAGMENT : selectedPosition_ = manager_.getSelectedSTLFormat();break;
            case ExportDialogViewModel.STEP_PREPROCESSING_FRAGMENT : selectedPosition_ = manager_.getSelectedSTEPPreprocessingOption();break;
        }


    }



    @Override
    public int getItemCount() {
        // Null check covers an unmatched fragment type, so the RecyclerView shows an empty list
        // instead of failing.
        return list_ == null ? 0 : list_.size();
    }

    // Convenience method for getting data at a position
    private String getItem(int id) {
        // No bounds check; it relies on the RecyclerView asking only for positions below
        // getItemCount.
        return list_.get(id);
    }

    @Override
    public BTBaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        ExportDialogCommonListEntryBinding binding =
                ExportDialogCommonListEntryBinding.inflate(
                        LayoutInflater.from(viewGroup.getContext()), viewGroup, false);


        return new CommonListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BTBaseRecyclerViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates CommonListViewHolder
        // instances.
        bindCommonListViewHolder((CommonListViewHolder)viewHolder,position);
    }



    private void bindCommonListViewHolder(CommonListViewHolder viewHolder, final int position){

        // Example: with labels A, B, C and selectedPosition_ 2, only row C shows the icon;
        // INVISIBLE rather than GONE keeps the space, so the titles of all rows stay aligned.
        if (position == selectedPosition_) {
            viewHolder.binding_.exportListItemIconConfirm.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding_.exportListItemIconConfirm.setVisibility(View.INVISIBLE);
        }

        viewHolder.binding_.exportListItemTitle.setText(getItem(position));

    }




    /**
     * Mirrors setDefaultSelectedIndex case by case, so a tap updates the same manager field the
     * initial index came from.
     */
    private void updateSelectedIndexInModel (int position){
        switch (fragmentType_) {
            case ExportDialogViewModel.EXPORT_FORMAT_FRAGMENT : manager_.setSelectedFormat(position);break;
            case ExportDialogViewModel.FORMAT_VERSION_FRAGMENT : manager_.setSelectedVersionPosition(position);break;
            case ExportDialogViewModel.GEOMETRY_TYPE_FRAGMENT : manager_.setSelectedGeometryType(position);break;
            case ExportDialogViewModel.DWG_DXF_UNIT_OPTION_FRAGMENT : manager_.setSelectedDWGDXFUnit(position);break;
            case ExportDialogViewModel.COLOR_METHOD_OPTION_FRAGMENT : manager_.setSelectedColorMethod(position);break;
            case ExportDialogViewModel.DIMENSION_OPTION_FRAGMENT: manager_.setSelectedDimensionOption(position);break;
            case ExportDialogViewModel.SHEET_OPTION_FRAGMENT: manager_.setSelectedSheetOption(position);break;
            case ExportDialogViewModel.TEXT_HANDLING_OPTION_FRAGMENT: manager_.setSelectedTextHandling(position);break;
            case ExportDialogViewModel.TEXT_SELECTABLE_OPTION_FRAGMENT: manager_.setSelectedTextSelectable(position);break;
            case ExportDialogViewModel.EXPORT_OPTION_FRAGMENT : manager_.setSelectedOption(position);break;
            case ExportDialogViewModel.STL_RESOLUTION_OPTION_FRAGMENT : manager_.setSelectedSTLResolution(position);break;
            case ExportDialogViewModel.STL_UNIT_OPTION_FRAGMENT : manager_.setSelectedSTLUnit(position);break;
            case ExportDialogViewModel.STL_FORMAT_OPTION_FRAGMENT : manager_.setSelectedSTLFormat(position);break;
            case ExportDialogViewModel.STEP_PREPROCESSING_FRAGMENT : manager_.setSelectedSTEPPreprocessingOption(position);break;
    }

    }


    /**
     * Inner, non-static class so its click listener can write the adapter's selectedPosition_ and
     * reach agent_.
     */
    public class CommonListViewHolder extends BTBaseRecyclerViewHolder {

        public ExportDialogCommonListEntryBinding binding_;

        public CommonListViewHolder(ExportDialogCommonListEntryBinding binding) {
            super(binding.getRoot());
            binding_= binding;
            // The listener is attached once per holder, so the row index is read when the tap
            // happens rather than captured at bind time, which keeps it correct after the holder
            // is recycled.
            binding_.exportDialogCommonListEntryContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Local state changes first, so the adapter already holds the new index when
                    // the agent is called.
                    selectedPosition_ = getViewPosition();
                    updateSelectedIndexInModel(selectedPosition_);
                    // Called only after the manager has been updated, so the agent reads the new
                    // selection from it.
                    agent_.onItemSelected();

                }
            });

        }
    }

    /**
     * Host-side callback, implemented by whoever creates the adapter.
     */
    public interface BTExportDialogCommonListAdapterAgent{

         void onItemSelected();
    }

}
