/*
 * Single callback, onAddCardClicked, invoked with no arguments.
 */
package com.torravio.macentrega.listeners;

public interface SwitchCardMasterpassListener {
    void onAddCardClicked();
}
