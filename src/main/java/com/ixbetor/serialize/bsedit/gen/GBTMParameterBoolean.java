/*
 * Holds a parameter carrying one boolean on top of the inherited BTMParameter data. readData reads
 * the boolean through readDataNonpolymorphic and then the base sections, either as tagged sections
 * in any order or in a fixed order. writeDataNonpolymorphic writes the boolean only when it is
 * true or export mode is on, then delegates to GBTMParameter. getChildField and setChildField
 * expose the boolean and three inherited values by integer index for tree editing.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterBoolean;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTMParameterBoolean extends com.ixbetor.serialize.bsedit.BTMParameter
{

    public static final String VALUE = "value";
    /**
     * Index used by getChildField, setChildField and getChangeableChildFieldIndices; this class
     * overrides no tree-child methods, as the boolean is not a node.
     */
    public static final int FIELD_INDEX_VALUE = 589824;

    /**
     * The base map plus "value" mapped to itself, made unmodifiable once in the static block.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTMParameter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(VALUE, "value");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }


    /**
     * false is the default that readDataNonpolymorphic and initNonpolymorphic restore when the
     * field is absent.
     */
    private boolean value_ = false;

    protected GBTMParameterBoolean()
    {
        // only allow constructing subclasses
    }

    public boolean getValue()
    {
        return value_;
    }

    /**
     * Returns this cast to BTMParameterBoolean so setters can chain; the cast succeeds for that
     * concrete subclass.
     */
    public BTMParameterBoolean setValue(boolean value)
    {
        this.value_ = value;
        return (BTMParameterBoolean)this;
    }

    
    /**
     * These overrides only narrow the return type; the inherited setter stores the value.
     */
    @Override
    public BTMParameterBoolean setParameterId(String value)
    {
        super.setParameterId(value);
        return (BTMParameterBoolean)this;
    }

    
    @Override
    public BTMParameterBoolean setLibraryRelationType(com.ixbetor.serialize.bsedit.gen.GBTParameterLibraryRelationType value)
    {
        super.setLibraryRelationType(value);
        return (BTMParameterBoolean)this;
    }

    
    @Override
    public BTMParameterBoolean setParameterName(String value)
    {
        super.setParameterName(value);
        return (BTMParameterBoolean)this;
    }

    
    @Override
    public BTMParameterBoolean setNodeId(com.ixbetor.serialize.util.BTObjectId value)
    {
        super.setNodeId(value);
        return (BTMParameterBoolean)this;
    }

    
    @Override
    public BTMParameterBoolean clone()
    {
        // Builds the copy under BTConstructionMode.setSerializing, which try-with-resources closes
        // even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            final BTMParameterBoolean msg = new BTMParameterBoolean();
            msg.copyData(this);
            return msg;
        }
    }

    
    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        // Throws ClassCastException if the source is not a GBTMParameterBoolean; the primitive is
        // copied by value after the base data.
        final GBTMParameterBoolean message = (GBTMParameterBoolean)otherMessage;
        this.value_ = message.value_;
    }

    
    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // The own field is read first, then the base data. Flexible streams deliver tagged
        // sections in any order: ids 1, 19, 36 and 20 select the four base readers, and other ids
        // are closed with exitClass. Id 0 ends the object and resets any base not seen through its
        // initNonpolymorphic. Non-flexible streams are read in the fixed order below.
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses())
        {
            boolean bClassFound0 = false;
            boolean bClassFound1 = false;
            boolean bClassFound2 = false;
            boolean bClassFound3 = false;
            while (true)
            {
                int nClassId = is.enterClass();
                switch(nClassId)
                {
                case 0: // reached end of input current object
                    if (!bClassFound0)
                    {
                        com.ixbetor.serialize.bsedit.gen.GBTMParameter.initNonpolymorphic(this);
                    }
                    if (!bClassFound1)
                    {
                        com.ixbetor.serialize.bsedit.gen.GBTMNode.initNonpolymorphic(this);
                    }
                    if (!bClassFound2)
                    {
                        com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.initNonpolymorphic(this);
                    }
                    if (!bClassFound3)
                    {
                        com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
                    }
                    return;

                case 1:
                    com.ixbetor.serialize.bsedit.gen.GBTMParameter.readDataNonpolymorphic(is, this);
                    bClassFound0 = true;
                    break;

                case 19:
                    GBTMNode.readDataNonpolymorphic(is, this);
                    bClassFound1 = true;
                    break;

                case 36:
                    com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(is, this);
                    bClassFound2 = true;
                    break;

                case 20:
                    com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(is, this);
                    bClassFound3 = true;
                    break;

                default:
                    is.exitClass();
                    break;
                }
            }
        }
        else
        {
            com.ixbetor.serialize.bsedit.gen.GBTMParameter.readDataNonpolymorphic(is, this);
            GBTMNode.readDataNonpolymorphic(is, this);
            com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(is, this);
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(is, this);
        }
    }

    /**
     * Example: a false value is not written outside export mode, so enterField returns false here
     * and value_ is set back to false, matching the source. The closing exitClass ends this
     * class's section.
     */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTMParameterBoolean message) throws IOException
    {
        // Read value field
        if (is.enterField(VALUE, 0, (byte) 0))
        {
            message.value_ = is.readBoolean();
            is.exitField();
        }
        else
        {
            message.value_ = false;
        }
        is.exitClass();
    }

    protected static void initNonpolymorphic(GBTMParameterBoolean message)
    {
        message.value_ = false;
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTMParameterBoolean message, boolean bSuperclassOfFlexibleObject) throws IOException
    {
        // As a base of a flexible object, the field is wrapped in a section tagged 144. Called
        // from writeData the flag is false, so no section is opened here, but a final exitClass
        // follows the base data.
        if (bSuperclassOfFlexibleObject)
        {
            os.enterClass(144);
        }
        // Write value field
        if (message.value_ || os.isExportMode())
        {
            os.enterField(VALUE, 0, (byte) 0);
            os.writeBoolean(message.value_);
            os.exitField();
        }
        // Ends this level before GBTMParameter writes its fields as a tagged base section.
        os.exitClass();
        com.ixbetor.serialize.bsedit.gen.GBTMParameter.writeDataNonpolymorphic(os, message, true);

        if (!bSuperclassOfFlexibleObject)
            os.exitClass();
    }


    @Override
    public boolean nonChildDeepEquals(com.ixbetor.serialize.tree.BTTreeNode otherNode)
    {
        // value_ is non-child data, so it is compared here as well as in deepEquals.
        if (!super.nonChildDeepEquals(otherNode))
            return false;
        final GBTMParameterBoolean message = (GBTMParameterBoolean)otherNode;

        if (value_ != message.value_) return false;
        return true;
    }

    @Override
    public java.util.List<Integer> getChangeableChildFieldIndices()
    {
        // The three extra indexes reach the inherited parameterId, libraryRelationType and
        // parameterName through getChildField and setChildField.
        return java.util.Arrays.asList(
            FIELD_INDEX_VALUE,
            4096,
            4097,
            4098
        );
    }

    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int fieldIndex)
    {
        switch(fieldIndex)
        {
        case FIELD_INDEX_VALUE:
            return new com.ixbetor.serialize.tree.BTFieldValueBoolean(this.getValue());
        case 4096:
            return new com.ixbetor.serialize.tree.BTFieldValueString(this.getParameterId());
        case 4097:
            // The relation type is passed as text; setChildField converts it back with valueOf.
            return new com.ixbetor.serialize.tree.BTFieldValueString(this.getLibraryRelationType().toString());
        case 4098:
            return new com.ixbetor.serialize.tree.BTFieldValueString(this.getParameterName());
        }

        return null;
    }

    @Override
    public boolean setChildField(int fieldIndex, com.ixbetor.serialize.tree.BTFieldValue value)
    {
        // A value of the wrong BTFieldValue subtype, or an unknown enum name, returns false before
        // any setter runs; unknown indexes fall through to false.
        try
        {
            switch(fieldIndex)
            {
            case FIELD_INDEX_VALUE:
                this.setValue(((com.ixbetor.serialize.tree.BTFieldValueBoolean)value).getValue());
                return true;
            case 4096:
                this.setParameterId(((com.ixbetor.serialize.tree.BTFieldValueString)value).getValue());
                return true;
            case 4097:
                this.setLibraryRelationType(com.ixbetor.serialize.bsedit.gen.GBTParameterLibraryRelationType.valueOf(((com.ixbetor.serialize.tree.BTFieldValueString)value).getValue()));
                return true;
            case 4098:
                this.setParameterName(((com.ixbetor.serialize.tree.BTFieldValueString)value).getValue());
                return true;
            }
        }
        catch (ClassCastException | IllegalArgumentException e)
        {
            return false;
        }

        return false;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        // The same object returns true at once; otherwise the base data must match deeply before
        // the boolean is compared.
        if (this == otherMessage)
            return true;
        if (!super.deepEquals(otherMessage))
            return false;
        final GBTMParameterBoolean message = (GBTMParameterBoolean)otherMessage;

        if (value_ != message.value_) return false;
        return true;
    }


}
