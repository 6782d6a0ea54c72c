package com.torravio.macentrega.dto;

import java.io.Serializable;

/**
 * A payment transaction of an order in the list; no screen reads its fields.
 */
public class MisPedidoTransaction implements Serializable {
}
