/*
 * Carries one boolean flag on top of the element message it extends and moves it through the
 * binary streams. The writer emits this class's section, closes it, then passes the instance to
 * the element message writer as a base section. readData reads its own section first, then the
 * base, either by class code or in a fixed order. The flag is written only when true or in export
 * mode, and a missing field reads back as false. The nested class marks an instance as an unknown
 * class.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.gen.GBTUiElementMessage;

public abstract  class GBTUiVariableTableSubscriptionCall extends com.ixbetor.serialize.category.BTUiElementMessage
{
    /**
     * false is the default: it is what init and an absent field give, and outside export mode it
     * is not written.
     */
    private boolean unsubscribe_ = false;
    public static final String UNSUBSCRIBE = "unsubscribe";
    public static final int FIELD_INDEX_UNSUBSCRIBE = 8900608;

    public boolean getUnsubscribe()
    {
        return unsubscribe_;
    }

    /**
     * Returns this cast to the concrete type so calls can be chained.
     */
    public com.ixbetor.serialize.ui.BTUiVariableTableSubscriptionCall setUnsubscribe(boolean v)
    {
        unsubscribe_ = v;
        return (com.ixbetor.serialize.ui.BTUiVariableTableSubscriptionCall)this;
    }

    /**
     * This setter and the next only delegate to the base setter and narrow the return type for
     * chaining.
     */
    public com.ixbetor.serialize.ui.BTUiVariableTableSubscriptionCall setElementId(String v)
    {
        super.setElementId(v);
        return (com.ixbetor.serialize.ui.BTUiVariableTableSubscriptionCall)this;
    }

    public com.ixbetor.serialize.ui.BTUiVariableTableSubscriptionCall setMessageId(String v)
    {
        super.setMessageId(v);
        return (com.ixbetor.serialize.ui.BTUiVariableTableSubscriptionCall)this;
    }


    /**
     * Starts from the element message's field map, adds unsubscribe mapped to itself, and freezes
     * the result as unmodifiable.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> tmp =
            new java.util.HashMap<String, String>();
        tmp.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmp.put(UNSUBSCRIBE,UNSUBSCRIBE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tmp);
    }

    @Override
    public com.ixbetor.serialize.ui.BTUiVariableTableSubscriptionCall clone()
    {
        com.ixbetor.serialize.ui.BTUiVariableTableSubscriptionCall newInstance;
        // try-with-resources closes the construction mode once the copy is filled, even if
        // copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            newInstance = new com.ixbetor.serialize.ui.BTUiVariableTableSubscriptionCall();
            newInstance.copyData(this);
            return newInstance;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        // Base fields are copied before the flag; the cast throws ClassCastException for a message
        // of another type.
        super.copyData(otherMessage);
        com.ixbetor.serialize.ui.gen.GBTUiVariableTableSubscriptionCall other = (com.ixbetor.serialize.ui.gen.GBTUiVariableTableSubscriptionCall)otherMessage;
        unsubscribe_ = other.unsubscribe_;
    }

    public void readData(com.ixbetor.serialize.util.BTInputStream is)
        throws java.io.IOException
    {
        // This class's own section is read first, matching the writer, which emits it before the
        // base section.
        readDataNonpolymorphic(is, this);
        // Sections are read by class code until 0: code 12 goes to the element message reader, and
        // other codes are exited unread. If 12 never appears, initNonpolymorphic resets the
        // element fields instead.
        if(is.supportsFlexibleBaseClasses())
        {
            boolean foundBaseClassBTUiElementMessage = false;
            while(true)
            {
                int sc = is.enterClass();
                switch(sc)
                {
                    case 0:
                        if(!foundBaseClassBTUiElementMessage)
                        {
                            GBTUiElementMessage.initNonpolymorphic(this);
                        }
                        return;
                    case 12:
                        foundBaseClassBTUiElementMessage = true;
                        GBTUiElementMessage.readDataNonpolymorphic(is, this);
                        break;
                    default:
                        is.exitClass();
                        break;
                }
            }
        }
        // Without flexible base classes, the single base section is read directly.
        GBTUiElementMessage.readDataNonpolymorphic(is, this);
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream is, com.ixbetor.serialize.ui.gen.GBTUiVariableTableSubscriptionCall instance)
        throws java.io.IOException
    {
        // A missing field sets false, the same value the writer leaves out, so false comes back
        // without any bytes for the field.
        if(is.enterField(UNSUBSCRIBE, 0, (byte) 0))
        {
            instance.unsubscribe_ = is.readBoolean();
            is.exitField();
        }
        else
        {
            instance.unsubscribe_ = false;
        }
        // Closes this class's section on both paths.
        is.exitClass();
    }

    /**
     * Sets the default flag when this class's section is missing from the stream.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.ui.gen.GBTUiVariableTableSubscriptionCall instance)
    {
        instance.unsubscribe_ = false;
    }

    public void writeData(com.ixbetor.serialize.util.BTOutputStream os)
        throws java.io.IOException
    {

        // false marks the outermost call, which issues the final exitClass.
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream os, com.ixbetor.serialize.ui.gen.GBTUiVariableTableSubscriptionCall instance, boolean isSuperclass)
        throws java.io.IOException
    {
        // A class code is written only when this class is written as a base of another.
        if(isSuperclass)
        {
            os.enterClass(0x87d); // Send class code for BTUiVariableTableSubscriptionCall = 0x87d
        }
        // For example, true always writes the field, while false writes it only in export mode.
        if(instance.unsubscribe_ || os.isExportMode())
        {
            os.enterField(UNSUBSCRIBE, 0, (byte) 0);
            os.writeBoolean(instance.unsubscribe_);
            os.exitField();
        }


        // Closes this section before the element message writer appends its own as a base.
        os.exitClass();
        GBTUiElementMessage.writeDataNonpolymorphic(os, instance, true);
        // Only the outermost call issues this closing exitClass, after the base section.
        if(!isSuperclass)
        {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage messageToCompare)
    {
        if(this == messageToCompare)
        {
            return true;
        }

        // Base fields must match before the flag is compared.
        if(!super.deepEquals(messageToCompare))
        {
            return false;
        }

        com.ixbetor.serialize.ui.gen.GBTUiVariableTableSubscriptionCall msg = (com.ixbetor.serialize.ui.gen.GBTUiVariableTableSubscriptionCall)messageToCompare;
        if(unsubscribe_ != msg.unsubscribe_)
        {
            return false;
        }
        return true;
    }


    /**
     * Reports itself as an unknown class and keeps the inherited read and write behaviour.
     */
    public static final class Unknown2173 extends com.ixbetor.serialize.ui.BTUiVariableTableSubscriptionCall
    {
        @Override
        public com.ixbetor.serialize.ui.gen.GBTUiVariableTableSubscriptionCall.Unknown2173 clone()
        {
            com.ixbetor.serialize.ui.gen.GBTUiVariableTableSubscriptionCall.Unknown2173 newInstance;
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                // Built under the same construction mode as the outer clone, but the copy has this
                // nested type.
                newInstance = new com.ixbetor.serialize.ui.gen.GBTUiVariableTableSubscriptionCall.Unknown2173();
                newInstance.copyData(this);
            }
            return newInstance;
        }

        /**
         * Compares identity only, so a clone never equals its source even when the flag is the
         * same.
         */
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage messageToCompare)
        {
            return this == messageToCompare;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
