/*
 * Shows the about-us screen, a titled horizontal list whose clicks go to a HomeItemListener of
 * type 0. The view is inflated once, and its list is tied to a registered focus border. Its items
 * are loaded off the main thread and delivered back on it. The listener is attached in onResume
 * and detached in onUiPause. onViewRelease unregisters the border and breaks the links between the
 * adapter, the listener and this fragment.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.soltalix.base.BaseFragment;
import com.soltalix.pages.vod.views.FocusBorderFactory;
import com.soltalix.pages.vod.views.FocusBorderUtils;
import com.soltalix.pages.vod.views.FocusRecyclerView;
import com.soltalix.pages.vod.views.HomePageSetItemDecoration;

import java.util.ArrayList;

import app.media.wrap.WrappedValue;
import app.ui.main.KindsLoader;
import app.vod.ui.HomePageSetAdapter;
import androidx.core.content.res.ResourcesCompat;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import zzl.vodml.tv.R;

/**
 * 首页关于我们界面
 */
public class HomePageSetFragment extends BaseFragment {
    public HomeItemListener itemListener;
    public HomePageSetAdapter adapter;
    public FocusRecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        final HomeItemListener l = new HomeItemListener(0);
        // Type 0 makes the listener treat its fragment as a HomePageSetFragment.
        l.fragment = this;
        itemListener = l;

        adapter = new HomePageSetAdapter(getContext());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
        // The container survives between view creations, so setup and the data load happen only on
        // the first call.
        if (container == null) {
            container = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.home_page_set_layout, parent, false);
            // [作用] 注册焦点框
            final FocusBorderUtils f = FocusBorderFactory.Ins().reg("HomePageAboutUs", container);


            //[作用]通过R获取到控件对象
            final SuperTextView t = container.findViewById(R.id.home_page_set_title_v);
            // Requires an attached activity for its theme.
            t.setDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_info_favourite, getActivity().getTheme()));
            t.setText(R.string.about_us);

            //[作用]初始化并设置列表
            recyclerView = container.findViewById(R.id.home_page_set_rv);
            recyclerView.setFocusBorder(f);
            final LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
            recyclerView.setLayoutManager(manager);
            recyclerView.addItemDecoration(new HomePageSetItemDecoration(getContext()));
            (adapter.recyclerView = recyclerView).setAdapter(adapter);
            // The adapter holds the same border instance that was registered under
            // HomePageAboutUs.
            adapter.focusBorder = f;

            //[作用]异步加载数据
            Observable.create(new KindsLoader(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WrappedValue(this, 19), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        }
        return container;
    }

    @Override
    public final void onUiPause() {
        if (adapter != null) adapter.delListener(itemListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        //[作用]添加监听并滚动到选中项
        adapter.addListener(itemListener);
        // Scrolls back to the position that HomeItemListener recorded on the last click.
        adapter.selectAndScroll(adapter.selectedPosition);
    }

    public @Override
    final void onViewRelease() {
        //[作用]关闭焦点控件
        FocusBorderFactory.Ins().unReg("HomePageAboutUs");
        if (adapter != null) {
            adapter.recyclerView = null;
            final ArrayList listeners = adapter.listeners;
            if (listeners != null) {
                listeners.clear();
                adapter.listeners = null;
            }
            adapter.data = null;
            adapter = null;
        }

        if (itemListener != null) {
            // Clearing the listener's fragment makes later events on it do nothing, because its
            // type 0 branch checks for null.
            itemListener.fragment = null;
            itemListener = null;
        }
    }
}
