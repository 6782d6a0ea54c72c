/*
 * Filters and prices product lists against an OrderDTO's purchase conditions, and builds request
 * items from products. When conditions and a dock id are present,
 * checkAvailableProductListAndSetPrice keeps products whose SKU has a qualifying condition with an
 * SLA for that dock. It clones each one, prices it from the condition and prunes its four sub-item
 * lists to SKUs that also have a priced condition. The createItemSimulation overloads turn
 * products into ItemDTOs, with the list version calling the single-product one. setImageUrl edits
 * image URLs of the given products in place, and the class holds no state.
 */
package com.torravio.macentrega.domain.utils;

import com.torravio.macentrega.builder.ProductBuilder;
import com.torravio.macentrega.dto.ItemDTO;
import com.torravio.macentrega.dto.ItemPurchaseConditionsDTO;
import com.torravio.macentrega.dto.OrderDTO;
import com.torravio.macentrega.dto.Product;
import com.torravio.macentrega.dto.PurchaseConditionsDTO;
import com.torravio.macentrega.dto.SlasDTO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

public class ProductsUtils {


    /**
     * Setea el precio de los productos
     */
    public static List<Product> checkAvailableProductListAndSetPrice(List<Product> productList, OrderDTO orderDTO, String idDock) {
        // Filled only when the purchase conditions, their item list and idDock are all non-null;
        // otherwise the else branch returns the caller's own productList, neither filtered nor
        // priced.
        List<Product> returnProductList = new ArrayList<>();
        PurchaseConditionsDTO purchaseConditionsDTO = orderDTO.getPurchaseConditions();
        if (purchaseConditionsDTO != null && purchaseConditionsDTO.getItemPurchaseConditions() != null && idDock != null) {
            List<ItemPurchaseConditionsDTO> itemPurchaseConditionsDTOsList = purchaseConditionsDTO.getItemPurchaseConditions();
            // Every product is compared with every item condition. A product whose SKU matches two
            // qualifying conditions for the dock is cloned and added twice, and one matching none
            // is left out of the result; a null productList throws NullPointerException here.
            for (Product product : productList) { // RECORREMOS LOS PRODUCTOS
                for (int i = 0; i < itemPurchaseConditionsDTOsList.size(); i++) { //RECORREMOS EL CATALOGO
                    ItemPurchaseConditionsDTO purchaseConditionsDTO_it = itemPurchaseConditionsDTOsList.get(i);
                    // A condition qualifies only with a non-empty SLA list and a price and list
                    // price both above zero; the list price is tested but never copied onto the
                    // product.
                    if (purchaseConditionsDTO_it != null && purchaseConditionsDTO_it.getSlas() != null && purchaseConditionsDTO_it.getPrice() != null && purchaseConditionsDTO_it.getListPrice() != null && purchaseConditionsDTO_it.getSlas().size() > 0 && purchaseConditionsDTO_it.getPrice() > 0 && purchaseConditionsDTO_it.getListPrice() > 0) { //COMPROBAMOS CONDICIONES DE COMPRA
                        SlasDTO docksDTO = null;
                        // Takes the first SLA whose id equals idDock; an SLA with a null id makes
                        // equals throw NullPointerException.
                        for (SlasDTO docksDTO_it : purchaseConditionsDTO_it.getSlas()) {
                            if (docksDTO_it.getId().equals(idDock)) { //SI UN SLA TIENE EL ID DEL DOCK QUIERE DECIR QUE EL PRODUCTO ESTA DISPONIBLE
                                docksDTO = docksDTO_it;
                                break;
                            }
                        }
                        if (docksDTO != null) { // SI EL SLA DISPONIBLE CORRESPONDE AL DOCK, COMPROBAMOS!
                            // The dock search runs before this SKU test, so the SLA list is
                            // scanned for every qualifying condition even when the SKU differs.
                            if (product.getSku().equals(purchaseConditionsDTO_it.getId())) { //SI EL SKU COINCIDE...
                                // Pricing and sub-item removal below act on the object returned by
                                // ProductBuilder.buildProduct, not on the product read from
                                // productList.
                                Product productWithOutImage = ProductBuilder.buildProduct(product); //CLONAMOS EL PRODUCTO
                                // The condition price divided by 100: for example, 1250 becomes
                                // 12.5 with a floating-point price type, while an integral type
                                // would truncate.
                                productWithOutImage.setPrice(purchaseConditionsDTO_it.getPrice() / 100); //ASIGNAMOS EL NUEVO PRECIO
                                // Each item of getListAcompanhamentos is kept only if some
                                // condition with a positive price and list price carries its SKU;
                                // it is then priced from the first such condition divided by 100,
                                // and otherwise dropped.
                                for (Iterator<Product> acompanhamentos = productWithOutImage.getListAcompanhamentos().iterator(); acompanhamentos.hasNext(); ) {
                                    Product acompanhamentos_it = acompanhamentos.next();
                                    // Set to true when a matching condition is found; left false,
                                    // the item is dropped below.
                                    boolean removed = false;
                                    for (int j = 0; j < itemPurchaseConditionsDTOsList.size(); j++) {
                                        ItemPurchaseConditionsDTO purchaseConditionsDTO_it_compra = itemPurchaseConditionsDTOsList.get(j);
                                        // The dock test repeats the one that selected docksDTO, so
                                        // it always holds here; sub-items are matched on SKU,
                                        // price and list price alone, and their own SLAs are not
                                        // consulted.
                                        if (purchaseConditionsDTO_it_compra != null && docksDTO.getId().equals(idDock) && purchaseConditionsDTO_it_compra.getPrice() != null && purchaseConditionsDTO_it_compra.getPrice() > 0 && purchaseConditionsDTO_it_compra.getListPrice() != null && purchaseConditionsDTO_it_compra.getListPrice() > 0 && acompanhamentos_it.getSku().equals(purchaseConditionsDTO_it_compra.getId())) { //COMPROBAMOS CONDICIONES DE COMPRA PARA EL ACOMPAÑAMIENTO
                                            acompanhamentos_it.setPrice(purchaseConditionsDTO_it_compra.getPrice() / 100);
                                            removed = true;
                                            break;
                                        }
                                    }
                                    if (!removed) { //SI LO QUITAMOS ES POR QUE EL PRODUCTO ES NO DISPONIBLE
                                        Timber.i("ELIMINADO ITEM: " + acompanhamentos_it.getSku());
                                        // Removing through the iterator lets the list shrink while
                                        // it is being walked, without a
                                        // ConcurrentModificationException.
                                        acompanhamentos.remove();
                                    }
                                }
                                // Same match-price-or-remove pass, applied to getListBebidas.
                                for (Iterator<Product> bebidas = productWithOutImage.getListBebidas().iterator(); bebidas.hasNext(); ) {
                                    Product bebidas_it = bebidas.next();
                                    boolean removed = false;
                                    for (int j = 0; j < itemPurchaseConditionsDTOsList.size(); j++) {
                                        ItemPurchaseConditionsDTO purchaseConditionsDTO_it_compra = itemPurchaseConditionsDTOsList.get(j);
                                        if (purchaseConditionsDTO_it_compra != null && docksDTO.getId().equals(idDock) && purchaseConditionsDTO_it_compra.getPrice() != null && purchaseConditionsDTO_it_compra.getPrice() > 0 && purchaseConditionsDTO_it_compra.getListPrice() != null && purchaseConditionsDTO_it_compra.getListPrice() > 0 && bebidas_it.getSku().equals(purchaseConditionsDTO_it_compra.getId())) { //COMPROBAMOS CONDICIONES DE COMPRA PARA LA BEBIDA
                                            bebidas_it.setPrice(purchaseConditionsDTO_it_compra.getPrice() / 100);
                                            removed = true;
                                            break;
                                        }
                                    }
                                    if (!removed) {
                                        Timber.i("ELIMINADO ITEM: " + bebidas_it.getSku());
                                        bebidas.remove();
                                    }
                                }
                                // Same pass again for getListExtras.
                                for (Iterator<Product> extras = productWithOutImage.getListExtras().iterator(); extras.hasNext(); ) {
                                    Product extras_it = extras.next();
                                    boolean removed = false;
                                    for (int j = 0; j < itemPurchaseConditionsDTOsList.size(); j++) {
                                        ItemPurchaseConditionsDTO purchaseConditionsDTO_it_compra = itemPurchaseConditionsDTOsList.get(j);
                                        if (purchaseConditionsDTO_it_compra != null && docksDTO.getId().equals(idDock) && purchaseConditionsDTO_it_compra.getPrice() != null && purchaseConditionsDTO_it_compra.getPrice() > 0 && purchaseConditionsDTO_it_compra.getListPrice() != null && purchaseConditionsDTO_it_compra.getListPrice() > 0 && extras_it.getSku().equals(purchaseConditionsDTO_it_compra.getId())) { //COMPROBAMOS CONDICIONES DE COMPRA PARA EL EXTRA
                                            extras_it.setPrice(purchaseConditionsDTO_it_compra.getPrice() / 100);
                                            removed = true;
                                            break;
                                        }
                                    }
                                    if (!removed) {
                                        Timber.i("ELIMINADO ITEM: " + extras_it.getSku());
                                        extras.remove();
                                    }
                                }
                                // Same pass again for getListPostre; the four passes share no
                                // state beyond the condition list.
                                for (Iterator<Product> postre = productWithOutImage.getListPostre().iterator(); postre.hasNext(); ) {
                                    Product postre_it = postre.next();
                                    boolean removed = false;
                                    for (int j = 0; j < itemPurchaseConditionsDTOsList.size(); j++) {
                                        ItemPurchaseConditionsDTO purchaseConditionsDTO_it_compra = itemPurchaseConditionsDTOsList.get(j);
                                        if (purchaseConditionsDTO_it_compra != null && docksDTO.getId().equals(idDock) && purchaseConditionsDTO_it_compra.getPrice() != null && purchaseConditionsDTO_it_compra.getPrice() > 0 && purchaseConditionsDTO_it_compra.getListPrice() != null && purchaseConditionsDTO_it_compra.getListPrice() > 0 && postre_it.getSku().equals(purchaseConditionsDTO_it_compra.getId())) { //COMPROBAMOS CONDICIONES DE COMPRA PARA EL POSTRE
                                            postre_it.setPrice(purchaseConditionsDTO_it_compra.getPrice() / 100);
                                            removed = true;
                                            break;
                                        }
                                    }
                                    if (!removed) {
                                        Timber.i("ELIMINADO ITEM: " + postre_it.getSku());
                                        postre.remove();
                                    }
                                }
                                // Added only after all four sub-lists are pruned, and once per
                                // matching condition.
                                returnProductList.add(productWithOutImage);
                            }
                        }
                    }
                }
            }

            // Empty when no product matched; order follows productList first, then the order of
            // the conditions.
            return returnProductList;
        } else {
            //También puede ser que el carrito no tenga los slas de los productos en esos casos no hacemos nada
            return productList;
        }
    }

    /**
     * A null or empty list yields a new, empty list; otherwise there is one ItemDTO per product,
     * in the same order.
     */
    public static List<ItemDTO> createItemSimulation(final List<Product> productList) {
        final List<ItemDTO> itemDTOList = new ArrayList<>();

        if (productList != null && !productList.isEmpty()) {
            for (final Product product : productList) {
                final ItemDTO itemDTO = createItemSimulation(product);
                itemDTOList.add(itemDTO);
            }
        }

        return itemDTOList;
    }

    /**
     * Copies the SKU as the id and the quantity as is, and always sets the seller to "1"; a null
     * product throws NullPointerException.
     */
    public static ItemDTO createItemSimulation(final Product product) {
        final ItemDTO itemDTO = new ItemDTO();

        itemDTO.setId(product.getSku());
        itemDTO.setQuantity(product.getQuantity());
        itemDTO.setSeller("1");

        return itemDTO;
    }

    /**
     * Rewrites each URL in place by replacing every occurrence of the image id with the id
     * followed by "-600-600". For example, id 123 in a/123/p.jpg gives a/123-600-600/p.jpg. A
     * second run appends the suffix again, and a null image id with a non-null URL makes replace
     * throw NullPointerException.
     */
    public static void setImageUrl(List<Product> listProducts) {
        for (Product product : listProducts) {
            if (product.getImageDTO() != null && product.getImageDTO().getImageUrl() != null)
                product.getImageDTO().setImageUrl(product.getImageDTO().getImageUrl().replace(product.getImageDTO().getImageId(), product.getImageDTO().getImageId() + "-600-600"));
        }
    }
}
