/*
 * Shows a list of strings for one selection type with a single check mark and reports taps to the
 * owning BTMeasurementFragment with the type and row index. selectedPosition_ is the only record
 * of the checked row. onBindViewHolder can also set it once, when a row's text equals
 * defaultValue_, after which defaultValue_ is blanked so later binds do not select it again.
 * updateList swaps in a new list and default and rebinds everything.
 */
package com.ixbetor.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbetor.app.fragments.editors.BTMeasurementFragment
import com.pelratia.app.databinding.MeasurementMultipleSelectionRowBinding

class BTMeasurementMultipleSelectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    var selectionList_: List<String>
    private var defaultValue_: String
    private val context_: BTMeasurementFragment
    private val selectionType_: String

    /**
     * Instantiates the field.
     * @param selectionList_ List of selection item strings.
     * @param context_ BTMeasurementFragment.
     * @param selectionType_ selection type.
     * @param defaultValue_ value to show as selected initially.
     */
    constructor(context_: BTMeasurementFragment, selectionList_: List<String>, selectionType_: String, defaultValue_: String) : super() {
        this.selectionList_ = selectionList_
        this.defaultValue_ = defaultValue_
        this.context_ = context_
        this.selectionType_ = selectionType_
    }

    private inner class ListViewHolder(binding: MeasurementMultipleSelectionRowBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding_: MeasurementMultipleSelectionRowBinding

        init {
            this.binding_ = binding
            // A tap redraws the previously checked row first (nothing is redrawn while it is -1),
            // then moves the mark to this row and redraws it; with row 2 checked, a tap on row 5
            // refreshes rows 2 and 5.
            binding_.selectedType.setOnClickListener(View.OnClickListener { v ->
                notifyItemChanged(selectedPosition_)

                selectedPosition_ = getAdapterPosition()
                notifyItemChanged(selectedPosition_)

                context_.selectionTypeChanged(selectionType_, getAdapterPosition())
            })
        }
    }

    private var selectedPosition_ = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ListViewHolder(MeasurementMultipleSelectionRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listViewHolder = holder as ListViewHolder
        listViewHolder.binding_.listValue.setText(getItem(position))

        if (selectedPosition_ == position) {
            listViewHolder.binding_.selectedIcon.setVisibility(View.VISIBLE)
        } else {
            listViewHolder.binding_.selectedIcon.setVisibility(View.GONE)
        }

        // Runs after the visibility check above, so the default row shows the icon even when
        // another row was checked; that other row's icon stays until it is rebound.
        if (defaultValue_ == getItem(position)) {
            selectedPosition_ = position
            listViewHolder.binding_.selectedIcon.setVisibility(View.VISIBLE)
            defaultValue_ = ""
        }
    }

    override fun getItemCount(): Int {
        return selectionList_.size
    }

    fun getItem(position: Int): String {
        return selectionList_[position]
    }

    /**
     * selectedPosition_ moves to the new default's row, or is kept if the default is not in the
     * list.
     */
    fun updateList(selectionList: ArrayList<String>, defaultValue: String) {
        this.selectionList_ = selectionList
        this.defaultValue_ = defaultValue
        val defaultIndex = selectionList.indexOf(defaultValue)
        if (defaultIndex >= 0) {
            selectedPosition_ = defaultIndex
        }

        notifyDataSetChanged()
    }
}
