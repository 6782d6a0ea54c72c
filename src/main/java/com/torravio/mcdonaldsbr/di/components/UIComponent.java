/*
 * Exposes a single ImageLoader to code that depends on this component.
 */
package com.torravio.mcdonaldsbr.di.components;

import com.torravio.mcdonaldsbr.ui.imageloader.ImageLoader;

public interface UIComponent {
  ImageLoader provideImageLoader();
}
