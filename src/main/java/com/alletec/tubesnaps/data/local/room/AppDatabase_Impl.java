/*
 * Concrete Room database for four tables: PageInfo, SupportedPage, VideoInfo and ProgressInfo.
 * Room calls createOpenHelper and createInvalidationTracker while it initializes; the open
 * helper's callback creates, drops or validates the tables, then stores the opened database and
 * starts invalidation tracking before any user callback runs. The three DAO getters create each
 * DAO lazily and share the instance lock, so each DAO is built at most once. The four table names
 * are repeated in the create, drop, validate, tracker and clear code, and a rename must be made in
 * all five places.
 */
package com.alletec.tubesnaps.data.local.room;

import androidx.room.RoomOpenHelper;

import com.alletec.tubesnaps.data.local.room.dao.ProgressDao;
import com.alletec.tubesnaps.data.local.room.dao.ProgressDaoImpl;
import com.alletec.tubesnaps.data.local.room.dao.SupportedPageDao;
import com.alletec.tubesnaps.data.local.room.dao.SupportedPageDaoImpl;
import com.alletec.tubesnaps.data.local.room.dao.VideoInfoDao;
import com.alletec.tubesnaps.data.local.room.dao.VideoInfoDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO instances, null until first requested; volatile so that the unlocked first read in
   * each getter sees a DAO fully built by another thread.
   */
  private volatile SupportedPageDao pageDao;

  private volatile ProgressDao progressDao;

  private volatile VideoInfoDao videoInfoDao;

  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
    // The 1 given to the delegate is the schema version; RoomOpenHelper compares the two hash
    // strings passed after the delegate with the hash stored in the database to detect a schema
    // that no longer matches.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run against a file that already has the table. Every column is
        // NOT NULL and each table is keyed by its TEXT id, so inserting an existing id conflicts;
        // structured values such as formats and videoInfo are stored as TEXT and must be turned
        // into strings before they are written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PageInfo` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `link` TEXT NOT NULL, `icon` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SupportedPage` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `pattern` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoInfo` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `duration` INTEGER NOT NULL, `formats` TEXT NOT NULL, `originalUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProgressInfo` (`progress` INTEGER NOT NULL, `progressSize` TEXT NOT NULL, `id` TEXT NOT NULL, `downloadId` INTEGER NOT NULL, `videoInfo` TEXT NOT NULL, `bytesDownloaded` INTEGER NOT NULL, `bytesTotal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table keeps the schema hash in one fixed-id row; INSERT OR REPLACE
        // overwrites that row instead of adding a second one, and the open helper reads it back on
        // later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c9975ea68d56a78e8d667f8a41c6d4f5\")");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Only the four entity tables are dropped; room_master_table stays and its row is
        // rewritten when createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `PageInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `SupportedPage`");
        _db.execSQL("DROP TABLE IF EXISTS `VideoInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `ProgressInfo`");
      }

      @Override
      protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // mCallbacks holds callbacks registered on the database builder and is null when none were
        // added; each one runs after the tables exist.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The database is stored and invalidation tracking is set up before user callbacks run, so
        // a callback that queries or observes a table already has a working database.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Checks every table in the opened database against the expected schema.
      @Override
      protected void validateMigration(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Each block builds the expected TableInfo from columns given as name, type, NOT NULL flag
        // and primary-key position (1 for id, 0 for every other column), reads the live table, and
        // throws if the two differ. For example, a ProgressInfo table without bytesTotal fails the
        // equals check, and the message prints both forms. No table has foreign keys or indices,
        // so those sets are empty.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPageInfo = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsPageInfo.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1));
        _columnsPageInfo.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0));
        _columnsPageInfo.put("link", new androidx.room.util.TableInfo.Column("link", "TEXT", true, 0));
        _columnsPageInfo.put("icon", new androidx.room.util.TableInfo.Column("icon", "TEXT", true, 0));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysPageInfo = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesPageInfo = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoPageInfo = new androidx.room.util.TableInfo("PageInfo", _columnsPageInfo, _foreignKeysPageInfo, _indicesPageInfo);
        final androidx.room.util.TableInfo _existingPageInfo = androidx.room.util.TableInfo.read(_db, "PageInfo");
        // The first table that does not match throws, so tables listed after it are not checked.
        if (! _infoPageInfo.equals(_existingPageInfo)) {
          throw new IllegalStateException("Migration didn't properly handle PageInfo(com.alletec.tubesnaps.data.local.room.entity.PageInfo).\n"
                  + " Expected:\n" + _infoPageInfo + "\n"
                  + " Found:\n" + _existingPageInfo);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSupportedPage = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsSupportedPage.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1));
        _columnsSupportedPage.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0));
        _columnsSupportedPage.put("pattern", new androidx.room.util.TableInfo.Column("pattern", "TEXT", true, 0));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSupportedPage = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSupportedPage = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSupportedPage = new androidx.room.util.TableInfo("SupportedPage", _columnsSupportedPage, _foreignKeysSupportedPage, _indicesSupportedPage);
        final androidx.room.util.TableInfo _existingSupportedPage = androidx.room.util.TableInfo.read(_db, "SupportedPage");
        if (! _infoSupportedPage.equals(_existingSupportedPage)) {
          throw new IllegalStateException("Migration didn't properly handle SupportedPage(com.alletec.tubesnaps.data.local.room.entity.SupportedPage).\n"
                  + " Expected:\n" + _infoSupportedPage + "\n"
                  + " Found:\n" + _existingSupportedPage);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsVideoInfo = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        _columnsVideoInfo.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1));
        _columnsVideoInfo.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0));
        _columnsVideoInfo.put("thumbnail", new androidx.room.util.TableInfo.Column("thumbnail", "TEXT", true, 0));
        _columnsVideoInfo.put("duration", new androidx.room.util.TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsVideoInfo.put("formats", new androidx.room.util.TableInfo.Column("formats", "TEXT", true, 0));
        _columnsVideoInfo.put("originalUrl", new androidx.room.util.TableInfo.Column("originalUrl", "TEXT", true, 0));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysVideoInfo = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesVideoInfo = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoVideoInfo = new androidx.room.util.TableInfo("VideoInfo", _columnsVideoInfo, _foreignKeysVideoInfo, _indicesVideoInfo);
        final androidx.room.util.TableInfo _existingVideoInfo = androidx.room.util.TableInfo.read(_db, "VideoInfo");
        if (! _infoVideoInfo.equals(_existingVideoInfo)) {
          throw new IllegalStateException("Migration didn't properly handle VideoInfo(com.alletec.tubesnaps.data.local.room.entity.VideoInfo).\n"
                  + " Expected:\n" + _infoVideoInfo + "\n"
                  + " Found:\n" + _existingVideoInfo);
        }
        // The order of these columns differs from the CREATE statement; this does no harm, since
        // columns are kept in a map keyed by name and map equality ignores order.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsProgressInfo = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
        _columnsProgressInfo.put("progress", new androidx.room.util.TableInfo.Column("progress", "INTEGER", true, 0));
        _columnsProgressInfo.put("progressSize", new androidx.room.util.TableInfo.Column("progressSize", "TEXT", true, 0));
        _columnsProgressInfo.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1));
        _columnsProgressInfo.put("downloadId", new androidx.room.util.TableInfo.Column("downloadId", "INTEGER", true, 0));
        _columnsProgressInfo.put("videoInfo", new androidx.room.util.TableInfo.Column("videoInfo", "TEXT", true, 0));
        _columnsProgressInfo.put("bytesDownloaded", new androidx.room.util.TableInfo.Column("bytesDownloaded", "INTEGER", true, 0));
        _columnsProgressInfo.put("bytesTotal", new androidx.room.util.TableInfo.Column("bytesTotal", "INTEGER", true, 0));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysProgressInfo = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesProgressInfo = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoProgressInfo = new androidx.room.util.TableInfo("ProgressInfo", _columnsProgressInfo, _foreignKeysProgressInfo, _indicesProgressInfo);
        final androidx.room.util.TableInfo _existingProgressInfo = androidx.room.util.TableInfo.read(_db, "ProgressInfo");
        if (! _infoProgressInfo.equals(_existingProgressInfo)) {
          throw new IllegalStateException("Migration didn't properly handle ProgressInfo(com.alletec.tubesnaps.data.local.room.entity.ProgressInfo).\n"
                  + " Expected:\n" + _infoProgressInfo + "\n"
                  + " Found:\n" + _existingProgressInfo);
        }
      }
    }, "c9975ea68d56a78e8d667f8a41c6d4f5", "4ddc2c94d8c7c2eb45bc988b88fcbf4a");
    // The helper takes its context and file name from the Room configuration, gets the callback
    // above attached, and is created by the factory the configuration supplies, so the caller
    // chooses the SQLite backend.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder _configBuilder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _configBuilder.name(configuration.name);
    _configBuilder.callback(_openCallback);
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = _configBuilder.build();
    final androidx.sqlite.db.SupportSQLiteOpenHelper _db = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _db;
  }

  @Override
  protected androidx.room.InvalidationTracker createInvalidationTracker() {
    // Observers are told only about changes to tables listed here; a table left out of this list
    // would never cause a query on it to refresh.
    return new androidx.room.InvalidationTracker(this, "PageInfo","SupportedPage","VideoInfo","ProgressInfo");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since it deletes every row synchronously.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes run in one transaction, so an exception in any of them rolls back the
      // others and no table is left half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `PageInfo`");
      _db.execSQL("DELETE FROM `SupportedPage`");
      _db.execSQL("DELETE FROM `VideoInfo`");
      _db.execSQL("DELETE FROM `ProgressInfo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These steps run in finally, so they also run after a failed delete: a full WAL checkpoint
      // moves logged changes into the main file, and VACUUM then reclaims the freed pages. VACUUM
      // cannot run inside a transaction, so it is skipped when this call is nested in an outer
      // transaction that is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SupportedPageDao getPageDao() {
    // Double-checked locking: an existing DAO is returned without locking; otherwise the null
    // check is repeated under the lock, so two threads racing here build only one
    // SupportedPageDaoImpl. All three getters lock the same object, so the first creation of
    // different DAOs also runs one at a time.
    if (pageDao != null) {
      return pageDao;
    } else {
      synchronized(this) {
        if(pageDao == null) {
          pageDao = new SupportedPageDaoImpl(this);
        }
        return pageDao;
      }
    }
  }

  @Override
  public ProgressDao getProgressDao() {
    // Same double-checked pattern as getPageDao, caching one ProgressDaoImpl bound to this
    // database.
    if (progressDao != null) {
      return progressDao;
    } else {
      synchronized(this) {
        if(progressDao == null) {
          progressDao = new ProgressDaoImpl(this);
        }
        return progressDao;
      }
    }
  }

  @Override
  public VideoInfoDao getVideoInfoDao() {
    // Same double-checked pattern, caching one VideoInfoDaoImpl bound to this database.
    if (videoInfoDao != null) {
      return videoInfoDao;
    } else {
      synchronized(this) {
        if(videoInfoDao == null) {
          videoInfoDao = new VideoInfoDaoImpl(this);
        }
        return videoInfoDao;
      }
    }
  }
}
