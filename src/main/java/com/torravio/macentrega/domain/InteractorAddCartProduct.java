/*
 * Validates the products passed in the filter's return collection and stores each one through
 * PedidoRepository. call returns the same list on success. It returns an InteractorErrorCart when
 * any product fails isProductValid or anything throws, and an empty list when the filter holds no
 * products.
 */
package com.torravio.macentrega.domain;

import com.torravio.interactorexecutor.interactors.Interactor;
import com.torravio.interactorexecutor.interactors.InteractorResponse;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.dto.Product;
import com.torravio.macentrega.repository.PedidoRepository;
import com.torravio.macentrega.repository.PedidoRepositoryInterface;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class InteractorAddCartProduct implements Interactor<InteractorResponse<List<Product>>> {

    private Filter filter;

    public InteractorAddCartProduct(final Filter filter) {
        this.filter = filter;
    }

    @Override
    public InteractorResponse<List<Product>> call() throws Exception {

        try {

            if (filter.getReturnCollectionDTO() != null && filter.getReturnCollectionDTO().getCollection() != null && !filter.getReturnCollectionDTO().getCollection().isEmpty()) {
                // Raw cast: the elements are assumed to be Product, and a wrong element type only
                // fails when used, inside the try.
                List<Product> productList = (List) filter.getReturnCollectionDTO().getCollection();

                if (isProductValid(productList)) {
                    saveOrUpdate(productList);
                    return new InteractorResponse<>(productList);
                } else {
                    //TODO add productList validator messages.
                    return new InteractorResponse<>(new InteractorErrorCart("ERROR CART"));
                }
            }

        } catch (Exception e) {
            Timber.e("MCENTREGA ERROR ANADIR CART" + e);
            return new InteractorResponse<>(new InteractorErrorCart("ERROR CART"));
        }

        // Reached only when the collection is missing or empty. This counts as success with
        // nothing saved.
        return new InteractorResponse<>(new ArrayList<Product>());
    }

    /**
     * Requires every product to have a quantity above 0, a non-empty SKU and a price above 0,
     * stopping at the first failure. For quantities 2 and 0, it returns FALSE on the second item.
     * An empty list would give FALSE, but call never passes one.
     */
    private Boolean isProductValid(final List<Product> productList) {

        Boolean isValid = Boolean.FALSE;

        for (Product product : productList) {
            isValid = product.getQuantity() > 0 && product.getSku() != null && !product.getSku().isEmpty() && product.getPrice() > 0;
            if (!isValid) {
                break;
            }
        }

        return isValid;
    }

    /**
     * Saves products one at a time. If a save throws midway, earlier products stay saved and call
     * reports the cart error.
     */
    private void saveOrUpdate(final List<Product> productList) throws Exception{
        PedidoRepositoryInterface pedidoRepositoryInterface = new PedidoRepository(filter.getVtexUtils());

        for(Product product: productList){
            pedidoRepositoryInterface.save(product);
        }
    }
}
