/*
 * Routes one write on a SQLiteConnection to a DAO body chosen by `caseIndex`, carrying along the
 * DAO instance and the entity or list to write. A DAO builds it with its own case number and hands
 * it to a blocking database call, which invokes it with the connection. The chosen body's result
 * is returned unchanged. Case 13 calls an instance method on the target, while the other cases
 * pass the target into a static body.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.ItemObj;
import com.soltalix.datas.LiveCKindObj;
import com.soltalix.datas.LiveCacheChalObj;
import com.soltalix.datas.LiveCacheKindObj;
import com.soltalix.datas.LiveChalUrlObj;
import com.soltalix.datas.UrlInfo;
import com.soltalix.datas.VodKind;
import com.soltalix.datas.VodMovieDetails;
import com.soltalix.datas.VodMoviePage;

import java.util.List;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Holds no connection of its own, so the same object can be invoked again with another connection,
 * and each invoke runs the write again.
 */
public final class TxCallDispatcher implements Function1 {
    /**
     * Picks the branch. 0 to 16 have labels, and every other value, including negative ones, lands
     * on the default branch.
     */
    public final int caseIndex;
    /**
     * Must be the DAO class that the chosen case casts to, or the cast throws ClassCastException
     * before any SQL runs.
     */
    public final Object target;
    /**
     * Either one entity or a List, matching the chosen case. List cases pass it on as a raw List,
     * with no check of element types.
     */
    public final Object value;

    public TxCallDispatcher(int caseIndex, Object target, Object value) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg) {
        // The cast happens before the switch, so a non-connection argument fails even for a case
        // whose body never touches the connection.
        SQLiteConnection _connection = (SQLiteConnection) arg;
        switch (this.caseIndex) {
            case 0:
                return ItemObjDao_Impl.insertOrReplaceBody((ItemObjDao_Impl) this.target, (ItemObj) this.value, _connection);
            case 1:
                return LiveCKindObjDao_Impl.updateBody((LiveCKindObjDao_Impl) this.target, (LiveCKindObj) this.value, _connection);
            case 2:
                return LiveCKindObjDao_Impl.insertInTxBody((LiveCKindObjDao_Impl) this.target, (List) this.value, _connection);
            case 3:
                return LiveCacheChalObjDao_Impl.insertBody((LiveCacheChalObjDao_Impl) this.target, (LiveCacheChalObj) this.value, _connection);
            case 4:
                return LiveCacheKindObjDao_Impl.insertBody((LiveCacheKindObjDao_Impl) this.target, (LiveCacheKindObj) this.value, _connection);
            case 5:
                return LiveChalUrlObjDao_Impl.runInsertInTx((LiveChalUrlObjDao_Impl) this.target, (List) this.value, _connection);
            case 6:
                return LiveChalUrlObjDao_Impl.runInsert((LiveChalUrlObjDao_Impl) this.target, (LiveChalUrlObj) this.value, _connection);
            case 7:
                return LiveInfoObjectDao_Impl.insertInTxAction((LiveInfoObjectDao_Impl) this.target, (List) this.value, _connection);
            case 8:
                return LiveKindObjDao_Impl.insertInTxAction((LiveKindObjDao_Impl) this.target, (List) this.value, _connection);
            case 9:
                return UrlInfoDao_Impl.insertOrReplaceBody((UrlInfoDao_Impl) this.target, (UrlInfo) this.value, _connection);
            case 10:
                return UrlInfoDao_Impl.insertOrReplaceListBody((UrlInfoDao_Impl) this.target, (List) this.value, _connection);
            case 11:
                return VodKindDao_Impl.insertOrReplaceListBody((VodKindDao_Impl) this.target, (List) this.value, _connection);
            case 12:
                return VodKindDao_Impl.insertOrReplaceBody((VodKindDao_Impl) this.target, (VodKind) this.value, _connection);
            case 13:
                return ((VodMovieDao_Impl) this.target).insertInTx$body((List) this.value, _connection);
            case 14:
                return VodMovieDetailsDao_Impl.insertOnConnection((VodMovieDetailsDao_Impl) this.target, (VodMovieDetails) this.value, _connection);
            case 15:
                return VodMoviePageDao_Impl.insertOrReplaceInTxOnConnection((VodMoviePageDao_Impl) this.target, (List) this.value, _connection);
            case 16:
                return VodMoviePageDao_Impl.insertOrReplaceOnConnection((VodMoviePageDao_Impl) this.target, (VodMoviePage) this.value, _connection);
            // Case 17, used by VodMovieUrlDao_Impl.insertInTx, arrives here, as does any number
            // without a label.
            default:
                return VodMovieUrlDao_Impl.callInsertInTx((VodMovieUrlDao_Impl) this.target, (List) this.value, _connection);
        }
    }
}
