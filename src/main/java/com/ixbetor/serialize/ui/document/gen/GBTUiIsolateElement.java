/*
 * Carries one string, an element id, as a client-edit container message, on top of the edit
 * description and the container fields it inherits. readData reads the element id block first. It
 * then fills two base layers: by key 296 and 298 when the stream supports flexible base classes,
 * initializing any that are absent, and otherwise in a fixed untagged order. writeData writes the
 * element id block and then chains into the client-edit container writer. copyData and deepEquals
 * extend the parent's versions with the one added field.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.category.BTUiClientEditContainerMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditContainerMessage;
import com.ixbetor.serialize.category.gen.GBTUiContainerMessage;
import com.ixbetor.serialize.ui.document.BTUiIsolateElement;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiIsolateElement extends BTUiClientEditContainerMessage
{
    public static final String ELEMENTID = "elementId";
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> tempFieldNamesToExportFieldNames = new HashMap<String, String>();
        tempFieldNamesToExportFieldNames.putAll(BTUiClientEditContainerMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Adds the element id to the parent's export names; both the key and the value are the
        // same string.
        tempFieldNamesToExportFieldNames.put("elementId", ELEMENTID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempFieldNamesToExportFieldNames);
    }

    public static final int FIELD_INDEX_ELEMENTID = 13385728;
    /**
     * Empty by default and kept non-null by the setter and by both read branches, so deepEquals
     * can call equals directly.
     */
    private String elementId_ = "";

    /**
    * Returns the value of the elementId property for this BTUiIsolateElement.<br>
    * @return the value (or the default value if not set).
    */
    public String getElementId()
    {
        return elementId_;
    }

    public BTUiIsolateElement setElementId(String elementId)
    {
        // Null is rejected before assignment; the returned value is this cast to
        // BTUiIsolateElement, the class that clone creates.
        if (elementId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.elementId_ = elementId;
        return (BTUiIsolateElement)this;
    }

    /**
     * Only narrows the return type of the parent's setter for chaining.
     */
    @Override
    public BTUiIsolateElement setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiIsolateElement)this;
    }

    @Override
    public BTUiIsolateElement clone()
    {
        BTUiIsolateElement copy;
        try ( BTConstructionMode cm = BTConstructionMode.setSerializing() )
        {
            copy = new BTUiIsolateElement();
            copy.copyData(this);
        }
        return copy;
    }

    @Override
    public void copyData(BTSerializableMessage message)
    {
        super.copyData(message);
        // Requires the source to be a GBTUiIsolateElement or a subclass; any other type fails the
        // cast after the parent fields are copied.
        elementId_ = ((GBTUiIsolateElement)message).elementId_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // The element id block is read before any base-class key, matching the write order.
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses())
        {
            boolean gotBaseClientEditContainerMessage = false;
            boolean gotBaseContainerMessage = false;
            while (true)
            {
                // Key 0 ends the loop; unmatched keys are closed and skipped, so extra blocks do
                // not stop the read.
                int classKey = in.enterClass();
                if (classKey == 0)
                {
                    break;
                }
                switch (classKey)
                {
                    case 296:
                        gotBaseClientEditContainerMessage = true;
                        GBTUiClientEditContainerMessage.readDataNonpolymorphic(in, this);
                        break;
                    case 298:
                        gotBaseContainerMessage = true;
                        GBTUiContainerMessage.readDataNonpolymorphic(in, this);
                        break;
                    default:
                        in.exitClass();
                }
            }

            // Any base layer whose block never appeared is initialized, so its fields are not left
            // holding earlier values.
            if (!gotBaseClientEditContainerMessage)
            {
                GBTUiClientEditContainerMessage.initNonpolymorphic(this);
            }
            if (!gotBaseContainerMessage)
            {
                GBTUiContainerMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Untagged streams must hold the client-edit container block before the container
            // block, the same order in which the writers emit them.
            GBTUiClientEditContainerMessage.readDataNonpolymorphic(in, this);
            GBTUiContainerMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiIsolateElement message) throws IOException
    {
        // Reading field: elementId
        if (in.enterField(ELEMENTID, 0, (byte)0x07))
        {
            message.elementId_ = in.readString();
            in.exitField();
        }
        else
        {
            // A missing field resets the id to empty, the same default the writer leaves out.
            message.elementId_ = "";
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiIsolateElement message)
    {
        message.elementId_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiIsolateElement message, boolean isExtendedByAnotherClass) throws IOException
    {
        if (isExtendedByAnotherClass)
        {
            // Key 3268 is written only when a subclass extends this class; the top-level block
            // from writeData is untagged.
            out.enterClass(3268);
        }

        // Writing field: elementId
        if (!"".equals(message.elementId_) || out.isExportMode())
        {
            // Written when the id is non-empty or in export mode; an empty id is dropped otherwise
            // and restored on read as the default.
            out.enterField(ELEMENTID, 0, (byte)0x07);
            out.writeString(message.elementId_);
            out.exitField();
        }

        out.exitClass();

        GBTUiClientEditContainerMessage.writeDataNonpolymorphic(out, message, true);

        if (!isExtendedByAnotherClass)
        {
            // The closing exitClass is added only at top level; an extending caller closes the
            // scope itself.
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o)
    {
        if (this == o) return true;
        if (!super.deepEquals(o)) return false;
        GBTUiIsolateElement that = (GBTUiIsolateElement)o;
        if(!elementId_.equals(that.elementId_)) return false;
        return true;
    }

    /**
     * Marks the message as an unknown class: isUnknownClass reports true and deepEquals compares
     * identity, and clone keeps the same class so the marker is preserved.
     */
    public static final class Unknown3268 extends BTUiIsolateElement
    {
        @Override
        public Unknown3268 clone()
        {
            Unknown3268 copy;
            try ( BTConstructionMode cm = BTConstructionMode.setSerializing() )
            {
                copy = new Unknown3268();
                copy.copyData(this);
            }
            return copy;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage o)
        {
            return this == o; // Unknown classes cannot be deeply compared.
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
