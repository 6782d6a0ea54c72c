/*
 * Holds a list of orders under the name list and returns itself as its result.
 */
package com.torravio.macentrega.dto;

import java.util.List;

public class MisPedidosReturn implements ReturnDTO{
    private List<MisPedidosDTO> list;

    public List<MisPedidosDTO> getList() {
        return list;
    }

    public void setList(List<MisPedidosDTO> list) {
        this.list = list;
    }

    @Override
    public Object getReturn() {
        return this;
    }
}
