/*
 * Two stages of the search results pipeline for one VodSearchFragment. apply stores each loaded
 * page in the VOD database and sets uiStartPos, the index where the page's movies begin in the
 * combined list. accept passes that start and the movies to the adapter, then adjusts scroll,
 * selection, page info and the top background. A page flagged isSpecWebPageIndex replaces all
 * stored pages and starts at 0, while other pages are merged among stored pages of the same
 * parent. When fragment is set, accept ends by passing false to showTipsDialog and clearing
 * loading.
 */
package app.vod.movies;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.soltalix.datas.VodMoviePage;
import com.soltalix.db.cls.VODDBMgr;

import java.util.Objects;

import java.util.List;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class MoviePageLoader implements Consumer, Function {

    public VodSearchFragment fragment;

    /**
     * consumer
     */
    @Override
    public void accept(Object v) {
        final VodMoviePage page = (VodMoviePage) v;
        Objects.toString(this.fragment.paramsHelper);
        final VodSearchFragment fragment = this.fragment;
        if (fragment == null) return;
        final int webPageIndex = fragment.paramsHelper.webPageIndex;
        int movieCount = page.getMovieCount();
        int prevItemCount = fragment.movieAdapter.getItemCount();
        if (fragment.movieRecycler.getAdapter() == null) {
            fragment.movieRecycler.setAdapter(fragment.movieAdapter);
        }
        // A specific-index page passes -1 as its start; any other page passes the uiStartPos that
        // apply computed.
        fragment.movieAdapter.setMovies(
                page.isSpecWebPageIndex() ? -1 : page.getUiStartPos(),
                page.getMovies()
        );
        if (movieCount > 0) {
            if (fragment.movieRecycler.isInTouchMode() && page.isSpecWebPageIndex()) {
                VodSearchFragment.updatePageInfo(fragment, fragment.movieAdapter.getMovie(0));
            }
            // A page merged into a list that already has items only nudges the grid, and only
            // while the grid holds focus. A page starting at 0 scrolls up 100 px. Otherwise the
            // last key in currentPage decides: up scrolls up 100 px and down scrolls down 100 px,
            // each only when the list can scroll no further that way.
            if ((prevItemCount > 0) && (!page.isSpecWebPageIndex())) {
                if (fragment.rootLayout.getDescendantFocusability() == ViewGroup.FOCUS_AFTER_DESCENDANTS) {
                    if (page.getUiStartPos() == 0) {
                        fragment.movieRecycler.scrollBy(0, -100);
                    } else if (fragment.currentPage.get() == KeyEvent.KEYCODE_DPAD_UP) {
                        if (!(fragment.movieRecycler.canScrollVertically(-1))) {
                            fragment.movieRecycler.scrollBy(0, -100);
                        }
                    } else if (fragment.currentPage.get() == KeyEvent.KEYCODE_DPAD_DOWN) {
                        if (!(fragment.movieRecycler.canScrollVertically(1))) {
                            fragment.movieRecycler.scrollBy(0, 100);
                        }
                    }
                }
            } else {
                // A fresh result set, meaning an empty list before or a specific-index page,
                // selects item 0 when the grid has focus and hides the top background only for web
                // page 1. Without grid focus it hides the background and shows info for the first
                // movie.
                if (fragment.rootLayout.getDescendantFocusability() == ViewGroup.FOCUS_AFTER_DESCENDANTS) {
                    fragment.movieAdapter.selectAndScroll(0);
                    if (webPageIndex == 1) {
                        fragment.setTopBgVisibility(View.GONE);
                    } else {
                        fragment.setTopBgVisibility(View.VISIBLE);
                    }
                } else {
                    fragment.setTopBgVisibility(View.GONE);
                    VodSearchFragment.updatePageInfo(fragment, fragment.movieAdapter.getMovie(0));
                }
            }
        }
        VodSearchFragment.showTipsDialog(fragment, false);
        fragment.loading.set(false);
    }

    @Override
    public Object apply(Object v) {
        final VodMoviePage result = (VodMoviePage) v;
        if (fragment == null) return result;
        final VODDBMgr dbMgr = VODDBMgr.Ins();
        List<VodMoviePage> list;
        if (result.isSpecWebPageIndex()) {
            list = null;
            dbMgr.clearVodMoviePageDatas();
            result.setUiStartPos(0);
            dbMgr.insertVodMoviePage(result);
        } else {
            // The new page is placed using only the first stored page. If that page's id is lower,
            // the new page starts right after it and the rest follow. For example, stored pages id
            // 1 (start 0, 20 items) and id 3 (20 items) with new id 2 of 20 items give id 2 start
            // 20 and id 3 start 40. If the first stored id is higher, the new page starts at 0 and
            // every stored page shifts after it.
            list = dbMgr.queryVodMoviePagesForInsertPos(result.getParent(), result.getId());
            int startIndex = 0;
            int listSize = (null == list) ? 0 : list.size();
            if (listSize > 0) {
                int currIndex = 0;
                final VodMoviePage lastItem = list.get(currIndex);
                if (lastItem.getId() < result.getId()) {
                    startIndex = lastItem.getUiStartPos();
                    startIndex += lastItem.getItemCount();
                    ++currIndex;
                }
                result.getId();
                result.setUiStartPos(startIndex);
                startIndex += result.getItemCount();
                while (currIndex < listSize) {
                    VodMoviePage item = list.get(currIndex);
                    item.getId();
                    item.setUiStartPos(startIndex);
                    startIndex += item.getItemCount();
                    ++currIndex;
                }
                // The whole list, now including the new page, is written back so the shifted start
                // positions are stored too.
                list.add(result);
                dbMgr.insertVodMoviePages(list);
            } else {
                // With no stored pages to merge with, the page is appended after what the adapter
                // already shows; 40 items give start 40.
                int itemCount = fragment.movieAdapter.getItemCount();
                result.setUiStartPos(itemCount);
                dbMgr.insertVodMoviePage(result);
            }
        }
        return result;
    }
}
