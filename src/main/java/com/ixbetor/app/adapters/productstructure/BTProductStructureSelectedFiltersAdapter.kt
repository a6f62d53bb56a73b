/*
 * Lists the filter values already chosen on the "other filter type" screen as highlighted cells.
 * Each cell shows a value in white on a blue fill. Tapping a cell hands its position and text back
 * to BTProductStructureOtherFilterTypeFragment for removal, then redraws every row. The displayed
 * list is replaced only through updateSelectedFilter, which also triggers a full redraw.
 */
package com.ixbetor.app.adapters.productstructure

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbetor.app.adapters.BTBaseRecyclerViewHolder
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.fragments.productstructure.BTProductStructureOtherFilterTypeFragment
import com.pelratia.app.R
import com.pelratia.app.databinding.FilterCellBinding

class BTProductStructureSelectedFiltersAdapter(private var selectedFilterList_: List<String>,
                                               private var psOtherFilterTypeFragment_: BTProductStructureOtherFilterTypeFragment): RecyclerView.Adapter<BTBaseRecyclerViewHolder>() {

    /**
     * Keeps a reference to the caller's list rather than a copy, then redraws all rows.
     */
    fun updateSelectedFilter(selectedFilterList: List<String>) {
        selectedFilterList_ = selectedFilterList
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
        // Every selected cell is drawn with the same highlighted colours, so no per-row state
        // needs resetting.
        cellViewHolder.binding_.filterPropertyName.setBackgroundColor(BTApplication.getContext().resources.getColor(R.color.onshape_primary_blue))
        cellViewHolder.binding_.filterPropertyName.setTextColor(BTApplication.getContext().resources.getColor(R.color.white))
    }

    private fun getItem(position: Int): String {
         return selectedFilterList_[position]
    }

    override fun getItemCount(): Int {
        return selectedFilterList_.size
    }

    private inner class FilterCellViewHolder(binding: FilterCellBinding): BTBaseRecyclerViewHolder(binding.root) {

        val binding_: FilterCellBinding = binding
        init {
            binding_.filterPropertyName.setOnClickListener {
                // Position and name are read before the redraw, because the redraw may rebind this
                // holder to another value.
                psOtherFilterTypeFragment_.removeSelectedFilter(viewPosition, getItem(viewPosition))
                this@BTProductStructureSelectedFiltersAdapter.notifyDataSetChanged()
            }
        }
    }
}
