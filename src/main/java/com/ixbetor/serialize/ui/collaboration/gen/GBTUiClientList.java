/*
 * Holds a list of client entries on top of the UI element message fields and writes it as an array
 * of polymorphic objects. Setters narrow their return type to the concrete list message for
 * chaining, and clone fills a new message through copyData, which takes the list through
 * cloneList. Writing puts this class's section first and the parent element section after it, and
 * readData reads them back in that order, either by looping over flexible base sections or by
 * reading the parent directly. An empty list is left out of the stream and reads back as a new
 * empty list.
 */
package com.ixbetor.serialize.ui.collaboration.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.collaboration.BTUiClientEntry;
import com.ixbetor.serialize.ui.collaboration.BTUiClientList;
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

@SuppressWarnings("all")
public abstract class GBTUiClientList extends BTUiElementMessage
{
    /**
     * The setter rejects null, and read and init put a fresh list here when the field is missing.
     */
    private   List<BTUiClientEntry> clients_ = new ArrayList<BTUiClientEntry>();

    public static final String CLIENTS = "clients";

    public static final int FIELD_INDEX_CLIENTS = 2265088;

    /**
     * Get the 'clients' field.
     * @return   The clients
     */
    public List<BTUiClientEntry> getClients()
    {
        // Returns the stored list itself, so changes made through it change this message.
        return clients_;
    }

    /**
     * Set the 'clients' field.
     * @param clients The clients to set.
     */
    public BTUiClientList setClients(List<BTUiClientEntry> clients)
    {
        if (clients == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's list is stored as given, so later changes to that list show in this
        // message.
        this.clients_ = clients;
        return (BTUiClientList)this;
    }

    /**
     * Set the 'elementId' field.
     * @param elementId The elementId to set.
     */
    @Override
    public BTUiClientList setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiClientList)this;
    }

    /**
     * Set the 'messageId' field.
     * @param messageId The messageId to set.
     */
    @Override
    public BTUiClientList setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiClientList)this;
    }

    @Override
    public BTUiClientList clone()
    {
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            BTUiClientList clone = new BTUiClientList();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage anOther)
    {
        super.copyData(anOther);
        this.clients_ = cloneList(((GBTUiClientList)anOther).clients_);
    }

    @Override
    public void readData(final BTInputStream stream) throws IOException
    {
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            boolean parentRead = false;
            // Read base class sections until the end marker, skipping unknown ones
            while (true)
            {
                final int identifier = stream.enterClass();
                if (identifier == 0)
                {
                    break;
                }
                // Identifier 12 is read as the parent element section, any other section is
                // skipped, and identifier 0 ends the loop.
                switch (identifier)
                {
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                        parentRead = true;
                        break;
                    default:
                        stream.exitClass();
                        break;
                }
            }
            if (!parentRead)
            {
                // With no parent section in the stream, the parent's fields are reset to their
                // defaults.
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream stream, final GBTUiClientList o)
        throws IOException
    {
        if (stream.enterField("clients", 0, (byte) 9))
        {
            // enterArray yields the element count, which sizes the new list; for 3 entries the
            // loop enters, reads and exits 3 objects in turn.
            final int numberOfListItems = stream.enterArray();
            final ArrayList<BTUiClientEntry> temp = new ArrayList<BTUiClientEntry>(numberOfListItems);
            for (int i = 0; i < numberOfListItems; i++)
            {
                stream.enterObject();
                // Each entry is read through readPolymorphic with BTUiClientEntry as the expected
                // type, matching writePolymorphic on the write side.
                final BTUiClientEntry readResult = stream.readPolymorphic(BTUiClientEntry.class, true);
                stream.exitObject();
                temp.add(readResult);
            }
            // Entries are collected in temp and stored only after the loop, so an IOException
            // partway leaves the previous list in place.
            o.clients_ = temp;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            // A missing field yields a new empty list, so a list written while empty reads back
            // with the same size.
            o.clients_ = new ArrayList<BTUiClientEntry>();
        }
        stream.exitClass();
    }

    protected static void initNonpolymorphic(final GBTUiClientList o)
    {
        o.clients_ = new ArrayList<BTUiClientEntry>();
    }

    @Override
    public void writeData(final BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream stream, final GBTUiClientList o, final boolean additionalClass)
        throws IOException
    {
        if (additionalClass)
        {
            // When nested under a subclass, this section is opened with identifier 553.
            stream.enterClass(553);
        }
        // Reads as (non-null and non-empty) or export mode: an empty list writes nothing unless
        // exporting, and then an array of size 0 is written.
        if (o.clients_ != null && !o.clients_.isEmpty() || stream.isExportMode())
        {
            stream.enterField("clients", 0, (byte) 9);
            stream.enterArray(o.clients_.size());
            for (int i = 0; i < o.clients_.size(); i++)
            {
                stream.enterObject(true);
                stream.writePolymorphic(o.clients_.get(i));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        stream.exitClass();
        // The parent element section follows this class's closed section, in the order readData
        // expects.
        GBTUiElementMessage.writeDataNonpolymorphic(stream, o, true);
        if (!additionalClass)
        {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage anOther)
    {
        if (this == anOther)
        {
            return true;
        }
        if (!super.deepEquals(anOther))
        {
            return false;
        }
        GBTUiClientList aCastOther = (GBTUiClientList)anOther;
        {
            // Sizes are checked first; for example lists of 2 and 3 entries are unequal without
            // comparing any entry.
            final int thisSize = aCastOther.clients_.size();
            if (this.clients_.size() != thisSize)
            {
                return false;
            }
            for (int i = 0; i < thisSize; i++)
            {
                final BTUiClientEntry a = this.clients_.get(i);
                final BTUiClientEntry b = aCastOther.clients_.get(i);
                // Entries are compared in order by deepEquals; two nulls at the same index count
                // as equal, while a null against a non-null entry does not.
                if (a == null)
                {
                    if (b != null)
                    {
                        return false;
                    }
                    continue;
                }
                if (!a.deepEquals(b))
                {
                    return false;
                }
            }
        }
        return true;
    }

    // ---------- Export field names ----------
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String,String> m = new HashMap<>();
        // Starting from the parent's map makes this map cover the element fields too before the
        // read-only wrapper is applied.
        m.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put("clients", "clients");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }
}
