/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.torravio.mcdonaldsbr.ui;

public final class App_ComponentTreeDeps {
}
