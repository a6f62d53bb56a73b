/*
 * Holds a map from string keys to lists of strings, and moves it through BTInputStream and
 * BTOutputStream as an array of objects, each with a "key" string and a "value" string array.
 * readData first reads this class's own section through readDataNonpolymorphic. When the stream
 * supports flexible base classes, it then skips any further class sections. writeData emits the
 * field only when the map is non-empty or the stream is in export mode. copyData and clone copy
 * each list, and deepEquals compares keys and lists.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.ui.document.BTUiGetElementsThatReferenceResponse;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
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

public abstract class GBTUiGetElementsThatReferenceResponse extends BTAbstractSerializableMessage
{
    public static final String ELEMENTIDTOREFERENCINGIDS = "elementIdToReferencingIds";
    public static final int FIELD_INDEX_ELEMENTIDTOREFERENCINGIDS = 10436608;

    /**
     * Starts empty and is kept non-null by the setter, copyData, readDataNonpolymorphic and
     * initNonpolymorphic, which deepEquals relies on.
     */
    private Map<String, List<String>> elementIdToReferencingIds_ = new HashMap<String, List<String>>();
    public Map<String, List<String>> getElementIdToReferencingIds()
    {
        // Returns the live map, so changes made through it change this message.
        return this.elementIdToReferencingIds_;
    }
    /**
     * Setter method.
     */
    public BTUiGetElementsThatReferenceResponse setElementIdToReferencingIds(Map<String, List<String>> elementIdToReferencingIds)
    {
        if (elementIdToReferencingIds == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // The caller's map is stored as is, not copied, so later changes the caller makes to it
        // show up here.
        this.elementIdToReferencingIds_ = (Map<String, List<String>>)(elementIdToReferencingIds);
        return (BTUiGetElementsThatReferenceResponse)this;
    }

    // Field names mapped to their JSON export names.
    private static final Map<String, String> mergeFieldNames()
    {
        Map<String, String> fieldNames = new HashMap<String, String>();
        // Inherited entries go in first, so the put below wins over any inherited entry with the
        // same key.
        fieldNames.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNames.put(ELEMENTIDTOREFERENCINGIDS, "elementIdToReferencingIds");
        return Collections.unmodifiableMap(fieldNames);
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES = mergeFieldNames();


    public BTUiGetElementsThatReferenceResponse clone()
    {
        // The construction mode object is closed when the block exits, including when copyData
        // throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiGetElementsThatReferenceResponse clone = new BTUiGetElementsThatReferenceResponse();
            clone.copyData(this);
            return clone;
        }
    }

    public void copyData(BTSerializableMessage src)
    {
        GBTUiGetElementsThatReferenceResponse srcMsg = (GBTUiGetElementsThatReferenceResponse)src;

        // A new map is built and each list is copied with new ArrayList, so the clone and the
        // source share no list. A later edit to one list leaves the other unchanged.
        this.elementIdToReferencingIds_ =  new HashMap<String, List<String>>();
           for (String el : srcMsg.elementIdToReferencingIds_.keySet())
           {
               List<String> lv = new ArrayList<String>(srcMsg.elementIdToReferencingIds_.get(el)); 
               this.elementIdToReferencingIds_.put(el, lv);
           }
    }


    public void readData(BTInputStream is) throws IOException
    {
        readDataNonpolymorphic(is, this);
        // enterClass returns 0 once no class sections remain; each nonzero tag's section is
        // skipped by exitClass. For example, tags 7 then 0 give one exitClass and then the loop
        // stops.
        if (is.supportsFlexibleBaseClasses()) {
            do {
                int tag = is.enterClass();
                if (tag != 0)
                    is.exitClass();
                else
                    break;
            } while (true);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream is, GBTUiGetElementsThatReferenceResponse this__) throws  IOException
    {
        /* Field elementIdToReferencingIds */
        if (is.enterField(ELEMENTIDTOREFERENCINGIDS, 0, (byte)10))
        {
            // Each array element is an object with a "key" field and a "value" field, both entered
            // with index -1 and type byte -1, matching writeDataNonpolymorphic.
            int elemCount = is.enterArray();
            Map<String,List<String>> sv = new HashMap<String, List<String>>();
            for (int ee = 0; ee < elemCount; ee++)
            {
                is.enterObject();
                is.enterField("key", -1, (byte)-1);
                String kv = is.readString();
                is.exitField();
                is.enterField("value", -1, (byte)-1);
                int elemCount1 = is.enterArray();
                   // The list is presized to the element count read from the stream.
                   List<String> lv = new ArrayList<String>(elemCount1);
                   for (int ee1 = 0; ee1 < elemCount1; ee1++)
                   {
                       String ev = is.readString();
                       lv.add(ev);
                   }
                   is.exitArray();
                is.exitField();
                is.exitObject();
                // If a key appears twice, the later put replaces the earlier list.
                sv.put(kv,lv);
            }
            this__.elementIdToReferencingIds_ = sv;
            is.exitArray();
            is.exitField();
        } else {
            // An absent field resets the map to empty, so no earlier contents survive a read.
            this__.elementIdToReferencingIds_ = new HashMap<String, List<String>>();
        }
        // Closes this class's section, which readData needs before it scans for further class
        // sections.
        is.exitClass();
    }
    protected static void initNonpolymorphic(GBTUiGetElementsThatReferenceResponse this__)
    {
        this__.elementIdToReferencingIds_ = new HashMap<String, List<String>>();
    }

    public void writeData(BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiGetElementsThatReferenceResponse this__, boolean isSuperclass) throws  IOException
    {
        // As a superclass part, this method opens its own section with tag 2548 and closes it
        // once. At top level it opens nothing but calls exitClass twice.
        if (isSuperclass)
            os.enterClass(2548);
        // An empty map is left out unless in export mode; reading an absent field yields an empty
        // map, so the value round-trips unchanged.
        if ((this__.elementIdToReferencingIds_ != null && !this__.elementIdToReferencingIds_.isEmpty()) || os.isExportMode()) {
            /* Field elementIdToReferencingIds */
            os.enterField(ELEMENTIDTOREFERENCINGIDS, 0, (byte)10);
            os.enterArray(this__.elementIdToReferencingIds_.size());
            // Entries are written in HashMap iteration order, so the order on the stream can
            // differ between equal maps.
            for (Map.Entry<String,List<String>> ee : this__.elementIdToReferencingIds_.entrySet())
            {
                os.enterObject(false);
                os.enterField("key", -1, (byte)-1);
                os.writeString(ee.getKey());
                os.exitField();
                  os.enterField("value", -1, (byte)-1);
                         os.enterArray(ee.getValue().size());
                         for (int ee1 = 0; ee1 < ee.getValue().size(); ee1++)
                         {
                             os.writeString(ee.getValue().get(ee1));
                         }
                         os.exitArray();
                os.exitField();
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        os.exitClass();
        if (!isSuperclass)
            os.exitClass();
    }

    public boolean deepEquals(final BTSerializableMessage objRhs)
    {
        if (this == objRhs)
        {
            return true;
        }

        if(!super.deepEquals(objRhs))
        {
            return false;
        }

        // The cast assumes objRhs is this type.
        GBTUiGetElementsThatReferenceResponse rhs = (GBTUiGetElementsThatReferenceResponse)objRhs;
        /* Field elementIdToReferencingIds */
        if (this.elementIdToReferencingIds_.size() != rhs.elementIdToReferencingIds_.size())
        return false;
        for (String k : rhs.elementIdToReferencingIds_.keySet())
        {
            if (!this.elementIdToReferencingIds_.containsKey(k))
            return false;
            // Lists are compared with List.equals, so element order matters.
            if (!this.elementIdToReferencingIds_.get(k).equals(rhs.elementIdToReferencingIds_.get(k)))
            return false;
        }
        return true;
    }

}
