/*
 * Plays a media path inside a caller-supplied container through one of two engines: an ijk-based
 * IjkVideoView or a Media3 ExoPlayer with a PlayerView. setVideoPath chooses the engine from an
 * encoder name, or from the choice saved by changeDec. Building one engine's view tears down the
 * other's, so the two are not set up side by side, and the control methods check the ijk view
 * first. Callbacks from either engine reach the registered PlaybackListeners through small wrapper
 * objects, which release() cuts loose. HTTP data sources and the user agent come from the platform
 * HttpEngine, Cronet, or the default stack, and the data source factories are cached for the whole
 * process.
 */
package com.soltalix.pages.live.views;

import android.content.Context;
import android.media.AudioManager;
import android.net.http.HttpEngine;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import androidx.media3.common.VideoSize;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Player;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Timeline;
import androidx.media3.common.Metadata;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.MediaItem;

import com.mast.lib.utils.ShareAdapter;
import com.player.info.AudioTrackInfo;
import com.soltalix.views.medias.IjkVideoView;
import com.soltalix.views.medias.MediaPlayerService;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.text.CueGroup;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpEngineDataSource;

import androidx.media3.exoplayer.source.MediaSource;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.HttpDataSource;

import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import android.os.ext.SdkExtensions;

import androidx.core.view.GestureDetectorCompat;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.util.EventLogger;
import androidx.media3.extractor.DefaultExtractorsFactory;

import org.chromium.net.CronetEngine;
import org.chromium.net.CronetProvider;

import playback.PlaybackListener;
import playback.VideoPlayer;

import settings.IjkSettings;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.MediaPlayerProxy;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;
import tv.danmaku.ijk.media.player.misc.IjkMediaFormat;

import utils.UrlEncoder;

import zzl.vodml.tv.R;

public class IPlayerImpl implements VideoPlayer
{
    private static final String TAG = "IPlayerImpl";
    /**
     * Process-wide caches, built once under the class lock. Later calls return the first instance
     * whatever context they pass.
     */
    private static DataSource.Factory httpDataSourceFactory, dataSourceFactory;

    /**
     * Orders Cronet providers best-first by a fixed priority, then by version.
     * getDefaultUserAgentForCronet uses it to pick which provider builds the user agent.
     */
    public static class CronetProviderComparator implements Comparator<CronetProvider> {
        /**
         * When true, the Google Play Services provider moves ahead of the app-packaged one.
         * Otherwise it falls behind it.
         */
        private final boolean preferGooglePlayServices;

        public CronetProviderComparator(boolean preferGooglePlayServices) {
            this.preferGooglePlayServices = preferGooglePlayServices;
        }

        private static final String GOOGLE_PLAY_SERVICES_PROVIDER_NAME =
                "Google-Play-Services-Cronet-Provider";

        /**
         * Example with preferGooglePlayServices false: app-packaged is 1 and Play Services is 2,
         * so compare returns 1 - 2 = -1 and app-packaged sorts first. With two providers of equal
         * priority at versions "1.2" and "1.10", compareVersionStrings gives 2 - 10 = -8, negated
         * to 8, so "1.10" sorts first.
         */
        @Override
        public int compare(CronetProvider providerA, CronetProvider providerB) {
            int priorityResultA = getPriority(providerA);
            int priorityResultB = getPriority(providerB);
            if (priorityResultA != priorityResultB) {
                // Smaller value means higher priority.
                return priorityResultA - priorityResultB;
            }
            // Higher version strings are preferred.
            return -compareVersionStrings(providerA.getVersion(), providerB.getVersion());
        }

        /**
         * Returns a priority value for the provided {@code CronetProvider}. Smaller value means higher
         * priority.
         *
         * @param provider The {@code CronetProvider}.
         * @return A priority value for the provided provider. Smaller value means higher priority.
         */
        private int getPriority(CronetProvider provider) {
            String providerName = provider.getName();
            if (CronetProvider.PROVIDER_NAME_APP_PACKAGED.equals(providerName)) {
                return 1;
            } else if (GOOGLE_PLAY_SERVICES_PROVIDER_NAME.equals(providerName)) {
                // Priority 0 beats the app-packaged provider's 1. Priority 2 puts it after that
                // provider but before unknown ones at 3.
                return preferGooglePlayServices ? 0 : 2;
            } else { // Unknown and fallback providers.
                return 3;
            }
        }

        /**
         * Compares the dot-separated parts one by one and decides on the first part that differs.
         * "1.2" against "1.2.1" returns 0 because only the common length is checked. A null
         * version, or a differing part that is not an integer, also returns 0 and leaves the order
         * to the sort.
         */
        private static int compareVersionStrings(String versionA, String versionB) {
            if (versionA == null || versionB == null) {
                return 0;
            }
            // The limit -1 keeps trailing empty parts, so "1.2." splits into "1", "2" and "". An
            // empty part that differs from its partner fails to parse and gives 0.
            String[] versionADigits = versionA.split("\\.", -1);
            String[] versionBDigits = versionB.split("\\.", -1);
            int minLength = Math.min(versionADigits.length, versionBDigits.length);
            for (int i = 0; i < minLength; i++) {
                if (!versionADigits[i].equals(versionBDigits[i])) {
                    try {
                        return Integer.parseInt(versionADigits[i]) - Integer.parseInt(versionBDigits[i]);
                    } catch (NumberFormatException e) {
                        return 0;
                    }
                }
            }
            return 0;
        }
    }

    private MOnCompletionListener mOnCompletionListener;
    private MOnErrorListener mOnErrorListener;
    private MOnInfoListener mOnInfoListener;
    private MOnPreparedListener mOnPreparedListener;
    /**
     * Prepended by makeKey to preference keys, so separate players can keep separate decoder
     * choices. Empty or null means keys are used unchanged.
     */
    private String ijkKeyPrefix = "";
    /**
     * Non-null only while the ijk engine is in use. Every control method checks it before
     * exoPlayer, so it wins if both were ever set.
     */
    private IjkVideoView videoView;
    private ExoPlayerEventListener exoPlayerEventListener;
    /**
     * Rebuilt with defaults each time a new ExoPlayer is created and applied to that player.
     */
    private TrackSelectionParameters trackSelectionParameters = null;
    /**
     * Compared by identity in onTracksChanged, so only the very same Tracks instance is skipped.
     */
    private Tracks lastSeenTracks;
    private ViewGroup rootV;
    /**
     * Receives every touch event from whichever player view is active. When it is null, touches
     * are reported as unused.
     */
    private GestureDetectorCompat mDetector;
    private View.OnTouchListener onTouchListener;
    private View.OnKeyListener onKeyListener;
    private PlayerView exoPlayerView;
    private ExoPlayer exoPlayer;
    /**
     * Set on the first ExoPlayer READY state after initPlayer or stop(). It decides whether READY
     * is reported as prepared or as the end of buffering. The ijk path does not set it.
     */
    private boolean isPrepared;
    /**
     * Becomes null after release(), so addListener and delListener do nothing from then on, and
     * the wrappers skip dispatch.
     */
    private List<PlaybackListener> listeners = new ArrayList<>();
    /**
     * Computed once in initPlayer and passed to each ijk view setup.
     */
    private String userAgent;

    /**
     * With prefix "a_" and key "k" the result is "a_k". With an empty or null prefix the key comes
     * back as is. changeDec and getCacheEncoder both build their key here, so the prefix must be
     * the same for both calls to read what was stored.
     */
    private String makeKey(String k) {
        return TextUtils.isEmpty(ijkKeyPrefix)?
        k:
            new StringBuilder().append(ijkKeyPrefix).append(k).toString();
    }

    /**
     * Ignores null and duplicate listeners. Listeners are called in the order they were added.
     */
    @Override
    public void addListener(PlaybackListener listener)
    {
        if(listener!=null && listeners!=null && !listeners.contains(listener))
            listeners.add(listener);
    }

    @Override
    public void delListener(PlaybackListener listener)
    {
        if(listener!=null && listeners!=null)
            listeners.remove(listener);
    }

    /**
     * Wraps the host so the ijk view holds only this object. release() nulls the host, so
     * callbacks that arrive later become no-ops.
     */
    static public class MOnPreparedListener implements IMediaPlayer.OnPreparedListener
    {
        private IPlayerImpl hostCls;
        public MOnPreparedListener(IPlayerImpl me){
            this.hostCls = me;
        }

        public void release() {
            this.hostCls = null;
        }

        @Override
        public void onPrepared(IMediaPlayer mp)
        {
            // Every registered listener hears onPrepared before a type-1 player is started.
            if(null != hostCls)
            {
                if(null != hostCls.listeners) {
                    for(PlaybackListener listener: hostCls.listeners)
                        listener.onPrepared();
                }

                // player type 1 is not started by setVideoPathImpl, so start it once prepared
                if(hostCls.videoView.getIjkSettings().getPlayerType() == 1) {
                    mp.start();
                }

            }
        }
    }

    /**
     * Forwards each ijk info code unchanged to every listener, with the host as the player
     * argument.
     */
    static public class MOnInfoListener implements IMediaPlayer.OnInfoListener
    {
        private IPlayerImpl hostCls;
        public MOnInfoListener(IPlayerImpl me){
            this.hostCls = me;
        }

        public void release() {
            this.hostCls = null;
        }

        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra)
        {
            String fmt = "onInfo what=%d extra=%d";
            String.format(fmt, what, extra);

            if(null != hostCls)
            {
                if(null != hostCls.listeners) {
                    for(PlaybackListener listener: hostCls.listeners)
                        listener.onInfo(hostCls, what);
                }
            }
            // Returning false tells the ijk player the info event was not consumed here.
            return false;
        }
    }

    /**
     * Turns any ijk error, whatever its codes, into a bare onError for every listener.
     */
    static public class MOnErrorListener implements IMediaPlayer.OnErrorListener
    {
        private IPlayerImpl hostCls;
        public MOnErrorListener(IPlayerImpl me){
            this.hostCls = me;
        }

        public void release() {
            this.hostCls = null;
        }

        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra)
        {
            if(null != hostCls)
            {
                if(null != hostCls.listeners) {
                    for(PlaybackListener listener: hostCls.listeners)
                        listener.onError();
                }
            }

            return false;
        }
    }

    /**
     * Forwards ijk end-of-stream to every listener. A null host after release stops the dispatch.
     */
    static public class MOnCompletionListener implements IMediaPlayer.OnCompletionListener
    {
        private IPlayerImpl hostCls;
        public MOnCompletionListener(IPlayerImpl me){
            this.hostCls = me;
        }

        public void release() {
            this.hostCls = null;
        }

        @Override
        public void onCompletion(IMediaPlayer mp)
        {
            if(null != hostCls)
            {
                if(null != hostCls.listeners) {
                    for(PlaybackListener listener: hostCls.listeners)
                        listener.onCompletion();
                }
            }
        }
    }

    /**
     * Maps ExoPlayer state changes onto the same PlaybackListener calls the ijk wrappers make, so
     * listeners see one event model for both engines. Only playback state, errors and tracks are
     * handled, and every other callback is left empty.
     */
    public static class ExoPlayerEventListener implements Player.Listener
    {
        private IPlayerImpl hostCls;

        public ExoPlayerEventListener(IPlayerImpl me) {
            this.hostCls = me;
        }

        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {}

        @Override
        @Deprecated
        public void onLoadingChanged(boolean isLoading) {}

        /**
         * Example: after setVideoPath the states run BUFFERING, READY, BUFFERING, READY, ENDED.
         * Listeners get BUFFERING_START, onPrepared, BUFFERING_START, BUFFERING_END, onCompletion.
         * The IDLE state is not reported.
         */
        @Override
        public void onPlaybackStateChanged(int playbackState)
        {
            if(null != hostCls && hostCls.isPrepared)
            {
            }

            if(null != hostCls)
            {
                // 3: ready
                if (playbackState == 3) {
                    // isPrepared is set only after the listeners have run, so the first READY
                    // after a stop always comes out as onPrepared.
                    if (!hostCls.isPrepared) {
                        if (hostCls.listeners != null) {
                            for (PlaybackListener listener : hostCls.listeners)
                                listener.onPrepared();
                        }
                        hostCls.isPrepared = true;
                    } else {
                        if (hostCls.listeners != null) {
                            for (PlaybackListener listener : hostCls.listeners)
                                listener.onInfo(hostCls, IMediaPlayer.MEDIA_INFO_BUFFERING_END);
                        }

                    }
                }else if(playbackState == 2) // buffering
                {
                    if(hostCls.listeners!=null)
                    {
                        for(PlaybackListener listener: hostCls.listeners)
                            listener.onInfo(hostCls, IMediaPlayer.MEDIA_INFO_BUFFERING_START);
                    }
                }else  if(playbackState == 4) // ended
                {
                    if(hostCls.listeners!=null)
                    {
                        for(PlaybackListener listener: hostCls.listeners)
                            listener.onCompletion();
                    }
                }
            }
        }

        /**
         * Every player error, whatever its type, becomes a bare onError, just as on the ijk path.
         */
        @Override
        public void onPlayerError(PlaybackException error) {
            if(null != hostCls)
            {
                if(null != hostCls.listeners) {
                    for(PlaybackListener listener: hostCls.listeners)
                        listener.onError();
                }
            }
        }

        @Override
        public void onTracksChanged ( Tracks tracks)
        {
            if(null != hostCls)
            {
                // The identity check skips a repeated callback with the same Tracks object. A new
                // object with equal content is still processed.
                if (tracks == hostCls.lastSeenTracks)
                    return;
                // track type 2: video
                if (tracks.containsType(2))
                    if (tracks.isTypeSupported(2, true)) {

                    }
                // track type 1: audio
                if (tracks.containsType(1))
                    if (!tracks.isTypeSupported(1, true)) {

                    }
                // Remembered so the next callback with the same instance returns early. It starts
                // as Tracks.EMPTY when the exo view is built.
                hostCls.lastSeenTracks = tracks;
            }
        }

        /**
         * Cuts the link to the host so that late ExoPlayer callbacks after release() reach
         * nothing.
         */
        public void release() {
            this.hostCls = null;
        }

        @Override public void onPlayWhenReadyChanged (boolean playWhenReady, int reason) {}
        @Override public void onSurfaceSizeChanged (int width, int height) {}
        @Override public void onMediaMetadataChanged (MediaMetadata mediaMetadata) {}
        public void onPlaylistMetadataChanged (MediaMetadata mediaMetadata) {}
        @Override public void onAudioAttributesChanged (AudioAttributes audioAttributes) {}
        public void onDeviceInfoChanged (DeviceInfo deviceInfo) {}
        public void onDeviceVolumeChanged (int volume, boolean muted) {}
        @Override public void onEvents ( Player player,  Player.Events events) {}
        @Override public void onIsLoadingChanged (boolean isLoading) {}
        @Override
        public void onPositionDiscontinuity (
                Player.PositionInfo oldPosition,
                Player.PositionInfo newPosition, int reason) {}
        @Override
        public void onAudioSessionIdChanged (int audioSessionId) {}
        @Override public void onSkipSilenceEnabledChanged (boolean skipSilenceEnabled) {}
        @Override public void onShuffleModeEnabledChanged ( boolean shuffleModeEnabled) {}
        @Override public void onRenderedFirstFrame () {}
        public void onMaxSeekToPreviousPositionChanged (long maxSeekToPreviousPositionMs) {}
        @Override  public void onPlayerErrorChanged ( PlaybackException error) {}
        public void onSeekForwardIncrementChanged (long seekForwardIncrementMs) {}
        public void onSeekBackIncrementChanged (long seekBackIncrementMs) {}
        public void onVolumeChanged (float volume) {}
        @Override public void onAvailableCommandsChanged (Player.Commands availableCommands) {}
        @Override public void onRepeatModeChanged (int repeatMode) {}
        @Override public void onPlaybackParametersChanged ( PlaybackParameters playbackParameters) {}
        @Override public void onVideoSizeChanged ( VideoSize videoSize) {}
        @Override public void onCues (CueGroup cues) {}
        @Override
        @Deprecated
        public void onCues (List cues) {}
        @Override public void onIsPlayingChanged (boolean isPlaying) {}
        @Override public void onMetadata ( Metadata metadata) {}
        @Override public void onTrackSelectionParametersChanged ( TrackSelectionParameters parameters) {}
        @Override public void onPlaybackSuppressionReasonChanged (int playbackSuppressionReason) {}
        @Override
        public void onMediaItemTransition (MediaItem mediaItem, int reason) {}
        @Override
        @Deprecated
        public void onPlayerStateChanged (boolean playWhenReady, int playbackState) {}
        @Override
        @Deprecated
        public void onPositionDiscontinuity (int reason) {}

    }

    /**
     * Saves the decoder choice under the prefixed key. getCacheEncoder reads it back when
     * setVideoPath is given no usable encoder. A null or empty choice leaves the stored value as
     * it was.
     */
    @Override
    public void changeDec(Context context, String decType) {
        if(TextUtils.isEmpty(decType))
            return;
        ShareAdapter.Ins(context).setStr( makeKey( context.getString(R.string.dec_key)), decType);
    }

    /**
     * A missing or unknown stored name falls back to defEncoder, or to NONE when defEncoder is
     * null.
     */
    @Override
    public UrlEncoder getCacheEncoder( Context context, UrlEncoder defEncoder) {
        String strencoder = ShareAdapter.Ins(context).getStr( makeKey( context.getString(R.string.dec_key)));
        UrlEncoder encoder = makeEncoder(strencoder, defEncoder);
        return encoder;
    }

    /**
     * Must run before setVideoPath, because both engine setup paths add their views to rootV and
     * attach these listener wrappers. The user agent is worked out here once for the later ijk
     * setups.
     */
    @Override
    public void initPlayer(ViewGroup v)
    {
        isPrepared = false;
        rootV = v;
        mOnPreparedListener = new MOnPreparedListener(this);
        mOnInfoListener = new MOnInfoListener(this);
        mOnErrorListener = new MOnErrorListener(this);
        mOnCompletionListener = new MOnCompletionListener(this);
        exoPlayerEventListener = new ExoPlayerEventListener(this);
        userAgent = getDefaultUserAgent(rootV.getContext());
    }

    @Override
    public void setSettingsKeyPrefix(String keyPrefix) {
        ijkKeyPrefix = keyPrefix;
    }

    @Override
    public void onStart(){
    }

    /**
     * For the ExoPlayer, exo=true reports whether playback is requested, which stays true while
     * buffering. exo=false reports whether playback is actually advancing. With no player the
     * result is false.
     */
    @Override
    public boolean isPlaying(boolean exo)
    {
        if(videoView!=null)
            return videoView.isPlaying();
        else if(exoPlayer!=null)
        {
            return exo?exoPlayer.getPlayWhenReady(): exoPlayer.isPlaying();
        } else return false;
    }

    @Override
    public void pause()
    {
        // Pausing ExoPlayer only clears playWhenReady, so the loaded media and position stay as
        // they were.
        if(videoView!=null)
            videoView.pause();
        else if(exoPlayer!=null) {
            ExoPlayer player = exoPlayer;
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void resume()
    {
        if(videoView!=null)
            videoView.start();
        else if(exoPlayer!=null) {
            ExoPlayer player = exoPlayer;
            player.setPlayWhenReady(true);
        }
    }

    /**
     * On the ijk path the speed applies only when the media player is an IjkMediaPlayer itself.
     * Other player types keep their speed. ExoPlayer takes the speed through its playback
     * parameters.
     */
    public void setSpeed(float speed)
    {
        if(videoView!=null) {
            if(videoView.mediaPlayer instanceof IjkMediaPlayer)
                ((IjkMediaPlayer) videoView.mediaPlayer).setSpeed(speed);
        }
        else if(exoPlayer!=null)
            exoPlayer.setPlaybackSpeed(speed);
    }

    public void show(boolean visible) {
    }

    /**
     * Listeners are dropped and the wrappers detached before the players are released. Any
     * callback fired during teardown therefore finds no host and does nothing. Both engines are
     * then released, whichever one was in use.
     */
    @Override
    public void release() {
        onKeyListener = null;
        onTouchListener = null;
        if(listeners!=null) {
            listeners.clear();
            listeners = null;
        }

        if(exoPlayerEventListener != null) {
            exoPlayerEventListener.release();
            exoPlayerEventListener = null;
        }

        if(mOnInfoListener != null) {
            mOnInfoListener.release();
            mOnInfoListener = null;
        }

        if(mOnErrorListener != null) {
            mOnErrorListener.release();
            mOnErrorListener = null;
        }

        if(mOnPreparedListener != null) {
            mOnPreparedListener.release();
            mOnPreparedListener = null;
        }

        if(mOnCompletionListener != null) {
            mOnCompletionListener.release();
            mOnCompletionListener = null;
        }

        releaseImpl();
        exoReleaseImpl();
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener onTouchListener ) {
        this.onTouchListener = onTouchListener;
    }

    /**
     * The detector given here is the one both player views feed touches to through
     * handleVideoPathTouch and handleExoPathTouch.
     */
    public void setOnTouchListener(View.OnTouchListener onTouchListener, GestureDetectorCompat h) {
        this.onTouchListener = onTouchListener;
        this.mDetector = h;
    }

    @Override
    public void setOnKeyListener(View.OnKeyListener onKeyListener) {
        this.onKeyListener = onKeyListener;
    }

    /**
     * The ijk view takes an int, so pos must fit in an int of milliseconds. ExoPlayer seeks within
     * its current media item.
     */
    @Override
    public void seekTo(long pos)
    {
        if(videoView!=null)
            videoView.seekTo((int) pos);
        else if(exoPlayer!=null)
            exoPlayer.seekTo(exoPlayer.getCurrentMediaItemIndex(), pos);
    }

    /**
     * Returns -1 when no engine exists. ExoPlayer may report its own unknown-duration constant
     * while the duration is not yet known.
     */
    @Override
    public long getDuration(){
        if(videoView!=null)
            return videoView.getDuration();
        else if(exoPlayer!=null)
            return exoPlayer.getDuration();
        else return -1;
    }

    @Override
    public long getCurrentPosition(){
        if(videoView!=null)
            return videoView.getCurrentPosition();
        else if(exoPlayer!=null)
            return exoPlayer.getCurrentPosition();
        else return -1;
    }

    /**
     * Stops both engines first, then picks one. An encoder string that is null, unknown or "NONE"
     * defers to the stored choice, which defaults to MEDIA3. Example: encoder null with stored
     * "DEF_IJKH264_HARD" gives player type 2 with hardware decoding. A stored NONE matches no
     * case, and nothing plays.
     */
    @Override
    public void setVideoPath(Context context, String path, String encoder, long seekTime,  Map<String, String> headers)
    {
        stop();
        UrlEncoder encoderFromStr = makeEncoder(encoder, null);
        if( UrlEncoder.NONE == encoderFromStr)
        {
            encoderFromStr = getCacheEncoder(context, UrlEncoder.MEDIA3);
        }

        switch(encoderFromStr)
        {
            case MEDIA3: exoSetVideoPathImpl( path, seekTime, headers); break;
            case DEF_IJKH264_SOFT: setVideoPathImpl(2, seekTime, false, path, headers);break;
            case DEF_IJKH264_HARD: setVideoPathImpl(2, seekTime, true, path, headers);break;
            case DEF_IJK: setVideoPathImpl(1, seekTime, true, path, headers); break;
            default: break;
        }
    }

    /**
     * valueOf throws for null and for unknown names, and both cases fall back here. Names must
     * match the enum constants exactly, including case.
     */
    public   UrlEncoder makeEncoder(String strencoder, UrlEncoder defEncoder) {
        try {
            return UrlEncoder.valueOf(strencoder);
        } catch (Exception e) {
            return defEncoder==null? UrlEncoder.NONE: defEncoder;
        }
    }

    /**
     * Builds a fresh list on each call, and it is empty when no engine exists. On the ijk path
     * groupIndex is always 0 and trackIndex is the position in the full track array, audio or not.
     * On the ExoPlayer path groupIndex is the position among all track groups and trackIndex is
     * the position inside that group.
     */
    public List<AudioTrackInfo> getAudioTrackInfos() {
        List<AudioTrackInfo> mAudioTrackInfos = new ArrayList(10);

        if(videoView != null) {
            ITrackInfo[] trackInfos = videoView!=null?videoView.getTrackInfo():null;
            IMediaPlayer mediaPlayer = videoView!=null?videoView.mediaPlayer:null;

            IjkMediaPlayer ijkMediaPlayer = null;
            // A MediaPlayerProxy is unwrapped so the selected audio track can still be read. Any
            // other player type leaves the selection at -1, so no track is marked selected.
            if (mediaPlayer != null) {
                if (mediaPlayer instanceof IjkMediaPlayer) {
                    ijkMediaPlayer = (IjkMediaPlayer) mediaPlayer;
                } else if (mediaPlayer instanceof MediaPlayerProxy) {
                    MediaPlayerProxy proxy = (MediaPlayerProxy) mediaPlayer;
                    IMediaPlayer internal = proxy.getInternalMediaPlayer();
                    if (internal != null && internal instanceof IjkMediaPlayer) {
                        ijkMediaPlayer = (IjkMediaPlayer) internal;
                    }
                }
            }

            int trackSize = trackInfos == null ? 0 : trackInfos.length;
            int selectedAudioTrack = ijkMediaPlayer == null ? -1 : ijkMediaPlayer.getSelectedTrack(ITrackInfo.MEDIA_TRACK_TYPE_AUDIO);
            for (int i = 0; i < trackSize; ++i) {
                ITrackInfo trackInfo = trackInfos[i];
                if (trackInfo.getFormat() instanceof IjkMediaFormat && tv.danmaku.ijk.media.player.misc.ITrackInfo.MEDIA_TRACK_TYPE_AUDIO == trackInfo.getTrackType()) {
                    AudioTrackInfo tinfo = new AudioTrackInfo();
                    tinfo.groupIndex = 0;
                    tinfo.trackIndex = i;
                    tinfo.language = trackInfo.getLanguage();
                    tinfo.label = trackInfo.getInfoInline();
                    // getSelectedTrack returns an index into the same full track array, which is
                    // why it is compared with i.
                    tinfo.isSelected = selectedAudioTrack == i;
                    mAudioTrackInfos.add(tinfo);
                }
            }
        }

        else if(exoPlayer!= null) {
            final Tracks tracks = exoPlayer.getCurrentTracks();
            final ImmutableList<Tracks.Group> trackGroups = tracks != null ? tracks.getGroups() : null;

            int ntrackGroups = trackGroups == null? 0: trackGroups.size();
            for( int i = 0; i < ntrackGroups; i++)
            {
                Tracks.Group trackGroupInfo = trackGroups.get(i);
                int trackType = trackGroupInfo.getType();
                // track type 1: audio
                if( 1 != trackType)
                    continue;
                int ntracks = trackGroupInfo.length;
                for (int j = 0; j < ntracks; j++) {
                    androidx.media3.common.Format format = trackGroupInfo.getTrackFormat( j);
                    AudioTrackInfo tinfo = new AudioTrackInfo();
                    tinfo.groupIndex = i;
                    tinfo.trackIndex = j;
                    tinfo.label = format.label;
                    tinfo.language = format.language;
                    tinfo.bitrate = format.bitrate;
                    tinfo.mimeType = format.sampleMimeType;
                    tinfo.isSelected = trackGroupInfo.isTrackSelected(j);
                    mAudioTrackInfos.add(tinfo);
                }
            }
        }

        mAudioTrackInfos.toString();
        return mAudioTrackInfos;
    }

    /**
     * Resetting isPrepared makes the next ExoPlayer READY report onPrepared again for the new
     * media.
     */
    @Override
    public void stop()
    {
        isPrepared = false;
        stopImpl();
        exoStopImpl();
    }

    public void updateHeader(Map<String, String> header)
    {
    }

    /**
     * Releases only the ijk media player and keeps the view in the layout, so the next
     * setVideoPathImpl can reuse it. The video size is cleared and audio focus is given up.
     */
    private void stopImpl(){
        if (videoView != null) {
            if(videoView.mediaPlayer!=null) {
                videoView.mediaPlayer.stop();
                videoView.mediaPlayer.release();
                videoView.mediaPlayer = null;
                videoView.videoWidth = 0;
                videoView.videoHeight = 0;
                ((AudioManager)videoView.context.getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(null);
            }

            int flags = MediaPlayerService.DEFAULT_FLAGS;
        }
    }

    /**
     * Nulling videoView makes the next ijk setup build a new view and makes the control methods
     * fall through to ExoPlayer.
     */
    private void releaseImpl(){
        stopImpl();
        if (videoView != null) {
            videoView.release();
            videoView = null;
        }
    }

    private void setVideoPathImpl(int decType, long seekTime, boolean hard, String path, Map<String, String> headers)
    {
        // A new ijk view is built only when none exists. The ExoPlayer and all views in the
        // container are removed first, so only one engine is set up at a time. The -1 layout sizes
        // make the view fill rootV.
        if(videoView == null) {
            exoReleaseImpl();
            rootV.removeAllViews();
            videoView = new IjkVideoView( rootV.getContext());
            final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
            videoView.setLayoutParams(layoutParams);
            videoView.setOnPreparedListener(mOnPreparedListener);
            videoView.setOnInfoListener(mOnInfoListener);
            videoView.setOnErrorListener(mOnErrorListener);
            videoView.setOnCompletionListener(mOnCompletionListener);
            rootV.addView(videoView);
        }

        // These settings are applied on every call, reused view or not, and before setVideoPath.
        // Decoder type, codec choice, user agent and headers are set fresh for each path.
        videoView.setSettingsKeyPrefix( ijkKeyPrefix );
        videoView.setOnKeyListener(onKeyListener);
        videoView.setOnTouchListener(this::handleVideoPathTouch);
        IjkSettings settings = videoView.getIjkSettings();
        settings.setPlayerType(decType);
        settings.setEnableMediacodec(hard);
        settings.setEnableMediacodec(hard);
        settings.setMediacodecAutoRotate(hard);
        videoView.setUserAgent(userAgent);
        videoView.updateHeaders(headers);
        videoView.setVideoPath(path);
        // The seek is issued after setVideoPath, so it applies to the newly set path. A seekTime
        // of 0 or less starts from the beginning.
        if(seekTime>0) {
            videoView.seekTo((int) seekTime);
        }
        // player type 1 is started from the prepared callback
        if(decType != 1)
            videoView.start();
    }

    /**
     * Detaching the player from the view before releasing it leaves the view without a released
     * player. Nulling the view makes the next exo setup inflate a new one.
     */
    private void exoReleaseImpl(){
        exoStopImpl();
        if(exoPlayerView!=null) {
            exoPlayerView.setPlayer(null);
            exoPlayerView = null;
        }
        if(exoPlayer!=null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    /**
     * Stopping keeps the ExoPlayer and its view, so a later exoSetVideoPathImpl can reuse them
     * with a new media item.
     */
    private void exoStopImpl() {
        if(exoPlayer!=null) {
            exoPlayer.stop();
        }
    }

    /**
     * Returns the detector's answer as the touch listener result. Returning false lets the view
     * handle the touch itself.
     */
    boolean handleVideoPathTouch(View v, MotionEvent ev) {
        boolean isUsed = mDetector != null ? mDetector.onTouchEvent(ev) : false;
        return isUsed;
    }

    boolean handleExoPathTouch(View v, MotionEvent ev) {
        boolean isUsed = mDetector != null? mDetector.onTouchEvent(ev) : false;
        return isUsed;
    }

    private void exoSetVideoPathImpl( String path, long seekTime, Map<String, String> headers) {
        // The player is built only when the exo view is missing. Its data source factory is shared
        // by the process, and each path sets its own headers on it.
        getDataSourceFactory(rootV.getContext(), headers);
        // On first use this removes the ijk engine and any views, then inflates the PlayerView.
        // attachToRoot is false so the view is added explicitly. lastSeenTracks is also reset, so
        // the first tracks callback of the new player is never skipped.
        if(exoPlayerView==null)
        {
            releaseImpl();
            rootV.removeAllViews();
            Context context = rootV.getContext();
            exoPlayerView = (PlayerView) LayoutInflater.from(context).inflate( R.layout.exo_player_layout, rootV, false);

            rootV.addView(exoPlayerView);
            lastSeenTracks = Tracks.EMPTY;
            TrackSelectionParameters.Builder trackSelectionParametersBuilder = new TrackSelectionParameters.Builder();
            trackSelectionParameters = trackSelectionParametersBuilder.build();

            ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
            MediaSource.Factory mediaSourceFactory = createMediaSourceFactory(context, headers);
            builder.setMediaSourceFactory(mediaSourceFactory);
            setRenderersFactory(context, builder, false);
            ExoPlayer player = builder.build();
            exoPlayer = player;
            player.setTrackSelectionParameters(trackSelectionParameters);
            player.addListener(exoPlayerEventListener);
            player.addAnalyticsListener(new EventLogger());

            // apply default audio attributes with audio focus handling
            AudioAttributes audioAttributes = AudioAttributes.DEFAULT;
            // Passing true lets ExoPlayer request and handle audio focus itself.
            player.setAudioAttributes(audioAttributes, true);
            player.setPlayWhenReady(true);
            exoPlayerView.setPlayer(exoPlayer);
        }

        // Listeners are set again on every call, so changes made through the setters since the
        // last call take effect.
        exoPlayerView.setOnKeyListener(onKeyListener);
        exoPlayerView.setOnTouchListener(this::handleExoPathTouch);

        MediaItem mediaItem = MediaItem.fromUri( path);
        ExoPlayer player = exoPlayer;
        // A positive seekTime is the start position in milliseconds for the new item.
        if(seekTime > 0) {
            player.setMediaItem(mediaItem, seekTime);
        } else {
            // no start index or position: reset to the default position
            player.setMediaItem(mediaItem, true);
        }
        player.prepare();
        player.setPlayWhenReady(true);
        player.getCurrentTracks();
    }

    /**
     * The DefaultDataSource.Factory given to the constructor is replaced at once by the
     * process-wide factory. Every ExoPlayer therefore loads through the shared HTTP stack and its
     * current headers.
     */
    private MediaSource.Factory createMediaSourceFactory(Context context, Map<String, String> headers) {
        DefaultMediaSourceFactory mediaSourceFactory =
                new DefaultMediaSourceFactory(
                                new DefaultDataSource.Factory( context),
                                new DefaultExtractorsFactory());
        DataSource.Factory factory = getDataSourceFactory(context, headers);
        mediaSourceFactory.setDataSourceFactory(factory);
        return mediaSourceFactory;
    }

    private void setRenderersFactory( Context context, ExoPlayer.Builder playerBuilder,  boolean preferExtensionDecoders) {
        // extension renderer mode: 2 prefers extension decoders, 1 only enables them
        int extensionRendererMode =
                preferExtensionDecoders
                        ? 2
                        : 1;
        // The application context is used so the renderers factory does not hold on to an Activity
        // context.
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context.getApplicationContext());
        renderersFactory.setExtensionRendererMode(extensionRendererMode);
        playerBuilder.setRenderersFactory(renderersFactory);
    }

    /**
     * Synchronized and cached, so the first successful call fixes the HTTP stack for the process.
     * Later calls ignore their context.
     */
    public static synchronized DataSource.Factory getHttpDataSourceFactory(Context context) {
        if (httpDataSourceFactory != null)
            return httpDataSourceFactory;

        DataSource.Factory factory = null;
        Context applicationContext = context.getApplicationContext();
        // Data source order: the platform HttpEngine when the API level is at least 30 and
        // the S SDK extension version is at least 7, then Cronet, then the default HTTP stack.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S) >= 7)
        {
            HttpEngine.Builder builder = new HttpEngine.Builder(applicationContext);
            HttpEngine httpEngine = builder.build();
            // Each engine-backed factory gets its own single-thread executor for network
            // callbacks.
            factory = new HttpEngineDataSource.Factory(httpEngine,Executors.newSingleThreadExecutor());
        }

        if(factory==null)
        {
            final CronetEngine cronetEngine = h1.f_2.a(applicationContext);
            if(cronetEngine!=null)
            {
                factory = new h1.c(cronetEngine,Executors.newSingleThreadExecutor());
            }else
            {
                // Installing the default CookieHandler affects every HttpURLConnection in the
                // process, not only media requests. ACCEPT_ORIGINAL_SERVER accepts cookies only
                // from the host that sent them.
                CookieManager cookieManager = new CookieManager();
                cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
                CookieHandler.setDefault(cookieManager);
                factory = new DefaultHttpDataSource.Factory();
            }
        }

        return httpDataSourceFactory = factory;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * Tries the platform HttpEngine user agent when available, then Cronet, then the JVM
     * http.agent property. An empty result at any step moves on to the next. The result can be
     * null if all three are empty.
     */
    public static String getDefaultUserAgent(Context c) {
        final long sTime = System.currentTimeMillis();
        String strUA = null;
        if( Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S) >= 7)
        {
            strUA = new HttpEngine.Builder(c).getDefaultUserAgent();
        }
        if(TextUtils.isEmpty(strUA))
        {
            strUA = getDefaultUserAgentForCronet(c);
        }
        if(TextUtils.isEmpty(strUA))
            strUA = System.getProperty("http.agent");
        final long eTime = System.currentTimeMillis();
        return strUA;
    }

    public static String getDefaultUserAgentForCronet(Context context) {
        // Providers are removed by walking backwards so that removal does not shift the indexes
        // still to be visited. Disabled providers and the fallback provider are never asked.
        List<CronetProvider> cronetProviders = new ArrayList<>(CronetProvider.getAllProviders(context));
        for (int i = cronetProviders.size() - 1; i >= 0; i--) {
            if (!cronetProviders.get(i).isEnabled()
                    || CronetProvider.PROVIDER_NAME_FALLBACK.equals(cronetProviders.get(i).getName())) {
                cronetProviders.remove(i);
            }
        }
        // With false, the order is app-packaged, then Play Services, then others, each sorted
        // newest version first. The first provider whose builder works supplies the user agent,
        // and a failing one is skipped.
        Collections.sort(cronetProviders, new CronetProviderComparator(false));
        for (int i = 0; i < cronetProviders.size(); i++) {
            CronetProvider provider = cronetProviders.get(i);
            CronetEngine.Builder b = null;
            try {
                b = provider.createBuilder();
                return b.getDefaultUserAgent();
            } catch (Exception e) {}
        }
        return null;
    }

    /**
     * Synchronized together with getHttpDataSourceFactory, so setting headers and building the
     * cache cannot interleave between threads.
     */
    public static synchronized DataSource.Factory getDataSourceFactory(Context context, Map<String, String> headers) {
        Context applicationContext = context.getApplicationContext();
        DataSource.Factory factory = getHttpDataSourceFactory(applicationContext);
        // Each call's headers replace those of the call before on the cached HTTP factory, when it
        // is an HttpDataSource.Factory. Null headers clear them.
        if(factory instanceof HttpDataSource.Factory)
        {
            ((HttpDataSource.Factory)factory).setDefaultRequestProperties(headers != null ? headers : Collections.emptyMap());
        }
        // The DefaultDataSource wrapper is built once around the cached HTTP factory. Later calls
        // only update the headers on that same HTTP factory. Its application context is that of
        // the first caller.
        if (dataSourceFactory != null)
            return dataSourceFactory;

        return dataSourceFactory = new DefaultDataSource.Factory( applicationContext, factory);
    }
}
