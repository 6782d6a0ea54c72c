/*
 * Presenter that adds the products in a Filter to the cart. addToCart shows progress, logs a
 * funnel event, trims each product's optional lists in place, and then runs
 * InteractorAddCartProduct on the invoker that InteractorFactory builds. On success the view gets
 * success(null). An InteractorErrorCart goes to the view as an error with the failure's message.
 * The other CartPresenterInterface methods have empty bodies here.
 */
package com.torravio.macentrega.presenter;

import com.torravio.interactorexecutor.base.invoker.InteractorExecution;
import com.torravio.interactorexecutor.base.invoker.InteractorResult;
import com.torravio.interactorexecutor.base.viewinjector.GenericViewInjector;
import com.torravio.interactorexecutor.invoker.InteractorInvokerImp;
import com.torravio.macentrega.analytics.FunnelAnalyticsKt;
import com.torravio.macentrega.domain.InteractorAddCartProduct;
import com.torravio.macentrega.domain.InteractorErrorCart;
import com.torravio.macentrega.domain.InteractorFactory;
import com.torravio.macentrega.domain.InteractorMcEntregaError;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.dto.Ingredientes;
import com.torravio.macentrega.dto.IngredientesItem;
import com.torravio.macentrega.dto.McDeliveryError;
import com.torravio.macentrega.dto.Product;
import com.torravio.macentrega.repository.PedidoItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AddCartPresenter extends PresenterAbstract implements CartPresenterInterface {

    /**
     * Built once in the constructor, and every interactor execution in this presenter reuses it.
     */
    private InteractorInvokerImp interactorInvoker;

    public AddCartPresenter(GenericViewInjector viewInjector) {
        super(viewInjector);
        interactorInvoker = InteractorFactory.build();
    }

    @Override
    public void onViewAttached() {

    }

    @Override
    public void find(Filter filter) {

    }

    @Override
    public void removeToCart(PedidoItem pedidoItem, Filter filter) {

    }

    @Override
    public void updateToCart(PedidoItem pedidoItem, Filter filter) {

    }

    /**
     * Order matters: fixAttachmentsToAdd changes the products held in the filter, so the
     * interactor built after it sees only the trimmed lists.
     */
    @Override
    public void addToCart(final Filter filter) {
        getView().showProgress();
        FunnelAnalyticsKt.sendEvent("Purchasing", "Click", "AddItemCart");

        fixAttachmentsToAdd(filter);

        // Despite its name, the variable holds the add-to-cart interactor.
        InteractorAddCartProduct interactorRemove = new InteractorAddCartProduct(filter);

        new InteractorExecution<>(interactorRemove).
            result(new InteractorResult<List<Product>>() {
              @Override public void onResult(List<Product> products) {
                // No product list reaches the view. The result only signals completion.
                getView().success(null);
              }
            }).error(InteractorErrorCart.class, new InteractorResult<InteractorErrorCart>() {
          @Override public void onResult(InteractorErrorCart error) {

            getView().error(new McDeliveryError(error.getError().getMessage()));
          }
        }).execute(interactorInvoker);
    }

    @Override
    public void findRecommended(Filter filter) {

    }

    /**
     * Changes each product in the filter's return collection in place. The collection must hold
     * Product instances because of the unchecked cast.
     */
    private void fixAttachmentsToAdd(Filter filter) {

        for (Product product : (List<Product>) filter.getReturnCollectionDTO().getCollection()) {

            // Custom products are always sent with quantity 1 (BigDecimal.ONE.intValue()). Other
            // products are written back with their own quantity, which leaves it unchanged.
            if (product.getCustom()) {
                product.setQuantity(BigDecimal.ONE.intValue());
            } else {
                product.setQuantity(product.getQuantity());
            }

            // The extras, drinks, desserts and side-dish lists each go through the same step: a
            // null or empty list is left as it is, and any other list is replaced by a new list
            // holding only the items whose getChecked() is true. For example, extras [A checked, B
            // unchecked, C checked] become [A, C], while an extras list with nothing checked
            // becomes an empty list instead of staying untouched.
            if (product.getListExtras() != null && !product.getListExtras().isEmpty()) {

                List<Product> onlySelectedExtras = new ArrayList<>();

                for (Product extra : product.getListExtras()) {

                    if (extra.getChecked()) {
                        onlySelectedExtras.add(extra);
                    }
                }


                product.setListExtras(onlySelectedExtras);
            }

            if (product.getListBebidas() != null && !product.getListBebidas().isEmpty()) {

                List<Product> onlySelectedBebidas = new ArrayList<>();

                for (Product extra : product.getListBebidas()) {

                    if (extra.getChecked()) {
                        onlySelectedBebidas.add(extra);
                    }
                }

                product.setListBebidas(onlySelectedBebidas);
            }

            if (product.getListPostre() != null && !product.getListPostre().isEmpty()) {

                List<Product> onlySelectedPostre = new ArrayList<>();

                for (Product extra : product.getListPostre()) {

                    if (extra.getChecked()) {
                        onlySelectedPostre.add(extra);
                    }
                }

                product.setListPostre(onlySelectedPostre);
            }

            if (product.getListAcompanhamentos() != null && !product.getListAcompanhamentos().isEmpty()) {

                List<Product> onlySelectedAcompanhamentos = new ArrayList<>();

                for (Product extra : product.getListAcompanhamentos()) {

                    if (extra.getChecked()) {
                        onlySelectedAcompanhamentos.add(extra);
                    }
                }

                product.setListAcompanhamentos(onlySelectedAcompanhamentos);
            }


            // Ingredients are not filtered by getChecked(). Every item of the first group is
            // copied into a new list, that list replaces the group's items, and the loop stops.
            // Any later groups are left as they were.
            if (product.getListIngredientes() != null && !product.getListIngredientes().isEmpty()) {

                List<IngredientesItem> onlySelectedIngredients = new ArrayList<>();

                IngredientesItem extraIngredientesItem;

                // Only the first ingredient group is copied
                for (Ingredientes Ingredientes : product.getListIngredientes()) {

                    for (IngredientesItem ingrediente : Ingredientes.getItems()) {
                        extraIngredientesItem = ingrediente;
                        onlySelectedIngredients.add(extraIngredientesItem);
                    }

                    Ingredientes.setItems(onlySelectedIngredients);
                    break;
                }
            }
        }
    }
}
