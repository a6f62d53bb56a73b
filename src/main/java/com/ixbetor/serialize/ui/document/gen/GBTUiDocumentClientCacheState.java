/*
 * Stores six nested string-keyed collections of BTMicroversionId and related objects, and converts
 * them to and from a structured stream. Getters return the live containers, and setters replace a
 * whole collection but reject null. writeDataNonpolymorphic emits each non-empty field, or every
 * field in export mode, as arrays of key/value objects. readDataNonpolymorphic walks the same
 * enter/exit sequence to rebuild them and resets any absent field to an empty container. copyData
 * and clone rebuild each map level, and deepEquals compares maps by key and lists by position;
 * Unknown757 is a concrete subclass that marks itself unknown and equals only itself.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.document.BTMicroversionIdAndConfiguration;
import com.ixbetor.serialize.ui.document.BTFullElementIdToReferencedSketchFeatures;
import com.ixbetor.serialize.ui.document.BTMicroversionIdAndConfigurationTessellationSetting;
import com.ixbetor.serialize.ui.document.BTUiDocumentClientCacheState;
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

public abstract class GBTUiDocumentClientCacheState extends BTAbstractSerializableMessage
{
    /**
     * Each name constant is the key used both in enterField calls and in the export-name table.
     * Its FIELD_INDEX partner runs consecutively from 3100672 to 3100677, in the same order as the
     * ordinals 0 to 5 that the reader and writer pass.
     */
    public static final String ELEMENTSTATES = "elementStates";
    public static final int FIELD_INDEX_ELEMENTSTATES = 3100672;
    public static final String ELEMENTSTATELISTS = "elementStateLists";
    public static final int FIELD_INDEX_ELEMENTSTATELISTS = 3100673;
    public static final String TESSELLATIONSETTINGS = "tessellationSettings";
    public static final int FIELD_INDEX_TESSELLATIONSETTINGS = 3100674;
    public static final String ELEMENTWITHCONFIGURATIONSTATELISTS = "elementWithConfigurationStateLists";
    public static final int FIELD_INDEX_ELEMENTWITHCONFIGURATIONSTATELISTS = 3100675;
    public static final String TESSELLATIONWITHCONFIGURATIONSETTINGS = "tessellationWithConfigurationSettings";
    public static final int FIELD_INDEX_TESSELLATIONWITHCONFIGURATIONSETTINGS = 3100676;
    public static final String LISTFULLELEMENTIDTOREFERENCEDSKETCHFEATUREIDS = "listFullElementIdToReferencedSketchFeatureIds";
    public static final int FIELD_INDEX_LISTFULLELEMENTIDTOREFERENCEDSKETCHFEATUREIDS = 3100677;

    public static final String DISPLAY_DATA = "DISPLAY_DATA";

    public static final String COMPUTED_DATA = "COMPUTED_DATA";

    public static final String FEATURE_DATA = "FEATURE_DATA";

    public static final String MODEL_DEFINITION = "MODEL_DEFINITION";

    public static final String PART_STUDIO_TABLE_DATA = "PART_STUDIO_TABLE_DATA";

    static {
        // Builds this class's export-name table from every entry of the parent table, then maps
        // each of the six field names to itself, so export names equal field names here. The
        // unmodifiable view makes any later put throw UnsupportedOperationException.
        final Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ELEMENTSTATELISTS, ELEMENTSTATELISTS);
        map.put(TESSELLATIONSETTINGS, TESSELLATIONSETTINGS);
        map.put(ELEMENTSTATES, ELEMENTSTATES);
        map.put(LISTFULLELEMENTIDTOREFERENCEDSKETCHFEATUREIDS, LISTFULLELEMENTIDTOREFERENCEDSKETCHFEATUREIDS);
        map.put(ELEMENTWITHCONFIGURATIONSTATELISTS, ELEMENTWITHCONFIGURATIONSTATELISTS);
        map.put(TESSELLATIONWITHCONFIGURATIONSETTINGS, TESSELLATIONWITHCONFIGURATIONSETTINGS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * The static block above assigns this field, and Java allows that plain assignment before the
     * declaration. The field hides the parent's table of the same name, so code that reaches it
     * through this class sees the merged entries.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Two-level map: an outer string key, then an inner string key, then one BTMicroversionId.
     * Like the five fields below, it starts empty. The setters reject null, and the reader and
     * initNonpolymorphic assign new containers, which lets deepEquals call size() and keySet()
     * without null checks.
     */
    private Map<String, Map<String, BTMicroversionId>> elementStates_ = new HashMap<String, Map<String, BTMicroversionId>>();
    /**
     * Two-level map whose leaves are ordered lists of BTMicroversionId; deepEquals treats list
     * order as significant.
     */
    private Map<String, Map<String, List<BTMicroversionId>>> elementStateLists_ = new HashMap<String, Map<String, List<BTMicroversionId>>>();
    /**
     * Three-level map ending in lists of Integer. These are the only leaves written with
     * writeInt32 rather than as polymorphic objects.
     */
    private Map<String, Map<String, Map<String, List<Integer>>>> tessellationSettings_ = new HashMap<String, Map<String, Map<String, List<Integer>>>>();
    /**
     * Same two-level shape as elementStateLists_, but each list holds
     * BTMicroversionIdAndConfiguration objects.
     */
    private Map<String, Map<String, List<BTMicroversionIdAndConfiguration>>> elementWithConfigurationStateLists_ = new HashMap<String, Map<String, List<BTMicroversionIdAndConfiguration>>>();
    /**
     * One-level map from a string key straight to a list of
     * BTMicroversionIdAndConfigurationTessellationSetting.
     */
    private Map<String, List<BTMicroversionIdAndConfigurationTessellationSetting>> tessellationWithConfigurationSettings_ = new HashMap<String, List<BTMicroversionIdAndConfigurationTessellationSetting>>();
    /**
     * The only top-level list. It is serialized with tag byte 9 rather than the 10 used for the
     * five maps, and reader and writer pass the same tag.
     */
    private List<BTFullElementIdToReferencedSketchFeatures> listFullElementIdToReferencedSketchFeatureIds_ = new ArrayList<BTFullElementIdToReferencedSketchFeatures>();

    @Deprecated
    /**
     * @return Map<String, Map<String, BTMicroversionId>> representing the state of the list elementStates.
     */
    public Map<String, Map<String, BTMicroversionId>> getElementStates()
    {
        // Returns the stored map itself, not a copy, as every getter here does. Changes made
        // through it are what writeData, copyData and deepEquals later see.
        return elementStates_;
    }

    /**
     * @param elementStates_ set the state of the field elementStates to
     * the provided Map of String to Map<String, BTMicroversionId>
     * @deprecated
     */
    @Deprecated
    public BTUiDocumentClientCacheState setElementStates(Map<String, Map<String, BTMicroversionId>> elementStates_)
    {
        // Rejecting null keeps every field non-null. The map is stored by reference, as in every
        // setter here, so the caller's later edits to it show up in this object. The return cast
        // succeeds only when this object is a BTUiDocumentClientCacheState, the type clone builds.
        if(elementStates_ == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.elementStates_ = elementStates_;
        return (BTUiDocumentClientCacheState)this;
    }

    /**
     * @return Map<String, Map<String, List<BTMicroversionId>>> representing the state of the list elementStateLists.
     */
    public Map<String, Map<String, List<BTMicroversionId>>> getElementStateLists()
    {
        return elementStateLists_;
    }

    /**
     * @param elementStateLists_ set the state of the field elementStateLists to
     * the provided Map of String to Map<String, List<BTMicroversionId>>
     */
    public BTUiDocumentClientCacheState setElementStateLists(Map<String, Map<String, List<BTMicroversionId>>> elementStateLists_)
    {
        if(elementStateLists_ == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.elementStateLists_ = elementStateLists_;
        return (BTUiDocumentClientCacheState)this;
    }

    @Deprecated
    /**
     * @return Map<String, Map<String, Map<String, List<Integer>>>> representing the state of the list tessellationSettings.
     */
    public Map<String, Map<String, Map<String, List<Integer>>>> getTessellationSettings()
    {
        return tessellationSettings_;
    }

    @Deprecated
    /**
     * @param tessellationSettings_ set the state of the field tessellationSettings to
     * the provided Map of String to Map<String, Map<String, List<Integer>>>
     */
    public BTUiDocumentClientCacheState setTessellationSettings(Map<String, Map<String, Map<String, List<Integer>>>> tessellationSettings_)
    {
        // Only the outer map is checked. A null Integer inside a leaf list passes here but fails
        // later, when writeInt32 unboxes it.
        if(tessellationSettings_ == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.tessellationSettings_ = tessellationSettings_;
        return (BTUiDocumentClientCacheState)this;
    }

    /**
     * @return Map<String, Map<String, List<BTMicroversionIdAndConfiguration>>> representing the state of the list elementWithConfigurationStateLists.
     */
    public Map<String, Map<String, List<BTMicroversionIdAndConfiguration>>> getElementWithConfigurationStateLists()
    {
        return elementWithConfigurationStateLists_;
    }

    /**
     * @param elementWithConfigurationStateLists_ set the state of the field elementWithConfigurationStateLists to
     * the provided Map of String to Map<String, List<BTMicroversionIdAndConfiguration>>
     */
    public BTUiDocumentClientCacheState setElementWithConfigurationStateLists(Map<String, Map<String, List<BTMicroversionIdAndConfiguration>>> elementWithConfigurationStateLists_)
    {
        if(elementWithConfigurationStateLists_ == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.elementWithConfigurationStateLists_ = elementWithConfigurationStateLists_;
        return (BTUiDocumentClientCacheState)this;
    }

    /**
     * @return Map<String, List<BTMicroversionIdAndConfigurationTessellationSetting>> representing the state of the list tessellationWithConfigurationSettings.
     */
    public Map<String, List<BTMicroversionIdAndConfigurationTessellationSetting>> getTessellationWithConfigurationSettings()
    {
        return tessellationWithConfigurationSettings_;
    }

    /**
     * @param tessellationWithConfigurationSettings_ set the state of the field tessellationWithConfigurationSettings to
     * the provided Map of String to List<BTMicroversionIdAndConfigurationTessellationSetting>
     */
    public BTUiDocumentClientCacheState setTessellationWithConfigurationSettings(Map<String, List<BTMicroversionIdAndConfigurationTessellationSetting>> tessellationWithConfigurationSettings_)
    {
        if(tessellationWithConfigurationSettings_ == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.tessellationWithConfigurationSettings_ = tessellationWithConfigurationSettings_;
        return (BTUiDocumentClientCacheState)this;
    }

    /**
     * @return List<BTFullElementIdToReferencedSketchFeatures> representing the state of the list listFullElementIdToReferencedSketchFeatureIds.
     */
    public List<BTFullElementIdToReferencedSketchFeatures> getListFullElementIdToReferencedSketchFeatureIds()
    {
        return listFullElementIdToReferencedSketchFeatureIds_;
    }

    /**
     * @param listFullElementIdToReferencedSketchFeatureIds_ set the state of the field listFullElementIdToReferencedSketchFeatureIds to
     * the provided List of BTFullElementIdToReferencedSketchFeatures
     */
    public BTUiDocumentClientCacheState setListFullElementIdToReferencedSketchFeatureIds(List<BTFullElementIdToReferencedSketchFeatures> listFullElementIdToReferencedSketchFeatureIds_)
    {
        // Replacing the list also decides whether writeDataNonpolymorphic emits this field:
        // outside export mode, an empty list is skipped.
        if(listFullElementIdToReferencedSketchFeatureIds_ == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.listFullElementIdToReferencedSketchFeatureIds_ = listFullElementIdToReferencedSketchFeatureIds_;
        return (BTUiDocumentClientCacheState)this;
    }

    @Override
    public BTUiDocumentClientCacheState clone() {
        // The resource from setSerializing is closed by try-with-resources when the block exits,
        // whether by return or by exception. The mode therefore covers only the building and
        // filling of the copy, whose type is always BTUiDocumentClientCacheState unless a subclass
        // overrides clone.
        try(BTConstructionMode ignored = BTConstructionMode.setSerializing()) {
            BTUiDocumentClientCacheState out = new BTUiDocumentClientCacheState();
            out.copyData(this);
            return out;
        }
    }

    @Override
    public void copyData(BTSerializableMessage in) {
        // Throws ClassCastException when in is not this class or a subclass. Each field is
        // replaced with a freshly built container rather than cleared, so a map obtained earlier
        // from a getter keeps its old contents.
        GBTUiDocumentClientCacheState other = (GBTUiDocumentClientCacheState)in;
        elementStates_ = new HashMap<String, Map<String, BTMicroversionId>>();
        for(String index0 : other.elementStates_.keySet())
        {
            // Only the outer map is rebuilt here; each inner map is handed to cloneMap.
            Map<String, BTMicroversionId> nestedMap1 = cloneMap(other.elementStates_.get(index0));
            this.elementStates_.put(index0, nestedMap1);
        }
        elementStateLists_ = new HashMap<String, Map<String, List<BTMicroversionId>>>();
        for(String index0 : other.elementStateLists_.keySet())
        {
            Map<String, List<BTMicroversionId>> nestedMap1 = new HashMap<String, List<BTMicroversionId>>();
            // Iterating the source's inner key set means a null inner map reaches keySet() and
            // throws NullPointerException. Each leaf list goes through cloneList.
            for(String index1 : other.elementStateLists_.get(index0).keySet())
            {
                nestedMap1.put(index1, cloneList(other.elementStateLists_.get(index0).get(index1)));
            }
            this.elementStateLists_.put(index0, nestedMap1);
        }
        tessellationSettings_ = new HashMap<String, Map<String, Map<String, List<Integer>>>>();
        for(String index0 : other.tessellationSettings_.keySet())
        {
            Map<String, Map<String, List<Integer>>> nestedMap1 = new HashMap<String, Map<String, List<Integer>>>();
            for(String index1 : other.tessellationSettings_.get(index0).keySet())
            {
                Map<String, List<Integer>> nestedMap2 = new HashMap<String, List<Integer>>();
                for(String index2 : other.tessellationSettings_.get(index0).get(index1).keySet())
                {
                    // Integer lists are copied with new ArrayList, and Integer values cannot
                    // change, so the copy shares nothing mutable. Example: {"a":{"b":{"c":[1,2]}}}
                    // yields three new maps and one new list [1,2].
                    nestedMap2.put(index2, new ArrayList<Integer>(other.tessellationSettings_.get(index0).get(index1).get(index2)));
                }
                nestedMap1.put(index1, nestedMap2);
            }
            this.tessellationSettings_.put(index0, nestedMap1);
        }
        elementWithConfigurationStateLists_ = new HashMap<String, Map<String, List<BTMicroversionIdAndConfiguration>>>();
        for(String index0 : other.elementWithConfigurationStateLists_.keySet())
        {
            Map<String, List<BTMicroversionIdAndConfiguration>> nestedMap1 = new HashMap<String, List<BTMicroversionIdAndConfiguration>>();
            for(String index1 : other.elementWithConfigurationStateLists_.get(index0).keySet())
            {
                nestedMap1.put(index1, cloneList(other.elementWithConfigurationStateLists_.get(index0).get(index1)));
            }
            this.elementWithConfigurationStateLists_.put(index0, nestedMap1);
        }
        tessellationWithConfigurationSettings_ = new HashMap<String, List<BTMicroversionIdAndConfigurationTessellationSetting>>();
        for(String index0 : other.tessellationWithConfigurationSettings_.keySet())
        {
            List<BTMicroversionIdAndConfigurationTessellationSetting> nestedList1 = cloneList(other.tessellationWithConfigurationSettings_.get(index0));
            this.tessellationWithConfigurationSettings_.put(index0, nestedList1);
        }
        // The top-level list is copied last. None of the six copies reads another field of this
        // object, so their order does not matter.
        listFullElementIdToReferencedSketchFeatureIds_ = cloneList(other.listFullElementIdToReferencedSketchFeatureIds_);
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // Reads this class's own fields first. readDataNonpolymorphic ends with exitClass, which
        // closes the level that held them.
        readDataNonpolymorphic(in, this);
        // When the stream allows extra base-class levels, each nonzero id from enterClass opens
        // one more level, which is exited at once without reading fields. The 0 written by the
        // writer's second exitClass ends the loop: the sequence 0 stops immediately, while one
        // nonzero id then 0 skips one level.
        if(in.supportsFlexibleBaseClasses())
        {
            while(in.enterClass() != 0)
            {
                in.exitClass();
            }
        }
    }
    /**
     * Reads the six fields in the fixed ordinal order 0 to 5 that the writer uses. enterField
     * returns false for an absent field, which is how fields the writer skipped come back as empty
     * containers. Each present field is built in a local container and assigned to msg once all
     * its entries are read. An IOException partway leaves msg with earlier fields replaced and
     * later ones untouched.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiDocumentClientCacheState msg) throws IOException
    {
        // Counters and temporaries are shared by all six blocks, and each block resets the ones it
        // uses before reading.
        int size0;
        int index0;
        int size1;
        int index1;
        int size2;
        int index2;
        int size3;
        int index3;
        BTMicroversionId value;
        List<BTMicroversionId> tempList;
        Map<String, Map<String, List<BTMicroversionId>>> resultMap0;
        Map<String, List<BTMicroversionId>> subMap0;
        Map<String, Map<String, Map<String, List<Integer>>>> resultMap1;
        Map<String, List<Integer>> subMap2;
        Map<String, Map<String, List<Integer>>> subMap1;
        BTMicroversionIdAndConfiguration value1;
        List<BTMicroversionIdAndConfiguration> tempList1;
        Map<String, List<BTMicroversionIdAndConfiguration>> subMap4;
        Map<String, Map<String, List<BTMicroversionIdAndConfiguration>>> resultMap2;
        List<BTMicroversionIdAndConfigurationTessellationSetting> tempList2;
        Map<String, List<BTMicroversionIdAndConfigurationTessellationSetting>> resultMap3;
        if (in.enterField(ELEMENTSTATES, 0, (byte) 10)) {
            // Every map is encoded as an array of objects, each with a key field and a value
            // field. Example: {"a":{"b":m}} reads as an array of size 1 whose object has key "a"
            // and a value array of size 1; that inner object has key "b" and a value object
            // holding m. If a key repeats in the stream, HashMap.put keeps the last one.
            size0 = in.enterArray();
            Map<String, Map<String, BTMicroversionId>> elementStates_map_0 = new HashMap<String, Map<String, BTMicroversionId>>();
            for (index0 = 0; index0 < size0; index0++) {
                in.enterObject();
                Map<String, BTMicroversionId> value0;
                String key0;
                // Subfields are entered with ordinal -1 and tag -1, exactly as the writer enters
                // them, and key is read before value to match write order.
                in.enterField("key", -1, (byte) -1);
                key0 = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte) -1);
                size1 = in.enterArray();
                value0 = new HashMap<String, BTMicroversionId>();
                for (index1 = 0; index1 < size1; index1++) {
                    in.enterObject();
                    String key1;
                    in.enterField("key", -1, (byte) -1);
                    key1 = in.readString();
                    in.exitField();
                    in.enterField("value", -1, (byte) -1);
                    // This extra enterObject pairs with the writer's enterObject(true) around each
                    // polymorphic value. Every readPolymorphic call in this method passes true as
                    // its second argument.
                    in.enterObject();
                    BTMicroversionId microversionId = in.readPolymorphic(BTMicroversionId.class, true);
                    in.exitObject();
                    in.exitField();
                    in.exitObject();
                    value0.put(key1, microversionId);
                }
                in.exitArray();
                in.exitField();
                in.exitObject();
                elementStates_map_0.put(key0, value0);
            }
            msg.elementStates_ = elementStates_map_0;
            in.exitArray();
            in.exitField();
        } else {
            msg.elementStates_ = new HashMap<String, Map<String, BTMicroversionId>>();
        }

        if (in.enterField(ELEMENTSTATELISTS, 1, (byte) 10)) {
            size0 = in.enterArray();
            resultMap0 = new HashMap<String, Map<String, List<BTMicroversionId>>>();
            for (index0 = 0; index0 < size0; index0++) {
                in.enterObject();
                String key0;
                in.enterField("key", -1, (byte) -1);
                key0 = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte) -1);
                size1 = in.enterArray();
                subMap0 = new HashMap<String, List<BTMicroversionId>>();
                for (index1 = 0; index1 < size1; index1++) {
                    in.enterObject();
                    String key1;
                    in.enterField("key", -1, (byte) -1);
                    key1 = in.readString();
                    in.exitField();
                    in.enterField("value", -1, (byte) -1);
                    size2 = in.enterArray();
                    // The list is presized to the element count read from the stream, then filled
                    // in stream order, so indices match those the writer used.
                    tempList = new ArrayList<BTMicroversionId>(size2);
                    for (index2 = 0; index2 < size2; index2++) {
                        in.enterObject();
                        value= in.readPolymorphic(BTMicroversionId.class, true);
                        in.exitObject();
                        tempList.add(value);
                    }
                    in.exitArray();
                    in.exitField();
                    in.exitObject();
                    subMap0.put(key1, tempList);
                }
                in.exitArray();
                in.exitField();
                in.exitObject();
                resultMap0.put(key0, subMap0);
            }
            msg.elementStateLists_ = resultMap0;
            in.exitArray();
            in.exitField();
        } else {
            msg.elementStateLists_ = new HashMap<String, Map<String, List<BTMicroversionId>>>();
        }

        // Three map levels here, one more than the other maps: the third level's values are
        // integer arrays.
        if (in.enterField(TESSELLATIONSETTINGS, 2, (byte) 10)) {
            size0 = in.enterArray();
            resultMap1 = new HashMap<String, Map<String, Map<String, List<Integer>>>>();
            for (index0 = 0; index0 < size0; index0++) {
                in.enterObject();
                String key0;
                in.enterField("key", -1, (byte) -1);
                key0 = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte) -1);
                size1 = in.enterArray();
                subMap1 = new HashMap<String, Map<String, List<Integer>>>();
                for (index1 = 0; index1 < size1; index1++) {
                    in.enterObject();
                    String key1;
                    in.enterField("key", -1, (byte) -1);
                    key1 = in.readString();
                    in.exitField();
                    in.enterField("value", -1, (byte) -1);
                    size2 = in.enterArray();
                    subMap2 = new HashMap<String, List<Integer>>();
                    for (index2 = 0; index2 < size2; index2++) {
                        in.enterObject();
                        String key2;
                        in.enterField("key", -1, (byte) -1);
                        key2 = in.readString();
                        in.exitField();
                        in.enterField("value", -1, (byte) -1);
                        size3 = in.enterArray();
                        List<Integer> tempList0 = new ArrayList<Integer>(size3);
                        // Integers are read with readInt32 and no enterObject/exitObject around
                        // them, matching the writer's bare writeInt32 calls.
                        for (index3 = 0; index3 < size3; index3++) {
                            int value0;
                            value0 = in.readInt32();
                            tempList0.add(value0);
                        }
                        in.exitArray();
                        in.exitField();
                        in.exitObject();
                        subMap2.put(key2, tempList0);
                    }
                    in.exitArray();
                    in.exitField();
                    in.exitObject();
                    subMap1.put(key1, subMap2);
                }
                in.exitArray();
                in.exitField();
                in.exitObject();
                resultMap1.put(key0, subMap1);
            }
            msg.tessellationSettings_ = resultMap1;
            in.exitArray();
            in.exitField();
        } else {
            msg.tessellationSettings_ = new HashMap<String, Map<String, Map<String, List<Integer>>>>();
        }

        if (in.enterField(ELEMENTWITHCONFIGURATIONSTATELISTS, 3, (byte) 10)) {
            size0 = in.enterArray();
            resultMap2 = new HashMap<String, Map<String, List<BTMicroversionIdAndConfiguration>>>();
            for (index0 = 0; index0 < size0; index0++) {
                in.enterObject();
                String key0;
                in.enterField("key", -1, (byte) -1);
                key0 = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte) -1);
                size1 = in.enterArray();
                subMap4 = new HashMap<String, List<BTMicroversionIdAndConfiguration>>();
                for (index1 = 0; index1 < size1; index1++) {
                    in.enterObject();
                    String key1;
                    in.enterField("key", -1, (byte) -1);
                    key1 = in.readString();
                    in.exitField();
                    in.enterField("value", -1, (byte) -1);
                    size2 = in.enterArray();
                    tempList1 = new ArrayList<BTMicroversionIdAndConfiguration>(size2);
                    for (index2 = 0; index2 < size2; index2++) {
                        in.enterObject();
                        value1= in.readPolymorphic(BTMicroversionIdAndConfiguration.class, true);
                        in.exitObject();
                        tempList1.add(value1);
                    }
                    in.exitArray();
                    in.exitField();
                    in.exitObject();
                    subMap4.put(key1, tempList1);
                }
                in.exitArray();
                in.exitField();
                in.exitObject();
                resultMap2.put(key0, subMap4);
            }
            msg.elementWithConfigurationStateLists_ = resultMap2;
            in.exitArray();
            in.exitField();
        } else {
            msg.elementWithConfigurationStateLists_ = new HashMap<String, Map<String, List<BTMicroversionIdAndConfiguration>>>();
        }

        // This map goes straight from key to a list, so it has one array level fewer than
        // elementWithConfigurationStateLists above.
        if (in.enterField(TESSELLATIONWITHCONFIGURATIONSETTINGS, 4, (byte) 10)) {
            size0 = in.enterArray();
            resultMap3 = new HashMap<String, List<BTMicroversionIdAndConfigurationTessellationSetting>>();
            for (index0 = 0; index0 < size0; index0++) {
                in.enterObject();
                String key0;
                in.enterField("key", -1, (byte) -1);
                key0 = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte) -1);
                size1 = in.enterArray();
                tempList2 = new ArrayList<BTMicroversionIdAndConfigurationTessellationSetting>(size1);
                for (index1 = 0; index1 < size1; index1++) {
                    in.enterObject();
                    BTMicroversionIdAndConfigurationTessellationSetting value2;
                    value2= in.readPolymorphic(BTMicroversionIdAndConfigurationTessellationSetting.class, true);
                    in.exitObject();
                    tempList2.add(value2);
                }
                in.exitArray();
                in.exitField();
                in.exitObject();
                resultMap3.put(key0, tempList2);
            }
            msg.tessellationWithConfigurationSettings_ = resultMap3;
            in.exitArray();
            in.exitField();
        } else {
            msg.tessellationWithConfigurationSettings_ = new HashMap<String, List<BTMicroversionIdAndConfigurationTessellationSetting>>();
        }

        // Uses tag 9, as the writer does for ordinal 5. Elements are read straight from the array,
        // with no key/value pair objects.
        if (in.enterField(LISTFULLELEMENTIDTOREFERENCEDSKETCHFEATUREIDS, 5, (byte) 9)) {
            size0 = in.enterArray();
            List<BTFullElementIdToReferencedSketchFeatures> resultList0 = new ArrayList<BTFullElementIdToReferencedSketchFeatures>(size0);
            for (index0 = 0; index0 < size0; index0++) {
                in.enterObject();
                BTFullElementIdToReferencedSketchFeatures arrayElement0;
                arrayElement0 = in.readPolymorphic(BTFullElementIdToReferencedSketchFeatures.class, true);
                in.exitObject();
                resultList0.add(arrayElement0);
            }
            msg.listFullElementIdToReferencedSketchFeatureIds_ = resultList0;
            in.exitArray();
            in.exitField();
        } else {
            // An absent list becomes an empty list, which the writer again skips outside export
            // mode. An empty field therefore stays absent across repeated round trips.
            msg.listFullElementIdToReferencedSketchFeatureIds_ = new ArrayList<BTFullElementIdToReferencedSketchFeatures>();
        }

        // Closes the class level that holds the fields; this pairs with the writer's first
        // exitClass after them.
        in.exitClass();
    }

    /**
     * Resets all six fields to new empty containers, the same state the field initializers give a
     * new object. Containers handed out earlier by getters are detached, not cleared.
     */
    protected static void initNonpolymorphic(GBTUiDocumentClientCacheState msg) {
        msg.elementStates_ = new HashMap<String, Map<String, BTMicroversionId>>();
        msg.elementStateLists_ = new HashMap<String, Map<String, List<BTMicroversionId>>>();
        msg.tessellationSettings_ = new HashMap<String, Map<String, Map<String, List<Integer>>>>();
        msg.elementWithConfigurationStateLists_ = new HashMap<String, Map<String, List<BTMicroversionIdAndConfiguration>>>();
        msg.tessellationWithConfigurationSettings_ = new HashMap<String, List<BTMicroversionIdAndConfigurationTessellationSetting>>();
        msg.listFullElementIdToReferencedSketchFeatureIds_ = new ArrayList<BTFullElementIdToReferencedSketchFeatures>();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        // Passes false, so the writer skips enterClass(757) and ends with the second exitClass,
        // which readData's loop stops on.
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * When isSuperclass is true, this method opens class 757 itself and closes only that level.
     * Otherwise it calls exitClass a second time after the field data, writing the 0 that closes
     * the base-class list, which readData reads. Every enter and exit here must stay paired with
     * the reader's calls, because a single unbalanced call shifts every later field.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiDocumentClientCacheState msg, boolean isSuperclass) throws IOException
    {
        // Only the superclass path opens class 757 here; when isSuperclass is false, this method
        // opens no class level of its own.
        if (isSuperclass) {
            out.enterClass(757);
        }
        int index0;
        int index1;
        int index2;
        // Outside export mode a field is written only when non-empty, while export mode writes all
        // six even if empty. Example: with elementStates_ empty and no export, ordinal 0 is left
        // out and the reader sets an empty map. In export mode size() is called without the null
        // test, which relies on fields never being null.
        if ((msg.elementStates_ != null && !msg.elementStates_.isEmpty()) || out.isExportMode()) {
            out.enterField(ELEMENTSTATES, 0, (byte) 10);
            out.enterArray(msg.elementStates_.size());
            // Entries come out in HashMap iteration order, so two equal maps may write their pairs
            // in different orders. The reader rebuilds maps by key, and deepEquals ignores entry
            // order.
            for(Map.Entry<String, Map<String, BTMicroversionId>> iterator0 : msg.elementStates_.entrySet())
            {
                // Key/value pair objects are opened with false and polymorphic values with true.
                // The reader answers each open with enterObject and each close with exitObject.
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeString(iterator0.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                out.enterArray(iterator0.getValue().size());
                for(Map.Entry<String, BTMicroversionId> iterator1 : iterator0.getValue().entrySet())
                {
                    out.enterObject(false);
                    out.enterField("key", -1, (byte) -1);
                    out.writeString(iterator1.getKey());
                    out.exitField();
                    out.enterField("value", -1, (byte) -1);
                    out.enterObject(true);
                    out.writePolymorphic(iterator1.getValue());
                    out.exitObject();
                    out.exitField();
                    out.exitObject();
                }
                out.exitArray();
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((msg.elementStateLists_ != null && !msg.elementStateLists_.isEmpty()) || out.isExportMode()) {
            out.enterField(ELEMENTSTATELISTS, 1, (byte) 10);
            out.enterArray(msg.elementStateLists_.size());
            for(Map.Entry<String, Map<String, List<BTMicroversionId>>> iterator0 : msg.elementStateLists_.entrySet())
            {
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeString(iterator0.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                out.enterArray(iterator0.getValue().size());
                for(Map.Entry<String, List<BTMicroversionId>> iterator1 : iterator0.getValue().entrySet())
                {
                    out.enterObject(false);
                    out.enterField("key", -1, (byte) -1);
                    out.writeString(iterator1.getKey());
                    out.exitField();
                    out.enterField("value", -1, (byte) -1);
                    out.enterArray(iterator1.getValue().size());
                    // List elements are written by index, so a round trip keeps their order, which
                    // deepEquals compares position by position.
                    for (index1 = 0; index1 < iterator1.getValue().size(); index1++)
                    {
                        out.enterObject(true);
                        out.writePolymorphic(iterator1.getValue().get(index1));
                        out.exitObject();
                    }
                    out.exitArray();
                    out.exitField();
                    out.exitObject();
                }
                out.exitArray();
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((msg.tessellationSettings_ != null && !msg.tessellationSettings_.isEmpty()) || out.isExportMode()) {
            out.enterField(TESSELLATIONSETTINGS, 2, (byte) 10);
            out.enterArray(msg.tessellationSettings_.size());
            for(Map.Entry<String, Map<String, Map<String, List<Integer>>>> iterator0 : msg.tessellationSettings_.entrySet())
            {
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeString(iterator0.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                out.enterArray(iterator0.getValue().size());
                for(Map.Entry<String, Map<String, List<Integer>>> iterator1 : iterator0.getValue().entrySet())
                {
                    out.enterObject(false);
                    out.enterField("key", -1, (byte) -1);
                    out.writeString(iterator1.getKey());
                    out.exitField();
                    out.enterField("value", -1, (byte) -1);
                    out.enterArray(iterator1.getValue().size());
                    for(Map.Entry<String, List<Integer>> iterator2 : iterator1.getValue().entrySet())
                    {
                        out.enterObject(false);
                        out.enterField("key", -1, (byte) -1);
                        out.writeString(iterator2.getKey());
                        out.exitField();
                        out.enterField("value", -1, (byte) -1);
                        out.enterArray(iterator2.getValue().size());
                        for (index2 = 0; index2 < iterator2.getValue().size(); index2++)
                        {
                            // writeInt32 receives the unboxed value, so a null Integer in the list
                            // throws NullPointerException here.
                            out.writeInt32(iterator2.getValue().get(index2));
                        }
                        out.exitArray();
                        out.exitField();
                        out.exitObject();
                    }
                    out.exitArray();
                    out.exitField();
                    out.exitObject();
                }
                out.exitArray();
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((msg.elementWithConfigurationStateLists_ != null && !msg.elementWithConfigurationStateLists_.isEmpty()) || out.isExportMode()) {
            out.enterField(ELEMENTWITHCONFIGURATIONSTATELISTS, 3, (byte) 10);
            out.enterArray(msg.elementWithConfigurationStateLists_.size());
            for(Map.Entry<String, Map<String, List<BTMicroversionIdAndConfiguration>>> iterator0 : msg.elementWithConfigurationStateLists_.entrySet())
            {
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeString(iterator0.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                out.enterArray(iterator0.getValue().size());
                for(Map.Entry<String, List<BTMicroversionIdAndConfiguration>> iterator1 : iterator0.getValue().entrySet())
                {
                    out.enterObject(false);
                    out.enterField("key", -1, (byte) -1);
                    out.writeString(iterator1.getKey());
                    out.exitField();
                    out.enterField("value", -1, (byte) -1);
                    out.enterArray(iterator1.getValue().size());
                    for (index1 = 0; index1 < iterator1.getValue().size(); index1++)
                    {
                        out.enterObject(true);
                        out.writePolymorphic(iterator1.getValue().get(index1));
                        out.exitObject();
                    }
                    out.exitArray();
                    out.exitField();
                    out.exitObject();
                }
                out.exitArray();
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((msg.tessellationWithConfigurationSettings_ != null && !msg.tessellationWithConfigurationSettings_.isEmpty()) || out.isExportMode()) {
            out.enterField(TESSELLATIONWITHCONFIGURATIONSETTINGS, 4, (byte) 10);
            out.enterArray(msg.tessellationWithConfigurationSettings_.size());
            for(Map.Entry<String, List<BTMicroversionIdAndConfigurationTessellationSetting>> iterator0 : msg.tessellationWithConfigurationSettings_.entrySet())
            {
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeString(iterator0.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                out.enterArray(iterator0.getValue().size());
                // A single array level: each list element is a polymorphic object, with no inner
                // key/value pairs.
                for (index1 = 0; index1 < iterator0.getValue().size(); index1++)
                {
                    out.enterObject(true);
                    out.writePolymorphic(iterator0.getValue().get(index1));
                    out.exitObject();
                }
                out.exitArray();
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // The only list field; its tag 9 must match the reader's enterField for ordinal 5.
        if ((msg.listFullElementIdToReferencedSketchFeatureIds_ != null && !msg.listFullElementIdToReferencedSketchFeatureIds_.isEmpty()) || out.isExportMode()) {
            out.enterField(LISTFULLELEMENTIDTOREFERENCEDSKETCHFEATUREIDS, 5, (byte) 9);
            out.enterArray(msg.listFullElementIdToReferencedSketchFeatureIds_.size());
            for (index0 = 0; index0 < msg.listFullElementIdToReferencedSketchFeatureIds_.size(); index0++)
            {
                out.enterObject(true);
                out.writePolymorphic(msg.listFullElementIdToReferencedSketchFeatureIds_.get(index0));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // The first exitClass closes the level holding the six fields, pairing with the reader's
        // final exitClass.
        out.exitClass();
        if (!isSuperclass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage object) {
        // Returns true at once for the same object. super.deepEquals must pass before the cast,
        // and the cast throws ClassCastException if object is not this class or a subclass.
        if (this == object) return true;
        if (!super.deepEquals(object)) return false;

        GBTUiDocumentClientCacheState other = (GBTUiDocumentClientCacheState) object;

        // Two maps match when their sizes agree and each key of other exists here with a matching
        // value. Equal sizes plus that one-way containment make the key sets identical. Example:
        // {a,b} against {a,c} has equal size 2 but fails on containsKey(c).
        if (elementStates_.size() != other.elementStates_.size()) return false;
        for(String index0 : other.elementStates_.keySet())
        {
            if (!elementStates_.containsKey(index0)) return false;
            if (elementStates_.get(index0).size() != other.elementStates_.get(index0).size()) return false;
            for(String index1 : other.elementStates_.get(index0).keySet())
            {
                if (!elementStates_.get(index0).containsKey(index1)) return false;
                // A null value matches only null; otherwise the stored value's own deepEquals
                // decides.
                if (elementStates_.get(index0).get(index1) == null) {
                    if (other.elementStates_.get(index0).get(index1) != null) {
                        return false;
                    }
                } else if (!elementStates_.get(index0).get(index1).deepEquals(other.elementStates_.get(index0).get(index1))) {
                    return false;
                }
            }
        }
        if (elementStateLists_.size() != other.elementStateLists_.size()) return false;
        for(String index0 : other.elementStateLists_.keySet())
        {
            if (!elementStateLists_.containsKey(index0)) return false;
            if (elementStateLists_.get(index0).size() != other.elementStateLists_.get(index0).size()) return false;
            for(String index1 : other.elementStateLists_.get(index0).keySet())
            {
                if (!elementStateLists_.get(index0).containsKey(index1)) return false;
                // Lists compare by length first, then position by position, so [x,y] and [y,x] are
                // unequal even though they hold the same elements.
                int size0 = other.elementStateLists_.get(index0).get(index1).size();
                if (elementStateLists_.get(index0).get(index1).size() != size0) {
                    return false;
                }
                for(int index2 = 0; index2 < size0; index2++)
                {
                    if (elementStateLists_.get(index0).get(index1).get(index2) == null) {
                        if (other.elementStateLists_.get(index0).get(index1).get(index2) != null) {
                            return false;
                        }
                    } else if (!elementStateLists_.get(index0).get(index1).get(index2).deepEquals(other.elementStateLists_.get(index0).get(index1).get(index2))) {
                        return false;
                    }
                }
            }
        }
        if (tessellationSettings_.size() != other.tessellationSettings_.size()) return false;
        for(String index0 : other.tessellationSettings_.keySet())
        {
            if (!tessellationSettings_.containsKey(index0)) return false;
            if (tessellationSettings_.get(index0).size() != other.tessellationSettings_.get(index0).size()) return false;
            for(String index1 : other.tessellationSettings_.get(index0).keySet())
            {
                if (!tessellationSettings_.get(index0).containsKey(index1)) return false;
                if (tessellationSettings_.get(index0).get(index1).size() != other.tessellationSettings_.get(index0).get(index1).size()) return false;
                for(String index2 : other.tessellationSettings_.get(index0).get(index1).keySet())
                {
                    if (!tessellationSettings_.get(index0).get(index1).containsKey(index2)) return false;
                    // Integer lists use List.equals, which compares element by element with
                    // Integer.equals: [1,2] equals [1,2] but not [2,1].
                    if(!tessellationSettings_.get(index0).get(index1).get(index2).equals(other.tessellationSettings_.get(index0).get(index1).get(index2))) return false;
                }
            }
        }
        if (elementWithConfigurationStateLists_.size() != other.elementWithConfigurationStateLists_.size()) return false;
        for(String index0 : other.elementWithConfigurationStateLists_.keySet())
        {
            if (!elementWithConfigurationStateLists_.containsKey(index0)) return false;
            if (elementWithConfigurationStateLists_.get(index0).size() != other.elementWithConfigurationStateLists_.get(index0).size()) return false;
            for(String index1 : other.elementWithConfigurationStateLists_.get(index0).keySet())
            {
                if (!elementWithConfigurationStateLists_.get(index0).containsKey(index1)) return false;
                int size0 = other.elementWithConfigurationStateLists_.get(index0).get(index1).size();
                if (elementWithConfigurationStateLists_.get(index0).get(index1).size() != size0) {
                    return false;
                }
                for(int index2 = 0; index2 < size0; index2++)
                {
                    if (elementWithConfigurationStateLists_.get(index0).get(index1).get(index2) == null) {
                        if (other.elementWithConfigurationStateLists_.get(index0).get(index1).get(index2) != null) {
                            return false;
                        }
                    } else if (!elementWithConfigurationStateLists_.get(index0).get(index1).get(index2).deepEquals(other.elementWithConfigurationStateLists_.get(index0).get(index1).get(index2))) {
                        return false;
                    }
                }
            }
        }
        if (tessellationWithConfigurationSettings_.size() != other.tessellationWithConfigurationSettings_.size()) return false;
        for(String index0 : other.tessellationWithConfigurationSettings_.keySet())
        {
            if (!tessellationWithConfigurationSettings_.containsKey(index0)) return false;
            int size0 = other.tessellationWithConfigurationSettings_.get(index0).size();
            if (tessellationWithConfigurationSettings_.get(index0).size() != size0) {
                return false;
            }
            for(int index1 = 0; index1 < size0; index1++)
            {
                if (tessellationWithConfigurationSettings_.get(index0).get(index1) == null) {
                    if (other.tessellationWithConfigurationSettings_.get(index0).get(index1) != null) {
                        return false;
                    }
                } else if (!tessellationWithConfigurationSettings_.get(index0).get(index1).deepEquals(other.tessellationWithConfigurationSettings_.get(index0).get(index1))) {
                    return false;
                }
            }
        }
        // The top-level list is compared last, position by position, with the same null rule as
        // the map values.
        int size0 = other.listFullElementIdToReferencedSketchFeatureIds_.size();
        if (listFullElementIdToReferencedSketchFeatureIds_.size() != size0) {
            return false;
        }
        for(int index0 = 0; index0 < size0; index0++)
        {
            if (listFullElementIdToReferencedSketchFeatureIds_.get(index0) == null) {
                if (other.listFullElementIdToReferencedSketchFeatureIds_.get(index0) != null) {
                    return false;
                }
            } else if (!listFullElementIdToReferencedSketchFeatureIds_.get(index0).deepEquals(other.listFullElementIdToReferencedSketchFeatureIds_.get(index0))) {
                return false;
            }
        }
        // Reached only when all six fields match.
        return true;
    }
    /**
     * Concrete subclass named after the class id 757 used in enterClass; isUnknownClass returns
     * true. Its deepEquals is identity only, so two separately built instances never compare
     * equal, even with identical data. Its clone keeps the Unknown757 type instead of producing
     * the parent type.
     */
    public static final class Unknown757 extends BTUiDocumentClientCacheState {
        public Unknown757() {
        }
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
        @Override
        public boolean deepEquals(BTSerializableMessage object) {
            // Skips both field comparison and super.deepEquals.
            return this == object;
        }
        @Override
        public Unknown757 clone() {
            // Same serializing-mode wrapper as the parent clone, but copyData fills an Unknown757,
            // so the copy still reports isUnknownClass as true.
            try(BTConstructionMode ignored = BTConstructionMode.setSerializing()) {
            Unknown757 out = new Unknown757();
            out.copyData(this);
            return out;
            }
        }
    }
}
