/*
 * Builds an OxCodeScannerPresenter by calling UiModule.provideOxCodeScannerPresenter with two
 * ThreadSpecs, an InteractorInvoker, a ScannerResultMapper, an ActionDispatcher and an
 * OrchextraLogger, each resolved from its Provider, plus the InteractorExecution Provider itself,
 * which is passed unresolved. The constructor stores the module and the seven providers, and the
 * static create method only forwards to it. Each get() call resolves the providers again and
 * throws if the module returns null.
 */
package com.torravio.orchextra.di.modules.device;

import com.torravio.orchextra.control.invoker.InteractorExecution;
import com.torravio.orchextra.control.invoker.InteractorInvoker;
import com.torravio.orchextra.control.presenters.scanner.OxCodeScannerPresenter;
import com.torravio.orchextra.control.presenters.scanner.entities.mapper.ScannerResultMapper;
import com.torravio.orchextra.domain.abstractions.device.OrchextraLogger;
import com.torravio.orchextra.domain.abstractions.threads.ThreadSpec;
import com.torravio.orchextra.domain.interactors.actions.ActionDispatcher;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

/** A {@link Factory} for {@link OxCodeScannerPresenter}s. */
public final class UiModule_ProvideOxCodeScannerPresenterFactory
    implements Factory<OxCodeScannerPresenter> {
  private final UiModule module;

  /**
   * Supplies the first ThreadSpec argument; it has the same type as mainThreadSpecProvider, so
   * swapping the two in a caller still compiles but gives the module the wrong thread spec.
   */
  private final Provider<ThreadSpec> threadSpecProvider;

  private final Provider<InteractorInvoker> interactorInvokerProvider;

  /**
   * Passed through as a Provider, not resolved, so the module decides when and how often an
   * InteractorExecution is obtained instead of receiving one fixed instance at get() time.
   */
  private final Provider<InteractorExecution> scannerProvider;

  private final Provider<ScannerResultMapper> scannerResultMapperProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  /**
   * Supplies the ThreadSpec that goes sixth in the module call, after the action dispatcher.
   */
  private final Provider<ThreadSpec> mainThreadSpecProvider;

  /**
   * Named for errors but typed as OrchextraLogger; it fills the module's last parameter.
   */
  private final Provider<OrchextraLogger> errorLoggerProvider;

  public UiModule_ProvideOxCodeScannerPresenterFactory(
      UiModule module,
      Provider<ThreadSpec> threadSpecProvider,
      Provider<InteractorInvoker> interactorInvokerProvider,
      Provider<InteractorExecution> scannerProvider,
      Provider<ScannerResultMapper> scannerResultMapperProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<ThreadSpec> mainThreadSpecProvider,
      Provider<OrchextraLogger> errorLoggerProvider) {
    // Each assert runs only with assertions enabled; when they are off, a null provider is stored
    // and throws a NullPointerException once get() calls it.
    assert module != null;
    this.module = module;
    assert threadSpecProvider != null;
    this.threadSpecProvider = threadSpecProvider;
    assert interactorInvokerProvider != null;
    this.interactorInvokerProvider = interactorInvokerProvider;
    assert scannerProvider != null;
    this.scannerProvider = scannerProvider;
    assert scannerResultMapperProvider != null;
    this.scannerResultMapperProvider = scannerResultMapperProvider;
    assert actionDispatcherProvider != null;
    this.actionDispatcherProvider = actionDispatcherProvider;
    assert mainThreadSpecProvider != null;
    this.mainThreadSpecProvider = mainThreadSpecProvider;
    assert errorLoggerProvider != null;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  @Override
  public OxCodeScannerPresenter get() {
    // Providers are resolved left to right in parameter order, so any side effects they have
    // happen in that order; if the module returns a null presenter, checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOxCodeScannerPresenter(
            threadSpecProvider.get(),
            interactorInvokerProvider.get(),
            scannerProvider,
            scannerResultMapperProvider.get(),
            actionDispatcherProvider.get(),
            mainThreadSpecProvider.get(),
            errorLoggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same eight arguments in the same order as the constructor and only forwards them, so
   * the two ThreadSpec providers must not be swapped here either.
   */
  public static Factory<OxCodeScannerPresenter> create(
      UiModule module,
      Provider<ThreadSpec> threadSpecProvider,
      Provider<InteractorInvoker> interactorInvokerProvider,
      Provider<InteractorExecution> scannerProvider,
      Provider<ScannerResultMapper> scannerResultMapperProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<ThreadSpec> mainThreadSpecProvider,
      Provider<OrchextraLogger> errorLoggerProvider) {
    return new UiModule_ProvideOxCodeScannerPresenterFactory(
        module,
        threadSpecProvider,
        interactorInvokerProvider,
        scannerProvider,
        scannerResultMapperProvider,
        actionDispatcherProvider,
        mainThreadSpecProvider,
        errorLoggerProvider);
  }
}
