/*
 * Validates credit card form data locally, with no network call. allDataFilled checks that the
 * required fields are present and the right length. validateDataToSend checks the expiration
 * format and then either reports success or sends the view a list of input errors. sendData only
 * tells the view it succeeded.
 */
package com.torravio.macentrega.presenter;

import com.torravio.interactorexecutor.base.viewinjector.GenericViewInjector;
import com.torravio.macentrega.dto.CreditCardDTO;
import com.torravio.macentrega.dto.McDeliveryUIInputsError;
import com.torravio.macentrega.enums.ErrorViewEnum;

import java.util.ArrayList;
import java.util.List;

public class CreditCardPresenter extends PresenterAbstract implements ICreditCardPresenter {

  /**
   * Used with String.matches, which must match the whole string: "11/22" passes, while "1/22" and
   * "11/2022" fail.
   */
  private static final String REGEX_EXPIRATION_DATE = "[0-9]{2}[/][0-9]{2}";

  public CreditCardPresenter(GenericViewInjector viewInjector) {
    super(viewInjector);
  }

  /**
   * The null check means attaching before a view exists does nothing, without throwing.
   */
  @Override public void onViewAttached() {
    if (getView() == null) return;
    getView().initUI();
  }

  /**
   * The expiration date must not be null here. The error list allows several entries, but only the
   * date check adds to it.
   */
  public void validateDataToSend(CreditCardDTO creditCardDTO) {

    List<ErrorViewEnum> listErrors = new ArrayList<>();

    boolean dateValid = creditCardDTO.getExpirationDate().matches(REGEX_EXPIRATION_DATE);
    if (!dateValid) {
      listErrors.add(ErrorViewEnum.ERROR_DATE_CREDITCARD_INVALID);
    }

    if (listErrors.isEmpty()) {
      sendData(creditCardDTO);
    } else {

      getView().error(new McDeliveryUIInputsError(listErrors));
    }
  }

  /**
   * Returns true only when holder, number, expiration date, security code and holder CPF are all
   * non-null and non-empty, the security code has 3 or 4 characters, and the expiration date has
   * at least 5 characters. For example, security code "12345" returns false. The expiration format
   * itself is checked separately by validateDataToSend.
   */
  public Boolean allDataFilled(CreditCardDTO data) {
    if (data.getHolder() != null && !data.getHolder().isEmpty()) {
      if (data.getNumber() != null && !data.getNumber().isEmpty()) {
        if (data.getExpirationDate() != null && !data.getExpirationDate().isEmpty()) {
          if (data.getSecurityCode() != null && !data.getSecurityCode().isEmpty()) {
            if (data.getHolderCPF() != null && !data.getHolderCPF().isEmpty()) {
            if (data.getSecurityCode().length() >= 3 && data.getSecurityCode().length() <= 4) {
             if (data.getExpirationDate().length() >= 5) {
               return true;
             }
            }
            }
          }
        }
      }
    }
    return false;
  }

  /**
   * success is called with null because there is no result object.
   */
  public void sendData(CreditCardDTO creditCardDTO) {

    getView().success(null);
  }
}
