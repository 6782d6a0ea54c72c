package com.torravio.macentrega.dto;

import java.io.Serializable;

/**
 * A promotion the order form applied; no screen reads its fields.
 */
public class RatesAndBenefitsIdentifiersDTO implements Serializable {
}
