package com.welvavo.sosmex.dependencies.db;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import java.lang.Class;
import java.lang.NullPointerException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class PlacesDao_Impl implements PlacesDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<PlaceEntity> __insertAdapterOfPlaceEntity;

  private final EntityDeleteOrUpdateAdapter<PlaceEntity> __deleteAdapterOfPlaceEntity;

  private final EntityDeleteOrUpdateAdapter<PlaceEntity> __updateAdapterOfPlaceEntity;

  public PlacesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPlaceEntity = new EntityInsertAdapter<PlaceEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `places_table` (`id`,`address`,`name`,`lat`,`lng`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PlaceEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getAddress() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getAddress());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        statement.bindDouble(4, entity.getLat());
        statement.bindDouble(5, entity.getLng());
      }
    };
    this.__deleteAdapterOfPlaceEntity = new EntityDeleteOrUpdateAdapter<PlaceEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `places_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PlaceEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfPlaceEntity = new EntityDeleteOrUpdateAdapter<PlaceEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `places_table` SET `id` = ?,`address` = ?,`name` = ?,`lat` = ?,`lng` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PlaceEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getAddress() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getAddress());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        statement.bindDouble(4, entity.getLat());
        statement.bindDouble(5, entity.getLng());
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final PlaceEntity entity, final Continuation<? super Unit> $completion) {
    if (entity == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfPlaceEntity.insert(_connection, entity);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object deletePlace(final PlaceEntity entity,
      final Continuation<? super Unit> $completion) {
    if (entity == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfPlaceEntity.handle(_connection, entity);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object update(final PlaceEntity entity, final Continuation<? super Unit> $completion) {
    if (entity == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfPlaceEntity.handle(_connection, entity);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getPlaces(final Continuation<? super List<PlaceEntity>> $completion) {
    final String _sql = "SELECT * FROM places_table";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lat");
        final int _columnIndexOfLng = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lng");
        final List<PlaceEntity> _result = new ArrayList<PlaceEntity>();
        while (_stmt.step()) {
          final PlaceEntity _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpAddress;
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final double _tmpLat;
          _tmpLat = _stmt.getDouble(_columnIndexOfLat);
          final double _tmpLng;
          _tmpLng = _stmt.getDouble(_columnIndexOfLng);
          _item = new PlaceEntity(_tmpId,_tmpAddress,_tmpName,_tmpLat,_tmpLng);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteAllPlaces(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM places_table";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
