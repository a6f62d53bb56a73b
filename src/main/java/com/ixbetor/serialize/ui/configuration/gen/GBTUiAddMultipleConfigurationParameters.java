package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.bsedit.BTMConfigurationParameterList;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.configuration.BTUiAddMultipleConfigurationParameters;
import com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage;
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
 * Message carrying a single BTMConfigurationParameterList that must be non-null. The setter,
 * readData and writeData all pass it through checkNotNull.
 */
@SuppressWarnings({"unchecked", "serial", "cast", "unused"})
public abstract class GBTUiAddMultipleConfigurationParameters extends BTUiConfigurationEditMessage
{
    // Message static field name definitions
    public static final String PARAMETERLIST = "parameterList";

    // Message static field index definitions
    public static final int FIELD_INDEX_PARAMETERLIST = 18108416;

    // Static map from field name to the field name used for export (in JSON format)
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    // This is null until set. A default-constructed instance must get setParameterList before
    // writeData, which checks for null.
    private BTMConfigurationParameterList parameterList_ = null;

    // Field getters and setters

    public BTMConfigurationParameterList getParameterList() {
        return parameterList_;
    }

    /**
     * Expects a non-null parameter; returns this so that setters can be chained.
     */
    public BTUiAddMultipleConfigurationParameters setParameterList( com.ixbetor.serialize.bsedit.BTMConfigurationParameterList newParameterList) {
        checkNotNull(newParameterList, "BTUiAddMultipleConfigurationParameters.parameterList", "setter");
        parameterList_ = newParameterList;
        return (BTUiAddMultipleConfigurationParameters)this;
    }

    // Builder method setter methods
    @Override
    public BTUiAddMultipleConfigurationParameters setEditDescription( java.lang.String newEditDescription) {
        super.setEditDescription(newEditDescription);
        return (BTUiAddMultipleConfigurationParameters)this;
    }

    @Override
    public BTUiAddMultipleConfigurationParameters setElementId( java.lang.String newElementId) {
        super.setElementId(newElementId);
        return (BTUiAddMultipleConfigurationParameters)this;
    }

    @Override
    public BTUiAddMultipleConfigurationParameters setMessageId( java.lang.String newMessageId) {
        super.setMessageId(newMessageId);
        return (BTUiAddMultipleConfigurationParameters)this;
    }

    static
    {
        Map<String, String> localFieldMap = new HashMap<>();
        localFieldMap.putAll(BTUiConfigurationEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        localFieldMap.put("parameterList", "parameterList");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.<String, String> unmodifiableMap(localFieldMap);
    }

    /**
     * Default constructor.
     */
    public GBTUiAddMultipleConfigurationParameters()
    {
    }

    /**
     * Clones this instance as a BTUiAddMultipleConfigurationParameters.
     */
    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Override
    public BTUiAddMultipleConfigurationParameters clone()
    {
        // The construction mode is closed when the block exits, including when copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiAddMultipleConfigurationParameters newObj = new BTUiAddMultipleConfigurationParameters();
            newObj.copyData(this);
            return newObj;
        }
    }

    /**
     * Copies the data from the specified GBTUiAddMultipleConfigurationParameters into this instance of GBTUiAddMultipleConfigurationParameters.
     */
    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        GBTUiAddMultipleConfigurationParameters o = (GBTUiAddMultipleConfigurationParameters)other;
        // The list is cloned rather than shared. A null source, possible after initNonpolymorphic
        // or default construction, is copied as null.
        if(o.parameterList_ != null)
        {
            parameterList_ = o.parameterList_.clone();
        }
        else
        {
            parameterList_ = null;
        }
    }

    /**
     * Reads the data for this object from a BTInputStream.
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws IOException
    {
        // Own fields come first, including the non-null check, before any superclass section is
        // read.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean readBTUiConfigurationEditMessage = false;
            boolean readBTUiClientEditElementMessage = false;
            boolean readBTUiElementMessage = false;
            while (true)
            {
                int clsHash = in.enterClass();
                switch (clsHash)
                {
                // A zero hash ends the sections, and base classes never seen get their defaults.
                // parameterList_ was already read above, so it is not reset here.
                case 0:
                    if(!readBTUiConfigurationEditMessage)
                        GBTUiConfigurationEditMessage.initNonpolymorphic(this);
                    if(!readBTUiClientEditElementMessage)
                        GBTUiClientEditElementMessage.initNonpolymorphic(this);
                    if(!readBTUiElementMessage)
                        GBTUiElementMessage.initNonpolymorphic(this);
                    return;
                case 1360:
                    //com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage
                    GBTUiConfigurationEditMessage.readDataNonpolymorphic(in, this);
                    readBTUiConfigurationEditMessage = true;
                    break;
                case 297:
                    //com.ixbetor.serialize.category.BTUiClientEditElementMessage
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                    readBTUiClientEditElementMessage = true;
                    break;
                case 12:
                    //com.ixbetor.serialize.category.BTUiElementMessage
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    readBTUiElementMessage = true;
                    break;
                default:
                    // An unrecognized section is skipped, so the loop can continue to the next
                    // hash.
                    in.exitClass(); /* exit without reading */
                }
            }
        }
        else
        {
            // The fixed order must match the superclass write order, nearest superclass first.
            GBTUiConfigurationEditMessage.readDataNonpolymorphic(in, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Reads the non-polymorphic 'write data' portions from a BTInputStream into the object instance.
     * All fields of the message (ie. excluding those for the superclass) are read.
     *
     * @param in the BTInputStream to read the data from
     * @param o the object to write the read data to
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiAddMultipleConfigurationParameters o) throws IOException
    {
        if(in.enterField("parameterList", 0, (byte)11))
        {
            in.enterObject();
            com.ixbetor.serialize.bsedit.BTMConfigurationParameterList value = null;
            value = (com.ixbetor.serialize.bsedit.BTMConfigurationParameterList)in.readPolymorphic(com.ixbetor.serialize.bsedit.BTMConfigurationParameterList.class, true);
            o.parameterList_ = value;
            in.exitObject();
            in.exitField();
        }
        else
        {
            // An absent field resets the value, so nothing from an earlier read survives into the
            // check below.
            o.parameterList_ = null;
        }
        // This is checked after the read, so a stream lacking the field reaches checkNotNull here
        // with null rather than silently keeping a null list.
        checkNotNull(o.parameterList_, "BTUiAddMultipleConfigurationParameters.parameterList", "readData");
        in.exitClass();
    }

    /**
     * Initializes the non-polymorphic portions of the class
     */
    protected static void initNonpolymorphic(GBTUiAddMultipleConfigurationParameters o)
    {
        o.parameterList_ = null;
    }

    /**
     * Writes the data for this object to a BTOutputStream.
     */
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Writes the non-polymorphic 'write data' portions of the object out to a BTOutputStream, followed by
     * the data of the superclasses.
     *
     * @param out the BTOutputStream to write the non-polymorphic data to.
     * @param o the object that represents the non-polymorphic portion of the object
     * @param writeSuperClass if this is true then a class marker is written before the fields;
     *                        otherwise an extra class exit is written at the end.
     *
     * @throws IOException error occurs during write
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out,  GBTUiAddMultipleConfigurationParameters o, boolean writeSuperClass) throws IOException
    {
        if(writeSuperClass)
        {
            // The marker is written only when called as a superclass of another message's write.
            // writeData passes false.
            out.enterClass(4421);
        }

        // A null list is handed to checkNotNull before anything is written for this field.
        checkNotNull(o.parameterList_, "BTUiAddMultipleConfigurationParameters.parameterList", "writeData");
        // Only write parameterList if we are exporting or the value is non-null
        boolean nonDefault = (o.parameterList_ != null) || out.isExportMode();
        // Unlike the string and list fields elsewhere, a non-null value is always written. There
        // is no default value to leave out.
        if(nonDefault)
        {
            out.enterField("parameterList", 0, (byte)11);
            out.enterObject(true);
            out.writePolymorphic(o.parameterList_);
            out.exitObject();
            out.exitField();
        }

        out.exitClass();
        //now get fields from superclasses
        GBTUiConfigurationEditMessage.writeDataNonpolymorphic(out, o, true);
        if (!writeSuperClass)
            out.exitClass();
    }

    /**
     * Compares 'object' to this object for equality and returns true if they are field by field equal.
     *
     * @param object the object to test for equality
     * @return true if both instances are field by field equal.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage object)
    {
        if (this == object)
            return true;

        // Superclass fields are compared first. The cast below throws ClassCastException for an
        // object of another type.
        if (!super.deepEquals(object))
            return false;

        GBTUiAddMultipleConfigurationParameters o = (GBTUiAddMultipleConfigurationParameters)object;

        // Compare fields.
        
        if(parameterList_ == null)
        {
            if(o.parameterList_ != null)
                return false;
        }
        else if(!parameterList_.deepEquals(o.parameterList_))
        {
            return false;
        }

        return true;
    }

    /**
     * Marks data of an unknown class; it is deep-equal only to itself.
     */
    public static final class Unknown4421 extends BTUiAddMultipleConfigurationParameters
    {
        @SuppressWarnings("CloneDoesntCallSuperClone")
        @Override
        public GBTUiAddMultipleConfigurationParameters.Unknown4421 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                GBTUiAddMultipleConfigurationParameters.Unknown4421 newObj = new GBTUiAddMultipleConfigurationParameters.Unknown4421();
                newObj.copyData(this);
                return newObj;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    /**
     * Verifies that there are no null values in lists and maps.
     *
     * @throws BTNullInCollectionException if there are null values
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // The null guard is needed because the field starts null. A non-null list checks its own
        // contents.
        if (getParameterList() != null)
            getParameterList().verifyNoNullsInCollections();
    }
}
