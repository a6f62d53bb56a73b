package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTCurveDisplayData;
import com.ixbetor.serialize.display.BTEllipseDiameterDimensionDisplayData;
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

//-------------------------------------------------------
// NOTE: This is a generated file. Do not edit directly
//-------------------------------------------------------


/**
 * Extra data needed for ellipse diameter dimension facets.
 */
public abstract class GBTEllipseDiameterDimensionDisplayData extends BTLinearDimensionDisplayData  {
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map_ = new HashMap<String, String>();
        map_.putAll(BTLinearDimensionDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map_);
    }

    @Override
        public BTEllipseDiameterDimensionDisplayData setWitnessEndPoint0X( double witnessEndPoint0X )
        {
            super.setWitnessEndPoint0X(witnessEndPoint0X);
            return (BTEllipseDiameterDimensionDisplayData) this;
        }

    @Override
        public BTEllipseDiameterDimensionDisplayData setWitnessEndPoint0Y( double witnessEndPoint0Y )
        {
            super.setWitnessEndPoint0Y(witnessEndPoint0Y);
            return (BTEllipseDiameterDimensionDisplayData) this;
        }

    @Override
        public BTEllipseDiameterDimensionDisplayData setWitnessEndPoint1X( double witnessEndPoint1X )
        {
            super.setWitnessEndPoint1X(witnessEndPoint1X);
            return (BTEllipseDiameterDimensionDisplayData) this;
        }

    @Override
        public BTEllipseDiameterDimensionDisplayData setWitnessEndPoint1Y( double witnessEndPoint1Y )
        {
            super.setWitnessEndPoint1Y(witnessEndPoint1Y);
            return (BTEllipseDiameterDimensionDisplayData) this;
        }

    @Override
        public BTEllipseDiameterDimensionDisplayData setPositionX( double positionX )
        {
            super.setPositionX(positionX);
            return (BTEllipseDiameterDimensionDisplayData) this;
        }

    @Override
        public BTEllipseDiameterDimensionDisplayData setPositionY( double positionY )
        {
            super.setPositionY(positionY);
            return (BTEllipseDiameterDimensionDisplayData) this;
        }

    @Override
        public BTEllipseDiameterDimensionDisplayData setHasExtension( boolean hasExtension )
        {
            super.setHasExtension(hasExtension);
            return (BTEllipseDiameterDimensionDisplayData) this;
        }

    @Override
        public BTEllipseDiameterDimensionDisplayData setWitnessExtension0Z( double witnessExtension0Z )
        {
            super.setWitnessExtension0Z(witnessExtension0Z);
            return (BTEllipseDiameterDimensionDisplayData) this;
        }

    @Override
        public BTEllipseDiameterDimensionDisplayData setWitnessExtension1Z( double witnessExtension1Z )
        {
            super.setWitnessExtension1Z(witnessExtension1Z);
            return (BTEllipseDiameterDimensionDisplayData) this;
        }

    @Override
        public BTEllipseDiameterDimensionDisplayData setWitnessExtensionCurve( BTCurveDisplayData witnessExtensionCurve )
        {
            super.setWitnessExtensionCurve(witnessExtensionCurve);
            return (BTEllipseDiameterDimensionDisplayData) this;
        }

    @Override
        public BTEllipseDiameterDimensionDisplayData setId( String id )
        {
            super.setId(id);
            return (BTEllipseDiameterDimensionDisplayData) this;
        }

    @Override
        public BTEllipseDiameterDimensionDisplayData setFeatureId( String featureId )
        {
            super.setFeatureId(featureId);
            return (BTEllipseDiameterDimensionDisplayData) this;
        }

    @Override
        public BTEllipseDiameterDimensionDisplayData setCoordinateSystem( BTMatrix3x3 coordinateSystem )
        {
            super.setCoordinateSystem(coordinateSystem);
            return (BTEllipseDiameterDimensionDisplayData) this;
        }

    @Override
        public BTEllipseDiameterDimensionDisplayData setPlaneMatrix( BTBSMatrix planeMatrix )
        {
            super.setPlaneMatrix(planeMatrix);
            return (BTEllipseDiameterDimensionDisplayData) this;
        }

    @Override
        public BTEllipseDiameterDimensionDisplayData setValue( double value )
        {
            super.setValue(value);
            return (BTEllipseDiameterDimensionDisplayData) this;
        }

    @Override
        public BTEllipseDiameterDimensionDisplayData setIsOverDefined( boolean isOverDefined )
        {
            super.setIsOverDefined(isOverDefined);
            return (BTEllipseDiameterDimensionDisplayData) this;
        }

    @Override
        public BTEllipseDiameterDimensionDisplayData setIsDriven( boolean isDriven )
        {
            super.setIsDriven(isDriven);
            return (BTEllipseDiameterDimensionDisplayData) this;
        }

    @Override
        public BTEllipseDiameterDimensionDisplayData setParameterId( String parameterId )
        {
            super.setParameterId(parameterId);
            return (BTEllipseDiameterDimensionDisplayData) this;
        }

    @Override
        public BTEllipseDiameterDimensionDisplayData setHasMinimumLimit( boolean hasMinimumLimit )
        {
            super.setHasMinimumLimit(hasMinimumLimit);
            return (BTEllipseDiameterDimensionDisplayData) this;
        }

    @Override
        public BTEllipseDiameterDimensionDisplayData setMinimumLimit( double minimumLimit )
        {
            super.setMinimumLimit(minimumLimit);
            return (BTEllipseDiameterDimensionDisplayData) this;
        }

    @Override
        public BTEllipseDiameterDimensionDisplayData setHasMaximumLimit( boolean hasMaximumLimit )
        {
            super.setHasMaximumLimit(hasMaximumLimit);
            return (BTEllipseDiameterDimensionDisplayData) this;
        }

    @Override
        public BTEllipseDiameterDimensionDisplayData setMaximumLimit( double maximumLimit )
        {
            super.setMaximumLimit(maximumLimit);
            return (BTEllipseDiameterDimensionDisplayData) this;
        }

    @Override
        public BTEllipseDiameterDimensionDisplayData setIsAssociatedWithFlat( boolean isAssociatedWithFlat )
        {
            super.setIsAssociatedWithFlat(isAssociatedWithFlat);
            return (BTEllipseDiameterDimensionDisplayData) this;
        }

    @Override
        public BTEllipseDiameterDimensionDisplayData setIsAnnotationDimension( boolean isAnnotationDimension )
        {
            super.setIsAnnotationDimension(isAnnotationDimension);
            return (BTEllipseDiameterDimensionDisplayData) this;
        }

    @Override
        public BTEllipseDiameterDimensionDisplayData setToleranceType( GBTToleranceType toleranceType )
        {
            super.setToleranceType(toleranceType);
            return (BTEllipseDiameterDimensionDisplayData) this;
        }

    @Override
        public BTEllipseDiameterDimensionDisplayData setUpperTolerance( double upperTolerance )
        {
            super.setUpperTolerance(upperTolerance);
            return (BTEllipseDiameterDimensionDisplayData) this;
        }

    @Override
        public BTEllipseDiameterDimensionDisplayData setLowerTolerance( double lowerTolerance )
        {
            super.setLowerTolerance(lowerTolerance);
            return (BTEllipseDiameterDimensionDisplayData) this;
        }

    @Override
        public BTEllipseDiameterDimensionDisplayData setPrecision( GBTTolerancePrecision precision )
        {
            super.setPrecision(precision);
            return (BTEllipseDiameterDimensionDisplayData) this;
        }

    @Override
        public BTEllipseDiameterDimensionDisplayData setFitClass( String fitClass )
        {
            super.setFitClass(fitClass);
            return (BTEllipseDiameterDimensionDisplayData) this;
        }

    @Override
        public BTEllipseDiameterDimensionDisplayData setPartId( String partId )
        {
            super.setPartId(partId);
            return (BTEllipseDiameterDimensionDisplayData) this;
        }

    @Override
        public BTEllipseDiameterDimensionDisplayData setIsDerived( boolean isDerived )
        {
            super.setIsDerived(isDerived);
            return (BTEllipseDiameterDimensionDisplayData) this;
        }

    @Override
    public BTEllipseDiameterDimensionDisplayData clone() {
        BTEllipseDiameterDimensionDisplayData msg;
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
           msg = new BTEllipseDiameterDimensionDisplayData();
           msg.copyData(this);
        }
        return msg;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        GBTEllipseDiameterDimensionDisplayData o = this;
        readDataNonpolymorphic(in, o);
        if (in.supportsFlexibleBaseClasses()) {
            boolean hasBaseClassDimensionClass = false;
            boolean hasBaseClassLinearDimensionDisplayData = false;
            int fpTypeId_;
            for(;;) {
                fpTypeId_ = in.enterClass();
                if (fpTypeId_ == 0) {
                    break;
                }
                switch(fpTypeId_) {
                case 323:
                    GBTDimensionDisplayData.readDataNonpolymorphic(in, o);
                    hasBaseClassDimensionClass = true;
                    break;
                case 330:
                    GBTLinearDimensionDisplayData.readDataNonpolymorphic(in, o);
                    hasBaseClassLinearDimensionDisplayData = true;
                    break;
                default:
                    in.exitClass();
                    break;
                }
            }
            if (!hasBaseClassLinearDimensionDisplayData) {
                GBTLinearDimensionDisplayData.initNonpolymorphic(o);
            }
            if (!hasBaseClassDimensionClass) {
                GBTDimensionDisplayData.initNonpolymorphic(o);
            }
        } else {
            GBTLinearDimensionDisplayData.readDataNonpolymorphic(in, o);
            GBTDimensionDisplayData.readDataNonpolymorphic(in, o);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTEllipseDiameterDimensionDisplayData o) throws IOException {
        in.exitClass();
    }


    @Override
    public void writeData(BTOutputStream out) throws IOException {
        GBTEllipseDiameterDimensionDisplayData o = this;
        writeDataNonpolymorphic(out, o, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTEllipseDiameterDimensionDisplayData o, final boolean writeSuperclasses) throws IOException {
        if (writeSuperclasses) {
            out.enterClass(1301);
        }
        // no fields
        out.exitClass();
        GBTLinearDimensionDisplayData.writeDataNonpolymorphic(out, o, true);
        if (!writeSuperclasses) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o)
    {
        if (this==o) return true;
        if (!super.deepEquals(o)) {
            return false;
        }
        return true;
    }


    protected static void initNonpolymorphic(GBTEllipseDiameterDimensionDisplayData o) {
    }

    public final static class Unknown1301 extends BTEllipseDiameterDimensionDisplayData {

        @Override
        public final boolean isUnknownClass() { return true; }

        @Override
        public Unknown1301 clone() {
            Unknown1301 msg;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
               msg = new Unknown1301();
               msg.copyData(this);
            }
            return msg;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage o)
        {
            return this == o;
        }
    }

}
