/*
 * An RxJava Action that runs one of three jobs on a VodMoviesFragment, chosen by taskType. Case 0
 * copies the cached tag lists in pageViews into the left adapter and up to four top adapters. Case
 * 1 clears the fragment's loading flag. Any other value deletes stored movies for the params
 * helper's movieParent through VODDBMgr.
 */
package app.vod.movies;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.soltalix.db.cls.VODDBMgr;
import com.soltalix.pages.vod.utils.VodMovieParamsHelper;

import app.vod.ui.SelectableAdapter;

import java.util.List;
import io.reactivex.rxjava3.functions.Action;

public final class VodDataRunnable implements Action {
    public final int taskType;
    public final VodMoviesFragment page;

    public VodDataRunnable(VodMoviesFragment p, int taskType) {
        this.taskType = taskType;
        this.page = p;
    }

    @Override
    public final void run() {
        final VodMoviesFragment p = this.page;
        switch (taskType) {
            case 0: {
                // Key 0 holds the left-column list, and the remaining entries feed the top rows.
                final SparseArray cachedList = p.pageViews;

                List firstDatas = (List) cachedList.get(0);

                if (firstDatas != null) {
                    if (p.leftAdapter != null)
                        p.leftAdapter.setDatas(2, firstDatas);
                    // When the left column blocks focus for its children, u1.p_2(p, 4) is posted
                    // so it runs later on the view's message queue.
                    if (p.leftRootLayout.getDescendantFocusability() == ViewGroup.FOCUS_BLOCK_DESCENDANTS) {
                        p.leftRootLayout.post(new u1.p_2(p, 4));
                    }
                    if (p.leftListener != null) {
                        p.leftListener.handleSelection(null, 2, true);
                    }
                }
                SelectableAdapter[] secondAdapters;
                secondAdapters = new SelectableAdapter[] { p.topAdapter, p.top1Adapter, p.top2Adapter, p.top3Adapter };
                List secondDatas;
                // k moves forward only for non-null lists, so a null entry does not use up an
                // adapter. For example, if indices 1 and 2 are non-null, 3 is null and 4 is
                // non-null, those lists go to topAdapter, top1Adapter and top2Adapter.
                for (int i = 1, k = 0, size = cachedList.size(); i < size; ++i) {
                    secondDatas = (List) cachedList.valueAt(i);
                    if (secondDatas != null) {
                        SelectableAdapter adapter = secondAdapters[k];
                        adapter.setDatas(0, secondDatas);
                        adapter.refresh();
                        ++k;
                    }
                }
                break;
            }
            case 1:
                p.loading.set(false);
                break;
            default:
            {
                final VodMovieParamsHelper helper = p.paramsHelper;
                final String name = null == helper ? null : helper.movieParent;
                // A null helper or an empty movieParent skips the delete.
                if (!TextUtils.isEmpty(name)) {
                    VODDBMgr.Ins().delMovies(name);
                }
                break;
            }
        }
    }
}
