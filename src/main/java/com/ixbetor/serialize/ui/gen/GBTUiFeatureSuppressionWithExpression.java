/*
 * Holds a message carrying a list of node id strings and a suppression expression string, on top
 * of the client edit element message fields, and reads and writes it through the stream classes.
 * Writing emits this class's two fields, closes this class's section, then calls the client edit
 * element base writer. Reading mirrors that: it reads this class's own fields first, then either
 * walks tagged base-class sections or reads the two bases in a fixed order. Empty values are
 * skipped on write unless in export mode, and the reader restores the same defaults, so a round
 * trip keeps them. Copying, cloning and deep comparison cover both fields after the inherited
 * ones.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiFeatureSuppressionWithExpression;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public abstract class GBTUiFeatureSuppressionWithExpression extends BTUiClientEditElementMessage
{

    /**
     * The static block maps the field name nodeIds to this string, and the same pattern holds for
     * suppressionExpression below.
     */
    public static final String NODEIDS = "nodeIds";

    public static final String SUPPRESSIONEXPRESSION = "suppressionExpression";

    /** A map of field names to be exported for this class. **/
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * The high digits match the class id 0x815 passed to enterClass, and the low digits match
     * field number 0 used by enterField; 0x815001 likewise pairs with field number 1.
     */
    public final static int FIELD_INDEX_NODEIDS = 0x815000;

    public final static int FIELD_INDEX_SUPPRESSIONEXPRESSION = 0x815001;

    /**
     * Defaults to an empty list, which the writer leaves out outside export mode.
     */
    private List<String> nodeIds_ = new ArrayList<String>();

    /**
     * The empty string is the default and is left out of the output outside export mode.
     */
    private String suppressionExpression_ = "";

    public List<String> getNodeIds()
    {
        // Returns the stored list itself, so changes the caller makes alter this message.
        return nodeIds_;
    }

    /**
     * Keeps the caller's list by reference rather than copying it; null is rejected so that the
     * writer and deepEquals can call methods on the field.
     */
    public BTUiFeatureSuppressionWithExpression setNodeIds(List<String> value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        nodeIds_ = value;
        return (BTUiFeatureSuppressionWithExpression)this;
    }

    public String getSuppressionExpression()
    {
        return suppressionExpression_;
    }

    public BTUiFeatureSuppressionWithExpression setSuppressionExpression(String value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        suppressionExpression_ = value;
        return (BTUiFeatureSuppressionWithExpression)this;
    }

    /**
     * These overrides only narrow the return type so that calls can be chained on the concrete
     * class.
     */
    @Override
    public BTUiFeatureSuppressionWithExpression setEditDescription(String value)
    {
        super.setEditDescription(value);
        return (BTUiFeatureSuppressionWithExpression)this;
    }

    @Override
    public BTUiFeatureSuppressionWithExpression setElementId(String value)
    {
        super.setElementId(value);
        return (BTUiFeatureSuppressionWithExpression)this;
    }

    @Override
    public BTUiFeatureSuppressionWithExpression setMessageId(String value)
    {
        super.setMessageId(value);
        return (BTUiFeatureSuppressionWithExpression)this;
    }

    @Override
    public BTUiFeatureSuppressionWithExpression clone()
    {
        // The construction mode is held only while the new instance is built and filled, and
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing() ) 
        {
            final BTUiFeatureSuppressionWithExpression clone = new BTUiFeatureSuppressionWithExpression();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage theOriginal)
    {
        super.copyData(theOriginal);
        GBTUiFeatureSuppressionWithExpression original = (GBTUiFeatureSuppressionWithExpression)theOriginal;
        // A fresh list is made so the copy and the original do not share one list; the strings
        // themselves are shared, which is harmless because Java strings are immutable.
        nodeIds_ = new ArrayList<String>(original.nodeIds_);
        suppressionExpression_ = original.suppressionExpression_;
    }

    @Override
    public void readData(BTInputStream input) throws IOException
    {
        // This class's own fields come first in the stream, matching writeDataNonpolymorphic,
        // which writes them before any base class.
        GBTUiFeatureSuppressionWithExpression.readDataNonpolymorphic(input, this);

        if (input.supportsFlexibleBaseClasses())
        {
            boolean gotBTUiClientEditElementMessageBaseClass = false;
            boolean gotBTUiElementMessageBaseClass = false;
            // enterClass gives the next base class id and 0 ends the loop; ids not listed in the
            // switch are passed over with exitClass.
            for (int baseClassId = input.enterClass();
                 baseClassId != 0;
                 baseClassId = input.enterClass())
            {
                switch (baseClassId)
                {
                    case 297: // BTUiClientEditElementMessage
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(input, this);
                        gotBTUiClientEditElementMessageBaseClass = true;
                        break;

                    case 0xc: // BTUiElementMessage
                        GBTUiElementMessage.readDataNonpolymorphic(input, this);
                        gotBTUiElementMessageBaseClass = true;
                        break;

                    default:
                        input.exitClass();
                        break;
                }
            }
            // A base section missing from the stream is given its defaults through
            // initNonpolymorphic instead of being read.
            if (!gotBTUiClientEditElementMessageBaseClass)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!gotBTUiElementMessageBaseClass)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the bases are read in this fixed order, which must
            // match the order in which they appear in the stream.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(input, this);
            GBTUiElementMessage.readDataNonpolymorphic(input, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream input, GBTUiFeatureSuppressionWithExpression message) throws IOException
    {
        int count;

        // When the field is absent, the else branch restores the empty default; a message written
        // with no node ids comes back with an empty list, not null.
        if (input.enterField("nodeIds", 0, (byte)9))
        {
            count = input.enterArray();
            // The count from enterArray sizes the list up front, and each element is read as one
            // string in stream order.
            List<String> valueNodeIds = new ArrayList<String>(count);
            for (int i = 0; i < count; i++)
            {
                valueNodeIds.add(input.readString());
            }
            message.nodeIds_ = valueNodeIds;
            input.exitArray();
            input.exitField();
        }
        else
        {
            message.nodeIds_ = new ArrayList<String>(); // Default initialization
        }

        if (input.enterField("suppressionExpression", 1, (byte)7))
        {
            message.suppressionExpression_ = input.readString();
            input.exitField();
        }
        else
        {
            message.suppressionExpression_ = ""; // Default initialization
        }

        // Closes this class's section; readData then reads the base class sections.
        input.exitClass();
    }

    /**
     * Sets both fields to the same defaults that the reader uses for absent fields.
     */
    protected static void initNonpolymorphic(GBTUiFeatureSuppressionWithExpression message)
    {
        message.nodeIds_ = new ArrayList<String>(); // Default initialization
        message.suppressionExpression_ = ""; // Default initialization
    }

    @Override
    public void writeData(BTOutputStream output) throws IOException
    {
        // Passing false skips writing this class's id before its fields and adds a final exitClass
        // after the base data.
        GBTUiFeatureSuppressionWithExpression.writeDataNonpolymorphic(output, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream output, GBTUiFeatureSuppressionWithExpression message, boolean isPolymorphic) throws IOException
    {
        if (isPolymorphic)
        {
            output.enterClass(0x815); // GBTUiFeatureSuppressionWithExpression
        }
        // In export mode the field is written even when the list is empty, so it appears in the
        // output regardless of content.
        if ((message.nodeIds_ != null) && !message.nodeIds_.isEmpty() || output.isExportMode())
        {
            output.enterField("nodeIds", 0, (byte)9);

            // Write out the array.
            output.enterArray(message.nodeIds_.size());
            for (int i = 0; i < message.nodeIds_.size(); i++)
            {
                output.writeString(message.nodeIds_.get(i));
            }
            output.exitArray();
            output.exitField();
        }

        if (!"".equals(message.suppressionExpression_) || output.isExportMode())
        {
            output.enterField("suppressionExpression", 1, (byte)7);
            output.writeString(message.suppressionExpression_);
            output.exitField();
        }
        // Ends this class's own fields before the base writer runs, matching the exitClass in
        // readDataNonpolymorphic.
        output.exitClass();

        // Passing true makes the base writer open its own class section, as this class's writer
        // does when given true, so the reader's enterClass loop can find it by id.
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(output, message,true);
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

        // Inherited fields are compared first, and a difference there ends the check.
        if (!super.deepEquals(theOther))
        {
            return false;
        }

        GBTUiFeatureSuppressionWithExpression other = (GBTUiFeatureSuppressionWithExpression)theOther;
        // List equality is order sensitive: ["a","b"] and ["b","a"] are different.
        if (!nodeIds_.equals(other.nodeIds_))
        {
            return false;
        }
        if (!suppressionExpression_.equals(other.suppressionExpression_))
        {
            return false;
        }
        return true;
    }

    /**
     * Builds the export name map once, at class load: the parent's entries plus this class's two,
     * wrapped so that later puts throw UnsupportedOperationException.
     */
    static
    {
        final Map<String,String> temp = new HashMap<String,String>();
        temp.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        temp.put("nodeIds", NODEIDS);
        temp.put("suppressionExpression", SUPPRESSIONEXPRESSION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }
    /**
     * deepEquals here is identity only, so two distinct instances never compare equal even with
     * the same data; isUnknownClass reports true, and clone builds the same subclass.
     */
    public static final class Unknown2069 extends BTUiFeatureSuppressionWithExpression
    {
        @Override
        public Unknown2069 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing() ) 
            {
                final Unknown2069 clone = new Unknown2069();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return (this == other);
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}
