/*
 * Serializes one double value_ on top of GBTFieldValue, whose class id 452 is the only base
 * section readData accepts. A value matching DOUBLE_PLUS_ZERO is left out outside export mode, and
 * an absent field reads back as 0.0. On write, value_ goes in the own section and then
 * GBTFieldValue is called with isSuperClass true, which adds nothing, so flexible readers see no
 * 452 section and call initNonpolymorphic. clone returns the same instance.
 */
package com.ixbetor.serialize.tree.gen;

import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueDouble;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * @see GBTFieldValue
 */
public abstract class GBTFieldValueDouble extends BTFieldValue
{
    public static final String VALUE = "value";
    
    public static final int FIELD_INDEX_VALUE = 1859584; // 0x1C6000

    /**
     * Defaults to 0.0 from the no-argument constructor and whenever the stream has no value field.
     */
    private double value_;

    protected GBTFieldValueDouble()
    {
        super();
        this.value_ = 0.0;
    }
    
    protected GBTFieldValueDouble(double value)
    {
        super();
        this.value_ = value;
    }
    
    // Values are immutable, so the instance itself serves as its clone
    @Override
    public BTFieldValueDouble clone()
    {
        return (BTFieldValueDouble)this;
    }
    
    /**
     * @return value_
     */
    public double getValue()
    {
        return value_;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        // The base copy runs first; an argument that is not a GBTFieldValueDouble throws
        // ClassCastException.
        GBTFieldValueDouble req = (GBTFieldValueDouble)otherMessage;
        value_ = req.value_;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void readData(BTInputStream in) throws IOException
    {   
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            // Stays false unless a section with id 452 is read, in which case the base-field reset
            // after the loop is skipped.
            boolean superTypeInitialized_ = false;
            for (;;) {
                int classVersion = in.enterClass();
                if (classVersion == 0) {
                    break;
                }
                
                // Sections with any other id are entered and exited unread.
                if (classVersion != 452) {
                    // Skip class data that is not the known superclass
                    in.exitClass();
                    continue;
                }
                GBTFieldValue.readDataNonpolymorphic(in, this);
                superTypeInitialized_ = true;
            }
            if (!superTypeInitialized_) { // super type was not in the stream, must init to defaults.
                GBTFieldValue.initNonpolymorphic(this);
            }
        } else {
            // Non-flexible streams read the base data right after the own section, with no id
            // check.
            GBTFieldValue.readDataNonpolymorphic(in, this);
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream in, GBTFieldValueDouble o)
            throws IOException
    {
        // The tag used here must match the one writeDataNonpolymorphic uses for the same field; an
        // absent field gives 0.0.
        if (in.enterField(VALUE, 0, (byte) 5)) {
            o.value_ = in.readDouble();
            in.exitField();
        } else {
            o.value_ = 0.0;
        }
        
        in.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTFieldValueDouble o)
    {
        o.value_ = 0.0;
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTFieldValueDouble o, boolean isSuperClass)
            throws IOException
    {
        if (isSuperClass) {
            // Class id 454 is opened only when this class is written as a subclass's base.
            out.enterClass(454);
        }
        
        // The field is skipped when DOUBLE_PLUS_ZERO.equals accepts value_, unless in export mode.
        // For example, 2.5 is written, while a skipped field reads back as 0.0.
        if (!DOUBLE_PLUS_ZERO.equals(o.value_) || out.isExportMode()) {
            out.enterField(VALUE, 0, (byte) 5);
            out.writeDouble(o.value_);
            out.exitField();
        }
        
        out.exitClass();

        // With true, GBTFieldValue writes nothing, so the base-class list stays empty.
        GBTFieldValue.writeDataNonpolymorphic(out, o, true);
        if (!isSuperClass) {
            out.exitClass();
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;
        if (!super.deepEquals(otherMessage))
            return false;
        
        GBTFieldValueDouble o = (GBTFieldValueDouble)otherMessage;
        
        // Comparing primitives with != means a NaN value_ never matches another instance, while
        // 0.0 and -0.0 count as equal.
        if (value_ != o.value_)
            return false;
        
        return true;
    }
    
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTFieldValue.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Adds value, mapped to itself, to the names inherited from BTFieldValue.
        tempMap.put(VALUE, VALUE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
}
