package com.soltalix.db.daos;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One function object routes a single string key to a DAO body by `caseIndex`. Cases 0 to 20 treat
 * the argument as a `SQLiteConnection`. Any other value takes the default branch, which treats the
 * argument as a string instead.
 */
public final class StringKeyDispatcher implements Function1 {
    public final int caseIndex;
    public final String key;

    public StringKeyDispatcher(String key, int caseIndex) {
        this.caseIndex = caseIndex;
        this.key = key;
    }

    @Override
    public final Object invoke(Object arg) {
        // Case numbers are shared with the call sites in the DAO classes. Renumbering a case means
        // updating every `new StringKeyDispatcher(..., n)` that uses it.
        switch (this.caseIndex) {
            case 0:
                return ItemObjDao_Impl.queryUniqueForKeyBody(this.key, (SQLiteConnection) arg);
            case 1:
                return LiveChalObjDao_Impl.queryUniqueByName(this.key, (SQLiteConnection) arg);
            case 2:
                return LiveChalObjDao_Impl.queryUniqueByPwd(this.key, (SQLiteConnection) arg);
            case 3:
                return LiveChalObjDao_Impl.queryListByName(this.key, (SQLiteConnection) arg);
            case 4:
                return LiveChalUrlObjDao_Impl.runDeleteForUKey(this.key, (SQLiteConnection) arg);
            case 5:
                return LiveChalUrlObjDao_Impl.runQueryUniqueForUKey(this.key, (SQLiteConnection) arg);
            case 6:
                return LiveChalUrlObjDao_Impl.runQueryForUKey(this.key, (SQLiteConnection) arg);
            case 7:
                return LiveEpgObjDao_Impl.runQueryForChalName(this.key, (SQLiteConnection) arg);
            case 8:
                return LiveInfoObjectDao_Impl.queryUniqueForNameAction(this.key, (SQLiteConnection) arg);
            case 9:
                return LiveInfoObjectDao_Impl.queryUniqueForNameRxAction(this.key, (SQLiteConnection) arg);
            case 10:
                return LiveKindObjDao_Impl.queryUniqueForColNameAction(this.key, (SQLiteConnection) arg);
            case 11:
                return VodKindDao_Impl.queryForParentBody(this.key, (SQLiteConnection) arg);
            case 12:
                return VodMovieDao_Impl.removeForParent$body(this.key, (SQLiteConnection) arg);
            case 13:
                return VodMovieDao_Impl.queryForParent$body(this.key, (SQLiteConnection) arg);
            case 14:
                return VodMovieDetailsDao_Impl.queryUniqueForParentOnConnection(this.key, (SQLiteConnection) arg);
            case 15:
                return VodMovieDetailsDao_Impl.deleteForParentOnConnection(this.key, (SQLiteConnection) arg);
            case 16:
                return VodMoviePageDao_Impl.deleteForParentOnConnection(this.key, (SQLiteConnection) arg);
            case 17:
                return VodMovieUrlDao_Impl.callQueryForParent(this.key, (SQLiteConnection) arg);
            case 18:
                return VodMovieUrlDao_Impl.callQueryUniqueForParentRx(this.key, (SQLiteConnection) arg);
            case 19:
                return VodMovieUrlDao_Impl.callDeleteForParent(this.key, (SQLiteConnection) arg);
            case 20:
                return VodMovieUrlDao_Impl.callQueryUniqueForParent(this.key, (SQLiteConnection) arg);
            default:
                // In the default branch, the argument is a non-null `String`, not a connection. A
                // null argument fails the parameter check.
                String it = (String) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                // When the argument is blank, it is kept, unless it is shorter than `key`, in which
                // case `key` replaces it. When it is not blank, `key` is prefixed. For example,
                // key "ab" and a non-blank "c" give "abc". `key` must be non-null on this path.
                if (StringsKt.isBlank(it)) {
                    if (it.length() < this.key.length()) {
                        it = this.key;
                    }
                } else {
                    it = this.key.concat(it);
                }
                return it;
        }
    }
}
