/*
 * PurchaseMadeView whose initUi does nothing, so calls have no effect.
 */
package com.torravio.macentrega.presenter.purchasemade;

public class NullPurchaseMadeView implements PurchaseMadeView {
    @Override
    public void initUi() {
    }
}
