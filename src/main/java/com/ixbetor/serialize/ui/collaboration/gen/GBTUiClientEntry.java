/*
 * Holds one collaborating client's presence entry and turns it to and from a field-tagged binary
 * stream. The entry keeps identity strings, a color, element id lists and maps, optional nested
 * messages, a list of cursor objects and a map of per-element edit info; every setter refuses null
 * except the two nullable nested messages. writeDataNonpolymorphic skips any field still at its
 * default unless the stream is in export mode, and readDataNonpolymorphic resets each absent field
 * to that same default, so a round trip restores the object. copyData, clone and deepEquals walk
 * the same eighteen fields in the same order.
 */
package com.ixbetor.serialize.ui.collaboration.gen;

import com.ixbetor.serialize.BTClientFunctionality;
import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.ui.collaboration.BTUiClientEditInfo;
import com.ixbetor.serialize.ui.collaboration.BTUiClientEntry;
import com.ixbetor.serialize.ui.featurescript.BTUiFeatureScriptCursor;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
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

/**
 * Setters return BTUiClientEntry, so the runtime object is expected to be that subclass; a
 * different subclass would fail the cast in every setter.
 */
public abstract class GBTUiClientEntry extends BTAbstractSerializableMessage {
    /**
     * Strings default to "" rather than null; the writer tests against "" and the reader restores
     * "" when the field is absent, so these defaults must stay in step with both methods.
     */
    private String userName_ = "";
    private String connectionId_ = "";
    private int color_ = 0;
    private String activeNodeId_ = "";
    private String modelId_ = "";
    private String userId_ = "";
    /**
     * Collections start empty and are never null after construction, copy or read; the setters
     * also reject null, which lets deepEquals call equals and size on them without null checks.
     */
    private List<String> allElementIds_ = new ArrayList<>();
    /**
     * Deprecated but still serialized, copied and compared like any other field.
     */
    private Map<String, String> elementIdToActiveNodeId_ = new HashMap<>();
    /**
     * One of only two fields allowed to be null; null means the field is omitted on write (outside
     * export mode) and compared specially in deepEquals.
     */
    private BTClientFunctionality clientFunctionality_ = null;
    private List<BTUiFeatureScriptCursor> cursorList_ = new ArrayList<>();
    private String cursorElementId_ = "";
    private BTMicroversionId cursorMicroversionId_ = null;
    private boolean hasCursorMovedActively_ = false;
    private String userImage_ = "";
    private boolean isFollowing_ = false;
    private String userEmail_ = "";
    private boolean isOnshapeEmployee_ = false;
    /**
     * Keys are element ids; on the wire each entry becomes a small object with "key" and "value"
     * fields.
     */
    private Map<String, BTUiClientEditInfo> elementIdToEditInfo_ = new HashMap<>();
    /**
     * Getters hand back the stored reference itself, so changing a returned list or map changes
     * this entry.
     */
    public String getUserName() { return userName_; }
    /**
     * Rejects null with NullPointerException before storing, keeping the "strings are never null"
     * rule that writeDataNonpolymorphic and deepEquals rely on. Calls chain, e.g.
     * entry.setUserName("a").setColor(3).
     */
    public BTUiClientEntry setUserName(String userName) {
        if (userName == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        userName_ = userName;
        return (BTUiClientEntry) this;
    }
    public String getConnectionId() { return connectionId_; }
    public BTUiClientEntry setConnectionId(String connectionId) {
        if (connectionId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        connectionId_ = connectionId;
        return (BTUiClientEntry) this;
    }
    public int getColor() { return color_; }
    /**
     * Any int is accepted; only 0 is treated as the default and left out of non-export output.
     */
    public BTUiClientEntry setColor(int color) {
        color_ = color;
        return (BTUiClientEntry) this;
    }
    /**
     * Deprecated accessors still read and write a live field that takes part in serialization and
     * equality.
     */
    @Deprecated
    public String getActiveNodeId() { return activeNodeId_; }
    @Deprecated
    public BTUiClientEntry setActiveNodeId(String activeNodeId) {
        if (activeNodeId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        activeNodeId_ = activeNodeId;
        return (BTUiClientEntry) this;
    }
    @Deprecated
    public String getModelId() { return modelId_; }
    @Deprecated
    public BTUiClientEntry setModelId(String modelId) {
        if (modelId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        modelId_ = modelId;
        return (BTUiClientEntry) this;
    }
    public String getUserId() { return userId_; }
    public BTUiClientEntry setUserId(String userId) {
        if (userId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        userId_ = userId;
        return (BTUiClientEntry) this;
    }
    public List<String> getAllElementIds() { return allElementIds_; }
    /**
     * Stores the caller's list by reference; later edits by the caller show up in this entry and
     * in what is written.
     */
    public BTUiClientEntry setAllElementIds(List<String> allElementIds) {
        if (allElementIds == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        allElementIds_ = allElementIds;
        return (BTUiClientEntry) this;
    }
    @Deprecated
    public Map<String, String> getElementIdToActiveNodeId() { return elementIdToActiveNodeId_; }
    @Deprecated
    public BTUiClientEntry setElementIdToActiveNodeId(Map<String, String> elementIdToActiveNodeId) {
        if (elementIdToActiveNodeId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        elementIdToActiveNodeId_ = elementIdToActiveNodeId;
        return (BTUiClientEntry) this;
    }
    public BTClientFunctionality getClientFunctionality() { return clientFunctionality_; }
    /**
     * Null is allowed here, unlike the string and collection setters, and clears the nested
     * message.
     */
    public BTUiClientEntry setClientFunctionality(BTClientFunctionality clientFunctionality) {
        clientFunctionality_ = clientFunctionality;
        return (BTUiClientEntry) this;
    }
    public List<BTUiFeatureScriptCursor> getCursorList() { return cursorList_; }
    public BTUiClientEntry setCursorList(List<BTUiFeatureScriptCursor> cursorList) {
        if (cursorList == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        cursorList_ = cursorList;
        return (BTUiClientEntry) this;
    }
    public String getCursorElementId() { return cursorElementId_; }
    public BTUiClientEntry setCursorElementId(String cursorElementId) {
        if (cursorElementId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        cursorElementId_ = cursorElementId;
        return (BTUiClientEntry) this;
    }
    public BTMicroversionId getCursorMicroversionId() { return cursorMicroversionId_; }
    /**
     * Null is allowed and removes the microversion from output outside export mode.
     */
    public BTUiClientEntry setCursorMicroversionId(BTMicroversionId cursorMicroversionId) {
        cursorMicroversionId_ = cursorMicroversionId;
        return (BTUiClientEntry) this;
    }
    public boolean getHasCursorMovedActively() { return hasCursorMovedActively_; }
    /**
     * Booleans need no null check; false is the default that the writer omits.
     */
    public BTUiClientEntry setHasCursorMovedActively(boolean hasCursorMovedActively) {
        hasCursorMovedActively_ = hasCursorMovedActively;
        return (BTUiClientEntry) this;
    }
    public String getUserImage() { return userImage_; }
    /**
     * The user's profile photo.
     */
    public BTUiClientEntry setUserImage(String userImage) {
        if (userImage == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        userImage_ = userImage;
        return (BTUiClientEntry) this;
    }
    public boolean getIsFollowing() { return isFollowing_; }
    public BTUiClientEntry setIsFollowing(boolean isFollowing) {
        isFollowing_ = isFollowing;
        return (BTUiClientEntry) this;
    }
    public String getUserEmail() { return userEmail_; }
    public BTUiClientEntry setUserEmail(String userEmail) {
        if (userEmail == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        userEmail_ = userEmail;
        return (BTUiClientEntry) this;
    }
    public boolean getIsOnshapeEmployee() { return isOnshapeEmployee_; }
    /**
     * Flag is written only when true outside export mode, like the other booleans.
     */
    public BTUiClientEntry setIsOnshapeEmployee(boolean isOnshapeEmployee) {
        isOnshapeEmployee_ = isOnshapeEmployee;
        return (BTUiClientEntry) this;
    }
    public Map<String, BTUiClientEditInfo> getElementIdToEditInfo() { return elementIdToEditInfo_; }
    /**
     * Stores the map by reference; copyData builds a fresh map through cloneMap instead.
     */
    public BTUiClientEntry setElementIdToEditInfo(Map<String, BTUiClientEditInfo> elementIdToEditInfo) {
        if (elementIdToEditInfo == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        elementIdToEditInfo_ = elementIdToEditInfo;
        return (BTUiClientEntry) this;
    }

    /**
     * Each name constant is the key passed to enterField, and each FIELD_INDEX equals 2260992 plus
     * that field's ordinal: COLOR has ordinal 2, giving 2260994.
     */
    public static final String USERNAME = "userName";
    public static final int FIELD_INDEX_USERNAME = 2260992;
    public static final String CONNECTIONID = "connectionId";
    public static final int FIELD_INDEX_CONNECTIONID = 2260993;
    public static final String COLOR = "color";
    public static final int FIELD_INDEX_COLOR = 2260994;
    public static final String ACTIVENODEID = "activeNodeId";
    public static final int FIELD_INDEX_ACTIVENODEID = 2260995;
    public static final String MODELID = "modelId";
    public static final int FIELD_INDEX_MODELID = 2260996;
    public static final String USERID = "userId";
    public static final int FIELD_INDEX_USERID = 2260997;
    public static final String ALLELEMENTIDS = "allElementIds";
    public static final int FIELD_INDEX_ALLELEMENTIDS = 2260998;
    public static final String ELEMENTIDTOACTIVENODEID = "elementIdToActiveNodeId";
    public static final int FIELD_INDEX_ELEMENTIDTOACTIVENODEID = 2260999;
    public static final String CLIENTFUNCTIONALITY = "clientFunctionality";
    public static final int FIELD_INDEX_CLIENTFUNCTIONALITY = 2261000;
    public static final String CURSORLIST = "cursorList";
    public static final int FIELD_INDEX_CURSORLIST = 2261001;
    public static final String CURSORELEMENTID = "cursorElementId";
    public static final int FIELD_INDEX_CURSORELEMENTID = 2261002;
    public static final String CURSORMICROVERSIONID = "cursorMicroversionId";
    public static final int FIELD_INDEX_CURSORMICROVERSIONID = 2261003;
    public static final String HASCURSORMOVEDACTIVELY = "hasCursorMovedActively";
    public static final int FIELD_INDEX_HASCURSORMOVEDACTIVELY = 2261004;
    public static final String USERIMAGE = "userImage";
    public static final int FIELD_INDEX_USERIMAGE = 2261005;
    public static final String ISFOLLOWING = "isFollowing";
    public static final int FIELD_INDEX_ISFOLLOWING = 2261006;
    public static final String USEREMAIL = "userEmail";
    public static final int FIELD_INDEX_USEREMAIL = 2261007;
    public static final String ISONSHAPEEMPLOYEE = "isOnshapeEmployee";
    public static final int FIELD_INDEX_ISONSHAPEEMPLOYEE = 2261008;
    public static final String ELEMENTIDTOEDITINFO = "elementIdToEditInfo";
    public static final int FIELD_INDEX_ELEMENTIDTOEDITINFO = 2261009;


    /**
     * Maps each field name to the name used when exporting; here every name maps to itself, on top
     * of the base class entries.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> map = new HashMap<>();
        // Base class entries go in first, so a field name repeated below would replace the
        // inherited mapping.
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(CURSORLIST, CURSORLIST);
        map.put(CURSORMICROVERSIONID, CURSORMICROVERSIONID);
        map.put(ISFOLLOWING, ISFOLLOWING);
        map.put(COLOR, COLOR);
        map.put(ISONSHAPEEMPLOYEE, ISONSHAPEEMPLOYEE);
        map.put(MODELID, MODELID);
        map.put(ALLELEMENTIDS, ALLELEMENTIDS);
        map.put(CURSORELEMENTID, CURSORELEMENTID);
        map.put(USERNAME, USERNAME);
        map.put(USERID, USERID);
        map.put(CLIENTFUNCTIONALITY, CLIENTFUNCTIONALITY);
        map.put(HASCURSORMOVEDACTIVELY, HASCURSORMOVEDACTIVELY);
        map.put(USERIMAGE, USERIMAGE);
        map.put(CONNECTIONID, CONNECTIONID);
        map.put(USEREMAIL, USEREMAIL);
        map.put(ELEMENTIDTOEDITINFO, ELEMENTIDTOEDITINFO);
        map.put(ACTIVENODEID, ACTIVENODEID);
        map.put(ELEMENTIDTOACTIVENODEID, ELEMENTIDTOACTIVENODEID);
        // Wrapped as unmodifiable, so callers cannot change the shared static table.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Builds a new BTUiClientEntry and copies every field into it while the serializing
     * construction mode is active; the try block closes the mode even if copyData throws.
     */
    @Override
    public BTUiClientEntry clone() {
        try(BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiClientEntry msg = new BTUiClientEntry();
            msg.copyData(this);
            return msg;
        }
    }

    /**
     * Casts the argument, so passing a message that is not a GBTUiClientEntry throws
     * ClassCastException. Strings and primitives are assigned directly; lists and maps are rebuilt
     * so the two objects do not share containers.
     */
    @Override
    public void copyData(BTSerializableMessage otherObjAsSerializableMessage) {
        GBTUiClientEntry other = (GBTUiClientEntry) otherObjAsSerializableMessage;
        userName_ = other.userName_;
        connectionId_ = other.connectionId_;
        color_ = other.color_;
        activeNodeId_ = other.activeNodeId_;
        modelId_ = other.modelId_;
        userId_ = other.userId_;
        // A new ArrayList of the same strings; adding to one entry's list afterwards does not
        // affect the other.
        allElementIds_ = new ArrayList<>(other.allElementIds_);
        elementIdToActiveNodeId_ = new HashMap<>(other.elementIdToActiveNodeId_);
        // Nested messages are cloned when present and stay null when absent, keeping the nullable
        // rule for this field.
        clientFunctionality_ = other.clientFunctionality_ != null ? other.clientFunctionality_.clone() : null;
        // cloneList and cloneMap from the base class handle the collections whose elements are
        // messages, unlike the plain string containers above.
        cursorList_ = cloneList(other.cursorList_);
        cursorElementId_ = other.cursorElementId_;
        cursorMicroversionId_ = other.cursorMicroversionId_ != null ? other.cursorMicroversionId_.clone() : null;
        hasCursorMovedActively_ = other.hasCursorMovedActively_;
        userImage_ = other.userImage_;
        isFollowing_ = other.isFollowing_;
        userEmail_ = other.userEmail_;
        isOnshapeEmployee_ = other.isOnshapeEmployee_;
        elementIdToEditInfo_ = cloneMap(other.elementIdToEditInfo_);
    }

    /**
     * Reads this class's fields, then drains any extra class levels the stream still holds, so
     * trailing data from a richer sender does not stay in the way of the next read.
     */
    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);

        // Skip any further class levels left in the stream.
        if (in.supportsFlexibleBaseClasses()) {
            // enterClass returns 0 when no further level is present; each nonzero level is exited
            // immediately without reading its content.
            while (in.enterClass() != 0) {
                in.exitClass();
            }
        }
    }

    /**
     * Reads fields in ordinal order 0 to 17, each guarded by enterField with its name, ordinal and
     * tag byte. These must match writeDataNonpolymorphic exactly. Every absent field is reset to
     * its default, so an object reused for a second read keeps no stale value from the first.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiClientEntry object) throws IOException {
        // enterField returns false when the field was not written, which for a non-export stream
        // means it held its default.
        if (in.enterField(USERNAME, 0, (byte) 7)) {
            object.userName_ = in.readString();
            in.exitField();
        } else {
            // Explicit reset instead of leaving the old value; without it a reused object would
            // keep its previous name.
            object.userName_ = "";
        }
        if (in.enterField(CONNECTIONID, 1, (byte) 7)) {
            object.connectionId_ = in.readString();
            in.exitField();
        } else {
            object.connectionId_ = "";
        }
        if (in.enterField(COLOR, 2, (byte) 2)) {
            object.color_ = in.readInt32();
            in.exitField();
        } else {
            object.color_ = 0;
        }
        if (in.enterField(ACTIVENODEID, 3, (byte) 7)) {
            object.activeNodeId_ = in.readString();
            in.exitField();
        } else {
            object.activeNodeId_ = "";
        }
        if (in.enterField(MODELID, 4, (byte) 7)) {
            object.modelId_ = in.readString();
            in.exitField();
        } else {
            object.modelId_ = "";
        }
        if (in.enterField(USERID, 5, (byte) 7)) {
            object.userId_ = in.readString();
            in.exitField();
        } else {
            object.userId_ = "";
        }
        if (in.enterField(ALLELEMENTIDS, 6, (byte) 9)) {
            int len = in.enterArray();
            // enterArray returns the element count, used here to size the list and bound the loop;
            // a count of 0 yields an empty list.
            object.allElementIds_ = new ArrayList<>(len);
            for (int i = 0; i < len; ++i) {
                String value = in.readString();
                object.allElementIds_.add(value);
            }
            in.exitArray();
            in.exitField();
        } else {
            object.allElementIds_ = new ArrayList<>();
        }
        // A map is read as an array of entry objects. The map is rebuilt from scratch, and a
        // repeated key keeps the value read last because put overwrites.
        if (in.enterField(ELEMENTIDTOACTIVENODEID, 7, (byte) 10)) {
            int len = in.enterArray();
            object.elementIdToActiveNodeId_ = new HashMap<>();
            for (int i = 0; i < len; ++i) {
                in.enterObject();
                String key;
                // Entry sub-fields use ordinal -1 and tag -1 in both reader and writer; they are
                // located by the names "key" and "value".
                in.enterField("key", -1, (byte) -1);
                key = in.readString();
                in.exitField();
                String value;
                in.enterField("value", -1, (byte) -1);
                value = in.readString();
                in.exitField();
                in.exitObject();
                object.elementIdToActiveNodeId_.put(key, value);
            }
            in.exitArray();
            in.exitField();
        } else {
            object.elementIdToActiveNodeId_ = new HashMap<>();
        }
        // Nullable nested message: read through readPolymorphic inside its own object scope, or
        // set to null when the field is missing.
        if (in.enterField(CLIENTFUNCTIONALITY, 8, (byte) 11)) {
            in.enterObject();
            object.clientFunctionality_ = in.readPolymorphic(BTClientFunctionality.class, true);
            in.exitObject();
            in.exitField();
        } else {
            object.clientFunctionality_ = null;
        }
        // Each cursor sits in its own object scope and is read polymorphically, so subclasses of
        // BTUiFeatureScriptCursor come back as their own type.
        if (in.enterField(CURSORLIST, 9, (byte) 9)) {
            int len = in.enterArray();
            object.cursorList_ = new ArrayList<>(len);
            for (int i = 0; i < len; ++i) {
                BTUiFeatureScriptCursor value;
                in.enterObject();
                value = in.readPolymorphic(BTUiFeatureScriptCursor.class, true);
                in.exitObject();
                object.cursorList_.add(value);
            }
            in.exitArray();
            in.exitField();
        } else {
            object.cursorList_ = new ArrayList<>();
        }
        if (in.enterField(CURSORELEMENTID, 10, (byte) 7)) {
            object.cursorElementId_ = in.readString();
            in.exitField();
        } else {
            object.cursorElementId_ = "";
        }
        // Same pattern as clientFunctionality: present means a polymorphic read, absent means
        // null.
        if (in.enterField(CURSORMICROVERSIONID, 11, (byte) 11)) {
            in.enterObject();
            object.cursorMicroversionId_ = in.readPolymorphic(BTMicroversionId.class, true);
            in.exitObject();
            in.exitField();
        } else {
            object.cursorMicroversionId_ = null;
        }
        // Booleans are read only when present; absent means false, matching the writer, which
        // omits false.
        if (in.enterField(HASCURSORMOVEDACTIVELY, 12, (byte) 0)) {
            object.hasCursorMovedActively_ = in.readBoolean();
            in.exitField();
        } else {
            object.hasCursorMovedActively_ = false;
        }
        if (in.enterField(USERIMAGE, 13, (byte) 7)) {
            object.userImage_ = in.readString();
            in.exitField();
        } else {
            object.userImage_ = "";
        }
        if (in.enterField(ISFOLLOWING, 14, (byte) 0)) {
            object.isFollowing_ = in.readBoolean();
            in.exitField();
        } else {
            object.isFollowing_ = false;
        }
        if (in.enterField(USEREMAIL, 15, (byte) 7)) {
            object.userEmail_ = in.readString();
            in.exitField();
        } else {
            object.userEmail_ = "";
        }
        if (in.enterField(ISONSHAPEEMPLOYEE, 16, (byte) 0)) {
            object.isOnshapeEmployee_ = in.readBoolean();
            in.exitField();
        } else {
            object.isOnshapeEmployee_ = false;
        }
        // Like the earlier map, but each value is a polymorphic message in an extra object scope
        // nested inside the "value" field.
        if (in.enterField(ELEMENTIDTOEDITINFO, 17, (byte) 10)) {
            int len = in.enterArray();
            object.elementIdToEditInfo_ = new HashMap<>();
            for (int i = 0; i < len; ++i) {
                in.enterObject();
                String key;
                in.enterField("key", -1, (byte) -1);
                key = in.readString();
                in.exitField();
                BTUiClientEditInfo value;
                in.enterField("value", -1, (byte) -1);
                in.enterObject();
                value = in.readPolymorphic(BTUiClientEditInfo.class, true);
                in.exitObject();
                in.exitField();
                in.exitObject();
                object.elementIdToEditInfo_.put(key, value);
            }
            in.exitArray();
            in.exitField();
        } else {
            object.elementIdToEditInfo_ = new HashMap<>();
        }
        // Closes the class level that the caller entered before this call; readData then skips any
        // further levels.
        in.exitClass();
    }

    /**
     * Sets every field to the same defaults used by the field initializers and by the reader's
     * absent-field branches; keep all three in agreement when adding a field.
     */
    protected static void initNonpolymorphic(GBTUiClientEntry object) {
        object.userName_ = "";
        object.connectionId_ = "";
        object.color_ = 0;
        object.activeNodeId_ = "";
        object.modelId_ = "";
        object.userId_ = "";
        object.allElementIds_ = new ArrayList<>();
        object.elementIdToActiveNodeId_ = new HashMap<>();
        object.clientFunctionality_ = null;
        object.cursorList_ = new ArrayList<>();
        object.cursorElementId_ = "";
        object.cursorMicroversionId_ = null;
        object.hasCursorMovedActively_ = false;
        object.userImage_ = "";
        object.isFollowing_ = false;
        object.userEmail_ = "";
        object.isOnshapeEmployee_ = false;
        object.elementIdToEditInfo_ = new HashMap<>();
    }

    /**
     * Writes without a class id, which makes writeDataNonpolymorphic issue its extra closing
     * exitClass at the end.
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Writes fields in ordinal order with the same names, ordinals and tag bytes the reader
     * expects. Outside export mode a field is written only when it differs from its default, so a
     * fresh entry writes no fields at all; in export mode every field is written.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiClientEntry object, boolean writeClassId) throws IOException {
        // With writeClassId true, this call opens the class level itself using class id 552.
        if (writeClassId) {
            out.enterClass(552);
        }
        // Example: a userName of "" with export mode off skips this block, and the reader later
        // restores "" on its own.
        if (!"".equals(object.userName_) || out.isExportMode()) {
            out.enterField(USERNAME, 0, (byte) 7);
            out.writeString(object.userName_);
            out.exitField();
        }
        if (!"".equals(object.connectionId_) || out.isExportMode()) {
            out.enterField(CONNECTIONID, 1, (byte) 7);
            out.writeString(object.connectionId_);
            out.exitField();
        }
        // Color 0 is the default, so only nonzero colors are written outside export mode; a color
        // of 5 is written with ordinal 2.
        if (object.color_ != 0 || out.isExportMode()) {
            out.enterField(COLOR, 2, (byte) 2);
            out.writeInt32(object.color_);
            out.exitField();
        }
        if (!"".equals(object.activeNodeId_) || out.isExportMode()) {
            out.enterField(ACTIVENODEID, 3, (byte) 7);
            out.writeString(object.activeNodeId_);
            out.exitField();
        }
        if (!"".equals(object.modelId_) || out.isExportMode()) {
            out.enterField(MODELID, 4, (byte) 7);
            out.writeString(object.modelId_);
            out.exitField();
        }
        if (!"".equals(object.userId_) || out.isExportMode()) {
            out.enterField(USERID, 5, (byte) 7);
            out.writeString(object.userId_);
            out.exitField();
        }
        // && binds tighter than ||, so this reads as (non-null and non-empty) or export mode; an
        // empty list is still written as a zero-length array when exporting.
        if (object.allElementIds_ != null && !object.allElementIds_.isEmpty() || out.isExportMode()) {
            out.enterField(ALLELEMENTIDS, 6, (byte) 9);
            out.enterArray(object.allElementIds_.size());
            for (int i = 0; i < object.allElementIds_.size(); ++i) {
                out.writeString(object.allElementIds_.get(i));
            }
            out.exitArray();
            out.exitField();
        }
        // Each entry is written as an object with "key" and "value" fields, in HashMap iteration
        // order. Entry order on the wire can differ between runs, but the reader rebuilds a
        // HashMap, so order carries no meaning.
        if (object.elementIdToActiveNodeId_ != null && !object.elementIdToActiveNodeId_.isEmpty() || out.isExportMode()) {
            out.enterField(ELEMENTIDTOACTIVENODEID, 7, (byte) 10);
            out.enterArray(object.elementIdToActiveNodeId_.size());
            for (Map.Entry<String, String> val : object.elementIdToActiveNodeId_.entrySet()) {
                // Entry wrappers are opened with false, while polymorphic values below are opened
                // with true; the reader mirrors this nesting with enterObject and exitObject.
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeString(val.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                out.writeString(val.getValue());
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // In export mode this block is entered even when the value is null, so writePolymorphic
        // then receives null.
        if (object.clientFunctionality_ != null || out.isExportMode()) {
            out.enterField(CLIENTFUNCTIONALITY, 8, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(object.clientFunctionality_);
            out.exitObject();
            out.exitField();
        }
        // Each cursor gets its own object scope so the reader can restore it with readPolymorphic.
        if (object.cursorList_ != null && !object.cursorList_.isEmpty() || out.isExportMode()) {
            out.enterField(CURSORLIST, 9, (byte) 9);
            out.enterArray(object.cursorList_.size());
            for (int i = 0; i < object.cursorList_.size(); ++i) {
                out.enterObject(true);
                out.writePolymorphic(object.cursorList_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if (!"".equals(object.cursorElementId_) || out.isExportMode()) {
            out.enterField(CURSORELEMENTID, 10, (byte) 7);
            out.writeString(object.cursorElementId_);
            out.exitField();
        }
        if (object.cursorMicroversionId_ != null || out.isExportMode()) {
            out.enterField(CURSORMICROVERSIONID, 11, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(object.cursorMicroversionId_);
            out.exitObject();
            out.exitField();
        }
        // Only true is written outside export mode, since false is what the reader assumes when
        // the field is missing.
        if (object.hasCursorMovedActively_ || out.isExportMode()) {
            out.enterField(HASCURSORMOVEDACTIVELY, 12, (byte) 0);
            out.writeBoolean(object.hasCursorMovedActively_);
            out.exitField();
        }
        if (!"".equals(object.userImage_) || out.isExportMode()) {
            out.enterField(USERIMAGE, 13, (byte) 7);
            out.writeString(object.userImage_);
            out.exitField();
        }
        if (object.isFollowing_ || out.isExportMode()) {
            out.enterField(ISFOLLOWING, 14, (byte) 0);
            out.writeBoolean(object.isFollowing_);
            out.exitField();
        }
        if (!"".equals(object.userEmail_) || out.isExportMode()) {
            out.enterField(USEREMAIL, 15, (byte) 7);
            out.writeString(object.userEmail_);
            out.exitField();
        }
        if (object.isOnshapeEmployee_ || out.isExportMode()) {
            out.enterField(ISONSHAPEEMPLOYEE, 16, (byte) 0);
            out.writeBoolean(object.isOnshapeEmployee_);
            out.exitField();
        }
        // Same layout as the earlier map, except that each value is written polymorphically inside
        // its own object within the "value" field.
        if (object.elementIdToEditInfo_ != null && !object.elementIdToEditInfo_.isEmpty() || out.isExportMode()) {
            out.enterField(ELEMENTIDTOEDITINFO, 17, (byte) 10);
            out.enterArray(object.elementIdToEditInfo_.size());
            for (Map.Entry<String, BTUiClientEditInfo> val : object.elementIdToEditInfo_.entrySet()) {
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeString(val.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                out.enterObject(true);
                out.writePolymorphic(val.getValue());
                out.exitObject();
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // Closes the class level; when writeClassId is false a second exitClass follows, as used
        // by writeData.
        out.exitClass();
        if (!writeClassId) {
            out.exitClass();
        }
    }

    /**
     * Returns true for the same instance, otherwise requires the base fields to match and then
     * compares each field in declaration order, stopping at the first difference. The argument is
     * cast to GBTUiClientEntry once super.deepEquals has passed.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherObjAsSerializableMessage) {
        if (this == otherObjAsSerializableMessage) {
            return true;
        }
        if (!super.deepEquals(otherObjAsSerializableMessage)) {
            return false;
        }

        GBTUiClientEntry other = (GBTUiClientEntry) otherObjAsSerializableMessage;
        // userName
        if (!userName_.equals(other.userName_)) {
            return false;
        }
        // connectionId
        if (!connectionId_.equals(other.connectionId_)) {
            return false;
        }
        // color
        if (color_ != other.color_) {
            return false;
        }
        // activeNodeId
        if (!activeNodeId_.equals(other.activeNodeId_)) {
            return false;
        }
        // modelId
        if (!modelId_.equals(other.modelId_)) {
            return false;
        }
        // userId
        if (!userId_.equals(other.userId_)) {
            return false;
        }
        // allElementIds
        if (!allElementIds_.equals(other.allElementIds_)) {
            return false;
        }
        // elementIdToActiveNodeId
        if (!elementIdToActiveNodeId_.equals(other.elementIdToActiveNodeId_)) {
            return false;
        }
        // clientFunctionality
        if (clientFunctionality_ == null) {
            if (other.clientFunctionality_ != null) {
                return false;
            }
        } else {
            if (!clientFunctionality_.deepEquals(other.clientFunctionality_)) {
                return false;
            }
        }
        // cursorList
        if (cursorList_.size() != other.cursorList_.size()) {
            return false;
        }
        // Element-wise comparison by position: a null element matches only a null, and any other
        // element is compared with deepEquals, not equals.
        for (int i = 0, len = other.cursorList_.size(); i < len; ++i) {
            BTUiFeatureScriptCursor val = other.cursorList_.get(i);
            BTUiFeatureScriptCursor val1 = cursorList_.get(i);
            if (val1 == null) {
                if (val != null) {
                    return false;
                }
            } else {
                if (!val1.deepEquals(val)) {
                    return false;
                }
            }
        }
        // cursorElementId
        if (!cursorElementId_.equals(other.cursorElementId_)) {
            return false;
        }
        // cursorMicroversionId
        if (cursorMicroversionId_ == null) {
            if (other.cursorMicroversionId_ != null) {
                return false;
            }
        } else {
            if (!cursorMicroversionId_.deepEquals(other.cursorMicroversionId_)) {
                return false;
            }
        }
        // hasCursorMovedActively
        if (hasCursorMovedActively_ != other.hasCursorMovedActively_) {
            return false;
        }
        // userImage
        if (!userImage_.equals(other.userImage_)) {
            return false;
        }
        // isFollowing
        if (isFollowing_ != other.isFollowing_) {
            return false;
        }
        // userEmail
        if (!userEmail_.equals(other.userEmail_)) {
            return false;
        }
        // isOnshapeEmployee
        if (isOnshapeEmployee_ != other.isOnshapeEmployee_) {
            return false;
        }
        // elementIdToEditInfo
        if (elementIdToEditInfo_.size() != other.elementIdToEditInfo_.size()) {
            return false;
        }
        for (String key : other.elementIdToEditInfo_.keySet()) {
            if (!elementIdToEditInfo_.containsKey(key)) {
                return false;
            }
            // The value may be null if the map was filled through the setter; a null matches only
            // a null on the other side.
            BTUiClientEditInfo val = elementIdToEditInfo_.get(key);
            if (val == null) {
                if (other.elementIdToEditInfo_.get(key) != null) {
                    return false;
                }
            } else {
                if (!val.deepEquals(other.elementIdToEditInfo_.get(key))) {
                    return false;
                }
            }
        }
        // Reached only when all eighteen fields matched.
        return true;
    }

    /**
     * Runs the base check, then recurses into the two nullable nested messages when they are set,
     * so a BTNullInCollectionException raised by either one propagates to the caller.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        if (getClientFunctionality() != null) {
            getClientFunctionality().verifyNoNullsInCollections();
        }
        if (getCursorMicroversionId() != null) {
            getCursorMicroversionId().verifyNoNullsInCollections();
        }
    }
}
