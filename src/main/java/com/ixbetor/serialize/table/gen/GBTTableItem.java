/*
 * Holds the string identifier of a table item on top of the tree-node base, and moves it through
 * streams, copies, equality checks and field-index access. Reading takes the Id section first and
 * then the tree-node base section, either in fixed order or by scanning flexible class sections.
 * Writing emits the same two sections in that order. An Id that is absent from the stream reads as
 * the empty string, which is the value the field starts with and the one initNonpolymorphic
 * restores. That is why writing can skip an empty Id outside export mode. setId, and setChildField
 * through it, refuse a null Id.
 */
package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.table.BTTableItem;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base class containing serialization and reflection methods for {@link com.ixbetor.serialize.table.BTTableItem}.
 */
public abstract class GBTTableItem extends com.ixbetor.serialize.tree.BTTreeNode
{
    /**
     * Field index reported by getChangeableChildFieldIndices and accepted by getChildField and
     * setChildField to address the Id.
     */
    public static final int FIELD_INDEX_ID = 6766592;

    public static final String ID = "Id";

    /**
     * Maps message field names to schema field names for export.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the tree-node base mapping and adds Id under its own name, then wraps the
        // result so callers cannot change it.
        Map<String, String> m = new HashMap<>();
        m.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(ID, ID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    protected GBTTableItem()
    {
    }

    protected GBTTableItem(BTObjectId nodeId)
    {
        super(nodeId);
    }

    public String getId()
    {
        return Id_;
    }

    /**
     * Returns this object cast to BTTableItem so calls can be chained; a null Id is rejected
     * before the field is touched.
     */
    public com.ixbetor.serialize.table.BTTableItem setId(String Id)
    {
        if (Id == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.Id_ = Id;
        return (com.ixbetor.serialize.table.BTTableItem)this;
    }

    public com.ixbetor.serialize.table.BTTableItem setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (com.ixbetor.serialize.table.BTTableItem)this;
    }

    @Override
    public void copyData(BTSerializableMessage m)
    {
        super.copyData(m);
        GBTTableItem m1 = (GBTTableItem)m;
        Id_ = m1.Id_;
    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // Own fields come first in the stream, and readDataNonpolymorphic also consumes the
        // exitClass that closes this class's section before the base is read.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            boolean baseClassMatched = false;
    
            // Each pass enters the next class section and stops at version 0. Version 20 holds the
            // tree-node base fields, and any other version is skipped with exitClass. For example,
            // sections 20 then 0 read the base once, while an unrecognised section followed by 0
            // leaves baseClassMatched false.
            while (true) {
                int flexClassVer = stream.enterClass();
                if (flexClassVer == 0) { break;}
    
                switch(flexClassVer) {
                    case 20: {
                        GBTTreeNode.readDataNonpolymorphic(stream, this);
                        baseClassMatched = true;
                        break;
                    }
                    default: {
                        stream.exitClass();
                        break;
                    }
                }
            }
    
            // With no matching base section, the tree-node fields are reset to their defaults
            // rather than kept from before the read.
            if (!baseClassMatched) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTTreeNode.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTTableItem o) throws IOException
    {
        // A missing Id field yields the empty string, mirroring the writer, which omits an empty
        // Id outside export mode.
        if (stream.enterField("Id", 0, (byte) 7))
        {
            o.Id_ = stream.readString();
            stream.exitField();
        }
        else
        {
            o.Id_ = "";
        }
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTTableItem o)
    {
        o.Id_ = "";
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTTableItem o, boolean isBase) throws IOException
    {
        // Only when written as a base does this method open its own class section. Either way its
        // field section is closed after the Id, and the tree-node base section follows.
        if (isBase)
        {
            stream.enterClass(1652);
        }
        if (!""	.equals(o.Id_) || stream.isExportMode())
        {
            stream.enterField("Id", 0, (byte) 7);
            stream.writeString(o.Id_);
            stream.exitField();
        }
        stream.exitClass();
        GBTTreeNode.writeDataNonpolymorphic(stream, o, true);
        // The extra exitClass when not a base balances a class section that this method did not
        // open itself.
        if (!isBase)
        {
          stream.exitClass();
        }
    }

    @Override
    public abstract BTTableItem clone();

    @Override
    public boolean nonChildDeepEquals(BTTreeNode m2) {
      GBTTableItem m1 = this;
      if (!super.nonChildDeepEquals(m2)) {
        return false;
      }
      GBTTableItem t2 = (GBTTableItem)m2;
      // The Ids are compared with String.equals, so they must match exactly, case included.
      if (!m1.Id_.equals(t2.Id_)) {
        return false;
      }
      return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        return Collections.singletonList(FIELD_INDEX_ID);
    }

    @Override
    public BTFieldValue getChildField(int fieldIndex) {
        switch (fieldIndex) {
        case FIELD_INDEX_ID:
            // Any other field index yields null.
            return new BTFieldValueString(getId());
        }
        return null;
    }

    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue fieldValue) {
        try {
            switch (fieldIndex) {
                case FIELD_INDEX_ID: {
                    // A value that is not a BTFieldValueString makes the cast fail, and this is
                    // reported as false rather than thrown. A wrapper holding null reaches setId,
                    // which throws NullPointerException; that exception is not caught here.
                    setId(((BTFieldValueString)fieldValue).getValue());
                    break;
                }
                default: {
                    return false;
                }
            }
        }
        catch (ClassCastException|IllegalArgumentException exception) {
            return false;
        }
        return true;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage m2) {
      GBTTableItem m1 = this;
      // The same instance returns true at once; otherwise the tree-node base must match before the
      // Ids are compared.
      if (m1 == m2) {
          return true;
      }
      if (!super.deepEquals(m2)) {
        return false;
      }
      GBTTableItem t2 = (GBTTableItem)m2;
      if (!m1.Id_.equals(t2.Id_)) {
        return false;
      }
      return true;
    }

    // Member Fields
    private String Id_ = 	"";
}
