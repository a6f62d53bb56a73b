/*
 * Binds feature and display-node rows in a SlidingPanel list and handles clicks that open or close
 * an error pane or a collaborator pane under the row. bindTo sets indentation, the collaborator
 * badge and list, the error text and the background, then reinstalls every click listener. Open
 * panes are recorded in the adapter's shared map, keyed by item id. Error panes are also recorded
 * on the item through setErrorExpanded and setCustomErrorText, and bindTo restores the error pane
 * from those item flags, not from the map. Listeners look up the item by getViewPosition when
 * clicked, so a recycled holder always acts on its current row.
 */
package com.ixbetor.app.featurelist;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTListItem;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.toolbar.BTBaseGraphicsToolbarFragment;
import com.ixbetor.app.utils.BTCollaboratorBadgeUtil;
import com.ixbetor.app.utils.FontUtils;
import com.ixbetor.app.utils.ViewUtils;
import com.ixbetor.app.views.CircularTextView;
import com.ixbetor.app.views.SlidingPanel;
import com.ixbetor.serialize.ui.collaboration.BTUiClientEntry;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FeatureListRowBinding;

import java.util.List;

/**
 * This provides a generic way for a feature to be displayed in a SlidingPanel row. Rows show the feature name
 * with error and collaborator indicators, and can be expanded to show the error text or the collaborator list.
 */
public abstract class FeatureViewHolder<T extends BTListItem> extends ListItemViewHolder<T> {

    /**
     * Separate tag key, because the default itemView tag already holds the bound item.
     */
    public static final int TAG_BACKGROUND = R.id.feature_background_tag;

    // This is the generated binding class
    private FeatureListRowBinding featureListRowBinding_;

    private final SlidingPanel slidingPanel_;

    /**
     * Indicator bitmaps are built for each holder over a transparent background, red for errors
     * and light grey for collaborators.
     */
    protected final Bitmap ERROR_TRIANGLE;
    protected final Bitmap COLLABORATOR_TRIANGLE;
    protected final int TRIANGLE_WIDTH;

    @Override
    public ImageView getVisibilityButton() {
        return featureListRowBinding_.featureVisibilityButton;
    }

    @Override
    public ImageView getErrorIndicator() {
        return featureListRowBinding_.featureErrorIndicator;
    }

    @Override
    public TextView getErrorText() {
        return featureListRowBinding_.featureErrorText;
    }

    /**
     * The current visibility is read before any change, so each call flips the pane. An empty
     * error string forces the pane closed and drops the map entry but leaves the item's
     * errorExpanded flag as it is. Custom text is cleared both ways, so a later bindTo falls back
     * to getErrorString.
     */
    private void toggleErrorText(BTDisplayNode displayNode){
        long featureId = displayNode.getItemId();
        int isVisible = featureListRowBinding_.featureErrorText.getVisibility();
        if(TextUtils.isEmpty(displayNode.getErrorString())) {
            featureListRowBinding_.featureErrorText.setVisibility(View.GONE);
            getExpandedFeatures().remove(featureId);
            return;
        }
        featureListRowBinding_.featureErrorText.setText(displayNode.getErrorString());
        if(isVisible == View.VISIBLE){
            featureListRowBinding_.featureErrorText.setVisibility(View.GONE);
            getExpandedFeatures().remove((featureId));
            displayNode.setErrorExpanded(false);
            displayNode.setCustomErrorText(null);
        } else{
            showErrorText();
            // Putting ERROR replaces any COLLABORATOR entry for the same id.
            getExpandedFeatures().put(featureId, ExpandedState.ERROR);
            displayNode.setErrorExpanded(true);
            displayNode.setCustomErrorText(null);

        }
    }

    /**
     * Creates a new view holder for feature rows.
     */
    public FeatureViewHolder(View itemView, FeatureListRowBinding featureListRowBinding, BTPanelListAdapter<? extends BTListItem> adapter,
                             SlidingPanel slidingPanel) {
        super(itemView, adapter);
        this.featureListRowBinding_ = featureListRowBinding;
        slidingPanel_ = slidingPanel;

        Context context = itemView.getContext();
        Resources res = context.getResources();
        ERROR_TRIANGLE = BTBaseGraphicsToolbarFragment.getTriangleIndicator(context, R.color.transparent, R.color.onshape_red);
        COLLABORATOR_TRIANGLE = BTBaseGraphicsToolbarFragment.getTriangleIndicator(context, R.color.transparent, R.color.grey_extra_light);
        TRIANGLE_WIDTH = res.getDimensionPixelSize(R.dimen.triangle_width);

        this.featureListRowBinding_.featureErrorIndicator.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(FeatureViewHolder.this.featureListRowBinding_.featureErrorIndicator.getVisibility() == View.VISIBLE) {
                    if(FeatureViewHolder.this.featureListRowBinding_.featureErrorText.getVisibility() == View.VISIBLE) {

                    }
                }
            }
        });
        this.featureListRowBinding_.featureCollaboratorIndicator.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(FeatureViewHolder.this.featureListRowBinding_.featureCollaboratorIndicator.getVisibility() == View.VISIBLE) {
                    if(FeatureViewHolder.this.featureListRowBinding_.featureCollaboratorList.getVisibility() == View.VISIBLE) {

                    }
                }
            }
        });
    }

    // Support the ability to show a badge on the feature.
    protected abstract List<BTUiClientEntry> getCollaborators(BTListItem item);

    // Giving the view holder the raw data so it can properly display it.
    @Override
    public void bindTo(T item, int position) {
        super.bindTo(item, position);
        // Indent the row according to the item's depth.
        ViewUtils.setPaddingLeft(featureListRowBinding_.featureRowPrimaryContainer, (int) (item.getDepth() * INDENT_WIDTH));
        // Expansion is looked up by item id, matching how the click listeners store it.
        long itemId = item.getItemId();

        // If we are in reorder mode we need to hide the collaborator circles.
        boolean inReorderMode = slidingPanel_.isInReorderMode();

        ExpandedState expandedState = getExpandedFeatures().get(itemId);

        List<BTUiClientEntry> collaborators = getCollaborators(item);
        // In reorder mode, or with a null or empty collaborator list, both indicator and list are
        // hidden. The map entry is kept, so the list reopens on the next bind once collaborators
        // show again.
        if(!inReorderMode && collaborators != null && !collaborators.isEmpty()) {
            BTCollaboratorBadgeUtil.setUpMainBadge(featureListRowBinding_.featureCollaboratorIndicator, collaborators);
            featureListRowBinding_.featureCollaboratorIndicator.setVisibility(View.VISIBLE);
            if(getExpandedFeatures().get(itemId) == ExpandedState.COLLABORATOR) {
                showCollaborators(item);
            }
            else {
                featureListRowBinding_.featureCollaboratorList.setVisibility(View.GONE);
            }
        } else{
            featureListRowBinding_.featureCollaboratorIndicator.setVisibility(View.GONE);
            featureListRowBinding_.featureCollaboratorList.setVisibility(View.GONE);
        }

        // Custom text wins over the item's error string. For example, the underdefined listener
        // stores its formatted message as custom text, so a rebind shows that message again. If
        // both are empty, the pane is hidden and the flag is cleared.
        if(item.isErrorExpanded()) {
            String text = item.getCustomErrorText();
            if(!TextUtils.isEmpty(text)) {
                featureListRowBinding_.featureErrorText.setText(text);
            } else{
                text = item.getErrorString();
                featureListRowBinding_.featureErrorText.setText(text);
            }

            // Checks the text actually set on the view, which covers a null string as well as an
            // empty one.
            if(featureListRowBinding_.featureErrorText.getText().toString().isEmpty()) {
                featureListRowBinding_.featureErrorText.setVisibility(View.GONE);
                item.setErrorExpanded(false);
            } else {
                featureListRowBinding_.featureErrorText.setVisibility(View.VISIBLE);
            }
        } else{
            featureListRowBinding_.featureErrorText.setVisibility(View.GONE);
        }

        // Set the row background and remember it in the item view's tag.
        @DrawableRes int backgroundResID = getBackgroundResource(item);
        ViewUtils.setBackgroundWhileRetainingPadding(featureListRowBinding_.featureRowPrimaryContainer, backgroundResID);
        // Stores the chosen drawable id on the item view under TAG_BACKGROUND.
        itemView.setTag(TAG_BACKGROUND, backgroundResID);

        // Runs on every bind and replaces the previous listeners, so they never act on a stale
        // holder state.
        setOnClickListeners();
    }

    /**
     * Set up the listeners that respond to user input, collaborator, feature error, and error indicator
     * button clicks
     */
    private void setOnClickListeners(){
        // The panel-wide error count is recomputed on every row bind. With a count of zero the
        // panel's error text is hidden and not just left empty.
        int errorCount = slidingPanel_.getErrorCount(adapter_);
        String errorString = slidingPanel_.getContext().getString(R.string.sliding_panel_feature_error_text, errorCount);
        if(errorCount == 0){
            slidingPanel_.getFeatureErrorText().setVisibility(View.GONE);
        }
        else {
            slidingPanel_.getFeatureErrorText().setText(errorString);
            slidingPanel_.getFeatureErrorText().setVisibility(View.VISIBLE);
        }

        featureListRowBinding_.featureRowPrimaryContainer.setOnTouchListener((v, event) -> {
            ViewUtils.setTouchEventHotSpot(v, event);
            // Returning false lets the touch go on to the normal click handling. The listener only
            // passes the touch position to ViewUtils.
            return false;
        });

        featureListRowBinding_.featureErrorIndicator.setOnClickListener( v -> {
            // Uses the base toggle, which updates only the map, then hides the collaborator list
            // so the two panes do not show together.
            super.onErrorIndicatorClicked();
            featureListRowBinding_.featureCollaboratorList.setVisibility(View.GONE);
        });

        featureListRowBinding_.featureIcon.setOnClickListener( v -> {
            // Display nodes use toggleErrorText. Every other item here is cast to BTFeatureModel,
            // and only invalid sketch or import features respond.
            if (adapter_.getItem(getViewPosition()) instanceof BTDisplayNode) {
                toggleErrorText((BTDisplayNode) adapter_.getItem(getViewPosition()));
            } else{
                BTFeatureModel featureModel = (BTFeatureModel)adapter_.getItem(getViewPosition());
                if (featureModel.isSketch() || featureModel.isImport()){
                    if (!featureModel.isValid()) {
                        long featureId = featureModel.getItemId();
                        int isVisible = featureListRowBinding_.featureErrorText.getVisibility();
                        if(TextUtils.isEmpty(featureModel.getErrorString())) {
                            featureListRowBinding_.featureErrorText.setVisibility(View.GONE);
                            getExpandedFeatures().remove(featureId);
                            return;
                        }
                        if(isVisible == View.VISIBLE){
                            featureListRowBinding_.featureErrorText.setText(featureModel.getErrorString());
                            featureListRowBinding_.featureErrorText.setVisibility(View.GONE);
                            getExpandedFeatures().remove(featureId);
                        } else{
                            showErrorText();
                            getExpandedFeatures().put(featureId, ExpandedState.ERROR);
                        }
                    }
                }
            }
        });

        featureListRowBinding_.errorIcon.setOnClickListener( v -> {
            // Assumes the row's item is a BTDisplayNode.
            toggleErrorText((BTDisplayNode) adapter_.getItem(getViewPosition()));
        });

        featureListRowBinding_.statusError.setOnClickListener( v -> {
            // Same toggle as toggleErrorText, applied to a BTFeatureModel row.
            BTFeatureModel featureModel = ((BTFeatureModel)adapter_.getItem(getViewPosition()));
            long featureId = featureModel.getItemId();
            int isVisible = featureListRowBinding_.featureErrorText.getVisibility();
            if(TextUtils.isEmpty(featureModel.getErrorString())) {
                featureListRowBinding_.featureErrorText.setVisibility(View.GONE);
                getExpandedFeatures().remove(featureId);
                return;
            }
            featureListRowBinding_.featureErrorText.setText(featureModel.getErrorString());
            if(isVisible == View.VISIBLE){
                featureListRowBinding_.featureErrorText.setVisibility(View.GONE);
                getExpandedFeatures().remove(featureId);
                featureModel.setErrorExpanded(false);
                featureModel.setCustomErrorText(null);
            } else{
                showErrorText();
                getExpandedFeatures().put(featureId, ExpandedState.ERROR);
                featureModel.setErrorExpanded(true);
                featureModel.setCustomErrorText(null);
            }
        });

        slidingPanel_.getStatusError().setOnClickListener( v -> {
            // This listener is on the panel's header, not the row, and each row bind sets it
            // again.
            slidingPanel_.togglePrimaryHeaderError();
            slidingPanel_.setVisibilityForPrimaryHeaderError();
        });

        featureListRowBinding_.listUnderdefined.setOnClickListener( v -> {
            String errorText;
            BTFeatureModel featureModel = ((BTFeatureModel)adapter_.getItem(getViewPosition()));
            long featureId = featureModel.getItemId();
            // The feature name is the only format argument for feature_error_text.
            Object[] errorTokens = { featureModel.getName() };
            Context context = v.getContext();

            int isVisible = featureListRowBinding_.featureErrorText.getVisibility();
            errorText = context.getString(R.string.feature_error_text, errorTokens);
            featureListRowBinding_.featureErrorText.setText(errorText);
            if (isVisible == View.VISIBLE) {
                // close the error
                featureListRowBinding_.featureErrorText.setVisibility(View.GONE);
                getExpandedFeatures().remove(featureId);
                featureModel.setErrorExpanded(false);
                featureModel.setCustomErrorText(null);
            } else {
                // open the error
                showErrorText();
                getExpandedFeatures().put(featureId, ExpandedState.ERROR);
                featureModel.setErrorExpanded(true);
                // The generated message is saved as custom text so bindTo can show it again, since
                // getErrorString would not return it.
                featureModel.setCustomErrorText(errorText);
            }
        });

        featureListRowBinding_.featureCollaboratorIndicator.setOnClickListener( v -> {
            BTListItem btListItem = adapter_.getItem(getViewPosition());
            int isVisible = featureListRowBinding_.featureCollaboratorList.getVisibility();
            if(isVisible == View.VISIBLE) {
                featureListRowBinding_.featureCollaboratorList.setVisibility(View.GONE);
                getExpandedFeatures().remove(btListItem.getItemId());
            } else{
                showCollaborators(btListItem);
                // Putting COLLABORATOR replaces any ERROR entry for this id. The error text view
                // is hidden on either branch.
                getExpandedFeatures().put(btListItem.getItemId(), ExpandedState.COLLABORATOR);
            }
            // Collapse the error text on click
            featureListRowBinding_.featureErrorText.setVisibility(View.GONE);
        });
    }

    /**
     * Once we have bound to the actual data we can decide to change up the way the text is displayed.
     */
    @Override
    protected void setTextStyle(TextView inputText, T item, int pos) {
        super.setTextStyle(inputText, item, pos);
        // Suppressed is checked first, so a suppressed active item is italic, not medium. The
        // italic style is derived from the current typeface.
        if (item.isSuppressed())
        {
            inputText.setTypeface(Typeface.create(inputText.getTypeface(), Typeface.ITALIC));
        }
        else if (isItemActive(item))
        {
            inputText.setTypeface(FontUtils.ROBOTO_MEDIUM_TYPEFACE);
        }
        else
        {
            inputText.setTypeface(FontUtils.ROBOTO_TYPEFACE);
        }
    }

    protected abstract boolean isItemActive(T item);
    protected abstract @DrawableRes int getBackgroundResource(T item);

    /**
     * A null list returns and leaves visibility unchanged. An empty list shows an empty container.
     */
    private void showCollaborators(BTListItem item){
        // Set up collaborator list view

        List<BTUiClientEntry> list = getCollaborators(item);
        if(list == null)
            return;

        featureListRowBinding_.featureCollaboratorList.setVisibility(View.VISIBLE);
        // The holder is recycled, so rows from an earlier bind must be removed before adding new
        // ones.
        featureListRowBinding_.featureCollaboratorList.removeAllViews();

        LayoutInflater collaboratorRowInflater = LayoutInflater.from(featureListRowBinding_.featureCollaboratorList.getContext());

        for (BTUiClientEntry entry : list) {
            // Inflating with the parent but attachToRoot false applies the parent's layout params,
            // and addView then attaches the row.
            View rowItemView = collaboratorRowInflater.inflate(R.layout.feature_collaborator_row, featureListRowBinding_.featureCollaboratorList, false);
            CircularTextView collaboratorTag = rowItemView.findViewById(R.id.feature_collaborator_color);
            TextView collaboratorLabel = rowItemView.findViewById(R.id.feature_collaborator_name);
            BTCollaboratorBadgeUtil.setupIndividualBadge(collaboratorTag, entry);
            collaboratorLabel.setText(entry.getUserName());

            featureListRowBinding_.featureCollaboratorList.addView(rowItemView);
        }
    }
}
