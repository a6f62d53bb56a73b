/*
 * Lists suggested filter values for the "other filter type" screen as plain cells using the
 * layout's default styling. Tapping a cell sends its displayed text to
 * BTProductStructureOtherFilterTypeFragment.setSelectedFilter and then redraws every row. The
 * suggestion list itself changes only when updateSuggestedFilter is called.
 */
package com.ixbetor.app.adapters.productstructure

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbetor.app.adapters.BTBaseRecyclerViewHolder
import com.ixbetor.app.fragments.productstructure.BTProductStructureOtherFilterTypeFragment
import com.pelratia.app.databinding.FilterCellBinding

class BTProductStructureSuggestedFiltersAdapter(private var suggestedFilterList_: List<String>,
                                                private var psOtherFilterTypeFragment_: BTProductStructureOtherFilterTypeFragment): RecyclerView.Adapter<BTBaseRecyclerViewHolder>() {

    /**
     * Holds the caller's list as given and refreshes every row.
     */
    fun updateSuggestedFilter(suggestedFilterList: List<String>) {
        suggestedFilterList_ = suggestedFilterList
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BTBaseRecyclerViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewBinding = FilterCellBinding.inflate(layoutInflater, parent, false)
        return FilterCellViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: BTBaseRecyclerViewHolder, position: Int) {
        val cellViewHolder = holder as FilterCellViewHolder
        cellViewHolder.binding_.filterPropertyName.text = getItem(position)
    }

    private fun getItem(position: Int): String {
        return suggestedFilterList_[position]
    }

    override fun getItemCount(): Int {
        return suggestedFilterList_.size
    }

    private inner class FilterCellViewHolder(binding: FilterCellBinding): BTBaseRecyclerViewHolder(binding.root) {

        var binding_: FilterCellBinding = binding
        init {
            binding_.filterPropertyName.setOnClickListener {
                // The value is taken from the cell's current text, not looked up by position, so
                // it matches whatever the cell was last bound to.
                psOtherFilterTypeFragment_.setSelectedFilter(binding_.filterPropertyName.text.toString())
                this@BTProductStructureSuggestedFiltersAdapter.notifyDataSetChanged()
            }

        }
    }
}
