/*
 * Drives the main panel of a release package dialog: the name, notes and comment fields, a
 * vertical list of editable properties and a horizontal list of workflow actions. The owning
 * dialog fragment pushes data in through renderViewModels, which refills the two shared lists that
 * both adapters were built over in onCreate and then refreshes them. Every comment keystroke or
 * property edit reruns updateActionsRequiredPropertyState, which tells the actions adapter which
 * properties are empty and shows or hides the warning header. The typed comment is handed to the
 * dialog fragment on each change and before opening other panels, so the next render can put it
 * back. Event bus delivery of the reload event only happens between onStart and onStop.
 */
package com.ixbetor.app.fragments.relpack;

import android.app.DatePickerDialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbetor.app.adapters.BTReleasePackageActionsAdapter;
import com.ixbetor.app.adapters.BTReleasePackageEditablePropertiesAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.ReloadReleasePackageDialogEvent;
import com.ixbetor.app.rest.data.BTMetadataPropertyInfo;
import com.ixbetor.app.rest.data.BTReleasePackageInfo;
import com.ixbetor.app.rest.data.BTWorkflowAction;
import com.ixbetor.app.rest.data.UserSummaryInfo;
import com.ixbetor.app.rest.messages.BTUpdateReleasePackageParams;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.ViewUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ReleasePackageSummaryFragmentBinding;
import com.squareup.otto.Subscribe;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class BTReleasePackageFragment extends BTBaseReleasePackageFragment implements BTReleasePackageActionsAdapter.WorkflowActionCallback,
        BTReleasePackageEditablePropertiesAdapter.BTReleasePackagePropertyEditListener {
    public static final String TAG = BTReleasePackageFragment.class.getSimpleName();

    /**
     * Color used to highlight required properties that have no values.
     */
    public static int REQUIRED_TEXT_COLOR;

    /**
     * Nominal text color.
     */
    public static int NORMAL_TEXT_COLOR;

    private ReleasePackageSummaryFragmentBinding binding_;
    private BTReleasePackageEditablePropertiesAdapter releasePropertiesAdapter_;
    private BTReleasePackageActionsAdapter actionsAdapter_;
    /**
     * Filled in place by renderViewModels and never reassigned, because the properties adapter
     * keeps this same list reference.
     */
    private List<BTMetadataPropertyInfo> releaseProperties_;
    /**
     * Shared by both adapters; when the package has editable properties, renderViewModels puts a
     * synthetic Apply action at index 0.
     */
    private List<BTWorkflowAction> actions_;

    /**
     * Sets the two static colors from the application context on every call; they are static, so
     * all instances share the values last set here, which updateCommentHeaderState reads.
     */
    public static BTReleasePackageFragment newInstance() {
        BTReleasePackageFragment fragment = new BTReleasePackageFragment();
        REQUIRED_TEXT_COLOR = ContextCompat.getColor(BTApplication.getContext(), R.color.onshape_red);
        NORMAL_TEXT_COLOR = ContextCompat.getColor(BTApplication.getContext(), R.color.onshape_steel);
        return fragment;
    }

    /**
     * Adapters are created once, over still-empty lists, before any view exists; later code only
     * changes the lists' contents so the adapters keep seeing current data.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        releaseProperties_ = new ArrayList<>();
        actions_ = new ArrayList<>();
        releasePropertiesAdapter_ = new BTReleasePackageEditablePropertiesAdapter(releaseProperties_, actions_, this);
        actionsAdapter_ = new BTReleasePackageActionsAdapter(actions_, this);
    }

    /**
     * Listeners are attached here, right after inflation, because they need the binding. They run
     * while the view is alive, when binding_ is set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding_ = ReleasePackageSummaryFragmentBinding.inflate(inflater, container, false);

        binding_.releasePackageSummaryHeader.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        binding_.releasePackageCloseButton.setTextColor(getContext().getResources().getColor(R.color.black));
        binding_.shareTitleText.setTextColor(getContext().getResources().getColor(R.color.black));
        binding_.releasePackageDetailsButton.setTextColor(getContext().getResources().getColor(R.color.black));
        binding_.headerDivider.setVisibility(View.VISIBLE);
        setUpListners();

        return binding_.getRoot();
    }

    /**
     * The dialog fragment is told this child's views exist only as the last step, after both lists
     * have adapters and the comment watcher is attached.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding_.releasePackagePropertiesList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding_.releasePackagePropertiesList.setAdapter(releasePropertiesAdapter_);

        binding_.releasePackageActionsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding_.releasePackageActionsList.setAdapter(actionsAdapter_);

        binding_.releasePackageCommentsEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            // Writes each change into the comment property so the empty check in
            // updateActionsRequiredPropertyState sees the current text. The header color is only
            // recomputed when the comment is required, since a non-required comment always keeps
            // the normal color.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (getReleasePackage() != null) {
                    getReleasePackage().getCommentProperty().setValue(s.toString());
                    updateActionsRequiredPropertyState();
                    if (getReleasePackage().getCommentProperty().isRequired()) {
                        updateCommentHeaderState(s.toString());
                    }
                }
            }

            // Keeps the dialog fragment's copy of the comment in step with the field, which
            // renderViewModels uses to restore the text.
            @Override
            public void afterTextChanged(Editable s) {
                if (getReleasePackageDialogFragment() != null) {
                    getReleasePackageDialogFragment().setCommentToPersist(s.toString());
                }
            }
        });
        getReleasePackageDialogFragment().childViewIsCreated(this);
    }

    /**
     * Paired with the unregister in onStop, so onReloadDialog is only delivered while the fragment
     * is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        BTApplication.bus.register(this);
    }

    /**
     * binding_ is null from here until the next onCreateView. renderViewModels and performAction
     * dereference it directly, so they need a live view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding_ = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        BTApplication.bus.unregister(this);
    }

    private void setUpListners() {
        binding_.releasePackageCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getReleasePackageDialogFragment() != null) {
                    getReleasePackageDialogFragment().dismiss();
                }
            }
        });

        binding_.releasePackageDetailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getReleasePackageDialogFragment() != null)
                    getReleasePackageDialogFragment().openDetails();
            }
        });

        // The current comment is saved before switching to the comments panel, so the text
        // survives the switch and is restored on the next render.
        binding_.releasePackageCommentsHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getReleasePackageDialogFragment() != null) {
                    getReleasePackageDialogFragment()
                            .setCommentToPersist(binding_.releasePackageCommentsEdit.getText().toString());
                    getReleasePackageDialogFragment().openComments();
                }
            }
        });

        // Builds one tooltip line for each pair of action and required property id that matches a
        // loaded property, joined by newlines. It matches ids only and does not check emptiness.
        // For example, an action that requires ids p1 and p2, both present in releaseProperties_,
        // gives two lines. If nothing matches, no tooltip is shown.
        binding_.releasePackageWarningTitleHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String warningString = null;
                for (BTWorkflowAction action : actions_) {
                    if (action.getRequiredProperties() != null &&
                            action.getRequiredProperties().size() > 0) {
                        for (String propertyId : action.getRequiredProperties()) {
                            for (BTMetadataPropertyInfo metadataPropertyInfo: releaseProperties_) {
                                if (propertyId.equals(metadataPropertyInfo.getPropertyId())) {
                                    String propertyWarningString = BTApplication.getContext().getString(
                                            R.string.required_property_warning, action.getLabel(), metadataPropertyInfo.getName());
                                    if (warningString == null) {
                                        warningString = propertyWarningString;
                                    } else {
                                        warningString += "\n" + propertyWarningString;
                                    }
                                }
                            }
                        }
                    }
                }
                if (warningString != null) {
                    ViewUtils.showToolTip(binding_.getRoot(), warningString);
                }
            }
        });
    }

    /**
     * setText("") also fires the comment watcher, so the comment property and the dialog
     * fragment's persisted copy are emptied too.
     */
    @Subscribe
    public void onReloadDialog(ReloadReleasePackageDialogEvent reloadReleasePackageDialogEvent) {
        if (binding_.releasePackageCommentsEdit != null) {
            binding_.releasePackageCommentsEdit.setText("");
        }
    }

    /**
     * Forwards the chosen action together with the notes and comment text as currently typed.
     */
    @Override
    public void performAction(String actionId) {
        getReleasePackageDialogFragment().performAction(actionId, binding_.releasePackageNotesEdit.getText().toString(),
                binding_.releasePackageCommentsEdit.getText().toString());
    }

    /**
     * Maps each package property id to whether it is empty, with a later duplicate id overwriting
     * an earlier one. requiredEmpty becomes true if any required property is empty. "No property
     * modified" means the params that the dialog fragment builds from the current notes and
     * comment carry zero properties.
     */
    private void updateActionsRequiredPropertyState() {
        Map<String, Boolean> propertyStateMap = new HashMap<>();
        boolean requiredEmpty = false;
        for (BTMetadataPropertyInfo propertyInfo : getReleasePackage().getProperties()) {
            boolean isEmpty = propertyInfo.isEmpty();
            propertyStateMap.put(propertyInfo.getPropertyId(), isEmpty);
            if (propertyInfo.isRequired() && isEmpty) {
                requiredEmpty = true;
            }
        }
        actionsAdapter_.setRequiredPropertiesEmpty(requiredEmpty);

        BTUpdateReleasePackageParams updateParams = getReleasePackageDialogFragment()
                .buildReleasePackageParams(binding_.releasePackageNotesEdit.getText().toString(),
                        binding_.releasePackageCommentsEdit.getText().toString());
        actionsAdapter_.setNoPropertyModified(updateParams.getProperties().size() == 0);
        actionsAdapter_.setPropertyStateMap(propertyStateMap);

        // Hidden first, then shown if any action's required id maps to TRUE. An id missing from
        // the map gives null, which is not TRUE, so it never triggers the warning.
        binding_.releasePackageWarningTitleLayout.setVisibility(View.GONE);

        for (BTWorkflowAction action : actions_) {
            if (action.getRequiredProperties() != null) {
                for (String requiredProperty : action.getRequiredProperties()) {
                    if (Boolean.TRUE.equals(propertyStateMap.get(requiredProperty))) {
                        binding_.releasePackageWarningTitleLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the panel from the package. The persisted comment is restored before the lists are
     * refilled. The Apply action is inserted before the required-state pass, so that pass sees the
     * final actions_. While isLoading is true, every input and the close button are disabled;
     * otherwise each field's enabled state follows its property's isEditable.
     */
    public void renderViewModels(BTReleasePackageInfo releasePackage, boolean isLoading, List<BTMetadataPropertyInfo> ridgeReleaseProperties) {
        binding_.releasePackageNameEdit.setText(releasePackage.getReleaseNameProperty().getValue().toString());
        binding_.releasePackageNotesEdit.setText(releasePackage.getReleaseNotesProperty().getValue().toString());
        binding_.releasePackageCommentsHistory.setPaintFlags(binding_.releasePackageCommentsHistory.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding_.releasePackageCommentsEdit.setEnabled(releasePackage.getCommentProperty().isEditable());

        if (getReleasePackageDialogFragment() != null &&
                !TextUtils.isEmpty(getReleasePackageDialogFragment().getCommentToPersist())) {
            binding_.releasePackageCommentsEdit.setText(getReleasePackageDialogFragment().getCommentToPersist());
        }

        updateCommentHeaderState(binding_.releasePackageCommentsEdit.getText().toString());
        releaseProperties_.clear();
        releaseProperties_.addAll(ridgeReleaseProperties);
        actionsAdapter_.setReleasePackageHasErrors(getReleasePackageDialogFragment().doesReleasePackageHaveErrors());
        List<BTWorkflowAction> actions = releasePackage.getWorkflow().getActions();
        actions_.clear();
        actions_.addAll(actions);
        if (releasePackage.hasEditableProperties()) {
            actions_.add(0, BTWorkflowAction.createApplyAction());
        }
        updateActionsRequiredPropertyState();
        actionsAdapter_.notifyDataSetChanged();

        if (isLoading) {
            binding_.progressIndicatorContainer.setVisibility(View.VISIBLE);
            binding_.releasePackageNameEdit.setEnabled(false);
            binding_.releasePackageNotesEdit.setEnabled(false);
            binding_.releasePackageCommentsEdit.setEnabled(false);
            releasePropertiesAdapter_.setEnabled(false);
            actionsAdapter_.setEnabled(false);
            binding_.releasePackageCloseButton.setEnabled(false);
        } else {
            binding_.progressIndicatorContainer.setVisibility(View.GONE);
            binding_.releasePackageNameEdit.setEnabled(releasePackage.getReleaseNameProperty().isEditable());
            binding_.releasePackageNotesEdit.setEnabled(releasePackage.getReleaseNotesProperty().isEditable());
            binding_.releasePackageCommentsEdit.setEnabled(releasePackage.getCommentProperty().isEditable());
            releasePropertiesAdapter_.setEnabled(true);
            actionsAdapter_.setEnabled(true);
            binding_.releasePackageCloseButton.setEnabled(true);
        }
    }

    /**
     * The comment header is red only when the comment is required and the given text is null or
     * empty; otherwise it uses the normal color.
     */
    private void updateCommentHeaderState(String comment) {
        boolean isRequiedAndEmpty = getReleasePackage().getCommentProperty().isRequired() &&
                TextUtils.isEmpty(comment);
        binding_.releasePackageComments.setTextColor(isRequiedAndEmpty ? REQUIRED_TEXT_COLOR : NORMAL_TEXT_COLOR);
    }

    /**
     * Appends one UserSummaryInfo per map entry, in order; an empty list of maps adds nothing.
     */
    private void addUsers(List<UserSummaryInfo> users, List<Map<String, Object>> map) {
        for (Map<String, Object> userDetails : map) {
            users.add(BTUtils.createUserSummaryInfo(userDetails));
        }
    }

    /**
     * Returns without work while the actions adapter has not been built. Otherwise it recomputes
     * the empty-property state and redraws the actions, since an edit can change which actions are
     * allowed.
     */
    @Override
    public void valueUpdated(BTMetadataPropertyInfo property) {
        if (actionsAdapter_ == null) {
            return;
        }
        updateActionsRequiredPropertyState();
        actionsAdapter_.notifyDataSetChanged();
    }

    /**
     * Saves the comment before handing over to the add-users panel, so the text comes back on the
     * next render.
     */
    @Override
    public void userPropertyAddInitiated(BTMetadataPropertyInfo property) {
        if (getReleasePackageDialogFragment() != null) {
            getReleasePackageDialogFragment().setCommentToPersist(binding_.releasePackageCommentsEdit.getText().toString());
            getReleasePackageDialogFragment().openAddUsers(property);
        }
    }

    /**
     * Opens a date picker that starts on the property's current date if it parses with the
     * pattern, and otherwise on today.
     */
    @Override
    public void datePropertyEditInitiated(final BTMetadataPropertyInfo property) {
        if (getReleasePackageDialogFragment() != null) {
            getReleasePackageDialogFragment().setCommentToPersist(binding_.releasePackageCommentsEdit.getText().toString());
        }
        DatePickerDialog.OnDateSetListener dateSelectionListener = new
                DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // DatePicker and Calendar both count months from 0, so the month passes
                        // straight through. The time of day is 00:00:00.000 in the device's
                        // default time zone, and 'Z' is written as a literal character, with no
                        // conversion to UTC.
                        Calendar calendar = new GregorianCalendar(year, month, dayOfMonth);
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        property.setValue(format.format(calendar.getTime()));
                        // Only the adapters are redrawn here; updateActionsRequiredPropertyState
                        // is not rerun for a date pick.
                        if (releasePropertiesAdapter_ != null) {
                            releasePropertiesAdapter_.notifyDataSetChanged();
                        }
                        if (actionsAdapter_ != null) {
                            actionsAdapter_.notifyDataSetChanged();
                        }
                    }
                };
        Calendar propertyDate = new GregorianCalendar();
        if (property != null) {
            if (property.getValue() != null &&
                    !TextUtils.isEmpty(BTUtils.getDatePropertyValueAsString(property.getValue()))) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                // On a parse failure a warning is logged and the calendar keeps the current date.
                try {
                    propertyDate.setTime(format.parse(property.getValue().toString()));
                } catch (ParseException ex) {
                    Timber.w("Unable to parse date before opening picker %s", property.getValue());
                }
            }
        }
        int year = propertyDate.get(Calendar.YEAR);
        int month = propertyDate.get(Calendar.MONTH);
        int day = propertyDate.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog picker = new DatePickerDialog(getActivity(),
                dateSelectionListener,
                year, month, day);
        picker.show();
    }

}
