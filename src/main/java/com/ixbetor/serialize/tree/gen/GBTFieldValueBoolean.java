/*
 * Serializes one boolean value_ on top of GBTFieldValue, whose class id 452 is the only base
 * section readData accepts. A false value is left out unless in export mode and reads back as
 * false. On write, value_ goes in the own section and then GBTFieldValue is called with
 * isSuperClass true, which writes nothing. As a result, on flexible streams the base loop finds no
 * 452 section and falls back to initNonpolymorphic. clone hands back the same instance instead of
 * a copy.
 */
package com.ixbetor.serialize.tree.gen;

import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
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
public abstract class GBTFieldValueBoolean extends BTFieldValue
{
    public static final String VALUE = "value";
    
    public static final int FIELD_INDEX_VALUE = 1855488; // 0x1C5000

    /**
     * Starts false in the no-argument constructor and is reset to false whenever the stream has no
     * value field.
     */
    private boolean value_;

    protected GBTFieldValueBoolean()
    {
        super();
        this.value_ = false;
    }
    
    protected GBTFieldValueBoolean(boolean value)
    {
        super();
        this.value_ = value;
    }
    
    // Values are immutable, so the instance itself serves as its clone
    @Override
    public BTFieldValueBoolean clone()
    {
        return (BTFieldValueBoolean)this;
    }
    
    /**
     * @return value_
     */
    public boolean getValue()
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
        // The base copy runs first, then value_ is taken; an argument that is not a
        // GBTFieldValueBoolean throws ClassCastException.
        GBTFieldValueBoolean req = (GBTFieldValueBoolean)otherMessage;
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
            // Set only when a section with id 452 is read; otherwise the base fields are set to
            // their defaults after the loop.
            boolean superTypeInitialized_ = false;
            for (;;) {
                int classVersion = in.enterClass();
                if (classVersion == 0) {
                    break;
                }
                
                // Any other id is entered and exited without reading its contents.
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
            // Without flexible base classes, the base data is read straight after the own section,
            // with no id check.
            GBTFieldValue.readDataNonpolymorphic(in, this);
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream in, GBTFieldValueBoolean o)
            throws IOException
    {
        // The tag passed here must match the one used on write; an absent field leaves value_
        // false.
        if (in.enterField(VALUE, 0, (byte) 0)) {
            o.value_ = in.readBoolean();
            in.exitField();
        } else {
            o.value_ = false;
        }
        
        in.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTFieldValueBoolean o)
    {
        o.value_ = false;
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTFieldValueBoolean o, boolean isSuperClass)
            throws IOException
    {
        // Id 453 is opened only when a subclass writes this class as its base.
        if (isSuperClass) {
            out.enterClass(453);
        }
        
        // Example: value_ false outside export mode writes no field, only the closing exitClass,
        // and reading that back gives false again.
        if (o.value_ || out.isExportMode()) {
            out.enterField(VALUE, 0, (byte) 0);
            out.writeBoolean(o.value_);
            out.exitField();
        }
        
        out.exitClass();

        // Passing true makes GBTFieldValue skip both of its exitClass calls, so the trailing
        // exitClass here ends the base-class list.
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
        
        GBTFieldValueBoolean o = (GBTFieldValueBoolean)otherMessage;
        
        // After the inherited check, only the boolean has to match.
        if (value_ != o.value_)
            return false;
        
        return true;
    }
    
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTFieldValue.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Adds value, mapped to itself, to the inherited names.
        tempMap.put(VALUE, VALUE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
}
