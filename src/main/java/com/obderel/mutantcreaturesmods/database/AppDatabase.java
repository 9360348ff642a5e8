/*
 * Room database root that hands out the resource DAO and the ad DAO.
 */
package com.obderel.mutantcreaturesmods.database;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract ResourceDao resourceDao();
    public abstract AdDao adDao();
}
