/*
 * Serializable replicate-operation message with no fields of its own, so reading and writing only
 * open and close its class section, and copying does nothing. readData reads its own section
 * through readDataNonpolymorphic. Then, when the stream allows flexible base classes, it skips
 * every further class section. The static helpers let a subclass read or write this section as one
 * of its bases under id 1253.
 */
package com.ixbetor.serialize.assembly.gen;

public abstract class GBTReplicate extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /**
    Inner class used only for instantiating classes not known to this version of the API.
    */
    public static final class Unknown1253 extends com.ixbetor.serialize.assembly.BTReplicate
    {
        /**
         * The construction mode set on entry is closed by the try-with-resources when the block
         * ends, even if copyData throws.
         */
        @Override
        public Unknown1253 clone()
        {
            Unknown1253 retval;
            try (com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                retval = new Unknown1253();
                retval.copyData(this);
            }
            return retval;
        }

        /**
         * Only the very same instance counts as equal; no field or base-class comparison is made.
         */
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    public static final String SEED_ENTITY_TYPE = "seedEntityType";
    public static final String FACE_MATCH_TYPE = "faceTargetType";
    public static final String EDGE_MATCH_TYPE = "edgeTargetType";

    /**
    @return    This instance itself, not a copy.
    */
    @Override
    public com.ixbetor.serialize.assembly.BTReplicate clone()
    {
        // The cast throws ClassCastException if this instance is a subclass of GBTReplicate other
        // than BTReplicate.
        return (com.ixbetor.serialize.assembly.BTReplicate) this;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in)
        throws java.io.IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            // Each non-zero id from enterClass opens one base-class section. No id has a case
            // here, so every section is closed unread, and 0 ends the loop.
            int c = in.enterClass();
            while (c != 0)
            {
                switch (c)
                {
                    default:
                        in.exitClass();
                }
                c = in.enterClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTReplicate s)
        throws java.io.IOException
    {
        // There are no fields to read, so this only closes the class's own section.
        in.exitClass();
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out)
        throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTReplicate s, boolean isSuperclass)
        throws java.io.IOException
    {
        // Only a subclass writing this as one of its bases passes true, so only then is id 1253
        // entered ahead of the section.
        if (isSuperclass)
        {
            out.enterClass(1253);
        }
        out.exitClass();
        // The top-level call passes false. No id precedes the own section, and the extra exitClass
        // ends the object, matching the reader loop that stops when enterClass returns 0.
        if (!isSuperclass)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMsg)
    {
        if (this == otherMsg)
        {
            return true;
        }
        if (!super.deepEquals(otherMsg))
        {
            return false;
        }
        return true;
    }

    protected static void initNonpolymorphic(GBTReplicate s)
    {
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        // ignore
    }

    public static final java.util.Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        // Starts from the base map and adds nothing, as no fields are declared here; the wrapper
        // makes the result read-only.
        java.util.Map<String, String> map = new java.util.HashMap<>();
        map.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }


    public static final String OPERATION_TYPE = "replicate";
    public static final String SEED_INSTANCES = "seedInstances";
    public static final String TARGET_INSTANCES = "targetInstances";
    public static final String TARGET_FEATURES = "targetFeatures";
    public static final String TARGET_FACES = "targetFaces";
    public static final String TARGET_PLANES = "targetPlanes";
    public static final String TARGET_EDGES = "targetEdges";
    public static final String TARGET_BOUNDING_FACES = "targetBoundingFaces";

    public static final String BASE_NAME = "Replicate";

}
