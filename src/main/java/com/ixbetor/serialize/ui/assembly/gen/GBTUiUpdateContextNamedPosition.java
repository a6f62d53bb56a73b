/*
 * Adds one string, namedPositionId, to the fields inherited from BTUiUpdateInContextReferences,
 * and moves it through BTInputStream and BTOutputStream with copy, clone and deep-equality
 * support. Writing emits this class's block first, closes it, and then hands the same object to
 * the base writer with derivedStream set. Reading mirrors that order. This class's block is read
 * first, and then the base blocks follow. They come either in a fixed order or, when the stream
 * supports flexible base classes, in whatever order their class codes appear, and any absent base
 * is reset to defaults. Setters return the concrete BTUiUpdateContextNamedPosition so calls can be
 * chained.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base class UiUpdateContextNamedPosition
 *
 */
@SuppressWarnings("unused")
public abstract class GBTUiUpdateContextNamedPosition extends com.ixbetor.serialize.ui.BTUiUpdateInContextReferences
{
    public static final String NAMEDPOSITIONID = "namedPositionId";
    public static final int FIELD_INDEX_NAMEDPOSITIONID = 6975488;
    /**
     * Never null. The setter rejects null, and both the read path and initNonpolymorphic fall back
     * to the empty string, so deepEquals can call equals on it directly.
     */
    private String namedPositionId_ = "";


    /**
     * Getter for namedPositionId
     */
    public String getNamedPositionId() {
        return namedPositionId_;
    }

    /**
     * Setter for namedPositionId
     */
    public com.ixbetor.serialize.ui.assembly.BTUiUpdateContextNamedPosition setNamedPositionId(String namedPositionId) {
        // Null is refused with a NullPointerException to keep the non-null invariant; the empty
        // string is what reads and resets store when no id is present.
        if (namedPositionId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        namedPositionId_ = namedPositionId;

        // The cast keeps the concrete type for chained calls. It holds only when the object is a
        // BTUiUpdateContextNamedPosition or a subclass such as Unknown1703, and throws
        // ClassCastException otherwise.
        return (com.ixbetor.serialize.ui.assembly.BTUiUpdateContextNamedPosition)this;
    }

    /**
     * Each inherited setter is overridden only to narrow its return type, so a chain such as
     * setUpdateAll(true).setNamedPositionId(id) compiles; storing the value stays in the base
     * class.
     */
    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiUpdateContextNamedPosition setAssemblyReferenceNodeIds( List<String>  assemblyReferenceNodeIds )
    {
        super.setAssemblyReferenceNodeIds( assemblyReferenceNodeIds );

        return (com.ixbetor.serialize.ui.assembly.BTUiUpdateContextNamedPosition)this;
    }

    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiUpdateContextNamedPosition setUpdateAll( boolean updateAll )
    {
        super.setUpdateAll( updateAll );

        return (com.ixbetor.serialize.ui.assembly.BTUiUpdateContextNamedPosition)this;
    }

    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiUpdateContextNamedPosition setEditDescription( String editDescription )
    {
        super.setEditDescription( editDescription );

        return (com.ixbetor.serialize.ui.assembly.BTUiUpdateContextNamedPosition)this;
    }

    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiUpdateContextNamedPosition setElementId( String elementId )
    {
        super.setElementId( elementId );

        return (com.ixbetor.serialize.ui.assembly.BTUiUpdateContextNamedPosition)this;
    }

    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiUpdateContextNamedPosition setMessageId( String messageId )
    {
        super.setMessageId( messageId );

        return (com.ixbetor.serialize.ui.assembly.BTUiUpdateContextNamedPosition)this;
    }


    /**
     * Maps field names to their export names, inherited entries included; it is read-only once the
     * static block finishes.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> map = new HashMap<String, String>();
        // Parent entries are copied first, so the put below would replace a parent entry with the
        // same key.
        map.putAll(com.ixbetor.serialize.ui.BTUiUpdateInContextReferences.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(NAMEDPOSITIONID, "namedPositionId");

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiUpdateContextNamedPosition clone() {
        com.ixbetor.serialize.ui.assembly.BTUiUpdateContextNamedPosition copy;
        // The copy is built inside the serializing mode, which try-with-resources closes on exit
        // even if copyData throws; the new object is filled from this one rather than through
        // Object.clone.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            copy = new com.ixbetor.serialize.ui.assembly.BTUiUpdateContextNamedPosition( );
            copy.copyData(this);
        }
        return copy;
    }

    /**
     * Fallback subclass with the same fields. isUnknownClass reports true and clone keeps the
     * Unknown1703 type. deepEquals counts only the very same instance as equal, so two separate
     * copies never compare equal.
     */
    public static final class Unknown1703 extends com.ixbetor.serialize.ui.assembly.BTUiUpdateContextNamedPosition{
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        @SuppressWarnings("CloneDoesntCallSuperClone")
        public Unknown1703 clone() {
            Unknown1703 copy;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                copy = new Unknown1703();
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
        // Base fields are copied first. The cast then throws ClassCastException if the source is
        // not a GBTUiUpdateContextNamedPosition, and sharing the immutable String reference is
        // enough.
        super.copyData(otherBTSerializableMessage);

        GBTUiUpdateContextNamedPosition other = (GBTUiUpdateContextNamedPosition)otherBTSerializableMessage;
        namedPositionId_ = other.namedPositionId_;
    }


    @Override
    public void readData(BTInputStream in) throws IOException {
        // This class's own block always comes first in the stream, matching
        // writeDataNonpolymorphic, which writes it before calling the base writer.
        readDataNonpolymorphic(in, this);

        // Streams without flexible base classes carry every base block in this fixed order, from
        // the nearest base outward, so each reader runs exactly once.
        if (!in.supportsFlexibleBaseClasses()) {
            com.ixbetor.serialize.ui.gen.GBTUiUpdateInContextReferences.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.ui.gen.GBTUiInContextMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
            return;
        }

        boolean foundEUiUpdateInContextReferencesBase = false;
        boolean foundEUiInContextMessageBase = false;
        boolean foundEUiClientEditElementMessageBase = false;
        boolean foundEUiElementMessageBase = false;

        classLoop:
        while (true) {
            // Each base block opens with a class code. 2386, 796, 297 and 12 pick the matching
            // base reader, 0 ends the list, and any other code is skipped by the exitClass below.
            // For a matched block, continue bypasses that exitClass and leaves closing the block
            // to the base reader.
            int fieldCode = in.enterClass();
            switch (fieldCode) {
                case 2386: {
                    com.ixbetor.serialize.ui.gen.GBTUiUpdateInContextReferences.readDataNonpolymorphic(in, this);

                    foundEUiUpdateInContextReferencesBase = true;

                    continue;
                }
                case 796: {
                    com.ixbetor.serialize.ui.gen.GBTUiInContextMessage.readDataNonpolymorphic(in, this);

                    foundEUiInContextMessageBase = true;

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

        // Any base whose block was absent is reset to its defaults, so values held in this object
        // from before the read do not survive it.
        if (!foundEUiUpdateInContextReferencesBase) {
            com.ixbetor.serialize.ui.gen.GBTUiUpdateInContextReferences.initNonpolymorphic(this);
        }
        if (!foundEUiInContextMessageBase) {
            com.ixbetor.serialize.ui.gen.GBTUiInContextMessage.initNonpolymorphic(this);
        }
        if (!foundEUiClientEditElementMessageBase) {
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
        }
        if (!foundEUiElementMessageBase) {
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiUpdateContextNamedPosition out) throws IOException {
        {
            // An absent field yields the empty string, the same value the writer omits. For
            // example, an id of "" written outside export mode produces no field, and reading it
            // back gives "" again.
            if (in.enterField(NAMEDPOSITIONID, 0, (byte) 7)) {

                out.namedPositionId_ = in.readString();
                in.exitField();
            } else {
                out.namedPositionId_ = "";
            }
        }
        // Closes this class's block before readData moves on to the base blocks.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiUpdateContextNamedPosition out) {
        out.namedPositionId_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * derivedStream is false for the object's own writeData call and true when a subclass writer
     * chains in. Only when it is true is class code 1703 written to open this block. Only when it
     * is false is the extra outer exitClass issued at the end.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiUpdateContextNamedPosition in, boolean derivedStream) throws IOException {
        if (derivedStream) {
            out.enterClass(1703);
        }
        // An empty id is written only in export mode; otherwise the field is left out entirely.
        if (!"".equals(in.namedPositionId_) || out.isExportMode()) {
            out.enterField(NAMEDPOSITIONID, 0, (byte) 7);
            out.writeString(in.namedPositionId_);
            out.exitField();
        }
        out.exitClass();

        // Passing true makes the base writer treat this as a derived stream, the same flag that
        // here decides whether a writer opens its own class block.
        com.ixbetor.serialize.ui.gen.GBTUiUpdateInContextReferences.writeDataNonpolymorphic(out, in, true);
        if (!derivedStream) {out.exitClass();}
    }

    @Override
    public boolean deepEquals( BTSerializableMessage otherBTSerializableMessage )
    {
        // Identity short-circuits. Otherwise the base fields must match before the cast, and the
        // id comparison cannot meet null because the field is never null.
        if (this == otherBTSerializableMessage) {
            return true;
        }
        if (!super.deepEquals(otherBTSerializableMessage)) {
            return false;
        }

        GBTUiUpdateContextNamedPosition otherT = (GBTUiUpdateContextNamedPosition)otherBTSerializableMessage;

        if (!this.namedPositionId_.equals( otherT.namedPositionId_ )) { return false; }

        return true;
    }

}
