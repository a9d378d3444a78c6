/*
 * Receives data loaded for a LivePlayerFragment, writes it into the fragment's shared lists and
 * index holders, then posts a message to the fragment's handler so the screen refreshes.
 * onLiveUrlsLoaded replaces kindItems with the stream list of the current channel and restores the
 * position last played from the history store. onEpisodesLoaded replaces pageItems and zeroes
 * totalPages. Callbacks that arrive before presenter is set, or before those holders exist, are
 * dropped.
 */
package app.vod.player;

import com.mast.lib.utils.Utils;
import com.soltalix.datas.LiveChalObj;
import com.soltalix.datas.LiveChalUrlObj;
import com.soltalix.db.cls.LIVEDBMgr;

import java.util.ArrayList;

import playback.DataListener;

/// 列表选择 与 列表数据加载 交互协议
public final class ListDataListener implements DataListener {

    public LivePlayerFragment presenter;

    @Override
    public void onLiveUrlsLoaded(LiveChalObj chalCurrent, ArrayList chalUrls) {
        if (this.presenter == null) return;
        if (this.presenter.kindItems == null
                || this.presenter.pageIndex == null) return;
        if (chalCurrent == null) return;
        // Results for any channel other than the one now current are thrown away, so a late reply
        // after a channel switch cannot overwrite the list.
        if (!chalCurrent.equals(presenter.chalCurrent)) return; //不等于当前频段就返回
        this.presenter.kindItems.clear();
        this.presenter.pageIndex.set(0);
        if (chalUrls != null && !chalUrls.isEmpty()) {
            // History is looked up by the first entry's key. indexOf relies on
            // LiveChalUrlObj.equals, and when no match is found pageIndex stays 0.
            LiveChalUrlObj history = LIVEDBMgr.Ins()
                    .queryLiveChalUrlObjForHistory(((LiveChalUrlObj) chalUrls.get(0)).getUKey());
            if (history != null) {
                int index = chalUrls.indexOf(history);
                if (index >= 0)
                    this.presenter.pageIndex.set(index);
            }
            presenter.kindItems.addAll(chalUrls); //新的列表
        }
        // Sent even when the new list is empty, so the screen also redraws a cleared list.
        Utils.sendMsg(this.presenter.handler, 52);
    }

    @Override
    public void onEpisodesLoaded(ArrayList episodes) {
        if (this.presenter == null) return;
        if (this.presenter.pageItems == null
                || this.presenter.totalPages == null) return;
        this.presenter.pageItems.clear();
        this.presenter.totalPages.set(0);
        if (episodes != null && !episodes.isEmpty()) {
            this.presenter.pageItems.addAll(episodes);
        }

        Utils.sendMsg(this.presenter.handler, 10);
    }

}
