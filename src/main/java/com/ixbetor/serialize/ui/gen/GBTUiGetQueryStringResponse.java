/*
 * Holds a list of query strings and moves it to and from the BTInputStream and BTOutputStream
 * formats. writeData and readData follow the same sequence: one optional array field named
 * queryStrings, then exitClass to close this class's section. An empty list is left out of the
 * stream unless the stream is in export mode, and the reader puts an empty list back when the
 * field is absent. clone, copyData and deepEquals all work on that single field. The nested
 * Unknown1929 type reports itself as unknown and compares only by identity.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiGetQueryStringResponse;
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
 * This payload returns an array of queryStrings.
 */
public abstract class GBTUiGetQueryStringResponse extends BTAbstractSerializableMessage
{
// Fields
    private List<String> queryStrings_ = new ArrayList<String>();

    /**
     * Returns the stored list itself, so changes made through the result alter this message.
     */
    public List<String> getQueryStrings()
    {
        return queryStrings_;
    }
    @SuppressWarnings("unchecked")
    public BTUiGetQueryStringResponse setQueryStrings(List<String> value)
    {
        // Null is refused so that queryStrings_ is never null, because deepEquals calls equals on
        // it with no null check.
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's list is kept as given and not copied, so later edits to it show up in this
        // message.
        queryStrings_ = value;
        return (BTUiGetQueryStringResponse)this;
    }

    @Override
    public BTUiGetQueryStringResponse clone()
    {
        // The try-with-resources block closes the construction mode whether clone returns or
        // throws, and the copy is built and filled while the mode is open.
        try(BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            final BTUiGetQueryStringResponse copy = new BTUiGetQueryStringResponse();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage message)
    {
        GBTUiGetQueryStringResponse messageChecked = (GBTUiGetQueryStringResponse)message;
        // A new ArrayList holds the same String references, so adding or removing strings on the
        // source afterwards does not change the copy.
        queryStrings_ = new ArrayList<String>(messageChecked.queryStrings_);
    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // The own field is read first. Then, on streams with flexible base classes, any nonzero
        // value from enterClass is answered with exitClass and nothing is read in between, and 0
        // ends the method.
        readDataNonpolymorphic(stream,this);
        if (stream.supportsFlexibleBaseClasses())
        {
            while( true )
            {
                switch (stream.enterClass())
                {
                case 0:
                    return;
                default:
                    stream.exitClass();
                }
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiGetQueryStringResponse object) throws IOException
    {
         if(stream.enterField("queryStrings", 0, (byte) 9))
         {
             int size = stream.enterArray();
             // The list is presized to the count from enterArray; with a count of 3, three strings
             // are read in stream order.
             ArrayList<String> list = new ArrayList<String>(size);
             for (int i=0; i < size; i++)
             {
                 list.add(stream.readString());
             }
             object.queryStrings_ = list;
             stream.exitArray();
             stream.exitField(); // queryStrings
         }
         else
         {
             object.queryStrings_ = new ArrayList<String>(); // Create a default array if it wasn't serialized
         }
         // exitClass runs on both branches, so the reader leaves this class's section the same way
         // whether or not the field was present.
         stream.exitClass();
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream,this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiGetQueryStringResponse object, boolean writeClassEnterExit) throws IOException
    {
        // writeData passes false, so no enterClass is written here; in that case exitClass is
        // instead called once after the field and once more at the end.
        if (writeClassEnterExit) stream.enterClass(1929);
         // Parsed as (non-null and non-empty) or export mode. A list of two strings is always
         // written, while an empty list is written, as an array of size 0, only in export mode.
         if(object.queryStrings_ != null && !object.queryStrings_.isEmpty() || stream.isExportMode())
         {
             stream.enterField("queryStrings", 0, (byte) 9);
             stream.enterArray(object.queryStrings_.size());
            for(int i=0; i< object.queryStrings_.size(); i++)
             {
                 stream.writeString(object.queryStrings_.get(i));
             }
             stream.exitArray();
             stream.exitField();  // queryStrings
         }
         stream.exitClass();
         if (!writeClassEnterExit) stream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage bTSerializableMessage)
    {
        if(this == bTSerializableMessage)
        {
            return(true);
        }
        if(!super.deepEquals(bTSerializableMessage))
        {
            return(false);
        }
        GBTUiGetQueryStringResponse message = (GBTUiGetQueryStringResponse)bTSerializableMessage;
        // List.equals compares elements in order, so the same strings in a different order are not
        // equal.
        if (!this.queryStrings_.equals(message.queryStrings_)) return false;
        return(true);
    }

    /**
     * isUnknownClass returns true for this subtype, and its deepEquals is identity only, so even
     * its own clone is not deep-equal to it.
     */
    static final public class Unknown1929 extends BTUiGetQueryStringResponse
    {
        @Override @SuppressWarnings("unchecked")
        public Unknown1929 clone()
        {
            try(BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                final Unknown1929 copy = new Unknown1929();
                copy.copyData(this);
                return copy;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage bTSerializableMessage) { return this == bTSerializableMessage; }
        @Override
        public final boolean isUnknownClass() { return true; } //indicates the class is not recognized
    }

    public final static int FIELD_INDEX_QUERYSTRINGS = 0x789000;
    public static final String QUERYSTRINGS = "queryStrings";
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Starts from the base map, so the result holds the inherited names plus queryStrings mapped
     * to itself, and the wrapper makes it read-only.
     */
    static
    {
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put("queryStrings", "queryStrings");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    protected static void initNonpolymorphic(GBTUiGetQueryStringResponse newObject)
    {
        // Resets to a fresh empty list, which is the same default the reader uses when the field
        // is absent.
        newObject.queryStrings_ = new ArrayList<String>();
    }
}
