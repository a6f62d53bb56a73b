/*
 * Holds the simulation state shown for an assembly item (active simulation id, the simulation
 * list, the active simulation's progress status, an access flag and a contact behavior) and moves
 * it to and from a sectioned stream. Setters reject null for every field except the status, and
 * each returns this object cast to the concrete subclass so calls can be chained. writeData writes
 * this class's fields, closes a class section, then hands off to the base class writer. readData
 * does the same in reverse: it reads its own fields first, then the base section, either directly
 * or by scanning class sections. Any field missing from the stream takes the same default as its
 * initializer, so the written data and the read object agree.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblySimulation;
import com.ixbetor.serialize.assembly.gen.GBTSimulationContactBehavior;
import com.ixbetor.serialize.bsedit.BTMParameterProgress;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyItemInfo;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblySimulationInfo;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiAssemblySimulationInfo extends BTUiAssemblyItemInfo
{
    /**
     * Empty string means no active simulation; outside export mode the writer leaves this field
     * out when it is empty, and the reader puts "" back.
     */
    private String activeSimulationId_ = "";
    public static final String ACTIVESIMULATIONID = "activeSimulationId";
    public static final int FIELD_INDEX_ACTIVESIMULATIONID = 15020032;

    /**
     * Kept non-null by the setter and by both readers, because writeData, deepEquals and copyData
     * call methods on it. The getter returns the live list, so changes made through it change this
     * object.
     */
    private List<BTAssemblySimulation> simulations_ = new ArrayList<>();
    public static final String SIMULATIONS = "simulations";
    public static final int FIELD_INDEX_SIMULATIONS = 15020033;

    /**
     * Null is a legal value here and means no status; outside export mode the writer leaves the
     * field out when it is null.
     */
    private BTMParameterProgress activeSimulationStatus_ = null;
    public static final String ACTIVESIMULATIONSTATUS = "activeSimulationStatus";
    public static final int FIELD_INDEX_ACTIVESIMULATIONSTATUS = 15020034;

    /**
     * Written only when true, unless in export mode; a missing field reads back as false.
     */
    private boolean canAccessSimulations_ = false;
    public static final String CANACCESSSIMULATIONS = "canAccessSimulations";
    public static final int FIELD_INDEX_CANACCESSSIMULATIONS = 15020035;

    /**
     * MATES_ONLY is the default here, in readDataNonpolymorphic when the field is absent, and in
     * initNonpolymorphic.
     */
    private GBTSimulationContactBehavior contactBehavior_ = GBTSimulationContactBehavior.MATES_ONLY;
    public static final String CONTACTBEHAVIOR = "contactBehavior";
    public static final int FIELD_INDEX_CONTACTBEHAVIOR = 15020036;

    public String getActiveSimulationId()
    {
        return activeSimulationId_;
    }

    /**
     * Sets active simulation id
     * @param activeSimulationId active simulation id
     */
    public BTUiAssemblySimulationInfo setActiveSimulationId(final String activeSimulationId)
    {
        // deepEquals calls equals on this field and the writer compares it to "", so null is
        // refused here.
        if (activeSimulationId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        activeSimulationId_ = activeSimulationId;
        // The cast gives the caller the concrete subclass type for chaining; it succeeds only when
        // this instance is a BTUiAssemblySimulationInfo.
        return (BTUiAssemblySimulationInfo) this;
    }

    public List<BTAssemblySimulation> getSimulations()
    {
        return simulations_;
    }

    /**
     * Sets assembly simulations
     * @param simulations assembly simulations
     */
    public BTUiAssemblySimulationInfo setSimulations(final List<BTAssemblySimulation> simulations)
    {
        if (simulations == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's list is stored as given, so later changes the caller makes to that list
        // show up in this object.
        simulations_ = simulations;
        return (BTUiAssemblySimulationInfo) this;
    }

    public BTMParameterProgress getActiveSimulationStatus()
    {
        return activeSimulationStatus_;
    }

    /**
     * Sets status of active simulation
     * @param activeSimulationStatus status of active simulation
     */
    public BTUiAssemblySimulationInfo setActiveSimulationStatus(final BTMParameterProgress activeSimulationStatus)
    {
        // No null check: passing null clears the status, and the writer then leaves it out.
        activeSimulationStatus_ = activeSimulationStatus;
        return (BTUiAssemblySimulationInfo) this;
    }

    public boolean getCanAccessSimulations()
    {
        return canAccessSimulations_;
    }

    /**
     * Indicates whether user can access simulations.
     * @param canAccessSimulations can access simulations
     */
    public BTUiAssemblySimulationInfo setCanAccessSimulations(final boolean canAccessSimulations)
    {
        canAccessSimulations_ = canAccessSimulations;
        return (BTUiAssemblySimulationInfo) this;
    }

    public GBTSimulationContactBehavior getContactBehavior()
    {
        return contactBehavior_;
    }

    /**
     * Sets the simulation contact behavior
     * @param contactBehavior simulation contact behavior
     */
    public BTUiAssemblySimulationInfo setContactBehavior(final GBTSimulationContactBehavior contactBehavior)
    {
        // The binary writer calls ordinal() on this value, so null is refused to keep it
        // dereferenceable.
        if (contactBehavior == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        contactBehavior_ = contactBehavior;
        return (BTUiAssemblySimulationInfo) this;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the base class's map so that inherited fields keep their export names; every
        // entry added here maps a name to itself.
        Map<String, String> temp = new HashMap<>();
        temp.putAll(BTUiAssemblyItemInfo.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put("activeSimulationStatus", "activeSimulationStatus");
        temp.put("canAccessSimulations", "canAccessSimulations");
        temp.put("contactBehavior", "contactBehavior");
        temp.put("activeSimulationId", "activeSimulationId");
        temp.put("simulations", "simulations");

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }

    @Override
    public BTUiAssemblySimulationInfo setRequestId(String id)
    {
        // Overridden only to narrow the return type for chaining; the base class still does the
        // work.
        super.setRequestId(id);
        return (BTUiAssemblySimulationInfo) this;
    }

    @Override
    public BTUiAssemblySimulationInfo clone()
    {
        // The new object is built and filled while the mode returned by setSerializing is open;
        // try-with-resources closes it on every exit, including when copyData throws.
        try (BTConstructionMode changeState = BTConstructionMode.setSerializing())
        {
            BTUiAssemblySimulationInfo clonedObj = new BTUiAssemblySimulationInfo();
            clonedObj.copyData(this);
            return clonedObj;
        }
    }

    @Override
    public void copyData(BTSerializableMessage baseOther)
    {
        // Base fields are copied first. The cast throws ClassCastException when baseOther is not
        // of this type.
        super.copyData(baseOther);
        GBTUiAssemblySimulationInfo other = (GBTUiAssemblySimulationInfo) baseOther;
        // The string is immutable and is shared; the list goes through cloneList, the status is
        // cloned when present, and the boolean and the enum are copied by value.
        this.activeSimulationId_ = other.activeSimulationId_;
        this.simulations_ = cloneList(other.simulations_);
        if (other.activeSimulationStatus_ != null) {
            activeSimulationStatus_ = other.activeSimulationStatus_.clone();
        } else {
            activeSimulationStatus_ = null;
        }
        this.canAccessSimulations_ = other.canAccessSimulations_;
        this.contactBehavior_ = other.contactBehavior_;
    }

    /**
     * isUnknownClass returns true, and deepEquals compares by identity only, so two separate
     * Unknown3667 objects never compare equal, even when they hold the same data.
     */
    public static final class Unknown3667 extends BTUiAssemblySimulationInfo
    {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown3667 clone()
        {
            try (BTConstructionMode changeState = BTConstructionMode.setSerializing())
            {
                Unknown3667 clonedObj = new Unknown3667();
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
        // Base fields are compared first; a mismatch there ends the comparison before this class's
        // fields are looked at.
        if (!super.deepEquals(other)) {
            return false;
        }
        GBTUiAssemblySimulationInfo otherTyped = (GBTUiAssemblySimulationInfo)other;
        if (!activeSimulationId_.equals(otherTyped.activeSimulationId_)) {
            return false;
        }
        // Lists must match in size and then element by element in order. For example, [a] against
        // [a, b] fails on size alone, and a null element matches only a null element at the same
        // index.
        final int n0 = otherTyped.simulations_.size();
        if (simulations_.size() != n0) {
            return false;
        }
        for (int i = 0; i < n0; ++i) {
            final BTAssemblySimulation t0 = simulations_.get(i);
            final BTAssemblySimulation t1 = otherTyped.simulations_.get(i);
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
        // A null status equals only a null status; otherwise the two statuses are compared with
        // deepEquals.
        if (activeSimulationStatus_ == null) {
            if (otherTyped.activeSimulationStatus_ != null) {
                return false;
            }
        }
        else if (!activeSimulationStatus_.deepEquals(otherTyped.activeSimulationStatus_)) {
            return false;
        }
        if (canAccessSimulations_ != otherTyped.canAccessSimulations_) {
            return false;
        }
        // Enum constants are singletons, so identity comparison is enough.
        return contactBehavior_ == otherTyped.contactBehavior_;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Beyond the base checks, only the nested status object is visited, and only when it is
        // present.
        if (getActiveSimulationStatus() != null) {
            getActiveSimulationStatus().verifyNoNullsInCollections();
        }
    }

    @Override
    public void writeData(final BTOutputStream outputStream) throws IOException {
        // Called with false, so no 3667 section is opened here, and the final exitClass in the
        // helper is the one that runs.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream outputStream, final GBTUiAssemblySimulationInfo currentObject, boolean typeIdWritten) throws IOException {
        if (typeIdWritten) {
            outputStream.enterClass(3667);
        }
        // In export mode every field is written, defaults included. Otherwise default values are
        // left out and the reader fills them back in; for example, a false canAccessSimulations_
        // is not written and reads back as false.
        final boolean isExportMode =  outputStream.isExportMode();
        if (!"".equals(currentObject.activeSimulationId_) || isExportMode) {
            // The field number 0 and type code 7 must match the enterField call in
            // readDataNonpolymorphic; the other fields follow the same pairing, numbered 1 to 4.
            outputStream.enterField(ACTIVESIMULATIONID, 0, (byte)7);
            outputStream.writeString(currentObject.activeSimulationId_);
            outputStream.exitField();
        }
        final List<BTAssemblySimulation> simulationsList_ = currentObject.simulations_;
        if ((simulationsList_ != null && !simulationsList_.isEmpty()) || isExportMode) {
            outputStream.enterField(SIMULATIONS, 1, (byte)9);
            outputStream.enterArray(currentObject.simulations_.size());
            for (int i = 0; i < currentObject.simulations_.size(); ++i) {
                // Each element is written polymorphically inside its own object scope, which the
                // reader mirrors with enterObject and readPolymorphic.
                outputStream.enterObject(true);
                outputStream.writePolymorphic((BTSerializableMessage)currentObject.simulations_.get(i));
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        if (currentObject.activeSimulationStatus_ != null || isExportMode) {
            outputStream.enterField(ACTIVESIMULATIONSTATUS, 2, (byte)11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic((BTSerializableMessage)currentObject.activeSimulationStatus_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        if (currentObject.canAccessSimulations_ || isExportMode) {
            outputStream.enterField(CANACCESSSIMULATIONS, 3, (byte)0);
            outputStream.writeBoolean(currentObject.canAccessSimulations_);
            outputStream.exitField();
        }
        if (currentObject.contactBehavior_ != null || isExportMode) {
            outputStream.enterField(CONTACTBEHAVIOR, 4, (byte)3);
            if (!isExportMode) {
                // The binary form stores the ordinal, with UNKNOWN written as -1, and the export
                // form stores the constant's name. The reader maps numbers through values(), so
                // reordering the constants changes what stored data decodes to.
                outputStream.writeInt32((currentObject.contactBehavior_ == GBTSimulationContactBehavior.UNKNOWN) ? -1 : currentObject.contactBehavior_.ordinal());
            }
            else {
                outputStream.writeString((currentObject.contactBehavior_ == GBTSimulationContactBehavior.UNKNOWN) ? "UNKNOWN" : currentObject.contactBehavior_.name());
            }
            outputStream.exitField();
        }
        // This class's section is closed before the base class's fields, so the base data lands in
        // a section of its own.
        outputStream.exitClass();
        GBTUiAssemblyItemInfo.writeDataNonpolymorphic(outputStream, currentObject, true);
        if (!typeIdWritten) {
            outputStream.exitClass();
        }
    }

    @Override
    public void readData(final BTInputStream inputStream) throws IOException {
        readDataNonpolymorphic(inputStream, this);
        // In flexible mode the base data is found by scanning class sections instead of being read
        // in a fixed place.
        final boolean flexibleBaseClasses = inputStream.supportsFlexibleBaseClasses();
        if (!flexibleBaseClasses) {
            GBTUiAssemblyItemInfo.readDataNonpolymorphic(inputStream, this);
        }
        else {
            // read the known base class, skipping any other classes in the stream
            boolean baseClassFound = false;
            while (true) {
                final int typeId = inputStream.enterClass();
                // A type id of 0 ends the list of sections.
                if (typeId == 0) {
                    break;
                }
                switch (typeId) {
                    // Only a section with id 3092 is read as base data; any other section is
                    // exited without being read.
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
            if (!baseClassFound) {
                // With no 3092 section in the stream, the base initializer runs in place of the
                // base read.
                GBTUiAssemblyItemInfo.initNonpolymorphic(this);
            }
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream inputStream, final GBTUiAssemblySimulationInfo currentObject) throws IOException {
        // Each field is either read when enterField finds it, or set to its default, so values
        // from an earlier read never carry over.
        if (inputStream.enterField(ACTIVESIMULATIONID, 0, (byte)7)) {
            currentObject.activeSimulationId_ = inputStream.readString();
            inputStream.exitField();
        }
        else {
            currentObject.activeSimulationId_ = "";
        }
        if (inputStream.enterField(SIMULATIONS, 1, (byte)9)) {
            final int simulationsSize = inputStream.enterArray();
            // The array count read from the stream sets the initial list capacity.
            final List<BTAssemblySimulation> list = new ArrayList<BTAssemblySimulation>(simulationsSize);
            for (int i = 0; i < simulationsSize; ++i) {
                inputStream.enterObject();
                list.add(inputStream.readPolymorphic(BTAssemblySimulation.class, true));
                inputStream.exitObject();
            }
            currentObject.simulations_ = list;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else {
            currentObject.simulations_ = new ArrayList<BTAssemblySimulation>();
        }
        if (inputStream.enterField(ACTIVESIMULATIONSTATUS, 2, (byte)11)) {
            inputStream.enterObject();
            currentObject.activeSimulationStatus_ = inputStream.readPolymorphic(BTMParameterProgress.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else {
            currentObject.activeSimulationStatus_ = null;
        }
        if (inputStream.enterField(CANACCESSSIMULATIONS, 3, (byte)0)) {
            currentObject.canAccessSimulations_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else {
            currentObject.canAccessSimulations_ = false;
        }
        if (inputStream.enterField(CONTACTBEHAVIOR, 4, (byte)3)) {
            // UNKNOWN is passed to readEnum as the fallback constant.
            currentObject.contactBehavior_ = inputStream.<GBTSimulationContactBehavior>readEnum(GBTSimulationContactBehavior.values(), GBTSimulationContactBehavior.UNKNOWN, false);
            inputStream.exitField();
        }
        else {
            currentObject.contactBehavior_ = GBTSimulationContactBehavior.MATES_ONLY;
        }
        // Closes this class's section; readData then moves on to the base section.
        inputStream.exitClass();
    }

    /**
     * Sets the same defaults as the field initializers and as the branches for missing fields in
     * readDataNonpolymorphic.
     */
    protected static void initNonpolymorphic(final GBTUiAssemblySimulationInfo currentObject) {
        currentObject.activeSimulationId_ = "";
        currentObject.simulations_ = new ArrayList<BTAssemblySimulation>();
        currentObject.activeSimulationStatus_ = null;
        currentObject.canAccessSimulations_ = false;
        currentObject.contactBehavior_ = GBTSimulationContactBehavior.MATES_ONLY;
    }
}
