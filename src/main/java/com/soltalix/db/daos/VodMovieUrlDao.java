/*
 * Declares storage operations for VOD movie URL entries: insert singly or as a list, delete all,
 * by parent, or by parent and index, and read by parent as a list, one entry, an entry at an
 * index, or a Maybe.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.VodMovieUrl;

import java.util.List;

import io.reactivex.rxjava3.core.Maybe;

public interface VodMovieUrlDao {
    void insertOrReplace(VodMovieUrl item);

    void insert(VodMovieUrl item);

    void insertInTx(List<VodMovieUrl> items);

    void delete();

    List<VodMovieUrl> queryForParent(String parent);

    VodMovieUrl queryUniqueForParent(String parent);

    /**
     * Returns a Maybe for the same lookup as queryUniqueForParent, not a direct result.
     */
    Maybe<VodMovieUrl> queryUniqueForParentRx(String parent);

    VodMovieUrl queryUniqueForParent(String parent, int index);

    void deleteForParent(String parent);

    void deleteForParentIndex(String parent, int index);
}
