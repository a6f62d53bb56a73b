/*
 * Holds a list of BTDihedralDatum entries and an edge length, and moves them through the
 * BTInputStream/BTOutputStream field protocol. writeDataNonpolymorphic writes each field by name,
 * index and type code, skips a field at its default unless the stream is in export mode, and
 * closes the class section. readDataNonpolymorphic mirrors it, giving absent fields the same
 * defaults that initNonpolymorphic sets. readData then skips any further class sections up to a
 * zero marker when the stream allows flexible base classes. clone, copyData and deepEquals work
 * field by field, and Unknown4614 is a final subclass that equals only itself.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTDihedralData;
import com.ixbetor.serialize.display.BTDihedralDatum;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
* 
* Corresponds to Java class BTDihedralData.
*
**/
public abstract class GBTDihedralData extends BTAbstractSerializableMessage
{
    public final static String DIHEDRALS = "dihedrals";
    public final static String EDGELENGTHMETERS = "edgeLengthMeters";
    

    /**
     * Map from member variable names to export field names
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Parent entries go in first, so the puts below win over any parent key with the same
        // name; the wrapped map throws on any later change.
        Map<String, String> tempMap = new HashMap<>();

        tempMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put("edgeLengthMeters","edgeLengthMeters");
        tempMap.put("dihedrals","dihedrals");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
    
    public final static int FIELD_INDEX_DIHEDRALS = 18898944;
    /**
     * Starts as an empty list, and the setter refuses null; the reader also turns an absent field
     * into a fresh empty list rather than null.
     */
    private List<BTDihedralDatum> dihedrals_ = new ArrayList<BTDihedralDatum>();
    
    public final static int FIELD_INDEX_EDGELENGTHMETERS = 18898945;
    /**
     * 0d is both the initial value and what the reader assigns when the field is missing from the
     * stream.
     */
    private double edgeLengthMeters_ = 0d;
    
    
    /**
    * Getter for property 'dihedrals_'.
    * @return property value for 'dihedrals_'.
    */
    public List<BTDihedralDatum> getDihedrals()
    {
        // Returns the live list, not a copy, so adding to it changes what writeData and deepEquals
        // see.
        return dihedrals_;
    }
    /**
    * Setter for property 'dihedrals_'.
    * @param dihedrals value to set for 'dihedrals_'.
    * @return this for chaining.
    */
    public BTDihedralData setDihedrals(List<BTDihedralDatum> dihedrals)
    {
        // Null is refused so writeData and deepEquals can call size() without a check; the given
        // list is stored as is, so the caller's later edits to it show through this object.
        if (dihedrals == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        dihedrals_ = dihedrals;
        // The cast lets chained calls return the concrete BTDihedralData type.
        return (BTDihedralData)this;
    }

    /**
     * Getter for property 'edgeLengthMeters_'.
     * @return property value for 'edgeLengthMeters_'.
     */
    public double getEdgeLengthMeters()
    {
        return edgeLengthMeters_;
    }
    /**
     * Setter for property 'edgeLengthMeters_'.
     * @param edgeLengthMeters value to set for 'edgeLengthMeters_'.
     * @return this for chaining.
     */
    public BTDihedralData setEdgeLengthMeters(double edgeLengthMeters)
    {
    
        edgeLengthMeters_ = edgeLengthMeters;
        return (BTDihedralData)this;
    }


    @SuppressWarnings("unchecked")
    @Override
    public BTDihedralData clone()
    {
        // The construction mode stays open for the whole copy and is closed by try-with-resources
        // even if copyData throws; a subclass that does not override clone gets back a plain
        // BTDihedralData.
        try (BTConstructionMode cmode = BTConstructionMode.setSerializing();) {
            BTDihedralData o = new BTDihedralData();
            o.copyData(this);
            return o;
        }
    }

    @SuppressWarnings({ "unchecked" })
    @Override
    public void copyData(BTSerializableMessage otherObject)
    {
        // Throws ClassCastException when otherObject is not a GBTDihedralData; the list goes
        // through the inherited cloneList and the double is copied by value.
        GBTDihedralData other = (GBTDihedralData)otherObject;
        dihedrals_ = cloneList(other.dihedrals_);        
        edgeLengthMeters_ = other.edgeLengthMeters_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {

        // Own fields come first in the stream, and readDataNonpolymorphic consumes them through
        // their closing exitClass, leaving the stream at the next class section.
        readDataNonpolymorphic(in, this);

        // Without flexible base classes the method returns right after the own fields.
        if (in.supportsFlexibleBaseClasses()) {
            // Skip any remaining base-class sections until the end marker (0)
            while (true) {

                // enterClass gives the class bits of the next section; 0 ends the loop and any
                // other section is exited unread, since this type reads none. One extra section
                // followed by the marker runs the default branch once and breaks on the second
                // pass.
                long classBits = in.enterClass();

                switch ((int)classBits) {
                case 0:
                    break;
                default:
                    in.exitClass();
                    continue;
                }

                // Reached only from case 0, because the default branch continues; it leaves the
                // while loop, which the switch's own break cannot.
                break;
            }
        }
    }
    
    /**
     * Reads dihedrals as index 0 and edgeLengthMeters as index 1, each guarded by enterField, so a
     * field the writer skipped still gets its default. Ends with exitClass, which readData needs
     * before looking for further sections.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTDihedralData o) throws IOException
    {
        int fieldLength;
        //Begin read dihedrals_
        
        if (in.enterField("dihedrals", 0, (byte) 9)) {
            
            // enterArray yields the element count, which also sizes the list; a negative count
            // would make the ArrayList constructor throw IllegalArgumentException.
            fieldLength = in.enterArray();
            List<BTDihedralDatum> tempList = new ArrayList<BTDihedralDatum>(fieldLength);
            for (int i = 0; i < fieldLength; i++) {
                BTDihedralDatum element;
                
                // Each element has its own object frame, matching the enterObject(true) the writer
                // emits per element.
                in.enterObject();
                
                element =  in.readPolymorphic(BTDihedralDatum.class, true);
                
                in.exitObject();
                
                tempList.add(element);
            }
            // The field is replaced only after every element is read, so an IOException midway
            // leaves the previous list in place.
            o.dihedrals_ = tempList;
            
            in.exitArray();
            in.exitField();
        } else {
            // A missing field becomes a new empty list, keeping the non-null rule setDihedrals
            // enforces.
            o.dihedrals_ = new ArrayList<BTDihedralDatum>();
        }
        
        //End read dihedrals (collection)
        
        
        //Begin read edgeLengthMeters_
        
        if (in.enterField("edgeLengthMeters", 1, (byte) 5)) {
            o.edgeLengthMeters_ = in.readDouble();
            in.exitField();
        } else {
            // Absent means 0d, matching the field initializer and initNonpolymorphic.
            o.edgeLengthMeters_ = 0d;
        }
        
        //End read edgeLengthMeters (simple)
        
        
        
        in.exitClass();
    }

    /**
     * Assigns a fresh list instead of clearing the old one, so a list the caller still holds is
     * not emptied.
     */
    protected static void initNonpolymorphic(GBTDihedralData o)
    {

        //dihedrals_
        o.dihedrals_ = new ArrayList<BTDihedralDatum>();
        

        //edgeLengthMeters_
        o.edgeLengthMeters_ = 0d;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // With false, no enterClass is issued and writeDataNonpolymorphic ends with two exitClass
        // calls instead of one.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTDihedralData o, boolean isSuperClass) throws IOException
    {

        // When written as a superclass section, the fields are wrapped in class bits 4614 so a
        // reader's class loop can pick them out.
        if (isSuperClass) {
            out.enterClass(4614);
        }

        //Begin write dihedrals_
        
        if (o.dihedrals_ != null && !o.dihedrals_.isEmpty() || out.isExportMode()) {
            
            out.enterField("dihedrals", 0, (byte) 9);
            out.enterArray(o.dihedrals_.size());
            
            for (int i = 0; i < o.dihedrals_.size(); i++) {
                
                out.enterObject(true);
                
                out.writePolymorphic(o.dihedrals_.get(i));
                
                out.exitObject();
                
            }
            
            
            out.exitArray();
            out.exitField();
        }
        
        //End write dihedrals (collection)
        
        
        //Begin write edgeLengthMeters_
        
        if (!DOUBLE_PLUS_ZERO.equals(o.edgeLengthMeters_) || out.isExportMode()) {
            out.enterField("edgeLengthMeters", 1, (byte) 5);
            out.writeDouble(o.edgeLengthMeters_);
        
            out.exitField();
        }
        
        //End write edgeLengthMeters (simple)
        
        
        
        out.exitClass();

        // Only a top-level write makes this second exitClass; a superclass section closes with the
        // single exitClass above, which pairs with its enterClass.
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
        // Identity returns at once; otherwise the inherited check must pass before the cast below.
        if (this == otherMessage) {
            return true;
        }
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        GBTDihedralData o = (GBTDihedralData)otherMessage;
        int listSize;
        // Lists of different sizes differ at once. Elements are then compared in order, a null
        // matching only a null, so [a, b] and [b, a] are unequal unless a and b are deep-equal.
        listSize = o.dihedrals_.size();
        if (dihedrals_.size() != listSize) {
            return false;
        }
        for (int i = 0; i < listSize; i++) {
            if (dihedrals_.get(i) == null) {
                if (o.dihedrals_.get(i) != null) {
                    return false;
                }
            } else if (!dihedrals_.get(i).deepEquals(o.dihedrals_.get(i))) {
                 return false;
            } 
        }
        
        // Primitive != is used, so 0.0 and -0.0 count as equal here.
        if (edgeLengthMeters_ != o.edgeLengthMeters_) {
            return false;
        }
        
        return true;
    }
    
    /**
     * Final subclass whose instances report isUnknownClass true, clone into another Unknown4614,
     * and equal only themselves.
     */
    public final static class Unknown4614 extends BTDihedralData {

        /* (non-Javadoc)
        * @see com.ixbetor.serialize.display.BTDihedralData#isUnknownClass()
        */
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown4614 clone() {
            try (BTConstructionMode cmode = BTConstructionMode.setSerializing();) {
            Unknown4614 o = new Unknown4614();
            o.copyData(this);
            return o;
        }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage) {
            // Equality is identity only, so even its own clone is not deepEquals to it.
            return this == otherMessage;
        }

    }

}
