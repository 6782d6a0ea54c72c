/*
 * Names a group of ingredient items and returns itself as its result.
 */
package com.torravio.macentrega.dto;

import java.util.ArrayList;
import java.util.List;

public class Ingredientes implements ReturnDTO{
    private String nameGrup;
    private List<IngredientesItem> items;

    public String getNameGrup() {
        return nameGrup;
    }

    public void setNameGrup(String nameGrup) {
        this.nameGrup = nameGrup;
    }

    /**
     * Creates and keeps an empty list when none is set, so callers can add items straight to the
     * returned list.
     */
    public List<IngredientesItem> getItems() {
        if (items==null){
            items=new ArrayList<>();
        }
        return items;
    }

    public void setItems(List<IngredientesItem> items) {
        this.items = items;
    }

    /**
     * Equality and hash use only nameGrup, so two groups with the same name but different items
     * are equal and collapse to one entry in a set.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Ingredientes that = (Ingredientes) o;

        return nameGrup != null ? nameGrup.equals(that.nameGrup) : that.nameGrup == null;
    }

    @Override
    public int hashCode() {
        return nameGrup != null ? nameGrup.hashCode() : 0;
    }

    @Override
    public Object getReturn() {
        return this;
    }
}
