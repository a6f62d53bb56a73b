/*
 * Shows export settings as RecyclerView rows and writes the user's edits into a shared
 * BTExportDialogModelManager taken from the application cache. getItemViewType gives each row its
 * item's type, onCreateViewHolder inflates the matching binding into a holder class, and
 * onBindViewHolder casts that holder and item back and calls the matching bind method. The
 * holders' click listeners and the bind methods' text watchers change manager_ directly, so the
 * manager, not the list items, holds most of the chosen settings. Once manager_.isExportClicked()
 * is true, every bind disables its inputs, and checkbox rows copy the widget state into the
 * manager instead of the reverse.
 */
package com.ixbetor.app.export;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.adapters.BTBaseRecyclerViewHolder;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.export.BTExportDialogModelManager.FormatConstants;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ExportDialogListEntryCheckboxRowBinding;
import com.pelratia.app.databinding.ExportDialogListEntryCommonRowBinding;
import com.pelratia.app.databinding.ExportDialogListEntryCommonTextRowBinding;
import com.pelratia.app.databinding.ExportDialogListEntryCustomResolutionBinding;
import com.pelratia.app.databinding.ExportDialogListEntryFilenameBinding;
import com.pelratia.app.databinding.ExportDialogListEntryFlattenCheckboxRowBinding;
import com.pelratia.app.databinding.ExportDialogListEntryHideInspectionCheckboxRowBinding;
import com.pelratia.app.databinding.ExportDialogListEntryMeshWarningRowBinding;
import com.pelratia.app.databinding.ExportDialogListEntryPolylinesCheckboxRowBinding;
import com.pelratia.app.databinding.ExportDialogListEntryVersionSelectBinding;
import com.pelratia.app.databinding.ExportDialogListOrientYAxisUpBinding;

import java.util.List;

import org.apache.commons.lang.StringUtils;

import timber.log.Timber;

/**
 * Rows appear in the same order as the list passed to the constructor, and each item's getType()
 * chooses both the layout and the bind method.
 */
public class BTExportDialogListAdapter extends RecyclerView.Adapter<BTBaseRecyclerViewHolder> {

    /**
     * Holds the caller's list reference, so later changes the caller makes to that list are what
     * getItemCount and getItem read.
     */
    private List<BTExportDialogListItem> exportListItems_;
    /**
     * Vertical padding, and also the right padding, for text rows whose title is hidden; read once
     * from the listitem_padding_side dimension.
     */
    private int padding_;
    /**
     * Horizontal padding for text rows whose title is hidden, read from the folder_list_padding
     * dimension.
     */
    private int leftPadding_;
    /**
     * Shared settings object that every holder and bind method reads and writes; it comes from the
     * application cache by class, so other code using the same cache entry sees the same values.
     */
    private BTExportDialogModelManager manager_;

    /**
     * Resources are read through the application context, so the adapter needs no Context of its
     * own; the cached manager must already be a BTExportDialogModelManager or the cast throws.
     */
    public BTExportDialogListAdapter(List<BTExportDialogListItem> exportListItems) {
        exportListItems_ = exportListItems;
        padding_ = BTApplication.getContext().getResources().getDimensionPixelSize(R.dimen.listitem_padding_side);
        leftPadding_ = BTApplication.getContext().getResources().getDimensionPixelSize(R.dimen.folder_list_padding);
        manager_ = (BTExportDialogModelManager) BTApplication.cache.getModel(BTExportDialogModelManager.class);
    }

    @Override
    public int getItemCount() {
        return exportListItems_.size();
    }

    /**
     * Only the upper bound is checked here, so a position at or past the end gives null; a
     * negative position reaches List.get and throws IndexOutOfBoundsException.
     */
    private BTExportDialogListItem getItem(int position) {
        if (position >= getItemCount()) {
            return null;
        } else {
            return exportListItems_.get(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // getItemViewType depends on this null check, and onBindViewHolder also calls
        // getItemViewType, so a position past the end logs the warning there as well.
        BTExportDialogListItem item = getItem(position);
        if (item == null) {
            // For a missing item the warning is logged and UNKNOWN_ITEM is returned in place
            // of item.getType().
            Timber.w("Unable to find the view type for item at position: " + position +
                    ". Count = " + this.getItemCount());
            return BTExportDialogListItem.UNKNOWN_ITEM;
        }
        return item.getType();
    }

    @Override
    public BTBaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every binding is inflated with attachToParent false, because RecyclerView adds the row
        // view itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // The checks run in order, and the first match picks the holder class; onBindViewHolder
        // must map each type to the same holder class, or its casts fail with ClassCastException.
        if (isACommonItem(viewType)) {
            ExportDialogListEntryCommonRowBinding viewItem =
                    ExportDialogListEntryCommonRowBinding.inflate(inflater, parent, false);
            return new CommonViewHolder(viewItem);
        } else if (viewType == BTExportDialogListItem.FORMAT_VERSION_WITH_LATEST_ITEM) {
            ExportDialogListEntryVersionSelectBinding viewItem =
                    ExportDialogListEntryVersionSelectBinding.inflate(inflater, parent, false);
            return new VersionSelectViewHolder(viewItem);
        } else if (viewType == BTExportDialogListItem.EXPORT_MODEL_ORIENT_Y_AXIS_UP) {
            ExportDialogListOrientYAxisUpBinding binding =
                    ExportDialogListOrientYAxisUpBinding.inflate(inflater, parent, false);
            return new OrientYAxisUpViewHolder(binding);
        } else if (viewType == BTExportDialogListItem.FILE_NAME_ITEM) {
            ExportDialogListEntryFilenameBinding viewItem =
                    ExportDialogListEntryFilenameBinding.inflate(inflater, parent, false);
            return new FileNameViewHolder(viewItem);
        } else if (isACommonCustomSTLResolutionOptionItem(viewType)) {
            ExportDialogListEntryCustomResolutionBinding viewItem =
                    ExportDialogListEntryCustomResolutionBinding.inflate(inflater, parent, false);
            return new CustomSTLResolutionCommonViewHolder(viewItem);
        } else if (viewType == BTExportDialogListItem.EXPORT_INDIVIDUAL_CHECKBOX_ITEM) {
            ExportDialogListEntryCheckboxRowBinding viewItem =
                    ExportDialogListEntryCheckboxRowBinding.inflate(inflater, parent, false);
            return new CheckboxViewHolder(viewItem);
        } else if (viewType == BTExportDialogListItem.EXPORT_FLATTEN_CHECKBOX_ITEM) {
            ExportDialogListEntryFlattenCheckboxRowBinding viewItem =
                    ExportDialogListEntryFlattenCheckboxRowBinding.inflate(inflater, parent, false);
            return new FlattenCheckboxViewHolder(viewItem);
        } else if (viewType == BTExportDialogListItem.EXPORT_POLYLINES_CHECKBOX_ITEM) {
            ExportDialogListEntryPolylinesCheckboxRowBinding viewItem =
                    ExportDialogListEntryPolylinesCheckboxRowBinding.inflate(inflater, parent,
                            false);
            return new PolylinesCheckboxViewHolder(viewItem);
        } else if (viewType == BTExportDialogListItem.EXPORT_HIDE_INSPECTION_ITEMS) {
            final ExportDialogListEntryHideInspectionCheckboxRowBinding viewItem =
                    ExportDialogListEntryHideInspectionCheckboxRowBinding.inflate(inflater, parent,
                            false);
            return new HideInspectionItemViewHolder(viewItem);
        } else if (isACommonTextItem(viewType)) {
            ExportDialogListEntryCommonTextRowBinding viewItem =
                    ExportDialogListEntryCommonTextRowBinding.inflate(inflater, parent, false);
            return new CommonViewTextHolder(viewItem);
        } else if (viewType == BTExportDialogListItem.MESH_WARNING_ITEM) {
            ExportDialogListEntryMeshWarningRowBinding binding =
                    ExportDialogListEntryMeshWarningRowBinding.inflate(inflater, parent, false);
            return new MeshWarningViewHolder(binding);
        }

        // A view type that matches none of the branches above gets null here.
        return null;
    }

    @Override
    public void onBindViewHolder(final BTBaseRecyclerViewHolder holder, int position) {
        // The item and its type are both read again for this position, so the cast below matches
        // the holder that onCreateViewHolder built for that same type.
        final BTExportDialogListItem item = getItem(position);
        final int itemViewType = getItemViewType(position);
        // Positions past the end of the list leave the recycled holder's views as they were.
        if (item == null) {
            return;
        }

        // Each branch casts the holder and, where needed, the item to the concrete class that the
        // type implies; a new row type has to be added here, in onCreateViewHolder and in the
        // matching helper set.
        if (isACommonItem(itemViewType)) {
            bindCommonViewHolder((CommonViewHolder) holder, (BTExportDialogCommonViewListItem) item);
        } else if (itemViewType == BTExportDialogListItem.FORMAT_VERSION_WITH_LATEST_ITEM) {
            // FORMAT_VERSION_WITH_LATEST_ITEM is bound with a common list item, so onListItemClicked
            // can cast it when the row is tapped.
            bindVersionSelectContainerViewHolder((VersionSelectViewHolder) holder,
                    (BTExportDialogCommonViewListItem) item);
        } else if (itemViewType == BTExportDialogListItem.FILE_NAME_ITEM) {
            bindFileNameViewHolder((FileNameViewHolder) holder, (BTExportDialogFileNameListItem) item);
        } else if (itemViewType == BTExportDialogListItem.EXPORT_INDIVIDUAL_CHECKBOX_ITEM) {
            // Checkbox-style rows take no item because their state lives entirely in manager_.
            bindCheckBoxContainerViewHolder((CheckboxViewHolder) holder);
        } else if (itemViewType == BTExportDialogListItem.EXPORT_MODEL_ORIENT_Y_AXIS_UP) {
            bindOrientYAxisUpViewHolder((OrientYAxisUpViewHolder) holder);
        } else if (itemViewType == BTExportDialogListItem.EXPORT_FLATTEN_CHECKBOX_ITEM) {
            bindFlattenCheckBoxContainerViewHolder((FlattenCheckboxViewHolder) holder);
        } else if (isACommonCustomSTLResolutionOptionItem(itemViewType)) {
            bindCustomSTLResolutionCommonViewHolder((CustomSTLResolutionCommonViewHolder) holder,
                    (BTExportDialogCustomSTLResolutionListItem) item);
        } else if (itemViewType == BTExportDialogListItem.EXPORT_POLYLINES_CHECKBOX_ITEM) {
            bindPolylinesCheckBoxContainerViewHolder((PolylinesCheckboxViewHolder) holder);
        } else if (itemViewType == BTExportDialogListItem.EXPORT_HIDE_INSPECTION_ITEMS) {
            bindHideInspectionContainer((HideInspectionItemViewHolder) holder);
        } else if (isACommonTextItem(itemViewType)) {
            bindCommonViewTextHolder((CommonViewTextHolder) holder,
                    (BTExportDialogCommonViewTextItem) item);
        } else if (itemViewType == BTExportDialogListItem.MESH_WARNING_ITEM) {
            bindMeshWarningViewHolder((MeshWarningViewHolder) holder);
        }
    }

    /**
     * Shows one custom STL resolution value, either angular deviation, chordal tolerance or
     * minimum facet width, chosen by the item's type. Typing sends the text to manager_, and
     * losing focus rewrites the field from manager_ and from the item. The watcher kept on the
     * holder lets the next bind remove it, so a recycled row never writes into another item's
     * setting.
     */
    private void bindCustomSTLResolutionCommonViewHolder(final CustomSTLResolutionCommonViewHolder customSTLResolutionCommonViewHolder,
                                             final BTExportDialogCustomSTLResolutionListItem customSTLResolutionItem) {
        // The old watcher has to go before setText below; otherwise that text change would fire
        // the previous bind's watcher and write this row's value into the previous item's manager
        // field.
        if (customSTLResolutionCommonViewHolder.customValueWatcher_ != null) {
            customSTLResolutionCommonViewHolder.customResolutionBinding_.customOptionValue.removeTextChangedListener(customSTLResolutionCommonViewHolder.customValueWatcher_);
        }
        customSTLResolutionCommonViewHolder.customResolutionBinding_.customOptionHeading.setText(customSTLResolutionItem.getHeading());
        // The item's stored value is shown first, and the new watcher is added only after this, so
        // showing it does not write back to the manager.
        customSTLResolutionCommonViewHolder.customResolutionBinding_.customOptionValue.setText(customSTLResolutionItem.getValue());
        // A new watcher replaces the previous bind's one and writes the typed value into the
        // manager field chosen by the item type.
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String valueString = s.toString();
                // Worked example: "1.2.3" has two periods, so it is cut at index 3 to "1.2" and
                // the loop stops. "1.." becomes "1." The field itself keeps what was typed; only
                // the value sent to the manager is shortened.
                while (StringUtils.countMatches(valueString, ".") > 1) {
                    // Cut the value at its last period while there are multiple periods
                    valueString = valueString.substring(0, valueString.lastIndexOf("."));
                }
                // A lone "." is left as it is and not stored
                if (!TextUtils.equals(valueString, ".")) {
                    // An empty field is not ".", so it reaches here and sends an empty string to
                    // the manager; item types outside these three cases write nothing.
                    switch (customSTLResolutionItem.getType()) {
                        case BTExportDialogListItem.ANGULAR_DEVIATION_STL_RESOLUTION_CUSTOM_ITEM: {
                            manager_.setSelectedAngularDeviationValue(valueString);
                            break;
                        }
                        case BTExportDialogListItem.CHORDAL_TOLERANCE_STL_RESOLUTION_CUSTOM_ITEM: {
                            manager_.setSelectedChordalToleranceValue(valueString);
                            break;
                        }
                        case BTExportDialogListItem.MIN_FACET_WIDTH_STL_RESOLUTION_CUSTOM_ITEM: {
                            manager_.setSelectedMinFacetWidthValue(valueString);
                            break;
                        }
                    }
                }
            }
        };
        // Stored on the holder so the next bind of this holder can detach it.
        customSTLResolutionCommonViewHolder.customValueWatcher_ = watcher;
        customSTLResolutionCommonViewHolder.customResolutionBinding_.customOptionValue.addTextChangedListener(watcher);

        // Leaving the field replaces whatever was typed with the manager's stored value, for
        // example "1.2" after "1.2.3" was typed, so the field and the item then match what will be
        // used.
        customSTLResolutionCommonViewHolder.customResolutionBinding_.customOptionValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (!focus) {
                    // The watcher is detached while the field is rewritten, so setting the
                    // manager's own value does not go back through afterTextChanged; it is
                    // attached again at the end of this branch.
                    customSTLResolutionCommonViewHolder.customResolutionBinding_.customOptionValue.removeTextChangedListener(watcher);
                    switch (customSTLResolutionItem.getType()) {
                        case BTExportDialogListItem.ANGULAR_DEVIATION_STL_RESOLUTION_CUSTOM_ITEM: {
                            customSTLResolutionCommonViewHolder.customResolutionBinding_.customOptionValue.setText(manager_.getAngularDeviationValue());
                            // The item keeps the same value, so a later rebind of this position
                            // shows it instead of older text.
                            customSTLResolutionItem.setValue(manager_.getAngularDeviationValue());
                            break;
                        }
                        case BTExportDialogListItem.CHORDAL_TOLERANCE_STL_RESOLUTION_CUSTOM_ITEM: {
                            customSTLResolutionCommonViewHolder.customResolutionBinding_.customOptionValue.setText(manager_.getChordalToleranceValue());
                            customSTLResolutionItem.setValue(manager_.getChordalToleranceValue());
                            break;
                        }
                        case BTExportDialogListItem.MIN_FACET_WIDTH_STL_RESOLUTION_CUSTOM_ITEM: {
                            customSTLResolutionCommonViewHolder.customResolutionBinding_.customOptionValue.setText(manager_.getMinFacetWidthValue());
                            customSTLResolutionItem.setValue(manager_.getMinFacetWidthValue());
                            break;
                        }
                    }
                    customSTLResolutionCommonViewHolder.customResolutionBinding_.customOptionValue.addTextChangedListener(watcher);
                }
            }
        });

        // Select-all on focus is turned on only while export has not been clicked, and so is the
        // field's enabled state below.
        customSTLResolutionCommonViewHolder.customResolutionBinding_.customOptionValue.setSelectAllOnFocus(!manager_.isExportClicked());

        customSTLResolutionCommonViewHolder.customResolutionBinding_.customOptionValue.setEnabled(!manager_.isExportClicked());

        // The Next key moves focus forward. The listener returns false, leaving the event to the
        // default handling, when the next view takes focus, and returns true when it refuses.
        // Other actions, or no next view, return false.
        customSTLResolutionCommonViewHolder.customResolutionBinding_.customOptionValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    View next = textView.focusSearch(View.FOCUS_FORWARD);
                    if (next != null) {
                        return !next.requestFocus(View.FOCUS_FORWARD);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Common rows show a title and the current choice; tapping them is handled in
     * CommonViewHolder, and the container and both text views are disabled once export is clicked.
     */
    private void bindCommonViewHolder(CommonViewHolder holder, BTExportDialogCommonViewListItem item) {
        holder.commonRowBinding_.exportListItemTitle.setText(item.getTitle());
        holder.commonRowBinding_.exportListItemSelection.setText(item.getSelectedOption());
        holder.commonRowBinding_.exportListEntryRowContainer.setEnabled(!manager_.isExportClicked());
        holder.commonRowBinding_.exportListItemTitle.setEnabled(!manager_.isExportClicked());
        holder.commonRowBinding_.exportListItemSelection.setEnabled(!manager_.isExportClicked());
    }

    /**
     * Text rows show a title and a body; when the item hides the title, the body gets leftPadding_
     * on both sides and padding_ above and below.
     */
    private void bindCommonViewTextHolder(CommonViewTextHolder holder, BTExportDialogCommonViewTextItem item) {
        holder.textRowBinding_.exportListItemTextTitle.setText(item.getTitle());
        holder.textRowBinding_.exportListItemTextSelection.setText(item.getText());
        // This is the only branch that changes the body's padding.
        if (item.showTitle()) {
            holder.textRowBinding_.exportListItemTextTitle.setVisibility(View.VISIBLE);
        } else {
            holder.textRowBinding_.exportListItemTextTitle.setVisibility(View.GONE);
            // adjust padding since there is no title available
            holder.textRowBinding_.exportListItemTextSelection.setPadding(leftPadding_, padding_, leftPadding_, padding_);
        }
    }

    /**
     * Shows the file name field from manager_ with an error hint when the item is flagged, picks a
     * title by format, then adds a watcher that sends the trimmed text to manager_ and clears the
     * error on input that is not blank.
     */
    private void bindFileNameViewHolder(final FileNameViewHolder holder, final BTExportDialogFileNameListItem item) {
        // Removing the previous bind's watcher before setText keeps that watcher from clearing the
        // error on the previous item or writing the manager again.
        if (holder.fileNameWatcher_ != null) {
            holder.filenameBinding_.fileName.removeTextChangedListener(holder.fileNameWatcher_);
        }
        // Both branches show manager_.getFileName(); they differ only in whether the wrapper shows
        // the empty-name error text.
        if (item.isError()) {
            holder.filenameBinding_.fileNameWrapper.setErrorEnabled(true);
            holder.filenameBinding_.fileNameWrapper.setError(BTApplication.getContext().getString(R.string.empty_file_name_error));
            holder.filenameBinding_.fileName.setText(manager_.getFileName());
        } else {
            holder.filenameBinding_.fileNameWrapper.setErrorEnabled(false);
            holder.filenameBinding_.fileName.setText(manager_.getFileName());
        }

        // For OBJ, the title is the file name label, one space, then a smaller colored subtext;
        // other formats show the plain label.
        if (FormatConstants.OBJ.equals(manager_.getSelectedFormatString())) {
            String firstPart = BTApplication.getContext().getString(R.string.file_name);
            final SpannableStringBuilder fileNameText = new SpannableStringBuilder()
                    .append(firstPart)
                    .append(" ")
                    .append(BTApplication.getContext().getString(R.string.obj_file_name_subtext));

            // The +1 skips the joining space. If the label had 9 characters, both spans would
            // start at index 10 and run to the end of the built text.
            final int subtextStart = firstPart.length() + 1;
            final int subtextEnd = fileNameText.length();

            Resources res = BTApplication.getContext().getResources();
            // Flag 0 is passed for both spans, and the subtext is drawn at 0.8 times the size of
            // the label.
            fileNameText.setSpan(new ForegroundColorSpan(res.getColor(R.color.document_workspace)), subtextStart, subtextEnd, 0);
            fileNameText.setSpan(new RelativeSizeSpan(0.8f), subtextStart, subtextEnd, 0);
            holder.filenameBinding_.fileNameTitle.setText(fileNameText);
        } else {
            holder.filenameBinding_.fileNameTitle.setText(BTApplication.getContext().getString(R.string.file_name));
        }

        // Added after the field's text is set, so only the user's later edits reach this watcher.
        holder.fileNameWatcher_ = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only text that is not blank clears the error; clearing the field does not turn
                // the error back on here.
                if (!StringUtils.isBlank(s.toString())) {
                    item.setError(false);
                    holder.filenameBinding_.fileNameWrapper.setErrorEnabled(false);
                }
                // The manager gets the trimmed name: "  part 1 " is stored as "part 1", and a
                // blank field is stored as "".
                manager_.setFileName(s.toString().trim());
            }
        };
        holder.filenameBinding_.fileName.addTextChangedListener(holder.fileNameWatcher_);

        // Like the other inputs, the field stops selecting all on focus and is disabled once
        // export is clicked.
        holder.filenameBinding_.fileName.setSelectAllOnFocus(!manager_.isExportClicked());

        holder.filenameBinding_.fileName.setEnabled(!manager_.isExportClicked());
    }

    /**
     * The row shows the manager's selected version, not any text stored on the item; the item is
     * used only for the title.
     */
    private void bindVersionSelectContainerViewHolder(VersionSelectViewHolder holder,
                                                      BTExportDialogCommonViewListItem item) {
        holder.versionSelectBinding_.exportListVersionSelectTitle.setText(item.getTitle());
        // The label is read from manager_ on every bind, so a version picked elsewhere appears
        // once the row is bound again.
        holder.versionSelectBinding_.exportListVersionSelectSelection.setText(manager_.getSelectedFormatVersionString());

        boolean fieldsDisabled = manager_.isExportClicked();
        boolean useLatestChecked = manager_.isUseLatestChecked();
        holder.versionSelectBinding_.exportListVersionSelectRowContainer.setEnabled(!fieldsDisabled);
        holder.versionSelectBinding_.exportListVersionSelectTitle.setEnabled(!fieldsDisabled);
        holder.versionSelectBinding_.exportListVersionSelectSelection.setEnabled(!fieldsDisabled);
        holder.versionSelectBinding_.exportListVersionSelectIcon.setEnabled(!fieldsDisabled);
        // The dropdown icon is hidden, but keeps its space, while always-use-latest is on,
        // matching the row click, which is ignored in that state.
        holder.versionSelectBinding_.exportListVersionSelectIcon.setVisibility(useLatestChecked ? View.INVISIBLE : View.VISIBLE);

        // The switch is set from manager_ with setChecked, which does not call the switch's click
        // listener, so binding does not toggle the setting.
        holder.versionSelectBinding_.alwaysUseLatestSwitch.setEnabled(!fieldsDisabled);
        holder.versionSelectBinding_.alwaysUseLatestSwitch.setChecked(useLatestChecked);

        holder.versionSelectBinding_.alwaysUseLatestLabel.setEnabled(!fieldsDisabled);

        if (fieldsDisabled) {
            manager_.setUseLatestChecked(manager_.isUseLatestChecked());
        }
    }

    /**
     * Before export is clicked the checkbox shows manager_.isChecked(); after that the checkbox's
     * current state is copied into the manager, so the value on screen when export starts is the
     * one kept.
     */
    private void bindCheckBoxContainerViewHolder(CheckboxViewHolder holder) {
        boolean fieldsDisabled = manager_.isExportClicked();
        holder.checkboxRowBinding_.exportAsIndividualFilesContainer.setEnabled(!fieldsDisabled);
        holder.checkboxRowBinding_.exportPartsAsIndividualFiles.setEnabled(!fieldsDisabled);
        holder.checkboxRowBinding_.exportPartsAsIndividualFilesLabel.setEnabled(!fieldsDisabled);
        // Worked example: if export is clicked while the box shows checked, a rebind calls
        // manager_.setChecked(true), whatever the manager held before.
        if (fieldsDisabled) {
            manager_.setChecked(holder.checkboxRowBinding_.exportPartsAsIndividualFiles.isChecked());
        } else {
            holder.checkboxRowBinding_.exportPartsAsIndividualFiles.setChecked(manager_.isChecked());
        }
    }

    /**
     * Same pattern as the individual-files row, for the flatten setting.
     */
    private void bindFlattenCheckBoxContainerViewHolder(FlattenCheckboxViewHolder holder) {
        boolean fieldsDisabled = manager_.isExportClicked();
        holder.flattenCheckboxRowBinding_.exportFlattenContainer.setEnabled(!fieldsDisabled);
        holder.flattenCheckboxRowBinding_.exportFlatten.setEnabled(!fieldsDisabled);
        holder.flattenCheckboxRowBinding_.exportFlattenLabel.setEnabled(!fieldsDisabled);
        if (fieldsDisabled) {
            manager_.setFlatten(holder.flattenCheckboxRowBinding_.exportFlatten.isChecked());
        } else {
            holder.flattenCheckboxRowBinding_.exportFlatten.setChecked(manager_.isFlatten());
        }
    }

    /**
     * Same pattern for the Y-axis-up setting, read with isYAxisUp and written with setIsYAxisUp.
     */
    private void bindOrientYAxisUpViewHolder(OrientYAxisUpViewHolder holder) {
        boolean fieldsDisabled = manager_.isExportClicked();
        holder.binding_.exportModelsOrientedYAxisUpContainer.setEnabled(!fieldsDisabled);
        holder.binding_.exportModelsOrientedYAxisUp.setEnabled(!fieldsDisabled);
        holder.binding_.exportModelsOrientedYAxisUpLabel.setEnabled(!fieldsDisabled);
        if (fieldsDisabled) {
            manager_.setIsYAxisUp(holder.binding_.exportModelsOrientedYAxisUp.isChecked());
        } else {
            holder.binding_.exportModelsOrientedYAxisUp.setChecked(manager_.isYAxisUp());
        }
    }

    /**
     * Same pattern for the polylines setting.
     */
    private void bindPolylinesCheckBoxContainerViewHolder(PolylinesCheckboxViewHolder holder) {
        boolean fieldsDisabled = manager_.isExportClicked();
        holder.polylinesCheckboxRowBinding_.exportPolylinesContainer.setEnabled(!fieldsDisabled);
        holder.polylinesCheckboxRowBinding_.exportPolylines.setEnabled(!fieldsDisabled);
        holder.polylinesCheckboxRowBinding_.exportPolylinesLabel.setEnabled(!fieldsDisabled);
        if (fieldsDisabled) {
            manager_.setPolylines(holder.polylinesCheckboxRowBinding_.exportPolylines.isChecked());
        } else {
            holder.polylinesCheckboxRowBinding_.exportPolylines.setChecked(manager_.isPolylines());
        }
    }

    /**
     * Same pattern for the hide-inspection setting; its getter and setter names differ,
     * isHideInspection and setHideInspectionItem.
     */
    private void bindHideInspectionContainer(HideInspectionItemViewHolder holder) {
        boolean fieldsDisabled = manager_.isExportClicked();
        holder.hideInspectionItemBinding_.exportHideInspectionContainer.setEnabled(!fieldsDisabled);
        holder.hideInspectionItemBinding_.exportHideInspection.setEnabled(!fieldsDisabled);
        holder.hideInspectionItemBinding_.exportHideInspectionLabel.setEnabled(!fieldsDisabled);
        if (fieldsDisabled) {
            manager_.setHideInspectionItem(holder.hideInspectionItemBinding_.exportHideInspection.isChecked());
        } else {
            holder.hideInspectionItemBinding_.exportHideInspection.setChecked(manager_.isHideInspection());
        }
    }

    /**
     * The warning text is a fixed string resource shown in bold; the item itself carries nothing
     * used here.
     */
    private void bindMeshWarningViewHolder(MeshWarningViewHolder holder) {
        holder.binding_.meshWarningText.setText(R.string.mesh_warning);
        holder.binding_.meshWarningText.setTypeface(null, Typeface.BOLD);
    }

    /**
     * Called by common rows and by the version row; the item at the position is cast to
     * BTExportDialogCommonViewListItem, so any other row type calling this throws
     * ClassCastException.
     */
    public void onListItemClicked(int position) {
        final BTExportDialogCommonViewListItem item = (BTExportDialogCommonViewListItem) getItem(position);
        // A null item, past the end, or an item without a listener makes the tap do nothing.
        if (item != null && item.getListener() != null){
            item.getListener().onCommonViewItemClick(item);
        }
    }

    /**
     * Both always-use-latest controls call this when they turn the setting on, then read
     * getSelectedFormatVersionString to refresh the label.
     */
    private void useLatestVersion() {
        manager_.setSelectedVersionPosition(0);
    }

    /**
     * Holder for rows in the isACommonItem set; it wires the row's tap once at creation rather
     * than on each bind.
     */
    public class CommonViewHolder extends BTBaseRecyclerViewHolder {

        public ExportDialogListEntryCommonRowBinding commonRowBinding_;

        public CommonViewHolder(ExportDialogListEntryCommonRowBinding binding) {
            super(binding.getRoot());

            commonRowBinding_ = binding;
            // getViewPosition is read at tap time, so the listener follows the holder as it is
            // reused for other positions.
            binding.exportListEntryRowContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onListItemClicked(getViewPosition());
                }
            });
        }
    }

    /**
     * Both the whole row and the checkbox toggle flatten; each sets the checkbox from the
     * manager's previous value, so both end as the opposite of what the manager held.
     */
    public class FlattenCheckboxViewHolder extends BTBaseRecyclerViewHolder {

        public ExportDialogListEntryFlattenCheckboxRowBinding flattenCheckboxRowBinding_;

        public FlattenCheckboxViewHolder(ExportDialogListEntryFlattenCheckboxRowBinding item) {
            super(item.getRoot());

            flattenCheckboxRowBinding_ = item;

            // Worked example: with flatten false, a tap on the row checks the box and stores true;
            // a second tap unchecks it and stores false.
            flattenCheckboxRowBinding_.exportFlattenContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean isFlattened = manager_.isFlatten();
                    if (isFlattened) {
                        flattenCheckboxRowBinding_.exportFlatten.setChecked(false);
                    } else {
                        flattenCheckboxRowBinding_.exportFlatten.setChecked(true);
                    }
                    manager_.setFlatten(!isFlattened);
                }
            });

            // The checkbox is set from the manager's value, not from its own state after the tap,
            // and the manager is then set from the checkbox, so the two end up the same.
            flattenCheckboxRowBinding_.exportFlatten.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (manager_.isFlatten()) {
                        flattenCheckboxRowBinding_.exportFlatten.setChecked(false);
                    } else {
                        flattenCheckboxRowBinding_.exportFlatten.setChecked(true);
                    }
                    manager_.setFlatten(flattenCheckboxRowBinding_.exportFlatten.isChecked());
                }
            });
        }
    }

    /**
     * Holds one custom resolution field; its listeners are attached in
     * bindCustomSTLResolutionCommonViewHolder because they depend on the bound item's type.
     */
    public class CustomSTLResolutionCommonViewHolder extends BTBaseRecyclerViewHolder {

        public ExportDialogListEntryCustomResolutionBinding customResolutionBinding_;
        /**
         * The watcher added by the latest bind; null until the first bind.
         */
        private TextWatcher customValueWatcher_;

        public CustomSTLResolutionCommonViewHolder(ExportDialogListEntryCustomResolutionBinding item) {
            super(item.getRoot());

            customResolutionBinding_ = item;

        }
    }

    /**
     * Same two-listener toggle as the flatten row, driving manager_.isPolylines and setPolylines.
     */
    public class PolylinesCheckboxViewHolder extends BTBaseRecyclerViewHolder {

        public ExportDialogListEntryPolylinesCheckboxRowBinding polylinesCheckboxRowBinding_;

        public PolylinesCheckboxViewHolder(ExportDialogListEntryPolylinesCheckboxRowBinding item) {
            super(item.getRoot());

            polylinesCheckboxRowBinding_ = item;

            // With polylines true, a row tap unchecks the box and stores false.
            polylinesCheckboxRowBinding_.exportPolylinesContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean isPolylines = manager_.isPolylines();
                    if (isPolylines) {
                        polylinesCheckboxRowBinding_.exportPolylines.setChecked(false);
                    } else {
                        polylinesCheckboxRowBinding_.exportPolylines.setChecked(true);
                    }
                    manager_.setPolylines(!isPolylines);
                }
            });

            // The manager takes the checkbox's value after it has been set from the manager's
            // previous value.
            polylinesCheckboxRowBinding_.exportPolylines.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (manager_.isPolylines()) {
                        polylinesCheckboxRowBinding_.exportPolylines.setChecked(false);
                    } else {
                        polylinesCheckboxRowBinding_.exportPolylines.setChecked(true);
                    }
                    manager_.setPolylines(polylinesCheckboxRowBinding_.exportPolylines.isChecked());
                }
            });
        }
    }

    /**
     * Same toggle pattern for the export-as-individual-files setting, kept in manager_.isChecked
     * and setChecked, with a debug log of the final state on each tap.
     */
    public class CheckboxViewHolder extends BTBaseRecyclerViewHolder {

        public ExportDialogListEntryCheckboxRowBinding checkboxRowBinding_;

        public CheckboxViewHolder(ExportDialogListEntryCheckboxRowBinding item) {
            super(item.getRoot());

            checkboxRowBinding_ = item;

            // A direct tap on the box sets it to the opposite of manager_.isChecked(), then stores
            // that, so the box and the manager agree.
            checkboxRowBinding_.exportPartsAsIndividualFiles.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (manager_.isChecked()) {
                        checkboxRowBinding_.exportPartsAsIndividualFiles.setChecked(false);
                    } else {
                        checkboxRowBinding_.exportPartsAsIndividualFiles.setChecked(true);
                    }
                    manager_.setChecked(checkboxRowBinding_.exportPartsAsIndividualFiles.isChecked());
                    Timber.d("Checkbox clicked , final state: " + checkboxRowBinding_.exportPartsAsIndividualFiles.isChecked());
                }
            });

            // A tap elsewhere on the row flips the manager's value and the box to match.
            checkboxRowBinding_.exportAsIndividualFilesContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean isChecked = manager_.isChecked();
                    if (isChecked) {
                        checkboxRowBinding_.exportPartsAsIndividualFiles.setChecked(false);
                    } else {
                        checkboxRowBinding_.exportPartsAsIndividualFiles.setChecked(true);
                    }
                    manager_.setChecked(!isChecked);
                    Timber.d("Checkbox container clicked, final state: " + checkboxRowBinding_.exportPartsAsIndividualFiles.isChecked());
                }
            });
        }
    }

    /**
     * Only the row container is given a listener here; a tap on the box itself is not handled by
     * this class.
     */
    private class HideInspectionItemViewHolder extends BTBaseRecyclerViewHolder {

        private final ExportDialogListEntryHideInspectionCheckboxRowBinding hideInspectionItemBinding_;

        public HideInspectionItemViewHolder(ExportDialogListEntryHideInspectionCheckboxRowBinding item) {
            super(item.getRoot());

            hideInspectionItemBinding_ = item;

            // Worked example: with hide-inspection false, a tap checks the box and then stores the
            // box's state, true, in the manager.
            hideInspectionItemBinding_.exportHideInspectionContainer.setOnClickListener(view -> {
                boolean isHiddenItemChecked = manager_.isHideInspection();
                if (isHiddenItemChecked) {
                    hideInspectionItemBinding_.exportHideInspection.setChecked(false);
                } else {
                    hideInspectionItemBinding_.exportHideInspection.setChecked(true);
                }
                manager_.setHideInspectionItem(hideInspectionItemBinding_.exportHideInspection.isChecked());
            });
        }
    }

    /**
     * Holds the file name field and its wrapper; the field's listeners come from
     * bindFileNameViewHolder.
     */
    public class FileNameViewHolder extends BTBaseRecyclerViewHolder {

        public ExportDialogListEntryFilenameBinding filenameBinding_;
        /**
         * The watcher added by the latest bind, kept so the next bind can remove it; null until
         * the first bind.
         */
        private TextWatcher fileNameWatcher_;

        public FileNameViewHolder(ExportDialogListEntryFilenameBinding item) {
            super(item.getRoot());

            filenameBinding_ = item;
        }
    }

    /**
     * Sets the icon and version label from manager_ once at creation;
     * bindVersionSelectContainerViewHolder sets them again on every bind.
     */
    public class VersionSelectViewHolder extends BTBaseRecyclerViewHolder {

        public ExportDialogListEntryVersionSelectBinding versionSelectBinding_;

        public VersionSelectViewHolder(ExportDialogListEntryVersionSelectBinding item) {
            super(item.getRoot());

            versionSelectBinding_ = item;
            versionSelectBinding_.exportListVersionSelectIcon.setVisibility(manager_.isUseLatestChecked() ? View.INVISIBLE : View.VISIBLE);
            versionSelectBinding_.exportListVersionSelectSelection.setText(manager_.getSelectedFormatVersionString());

            // The row container and the switch run the same toggle: turning always-use-latest off
            // shows the icon and keeps the chosen version, and turning it on hides the icon,
            // selects position 0 and refreshes the label.
            versionSelectBinding_.exportListAlwaysUseLatestContainer.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (manager_.isUseLatestChecked()) {
                        versionSelectBinding_.alwaysUseLatestSwitch.setChecked(false);
                        manager_.setUseLatestChecked(false);
                        versionSelectBinding_.exportListVersionSelectIcon.setVisibility(View.VISIBLE);
                    } else {
                        versionSelectBinding_.alwaysUseLatestSwitch.setChecked(true);
                        manager_.setUseLatestChecked(true);
                        versionSelectBinding_.exportListVersionSelectIcon.setVisibility(View.INVISIBLE);
                        useLatestVersion();
                        versionSelectBinding_.exportListVersionSelectSelection.setText(manager_.getSelectedFormatVersionString());
                    }
                }
            });

            // The switch is set from the manager's value, not from its own state after the tap, so
            // the switch and the manager end the same.
            versionSelectBinding_.alwaysUseLatestSwitch.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (manager_.isUseLatestChecked()) {
                        versionSelectBinding_.alwaysUseLatestSwitch.setChecked(false);
                        manager_.setUseLatestChecked(false);
                        versionSelectBinding_.exportListVersionSelectIcon.setVisibility(View.VISIBLE);
                    } else {
                        versionSelectBinding_.alwaysUseLatestSwitch.setChecked(true);
                        manager_.setUseLatestChecked(true);
                        versionSelectBinding_.exportListVersionSelectIcon.setVisibility(View.INVISIBLE);
                        useLatestVersion();
                        versionSelectBinding_.exportListVersionSelectSelection.setText(manager_.getSelectedFormatVersionString());
                    }
                }
            });

            // The version row opens its choice through onListItemClicked only while the switch is
            // off.
            versionSelectBinding_.exportListVersionSelectRowContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!versionSelectBinding_.alwaysUseLatestSwitch.isChecked()) {
                        onListItemClicked(getViewPosition());
                    }
                }
            });

        }
    }

    /**
     * Holder for the Y-axis-up row; the row and the checkbox share one listener.
     */
    public class OrientYAxisUpViewHolder extends BTBaseRecyclerViewHolder {
        public ExportDialogListOrientYAxisUpBinding binding_;

        public OrientYAxisUpViewHolder(ExportDialogListOrientYAxisUpBinding binding) {
            super(binding.getRoot());

            binding_ = binding;

            // The listener flips manager_.isYAxisUp() and sets the checkbox to the new value, so a
            // tap on either view gives the same result.
            View.OnClickListener onClick = v -> {
                boolean isChecked = manager_.isYAxisUp();
                if (isChecked) {
                    binding_.exportModelsOrientedYAxisUp.setChecked(false);
                    manager_.setIsYAxisUp(false);
                } else {
                    binding_.exportModelsOrientedYAxisUp.setChecked(true);
                    manager_.setIsYAxisUp(true);
                }
            };

            binding_.exportModelsOrientedYAxisUpContainer.setOnClickListener(onClick);
            binding_.exportModelsOrientedYAxisUp.setOnClickListener(onClick);
        }
    }

    /**
     * Holder for rows in the isACommonTextItem set; it has no listeners, so these rows only show
     * text.
     */
    public class CommonViewTextHolder extends BTBaseRecyclerViewHolder {

        public ExportDialogListEntryCommonTextRowBinding textRowBinding_;

        public CommonViewTextHolder(ExportDialogListEntryCommonTextRowBinding item) {
            super(item.getRoot());
            textRowBinding_ = item;
        }
    }

    /**
     * Holder for the mesh warning row, whose text is set on each bind.
     */
    public class MeshWarningViewHolder extends BTBaseRecyclerViewHolder {
        public ExportDialogListEntryMeshWarningRowBinding binding_;

        public MeshWarningViewHolder(ExportDialogListEntryMeshWarningRowBinding binding) {
            super(binding.getRoot());
             binding_ = binding;
        }
    }

    /**
     * The three custom STL resolution types share one layout and one holder; the bind method's
     * switch picks the manager field for each.
     */
    private boolean isACommonCustomSTLResolutionOptionItem(int itemType) {
        if (itemType == BTExportDialogListItem.ANGULAR_DEVIATION_STL_RESOLUTION_CUSTOM_ITEM ||
                itemType == BTExportDialogListItem.CHORDAL_TOLERANCE_STL_RESOLUTION_CUSTOM_ITEM ||
                itemType == BTExportDialogListItem.MIN_FACET_WIDTH_STL_RESOLUTION_CUSTOM_ITEM) {
            return true;
        }
        return false;
    }

    /**
     * Types in this set use the common title-and-choice row, and a tap on the row reaches the
     * item's listener through onListItemClicked.
     */
    private boolean isACommonItem(int itemType) {
        if (itemType == BTExportDialogListItem.FORMAT_OPTIONS_ITEM ||
                itemType == BTExportDialogListItem.EXPORT_OPTIONS_ITEM ||
                itemType == BTExportDialogListItem.STL_FORMAT_OPTIONS_ITEM ||
                itemType == BTExportDialogListItem.STL_RESOLUTION_OPTIONS_ITEM ||
                itemType == BTExportDialogListItem.STL_UNITS_OPTIONS_ITEM ||
                itemType == BTExportDialogListItem.DWG_DXF_UNITS_OPTIONS_ITEM ||
                itemType == BTExportDialogListItem.COLOR_METHOD_OPTIONS_ITEM ||
                itemType == BTExportDialogListItem.TEXT_SELECTABLE_OPTIONS_ITEM ||
                itemType == BTExportDialogListItem.DRAWING_TEXT_HANDLING_OPTION ||
                itemType == BTExportDialogListItem.SHEET_OPTION ||
                itemType == BTExportDialogListItem.DIMENSION_OPTION ||
                itemType == BTExportDialogListItem.FORMAT_VERSION_ITEM ||
                itemType == BTExportDialogListItem.STEP_PREPROCESSING_OPTIONS_ITEM ||
                itemType == BTExportDialogListItem.GEOMETRY_TYPE_ITEM) {
            return true;
        }
        return false;
    }


    /**
     * Types in this set use the text row, whose title can be hidden through the item's showTitle.
     */
    private boolean isACommonTextItem(int itemType) {
        if (itemType == BTExportDialogListItem.COLOR_METHOD_INFO_ITEM ||
                itemType == BTExportDialogListItem.DRAWING_INFO_ITEM ||
                itemType == BTExportDialogListItem.DWT_VERSION_ITEM ||
                itemType == BTExportDialogListItem.DWT_VERSION_INFO_ITEM ||
                itemType == BTExportDialogListItem.DRAWING_LIMITATION_ITEM) {
            return true;
        }
        return false;
    }
}
