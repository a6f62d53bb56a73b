package com.ixbetor.serialize.test.gen;

import com.ixbetor.serialize.test.BTBaseTestMessage;
import com.ixbetor.serialize.test.BTDerivedTestMessage3;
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

/**
 * This class is described by the following enum declaration in
 * the message definition file:
 * <pre>
 *       enum BTDerivedTestMessage3 : BTBaseTestMessage(432);
 *
 *       message BTDerivedTestMessage3 {
 *           // STL style maps
 *           //    Maps to other classes
 *           map<String, BTBaseTestMessage> map1;
 *           //    Maps to basic types
 *           map<String, String> map2;
 *           //    Maps to arrays
 *           map<String, list<String>> map3;
 *           //    Maps to arrays of class types
 *           map<String, map<int, BTBaseTestMessage>> map4;
 *       }
 * </pre>
 * @generated
 */
public abstract class GBTDerivedTestMessage3 extends BTBaseTestMessage
{
    static
    {
        final Map<String, String> map = new HashMap<>();
        map.putAll(BTBaseTestMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("map3", "map3");
        map.put("map2", "map2");
        map.put("map1", "map1");
        map.put("map4", "map4");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    public static final String MAP3 = "map3";
    public static final String MAP2 = "map2";
    public static final String MAP1 = "map1";
    public static final String MAP4 = "map4";

    public static final int FIELD_INDEX_MAP1 = 1769472;
    public static final int FIELD_INDEX_MAP2 = 1769473;
    public static final int FIELD_INDEX_MAP3 = 1769474;
    public static final int FIELD_INDEX_MAP4 = 1769475;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    // STL style maps
    //    Maps to other classes
    private Map<String, BTBaseTestMessage> map1_ = new HashMap<>();

    //    Maps to basic types
    private Map<String, String> map2_ = new HashMap<>();

    //    Maps to arrays
    private Map<String, List<String>> map3_ = new HashMap<>();

    //    Maps to arrays of class types
    private Map<String, Map<Integer, BTBaseTestMessage>> map4_ = new HashMap<>();

    @Override
    public BTDerivedTestMessage3 clone()
    {
        BTDerivedTestMessage3 copy;
        try (final BTConstructionMode coyMode = BTConstructionMode.setSerializing())
        {
            copy = new BTDerivedTestMessage3();
            copy.copyData(this);
        }
        return copy;
    }

    @Override
    public void copyData(BTSerializableMessage message_arg)
    {
        super.copyData(message_arg);
        GBTDerivedTestMessage3 that = (GBTDerivedTestMessage3)message_arg;
        this.map1_ = cloneMap(that.map1_);
        this.map2_ = new HashMap<>(that.map2_);
        this.map3_ = new HashMap<>();
        for (String key : that.map3_.keySet())
        {
            ArrayList<String> value = new ArrayList<>(that.map3_.get(key));
            this.map3_.put(key, value);
        }
        this.map4_ = new HashMap<>();
        for (String key : that.map4_.keySet())
        {
            Map<Integer, BTBaseTestMessage> value = cloneMap(that.map4_.get(key));
            this.map4_.put(key, value);
        }
    }

    /*
      STL style maps
            Maps to other classes
   
     */
    public Map<String, BTBaseTestMessage> getMap1()
    {
        return this.map1_;
    }

    public BTDerivedTestMessage3 setMap1(Map<String, BTBaseTestMessage> value)
    {
        if (null == value)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.map1_ = value;
        return (BTDerivedTestMessage3)this;
    }

    /*
            Maps to basic types
   
     */
    public Map<String, String> getMap2()
    {
        return this.map2_;
    }

    public BTDerivedTestMessage3 setMap2(Map<String, String> value)
    {
        if (null == value)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.map2_ = value;
        return (BTDerivedTestMessage3)this;
    }

    /*
            Maps to arrays
   
     */
    public Map<String, List<String>> getMap3()
    {
        return this.map3_;
    }

    public BTDerivedTestMessage3 setMap3(Map<String, List<String>> value)
    {
        if (null == value)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.map3_ = value;
        return (BTDerivedTestMessage3)this;
    }

    /*
            Maps to arrays of class types
   
     */
    public Map<String, Map<Integer, BTBaseTestMessage>> getMap4()
    {
        return this.map4_;
    }

    public BTDerivedTestMessage3 setMap4(Map<String, Map<Integer, BTBaseTestMessage>> value)
    {
        if (null == value)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.map4_ = value;
        return (BTDerivedTestMessage3)this;
    }

    @Override
    public BTDerivedTestMessage3 setInt1(int value)
    {
        super.setInt1(value);
        return (BTDerivedTestMessage3)this;
    }

    @Override
    public BTDerivedTestMessage3 setFloat1(float value)
    {
        super.setFloat1(value);
        return (BTDerivedTestMessage3)this;
    }

    @Override
    public BTDerivedTestMessage3 setDouble1(double value)
    {
        super.setDouble1(value);
        return (BTDerivedTestMessage3)this;
    }

    @Override
    public BTDerivedTestMessage3 setString1(String value)
    {
        super.setString1(value);
        return (BTDerivedTestMessage3)this;
    }

    @Override
    public BTDerivedTestMessage3 setArray1(BTBaseTestMessage[] value)
    {
        super.setArray1(value);
        return (BTDerivedTestMessage3)this;
    }

    @Override
    public BTDerivedTestMessage3 setList1(List<BTBaseTestMessage> value)
    {
        super.setList1(value);
        return (BTDerivedTestMessage3)this;
    }

    @Override
    public BTDerivedTestMessage3 setByteDefault(byte value)
    {
        super.setByteDefault(value);
        return (BTDerivedTestMessage3)this;
    }

    @Override
    public BTDerivedTestMessage3 setIntDefault(int value)
    {
        super.setIntDefault(value);
        return (BTDerivedTestMessage3)this;
    }

    @Override
    public BTDerivedTestMessage3 setFloatDefault(float value)
    {
        super.setFloatDefault(value);
        return (BTDerivedTestMessage3)this;
    }

    @Override
    public BTDerivedTestMessage3 setDoubleDefault(double value)
    {
        super.setDoubleDefault(value);
        return (BTDerivedTestMessage3)this;
    }

    @Override
    public BTDerivedTestMessage3 setBooleanDefault(boolean value)
    {
        super.setBooleanDefault(value);
        return (BTDerivedTestMessage3)this;
    }

    @Override
    public BTDerivedTestMessage3 setStringDefault(String value)
    {
        super.setStringDefault(value);
        return (BTDerivedTestMessage3)this;
    }

    @Override
    public BTDerivedTestMessage3 setEnumDefault(GBTTestEnum value)
    {
        super.setEnumDefault(value);
        return (BTDerivedTestMessage3)this;
    }

    @Override
    public void writeData(final BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream stream, GBTDerivedTestMessage3 obj, boolean topLevel) throws IOException
    {
        if (topLevel)
        {
            stream.enterClass(432);

        }
        if ((null != obj.map1_) && !obj.map1_.isEmpty() || stream.isExportMode())
        {
            stream.enterField(GBTDerivedTestMessage3.MAP1, 0, (byte) 10);
            stream.enterArray(obj.map1_.size());
            for (Map.Entry<String, BTBaseTestMessage> entry : obj.map1_.entrySet())
            {
                stream.enterObject(false);
                stream.enterField("key", -1, (byte) -1);
                stream.writeString(entry.getKey());
                stream.exitField();
                stream.enterField("value", -1, (byte) -1);
                stream.enterObject(true);
                stream.writePolymorphic(entry.getValue());
                stream.exitObject();
                stream.exitField();
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if ((null != obj.map2_) && !obj.map2_.isEmpty() || stream.isExportMode())
        {
            stream.enterField(GBTDerivedTestMessage3.MAP2, 1, (byte) 10);
            stream.enterArray(obj.map2_.size());
            for (Map.Entry<String, String> entry : obj.map2_.entrySet())
            {
                stream.enterObject(false);
                stream.enterField("key", -1, (byte) -1);
                stream.writeString(entry.getKey());
                stream.exitField();
                stream.enterField("value", -1, (byte) -1);
                stream.writeString(entry.getValue());
                stream.exitField();
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if ((null != obj.map3_) && !obj.map3_.isEmpty() || stream.isExportMode())
        {
            stream.enterField(GBTDerivedTestMessage3.MAP3, 2, (byte) 10);
            stream.enterArray(obj.map3_.size());
            for (Map.Entry<String, List<String>> entry : obj.map3_.entrySet())
            {
                stream.enterObject(false);
                stream.enterField("key", -1, (byte) -1);
                stream.writeString(entry.getKey());
                stream.exitField();
                stream.enterField("value", -1, (byte) -1);
                stream.enterArray(entry.getValue().size());
                for (int idx3 = 0; idx3 < entry.getValue().size(); idx3++)
                {
                    stream.writeString(entry.getValue().get(idx3));
                }
                stream.exitArray();
                stream.exitField();
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if ((null != obj.map4_) && !obj.map4_.isEmpty() || stream.isExportMode())
        {
            stream.enterField(GBTDerivedTestMessage3.MAP4, 3, (byte) 10);
            stream.enterArray(obj.map4_.size());
            for (Map.Entry<String, Map<Integer, BTBaseTestMessage>> entry : obj.map4_.entrySet())
            {
                stream.enterObject(false);
                stream.enterField("key", -1, (byte) -1);
                stream.writeString(entry.getKey());
                stream.exitField();
                stream.enterField("value", -1, (byte) -1);
                stream.enterArray(entry.getValue().size());
                for (Map.Entry<Integer, BTBaseTestMessage> entry2 : entry.getValue().entrySet())
                {
                    stream.enterObject(false);
                    stream.enterField("key", -1, (byte) -1);
                    stream.writeInt32(entry2.getKey());
                    stream.exitField();
                    stream.enterField("value", -1, (byte) -1);
                    stream.enterObject(true);
                    stream.writePolymorphic(entry2.getValue());
                    stream.exitObject();
                    stream.exitField();
                    stream.exitObject();
                }
                stream.exitArray();
                stream.exitField();
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        stream.exitClass();

        GBTBaseTestMessage.writeDataNonpolymorphic(stream, obj, true);
        if (!topLevel)
        {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage message_arg)
    {
        if (this == message_arg)
        {
            return true;
        }
        if (!super.deepEquals(message_arg))
        {
            return false;
        }
        GBTDerivedTestMessage3 message = (GBTDerivedTestMessage3)message_arg;
        if (this.map1_.size() != message.map1_.size())
        {
            return false;
        }
        for (String key : message.map1_.keySet())
        {
            if (!this.map1_.containsKey(key))
            {
                return false;
            }
            if (null != this.map1_.get(key))
            {
                if (!this.map1_.get(key).deepEquals(message.map1_.get(key)))
                {
                    return false;
                }
            }
            else if (null != message.map1_.get(key))
            {
                return false;
            }
        }
        if (!this.map2_.equals(message.map2_))
        {
            return false;
        }
        if (this.map3_.size() != message.map3_.size())
        {
            return false;
        }
        for (String key : message.map3_.keySet())
        {
            if (!this.map3_.containsKey(key))
            {
                return false;
            }
            if (!this.map3_.get(key).equals(message.map3_.get(key)))
            {
                return false;
            }
        }
        if (this.map4_.size() != message.map4_.size())
        {
            return false;
        }
        for (String key : message.map4_.keySet())
        {
            if (!this.map4_.containsKey(key))
            {
                return false;
            }
            if (this.map4_.get(key).size() != message.map4_.get(key).size())
            {
                return false;
            }
            for (int key2 : message.map4_.get(key).keySet())
            {
                if (!this.map4_.get(key).containsKey(key2))
                {
                    return false;
                }
                if (null != this.map4_.get(key).get(key2))
                {
                    if (!this.map4_.get(key).get(key2).deepEquals(message.map4_.get(key).get(key2)))
                    {
                        return false;
                    }
                }
                else if (null != message.map4_.get(key).get(key2))
                {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void readData(final BTInputStream stream) throws IOException
    {
        GBTDerivedTestMessage3.readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            int classID;
            boolean foundBase = false;
            while ((classID = stream.enterClass()) != 0)
            {
                switch (classID)
                {
                    // BTBaseTestMessage
                    case 427:
                    {
                        GBTBaseTestMessage.readDataNonpolymorphic(stream, this);
                        foundBase = true;
                        break;
                    }
                    default:
                    {
                        stream.exitClass();
                    }
                }
            }
            if (!foundBase)
            {
                GBTBaseTestMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTBaseTestMessage.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream stream, final GBTDerivedTestMessage3 obj) throws IOException
    {
        if (stream.enterField(MAP1, 0, (byte) 10))
        {
            int mapSize;
            mapSize = stream.enterArray();
            Map<String, BTBaseTestMessage> map = new HashMap<>();
            for (int elementIdx = 0; elementIdx < mapSize; elementIdx++)
            {
                BTBaseTestMessage value = null;
                String key;
                stream.enterObject();
                stream.enterField("key", -1, (byte) -1);
                key = stream.readString();
                stream.exitField();
                stream.enterField("value", -1, (byte) -1);
                stream.enterObject();
                value = (BTBaseTestMessage)stream.readPolymorphic(BTBaseTestMessage.class, true);
                stream.exitObject();
                stream.exitField();
                stream.exitObject();
                map.put(key, value);
            }
            obj.map1_ = map;
            stream.exitArray();

            stream.exitField();
        }
        else
        {
            obj.map1_ = new HashMap<>();
        }
        if (stream.enterField(MAP2, 1, (byte) 10))
        {
            int mapSize;
            mapSize = stream.enterArray();
            Map<String, String> map = new HashMap<>();
            for (int elementIdx = 0; elementIdx < mapSize; elementIdx++)
            {
                String value = null;
                String key;
                stream.enterObject();
                stream.enterField("key", -1, (byte) -1);
                key = stream.readString();
                stream.exitField();
                stream.enterField("value", -1, (byte) -1);
                value = stream.readString();
                stream.exitField();
                stream.exitObject();
                map.put(key, value);
            }
            obj.map2_ = map;
            stream.exitArray();

            stream.exitField();
        }
        else
        {
            obj.map2_ = new HashMap<>();
        }
        if (stream.enterField(MAP3, 2, (byte) 10))
        {
            int mapSize;
            mapSize = stream.enterArray();
            Map<String, List<String>> map = new HashMap<>();
            for (int elementIdx = 0; elementIdx < mapSize; elementIdx++)
            {
                List<String> value = null;
                String key;
                stream.enterObject();
                stream.enterField("key", -1, (byte) -1);
                key = stream.readString();
                stream.exitField();
                stream.enterField("value", -1, (byte) -1);
                int listSize3;
                listSize3 = stream.enterArray();
                List<String> list3 = new ArrayList<>(listSize3);
                for (int elementIdx3 = 0; elementIdx3 < listSize3; elementIdx3++)
                {
                    String element3;
                    element3 = stream.readString();
                    list3.add(element3);
                }
                value = list3;
                stream.exitArray();

                stream.exitField();
                stream.exitObject();
                map.put(key, value);
            }
            obj.map3_ = map;
            stream.exitArray();

            stream.exitField();
        }
        else
        {
            obj.map3_ = new HashMap<>();
        }
        if (stream.enterField(MAP4, 3, (byte) 10))
        {
            int mapSize;
            mapSize = stream.enterArray();
            Map<String, Map<Integer, BTBaseTestMessage>> map = new HashMap<>();
            for (int elementIdx = 0; elementIdx < mapSize; elementIdx++)
            {
                Map<Integer, BTBaseTestMessage> value = null;
                String key;
                stream.enterObject();
                stream.enterField("key", -1, (byte) -1);
                key = stream.readString();
                stream.exitField();
                stream.enterField("value", -1, (byte) -1);
                int listSize3;
                listSize3 = stream.enterArray();
                Map<Integer, BTBaseTestMessage> map3 = new HashMap<>();
                for (int elementIdx3 = 0; elementIdx3 < listSize3; elementIdx3++)
                {
                    BTBaseTestMessage value3 = null;
                    int key3;
                    stream.enterObject();
                    stream.enterField("key", -1, (byte) -1);
                    key3 = stream.readInt32();
                    stream.exitField();
                    stream.enterField("value", -1, (byte) -1);
                    stream.enterObject();
                    value3 = (BTBaseTestMessage)stream.readPolymorphic(BTBaseTestMessage.class, true);
                    stream.exitObject();
                    stream.exitField();
                    stream.exitObject();
                    map3.put(key3, value3);
                }
                value = map3;
                stream.exitArray();

                stream.exitField();
                stream.exitObject();
                map.put(key, value);
            }
            obj.map4_ = map;
            stream.exitArray();

            stream.exitField();
        }
        else
        {
            obj.map4_ = new HashMap<>();
        }
        stream.exitClass();
    }

    protected static void initNonpolymorphic(final GBTDerivedTestMessage3 obj)
    {
        obj.map1_ = new HashMap<>();
        obj.map2_ = new HashMap<>();
        obj.map3_ = new HashMap<>();
        obj.map4_ = new HashMap<>();
    }

    /**
     * This class represents an unknown derived class from BTDerivedTestMessage3.
     * It extends from BTDerivedTestMessage3 since it needs to allow
     * the writing of data for fields in newer versions of the message defs that
     * appear after fields contained in this object.
     * <b>This class should not be used directly</b> and should only be created by
     * the deserialization code. There should be no generated code for this class.
     */
    public static final class Unknown432 extends BTDerivedTestMessage3
    {
        @Override
        public Unknown432 clone()
        {
            Unknown432 copy;
            try (final BTConstructionMode coyMode = BTConstructionMode.setSerializing())
            {
                copy = new Unknown432();
                copy.copyData(this);
            }
            return copy;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage message)
        {
            return this == message;
        }
    }

}
