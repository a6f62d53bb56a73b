/*
 * Extends BTMeasureDisplayData with a start point and an end point, both nullable BTVector3d
 * values, serialized as this class's own section ahead of the section written by
 * GBTMeasureDisplayData. The write order is own fields, exitClass, then the base section through
 * GBTMeasureDisplayData.writeDataNonpolymorphic with isSuperClass true. readData mirrors this: it
 * takes the base section from the class loop under bits 848, or reads it directly in order when
 * the stream lacks flexible base classes. If the loop never finds that section, it falls back to
 * GBTMeasureDisplayData.initNonpolymorphic. The inherited setters are overridden only to return
 * this type, and copyData, deepEquals and verifyNoNullsInCollections call the parent before
 * handling the two points.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTDistanceMeasureDisplayData;
import com.ixbetor.serialize.display.BTMeasureDisplayData;
import com.ixbetor.serialize.math.BTVector3d;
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
* Corresponds to Java class BTDistanceMeasureDisplayData.
*
**/
public abstract class GBTDistanceMeasureDisplayData extends BTMeasureDisplayData
{
    public final static String STARTPOINT = "startPoint";
    public final static String ENDPOINT = "endPoint";
    

    /**
     * Map from member variable names to export field names
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tempMap = new HashMap<>();

        // Own entries go in after the BTMeasureDisplayData names, so a same-named parent key is
        // overridden; the wrapped map throws on any later change.
        tempMap.putAll(BTMeasureDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put("startPoint","startPoint");
        tempMap.put("endPoint","endPoint");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
    
    public final static int FIELD_INDEX_STARTPOINT = 4784128;
    /**
     * Null means unset: the writer skips it outside export mode and the reader returns null when
     * it is absent.
     */
    private BTVector3d startPoint_ = null;
    
    public final static int FIELD_INDEX_ENDPOINT = 4784129;
    /**
     * Index 1 in this class section, handled exactly like startPoint_.
     */
    private BTVector3d endPoint_ = null;
    
    
    /**
    * Getter for property 'startPoint_'.
    * @return property value for 'startPoint_'.
    */
    public BTVector3d getStartPoint()
    {
        // Returns the stored vector, not a copy.
        return startPoint_;
    }
    /**
    * Setter for property 'startPoint_'.
    * @param startPoint value to set for 'startPoint_'.
    * @return this for chaining.
    */
    public BTDistanceMeasureDisplayData setStartPoint(BTVector3d startPoint)
    {
        

        // Null is allowed, and the reference is kept as given.
        startPoint_ = startPoint;
        return (BTDistanceMeasureDisplayData)this;
    }

    /**
     * Getter for property 'endPoint_'.
     * @return property value for 'endPoint_'.
     */
    public BTVector3d getEndPoint()
    {
        return endPoint_;
    }
    /**
     * Setter for property 'endPoint_'.
     * @param endPoint value to set for 'endPoint_'.
     * @return this for chaining.
     */
    public BTDistanceMeasureDisplayData setEndPoint(BTVector3d endPoint)
    {
        

        endPoint_ = endPoint;
        return (BTDistanceMeasureDisplayData)this;
    }


    @Override
    public BTDistanceMeasureDisplayData setMeasurementId(String measurementId)
    {
        // Each of these overrides delegates to BTMeasureDisplayData and only narrows the return
        // type, so a chain such as setValue(2.5).setStartPoint(p) compiles without a cast.
        super.setMeasurementId(measurementId);
        return (BTDistanceMeasureDisplayData)this;
    }

    @Override
    public BTDistanceMeasureDisplayData setEntity0Label(String entity0Label)
    {
        super.setEntity0Label(entity0Label);
        return (BTDistanceMeasureDisplayData)this;
    }

    @Override
    public BTDistanceMeasureDisplayData setEntity1Label(String entity1Label)
    {
        super.setEntity1Label(entity1Label);
        return (BTDistanceMeasureDisplayData)this;
    }

    @Override
    public BTDistanceMeasureDisplayData setHasDataForDisplay(boolean hasDataForDisplay)
    {
        super.setHasDataForDisplay(hasDataForDisplay);
        return (BTDistanceMeasureDisplayData)this;
    }

    @Override
    public BTDistanceMeasureDisplayData setValue(double value)
    {
        super.setValue(value);
        return (BTDistanceMeasureDisplayData)this;
    }

    @Override
    public BTDistanceMeasureDisplayData setMeasurementType(GBTMeasureTypeEnum measurementType)
    {
        super.setMeasurementType(measurementType);
        return (BTDistanceMeasureDisplayData)this;
    }

    @Override
    public BTDistanceMeasureDisplayData setEntity0LabelType(GBTMeasureLabelTypeEnum entity0LabelType)
    {
        super.setEntity0LabelType(entity0LabelType);
        return (BTDistanceMeasureDisplayData)this;
    }

    @Override
    public BTDistanceMeasureDisplayData setEntity1LabelType(GBTMeasureLabelTypeEnum entity1LabelType)
    {
        super.setEntity1LabelType(entity1LabelType);
        return (BTDistanceMeasureDisplayData)this;
    }

    @Override
    public BTDistanceMeasureDisplayData setIsWithinTolerance(boolean isWithinTolerance)
    {
        super.setIsWithinTolerance(isWithinTolerance);
        return (BTDistanceMeasureDisplayData)this;
    }


    @SuppressWarnings("unchecked")
    @Override
    public BTDistanceMeasureDisplayData clone()
    {
        // The serializing construction mode is closed by try-with-resources even if copyData
        // throws; a subclass that does not override clone comes back as a plain
        // BTDistanceMeasureDisplayData.
        try (BTConstructionMode cmode = BTConstructionMode.setSerializing();) {
            BTDistanceMeasureDisplayData o = new BTDistanceMeasureDisplayData();
            o.copyData(this);
            return o;
        }
    }

    @SuppressWarnings({ "unchecked" })
    @Override
    public void copyData(BTSerializableMessage otherObject)
    {
        // Base fields are copied first. The cast then throws ClassCastException for a message of
        // another type, and each point is cloned when non-null and set to null otherwise.
        super.copyData(otherObject);
        GBTDistanceMeasureDisplayData other = (GBTDistanceMeasureDisplayData)otherObject;
        
        if (other.startPoint_ != null) {
            startPoint_ = other.startPoint_.clone();
        } else {
            startPoint_ = null;
        }
        
        if (other.endPoint_ != null) {
            endPoint_ = other.endPoint_.clone();
        } else {
            endPoint_ = null;
        }
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {

        // Records whether the class loop met the base section, so the base fields can be reset to
        // defaults when it did not.
        boolean readDotMeasureDisplayData = false;

        // Own fields come first in the stream, up to and including their exitClass.
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses()) {
            // Read base-class sections until the end marker (0); unknown sections are skipped
            while (true) {

                // enterClass gives the next section's class bits: 0 ends the loop, 848 is read as
                // the GBTMeasureDisplayData section, and any other section is exited unread. For a
                // stream holding the 848 section and then 0, the first pass reads the base fields
                // and sets the flag, and the second pass breaks.
                long classBits = in.enterClass();

                switch ((int)classBits) {
                case 0:
                    break;
                case 848:
                    GBTMeasureDisplayData.readDataNonpolymorphic(in, this);
                    readDotMeasureDisplayData = true;
                    // continue goes back for the next section, so sections after 848 are still
                    // consumed up to the zero marker.
                    continue;
                default:
                    // Sections of classes this type does not handle are closed without reading
                    // their fields.
                    in.exitClass();
                    continue;
                }

                // Reached only from case 0; it leaves the while loop.
                break;
            }


            // Without this reset, the base fields would keep whatever values they held before
            // readData, so they are set to their defaults instead.
            if (!readDotMeasureDisplayData) {
                GBTMeasureDisplayData.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the base section follows the own fields in the same
            // order writeDataNonpolymorphic uses, so it is read straight away.
            GBTMeasureDisplayData.readDataNonpolymorphic(in, this);
        }
    }
    
    /**
     * Reads startPoint (index 0) and then endPoint (index 1), each guarded by enterField so a
     * skipped point becomes null; ends with exitClass before readData handles the base section.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTDistanceMeasureDisplayData o) throws IOException
    {
            //Begin read startPoint_
            
            if (in.enterField("startPoint", 0, (byte) 11)) {
                
                
                // Each point sits in its own object frame, matching enterObject(true) on the write
                // side.
                in.enterObject();
                
                BTVector3d obj = in.readPolymorphic(BTVector3d.class, true);
                o.startPoint_ = obj;
                
                in.exitObject();
                
                
                in.exitField();
            } else {
                // Absent means null, the same default as the initializer and initNonpolymorphic.
                o.startPoint_ = null;
            }
            
            //End read startPoint (object)
            
            
            
            //Begin read endPoint_
            
            if (in.enterField("endPoint", 1, (byte) 11)) {
                
                
                in.enterObject();
                
                BTVector3d obj = in.readPolymorphic(BTVector3d.class, true);
                o.endPoint_ = obj;
                
                in.exitObject();
                
                
                in.exitField();
            } else {
                o.endPoint_ = null;
            }
            
            //End read endPoint (object)
            
            
            
            in.exitClass();
    }

    /**
     * Sets the same defaults the reader uses for missing points.
     */
    protected static void initNonpolymorphic(GBTDistanceMeasureDisplayData o)
    {

        //startPoint_
        o.startPoint_ = null;
        

        //endPoint_
        o.endPoint_ = null;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // With false, no enterClass is issued for this class, and the method ends with a final
        // exitClass after the base section.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTDistanceMeasureDisplayData o, boolean isSuperClass) throws IOException
    {

        // As a superclass section, the own fields are wrapped in class bits 1168.
        if (isSuperClass) {
            out.enterClass(1168);
        }

            //Begin write startPoint_
            
            if (o.startPoint_ != null || out.isExportMode()) {
                
                out.enterField("startPoint", 0, (byte) 11);
                
                out.enterObject(true);
                
                out.writePolymorphic(o.startPoint_);
                
                out.exitObject();
                
                out.exitField();
            }
            
            //End write startPoint (object)
            
            
            //Begin write endPoint_
            
            if (o.endPoint_ != null || out.isExportMode()) {
                
                out.enterField("endPoint", 1, (byte) 11);
                
                out.enterObject(true);
                
                out.writePolymorphic(o.endPoint_);
                
                out.exitObject();
                
                out.exitField();
            }
            
            //End write endPoint (object)
            
            
            
            out.exitClass();

        // The base section is written only after this class has closed its own fields, with true
        // marking it as a superclass section; readData expects it under class bits 848.
        GBTMeasureDisplayData.writeDataNonpolymorphic(out, o, true);

        // Only a top-level write adds this last exitClass; as a superclass section, the
        // enterClass(1168) is closed by the exitClass above.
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
        if (this == otherMessage) {
            return true;
        }
        // The inherited deepEquals must pass before the points are compared.
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        GBTDistanceMeasureDisplayData o = (GBTDistanceMeasureDisplayData)otherMessage;
        
        // A null point matches only a null one; otherwise BTVector3d.deepEquals decides.
        if (startPoint_ == null) {
            if (o.startPoint_ != null) {
                return false;
            }
        } else if (!startPoint_.deepEquals(o.startPoint_)) {
            return false;
        }
        
        if (endPoint_ == null) {
            if (o.endPoint_ != null) {
                return false;
            }
        } else if (!endPoint_.deepEquals(o.endPoint_)) {
            return false;
        }
        
        return true;
    }
    
    /**
     * Final subclass whose instances report isUnknownClass true, clone into another Unknown1168,
     * and equal only themselves.
     */
    public final static class Unknown1168 extends BTDistanceMeasureDisplayData {

        /* (non-Javadoc)
        * @see com.ixbetor.serialize.display.BTDistanceMeasureDisplayData#isUnknownClass()
        */
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown1168 clone() {
            try (BTConstructionMode cmode = BTConstructionMode.setSerializing();) {
            Unknown1168 o = new Unknown1168();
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
        
        // The inherited check runs first; each point is checked only when set, since a null point
        // is a valid state here.
        super.verifyNoNullsInCollections();
        if (getStartPoint() != null) {
            getStartPoint().verifyNoNullsInCollections();
        }
        if (getEndPoint() != null) {
            getEndPoint().verifyNoNullsInCollections();
        }
        
    }
}
