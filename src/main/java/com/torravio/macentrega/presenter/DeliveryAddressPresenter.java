/*
 * Presenter that checks a delivery location and then saves the address, one after the other.
 * InteractorLocation runs first, using a CalculateRestaurantTimeControlUseCase built on the
 * injected API service, and yields SlasDTO. Only on that success is InteractorAddAddress run for
 * the same filter. When it succeeds, the view receives the SlasDTO from the first step. A failure
 * at either step is sent to the view as the ErrorViewEnum that matches the error's code.
 */
package com.torravio.macentrega.presenter;

import com.torravio.interactorexecutor.base.invoker.InteractorExecution;
import com.torravio.interactorexecutor.base.invoker.InteractorResult;
import com.torravio.interactorexecutor.base.viewinjector.GenericViewInjector;
import com.torravio.interactorexecutor.invoker.InteractorInvokerImp;
import com.torravio.macentrega.domain.InteractorAddAddress;
import com.torravio.macentrega.domain.InteractorFactory;
import com.torravio.macentrega.domain.InteractorLocation;
import com.torravio.macentrega.domain.InteractorMcEntregaError;
import com.torravio.macentrega.domain.plugin.view.ViewInterface;
import com.torravio.macentrega.domain.usecase.CalculateRestaurantTimeControlUseCase;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.dto.McDeliveryError;
import com.torravio.macentrega.dto.SlasDTO;
import com.torravio.macentrega.enums.ErrorViewEnum;
import com.torravio.macentrega.network.McDeliveryApiService;

public class DeliveryAddressPresenter extends PresenterAbstract
    implements PresenterInterface {

  private InteractorInvokerImp interactorInvoker;
  private McDeliveryApiService mcDeliveryApiService;

  public DeliveryAddressPresenter(GenericViewInjector viewInjector,
      McDeliveryApiService mcDeliveryApiService) {
    super(viewInjector);
    interactorInvoker = InteractorFactory.build();
    this.mcDeliveryApiService = mcDeliveryApiService;
  }

  @Override public void onViewAttached() {

  }

  /**
   * Only delegates to the superclass.
   */
  @Override public void attachView(ViewInterface view) {
    super.attachView(view);
  }

  /**
   * A new use case and interactor are built on every call, so nothing carries over between
   * searches.
   */
  @Override public void find(final Filter filter) {

    CalculateRestaurantTimeControlUseCase calculateRestaurantTimeControlUseCase =
        new CalculateRestaurantTimeControlUseCase(mcDeliveryApiService);

    InteractorLocation interactorLocation =
        new InteractorLocation(filter, calculateRestaurantTimeControlUseCase);
    // The address is saved only inside this success callback, so a failed location check never
    // saves it.
    new InteractorExecution<>(interactorLocation).result(new InteractorResult<SlasDTO>() {
      @Override public void onResult(final SlasDTO slasDTO) {

        InteractorAddAddress interactorAddress = new InteractorAddAddress(filter);
        new InteractorExecution<>(interactorAddress).result(new InteractorResult<Boolean>() {
          @Override public void onResult(Boolean sucesso) {

            // The Boolean from the address step is ignored. The earlier SlasDTO is what the view
            // receives.
            getView().success(slasDTO);
          }
        }).error(InteractorMcEntregaError.class, new InteractorResult<InteractorMcEntregaError>() {
          @Override public void onResult(InteractorMcEntregaError error) {

            // ErrorViewEnum.getValue maps the interactor's numeric error code to a view error. The
            // outer handler does the same for failures in the location step.
            getView()
                .error(new McDeliveryError(ErrorViewEnum.getValue(error.getError().getCode())));
          }
        }).execute(interactorInvoker);
      }
    }).error(InteractorMcEntregaError.class, new InteractorResult<InteractorMcEntregaError>() {
      @Override public void onResult(InteractorMcEntregaError error) {

        getView().error(new McDeliveryError(ErrorViewEnum.getValue(error.getError().getCode())));
      }
    }).execute(interactorInvoker);
  }
}
