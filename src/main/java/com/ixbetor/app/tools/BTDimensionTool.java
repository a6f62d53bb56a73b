/*
 * Builds sketch dimensions from user picks. Taps and selection-bus events fill up to three entity
 * slots in a BTSketchDimension, and each pick sends an asynchronous projection request whose reply
 * replaces the slot's entity. After these changes the dimension's type is re-derived and a
 * matching create*Graphics builder produces preview display data, which is drawn on the GL surface
 * and kept in displayData. Each builder infers a label point when none is set. Placing the label,
 * finishing a drag or tapping off the model sends an add-dimension call, and reset then clears the
 * dimension, the global selections and the preview.
 */
package com.ixbetor.app.tools;

import android.text.TextUtils;
import android.view.MotionEvent;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTSelectionAddedEvent;
import com.ixbetor.app.events.BTSelectionRemovedEvent;
import com.ixbetor.app.events.BTSelectionsClearedEvent;
import com.ixbetor.app.factories.BTDisplayDataFactory;
import com.ixbetor.app.factories.BTFilterFactory;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.models.BTPick;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.BTSketchDimension;
import com.ixbetor.app.models.BTSketchDimensionEntity;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.services.BTSketchCallBack;
import com.ixbetor.app.utils.BTAssemblyUtils;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.CrashlyticsUtils;
import com.ixbetor.app.utils.WebSocketUtils;
import com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity;
import com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence;
import com.ixbetor.serialize.belscript.value.BTBSTransientQuery;
import com.ixbetor.serialize.bsedit.BTOrFilter;
import com.ixbetor.serialize.bsedit.BTPlaneOrientationFilter;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.bsedit.gen.GBTConstraintType;
import com.ixbetor.serialize.bsedit.gen.GBTGeometryType;
import com.ixbetor.serialize.bsedit.gen.GBTMDimensionDirection;
import com.ixbetor.serialize.bsedit.gen.GBTRadiusDisplay;
import com.ixbetor.serialize.display.BTAngularDimensionDisplayData;
import com.ixbetor.serialize.display.BTArcLengthDimensionDisplayData;
import com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData;
import com.ixbetor.serialize.display.BTDimensionDisplayData;
import com.ixbetor.serialize.display.BTLinearDimensionDisplayData;
import com.ixbetor.serialize.display.BTRadialDimensionDisplayData;
import com.ixbetor.serialize.display.gen.GBTCenterlineDimensionDisplayData;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchEntityAddedResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchGetProjectionCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchGetProjectionResponse;
import com.pelratia.app.R;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The BTDimensionTool is the controller for the sketch dimension tool.
 */
public class BTDimensionTool extends BTSketchTool
{
    /**
     * Used by inferAngleQuadrantFlags to wrap atan2 results and flipped angles back into the range
     * 0 to 2π.
     */
    public static final double TWO_PI = java.lang.Math.PI * 2;

    /**
     * Dimension under construction, with three entity slots, their recorded screen locations and
     * an optional label point. It is replaced by a new instance on reset and when all selections
     * clear, which is why the projection callback checks the slot again before using its reply.
     */
    BTSketchDimension dimension;

    /**
     * Preview currently drawn, or null when the picked entities cannot be drawn. A null value also
     * stops commitToServer and the commit branches from sending anything.
     */
    BTDimensionDisplayData displayData;

    // Are we finished with this tool?
    private boolean deactivate_;

    /**
     * The reset call makes sure dimension is non-null before any gesture or bus event reaches the
     * tool.
     */
    public BTDimensionTool( BTGLSurfaceView glSurfaceView, BTPartStudioFragment partStudioFragment )
    {
        super( glSurfaceView, partStudioFragment );
        reset();
    }

    @Override
    public void reset()
    {
        dimension = new BTSketchDimension();
        BTSelectionManager.clearSelections();
        removePreviewDimension();
    }

    @Override
    public void deactivate()
    {
        // The flag is set before reset, and it is the only state the add-dimension success
        // callback reads after the tool has moved on.
        super.deactivate();

        // Keeps a pending add response from opening the dimension editor.
        deactivate_ = true;

        reset();
    }

    /**
     * @return the filter used to highlight the selectable sketch entities for the dimension
     * tool.
     */
    @Override
    protected BTQueryFilter getFilter() {
        // The third column of the plane matrix (M02, M12, M22) is taken as the normal handed to
        // the plane orientation filter.
        BTBSMatrix currentSketchWorldCoordinateMatrix = this.getSketch().getPlaneMatrix();
        BTVector3d normal = (new BTVector3d()).setX(currentSketchWorldCoordinateMatrix.getM02())
                .setY(currentSketchWorldCoordinateMatrix.getM12()).setZ(currentSketchWorldCoordinateMatrix.getM22());
        BTPlaneOrientationFilter planeCheckFilter = new BTPlaneOrientationFilter().setNormal(normal);

        // Accept anything that is not a plane, or a plane parallel to the sketch
        BTOrFilter planeFilterOrTextStrokes = BTFilterFactory.orFilter
                (
                        BTFilterFactory.notFilter(BTFilterFactory.geometryFilter(GBTGeometryType.PLANE)),
                        planeCheckFilter
                );

        // An entity is highlighted only if it passes the text-stroke filter built with false and
        // is either not a plane or passes the orientation check.
        return BTFilterFactory.andFilter(BTFilterFactory.textStrokeFilter(false), planeFilterOrTextStrokes);
    }

    @Override
    public boolean onSingleTapConfirmed( MotionEvent e )
    {
        // With no cached pick, the tap is still reported as handled and nothing changes.
        final BTPick pick = getCachedPick( e );
        if ( pick == null )
        {
            return true;
        }

        // Holds the tap's screen coordinates. The label code projects them onto the sketch plane
        // later.
        BTSketchPoint sketchPoint = new BTSketchPoint( pick.getX(), pick.getY() );

        // A tap on the model either selects an entity or, if nothing selectable was hit,
        // places the dimension label at the tapped location.
        if ( pick.getPick().isModel() )
        {
            BTSelection selection = glSurfaceView_.getSelectionFromPick( pick );

            // A non-null result means the hit is selectable, so the selection events drive
            // pickEntity or unpickEntity and the tap is reported as not consumed here.
            if( BTSelectionManager.filterAndTransformSelection( selection ) != null )
            {
                // If an entity is selected it will either be added or removed from dimension
                // with an eventbus call so there is nothing more to do here.
                return false;
            }
            else
            {
                // A tap on model area with nothing selectable moves the label there and, when a
                // preview exists, also sends the dimension and resets the tool.
                placeDimensionLabelAtLocation( sketchPoint );
            }
        }
        else
        {
            // A tap off the model finalises the dimension as it stands. commitDimension sends
            // nothing if no preview can be built.
            commitDimension();
        }

        return true;
    }

    @Subscribe
    public void onSelectionAdded( BTSelectionAddedEvent selectionAddedEvent )
    {
        // Bus handler; each added selection is tried as the next dimension entity.
        pickEntity( selectionAddedEvent.getSelection() );
    }

    @Subscribe
    public void onSelectionRemoved( BTSelectionRemovedEvent selectionRemovedEvent )
    {
        // Bus handler; a removed selection takes its entity out of the dimension by sketch entity
        // id.
        unpickEntity( selectionRemovedEvent.getSelection() );
    }

    @Subscribe
    public void onSelectionCleared( BTSelectionsClearedEvent selectionsClearedEvent )
    {
        // A full clear discards every picked entity and any label point, so the next pick starts
        // from slot 0.
        dimension = new BTSketchDimension();
        removePreviewDimension();
    }

    /**
     * Called when the user drags the dimension text and updates the preview dimension.
     *
     * No actual move will occur until the gesture is completed and commitToServer is called
     */
    @Override
    public boolean onScroll(MotionEvent originalEvent, MotionEvent currentEvent, float distanceX, float distanceY)
    {
        // Must be only one finger down for a move.
        if( originalEvent.getPointerCount() != 1 || currentEvent.getPointerCount() != 1 ||
                displayData == null)
            return false;

        // Tells onGestureCompleted that a label drag is in progress. It is cleared again below if
        // the finger position cannot be projected, so the end of the gesture commits nothing.
        dimensionIsMoving_ = true;

        // Screen position of the finger. The label is stored both as this screen point and as its
        // projection onto the sketch plane.
        BTSketchPoint originalPoint = new BTSketchPoint( currentEvent.getX(), currentEvent.getY() );
        BTSketchPoint labelLocation = glSurfaceView_.sketchProject( originalPoint );
        if ( labelLocation == null )
        {
            dimensionIsMoving_ = false;
            return false;
        }

        // Only the preview follows the drag. The server sees the label position when
        // onGestureCompleted calls placeDimensionLabelAtLocation.
        dimension.setLabelPoint( originalPoint, labelLocation );
        updatePreviewDimension();

        return true;
    }

    @Override
    public void onGestureCompleted(MotionEvent e) {
        if(dimensionIsMoving_) {
            // The final finger position is projected again, so the committed label matches where
            // the drag ended rather than the last scroll event.
            placeDimensionLabelAtLocation(new BTSketchPoint(e.getX(), e.getY()));
            dimensionIsMoving_ = false;
        }
    }

    /**
     * Stores the label at the given screen point and commits if a preview can be built. If the
     * point does not project onto the sketch plane, the label stays where it was and nothing is
     * sent.
     */
    private void placeDimensionLabelAtLocation( BTSketchPoint originalPoint )
    {
        Timber.d("Place Dimension label");

        BTSketchPoint labelSketchPoint = glSurfaceView_.sketchProject( originalPoint );
        if ( labelSketchPoint == null )
        {
            return;
        }

        dimension.setLabelPoint( originalPoint, labelSketchPoint );

        // The rebuild may set displayData to null when the entities cannot be drawn, and the
        // commit below only runs when it did not.
        updatePreviewDimension();

        if( displayData != null )
            commitToServer();
    }

    private void commitDimension()
    {
        // The preview is rebuilt first so displayData reflects the current entities before
        // commitToServer checks it.
        updatePreviewDimension();
        if( displayData != null )
            commitToServer();
    }

    /**
     * Puts the selection into the first empty slot of three. With slots 0 and 1 filled the new
     * entity goes to index 2; with all three filled the dimension is left unchanged.
     */
    private void pickEntity( BTSelection selection )
    {
        if( selection.getType() == BTSelection.BTSelectionType.Dimension )
            // Dimensions themselves cannot be dimensioned
            return;

        Timber.d("picking entity " + selection.getSketchEntityId() );

        BTSketchDimensionEntity dimensionEntity = new BTSketchDimensionEntity( selection );

        // place new entity at next index
        int index;
        if ( !dimension.hasFirstEntity() )
        {
            index = 0;
        }
        else if ( !dimension.hasSecondEntity() )
        {
            index = 1;
        }
        else if ( !dimension.hasThirdEntity() )
        {
            index = 2;
        }
        else
        {
            return;
        }

        // record location of selected entity
        BTSketchPoint location = selection.getScreenLocation();
        // A missing screen location falls back to ZERO, so later projections of this slot's
        // location still receive a point.
        if ( location == null )
        {
            location = BTSketchPoint.ZERO;
        }
        // The raw entity is stored at once so the slot counts as filled. The projection reply
        // later replaces it at the same index.
        dimension.setEntity( index, dimensionEntity, location );

        // getProjection returns false only when the entity id is empty. No request is sent in that
        // case; the exception is logged and every selection is cleared.
        boolean displayError = !getProjection( dimensionEntity, index, selection );
        if( displayError ) {
            String exceptionText = "An entity with null entityId was selected for dimension tool.\n" +
                    selection.getDebugDescription();
            CrashlyticsUtils.logException(new Exception(exceptionText));
            BTSelectionManager.clearSelections();
        }

    }

    /**
     * Requests the projection of the entity onto the sketch and stores it at the given index.
     *
     * @return false if the entity has no entity id
     */
    private boolean getProjection( final BTSketchDimensionEntity dimensionEntity,
                                                                final int index,
                                                                final BTSelection selection )
    {
        // Builds a projection request for one entity of this sketch feature. If the selection
        // carries an occurrence path, an in-context assembly entity is attached as well.
        BTUiSketchGetProjectionCall call = new BTUiSketchGetProjectionCall();
        call.setEditDescription( "Get sketch projection" );
        call.setSketchFeatureId( getFeatureId() );

        String objectToProject = dimensionEntity.getEntityId();
        // Returning before the call is built means an entity without an id never reaches the
        // service.
        if( TextUtils.isEmpty( objectToProject ) )
            return false;
        call.setObjectToProject(objectToProject);

        // Assembly specific stuff
        if( !TextUtils.isEmpty( selection.getOccurrencePath() ) )
        {
            // The in-context description uses the surface's active context id, a query whose path
            // is parsed from the selection's occurrence path string, and the selection's entity
            // and body types.
            BTIndividualInContextAssemblyEntity individualInContext = new BTIndividualInContextAssemblyEntity();
            individualInContext.setInContextAssemblyNodeId(glSurfaceView_.getActiveContextId());
            individualInContext.setEntityQuery( new BTMIndividualQueryWithOccurrence() );
            individualInContext.getEntityQuery().setPath(
                    BTAssemblyUtils.occurrencePathListFromString( selection.getOccurrencePath() ));

            individualInContext.setEntityType( selection.getEntityType() );
            individualInContext.setBodyType( selection.getBodyType() );
            call.setInContextEntity(individualInContext);
        }

        // The reply arrives asynchronously, so by then the user may have unpicked this entity or
        // the tool may have been reset.
        getService().call( call, new BTSketchCallBack<BTUiSketchGetProjectionResponse>()
        {
            @Override
            protected boolean shouldProcessResponse()
            {
                // The reply is applied only if slot index still holds an entity with the same
                // entity id. For example, after an unpick or a reset the slot is empty or holds
                // another entity, and the stale projection is ignored.
                final BTSketchDimensionEntity testEntity = dimension.getEntity( index );
                return !( testEntity == null || !dimensionEntity.getEntityId().equals( testEntity.getEntityId() ) );
            }

            @Override
            protected void onSuccess( BTUiSketchGetProjectionResponse response )
            {
                // The projected geometry comes from the response. An unknown result is not stored,
                // and its selection is dropped instead.
                BTSketchDimensionEntity entityProjection = new BTSketchDimensionEntity( response );
                if ( !entityProjection.isUnknown() )
                {
                    // The projected entity takes over the picked entity's ids, screen location,
                    // construction flag and assembly fields. unpickEntity matches on the sketch
                    // entity id and addDimensionEntityToQueries reads the ids and assembly fields.
                    entityProjection.setEntityId(dimensionEntity.getEntityId());
                    entityProjection.setSketchEntityId(dimensionEntity.getSketchEntityId());
                    entityProjection.setScreenLocation( dimensionEntity.getScreenLocation() );
                    entityProjection.setConstruction( dimensionEntity.isConstruction() );

                    entityProjection.setOccurrenceId(dimensionEntity.getOccurrenceId());
                    entityProjection.setEntityType(dimensionEntity.getEntityType());
                    entityProjection.setBodyType(dimensionEntity.getBodyType());

                    // Keeps the screen location recorded at pick time instead of any location
                    // carried by the projection.
                    dimension.setEntity( index, entityProjection, dimension.getLocation( index ) );
                }
                else
                {
                    // Remove entities that return unknown from selection list
                    BTSelectionManager.removeSelection(selection);
                }
                // Rebuilt in both branches so the preview matches whatever the slots now hold.
                updatePreviewDimension();

                // If the entities form no valid dimension type, the just-picked selection is
                // removed and the preview rebuilt. If a preview still exists, the dimension is
                // committed at once; otherwise an error is logged and shown as a toast.
                if( dimension.getType() == BTSketchDimension.DimensionType.INVALID )
                {
                    // remove invalid dimension entity from the dimension selection list
                    BTSelectionManager.removeSelection(selection);
                    updatePreviewDimension();

                    // If display data exists then we have a valid preview
                    if( displayData != null )
                        commitToServer();
                    else
                    {
                        Timber.w( BTApplication.getContext().getResources().getString( R.string.error_creating_dimension ) );
                        BTToastMaster.addToast( R.string.error_creating_dimension ,
                                                                                 BTToastMaster.ToastType.ERROR);
                    }
                }
            }

            @Override
            protected void onCompleted()
            {
            }

            @Override
            protected void onError()
            {
                // On a failed request the selection is dropped and the preview recomputed from the
                // dimension's current contents.
                BTSelectionManager.removeSelection(selection);
                updatePreviewDimension();
            }

        } );


        return true;
    }

    /**
     * Removes the dimension entity whose sketch entity id matches the selection. A null selection
     * or id is ignored, and the preview is rebuilt only when removeEntityById reports that
     * something was removed.
     */
    private void unpickEntity( BTSelection selection )
    {
        if( selection == null )
            return;

        String sketchEntityId = selection.getSketchEntityId();
        if( sketchEntityId == null )
            return;

        Timber.d("Unpicking entity " + sketchEntityId );

        if ( dimension.removeEntityById( sketchEntityId ) )
        {
            updatePreviewDimension();
        }
    }

    /**
     * Updates the preview dimension graphics
     */
    private void updatePreviewDimension()
    {
        // Change the dimension type to the new type if it needs to change
        dimension.adjustDimensionTypeAndDirection();

        // The builder is chosen from the type that adjustDimensionTypeAndDirection has just set.
        BTDimensionDisplayData newDisplayData = createDisplayData();

        if( newDisplayData != null )
        {
            // createDisplayData has already copied the old preview's id onto the new data, so
            // successive previews carry the same display id.
            displayData = newDisplayData;
            glSurfaceView_.addPreviewDimension( displayData );
        }
        else
        {
            // Entities that cannot be drawn remove the old preview and null displayData, which
            // also blocks commits until a drawable combination exists.
            removePreviewDimension();
        }
    }

    /**
     * Removes the graphics for the previewed dimension.
     */
    private void removePreviewDimension()
    {
        // Safe to call repeatedly: with no preview it does nothing, and afterwards displayData is
        // always null.
        if( displayData != null )
        {
            glSurfaceView_.removePreviewDimension( displayData );
            displayData = null;
        }
    }

    @Override
    public void commitToServer()
    {

        // Nothing is sent unless a preview exists, so a dimension the builders rejected is never
        // committed.
        if( displayData == null || dimension == null )
        {
            return;
        }

        final BTSketchDimensionEntity firstEntity = dimension.getFirstEntity();
        final BTSketchDimensionEntity secondEntity = dimension.getSecondEntity();
        final BTSketchDimensionEntity thirdEntity = dimension.getThirdEntity();
        final BTSketchPoint labelSketchPoint = dimension.getLabelSketchPoint();

        // The label position sent is the sketch-plane point, with over-constrained dimensions set
        // as driven and the user's quadrant kept. Radius display starts as NONE and is changed
        // below only for a single circle.
        BTUiSketchAddDimensionCall call = new BTUiSketchAddDimensionCall();
        call.setEditDescription("Add dimension");
        call.setDirection(dimension.getDirection());
        call.setLabelX(labelSketchPoint.x);
        call.setLabelY(labelSketchPoint.y);
        call.setRadiusDisplay(GBTRadiusDisplay.NONE);
        call.setSetDrivenDimensionIfOverConstrained( true );
        call.setUseUserSpecifiedQuadrant( true );

        // A centerline constraint is only sent when the preview is a centerline dimension;
        // otherwise fall back to a standard distance constraint.
        if( displayData != null && dimension.getConstraintType() == GBTConstraintType.CENTERLINE_DIMENSION
            && !( displayData instanceof GBTCenterlineDimensionDisplayData) )
        {
            call.setConstraintType( GBTConstraintType.DISTANCE );
        }
        else
        {
            call.setConstraintType( dimension.getConstraintType() );
        }

        // Each entity goes into exactly one of these three lists, according to whether it is
        // local, external without an occurrence, or external in an assembly context.
        List<BTBSTransientQuery> queries = new ArrayList<>();
        List<BTIndividualInContextAssemblyEntity> inContextEntities = new ArrayList<>();
        List<String> localEntityIds = new ArrayList<>();

        // For an arc length with a third entity, only that entity is sent, with no pick locations.
        if ( dimension.getType() == BTSketchDimension.DimensionType.ARC_LENGTH && dimension.hasThirdEntity() )
        {
            addDimensionEntityToQueries(thirdEntity, queries, inContextEntities, localEntityIds);
        }
        else
        {
            if ( dimension.hasFirstEntity() )
            {
                addDimensionEntityToQueries(firstEntity, queries, inContextEntities, localEntityIds);

                // Pick locations are stored in screen coordinates and sent as their projections
                // onto the sketch plane.
                BTSketchPoint location1 = glSurfaceView_.sketchProject( dimension.getFirstLocation() );
                call.setHasLocation1( true );
                call.setLocation1X( location1.x );
                call.setLocation1Y( location1.y );
            }

            if ( dimension.hasSecondEntity() )
            {
                addDimensionEntityToQueries(secondEntity, queries, inContextEntities, localEntityIds);

                BTSketchPoint location2 = glSurfaceView_.sketchProject( dimension.getSecondLocation() );
                call.setHasLocation2( true );
                call.setLocation2X( location2.x );
                call.setLocation2Y( location2.y );
            }
            else if ( firstEntity.isFullCircle() )
            {
                // If we have no second entity and the first entity is a full circle
                // then we need to make a diametral value for a single selected circle.
                call.setRadiusDisplay( GBTRadiusDisplay.DIAMETRAL );
            }
            else if (firstEntity.isCircle()) {
                call.setRadiusDisplay(GBTRadiusDisplay.RADIAL);
            }
        }

        // Each list is sent whole, even when empty, since the call takes all three.
        call.setEntityQueries(queries.toArray(new BTBSTransientQuery[queries.size()]));
        call.setInContextEntities(inContextEntities);
        call.setLocalEntityIds(localEntityIds);

        // The success callback opens the dimension editor for the created constraint, unless the
        // tool has been deactivated in the meantime.
        getService().call( call, new BTSketchCallBack<BTUiSketchEntityAddedResponse>()
        {
            @Override
            protected void onSuccess( BTUiSketchEntityAddedResponse response )
            {
                // If we got the response and the tool has not been cancelled, launch the edit dialog.
                String responseConstraintId = response.getCreatedEntityId();
                if( responseConstraintId != null && !deactivate_ )
                {
                    editDimensionByConstraintId( responseConstraintId );
                }

            }
        });

        // The reset runs right after the call is sent, not when the reply arrives, so the tool is
        // empty and ready for a new dimension while the request is pending.
        reset();
    }

    /**
     * Helper method to add the entity to the query list, the in-context list or the local id
     * list depending on the type of entity that was passed in. A list of entities may have both
     * local and external entities or just one type.
     */
    private void addDimensionEntityToQueries(BTSketchDimensionEntity dimensionEntity,
                                             List<BTBSTransientQuery> list,
                                             List<BTIndividualInContextAssemblyEntity> listInContext,
                                             List<String> localEntityIds)
    {
        // A null entity, such as an empty slot, adds nothing.
        if(dimensionEntity == null)
        {
            return;
        }

        // Local sketch entities are sent by sketch entity id, external ones without an occurrence
        // as a transient query on their entity id, and external ones with an occurrence as an
        // in-context assembly entity.
        if (dimensionEntity.isLocal())
        {
            localEntityIds.add(dimensionEntity.getSketchEntityId());
        }
        else
        {
            if (TextUtils.isEmpty(dimensionEntity.getOccurrenceId()))
            {
                list.add(WebSocketUtils.createTransientQuery(dimensionEntity.getEntityId()));
            }
            else
            {
                BTIndividualInContextAssemblyEntity entity = new BTIndividualInContextAssemblyEntity();
                entity.setInContextAssemblyNodeId(glSurfaceView_.getActiveContextId());
                entity.setEntityQuery(new BTMIndividualQueryWithOccurrence());
                entity.getEntityQuery().setPath(
                        BTAssemblyUtils.occurrencePathListFromString(dimensionEntity.getOccurrenceId()));
                entity.setEntityType(dimensionEntity.getEntityType());
                entity.setBodyType(dimensionEntity.getBodyType());

                listInContext.add(entity);
            }
        }
    }

    private BTDimensionDisplayData createDisplayData()
    {
        BTDimensionDisplayData dimensionDisplayData = null;
        // Types not listed here, such as INVALID, leave the result null, so no preview is shown
        // and nothing can be committed.
        switch (dimension.getType())
        {
            case LENGTH:
                dimensionDisplayData = createLengthDimensionGraphics();
                break;
            case DISTANCE:
                dimensionDisplayData = createDistanceDimensionGraphics(false);
                break;
            case CENTERLINE:
                dimensionDisplayData = createDistanceDimensionGraphics(true);
                break;
            case ANGLE:
                dimensionDisplayData = createAngularDimensionGraphics();
                break;
            case RADIUS:
                dimensionDisplayData = createRadialDimensionGraphics();
                break;
            case MAJOR_DIAMETER:
                dimensionDisplayData = createEllipseDiameterDimensionGraphics( true );
                break;
            case MINOR_DIAMETER:
                dimensionDisplayData = createEllipseDiameterDimensionGraphics( false );
                break;
            case CURVE_LENGTH:
                dimensionDisplayData = createCurveLengthDimensionGraphics();
                break;
            case ARC_LENGTH:
                dimensionDisplayData = createArcLengthDimensionGraphics();
                break;
        }

        if( dimensionDisplayData == null )
            return null;

        // Tags the preview with this sketch's feature id.
        dimensionDisplayData.setFeatureId( getFeatureId() );

        // If the current display data is not null then preserve the display id
        if (displayData != null)
            dimensionDisplayData.setId( displayData.getId() );

        // If we are dealing with a radial dimension entity that is a full circle then display diametrally
        if (dimensionDisplayData instanceof BTRadialDimensionDisplayData
                && dimension.hasFirstEntity() && dimension.getFirstEntity().isFullCircle())
            ((BTRadialDimensionDisplayData)dimensionDisplayData).setRadiusDisplay(GBTRadiusDisplay.DIAMETRAL);

        return dimensionDisplayData;
    }

    private BTCurveLengthDimensionDisplayData createCurveLengthDimensionGraphics()
    {
        // With no label yet, the label is placed at the first pick location shifted by the
        // dimension offset toward smaller screen y, then projected onto the sketch.
        if ( dimension.getLabelSketchPoint() == null )
        {
            BTSketchPoint labelPoint = BTSketchPoint.add( dimension.getFirstLocation(),
                    new BTSketchPoint( 0.0, -getDimensionOffset() ) );

            BTSketchPoint labelSketchLocation = glSurfaceView_.sketchProject( labelPoint );

            dimension.setLabelPoint( labelPoint, labelSketchLocation );
        }

        // The curve length display is anchored at the projected first pick location, with 0.0
        // passed for the value.
        return BTDisplayDataFactory.createCurveLengthDimensionDisplayData( dimension.getLabelSketchPoint(),
                glSurfaceView_.sketchProject( dimension.getFirstLocation() ),
                0.0, getSketch().getPlaneMatrix() );
    }

    private BTArcLengthDimensionDisplayData createArcLengthDimensionGraphics()
    {
        // Arc length previews use only the third entity. The default label is offset from its pick
        // location the same way as for curve length.
        if ( dimension.getLabelSketchPoint() == null )
        {

            BTSketchPoint labelPoint = BTSketchPoint.add( dimension.getThirdLocation(),
                    new BTSketchPoint( 0.0, -getDimensionOffset() ) );

            BTSketchPoint labelSketchLocation = glSurfaceView_.sketchProject( labelPoint );

            dimension.setLabelPoint( labelPoint, labelSketchLocation );
        }

        final BTBSMatrix curPlaneMatrix = getSketch().getPlaneMatrix();
        final BTSketchDimensionEntity thirdEntity = dimension.getThirdEntity();
        // The arc display uses the third entity's center position, start and end points and
        // winding direction.
        return BTDisplayDataFactory.createArcLengthDimensionDisplayData( dimension.getLabelSketchPoint(),
                thirdEntity.getPosition(),
                thirdEntity.getStartPoint(),
                thirdEntity.getEndPoint(),
                thirdEntity.isClockwise(), curPlaneMatrix );
    }

    private BTDimensionDisplayData createEllipseDiameterDimensionGraphics( boolean major )
    {
        // Major diameter uses the radius and direction; minor uses the minor radius and the
        // perpendicular of that direction. This uses the first entity without a null check.
        BTSketchDimensionEntity entity = dimension.getFirstEntity();

        BTSketchPoint center = entity.getPosition();
        double radius = major
                ? entity.getRadius()
                : entity.getMinorRadius();

        BTSketchPoint dir = major
                ? entity.getDirection()
                : BTSketchPoint.perpendicular( entity.getDirection() );

        // The default label here is shifted toward larger screen y, the opposite side from curve
        // and arc length.
        if ( dimension.getLabelSketchPoint() == null )
        {
            BTSketchPoint labelPoint = BTSketchPoint.add( dimension.getFirstLocation(),
                    new BTSketchPoint( 0.0, getDimensionOffset() ) );

            BTSketchPoint labelSketchLocation = glSurfaceView_.sketchProject( labelPoint );

            dimension.setLabelPoint( labelPoint, labelSketchLocation );
        }


        // The endpoints are the center plus and minus the scaled direction. With center (0,0),
        // direction (1,0) and radius 3 they are (-3,0) and (3,0).
        return BTDisplayDataFactory.createEllipseDiameterDimensionDisplayData( dimension.getLabelSketchPoint(),
                BTSketchPoint.subtract( center, BTSketchPoint.scale( dir, radius ) ),
                BTSketchPoint.add( center, BTSketchPoint.scale( dir, radius ) ),
                getSketch().getPlaneMatrix() );

    }

    /**
     * Only a local line gets a length preview. Any other first entity, or a missing one, yields
     * null.
     */
    private BTLinearDimensionDisplayData createLengthDimensionGraphics()
    {
        BTSketchDimensionEntity dimensionEntity = dimension.getFirstEntity();
        if ( dimensionEntity == null || !dimensionEntity.isLine() || !dimensionEntity.isLocal() )
            return null;

        if ( dimension.getLabelSketchPoint() == null )
        {
            // The line's endpoints are taken to screen space so the inferred label offset is
            // measured on screen. A label that does not project back onto the sketch means no
            // preview.
            BTSketchPoint pt0 = glSurfaceView_.sketchUnproject( dimensionEntity.getStartPoint() );
            BTSketchPoint pt1 = glSurfaceView_.sketchUnproject( dimensionEntity.getEndPoint() );

            BTSketchPoint labelOffsetFromMidpoint = calculateLinearDimensionInferredLocation( pt0, pt1 );
            BTSketchPoint labelSketchLocation = glSurfaceView_.sketchProject( labelOffsetFromMidpoint );
            if ( labelSketchLocation == null  )
            {
                return null;
            }

            dimension.setLabelPoint( labelOffsetFromMidpoint, labelSketchLocation );

        }

        return BTDisplayDataFactory.createLinearDimensionDisplayData(
                dimension.getLabelSketchPoint(),
                dimensionEntity.getDirection(),
                dimensionEntity.getStartPoint(),
                dimensionEntity.getEndPoint(),
                getSketch().getPlaneMatrix() );
    }

    /**
     * Returns the midpoint of pt0 and pt1 moved by the dimension offset along the segment's
     * normal, always toward smaller or equal y. Example: pt0 (0,0) and pt1 (10,0) give rot (0,10),
     * a unit normal (0,1) and an offset of (0,d), which is flipped to (0,-d), so the result is
     * (5,-d).
     */
    private BTSketchPoint calculateLinearDimensionInferredLocation(BTSketchPoint pt0, BTSketchPoint pt1)
    {
        BTSketchPoint dir = BTSketchPoint.subtract( pt1, pt0 );
        double len = dir.getLength();

        // Fall back to a fixed direction for a zero-length segment
        if ( BTUtils.approximatelyZero(len) )
        {
            // The fallback direction (0,-1) rotates to (1,0), so a zero-length segment puts the
            // label the offset distance to the right of the point.
            dir = new BTSketchPoint( 0.0, -1.0 );
            len = 1.0;
        }

        final BTSketchPoint rot = new BTSketchPoint( -dir.y, dir.x );
        BTSketchPoint offset = BTSketchPoint.scale( BTSketchPoint.scale( rot, 1.0 / len ), getDimensionOffset() );
        // we want to keep the text from flipping upside down
        if ( offset.y > 0 )
        {
            offset = BTSketchPoint.scale( offset, -1.0 );
        }

        BTSketchPoint midPoint = BTSketchPoint.midPoint( pt0, pt1 );
        return BTSketchPoint.add( midPoint, offset );
    }

    /**
     * Builds a linear preview measured along a direction derived from the two entities. With
     * centerline set, it may build a centerline preview instead, which doubles the measured span.
     */
    private BTLinearDimensionDisplayData createDistanceDimensionGraphics(boolean centerline)
    {
        // we only render the distance dimension between two sets of geometry that contain internal entities.
        if ( bothEntitiesAreExternal()  )
            return null;

        // Both pick locations must project onto the sketch plane. They act as fallback witness
        // points and steer which side of a circle is measured.
        BTSketchPoint pt0 = glSurfaceView_.sketchProject(dimension.getFirstLocation());
        BTSketchPoint pt1 = glSurfaceView_.sketchProject(dimension.getSecondLocation());
        if ( pt0 == null || pt1 == null )
            return null;

        // Use the witness point unless the entity is unknown
        BTSketchPoint wtp0 = dimension.getFirstEntity().getWitnessPoint();
        if( dimension.getFirstEntity().isUnknown() )
            wtp0 = pt0;
        BTSketchPoint wtp1 = dimension.getSecondEntity().getWitnessPoint();
        if( dimension.getSecondEntity().isUnknown() )
            wtp1 = pt1;

        BTSketchPoint dir;

        // If either entity is a line, then use the line direction as the distance vector
        if( dimension.getFirstEntity().isLine() )
        {
            // The measuring direction is the line direction rotated by a quarter turn, so the
            // distance is taken across the line. For example, a line direction (1,0) gives (0,-1).
            // The first entity wins when both are lines.
            BTSketchPoint lineDir = dimension.getFirstEntity().getDirection();
            dir = new BTSketchPoint( (lineDir.y), -(lineDir.x) );
        }
        else if( dimension.getSecondEntity().isLine() )
        {
            BTSketchPoint lineDir = dimension.getSecondEntity().getDirection();
            dir = new BTSketchPoint( (lineDir.y), -(lineDir.x) );

        }
        else if ( dimension.getDirection() ==  GBTMDimensionDirection.HORIZONTAL)
        {
            // With no line involved, a horizontal or vertical dimension direction fixes the axis.
            dir = new BTSketchPoint( 1.0, 0.0 );
        }
        else if (dimension.getDirection() == GBTMDimensionDirection.VERTICAL)
        {
            dir = new BTSketchPoint( 0.0, 1.0 );
        }
        else
        {
            // Otherwise the direction is the normalised vector between the witness points. For
            // example, (0,0) to (3,4) gives length 5 and direction (0.6,0.8).
            final double deltaX = ( wtp1.x - wtp0.x );
            final double deltaY = ( wtp1.y - wtp0.y );
            final double len = BTSketchPoint.distance( wtp0, wtp1 );

            // Witness points closer than 1e-8 give no usable direction. Only two circles, for
            // example concentric ones, are still measured, along (1,0).
            if ( len >= 1.0e-8 )
            {
                // normalized distance direction
                dir = new BTSketchPoint( deltaX / len, deltaY / len );
            }
            else
            {
                // circle to circle with equal centers requires a known direction
                if ( !dimension.getFirstEntity().isCircle() || !dimension.getSecondEntity().isCircle()  )
                {
                    return null;
                }

                dir = new BTSketchPoint( 1, 0 );
            }
        }

        // A circle's witness point is moved one radius along the direction, toward its projected
        // pick location, so the dimension ends on the circle's edge nearest the tap.
        if ( dimension.getFirstEntity().isCircle() )
        {
            wtp0 = adjustedCircleWitnessPoint(wtp0, dimension.getFirstEntity().getRadius(), dir, pt0);
        }

        if ( dimension.getSecondEntity().isCircle() )
        {
            wtp1 = adjustedCircleWitnessPoint(wtp1, dimension.getSecondEntity().getRadius(), dir, pt1);
        }

        // With no label yet, it is inferred from the witness points in screen space, as for a line
        // length. If it cannot be projected back, there is no preview.
        if ( dimension.getLabelSketchPoint() == null )
        {
            // place the label offset from the midpoint of the witness points

            BTSketchPoint labelOffsetFromMidpoint = calculateLinearDimensionInferredLocation(
                    glSurfaceView_.sketchUnproject(wtp0),
                    glSurfaceView_.sketchUnproject(wtp1));

            BTSketchPoint labelSketchLocation = glSurfaceView_.sketchProject( labelOffsetFromMidpoint );
            if ( labelSketchLocation == null  )
            {
                return null;
            }

            dimension.setLabelPoint( labelOffsetFromMidpoint, labelSketchLocation );
        }


        if ( centerline && dimension.getLabelSketchPoint() != null )
        {
            BTSketchPoint t0, t1;
            // The reference t0 is the first entity's witness point when that entity is a
            // construction line, otherwise the second's. t1 is the other witness point.
            if ( dimension.getFirstEntity().isLine() && dimension.getFirstEntity().isConstruction() )
            {
                t0 = wtp0;
                t1 = wtp1;
            }
            else
            {
                t0 = wtp1;
                t1 = wtp0;
            }

            // dl, dr and dp are positions along the direction, measured from the reference point,
            // for the reference, the other point and the label.
            final double dl = BTSketchPoint.dotProduct( dir, t0 );
            final double dr = BTSketchPoint.dotProduct( dir, t1 ) - dl;
            final double dp = BTSketchPoint.dotProduct( dir, dimension.getLabelSketchPoint() ) - dl;

            // The centerline form is used only when the label lies on the opposite side of the
            // reference from t1. Example: direction (1,0), t0 (0,0), t1 (3,0) and a label at x =
            // -5 give dr 3 and dp -5, and t2 = t1 + 2·(dir·(t0-t1))·dir = (-3,0), which mirrors t1
            // and spans 6.
            if ( ( dr > 0.0 ) != ( dp>0.0 ) )
            {
                final BTSketchPoint t2 = BTSketchPoint.add(
                        BTSketchPoint.scale(dir, 2.0 * BTSketchPoint.dotProduct(dir, BTSketchPoint.subtract(t0, t1))),
                        t1);
                return BTDisplayDataFactory.createCenterlineDimensionDisplayData(
                        dimension.getLabelSketchPoint(), dir, t2, t1, getSketch().getPlaneMatrix());
            }
        }

        // The fallback, also reached for centerline dimensions with the label on t1's side, is a
        // plain linear dimension between the witness points.
        return BTDisplayDataFactory.createLinearDimensionDisplayData(
                dimension.getLabelSketchPoint(), dir, wtp0, wtp1,
                getSketch().getPlaneMatrix());
    }

    /**
     * Returns whichever of witnessPoint ± radius·direction lies nearer to projectedWitnessPoint,
     * with a tie giving the minus side. Example: witness (0,0), radius 2, direction (1,0) and pick
     * (1.5,0) give distances 3.5 and 0.5, so (2,0) is chosen.
     */
    private BTSketchPoint adjustedCircleWitnessPoint(BTSketchPoint witnessPoint, double radius, BTSketchPoint direction, BTSketchPoint projectedWitnessPoint)
    {
        BTSketchPoint radiusVector = BTSketchPoint.scale(direction, radius);
        BTSketchPoint negativeRadiusPoint = BTSketchPoint.subtract(witnessPoint, radiusVector);
        BTSketchPoint positiveRadiusPoint = BTSketchPoint.add(witnessPoint, radiusVector);
        double negativePointProjectedDistance = BTSketchPoint.subtract(negativeRadiusPoint, projectedWitnessPoint).getLength();
        double positivePointProjectedDistance = BTSketchPoint.subtract(positiveRadiusPoint, projectedWitnessPoint).getLength();
        return negativePointProjectedDistance > positivePointProjectedDistance ? positiveRadiusPoint : negativeRadiusPoint;
    }

    private BTRadialDimensionDisplayData createRadialDimensionGraphics()
    {
        // Only local circles and arcs get a radial preview
        BTSketchDimensionEntity firstEntity = dimension.getFirstEntity();
        if (firstEntity == null || !firstEntity.isCircle() || !firstEntity.isLocal())
            return null;

        // Create a label at unprojected radius from keypoint
        if ( dimension.getLabelSketchPoint() == null )
        {

            // The label defaults to a point 40 units beyond the tap, along the center-to-tap
            // direction in screen space. A tap on the center falls back to the direction (0,-1).
            BTSketchPoint center = glSurfaceView_.sketchUnproject( firstEntity.getPosition() );
            BTSketchPoint centerToClickUnprojected = BTSketchPoint.subtract( dimension.getFirstLocation(), center );

            double len = centerToClickUnprojected.getLength();

            if ( BTUtils.approximatelyZero(len) )
            {
                centerToClickUnprojected = new BTSketchPoint( 0.0, -1.0 );
                // keep this scale at 1.0 so we always render the text dimension upright
                len = 1.0;
            }

            BTSketchPoint perpClickUnprojected = BTSketchPoint.scale( centerToClickUnprojected,
                    1.0 / len );

            // The reuse of centerToClickUnprojected here makes it hold the label's screen point,
            // no longer a direction.
            centerToClickUnprojected = BTSketchPoint.add( dimension.getFirstLocation(),
                    BTSketchPoint.scale( perpClickUnprojected, 40.0 ) );

            BTSketchPoint centerToClickProjected = glSurfaceView_.sketchProject( centerToClickUnprojected );
            if ( centerToClickProjected == null )
            {
                return null;
            }

            dimension.setLabelPoint( centerToClickUnprojected, centerToClickProjected );

        }

        // The label's offset from the circle center is in sketch coordinates, the form the radial
        // factory takes.
        BTSketchPoint centerToLabel = BTSketchPoint.subtract( dimension.getLabelSketchPoint(),
                firstEntity.getPosition() );
        // A full circle shows its diameter: the value is doubled, for example radius 2.5 gives
        // 5.0, and it is marked as a real diameter.
        if( firstEntity.isFullCircle() )
        {
            BTRadialDimensionDisplayData displayData = BTDisplayDataFactory.createRadialDimensionDisplayData(
                    firstEntity.getRadius(), firstEntity.getPosition(), centerToLabel, getSketch().getPlaneMatrix() );
            displayData.setValue( 2.0 * firstEntity.getRadius() );
            displayData.setRadiusDisplay( GBTRadiusDisplay.DIAMETRAL );
            displayData.setRealDiameter(true);

            return displayData;

        }

        // Arcs also pass their start and end points and winding so the radial preview can follow
        // the arc.
        return BTDisplayDataFactory.createRadialDimensionDisplayData(
                        firstEntity.getRadius(), firstEntity.getPosition(), centerToLabel, getSketch().getPlaneMatrix(),
                        firstEntity.getStartPoint(), firstEntity.getEndPoint(), firstEntity.isClockwise() );
    }

    private BTAngularDimensionDisplayData createAngularDimensionGraphics()
    {
        // Only two lines, at least one of them local, get an angle preview. An empty slot fails
        // the external check first.
        if ( bothEntitiesAreExternal() || !dimension.getFirstEntity().isLine() || !dimension.getSecondEntity().isLine() )
        {
            return null;
        }

        final BTSketchDimensionEntity firstEntity = dimension.getFirstEntity();
        final BTSketchDimensionEntity secondEntity = dimension.getSecondEntity();

        // The intersection of the two lines becomes the origin for quadrant inference. A null
        // intersection means no preview.
        BTSketchPoint originalSketchPoint  = intersection( firstEntity, secondEntity );
        if ( originalSketchPoint == null )
        {
            return null;
        }

        // Missing pick locations fall back to ZERO. Both must project onto the sketch, otherwise
        // there is no preview.
        BTSketchPoint screenLocation0 = firstEntity.getScreenLocation();
        BTSketchPoint screenLocation1 = secondEntity.getScreenLocation();
        if ( screenLocation0 == null )
        {
            screenLocation0 = BTSketchPoint.ZERO;
        }

        if ( screenLocation1 == null )
        {
            screenLocation1 = BTSketchPoint.ZERO;
        }

        final BTSketchPoint screenLocation0SketchPoint = glSurfaceView_.sketchProject( screenLocation0 );
        final BTSketchPoint screenLocation1SketchPoint = glSurfaceView_.sketchProject( screenLocation1 );

        if ( screenLocation0SketchPoint == null || screenLocation1SketchPoint == null )
        {
            return null;
        }

        // Each line's witness point is its segment midpoint, or the intersection when the line
        // lacks endpoints.
        BTSketchPoint p00 = getWitnessPointOfLine(firstEntity, secondEntity);
        BTSketchPoint p01 = getWitnessPointOfLine(secondEntity, firstEntity);

        // Unlike the other builders, the default label is chosen in sketch space, halfway between
        // the witness points, and then unprojected to get its screen point.
        if ( dimension.getLabelSketchPoint() == null )
        {
            BTSketchPoint labelSketchLocation = BTSketchPoint.midPoint( p00, p01 );
            BTSketchPoint labelLocation = glSurfaceView_.sketchUnproject( labelSketchLocation );

            dimension.setLabelPoint( labelLocation, labelSketchLocation );

        }

        final BTSketchPoint dir0 = firstEntity.getDirection();
        final BTSketchPoint dir1 = secondEntity.getDirection();

        // The midpoint of the two projected picks and the label are both expressed relative to the
        // intersection before the quadrant flags are inferred.
        final BTSketchPoint mt = BTSketchPoint.midPoint( screenLocation0SketchPoint,
                screenLocation1SketchPoint );

        final BTSketchPoint translatedClickPoint = BTSketchPoint.subtract( mt, originalSketchPoint );
        final BTSketchPoint translatedLabelPoint =
                BTSketchPoint.subtract( dimension.getLabelSketchPoint(), originalSketchPoint );

        final BTAngleQuadrantFlags flags = inferAngleQuadrantFlags( dir0, dir1, translatedClickPoint, translatedLabelPoint );

        return BTDisplayDataFactory.createAngularDimensionDisplayData(
                dimension.getLabelSketchPoint(), originalSketchPoint, p00, p01, dir0, dir1, flags,
                getSketch().getPlaneMatrix() );
    }

    private BTSketchPoint getWitnessPointOfLine(BTSketchDimensionEntity line, BTSketchDimensionEntity otherLine)
    {
        return null != line.getStartPoint() && null != line.getEndPoint()
        ? BTSketchPoint.midPoint( line.getStartPoint(), line.getEndPoint() )
        : intersection( line, otherLine );
    }

    private BTSketchPoint intersection(BTSketchDimensionEntity line0, BTSketchDimensionEntity line1)
    {
        return BTSketchPoint.intersection(
                line0.getPosition(), line0.getDirection(), line1.getPosition(), line1.getDirection() );
    }

    /**
     * Decides which of the angles between the two directions is shown, using only the signs of
     * cross products with each direction. It also returns the angle, which atan2 of the cross and
     * dot products gives in 0 to 2π. Example: a cross product of 1 and a dot product of 0 give
     * π/2; the aligned and clockwise case makes this 3π/2; the not-aligned, clockwise case makes
     * it π/2; and the not-aligned, not-clockwise case gives -π/2, wrapped to 3π/2.
     */
    private BTAngleQuadrantFlags inferAngleQuadrantFlags(
            BTSketchPoint dir0,
            BTSketchPoint dir1,
            BTSketchPoint clickPoint,
            BTSketchPoint labelPoint)
    {
        final boolean isConvex = BTSketchPoint.crossProduct(dir0, dir1) >= 0.0;
        final boolean isClickPointLeftOfVector0 = BTSketchPoint.crossProduct(dir0, clickPoint) >= 0.0;
        final boolean isClickPointLeftOfVector1 = BTSketchPoint.crossProduct(dir1, clickPoint) >= 0.0;

        final boolean isDef0InQuadrantZero = BTSketchPoint.crossProduct(dir0, labelPoint) >= 0.0;
        final boolean isDef1InQuadrantZero = BTSketchPoint.crossProduct(dir1, labelPoint) >= 0.0;

        boolean isClickPointLeftOfVector;
        boolean isDef0InQuadrantOne;
        boolean isDef1InQuadrantOne;

        // The inner test is true when the pick midpoint and the label fall on opposite sides of
        // both directions. The two branches derive the flags differently depending on whether that
        // result matches the convexity test.
        if ( isConvex != ( isClickPointLeftOfVector0 != isDef0InQuadrantZero
                && isClickPointLeftOfVector1 != isDef1InQuadrantZero ) )
        {
            isClickPointLeftOfVector = isDef0InQuadrantZero == isDef1InQuadrantZero;
            isDef0InQuadrantOne = isDef0InQuadrantZero != isDef1InQuadrantZero;
            isDef1InQuadrantOne = isDef1InQuadrantZero;
        }
        else
        {
            isClickPointLeftOfVector = isDef0InQuadrantZero != isDef1InQuadrantZero;
            isDef0InQuadrantOne = isDef0InQuadrantZero != isDef1InQuadrantZero;
            isDef1InQuadrantOne = !isDef1InQuadrantZero;
        }

        double angle = java.lang.Math.atan2( BTSketchPoint.crossProduct( dir0, dir1 ), BTSketchPoint.dotProduct( dir0, dir1 ) );
        if ( angle < 0 )
        {
            angle += TWO_PI;
        }

        if ( isDef0InQuadrantOne )
        {
            if ( isClickPointLeftOfVector )
            {
                angle = TWO_PI - angle;
            }
        }
        else
        {
            if ( isClickPointLeftOfVector )
            {
                angle = Math.PI - angle;
            }
            else
            {
                angle -= Math.PI;
            }
        }

        if ( angle < 0.0 )
        {
            angle += TWO_PI;
        }

        // The order maps the left-of-vector flag to clockwise, the first direction's quadrant flag
        // to aligned and the second's to flipped.
        return new BTAngleQuadrantFlags(angle, isClickPointLeftOfVector, isDef0InQuadrantOne, isDef1InQuadrantOne);
    }

    /**
     * Immutable result of quadrant inference, passed to the angular display factory. Its private
     * constructor means only inferAngleQuadrantFlags creates instances.
     */
    public class BTAngleQuadrantFlags
    {
        private final double angle;
        private final boolean clockwise;
        private final boolean aligned;
        private final boolean flipped;

        private BTAngleQuadrantFlags(double angle, boolean clockwise, boolean aligned, boolean flipped)
        {
            this.angle = angle;
            this.clockwise = clockwise;
            this.aligned = aligned;
            this.flipped = flipped;
        }

        public double getAngle()
        {
            return angle;
        }

        public boolean isClockwise()
        {
            return clockwise;
        }

        public boolean isAligned()
        {
            return aligned;
        }

        public boolean isFlipped()
        {
            return flipped;
        }
    }

    /**
     * True when origin lies strictly ahead of vertex along direction. A dot product of exactly
     * zero counts as false.
     */
    private boolean isLineAfterIntersection(BTSketchPoint origin, BTSketchPoint direction, BTSketchPoint vertex )
    {
        BTSketchPoint vector = BTSketchPoint.subtract( origin, vertex );
        return BTSketchPoint.dotProduct( direction, vector ) > 0.0;
    }

    /**
     * True when a slot is empty or neither entity is local. The linear-distance and angular
     * builders use it to refuse incomplete or purely external pairs.
     */
    private boolean bothEntitiesAreExternal()
    {
        return !dimension.hasFirstEntity() || !dimension.hasSecondEntity() ||
                ( !dimension.getFirstEntity().isLocal() && !dimension.getSecondEntity().isLocal() );
    }

    /**
     * Cached label offset; 0.0 means it has not been read yet.
     */
    private double dimensionOffset_ = 0.0;
    /**
     * Shared between onScroll and onGestureCompleted, so only a completed label drag commits.
     */
    boolean dimensionIsMoving_;

    /**
     * Reads the offset resource once, using the platform's conversion to pixels. A resource value
     * of zero would simply be read again on every call.
     */
    private double getDimensionOffset()
    {
        if ( dimensionOffset_ == 0.0 )
        {
            dimensionOffset_ =
                    partStudioFragment_.getResources().getDimension( R.dimen.default_dimension_offset );
        }
        return dimensionOffset_;
    }

    @Override
    public boolean supportsPrecisionSelector()
    {
        return true;
    }
}
