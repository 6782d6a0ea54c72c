/*
 * find returns null when no row has that id, and save replaces any row with the same id.
 */
package com.torravio.macentrega.repository;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

/**
 * Reads and writes the cart row.
 */
@Dao
public interface PedidoDAO {

    @Query("SELECT * FROM Pedido WHERE id = :id")
    Pedido find(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(Pedido pedido);

    @Query("DELETE FROM Pedido")
    void deleteAll();
}
