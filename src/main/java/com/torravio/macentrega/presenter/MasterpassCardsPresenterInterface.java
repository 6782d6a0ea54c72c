/*
 * Adds card selection from a Filter to the base presenter contract; MasterpassCardsPresenter
 * implements it.
 */
package com.torravio.macentrega.presenter;

import com.torravio.macentrega.dto.Filter;

public interface MasterpassCardsPresenterInterface extends PresenterInterface {

  public void selectCard(Filter filter);
}
