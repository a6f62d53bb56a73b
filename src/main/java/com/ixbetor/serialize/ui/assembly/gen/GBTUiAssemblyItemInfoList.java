/*
 * Carries an element id, a message id and a list of BTUiAssemblyItemInfo messages, and converts
 * them to and from BTInputStream and BTOutputStream. Reading fills the three fields in order
 * through readDataNonpolymorphic, reading each list element polymorphically inside its own object
 * section, then skips any further class sections. Writing emits the fields in the same order and
 * with the same indexes, leaving out empty values unless the stream is in export mode. copyData
 * copies the strings and passes the list through cloneList, and deepEquals compares the list
 * element by element through each element's own deepEquals.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.ui.assembly.BTUiAssemblyItemInfo;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyItemInfoList;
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

/**
 * A message sent from server to client with an AssemblyItemInfo
 * for each AssemblyTreeItem that it needs to keep updated on
 */
public abstract class GBTUiAssemblyItemInfoList extends BTAbstractSerializableMessage  {

    public static final int   FIELD_INDEX_ELEMENTID = 5738496;
    
    public static final String ELEMENTID = "elementId";

    public static final int   FIELD_INDEX_MESSAGEID = 5738497;
    
    public static final String MESSAGEID = "messageId";

    public static final int   FIELD_INDEX_INFOS = 5738498;
    
    public static final String INFOS = "infos";

    /**
     * Base class entries plus the three field names, made unmodifiable once the static block fills
     * it.
     */
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    
    static {
        Map<String, String> names = new HashMap<String, String>();
        names.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        names.put("elementId", "elementId");
        names.put("messageId", "messageId");
        names.put("infos", "infos");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(names);
    }
    

    /**
     * Get the elementId_ The id of the element the client is viewing this
     * assembly from
     * @return The elementId_.
     */
    public String getElementId()  {

        return elementId_;
    }
    
    private String elementId_ = "";
    
    /**
     * Set elementId_ to the provided value.
     * @param value The new value.
     */
    public BTUiAssemblyItemInfoList setElementId(final String value) {
        if (value == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        elementId_ = value;
        return (BTUiAssemblyItemInfoList)this;
    }
    

    /**
     * Get the messageId_ The id of the client edit message the client made
     * that this message is responding to (if any)
     * @return The messageId_.
     */
    public String getMessageId()  {

        return messageId_;
    }
    
    private String messageId_ = "";
    
    /**
     * Set messageId_ to the provided value.
     * @param value The new value.
     */
    public BTUiAssemblyItemInfoList setMessageId(final String value) {
        if (value == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        messageId_ = value;
        return (BTUiAssemblyItemInfoList)this;
    }
    

    /**
     * Get the infos_ 
     * @return The infos_.
     */
    public List<BTUiAssemblyItemInfo> getInfos()  {

        // Returns the stored list itself, so changes made through it change this message.
        return infos_;
    }
    
    /**
     * Never null through the setter, reader or initNonpolymorphic; deepEquals treats a null
     * element as equal only to null.
     */
    private List<BTUiAssemblyItemInfo> infos_ = new ArrayList<BTUiAssemblyItemInfo>();
    
    /**
     * Set infos_ to the provided value.
     * @param value The new value.
     */
    public BTUiAssemblyItemInfoList setInfos(final List<BTUiAssemblyItemInfo> value) {
        if (value == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The list is stored by reference, not copied, so the caller's later changes to it show up
        // in this message.
        infos_ = value;
        return (BTUiAssemblyItemInfoList)this;
    }
    
    @Override
    public BTUiAssemblyItemInfoList clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTUiAssemblyItemInfoList newObj = new BTUiAssemblyItemInfoList();
            newObj.copyData(this);
            return newObj;
        }
    }
    
    @Override
    public void copyData(final BTSerializableMessage fromObj) {
        // Throws ClassCastException if fromObj is not a GBTUiAssemblyItemInfoList.
        final GBTUiAssemblyItemInfoList fromSomething = (GBTUiAssemblyItemInfoList)fromObj;

        elementId_ = fromSomething.elementId_;
        messageId_ = fromSomething.messageId_;
        // The strings can be shared because Java strings are immutable; the list is passed through
        // cloneList rather than assigned.
        infos_ = cloneList(fromSomething.infos_);
    }
    
    @Override
    public void readData(BTInputStream stream) throws IOException {
        readDataNonpolymorphic(stream, this);

        if (stream.supportsFlexibleBaseClasses()) {
            int classID;
            // Each remaining class section is skipped by the default case until enterClass returns
            // 0.
            while ((classID = stream.enterClass()) != 0) {
                switch (classID) {
                    default:
                        stream.exitClass();
                        break;
                }
            }
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream stream, final GBTUiAssemblyItemInfoList o) throws IOException {
        // The name, index and byte tag for each field are the same values writeDataNonpolymorphic
        // passes to enterField for that field.
        if (stream.enterField("elementId", 0, (byte) 7)) {
            o.elementId_ = stream.readString();
            stream.exitField();
        } else {
            o.elementId_ = "";
        }
        if (stream.enterField("messageId", 1, (byte) 7)) {
            o.messageId_ = stream.readString();
            stream.exitField();
        } else {
            o.messageId_ = "";
        }
        if (stream.enterField("infos", 2, (byte) 9)) {
            // enterArray gives the element count, which is used to presize the list; a count of 0
            // leaves an empty list, the same result as an absent field.
            final int count = stream.enterArray();
            final ArrayList<BTUiAssemblyItemInfo> listVar = new ArrayList<BTUiAssemblyItemInfo>(count);
            for (int i = 0; i < count; ++i) {
                stream.enterObject();
                // Each element sits in its own object section, so enterObject and exitObject
                // bracket every polymorphic read.
                final BTUiAssemblyItemInfo readValue = stream.readPolymorphic(BTUiAssemblyItemInfo.class, true);
                stream.exitObject();
                listVar.add(readValue);
            }
            o.infos_ = listVar;
            stream.exitArray();
            stream.exitField();
        } else {
            o.infos_ = new ArrayList<BTUiAssemblyItemInfo>();
        }
        // Closes this class's section only after all three fields are read.
        stream.exitClass();
    }
    
    /**
     * Resets to the same defaults an absent field gives when read, with a fresh list each time.
     */
    protected static void initNonpolymorphic(final GBTUiAssemblyItemInfoList o) {
        o.elementId_ = "";
        o.messageId_ = "";
        o.infos_ = new ArrayList<BTUiAssemblyItemInfo>();
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream stream,
            final GBTUiAssemblyItemInfoList o, final boolean isSuperclass) throws IOException {
        if (isSuperclass) {
            // Opens section 1401 only when a subclass writes this class as its base; otherwise the
            // two exitClass calls at the end close this section and one the caller opened.
            stream.enterClass(1401);
        }

        if (!"".equals(o.elementId_) || stream.isExportMode()) {
            stream.enterField("elementId", 0, (byte) 7);
            stream.writeString(o.elementId_);
            stream.exitField();
        }

        if (!"".equals(o.messageId_) || stream.isExportMode()) {
            stream.enterField("messageId", 1, (byte) 7);
            stream.writeString(o.messageId_);
            stream.exitField();
        }

        // Outside export mode an empty list is left out, so it reads back as a new empty list; in
        // export mode the array is written even when it holds no elements.
        if ((o.infos_ != null) && !o.infos_.isEmpty() || stream.isExportMode()) {
            stream.enterField("infos", 2, (byte) 9);
            stream.enterArray(o.infos_.size());
            for (int i=0; i < o.infos_.size(); ++i) {
                // Each element is wrapped in an object section, matching the enterObject and
                // exitObject pair the reader uses.
                stream.enterObject(true);
                stream.writePolymorphic(o.infos_.get(i));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }

        stream.exitClass();

        if (!isSuperclass) {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage o) {
        if (this == o) {
            return true;
        }
        if (!super.deepEquals(o)) {
            return false;
        }
        final GBTUiAssemblyItemInfoList other = (GBTUiAssemblyItemInfoList)o;

        if (!elementId_.equals(other.elementId_)) {
            return false;
        }

        if (!messageId_.equals(other.messageId_)) {
            return false;
        }

        // Sizes are compared first so the loop can index both lists; for example a one-element
        // list and a two-element list return false before any element is compared.
        final int infosSize = other.infos_.size();
        if (infos_.size() != infosSize) {
            return false;
        }
        for (int i = 0; i < infosSize; ++i) {
            final BTUiAssemblyItemInfo infoVar = infos_.get(i);
            final BTUiAssemblyItemInfo infoOther = other.infos_.get(i);
            // A null element equals only a null element in the same position; otherwise the
            // element's own deepEquals decides.
            if (infoVar == null) {
                if (infoOther != null) {
                    return false;
                }
            } else if (!infoVar.deepEquals(infoOther)) {
                return false;
            }
        }

        return true;
    }

    
    /**
     * Unknown class marker: isUnknownClass returns true, and deepEquals holds only for the same
     * instance.
     */
    public final static class Unknown1401 extends BTUiAssemblyItemInfoList {

        @Override
        public Unknown1401 clone() {
             try (final BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final Unknown1401 newObj = new Unknown1401();
                newObj.copyData(this);
                return newObj;
            }
        }

        @Override
        public boolean deepEquals(final BTSerializableMessage o) {
            return this == o;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
