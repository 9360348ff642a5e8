/*
 * Maps AdModel objects to rows of tbl_ad and back through Room. insertAds hands the whole list to
 * one insertion adapter inside a single transaction on Room's coroutine executor. getAllAds runs a
 * cancellable SELECT and rebuilds each row into an AdModel by column name. Both methods share the
 * database passed in, and the adapter field holds the insert SQL and its binding rules.
 */
package com.obderel.mutantcreaturesmods.database

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.obderel.mutantcreaturesmods.model.AdModel
import java.util.concurrent.Callable

class AdDaoImpl(
    private val database: RoomDatabase
) : AdDao {

    private val insertionAdapter: EntityInsertionAdapter<AdModel> =
        object : EntityInsertionAdapter<AdModel>(database) {
            override fun createQuery(): String {
                // INSERT OR REPLACE overwrites a row whose key already exists, and nullif(?, 0)
                // turns an id of 0 into NULL. For example, id 0 leaves the key to the table, while
                // id 5 replaces row 5.
                return "INSERT OR REPLACE INTO `tbl_ad` (`id`,`app_open`,`banner`,`native`,`interstitial`,`rewarded`,`name`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
            }

            override fun bind(statement: SupportSQLiteStatement, value: AdModel) {
                // Parameter indexes are 1-based and follow the column list in the SQL above; the
                // Int id is widened to long.
                statement.bindLong(1, value.id.toLong())
                // Each nullable string is bound as NULL explicitly, because bindString cannot take
                // a null value.
                if (value.appOpen == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, value.appOpen)
                }
                if (value.banner == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, value.banner)
                }
                if (value.nativeAd == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, value.nativeAd)
                }
                if (value.interstitial == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, value.interstitial)
                }
                if (value.rewarded == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, value.rewarded)
                }
                if (value.name == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, value.name)
                }
            }
        }

    override suspend fun insertAds(ads: List<AdModel>) {
        return CoroutinesRoom
            .execute(database, true) {
                // One transaction commits all rows together. If any insert throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back the whole
                // list.
                this@AdDaoImpl.database.beginTransaction()
                try {
                    insertionAdapter.insert(ads)
                    this@AdDaoImpl.database.setTransactionSuccessful()
                } finally {
                    this@AdDaoImpl.database.endTransaction()
                }
            }
    }

    override suspend fun getAllAds(): List<AdModel> {
        val sql = "SELECT * FROM tbl_ad"
        // The pooled query has zero arguments and must be released after use, which the finally
        // block does.
        val statement = RoomSQLiteQuery.acquire(sql, 0)
        // The signal lets cancelling the calling coroutine abort the running query.
        val cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, cancellationSignal, Callable {
            val cursor: Cursor = DBUtil.query(database, statement, false, cancellationSignal)
            try {
                // Columns are found by name because SELECT * fixes no order; a missing column
                // throws.
                val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
                val appOpenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_open")
                val bannerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "banner")
                val nativeAdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "native")
                val interstitialIndex = CursorUtil.getColumnIndexOrThrow(cursor, "interstitial")
                val rewardedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rewarded")
                val nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name")
                val list: MutableList<AdModel> =
                    ArrayList(cursor.count)
                while (cursor.moveToNext()) {
                    // The arguments are positional and must match AdModel's parameter order.
                    // getString returns null for NULL columns.
                    val item = AdModel(
                        cursor.getInt(idIndex),
                        cursor.getString(appOpenIndex),
                        cursor.getString(bannerIndex),
                        cursor.getString(nativeAdIndex),
                        cursor.getString(interstitialIndex),
                        cursor.getString(rewardedIndex),
                        cursor.getString(nameIndex)
                    )
                    list.add(item)
                }
                return@Callable list
            } finally {
                // The cursor is closed and the statement released even when mapping throws.
                cursor.close()
                statement.release()
            }
        })
    }
}
