/*
 * Specializes Glide's RequestManager so the request builders it hands out are typed as
 * GlideRequest and the options it stores are built on GlideOptions. The as() override is the hook.
 * The base class's asBitmap, asGif, asDrawable, asFile, load and download methods create their
 * builders through as(), which is why the narrowing casts in the overrides below hold.
 * setRequestOptions is the second hook: it converts plain RequestOptions on the way in. The
 * constructor only forwards its arguments, so lifecycle tracking and request pausing stay in the
 * base class.
 */
package com.torravio.mcdonalds.ui.extensions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {

  public GlideRequests(Glide glide, Lifecycle lifecycle,
      RequestManagerTreeNode treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * Builds each typed request from the inherited Glide instance and context, with this manager as
   * owner, so the request follows this manager's lifecycle. The casts in the overrides below rely
   * on the base class reaching this method.
   */
  @Override public <ResourceType> GlideRequest<ResourceType> as(
      Class<ResourceType> resourceClass) {
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  /**
   * Stays synchronized like the base method. The cast only narrows the returned manager so that
   * chained calls keep the GlideRequests type.
   */
  @Override public synchronized GlideRequests applyDefaultRequestOptions(
      RequestOptions requestOptions) {
    return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
  }

  /**
   * Unlike applyDefaultRequestOptions above, this sets the defaults outright instead of layering
   * onto them. The cast again only narrows the return type for chaining.
   */
  @Override public synchronized GlideRequests setDefaultRequestOptions(
      RequestOptions requestOptions) {
    return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
  }

  /**
   * The cast narrows the return so that registering a listener can be chained with other
   * GlideRequests calls.
   */
  @Override
  public GlideRequests addDefaultRequestListener(RequestListener<Object> requestListener) {
    return (GlideRequests) super.addDefaultRequestListener(requestListener);
  }

  /**
   * asBitmap, asGif and asDrawable each pass through to the base class, which goes through as()
   * above; that is why the object can be downcast to GlideRequest.
   */
  @Override public GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @Override public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  @Override public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  /**
   * Each load overload starts a Drawable request for the given model through the base class. The
   * returned builder is therefore a GlideRequest<Drawable> and can take GlideOptions-style calls.
   */
  @Override public GlideRequest<Drawable> load(Bitmap bitmap) {
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  @Override public GlideRequest<Drawable> load(Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  @Override public GlideRequest<Drawable> load(String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  @Override public GlideRequest<Drawable> load(Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @Override public GlideRequest<Drawable> load(File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  @Override public GlideRequest<Drawable> load(Integer integer) {
    return (GlideRequest<Drawable>) super.load(integer);
  }

  @SuppressWarnings("deprecation")
  @Deprecated
  @Override
  public GlideRequest<Drawable> load(URL url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

  @Override public GlideRequest<Drawable> load(byte[] model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  /**
   * Catch-all overload for models that have no typed overload above; the model is handed to the
   * base class unchanged.
   */
  @Override public GlideRequest<Drawable> load(Object model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  /**
   * downloadOnly, download and asFile yield File requests, so the target receives a file rather
   * than a decoded image.
   */
  @Override public GlideRequest<File> downloadOnly() {
    return (GlideRequest<File>) super.downloadOnly();
  }

  @Override public GlideRequest<File> download(Object model) {
    return (GlideRequest<File>) super.download(model);
  }

  @Override public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }

  /**
   * A GlideOptions passes through as is. Any other RequestOptions has its settings applied onto a
   * fresh GlideOptions, so the options reaching the base class are built on GlideOptions in both
   * branches.
   */
  @SuppressWarnings("NullableProblems")
  @Override
  protected void setRequestOptions(RequestOptions toSet) {
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }
}
