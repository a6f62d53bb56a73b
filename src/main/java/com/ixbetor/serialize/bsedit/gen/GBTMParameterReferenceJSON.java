/*
 * Defines the serializable message layer for a parameter reference whose FeatureScript type is
 * "JSONData", adding no fields of its own on top of the blob reference it extends. The setter
 * overrides only narrow the return type so chained calls keep the concrete type. Serialization
 * writes an empty section for this layer and then delegates to each ancestor's static reader or
 * writer. When reading, the stream either supplies every ancestor layer in a fixed order or tags
 * each layer with an id, and layers it never sent are reset to their defaults. The nested
 * Unknown790 stands in for instances flagged as an unknown class.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTElementLibraryReferenceData;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceBlob;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceJSON;
import com.ixbetor.serialize.bsedit.BTRevisionCustomData;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated BT class for JSONData
 */
public abstract class GBTMParameterReferenceJSON extends BTMParameterReferenceBlob
{
    protected GBTMParameterReferenceJSON()
    {
    }

    /**
     * Each setter forwards to the superclass and returns this, cast so callers can chain without
     * losing the subtype; the cast succeeds for any instance that is a BTMParameterReferenceJSON,
     * such as Unknown790.
     */
    @Override
    public BTMParameterReferenceJSON setNamespace(String unknownParamnamespace)
    {
        super.setNamespace( unknownParamnamespace);
        return (BTMParameterReferenceJSON)this;
    }

    @Override
    public BTMParameterReferenceJSON setRevisionData(BTRevisionCustomData unknownParamrevisionData)
    {
        super.setRevisionData( unknownParamrevisionData);
        return (BTMParameterReferenceJSON)this;
    }

    @Override
    public BTMParameterReferenceJSON setElementLibraryData(BTElementLibraryReferenceData unknownParamelementLibraryData)
    {
        super.setElementLibraryData( unknownParamelementLibraryData);
        return (BTMParameterReferenceJSON)this;
    }

    @Override
    public BTMParameterReferenceJSON setParameterId(String unknownParamparameterId)
    {
        super.setParameterId( unknownParamparameterId);
        return (BTMParameterReferenceJSON)this;
    }

    @Override
    public BTMParameterReferenceJSON setLibraryRelationType(GBTParameterLibraryRelationType unknownParamlibraryRelationType)
    {
        super.setLibraryRelationType( unknownParamlibraryRelationType);
        return (BTMParameterReferenceJSON)this;
    }

    @Override
    public BTMParameterReferenceJSON setParameterName(String unknownParamparameterName)
    {
        super.setParameterName( unknownParamparameterName);
        return (BTMParameterReferenceJSON)this;
    }

    @Override
    public BTMParameterReferenceJSON setNodeId(BTObjectId unknownParamnodeId)
    {
        super.setNodeId( unknownParamnodeId);
        return (BTMParameterReferenceJSON)this;
    }

    public static final String FEATURESCRIPT_TYPE = "JSONData";

    /**
    * @return a deep copy of this BTSerializableMessage.
    */
    @Override
    public BTMParameterReferenceJSON clone()
    {
        // The copy is built while serializing construction mode is active, and try-with-resources
        // closes that mode again even if copyData throws.
        try ( BTConstructionMode cm = BTConstructionMode.setSerializing() )
        {
            BTMParameterReferenceJSON t = new BTMParameterReferenceJSON();
            t.copyData( this);
            return t;
        }
    }

    /**
     * @param is input stream to read from
     * @throws IOException
     */
    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // Consumes this layer's own section first; it holds no fields, so the static reader only
        // closes it.
        readDataNonpolymorphic( is, this);
        if ( !is.supportsFlexibleBaseClasses())
        {
            // Without flexible base classes the ancestor layers arrive in this fixed order, most
            // derived first, so the order must match the writer's.
            GBTMParameterReferenceBlob.readDataNonpolymorphic( is, this);
            GBTMParameterReference.readDataNonpolymorphic( is, this);
            GBTMParameter.readDataNonpolymorphic( is, this);
            GBTMNode.readDataNonpolymorphic( is, this);
            GBTCacheableTreeNode.readDataNonpolymorphic( is, this);
            GBTTreeNode.readDataNonpolymorphic( is, this);
        }
        else
        {
            boolean receivedMessageHasParameter = false;
            boolean receivedMessageHasParameterReference = false;
            boolean receivedMessageHasNode = false;
            boolean receivedMessageHasCacheableTreeNode = false;
            boolean receivedMessageHasTreeNode = false;
            boolean receivedMessageHasParameterReferenceBlob = false;
            // In flexible mode each ancestor section is introduced by an id from enterClass, so
            // sections may come in any order or be missing entirely.
            while(true)
            {
                final int typeId = is.enterClass();
                // 0 marks the end of the message
                if (typeId == 0)
                    break;
                // Each recognized id routes to that layer's static reader; an unrecognized id,
                // such as one from a newer sender, is skipped by exitClass without failing.
                switch (typeId)
                {
                    case 3281:
                        GBTMParameterReferenceBlob.readDataNonpolymorphic( is, this);
                        receivedMessageHasParameterReferenceBlob = true;
                        break;
                    case 2434:
                        GBTMParameterReference.readDataNonpolymorphic( is, this);
                        receivedMessageHasParameterReference = true;
                        break;
                    case 1:
                        GBTMParameter.readDataNonpolymorphic( is, this);
                        receivedMessageHasParameter = true;
                        break;
                    case 19:
                        GBTMNode.readDataNonpolymorphic( is, this);
                        receivedMessageHasNode = true;
                        break;
                    case 36:
                        GBTCacheableTreeNode.readDataNonpolymorphic( is, this);
                        receivedMessageHasCacheableTreeNode = true;
                        break;
                    case 20:
                        GBTTreeNode.readDataNonpolymorphic( is, this);
                        receivedMessageHasTreeNode = true;
                        break;
                    default:
                        is.exitClass();
                        break;
                }
            }
            // Any layer that no section filled is reset to its defaults, so missing data never
            // leaves fields uninitialized.
            if ( !receivedMessageHasParameterReferenceBlob)
                GBTMParameterReferenceBlob.initNonpolymorphic( this);
            if ( !receivedMessageHasParameterReference)
                GBTMParameterReference.initNonpolymorphic( this);
            if ( !receivedMessageHasParameter)
                GBTMParameter.initNonpolymorphic( this);
            if ( !receivedMessageHasNode)
                GBTMNode.initNonpolymorphic( this);
            if ( !receivedMessageHasCacheableTreeNode)
                GBTCacheableTreeNode.initNonpolymorphic( this);
            if ( !receivedMessageHasTreeNode)
                GBTTreeNode.initNonpolymorphic( this);
        }
    }

    protected static void readDataNonpolymorphic( BTInputStream is,  GBTMParameterReferenceJSON message) throws IOException
    {
        // This layer declares no fields, so reading it only closes the section.
        is.exitClass();
    }

    /**
     * @param os output stream to write to
     * @throws IOException
     */
    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        // Passes false, so no id for this layer is opened here; the ancestor layers are written by
        // the blob writer with their own ids.
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTMParameterReferenceJSON message, boolean writeId) throws IOException
    {
        // With writeId true, the section opens under 790 and closes at once because this layer has
        // nothing to write.
        if (writeId) os.enterClass( 790);
        os.exitClass();
        // Passes true so the blob layer opens its section under its own id, and further ancestor
        // layers follow from there.
        GBTMParameterReferenceBlob.writeDataNonpolymorphic( os, message, true); 
        if (!writeId) os.exitClass();
    }

    /**
     * Deep equals override which checks if two of these messages
     * are equal to each other. This class adds no fields, so it
     * defers to the superclass comparison.
     * @return true if the messages are equal and false if they do not
     */
    @Override
    public boolean deepEquals( BTSerializableMessage other)
    {
        // Identity short-circuits the comparison; otherwise equality depends solely on the
        // inherited fields.
        if ( this == other)
            return true;
        if ( !super.deepEquals(other))
            return false;
        return true;
    }

    /**
     * Inherits every field-name translation from the blob reference unchanged, since this layer
     * adds none.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        final Map<String, String> staticNameTranslationMap = new HashMap<String, String>();
        staticNameTranslationMap.putAll(BTMParameterReferenceBlob.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Wrapped as unmodifiable so that code sharing this static map cannot alter it.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(staticNameTranslationMap);
    }

    /**
     * Empty because there are no fields of this layer to reset when a stream omits its section.
     */
    protected static void initNonpolymorphic(GBTMParameterReferenceJSON inst) {
    }

    /**
     * Marked as an unknown class; its clone keeps the Unknown790 type so that flag survives
     * copying.
     */
    public static final class Unknown790 extends BTMParameterReferenceJSON
    {
        @Override
        public Unknown790 clone()
        {
            try ( BTConstructionMode cm = BTConstructionMode.setSerializing() )
            {
                Unknown790 t = new Unknown790();
                t.copyData( this);
                return t;
            }
        }


        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public boolean deepEquals( BTSerializableMessage other)
        {
            // Only the same instance counts as equal, so two distinct Unknown790 objects holding
            // identical data still compare unequal.
            return this == other;
        }
    }
}
