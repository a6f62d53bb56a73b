package com.ixbetor.app.toolbar;

import android.text.TextUtils;

/**
 * Class to encapsulate the details of a tool
 */
public final class BTJsonToolId {

    /**
     * Expected to be non-null, because equals calls equals on the other instance's command.
     */
    private final String command_;
    /**
     * May be null. toString treats null and empty details alike, but equals does not.
     */
    private final String commandDetails_;

    /**
     * Construct a json tool id that only has a command field
     * @param command
     */
    public BTJsonToolId(String command) {
        this(command, null);
    }

    /**
     * Construct a json tool id with a command and command details
     * @param command
     * @param commandDetails
     */
    public BTJsonToolId(String command, String commandDetails) {
        super();
        command_ = command;
        commandDetails_ = commandDetails;
    }

    @Override
    public int hashCode() {
        // Derived from toString, so equal ids always hash alike. For example, ("a", null) and
        // ("a", "") hash the same but are not equal.
        return toString().hashCode();
    }

    @Override
    public String toString() {
        // Details appear only when non-empty: ("a", "b") gives "Command: a, Command Details: b",
        // while ("a", null) gives "Command: a".
        return !TextUtils.isEmpty(commandDetails_)
                ? String.format("Command: %s, Command Details: %s", command_, commandDetails_)
                : "Command: " + command_;
    }

    @Override
    public boolean equals(Object o) {
        // Also returns false for null, since instanceof is false for null.
        if(!(o instanceof  BTJsonToolId)) {
            return false;
        }

        BTJsonToolId id = (BTJsonToolId)o;
        return id.command_.equals(command_) && TextUtils.equals(id.commandDetails_, commandDetails_);
    }
}
