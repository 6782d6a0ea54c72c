/*
 * Declares the component hook that injects dependencies into MoreFragment.
 */
package com.torravio.mcdonaldsbr.ui.fragments.more;

public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}
