/*
 * Holds a message with a map from feature id strings to integer quality values and an optional
 * microversion-and-configuration object, on top of the element message fields, and reads and
 * writes it through the stream classes. The writer emits the map as an array of key/value objects
 * and the optional object as a polymorphic value, closes this class's section, and then calls the
 * element message base writer. The reader consumes this class's own fields first and then the base
 * sections. Fields left out on write, meaning an empty map or a null object outside export mode,
 * are restored by the reader's defaults. copyData, deepEquals and verifyNoNullsInCollections each
 * also cover the nested object when it is present.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.document.BTMicroversionIdAndConfiguration;
import com.ixbetor.serialize.ui.BTUiFetchPartOrSketchDisplayDataCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public abstract class GBTUiFetchPartOrSketchDisplayDataCall extends BTUiElementMessage
{

    public static final String PARTORSKETCHFEATUREIDSTOTESSELLATIONQUALITY = "partOrSketchFeatureIdsToTessellationQuality";

    public static final String MVANDCONFIG = "mvAndConfig";

    /** A map of field names to be exported for this class. **/
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * The high digits match the class id 0xaca passed to enterClass, and the low digits match
     * field number 0; 0xaca001 pairs with field number 1.
     */
    public final static int FIELD_INDEX_PARTORSKETCHFEATUREIDSTOTESSELLATIONQUALITY = 0xaca000;

    public final static int FIELD_INDEX_MVANDCONFIG = 0xaca001;

    /**
     * Because this is a HashMap, its iteration order decides the order in which entries are
     * written, and that order is not fixed.
     */
    private Map<String, Integer> partOrSketchFeatureIdsToTessellationQuality_ = new HashMap<String, Integer>();

    /**
     * Null means absent: it is not written outside export mode and is read back as null.
     */
    private BTMicroversionIdAndConfiguration mvAndConfig_ = null;

    public Map<String, Integer> getPartOrSketchFeatureIdsToTessellationQuality()
    {
        return partOrSketchFeatureIdsToTessellationQuality_;
    }

    /**
     * Stores the caller's map by reference; null is rejected here, unlike setMvAndConfig, which
     * accepts null.
     */
    public BTUiFetchPartOrSketchDisplayDataCall setPartOrSketchFeatureIdsToTessellationQuality(Map<String, Integer> value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        partOrSketchFeatureIdsToTessellationQuality_ = value;
        return (BTUiFetchPartOrSketchDisplayDataCall)this;
    }

    public BTMicroversionIdAndConfiguration getMvAndConfig()
    {
        return mvAndConfig_;
    }

    public BTUiFetchPartOrSketchDisplayDataCall setMvAndConfig(BTMicroversionIdAndConfiguration value)
    {
        mvAndConfig_ = value;
        return (BTUiFetchPartOrSketchDisplayDataCall)this;
    }

    @Override
    public BTUiFetchPartOrSketchDisplayDataCall setElementId(String value)
    {
        super.setElementId(value);
        return (BTUiFetchPartOrSketchDisplayDataCall)this;
    }

    @Override
    public BTUiFetchPartOrSketchDisplayDataCall setMessageId(String value)
    {
        super.setMessageId(value);
        return (BTUiFetchPartOrSketchDisplayDataCall)this;
    }

    @Override
    public BTUiFetchPartOrSketchDisplayDataCall clone()
    {
        // The construction mode is held only while the clone is built and filled, and it is closed
        // even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing() ) 
        {
            final BTUiFetchPartOrSketchDisplayDataCall clone = new BTUiFetchPartOrSketchDisplayDataCall();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage theOriginal)
    {
        super.copyData(theOriginal);
        GBTUiFetchPartOrSketchDisplayDataCall original = (GBTUiFetchPartOrSketchDisplayDataCall)theOriginal;
        // The map is copied into a new HashMap so that later puts on either message do not affect
        // the other; String keys and Integer values are immutable, so sharing them is harmless.
        partOrSketchFeatureIdsToTessellationQuality_ = new HashMap<String, Integer>(original.partOrSketchFeatureIdsToTessellationQuality_);
        if (original.mvAndConfig_ != null)
        {
            // The nested object is cloned rather than shared, so editing the copy's mvAndConfig
            // leaves the original unchanged.
            mvAndConfig_ = original.mvAndConfig_.clone();
        }
        else
        {
            mvAndConfig_ = null;
        }
    }

    @Override
    public void readData(BTInputStream input) throws IOException
    {
        // This class's own fields are read before the base sections, matching the order in which
        // writeDataNonpolymorphic writes them.
        GBTUiFetchPartOrSketchDisplayDataCall.readDataNonpolymorphic(input, this);

        if (input.supportsFlexibleBaseClasses())
        {
            boolean gotBTUiElementMessageBaseClass = false;
            // Only one base id is known here; any other section is passed over with exitClass, and
            // the loop stops when enterClass returns 0.
            for (int baseClassId = input.enterClass();
                 baseClassId != 0;
                 baseClassId = input.enterClass())
            {
                switch (baseClassId)
                {
                    case 0xc: // BTUiElementMessage
                        GBTUiElementMessage.readDataNonpolymorphic(input, this);
                        gotBTUiElementMessageBaseClass = true;
                        break;

                    default:
                        input.exitClass();
                        break;
                }
            }
            // If the element message section never appeared, its fields get defaults instead of
            // being read.
            if (!gotBTUiElementMessageBaseClass)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the single base is read straight after this class's
            // section.
            GBTUiElementMessage.readDataNonpolymorphic(input, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream input, GBTUiFetchPartOrSketchDisplayDataCall message) throws IOException
    {
        int count;

        // Each map entry arrives as an object holding a "key" string field and a "value" int32
        // field, the same layout the writer loop produces.
        if (input.enterField("partOrSketchFeatureIdsToTessellationQuality", 0, (byte)10))
        {
            count = input.enterArray();
            Map<String, Integer> valuePartOrSketchFeatureIdsToTessellationQuality = new HashMap<String, Integer>();
            for (int i = 0; i < count; i++)
            {
                input.enterObject();
                input.enterField("key", -1, ((byte)-1));
                String key = input.readString();
                input.exitField();
                input.enterField("value", -1, ((byte)-1));
                int value = input.readInt32();
                input.exitField();
                input.exitObject();
                // If the stream repeats a key, put keeps the later value, so the map can hold
                // fewer entries than count; for example, a→1 then a→2 gives {a=2}.
                valuePartOrSketchFeatureIdsToTessellationQuality.put(key, value);
            }
            message.partOrSketchFeatureIdsToTessellationQuality_ = valuePartOrSketchFeatureIdsToTessellationQuality;
            input.exitArray();
            input.exitField();
        }
        else
        {
            message.partOrSketchFeatureIdsToTessellationQuality_ = new HashMap<String, Integer>(); // Default initialization
        }

        if (input.enterField("mvAndConfig", 1, (byte)11))
        {
            input.enterObject();
            // The object is read polymorphically against BTMicroversionIdAndConfiguration, pairing
            // with writePolymorphic on the write side, and enterObject/exitObject bracket it as
            // they do when writing.
            message.mvAndConfig_ = (BTMicroversionIdAndConfiguration)input.readPolymorphic(BTMicroversionIdAndConfiguration.class, true);
            input.exitObject();
            input.exitField();
        }
        else
        {
            message.mvAndConfig_ = null; // Default initialization
        }

        // Closes this class's section; readData then reads the base sections.
        input.exitClass();
    }

    /**
     * These are the same defaults the reader uses when a field is absent.
     */
    protected static void initNonpolymorphic(GBTUiFetchPartOrSketchDisplayDataCall message)
    {
        message.partOrSketchFeatureIdsToTessellationQuality_ = new HashMap<String, Integer>(); // Default initialization
        message.mvAndConfig_ = null; // Default initialization
    }

    @Override
    public void writeData(BTOutputStream output) throws IOException
    {
        // Passing false skips writing this class's id before its fields and adds a final exitClass
        // after the base data.
        GBTUiFetchPartOrSketchDisplayDataCall.writeDataNonpolymorphic(output, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream output, GBTUiFetchPartOrSketchDisplayDataCall message, boolean isPolymorphic) throws IOException
    {
        if (isPolymorphic)
        {
            output.enterClass(0xaca); // GBTUiFetchPartOrSketchDisplayDataCall
        }
        // For example, an empty map in normal mode writes no field, and the reader then builds a
        // new empty HashMap.
        if ((message.partOrSketchFeatureIdsToTessellationQuality_ != null) && !message.partOrSketchFeatureIdsToTessellationQuality_.isEmpty() || output.isExportMode())
        {
            output.enterField("partOrSketchFeatureIdsToTessellationQuality", 0, (byte)10);

            output.enterArray(message.partOrSketchFeatureIdsToTessellationQuality_.size());
            // Each entry goes out as its own object with a key string and an int32 value;
            // enterObject(false) here differs from the true used for the polymorphic field below.
            for (Map.Entry<String, Integer> entry : message.partOrSketchFeatureIdsToTessellationQuality_.entrySet())
            {
                output.enterObject(false);
                output.enterField("key", -1, ((byte)-1));
                output.writeString(entry.getKey());
                output.exitField();
                output.enterField("value", -1, ((byte)-1));
                output.writeInt32(entry.getValue());
                output.exitField();
                output.exitObject();
            }
            output.exitArray();
            output.exitField();
        }

        // This field is written only when it is set, or always in export mode.
        if (message.mvAndConfig_ != null || output.isExportMode())
        {
            output.enterField("mvAndConfig", 1, (byte)11);
            output.enterObject(true);
            output.writePolymorphic(message.mvAndConfig_);
            output.exitObject();

            output.exitField();
        }
        // Ends this class's own fields before the base writer runs, matching the exitClass in
        // readDataNonpolymorphic.
        output.exitClass();

        // Passing true lets the element message writer open its own tagged section, which the
        // reader's enterClass loop looks for by id.
        GBTUiElementMessage.writeDataNonpolymorphic(output, message,true);
        if (!isPolymorphic)
        {
            output.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage theOther)
    {
        if (this == theOther)
        {
            return true;
        }

        if (!super.deepEquals(theOther))
        {
            return false;
        }

        GBTUiFetchPartOrSketchDisplayDataCall other = (GBTUiFetchPartOrSketchDisplayDataCall)theOther;
        // Map equality ignores entry order and compares keys and values, so two maps built in
        // different orders can still be equal.
        if (!partOrSketchFeatureIdsToTessellationQuality_.equals(other.partOrSketchFeatureIdsToTessellationQuality_))
        {
            return false;
        }
        // The comparison is null-safe: both null counts as equal, exactly one null as different,
        // and otherwise the nested object's deepEquals decides.
        if (mvAndConfig_ == null)
        {
            if (other.mvAndConfig_ != null)
            {
                return false;
            }
        }
        else if (!mvAndConfig_.deepEquals(other.mvAndConfig_))
        {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections()
        throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();

        // The nested object is checked only when present, since a null mvAndConfig is allowed.
        if (getMvAndConfig() != null)
        {
            getMvAndConfig().verifyNoNullsInCollections();
        }
    }

    /**
     * Builds the export name map once, at class load: the element message entries plus this
     * class's two, wrapped so that later puts throw UnsupportedOperationException.
     */
    static
    {
        final Map<String,String> temp = new HashMap<String,String>();
        temp.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        temp.put("partOrSketchFeatureIdsToTessellationQuality", PARTORSKETCHFEATUREIDSTOTESSELLATIONQUALITY);
        temp.put("mvAndConfig", MVANDCONFIG);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }
}
