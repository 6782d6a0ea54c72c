package com.torravio.threaddecoratedview.views.qualifiers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Decorates a View or web view interface and its methods so they will be launched in a background
 * thread if is called from the UI thread to avoid blocking it.
 */
@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE) public @interface ThreadDecoratedView {
}
