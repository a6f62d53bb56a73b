package com.ixbetor.app.adapters.productstructure

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbetor.app.adapters.BTBaseRecyclerViewHolder
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.fragments.productstructure.BTProductStructureFilterOptionsFragment
import com.ixbetor.app.models.productStructure.BTProductStructureFilterModel
import com.pelratia.app.R
import com.pelratia.app.databinding.ProductStructureFilterListCellBinding

/**
 * Adapter class for displaying list of current filters for all filter screen and supports actions
 */
class BTProductStructureAllFilterListAdapter(
    private var context_: BTProductStructureFilterOptionsFragment,
    private var productStructureFilterModelList_: List<BTProductStructureFilterModel>
) : RecyclerView.Adapter<BTBaseRecyclerViewHolder>() {

    /**
     * Overridden function of RecyclerView.Adapter for onCreateViewHolder for creating recycler view item
     * Create a view for current view type
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BTBaseRecyclerViewHolder {
        // This inflates with the application context, so the row takes the application theme
        // rather than that of the hosting screen.
        val binding = ProductStructureFilterListCellBinding.inflate(LayoutInflater.from(BTApplication.getContext()), parent, false)
        return FilterCellViewHolder(binding)
    }

    /**
     * Overridden function of RecyclerView.Adapter for onBindViewHolder
     * Update the view item with specific filter model data
     */
    override fun onBindViewHolder(
        holder: BTBaseRecyclerViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever creates FilterCellViewHolder.
        val viewHolder = holder as FilterCellViewHolder
        val currentItem = getItem(position)
        viewHolder.binding_.filterName.text = currentItem.filterTypeDisplayName
        // The badge appears only when at least one value is selected, e.g. three selected values
        // show "3".
        if (currentItem.selectedType.size > 0) {
            viewHolder.binding_.selectedCount.text = currentItem.selectedType.size.toString()
            viewHolder.binding_.selectedCount.background = BTApplication.getContext().resources.getDrawable(R.drawable.rounded_rectangle_primary_blue_white_fill)
            viewHolder.binding_.selectedCount.visibility = View.VISIBLE
        } else {
            // Rows are recycled, so the empty case resets both the visibility and the background
            // left over from an earlier bind.
            viewHolder.binding_.selectedCount.visibility = View.GONE
            viewHolder.binding_.selectedCount.setBackgroundColor(BTApplication.getContext().resources.getColor(R.color.white))
        }
    }

    /**
     * Overridden function of RecyclerView.Adapter for getItemCount for returning the number of recycler view items
     */
    override fun getItemCount(): Int {
        return productStructureFilterModelList_.size
    }

    /**
     * Get product structure fileter model[BTProductStructureFilterModel] for filtering mode at specific
     * index[position]
     */
    private fun getItem(position: Int): BTProductStructureFilterModel{
        return productStructureFilterModelList_[position]
    }

    /**
     * Update list of product structure filter model list [productStructureFilterModelList] and notify the changes
     */
    fun updateProductStructureFilterModelList(productStructureFilterModelList: List<BTProductStructureFilterModel>) {
        // The caller's list is kept by reference, so later changes made to it appear on the next
        // bind.
        productStructureFilterModelList_ = productStructureFilterModelList
        notifyDataSetChanged()
    }

    /**
     * Class corresponding to filter view item
     */
    private inner class FilterCellViewHolder(var binding_: ProductStructureFilterListCellBinding) : BTBaseRecyclerViewHolder(binding_.root) {
        init {
            // Populates main filter dialog with specific type
            binding_.filterContainer.setOnClickListener {
                // The filter type is read at tap time from the holder's current position, since
                // holders are reused for other positions.
                context_.openMainFilterDialog(getItem(viewPosition).filterType)
            }
        }
    }
}
