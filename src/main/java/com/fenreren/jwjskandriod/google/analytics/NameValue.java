/*
 * Runtime-retained label for fields and annotation types, read through reflection, with a
 * placeholder text returned when no value is given.
 */
package com.fenreren.jwjskandriod.google.analytics;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE,ElementType.FIELD})
public @interface NameValue {
     String value() default "未设置默认值";
}
