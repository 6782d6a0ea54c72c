/*
 * Removes one item from the stored cart and lowers the cart total by that item's total. call
 * deletes the item through PedidoRepository, reloads the Pedido, subtracts, saves it back and
 * returns it. Any failure leaves UNKNOWN_ERROR.
 */
package com.torravio.macentrega.domain;

import com.torravio.interactorexecutor.interactors.Interactor;
import com.torravio.interactorexecutor.interactors.InteractorResponse;
import com.torravio.macentrega.enums.ErrorEnum;
import com.torravio.macentrega.repository.Pedido;
import com.torravio.macentrega.repository.PedidoItem;
import com.torravio.macentrega.repository.PedidoRepository;
import com.torravio.macentrega.repository.PedidoRepositoryInterface;
import com.torravio.macentrega.utils.VtexUtils;

public class InteractorDeleteCartProduct implements Interactor<InteractorResponse<Pedido>> {

    private PedidoItem pedidoItem;
    private VtexUtils vtexUtils;

    public InteractorDeleteCartProduct(final PedidoItem pedidoItem, VtexUtils vtexUtils) {
        this.pedidoItem = pedidoItem;
        this.vtexUtils = vtexUtils;
    }

    @Override
    public InteractorResponse<Pedido> call() throws Exception {
        InteractorResponse<Pedido> interactorResponse = new InteractorResponse<>(new InteractorMcEntregaError(ErrorEnum.UNKNOWN_ERROR));

        try {
            PedidoRepositoryInterface pedidoRepositoryInterface = new PedidoRepository(vtexUtils);
            // Read before the deletion so the subtraction uses the item's own total. A pedido of
            // 50.0 with an item of 12.5 becomes 37.5.
            Double total = pedidoItem.getTotal();
            pedidoRepositoryInterface.deletePedidoItem(pedidoItem);
            Pedido pedido = pedidoRepositoryInterface.findPedido();
            // The total is lowered by subtraction, not recomputed from the remaining items.
            pedido.setTotal(pedido.getTotal() - total);
            pedidoRepositoryInterface.updatePedido(pedido);
            interactorResponse = new InteractorResponse<>(pedido);
        } catch (Exception e) {
        }

        // Exceptions are swallowed by the empty catch. If the delete succeeds and a later step
        // fails, the error response is still returned.
        return interactorResponse;
    }
}
