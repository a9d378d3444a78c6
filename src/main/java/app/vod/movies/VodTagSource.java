/*
 * Emits, at most once, the tag list that VodKind.makeTagDatasForParent builds for one parent tag
 * of the fragment's kind. Before emitting, it stores the list in the fragment's pageViews under
 * the given key. The sequence always completes unless disposed, and an empty list completes
 * without any item.
 */
package app.vod.movies;

import com.soltalix.datas.VodKind;

import java.util.List;

import zzl.vodml.tv.R;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class VodTagSource 
    implements ObservableOnSubscribe {
    public final VodMoviesFragment owner;
    public final String tagParent;
    public final boolean topLevel;
    public final int key;

    public VodTagSource(VodMoviesFragment fragment, String childTag, boolean topLevel, int key) {
        this.owner = fragment;
        this.tagParent = childTag;
        this.topLevel = topLevel;
        this.key = key;
    }

    @Override 
    public final void subscribe(ObservableEmitter emitter) {
        final VodMoviesFragment p = this.owner;
        final String childTag = this.tagParent;
        final boolean topLevel = this.topLevel;
        final int key = this.key;

        final List<VodKind> childDatas = VodKind.makeTagDatasForParent(p.getContext(), p.kind, childTag, topLevel);
        if (!childDatas.isEmpty()) {
            // For "cla" below the top level, three entries are inserted at indices 0, 1 and 2:
            // search and filter, each with an icon, and then the tag_title_all entry. All three
            // take the fragment kind's name as parent. For example, [A, B] becomes [search,
            // filter, all, A, B]. Any other list just has its first entry marked.
            if ("cla".equals(childTag) && !topLevel) {
                VodKind k = new VodKind();
                k.setName(p.getString(R.string.search));
                k.setTranName(k.getName());
                k.setParent(p.kind.getName());
                k.setIconRes(R.drawable.icon_search);
                childDatas.add(0, k);

                k = new VodKind();
                k.setName(p.getString(R.string.filter));
                k.setTranName(k.getName());
                k.setParent(p.kind.getName());
                k.setIconRes(R.drawable.icon_filter);
                childDatas.add(1, k);

                k = new VodKind();
                k.setName(p.getString(R.string.tag_title_all));
                k.setTranName(k.getName());
                k.setParent(p.kind.getName());
                childDatas.add(2, k);
            } else {
                childDatas.get(0).setMarked(true);
            }
            // pageViews is a SparseArray, which is not thread-safe, so the put takes the
            // VodMoviesFragment class lock.
            synchronized (VodMoviesFragment.class) {
                p.pageViews.put(key, childDatas);
                childDatas.toString();
            }
            // Emission is skipped if the subscriber has already disposed.
            if (!emitter.isDisposed())
                emitter.onNext(childDatas);
        }
        if (!emitter.isDisposed()) emitter.onComplete();
    }
}
