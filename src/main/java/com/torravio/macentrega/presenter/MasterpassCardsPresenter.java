/*
 * Lists the user's saved credit cards and changes the chosen card for the view, each through an
 * interactor run on an invoker from InteractorFactory. Each public method first checks that the
 * Filter carries the data its interactor needs. When it does not, the method reports an unknown
 * error to the view at once without running anything. Results and interactor errors are passed
 * straight to getView(), with no thread switching in this class.
 */
package com.torravio.macentrega.presenter;

import com.torravio.interactorexecutor.base.invoker.InteractorExecution;
import com.torravio.interactorexecutor.base.invoker.InteractorResult;
import com.torravio.interactorexecutor.base.viewinjector.GenericViewInjector;
import com.torravio.interactorexecutor.invoker.InteractorInvokerImp;
import com.torravio.macentrega.domain.InteractorChangeCardMasterpass;
import com.torravio.macentrega.domain.InteractorFactory;
import com.torravio.macentrega.domain.InteractorListCreditCardsMasterpass;
import com.torravio.macentrega.domain.InteractorMcEntregaError;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.dto.McDeliveryError;
import com.torravio.macentrega.dto.ReturnDTO;
import com.torravio.macentrega.enums.ErrorViewEnum;

public class MasterpassCardsPresenter extends PresenterAbstract implements MasterpassCardsPresenterInterface {

  private InteractorInvokerImp interactorInvoker;

  public MasterpassCardsPresenter(GenericViewInjector view) {
    super(view);
    interactorInvoker = InteractorFactory.build();
  }

  @Override public void onViewAttached() {
    // The view builds its UI as soon as it is attached.
    getView().initUI();
  }

  @Override public void find(Filter filter) {

    // The null checks walk down the chain in order, so a missing utils object, personal data or
    // email ends in UNKNOWN_ERROR instead of a NullPointerException.
    if (filter.getVtexUtils() != null && filter.getVtexUtils().getPersonalData() != null
        && filter.getVtexUtils().getPersonalData().getEmail() != null) {
      InteractorListCreditCardsMasterpass interactorCartList = new InteractorListCreditCardsMasterpass(filter);

      InteractorExecution interactorExecution;
      interactorExecution = new InteractorExecution(interactorCartList);
      interactorExecution.result(new InteractorResult<ReturnDTO>() {
        @Override public void onResult(ReturnDTO listCreditCards) {
          // The whole ReturnDTO is handed to the view as the card list.
          getView().success(listCreditCards);
        }
      }).error(InteractorMcEntregaError.class, new InteractorResult<InteractorMcEntregaError>() {
        @Override public void onResult(InteractorMcEntregaError interactorMcEntregaError) {
          getView().error(new McDeliveryError(interactorMcEntregaError.getError().getMessage()));
        }
      }).execute(interactorInvoker);
    } else {
      getView().error(new McDeliveryError(ErrorViewEnum.UNKNOWN_ERROR));
    }
  }

  @Override public void selectCard(Filter filter) {
    // Only the utils object and the ReturnDTO are checked here; no email check is made.
    if (filter.getVtexUtils() != null && filter.getReturnDTO() != null) {

      InteractorChangeCardMasterpass interactorCartList = new InteractorChangeCardMasterpass(filter);

      InteractorExecution interactorExecution;
      interactorExecution = new InteractorExecution(interactorCartList);
      interactorExecution.result(new InteractorResult<ReturnDTO>() {
        @Override public void onResult(ReturnDTO listCreditCards) {
          // The returned ReturnDTO is dropped and the view gets null, so success only signals that
          // the change went through.
          getView().success(null);
        }
      }).error(InteractorMcEntregaError.class, new InteractorResult<InteractorMcEntregaError>() {
        @Override public void onResult(InteractorMcEntregaError interactorMcEntregaError) {
          getView().error(new McDeliveryError(interactorMcEntregaError.getError().getMessage()));
        }
      }).execute(interactorInvoker);
    } else {
      getView().error(new McDeliveryError(ErrorViewEnum.UNKNOWN_ERROR));
    }
  }
}
