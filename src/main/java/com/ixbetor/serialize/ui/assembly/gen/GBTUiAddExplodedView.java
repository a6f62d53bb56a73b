/*
 * Serializes an add-exploded-view edit message that has no fields of its own, so its readers and
 * writers only frame this class's section and leave the rest to the base-class chain. Writing
 * starts at writeData, which emits this class's empty section and then calls the
 * exploded-view-edit writer with isSuperclass true so the chain continues up the hierarchy.
 * Reading mirrors this. readDataNonpolymorphic consumes the empty section first. The base-class
 * sections are then read by id in any order when the stream supports flexible base classes, and in
 * a fixed order otherwise. Unknown3226 is the concrete subclass flagged as an unknown class and is
 * compared only by identity.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiAddExplodedView;
import com.ixbetor.serialize.ui.assembly.BTUiExplodedViewEditMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiAddExplodedView extends BTUiExplodedViewEditMessage
{


    /**
     * There are no own fields, so there is nothing to reset when this section is missing from a
     * stream.
     */
    protected static void initNonpolymorphic(GBTUiAddExplodedView _newObject)
    {
    }

    /**
     * Maps field names to export names; it holds only the parent's entries because this class adds
     * no fields, and it is read-only after class init.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> ns = new HashMap<String, String>();
        ns.putAll(BTUiExplodedViewEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(ns);

    }

    /**
     * Each setter delegates to the parent and returns this cast to BTUiAddExplodedView for
     * chaining; the cast throws ClassCastException if the runtime object is another subclass.
     */
    @Override
    public BTUiAddExplodedView setEditDescription(String value)
    {
        super.setEditDescription(value);
        return (BTUiAddExplodedView)this;
    }

    @Override
    public BTUiAddExplodedView setElementId(String value)
    {
        super.setElementId(value);
        return (BTUiAddExplodedView)this;
    }

    @Override
    public BTUiAddExplodedView setMessageId(String value)
    {
        super.setMessageId(value);
        return (BTUiAddExplodedView)this;
    }

    @Override
    public BTUiAddExplodedView clone()
    {
        BTUiAddExplodedView result;
        // Construction and copy run while the mode from setSerializing is open, and
        // try-with-resources closes it even if copyData throws. copyData is inherited, so it
        // copies the base-class fields.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
             result = new BTUiAddExplodedView();
            result.copyData((GBTUiAddExplodedView)this);
        }
        return result;
    }



    public void readData(BTInputStream _inStream) throws java.io.IOException
    {
        // Tracks which base-class sections the stream held, so the absent ones can be initialised
        // to defaults afterwards.
        boolean found_classGBTUiExplodedViewEditMessage = false;
        boolean found_classGBTUiClientEditElementMessage = false;
        boolean found_classGBTUiElementMessage = false;

        // This class's own section comes first and must be consumed before any base section is
        // entered.
        readDataNonpolymorphic(_inStream, (GBTUiAddExplodedView)this);

        if (_inStream.supportsFlexibleBaseClasses())
        {
            // enterClass returns the id of the next base-class section, and 0 ends the list.
            for (int classId = _inStream.enterClass();
                 classId != 0;
                 classId = _inStream.enterClass())
            {
                switch (classId)
                {
                    case 12:
                         found_classGBTUiElementMessage = true;
                         GBTUiElementMessage.readDataNonpolymorphic(_inStream, (GBTUiAddExplodedView)this);
                        break;

                    case 297:
                         found_classGBTUiClientEditElementMessage = true;
                         GBTUiClientEditElementMessage.readDataNonpolymorphic(_inStream, (GBTUiAddExplodedView)this);
                        break;

                    case 3255:
                         found_classGBTUiExplodedViewEditMessage = true;
                         GBTUiExplodedViewEditMessage.readDataNonpolymorphic(_inStream, (GBTUiAddExplodedView)this);
                        break;

                    // A section with an id this reader doesn't recognise is skipped by exiting it,
                    // so the loop moves on to the next section.
                    default:
                        _inStream.exitClass();
                }
            }

            // For example, a stream holding only section 12 leaves the exploded-view-edit and
            // client-edit parts at their init defaults.
            if (!found_classGBTUiExplodedViewEditMessage)
            {
                GBTUiExplodedViewEditMessage.initNonpolymorphic((GBTUiAddExplodedView)this);
            }

            if (!found_classGBTUiClientEditElementMessage)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic((GBTUiAddExplodedView)this);
            }

            if (!found_classGBTUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic((GBTUiAddExplodedView)this);
            }
        }
        else
        {
            // Without flexible base classes the sections carry no ids, so they are read in this
            // fixed order, which has to match the order the writer chain emits them.
            GBTUiExplodedViewEditMessage.readDataNonpolymorphic(_inStream, (GBTUiAddExplodedView)this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(_inStream, (GBTUiAddExplodedView)this);
            GBTUiElementMessage.readDataNonpolymorphic(_inStream, (GBTUiAddExplodedView)this);
        }
    }
    protected static void readDataNonpolymorphic(BTInputStream _inStream, GBTUiAddExplodedView _newObject) throws java.io.IOException
    {
        // There are no fields to read, so exiting closes this class's section.
        _inStream.exitClass();
    }
    
    @Override 
    public void writeData( BTOutputStream  _outStream ) throws java.io.IOException
    { 
        writeDataNonpolymorphic(_outStream, this, false);
    }
    /**
     * isSuperclass is true when a subclass writer calls in, and then this section is opened under
     * id 3226 so a flexible reader can dispatch on it; the outermost call skips enterClass here.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream  _outStream, GBTUiAddExplodedView _oldObject, boolean isSuperclass) throws java.io.IOException
    { 
        if (isSuperclass)
        {
            _outStream.enterClass(3226); 
        } 
        _outStream.exitClass();
      
        // The base sections follow this one, each written as a superclass.
        GBTUiExplodedViewEditMessage.writeDataNonpolymorphic(_outStream, _oldObject, true);
        
        // Only the outermost call issues this final exitClass, after every base section; nested
        // calls leave it to their caller.
        if (!isSuperclass)
        { 
            _outStream.exitClass(); 
        }
    } 
    @Override 
    public boolean deepEquals(BTSerializableMessage _oldObject2) 
    { 
        if (_oldObject2 == this) 
        { 
            return true; 
        } 
        // With no own fields, equality rests entirely on the parent's comparison.
        if (!super.deepEquals(_oldObject2)) 
        { 
            return false;
        }

        return true; 
    } 




    /**
     * Concrete subclass flagged as an unknown class; its clone keeps the Unknown3226 type.
     */
    public static final class Unknown3226 extends BTUiAddExplodedView
    {
        public final boolean isUnknownClass() { return true; }
    
        public Unknown3226 clone()
        {
            Unknown3226 result;
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                 result = new Unknown3226();
                result.copyData(this);
            }
            return result;
        }
        /**
         * An instance is equal only to itself, so two unknown instances never compare equal, even
         * with equal data.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage _oldObject2)
        {
            return this == _oldObject2;
        }
    }
}
