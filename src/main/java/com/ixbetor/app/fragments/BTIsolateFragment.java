/*
 * Shows an isolate editor: a spinner chooses between connectivity and distance expansion, and a
 * seek bar sets an amount, with user changes forwarded to a BTIsolateListener. newInstance packs
 * the occurrences, connectivity flag, spinner choice and slider position into arguments. onCreate
 * reads them, or reads saved state on recreation. onCreateView then builds the controls through
 * initializeUI and applies the chosen selection and progress. onActivityCreated finds the
 * listener. reset, showConnectivity and hideConnectivity change the state later and use binding_,
 * so onCreateView must already have run.
 */
package com.ixbetor.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SeekBar;

import androidx.annotation.IntDef;
import androidx.fragment.app.Fragment;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentIsolateBinding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class BTIsolateFragment extends BTBaseFragment {

    // This interface allows us to request actions from the parent fragment
    private BTIsolateListener listener_;

    /**
     * These keys are shared by the arguments Bundle and the saved-state Bundle, so the same reads
     * work for both sources.
     */
    public static final String LIST_OF_OCCURRENCES = "list_of_occurrences";
    public static final String CONNECTIVITY_ENABLED = "connectivity_enabled";
    public static final String SELECTED_ISOLATE_TYPE = "selected_isolate_type";
    public static final String SELECTED_SLIDER_POSITION = "selected_slider_position";

    /**
     * The code uses a spinner position directly as an IsolateType, so R.array.isolate_options must
     * list connectivity at position 0 and distance at position 1.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value={ISOLATE_EXPAND_CONNECTIVITY, ISOLATE_EXPAND_DISTANCE})
    public @interface IsolateType {}
    public static final int ISOLATE_EXPAND_CONNECTIVITY = 0;
    public static final int ISOLATE_EXPAND_DISTANCE = 1;
    public static final String TAG = "BTIsolateFragment";

    private List<String> initialOccurrences_;
    private boolean connectivityEnabled_;

    FragmentIsolateBinding binding_;

    /**
     * The list is cast to ArrayList, so passing any other List implementation throws
     * ClassCastException. isolateType and sliderPosition are only applied when the view is first
     * created without saved state.
     */
    public static BTIsolateFragment newInstance(List<String> listOfOccurrences, boolean connectivityEnabled,
                                                @IsolateType int isolateType, int sliderPosition) {

        BTIsolateFragment f = new BTIsolateFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(LIST_OF_OCCURRENCES, (ArrayList<String>) listOfOccurrences);
        args.putBoolean(CONNECTIVITY_ENABLED, connectivityEnabled);
        args.putInt(SELECTED_ISOLATE_TYPE, isolateType);
        args.putInt(SELECTED_SLIDER_POSITION, sliderPosition);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null savedInstanceState means first creation, so the arguments are read. Otherwise the
        // saved values win, which keeps any changes made later through reset or the connectivity
        // toggles.
        if (savedInstanceState == null) {
            initialOccurrences_ = getArguments().getStringArrayList(LIST_OF_OCCURRENCES);
            connectivityEnabled_ = getArguments().getBoolean(CONNECTIVITY_ENABLED);
        } else {
            initialOccurrences_ = savedInstanceState.getStringArrayList(LIST_OF_OCCURRENCES);
            connectivityEnabled_ = savedInstanceState.getBoolean(CONNECTIVITY_ENABLED);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This reads binding_, so the view must exist. Saving the live spinner position and slider
        // progress lets onCreateView restore what the user chose rather than the original
        // arguments.
        outState.putStringArrayList(LIST_OF_OCCURRENCES, (ArrayList<String>)initialOccurrences_);
        outState.putBoolean(CONNECTIVITY_ENABLED, connectivityEnabled_);
        outState.putInt(SELECTED_ISOLATE_TYPE, binding_.isolateSpinner.getSelectedItemPosition());
        outState.putInt(SELECTED_SLIDER_POSITION, binding_.isolateAdjuster.getProgress());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The listener is the activity's current element fragment, not the activity itself. If
        // that fragment does not implement BTIsolateListener, listener_ stays null and every
        // callback below is skipped.
        if (getActivity() != null && getActivity() instanceof BTDocumentActivity) {
            Fragment activeFragment = ((BTDocumentActivity)getActivity()).getCurrentElementFragment();
            if (activeFragment instanceof BTIsolateListener) {
                listener_ = (BTIsolateListener) activeFragment;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding_ = FragmentIsolateBinding.inflate(LayoutInflater.from(getContext()), container, false);
        binding_.isolateResizableLayout.setBlocksResize(true);
        // initializeUI sets the slider to 0 and may force the distance selection, so the stored
        // values must be applied after it. For example, arguments holding slider 40 are reset to 0
        // by initializeUI, then set back to 40 below.
        initializeUI();
        if (savedInstanceState == null) {
            binding_.isolateSpinner.setSelection(getArguments().getInt(SELECTED_ISOLATE_TYPE));
            binding_.isolateAdjuster.setProgress(getArguments().getInt(SELECTED_SLIDER_POSITION));
        } else {
            binding_.isolateSpinner.setSelection(savedInstanceState.getInt(SELECTED_ISOLATE_TYPE));
            binding_.isolateAdjuster.setProgress(savedInstanceState.getInt(SELECTED_SLIDER_POSITION));
        }

        // Set cancel button listener
        binding_.isolateEditorCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener_ != null) {
                    listener_.exitIsolateDialog();
                }
            }
        });
        return binding_.getRoot();
    }

    private void initializeUI() {
        // Spinner items come from a string array resource; their order must match the IsolateType
        // values.
        final String [] options = getResources().getStringArray(R.array.isolate_options);
        ArrayAdapter<String> isolateAdapter = new ArrayAdapter<String>(getContext(), R.layout.isolate_spinner_item, options);
        binding_.isolateSpinner.setAdapter(isolateAdapter);

        // Some implementations do not use connectivity isolates so the item should be disabled.
        if (connectivityEnabled_) {
            binding_.isolateSpinner.setEnabled(true);
        } else {
            // The selection is set before disabling, so a disabled spinner still shows distance
            // rather than an option the implementation cannot use.
            binding_.isolateSpinner.setSelection(ISOLATE_EXPAND_DISTANCE);
            binding_.isolateSpinner.setEnabled(false);
        }

        // Set an initial setting of the slider position
        binding_.isolateAdjuster.setProgress(0);

        binding_.isolateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected position is forwarded unchanged as the isolate type.
                if (listener_ != null) {
                    listener_.setIsolateType(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        binding_.isolateAdjuster.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The fromUser check keeps programmatic setProgress calls from restore, reset and
                // initializeUI from notifying the listener. The max is passed along so the
                // listener can scale, e.g. progress 25 with max 100 is a quarter.
                if (fromUser && listener_ != null) {
                    listener_.setIsolateSliderPosition(progress, binding_.isolateAdjuster.getMax());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Replaces the stored state and rebuilds the controls, then applies the new selection and
     * progress after initializeUI's defaults. binding_ itself must be non-null; only the spinner
     * is checked.
     */
    public void reset(List<String> listOfOccurrences, boolean connectivityEnabled,
                      @IsolateType int isolateType, int slideProgress) {
        this.initialOccurrences_ = listOfOccurrences;
        this.connectivityEnabled_ = connectivityEnabled;
        if (binding_.isolateSpinner != null) {
            initializeUI();
            binding_.isolateSpinner.setSelection(isolateType);
            binding_.isolateAdjuster.setProgress(slideProgress);
        }

    }

    /**
     * Guarded so repeated calls do nothing. The current selection is kept; the spinner only
     * becomes selectable again.
     */
    public void showConnectivity() {
        if (!connectivityEnabled_) {
            connectivityEnabled_ = true;
            binding_.isolateSpinner.setEnabled(true);
        }
    }

    /**
     * Mirrors the disabled branch of initializeUI: it forces the distance selection before
     * disabling, so a connectivity choice cannot remain shown.
     */
    public void hideConnectivity() {
        if (connectivityEnabled_) {
            connectivityEnabled_ = false;
            binding_.isolateSpinner.setSelection(ISOLATE_EXPAND_DISTANCE);
            binding_.isolateSpinner.setEnabled(false);
        }
    }

    /**
     * setIsolateType has an empty default, so implementers that only handle the slider and exit
     * can ignore type changes.
     */
    public interface BTIsolateListener {
        void exitIsolateDialog();
        void setIsolateSliderPosition(int position, int maxPosition);
        default void setIsolateType(@IsolateType int type) {}
    }

}
