/*
 * Holds a parameter group's id, name, driving parameter id, collapsed flag and ordered list of
 * member ids, and copies, reads, writes and compares them. The setters reject null, and the read
 * and init paths assign empty defaults, which lets deepEquals call equals on these fields
 * directly. Writing skips any field still at its default (empty string, false or empty list)
 * unless the stream is in export mode. Reading restores that default when a field is missing, so a
 * default value and an absent field load the same way. Unknown3469 stands in for a subclass the
 * reader does not recognise.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTParameterGroupSpec;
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
 * class BTParameterGroupSpec
 */
@SuppressWarnings({"unused", "deprecation", "unchecked", "unqualified-field-access"})
public abstract class GBTParameterGroupSpec extends BTAbstractSerializableMessage
{
    /**
     * groupId getters and seters
     */
    private String groupId_ = "";
    public static final String GROUPID = "groupId";
    public String getGroupId() { return groupId_; }
    // Throws NullPointerException on null, so an empty string, not null, marks an unset id;
    // returns this cast to BTParameterGroupSpec for chaining.
    public BTParameterGroupSpec setGroupId(String groupId) {
        if(groupId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        groupId_ = groupId; 
        return (BTParameterGroupSpec)this;
    }
    /** groupId field index */
    public static final int FIELD_INDEX_GROUPID = 14209024;
    /**
     * groupName getters and seters
     */
    private String groupName_ = "";
    public static final String GROUPNAME = "groupName";
    public String getGroupName() { return groupName_; }
    public BTParameterGroupSpec setGroupName(String groupName) {
        if(groupName == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        groupName_ = groupName; 
        return (BTParameterGroupSpec)this;
    }
    /** groupName field index */
    public static final int FIELD_INDEX_GROUPNAME = 14209025;
    /**
     * drivingParameterId getters and seters
     */
    private String drivingParameterId_ = "";
    public static final String DRIVINGPARAMETERID = "drivingParameterId";
    public String getDrivingParameterId() { return drivingParameterId_; }
    public BTParameterGroupSpec setDrivingParameterId(String drivingParameterId) {
        if(drivingParameterId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        drivingParameterId_ = drivingParameterId; 
        return (BTParameterGroupSpec)this;
    }
    /** drivingParameterId field index */
    public static final int FIELD_INDEX_DRIVINGPARAMETERID = 14209026;
    /**
     * collapsedByDefault getters and seters
     */
    private boolean collapsedByDefault_ = false;
    public static final String COLLAPSEDBYDEFAULT = "collapsedByDefault";
    public boolean getCollapsedByDefault() { return collapsedByDefault_; }
    public BTParameterGroupSpec setCollapsedByDefault(boolean collapsedByDefault) {
        collapsedByDefault_ = collapsedByDefault; 
        return (BTParameterGroupSpec)this;
    }
    /** collapsedByDefault field index */
    public static final int FIELD_INDEX_COLLAPSEDBYDEFAULT = 14209027;
    /**
     * groupOrParameterIds getters and seters
     */
    private List<String> groupOrParameterIds_ = new ArrayList<String>();
    public static final String GROUPORPARAMETERIDS = "groupOrParameterIds";
    // Returns the live list, so changes made through it change this message.
    public List<String> getGroupOrParameterIds() { return groupOrParameterIds_; }
    // Stores the caller's list itself rather than a copy, so later changes to that list show up in
    // this message.
    public BTParameterGroupSpec setGroupOrParameterIds(List<String> groupOrParameterIds) {
        if(groupOrParameterIds == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        groupOrParameterIds_ = groupOrParameterIds; 
        return (BTParameterGroupSpec)this;
    }
    /** groupOrParameterIds field index */
    public static final int FIELD_INDEX_GROUPORPARAMETERIDS = 14209028;

    
    @Override
    @SuppressWarnings("unchecked")
    public BTParameterGroupSpec clone()
    {
        // Builds the copy while BTConstructionMode is set to serializing; the try-with-resources
        // block closes the mode even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTParameterGroupSpec copy = new BTParameterGroupSpec();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other) {
        final GBTParameterGroupSpec otherMessage = (GBTParameterGroupSpec) other;
        // The strings are shared because Java strings are immutable. Only the list is copied into
        // a new ArrayList, so each message can change its own list independently.
        this.groupId_ = otherMessage.groupId_;
        this.groupName_ = otherMessage.groupName_;
        this.drivingParameterId_ = otherMessage.drivingParameterId_;
        this.collapsedByDefault_ = otherMessage.collapsedByDefault_;
        this.groupOrParameterIds_ = new ArrayList<String>(otherMessage.groupOrParameterIds_);
    }
    
    @Override
    public void readData(BTInputStream is) throws IOException
    {
        readDataNonpolymorphic(is, (GBTParameterGroupSpec)this);
        // This class expects no base-class sections, so every section found after its data is
        // exited and skipped until enterClass returns 0.
        if(is.supportsFlexibleBaseClasses()) {
            for (;;)
            {
                int e = is.enterClass();
                if (e == 0)
                    break;
                switch (e)
                {
                default:
                    is.exitClass();
                    break;
                }
            }
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream is, GBTParameterGroupSpec message) throws IOException
    {
        // Each field is read only when the stream has it at that name and position. A missing
        // field gets its default, which matches a writer that left it out.
        if (is.enterField(GROUPID, 0, (byte)7)) { // 7 = STRING
            message.groupId_ = is.readString();
            is.exitField();
        } else {
            message.groupId_ = "";
        }
        if (is.enterField(GROUPNAME, 1, (byte)7)) { // 7 = STRING
            message.groupName_ = is.readString();
            is.exitField();
        } else {
            message.groupName_ = "";
        }
        if (is.enterField(DRIVINGPARAMETERID, 2, (byte)7)) { // 7 = STRING
            message.drivingParameterId_ = is.readString();
            is.exitField();
        } else {
            message.drivingParameterId_ = "";
        }
        if (is.enterField(COLLAPSEDBYDEFAULT, 3, (byte)0)) { // 0 = BOOLEAN
            message.collapsedByDefault_ = is.readBoolean();
            is.exitField();
        } else {
            message.collapsedByDefault_ = false;
        }
        if (is.enterField(GROUPORPARAMETERIDS, 4, (byte)9)) { // 9 = ARRAY
            // Example: an array of size 3 gives a list presized to 3 holding the three strings in
            // stream order; size 0 gives an empty list, the same result as a missing field.
            int size = is.enterArray();
            List<String> collection = new ArrayList<String>(size);
            for (int i = 0; i < size; ++i) {
                collection.add(is.readString());
            }
            message.groupOrParameterIds_ = collection;
            is.exitArray();
            is.exitField();
        } else {
            message.groupOrParameterIds_ = new ArrayList<String>();
        }
        is.exitClass();
    }

    // Sets every field to the same defaults the reader uses for missing fields, with a fresh list
    // for each call.
    protected static void initNonpolymorphic(GBTParameterGroupSpec message) {
        message.groupId_ = "";
        message.groupName_ = "";
        message.drivingParameterId_ = "";
        message.collapsedByDefault_ = false;
        message.groupOrParameterIds_ = new ArrayList<String>();
    }
    
    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, (GBTParameterGroupSpec)this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTParameterGroupSpec message, boolean hasBaseClass) throws IOException
    {
        if(hasBaseClass) {
            // A subclass writer passes true, so these fields are wrapped in a section tagged 3469.
            os.enterClass(3469);
        }
        // Example: a groupId of "" is skipped in normal mode and "g1" is written; in export mode
        // both are written.
        if (!"".equals(message.groupId_) || os.isExportMode()) {
            os.enterField(GROUPID, 0, (byte)7); // 7 = STRING
            os.writeString(message.groupId_);
            os.exitField();
        }
        if (!"".equals(message.groupName_) || os.isExportMode()) {
            os.enterField(GROUPNAME, 1, (byte)7); // 7 = STRING
            os.writeString(message.groupName_);
            os.exitField();
        }
        if (!"".equals(message.drivingParameterId_) || os.isExportMode()) {
            os.enterField(DRIVINGPARAMETERID, 2, (byte)7); // 7 = STRING
            os.writeString(message.drivingParameterId_);
            os.exitField();
        }
        // False is the default, so the flag is written only when it is true or in export mode.
        if (message.collapsedByDefault_ || os.isExportMode()) {
            os.enterField(COLLAPSEDBYDEFAULT, 3, (byte)0); // 0 = BOOLEAN
            os.writeBoolean(message.collapsedByDefault_);
            os.exitField();
        }
        // An empty list is written only in export mode, as a zero-length array.
        if ((message.groupOrParameterIds_ != null && !message.groupOrParameterIds_.isEmpty()) || os.isExportMode()) {
            os.enterField(GROUPORPARAMETERIDS, 4, (byte)9); // 9 = ARRAY
            os.enterArray(message.groupOrParameterIds_.size());
            for (int i=0;i<message.groupOrParameterIds_.size();i++) {
                os.writeString(message.groupOrParameterIds_.get(i));
            }
            os.exitArray();
            os.exitField();
        }
        os.exitClass();
    
        // Only the outermost call closes the extra enclosing section; a subclass writer that
        // passed true handles its own.
        if(!hasBaseClass) {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;
        if (!super.deepEquals(otherMessage))
            return false;
        final GBTParameterGroupSpec other = (GBTParameterGroupSpec)otherMessage;
        // The list is compared with equals, so order matters: ids ["a","b"] and ["b","a"] do not
        // match.
        if (!this.groupId_.equals(other.groupId_))
            return false;
        if (!this.groupName_.equals(other.groupName_))
            return false;
        if (!this.drivingParameterId_.equals(other.drivingParameterId_))
            return false;
        if (this.collapsedByDefault_ != other.collapsedByDefault_)
            return false;
        if (!this.groupOrParameterIds_.equals(other.groupOrParameterIds_))
            return false;
        return true;
    }
    
    /**
     * Stands in for a subclass that is not known; it reports itself as an unknown class.
     */
    public static final class Unknown3469 extends BTParameterGroupSpec
    {
        /**
         * Copies into another Unknown3469, so the clone still reports itself as an unknown class.
         */
        @Override
        public Unknown3469 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final Unknown3469 copy = new Unknown3469();
                copy.copyData(this);
                return copy;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Equal only to the same instance, so two unknown objects with identical data compare
            // as unequal.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
    
    // Read-only map from field name to export name: the base entries plus the five field names,
    // each mapped to itself.
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<>();
        map.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(GROUPNAME, GROUPNAME);
        map.put(GROUPORPARAMETERIDS, GROUPORPARAMETERIDS);
        map.put(GROUPID, GROUPID);
        map.put(COLLAPSEDBYDEFAULT, COLLAPSEDBYDEFAULT);
        map.put(DRIVINGPARAMETERID, DRIVINGPARAMETERID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
}
