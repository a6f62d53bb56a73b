/*
 * Holds a message with a parameter node id and a rename-propagation flag, and moves it to and from
 * the serialization streams. Its own section comes first, followed by the BTUiElementMessage base
 * section. readData reads that section and then, on streams with flexible base classes, scans the
 * following class sections for class 12 and skips the rest. Outside export mode, fields still at
 * their defaults are not written, and the reader restores those defaults. clone, copyData and
 * deepEquals handle the base fields through super before this class's two fields. Unknown143
 * stands in for a message whose class was unknown.
 */
package com.ixbetor.serialize.partstudio.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.partstudio.BTVariableRenameTogglePropagate;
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
 * Generated serialization base for the message with msgID 143.
 *
 */
@SuppressWarnings({"unchecked"})
public abstract class GBTVariableRenameTogglePropagate extends BTUiElementMessage
{
    public static final String VARIABLENAMEPARAMETERNODEID = "variableNameParameterNodeId";
    public static final String RENAMESAREPROPAGATED = "renamesArePropagated";

    public static final int FIELD_INDEX_VARIABLENAMEPARAMETERNODEID = 585728;
    public static final int FIELD_INDEX_RENAMESAREPROPAGATED = 585729;

    // Filled once in the static block from the base map plus this class's two names. Each name
    // maps to itself, and the map is unmodifiable, so put calls on it throw
    // UnsupportedOperationException.
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /** The identifier of the parameter node.
     */
    private BTObjectId variableNameParameterNodeId_ = BTObjectId.EMPTY;

    /** Whether variable renames are propagated.
     */
    private boolean renamesArePropagated_ = false;

    static
    {
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(VARIABLENAMEPARAMETERNODEID, VARIABLENAMEPARAMETERNODEID);
        m.put(RENAMESAREPROPAGATED, RENAMESAREPROPAGATED);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    public GBTVariableRenameTogglePropagate()
    {
    }

    // Returns the id as text via BTObjectId.toString; the Raw getter returns the object itself.
    public String getVariableNameParameterNodeId()
    {
        return variableNameParameterNodeId_.toString();
    }

    public BTObjectId getVariableNameParameterNodeIdRaw()
    {
        return variableNameParameterNodeId_;
    }

    // Stores the reference as given, so pass BTObjectId.EMPTY rather than null for "none", since
    // the writer calls isEmpty on it and deepEquals calls equals on it.
    public BTVariableRenameTogglePropagate setVariableNameParameterNodeId(BTObjectId variableNameParameterNodeId)
    {
        variableNameParameterNodeId_ = variableNameParameterNodeId;
        // The cast lets setter calls chain on the concrete type; it holds for
        // BTVariableRenameTogglePropagate and its subclass Unknown143.
        return (BTVariableRenameTogglePropagate) this;
    }

    public boolean getRenamesArePropagated()
    {
        return renamesArePropagated_;
    }

    public BTVariableRenameTogglePropagate setRenamesArePropagated(boolean renamesArePropagated)
    {
        renamesArePropagated_ = renamesArePropagated;
        return (BTVariableRenameTogglePropagate) this;
    }

    public BTVariableRenameTogglePropagate setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTVariableRenameTogglePropagate) this;
    }

    public BTVariableRenameTogglePropagate setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTVariableRenameTogglePropagate) this;
    }

    @Override
    public BTVariableRenameTogglePropagate clone()
    {
        // The construction mode stays set while the copy is built and copied, and
        // try-with-resources closes it when the block exits, even on an exception.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            final BTVariableRenameTogglePropagate copy = new BTVariableRenameTogglePropagate();
            copy.copyData(this);
            return copy;
        }
    }

    // The base fields are copied first, so if the cast below throws ClassCastException they have
    // already been overwritten. The id reference is shared, not cloned.
    public void copyData(BTSerializableMessage in)
    {
        super.copyData(in);

        final GBTVariableRenameTogglePropagate other = (GBTVariableRenameTogglePropagate) in;

        variableNameParameterNodeId_ = other.variableNameParameterNodeId_;
        renamesArePropagated_ = other.renamesArePropagated_;
    }

    @Override
    public void readData(final BTInputStream in) throws IOException
    {
        // The own section is read first; readDataNonpolymorphic ends with exitClass, so enterClass
        // below starts at the next section.
        GBTVariableRenameTogglePropagate.readDataNonpolymorphic(in, this);

        boolean foundBTUiElementMessage = false;
        if (in.supportsFlexibleBaseClasses())
        {
            // Reads class sections until enterClass returns 0. Section 12 fills the base fields,
            // and any other number is skipped with exitClass, so an unrecognised base section does
            // not stop the read.
            for (int theClass = in.enterClass(); theClass != 0; theClass = in.enterClass())
            {
                if (theClass == 12)
                {
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    foundBTUiElementMessage = true;
                }
                else
                {
                    in.exitClass();
                }
            }
            // With no section 12, the base fields are reset to defaults instead of keeping values
            // from an earlier read into this object.
            if (!foundBTUiElementMessage) GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream in, GBTVariableRenameTogglePropagate out) throws IOException
    {
        // An absent field sets the default, which matches the writer. For example, an EMPTY id
        // written outside export mode is omitted and reads back as EMPTY.
        if (in.enterField(VARIABLENAMEPARAMETERNODEID, 0, (byte) 7))
        {
            out.variableNameParameterNodeId_ = in.readObjectId();
            in.exitField();
        }
        else
        {
            out.variableNameParameterNodeId_ = BTObjectId.EMPTY;
        }

        if (in.enterField(RENAMESAREPROPAGATED, 1, (byte) 0))
        {
            out.renamesArePropagated_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            out.renamesArePropagated_ = false;
        }

        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTVariableRenameTogglePropagate out)
    {
        out.variableNameParameterNodeId_ = BTObjectId.EMPTY;
        out.renamesArePropagated_ = false;
    }

    @Override
    public void writeData(final BTOutputStream out) throws IOException
    {
        // writeClass false means the own section gets no enterClass(143) header, matching
        // readData, which reads that section without one.
        GBTVariableRenameTogglePropagate.writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTVariableRenameTogglePropagate in, final boolean writeClass) throws IOException
    {
        if (writeClass) out.enterClass(143);

        // Outside export mode an empty id or a false flag is not written; export mode writes both
        // fields whatever their values.
        if (!in.variableNameParameterNodeId_.isEmpty() || out.isExportMode())
        {
            out.enterField(VARIABLENAMEPARAMETERNODEID, 0, (byte) 7);
            out.writeObjectId(in.variableNameParameterNodeId_);
            out.exitField();
        }
        if (in.renamesArePropagated_ || out.isExportMode())
        {
            out.enterField(RENAMESAREPROPAGATED, 1, (byte) 0);
            out.writeBoolean(in.renamesArePropagated_);
            out.exitField();
        }
        out.exitClass();
        // Passing true makes the base writer open its own class section, which the reader's loop
        // recognises by number.
        GBTUiElementMessage.writeDataNonpolymorphic(out, in, true);

        // Only a call with writeClass false issues this extra exitClass after the base section.
        if (!writeClass) out.exitClass();
    }

    // super.deepEquals runs before the cast, so a false from the base returns without casting.
    public boolean deepEquals(BTSerializableMessage in)
    {
        if (this == in) return true;
        if (!super.deepEquals(in)) return false;
        final GBTVariableRenameTogglePropagate other = (GBTVariableRenameTogglePropagate) in;

        if (!(this.variableNameParameterNodeId_.equals(other.variableNameParameterNodeId_))) return false;
        if (!(this.renamesArePropagated_ == other.renamesArePropagated_)) return false;
        return true;
    }

    /** Placeholder for messages read with an unknown class.
     */
    public static final class Unknown143 extends BTVariableRenameTogglePropagate
    {
        /**
         * Overridden so a copy keeps the Unknown143 type and its identity-only equality.
         */
        public Unknown143 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                final Unknown143 copy = new Unknown143();
                copy.copyData(this);
                return copy;
            }
        }

        /** An unknown message is only equal to itself.
         */
        public boolean deepEquals(BTSerializableMessage in)
        {
            return this == in;
        }

        @SuppressWarnings("static-method")
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
