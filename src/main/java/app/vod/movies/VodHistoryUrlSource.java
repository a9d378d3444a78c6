/*
 * Resolves which entry of the player page's URL list to play and emits it once as an RxJava
 * source. subscribe picks an index in one of three ways: resume from the database history record,
 * jump to an absolute position, or step relative to the page's urlIndex with wrap-around. It
 * stores that index in urlIndex, reconciles the saved history and fills the request extras. apply
 * lets the class sit in a flatMap, building a fresh source for each upstream item.
 */
package app.vod.movies;

import android.text.TextUtils;

import com.mast.lib.utils.ShareAdapter;
import com.soltalix.datas.VodMovieUrl;
import com.soltalix.db.cls.VODDBMgr;
import com.soltalix.utils.AppMain;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import zzl.vodml.tv.R;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

// url or history.
public final class VodHistoryUrlSource implements Function, ObservableOnSubscribe {
    public final int position;
    public final boolean useHistory, next;
    public final MoviePlayerPage owner;

    public VodHistoryUrlSource(MoviePlayerPage page, int position, boolean absolute, boolean next) {
        owner = page;
        this.position = position;
        this.useHistory = absolute;
        this.next = next;
    }

    @Override
    public void subscribe(ObservableEmitter s) {
        int num;
        // Missing page state ends the stream with an error and emits no item.
        boolean valid = owner.movie != null && owner.details != null &&
                owner.urls != null && !owner.urls.isEmpty();
        if (!valid) {
            final ObservableEmitter e = s;
            if (!e.isDisposed()) {
                e.onError(new Throwable());
            }
            return;
        }
        final String parentId = owner.details.getParent();
        final VODDBMgr mgr = VODDBMgr.Ins();
        final VodMovieUrl history = mgr.queryHistoryMovieUrl(parentId);
        final AtomicInteger _index = owner.urlIndex;
        int index = 0;
        VodMovieUrl urlSave = null;
        if (useHistory) {
            // first play.
            int hIndex = history == null ? -1 : owner.urls.indexOf(history);
            // hIndex is -1 when there is no history row, or when its entry (matched by equals) is
            // no longer in the list; playback then starts at index 0.
            valid = hIndex != -1;
            if (valid) {
                String key = history.getPlayUrlKey();
                int pos = history.getUrlKeys().indexOf(key);
                // A saved key that is no longer among the entry's keys falls back to the first key
                // at position 0.
                if (pos < 0) {
                    key = history.getUrlKeys().get(0);
                    pos = 0;
                }
                urlSave = (VodMovieUrl) owner.urls.get(hIndex);
                urlSave.setPlayPos(pos);
                urlSave.setPlayUrlKey(key);
            }
            index = valid ? hIndex : 0;
        } else {
            if (next) {
                // jump to position
                num = owner.urls == null ? 0 : owner.urls.size();
                // With 4 URLs, position 4 errors while position 3 is accepted.
                if (position >= num) {
                    final ObservableEmitter e = s;
                    if (!e.isDisposed()) {
                        e.onError(new Throwable());
                    }
                    return;
                }
                // Targeting the entry already at urlIndex completes without emitting, so nothing
                // reloads.
                valid = _index.get() == position;
                if (valid) {
                    final ObservableEmitter e = s;
                    if (!e.isDisposed()) {
                        e.onComplete();
                    }
                    return;
                }
                index = position;
            } else {
                // step relative to current, wrapping around
                num = owner.urls == null ? 0 : owner.urls.size();
                index = position + _index.get();
                // With 5 URLs and current index 4, offset +1 gives 5, which wraps to 0; current 0
                // with offset -1 gives -1, which maps to 4. Any negative sum goes to the last
                // index and is not taken modulo the size.
                index = index < 0 ? (index >= num ? 0 : num - 1) : index >= num ? 0 : index;
            }
        }
        _index.set(index);
        if (urlSave == null) {
            urlSave = owner.getCurrentUrl();
        }
        if (urlSave != null) {
            int count = urlSave.countUrl();
            if (count <= urlSave.getPlayPos()) {
                urlSave.setPlayPos(0);
            }
        }
        // Progress carries over only when the chosen entry equals the history entry; any other
        // choice deletes this parent's history rows.
        if (history != null && history.equals(urlSave)) {
            urlSave.setPlayProgress(history.getPlayProgress());
            history.getPlayProgress();
        } else {
            mgr.delHistoryMovieUrls(parentId);
        }
        final HashMap extras = owner.extras;
        // The stored user agent is added only while extras is still empty, and only when the
        // stored value is non-empty.
        if (extras.isEmpty()) {
            final ShareAdapter dts = ShareAdapter.Ins(AppMain.ctx());
            final String ua = dts.getStr(owner.getString(R.string.vod_play_useragent));
            if (!TextUtils.isEmpty(ua)) {
                extras.put("fromuser", ua);
            }
        }
        // complete.
        final ObservableEmitter e = s;
        if (!e.isDisposed()) {
            e.onNext(urlSave);
            e.onComplete();
        }
    }

    @Override
    public Object apply(Object o) {
        // The input is ignored; each subscription reruns subscribe against the page state at that
        // moment.
        return Observable.create(new VodHistoryUrlSource(
                owner, position, useHistory, next));
    }
}
