package com.torravio.mcdonalds.ui.extensions;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options that GlideRequests keeps, in the form Glide's annotation processor generates
 * them; no extension options are declared, so it adds nothing to RequestOptions.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
