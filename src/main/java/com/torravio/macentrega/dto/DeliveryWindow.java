package com.torravio.macentrega.dto;

import java.io.Serializable;

/**
 * The delivery window of an item's logistics info. The app sends it empty: no scheduled window is
 * chosen, the order goes out as soon as possible.
 */
public class DeliveryWindow implements Serializable {
}
