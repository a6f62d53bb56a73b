/*
 * Holds a node's regeneration info, an optional occurrence and a regeneration time in seconds, on
 * top of the assembly item-info fields, and moves it through the message stream format. Writing
 * emits this layer's fields, closes the layer, then writes the item-info layer as a superclass
 * layer. Reading follows the same order: it reads its own fields first, then reads the base layer
 * either directly or, with flexible base classes, from among whatever class layers the stream
 * lists. copyData and deepEquals call their base versions before handling the two fields here, and
 * copyData clones the occurrence rather than sharing it.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyItemInfo;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNodeRegenerationInfo;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiAssemblyNodeRegenerationInfo extends BTUiAssemblyItemInfo
{
    /**
     * Compile time constants
     */
    public static final String OCCURRENCE = "occurrence";
    public static final String REGENERATIONTIMEINSEC = "regenerationTimeInSec";
    public static final int FIELD_INDEX_OCCURRENCE = 20230144;
    public static final int FIELD_INDEX_REGENERATIONTIMEINSEC = 20230145;
    /**
     * Base export-name map plus this class's two fields, each exported under its own name; built
     * once in the static block and unmodifiable, so later put calls on it throw.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> staticMap = new HashMap<String, String>();
        staticMap.putAll(BTUiAssemblyItemInfo.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        staticMap.put(REGENERATIONTIMEINSEC, REGENERATIONTIMEINSEC);
        staticMap.put(OCCURRENCE, OCCURRENCE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(staticMap);
    }

    /**
     * Member variables
     */
    private com.ixbetor.serialize.assembly.BTOccurrence occurrence_ = null;
    /**
     * The default 0 matches what reading restores when the field is absent, which is why writing
     * may leave a zero value out.
     */
    private float regenerationTimeInSec_ = 0;

    /**
     * Member functions
     */
    public com.ixbetor.serialize.assembly.BTOccurrence getOccurrence()
    {
        return occurrence_;
    }
    public BTUiAssemblyNodeRegenerationInfo setOccurrence(com.ixbetor.serialize.assembly.BTOccurrence occurrence)
    {
        occurrence_ = occurrence;
        // Returns this, cast to the concrete type, so setter calls can be chained.
        return (BTUiAssemblyNodeRegenerationInfo)this;
    }


    public float getRegenerationTimeInSec()
    {
        return regenerationTimeInSec_;
    }
    public BTUiAssemblyNodeRegenerationInfo setRegenerationTimeInSec(float regenerationTimeInSec)
    {
        regenerationTimeInSec_ = regenerationTimeInSec;
        return (BTUiAssemblyNodeRegenerationInfo)this;
    }


    /**
     * Overridden only to narrow the return type for chaining; the value itself is stored by the
     * base class.
     */
    @Override
    public BTUiAssemblyNodeRegenerationInfo setRequestId(java.lang.String requestId)
    {
        super.setRequestId(requestId);
        return (BTUiAssemblyNodeRegenerationInfo)this;
    }

    @Override
    public BTUiAssemblyNodeRegenerationInfo clone()
    {
        // The copy is created and filled inside a construction-mode scope that try-with-resources
        // closes once copyData returns or throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiAssemblyNodeRegenerationInfo copy = new BTUiAssemblyNodeRegenerationInfo();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherObject)
    {
        super.copyData(otherObject);
        // The cast throws ClassCastException when the source is not of this message type, and by
        // then the base fields are already copied.
        GBTUiAssemblyNodeRegenerationInfo other = (GBTUiAssemblyNodeRegenerationInfo)otherObject;

        if (other.occurrence_ != null)
        {
            // Cloned so the copy and the source do not share one occurrence object, and a later
            // change to one leaves the other as it was.
            occurrence_ = other.occurrence_.clone();
        }
        else
        {
            occurrence_ = null;
        }

        regenerationTimeInSec_ = other.regenerationTimeInSec_;
    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // Own fields come first because writeDataNonpolymorphic writes them before the base layer.
        readDataNonpolymorphic(stream, this);

        if (stream.supportsFlexibleBaseClasses()) {
            // Virtual bases must be initialized and read here, at the actual concrete layer.
            // Doing this inside nonpolymophic layers results in double-initialization since
            //  those functions can be called by derived classes.
            boolean hasVBase = false;
            while (true) {
                int classId = stream.enterClass();
                // Class id 0 ends the list of class layers.
                if (classId == 0) {
                    break;
                }
                switch (classId) {
                    case 3092 :
                        hasVBase = true;
                        GBTUiAssemblyItemInfo.readDataNonpolymorphic(stream, this);
                        break;
                    // Layers with any other id are skipped by exiting them unread.
                    default :
                        stream.exitClass();
                        break;
                }
            }
            // When the stream carried no item-info layer, those fields are set through
            // initNonpolymorphic instead of being left as they were before the read.
            if (!hasVBase) {
                GBTUiAssemblyItemInfo.initNonpolymorphic(this);
            }
        } else {
            GBTUiAssemblyItemInfo.readDataNonpolymorphic(stream, this);
        }
    }
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiAssemblyNodeRegenerationInfo o) throws IOException {
        // Each field is optional: when enterField reports it absent, the field falls back to its
        // default (null occurrence, 0 time), matching the writer, which omits those defaults
        // outside export mode.
        if (stream.enterField(OCCURRENCE, 0, (byte) 11)) {
            stream.enterObject();
            o.occurrence_ = stream.readPolymorphic(BTOccurrence.class, true);
            stream.exitObject();
            stream.exitField();
        } else {
            o.occurrence_ = null;
        }
        if (stream.enterField(REGENERATIONTIMEINSEC, 1, (byte) 4)) {
            o.regenerationTimeInSec_ = stream.readFloat();
            stream.exitField();
        } else {
            o.regenerationTimeInSec_ = 0;
        }
        // Closes this class's layer; readData then deals with the base layers.
        stream.exitClass();
    }

    /**
     * Sets both fields to the same defaults a read uses for absent fields.
     */
    protected static void initNonpolymorphic(GBTUiAssemblyNodeRegenerationInfo o)
    {
        o.occurrence_ = null;
        o.regenerationTimeInSec_ = 0;
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiAssemblyNodeRegenerationInfo o, boolean isSuperclass) throws IOException
    {
        // Only a call flagged as superclass opens a layer here; a top-level call makes no
        // enterClass here, yet still closes a second layer at the end.
        if (isSuperclass) {
            stream.enterClass(4939);
        }
        // A null occurrence is left out unless exporting.
        if (o.occurrence_ != null || stream.isExportMode())
        {
            stream.enterField(OCCURRENCE, 0, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(o.occurrence_);
            stream.exitObject();
            stream.exitField();
        }
        // A time equal to FLOAT_PLUS_ZERO is left out unless exporting, and the reader then
        // restores 0. For example, 2.5 is written and 0 is not.
        if (!FLOAT_PLUS_ZERO.equals(o.regenerationTimeInSec_) || stream.isExportMode())
        {
            stream.enterField(REGENERATIONTIMEINSEC, 1, (byte) 4);
            stream.writeFloat(o.regenerationTimeInSec_);
            stream.exitField();
        }
        stream.exitClass();
        // The base layer is written after this layer closes, flagged as a superclass so that it
        // opens its own layer.
        GBTUiAssemblyItemInfo.writeDataNonpolymorphic(stream, o, true);
        if (!isSuperclass) {
            stream.exitClass();
        }
    }
    @Override
    public boolean deepEquals(BTSerializableMessage otherObject)
    {
        if (this == otherObject) {
            return true;
        }
        if (!super.deepEquals(otherObject))
        {
            return false;
        }
        GBTUiAssemblyNodeRegenerationInfo other = (GBTUiAssemblyNodeRegenerationInfo)otherObject;
        if (occurrence_ == null)
        {
            if (other.occurrence_ != null)
            {
                return false;
            }
        }
        else if (!occurrence_.deepEquals(other.occurrence_))
        {
            return false;
        }
        // Primitive != means 0.0 and -0.0 count as equal here.
        if (regenerationTimeInSec_ != other.regenerationTimeInSec_)
        {
            return false;
        }

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // A null occurrence is allowed; only a present one is checked.
        if (getOccurrence() != null)
        {
            getOccurrence().verifyNoNullsInCollections();
        }
    }

    /**
     * Concrete subclass whose isUnknownClass returns true; equality is by identity only, so two
     * separate instances never compare equal, and clone keeps the subclass type.
     */
    public static final class Unknown4939 extends BTUiAssemblyNodeRegenerationInfo {
        @Override
        public Unknown4939 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown4939 copy = new Unknown4939();
                copy.copyData(this);
                return copy;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage otherObject) {
            return this == otherObject;
        }
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
