/*
 * Produces the ConfigController through the module's provideConfigController. get resolves the
 * interactor invoker, the config observable and the error logger. It passes the two
 * InteractorExecution providers, one for sending config and one for clearing storage, unresolved,
 * so the module receives providers. Both execution providers share a type, so only their position
 * in the constructor, in create and in the module call keeps them apart; swapping them still
 * compiles but crosses the two executions.
 */
package com.torravio.orchextra.di.modules.control;

import com.torravio.orchextra.control.controllers.config.ConfigController;
import com.torravio.orchextra.control.controllers.config.ConfigObservable;
import com.torravio.orchextra.control.invoker.InteractorExecution;
import com.torravio.orchextra.control.invoker.InteractorInvoker;
import com.torravio.orchextra.domain.abstractions.error.ErrorLogger;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

public final class ControlModule_ProvideConfigControllerFactory implements Factory<ConfigController> {
    private final ControlModule module;
    private final Provider<InteractorInvoker> interactorInvokerProvider;
    private final Provider<InteractorExecution> sendConfigInteractorProvider;
    private final Provider<InteractorExecution> clearStorageInteractorProvider;
    private final Provider<ConfigObservable> configObservableProvider;
    private final Provider<ErrorLogger> errorLoggerProvider;

    /**
     * The asserts guard only when assertions are enabled. Every caller must keep the order of the
     * send-config provider first, then the clear-storage provider.
     */
    public ControlModule_ProvideConfigControllerFactory(ControlModule module, Provider<InteractorInvoker> interactorInvokerProvider,
                                                        Provider<InteractorExecution> sendConfigInteractorProvider, Provider<InteractorExecution> clearStorageInteractorProvider
            , Provider<ConfigObservable> configObservableProvider, Provider<ErrorLogger> errorLoggerProvider) {
        assert module != null;
        this.module = module;
        assert interactorInvokerProvider != null;
        this.interactorInvokerProvider = interactorInvokerProvider;
        assert sendConfigInteractorProvider != null;
        this.sendConfigInteractorProvider = sendConfigInteractorProvider;
        assert clearStorageInteractorProvider != null;
        this.clearStorageInteractorProvider = clearStorageInteractorProvider;
        assert configObservableProvider != null;
        this.configObservableProvider = configObservableProvider;
        assert errorLoggerProvider != null;
        this.errorLoggerProvider = errorLoggerProvider;
    }

    @Override
    public ConfigController get() {
        // The second and third arguments stay providers. clearStorageInteractorProvider is written
        // without "this." but reads the same field. A null result from the module becomes a
        // NullPointerException.
        return Preconditions.checkNotNull(this.module.provideConfigController(
                this.interactorInvokerProvider.get(),
                this.sendConfigInteractorProvider,
                clearStorageInteractorProvider,
                this.configObservableProvider.get(),
                this.errorLoggerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Forwards its arguments to the constructor in unchanged order, so callers of create must also
     * pass the send-config provider before the clear-storage one.
     */
    public static Factory<ConfigController> create(ControlModule module, Provider<InteractorInvoker> interactorInvokerProvider,
                                                   Provider<InteractorExecution> sendConfigInteractorProvider,
                                                   Provider<InteractorExecution> clearStorageInteractorProvider
            , Provider<ConfigObservable> configObservableProvider, Provider<ErrorLogger> errorLoggerProvider) {
        return new ControlModule_ProvideConfigControllerFactory(module, interactorInvokerProvider, sendConfigInteractorProvider,
                clearStorageInteractorProvider, configObservableProvider, errorLoggerProvider);
    }
}
