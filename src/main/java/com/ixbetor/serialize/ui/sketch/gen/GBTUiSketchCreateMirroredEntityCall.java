/*
 * Carries four fields on top of the sketch modification fields it inherits: a mirror line id, a
 * mirror line deterministic id, an array of entity ids and a construction flag. It makes them take
 * part in copying, equality and stream reading and writing. Its setters reject null references and
 * return the object for chaining. writeDataNonpolymorphic writes these fields, closes this class's
 * section and then calls the base writer. readData reads in that same order: own fields first,
 * then the base class sections, either by class id or in a fixed order.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchCreateMirroredEntityCall;

public abstract class GBTUiSketchCreateMirroredEntityCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage
{

    public static final int FIELD_INDEX_MIRRORLINEID = 2408448;
    public static final int FIELD_INDEX_ENTITYIDS = 2408449;
    public static final int FIELD_INDEX_ISCONSTRUCTION = 2408450;
    public static final int FIELD_INDEX_MIRRORLINEDETERMINISTICID = 2408451;
    /**
     * These names serve both as field keys in the stream calls and as the keys and values added to
     * the export name map.
     */
    public static final String MIRRORLINEID = "mirrorLineId";
    public static final String ENTITYIDS = "entityIds";
    public static final String ISCONSTRUCTION = "isConstruction";
    public static final String MIRRORLINEDETERMINISTICID = "mirrorLineDeterministicId";
    //all own and inherited fields concatenated together
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Builds the export name map once, at class load. The base class map is copied first, then
     * each of the four own names is mapped to itself, so an own name equal to an inherited key
     * replaces the inherited value. The result is wrapped read-only, so put on it throws
     * UnsupportedOperationException.
     */
    static
    {
        java.util.Map<java.lang.String, java.lang.String> map = new java.util.HashMap<java.lang.String, java.lang.String>();
        map.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(MIRRORLINEDETERMINISTICID, MIRRORLINEDETERMINISTICID);
        map.put(MIRRORLINEID, MIRRORLINEID);
        map.put(ISCONSTRUCTION, ISCONSTRUCTION);
        map.put(ENTITYIDS, ENTITYIDS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    /**
     * Defaults to the empty string, the same value readDataNonpolymorphic and initNonpolymorphic
     * restore and the value writeDataNonpolymorphic skips outside export mode.
     */
    private java.lang.String mirrorLineId_ = "";

    public java.lang.String getMirrorLineId()
    {
        return mirrorLineId_;
    }

    /**
     * Null is rejected with NullPointerException, so this setter never leaves the field null. The
     * cast back to BTUiSketchCreateMirroredEntityCall lets calls chain and throws
     * ClassCastException if this object is not of that type.
     */
    public BTUiSketchCreateMirroredEntityCall setMirrorLineId(java.lang.String mirrorLineId)
    {
        if (mirrorLineId == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        mirrorLineId_ = mirrorLineId;
        return (BTUiSketchCreateMirroredEntityCall) this;
    }

    /**
     * Starts as the shared NO_STRINGS array. The setter stores the caller's array itself and the
     * getter returns that same array, so changes made through either reference show in this
     * object.
     */
    private java.lang.String[] entityIds_ = NO_STRINGS;

    public java.lang.String[] getEntityIds()
    {
        return entityIds_;
    }

    public BTUiSketchCreateMirroredEntityCall setEntityIds(java.lang.String[] entityIds)
    {
        if (entityIds == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        entityIds_ = entityIds;
        return (BTUiSketchCreateMirroredEntityCall) this;
    }

    private boolean isConstruction_ = false;

    public boolean getIsConstruction()
    {
        return isConstruction_;
    }

    public BTUiSketchCreateMirroredEntityCall setIsConstruction(boolean isConstruction)
    {
        isConstruction_ = isConstruction;
        return (BTUiSketchCreateMirroredEntityCall) this;
    }

    private java.lang.String mirrorLineDeterministicId_ = "";

    public java.lang.String getMirrorLineDeterministicId()
    {
        return mirrorLineDeterministicId_;
    }

    public BTUiSketchCreateMirroredEntityCall setMirrorLineDeterministicId(java.lang.String mirrorLineDeterministicId)
    {
        if (mirrorLineDeterministicId == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        mirrorLineDeterministicId_ = mirrorLineDeterministicId;
        return (BTUiSketchCreateMirroredEntityCall) this;
    }

    /**
     * Overridden only to narrow the return type so that base setters chain with this class's
     * setters; the value itself is stored by the base class.
     */
    @Override
    public BTUiSketchCreateMirroredEntityCall setEditDescription(java.lang.String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiSketchCreateMirroredEntityCall) this;
    }

    @Override
    public BTUiSketchCreateMirroredEntityCall setElementId(java.lang.String elementId)
    {
        super.setElementId(elementId);
        return (BTUiSketchCreateMirroredEntityCall) this;
    }

    @Override
    public BTUiSketchCreateMirroredEntityCall setMessageId(java.lang.String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiSketchCreateMirroredEntityCall) this;
    }

    /**
     * The copy is built inside a serializing construction mode, which try-with-resources closes on
     * exit even if copyData throws; copyData then fills in every field.
     */
    @Override
    public BTUiSketchCreateMirroredEntityCall clone()
    {
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            BTUiSketchCreateMirroredEntityCall copy = new BTUiSketchCreateMirroredEntityCall();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        // Base fields are copied first; the cast throws ClassCastException if other is not of this
        // type.
        super.copyData(other);
        GBTUiSketchCreateMirroredEntityCall o = (GBTUiSketchCreateMirroredEntityCall)other;
        mirrorLineId_ = o.mirrorLineId_;
        // The array is duplicated so the copy and the source never share one array; the strings
        // inside it are shared, and Java strings are immutable.
        entityIds_ = java.util.Arrays.copyOf(o.entityIds_, o.entityIds_.length);
        isConstruction_ = o.isConstruction_;
        mirrorLineDeterministicId_ = o.mirrorLineDeterministicId_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // Own fields come first, matching writeDataNonpolymorphic, which writes them before any
        // base class section.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean sketchModificationMessageInitedFromGen = false;
            boolean sketchMessageInitedFromGen = false;
            boolean clientEditElementMessageInitedFromGen = false;
            boolean elementMessageInitedFromGen = false;
            // Each base class section starts with a class id, and the loop stops at id 0. Ids not
            // listed here are left with exitClass, so an unknown section is skipped without ending
            // the read.
            for (int id = in.enterClass(); id != 0; id = in.enterClass())
            {
                // serialized class ids of the base classes
                switch(id)
                {
                    case 604:
                        sketchModificationMessageInitedFromGen = true;
                        GBTUiSketchModificationMessage.readDataNonpolymorphic(in, this);
                        break;
                    case 603:
                        sketchMessageInitedFromGen = true;
                        GBTUiSketchMessage.readDataNonpolymorphic(in, this);
                        break;
                    case 297:
                        clientEditElementMessageInitedFromGen = true;
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        break;
                    case 12:
                        elementMessageInitedFromGen = true;
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        break;
                    default:
                        in.exitClass();
                        break;
                }
            }
            // Any base class whose section did not appear is reset to its defaults, so every
            // inherited field is set even when the stream carries only some sections.
            if (!sketchModificationMessageInitedFromGen)
            {
                GBTUiSketchModificationMessage.initNonpolymorphic(this);
            }
            if (!sketchMessageInitedFromGen)
            {
                GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!clientEditElementMessageInitedFromGen)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!elementMessageInitedFromGen)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the sections carry no ids, so they must appear in
            // exactly this order, nearest base class first.
            GBTUiSketchModificationMessage.readDataNonpolymorphic(in, this);
            GBTUiSketchMessage.readDataNonpolymorphic(in, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiSketchCreateMirroredEntityCall o) throws java.io.IOException
    {
        // enterField returns false when the field is absent, and the field then takes its default.
        // The name, ordinal and tag must match those the writer passes. Example: with
        // isConstruction_ false and export mode off, the writer omits that field, and reading sets
        // false again.
        if (in.enterField(MIRRORLINEID, 0, (byte)7))
        {
            o.mirrorLineId_ = in.readString();
            in.exitField();
        }
        else
        {
            o.mirrorLineId_ = "";        }
        if (in.enterField(ENTITYIDS, 1, (byte)8))
        {
            // enterArray yields the element count. A count of 0 gives a new empty array rather
            // than NO_STRINGS, which deepEquals still counts as equal.
            int numEntries = in.enterArray();
            java.lang.String[] array = new java.lang.String[numEntries];
            for (int i = 0; i < numEntries; ++i)
            {
                array[i] = in.readString();
            }
            o.entityIds_ = array;
            in.exitArray();
            in.exitField();
        }
        else
        {
            o.entityIds_  = NO_STRINGS;        }
        if (in.enterField(ISCONSTRUCTION, 2, (byte)0))
        {
            o.isConstruction_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            o.isConstruction_ = false;        }
        if (in.enterField(MIRRORLINEDETERMINISTICID, 3, (byte)7))
        {
            o.mirrorLineDeterministicId_ = in.readString();
            in.exitField();
        }
        else
        {
            o.mirrorLineDeterministicId_ = "";        }
        // Closes this class's section, matching the exitClass the writer issues after its own
        // fields.
        in.exitClass();
    }
    /**
     * Resets the four fields to the same defaults readDataNonpolymorphic uses when a field is
     * absent.
     */
    protected static void initNonpolymorphic(GBTUiSketchCreateMirroredEntityCall o)
    {
            o.mirrorLineId_ = "";
            o.entityIds_  = NO_STRINGS;
            o.isConstruction_ = false;
            o.mirrorLineDeterministicId_ = "";
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        // Passing false opens no class id here, but the final exitClass in writeDataNonpolymorphic
        // still runs.
        writeDataNonpolymorphic(out, this, false);
    }
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTUiSketchCreateMirroredEntityCall o, boolean exportBaseClassFields) throws java.io.IOException
    {
        // A subclass writer passes true, so this class's section opens with its own class id,
        // which a flexible reader can match.
        if (exportBaseClassFields)
        {
            out.enterClass(588);
        }
        // Outside export mode, only values that differ from the default are written; export mode
        // writes every field. Example: a mirrorLineId_ of "abc" is written, while "" is skipped
        // and read back as "".
        if (!"".equals(o.mirrorLineId_) || out.isExportMode())
        {
            out.enterField(MIRRORLINEID, 0, (byte)7);
            out.writeString(o.mirrorLineId_);
            out.exitField();
        }
        if ((o.entityIds_ != null && o.entityIds_.length > 0) || out.isExportMode())
        {
            out.enterField(ENTITYIDS, 1, (byte)8);
            out.enterArray(o.entityIds_.length);
            for (int i = 0; i < (o.entityIds_).length; ++i)
            {
                out.writeString(o.entityIds_[i]);
            }
            out.exitArray();
            out.exitField();
        }
        if (o.isConstruction_ || out.isExportMode())
        {
            out.enterField(ISCONSTRUCTION, 2, (byte)0);
            out.writeBoolean(o.isConstruction_);
            out.exitField();
        }
        if (!"".equals(o.mirrorLineDeterministicId_) || out.isExportMode())
        {
            out.enterField(MIRRORLINEDETERMINISTICID, 3, (byte)7);
            out.writeString(o.mirrorLineDeterministicId_);
            out.exitField();
        }
        out.exitClass();
        // Base fields are written only after this class's section is closed; passing true makes
        // the base writer open its own section.
        GBTUiSketchModificationMessage.writeDataNonpolymorphic(out, o, true);
        if (!exportBaseClassFields) out.exitClass();
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage o)
    {
        // Identical references match at once; otherwise the base fields must match before this
        // class's fields are compared.
        if (this == o) return true;
        if (!super.deepEquals(o)) return false;
        GBTUiSketchCreateMirroredEntityCall other = (GBTUiSketchCreateMirroredEntityCall)o;
        if (!(mirrorLineId_.equals(other.mirrorLineId_))) return false;
        // Arrays.equals compares element by element, so two distinct arrays that hold equal
        // strings in the same order count as equal.
        if (!(java.util.Arrays.equals(entityIds_, other.entityIds_))) return false;
        if (!(isConstruction_ == other.isConstruction_)) return false;
        if (!(mirrorLineDeterministicId_.equals(other.mirrorLineDeterministicId_))) return false;
        return true;
    }

}
