/*
 * Produces the SaveCrmUserController by collecting its collaborators and passing them to the
 * module's provideAuthenticationController. Five providers are held. The invoker, thread spec,
 * config observable and error logger are resolved to instances in get, while the
 * InteractorExecution provider is handed over unresolved, so the module can obtain executions from
 * it as needed. Nothing is cached: each get call resolves the four dependencies again and calls
 * the module method once.
 */
package com.torravio.orchextra.di.modules.control;

import com.torravio.orchextra.control.controllers.authentication.SaveCrmUserController;
import com.torravio.orchextra.control.controllers.config.ConfigObservable;
import com.torravio.orchextra.control.invoker.InteractorExecution;
import com.torravio.orchextra.control.invoker.InteractorInvoker;
import com.torravio.orchextra.domain.abstractions.error.ErrorLogger;
import com.torravio.orchextra.domain.abstractions.threads.ThreadSpec;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

public final class ControlModule_ProvideAuthenticationControllerFactory implements Factory<SaveCrmUserController> {
    private final ControlModule module;
    private final Provider<InteractorInvoker> interactorInvokerProvider;
    private final Provider<InteractorExecution> interactorExecutionProvider;
    private final Provider<ThreadSpec> backThreadSpecProvider;
    private final Provider<ConfigObservable> configObservableProvider;
    private final Provider<ErrorLogger> errorLoggerProvider;

    /**
     * Each assert runs only when the JVM has assertions enabled. With them off, a null provider is
     * stored and fails only when get dereferences it.
     */
    public ControlModule_ProvideAuthenticationControllerFactory(ControlModule module, Provider<InteractorInvoker> interactorInvokerProvider, Provider<InteractorExecution> interactorExecutionProvider, Provider<ThreadSpec> backThreadSpecProvider, Provider<ConfigObservable> configObservableProvider, Provider<ErrorLogger> errorLoggerProvider) {
        assert module != null;
        this.module = module;
        assert interactorInvokerProvider != null;
        this.interactorInvokerProvider = interactorInvokerProvider;
        assert interactorExecutionProvider != null;
        this.interactorExecutionProvider = interactorExecutionProvider;
        assert backThreadSpecProvider != null;
        this.backThreadSpecProvider = backThreadSpecProvider;
        assert configObservableProvider != null;
        this.configObservableProvider = configObservableProvider;
        assert errorLoggerProvider != null;
        this.errorLoggerProvider = errorLoggerProvider;
    }

    @Override
    public SaveCrmUserController get() {
        // Argument order must match provideAuthenticationController's parameters. The execution
        // provider is passed as a Provider, not through get(). The null check applies only to the
        // returned controller.
        return Preconditions.checkNotNull(this.module.provideAuthenticationController(
                this.interactorInvokerProvider.get(),
                this.interactorExecutionProvider,
                this.backThreadSpecProvider.get(),
                this.configObservableProvider.get(),
                this.errorLoggerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor, taking the same six arguments in the same order, with
     * no checks beyond the constructor's assertions.
     */
    public static Factory<SaveCrmUserController> create(ControlModule module, Provider<InteractorInvoker> interactorInvokerProvider,
                                                        Provider<InteractorExecution> interactorExecutionProvider, Provider<ThreadSpec>
                                                                backThreadSpecProvider, Provider<ConfigObservable> configObservableProvider, Provider<ErrorLogger> errorLoggerProvider) {

        return new ControlModule_ProvideAuthenticationControllerFactory(module, interactorInvokerProvider, interactorExecutionProvider,
                backThreadSpecProvider, configObservableProvider, errorLoggerProvider);
    }
}
