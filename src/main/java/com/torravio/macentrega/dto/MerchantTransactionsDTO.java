package com.torravio.macentrega.dto;

import java.io.Serializable;

/**
 * A merchant's part of a transaction the gateway answers with; no screen reads its fields.
 */
public class MerchantTransactionsDTO implements Serializable {
}
