/*
 * Defines a message holding a list of element id strings and reads and writes it with the same
 * layout as its siblings. The writer emits the list in this class's section, closes it, and then
 * lets GBTUiContainerMessage write the base section. The reader takes this class's section first,
 * then reads base section 298, picking it out from other sections when the stream allows them in
 * any order. An empty list is left out of non-export streams and read back as a new empty list.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.category.BTUiContainerMessage;
import com.ixbetor.serialize.category.gen.GBTUiContainerMessage;
import com.ixbetor.serialize.ui.document.BTUiGetElementsThatReference;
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

@SuppressWarnings("hiding")
public abstract class GBTUiGetElementsThatReference extends BTUiContainerMessage {

    /**
     * Equals 1153 × 4096 + 0, where 1153 is the class id the writer opens and 0 is the elementIds
     * field number.
     */
    public static final int FIELD_INDEX_ELEMENTIDS = 4722688;

    public static final String ELEMENTIDS = "elementIds";
    private List<String> elementIds_ = new ArrayList<String>();

    /**

     * Accessor for elementIds
     */
    public List<String> getElementIds()
    {
        return elementIds_;
    }

    /**

     * Mutator for elementIds
     */
    public BTUiGetElementsThatReference setElementIds(List<String> elementIds) {
        if (elementIds == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // Stores the caller's list by reference; a null list is rejected on the line above.
        elementIds_ = elementIds;
        @SuppressWarnings("unchecked")
        BTUiGetElementsThatReference retVal = (BTUiGetElementsThatReference)this;
        return retVal;
    }

    @Override
    public BTUiGetElementsThatReference clone() {
        BTUiGetElementsThatReference retValue;
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            // The instance is created under the serializing construction mode, which
            // try-with-resources always closes.
            retValue = new BTUiGetElementsThatReference();
            retValue.copyData(this);
        }
        return retValue;
    }

    @Override
    public void copyData(BTSerializableMessage other) {
        super.copyData(other);
        // Throws ClassCastException if other is not a GBTUiGetElementsThatReference.
        GBTUiGetElementsThatReference src = (GBTUiGetElementsThatReference) other;
        // Gives the copy its own list, so changes to either list stay separate.
        elementIds_ = new ArrayList<String>(src.elementIds_);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            // Base class sections may arrive in any order; unknown ones are skipped
            boolean sawDerivedClass = false;
            int nextClass;
            // Loops until enterClass returns 0; section 298 holds the base fields and any other
            // section is closed unread.
            while ((nextClass = stream.enterClass()) != 0) {
                switch (nextClass) {
                case 298:
                    GBTUiContainerMessage.readDataNonpolymorphic(stream, this);
                    sawDerivedClass = true;
                    break;
                default:
                    stream.exitClass();
                    break;
                }
            }
            if (!sawDerivedClass) {
                // Resets base fields to defaults when the stream held no base section.
                GBTUiContainerMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTUiContainerMessage.readDataNonpolymorphic(stream, this);
        }
    }
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiGetElementsThatReference obj) throws IOException {
        // When the field is absent, the list becomes a new empty list, matching the writer's
        // omission of empty lists.
        if (stream.enterField(ELEMENTIDS, 0, (byte) 9))
        {
            int arrayLength = stream.enterArray();
            List<java.lang.String> elementIdsValue = new ArrayList<java.lang.String>(arrayLength);
            for (int i = 0; i < arrayLength; ++i)
            {
                String entry = stream.readString();
                elementIdsValue.add(entry);
            }
            obj.elementIds_ = elementIdsValue;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            obj.elementIds_ = new ArrayList<java.lang.String>();
        }
        // Ends this class's section so readData continues at the base section.
        stream.exitClass();
    }
    protected static void initNonpolymorphic(GBTUiGetElementsThatReference obj) {
        obj.elementIds_ = new ArrayList<java.lang.String>();
    }
    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiGetElementsThatReference obj, boolean deriving) throws IOException {
        if (deriving)
        {
            stream.enterClass(1153);
        }
        // Written when the list is non-null and non-empty, or always in export mode.
        if (obj.elementIds_ != null && !obj.elementIds_.isEmpty() || stream.isExportMode())
        {
            stream.enterField(ELEMENTIDS, 0, (byte) 9);
            stream.enterArray(obj.elementIds_.size());
            for (int i = 0; i < obj.elementIds_.size(); ++i)
            {
                String elementIds = obj.elementIds_.get(i);
                stream.writeString(elementIds);
            }
            stream.exitArray();
            stream.exitField();
        }
        stream.exitClass();
        // The base section is written after this class's section has been closed.
        GBTUiContainerMessage.writeDataNonpolymorphic(stream, obj, true);
        if (!deriving) {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage) return true;
        if (!super.deepEquals(otherMessage)) return false;
        GBTUiGetElementsThatReference other = (GBTUiGetElementsThatReference) otherMessage;
        // Order-sensitive comparison after the base fields have matched.
        if (!elementIds_.equals(other.elementIds_)) return false;
        return true;
    }
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> tempMap = new HashMap<String, String>();
        // Base names come first, then elementIds is added mapped to itself; the result is made
        // unmodifiable.
        tempMap.putAll(BTUiContainerMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(ELEMENTIDS, ELEMENTIDS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

}
