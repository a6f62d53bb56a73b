/*
 * Holds an ordered list of polymorphic BTMParameter messages and copies, reads, writes and
 * compares it. Both stream paths treat the list as an array of object entries, and each entry
 * records its concrete subtype, so a list that mixes parameter kinds keeps each element's type. An
 * empty list is left out of the stream except in export mode, and a missing field reads back as an
 * empty list. Unknown776 stands in for a subclass the reader does not recognise.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTParameterList;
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
 * class BTParameterList
 */
@SuppressWarnings({"unused", "deprecation", "unchecked", "unqualified-field-access"})
public abstract class GBTParameterList extends BTAbstractSerializableMessage
{
    /**
     * parameters getters and seters
     */
    private List<com.ixbetor.serialize.bsedit.BTMParameter> parameters_ = new ArrayList<com.ixbetor.serialize.bsedit.BTMParameter>();
    public static final String PARAMETERS = "parameters";
    // Returns the live list, so changes made through it change this message.
    public List<com.ixbetor.serialize.bsedit.BTMParameter> getParameters() { return parameters_; }
    // Rejects null and stores the caller's list itself, so later changes to that list show up
    // here; returns this cast to BTParameterList for chaining.
    public BTParameterList setParameters(List<com.ixbetor.serialize.bsedit.BTMParameter> parameters) {
        if(parameters == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        parameters_ = parameters; 
        return (BTParameterList)this;
    }
    /** parameters field index */
    public static final int FIELD_INDEX_PARAMETERS = 3178496;

    
    @Override
    @SuppressWarnings("unchecked")
    public BTParameterList clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTParameterList copy = new BTParameterList();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other) {
        final GBTParameterList otherMessage = (GBTParameterList) other;
        // Replaces this message's list with the list that cloneList builds from the source's list.
        this.parameters_ = cloneList(otherMessage.parameters_);
    }
    
    @Override
    public void readData(BTInputStream is) throws IOException
    {
        readDataNonpolymorphic(is, (GBTParameterList)this);
        // This class expects no base-class sections, so every section found after its data is
        // exited and skipped until enterClass returns 0.
        if(is.supportsFlexibleBaseClasses()) {
            for (;;)
            {
                int e = is.enterClass();
                if (e == 0)
                    break;
                switch (e)
                {
                default:
                    is.exitClass();
                    break;
                }
            }
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream is, GBTParameterList message) throws IOException
    {
        if (is.enterField(PARAMETERS, 0, (byte)9)) { // 9 = ARRAY
            // Example: size 2 gives two enterObject, readPolymorphic, exitObject rounds, each
            // adding one parameter in stream order.
            int size = is.enterArray();
            List<com.ixbetor.serialize.bsedit.BTMParameter> collection = new ArrayList<com.ixbetor.serialize.bsedit.BTMParameter>(size);
            for (int i = 0; i < size; ++i) {
                is.enterObject();
                com.ixbetor.serialize.bsedit.BTMParameter parameter = is.readPolymorphic(com.ixbetor.serialize.bsedit.BTMParameter.class, true);
                is.exitObject();
                collection.add(parameter);
            }
            message.parameters_ = collection;
            is.exitArray();
            is.exitField();
        } else {
            message.parameters_ = new ArrayList<com.ixbetor.serialize.bsedit.BTMParameter>();
        }
        is.exitClass();
    }

    // Gives the message a fresh empty list, the same state a missing field produces when read.
    protected static void initNonpolymorphic(GBTParameterList message) {
        message.parameters_ = new ArrayList<com.ixbetor.serialize.bsedit.BTMParameter>();
    }
    
    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, (GBTParameterList)this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTParameterList message, boolean hasBaseClass) throws IOException
    {
        if(hasBaseClass) {
            // A subclass writer passes true, so the list is wrapped in a section tagged 776.
            os.enterClass(776);
        }
        // An empty list is written only in export mode, as a zero-length array.
        if ((message.parameters_ != null && !message.parameters_.isEmpty()) || os.isExportMode()) {
            os.enterField(PARAMETERS, 0, (byte)9); // 9 = ARRAY
            os.enterArray(message.parameters_.size());
            for (int i=0;i<message.parameters_.size();i++) {
                // Each element is wrapped with enterObject before writePolymorphic, matching the
                // enterObject that the reader calls before readPolymorphic.
                os.enterObject(true);
                os.writePolymorphic(message.parameters_.get(i));
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        os.exitClass();
    
        if(!hasBaseClass) {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;
        if (!super.deepEquals(otherMessage))
            return false;
        final GBTParameterList other = (GBTParameterList)otherMessage;
        // Sizes are compared first, so the index loop below stays in range for both lists.
        int size = other.parameters_.size();
        if (this.parameters_.size() != size)
        {
            return false;
        }
        for (int i = 0; i < size; ++i)
        {
            com.ixbetor.serialize.bsedit.BTMParameter v1 = this.parameters_.get(i);
            com.ixbetor.serialize.bsedit.BTMParameter v2 = other.parameters_.get(i);
            // Elements are compared in order by position. Two null elements count as equal, and a
            // null on this side paired with a value on the other returns false.
            if (v1 == null)
            {
                if (v2 != null)
                    return false;
                else
                    continue;
            }
            if (!v1.deepEquals(v2))
                return false;
        }
        return true;
    }
    
    /**
     * Stands in for a subclass that is not known; it reports itself as an unknown class.
     */
    public static final class Unknown776 extends BTParameterList
    {
        @Override
        public Unknown776 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                // Copies into another Unknown776, so the clone still reports itself as an unknown
                // class.
                final Unknown776 copy = new Unknown776();
                copy.copyData(this);
                return copy;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Equal only to the same instance, so two unknown lists with identical data compare as
            // unequal.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
    
    // Read-only map from field name to export name: the base entries plus parameters, mapped to
    // itself.
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<>();
        map.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(PARAMETERS, PARAMETERS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
}
