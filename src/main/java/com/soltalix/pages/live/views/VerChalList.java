/*
 * Side popup that lists live channels one column at a time, for browsing, playing and marking
 * favorites. show copies the host fragment's committed channel state into its browsing fields,
 * loads the column on an IO thread and opens the window; left/right keys or the header buttons
 * switch columns and reload. Focus changes update only the browsing fields, and a click commits
 * them back to the host and plays the channel. A 10-second timer, restarted by every interaction,
 * closes the popup, and window listeners are told on show and dismiss.
 */
package com.soltalix.pages.live.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.x2_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import challist.ChalItemHolder;
import challist.ChalListAdapter;
import app.list.LongClickDispatcher;
import app.home.KeyHandler;
import app.listener.ItemEventListener;
import app.live.LiveManager;
import app.vod.player.LivePlayerFragment;
import app.task.PostScrollTask;
import util.ToastUtil;
import utils.ViewUtils;

import com.soltalix.datas.LiveChalObj;
import com.soltalix.db.cls.LIVEDBMgr;
import com.soltalix.utils.AppMain;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import zzl.vodml.tv.R;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 列表窗口,竖向列表
 */
public class VerChalList extends AbsHorChalListV implements ItemEventListener {
    private static final String TAG = "VerChalList";

    /**
     * Fragment whose public fields hold both the committed and the browsing channel state that
     * this list reads and writes; relase() nulls it.
     */
    private LivePlayerFragment hostCls;

    private PopupWindow window;
    private int windowX, windowY;

    /**
     * Guards show and dismiss, so each runs once per open/close cycle.
     */
    private boolean isShown = false;

    private RelativeLayout rootV;
    private TextView headerTitleV;
    private View lBtnV, rBtnV;

    private com.soltalix.pages.vod.views.MRecyclerView rv;
    private ChalListAdapter rvAdapter;
    private FrameLayout rvRootV;

    private MOnClickListener mOnClickListener;

    /**
     * Pending 10-second auto-close, replaced on every interaction.
     */
    private Disposable autoHideTask;
    /**
     * Pending listener notification; a newer call cancels it, so a dismiss within 50 ms of show
     * drops the shown event.
     */
    private Disposable notifyWindowStatusTask;

    /**
     * Current channel load; disposed when a new load starts or the popup closes, so a stale list
     * is never applied.
     */
    private Disposable loadChalDataTask;

    /**
     * Notified of shown/hidden; kept free of null and duplicate entries.
     */
    private List<WindowStatusListener> windowListeners;

    /**
     * Localized column names compared with the cached column name to pick the query and to detect
     * the favorites column.
     */
    private String freeKindName;
    private String allKindName;
    private String favKindName;

    /**
     * While true, onItemSelected ignores focus changes, so rebinding a list cannot overwrite the
     * browsing channel; queryChals sets it and scrollToChal clears it.
     */
    private boolean disableAdapterListener = true;

    private LiveChalObj playChal;
    private int playChalPos;

    /**
     * Passed to every channel query; show sets it to true.
     */
    private boolean isMobile;

    public VerChalList(LivePlayerFragment hostCls) {
        super();
        // The host supplies the context, strings and all channel state, so construction fails at
        // once without it.
        if (hostCls == null) {
            throw new IllegalArgumentException("hostCls null");
        }

        this.hostCls = hostCls;
        Context ctx = hostCls.getHostContext();
        Resources res = ctx.getResources();

        freeKindName = ctx.getString(R.string.free_chal_col_name);
        allKindName = ctx.getString(R.string.all_kind_col_name);
        favKindName = ctx.getString(R.string.favorite_col_name);

        windowX = res.getDimensionPixelSize(R.dimen.live_ver_chal_list_window_x);
        windowY = res.getDimensionPixelSize(R.dimen.live_ver_chal_list_window_y);

        mOnClickListener = new MOnClickListener(this);
        rootV = (RelativeLayout) LayoutInflater.from(AppMain.ctx()).inflate(R.layout.live_ver_chal_list, null, false);
        headerTitleV = rootV.findViewById(R.id.live_ver_chal_list_header_text_v);
        rvRootV = rootV.findViewById(R.id.live_ver_chal_list_rv_root_v);
        rv = rootV.findViewById(R.id.live_ver_chal_list_rv_v);
        lBtnV = rootV.findViewById(R.id.live_ver_chal_list_header_l_v);
        rBtnV = rootV.findViewById(R.id.live_ver_chal_list_header_r_v);

        lBtnV.setOnClickListener(mOnClickListener);
        rBtnV.setOnClickListener(mOnClickListener);

        rootV.getContext();
        rv.setLayoutManager(new LinearLayoutManager(rootV.getContext(), RecyclerView.VERTICAL, false));
        ChalListAdapter newAdapter = new ChalListAdapter();
        newAdapter.inflater = LayoutInflater.from(ctx);
        // Each helper gets a back-reference to the adapter; relase() clears these links.
        x2_2 selectHelper = new x2_2(7);
        selectHelper.i = newAdapter;
        newAdapter.selectHandler = selectHelper;
        androidx.appcompat.app.d_2 clickHelper = new androidx.appcompat.app.d_2(15);
        clickHelper.i = newAdapter;
        newAdapter.clickHandler = clickHelper;
        KeyHandler keyHandler = new KeyHandler(7);
        keyHandler.target = newAdapter;
        newAdapter.keyHandler = keyHandler;
        LongClickDispatcher longClickDispatcher = new LongClickDispatcher(4);
        longClickDispatcher.adapter = newAdapter;
        newAdapter.longClickHandler = longClickDispatcher;
        newAdapter.listeners = new ArrayList<>(1);
        Resources res2 = ctx.getResources();
        newAdapter.solidColor = res2.getColor(R.color.live_ver_chal_list_rv_item_v_shape_solidColor);
        newAdapter.solidColorF = res2.getColor(R.color.live_ver_chal_list_rv_item_v_shape_solidColorF);
        int strokeColor = newAdapter.strokeColor = res2.getColor(R.color.live_ver_chal_list_rv_item_v_shape_strokeColor);
        int strokeColorF = newAdapter.strokeColorF = res2.getColor(R.color.live_ver_chal_list_rv_item_v_shape_strokeColorF);
        newAdapter.shadowColor = res2.getColor(R.color.live_ver_chal_list_rv_item_v_shape_shadowColor);
        newAdapter.shadowColorF = res2.getColor(R.color.live_ver_chal_list_rv_item_v_shape_shadowColorF);
        newAdapter.arrowColor = res2.getColor(R.color.live_ver_chal_list_rv_item_arrow_v_arrowColor);
        newAdapter.arrowColorF = res2.getColor(R.color.live_ver_chal_list_rv_item_arrow_v_arrowColorF);
        newAdapter.arrowShadowColor = res2.getColor(R.color.live_ver_chal_list_rv_item_arrow_v_arrowShadowColor);
        newAdapter.arrowShadowColorF = res2.getColor(R.color.live_ver_chal_list_rv_item_arrow_v_arrowShadowColorF);
        newAdapter.textShadowColor = res2.getColor(R.color.live_ver_chal_list_rv_item_text_v_shadowColor);
        newAdapter.textShadowColorF = res2.getColor(R.color.live_ver_chal_list_rv_item_text_v_shadowColorF);
        // Favorite icon tint reuses the stroke colors; handleChalInFavWrapper applies the F
        // variant when the row has focus.
        newAdapter.favTintColor = strokeColor;
        newAdapter.favTintColorF = strokeColorF;
        newAdapter.cornerRadius = 10f;
        rvAdapter = newAdapter;
        rv.setAdapter(rvAdapter);

        rvAdapter.rv = rv;
        // Routes the adapter's click, key, long-click and select callbacks to this list.
        rvAdapter.addListener(this);

        windowListeners = new ArrayList<>(2);

        // Fixed width and full height; focusable so D-pad and menu keys reach the rows.
        window = new PopupWindow(rootV, (int) res.getDimension(R.dimen.ver_list_root_width),
                ViewGroup.LayoutParams.MATCH_PARENT);
        window.setTouchable(true);
        window.setFocusable(true);
        window.setBackgroundDrawable(new BitmapDrawable());
        // Mode 1 routes a close started by the window itself to dismissOnInit, so dismiss() still
        // resets isShown and the tasks.
        ChalListDismissHandler dismissHandler = new ChalListDismissHandler(this, 1);
        window.setOnDismissListener(dismissHandler);
    }

    /**
     * Disposes the old timer before starting a new one, so only the latest interaction counts; the
     * tick is observed on the main thread.
     */
    private void autoHide() {
        ViewUtils.dispose(autoHideTask);
        autoHideTask = Observable.timer(10, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new VerChalListBinder(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    /**
     * The tick value is ignored; the popup simply closes.
     */
    void autoHideTick(Long tick) {
        dismiss();
    }

    /**
     * Restarts the close timer and shows an operation dialog bound to this list, the host and the
     * row. The dialog window's size is then set from dimension resources.
     */
    private void handleChalTips(View focusedRv) {
        if (hostCls == null) {
            return;
        }

        autoHide();

        OpDialog opDialog = new OpDialog(hostCls.getHostContext());
        opDialog.initDatas(this, hostCls, focusedRv);
        opDialog.show();

        Resources res = AppMain.res();
        Window window = opDialog.getWindow();
        window.setLayout((int) res.getDimension(R.dimen.live_op_dialog_w), (int) res.getDimension(R.dimen.live_op_dialog_h));
    }

    /**
     * reSelectRecChal:刷新列表时是否需要重新定位到观看的频道
     */
    private void initChalData(boolean reSelectRecChal) {
        // The adapter stays detached while loading and applyChalList reattaches it; the previous
        // load is cancelled first, so only the newest result arrives.
        rv.setAdapter(null);
        ViewUtils.dispose(loadChalDataTask);

        VerChalListBinder binder = new VerChalListBinder(this);
        // The list is built on an IO thread and delivered on the main thread together with
        // reSelectRecChal.
        loadChalDataTask = Observable.create(binder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VodMovieTask(0, this, reSelectRecChal), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    /**
     * Builds the list for the browsed column and emits it once. isDataLoaded (set where the cached
     * column name equals the favorites name) selects the favorites query; otherwise the column
     * name picks the all, free or per-column query, each given isMobile and prevKindIndex.
     */
    void queryChals(ObservableEmitter emitter) {
        /*
         * 如果显示的是收藏列表,则只通过收藏的数据获取
         * list为空,则放置一个空的LiveChal对象,给予提示
         * */
        List<LiveChalObj> list;

        if (hostCls.isDataLoaded) {
            list = LIVEDBMgr.Ins().queryLiveFavList(isMobile, hostCls.prevKindIndex);
        } else {
            String colNameTemp = hostCls.cacheKindTemp.getColName();
            if (colNameTemp.equals(allKindName)) {
                list = LIVEDBMgr.Ins().queryLiveChalsForAll(isMobile, hostCls.prevKindIndex);
            } else if (colNameTemp.equals(freeKindName)) {
                list = LIVEDBMgr.Ins().queryFreeLiveChals(isMobile, hostCls.prevKindIndex);
            } else {
                list = LIVEDBMgr.Ins().queryLiveChalsForCol(isMobile,
                        hostCls.cacheKindTemp.getColId(),
                        hostCls.cacheKindTemp.getColName(),
                        hostCls.prevKindIndex);
            }
        }

        // A null result is handled like an empty one.
        if (list == null) {
            list = new ArrayList<>(1);
        }

        // An empty result becomes one placeholder row with an empty position and the tips text;
        // other code tells it apart by its empty position.
        if (list.size() == 0) {
            LiveChalObj chalTemp = new LiveChalObj();
            chalTemp.setUiPos("");
            chalTemp.setName(hostCls.getResString(R.string.fav_op_tips));
            list.add(chalTemp);
        }
        // Row of the browsing channel in the new list, or -1 when it is absent, for example after
        // switching columns.
        hostCls.prevChalIndex = list.indexOf(hostCls.chalPrevious);

        // Blocks selection callbacks from the coming rebind until scrollToChal places the row.
        disableAdapterListener = true;

        Objects.toString(hostCls.chalPrevious);

        ObservableEmitter emitter2 = emitter;

        // A load that was disposed by dismiss or by a newer load emits nothing.
        if (!emitter2.isDisposed()) {
            emitter2.onNext(list);
            emitter2.onComplete();
        }
    }

    /**
     * Selection tracking resumes first. The jump happens only for positions 0..count-1 while the
     * adapter has a view, so -1 or a too-large index is ignored.
     */
    void scrollToChal(int position) {
        disableAdapterListener = false;
        ChalListAdapter adapter = rvAdapter;
        Object adapterRv = adapter.rv;

        if (adapterRv != null) {
            if (position >= 0) {
                int count = adapter.getItemCount();
                if (position < count) {
                    adapter.rv.scrollToPosition(position);
                    // Posted, so this follow-up runs on a later main-thread pass after the jump is
                    // queued.
                    adapter.rv.post(new PostScrollTask(adapter, position, 8));
                }
            }
        }
    }

    /**
     * Shows a loaded list: the header takes kindObjCurrent's name, prevChalIndex marks the
     * highlighted row, and the adapter removed by initChalData is reattached.
     */
    void applyChalList(boolean reSelectRecChal, List<LiveChalObj> list) {
        headerTitleV.setText(hostCls.kindObjCurrent.getName());
        ChalListAdapter adapter = rvAdapter;
        int selectedPos = hostCls.prevChalIndex;
        adapter.datas = list;
        adapter.selectedPos = selectedPos;
        adapter.notifyDataSetChanged();
        rv.setAdapter(rvAdapter);

        // Example: reSelectRecChal true with prevChalIndex 7 gives 7, and with -1 it gives 0;
        // reSelectRecChal false always gives 0.
        int position = Math.max(reSelectRecChal ? hostCls.prevChalIndex : 0, 0);
        // Posted on the list root, so the positioning runs after the new rows are bound.
        rvRootV.post(new PositionedRunnable(this, position, 1));
    }

    /**
     * Called by the popup's dismiss listener.
     */
    void dismissOnInit() {
        dismiss();
    }

    /**
     * Forwards a status to one listener.
     */
    static void notifyWindowStatusListener(boolean status, WindowStatusListener listener) {
        listener.onWindowStatus(status);
    }

    public void addWindowStatusListener(WindowStatusListener listener) {
        if (listener != null && !windowListeners.contains(listener)) {
            windowListeners.add(listener);
        }
    }

    public void delWindowStatusListener(WindowStatusListener listener) {
        if (listener != null) {
            windowListeners.remove(listener);
        }
    }

    @Override
    public void dismiss() {
        // A repeated call while closed does nothing.
        if (isShown) {
            // Listeners are told at once, which also cancels a still-pending shown notice.
            notifyWindowStatus(false, 0);

            ViewUtils.dispose(autoHideTask);

            /*清楚数据加载任务*/
            ViewUtils.dispose(loadChalDataTask);

            if (window != null) {
                window.dismiss();
            }
            isShown = false;

        }
    }

    //刷新状态
    @SuppressLint("CheckResult")
    @Override
    public void handleChalInFavWrapper(boolean isFavPos, View chalV) {
        // Only a favorite action (isFavPos true) is handled.
        if (!isFavPos) {
            return;
        }

        // Toggles the browsing channel's favorite flag; the code below shows the change in the
        // list.
        hostCls.chalPrevious.setIsFav(!hostCls.chalPrevious.getIsFav());

        // In the favorites column the toggled channel leaves the list: the row at prevChalIndex is
        // removed if it is in range.
        if (hostCls.isDataLoaded) {
            ChalListAdapter adapter = rvAdapter;
            int index = hostCls.prevChalIndex;
            boolean inRange = false;
            if (index >= 0) {
                if (index < adapter.getItemCount()) {
                    inRange = true;
                }
            }
            if (inRange) {
                adapter.datas.remove(index);
            }

            // If rows remain, only that row is animated out; if none remain, the tips placeholder
            // replaces the list with no row highlighted.
            if (rvAdapter.getItemCount() > 0) {
                RecyclerView.Adapter baseAdapter = rvAdapter;
                int removedIndex = hostCls.prevChalIndex;
                baseAdapter.notifyItemRemoved(removedIndex);
            } else {
                LiveChalObj tipsChal = new LiveChalObj();
                tipsChal.setUiPos("");
                tipsChal.setName(hostCls.getResString(R.string.fav_op_tips));
                List<LiveChalObj> tipsList = new ArrayList<>(1);
                tipsList.add(tipsChal);
                adapter = rvAdapter;

                adapter.datas = tipsList;
                adapter.selectedPos = -1;
                adapter.notifyDataSetChanged();
            }

        } else {
            // In other columns the row stays and only its favorite icon changes, through the
            // holder stored in the view's tag.
            ChalItemHolder holder = (ChalItemHolder) chalV.getTag();
            if (holder != null) {
                ChalListAdapter adapter = this.rvAdapter;
                boolean isFav = hostCls.chalPrevious.getIsFav();
                // 0 is View.VISIBLE and 8 is View.GONE.
                int visibility = isFav ? 0 : 8;

                holder.favV.setVisibility(visibility);
                boolean focused = holder.itemView.isFocused();
                // Tint follows focus, using the adapter's focused or normal color.
                int tint = focused ? adapter.favTintColorF : adapter.favTintColor;

                holder.favV.setDrawableTint(tint);
            }
        }

        // Reached in both branches, so the host is passed to LiveManager.updateChals after every
        // toggle.
        LiveManager manager = LiveManager.instance;
        manager.updateChals(this.hostCls);
    }

    public boolean isShown() {
        return this.isShown;
    }

    /**
     * Emits each registered listener after delayMs on the computation scheduler and delivers it on
     * the main thread to a consumer carrying shown. A new call disposes the previous notification.
     */
    @SuppressLint("CheckResult")
    public void notifyWindowStatus(boolean shown, long delayMs) {
        ViewUtils.dispose(this.notifyWindowStatusTask);
        List<WindowStatusListener> list = this.windowListeners;
        Objects.requireNonNull(list, "source is null");
        Observable source = Observable.fromIterable(list);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;

        Scheduler scheduler = Schedulers.computation();

        Objects.requireNonNull(timeUnit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        this.notifyWindowStatusTask = source.delay(delayMs, timeUnit, scheduler).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HistoryClearTask(0, shown), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    /**
     * A click commits the browsing state to the host and plays the channel. An out-of-range
     * position leaves chalPrevious unchanged, so the channel browsed before plays.
     */
    @Override
    public void onItemClick(View focusV, int position) {
        autoHide();

        ChalListAdapter rvAdapter = this.rvAdapter;
        LiveChalObj chal = null;
        if (position >= 0) {
            if (position < rvAdapter.getItemCount()) {
                chal = (LiveChalObj) rvAdapter.datas.get(position);
            }
        }

        // The tips placeholder row (empty position) is not a channel and cannot be played.
        if (chal != null && TextUtils.isEmpty(chal.getUiPos())) {
            return;
        }

        // The browsing index and channel change only when a different channel was clicked.
        if (chal != null) {
            if (!chal.equals(this.hostCls.chalPrevious)) {
                hostCls.prevChalIndex = position;
                this.hostCls.chalPrevious = chal;
            }
        }

        // Commit step: the browsing kind index, cache kind, kind object, column kind, column and
        // page become the host's current values; chalIndex takes the channel's list position, and
        // prevChalIndex mirrors it.
        hostCls.curChalIndex = hostCls.prevKindIndex;
        hostCls.copyCacheKind(hostCls.cacheKindTemp);
        hostCls.kindObjPrevious = hostCls.kindObjCurrent;
        hostCls.colKindCurrent = hostCls.colKindPrevious;
        hostCls.chalIndex.set(hostCls.chalPrevious.getListPos());
        hostCls.prevChalIndex = hostCls.chalIndex.get();
        hostCls.prevColIndex = hostCls.curColIndex;
        hostCls.prevPageIndex = hostCls.curPageIndex;

        hostCls.playChal(hostCls.chalPrevious, true);
    }


    /**
     * Handles the D-pad left/right column switch and the menu key; the header buttons call it with
     * a null event and position -1, which these branches do not read.
     */
    @Override
    public void onItemKeyCode(View view, int keyCode, KeyEvent keyEvent, int position) {
        autoHide();
        //左右键切换分类
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                LivePlayerFragment host = hostCls;
                // Steps back with wrap-around: with 5 columns, index 0 becomes -1 and then 4.
                int colIndex = host.curColIndex - 1;
                host.curColIndex = colIndex;
                if (colIndex < 0) {
                    hostCls.curColIndex = hostCls.chalList.size() - 1;
                }
            } else {
                LivePlayerFragment host = hostCls;
                // Steps forward with wrap-around: with 5 columns, index 4 becomes 5 and then 0.
                int colIndex = host.curColIndex + 1;
                host.curColIndex = colIndex;
                if (colIndex >= hostCls.chalList.size()) {
                    hostCls.curColIndex = 0;
                }
            }

            // A new column starts at kind index 0 and becomes the temp kind; isDataLoaded records
            // whether it is the favorites column before the reload.
            hostCls.prevKindIndex = 0;
            hostCls.kindObjCurrent = this.hostCls.chalList.get(this.hostCls.curColIndex);

            this.hostCls.setTempLiveKind(this.hostCls.kindObjCurrent, isMobile);
            LivePlayerFragment host = hostCls;
            host.isDataLoaded = host.cacheKindTemp.getColName().equals(favKindName);
            // false: the new column opens at its first row instead of reselecting the playing
            // channel.
            initChalData(false);
            return;
        }
        //菜单键弹出操作框
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // The dialog opens only for a real channel, not for the tips placeholder.
            if (!TextUtils.isEmpty(this.hostCls.chalPrevious.getUiPos())) {
                handleChalTips(view);
            }

        }
    }

    /**
     * A long press toggles the favorite state of the pressed row. When LiveManager reports expiry
     * and the column index is 1, a toast is shown and nothing changes.
     */
    @Override
    public void onItemLongClick(View view, int position) {
        autoHide();
        //长按,切换收藏状态
        if (hostCls != null) {
            if (LiveManager.instance.isLiveExpired() && hostCls.curColIndex == 1) {
                ToastUtil.show(hostCls.getResString(R.string.free_no_fav));
                return;
            }
            // The pressed row becomes the browsing channel, which handleChalInFavWrapper then
            // toggles.
            hostCls.prevChalIndex = position;
            ChalListAdapter adapter = rvAdapter;

            LiveChalObj chal = null;
            if (position >= 0) {
                if (position < adapter.getItemCount()) {
                    chal = (LiveChalObj) adapter.datas.get(position);
                }
            }

            hostCls.chalPrevious = chal;
            // A null chal (out-of-range position) would fail here; the empty-position check skips
            // the tips placeholder.
            if (!TextUtils.isEmpty(hostCls.chalPrevious.getUiPos())) {
                handleChalInFavWrapper(true, view);
            }
        }
    }

    /**
     * Focus moves update the browsing index and channel unless a rebind is in progress; an
     * out-of-range position sets chalPrevious to null.
     */
    @Override
    public void onItemSelected(View view, int position) {
        autoHide();

        if (!disableAdapterListener) {
            hostCls.prevChalIndex = position;
            ChalListAdapter adapter = rvAdapter;
            if (adapter != null) {
                hostCls.chalPrevious = position >= 0 && position < adapter.getItemCount()
                        ? (LiveChalObj) adapter.datas.get(position) : null;
            }
        }
    }

    /**
     * Closes the popup, then drops every back-reference between adapter, helpers, click listener
     * and host. No other method may be called afterwards, because hostCls and the adapter are
     * null.
     */
    @Override
    public void relase() {
        dismiss();
        ViewUtils.dispose(notifyWindowStatusTask);
        windowListeners.clear();
        if (mOnClickListener != null) {
            mOnClickListener.release();
            mOnClickListener = null;
        }
        if (rvAdapter != null) {
            rvAdapter.rv = null;
            rvAdapter.inflater = null;

            if (null != rvAdapter.keyHandler) {
                rvAdapter.keyHandler.target = null;
                rvAdapter.keyHandler = null;
            }
            if (null != rvAdapter.clickHandler) {
                rvAdapter.clickHandler.i = null;
                rvAdapter.clickHandler = null;
            }
            if (null != rvAdapter.selectHandler) {
                rvAdapter.selectHandler.i = null;
                rvAdapter.selectHandler = null;
            }
            if (rvAdapter.longClickHandler != null) {
                rvAdapter.longClickHandler.adapter = null;
                rvAdapter.longClickHandler = null;
            }
            // Clearing the list also removes this view as the adapter's listener.
            rvAdapter.listeners.clear();
            rvAdapter.listeners = null;
            rvAdapter = null;
        }
        window = null;

        hostCls = null;
        rootV = null;
    }

    /**
     * Opens once per cycle. It copies the host's committed column, page, channel index, kind and
     * channel into the browsing fields, loads the column with the playing channel reselected,
     * shows the window at the left edge, restarts the close timer and notifies listeners after 50
     * ms.
     */
    @Override
    public void show(View anchor, boolean z) {
        if (!isShown) {
            isShown = true;
            isMobile = true;
            // The cache kind becomes the temp kind browsed here; its column name then sets
            // isDataLoaded.
            hostCls.setTempCacheKind(hostCls.cacheKindCurrent, true);

            hostCls.curColIndex = hostCls.prevColIndex;
            hostCls.curPageIndex = hostCls.prevPageIndex;
            hostCls.prevChalIndex = hostCls.chalIndex.get();
            hostCls.curChalIndex = hostCls.chalIndex.get();

            hostCls.prevKindIndex = hostCls.curChalIndex;
            hostCls.colKindPrevious = hostCls.colKindCurrent;
            hostCls.kindObjCurrent = hostCls.kindObjPrevious;
            hostCls.chalPrevious = hostCls.chalCurrent;

            hostCls.isDataLoaded = hostCls.cacheKindTemp.getColName().equals(favKindName);

            initChalData(true);

            if (window != null) {
                window.showAtLocation(anchor, Gravity.LEFT, 0, 0);
            }

            autoHide();
            notifyWindowStatus(true, 50);
        }

    }

    public void release() {
    }

    /**
     * Receives true when the popup opens and false when it closes.
     */
    public interface WindowStatusListener {
        void onWindowStatus(boolean shown);
    }


    /**
     * Handles the header buttons: the left one acts as D-pad left (21) and the right one as D-pad
     * right (22), so both switch columns through onItemKeyCode. release() drops the
     * back-reference, and any later clicks are ignored.
     */
    public static class MOnClickListener implements View.OnClickListener {

        private VerChalList hostCls;

        public MOnClickListener(VerChalList hostCls) {
            this.hostCls = hostCls;
        }

        @Override
        public void onClick(View view) {

            if (hostCls != null) {
                int id = view.getId();
                if (R.id.live_ver_chal_list_header_l_v == id) {
                    hostCls.onItemKeyCode(view, 21, null, -1);
                } else if (R.id.live_ver_chal_list_header_r_v == id) {
                    hostCls.onItemKeyCode(view, 22, null, -1);
                }

            }
        }

        public void release() {
            this.hostCls = null;
        }
    }
}
