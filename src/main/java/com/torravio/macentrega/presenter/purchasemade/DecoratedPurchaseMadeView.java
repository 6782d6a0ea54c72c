/*
 * Wraps a PurchaseMadeView together with a ThreadSpec and forwards initUi straight to the wrapped
 * view on the calling thread, without going through threadSpec.
 */
package com.torravio.macentrega.presenter.purchasemade;

import com.torravio.threaddecoratedview.views.ThreadSpec;

public class DecoratedPurchaseMadeView implements PurchaseMadeView {
    private final PurchaseMadeView undecoratedView;
    private final ThreadSpec threadSpec;

    public DecoratedPurchaseMadeView(PurchaseMadeView undecoratedView, ThreadSpec threadSpec) {
        this.undecoratedView = undecoratedView;
        this.threadSpec = threadSpec;
    }

        @Override
    public void initUi() {
                undecoratedView.initUi();
            }
}
