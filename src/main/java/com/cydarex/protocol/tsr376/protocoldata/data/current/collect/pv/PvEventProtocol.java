/*
 * Marker annotation that gives a type a dataType number; SOURCE retention leaves it unreadable
 * through reflection at runtime.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.current.collect.pv;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface PvEventProtocol {

    int dataType();

}
