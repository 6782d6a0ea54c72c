/*
 * Implements ImageLoader with AQuery: the constructor sets AQuery's process-wide bitmap cache
 * limits, and loadImage fetches a URL into an ImageView with both memory and file caching enabled.
 */
package com.norvevex.plugin.ui.imageloaders;

import android.content.Context;
import android.widget.ImageView;

import com.androidquery.AQuery;
import com.androidquery.callback.BitmapAjaxCallback;

public class AqueryImageLoader implements ImageLoader {

    private final AQuery aQuery;

    private int AQUERY_CACHE_LIMIT = 50;
    private int AQUERY_ICON_CACHE_LIMIT = 50;

    public AqueryImageLoader(Context context) {
        BitmapAjaxCallback.setCacheLimit(AQUERY_CACHE_LIMIT);
        BitmapAjaxCallback.setIconCacheLimit(AQUERY_ICON_CACHE_LIMIT);
        aQuery = new AQuery(context);
    }

    @Override
    public void loadImage(String url, ImageView imageView, int placeHolder) {
        // Target width 0 keeps the full size; the placeholder id is passed as AQuery's fallback
        // image.
        aQuery.id(imageView).image(url, true, true, 0, placeHolder);
    }
}
