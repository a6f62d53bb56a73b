/*
 * Footer fragment under a part studio feature editor, holding a preview opacity slider and a
 * preview-final button. In constraint mode it also shows a button that shows or hides the
 * constraint list. The editor comes in through setEditor and supplies the model, feature, element
 * service and surface view. everythingReady and setupConstraintListView may arrive before the view
 * exists; they are then recorded and run in onStart. Toggling preview-final updates the button and
 * posts a PreviewFinalSetEvent at once, asks the element service to change rollback state, and
 * undoes the change if that fails.
 */
package com.ixbetor.app.fragments.editors;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.PreviewFinalSetEvent;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.icepick.Icepick;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.services.BTPartStudioService;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.pelratia.app.R;
import com.pelratia.app.databinding.PartstudioFeatureFooterBinding;

public class BTFeatureViewFooter extends Fragment{
    public static final String TAG = "footer";

    /**
     * The slider starts at 75 of 100, which is 0.75.
     */
    public final static float DEFAULT_PREVIEW_OPACITY = 0.75f;

    float previewOpacity_ = DEFAULT_PREVIEW_OPACITY;

    /**
     * True while the final state is shown instead of the preview; opacity is then forced to 1.
     */
    boolean isPreviewFinal_;

    boolean isShowingConstraint_;

    private BTFeatureViewFooterInterface editor_;

    /**
     * Set when everythingReady arrives before the view exists; onStart runs it and clears the
     * flag.
     */
    private boolean needsEverythingReady_ = false;
    /**
     * Pending constraint setup; its two views are held in the fields below until onStart replays
     * it and drops the references.
     */
    private boolean needsSetupConstraintListView_ = false;
    private View setupConstraintsListView_;

    private View setupEditor_;

    PartstudioFeatureFooterBinding binding_;

    /**
     * Supplied by the hosting editor; setEditor must be called before the user can tap
     * preview-final, as togglePreviewFinal uses editor_ directly.
     */
    public interface BTFeatureViewFooterInterface {
        BTPartStudioModel getModel();
        BTFeatureModel getFeature();
        BTPartStudioService getElementService();
        BTGLSurfaceView getSurfaceView();
    }

    public boolean isShowingConstraint() {
        return isShowingConstraint_;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Icepick restores saved fields before the view is built, so the slider and button start
        // from the restored values.
        Icepick.Companion.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding_ = PartstudioFeatureFooterBinding.inflate(inflater, container, false);
        LinearLayout view = binding_.getRoot();
        setupListViewFooter();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Replays calls that came in before the view existed, now that it does.
        if (needsEverythingReady_){
            everythingReady();
            needsEverythingReady_ = false;
        }
        if(needsSetupConstraintListView_){
            setupConstraintListView(setupConstraintsListView_, setupEditor_);
            needsSetupConstraintListView_ = false;
            setupConstraintsListView_ = null;
            setupEditor_ = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        Icepick.Companion.saveInstanceState(this, savedInstanceState);
    }

    private void setupListViewFooter(){
        binding_.previewFinalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                togglePreviewFinal();
            }
        });

        binding_.previewAdjuster.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress 0 to 100 becomes opacity 0.0 to 1.0; for example, 40 gives 0.4.
                previewOpacity_ = i/100f;
                setPreviewOpacity(previewOpacity_);
                // Only a user drag (fromUser true) leaves preview-final mode; setProgress calls in
                // this class report false and do not toggle.
                if (isPreviewFinal_ && b) {
                    togglePreviewFinal();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // This setProgress fires onProgressChanged with fromUser false, which only applies the
        // opacity.
        binding_.previewAdjuster.setProgress((int)(previewOpacity_ * 100));

        updateFinalButton();
    }

    protected void togglePreviewFinal() {
        // The flag, the event and the button change before the server replies; onError undoes
        // them.
        isPreviewFinal_ = !isPreviewFinal_;
        editor_.getElementService().changeRollbackState(isPreviewFinal_, new BTWebsocketCallback() {
            @Override
            protected void onCompleted() {
                // The button tag records the state only once the server has confirmed it.
                binding_.previewFinalButton.setTag(isPreviewFinal_);
                if (getActivity() != null) {
                    BTDocumentActivity activity = ((BTDocumentActivity) getActivity());
                    String activeElementId = activity.getActiveElementId();
                    // When preview-final is switched off in a sketch editor, the active element's
                    // preview is hidden on the surface view.
                    if (!isPreviewFinal_ && editor_ != null && editor_ instanceof BTSketchEditor) {
                        activity.getGlSurfaceView().hidePreview(activeElementId);
                    }
                }
            }

            @Override
            protected void onError() {
                // The request failed: flip back, refresh the button and post the restored state so
                // listeners undo their change.
                isPreviewFinal_ = !isPreviewFinal_;
                updateFinalButton();
                binding_.previewFinalButton.setTag(isPreviewFinal_);
                BTApplication.bus.post(new PreviewFinalSetEvent(isPreviewFinal_));
            }
        });
        BTApplication.bus.post(new PreviewFinalSetEvent(isPreviewFinal_));
        updateFinalButton();
    }

    private void updateFinalButton() {
        // Final mode shows the model fully opaque; otherwise the slider value over 100 is used,
        // for example 60 gives 0.6.
        setPreviewOpacity(isPreviewFinal_ ? 1 : binding_.previewAdjuster.getProgress()/100f);
        // Dims the slider to half alpha while it has no effect.
        binding_.previewAdjuster.setAlpha(isPreviewFinal_ ? 0.5f : 1.0f);
        binding_.previewFinalButton.setBackgroundResource(isPreviewFinal_ ? R.drawable.rounded_rectangle_selected : R.drawable.rounded_rectangle);
    }

    public void everythingReady() {
        // Called before onCreateView: remember the request and let onStart run it.
        if(getView() == null){
            needsEverythingReady_ = true;
            return;
        }
        BTPartStudioModel model = editor_.getModel();

        // Determine whether this is the feature right before the rollback index
        BTFeatureModel lastFeature = (BTFeatureModel) model.getFeatureList().get(model.getRollbackIndex() - 1);
        boolean isLastFeature_ = lastFeature.equals(editor_.getFeature());

        // Hidden when the edited feature is the last before the rollback index; INVISIBLE keeps
        // its space in the layout.
        binding_.previewFinalButton.setVisibility(isLastFeature_ ? View.INVISIBLE : View.VISIBLE);

        // The slider appears only for features that have a preview, and is reset to the stored
        // opacity.
        if (editor_.getFeature().hasPreview()) {
            binding_.previewAdjuster.setProgress((int)(previewOpacity_ * 100));
            binding_.previewAdjuster.setVisibility(View.VISIBLE);
        }
        else {
            binding_.previewAdjuster.setVisibility(View.GONE);
        }

        updateFinalButton();
    }
    protected void setPreviewOpacity(float opacity) {
        // No editor or feature yet, as during onCreateView, so there is nothing to apply.
        if (editor_ == null || editor_.getFeature() == null) {
            return;
        }
        if (!editor_.getFeature().hasPreview()) {
            // Feature does not have a preview set opacity to 1 so we can see the whole model
            opacity = 1.0f;
        }
        BTGLSurfaceView surfaceView = editor_.getSurfaceView();
        // The surface view may be null, and then no opacity is applied.
        if (surfaceView != null) {
            surfaceView.setPreviewOpacity(opacity);
        }
    }

    public void setEditor(BTFeatureViewFooterInterface editor) {
        editor_ = editor;
    }

    public void setupConstraintListView(final View constraintsListView, final View editor){
        // Without a view, the two views are stored and the setup runs from onStart.
        if(getView() == null){
            needsSetupConstraintListView_ = true;
            setupConstraintsListView_ = constraintsListView;
            setupEditor_ = editor;
            return;
        }

        // In constraint mode the slider is hidden but keeps its space.
        binding_.previewAdjuster.setVisibility(View.INVISIBLE);
        binding_.showConstraintButton.setVisibility(View.VISIBLE);
        binding_.showConstraintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State is read from the list's actual visibility and then inverted, so it stays
                // right even if the list was shown or hidden elsewhere.
                isShowingConstraint_ = constraintsListView.getVisibility() == View.VISIBLE;
                isShowingConstraint_ = !isShowingConstraint_;
                constraintsListView.setVisibility(isShowingConstraint_ ? View.VISIBLE : View.GONE);
                ViewGroup.LayoutParams params = editor.getLayoutParams();
                // Height is reset to WRAP_CONTENT so the editor resizes to fit, with the list
                // shown or gone.
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                editor.setLayoutParams(params);

                binding_.showConstraintButton.setBackgroundResource(isShowingConstraint_ ? R.drawable.rounded_rectangle_selected : R.drawable.rounded_rectangle);
            }
        });
    }
}
