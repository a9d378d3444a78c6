package com.soltalix.db.daos;

import com.soltalix.datas.VodMovie;

import java.util.List;

import ka.j_2;

/**
 * Operations on VodMovie rows, keyed by parent and by the title and url pair.
 */
public interface VodMovieDao {
    void insert(VodMovie vodMovie);

    void update(VodMovie vodMovie);

    void insertInTx(List<VodMovie> vodMovies);

    void delete();

    void deleteForParent(String parent);

    int queryCount();

    List<VodMovie> queryForParent(String parent);

    List<VodMovie> queryForParent(String parent, int limit);

    /**
     * The start and end values are passed through unchanged; the implementation decides whether
     * the bounds are inclusive.
     */
    List<VodMovie> queryForRangeNumber(String parent, int start, int end);

    List<VodMovie> queryLimitForStartNumber(String parent, int startNumber, int limit);

    List<VodMovie> queryLimitOffsetDesc(int limit, int offset);

    /**
     * "Unique" means at most one row is returned for a title and url pair.
     */
    VodMovie queryUniqueForTitleUrl(String title, String url);

    VodMovie queryUniqueGreaterEqualPosForParent(String parent, int startNumber);

    /**
     * Takes the same title and url lookup as queryUniqueForTitleUrl but returns a j_2 instead of a
     * VodMovie.
     */
    j_2 queryUniqueForTitleUrlRx(String title, String url);

    void deleteForTitleUrl(String title, String url);
}
