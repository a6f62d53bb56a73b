package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTTransformOccurrencesBase;
import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Class for serializing BTTransformOccurrencesBase
 */
public abstract class GBTTransformOccurrencesBase extends BTUiClientEditElementMessage
{
    /**
     * Map from each field name to the external name used by export
     */
    public static final Map< String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Copies the parent's names unchanged because this class declares no fields of its own; the
     * result is wrapped read-only so the shared static map cannot be altered.
     */
    static
    {
        Map< String, String> modifiableMap = new HashMap< String, String >();

        modifiableMap.putAll( BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap( modifiableMap);
    }


    /**
     * The covariant return keeps chained setters typed as BTTransformOccurrencesBase; the cast
     * holds only for instances of that class or its subclasses.
     */
    @Override
    @SuppressWarnings("unchecked")
    public BTTransformOccurrencesBase setEditDescription( String editDescription_)
    {
        super.setEditDescription( editDescription_);
        return ( BTTransformOccurrencesBase) this; // cast this just once
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTTransformOccurrencesBase setElementId( String elementId_)
    {
        super.setElementId( elementId_);
        return ( BTTransformOccurrencesBase) this; // cast this just once
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTTransformOccurrencesBase setMessageId( String messageId_)
    {
        super.setMessageId( messageId_);
        return ( BTTransformOccurrencesBase) this; // cast this just once
    }

    @Override
    public void readData( BTInputStream is) throws IOException
    {
        // This class has no fields, so this only closes its own empty section before the
        // base-class sections are read.
        readDataNonpolymorphic( is, this);

        // With flexible base classes, base sections may arrive in any order or be missing; each
        // recognised id is read and anything else is skipped.
        if ( is.supportsFlexibleBaseClasses())
        {
            boolean didReadBTUiClientEditElementMessage = false;
            boolean didReadBTUiElementMessage = false;
            while ( true)
            {
                int currentClass = is.enterClass();
                if (currentClass == 0)
                {
                    // No more data to read
                    break;
                }

                switch ( currentClass)
                {
                    case /*BTUiClientEditElementMessage*/297:
                        {
                            GBTUiClientEditElementMessage.readDataNonpolymorphic( is, this);
                            didReadBTUiClientEditElementMessage = true;
                            break;
                        }
                    case /*BTUiElementMessage*/12:
                        {
                            GBTUiElementMessage.readDataNonpolymorphic( is, this);
                            didReadBTUiElementMessage = true;
                            break;
                        }
                    default:
                        {
                            // Skip past data of classes this function does not read.
                            is.exitClass();
                            break;
                        }
                }

            }

            // If we didn't read data for these classes, initialize them because they won't be initialized
            // by calls to one of their subclass's readDataNonpolymorphic.
            if ( !didReadBTUiClientEditElementMessage)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic( this);
            }
            if ( !didReadBTUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic( this);
            }

        }
        else
        {
            // Without flexible base classes the sections must appear in exactly this order, the
            // order they were written in.
            GBTUiClientEditElementMessage.readDataNonpolymorphic( is, this);
            GBTUiElementMessage.readDataNonpolymorphic( is, this);
        }


    }

    /*
     * Only intended to be called from one of the readData functions.
     */
    @SuppressWarnings("unchecked")
    protected static void readDataNonpolymorphic( BTInputStream is, GBTTransformOccurrencesBase obj) throws IOException
    {
        is.exitClass();
    }

    @Override
    public void writeData( BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic( os, this, false);
    }

    /*
     * Only intended to be called from one of the writeData functions.
     */
    protected static void writeDataNonpolymorphic( BTOutputStream os, GBTTransformOccurrencesBase obj, boolean derived) throws IOException
    {
        // At top level this closes this class's empty section; a derived call writes no header or
        // closing here, so this class adds nothing of its own.
        if ( !derived)
        {
            os.exitClass();
        }
        GBTUiClientEditElementMessage.writeDataNonpolymorphic( os, obj, true);
        // Only the outermost call ends the run of base sections that readData walks until
        // enterClass returns 0.
        if ( !derived)
        {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals( BTSerializableMessage other)
    {
        if ( this == other)
        {
            return true;
        }
        if ( !super.deepEquals( other))
        {
            return false;
        }

        // No fields are declared here, so equality is whatever the base class decides.
        return true;
    }

    /**
     * Clears the POJO's data back to the default values.
     */
    protected static void initNonpolymorphic( GBTTransformOccurrencesBase obj)
    {
    }

    @Override
    public abstract BTTransformOccurrencesBase clone();
}
