/*
 * Click handler shared by several popup menus. type selects the menu, and the class of holder
 * depends on type. Type 0 acts on the browse page's movie grid: pos 1 schedules HistoryClearTask,
 * any other pos schedules VodMovieTask for the selected movie and removes that movie from the
 * grid, and the page is then refreshed. Type 1 opens a MoviePlayerPage for the MovieCopier result
 * of the holder's movie, type 2 switches the player decoder, type 3 switches source URL and the
 * default type changes the play position of the current URL. Every branch that reaches its end
 * dismisses its popup.
 */
package app.vod.movies;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.f4_2;
import androidx.appcompat.widget.z_2;

import app.list.MenuAdapter;
import app.vod.ui.MovieListAdapter;
import cloning.MovieCopier;
import com.soltalix.MainActivity;
import com.soltalix.base.BaseActivity;
import com.soltalix.datas.VodMovie;
import com.soltalix.datas.VodMovieUrl;
import com.soltalix.pages.live.views.HistoryClearTask;
import com.soltalix.pages.live.views.VodMovieTask;
import com.soltalix.pages.vod.utils.VodMovieParamsHelper;
import com.soltalix.utils.AppMain;
import app.listener.ItemEventListener;
import playback.VideoPlayer;
import popup.PopupHolder;
import vod.fetch.ExecutorHolder;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class PopupItemClickListener implements ItemEventListener {

    public final int type;

    public PopupItemClickListener(int type) {
        this.type = type;
    }

    public Object holder;

    @Override
    public final void onItemClick(View view, int pos) {
        switch (type) {
            case 0: {
                final PopupHolder holder = (PopupHolder) this.holder;
                if (holder != null) {
                    VodBrowseFragment fragment = (VodBrowseFragment) holder.fragment;
                    if (fragment != null) {
                        final MovieListAdapter adapter = fragment.movieAdapter;
                        boolean specPage = fragment.isFavKind();
                        // Observable.empty completes at once, so each subscribe below just runs
                        // its doOnComplete task on RxJava's single-thread scheduler instead of the
                        // UI thread.
                        Observable task = Observable.empty();
                        Consumer error = Functions.emptyConsumer();
                        if (1 == pos) {
                            task.subscribeOn(Schedulers.single()).doOnComplete(new HistoryClearTask(3, specPage)).subscribe();
                        } else {
                            // The selected movie is taken with a bounds check, giving null when no
                            // valid position is selected. After the task is scheduled, the same
                            // position is removed from the adapter so the grid updates without
                            // waiting for it.
                            int selected = adapter.selectedPosition;
                            VodMovie movie = selected >= 0 && selected < adapter.getItemCount()
                                    ? adapter.movies.get(selected) : null;
                            task.subscribeOn(Schedulers.single()).doOnComplete(new VodMovieTask(movie, specPage)).subscribe();
                            int position = adapter.selectedPosition;
                            // check boundary
                            if (position >= 0 && position < adapter.getItemCount()) {
                                adapter.movies.remove(position);
                                adapter.notifyItemRemoved(position);
                            }
                        }
                        VodBrowseFragment fragment1 = (VodBrowseFragment) ((PopupHolder) this.holder).fragment;
                        fragment1.refreshPage(false, true);
                        final PopupWindow popup = (PopupWindow) ((PopupHolder) this.holder).popupWindow;
                        if (popup != null) {
                            popup.dismiss();
                        }
                    }
                }
            }
            break;
            case 1: {
                f4_2 holder = (f4_2) this.holder;
                if (holder != null) {
                    MovieHolder fragment = (MovieHolder) holder.e;
                    VodMovieParamsHelper params = fragment.paramsHelper;
                    VodMovie movie_ = fragment.movie;
                    // The number given to the movie when it was opened is written to the params
                    // helper as uiItemPos before the player page is built.
                    int number = movie_.getNumber();
                    params.uiItemPos = number;
                    BaseActivity activity = (MainActivity) ((MovieHolder) ((f4_2) this.holder).e).getActivity();
                    ExecutorHolder executor = fragment.presenter;
                    movie_ = (VodMovie) MovieCopier.copy(movie_);
                    params = fragment.paramsHelper;
                    // The player page receives the MovieCopier result and the clicked pos.
                    final MoviePlayerPage pager = new MoviePlayerPage(executor, params, movie_, pos);
                    activity.changeFragment(pager);
                    ((PopupWindow) ((f4_2) this.holder).d).dismiss();
                }
            }
            break;
            case 2: {
                final z_2 holder1 = (z_2) this.holder;
                if (holder1 != null) {
                    MenuAdapter adapter = (MenuAdapter) holder1.e;
                    // The previous menu index is unmarked before pos is marked, so only one item
                    // stays selected.
                    int model = adapter.selectedIndex;
                    adapter.setItemSelected(model, false);
                    adapter = (MenuAdapter) ((z_2) this.holder).e;
                    model = pos;
                    adapter.setItemSelected(model, true);
                    VideoPlayer play = ((MoviePlayerPage) ((z_2) this.holder).d).player;
                    final Context ctx = AppMain.ctx();
                    z_2 holder = (z_2) this.holder;
                    adapter = (MenuAdapter) holder.e;
                    String data;
                    // An out-of-range pos yields an empty decoder value instead of an index error.
                    // The value goes to changeDec, then seekAfterDelay runs with a 0 delay.
                    if (pos >= 0 && pos < adapter.count) {
                        data = adapter.values[pos];
                    } else {
                        data = "";
                    }
                    holder.g = data;
                    play.changeDec(ctx, data);
                    ((MoviePlayerPage) ((z_2) this.holder).d).seekAfterDelay(false, false, 0, 0L);
                    ((PopupWindow) ((z_2) this.holder).c).dismiss();
                }
            }
            break;
            case 3: {
                f4_2 holder2 = (f4_2) this.holder;
                if (holder2 != null) {
                    MoviePlayerPage fragment = (MoviePlayerPage) holder2.e;
                    if (fragment != null) {
                        int index = fragment.urlIndex.get();
                        // Choosing the source already in use only closes the popup; another pos
                        // passes true and the new index to seekAfterDelay.
                        if (index != pos) {
                            ((MoviePlayerPage) ((f4_2) this.holder).e).seekAfterDelay(false, true, pos, 0L);
                        }
                        ((PopupWindow) ((f4_2) this.holder).d).dismiss();
                    }
                }
            }
            break;
            default: {
                final PopupHolder holder = (PopupHolder) this.holder;
                if (holder != null) {
                    MoviePlayerPage fragment = (MoviePlayerPage) holder.target;
                    if (fragment != null) {
                        VodMovieUrl url_ = fragment.getCurrentUrl();
                        if (url_ != null) {
                            int playPos = url_.getPlayPos();
                            // Only a different pos updates the current URL's playPos and calls
                            // seekAfterDelay. The popup closes either way once the fragment
                            // exists, even with no current URL.
                            if (pos != playPos) {
                                url_.setPlayPos(pos);
                                fragment.seekAfterDelay(false, false, 0, 0L);
                            }
                        }
                        final PopupWindow popup = (PopupWindow) ((PopupHolder) this.holder).popupWindow;
                        popup.dismiss();
                    }
                }
            }
            break;
        }
    }

    @Override
    public final void onItemLongClick(View view, int pos) {
    }

    @Override
    public final void onItemSelected(View view, int pos) {
    }

    @Override
    public final void onItemKeyCode(View view, int pos, KeyEvent event, int kc) {
    }
}
