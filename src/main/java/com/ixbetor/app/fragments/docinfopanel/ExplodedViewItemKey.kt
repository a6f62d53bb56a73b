/*
 * Maps a list index to the key the given function computes for that item.
 */
package com.ixbetor.app.fragments.docinfopanel

class ExplodedViewItemKey(val key: (Any?) -> Any, val items:List<Any>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
