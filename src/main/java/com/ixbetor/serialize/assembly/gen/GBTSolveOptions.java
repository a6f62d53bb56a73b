package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTSolveOptions;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class for BTSolveOptions.
 */
public abstract class GBTSolveOptions extends BTAbstractSerializableMessage
{
    /**
     * This class has no fields of its own. The loop only consumes and discards each tagged section
     * until id 0, so streams with extra sections still parse.
     */
    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // read the nonpolymorphic data from the input stream
        readDataNonpolymorphic(is, this);
        // if flexible base classes are supported, skip any remaining class sections in the stream
        if (is.supportsFlexibleBaseClasses()) {
            for (;;) {
                // enter the next class from the input stream
                final int fieldId = is.enterClass();
                if (fieldId == 0)
                    break;
                switch (fieldId) {
                    default:
                        is.exitClass();
                        break;
                }
            }
        }
    }

    /**
     * @exclude
     */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTSolveOptions result) throws IOException
    {
        // no fields to read
        is.exitClass();
    }

    /**
     * @exclude
     */
    protected static void initNonpolymorphic(GBTSolveOptions result)
    {
        // the object has no real data to initialize
    }


    /**
     * @exclude
     */
    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        // write the BTSolveOptions to the output stream
        writeDataNonpolymorphic(os, this, false);
    }

    /**
     * @exclude
     */
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTSolveOptions value, boolean exportAsOther) throws IOException
    {
        // if not written as a superclass section, exit the class from the stream
        if (!exportAsOther) {
            // Both exits run only for a top-level write. As a superclass section (exportAsOther
            // true), this method writes and closes nothing.
            os.exitClass();
        }
        // if not written as a superclass section, exit the class and finish writing data
        if (!exportAsOther) {
            os.exitClass();
        }
    }

    public GBTSolveOptions()
    {
    }

    /**
     * @exclude
     */
    @Override
    public abstract BTSolveOptions clone();

    /**
     * Nothing to copy, because this class declares no fields.
     */
    @Override
    public void copyData(BTSerializableMessage other)
    {
    }

    /**
     * Does a deep (recursive) equality comparison.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other) {
            return true;
        }
        // Superclasses.
        if (!super.deepEquals(other)) {
            return false;
        }
        return true;
    }

    /**
     * This map holds only the inherited names, since this class adds no fields.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

}
