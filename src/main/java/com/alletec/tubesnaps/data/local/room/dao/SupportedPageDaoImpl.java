/*
 * Implements SupportedPageDao with a prepared INSERT OR REPLACE for writes and a Single for reads.
 * The Single runs its query each time it is subscribed, maps every row into a new SupportedPage,
 * and closes the cursor before returning. It does not watch the table, so a page inserted later is
 * seen only by a new subscription.
 */
package com.alletec.tubesnaps.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alletec.tubesnaps.data.local.room.entity.SupportedPage;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SupportedPageDaoImpl implements SupportedPageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSupportedPage;

  public SupportedPageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSupportedPage = new EntityInsertionAdapter<SupportedPage>(__db) {
      @Override
      public String createQuery() {
        // Bind indices 1 to 3 in bind below follow this column order.
        return "INSERT OR REPLACE INTO `SupportedPage`(`id`,`name`,`pattern`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SupportedPage value) {
        // Each null getter result is bound as SQL NULL rather than passed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPattern() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPattern());
        }
      }
    };
  }

  @Override
  public void insert(SupportedPage supportedPage) {
    // The change is committed only if the adapter's insert returns normally; otherwise
    // endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSupportedPage.insert(supportedPage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<SupportedPage>> observeAll() {
    final String _sql = "SELECT * FROM SupportedPage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Single.fromCallable puts off the query until subscription and runs it on the subscriber's
    // scheduler. An empty table yields an empty list.
    return Single.fromCallable(new Callable<List<SupportedPage>>() {
      @Override
      public List<SupportedPage> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfPattern = _cursor.getColumnIndexOrThrow("pattern");
          final List<SupportedPage> _result = new ArrayList<SupportedPage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SupportedPage _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPattern;
            _tmpPattern = _cursor.getString(_cursorIndexOfPattern);
            _item = new SupportedPage(_tmpId,_tmpName,_tmpPattern);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when the callable is garbage collected, so it stays
        // usable across repeated subscriptions.
        _statement.release();
      }
    });
  }
}
