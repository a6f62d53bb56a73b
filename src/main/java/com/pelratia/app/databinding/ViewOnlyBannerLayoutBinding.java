/*
 * Binds the expandable banner layout: its root LinearLayout, two RelativeLayout sections, four
 * further LinearLayout containers, the expand/collapse ImageView, three action TextViews and a
 * description TextView. inflate builds the view tree and hands it to bind. bind looks up eleven
 * children by id in a fixed order and constructs the binding only if all of them are found. The
 * first missing id stops the search and becomes the exception message. The root is passed twice to
 * the constructor, so getRoot() and versionHistoryContainer return the same object.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ViewOnlyBannerLayoutBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot(); the same object is also published as
     * versionHistoryContainer.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout bannerActionsContainer;

    @NonNull
    public final RelativeLayout bannerDescriptionContainer;

    @NonNull
    public final LinearLayout expandCollapseBannerButtonContainer;

    @NonNull
    public final ImageView expandCollapseButton;

    @NonNull
    public final TextView makeCopyToEditButton;

    @NonNull
    public final TextView restoreToButton;

    @NonNull
    public final LinearLayout restoreToContainer;

    @NonNull
    public final LinearLayout returnMainContainer;

    @NonNull
    public final TextView returnToButton;

    @NonNull
    public final LinearLayout returnToContainer;

    /**
     * Not found by lookup: this holds the root view itself, the same reference as rootView.
     */
    @NonNull
    public final LinearLayout versionHistoryContainer;

    @NonNull
    public final TextView viewOnlyBannerDescriptionText;

    /**
     * Private, so instances come only from bind, which checks each argument for null before
     * passing it. The first and twelfth arguments are the same root view.
     */
    private ViewOnlyBannerLayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bannerActionsContainer, @NonNull RelativeLayout bannerDescriptionContainer, @NonNull LinearLayout expandCollapseBannerButtonContainer, @NonNull ImageView expandCollapseButton, @NonNull TextView makeCopyToEditButton, @NonNull TextView restoreToButton, @NonNull LinearLayout restoreToContainer, @NonNull LinearLayout returnMainContainer, @NonNull TextView returnToButton, @NonNull LinearLayout returnToContainer, @NonNull LinearLayout versionHistoryContainer, @NonNull TextView viewOnlyBannerDescriptionText) {
        this.rootView = rootView;
        this.bannerActionsContainer = bannerActionsContainer;
        this.bannerDescriptionContainer = bannerDescriptionContainer;
        this.expandCollapseBannerButtonContainer = expandCollapseBannerButtonContainer;
        this.expandCollapseButton = expandCollapseButton;
        this.makeCopyToEditButton = makeCopyToEditButton;
        this.restoreToButton = restoreToButton;
        this.restoreToContainer = restoreToContainer;
        this.returnMainContainer = returnMainContainer;
        this.returnToButton = returnToButton;
        this.returnToContainer = returnToContainer;
        this.versionHistoryContainer = versionHistoryContainer;
        this.viewOnlyBannerDescriptionText = viewOnlyBannerDescriptionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewOnlyBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the root's layout params are not resolved against any
        // container, and the caller must add the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewOnlyBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is still passed so the inflater can create layout params for the root. Attachment
        // is forced off here and done by addView only when attachToParent is true; in that case a
        // null parent makes addView throw.
        View root = inflater.inflate(R.layout.view_only_banner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewOnlyBannerLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives every failed lookup a single exit. Each step stores its id
        // first, so after a break id names the first view not found. For example, if both
        // RelativeLayouts and the expand/collapse container exist but expand_collapse_button does
        // not, id is R.id.expand_collapse_button when control reaches the throw.
        missingId: {
            id = R.id.banner_actions_container;
            // Lookups search the root's descendants. If a view with this id exists but is of a
            // different class, the cast fails with ClassCastException instead of the missing-view
            // error.
            RelativeLayout bannerActionsContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (bannerActionsContainer != null) {
                id = R.id.banner_description_container;
                RelativeLayout bannerDescriptionContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (bannerDescriptionContainer != null) {
                    id = R.id.expand_collapse_banner_button_container;
                    LinearLayout expandCollapseBannerButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (expandCollapseBannerButtonContainer != null) {
                        id = R.id.expand_collapse_button;
                        ImageView expandCollapseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (expandCollapseButton != null) {
                            id = R.id.make_copy_to_edit_button;
                            TextView makeCopyToEditButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (makeCopyToEditButton != null) {
                                id = R.id.restore_to_button;
                                TextView restoreToButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (restoreToButton != null) {
                                    id = R.id.restore_to_container;
                                    LinearLayout restoreToContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (restoreToContainer != null) {
                                        id = R.id.return_main_container;
                                        LinearLayout returnMainContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (returnMainContainer != null) {
                                            id = R.id.return_to_button;
                                            TextView returnToButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (returnToButton != null) {
                                                id = R.id.return_to_container;
                                                LinearLayout returnToContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (returnToContainer != null) {
                                                    // The root is used as the container without a
                                                    // lookup; if the layout root is not a LinearLayout,
                                                    // this cast throws.
                                                    LinearLayout versionHistoryContainer = (LinearLayout) rootView;
                                                    id = R.id.view_only_banner_description_text;
                                                    TextView viewOnlyBannerDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (viewOnlyBannerDescriptionText != null) {
                                                        // All eleven lookups succeeded, so this is the only
                                                        // path that returns.
                                                        return new ViewOnlyBannerLayoutBinding(versionHistoryContainer, bannerActionsContainer, bannerDescriptionContainer, expandCollapseBannerButtonContainer, expandCollapseButton, makeCopyToEditButton, restoreToButton, restoreToContainer, returnMainContainer, returnToButton, returnToContainer, versionHistoryContainer, viewOnlyBannerDescriptionText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its resource name, so the NullPointerException
        // message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
