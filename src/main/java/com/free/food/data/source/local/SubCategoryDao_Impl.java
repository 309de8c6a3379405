/*
 * Reads and writes rows of the subCategoryData table through Room, turning each row into a
 * SubCategoryData object and back. Writes use one insert-or-replace adapter and two reusable
 * update and delete statements, and each write runs inside a transaction that commits only if the
 * statement finishes. Reads borrow a pooled query and release it together with the cursor in
 * finally. Each DAO method first checks that it is not inside a suspending Room transaction. The
 * boolean favorite is stored as 1 or 0 and read back as true for any nonzero value.
 */
package com.free.food.data.source.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.free.food.data.models.SubCategoryData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SubCategoryDao_Impl implements SubCategoryDao {

  /**
   * The database that every statement and query below runs against; it also provides the begin,
   * commit and end transaction calls.
   */
  private final RoomDatabase db;

  /**
   * Reuses one compiled INSERT and binds each SubCategoryData into it; only insertSubCategory uses
   * it.
   */
  private final EntityInsertionAdapter<SubCategoryData> __insertionAdapterOfSubCategoryData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSubCategory;

  /**
   * Like the update statement, it is acquired per call and must be released afterwards so later
   * calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySubCategoryId;

  public SubCategoryDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfSubCategoryData = new EntityInsertionAdapter<SubCategoryData>(__db) {
      @Override
      public String createQuery() {
        // On a conflict with a primary-key or unique constraint, SQLite deletes the old row and
        // inserts this one, so inserting an existing key overwrites it instead of throwing.
        return "INSERT OR REPLACE INTO `subCategoryData` (`id`,`favorite`,`subCategoryId`,`name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubCategoryData value) {
        // Bind positions 1 to 4 follow the column list id, favorite, subCategoryId, name in the
        // query; boxed values that are null are bound as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final int _tmp;
        // true becomes 1 and false becomes 0, the same encoding the favorite filter in
        // getSubCategoriesByFavorite compares against.
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getSubCategoryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSubCategoryId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
      }
    };
    this.__preparedStmtOfUpdateSubCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // id, name and subCategoryId must all match, and only favorite is changed.
        final String _query = "UPDATE subCategoryData SET favorite=? WHERE id = ? AND name = ? AND subCategoryId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySubCategoryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM subCategoryData WHERE subCategoryId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertSubCategory(SubCategoryData data) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the insert
      // back.
      __insertionAdapterOfSubCategoryData.insert(data);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * The first argument is written to the favorite column; returns nothing, so a call that matches
   * no row goes unnoticed.
   */
  @Override
  public void updateSubCategory(boolean favorite, int id, String name, int subCategoryId) {
    db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, which the finally block releases so the
    // next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubCategory.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = favorite ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 3;
    // A null name binds NULL, and because name = NULL is never true in SQL, such a call updates no
    // row.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, subCategoryId);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateSubCategory.release(_stmt);
    }
  }

  @Override
  public List<SubCategoryData> getAllSubCategoriesData(int subCategoryId) {
    final String _sql = "SELECT * FROM subCategoryData WHERE subCategoryId = ?";
    // Borrows a pooled query object sized for one argument; release in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subCategoryId);
    db.assertNotSuspendingTransaction();
    // false means the cursor is not first copied into memory, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indexes are looked up once per query, by name; a missing column throws instead of
      // being read from the wrong position.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Presized to the row count; when no row matches, the result is an empty list, not null.
      final List<SubCategoryData> _result = new ArrayList<SubCategoryData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubCategoryData _item;
        _item = new SubCategoryData();
        final Integer _tmpId;
        // isNull is checked first because getInt does not return null for a NULL column, so a null
        // id could not otherwise be told apart from a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        // Any nonzero value counts as true, so a stored 1 or 2 both give true and 0 gives false.
        _tmpFavorite = _tmp != 0;
        _item.setFavorite(_tmpFavorite);
        final Integer _tmpSubCategoryId;
        if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getInt(_cursorIndexOfSubCategoryId);
        }
        _item.setSubCategoryId(_tmpSubCategoryId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SubCategoryData> getSubCategoriesByFavorite(boolean favorite, int subCategoryId) {
    final String _sql = "SELECT * FROM subCategoryData where favorite = ? AND subCategoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp;
    _tmp = favorite ? 1 : 0;
    // Bound as 1 or 0, so a row matches only if its stored favorite is exactly that value; rows
    // written by insertSubCategory always hold 1 or 0.
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subCategoryId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<SubCategoryData> _result = new ArrayList<SubCategoryData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubCategoryData _item;
        _item = new SubCategoryData();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final boolean _tmpFavorite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_1 != 0;
        _item.setFavorite(_tmpFavorite);
        final Integer _tmpSubCategoryId;
        if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getInt(_cursorIndexOfSubCategoryId);
        }
        _item.setSubCategoryId(_tmpSubCategoryId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes by subCategoryId, so every row in that group goes; the returned count is 0 when
   * nothing matched, including when the argument is null.
   */
  @Override
  public int deleteBySubCategoryId(Integer subCategoryId) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySubCategoryId.acquire();
    int _argIndex = 1;
    if (subCategoryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, subCategoryId);
    }
    db.beginTransaction();
    try {
      // Returning from inside try still runs finally, which ends the now-successful transaction
      // and releases the statement.
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteBySubCategoryId.release(_stmt);
    }
  }

  /**
   * Returns no type converters, because every column maps to an Integer, a boolean or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
