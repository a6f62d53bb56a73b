/*
 * Defines a message that carries no fields of its own, only the element message fields it extends.
 * Reading and writing still frame a section for this class: the reader closes it at once, and the
 * writer opens it with tag 1000 on polymorphic writes before passing the object to the element
 * message writer. The overridden setters only narrow the return type to BTUiGetSketchFontsCall for
 * chaining.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.ui.sketch.BTUiGetSketchFontsCall;
import com.ixbetor.serialize.util.BTConstructionMode;

import java.util.Collections;

public abstract class GBTUiGetSketchFontsCall extends com.ixbetor.serialize.category.BTUiElementMessage
{
    // Export serialized field names to serialized field names for base classes
    // and the current class.
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * The name map is the base class's map unchanged, since this class adds no fields, wrapped
     * read-only.
     */
    static
    {
        java.util.Map<String, String> m = new java.util.HashMap<String, String>();
        m.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }
    
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiGetSketchFontsCall setElementId(String v)
    {
        // Delegates to the base setter and returns the concrete type so chained calls keep it.
        super.setElementId(v);
        return (com.ixbetor.serialize.ui.sketch.BTUiGetSketchFontsCall)this;
    }
    
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiGetSketchFontsCall setMessageId(String v)
    {
        super.setMessageId(v);
        return (com.ixbetor.serialize.ui.sketch.BTUiGetSketchFontsCall)this;
    }
    
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiGetSketchFontsCall clone()
    {
        // Builds the copy while BTConstructionMode.setSerializing is active; the mode closes when
        // the block exits, even on an exception.
        try (com.ixbetor.serialize.util.BTConstructionMode m = BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.ui.sketch.BTUiGetSketchFontsCall w = new com.ixbetor.serialize.ui.sketch.BTUiGetSketchFontsCall();
            w.copyData(this);
            return w;
        }
    }


    // Read data nonpolymorphically, that is, assume the class read is exactly this exact class
    public void readData(com.ixbetor.serialize.util.BTInputStream inputStream) throws java.io.IOException
    {
        // This class's empty section is consumed first so the stream then sits at the element
        // message section.
        com.ixbetor.serialize.ui.sketch.gen.GBTUiGetSketchFontsCall.readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean readBTUiElementMessage_ = false;
            int inputCurClass;
            // Only tag 12 maps to a reader here; any other section is skipped with exitClass. If
            // no section tagged 12 appears, the element message fields are initialized instead.
            while ((inputCurClass = inputStream.enterClass()) != 0)
            {
                switch (inputCurClass)
                {
                case 12:
                    readBTUiElementMessage_ = true;
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                    break;
                default:
                    inputStream.exitClass();
                }
            }

            if (!readBTUiElementMessage_)
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes the single base section follows directly and is read
            // without a tag check.
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }

    }
    
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inputStream, GBTUiGetSketchFontsCall v) throws java.io.IOException
    {
        // Only closes the section, because this class has nothing of its own to read.
        inputStream.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTUiGetSketchFontsCall v)
    {
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outputStream) throws java.io.IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outputStream, GBTUiGetSketchFontsCall v, boolean polymorphic) throws java.io.IOException
    {
        // Even with no fields, the section is opened on polymorphic writes and always closed, so
        // the reader's exitClass stays paired with it.
        if (polymorphic)
            outputStream.enterClass(1000);
        outputStream.exitClass();

        com.ixbetor.serialize.category.gen.GBTUiElementMessage.writeDataNonpolymorphic(outputStream, v, true);
        if (!polymorphic) outputStream.exitClass();
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage msg)
    {
        if (this == msg)
            return true;
        
        // Equality depends only on the inherited fields, since this class adds none.
        if (!super.deepEquals(msg))
            return false;
        
        return true;
    }
    
    // The class represents an unknown type.
    public final static class Unknown1000 extends BTUiGetSketchFontsCall
    {
        /**
         * Returns true so other code can tell an instance of this class apart from a regular
         * BTUiGetSketchFontsCall.
         */
        @Override
        public final boolean isUnknownClass() {return true;}
        
        @Override
        public Unknown1000 clone()
        {
            // The copy stays an Unknown1000 rather than becoming a plain BTUiGetSketchFontsCall.
            try (com.ixbetor.serialize.util.BTConstructionMode m = BTConstructionMode.setSerializing())
            {
                Unknown1000 w = new Unknown1000();
                w.copyData(this);
                return w;
            }
        }
        
        // An unknown type is equal only to itself
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage msg)
        {
            // Only the same reference counts as equal, so even a clone of this object is not equal
            // to it.
            return this == msg;
        }
    }
}
