package com.alletec.tubesnaps.data.local.room;

import a.q.h_2;

import com.alletec.tubesnaps.data.local.room.dao.ProgressDao;
import com.alletec.tubesnaps.data.local.room.dao.ProgressDaoImpl;
import com.alletec.tubesnaps.data.local.room.dao.SupportedPageDao;
import com.alletec.tubesnaps.data.local.room.dao.SupportedPageDaoImpl;
import com.alletec.tubesnaps.data.local.room.dao.VideoInfoDao;
import com.alletec.tubesnaps.data.local.room.dao.VideoInfoDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabase_Impl extends AppDatabase {
  private volatile SupportedPageDao pageDao;

  private volatile ProgressDao videoDao;

  private volatile VideoInfoDao progressDao;

  @Override
  protected a.r.a.c_2 a(a.q.a_2 configuration) {
    // Sets up the open helper with statements to create, drop, open and check the four tables.
    final h_2 _openCallback = new h_2(configuration, new h_2.a_2(1) {
      @Override
      public void a(a.r.a.b_2 _db) {
        // IF NOT EXISTS keeps creation from failing when a table is already present.
        _db.b("CREATE TABLE IF NOT EXISTS `PageInfo` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `link` TEXT NOT NULL, `icon` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.b("CREATE TABLE IF NOT EXISTS `SupportedPage` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `pattern` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.b("CREATE TABLE IF NOT EXISTS `VideoInfo` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `duration` INTEGER NOT NULL, `formats` TEXT NOT NULL, `originalUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.b("CREATE TABLE IF NOT EXISTS `ProgressInfo` (`progress` INTEGER NOT NULL, `progressSize` TEXT NOT NULL, `id` TEXT NOT NULL, `downloadId` INTEGER NOT NULL, `videoInfo` TEXT NOT NULL, `bytesDownloaded` INTEGER NOT NULL, `bytesTotal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The fixed id with INSERT OR REPLACE keeps exactly one identity row.
        _db.b("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash equals the first hash given to the open helper below, so change both together.
        _db.b("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c9975ea68d56a78e8d667f8a41c6d4f5\")");
      }

      @Override
      public void b(a.r.a.b_2 _db) {
        // IF EXISTS lets the drop run even when some tables were never created.
        _db.b("DROP TABLE IF EXISTS `PageInfo`");
        _db.b("DROP TABLE IF EXISTS `SupportedPage`");
        _db.b("DROP TABLE IF EXISTS `VideoInfo`");
        _db.b("DROP TABLE IF EXISTS `ProgressInfo`");
      }

      @Override
      protected void c(a.r.a.b_2 _db) {
        // The callback list may be null, in which case nothing runs.
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(a.r.a.b_2 _db) {
        // The database is stored before the callbacks run, so they can rely on it.
        AppDatabase_Impl.this.a_5 = _db;
        AppDatabase_Impl.this.a(_db);
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.g.get(_i).b(_db);
          }
        }
      }

      // Checks every table in the opened database against the expected schema.
      @Override
      protected void e(a.r.a.b_2 _db) {
        // Each column gives name, type, not-null flag and primary-key position, which is 1 for id
        // and 0 otherwise, matching the CREATE TABLE above.
        final HashMap<String, a.q.m.a_2.a_3> _columnsPageInfo = new HashMap<String, a.q.m.a_2.a_3>(4);
        _columnsPageInfo.put("id", new a.q.m.a_2.a_3("id", "TEXT", true, 1));
        _columnsPageInfo.put("name", new a.q.m.a_2.a_3("name", "TEXT", true, 0));
        _columnsPageInfo.put("link", new a.q.m.a_2.a_3("link", "TEXT", true, 0));
        _columnsPageInfo.put("icon", new a.q.m.a_2.a_3("icon", "TEXT", true, 0));
        // Empty sets mean the existing table must have no foreign keys and no indices.
        final HashSet<a.q.m.a_2.b_2> _foreignKeysPageInfo = new HashSet<a.q.m.a_2.b_2>(0);
        final HashSet<a.q.m.a_2.d_2> _indicesPageInfo = new HashSet<a.q.m.a_2.d_2>(0);
        final a.q.m.a_2 _infoPageInfo = new a.q.m.a_2("PageInfo", _columnsPageInfo, _foreignKeysPageInfo, _indicesPageInfo);
        final a.q.m.a_2 _existingPageInfo = a.q.m.a_2.a(_db, "PageInfo");
        // Any difference in columns, keys or indices stops the open, and the message lists both
        // expected and found schemas.
        if (! _infoPageInfo.equals(_existingPageInfo)) {
          throw new IllegalStateException("Migration didn't properly handle PageInfo(com.alletec.tubesnaps.data.local.room.entity.PageInfo).\n"
                  + " Expected:\n" + _infoPageInfo + "\n"
                  + " Found:\n" + _existingPageInfo);
        }
        final HashMap<String, a.q.m.a_2.a_3> _columnsSupportedPage = new HashMap<String, a.q.m.a_2.a_3>(3);
        _columnsSupportedPage.put("id", new a.q.m.a_2.a_3("id", "TEXT", true, 1));
        _columnsSupportedPage.put("name", new a.q.m.a_2.a_3("name", "TEXT", true, 0));
        _columnsSupportedPage.put("pattern", new a.q.m.a_2.a_3("pattern", "TEXT", true, 0));
        final HashSet<a.q.m.a_2.b_2> _foreignKeysSupportedPage = new HashSet<a.q.m.a_2.b_2>(0);
        final HashSet<a.q.m.a_2.d_2> _indicesSupportedPage = new HashSet<a.q.m.a_2.d_2>(0);
        final a.q.m.a_2 _infoSupportedPage = new a.q.m.a_2("SupportedPage", _columnsSupportedPage, _foreignKeysSupportedPage, _indicesSupportedPage);
        final a.q.m.a_2 _existingSupportedPage = a.q.m.a_2.a(_db, "SupportedPage");
        if (! _infoSupportedPage.equals(_existingSupportedPage)) {
          throw new IllegalStateException("Migration didn't properly handle SupportedPage(com.alletec.tubesnaps.data.local.room.entity.SupportedPage).\n"
                  + " Expected:\n" + _infoSupportedPage + "\n"
                  + " Found:\n" + _existingSupportedPage);
        }
        final HashMap<String, a.q.m.a_2.a_3> _columnsVideoInfo = new HashMap<String, a.q.m.a_2.a_3>(6);
        _columnsVideoInfo.put("id", new a.q.m.a_2.a_3("id", "TEXT", true, 1));
        _columnsVideoInfo.put("title", new a.q.m.a_2.a_3("title", "TEXT", true, 0));
        _columnsVideoInfo.put("thumbnail", new a.q.m.a_2.a_3("thumbnail", "TEXT", true, 0));
        _columnsVideoInfo.put("duration", new a.q.m.a_2.a_3("duration", "INTEGER", true, 0));
        _columnsVideoInfo.put("formats", new a.q.m.a_2.a_3("formats", "TEXT", true, 0));
        _columnsVideoInfo.put("originalUrl", new a.q.m.a_2.a_3("originalUrl", "TEXT", true, 0));
        final HashSet<a.q.m.a_2.b_2> _foreignKeysVideoInfo = new HashSet<a.q.m.a_2.b_2>(0);
        final HashSet<a.q.m.a_2.d_2> _indicesVideoInfo = new HashSet<a.q.m.a_2.d_2>(0);
        final a.q.m.a_2 _infoVideoInfo = new a.q.m.a_2("VideoInfo", _columnsVideoInfo, _foreignKeysVideoInfo, _indicesVideoInfo);
        final a.q.m.a_2 _existingVideoInfo = a.q.m.a_2.a(_db, "VideoInfo");
        if (! _infoVideoInfo.equals(_existingVideoInfo)) {
          throw new IllegalStateException("Migration didn't properly handle VideoInfo(com.alletec.tubesnaps.data.local.room.entity.VideoInfo).\n"
                  + " Expected:\n" + _infoVideoInfo + "\n"
                  + " Found:\n" + _existingVideoInfo);
        }
        // id is the key here even though it is listed third, and videoInfo is stored as TEXT.
        final HashMap<String, a.q.m.a_2.a_3> _columnsProgressInfo = new HashMap<String, a.q.m.a_2.a_3>(7);
        _columnsProgressInfo.put("progress", new a.q.m.a_2.a_3("progress", "INTEGER", true, 0));
        _columnsProgressInfo.put("progressSize", new a.q.m.a_2.a_3("progressSize", "TEXT", true, 0));
        _columnsProgressInfo.put("id", new a.q.m.a_2.a_3("id", "TEXT", true, 1));
        _columnsProgressInfo.put("downloadId", new a.q.m.a_2.a_3("downloadId", "INTEGER", true, 0));
        _columnsProgressInfo.put("videoInfo", new a.q.m.a_2.a_3("videoInfo", "TEXT", true, 0));
        _columnsProgressInfo.put("bytesDownloaded", new a.q.m.a_2.a_3("bytesDownloaded", "INTEGER", true, 0));
        _columnsProgressInfo.put("bytesTotal", new a.q.m.a_2.a_3("bytesTotal", "INTEGER", true, 0));
        final HashSet<a.q.m.a_2.b_2> _foreignKeysProgressInfo = new HashSet<a.q.m.a_2.b_2>(0);
        final HashSet<a.q.m.a_2.d_2> _indicesProgressInfo = new HashSet<a.q.m.a_2.d_2>(0);
        final a.q.m.a_2 _infoProgressInfo = new a.q.m.a_2("ProgressInfo", _columnsProgressInfo, _foreignKeysProgressInfo, _indicesProgressInfo);
        final a.q.m.a_2 _existingProgressInfo = a.q.m.a_2.a(_db, "ProgressInfo");
        if (! _infoProgressInfo.equals(_existingProgressInfo)) {
          throw new IllegalStateException("Migration didn't properly handle ProgressInfo(com.alletec.tubesnaps.data.local.room.entity.ProgressInfo).\n"
                  + " Expected:\n" + _infoProgressInfo + "\n"
                  + " Found:\n" + _existingProgressInfo);
        }
      }
    }, "c9975ea68d56a78e8d667f8a41c6d4f5", "4ddc2c94d8c7c2eb45bc988b88fcbf4a");
    // Carries the database name and the open callback into the SQLite configuration.
    final a.r.a.c_2.b_2.a_2 _configBuilder = a.r.a.c_2.b_2.a(configuration.b);
    _configBuilder.a(configuration.c);
    _configBuilder.a(_openCallback);
    final a.r.a.c_2.b_2 _sqliteConfig = _configBuilder.a();
    final a.r.a.c_2 _db = configuration.a.a(_sqliteConfig);
    return _db;
  }

  @Override
  protected a.q.d_2 c() {
    // Every table the database manages must be named here.
    return new a.q.d_2(this, "PageInfo","SupportedPage","VideoInfo","ProgressInfo");
  }

  @Override
  public SupportedPageDao getPageDao() {
    // Lazy creation with double-checked locking: the volatile field lets the unlocked read see a
    // fully built DAO, and the second check inside the lock stops two threads from each creating
    // one.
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
  public ProgressDao getVideoDao() {
    if (videoDao != null) {
      return videoDao;
    } else {
      synchronized(this) {
        if(videoDao == null) {
          videoDao = new ProgressDaoImpl(this);
        }
        return videoDao;
      }
    }
  }

  @Override
  public VideoInfoDao getProgressDao() {
    if (progressDao != null) {
      return progressDao;
    } else {
      synchronized(this) {
        if(progressDao == null) {
          progressDao = new VideoInfoDaoImpl(this);
        }
        return progressDao;
      }
    }
  }
}
