/*
 * Holds one in-memory DataBase per process: createDatabase builds it once and getDataBase returns
 * it, so createDatabase must run first. Its data lives only in memory and is lost when the process
 * ends.
 */
package com.torravio.macentrega.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class DataBaseFactory {

    private static DataBase dataBase;
    private static DataBaseFactory dataBaseFactory = new DataBaseFactory();

    /**
     * Moves version 1 to 2 by adding a Personal table with one text column, phonePrefix.
     */
    Migration MIGRATION_1_2 = new Migration(1, 2) {
      @Override public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE `Personal` (`phonePrefix` TEXT)");
      }
    };

    private DataBaseFactory(){}

    public static DataBaseFactory getInstance(){
        return dataBaseFactory;
    }

    public void createDatabase(Context context){
        // Later calls keep the first instance and ignore their context.
        if(dataBase == null){
            dataBase = Room
              .inMemoryDatabaseBuilder(context, DataBase.class)
                .addMigrations(MIGRATION_1_2)
                .build();
        }
    }

    public DataBase getDataBase() {
        if(dataBase==null){
            throw new IllegalArgumentException("DataBase not Init");
        }
        return dataBase;
    }
}
