/*
 * Renders the extra filter names as toggle chips inside the "more filters" row. A name is drawn
 * selected (blue fill, white text) when it appears in the selected list, and outlined otherwise. A
 * click builds a BTProductStructureFilterModel for that name, pairing it with a value from
 * BTProductStructureSortModel.sortByDictionary. It then asks the dialog fragment to remove that
 * filter if it was already selected, or to add it if not.
 */
package com.ixbetor.app.adapters.productstructure

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbetor.app.adapters.BTBaseRecyclerViewHolder
import com.ixbetor.app.fragments.productstructure.BTProductStructureFilterDialogFragment
import com.ixbetor.app.models.productStructure.BTProductStructureFilterModel
import com.ixbetor.app.models.productStructure.BTProductStructureSortModel
import com.pelratia.app.R
import com.pelratia.app.databinding.PsMoreFilterCellLayoutBinding

class BTProductStructureMoreFilterListAdapter(private var context_: BTProductStructureFilterDialogFragment,
                                              private var moreFilterList_: List<String>,
                                              private var moreFilterSelectedList_:List<String>):  RecyclerView.Adapter<BTBaseRecyclerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BTBaseRecyclerViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewBinding = PsMoreFilterCellLayoutBinding.inflate(layoutInflater, parent, false)
        return MoreFilterViewHolder(viewBinding)
    }

    /**
     * Both branches set the background and text colour, so a recycled cell never keeps the colours
     * of its previous name.
     */
    override fun onBindViewHolder(holder: BTBaseRecyclerViewHolder, position: Int) {
        val cellViewHolder = holder as MoreFilterViewHolder
        val filterName = getItem(position)
        if(moreFilterSelectedList_.contains(filterName)) {
            cellViewHolder.binding_.moreFilterCell.setBackgroundColor(context_.resources.getColor(R.color.onshape_primary_blue))
            cellViewHolder.binding_.filterName.setTextColor(context_.resources.getColor(R.color.white))
        }
        else {
            cellViewHolder.binding_.moreFilterCell.background = context_.resources.getDrawable(R.drawable.rectangle_user_grey_white)
            cellViewHolder.binding_.filterName.setTextColor(context_.resources.getColor(R.color.onshape_primary_blue))
        }
        cellViewHolder.binding_.filterName.text = filterName
    }

    private fun getItem(position: Int): String {
        return moreFilterList_[position]
    }

    override fun getItemCount(): Int {
        return moreFilterList_.size
    }

    inner class MoreFilterViewHolder(binding: PsMoreFilterCellLayoutBinding): BTBaseRecyclerViewHolder(binding.root) {

        val binding_: PsMoreFilterCellLayoutBinding = binding
        init {
            binding_.moreFilterCell.setOnClickListener {

                val sortList = BTProductStructureSortModel.sortByDictionary.entries.toList()

                // Fallback entry used when the offset position has no matching sort entry.
                val defaultVal = object : Map.Entry<String, String> {
                    override val key: String
                        get() = "Name"
                    override val value: String
                        get() = "57f3fb8efa3416c06701d60d"
                }

                // sort entries for the more filters start at index 4
                val sortItem = if( (viewPosition + 4) >= 0 && (viewPosition + 4) < sortList.size) {
                    // For example, the chip at position 2 reads entry 6, and that is valid only
                    // when the dictionary has at least 7 entries.
                    sortList[viewPosition + 4]
                } else {
                    defaultVal
                }

                // The display name and the filter type are both set to the chip's text, and the
                // model starts with no selected values.
                val filterModel = BTProductStructureFilterModel(
                        getItem(viewPosition), getItem(viewPosition),
                        mutableListOf(), sortItem.value)

                // Selection is matched by name, so a chip that is already selected toggles off
                // rather than being added twice.
                if(moreFilterSelectedList_.contains(getItem(viewPosition))) {
                    context_.removeSelectedFilter(filterModel)
                    return@setOnClickListener
                }
                // This adapter does not change its own selected list; the highlighting updates
                // only when a parent rebinds it with a new list.
                context_.addMoreFilterToPSFilterModel(filterModel)
            }
        }

    }
}
