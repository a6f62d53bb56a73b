/*
 * Holds a list of tables and the id of the active simulation for an assembly item, and moves both
 * to and from a sectioned stream. Setters refuse null and return this object cast to the concrete
 * subclass so calls can be chained. writeData writes the two fields, closes a class section, and
 * then calls the base class writer. readData reads the two fields, then reads base data directly
 * or, in flexible mode, scans class sections for id 3092 and runs the base initializer if that
 * section is missing. A field missing from the stream reads back as an empty list or "", the same
 * values as the initializers.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.table.BTTable;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyItemInfo;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblySimulationTableInfo;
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

public abstract class GBTUiAssemblySimulationTableInfo extends BTUiAssemblyItemInfo
{
    /**
     * Kept non-null by the setter and by the readers, since size() and get() are called on it
     * without a null check in deepEquals and copyData. The getter returns the live list.
     */
    private List<BTTable> tables_ = new ArrayList<>();
    public static final String TABLES = "tables";
    public static final int FIELD_INDEX_TABLES = 15785984;

    /**
     * Empty string means no active simulation; outside export mode the writer leaves the field out
     * when it is empty.
     */
    private String activeSimulationId_ = "";
    public static final String ACTIVESIMULATIONID = "activeSimulationId";
    public static final int FIELD_INDEX_ACTIVESIMULATIONID = 15785985;

    public List<BTTable> getTables()
    {
        return tables_;
    }

    /**
     * Sets tables for the UI
     * @param tables tables for the UI
     */
    public BTUiAssemblySimulationTableInfo setTables(final List<BTTable> tables)
    {
        if (tables == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's list is stored as given, so changes the caller makes to it later show up in
        // this object.
        tables_ = tables;
        return (BTUiAssemblySimulationTableInfo) this;
    }

    public String getActiveSimulationId()
    {
        return activeSimulationId_;
    }

    /**
     * Sets active simulation id for the UI
     * @param activeSimulationId active simulation id for the UI
     */
    public BTUiAssemblySimulationTableInfo setActiveSimulationId(final String activeSimulationId)
    {
        // deepEquals calls equals on this field, so null is refused.
        if (activeSimulationId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        activeSimulationId_ = activeSimulationId;
        return (BTUiAssemblySimulationTableInfo) this;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> temp = new HashMap<>();
        // Copies the base class's export names first; both names added here map to themselves.
        temp.putAll(BTUiAssemblyItemInfo.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put("tables", "tables");
        temp.put("activeSimulationId", "activeSimulationId");

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }

    @Override
    public BTUiAssemblySimulationTableInfo setRequestId(String id)
    {
        super.setRequestId(id);
        return (BTUiAssemblySimulationTableInfo) this;
    }

    @Override
    public BTUiAssemblySimulationTableInfo clone()
    {
        // Building and copying happen while the mode from setSerializing is open;
        // try-with-resources closes it on every exit.
        try (BTConstructionMode changeState = BTConstructionMode.setSerializing())
        {
            BTUiAssemblySimulationTableInfo clonedObj = new BTUiAssemblySimulationTableInfo();
            clonedObj.copyData(this);
            return clonedObj;
        }
    }

    @Override
    public void copyData(BTSerializableMessage baseOther)
    {
        // Base fields are copied first; the list goes through cloneList, and the immutable string
        // is shared.
        super.copyData(baseOther);
        GBTUiAssemblySimulationTableInfo other = (GBTUiAssemblySimulationTableInfo) baseOther;
        this.tables_ = cloneList(other.tables_);
        this.activeSimulationId_ = other.activeSimulationId_;
    }

    /**
     * isUnknownClass returns true, and equality is by identity only, so two distinct instances
     * never compare equal.
     */
    public static final class Unknown3854 extends BTUiAssemblySimulationTableInfo
    {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown3854 clone()
        {
            try (BTConstructionMode changeState = BTConstructionMode.setSerializing())
            {
                Unknown3854 clonedObj = new Unknown3854();
                clonedObj.copyData(this);
                return clonedObj;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        GBTUiAssemblySimulationTableInfo otherTyped = (GBTUiAssemblySimulationTableInfo)other;
        // Tables are compared in order after an equal-size check; a null entry matches only a null
        // entry at the same index.
        final int n0 = otherTyped.tables_.size();
        if (tables_.size() != n0) {
            return false;
        }
        for (int i = 0; i < n0; ++i) {
            final BTTable t0 = tables_.get(i);
            final BTTable t1 = otherTyped.tables_.get(i);
            if (t0 == null) {
                if (t1 != null) {
                    return false;
                }
                continue;
            }
            else {
                if (!t0.deepEquals(t1)) {
                    return false;
                }
                continue;
            }
        }
        if (!activeSimulationId_.equals(otherTyped.activeSimulationId_)) {
            return false;
        }
        return true;
    }

    @Override
    public void writeData(final BTOutputStream outputStream) throws IOException {
        // Passing false means no 3854 section is opened here, and the helper issues the final
        // exitClass.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream outputStream, final GBTUiAssemblySimulationTableInfo currentObject, boolean typeIdWritten) throws IOException {
        if (typeIdWritten) {
            outputStream.enterClass(3854);
        }
        // Export mode writes both fields even when empty; otherwise an empty list or an empty id
        // is left out, and the reader puts those defaults back.
        final boolean isExportMode =  outputStream.isExportMode();
        final List<BTTable> tablesList_ = currentObject.tables_;
        if ((tablesList_ != null && !tablesList_.isEmpty()) || isExportMode) {
            // Field numbers 0 and 1 and type codes 9 and 7 must match the enterField calls in
            // readDataNonpolymorphic.
            outputStream.enterField(TABLES, 0, (byte)9);
            outputStream.enterArray(currentObject.tables_.size());
            for (int i = 0; i < currentObject.tables_.size(); ++i) {
                outputStream.enterObject(true);
                outputStream.writePolymorphic((BTSerializableMessage)currentObject.tables_.get(i));
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        if (!"".equals(currentObject.activeSimulationId_) || isExportMode) {
            outputStream.enterField(ACTIVESIMULATIONID, 1, (byte)7);
            outputStream.writeString(currentObject.activeSimulationId_);
            outputStream.exitField();
        }
        // Closes this class's section before the base class writes its own.
        outputStream.exitClass();
        GBTUiAssemblyItemInfo.writeDataNonpolymorphic(outputStream, currentObject, true);
        if (!typeIdWritten) {
            outputStream.exitClass();
        }
    }

    @Override
    public void readData(final BTInputStream inputStream) throws IOException {
        readDataNonpolymorphic(inputStream, this);
        final boolean flexibleBaseClasses = inputStream.supportsFlexibleBaseClasses();
        if (!flexibleBaseClasses) {
            GBTUiAssemblyItemInfo.readDataNonpolymorphic(inputStream, this);
        }
        else {
            // read the known base class, skipping any other classes in the stream
            boolean baseClassFound = false;
            while (true) {
                // Sections are scanned until type id 0; only id 3092 is read as base data, and any
                // other id is exited unread.
                final int typeId = inputStream.enterClass();
                if (typeId == 0) {
                    break;
                }
                switch (typeId) {
                    case 3092: {
                        GBTUiAssemblyItemInfo.readDataNonpolymorphic(inputStream, this);
                        baseClassFound = true;
                        continue;
                    }
                    default: {
                        inputStream.exitClass();
                        continue;
                    }
                }
            }
            // When no 3092 section was found, the base initializer runs in place of the base read.
            if (!baseClassFound) {
                GBTUiAssemblyItemInfo.initNonpolymorphic(this);
            }
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream inputStream, final GBTUiAssemblySimulationTableInfo currentObject) throws IOException {
        if (inputStream.enterField(TABLES, 0, (byte)9)) {
            final int tablesSize = inputStream.enterArray();
            // The array count from the stream sets the capacity, and each table is read
            // polymorphically within its own object scope.
            final List<BTTable> list = new ArrayList<BTTable>(tablesSize);
            for (int i = 0; i < tablesSize; ++i) {
                inputStream.enterObject();
                list.add(inputStream.readPolymorphic(BTTable.class, true));
                inputStream.exitObject();
            }
            currentObject.tables_ = list;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else {
            currentObject.tables_ = new ArrayList<BTTable>();
        }
        if (inputStream.enterField(ACTIVESIMULATIONID, 1, (byte)7)) {
            currentObject.activeSimulationId_ = inputStream.readString();
            inputStream.exitField();
        }
        else {
            // A missing id becomes "", so the value never carries over from an earlier read.
            currentObject.activeSimulationId_ = "";
        }
        inputStream.exitClass();
    }

    /**
     * Sets the same defaults as the initializers and the branches for missing fields.
     */
    protected static void initNonpolymorphic(final GBTUiAssemblySimulationTableInfo currentObject) {
        currentObject.tables_ = new ArrayList<BTTable>();
        currentObject.activeSimulationId_ = "";
    }
}
