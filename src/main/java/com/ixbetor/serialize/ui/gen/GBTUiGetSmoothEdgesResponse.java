/*
 * Holds a list of edge tangency responses and moves it between a message object and the
 * serialization streams, with copy, clone and structural comparison. Reading goes through
 * readData, which fills the list via readDataNonpolymorphic and then, on streams that allow
 * flexible base classes, skips every remaining class section. Writing goes through writeData into
 * writeDataNonpolymorphic. Setters return the concrete BTUiGetSmoothEdgesResponse by casting this,
 * so calls can be chained. The nested Unknown4207 subclass marks itself as an unknown class and
 * compares equal only to itself.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.modelsapi.BTExportPartStudioEdgeTangencyResponse;
import com.ixbetor.serialize.ui.BTUiGetSmoothEdgesResponse;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiGetSmoothEdgesResponse extends BTAbstractSerializableMessage
{
    public static final int FIELD_INDEX_TANGENCYREPONSES = 0x106f000;
    public static final String TANGENCYREPONSES = "tangencyReponses";

    /**
     * Starts from the parent's export-name map and adds this class's one field, mapped to its own
     * name; wrapping the result as unmodifiable stops later code from altering the shared static
     * map.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(TANGENCYREPONSES, TANGENCYREPONSES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Defaults to an empty list; the setter refuses null and each read path assigns a list, so
     * deepEquals calls size() on it without a null check.
     */
    private java.util.List<com.ixbetor.serialize.modelsapi.BTExportPartStudioEdgeTangencyResponse> tangencyReponses_ = new java.util.ArrayList<com.ixbetor.serialize.modelsapi.BTExportPartStudioEdgeTangencyResponse>();

    /**
    * Returns the value of tangencyReponses.
    * @return the tangencyReponses
    */
    public java.util.List<com.ixbetor.serialize.modelsapi.BTExportPartStudioEdgeTangencyResponse> getTangencyReponses()
    {
        // Returns the stored list itself, so changes made through it change this message.
        return tangencyReponses_;
    }

    /**
    * Sets the value of tangencyReponses.
    * @param tangencyReponses The tangencyReponses being set.
    */
    public BTUiGetSmoothEdgesResponse setTangencyReponses(final java.util.List<com.ixbetor.serialize.modelsapi.BTExportPartStudioEdgeTangencyResponse> tangencyReponses)
    {
        // Refusing null here keeps the list non-null, which deepEquals relies on when it calls
        // size().
        if (tangencyReponses == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        tangencyReponses_ = tangencyReponses;
        // The cast succeeds only when this object is a BTUiGetSmoothEdgesResponse or one of its
        // subclasses, such as Unknown4207.
        return (BTUiGetSmoothEdgesResponse) this;
    }

    @Override
    public BTUiGetSmoothEdgesResponse clone()
    {
        // The new message is built while the construction mode from setSerializing is open;
        // try-with-resources closes that mode after copyData, even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTUiGetSmoothEdgesResponse other = new BTUiGetSmoothEdgesResponse();
            other.copyData(this);
            return other;
        }
    }

    @Override
    public void copyData(BTSerializableMessage message)
    {
        GBTUiGetSmoothEdgesResponse other = (GBTUiGetSmoothEdgesResponse) message;
        // Only this class's field is copied, and super.copyData is not called; the list comes
        // through cloneList rather than by assigning the other message's reference.
        tangencyReponses_ = cloneList(other.tangencyReponses_);
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        // On flexible streams, every further class section is entered and left unread until
        // enterClass returns 0, so data belonging to unknown subclasses is passed over.
        if (in.supportsFlexibleBaseClasses()) {
            for (;;) {
                final int sc = in.enterClass();
                if (sc == 0) {
                    break;
                }
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiGetSmoothEdgesResponse msg) throws IOException
    {
        // Field name, index 0 and type code 9 must match what writeDataNonpolymorphic writes; an
        // absent field gives an empty list, which mirrors the writer skipping an empty list.
        if (in.enterField(TANGENCYREPONSES, 0, (byte) 9)) {
            final int n = in.enterArray();
            final java.util.ArrayList<BTExportPartStudioEdgeTangencyResponse> a = new java.util.ArrayList<BTExportPartStudioEdgeTangencyResponse>(n);
            for (int i = 0; i < n; ++i) {
                in.enterObject();
                final BTExportPartStudioEdgeTangencyResponse value = in.readPolymorphic(BTExportPartStudioEdgeTangencyResponse.class, true);
                in.exitObject();
                a.add(value);
            }
            // The list is replaced only after every element has been read, so if reading an
            // element throws, the message keeps its former list.
            msg.tangencyReponses_ = a;
            in.exitArray();
            in.exitField();
        }
        else {
            // A fresh list is assigned instead of keeping the old one, so reading into a reused
            // message drops earlier entries.
            msg.tangencyReponses_ = (new java.util.ArrayList<BTExportPartStudioEdgeTangencyResponse>());
        }
        in.exitClass();
    }

    /**
     * Resets the field to its declared default without touching the stream.
     */
    protected static void initNonpolymorphic(GBTUiGetSmoothEdgesResponse msg)
    {
        msg.tangencyReponses_ = (new java.util.ArrayList<BTExportPartStudioEdgeTangencyResponse>());
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiGetSmoothEdgesResponse msg, boolean virtualBase) throws IOException
    {
        // With virtualBase true this opens a section under 4207 and closes only that one; with
        // false it opens none here but calls exitClass twice at the end.
        if (virtualBase) {
            out.enterClass(4207);
        }
        // An empty list is left out of normal output because the reader turns an absent field back
        // into an empty list; export mode writes it anyway, for example as an array of size 0.
        if ((msg.tangencyReponses_ != null && !msg.tangencyReponses_.isEmpty()) || out.isExportMode()) {
            out.enterField(TANGENCYREPONSES, 0, (byte) 9);
            out.enterArray(msg.tangencyReponses_.size());
            for (int i = 0; i < msg.tangencyReponses_.size(); ++i) {
                out.enterObject(true);
                out.writePolymorphic(msg.tangencyReponses_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        out.exitClass();
        if (!virtualBase) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage rhs)
    {
        if (this == rhs) {
            return true;
        }
        // The base comparison runs first, so a mismatch there returns false before the list is
        // walked.
        if (!super.deepEquals(rhs)) {
            return false;
        }
        GBTUiGetSmoothEdgesResponse other = (GBTUiGetSmoothEdgesResponse) rhs;
        // Lists compare element by element in order: [a, b] against [b, a] is false unless a
        // deepEquals b, and a null entry matches only a null entry.
        final int n = other.tangencyReponses_.size();
        if (tangencyReponses_.size() != n) {
            return false;
        }
        for (int i = 0; i < n; ++i) {
            BTExportPartStudioEdgeTangencyResponse a = tangencyReponses_.get(i);
            BTExportPartStudioEdgeTangencyResponse b = other.tangencyReponses_.get(i);
            if (a == null) {
                if (b != null) return false;
            } else {
                if (!a.deepEquals(b)) return false;
            }
        }
        return true;
    }

    /**
     * Subclass flagged by isUnknownClass; its deepEquals is identity only, so two distinct
     * instances never compare equal, even when they hold the same list.
     */
    public static final class Unknown4207 extends BTUiGetSmoothEdgesResponse
    {
        @Override
        public GBTUiGetSmoothEdgesResponse.Unknown4207 clone()
        {
            // Clones as an Unknown4207 so the copy keeps the unknown flag, and the list is copied
            // through the inherited copyData.
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final GBTUiGetSmoothEdgesResponse.Unknown4207 other = new GBTUiGetSmoothEdgesResponse.Unknown4207();
                other.copyData(this);
                return other;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage rhs)
        {
            return this == rhs;
        }

        @Override
        public final boolean isUnknownClass() { return true; }
    }
}
