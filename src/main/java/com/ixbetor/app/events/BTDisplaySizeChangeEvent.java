package com.ixbetor.app.events;

/**
 * This event is used to notify activities that display size has and bar
 * heights should be reset
 */
public class BTDisplaySizeChangeEvent {
   /**
    * Carries no sizes; listeners must measure the new display themselves.
    */
   public BTDisplaySizeChangeEvent() {
       // Empty constructor
   }
}
