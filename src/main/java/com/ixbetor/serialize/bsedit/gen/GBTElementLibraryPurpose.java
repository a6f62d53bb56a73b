/*
 * Defines an element-library purpose message with no data fields of its own, so its job is to
 * supply the copy, read, write and equality steps that a subclass chains into. readData reads its
 * own empty section. When the stream allows flexible base classes, it then reads and skips every
 * further class section, since it knows none of them. Writing opens no section of its own. Called
 * directly, it closes two sections; called as a base, it writes nothing. Its export-name map is
 * the parent's map, unchanged.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTElementLibraryPurpose;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTElementLibraryPurpose extends BTAbstractSerializableMessage
{
    /**
     * Copies the parent's export names into an unmodifiable map, adding nothing, because this
     * class has no fields to export.
     */
    static
    {
        Map<String, String> exportMap = new HashMap<>();
        exportMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(exportMap);
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    // This class has no fields.

    @Override
    public abstract BTElementLibraryPurpose clone();
    
    /**
     * There is no state to copy, so copying adds nothing to what subclasses copy themselves.
     */
    @Override
    public void copyData(BTSerializableMessage message){
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            int bclass;
            // Loops until enterClass returns 0, and no section id matches a case here, so each
            // section is skipped with exitClass.
            while ((bclass = in.enterClass()) != 0) {
                switch (bclass) {
                    default:
                        in.exitClass();
                }
            }
        }
    }

    /**
     * Has nothing to reset, so a subclass that finds no 3353 section in the stream loses nothing.
     */
    protected static void initNonpolymorphic(GBTElementLibraryPurpose obj)
    {
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTElementLibraryPurpose obj) throws IOException
    {
        in.exitClass(); // exit class ElementLibraryPurpose(3353)
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * When a subclass passes isBase true, both branches are skipped and nothing is written; only a
     * direct call with isBase false closes the two sections.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTElementLibraryPurpose obj, boolean isBase) throws IOException
    {
        if (!isBase)
        {
            out.exitClass(); // exit class BaseClass
        }

        if (!isBase)
        {
            out.exitClass(); // exit class BaseClass
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage message)
    {
        if(this == message)
        {
            return true;
        }
        if(!super.deepEquals(message))
        {
            return false;
        }
        // Equality rests entirely on the parent check, as this class adds no fields to compare.
        return true;
        
    }

}
