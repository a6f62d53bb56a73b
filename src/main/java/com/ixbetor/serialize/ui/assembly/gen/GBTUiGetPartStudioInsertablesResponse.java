/*
 * Carries two lists of polymorphic objects, insertable parts and configuration parameters, and
 * reads and writes them with the binary stream format. readDataNonpolymorphic reads the
 * insertables field and then the configurations field, each as an array of objects obtained
 * through readPolymorphic. writeDataNonpolymorphic writes the two fields in the same order and
 * skips an empty list unless the stream is in export mode. No base-class fields are read or
 * written here. clone goes through copyData, which fills both lists with cloneList; deepEquals
 * compares them element by element, and Unknown4648 reports itself as an unknown class.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.ui.assembly.BTUiGetPartStudioInsertablesResponse;
import com.ixbetor.serialize.ui.document.BTUiInsertablePart;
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

public abstract class GBTUiGetPartStudioInsertablesResponse extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    public static final int FIELD_INDEX_CONFIGURATIONS = 19038209;
    public static final int FIELD_INDEX_INSERTABLES = 19038208;
    public static final String CONFIGURATIONS = "configurations";
    public static final String INSERTABLES = "insertables";
    
    /**
     * The reader and init replace both lists rather than clearing them in place, and the setters
     * refuse null.
     */
    private List<BTUiInsertablePart> insertables_ = new ArrayList<>();
    private List<BTMParameter> configurations_ = new ArrayList<>();
    
    /**
     * Adds both field names, each mapped to itself, to the base class's map; the result is
     * read-only.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(CONFIGURATIONS, CONFIGURATIONS); //$NON-NLS-1$
        tempMap.put(INSERTABLES, INSERTABLES); //$NON-NLS-1$
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
    
    public List<BTUiInsertablePart> getInsertables()
    {
        return insertables_;
    }
    
    @SuppressWarnings("unchecked")
    public BTUiGetPartStudioInsertablesResponse setInsertables(List<BTUiInsertablePart> o)
    {
        // Throw a null pointer exception if they try to set this to null.
        if (o == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum"); //$NON-NLS-1$
        // The caller's list is kept as is, so later edits to it change this message;
        // setConfigurations does the same.
        insertables_ = o;
        return (BTUiGetPartStudioInsertablesResponse)this;
    }
    
    public List<BTMParameter> getConfigurations()
    {
        return configurations_;
    }
    
    @SuppressWarnings("unchecked")
    public BTUiGetPartStudioInsertablesResponse setConfigurations(List<BTMParameter> o)
    {
        // Throw a null pointer exception if they try to set this to null.
        if (o == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum"); //$NON-NLS-1$
        configurations_ = o;
        return (BTUiGetPartStudioInsertablesResponse)this;
    }
    
    public BTUiGetPartStudioInsertablesResponse clone()
    {
        try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
            BTUiGetPartStudioInsertablesResponse clone = new BTUiGetPartStudioInsertablesResponse();
            clone.copyData(this);
            return clone;
        }
    }
    
    public void copyData(BTSerializableMessage src)
    {
        // Only this class's two lists are copied; the cast throws ClassCastException if src is not
        // a GBTUiGetPartStudioInsertablesResponse.
        GBTUiGetPartStudioInsertablesResponse from = (GBTUiGetPartStudioInsertablesResponse)src;
        this.insertables_ = cloneList(from.insertables_);
        this.configurations_ = cloneList(from.configurations_);
    }
    
    public void readData(BTInputStream stream) throws IOException
    {
        readDataNonpolymorphic(stream, this);
        // With flexible base classes, further class sections may follow this one; each nonzero id
        // is skipped with exitClass until 0 ends the list, because this class reads no base
        // section.
        if (stream.supportsFlexibleBaseClasses()) {
            for (;;) {
                int _typeId = stream.enterClass();
                switch (_typeId) {
                case 0:
                    // 0 indicates we reached the end of the field list.
                    return;
                default:
                    stream.exitClass();
                    break;
                }
            }
        }
    }
    
    static protected void readDataNonpolymorphic(BTInputStream stream, GBTUiGetPartStudioInsertablesResponse obj) throws IOException
    {
        List<BTUiInsertablePart> newInsertables;
        // Index 0 and type code 9 here, and index 1 for configurations below, must match the
        // writer; a field missing from the stream leaves an empty list.
        if (stream.enterField(INSERTABLES, 0, (byte)9)) {
            int _size = stream.enterArray();
            newInsertables = new ArrayList<>(_size);
            for (int i = 0; i < _size; ++i) {
                // Each element is read inside its own enterObject and exitObject pair, mirroring
                // the writer's enterObject(true) and exitObject around writePolymorphic.
                stream.enterObject();
                BTUiInsertablePart e = stream.readPolymorphic(BTUiInsertablePart.class, true);
                stream.exitObject();
                newInsertables.add(e);
            }
            obj.insertables_ = newInsertables;
            stream.exitArray();
            stream.exitField();
        } else {
            obj.insertables_ = new ArrayList<>();
        }
        List<BTMParameter> newConfigurations;
        // Read after insertables so the order matches the writer.
        if (stream.enterField(CONFIGURATIONS, 1, (byte)9)) {
            int _size = stream.enterArray();
            newConfigurations = new ArrayList<>(_size);
            for (int i = 0; i < _size; ++i) {
                stream.enterObject();
                BTMParameter e = stream.readPolymorphic(BTMParameter.class, true);
                stream.exitObject();
                newConfigurations.add(e);
            }
            obj.configurations_ = newConfigurations;
            stream.exitArray();
            stream.exitField();
        } else {
            obj.configurations_ = new ArrayList<>();
        }
        // Closes this class's section; readData then scans for any further sections.
        stream.exitClass();
    }
    
    static protected void initNonpolymorphic(GBTUiGetPartStudioInsertablesResponse obj)
    {
        // Initialize insertables to a new empty list.
        obj.insertables_ = new ArrayList<>();
        // Initialize configurations to a new empty list.
        obj.configurations_ = new ArrayList<>();
    }
    
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }
    
    static protected void writeDataNonpolymorphic(BTOutputStream stream, GBTUiGetPartStudioInsertablesResponse obj, boolean isSuper) throws IOException
    {
        // As the base writer of a subclass (isSuper true), this method first opens this class's
        // section under id 4648.
        if (isSuper)
            stream.enterClass(4648);
        // Example: insertables [p1, p2] with configurations [] outside export mode writes only the
        // insertables field, as an array of 2, and the reader then fills configurations with an
        // empty list.
        if ((obj.insertables_ != null && !obj.insertables_.isEmpty()) || stream.isExportMode()) {
            stream.enterField(INSERTABLES, 0, (byte)9);
            stream.enterArray(obj.insertables_.size());
            for (int i = 0; i < obj.insertables_.size(); ++i) {
                BTUiInsertablePart e = obj.insertables_.get(i);
                stream.enterObject(true);
                stream.writePolymorphic(e);
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if ((obj.configurations_ != null && !obj.configurations_.isEmpty()) || stream.isExportMode()) {
            stream.enterField(CONFIGURATIONS, 1, (byte)9);
            stream.enterArray(obj.configurations_.size());
            for (int i = 0; i < obj.configurations_.size(); ++i) {
                BTMParameter e = obj.configurations_.get(i);
                stream.enterObject(true);
                stream.writePolymorphic(e);
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        stream.exitClass();
        // A direct call closes one more section after this class's own, while a base-writer call
        // leaves that to its caller.
        if (!isSuper)
            stream.exitClass();
    }
    
    public boolean deepEquals(BTSerializableMessage o)
    {
        if (this == o)
            return true;
        if (!super.deepEquals(o))
            return false;
        GBTUiGetPartStudioInsertablesResponse other = (GBTUiGetPartStudioInsertablesResponse)o;
        // Sizes are checked first so the indexed loop never runs past the shorter list; for
        // example, 2 insertables against 3 returns false at once.
        int _size = other.insertables_.size();
        if (insertables_.size() != _size)
            return false;
        for (int i = 0; i < _size; ++i) {
            BTUiInsertablePart _e0 = insertables_.get(i);
            BTUiInsertablePart _e1 = other.insertables_.get(i);
            // Two nulls at the same index count as equal; otherwise the element's own deepEquals
            // decides.
            if (_e0 == null) {
                if (_e1 != null)
                    return false;
            } else {
                if (!_e0.deepEquals(_e1))
                    return false;
            }
        }
        // Configurations are compared the same way, and only after every insertable has matched.
        int _configurationsSize = other.configurations_.size();
        if (configurations_.size() != _configurationsSize)
            return false;
        for (int i = 0; i < _configurationsSize; ++i) {
            BTMParameter _e0 = configurations_.get(i);
            BTMParameter _e1 = other.configurations_.get(i);
            if (_e0 == null) {
                if (_e1 != null)
                    return false;
            } else {
                if (!_e0.deepEquals(_e1))
                    return false;
            }
        }
        return true;
    }
    
    public static final class Unknown4648 extends BTUiGetPartStudioInsertablesResponse
    {
        public Unknown4648 clone()
        {
            try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
                Unknown4648 clone = new Unknown4648();
                clone.copyData(this);
                return clone;
            }
        }
        
        /**
         * Identity only, so two separately read Unknown4648 instances are never equal, even when
         * their lists match.
         */
        public boolean deepEquals(BTSerializableMessage o)
        {
            return (this == o);
        }
        
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
