/*
 * Models a UI container message that has no fields of its own beyond those of
 * BTUiContainerMessage. Writing emits an empty own section followed by the base-class section.
 * Reading closes the empty own section, then walks base sections until id 0. Unknown554 stands in
 * for instances of an unknown class.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.category.BTUiContainerMessage;
import com.ixbetor.serialize.category.gen.GBTUiContainerMessage;
import com.ixbetor.serialize.ui.document.BTUiAssemblyFeatureSpecsCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiAssemblyFeatureSpecsCall extends BTUiContainerMessage
{
    @Override
    public BTUiAssemblyFeatureSpecsCall clone()
    {
        // Hands back this same instance instead of a new object, so changes made through the
        // result also change the receiver.
        return (BTUiAssemblyFeatureSpecsCall)this;
    }

    /////////////////////////////
    // Unknown Type
    /////////////////////////////
    public final static class Unknown554 extends BTUiAssemblyFeatureSpecsCall
    {
        /**
         * Unlike the outer clone, this one builds a new Unknown554 and fills it through copyData.
         */
        @Override
        public Unknown554 clone()
        {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                Unknown554 clone = new Unknown554();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Unknown instances are equal only to themselves.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // With no own fields, the export-name map is the parent's map, wrapped so it cannot be
        // modified.
        Map<String, String> names = new HashMap<>();
        names.putAll(BTUiContainerMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(names);
    }

    /////////////////////////////
    // InputStream
    /////////////////////////////
    @Override
    public void readData(final BTInputStream dataInput) throws IOException
    {
        // Closes the empty own section before the base sections are walked.
        readDataNonpolymorphic(dataInput, this);
        boolean classUnknown = true;
        if (dataInput.supportsFlexibleBaseClasses())
        {
            int superClass = -1; 
            while (true)
            {
                superClass = dataInput.enterClass();
                switch (superClass)
                {
                    // Sections with ids other than 0 and 298 are exited without reading their
                    // contents.
                    default:
                        dataInput.exitClass();
                    break;

                    case 0:
                        if (classUnknown)
                        {
                            // If no id-298 section came before 0, the container fields are reset
                            // to their defaults.
                            GBTUiContainerMessage.initNonpolymorphic(this);
                        }
                        return;
                                
                    case 298:
                        GBTUiContainerMessage.readDataNonpolymorphic(dataInput, this);
                        classUnknown = false;
                    break;
                }
            }
        }
        else
        {
            // Without flexible base classes the container fields follow directly.
            GBTUiContainerMessage.readDataNonpolymorphic(dataInput, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream dataInput, GBTUiAssemblyFeatureSpecsCall self) throws IOException
    {
        // There are no own fields, so the only step is closing this class's section, which
        // readData needs before it reads the base sections.
        dataInput.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTUiAssemblyFeatureSpecsCall self)
    {
    }

    /////////////////////////////
    // OutputStream
    /////////////////////////////
    @Override
    public void writeData(final BTOutputStream dataOutput) throws IOException
    {
        writeDataNonpolymorphic(dataOutput, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream dataOutput, GBTUiAssemblyFeatureSpecsCall self, boolean superClass) throws IOException
    {
        if (superClass)
        {
            // A subclass writer's call opens this class's section under 554, the same number as
            // Unknown554.
            dataOutput.enterClass(554);
        }
        // The section is closed right away because it holds no fields.
        dataOutput.exitClass();
        // Passing true makes the container writer open its own section.
        GBTUiContainerMessage.writeDataNonpolymorphic(dataOutput, self, true);
        if (!superClass)
        {
            // Only the outermost write closes with this extra exitClass.
            dataOutput.exitClass();
        }
    }

    /////////////////////////////
    // Equality
    /////////////////////////////
    @Override
    public boolean deepEquals(BTSerializableMessage object)
    {
        if (this == object)
        {
            return true;
        }
        // All compared state lives in the superclass, so its result decides equality.
        if (!super.deepEquals(object))
        {
            return false;
        }
        return true;
    }

}
