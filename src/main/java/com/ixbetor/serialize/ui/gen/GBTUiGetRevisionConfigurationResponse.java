/*
 * Carries a list of BTMParameter values on top of the fields of BTUiContainerMessage, and moves
 * both through the serialization streams in a fixed order. The writer emits this class's
 * configuration array and exitClass, then hands off to GBTUiContainerMessage for the parent
 * section. readData mirrors that order: it reads the array first and then the container part,
 * either directly or by scanning class sections when the stream supports flexible base classes.
 * Each array element is wrapped in its own object block and read and written polymorphically.
 * deepEquals walks the list element by element using each parameter's own deepEquals.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.category.BTUiContainerMessage;
import com.ixbetor.serialize.category.gen.GBTUiContainerMessage;
import com.ixbetor.serialize.ui.BTUiGetRevisionConfigurationResponse;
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
 * This is a response to 'get revision configuration call'
 * This payload returns an array of parameters that define the configuration of the revision.
 *
 */
public abstract class GBTUiGetRevisionConfigurationResponse extends BTUiContainerMessage
{
// Fields
    private List<BTMParameter> configuration_ = new ArrayList<BTMParameter>();

    /**
     * Returns the live list, so edits through it change this message.
     */
    public List<BTMParameter> getConfiguration()
    {
        return configuration_;
    }
    @SuppressWarnings("unchecked")
    public BTUiGetRevisionConfigurationResponse setConfiguration(List<BTMParameter> value)
    {
        // Null is refused so that configuration_ is never null, because deepEquals calls size on
        // it without a null check; a non-null list is stored without copying.
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        configuration_ = value;
        return (BTUiGetRevisionConfigurationResponse)this;
    }

    @Override
    public BTUiGetRevisionConfigurationResponse clone()
    {
        try(BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            final BTUiGetRevisionConfigurationResponse copy = new BTUiGetRevisionConfigurationResponse();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage message)
    {
        // The parent fields are copied first, then the list is rebuilt through cloneList from the
        // message passed in.
        super.copyData(message);
        GBTUiGetRevisionConfigurationResponse messageChecked = (GBTUiGetRevisionConfigurationResponse)message;
        configuration_ = cloneList(messageChecked.configuration_);
    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        readDataNonpolymorphic(stream,this);
        if (stream.supportsFlexibleBaseClasses())
        {
            // Becomes true once a section with value 298 is read. If the scan ends at 0 without
            // it, the container fields are initialised to defaults instead.
            boolean foundCurrentClass = false;
            while( true )
            {
                switch (stream.enterClass())
                {
                case 0:
                    if( !foundCurrentClass )
                    {
                       GBTUiContainerMessage.initNonpolymorphic(this);
                    }
                    return;
                case 298:
                    foundCurrentClass = true;
                    GBTUiContainerMessage.readDataNonpolymorphic(stream, this);
                    break;
                // Any other value from enterClass is closed without reading, which skips sections
                // this scan does not handle.
                default:
                    stream.exitClass();
                }
            }
        }
        else
        {
            // Without flexible base classes, the container fields are read straight after this
            // class's section.
            GBTUiContainerMessage.readDataNonpolymorphic(stream,this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiGetRevisionConfigurationResponse object) throws IOException
    {
         if(stream.enterField("configuration", 0, (byte) 9))
         {
             // The array count sizes the list; for a count of 2, two wrapped parameters are read
             // in order.
             int size = stream.enterArray();
             ArrayList<BTMParameter> list = new ArrayList<BTMParameter>(size);
             for (int i=0; i < size; i++)
             {
                 // Each element sits in its own object block: enterObject, then a polymorphic read
                 // typed as BTMParameter, then exitObject, matching the writer's
                 // enterObject(true), writePolymorphic and exitObject.
                 stream.enterObject();
                 BTMParameter temp = stream.readPolymorphic(BTMParameter.class, true);
                 stream.exitObject();
                 list.add(temp);
             }
             // The field is replaced only after every element has been read, so an IOException
             // partway through leaves the previous list in place.
             object.configuration_ = list;
             stream.exitArray();
             stream.exitField(); // configuration
         }
         else
         {
             object.configuration_ = new ArrayList<BTMParameter>(); // Create a default array if it wasn't serialized
         }
         // Closed on both branches, so the stream leaves this section the same way whether or not
         // the array was present.
         stream.exitClass();
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream,this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiGetRevisionConfigurationResponse object, boolean writeClassEnterExit) throws IOException
    {
        if (writeClassEnterExit) stream.enterClass(2196);
         // Parsed as (non-null and non-empty) or export mode. An empty list is written, as an
         // array of size 0, only in export mode.
         if(object.configuration_ != null && !object.configuration_.isEmpty() || stream.isExportMode())
         {
             stream.enterField("configuration", 0, (byte) 9);
             stream.enterArray(object.configuration_.size());
            for(int i=0; i< object.configuration_.size(); i++)
             {
                 stream.enterObject(true);
                 stream.writePolymorphic(object.configuration_.get(i));
                 stream.exitObject();
             }
             stream.exitArray();
             stream.exitField();  // configuration
         }
         stream.exitClass();
         // The parent section follows this class's exitClass, with writeClassEnterExit set to
         // true. When writeData calls with false, one more exitClass follows it.
         GBTUiContainerMessage.writeDataNonpolymorphic(stream, object, true);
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
        GBTUiGetRevisionConfigurationResponse message = (GBTUiGetRevisionConfigurationResponse)bTSerializableMessage;
        // Sizes are compared first so the index loop cannot run past the shorter list; lists of 2
        // and 3 parameters return false at once.
        if (this.configuration_.size() != message.configuration_.size()) return false;
        for (int i=0; i < this.configuration_.size(); ++i)
        {
            // Nulls match only nulls at the same index. Non-null entries use the parameter's
            // deepEquals, so [p, null] equals [q, null] only when p.deepEquals(q) is true.
            if (this.configuration_.get(i) == null) {
                if (message.configuration_.get(i) != null) return false;
            }
            else if (!this.configuration_.get(i).deepEquals(message.configuration_.get(i))) return false;
        }
        return(true);
    }

    /**
     * isUnknownClass returns true for this subtype, and its deepEquals is identity only, so two
     * separate instances are never equal.
     */
    static final public class Unknown2196 extends BTUiGetRevisionConfigurationResponse
    {
        @Override @SuppressWarnings("unchecked")
        public Unknown2196 clone()
        {
            try(BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                final Unknown2196 copy = new Unknown2196();
                copy.copyData(this);
                return copy;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage bTSerializableMessage) { return this == bTSerializableMessage; }
        @Override
        public final boolean isUnknownClass() { return true; } //indicates the class is not recognized
    }

    public final static int FIELD_INDEX_CONFIGURATION = 0x894000;
    public static final String CONFIGURATION = "configuration";
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> m = new HashMap<String, String>();
        // The inherited names are copied, then configuration is added mapped to itself, and the
        // result is wrapped read-only.
        m.putAll(BTUiContainerMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put("configuration", "configuration");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    protected static void initNonpolymorphic(GBTUiGetRevisionConfigurationResponse newObject)
    {
        // Resets to a fresh empty list, the same default the reader uses when the field is absent.
        newObject.configuration_ = new ArrayList<BTMParameter>();
    }
}
