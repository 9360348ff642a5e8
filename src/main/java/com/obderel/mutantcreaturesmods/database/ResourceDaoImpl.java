/*
 * Implements resource storage on top of Room. Resource rows are written with INSERT OR REPLACE,
 * while properties rows use INSERT OR IGNORE, so a later properties insert for an existing
 * resourceId leaves alone the downloaded and unlocked flags that setDownloaded and setUnlocked
 * change. Writes run as coroutine calls inside a transaction. Reads either return once through
 * findProperties, stream through observeProperties, or page through ResourcePagingSource, which
 * uses this object's string-list converter to decode the JSON list columns.
 */
package com.obderel.mutantcreaturesmods.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.google.gson.Gson;
import com.obderel.mutantcreaturesmods.database.converter.StringListConverter;
import com.obderel.mutantcreaturesmods.model.RawResourceDto;
import com.obderel.mutantcreaturesmods.model.Resource;
import com.obderel.mutantcreaturesmods.model.ResourceProperties;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

public final class ResourceDaoImpl implements ResourceDao {

    /**
     * The owning database; every statement, transaction and query in this class runs against it.
     */
    public final RoomDatabase database;

    /**
     * Writes whole Resource rows; a row with an id that is already stored replaces the stored one.
     */
    public final EntityInsertionAdapter<Resource> resourceInsertAdapter;

    /**
     * Inserts properties rows only for resourceIds that are not yet stored.
     */
    public final EntityInsertionAdapter<ResourceProperties> propertiesInsertAdapter;

    /**
     * Reusable compiled UPDATE for the unlocked flag; each use must pair acquire with release.
     */
    public final SharedSQLiteStatement unlockedUpdateStatement;

    /**
     * Shared with ResourcePagingSource, which decodes the images and files columns with it.
     */
    public final StringListConverter converter = new StringListConverter();

    /**
     * Reusable compiled UPDATE for the downloaded flag, used by setDownloaded.
     */
    public final SharedSQLiteStatement downloadedUpdateStatement;

    public ResourceDaoImpl(RoomDatabase database) {
        this.database = database;
        this.resourceInsertAdapter = new EntityInsertionAdapter<Resource>(database) {
            // Bind positions 1 to 13 follow the column list in createQuery. For example, a
            // Resource with rewarded true and apkId 7 binds 1 at position 4 and 7 at position 13.
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Resource resource) {
                StringListConverter imagesConverter = ResourceDaoImpl.this.converter;
                List<String> images = resource.getImages();
                // The converter field is only null-checked. The list itself is serialised with a
                // new Gson instance, and a null list fails here before anything is bound.
                Objects.requireNonNull(imagesConverter);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(images, "obj");
                String imagesJson = new Gson().toJson(images);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imagesJson, "Gson().toJson(obj)");
                statement.bindString(1, imagesJson);
                // Each nullable string binds SQL NULL instead of a value when it is absent.
                if (resource.getUpdatedAt() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, resource.getUpdatedAt());
                }
                statement.bindLong(3, resource.getUserId());
                // Booleans are stored as 1 or 0 in INTEGER columns.
                statement.bindLong(4, resource.getRewarded() ? 1L : 0L);
                if (resource.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, resource.getName());
                }
                StringListConverter filesConverter = ResourceDaoImpl.this.converter;
                List<String> files = resource.getFiles();
                Objects.requireNonNull(filesConverter);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(files, "obj");
                String filesJson = new Gson().toJson(files);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filesJson, "Gson().toJson(obj)");
                statement.bindString(6, filesJson);
                if (resource.getCreatedAt() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, resource.getCreatedAt());
                }
                // The id goes to position 8; as the primary key, it decides whether REPLACE
                // overwrites an existing row.
                statement.bindLong(8, resource.getId());
                if (resource.getCategory() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, resource.getCategory());
                }
                if (resource.getVersion() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, resource.getVersion());
                }
                if (resource.getDesc() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, resource.getDesc());
                }
                if (resource.getDeletedAt() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, resource.getDeletedAt());
                }
                statement.bindLong(13, resource.getApkId());
            }

            // OR REPLACE deletes a conflicting row with the same id and inserts the new one, so
            // inserting a resource again refreshes every field.
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tbl_resource` (`images`,`updatedAt`,`userId`,`rewarded`,`name`,`files`,`createdAt`,`id`,`category`,`version`,`desc`,`deletedAt`,`apkId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.propertiesInsertAdapter = new EntityInsertionAdapter<ResourceProperties>(database) {
            // Positions follow the column list of the IGNORE insert below; each of the three flags
            // becomes 0 or 1.
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ResourceProperties resourceProperties) {
                statement.bindLong(1, resourceProperties.getResourceId());
                if (resourceProperties.getCategory() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, resourceProperties.getCategory());
                }
                statement.bindLong(3, resourceProperties.getRewarded() ? 1L : 0L);
                statement.bindLong(4, resourceProperties.getDownloaded() ? 1L : 0L);
                statement.bindLong(5, resourceProperties.getUnlocked() ? 1L : 0L);
            }

            // OR IGNORE skips any row whose resourceId already exists, so flags set through
            // setDownloaded or setUnlocked survive a later bulk insert.
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `resource_properties` (`resourceId`,`category`,`rewarded`,`downloaded`,`unlocked`) VALUES (?,?,?,?,?)";
            }
        };
        this.unlockedUpdateStatement = new SharedSQLiteStatement(database) {
            // Position 1 takes the new flag value and position 2 the resource id; no row changes
            // when there is no properties row.
            @Override
            public String createQuery() {
                return "UPDATE resource_properties SET unlocked=? WHERE resourceId=?";
            }
        };
        this.downloadedUpdateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE resource_properties SET downloaded=? WHERE resourceId=?";
            }
        };
    }

    /**
     * Room runs this callable with inTransaction true. The explicit transaction makes the whole
     * list commit or roll back together, so a row that throws leaves none of the batch inserted.
     */
    @Override
    public Object insertResourceProperties(final List<ResourceProperties> list, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ResourceDaoImpl.this.database.beginTransaction();
                try {
                    ResourceDaoImpl.this.propertiesInsertAdapter.insert(list);
                    // Marked successful only after every row is inserted; endTransaction in
                    // finally then commits, or rolls back if an exception skipped this line.
                    ResourceDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ResourceDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Same all-or-nothing pattern as insertResourceProperties, using the REPLACE adapter.
     */
    @Override
    public Object insertResources(final List<Resource> list, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ResourceDaoImpl.this.database.beginTransaction();
                try {
                    ResourceDaoImpl.this.resourceInsertAdapter.insert(list);
                    ResourceDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ResourceDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Binds the flag and the id before opening the transaction; setDownloaded(5, true) binds 1 and
     * then 5. The UPDATE changes nothing if resource 5 has no properties row, so the properties
     * must be inserted first for the flag to stick.
     */
    @Override
    public Object setDownloaded(final int resourceId, final boolean downloaded, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                androidx.sqlite.db.SupportSQLiteStatement statement = ResourceDaoImpl.this.downloadedUpdateStatement.acquire();
                statement.bindLong(1, downloaded ? 1L : 0L);
                statement.bindLong(2, resourceId);
                ResourceDaoImpl.this.database.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of changed rows, which is discarded
                    // here.
                    statement.executeUpdateDelete();
                    ResourceDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ResourceDaoImpl.this.database.endTransaction();
                    // Releases the shared statement so it can be reused.
                    // Only the cached statement is marked free; a separately created one is just
                    // dropped.
                    ResourceDaoImpl.this.downloadedUpdateStatement.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Mirrors setDownloaded for the unlocked column, and likewise needs an existing properties
     * row.
     */
    @Override
    public Object setUnlocked(final int resourceId, final boolean unlocked, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                androidx.sqlite.db.SupportSQLiteStatement statement = ResourceDaoImpl.this.unlockedUpdateStatement.acquire();
                statement.bindLong(1, unlocked ? 1L : 0L);
                statement.bindLong(2, resourceId);
                ResourceDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ResourceDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ResourceDaoImpl.this.database.endTransaction();
                    // Releases the shared statement so it can be reused.
                    ResourceDaoImpl.this.unlockedUpdateStatement.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * The two-table FROM with R.id=P.resourceId is an inner join, so the query leaves out
     * resources without a properties row and rows whose deletedAt is set.
     */
    @Override
    public PagingSource<Integer, RawResourceDto> getPagedResourcesByCategory(String category, int apkId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT R.*, P.downloaded, P.unlocked FROM tbl_resource AS R, resource_properties as P WHERE R.category=? AND R.id=P.resourceId AND R.deletedAt IS NULL AND apkId=?", 2);
        // A null category binds NULL, and R.category=NULL is never true in SQL, so such a call
        // yields no rows.
        if (category == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, category);
        }
        // apkId is unqualified, but only tbl_resource has that column, so it filters resources.
        query.bindLong(2, apkId);
        DataSource.Factory<Integer, RawResourceDto> factory = new DataSource.Factory<Integer, RawResourceDto>() {
            // Each create() builds a source on the same bound query and watches both tables, so a
            // write to either one invalidates the current pages.
            @Override
            public DataSource<Integer, RawResourceDto> create() {
                return new ResourcePagingSource(ResourceDaoImpl.this, ResourceDaoImpl.this.database, query, false, "resource_properties", "tbl_resource");
            }
        };
        // Wraps the data source factory so it yields a paging source on the fetch dispatcher.
        return factory.asPagingSourceFactory(Dispatchers.getIO()).invoke();
    }

    /**
     * The pooled query stays bound for every recomputation of the LiveData and is released only
     * when the callable is finalized.
     */
    @Override
    public LiveData<ResourceProperties> observeProperties(int resourceId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM resource_properties WHERE resourceId=?", 1);
        query.bindLong(1, resourceId);
        String[] tableNames = {"resource_properties"};
        // The invalidation tracker recomputes this whenever resource_properties changes while the
        // LiveData is active; the result is null if the row is missing.
        Callable<ResourceProperties> computeFunction = new Callable<ResourceProperties>() {
            @Override
            public ResourceProperties call() throws Exception {
                Cursor cursor = androidx.room.util.DBUtil.query(ResourceDaoImpl.this.database, query, false, null);
                try {
                    // Column indices are looked up on each run, and a missing column throws
                    // instead of reading the wrong slot.
                    int resourceIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "resourceId");
                    int categoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int rewardedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rewarded");
                    int downloadedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "downloaded");
                    int unlockedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "unlocked");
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
                query.release();
            }
        };
        // inTransaction is false because the single read needs no transaction.
        return this.database.getInvalidationTracker().createLiveData(tableNames, false, computeFunction);
    }

    /**
     * Unlike observeProperties, the query serves exactly one read and is released in finally
     * together with the cursor.
     */
    @Override
    public Object findProperties(int resourceId, kotlin.coroutines.Continuation<? super ResourceProperties> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM resource_properties WHERE resourceId=?", 1);
        query.bindLong(1, resourceId);
        return androidx.room.CoroutinesRoom.execute(this.database, false, new Callable<ResourceProperties>() {
            @Override
            public ResourceProperties call() throws Exception {
                Cursor cursor = androidx.room.util.DBUtil.query(ResourceDaoImpl.this.database, query, false, null);
                try {
                    // An empty cursor means there is no properties row, which gives the null
                    // result.
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    // Each flag is true for any non-zero integer in its column.
                    return new ResourceProperties(cursor.getInt(cursor.getColumnIndexOrThrow("resourceId")), cursor.getString(cursor.getColumnIndexOrThrow("category")),
                            cursor.getInt(cursor.getColumnIndexOrThrow("rewarded")) != 0, cursor.getInt(cursor.getColumnIndexOrThrow("downloaded")) != 0,
                            cursor.getInt(cursor.getColumnIndexOrThrow("unlocked")) != 0);
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
