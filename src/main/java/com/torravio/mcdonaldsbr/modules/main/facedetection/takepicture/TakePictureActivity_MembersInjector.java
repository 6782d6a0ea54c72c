/*
 * Sets the five dependency fields of a TakePictureActivity under Dagger's MembersInjector
 * contract. The Providers captured at construction are queried in injectMembers. Each result goes
 * through a static inject method that assigns the activity field directly, so those fields must be
 * reachable from this package and must not be final.
 */
package com.torravio.mcdonaldsbr.modules.main.facedetection.takepicture;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.presentation.modules.main.facedetection.takepicture.TakePicturePresenter;
import com.torravio.mcdonaldsbr.ui.camera.CameraWrapper;
import com.torravio.mcdonaldsbr.oldApp.ui.menu.NavigationMenuItemGenerator;
import com.torravio.mcdonaldsbr.utils.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakePictureActivity_MembersInjector implements MembersInjector<TakePictureActivity> {
  private final Provider<TakePicturePresenter> presenterProvider;

  /**
   * This provider feeds the field named camera, which is why its inject method is injectCamera and
   * not named after the CameraWrapper type.
   */
  private final Provider<CameraWrapper> cameraProvider;

  private final Provider<NavigationMenuItemGenerator> navigationMenuItemGeneratorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public TakePictureActivity_MembersInjector(
      Provider<TakePicturePresenter> presenterProvider,
      Provider<CameraWrapper> cameraProvider,
      Provider<NavigationMenuItemGenerator> navigationMenuItemGeneratorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.cameraProvider = cameraProvider;
    this.navigationMenuItemGeneratorProvider = navigationMenuItemGeneratorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  /**
   * Returns a new injector built from the five providers, passed unchanged and in the same order
   * as the constructor takes them.
   */
  public static MembersInjector<TakePictureActivity> create(
      Provider<TakePicturePresenter> presenterProvider,
      Provider<CameraWrapper> cameraProvider,
      Provider<NavigationMenuItemGenerator> navigationMenuItemGeneratorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new TakePictureActivity_MembersInjector(
        presenterProvider,
        cameraProvider,
        navigationMenuItemGeneratorProvider,
        analyticsManagerProvider,
        dialogManagerProvider);
  }

  /**
   * Each call queries every provider once, in field order from the presenter to the dialog
   * manager. An exception partway through leaves earlier fields set and later ones as they were.
   * No value is checked for null before it is assigned.
   */
  @Override
  public void injectMembers(TakePictureActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectCamera(instance, cameraProvider.get());
    injectNavigationMenuItemGenerator(instance, navigationMenuItemGeneratorProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  public static void injectPresenter(
      TakePictureActivity instance, TakePicturePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCamera(
      TakePictureActivity instance, CameraWrapper camera) {
    instance.camera = camera;
  }

  /**
   * Like every inject method here, it only writes the field and returns. Calling it again simply
   * overwrites the earlier value.
   */
  public static void injectNavigationMenuItemGenerator(
      TakePictureActivity instance,
      NavigationMenuItemGenerator navigationMenuItemGenerator) {
    instance.navigationMenuItemGenerator = navigationMenuItemGenerator;
  }

  public static void injectAnalyticsManager(
      TakePictureActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectDialogManager(
      TakePictureActivity instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
