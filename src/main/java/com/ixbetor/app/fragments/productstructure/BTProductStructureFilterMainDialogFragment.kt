/*
 * Shows a dialog that hosts a BTProductStructureFilterDialogFragment as a child and passes it the
 * selected filter, the filter model list and the sort model. newInstance fills the arguments,
 * onCreateView reads them back, and the setters update both the arguments and the fields. A
 * recreated dialog therefore starts from the latest values. The filter list is also kept in saved
 * instance state, which onCreateView prefers over the arguments. On tablets the dialog window is
 * resized to a fixed square.
 */
package com.ixbetor.app.fragments.productstructure

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.ixbetor.app.dialogs.FullScreenDialogFragment
import com.ixbetor.app.models.productStructure.BTProductStructureFilterModel
import com.ixbetor.app.models.productStructure.BTProductStructureSortModel
import com.pelratia.app.R
import com.pelratia.app.databinding.FragmentPsFilterMainDialogBinding

class BTProductStructureFilterMainDialogFragment : FullScreenDialogFragment() {

    /**
     * Child fragment placed in filter_fragment_container. It is null until onCreateView finds or
     * creates it, so the setters may run before it exists.
     */
    private var filterDialogFragment: BTProductStructureFilterDialogFragment? = null
    private lateinit var productStructureFilterModelList: List<BTProductStructureFilterModel>
    private lateinit var selectedFilter: String
    private lateinit var sortModel: BTProductStructureSortModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val binding = FragmentPsFilterMainDialogBinding.inflate(inflater, container, false)

        // If FILTER is missing, getString gives null, and toString turns that into the text
        // "null".
        selectedFilter = arguments!!.getString(FILTER).toString()
        sortModel = if (arguments!!.getSerializable(SORT_MODEL) != null) {
            arguments!!.getSerializable(SORT_MODEL) as BTProductStructureSortModel
        } else {
            // With no sort model in the arguments, sorting defaults to ascending on "Name" with
            // this fixed id.
            BTProductStructureSortModel("57f3fb8efa3416c06701d60d", "asc", "Name")
        }

        // Prefer the filter list from the saved state over the one in the arguments.
        productStructureFilterModelList = if (savedInstanceState != null) {
            // The cast is unchecked. If the key is missing, the result is null and the cast to a
            // non-null list throws.
            savedInstanceState.getSerializable(PS_FILTER_MODEL_LIST) as ArrayList<BTProductStructureFilterModel>
        } else {
            arguments!!.getSerializable(PS_FILTER_MODEL_LIST) as ArrayList<BTProductStructureFilterModel>
        }

        // Reuse the child filter fragment if it already exists.
        val fragment = childFragmentManager.findFragmentByTag(BTProductStructureFilterDialogFragment.TAG)

        // A child already registered under TAG, such as one restored after recreation, is reused
        // and given the current values. On tablets it does not receive the sort model.
        if (fragment is BTProductStructureFilterDialogFragment) {
            filterDialogFragment = fragment
            filterDialogFragment.run {
                filterDialogFragment!!.setFilter(selectedFilter)
                if (!context!!.resources.getBoolean(R.bool.isTablet)) {
                    filterDialogFragment!!.setSortModel(sortModel)
                }
                filterDialogFragment!!.setProductStructureFilterModelList(productStructureFilterModelList)
            }
        } else {
            filterDialogFragment = BTProductStructureFilterDialogFragment.newInstance(
                selectedFilter,
                productStructureFilterModelList,
                sortModel
            )
        }

        // Only a child that is not yet added is committed, so a restored child is not replaced a
        // second time.
        if (!filterDialogFragment!!.isAdded) {
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.filter_fragment_container,
                    filterDialogFragment!!,
                    BTProductStructureFilterDialogFragment.TAG
                )
                .commit()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog opens with the soft keyboard hidden. When the keyboard appears, the window
        // pans instead of resizing.
        dialog!!.window!!.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        val size = Point()
        activity!!.windowManager.defaultDisplay.getSize(size)


        // Filters on the phone take up the entire screen
        if (context!!.resources.getBoolean(R.bool.isTablet)) {
            // Tablets get a square window whose side is the filter_fragments_size dimension in
            // pixels. On phones the window size is not changed here.
            dialog!!.window!!.setLayout(
                context!!.resources.getDimension(R.dimen.filter_fragments_size).toInt(),
                context!!.resources.getDimension(R.dimen.filter_fragments_size).toInt()
            )
        }
    }


    // Stores which filter category is selected.
    fun setFilter(filter: String) {
        // Writing to the arguments keeps the value across recreation. Unlike the list setter, this
        // does not update the child until the next onCreateView.
        arguments!!.putString(FILTER, filter)
        selectedFilter = filter
    }

    // Sets the available filter list.
    fun setProductStructureModelList(productStructureFilterModelList: List<BTProductStructureFilterModel>) {

        // Before onCreateView the child is null, so the list is only stored here and passed on
        // when the child is created.
        if (filterDialogFragment != null) {
            filterDialogFragment!!.setProductStructureFilterModelList(productStructureFilterModelList)
        }

        // At runtime the list must be an ArrayList, or this cast throws ClassCastException.
        arguments!!.putSerializable(
            PS_FILTER_MODEL_LIST,
            productStructureFilterModelList as ArrayList<BTProductStructureFilterModel>
        )
        this.productStructureFilterModelList = productStructureFilterModelList
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // onCreateView prefers saved state over the arguments, so the latest list survives
        // recreation.
        outState.putSerializable(PS_FILTER_MODEL_LIST, productStructureFilterModelList as ArrayList<BTProductStructureFilterModel>)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setSortModel(sortModel: BTProductStructureSortModel) {
        // As with setFilter, the child gets the new sort model only when onCreateView runs again.
        arguments!!.putSerializable(SORT_MODEL, sortModel as java.io.Serializable)
        this.sortModel = sortModel
    }

    companion object {
        @JvmField val TAG = "BTProductStructureFilterMainDialogFragment"
        private const val FILTER = "FILTER"
        private const val SORT_MODEL = "SORT_MODEL"
        private const val PS_FILTER_MODEL_LIST = "PS_FILTER_MODEL_LIST"

        @JvmStatic
        fun newInstance(selectedfilter: String,
                        productStructureFilterModelList: List<BTProductStructureFilterModel>,
                        sortModel: BTProductStructureSortModel): BTProductStructureFilterMainDialogFragment {
            val fragment = BTProductStructureFilterMainDialogFragment()
            val args = Bundle()
            args.putString(FILTER, selectedfilter)
            args.putSerializable(PS_FILTER_MODEL_LIST, productStructureFilterModelList as ArrayList<BTProductStructureFilterModel>)
            args.putSerializable(SORT_MODEL, sortModel as java.io.Serializable)
            fragment.arguments = args
            return fragment
        }
    }
}
