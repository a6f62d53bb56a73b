/*
 * Serializable message holding two tessellation tolerances, an angular tolerance and a chordal
 * tolerance ratio, together with preset constants for several quality levels. Each field travels
 * as a double under its name and a position (0 or 1). Zero is the default throughout: the
 * constructor, initNonpolymorphic and the reader's absent-field branch all set 0.0. Outside export
 * mode the writer can leave a field out, and a reader then restores 0.0. The chainable setters and
 * clone return the concrete BTTessellationSetting.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTTessellationSetting;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTTessellationSetting extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{

    public static final int VERY_FINE_SKETCH_EDGE_COUNT_THRESHOLD = 1000;

    /**
     * Medium export tolerances are half of coarse (0.2181…/2 = 0.1090…, 0.00024/2 = 0.00012). Fine
     * halves the distance again (0.00006), but the fine angle is 0.4 of medium. The chord length
     * is 10.0 at all three levels.
     */
    public static final double EXPORT_ANGULAR_TOLERANCE_COARSE = 0.2181661564992912; //12.5 degrees
    public static final double EXPORT_DISTANCE_TOLERANCE_COARSE = 0.00024;
    public static final double EXPORT_ANGULAR_TOLERANCE_MEDIUM = 0.1090830782496456; //6.25 degrees
    public static final double EXPORT_DISTANCE_TOLERANCE_MEDIUM = 0.00012;
    public static final double EXPORT_ANGULAR_TOLERANCE_FINE = 0.04363323129985824; //2.5 degrees
    public static final double EXPORT_DISTANCE_TOLERANCE_FINE = 0.00006;
    public static final double EXPORT_CHORD_LENGTH_COARSE = 10.0;
    public static final double EXPORT_CHORD_LENGTH_MEDIUM = 10.0;
    public static final double EXPORT_CHORD_LENGTH_FINE = 10.0;

    /**
     * The highest automatic level, 2, equals FINE_TESSELLATION_SETTING_INDEX, so the very fine and
     * curvature indices (3 and 4) lie above it.
     */
    public static final int FINE_TESSELLATION_SETTING_INDEX = 2;
    public static final int VERY_FINE_TESSELLATION_SETTING_INDEX = 3;
    public static final int CURVATURE_ANALYSIS_TESSELLATION_SETTING_INDEX = 4;

    public static final int CLIENT_UNLOADED_TESSELLATION_SETTING = -1;

    public static final int MAX_AUTOMATIC_TESSELLATION_SETTING_LEVEL = 2;
    

    /**
     * These assignments match Java's default of 0.0 and the reader's fallback, so a new object and
     * one read from an empty stream compare equal.
     */
    public GBTTessellationSetting()
    {
        super();
        angularTolerance_= 0.0;
        chordalToleranceRatio_= 0.0;
    }

    /**
     * The maximum change in angle allowed by the tessellator between adjacent points.
     */
    private double angularTolerance_;

    public static final int FIELD_INDEX_ANGULARTOLERANCE = 9494528;
    public static final String ANGULARTOLERANCE = "angularTolerance";
    
    public double getAngularTolerance()
    {
        return angularTolerance_;
    }
    
    public BTTessellationSetting setAngularTolerance(double value)
    {
        angularTolerance_ = value;
        // The cast holds only when the runtime object is a BTTessellationSetting; otherwise the
        // value is stored and then a ClassCastException is thrown.
        return (BTTessellationSetting)this;
    }

    /**
     * Ratio used to derive the chordal tolerance of the tessellator.
     */
    private double chordalToleranceRatio_;

    public static final int FIELD_INDEX_CHORDALTOLERANCERATIO = 9494529;
    public static final String CHORDALTOLERANCERATIO = "chordalToleranceRatio";
    
    public double getChordalToleranceRatio()
    {
        return chordalToleranceRatio_;
    }
    
    public BTTessellationSetting setChordalToleranceRatio(double value)
    {
        chordalToleranceRatio_ = value;
        return (BTTessellationSetting)this;
    }

    /**
     * Static map of field names to export field names.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Both fields export under their own names, added on top of the base entries; a base entry
        // with the same key would be overwritten.
        m.put(CHORDALTOLERANCERATIO, CHORDALTOLERANCERATIO);
        m.put(ANGULARTOLERANCE, ANGULARTOLERANCE);

        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    @Override
    public BTTessellationSetting clone()
    {
        final BTTessellationSetting clone;
        // The construction mode is held while the copy is created and filled, and it is closed
        // even if copyData fails.
        try(BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            clone = new BTTessellationSetting();
            clone.copyData(this);
        }
        return clone;
    }

    @Override
    public void copyData(BTSerializableMessage x)
    {
        // The argument must be a GBTTessellationSetting or a ClassCastException is thrown. Only
        // this class's two fields are copied; no super.copyData call is made here.
        final GBTTessellationSetting xOfCorrectType = (GBTTessellationSetting)x;
        angularTolerance_ = xOfCorrectType.angularTolerance_;
        chordalToleranceRatio_ = xOfCorrectType.chordalToleranceRatio_;

    }

    @Override
    public void readData(BTInputStream bis) throws IOException
    {
        // After the fields and this class's end marker are read, any base class blocks from
        // flexible streams are skipped one by one, since no id is recognised here.
        readDataNonpolymorphic(bis, this);
        if (bis.supportsFlexibleBaseClasses())
        {
            int bcid=0;
            while ((bcid=bis.enterClass())!=0) {
                switch(bcid) {
                default:
                    bis.exitClass();
                    break;
                }
            }

        }
    }

    protected static void readDataNonpolymorphic(BTInputStream bis, GBTTessellationSetting obj) throws IOException
    {
        // enterField returns false when the field is absent, as when a writer outside export mode
        // left it out. Example: angularTolerance_ equal to DOUBLE_PLUS_ZERO is not written, and it
        // reads back as 0.0 through the else branch.
        if(bis.enterField(ANGULARTOLERANCE, 0, (byte)5)) {
            obj.angularTolerance_ = bis.readDouble();
            bis.exitField();
        }
        else {
            obj.angularTolerance_ = 0.0;
        }
        // Same as angular tolerance, under the field name chordalToleranceRatio and position 1.
        if(bis.enterField(CHORDALTOLERANCERATIO, 1, (byte)5)) {
            obj.chordalToleranceRatio_ = bis.readDouble();
            bis.exitField();
        }
        else {
            obj.chordalToleranceRatio_ = 0.0;
        }

        // Be sure to call exitClass for this final level where the super class tag is not required
        bis.exitClass();
    }

    protected static void initNonpolymorphic(GBTTessellationSetting obj)
    {
        obj.angularTolerance_ = 0.0;
        obj.chordalToleranceRatio_ = 0.0;


    }

    @Override
    public void writeData(BTOutputStream bos) throws IOException
    {
        writeDataNonpolymorphic(bos, this, false);
    }

    /**
     * writeSuperclassTag is true only when a subclass writes this class as its base; then class id
     * 2318 opens first so readers can find the block.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream bos, GBTTessellationSetting obj, boolean writeSuperclassTag) throws IOException
    {
            if(writeSuperclassTag)
            {
                bos.enterClass(2318);
            }

            // A field equal to DOUBLE_PLUS_ZERO is left out of the stream unless export mode is
            // on, in which case both fields are always written.
            if(!DOUBLE_PLUS_ZERO.equals(obj.angularTolerance_) || bos.isExportMode()) {
                bos.enterField(ANGULARTOLERANCE, 0, (byte)5);
                bos.writeDouble(obj.angularTolerance_);
                bos.exitField();
            }
            if(!DOUBLE_PLUS_ZERO.equals(obj.chordalToleranceRatio_) || bos.isExportMode()) {
                bos.enterField(CHORDALTOLERANCERATIO, 1, (byte)5);
                bos.writeDouble(obj.chordalToleranceRatio_);
                bos.exitField();
            }


            // End of fields. If this is the last level, end the class here.
            bos.exitClass();

        // The extra exitClass closes the outermost class only for a top-level write; a nesting
        // caller closes its own.
        if(!writeSuperclassTag)
        {
            bos.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage x)
    {
        if(this == x) return true;
        if(!super.deepEquals(x)) return false;

        final GBTTessellationSetting xOfCorrectType = (GBTTessellationSetting) x;

        // Primitive != is used, so 0.0 and -0.0 count as equal and a NaN tolerance never equals
        // anything, not even a copy of itself.
        if(angularTolerance_ != xOfCorrectType.angularTolerance_) return false;
        if(chordalToleranceRatio_ != xOfCorrectType.chordalToleranceRatio_) return false;

        return true;
    }



    /**
     * Each angular preset shrinks from the one before: medium is half of coarse (0.5236/2 =
     * 0.2618), fine is a third of medium (0.2618/3 = 0.0873), and very fine is 0.24 of fine
     * (0.0873 × 0.24 = 0.0209). Curvature analysis reuses very fine.
     */
    public static final double ANGULAR_TOLERANCE_COARSE = 0.5235987755983;
    public static final double ANGULAR_TOLERANCE_MEDIUM = 0.26179938779915;
    public static final double ANGULAR_TOLERANCE_FINE = 0.08726646259972;
    public static final double ANGULAR_TOLERANCE_VERY_FINE = 0.020943951023931952;
    public static final double ANGULAR_TOLERANCE_CURVATURE_ANALYSIS = ANGULAR_TOLERANCE_VERY_FINE;

    public static final double BYTES_PER_ENTITY = 531.0;
    public static final double BYTES_PER_TRIANGLE = 103.0;

    public static final double SILHOUETTE_BYTES_PER_TRIANGLE = 95.0;

    /**
     * The chordal ratios fall from coarse 0.05 to medium 0.01 (one fifth) and fine 0.0025 (one
     * quarter of that). Each level also has a separate CHORDAL_TOLERANCE_RATIO value, which
     * differs from its CHORDAL_RATIO.
     */
    public static final double CHORDAL_RATIO_COARSE = 0.05;
    public static final double ESTIMATION_COEFFICIENT_0 = 284.109;
    public static final double ESTIMATION_COEFFICIENT_1 = 327.213;
    public static final double ESTIMATION_COEFFICIENT_2 = 63.26;
    public static final double CHORDAL_TOLERANCE_RATIO_COARSE = 0.03407418;

    public static final double CHORDAL_RATIO_MEDIUM = 0.01;
    public static final double CHORDAL_TOLERANCE_RATIO_MEDIUM = 0.00855514;

    public static final double CHORDAL_RATIO_FINE = 0.0025;
    public static final double CHORDAL_TOLERANCE_RATIO_FINE = 0.00095178;

    /**
     * Curvature analysis reuses the very fine chordal ratio, as it does the angular tolerance.
     */
    public static final double CHORDAL_TOLERANCE_RATIO_VERY_FINE = 5.4831e-05;
    public static final double CHORDAL_TOLERANCE_RATIO_CURVATURE_ANALYSIS = CHORDAL_TOLERANCE_RATIO_VERY_FINE;

    /**
     * Reports itself as an unknown class, clones to the same type, and equals only its own
     * instance regardless of field values.
     */
    public static final class Unknown2318 extends BTTessellationSetting {
        @Override
        public Unknown2318 clone() {
            final Unknown2318 clone;
            try(BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                clone = new Unknown2318();
                clone.copyData(this);
            }
            return clone;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage x)
        {
            return this == x;
        }
    }
}
