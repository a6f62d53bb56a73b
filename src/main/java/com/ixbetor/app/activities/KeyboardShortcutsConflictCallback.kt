/*
 * Applies a non-null shortcut map to the shared BTKeyboardShortcutManager with the flag true and
 * only logs the message on failure, the same handling as the activity's inline
 * callUserSpecificKeyBoardShortcutsConflict callback.
 */
package com.ixbetor.app.activities

import com.ixbetor.app.rest.BTCallback
import com.ixbetor.app.rest.RetrofitError
import com.ixbetor.app.utils.BTKeyboardShortcutManager
import retrofit2.Response
import timber.log.Timber

// Callback for the user-specific keyboard shortcut conflicts request; maps the returned shortcuts.
internal class KeyboardShortcutsConflictCallback : BTCallback<Map<String, Map<String, String>>?>() {
    override fun onSuccess(shortcuts: Map<String, Map<String, String>>?, response: Response<*>?) {
        shortcuts?.let {
            BTKeyboardShortcutManager.getInstance().mapKeyboardShortcuts(
                it,
                true
            )
        }
    }

    override fun onFailure(error: RetrofitError) {
        Timber.e(error.message)
    }

}
