/*
 * Presenter that checks a discount coupon against an order form. An empty coupon is rejected at
 * once without a network call. Otherwise progress is shown and InteractorCheckDiscountCoupon runs
 * with the filter, coupon and order form id, and the resulting OrderFormDTO goes to the view.
 */
package com.torravio.macentrega.presenter;

import android.text.TextUtils;

import com.torravio.interactorexecutor.base.invoker.InteractorExecution;
import com.torravio.interactorexecutor.base.invoker.InteractorResult;
import com.torravio.interactorexecutor.base.viewinjector.GenericViewInjector;
import com.torravio.interactorexecutor.interactors.InteractorError;
import com.torravio.interactorexecutor.invoker.InteractorInvokerImp;
import com.torravio.macentrega.domain.InteractorCheckDiscountCoupon;
import com.torravio.macentrega.domain.InteractorFactory;
import com.torravio.macentrega.domain.InteractorMcEntregaError;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.dto.McDeliveryError;
import com.torravio.macentrega.dto.OrderFormDTO;

public class DiscountCouponPresenter extends PresenterAbstract {

    private final InteractorInvokerImp interactorInvoker;

    public DiscountCouponPresenter(GenericViewInjector viewInjector) {
        super(viewInjector);
        interactorInvoker = InteractorFactory.build();
    }

    @Override
    public void onViewAttached() {
        getView().initUI();
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, and in that case showProgress is never
     * called.
     */
    public void onContinueClick(String discountCoupon, Filter f, String orderFormId) {

        if (TextUtils.isEmpty(discountCoupon)) {

            // The view gets an error whose message is the empty string.
            getView().error(new McDeliveryError(""));
        } else {

            getView().showProgress();

            InteractorCheckDiscountCoupon interactor = new InteractorCheckDiscountCoupon(f, discountCoupon, orderFormId);
            new InteractorExecution<>(interactor).
                    result(new InteractorResult<OrderFormDTO>() {
                        @Override
                        public void onResult(OrderFormDTO orderFormDTO) {

                            getView().success(orderFormDTO);
                        }
                    })
                    .error(InteractorMcEntregaError.class, new InteractorResult<InteractorMcEntregaError>() {
                        @Override
                        public void onResult(InteractorMcEntregaError o) {
                            // Coupon check failures reach the view as a null error, so the view
                            // must accept null.
                            getView().error(null);
                        }
                    })
                    .execute(interactorInvoker);
        }
    }
}
