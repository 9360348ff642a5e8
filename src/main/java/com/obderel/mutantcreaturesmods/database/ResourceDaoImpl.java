package com.obderel.mutantcreaturesmods.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.g;
import androidx.paging.h;
import androidx.paging.t0;
import androidx.room.f;
import androidx.room.j;
import androidx.room.p;
import androidx.room.s;
import androidx.room.t;
import androidx.room.v;

import com.google.gson.i;
import com.obderel.mutantcreaturesmods.database.converter.StringListConverter;
import com.obderel.mutantcreaturesmods.model.RawResourceDto;
import com.obderel.mutantcreaturesmods.model.Resource;
import com.obderel.mutantcreaturesmods.model.ResourceProperties;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.m;

import kotlinx.coroutines.b0;
import kotlinx.coroutines.n0;

/**
 * Room DAO; resources are replaced on insert while properties keep their first stored values.
 */
public final class ResourceDaoImpl implements ResourceDao {

    public final p database;

    public final f<Resource> resourceInsertAdapter;

    public final f<ResourceProperties> propertiesInsertAdapter;

    public final v unlockedUpdateStatement;

    public final StringListConverter converter = new StringListConverter();

    public final v downloadedUpdateStatement;

    public ResourceDaoImpl(p database) {
        this.database = database;
        this.resourceInsertAdapter = new f<Resource>(database) {
            @Override
            public void e(androidx.sqlite.db.f statement, Resource resource) {
                StringListConverter imagesConverter = ResourceDaoImpl.this.converter;
                List<String> images = resource.getImages();
                Objects.requireNonNull(imagesConverter);
                // A null images or files list fails this check instead of being stored as NULL,
                // because both columns are NOT NULL.
                com.google.android.material.shape.e.h(images, "obj");
                String imagesJson = new i().h(images);
                com.google.android.material.shape.e.g(imagesJson, "Gson().toJson(obj)");
                statement.l(1, imagesJson);
                // Binding NULL to a NOT NULL column makes the insert throw; only deletedAt may be
                // null here.
                if (resource.getUpdatedAt() == null) {
                    statement.c0(2);
                } else {
                    statement.l(2, resource.getUpdatedAt());
                }
                statement.B(3, resource.getUserId());
                // Booleans are stored as 1 or 0.
                statement.B(4, resource.getRewarded() ? 1L : 0L);
                if (resource.getName() == null) {
                    statement.c0(5);
                } else {
                    statement.l(5, resource.getName());
                }
                StringListConverter filesConverter = ResourceDaoImpl.this.converter;
                List<String> files = resource.getFiles();
                Objects.requireNonNull(filesConverter);
                com.google.android.material.shape.e.h(files, "obj");
                String filesJson = new i().h(files);
                com.google.android.material.shape.e.g(filesJson, "Gson().toJson(obj)");
                statement.l(6, filesJson);
                if (resource.getCreatedAt() == null) {
                    statement.c0(7);
                } else {
                    statement.l(7, resource.getCreatedAt());
                }
                statement.B(8, resource.getId());
                if (resource.getCategory() == null) {
                    statement.c0(9);
                } else {
                    statement.l(9, resource.getCategory());
                }
                if (resource.getVersion() == null) {
                    statement.c0(10);
                } else {
                    statement.l(10, resource.getVersion());
                }
                if (resource.getDesc() == null) {
                    statement.c0(11);
                } else {
                    statement.l(11, resource.getDesc());
                }
                if (resource.getDeletedAt() == null) {
                    statement.c0(12);
                } else {
                    statement.l(12, resource.getDeletedAt());
                }
                statement.B(13, resource.getApkId());
            }

            @Override
            public String c() {
                // Replace by id lets a refreshed resource overwrite the old row.
                return "INSERT OR REPLACE INTO `tbl_resource` (`images`,`updatedAt`,`userId`,`rewarded`,`name`,`files`,`createdAt`,`id`,`category`,`version`,`desc`,`deletedAt`,`apkId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.propertiesInsertAdapter = new f<ResourceProperties>(database) {
            @Override
            public void e(androidx.sqlite.db.f statement, ResourceProperties resourceProperties) {
                statement.B(1, resourceProperties.getResourceId());
                if (resourceProperties.getCategory() == null) {
                    statement.c0(2);
                } else {
                    statement.l(2, resourceProperties.getCategory());
                }
                statement.B(3, resourceProperties.getRewarded() ? 1L : 0L);
                statement.B(4, resourceProperties.getDownloaded() ? 1L : 0L);
                statement.B(5, resourceProperties.getUnlocked() ? 1L : 0L);
            }

            @Override
            public String c() {
                // Ignore keeps local downloaded and unlocked flags when the same resourceId is
                // inserted again.
                return "INSERT OR IGNORE INTO `resource_properties` (`resourceId`,`category`,`rewarded`,`downloaded`,`unlocked`) VALUES (?,?,?,?,?)";
            }
        };
        this.unlockedUpdateStatement = new v(database) {
            @Override
            public String c() {
                return "UPDATE resource_properties SET unlocked=? WHERE resourceId=?";
            }
        };
        this.downloadedUpdateStatement = new v(database) {
            @Override
            public String c() {
                return "UPDATE resource_properties SET downloaded=? WHERE resourceId=?";
            }
        };
    }

    @Override
    public Object insertResourceProperties(final List<ResourceProperties> list, kotlin.coroutines.d<? super m> continuation) {
        return androidx.room.d.a(this.database, true, new Callable<m>() {
            @Override
            public m call() throws Exception {
                // The batch runs in one transaction; an exception skips the success mark and rolls
                // everything back in finally.
                ResourceDaoImpl.this.database.c();
                try {
                    ResourceDaoImpl.this.propertiesInsertAdapter.f(list);
                    ResourceDaoImpl.this.database.l();
                    return m.a;
                } finally {
                    ResourceDaoImpl.this.database.f();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertResources(final List<Resource> list, kotlin.coroutines.d<? super m> continuation) {
        return androidx.room.d.a(this.database, true, new Callable<m>() {
            @Override
            public m call() throws Exception {
                ResourceDaoImpl.this.database.c();
                try {
                    ResourceDaoImpl.this.resourceInsertAdapter.f(list);
                    ResourceDaoImpl.this.database.l();
                    return m.a;
                } finally {
                    ResourceDaoImpl.this.database.f();
                }
            }
        }, continuation);
    }

    @Override
    public Object setDownloaded(final int resourceId, final boolean downloaded, kotlin.coroutines.d<? super m> continuation) {
        return androidx.room.d.a(this.database, true, new Callable<m>() {
            @Override
            public m call() throws Exception {
                // The update statement is shared and reused, so it is acquired, bound and executed
                // before being handed back in finally.
                androidx.sqlite.db.f statement = ResourceDaoImpl.this.downloadedUpdateStatement.a();
                statement.B(1, downloaded ? 1L : 0L);
                statement.B(2, resourceId);
                ResourceDaoImpl.this.database.c();
                try {
                    statement.n();
                    ResourceDaoImpl.this.database.l();
                    return m.a;
                } finally {
                    ResourceDaoImpl.this.database.f();
                    // Releases the shared statement so it can be reused.
                    v updateStatement = ResourceDaoImpl.this.downloadedUpdateStatement;
                    // Only the cached statement is marked free; a separately created one is just
                    // dropped.
                    if (statement == updateStatement.c) {
                        updateStatement.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Object setUnlocked(final int resourceId, final boolean unlocked, kotlin.coroutines.d<? super m> continuation) {
        return androidx.room.d.a(this.database, true, new Callable<m>() {
            @Override
            public m call() throws Exception {
                androidx.sqlite.db.f statement = ResourceDaoImpl.this.unlockedUpdateStatement.a();
                statement.B(1, unlocked ? 1L : 0L);
                statement.B(2, resourceId);
                ResourceDaoImpl.this.database.c();
                try {
                    statement.n();
                    ResourceDaoImpl.this.database.l();
                    return m.a;
                } finally {
                    ResourceDaoImpl.this.database.f();
                    // Releases the shared statement so it can be reused.
                    v updateStatement = ResourceDaoImpl.this.unlockedUpdateStatement;
                    if (statement == updateStatement.c) {
                        updateStatement.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public t0<Integer, RawResourceDto> getPagedResourcesByCategory(String category, int apkId) {
        // The two bind slots are category and apkId; DISTINCT collapses duplicate join rows.
        final s query = s.c("SELECT DISTINCT R.*, P.downloaded, P.unlocked FROM tbl_resource AS R, resource_properties as P WHERE R.category=? AND R.id=P.resourceId AND R.deletedAt IS NULL AND apkId=?", 2);
        // A null category binds NULL, and since NULL = NULL is never true the page stays empty.
        if (category == null) {
            query.c0(1);
        } else {
            query.l(1, category);
        }
        query.B(2, apkId);
        g.b<Integer, RawResourceDto> factory = new g.b<Integer, RawResourceDto>() {
            @Override
            public g<Integer, RawResourceDto> create() {
                // The source watches both tables so the paged list refreshes when either changes.
                return new ResourcePagingSource(ResourceDaoImpl.this, ResourceDaoImpl.this.database, query, false, "resource_properties", "tbl_resource");
            }
        };
        // Wraps the data source factory so it yields a paging source on the fetch dispatcher.
        b0 dispatcher = n0.b_4;
        com.google.android.material.shape.e.h(dispatcher, "fetchDispatcher");
        kotlin.jvm.functions.a<t0<Object, Object>> sourceFactory = new h(factory, dispatcher);
        com.google.android.material.shape.e.h(dispatcher, "dispatcher");
        com.google.android.material.shape.e.h(sourceFactory, "delegate");
        // The cast only changes generic types; the factory yields a paging source over the same
        // query.
        return (t0<Integer, RawResourceDto>) (t0) sourceFactory.invoke();
    }

    @Override
    public LiveData<ResourceProperties> observeProperties(int resourceId) {
        final s query = s.c("SELECT * FROM resource_properties WHERE resourceId=?", 1);
        query.B(1, resourceId);
        j tracker = this.database.e_3;
        String[] tableNames = {"resource_properties"};
        Callable<ResourceProperties> computeFunction = new Callable<ResourceProperties>() {
            @Override
            public ResourceProperties call() throws Exception {
                // At most one row can match because resourceId is the primary key; only the first
                // is read.
                Cursor cursor = androidx.room.util.c.b(ResourceDaoImpl.this.database, query, false, null);
                try {
                    int resourceIdIndex = androidx.room.util.b.a(cursor, "resourceId");
                    int categoryIndex = androidx.room.util.b.a(cursor, "category");
                    int rewardedIndex = androidx.room.util.b.a(cursor, "rewarded");
                    int downloadedIndex = androidx.room.util.b.a(cursor, "downloaded");
                    int unlockedIndex = androidx.room.util.b.a(cursor, "unlocked");
                    ResourceProperties resourceProperties = null;
                    if (cursor.moveToFirst()) {
                        resourceProperties = new ResourceProperties(cursor.getInt(resourceIdIndex), cursor.getString(categoryIndex), cursor.getInt(rewardedIndex) != 0, cursor.getInt(downloadedIndex) != 0, cursor.getInt(unlockedIndex) != 0);
                    }
                    return resourceProperties;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The query is released only when the callable is collected, since the LiveData
                // may re-run it many times.
                query.release();
            }
        };
        androidx.appcompat.widget.b0 container = tracker.i_2;
        String[] resolvedTables = tracker.d(tableNames);
        // Fails early when an observed table is unknown to the tracker.
        for (String table : resolvedTables) {
            // Table names are compared in lower case with a fixed locale so the lookup does not
            // depend on the device language.
            if (!tracker.a.containsKey(table.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException(androidx.appcompat.view.f.a("There is no table with name ", table));
            }
        }
        Objects.requireNonNull(container);
        return new t<>((p) container.c, container, false, computeFunction, resolvedTables);
    }
}
