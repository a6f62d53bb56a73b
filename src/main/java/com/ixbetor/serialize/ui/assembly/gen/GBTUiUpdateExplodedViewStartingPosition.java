/*
 * Adds an explosionId string to the fields of BTUiExplodedViewEditMessage and handles its
 * serialization, copying, cloning and deep equality. The writer emits this class's block and then
 * chains into the GBTUiExplodedViewEditMessage writer as a derived stream. readData reads this
 * block first and then three base blocks. These come in fixed order, or by class code when the
 * stream supports flexible base classes. Bases missing from the stream are reset to defaults.
 * Setters return the concrete BTUiUpdateExplodedViewStartingPosition for chaining.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class UiUpdateExplodedViewStartingPosition
 *
 */
@SuppressWarnings("unused")
public abstract class GBTUiUpdateExplodedViewStartingPosition extends com.ixbetor.serialize.ui.assembly.BTUiExplodedViewEditMessage
{
    public static final String EXPLOSIONID = "explosionId";
    public static final int FIELD_INDEX_EXPLOSIONID = 10219520;
    /**
     * Never null. The setter rejects null, and every read or reset path stores the empty string
     * when no id is present.
     */
    private String explosionId_ = "";


    /**
     * Getter for explosionId
     */
    public String getExplosionId() {
        return explosionId_;
    }

    /**
     * Setter for explosionId
     */
    public com.ixbetor.serialize.ui.assembly.BTUiUpdateExplodedViewStartingPosition setExplosionId(String explosionId) {
        // Null raises NullPointerException, so the writer's "".equals check and deepEquals always
        // see a real string.
        if (explosionId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        explosionId_ = explosionId;

        // The cast gives chained calls the concrete type and throws ClassCastException if this
        // object is not a BTUiUpdateExplodedViewStartingPosition.
        return (com.ixbetor.serialize.ui.assembly.BTUiUpdateExplodedViewStartingPosition)this;
    }

    /**
     * Overridden only so the return type fits chaining; the value is still stored by the base
     * class.
     */
    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiUpdateExplodedViewStartingPosition setEditDescription( String editDescription )
    {
        super.setEditDescription( editDescription );

        return (com.ixbetor.serialize.ui.assembly.BTUiUpdateExplodedViewStartingPosition)this;
    }

    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiUpdateExplodedViewStartingPosition setElementId( String elementId )
    {
        super.setElementId( elementId );

        return (com.ixbetor.serialize.ui.assembly.BTUiUpdateExplodedViewStartingPosition)this;
    }

    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiUpdateExplodedViewStartingPosition setMessageId( String messageId )
    {
        super.setMessageId( messageId );

        return (com.ixbetor.serialize.ui.assembly.BTUiUpdateExplodedViewStartingPosition)this;
    }


    /**
     * Field names to export names, including every entry inherited from
     * BTUiExplodedViewEditMessage; read-only after static initialization.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> map = new HashMap<String, String>();
        // Parent entries are copied before explosionId is added, so a same-named parent entry
        // would be replaced.
        map.putAll(com.ixbetor.serialize.ui.assembly.BTUiExplodedViewEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(EXPLOSIONID, "explosionId");

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiUpdateExplodedViewStartingPosition clone() {
        com.ixbetor.serialize.ui.assembly.BTUiUpdateExplodedViewStartingPosition copy;
        // The serializing mode is active while the copy is built and is closed by
        // try-with-resources even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            copy = new com.ixbetor.serialize.ui.assembly.BTUiUpdateExplodedViewStartingPosition( );
            copy.copyData(this);
        }
        return copy;
    }

    /**
     * Fallback subclass that reports isUnknownClass as true and clones to Unknown2495. Its
     * deepEquals is identity only, so separately built copies never compare equal.
     */
    public static final class Unknown2495 extends com.ixbetor.serialize.ui.assembly.BTUiUpdateExplodedViewStartingPosition{
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        @SuppressWarnings("CloneDoesntCallSuperClone")
        public Unknown2495 clone() {
            Unknown2495 copy;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                copy = new Unknown2495();
                copy.copyData(this);
            }
            return copy;
        }

        @Override
        public boolean deepEquals( BTSerializableMessage other )
        {
            return this == other;
        }
    }

    @Override
    public void copyData( BTSerializableMessage otherBTSerializableMessage ) {
        // The base copy runs first. The cast then throws ClassCastException for a source of
        // another type, and the String reference is shared as is.
        super.copyData(otherBTSerializableMessage);

        GBTUiUpdateExplodedViewStartingPosition other = (GBTUiUpdateExplodedViewStartingPosition)otherBTSerializableMessage;
        explosionId_ = other.explosionId_;
    }


    @Override
    public void readData(BTInputStream in) throws IOException {
        // Own block first, in the same order writeDataNonpolymorphic writes it.
        readDataNonpolymorphic(in, this);

        // Without flexible base classes the three base blocks follow in fixed order, nearest base
        // first, each read once.
        if (!in.supportsFlexibleBaseClasses()) {
            com.ixbetor.serialize.ui.assembly.gen.GBTUiExplodedViewEditMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
            return;
        }

        boolean foundEUiExplodedViewEditMessageBase = false;
        boolean foundEUiClientEditElementMessageBase = false;
        boolean foundEUiElementMessageBase = false;

        classLoop:
        while (true) {
            // Class codes 3255, 297 and 12 choose a base reader, and continue leaves closing that
            // block to the reader. 0 ends the loop. Any other code reaches the exitClass after the
            // switch, which skips that block.
            int fieldCode = in.enterClass();
            switch (fieldCode) {
                case 3255: {
                    com.ixbetor.serialize.ui.assembly.gen.GBTUiExplodedViewEditMessage.readDataNonpolymorphic(in, this);

                    foundEUiExplodedViewEditMessageBase = true;

                    continue;
                }
                case 297: {
                    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);

                    foundEUiClientEditElementMessageBase = true;

                    continue;
                }
                case 12: {
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);

                    foundEUiElementMessageBase = true;

                    continue;
                }

                case 0: {
                    break classLoop;
                }

                default: {
                    break;
                }
            }

            in.exitClass();
        }

        // Each base whose block never appeared is reset to defaults, so no value from before the
        // read carries over.
        if (!foundEUiExplodedViewEditMessageBase) {
            com.ixbetor.serialize.ui.assembly.gen.GBTUiExplodedViewEditMessage.initNonpolymorphic(this);
        }
        if (!foundEUiClientEditElementMessageBase) {
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
        }
        if (!foundEUiElementMessageBase) {
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiUpdateExplodedViewStartingPosition out) throws IOException {
        {
            // A missing field sets explosionId to "". Since the writer omits "" outside export
            // mode, an empty id round-trips unchanged.
            if (in.enterField(EXPLOSIONID, 0, (byte) 7)) {

                out.explosionId_ = in.readString();
                in.exitField();
            } else {
                out.explosionId_ = "";
            }
        }
        // Closes this class's block before readData turns to the base blocks.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiUpdateExplodedViewStartingPosition out) {
        out.explosionId_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * When chained from a subclass, derivedStream is true and class code 2495 opens this block.
     * When called from writeData it is false, and the final exitClass closes the outer level after
     * the base writer returns.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiUpdateExplodedViewStartingPosition in, boolean derivedStream) throws IOException {
        if (derivedStream) {
            out.enterClass(2495);
        }
        // An empty explosionId is written only in export mode; otherwise the field is dropped.
        if (!"".equals(in.explosionId_) || out.isExportMode()) {
            out.enterField(EXPLOSIONID, 0, (byte) 7);
            out.writeString(in.explosionId_);
            out.exitField();
        }
        out.exitClass();

        // Passing true marks the base writer's call as part of a derived stream, the same flag
        // that decides here whether a class code is written.
        com.ixbetor.serialize.ui.assembly.gen.GBTUiExplodedViewEditMessage.writeDataNonpolymorphic(out, in, true);
        if (!derivedStream) {out.exitClass();}
    }

    @Override
    public boolean deepEquals( BTSerializableMessage otherBTSerializableMessage )
    {
        // Identity short-circuits, then base fields are compared before the cast, and the non-null
        // explosionId is compared by value.
        if (this == otherBTSerializableMessage) {
            return true;
        }
        if (!super.deepEquals(otherBTSerializableMessage)) {
            return false;
        }

        GBTUiUpdateExplodedViewStartingPosition otherT = (GBTUiUpdateExplodedViewStartingPosition)otherBTSerializableMessage;

        if (!this.explosionId_.equals( otherT.explosionId_ )) { return false; }

        return true;
    }

}
