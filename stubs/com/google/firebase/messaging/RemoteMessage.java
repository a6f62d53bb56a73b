// Stand-in for Firebase Cloud Messaging's RemoteMessage (its dependency chain is not served): a push
// message's data payload, handed out as the extras of an intent.
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

public class RemoteMessage {
    private final Bundle data_;

    public RemoteMessage(Bundle data) {
        data_ = data;
    }

    public Intent toIntent() {
        Intent intent = new Intent();
        intent.putExtras(data_);
        return intent;
    }
}
