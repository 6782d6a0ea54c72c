/*
 * Abstraction for loading an image URL into an ImageView with a placeholder resource.
 */
package com.norvevex.plugin.ui.imageloaders;

import android.widget.ImageView;

public interface ImageLoader {

    void loadImage(String url, ImageView imageView, int placeHolder);

}
