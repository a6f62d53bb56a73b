/*
 * Gson model for one tool's details: ids, command text, icon data, names and several integer
 * codes. Each field maps to the JSON key named in its @SerializedName, so renaming a field leaves
 * the wire format unchanged. Every field is an object type, so a key missing from the JSON leaves
 * the field null, not 0 or an empty string. The getters then return null as well.
 */
package com.ixbetor.app.rest.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BTJsonToolsSubItemModel {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("command")
    private String command;
    @Expose
    @SerializedName("commandDetails")
    private String commandDetails;
    /**
     * Integer rather than int, so an absent "context" stays null and can be told apart from a real
     * 0.
     */
    @Expose
    @SerializedName("context")
    private Integer context;
    @Expose
    @SerializedName("featureSpecName")
    private String featureSpecName;
    /**
     * Boxed like the other numeric fields. Assigning getFsVersion() to an int throws
     * NullPointerException when the key was missing.
     */
    @Expose
    @SerializedName("fsVersion")
    private Integer fsVersion;
    @Expose
    @SerializedName("iconInitials")
    private String iconInitials;
    @Expose
    @SerializedName("iconUri")
    private String iconUri;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("namespace")
    private String namespace;
    /**
     * nodeType and ownerType are also Integer, so the same null check applies before any unboxing.
     */
    @Expose
    @SerializedName("nodeType")
    private Integer nodeType;
    @Expose
    @SerializedName("ownerType")
    private Integer ownerType;
    @Expose
    @SerializedName("signature")
    private String signature;
    @Expose
    @SerializedName("tooltipKey")
    private String tooltipKey;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getCommandDetails() {
        return commandDetails;
    }

    public void setCommandDetails(String commandDetails) {
        this.commandDetails = commandDetails;
    }

    /**
     * Returns null when the JSON had no "context" key, so compare against null before treating it
     * as a number.
     */
    public Integer getContext() {
        return context;
    }

    public void setContext(Integer context) {
        this.context = context;
    }

    public String getFeatureSpecName() {
        return featureSpecName;
    }

    public void setFeatureSpecName(String featureSpecName) {
        this.featureSpecName = featureSpecName;
    }

    public Integer getFsVersion() {
        return fsVersion;
    }

    public void setFsVersion(Integer fsVersion) {
        this.fsVersion = fsVersion;
    }

    public String getIconInitials() {
        return iconInitials;
    }

    public void setIconInitials(String iconInitials) {
        this.iconInitials = iconInitials;
    }

    public String getIconUri() {
        return iconUri;
    }

    public void setIconUri(String iconUri) {
        this.iconUri = iconUri;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    /**
     * May return null for the same reason as getContext, so check before comparing with int
     * constants.
     */
    public Integer getNodeType() {
        return nodeType;
    }

    public void setNodeType(Integer nodeType) {
        this.nodeType = nodeType;
    }

    public Integer getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(Integer ownerType) {
        this.ownerType = ownerType;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getTooltipKey() {
        return tooltipKey;
    }

    public void setTooltipKey(String tooltipKey) {
        this.tooltipKey = tooltipKey;
    }

}
