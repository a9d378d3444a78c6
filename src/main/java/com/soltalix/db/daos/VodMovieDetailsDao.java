/*
 * Stores movie details keyed by parent. VODDBMgr only calls insert, so deleteForParent is how a
 * movie's earlier details are dropped.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.VodMovieDetails;

public interface VodMovieDetailsDao {
    void insert(VodMovieDetails details);

    void delete();

    VodMovieDetails queryUniqueForParent(String parent);

    void deleteForParent(String parent);
}
