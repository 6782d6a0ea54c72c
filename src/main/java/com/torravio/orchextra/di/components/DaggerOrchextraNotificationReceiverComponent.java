/*
 * Injects the notification receiver with a NotificationDispatcher obtained from a parent
 * OrchextraComponent. The Builder must receive that parent before build() succeeds. initialize
 * then creates one Factory that calls the parent's provideNotificationDispatcherImpl() and a
 * members injector that reads through it on each injection.
 */
package com.torravio.orchextra.di.components;

import com.torravio.orchextra.device.notifications.NotificationDispatcher;
import com.torravio.orchextra.device.notifications.NotificationReceiver;
import com.torravio.orchextra.device.notifications.NotificationReceiver_MembersInjector;

import orchextra.dagger.MembersInjector;
import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

public final class DaggerOrchextraNotificationReceiverComponent implements OrchextraNotificationReceiverComponent {
  private Provider<NotificationDispatcher> provideNotificationDispatcherImplProvider;

  private MembersInjector<NotificationReceiver> notificationReceiverMembersInjector;

  private DaggerOrchextraNotificationReceiverComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Keeps its own copy of the parent reference from the builder. Each get() asks the parent
    // anew, and a null result throws with the given message.
    this.provideNotificationDispatcherImplProvider = new Factory<NotificationDispatcher>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public NotificationDispatcher get() {
        return Preconditions.checkNotNull(
                orchextraComponent.provideNotificationDispatcherImpl(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    // Ordered after the factory so that the injector holds the assigned provider rather than null.
    this.notificationReceiverMembersInjector =
        NotificationReceiver_MembersInjector.create(provideNotificationDispatcherImplProvider);
  }

  @Override
  public void injectNotificationBroadcastReceiverComponent(NotificationReceiver notificationReceiver) {
    // One call into the parent happens per receiver injected.
    notificationReceiverMembersInjector.injectMembers(notificationReceiver);
  }

  public static final class Builder {
    private OrchextraComponent orchextraComponent;

    private Builder() {
    }

    /**
     * An unset parent makes this throw IllegalStateException. Each successful call returns a new
     * component over the same parent.
     */
    public OrchextraNotificationReceiverComponent build() {
      if (orchextraComponent == null) {
        throw new IllegalStateException(
            OrchextraComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrchextraNotificationReceiverComponent(this);
    }

    /**
     * Null is rejected here, not at build(); the builder itself is returned so calls can chain.
     */
    public Builder orchextraComponent(OrchextraComponent orchextraComponent) {
      this.orchextraComponent = Preconditions.checkNotNull(orchextraComponent);
      return this;
    }
  }
}
