package feature.cleaner.junk.path.cache;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

/** What Room's processor would generate for CacheDao. */
public final class CacheDao_Impl implements CacheDao {

    public final RoomDatabase __db;

    public CacheDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<CachePath> getPaths(String packageName) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cache WHERE package = ?", 1);
        if (packageName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, packageName);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _package = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
            final int _cnName = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_name");
            final int _enName = CursorUtil.getColumnIndexOrThrow(_cursor, "en_name");
            final int _filepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
            final List<CachePath> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CachePath _item = new CachePath();
                _item.id = _cursor.getInt(_id);
                _item.packageName = _cursor.getString(_package);
                _item.cnName = _cursor.getString(_cnName);
                _item.enName = _cursor.getString(_enName);
                _item.filepath = _cursor.getString(_filepath);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
