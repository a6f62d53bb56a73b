/*
 * Marks a field for saved state and names its Bundler class, with Bundler itself as the default;
 * binary retention keeps the annotation out of runtime reflection.
 */
package com.ixbetor.app.icepick

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.BINARY)
annotation class State(val value: KClass<out Bundler<*>> = Bundler::class)
