/*
 * Stores seven visualization settings for a simulation result and moves them to and from
 * BTInputStream and BTOutputStream. Setters change fields in place, and clone builds a fresh
 * BTSimulationVisualizationState that copyData fills with deep copies. readDataNonpolymorphic and
 * writeDataNonpolymorphic must agree on each field's name, number, type code and default. Outside
 * export mode the writer skips any field at its default, and the reader puts that default back
 * when a field is absent, so defaults round-trip without being stored. deepEquals compares the
 * same seven fields.
 */
package com.ixbetor.serialize.simgen.gen;

import com.ixbetor.serialize.simgen.BTSimulationVisualizationState;

public abstract class GBTSimulationVisualizationState extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /**
     * Each initializer must match the reader's else-branch, initNonpolymorphic and the writer's
     * skip test. For example deformationScale_ starts at 1.0f, the writer omits exactly 1.0f, and
     * the reader restores 1.0f when the field is missing.
     */
    private com.ixbetor.serialize.simgen.BTSimulatedFieldSpecification field_ = null;
    private com.ixbetor.serialize.math.BTRange visualizedRange_ = null;
    private com.ixbetor.serialize.graphics.gen.GBTScalarVisualizationColorMapping colorMapping_ =
        com.ixbetor.serialize.graphics.gen.GBTScalarVisualizationColorMapping.VIRIDIS;
    private boolean connectionVisualizationActive_ = false;
    /**
     * The setter and the reader never leave this null. An empty map counts as the default and is
     * not written outside export mode.
     */
    private java.util.Map<com.ixbetor.serialize.simgen.gen.GBTSimulationConnectionType, java.lang.Boolean> connectionTypeToHidden_ =
        new com.ixbetor.util.BTSmallEnumMap<>(com.ixbetor.serialize.simgen.gen.GBTSimulationConnectionType.class);
    private boolean restInDeformedState_ = false;
    private float deformationScale_ = 1.0f;

    /**
     * Each index equals 2015 × 4096 plus the field number passed to enterField, matching
     * enterClass(2015). For example 8253440 + 6 = 8253446 for deformationScale.
     */
    public static final int FIELD_INDEX_FIELD = 8253440;
    public static final String FIELD = "field";
    public static final int FIELD_INDEX_VISUALIZEDRANGE = 8253441;
    public static final String VISUALIZEDRANGE = "visualizedRange";
    public static final int FIELD_INDEX_COLORMAPPING = 8253442;
    public static final String COLORMAPPING = "colorMapping";
    public static final int FIELD_INDEX_CONNECTIONVISUALIZATIONACTIVE = 8253443;
    public static final String CONNECTIONVISUALIZATIONACTIVE = "connectionVisualizationActive";
    public static final int FIELD_INDEX_CONNECTIONTYPETOHIDDEN = 8253444;
    public static final String CONNECTIONTYPETOHIDDEN = "connectionTypeToHidden";
    public static final int FIELD_INDEX_RESTINDEFORMEDSTATE = 8253445;
    public static final String RESTINDEFORMEDSTATE = "restInDeformedState";
    public static final int FIELD_INDEX_DEFORMATIONSCALE = 8253446;
    public static final String DEFORMATIONSCALE = "deformationScale";

    public com.ixbetor.serialize.simgen.BTSimulatedFieldSpecification getField() { return field_; }
    /**
     * Setters return this as the concrete BTSimulationVisualizationState so calls can be chained
     * on that type.
     */
    public BTSimulationVisualizationState setField(com.ixbetor.serialize.simgen.BTSimulatedFieldSpecification newval) { field_ = newval; return (BTSimulationVisualizationState)this; }
    public com.ixbetor.serialize.math.BTRange getVisualizedRange() { return visualizedRange_; }
    public BTSimulationVisualizationState setVisualizedRange(com.ixbetor.serialize.math.BTRange newval) { visualizedRange_ = newval; return (BTSimulationVisualizationState)this; }
    public com.ixbetor.serialize.graphics.gen.GBTScalarVisualizationColorMapping getColorMapping() { return colorMapping_; }
    /**
     * Null is rejected so the writer always has a constant whose ordinal or name it can write.
     */
    public BTSimulationVisualizationState setColorMapping(com.ixbetor.serialize.graphics.gen.GBTScalarVisualizationColorMapping newval) { if (newval == null) { throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum"); } colorMapping_ = newval; return (BTSimulationVisualizationState)this; }
    public boolean getConnectionVisualizationActive() { return connectionVisualizationActive_; }
    public BTSimulationVisualizationState setConnectionVisualizationActive(boolean newval) { connectionVisualizationActive_ = newval; return (BTSimulationVisualizationState)this; }
    public java.util.Map<com.ixbetor.serialize.simgen.gen.GBTSimulationConnectionType, java.lang.Boolean> getConnectionTypeToHidden() { return connectionTypeToHidden_; }
    /**
     * The given map is stored by reference, not copied, so later changes the caller makes to it
     * show up in this object.
     */
    public BTSimulationVisualizationState setConnectionTypeToHidden(java.util.Map<com.ixbetor.serialize.simgen.gen.GBTSimulationConnectionType, java.lang.Boolean> newval) { if (newval == null) { throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum"); } connectionTypeToHidden_ = newval; return (BTSimulationVisualizationState)this; }
    public boolean getRestInDeformedState() { return restInDeformedState_; }
    public BTSimulationVisualizationState setRestInDeformedState(boolean newval) { restInDeformedState_ = newval; return (BTSimulationVisualizationState)this; }
    public float getDeformationScale() { return deformationScale_; }
    public BTSimulationVisualizationState setDeformationScale(float newval) { deformationScale_ = newval; return (BTSimulationVisualizationState)this; }



    @SuppressWarnings("resource")
    @Override
    public BTSimulationVisualizationState clone()
    {
        BTSimulationVisualizationState clone;

        try (com.ixbetor.serialize.util.BTConstructionMode x =
            com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            clone = new BTSimulationVisualizationState();

            clone.copyData(this);
        }

        return clone;
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        // Throws ClassCastException if other is not a GBTSimulationVisualizationState.
        GBTSimulationVisualizationState otherObj = (GBTSimulationVisualizationState)other;

        // Nested messages are cloned rather than shared, so editing the copy's field or range
        // leaves the source unchanged.
        if (otherObj.field_ != null)
        {
            field_ = otherObj.field_.clone();
        }
        else
        {
            field_ = null;
        }

        if (otherObj.visualizedRange_ != null)
        {
            visualizedRange_ = otherObj.visualizedRange_.clone();
        }
        else
        {
            visualizedRange_ = null;
        }

        colorMapping_ = otherObj.colorMapping_;

        connectionVisualizationActive_ = otherObj.connectionVisualizationActive_;

        // A new map object is built from the source map, so a put on one instance does not reach
        // the other instance's map.
        connectionTypeToHidden_ = new com.ixbetor.util.BTSmallEnumMap<GBTSimulationConnectionType, java.lang.Boolean>(otherObj.connectionTypeToHidden_);

        restInDeformedState_ = otherObj.restInDeformedState_;

        deformationScale_ = otherObj.deformationScale_;
    }

    /**
     * Reports isUnknownClass() as true and treats only the identical object as deep-equal. Its
     * clone follows the same construction-mode and copyData path as the outer class.
     */
    public static final class Unknown2015 extends BTSimulationVisualizationState
    {
        @Override
        public Unknown2015 clone()
        {
            Unknown2015 clone;

            try (com.ixbetor.serialize.util.BTConstructionMode x =
                com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                clone = new Unknown2015();

                clone.copyData(this);
            }

            return clone;
        }

        @Override
        public final boolean isUnknownClass() { return true; }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            return this == other;
        }
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // After this class's own fields, any further class sections are entered and exited without
        // reading until enterClass returns 0, so they are consumed and ignored.
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses())
        {
            while (in.enterClass() != 0)
            {
                in.exitClass();
            }
        }
    }

    /**
     * A field is read only when enterField accepts it with this name, number and type code.
     * Otherwise it is reset to its default, so a value the writer omitted comes back unchanged.
     * The closing exitClass pairs with the writer's exitClass for this class.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTSimulationVisualizationState instance) throws java.io.IOException
    {
        if (in.enterField(FIELD, 0, (byte)11))
        {
            in.enterObject();
            instance.field_ = in.readPolymorphic(com.ixbetor.serialize.simgen.BTSimulatedFieldSpecification.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            instance.field_ = null;
        }
        if (in.enterField(VISUALIZEDRANGE, 1, (byte)11))
        {
            in.enterObject();
            instance.visualizedRange_ = in.readPolymorphic(com.ixbetor.serialize.math.BTRange.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            instance.visualizedRange_ = null;
        }
        if (in.enterField(COLORMAPPING, 2, (byte)3))
        {
            // Binary input holds an ordinal, with -1 written for UNKNOWN, and UNKNOWN is the
            // fallback passed here. Reordering the enum constants therefore changes what stored
            // ordinals mean; for example, stored 0 always reads back as values()[0].
            instance.colorMapping_ = in.readEnum(com.ixbetor.serialize.graphics.gen.GBTScalarVisualizationColorMapping.values(), com.ixbetor.serialize.graphics.gen.GBTScalarVisualizationColorMapping.UNKNOWN, false);
            in.exitField();
        }
        else
        {
            instance.colorMapping_ = com.ixbetor.serialize.graphics.gen.GBTScalarVisualizationColorMapping.VIRIDIS;
        }
        if (in.enterField(CONNECTIONVISUALIZATIONACTIVE, 3, (byte)0))
        {
            instance.connectionVisualizationActive_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            instance.connectionVisualizationActive_ = false;
        }
        if (in.enterField(CONNECTIONTYPETOHIDDEN, 4, (byte)10))
        {
            // size is the entry count the writer passed to enterArray; a size of zero leaves an
            // empty map.
            int size = in.enterArray();
            java.util.Map<com.ixbetor.serialize.simgen.gen.GBTSimulationConnectionType, java.lang.Boolean> collectionTemp = new com.ixbetor.util.BTSmallEnumMap<>(com.ixbetor.serialize.simgen.gen.GBTSimulationConnectionType.class);
            for(int i = 0; i < size; i++)
            {
                in.enterObject();
                // Key and value fields use number -1 and code -1, the same arguments the writer
                // passes for each entry.
                in.enterField("key", -1, (byte)-1);
                com.ixbetor.serialize.simgen.gen.GBTSimulationConnectionType dictKey;
                dictKey = in.readEnum(com.ixbetor.serialize.simgen.gen.GBTSimulationConnectionType.values(), com.ixbetor.serialize.simgen.gen.GBTSimulationConnectionType.UNKNOWN, false);
                in.exitField();
                in.enterField("value", -1, (byte)-1);
                java.lang.Boolean dictValue;
                dictValue = in.readBoolean();
                in.exitField();
                in.exitObject();
                // Map.put replaces an earlier value, so if a key appears twice the later entry
                // wins.
                collectionTemp.put(dictKey, dictValue);
            }
            // The map is assigned only after every entry has been read, so an IOException partway
            // through leaves the previous map on the instance.
            instance.connectionTypeToHidden_ = collectionTemp;
            in.exitArray();
            in.exitField();
        }
        else
        {
            instance.connectionTypeToHidden_ = new com.ixbetor.util.BTSmallEnumMap<GBTSimulationConnectionType, java.lang.Boolean>(com.ixbetor.serialize.simgen.gen.GBTSimulationConnectionType.class);
        }
        if (in.enterField(RESTINDEFORMEDSTATE, 5, (byte)0))
        {
            instance.restInDeformedState_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            instance.restInDeformedState_ = false;
        }
        if (in.enterField(DEFORMATIONSCALE, 6, (byte)4))
        {
            instance.deformationScale_ = in.readFloat();
            in.exitField();
        }
        else
        {
            instance.deformationScale_ = 1.0f;
        }
        in.exitClass();
    }

    /**
     * Resets all seven fields to the defaults shared by the field initializers, the reader's
     * else-branches and the writer's skip tests.
     */
    protected static void initNonpolymorphic(GBTSimulationVisualizationState instance)
    {
        instance.field_ = null;
        instance.visualizedRange_ = null;
        instance.colorMapping_ = com.ixbetor.serialize.graphics.gen.GBTScalarVisualizationColorMapping.VIRIDIS;
        instance.connectionVisualizationActive_ = false;
        instance.connectionTypeToHidden_ = new com.ixbetor.util.BTSmallEnumMap<GBTSimulationConnectionType, java.lang.Boolean>(com.ixbetor.serialize.simgen.gen.GBTSimulationConnectionType.class);
        instance.restInDeformedState_ = false;
        instance.deformationScale_ = 1.0f;
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * With callExitClass true it opens class section 2015 and closes it once. With false it closes
     * its own fields and then calls exitClass a second time, ending the class list that readData's
     * enterClass loop stops on.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTSimulationVisualizationState instance, boolean callExitClass) throws java.io.IOException
    {
        if (callExitClass)
        {
            out.enterClass(2015);
        }
        // Outside export mode a field at its default is skipped; export mode writes every field,
        // including null and default ones.
        if (instance.field_ != null || out.isExportMode())
        {
            out.enterField(FIELD, 0, (byte)11);
            out.enterObject(true);
            out.writePolymorphic(instance.field_);
            out.exitObject();
            out.exitField();
        }
        if (instance.visualizedRange_ != null || out.isExportMode())
        {
            out.enterField(VISUALIZEDRANGE, 1, (byte)11);
            out.enterObject(true);
            out.writePolymorphic(instance.visualizedRange_);
            out.exitObject();
            out.exitField();
        }
        if (instance.colorMapping_ != null || out.isExportMode())
        {
            out.enterField(COLORMAPPING, 2, (byte)3);
            // Binary output stores the ordinal, or -1 for UNKNOWN, while export output stores the
            // constant's name, so VIRIDIS is written as the string VIRIDIS.
            if (!out.isExportMode())
            {
                out.writeInt32(instance.colorMapping_ == com.ixbetor.serialize.graphics.gen.GBTScalarVisualizationColorMapping.UNKNOWN ? -1 : instance.colorMapping_.ordinal());
            }
            else
            {
                out.writeString(instance.colorMapping_ == com.ixbetor.serialize.graphics.gen.GBTScalarVisualizationColorMapping.UNKNOWN ? "UNKNOWN" : instance.colorMapping_.name());
            }
            out.exitField();
        }
        if (instance.connectionVisualizationActive_ || out.isExportMode())
        {
            out.enterField(CONNECTIONVISUALIZATIONACTIVE, 3, (byte)0);
            out.writeBoolean(instance.connectionVisualizationActive_);
            out.exitField();
        }
        // The null test guards the isEmpty call, and an empty map is left out unless in export
        // mode.
        if ((instance.connectionTypeToHidden_ != null && !instance.connectionTypeToHidden_.isEmpty()) || out.isExportMode())
        {
            out.enterField(CONNECTIONTYPETOHIDDEN, 4, (byte)10);
            out.enterArray(instance.connectionTypeToHidden_.size());
            // Entries are written in the order sortedEntrySet returns, not in the map's own
            // iteration order.
            for (java.util.Map.Entry<com.ixbetor.serialize.simgen.gen.GBTSimulationConnectionType, java.lang.Boolean> entry : sortedEntrySet(instance.connectionTypeToHidden_))
            {
                out.enterObject(false);
                out.enterField("key", -1, (byte)-1);
                if (!out.isExportMode())
                {
                    out.writeInt32(entry.getKey() == com.ixbetor.serialize.simgen.gen.GBTSimulationConnectionType.UNKNOWN ? -1 : entry.getKey().ordinal());
                }
                else
                {
                    out.writeString(entry.getKey() == com.ixbetor.serialize.simgen.gen.GBTSimulationConnectionType.UNKNOWN ? "UNKNOWN" : entry.getKey().name());
                }
                out.exitField();
                out.enterField("value", -1, (byte)-1);
                out.writeBoolean(entry.getValue());
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if (instance.restInDeformedState_ || out.isExportMode())
        {
            out.enterField(RESTINDEFORMEDSTATE, 5, (byte)0);
            out.writeBoolean(instance.restInDeformedState_);
            out.exitField();
        }
        // The != test on a float skips only exactly 1.0f, so 0.999f or a NaN scale is written.
        if (instance.deformationScale_ != 1.0f || out.isExportMode())
        {
            out.enterField(DEFORMATIONSCALE, 6, (byte)4);
            out.writeFloat(instance.deformationScale_);
            out.exitField();
        }
        out.exitClass();
        if (!callExitClass)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        // The same object is equal at once; otherwise super.deepEquals must pass before the cast
        // below.
        if (this == other)
        {
            return true;
        }
        if (!super.deepEquals(other))
        {
            return false;
        }

        GBTSimulationVisualizationState otherObj = (GBTSimulationVisualizationState)other;

        // A null nested message equals only another null, while a non-null one delegates to its
        // own deepEquals.
        if (field_ == null)
        {
            if (otherObj.field_ != null)
            {
                return false;
            }
        }
        else if (!field_.deepEquals(otherObj.field_))
        {
            return false;
        }
        if (visualizedRange_ == null)
        {
            if (otherObj.visualizedRange_ != null)
            {
                return false;
            }
        }
        else if (!visualizedRange_.deepEquals(otherObj.visualizedRange_))
        {
            return false;
        }
        if (colorMapping_ != otherObj.colorMapping_)
        {
            return false;
        }
        if (connectionVisualizationActive_ != otherObj.connectionVisualizationActive_)
        {
            return false;
        }
        // Map.equals ignores entry order but requires every key and its Boolean value to match.
        if (!connectionTypeToHidden_.equals(otherObj.connectionTypeToHidden_))
        {
            return false;
        }
        if (restInDeformedState_ != otherObj.restInDeformedState_)
        {
            return false;
        }
        // Because != is used on a float, a NaN deformationScale_ makes even a clone unequal, while
        // 0.0f and -0.0f compare equal.
        if (deformationScale_ != otherObj.deformationScale_)
        {
            return false;
        }

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        // Runs the base check and then descends only into the nested messages that are present.
        super.verifyNoNullsInCollections();

        if (getField() != null)
        {
            getField().verifyNoNullsInCollections();
        }
        if (getVisualizedRange() != null)
        {
            getVisualizedRange().verifyNoNullsInCollections();
        }
    }

    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Starts from the base class's entries and adds one identity entry per field, so every name
     * exports unchanged; the resulting map is read-only.
     */
    static
    {
        java.util.Map<java.lang.String, java.lang.String> temp = new java.util.HashMap<>();
        temp.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put("field", "field");
        temp.put("colorMapping", "colorMapping");
        temp.put("deformationScale", "deformationScale");
        temp.put("connectionTypeToHidden", "connectionTypeToHidden");
        temp.put("visualizedRange", "visualizedRange");
        temp.put("restInDeformedState", "restInDeformedState");
        temp.put("connectionVisualizationActive", "connectionVisualizationActive");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(temp);
    }
}
