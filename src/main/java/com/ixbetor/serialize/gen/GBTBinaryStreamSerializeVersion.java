package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTBinaryStreamSerializeVersion extends com.ixbetor.serialize.util.BTAbstractSerializableMessage 
{
    
    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES = 
            createFieldNamesToExportFieldNames();

    private static Map<String, String> createFieldNamesToExportFieldNames()
    {
        Map<String, String> mappings = new HashMap<String, String>();
        mappings.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        return Collections.unmodifiableMap(mappings);
    }

    
    /**
     * Make a copy of this object
     */
    @Override
    public com.ixbetor.serialize.BTBinaryStreamSerializeVersion clone()
    {
        // With no fields of its own, clone hands back this same instance. Callers must not expect
        // a distinct object.
        return (com.ixbetor.serialize.BTBinaryStreamSerializeVersion) this;
    }

    /**
     * Copy the data from the other object into this one
     */
    @Override
    public void copyData(BTSerializableMessage other)
    {
    }

    /**
     * Read a message of this type from the BTInputStream and assign the value
     * to this object
     * 
     * @param in
     *            The input stream to read from
     */
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // There are no own fields, so readDataNonpolymorphic only closes this class's block. In
        // flexible mode every following base-class block is skipped until class id 0 ends the
        // list.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean keepProcessing = true;
            int classId = 0;
            do {
                classId = in.enterClass();
                if (classId == 0) {
                    keepProcessing = false;
                } else  {
                    in.exitClass();
                }
            }
            while (keepProcessing);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTBinaryStreamSerializeVersion out) throws IOException
    {
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTBinaryStreamSerializeVersion in)
    {
    }

    /**
     * Write a message of this type to the BTOutputStream
     * 
     * @param out
     *            The output stream to write to
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTBinaryStreamSerializeVersion in, boolean writingSuperClass) throws IOException
    {
        if (writingSuperClass) {
            // 1298 opens this class's block only when it is written as the base of another class.
            out.enterClass(1298);
        }
        out.exitClass();
        if (!writingSuperClass) {
            out.exitClass();
        }
    }

    /**
     * Returns true if this message is structurally the same as the other message
     * that is passed in.
     * 
     * @param other The other message to check
     * @return true if this message is structurally equal to the other message
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other) {
            return true;
        }
        if(!super.deepEquals(other)) {
            return false;
        }
        // Nothing of its own to compare, so equality rests on super.deepEquals alone.
        return true;
    }



    /**
     * This is a pass through message class that can be used when the other
     * party has a version of the BTBinaryStreamSerializeVersion message that cannot be resolved yet lies in the hierarchy of this message
     */
    public final static class Unknown1298 extends com.ixbetor.serialize.BTBinaryStreamSerializeVersion
    {

        /**
         * Make a copy of this object
         */
        @Override
        public Unknown1298 clone()
        {
        	Unknown1298 returnVal = null;
            try (BTConstructionMode backup = BTConstructionMode.setSerializing())
            {
                // Unlike the outer clone, this builds a new instance.
                returnVal = new Unknown1298();
                returnVal.copyData(this);
            }
            return returnVal;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Equal only to itself, whatever the contents.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

    }

}
