/*
 * Wraps a CancelOrderView so that almost every callback is handed to a ThreadSpec as a Runnable,
 * which then calls the wrapped view with arguments captured as final locals. initUi is the one
 * exception and calls the wrapped view directly. The presenter can therefore call this view from
 * interactor callbacks, while the real view is reached on whatever thread threadSpec runs its work
 * on.
 */
package com.torravio.macentrega.presenter.myorders.cancelorder;

import com.torravio.macentrega.dto.CancelarPedidoDTO;
import com.torravio.threaddecoratedview.views.ThreadSpec;

import java.util.List;

public class DecoratedCancelOrderView implements CancelOrderView {
    /**
     * Real view that receives every forwarded call.
     */
    private final CancelOrderView undecoratedView;
    /**
     * Decides where and when each forwarded Runnable runs.
     */
    private final ThreadSpec threadSpec;

    public DecoratedCancelOrderView(CancelOrderView undecoratedView, ThreadSpec threadSpec) {
        this.undecoratedView = undecoratedView;
        this.threadSpec = threadSpec;
    }

        /**
         * Not passed through threadSpec, so it runs synchronously on the calling thread.
         */
        @Override
    public void initUi() {
                undecoratedView.initUi();
            }

    @Override
    public void onCancelOrderSuccess(final CancelarPedidoDTO cancelarPedidoDTO) {
        // The Runnable captures the DTO reference, so the wrapped view gets that same object
        // whenever threadSpec runs it.
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                DecoratedCancelOrderView.this.undecoratedView.onCancelOrderSuccess(cancelarPedidoDTO);
                    }
                });
            }

    @Override
    public void showLoading() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                DecoratedCancelOrderView.this.undecoratedView.showLoading();
                    }
                });
            }

    @Override
    public void hideLoading() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                DecoratedCancelOrderView.this.undecoratedView.hideLoading();
                    }
                });
            }

    @Override
    public void error(final String supportDeliveryText) {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                DecoratedCancelOrderView.this.undecoratedView.error(supportDeliveryText);
                    }
                });
            }

    @Override
    public void setCancelOrderReasonTexts(final List<String> textsDynamic) {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                DecoratedCancelOrderView.this.undecoratedView.setCancelOrderReasonTexts(textsDynamic);
            }
        });
    }

    @Override
    public void setSupportDeliveryText(final List<String> supportDeliveryTexts) {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                DecoratedCancelOrderView.this.undecoratedView.setSupportDeliveryText(supportDeliveryTexts);
            }
        });
    }

    @Override
    public void errorDynamicTexts() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                DecoratedCancelOrderView.this.undecoratedView.errorDynamicTexts();
            }
        });
    }
}
