/*
 * Empty marker event with no fields, so receivers can react only to its type.
 */
package com.ixbetor.app.events;

public class AssemblyTreeRebuiltEvent {
    public AssemblyTreeRebuiltEvent() {
        // Empty constructor
    }
}
