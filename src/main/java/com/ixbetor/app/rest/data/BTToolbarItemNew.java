/*
 * Gson model of one toolbar node, with its command, icon, feature spec and capability
 * requirements, and child nodes that form a tree. When Gson is built with
 * excludeFieldsWithoutExposeAnnotation, only the @Expose fields are read or written. isCapable has
 * no @Expose and starts true. The requires and has methods turn raw strings and numbers into
 * yes/no checks, and the int-argument overloads choose between the document capability and the
 * user capability by a CapabilityType value.
 */
package com.ixbetor.app.rest.data;

import android.text.TextUtils;

import com.ixbetor.app.toolbar.BTJsonToolId;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class BTToolbarItemNew {

    /**
     * Numeric and flag fields use boxed Integer and Boolean types, so they stay null when the JSON
     * omits the key; unboxing one of them without a null check throws NullPointerException.
     */
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("nodeType")
    private Integer nodeType;

    @Expose
    @SerializedName("ownerType")
    private Integer ownerType;

    @Expose
    @SerializedName("ownerId")
    private String ownerId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("command")
    private String command;

    @Expose
    @SerializedName("commandDetails")
    private String commandDetails;

    @Expose
    @SerializedName("context")
    private Integer context;

    @Expose
    @SerializedName("signature")
    private String signature;

    @Expose
    @SerializedName("featureSpecName")
    private String featureSpecName;

    @Expose
    @SerializedName("fsVersion")
    private Integer fsVersion;

    @Expose
    @SerializedName("active")
    private Boolean active;

    @Expose
    @SerializedName("icon")
    private String icon;

    @Expose
    @SerializedName("namespace")
    private String namespace;

    @Expose
    @SerializedName("useDynamicSnippet")
    private Boolean useDynamicSnippet;

    @Expose
    @SerializedName("mini")
    private Boolean mini;

    @Expose
    @SerializedName("useHistory")
    private Boolean useHistory;

    /**
     * Read by the no-argument hasCapability, where both null and an empty string count as no
     * requirement.
     */
    @Expose
    @SerializedName("capability")
    private String capability;

    @Expose
    @SerializedName("documentCapability")
    private String documentCapability;

    /**
     * Nodes of the same type, so a toolbar can nest to any depth; the list stays null when the key
     * is absent.
     */
    @Expose
    @SerializedName("children")
    private List<BTToolbarItemNew> children = null;

    @Expose
    @SerializedName("showLabel")
    private Boolean showLabel;

    @Expose
    @SerializedName("priority")
    private Integer priority;

    private boolean isCapable = true;

    /**
     * The two CapabilityType values; any other int passed to hasCapability(int) or
     * getCapabilityName(int) falls to the default branch.
     */
    public static final int DOCUMENT_LEVEL_CAPABILITY = 0;
    public static final int USER_LEVEL_CAPABILITY = 1;
    /**
     * Only source-retained and with no list of allowed values, so it documents intent but does not
     * restrict which ints callers pass.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CapabilityType{}

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * Creates a new BTJsonToolId on each call from the current command and commandDetails, so
     * later setter calls show up in the next result.
     */
    public BTJsonToolId getJsonId() {
        return new BTJsonToolId(command, commandDetails);
    }

    public Boolean getMini() {
        return mini;
    }
    public void setMini(Boolean mini) {
        this.mini = mini;
    }

    public Integer getPriority() { return priority; }
    public void setPriority(Integer priority) { this.priority = priority; }

    public Boolean getShowLabel() {
        return showLabel;
    }

    public void setShowLabel(Boolean showLabel) {
        this.showLabel = showLabel;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public Boolean getUseDynamicSnippet() {
        return useDynamicSnippet;
    }

    public void setUseDynamicSnippet(Boolean useDynamicSnippet) {
        this.useDynamicSnippet = useDynamicSnippet;
    }

    public Boolean getUseHistory() {
        return useHistory;
    }

    public void setUseHistory(Boolean useHistory) {
        this.useHistory = useHistory;
    }

    public List<BTToolbarItemNew> getChildren() {
        return children;
    }

    public void setChildren(List<BTToolbarItemNew> children) {
        this.children = children;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public Integer getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(Integer ownerType) {
        this.ownerType = ownerType;
    }

    public Integer getContext() {
        return context;
    }

    public void setContext(Integer context) {
        this.context = context;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public Integer getNodeType() {
        return nodeType;
    }

    public void setNodeType(Integer nodeType) {
        this.nodeType = nodeType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCommandDetails() {
        return commandDetails;
    }

    public void setCommandDetails(String commandDetails) {
        this.commandDetails = commandDetails;
    }

    /**
     * feature spec the item requires to run in script editor
     */
    public String getFeatureSpecName() {
        return featureSpecName;
    }

    public void setFeatureSpecName(String featureSpecName) {
        this.featureSpecName = featureSpecName;
    }

    /**
     * item requires a feature spec to run in script editor
     */
    public boolean requiresFeatureSpec() {
        // TextUtils.isEmpty treats null and "" alike, so both mean no feature spec is required.
        return !TextUtils.isEmpty(this.featureSpecName);
    }
    /**
     * feature script version the item requires to run in script editor
     */
    public Integer getFsVersion() {
        return fsVersion;
    }

    public void setFsVersion(Integer fsVersion) {
        this.fsVersion = fsVersion;
    }

    /**
     * item requires a minimum feature script version to run in script editor
     */
    public boolean requiresFeatureScriptVersion() {
         // A missing version, zero or a negative value means no minimum.
         return fsVersion != null && fsVersion > 0;
    }

    /**
     * user capability the item requires to run for this user
     */
    public String getCapability() {
        return capability;
    }

    public void setCapability(String capability) {
        this.capability = capability;
    }

    /**
     * document capability the item requires to run in this document
     */
    public String getDocumentCapability() { return documentCapability; }

    public void setDocumentCapability(String capability) { this.documentCapability = capability; }

    /**
     * item requires document capability in order to run
     */
    public boolean hasDocumentCapability() { return !TextUtils.isEmpty(getDocumentCapability()); }
    /**
     * item requires capability of the given type in order to run
     */
    public boolean hasCapability(@CapabilityType int capabilityType) {
        // For example, 0 with an empty documentCapability gives false, and 1 delegates to the
        // no-argument hasCapability; any other value gives false.
        switch ( capabilityType ) {
            case DOCUMENT_LEVEL_CAPABILITY:
                return hasDocumentCapability();
            case USER_LEVEL_CAPABILITY:
                return hasCapability();
            default:
                return false;
        }
    }
    /**
     * name of the capability of the given type the item requires
     */
    public String getCapabilityName(@CapabilityType int capabilityType) {
        // An unknown type gives an empty string, but a known type whose field is unset gives null,
        // so callers may see either.
        switch ( capabilityType ) {
            case DOCUMENT_LEVEL_CAPABILITY:
                return getDocumentCapability();
            case USER_LEVEL_CAPABILITY:
                return getCapability();
            default:
                return "";
        }
    }

    /**
     * item requires user capability in order to run
     */
    public boolean hasCapability() { return !TextUtils.isEmpty(getCapability()); }


    /**
     * Independent of the capability fields: it returns only what setIsCapable last stored, or true
     * if it was never called.
     */
    public boolean isCapable() {
        return this.isCapable;
    }

    public void setIsCapable(boolean isCapable) {
        this.isCapable = isCapable;
    }
}
