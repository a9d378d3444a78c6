/*
 * Handler on the main looper whose kind picks the page stored in b; each case casts b and does
 * nothing while it is null, so clearing b detaches the page. Kind 3 sends messages through live,
 * which drives live playback: it loads channels on the LiveManager io pool, plays a channel's
 * lines one at a time through playLine, and moves to the next line on timeout or error. playIndex
 * posts its result back to this thread. switchFree reports either with message 53 or through the
 * play listener, called on the pool thread.
 */
package androidx.appcompat.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.mast.lib.datas.CmsObj;
import com.mast.lib.datas.IPObj;
import com.mast.lib.utils.Utils;
import com.soltalix.datas.LiveChalObj;
import com.soltalix.datas.LiveChalUrlObj;
import com.soltalix.db.cls.LIVEDBMgr;

import java.util.ArrayList;
import java.util.List;

import app.dorlato.DorlatoBase;
import app.live.ChalLoadTask;
import app.live.LiveManager;
import app.vod.player.LivePlayerFragment;
import app.home.HomePageEx;
import app.vod.movies.MoviePlayerPage;
import app.vod.movies.VodMoviesFragment;
import app.vod.movies.VodSearchFragment;
import zzl.vodml.tv.R;

/**
 * The pages' message handlers, by kind; b holds the page: 3 the live player page; 4 the home page
 * (msg 1 shows the clock and the network state and comes again a second later); 5 the movies
 * page (msg 2 reloads the grid for the chosen category and filters from page 1); 6 the player
 * (msg 6 hides the controls, msg 7 seeks to arg1 ms); 7 the search page (msg 2 searches the
 * keyword in the kind focused last).
 */
public final class g_2 extends Handler {
    public final int kind;
    /**
     * The page for this kind; set it to null to stop all handling.
     */
    public Object b;

    public g_2(int kind) {
        // Bound to the main looper, so every case may touch views even when the message is sent
        // from a pool thread.
        super(Looper.getMainLooper());
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (kind) {
            case 3:
                if (b != null) live((LivePlayerFragment) b, msg);
                break;
            case 4:
                if (b != null && msg.what == 1) {
                    ((HomePageEx) b).showTime();
                    // The clock message reschedules itself every 1000 ms while b is set; removing
                    // message 1 or clearing b ends the loop.
                    sendEmptyMessageDelayed(1, 1000L);
                }
                break;
            case 5: {
                VodMoviesFragment fragment = (VodMoviesFragment) b;
                if (fragment != null && msg.what == 2) {
                    // Page 1 is passed, so the grid starts over for the new category and filters.
                    fragment.loadMovies(true, true, true, 1);
                }
                break;
            }
            case 6: {
                MoviePlayerPage page = (MoviePlayerPage) b;
                if (page == null) {
                    break;
                }
                if (msg.what == 6) {
                    page.updateControls(false, false, false, false);
                } else if (msg.what == 7 && page.player != null) {
                    page.player.seekTo(msg.arg1);
                    page.seekListener.userSeeking = false;
                    page.seekBar.setKeySeek(false);
                    page.startProgressTimer();
                    page.scheduleHideControls();
                }
                break;
            }
            case 7: {
                VodSearchFragment fragment = (VodSearchFragment) b;
                if (fragment != null && msg.what == 2) {
                    // A negative focusedPosition means no kind has had focus, and the current
                    // selection is kept.
                    if (fragment.kindsAdapter.focusedPosition >= 0) {
                        fragment.kindsAdapter.selectedPosition = fragment.kindsAdapter.focusedPosition;
                        fragment.kindsAdapter.notifyDataSetChanged();
                    }
                    fragment.search(fragment.searchKeyword.get());
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Every case here expects f's views and windows to exist; only playLine checks the player.
     */
    private void live(LivePlayerFragment f, Message msg) {
        LiveManager manager = LiveManager.instance;
        switch (msg.what) {
            case 10: // decoder chosen in the menu: the line starts again with it
                // Only a message whose bundle holds the decoder key restarts the line.
                if (msg.getData().containsKey(f.getString(R.string.dec_key))) playLine(f);
                break;
            case 13: // (re)load the columns and channels
                // Nothing loads until the manager is logged in; a kind 0 ChalLoadTask then runs on
                // the io pool with the manager and this fragment.
                if (manager.isLoggedIn()) {
                    ChalLoadTask task = new ChalLoadTask(0);
                    task.loader = manager;
                    task.state = f;
                    manager.ioPool.execute(task);
                }
                break;
            case 14: // number entry started
                f.keyHintView.setVisibility(View.VISIBLE);
                f.bottomEpgWindow.dismiss();
                break;
            case 16: // buffering for a while
                f.loadWindow.show(f.videoRoot);
                // The net speed work is given this handler.
                manager.startNetSpeed(this);
                break;
            case 17: // playing
                f.loadWindow.dismiss();
                manager.stopNetSpeed();
                break;
            case 18: // no start in time
            case 53: // error, ended, or buffering too long: next line, if there is one
                if (f.pageIndex.get() + 1 < f.kindItems.size()) {
                    f.pageIndex.incrementAndGet();
                    playLine(f);
                } else {
                    f.loadWindow.dismiss();
                    f.tipsImage.setVisibility(View.VISIBLE);
                    LivePlayerFragment.showToast(f, f.getString(R.string.timeout_tips));
                }
                break;
            case 19: // number entered
                // The buffer and hint are reset before the number is checked, so a refused number
                // still ends the entry. An empty buffer counts as 0 and is refused. Entering 5
                // sets chalIndex 4 when the column has at least 5 channels.
                String number = f.keyBuffer.toString();
                f.keyBuffer.setLength(0);
                f.numberInputIdle = true;
                f.keyHintView.setText("");
                f.keyHintView.setVisibility(View.GONE);
                int n = number.isEmpty() ? 0 : Integer.parseInt(number);
                if (n >= 1 && n <= f.cacheKindCurrent.getChalNum()) {
                    f.chalIndex.set(n - 1);
                    f.autoPlay();
                } else {
                    LivePlayerFragment.showToast(f, f.getString(R.string.invalid_chal_num));
                }
                break;
            case 22: // the P2P engine is ready
                // Once the P2P engine is ready, only a free channel is restarted.
                if (isFree(f)) sendEmptyMessage(23);
                break;
            case 23: // a channel starts: tip shown until it plays; free channels go through the P2P engine
                f.tipsImage.setVisibility(View.VISIBLE);
                // A free channel goes through switchFree only once dorlaToInited is set; otherwise
                // only the tip is shown.
                if (isFree(f) && manager.dorlaToInited) switchFree(f, manager);
                break;
            case 24:
                f.bottomEpgWindow.dismiss();
                break;
            case 25: // AUTO_PLAY: the channel at chalIndex of the current column
                playIndex(f, manager);
                break;
            case 31:
                f.tipsImage.setVisibility(View.GONE);
                break;
            case 32:
                f.bottomEpgWindow.setEpgNames(msg.getData().getStringArray("EPG_NAME_ARR"));
                break;
            case 34:
                f.bottomEpgWindow.show(f.videoRoot, f.chalCurrent);
                break;
            case 41: // the free time is used up
                f.player.stop();
                LivePlayerFragment.showTips(f, 41, f.getString(R.string.app_name), f.getString(R.string.free_time_up), true, false);
                break;
            case 52: // lines loaded
                playLine(f);
                break;
            case 55: // line chosen in the menu
                f.pageIndex.set(msg.getData().getInt(f.getString(R.string.line_index)));
                playLine(f);
                break;
            default:
                break;
        }
    }

    /**
     * A channel counts as free when the current column's name equals the free column name; with no
     * current channel it is never free.
     */
    private static boolean isFree(LivePlayerFragment f) {
        return f.chalCurrent != null && f.cacheKindCurrent.getColName().equals(f.getString(R.string.free_chal_col_name));
    }

    private void playLine(LivePlayerFragment f) {
        // Nothing plays without a player, a current channel and at least one line.
        if (f.player == null || f.chalCurrent == null || f.kindItems.isEmpty()) return;
        if (f.pageIndex.get() >= f.kindItems.size()) f.pageIndex.set(0);
        LiveChalUrlObj url = (LiveChalUrlObj) f.kindItems.get(f.pageIndex.get());
        // The timeout is rearmed for each line: the old message 18 is dropped, the path is set,
        // then a new 20 s timer starts, so a line that hasn't started after 20 s moves on to the
        // next.
        removeMessages(18);
        f.player.setVideoPath(f.getContext(), url.getUrl(), null, 0, null);
        sendEmptyMessageDelayed(18, 20000L);
    }

    private void switchFree(LivePlayerFragment f, LiveManager manager) {
        // The channel is captured now, so a later change to chalCurrent doesn't change which
        // channel is switched.
        LiveChalObj chal = f.chalCurrent;
        // On the io pool, the first IP of the CMS object is used. With no CMS, no IP list or no
        // URL back, message 53 tries the next line. A URL found becomes a single DORLATO line,
        // passed to the play listener.
        manager.ioPool.execute(() -> {
            CmsObj cms = manager.getCmsObj();
            IPObj ip = cms == null || cms.getIps() == null ? null : cms.getIps().get(0);
            String url = ip == null ? null : DorlatoBase.switchChannel(cms, ip.getIp(), ip.getPort(), chal.getDorlatoId());
            if (url == null) {
                sendEmptyMessage(53);
                return;
            }
            LiveChalUrlObj urlObj = new LiveChalUrlObj();
            urlObj.setParser("DORLATO");
            urlObj.setUrl(url);
            ArrayList<LiveChalUrlObj> urls = new ArrayList<>(1);
            urls.add(urlObj);
            if (f.playListener != null) f.playListener.onLiveUrlsLoaded(chal, urls);
        });
    }

    /**
     * chalIndex counts over the whole column, and the page read is index / PAGE_SIZE; if PAGE_SIZE
     * were 50, index 120 would read page 2.
     */
    private void playIndex(LivePlayerFragment f, LiveManager manager) {
        // Column name, id and index are read on the main thread before the pool task runs, so the
        // task uses the column that was current when it was asked.
        String colName = f.cacheKindCurrent.getColName();
        String colId = f.cacheKindCurrent.getColId();
        int index = f.chalIndex.get();
        if (index < 0) return;
        int page = index / LIVEDBMgr.PAGE_SIZE;
        manager.ioPool.execute(() -> {
            LIVEDBMgr db = LIVEDBMgr.Ins();
            List<LiveChalObj> list;
            // The favourites, all and free columns are matched by name to their own queries; any
            // other column is queried by id and name.
            if (colName.equals(f.getString(R.string.favorite_col_name))) list = db.queryLiveFavList(page);
            else if (colName.equals(f.getString(R.string.all_kind_col_name))) list = db.queryLiveChalsForAll(page);
            else if (colName.equals(f.getString(R.string.free_chal_col_name))) list = db.queryFreeLiveChalsForPage(page);
            else list = db.queryLiveChalsForCol(colId, colName, page);
            LiveChalObj chal = null;
            if (list != null) {
                // The channel is matched by its list position, not its place in the page; if
                // several match, the last one wins.
                for (LiveChalObj c : list) {
                    if (c.getListPos() == index) chal = c;
                }
            }
            LiveChalObj found = chal;
            // Playback happens back on the main thread, and never if no channel matched or b was
            // cleared in the meantime.
            if (found != null) post(() -> {
                if (b == null) return;
                f.chalPrevious = found;
                f.playChal(found, true);
            });
        });
    }
}
