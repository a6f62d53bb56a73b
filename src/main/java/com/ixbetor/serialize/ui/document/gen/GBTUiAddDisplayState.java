/*
 * Adds a display state name to the fields of BTUiClientEditElementMessage and reads and writes it
 * in its own stream class section. It also overrides three inherited setters to return this type,
 * so chained calls keep it. Writing puts the name first, closes this section, then hands over to
 * the client-edit-element writer as a super part. Reading takes this section first; on flexible
 * streams it then accepts sections 12 and 297 in any order, skips other ids, and gives defaults to
 * any base level that did not appear. Otherwise it reads the client-edit-element part and then the
 * element part in that fixed order.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.document.BTUiAddDisplayState;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiAddDisplayState extends BTUiClientEditElementMessage
{
    /**
     * Paired with local index 0 and type byte 7 on both read and write.
     */
    public static final String DISPLAYSTATENAME = "displayStateName";
    public static final int FIELD_INDEX_DISPLAYSTATENAME = 4542464;
   
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("displayStateName", "displayStateName");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * This field is never null: the setter rejects null, and read and init reset it to the empty
     * string.
     */
    private String displayStateName_ = "";
    
    public String getDisplayStateName(  )
    {
        return displayStateName_;
    }

    public BTUiAddDisplayState setDisplayStateName( String newValue )
    {
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        displayStateName_ = newValue;
        return (BTUiAddDisplayState) this;
    }

    /**
     * Each of these three overrides only narrows the return type of the base setter, so a chain
     * such as setElementId(..).setDisplayStateName(..) still compiles.
     */
    public BTUiAddDisplayState setEditDescription( String newValue )
    {
        super.setEditDescription(newValue);
        return (BTUiAddDisplayState) this;
    }
    
    public BTUiAddDisplayState setElementId( String newValue )
    {
        super.setElementId(newValue);
        return (BTUiAddDisplayState) this;
    }
    
    public BTUiAddDisplayState setMessageId( String newValue )
    {
        super.setMessageId(newValue);
        return (BTUiAddDisplayState) this;
    }
    
    public BTUiAddDisplayState clone() {
        BTUiAddDisplayState newInstance;
        // Try-with-resources closes the serializing construction mode on exit, including when
        // copyData throws.
        try ( BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            newInstance = new BTUiAddDisplayState();
            newInstance.copyData(this);
        }
        return newInstance;
    }

    public void copyData( BTSerializableMessage other )
    {
        // The inherited fields are copied before this class's string.
        super.copyData(other);
        GBTUiAddDisplayState castedOther = (GBTUiAddDisplayState)other;
        
        displayStateName_ = castedOther.displayStateName_;
    }

    public void readData( BTInputStream stream ) throws IOException {
        readDataNonpolymorphic(stream, (GBTUiAddDisplayState)this );

        if (stream.supportsFlexibleBaseClasses()) {
            // One flag per known base level, used after the loop to give defaults to any level
            // whose section never arrived.
            boolean encounteredFlexibleField_BaseClass_ElementMessage = false;
            boolean encounteredFlexibleField_BaseClass_UiClientEditElementMessage = false;
            // Read the base classes we know and skip any others
            for (int classId = stream.enterClass(); classId != 0; classId = stream.enterClass()) {
                switch (classId) {
                    case 12: {
                        encounteredFlexibleField_BaseClass_ElementMessage = true;
                        GBTUiElementMessage.readDataNonpolymorphic(stream, (GBTUiElementMessage)this);
                        break;
                    }
                    case 297: {
                        encounteredFlexibleField_BaseClass_UiClientEditElementMessage = true;
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, (BTUiClientEditElementMessage)this);
                        break;
                    }
				    default: {
                        stream.exitClass();
                        break;
                    }
                }
            }

            // Defaults are set only for levels missing from the stream, so fields that were
            // already read are not overwritten.
            if (!encounteredFlexibleField_BaseClass_UiClientEditElementMessage)
                GBTUiClientEditElementMessage.initNonpolymorphic((BTUiClientEditElementMessage)this);
            if (!encounteredFlexibleField_BaseClass_ElementMessage)
                GBTUiElementMessage.initNonpolymorphic((GBTUiElementMessage)this);
        } else {
            // Without flexible base classes the order is fixed: first the client-edit-element
            // section, then the element section.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, (BTUiClientEditElementMessage)this);
            GBTUiElementMessage.readDataNonpolymorphic(stream, (GBTUiElementMessage)this);
        }
    }

    protected static void readDataNonpolymorphic( BTInputStream stream,
            GBTUiAddDisplayState obj )
                throws IOException
    {
        // When the field is absent, the name goes back to the empty string.
        if (stream.enterField(DISPLAYSTATENAME, 0, (byte) 7)) {
            obj.displayStateName_ = stream.readString();
            stream.exitField();
        } else {
            obj.displayStateName_ = "";
        }

        stream.exitClass();
    }

    protected static void initNonpolymorphic(
            GBTUiAddDisplayState obj )
    {
        obj.displayStateName_ = "";
    }

    public void writeData( BTOutputStream stream ) throws IOException {
        writeDataNonpolymorphic(stream, (GBTUiAddDisplayState)this, false);
    }

    protected static void writeDataNonpolymorphic( BTOutputStream stream,
            GBTUiAddDisplayState obj, boolean isSuper )
                throws IOException
    {
        // Section 1109 is opened only when a subclass writes this class as its base part;
        // Unknown1109 carries the same number.
        if (isSuper)
            stream.enterClass(1109);

        // Outside export mode, an empty name is left out of the stream.
        if (!"".equals(obj.displayStateName_) || stream.isExportMode()) {
            stream.enterField(DISPLAYSTATENAME, 0, (byte) 7);
            stream.writeString(obj.displayStateName_);
            stream.exitField();
        }

        // This section is closed before the base writer runs, which matches the order
        // readDataNonpolymorphic and readData consume.
        stream.exitClass();

        GBTUiClientEditElementMessage.writeDataNonpolymorphic(stream, obj, true);

        // A top-level write also closes the enclosing record section.
        if (!isSuper)
            stream.exitClass();
    }

    public boolean deepEquals( BTSerializableMessage other )
    {
        if (this == other) return true;
        if (!super.deepEquals(other))
            return false;

        GBTUiAddDisplayState castedOther = (GBTUiAddDisplayState)other;
        // The field is never null, so this comparison cannot throw.
        if (!this.displayStateName_.equals(castedOther.displayStateName_))
                return false;
        return true;
    }

    /**
     * clone keeps the Unknown1109 type, deepEquals is true only for the same instance, and
     * isUnknownClass always returns true.
     */
    public static final class Unknown1109 extends BTUiAddDisplayState
    {
        public Unknown1109 clone() {
             Unknown1109 newInstance;
             try ( BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                 newInstance = new Unknown1109();
                 newInstance.copyData(this);
             }
             return newInstance;
        }

         public boolean deepEquals( BTSerializableMessage other )
         {
             return (this == other);
         }

         public final boolean isUnknownClass()
         {
             return true;
         }
    }
}
