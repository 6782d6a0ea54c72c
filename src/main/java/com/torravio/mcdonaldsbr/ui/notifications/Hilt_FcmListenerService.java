/*
 * Injects the messaging service's dependencies once, inside onCreate, ahead of
 * FirebaseMessagingService's own setup. The component manager is built lazily on first request and
 * then cached. generatedComponent asks that manager for the component. inject casts the component
 * to the service's injector and passes itself in as FcmListenerService.
 */
package com.torravio.mcdonaldsbr.ui.notifications;

import androidx.annotation.CallSuper;
import com.google.firebase.messaging.FirebaseMessagingService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that performs Hilt injection before the superclass onCreate runs; the service
 * component comes from the application's component through ServiceComponentManager.
 */
public abstract class Hilt_FcmListenerService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked read in componentManager sees a fully built manager set by
   * another thread.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs first, so fields are set before the superclass onCreate and any subclass code
    // after it uses them.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void inject() {
    // The flag turns a second call, such as one from an overriding subclass, into a no-op.
    if (!injected) {
      injected = true;
      ((FcmListenerService_GeneratedInjector) this.generatedComponent()).injectFcmListenerService(UnsafeCasts.<FcmListenerService>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }
}
