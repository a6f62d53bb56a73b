/*
 * Adds no fields to BTUiFollowScalarVisualizationData, but supplies clone, read, write and
 * equality for this level and re-declares the inherited setters so chained calls return
 * BTUiFollowColorMapCurvatureData. Reading consumes an empty record for this class, then the
 * records of three ancestor levels: in any order with unknown ids skipped, or in fixed order when
 * flexible base classes are unsupported. Writing emits no fields here and delegates to the scalar
 * visualization writer. deepEquals defers wholly to the superclass since this level has nothing of
 * its own to compare.
 */
package com.ixbetor.serialize.ui.follow.gen;

import com.ixbetor.serialize.graphics.BTScalarVisualizationState;
import com.ixbetor.serialize.math.BTRange;
import com.ixbetor.serialize.ui.follow.BTUiFollowColorMapCurvatureData;
import com.ixbetor.serialize.ui.follow.BTUiFollowScalarVisualizationData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class for ui.FollowColorMapCurvatureData
 *
 */
public abstract class GBTUiFollowColorMapCurvatureData extends BTUiFollowScalarVisualizationData {

    /**
     * Only the inherited field names are copied, since this class adds none; the map is read-only
     * once the static block ends.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> aMap = new HashMap<String, String>();
        aMap.putAll(BTUiFollowScalarVisualizationData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aMap);
    }

    /**
     * Each of these overrides calls the superclass setter and then casts this, so any checks stay
     * in the superclass and only the return type narrows for chaining.
     */
    public BTUiFollowColorMapCurvatureData setVisualizationState(BTScalarVisualizationState newVal) {
        super.setVisualizationState( newVal );
        return (BTUiFollowColorMapCurvatureData)this;
    }
    public BTUiFollowColorMapCurvatureData setLegendTopLeftCoordinates(double[] newVal) {
        super.setLegendTopLeftCoordinates( newVal );
        return (BTUiFollowColorMapCurvatureData)this;
    }
    public BTUiFollowColorMapCurvatureData setLegendIsVertical(boolean newVal) {
        super.setLegendIsVertical( newVal );
        return (BTUiFollowColorMapCurvatureData)this;
    }
    public BTUiFollowColorMapCurvatureData setRangeInData(BTRange newVal) {
        super.setRangeInData( newVal );
        return (BTUiFollowColorMapCurvatureData)this;
    }
    public BTUiFollowColorMapCurvatureData setSequenceId(int newVal) {
        super.setSequenceId( newVal );
        return (BTUiFollowColorMapCurvatureData)this;
    }
    public BTUiFollowColorMapCurvatureData setSourceElementId(String newVal) {
        super.setSourceElementId( newVal );
        return (BTUiFollowColorMapCurvatureData)this;
    }

    /**
    * Creates a new clone of this message.
    */
    @Override
    public BTUiFollowColorMapCurvatureData clone() {
        BTUiFollowColorMapCurvatureData a;
        // The clone is built inside a serializing-mode scope that closes even if copyData throws,
        // and copyData is inherited since no fields live here.
        try( BTConstructionMode cMode = BTConstructionMode.setSerializing() ) {
            a = new BTUiFollowColorMapCurvatureData();
            a.copyData( this );
        }
        return a;
    }

    @Override
    public void readData( BTInputStream stream) throws IOException {
        // This level's record carries no fields but must still be consumed so the stream reaches
        // the ancestor records.
        GBTUiFollowColorMapCurvatureData.readDataNonpolymorphic( stream, this );
        if( stream.supportsFlexibleBaseClasses() ) {
            boolean GBTUiFollowScalarVisualizationData_Initialized = false;
            boolean GBTUiFollowData_Initialized = false;
            boolean GBTUiFollowMessageBase_Initialized = false;
            while( true ) {
                // Records are matched by id, with 4384, 799 and 1146 each going to one ancestor
                // reader below; any other id is closed unread.
                int cid = stream.enterClass();
                if( cid == 0 ) // 0 is end of list of constructors
                    break;
                else if( cid == 4384 ) {
                    GBTUiFollowScalarVisualizationData.readDataNonpolymorphic( stream, this );
                    GBTUiFollowScalarVisualizationData_Initialized = true;
                }
                else if( cid == 799 ) {
                    GBTUiFollowData.readDataNonpolymorphic( stream, this );
                    GBTUiFollowData_Initialized = true;
                }
                else if( cid == 1146 ) {
                    GBTUiFollowMessageBase.readDataNonpolymorphic( stream, this );
                    GBTUiFollowMessageBase_Initialized = true;
                }
                else
                    stream.exitClass();
            }
            // Each ancestor whose record never appeared gets its defaults, so values left over
            // from this object's earlier state are not kept.
            if( !GBTUiFollowScalarVisualizationData_Initialized )
                GBTUiFollowScalarVisualizationData.initNonpolymorphic( this );
            if( !GBTUiFollowData_Initialized )
                GBTUiFollowData.initNonpolymorphic( this );
            if( !GBTUiFollowMessageBase_Initialized )
                GBTUiFollowMessageBase.initNonpolymorphic( this );
        }
        else {

            // The fixed order runs from the nearest superclass out to the message base, and a
            // writer producing this format must use the same order.
            GBTUiFollowScalarVisualizationData.readDataNonpolymorphic( stream, this );

            GBTUiFollowData.readDataNonpolymorphic( stream, this );

            GBTUiFollowMessageBase.readDataNonpolymorphic( stream, this );
        }
    }

    protected static void readDataNonpolymorphic( BTInputStream stream, GBTUiFollowColorMapCurvatureData o ) throws IOException {
        // Only closes the class record, because there are no fields to read at this level.
        stream.exitClass();
    }

    protected static void initNonpolymorphic( GBTUiFollowColorMapCurvatureData o ) {
    }

    @Override
    public void writeData( BTOutputStream stream ) throws IOException {
        GBTUiFollowColorMapCurvatureData.writeDataNonpolymorphic( stream, this, false );
    }

    protected static void writeDataNonpolymorphic( BTOutputStream stream, GBTUiFollowColorMapCurvatureData o, boolean writeClassRecord ) throws IOException {
        // With writeClassRecord false, a class record is closed both before and after delegating;
        // with true, nothing is opened or closed at this level.
        if( !writeClassRecord )
            stream.exitClass();

        // The scalar visualization writer is told to write its own class record, so the reader can
        // find it by id.
        GBTUiFollowScalarVisualizationData.writeDataNonpolymorphic( stream, o, true );
        if( !writeClassRecord )
            stream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o) {
        if (this == o)
            return true;
        // All compared state is inherited, so the superclass result alone decides equality.
        if (!super.deepEquals(o))
            return false;

        return true;
    }
}
