/*
 * Room calls these to turn the cart's line list into one JSON text column and back; null on either
 * side becomes an empty list ("[]" when written), so readers never get null.
 */
package com.torravio.macentrega.repository;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the cart lines (with their options) as one JSON column.
 */
public class Converters {

    private static final Gson GSON = new Gson();

    @TypeConverter
    public static String fromPedidoItems(List<PedidoItem> items) {
        return GSON.toJson(items == null ? new ArrayList<PedidoItem>() : items);
    }

    @TypeConverter
    public static List<PedidoItem> toPedidoItems(String json) {
        // The TypeToken keeps the element type that erasure would lose, so Gson builds PedidoItem
        // objects rather than maps.
        List<PedidoItem> items = json == null ? null
            : GSON.<List<PedidoItem>>fromJson(json, new TypeToken<List<PedidoItem>>() { }.getType());
        return items == null ? new ArrayList<PedidoItem>() : items;
    }
}
