/*
 * Declares storage of VodMoviePage rows: single and batch insert-or-replace, deleting everything
 * or one parent's rows, and per-parent lookups by item id, by a lower id bound, or by an upper id
 * bound with a limit.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.VodMoviePage;

import java.util.List;

public interface VodMoviePageDao {
    void insertOrReplace(VodMoviePage page);

    void insertOrReplaceInTx(List<VodMoviePage> list);

    void delete();

    List<VodMoviePage> queryAscGtForParent(String parent, long leftID);

    List<VodMoviePage> queryLimitDescLtForParent(String parent, long rightID, int limit);

    VodMoviePage queryUniqueForParent(String parent, long itemID);

    void deleteForParent(String parent);
}
