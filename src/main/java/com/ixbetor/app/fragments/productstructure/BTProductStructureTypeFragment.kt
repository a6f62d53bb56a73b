/*
 * Shows three switches for the Part, Assembly and Drawing types and reports the chosen set to a
 * filter dialog. newInstance puts the starting list in the arguments, onCreate reads it back, and
 * onCreateView inflates the layout, checks the matching switches and only then attaches the
 * listeners. Every switch change rebuilds the list from all three switches, stores it in
 * filterTypes_ and passes it to the dialog fragment found by tag in the parent's child fragment
 * manager.
 */
package com.ixbetor.app.fragments.productstructure

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pelratia.app.databinding.FragmentBtPsTypeBinding

class BTProductStructureTypeFragment : Fragment() {

    private var binding: FragmentBtPsTypeBinding? = null

    private var filterTypes_: List<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires arguments set by newInstance: without them the !! throws, and the stored value
        // is cast to a list of strings.
        filterTypes_ = arguments!!.getSerializable(FILTER_TYPES) as ArrayList<String>
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBtPsTypeBinding.inflate(inflater, container, false)

        // Runs before setUpListners, so checking switches from the saved list does not fire the
        // change listeners and resend the filter.
        setFilterType()

        setUpListners()

        binding!!.partSwitchFilter.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding!!.assemblySwitchFilter.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding!!.drawingSwitchFilter.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        binding!!.typeTitleText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        return binding!!.root
    }

    private fun setFilterType() {
        for (filterType in filterTypes_) {
            // Strings other than the three names are ignored, and a duplicate just checks the same
            // switch again.
            when (filterType) {
                "Part" -> binding!!.partSwitchFilter.isChecked = true
                "Assembly" -> binding!!.assemblySwitchFilter.isChecked = true
                "Drawing" -> binding!!.drawingSwitchFilter.isChecked = true
            }
        }
    }

    private fun setUpListners() {
        // Needs a parent fragment; closing pops the latest entry of that parent's child back
        // stack.
        binding!!.filterTypeCloseButton.setOnClickListener { parentFragment!!.childFragmentManager.popBackStack() }

        binding!!.partSwitchFilter.setOnCheckedChangeListener { buttonView, isChecked ->
            val types = filterTypes
            // The getter has already stored the new list in filterTypes_, so the change is kept
            // locally even when no dialog is found.
            if (filterDialogFragment != null) {
                filterDialogFragment!!.updateProductStructureFilterType(types)
            }
        }

        binding!!.assemblySwitchFilter.setOnCheckedChangeListener { buttonView, isChecked ->
            val types = filterTypes
            if (filterDialogFragment != null) {
                filterDialogFragment!!.updateProductStructureFilterType(types)
            }
        }

        binding!!.drawingSwitchFilter.setOnCheckedChangeListener { buttonView, isChecked ->
            val types = filterTypes
            if (filterDialogFragment != null) {
                filterDialogFragment!!.updateProductStructureFilterType(types)
            }
        }
    }

    // Builds the selected types from the switches and stores them as the current filter
    private val filterTypes: List<String>
        get() {
            // The order is fixed as Part, Assembly, Drawing: with only Assembly and Drawing on,
            // the result is [Assembly, Drawing], and with none on it is an empty list.
            val filterItemTypes = ArrayList<String>()
            if (binding!!.partSwitchFilter.isChecked) {
                filterItemTypes.add("Part")
            }

            if (binding!!.assemblySwitchFilter.isChecked) {
                filterItemTypes.add("Assembly")
            }

            if (binding!!.drawingSwitchFilter.isChecked) {
                filterItemTypes.add("Drawing")
            }

            filterTypes_ = filterItemTypes

            return filterItemTypes
        }

    private val filterDialogFragment: BTProductStructureFilterDialogFragment?
        get() {
            // Returns null when no fragment has this tag or when the tagged fragment is of another
            // type.
            val btProductStructureFilterDialogFragment = parentFragment!!.childFragmentManager.findFragmentByTag(BTProductStructureFilterDialogFragment.Companion.TAG)
            if (btProductStructureFilterDialogFragment is BTProductStructureFilterDialogFragment) {
                return btProductStructureFilterDialogFragment
            }
            return null
        }

    companion object {
        const val TAG = "BTProductStructureTypeFragment"

        const val FILTER_TYPES = "FILTER_TYPES"

        @JvmStatic
        fun newInstance(listOfFilterTypes: List<String>): BTProductStructureTypeFragment {
            val fragment = BTProductStructureTypeFragment()
            val args = Bundle()
            // The caller's list must be an ArrayList at runtime, or this cast throws
            // ClassCastException.
            args.putSerializable(FILTER_TYPES, listOfFilterTypes as ArrayList<String>)
            fragment.arguments = args
            return fragment
        }
    }
}
