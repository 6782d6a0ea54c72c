package com.torravio.threaddecoratedview.views.qualifiers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Indicates that the method behaviour defined in a interface implementation of ThreadDecoratedView
 * doesn't has to be implemented using background threads to avoid blocking the view thread.
 * Use only in methods that DO NOT invokes to any sdk class or that execution time is too short
 */
@Retention(RetentionPolicy.SOURCE) @Target(ElementType.METHOD) public @interface NotDecorated {
}
