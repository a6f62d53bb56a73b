/*
 * Shows a bar above a part studio that names the assembly and the active in-context selection, and
 * offers to go to that assembly, to insert the part studio and go there, or to clear the
 * in-context selection. Ids, names and flags come from the arguments bundle or saved state in
 * onCreateView. adjustUI then builds either a single button or a button with a spinner. From then
 * on, events on the application bus drive both the displayed text and the actions. The actions
 * reach the current BTPartStudioFragment and the hosting BTDocumentActivity, and this fragment
 * removes itself by TAG before sending a select-assembly-context request over the part studio's
 * element service.
 */
package com.ixbetor.app.fragments.workers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTChangeElementEvent;
import com.ixbetor.app.events.BTGoToAssemblyEvent;
import com.ixbetor.app.events.BTInsertAndGoToAssemblyEvent;
import com.ixbetor.app.events.BTPartStudioDisplayDataHandledEvent;
import com.ixbetor.app.events.BTSwitchToAssemblyEvent;
import com.ixbetor.app.events.DeleteInContextClickEvent;
import com.ixbetor.app.events.SetInContextToNoneEvent;
import com.ixbetor.app.events.UpdateElementInfoEvent;
import com.ixbetor.app.events.UpdateInContextListEvent;
import com.ixbetor.app.fragments.BTBaseFragment;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.gestures.BTBoxSelectListener;
import com.ixbetor.app.icepick.Icepick;
import com.ixbetor.app.models.BTInContextInfo;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.serialize.document.BTAbstractDocumentComponent;
import com.ixbetor.serialize.ui.BTUiInContextResponse;
import com.ixbetor.serialize.ui.BTUiSelectAssemblyContext;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentGoToAssemblyBinding;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as the spinner's selection listener, so choosing an entry in the spinner runs the
 * matching action at once.
 */
public class BTGoToAssemblyFragment extends BTBaseFragment
        implements AdapterView.OnItemSelectedListener {

    public static final boolean LOGS_ENABLED_IN_CONTEXT = false;
    public static final String TAG = "BTGoToAssemblyFragment";
    /**
     * Value stored in inContextName_ when no in-context entry is active; display names equal to it
     * get the plain assembly text and the titanium background.
     */
    public static final String IN_CONTEXT_NONE = "None";

    // This is the option that is currently being displayed in the go to assembly spinner.
    // Go to assembly or insert and go to assembly. When the go to assembly spinner is gone
    // this is always GO_TO_ASSEMBLY
    private int currentDisplayedOption_;

    String partStudioElementId_;
    String assemblyElementId_;
    /**
     * Starts equal to assemblyElementId_ and is replaced by the active in-context entry's element
     * reference; it only picks the branch in onInContextListUpdated, while navigation always
     * targets assemblyElementId_.
     */
    String workingAssemblyElementId_;
    /**
     * Null means no in-context name is known yet; updateGoToAssemblyText then shows the none
     * state.
     */
    String inContextName_;
    /**
     * Set from the active list entry, and overwritten in goToAssembly from the GL surface view's
     * active context id.
     */
    private String activeInContextId_;
    String assemblylName_;
    FragmentGoToAssemblyBinding binding_;

    /**
     * Variant that seeds the in-context name, so the first text can show a named context instead
     * of the none state.
     */
    public static BTGoToAssemblyFragment newInstance(String assemblyElementId, String partStudioElementId,
                                                     String assemblyName, String inContextName,
                                                     boolean isCreatingNewPartStudio
                                                     , boolean isPublication) {
        Bundle args = new Bundle();
        args.putString(ASSEMBLY_ELEMENT_ID, assemblyElementId);
        args.putString(PART_STUDIO_ELEMENT_ID, partStudioElementId);
        args.putString(IN_CONTEXT_NAME, inContextName);
        args.putString(ASSEMBLY_NAME, assemblyName);
        args.putBoolean(IS_CREATING_NEW_PART_STUDIO, isCreatingNewPartStudio);
        args.putBoolean(IS_PUBLICATION, isPublication);

        BTGoToAssemblyFragment fragment = new BTGoToAssemblyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without an in-context name, inContextName_ starts null and updateGoToAssemblyText shows the
     * none state until a list event arrives.
     */
    public static BTGoToAssemblyFragment newInstance(String assemblyElementId, String partStudioElementId,
                                                     String assemblyName,
                                                     boolean isCreatingNewPartStudio, boolean isPublication) {
        Bundle args = new Bundle();
        args.putString(ASSEMBLY_ELEMENT_ID, assemblyElementId);
        args.putString(PART_STUDIO_ELEMENT_ID, partStudioElementId);
        args.putString(ASSEMBLY_NAME, assemblyName);
        args.putBoolean(IS_CREATING_NEW_PART_STUDIO, isCreatingNewPartStudio);
        args.putBoolean(IS_PUBLICATION, isPublication);

        BTGoToAssemblyFragment fragment = new BTGoToAssemblyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Icepick.Companion.restoreInstanceState(this, savedInstanceState);
    }

    public String getPartStudioElementId() {
        return partStudioElementId_;
    }

    public String getAssemblyElementId() {
        return assemblyElementId_;
    }
    /**
     * These values double as spinner positions: adjustUI adds the go-to text at index 0 and the
     * insert text at index 1.
     */
    public static final int GO_TO_ASSEMBLY = 0;
    public static final int INSERT_AND_GO_TO_ASSEMBLY = 1;
    private List<String> options_;

    boolean isPublication_;

    boolean isCreatingNewPartStudio_;

	/**
	 * These keys are used both for the arguments bundle and for the saved-state bundle.
	 */
	private static final String ASSEMBLY_ELEMENT_ID = "ASSEMBLY_ELEMENT_ID";

	private static final String PART_STUDIO_ELEMENT_ID = "PART_STUDIO_ELEMENT_ID";

	private static final String ASSEMBLY_NAME = "ASSEMBLY_NAME";

	private static final String IN_CONTEXT_NAME = "IN_CONTEXT_NAME";

	private static final String IS_PUBLICATION = "IS_PUBLICATION";

	private static final String IS_CREATING_NEW_PART_STUDIO = "IS_CREATING_NEW_PART_STUDIO";

    /**
     * The collapsed spinner shows no label, so it acts as a chooser beside the button; the
     * dropdown rows keep their text because only getView is overridden, not getDropDownView.
     */
    @SuppressWarnings("unchecked")
    private static class OptionsAdapter<T> extends ArrayAdapter<String> {

        public OptionsAdapter(Context context, int textViewResourceId, List<String> objects) {
            super(context, textViewResourceId, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = super.getView(position, convertView, parent);
            // The custom_simple_spinner_item layout must contain a view with this id, or setText
            // is called on null.
            TextView textView = v.findViewById(R.id.text1);
            //Put the elements as blank in the spinner.
            textView.setText("");
            return v;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        binding_ = FragmentGoToAssemblyBinding.inflate(inflater, container, false);
        View v = binding_.getRoot();

        Bundle arguments = getArguments();
        // On first creation every field comes from the arguments, and the working assembly id
        // starts as the target assembly.
        if (arguments != null && savedInstanceState == null) {
            assemblyElementId_ = arguments.getString(ASSEMBLY_ELEMENT_ID);
            workingAssemblyElementId_ = assemblyElementId_;
            partStudioElementId_ = arguments.getString(PART_STUDIO_ELEMENT_ID);
            inContextName_ = arguments.getString(IN_CONTEXT_NAME);
            assemblylName_ = arguments.getString(ASSEMBLY_NAME);
            isCreatingNewPartStudio_ = arguments
                    .getBoolean(IS_CREATING_NEW_PART_STUDIO);
            isPublication_ = arguments.getBoolean(IS_PUBLICATION);
        }  else if (savedInstanceState != null) {
            // On recreation the ids, names and publication flag are read again from the arguments,
            // but the in-context name comes from saved state because it changes over the
            // fragment's life. isCreatingNewPartStudio_ is not read here;
            // onBTPartStudioDisplayDataHandledEvent recomputes it.
            assemblyElementId_ = arguments.getString(ASSEMBLY_ELEMENT_ID);
            partStudioElementId_ = arguments.getString(PART_STUDIO_ELEMENT_ID);
            assemblylName_ = arguments.getString(ASSEMBLY_NAME);
            isPublication_ = arguments.getBoolean(IS_PUBLICATION);
            inContextName_ = savedInstanceState.getString(IN_CONTEXT_NAME);
        }

        // Publications hide the action button; the text bar and the clear control stay.
        if (isPublication_)
        {
            binding_.goToAssemblyButton.setVisibility(View.GONE);
        }

        setOnClickListeners();

        return v;
    }

    private void setOnClickListeners() {
        binding_.goToAssemblyClear.setOnClickListener(view -> onGoToAssemblyClear());
        binding_.goToAssemblyButton.setOnClickListener(view -> {
            // The button's label is the only record of which action is chosen, and adjustUI and
            // onItemSelected keep it current; for example, after spinner position 0 is picked, the
            // label becomes the go-to text and the next click calls goToAssembly.
            if (binding_.goToAssemblyButton.getText().equals(getString(R.string.go_to_assembly_button_text))) {
                goToAssembly();
            } else {
                insertAndGoToAssembly();
            }
        });
    }

    /**
     * Runs after onCreateView, so binding_ and the fields read from the bundles are already set
     * when adjustUI builds the controls.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adjustUI();
    }

    /**
     * A part studio counts as new when the GL surface view lists no in-context occurrences to
     * exclude. For example, a count of 0 sets the flag and shows the spinner, while 3 clears it
     * and leaves only the go-to button. Outside a BTDocumentActivity the flag is left as it was.
     */
    private void setIsCreatingNewPartStudio() {
        Activity activity = getActivity();
        if (activity instanceof BTDocumentActivity) {
            int countEditExcludes = ((BTDocumentActivity) activity).getGlSurfaceView().getInContextOccurrencesToExclude().size();
            if (countEditExcludes == 0) {
                isCreatingNewPartStudio_ = true;
            } else {
                isCreatingNewPartStudio_ = false;
            }
        }
    }

    /**
     * Rebuilds the controls from isCreatingNewPartStudio_ and can run many times, because every
     * display-data event calls it again.
     */
    private void adjustUI() {
        //If it's a new part studio that has not been put into any other assemblies yet,
        //then create the multi button with 2 versions. Go to assembly and insert and go to assembly
        //If the part studio is inserted into an assembly then create just the go to assembly button
        if (isCreatingNewPartStudio_) {
            // The insert action is the default shown, matching the selection set below.
            binding_.goToAssemblyButton.setText(getString(R.string.insert_and_go_to_assembly_button_text));
            binding_.goToAssemblySpinner.setVisibility(View.VISIBLE);
            options_ = new ArrayList<>();
            options_.add(getString(R.string.go_to_assembly_button_text));
            options_.add(getString(R.string.insert_and_go_to_assembly_button_text));
            OptionsAdapter<String> courseAdapter = new OptionsAdapter<>(getContext(), R.layout.custom_simple_spinner_item, options_);
            courseAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // The listener is detached while the adapter and the initial selection are set and is
            // reattached afterwards, so these setup steps are not sent to onItemSelected, which
            // would run insertAndGoToAssembly.
            binding_.goToAssemblySpinner.setOnItemSelectedEvenIfUnchangedListener(null);
            binding_.goToAssemblySpinner.setAdapter(courseAdapter);
            //set the currently displayed choice
            binding_.goToAssemblySpinner.setSelection(INSERT_AND_GO_TO_ASSEMBLY, false);
            binding_.goToAssemblySpinner.setOnItemSelectedEvenIfUnchangedListener(this);
            currentDisplayedOption_ = INSERT_AND_GO_TO_ASSEMBLY;
        } else {
            // With no spinner, only the go-to action remains reachable from the button.
            binding_.goToAssemblySpinner.setVisibility(View.GONE);
            binding_.goToAssemblyButton.setText(getString(R.string.go_to_assembly_button_text));
            currentDisplayedOption_ = GO_TO_ASSEMBLY;
        }
        // Refreshes the text for the current in-context name after the controls are rebuilt.
        updateGoToAssemblyText();
    }

    /**
     * Returns the option adjustUI last set; spinner picks in onItemSelected change the button
     * label but not this field.
     */
    public int getInContextMenuOption() {
        return currentDisplayedOption_;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
        // Ignores positions beyond the two built options, and options_ is only built when the
        // spinner is shown.
        if (i >= options_.size()) {
            return;
        }
        // Selecting an entry both relabels the button and runs the action straight away.
        if (i == GO_TO_ASSEMBLY) {
            binding_.goToAssemblyButton.setText(getString(R.string.go_to_assembly_button_text));
            goToAssembly();

        } else if (i == INSERT_AND_GO_TO_ASSEMBLY){
            binding_.goToAssemblyButton.setText(getString(R.string.insert_and_go_to_assembly_button_text));
            insertAndGoToAssembly();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Updates the displayed in-context text from the active entry of the in-context list.
     *
     * @param event carries the in-context list
     */
    @Subscribe
    public void onInContextListUpdated(UpdateInContextListEvent event) {
        // Finds the active entry, then updates the ids and the displayed text from it.
        List<BTInContextInfo> occurrenceList = event.getList();

        int arraySize = occurrenceList.size();

        int activePos = -1;
        if (arraySize > 0) {
            // The loop does not stop early, so the last active entry wins; with entries 1 and 3
            // active, activePos ends as 3.
            for (int i = 0; i < arraySize; i++) {
                if (occurrenceList.get(i).getIsActive()) {
                    activePos = i;
                }
            }
        }

        if (activePos != -1) {
            activeInContextId_ = occurrenceList.get(activePos).getContextId();
            workingAssemblyElementId_ = occurrenceList.get(activePos).getElementReferenceId();

            // An entry with an element reference shows its own name. One without a reference only
            // changes the text when its name equals the localized none string; any other name
            // leaves the text as it was, although both ids have already been updated.
            if (workingAssemblyElementId_ != null) {
                String displayName = occurrenceList.get(activePos).getName();
                displayOtherInGoToAsssemblyText(displayName);
            } else {
                String activeContextName = occurrenceList.get(activePos).getName();
                if (activeContextName.equals(getString(R.string.edit_in_context_none)))
                {
                    displayNoneInGoToAsssemblyText();
                }
            }
        } else {
            // An empty list, or one with no active entry, falls back to the none state.
            displayNoneInGoToAsssemblyText();
        }
    }

    /**
     * Stores the none value and shows the single-argument text, filled with the assembly name or,
     * when that is unknown, the localized none string, on a titanium background.
     */
    private void displayNoneInGoToAsssemblyText() {
        inContextName_ = IN_CONTEXT_NONE;
        if (assemblylName_ != null)
        {
            String assemblyText = BTApplication.getContext().getString(R.string.go_to_assembly_text_1, assemblylName_);
        binding_.goToAssemblyText.setText(assemblyText);
        }
        else
        {
            String assemblyText = BTApplication.getContext().getString(R.string.go_to_assembly_text_1, getString(R.string.edit_in_context_none));
            binding_.goToAssemblyText.setText(assemblyText);
        }
        binding_.tabview.setBackgroundColor(getResources().getColor(R.color.onshape_titanium));
    }

    /**
     * Chooses among three texts. With an assembly name, a name equal to IN_CONTEXT_NONE gets the
     * single-argument form and any other name gets the two-argument form with the context and
     * assembly names. Without an assembly name, publications show the raw name and others the
     * single-argument form.
     */
    private void displayOtherInGoToAsssemblyText(String displayName) {
        inContextName_ = displayName;

        String assemblyText;
        if (assemblylName_ != null) {
            if (displayName != null && displayName.equals(IN_CONTEXT_NONE))
            {
                assemblyText = BTApplication.getContext().getString(R.string.go_to_assembly_text_1, assemblylName_);
                binding_.goToAssemblyText.setText(assemblyText);
            }
            else {
                assemblyText = BTApplication.getContext().getString(R.string.go_to_assembly_text_2, displayName, assemblylName_);
                binding_.goToAssemblyText.setText(assemblyText);
            }
        }
        else
        {
            assemblyText = isPublication_ ?
                    displayName : BTApplication.getContext().getString(R.string.go_to_assembly_text_1, displayName);
            binding_.goToAssemblyText.setText(assemblyText);
        }

        // The background turns gold only for a real in-context name; null or the none value keep
        // titanium.
        if (inContextName_ == null ||
                inContextName_.equals(IN_CONTEXT_NONE)) {
            binding_.tabview.setBackgroundColor(getResources().getColor(R.color.onshape_titanium));

        } else {
            binding_.tabview.setBackgroundColor(getResources().getColor(R.color.onshape_gold));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bus events reach the @Subscribe methods only between this registration and the
        // unregister call in onStop.
        BTApplication.bus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        BTApplication.bus.unregister(this);
        super.onStop();
    }

    /**
     * Only IN_CONTEXT_NAME is read back from this bundle in onCreateView; the ids and the assembly
     * name are taken again from the arguments there.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putString(ASSEMBLY_ELEMENT_ID, assemblyElementId_);
        savedInstanceState.putString(PART_STUDIO_ELEMENT_ID, partStudioElementId_);
        savedInstanceState.putString(ASSEMBLY_NAME, assemblylName_);
        savedInstanceState.putString(IN_CONTEXT_NAME, inContextName_);
        Icepick.Companion.saveInstanceState(this, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Refreshes the assembly name from the document and updates the displayed text.
     *
     * @param event the element info update
     */
    @Subscribe
    public void onUpdateElementInfoEvent(UpdateElementInfoEvent event) {
        // Looks up the target assembly by id; if it is gone, the old name is kept, but the text is
        // still refreshed.
        Activity activity = getActivity();
        if (activity == null || !(activity instanceof BTDocumentActivity)) {
            return;
        }
        BTAbstractDocumentComponent element = ((BTDocumentActivity) activity)
                .getElementWithId(assemblyElementId_);
        if (element != null) {
            assemblylName_ = BTDocumentActivity.getElementName(element);
        }
        updateGoToAssemblyText();
    }

    /**
     * Single entry point for redrawing the text from inContextName_, used after setup and after a
     * rename.
     */
    private void updateGoToAssemblyText() {
        if(inContextName_ == null) {
            displayNoneInGoToAsssemblyText();
        } else {
            displayOtherInGoToAsssemblyText(inContextName_);
        }
    }

    /**
     * Drops the in-context selection for this part studio and stays in the part studio. The
     * current element fragment must be a BTPartStudioFragment because of the cast. Nothing happens
     * when partStudioElementId_ is null or the host is not a BTDocumentActivity.
     */
    public void onGoToAssemblyClear() {
        Activity activity = getActivity();
        if (activity == null || !(activity instanceof BTDocumentActivity)) {
            return;
        }
        if (partStudioElementId_ != null) {
            // The part studio fragment is fetched before this fragment is removed, and it is used
            // afterwards to commit the active feature and to reach the element service.
            BTPartStudioFragment fragment = (BTPartStudioFragment)
                    ((BTDocumentActivity) getActivity()).getCurrentElementFragment();
            BTDocumentActivity bTDocumentActivity = (BTDocumentActivity) activity;
            bTDocumentActivity.removeFragment(TAG);
            if (fragment.getActiveFeature() != null) {
                fragment.getActiveFeature().commit();
            }

            // be sure to clear the incontext path entirely
            bTDocumentActivity.setEditContextForPartStudioId(partStudioElementId_, null);

            // Builds the same request that goToAssembly sends; on success the scene is redrawn,
            // and errors are ignored.
            final BTUiSelectAssemblyContext context = new BTUiSelectAssemblyContext();
            context.setElementId(partStudioElementId_);
            context.setEditDescription("Select context : None");
            context.setContextNodeId("");
            context.setMessageId("");
            fragment.getElementService().sendSelectAssemblyContext(context,
                    new BTWebsocketCallback<BTUiInContextResponse>() {

                        @Override
                        public void onSuccess(BTUiInContextResponse result) {
                            ((BTDocumentActivity) activity).getGlSurfaceView().queueGraphicsRedraw();
                        }

                        @Override
                        public void onError() {
                        }
                    });
        }
    }

    /**
     * This event, BTGoToAssemblyEvent and a go-to click or spinner pick all lead to the same
     * navigation.
     */
    @Subscribe
    public void onSwitchToAssemblyEvent(BTSwitchToAssemblyEvent event) {
        goToAssembly();
    }

    /**
     * Navigates from the part studio to the target assembly. It stops with an error toast when the
     * assembly element no longer exists. Otherwise it clears the local edit context, removes this
     * fragment and, when both the model and an active context id exist, stores that context's
     * transform and the old part studio id on the activity. It then cancels any visible box
     * selection and sends the request.
     */
    public void goToAssembly() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        if (activity instanceof BTDocumentActivity) {

            // If the element no longer exists, show an error and stop.
            BTDocumentActivity documentActivity = (BTDocumentActivity)activity;
            if (documentActivity.getElementWithId(assemblyElementId_) == null) {
                BTToastMaster.addToast(getString(R.string.deleted_element_tab), BTToastMaster.ToastType.ERROR);
                return;
            }
        } else {
            return;
        }

        if (activity == null || !(activity instanceof BTDocumentActivity)) {
            return;
        }

        BTDocumentActivity bTDocumentActivity = (BTDocumentActivity) activity;
        // be sure to clear the incontext path entirely
        bTDocumentActivity.setEditContextForPartStudioId(partStudioElementId_, null);

        final BTUiSelectAssemblyContext context = new BTUiSelectAssemblyContext();
        context.setElementId(partStudioElementId_);
        context.setEditDescription("Select context : None");
        context.setContextNodeId("");
        context.setMessageId("");
        final BTPartStudioFragment fragment = (BTPartStudioFragment)
                ((BTDocumentActivity) getActivity()).getCurrentElementFragment();
        bTDocumentActivity.removeFragment(TAG);
        // Read before the request is sent, so the stored transform belongs to the context active
        // at the moment of navigation.
        activeInContextId_ = fragment.getGlSurfaceView().getActiveContextId();

        BTPartStudioModel model = fragment.getModel();
        if (model != null  && activeInContextId_ != null) {
            bTDocumentActivity.setAssemblyContextTransform(model.getContextTransformForInContextReference(activeInContextId_));
            bTDocumentActivity.setTemporaryOldPartStudioElementId(partStudioElementId_);
        }

        BTBoxSelectListener boxSelectListener = fragment.getBoxSelectListener();
        if (boxSelectListener != null && boxSelectListener.isShowing()) {
            boxSelectListener.cancelBoxSelect();
        }

        // Navigation happens on both outcomes: success redraws and posts BTChangeElementEvent, and
        // an error switches the element directly.
        fragment.getElementService().sendSelectAssemblyContext(context,
                new BTWebsocketCallback<BTUiInContextResponse>() {

                    @Override
                    public void onSuccess(BTUiInContextResponse result) {
                        ((BTDocumentActivity) activity).getGlSurfaceView().queueGraphicsRedraw();
                        BTApplication.bus.post(new BTChangeElementEvent(assemblyElementId_));
                    }

                    @Override
                    public void onError() {
                        ((BTDocumentActivity) activity).changeElement(assemblyElementId_);
                    }
                });
    }

    /**
     * Hands the insert-and-go flow to the part studio fragment's editor; it does nothing when the
     * current element fragment is not a part studio.
     */
    private void insertAndGoToAssembly() {
        Activity activity = getActivity();
        if (activity == null || !(activity instanceof BTDocumentActivity))
            return;

        Fragment fragment = ((BTDocumentActivity) activity).getCurrentElementFragment();
        if(fragment instanceof BTPartStudioFragment) {
            ((BTPartStudioFragment) fragment).openPartStudioInsertAndGoToAssemblyEditor();
        }
    }

    /**
     * Deleting the in-context entry clears the selection in the same way as the clear control.
     */
    @Subscribe
    public void onDeleteInContextEvent(DeleteInContextClickEvent event) {
        onGoToAssemblyClear();
    }

    /**
     * Recomputes whether the part studio is new and rebuilds the controls, so the spinner appears
     * or disappears as the in-context occurrences change.
     */
    @Subscribe
    public void onBTPartStudioDisplayDataHandledEvent(BTPartStudioDisplayDataHandledEvent event) {
        setIsCreatingNewPartStudio();
        adjustUI();
    }

    @Subscribe
    public void onGoToAssemblyEvent(BTGoToAssemblyEvent event) {
        goToAssembly();
    }

    /**
     * Lets code outside this fragment start the insert flow without touching the button.
     */
    @Subscribe
    public void onInsertAndGoToAssemblyEvent(BTInsertAndGoToAssemblyEvent event) {
        insertAndGoToAssembly();
    }

    /**
     * Setting the in-context selection to none reuses the clear path, including the request to the
     * element service.
     */
    @Subscribe
    public void onSetInContextToNoneEvent(SetInContextToNoneEvent event) {
        onGoToAssemblyClear();
    }


}
