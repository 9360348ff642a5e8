package com.obderel.mutantcreaturesmods.database;

import androidx.room.p;

/**
 * Room database with three tables; the generated subclass supplies the DAOs.
 */
public abstract class AppDatabase extends p {
    public abstract ResourceDao resourceDao();
    public abstract AdDao adDao();
}
