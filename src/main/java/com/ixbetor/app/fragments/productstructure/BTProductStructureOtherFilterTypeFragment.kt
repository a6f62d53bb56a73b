/*
 * Shows one filter type of a product structure filter dialog as a search field with two horizontal
 * lists: suggested values and selected values. onCreate reads the filter type list and a
 * BTProductStructureFilterModel from the arguments, or the model from saved state, and seeds both
 * lists from it. Each text change sends a filterProperties request built from the navigation
 * stack. The response replaces the suggestions, minus anything already selected.
 * setSelectedFilter, removeSelectedFilter and reset write both lists back into the model and push
 * it to the filter dialog fragment, which is looked up by tag in the parent's child fragment
 * manager.
 */
package com.ixbetor.app.fragments.productstructure

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbetor.app.adapters.productstructure.BTProductStructureSelectedFiltersAdapter
import com.ixbetor.app.adapters.productstructure.BTProductStructureSuggestedFiltersAdapter
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.fragments.BTBaseFragment
import com.ixbetor.app.models.productStructure.BTProductStructureFilterModel
import com.ixbetor.app.models.singletons.BTNavigationStack
import com.ixbetor.app.rest.BTApiManager
import com.ixbetor.app.rest.BTCancelableCallback
import com.ixbetor.app.rest.RetrofitError
import com.ixbetor.app.rest.data.BTBaseResourceInfo
import com.ixbetor.app.rest.data.BTPSFilterPropertiesResponse
import com.ixbetor.app.rest.messages.BTProductStructureFilterItemsRequest
import com.ixbetor.app.utils.BTUtils
import com.pelratia.app.R
import com.pelratia.app.databinding.FragmentPsOtherFilterTypeBinding
import retrofit2.Response

/**
 * Must be hosted as a child fragment: the back button, filterDialogFragment and filterMainFragment
 * all dereference parentFragment with !!.
 */
class BTProductStructureOtherFilterTypeFragment : BTBaseFragment() {

    /**
     * Filter type strings that BTUtils.getElementTypes turns into element types for every request;
     * replaced in onCreate from the arguments.
     */
    private var filterTypeList: List<String> = ArrayList()

    /**
     * Holds searchText, searchResultArray (suggestions), selectedType (selection), propertyId and
     * filterTypeDisplayName; it is the only state saved across recreation.
     */
    private lateinit var productStructureFilterModel_: BTProductStructureFilterModel

    /**
     * Starts as a fresh empty list; onCreate may replace it with the model's own searchResultArray
     * object, and the response handler replaces it with a newly built list.
     */
    private var suggestedFilterList_: MutableList<String> = ArrayList()

    /**
     * Starts empty; onCreate may replace it with the model's selectedType object, so appends and
     * removals here then also change that model list.
     */
    private var selectedFilterList_: MutableList<String> = ArrayList()

    private lateinit var binding_: FragmentPsOtherFilterTypeBinding

    /**
     * Created in onCreateView; reset, setSelectedFilter and removeSelectedFilter use them and so
     * require the view to exist.
     */
    private lateinit var suggestedFiltersAdapter_: BTProductStructureSuggestedFiltersAdapter
    private lateinit var selectedFiltersAdapter_: BTProductStructureSelectedFiltersAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Populate the filter types
        filterTypeList = arguments!!.getSerializable(FILTER_TYPE_LIST) as ArrayList<String>

        // The saved model is preferred because it carries selections and search text changed
        // during the session, while the arguments still hold the model as first passed in.
        if (savedInstanceState != null) {
            productStructureFilterModel_ = savedInstanceState.getSerializable(FILTER_MODEL) as BTProductStructureFilterModel
        } else {
            productStructureFilterModel_ = arguments!!.getSerializable(FILTER_MODEL) as BTProductStructureFilterModel
        }

        // Only a non-null, non-empty array is adopted; the cast does not copy, so the fragment and
        // the model share one list object.
        var searchArray = productStructureFilterModel_.searchResultArray
        if (searchArray != null && searchArray.size > 0) {
            suggestedFilterList_ = searchArray as MutableList<String>
        }
        searchArray = productStructureFilterModel_.selectedType
        if (searchArray != null && searchArray.size > 0) {
            selectedFilterList_ = searchArray as MutableList<String>
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        binding_ = FragmentPsOtherFilterTypeBinding.inflate(inflater, container, false)

        // A null searchText shows as empty. The text watcher is attached later in setUpListeners,
        // so this setText does not start a request.
        binding_.searchField.setText(if (productStructureFilterModel_.searchText != null) productStructureFilterModel_.searchText else "")

        // Set up suggested filter adapter
        suggestedFiltersAdapter_ = BTProductStructureSuggestedFiltersAdapter(suggestedFilterList_, this)
        binding_.suggestedFilterList.adapter = suggestedFiltersAdapter_
        // Both lists scroll horizontally.
        binding_.suggestedFilterList.setLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))

        // Set up selected filter adapter
        selectedFiltersAdapter_ = BTProductStructureSelectedFiltersAdapter(selectedFilterList_, this)
        binding_.selectedFiltersList.adapter = selectedFiltersAdapter_
        binding_.selectedFiltersList.setLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))

        // Set up the filter view
        setUpFilterViewDialog()
        setUpListeners()

        return binding_.root
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The model already holds the current lists and search text, so saving it is enough for
        // onCreate to rebuild the screen.
        outState.putSerializable(FILTER_MODEL, productStructureFilterModel_)
    }

    /**
     * Sets the titles, search hint and typefaces, and shows or hides the filter lists
     */
    private fun setUpFilterViewDialog() {
        // The display name titles the page and the filter label, and fills the search hint's
        // format argument.
        binding_.otherFilterTitle.text = productStructureFilterModel_.filterTypeDisplayName
        binding_.filterName.text = productStructureFilterModel_.filterTypeDisplayName
        binding_.searchField.hint = BTApplication.getContext().resources.getString(R.string.product_structure_search_filter_hint,
                productStructureFilterModel_.filterTypeDisplayName)
        binding_.filterName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding_.suggestedFilterListTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding_.selectedFilterListTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding_.otherFilterTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        // Check if selected filter list is empty
        if (selectedFilterList_.size > 0) {
            binding_.selectedListContainer.visibility = View.VISIBLE
        } else {
            binding_.selectedListContainer.visibility = View.GONE
        }

        // Check if suggested filter list is empty
        if (suggestedFilterList_.size > 0) {
            binding_.suggestedListContainer.visibility = View.VISIBLE
        } else {
            binding_.suggestedListContainer.visibility = View.GONE
        }
    }

    private fun setUpListeners() {
        binding_.backButton.setOnClickListener {
            // Pops the parent's child back stack to the previous page of the dialog; the model has
            // already been pushed on every change.
            val fragmentManager = parentFragment!!.childFragmentManager
            fragmentManager.popBackStack()
        }

        binding_.psFiltersCancel.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Throws if no main dialog with that tag is found in the parent's fragment
                    // manager.
                    val mainFragmentDialog = filterMainFragment
                    mainFragmentDialog!!.dismiss()
                }
            }
        )

        binding_.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            // Fires on every change, so each keystroke sends a new request, and so does the reset
            // button's setText("").
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                filterPropertiesByType()
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        binding_.reset.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Reset the lists
                productStructureFilterModel_.selectedType = ArrayList()
                productStructureFilterModel_.searchText = ""
                productStructureFilterModel_.searchResultArray = ArrayList()

                // Update product structure filter model into dialog base
                if (filterDialogFragment != null)
                    filterDialogFragment!!.updateProductStructureFilterModel(productStructureFilterModel_)

                // Because the watcher is attached, this sends a request with empty search text,
                // and its response can refill the suggestions after they are cleared below.
                binding_.searchField.setText("")

                // Reset the suggested and selected lists
                selectedFilterList_ = ArrayList()
                suggestedFilterList_ = ArrayList()

                // Hide suggested and selected list
                binding_.suggestedListContainer.visibility = View.GONE
                binding_.selectedListContainer.visibility = View.GONE

                // Set Adapters
                selectedFiltersAdapter_.updateSelectedFilter(selectedFilterList_)
                suggestedFiltersAdapter_.updateSuggestedFilter(suggestedFilterList_)
            }
        })

    }

    /**
     * Builds a filter-items request from the navigation stack, the element types, the dialog's
     * metadata filters, the model's propertyId and the current search text, then enqueues it with
     * a callback bound to cancelContext_.
     */
    private fun filterPropertiesByType() {
        // The owner is the root element at the bottom of the navigation stack;
        // the current folder or project is taken from the top of the stack
        val rootElementInfo = BTNavigationStack.getInstance().navigationStack[0] as BTBaseResourceInfo
        val parentId = rootElementInfo.id
        var objectId: String = ""
        var objectType: String = ""

        // With only the root on the stack, objectId and objectType stay as empty strings; a null
        // peek result leaves them the same way.
        if (BTNavigationStack.getInstance().navigationStack.size > 1) {
            val currentFolder = BTNavigationStack.getInstance().peekIntoStack()
            currentFolder?.let {
                objectId = it.id
                // Any resourceType other than "folder" is sent as "project".
                objectType = if (it.resourceType == "folder") {
                    "folder"
                } else {
                    "project"
                }
            }
        }

        val elementTypes = BTUtils.getElementTypes(filterTypeList)
        // Unlike the reset and selection paths, this requires the filter dialog fragment to be
        // present.
        val metadataFilters = filterDialogFragment!!.metadataFilters

        val filterList = productStructureFilterModel_.propertyId

        val filterText = binding_.searchField.text.toString()

        val filterItemRequest = BTProductStructureFilterItemsRequest(
                elementTypes, 300, objectId, objectType, metadataFilters.toMutableList(), 0,
                parentId, filterList, filterText
        )


        val call = BTApiManager.getService().filterProperties(filterItemRequest)
        call.enqueue(object : BTCancelableCallback<BTPSFilterPropertiesResponse>(cancelContext_) {
            override fun onSuccess(filterPropertiesResponse: BTPSFilterPropertiesResponse, response: Response<*>) {

                // Setup the suggested filter list
                suggestedFilterList_.clear()
                // Throws if the response has no propertyValues.
                suggestedFilterList_.addAll(filterPropertiesResponse.propertyValues !!)

                // Remove selected items from suggested list
                removeSelectedPropertiesFromSuggestedList(suggestedFilterList_)

                // Update the suggested filter in the adapter
                suggestedFiltersAdapter_.updateSuggestedFilter(suggestedFilterList_)

                // Update the product structure filter model
                // For the properties dialog we remove selected items from the suggested array
                productStructureFilterModel_.searchResultArray = suggestedFilterList_
                productStructureFilterModel_.searchText = binding_.searchField.text.toString()

                // Show suggested list
                if (suggestedFilterList_.size > 0)
                    binding_.suggestedListContainer.visibility = View.VISIBLE
                else binding_.suggestedListContainer.visibility = View.GONE

            }

            override fun onFailure(error: RetrofitError) {
                // On failure the error is only printed; the lists, model and visibility stay as
                // they were.
                println(error)
            }

        })
    }

    /**
     * Copies the list, then removes from the copy one occurrence for each visited value that is
     * selected. For example, suggested [A, B, A, C] with selected [A] visits A twice and yields
     * [B, C]. Throws on a null argument.
     */
    private fun removeSelectedPropertiesFromSuggestedList(suggestedFilterList: List<String>?) {
        val newSuggestedList: MutableList<String> = ArrayList()
        newSuggestedList.addAll(suggestedFilterList!!)
        // The loop walks the original list while mutating the copy, so iteration is never
        // disturbed by the removals.
        for (i in suggestedFilterList) {
            if (selectedFilterList_.contains(i)) {
                newSuggestedList.remove(i)
            }
        }
        suggestedFilterList_ = newSuggestedList
    }

    /**
     * Appends the value even if it is already selected. It then drops the value's first occurrence
     * from the suggestions (no-op if absent) and stores both fragment lists in the model.
     */
    fun setSelectedFilter(selectedFilter: String) {
        // Add suggestedFilter to selectedFilterList_
        selectedFilterList_.add(selectedFilter)

        // UpdateSelectedFilter selectedFiltersList
        selectedFiltersAdapter_.updateSelectedFilter(selectedFilterList_)

        // Remove suggestedFilter to suggestedFilterList_
        if (suggestedFilterList_.size > 0) {
            suggestedFilterList_.remove(selectedFilter)
        }

        // Update the model
        productStructureFilterModel_.searchResultArray = suggestedFilterList_
        // The model now references the fragment's own list objects, so later in-place edits show
        // up in the model directly.
        productStructureFilterModel_.selectedType = selectedFilterList_

        // Update product structure filter model into dialog base
        if (filterDialogFragment != null) filterDialogFragment!!.updateProductStructureFilterModel(productStructureFilterModel_)

        // Check if selected filter list is empty
        if (selectedFilterList_.size > 0) {
            binding_.selectedListContainer.visibility = View.VISIBLE
        } else {
            binding_.selectedListContainer.visibility = View.GONE
        }

        // Check if suggested filter list is empty
        if (suggestedFilterList_.size > 0) {
            binding_.suggestedListContainer.visibility = View.VISIBLE
        } else {
            binding_.suggestedListContainer.visibility = View.GONE
        }
    }

    /**
     * viewPosition must be a valid index into selectedFilterList_ and is expected to hold
     * selectedFilter. The value is appended to the end of the suggestions. searchResultArray is
     * set to the suggested list here.
     */
    fun removeSelectedFilter(viewPosition: Int, selectedFilter: String) {
        // Return selectedFilter to suggestedFilterList_
        suggestedFilterList_.add(selectedFilter)

        // Update the suggested filters adapter
        suggestedFiltersAdapter_.updateSuggestedFilter(suggestedFilterList_)

        // Remove the filter from selectedFilterList_
        if (selectedFilterList_.size > 0) {
            // The item is removed by position, not by value; a viewPosition at or past the size
            // throws IndexOutOfBoundsException. Example: selected [A, B] with
            // removeSelectedFilter(1, "B") leaves [A], and B is appended to the suggestions.
            selectedFilterList_.removeAt(viewPosition)
        }

        // Update the model
        productStructureFilterModel_.searchResultArray = suggestedFilterList_
        productStructureFilterModel_.selectedType = selectedFilterList_

        // Update product structure filter model into dialog base
        if (filterDialogFragment != null) filterDialogFragment!!.updateProductStructureFilterModel(productStructureFilterModel_)

        // Check if selected filter list is empty
        if (selectedFilterList_.size > 0) {
            binding_.selectedListContainer.visibility = View.VISIBLE
        } else {
            binding_.selectedListContainer.visibility = View.GONE
        }

        // Check if suggested filter list is empty
        if (suggestedFilterList_.size > 0) {
            binding_.suggestedListContainer.visibility = View.VISIBLE
        } else {
            binding_.suggestedListContainer.visibility = View.GONE
        }
    }


    /**
     * Looked up on every access. It is null when no fragment has that tag or it has another type;
     * the reset and selection paths check for null, while filterPropertiesByType uses !!.
     */
    private val filterDialogFragment: BTProductStructureFilterDialogFragment?
        get() {
            val fm = parentFragment!!.childFragmentManager

            val filterDialogFragment = fm.findFragmentByTag(BTProductStructureFilterDialogFragment.TAG)
            return if (filterDialogFragment is BTProductStructureFilterDialogFragment) {
                filterDialogFragment
            } else {
                null
            }
        }


    private val filterMainFragment: BTProductStructureFilterMainDialogFragment?
        get() {
            // Uses the parent's own fragment manager, not its child manager; a null manager also
            // yields null.
            val fm = parentFragment!!.fragmentManager

            val filterMainDialogFragment = fm?.findFragmentByTag(BTProductStructureFilterMainDialogFragment.TAG)
            return if (filterMainDialogFragment is BTProductStructureFilterMainDialogFragment) {
                filterMainDialogFragment
            } else {
                null
            }
        }

    companion object {
        const val TAG = "BTProductStructureOtherFilterTypeFragment"

        private const val FILTER_MODEL = "filter_model"
        private const val FILTER_TYPE_LIST = "FILTER_TYPE_LIST"


        /**
         * The list is cast to ArrayList, so only a java.util.ArrayList instance passes; other List
         * implementations throw ClassCastException.
         */
        @JvmStatic
        fun newInstance(
            filterTypeList: List<String>,
            productStructureFilterModel: BTProductStructureFilterModel
        ): BTProductStructureOtherFilterTypeFragment {

            val fragment = BTProductStructureOtherFilterTypeFragment()
            val args = Bundle()
            args.putSerializable(FILTER_MODEL, productStructureFilterModel)
            args.putSerializable(FILTER_TYPE_LIST, filterTypeList as ArrayList<String>)
            fragment.arguments = args
            return fragment
        }
    }
}
