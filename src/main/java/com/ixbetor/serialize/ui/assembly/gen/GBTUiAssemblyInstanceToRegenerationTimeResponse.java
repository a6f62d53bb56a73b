/*
 * Holds the reply that lists per-node regeneration info and moves that single list to and from the
 * BT streams. writeDataNonpolymorphic writes the list only when it is non-empty or the stream is
 * in export mode. readDataNonpolymorphic reads the list back and substitutes an empty list when
 * the stream lacks it; readData then skips any further class sections unread. Unknown3825 is a
 * final subclass that reports isUnknownClass true and compares equal only to itself.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.ui.assembly.BTUiAssemblyInstanceToRegenerationTimeResponse;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNodeRegenerationInfo;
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

public abstract class GBTUiAssemblyInstanceToRegenerationTimeResponse extends BTAbstractSerializableMessage
{
    // BTUiAssemblyInstanceToRegenerationTimeResponse
    
    public static final int FIELD_INDEX_NODEREGENERATIONINFO = 15667200;
                
    public static final String NODEREGENERATIONINFO = "nodeRegenerationInfo";

    /**
     * The default is an empty list, and the writer omits an empty list outside export mode.
     */
    private List<BTUiAssemblyNodeRegenerationInfo> nodeRegenerationInfo_ = new ArrayList<BTUiAssemblyNodeRegenerationInfo>();
    /**
     * Returns the stored list itself, so edits made through it change this message.
     */
    public List<BTUiAssemblyNodeRegenerationInfo> getNodeRegenerationInfo() { return nodeRegenerationInfo_; }
    public BTUiAssemblyInstanceToRegenerationTimeResponse setNodeRegenerationInfo(List<BTUiAssemblyNodeRegenerationInfo> nodeRegenerationInfo)
    {
        if (nodeRegenerationInfo == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stores the caller's list reference as given, after rejecting null.
        nodeRegenerationInfo_ = nodeRegenerationInfo;
        return (BTUiAssemblyInstanceToRegenerationTimeResponse) this;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Starts from the base class's names so lookups also cover inherited fields; the one own
        // field name maps to itself.
        final Map<String, String> map = new HashMap<String, String>();
        // Field names.
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(NODEREGENERATIONINFO, NODEREGENERATIONINFO);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    @Override
    public BTUiAssemblyInstanceToRegenerationTimeResponse clone()
    {
        BTUiAssemblyInstanceToRegenerationTimeResponse c;
        // The mode is closed when the block ends, even if copyData throws.
        try (BTConstructionMode bt = BTConstructionMode.setSerializing())
        {
            c = new BTUiAssemblyInstanceToRegenerationTimeResponse();
            c.copyData(this);
        }
        return c;
    }

    @Override
    public void copyData(BTSerializableMessage o)
    {
        GBTUiAssemblyInstanceToRegenerationTimeResponse other = (GBTUiAssemblyInstanceToRegenerationTimeResponse) o;
        // The list goes through cloneList rather than being assigned directly.
        nodeRegenerationInfo_ = cloneList(other.nodeRegenerationInfo_);
    }

    @Override
    public void readData(BTInputStream is) throws IOException
    {
        readDataNonpolymorphic(is, this);

        // Only flexible streams carry further class sections. Each is entered and exited at once
        // without being read, until enterClass returns 0.
        if (is.supportsFlexibleBaseClasses())
        {
            // Skip any further class sections in the stream
            while (is.enterClass() != 0)
            {
                is.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream is, GBTUiAssemblyInstanceToRegenerationTimeResponse o)
        throws IOException
    {
        // enterField returns false when the field is absent, and the else branch then resets the
        // list to empty.
        if (is.enterField(NODEREGENERATIONINFO, 0, (byte) 9))
        {
            // enterArray yields the element count, which sizes the list and bounds the loop; each
            // element is read inside its own object scope.
            int length = is.enterArray();
            ArrayList<BTUiAssemblyNodeRegenerationInfo> temp = 
                new ArrayList<BTUiAssemblyNodeRegenerationInfo>(length);
            for (int i = 0; i < length; i++)
            {
                is.enterObject();
                BTUiAssemblyNodeRegenerationInfo e = is.readPolymorphic(BTUiAssemblyNodeRegenerationInfo.class, true);
                is.exitObject();
                temp.add(e);
            }
            o.nodeRegenerationInfo_ = temp;
            is.exitArray();
            is.exitField();
        }
        else
        {
            o.nodeRegenerationInfo_ = new ArrayList<BTUiAssemblyNodeRegenerationInfo>();
        }

        // Closes this class's section before readData looks for further sections.
        is.exitClass();
    }

    /**
     * Sets the same empty-list default the reader uses for an absent field.
     */
    protected static void initNonpolymorphic(GBTUiAssemblyInstanceToRegenerationTimeResponse o)
    {
        o.nodeRegenerationInfo_ = new ArrayList<BTUiAssemblyNodeRegenerationInfo>();
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiAssemblyInstanceToRegenerationTimeResponse o,
        boolean enterClass)
        throws IOException
    {
        if (enterClass)
        {
            os.enterClass(3825);  // BTUiAssemblyInstanceToRegenerationTimeResponse::CLASS_ID
        }
        // Example: a list of 2 entries writes the field, an array header of 2, then each entry as
        // its own polymorphic object. An empty list with export mode off writes nothing, and the
        // reader restores an empty list.
        if (o.nodeRegenerationInfo_ != null && !o.nodeRegenerationInfo_.isEmpty() || os.isExportMode())
        {
            os.enterField(NODEREGENERATIONINFO, 0, (byte) 9);
            os.enterArray(o.nodeRegenerationInfo_.size());
            for (int i = 0; i < o.nodeRegenerationInfo_.size(); i++)
            {
                os.enterObject(true);
                os.writePolymorphic(o.nodeRegenerationInfo_.get(i));
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        // Closes this class's fields; the second exit below runs only on the writeData path, where
        // enterClass is false.
        os.exitClass();
        if (!enterClass)
        {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o)
    {
        if (this == o)
        {
            return true;
        }

        // Base class fields are compared first, and a mismatch there ends the check.
        if (!super.deepEquals(o))
        {
            return false;
        }

        GBTUiAssemblyInstanceToRegenerationTimeResponse other = (GBTUiAssemblyInstanceToRegenerationTimeResponse) o;

        {
            // The lists must match in length and then element by element, in order. Two nulls
            // count as equal; otherwise a non-null element's deepEquals decides.
            int len = other.nodeRegenerationInfo_.size();
            if (nodeRegenerationInfo_.size() != len)
            {
                return false;
            }
            for (int i = 0; i < len; i++)
            {
                BTUiAssemblyNodeRegenerationInfo fa = nodeRegenerationInfo_.get(i);
                BTUiAssemblyNodeRegenerationInfo fb = other.nodeRegenerationInfo_.get(i);

                if (fa == null)
                {
                    if (fb != null)
                    {
                        return false;
                    }
                }
                else if (!fa.deepEquals(fb))
                {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * A final subclass of the response whose isUnknownClass returns true.
     */
    public static final class Unknown3825 extends BTUiAssemblyInstanceToRegenerationTimeResponse
    {

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public Unknown3825 clone()
        {
            Unknown3825 c;
            try (BTConstructionMode bt = BTConstructionMode.setSerializing())
            {
                // Builds an Unknown3825 so the isUnknownClass flag survives cloning.
                c = new Unknown3825();
                c.copyData(this);
            }
            return c;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage o)
        {
            // Compares by identity only, so a clone or any other distinct instance is never equal,
            // even with the same list.
            return this == o;
        }

    }

}
