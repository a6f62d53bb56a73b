/*
 * Holds no fields of its own on top of the parameter spec base. Every setter forwards to the base
 * class and returns the object typed as BTParameterSpecDerived so calls can be chained. clone
 * builds a fresh BTParameterSpecDerived and fills it through copyData. Serialization is layered:
 * readData first leaves this class's empty section and then reads the base spec section, and
 * writeDataNonpolymorphic follows the same order by closing its own section before the base writes
 * a tagged one. Unknown736 is a final subclass that reports itself as an unknown class and is
 * deepEqual only to itself.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTParameterSpecDerived;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTParameterSpecDerived extends com.ixbetor.serialize.bsedit.BTParameterSpec
{
     // Get a map of the field names in this class to field names in the JSON
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Starts from a copy of the base class map and adds no entries, then wraps the result
     * read-only so callers cannot change the shared table.
     */
    static
    {
        Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(com.ixbetor.serialize.bsedit.BTParameterSpec.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
    
    /**
     * Each setter delegates to the base and casts this to the concrete subclass for chaining; the
     * cast throws ClassCastException if the runtime object is another subclass of this abstract
     * type.
     */
    @SuppressWarnings("unchecked")
    public BTParameterSpecDerived setParameterId(java.lang.String parameterId)
    {
         super.setParameterId(parameterId);
        return (BTParameterSpecDerived)this;
    }

    @SuppressWarnings("unchecked")
    public BTParameterSpecDerived setParameterName(java.lang.String parameterName)
    {
         super.setParameterName(parameterName);
        return (BTParameterSpecDerived)this;
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public BTParameterSpecDerived setUiHint(java.lang.String uiHint)
    {
         super.setUiHint(uiHint);
        return (BTParameterSpecDerived)this;
    }

    @SuppressWarnings("unchecked")
    public BTParameterSpecDerived setDefaultValue(com.ixbetor.serialize.bsedit.BTMParameter defaultValue)
    {
         super.setDefaultValue(defaultValue);
        return (BTParameterSpecDerived)this;
    }

    @SuppressWarnings("unchecked")
    public BTParameterSpecDerived setVisibilityCondition(com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition visibilityCondition)
    {
         super.setVisibilityCondition(visibilityCondition);
        return (BTParameterSpecDerived)this;
    }

    @SuppressWarnings("unchecked")
    public BTParameterSpecDerived setUiHints(List<GBTUIHint> uiHints)
    {
         super.setUiHints(uiHints);
        return (BTParameterSpecDerived)this;
    }

    @SuppressWarnings("unchecked")
    public BTParameterSpecDerived setColumnName(java.lang.String columnName)
    {
         super.setColumnName(columnName);
        return (BTParameterSpecDerived)this;
    }

    @SuppressWarnings("unchecked")
    public BTParameterSpecDerived setIconUri(java.lang.String iconUri)
    {
         super.setIconUri(iconUri);
        return (BTParameterSpecDerived)this;
    }

    @SuppressWarnings("unchecked")
    public BTParameterSpecDerived setParameterDescription(java.lang.String parameterDescription)
    {
         super.setParameterDescription(parameterDescription);
        return (BTParameterSpecDerived)this;
    }

    /**
     * Override clone to get a type safe return value.
     */
    @SuppressWarnings("unchecked")
    @Override
    public BTParameterSpecDerived clone() {
        // The copy is built inside the serializing construction mode, and try-with-resources
        // closes the mode object when the block exits, even if copyData throws.
        try (BTConstructionMode ignored = BTConstructionMode.setSerializing())
        {
            BTParameterSpecDerived newMessage = new BTParameterSpecDerived();
            newMessage.copyData(this);
            return newMessage;
        }
    }

    /**
     * This level has no fields, so reading its section only means leaving it.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTParameterSpecDerived message) throws IOException
    {
        in.exitClass();
    }

    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        // With flexible base classes the stream holds a run of tagged base-class sections, and the
        // loop reads them until enterClass returns 0.
        if(in.supportsFlexibleBaseClasses())
        {
            boolean classRead = false;
            while(true)
            {
                int unknownVersion = in.enterClass();
                switch (unknownVersion)
                {
                    // Id 0 ends the loop; if no base spec section was seen, initNonpolymorphic
                    // gives the base fields their initial values instead of leaving them as they
                    // were.
                    case 0:
                        if (!classRead)
                            GBTParameterSpec.initNonpolymorphic(this);
                        return;
                    case 6:
                    {
                        GBTParameterSpec.readDataNonpolymorphic(in, this);
                        classRead = true;
                        break;
                    }
                    // Any other id is a section this reader does not handle, and it is skipped by
                    // leaving it at once.
                    default:
                        in.exitClass();
                }
            }
        }
        else
            GBTParameterSpec.readDataNonpolymorphic(in, this);
    }

    @SuppressWarnings("unused")
    protected static void initNonpolymorphic(GBTParameterSpecDerived message)
    {
        
    }

    /**
     * The class header with id 736 is written only when writeClass is true; the base section is
     * always written with its own header so readData can pick it out by id.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTParameterSpecDerived message, boolean writeClass) throws IOException
    {
        if(writeClass)
            out.enterClass(736);
        out.exitClass();
        GBTParameterSpec.writeDataNonpolymorphic(out, message, true);
        // On the writeData path, where writeClass is false, one more exitClass follows the base
        // section.
        if(!writeClass)
            out.exitClass();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * No fields are declared here, so equality rests on the identity test and the base comparison.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage gother)
    {
        // See if the objects are identical.
        if(this == gother)
            return true;
        // Make sure our super classes are equal.
        if(!super.deepEquals(gother))
            return false;
        // At this point we are equal
        return true;
    }

    /**
     * Has isUnknownClass return true, keeps the Unknown736 type through clone, and is deepEqual
     * only to itself.
     */
    static public final class Unknown736 extends BTParameterSpecDerived
    {
        // Override clone to get a type safe return value.
        @Override
        public Unknown736 clone()
        {
            try (BTConstructionMode ignored = BTConstructionMode.setSerializing())
            {
                Unknown736 newMessage = new Unknown736();
                newMessage.copyData(this);
                return newMessage;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage gother)
        {
            // we should never be calling equals on an unknown type, so only allow self equals
            return (this == gother);
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
