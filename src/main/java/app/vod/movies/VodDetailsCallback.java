/*
 * Bundles several stream steps for a MovieHolder, and kind picks which branch runs. As a consumer,
 * kind 0 sets the favourite button's label and icon from a Boolean. Any other kind fills the
 * details page from a VodMovieDetails: it adds title and info views once, loads the poster and
 * sets up the episode popup as a three-column grid. As a function, kind 2 maps "details already
 * held" either to those cached details or to a fresh fetch. Other kinds load the movie URLs for
 * the details' parent and pass the details on. subscribe emits whether details are already cached.
 */
package app.vod.movies;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.f4_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.live.ActionDispatcher;
import app.ui.UiTask;
import app.vod.ui.VodMovieUrlAdapter;
import com.soltalix.datas.VodMovie;
import com.soltalix.datas.VodMovieDetails;
import com.soltalix.db.cls.VODDBMgr;
import vod.fetch.ExecutorHolder;

import java.util.Objects;

import java.util.List;

import zzl.vodml.tv.R;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class VodDetailsCallback implements Consumer, ObservableOnSubscribe, Function {

    /**
     * Chooses the branch in accept and apply; subscribe behaves the same for every kind.
     */
    public final int kind;
    public final MovieHolder target;

    public VodDetailsCallback(MovieHolder holder, int kind) {
        this.kind = kind;
        target = holder;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0: {
                Boolean isFav = (Boolean) o;
                if (isFav) {
                    target.favButton.setText(R.string.fav);
                    target.favButton.setDrawable(R.drawable.icon_fav);
                } else {
                    target.favButton.setText(R.string.unfav);
                    target.favButton.setDrawable(R.drawable.icon_unfav);
                }
                break;
            }

            default: {
                VodMovieDetails item = (VodMovieDetails) o;

                Context ctx = target.getContext();
                Resources res = target.getResources();
                target.titleView.setText(item.getTitle());
                target.introView.setText(item.getJj());

                //sub titles
                int mtC = 0;
                List<String> movieTitles = item.getSecondTitls();
                if (movieTitles != null) mtC = movieTitles.size();
                // Subtitle views are added only while the container is empty, so a second delivery
                // of details doesn't duplicate them. The first title gets a left margin of 0 and
                // every later one gets the dimen margin; for example, three titles give margins 0,
                // left and left.
                if (mtC > 0 && target.secondTitleContainer.getChildCount() <= 0) {
                    //如果之前已经有过标题了，这里就不重新添加了
                    target.secondTitleContainer.addView(MovieHolder.createTitleView(
                            ctx, 0, movieTitles.get(0)
                    ));
                    int left = (int) res.getDimension(R.dimen.vod_movie_details_page_ex_title_v_margin_l);
                    for (int i = 1; i < mtC; i++) {
                        target.secondTitleContainer.addView(MovieHolder.createTitleView(
                                ctx, left, movieTitles.get(i)
                        ));
                    }
                }
                //infos
                if (target.infoLayout.getChildCount() <= 0) {
                    // Info rows follow the same once-only rule as the subtitles and are skipped
                    // when infoLayout already has children. A null list counts as zero rows.
                    List<String> infos = item.getInfos();
                    int infoC = infos == null ? 0 : infos.size();
                    for (int i = 0; i < infoC; i++) {
                        ViewGroup container = target.infoLayout;
                        String info = infos.get(i);
                        Resources infoRes = ctx.getResources();
                        TextView view = new TextView(ctx);
                        view.setId(View.generateViewId());
                        view.setSingleLine(true);
                        view.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                        view.setTextColor(Color.WHITE);
                        view.setEllipsize(TextUtils.TruncateAt.END);
                        // Unit 0 makes setTextSize read the size as raw pixels, which matches the
                        // pixel value getDimension returns.
                        view.setTextSize(0, infoRes.getDimension(R.dimen.vod_movie_details_page_info_textsize));
                        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                        view.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                        view.setText(info);
                        container.addView(view);
                    }
                }
                //glide for poster img
                com.bumptech.glide.Glide.with(target.getContext())
                        .load(item.getImg())
                        .into(target.posterView);

                // The popup's adapter gets whatever movieUrls the holder holds at this moment; the
                // default branch of apply is what assigns that list from the database.
                f4_2 h = target.jsPopup;
                VodMovie movie = ((MovieHolder) h.e).movie;
                if (movie != null) {
                    movie.getClsName();
                }
                ((RecyclerView) h.a).setLayoutManager(
                        new GridLayoutManager(target.getContext(), 3)
                );
                String title = ((MovieHolder) h.e).movie.getTitle();
                ((TextView) h.c).setText(title);
                VodMovieUrlAdapter adapter = (VodMovieUrlAdapter) h.f;
                adapter.useText = true;
                adapter.movies = ((MovieHolder) h.e).movieUrls;
                // Selection starts at row 0, or at -1 when the list is empty so that no row is
                // marked.
                adapter.selectedPosition = adapter.getItemCount() <= 0 ? -1 : 0;
                adapter.refresh();
                // Posting queues UiTask code 3 on the UI thread, so it runs after the views added
                // above are attached.
                target.container.post(
                        new UiTask(target, 3)
                );
                // Storing the details last makes subscribe report true on its next run, so kind 2
                // of apply reuses them instead of fetching again.
                target.currentDetails = item;
                break;
            }
        }
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 2: {
                Boolean isDetails = (Boolean) o;
                Observable ob;
                // true re-emits the cached details unchanged. false builds a fetch through
                // ActionDispatcher code 16 for the holder's movie, or an empty stream when the
                // container is gone, in which case nothing downstream receives an item.
                if (isDetails) {
                    ob = Observable.just(
                            target.currentDetails
                    );
                } else {
                    if (target.container != null) {
                        Context ctx = target.getContext();
                        VodMovie m = target.movie;
                        Object shared = ExecutorHolder.shared;
                        ob = Observable.create(new ActionDispatcher(16, m, ctx));
                    } else {
                        ob = Observable.empty();
                    }
                }
                return ob;
            }

            default: {
                // Queries the URLs by the details' parent and stores them on the holder before
                // passing the same details on, so a later accept finds them in place.
                VodMovieDetails item = (VodMovieDetails) o;
                Objects.toString(target.movieUrls = VODDBMgr.Ins().queryMovieUrls(item.getParent()));
                return item;
            }
        }
    }

    @Override
    public void subscribe(ObservableEmitter observer) {
        // Emits one Boolean, whether details were already loaded, then completes; a disposed
        // emitter gets nothing.
        boolean notNull = target.currentDetails != null;
        ObservableEmitter emitter = observer;
        if (!emitter.isDisposed()) {
            emitter.onNext(notNull);
            emitter.onComplete();
        }
    }
}
