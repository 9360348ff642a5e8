package com.obderel.mutantcreaturesmods.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.obderel.mutantcreaturesmods.model.RawResourceDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps each page of the resource and properties join into RawResourceDto items.
 */
public class ResourcePagingSource extends androidx.room.paging.LimitOffsetDataSource<RawResourceDto> {
    public final ResourceDaoImpl dao;

    public ResourcePagingSource(ResourceDaoImpl dao, RoomDatabase database, RoomSQLiteQuery query, boolean inTransaction, String... tables) {
        super(database, query, inTransaction, tables);
        this.dao = dao;
    }

    @Override
    public List<RawResourceDto> convertRows(Cursor cursor) {
        // Column indices are looked up once by name, so the order of columns in SELECT R.* does
        // not matter.
        int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "images");
        int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
        int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
        int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rewarded");
        int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
        int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "files");
        int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category");
        int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "version");
        int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "desc");
        // downloaded and unlocked come from the properties side of the join; deletedAt and apkId
        // are selected but not mapped.
        int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "downloaded");
        int columnIndexOrThrow13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "unlocked");
        // Sized from the row count so the list needs no growth while filling.
        ArrayList arrayList = new ArrayList(cursor.getCount());
        // Rows are read from the cursor's current position onward.
        while (cursor.moveToNext()) {
            // images and files are decoded back from their stored JSON text with the DAO's shared
            // converter.
            arrayList.add(new RawResourceDto(this.dao.converter.fromJson(cursor.getString(columnIndexOrThrow)), cursor.getString(columnIndexOrThrow2), cursor.getInt(columnIndexOrThrow3), cursor.getInt(columnIndexOrThrow4) != 0, cursor.getString(columnIndexOrThrow5), this.dao.converter.fromJson(cursor.getString(columnIndexOrThrow6)), cursor.getString(columnIndexOrThrow7), cursor.getInt(columnIndexOrThrow8), cursor.getString(columnIndexOrThrow9), cursor.getString(columnIndexOrThrow10), cursor.getString(columnIndexOrThrow11), cursor.getInt(columnIndexOrThrow12) != 0, cursor.getInt(columnIndexOrThrow13) != 0));
        }
        return arrayList;
    }
}
