package com.soltalix.db.daos;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Routes queries and deletes that take two string keys to DAO bodies by `caseIndex`. The argument
 * is always treated as a `SQLiteConnection`.
 */
public final class TwoStringDispatcher implements Function1 {
    public final int caseIndex;
    public final String first;
    public final String second;

    public TwoStringDispatcher(String first, String second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        SQLiteConnection _connection = (SQLiteConnection) arg;
        // Numbers must match the call sites that build this dispatcher. For example, case 4 runs
        // the EPG query by name and date.
        switch (this.caseIndex) {
            case 0:
                return LiveCKindObjDao_Impl.queryAscSortForColBody(this.first, this.second, _connection);
            case 1:
                return LiveCKindObjDao_Impl.queryUniqueForColBody(this.first, this.second, _connection);
            case 2:
                return LiveChalObjDao_Impl.queryUniqueByNameVod(this.first, this.second, _connection);
            case 3:
                return LiveChalObjDao_Impl.countForCol(this.first, this.second, _connection);
            case 4:
                return LiveEpgObjDao_Impl.runQueryForNameDate(this.first, this.second, _connection);
            case 5:
                return LiveKindObjDao_Impl.queryUniqueForColAction(this.first, this.second, _connection);
            case 6:
                return VodKindDao_Impl.queryForParentTagBody(this.first, this.second, _connection);
            case 7:
                return VodMovieDao_Impl.removeForTitleUrl$body(this.first, this.second, _connection);
            case 8:
                return VodMovieDao_Impl.queryUniqueForTitleUrl$body(this.first, this.second, _connection);
            // Every case number from 9 upward reaches `queryUniqueForTitleUrlRx$body`. Adding a case
            // means giving it an explicit label so that existing callers using 9 are not
            // redirected.
            default:
                return VodMovieDao_Impl.queryUniqueForTitleUrlRx$body(this.first, this.second, _connection);
        }
    }
}
