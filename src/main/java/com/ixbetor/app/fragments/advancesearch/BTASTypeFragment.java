package com.ixbetor.app.fragments.advancesearch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbetor.app.adapters.advancesearch.BTASTypeSelectorAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.advancesearch.BTAdvancedSearchTypeUpdateEvent;
import com.ixbetor.app.models.singletons.BTNavigationStack;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.data.BTBaseResourceInfo;
import com.ixbetor.app.utils.BTUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentFilterSelectTypeDialogBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

/*
    This class has implementation of list type selector fragment
 */
public class BTASTypeFragment extends Fragment {

    /**
     * Tag under which the hosting code can register and look up this fragment.
     */
    public static final String TAG = "BTASTypeFragment";
    private FragmentFilterSelectTypeDialogBinding binding_;
    private static final String SELECTED_LIST_KEY = "selectedType";

    private BTASTypeSelectorAdapter typeSelectorAdapter;
    private ArrayList<String> selectedTypeList = new ArrayList<>();
    private ArrayList<String> defaultTypeList = new ArrayList<>();

    /**
     * The given list is stored in the arguments under the same key that onSaveInstanceState uses,
     * so onCreate and onCreateView read both sources the same way.
     */
    public static BTASTypeFragment getInstance(ArrayList<String> typeList) {
        BTASTypeFragment fragment = new BTASTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(SELECTED_LIST_KEY, typeList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is retained across configuration changes, so its fields outlive the view
        // and onCreate is not run again for the new activity.
        setRetainInstance(true);
        if (getArguments() != null) {
            // Replaces the empty default list. The adapter and both click handlers all work on
            // whatever list object ends up in this field.
            selectedTypeList = getArguments().getStringArrayList(SELECTED_LIST_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding_ = FragmentFilterSelectTypeDialogBinding.inflate(inflater, container, false);

        // Saved state takes precedence over the arguments and restores the selection after the
        // view is rebuilt.
        if (savedInstanceState != null) {
            selectedTypeList = savedInstanceState.getStringArrayList(SELECTED_LIST_KEY);
        }

        /*
            This string array contain all types that we want to show on list.
         */
        defaultTypeList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.advance_search_arr_type_including_folder)));

        // These are read by position before any removal. Removals below go by value, so the
        // indexes never shift. The array must hold at least eight entries.
        String enterpriseNonEntityStr = defaultTypeList.get(7);
        String enterpriseEntityStr = defaultTypeList.get(6);
        String commonEntityStr = defaultTypeList.get(5);
        /*
            if top head is not empty and showing /public (if logged in as guest) or /Free account
            (if logged into free or edu account)
         */
        if (!(BTNavigationStack.getInstance().isStackEmpty()) &&
                (BTUtils.isPublicOpened(BTNavigationStack.getInstance().peekIntoStack())) || BTUserInfo.isFreeOrEduAccount()) {
            // The && binds tighter than the ||, so a free or edu account always reaches this line,
            // whatever the stack holds.
            defaultTypeList.remove(enterpriseNonEntityStr);
        }

        /*
            if top head is empty or showing /your stuff or /your stuff/created by me or /<user name>
            or showing subfolder of any one of above three folder.
            Remove enterprise nad common entity type
            (Note: these type of entity are not visible under top 3 folder and it's subfolder)
         */
        BTBaseResourceInfo baseResource = BTNavigationStack.getInstance().peekIntoStack();
        // A null top of stack means nothing is open, and it is handled like the listed folders.
        // List.remove(Object) drops only the first equal entry and does nothing when the entry is
        // absent.
        if (baseResource == null || BTUtils.isRecentlyOpened(baseResource) || BTUtils.isCreatedByMeOpened(baseResource)
                || BTUtils.isPublicOpened(baseResource) || BTUtils.isSubLabel(baseResource)) {
            defaultTypeList.remove(commonEntityStr);
            defaultTypeList.remove(enterpriseEntityStr);
        } else {
            /*
                if top head is not null and logged into enterprise account
                    Remove common entity type only (Show all type enterprise logged in)
             */
            if (!BTApiManager.isEnterpriseLogin()) {
                // Only a non-enterprise login drops the common type here. An enterprise login
                // keeps both entity types.
                defaultTypeList.remove(commonEntityStr);
            }
        }

        /*
            Set list for selected item
         */
        typeSelectorAdapter = new BTASTypeSelectorAdapter(defaultTypeList, selectedTypeList);
        binding_.typeListRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding_.typeListRecyclerView.setAdapter(typeSelectorAdapter);
        setupListeners();

        return binding_.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding once the view is gone, so the retained fragment does not keep it
        // alive.
        binding_ = null;
    }


    /*
        This method is used to set listeners
     */
    private void setupListeners() {
        /*
            Clear type and remove all selected entry
         */
        binding_.clearType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter shares this list, so clearing it and notifying the adapter unchecks
                // every row.
                selectedTypeList.clear();
                typeSelectorAdapter.notifyDataSetChanged();
            }
        });

        /*
            Post event and pass selected type list
         */
        binding_.filetypeCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Orders the selection by display position. For example, defaults [A,B,C] and
                // selection [C,A] give [A,C]. A value missing from the defaults has index -1 and
                // sorts first.
                Collections.sort(selectedTypeList, new Comparator<String>() {
                    @Override
                    public int compare(String s, String t1) {
                        return Integer.compare(defaultTypeList.indexOf(s), defaultTypeList.indexOf(t1));
                    }
                });
                // The list is sorted in place, and the same object is posted.
                BTApplication.bus.post(new BTAdvancedSearchTypeUpdateEvent(selectedTypeList));
                // Assumes this fragment sits in a parent's child back stack. Popping closes it.
                getParentFragment().getChildFragmentManager().popBackStack();
            }
        });
    }

    /*
        Preserve data on configuration change
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList(SELECTED_LIST_KEY, selectedTypeList);
    }
}
