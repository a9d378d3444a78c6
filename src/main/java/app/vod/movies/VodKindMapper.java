/*
 * Serves two roles chosen by the constructor: an RxJava Function over a VodMoviesFragment, and a
 * media3 ListenerSet.Event built from an AnalyticsListener.EventTime. With kind 0, apply turns a
 * VodMoviePage into a Boolean and may scroll the centre list. With any other kind, apply turns a
 * Boolean into an Observable that loads movies through VodMovieLoader on a new thread, and leaves
 * a bracketed title in the fragment's urlBuilder. invoke forwards refresh and position to
 * onPlayWhenReadyChanged.
 */
package app.vod.movies;

import android.text.TextUtils;

import com.soltalix.datas.VodKind;
import com.soltalix.datas.VodMoviePage;

import vod.fetch.VodMovieLoader;

import zzl.vodml.tv.R;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class VodKindMapper 
    implements Function, ListenerSet.Event {

    /**
     * Holds either an EventTime or a VodMoviesFragment. Every cast of owner depends on which
     * constructor set it.
     */
    public final Object owner;
    public final boolean refresh;
    public final int position;
    public final int kind;

    public VodKindMapper(AnalyticsListener.EventTime target, boolean refresh, int position) {
        // Here owner is an EventTime, which only invoke uses. apply's branches cast owner to
        // VodMoviesFragment.
        this.kind = 2;

        this.owner = target;
        this.refresh = refresh;
        this.position = position;
    }

    public VodKindMapper(VodMoviesFragment fragment, int position, boolean refresh, int kind) {
        this.kind = kind;
        this.owner = fragment;
        this.position = position;
        this.refresh = refresh;
    }

    @Override
    public Object apply(Object t) {
        switch (kind) {
            case 0: {
                VodMoviePage page = (VodMoviePage) t;
                VodMoviesFragment p = (VodMoviesFragment) owner;
                // A page with a parent returns FALSE, and one with an empty or null parent returns
                // TRUE. When refreshing, it also selects and scrolls the centre list to the page's
                // UI start position, and with position 1 it hides the top area (8 is View.GONE).
                if (!TextUtils.isEmpty(page.getParent())) {
                    if (refresh) {
                        p.centerAdapter.selectAndScroll(page.getUiStartPos());
                        if (this.position == 1) {
                            p.setTopVisibility(8);
                        }
                    }
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
            default:
                final boolean shouldLoad = (boolean) t;
                final VodMoviesFragment z = (VodMoviesFragment) owner;

                // Returning an empty Observable means a flatMap over this function adds nothing,
                // and no load starts.
                if (!shouldLoad || z.dataSource == null || z.leftAdapter == null) {
                    return Observable.empty();
                }
                if (z.pendingRefresh) { // 有子标签
                    {
                        // urlBuilder is one buffer shared on the fragment and is reset before each
                        // title is built.
                        StringBuilder sb = z.urlBuilder;
                        sb.setLength(0);
                        final VodKind t1 = z.topAdapter.getSelected();
                        // make title
                        final VodKind t2 = z.top1Adapter.getSelected();
                        final VodKind t3 = z.top2Adapter.getSelected();
                        final VodKind t4 = z.top3Adapter.getSelected();

                        // Selections at position 0 are left out of the title. For example, top at
                        // 0, top1 "A", top2 at 0 and top3 "B" give "( A / B )". If every selection
                        // is at 0, the tag_title_all string is used instead.
                        if ((0 != z.topAdapter.selectedPosition) && null != t1)
                            sb.append(t1.getTranName());
                        if ((0 != z.top1Adapter.selectedPosition) && null != t2) {
                            if (0 < sb.length())
                                sb.append(" / ");
                            sb.append(t2.getTranName());
                        }
                        if ((0 != z.top2Adapter.selectedPosition) && null != t3) {
                            if (0 < sb.length())
                                sb.append(" / ");
                            sb.append(t3.getTranName());
                        }
                        if ((0 != z.top3Adapter.selectedPosition) && null != t4) {
                            if (0 < sb.length())
                                sb.append(" / ");
                            sb.append(t4.getTranName());
                        }
                        if (0 == sb.length()) sb.append(z.getString(R.string.tag_title_all));
                        sb.insert(0, "( ");
                        sb.append(" )");
                        // All four selected kinds are passed after z.kind, including ones at
                        // position 0 or null. The load runs on a new thread.
                        return Observable.create(new VodMovieLoader(z.dataSource, z.paramsHelper,
                                new VodKind[]{z.kind, t1, t2, t3, t4}, this.position, z.getContext(), this.refresh))
                                .subscribeOn(Schedulers.newThread());
                    }
                } else {
                    {
                        StringBuilder sb = z.urlBuilder;
                        sb.setLength(0);
                        // Only the left selection counts in this branch. For example, a left kind
                        // named "X" gives "( X )".
                        final VodKind leftKind = z.leftAdapter.getSelected();
                        sb.append("( ");
                        if (null != leftKind) sb.append(leftKind.getTranName());
                        if (0 == sb.length()) sb.append(z.getString(R.string.tag_title_all));
                        sb.append(" )");
                        return Observable.create(new VodMovieLoader(z.dataSource, z.paramsHelper,
                                new VodKind[]{z.kind, z.leftAdapter.getSelected()}, this.position, z.getContext(), this.refresh))
                                .subscribeOn(Schedulers.newThread());
                    }
                }
        }
    }

    @Override
    public void invoke(Object t) {
        ((AnalyticsListener) t).onPlayWhenReadyChanged((AnalyticsListener.EventTime) owner, this.refresh, this.position);
    }
}
