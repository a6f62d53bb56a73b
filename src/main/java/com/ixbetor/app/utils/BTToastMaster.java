package com.ixbetor.app.utils;

import com.ixbetor.app.application.BTApplication;

/**
 * Lets us add toasts from anywhere in the app so long as we have handlers for them and context to pass to them
 * 
 */
public class BTToastMaster {

    /**
     * Post a toast request to our bus.
     * Toast will be of the default length 0
     * @param message The string message to show for this toast
     * @param type The ToastType of this toast
     */
    public static void addToast(CharSequence message, ToastType type) {
        // The toast appears only if some subscriber on BTApplication.bus handles BTToastEvent.
        // Posting with no subscriber shows nothing.
        BTApplication.bus.post(new BTToastEvent(message, type));
    }
    
    /**
     * Post a toast request to our bus
     * Toast will be of the default length 0
     * @param messageResource The string message resource to show for this toast
     * @param type The ToastType of this toast
     */
    public static void addToast(int messageResource, ToastType type) {
        BTApplication.bus.post(new BTToastEvent(messageResource, type));
    }
    
    /**
     * Post a toast request to our bus
     * @param message The string message to show for this toast  
     * @param type The ToastType of this toast
     * @param length The toast length of this toast 
     */
    public static void addToast(CharSequence message, ToastType type, int length) {
        BTApplication.bus.post(new BTToastEvent(message, type, length));
    }
    
    /**
     * Post a toast request to our bus
     * @param messageResource The string message resource to show for this toast
     * @param type The ToastType of this toast
     * @param length The toast length of this toast 
     */
    public static void addToast(int messageResource, ToastType type, int length) {
        BTApplication.bus.post(new BTToastEvent(messageResource, type, length));
    }
    
    /**
     * The possible types of toasts to choose from
     */
    public enum ToastType { 
        /**
         * Handlers receive this value on the event and may style the toast by it.
         */
        HINT, INVALID_SELECTION, ERROR, INFO
    }
    
    /**
     * Object we post on the bus for toasts
     */
    public static class BTToastEvent {
        
        /**
         * Each event sets either message or messageResource, never both. Text constructors leave
         * messageResource at 0 and resource constructors leave message null, so a handler must
         * check which one is set.
         */
        public BTToastEvent(CharSequence message, ToastType type) {
            this.message = message;
            this.type = type;
            this.length = 0;
        }
        public BTToastEvent(int messageResource, ToastType type) {
            this.messageResource = messageResource;
            this.type = type;
            this.length = 0;
        }
        public BTToastEvent(CharSequence message, ToastType type, int length) {
            this.message = message;
            this.type = type;
            this.length = length;
        }
        public BTToastEvent(int messageResource, ToastType type, int length) {
            this.messageResource = messageResource;
            this.type = type;
            this.length = length;
        }
       
        /**
         * Fields are public and mutable, so any subscriber can alter the event seen by later
         * subscribers.
         */
        public CharSequence message;
        public int messageResource;
        public int length;
        public ToastType type;
    }
}
