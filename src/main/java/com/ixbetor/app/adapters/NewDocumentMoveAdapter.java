/*
 * Lists tree entries as rows for picking where to move an item, followed by one footer row.
 * getItemViewType picks FOOTER for the last position, MAGIC for entries whose resource type is
 * "magic", and MAIN for the rest, and onBindViewHolder fills each row. Binding the footer asks the
 * callback for the next page. Document rows are always dimmed and greyed. Folders are dimmed when
 * isInaccessibleFolder rejects them for the item being moved, which the constructor describes by
 * id, owner and permissions. Taps reach the callback only while setBlockActions has not blocked
 * them, and getItemCount keeps the footer's empty-list message in step with the list.
 */
package com.ixbetor.app.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.models.singletons.BTCompanyList;
import com.ixbetor.app.models.singletons.BTNavigationStack;
import com.ixbetor.app.rest.data.BTBaseResourceInfo;
import com.ixbetor.app.rest.data.BTCompanyInfo;
import com.ixbetor.app.rest.data.BTFolderDescriptor;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.rest.data.BTSharableDescriptor;
import com.ixbetor.app.rest.data.Owner;
import com.ixbetor.app.utils.BTPermissionUtils;
import com.ixbetor.app.utils.BTUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.DocumentListFooterBinding;
import com.pelratia.app.databinding.MoveListRowBinding;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

import timber.log.Timber;

public class NewDocumentMoveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	/**
	 * View type codes returned by getItemViewType; onCreateViewHolder builds a MainViewHolder for
	 * any code other than MAGIC or FOOTER.
	 */
	public final static int MAIN = 0;
	public final static int MAGIC = 1;
	public final static int FOOTER = 2;

	/**
	 * Each onCreateViewHolder call overwrites these with the latest inflated binding, while every
	 * holder keeps its own binding for binding and clicks.
	 */
	MoveListRowBinding moveListRowBinding;
	DocumentListFooterBinding documentListFooterBinding;

	/**
	 * May be null; every call through it is guarded, so taps and footer binds then do nothing
	 * beyond the row's own display.
	 */
	private MoveClickCallback callback_;

    /**
     * Describe the item being moved, which isInaccessibleFolder compares each folder against;
     * sourceOwner_ is read without a null check once a folder passes the edit test.
     */
    private String sourceItemId_;
    private Owner sourceOwner_;
    private String[] sourcePermissions_;
    /**
     * When true, a same-owner editable folder is treated as accessible unless its parent is magic
     * with a subtype other than 1, which also yields accessible, so the stack-root rule is
     * skipped.
     */
    private boolean isSearching_;
    /**
     * Checked at tap time by both row holders, so toggling it needs no rebind.
     */
    private boolean blockActions_;

	/**
	 * Resolved once from the caller's context; documents and inaccessible folders use the grey
	 * one.
	 */
	private final int DISABLED_TEXT_COLOR;
	private final int ENABLED_TEXT_COLOR;


	/**
	 * Carries row taps into navigation and footer binds into paging requests.
	 */
	public interface MoveClickCallback
	{
		// Called when the user taps on a container
		public void showChildrenOfContainer(BTBaseResourceInfo eventBean);

		// Called when the footer is bound as the user is scrolling
		public void getNextInsertablesPage();
	}
	private final Context context_;
	/**
	 * Stored as given, so entries map to positions 0 to size-1 and the footer sits at position
	 * size; the size is re-read on every count query.
	 */
	private final List<BTGlobalTreeResponse> globalTreeResponse_;

	public NewDocumentMoveAdapter(final Context context,
                                  final List<BTGlobalTreeResponse> globalTreeResponse, String sourceItemId,
                                  Owner sourceOwner, String[] sourcePermissions, boolean isSearching, MoveClickCallback callback)
	{
		context_ = context;
		globalTreeResponse_ = globalTreeResponse;
		callback_ = callback;
        sourceItemId_ = sourceItemId;
        sourceOwner_ = sourceOwner;
        sourcePermissions_ = sourcePermissions;
        isSearching_ = isSearching;
		Resources r = context.getResources();
        DISABLED_TEXT_COLOR = r.getColor(R.color.grey);
        ENABLED_TEXT_COLOR = r.getColor(R.color.document_title);

        // Footer paddings are read up front so FooterViewHolder can apply them without a context.
        footerPadding_ = BTApplication.getContext().getResources().getDimensionPixelSize(R.dimen.document_list_footer_padding);
        footerBuffer_ = BTApplication.getContext().getResources().getDimensionPixelSize(R.dimen.document_list_footer_buffer);
        footerVerticalPaddingNoItems_ = BTApplication.getContext().getResources().getDimensionPixelSize(
                R.dimen.dialog_padding_vertical);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		RecyclerView.ViewHolder holder;
		LayoutInflater inflater = LayoutInflater.from(context_);
		switch (viewType)
		{
		// MAGIC and MAIN rows share one layout and differ only in their holder's click rules and
		// binding.
		case MAGIC:
			moveListRowBinding = MoveListRowBinding.inflate(LayoutInflater.from(BTApplication.getContext()), parent, false);
			holder = new MagicViewHolder(moveListRowBinding);
			break;
		case FOOTER:
			documentListFooterBinding = DocumentListFooterBinding.inflate(LayoutInflater.from(BTApplication.getContext()), parent, false);
			holder = new FooterViewHolder(documentListFooterBinding);
			break;
		default:
			moveListRowBinding = MoveListRowBinding.inflate(LayoutInflater.from(BTApplication.getContext()), parent, false);
			holder = new MainViewHolder(moveListRowBinding);
			break;
		}
		return holder;
	}

	/**
	 * Binds data to provided document view holder
	 *
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		// The footer carries no entry, so binding it serves only as the signal that the user
		// scrolled to the end.
		if(holder instanceof MainViewHolder) {
            bindMainViewHolder((MainViewHolder) holder, position);
        } else if(holder instanceof MagicViewHolder) {
            bindMagicViewHolder((MagicViewHolder) holder, position);
        } else if(holder instanceof FooterViewHolder) {
            // Runs on every footer bind, so the callback can be asked again for a page each time
            // the footer is rebound.
            if(callback_ != null) {
                callback_.getNextInsertablesPage();
            }
        }
	}

	/**
	 * Documents are always drawn as unusable targets; every other type goes through the folder
	 * accessibility check.
	 */
	private void bindMainViewHolder(MainViewHolder holder, int position) {
		BTGlobalTreeResponse eventBean = getItem(position);
		if (eventBean.getResourceType().equals("document")) {
			setupDocumentFields(holder, eventBean);
		} else {
			setupResourceTypeFields(holder, eventBean);
		}
	}

	/**
	 * Magic rows get their icon from BTUtils and are always shown enabled, with no accessibility
	 * check.
	 */
	private void bindMagicViewHolder(MagicViewHolder holder, int position) {
		BTGlobalTreeResponse eventBean = getItem(position);
		String resourceTitle = eventBean.getName();
		holder.moveListRowBinding.documentPreview.setImageResource(BTUtils.getMagicResourceImage(eventBean));
		holder.moveListRowBinding.documentTitle.setText(resourceTitle);
		holder.moveListRowBinding.documentTitle.setTextColor(ENABLED_TEXT_COLOR);
	}

	// The last row in the adapter is a footer for displaying load more... when scrolling
	@Override
	public int getItemCount()
	{
		// Runs on each count query so the footer's message follows list emptiness; with 3 entries
		// the count is 4 and position 3 is the footer, with none the count is 1 and only the
		// footer shows.
		updateFooter();
		return globalTreeResponse_.size()+1;
	}

	/**
	 * Returns the document at the requested position
	 */
	public BTGlobalTreeResponse getItem(final int position)
	{
		int adjustedPosition = getActualPosition(position);
		// The footer position equals the list size, so it yields null here and callers must check.
		if(adjustedPosition >= globalTreeResponse_.size()) {
			return null;
		}
		return globalTreeResponse_.get(adjustedPosition);
	}

	private void setupDocumentFields(final MainViewHolder holder,
			BTGlobalTreeResponse resourceListBean) {
		final String thumbnailUrl = resourceListBean.getBestThumbnailUrl(300, 170);

		if(thumbnailUrl != null) {
			// Picasso loads the thumbnail and puts the default image back if the load fails.
			Picasso.with(context_).load(thumbnailUrl)
					.into(holder.moveListRowBinding.documentPreview, new Callback() {
						@Override
						public void onSuccess() {
						}

						@Override
						public void onError() {
							holder.moveListRowBinding.documentPreview.setImageResource(R.drawable.default_document_element);
							Timber.d("Can't get thumbnail: " + thumbnailUrl);
						}
					});
		} else {
			// With no URL, any pending load into this recycled view is cancelled so an earlier
			// row's thumbnail cannot land on it later.
			holder.moveListRowBinding.documentPreview.setImageResource(R.drawable.default_document_element);
			Picasso.with(context_).cancelRequest(holder.moveListRowBinding.documentPreview);
		}
		// Documents are never opened by MainViewHolder's tap handler, so they are always faded and
		// greyed.
		holder.moveListRowBinding.documentPreview.setAlpha(0.4f);

		holder.moveListRowBinding.documentTitle.setText(resourceListBean.getName());
		holder.moveListRowBinding.documentTitle.setTextColor(DISABLED_TEXT_COLOR);
	}

	private void setupResourceTypeFields(final MainViewHolder holder,
			BTBaseResourceInfo resourceListBean) {
		holder.moveListRowBinding.documentTitle.setText(resourceListBean.getName());

		holder.moveListRowBinding.documentPreview.setImageResource(BTUtils.getMainResourceImage(resourceListBean));

		// Alpha and colour are set in both branches because a recycled holder may carry the other
		// state from a previous row.
		if(isInaccessibleFolder(resourceListBean)) {
			holder.moveListRowBinding.documentPreview.setAlpha(.4f);
			holder.moveListRowBinding.documentTitle.setTextColor(DISABLED_TEXT_COLOR);
		} else {
			holder.moveListRowBinding.documentPreview.setAlpha(1f);
			holder.moveListRowBinding.documentTitle.setTextColor(ENABLED_TEXT_COLOR);
		}
	}

	/**
	 * Holds document and ordinary resource rows; a tap opens a non-document container unless
	 * actions are blocked or the folder is inaccessible.
	 */
	public class MainViewHolder extends BTBaseRecyclerViewHolder
	{
		MoveListRowBinding moveListRowBinding;

		public MainViewHolder(MoveListRowBinding moveListRowBinding)
		{
			super(moveListRowBinding.getRoot());
			this.moveListRowBinding = moveListRowBinding;
			moveListRowBinding.moveListRowContainer.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					if (blockActions_)
					{
						return;
					}
					// A null entry means the position is past the list, as for the footer, so the
					// tap is dropped.
					BTGlobalTreeResponse response = getItem(getViewPosition());
					if(response == null) {
						return;
					}
					// Documents and non-containers ignore taps; inaccessible folders are filtered
					// again here since dimming alone does not stop the click.
					if (callback_ != null && !"document".equals(response.getResourceType()) && response.getIsContainer())
					{
						if (isInaccessibleFolder(response))
						{
							return;
						}
						callback_.showChildrenOfContainer(response);
					}
				}
			});
		}
	}

	public int getItemViewType(int position)
	{
		int viewType;
		// Calls getItemCount, which also refreshes the footer; with 2 entries position 2 is FOOTER
		// and positions 0 and 1 are typed by their resource type.
		if(position == getItemCount()-1) {
			viewType = FOOTER;
		} else if(getItem(position).getResourceType().equals("magic")) {
			viewType = MAGIC;
		} else {
			viewType = MAIN;
		}
		return viewType;
	}

	/**
	 * Unlike MainViewHolder, a tap here opens the entry without container or accessibility checks.
	 */
	public class MagicViewHolder extends BTBaseRecyclerViewHolder
	{
		MoveListRowBinding moveListRowBinding;

		public MagicViewHolder(MoveListRowBinding moveListRowBinding)
		{
			super(moveListRowBinding.getRoot());
			this.moveListRowBinding = moveListRowBinding;

			moveListRowBinding.moveListRowContainer.setOnClickListener(new View.OnClickListener()
			{
				 @Override
				 public void onClick(View view)
				 {
					 if (blockActions_)
					 {
						 return;
					 }
					 BTGlobalTreeResponse eventBean = getItem(getViewPosition());
					 if(callback_ != null && eventBean != null) {
                         callback_.showChildrenOfContainer(eventBean);
                     }
				 }
			});
		}
	}

    /**
     * ViewHolder for the footer that shows the no additional folders message
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder
    {
        DocumentListFooterBinding documentListFooterBinding;

        /**
         * Hides the progress bar and load-more views, sets the no-more-folders text, and registers
         * itself so updateFooter acts on the latest footer holder.
         */
        public FooterViewHolder(DocumentListFooterBinding documentListFooterBinding)
        {
			super(documentListFooterBinding.getRoot());
			this.documentListFooterBinding = documentListFooterBinding;
            this.documentListFooterBinding.loadProgressbar.setVisibility(View.GONE);
            this.documentListFooterBinding.loadMore.setVisibility(View.GONE);
            this.documentListFooterBinding.noDocumentsAvailable.setText(R.string.no_additional_folders_move);
            footerViewHolder_ = this;
        }

        /**
         * An empty list gets the dialog vertical padding on top and bottom with the message shown;
         * otherwise the regular top padding and the buffer below, with the message gone.
         */
        public void setNoFoldersVisibility(boolean enabled) {
            if(enabled) {
				documentListFooterBinding.footerRowContainer.setPadding(footerPadding_, footerVerticalPaddingNoItems_,
                        footerPadding_, footerVerticalPaddingNoItems_);
            } else {
				documentListFooterBinding.footerRowContainer.setPadding(footerPadding_, footerPadding_,
                        footerPadding_, footerBuffer_);
            }
            documentListFooterBinding.noDocumentsAvailable.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

	/**
	 * Used to ignore taps on main and magic rows while set, for example while another action is
	 * running.
	 */
	public void setBlockActions(boolean blocked)
	{
		blockActions_ = blocked;
	}

	/**
	 * Determines if this item is an inaccessible folder.
	 *
	 * @param resourceBean Resource being evaluated.
	 *
	 * @return true if the resource represents an inaccessible folder.
	 */
	private boolean isInaccessibleFolder(BTBaseResourceInfo resourceBean) {
		// Anything not typed "folder" is never inaccessible; folders are cast to
		// BTFolderDescriptor for id, edit and owner checks.
		if (!"folder".equals(resourceBean.getResourceType()) ) {
			return false;
		}
		BTFolderDescriptor baseResourceInfo = (BTFolderDescriptor) resourceBean;
		// The item being moved and folders the user cannot edit are always off-limits.
		if (baseResourceInfo.getId().equals(sourceItemId_) || !baseResourceInfo.canEdit()) {
			return true;
		}
		// A folder of another owner is only accessible when the source is owned
		if (!sourceOwner_.getId().equals(baseResourceInfo.getOwner().getId())) {
			return !BTPermissionUtils.containsPermission("OWNER",
					sourcePermissions_);
		}

		// Same-owner folders fall through to rules based on the browse and move navigation stacks.
		BTBaseResourceInfo parentDescriptor = BTUtils
				.getParentFromPath(BTNavigationStack.getInstance().getNavigationStack(), sourceOwner_);
		BTBaseResourceInfo rootNode = BTUtils
				.getRootNode(BTNavigationStack.getInstance().getNavigationStack());
		BTBaseResourceInfo moveRootNode = BTUtils
				.getRootNode(BTNavigationStack.getMoveInstance().getNavigationStack());
		// For example, a same-owner folder whose stack roots match and whose parent fails the
		// BTUtils check is accessible; if the roots differ and the source holds neither OWNER nor
		// full permission, it is greyed and taps are ignored.
		if ("magic".equals(parentDescriptor.getResourceType())
				&& parentDescriptor.getSubType() != 1) {
			return false;
		} else if (isSearching_){
            return false;
		} else if ((BTUtils.isMyOnshape(parentDescriptor)
				&& !"magic".equals(baseResourceInfo.getResourceType()))
				|| !rootNode.getId().equals(moveRootNode.getId())) {
			// Requires owner or full permission on the source
			return !(BTPermissionUtils.containsPermission("OWNER", sourcePermissions_)
					|| BTPermissionUtils.matchPermissions(BTSharableDescriptor.FULL_PERMISSION, sourcePermissions_));
		}
		return false;
	}

	/**
	 * Determines whether the user is a part of a given company.
	 *
	 * @param companyId The company id to search for.
	 *
	 * @return true if the user is a member of the company.
	 */
	private boolean doIBelongToCompany(String companyId) {
		for (BTCompanyInfo m : BTCompanyList.getInstance()) {
			if (m.getId().equals(companyId)) {
				return true;
			}
		}
		return false;
	}

    /**
     * Positions map straight to list indices; the footer needs no offset since it comes after
     * every entry.
     */
    private int getActualPosition(int position) {
        return position;
    }

	// Footer paddings and the bound footer view holder
	private int footerPadding_;
	private int footerBuffer_;
	private int footerVerticalPaddingNoItems_;
	/**
	 * Null until a footer holder is created, in which case updateFooter does nothing.
	 */
	private FooterViewHolder footerViewHolder_;

	/**
	 * Shows the no folders message in the footer when the list is empty
	 */
	private void updateFooter() {
		if(footerViewHolder_ != null) {
			footerViewHolder_.setNoFoldersVisibility(globalTreeResponse_.size() == 0);
		}
	}
}
