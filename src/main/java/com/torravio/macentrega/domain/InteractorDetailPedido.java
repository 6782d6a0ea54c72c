/*
 * Loads one order's detail by its order id and reshapes the item list before returning it. First,
 * any item whose "Open to ExtrasStatusOrder" attachment lists other items by name takes those
 * items in: their prices are summed onto the attachment text, and the named items are removed from
 * the list. Then items with the same id, product id and attachments are merged into the first of
 * them by adding quantities, and the later copies are removed. A null or empty order id, or any
 * exception other than RequestException, returns the UNKNOWN_ERROR response; a RequestException
 * becomes a message error.
 */
package com.torravio.macentrega.domain;

import com.torravio.interactorexecutor.interactors.Interactor;
import com.torravio.interactorexecutor.interactors.InteractorResponse;
import com.torravio.macentrega.dto.Attachments;
import com.torravio.macentrega.dto.DetailPedido;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.dto.MisPedidosItem;
import com.torravio.macentrega.enums.ErrorEnum;
import com.torravio.macentrega.network.NetworkService;
import com.torravio.macentrega.network.NetworkServiceInterface;
import com.torravio.macentrega.network.RequestException;
import com.torravio.macentrega.network.VtexInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class InteractorDetailPedido implements Interactor<InteractorResponse<DetailPedido>> {

    private Filter filter;
    private NetworkServiceInterface networkServiceInterface;
    private VtexInterface vtexInterface;

    public InteractorDetailPedido(Filter filter) {
        this.filter = filter;
        this.networkServiceInterface = new NetworkService();
        // The request builder comes from the service created on the line above, so these two
        // assignments must stay in this order.
        this.vtexInterface = networkServiceInterface.createRequest();
    }

    @Override
    public InteractorResponse<DetailPedido> call() throws Exception {
        // Default result, returned on the early exits and when a non-request exception is caught.
        InteractorResponse<DetailPedido> response = new InteractorResponse<>(new InteractorMcEntregaError(ErrorEnum.UNKNOWN_ERROR));
        try {
            if (filter.getOrderId() == null) {
                return response;
            } else if (filter.getOrderId().isEmpty()) {
                return response;
            }

            // A RequestException thrown by this request is handled by the first catch and turned
            // into a message error.
            DetailPedido detailPedido = networkServiceInterface.request(vtexInterface.detailPedidos(filter.getOrderId()));

            // Items named in some item's extras text are collected here and deleted only after the
            // indexed scan, because removing them during the loop would shift indexes and skip
            // items.
            List<MisPedidosItem> removeItemsList = new ArrayList<>();

            List<MisPedidosItem> productList = detailPedido.getItems();

            for (int i = 0; i < productList.size(); i++) {

                // Reset for each item; if several attachments carry the name, the last match wins.
                String messageStatus = null;
                MisPedidosItem misPedidosItem = productList.get(i);
                if (misPedidosItem.hasAttachments()) {
                    List<Attachments> attachmentsList = misPedidosItem.getAttachments();
                    for (int j = 0; j < attachmentsList.size(); j++) {
                        if (attachmentsList.get(j).getName().equals("Open to ExtrasStatusOrder")) {

                            messageStatus = attachmentsList.get(j).getContent().get("Open to ExtrasStatusOrder");
                        }
                    }
                }

                // Example: text "Fries, Soda" splits and trims to "Fries" and "Soda", and each
                // name is matched to the first item with that name; prices 2.5 and 1.5 give
                // finalPrice 4.0.
                if (messageStatus != null) {

                    // Each listed extra is folded into this item: its price is summed and the extra is removed later
                    String[] split = messageStatus.split(",");
                    Double finalPrice = 0.0;
                    for (String string : split) {
                        string = string.trim();
                        for (MisPedidosItem value : detailPedido.getItems()) {
                            if (value.getName().equals(string)) {
                                finalPrice += value.getPrice();
                                removeItemsList.add(value);
                                // Only the first item with a given name is counted; a name
                                // repeated in the text adds that same item's price again.
                                break;
                            }
                        }

                    }

                    // With the numbers above this gives "Fries, Soda&&&4.0", which is written back
                    // into every matching attachment's content map.
                    messageStatus += "&&&" + finalPrice;
                    if (misPedidosItem.hasAttachments()) {
                        List<Attachments> attachmentsList = misPedidosItem.getAttachments();
                        for (int j = 0; j < attachmentsList.size(); j++) {
                            if (attachmentsList.get(j).getName().equals("Open to ExtrasStatusOrder")) {
                                attachmentsList.get(j).getContent().put("Open to ExtrasStatusOrder", messageStatus);
                            }
                        }
                    }
                }
            }

            // Removal goes through the iterator, which allows deleting while traversing; matching
            // uses MisPedidosItem.equals through contains.
            if (removeItemsList.size() > 0) {
                Iterator<MisPedidosItem> it = detailPedido.getItems().iterator();
                while (it.hasNext()) {
                    MisPedidosItem value = it.next();
                    if (removeItemsList.contains(value)) {
                        it.remove();
                    }
                }
            }

            // Merge identical items (same id, product and attachments) into one with the summed quantity
            List<MisPedidosItem> duplicatedProductsList = new ArrayList<>();
            // position is one past the current item, so listIterator(position) scans only the
            // items after it and each pair is compared once.
            int position = 0;
            for (MisPedidosItem item : detailPedido.getItems()) {
                position++;

                ListIterator<MisPedidosItem> duplicateCartItemsList = detailPedido.getItems().listIterator(position);
                while (duplicateCartItemsList.hasNext()) {
                    MisPedidosItem itemDuplicate = duplicateCartItemsList.next();
                    // An item already merged into an earlier one is skipped, so its quantity is
                    // not added twice.
                    if (!duplicatedProductsList.contains(itemDuplicate)) {
                        if (item.getId().equals(itemDuplicate.getId())) {
                            if (item.getProductId().equals(itemDuplicate.getProductId())) {
                                if (item.getAttachments().size() == itemDuplicate.getAttachments().size()) {

                                    boolean customFieldsEquals = true;
                                    // Attachments are compared pairwise in list order, so the same
                                    // attachments in a different order count as different.
                                    for (int i = 0; i < item.getAttachments().size(); i++) {
                                        if (!item.getAttachments().get(i).getName().equals(itemDuplicate.getAttachments().get(i).getName()) || !item.getAttachments().get(i).getContent().equals(itemDuplicate.getAttachments().get(i).getContent())) {
                                            customFieldsEquals = false;
                                        }
                                    }

                                    if (customFieldsEquals) {
                                        // Example: quantities 2 and 3 leave 5 on the first
                                        // occurrence; the later copy is queued for removal.
                                        item.setQuantity(item.getQuantity() + itemDuplicate.getQuantity());
                                        duplicatedProductsList.add(itemDuplicate);
                                    }

                                }

                            }
                        }
                    }
                }
            }

            // Copies are removed after the loop because the for-each above iterates this same
            // list.
            if (duplicatedProductsList.size() > 0) {
                for (MisPedidosItem itemDuplicatedProduct : duplicatedProductsList) {
                    detailPedido.getItems().remove(itemDuplicatedProduct);
                }
            }
            return new InteractorResponse<>(detailPedido);

        } catch (RequestException e) {
            response = new InteractorResponse<>(ErrorInteractorUtils.createMsgError(e));
        } catch (Exception e) {

        }
        return response;
    }
}
