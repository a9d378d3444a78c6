/*
 * Runs once on a pool thread, with manager and chal set beforehand. cancel can stop it after
 * either slow step, the fetch or the database query, so no listener hears about a channel that is
 * no longer wanted.
 */
package app.live;

import android.text.TextUtils;

import com.soltalix.datas.LiveChalObj;
import com.soltalix.datas.LiveEpgObj;
import com.soltalix.db.cls.LIVEDBMgr;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import app.dorlato.DorlatoBase;
import app.live2.IpListParser;
import playback.AppEventListener;

/**
 * Kind 0: fetches the EPG XML of a channel (its epgUrl), stores it through IpListParser type 5
 * and sends the names of the programme on now and the next one to the data listeners.
 */
public final class EpgTask implements Runnable {
    public final int kind;
    public LiveManager manager;
    public LiveChalObj chal;
    /**
     * Volatile so that a cancel from another thread is seen by the worker.
     */
    private volatile boolean cancelled;

    public EpgTask(int kind) {
        this.kind = kind;
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        LiveManager manager = this.manager;
        LiveChalObj chal = this.chal;
        // Without a manager, a channel or an EPG address there is nothing to fetch.
        if (manager == null || chal == null || TextUtils.isEmpty(chal.getEpgUrl())) return;
        String xml = DorlatoBase.fetchUrl(chal.getEpgUrl(), manager.getCmsObj());
        if (cancelled) return;
        IpListParser parser = new IpListParser(new SimpleDateFormat("yyyyMMdd HH:mm", Locale.US), null, chal.getName(), 5);
        // The parser writes the programmes under the channel name; they are read back from the
        // database below.
        parser.parse(xml);
        parser.release();
        // Slot 0 holds the programme on now and slot 1 the next one; a slot stays empty when none
        // is found.
        String[] names = {"", ""};
        long now = System.currentTimeMillis();
        List<LiveEpgObj> epgs = LIVEDBMgr.Ins().queryEpgObjs(chal.getName());
        if (epgs != null) {
            for (LiveEpgObj epg : epgs) {
                // Finished programmes are skipped; the first running one fills slot 0 and the
                // first later one fills slot 1. Example: at 10:30, with A from 10:00 to 11:00 and
                // B from 11:00 to 12:00, the names are A and B.
                if (epg.getEndTime() <= now) continue;
                if (epg.getStartTime() <= now && names[0].isEmpty()) names[0] = epg.getEpgName();
                else if (epg.getStartTime() > now && names[1].isEmpty()) names[1] = epg.getEpgName();
            }
        }
        if (cancelled) return;
        for (AppEventListener listener : manager.listeners()) listener.onMessages(names);
    }
}
