/*
 * Writes a value of type T into a Bundle under a key and reads it back.
 */
package com.ixbetor.app.icepick

import android.os.Bundle

interface Bundler<T> {

    fun put(key: String?, value: T, bundle: Bundle)

    operator fun get(key: String?, bundle: Bundle): T?
}
