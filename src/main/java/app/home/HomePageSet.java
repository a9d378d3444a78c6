/*
 * Shows the settings entries in one horizontal, focusable row. onCreate builds the adapter and its
 * data once, and onCreateView inflates the layout on first use and shares one focus border between
 * the list and the adapter. The item listener is attached only while the page is resumed.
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

import app.ui.main.KindsLoader;
import app.vod.ui.HomePageSetAdapter;
import zzl.vodml.tv.R;

/**
 * 设置: reset user, pay, app language, voice language, system settings, about us.
 */
public class HomePageSet extends BaseFragment {
    public HomeItemListener itemListener;
    public HomePageSetAdapter adapter;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        itemListener = new HomeItemListener(1);
        itemListener.fragment = this;
        adapter = new HomePageSetAdapter(getContext());
        // Text, icon and colour come from three parallel resource arrays, one entry per index.
        adapter.data = KindsLoader.items(getResources(), R.array.home_page_set_text_arr, R.array.home_page_set_icon_arr, R.array.home_page_set_color_arr);
        // Starts on the first entry; onResume restores whatever position is stored here.
        adapter.selectedPosition = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
        if (container == null) {
            container = (ViewGroup) inflater.inflate(R.layout.home_page_set_layout, parent, false);
            // The border registered under this key is unregistered in onViewRelease.
            final FocusBorderUtils f = FocusBorderFactory.Ins().reg("HomePageSet", container);
            ((SuperTextView) container.findViewById(R.id.home_page_set_title_v)).setText(R.string.settings);
            final FocusRecyclerView rv = container.findViewById(R.id.home_page_set_rv);
            rv.setFocusBorder(f);
            rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            rv.addItemDecoration(new HomePageSetItemDecoration(getContext()));
            (adapter.recyclerView = rv).setAdapter(adapter);
            adapter.focusBorder = f;
        }
        return container;
    }

    @Override
    public void onUiPause() {
        adapter.delListener(itemListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.addListener(itemListener);
        // Posted so that selecting and scrolling wait until the list has laid out its rows.
        adapter.recyclerView.post(() -> adapter.selectAndScroll(adapter.selectedPosition));
    }

    @Override
    public void onViewRelease() {
        FocusBorderFactory.Ins().unReg("HomePageSet");
        // Clears the references to the released list and page; onCreateView sets the list again if
        // the view is rebuilt.
        adapter.recyclerView = null;
        itemListener.fragment = null;
    }
}
