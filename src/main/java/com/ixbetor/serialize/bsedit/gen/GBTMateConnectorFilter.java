/*
 * Holds three boolean options of a mate-connector query filter on top of BTQueryFilter state, and
 * moves them between objects and BTInputStream/BTOutputStream. Writing emits this class's own
 * field segment first and then passes the same stream to GBTQueryFilter for the base segment.
 * Reading follows the same order: it takes the own fields, then reads the base data either
 * directly or through a loop over tagged base segments. A field absent from the stream reads back
 * as false, which matches the writer's rule of skipping false values outside export mode, so a
 * round trip keeps every value.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMateConnectorFilter;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;

public abstract class GBTMateConnectorFilter extends BTQueryFilter
{
     /**
     * Constant for the "allowImplicitMateConnector" field.
     */
    public static final java.lang.String ALLOWIMPLICITMATECONNECTOR = "allowImplicitMateConnector";

     /**
     * Constant for the "isMateConnectorInferenceEnabledByDefault" field.
     */
    public static final java.lang.String ISMATECONNECTORINFERENCEENABLEDBYDEFAULT = "isMateConnectorInferenceEnabledByDefault";

     /**
     * Constant for the "requiresOccurrence" field.
     */
    public static final java.lang.String REQUIRESOCCURRENCE = "requiresOccurrence";

    /** Mapping from java field names to their exported field names */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Builds the export-name map once, at class load. The parent map is copied in first, so these
     * identity entries are added on top of it and would replace any parent key with the same name.
     * The result is wrapped read-only.
     */
    static
    {
        final java.util.Map<java.lang.String, java.lang.String> map = new java.util.HashMap<>();
        map.putAll(BTQueryFilter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("allowImplicitMateConnector", "allowImplicitMateConnector");
        map.put("requiresOccurrence", "requiresOccurrence");
        map.put("isMateConnectorInferenceEnabledByDefault", "isMateConnectorInferenceEnabledByDefault");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    // field 0
    private boolean requiresOccurrence_ = false;

    // field 1
    private boolean allowImplicitMateConnector_ = false;

    // field 2
    private boolean isMateConnectorInferenceEnabledByDefault_ = false;

    public static final int FIELD_INDEX_REQUIRESOCCURRENCE = 667648;

    public static final int FIELD_INDEX_ALLOWIMPLICITMATECONNECTOR = 667649;

    public static final int FIELD_INDEX_ISMATECONNECTORINFERENCEENABLEDBYDEFAULT = 667650;

    @Deprecated public boolean getRequiresOccurrence ()
    {
        return requiresOccurrence_;
    }

    /**
     * Setters return this cast to BTMateConnectorFilter so calls can be chained, which assumes the
     * runtime object is that class or a subclass of it such as Unknown163.
     */
    @Deprecated
    public BTMateConnectorFilter setRequiresOccurrence(boolean requiresOccurrence)
    {
        requiresOccurrence_ = requiresOccurrence;
        return (BTMateConnectorFilter) this;
    }

    public boolean getAllowImplicitMateConnector ()
    {
        return allowImplicitMateConnector_;
    }

    public BTMateConnectorFilter setAllowImplicitMateConnector(boolean allowImplicitMateConnector)
    {
        allowImplicitMateConnector_ = allowImplicitMateConnector;
        return (BTMateConnectorFilter) this;
    }

    public boolean getIsMateConnectorInferenceEnabledByDefault ()
    {
        return isMateConnectorInferenceEnabledByDefault_;
    }

    public BTMateConnectorFilter setIsMateConnectorInferenceEnabledByDefault(boolean isMateConnectorInferenceEnabledByDefault)
    {
        isMateConnectorInferenceEnabledByDefault_ = isMateConnectorInferenceEnabledByDefault;
        return (BTMateConnectorFilter) this;
    }

    /**
     * Creates the copy inside a serializing construction mode, which try-with-resources releases
     * even on return, then fills it through copyData. The copy is a plain BTMateConnectorFilter
     * whatever the runtime type of this object.
     */
    @Override
    public BTMateConnectorFilter clone()
    {
        try (final BTConstructionMode c = BTConstructionMode.setSerializing())
        {
            final BTMateConnectorFilter newVar = new BTMateConnectorFilter();
            newVar.copyData(this);
            return newVar;
        }
    }

    /**
     * Copies base state first through super, then the three flags. otherGeneric must be a
     * GBTMateConnectorFilter or the cast throws ClassCastException.
     */
    @Override
    public void copyData(BTSerializableMessage otherGeneric)
    {
        super.copyData(otherGeneric);
        final GBTMateConnectorFilter other = (GBTMateConnectorFilter) otherGeneric;
        requiresOccurrence_ = other.requiresOccurrence_;
        allowImplicitMateConnector_ = other.allowImplicitMateConnector_;
        isMateConnectorInferenceEnabledByDefault_ = other.isMateConnectorInferenceEnabledByDefault_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);

        // Streams without flexible base classes place the BTQueryFilter fields right after ours in
        // a fixed layout, so those fields are read once, with no class tags.
        if (!in.supportsFlexibleBaseClasses())
        {
            GBTQueryFilter.readDataNonpolymorphic(in, this);
            return;
        }

        // Otherwise base segments arrive tagged. When enterClass returns 0 the loop ends, tag 183
        // reads the BTQueryFilter segment, and exitClass skips any other tag before the next one
        // is read.
        boolean sawSuperclass_BTQueryFilter = false;
        while (true) // Class loop
        {
            switch (in.enterClass())
            {
            case 0:
                break;

            case 183:
                sawSuperclass_BTQueryFilter = true;
                GBTQueryFilter.readDataNonpolymorphic(in, this);
                continue;

            default: in.exitClass(); continue;
            }
            break; // Loop terminated
        }

        // If no BTQueryFilter segment appeared, the base fields are reset to their defaults, so
        // values from before the read don't survive.
        if (!sawSuperclass_BTQueryFilter) GBTQueryFilter.initNonpolymorphic(this);
    }

    /**
     * Each field is looked up by name, index and type byte. When enterField returns false the
     * field is reset to false instead of keeping its old value. For example, a stream holding only
     * allowImplicitMateConnector=true reads back as false, true, false.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTMateConnectorFilter obj) throws IOException
    {
        if (in.enterField(REQUIRESOCCURRENCE, 0, (byte) 0))
        {
            obj.requiresOccurrence_ = in.readBoolean ();
            in.exitField();
        }
        else
        {
            // field #0 initialization
            obj.requiresOccurrence_ = false;
        }

        if (in.enterField(ALLOWIMPLICITMATECONNECTOR, 1, (byte) 0))
        {
            obj.allowImplicitMateConnector_ = in.readBoolean ();
            in.exitField();
        }
        else
        {
            // field #1 initialization
            obj.allowImplicitMateConnector_ = false;
        }

        if (in.enterField(ISMATECONNECTORINFERENCEENABLEDBYDEFAULT, 2, (byte) 0))
        {
            obj.isMateConnectorInferenceEnabledByDefault_ = in.readBoolean ();
            in.exitField();
        }
        else
        {
            // field #2 initialization
            obj.isMateConnectorInferenceEnabledByDefault_ = false;
        }
        // Closes this class's segment so the caller's next enterClass sees the following one.
        in.exitClass(); // Has fields.
    }

    /**
     * Sets the flags to the same false defaults that readDataNonpolymorphic uses for absent
     * fields, without touching the stream.
     */
    protected static void initNonpolymorphic(GBTMateConnectorFilter obj)
    {
        // field #0 initialization
        obj.requiresOccurrence_ = false;
        // field #1 initialization
        obj.allowImplicitMateConnector_ = false;
        // field #2 initialization
        obj.isMateConnectorInferenceEnabledByDefault_ = false;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * A subclass writer passes hasBase true, and then tag 163 opens this class's segment before
     * its fields. writeData passes false and writes no tag here.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMateConnectorFilter obj, boolean hasBase) throws IOException
    {
        if (hasBase)
        {
            out.enterClass(163);
        }
        // A false flag is left out outside export mode, because the reader restores absent fields
        // to false. Export mode writes every field.
        if (obj.requiresOccurrence_ || out.isExportMode())
        {
            out.enterField(REQUIRESOCCURRENCE, 0, (byte) 0);
            out.writeBoolean(obj.requiresOccurrence_ );
            out.exitField(); // Has fields.
        }
        if (obj.allowImplicitMateConnector_ || out.isExportMode())
        {
            out.enterField(ALLOWIMPLICITMATECONNECTOR, 1, (byte) 0);
            out.writeBoolean(obj.allowImplicitMateConnector_ );
            out.exitField(); // Has fields.
        }
        if (obj.isMateConnectorInferenceEnabledByDefault_ || out.isExportMode())
        {
            out.enterField(ISMATECONNECTORINFERENCEENABLEDBYDEFAULT, 2, (byte) 0);
            out.writeBoolean(obj.isMateConnectorInferenceEnabledByDefault_ );
            out.exitField(); // Has fields.
        }
        // Ends this segment; the base writer then appends its own tagged segment after it.
        out.exitClass(); // Has fields.
        GBTQueryFilter.writeDataNonpolymorphic(out, obj, true);
        // Only the outermost call, with hasBase false, makes this last exitClass call.
        if (!hasBase)
        {
            out.exitClass();
        }
    }

    /**
     * Identity is a shortcut. Otherwise the base state must match first, then each flag in turn.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage genericOther)
    {
        if (this == genericOther) return true;

        if (!super.deepEquals(genericOther))
            return false;

        final GBTMateConnectorFilter other = (GBTMateConnectorFilter) genericOther;
        if (requiresOccurrence_ != other.requiresOccurrence_)
            return false;
        if (allowImplicitMateConnector_ != other.allowImplicitMateConnector_)
            return false;
        if (isMateConnectorInferenceEnabledByDefault_ != other.isMateConnectorInferenceEnabledByDefault_)
            return false;
        return true;
    }

    /**
     * Class used as a stand-in for a BTMateConnectorFilter with unrecognized fields.
     */
    public static final class Unknown163 extends BTMateConnectorFilter
    {
        public Unknown163()
        {
            super();
        }

        /**
         * Builds the copy as an Unknown163, so it keeps isUnknownClass true; the inherited clone
         * would build a plain BTMateConnectorFilter.
         */
        @Override
        public Unknown163 clone()
        {
            try (final BTConstructionMode c = BTConstructionMode.setSerializing())
            {
                final Unknown163 newVar = new Unknown163();
                newVar.copyData(this);
                return newVar;
            }
        }

        @Override
        public final boolean isUnknownClass() { return true; }

        /**
         * An Unknown163 instance is only equal to itself.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other) { return this == other; }
    }
}
