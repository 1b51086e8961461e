package com.brimerex.android.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brimerex.android.model.User;

@Dao
public interface UserDao {

    /**
     * The stored user, or null when nobody is signed in.
     */
    @Query("SELECT * FROM user LIMIT 1")
    User get();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(User user);

    @Query("DELETE FROM user")
    void deleteAll();
}
