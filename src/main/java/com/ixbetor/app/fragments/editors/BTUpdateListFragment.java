/*
 * Shows a scrolling list of update items, one row per UpdateItemViewModel, each with a title, a
 * Picasso-loaded thumbnail and a from-to version label, plus a checkbox and version and revision
 * buttons in selective mode. Once its view exists the fragment builds an empty adapter and
 * announces itself to the parent BTReferenceManager through childIsAttached. The parent then
 * pushes lists and the mode in through renderViewModels. Row events flow back the other way: each
 * holder turns a click into an adapter position, and the fragment looks up that item and calls the
 * parent's modelChanged, prepareVersionFragment or prepareRevisionFragment.
 */
package com.ixbetor.app.fragments.editors;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.adapters.BTBaseRecyclerViewHolder;
import com.ixbetor.app.fragments.BTBaseFragment;
import com.ixbetor.app.models.ItemModel;
import com.ixbetor.app.models.UpdateItemViewModel;
import com.ixbetor.app.utils.DebugUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.EditorUpdateListBinding;
import com.pelratia.app.databinding.ReferenceUpdateListRowBinding;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 	The BTUpdateListFragment class displays a list of {@link UpdateItemViewModel}s
 * </p>
 * <p>
 * 	The interface to this fragment is through the {@link #renderViewModels renderViewModels} method,
 * 	which is called by the parent {@link com.ixbetor.app.fragments.editors.BTReferenceManager}
 * 	when the underlying data model is modified.
 * </p>
 */
public class BTUpdateListFragment extends BTBaseFragment {
	
	public static final String TAG = BTUpdateListFragment.class.getSimpleName();
	
	/**
	 *  Our viewbinding
	 */
	private EditorUpdateListBinding binding_;
	
	/**
	 * The adapter for our {@link androidx.recyclerview.widget.RecyclerView}
	 */
	private UpdateItemAdapter adapter_;
	
	/**
	 * Keeps the very list passed to setItems, not a copy, and reads selectiveMode_ on every bind,
	 * so a mode change only shows once the rows are rebound.
	 */
	private class UpdateItemAdapter extends RecyclerView.Adapter<UpdateViewHolder> {
		
		/**
		 * The adapter gets a reference to the list of view models which the fragment gets from its
		 * parent {@link com.ixbetor.app.fragments.editors.BTReferenceManager}.
		 */
		private List<UpdateItemViewModel> items_;

		/**
		 * When true, rows show the checkbox and the version and revision buttons, the thumbnail
		 * URL is requested for selective mode, and getUpdateToVersionName receives 1 instead of 0.
		 */
		private boolean selectiveMode_;
		
		// Temporary variable that is passed to the UpdateViewHolder via the RecyclerView, should
		// never be used elsewhere
		private ReferenceUpdateListRowBinding rowBinding_;

		public UpdateItemAdapter(List<UpdateItemViewModel> items) {
			items_ = items;
		}

		@Override
		public UpdateViewHolder onCreateViewHolder(
				ViewGroup parent, int viewType) {
			// Inflated with attachToParent false because RecyclerView adds the row to the parent
			// itself; the holder keeps its own reference to the binding.
			rowBinding_ = ReferenceUpdateListRowBinding.inflate(BTUpdateListFragment.this.getLayoutInflater(), parent, false);
			View view = rowBinding_.getRoot();
			return new UpdateViewHolder(rowBinding_);
		}

		@Override
		public void onBindViewHolder(final UpdateViewHolder holder, int position) {
			// Every part of the row is set on each bind, because holders are reused and any view
			// left untouched would keep the previous item's state.
			final UpdateItemViewModel model = items_.get(position);
            ItemModel modelRef = model.getItemModel();
            // Items in revision mode, or whose reference comes from a version revision, are titled
            // by their from part number instead of the document name.
            if (model.isModeRevision() || modelRef.isFromVersionRevision()) {
                holder.rowBinding_.documentTitle.setText(modelRef.getFromPartNumber());
            } else {
                holder.rowBinding_.documentTitle.setText(model.getDocumentName());
            }
            // This triggers the holder's checked-change listener and so boxClicked, but the value
            // equals model.isSelected(), so boxClicked finds no change and the parent is not told.
            holder.rowBinding_.checkbox.setChecked(model.isSelected());
			String imageUrl = model.getThumbnailUrl(selectiveMode_);
			// The ImageView will always display the placeholder image unless an url is obtained
			if (imageUrl != null) {
				// The preview stays hidden behind a progress bar until Picasso calls back; both
				// callbacks make the preview visible again.
				holder.rowBinding_.documentPreview.setVisibility(View.INVISIBLE);
				holder.rowBinding_.progressBar.setVisibility(View.VISIBLE);

			    Picasso.with(BTUpdateListFragment.this.getContext())
			    	.load(imageUrl)
                    .into(holder.rowBinding_.documentPreview, new Callback() {
						@Override
						public void onSuccess() {
							holder.rowBinding_.progressBar.setVisibility(View.INVISIBLE);
							holder.rowBinding_.documentPreview.setVisibility(View.VISIBLE);
						}
						@Override
						public void onError() {
                            // On a failed load the placeholder drawable takes the place of the
                            // image.
                            holder.rowBinding_.progressBar.setVisibility(View.INVISIBLE);
                            holder.rowBinding_.documentPreview.setVisibility(View.VISIBLE);
                            holder.rowBinding_.documentPreview.setImageDrawable(UpdateItemViewModel.getPreviewPlaceHolder());
						} 
			        });
			} else {
				// Cancelling matters for recycled rows: an earlier load into this same ImageView
				// could otherwise finish later and overwrite the placeholder.
				Picasso.with(BTUpdateListFragment.this.getContext()).cancelRequest(holder.rowBinding_.documentPreview);
				holder.rowBinding_.progressBar.setVisibility(View.INVISIBLE);
				holder.rowBinding_.documentPreview.setVisibility(View.VISIBLE);
				holder.rowBinding_.documentPreview.setImageDrawable(UpdateItemViewModel.getPreviewPlaceHolder());
			}
            // Stays 0 outside selective mode and becomes 1 inside it, and is passed on to
            // getUpdateToVersionName.
            int allowSelect = 0;
            if (selectiveMode_) {
                holder.rowBinding_.checkbox.setVisibility(View.VISIBLE);
                holder.rowBinding_.versionImage.setVisibility(View.VISIBLE);
                holder.rowBinding_.revisionImage
                        .setVisibility((modelRef.isFromVersionRevision() || model.isModeRevision()) ? View.VISIBLE : View.GONE);
                allowSelect = 1;
            } else {
                holder.rowBinding_.checkbox.setVisibility(View.GONE);
                holder.rowBinding_.versionImage.setVisibility(View.GONE);
                holder.rowBinding_.revisionImage.setVisibility(View.GONE);
            }
            String fromVersionName = modelRef.getFromVersionName();
            String updateToVersionName = model.getUpdateToVersionName(allowSelect);

            // Names longer than five characters are cut to their first three plus two dots, so
            // "Version 12" becomes "Ver.."; names of five or fewer characters, and empty or null
            // names, are left as they are.
            String mFromVersionName = fromVersionName;
            String mUpdateToVersionName = updateToVersionName;
            if (!TextUtils.isEmpty(mFromVersionName)) {
                if (mFromVersionName.length() > 5) {
                    mFromVersionName = mFromVersionName.substring(0, 3) + "..";
                }
            }

            if (!TextUtils.isEmpty(mUpdateToVersionName)) {
                if (mUpdateToVersionName.length() > 5) {
                    mUpdateToVersionName = mUpdateToVersionName.substring(0, 3) + "..";
                }
            }

            // The from name and the target name fill the version_change_template resource in that
            // order.
            String versionChange = String.format(BTUpdateListFragment.this.getString(R.string.version_change_template),
                    mFromVersionName, mUpdateToVersionName);
            holder.rowBinding_.version.setText(versionChange);
		}

		@Override
		public int getItemCount() {
			return items_.size();
		}
		
		public List<UpdateItemViewModel> getItems() {
		    return items_;
		}
		
		/**
		 * Only swaps the reference; the caller must then call notifyDataSetChanged, as
		 * renderViewModels does.
		 */
		public void setItems(List<UpdateItemViewModel> items) {
		    items_ = items;
		}

        public boolean isSelectiveMode() {
            return selectiveMode_;
        }

        public void setSelectiveMode(boolean selectiveMode) {
            this.selectiveMode_ = selectiveMode;
        }
		
	}
	
	/**
	 * All that UpdateViewHolder is responsible for is getting events from the
	 * three views, and delegating them to the parent fragment.
	 */
	public class UpdateViewHolder extends BTBaseRecyclerViewHolder
	{
		/**
		 * Read directly by the adapter in onBindViewHolder to fill this row.
		 */
		private final ReferenceUpdateListRowBinding rowBinding_;
		// Create hooks for clicks
		public UpdateViewHolder(ReferenceUpdateListRowBinding rowBinding) {
			super(rowBinding.getRoot());
			rowBinding_ = rowBinding;

			// The position is read at click time, not captured here, because a holder is rebound
			// to other positions; during layout changes it can be NO_POSITION (-1), which the
			// fragment's range checks reject.
			rowBinding_.revisionImage.setOnClickListener((v) -> {
                final int position = getAdapterPosition();
                BTUpdateListFragment.this.revisionClicked(position);
            });

			rowBinding_.versionImage.setOnClickListener((v) -> {
                final int position = getAdapterPosition();
                BTUpdateListFragment.this.versionClicked(position);
            });

			// The isChecked argument is ignored and the checkbox is read again, which gives the
			// same value.
			rowBinding_.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> BTUpdateListFragment.this.boxClicked(getAdapterPosition(), rowBinding_.checkbox.isChecked()));
		}
	}
	
	/**
	 * The main view of this fragment is the {@link androidx.recyclerview.widget.RecyclerView}
	 */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
		binding_ = EditorUpdateListBinding.inflate(inflater, container, false);
		return binding_.getRoot();
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
        binding_.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with an empty list so the RecyclerView has an adapter before the parent pushes
        // data.
        adapter_ = new UpdateItemAdapter(new ArrayList<UpdateItemViewModel>());
        binding_.recyclerview.setAdapter(adapter_);
		// The parent must be a BTReferenceManager, or this cast throws; childIsAttached comes
		// after adapter_ is set, since renderViewModels does nothing while adapter_ is null.
		BTReferenceManager referenceManager = (BTReferenceManager) getParentFragment();
		referenceManager.childIsAttached(this);
	}
	
    /**
     * Replaces the whole list and mode and redraws every row; calls made before onViewCreated are
     * dropped because adapter_ is still null.
     */
    public void renderViewModels(List<UpdateItemViewModel> viewModels, boolean selectiveMode) {
        if (adapter_ != null) {
            adapter_.setSelectiveMode(selectiveMode);
            adapter_.setItems(viewModels);
            adapter_.notifyDataSetChanged();
        }
    }
    
    /**
     * The parent is told only when the selection really changes. Positions outside the list
     * are ignored.
     */
    public void boxClicked(int position, boolean isChecked) {
        if (position >= 0 && position < adapter_.getItemCount()) {
            UpdateItemViewModel viewModel = adapter_.getItems().get(position);
            if (viewModel.isSelected() != isChecked) {
                viewModel.setSelected(isChecked);
                BTReferenceManager referenceManager = (BTReferenceManager) getParentFragment();
                referenceManager.modelChanged();
            }
        }
    }
    
    /**
     * Hands the row's model to the parent. Positions outside the list are only logged.
     */
    private void versionClicked(int position) {
        if (position >= 0 && position < adapter_.getItemCount()) {
            UpdateItemViewModel viewModel = adapter_.getItems().get(position);
            BTReferenceManager referenceManager = (BTReferenceManager) getParentFragment();
            referenceManager.prepareVersionFragment(viewModel);
        } else {
            DebugUtils.TimberLog(false, Log.INFO, "REFERENCE MANAGER LOGS >> |versionClicked| IndexOutOfBound condition in adapter");
        }
    }
    
    /**
     * Mirrors versionClicked but hands the model to prepareRevisionFragment; out-of-range
     * positions such as -1 are only logged.
     */
    private void revisionClicked(int position) {
        if (position >= 0 && position < adapter_.getItemCount()) {
            UpdateItemViewModel viewModel = adapter_.getItems().get(position);
            BTReferenceManager referenceManager = (BTReferenceManager) getParentFragment();
            referenceManager.prepareRevisionFragment(viewModel);
        } else {
            DebugUtils.TimberLog(false, Log.INFO, "REFERENCE MANAGER LOGS >> |revisionClicked| IndexOutOfBound condition in adapter");
        }
    }
}
