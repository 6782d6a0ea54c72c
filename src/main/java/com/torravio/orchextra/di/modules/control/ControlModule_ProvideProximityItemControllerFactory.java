/*
 * Produces the GeofenceController by passing six dependencies to the module's
 * provideProximityItemController. In get, the interactor invoker, action dispatcher, error logger
 * and main-thread spec are resolved to instances. The two InteractorExecution providers, one for
 * geofences and one for the geofence provider, are passed unresolved, so the module decides when
 * to draw executions from them. A null controller from the module raises NullPointerException, and
 * each get repeats the four lookups and the module call.
 */
package com.torravio.orchextra.di.modules.control;

import com.torravio.orchextra.control.controllers.proximity.geofence.GeofenceController;
import com.torravio.orchextra.control.invoker.InteractorExecution;
import com.torravio.orchextra.control.invoker.InteractorInvoker;
import com.torravio.orchextra.domain.abstractions.error.ErrorLogger;
import com.torravio.orchextra.domain.abstractions.threads.ThreadSpec;
import com.torravio.orchextra.domain.interactors.actions.ActionDispatcher;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

public final class ControlModule_ProvideProximityItemControllerFactory implements Factory<GeofenceController> {
    private final ControlModule module;
    private final Provider<InteractorInvoker> interactorInvokerProvider;
    /**
     * Has the same type as the next field, and the two are told apart only by position in every
     * call, so the geofence execution provider must stay first.
     */
    private final Provider<InteractorExecution> geofenceInteractorExecutionProvider;
    private final Provider<InteractorExecution> geofenceProviderInteractorExecutionProvider;
    private final Provider<ActionDispatcher> actionDispatcherProvider;
    private final Provider<ErrorLogger> errorLoggerProvider;
    /**
     * Resolved to a ThreadSpec last in get and passed as the module's final argument.
     */
    private final Provider<ThreadSpec> mainThreadSpecProvider;

    /**
     * The assertions validate the seven arguments only when enabled. With them disabled, a null is
     * stored and fails at the first get.
     */
    public ControlModule_ProvideProximityItemControllerFactory(ControlModule module,
                                                               Provider<InteractorInvoker> interactorInvokerProvider,
                                                               Provider<InteractorExecution> geofenceInteractorExecutionProvider,
                                                               Provider<InteractorExecution> geofenceProviderInteractorExecutionProvider,
                                                               Provider<ActionDispatcher> actionDispatcherProvider,
                                                               Provider<ErrorLogger> errorLoggerProvider,
                                                               Provider<ThreadSpec> mainThreadSpecProvider) {
        assert module != null;
        this.module = module;
        assert interactorInvokerProvider != null;
        this.interactorInvokerProvider = interactorInvokerProvider;
        assert geofenceInteractorExecutionProvider != null;
        this.geofenceInteractorExecutionProvider = geofenceInteractorExecutionProvider;
        assert geofenceProviderInteractorExecutionProvider != null;
        this.geofenceProviderInteractorExecutionProvider = geofenceProviderInteractorExecutionProvider;
        assert actionDispatcherProvider != null;
        this.actionDispatcherProvider = actionDispatcherProvider;
        assert errorLoggerProvider != null;
        this.errorLoggerProvider = errorLoggerProvider;
        assert mainThreadSpecProvider != null;
        this.mainThreadSpecProvider = mainThreadSpecProvider;
    }


    @Override
    public GeofenceController get() {
        // Arguments go in the module method's parameter order. The two execution providers are
        // passed rather than their get() values, so no execution is requested here; the module or
        // controller asks for one when needed.
        return Preconditions.checkNotNull(this.module.provideProximityItemController(
                this.interactorInvokerProvider.get(),
                this.geofenceInteractorExecutionProvider,
                this.geofenceProviderInteractorExecutionProvider,
                this.actionDispatcherProvider.get(),
                this.errorLoggerProvider.get(),
                this.mainThreadSpecProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor, with the same seven parameters in the same order; it
     * adds no checks beyond the constructor's assertions.
     */
    public static Factory<GeofenceController> create(
            ControlModule module,
            Provider<InteractorInvoker> interactorInvokerProvider,
            Provider<InteractorExecution> geofenceInteractorExecutionProvider,
            Provider<InteractorExecution> geofenceProviderInteractorExecutionProvider,
            Provider<ActionDispatcher> actionDispatcherProvider,
            Provider<ErrorLogger> errorLoggerProvider,
            Provider<ThreadSpec> mainThreadSpecProvider) {
        return new ControlModule_ProvideProximityItemControllerFactory(module,
                interactorInvokerProvider,
                geofenceInteractorExecutionProvider,
                geofenceProviderInteractorExecutionProvider,
                actionDispatcherProvider,
                errorLoggerProvider,
                mainThreadSpecProvider);
    }
}
