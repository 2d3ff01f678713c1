/*
 * Marks a method for click throttling, and the annotation is kept at runtime with a default window
 * of 1500.
 */
package com.cydarex.singleclick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface SingleClick {
    long value() default 1500;
}
