/*
 * Payment options, each with a numeric code from 1 to 4 and a drawable resource id for its image.
 */
package com.torravio.macentrega.enums;

import com.torravio.macentrega.R;

public enum PaymentMethodEnum {
    MASTERPASS(1, R.drawable.masterpass), CREDITCARD_IN_APP(2,R.drawable.tarjeta_credito), CASH_ON_DELIVERY(3, R.drawable.efectivo), CREDITCARD_ON_DELIVERY(4,
            R.drawable.tarjeta_entrega);


    private Integer code;
    private Integer imageRes;

    PaymentMethodEnum(Integer code, Integer imageRes) {
        this.code = code;
        this.imageRes = imageRes;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Enum constants are single shared instances, so this setter and setImageRes change the value
     * for every user for the rest of the process.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public Integer getImageRes() {
        return imageRes;
    }

    public void setImageRes(Integer imageRes) {
        this.imageRes = imageRes;
    }
}
