/*
 * Defines a UI message type that adds no fields of its own; all of its behaviour passes through to
 * the client-edit and element-message layers above it. The setters call the inherited setters and
 * then return the object as the concrete subclass, so calls can be chained. readData first closes
 * this type's own empty section. When the stream supports flexible base classes, it then reads
 * ancestor sections in whatever order their tags arrive and initializes any ancestor whose section
 * never appeared; otherwise it reads both ancestors in a fixed order. writeData closes this
 * section and then hands off to the client-edit writer.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiCommitDelayedEdit;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiCommitDelayedEdit extends BTUiClientEditElementMessage
{
    @Override
    public BTUiCommitDelayedEdit setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        // The cast throws ClassCastException if this object is a subclass of this abstract type
        // that does not extend BTUiCommitDelayedEdit.
        return (com.ixbetor.serialize.ui.BTUiCommitDelayedEdit)this;
    }
    
    @Override
    public BTUiCommitDelayedEdit setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (com.ixbetor.serialize.ui.BTUiCommitDelayedEdit)this;
    }
    
    @Override
    public BTUiCommitDelayedEdit setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (com.ixbetor.serialize.ui.BTUiCommitDelayedEdit)this;
    }
    
    @Override
    public BTUiCommitDelayedEdit clone()
    {
        BTUiCommitDelayedEdit newObj;
        // Construction and copying run inside serializing mode, and try-with-resources closes that
        // mode even when copyData throws.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            newObj = new com.ixbetor.serialize.ui.BTUiCommitDelayedEdit();
            newObj.copyData(this);
        }
        return newObj;
    }
    
    @Override
    public void readData(final BTInputStream in) throws java.io.IOException
    {
        // This type's section holds no fields, so this call only exits it before any ancestor
        // section is read.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean processedClientEditElementMessage = false;
            boolean processedUiElementMessage = false;
            for (;;) {
                // Each call returns the tag of the next ancestor section, and 0 ends the loop.
                final int currentClass = in.enterClass();
                if (currentClass == 0) {
                    break;
                }
                switch (currentClass) {
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        processedUiElementMessage = true;
                        break;
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        processedClientEditElementMessage = true;
                        break;
                    // A section with an unrecognized tag is exited without reading it, so unknown
                    // ancestor data does not stop the read.
                    default:
                        in.exitClass();
                        break;
                }
            }
            // An ancestor whose tag never arrived is initialized through its initNonpolymorphic
            // instead of being left as it was.
            if (!processedClientEditElementMessage) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!processedUiElementMessage) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else {
            // Without flexible base classes, the ancestors must appear in this order: client-edit
            // first, then element message.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }
    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTUiCommitDelayedEdit newObj) throws java.io.IOException
    {
        in.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTUiCommitDelayedEdit newObj)
    {
    }
    
    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    /**
     * When writeData calls this with false, it issues no enterClass but does two exitClass calls.
     * When a subclass writer calls it with true, it enters tag 2376 and exits once, which leaves
     * the final exit to the outermost call.
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTUiCommitDelayedEdit newObj, boolean isSuperclass) throws java.io.IOException
    {
        if (isSuperclass) {
            out.enterClass(2376);
        }
        out.exitClass();
        // Passing true makes the parent open and close its own tagged section after this one has
        // closed.
        GBTUiClientEditElementMessage.writeDataNonpolymorphic (out, newObj, true);
        if (!isSuperclass) {
            out.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage otherObj)
    {
        if (this==otherObj) {
            return true;
        }
        // No fields are added here, so equality depends only on the identity shortcut and on the
        // parent's deepEquals.
        if (!super.deepEquals(otherObj)) {
            return false;
        }
        return true;
    }
    
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static {
        final Map<String, String> aMap = new HashMap<>();
        // The parent's entries are copied unchanged because this layer exports no fields of its
        // own; the unmodifiable wrapper blocks changes through the public constant.
        aMap.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aMap);
    }
    
    
    /**
     * Stand-in subclass that reports itself as an unknown class.
     */
    public static final class Unknown2376
    extends com.ixbetor.serialize.ui.BTUiCommitDelayedEdit
    {
        @Override
        public GBTUiCommitDelayedEdit.Unknown2376 clone()
        {
            GBTUiCommitDelayedEdit.Unknown2376 newObj;
            // The copy is built as the same nested type, so it still reports itself as an unknown
            // class.
            try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
                newObj = new GBTUiCommitDelayedEdit.Unknown2376();
                newObj.copyData(this);
            }
            return newObj;
        }
        
        @Override
        public boolean deepEquals(final BTSerializableMessage otherObj)
        {
            // Only the identical instance is equal, so two such objects holding the same data
            // still compare unequal.
            return this==otherObj;
        }
    
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
