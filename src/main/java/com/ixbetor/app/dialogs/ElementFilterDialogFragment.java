/*
 * Shows a multi-choice list of element types so the user can pick which ones to filter by.
 * newInstance copies the available and the already-selected types into the arguments, and
 * createDialog rebuilds both from them. Each available type gets a label and starts checked if it
 * is in the selected set. Every tick or untick changes that set and at once passes the whole set
 * to the listener, so the OK button only closes the dialog. The listener lives only in a field set
 * through setOnElementFiltersSelectedListener.
 */
package com.ixbetor.app.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.ixbetor.app.fragments.BTDocumentTabsFragment.BTElementType;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class ElementFilterDialogFragment extends BaseAlertDialogFragment {

    /**
     * Argument key for the list of types to offer; its order fixes the row order in the dialog.
     */
    private static final String ARGUMENT_ITEMS = "ARGUMENT_ITEMS";
    /**
     * Argument key for the types that start checked.
     */
    private static final String ARGUMENT_SELECTED_ITEMS = "ARGUMENT_SELECTED_ITEMS";

    public static final String DIALOG_TAG = "element_filter_dialog";

    /**
     * Callback to notify the listener that the selected item has changed.
     */
    public interface OnElementFiltersSelectedListener {
        void onElementFiltersSelected(HashSet<BTElementType> selectedFilters);
    }
    private OnElementFiltersSelectedListener onElementFiltersSelectedListener_;

    /**
     * Both sets are copied into ArrayLists so they can go into the Bundle as Serializable values.
     * The rows follow the iteration order of availableFilters.
     */
    public static ElementFilterDialogFragment newInstance(
            Set<BTElementType> availableFilters, Set<BTElementType> selectedFilters) {
        final ElementFilterDialogFragment ret = new ElementFilterDialogFragment();
        ArrayList<BTElementType> items = new ArrayList<>();
        ArrayList<BTElementType> selects = new ArrayList<>();
        items.addAll(availableFilters);
        selects.addAll(selectedFilters);
        Bundle args = new Bundle();
        args.putSerializable(ARGUMENT_ITEMS, items);
        args.putSerializable(ARGUMENT_SELECTED_ITEMS, selects);
        ret.setArguments(args);
        return ret;
    }

    @Override
    protected AlertDialog createDialog(AlertDialog.Builder builder, Bundle savedInstanceState) {
        // Populate list
        final HashSet<BTElementType> selectedTypes = new HashSet<>();
        final ArrayList<BTElementType> selectedTypesArg = (ArrayList<BTElementType>)getArguments().
            getSerializable(ARGUMENT_SELECTED_ITEMS);
        // With no selected list in the arguments, nothing starts checked.
        if (selectedTypesArg != null)
            selectedTypes.addAll(selectedTypesArg);

        final ArrayList<BTElementType> availableFilters = (ArrayList<BTElementType>) getArguments().
                getSerializable(ARGUMENT_ITEMS);
        // Empty arrays are the fallback when no available list was stored, so the dialog then
        // shows no rows.
        String[] arrayList = new String[0];
        boolean[] checkedItems = new boolean[0];
        if (availableFilters != null){
            arrayList = new String[availableFilters.size()];
            checkedItems = new boolean[availableFilters.size()];
            final int arrayListLength = arrayList.length;
            for (int i = 0; i < arrayListLength; i++) {
                final BTElementType filterItem = availableFilters.get(i);
                // A null entry leaves its label null and its box unchecked.
                if (filterItem != null) {
                    arrayList[i] = getNameForElementType(filterItem);
                    // For example, available [PART, ASSEMBLY] with selected {ASSEMBLY} gives
                    // checkedItems [false, true].
                    checkedItems[i] = selectedTypes.contains(filterItem);
                }
            }
        }

        builder.setTitle(R.string.tab_filter_dialog_title)
                .setMultiChoiceItems(arrayList, checkedItems, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i, boolean isChecked) {
                        // Row index i matches availableFilters index i because the label and check
                        // arrays were filled in that same order.
                        if (availableFilters != null){
                            final BTElementType selectedType = availableFilters.get(i);
                            if (isChecked){
                                selectedTypes.add(selectedType);
                            } else {
                                selectedTypes.remove(selectedType);
                            }
                        }
                        // The listener hears of every single change, not just the final result,
                        // and is skipped if none was set.
                        if (onElementFiltersSelectedListener_ != null){
                            onElementFiltersSelectedListener_.onElementFiltersSelected(selectedTypes);
                        }
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The selection has already been delivered click by click, so OK only
                        // dismisses.
                        dialogInterface.dismiss();
                    }
                });
        return builder.create();
    }

    /**
     * Maps each type to its display string through the hosting activity. PART uses the
     * part-publication filter string, and any constant not listed falls back to the unknown label.
     */
    private String getNameForElementType(BTElementType elementType){
        switch (elementType){
            case PART:
                return getActivity().getString(R.string.part_publication_filter);
            case PARTSTUDIO:
                return getActivity().getString(R.string.element_type_part_studio);
            case ASSEMBLY:
                return getActivity().getString(R.string.element_type_assembly);
            case DRAWING:
                return getActivity().getString(R.string.element_type_drawing);
            case FEATURESTUDIO:
                return getActivity().getString(R.string.element_type_feature_studio);
            case BLOB:
                return getActivity().getString(R.string.element_type_import);
            case APPLICATION:
                return getActivity().getString(R.string.element_type_application);
            case VARIABLESTUDIO:
                return getActivity().getString(R.string.element_type_variable_studio);
            default:
                return getActivity().getString(R.string.element_type_unknown);
        }
    }

    /**
     * The listener is not stored in the arguments, so a newly created instance has none until this
     * is called again.
     */
    public void setOnElementFiltersSelectedListener(OnElementFiltersSelectedListener onElementFiltersSelectedListener_) {
        this.onElementFiltersSelectedListener_ = onElementFiltersSelectedListener_;
    }
}
