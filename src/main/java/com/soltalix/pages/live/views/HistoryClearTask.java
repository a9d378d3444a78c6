/*
 * Acts as a Media3 listener event, an RxJava consumer and an RxJava action, with the role chosen
 * by which interface method the caller invokes; each role reads only the fields fixed at
 * construction.
 */
package com.soltalix.pages.live.views;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import com.soltalix.db.cls.VODDBMgr;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Mode is used only by invoke; run and accept depend on flag alone.
 */
public final class HistoryClearTask implements Consumer, ListenerSet.Event, Action {
    public final boolean flag;
    public final int mode;

    public HistoryClearTask(int mode, boolean prev) {
        this.mode = mode;
        // The constructor argument named prev is stored as flag, the value every role passes on or
        // branches on.
        flag = prev;
    }

    @Override
    public void invoke(Object listener) {
        // Mode 1 reports a shuffle change; every other mode, 0 included, reports a skip-silence
        // change.
        switch (mode) {
            case 1: {
                ((Player.Listener)listener).onShuffleModeEnabledChanged(flag);
                break;
            }

            default: {
                ((Player.Listener)listener).onSkipSilenceEnabledChanged(flag);
            }
        }
    }

    @Override
    public void run() {
        if(flag) {
            VODDBMgr.Ins().emptyFavMovies();
            return;
        }

        VODDBMgr.Ins().emptyHistoryMovies();
    }

    @Override
    public void accept(Object listener) {
        VerChalList.notifyWindowStatusListener(flag, ((VerChalList.WindowStatusListener) listener));
    }
}
