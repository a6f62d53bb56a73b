package com.ixbetor.serialize.graphics.gen;

import com.ixbetor.serialize.graphics.BTCurvatureVisualizationState;
import com.ixbetor.serialize.graphics.BTScalarVisualizationState;
import com.ixbetor.serialize.math.BTRange;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Adds curvatureType to BTScalarVisualizationState. The class id is 4040, and the base section is
 * read under id 3675.
 */
public abstract class GBTCurvatureVisualizationState extends BTScalarVisualizationState
{
    public static final String CURVATURETYPE = "curvatureType";
     /**
      * 4040 * 4096 + field id 0 = 16547840.
      */
     public static final int FIELD_INDEX_CURVATURETYPE = 16547840;

     public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> collisionMap = new HashMap<>();
        collisionMap.putAll(BTScalarVisualizationState.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        collisionMap.put(CURVATURETYPE, "curvatureType");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(collisionMap);
    }

    
    /**
     * GAUSSIAN must match the missing-field default in readDataNonpolymorphic and
     * initNonpolymorphic.
     */
    private GBTCurvatureType curvatureType_ = GBTCurvatureType.GAUSSIAN;

    
    public GBTCurvatureType getCurvatureType() {
        return curvatureType_;
    }

    /**
     * Null is rejected because the writer calls ordinal() and name() on this field.
     */
    @SuppressWarnings("unchecked")     public BTCurvatureVisualizationState setCurvatureType(GBTCurvatureType curvatureType) {if (curvatureType == null)throw new NullPointerException("Cannot have a null list, map, array, string or enum");curvatureType_ =  curvatureType; return (BTCurvatureVisualizationState) this;}
    

     /**  
      * The range of curvatures to be visualized.
     */
    @Override
    @SuppressWarnings("unchecked")
    public BTCurvatureVisualizationState setVisualizedRange(BTRange visualizedRange) {
        // Overridden only to narrow the return type so chained calls keep the subclass type.
        super.setVisualizedRange(visualizedRange);
        return (BTCurvatureVisualizationState) this;
    }

     /**  
      * The color mapping used for the rendered curvature.
     */
    @Override
    @SuppressWarnings("unchecked")
    public BTCurvatureVisualizationState setColorMapping(GBTScalarVisualizationColorMapping colorMapping) {
        super.setColorMapping(colorMapping);
        return (BTCurvatureVisualizationState) this;
    }

     /**  
      * Indicates whether the user explicitly set the minimum curvature value they want to visualize.
     */
    @Override
    @SuppressWarnings("unchecked")
    public BTCurvatureVisualizationState setUserSetRangeMin(boolean userSetRangeMin) {
        super.setUserSetRangeMin(userSetRangeMin);
        return (BTCurvatureVisualizationState) this;
    }

     /**  
      * Indicates whether the user explicitly set the maximum curvature value they want to visualize.
     */
    @Override
    @SuppressWarnings("unchecked")
    public BTCurvatureVisualizationState setUserSetRangeMax(boolean userSetRangeMax) {
        super.setUserSetRangeMax(userSetRangeMax);
        return (BTCurvatureVisualizationState) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTCurvatureVisualizationState clone() {
        try (BTConstructionMode __construction_mode = BTConstructionMode.setSerializing())
        {
            BTCurvatureVisualizationState __clone = new BTCurvatureVisualizationState();
            __clone.copyData(this);
            return __clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other) {
        // Base fields are copied first, then curvatureType.
        super.copyData(other);
        GBTCurvatureVisualizationState originalObject = (GBTCurvatureVisualizationState) other;
        curvatureType_ = originalObject.curvatureType_;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void readData(final BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        
        if (in.supportsFlexibleBaseClasses())
        {
            // Tracks whether the stream held a base section. Without one, base fields are reset to
            // defaults rather than left as they were.
            boolean superClass_visited_3675 = false;
            while (true)
            {
                final int serializedTypeIndex = in.enterClass();
                if (serializedTypeIndex == 0)
                    break;
                switch (serializedTypeIndex)
                {
                    case 3675: // BTScalarVisualizationState
                        superClass_visited_3675 = true;
                        GBTScalarVisualizationState.readDataNonpolymorphic(in, this);
                        break;
                    // Sections with unrecognized ids are exited unread, so extra classes in the
                    // stream are skipped.
                    default:
                        in.exitClass();
                        break;
                }
            }
            if (!superClass_visited_3675)
            {
                GBTScalarVisualizationState.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, base fields follow directly in a fixed position.
            GBTScalarVisualizationState.readDataNonpolymorphic(in, this); // superclass
        }

    }

    /**
     * Deserialize the fields declared on this object into the given object.
     * @param in The stream from which to deserialize the data.
     * @param object The object from which to get the fields to deserialize.
     * @throws IOException
     */
    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTCurvatureVisualizationState object) throws IOException {
        String newField; newField = "curvatureType";
        final boolean classScope50_fieldName = in.enterField(newField, 0, (byte) 3);
        if (classScope50_fieldName) {
            // UNKNOWN is passed as the fallback value; the writer stores UNKNOWN as -1.
            object.curvatureType_ = in.readEnum(GBTCurvatureType.values(),
                GBTCurvatureType.UNKNOWN, false);
            in.exitField();
        } else {
            object.curvatureType_ = GBTCurvatureType.GAUSSIAN;
        }
        in.exitClass();
    }

    /**
     * Resets the fields declared on this object to default values.
     * @param object The object which is to be initialized.
     */
    protected static void initNonpolymorphic(GBTCurvatureVisualizationState object) {
        object.curvatureType_ = GBTCurvatureType.GAUSSIAN;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void writeData(final BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Recursively serialize the fields declared on this object and all super
     * classes.
     *
     * @param out The stream to which the object is serialized.
     * @param object The object from which to get the fields to serialize.
     * @param isSuperclass if this is a super class that is serialized
     * @throws IOException
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream out,
        GBTCurvatureVisualizationState object, final boolean isSuperclass) throws IOException {
        if (isSuperclass)
        {
            out.enterClass(4040);
        }

        boolean isDefaultField50;
        // The setter and defaults never leave the field null, so outside export mode it is written
        // even when it is GAUSSIAN.
        isDefaultField50 = object.curvatureType_ == null && !out.isExportMode();
        if (!isDefaultField50) {
            String newField;
            newField = "curvatureType";
            out.enterField(newField, 0, (byte) 3);
            {
                int serializedValue;
                if (object.curvatureType_ == GBTCurvatureType.UNKNOWN)
                {
                    // -1 instead of ordinal 4 means stored UNKNOWN values keep their meaning if
                    // constants are added. For example, GAUSSIAN is 0 and MIN_RADIUS is 3.
                    serializedValue = -1;
                }
                else
                {
                    serializedValue = object.curvatureType_.ordinal();
                }
                // Export mode writes the constant name instead of the int.
                if(out.isExportMode()){
                    if (object.curvatureType_ == GBTCurvatureType.UNKNOWN)
                        out.writeString("UNKNOWN");
                    else
                        out.writeString(object.curvatureType_.name());
                } else {
                    out.writeInt32(serializedValue);
                }
            }
            out.exitField();
        }
        out.exitClass();
        // Base fields are written after this class's section is closed, in their own section
        // opened by the superclass write.
        GBTScalarVisualizationState.writeDataNonpolymorphic(out, object, true); // superclass

        if (!isSuperclass)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) return true;
        if (!super.deepEquals(other)) return false;
        GBTCurvatureVisualizationState o = (GBTCurvatureVisualizationState) other;
        // Enum constants compare by identity.
        if (curvatureType_ != o.curvatureType_) return false;
        return true;
    }

      /**
     * An instance of this class is created when deserializing an object with class id "4040"
     * that is not recognized as an actual class.
     */
    public static final class Unknown4040 extends BTCurvatureVisualizationState {

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public GBTCurvatureVisualizationState.Unknown4040 clone() {
            try (BTConstructionMode __construction_mode = BTConstructionMode.setSerializing())
            {
                GBTCurvatureVisualizationState.Unknown4040 __clone = new GBTCurvatureVisualizationState.Unknown4040();
                __clone.copyData(this);
                return __clone;
            }
        }

        @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Identity only: even a clone of an Unknown4040 is not deep-equal to its source.
            return (this == other);
        }
    }

}
