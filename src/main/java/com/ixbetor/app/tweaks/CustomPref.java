/*
 * Marks a tweak field at runtime, with an optional display label.
 */
package com.ixbetor.app.tweaks;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CustomPref {
    /**
     * When left empty, Tweaks uses the field name instead.
     */
    String name() default "";
}
