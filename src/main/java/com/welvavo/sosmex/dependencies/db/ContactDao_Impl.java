package com.welvavo.sosmex.dependencies.db;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.lang.Class;
import java.lang.Integer;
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
public final class ContactDao_Impl implements ContactDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ContactEntity> __insertAdapterOfContactEntity;

  private final EntityDeleteOrUpdateAdapter<ContactEntity> __deleteAdapterOfContactEntity;

  private final EntityDeleteOrUpdateAdapter<ContactEntity> __updateAdapterOfContactEntity;

  public ContactDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfContactEntity = new EntityInsertAdapter<ContactEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ContactEntity` (`id`,`name`,`picture`,`global_user`,`cc`,`phone`,`police`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ContactEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getPicture() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPicture());
        }
        final int _tmp = entity.getGlobalUser() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getCountryCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCountryCode());
        }
        if (entity.getNationalPhone() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getNationalPhone());
        }
        final int _tmp_1 = entity.isPolice() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
      }
    };
    this.__deleteAdapterOfContactEntity = new EntityDeleteOrUpdateAdapter<ContactEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ContactEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ContactEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfContactEntity = new EntityDeleteOrUpdateAdapter<ContactEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `ContactEntity` SET `id` = ?,`name` = ?,`picture` = ?,`global_user` = ?,`cc` = ?,`phone` = ?,`police` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ContactEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getPicture() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPicture());
        }
        final int _tmp = entity.getGlobalUser() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getCountryCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCountryCode());
        }
        if (entity.getNationalPhone() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getNationalPhone());
        }
        final int _tmp_1 = entity.isPolice() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        statement.bindLong(8, entity.getId());
      }
    };
  }

  @Override
  public Completable insert(final ContactEntity entity) {
    if (entity == null) throw new NullPointerException();
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __insertAdapterOfContactEntity.insert(_connection, entity);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Completable deleteContact(final ContactEntity entity) {
    if (entity == null) throw new NullPointerException();
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __deleteAdapterOfContactEntity.handle(_connection, entity);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Single<Integer> updateContact(final ContactEntity entity) {
    if (entity == null) throw new NullPointerException();
    return RxRoom.createSingle(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfContactEntity.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public LiveData<List<ContactEntity>> getAllContactsLiveData() {
    final String _sql = "SELECT * FROM ContactEntity";
    return __db.getInvalidationTracker().createLiveData(new String[] {"ContactEntity"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picture");
        final int _columnIndexOfGlobalUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "global_user");
        final int _columnIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cc");
        final int _columnIndexOfNationalPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone");
        final int _columnIndexOfIsPolice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "police");
        final List<ContactEntity> _result = new ArrayList<ContactEntity>();
        while (_stmt.step()) {
          final ContactEntity _item;
          _item = new ContactEntity();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _item.setId(_tmpId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpPicture;
          if (_stmt.isNull(_columnIndexOfPicture)) {
            _tmpPicture = null;
          } else {
            _tmpPicture = _stmt.getText(_columnIndexOfPicture);
          }
          _item.setPicture(_tmpPicture);
          final boolean _tmpGlobalUser;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfGlobalUser));
          _tmpGlobalUser = _tmp != 0;
          _item.setGlobalUser(_tmpGlobalUser);
          final String _tmpCountryCode;
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode);
          }
          _item.setCountryCode(_tmpCountryCode);
          final String _tmpNationalPhone;
          if (_stmt.isNull(_columnIndexOfNationalPhone)) {
            _tmpNationalPhone = null;
          } else {
            _tmpNationalPhone = _stmt.getText(_columnIndexOfNationalPhone);
          }
          _item.setNationalPhone(_tmpNationalPhone);
          final boolean _tmpIsPolice;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsPolice));
          _tmpIsPolice = _tmp_1 != 0;
          _item.setPolice(_tmpIsPolice);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<ContactEntity> getAllContacts() {
    final String _sql = "SELECT * FROM ContactEntity";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picture");
        final int _columnIndexOfGlobalUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "global_user");
        final int _columnIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cc");
        final int _columnIndexOfNationalPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone");
        final int _columnIndexOfIsPolice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "police");
        final List<ContactEntity> _result = new ArrayList<ContactEntity>();
        while (_stmt.step()) {
          final ContactEntity _item;
          _item = new ContactEntity();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _item.setId(_tmpId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpPicture;
          if (_stmt.isNull(_columnIndexOfPicture)) {
            _tmpPicture = null;
          } else {
            _tmpPicture = _stmt.getText(_columnIndexOfPicture);
          }
          _item.setPicture(_tmpPicture);
          final boolean _tmpGlobalUser;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfGlobalUser));
          _tmpGlobalUser = _tmp != 0;
          _item.setGlobalUser(_tmpGlobalUser);
          final String _tmpCountryCode;
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode);
          }
          _item.setCountryCode(_tmpCountryCode);
          final String _tmpNationalPhone;
          if (_stmt.isNull(_columnIndexOfNationalPhone)) {
            _tmpNationalPhone = null;
          } else {
            _tmpNationalPhone = _stmt.getText(_columnIndexOfNationalPhone);
          }
          _item.setNationalPhone(_tmpNationalPhone);
          final boolean _tmpIsPolice;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsPolice));
          _tmpIsPolice = _tmp_1 != 0;
          _item.setPolice(_tmpIsPolice);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object deleteContactsSuspend(final Continuation<? super Unit> $completion) {
    final String _sql = "delete from ContactEntity";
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

  @Override
  public Completable deleteAllContacts() {
    final String _sql = "delete from ContactEntity";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
