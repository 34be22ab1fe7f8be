/*
 * Stand-in (stubs/) for the OpenAccount SDK's @Autowired: marks a field the SDK fills with its
 * service of the field's type (TaskWithDialog does so on construction). Not the vendor's code.
 */
package com.alibaba.sdk.android.pluto.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Autowired {}
