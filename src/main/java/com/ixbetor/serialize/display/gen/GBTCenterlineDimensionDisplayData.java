/*
 * Describes a centerline dimension that holds no fields of its own beyond those of the linear
 * dimension display data. Every setter override stores its value through the parent setter and
 * returns this object cast to BTCenterlineDimensionDisplayData, so chained calls keep the concrete
 * type. Serialization writes an empty section for this class, then the linear-dimension ancestor
 * section marked as a superclass. Reading consumes the empty section, then reads the
 * linear-dimension and dimension ancestor sections either as the stream presents them or in a
 * fixed order. Unknown1798 is a concrete subclass that reports itself as an unknown class.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTCenterlineDimensionDisplayData;
import com.ixbetor.serialize.display.BTCurveDisplayData;
import com.ixbetor.serialize.display.BTLinearDimensionDisplayData;
import com.ixbetor.serialize.display.BTMatrix3x3;
import com.ixbetor.serialize.hole.gen.GBTToleranceType;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTCenterlineDimensionDisplayData extends BTLinearDimensionDisplayData {

    //--- Export Field Names ---

    public static final Map <String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // The map is a separate unmodifiable copy of the parent's export names; this class adds no
        // names of its own.
        final Map <String, String> exportMap = new HashMap<String, String>();
        exportMap.putAll( BTLinearDimensionDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES );
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap( exportMap );
    }

    /**
     * The cast throws ClassCastException if a subclass instance is not a
     * BTCenterlineDimensionDisplayData. The same holds for every setter override below.
     */
    @Override
    public BTCenterlineDimensionDisplayData setWitnessEndPoint0X( final double witnessEndPoint0X )
    {
        super.setWitnessEndPoint0X( witnessEndPoint0X );
        return (BTCenterlineDimensionDisplayData) this;
    }

    @Override
    public BTCenterlineDimensionDisplayData setWitnessEndPoint0Y( final double witnessEndPoint0Y )
    {
        super.setWitnessEndPoint0Y( witnessEndPoint0Y );
        return (BTCenterlineDimensionDisplayData) this;
    }

    @Override
    public BTCenterlineDimensionDisplayData setWitnessEndPoint1X( final double witnessEndPoint1X )
    {
        super.setWitnessEndPoint1X( witnessEndPoint1X );
        return (BTCenterlineDimensionDisplayData) this;
    }

    /**
     * Each end point coordinate has its own setter, so setting X leaves Y unchanged and the caller
     * must set both to move a point.
     */
    @Override
    public BTCenterlineDimensionDisplayData setWitnessEndPoint1Y( final double witnessEndPoint1Y )
    {
        super.setWitnessEndPoint1Y( witnessEndPoint1Y );
        return (BTCenterlineDimensionDisplayData) this;
    }

    @Override
    public BTCenterlineDimensionDisplayData setPositionX( final double positionX )
    {
        super.setPositionX( positionX );
        return (BTCenterlineDimensionDisplayData) this;
    }

    @Override
    public BTCenterlineDimensionDisplayData setPositionY( final double positionY )
    {
        super.setPositionY( positionY );
        return (BTCenterlineDimensionDisplayData) this;
    }

    /**
     * The extension flag is set separately from the extension Z values and curve; this class does
     * not tie them together.
     */
    @Override
    public BTCenterlineDimensionDisplayData setHasExtension( final boolean has_extension )
    {
        super.setHasExtension( has_extension );
        return (BTCenterlineDimensionDisplayData) this;
    }

    @Override
    public BTCenterlineDimensionDisplayData setWitnessExtension0Z( final double witnessExtension0Z )
    {
        super.setWitnessExtension0Z( witnessExtension0Z );
        return (BTCenterlineDimensionDisplayData) this;
    }

    @Override
    public BTCenterlineDimensionDisplayData setWitnessExtension1Z( final double witnessExtension1Z )
    {
        super.setWitnessExtension1Z( witnessExtension1Z );
        return (BTCenterlineDimensionDisplayData) this;
    }

    /**
     * The curve reference is passed straight to the parent setter; there is no null check here.
     */
    @Override
    public BTCenterlineDimensionDisplayData setWitnessExtensionCurve( final BTCurveDisplayData witnessExtensionCurve )
    {
        super.setWitnessExtensionCurve( witnessExtensionCurve );
        return (BTCenterlineDimensionDisplayData) this;
    }

    @Override
    public BTCenterlineDimensionDisplayData setId( final String id )
    {
        super.setId( id );
        return (BTCenterlineDimensionDisplayData) this;
    }

    @Override
    public BTCenterlineDimensionDisplayData setFeatureId( final String featureId )
    {
        super.setFeatureId( featureId );
        return (BTCenterlineDimensionDisplayData) this;
    }

    @Override
    public BTCenterlineDimensionDisplayData setCoordinateSystem( final BTMatrix3x3 coordinateSystem )
    {
        super.setCoordinateSystem( coordinateSystem );
        return (BTCenterlineDimensionDisplayData) this;
    }

    @Override
    public BTCenterlineDimensionDisplayData setPlaneMatrix( final BTBSMatrix planeMatrix )
    {
        super.setPlaneMatrix( planeMatrix );
        return (BTCenterlineDimensionDisplayData) this;
    }

    /**
     * The value is forwarded without any range check here, as are the other numeric values in this
     * class.
     */
    @Override
    public BTCenterlineDimensionDisplayData setValue( final double value )
    {
        super.setValue( value );
        return (BTCenterlineDimensionDisplayData) this;
    }

    @Override
    public BTCenterlineDimensionDisplayData setIsOverDefined( final boolean isOverDefined )
    {
        super.setIsOverDefined( isOverDefined );
        return (BTCenterlineDimensionDisplayData) this;
    }

    @Override
    public BTCenterlineDimensionDisplayData setIsDriven( final boolean isDriven )
    {
        super.setIsDriven( isDriven );
        return (BTCenterlineDimensionDisplayData) this;
    }

    @Override
    public BTCenterlineDimensionDisplayData setParameterId( final String parameterId )
    {
        super.setParameterId( parameterId );
        return (BTCenterlineDimensionDisplayData) this;
    }

    /**
     * The flag and the limit value have separate setters, so setting the minimum limit here does
     * not set hasMinimumLimit.
     */
    @Override
    public BTCenterlineDimensionDisplayData setHasMinimumLimit( final boolean hasMinimumLimit )
    {
        super.setHasMinimumLimit( hasMinimumLimit );
        return (BTCenterlineDimensionDisplayData) this;
    }

    @Override
    public BTCenterlineDimensionDisplayData setMinimumLimit( final double minimumLimit )
    {
        super.setMinimumLimit( minimumLimit );
        return (BTCenterlineDimensionDisplayData) this;
    }

    /**
     * As with the minimum, the maximum flag and value must each be set for a maximum limit to be
     * described.
     */
    @Override
    public BTCenterlineDimensionDisplayData setHasMaximumLimit( final boolean hasMaximumLimit )
    {
        super.setHasMaximumLimit( hasMaximumLimit );
        return (BTCenterlineDimensionDisplayData) this;
    }

    @Override
    public BTCenterlineDimensionDisplayData setMaximumLimit( final double maximumLimit )
    {
        super.setMaximumLimit( maximumLimit );
        return (BTCenterlineDimensionDisplayData) this;
    }

    @Override
    public BTCenterlineDimensionDisplayData setIsAssociatedWithFlat( final boolean is_associated_with_flat )
    {
        super.setIsAssociatedWithFlat( is_associated_with_flat );
        return (BTCenterlineDimensionDisplayData) this;
    }

    @Override
    public BTCenterlineDimensionDisplayData setIsAnnotationDimension( final boolean isAnnotationDimension )
    {
        super.setIsAnnotationDimension( isAnnotationDimension );
        return (BTCenterlineDimensionDisplayData) this;
    }

    /**
     * The tolerance type and precision are enum types from other packages and are forwarded to the
     * parent unchanged.
     */
    @Override
    public BTCenterlineDimensionDisplayData setToleranceType( final GBTToleranceType toleranceType )
    {
        super.setToleranceType( toleranceType );
        return (BTCenterlineDimensionDisplayData) this;
    }

    @Override
    public BTCenterlineDimensionDisplayData setUpperTolerance( final double upperTolerance )
    {
        super.setUpperTolerance( upperTolerance );
        return (BTCenterlineDimensionDisplayData) this;
    }

    @Override
    public BTCenterlineDimensionDisplayData setLowerTolerance( final double lowerTolerance )
    {
        super.setLowerTolerance( lowerTolerance );
        return (BTCenterlineDimensionDisplayData) this;
    }

    @Override
    public BTCenterlineDimensionDisplayData setPrecision( final GBTTolerancePrecision precision )
    {
        super.setPrecision( precision );
        return (BTCenterlineDimensionDisplayData) this;
    }

    @Override
    public BTCenterlineDimensionDisplayData setFitClass( final String fitClass )
    {
        super.setFitClass( fitClass );
        return (BTCenterlineDimensionDisplayData) this;
    }

    @Override
    public BTCenterlineDimensionDisplayData setPartId( final String partId )
    {
        super.setPartId( partId );
        return (BTCenterlineDimensionDisplayData) this;
    }

    @Override
    public BTCenterlineDimensionDisplayData setIsDerived( final boolean isDerived )
    {
        super.setIsDerived( isDerived );
        return (BTCenterlineDimensionDisplayData) this;
    }

    /**
     * The result is always a plain BTCenterlineDimensionDisplayData, unless a subclass overrides
     * clone as Unknown1798 does.
     */
    @Override
    public BTCenterlineDimensionDisplayData clone() {
        // The construction mode is closed when the block exits, including when copyData throws.
        try (BTConstructionMode ignored = BTConstructionMode.setSerializing() ) {
            BTCenterlineDimensionDisplayData result = new BTCenterlineDimensionDisplayData();
            result.copyData( this );
            return result;
        }
    }

    @Override
    public void readData( BTInputStream in ) throws IOException {

        // Reading this class's own section only closes it, because there are no fields to read.
        GBTCenterlineDimensionDisplayData.readDataNonpolymorphic( in, this );

        // The loop reads class ids until it reaches 0. Id 330 reads the linear-dimension fields
        // and 323 reads the dimension fields. Any of the two that is never seen is reset to its
        // defaults. For example, the sequence 323 then 0 reads the dimension fields and
        // initializes the linear-dimension fields.
        if ( in.supportsFlexibleBaseClasses() ) {
        boolean initialized_BTLinearDimensionDisplayData = false;
        boolean initialized_BTDimensionDisplayData = false;

        while ( true ) {
            switch ( in.enterClass() ) {
                case 330:
                    // LINEAR_DIMENSION_DISPLAY_DATA
                    GBTLinearDimensionDisplayData.readDataNonpolymorphic( in, this );
                    initialized_BTLinearDimensionDisplayData = true;
                    break;
                case 323:
                    // DIMENSION_DISPLAY_DATA
                    GBTDimensionDisplayData.readDataNonpolymorphic( in, this );
                    initialized_BTDimensionDisplayData = true;
                    break;
                case 0:
                    // no class left
                    if ( !initialized_BTLinearDimensionDisplayData ) {
                        GBTLinearDimensionDisplayData.initNonpolymorphic( this );
                    }
                    if ( !initialized_BTDimensionDisplayData ) {
                        GBTDimensionDisplayData.initNonpolymorphic( this );
                    }
                    return;
                // Sections with ids not listed here are exited without reading, so newer ancestors
                // in the stream do not stop the read.
                default:
                    in.exitClass();
                    break;
            }
        }
        }
        else {
            // No class ids are checked on this path; linear-dimension fields are read before
            // dimension fields.
            GBTLinearDimensionDisplayData.readDataNonpolymorphic( in, this );
            GBTDimensionDisplayData.readDataNonpolymorphic( in, this );
        }
    }
    /**
     * Even with no fields, the section must be closed so that the stream is positioned at the next
     * section.
     */
    protected static void readDataNonpolymorphic( BTInputStream in, GBTCenterlineDimensionDisplayData o ) throws IOException {

        in.exitClass();
    }
    /**
     * Nothing needs resetting, because the class holds no fields.
     */
    protected static void initNonpolymorphic( GBTCenterlineDimensionDisplayData result ) {
    }

    @Override
    public void writeData( BTOutputStream out ) throws IOException {
        // With asSuperclass false, no class id is opened here, but the section is still closed
        // twice: once for the empty own section and once after the ancestors.
        GBTCenterlineDimensionDisplayData.writeDataNonpolymorphic( out, this, false );
    }
    protected static void writeDataNonpolymorphic( BTOutputStream out, GBTCenterlineDimensionDisplayData o, boolean asSuperclass ) throws IOException {

        // When this is written as another class's ancestor, its section is opened with id 1798,
        // the same number as in the Unknown1798 name.
        if ( asSuperclass ) out.enterClass( 1798 );

        // The own section is always empty, so it is closed at once.
        out.exitClass();

        // The linear-dimension ancestor sections follow and are written with asSuperclass true.
        GBTLinearDimensionDisplayData.writeDataNonpolymorphic( out, o, true );

        if ( !asSuperclass ) out.exitClass();
    }

    @Override
    public boolean deepEquals( BTSerializableMessage other_message ) {
        if ( this == other_message ) {
            return true;
        }
        // With no fields of its own, equality is decided entirely by the parent comparison once
        // identity fails.
        if ( !super.deepEquals( other_message ) ) {
            return false;
        }
        return true;
    }
    
    /**
     * Unlike Unknown26, this class overrides clone but not selectiveClone.
     */
    public static final class Unknown1798 extends BTCenterlineDimensionDisplayData {

        @Override
        public GBTCenterlineDimensionDisplayData.Unknown1798 clone() {
            try (BTConstructionMode ignored = BTConstructionMode.setSerializing() ) {
                GBTCenterlineDimensionDisplayData.Unknown1798 result = new GBTCenterlineDimensionDisplayData.Unknown1798();
                result.copyData( this );
                return result;
            }
        }

        @Override
        public boolean deepEquals( BTSerializableMessage other_message ) {
            // Equality is identity only, so two separate Unknown1798 objects are never deepEquals.
            return this == other_message;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

    }

}
