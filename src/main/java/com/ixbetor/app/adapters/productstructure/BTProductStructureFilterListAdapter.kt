/*
 * Shows the product-structure filter dialog as a vertical list of rows, each with a title and a
 * horizontal list of chips. Adapter position 5 is a fixed "more filters" row whose chips come from
 * a string-array resource and are driven by BTProductStructureMoreFilterListAdapter; every other
 * position maps to one BTProductStructureFilterModel, with positions after 5 shifted down by one.
 * Row clicks go back to the dialog fragment, and the model at index 0 acts as the primary type
 * filter whose selectedType is handed to every other filter screen.
 */
package com.ixbetor.app.adapters.productstructure

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbetor.app.adapters.BTBaseRecyclerViewHolder
import com.ixbetor.app.adapters.BTSelectedFilterByListAdapter
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.fragments.productstructure.BTProductStructureFilterDialogFragment
import com.ixbetor.app.models.productStructure.BTProductStructureFilterModel
import com.pelratia.app.R
import com.pelratia.app.databinding.PsFilterTypeRowBinding

class BTProductStructureFilterListAdapter(private val psFilterDialogFragment_: BTProductStructureFilterDialogFragment,
                                          private var productStructureFilterModelList_: List<BTProductStructureFilterModel>): RecyclerView.Adapter<BTBaseRecyclerViewHolder>() {

    /**
     * Swaps in the new model list and redraws every row, including the rebuilt "more filters" row,
     * since no item-level change is reported.
     */
    fun updateProductStructureFilterModelList(productStructureFilterModelList: List<BTProductStructureFilterModel>) {
        productStructureFilterModelList_ = productStructureFilterModelList
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BTBaseRecyclerViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewBinding = PsFilterTypeRowBinding.inflate(layoutInflater, parent, false)
        return PSFilterCellViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: BTBaseRecyclerViewHolder, position: Int) {
        val cellViewHolder = holder as PSFilterCellViewHolder
        // Position 5 is always the "more filters" row, so models at index 5 and up are pushed one
        // position down.
        if(position == 5) {
            cellViewHolder.binding_.filterTypeTitle.text = BTApplication.getContext().resources.getString(R.string.more_filters)
            cellViewHolder.binding_.filterTypeTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            val selectedMoreFilters = mutableListOf<String>()
            // Models past index 4 count as chosen extra filters; with 7 models this collects the
            // filterType of models 5 and 6.
            if(productStructureFilterModelList_.size > 5) {
                for(i in 5 until productStructureFilterModelList_.size) {
                    selectedMoreFilters.add(productStructureFilterModelList_[i].filterType)
                }
            }
            // A new child adapter is built on each bind, so the chip highlighting always reflects
            // the current model list.
            val bTProductStructureFMoreFilterListAdapter = BTProductStructureMoreFilterListAdapter(psFilterDialogFragment_,
                    getMoreFilters(), selectedMoreFilters)
            cellViewHolder.binding_.selectedFilterTypeList.adapter = bTProductStructureFMoreFilterListAdapter
            cellViewHolder.binding_.selectedFilterTypeList.layoutManager = LinearLayoutManager(BTApplication.getContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false)
            // No arrow is shown here because the click handler ignores this row.
            cellViewHolder.binding_.rightArrow.visibility = View.GONE
        }
        else {

            // Maps the adapter position back to a model index; with 7 models, positions 6 and 7
            // read models 5 and 6.
            val adjustPos = if(position > 5) position - 1 else position
            val filterItem = getItem(adjustPos)
            cellViewHolder.binding_.filterTypeTitle.text = filterItem.filterTypeDisplayName
            cellViewHolder.binding_.filterTypeTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))

            // Each model's row shows its own chips through a separate adapter built on each bind.
            val bTSelectedFilterByListAdapter = BTSelectedFilterByListAdapter(psFilterDialogFragment_,filterItem)
            cellViewHolder.binding_.selectedFilterTypeList.adapter = bTSelectedFilterByListAdapter
            cellViewHolder.binding_.selectedFilterTypeList.layoutManager = LinearLayoutManager(BTApplication.getContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false)
            cellViewHolder.binding_.rightArrow.visibility = View.VISIBLE
        }
    }

    /**
     * The extra filter names come from a fixed resource, not from the model list.
     */
    private fun getMoreFilters(): List<String> {
        val moreFilters = BTApplication.getContext().resources.getStringArray(R.array.more_filter_list)
        return moreFilters.toList();
    }

    private fun getItem(position: Int): BTProductStructureFilterModel {
        return productStructureFilterModelList_[position]
    }

    /**
     * The extra slot is the "more filters" row inserted at position 5.
     */
    override fun getItemCount(): Int {
        return productStructureFilterModelList_.size + 1
    }


    private inner class PSFilterCellViewHolder(binding: PsFilterTypeRowBinding): BTBaseRecyclerViewHolder(binding.root) {

        var binding_: PsFilterTypeRowBinding = binding
        init {
            binding_.filterTypeContainer.setOnClickListener {
                // Mirrors onBindViewHolder: the "more filters" row only reacts through its chips.
                if(viewPosition == 5) {
                    return@setOnClickListener
                }
                val viewPosition = if (viewPosition > 5) viewPosition - 1  else viewPosition
                // Index 0 is the primary type filter and opens its own screen.
                if(viewPosition == 0) {
                    getItem(viewPosition).let {filterModel ->
                        psFilterDialogFragment_.openTypeFilterFragment(filterModel)
                    }
                }
                else {

                    // Other filters are opened together with the type chosen on model 0, so the
                    // list must hold a model at index 0.
                    getItem(viewPosition).let {filterModel ->
                        psFilterDialogFragment_.openOtherFilterTypeFragment(getItem(0).selectedType, filterModel)
                    }
                }

            }
        }
    }
}
