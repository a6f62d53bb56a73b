/*
 * Contract with a single method for handing any event object to a bus.
 */
package com.ixbetor.app.interfaces;

public interface BTBusPoster {

    void post(Object busEvent);

}
