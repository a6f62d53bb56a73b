/*
 * Holds a list of product-structure filter models and shows it as a horizontal list next to a
 * filter button. The list comes from the fragment arguments, or from saved state after recreation.
 * Tapping the button opens a main filter dialog that cannot be cancelled, seeded with the list and
 * with the sort model of the document list fragment. When the list changes,
 * updateProductStructureFilterModelList pushes it into the arguments, the open dialog and the
 * adapter, then restyles the button. On phones the list is hidden and only the button remains.
 */
package com.ixbetor.app.fragments.productstructure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetor.app.adapters.productstructure.BTProductStructureAllFilterListAdapter
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.fragments.BTBaseFragment
import com.ixbetor.app.fragments.BTDocumentListFragment
import com.ixbetor.app.models.productStructure.BTProductStructureFilterModel
import com.ixbetor.app.models.productStructure.BTProductStructureSortModel
import com.pelratia.app.R
import com.pelratia.app.databinding.FragmentProductStructureFilterOptionsBinding

/**
 * Shows a set of all the filter options for Product Structure.
 */
class BTProductStructureFilterOptionsFragment : BTBaseFragment() {

    /**
     * The dialog is created on the first open and reused after that. Its setters refresh the
     * filter, the list and the sort model before it is shown again.
     */
    private var filterDialogFragment: BTProductStructureFilterMainDialogFragment? = null

    /**
     * updateFilterIconBackground reads element 0 as the types filter, so the list must hold at
     * least one element whenever the icon is restyled.
     */
    private lateinit var productStructureFilterModelList_: List<BTProductStructureFilterModel>

    private lateinit var productStructureFilterListAdpter_: BTProductStructureAllFilterListAdapter
    private lateinit var binding_: FragmentProductStructureFilterOptionsBinding

    private lateinit var sortModel_: BTProductStructureSortModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is read before the arguments. Both sources hold the latest list, because
        // updateProductStructureFilterModelList also rewrites the arguments.
        productStructureFilterModelList_ = if (savedInstanceState != null) {
            // Prefer the saved state, which holds the latest filter list including any sub lists.
            savedInstanceState.getSerializable(PS_FILTER_MODEL_LIST) as ArrayList<BTProductStructureFilterModel>
        } else {
            arguments!!.getSerializable(PS_FILTER_MODEL_LIST) as ArrayList<BTProductStructureFilterModel>
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding_ = FragmentProductStructureFilterOptionsBinding.inflate(inflater, container, false)

        setUpFilterList()
        setUpListeners()

        // The icon is restyled here only on recreation. A fresh view keeps the layout's default
        // look until the list is first updated.
        if (savedInstanceState != null) {
            updateFilterIconBackground()
        }

        val isTablet : Boolean = context!!.resources.getBoolean(R.bool.isTablet)
        if (!isTablet) {
            binding_.filterList.visibility = View.GONE
        }
        return binding_.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the list currently in use, so that onCreate restores it after recreation instead
        // of the creation-time arguments.
        outState.putSerializable(PS_FILTER_MODEL_LIST, productStructureFilterModelList_ as ArrayList<BTProductStructureFilterModel>)
    }

    private fun setUpListeners() {

        // Opening the filter fragment as Dialog.
        binding_.productStructureFilter.setOnClickListener { openMainFilterDialog("") }
    }

    fun openMainFilterDialog(selectedFilter: String) {
        val btDocumentListFragment = documentListFragment()!!
        // The sort model is read fresh on every open, so sort changes made in the document list
        // reach the dialog.
        sortModel_ = if (btDocumentListFragment.sortModel_ == null) {
            // Default sort values when the document list has no sort model.
            BTProductStructureSortModel("57f3fb8efa3416c06701d60d", "asc", "Name")
        } else {
            documentListFragment()!!.sortModel_
        }

        if (filterDialogFragment == null) {
            filterDialogFragment = BTProductStructureFilterMainDialogFragment.newInstance(selectedFilter, productStructureFilterModelList_, sortModel_)
        } else {
            filterDialogFragment?.setFilter(selectedFilter)
            filterDialogFragment?.setProductStructureModelList(productStructureFilterModelList_)
            filterDialogFragment?.setSortModel(sortModel_)
        }

        val fragmentManager = fragmentManager!!
        // The transaction joins the back stack, and show commits it under the dialog's tag.
        // updateProductStructureFilterModelList later finds the dialog by that same tag.
        val ft = fragmentManager.beginTransaction().addToBackStack(null)
        filterDialogFragment?.isCancelable = false
        // This check runs after the setters above, so a dialog that is already visible still
        // receives the new values but is not shown a second time.
        if (filterDialogFragment!!.isAdded && filterDialogFragment!!.isVisible) {
            // This fragment has already been added and is visible and we don't want to add the fragment
            // dialog on top of it and we don't need to show it again if its already showing.
            return
        }
        filterDialogFragment?.show(ft, BTProductStructureFilterMainDialogFragment.TAG)

    }

    private fun setUpFilterList() {
        // Initialize ProductStructureFilterListAdpter.
        productStructureFilterListAdpter_ = BTProductStructureAllFilterListAdapter(this, productStructureFilterModelList_)
        binding_.filterList.adapter = productStructureFilterListAdpter_
        // A horizontal layout manager lays the filter entries out in one scrolling row.
        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding_.filterList.layoutManager = linearLayoutManager
        productStructureFilterListAdpter_.notifyDataSetChanged()
    }

    fun updateProductStructureFilterModelList(productStructureFilterModelList: List<BTProductStructureFilterModel>) {
        // On the rotation of the device the updated model is used from the Saved Instance State.
        // But when other filters values are changed, the new list is updated from here.
        arguments!!.putSerializable(PS_FILTER_MODEL_LIST, productStructureFilterModelList as ArrayList<BTProductStructureFilterModel>)
        (fragmentManager!!.findFragmentByTag(BTProductStructureFilterMainDialogFragment.TAG) as BTProductStructureFilterMainDialogFragment).setProductStructureModelList(productStructureFilterModelList)
        productStructureFilterModelList_ = productStructureFilterModelList
        // The adapter gets the new list directly, because it was built with the old one in
        // setUpFilterList.
        productStructureFilterListAdpter_.updateProductStructureFilterModelList(productStructureFilterModelList_)
        updateFilterIconBackground()
    }

    private fun updateFilterIconBackground() {
        // For example, if the first model has three selected types and no other filter selects
        // anything, the button gets a white background and the results icon. If it has only two
        // selected types, or any metadata filter is selected, it gets the filter background and
        // the collapsed icon.
        if (productStructureFilterModelList_[0].selectedType.size >= 3 && !isMetadataFiltersAdded) {
            
            // All types selected and no metadata filters: white background
            binding_.productStructureFilter.setBackgroundColor(BTApplication.getContext().getResources().getColor(R.color.white))
            binding_.productStructureFilter.setImageDrawable(BTApplication.getContext().getDrawable(R.drawable.filter_results_button))

        } else {
            // Other filters applied
            binding_.productStructureFilter.background = BTApplication.getContext().getDrawable(R.drawable.filter_icon_background)
            binding_.productStructureFilter.setImageDrawable(BTApplication.getContext().getDrawable(R.drawable.filter_collapsed_button))
        }
    }

    // This is to add different background when meta data filter is added to default filter
    private val isMetadataFiltersAdded: Boolean
        get() {
            // Every model whose filterType is not TYPES and whose selection is non-empty sets the
            // flag. The loop does not stop early, so the result is true if at least one such model
            // exists.
            var addSelected = false
            for (productStructureFilterModel in productStructureFilterModelList_) {
                if (productStructureFilterModel.filterType != TYPES && productStructureFilterModel.selectedType != null && productStructureFilterModel.selectedType.size > 0) {
                    addSelected = true
                }
            }
            return addSelected
        }

    private fun documentListFragment(): BTDocumentListFragment? {
        // Searches the parent fragment's manager, not this fragment's own, and returns null when
        // the tag is missing or names another fragment type.
        return parentFragment!!.fragmentManager!!.findFragmentByTag(BTDocumentListFragment.TAG) as? BTDocumentListFragment
    }

    companion object {

        /**
         * Key shared by the arguments bundle and the saved-state bundle, so onCreate can read
         * either one the same way.
         */
        private const val PS_FILTER_MODEL_LIST = "PS_FILTER_MODEL_LIST"
        /**
         * The filterType value for the types filter, which the metadata check skips.
         */
        private const val TYPES = "Types"

        @JvmField
        val TAG: String = "BTProductStructureFilterOptionsFragment"

        // Create a new instance of this fragment using the provided parameters.
        @JvmStatic
        fun newInstance(productStructureFilterModelList: List<BTProductStructureFilterModel>): BTProductStructureFilterOptionsFragment {
            val btProductStructureFilterOptionsFragment = BTProductStructureFilterOptionsFragment()
            val args = Bundle()
            // onCreate reads the list back from these arguments under the same key.
            args.putSerializable(PS_FILTER_MODEL_LIST, productStructureFilterModelList as ArrayList<BTProductStructureFilterModel>)
            btProductStructureFilterOptionsFragment.arguments = args
            return btProductStructureFilterOptionsFragment
        }
    }
}
