/*
 * Adds no fields to BTParameterSpec, and supplies the database spec type with setters that can be
 * chained, copying, equality and stream read and write. readData consumes this class's empty
 * section, then reads the GBTParameterSpec part either directly or, with flexible base classes, by
 * scanning the listed class parts. It initialises the base when that part is absent.
 * writeDataNonpolymorphic closes this section and passes to GBTParameterSpec with isParent true,
 * and a top-level call writes one final exitClass. Unknown1071 is a final subclass that reports an
 * unknown class and equals only itself.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTParameterSpecDatabase;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTParameterSpecDatabase extends com.ixbetor.serialize.bsedit.BTParameterSpec
{

    /**
     * Each setter delegates to BTParameterSpec and returns this cast to BTParameterSpecDatabase
     * for chaining; the cast holds for BTParameterSpecDatabase and Unknown1071 objects, and any
     * other subclass gets ClassCastException.
     */
    public BTParameterSpecDatabase setParameterId(java.lang.String value)
    {
        super.setParameterId(value);
        return (BTParameterSpecDatabase)this;
    }

    public BTParameterSpecDatabase setParameterName(java.lang.String value)
    {
        super.setParameterName(value);
        return (BTParameterSpecDatabase)this;
    }

    @Deprecated
    public BTParameterSpecDatabase setUiHint(java.lang.String value)
    {
        super.setUiHint(value);
        return (BTParameterSpecDatabase)this;
    }

    public BTParameterSpecDatabase setDefaultValue(com.ixbetor.serialize.bsedit.BTMParameter value)
    {
        super.setDefaultValue(value);
        return (BTParameterSpecDatabase)this;
    }

    public BTParameterSpecDatabase setVisibilityCondition(com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition value)
    {
        super.setVisibilityCondition(value);
        return (BTParameterSpecDatabase)this;
    }

    public BTParameterSpecDatabase setUiHints(java.util.List<com.ixbetor.serialize.bsedit.gen.GBTUIHint> value)
    {
        super.setUiHints(value);
        return (BTParameterSpecDatabase)this;
    }

    public BTParameterSpecDatabase setColumnName(java.lang.String value)
    {
        super.setColumnName(value);
        return (BTParameterSpecDatabase)this;
    }

    public BTParameterSpecDatabase setIconUri(java.lang.String value)
    {
        super.setIconUri(value);
        return (BTParameterSpecDatabase)this;
    }

    public BTParameterSpecDatabase setParameterDescription(java.lang.String value)
    {
        super.setParameterDescription(value);
        return (BTParameterSpecDatabase)this;
    }

    /**
     * The fresh BTParameterSpecDatabase is constructed and filled by copyData while the
     * serializing construction mode is held; try-with-resources closes the mode even if copying
     * throws.
     */
    @Override
    public BTParameterSpecDatabase clone()
    {
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTParameterSpecDatabase copy = new BTParameterSpecDatabase();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void readData(final BTInputStream in) throws IOException
    {
        // Only leaves this class's section, since the class has no fields to read.
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses()) {
            int officialField = -1;
            boolean parameterSpecInited = false;
            // The loop runs until enterClass returns 0; the part numbered 6 is read as
            // GBTParameterSpec, and any other part is passed over with exitClass so the read can
            // continue.
            while ((officialField = in.enterClass()) != 0) {
                switch (officialField)
                {
                    case 6:
                        com.ixbetor.serialize.bsedit.gen.GBTParameterSpec.readDataNonpolymorphic(in, this);
                        parameterSpecInited = true;
                        break;

                    default:
                        in.exitClass();
                        break;
                }
            }

            // Properly initialize all base classes.
            if (!parameterSpecInited) {
                // Base fields get their initial values when the stream listed no part numbered 6,
                // instead of keeping what they held before the read.
                com.ixbetor.serialize.bsedit.gen.GBTParameterSpec.initNonpolymorphic(this);
            }
        }
        else {
            // This fixed-order path expects the base part directly after this one, as
            // writeDataNonpolymorphic writes it.
            com.ixbetor.serialize.bsedit.gen.GBTParameterSpec.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Reads nothing and only closes this class's section, leaving the stream at the next class
     * part for readData.
     */
    protected static void readDataNonpolymorphic(final BTInputStream in, com.ixbetor.serialize.bsedit.gen.GBTParameterSpecDatabase out) throws IOException
    {

        // Exit from BTParameterSpecDatabase.
        in.exitClass();
    }

    @Override
    public void writeData(final BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream out, com.ixbetor.serialize.bsedit.gen.GBTParameterSpecDatabase object, boolean isParent) throws IOException
    {
        // Opens this class's section only when a subclass's writer calls this as its parent;
        // writeData passes false.
        if (isParent) {
            out.enterClass(1071);
        }

        // Exit from BTParameterSpecDatabase.
        out.exitClass();

        // Call parent's Write
        com.ixbetor.serialize.bsedit.gen.GBTParameterSpec.writeDataNonpolymorphic(out, object, true);

        // The top-level call ends with one more exitClass after all parent sections; parent calls
        // omit it.
        if (!isParent) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMsg)
    {
        // Without fields of its own, equality reduces to identity or the BTParameterSpec
        // comparison.
        if (this == otherMsg) return true;
        if (!super.deepEquals(otherMsg)) return false;

        return true;
    }

    /**
     * Does nothing, as there are no fields of its own to reset.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.bsedit.gen.GBTParameterSpecDatabase out)
    {
    }

    /**
     * Final BTParameterSpecDatabase subclass whose isUnknownClass is fixed true and whose clone
     * returns another Unknown1071 filled through copyData.
     */
    public static final class Unknown1071 extends BTParameterSpecDatabase
    {

        public GBTParameterSpecDatabase.Unknown1071 clone()
        {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                GBTParameterSpecDatabase.Unknown1071 copy = new GBTParameterSpecDatabase.Unknown1071();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherMsg)
        {
            // Distinct Unknown1071 objects are never equal, whatever data they hold.
            return this == otherMsg;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    /**
     * Copies the BTParameterSpec entries unchanged, since no field is added, and wraps them so any
     * put throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTParameterSpec.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
}
