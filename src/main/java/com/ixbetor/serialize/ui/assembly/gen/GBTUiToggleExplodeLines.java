/*
 * Holds two ordered lists of id strings and a boolean flag on top of the inherited exploded-view
 * edit message fields, and copies, compares and serializes them. Writing emits this class's
 * fields, closes its class block, then hands the same stream to the exploded-view edit writer for
 * the inherited fields. Reading takes this class's block first and then the ancestor blocks,
 * either in a fixed order or, when the stream allows, by class id in any order. Fields at their
 * defaults (empty list, false) are omitted when writing outside export mode and restored to those
 * defaults when absent on read, so a round trip keeps every value. The concrete
 * BTUiToggleExplodeLines is what clone creates and what the fluent setters return.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiExplodedViewEditMessage;
import com.ixbetor.serialize.ui.assembly.BTUiToggleExplodeLines;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

abstract public class GBTUiToggleExplodeLines extends BTUiExplodedViewEditMessage {

    /**
     * Each index equals the class id 2954 times 4096 plus the field's position, e.g. 2954 × 4096 +
     * 2 = 12099586 for the flag, matching the positions 0, 1 and 2 passed to enterField.
     */
    public static final int FIELD_INDEX_EXPLOSIONFEATUREIDS = 12099584;
    public static final int FIELD_INDEX_EXPLOSIONSTEPFEATUREIDS = 12099585;
    public static final int FIELD_INDEX_ENABLEALLEXPLODELINES = 12099586;

    public static final String EXPLOSIONFEATUREIDS = "explosionFeatureIds";
    public static final String EXPLOSIONSTEPFEATUREIDS = "explosionStepFeatureIds";
    public static final String ENABLEALLEXPLODELINES = "enableAllExplodeLines";

    /**
     * Maps each field name to its export name. It is built by copying the parent's map, which is
     * ready because Java initializes the superclass first, then adding the three local names
     * unchanged, and it is wrapped so callers cannot modify it.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTUiExplodedViewEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(EXPLOSIONSTEPFEATUREIDS, EXPLOSIONSTEPFEATUREIDS);
        map.put(ENABLEALLEXPLODELINES, ENABLEALLEXPLODELINES);
        map.put(EXPLOSIONFEATUREIDS, EXPLOSIONFEATUREIDS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Concrete variant that reports itself as an unknown class. Its clone makes another
     * Unknown2954 rather than a plain BTUiToggleExplodeLines, and its deepEquals holds only for
     * the same instance, so two distinct instances never compare equal even with identical data.
     */
    public static final class Unknown2954 extends BTUiToggleExplodeLines {

        @Override
        final public boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown2954 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown2954 ret = new Unknown2954();
                ret.copyData(this);
                return ret;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage obj)
        {
            return this == obj;
        }
    }

    /**
     * Starts empty; the setter refuses null, and reading, init and copyData each assign a fresh
     * list.
     */
    private List<String> explosionFeatureIds_ = new ArrayList<String>();

    /**
     * Returns the live list, not a copy, so changes made by the caller change this message.
     */
    public List<String> getExplosionFeatureIds()
    {
        return explosionFeatureIds_;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here. Null is refused
     * with NullPointerException and the field keeps its old value. Returns this as
     * BTUiToggleExplodeLines for chaining.
     */
    public BTUiToggleExplodeLines setExplosionFeatureIds(List<String> newValue)
    {
        if (newValue == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        explosionFeatureIds_ = newValue;
        return (BTUiToggleExplodeLines)this;
    }

    private List<String> explosionStepFeatureIds_ = new ArrayList<String>();

    public List<String> getExplosionStepFeatureIds()
    {
        return explosionStepFeatureIds_;
    }

    /**
     * Same contract as setExplosionFeatureIds: null is refused, the list is stored by reference,
     * and the call can be chained.
     */
    public BTUiToggleExplodeLines setExplosionStepFeatureIds(List<String> newValue)
    {
        if (newValue == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        explosionStepFeatureIds_ = newValue;
        return (BTUiToggleExplodeLines)this;
    }

    private boolean enableAllExplodeLines_ = false;

    public boolean getEnableAllExplodeLines()
    {
        return enableAllExplodeLines_;
    }

    public BTUiToggleExplodeLines setEnableAllExplodeLines(boolean newValue)
    {
        enableAllExplodeLines_ = newValue;
        return (BTUiToggleExplodeLines)this;
    }

    /**
     * Calls the inherited setter and only narrows the return type, so a chain of setters keeps the
     * concrete type; setElementId and setMessageId below do the same.
     */
    @Override
    public BTUiToggleExplodeLines setEditDescription(String newValue)
    {
        super.setEditDescription(newValue);
        return (BTUiToggleExplodeLines)this;
    }

    @Override
    public BTUiToggleExplodeLines setElementId(String newValue)
    {
        super.setElementId(newValue);
        return (BTUiToggleExplodeLines)this;
    }

    @Override
    public BTUiToggleExplodeLines setMessageId(String newValue)
    {
        super.setMessageId(newValue);
        return (BTUiToggleExplodeLines)this;
    }

    /**
     * Builds the copy while the serializing construction mode is held; try-with-resources closes
     * the mode even if copyData throws.
     */
    @Override
    public BTUiToggleExplodeLines clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiToggleExplodeLines ret = new BTUiToggleExplodeLines();
            ret.copyData(this);
            return ret;
        }
    }

    /**
     * Copies the inherited fields first, then this class's; src must be a GBTUiToggleExplodeLines
     * or the cast throws ClassCastException. Both lists go into new ArrayLists, so the copy and
     * src can be edited independently while the String elements are shared.
     */
    @Override
    public void copyData(BTSerializableMessage src)
    {
        super.copyData(src);
        GBTUiToggleExplodeLines srcInstance = (GBTUiToggleExplodeLines)src;
        explosionFeatureIds_ = new ArrayList<String>(srcInstance.explosionFeatureIds_);
        explosionStepFeatureIds_ = new ArrayList<String>(srcInstance.explosionStepFeatureIds_);
        enableAllExplodeLines_ = srcInstance.enableAllExplodeLines_;
    }

    /**
     * This class's own block always comes first in the stream, and the ancestor blocks follow it.
     */
    @Override
    public void readData(BTInputStream stream) throws IOException 
    {
        readDataNonpolymorphic(stream, this);
        // With flexible base classes each following block starts with a class id, and a 0 ends the
        // run, so ancestors may arrive in any order and blocks with unrecognised ids are left via
        // exitClass without reading their fields. For example, ids 297 then 0 read only the client
        // edit block, and the two ancestors not seen are reset to defaults below, so a reused
        // object keeps no stale values.
        if (stream.supportsFlexibleBaseClasses()) {
            boolean superclassPresent3255 = false;
            boolean superclassPresent297 = false;
            boolean superclassPresent12 = false;
            int classId = 0;
            while ((classId = stream.enterClass()) != 0)
            {
                switch (classId)
                {
                    case 3255:
                        GBTUiExplodedViewEditMessage.readDataNonpolymorphic(stream, this);
                        superclassPresent3255 = true;
                        break;
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
                        superclassPresent297 = true;
                        break;
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                        superclassPresent12 = true;
                        break;
                    default:
                        stream.exitClass();
                }
            }
            if (!superclassPresent3255) GBTUiExplodedViewEditMessage.initNonpolymorphic(this);
            if (!superclassPresent297) GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!superclassPresent12) GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without class ids the ancestor blocks must appear in exactly this order, nearest
            // ancestor first.
            GBTUiExplodedViewEditMessage.readDataNonpolymorphic(stream, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }

    /**
     * Reads the three fields of this class and closes its block. Each field is optional: when
     * enterField returns false the field gets its default, which also clears whatever a reused
     * object held.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiToggleExplodeLines obj) throws IOException
    {
        if (stream.enterField(EXPLOSIONFEATUREIDS, 0, (byte)9))
        {
            // enterArray yields the element count, which sizes the list and bounds the loop. The
            // list is built in full before it replaces the field, so a read that throws midway
            // leaves the old list in place.
            int arrSize0 = stream.enterArray();
            List<String> tmp0 = new ArrayList<String>(arrSize0);
            for (int idx0 = 0; idx0 < arrSize0; ++idx0)
            {
                String tmp1;
                tmp1 = stream.readString();
                tmp0.add(tmp1);
            }
            obj.explosionFeatureIds_ = tmp0;
            stream.exitArray();
            stream.exitField(); 
        }
        else
        {
            obj.explosionFeatureIds_ = new ArrayList<String>();
        }
        if (stream.enterField(EXPLOSIONSTEPFEATUREIDS, 1, (byte)9))
        {
            int arrSize0 = stream.enterArray();
            List<String> tmp2 = new ArrayList<String>(arrSize0);
            for (int idx0 = 0; idx0 < arrSize0; ++idx0)
            {
                String tmp3;
                tmp3 = stream.readString();
                tmp2.add(tmp3);
            }
            obj.explosionStepFeatureIds_ = tmp2;
            stream.exitArray();
            stream.exitField(); 
        }
        else
        {
            obj.explosionStepFeatureIds_ = new ArrayList<String>();
        }
        // The flag uses a different type code from the lists, and its position 2 must match the
        // writer.
        if (stream.enterField(ENABLEALLEXPLODELINES, 2, (byte)0))
        {
            obj.enableAllExplodeLines_ = stream.readBoolean();
            stream.exitField(); 
        }
        else
        {
            obj.enableAllExplodeLines_ = false;
        }
        // Closes this class's block, pairing with the exitClass the writer emits after the same
        // fields.
        stream.exitClass();
    }

    /**
     * Sets the defaults used when a stream lacks this class's block; they are the same values the
     * writer omits.
     */
    protected static void initNonpolymorphic(GBTUiToggleExplodeLines obj)
    {
        obj.explosionFeatureIds_ = new ArrayList<String>();
        obj.explosionStepFeatureIds_ = new ArrayList<String>();
        obj.enableAllExplodeLines_ = false;
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException 
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * Writes this class's fields, closes its block, then passes the same stream to the
     * exploded-view edit writer with nested set to true. When this call is itself nested, it first
     * opens a block tagged 2954. At top level it instead closes one more block after the ancestor
     * data.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiToggleExplodeLines obj, boolean nestedPolymorphicClass) throws IOException 
    {
        if (nestedPolymorphicClass)
        {
            stream.enterClass(2954);
        }
        // Outside export mode an empty list is skipped, because the reader turns an absent field
        // into an empty list anyway; export mode writes every field. For example, two empty lists
        // with the flag true write only the flag.
        if ((obj.explosionFeatureIds_ != null && !obj.explosionFeatureIds_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField(EXPLOSIONFEATUREIDS, 0, (byte)9);
            stream.enterArray(obj.explosionFeatureIds_.size());
            for (int idx0 = 0; idx0 < obj.explosionFeatureIds_.size(); ++idx0)
            {
                stream.writeString(obj.explosionFeatureIds_.get(idx0));
            }
            stream.exitArray();
            stream.exitField(); 
        }
        if ((obj.explosionStepFeatureIds_ != null && !obj.explosionStepFeatureIds_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField(EXPLOSIONSTEPFEATUREIDS, 1, (byte)9);
            stream.enterArray(obj.explosionStepFeatureIds_.size());
            for (int idx0 = 0; idx0 < obj.explosionStepFeatureIds_.size(); ++idx0)
            {
                stream.writeString(obj.explosionStepFeatureIds_.get(idx0));
            }
            stream.exitArray();
            stream.exitField(); 
        }
        if (obj.enableAllExplodeLines_ || stream.isExportMode())
        {
            stream.enterField(ENABLEALLEXPLODELINES, 2, (byte)0);
            stream.writeBoolean(obj.enableAllExplodeLines_);
            stream.exitField(); 
        }
        stream.exitClass();
        GBTUiExplodedViewEditMessage.writeDataNonpolymorphic(stream, obj, true);
        if (!nestedPolymorphicClass)
        {
            stream.exitClass();
        }
    }

    /**
     * Identity short-circuits, then the inherited fields must match before this class's are
     * compared. Lists compare element by element in order, so the same ids in another order are
     * unequal.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.deepEquals(obj))
        {
            return false;
        }
        GBTUiToggleExplodeLines instance = (GBTUiToggleExplodeLines)obj;
        if (!explosionFeatureIds_.equals(instance.explosionFeatureIds_))
        {
            return false;
        }
        if (!explosionStepFeatureIds_.equals(instance.explosionStepFeatureIds_))
        {
            return false;
        }
        if (enableAllExplodeLines_ != instance.enableAllExplodeLines_)
        {
            return false;
        }

        return true;
    }

}
