/*
 * Callback receiving the selected CountryPrefix through onItemSelected.
 */
package com.torravio.macentrega.listeners;

import com.torravio.macentrega.dto.CountryPrefix;

public interface CountryPrefixesChoiceListener {
    public void onItemSelected(CountryPrefix prefix);
}
