/*
 * Implements ProgressDao on a RoomDatabase with plain SQL. Writes bind each ProgressInfo field to
 * a prepared statement, and reads map cursor columns back into new ProgressInfo objects. The
 * videoInfo field travels as a JSON string through one JsonMapper, used both when binding and when
 * reading. Insert and delete each run in their own transaction. observeAll wraps its query in an
 * RxRoom Flowable that runs again whenever the ProgressInfo table changes.
 */
package com.alletec.tubesnaps.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alletec.tubesnaps.data.local.room.entity.ProgressInfo;
import com.alletec.tubesnaps.data.local.room.entity.VideoInfo;
import com.alletec.tubesnaps.util.JsonMapper;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProgressDaoImpl implements ProgressDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProgressInfo;

  /**
   * The same mapper turns VideoInfo into JSON on write and back on read, so both directions must
   * agree on its format.
   */
  private final JsonMapper __jsonMapper = new JsonMapper();

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProgressInfo;

  public ProgressDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProgressInfo = new EntityInsertionAdapter<ProgressInfo>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices 1 to 7 used in bind below, so adding or
        // moving a column means changing both together.
        return "INSERT OR REPLACE INTO `ProgressInfo`(`progress`,`progressSize`,`id`,`downloadId`,`videoInfo`,`bytesDownloaded`,`bytesTotal`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgressInfo value) {
        stmt.bindLong(1, value.getProgress());
        // A null string is bound as SQL NULL instead of being passed to bindString.
        if (value.getProgressSize() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProgressSize());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        stmt.bindLong(4, value.getDownloadId());
        final String _tmp;
        // VideoInfo is stored as text, and a null JSON string from the mapper becomes a NULL
        // column.
        _tmp = __jsonMapper.toJson(value.getVideoInfo());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        stmt.bindLong(6, value.getBytesDownloaded());
        stmt.bindLong(7, value.getBytesTotal());
      }
    };
    this.__deletionAdapterOfProgressInfo = new EntityDeletionOrUpdateAdapter<ProgressInfo>(__db) {
      @Override
      public String createQuery() {
        // Matches on the primary key only.
        return "DELETE FROM `ProgressInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgressInfo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(ProgressInfo progressInfo) {
    // endTransaction in the finally block commits only if setTransactionSuccessful was reached, so
    // an exception from the adapter rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProgressInfo.insert(progressInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ProgressInfo progressInfo) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfProgressInfo.handle(progressInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<ProgressInfo>> observeAll() {
    final String _sql = "SELECT * FROM ProgressInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells RxRoom which changes rerun the callable. Each run emits a fresh
    // list, which is empty when the table has no rows.
    return RxRoom.createFlowable(__db, new String[]{"ProgressInfo"}, new Callable<List<ProgressInfo>>() {
      @Override
      public List<ProgressInfo> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indices are looked up by name once per run, so the row loop does not depend on
          // the column order of SELECT *. getColumnIndexOrThrow fails if a column is missing.
          final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
          final int _cursorIndexOfProgressSize = _cursor.getColumnIndexOrThrow("progressSize");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDownloadId = _cursor.getColumnIndexOrThrow("downloadId");
          final int _cursorIndexOfVideoInfo = _cursor.getColumnIndexOrThrow("videoInfo");
          final int _cursorIndexOfBytesDownloaded = _cursor.getColumnIndexOrThrow("bytesDownloaded");
          final int _cursorIndexOfBytesTotal = _cursor.getColumnIndexOrThrow("bytesTotal");
          final List<ProgressInfo> _result = new ArrayList<ProgressInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgressInfo _item;
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final String _tmpProgressSize;
            _tmpProgressSize = _cursor.getString(_cursorIndexOfProgressSize);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpDownloadId;
            _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            final VideoInfo _tmpVideoInfo;
            final String _tmp;
            // A NULL videoInfo column is read as a null string and passed to the mapper as is.
            _tmp = _cursor.getString(_cursorIndexOfVideoInfo);
            _tmpVideoInfo = __jsonMapper.fromJson(_tmp);
            final long _tmpBytesDownloaded;
            _tmpBytesDownloaded = _cursor.getLong(_cursorIndexOfBytesDownloaded);
            final long _tmpBytesTotal;
            _tmpBytesTotal = _cursor.getLong(_cursorIndexOfBytesTotal);
            // The ProgressInfo constructor refuses null for progressSize, id and videoInfo, so a
            // NULL in any of those columns throws here.
            _item = new ProgressInfo(_tmpProgress,_tmpProgressSize,_tmpId,_tmpDownloadId,_tmpVideoInfo,_tmpBytesDownloaded,_tmpBytesTotal);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The acquired query goes back to Room's pool only when this callable is finalized,
        // because the Flowable may run it many times.
        _statement.release();
      }
    });
  }
}
