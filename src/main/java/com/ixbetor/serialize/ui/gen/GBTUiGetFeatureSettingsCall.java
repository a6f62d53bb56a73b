package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiGetFeatureSettingsCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;

/**
 * Generated base of BTUiGetFeatureSettingsCall, which adds featureKey to the element message
 * fields. The chained setters return the subclass type.
 */
public abstract class GBTUiGetFeatureSettingsCall extends com.ixbetor.serialize.category.BTUiElementMessage
{
    // Generated constants
    public static final java.lang.String FEATUREKEY = "featureKey";

    public static final int FIELD_INDEX_FEATUREKEY = 6971392;

    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        java.util.Map<java.lang.String, java.lang.String> fieldNamesToExportFieldNames = new java.util.HashMap<>();
        fieldNamesToExportFieldNames.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(FEATUREKEY, FEATUREKEY);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    // Instance variables
    private String featureKey_ = "";

    // Property accessors
    public String getFeatureKey()
    {
        return featureKey_;
    }

    public BTUiGetFeatureSettingsCall setFeatureKey(String featureKey)
    {
        if (featureKey == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        featureKey_ = featureKey;
        return (BTUiGetFeatureSettingsCall) this;
    }

    @Override
    public BTUiGetFeatureSettingsCall setElementId(String elementId)
    {
        // This override only narrows the return type so calls can be chained.
        super.setElementId(elementId);
        return (BTUiGetFeatureSettingsCall) this;
    }

    @Override
    public BTUiGetFeatureSettingsCall setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiGetFeatureSettingsCall) this;
    }

    @Override
    public BTUiGetFeatureSettingsCall clone()
    {
    	try (BTConstructionMode m = BTConstructionMode.setSerializing())
    	{
    		BTUiGetFeatureSettingsCall result = new BTUiGetFeatureSettingsCall();
	        result.copyData(this);
	        return result;
    	}
    }

    @Override
    public void copyData(BTSerializableMessage that)
    {
        super.copyData(that);
        // The inherited fields are copied first, then this class's own field.
        featureKey_ = ((GBTUiGetFeatureSettingsCall) that).featureKey_;
    }

    // Generated serialize functions
    /**
     * Read from an input stream.
     *
     * <p>Base classes unknown to this app are skipped.</p>
     */
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // In polymorphic mode, this class can read its state
        // without polymorphism. Read its state from the stream.
        readDataNonpolymorphic(stream, this);

        // With flexible base classes, read the known base class and skip unknown ones.
        if (stream.supportsFlexibleBaseClasses())
        {
            // This counts whether the BTUiElementMessage section was present, so its fields can be
            // given defaults if it was not.
            int baseClassesFound = 0;
            int expectedBaseClassId;
            while ((expectedBaseClassId = stream.enterClass()) != 0)
            {
                switch (expectedBaseClassId)
                {
                // Id 12 is read as the BTUiElementMessage section. This must stay in step with the
                // id used when that base class is written.
                case 12:
                {
                    // Known base class: BTUiElementMessage.
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                    baseClassesFound++;
                    break;
                }
                default:
                    // This class (or one of its base classes) is
                    // one that has been added since this version
                    // of the app was compiled. Skip it.
                    stream.exitClass();
                    break;
                }
            }

            // If the base class was not found, initialize its members.
            if (baseClassesFound == 0)
            {
                // Without this, the inherited fields would keep whatever values they had before
                // readData.
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Read the base class as if written in nonpolymorphic mode.
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }

    /**
     * Read data from the input stream serialized as if it does not employ polymorphism.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiGetFeatureSettingsCall o) throws IOException
    {
        // featureKey is a string, which is a list of char.
        if (stream.enterField(FEATUREKEY, 0, (byte) 7))
        {
            o.featureKey_ = stream.readString();
            stream.exitField();
        }
        else
        {
            o.featureKey_ = "";
        }
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiGetFeatureSettingsCall o)
    {
        o.featureKey_ = "";
    }

    /**
     * Write the data to the stream.
     */
    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * Write data to the output stream serialized as if it does not employ polymorphism.
     *
     * <p>See documentation for readDataNonpolymorphic.</p>
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiGetFeatureSettingsCall o, boolean writingBase) throws IOException
    {
        // Order on the wire: an optional class id, this class's fields, its terminator, the base
        // class section, and then the top-level terminator. readData reads them back in the same
        // order.
        if (writingBase)
        {
            stream.enterClass(1702);
        }
        // An empty featureKey is skipped except in export mode. The reader restores it as "".
        if (!"".equals(o.featureKey_) || stream.isExportMode())
        {
            // featureKey is a string, which is a list of char.
            stream.enterField(FEATUREKEY, 0, (byte) 7);
            stream.writeString(o.featureKey_);
            stream.exitField();
        }
        {
            // Write this class' terminator.
            stream.exitClass();
            // Write the base class.
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.writeDataNonpolymorphic(stream, o, true);
        }
        if (!writingBase)
        {
            // Close the top-level class.
            stream.exitClass();
        }
    }

    /**
     * Returns true if, for all of the member items exported by this class and superclasses,
     * the values in this message equal the values in that message.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage that_)
    {
        if (this == that_)
        {
            return true;
        }
        // The inherited fields are compared first. The cast below assumes that check also makes
        // sure both objects have a compatible type.
        if (!super.deepEquals(that_))
        {
            return false;
        }
        GBTUiGetFeatureSettingsCall that = (GBTUiGetFeatureSettingsCall)that_;
        if (!this.featureKey_.equals(that.featureKey_))
        {
            return false;
        }
        return true;
    }

    /**
     * Nested subclass whose instances report isUnknownClass as true.
     */
    public static final class Unknown1702 extends com.ixbetor.serialize.ui.BTUiGetFeatureSettingsCall
    {
        @Override
        public GBTUiGetFeatureSettingsCall.Unknown1702 clone()
        {
        	try (BTConstructionMode m = BTConstructionMode.setSerializing())
        	{
        		GBTUiGetFeatureSettingsCall.Unknown1702 result = new GBTUiGetFeatureSettingsCall.Unknown1702();
    	        result.copyData(this);
    	        return result;
        	}
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage that)
        {
            // Only identity counts as equal, so two separate instances are never equal, even if
            // their data matches.
            return this == that;
        }
    }
}
