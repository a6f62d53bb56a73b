/*
 * Adds one string, targetElementId, to the fields inherited from BTUiContainerMessage, and moves
 * it through the stream format. Writing puts this field in its own class section, which it closes
 * before writing the base class's fields as a super part. Reading takes this class's section
 * first; on streams with flexible base classes it then walks the class sections, reads id 298 with
 * the base reader, skips any other id, and gives the base its defaults if 298 never appeared.
 * Otherwise it reads the base section straight after this one. Unknown1013 is a subclass that
 * marks itself as unknown and is deep-equal only to itself.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.category.BTUiContainerMessage;
import com.ixbetor.serialize.category.gen.GBTUiContainerMessage;
import com.ixbetor.serialize.ui.document.BTUIQueryPartStudioInsertableElements;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUIQueryPartStudioInsertableElements extends BTUiContainerMessage
{
    /**
     * Paired with local index 0 and type byte 7 (used for strings) on both read and write.
     */
    public static final String TARGETELEMENTID = "targetElementId";
    public static final int FIELD_INDEX_TARGETELEMENTID = 4149248;
   
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTUiContainerMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("targetElementId", "targetElementId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * This field is never null: the setter rejects null, and read and init reset it to the empty
     * string.
     */
    private String targetElementId_ = "";
    
    @Deprecated
    public String getTargetElementId(  )
    {
        return targetElementId_;
    }

    @Deprecated
    public BTUIQueryPartStudioInsertableElements setTargetElementId( String newValue )
    {
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        targetElementId_ = newValue;
        return (BTUIQueryPartStudioInsertableElements) this;
    }

    /**
     * Try-with-resources closes the serializing construction mode on exit, so the mode is restored
     * even if copyData throws.
     */
    public BTUIQueryPartStudioInsertableElements clone() {
        BTUIQueryPartStudioInsertableElements newInstance;
        try ( BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            newInstance = new BTUIQueryPartStudioInsertableElements();
            newInstance.copyData(this);
        }
        return newInstance;
    }

    public void copyData( BTSerializableMessage other )
    {
        // The base class's fields are copied first; sharing the String is enough because strings
        // are immutable.
        super.copyData(other);
        GBTUIQueryPartStudioInsertableElements castedOther = (GBTUIQueryPartStudioInsertableElements)other;
        
        targetElementId_ = castedOther.targetElementId_;
    }

    public void readData( BTInputStream stream ) throws IOException {
        readDataNonpolymorphic(stream, (GBTUIQueryPartStudioInsertableElements)this );

        if (stream.supportsFlexibleBaseClasses()) {
            // Records whether the base section turned up, so the base can be given its defaults
            // after the loop if it did not.
            boolean encounteredFlexibleField_BaseClass_UiContainerMessage = false;
            // Read the base classes we know and skip any others
            for (int classId = stream.enterClass(); classId != 0; classId = stream.enterClass()) {
                switch (classId) {
                    case 298: {
                        encounteredFlexibleField_BaseClass_UiContainerMessage = true;
                        // This reads the base fields; the base reader closes its own section.
                        GBTUiContainerMessage.readDataNonpolymorphic(stream, (BTUiContainerMessage)this);
                        break;
                    }
				    default: {
                        // Any unknown section is closed without being read.
                        stream.exitClass();
                        break;
                    }
                }
            }

            if (!encounteredFlexibleField_BaseClass_UiContainerMessage)
                GBTUiContainerMessage.initNonpolymorphic((BTUiContainerMessage)this);
        } else {
            // Without flexible base classes the layout is fixed, with the base section directly
            // after this one.
            GBTUiContainerMessage.readDataNonpolymorphic(stream, (BTUiContainerMessage)this);
        }
    }

    protected static void readDataNonpolymorphic( BTInputStream stream,
            GBTUIQueryPartStudioInsertableElements obj )
                throws IOException
    {
        // An absent field means the default, the empty string.
        if (stream.enterField(TARGETELEMENTID, 0, (byte) 7)) {
            obj.targetElementId_ = stream.readString();
            stream.exitField();
        } else {
            obj.targetElementId_ = "";
        }

        stream.exitClass();
    }

    protected static void initNonpolymorphic(
            GBTUIQueryPartStudioInsertableElements obj )
    {
        obj.targetElementId_ = "";
    }

    public void writeData( BTOutputStream stream ) throws IOException {
        writeDataNonpolymorphic(stream, (GBTUIQueryPartStudioInsertableElements)this, false);
    }

    /**
     * isSuper is true only when a subclass writes this class as its base part; only then is a
     * section opened here, under id 1013, the same number Unknown1013 carries.
     */
    protected static void writeDataNonpolymorphic( BTOutputStream stream,
            GBTUIQueryPartStudioInsertableElements obj, boolean isSuper )
                throws IOException
    {
        if (isSuper)
            stream.enterClass(1013);

        // Outside export mode, an empty string is not written.
        if (!"".equals(obj.targetElementId_) || stream.isExportMode()) {
            stream.enterField(TARGETELEMENTID, 0, (byte) 7);
            stream.writeString(obj.targetElementId_);
            stream.exitField();
        }

        // This class's section is closed before the base is written, giving the same order
        // readData expects.
        stream.exitClass();

        // The base writer is called with isSuper true, so it opens its own section.
        GBTUiContainerMessage.writeDataNonpolymorphic(stream, obj, true);

        // A top-level write also closes the enclosing record section.
        if (!isSuper)
            stream.exitClass();
    }

    public boolean deepEquals( BTSerializableMessage other )
    {
        if (this == other) return true;
        if (!super.deepEquals(other))
            return false;

        GBTUIQueryPartStudioInsertableElements castedOther = (GBTUIQueryPartStudioInsertableElements)other;
        // The field is never null, so equals here cannot throw.
        if (!this.targetElementId_.equals(castedOther.targetElementId_))
                return false;
        return true;
    }

    /**
     * clone keeps the Unknown1013 type, and deepEquals compares identity only.
     */
    public static final class Unknown1013 extends BTUIQueryPartStudioInsertableElements
    {
        public Unknown1013 clone() {
             Unknown1013 newInstance;
             try ( BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                 newInstance = new Unknown1013();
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
