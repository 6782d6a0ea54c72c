/*
 * Injects the image recognition receiver with the ImageRecognitionManager taken from a parent
 * OrchextraComponent. The Builder must be given that parent before build(); the constructor then
 * wires one Factory that calls the parent and one members injector that reads it.
 */
package com.torravio.orchextra.di.components;

import com.torravio.orchextra.device.imagerecognition.ImageRecognitionManager;
import com.torravio.orchextra.device.imagerecognition.ImageRecognitionReceiver;
import com.torravio.orchextra.device.imagerecognition.ImageRecognitionReceiver_MembersInjector;

import orchextra.dagger.MembersInjector;
import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

public final class DaggerOrchextraIrBroadcastReceiverComponent implements OrchextraIrBroadcastReceiverComponent {
  private Provider<ImageRecognitionManager> provideImageRecognitionManagerProvider;

  private MembersInjector<ImageRecognitionReceiver> imageRecognitionReceiverMembersInjector;

  private DaggerOrchextraIrBroadcastReceiverComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Copies the parent reference when created and calls it on every get(). A null manager from
    // the parent throws with the given message.
    this.provideImageRecognitionManagerProvider = new Factory<ImageRecognitionManager>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public ImageRecognitionManager get() {
        return Preconditions.checkNotNull(
                orchextraComponent.provideImageRecognitionManager(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    // Must follow the factory assignment above; created earlier, it would receive a null provider.
    this.imageRecognitionReceiverMembersInjector =
        ImageRecognitionReceiver_MembersInjector.create(provideImageRecognitionManagerProvider);
  }

  @Override
  public void injectOrchextraIrBroadcastReceiver(
      ImageRecognitionReceiver imageRecognitionReceiver) {
    // Each injection makes one call into the parent for the manager.
    imageRecognitionReceiverMembersInjector.injectMembers(imageRecognitionReceiver);
  }

  public static final class Builder {
    private OrchextraComponent orchextraComponent;

    private Builder() {
    }

    /**
     * Without a prior orchextraComponent(...) call this throws IllegalStateException naming the
     * OrchextraComponent class.
     */
    public OrchextraIrBroadcastReceiverComponent build() {
      if (orchextraComponent == null) {
        throw new IllegalStateException(
            OrchextraComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrchextraIrBroadcastReceiverComponent(this);
    }

    /**
     * Rejects null immediately; a repeat call replaces the stored parent. Returns this for
     * chaining.
     */
    public Builder orchextraComponent(OrchextraComponent orchextraComponent) {
      this.orchextraComponent = Preconditions.checkNotNull(orchextraComponent);
      return this;
    }
  }
}
