package com.obderel.mutantcreaturesmods.database;

import android.content.Context;

import androidx.room.j;
import androidx.room.r;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile AdDao adDao;
    public volatile ResourceDao resourceDao;

    @Override
    public androidx.sqlite.db.c e(androidx.room.e configuration) {
        // Schema version 2; the two hashes passed below must match the identity hash written on
        // create, or opening fails validation.
        r openHelper = new r(configuration, new r.a(2) {
            // Creates all tables and records the schema identity hash.
            @Override
            public void a(androidx.sqlite.db.a db) {
                db.k("CREATE TABLE IF NOT EXISTS `tbl_resource` (`images` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `userId` INTEGER NOT NULL, `rewarded` INTEGER NOT NULL, `name` TEXT NOT NULL, `files` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `id` INTEGER NOT NULL, `category` TEXT NOT NULL, `version` TEXT NOT NULL, `desc` TEXT NOT NULL, `deletedAt` TEXT, `apkId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.k("CREATE TABLE IF NOT EXISTS `tbl_ad` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_open` TEXT, `banner` TEXT, `native` TEXT, `interstitial` TEXT, `rewarded` TEXT, `name` TEXT NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `resource_properties` (`resourceId` INTEGER NOT NULL, `category` TEXT NOT NULL, `rewarded` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `unlocked` INTEGER NOT NULL, PRIMARY KEY(`resourceId`))");
                db.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 holds the schema identity hash that Room compares on later opens; it
                // must equal the first hash passed to the helper.
                db.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a71c3cecc3e1241eb958ef402e7b194b')");
            }

            // Drops all tables.
            @Override
            public void b(androidx.sqlite.db.a db) {
                db.k("DROP TABLE IF EXISTS `tbl_resource`");
                db.k("DROP TABLE IF EXISTS `tbl_ad`");
                db.k("DROP TABLE IF EXISTS `resource_properties`");
                // Callbacks are only null-checked here; none is told about the drop.
                if (AppDatabase_Impl.this.h != null) {
                    int size = AppDatabase_Impl.this.h.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.h.get(i));
                    }
                }
            }

            @Override
            public void c(androidx.sqlite.db.a db) {
                if (AppDatabase_Impl.this.h != null) {
                    int size = AppDatabase_Impl.this.h.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.h.get(i));
                    }
                }
            }

            // Keeps the opened database and notifies the registered callbacks.
            @Override
            public void d(androidx.sqlite.db.a db) {
                // The open database is stored before callbacks run so that they can already issue
                // queries through it.
                AppDatabase_Impl.this.a_5 = db;
                AppDatabase_Impl.this.i(db);
                if (AppDatabase_Impl.this.h != null) {
                    int size = AppDatabase_Impl.this.h.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.h.get(i).a(db);
                    }
                }
            }

            @Override
            public void f(androidx.sqlite.db.a db) {
                // Runs before migration checks; the shown call is a library helper taking the raw
                // database.
                androidx.room.util.c.a(db);
            }

            // Checks that the tables on disk match the expected schema.
            @Override
            public r.b g(androidx.sqlite.db.a db) {
                // Each column entry lists name, type, not-null flag, primary key position and
                // default; a mismatch with the CREATE statement above makes the open fail.
                HashMap resourceColumns = new HashMap(13);
                resourceColumns.put("images", new androidx.room.util.e.a("images", "TEXT", true, 0, null, 1));
                resourceColumns.put("updatedAt", new androidx.room.util.e.a("updatedAt", "TEXT", true, 0, null, 1));
                resourceColumns.put("userId", new androidx.room.util.e.a("userId", "INTEGER", true, 0, null, 1));
                resourceColumns.put("rewarded", new androidx.room.util.e.a("rewarded", "INTEGER", true, 0, null, 1));
                resourceColumns.put("name", new androidx.room.util.e.a("name", "TEXT", true, 0, null, 1));
                resourceColumns.put("files", new androidx.room.util.e.a("files", "TEXT", true, 0, null, 1));
                resourceColumns.put("createdAt", new androidx.room.util.e.a("createdAt", "TEXT", true, 0, null, 1));
                // Primary key position 1 matches PRIMARY KEY(`id`) in the CREATE statement.
                resourceColumns.put("id", new androidx.room.util.e.a("id", "INTEGER", true, 1, null, 1));
                resourceColumns.put("category", new androidx.room.util.e.a("category", "TEXT", true, 0, null, 1));
                resourceColumns.put("version", new androidx.room.util.e.a("version", "TEXT", true, 0, null, 1));
                resourceColumns.put("desc", new androidx.room.util.e.a("desc", "TEXT", true, 0, null, 1));
                // deletedAt is the only nullable column of tbl_resource, so soft-deleted rows keep
                // a timestamp and live rows hold NULL.
                resourceColumns.put("deletedAt", new androidx.room.util.e.a("deletedAt", "TEXT", false, 0, null, 1));
                resourceColumns.put("apkId", new androidx.room.util.e.a("apkId", "INTEGER", true, 0, null, 1));
                androidx.room.util.e expectedResources = new androidx.room.util.e("tbl_resource", resourceColumns, new HashSet(0), new HashSet(0));
                androidx.room.util.e foundResources = androidx.room.util.e.a(db, "tbl_resource");
                if (!expectedResources.equals(foundResources)) {
                    // Returning false stops validation at the first differing table; later tables
                    // are not checked.
                    return new r.b(false, "tbl_resource(com.obderel.mutantcreaturesmods.model.Resource).\n Expected:\n" + expectedResources + "\n Found:\n" + foundResources);
                }
                HashMap adColumns = new HashMap(7);
                // AUTOINCREMENT is not part of the compared table info, so only type, not-null and
                // key position matter here.
                adColumns.put("id", new androidx.room.util.e.a("id", "INTEGER", true, 1, null, 1));
                adColumns.put("app_open", new androidx.room.util.e.a("app_open", "TEXT", false, 0, null, 1));
                adColumns.put("banner", new androidx.room.util.e.a("banner", "TEXT", false, 0, null, 1));
                adColumns.put("native", new androidx.room.util.e.a("native", "TEXT", false, 0, null, 1));
                adColumns.put("interstitial", new androidx.room.util.e.a("interstitial", "TEXT", false, 0, null, 1));
                adColumns.put("rewarded", new androidx.room.util.e.a("rewarded", "TEXT", false, 0, null, 1));
                adColumns.put("name", new androidx.room.util.e.a("name", "TEXT", true, 0, null, 1));
                androidx.room.util.e expectedAds = new androidx.room.util.e("tbl_ad", adColumns, new HashSet(0), new HashSet(0));
                androidx.room.util.e foundAds = androidx.room.util.e.a(db, "tbl_ad");
                if (!expectedAds.equals(foundAds)) {
                    return new r.b(false, "tbl_ad(com.obderel.mutantcreaturesmods.model.AdModel).\n Expected:\n" + expectedAds + "\n Found:\n" + foundAds);
                }
                HashMap propertiesColumns = new HashMap(5);
                propertiesColumns.put("resourceId", new androidx.room.util.e.a("resourceId", "INTEGER", true, 1, null, 1));
                propertiesColumns.put("category", new androidx.room.util.e.a("category", "TEXT", true, 0, null, 1));
                propertiesColumns.put("rewarded", new androidx.room.util.e.a("rewarded", "INTEGER", true, 0, null, 1));
                propertiesColumns.put("downloaded", new androidx.room.util.e.a("downloaded", "INTEGER", true, 0, null, 1));
                propertiesColumns.put("unlocked", new androidx.room.util.e.a("unlocked", "INTEGER", true, 0, null, 1));
                androidx.room.util.e expectedProperties = new androidx.room.util.e("resource_properties", propertiesColumns, new HashSet(0), new HashSet(0));
                androidx.room.util.e foundProperties = androidx.room.util.e.a(db, "resource_properties");
                // Success is reported only after all three tables matched.
                if (expectedProperties.equals(foundProperties)) {
                    return new r.b(true, null);
                }
                return new r.b(false, "resource_properties(com.obderel.mutantcreaturesmods.model.ResourceProperties).\n Expected:\n" + expectedProperties + "\n Found:\n" + foundProperties);
            }

            @Override
            public void e(androidx.sqlite.db.a db) {}
        }, "a71c3cecc3e1241eb958ef402e7b194b", "037c9fe9ac92ce48d15ce03243edc8f9");
        Context context = configuration.b;
        String name = configuration.c;
        // Without a context the helper cannot locate the file, so opening fails fast with an
        // exception.
        if (context != null) {
            return configuration.a.a(new androidx.sqlite.db.c.b(context, name, openHelper, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public j d() {
        // Registers the three tables with the invalidation tracker; observed queries re-run when
        // any of them changes.
        return new j(this, new HashMap(0), new HashMap(0), "tbl_resource", "tbl_ad", "resource_properties");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> g() {
        HashMap hashMap = new HashMap();
        hashMap.put(ResourceDao.class, Collections.emptyList());
        hashMap.put(AdDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public AdDao adDao() {
        AdDao adDao;
        // Double-checked locking on the volatile field creates at most one DAO instance per
        // database.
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

    @Override
    public ResourceDao resourceDao() {
        ResourceDao resourceDao;
        // Same double-checked pattern as adDao; the lock is the database instance itself.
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
