/*
 * Passes player-level app events to a LivePlayerFragment, mostly by posting messages to its
 * handler so the work runs on that handler's thread. Four callbacks act: channel loaded,
 * onDorlaTo, message names and refresh. The rest are empty. presenter is assigned from outside,
 * and each acting callback returns early while it is null.
 */
package app.vod.player;

import android.os.Bundle;

import com.mast.lib.parsers.MarqueeParser;
import com.mast.lib.utils.Utils;
import com.soltalix.datas.LiveChalObj;

import java.io.File;

import update.UpdateInfo;
import playback.AppEventListener;

/**
 * 播放器 事件交互协议
 */
public final class LivePlayerListener implements AppEventListener {

    public LivePlayerFragment presenter;

    @Override
    public void onChalLoaded(LiveChalObj chal) {
        if (presenter == null) return;
        // A negative chalIndex means no channel is selected, so the loaded channel is ignored.
        if (presenter.chalIndex.get() < 0) return;
        // While a password dialog is open, this event closes the dialog and clears the reference
        // instead of playing. The next load then plays normally.
        if (this.presenter.pwdDialog == null) {
            presenter.playChal(chal, true);
        } else {
            this.presenter.pwdDialog.dismiss();
            this.presenter.pwdDialog = null;
        }
    }

    @Override
    public void onDorlaTo() {
        // Like the other callbacks, this one checks presenter for null before using its
        // handler.
        if (this.presenter == null) return;
        Utils.sendMsg(this.presenter.handler, 22);
    }

    @Override
    public void onUpdate(UpdateInfo info) {

    }

    @Override
    public void onMessages(String... names) {
        if (presenter == null) return;
        final Bundle b = new Bundle();
        // The receiver of message 32 must read the names back under this same bundle key.
        b.putStringArray("EPG_NAME_ARR", names);
        Utils.sendMsg(presenter.handler, b, 32);
    }

    @Override
    public void onMarquee(MarqueeParser parser) {

    }

    @Override
    public void onRefresh() {
        if (this.presenter!=null)
            Utils.sendMsg(this.presenter.handler, 13);
    }

    @Override
    public void hideProgress(String url) {

    }

    @Override
    public void showProgress(String title) {

    }

    @Override
    public void onToken() {

    }

    @Override
    public void onPay(boolean ok, String err) {

    }

    @Override
    public void onLogin(String hint, boolean ok) {

    }

    @Override
    public void onLoginUpdate(boolean key, boolean force) {

    }

    @Override
    public void onFile(File dest) {

    }
}
