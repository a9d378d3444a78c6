/*
 * Loads the home category list for the search screen with one object serving as RxJava source,
 * result consumer and completion action. subscribe queries kinds whose parent is "KIND_HOME",
 * fills each translated name from two parallel string arrays, puts an "all" entry first and emits
 * the list once. accept installs the list in the kinds adapter and moves initial focus, and run
 * clears the fragment's loading flag.
 */
package app.vod.movies;

import android.content.res.Resources;

import app.vod.ui.KindsAdapter;
import com.soltalix.datas.VodKind;
import com.soltalix.db.cls.VODDBMgr;

import java.util.List;

import com.mast.lib.utils.Utils;
import zzl.vodml.tv.R;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class HomeKindsHandler implements ObservableOnSubscribe, Consumer, Action {

    public final VodSearchFragment fragment;

    public HomeKindsHandler(VodSearchFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * action
     */
    @Override
    public void run() {
        fragment.loading.set(false);
    }

    /**
     * consumer
     */
    @Override
    public void accept(Object kindList) {
        final VodSearchFragment fragment = this.fragment;
        final List<VodKind> kinds = (List<VodKind>) kindList;
        final KindsAdapter adapter = fragment.kindsAdapter;
        adapter.kinds = kinds;
        adapter.selectedPosition = adapter.getItemCount() > 0 ? 0 : -1;
        adapter.notifyDataSetChanged();
        fragment.kindsAdapter.selectedPosition = 0;
        fragment.kindsRecycler.setAdapter(fragment.kindsAdapter);
        // Focus moves only when there is at least one kind. In touch mode the first kinds row is
        // focused once the list has laid out; otherwise code 2 goes to Utils.sendMsg with the
        // fragment's handler.
        if (!(kinds.isEmpty())) {
            if (fragment.movieRecycler.isInTouchMode()) {
                final Runnable task = new FocusOrKeyboardRunnable(fragment, 0);
                fragment.kindsRecycler.post(task);
            } else {
                Utils.sendMsg(fragment.handler, 2);
            }
        }
    }

    /**
     * observable
     */
    @Override
    public void subscribe(ObservableEmitter subscriber) {
        final VodSearchFragment fragment = this.fragment;
        final List<VodKind> homeKinds = VODDBMgr.Ins().queryKinds("KIND_HOME");
        final Resources res = fragment.getResources();
        String[] origText = res.getStringArray(R.array.home_down_key_text_arr);
        String[] finalText = res.getStringArray(R.array.home_down_val_text_arr);
        int keysLen = origText.length;
        int kindsLen = homeKinds.size();
        // A kind whose name equals key f takes value f, so both arrays must line up index by
        // index. The first match wins, and a kind with no match keeps its previous translated
        // name.
        for (int i = 0; i < kindsLen; ++i) {
            VodKind kind = homeKinds.get(i);
            for (int f = 0; f < keysLen; ++f) {
                if (origText[f].equals(kind.getName())) {
                    kind.setTranName(finalText[f]);
                    break;
                }
            }
        }
        VodKind kind = new VodKind();
        kind.setName(fragment.getString(R.string.web_title_all));
        kind.setTranName(kind.getName());
        kind.setParent("KIND_HOME");
        // Index 0 puts the "all" entry first, where the adapter's initial selection of 0 lands;
        // its translated name is the same localized title.
        homeKinds.add(0, kind);
        ObservableEmitter emitter = subscriber;
        // A disposed subscriber gets neither the list nor completion.
        if (!(emitter.isDisposed())) {
            emitter.onNext(homeKinds);
            emitter.onComplete();
        }
    }
}
