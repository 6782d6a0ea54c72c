/*
 * Empty marker interface; the configuration section component extends it.
 */
package com.torravio.mcdonaldsbr.modules.main;

public interface SectionComponent {
}
