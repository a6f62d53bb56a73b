/*
 * Shows the product structure filter panel: a list of filter rows and, on phones, a sort row. The
 * list comes from fragment arguments, or from saved state after recreation, and it is the state
 * that the update, add, remove and reset methods change. The open methods add a picker fragment to
 * the parent fragment's child manager, in filter_fragment_container, on the back stack. Each
 * mutator posts BTUpdateProductStructureTableEvent on the application bus with the whole list and
 * the derived metadata filters, then hands the same list to the adapter. onCreate must run before
 * onCreateView, and the mutators need the adapter that onCreateView creates.
 */
package com.ixbetor.app.fragments.productstructure

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.ixbetor.app.adapters.productstructure.BTProductStructureFilterListAdapter
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.events.BTUpdateProductStructureItemsBySortOrderEvent
import com.ixbetor.app.events.BTUpdateProductStructureTableEvent
import com.ixbetor.app.fragments.BTBaseFragment
import com.ixbetor.app.models.productStructure.BTProductStructureFilterModel
import com.ixbetor.app.models.productStructure.BTProductStructureSortModel
import com.ixbetor.app.rest.data.BTPSMetadataFiltersInfo
import com.pelratia.app.R
import com.pelratia.app.databinding.FragmentProductStructureFilterDialogBinding

/**
 * Keeps the filter list, the preselected filter and the sort choice in step with its arguments so
 * that a recreated fragment rebuilds the same panel.
 */
class BTProductStructureFilterDialogFragment : BTBaseFragment() {

    /****************** Member Variables ***************/
    private lateinit var sortModel_: BTProductStructureSortModel

    /**
     * Filter type to open directly when the view is first created; an empty value opens nothing.
     */
    private lateinit var selectedFilter_: String

    /**
     * Ordered filter rows; the code here treats index 0 as the type row, and reset rebuilds it in
     * that position.
     */
    private lateinit var productStructureFilterModelList_: MutableList<BTProductStructureFilterModel>

    private lateinit var binding_: FragmentProductStructureFilterDialogBinding

    /**
     * Set in onCreateView; the mutators call it, so calling them before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var filterListAdapter_: BTProductStructureFilterListAdapter

    /********************* Companion ******************/
    companion object {
        /**
         * Bundle keys shared by newInstance, the setters, onCreate and onSaveInstanceState.
         */
        private val SORT_MODEL = "SORT_MODEL"
        private val FILTER = "FILTER"
        private val PS_FILTER_MODEL_LIST = "PS_FILTER_MODEL_LIST"
        /**
         * Filter type labels for the rows that reset rebuilds; TYPES also marks the row that
         * metadataFilters skips.
         */
        private val NAME = "Name"
        private val DESCRIPTON = "Description"
        private val PART_NUMBER = "Part number"
        private val REVISION = "Revision"
        private val TYPES = "Types"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.

         * @return A new instance of fragment BTProductStructureFilterDialogFragment.
         */
        fun newInstance(selectedFilter_: String, productStructureFilterModelList: List<BTProductStructureFilterModel>, sortModel: BTProductStructureSortModel): BTProductStructureFilterDialogFragment {
            val fragment = BTProductStructureFilterDialogFragment()

            val args = Bundle()
            args.putString(FILTER, selectedFilter_)
            // Precondition: the caller passes an ArrayList, since the cast throws
            // ClassCastException for any other List.
            args.putSerializable(PS_FILTER_MODEL_LIST, productStructureFilterModelList as ArrayList<*>)
            args.putSerializable(SORT_MODEL, sortModel)

            fragment.arguments = args
            return fragment
        }

        /** Filter constants  */
        const val TYPE_PART = "Part"
        /** Filter constants  */
        const val TYPE_ASSEMBLY = "Assembly"
        /** Filter constants  */
        const val TYPE_DRAWING = "Drawing"

        /*
        * Constants
        * */
        @JvmField
        var TAG = "BTProductStructureFilterDialogFragment"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setFilter writes this same key, so after recreation the latest preselected filter is
        // read back here.
        selectedFilter_ = arguments!!.getString(FILTER).toString()
        // Without a stored sort model, this falls back to ascending order named Name, using the
        // same property id string that reset gives the Name row.
        if (arguments!!.getSerializable(SORT_MODEL) != null) {
            sortModel_ = arguments!!.getSerializable(SORT_MODEL) as BTProductStructureSortModel
        } else {
            sortModel_ = BTProductStructureSortModel("57f3fb8efa3416c06701d60d", "asc", "Name")
        }

        // Saved state wins over arguments so that rows changed since creation survive recreation;
        // onSaveInstanceState writes this key.
        if (savedInstanceState != null) {
            productStructureFilterModelList_ = savedInstanceState.getSerializable(PS_FILTER_MODEL_LIST) as ArrayList<BTProductStructureFilterModel>
        } else {
            productStructureFilterModelList_ = arguments!!.getSerializable(PS_FILTER_MODEL_LIST) as ArrayList<BTProductStructureFilterModel>
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        //inflate fragment
        binding_ = FragmentProductStructureFilterDialogBinding.inflate(inflater, container, false)

        setUpListeners()

        // Phones show and fill the sort row; tablets hide it.
        val isTablet = context!!.resources.getBoolean(R.bool.isTablet)

        if (!isTablet) {
            binding_.sortContainer.visibility = View.VISIBLE
            setUpSortView()
        } else {
            //sort is only available on phones
            binding_.sortContainer.visibility = View.GONE
        }

        // The adapter gets the current list object; later changes reach it through
        // updateProductStructureFilterModelList.
        filterListAdapter_ = BTProductStructureFilterListAdapter(this, productStructureFilterModelList_)
        binding_.filterList.adapter = filterListAdapter_
        binding_.filterList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // This runs only on first creation, so a restored back stack does not get a second picker
        // added. Example: with selectedFilter_ equal to Name and rows Types, Name, Description,
        // the match is at i = 1, so the other-filter picker opens with the types currently chosen
        // in row 0.
        if (savedInstanceState == null && !TextUtils.isEmpty(selectedFilter_)) {
            //a filter was preselected, directly go to its selection fragment
            for (i in productStructureFilterModelList_.indices) {
                if (TextUtils.equals(productStructureFilterModelList_[i].filterType, selectedFilter_)) {

                    // Index 0 is the type row and opens the fixed type picker; any other row also
                    // passes along row 0's selected types.
                    if (i == 0) {
                        //open type filter
                        openTypeFilterFragment(productStructureFilterModelList_[0])
                    } else {
                        //open to other filter
                        openOtherFilterTypeFragment(productStructureFilterModelList_[0].selectedType, productStructureFilterModelList_[i])
                    }
                }
            }
        }

        binding_.psFiltersCancel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))

        return binding_.root
    }

    private fun setUpSortView() {
        // Any orderType other than asc shows the descending icon.
        binding_.selectedSortType.text = sortModel_.selectedSortName

        if (sortModel_.orderType == "asc") {
            binding_.selectedOrderIcon.setImageDrawable(context!!.resources.getDrawable(R.drawable.order_ascending))
        } else {
            binding_.selectedOrderIcon.setImageDrawable(context!!.resources.getDrawable(R.drawable.order_descending))
        }
    }

    private fun setUpListeners() {
        binding_.psFiltersCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Cancel dismisses the enclosing main filter dialog, found by its tag, rather than
                // this fragment.
                val fragment = filterOptionFragment()
                fragment!!.dismiss()
            }
        })

        binding_.resetAll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                resetProductStructureFilterModel()
            }
        })

        binding_.sortContainer.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                openSortByFilterFragment()
            }
        })
    }

    private fun resetProductStructureFilterModel() {
        //reset sort

        val isTablet = context!!.resources.getBoolean(R.bool.isTablet)

        // On phones the sort goes back to ascending by Name, and the sort row is redrawn before
        // the sort event is posted; tablets keep their current sort.
        if (!isTablet) {
            sortModel_ = BTProductStructureSortModel("57f3fb8efa3416c06701d60d", "asc", "Name")
            setUpSortView()
            BTApplication.bus!!.post(BTUpdateProductStructureItemsBySortOrderEvent(sortModel_))
        }

        // Choices for the type row, in the order Part, Assembly, Drawing.
        val types = ArrayList<String>()
        types.add(TYPE_PART)
        types.add(TYPE_ASSEMBLY)
        types.add(TYPE_DRAWING)

        // A new list replaces the old one, which drops any rows added by
        // addMoreFilterToPSFilterModel. The adapter must be given it below to show the defaults.
        productStructureFilterModelList_ = ArrayList<BTProductStructureFilterModel>()
        productStructureFilterModelList_.add(BTProductStructureFilterModel(TYPES, resources.getString(R.string.type), types, ""))

        // Default metadata rows follow the type row: Name, Description, Part number and Revision,
        // each with its own property id string.
        productStructureFilterModelList_.add(BTProductStructureFilterModel(NAME, resources.getString(R.string.ps_name), ArrayList<String>(), "57f3fb8efa3416c06701d60d"))
        productStructureFilterModelList_.add(BTProductStructureFilterModel(DESCRIPTON, resources.getString(R.string.ps_Description), ArrayList<String>(), "57f3fb8efa3416c06701d60e"))
        productStructureFilterModelList_.add(BTProductStructureFilterModel(PART_NUMBER, resources.getString(R.string.ps_partNumber), ArrayList<String>(), "57f3fb8efa3416c06701d60f"))
        productStructureFilterModelList_.add(BTProductStructureFilterModel(REVISION, resources.getString(R.string.ps_revision), ArrayList<String>(), "57f3fb8efa3416c06701d610"))

        // The table event is posted first and then the adapter is refreshed; both read the freshly
        // built list.
        BTApplication.bus!!.post(BTUpdateProductStructureTableEvent(productStructureFilterModelList_, metadataFilters))

        filterListAdapter_.updateProductStructureFilterModelList(productStructureFilterModelList_)
    }

    /**
     * This method is used to get filter options fragment
     * @return the filter options fragment, or null if it is not shown
     */
    private fun filterOptionFragment(): BTProductStructureFilterMainDialogFragment? {
        // Searches the parent fragment's own manager, where the main dialog is found by tag, not
        // the child manager that the pickers use.
        val fm = parentFragment!!.fragmentManager
        val fragment = fm!!.findFragmentByTag(BTProductStructureFilterMainDialogFragment.TAG)
        // The safe cast gives null when no fragment has that tag or it has another type.
        return fragment as? BTProductStructureFilterMainDialogFragment
    }

    fun setFilter(filter: String) {
        // Writing the argument too keeps the value across recreation, since onCreate reads it
        // back.
        arguments!!.putString(FILTER, filter)
        selectedFilter_ = filter
    }

    /**
     * This is used to set data for the filter item
     *
     * @param productStructureFilterModelList
     */
    fun setProductStructureFilterModelList(productStructureFilterModelList: List<BTProductStructureFilterModel>) {
        val argument = arguments
        // Needs an ArrayList for the same cast reason as newInstance. This only updates state and
        // does not notify the adapter, so it can run before the view exists.
        argument!!.putSerializable(PS_FILTER_MODEL_LIST, productStructureFilterModelList as ArrayList<*>)
        productStructureFilterModelList_ = productStructureFilterModelList as ArrayList<BTProductStructureFilterModel>
    }

    /**
     * This method is used to update type filter into filter list model
     *
     * @param filterTypes - this is selected type (Ex: part, assembly, drawing)
     */
    fun updateProductStructureFilterType(filterTypes: List<String>) {
        // Replaces only the type row's selection, then posts the event and refreshes the adapter
        // as the other mutators do.
        productStructureFilterModelList_.get(0).selectedType = filterTypes
        BTApplication.bus!!.post(BTUpdateProductStructureTableEvent(productStructureFilterModelList_, metadataFilters))
        filterListAdapter_.updateProductStructureFilterModelList(productStructureFilterModelList_)
    }

    /**
     * Builds the list of metadata filters from the selected values of all non-type filters.
     *
     * @return
     */
    val metadataFilters: List<BTPSMetadataFiltersInfo>
        get() {

            // Built anew from the current list each time it is read.
            val empdataFilters = ArrayList<BTPSMetadataFiltersInfo>()

            for (productStructureFilterModel in productStructureFilterModelList_) {
                // The type row is never sent as a metadata filter.
                if (TextUtils.equals(productStructureFilterModel.filterType, TYPES)) {
                    continue
                }
                // Rows with a null or empty selection are left out. Example: rows Types [Part],
                // Name ["bolt"] and Revision [] give one entry, pairing Name's property id with
                // ["bolt"].
                if (productStructureFilterModel.selectedType != null && productStructureFilterModel.selectedType.size > 0) {
                    empdataFilters.add(BTPSMetadataFiltersInfo(productStructureFilterModel.propertyId, productStructureFilterModel.selectedType))
                }

            }
            return empdataFilters
        }

    /**
     * This is method is used to update the filter model list with new filter
     *
     * @param productStructureFilterModel - the filter that replaces the one with the same property id
     */
    fun updateProductStructureFilterModel(productStructureFilterModel: BTProductStructureFilterModel) {

        // Replaces the first row with the same property id. If none matches, the list stays
        // unchanged but the event is still posted.
        for (i in productStructureFilterModelList_.indices) {
            if (productStructureFilterModelList_[i].propertyId == productStructureFilterModel.propertyId) {
                productStructureFilterModelList_[i] = productStructureFilterModel
                break
            }
        }

        BTApplication.bus!!.post(BTUpdateProductStructureTableEvent(productStructureFilterModelList_, metadataFilters))
        filterListAdapter_.updateProductStructureFilterModelList(productStructureFilterModelList_)
    }

    /**
     * This method is used to open other filter selection list fragment where user can choose name, desc, partNumber, revision etc
     */
    fun openOtherFilterTypeFragment(selectedType: List<String>, item: BTProductStructureFilterModel) {

        // The picker receives the current type selection and the row to edit.
        val btFilterOtherListDialogFragment = BTProductStructureOtherFilterTypeFragment.newInstance(selectedType, item)

        // The picker is added over the panel, not swapped in, with a null back-stack name, so Back
        // pops the picker and shows this panel again.
        val transaction = parentFragment!!.childFragmentManager
                .beginTransaction()
                .add(R.id.filter_fragment_container, btFilterOtherListDialogFragment, BTProductStructureOtherFilterTypeFragment.TAG)

        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * This method is used to open only type filter fragment where we have filter list which is fixed (Ex: Part, Assembly and Drawing)
     */
    fun openTypeFilterFragment(item: BTProductStructureFilterModel) {

        // The type picker receives only the current type selection.
        val typeFragment = BTProductStructureTypeFragment.newInstance(item.selectedType)

        val transaction = parentFragment!!.childFragmentManager
                .beginTransaction()
                .add(R.id.filter_fragment_container, typeFragment, BTProductStructureTypeFragment.TAG)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * This method is used to open Sort By Filter Fragment
     */
    fun openSortByFilterFragment() {
        // The sort picker receives the current sort model.
        val sortByFragment = BTProductStructureSortByFragment.newInstance(sortModel_)

        val transaction = parentFragment!!.childFragmentManager
                .beginTransaction()
                .add(R.id.filter_fragment_container, sortByFragment, BTProductStructureSortByFragment.TAG)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * This method is used to add more filters, this method will be called where user select the filter then it would come to here to proceed
     *
     * @param productStructureFilterModel - selected filter item
     */
    fun addMoreFilterToPSFilterModel(productStructureFilterModel: BTProductStructureFilterModel) {
        // Appends at the end with no check, so a property id that is already present gets a second
        // row.
        productStructureFilterModelList_.add(productStructureFilterModel)

        BTApplication.bus!!.post(BTUpdateProductStructureTableEvent(productStructureFilterModelList_, metadataFilters))
        filterListAdapter_.updateProductStructureFilterModelList(productStructureFilterModelList_)
    }

    /**
     * This method is used to remove the selected filter
     *
     * @param productStructureFilterModel
     */
    fun removeSelectedFilter(productStructureFilterModel: BTProductStructureFilterModel) {

        // Removes only the first row with a matching property id and stops, so the loop never runs
        // over shifted indices.
        for (i in productStructureFilterModelList_.indices) {
            if (productStructureFilterModelList_[i].propertyId == productStructureFilterModel.propertyId) {
                productStructureFilterModelList_.removeAt(i)
                break
            }
        }

        BTApplication.bus!!.post(BTUpdateProductStructureTableEvent(productStructureFilterModelList_, metadataFilters))
        filterListAdapter_.updateProductStructureFilterModelList(productStructureFilterModelList_)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the live list, including rows added or removed since creation, for onCreate to
        // restore.
        outState.putSerializable(PS_FILTER_MODEL_LIST, productStructureFilterModelList_ as ArrayList<*>)
    }

    fun setSortModel(sortModel: BTProductStructureSortModel) {
        // Stored in arguments so that onCreate reloads this sort after recreation. The sort row is
        // redrawn immediately, which requires binding_, so call this only after onCreateView.
        arguments!!.putSerializable(SORT_MODEL, sortModel)
        sortModel_ = sortModel
        setUpSortView()
    }
}
