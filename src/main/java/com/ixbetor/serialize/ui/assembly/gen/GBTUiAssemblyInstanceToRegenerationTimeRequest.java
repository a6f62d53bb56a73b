/*
 * Carries a client edit request that names a set of occurrences, on top of the fields inherited
 * from BTUiClientEditElementMessage. Writing emits this class's occurrences section first, then
 * calls GBTUiClientEditElementMessage.writeDataNonpolymorphic with enterClass true so that the
 * base classes follow as sections of their own. Reading takes this class's section first. On
 * flexible streams it then takes the base sections in whatever order the stream lists them and
 * resets any that are missing; on other streams it reads them in a fixed order. Unknown3072 is a
 * final subclass whose isUnknownClass returns true.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyInstanceToRegenerationTimeRequest;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiAssemblyInstanceToRegenerationTimeRequest extends BTUiClientEditElementMessage
{
    // BTUiAssemblyInstanceToRegenerationTimeRequest
    
    public static final int FIELD_INDEX_OCCURRENCES = 12582912;
                
    public static final String OCCURRENCES = "occurrences";

    /**
     * The default is an empty array, and the writer omits a zero-length array outside export mode.
     */
    private BTOccurrence[] occurrences_ = new BTOccurrence[0];
    public BTOccurrence[] getOccurrences() { return occurrences_; }
    /**
     * Rejects null, then stores the caller's array reference as given, so later writes into that
     * array show up here.
     */
    public BTUiAssemblyInstanceToRegenerationTimeRequest setOccurrences(BTOccurrence[] occurrences)
    {
        if (occurrences == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        occurrences_ = occurrences;
        return (BTUiAssemblyInstanceToRegenerationTimeRequest) this;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        final Map<String, String> map = new HashMap<String, String>();
        // Field names.
        map.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(OCCURRENCES, OCCURRENCES);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Each inherited setter is declared again with this request's type as return type, so chained
     * calls can still reach setOccurrences. Each one delegates to super and casts.
     */
    @Override
    public BTUiAssemblyInstanceToRegenerationTimeRequest setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiAssemblyInstanceToRegenerationTimeRequest) this;
    }

    @Override
    public BTUiAssemblyInstanceToRegenerationTimeRequest setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiAssemblyInstanceToRegenerationTimeRequest) this;
    }

    @Override
    public BTUiAssemblyInstanceToRegenerationTimeRequest setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiAssemblyInstanceToRegenerationTimeRequest) this;
    }

    @Override
    public BTUiAssemblyInstanceToRegenerationTimeRequest clone()
    {
        BTUiAssemblyInstanceToRegenerationTimeRequest c;
        try (BTConstructionMode bt = BTConstructionMode.setSerializing())
        {
            c = new BTUiAssemblyInstanceToRegenerationTimeRequest();
            c.copyData(this);
        }
        return c;
    }

    @Override
    public void copyData(BTSerializableMessage o)
    {
        // Base class fields are copied first, then this class's array goes through cloneArray.
        super.copyData(o);

        GBTUiAssemblyInstanceToRegenerationTimeRequest other = (GBTUiAssemblyInstanceToRegenerationTimeRequest) o;
        occurrences_ = cloneArray(other.occurrences_);
    }

    @Override
    public void readData(BTInputStream is) throws IOException
    {
        readDataNonpolymorphic(is, this);

        if (is.supportsFlexibleBaseClasses())
        {
            // These flags record which base sections appeared in the stream, so the missing ones
            // can be reset after the loop.
            boolean gotBTUiElementMessageFields = false;
            boolean gotBTUiClientEditElementMessageFields = false;
            // Each enterClass returns the next section's class id, and 0 ends the loop. Example: a
            // stream listing 297 then 12 reads both, in that order. A stream listing only 297
            // leaves gotBTUiElementMessageFields false, so BTUiElementMessage's initNonpolymorphic
            // runs.
            for (int classId = is.enterClass(); classId != 0; classId = is.enterClass())
            {
                switch (classId)
                {
                    case 12:  // BTUiElementMessage
                    {
                        // The base reader ends with exitClass, so this section is closed before
                        // the next enterClass.
                        GBTUiElementMessage.readDataNonpolymorphic(is, this);
                        gotBTUiElementMessageFields = true;
                        break;
                    }

                    case 297:  // BTUiClientEditElementMessage
                    {
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
                        gotBTUiClientEditElementMessageFields = true;
                        break;
                    }

                    default:
                    {
                        // Unknown class section: skip it
                        is.exitClass();
                        break;
                    }

                }
            }

            // Resets the defaults of base sections the stream omitted, so no stale values remain
            // on an object that is read into again.
            if (!gotBTUiClientEditElementMessageFields)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }

            if (!gotBTUiElementMessageFields)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }

        }
        else
        {
            // Without flexible base classes, the base sections are read in this fixed order:
            // client-edit fields before element fields.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
            GBTUiElementMessage.readDataNonpolymorphic(is, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream is, GBTUiAssemblyInstanceToRegenerationTimeRequest o)
        throws IOException
    {
        // When the field is absent, the else branch installs an empty array rather than keeping
        // the old one.
        if (is.enterField(OCCURRENCES, 0, (byte) 8))
        {
            int length = is.enterArray();
            // The array is sized from the count enterArray returned, and each slot is filled from
            // its own object scope.
            BTOccurrence[] temp = 
                new BTOccurrence[length];
            for (int i = 0; i < length; i++)
            {
                is.enterObject();
                BTOccurrence e = is.readPolymorphic(BTOccurrence.class, true);
                is.exitObject();
                temp[i] = e;
            }
            o.occurrences_ = temp;
            is.exitArray();
            is.exitField();
        }
        else
        {
            o.occurrences_ = new BTOccurrence[0];
        }

        // Closes this class's section, which both branches of readData rely on before reading base
        // sections.
        is.exitClass();
    }

    /**
     * Sets the same empty-array default the reader uses for an absent field.
     */
    protected static void initNonpolymorphic(GBTUiAssemblyInstanceToRegenerationTimeRequest o)
    {
        o.occurrences_ = new BTOccurrence[0];
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiAssemblyInstanceToRegenerationTimeRequest o,
        boolean enterClass)
        throws IOException
    {
        if (enterClass)
        {
            os.enterClass(3072);  // BTUiAssemblyInstanceToRegenerationTimeRequest::CLASS_ID
        }
        // && binds tighter than ||, so export mode writes the field even when the array has length
        // 0.
        if (o.occurrences_ != null && o.occurrences_.length > 0 || os.isExportMode())
        {
            os.enterField(OCCURRENCES, 0, (byte) 8);
            os.enterArray(o.occurrences_.length);
            for (int i = 0; i < o.occurrences_.length; i++)
            {
                os.enterObject(true);
                os.writePolymorphic(o.occurrences_[i]);
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        // Closes this class's section before the base class writes its own; passing true makes
        // that call open its section itself.
        os.exitClass();
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(os, o, true);
        // This second exit runs only on the writeData path, where no section was opened here; a
        // caller passing true opened one with enterClass(3072).
        if (!enterClass)
        {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o)
    {
        if (this == o)
        {
            return true;
        }

        if (!super.deepEquals(o))
        {
            return false;
        }

        GBTUiAssemblyInstanceToRegenerationTimeRequest other = (GBTUiAssemblyInstanceToRegenerationTimeRequest) o;

        // A null array equals only a null array. Otherwise the lengths must match and then each
        // pair of elements: two nulls count as equal, and a non-null element's deepEquals decides.
        if (occurrences_ != null)
        {
            if (other.occurrences_ == null)
            {
                return false;
            }

            int len = other.occurrences_.length;
            if (occurrences_.length != len)
            {
                return false;
            }
            for (int i = 0; i < occurrences_.length; i++)
            {
                BTOccurrence fa = occurrences_[i];
                BTOccurrence fb = other.occurrences_[i];

                if (fa == null)
                {
                    if (fb != null)
                    {
                        return false;
                    }
                }
                else if (!fa.deepEquals(fb))
                {
                    return false;
                }
            }
        }
        else if (other.occurrences_ != null)
        {
            return false;
        }

        return true;
    }

    /**
     * A final subclass of the request whose isUnknownClass returns true.
     */
    public static final class Unknown3072 extends BTUiAssemblyInstanceToRegenerationTimeRequest
    {

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public Unknown3072 clone()
        {
            // Builds an Unknown3072 rather than the parent type, so the isUnknownClass flag
            // survives cloning.
            Unknown3072 c;
            try (BTConstructionMode bt = BTConstructionMode.setSerializing())
            {
                c = new Unknown3072();
                c.copyData(this);
            }
            return c;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage o)
        {
            // Compares by identity only, so two distinct instances are never equal, even with
            // identical data, and a clone never equals its source.
            return this == o;
        }

    }

}
