/*
 * Plays one movie inside a fragment and drives its on-screen controls. The constructor stores the
 * movie and the starting url index, onCreate builds the listener objects that each point back at
 * the page, and onCreateView inflates the layout once, wires those listeners to the controls and
 * builds the player and popups when they are null. startProgressTimer, scheduleLoading and
 * seekAfterDelay each own one Disposable that a new call replaces, and onUiPause disposes them,
 * stops the player and dismisses the popups. onViewRelease releases the player and cuts every
 * back-reference; a later onCreateView rebuilds only the player and popups.
 */
package app.vod.movies;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.f4_2;
import androidx.appcompat.widget.x2_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.KeyHandler;
import app.live.DorlaToTask;
import app.live.LiveManager;
import app.vod.player.PlaybackCallback;
import app.vod.ui.VodMovieUrlAdapter;
import app.vod.ui.VodUrlAdapter;
import app.vod.ui.VodUrlClickListener;


import com.soltalix.base.BaseFragment;
import com.soltalix.datas.VodKind;
import com.soltalix.datas.VodMovie;
import com.soltalix.datas.VodMovieDetails;
import com.soltalix.datas.VodMovieUrl;
import com.soltalix.db.cls.VODDBMgr;
import com.soltalix.pages.live.views.IPlayerImpl;
import com.soltalix.pages.live.views.VodMovieTask;
import com.soltalix.pages.vod.utils.VodMovieParamsHelper;
import com.soltalix.pages.vod.views.MSeekBar;
import com.soltalix.pages.vod.views.VodMoviesDetailsJsItemDecoration;
import com.soltalix.utils.AppMain;

import utils.UrlEncoder;
import util.DimenScaler;
import com.mast.lib.utils.Utils;
import utils.ViewUtils;
import vod.fetch.ExecutorHolder;
import app.list.MenuAdapter;
import parsers.IpListParser;
import playback.VideoPlayer;
import popup.PopupHolder;
import tasks.UpdateTask;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import zzl.vodml.tv.R;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Player page for one movie: owns the player, the on-screen controls, four popups and the timers
 * that drive loading, progress and seeking. Every listener created in o() points back at this page
 * and is unhooked in onViewRelease().
 */
public final class MoviePlayerPage extends BaseFragment {
    public final VodMovie movie;
    /**
     * Set by the constructor and cleared to null in onViewRelease.
     */
    public ExecutorHolder host;
    /**
     * Gesture state: 0 until onScroll sees a mainly horizontal move and sets 1, after which the
     * rest of that drag seeks; onDown resets it to 0 for each new touch.
     */
    public int touchMode = 0;
    public x2_2 focusListener;
    public final HashMap extras = new HashMap<>();
    public LinearLayout loadRoot;
    public AppCompatTextView speedText;
    public AppCompatImageView loadingImage;
    public AppCompatImageView loadingImageInner;
    public AppCompatImageView pauseIcon;
    public IPlayerImpl player;
    public String tag;
    public FrameLayout videoContainer;
    public Future loadTask;
    /**
     * Raw list of VodMovieUrl entries; urlIndex picks the current one. A null list is treated as
     * size 0 by saveProgress and makes getCurrentUrl return null.
     */
    public List urls;
    public VodMovieDetails details;
    /**
     * Each of these four subscriptions is disposed before it is reassigned, so at most one of each
     * kind is pending at a time.
     */
    public Disposable loadingDelay;
    public Disposable progressTimer;
    public Disposable detailsLoad;
    public Disposable seekDelay;
    /**
     * Movie length in the same units as seek positions; zero is handled by saveProgress as 0% and
     * by onScroll as a clamp to zero.
     */
    public long duration;
    /**
     * Starts at the constructor's index argument; saveProgress shows it to the user as 1-based.
     */
    public final AtomicInteger urlIndex;
    /**
     * Used as an android.os.Handler: scheduleHideControls and updateControls post message 6 with a
     * 5000 ms delay, and updateControls removes pending messages 6 and 8.
     */
    public androidx.appcompat.app.g_2 handler;
    public AtomicBoolean initialized;
    public androidx.appcompat.app.d_2 clickListener;
    public KeyHandler keyListener;
    public PlaybackCallback playerListener;
    public SeekHandler seekListener;
    public ViewGroup rootView;
    public AppCompatTextView titleText;
    /**
     * Each of the four popups is built in onCreateView only while its field is null, dismissed in
     * onUiPause and nulled in onViewRelease.
     */
    public PopupHolder urlPopup;
    public f4_2 detailsPopup;
    public IpListParser blPopup;
    public androidx.appcompat.widget.z_2 decPopup;
    public ObjectAnimator loadingAnimator;
    public AnimationDrawable loadingFrames;
    public FrameLayout titleRoot;
    public FrameLayout controlRoot;
    public AppCompatImageButton playButton;
    public AppCompatTextView timeText;
    public AppCompatTextView playTipsText;
    public AppCompatTextView nextText;
    public AppCompatTextView prevText;
    public Button decButton;
    public Button linesButton;
    public Button jsButton;
    public Button blButton;
    /**
     * Gates togglePlayback and onScroll: while false, no pause, resume or drag seek happens.
     */
    public boolean playerReady;
    /**
     * X position and seek bar progress captured when a horizontal drag starts; onScroll measures
     * later moves against both.
     */
    public float touchStartX;
    public int seekStartProgress;
    public MSeekBar seekBar;

    public MoviePlayerPage(final ExecutorHolder host, final VodMovieParamsHelper p2, final VodMovie movie, final int i) {
        super();
        this.host = host;
        final VodMovieParamsHelper requireNonNull = Objects.requireNonNull(p2);
        new VodKind().setWebType(movie.getWebType());
        this.movie = movie;
        // An AtomicInteger, so other code can change the selected url after construction.
        this.urlIndex = new AtomicInteger(i);
        // Runs the update task on the io scheduler once the empty source completes.
        final Observable empty = Observable.empty();
        final UpdateTask updateTask = new UpdateTask(movie, 8);
        empty.doOnComplete(updateTask).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Writes a progress remark on the movie, then stores it in history and favourites. With more
     * than one url the remark shows the url position, e.g. index 2 becomes 3; otherwise it is the
     * share of duration reached, e.g. progress 1800 of duration 7200 gives 25.00%. A zero duration
     * gives 0.00% instead of dividing by zero. Nothing happens when movie is null.
     */
    public final void saveProgress(final long progress) {
        final VodMovie movie = this.movie;
        if (movie != null) {
            int size;
            if (this.urls == null) {
                size = 0;
            }
            else {
                size = this.urls.size();
            }
            if (size > 1) {
                movie.setRemarks(this.getString(R.string.watch_js_fmt, this.urlIndex.get() + 1));
            }
            else {
                Object o;
                if (this.duration == 0L) {
                    o = 0.0f;
                }
                else {
                    // The float cast makes this a fractional division; without it long division
                    // would round 1800/7200 down to 0.
                    o = progress / (float)this.duration * 100.0f;
                }
                movie.setRemarks(this.getString(R.string.watch_progress_fmt, String.format("%.2f%%", o)));
            }
            final VODDBMgr ins = VODDBMgr.Ins();
            ins.insertHistoryMovie(movie);
            ins.insertFavMovie(movie, false);
        }
    }

    /**
     * Posts message 6 to arrive in 5000 ms, but only when the control bar is on screen and the
     * pause icon is not, so while paused nothing is queued here.
     */
    public final void scheduleHideControls() {
        final View controlRoot = this.controlRoot;
        if (controlRoot != null && controlRoot.isShown() && !this.pauseIcon.isShown()) {
            Utils.sendMsg(this.handler, 6, 5000L);
        }
    }

    /**
     * Replaces any running timer with one that ticks at once and then every 5000 ms on the
     * computation scheduler. Each tick moves to the main thread, passes through
     * VodMovieStepHandler mode 0, then is flat-mapped by mode 3; togglePlayback restarts it on
     * every toggle.
     */
    public final void startProgressTimer() {
        ViewUtils.dispose(this.progressTimer);
        final TimeUnit unit = TimeUnit.MILLISECONDS;
        final Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        this.progressTimer = Observable.interval(Math.max(0L, 0L), Math.max(0L, 5000L), unit, scheduler).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
                .map(new VodMovieStepHandler(this, 0)).flatMap(new VodMovieStepHandler(this, 3)).subscribe();
    }

    /**
     * With b true the VodMovieTask runs after 1200 ms, with b false on the next main-thread pass.
     * Because the old delay is disposed first, calling with true and then with false within 1200
     * ms runs only the false task, which is how onUiPause cancels a pending delayed one.
     */
    public final void scheduleLoading(final boolean b) {
        ViewUtils.dispose(this.loadingDelay);
        this.loadingDelay = Observable.timer(b ? 1200L : 0L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VodMovieTask(4, this, b), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    public final void setPlayTipsVisible(final boolean b) {
        final AppCompatTextView playTipsText = this.playTipsText;
        if (playTipsText != null) {
            int visibility;
            if (b) {
                // 0 and 8 are View.VISIBLE and View.GONE.
                visibility = 0;
            }
            else {
                visibility = 8;
            }
            playTipsText.setVisibility(visibility);
        }
    }

    /**
     * shown picks show or hide; playerReady picks whether the seek bar or the play button gets
     * focus; b, when true, stops the 5000 ms message 6 from being queued; b2 picks the pause
     * background (playing) or the play background. Pending messages 6 and 8 are dropped first, so
     * an earlier scheduled message cannot act on the new state.
     */
    public final void updateControls(final boolean shown, final boolean playerReady, final boolean b, final boolean b2) {
        final Handler handler = this.handler;
        if (handler != null) {
            handler.removeMessages(6);
        }
        final Handler handler2 = this.handler;
        if (handler2 != null) {
             handler2.removeMessages(8);
        }
        if (shown) {
            int bgRes;
            if (b2) {
                bgRes = R.drawable.details_pause_bg;
            }
            else {
                bgRes = R.drawable.details_play_bg;
            }
            this.playButton.setBackgroundResource(bgRes);
            // Focus is moved and the seek bar reset only when the bar goes from hidden to shown;
            // repeated calls while visible only refresh the button and the delayed message.
            if (!this.controlRoot.isShown()) {
                this.titleRoot.setVisibility(View.VISIBLE);
                this.controlRoot.setVisibility(View.VISIBLE);
                this.seekBar.resetSeekOpDatas();
                if (playerReady) {
                    DimenScaler.setFocusState(this.seekBar, true, true);
                }
                else {
                    DimenScaler.setFocusState(this.playButton, true, true);
                }
                DimenScaler.setFocusState(this.videoContainer, false, false);
            }
            Utils.removeMsg(this.handler, 8);
            if (!b) {
                Utils.sendMsg(this.handler, 6, 5000L);
            }
        }
        else {
            this.titleRoot.setVisibility(View.GONE);
            this.controlRoot.setVisibility(View.GONE);
            // Hiding posts PlayerPageRunnable mode 1 to the video container so it runs on a later
            // main-thread pass.
            this.videoContainer.post(new PlayerPageRunnable(this, 1));
        }
    }

    /**
     * Waits n2 ms, then runs SeekTask with the position n on the computation scheduler before handing
     * off and delivering the result on the main thread. A new call disposes the pending seek, so
     * fast scrubbing seeks only to the last position.
     */
    public final void seekAfterDelay(final boolean b, final boolean b3, final int n, final long n2) {
        ViewUtils.dispose(this.seekDelay);
        // Errors go to a separate consumer, and the chain's result reaches VodMovieStepHandler
        // mode 2 on the main thread after VodHistoryUrlSource and step handler mode 1.
        this.seekDelay = Observable.timer(n2, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation()).flatMap(new VodHistoryUrlSource(this, n, b, b3))
                .flatMap(new VodMovieStepHandler(this, 1)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VodMovieStepHandler(this, 2), new u1.k_2(3), Functions.EMPTY_ACTION);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Any previous details load and progress timer are disposed before a new load starts; the
        // progress timer is not restarted in this method.
        super.onResume();
        ViewUtils.dispose(this.detailsLoad);
        ViewUtils.dispose(this.progressTimer);
        final VodMovie movie = this.movie;
        final MovieDetailsLoader loader = new MovieDetailsLoader(this, movie);
        // Two MovieDetailsLoader instances for the same movie form the source and the flat-map
        // stage, subscribed on the io scheduler. No observeOn is applied, so step handler mode 4
        // runs on whatever thread the loaders emit on.
        this.detailsLoad = Observable.create(loader).flatMap(new MovieDetailsLoader(this, movie)).subscribeOn(Schedulers.io())
                .subscribe(new VodMovieStepHandler(this, 4), new u1.k_2(3), Functions.EMPTY_ACTION);
    }

    /**
     * Listener and key handler are reattached on every start because onUiPause() detaches the
     * listener.
     */
    @Override
    public final void onStart() {
        super.onStart();
        final VideoPlayer player = this.player;
        if (player != null) {
            // The playback listener removed in onUiPause is added back here, together with the key
            // listener.
            player.addListener(this.playerListener);
            this.player.setOnKeyListener(this.keyListener);
            this.player.onStart();
        }
    }

    /**
     * All collaborators are created here, before the view exists, and each is given this page as
     * its target. onViewRelease() clears those back-references.
     */
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Each collaborator gets this page as its back-reference right after construction;
        // onViewRelease clears exactly these references.
        final androidx.appcompat.app.g_2 controlHandler = new androidx.appcompat.app.g_2(6);
        controlHandler.b = this;
        this.handler = controlHandler;
        // Starts false on every create.
        this.initialized = new AtomicBoolean(false);
        final SeekHandler seekHandler = new SeekHandler();
        seekHandler.player = this;
        this.seekListener = seekHandler;
        final androidx.appcompat.app.d_2 playerClickListener = new androidx.appcompat.app.d_2(17);
        playerClickListener.i = this;
        this.clickListener = playerClickListener;
        final x2_2 playerFocusListener = new x2_2(8);
        playerFocusListener.i = this;
        this.focusListener = playerFocusListener;
        final KeyHandler keyHandler = new KeyHandler(8);
        keyHandler.target = this;
        this.keyListener = keyHandler;
        // Added to the player in onStart and removed in onUiPause.
        final PlaybackCallback playbackCallback = new PlaybackCallback(1);
        playbackCallback.target = this;
        this.playerListener = playbackCallback;
    }

    /**
     * Views and listeners are built only the first time, when rootView is null, so a recreated
     * view reuses them. Player and popups are each rebuilt only after onViewRelease() has nulled them.
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup group, final Bundle bundle) {
        if (this.rootView == null) {
            // group must be non-null because its context is read; attachToRoot is false so the
            // fragment framework attaches the returned root itself.
            this.rootView = (ViewGroup) LayoutInflater.from(group.getContext())
                    .inflate(R.layout.vod_movie_player_page, group, false);
            this.seekBar = (MSeekBar) this.rootView.findViewById(R.id.vod_movie_player_page_seek_v);
            this.titleRoot = (FrameLayout) this.rootView.findViewById(R.id.vod_movie_player_page_ctrl_title_root_v);
            this.controlRoot = (FrameLayout) this.rootView.findViewById(R.id.vod_movie_player_page_ctrl_root_v);
            this.titleText = (AppCompatTextView) this.rootView.findViewById(R.id.vod_movie_player_page_ctrl_title_v);
            this.playButton = (AppCompatImageButton) this.rootView.findViewById(R.id.vod_movie_player_page_play_v);
            this.timeText = (AppCompatTextView) this.rootView.findViewById(R.id.vod_movie_player_page_time_v);
            this.loadRoot = (LinearLayout) this.rootView.findViewById(R.id.vod_movie_player_page_load_root_v);
            this.speedText = (AppCompatTextView) this.rootView.findViewById(R.id.vod_movie_player_page_load_speed_v);
            this.loadingImage = (AppCompatImageView) this.rootView.findViewById(R.id.vod_movie_player_page_load_img_v);
            this.loadingImageInner = (AppCompatImageView) this.rootView.findViewById(R.id.vod_movie_player_page_load_img_inner_v);
            this.pauseIcon = (AppCompatImageView) this.rootView.findViewById(R.id.vod_movie_player_page_ctrl_op_v);
            this.nextText = (AppCompatTextView) this.rootView.findViewById(R.id.vod_movie_player_page_next_j_v);
            this.prevText = (AppCompatTextView) this.rootView.findViewById(R.id.vod_movie_player_page_prev_j_v);
            this.decButton = (Button) this.rootView.findViewById(R.id.vod_movie_player_page_hdec_v);
            this.linesButton = (Button) this.rootView.findViewById(R.id.vod_movie_player_page_lines_v);
            this.jsButton = (Button) this.rootView.findViewById(R.id.vod_movie_player_page_js_v);
            this.blButton = (Button) this.rootView.findViewById(R.id.vod_movie_player_page_bl_v);
            this.playTipsText = (AppCompatTextView) this.rootView.findViewById(R.id.vod_movie_player_page_play_tips_v);
            this.videoContainer = (FrameLayout) this.rootView.findViewById(R.id.vod_movie_player_page_video_v);
            // Rotates the outer loading image a full turn every 500 ms; a repeat count of -1
            // (ValueAnimator.INFINITE) keeps it turning until cancelled.
            this.loadingAnimator = ObjectAnimator.ofFloat(this.loadingImage, "rotation", new float[]{0.0F, 360.0F}).setDuration(500L);
            // The inner image's drawable must be an AnimationDrawable, otherwise this cast throws.
            this.loadingFrames = (AnimationDrawable) this.loadingImageInner.getDrawable();
            this.loadingAnimator.setRepeatCount(-1);
            // One click listener instance serves nine views, including the pause icon; the focus
            // listener below covers eight views without the pause icon.
            this.seekBar.setOnSeekBarChangeListener(this.seekListener);
            this.playButton.setOnClickListener(this.clickListener);
            this.seekBar.setOnClickListener(this.clickListener);
            this.pauseIcon.setOnClickListener(this.clickListener);
            this.prevText.setOnClickListener(this.clickListener);
            this.nextText.setOnClickListener(this.clickListener);
            this.decButton.setOnClickListener(this.clickListener);
            this.linesButton.setOnClickListener(this.clickListener);
            this.jsButton.setOnClickListener(this.clickListener);
            this.blButton.setOnClickListener(this.clickListener);
            this.playButton.setOnFocusChangeListener(this.focusListener);
            this.seekBar.setOnFocusChangeListener(this.focusListener);
            this.prevText.setOnFocusChangeListener(this.focusListener);
            this.nextText.setOnFocusChangeListener(this.focusListener);
            this.decButton.setOnFocusChangeListener(this.focusListener);
            this.linesButton.setOnFocusChangeListener(this.focusListener);
            this.jsButton.setOnFocusChangeListener(this.focusListener);
            this.blButton.setOnFocusChangeListener(this.focusListener);
            // The key listener covers the video container as well, so keys reach it while the
            // controls are hidden and the container holds focus.
            this.videoContainer.setOnKeyListener(this.keyListener);
            this.playButton.setOnKeyListener(this.keyListener);
            this.seekBar.setOnKeyListener(this.keyListener);
            this.prevText.setOnKeyListener(this.keyListener);
            this.nextText.setOnKeyListener(this.keyListener);
            this.decButton.setOnKeyListener(this.keyListener);
            this.linesButton.setOnKeyListener(this.keyListener);
            this.jsButton.setOnKeyListener(this.keyListener);
            this.blButton.setOnKeyListener(this.keyListener);
        }
        // The player is attached to videoContainer, which the block above has already looked up on
        // the first call.
        if (this.player == null) {
            (this.player = new IPlayerImpl()).setSettingsKeyPrefix(this.getString(R.string.vod_ijk_key_prefix));
            this.player.initPlayer(this.videoContainer);
        }
        // The url popup's adapter gets its own click, key and focus listeners pointing at the
        // adapter, and item events are forwarded to PopupItemClickListener mode 4, whose holder is
        // the popup.
        if (this.urlPopup == null) {
            final PopupHolder newUrlPopup = new PopupHolder();
            newUrlPopup.target = this;
            final Context context = this.getContext();
            final Resources resources = context.getResources();
            final View view = LayoutInflater.from(context).inflate(R.layout.vod_movie_url_page, null);
            newUrlPopup.contentView = view;
            final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.vod_movie_url_page_rv);
            // Orientation 1 is RecyclerView.VERTICAL, not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
            final VodUrlAdapter vodUrlAdapter = new VodUrlAdapter();
            final VodUrlClickListener vodUrlClickListener = new VodUrlClickListener(1);
            vodUrlClickListener.adapter = vodUrlAdapter;
            vodUrlAdapter.clickListener = vodUrlClickListener;
            final KeyHandler adapterKeyHandler = new KeyHandler(19);
            adapterKeyHandler.target = vodUrlAdapter;
            vodUrlAdapter.keyListener = adapterKeyHandler;
            final x2_2 adapterFocusListener = new x2_2(19);
            adapterFocusListener.i = vodUrlAdapter;
            vodUrlAdapter.focusListener = adapterFocusListener;
            // This list collects added listeners; onViewRelease clears it and sets it to null.
            vodUrlAdapter.listeners = new ArrayList<>();
            vodUrlAdapter.textColor = AppMain.res().getColor(R.color.movies_page_item_text_nof_color);
            newUrlPopup.adapter = vodUrlAdapter;
            recyclerView.setAdapter(vodUrlAdapter);
            final VodUrlAdapter popupAdapter = (VodUrlAdapter) newUrlPopup.adapter;
            popupAdapter.recyclerView = recyclerView;
            final PopupItemClickListener itemClickListener = new PopupItemClickListener(4);
            itemClickListener.holder = newUrlPopup;
            newUrlPopup.listener = itemClickListener;
            popupAdapter.addListener(itemClickListener);
            // Width comes from a dimension resource; -2 is WRAP_CONTENT, so height follows the
            // list.
            final PopupWindow window = new PopupWindow(view, (int) resources.getDimension(R.dimen.player_page_url_window_w),
                    -2);
            newUrlPopup.popupWindow = window;
            window.setFocusable(true);
            // A background drawable plus outside-touchable lets a touch outside the window dismiss
            // it.
            window.setBackgroundDrawable(new BitmapDrawable());
            window.setOutsideTouchable(true);
            window.setTouchable(true);
            this.urlPopup = newUrlPopup;
        }
        // The details popup fills the screen (-1 is MATCH_PARENT both ways) and forwards item
        // events to PopupItemClickListener mode 3.
        if (this.detailsPopup == null) {
            final f4_2 jsPopup = new f4_2();
            jsPopup.e = this;
            final Context context = this.getContext();
            final View view = LayoutInflater.from(context).inflate(R.layout.vod_movie_details_js_page, null);
            jsPopup.b = view;
            jsPopup.c = (TextView) view.findViewById(R.id.vod_movie_details_js_title_v);
            final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.vod_movie_details_js_rv);
            jsPopup.a = recyclerView;
            recyclerView.addItemDecoration(new VodMoviesDetailsJsItemDecoration(context));
            final VodMovieUrlAdapter jsAdapter = new VodMovieUrlAdapter();
            jsPopup.f = jsAdapter;
            recyclerView.setAdapter(jsAdapter);
            final VodMovieUrlAdapter popupAdapter = (VodMovieUrlAdapter) jsPopup.f;
            popupAdapter.recyclerView = recyclerView;
            final PopupItemClickListener itemClickListener = new PopupItemClickListener(3);
            itemClickListener.holder = jsPopup;
            jsPopup.g = itemClickListener;
            popupAdapter.addListener(itemClickListener);
            final PopupWindow window = new PopupWindow(view, -1, -1);
            jsPopup.d = window;
            window.setFocusable(true);
            window.setBackgroundDrawable(new BitmapDrawable());
            window.setOutsideTouchable(true);
            window.setTouchable(true);
            this.detailsPopup = jsPopup;
        }
        // All three buttons share one PopupButtonListener whose page is this fragment, and the
        // window is a fixed 400 by 360 scaled through DimenScaler.
        if (this.blPopup == null) {
            final IpListParser newBlPopup = new IpListParser(10, false);
            newBlPopup.listener = new PopupButtonListener();
            ((PopupButtonListener) newBlPopup.listener).page = this;
            final View view = LayoutInflater.from(this.getContext()).inflate(R.layout.vod_movie_details_bl_page, null);
            newBlPopup.view = view;
            final Button[] buttons = {(Button) view.findViewById(R.id.vod_movie_details_bl_1_v),
                    (Button) view.findViewById(R.id.vod_movie_details_bl_2_v),
                    (Button) view.findViewById(R.id.vod_movie_details_bl_3_v)};
            buttons[0].setOnClickListener((PopupButtonListener) newBlPopup.listener);
            buttons[1].setOnClickListener((PopupButtonListener) newBlPopup.listener);
            buttons[2].setOnClickListener((PopupButtonListener) newBlPopup.listener);
            final PopupWindow window = new PopupWindow(view, DimenScaler.scale(400.0F), DimenScaler.scale(360.0F));
            newBlPopup.window = window;
            window.setFocusable(true);
            window.setBackgroundDrawable(new BitmapDrawable());
            window.setOutsideTouchable(true);
            window.setTouchable(true);
            this.blPopup = newBlPopup;
        }
        // Must run after the player is created: the popup stores the name of the player's cache
        // encoder for MEDIA3, read through its page reference.
        if (this.decPopup == null) {
            final androidx.appcompat.widget.z_2 decListPopup = new androidx.appcompat.widget.z_2(4, false);
            decListPopup.d = this;
            final Context context = this.getContext();
            final Resources resources = ((MoviePlayerPage) decListPopup.d).getResources();
            final View view = LayoutInflater.from(context).inflate(R.layout.player_page_dec_list_layout, null);
            decListPopup.b = view;
            final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.player_page_dec_list_rv);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
            final MenuAdapter menuAdapter = new MenuAdapter(context);
            decListPopup.e = menuAdapter;
            recyclerView.setAdapter(menuAdapter);
            final MenuAdapter popupAdapter = (MenuAdapter) decListPopup.e;
            popupAdapter.recyclerView = recyclerView;
            final PopupItemClickListener itemClickListener = new PopupItemClickListener(2);
            itemClickListener.holder = decListPopup;
            decListPopup.f = itemClickListener;
            popupAdapter.addOnAdapterItemListener(itemClickListener);
            // Width from a dimension resource, full height; item events go to
            // PopupItemClickListener mode 2.
            final PopupWindow window = new PopupWindow(view, (int) resources.getDimension(R.dimen.menu_layout_root_v_w), -1);
            decListPopup.c = window;
            window.setFocusable(true);
            window.setBackgroundDrawable(new BitmapDrawable());
            window.setOutsideTouchable(true);
            window.setTouchable(true);
            decListPopup.g = ((MoviePlayerPage) decListPopup.d).player.getCacheEncoder(AppMain.ctx(), UrlEncoder.MEDIA3).name();
            this.decPopup = decListPopup;
        }
        // Runs PlayerPageRunnable mode 0 on a later main-thread pass, after this method has
        // returned the root view, on every call and not only the first.
        this.videoContainer.post(new PlayerPageRunnable(this, 0));
        return this.rootView;
    }

    /**
     * Re-enables the live manager if it was paused and DorlaTo had been set up. The page then
     * drops every back-reference so listeners and popups cannot keep it alive.
     */
    @Override
    public final void onViewRelease() {
        LiveManager liveManager = LiveManager.instance;
        // Only when the live manager is disabled and DorlaTo was initialised: it is enabled first,
        // then DorlaToTask mode 1 runs on its io pool.
        if (!liveManager.enabled && liveManager.dorlaToInited) {
            liveManager.enabled = true;
            Executor ioPool = liveManager.ioPool;
            DorlaToTask dorlaToTask = new DorlaToTask(1);
            dorlaToTask.manager = liveManager;
            ioPool.execute(dorlaToTask);
        }
        VideoPlayer player;
        PopupHolder urlPopup;
        androidx.appcompat.widget.z_2 decListPopup;
        f4_2 detailsJsPopup;
        IpListParser blPopup;
        androidx.appcompat.app.g_2 handler;
        SeekHandler seekHandler;
        KeyHandler keyHandler;
        x2_2 playerFocusListener;
        PlaybackCallback playbackCallback;
        androidx.appcompat.app.d_2 playerClickListener;

        player = this.player;
        if (player != null) {
            // Released and nulled so a later onCreateView builds a fresh player.
            player.release();
            this.player = null;
        }
        urlPopup = this.urlPopup;
        if (urlPopup != null) {
            // The adapter's recycler view and listener list are dropped so neither the list nor
            // its listeners keep the popup reachable.
            VodUrlAdapter vodUrlAdapter = (VodUrlAdapter) urlPopup.adapter;
            if (vodUrlAdapter != null) {
                vodUrlAdapter.recyclerView = null;
                ArrayList arrayList = vodUrlAdapter.listeners;
                if (arrayList != null) {
                    arrayList.clear();
                    vodUrlAdapter.listeners = null;
                }
                urlPopup.adapter = null;
            }
            PopupItemClickListener popupItemClickListener2 = (PopupItemClickListener) urlPopup.listener;
            if (popupItemClickListener2 != null) {
                popupItemClickListener2.holder = null;
                urlPopup.listener = null;
            }
            urlPopup.target = null;
            this.urlPopup = null;
        }
        detailsJsPopup = this.detailsPopup;
        if (detailsJsPopup != null) {
            VodMovieUrlAdapter vodMovieDetailsJsAdapter = (VodMovieUrlAdapter) detailsJsPopup.f;
            if (vodMovieDetailsJsAdapter != null) {
                vodMovieDetailsJsAdapter.recyclerView = null;
                ArrayList arrayList2 = vodMovieDetailsJsAdapter.listeners;
                if (arrayList2 != null) {
                    arrayList2.clear();
                    vodMovieDetailsJsAdapter.listeners = null;
                }
                detailsJsPopup.f = null;
            }
            PopupItemClickListener popupItemClickListener4 = (PopupItemClickListener) detailsJsPopup.g;
            if (popupItemClickListener4 != null) {
                popupItemClickListener4.holder = null;
                detailsJsPopup.g = null;
            }
            detailsJsPopup.e = null;
            this.detailsPopup = null;
        }
        blPopup = this.blPopup;
        if (blPopup != null) {
            ((PopupWindow) blPopup.window).dismiss();
            if ((PopupButtonListener) blPopup.listener != null) {
                ((PopupButtonListener) blPopup.listener).page = null;
                blPopup.listener = null;
            }
            this.blPopup = null;
        }
        decListPopup = this.decPopup;
        if (decListPopup != null) {
            MenuAdapter menuAdapter = (MenuAdapter) decListPopup.e;
            if (menuAdapter != null) {
                // The menu adapter has its own release step instead of field-by-field clearing.
                menuAdapter.release();
                decListPopup.e = null;
            }
            PopupItemClickListener popupItemClickListener6 = (PopupItemClickListener) decListPopup.f;
            if (popupItemClickListener6 != null) {
                popupItemClickListener6.holder = null;
                decListPopup.f = null;
            }
            decListPopup.d = null;
            this.decPopup = null;
        }
        // Pending messages were already removed in onUiPause; clearing the back-reference stops
        // the handler from holding this page.
        handler = this.handler;
        if (handler != null) {
            handler.b = null;
            this.handler = null;
        }
        seekHandler = this.seekListener;
        if (seekHandler != null) {
            seekHandler.player = null;
            this.seekListener = null;
        }
        keyHandler = this.keyListener;
        if (keyHandler != null) {
            keyHandler.target = null;
            this.keyListener = null;
        }
        playerFocusListener = this.focusListener;
        if (playerFocusListener != null) {
            playerFocusListener.i = null;
            this.focusListener = null;
        }
        playerClickListener = this.clickListener;
        if (playerClickListener != null) {
            playerClickListener.i = null;
            this.clickListener = null;
        }
        playbackCallback = this.playerListener;
        if (playbackCallback != null) {
            playbackCallback.target = null;
            this.playerListener = null;
        }
        // rootView and the view fields are kept, so a later onCreateView skips its wiring block
        // and only rebuilds the player and popups.
        this.host = null;
    }

    @Override
    public final void onUiPause() {
        // The three timers are disposed first so no tick or delayed seek reaches the player after
        // it stops.
        ViewUtils.dispose(this.detailsLoad);
        ViewUtils.dispose(this.progressTimer);
        ViewUtils.dispose(this.seekDelay);
        final IPlayerImpl player = this.player;
        if (player != null) {
            player.delListener(this.playerListener);
            this.player.stop();
        }
        // Hides both bars and posts PlayerPageRunnable mode 1, as any hide does.
        this.updateControls(false, false, false, false);
        // Cancels a pending delayed loading task and runs the no-delay one in its place.
        this.scheduleLoading(false);
        final PopupHolder urlPopup = this.urlPopup;
        if (urlPopup != null) {
            ((PopupWindow)urlPopup.popupWindow).dismiss();
        }
        final f4_2 detailsPopup = this.detailsPopup;
        if (detailsPopup != null) {
            ((PopupWindow)detailsPopup.d).dismiss();
        }
        final IpListParser blPopup = this.blPopup;
        if (blPopup != null) {
            ((PopupWindow)blPopup.window).dismiss();
        }
        final androidx.appcompat.widget.z_2 decPopup = this.decPopup;
        if (decPopup != null) {
            ((PopupWindow)decPopup.c).dismiss();
        }
        final Handler handler = this.handler;
        if (handler != null) {
            // A null token removes every pending callback and message on the handler, including
            // the delayed message 6.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final boolean onBackPressed() {
        // While the controls are shown, back sends message 6 at once and gives focus to the video
        // container, and the press is consumed; otherwise false lets the host handle it.
        if (this.controlRoot.isShown()) {
            Utils.sendMsg(this.handler, 6);
            DimenScaler.setFocusState(this.videoContainer, true, false);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(final MotionEvent motionEvent) {
        // scheduleHideControls queues message 6, then updateControls removes it and queues it
        // again after 5000 ms because b is false, so one message 6 is left pending.
        this.scheduleHideControls();
        showControls();
        return false;
    }

    /**
     * Needs a non-null player, so it must not be called after onViewRelease().
     */
    public final void showControls() {
        // Passing isPlaying(false) as b2 shows the pause background while playing and the play
        // background while paused.
        updateControls(true, playerReady, false, this.player.isPlaying(false));
    }

    @Override
    public final boolean onDown(final MotionEvent motionEvent) {
        // Every new touch starts undecided, so a drag must again be mainly horizontal before it
        // seeks.
        this.touchMode = 0;
        return false;
    }

    @Override
    public final boolean onDoubleTap(final MotionEvent motionEvent) {
        togglePlayback();
        return false;
    }

    /**
     * When ready: if playing, pause, show the pause icon and call updateControls with b true so
     * the bar stays up; otherwise resume, hide the icon and let the bar hide after 5000 ms. When
     * not ready b stays false, giving the pause background and auto-hide. playerReady is passed as
     * false, so the play button takes focus, and the progress timer is restarted in each case.
     */
    public final void togglePlayback() {
        boolean b;
        if (this.playerReady) {
            b = this.player.isPlaying(true);
            if (b) {
                this.player.pause();
                this.pauseIcon.setVisibility(View.VISIBLE);
            }
            else {
                this.player.resume();
                this.pauseIcon.setVisibility(View.GONE);
            }
        }
        else {
            b = false;
        }
        this.updateControls(true, false, b, !b);
        this.startProgressTimer();
    }

    @Override
    public final boolean onScroll(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float n, final float n2) {
        // Works only when the player is ready and the touch is not on the control bar: either the
        // bar is hidden or the finger is above its top edge.
        if (this.playerReady && (!this.controlRoot.isShown() || !(motionEvent2.getY() >= this.controlRoot.getY()))) {
            final int touchMode = this.touchMode;
            int target = 0;
            if (touchMode != 0) {
                if (touchMode == 1 && this.seekListener != null) {
                    this.seekBar.setKeySeek(true);
                    // The finger's move is scaled from pixels to seek bar units: on a 1000 px bar
                    // with max 1000, moving 250 px right adds 250 to the starting progress.
                    final int offset = (int) ((motionEvent2.getX() - this.touchStartX) / this.seekBar.getWidth() * this.seekBar.getMax());
                    this.seekBar.setProgress(this.seekStartProgress + offset);
                    // The progress read back from the seek bar is mapped to a position and clamped
                    // to the range 0 to duration: progress 500 of max 1000 with duration 7200000
                    // gives 3600000; a negative result stays 0.
                    final int progress = (int) (this.seekBar.getProgress() * this.duration / this.seekBar.getMax());
                    if (progress >= 0) {
                        final long duration = this.duration;
                        target = progress >= duration ? (int) duration : progress;
                    }
                    final SeekHandler seekHandler = this.seekListener;
                    final long position = target;
                    // Seeks only while the seek listener still refers to its page; after
                    // onViewRelease it is gone.
                    if (seekHandler.player != null) {
                        seekHandler.seekTo(position);
                        return true;
                    }
                }
            } else if (Math.abs(n) - Math.abs(n2) > 1.0f) {
                this.touchMode = 1;
                this.seekStartProgress = this.seekBar.getProgress();
                this.touchStartX = motionEvent2.getX();
                this.updateControls(true, this.playerReady, true, this.player.isPlaying(false));
            }
        }
        // Every path returns true, so the gesture is always reported as consumed.
        return true;
    }

    /**
     * Returns null when there is no list or the index is out of range, e.g. index 3 with three
     * urls.
     */
    public final VodMovieUrl getCurrentUrl() {
        if (this.urls != null) {
            final int value = this.urlIndex.get();
            if (value >= 0 && value < this.urls.size()) {
                return (VodMovieUrl) this.urls.get(value);
            }
        }
        return null;
    }
}
