package com.ixbetor.app.composetable.table

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Velocity

/**
 * A [Modifier] that intercepts all vertical scroll events before the child receives them.
 *
 * @param disabled If true, this modifier will consume all vertical scroll events.
 *                 Defaults to true.
 */
@Suppress("ModifierFactoryExtensionFunction")
fun Modifier.disabledVerticalPointerInputScroll(disabled: Boolean = true): Modifier =
    if (disabled) nestedScroll(VerticalScrollConsumer) else this

/**
 * A [Modifier] that intercepts all horizontal scroll events before the child receives them.
 *
 * @param disabled If true, this modifier will consume all horizontal scroll events.
 *                 Defaults to true.
 */
@Suppress("ModifierFactoryExtensionFunction")
fun Modifier.disabledHorizontalPointerInputScroll(disabled: Boolean = true): Modifier =
    if (disabled) nestedScroll(HorizontalScrollConsumer) else this

/**
 * A [NestedScrollConnection] that intercepts all vertical scroll events before the child
 * receives them.
 */
private val VerticalScrollConsumer =
    object : NestedScrollConnection {
        // Returning the vertical part as consumed leaves only horizontal movement for the child.
        // For example, available (5, 12) consumes (0, 12), so the child receives (5, 0).
        override fun onPreScroll(
            available: Offset,
            source: NestedScrollSource,
        ): Offset = available.copy(x = 0f)

        // Flings are filtered the same way, so vertical momentum never reaches the child after a
        // drag.
        override suspend fun onPreFling(available: Velocity): Velocity = available.copy(x = 0f)
    }

/**
 * A [NestedScrollConnection] that intercepts all horizontal scroll events before the child
 * receives them.
 */
private val HorizontalScrollConsumer =
    object : NestedScrollConnection {
        // This mirrors the vertical consumer: for available (5, 12) it consumes (5, 0), so the
        // child receives only (0, 12).
        override fun onPreScroll(
            available: Offset,
            source: NestedScrollSource,
        ): Offset = available.copy(y = 0f)

        override suspend fun onPreFling(available: Velocity): Velocity = available.copy(y = 0f)
    }
