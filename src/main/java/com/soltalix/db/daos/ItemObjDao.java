/*
 * Stores ItemObj rows, written with insertOrReplace and read back one at a time by key.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.ItemObj;

public interface ItemObjDao {
    void insertOrReplace(ItemObj item);

    ItemObj queryUniqueForKey(String key);
}
