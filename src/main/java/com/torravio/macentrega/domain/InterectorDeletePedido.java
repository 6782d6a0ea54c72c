/*
 * Deletes the stored order through PedidoRepository and returns TRUE. An exception is logged and
 * leaves the UNKNOWN_ERROR response in place.
 */
package com.torravio.macentrega.domain;

import com.torravio.interactorexecutor.interactors.Interactor;
import com.torravio.interactorexecutor.interactors.InteractorResponse;
import com.torravio.macentrega.enums.ErrorEnum;
import com.torravio.macentrega.repository.PedidoRepository;
import com.torravio.macentrega.repository.PedidoRepositoryInterface;
import com.torravio.macentrega.utils.VtexUtils;

import timber.log.Timber;

public class InterectorDeletePedido implements Interactor<InteractorResponse<Boolean>> {

    private VtexUtils vtexUtils;

    public InterectorDeletePedido(VtexUtils vtexUtils) {
        this.vtexUtils = vtexUtils;
    }

    @Override
    public InteractorResponse<Boolean> call() throws Exception {
        InteractorResponse<Boolean> ret = new InteractorResponse<>(new InteractorMcEntregaError(ErrorEnum.UNKNOWN_ERROR));
        try {
            PedidoRepositoryInterface pedidoRepositoryInterface = new PedidoRepository(vtexUtils);
            pedidoRepositoryInterface.deletePedido();
            ret = new InteractorResponse<>(Boolean.TRUE);
        } catch (Exception e) {
            Timber.e("MCENTREGA ERROR DELETE PEDIDO: " + e);
        }
        return ret;
    }
}
