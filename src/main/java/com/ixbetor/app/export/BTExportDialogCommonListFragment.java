/*
 * Shows one titled list of export options inside the export dialog container. Which list it shows
 * depends on the fragment mode read from the shared BTExportDialogModelManager when the view is
 * created. That mode picks the title and is handed to BTExportDialogCommonListAdapter, which
 * reports a pick through onItemSelected. Both ways out, the back button and a pick, reset the
 * model's mode to the main export dialog mode and then ask the parent container's dialog to handle
 * a back press. Picking an export format first fetches a file name while a loading event blocks
 * the UI, and leaves the list only when that fetch calls back.
 */
package com.ixbetor.app.export;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTChangeLoadingEvent;
import com.ixbetor.app.export.BTExportDialogFragment.ExportDialogViewModel;
import com.ixbetor.app.fragments.BTBaseFragment;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ExportDialogCommonListFragmentContainerBinding;

import timber.log.Timber;

/**
 * The fragment used with {@link BTExportDialogCommonListAdapter} that shows the
 * various options to the user which are potentially common to all formats.
 */
public class BTExportDialogCommonListFragment extends BTBaseFragment implements  BTExportDialogCommonListAdapter.BTExportDialogCommonListAdapterAgent{

    /**
     * Built again on each onCreateView, with this fragment as its agent, so a pick comes back
     * through onItemSelected.
     */
    private BTExportDialogCommonListAdapter adapter_;
    /**
     * Shared model manager taken from the application cache in onCreate; onCreateView reads the
     * mode from it, so it must be set before then.
     */
    private BTExportDialogModelManager manager_;
    /**
     * Only valid between onCreateView and onDestroyView; outside that window it is null.
     */
    private ExportDialogCommonListFragmentContainerBinding binding_;
    /**
     * Set in onAttach and cleared in onDetach; the recycler view's layout manager is built from
     * it.
     */
    private Context context_;
    /**
     * The container looks up this tag in its child fragment manager and reuses an existing
     * instance instead of making a new one.
     */
    public static final String TAG =
            "BTExportDialogCommonListFragment";
    /**
     * A copy of the model's mode taken once per view creation; it is not read again after
     * onExportCommonBackClicked changes the model.
     */
    private String fragmentType_;
    /**
     * Takes no arguments, because everything shown comes from the shared model manager.
     */
    public static BTExportDialogCommonListFragment newInstance() {
        BTExportDialogCommonListFragment fragment = new BTExportDialogCommonListFragment();
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped to stop it holding the old
        // view tree.
        binding_ = null;
    }

    private void setupListeners() {
        binding_.exportCommonListBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onExportCommonBackClicked();
            }
        });
    }

    public void onExportCommonBackClicked(){
        // The model is reset to the main mode before the back press, so the parent's
        // handleBackPressed finds ExportDialogViewModel.EXPORT_DIALOG_FRAGMENT already set.
        manager_.getModel().setFragmentMode(ExportDialogViewModel.EXPORT_DIALOG_FRAGMENT);
        // This fragment must be a child of BTExportDialogContainerFragment; under any other parent
        // the cast fails.
        BTExportDialogContainerFragment parentFragment = (BTExportDialogContainerFragment) getParentFragment();
        // If there is no parent or no dialog, the mode has still been reset but nothing navigates;
        // only an error is logged.
        if (parentFragment != null && parentFragment.getDialog() != null) {
            parentFragment.getDialog().onBackPressed(); // Trigger the onBackPressed method of the parent dialog
        } else {
            Timber.e("Parent fragment or dialog is null in onExportCommonBackClicked");
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Bus registration lasts only while the fragment is resumed and is undone in onPause.
        BTApplication.bus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        BTApplication.bus.unregister(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        context_ = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched here rather than in onCreateView because the view setup below depends on it.
        manager_ = (BTExportDialogModelManager) BTApplication.cache.getModel(BTExportDialogModelManager.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding_ = ExportDialogCommonListFragmentContainerBinding.inflate(inflater, container, false);
        // Must be read before setTitle and setupRecyclerView, since both branch on it.
        fragmentType_ = manager_.getModel().getFragmentMode();
        setTitle();
        setupRecyclerView();
        setupListeners();
        return binding_.getRoot();
    }
    private void setupRecyclerView() {
        // The adapter gets the same mode string as the title switch, so the title and the rows
        // always match.
        adapter_ = new BTExportDialogCommonListAdapter(manager_,fragmentType_,this);
        binding_.exportCommonListDialogRecyclerView.setAdapter(adapter_);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context_,LinearLayoutManager.VERTICAL, false);
        binding_.exportCommonListDialogRecyclerView.setLayoutManager(layoutManager);
    }
    private void setTitle() {
        // A mode with no matching case leaves the layout's default title; a null mode makes the
        // String switch throw NullPointerException.
        switch (fragmentType_){
            case ExportDialogViewModel.FORMAT_VERSION_FRAGMENT:
                binding_.exportCommonListTitleText.setText(getResources().getString(R.string.format_version_title));
                break;
            case ExportDialogViewModel.STEP_PREPROCESSING_FRAGMENT:
                binding_.exportCommonListTitleText.setText(getResources().getString(R.string.step_preprocessing_option_fragment_title));
                break;
            case ExportDialogViewModel.DIMENSION_OPTION_FRAGMENT:
                binding_.exportCommonListTitleText.setText(getResources().getString(R.string.dimension_option_fragment_title));
                break;
            case ExportDialogViewModel.STL_FORMAT_OPTION_FRAGMENT:
                binding_.exportCommonListTitleText.setText(getResources().getString(R.string.stl_format_option_fragment_title));
                break;
            case ExportDialogViewModel.STL_UNIT_OPTION_FRAGMENT:
                binding_.exportCommonListTitleText.setText(getResources().getString(R.string.stl_unit_option_fragment_title));
                break;
            case ExportDialogViewModel.DWG_DXF_UNIT_OPTION_FRAGMENT:
                binding_.exportCommonListTitleText.setText(getResources().getString(R.string.dwg_dxf_unit_option_fragment_title));
                break;
            case ExportDialogViewModel.GEOMETRY_TYPE_FRAGMENT:
                binding_.exportCommonListTitleText.setText(getResources().getString(R.string.geometry_type));
                break;
            case ExportDialogViewModel.TEXT_SELECTABLE_OPTION_FRAGMENT:
                binding_.exportCommonListTitleText.setText(getResources().getString(R.string.text_selectable_option_fragment_title));
                break;
            case ExportDialogViewModel.COLOR_METHOD_OPTION_FRAGMENT:
                binding_.exportCommonListTitleText.setText(getResources().getString(R.string.color_method_option_fragment_title));
                break;
            case ExportDialogViewModel.TEXT_HANDLING_OPTION_FRAGMENT:
                binding_.exportCommonListTitleText.setText(getResources().getString(R.string.text_handling_option_fragment_title));
                break;
            case ExportDialogViewModel.SHEET_OPTION_FRAGMENT:
                binding_.exportCommonListTitleText.setText(getResources().getString(R.string.sheet_option_fragment_title));
                break;
            case ExportDialogViewModel.STL_RESOLUTION_OPTION_FRAGMENT:
                binding_.exportCommonListTitleText.setText(getResources().getString(R.string.stl_resolution_option_fragment_title));
                break;
            case ExportDialogViewModel.EXPORT_FORMAT_FRAGMENT:
                binding_.exportCommonListTitleText.setText(getResources().getString(R.string.export_format_fragment_title));
                break;
            case ExportDialogViewModel.EXPORT_OPTION_FRAGMENT:
                binding_.exportCommonListTitleText.setText(getResources().getString(R.string.export_option_fragment_title));
                break;

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the activity it was attached to.
        context_ = null;
    }



    @Override
    public void onItemSelected() {
        // Only the export format list refreshes the file name before leaving; every other list
        // leaves at once.
        if (fragmentType_.equals(ExportDialogViewModel.EXPORT_FORMAT_FRAGMENT)){
            // The UI stays blocked until one of the two callbacks below posts the matching stop
            // event.
            BTApplication.bus.post(BTChangeLoadingEvent.startLoadingBlockUI(R.string.loading_export_list));
            // Both outcomes stop the same loading message and then leave the list, so a failed
            // fetch still returns to the main dialog.
            manager_.fetchExportfileName(new BTExportDialogModelManager.ExportFileNameCallback() {
                @Override
                public void onSuccess() {
                    BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.loading_export_list));
                    onExportCommonBackClicked();
                }

                @Override
                public void onFailure() {
                    Timber.e("Failed to fetch export file name");
                    BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.loading_export_list));
                    onExportCommonBackClicked();
                }
            });
        }else{
            onExportCommonBackClicked();
        }

    }
}
