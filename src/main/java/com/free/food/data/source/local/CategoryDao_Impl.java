/*
 * Carries out CategoryDao against the categoryData table, whose columns are id, date, link,
 * favorite, title and subCategoryId. Inserts go through one adapter that binds a whole
 * CategoryData. The favorite update and the delete use reusable prepared statements. Each write
 * runs in its own transaction, which commits only when the statement completes. Both reads bind
 * the sub-category, plus the flag for favorites, and copy each matching row into a new
 * CategoryData. They return an empty list rather than null when nothing matches, and free the
 * cursor and query in finally.
 */
package com.free.food.data.source.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.free.food.data.models.CategoryData;
import com.free.food.data.models.Title;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access object for the categoryData table; the title passes through TitleConverter in both
 * directions.
 */
public final class CategoryDao_Impl implements CategoryDao {

  private final RoomDatabase __db;

  /**
   * Adapter whose insert binds all six fields of one CategoryData.
   */
  private final EntityInsertionAdapter<CategoryData> __insertionAdapterOfCategoryData;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCategoryById;

  public CategoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryData = new EntityInsertionAdapter<CategoryData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means saving a category whose key already exists replaces that row rather
        // than failing.
        return "INSERT OR REPLACE INTO `categoryData` (`id`,`date`,`link`,`favorite`,`title`,`subCategoryId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final CategoryData value) {
        // Positions follow the column list: 1 id, 2 date, 3 link, 4 favorite, 5 title, 6
        // subCategoryId. Null fields bind SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getLink() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLink());
        }
        final int _tmp;
        // The favorite flag is stored as 1 for true and 0 for false.
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // The title is converted by TitleConverter.fromTitle before binding, and it is stored as
        // NULL if the conversion yields null.
        final String _tmp_1 = TitleConverter.fromTitle(value.getTitle());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getSubCategoryId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSubCategoryId());
        }
      }
    };
    // Matches on both id and sub-category, so a row with the same id under another sub-category
    // keeps its flag.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE categoryData SET favorite=? WHERE id = ? AND subCategoryId = ?";
        return _query;
      }
    };
    // Deletes by id alone, so rows with that id are removed whatever their sub-category.
    this.__preparedStmtOfDeleteCategoryById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM categoryData WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertCategory(final CategoryData data) {
    // Throws if a suspending transaction is active, because this write runs synchronously.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryData.insert(data);
      // Success must be marked before endTransaction for the insert to commit. A throw skips this
      // line, and the write is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final boolean favorite, final int id, final int subCategoryId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // For example, update(true, 12, 3) binds 1, 12 and 3 in that order and sets favorite to 1 on
    // rows with id 12 and subCategoryId 3. If no such row exists, nothing changes.
    int _argIndex = 1;
    final int _tmp;
    _tmp = favorite ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, subCategoryId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement returns to its pool whether or not the
      // update threw.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public int deleteCategoryById(final Integer id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoryById.acquire();
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, id);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCategoryById.release(_stmt);
    }
  }

  @Override
  public List<CategoryData> getAllCategoriesData(final int subCategoryId) {
    final String _sql = "SELECT * FROM categoryData WHERE subCategoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subCategoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, and a missing column makes getColumnIndexOrThrow fail.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
      final List<CategoryData> _result = new ArrayList<CategoryData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CategoryData _item;
        _item = new CategoryData();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        _item.setLink(_tmpLink);
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        // Any non-zero stored value reads as true.
        _tmpFavorite = _tmp != 0;
        _item.setFavorite(_tmpFavorite);
        final Title _tmpTitle;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTitle);
        }
        // TitleConverter.toTitle reverses the conversion applied on insert; it is called even when
        // the stored title is null.
        _tmpTitle = TitleConverter.toTitle(_tmp_1);
        _item.setTitle(_tmpTitle);
        final Integer _tmpSubCategoryId;
        if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getInt(_cursorIndexOfSubCategoryId);
        }
        _item.setSubCategoryId(_tmpSubCategoryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CategoryData> getCategoriesByFavorite(final boolean favorite, final int subCategoryId) {
    final String _sql = "SELECT * FROM categoryData where favorite = ? AND subCategoryId = ?";
    // Two arguments in order: the flag as 1 or 0, then the sub-category. So
    // getCategoriesByFavorite(true, 3) returns the favorite rows of sub-category 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp;
    _tmp = favorite ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subCategoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
      final List<CategoryData> _result = new ArrayList<CategoryData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CategoryData _item;
        _item = new CategoryData();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        _item.setLink(_tmpLink);
        final boolean _tmpFavorite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_1 != 0;
        _item.setFavorite(_tmpFavorite);
        final Title _tmpTitle;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTitle);
        }
        _tmpTitle = TitleConverter.toTitle(_tmp_2);
        _item.setTitle(_tmpTitle);
        final Integer _tmpSubCategoryId;
        if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getInt(_cursorIndexOfSubCategoryId);
        }
        _item.setSubCategoryId(_tmpSubCategoryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list and names no converter classes for this access object.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
