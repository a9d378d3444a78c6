/*
 * Fetches /marquee with the manager's CMS token, hosts and default headers. A null reply returns
 * at once and leaves manager.marquee and the listeners untouched; manager must be set before run.
 */
package app.live;

import com.mast.lib.datas.CmsObj;
import com.mast.lib.parsers.MarqueeParser;
import com.mast.lib.utils.NetUtils;

import playback.AppEventListener;

/**
 * Loads the marquee text (one message a line) and hands it to the listeners.
 */
public final class MarqueeLoadTask implements Runnable {
    public LiveManager manager;

    @Override
    public void run() {
        CmsObj cms = manager.getCmsObj();
        String text = NetUtils.Ins().getDorlatoUrl("/marquee?token=" + cms.getToken(), cms.getHosts(),
                cms.genDefaultHeaders(), null);
        if (text == null) return;
        MarqueeParser parser = new MarqueeParser();
        parser.parse(text);
        // Stored before the listeners are called, so a listener that reads manager.marquee already
        // sees the new parser.
        manager.marquee = parser;
        for (AppEventListener l : manager.listeners()) l.onMarquee(parser);
    }
}
