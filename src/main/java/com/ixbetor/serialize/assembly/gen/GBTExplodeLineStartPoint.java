/*
 * Holds the three serialized values of an explode-line start point (a query id, an occurrence path
 * and an optional 3D vector) and moves them to and from BT streams. readData fills the fields
 * through readDataNonpolymorphic, then skips any class blocks it does not know. writeData hands
 * off to writeDataNonpolymorphic, which leaves out default values unless the stream is in export
 * mode. clone builds a new object under serializing construction mode and fills it through
 * copyData, which gives the copy its own vector.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTExplodeLineStartPoint;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;

public abstract class GBTExplodeLineStartPoint extends BTAbstractSerializableMessage {

    // Classes

    public static final class Unknown3446 extends BTExplodeLineStartPoint {
        @Override
        public Unknown3446 clone() {
            // The serializing mode scope is closed by try-with-resources even if copyData throws.
            // The copy is again an Unknown3446, so isUnknownClass stays true.
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final Unknown3446 result = new Unknown3446();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage that) {
            // Only reference identity counts, so two distinct Unknown3446 objects are never equal,
            // even with the same field values.
            return this == that;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

    // Fields

    public static final int FIELD_INDEX_QUERYID = 14114816;

    /**
     * Starts as "" and never becomes null, because the setter rejects null and a read with the
     * field absent resets it to "".
     */
    private String queryId_ = "";

    public String getQueryId() {
        return queryId_;
    }

    public BTExplodeLineStartPoint setQueryId(String newVal) {
        if (newVal == null) {
            // Refusing null lets deepEquals and writeDataNonpolymorphic call methods on the string
            // without a null check.
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        queryId_ = newVal;
        // The cast returns the concrete type so setter calls can be chained.
        return (BTExplodeLineStartPoint)this;
    }

    public static final int FIELD_INDEX_OCCURRENCEPATH = 14114817;

    private String occurrencePath_ = "";

    public String getOccurrencePath() {
        return occurrencePath_;
    }

    public BTExplodeLineStartPoint setOccurrencePath(String newVal) {
        if (newVal == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        occurrencePath_ = newVal;
        return (BTExplodeLineStartPoint)this;
    }

    public static final int FIELD_INDEX_POINT = 14114818;

    /**
     * Null means no point is set; unlike the string setters, setPoint accepts null.
     */
    private BTVector3d point_ = null;

    public BTVector3d getPoint() {
        return point_;
    }

    public BTExplodeLineStartPoint setPoint(BTVector3d newVal) {
        point_ = newVal;
        return (BTExplodeLineStartPoint)this;
    }

    @Override
    public BTExplodeLineStartPoint clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTExplodeLineStartPoint result = new BTExplodeLineStartPoint();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage message0) {
        // Strings are shared because they are immutable. The vector is cloned so that later
        // changes to the source's point do not reach this copy.
        final GBTExplodeLineStartPoint message = (GBTExplodeLineStartPoint)message0;
        queryId_ = message.queryId_;
        occurrencePath_ = message.occurrencePath_;
        if (message.point_ != null) {
            point_ = message.point_.clone();
        }
        else {
            point_ = null;
        }
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        final GBTExplodeLineStartPoint me = this;
        readDataNonpolymorphic(in, me);
        // After its own fields, the loop consumes each further class block until enterClass
        // returns 0.
        if (in.supportsFlexibleBaseClasses()) {
            // Skip any subclass data this reader does not know about
            while (in.enterClass() != 0) {
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTExplodeLineStartPoint me) throws IOException {
        // Each field is looked up by name, index and type code. When the field is absent the
        // default is assigned, so a reused object keeps no stale value.
        if (in.enterField("queryId", 0, (byte) 7) == true) {
            me.queryId_ = in.readString();
            in.exitField();
        }
        else {
            me.queryId_ = "";
        }

        if (in.enterField("occurrencePath", 1, (byte) 7) == true) {
            me.occurrencePath_ = in.readString();
            in.exitField();
        }
        else {
            me.occurrencePath_ = "";
        }

        if (in.enterField("point", 2, (byte) 11) == true) {
            in.enterObject();
            // The vector is read polymorphically, so a subclass of BTVector3d can come back.
            me.point_ = in.readPolymorphic(BTVector3d.class, true);
            in.exitObject();
            in.exitField();
        }
        else {
            me.point_ = null;
        }

        in.exitClass();
    }

    /**
     * Sets the same defaults that readDataNonpolymorphic assigns for absent fields.
     */
    protected static void initNonpolymorphic(GBTExplodeLineStartPoint me) {
        me.queryId_ = "";
        me.occurrencePath_ = "";
        me.point_ = null;
    }

    @Override
    public void writeData(BTOutputStream out0) throws IOException {
        final GBTExplodeLineStartPoint me = this;
        // Passing false writes no class header here, but makes the method call exitClass twice at
        // the end.
        writeDataNonpolymorphic(out0, me, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTExplodeLineStartPoint me, boolean parentPolymorphic) throws IOException {
        if (parentPolymorphic == true) {
            // Class id 3446 is written only when a polymorphic parent is writing this object.
            out.enterClass(3446);
        }

        // In normal mode a default value is skipped. For example, a queryId of "" writes nothing,
        // and reading then yields "" again. Export mode writes every field.
        if ("".equals(me.queryId_) == false || out.isExportMode() == true) {
            out.enterField("queryId", 0, (byte) 7);
            out.writeString(me.queryId_);
            out.exitField();
        }

        if ("".equals(me.occurrencePath_) == false || out.isExportMode() == true) {
            out.enterField("occurrencePath", 1, (byte) 7);
            out.writeString(me.occurrencePath_);
            out.exitField();
        }

        // This parses as (me.point_ == null) == false, so a null point is written only in export
        // mode.
        if (me.point_ == null == false || out.isExportMode() == true) {
            out.enterField("point", 2, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(me.point_);
            out.exitObject();
            out.exitField();
        }

        // The first exitClass closes this class's block, and the second runs only when no
        // polymorphic parent is writing this object.
        out.exitClass();
        if (parentPolymorphic == false) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage message0) {
        if (this == message0) {
            return true;
        }
        // The base-class comparison must pass before the cast and the field checks.
        if (super.deepEquals(message0) == false) {
            return false;
        }
        final GBTExplodeLineStartPoint message = (GBTExplodeLineStartPoint)message0;
        if (queryId_.equals(message.queryId_) == false) {
            return false;
        }
        if (occurrencePath_.equals(message.occurrencePath_) == false) {
            return false;
        }
        // A null point equals only a null point; otherwise the comparison is left to the vector's
        // deepEquals.
        if (point_ == null) {
            if (message.point_ != null) {
                return false;
            }
        }
        else if (point_.deepEquals(message.point_) == false) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // The vector is the only field checked; neither string field is passed to the check.
        if (getPoint() != null) {
            getPoint().verifyNoNullsInCollections();
        }
    }

    public static final String QUERYID = "queryId";
    public static final String OCCURRENCEPATH = "occurrencePath";
    public static final String POINT = "point";
    /**
     * Merges the base map with this class's field names, each mapped to itself, and wraps the
     * result so it cannot be changed.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final java.util.Map<String, String> tmp = new java.util.HashMap<String, String>();
        tmp.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmp.put(OCCURRENCEPATH, OCCURRENCEPATH);
        tmp.put(POINT, POINT);
        tmp.put(QUERYID, QUERYID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tmp);
    }
}
