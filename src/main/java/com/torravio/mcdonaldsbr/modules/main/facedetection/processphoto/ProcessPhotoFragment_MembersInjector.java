/*
 * Supplies a ProcessPhotoFragment with its seven dependencies under Dagger's MembersInjector
 * contract. The injector keeps one Provider per dependency. injectMembers pulls a value from each
 * Provider in turn and passes it to the matching static inject method, which writes the fragment's
 * field directly. Because the writes bypass any setter, the target fields must remain accessible
 * from this package and must not be final. Nothing here checks for null, so whatever a provider
 * returns is assigned as is.
 */
package com.torravio.mcdonaldsbr.modules.main.facedetection.processphoto;

import com.torravio.googlecloudvision.VisionRequestManager;
import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.domain.utils.ConnectionUtils;
import com.torravio.mcdonalds.presentation.modules.main.facedetection.processPhoto.ProcessPhotoPresenter;
import com.torravio.mcdonaldsbr.ui.imageloader.ImageLoader;
import com.torravio.mcdonaldsbr.utils.DialogManager;
import com.torravio.mcdonaldsbr.utils.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessPhotoFragment_MembersInjector implements MembersInjector<ProcessPhotoFragment> {
  /**
   * The injector holds one provider per injected field and calls get() on each one every time a
   * fragment is injected. This lets a single injector serve many fragment instances.
   */
  private final Provider<ProcessPhotoPresenter> presenterProvider;

  private final Provider<VisionRequestManager> visionRequestManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ProcessPhotoFragment_MembersInjector(
      Provider<ProcessPhotoPresenter> presenterProvider,
      Provider<VisionRequestManager> visionRequestManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.visionRequestManagerProvider = visionRequestManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Only forwards the seven providers to the constructor, in the same order, and returns the
   * result typed as the MembersInjector interface.
   */
  public static MembersInjector<ProcessPhotoFragment> create(
      Provider<ProcessPhotoPresenter> presenterProvider,
      Provider<VisionRequestManager> visionRequestManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ProcessPhotoFragment_MembersInjector(
        presenterProvider,
        visionRequestManagerProvider,
        analyticsManagerProvider,
        connectionUtilsProvider,
        dialogManagerProvider,
        imageUtilsProvider,
        imageLoaderProvider);
  }

  /**
   * Injection follows declaration order, with the presenter first and the image loader last. An
   * exception from any get() ends the call, leaving earlier fields written and later ones
   * untouched.
   */
  @Override
  public void injectMembers(ProcessPhotoFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectVisionRequestManager(instance, visionRequestManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectConnectionUtils(instance, connectionUtilsProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Each static inject method assigns exactly one field and can be called on its own. That
   * replaces a single dependency, such as the presenter, without touching the rest.
   */
  public static void injectPresenter(
      ProcessPhotoFragment instance, ProcessPhotoPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectVisionRequestManager(
      ProcessPhotoFragment instance, VisionRequestManager visionRequestManager) {
    instance.visionRequestManager = visionRequestManager;
  }

  public static void injectAnalyticsManager(
      ProcessPhotoFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectConnectionUtils(
      ProcessPhotoFragment instance, ConnectionUtils connectionUtils) {
    instance.connectionUtils = connectionUtils;
  }

  public static void injectDialogManager(
      ProcessPhotoFragment instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectImageUtils(
      ProcessPhotoFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectImageLoader(
      ProcessPhotoFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
