/*
 * Builds a DelegateComponent that refuses to exist without an OrchextraComponent, yet neither its
 * constructor nor its injection method reads that parent. Injecting a ConfigDelegateImpl goes
 * through a no-op members injector, so the delegate comes back unchanged.
 */
package com.torravio.orchextra.di.components;

import com.torravio.orchextra.delegates.ConfigDelegateImpl;
import com.torravio.orchextra.di.modules.device.DelegateModule;

import orchextra.dagger.internal.MembersInjectors;
import orchextra.dagger.internal.Preconditions;

public final class DaggerDelegateComponent implements DelegateComponent {
  private DaggerDelegateComponent(Builder builder) {
    // Java runs the assert only when assertions are enabled, and nothing else reads the builder,
    // so none of its state reaches the component.
    assert builder != null;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectConfigDelegate(ConfigDelegateImpl configDelegateImpl) {
    // The noOp injector sets nothing, so this call leaves the delegate exactly as it was passed
    // in.
    MembersInjectors.<ConfigDelegateImpl>noOp().injectMembers(configDelegateImpl);
  }

  public static final class Builder {
    private OrchextraComponent orchextraComponent;

    private Builder() {
    }

    public DelegateComponent build() {
      // The parent is required even though this component never uses it.
      if (orchextraComponent == null) {
        throw new IllegalStateException(OrchextraComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDelegateComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder delegateModule(DelegateModule delegateModule) {
      // The module is discarded, but a null argument is still rejected before the builder is
      // returned.
      Preconditions.checkNotNull(delegateModule);
      return this;
    }

    public Builder orchextraComponent(OrchextraComponent orchextraComponent) {
      this.orchextraComponent = Preconditions.checkNotNull(orchextraComponent);
      return this;
    }
  }
}
