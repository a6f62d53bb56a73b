/*
 * Shows an editor panel of filter switches where only one can be on at a time, and posts each
 * change of the chosen filter type on the application event bus. The arguments choose one of two
 * lists, assembly or part studio; the other list is hidden, and the visible list's labels are set
 * from string resources. Each switch's listener unchecks the rest of its list through
 * disableOtherFilters, records the choice in selectedFilter_, and posts a BTUpdateFilterTypeEvent,
 * so a choice takes effect at once instead of on save. The initial check is applied before
 * listeners are attached, while a check reapplied after recreation runs through them. Separately,
 * soft-keyboard events grow the root view by the keyboard height and shrink it back to the height
 * captured the first time.
 */
package com.ixbetor.app.fragments.editors

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.events.BTOpenFeatureFilterEditor
import com.ixbetor.app.events.BTSoftKeyboardEvent
import com.ixbetor.app.events.BTUpdateFilterTypeEvent
import com.ixbetor.app.views.KeyboardAwareLayout.LayoutKeyboardState
import com.pelratia.app.R
import com.pelratia.app.databinding.FeatureFilterEditorBinding

/**
 * Meant to be created through getInstance. onViewCreated reads IS_ASSEMBLY_FRAGMENT from arguments
 * with !!, so it throws if the fragment has no arguments bundle.
 */
class BTFeatureFilterEditorFragment : Fragment() {

    /**
     * IS_ASSEMBLY_FRAGMENT and SELECTED_FILTER are the keys for both the argument bundle and the
     * bundle written in onSaveInstanceState.
     */
    companion object {
        const val SELECTED_FILTER = "selected_filter"
        const val TAG = "TAG_FEATURE_FILTER_EDITOR"
        const val IS_ASSEMBLY_FRAGMENT = "is_assembly_fragment"
        const val ELEMENT_ID = "element_id"
        /**
         * Leaves out SELECTED_FILTER, so onViewCreated falls back to NONE and the fragment checks
         * no switch itself.
         */
        fun getInstance(
                isAssemblyFragment: Boolean,
                elementId: String
        ): BTFeatureFilterEditorFragment {
            val args = bundleOf(
                    IS_ASSEMBLY_FRAGMENT to isAssemblyFragment,
                    ELEMENT_ID to elementId
            )
            return BTFeatureFilterEditorFragment().apply {
                arguments = args
            }
        }
        /**
         * Also stores selectedFilter. A Kotlin enum is Serializable, so bundleOf stores it that
         * way, and onViewCreated reads it back with a safe cast. Passing a type from the other
         * list, e.g. MATE with isAssemblyFragment false, checks a switch in the hidden assembly
         * list.
         */
        fun getInstance(
                isAssemblyFragment: Boolean,
                elementId: String,
                selectedFilter: FilterParametersType
        ): BTFeatureFilterEditorFragment {
            val args = bundleOf(
                    IS_ASSEMBLY_FRAGMENT to isAssemblyFragment,
                    ELEMENT_ID to elementId,
                    SELECTED_FILTER to selectedFilter
            )
            return BTFeatureFilterEditorFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Assigned in onCreateView and used by every method that touches views. changeHeight checks
     * isInitialized because it is public and may be called before onCreateView.
     */
    lateinit var binding_: FeatureFilterEditorBinding
    /**
     * expandedHeight_ and keyboardHeight_ only record the last values computed by changeHeight.
     * The actual size comes from the root's layout params.
     */
    var expandedHeight_ = 0
    var keyboardHeight_ = 0
    /**
     * Root height captured by the first changeHeight call that finds a non-zero height; 0 means
     * not captured yet. onDestroyView does not clear it, so it is kept for the life of this
     * instance.
     */
    private var defaultHeight_ = 0
    /**
     * Chooses which list is visible and, for SUPPRESSED, HIDDEN and SHOWN, which of the two
     * switches with that type is meant. It is read from arguments in onViewCreated and from saved
     * state in onViewStateRestored.
     */
    var isAssemblyFragment: Boolean = false
    /**
     * Mirrors the checked switch and is NONE when no switch is checked. Listeners set it before
     * they post, and enableFilterSwitch sets it directly.
     */
    private var selectedFilter_ = FilterParametersType.NONE
    val selectedFilter: FilterParametersType
        get() = selectedFilter_

    /**
     * Last keyboard direction acted on, so repeated up or repeated down events do nothing. NULL
     * lets the first event of either kind through.
     */
    var keyboardState_ = LayoutKeyboardState.NULL

    /**
     * The binding is inflated without a parent and kept in binding_ for the rest of the view's
     * life.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding_ = FeatureFilterEditorBinding.inflate(inflater)
        return binding_.root
    }

    /**
     * Order matters. The lists are labelled and the initial switch is checked before setCallBack
     * attaches listeners, so that first check neither posts a BTUpdateFilterTypeEvent nor runs
     * disableOtherFilters.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding_.editorLayout.setBlocksResize(false)
        binding_.editorLayout.shouldAllowToExpand(true)
        // Hidden because every switch change is posted right away, so there is nothing to confirm.
        binding_.titleNormal.editorSaveButton.visibility = View.GONE

        // If the bundle exists but lacks the key, getBoolean yields false and the part-studio list
        // is shown.
        isAssemblyFragment = arguments?.getBoolean(IS_ASSEMBLY_FRAGMENT)!!
        if (isAssemblyFragment) {
            initializeFilterViewForAssembly()
        } else {
            initializeFilterViewForPS()
        }
        // Runs only on a fresh start. After recreation the saved filter is reapplied in
        // onViewStateRestored, which runs after this method.
        if (savedInstanceState == null) {
            // A missing value, or one that is not this enum, falls back to NONE, which
            // enableFilterSwitch treats as nothing to check.
            selectedFilter_ = arguments?.get(SELECTED_FILTER) as? FilterParametersType
                    ?: FilterParametersType.NONE
            enableFilterSwitch(selectedFilter_)
        }
        setCallBack()

        // Cancel only posts BTOpenFeatureFilterEditor(false); it does not reset selectedFilter_ or
        // uncheck any switch.
        binding_.titleNormal.editorCancelButton.setOnClickListener {
            BTApplication.bus.post(BTOpenFeatureFilterEditor(false))
        }
    }

    /**
     * Clears the selection and keyboard state, so a later view for this instance starts from NONE
     * and acts on the first keyboard event in either direction. defaultHeight_ is kept.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        selectedFilter_ = FilterParametersType.NONE
        keyboardState_ = LayoutKeyboardState.NULL
    }

    /**
     * Writes the flag and the current filter under the argument keys, for onViewStateRestored to
     * read back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(IS_ASSEMBLY_FRAGMENT, isAssemblyFragment)
        outState.putSerializable(SELECTED_FILTER, selectedFilter)
    }

    /**
     * Runs after onViewCreated, so the switch listeners are already attached. Checking the saved
     * filter here runs its listener, which unchecks the other switches and posts a
     * BTUpdateFilterTypeEvent. A saved NONE checks nothing.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            // The non-null cast needs the SELECTED_FILTER entry that onSaveInstanceState writes.
            val filter = it.getSerializable(SELECTED_FILTER) as FilterParametersType
            isAssemblyFragment = it.getBoolean(IS_ASSEMBLY_FRAGMENT)
            enableFilterSwitch(filter)
        }
    }

    /**
     * Checks the one switch that matches the type and stores the type in selectedFilter_, but does
     * not uncheck other switches itself. Once listeners are attached, the check fires that
     * switch's listener, which does the unchecking and posts the event. A switch that is already
     * checked does not change, so nothing is posted.
     */
    fun enableFilterSwitch(selectedFilter: FilterParametersType) {
        if (binding_ == null) {
            return
        }
        selectedFilter_ = selectedFilter
        when (selectedFilter) {
            // NONE leaves every switch as it is; it does not clear a current check.
            FilterParametersType.NONE -> {
            }
            FilterParametersType.PART -> binding_.assemblyFeatureFilterList.itemFilterPart
                    .featureSwitch.isChecked = true
            FilterParametersType.ASSEMBLY -> binding_.assemblyFeatureFilterList.itemFilterAssembly
                    .featureSwitch.isChecked = true
            FilterParametersType.MATE -> binding_.assemblyFeatureFilterList.itemFilterMate
                    .featureSwitch.isChecked = true
            FilterParametersType.FOLDER -> binding_.assemblyFeatureFilterList.itemFilterFolder
                    .featureSwitch.isChecked = true
            FilterParametersType.ERROR -> binding_.assemblyFeatureFilterList.itemFilterError
                    .featureSwitch.isChecked = true
            // SUPPRESSED, HIDDEN and SHOWN exist in both lists, so isAssemblyFragment picks the
            // visible one. Every other type maps to one list only; MATE, for example, always
            // targets the assembly list, even in a part-studio fragment.
            FilterParametersType.SUPPRESSED -> {
                if (isAssemblyFragment) {
                    binding_.assemblyFeatureFilterList.itemFilterSuppress
                            .featureSwitch.isChecked = true
                } else {
                    binding_.partstudioFeatureFilterList.itemFilterSuppressed
                            .featureSwitch.isChecked = true
                }
            }
            FilterParametersType.HIDDEN -> {
                if (isAssemblyFragment) {
                    binding_.assemblyFeatureFilterList.itemFilterHidden
                            .featureSwitch.isChecked = true
                } else {
                    binding_.partstudioFeatureFilterList.itemFilterHidden
                            .featureSwitch.isChecked = true
                }
            }
            FilterParametersType.SHOWN -> {
                if (isAssemblyFragment) {
                    binding_.assemblyFeatureFilterList.itemFilterShown
                            .featureSwitch.isChecked = true
                } else {
                    binding_.partstudioFeatureFilterList.itemFilterShown
                            .featureSwitch.isChecked = true
                }
            }
            FilterParametersType.FEATURE_PART -> binding_.partstudioFeatureFilterList
                    .itemFilterPartFeature.featureSwitch.isChecked = true
            FilterParametersType.TYPE -> binding_.partstudioFeatureFilterList
                    .itemFilterType.featureSwitch.isChecked = true
            FilterParametersType.NAME -> binding_.partstudioFeatureFilterList
                    .itemFilterName.featureSwitch.isChecked = true
            FilterParametersType.FEATURE_ERROR -> binding_.partstudioFeatureFilterList
                    .itemFilterError.featureSwitch.isChecked = true
            FilterParametersType.VARIABLE -> binding_.partstudioFeatureFilterList
                    .itemFilterVariable.featureSwitch.isChecked = true
        }
    }

    /**
     * Public entry for other code to change the selection; it does the same as enableFilterSwitch.
     */
    fun setSelectedFilterType(filter: FilterParametersType) {
        enableFilterSwitch(filter)
    }

    /**
     * Attaches one listener per switch, all with the same pattern. On check, disableOtherFilters
     * clears the list and re-checks this switch, then selectedFilter_ is set and (type, true) is
     * posted. On uncheck, selectedFilter_ becomes NONE and (NONE, false) is posted. Example: with
     * ASSEMBLY on, tapping PART unchecks ASSEMBLY, whose listener posts (NONE, false), and then
     * PART's listener posts (PART, true).
     */
    private fun setCallBack() {
        /* Assembly Filters */
        binding_.assemblyFeatureFilterList.itemFilterPart.featureSwitch
                .setOnCheckedChangeListener { button, isChecked ->
                    if (isChecked) {
                        // Must come before the assignment below. Unchecking the previous switch in
                        // here runs that switch's listener, which writes NONE, and the next line
                        // then overwrites it with PART.
                        disableOtherFilters(FilterParametersType.PART)
                        selectedFilter_ = FilterParametersType.PART

                    } else {
                        // Reached when the user turns the switch off, or when another switch's
                        // disableOtherFilters unchecks it. The event then carries NONE, not the
                        // type being turned off.
                        selectedFilter_ = FilterParametersType.NONE
                    }
                    BTApplication.bus.post(
                            BTUpdateFilterTypeEvent(
                                    selectedFilter_, isChecked
                            )
                    )
                }

        binding_.assemblyFeatureFilterList.itemFilterAssembly.featureSwitch
                .setOnCheckedChangeListener { button, isChecked ->
                    if (isChecked) {
                        disableOtherFilters(FilterParametersType.ASSEMBLY)
                        selectedFilter_ = FilterParametersType.ASSEMBLY

                    } else {
                        selectedFilter_ = FilterParametersType.NONE
                    }
                    BTApplication.bus.post(
                            BTUpdateFilterTypeEvent(
                                    selectedFilter_, isChecked
                            )
                    )
                }

        binding_.assemblyFeatureFilterList.itemFilterMate.featureSwitch
                .setOnCheckedChangeListener { button, isChecked ->
                    if (isChecked) {
                        disableOtherFilters(FilterParametersType.MATE)
                        selectedFilter_ = FilterParametersType.MATE

                    } else {
                        selectedFilter_ = FilterParametersType.NONE
                    }
                    BTApplication.bus.post(
                            BTUpdateFilterTypeEvent(
                                    selectedFilter_, isChecked
                            )
                    )
                }

        binding_.assemblyFeatureFilterList.itemFilterFolder.featureSwitch
                .setOnCheckedChangeListener { button, isChecked ->
                    if (isChecked) {
                        disableOtherFilters(FilterParametersType.FOLDER)
                        selectedFilter_ = FilterParametersType.FOLDER

                    } else {
                        selectedFilter_ = FilterParametersType.NONE
                    }
                    BTApplication.bus.post(
                            BTUpdateFilterTypeEvent(
                                    selectedFilter_, isChecked
                            )
                    )
                }

        binding_.assemblyFeatureFilterList.itemFilterError.featureSwitch
                .setOnCheckedChangeListener { button, isChecked ->
                    if (isChecked) {
                        disableOtherFilters(FilterParametersType.ERROR)
                        selectedFilter_ = FilterParametersType.ERROR

                    } else {
                        selectedFilter_ = FilterParametersType.NONE
                    }
                    BTApplication.bus.post(
                            BTUpdateFilterTypeEvent(
                                    selectedFilter_, isChecked
                            )
                    )
                }

        // Assembly SUPPRESSED shares its enum value with the part-studio itemFilterSuppressed
        // switch, and disableOtherFilters tells them apart by isAssemblyFragment.
        binding_.assemblyFeatureFilterList.itemFilterSuppress.featureSwitch
                .setOnCheckedChangeListener { button, isChecked ->
                    if (isChecked) {
                        disableOtherFilters(FilterParametersType.SUPPRESSED)
                        selectedFilter_ = FilterParametersType.SUPPRESSED

                    } else {
                        selectedFilter_ = FilterParametersType.NONE
                    }
                    BTApplication.bus.post(
                            BTUpdateFilterTypeEvent(
                                    selectedFilter_, isChecked
                            )
                    )
                }

        binding_.assemblyFeatureFilterList.itemFilterHidden.featureSwitch
                .setOnCheckedChangeListener { button, isChecked ->
                    if (isChecked) {
                        disableOtherFilters(FilterParametersType.HIDDEN)
                        selectedFilter_ = FilterParametersType.HIDDEN

                    } else {
                        selectedFilter_ = FilterParametersType.NONE
                    }
                    BTApplication.bus.post(
                            BTUpdateFilterTypeEvent(
                                    selectedFilter_, isChecked
                            )
                    )
                }

        binding_.assemblyFeatureFilterList.itemFilterShown.featureSwitch
                .setOnCheckedChangeListener { button, isChecked ->
                    if (isChecked) {
                        disableOtherFilters(FilterParametersType.SHOWN)
                        selectedFilter_ = FilterParametersType.SHOWN

                    } else {
                        selectedFilter_ = FilterParametersType.NONE
                    }
                    BTApplication.bus.post(
                            BTUpdateFilterTypeEvent(
                                    selectedFilter_, isChecked
                            )
                    )
                }
        /* Part Studio Filters */
        binding_.partstudioFeatureFilterList.itemFilterPartFeature.featureSwitch
                .setOnCheckedChangeListener { button, isChecked ->
                    if (isChecked) {
                        // Uses FEATURE_PART, not PART, so enableFilterSwitch and
                        // disableOtherFilters send this switch to the part-studio list.
                        disableOtherFilters(FilterParametersType.FEATURE_PART)
                        selectedFilter_ = FilterParametersType.FEATURE_PART

                    } else {
                        selectedFilter_ = FilterParametersType.NONE
                    }
                    BTApplication.bus.post(
                            BTUpdateFilterTypeEvent(
                                    selectedFilter_, isChecked
                            )
                    )
                }

        binding_.partstudioFeatureFilterList.itemFilterType.featureSwitch
                .setOnCheckedChangeListener { button, isChecked ->
                    if (isChecked) {
                        disableOtherFilters(FilterParametersType.TYPE)
                        selectedFilter_ = FilterParametersType.TYPE

                    } else {
                        selectedFilter_ = FilterParametersType.NONE
                    }
                    BTApplication.bus.post(
                            BTUpdateFilterTypeEvent(
                                    selectedFilter_, isChecked
                            )
                    )
                }

        binding_.partstudioFeatureFilterList.itemFilterName.featureSwitch
                .setOnCheckedChangeListener { button, isChecked ->
                    if (isChecked) {
                        disableOtherFilters(FilterParametersType.NAME)
                        selectedFilter_ = FilterParametersType.NAME

                    } else {
                        selectedFilter_ = FilterParametersType.NONE
                    }
                    BTApplication.bus.post(
                            BTUpdateFilterTypeEvent(
                                    selectedFilter_, isChecked
                            )
                    )
                }

        binding_.partstudioFeatureFilterList.itemFilterError.featureSwitch
                .setOnCheckedChangeListener { button, isChecked ->
                    if (isChecked) {
                        // Uses FEATURE_ERROR, which is separate from the assembly ERROR type, so
                        // disableOtherFilters resets the part-studio list.
                        disableOtherFilters(FilterParametersType.FEATURE_ERROR)
                        selectedFilter_ = FilterParametersType.FEATURE_ERROR

                    } else {
                        selectedFilter_ = FilterParametersType.NONE
                    }
                    BTApplication.bus.post(
                            BTUpdateFilterTypeEvent(
                                    selectedFilter_, isChecked
                            )
                    )
                }

        binding_.partstudioFeatureFilterList.itemFilterVariable.featureSwitch
                .setOnCheckedChangeListener { button, isChecked ->
                    if (isChecked) {
                        disableOtherFilters(FilterParametersType.VARIABLE)
                        selectedFilter_ = FilterParametersType.VARIABLE

                    } else {
                        selectedFilter_ = FilterParametersType.NONE
                    }
                    BTApplication.bus.post(
                            BTUpdateFilterTypeEvent(
                                    selectedFilter_, isChecked
                            )
                    )
                }

        binding_.partstudioFeatureFilterList.itemFilterSuppressed.featureSwitch
                .setOnCheckedChangeListener { button, isChecked ->
                    if (isChecked) {
                        // The shared SUPPRESSED type resolves to this switch only when
                        // isAssemblyFragment is false. In an assembly fragment,
                        // disableOtherFilters would reset and check the assembly switch instead.
                        disableOtherFilters(FilterParametersType.SUPPRESSED)
                        selectedFilter_ = FilterParametersType.SUPPRESSED

                    } else {
                        selectedFilter_ = FilterParametersType.NONE
                    }
                    BTApplication.bus.post(
                            BTUpdateFilterTypeEvent(
                                    selectedFilter_, isChecked
                            )
                    )
                }

        binding_.partstudioFeatureFilterList.itemFilterHidden.featureSwitch
                .setOnCheckedChangeListener { button, isChecked ->
                    if (isChecked) {
                        disableOtherFilters(FilterParametersType.HIDDEN)
                        selectedFilter_ = FilterParametersType.HIDDEN

                    } else {
                        selectedFilter_ = FilterParametersType.NONE
                    }
                    BTApplication.bus.post(
                            BTUpdateFilterTypeEvent(
                                    selectedFilter_, isChecked
                            )
                    )
                }

        binding_.partstudioFeatureFilterList.itemFilterShown.featureSwitch
                .setOnCheckedChangeListener { button, isChecked ->
                    if (isChecked) {
                        disableOtherFilters(FilterParametersType.SHOWN)
                        selectedFilter_ = FilterParametersType.SHOWN

                    } else {
                        selectedFilter_ = FilterParametersType.NONE
                    }
                    BTApplication.bus.post(
                            BTUpdateFilterTypeEvent(
                                    selectedFilter_, isChecked
                            )
                    )
                }
    }

    /**
     * Leaves exactly one switch checked in the list that the type belongs to: it clears every
     * switch in that list, then checks the one for the type. The other list is not touched. Other
     * switches that go from checked to unchecked here run their own listeners, which post NONE
     * events before the caller posts its own event.
     */
    private fun disableOtherFilters(assemblyFilterParam: FilterParametersType) {
        when (assemblyFilterParam) {
            FilterParametersType.PART -> {
                resetAssemblyFilterList()
                binding_.assemblyFeatureFilterList.itemFilterPart
                        .featureSwitch.isChecked = true
            }
            FilterParametersType.ASSEMBLY -> {
                resetAssemblyFilterList()
                binding_.assemblyFeatureFilterList.itemFilterAssembly
                        .featureSwitch.isChecked = true
            }
            FilterParametersType.MATE -> {
                resetAssemblyFilterList()
                binding_.assemblyFeatureFilterList.itemFilterMate
                        .featureSwitch.isChecked = true
            }
            FilterParametersType.FOLDER -> {
                resetAssemblyFilterList()
                binding_.assemblyFeatureFilterList.itemFilterFolder
                        .featureSwitch.isChecked = true
            }
            FilterParametersType.ERROR -> {
                resetAssemblyFilterList()
                binding_.assemblyFeatureFilterList.itemFilterError
                        .featureSwitch.isChecked = true
            }
            // The shared types branch on isAssemblyFragment, the same way enableFilterSwitch does.
            FilterParametersType.SUPPRESSED -> {
                if (isAssemblyFragment) {
                    resetAssemblyFilterList()
                    binding_.assemblyFeatureFilterList.itemFilterSuppress
                            .featureSwitch.isChecked = true
                } else {
                    resetPSFilterList()
                    binding_.partstudioFeatureFilterList.itemFilterSuppressed
                            .featureSwitch.isChecked = true
                }
            }
            FilterParametersType.SHOWN -> {
                if (isAssemblyFragment) {
                    resetAssemblyFilterList()
                    binding_.assemblyFeatureFilterList.itemFilterShown
                            .featureSwitch.isChecked = true
                } else {
                    resetPSFilterList()
                    binding_.partstudioFeatureFilterList.itemFilterShown
                            .featureSwitch.isChecked = true
                }
            }
            FilterParametersType.HIDDEN -> {
                if (isAssemblyFragment) {
                    resetAssemblyFilterList()
                    binding_.assemblyFeatureFilterList.itemFilterHidden
                            .featureSwitch.isChecked = true
                } else {
                    resetPSFilterList()
                    binding_.partstudioFeatureFilterList.itemFilterHidden
                            .featureSwitch.isChecked = true
                }
            }
            FilterParametersType.FEATURE_PART -> {
                resetPSFilterList()
                binding_.partstudioFeatureFilterList.itemFilterPartFeature
                        .featureSwitch.isChecked = true
            }
            FilterParametersType.TYPE -> {
                resetPSFilterList()
                binding_.partstudioFeatureFilterList.itemFilterType
                        .featureSwitch.isChecked = true
            }
            FilterParametersType.NAME -> {
                resetPSFilterList()
                binding_.partstudioFeatureFilterList.itemFilterName
                        .featureSwitch.isChecked = true
            }
            FilterParametersType.FEATURE_ERROR -> {
                resetPSFilterList()
                binding_.partstudioFeatureFilterList.itemFilterError
                        .featureSwitch.isChecked = true
            }
            FilterParametersType.VARIABLE -> {
                resetPSFilterList()
                binding_.partstudioFeatureFilterList.itemFilterVariable
                        .featureSwitch.isChecked = true
            }
            // NONE clears the visible list and checks nothing.
            FilterParametersType.NONE -> {
                if (isAssemblyFragment) {
                    resetAssemblyFilterList()
                } else resetPSFilterList()
            }
        }
    }

    /**
     * Sets all eight part-studio switches to false; the assembly list keeps its state.
     */
    private fun resetPSFilterList() {
        binding_.partstudioFeatureFilterList.itemFilterPartFeature
                .featureSwitch.isChecked = false
        binding_.partstudioFeatureFilterList.itemFilterType
                .featureSwitch.isChecked = false
        binding_.partstudioFeatureFilterList.itemFilterName
                .featureSwitch.isChecked = false
        binding_.partstudioFeatureFilterList.itemFilterError
                .featureSwitch.isChecked = false
        binding_.partstudioFeatureFilterList.itemFilterVariable
                .featureSwitch.isChecked = false
        binding_.partstudioFeatureFilterList.itemFilterSuppressed
                .featureSwitch.isChecked = false
        binding_.partstudioFeatureFilterList.itemFilterHidden
                .featureSwitch.isChecked = false
        binding_.partstudioFeatureFilterList.itemFilterShown
                .featureSwitch.isChecked = false
    }

    /**
     * Sets all eight assembly switches to false; the part-studio list keeps its state.
     */
    private fun resetAssemblyFilterList() {
        binding_.assemblyFeatureFilterList.itemFilterPart
                .featureSwitch.isChecked = false
        binding_.assemblyFeatureFilterList.itemFilterAssembly
                .featureSwitch.isChecked = false
        binding_.assemblyFeatureFilterList.itemFilterMate
                .featureSwitch.isChecked = false
        binding_.assemblyFeatureFilterList.itemFilterFolder
                .featureSwitch.isChecked = false
        binding_.assemblyFeatureFilterList.itemFilterError
                .featureSwitch.isChecked = false
        binding_.assemblyFeatureFilterList.itemFilterSuppress
                .featureSwitch.isChecked = false
        binding_.assemblyFeatureFilterList.itemFilterHidden
                .featureSwitch.isChecked = false
        binding_.assemblyFeatureFilterList.itemFilterShown
                .featureSwitch.isChecked = false
    }

    /**
     * Sets the title and, for each of the eight part-studio rows, a name, a bold style and a
     * description, then hides the assembly list through its rootAssembly view. The labels come
     * from code, not the layout, so a new row needs a line here plus entries in
     * enableFilterSwitch, setCallBack, disableOtherFilters and resetPSFilterList.
     */
    private fun initializeFilterViewForPS() {
        //Initializing View for Filters
        binding_.titleNormal.editorTitle.text = getString(R.string.feature_filters)
        binding_.assemblyFeatureFilterList.rootAssembly.visibility = View.GONE
        binding_.partstudioFeatureFilterList.itemFilterPartFeature
                .tvFeatureFilterName.text = getString(R.string.part)
        binding_.partstudioFeatureFilterList.itemFilterPartFeature
                .tvFeatureFilterName.setTypeface(null, Typeface.BOLD)
        binding_.partstudioFeatureFilterList.itemFilterPartFeature
                .tvFeatureFilterDesc.text = getString(R.string.part_filter_desc)

        binding_.partstudioFeatureFilterList.itemFilterType
                .tvFeatureFilterName.text = getString(R.string.filter_type)
        binding_.partstudioFeatureFilterList.itemFilterType
                .tvFeatureFilterName.setTypeface(null, Typeface.BOLD)
        binding_.partstudioFeatureFilterList.itemFilterType
                .tvFeatureFilterDesc.text = getString(R.string.type_filter_desc)

        binding_.partstudioFeatureFilterList.itemFilterName
                .tvFeatureFilterName.text = getString(R.string.filter_name)
        binding_.partstudioFeatureFilterList.itemFilterName
                .tvFeatureFilterName.setTypeface(null, Typeface.BOLD)
        binding_.partstudioFeatureFilterList.itemFilterName
                .tvFeatureFilterDesc.text = getString(R.string.name_filter_desc)

        binding_.partstudioFeatureFilterList.itemFilterError
                .tvFeatureFilterName.text = getString(R.string.filter_error)
        binding_.partstudioFeatureFilterList.itemFilterError
                .tvFeatureFilterName.setTypeface(null, Typeface.BOLD)
        binding_.partstudioFeatureFilterList.itemFilterError
                .tvFeatureFilterDesc.text = getString(R.string.error_filter_desc)

        binding_.partstudioFeatureFilterList.itemFilterVariable
                .tvFeatureFilterName.text = getString(R.string.variable)
        binding_.partstudioFeatureFilterList.itemFilterVariable
                .tvFeatureFilterName.setTypeface(null, Typeface.BOLD)
        binding_.partstudioFeatureFilterList.itemFilterVariable
                .tvFeatureFilterDesc.text = getString(R.string.variable_filter_desc)

        binding_.partstudioFeatureFilterList.itemFilterSuppressed
                .tvFeatureFilterName.text = getString(R.string.filter_suppressed)
        binding_.partstudioFeatureFilterList.itemFilterSuppressed
                .tvFeatureFilterName.setTypeface(null, Typeface.BOLD)
        binding_.partstudioFeatureFilterList.itemFilterSuppressed
                .tvFeatureFilterDesc.text = getString(R.string.suppressed_filter_desc)

        binding_.partstudioFeatureFilterList.itemFilterHidden
                .tvFeatureFilterName.text = getString(R.string.filter_hidden)
        binding_.partstudioFeatureFilterList.itemFilterHidden
                .tvFeatureFilterName.setTypeface(null, Typeface.BOLD)
        binding_.partstudioFeatureFilterList.itemFilterHidden
                .tvFeatureFilterDesc.text = getString(R.string.hidden_filter_desc)

        binding_.partstudioFeatureFilterList.itemFilterShown
                .tvFeatureFilterName.text = getString(R.string.filter_shown)
        binding_.partstudioFeatureFilterList.itemFilterShown
                .tvFeatureFilterName.setTypeface(null, Typeface.BOLD)
        binding_.partstudioFeatureFilterList.itemFilterShown
                .tvFeatureFilterDesc.text = getString(R.string.shown_filter_desc)

    }

    /**
     * Does the same as initializeFilterViewForPS for the eight assembly rows, with its own title
     * and description strings. It hides the part-studio list through that binding's root.
     */
    private fun initializeFilterViewForAssembly() {
        // Initializing View for Assembly Filters
        binding_.titleNormal.editorTitle.text = getString(R.string.instance_search_filter)
        binding_.partstudioFeatureFilterList.root.visibility = View.GONE

        binding_.assemblyFeatureFilterList.itemFilterPart
                .tvFeatureFilterName.text = getString(R.string.filter_part)
        binding_.assemblyFeatureFilterList.itemFilterPart
                .tvFeatureFilterName.setTypeface(null, Typeface.BOLD)
        binding_.assemblyFeatureFilterList.itemFilterPart
                .tvFeatureFilterDesc.text = getString(R.string.search_parts)

        binding_.assemblyFeatureFilterList.itemFilterAssembly
                .tvFeatureFilterName.text = getString(R.string.filter_assembly)
        binding_.assemblyFeatureFilterList.itemFilterAssembly
                .tvFeatureFilterName.setTypeface(null, Typeface.BOLD)
        binding_.assemblyFeatureFilterList.itemFilterAssembly
                .tvFeatureFilterDesc.text = getString(R.string.search_assembly)

        binding_.assemblyFeatureFilterList.itemFilterMate
                .tvFeatureFilterName.text = getString(R.string.filter_mate)
        binding_.assemblyFeatureFilterList.itemFilterMate
                .tvFeatureFilterName.setTypeface(null, Typeface.BOLD)
        binding_.assemblyFeatureFilterList.itemFilterMate
                .tvFeatureFilterDesc.text = getString(R.string.search_mate)

        binding_.assemblyFeatureFilterList.itemFilterFolder
                .tvFeatureFilterName.text = getString(R.string.filter_folder)
        binding_.assemblyFeatureFilterList.itemFilterFolder
                .tvFeatureFilterName.setTypeface(null, Typeface.BOLD)
        binding_.assemblyFeatureFilterList.itemFilterFolder
                .tvFeatureFilterDesc.text = getString(R.string.search_folder)

        binding_.assemblyFeatureFilterList.itemFilterError
                .tvFeatureFilterName.text = getString(R.string.filter_error)
        binding_.assemblyFeatureFilterList.itemFilterError
                .tvFeatureFilterName.setTypeface(null, Typeface.BOLD)
        binding_.assemblyFeatureFilterList.itemFilterError
                .tvFeatureFilterDesc.text = getString(R.string.search_errors)

        binding_.assemblyFeatureFilterList.itemFilterSuppress
                .tvFeatureFilterName.text = getString(R.string.filter_suppressed)
        binding_.assemblyFeatureFilterList.itemFilterSuppress
                .tvFeatureFilterName.setTypeface(null, Typeface.BOLD)
        binding_.assemblyFeatureFilterList.itemFilterSuppress
                .tvFeatureFilterDesc.text = getString(R.string.search_suppressed)

        binding_.assemblyFeatureFilterList.itemFilterHidden
                .tvFeatureFilterName.text = getString(R.string.filter_hidden)
        binding_.assemblyFeatureFilterList.itemFilterHidden
                .tvFeatureFilterName.setTypeface(null, Typeface.BOLD)
        binding_.assemblyFeatureFilterList.itemFilterHidden
                .tvFeatureFilterDesc.text = getString(R.string.search_hidden)

        binding_.assemblyFeatureFilterList.itemFilterShown
                .tvFeatureFilterName.text = getString(R.string.filter_shown)
        binding_.assemblyFeatureFilterList.itemFilterShown
                .tvFeatureFilterName.setTypeface(null, Typeface.BOLD)
        binding_.assemblyFeatureFilterList.itemFilterShown
                .tvFeatureFilterDesc.text = getString(R.string.search_shown)
    }

    /**
     * Acts only when the keyboard direction changes. Going up, changeHeight grows the root by the
     * event's keyboard height. Going down, the root goes back to defaultHeight_; this is skipped
     * while no default height has been captured. Example: a root of 800 px and a keyboard of 600
     * px give 1400 px while the keyboard is up and 800 px after it goes down.
     */
    fun onSoftKeyboardChange(e: BTSoftKeyboardEvent) {
        if (e.isKeyboardUp() && keyboardState_ != LayoutKeyboardState.KEYBOARD_UP) {
            // Keyboard up
            changeHeight(e.getKeyboardHeight())
            keyboardState_ = LayoutKeyboardState.KEYBOARD_UP
        } else if (!e.isKeyboardUp() && keyboardState_ != LayoutKeyboardState.KEYBOARD_DOWN) {
            // Keyboard down
            if (defaultHeight_ != 0) {
                // Restores the captured height instead of subtracting a keyboard height. The
                // result therefore does not depend on whether the keyboard height changed between
                // the up and down events.
                val minimizedParam = binding_.root.getLayoutParams()
                minimizedParam.height = defaultHeight_
                binding_.root.setLayoutParams(minimizedParam)
            }
            keyboardState_ = LayoutKeyboardState.KEYBOARD_DOWN
        }
    }

    /**
     * Sets the root height to defaultHeight_ plus deltaHeight. deltaHeight is the whole keyboard
     * height, not a step added to the current height, so repeated calls do not stack.
     */
    fun changeHeight(deltaHeight: Int) {
        if (!this::binding_.isInitialized) {
            return
        }

        // The first call with a laid-out root fixes the baseline. Later calls reuse it even while
        // the root is expanded, which keeps the heights from compounding.
        if (this.defaultHeight_ == 0) {
            defaultHeight_ = binding_.root.height
            if (defaultHeight_ == 0) {
                // No height yet.
                return
            }
        }

        keyboardHeight_ = deltaHeight
        // For example, a default of 900 and a keyboard of 350 give 1250.
        var expandedHeight = this.defaultHeight_ + keyboardHeight_
        expandedHeight_ = expandedHeight
        val minimizedParam = binding_.root.getLayoutParams()
        minimizedParam.height = expandedHeight
        binding_.root.setLayoutParams(minimizedParam)
    }

    /**
     * Enum to define filters in Feature Filters
     */
    enum class FilterParametersType {
        /**
         * NONE means no selection. SUPPRESSED, HIDDEN and SHOWN are used by both lists, while
         * ERROR and FEATURE_ERROR, and PART and FEATURE_PART, keep the matching assembly and
         * part-studio switches apart.
         */
        PART, ASSEMBLY, MATE, FOLDER, ERROR, SUPPRESSED, HIDDEN, SHOWN, FEATURE_PART, TYPE, NAME, FEATURE_ERROR, VARIABLE, NONE
    }

}
