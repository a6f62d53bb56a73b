/*
 * Holds a position vector, a direction vector and an angle in radians, and maps them to and from
 * the BTInputStream/BTOutputStream field protocol at field indexes 0, 1 and 2.
 * writeDataNonpolymorphic writes each vector in an object frame when it is non-null and the double
 * when it differs from DOUBLE_PLUS_ZERO, and writes all three in export mode.
 * readDataNonpolymorphic reads them back in the same order and gives absent fields null or 0d, the
 * values initNonpolymorphic also sets, after which readData skips further class sections up to a
 * zero marker. copyData clones the vectors, deepEquals compares field by field with null handling,
 * and verifyNoNullsInCollections passes the check down into both vectors.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTDihedralDatum;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
* 
* Corresponds to Java class BTDihedralDatum.
*
**/
public abstract class GBTDihedralDatum extends BTAbstractSerializableMessage
{
    public final static String POSITION = "position";
    public final static String DIRECTION = "direction";
    public final static String MAGNITUDERADIANS = "magnitudeRadians";
    

    /**
     * Map from member variable names to export field names
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Own entries go in after the parent's, so a same-named parent key is overridden; the
        // wrapped map throws on any later change.
        Map<String, String> tempMap = new HashMap<>();

        tempMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put("position","position");
        tempMap.put("magnitudeRadians","magnitudeRadians");
        tempMap.put("direction","direction");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
    
    public final static int FIELD_INDEX_POSITION = 13873152;
    /**
     * Null means unset: the writer leaves the field out outside export mode, and the reader
     * returns null when it is absent.
     */
    private BTVector3d position_ = null;
    
    public final static int FIELD_INDEX_DIRECTION = 13873153;
    /**
     * Same null handling as position_, at field index 1.
     */
    private BTVector3d direction_ = null;
    
    public final static int FIELD_INDEX_MAGNITUDERADIANS = 13873154;
    /**
     * 0d is both the initial value and what the reader assigns when the field is missing.
     */
    private double magnitudeRadians_ = 0d;
    
    
    /**
    * Getter for property 'position_'.
    * @return property value for 'position_'.
    */
    public BTVector3d getPosition()
    {
        // Returns the stored vector itself, so changes made through it alter this datum.
        return position_;
    }
    /**
    * Setter for property 'position_'.
    * @param position value to set for 'position_'.
    * @return this for chaining.
    */
    public BTDihedralDatum setPosition(BTVector3d position)
    {
        

        // Null is accepted, and the reference is kept as given, so later edits to the vector by
        // the caller show here.
        position_ = position;
        return (BTDihedralDatum)this;
    }

    /**
     * Getter for property 'direction_'.
     * @return property value for 'direction_'.
     */
    public BTVector3d getDirection()
    {
        return direction_;
    }
    /**
     * Setter for property 'direction_'.
     * @param direction value to set for 'direction_'.
     * @return this for chaining.
     */
    public BTDihedralDatum setDirection(BTVector3d direction)
    {
        

        direction_ = direction;
        return (BTDihedralDatum)this;
    }

    /**
     * Getter for property 'magnitudeRadians_'.
     * @return property value for 'magnitudeRadians_'.
     */
    public double getMagnitudeRadians()
    {
        return magnitudeRadians_;
    }
    /**
     * Setter for property 'magnitudeRadians_'.
     * @param magnitudeRadians value to set for 'magnitudeRadians_'.
     * @return this for chaining.
     */
    public BTDihedralDatum setMagnitudeRadians(double magnitudeRadians)
    {
    
        magnitudeRadians_ = magnitudeRadians;
        return (BTDihedralDatum)this;
    }


    @SuppressWarnings("unchecked")
    @Override
    public BTDihedralDatum clone()
    {
        // Built under the serializing construction mode, which try-with-resources closes even when
        // copyData throws; a subclass that does not override clone comes back as a plain
        // BTDihedralDatum.
        try (BTConstructionMode cmode = BTConstructionMode.setSerializing();) {
            BTDihedralDatum o = new BTDihedralDatum();
            o.copyData(this);
            return o;
        }
    }

    @SuppressWarnings({ "unchecked" })
    @Override
    public void copyData(BTSerializableMessage otherObject)
    {
        // Throws ClassCastException for a message of another type. Each non-null vector is taken
        // through BTVector3d.clone and a null one stays null, while the double is copied by value.
        GBTDihedralDatum other = (GBTDihedralDatum)otherObject;
        
        if (other.position_ != null) {
            position_ = other.position_.clone();
        } else {
            position_ = null;
        }
        
        if (other.direction_ != null) {
            direction_ = other.direction_.clone();
        } else {
            direction_ = null;
        }
        magnitudeRadians_ = other.magnitudeRadians_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {

        // readDataNonpolymorphic consumes the own fields and their closing exitClass before the
        // loop looks for more sections.
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses()) {
            // Skip any remaining base-class sections until the end marker (0)
            while (true) {

                // Each enterClass yields a section's class bits; 0 is the end marker and any other
                // section is exited unread, so two extra sections plus the marker take three
                // passes.
                long classBits = in.enterClass();

                switch ((int)classBits) {
                case 0:
                    break;
                default:
                    in.exitClass();
                    continue;
                }

                // Only case 0 reaches this break, which leaves the while loop.
                break;
            }
        }
    }
    
    /**
     * Reads position, direction and magnitudeRadians in index order, each guarded by enterField,
     * so a field the writer skipped gets null or 0d. Ends with exitClass, which the caller's
     * section loop depends on.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTDihedralDatum o) throws IOException
    {
            //Begin read position_
            
            if (in.enterField("position", 0, (byte) 11)) {
                
                
                // The vector sits inside its own object frame, matching enterObject(true) on the
                // write side, and the result is stored directly.
                in.enterObject();
                
                BTVector3d obj = in.readPolymorphic(BTVector3d.class, true);
                o.position_ = obj;
                
                in.exitObject();
                
                
                in.exitField();
            } else {
                // Absent means null, the same default as the initializer, so a null vector
                // survives a non-export write and read.
                o.position_ = null;
            }
            
            //End read position (object)
            
            
            
            //Begin read direction_
            
            if (in.enterField("direction", 1, (byte) 11)) {
                
                
                in.enterObject();
                
                BTVector3d obj = in.readPolymorphic(BTVector3d.class, true);
                o.direction_ = obj;
                
                in.exitObject();
                
                
                in.exitField();
            } else {
                o.direction_ = null;
            }
            
            //End read direction (object)
            
            
            
            //Begin read magnitudeRadians_
            
            if (in.enterField("magnitudeRadians", 2, (byte) 5)) {
                o.magnitudeRadians_ = in.readDouble();
                in.exitField();
            } else {
                // When absent, 0d is used, as in initNonpolymorphic.
                o.magnitudeRadians_ = 0d;
            }
            
            //End read magnitudeRadians (simple)
            
            
            
            in.exitClass();
    }

    /**
     * Sets the same defaults the reader uses for missing fields.
     */
    protected static void initNonpolymorphic(GBTDihedralDatum o)
    {

        //position_
        o.position_ = null;
        

        //direction_
        o.direction_ = null;
        

        //magnitudeRadians_
        o.magnitudeRadians_ = 0d;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // With false, no enterClass is issued here and writeDataNonpolymorphic ends with two
        // exitClass calls.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTDihedralDatum o, boolean isSuperClass) throws IOException
    {

        // As a superclass section, the fields are wrapped in class bits 3387 so a reader's section
        // loop can find them.
        if (isSuperClass) {
            out.enterClass(3387);
        }

            //Begin write position_
            
            if (o.position_ != null || out.isExportMode()) {
                
                out.enterField("position", 0, (byte) 11);
                
                out.enterObject(true);
                
                out.writePolymorphic(o.position_);
                
                out.exitObject();
                
                out.exitField();
            }
            
            //End write position (object)
            
            
            //Begin write direction_
            
            if (o.direction_ != null || out.isExportMode()) {
                
                out.enterField("direction", 1, (byte) 11);
                
                out.enterObject(true);
                
                out.writePolymorphic(o.direction_);
                
                out.exitObject();
                
                out.exitField();
            }
            
            //End write direction (object)
            
            
            //Begin write magnitudeRadians_
            
            if (!DOUBLE_PLUS_ZERO.equals(o.magnitudeRadians_) || out.isExportMode()) {
                out.enterField("magnitudeRadians", 2, (byte) 5);
                out.writeDouble(o.magnitudeRadians_);
            
                out.exitField();
            }
            
            //End write magnitudeRadians (simple)
            
            
            
            out.exitClass();

        // Only a top-level write adds this second exitClass; as a superclass section, the single
        // exitClass above closes the enterClass(3387).
        if (!isSuperClass) {
            out.exitClass();
        }
    }


    /**
     * {@inheritDoc}
     */

    @SuppressWarnings("unchecked")
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        // Identity returns at once; otherwise the inherited check must pass before the cast.
        if (this == otherMessage) {
            return true;
        }
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        GBTDihedralDatum o = (GBTDihedralDatum)otherMessage;
        
        // A null vector matches only a null one; otherwise BTVector3d.deepEquals decides.
        if (position_ == null) {
            if (o.position_ != null) {
                return false;
            }
        } else if (!position_.deepEquals(o.position_)) {
            return false;
        }
        
        if (direction_ == null) {
            if (o.direction_ != null) {
                return false;
            }
        } else if (!direction_.deepEquals(o.direction_)) {
            return false;
        }
        
        // Compared with primitive !=, so 0.0 and -0.0 are equal here.
        if (magnitudeRadians_ != o.magnitudeRadians_) {
            return false;
        }
        
        return true;
    }
    
    /**
     * Final subclass whose instances report isUnknownClass true, clone into another Unknown3387,
     * and equal only themselves.
     */
    public final static class Unknown3387 extends BTDihedralDatum {

        /* (non-Javadoc)
        * @see com.ixbetor.serialize.display.BTDihedralDatum#isUnknownClass()
        */
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown3387 clone() {
            try (BTConstructionMode cmode = BTConstructionMode.setSerializing();) {
            Unknown3387 o = new Unknown3387();
            o.copyData(this);
            return o;
        }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage) {
            // Identity only: a clone of this instance is not deepEquals to it.
            return this == otherMessage;
        }

    }

    @SuppressWarnings("unchecked")
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException 
    {
        
        // The inherited check runs first; each vector is checked only when set, since a null
        // vector is a valid state here.
        super.verifyNoNullsInCollections();
        if (getPosition() != null) {
            getPosition().verifyNoNullsInCollections();
        }
        if (getDirection() != null) {
            getDirection().verifyNoNullsInCollections();
        }
        
    }
}
