/*
 * One click listener class whose kind picks the page or adapter it serves. Field i must be set to
 * that object before clicks arrive; each case casts it and does nothing while it is null. The
 * detail page and player page branch on the clicked view's id. The list kinds turn the clicked
 * view into a position and pass it to notifyClick, which sends it to the adapter's listeners.
 * Episode popups open with showAtLocation, then an Observable runs the popup's callback on the io
 * scheduler and delivers it on the main thread.
 */
package androidx.appcompat.app;

import android.content.Intent;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.f4_2;
import androidx.appcompat.widget.z_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mast.lib.utils.Utils;
import com.soltalix.MainActivity;
import com.soltalix.datas.VodMovie;
import com.soltalix.pages.live.views.LivePwdDialog;
import com.soltalix.utils.AppMain;

import java.util.ArrayList;

import app.list.MenuAdapter;
import app.listener.ItemEventListener;
import app.vod.movies.HistoryIndexCallback;
import app.vod.movies.MovieHolder;
import app.vod.movies.MoviePlayerPage;
import app.vod.movies.ResumeIndexLoader;
import app.vod.movies.VodSearchFragment;
import app.vod.player.LivePlayerFragment;
import app.vod.player.PlayerTask;
import app.vod.ui.HomePageAppAdapter;
import app.vod.ui.VodMovieUrlAdapter;
import app.vod.ui.VodUrlAdapter;
import challist.ChalItemHolder;
import challist.ChalListAdapter;
import cloning.MovieCopier;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;
import popup.PopupHolder;
import zzl.vodml.tv.R;

/**
 * Click listeners of the app's views, by kind: 9 the live menu buttons; 11 the decoder menu rows;
 * 15 the rows of the vertical channel list; 16 the details page (play from the episode in
 * history, toggle the favourite, show the episode popup); 17 the player's controls (play/pause,
 * previous/next episode, the decoder, lines, episodes and "bl" popups); 18 the search page's
 * buttons (search the typed keyword, start voice search, delete the last character, empty the
 * box); 21 the installed apps grid (the item's position goes to the adapter's item listeners).
 */
public final class d_2 implements View.OnClickListener {
    public final int kind;
    /**
     * i holds the page or adapter; each case's cast only works when kind matches the object stored
     * here.
     */
    public Object i;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 16: {
                MovieHolder holder = (MovieHolder) i;
                if (holder == null) {
                    break;
                }
                int id = v.getId();
                // Play opens a MoviePlayerPage on a MovieCopier copy of the movie, passing -1 as
                // the last argument; the hosting activity must be a MainActivity.
                if (id == R.id.vod_movie_details_page_play_rootv) {
                    ((MainActivity) holder.getActivity()).changeFragment(new MoviePlayerPage(holder.presenter,
                            holder.paramsHelper, (VodMovie) MovieCopier.copy(holder.movie), -1));
                } else if (id == R.id.vod_movie_details_page_fav_rootv) {
                    holder.loadData(true);
                } else if (id == R.id.vod_movie_details_page_select_j_rootv) {
                    // The episode popup needs both the popup holder and loaded details; if either
                    // is missing, the click does nothing.
                    f4_2 popup = holder.jsPopup;
                    if (popup == null || holder.currentDetails == null) {
                        break;
                    }
                    ((PopupWindow) popup.d).showAtLocation(holder.container, Gravity.CENTER, 0, 0);
                    // The same callback class serves twice: one new instance is the source on the
                    // io scheduler, another is the consumer on the main thread, both wrapping the
                    // popup; errors go to RxJava's missing-error handler.
                    Observable.create(new HistoryIndexCallback(popup)).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new HistoryIndexCallback(popup), Functions.ON_ERROR_MISSING);
                }
                break;
            }
            case 17: {
                MoviePlayerPage page = (MoviePlayerPage) i;
                if (page == null) {
                    break;
                }
                int id = v.getId();
                // The play button, the seek bar and the ctrl_op view all toggle playback.
                if (id == R.id.vod_movie_player_page_play_v || id == R.id.vod_movie_player_page_seek_v
                        || id == R.id.vod_movie_player_page_ctrl_op_v) {
                    page.togglePlayback();
                } else if (id == R.id.vod_movie_player_page_prev_j_v) {
                    // Previous and next differ only in the third argument to seekAfterDelay, -1 or
                    // +1; the other arguments are false, false and 0.
                    page.seekAfterDelay(false, false, -1, 0);
                } else if (id == R.id.vod_movie_player_page_next_j_v) {
                    page.seekAfterDelay(false, false, 1, 0);
                } else if (id == R.id.vod_movie_player_page_hdec_v) {
                    // decPopup is used without a null check, so it must be built before the
                    // controls can be clicked.
                    z_2 popup = page.decPopup;
                    ((PopupWindow) popup.c).showAtLocation(page.rootView, Gravity.END, 0, 0);
                } else if (id == R.id.vod_movie_player_page_lines_v) {
                    // The lines adapter is given the current URL before the popup is shown.
                    PopupHolder popup = page.urlPopup;
                    ((VodUrlAdapter) popup.adapter).setUrl(page.getCurrentUrl());
                    ((PopupWindow) popup.popupWindow).showAtLocation(page.rootView, Gravity.END, 0, 0);
                } else if (id == R.id.vod_movie_player_page_js_v) {
                    f4_2 popup = page.detailsPopup;
                    // The popup title comes from details, so the click is ignored until details
                    // are loaded.
                    if (page.details == null) {
                        break;
                    }
                    // Before the popup opens, the adapter is switched to text mode, given the
                    // page's url list and refreshed, and the grid is set to three columns.
                    VodMovieUrlAdapter adapter = (VodMovieUrlAdapter) popup.f;
                    adapter.useText = true;
                    adapter.movies = page.urls;
                    adapter.refresh();
                    ((TextView) popup.c).setText(page.details.getTitle());
                    ((RecyclerView) popup.a).setLayoutManager(
                            new GridLayoutManager(page.getContext(), 3));
                    ((PopupWindow) popup.d).showAtLocation(page.rootView, Gravity.CENTER, 0, 0);
                    // Same two-instance Rx pattern as the details page: work on io, delivery on
                    // the main thread.
                    Observable.create(new ResumeIndexLoader(popup)).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResumeIndexLoader(popup), Functions.ON_ERROR_MISSING);
                } else if (id == R.id.vod_movie_player_page_bl_v) {
                    ((PopupWindow) page.blPopup.window).showAtLocation(page.rootView, Gravity.CENTER, 0, 0);
                }
                break;
            }
            case 18: {
                VodSearchFragment fragment = (VodSearchFragment) i;
                if (fragment == null) {
                    break;
                }
                // The Editable is read once; del and empty change it in place, so the EditText
                // updates without setText.
                Editable text = fragment.searchEdit.getText();
                int id = v.getId();
                if (id == R.id.vod_search_page_btn_v) {
                    // The keyword is trimmed and may be empty.
                    fragment.search(text.toString().trim());
                } else if (id == R.id.vod_search_page_voice_v) {
                    // Voice search is only requested through an app-wide broadcast; nothing here
                    // waits for a reply.
                    AppMain.ctx().sendBroadcast(new Intent("action.op.start.voice.search"));
                } else if (id == R.id.vod_search_page_del_v) {
                    // The length check keeps delete from getting a -1 start when the box is empty.
                    if (text.length() > 0) {
                        text.delete(text.length() - 1, text.length());
                    }
                } else if (id == R.id.vod_search_page_empty_v) {
                    text.clear();
                }
                break;
            }
            case 9: {
                LivePlayerFragment f = (LivePlayerFragment) i;
                if (f == null) return;
                int id = v.getId();
                // Exit closes the menu before it passes the back press to the activity.
                if (id == R.id.live_menu_right_exit_v) {
                    LivePlayerFragment.hideMenu(f);
                    f.getActivity().onBackPressed();
                } else if (id == R.id.live_menu_pwd_v) {
                    LivePlayerFragment.hideMenu(f);
                    // The password dialog is kept in pwdDialog and is given the fragment's
                    // handler.
                    f.pwdDialog = LivePwdDialog.show(f.getActivity(), f.handler);
                } else if (id == R.id.live_menu_right_dec_v || id == R.id.live_menu_right_line_v) {
                    // into the list the button opened: the decoders, or the lines
                    f.switchMenuView(v, true);
                    // Focus leaves the right menu: its descendants are blocked and the left list's
                    // are allowed. The focus task is posted so it runs after this change, with 0
                    // for decoders and 1 for lines.
                    Utils.focusV(f.rightMenuRoot, false);
                    f.rightMenuRoot.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                    f.leftMenuRoot.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                    f.leftMenuRoot.post(new PlayerTask(f.keyListener, id == R.id.live_menu_right_dec_v ? 0 : 1));
                }
                break;
            }
            case 11: {
                MenuAdapter adapter = (MenuAdapter) i;
                // Decoder rows are found by layout position in the adapter's RecyclerView; nothing
                // is sent until that view is attached.
                if (adapter == null || adapter.recyclerView == null) return;
                notifyClick(adapter.listeners, v, adapter.recyclerView.getChildLayoutPosition(v));
                break;
            }
            case 15: {
                ChalListAdapter adapter = (ChalListAdapter) i;
                // Channel rows carry their ChalItemHolder as the view tag; a view without one is
                // ignored.
                if (adapter == null || !(v.getTag() instanceof ChalItemHolder)) return;
                notifyClick(adapter.listeners, v, ((ChalItemHolder) v.getTag()).getAbsoluteAdapterPosition());
                break;
            }
            case 21: {
                final HomePageAppAdapter adapter = (HomePageAppAdapter) i;
                if (adapter != null && adapter.recyclerView != null) {
                    // getChildAdapterPosition gives NO_POSITION for a view being removed, and
                    // notifyClick drops that.
                    notifyClick(adapter.listeners, v, adapter.recyclerView.getChildAdapterPosition(v));
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Iterates over a copy, so a listener that adds or removes listeners during the callback
     * causes no ConcurrentModificationException; a null list or NO_POSITION (-1) sends nothing.
     */
    private static void notifyClick(ArrayList<ItemEventListener> listeners, View v, int position) {
        if (listeners == null || position == RecyclerView.NO_POSITION) return;
        for (ItemEventListener listener : new ArrayList<>(listeners)) listener.onItemClick(v, position);
    }
}
