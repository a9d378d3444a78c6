/*
 * Declares Room access to vod_kinds: replace-on-conflict inserts of one or many rows, a full
 * delete, and lookups by parent, optionally narrowed by fromTag, ordered by sort.
 */
package com.soltalix.db.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.soltalix.datas.VodKind;

import java.util.List;

@Dao
public interface VodKindDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplace(VodKind vodKind);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplaceInTx(List<VodKind> vodKindList);

    @Query("DELETE FROM vod_kinds")
    void delete();

    /**
     * A null parent matches no rows, since SQL equality with NULL is never true.
     */
    @Query("SELECT * FROM vod_kinds WHERE parent = :parent ORDER BY sort ASC")
    List<VodKind> queryForParent(String parent);

    @Query("SELECT * FROM vod_kinds WHERE parent = :parent AND fromTag = :fromTag ORDER BY sort ASC")
    List<VodKind> queryForParentTag(String parent, String fromTag);
}
