/*
 * Marks types, constructors and methods; CLASS retention keeps the mark in class files, but
 * reflection cannot read it at run time.
 */
package com.torravio.threaddecoratedview.views.qualifiers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS) @Target({ElementType.TYPE, ElementType.CONSTRUCTOR, ElementType.METHOD}) public @interface DoNotStrip {
}
