/*
 * Holds a document id, a version-or-workspace id and a target element id on top of
 * BTUiElementMessage, and moves them to and from BTInputStream and BTOutputStream. Setters keep
 * every field non-null, with the empty string as the default, and return the concrete
 * BTUiGetCurrentConfigurationCall so calls can be chained. Reading fills this class's fields first
 * and then the BTUiElementMessage base, either in fixed position or by scanning tagged class
 * sections. Writing keeps the same order. copyData, clone and deepEquals handle the base through
 * super before the local fields.
 */
package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.configuration.BTUiGetCurrentConfigurationCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract, yet the setters cast this to BTUiGetCurrentConfigurationCall and clone builds one, so
 * instances are expected to be that subclass or Unknown3347, which extends it.
 */
public abstract class GBTUiGetCurrentConfigurationCall extends BTUiElementMessage
{
    public static final String DOCUMENTID = "documentId";
    /**
     * Starts as the empty string and cannot become null: the setter rejects null, and reading an
     * absent field resets it to the empty string.
     */
    private String documentId_ = "";
    /**
     * The three field index constants run 0xd13000, 0xd13001 and 0xd13002, one per field in
     * declaration order.
     */
    public static final int FIELD_INDEX_DOCUMENTID = 0xd13000;

    public String getDocumentId() { return documentId_; }
    /**
     * Null is rejected before assigning, so the emptiness test in writeDataNonpolymorphic and the
     * equals calls in deepEquals never see null. The cast in the return throws ClassCastException
     * if this is not a BTUiGetCurrentConfigurationCall.
     */
    public  BTUiGetCurrentConfigurationCall setDocumentId(String newValue)
    {
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        documentId_ = newValue;
        return (BTUiGetCurrentConfigurationCall)this;
    }
    public static final String VERSIONORWORKSPACEID = "versionOrWorkspaceId";
    private String versionOrWorkspaceId_ = "";
    public static final int FIELD_INDEX_VERSIONORWORKSPACEID = 0xd13001;

    public String getVersionOrWorkspaceId() { return versionOrWorkspaceId_; }
    /**
     * Same null rule and chained return as setDocumentId.
     */
    public  BTUiGetCurrentConfigurationCall setVersionOrWorkspaceId(String newValue)
    {
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        versionOrWorkspaceId_ = newValue;
        return (BTUiGetCurrentConfigurationCall)this;
    }
    public static final String TARGETELEMENTID = "targetElementId";
    private String targetElementId_ = "";
    public static final int FIELD_INDEX_TARGETELEMENTID = 0xd13002;

    /**
     * Id of the configured element to get configuration for
     */
    public String getTargetElementId() { return targetElementId_; }
    public  BTUiGetCurrentConfigurationCall setTargetElementId(String newValue)
    {
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        targetElementId_ = newValue;
        return (BTUiGetCurrentConfigurationCall)this;
    }
    /**
     * Overridden only to narrow the return type so chained calls keep the concrete type; the value
     * itself is stored by the superclass.
     */
    @Override
    public  BTUiGetCurrentConfigurationCall setElementId(String s)
    {
        super.setElementId(s);
        return (BTUiGetCurrentConfigurationCall)this;
    }

    @Override
    public  BTUiGetCurrentConfigurationCall setMessageId(String s)
    {
        super.setMessageId(s);
        return (BTUiGetCurrentConfigurationCall)this;
    }

    @Override
    public BTUiGetCurrentConfigurationCall clone()
    {
        // The construction mode stays set for the whole construct-and-copy, and try-with-resources
        // releases it on return or if copyData throws.
        try(BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiGetCurrentConfigurationCall newSerializable = new BTUiGetCurrentConfigurationCall();
            newSerializable.copyData(this);
            return newSerializable;
        }
    }

    @Override
    public void copyData(BTSerializableMessage source)
    {
        // Base fields are copied first, and the cast then throws ClassCastException for a source
        // of another type. Strings are immutable, so sharing them between the two objects is
        // harmless.
        super.copyData(source);
        final GBTUiGetCurrentConfigurationCall sourceTyped = (GBTUiGetCurrentConfigurationCall)source;
        documentId_ = sourceTyped.documentId_;
        versionOrWorkspaceId_ = sourceTyped.versionOrWorkspaceId_;
        targetElementId_ = sourceTyped.targetElementId_;
    }

    @Override
    public void readData(final BTInputStream stream) throws IOException
    {
        // Local fields come first in the stream, so they are read before any base data; this order
        // must match writeDataNonpolymorphic.
        GBTUiGetCurrentConfigurationCall.readDataNonpolymorphic(stream, this);
        // Without flexible base classes the base fields follow directly and are read in fixed
        // position.
        if (!stream.supportsFlexibleBaseClasses())
        {
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
            return;
        }

        boolean superInitialized = false;//TODO: Handle the case of reading multiple bases (should they be merged)?
        int currentClass;
        // Scans class sections until enterClass returns 0. Only tag 12 is read as the
        // GBTUiElementMessage base, and any other section is closed unread by exitClass.
        while ((currentClass = stream.enterClass()) != 0)
        {
            switch (currentClass)
            {
            case 12:
                GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                superInitialized = true;
                break;
            default:
                stream.exitClass();
            }
        }
        // With no base section found, the base fields are reset to their defaults rather than
        // keeping whatever they held before the read.
        if (!superInitialized)
            GBTUiElementMessage.initNonpolymorphic(this);
    }

    protected static void readDataNonpolymorphic(final BTInputStream stream, final GBTUiGetCurrentConfigurationCall o) throws IOException
    {
        // Each field is optional in the stream. When enterField reports it absent, the field
        // becomes the empty string, which matches the writer omitting empty strings outside export
        // mode.
        if (stream.enterField("documentId", 0, (byte) 7))
        {
            o.documentId_ = stream.readString();
            stream.exitField();
        }
        else
        {
            o.documentId_ = "";
        }
        if (stream.enterField("versionOrWorkspaceId", 1, (byte) 7))
        {
            o.versionOrWorkspaceId_ = stream.readString();
            stream.exitField();
        }
        else
        {
            o.versionOrWorkspaceId_ = "";
        }
        if (stream.enterField("targetElementId", 2, (byte) 7))
        {
            o.targetElementId_ = stream.readString();
            stream.exitField();
        }
        else
        {
            o.targetElementId_ = "";
        }

        // Ends this class's section, so the base read that follows starts after it.
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiGetCurrentConfigurationCall o)
    {
        // Gives the same empty-string defaults as the field initializers.
        o.documentId_ = "";
        o.versionOrWorkspaceId_ = "";
        o.targetElementId_ = "";
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        GBTUiGetCurrentConfigurationCall.writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, final GBTUiGetCurrentConfigurationCall o, boolean writeAsBase) throws IOException
    {
        // Only when written as a base does this open its own section, tagged 3347. The exitClass
        // after the fields then closes it, and the base section follows.
        if (writeAsBase) stream.enterClass(3347);
        // Empty strings are skipped unless the stream is in export mode. Because the reader turns
        // a missing field back into "", a documentId of "" round-trips as "" without being
        // written.
        if (!"".equals(o.documentId_) || stream.isExportMode())
        {
            stream.enterField("documentId", 0, (byte) 7);
            stream.writeString(o.documentId_);
            stream.exitField();
        }
        if (!"".equals(o.versionOrWorkspaceId_) || stream.isExportMode())
        {
            stream.enterField("versionOrWorkspaceId", 1, (byte) 7);
            stream.writeString(o.versionOrWorkspaceId_);
            stream.exitField();
        }
        if (!"".equals(o.targetElementId_) || stream.isExportMode())
        {
            stream.enterField("targetElementId", 2, (byte) 7);
            stream.writeString(o.targetElementId_);
            stream.exitField();
        }
        stream.exitClass();

        // The base goes after this class's fields, the same order readData expects.
        GBTUiElementMessage.writeDataNonpolymorphic(stream, o, true);

        if (!writeAsBase) stream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        // Identity short-cut first; super.deepEquals then checks base fields. Plain String.equals
        // is enough below, because no field can be null.
        if (this == other)
            return true;
        if (!super.deepEquals(other)) return false;
        final GBTUiGetCurrentConfigurationCall otherTyped = (GBTUiGetCurrentConfigurationCall)other;
        // STRING    documentId_
        if (!documentId_.equals(otherTyped.documentId_)) return false;
        // STRING    versionOrWorkspaceId_
        if (!versionOrWorkspaceId_.equals(otherTyped.versionOrWorkspaceId_)) return false;
        // STRING    targetElementId_
        if (!targetElementId_.equals(otherTyped.targetElementId_)) return false;
        return true;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Starts from the base class map so inherited fields are covered, then adds identity
        // mappings for the three local fields. The unmodifiable wrapper keeps the shared static
        // map from being changed.
        Map<String, String> fieldNamesToExportNames = new HashMap<>();
        fieldNamesToExportNames.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportNames.put("targetElementId", "targetElementId");
        fieldNamesToExportNames.put("versionOrWorkspaceId", "versionOrWorkspaceId");
        fieldNamesToExportNames.put("documentId", "documentId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportNames);
    }

    // Concrete subclass that reports itself as an unknown class
    public static final class Unknown3347 extends BTUiGetCurrentConfigurationCall
    {
        @Override
        public GBTUiGetCurrentConfigurationCall.Unknown3347 clone()
        {
            // Overridden so the copy stays an Unknown3347 instead of the plain
            // BTUiGetCurrentConfigurationCall the inherited clone builds.
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                GBTUiGetCurrentConfigurationCall.Unknown3347 newSerializable = new GBTUiGetCurrentConfigurationCall.Unknown3347();
                newSerializable.copyData(this);
                return newSerializable;
            }
        }


        /**
         * Equal only to itself: no field is compared, so two Unknown3347 objects with identical
         * data are still unequal.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {return true;}
    }
}
