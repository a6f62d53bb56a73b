/*
 * Shared base for the document's graphics toolbar fragments. It inflates the toolbar binding,
 * restores the undo and redo enabled flags across recreation, draws the triangle pointer shown
 * under an open tool panel, and switches between the editable bar, the view-only bar and the
 * exploded-view layout. The parent fragment must implement DocumentToolbarListener: onAttach
 * stores it, and the undo, redo and toolset controls forward to it. Bus events arrive only between
 * onStart and onStop; undo state changes the buttons only when the event's element id matches the
 * parent's. Subclasses supply hideUnusedButtons and add their own listeners after calling
 * onCreateView.
 */
package com.ixbetor.app.toolbar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.activities.BTLoginActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTMassPropertiesButtonPressedEvent;
import com.ixbetor.app.events.BTUpdateUndoStateEvent;
import com.ixbetor.app.events.BTUpdateViewOnlyBannerEvent;
import com.ixbetor.app.events.ToolPanelHiddenEvent;
import com.ixbetor.app.events.ToolPanelShownEvent;
import com.ixbetor.app.events.ToolsetSwipeEvent;
import com.ixbetor.app.fragments.BTElementFragment;
import com.ixbetor.app.fragments.BTGraphicsElementFragment;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.utils.ViewUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.GraphicsToolbarBinding;
import com.squareup.otto.Subscribe;

import timber.log.Timber;

public abstract class BTBaseGraphicsToolbarFragment extends Fragment {

    public static final String TAG = "BTBaseGraphicsToolbarFragment";

    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreateView.
     */
    private static final String KEY_UNDO_ENABLED = "undoEnabled";

    private static final String KEY_REDO_ENABLED = "redoEnabled";

    /**
     * Created in onCreateView and null before it, which setIsViewOnly checks; package-private so
     * subclasses in this package can reach the toolbar views.
     */
    GraphicsToolbarBinding binding_;

    /**
     * Last undo availability reported for this element, kept outside the views so it can be
     * restored from the saved state bundle after the views are rebuilt.
     */
    private boolean undoEnabled;

    private boolean redoEnabled;

    /**
     * Pixel width of the pointer triangle, passed to ViewUtils.verticalAlignViews when a tool
     * panel opens.
     */
    private int triangleWidth_;

    /**
     * Set in onAttach before any view exists; onCreateView and the undo, redo and toolset handlers
     * call it without a null check.
     */
    protected DocumentToolbarListener documentToolbarListener_;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the parent fragment does not implement
        // DocumentToolbarListener.
        setDocumentToolbarListener((DocumentToolbarListener) getParentFragment());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding_ = GraphicsToolbarBinding.inflate(inflater, container, false);
        FrameLayout root = binding_.getRoot();
        // A new instance keeps both flags false, so undo and redo start disabled until the first
        // matching undo state event.
        if (savedInstanceState != null) {
            undoEnabled = savedInstanceState.getBoolean(KEY_UNDO_ENABLED);
            redoEnabled = savedInstanceState.getBoolean(KEY_REDO_ENABLED);
        }
        // The views are new on every onCreateView, so the stored flags must be pushed onto them
        // here.
        syncUndoRedoButtonStates();

        Activity context = getActivity();
        triangleWidth_ = context.getResources().getDimensionPixelSize(R.dimen.triangle_width);

        // Create the tooltip bitmap and assign it to the ImageView
        Bitmap triangleImage = getTriangleIndicator(context, R.color.graphics_toolbar_divider,
                R.color.graphics_tool_panel_bg);
        binding_.graphicsToolbarTooltip.setImageBitmap(triangleImage);

        // This must run before setIsViewOnly: its loop skips children that are already GONE, so
        // the sketch toolsets hidden here in explore mode stay hidden.
        setExploreBasicsViews();
        setIsViewOnly(documentToolbarListener_.isViewOnly());

        setViewClickListeners();
        return root;
    }

    /**
     * Measurement and mass properties are hidden while a feature update is running, and shown
     * again once it finishes unless the mode is anonymous, publication or view-only tools.
     */
    public void onFeatureUpdate(Boolean isUpdating) {
        // isUpdating is unboxed here, so it must not be null. Example: with isUpdating false in an
        // anonymous document, hidden becomes true and both buttons turn GONE; with a host that is
        // not a BTDocumentActivity, only isUpdating decides.
        boolean hidden = isUpdating;
        FragmentActivity activity = getActivity();
        if (activity instanceof BTDocumentActivity) {
            BTDocumentActivity documentActivity = (BTDocumentActivity) activity;
            hidden = hidden || documentActivity.isAnonymous() || documentActivity.isPublication()
                    || documentActivity.isShownViewOnlyToolsFragment();
        }
        binding_.measurement.setVisibility(hidden ? View.GONE : View.VISIBLE);
        binding_.massProperties.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    private void setViewClickListeners() {
        binding_.undo.setOnClickListener(v -> undoChange());
        binding_.redo.setOnClickListener(v -> redoChange());
        binding_.measurement.setOnClickListener(v -> {
            // The measure tool opens only when the current element fragment is a
            // BTGraphicsElementFragment; for any other element the tap does nothing.
            if (((BTDocumentActivity) getActivity()).getCurrentElementFragment() != null
                    && ((BTDocumentActivity) getActivity()).getCurrentElementFragment() instanceof BTGraphicsElementFragment) {
                ((BTGraphicsElementFragment) ((BTDocumentActivity) getActivity()).getCurrentElementFragment()).showMeasure();
            }
        });
        // The mass properties button does no work itself; it only posts the event for whatever
        // subscriber handles it.
        binding_.massProperties.setOnClickListener(v -> BTApplication.bus.post(new BTMassPropertiesButtonPressedEvent()));
        // Both account buttons open BTLoginActivity with a boolean extra and finish the document
        // activity, so Back from the login screen does not return to this document.
        binding_.createAccountView.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof BTDocumentActivity) {
                Intent intent = new Intent(getActivity(), BTLoginActivity.class);
                intent.putExtra("create_account", true);
                startActivity(intent);
                getActivity().finish();
            }
        });
        binding_.signInView.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof BTDocumentActivity) {
                Intent intent = new Intent(getActivity(), BTLoginActivity.class);
                intent.putExtra("login_redraw_flag", true);
                startActivity(intent);
                getActivity().finish();
            }
        });
        // Set the toolTip if a view is long pressed
        View.OnLongClickListener toolTip = v -> {
            ViewUtils.showToolTip(v);
            return true;
        };
        binding_.undo.setOnLongClickListener(toolTip);
        binding_.redo.setOnLongClickListener(toolTip);
        binding_.toolsetSketch.setOnLongClickListener(toolTip);
        binding_.toolsetPartstudioFeatures.setOnLongClickListener(toolTip);
        binding_.toolsetPartstudioSketchFeatures.setOnLongClickListener(toolTip);
        binding_.toolsetAssemblyImport.setOnLongClickListener(toolTip);
        binding_.toolsetAssemblyFeatures.setOnLongClickListener(toolTip);
        binding_.constructionToggle.setOnLongClickListener(toolTip);
        binding_.activeTool.setOnLongClickListener(toolTip);
        binding_.measurement.setOnLongClickListener(toolTip);
        binding_.massProperties.setOnLongClickListener(toolTip);
        binding_.addFeatureButton.setOnLongClickListener(toolTip);
        binding_.addEnterpriseFeatureButton.setOnLongClickListener(toolTip);
    }

    /**
     * Undo and redo do not change the local flags; the buttons change only when the resulting undo
     * state event comes back.
     */
    public void redoChange() {
        documentToolbarListener_.onRedoClicked();
    }

    public void undoChange() {
        documentToolbarListener_.onUndoClicked();
    }

    /**
     * Acts only for a BTDocumentActivity host. Explore mode without login shows the account
     * prompts and hides the sketch toolsets; the other branch hides the prompts but does not bring
     * the sketch toolsets back.
     */
    private void setExploreBasicsViews() {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof BTDocumentActivity) {
            if (((BTDocumentActivity) activity).isExploreTheBasics() &&
                    !BTApiManager.isLoggedIn()) {
                binding_.createAccountView.setVisibility(View.VISIBLE);
                binding_.signInView.setVisibility(View.VISIBLE);
                binding_.spacerExploreBasics.setVisibility(View.VISIBLE);
                // Hide the sketch toolsets while exploring without an account
                binding_.toolsetSketch.setVisibility(View.GONE);
                binding_.toolsetPartstudioSketchFeatures.setVisibility(View.GONE);
            } else {
                binding_.createAccountView.setVisibility(View.GONE);
                binding_.signInView.setVisibility(View.GONE);
                binding_.spacerExploreBasics.setVisibility(View.GONE);
            }
        }
    }

    private void syncUndoRedoButtonStates() {
        binding_.undo.setEnabled(undoEnabled);
        binding_.redo.setEnabled(redoEnabled);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Sanity check
        FragmentActivity activity = getActivity();
        // Follow mode is a property of the document activity, so any other host leaves the
        // indicator untouched.
        if (activity == null || !(activity instanceof BTDocumentActivity)) {
            return;
        }

        BTDocumentActivity documentActivity = (BTDocumentActivity) activity;
        // Each time the host activity is created, the indicator is set up or disabled to match the
        // activity's current following state.
        if (documentActivity.isFollowing()) {
            documentActivity.setupFollowModeIndicator();
        } else {
            documentActivity.disableFollowModeIndicator();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_UNDO_ENABLED, undoEnabled);
        outState.putBoolean(KEY_REDO_ENABLED, redoEnabled);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is tied to onStart and onStop, so events posted while the fragment is
        // stopped are missed and the buttons keep their last state until the next event.
        BTApplication.bus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BTApplication.bus.unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void setDocumentToolbarListener(DocumentToolbarListener partStudioToolbarListener) {
        this.documentToolbarListener_ = partStudioToolbarListener;
    }

    public void onUndoStateChanged(BTUpdateUndoStateEvent undoEvent) {
        BTElementFragment fragment = (BTElementFragment) getParentFragment();
        String fragmentElementId = fragment.getElementId();

        if (fragmentElementId.equals(undoEvent.getElementId())) {
            undoEnabled = undoEvent.getCanUndo();
            redoEnabled = undoEvent.getCanRedo();
            syncUndoRedoButtonStates();
        } else {
            Timber.w("UndoStateEvent for element id %s was received by element id %s and safely ignored\n"
                    + "This probably means the UndoStateEvent was posted to the global event bus while someone switched tabs quickly.",
                    undoEvent.getElementId(), fragmentElementId);
        }
    }

    @Subscribe
    public void onToolPanelShown(ToolPanelShownEvent shownEvent) {
        int viewId = shownEvent.getViewId();
        // The id is looked up only inside the toolbar container; for an id outside it, the pointer
        // is left as it was.
        View view = binding_.graphicsToolbarContainer.findViewById(viewId);
        if (view == null) {
            Timber.e("Can't find tool view for id %s", viewId);
            return;
        }

        // The pointer is aligned with the tool's view before it is made visible, so it never
        // appears at a stale position.
        ViewUtils.verticalAlignViews(view, binding_.graphicsToolbarTooltip, triangleWidth_);
        binding_.graphicsToolbarTooltip.setVisibility(View.VISIBLE);
    }

    /**
     * Called only from setIsViewOnly on the editable path, after the editable bar is made visible;
     * implementations hide the toolsets their element type does not use.
     */
    protected abstract void hideUnusedButtons(boolean isViewOnly);

    @Subscribe
    public void onToolPanelHidden(ToolPanelHiddenEvent hiddenEvent) {
        binding_.graphicsToolbarTooltip.setVisibility(View.GONE);
    }

    /**
     * isViewOnly is read when the view is created; onToolSetClicked fires on the first touch of a
     * toolset; undo and redo come from the two toolbar buttons.
     */
    public interface DocumentToolbarListener {
        boolean isViewOnly();
        void onToolSetClicked(BTToolSet toolSet, int viewId);
        void onUndoClicked();
        void onRedoClicked();
    }

    /**
     * Handle a touch event on one of the toolbar icons.
     * @param v The toolbar icon ImageView that was touched
     * @param event The event (can be a click or swipe).
     * @param toolSetIndex The index of the toolset in the Model's list of toolsets.
     */
    protected boolean onToolsetTouched(View v, MotionEvent event, int toolSetIndex) {
        BTToolSet toolSet = getToolSet(toolSetIndex);
        // Example: a finger down on a toolset calls onToolSetClicked with the icon's view id, and
        // every later action in that gesture, including move, up and cancel, is posted as a
        // ToolsetSwipeEvent.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            documentToolbarListener_.onToolSetClicked(toolSet, v.getId());
        } else {
            BTApplication.bus.post(new ToolsetSwipeEvent(event));
        }
        return false;  // false here ensures the view still receives the onClick event.
    }

    protected BTToolSet getToolSet(int toolSetIndex) {
        // The index must be valid for the model's toolset list, and the host must be a
        // BTDocumentActivity.
        return ((BTDocumentActivity) getActivity()).getModel().getToolSet(toolSetIndex);
    }

    public void setIsViewOnly(boolean isViewOnly) {
        // Before onCreateView there are no views to update, and onCreateView applies the
        // listener's value itself.
        if (binding_ == null) {
            return;
        }

        final FragmentActivity activity = getActivity();
        // A null activity makes this false; otherwise it is true unless the activity reports the
        // exploded view as inactive.
        boolean displayedExplodedView = !(activity == null || (((BTDocumentActivity) activity).isExplodedViewInactive()));

        boolean isAnonymousMode = false;
        boolean isPublication = false;
        boolean viewOnlyToolsShown = false;
        if (activity instanceof BTDocumentActivity) {
            BTDocumentActivity documentActivity = (BTDocumentActivity) activity;
            isAnonymousMode = documentActivity.isAnonymous();
            isPublication = documentActivity.isPublication();
            viewOnlyToolsShown = documentActivity.isShownViewOnlyToolsFragment();
        }

        // The three branches are exclusive, and the view-only and exploded-view branches return
        // early. By the time the loop runs isViewOnly is false, so childVisibility is VISIBLE and
        // viewOnlyVisibility is INVISIBLE.
        if (isViewOnly) {
            binding_.editableToolBar.setVisibility(View.GONE);
            binding_.viewOnlyToolBar.getRoot().setVisibility(View.VISIBLE);
            // setBanner ignores its argument, so null only asks the activity to attach the banner
            // to the view-only bar.
            setBanner(null);
            return;
        // Hide the editable toolbar while the exploded view is displayed
        } else if (displayedExplodedView) {
            // This branch hides the editable bar but leaves the view-only bar's visibility as it
            // was.
            binding_.editableToolBar.setVisibility(View.GONE);
            ((BTDocumentActivity) getActivity()).setTopMarginToTagEntityBanner((int) getContext().getResources()
                    .getDimension(R.dimen.toolbar_height));
            return;
        } else {
            binding_.editableToolBar.setVisibility(View.VISIBLE);
            binding_.viewOnlyToolBar.getRoot().setVisibility(View.GONE);
            ((BTDocumentActivity) getActivity()).setTopMarginToTagEntityBanner((int) getContext().getResources()
                    .getDimension(R.dimen.toolbar_height));
            ((BTDocumentActivity) activity).setRenderCubeTopMargin(0.0F);
            // Runs after the editable bar is shown, so the subclass's hidden buttons are already
            // GONE when the loop below skips GONE children.
            hideUnusedButtons(isViewOnly);
        }

        int childVisibility = isViewOnly ? View.INVISIBLE : View.VISIBLE;
        int viewOnlyVisibility = isViewOnly ? View.VISIBLE : View.INVISIBLE;
        //Update the visibility for every toolbar item
        for (int i = 0; i < binding_.graphicsToolbarContainer.getChildCount(); i++) {
            View child = binding_.graphicsToolbarContainer.getChildAt(i);
            // This branch takes measurement, mass properties, undo, redo, the explore-basics views
            // and any child that is already GONE. All of them except measurement and mass
            // properties are skipped untouched. Example: in a publication, measurement turns GONE;
            // in a normal editable document it turns VISIBLE.
            if (child.getId() == R.id.measurement || child.getId() == R.id.mass_properties
                     || child.getId() == R.id.undo || child.getId() == R.id.redo
                     || child.getId() == R.id.spacer_explore_basics
                     || child.getId() == R.id.create_account_view || child.getId() == R.id.sign_in_view
                     || child.getVisibility() == View.GONE) {
                   // Exceptions
                   if (child.getId() != R.id.measurement && child.getId() != R.id.mass_properties) {
                       continue;
                   }

                 // Measure tool and mass properties are hidden in anonymous, publication or view-only tools mode
                if (!isAnonymousMode && !viewOnlyToolsShown && !isPublication) {
                    child.setVisibility(View.VISIBLE);
                } else {
                     child.setVisibility(View.GONE);
                }
            } else if (child.getId() != R.id.measurement && child.getId() != R.id.mass_properties) {
                // Every other visible child gets childVisibility. The add feature button then gets
                // viewOnlyVisibility, and the enterprise button gets it only for an enterprise
                // login whose company user is an admin.
                child.setVisibility(childVisibility);
                if (child.getId() == R.id.add_feature_button) {
                    child.setVisibility(viewOnlyVisibility);
                }
                if (child.getId() == R.id.add_enterprise_feature_button && BTApiManager.isEnterpriseLogin()
                        && BTUserInfo.getInstance() != null && BTUserInfo.getInstance().getCompany() != null
                        && BTUserInfo.getInstance().getCompany().isAdmin()) {
                    child.setVisibility(viewOnlyVisibility);
                }
            } else if (isAnonymousMode || viewOnlyToolsShown || isPublication) {
                child.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe
    public void setBanner(BTUpdateViewOnlyBannerEvent event) {
        FragmentActivity context = getActivity();
        if (context != null) {
            ((BTDocumentActivity) getActivity()).setViewOnlyBanner(binding_.viewOnlyToolBar);
        }
    }


    /**
     * Create a triangle shaped Bitmap programmatically.
     * @param context The context used to obtain resources
     */
    public static Bitmap getTriangleIndicator(Context context, int strokeColorResId, int fillColorResId) {
        // The bitmap's size comes from the triangle_width and triangle_height dimensions. The path
        // is inset by half the stroke width so the stroke is not clipped. Example: width 20,
        // height 10 and stroke 2 give the points (1,10), (10,1) and (19,10).
        Resources resources = context.getResources();
        int strokeColor = resources.getColor(strokeColorResId);
        int fillColor = resources.getColor(fillColorResId);
        int triangleHeight = resources.getDimensionPixelSize(R.dimen.triangle_height);
        int triangleWidth = resources.getDimensionPixelSize(R.dimen.triangle_width);
        float triangleStrokeWidth = resources.getDimension(R.dimen.triangle_stroke_width);
        float halfTriangleStrokeWidth = triangleStrokeWidth / 2.0f;

        // Create a bitmap to paint on
        Bitmap triangleImage = Bitmap.createBitmap(triangleWidth, triangleHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(triangleImage);
        Paint paint = new Paint();

        // Draw the triangle
        paint.setStrokeWidth(triangleStrokeWidth);
        paint.setAntiAlias(true);

        Path path = new Path();
        // Start at the bottom left corner
        path.moveTo(halfTriangleStrokeWidth, triangleHeight);
        // Draw line to the top center
        path.lineTo(triangleWidth / 2, halfTriangleStrokeWidth);
        // Draw line to the bottom right corner
        path.lineTo(triangleWidth - halfTriangleStrokeWidth, triangleHeight);

        // Draw the stroke
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(strokeColor);
        // The stroke follows only the two slanted sides because the path is not closed; the fill
        // closes it implicitly.
        canvas.drawPath(path, paint);

        // Fill in the fill color
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        // The fill is painted over the stroke on the same path, covering its inner half, so only
        // the outer half shows as a border along the slanted edges.
        canvas.drawPath(path, paint);

        return triangleImage;
    }

    public TextView getFollowModeIndicator() {
        // Reads from the current binding, so it is valid only after onCreateView.
        return binding_.followModeIndicator;
    }
}
