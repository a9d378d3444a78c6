package com.soltalix.db.daos;

import com.soltalix.datas.LiveInfoObject;

import java.util.List;

import rx.RxSource;

public interface LiveInfoObjectDao {

  void insert(LiveInfoObject commentObj);

  void insertInTx(List<LiveInfoObject> comments);

  void update(LiveInfoObject comments);

  LiveInfoObject queryUniqueForName(String name);

  /**
   * Returns an RxSource rather than the object itself, unlike queryUniqueForName.
   */
  RxSource queryUniqueForNameRx(String name);

  void delete();

}
