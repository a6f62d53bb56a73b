/*
 * Holds two string values, an error text and a data text, and moves them to and from BTInputStream
 * and BTOutputStream as one class section. The setters refuse null, so neither field becomes null
 * through them, and copyData and deepEquals call methods on the fields directly. When writing, a
 * field equal to the empty default is left out unless the stream is in export mode. When reading,
 * readDataNonpolymorphic resets any missing field to the empty string, so a round trip restores
 * the same values. Unknown2333 represents an instance of an unrecognised concrete class and
 * compares only by identity.
 */
package com.ixbetor.serialize.metrics.gen;

import com.ixbetor.serialize.metrics.BTUiElementPSOIDebugData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiElementPSOIDebugData extends BTAbstractSerializableMessage
{
    public static final String ERROR = "error";
    public static final int FIELD_INDEX_ERROR = 9555968;
    public static final int FIELD_INDEX_PSOIDATA = 9555969;
    public static final String PSOIDATA = "PSOIData";
    private String error_ = "";
    private String PSOIData_ = "";

    /**
     * The base class's field-name map plus this class's two names, each mapped to itself, wrapped
     * as unmodifiable so the shared static map cannot be altered through this reference.
     */
    public static final Map< String, String > FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map< String, String > tempMap =
            new HashMap< String, String >();
        tempMap.putAll( BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES );
        tempMap.put( PSOIDATA, PSOIDATA );
        tempMap.put( ERROR, ERROR );
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap( tempMap );
    }

    public String getError() { return error_; }
    @SuppressWarnings("unchecked")
    public BTUiElementPSOIDebugData setError(String error)
    {
        // An empty string is accepted and is the value treated as unset when writing; only null is
        // refused.
        if (error == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        error_ = error;
        // Returns this narrowed to the concrete subclass so setters can be chained, e.g.
        // msg.setError("x").setPSOIData("y").
        return (BTUiElementPSOIDebugData)this;
    }

    public String getPSOIData() { return PSOIData_; }
    @SuppressWarnings("unchecked")
    public BTUiElementPSOIDebugData setPSOIData(String PSOIData)
    {
        if (PSOIData == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        PSOIData_ = PSOIData;
        return (BTUiElementPSOIDebugData)this;
    }

    public BTUiElementPSOIDebugData clone()
    {
        BTUiElementPSOIDebugData result;
        // try-with-resources closes the construction mode after creating and copying, including
        // when copyData throws.
        try (BTConstructionMode __constructionMode = BTConstructionMode.setSerializing())
        {
            result = new BTUiElementPSOIDebugData();
            result.copyData(this);
        }
        return result;
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        // The cast throws ClassCastException if otherMessage is not a GBTUiElementPSOIDebugData;
        // since strings are immutable, sharing the references gives an independent copy.
        GBTUiElementPSOIDebugData source = (GBTUiElementPSOIDebugData)otherMessage;

        error_ = source.error_;

        PSOIData_ = source.PSOIData_;

    }

    @Override
    public void readData(BTInputStream __inputStream) throws IOException
    {
        readDataNonpolymorphic( __inputStream, this );

        // With flexible base classes, further class sections may follow this one; none are known
        // here, so each is skipped with exitClass until enterClass returns 0.
        if (__inputStream.supportsFlexibleBaseClasses()) {
            int __classIdentifier;
            while ((__classIdentifier = __inputStream.enterClass()) != 0) {
                switch (__classIdentifier)
                {
                default:
                    __inputStream.exitClass();
                    break;
                }
            }
        }
    }

    protected static void readDataNonpolymorphic( BTInputStream __inputStream, GBTUiElementPSOIDebugData o ) throws IOException
    {
        // A missing field is reset to "" rather than keeping its old value, so reading into a
        // reused object matches reading into a fresh one; field numbers 0 and 1 and type code 7
        // must match writeDataNonpolymorphic.
        if (__inputStream.enterField(ERROR, 0, (byte) 7)) {
            o.error_ = __inputStream.readString();
            __inputStream.exitField();
        } else {
            o.error_ = "";
        }

        if (__inputStream.enterField(PSOIDATA, 1, (byte) 7)) {
            o.PSOIData_ = __inputStream.readString();
            __inputStream.exitField();
        } else {
            o.PSOIData_ = "";
        }

        // Closes this class's section before readData looks for further tagged sections.
        __inputStream.exitClass();
    }

    /**
     * Sets the same defaults that readDataNonpolymorphic uses for missing fields.
     */
    protected static void initNonpolymorphic( GBTUiElementPSOIDebugData o ) {
        o.error_ = "";
        o.PSOIData_ = "";
    }

    @Override
    public void writeData(BTOutputStream __outputStream) throws IOException
    {
        writeDataNonpolymorphic( __outputStream, this, false );
    }

    protected static void writeDataNonpolymorphic( BTOutputStream __outputStream, GBTUiElementPSOIDebugData o, boolean enterBaseClass ) throws IOException
    {
        // With enterBaseClass true the section is opened here with identifier 2333 and closed once
        // at the end; with false no enterClass happens here, but exitClass is still called twice.
        if (enterBaseClass) {
            __outputStream.enterClass(2333);
        }

        // Example: with error_ = "bad" and PSOIData_ = "" outside export mode, only field 0 is
        // written; reading it back takes the else branch for field 1 and sets PSOIData_ to "",
        // matching the original.
        if (!"".equals(o.error_) || __outputStream.isExportMode()) {
            __outputStream.enterField(ERROR, 0, (byte) 7);
            __outputStream.writeString( o.error_ );
            __outputStream.exitField();
        }

        if (!"".equals(o.PSOIData_) || __outputStream.isExportMode()) {
            __outputStream.enterField(PSOIDATA, 1, (byte) 7);
            __outputStream.writeString( o.PSOIData_ );
            __outputStream.exitField();
        }

        __outputStream.exitClass();
        if (!enterBaseClass)
            __outputStream.exitClass();
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
            return true;

        if (!super.deepEquals(other))
            return false;

        // This cast throws ClassCastException if super.deepEquals accepted an object that is not a
        // GBTUiElementPSOIDebugData.
        GBTUiElementPSOIDebugData that = (GBTUiElementPSOIDebugData) other;

        if (!error_.equals(that.error_))
            return false;

        if (!PSOIData_.equals(that.PSOIData_))
            return false;

        return true;
    }

    /**
     * Subclass that reports isUnknownClass as true; clone keeps the Unknown2333 type, and
     * deepEquals is true only for the same instance, so two separate unknown instances never
     * compare equal even with equal fields.
     */
    public static final class Unknown2333 extends BTUiElementPSOIDebugData {
        @Override
        public Unknown2333 clone()
        {
            Unknown2333 result;
            try (BTConstructionMode __constructionMode = BTConstructionMode.setSerializing())
            {
                result = new Unknown2333();
                result.copyData(this);
            }
            return result;
        }

        @SuppressWarnings({"unchecked", "rawtypes" } )
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

}
