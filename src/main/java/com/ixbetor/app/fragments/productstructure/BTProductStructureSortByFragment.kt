/*
 * Lets the user pick which column the product structure list is sorted by and toggle between
 * ascending and descending order. onCreate reads the starting sort model from the fragment
 * arguments, and onCreateView inflates the layout, renders that model and wires the row listeners.
 * Each row tap replaces the model, renders it again and posts an update event on the application
 * bus. The close button hands the current model back to the filter dialog fragment found by tag,
 * then pops the parent's child back stack.
 */
package com.ixbetor.app.fragments.productstructure

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.events.BTUpdateProductStructureItemsBySortOrderEvent
import com.ixbetor.app.fragments.BTBaseFragment
import com.ixbetor.app.models.productStructure.BTProductStructureSortModel
import com.pelratia.app.R
import com.pelratia.app.databinding.FragmentProductStructureSortByBinding

class BTProductStructureSortByFragment : BTBaseFragment() {

    /**
     * Set in onCreateView and read by every view helper; it is never cleared here, so it keeps the
     * last inflated view.
     */
    private var binding_:FragmentProductStructureSortByBinding? = null
    /**
     * The current selection. Each row tap replaces it with a new object rather than changing it,
     * and its selectedSortName is matched against localized strings to choose the highlighted row.
     */
    private var sortModel_:BTProductStructureSortModel? = null;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the SORT_MODEL key is missing, the nullable cast yields null, and the first
        // `sortModel_!!` in setUpSortView throws; newInstance always puts the key.
        arguments!!.let {
            sortModel_ = (it.getSerializable(SORT_MODEL) as BTProductStructureSortModel?)
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding_ = FragmentProductStructureSortByBinding.inflate(inflater, container, false)
        // Both helpers dereference binding_, so they must run after the inflate above.
        setUpSortView()
        setUpListeners()
     return binding_!!.root
    }

    /**
     * All four rows are first reset to a hidden icon and the normal typeface, and then at most one
     * row is highlighted. Without the reset, the previous highlight would stay after the user
     * switches rows. A selectedSortName that matches none of the four strings leaves every row
     * plain.
     */
    private fun setUpSortView(){
        binding_!!.sortByNameIcon.visibility  = View.GONE
        binding_!!.sortByDescIcon.visibility  = View.GONE
        binding_!!.sortByPartNumberIcon.visibility  = View.GONE
        binding_!!.sortByRevisionIcon.visibility  = View.GONE
        binding_!!.sortByNameTitle.typeface = Typeface.DEFAULT
        binding_!!.sortByDescTitle.typeface = Typeface.DEFAULT
        binding_!!.sortByPartNumberTitle.typeface = Typeface.DEFAULT
        binding_!!.sortByRevisionTitle.typeface = Typeface.DEFAULT

        if(sortModel_!!.selectedSortName == context!!.resources.getString(R.string.name)){
            binding_!!.sortByNameIcon.visibility = View.VISIBLE
            binding_!!.sortByNameTitle.typeface = Typeface.DEFAULT_BOLD
            // Any orderType other than ASC, null included, shows the descending icon.
            if(sortModel_!!.orderType == ASC){
                binding_!!.sortByNameIcon.setImageDrawable(context!!.resources.getDrawable(R.drawable.order_ascending))
            }else{
                binding_!!.sortByNameIcon.setImageDrawable(context!!.resources.getDrawable(R.drawable.order_descending))
            }
        }else if(sortModel_!!.selectedSortName == context!!.resources.getString(R.string.ps_Description)){
            binding_!!.sortByDescTitle.typeface = Typeface.DEFAULT_BOLD
            binding_!!.sortByDescIcon.visibility = View.VISIBLE
            if(sortModel_!!.orderType == ASC){
                binding_!!.sortByDescIcon.setImageDrawable(context!!.resources.getDrawable(R.drawable.order_ascending))
            }else{
                binding_!!.sortByDescIcon.setImageDrawable(context!!.resources.getDrawable(R.drawable.order_descending))
            }
        }else if(sortModel_!!.selectedSortName == context!!.resources.getString(R.string.ps_partNumber)){
            binding_!!.sortByPartNumberTitle.typeface = Typeface.DEFAULT_BOLD
            binding_!!.sortByPartNumberIcon.visibility = View.VISIBLE
            if(sortModel_!!.orderType == ASC){
                binding_!!.sortByPartNumberIcon.setImageDrawable(context!!.resources.getDrawable(R.drawable.order_ascending))
            }else{
                binding_!!.sortByPartNumberIcon.setImageDrawable(context!!.resources.getDrawable(R.drawable.order_descending))
            }
        }else if(sortModel_!!.selectedSortName == context!!.resources.getString(R.string.ps_revision)){
            binding_!!.sortByRevisionTitle.typeface = Typeface.DEFAULT_BOLD
            binding_!!.sortByRevisionIcon.visibility = View.VISIBLE
            if(sortModel_!!.orderType == ASC){
                binding_!!.sortByRevisionIcon.setImageDrawable(context!!.resources.getDrawable(R.drawable.order_ascending))
            }else{
                binding_!!.sortByRevisionIcon.setImageDrawable(context!!.resources.getDrawable(R.drawable.order_descending))
            }
        }
    }

    private fun setUpListeners(){
        // If no fragment has the dialog's tag, the lookup returns null and the non-null cast
        // throws. The model is handed back before the pop so the dialog receives the final choice.
        binding_!!.filterTypeCloseButton.setOnClickListener {
            (fragmentManager!!.findFragmentByTag(BTProductStructureFilterDialogFragment.TAG) as BTProductStructureFilterDialogFragment).setSortModel(sortModel_!!)
            parentFragment!!.childFragmentManager.popBackStack()
        }
        binding_!!.sortByName.setOnClickListener {
            // Tapping the row that is already selected flips its order, and tapping any other row
            // starts at ASC. For example, with Name asc selected, a tap on Name gives Name desc,
            // while a tap on Description gives Description asc.
            var sortModelOrderType = ASC;
            if(sortModel_!!.selectedSortName == context!!.resources.getString(R.string.name)){
                if(sortModel_!!.orderType == ASC){
                    sortModelOrderType = DESC;
                }else{
                    sortModelOrderType = ASC
                }
            }
            // The first argument is looked up in sortByDictionary by the NAME key, and `!!` throws
            // if that key is absent. The third argument is the localized label that setUpSortView
            // compares against, so it must match R.string.name. The view is rendered again before
            // the event is posted.
            sortModel_ = BTProductStructureSortModel(BTProductStructureSortModel.sortByDictionary[NAME]!! as String, sortModelOrderType, context!!.resources.getString(R.string.name))
            setUpSortView()
            BTApplication.bus.post(BTUpdateProductStructureItemsBySortOrderEvent(sortModel_))
        }
        binding_!!.sortByDesc.setOnClickListener {
            var sortModelOrderType = ASC;
            if(sortModel_!!.selectedSortName == context!!.resources.getString(R.string.ps_Description)){
                if(sortModel_!!.orderType == ASC){
                    sortModelOrderType = DESC;
                }else{
                    sortModelOrderType = ASC
                }
            }
            // Same toggle and rebuild as the Name row, keyed by DESCRIPTION and matched on
            // R.string.ps_Description.
            sortModel_ = BTProductStructureSortModel(BTProductStructureSortModel.sortByDictionary[DESCRIPTION]!! as String, sortModelOrderType, context!!.resources.getString(R.string.ps_Description))
            setUpSortView()
            BTApplication.bus.post(BTUpdateProductStructureItemsBySortOrderEvent(sortModel_))
        }
        binding_!!.sortByPartNumber.setOnClickListener {
            var sortModelOrderType = ASC;
            if(sortModel_!!.selectedSortName == context!!.resources.getString(R.string.ps_partNumber)){
                if(sortModel_!!.orderType == ASC){
                    sortModelOrderType = DESC;
                }else{
                    sortModelOrderType = ASC
                }
            }
            // Same pattern, keyed by PART_NUMBER and matched on R.string.ps_partNumber.
            sortModel_ = BTProductStructureSortModel(BTProductStructureSortModel.sortByDictionary[PART_NUMBER]!! as String, sortModelOrderType, context!!.resources.getString(R.string.ps_partNumber))
            setUpSortView()
            BTApplication.bus.post(BTUpdateProductStructureItemsBySortOrderEvent(sortModel_))
        }
        binding_!!.sortByRevision.setOnClickListener {
            var sortModelOrderType = ASC;
            if(sortModel_!!.selectedSortName == context!!.resources.getString(R.string.ps_revision)){
                if(sortModel_!!.orderType == ASC){
                    sortModelOrderType = DESC;
                }else{
                    sortModelOrderType = ASC
                }
            }
            // Same pattern, keyed by REVISION and matched on R.string.ps_revision.
            sortModel_ = BTProductStructureSortModel(BTProductStructureSortModel.sortByDictionary[REVISION]!! as String, sortModelOrderType, context!!.resources.getString(R.string.ps_revision))
            setUpSortView()
            BTApplication.bus.post(BTUpdateProductStructureItemsBySortOrderEvent(sortModel_))
        }
    }


    override fun onStart() {
        super.onStart()
        // Registered only while started; onStop below unregisters, so the two calls stay paired
        // across every start and stop cycle.
        BTApplication.bus.register(this)
    }

    override fun onStop() {
        super.onStop()
        BTApplication.bus.unregister(this)
    }

    companion object {

        val TAG = "BTProductStructureSortByFragment"
        private const val SORT_MODEL = "SORT_MODEL"
        /**
         * ASC and DESC are the values stored in and compared against the model's orderType.
         */
        private const val ASC = "asc"
        private const val DESC = "desc"
        /**
         * NAME through REVISION are keys into BTProductStructureSortModel.sortByDictionary, not
         * the labels shown on screen.
         */
        private const val NAME = "Name"
        private const val DESCRIPTION = "Description"
        private const val PART_NUMBER = "Part number"
        private const val REVISION = "Revision"

        /**
         * Use this factory rather than the constructor, because onCreate requires the serialized
         * model under SORT_MODEL in the arguments.
         */
        fun newInstance(sortModel:BTProductStructureSortModel) = BTProductStructureSortByFragment().apply {
            arguments = Bundle().apply {
                putSerializable(SORT_MODEL, sortModel)
            }
        }
    }

}
