/*
 * Holds a workspace id and a version id, both non-null strings that default to empty, and moves
 * them to and from the serialization streams in a single class section. Writing leaves out an
 * empty id unless the stream is in export mode, and reading resets an absent id to empty, so a
 * round trip keeps both values. readData reads this section and then, on streams with flexible
 * base classes, enters and leaves each further section until enterClass returns 0.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiSetWorkspaceParent;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSetWorkspaceParent extends BTAbstractSerializableMessage {
    /**
     * Each index ends in the ordinal passed to enterField for its field: 0 for workspaceId, 1 for
     * versionId.
     */
    public static final int FIELD_INDEX_VERSIONID = 2101249;
    public static final int FIELD_INDEX_WORKSPACEID = 2101248;
    public static final String VERSIONID = "versionId";
    public static final String WORKSPACEID = "workspaceId";
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tmpMap = new HashMap<String, String>();
        // Starts with the base map so inherited names still resolve; own names export unchanged,
        // and the wrapped result cannot be modified.
        tmpMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmpMap.put(VERSIONID, VERSIONID);
        tmpMap.put(WORKSPACEID, WORKSPACEID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmpMap);
    }

    private String workspaceId_ = "";
    private String versionId_ = "";

    public String getWorkspaceId() { return workspaceId_; }

    /**
     * Null is refused for both ids, so the equals calls in deepEquals cannot fail; the return is
     * cast to BTUiSetWorkspaceParent for chaining.
     */
    public BTUiSetWorkspaceParent setWorkspaceId(String newValue) {
        if (newValue == null) {
           throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        workspaceId_ = newValue;
        return (BTUiSetWorkspaceParent) this;
    }

    public String getVersionId() { return versionId_; }

    public BTUiSetWorkspaceParent setVersionId(String newValue) {
        if (newValue == null) {
           throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        versionId_ = newValue;
        return (BTUiSetWorkspaceParent) this;
    }

    @Override
    public BTUiSetWorkspaceParent clone() {
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            // The copy is built inside serializing construction mode, which try-with-resources
            // closes on return or on an exception.
            BTUiSetWorkspaceParent cloned = new BTUiSetWorkspaceParent();
            cloned.copyData(this);
            return cloned;
        }
    }

    @Override
    public void copyData(BTSerializableMessage src) {
        GBTUiSetWorkspaceParent srcAsLocal = (GBTUiSetWorkspaceParent)src;
        // Both fields are immutable strings, so plain assignment leaves the copy independent of
        // the source.
        workspaceId_ = srcAsLocal.workspaceId_;
        versionId_ = srcAsLocal.versionId_;
    }

    @Override
    public void readData(BTInputStream bis) throws IOException {
        readDataNonpolymorphic(bis, this);
        if (bis.supportsFlexibleBaseClasses()) {
           // Skip any remaining class sections
           while (true) {
              // A zero from enterClass ends the scan; any other section is left unread through
              // exitClass.
              int retVal = bis.enterClass();
              if (retVal == 0) {
                 break;
              }
              bis.exitClass();
           }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream bis, GBTUiSetWorkspaceParent targetObj) throws IOException {
        // Example: a stream holding only versionId "v" yields workspaceId_ "" and versionId_ "v",
        // the same as writing an object with those values.
        if (bis.enterField(WORKSPACEID, 0, (byte) 7)) {
           targetObj.workspaceId_ = bis.readString();
           bis.exitField();
        } else {
           targetObj.workspaceId_ = "";
        }
        if (bis.enterField(VERSIONID, 1, (byte) 7)) {
           targetObj.versionId_ = bis.readString();
           bis.exitField();
        } else {
           targetObj.versionId_ = "";
        }
        // Closes this section before readData looks for more sections.
        bis.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiSetWorkspaceParent outObj) {
        outObj.workspaceId_ = "";
        outObj.versionId_ = "";
    }

    @Override
    public void writeData(BTOutputStream bos) throws IOException {
        writeDataNonpolymorphic(bos, this, false /* not a superclass write */);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream bos, GBTUiSetWorkspaceParent outObj, boolean asSuperclass) throws IOException {
        if (asSuperclass) {
            // Only a write as a base part opens its own section, with this flag value.
            int flags = 513;
            bos.enterClass(flags); 
        }
        if (!"".equals(outObj.workspaceId_) || bos.isExportMode()) {
            bos.enterField(WORKSPACEID, 0, (byte) 7);
            bos.writeString(outObj.workspaceId_);
            bos.exitField();
        }
        if (!"".equals(outObj.versionId_) || bos.isExportMode()) {
            bos.enterField(VERSIONID, 1, (byte) 7);
            bos.writeString(outObj.versionId_);
            bos.exitField();
        }
        // Closes this class's section; a top-level write then closes one more, balancing a section
        // entered before writeData.
        bos.exitClass();
        if (!asSuperclass) {
            bos.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage second) {
        if (this == second) {
            return true;
        }
        // The inherited state is compared before the cast and the two id checks.
        if (!super.deepEquals(second)) {
            return false;
        }
        GBTUiSetWorkspaceParent snd = (GBTUiSetWorkspaceParent)second;
        if (!workspaceId_.equals(snd.workspaceId_)) {
           return false;
        }
        if (!versionId_.equals(snd.versionId_)) {
           return false;
        }
        return true;
    }
}
