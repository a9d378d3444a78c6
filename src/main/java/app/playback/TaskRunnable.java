/*
 * Holds an integer type, a target and a payload in one Runnable, and when run picks a branch by
 * type that casts target and payload to that branch's classes. The branches report metrics and
 * analytics, react to audio routing, update a live load-speed display, reload HLS playlists, tag
 * views, set player artwork and drive decoder work. Branch 3 posts a new instance of type 4 and
 * branch 10 runs a nested instance, so some work takes two steps. Types 0 to 10 have their own
 * branch and every other value reaches the default.
 */
package app.playback;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.metrics.PlaybackStateEvent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.ui.PlayerView;

import app.media.wrap.WrappedValue;

import app.vod.player.ListDataListener;
import app.vod.player.LivePlayerFragment;

import audio.AudioCapabilities;
import audio.AudioOutput;
import audio.AudioSinkListener;
import audio.CapabilitiesReceiver;
import audio.RoutingChangedListener;

import collect.ImmutableLookup;

import com.soltalix.pages.live.views.LoadWindow;

import common.BuildInfo;

import hls.HlsSource;
import hls.MediaChunk;
import hls.PlaylistListener;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import listeners.ListenerUtil;

import media.OutputAttributes;

import player.AudioTrackInfo;
import player.ComponentListener;
import player.FormatSlot;

import playlist.PlaylistBundle;
import playlist.PlaylistTracker;

import render.DecoderTask;
import render.DecodingRenderer;
import render.LockedState;

import transition.ViewTagTransition;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;

    /**
     * The type picks the branch in run, and target and payload must match the casts in that
     * branch, or run throws ClassCastException.
     */
    public TaskRunnable(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                PlaybackStateEvent stateEvent = (PlaybackStateEvent) this.payload;
                ((MetricsListener) this.target).playbackSession.reportPlaybackStateEvent(stateEvent);
                return;
            case 1:
                AudioSinkListener sinkListener = (AudioSinkListener) this.target;
                sinkListener.getClass();
                String buildName = BuildInfo.NAME;
                AnalyticsCollector collector = ((ComponentListener) sinkListener.owner).player.analyticsCollector;
                // One event time is read once and passed both to sendEvent and into the callback,
                // so both use the same moment.
                EventTime eventTime = collector.currentEventTime();
                collector.sendEvent(eventTime, 1012, new EventCallback(eventTime, (String) this.payload, 3));
                return;
            case 2:
                AudioSinkListener sinkListener2 = (AudioSinkListener) this.target;
                sinkListener2.getClass();
                String buildName2 = BuildInfo.NAME;
                // The AudioTrackInfo payload goes to the listeners of the player reached through
                // the sink listener's owner.
                ListenerUtil.dispatch(((ComponentListener) sinkListener2.owner).player.listeners, (AudioTrackInfo) this.payload);
                return;
            case 3:
                androidx.emoji2.text.r_2 routingHandler = (androidx.emoji2.text.r_2) this.target;
                // getRoutedDevice returns null while no device is routed, and in that case nothing
                // is posted.
                AudioDeviceInfo routedDevice = ((AudioRouting) this.payload).getRoutedDevice();
                if (routedDevice != null) {
                    ((Handler) routingHandler.k).post(new TaskRunnable(4, routingHandler, routedDevice));
                    return;
                }
                return;
            case 4:
                androidx.emoji2.text.r_2 routingHandler2 = (androidx.emoji2.text.r_2) this.target;
                // The update needs both a routing listener and a capabilities receiver, and stops
                // quietly if either is missing.
                if (((RoutingChangedListener) routingHandler2.l) != null) {
                    CapabilitiesReceiver receiver = ((AudioOutput) ((WrappedValue) routingHandler2.j).value).capabilitiesReceiver;
                    if (receiver != null) {
                        AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) this.payload;
                        // Unchanged devices are skipped, and the new device is stored before
                        // capabilities are computed again.
                        if (!audioDeviceInfo.equals(receiver.routedDevice)) {
                            receiver.routedDevice = audioDeviceInfo;
                            OutputAttributes attributes = receiver.attributes;
                            List devices = receiver.devices();
                            ImmutableLookup formatTable = AudioCapabilities.FORMAT_TABLE;
                            IntentFilter intentFilter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
                            Context context = receiver.context;
                            // registerReceiver with a null receiver registers nothing and returns
                            // the current sticky HDMI plug intent or null. That intent feeds into
                            // resolving capabilities together with the attributes, the device and
                            // the device list.
                            receiver.onCapabilitiesChanged(AudioCapabilities.resolve(context, context.registerReceiver(null, intentFilter), attributes, audioDeviceInfo, devices));
                        }
                    }
                }
                return;
            case 5:
                LivePlayerFragment livePlayerFragment = ((ListDataListener) this.target).presenter;
                // A detached fragment or one with no load window drops the speed text.
                if (livePlayerFragment != null && livePlayerFragment.loadWindow != null) {
                    String speed = (String) this.payload;
                    LoadWindow loadWindow = livePlayerFragment.loadWindow;
                    loadWindow.updateLoadSpeed(speed);
                    return;
                }
                return;
            case 6:
                WrappedValue wrapper = ((PlaylistListener) this.target).wrapper;
                MediaChunk chunk = (MediaChunk) this.payload;
                HashMap bundles = ((HlsSource) wrapper.value).tracker.playlistBundles;
                Uri playlistUrl = chunk.playlistUrl;
                // Bundles are keyed by playlist Uri, and a chunk whose Uri has no bundle is
                // ignored.
                PlaylistBundle bundle = (PlaylistBundle) bundles.get(playlistUrl);
                if (bundle != null) {
                    PlaylistBundle.load(bundle, playlistUrl, true);
                    return;
                }
                return;
            case 7:
                PlaylistTracker tracker = (PlaylistTracker) this.target;
                // Clearing loadPending before the call means the flag is already false while
                // loadPlaylist runs.
                tracker.loadPending = false;
                tracker.loadPlaylist((Uri) this.payload);
                return;
            case 8:
                ViewTagTransition transition = (ViewTagTransition) this.target;
                View[] viewArr = (View[]) this.payload;
                // An id of -1 turns a tag pass off, and every view gets its own System.nanoTime
                // reading, so the values may differ slightly.
                if (transition.timestampTagId != -1) {
                    for (View view : viewArr) {
                        view.setTag(transition.timestampTagId, Long.valueOf(System.nanoTime()));
                    }
                }
                if (transition.clearTagId != -1) {
                    for (View view2 : viewArr) {
                        // Setting the tag to null removes any value stored under clearTagId.
                        view2.setTag(transition.clearTagId, null);
                    }
                    return;
                }
                return;
            case 9:
                ((PlayerView) this.target).setDefaultArtwork(new android.graphics.drawable.BitmapDrawable(((PlayerView) this.target).getResources(), (Bitmap) this.payload));
                return;
            case 10:
                DecoderTask task = (DecoderTask) this.target;
                // The worker is signalled first, then under state.lock the state is reset and the
                // nested payload runs. Other code holding the same lock never sees the reset
                // without that run.
                task.worker.signal();
                LockedState state = task.state;
                TaskRunnable next = (TaskRunnable) this.payload;
                synchronized (state.lock) {
                    state.reset();
                    next.run();
                }
                return;
            default:
                // Types 11 and above and any negative type land here. The read fills the
                // renderer's input buffer with flags 0, and its result goes into an AtomicInteger
                // so another thread can read it.
                DecodingRenderer renderer = (DecodingRenderer) this.target;
                AtomicInteger readResult = renderer.readResult;
                DecoderInputBuffer inputBuffer = renderer.inputBuffer;
                readResult.set(renderer.readSource((FormatSlot) this.payload, inputBuffer, 0));
                return;
        }
    }
}
