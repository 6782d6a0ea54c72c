package com.torravio.macentrega.dto;

import java.io.Serializable;

/**
 * The card fields of a payment sent to the gateway; no screen reads them.
 */
public class SendPaymentFieldsDTO implements Serializable {
}
