/*
 * Holds a child reference as two int32 values, fieldIndex_ and indexInField_, and reads, writes,
 * copies and compares them. A field equal to 0 is left out of the stream except in export mode,
 * and readDataNonpolymorphic sets any absent field back to 0, so an omitted field and an explicit
 * 0 read back the same. No base-class section is recognised: readData skips every section after
 * its own. Unknown451 is a final subclass that reports isUnknownClass and compares only by
 * identity.
 */
package com.ixbetor.serialize.tree.gen;

import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTChildReference extends BTAbstractSerializableMessage
{
    public static final String FIELDINDEX = "fieldIndex";
    public static final String INDEXINFIELD = "indexInField";
    
    public static final int FIELD_INDEX_FIELDINDEX = 1847296; // 0x1C3000
    public static final int FIELD_INDEX_INDEXINFIELD = 1847297; // 0x1C3001

    /**
     * Both fields default to 0, the same value used by readDataNonpolymorphic and
     * initNonpolymorphic when no data is present.
     */
    private int fieldIndex_ = 0;
    private int indexInField_ = 0;

    /**
     * @return fieldIndex_
     */
    public int getFieldIndex()
    {
        return fieldIndex_;
    }
    
    /**
     * @param fieldIndex New value of fieldIndex_
     */
    public BTChildReference setFieldIndex(int fieldIndex)
    {
        this.fieldIndex_ = fieldIndex;
        // The cast lets setters chain on the concrete type, and it throws ClassCastException if
        // this is not a BTChildReference.
        return (BTChildReference)this;
    }
    
    /**
     * @return indexInField_
     */
    public int getIndexInField()
    {
        return indexInField_;
    }
    
    /**
     * @param indexInField New value of indexInField_
     */
    public BTChildReference setIndexInField(int indexInField)
    {
        this.indexInField_ = indexInField;
        return (BTChildReference)this;
    }
    
    @Override
    public BTChildReference clone()
    {
        // try-with-resources holds the serializing construction mode only while the new instance
        // is built and filled, and releases it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTChildReference result = new BTChildReference();
            result.copyData(this);
            return result;
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        // Any other message type makes the cast throw ClassCastException; both ints are
        // primitives, so the copy shares no state with the source.
        GBTChildReference req = (GBTChildReference)otherMessage;
        fieldIndex_ = req.fieldIndex_;
        indexInField_ = req.indexInField_;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            // No base-class id is known here, so each section after the own one is entered and
            // exited unread until enterClass returns 0.
            for (;;) {
                int classVersion = in.enterClass();
                if (classVersion == 0) {
                    break;
                }
                
                in.exitClass();
            }
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream in, GBTChildReference o)
            throws IOException
    {
        // Each field is looked up by name, position and type tag, and these must match what
        // writeDataNonpolymorphic passes; when a field is absent it falls back to 0.
        if (in.enterField(FIELDINDEX, 0, (byte) 2)) {
            o.fieldIndex_ = in.readInt32();
            in.exitField();
        } else {
            o.fieldIndex_ = 0;
        }
        
        if (in.enterField(INDEXINFIELD, 1, (byte) 2)) {
            o.indexInField_ = in.readInt32();
            in.exitField();
        } else {
            o.indexInField_ = 0;
        }
        
        // Closes the own section after both optional fields, so the enterClass loop in readData
        // starts at the next section.
        in.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTChildReference o)
    {
        o.fieldIndex_ = 0;
        o.indexInField_ = 0;
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTChildReference o, boolean isSuperClass)
            throws IOException
    {
        // This section opens with class id 451 only when it is written as another class's base; a
        // standalone write starts without enterClass.
        if (isSuperClass) {
            out.enterClass(451);
        }
        
        // Example: with fieldIndex_ 3 and indexInField_ 0, only fieldIndex is written, and reading
        // it back sets indexInField_ to 0, giving the same pair. Export mode writes both fields
        // regardless.
        if (o.fieldIndex_ != 0 || out.isExportMode()) {
            out.enterField(FIELDINDEX, 0, (byte) 2);
            out.writeInt32(o.fieldIndex_);
            out.exitField();
        }
        if (o.indexInField_ != 0 || out.isExportMode()) {
            out.enterField(INDEXINFIELD, 1, (byte) 2);
            out.writeInt32(o.indexInField_);
            out.exitField();
        }
        
        out.exitClass();

        // A standalone write needs this second exitClass to end the empty base-class list that
        // readData walks.
        if (!isSuperClass) {
            out.exitClass();
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;
        if (!super.deepEquals(otherMessage))
            return false;
        
        GBTChildReference o = (GBTChildReference)otherMessage;
        
        // Once the inherited check passes, both ints must match exactly.
        if (fieldIndex_ != o.fieldIndex_)
            return false;
        if (indexInField_ != o.indexInField_)
            return false;
        
        return true;
    }
    
    /**
     * Its clone builds a new Unknown451 under the same construction mode and copies the two ints.
     * deepEquals ignores those values, though, so even a clone is not deep-equal to its source.
     */
    public static final class Unknown451 extends BTChildReference
    {
        @Override
        public Unknown451 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown451 result = new Unknown451();
                result.copyData(this);
                return result;
            }
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
        
        /**
         * Unknown class equality is determined by reference equality.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage)
        {
            return this == otherMessage;
        }
    }
    
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tempMap = new HashMap<String, String>();
        // Adds fieldIndex and indexInField, each mapped to its own name, to the inherited entries
        // before the map is frozen.
        tempMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(FIELDINDEX, FIELDINDEX);
        tempMap.put(INDEXINFIELD, INDEXINFIELD);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
}
