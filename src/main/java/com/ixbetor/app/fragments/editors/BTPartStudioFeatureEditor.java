/*
 * Part-studio feature editor: besides the inherited parameter list, it lets the user tap, drag and
 * flip manipulators drawn on the GL surface, and turns each gesture into change and stop-drag
 * messages sent through the part studio service. When the feature is ready and whenever computed
 * data changes, the manipulators in the feature's computed data are pushed to the surface. Two
 * visible parameters, the axis-type enum and the primary-axis boolean found by UI hint, are taken
 * out of the list and driven by footer buttons instead. Those two models survive view recreation
 * through the saved-state bundle. Closing the editor removes the gesture listener, clears the
 * manipulators and detaches the feature's update agent.
 */
package com.ixbetor.app.fragments.editors;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.FragmentTransaction;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTFeatureCommittedEvent;
import com.ixbetor.app.events.ComputedDataChangedEvent;
import com.ixbetor.app.factories.BTVectorFactory;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.gestures.BTGestureListener;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLManipulatorData;
import com.ixbetor.app.graphics.gen.BTGLManipulatorType;
import com.ixbetor.app.graphics.gen.BTGLPick;
import com.ixbetor.app.graphics.gen.BTGLUtils;
import com.ixbetor.app.graphics.gen.DoubleVector;
import com.ixbetor.app.graphics.gen.StringVector;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.models.parameter.BTBooleanParameterModel;
import com.ixbetor.app.models.parameter.BTEnumParameterModel;
import com.ixbetor.app.models.parameter.BTParameterModel;
import com.ixbetor.app.services.BTPartStudioService;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.ReferenceParameterUtils;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.gen.GBTUIHint;
import com.ixbetor.serialize.computeddata.BTFeatureComputedData;
import com.ixbetor.serialize.display.BTManipulator;
import com.ixbetor.serialize.display.BTManipulatorValue;
import com.ixbetor.serialize.display.BTManipulatorValueAngular;
import com.ixbetor.serialize.display.BTManipulatorValueFlip;
import com.ixbetor.serialize.display.BTManipulatorValueLinear1d;
import com.ixbetor.serialize.display.BTManipulatorValuePoints;
import com.ixbetor.serialize.display.BTManipulatorValueTogglePoints;
import com.ixbetor.serialize.display.BTManipulatorValueTriad;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.ui.BTUiManipulatorChanged;
import com.ixbetor.serialize.ui.BTUiManipulatorStopDrag;
import com.pelratia.app.R;
import com.pelratia.app.databinding.AssemblyFeatureFooterBinding;
import com.pelratia.app.databinding.EditorPartstudioBinding;

import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class BTPartStudioFeatureEditor extends BTFeatureEditor implements BTFeatureViewFooter.BTFeatureViewFooterInterface {

    public static final String TAG = "part_studio_feature_editor";
    private static final String ARGS_FEATURE = "feature";
    private static final String ARGS_VISIBLE_PARAMETERS = "visible_parameters";
    /**
     * Bundle keys for the two footer-driven parameter models; they are written in
     * onSaveInstanceState and read back in onCreateView.
     */
    private static final String ARGS_OPPOSITE_DIRECTION_MATE_AXIS = "opposite_Direction_Mate_Axis";
    private static final String ARGS_SECONDARY_AXIS_TYPE = "secondary_Axis_Type";
    /**
     * Set by bindViews and nulled in onDestroyView, so each list-view getter returns null while no
     * view exists.
     */
    protected EditorPartstudioBinding binding_;
    /**
     * Stays null until addListViewFooter inflates it; until then showHideListViewFooter does
     * nothing.
     */
    private AssemblyFeatureFooterBinding footerBinding_;
    protected BTFeatureViewFooter footerFragment_;
    /**
     * Created at most once by everythingReady and nulled on close; while it is null,
     * refreshManipulators sends nothing to the surface.
     */
    protected ManipulatorDragger manipulatorDragger_;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        ViewGroup rootView = (ViewGroup) super.onCreateView(inflater, container, bundle);
        // A non-null bundle means the view is being recreated, so the footer parameter models
        // saved earlier are restored.
        if(bundle != null) {
            oppositeDirectionMateAxis_ = (BTBooleanParameterModel)bundle.getSerializable(ARGS_OPPOSITE_DIRECTION_MATE_AXIS);
            secondaryAxisType_ = (BTEnumParameterModel)bundle.getSerializable(ARGS_SECONDARY_AXIS_TYPE);
        }

        // An existing child fragment tagged "footer" is reused, so recreation keeps one footer
        // fragment instead of building a second.
        footerFragment_ = (BTFeatureViewFooter) getChildFragmentManager().findFragmentByTag("footer");
        if (footerFragment_ == null) {
            footerFragment_ = new BTFeatureViewFooter();
        }

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace( R.id.footer_container, footerFragment_, "footer");
        transaction.commit();
        // The editor is handed to the footer even though commit() only schedules the transaction.
        footerFragment_.setEditor(this);

        return rootView;
    }

    @Override
    public void onCommit() {
        super.onCommit();
        // The committed event goes onto the application bus only after the base commit has run.
        BTApplication.bus.post(new BTFeatureCommittedEvent());
    }

    @Override
    protected void bindViews(LayoutInflater inflater, ViewGroup container) {
        binding_ = EditorPartstudioBinding.inflate(inflater, container);
    }

    @Override
    protected ListView getParameterListView() {
        return binding_ == null ? null : binding_.editorParameterList;
    }

    @Override
    protected ListView getArrayItemParameterListView() {
        return binding_ == null ? null : binding_.arrayItemParameterList;
    }

    @Override
    protected ListView getTolerantQuantityParameterListView() {
        return binding_ == null ? null : binding_.toleranceList;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding_ = null;
    }

    @Override
    public void everythingReady(BTFeatureModel feature) {
        // Setup order: base readiness, footer readiness, dragger creation, manipulator sync, then
        // the footer row.
        super.everythingReady(feature);

        BTPartStudioModel model = getParent().getModel();
        footerFragment_.everythingReady();
        BTGLSurfaceView glSurfaceView = model.getGlSurfaceView();
        // The null check makes repeated calls reuse one listener instead of stacking several; a
        // subclass can switch the dragger off through useDefaultManipulatorDragger.
        if (manipulatorDragger_ == null && useDefaultManipulatorDragger()) {
            manipulatorDragger_ = new ManipulatorDragger(glSurfaceView);

            Timber.v("Adding ManipulatorDragger...");
            glSurfaceView.addGestureListener(manipulatorDragger_);

        }
        refreshManipulators();
        addListViewFooter();
        showHideListViewFooter();
    }

    /**
     * Runs only with a dragger, a feature, computed data and edit rights. Each manipulator is
     * added or updated on the surface while its ID is collected, and the complete ID list is then
     * passed to clearManipulators.
     */
    private void refreshManipulators() {
        BTGLSurfaceView glSurfaceView = getGlSurfaceView();
        if (manipulatorDragger_ != null
                && feature_ != null
                && feature_.getComputedData() != null
                && canEditDocument_) {
            final List<BTManipulator> manipulators = ((BTFeatureComputedData) feature_.getComputedData()).getManipulators();

            StringVector manipulatorIds = new StringVector();
            for (final BTManipulator manipulator : manipulators) {
                manipulatorIds.add(manipulator.getManipulatorId());
                glSurfaceView.addOrUpdateManipulator(manipulator);
            }

            glSurfaceView.clearManipulators(manipulatorIds);
        }
    }

    @Override
    public void onEditorClose() {
        super.onEditorClose();

        // The listener is removed before the field is nulled, so a later everythingReady attaches
        // a fresh one.
        if (manipulatorDragger_ != null) {
            getGlSurfaceView().removeGestureListener(manipulatorDragger_);
            manipulatorDragger_ = null;
        }
        AndroidUtils.hideKeyboard(getActivity().getCurrentFocus());

        // The overload with no IDs is used here, while refreshManipulators passes the current ID
        // list.
        getGlSurfaceView().clearManipulators();
        feature_.setUpdateParametersAgent(null);
    }

    @Override
    protected void onComputedDataChanged(final ComputedDataChangedEvent event) {
        Timber.v("Computed data changed event.");
        super.onComputedDataChanged(event);
        // Base handling runs first, so the manipulators are read from the feature's updated
        // computed data.
        refreshManipulators();
    }

    @Override
    public BTGLSurfaceView getSurfaceView() {
        return getGlSurfaceView();
    }

    /**
     * Per-gesture state: onDown records the picked manipulator, tap and scroll callbacks send
     * change messages, and onGestureCompleted ends the drag, sends a stop-drag if any change went
     * out, and resets.
     */
    private class ManipulatorDragger extends BTGestureListener {

        /**
         * ID of the picked manipulator; it drives the surface calls to begin, drag, tap and end.
         */
        private String manipulatorId_;
        /**
         * Set by a successful single tap and read by onDoubleTap; onGestureCompleted clears it.
         */
        private String manipulatorBeingFlipped_;
        /**
         * ID of the base manipulator behind the pick; value reads and both outgoing messages use
         * this ID, not manipulatorId_.
         */
        private String baseManipulatorId_;
        /**
         * Picks how getManipulatorValue decodes the surface's raw doubles.
         */
        private BTGLManipulatorType baseManipulatorType_;
        /**
         * Set when a change message is sent and cleared only by sendStopDragMessage, so a
         * stop-drag goes out only after at least one change.
         */
        private boolean changeMessageSent_;
        /**
         * Increased on each successful grab and never reset; every change message carries it.
         */
        private int manipulatorSequenceId_;

        ManipulatorDragger(BTGLSurfaceView glSurfaceView) {
            super(glSurfaceView);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Without edit rights the press is not claimed, so no manipulator state is recorded.
            if (!canEditDocument_) {
                return false;
            }
            BTGLPick pick = getCachedPick(e).getPick();
            if (pick == null) {
                // A press on empty space still returns true, but no manipulator state is set.
                return true;
            }

            if (pick.isGroup(BTGLUtils.getMANIPULATOR_LABEL())) {
                Timber.v("Woo hoo, a manipulator!");
                long pickId = pick.pickId();
                BTGLManipulatorData manipulatorInfo = glSurfaceView_.getManipulatorData(pickId);
                BTGLManipulatorData singleManipulatorInfo = glSurfaceView_.getBaseManipulator(pickId);

                // Both lookups must succeed. Otherwise nothing is recorded and no drag begins,
                // though the press is still claimed.
                if (manipulatorInfo != null && singleManipulatorInfo != null) {
                    manipulatorId_ = manipulatorInfo.getManipulatorId();
                    baseManipulatorId_ = singleManipulatorInfo.getManipulatorId();
                    baseManipulatorType_ = singleManipulatorInfo.getType();
                    manipulatorSequenceId_++;
                    glSurfaceView_.beginDraggingManipulator(manipulatorId_, e.getX(), e.getY());
                }

                return true;
            }
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // With no manipulator grabbed by onDown, the tap is left unhandled.
            if (TextUtils.isEmpty(manipulatorId_)) {
                return false;
            } else {
                if (!canEditDocument_) {
                    return true;
                }
                glSurfaceView_.tapManipulator(manipulatorId_, e.getX(), e.getY());

                // If the base manipulator yields no decodable value, nothing is sent and the
                // manipulator is not remembered for a double tap.
                if (getManipulatorValue() == null) {
                    return false;
                }

                manipulatorBeingFlipped_ = manipulatorId_;
                sendManipulatorChangedMessage();
                return true;
            }
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (!canEditDocument_) {
                return false;
            }

            // Only a manipulator remembered by an earlier single tap gets the second tap. It is
            // cleared only after a value was read and the change sent, and the base handler runs
            // on every path.
            if (manipulatorBeingFlipped_ != null) {
                glSurfaceView_.tapManipulator(manipulatorBeingFlipped_, e.getX(), e.getY());

                if (getManipulatorValue() == null) {
                    return super.onDoubleTap(e);
                }

                manipulatorBeingFlipped_ = null;
                sendManipulatorChangedMessage();
            }
            return super.onDoubleTap(e);

        }

        /**
         * The stop-drag closes the edit on the base manipulator and resets the flag, so the next
         * gesture starts clean.
         */
        private void sendStopDragMessage() {
            BTUiManipulatorStopDrag stopDragMessage = new BTUiManipulatorStopDrag();
            stopDragMessage.setManipulatorId(baseManipulatorId_);
            stopDragMessage.setNodeId(feature_.getNodeId());
            stopDragMessage.setEditDescription("Editing parameter " + baseManipulatorId_);
            getElementService().sendManipulatorStopDrag(stopDragMessage);
            changeMessageSent_ = false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Needs a manipulator grabbed by onDown. Each scroll event moves it to the current
            // touch point e2 and sends a new change message.
            if (TextUtils.isEmpty(manipulatorId_)) {
                return false;
            } else {
                if (!canEditDocument_) {
                    return false;
                }
                glSurfaceView_.dragManipulator(manipulatorId_, e2.getX(), e2.getY());
                sendManipulatorChangedMessage();
                return true;
            }
        }

        /**
         * If getManipulatorValue returns null, the half-built message is dropped and
         * changeMessageSent_ is left as it was.
         */
        private void sendManipulatorChangedMessage() {
            BTUiManipulatorChanged manipulatorUpdateMessage = new BTUiManipulatorChanged();
            manipulatorUpdateMessage.setSequenceId(manipulatorSequenceId_);
            manipulatorUpdateMessage.setManipulatorId(baseManipulatorId_);
            BTManipulatorValue value = getManipulatorValue();
            if (value == null) {
                return;
            }
            manipulatorUpdateMessage.setNewValue(value);
            manipulatorUpdateMessage.setNodeId(feature_.getNodeId());

            getElementService().sendManipulatorChanged(manipulatorUpdateMessage);
            changeMessageSent_ = true;
        }

        /**
         * Converts the surface's raw doubles into the typed value for baseManipulatorType_. A size
         * that does not fit the type is logged and gives null; the native vector is deleted before
         * every return except the early null return.
         */
        private BTManipulatorValue getManipulatorValue(){
            DoubleVector manipulatorValue = glSurfaceView_.getManipulatorValue(baseManipulatorId_);
            if (manipulatorValue == null) {
                Timber.e("Manipulator value is null for " + baseManipulatorId_);
                return null;
            }

            BTManipulatorValue value = null;
            final long size = manipulatorValue.size();
            // Linear and angular values need exactly one double; for example [12.5] gives offset
            // 12.5 or angle 12.5.
            if(baseManipulatorType_ == BTGLManipulatorType.LINEAR1D) {
                if(size==1) {
                    value = new BTManipulatorValueLinear1d();
                    double linearValue = manipulatorValue.get(0);
                    ((BTManipulatorValueLinear1d)value).setOffset(linearValue);
                } else {
                    Timber.e("Wrong linear manipulator value size: " + size);
                }
            } else if(baseManipulatorType_ == BTGLManipulatorType.ANGULAR) {
                if(size==1) {
                    value = new BTManipulatorValueAngular();
                    double angularValue = manipulatorValue.get(0);
                    ((BTManipulatorValueAngular)value).setAngle(angularValue);
                } else {
                    Timber.e("Wrong angular manipulator value size: " + size);
                }

            } else if(baseManipulatorType_ == BTGLManipulatorType.FLIP) {
                if(size==1) {
                    value = new BTManipulatorValueFlip();
                    // Exactly 0.0 means not flipped; any other value, such as 1.0 or -0.5, means
                    // flipped.
                    boolean flipValue = manipulatorValue.get(0)==0.0? false : true;
                    ((BTManipulatorValueFlip)value).setFlipped(flipValue);
                } else {
                    Timber.e("Wrong flip manipulator value size: " + size);
                }
            } else if(baseManipulatorType_ == BTGLManipulatorType.TRIAD) {
                // A triad needs three doubles; [1.0, 2.0, 3.0] becomes the vector (1, 2, 3).
                if(size==3) {
                    value = new BTManipulatorValueTriad();
                    double x = manipulatorValue.get(0);
                    double y = manipulatorValue.get(1);
                    double z = manipulatorValue.get(2);
                    BTVector3d triadValue =  BTVectorFactory.vector3d(x, y, z);
                    ((BTManipulatorValueTriad)value).setOffset(triadValue);
                } else {
                    Timber.e("Wrong triad manipulator value size: " + size);
                }
            } else if(baseManipulatorType_ == BTGLManipulatorType.POINTS){
                if(size==1) {
                    value = new BTManipulatorValuePoints();
                    // intValue truncates toward zero, so 2.9 selects index 2.
                    int index = manipulatorValue.get(0).intValue();
                    ((BTManipulatorValuePoints)value).setIndex(index);
                } else {
                    Timber.e("Wrong points manipulator value size: " + size);
                }
            } else if(baseManipulatorType_ == BTGLManipulatorType.TOGGLE_POINTS){
                // Any size is accepted, an empty vector too; [4.0, 1.0, 3.0] becomes indices [1,
                // 3, 4] after the sort.
                value = new BTManipulatorValueTogglePoints();
                int [] selectedIndex = new int[(int)manipulatorValue.size()];
                for(int i = 0; i<manipulatorValue.size(); i++) {
                    selectedIndex[i] = manipulatorValue.get(i).intValue();
                }
                Arrays.sort(selectedIndex);
                ((BTManipulatorValueTogglePoints)value).setSelectedIndices(selectedIndex);
            } else {
                Timber.e("Invalid manipulator type " + baseManipulatorType_.toString());
            }

            // Frees the native vector once the typed value has been built from it.
            manipulatorValue.delete();

            return value;
        }

        @Override
        public void onGestureCompleted(MotionEvent e) {
            // Without edit rights the gesture ends with no surface or network calls, only the
            // reset.
            if (!canEditDocument_) {
                reset();
                return;
            }
            manipulatorBeingFlipped_ = null;
            if (!TextUtils.isEmpty(manipulatorId_)) {
                glSurfaceView_.endDraggingManipulator(manipulatorId_);
            }
            // A tap or grab that sent no change produces no stop-drag message.
            if(changeMessageSent_) {
                sendStopDragMessage();
            }
            reset();
        }

        /**
         * changeMessageSent_, manipulatorBeingFlipped_ and the sequence counter are left untouched
         * here.
         */
        private void reset() {
            manipulatorId_ = null;
            baseManipulatorId_ = null;
            baseManipulatorType_ = null;
        }
    }
    @Override
    protected BTPartStudioFragment getParent() {
        // The parent is assumed to be a part studio fragment; the cast throws otherwise.
        return (BTPartStudioFragment)super.getParent();
    }

    @Override
    public BTPartStudioService getElementService() {
        // The service is assumed to be a part studio service, which provides the manipulator
        // message calls.
        return (BTPartStudioService)(super.getElementService());
    }

    @Override
    public BTPartStudioModel getModel() {
        return getParent().getModel();
    }

    @Override
    public BTFeatureModel getFeature() {
        return feature_;
    }

    public void setFeature(BTFeatureModel feature) {
        feature_ = feature;
    }

    /**
     * Returns early when there is no list or it already has a footer, so the footer row is
     * inflated and added at most once per list.
     */
    protected void addListViewFooter() {
        if (getParameterListView() == null ||
                getParameterListView().getFooterViewsCount() > 0) return;
        footerBinding_ = AssemblyFeatureFooterBinding.inflate(
                getLayoutInflater(), getParameterListView(), false);

        footerBinding_.solveButton.setVisibility(View.GONE);

        footerBinding_.flipDirectionButton.setVisibility(View.VISIBLE);
        footerBinding_.reorientAxesButton.setVisibility(View.VISIBLE);
        updateFlipDirectionButtonImage();

        footerBinding_.flipDirectionButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is read at click time, so the toggle reaches whichever model
                // adjustVisibleParametersList found last.
                oppositeDirectionMateAxis_.setValue(!oppositeDirectionMateAxis_.getValue());
                updateFlipDirectionButtonImage();
            }
        });

        footerBinding_.reorientAxesButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> options = secondaryAxisType_.getVisibleEnumOptions();
                int currentIndex = secondaryAxisType_.getSelectedValueIndex();
                // Cycles through the visible options with wraparound; with three options, index 2
                // goes to (2 + 1) % 3 = 0.
                int nextIndex = (currentIndex + 1)%options.size();
                secondaryAxisType_.setValue(options.get(nextIndex));
            }
        });

        // The footer is added as non-selectable, so list selection never lands on it.
        getParameterListView().addFooterView(footerBinding_.getRoot(), "listview_footer", false);

    }

    /**
     * Needs footerBinding_ already inflated; the icon is left unchanged while the boolean model is
     * null.
     */
    private void updateFlipDirectionButtonImage() {
        if(oppositeDirectionMateAxis_ != null) {
            if (oppositeDirectionMateAxis_.getValue()) {
                footerBinding_.flipDirectionButton.setImageResource(R.drawable.ic_flip_direction);
            } else {
                footerBinding_.flipDirectionButton.setImageResource(R.drawable.ic_flip_direction_opposite);
            }
        }
    }

    protected void showHideListViewFooter() {
        if (footerBinding_ == null) {
            return;
        }
        // The footer is shown only when both parameters were found; otherwise it is hidden, so its
        // click handlers cannot run against a null model.
        if(oppositeDirectionMateAxis_ != null && secondaryAxisType_ != null) {
            footerBinding_.getRoot().setVisibility(View.VISIBLE);
            updateFlipDirectionButtonImage();
        }
        else {
            footerBinding_.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saves the models for onCreateView to restore after recreation.
        bundle.putSerializable(ARGS_OPPOSITE_DIRECTION_MATE_AXIS, oppositeDirectionMateAxis_);
        bundle.putSerializable(ARGS_SECONDARY_AXIS_TYPE, secondaryAxisType_);
    }


    @Override
    public void parametersUpdated(){
        if(feature_ == null){
            return;
        }

        // Reference parameter display names are filled in before any parent check, so this also
        // runs when the method returns early below.
        ReferenceParameterUtils.populateDisplayNamesOfReferenceParametersIfAny(feature_, (BTDocumentActivity)getActivity());

        if(getParent() == null){
            return;
        }
        else if(getParent().getActiveFeature() == null){
            // With no active feature left, the editor closes itself instead of redrawing.
            getParent().closeEditor();
            return;
        }
        // The list is re-derived before the footer is shown or hidden, because visibility depends
        // on the models this step finds.
        adjustVisibleParametersList();
        addListViewFooter();
        showHideListViewFooter();
        parameterAdapter_.notifyDataSetChanged();
    }

    /**
     * Sets both footer models from the visible parameters and removes them from that list. When
     * several parameters carry the same hint, the last one wins, and the axis-type hint is checked
     * first.
     */
    @Override
    protected void adjustVisibleParametersList() {
        // Clear old references first.
        secondaryAxisType_ = null;
        oppositeDirectionMateAxis_ = null;

        // Figure out which parameters need to go.
        List<BTParameterModel> visibleParameters = feature_.getVisibleTopLevelParameters();
        int paramCount = feature_.getVisibleTopLevelParameters().size();
        int enumIndex = -1;
        int booleanIndex = -1;
        for ( int i = 0; i < paramCount; ++i){
            BTParameterModel parameter = visibleParameters.get(i);
            BTParameterSpec spec = parameter.getParameterSpec();
            if ( spec == null || spec.getUiHints() == null) continue;
            if(parameter.getParameterSpec().getUiHints().contains(GBTUIHint.MATE_CONNECTOR_AXIS_TYPE)) {
                secondaryAxisType_ = (BTEnumParameterModel) parameter;
                enumIndex = i;
            }
            else if(parameter.getParameterSpec().getUiHints().contains(GBTUIHint.PRIMARY_AXIS)) {
                oppositeDirectionMateAxis_ = (BTBooleanParameterModel) parameter;
                booleanIndex = i;
            }
        }

        // Start removing by checking which parameter is later in the parameter list, then check if the first parameter is actually present.
        if(enumIndex < booleanIndex){
            // Enum before boolean, for example 1 and 3: index 3 is removed, then 1. If the enum is
            // missing (-1), only the boolean goes.
            if(enumIndex != -1){
                visibleParameters.remove(booleanIndex);
                visibleParameters.remove(enumIndex);
            }
            else{
                visibleParameters.remove(booleanIndex);
            }
        } else if(booleanIndex != -1){
            visibleParameters.remove(enumIndex);
            visibleParameters.remove(booleanIndex);
        }
        else if(enumIndex != -1){
            visibleParameters.remove(enumIndex);
        }
    }
    /**
     * Subclasses can return false to skip creating the dragger; refreshManipulators then never
     * pushes manipulators to the surface.
     */
    protected boolean useDefaultManipulatorDragger()
    {
        return true;
    }
}
