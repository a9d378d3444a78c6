/*
 * Shows the details page for one VodMovie as a fragment, and builds a popup window that lists
 * entries through a RecyclerView backed by VodMovieUrlAdapter. onCreateView inflates the page
 * layout and the popup only when they do not already exist, then keeps them across later view
 * creations. One click listener is created in onCreate and shared by the play, favourite and
 * select layouts. onResume starts loadData, which delivers its result to VodDetailsCallback case
 * 0, and onStart starts an update pipeline through VodDetailsCallback cases 1 to 4. onUiPause
 * stops both subscriptions and closes the popup, and onViewRelease clears the links between the
 * fragment, popup, adapter and listener.
 */
package app.vod.movies;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.f4_2;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.soltalix.base.BaseFragment;
import com.soltalix.datas.VodMovie;
import com.soltalix.datas.VodMovieDetails;
import com.soltalix.pages.live.views.VodMovieTask;
import com.soltalix.pages.vod.utils.VodMovieParamsHelper;
import com.soltalix.pages.vod.views.VodMoviesDetailsJsItemDecoration;

import app.vod.ui.VodMovieUrlAdapter;
import vod.fetch.ExecutorHolder;

import utils.ViewUtils;

import java.util.List;

import zzl.vodml.tv.R;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class MovieHolder extends BaseFragment {
    public final VodMovieParamsHelper paramsHelper;
    public final VodMovie movie;
    /**
     * Not final, because onViewRelease sets it to null.
     */
    public ExecutorHolder presenter;

    public MovieHolder(ExecutorHolder presenter, VodMovieParamsHelper helper, VodMovie movie) {
        super();
        this.movie = movie;
        this.presenter = presenter;
        this.paramsHelper = helper;
    }

    public VodMovieDetails currentDetails;
    /**
     * Kept so that each new loadData call, and onUiPause, can dispose the previous load before
     * replacing it.
     */
    public Disposable loadDisposable;
    /**
     * Holds the subscription started in onStart, which is disposed on the next onStart and in
     * onUiPause.
     */
    public Disposable updateDisposable;

    public FrameLayout playLayout;
    public FrameLayout favLayout;
    public FrameLayout selectLayout;
    public TextView titleView;
    public SuperTextView favButton;
    public TextView introView;
    public ImageView posterView;
    public LinearLayout secondTitleContainer;
    public LinearLayout infoLayout;

    public List movieUrls;

    /**
     * Created in onCreate with its i field pointing back to this fragment. onViewRelease clears
     * that field.
     */
    public androidx.appcompat.app.d_2 clickListener;
    /**
     * Built once in onCreateView. Its fields hold the popup's view parts, adapter, item listener
     * and PopupWindow, and onViewRelease takes them apart.
     */
    public f4_2 jsPopup;

    /**
     * Builds a single-line white label for the second title row. Its height matches the parent row
     * and its width wraps the text. Only its left margin is set, so start = 12 gives margins (12,
     * 0, 0, 0).
     */
    public static TextView createTitleView(Context context, int start, String value) {
        Resources res = context.getResources();
        int padding = (int) res.getDimension(R.dimen.vod_movie_details_page_ex_title_v_padding_lr);
        TextView textView = new TextView(context);
        textView.setId(View.generateViewId());
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(padding, 0, padding, 0);
        textView.setBackgroundResource(R.drawable.movie_details_page_second_title_bg);
        // getDimension already returns pixels, so the size is applied as PX to avoid scaling it a
        // second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                res.getDimension(R.dimen.vod_movie_details_page_ex_title_textsize));
        LinearLayout.LayoutParams lp_v = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        lp_v.setMargins(start, 0, 0, 0);
        textView.setLayoutParams(lp_v);
        textView.setText(value);
        return textView;
    }

    @Override
    public final void onViewRelease() {
        this.presenter = null;
        if (jsPopup != null) {
            // f holds the adapter that onCreateView stored there.
            VodMovieUrlAdapter adapter = (VodMovieUrlAdapter) jsPopup.f;
            if (adapter != null) {
                adapter.recyclerView = null;
                if (adapter.listeners != null) {
                    adapter.listeners.clear();
                    adapter.listeners = null;
                }
                jsPopup.f = null;
            }
            // g holds the PopupItemClickListener whose holder field points at the popup.
            PopupItemClickListener listener = (PopupItemClickListener) jsPopup.g;
            if (listener != null) {
                listener.holder = null;
                jsPopup.g = null;
            }
            jsPopup.e = null;
            this.jsPopup = null;
        }

        if (this.clickListener != null) {
            // The i field was pointed at this fragment in onCreate.
            this.clickListener.i = null;
            this.clickListener = null;
        }
    }

    @Override
    public final void onUiPause() {
        // Disposes both pipelines so no callback reaches the UI while it is paused. onResume and
        // onStart start them again.
        ViewUtils.dispose(updateDisposable);
        ViewUtils.dispose(loadDisposable);
        if (jsPopup != null)
            ((PopupWindow) jsPopup.d).dismiss();
    }

    public final void loadData(boolean force) {
        // Disposes any earlier load, so at most one result is delivered for each call.
        ViewUtils.dispose(loadDisposable);
        // VodMovieTask(3, this, force) runs on the io scheduler, and its result goes to
        // VodDetailsCallback(this, 0) on the main thread.
        this.loadDisposable = Observable.create(new VodMovieTask(3, this, force))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VodDetailsCallback(this, 0),
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onCreateView, because onCreateView attaches it to three
        // layouts and expects it to exist already.
        this.clickListener = new androidx.appcompat.app.d_2(0x10);
        this.clickListener.i = this;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // container belongs to BaseFragment. Once inflated, it is reused on later calls, so the
        // cached views and their click listeners stay in place. attachToRoot is false because the
        // fragment system attaches the returned view.
        if (this.container == null) {
            this.container = (ViewGroup) LayoutInflater.from(container.getContext()).inflate(R.layout.vod_movie_details_page, container, false);;

            this.titleView = this.container.findViewById(R.id.vod_movie_details_page_title_v);
            this.secondTitleContainer = this.container.findViewById(R.id.vod_movie_details_page_ex_title_rootv);
            this.infoLayout = this.container.findViewById(R.id.vod_movie_details_page_info_rootv);
            this.posterView = this.container.findViewById(R.id.vod_movie_details_page_img_v);
            this.introView = this.container.findViewById(R.id.vod_movie_details_page_jj_v);
            this.playLayout = this.container.findViewById(R.id.vod_movie_details_page_play_rootv);
            this.favLayout = this.container.findViewById(R.id.vod_movie_details_page_fav_rootv);
            this.favButton = this.container.findViewById(R.id.vod_movie_details_page_fav_v);
            this.selectLayout = this.container.findViewById(R.id.vod_movie_details_page_select_j_rootv);
            this.playLayout.setOnClickListener(this.clickListener);
            this.favLayout.setOnClickListener(this.clickListener);
            this.selectLayout.setOnClickListener(this.clickListener);
        }

        // The popup is built only while jsPopup is null, which means the first time through or
        // after onViewRelease.
        if (this.jsPopup == null) {
            f4_2 popup = new f4_2();
            popup.e = this;
            Context context = getContext();
            View jsView = LayoutInflater.from(context).inflate(R.layout.vod_movie_details_js_page, null);
            popup.b = jsView;
            popup.c = (TextView) jsView.findViewById(R.id.vod_movie_details_js_title_v);
            RecyclerView recyclerView = (RecyclerView) jsView.findViewById(R.id.vod_movie_details_js_rv);
            popup.a = recyclerView;
            recyclerView.addItemDecoration(new VodMoviesDetailsJsItemDecoration(context));
            VodMovieUrlAdapter adapter = new VodMovieUrlAdapter();
            popup.f = adapter;
            recyclerView.setAdapter(adapter);
            adapter.recyclerView = recyclerView;
            // The listener points back at the popup, and the adapter registers it, so item clicks
            // reach the popup.
            PopupItemClickListener listener = new PopupItemClickListener(1);
            listener.holder = popup;
            popup.g = listener;
            adapter.addListener(listener);
            // -1 is MATCH_PARENT, so the window fills the screen in both directions.
            PopupWindow window = new PopupWindow(jsView, -1, -1);
            popup.d = window;
            window.setFocusable(true);
            // Together with focusable and outside-touchable, the background drawable lets touches
            // outside the window and the back key dismiss it.
            window.setBackgroundDrawable(new BitmapDrawable());
            window.setOutsideTouchable(true);
            window.setTouchable(true);
            this.jsPopup = popup;
        }
        return this.container;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads with force false on every resume, making up for the load that onUiPause
        // disposed.
        loadData(false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Replaces any earlier update pipeline. VodDetailsCallback case 1 emits, case 2 flatMaps,
        // case 3 maps, and case 4 receives the result on the main thread, with errors going to
        // u1.k_2(3).
        ViewUtils.dispose(updateDisposable);
        this.updateDisposable = Observable.create(new VodDetailsCallback(this, 1))
                .flatMap(new VodDetailsCallback(this, 2))
                .map(new VodDetailsCallback(this, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VodDetailsCallback(this, 4),
                        new u1.k_2(3),
                        Functions.EMPTY_ACTION);
    }
}
