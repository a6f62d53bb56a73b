/*
 * Holds an angle as a double on top of the field-less BTManipulatorValue base. Writing emits the
 * angle and closes this block, then calls GBTManipulatorValue's writer as a superclass, which
 * writes nothing in that role. Reading takes the angle first, then looks for the base block,
 * either directly or through a loop over class tokens on flexible streams. The angle is left out
 * of non-export output when it equals DOUBLE_PLUS_ZERO, and an absent angle reads back as 0.0.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTManipulatorValue;
import com.ixbetor.serialize.display.BTManipulatorValueAngular;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * @see BTManipulatorValueAngular
 *
 */
@SuppressWarnings("all")
public abstract class GBTManipulatorValueAngular extends com.ixbetor.serialize.display.BTManipulatorValue {

    /**
     * 0.0 is also the value the reader and initNonpolymorphic use when no angle is present.
     */
    private double angle_ = 0.0;

    /**
     * @return value of {@code angle} or the default value if it is not present.
     */
    public double getAngle() {
        return angle_;
    }

    /**
     * Set the value of {@code angle}.
     * @return this so calls can be chained
     */
    public BTManipulatorValueAngular setAngle(double angle) {
        angle_ = angle;
        return (BTManipulatorValueAngular)this;
    }

    @Override
    public BTManipulatorValueAngular clone() {
        BTManipulatorValueAngular result;
        try(BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            // Always a plain BTManipulatorValueAngular; Unknown336 overrides clone to keep its own
            // type.
            result = new BTManipulatorValueAngular();
            result.copyData(this);
        }
        return result;
    }
    
    @Override
    public void copyData(BTSerializableMessage other) {
        // The base copies nothing, and the cast throws ClassCastException if other is not an
        // angular value.
        super.copyData(other);
        GBTManipulatorValueAngular src = (GBTManipulatorValueAngular)other;
        this.angle_ = src.angle_;
    }

    /**
     * Placeholder for an unrecognized subclass read from a stream.
     */
    public static final class Unknown336 extends BTManipulatorValueAngular {
        @Override
        public Unknown336 clone() {
        Unknown336 result;
            try(BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                result = new Unknown336();
                result.copyData(this);
            }
            return result;
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Identity only, so a clone of the placeholder does not equal it.
            return this == other;
        }
        
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
    
    @Override
    public void readData(final com.ixbetor.serialize.util.BTInputStream input) throws java.io.IOException {
        // The angle comes first, and readDataNonpolymorphic closes this block before base blocks
        // are looked for.
        readDataNonpolymorphic((com.ixbetor.serialize.util.BTInputStream)input, this);
        if(input.supportsFlexibleBaseClasses()) {
        boolean foundBaseChild = false;
        while(true) {
            int token = input.enterClass();
            if( token == 0) {
                break;
            }
            switch( token ) {
                // Token 335 selects GBTManipulatorValue's reader, which only closes the block
                // because the base has no fields.
                case 335:
                {
                    foundBaseChild = true;
                    com.ixbetor.serialize.display.gen.GBTManipulatorValue.readDataNonpolymorphic((com.ixbetor.serialize.util.BTInputStream)input, this);
                    break;
                }
                default:
                {
                    // Other blocks are closed unread.
                    input.exitClass();
                }
            }
        }
        // Without a base block the base init runs, and it changes nothing because the base has no
        // fields.
        if(!foundBaseChild) {
            com.ixbetor.serialize.display.gen.GBTManipulatorValue.initNonpolymorphic(this);
        }
        }
        else {
        com.ixbetor.serialize.display.gen.GBTManipulatorValue.readDataNonpolymorphic((com.ixbetor.serialize.util.BTInputStream)input, this);
        }
    }
    
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream input, GBTManipulatorValueAngular instance) throws java.io.IOException {
        int count0 = 0;
        if(input.enterField("angle", count0++, (byte) 5)) {
            instance.angle_ = input.readDouble();
            input.exitField();
        }
        else
        {
            // An absent angle reads as 0.0.
            instance.angle_ = 0.0;
        }
        input.exitClass();
    }

    protected static void initNonpolymorphic(GBTManipulatorValueAngular instance) {
        // Uses the same default as the reader for an absent angle.
        instance.angle_ = 0.0;
    }
    
    @Override
    public void writeData(BTOutputStream output) throws java.io.IOException {
        writeDataNonpolymorphic((com.ixbetor.serialize.util.BTOutputStream)output, this, false);
    }
    
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream output, GBTManipulatorValueAngular instance, boolean isSuperclass) throws java.io.IOException {
        if( isSuperclass )
        {
            // When this is written as a base, its block opens with token 336.
            output.enterClass(336);
        }
        int index0 = 0;
        // The angle is written unless it equals DOUBLE_PLUS_ZERO, and it is always written in
        // export mode.
        if(!DOUBLE_PLUS_ZERO.equals(instance.angle_) || output.isExportMode()) {
            output.enterField("angle", index0++, (byte) 5);
            output.writeDouble(instance.angle_);
            output.exitField();
        }
        // This block closes before the base writer runs, and in the superclass role that writer
        // emits nothing.
        output.exitClass();
        com.ixbetor.serialize.display.gen.GBTManipulatorValue.writeDataNonpolymorphic((com.ixbetor.serialize.util.BTOutputStream)output, instance, true);
        if( !isSuperclass )
        {
            output.exitClass();
        }
    }
        
    public static final String ANGLE = "angle";
    public static final int FIELD_INDEX_ANGLE = 1376256;
    
    /**
     * Holds the parent's export names plus angle, wrapped read-only.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(new HashMap<String, String>() { { 
        putAll(BTManipulatorValue.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        put("angle", "angle");
    } });
    
    @Override
    public boolean deepEquals(BTSerializableMessage o) {
        if (this == o) {
            return true;
        }
        if (!super.deepEquals(o)) {
            return false;
        }
        GBTManipulatorValueAngular that = (GBTManipulatorValueAngular)o;
        // This is a primitive != on doubles, so two NaN angles never match, while 0.0 and -0.0
        // count as equal.
        if(this.angle_ != that.angle_) {
            return false;
        }
        return true;
    }
    
}
