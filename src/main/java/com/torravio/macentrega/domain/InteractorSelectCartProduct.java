/*
 * Reads the stored order from PedidoRepository, built with the given VtexUtils, and returns it. A
 * missing order, or a logged exception, yields an UNKNOWN_ERROR response.
 */
package com.torravio.macentrega.domain;

import com.torravio.interactorexecutor.interactors.Interactor;
import com.torravio.interactorexecutor.interactors.InteractorResponse;
import com.torravio.macentrega.enums.ErrorEnum;
import com.torravio.macentrega.repository.Pedido;
import com.torravio.macentrega.repository.PedidoRepository;
import com.torravio.macentrega.repository.PedidoRepositoryInterface;
import com.torravio.macentrega.utils.VtexUtils;

import timber.log.Timber;

public class InteractorSelectCartProduct implements Interactor<InteractorResponse<Pedido>> {

    private VtexUtils vtexUtils;

    public InteractorSelectCartProduct(VtexUtils vtexUtils) {
        this.vtexUtils = vtexUtils;
    }

    @Override
    public InteractorResponse<Pedido> call() throws Exception {
        InteractorResponse<Pedido> ret = new InteractorResponse<>(new InteractorMcEntregaError(ErrorEnum.UNKNOWN_ERROR));
        try {
            PedidoRepositoryInterface pedidoRepositoryInterface = new PedidoRepository(vtexUtils);
            Pedido pedido = pedidoRepositoryInterface.findPedido();
            if (pedido != null) {
                ret = new InteractorResponse<>(pedido);
            }
        } catch (Exception e) {
            Timber.e("MCENTREGA ERROR SELECT PRODUCT TO CART: " + e);
        }
        return ret;
    }
}
