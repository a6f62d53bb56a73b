/*
 * Models a UI element message that carries a name string and a BTViewData view, with binary and
 * export reading and writing, deep equality and copying. On write, this class's own fields go
 * first in their own class section, followed by the BTUiElementMessage fields in a separate
 * section. readData mirrors that order: it reads its own fields and closes their section, then
 * walks the base-class sections until it reaches id 0. Fields that are left out of the stream fall
 * back to the same defaults initNonpolymorphic sets (empty name, fresh view), so a round trip
 * keeps every value. Unknown918 stands in for instances that report themselves as an unknown
 * class.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.graphics.BTViewData;
import com.ixbetor.serialize.ui.document.BTUiAddNamedViewCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiAddNamedViewCall extends BTUiElementMessage
{
    @Override
    public BTUiAddNamedViewCall clone()
    {
        // The copy is built under the serializing construction mode; try-with-resources closes
        // that mode when return leaves the block, and also when copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            BTUiAddNamedViewCall cloneOfThis = new BTUiAddNamedViewCall();
            cloneOfThis.copyData(this);
            return cloneOfThis;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        GBTUiAddNamedViewCall otherTyped = (GBTUiAddNamedViewCall) other;
        // A String can be shared because it is immutable, but the view comes from
        // BTViewData.clone, so the copy does not hold the original's view reference.
        name_ = otherTyped.name_;
        if (otherTyped.view_ != null)
        {
            view_ = otherTyped.view_.clone();
        }
        else
        {
            // A source with no view also clears the target's view, overwriting whatever the target
            // held before.
            view_ = null;
        }
    }

    /////////////////////////////
    // Unknown Type
    /////////////////////////////
    public final static class Unknown918 extends BTUiAddNamedViewCall
    {
        /**
         * Reports itself as an unknown class through isUnknownClass, and clones through copyData
         * just like the outer type.
         */
        @Override
        public Unknown918 clone()
        {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                Unknown918 clone = new Unknown918();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Unknown instances compare by identity only, so two separate unknown messages are
            // never deepEquals, even when their fields match.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    public static final int FIELD_INDEX_NAME = 3760128;
    public static final String NAME = "name";
    public static final int FIELD_INDEX_VIEW = 3760129;
    public static final String VIEW = "view";
    /**
     * The empty default is also the value the writer leaves out and the reader puts back when the
     * field is absent.
     */
    private String name_ = "";
    /**
     * A newly constructed object starts with a null view, whereas readData and initNonpolymorphic
     * both install a new BTViewData.
     */
    private BTViewData view_ = null;
    
    /////////////////////////////
    // Getters and Setters
    /////////////////////////////
    public String getName()
    {
        return name_;
    }
    public BTUiAddNamedViewCall setName(String name)
    {
        // Rejecting null keeps name_ non-null, which deepEquals and the writer rely on when they
        // call equals on it without a check.
        if (name == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        name_ = name;
        // Returns this cast to the concrete subclass so that setter calls can be chained.
        return (BTUiAddNamedViewCall) this;
    }
    
    public BTViewData getView()
    {
        return view_;
    }
    public BTUiAddNamedViewCall setView(BTViewData view)
    {
        checkNotNull(view, "BTUiAddNamedViewCall.view", "setter");
        view_ = view;
        return (BTUiAddNamedViewCall) this;
    }

    @Override
    public BTUiAddNamedViewCall setElementId(String elementId)
    {
        // The override exists only to narrow the return type for chaining; the element id itself
        // is stored by the superclass.
        super.setElementId(elementId);
        return (BTUiAddNamedViewCall) this;
    }
    @Override
    public BTUiAddNamedViewCall setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiAddNamedViewCall) this;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Starts from the parent's map so inherited fields keep their export names; the two own
        // fields map to themselves, and the result cannot be modified.
        Map<String, String> names = new HashMap<>();
        names.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        names.put("view", "view");
        names.put("name", "name");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(names);
    }

    /////////////////////////////
    // InputStream
    /////////////////////////////
    @Override
    public void readData(final BTInputStream dataInput) throws IOException
    {
        // Own fields are read first because writeDataNonpolymorphic emits this class's section
        // before the base section.
        readDataNonpolymorphic(dataInput, this);
        boolean classUnknown = true;
        if (dataInput.supportsFlexibleBaseClasses())
        {
            int superClass = -1; 
            while (true)
            {
                superClass = dataInput.enterClass();
                // Id 0 ends the walk, id 12 holds the GBTUiElementMessage data, and any other id
                // is stepped over with exitClass without reading it.
                switch (superClass)
                {
                    default:
                        dataInput.exitClass();
                    break;

                    case 0:
                        if (classUnknown)
                        {
                            // When no id-12 section came before 0, the inherited fields are reset
                            // to their defaults rather than keeping earlier values.
                            GBTUiElementMessage.initNonpolymorphic(this);
                        }
                        return;
                                
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(dataInput, this);
                        classUnknown = false;
                    break;
                }
            }
        }
        else
        {
            // Without flexible base classes the base part follows directly, in the order the
            // writer produced it.
            GBTUiElementMessage.readDataNonpolymorphic(dataInput, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream dataInput, GBTUiAddNamedViewCall self) throws IOException
    {
        // Field 0 with tag 7 is the same number and tag that the writer uses for name.
        if (dataInput.enterField(NAME, 0, (byte) 7))
        {
            self.name_ = dataInput.readString();
            dataInput.exitField();
        }
        else
        {
            // A missing name becomes "", which matches the writer leaving out an empty name
            // outside export mode.
            self.name_ = "";
        }
        if (dataInput.enterField(VIEW, 1, (byte) 11))
        {
            dataInput.enterObject();
            // Read polymorphically, so the object that comes back can be any BTViewData subclass
            // the stream names.
            self.view_ = dataInput.readPolymorphic(BTViewData.class, true);
            dataInput.exitObject();
            dataInput.exitField();
        }
        else
        {
            // A missing view becomes a fresh BTViewData instead of null.
            self.view_ = new BTViewData();
        }
        checkNotNull(self.view_, "BTUiAddNamedViewCall.view", "readData");
        // Closes this class's section; readData then relies on the stream sitting at the next
        // class section.
        dataInput.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTUiAddNamedViewCall self)
    {
        self.name_ = "";
        self.view_ = new BTViewData();
    }

    /////////////////////////////
    // OutputStream
    /////////////////////////////
    @Override
    public void writeData(final BTOutputStream dataOutput) throws IOException
    {
        // Writes as the outermost class, so no own section id is opened here.
        writeDataNonpolymorphic(dataOutput, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream dataOutput, GBTUiAddNamedViewCall self, boolean superClass) throws IOException
    {
        if (superClass)
        {
            // When a subclass writer calls this, it opens this class's section under 918, the same
            // number as Unknown918.
            dataOutput.enterClass(918);
        }
        // Outside export mode an empty name is skipped; for example, a name of "" writes no field,
        // and the reader restores "".
        if (!"".equals(self.name_) || dataOutput.isExportMode())
        {
            dataOutput.enterField(NAME, 0, (byte) 7);
            dataOutput.writeString(self.name_);
            dataOutput.exitField();
        }
        checkNotNull(self.view_, "BTUiAddNamedViewCall.view", "writeData");
        // The view field is written whenever view_ is non-null, and always in export mode.
        if (self.view_ != null || dataOutput.isExportMode())
        {
            dataOutput.enterField(VIEW, 1, (byte) 11);
            dataOutput.enterObject(true);
            dataOutput.writePolymorphic(self.view_);
            dataOutput.exitObject();
            dataOutput.exitField();
        }
        // Closes the own-field section before the base part so the reader meets the fields in the
        // same order.
        dataOutput.exitClass();
        // Passing true makes the base writer open its own class section.
        GBTUiElementMessage.writeDataNonpolymorphic(dataOutput, self, true);
        if (!superClass)
        {
            // Only the outermost write issues this final exitClass; a nested call leaves it to the
            // subclass writer.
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
        // Inherited fields are checked first; only after that is the object cast to this type.
        if (!super.deepEquals(object))
        {
            return false;
        }
        GBTUiAddNamedViewCall objectTyped = (GBTUiAddNamedViewCall)object;
        if (!name_.equals(objectTyped.name_))
        {
            return false;
        }
        // A null view is equal only to another null view.
        if (view_ == null)
        {
            if (objectTyped.view_ != null)
            {
                return false;
            }
        }
        else if (!view_.deepEquals(objectTyped.view_))
        {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // A freshly constructed object can still have a null view, so the check is skipped in that
        // case.
        if (getView() != null) 
        {
            getView().verifyNoNullsInCollections();
        }
    }

}
