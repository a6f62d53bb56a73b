/*
 * Binds one document element to a tab row that is drawn as a collapsed strip for the Collapsed
 * size and as an expanded card with a preview image for any other size. The constructor wires the
 * click listeners once. Each bind call stores the element and its reference in fields that those
 * listeners read at click time, so clicks act on whichever element was bound last. Binding
 * restyles the background, the revision or version label, the collaborator and reference badges
 * and the preview, which Picasso loads through a target. Type icons come from one helper that
 * picks a small or 300-pixel drawable from the element type, data type and file extension.
 */
package com.ixbetor.app.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.ixbetor.app.Constants;
import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.fragments.BTDocumentTabsFragment;
import com.ixbetor.app.rest.data.Thumbnail;
import com.ixbetor.app.rest.messages.BTElementResponse;
import com.ixbetor.app.utils.BTCollaboratorBadgeUtil;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.serialize.document.BTAbstractDocumentComponent;
import com.ixbetor.serialize.document.BTDocumentElementReference;
import com.ixbetor.serialize.document.BTDocumentPublicationItem;
import com.ixbetor.serialize.ui.collaboration.BTUiClientEntry;
import com.google.common.io.Files;
import com.pelratia.app.R;
import com.pelratia.app.databinding.DocumentTabBinding;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import timber.log.Timber;

/**
 * View holder for an element tab in the document view.
 *
 */
public class BTElementTabViewHolder extends BTDocumentTabViewHolder {
    public DocumentTabBinding binding_;
    /**
     * Element being visualized
     */
    private BTAbstractDocumentComponent element_;

    /**
     * Reference passed to the overflow-menu callback; it is replaced on every bind, together with
     * element_.
     */
    private BTDocumentElementReference elementReference_;

    //Target object assigned to picasso to fetch the image for the actual tile
    private Target target;

    /**
     * Listeners are attached once here, not in bind, and read the current element fields when
     * clicked.
     */
    public BTElementTabViewHolder(DocumentTabBinding binding, DocumentTabEventListener documentTabEventListener, MultiSelectable multiSelectable) {
        super(binding, documentTabEventListener, multiSelectable);
        binding_ = binding;
        setupListeners();
    }

    @Override
    protected String getTooltip() {
        return BTDocumentActivity.getElementName(element_);
    }

    public void setupListeners() {
        // A tap is offered to multi-select first, and the element click is forwarded only when
        // tapSelection reports it did not consume the tap.
        binding_.elementTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!multiSelectable_.tapSelection(getAdapterPosition())) {
                    if (documentTabEventListener_ != null) {
                        documentTabEventListener_.onElementClick(element_);
                    }
                }
            }
        });

        // The small and expanded overflow icons both call the same callback, passing the reference
        // and the tapped view.
        binding_.tabMenuSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (documentTabEventListener_ != null) {
                    documentTabEventListener_.onElementOverflowClick(elementReference_, view);
                }
            }
        });

        binding_.imageExpandedTabMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (documentTabEventListener_ != null) {
                    documentTabEventListener_.onElementOverflowClick(elementReference_, view);
                }
            }
        });

        // The select box behaves exactly like tapping the tab itself.
        binding_.containerTabSelectBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!multiSelectable_.tapSelection(getAdapterPosition())) {
                    if (documentTabEventListener_ != null) {
                        documentTabEventListener_.onElementClick(element_);
                    }
                }
            }
        });
    }

    public void bind(BTAbstractDocumentComponent element, BTDocumentElementReference elementReference,
                     boolean active, boolean selectModeOn, BTDocumentTabsFragment.BTDocumentTabsSize size,
                     Thumbnail thumbnail, List<BTUiClientEntry> collaborators,
                     BTElementResponse elementResponse, int refVisualization) {
        // Requests a thumbnail URL for a 300 by 300 size; a null thumbnail gives a null URL, which
        // later makes the preview fall back to the large type drawable.
        String imageUrl = thumbnail != null ? thumbnail.getBestThumbnailUrl(300, 300) : null;
        bind(element, elementReference, active, selectModeOn, size,
                imageUrl, collaborators, elementResponse, refVisualization);
    }

    /**
     * Bind view to an element document component
     * @param element
     * @param elementReference
     * @param active
     * @param selectModeOn
     * @param size
     * @param collaborators
     * @param refVisualization
     */
    public void bind(BTAbstractDocumentComponent element, BTDocumentElementReference elementReference,
                     boolean active, boolean selectModeOn, BTDocumentTabsFragment.BTDocumentTabsSize size, String imageUrl,
                     List<BTUiClientEntry> collaborators, BTElementResponse elementResponse,
                     int refVisualization) {
        // The base class applies the select-mode and size state before this row's own styling.
        super.bind(selectModeOn, size);
        element_ = element;
        elementReference_ = elementReference;
        // Every size except Collapsed uses the expanded card layout.
        boolean useCustomView = size != BTDocumentTabsFragment.BTDocumentTabsSize.Collapsed;
        String id = BTDocumentActivity.getElementId(element_);
        itemView.setTag(id);
        Context context = itemView.getContext();

        if (useCustomView) {
            // Select mode takes precedence over active, so a selected active tab gets the selected
            // background with white text; only the active, unselected card uses black text.
            if (selectModeOn) {
                itemView.setBackground(context.getResources().getDrawable(R.drawable.document_tab_container_selected));
                binding_.tabName.setTextColor(context.getResources().getColor(R.color.white));
            } else if (active) {
                itemView.setBackground(context.getResources().getDrawable(R.drawable.document_tab_container_active));
                binding_.tabName.setTextColor(context.getResources().getColor(R.color.black));
            } else {
                itemView.setBackgroundColor(context.getResources().getColor(R.color.element_tab_expanded_background_inactive));
                binding_.tabName.setTextColor(context.getResources().getColor(R.color.white));
            }
        } else {
            // The collapsed strip changes only its background color with the active state and
            // leaves the text color as it is.
            int bgColor = active ? R.color.element_tab_background_active : R.color.element_tab_background_inactive;
            itemView.setBackgroundColor(context.getResources().getColor(bgColor));
        }

        // Cleared first because the holder is recycled; otherwise a tab with no revision or
        // version would keep the label of the previously bound element.
        binding_.revisionVersionName.setText("");
        binding_.revisionVersionIcon.setImageDrawable(null);
        if (element_ instanceof BTDocumentPublicationItem) {
            BTDocumentPublicationItem elementItem = (BTDocumentPublicationItem)element_;
            String revisionName = elementItem.getRevision();
            String partNumber = elementItem.getPartNumber();
            // A revision wins over a version, for example revision "B" and part number "P-1" give
            // the label "(B) P-1".
            if (!revisionName.isEmpty()) { // Use the revision and part number
                binding_.revisionVersionName.setText("(" + revisionName + ") " + partNumber);
                binding_.revisionVersionIcon.setImageResource(R.drawable.ic_whereused_revision);
            } else if (!elementItem.getVersionId().isEmpty() && elementResponse != null ) { // Use the name assigned to the version.
                binding_.revisionVersionName.setText(elementResponse.getVersionName());
                binding_.revisionVersionIcon.setImageResource(R.drawable.ic_whereused_version);
            }
        }


        binding_.tabName.setText(BTDocumentActivity.getElementName(element_));
        binding_.tabImage.setImageResource(getDrawableForElementType(element_, false, elementResponse));

        int borderColor = active ? R.color.element_tab_indicator_active : R.color.element_tab_indicator_inactive;
        binding_.tabSelector.setBackgroundColor(context.getResources().getColor(borderColor));
        // The colored selector strip and the divider appear only in the collapsed layout.
        binding_.tabSelector.setVisibility(useCustomView ? View.GONE : View.VISIBLE);
        binding_.tabDivider.setVisibility(useCustomView ? View.GONE : View.VISIBLE);

        // A null list is replaced with an empty one so both badge helpers always receive a list.
        if (collaborators == null) {
            collaborators = new ArrayList<>();
        }
        BTCollaboratorBadgeUtil.setUpBadgeSeries(binding_.containerTabCollaborators, collaborators);
        BTCollaboratorBadgeUtil.setUpMainBadge(binding_.tabCollaboratorImage, collaborators);
        // The expanded card sets up the main badge but hides it, leaving only the badge series
        // visible.
        if (useCustomView) {
            binding_.tabCollaboratorImage.setVisibility(View.GONE);
        }

        // Value 2 shows the update-needed badge and value 5 shows the sync-needed badge; 0 and any
        // other value hide the reference badge.
        switch(refVisualization) {
            case 2:
                binding_.tabHasReference.setImageResource(R.drawable.linked_docs_tab_update_needed);
                binding_.tabHasReference.setVisibility(View.VISIBLE);
                break;
            case 5:
                binding_.tabHasReference.setImageResource(R.drawable.linked_docs_tab_sync_needed);
                binding_.tabHasReference.setVisibility(View.VISIBLE);
                break;
            case 0:
            default:
                binding_.tabHasReference.setVisibility(View.GONE);

        }

        // Kept in a field because Picasso holds targets only weakly, and a target that is
        // referenced nowhere else could be collected before the image arrives.
        target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                Timber.d("Successfully fetched image for elementPreviewImageView_");

                // Checks if the bitmap is the defaultImageDrawable, if it is, we set a preset element image
                boolean defaultImageLoaded = bitmap.sameAs(Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig()));

                if (defaultImageLoaded) {
                    binding_.imageDocumentElementPreview.setImageResource(getDrawableForElementType(element_, true, elementResponse));
                } else {
                    binding_.imageDocumentElementPreview.setImageBitmap(bitmap);
                }
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                Timber.e("Error fetching image for elementPreviewImageView_: " + BTDocumentActivity.getElementId(element_));
                binding_.imageDocumentElementPreview.setImageResource(getDrawableForElementType(element_, true, elementResponse));
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                binding_.imageDocumentElementPreview.setImageDrawable(placeHolderDrawable);
            }
        };

        // Only the expanded card shows a preview; without a URL it shows the large type drawable
        // drawn with a software layer instead of starting a load.
        if (useCustomView) {
            if (imageUrl == null) {
                binding_.imageDocumentElementPreview.setImageResource(getDrawableForElementType(element_, true, elementResponse));
                binding_.imageDocumentElementPreview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            } else {
                DebugUtils.TimberLog(false, 2, "TAG_IN_CONTEXT_LOGS>>> [1111] " + imageUrl);
                // The large type drawable serves as the placeholder and reaches the view through
                // onPrepareLoad, then the target replaces it with the fetched bitmap or a
                // fallback.
                Picasso.with(itemView.getContext())
                        .load(imageUrl)
                        .placeholder(getDrawableForElementType(element_, true, elementResponse))
                        .into(target);
            }
        }

        binding_.containerExpandedElementTab.setVisibility(useCustomView ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns a drawable resource for the element, using the 300-pixel variant when isLarge is
     * true, except for ic_part and element_dae, which are the same at both sizes.
     */
    private int getDrawableForElementType(BTAbstractDocumentComponent element,
                              boolean isLarge,
                              BTElementResponse elementResponse) {
        Integer elementResource;

        switch (BTDocumentActivity.getElementType(element)) {
            case PARTSTUDIO:
                // When single revisioned part publication is enabled, a publication item that
                // carries a part id is shown as a single part instead of a part studio.
                if (BTUtils.getSingleRevisionedPartPublication() && (element instanceof BTDocumentPublicationItem)) {
                    if (StringUtils.isNotEmpty(((BTDocumentPublicationItem)element).getPartId())) {
                        elementResource = R.drawable.ic_part;
                    } else {
                        elementResource = isLarge ? R.drawable.element_part_studio_300 : R.drawable.element_partstudio;
                    }
                } else {
                    elementResource = isLarge ? R.drawable.element_part_studio_300 : R.drawable.element_partstudio;
                }
                return elementResource;
            case ASSEMBLY:
                elementResource = isLarge ? R.drawable.element_assembly_300 : R.drawable.element_assembly_icon;
                return elementResource;
            default:
                Map<String, Integer> drawableMap = isLarge ? Constants.ELEMENT_DRAWABLE_MAP_LARGE : Constants.ELEMENT_DRAWABLE_MAP;
                // Generic binary data is classified by extension, checking the element name first
                // and then the response file name, for example "gear.obj" gives the OBJ drawable;
                // any other binary falls through to the data-type map.
                if (BTDocumentActivity.getElementDataType(element).equals("application/octet-stream")) {
                    if (Files.getFileExtension(BTDocumentActivity.getElementName(element)).equals("obj") ||
                            (elementResponse != null && Files.getFileExtension(elementResponse.getFilename()).equals("obj"))) {
                        elementResource = isLarge ? R.drawable.element_obj_300 : R.drawable.element_obj_icon;
                    } else if (Files.getFileExtension(BTDocumentActivity.getElementName(element)).equals("dae") ||
                            (elementResponse != null && Files.getFileExtension(elementResponse.getFilename()).equals("dae"))) {
                        elementResource = R.drawable.element_dae;
                    } else {
                        elementResource = drawableMap.get(BTDocumentActivity.getElementDataType(element));
                    }
                } else {
                    if (isLarge) {
                        elementResource = Constants.ELEMENT_DRAWABLE_MAP_LARGE.get(BTDocumentActivity.getElementDataType(element));
                    } else {
                        elementResource = Constants.ELEMENT_DRAWABLE_MAP.get(BTDocumentActivity.getElementDataType(element));
                    }
                }
                // A data type missing from the map falls back to the generic blob drawable, so
                // this method never returns a null resource.
                if (elementResource == null) {
                    elementResource = isLarge ? R.drawable.element_blob_300 : R.drawable.element_blob_icon;
                }
                return elementResource;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
