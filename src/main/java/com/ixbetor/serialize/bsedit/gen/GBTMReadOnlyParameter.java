/*
 * Supplies the generated base for a parameter type that adds no fields of its own over the
 * parameter, node and tree-node bases. Its setters only narrow the return type to
 * BTMReadOnlyParameter for chaining, writing hands all content to the parameter writer, and
 * reading exits its own empty section before the base readers run in stream-named or fixed order,
 * with defaults for any base the stream omits.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMReadOnlyParameter;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTMReadOnlyParameter extends BTMParameter 
{
    /**
     * Identical in content to the parent's export-name map, since there is no field here to add;
     * wrapped read-only.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Populate the fieldNamesToExportFieldNames map
        final Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(BTMParameter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES =  Collections.unmodifiableMap(tempMap);
    }


    /**
     * Left abstract, so each concrete subclass must produce a copy of its own type.
     */
    @Override
   public abstract BTMReadOnlyParameter clone();

    /**
     * These setter overrides differ from the parent's only in return type; the cast throws
     * ClassCastException on an instance that is not a BTMReadOnlyParameter.
     */
    @Override
    public BTMReadOnlyParameter setParameterId( String parameterId)
    {
        super.setParameterId(parameterId);
        return (BTMReadOnlyParameter) this;
    }
    @Override
    public BTMReadOnlyParameter setLibraryRelationType( GBTParameterLibraryRelationType libraryRelationType)
    {
        super.setLibraryRelationType(libraryRelationType);
        return (BTMReadOnlyParameter) this;
    }
    @Override
    public BTMReadOnlyParameter setParameterName( String parameterName)
    {
        super.setParameterName(parameterName);
        return (BTMReadOnlyParameter) this;
    }
    @Override
    public BTMReadOnlyParameter setNodeId( BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTMReadOnlyParameter) this;
    }

   protected GBTMReadOnlyParameter() {}

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
       writeDataNonpolymorphic(out, this,false);
    }

    /**
     * Writes nothing of its own; every field comes from the GBTMParameter writer, called with
     * nopoly set to true.
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTMReadOnlyParameter value, boolean nopoly) throws IOException
{
 if (!nopoly) out.exitClass();
com.ixbetor.serialize.bsedit.gen.GBTMParameter.writeDataNonpolymorphic(out,value,true);
 if (!nopoly) out.exitClass();
}

/**
 * This class's empty section is closed first; with flexible base classes each base id the stream
 * names (1, 19, 36 or 20) runs its reader, other ids are skipped by exiting that class, and bases
 * never named get defaults. Otherwise the four base readers run in fixed order from the parameter
 * base down to the tree node.
 */
@Override
public void readData(BTInputStream in) throws IOException
{
    readDataNonpolymorphic(in, this);
    boolean discardedMParameter = false;
    boolean discardedMNode = false;
    boolean discardedMCacheableTreeNode = false;
    boolean discardedMTreeNode = false;
    if (in.supportsFlexibleBaseClasses())
    {
        int id;
        while ((id = in.enterClass()) != 0)
        {
            switch (id)
            {
                case 1:
                    discardedMParameter = true;
                    com.ixbetor.serialize.bsedit.gen.GBTMParameter.readDataNonpolymorphic(in,this);
                    break;
                case 19:
                    discardedMNode = true;
                    com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(in,this);
                    break;
                case 36:
                    discardedMCacheableTreeNode = true;
                    com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(in,this);
                    break;
                case 20:
                    discardedMTreeNode = true;
                    com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in,this);
                    break;
                default:
                in.exitClass();
                break;
            }
        }
        if (!discardedMParameter)
            com.ixbetor.serialize.bsedit.gen.GBTMParameter.initNonpolymorphic(this);
        if (!discardedMNode)
            com.ixbetor.serialize.bsedit.gen.GBTMNode.initNonpolymorphic(this);
        if (!discardedMCacheableTreeNode)
            com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.initNonpolymorphic(this);
        if (!discardedMTreeNode)
            com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
    }
    else
    {
        com.ixbetor.serialize.bsedit.gen.GBTMParameter.readDataNonpolymorphic(in,this);
        com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(in,this);
        com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(in,this);
        com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in,this);
    }
}
/**
 * Initialize the default values for the fields of this class; there are none.
 */
protected static void initNonpolymorphic(final GBTMReadOnlyParameter value)
{
}

/**
 * Only closes the section the caller entered, as there is no field to read.
 */
protected static void readDataNonpolymorphic(final BTInputStream in, GBTMReadOnlyParameter value) throws IOException
{
   in.exitClass();
}


    /**
     * Adds no checks beyond the parent's, since no field here holds state.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage rhs)
    {
        if (this == rhs)
            return true;

        if (!super.deepEquals(rhs))
            return false;
        return true;
    }

}
