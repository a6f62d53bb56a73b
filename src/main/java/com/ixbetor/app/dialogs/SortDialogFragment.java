/*
 * Shows a sort-choice dialog with three radio groups, of which only one is visible, picked from
 * the static `BTEduUtils` tab flags: assignment tab, members tab, or otherwise the plain document
 * group. The document group is pre-checked from the radio button ID in the arguments. The
 * assignment or members group is pre-checked from its view model's sort wrapper, translated to
 * that group's own button IDs. Any checked change goes through `setOnRadioButtonClick`, which maps
 * edu button IDs back to document-group IDs, hands the result to the host activity's documents
 * fragment and dismisses. `onAttach` must have stored a `BTBaseLeftsideNavigationActivity` before
 * a choice is made.
 */
package com.ixbetor.app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import com.ixbetor.app.activities.BTBaseLeftsideNavigationActivity;
import com.ixbetor.app.fragments.edu.BTClassListFragment;
import com.ixbetor.app.models.SortWrapper;
import com.ixbetor.app.models.edu.BTClassesViewModel;
import com.ixbetor.app.utils.BTEduUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.DocumentSortBinding;

/**
 * a Dialog Fragment that lets user choose a sort criterion.
 */
public class SortDialogFragment extends BaseAlertDialogFragment {

    /**
     * Argument key for the document-group radio button ID that matches the sort in use when the
     * dialog is opened.
     */
    public static final String ARG_RADIO_BUTTON_ID = "radio_button_id";

    private DocumentSortBinding binding_;
    /**
     * Holds the host activity, which `onAttach` casts to `BTBaseLeftsideNavigationActivity`;
     * `setOnRadioButtonClick` casts it back to reach the documents fragment.
     */
    protected Context activity_;

    public static SortDialogFragment newInstance(SortWrapper sortWrapper) {
        SortDialogFragment frag = new SortDialogFragment();
        Bundle args = new Bundle();
        // The sort wrapper is converted to a document-group radio button ID here, so
        // `createDialog` can check that ID directly.
        int previousRadioButtonId = SortWrapper.radioButtonIdForSortWrapper(sortWrapper);
        args.putInt(ARG_RADIO_BUTTON_ID, previousRadioButtonId);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws `ClassCastException` when the host is any other activity type.
        activity_ = (BTBaseLeftsideNavigationActivity) activity;
    }

    @Override
    protected AlertDialog createDialog(AlertDialog.Builder builder, Bundle savedInstanceState) {
        builder.setTitle(R.string.dialog_sort_title);

        binding_ = DocumentSortBinding.inflate(LayoutInflater.from(getActivity()));

        // `getInt` returns 0 when the key is absent.
        int previousRadioButtonId = getArguments().getInt(ARG_RADIO_BUTTON_ID);

        // If both flags are set, the assignment branch wins, and
        // `getPreviousRadioButtonForEduViews` follows the same order.
        if (BTEduUtils.isAssignmentTab_){
            binding_.assignmentviewRadiogroupSort.setVisibility(View.VISIBLE);
            binding_.membersViewRadiogroupSort.setVisibility(View.GONE);
            binding_.radiogroupSort.setVisibility(View.GONE);
            getPreviousRadioButtonForEduViews(binding_.assignmentviewRadiogroupSort);

        }else if(BTEduUtils.isMembersTab_){
            binding_.assignmentviewRadiogroupSort.setVisibility(View.GONE);
            binding_.radiogroupSort.setVisibility(View.GONE);
            binding_.membersViewRadiogroupSort.setVisibility(View.VISIBLE);
            getPreviousRadioButtonForEduViews(binding_.membersViewRadiogroupSort);

        }else{
            binding_.radiogroupSort.setVisibility(View.VISIBLE);
            binding_.assignmentviewRadiogroupSort.setVisibility(View.GONE);
            binding_.membersViewRadiogroupSort.setVisibility(View.GONE);
        }

        // Every check is made before any listener is attached, because `check()` fires an attached
        // listener, which would sort and dismiss at once.
        binding_.radiogroupSort.check(previousRadioButtonId);

        binding_.radiogroupSort.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                setOnRadioButtonClick(i);
            }
        });

        binding_.membersViewRadiogroupSort.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                setOnRadioButtonClick(i);
            }
        });

        binding_.assignmentviewRadiogroupSort.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                setOnRadioButtonClick(i);
            }
        });

        builder.setView(binding_.getRoot());

        return builder.create();
    }

    public void setOnRadioButtonClick(int i){
        // Assignment and members buttons are translated to the matching document-group ID, because
        // the documents fragment receives document-group IDs. IDs that match none of these
        // branches, such as document-group IDs, pass through unchanged.
        if (i == binding_.assignmentViewSortDialogNameAscending.getId() || i == binding_.membersViewSortDialogNameAscending.getId()){
            i = binding_.sortDialogNameAscending.getId();

        }else if (i == binding_.assignmentViewSortDialogNameDescending.getId() || i == binding_.membersViewSortDialogNameDescending.getId()){
            i = binding_.sortDialogNameDescending.getId();

        }else if (i == binding_.assignmentViewSortDialogLastModifiedAscending.getId()){
            i = binding_.sortDialogLastModifiedAscending.getId();

        }else if (i == binding_.assignmentViewSortDialogLastModifiedDescending.getId()){
            i = binding_.sortDialogLastModifiedDescending.getId();
        }

        // Changes the sort order
        ((BTBaseLeftsideNavigationActivity) activity_).getDocumentsFragment().updateSortOrder(i);
        // Sort our displayed document list
        ((BTBaseLeftsideNavigationActivity) activity_).getDocumentsFragment().sortDocumentList();

        // Dismisses only after the new order has been stored and the list re-sorted.
        dismiss();
    }

    /**Set the previous selected Assignment Type view sorted Radio Button.*/
    public void getPreviousRadioButtonForEduViews(RadioGroup radioGroup) {
        BTClassesViewModel.Companion.getDefaultSortWrapper();
        // Chooses the sort wrapper from the assignment, members or class view model, checking the
        // tab flags in the same order as `createDialog`.
        int currentCheck = SortWrapper.radioButtonIdForSortWrapper(BTEduUtils.isAssignmentTab_ ?
                BTClassListFragment.Companion.getAssignmentViewModel_().getSortWrapper() :
                BTEduUtils.isMembersTab_ ? BTClassListFragment.Companion.getMembersViewModel_().getSortWrapper() :
                        BTClassListFragment.Companion.getClassViewModel_().getSortWrapper());
        // Reverse of the mapping in `setOnRadioButtonClick`: the shared document-group ID is
        // turned into the visible edu group's button ID. Name options go to the members or
        // assignment button depending on the flag, and last-modified options go to assignment
        // buttons.
        if (currentCheck == binding_.sortDialogNameAscending.getId()) {
            currentCheck = BTEduUtils.isMembersTab_ ? binding_.membersViewSortDialogNameAscending.getId() :
                    binding_.assignmentViewSortDialogNameAscending.getId();

        } else if (currentCheck == binding_.sortDialogNameDescending.getId()) {
            currentCheck = BTEduUtils.isMembersTab_ ? binding_.membersViewSortDialogNameDescending.getId() :
                    binding_.assignmentViewSortDialogNameDescending.getId();

        }else if (currentCheck == binding_.sortDialogLastModifiedAscending.getId()) {
            currentCheck = binding_.assignmentViewSortDialogLastModifiedAscending.getId();

        } else if (currentCheck == binding_.sortDialogLastModifiedDescending.getId()) {
            currentCheck = binding_.assignmentViewSortDialogLastModifiedDescending.getId();
        }
        // An ID that matched no branch is passed to `check` unchanged.
        radioGroup.check(currentCheck);
    }

}
