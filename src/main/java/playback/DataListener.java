/*
 * Callback for loaded live data: a channel's play urls and a list of episodes. Both lists are raw
 * ArrayList, so their element types are not checked.
 */
package playback;

import com.soltalix.datas.LiveChalObj;

import java.util.ArrayList;

/**
 * Live list data, registered with LiveManager.addPlayListener.
 */
public interface DataListener {
    /**
     * ChalRunnable passes null here when the database query returns null; otherwise it passes a
     * fresh copy of the rows it found.
     */
    void onLiveUrlsLoaded(LiveChalObj chal, ArrayList urls);

    void onEpisodesLoaded(ArrayList episodes);
}
