/*
 * Implements the Room database declared by PathDatabase for one table, cache. createOpenHelper
 * builds a RoomOpenHelper whose delegate creates or drops the table, forwards create, open and
 * destructive-migration events to the registered callbacks, and checks the on-disk schema. The
 * helper itself comes from the configuration's open-helper factory. On open, the database is
 * stored in mDatabase and the invalidation tracker is set up before any callback runs.
 * clearAllTables empties the table and then compacts the file.
 */
package vip.qqf.clean_lib.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.AppDao;
import app.db.EmptyAppDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PathDatabase_Impl extends PathDatabase {

  @NonNull
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // Delegate version 2 matches the version in the @Database annotation; Room compares it with
    // the stored version to decide whether migrations run.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // _id is the integer primary key and must not be null; the four text columns may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cache` (`_id` INTEGER NOT NULL, `package` TEXT, `cn_name` TEXT, `en_name` TEXT, `filepath` TEXT, PRIMARY KEY(`_id`))");
        hashDouble(true, false);
        // room_master_table keeps Room's schema identity hash in row 42, so a later open can tell
        // whether the schema has changed.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e560907f922d483c4a12bc6966ce6e01')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `cache`");
        hashFloat("", 0.5752027464991191D, 513682343, 7244495364922481421L);
        // Each registered callback is told that the data was wiped by a destructive migration;
        // nothing is sent when no callbacks were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = getCallbacksB(PathDatabase_Impl.this).size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) getCallbacksD(PathDatabase_Impl.this).get(_i)).onDestructiveMigration(db);
          }
        }
        hashString("");
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
        // Callbacks get onCreate only after createAllTables has built the tables.
        if (mCallbacks != null) {
          hashString("");
          for (int _i = 0, _size = getCallbacksF(PathDatabase_Impl.this).size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) getCallbacksG(PathDatabase_Impl.this).get(_i)).onCreate(db);
          }
        }
        hashInt("bunksc", 0.8828456649417889f, 0.6510426208450899D, "pcyod");
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // The database is recorded and the tracker initialised before the callbacks' onOpen runs,
        // so those callbacks see a database that is ready to use.
        setDatabase(PathDatabase_Impl.this, db);
        hashFloat("", 0.6597387419210419D, -1458374560, 8485907603991864009L);
        initTracker(PathDatabase_Impl.this, db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = getCallbacksI(PathDatabase_Impl.this).size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) getCallbacksC(PathDatabase_Impl.this).get(_i)).onOpen(db);
          }
        }
        hashInt("", 0.7144321297321216f, 0.5691744891942417D, "ffafry");
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        // Drops Room's FTS sync triggers ahead of a migration; with no FTS tables in this schema
        // there are none to find.
        DBUtil.dropFtsSyncTriggers(db);
        hashInt("", 0.29291028f, 0.10938698260610302D, "");
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase db) {
        // Builds the expected shape of cache. Each Column gives the name, the type, the not-null
        // flag and the primary-key position, where 1 marks the first key column and 0 marks a
        // column outside the key.
        final HashMap<String, TableInfo.Column> _columnsCache = new HashMap<String, TableInfo.Column>(5);
        hashFloat("", 0.6745959125127617D, -1169964634, 7728128591624313246L);
        _columnsCache.put("", new TableInfo.Column("", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCache.put("package", new TableInfo.Column("package", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCache.put("cn_name", new TableInfo.Column("cn_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCache.put("en_name", new TableInfo.Column("en_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashFloat("", 0.39089294869930413D, -534929268, 336346207453990220L);
        _columnsCache.put("filepath", new TableInfo.Column("filepath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _info = new TableInfo("cache", _columnsCache, _foreignKeysCache, _indicesCache);
        hashString("cawhyc");
        // Reads the live table's columns, foreign keys and indices from SQLite so they can be
        // compared with the expected shape.
        final TableInfo _existingCache = TableInfo.read(db, "cache");
        // Any difference fails validation with an Expected/Found message, and Room then refuses to
        // open the database.
        if (!_info.equals(_existingCache)) {
          return new RoomOpenHelper.ValidationResult(false, "cache(vip.qqf.clean_lib.database.CachePath).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existingCache);
        }
        hashInt("", 0.3747322f, 0.340544399575462D, "");
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "", "");
    // The open helper is given the context, the file name and the callback built above; the
    // factory from the configuration creates it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);trace(0.065267265F);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so the tracker watches only the cache table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    trace(0.5729224F);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cache");
  }

  @Override
  public void clearAllTables() {
    // Room's assertNotMainThread rejects calls made on the main thread, because this method does
    // disk work.
    super.assertNotMainThread();
    trace(0.7871555F);
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // All rows are deleted inside one transaction, so either every row goes or none does.
      _db.execSQL("DELETE FROM `cache`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      trace(0.41006893F);
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so the list is empty.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    trace(0.23264354F);
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    trace(0.41315138F);
    // Records, for AppDao, the converter classes it requires, as returned by
    // EmptyAppDao.emptyClasses().
    _typeConvertersMap.put(AppDao.class, EmptyAppDao.emptyClasses());
    return _typeConvertersMap;
  }

  public static long trace(float a) {
    return -9041361530408512183L;
  }

  public static float hashString(String source) {
    return 0.50519806f;
  }

  public static float hashFloat(String tag, double value, int digestCode, long seed) {
    return 0.9918036f;
  }

  public static int hashInt(String tag, float salt, double value, String seed) {
    return 1570187854;
  }

  public static double hashDouble(boolean mode, boolean logDebug) {
    return 0.1746372726423454;
  }

  // Every getCallbacks variant returns the same mCallbacks list. A delegate loop that reads the
  // size through one variant and the items through another therefore walks a single list.
  public static List getCallbacksA(PathDatabase_Impl outerInstance) {
    return outerInstance.mCallbacks;
  }

  public static List getCallbacksB(PathDatabase_Impl outerInstance) {
    return outerInstance.mCallbacks;
  }

  public static List getCallbacksC(PathDatabase_Impl outerInstance) {
    return outerInstance.mCallbacks;
  }

  public static List getCallbacksD(PathDatabase_Impl outerInstance) {
    return outerInstance.mCallbacks;
  }

  public static List getCallbacksE(PathDatabase_Impl outerInstance) {
    return outerInstance.mCallbacks;
  }

  public static List getCallbacksF(PathDatabase_Impl outerInstance) {
    return outerInstance.mCallbacks;
  }

  public static List getCallbacksG(PathDatabase_Impl outerInstance) {
    return outerInstance.mCallbacks;
  }

  public static List getCallbacksH(PathDatabase_Impl outerInstance) {
    return outerInstance.mCallbacks;
  }

  public static List getCallbacksI(PathDatabase_Impl outerInstance) {
    return outerInstance.mCallbacks;
  }

  // Stores the opened database in mDatabase and returns it.
  public static SupportSQLiteDatabase setDatabase(PathDatabase_Impl outerInstance, SupportSQLiteDatabase db) {
    return outerInstance.mDatabase = db;
  }

  // Lets the anonymous delegate reach this database's internalInitInvalidationTracker.
  public static void initTracker(PathDatabase_Impl outerInstance, SupportSQLiteDatabase db) {
    outerInstance.internalInitInvalidationTracker(db);
  }
}
