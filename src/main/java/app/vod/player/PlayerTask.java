/*
 * Runs later to move focus within one of a LivePlayerFragment's two lists. Mode 0 focuses the
 * right menu's selected entry, and any other mode focuses the left channel list's checked entry.
 * owner.target must be that fragment and the adapter in use must be non-null when the task runs.
 */
package app.vod.player;

import app.home.KeyHandler;
import app.list.ChannelCache;
import app.list.MenuAdapter;

/// 播放器列表延后定位处理
public final class PlayerTask implements Runnable {

    public final KeyHandler owner;
    public final int mode;

    public PlayerTask(KeyHandler owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                MenuAdapter adapter = ((LivePlayerFragment) owner.target).rightAdapter;
                adapter.focusPosition(adapter.selectedIndex);
                break;
            }
            default: {
                ChannelCache channels = ((LivePlayerFragment) owner.target).leftAdapter;
                channels.focusItem(channels.checkedIndex);
                break;
            }
        }
    }
}
