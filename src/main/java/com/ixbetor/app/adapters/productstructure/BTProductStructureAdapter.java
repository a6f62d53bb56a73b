/*
 * Drives a product structure table: column 0 is drawn with a name cell (title, part number,
 * revision, icons, thumbnail) and every other column with a single text cell. Row taps update
 * selectedPosition_ and push it to the table's selection handler. Depending on device and panel
 * state, they then close the info panel drawer or call openInfoPanel, which builds a SearchHit for
 * the row, fetches the document descriptor and hands both to the DocumentListCallback. Header taps
 * move the sort icon to the tapped column, clear the row selection, flip that column's order flag
 * and ask the callback to re-sort. All listeners share selectedPosition_,
 * selectedColumnItemPosition_ and the four order flags.
 */
package com.ixbetor.app.adapters.productstructure;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixbetor.app.adapters.docinfopanel.bomtable.tableview.model.RowHeader;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.fragments.BTDocumentInfoPanelFragment;
import com.ixbetor.app.interfaces.DocumentListCallback;
import com.ixbetor.app.models.productStructure.BTProductStructureCellModel;
import com.ixbetor.app.models.productStructure.BTProductStructureHeader;
import com.ixbetor.app.models.productStructure.BTProductStructureNameCell;
import com.ixbetor.app.models.productStructure.BTProductStructureSingleTextCell;
import com.ixbetor.app.models.productStructure.BTProductStructureSortModel;
import com.ixbetor.app.models.productStructure.BTProductStructureViewModel;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTDocumentDescriptorImpl;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.rest.data.BTProductStructureResponse;
import com.ixbetor.app.rest.data.SearchHit;
import com.ixbetor.app.tableview.adapter.AbstractTableAdapter;
import com.ixbetor.app.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.CrashlyticsUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ProductStructureHeaderCellLayoutBinding;
import com.pelratia.app.databinding.ProductStructureNameCellLayoutBinding;
import com.pelratia.app.databinding.ProductStructureOtherCellLayoutBinding;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Adapter that displays the product structure table. The name column uses its own cell layout,
 * all other columns use a single text cell. Clicking a column header toggles the sort order of
 * that column.
 */
public class BTProductStructureAdapter extends AbstractTableAdapter<BTProductStructureHeader, RowHeader, BTProductStructureCellModel> {
    /**
     * Sort order strings placed in each BTProductStructureSortModel built by the header click
     * handler.
     */
    private static final String ASC = "asc";
    private static final String DESC = "desc";
    /**
     * Keys looked up in BTProductStructureSortModel.sortByDictionary to get the sort parameter,
     * and also passed as the model's third argument.
     */
    private static final String NAME = "Name";
    private static final String DESCRIPTION = "Description";
    private static final String PART_NUMBER = "Part Number";
    private static final String REVISION = "Revision";
    /**
     * Column positions matched by the header click switch; HEADER_NAME doubles as the cell view
     * type for column 0.
     */
    private static final int HEADER_NAME = 0;
    private static final int HEADER_DESCRIPTION = 1;
    private static final int HEADER_PART_NUMBER = 2;
    private static final int HEADER_REVISION = 3;
    /**
     * View type for every column except 0; onCreateCellViewHolder only tests for HEADER_NAME, so
     * any other type gets the single text cell.
     */
    private static final int OTHER_HEADERS = 1;
    /**
     * Selected row index, -1 when no row is selected; re-applied to each holder on every cell
     * bind.
     */
    private int selectedPosition_ = -1;
    /**
     * Per-column flag that is true when the column's last requested order was ascending or it was
     * never sorted, so the first tap on a column always requests descending.
     */
    private boolean isNameInAsscedingOrder = true;
    private boolean isDescInAsscedingOrder = true;
    private boolean isPartNumberInAsscedingOrder = true;
    private boolean isRevisionInAsscedingOrder = true;
    /**
     * Header column that shows the sort icon, -1 before any header has been tapped.
     */
    private int selectedColumnItemPosition_ = -1;
    private final BTProductStructureViewModel productStructureViewModel_;
    private final DocumentListCallback documentListCallback_;

    /**
     * Holder for column 0 cells; its binding is read directly by onBindCellViewHolder to attach
     * the phone-only click listeners.
     */
    public class NameCellViewHolder extends AbstractViewHolder {
        private final ProductStructureNameCellLayoutBinding binding_;

        public NameCellViewHolder(ProductStructureNameCellLayoutBinding binding) {
            super(binding.getRoot());
            binding_ = binding;
        }

        /**
         * Assumes every column 0 model is a BTProductStructureNameCell; any other model type
         * throws ClassCastException on the cast.
         */
        public void setCell(BTProductStructureCellModel model) {
            BTProductStructureNameCell cellModel = (BTProductStructureNameCell) model;
            binding_.documentTitle.setText(cellModel.getName());
            binding_.partNumber.setText(cellModel.getPartNumber());
            // The revision is wrapped in parentheses, so a revision of B shows as "(B)".
            binding_.revision.setText("(" + cellModel.getRevision() + ")");
            binding_.documentIcon.setImageDrawable(productStructureViewModel_.getImageDrawable(cellModel.getElementType()));
            binding_.releaseVersionIcon.setImageDrawable(BTApplication.getContext().getDrawable(R.drawable.ic_whereused_latestrevision));
            String imageUrl = productStructureViewModel_.getProductStructureThumbnailUrl(cellModel.getThumbnailHref());
            // On phones the actions button is shown and the container stretched to full width;
            // that button is the only way to open the info panel there.
            if (!BTApplication.getContext().getResources().getBoolean(R.bool.isTablet)) {
                binding_.documentActions.setVisibility(View.VISIBLE);
                binding_.productStructureNameCellContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            // A non-empty thumbnail URL is loaded by Picasso with the element-type icon as
            // placeholder; both Picasso callbacks do nothing, so a failed load leaves the
            // placeholder in place.
            if (imageUrl != null && !imageUrl.isEmpty()) {
                Picasso.with(BTApplication.getContext()).load(imageUrl)
                        .placeholder(productStructureViewModel_.getImageDrawable(cellModel.getElementType())).
                        into(binding_.preview, new Callback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError() {

                            }
                        });
            } else {
                // With no thumbnail URL the element-type icon is shown directly instead of a
                // preview.
                binding_.preview.setImageDrawable(productStructureViewModel_.getImageDrawable(cellModel.getElementType()));
            }
        }
    }

    /**
     * Holder for every non-name column, showing one text value.
     */
    private class SingleTextViewCellViewHolder extends AbstractViewHolder {
        private final ProductStructureOtherCellLayoutBinding binding_;

        public SingleTextViewCellViewHolder(ProductStructureOtherCellLayoutBinding binding) {
            super(binding.getRoot());
            binding_ = binding;
        }

        /**
         * The model must be a BTProductStructureSingleTextCell, or the cast throws.
         */
        public void setCell(BTProductStructureCellModel model) {
            BTProductStructureSingleTextCell cellModel = (BTProductStructureSingleTextCell) model;
            binding_.cellData.setText(cellModel.getValue());
            // Width is reset to WRAP_CONTENT and a layout requested so a recycled holder is
            // measured again for its new text.
            binding_.cellContainer.getLayoutParams().width =
                    ViewGroup.LayoutParams.WRAP_CONTENT;
            binding_.cellData.requestLayout();
        }
    }

    /**
     * Holder for every column header; its sortIcon is shown, hidden and given its arrow by
     * onBindColumnHeaderViewHolder and the header click listener.
     */
    public class ColumnHeaderViewHolder extends AbstractViewHolder {
        private final ProductStructureHeaderCellLayoutBinding binding_;

        public ColumnHeaderViewHolder(ProductStructureHeaderCellLayoutBinding binding) {
            super(binding.getRoot());
            binding_ = binding;
        }

        /**
         * The title is compared with the localized name string, so only the name header gets the
         * name_header_margin left margin. All other headers have their margins set back to zero,
         * because a recycled holder would otherwise keep the name header's margin.
         */
        public void setColumnHeader(BTProductStructureHeader model) {
            ViewGroup.MarginLayoutParams layoutParams;
            if (model.getTitle().equals(BTApplication.getContext().getResources().getString(R.string.name))) {
                layoutParams = (ViewGroup.MarginLayoutParams) binding_.columnHeaderTextView.getLayoutParams();
                layoutParams.setMargins((int) BTApplication.getContext().getResources().getDimension(R.dimen.name_header_margin), 0, 0, 0);
                binding_.columnHeaderTextView.setLayoutParams(layoutParams);
            } else {
                layoutParams = (ViewGroup.MarginLayoutParams) binding_.columnHeaderTextView.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);
                binding_.columnHeaderTextView.setLayoutParams(layoutParams);
            }
            binding_.columnHeaderTextView.setText(String.valueOf((model.getTitle())));
            binding_.columnHeaderContainer.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding_.columnHeaderTextView.requestLayout();
        }
    }

    /**
     * The view model supplies icons, thumbnail URLs and row data, and the callback receives sort
     * requests, drawer close requests and info panel opens.
     */
    public BTProductStructureAdapter(BTProductStructureViewModel model, DocumentListCallback callback) {
        productStructureViewModel_ = model;
        documentListCallback_ = callback;
    }

    /**
     * No corner view is supplied for this table.
     */
    @Override
    public View onCreateCornerView(ViewGroup parent) {
        return null;
    }

    /**
     * View type 0 inflates the name cell layout and every other type inflates the single text
     * layout.
     */
    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        AbstractViewHolder viewHolder;
        switch (viewType) {
            case HEADER_NAME:
                ProductStructureNameCellLayoutBinding binding = ProductStructureNameCellLayoutBinding.inflate(layoutInflater, parent, false);
                viewHolder = new NameCellViewHolder(binding);
                break;
            default:
                ProductStructureOtherCellLayoutBinding otherCellBinding = ProductStructureOtherCellLayoutBinding.inflate(layoutInflater, parent, false);
                viewHolder = new SingleTextViewCellViewHolder(otherCellBinding);
                break;
        }
        return viewHolder;
    }

    /**
     * Binding first fills the holder, then re-applies the current row selection, then attaches
     * click listeners that capture this bind's row and column positions.
     */
    @Override
    public void onBindCellViewHolder(final AbstractViewHolder holder, BTProductStructureCellModel cellItemModel, final int columnPosition, final int rowPosition) {
        if (holder instanceof NameCellViewHolder) {
            ((NameCellViewHolder) holder).setCell(cellItemModel);
        } else if (holder instanceof SingleTextViewCellViewHolder) {
            ((SingleTextViewCellViewHolder) holder).setCell(cellItemModel);
        }
        // Re-applied on every bind so recycled holders match selectedPosition_ instead of a row
        // they showed before.
        getTableView().getSelectionHandler().setSelectedRowPosition(holder, selectedPosition_);
        // On tablets the whole cell is clickable, and a tap toggles the row selection.
        if (BTApplication.getContext().getResources().getBoolean(R.bool.isTablet)) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // Tapping the selected row again deselects it, reports the click to the table
                    // listener and closes the drawer.
                    if (selectedPosition_ == rowPosition) {
                        // Clicking the selected row again clears the selection
                        selectedPosition_ = -1;
                        getTableView().getTableViewListener().onCellClicked(holder, columnPosition, rowPosition);
                        getTableView().getSelectionHandler().setSelectedRowPosition(holder, selectedPosition_);
                        documentListCallback_.closeInfoPanelDrawer();
                    } else {
                        // A new row stays selected only while the info panel is expanded, and then
                        // its panel is opened. Otherwise the selection is reset to -1 and only the
                        // click is reported.
                        selectedPosition_ = rowPosition;
                        if (BTDocumentInfoPanelFragment.isInfoPanelExpanded) {
                            getTableView().getSelectionHandler().setSelectedRowPosition(holder, rowPosition);
                            openInfoPanel(rowPosition);
                        } else {
                            selectedPosition_ = -1;
                            getTableView().getTableViewListener().onCellClicked(holder, columnPosition, rowPosition);
                            getTableView().getSelectionHandler().setSelectedRowPosition(holder, selectedPosition_);
                        }
                    }
                }
            });
        } else if (holder instanceof NameCellViewHolder) {
            NameCellViewHolder currentHolder = (NameCellViewHolder) holder;
            currentHolder.binding_.productStructureNameCellContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                        // Clear the row selection
                        selectedPosition_ = -1;
                        getTableView().getTableViewListener().onCellClicked(holder, columnPosition, rowPosition);
                        getTableView().getSelectionHandler().setSelectedRowPosition(holder, selectedPosition_);
                        documentListCallback_.closeInfoPanelDrawer();
                }
            });
            currentHolder.binding_.documentActions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    openInfoPanel(rowPosition);
                }
            });
        }
    }

    /**
     * One header layout serves every column regardless of view type.
     */
    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
        ProductStructureHeaderCellLayoutBinding binding = ProductStructureHeaderCellLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ColumnHeaderViewHolder(binding);
    }

    /**
     * The sort icon is hidden on every bind and shown again only on the header at
     * selectedColumnItemPosition_, so recycled header holders cannot keep a stale icon.
     */
    @Override
    public void onBindColumnHeaderViewHolder(AbstractViewHolder holder, BTProductStructureHeader headerModel, final int columnPosition) {
        ColumnHeaderViewHolder columnHeaderViewHolder = (ColumnHeaderViewHolder) holder;
        columnHeaderViewHolder.setColumnHeader(headerModel);
        columnHeaderViewHolder.binding_.sortIcon.setVisibility(View.GONE);
        if (columnPosition == selectedColumnItemPosition_) {
            columnHeaderViewHolder.binding_.sortIcon.setVisibility(View.VISIBLE);
        } else {
            columnHeaderViewHolder.binding_.sortIcon.setVisibility(View.GONE);

        }
        // One tap updates the header highlight, clears the row selection and drawer, then requests
        // a sort for the tapped column.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Rebinding the previous header hides its icon, and rebinding the tapped one shows
                // it. The previous one is skipped when no header was selected yet.
                if (columnPosition != -1) {
                    int previousPosition = selectedColumnItemPosition_;
                    selectedColumnItemPosition_ = columnPosition;
                    // Update the previous clicked column item to normal state.
                    if (previousPosition != -1) {
                        getColumnHeaderRecyclerViewAdapter().notifyItemChanged(previousPosition);
                    }

                    // Update the selected column position to selected state.
                    getColumnHeaderRecyclerViewAdapter().notifyItemChanged(selectedColumnItemPosition_);
                }
                // The row selection is cleared and the drawer closed on every sort request, so no
                // row stays highlighted when the list order changes.
                selectedPosition_ = -1;
                getTableView().getSelectionHandler().setSelectedRowPosition(holder, selectedPosition_);
                documentListCallback_.closeInfoPanelDrawer();
                String sortParam;
                String sortOrder = DESC;
                // Each case flips its own flag. For example, the first tap on Part Number finds
                // the flag true, so it sets it false, requests DESC and shows the down arrow. A
                // second tap finds it false, so it sets it true and requests ASC with the up
                // arrow. Column positions above 3 send no sort request.
                switch (columnPosition) {
                    case HEADER_NAME: {
                        if (isNameInAsscedingOrder) {
                            isNameInAsscedingOrder = false;
                            sortOrder = DESC;
                            ((ColumnHeaderViewHolder) holder).binding_.sortIcon.setImageDrawable(BTApplication.getContext().getResources().getDrawable(R.drawable.ic_arrow_down_grey));
                        } else {
                            ((ColumnHeaderViewHolder) holder).binding_.sortIcon.setImageDrawable(BTApplication.getContext().getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_black_24dp));
                            isNameInAsscedingOrder = true;
                            sortOrder = ASC;
                        }
                        sortParam = BTProductStructureSortModel.sortByDictionary.get(NAME);
                        documentListCallback_.updateProductStructureViewItems(new BTProductStructureSortModel(sortParam, sortOrder, NAME));
                        break;
                    }
                    case HEADER_DESCRIPTION: {
                        if (isDescInAsscedingOrder) {
                            isDescInAsscedingOrder = false;
                            sortOrder = DESC;
                            ((ColumnHeaderViewHolder) holder).binding_.sortIcon.setImageDrawable(BTApplication.getContext().getResources().getDrawable(R.drawable.ic_arrow_down_grey));
                        } else {
                            ((ColumnHeaderViewHolder) holder).binding_.sortIcon.setImageDrawable(BTApplication.getContext().getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_black_24dp));
                            isDescInAsscedingOrder = true;
                            sortOrder = ASC;
                        }
                        sortParam = BTProductStructureSortModel.sortByDictionary.get(DESCRIPTION);
                        documentListCallback_.updateProductStructureViewItems(new BTProductStructureSortModel(sortParam, sortOrder, DESCRIPTION));
                        break;
                    }
                    case HEADER_PART_NUMBER: {
                        if (isPartNumberInAsscedingOrder) {
                            isPartNumberInAsscedingOrder = false;
                            sortOrder = DESC;
                            ((ColumnHeaderViewHolder) holder).binding_.sortIcon.setImageDrawable(BTApplication.getContext().getResources().getDrawable(R.drawable.ic_arrow_down_grey));
                        } else {
                            ((ColumnHeaderViewHolder) holder).binding_.sortIcon.setImageDrawable(BTApplication.getContext().getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_black_24dp));
                            isPartNumberInAsscedingOrder = true;
                            sortOrder = ASC;
                        }
                        sortParam = BTProductStructureSortModel.sortByDictionary.get(PART_NUMBER);
                        documentListCallback_.updateProductStructureViewItems(new BTProductStructureSortModel(sortParam, sortOrder, PART_NUMBER));
                        break;
                    }
                    case HEADER_REVISION: {
                        if (isRevisionInAsscedingOrder) {
                            isRevisionInAsscedingOrder = false;
                            sortOrder = DESC;
                            ((ColumnHeaderViewHolder) holder).binding_.sortIcon.setImageDrawable(BTApplication.getContext().getResources().getDrawable(R.drawable.ic_arrow_down_grey));
                        } else {
                            ((ColumnHeaderViewHolder) holder).binding_.sortIcon.setImageDrawable(BTApplication.getContext().getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_black_24dp));
                            isRevisionInAsscedingOrder = true;
                            sortOrder = ASC;
                        }
                        sortParam = BTProductStructureSortModel.sortByDictionary.get(REVISION);
                        documentListCallback_.updateProductStructureViewItems(new BTProductStructureSortModel(sortParam, sortOrder, REVISION));
                        break;
                    }

                }
            }
        });
    }

    /**
     * No row header holders are created, so the row header column is never filled.
     */
    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    /**
     * Row headers are not bound, as none are created.
     */
    @Override
    public void onBindRowHeaderViewHolder(AbstractViewHolder holder, RowHeader rowHeaderModel, int rowPosition) {

    }

    /**
     * Column 0 gets HEADER_NAME and every other column OTHER_HEADERS, which selects the layout in
     * onCreateCellViewHolder.
     */
    @Override
    public int getCellItemViewType(int columnPosition, int rowPosition) {
        int viewType;
        switch (columnPosition) {
            case 0:
                viewType = HEADER_NAME;
                break;
            default:
                viewType = OTHER_HEADERS;
                break;
        }
        return viewType;
    }

    /**
     * Builds a SearchHit for the tapped row and fetches the row's document descriptor in the
     * background. On success, the callback opens the info panel.
     */
    private void openInfoPanel(final int rowPosition) {
        BTProductStructureResponse productStructureResponse = productStructureViewModel_.getProductStructureViewItems().get(rowPosition);
        // The row index must also be valid for BTApplication.productStructureResponses, whose
        // entry supplies the document summary that the panel receives.
        if (BTApplication.productStructureResponses.size() > rowPosition) {
            final BTGlobalTreeResponse btGlobalTreeResponse = BTApplication.productStructureResponses.get(rowPosition).getDocumentSummary();
            // Assemblies and drawings are searched as elements, everything else as parts
            String docType = "element";
            String elementType = "part";
            // Element type 1 becomes ASSEMBLY and 2 becomes DRAWING, both with document type
            // element. Any other value keeps element type part and switches the document type to
            // part as well.
            if (productStructureResponse.getElementType() == 1) {
                elementType = "ASSEMBLY";
            } else if (productStructureResponse.getElementType() == 2) {
                elementType = "DRAWING";
            } else {
                docType = "part";
            }
            // The hit is marked as a released, latest-revision version ("v") using the row's
            // version id and name.
            SearchHit searchHit = new SearchHit();
            searchHit.setDocumentId(productStructureResponse.getDocumentId());
            searchHit.setElementName(productStructureResponse.getName());
            searchHit.setElementId(productStructureResponse.getElementId());
            searchHit.setType(docType);
            searchHit.setState("RELEASED");
            searchHit.setElementType(elementType);
            searchHit.setVersionOrWorkspace("v");
            searchHit.setVersionOrWorkspaceId(productStructureResponse.getVersionId());
            searchHit.setVersionOrWorkspaceName(productStructureResponse.getVersionName());
            searchHit.setRevision(productStructureResponse.getRevision());
            searchHit.setPartNumber(productStructureResponse.getPartNumber());
            searchHit.setIsLatestRev(true);
            searchHit.setBodyType(productStructureResponse.getDocumentSummary().getBodyType());
            searchHit.setName(productStructureResponse.getName());
            searchHit.setPreviousName(productStructureResponse.getDocumentName());
            // The shared document summary is overwritten with the row's document name and this hit
            // before the request starts, so it already carries them when the success callback
            // passes it on.
            btGlobalTreeResponse.setName(productStructureResponse.getDocumentName());
            btGlobalTreeResponse.setCurrentSearchHit(searchHit);
            // Copied to final locals so the anonymous callback can capture them.
            final String documentId = productStructureResponse.getDocumentId();
            final String finalDocType = docType;
            BTCallback<BTDocumentDescriptorImpl> callback = new BTCallback<BTDocumentDescriptorImpl>() {
                @Override
                public void onSuccess(BTDocumentDescriptorImpl btDocumentDescriptor, Response response) {
                    // The descriptor is passed on with the part icon, the updated document summary
                    // and the document type chosen above.
                    documentListCallback_.openProductStructureInfoPanel(btDocumentDescriptor, BTApplication.getContext().getDrawable(R.drawable.ic_part), btGlobalTreeResponse, finalDocType);
                }

                @Override
                public void onFailure(RetrofitError error) {
                    Timber.d("Unable to fetch the document descriptor on opening the info panel: " + documentId);
                    BTToastMaster.addToast(R.string.error_something_went_wrong, BTToastMaster.ToastType.ERROR);
                }
            };
            // The request is enqueued, so the panel opens later from the callback, not during this
            // call.
            BTApiManager.getService().getDocumentDescriptor(documentId).enqueue(callback);
        } else {
            // When the row index is out of range, the message records the size of
            // BTApplication.globalTreeResponses and the row position. It is logged and reported as
            // an IndexOutOfBoundsException, and no request is made.
            String error = "Document list LIST_MENU_ITEM onclick > globalTreeResponses size is: " + BTApplication.globalTreeResponses.size() + " and view position: " + rowPosition;
            Timber.e(error);
            CrashlyticsUtils.logException(new IndexOutOfBoundsException(error));
        }
    }

    /**
     * Returns the selected row index, or -1 when none is selected.
     */
    public int getSelectedPosition() {
        return selectedPosition_;
    }

    /**
     * The full data set is marked changed so every visible cell is rebound and re-applies the new
     * selection in onBindCellViewHolder.
     */
    public void setSelectedPosition(int selectedPosition) {
        selectedPosition_ = selectedPosition;
        notifyDataSetChanged();
    }
}
