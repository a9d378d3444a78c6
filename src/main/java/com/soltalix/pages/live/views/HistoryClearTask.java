package com.soltalix.pages.live.views;

import b1.m0_2;
import com.soltalix.db.cls.VODDBMgr;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Mode is used only by c; run and accept depend on flag alone.
 */
public final class HistoryClearTask implements Consumer, e1.m_2, Action {
    public final boolean flag;
    public final int mode;

    public HistoryClearTask(int mode, boolean prev) {
        this.mode = mode;
        flag = prev;
    }

    @Override
    public void c(Object listener) {
        // Mode 1 reports the shuffle change; any other mode reports the skip-silence change.
        switch (mode) {
            case 1: {
                ((m0_2)listener).onShuffleModeEnabledChanged(flag);
                break;
            }

            default: {
                ((m0_2)listener).onSkipSilenceEnabledChanged(flag);
            }
        }
    }

    @Override
    public void run() {
        // flag true empties favourites, false empties watch history.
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
