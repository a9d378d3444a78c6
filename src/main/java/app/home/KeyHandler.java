/*
 * Handles remote-control keys for many screens through one listener class. The integer kind picks
 * a branch and decides what type the shared target is cast to. Kind 0 handles home-page scrolling
 * and focus, kind 1 live playback, and kinds 8 and 9 the movie player and the search page. The
 * other kinds pass the key and the item's list position to the target adapter's listeners. The
 * owner builds the handler with a kind, then assigns target before keys arrive.
 */
package app.home;

import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.mast.lib.utils.Utils;
import com.soltalix.pages.vod.views.FocusBorderFactory;
import com.soltalix.views.NestedScrollViewEx;

import app.vod.ui.HomePageAppAdapter;
import app.vod.ui.HomePageSetAdapter;
import app.vod.ui.KindsAdapter;
import app.task.PostScrollTask;
import app.vod.ui.MovieListAdapter;
import app.vod.ui.SelectableAdapter;
import app.vod.ui.VodUrlAdapter;
import app.vod.ui.VodHomeUpAdapter;
import app.vod.ui.VodKindAdapter;
import app.vod.ui.VodMovieUrlAdapter;

import app.live.LiveManager;

import app.listener.ItemEventListener;

import jobs.SearchFocusTask;

import app.list.ChalAdapter;
import app.list.ChannelCache;
import challist.ChalListAdapter;
import app.list.EpgAdapter;
import challist.ChalItemHolder;
import app.list.KindAdapter;
import app.list.MenuAdapter;

import app.vod.player.LivePlayerFragment;
import app.vod.player.PlayerTask;

import tasks.IndexTask;

import util.DimenScaler;

import app.vod.movies.MoviePlayerPage;
import app.vod.movies.VodSearchFragment;

import zzl.vodml.tv.R;

public final class KeyHandler implements View.OnKeyListener {
    /**
     * Fixed for the handler's lifetime; 0 to 19 select a dedicated branch and any other value
     * falls to the default branch, which treats target as a KindsAdapter.
     */
    public final int kind;
    /**
     * Must hold the type the kind's branch casts to. A mismatch throws ClassCastException, which
     * is only swallowed in the branches wrapped in try. Kinds 0 and 1 ignore keys while it is
     * null.
     */
    public Object target;

    public KeyHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        switch (kind) {
            case 0:
                // Only ACTION_DOWN is acted on, so each press runs once and ACTION_UP is ignored.
                if (target != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                        ((NestedScrollViewEx) ((HomePageEx) target).container).blockScroll();
                        final HomePageEx ex = (HomePageEx) target;
                        // The selected position is read before the task is posted, so the task
                        // gets the index as it was when the key went down.
                        int pos = ex.upAdapter.selectedPosition;
                        // The top row gets the focus state with flags (true, false), while the
                        // search and voice views are reset to (false, false) below.
                        DimenScaler.setFocusState(ex.upRoot, true, false);
                        // Posted rather than run now, so it runs after the current key event has
                        // finished.
                        v.post(new IndexTask(this, pos, 3));
                        DimenScaler.setFocusState(((HomePageEx) target).searchView, false, false);
                        DimenScaler.setFocusState(((HomePageEx) target).voiceView, false, false);
                        // Hides the border group that HomePageFocusListener feeds, so no border
                        // stays behind on the search and voice views.
                        FocusBorderFactory.Ins().setVisiblity("HomePageEx", false);
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        // The flag is cleared while holding the scroll view's monitor; any other
                        // code that locks the same view cannot run at the same moment.
                        NestedScrollViewEx scrollView = (NestedScrollViewEx) ((HomePageEx) target).container;
                        synchronized (scrollView) {
                            scrollView.scrollBlocked.set(false);
                        }
                        // Only when the key comes from the search image does the voice view get
                        // the focus state, with flags (true, true).
                        if (R.id.home_page_ex_search_img_v == v.getId())
                            DimenScaler.setFocusState(((HomePageEx) target).voiceView, true, true);
                    }
                }
                break;

            case 1: {
                // Returning false here also lets keys pass when live playback is disabled through
                // LiveManager.
                if (target == null || event.getAction() != KeyEvent.ACTION_DOWN || !LiveManager.instance.enabled)
                    return false;
                // Android's key codes for 0 to 9 are consecutive, so subtracting KEYCODE_0 gives
                // the digit, e.g. KEYCODE_7 minus KEYCODE_0 appends 7.
                if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
                    // Only the first digit of an entry clears the idle flag, shows the hint view
                    // and sends messages 19 (with 3000L) and 14. Later digits only add to the
                    // buffer until something sets the flag back.
                    if (((LivePlayerFragment) target).numberInputIdle) {
                        ((LivePlayerFragment) target).numberInputIdle = false;
                        ((LivePlayerFragment) target).keyHintView.setVisibility(View.VISIBLE);
                        Utils.sendMsg(((LivePlayerFragment) target).handler, 19, 3000L);
                        Utils.sendMsg(((LivePlayerFragment) target).handler, 14);
                    }
                    ((LivePlayerFragment) target).keyBuffer.append(keyCode - KeyEvent.KEYCODE_0);
                    ((LivePlayerFragment) target).keyHintView.setText(((LivePlayerFragment) target).keyBuffer);
                } else {
                    switch (keyCode) {
                        // BACK closes the menu if it is open. Otherwise it opens the menu, unless
                        // the channel list window is showing.
                        case KeyEvent.KEYCODE_BACK:
                            if (((LivePlayerFragment) target).isMenuShown())
                                LivePlayerFragment.hideMenu(((LivePlayerFragment) target));
                            else if (!((LivePlayerFragment) target).chalListWindow.isShown())
                                LivePlayerFragment.showMenu(((LivePlayerFragment) target));
                            // The only path that returns true, so BACK is always consumed here and
                            // never reaches default handling.
                            return true;
                        case KeyEvent.KEYCODE_DPAD_UP:
                            // Channel stepping only happens while the menu is hidden.
                            if (!((LivePlayerFragment) target).isMenuShown()) {
                                ((LivePlayerFragment) target).handler.removeCallbacksAndMessages(null);
                                // Pending handler messages are all cleared before the index
                                // changes. UP moves forward and wraps: with 10 channels, index 9
                                // becomes 10, which is at least 10, so it is set to 0.
                                if (((LivePlayerFragment) target).chalIndex.incrementAndGet()
                                        >= ((LivePlayerFragment) target).cacheKindCurrent.getChalNum()) {
                                    ((LivePlayerFragment) target).chalIndex.set(0);
                                }
                                ((LivePlayerFragment) target).autoPlay();
                            }
                            break;
                        case KeyEvent.KEYCODE_DPAD_DOWN:
                            if (!((LivePlayerFragment) target).isMenuShown()) {
                                ((LivePlayerFragment) target).handler.removeCallbacksAndMessages(null);
                                // DOWN moves backward and wraps: with 10 channels, index 0 becomes
                                // -1 and is set to 9. With zero channels, DOWN sets -1 and UP sets
                                // 0.
                                if (((LivePlayerFragment) target).chalIndex.decrementAndGet() < 0) {
                                    ((LivePlayerFragment) target).chalIndex.set(((LivePlayerFragment) target).cacheKindCurrent.getChalNum() - 1);
                                }
                                ((LivePlayerFragment) target).autoPlay();
                            }
                            break;
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                            // With the menu open, LEFT moves focus from the right menu to the left
                            // one.
                            if (((LivePlayerFragment) target).isMenuShown()) {
                                if (((LivePlayerFragment) target).rightDecView == v) {
                                    // The right menu is unfocused and set to
                                    // FOCUS_BLOCK_DESCENDANTS before the left menu is set to
                                    // FOCUS_AFTER_DESCENDANTS. This way the task posted next can
                                    // only place focus on the left.
                                    Utils.focusV(((LivePlayerFragment) target).rightMenuRoot, false);

                                    ((LivePlayerFragment) target).rightMenuRoot.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                                    ((LivePlayerFragment) target).leftMenuRoot.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                                    ((LivePlayerFragment) target).leftMenuRoot.post(new PlayerTask(this, 0));
                                } else if (((LivePlayerFragment) target).rightLineView == v) {
                                    // From the line view, focus moves left only when the left
                                    // adapter's checked index is above 0; otherwise nothing
                                    // changes.
                                    if (((LivePlayerFragment) target).leftAdapter.checkedIndex > 0) {
                                        Utils.focusV(((LivePlayerFragment) target).rightMenuRoot, false);
                                        ((LivePlayerFragment) target).rightMenuRoot.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                                        ((LivePlayerFragment) target).leftMenuRoot.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                                        ((LivePlayerFragment) target).leftMenuRoot.post(new PlayerTask(this, 1));
                                    }
                                }

                            } else if (!((LivePlayerFragment) target).chalListWindow.isShown()) {
                                // With no menu and no channel list, LEFT lowers music volume by
                                // one step. FLAG_SHOW_UI shows the system volume bar.
                                int volume = ((LivePlayerFragment) target).audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                                int sub = volume - 1;
                                // At volume 0 the step would be -1, so nothing is set and false is
                                // returned.
                                if (sub < 0) return false;
                                ((LivePlayerFragment) target).audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, sub, AudioManager.FLAG_SHOW_UI);
                            }
                            break;
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                            // With the menu open, RIGHT is left entirely to default focus
                            // movement.
                            if (((LivePlayerFragment) target).isMenuShown())
                                return false;
                            if (!((LivePlayerFragment) target).chalListWindow.isShown()) {
                                // RIGHT raises volume by one step up to the stream's maximum. For
                                // example, at 15 of 15 the step would be 16, so nothing changes.
                                int max = ((LivePlayerFragment) target).audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                                int volume = ((LivePlayerFragment) target).audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                                int add = volume + 1;
                                if (add > max)
                                    return false;
                                ((LivePlayerFragment) target).audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, add, AudioManager.FLAG_SHOW_UI);
                            }
                            break;
                        case KeyEvent.KEYCODE_MENU:
                            // MENU opens the menu whatever is currently showing.
                            LivePlayerFragment.showMenu(((LivePlayerFragment) target));
                            break;

                        case KeyEvent.KEYCODE_DPAD_CENTER:
                        case KeyEvent.KEYCODE_ENTER:
                            // CENTER and ENTER open the channel list only when it exists and
                            // neither it nor the menu is showing. Message 24 is sent first, then
                            // the window is shown in the container.
                            if (((LivePlayerFragment) target).chalListWindow != null
                                    && !((LivePlayerFragment) target).chalListWindow.isShown()
                                    && !((LivePlayerFragment) target).isMenuShown()) {
                                Utils.sendMsg(((LivePlayerFragment) target).handler, 24);
                                ((LivePlayerFragment) target).chalListWindow.show(((LivePlayerFragment) target).container, false);
                            }
                            break;
                    }
                }
                break;
            }

            case 2:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // A single listener receives the key. The position is the layout position from
                    // the last layout pass, and RecyclerView gives -1 when the view holds no item.
                    if (((ChalAdapter) target) != null && ((ChalAdapter) target).listener != null) {
                        int pos = ((ChalAdapter) target).recyclerView.getChildLayoutPosition(v);
                        ((ChalAdapter) target).listener.onItemKeyCode(v, keyCode, event, pos);
                    }
                }
                break;

            case 3:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (((MenuAdapter) target) != null) {
                        try {
                            // Each listener receives the key in list order. An exception from one
                            // ends the loop and is swallowed, so later listeners miss that key.
                            int pos = ((MenuAdapter) target).recyclerView.getChildLayoutPosition(v);
                            for (ItemEventListener listener : ((MenuAdapter) target).listeners)
                                listener.onItemKeyCode(v, keyCode, event, pos);
                        } catch (Exception ignored) {
                        }
                    }
                }
                break;

            case 4:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Unlike its neighbours, this branch reads target without a null check or try.
                    if (((EpgAdapter) target).listener != null) {
                        int pos = ((EpgAdapter) target).recyclerView.getChildLayoutPosition(v);
                        ((EpgAdapter) target).listener.onItemKeyCode(v, keyCode, event, pos);
                    }
                }
                break;

            case 5:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Same single-listener forwarding as kind 2, for the kind list.
                    if (((KindAdapter) target) != null && ((KindAdapter) target).listener != null) {
                        int pos = ((KindAdapter) target).recyclerView.getChildLayoutPosition(v);
                        ((KindAdapter) target).listener.onItemKeyCode(v, keyCode, event, pos);
                    }
                }
                break;

            case 6:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if ((ChannelCache) target != null) {
                        try {
                            // Same multi-listener forwarding as kind 3, for the channel cache; the
                            // first exception stops the loop.
                            int pos = ((ChannelCache) target).recyclerView.getChildLayoutPosition(v);
                            for (ItemEventListener listener : ((ChannelCache) target).listeners)
                                listener.onItemKeyCode(v, keyCode, event, pos);
                        } catch (Exception ignored) {
                        }
                    }
                }
                break;

            case 7:
                if ((ChalListAdapter) target != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                    try {
                        // The position comes from the ChalItemHolder stored as the view's tag, not
                        // from a RecyclerView lookup. A view without that tag throws inside the
                        // try, and nothing is forwarded.
                        int pos = ((ChalItemHolder) v.getTag()).getAbsoluteAdapterPosition();
                        // The count is taken once. Listeners added during dispatch wait for the
                        // next key, and a removal can throw and end the loop.
                        int cnt = ((ChalListAdapter) target).listeners.size();
                        for (int i = 0; i < cnt; i++)
                            ((ChalListAdapter) target).listeners.get(i).onItemKeyCode(v, keyCode, event, pos);

                    } catch (Exception ignored) {
                    }
                }
                break;

            case 8:
                // Key repeats also pass here, because only ACTION_UP is excluded.
                if ((MoviePlayerPage) target != null
                        && event.getAction() != KeyEvent.ACTION_UP) {

                    ((MoviePlayerPage) target).scheduleHideControls();

                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                        case KeyEvent.KEYCODE_ENTER:
                            // CENTER, ENTER, LEFT and RIGHT show the controls only when the video
                            // view has the key; on other views they do nothing here.
                            if (R.id.vod_movie_player_page_video_v == v.getId())
                                ((MoviePlayerPage) target).showControls();

                            break;

                        case KeyEvent.KEYCODE_DPAD_LEFT:
                            if (R.id.vod_movie_player_page_video_v == v.getId())
                                ((MoviePlayerPage) target).showControls();

                            break;

                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                            if (R.id.vod_movie_player_page_video_v == v.getId())
                                ((MoviePlayerPage) target).showControls();

                            break;

                        case KeyEvent.KEYCODE_DPAD_DOWN:
                            // DOWN from the seek bar gives the play button the focus state with
                            // flags (true, true).
                            if (R.id.vod_movie_player_page_seek_v == v.getId())
                                DimenScaler.setFocusState(((MoviePlayerPage) target).playButton, true, true);

                            break;
                    }
                }
                break;

            case 9:
                if ((VodSearchFragment) target != null
                        && event.getAction() == KeyEvent.ACTION_DOWN) {

                    // The id is read once, and each branch below matches it against the search
                    // page's layout ids.
                    final int vid = v.getId();
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_UP:
                            // UP from the search, delete or empty view marks the search field and
                            // posts a SearchFocusTask. The task runs after the key event is
                            // handled.
                            if (vid == R.id.vod_search_page_btn_v
                                    || vid == R.id.vod_search_page_del_v
                                    || vid == R.id.vod_search_page_empty_v) {
                                DimenScaler.setFocusState(((VodSearchFragment) target).searchEdit, true, true);
                                ((VodSearchFragment) target).searchEdit.post(new SearchFocusTask(this, 6));
                            } else if (vid == R.id.vod_search_page_voice_v) {
                                // UP from the voice button only clears its own focus state;
                                // default handling then moves focus.
                                final View view = v;
                                DimenScaler.setFocusState(view, false, false);
                            }
                            break;

                        case KeyEvent.KEYCODE_DPAD_DOWN:
                            // DOWN from the search field clears its state and marks the buttons
                            // row. Only the search button gets (true, true); delete and empty get
                            // (true, false).
                            if (vid == R.id.vod_search_page_edit_v) {
                                DimenScaler.setFocusState(((VodSearchFragment) target).searchEdit, false, false);
                                DimenScaler.setFocusState(((VodSearchFragment) target).searchButton, true, true);
                                DimenScaler.setFocusState(((VodSearchFragment) target).deleteButton, true, false);
                                DimenScaler.setFocusState(((VodSearchFragment) target).emptyView, true, false);
                            } else if (vid == R.id.vod_search_page_btn_v
                                    || vid == R.id.vod_search_page_del_v
                                    || R.id.vod_search_page_empty_v == vid) {
                                // DOWN from the button row marks the voice button with flags
                                // (true, true).
                                DimenScaler.setFocusState(((VodSearchFragment) target).voiceButton, true, true);
                            }
                            break;

                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                            // RIGHT leaves the left column, but only from the empty view or the
                            // voice button.
                            if (vid == R.id.vod_search_page_empty_v
                                    || vid == R.id.vod_search_page_voice_v) {

                                // With at least one movie, focus goes back to the movie grid; with
                                // none, it goes to the kinds list.
                                if (((VodSearchFragment) target).movieAdapter.getCount() > 0) {
                                    VodSearchFragment fragment = (VodSearchFragment) target;
                                    VodSearchFragment.restoreFocus(fragment, fragment.rootLayout, fragment.movieAdapter);
                                } else {
                                    final KindsAdapter adapter = ((VodSearchFragment) target).kindsAdapter;

                                    // The old selected position is read before it is reset to -1
                                    // below, so the scroll task gets the previous index; reversing
                                    // these steps would post -1.
                                    int pos = adapter.selectedPosition;
                                    View list = adapter.recyclerView;
                                    // The scroll task is posted only when the kinds adapter has a
                                    // list view attached.
                                    if (list != null)
                                        list.post(new PostScrollTask(adapter, pos, 1));

                                    VodSearchFragment fragment = (VodSearchFragment) target;
                                    // Same adapter object as above, read again from the fragment.
                                    KindsAdapter kinds = fragment.kindsAdapter;
                                    kinds.selectedPosition = -1;
                                    VodSearchFragment.restoreFocus(fragment, fragment.kindsRootLayout, kinds);
                                }

                                // After focus is moved, all five left-column views are reset to
                                // (false, false), whichever branch ran.
                                DimenScaler.setFocusState(((VodSearchFragment) target).searchButton, false, false);
                                DimenScaler.setFocusState(((VodSearchFragment) target).deleteButton, false, false);
                                DimenScaler.setFocusState(((VodSearchFragment) target).emptyView, false, false);
                                DimenScaler.setFocusState(((VodSearchFragment) target).searchEdit, false, false);
                                DimenScaler.setFocusState(((VodSearchFragment) target).voiceButton, false, false);

                            }
                            break;
                    }
                }
                break;

            case 10:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    try {
                        // Adapter positions include pending adapter changes, unlike the layout
                        // positions used by kinds 2 to 6. Without a null check, a null target
                        // throws inside the try and nothing is forwarded.
                        int pos = ((VodHomeUpAdapter) target).recyclerView.getChildAdapterPosition(v);
                        for (ItemEventListener listener : ((VodHomeUpAdapter) target).listeners)
                            listener.onItemKeyCode(v, keyCode, event, pos);
                    } catch (Exception ignored) {
                    }
                }
                break;

            case 11:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    try {
                        // Same forwarding as kind 10, for the home app row.
                        int pos = ((HomePageAppAdapter) target).recyclerView.getChildAdapterPosition(v);
                        for (ItemEventListener listener : ((HomePageAppAdapter) target).listeners)
                            listener.onItemKeyCode(v, keyCode, event, pos);
                    } catch (Exception ignored) {
                    }
                }
                break;

            case 12:
                if ((HomePageSetAdapter) target != null
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    try {
                        // Same forwarding, with an explicit null check, for the home settings row.
                        int pos = ((HomePageSetAdapter) target).recyclerView.getChildAdapterPosition(v);
                        for (ItemEventListener listener : ((HomePageSetAdapter) target).listeners)
                            listener.onItemKeyCode(v, keyCode, event, pos);
                    } catch (Exception ignored) {
                    }
                }
                break;

            case 13:
                // Unlike the nearby adapter kinds, this one also forwards key repeats, and it
                // loops up to the adapter's listener count.
                if (event.getAction() != KeyEvent.ACTION_UP) {
                    if ((VodKindAdapter) target != null) {
                        try {
                            // An exception from any listener ends the loop and is swallowed.
                            int pos = ((VodKindAdapter) target).recyclerView.getChildAdapterPosition(v);
                            int cnt = ((VodKindAdapter) target).listeners.size();
                            for (int i = 0; i < cnt; i++)
                                ((VodKindAdapter) target).listeners.get(i).onItemKeyCode(v, keyCode, event, pos);
                        } catch (Exception ignored) {
                        }
                    }
                }
                break;

            case 14:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    try {
                        // Same adapter type as kind 13, but only ACTION_DOWN is forwarded, through
                        // a for-each over the live list.
                        int pos = ((VodKindAdapter) target).recyclerView.getChildAdapterPosition(v);
                        for (ItemEventListener listener : ((VodKindAdapter) target).listeners)
                            listener.onItemKeyCode(v, keyCode, event, pos);
                    } catch (Exception ignored) {
                    }
                }
                break;

            case 15:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    try {
                        // Same handling as kind 10, on the same adapter type.
                        int pos = ((VodHomeUpAdapter) target).recyclerView.getChildAdapterPosition(v);
                        for (ItemEventListener listener : ((VodHomeUpAdapter) target).listeners)
                            listener.onItemKeyCode(v, keyCode, event, pos);
                    } catch (Exception ignored) {
                    }
                }
                break;

            case 16:
                if ((VodMovieUrlAdapter) target != null
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    try {
                        // Forwards to the movie URL adapter's listeners by adapter position.
                        int pos = ((VodMovieUrlAdapter) target).recyclerView.getChildAdapterPosition(v);
                        for (ItemEventListener listener : ((VodMovieUrlAdapter) target).listeners)
                            listener.onItemKeyCode(v, keyCode, event, pos);
                    } catch (Exception ignored) {
                    }
                }
                break;

            case 17:
                if ((MovieListAdapter) target != null
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    try {
                        // Forwards to the movie list adapter's listeners by adapter position.
                        int pos = ((MovieListAdapter) target).recyclerView.getChildAdapterPosition(v);
                        for (ItemEventListener listener : ((MovieListAdapter) target).listeners)
                            listener.onItemKeyCode(v, keyCode, event, pos);
                    } catch (Exception ignored) {
                    }
                }
                break;

            case 18:
                if ((SelectableAdapter) target != null
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    try {
                        // Forwards to the selectable adapter's listeners by adapter position.
                        int pos = ((SelectableAdapter) target).recyclerView.getChildAdapterPosition(v);
                        for (ItemEventListener listener : ((SelectableAdapter) target).listeners)
                            listener.onItemKeyCode(v, keyCode, event, pos);
                    } catch (Exception ignored) {
                    }
                }
                break;

            case 19:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    try {
                        // Without a null check, a null target ends in the catch and nothing is
                        // forwarded.
                        int pos = ((VodUrlAdapter) target).recyclerView.getChildAdapterPosition(v);
                        for (ItemEventListener listener : ((VodUrlAdapter) target).listeners)
                            listener.onItemKeyCode(v, keyCode, event, pos);
                    } catch (Exception ignored) {
                    }
                }
                break;

            default:
                // Any kind outside 0 to 19 lands here, and target is treated as a KindsAdapter.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    try {
                        ((KindsAdapter) target).selectedPosition = -1;
                        int pos = ((KindsAdapter) target).recyclerView.getChildAdapterPosition(v);
                        // Here the listeners come from the adapter's items list rather than a
                        // listeners field.
                        for (ItemEventListener listener : ((KindsAdapter) target).items)
                            listener.onItemKeyCode(v, keyCode, event, pos);
                    } catch (Exception ignored) {
                    }
                }
                break;
        }

        // Falls through to false so the view's default key handling still runs.
        return false;
    }
}
