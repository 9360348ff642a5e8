/*
 * Concrete database that tells Room how to create, drop, validate and open a schema of three
 * tables: resources, ads and per-resource properties. createOpenHelper hands a delegate to
 * RoomOpenHelper. RoomOpenHelper calls createAllTables on a fresh file, onValidateSchema to
 * compare the tables on disk with the expected columns, and onOpen to keep the database and start
 * change tracking. The invalidation tracker watches the same three tables, so observers built on
 * it refresh after writes to any of them. Each DAO is created lazily, once per database, behind
 * double-checked locking on a volatile field.
 */
package com.obderel.mutantcreaturesmods.database;

import android.content.Context;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Null until adDao() is first called; volatile so that an instance written under the lock is
     * seen by threads taking the unlocked fast path.
     */
    public volatile AdDao adDao;
    /**
     * Same lazy, volatile holder for the resource DAO, filled by resourceDao().
     */
    public volatile ResourceDao resourceDao;

    /**
     * The delegate declares schema version 2 and carries two hash strings, which RoomOpenHelper
     * checks against the value stored in room_master_table.
     */
    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            // Creates all tables and records the schema identity hash.
            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Every column except deletedAt is NOT NULL, and id is a plain primary key without
                // AUTOINCREMENT, so each row keeps the id it is given.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_resource` (`images` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `userId` INTEGER NOT NULL, `rewarded` INTEGER NOT NULL, `name` TEXT NOT NULL, `files` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `id` INTEGER NOT NULL, `category` TEXT NOT NULL, `version` TEXT NOT NULL, `desc` TEXT NOT NULL, `deletedAt` TEXT, `apkId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Ad rows get an AUTOINCREMENT id, and only name is required; the other five text
                // columns may be NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_ad` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_open` TEXT, `banner` TEXT, `native` TEXT, `interstitial` TEXT, `rewarded` TEXT, `name` TEXT NOT NULL)");
                // Holds one properties row per resourceId, which is the primary key; the three
                // flags are stored as the integers 0 or 1.
                db.execSQL("CREATE TABLE IF NOT EXISTS `resource_properties` (`resourceId` INTEGER NOT NULL, `category` TEXT NOT NULL, `rewarded` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `unlocked` INTEGER NOT NULL, PRIMARY KEY(`resourceId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single master row, so running creation again
                // overwrites the hash instead of failing.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a71c3cecc3e1241eb958ef402e7b194b')");
            }

            // Drops all tables.
            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // IF EXISTS lets this run even where some of the tables were never created.
                db.execSQL("DROP TABLE IF EXISTS `tbl_resource`");
                db.execSQL("DROP TABLE IF EXISTS `tbl_ad`");
                db.execSQL("DROP TABLE IF EXISTS `resource_properties`");
                // Each registered callback is told about the drop.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            // Runs on a brand-new database and forwards to each registered callback's onCreate;
            // mCallbacks may be null when no callback was added.
            @Override
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            // Keeps the opened database and notifies the registered callbacks.
            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
                AppDatabase_Impl.this.mDatabase = db;
                // Starts tracking writes on this connection to the three tables listed in
                // createInvalidationTracker.
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            // Runs before migrations and drops Room's FTS content-sync triggers; createAllTables
            // creates no such triggers.
            @Override
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            // Checks that the tables on disk match the expected schema.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Each Column gives the name, the SQL type, the NOT NULL flag, the primary-key
                // position (0 means not in the key), the default value and the origin. The
                // capacity of 13 equals the number of columns in tbl_resource.
                HashMap resourceColumns = new HashMap(13);
                resourceColumns.put("images", new androidx.room.util.TableInfo.Column("images", "TEXT", true, 0, null, 1));
                resourceColumns.put("updatedAt", new androidx.room.util.TableInfo.Column("updatedAt", "TEXT", true, 0, null, 1));
                resourceColumns.put("userId", new androidx.room.util.TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
                resourceColumns.put("rewarded", new androidx.room.util.TableInfo.Column("rewarded", "INTEGER", true, 0, null, 1));
                resourceColumns.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
                resourceColumns.put("files", new androidx.room.util.TableInfo.Column("files", "TEXT", true, 0, null, 1));
                resourceColumns.put("createdAt", new androidx.room.util.TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
                // Position 1 of the primary key, matching PRIMARY KEY(`id`) in createAllTables.
                resourceColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                resourceColumns.put("category", new androidx.room.util.TableInfo.Column("category", "TEXT", true, 0, null, 1));
                resourceColumns.put("version", new androidx.room.util.TableInfo.Column("version", "TEXT", true, 0, null, 1));
                resourceColumns.put("desc", new androidx.room.util.TableInfo.Column("desc", "TEXT", true, 0, null, 1));
                // deletedAt is the only nullable column of this table, matching the DDL.
                resourceColumns.put("deletedAt", new androidx.room.util.TableInfo.Column("deletedAt", "TEXT", false, 0, null, 1));
                resourceColumns.put("apkId", new androidx.room.util.TableInfo.Column("apkId", "INTEGER", true, 0, null, 1));
                // The two empty sets mean no foreign keys and no indices are expected, so an extra
                // index on disk makes the comparison fail.
                androidx.room.util.TableInfo expectedResources = new androidx.room.util.TableInfo("tbl_resource", resourceColumns, new HashSet(0), new HashSet(0));
                // Reads the live table definition from SQLite so that it can be compared column by
                // column with the expected one.
                androidx.room.util.TableInfo foundResources = androidx.room.util.TableInfo.read(db, "tbl_resource");
                // Checking stops at the first table that differs; the message names the table and
                // its entity class and prints both definitions.
                if (!expectedResources.equals(foundResources)) {
                    return new RoomOpenHelper.ValidationResult(false, "tbl_resource(com.obderel.mutantcreaturesmods.model.Resource).\n Expected:\n" + expectedResources + "\n Found:\n" + foundResources);
                }
                // Seven columns; only id and name are NOT NULL.
                HashMap adColumns = new HashMap(7);
                adColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                adColumns.put("app_open", new androidx.room.util.TableInfo.Column("app_open", "TEXT", false, 0, null, 1));
                adColumns.put("banner", new androidx.room.util.TableInfo.Column("banner", "TEXT", false, 0, null, 1));
                adColumns.put("native", new androidx.room.util.TableInfo.Column("native", "TEXT", false, 0, null, 1));
                adColumns.put("interstitial", new androidx.room.util.TableInfo.Column("interstitial", "TEXT", false, 0, null, 1));
                adColumns.put("rewarded", new androidx.room.util.TableInfo.Column("rewarded", "TEXT", false, 0, null, 1));
                adColumns.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
                androidx.room.util.TableInfo expectedAds = new androidx.room.util.TableInfo("tbl_ad", adColumns, new HashSet(0), new HashSet(0));
                androidx.room.util.TableInfo foundAds = androidx.room.util.TableInfo.read(db, "tbl_ad");
                if (!expectedAds.equals(foundAds)) {
                    return new RoomOpenHelper.ValidationResult(false, "tbl_ad(com.obderel.mutantcreaturesmods.model.AdModel).\n Expected:\n" + expectedAds + "\n Found:\n" + foundAds);
                }
                HashMap propertiesColumns = new HashMap(5);
                propertiesColumns.put("resourceId", new androidx.room.util.TableInfo.Column("resourceId", "INTEGER", true, 1, null, 1));
                propertiesColumns.put("category", new androidx.room.util.TableInfo.Column("category", "TEXT", true, 0, null, 1));
                propertiesColumns.put("rewarded", new androidx.room.util.TableInfo.Column("rewarded", "INTEGER", true, 0, null, 1));
                propertiesColumns.put("downloaded", new androidx.room.util.TableInfo.Column("downloaded", "INTEGER", true, 0, null, 1));
                propertiesColumns.put("unlocked", new androidx.room.util.TableInfo.Column("unlocked", "INTEGER", true, 0, null, 1));
                androidx.room.util.TableInfo expectedProperties = new androidx.room.util.TableInfo("resource_properties", propertiesColumns, new HashSet(0), new HashSet(0));
                androidx.room.util.TableInfo foundProperties = androidx.room.util.TableInfo.read(db, "resource_properties");
                // Validation succeeds only when all three tables match; a null message means there
                // is no error.
                if (expectedProperties.equals(foundProperties)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "resource_properties(com.obderel.mutantcreaturesmods.model.ResourceProperties).\n Expected:\n" + expectedProperties + "\n Found:\n" + foundProperties);
            }

            // Nothing needs doing after a migration.
            @Override
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {}
        }, "a71c3cecc3e1241eb958ef402e7b194b", "037c9fe9ac92ce48d15ce03243edc8f9");
        // Passes the configured context, file name and this delegate-backed helper to the
        // configured SQLite factory; without a context no helper can be built, so the call throws.
        Context context = configuration.context;
        String name = configuration.name;
        if (context != null) {
            return configuration.sqliteOpenHelperFactory.create(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The empty maps declare no shadow tables and no views. The listed tables are the ones
        // whose writes invalidate LiveData and paging sources.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "tbl_resource", "tbl_ad", "resource_properties");
    }

    /**
     * Both DAOs map to empty lists, so no type-converter instances have to be supplied to Room for
     * them.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap typeConverters = new HashMap();
        typeConverters.put(ResourceDao.class, Collections.emptyList());
        typeConverters.put(AdDao.class, Collections.emptyList());
        return typeConverters;
    }

    // Empties the three tables in one transaction; the schema stays in place.
    @Override
    public void clearAllTables() {
        // runInTransaction rolls back every DELETE if any of them throws, so either all three
        // tables are emptied or none is touched.
        runInTransaction(() -> {
            for (String table : new String[]{"tbl_resource", "tbl_ad", "resource_properties"}) {
                // DELETE FROM removes rows but keeps the tables, so the AUTOINCREMENT counter of
                // tbl_ad is not reset.
                getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `" + table + "`");
            }
        });
    }

    /**
     * The unlocked read serves every call after the first; the check repeated inside synchronized
     * ensures that only one AdDaoImpl is created per database, even when two threads race.
     */
    @Override
    public AdDao adDao() {
        AdDao adDao;
        if (this.adDao != null) {
            return this.adDao;
        }
        synchronized (this) {
            if (this.adDao == null) {
                this.adDao = new AdDaoImpl(this);
            }
            adDao = this.adDao;
        }
        return adDao;
    }

    /**
     * Same lazy pattern as adDao(), locking on this database, so both DAOs share one monitor.
     */
    @Override
    public ResourceDao resourceDao() {
        ResourceDao resourceDao;
        if (this.resourceDao != null) {
            return this.resourceDao;
        }
        synchronized (this) {
            if (this.resourceDao == null) {
                this.resourceDao = new ResourceDaoImpl(this);
            }
            resourceDao = this.resourceDao;
        }
        return resourceDao;
    }
}
