/*
 * Passes each broadcast it receives to the shared BTPinger's network-state handler, whatever the
 * intent holds.
 */
package com.ixbetor.app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixbetor.app.services.BTPinger;

public class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        BTPinger.getInstance().onNetworkStateChange();
    }
}
