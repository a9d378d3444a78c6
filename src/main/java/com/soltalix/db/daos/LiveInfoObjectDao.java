package com.soltalix.db.daos;

import com.soltalix.datas.LiveInfoObject;

import java.util.List;

import io.reactivex.rxjava3.core.MaybeSource;

public interface LiveInfoObjectDao {

  void insert(LiveInfoObject commentObj);

  void insertInTx(List<LiveInfoObject> comments);

  void update(LiveInfoObject comments);

  LiveInfoObject queryUniqueForName(String name);

  /**
   * Returns a MaybeSource rather than the object itself, unlike queryUniqueForName.
   */
  MaybeSource<LiveInfoObject> queryUniqueForNameRx(String name);

  void delete();

}
