/*
 * Declares storage operations for VodMovie records: inserts, an update, deletes, a count, and
 * lookups by parent, number range, limit and offset, or title and url. One of these lookups is
 * also returned as an RxJava Maybe.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.VodMovie;

import java.util.List;

import io.reactivex.rxjava3.core.Maybe;

public interface VodMovieDao {
    void insert(VodMovie vodMovie);

    void update(VodMovie vodMovie);

    void insertInTx(List<VodMovie> vodMovies);

    void delete();

    void deleteForParent(String parent);

    int queryCount();

    List<VodMovie> queryForParent(String parent);

    List<VodMovie> queryForParent(String parent, int limit);

    List<VodMovie> queryForRangeNumber(String parent, int start, int end);

    List<VodMovie> queryLimitForStartNumber(String parent, int startNumber, int limit);

    List<VodMovie> queryLimitOffsetDesc(int limit, int offset);

    VodMovie queryUniqueForTitleUrl(String title, String url);

    VodMovie queryUniqueGreaterEqualPosForParent(String parent, int startNumber);

    /**
     * Takes the same title and url lookup as queryUniqueForTitleUrl but returns a Maybe instead of a
     * VodMovie.
     */
    Maybe<VodMovie> queryUniqueForTitleUrlRx(String title, String url);

    /**
     * Removes rows by the same title and url pair that the two unique lookups above take.
     */
    void deleteForTitleUrl(String title, String url);
}
