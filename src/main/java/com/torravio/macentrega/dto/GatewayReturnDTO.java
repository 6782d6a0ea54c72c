/*
 * Reuses the error holder of GenericErrorResponse and returns itself as its result.
 */
package com.torravio.macentrega.dto;

public class GatewayReturnDTO extends GenericErrorResponse implements ReturnDTO {
    @Override
    public Object getReturn() {
        return this;
    }
}
