/*
 * Room database at schema version 2 with Pedido and Personal tables and Converters for field
 * types; Room generates both DAO getters.
 */
package com.torravio.macentrega.repository;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

@Database(entities = { Pedido.class, Personal.class }, version = 2, exportSchema = false)
@TypeConverters({Converters.class})
public abstract class DataBase extends RoomDatabase {
  public abstract PedidoDAO pedidoDAO();
  public abstract PersonalDAO personalDAO();
}
