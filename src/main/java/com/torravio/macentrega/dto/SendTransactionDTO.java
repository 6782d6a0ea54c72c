package com.torravio.macentrega.dto;

import java.io.Serializable;

/**
 * The transaction a payment is sent for; no screen reads its fields.
 */
public class SendTransactionDTO implements Serializable {
}
