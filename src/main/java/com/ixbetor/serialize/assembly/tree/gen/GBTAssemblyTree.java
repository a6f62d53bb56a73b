/*
 * Holds a tree message with four fields: an increment flag, a map from path strings to nodes, a
 * list of path strings and a list of nodes. readDataNonpolymorphic reads the fields in number
 * order 0 to 3 and falls back to a default for any field the stream lacks. writeDataNonpolymorphic
 * writes the same names, numbers and type bytes, skipping default values unless the stream is in
 * export mode. Reading and writing must stay symmetric for data to round-trip. clone, copyData and
 * deepEquals all work over the same four fields, and Unknown3242 stands in for class data the
 * reader cannot interpret.
 */
package com.ixbetor.serialize.assembly.tree.gen;

import com.ixbetor.serialize.assembly.tree.BTAssemblyTree;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNode;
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

public abstract class GBTAssemblyTree extends BTAbstractSerializableMessage
{

    /**
     * These are consecutive values, one per field, in the same order as the field numbers 0 to 3
     * passed to enterField.
     */
    public static final int FIELD_INDEX_ISINCREMENT = 13279232;
    public static final int FIELD_INDEX_PATHTONODES = 13279233;
    public static final int FIELD_INDEX_PATHELEMENTS = 13279234;
    public static final int FIELD_INDEX_NODES = 13279235;
    public static final String ISINCREMENT = "isIncrement";
    public static final String PATHTONODES = "pathToNodes";
    public static final String PATHELEMENTS = "pathElements";
    public static final String NODES = "nodes";
    public static final String GENERATIVE_LIST_NODE_ID = "generativeList";
    public static final String MATE_LIST_NODE_ID = "mateList";
    public static final String LOAD_LIST_NODE_ID = "loadList";
    public static final String ITEM_LIST_NODE_ID = "itemList";
    public static final String ORIGIN_NODE_ID = "Origin";
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Starts from the base class's export names and maps each of the four field names to itself.
     * The result is wrapped unmodifiable so shared callers cannot alter it.
     */
    static
    {
        final Map<String, String> tmp = new HashMap<>();
        tmp.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmp.put(PATHTONODES, PATHTONODES);
        tmp.put(PATHELEMENTS, PATHELEMENTS);
        tmp.put(NODES, NODES);
        tmp.put(ISINCREMENT, ISINCREMENT);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmp);
    }
    /**
     * These initial values match the defaults that initNonpolymorphic and readDataNonpolymorphic
     * assign when a field is absent.
     */
    private boolean isIncrement_ = false;
    private Map<String, BTAssemblyTreeNode> pathToNodes_ = new HashMap<String, BTAssemblyTreeNode>();
    private List<String> pathElements_ = new ArrayList<String>();
    private List<BTAssemblyTreeNode> nodes_ = new ArrayList<BTAssemblyTreeNode>();

    public boolean getIsIncrement()
    {
        return isIncrement_;
    }

    /**
     * @param value sets a new value of field isIncrement 
     */
    public BTAssemblyTree setIsIncrement (boolean value)
    {
        isIncrement_ = value;
        // The cast assumes every instance is a BTAssemblyTree, as BTAssemblyTree and Unknown3242
        // are; it lets setter calls chain.
        return (BTAssemblyTree)this ;
        
    }

    public Map<String, BTAssemblyTreeNode> getPathToNodes()
    {
        return pathToNodes_;
    }

    /**
     * @param value sets a new value of field pathToNodes 
     */
    public BTAssemblyTree setPathToNodes (Map<String, BTAssemblyTreeNode> value)
    {
        // Null is rejected because writeDataNonpolymorphic and deepEquals call size() and iterate
        // this field without a null check of their own in export mode.
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's map is kept as is, not copied, so later changes to it show up in this
        // message.
        pathToNodes_ = value;
        return (BTAssemblyTree)this ;
        
    }

    public List<String> getPathElements()
    {
        return pathElements_;
    }

    /**
     * @param value sets a new value of field pathElements 
     */
    public BTAssemblyTree setPathElements (List<String> value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        pathElements_ = value;
        return (BTAssemblyTree)this ;
        
    }

    public List<BTAssemblyTreeNode> getNodes()
    {
        return nodes_;
    }

    /**
     * @param value sets a new value of field nodes 
     */
    public BTAssemblyTree setNodes (List<BTAssemblyTreeNode> value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        nodes_ = value;
        return (BTAssemblyTree)this ;
        
    }

    /**
     * This method performs a deep copy
     * and returns a copy with the same
     * value as this object
     */
    @Override
    public BTAssemblyTree clone()
    {
        // The object is built and filled while the mode returned by setSerializing is open.
        // Try-with-resources closes that mode even if copyData throws.
        try (BTConstructionMode m = BTConstructionMode.setSerializing())
        {
          BTAssemblyTree temp = new BTAssemblyTree();
          temp.copyData(this);
          return temp;
        }
    }

    @Override
    public void copyData(BTSerializableMessage msg)
    {
        // The cast throws ClassCastException if msg is not a GBTAssemblyTree.
        final GBTAssemblyTree other = (GBTAssemblyTree) msg;
        isIncrement_ = other.isIncrement_;
        pathToNodes_ = cloneMap(other.pathToNodes_);
        // A new list with the same String elements is enough here, since Strings cannot be
        // changed.
        pathElements_ = new ArrayList<String>(other.pathElements_);
        nodes_ = cloneList(other.nodes_);

    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        // Each loop pass enters one further class section and exits it unread. A class id of 0
        // means no sections remain, which keeps the stream aligned for the caller.
        if (in.supportsFlexibleBaseClasses()) {
            // Skip over unrecognized base classes
            for (;;) {
                int classId = in.enterClass();
                if (classId == 0) {
                    break;
                }
                in.exitClass();
            }
        }
    }

  protected static void readDataNonpolymorphic(BTInputStream in, GBTAssemblyTree o) throws IOException
  {
      // enterField returns false when the field is missing from the stream. In that case the field
      // is reset to its default instead of keeping an older value.
      if (in.enterField("isIncrement", 0, (byte) 0))
      {
          o.isIncrement_ = in.readBoolean();
          in.exitField();
      }
      else
      {
          o.isIncrement_ = false;
      }
      if (in.enterField("pathToNodes", 1, (byte) 10))
      {
          // The map arrives as an array of objects, each holding a "key" field and a "value"
          // field. A count of 0 yields an empty map.
          final int count = in.enterArray();
          final Map<String, BTAssemblyTreeNode> temp = new HashMap<String, BTAssemblyTreeNode>();
          for (int i = 0; i < count; ++i)
          {
              in.enterObject();
              String mapKey;
              in.enterField("key", -1, (byte) -1);
              mapKey = in.readString();
              in.exitField();

              BTAssemblyTreeNode mapValue;
              in.enterField("value", -1, (byte) -1);
              in.enterObject();
              mapValue = in.readPolymorphic(BTAssemblyTreeNode.class, true);
              in.exitObject();
              in.exitField();
              in.exitObject();

              // If a key repeats in the stream, the later value replaces the earlier one, so the
              // map can end up smaller than count.
              temp.put(mapKey, mapValue);
          }
          o.pathToNodes_ = temp;
          in.exitArray();
        in.exitField();
      }
      else
      {
          o.pathToNodes_ = new HashMap<String, BTAssemblyTreeNode>();
      }
      if (in.enterField("pathElements", 2, (byte) 9))
      {
          final int count = in.enterArray();
          // Presizing with count avoids regrowth while the list fills. Element order from the
          // stream is kept.
          final List<String> temp = new ArrayList<String>(count);
          for (int i = 0; i < count; ++i)
          {
              String value;
              value = in.readString();
              temp.add(value);
          }
          o.pathElements_ = temp;
          in.exitArray();
        in.exitField();
      }
      else
      {
          o.pathElements_ = new ArrayList<String>();
      }
      if (in.enterField("nodes", 3, (byte) 9))
      {
          final int count = in.enterArray();
          final List<BTAssemblyTreeNode> temp = new ArrayList<BTAssemblyTreeNode>(count);
          for (int i = 0; i < count; ++i)
          {
              BTAssemblyTreeNode value;
              in.enterObject();
              value = in.readPolymorphic(BTAssemblyTreeNode.class, true);
              in.exitObject();
              temp.add(value);
          }
          o.nodes_ = temp;
          in.exitArray();
        in.exitField();
      }
      else
      {
          o.nodes_ = new ArrayList<BTAssemblyTreeNode>();
      }
    // This closes the class section for this message's fields, pairing with the enter done by the
    // caller or stream setup.
    in.exitClass();
  }


    /**
     * Resets every field to the same defaults that reading uses for absent fields.
     */
    protected static void initNonpolymorphic(GBTAssemblyTree o)
    {
        o.isIncrement_ = false;
          o.pathToNodes_ = new HashMap<String, BTAssemblyTreeNode>();
          o.pathElements_ = new ArrayList<String>();
          o.nodes_ = new ArrayList<BTAssemblyTreeNode>();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // With isSuperclass false no class id is written first, and both class exits at the end
        // are issued.
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * @param isSuperclass If this is being serialized as the superclass
     * of a subclass; the class id is then written first.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, final GBTAssemblyTree o, boolean isSuperclass) throws IOException
        {
            // The id 3242 matches the class name Unknown3242. A reader that does not know this
            // class can still skip the section by this id.
            if (isSuperclass)
            {
              out.enterClass(3242);
            }
            // Defaults are left out outside export mode. For example, with isIncrement false, two
            // map entries and empty lists, only pathToNodes is written, with an array size of 2.
            if (o.isIncrement_ || out.isExportMode())
            {
                out.enterField("isIncrement", 0, (byte) 0);
                out.writeBoolean(o.isIncrement_);
                out.exitField();
            }
            if ((o.pathToNodes_ != null && !o.pathToNodes_.isEmpty()) || out.isExportMode())
            {
                out.enterField("pathToNodes", 1, (byte) 10);
                out.enterArray(o.pathToNodes_.size());
                // Entries follow HashMap iteration order, so output order is not fixed; reading
                // back into a HashMap does not depend on it.
                for (final Map.Entry<String, BTAssemblyTreeNode> mapEntry : o.pathToNodes_.entrySet())
                {
                    out.enterObject(false);
                    out.enterField("key", -1, (byte) -1);
                    out.writeString(mapEntry.getKey());
                    out.exitField();

                    out.enterField("value", -1, (byte) -1);
                    // The value object is opened with true and the entry object with false,
                    // matching the readPolymorphic call that reads only the value.
                    out.enterObject(true);
                    out.writePolymorphic(mapEntry.getValue());
                    out.exitObject();
                    out.exitField();

                    out.exitObject();
                }
                  out.exitArray();
                out.exitField();
            }
            if ((o.pathElements_ != null && !o.pathElements_.isEmpty()) || out.isExportMode())
            {
                out.enterField("pathElements", 2, (byte) 9);
                out.enterArray(o.pathElements_.size());
                for (int i = 0; i < o.pathElements_.size(); ++i)
                {
                    out.writeString(o.pathElements_.get(i));
                }
                  out.exitArray();
                out.exitField();
            }
            if ((o.nodes_ != null && !o.nodes_.isEmpty()) || out.isExportMode())
            {
                out.enterField("nodes", 3, (byte) 9);
                out.enterArray(o.nodes_.size());
                for (int i = 0; i < o.nodes_.size(); ++i)
                {
                    out.enterObject(true);
                    out.writePolymorphic(o.nodes_.get(i));
                    out.exitObject();
                }
                  out.exitArray();
                out.exitField();
            }
            // This first exit closes the field section. The second exit, done only for the
            // top-level class, closes the outer class.
            out.exitClass();
            if (!isSuperclass)
            {
            out.exitClass();
            }
        }

    @Override
    public boolean deepEquals(BTSerializableMessage obj)
    {
        // Check that this is the exact same object
        if (this == obj)
        {
            return true;
        }
        // Control gets past this point only when super.deepEquals accepted obj, which the cast
        // below relies on.
        if (!super.deepEquals(obj))
        {
            return false;
        }
        final GBTAssemblyTree other = (GBTAssemblyTree) obj;
        if (isIncrement_ != other.isIncrement_)
        {
            return false;
        }
        // With equal sizes, checking that every key of other exists here is enough to prove both
        // maps have the same key set. For example, {a→n} against {b→n} passes the size check, but
        // b is missing here, so the result is false.
        if (pathToNodes_.size() != other.pathToNodes_.size())
        {
            return false;
        }
        for (final String mapKey : other.pathToNodes_.keySet())
        {
            if (!pathToNodes_.containsKey(mapKey))
            {
                return false;
            }
            // A null value equals only a null value; otherwise the node's own deepEquals compares
            // them.
            if (pathToNodes_.get(mapKey) == null)
            {
                if (other.pathToNodes_.get(mapKey) != null)
                {
                    return false;
                }
            }
            else
            {
              if (!pathToNodes_.get(mapKey).deepEquals(other.pathToNodes_.get(mapKey)))
              {
                  return false;
              }
            }
        }
        // Elements are compared in order, so ["a","b"] and ["b","a"] are unequal.
        if (!pathElements_.equals(other.pathElements_))
        {
            return false;
        }
        final int nodesSize = other.nodes_.size();
        if (nodes_.size() != nodesSize)
        {
            return false;
        }
        else {
            // Nodes are compared position by position, null only to null, so the same nodes in
            // another order are unequal.
            for (int i = 0; i < nodesSize; ++i)
            {
                if (nodes_.get(i) == null)
                {
                    if (other.nodes_.get(i) != null)
                    {
                        return false;
                    }
                }
                else
                {
                  if (!nodes_.get(i).deepEquals(other.nodes_.get(i)))
                  {
                      return false;
                  }
                }
            }
        }
        return true;
    }

    /**
      This object is not recognized by the client. The data is not available.
    */

    public static final class Unknown3242 extends BTAssemblyTree
    {

        /**
         * The override returns Unknown3242 rather than BTAssemblyTree, so a clone keeps the
         * unknown type.
         */
        @Override
        public GBTAssemblyTree.Unknown3242 clone()
        {
            try (BTConstructionMode m = BTConstructionMode.setSerializing())
            {
              Unknown3242 temp = new Unknown3242();
              temp.copyData(this);
              return temp;
            }
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage obj)
        {
            // Only the same instance counts as equal, so two unknown objects never match on
            // content.
            return (this == obj);
        }
    }
}
