/*
 * Places a loaded movie page into the grid's position scheme and then shows it in the center grid.
 * apply works out the page's uiStartPos against the pages already stored through VODDBMgr. It
 * shifts the later pages so their ranges stay consecutive, and writes all of them back. accept
 * then gives the page's movies to the center adapter at that position and adjusts scrolling,
 * subtitle and page text. A page loaded by its specific web page index clears the stored pages and
 * starts at 0. Both methods read and change the shared fragment, and accept ends by clearing its
 * loading flag.
 */
package app.vod.movies;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.soltalix.datas.VodMovie;
import com.soltalix.datas.VodMoviePage;
import com.soltalix.db.cls.VODDBMgr;

import java.util.Objects;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import zzl.vodml.tv.R;

public final class MoviePageUpdater implements Consumer, Function {
    /**
     * Must be set before use; while it is null, apply returns the page unchanged and accept does
     * nothing.
     */
    public VodMoviesFragment fragment;

    @Override
    public void accept(Object object) {
        VodMoviePage page = (VodMoviePage) object;
        if (fragment == null) return;
        Objects.toString(fragment.paramsHelper);
        final int params_web_page_index = fragment.paramsHelper.webPageIndex;

        final int SZ = page.getMovieCount();
        // Read before setMovies, so it tells whether the grid was empty before this page arrived;
        // that picks between the first-page layout and the scroll adjustment below.
        final int oldSZ = fragment.centerAdapter.getItemCount();

        if (fragment.centerRecyclerView.getAdapter() == null)
            fragment.centerRecyclerView.setAdapter(fragment.centerAdapter);

        // The start position passed here is the uiStartPos that apply assigned.
        fragment.centerAdapter.setMovies(page.isSpecWebPageIndex() ? -1 : page.getUiStartPos(), page.getMovies());

        if (SZ > 0) {
            if (fragment.centerRecyclerView.isInTouchMode() && page.isSpecWebPageIndex()) {
                VodMoviesFragment.updatePageText(fragment, fragment.centerAdapter.getMovie(0));
            }

            if (oldSZ <= 0 || page.isSpecWebPageIndex()) {
                // ============================
                //  先更新概览 + 分页
                // ============================

                fragment.subTitleText.setText(fragment.urlBuilder);

                // FOCUS_AFTER_DESCENDANTS on the center root marks the grid as the focused area;
                // only then is the first item selected and scrolled to.
                if (fragment.centerRootLayout.getDescendantFocusability() == ViewGroup.FOCUS_AFTER_DESCENDANTS) {
                    fragment.centerAdapter.selectAndScroll(0);
                    if (params_web_page_index == 1) {
                        fragment.setTopVisibility(View.GONE);
                    }else {
                        fragment.setTopVisibility(View.VISIBLE);
                    }
                } else {
                    // 非Grid分支：隐藏pageText
                    fragment.setTopVisibility(View.GONE);
                    fragment.pageText.setText(fragment.getString(R.string.movies_page_page_fmt,
                            Integer.valueOf(1),
                            Integer.valueOf(fragment.paramsHelper.webPageCount),
                            Integer.valueOf(1),
                            Integer.valueOf(fragment.paramsHelper.webItemCount)));
                }
            } else if (fragment.centerRootLayout.getDescendantFocusability() == ViewGroup.FOCUS_AFTER_DESCENDANTS){
                // uiStartPos 0 means the page was placed ahead of the stored pages, so the view is
                // nudged up 100 px toward the new rows.
                if (page.getUiStartPos() == 0) {
                    fragment.centerRecyclerView.scrollBy(0, -100);
                } else {
                    // selectedIndex holds the last key code VodNavListener saw on the grid; if it
                    // was up or down and the list cannot scroll further that way, a 100 px nudge
                    // reveals the added rows.
                    if (fragment.selectedIndex.get() == KeyEvent.KEYCODE_DPAD_UP) {
                        if (fragment.centerRecyclerView.canScrollVertically(-1) == false)
                            fragment.centerRecyclerView.scrollBy(0, -100);
                    } else if (fragment.selectedIndex.get() == KeyEvent.KEYCODE_DPAD_DOWN) {
                        if (fragment.centerRecyclerView.canScrollVertically(1) == false)
                            fragment.centerRecyclerView.scrollBy(0, 100);
                    }
                }
            }
        }

        // Cleared on every call that has a fragment, whether or not the page had movies.
        fragment.loading.set(false);
    }

    @Override
    public Object apply(Object object) {
        VodMoviePage page = (VodMoviePage) object;

        if (fragment == null) return page;
        final VODDBMgr vodDBMgr = VODDBMgr.Ins();

        if (page.isSpecWebPageIndex()) {
            vodDBMgr.clearVodMoviePageDatas();
            page.setUiStartPos(0);
            vodDBMgr.insertVodMoviePage(page);
            return page;
        }
        // Stored pages that share this page's parent, returned for working out where it goes among
        // them.
        final List<VodMoviePage> pages = vodDBMgr.queryVodMoviePagesForInsertPos(page.getParent(), page.getId());

        int SZ = (pages == null ? 0 : pages.size());

        //此页未从数据库查询到,执行插入操作
        if (SZ <= 0) {
            // No stored pages: the new page follows the items the adapter already holds, e.g. 40
            // items gives start 40.
            page.setUiStartPos(fragment.centerAdapter.getItemCount());
            vodDBMgr.insertVodMoviePage(page);
            return page;
        }

        // The first stored page has a lower id, so the new page goes after it. Example: stored
        // page 3 at 0 with 20 items, new page 4 gets start 20. Otherwise the new page starts at 0.
        boolean downloadHeadPageForOldMoviePage = (pages.get(0).getId() < page.getId());
        int StartPos = 0;
        int startPage = 0;

        if (downloadHeadPageForOldMoviePage) {
            VodMoviePage lastPage = pages.get(startPage++);
            StartPos = lastPage.getUiStartPos() + lastPage.getItemCount();
        }

        page.getId();

        page.setUiStartPos(StartPos);

        int startPOS = StartPos + page.getItemCount();

        //后面填充页面
        for (int nPage = startPage; nPage < SZ; nPage++) {
            VodMoviePage nextPage = pages.get(nPage);
            int SS = nextPage.getItemCount();
            int id = nextPage.getId();
            nextPage.setUiStartPos(startPOS);
            startPOS += SS;
        }

        // The queried list must accept add; the new page and every shifted page are written in one
        // insertVodMoviePages call.
        pages.add(page);
        vodDBMgr.insertVodMoviePages(pages);


        return page;
    }
}
