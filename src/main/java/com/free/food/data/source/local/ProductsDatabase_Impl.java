/*
 * Implements the abstract database on top of Room: createOpenHelper hands RoomOpenHelper a
 * delegate that creates the three tables at schema version 1, drops them for a destructive
 * migration, and on open checks each existing table against the expected columns. onOpen stores
 * the open database and starts the invalidation tracker, which watches the same three table names.
 * Each DAO getter builds its implementation once per database object and reuses it, and
 * clearAllTables empties all three tables in one transaction.
 */
package com.free.food.data.source.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class ProductsDatabase_Impl extends ProductsDatabase {
  /**
   * Volatile so the unlocked first check in each DAO getter sees a fully built object.
   */
  private volatile CategoryDao _categoryDao;

  private volatile AlarmDao _alarmDao;

  private volatile SubCategoryDao _subCategoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 is the schema version; RoomOpenHelper calls createAllTables for a new file and
    // onValidateSchema when an existing file is opened or migrated.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The id in categoryData has no AUTOINCREMENT, so callers supply it, while AlarmData ids
        // are assigned by SQLite. favorite is NOT NULL and holds the boolean as an integer;
        // subCategoryId may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `categoryData` (`id` INTEGER NOT NULL, `date` TEXT, `link` TEXT, `favorite` INTEGER NOT NULL, `title` TEXT, `subCategoryId` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlarmData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` TEXT, `default` INTEGER NOT NULL, `title` TEXT, `repeat` INTEGER NOT NULL, `number` INTEGER)");
        // The subCategoryId column here is the group value that LocalSource fills with
        // mainCategoryId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subCategoryData` (`id` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `subCategoryId` INTEGER, `name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the hash that RoomOpenHelper compares with the first hash string passed below
        // whenever this file is opened again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '23bf4cdf7b93478f10d0a836bb6aab94')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Callbacks hear onDestructiveMigration only after all three tables are gone.
        _db.execSQL("DROP TABLE IF EXISTS `categoryData`");
        _db.execSQL("DROP TABLE IF EXISTS `AlarmData`");
        _db.execSQL("DROP TABLE IF EXISTS `subCategoryData`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set before the tracker and callbacks run, so anything they do through this database
        // finds it open.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, type, not-null flag, primary key position, default value and
        // how it was created. Example: id is not null at key position 1, while date is nullable
        // and outside the key.
        final HashMap<String, TableInfo.Column> _columnsCategoryData = new HashMap<String, TableInfo.Column>(6);
        _columnsCategoryData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCategoryData.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsCategoryData.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        _columnsCategoryData.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
        _columnsCategoryData.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsCategoryData.put("subCategoryId", new TableInfo.Column("subCategoryId", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryData = new TableInfo("categoryData", _columnsCategoryData, _foreignKeysCategoryData, _indicesCategoryData);
        // TableInfo.read takes the live table definition; any difference in columns, keys or
        // indices returns an invalid result with expected and found text, and RoomOpenHelper then
        // refuses the open.
        final TableInfo _existingCategoryData = TableInfo.read(_db, "categoryData");
        if (! _infoCategoryData.equals(_existingCategoryData)) {
          return new RoomOpenHelper.ValidationResult(false, "categoryData(com.free.food.data.models.CategoryData).\n"
                  + " Expected:\n" + _infoCategoryData + "\n"
                  + " Found:\n" + _existingCategoryData);
        }
        final HashMap<String, TableInfo.Column> _columnsAlarmData = new HashMap<String, TableInfo.Column>(6);
        _columnsAlarmData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAlarmData.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
        _columnsAlarmData.put("default", new TableInfo.Column("default", "INTEGER", true, 0, null, 1));
        _columnsAlarmData.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsAlarmData.put("repeat", new TableInfo.Column("repeat", "INTEGER", true, 0, null, 1));
        _columnsAlarmData.put("number", new TableInfo.Column("number", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlarmData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlarmData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlarmData = new TableInfo("AlarmData", _columnsAlarmData, _foreignKeysAlarmData, _indicesAlarmData);
        final TableInfo _existingAlarmData = TableInfo.read(_db, "AlarmData");
        if (! _infoAlarmData.equals(_existingAlarmData)) {
          return new RoomOpenHelper.ValidationResult(false, "AlarmData(com.free.food.data.models.AlarmData).\n"
                  + " Expected:\n" + _infoAlarmData + "\n"
                  + " Found:\n" + _existingAlarmData);
        }
        final HashMap<String, TableInfo.Column> _columnsSubCategoryData = new HashMap<String, TableInfo.Column>(4);
        _columnsSubCategoryData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSubCategoryData.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
        _columnsSubCategoryData.put("subCategoryId", new TableInfo.Column("subCategoryId", "INTEGER", false, 0, null, 1));
        _columnsSubCategoryData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubCategoryData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubCategoryData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubCategoryData = new TableInfo("subCategoryData", _columnsSubCategoryData, _foreignKeysSubCategoryData, _indicesSubCategoryData);
        final TableInfo _existingSubCategoryData = TableInfo.read(_db, "subCategoryData");
        if (! _infoSubCategoryData.equals(_existingSubCategoryData)) {
          return new RoomOpenHelper.ValidationResult(false, "subCategoryData(com.free.food.data.models.SubCategoryData).\n"
                  + " Expected:\n" + _infoSubCategoryData + "\n"
                  + " Found:\n" + _existingSubCategoryData);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "23bf4cdf7b93478f10d0a836bb6aab94", "9dffcfc147676c238ff4e60df976072c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the builder decides which SQLite open helper is
    // used.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views; the tracked names must match the table names in the
    // CREATE statements for change notifications to fire.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "categoryData","AlarmData","subCategoryData");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, as Room does for queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `categoryData`");
      _db.execSQL("DELETE FROM `AlarmData`");
      _db.execSQL("DELETE FROM `subCategoryData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally, after the transaction has ended; VACUUM is
      // skipped while an outer transaction is still open, since SQLite does not allow it inside
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports, which Room
    // checks against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AlarmDao.class, AlarmDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubCategoryDao.class, SubCategoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public CategoryDao categoryDao() {
    // Unlocked fast path; the lock on this is only taken while the DAO has not yet been built.
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public AlarmDao alarmDao() {
    if (_alarmDao != null) {
      return _alarmDao;
    } else {
      synchronized(this) {
        if(_alarmDao == null) {
          _alarmDao = new AlarmDao_Impl(this);
        }
        return _alarmDao;
      }
    }
  }

  @Override
  public SubCategoryDao subCategoryDao() {
    if (_subCategoryDao != null) {
      return _subCategoryDao;
    } else {
      synchronized(this) {
        if(_subCategoryDao == null) {
          _subCategoryDao = new SubCategoryDao_Impl(this);
        }
        return _subCategoryDao;
      }
    }
  }
}
