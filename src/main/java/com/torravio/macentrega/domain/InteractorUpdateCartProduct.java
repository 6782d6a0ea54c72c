/*
 * Recomputes one cart item's total and the order total, saves both and returns the updated order.
 * The item total is the unit price plus positive-priced EXTRAS attachments, times the quantity;
 * the order total is the sum of every stored item's total. Any exception is logged and yields
 * UNKNOWN_ERROR.
 */
package com.torravio.macentrega.domain;

import com.torravio.interactorexecutor.interactors.Interactor;
import com.torravio.interactorexecutor.interactors.InteractorResponse;
import com.torravio.macentrega.enums.ErrorEnum;
import com.torravio.macentrega.enums.TypeAttachmentEnum;
import com.torravio.macentrega.repository.ItemAttachment;
import com.torravio.macentrega.repository.Pedido;
import com.torravio.macentrega.repository.PedidoItem;
import com.torravio.macentrega.repository.PedidoRepository;
import com.torravio.macentrega.repository.PedidoRepositoryInterface;
import com.torravio.macentrega.utils.VtexUtils;

import java.math.BigDecimal;

import timber.log.Timber;

public class InteractorUpdateCartProduct  implements Interactor<InteractorResponse<Pedido>> {

    private PedidoItem pedidoItem;
    private VtexUtils vtexUtils;

    public InteractorUpdateCartProduct(PedidoItem pedidoItem, VtexUtils vtexUtils) {
        this.pedidoItem = pedidoItem;
        this.vtexUtils = vtexUtils;
    }


    @Override
    public InteractorResponse<Pedido> call() throws Exception {
        InteractorResponse<Pedido> ret = new InteractorResponse<>(new InteractorMcEntregaError(ErrorEnum.UNKNOWN_ERROR));
        try {
            PedidoRepositoryInterface pedidoRepositoryInterface = new PedidoRepository(vtexUtils);
            // A null price fails the unboxing in the additions below and ends in the UNKNOWN_ERROR
            // response.
            Double total = pedidoItem.getPrice();
            if (pedidoItem.getItemAttachments()!= null && !pedidoItem.getItemAttachments().isEmpty()) {
                for (ItemAttachment itemAttachment: pedidoItem.getItemAttachments()) {
                    // Only attachments of the EXTRAS type with a price above zero add to the unit
                    // price; null-priced ones are skipped.
                    if (itemAttachment.getPrice() != null && itemAttachment.getPrice() > BigDecimal.ZERO.doubleValue() && itemAttachment.getTypeAttachment().equals(TypeAttachmentEnum.EXTRAS.getCode())) {
                        total += itemAttachment.getPrice();
                    }
                }
            }

            // For example, price 10 with extras 2 and 1.5 and quantity 3 gives (10 + 2 + 1.5) × 3
            // = 40.5.
            pedidoItem.setTotal(total * pedidoItem.getQuantity());

            // The item is saved before the order is read back, so the order total is rebuilt from
            // the stored items rather than adjusted by a difference.
            pedidoRepositoryInterface.updateItem(pedidoItem);
            Pedido pedido = pedidoRepositoryInterface.findPedido();
            Double totalPedido = BigDecimal.ZERO.doubleValue();
            for (PedidoItem pedidoItem:pedido.getPedidoItems()) {
                totalPedido += pedidoItem.getTotal();
            }
            pedido.setTotal(totalPedido);
            pedidoRepositoryInterface.updatePedido(pedido);
            ret = new InteractorResponse<>(pedido);

        } catch (Exception e) {
            Timber.e("ERROR UPDATE PRODUCT TO CART");
        }
        return ret;
    }
}
