/*
 * Adds no fields of its own. Reading, writing, cloning and comparison pass through to the
 * configured-properties edit base, and this level keeps only its own empty class section in the
 * stream. Reading first closes that empty section, then reads the base sections, picked by key in
 * any order on flexible streams or in a fixed order otherwise. Writing closes this level's section
 * and hands off to the base writer. The setters only narrow the return type so calls can be
 * chained.
 */
package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.configuration.BTUiSetPartPropertiesTableSynchronization;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSetPartPropertiesTableSynchronization extends com.ixbetor.serialize.ui.configuration.BTUiConfiguredPropertiesEditMessage
{
    /**
     * Nothing is added here, so the map holds exactly the base class's export names, wrapped
     * read-only.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> newMap = new HashMap<>();
        newMap.putAll(com.ixbetor.serialize.ui.configuration.BTUiConfiguredPropertiesEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(newMap);
    }


    /**
     * The value is kept by the superclass; the override only narrows the return type for chaining.
     */
    public BTUiSetPartPropertiesTableSynchronization setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiSetPartPropertiesTableSynchronization) this;
    }

    public BTUiSetPartPropertiesTableSynchronization setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiSetPartPropertiesTableSynchronization) this;
    }

    public BTUiSetPartPropertiesTableSynchronization setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiSetPartPropertiesTableSynchronization) this;
    }

    /**
     * The copy is built inside a serializing construction mode, which try-with-resources always
     * closes, and copyData fills the fields; it is the inherited copyData, since this level adds
     * none.
     */
    @Override
    public BTUiSetPartPropertiesTableSynchronization clone()
    {
        BTUiSetPartPropertiesTableSynchronization toReturn = null;
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            toReturn = new BTUiSetPartPropertiesTableSynchronization();
            toReturn.copyData(this);
        }
        return toReturn;
    }

    @Override
    public void readData(BTInputStream in) throws java.io.IOException
    {
        // There are no fields to read, so this only closes the current class section before the
        // base sections are entered.
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses())
        {
            // There is one flag per base level, four here because this class sits one level deeper
            // than the configuration-edit message.
            boolean foundBTUiConfiguredPropertiesEditMessage = false;
            boolean foundBTUiConfigurationEditMessage = false;
            boolean foundBTUiClientEditElementMessage = false;
            boolean foundBTUiElementMessage = false;

            // Base classes may come in any order; unrecognized ones are skipped.
            int superClassKey;
            // A key of 0 ends the loop. Keys 1732, 1360, 297 and 12 run their matching base
            // readers, and any other key is closed with exitClass without being read.
            while ((superClassKey = in.enterClass()) != 0)
            {
                switch (superClassKey)
                {
                    case 1732:
                        foundBTUiConfiguredPropertiesEditMessage = true;
                        GBTUiConfiguredPropertiesEditMessage.readDataNonpolymorphic(in, this);
                        break;
                    case 1360:
                        foundBTUiConfigurationEditMessage = true;
                        GBTUiConfigurationEditMessage.readDataNonpolymorphic(in, this);
                        break;
                    case 297:
                        foundBTUiClientEditElementMessage = true;
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        break;
                    case 12:
                        foundBTUiElementMessage = true;
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        break;
                    default:
                        in.exitClass();
                }
            }

            // Any base level that never appeared is given its init defaults.
            if (!foundBTUiConfiguredPropertiesEditMessage)
            {
                GBTUiConfiguredPropertiesEditMessage.initNonpolymorphic(this);
            }
            if (!foundBTUiConfigurationEditMessage)
            {
                GBTUiConfigurationEditMessage.initNonpolymorphic(this);
            }
            if (!foundBTUiClientEditElementMessage)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!foundBTUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // If we encounter an older file without flexible base classes, we
            // must assume we are reading the complete set of base classes for
            // this object.
            GBTUiConfiguredPropertiesEditMessage.readDataNonpolymorphic(in, this);
            // Older streams have no keys to dispatch on, so the fixed order here has to match the
            // order the base sections were written in.
            GBTUiConfigurationEditMessage.readDataNonpolymorphic(in, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Reads nothing; its only effect is the exitClass that closes the class section the caller is
     * in.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiSetPartPropertiesTableSynchronization o) throws java.io.IOException
    {
                in.exitClass();
        
    }

    /**
     * There are no fields at this level, so the object is left unchanged.
     */
    protected static void initNonpolymorphic(GBTUiSetPartPropertiesTableSynchronization o)
    {

    }


    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * As a base writer it opens a section under key 2211. That section stays empty because there
     * are no fields, and it is closed straight away.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiSetPartPropertiesTableSynchronization o, boolean isBaseClass) throws java.io.IOException
    {
        if (isBaseClass)
            out.enterClass(2211);


        out.exitClass();
        // The configured-properties writer is passed true, so it opens its own keyed section after
        // this one.
        GBTUiConfiguredPropertiesEditMessage.writeDataNonpolymorphic(out, o, true);

        if (!isBaseClass)
            out.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage elem)
    {
        // With no fields here, equality is decided entirely by the base comparison.
        if (this == elem) return true;
        if (!super.deepEquals(elem)) { return false; }

        return true;
    }

    /**
     * Stands in for a subclass that was not recognized when reading.
     */

    public static final class Unknown2211 extends BTUiSetPartPropertiesTableSynchronization
    {
        /**
         * The copy is made as Unknown2211, so the clone keeps the unknown-class marker.
         */
        @Override
        public Unknown2211 clone()
        {
            Unknown2211 toReturn = null;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                toReturn = new Unknown2211();
                toReturn.copyData(this);
            }
            return toReturn;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        /**
         * Uses identity only, so even a clone of an unknown instance compares unequal to it.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage elem)
        {
            return this == elem;
        }
    }

}
