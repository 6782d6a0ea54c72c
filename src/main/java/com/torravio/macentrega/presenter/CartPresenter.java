/*
 * Presenter for the cart screen. It removes or updates a PedidoItem and loads recommended
 * products, each through an interactor run on a shared invoker. Results go to the view's
 * success(), and failures are mapped to fixed ErrorViewEnum values. setDockId must be called
 * before findRecommended for the dock id to reach the product search. Otherwise the search
 * receives null.
 */
package com.torravio.macentrega.presenter;

import com.torravio.interactorexecutor.base.invoker.InteractorExecution;
import com.torravio.interactorexecutor.base.invoker.InteractorResult;
import com.torravio.interactorexecutor.base.viewinjector.GenericViewInjector;
import com.torravio.interactorexecutor.invoker.InteractorInvokerImp;
import com.torravio.macentrega.domain.InteractorDeleteCartProduct;
import com.torravio.macentrega.domain.InteractorFactory;
import com.torravio.macentrega.domain.InteractorMcEntregaError;
import com.torravio.macentrega.domain.InteractorProductShearch;
import com.torravio.macentrega.domain.InteractorUpdateCartProduct;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.dto.McDeliveryError;
import com.torravio.macentrega.dto.ReturnCollectionDTO;
import com.torravio.macentrega.enums.ErrorViewEnum;
import com.torravio.macentrega.repository.Pedido;
import com.torravio.macentrega.repository.PedidoItem;
import com.torravio.macentrega.utils.BreakfastControl;

public class CartPresenter extends PresenterAbstract implements CartPresenterInterface {

    private InteractorInvokerImp interactorInvoker;
    /**
     * Only read by findRecommended. It stays null until setDockId is called.
     */
    private String dockId;

    public CartPresenter(GenericViewInjector viewInjector) {
        super(viewInjector);
        interactorInvoker = InteractorFactory.build();
    }

    /**
     * initUI runs on attach. Unlike CreditCardPresenter, there is no null check on the view first.
     */
    @Override
    public void onViewAttached() {
        getView().initUI();
    }

    @Override
    public void find(Filter filter) {

    }

    @Override
    public void addToCart(Filter filter) {

    }

    /**
     * Shows progress first. The updated Pedido goes to the view, and any InteractorMcEntregaError
     * becomes UNKNOWN_ERROR, so the error's details are dropped.
     */
    @Override
    public void removeToCart(PedidoItem pedidoItem, Filter filter) {

        getView().showProgress();
        InteractorDeleteCartProduct interactorRemove = new InteractorDeleteCartProduct(pedidoItem, filter.getVtexUtils());

        new InteractorExecution<>(interactorRemove).
                result(new InteractorResult<Pedido>() {
                    @Override
                    public void onResult(Pedido o) {
                        getView().success(o);
                    }
                })
                .error(InteractorMcEntregaError.class, new InteractorResult<InteractorMcEntregaError>() {
                    @Override
                    public void onResult(InteractorMcEntregaError error) {
                        getView().error(new McDeliveryError(ErrorViewEnum.UNKNOWN_ERROR));
                    }
                })
                .execute(interactorInvoker);
    }

    /**
     * Same flow as removeToCart but with InteractorUpdateCartProduct and no showProgress call
     * beforehand.
     */
    @Override
    public void updateToCart(PedidoItem pedidoItem, Filter filter) {

        InteractorUpdateCartProduct interactorRemove = new InteractorUpdateCartProduct(pedidoItem, filter.getVtexUtils());

        new InteractorExecution<>(interactorRemove).
                result(new InteractorResult<Pedido>() {
                    @Override
                    public void onResult(Pedido o) {
                        getView().success(o);
                    }
                })
                .error(InteractorMcEntregaError.class, new InteractorResult<InteractorMcEntregaError>() {
                    @Override
                    public void onResult(InteractorMcEntregaError error) {
                        getView().error(new McDeliveryError(ErrorViewEnum.UNKNOWN_ERROR));
                    }
                })
                .execute(interactorInvoker);
    }


    /**
     * Overwrites the filter's description and id before the search, so the caller's filter object
     * is changed.
     */
    @Override
    public void findRecommended(Filter filter) {

        // The breakfast flag on the BreakfastControl singleton selects the breakfast
        // recommendation list. Otherwise the regular list is used. The id getter is concatenated
        // with "" to turn its value into the String that setId takes.
        if (BreakfastControl.getInstance().isIsBreakfast()) {
            filter.setDescription(filter.getVtexUtils().getRecomendadosDesayuno());
            filter.setId(filter.getVtexUtils().getIdRecomendadosDesayuno() + "");
        } else {
            filter.setDescription(filter.getVtexUtils().getRecomendados());
            filter.setId(filter.getVtexUtils().getIdRecomendados() + "");
        }

        InteractorProductShearch interactor = new InteractorProductShearch(filter, dockId);
        new InteractorExecution<>(interactor).
                result(new InteractorResult<ReturnCollectionDTO>() {
                    @Override
                    public void onResult(ReturnCollectionDTO o) {
                        getView().success(o);
                    }
                }).error(InteractorMcEntregaError.class, new InteractorResult<InteractorMcEntregaError>() {
            @Override
            public void onResult(InteractorMcEntregaError error) {
                // A failed search is reported as RECOMMENDEDS_ERROR, whatever the cause.
                getView().error(new McDeliveryError(ErrorViewEnum.RECOMMENDEDS_ERROR));
            }
        }).execute(interactorInvoker);
    }

    public void setDockId(String dockId) {
        this.dockId = dockId;
    }
}
