package com.torravio.macentrega.repository;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the personal data rows and the addresses saved with them.
 */
@Dao
public abstract class PersonalDAO {

    @Query("SELECT * FROM Personal ORDER BY id")
    public abstract List<Personal> find();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void save(Personal personal);

    /**
     * The saved addresses, in the order of their rows; rows without an address are skipped.
     */
    public List<Address> findAddress() {
        List<Address> addresses = new ArrayList<>();
        for (Personal personal : find()) {
            if (personal.getAddress() != null) {
                addresses.add(personal.getAddress());
            }
        }
        return addresses;
    }
}
