/*
 * Runs a live-TV playback screen as a fragment. onCreate builds the listeners, windows and handler
 * and points each of them back at this fragment. onCreateView inflates and wires the views, the
 * player and the side menu. onResume registers with the shared LiveManager and the player,
 * onUiPause undoes that registration, and onViewRelease stops everything and drops all references.
 * A channel switch goes through playChal, which clears pending handler messages, queues background
 * work and replaces the single EPG task held on LiveManager. Swipes and menu actions mostly change
 * shared fields such as chalIndex or cacheKindCurrent and then post messages to the handler, which
 * does the actual work.
 */
package app.vod.player;

import app.live.EpgTask;
import app.live.DorlaToTask;
import app.live.LiveManager;
import app.home.HomeItemListener;
import app.home.KeyHandler;
import app.list.ChannelCache;
import app.list.MenuAdapter;
import playback.PageListener;
import utils.UrlEncoder;
import util.DimenScaler;
import gesture.GestureUtils;
import tasks.ChalRunnable;
import util.ToastUtil;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.g_2;
import androidx.appcompat.widget.x2_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.mast.lib.utils.ShareAdapter;
import com.mast.lib.utils.Utils;
import com.mast.lib.views.MarqueeView;
import com.soltalix.base.BaseFragment;
import com.soltalix.datas.LiveCKindObj;
import com.soltalix.datas.LiveCacheKindObj;
import com.soltalix.datas.LiveChalObj;
import com.soltalix.datas.LiveKindObj;
import com.soltalix.pages.live.views.IPlayerImpl;
import com.soltalix.pages.live.views.LiveBottomEpgWindow;
import com.soltalix.pages.live.views.LivePwdDialog;
import com.soltalix.pages.live.views.LoadWindow;
import com.soltalix.pages.live.views.TipsDialog;
import com.soltalix.pages.live.views.VerChalList;
import com.soltalix.utils.AppMain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import zzl.vodml.tv.R;

/**
 * 直播主界面
 */
public class LivePlayerFragment extends BaseFragment implements PageListener, GestureDetector.OnGestureListener,
        GestureDetector.OnDoubleTapListener, VerChalList.WindowStatusListener {
    public LivePwdDialog pwdDialog;
    /**
     * cacheKindCurrent describes the column now playing, and cacheKindTemp is the scratch copy
     * written by updateTempKind. Both are created in onCreate and nulled in onViewRelease, so
     * their setters must only be called between those two calls.
     */
    public LiveCacheKindObj cacheKindCurrent, cacheKindTemp;
    public LiveKindObj kindObjCurrent, kindObjPrevious;
    public LiveCKindObj colKindCurrent, colKindPrevious;
    public LiveBottomEpgWindow bottomEpgWindow;
    public int curKindIndex, prevKindIndex, curChalIndex, prevChalIndex, curPageIndex, prevPageIndex, curColIndex, prevColIndex;
    /**
     * isFirstLoad is set to true in onCreate; nothing shown here clears it.
     */
    public boolean isFirstLoad, isDataLoaded;
    public VerChalList chalListWindow;
    public LoadWindow loadWindow;
    public FrameLayout videoRoot;
    public SuperTextView rightLineView, rightDecView;
    public LiveChalObj chalCurrent, chalPrevious;
    public MarqueeView marqueeView;
    public FrameLayout marqueeRoot;
    public ImageView tipsImage;   //播放提示图标
    /**
     * The player is created lazily in onCreateView and only stopped in onUiPause, so onResume can
     * restart it with player.onStart(). onViewRelease is the only place it is released and nulled.
     */
    public IPlayerImpl player;  //播放器
    //边界值
    public final int swipeMinDistance = 200;//边界位移值
    public final int swipeMinVelocity = 10;//边界速度值
    public Button exitButton;
    public ViewGroup menuRoot, leftMenuRoot, rightMenuRoot;
    /**
     * One RecyclerView serves both menu lists; switchMenuView attaches either leftAdapter or
     * rightAdapter to it.
     */
    public RecyclerView leftMenuList;
    public MenuAdapter rightAdapter;
    public View curMenuView;
    public ChannelCache leftAdapter;
    public ArrayList kindItems;//直播分类列表
    public ArrayList pageItems;//直播分页列表
    public SuperTextView pwdView;


    /**
     * pageIndex supplies showMenu's checked row, and onFling wraps chalIndex around the current
     * column's channel count before autoPlay is called.
     */
    public AtomicInteger pageIndex, totalPages, chalIndex;

    public final HashMap tagMap = new HashMap<>();
    /**
     * Holds the last toast so showToast can cancel it before showing the next one, which keeps
     * toasts from queuing behind each other.
     */
    public final AtomicReference toastRef = new AtomicReference<>();

    public TextView keyHintView;
    public List<LiveKindObj> chalList;
    public ListDataListener playListener;
    public LivePlayerListener dataListener;
    public PlaybackCallback playerStateListener;
    public KeyHandler keyListener;
    public androidx.appcompat.app.d_2 clickListener;
    public x2_2 focusListener;
    public HomeItemListener adapterItemListener;
    public g_2 handler;
    public StringBuilder keyBuffer;
    /**
     * Starts true and is not changed by any code shown here.
     */
    public boolean numberInputIdle = true;
    public AudioManager audioManager;
    /**
     * Keyed by dialog id, so showTips keeps at most one dialog per id.
     */
    public SparseArray<TipsDialog> tipsDialogs;

    /**
     * 记录上次播放时间
     */
    public long lastPlayTime;

    /**
     * Android recreates fragments through a public no-argument constructor, so all setup happens
     * in onCreate and onCreateView instead.
     */
    public LivePlayerFragment() {
    }

    /**
     * Does nothing unless the menu is visible. It hides the root, collapses the left list through
     * switchMenuView(false), then passes a synthetic DPAD_RIGHT to the adapter item listener with
     * a null view, a null event and index 0.
     */
    public static void hideMenu(LivePlayerFragment owner) {
        if (owner.isMenuShown()) {
            owner.menuRoot.setVisibility(View.GONE);
            owner.switchMenuView(owner.curMenuView, false);
            HomeItemListener adapterItemListener = owner.adapterItemListener;
            if (null != adapterItemListener) adapterItemListener.onItemKeyCode(null, KeyEvent.KEYCODE_DPAD_RIGHT, null, 0);
        }
    }

    public static void showMenu(LivePlayerFragment owner) {
        if (!owner.isMenuShown()) {
            owner.menuRoot.setVisibility(View.VISIBLE);
            ArrayList list = owner.kindItems;
            // A null list or page counter counts as 0. For example, 5 kinds with pageIndex 2 give
            // itemCount 5 and checkedIndex 2 before the refresh.
            int size = null != list ? list.size() : 0;
            AtomicInteger pageIndex = owner.pageIndex;
            int pidx = null != pageIndex ? pageIndex.get() : 0;
            ChannelCache leftAdapter = owner.leftAdapter;
            leftAdapter.itemCount = size;
            leftAdapter.checkedIndex = pidx;
            leftAdapter.refresh();
            // Focus is requested through post, so it runs after the newly visible menu has been
            // laid out.
            owner.exitButton.post(() -> Utils.focusRequest(owner.rightDecView));
        }
    }

    public static void showToast(LivePlayerFragment owner, String msg) {
        AtomicReference toastRef = owner.toastRef;
        Toast prev = (Toast) toastRef.get();
        if (null != prev) prev.cancel();
        // The toast's dimension comes from DimenScaler.scale(50.0F).
        Toast toast = ToastUtil.show(owner.getContext(), DimenScaler.scale(50.0F), msg);
        toastRef.set(toast);
    }

    /**
     * 显示提示窗口
     *
     * @param owner
     * @param id         提示窗口ID
     * @param cancelable 可否取消
     * @param exitApp    提示框确定是否退出应用
     */
    public static void showTips(LivePlayerFragment owner, int id, String showTitle, String showTxt,
                                boolean cancelable, boolean exitApp) {
        SparseArray<TipsDialog> tipsDialogs = owner.tipsDialogs;
        // A dialog already stored under this id is removed and dismissed first, so repeated calls
        // replace it instead of stacking.
        if (tipsDialogs.indexOfKey(id) >= 0) {
            TipsDialog dialog = owner.tipsDialogs.get(id);
            owner.tipsDialogs.remove(id);
            if (null != dialog) dialog.dismiss();
        }

        TipsDialog dialog = new TipsDialog(owner.getContext(), R.style.TIPS_DIALOG_STYLE);
        dialog.setShowTips(showTitle, showTxt);
        dialog.setCancelable(cancelable);
        dialog.setExitApp(exitApp);
        dialog.show();
        // The width fills the parent and the height comes from tips_dialog_h; the layout is
        // applied once show() has run.
        int windowHeight = (int) AppMain.res().getDimension(R.dimen.tips_dialog_h);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, windowHeight);
        tipsDialogs.put(id, dialog);
    }

    @Override
    public final void onViewRelease() {
        // 释放播放器资源
        if (null != player) {
            player.stop();
        }
        if (null != player) {
            player.release();
            player = null;
        }
        if (null != rightAdapter) {
            rightAdapter.release();
            rightAdapter = null;
        }
        if (null != leftAdapter) {
            leftAdapter.destroy();
            leftAdapter = null;
        }
        if (null != handler) {
            // Passing null removes every pending callback and message, and this happens before
            // handler.b is cleared so no queued message runs against a half-released fragment.
            handler.removeCallbacksAndMessages(null);
            handler.b = null;
            handler = null;
        }
        if (null != keyListener) {
            keyListener.target = null;
            keyListener = null;
        }
        if (null != clickListener) {
            clickListener.i = null;
            clickListener = null;
        }
        if (null != focusListener) {
            focusListener.i = null;
            focusListener = null;
        }
        if (null != adapterItemListener) {
            adapterItemListener.fragment = null;
            adapterItemListener = null;
        }
        if (null != playerStateListener) {
            playerStateListener.target = null;
            playerStateListener = null;
        }
        if (null != dataListener) {
            dataListener.presenter = null;
            dataListener = null;
        }
        if (null != playListener) {
            playListener.presenter = null;
            playListener = null;
        }
        if (null != loadWindow) {
            loadWindow.relase();
            loadWindow = null;
        }
        if (null != chalListWindow) {
            chalListWindow.relase();
            chalListWindow = null;
        }
        if (null != bottomEpgWindow) {
            bottomEpgWindow.dismiss();
            bottomEpgWindow = null;
        }
        // The list is emptied before the field is dropped, so any other holder of the same list
        // instance also sees it empty.
        if (null != chalList) {
            chalList.clear();
            chalList = null;
        }
        keyBuffer = null;
        kindObjCurrent = null;
        kindObjPrevious = null;
        colKindPrevious = null;
        colKindCurrent = null;
        cacheKindTemp = null;
        cacheKindCurrent = null;
        chalPrevious = null;
        chalCurrent = null;
    }

    @Override
    public final void onUiPause() {
        if (null != handler) handler.removeCallbacksAndMessages(null);
        LiveManager manager = LiveManager.INSTANCE;
        manager.delDataListener(dataListener);
        manager.delPlayListener(playListener);
        chalListWindow.delWindowStatusListener(this);
        manager.stopNetSpeed();
        if (null != marqueeView && marqueeView.marqueeRunning) {
            marqueeView.stopMarquee();
        }
        if (null != player) {
            player.delListener(playerStateListener);
            player.stop();
        }
    }

    @Override
    public final boolean canHandleTouch() {
        if (container.isInTouchMode()) {
            KeyHandler keyListener = this.keyListener;
            if (null != keyListener) keyListener.onKey(videoRoot, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        }
        return true;
    }

    public final String getResString(int id) {
        return getString(id);
    }

    public final Context getHostContext() {
        return getContext();
    }

    /**
     * The column list is empty until ChalLoadTask fills it.
     */
    private void initData() {
        chalList = new ArrayList<>();
    }

    public final boolean isMenuShown() {
        View menuRoot = this.menuRoot;
        // The check is null-safe, and View.isShown() is only true when the view and all its
        // ancestors are visible and attached.
        return null != menuRoot && menuRoot.isShown();
    }

    /**
     * BACK the page is asked about (the rows of the menu's line and decoder lists leave it to the
     * activity) hides the menu, as BACK on the menu's buttons does; with no menu the page closes.
     */
    @Override
    public final boolean onBackPressed() {
        if (!isMenuShown()) return false;
        hideMenu(this);
        return true;
    }

    public final void playChal(LiveChalObj obj, boolean showEpg) {
        // 移除消息循环
        Utils.removeMsg(handler, 41);
        Utils.removeMsg(handler, 52);
        Utils.removeMsg(handler, 34);
        Utils.removeMsg(handler, 10);
        Utils.removeMsg(handler, 18);
        chalCurrent = obj;
        boolean isFreeChal = cacheKindCurrent.getColName().equals(getString(R.string.free_chal_col_name));
        // Columns whose name matches the free_chal_col_name resource skip the ChalRunnable. For
        // other columns it runs on ioPool only if that pool exists.
        if (!isFreeChal) {
            Executor executor = LiveManager.INSTANCE.ioPool;
            if (null != executor) {
                ChalRunnable chalTask = new ChalRunnable(4);
                chalTask.owner = this;
                chalTask.chal = obj;
                executor.execute(chalTask);
            }
        }

        Utils.sendMsg(handler, 31);
        Utils.sendMsg(handler, 23);
        // Message 33 is delayed by 5 * 60 * 1000 = 300000 ms, which is five minutes.
        Utils.sendMsg(handler, 33, 5 * 60 * 1000L);
        // 取消旧的EPG任务并重新提交
        LiveManager manager = LiveManager.INSTANCE;
        EpgTask epgTask = manager.epgTask;
        // Only one EPG task is kept on LiveManager. The old task is cancelled and its Future is
        // cancelled with interruption before the new task and its Future are stored.
        if (null != epgTask) {
            epgTask.cancel();
            manager.epgTask = null;
        }
        Future future = manager.epgFuture;
        if (null != future) {
            future.cancel(true);
            manager.epgFuture = null;
        }
        EpgTask task = new EpgTask(0);
        task.manager = manager;
        task.chal = obj;
        manager.epgTask = task;
        manager.epgFuture = manager.ioPool.submit(task);
        if (showEpg) {
            // Message 34 was removed at the top, so this call leaves at most one queued from this
            // switch.
            Utils.sendMsg(handler, 34);
        }
    }

    /**
     * 切换下一个
     */
    public final void autoPlay() {
        // Does not pick a channel itself; callers such as onFling set chalIndex first, and the
        // handler receives message 25 with AUTO_PLAY set to true and no delay.
        Bundle data = new Bundle();
        data.putBoolean("AUTO_PLAY", true);
        Utils.sendMsg(handler, data, 25, 0L);
    }

    public final void setCacheKind(int chalNum, int pageNum, String colId, String colName) {
        // Overwrites all four fields in place, so every holder of cacheKindCurrent sees the
        // change.
        cacheKindCurrent.setColId(colId);
        cacheKindCurrent.setColName(colName);
        cacheKindCurrent.setPageNum(pageNum);
        cacheKindCurrent.setChalNum(chalNum);
    }

    public final void copyCacheKind(LiveCacheKindObj obj) {
        // A null source is ignored. Otherwise the fields are copied one by one instead of
        // replacing the object, so cacheKindCurrent keeps its identity.
        if (null == obj) return;
        cacheKindCurrent.setColId(obj.getColId());
        cacheKindCurrent.setColName(obj.getColName());
        cacheKindCurrent.setPageNum(obj.getPageNum());
        cacheKindCurrent.setChalNum(obj.getChalNum());
    }

    /**
     * Both setTemp methods read the same four values from different types and funnel them into
     * updateTempKind.
     */
    public final void setTempCacheKind(LiveCacheKindObj obj, boolean firstPage) {
        if (null == obj) return;
        updateTempKind(obj.getColName(), obj.getColId(), obj.getChalNum(), obj.getPageNum(), firstPage);
    }

    public final void setTempLiveKind(LiveKindObj obj, boolean firstPage) {
        if (null == obj) return;
        updateTempKind(obj.getColName(), obj.getColId(), obj.getChalNum(), obj.getPageNum(), firstPage);
    }

    public final void updateTempKind(String colName, String colId, int chalNum, int pageNum, boolean firstPage) {
        // Page rule: with channels and firstPage set, the page is 1; with channels and firstPage
        // not set, the given page is kept; with chalNum of 0 or less, the page is 0. For example,
        // chalNum 12 and pageNum 3 give page 1 when firstPage is true and page 3 when it is false,
        // while chalNum 0 with pageNum 3 gives page 0.
        cacheKindTemp.setColName(colName);
        cacheKindTemp.setColId(colId);
        cacheKindTemp.setChalNum(chalNum);
        // 无频道时页码为0
        if (chalNum > 0) {
            if (firstPage) pageNum = 1;
        } else {
            pageNum = 0;
        }
        cacheKindTemp.setPageNum(pageNum);
    }

    public final void switchMenuView(View view, boolean show) {
        // When showing, asking again for the view already current does nothing, and a view other
        // than the two list buttons only makes the left root visible.
        if (show) {
            if (curMenuView != view) {
                curMenuView = view;
                if (leftMenuRoot.getVisibility() != View.VISIBLE) leftMenuRoot.setVisibility(View.VISIBLE);
                View current = curMenuView;
                if (current == rightDecView) {
                    // rightAdapter's row is selected by the name of the encoder the player
                    // reports, and only then is the adapter attached, so the list opens with that
                    // row checked.
                    UrlEncoder decoder = player.getCacheEncoder(AppMain.ctx(), UrlEncoder.MEDIA3);
                    rightAdapter.selectByValue(decoder.name());
                    leftMenuList.setAdapter(rightAdapter);
                    return;
                }
                if (current == rightLineView) {
                    leftMenuList.setAdapter(leftAdapter);
                    return;
                }
            }
        } else {
            // Hiding clears the current view, removes focus from the left root and blocks focus to
            // its children, so D-pad keys cannot land in the hidden list.
            curMenuView = null;
            Utils.focusV(leftMenuRoot, false);
            leftMenuRoot.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            if (leftMenuRoot.getVisibility() != View.GONE) leftMenuRoot.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化数据
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Creates every listener and gives it a back-reference to this fragment; onViewRelease
        // clears each one. The handler must exist before onResume and playChal post to it.
        // getActivity() must be non-null here because audioManager is taken from the activity.
        super.onCreate(savedInstanceState);
        chalIndex = new AtomicInteger(0);
        cacheKindCurrent = new LiveCacheKindObj();
        cacheKindTemp = new LiveCacheKindObj();
        playListener = new ListDataListener();
        playListener.presenter = this;
        dataListener = new LivePlayerListener();
        dataListener.presenter = this;
        playerStateListener = new PlaybackCallback(0);
        playerStateListener.target = this;
        clickListener = new androidx.appcompat.app.d_2(9);
        clickListener.i = this;
        keyListener = new KeyHandler(1);
        keyListener.target = this;
        focusListener = new x2_2(1);
        focusListener.i = this;
        adapterItemListener = new HomeItemListener(2);
        adapterItemListener.fragment = this;
        tipsDialogs = new SparseArray<>();
        handler = new g_2(3);
        handler.b = this;
        isFirstLoad = true;
        keyBuffer = new StringBuilder();
        chalListWindow = new VerChalList(this);
        loadWindow = new LoadWindow();
        bottomEpgWindow = new LiveBottomEpgWindow();
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        pageIndex = new AtomicInteger(0);
        totalPages = new AtomicInteger(0);
        kindItems = new ArrayList<>();
        pageItems = new ArrayList<>();
        initData();
        LiveManager manager = LiveManager.INSTANCE;
        // The DorlaTo startup task is queued at most once. enabled is set before the task is
        // submitted, so a second fragment created meanwhile does not queue another one.
        if (!manager.enabled && !manager.dorlaToInited) {
            manager.enabled = true;
            DorlaToTask task = new DorlaToTask(0);
            task.manager = manager;
            manager.ioPool.execute(task);
        }
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // While LiveManager.canPlay is false, flings return false and are not consumed. Direction
        // codes come from GestureUtils: 1, 2 and 8 count as up, 4 to 6 as down, 3 as volume up and
        // 7 as volume down.
        if (!LiveManager.INSTANCE.canPlay) {
            return false;
        }
        int action = GestureUtils.getDirection(e1, e2);
        int swipeMinVelocity = this.swipeMinVelocity;
        int swipeMinDistance = this.swipeMinDistance;
        switch (action) {
            case 1:
            case 2:
            case 8:
                //up swipe
                if (e1.getY() - e2.getY() > swipeMinDistance && Math.abs(velocityY) > swipeMinVelocity) {
                    // Next channel with wrap-around: with chalNum 10, index 9 becomes 10 and is
                    // reset to 0.
                    if (chalIndex.incrementAndGet() >= cacheKindCurrent.getChalNum()) chalIndex.set(0);
                    autoPlay();
                }
                break;
            case 3:
                //音量加
                int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // The comparison reads the value before the increment and the incremented value is
                // applied. With a maximum of 15 and a volume of 10, the volume becomes 11 and
                // FLAG_SHOW_UI shows the system volume bar.
                if (current++ > max) break;
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current, AudioManager.FLAG_SHOW_UI);
                return true;
            case 4:
            case 5:
            case 6:
                //Down swipe
                if (e2.getY() - e1.getY() > swipeMinDistance && Math.abs(velocityY) > swipeMinVelocity) {
                    // Previous channel with wrap-around: with chalNum 10, index 0 becomes -1 and
                    // is set to 9.
                    if (chalIndex.decrementAndGet() < 0) chalIndex.set(cacheKindCurrent.getChalNum() - 1);
                    autoPlay();
                    return true;
                }
                break;
            case 7:
                //音量减
                int currentA = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // As with volume up, the check uses the old value and the decremented value is
                // applied, so a volume of 10 becomes 9.
                if (currentA-- < 0) break;
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentA, AudioManager.FLAG_SHOW_UI);
                return true;
            default:
                break;
        }
        // Flings that match no branch, or fall short of the thresholds, are still reported as
        // handled.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e2) {
    }

    @Override
    public final void onShowPress(MotionEvent e2) {
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        if (LiveManager.INSTANCE.canPlay) {
            VerChalList chalListWindow = this.chalListWindow;
            if (null != chalListWindow && !chalListWindow.isShown()) {
                Utils.sendMsg(handler, 24);
                this.chalListWindow.show(container, true);
            }
        }
        return false;
    }

    @Override
    public final void onWindowStatus(boolean showing) {
        if (!showing && !player.isPlaying(false)) {
            Utils.sendMsg(handler, 23);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup frame, Bundle savedInstanceState) {
        if (null == container) {
            container = (ViewGroup) inflater.inflate(R.layout.live_main_act, frame, false);
            tipsImage = (ImageView) container.findViewById(R.id.tips_v);//播放提示图标赋值
            marqueeRoot = (FrameLayout) container.findViewById(R.id.live_marquee_rootv);
            marqueeView = (MarqueeView) container.findViewById(R.id.live_marquee_v);
            keyHintView = (TextView) container.findViewById(R.id.key_v);
            videoRoot = (FrameLayout) container.findViewById(R.id.videoview_rootv);
        }
        // The key listener is set again even when the container is reused.
        videoRoot.setOnKeyListener(keyListener);
        if (null == player) {
            player = new IPlayerImpl();
            player.setSettingsKeyPrefix(getString(R.string.live_ijk_key_prefix));//配置播放器key前缀
            player.initPlayer(videoRoot);
        }
        //实例化适配器 MENU
        Context context = getContext();
        leftAdapter = new ChannelCache(context);
        leftAdapter.addOnAdapterItemListener(adapterItemListener);
        rightAdapter = new MenuAdapter(context);
        rightAdapter.addOnAdapterItemListener(adapterItemListener);
        menuRoot = (ViewGroup) container.findViewById(R.id.live_menu_root_v);
        leftMenuRoot = (ViewGroup) container.findViewById(R.id.live_menu_left_root_v);
        rightMenuRoot = (ViewGroup) container.findViewById(R.id.live_menu_right_root_v);
        leftMenuList = (RecyclerView) container.findViewById(R.id.live_menu_left_rv);
        exitButton = (Button) container.findViewById(R.id.live_menu_right_exit_v);
        rightDecView = (SuperTextView) container.findViewById(R.id.live_menu_right_dec_v);
        rightLineView = (SuperTextView) container.findViewById(R.id.live_menu_right_line_v);
        pwdView = (SuperTextView) container.findViewById(R.id.live_menu_pwd_v);

        exitButton.setOnClickListener(clickListener);
        rightDecView.setOnClickListener(clickListener);
        rightLineView.setOnClickListener(clickListener);
        pwdView.setOnClickListener(clickListener);

        rightDecView.setOnKeyListener(keyListener);
        exitButton.setOnKeyListener(keyListener);
        rightLineView.setOnKeyListener(keyListener);
        pwdView.setOnKeyListener(keyListener);

        exitButton.setOnFocusChangeListener(focusListener);
        rightDecView.setOnFocusChangeListener(focusListener);
        rightLineView.setOnFocusChangeListener(focusListener);
        pwdView.setOnFocusChangeListener(focusListener);

        // Both adapters hold the same RecyclerView because switchMenuView swaps them into it.
        leftAdapter.recyclerView = leftMenuList;
        rightAdapter.recyclerView = leftMenuList;

        leftMenuList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        lastPlayTime = ShareAdapter.Ins(AppMain.ctx()).getL(getString(R.string.time_key));

        // Focus starts on the video root so that D-pad keys reach keyListener.
        Utils.focusV(videoRoot, true);
        return container;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (stopped && (marqueeRoot.isShown() || marqueeRoot.getVisibility() == View.VISIBLE)) {
            marqueeView.startMarquee();
        }
        stopped = false;
        if (null != player) {
            player.addListener(playerStateListener);
            player.setOnKeyListener(keyListener);
            player.onStart();
        }
        LiveManager manager = LiveManager.INSTANCE;
        manager.addDataListener(dataListener);
        manager.addPlayListener(playListener);
        chalListWindow.addWindowStatusListener(this);
        Utils.sendMsg(handler, 13);
    }
}
