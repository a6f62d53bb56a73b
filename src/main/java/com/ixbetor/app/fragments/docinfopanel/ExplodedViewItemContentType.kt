/*
 * Maps a list index to its item's content type using the given function.
 */
package com.ixbetor.app.fragments.docinfopanel

class ExplodedViewItemContentType(val contentType:(Any?) ->Any?, val items:List<Any>) : (Int) -> Any?{
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
