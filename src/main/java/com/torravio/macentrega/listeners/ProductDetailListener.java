/*
 * Single no-argument callback, onItemSelected, that carries no data.
 */
package com.torravio.macentrega.listeners;

public interface ProductDetailListener {
    public void onItemSelected();
}
