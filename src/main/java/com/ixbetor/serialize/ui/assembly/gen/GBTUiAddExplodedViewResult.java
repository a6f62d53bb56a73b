/*
 * Serializes the result of adding an exploded view: one string field, explosionId, on top of the
 * message-result base class. The field is never null. It starts as an empty string, the setter
 * rejects null, and reading fills in an empty string when the field is absent, so deepEquals and
 * the writer use it without null checks. writeData writes this class's section and then hands off
 * to the message-result writer as a superclass. readData reads this section first, then the base
 * section either by id or in fixed order. Unknown662 is the concrete subclass flagged as an
 * unknown class and is compared only by identity.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.ui.BTUiMessageResult;
import com.ixbetor.serialize.ui.assembly.BTUiAddExplodedViewResult;
import com.ixbetor.serialize.ui.gen.GBTUiMessageResult;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiAddExplodedViewResult extends BTUiMessageResult
{
    public static final String EXPLOSIONID = "explosionId";
    public static final int FIELD_INDEX_EXPLOSIONID = 2711552;
    /**
     * The default is empty, which is also the value the writer omits and the reader restores.
     */
    private String explosionId_ = "";

    public String getExplosionId()
    {
        return explosionId_;
    }

    /**
     * Rejects null with NullPointerException so the field stays non-null for equals and
     * writeString; returns this cast to BTUiAddExplodedViewResult for chaining.
     */
    public BTUiAddExplodedViewResult setExplosionId(String value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        explosionId_ = value;
        return (BTUiAddExplodedViewResult)this;
    }

    /**
     * Resets explosionId to its empty default.
     */
    protected static void initNonpolymorphic(GBTUiAddExplodedViewResult _newObject)
    {
        _newObject.explosionId_ = "";
    }

    /**
     * Holds the parent's export names plus explosionId, which is exported under the same name; the
     * map is read-only after class init.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> ns = new HashMap<String, String>();
        ns.putAll(BTUiMessageResult.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        ns.put("explosionId", "explosionId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(ns);

    }

    /**
     * Each override delegates to the parent and narrows the return type for chaining; the cast
     * throws ClassCastException if this object is some other subclass.
     */
    @Override
    public BTUiAddExplodedViewResult setErrorEnum(GBTErrorStringEnum value)
    {
        super.setErrorEnum(value);
        return (BTUiAddExplodedViewResult)this;
    }

    @Override
    public BTUiAddExplodedViewResult setError(String value)
    {
        super.setError(value);
        return (BTUiAddExplodedViewResult)this;
    }

    @Override
    public BTUiAddExplodedViewResult setMessageId(String value)
    {
        super.setMessageId(value);
        return (BTUiAddExplodedViewResult)this;
    }

    @Override
    public BTUiAddExplodedViewResult clone()
    {
        BTUiAddExplodedViewResult result;
        // Construction and copy run while the serializing mode is open, and try-with-resources
        // closes it even if copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
             result = new BTUiAddExplodedViewResult();
            result.copyData((GBTUiAddExplodedViewResult)this);
        }
        return result;
    }

    /**
     * Copies the base fields through super first, then explosionId; strings are immutable, so
     * sharing the reference is enough. The argument must be a GBTUiAddExplodedViewResult or the
     * cast throws.
     */
    @Override 
    public void copyData(BTSerializableMessage _newObject2)
    {
        super.copyData(_newObject2);
        final GBTUiAddExplodedViewResult newObject = (GBTUiAddExplodedViewResult)_newObject2;
        this.explosionId_ = newObject.explosionId_;
    }
            

    public void readData(BTInputStream _inStream) throws java.io.IOException
    {
        // Set when the base-class section is seen, so a missing section is initialised to defaults
        // instead.
        boolean found_classGBTUiMessageResult = false;

        readDataNonpolymorphic(_inStream, (GBTUiAddExplodedViewResult)this);

        if (_inStream.supportsFlexibleBaseClasses())
        {
            // Loops over base sections by id until enterClass returns 0; only 1101 is recognised
            // here, and other ids are skipped.
            for (int classId = _inStream.enterClass();
                 classId != 0;
                 classId = _inStream.enterClass())
            {
                switch (classId)
                {
                    case 1101:
                         found_classGBTUiMessageResult = true;
                         GBTUiMessageResult.readDataNonpolymorphic(_inStream, (GBTUiAddExplodedViewResult)this);
                        break;

                    default:
                        _inStream.exitClass();
                }
            }

            if (!found_classGBTUiMessageResult)
            {
                GBTUiMessageResult.initNonpolymorphic((GBTUiAddExplodedViewResult)this);
            }
        }
        else
        {
            // Without flexible base classes, the single base section follows this one directly.
            GBTUiMessageResult.readDataNonpolymorphic(_inStream, (GBTUiAddExplodedViewResult)this);
        }
    }
    protected static void readDataNonpolymorphic(BTInputStream _inStream, GBTUiAddExplodedViewResult _newObject) throws java.io.IOException
    {
        // The name, the 0 and the byte 7 must match what the writer passes to enterField.
        if (_inStream.enterField("explosionId", 0, (byte) 7))
        {
            _newObject.explosionId_ = _inStream.readString();
            _inStream.exitField();
        }
        else
        {
            // A missing field means it held the empty default and was skipped on write, so reading
            // restores the same value. For example, an empty explosionId writes nothing and reads
            // back as an empty string.
            _newObject.explosionId_ = "";
        }

        _inStream.exitClass();
    }
    
    @Override 
    public void writeData( BTOutputStream  _outStream ) throws java.io.IOException
    { 
        writeDataNonpolymorphic(_outStream, this, false);
    }
    /**
     * isSuperclass true means a subclass writer called in, so this section is opened under id 662
     * for flexible readers.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream  _outStream, GBTUiAddExplodedViewResult _oldObject, boolean isSuperclass) throws java.io.IOException
    { 
        if (isSuperclass)
        {
            _outStream.enterClass(662); 
        } 
        // Empty ids are omitted unless the stream is in export mode. For example, an empty string
        // normally writes nothing, while "abc" is always written.
        if (!"".equals(_oldObject.explosionId_) ||
            _outStream.isExportMode())
        {
            _outStream.enterField("explosionId", 0, (byte) 7);
             _outStream.writeString(_oldObject.explosionId_);
            _outStream.exitField();
        }
        _outStream.exitClass();
      
        // Then comes the message-result section, written as a superclass.
        GBTUiMessageResult.writeDataNonpolymorphic(_outStream, _oldObject, true);
        
        // Only the outermost call closes with this extra exitClass, after all base sections.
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
        if (!super.deepEquals(_oldObject2)) 
        { 
            return false;
        }
        final GBTUiAddExplodedViewResult _oldObject = (GBTUiAddExplodedViewResult)_oldObject2; 

        // explosionId_ is never null, so equals can be called on it directly.
        if (!explosionId_.equals(_oldObject.explosionId_))
        {
            return false;
        }

        return true; 
    } 




    /**
     * Concrete subclass marked as an unknown class; its clone keeps its type, and deepEquals
     * compares by identity only.
     */
    public static final class Unknown662 extends BTUiAddExplodedViewResult
    {
        public final boolean isUnknownClass() { return true; }
    
        public Unknown662 clone()
        {
            Unknown662 result;
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                 result = new Unknown662();
                result.copyData(this);
            }
            return result;
        }
        @Override
        public boolean deepEquals(BTSerializableMessage _oldObject2)
        {
            return this == _oldObject2;
        }
    }
}
