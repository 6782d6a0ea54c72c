package com.torravio.macentrega.dto;

import java.io.Serializable;

/**
 * The payment data attached to an order form (the body of alterPaymentData and the paymentData
 * of a placed order); no screen reads its fields.
 */
public class SendPaymentDataDTO implements Serializable {
}
