/*
 * Mutable bean that holds one McExperience, read through getMcExperience and written through
 * setMcexperience.
 */
package com.torravio.mcdonaldsbr.domain.entities;

public class Menu {

    private McExperience mcExperience;

    public McExperience getMcExperience() {
        return mcExperience;
    }

    public void setMcexperience(McExperience mcExperience) {
        this.mcExperience = mcExperience;
    }
}
