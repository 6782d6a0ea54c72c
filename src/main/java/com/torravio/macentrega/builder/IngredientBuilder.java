/*
 * Builds fresh copies of ingredient groups. buildIngredientes creates a new Ingredientes per group
 * with the same group name and passes the group's items to buildIngredientesItem. That method
 * creates a new IngredientesItem per entry, copying checked, name, sku and value. Output keeps
 * input order, and a null list or null group item list throws a NullPointerException from the
 * for-each loop.
 */
package com.torravio.macentrega.builder;

import com.torravio.macentrega.dto.Ingredientes;
import com.torravio.macentrega.dto.IngredientesItem;

import java.util.ArrayList;
import java.util.List;

public class IngredientBuilder {

    public static List<Ingredientes> buildIngredientes(final List<Ingredientes> data){
        List<Ingredientes> ingredientesList = new ArrayList<>();
        Ingredientes ingredientes;
        for (Ingredientes item: data) {
            ingredientes = new Ingredientes();
            ingredientes.setNameGrup(item.getNameGrup());
            ingredientes.setItems(buildIngredientesItem(item.getItems()));
            ingredientesList.add(ingredientes);
        }
        return ingredientesList;
    }

    public static List<IngredientesItem> buildIngredientesItem(final List<IngredientesItem> data){
        List<IngredientesItem> ingredientesItemList = new ArrayList<>();
        IngredientesItem ingredientesItem;
        for (IngredientesItem item : data) {
            ingredientesItem = new IngredientesItem();
            ingredientesItem.setChecked(item.getChecked());
            ingredientesItem.setName(item.getName());
            ingredientesItem.setSku(item.getSku());
            ingredientesItem.setValue(item.getValue());
            ingredientesItemList.add(ingredientesItem);
        }
        return ingredientesItemList;
    }

}
