/*
 * Turns each page cursor of the resource-with-properties query into RawResourceDto objects. The
 * LimitOffsetDataSource base runs the limit/offset queries and invalidates the source on writes to
 * the tables passed to the constructor. The DAO reference is used only for its string-list
 * converter.
 */
package com.obderel.mutantcreaturesmods.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.obderel.mutantcreaturesmods.model.RawResourceDto;

import java.util.ArrayList;
import java.util.List;

public class ResourcePagingSource extends androidx.room.paging.LimitOffsetDataSource<RawResourceDto> {
    /**
     * Supplies the converter that decodes the JSON images and files columns.
     */
    public final ResourceDaoImpl dao;

    public ResourcePagingSource(ResourceDaoImpl dao, RoomDatabase database, RoomSQLiteQuery query, boolean inTransaction, String... tables) {
        super(database, query, inTransaction, tables);
        this.dao = dao;
    }

    /**
     * Maps thirteen columns per row; deletedAt and apkId come back in R.* but are not read.
     * rewarded is the resource's own column, since only downloaded and unlocked come from the
     * properties table.
     */
    @Override
    public List<RawResourceDto> convertRows(Cursor cursor) {
        int imagesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "images");
        int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
        int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
        int rewardedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rewarded");
        int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
        int filesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "files");
        int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int categoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category");
        int versionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "version");
        int descIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "desc");
        int downloadedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "downloaded");
        int unlockedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "unlocked");
        // Presized to the number of rows in this page's cursor.
        ArrayList items = new ArrayList(cursor.getCount());
        // moveToNext from the starting position visits each remaining row once, and an empty
        // cursor gives an empty list.
        while (cursor.moveToNext()) {
            items.add(new RawResourceDto(this.dao.converter.fromJson(cursor.getString(imagesIndex)), cursor.getString(updatedAtIndex), cursor.getInt(userIdIndex), cursor.getInt(rewardedIndex) != 0, cursor.getString(nameIndex), this.dao.converter.fromJson(cursor.getString(filesIndex)), cursor.getString(createdAtIndex), cursor.getInt(idIndex), cursor.getString(categoryIndex), cursor.getString(versionIndex), cursor.getString(descIndex), cursor.getInt(downloadedIndex) != 0, cursor.getInt(unlockedIndex) != 0));
        }
        return items;
    }
}
