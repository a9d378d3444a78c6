/*
 * Wraps a single object in `value` and tags it with an int `KIND`, so one class can implement many
 * unrelated callback and helper interfaces. Each interface method casts `value` to the type it
 * expects, so a caller must pair each method with an instance whose `value` holds that type. A
 * mismatch surfaces as a ClassCastException. The kind-only constructor picks the backing object,
 * and `toString` and `accept(Object)` branch on `KIND`. Many audio and video callbacks only set
 * flags on the renderer, or post a task to its event dispatcher's handler when one exists. Other
 * methods read bytes from a stream, feed a digest, size a floating action button, cancel or
 * schedule submenus, or merge prepared track groups.
 */
package app.media.wrap;

import splitting.TextSplitter;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.widget.i2_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.media3.decoder.CryptoConfig;

import androidx.media3.common.C;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.VideoSize;

import resource.Resource;

import app.task.PostScrollTask;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.pal.i4_2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import channels.FileChannelProvider;

import source.LoaderCallback;
import source.Loadable;
import source.SourceEventDispatcher;
import androidx.media3.exoplayer.source.TrackGroupArray;

import imageheader.ByteReader;
import imageheader.EndOfStreamException;
import imageheader.LazyDrawableResource;

import sizing.SizeSpec;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import videorender.VideoRenderer;
import videorender.VideoSinkListener;

import contentinfo.ContentInfoSource;

import accessibility.NodeInfo;
import accessibility.NodeProviderApi26;
import accessibility.NodeProviderLegacy;
import accessibility.ViewCommand;

import playback.WakeupListener;

import audio.AudioRenderer;
import audio.EventDispatcher;
import audio.SinkErrorTask;
import audio.SinkListener;
import audio.SkipSilenceTask;
import audio.TrackConfig;
import audio.TrackConfigTask;

import transcode.TranscodeOptions;
import transcode.Transcoder;

import gmstasks.CompletionSource;

import splitstrategy.SplitIterator;
import splitstrategy.SplitStrategy;

import cachekey.CacheKeyUpdater;

import remotecall.RemoteCall;

import io.reactivex.rxjava3.functions.Consumer;

import listeners.ResultListener;

import drm.Session;
import drm.SessionError;

import events.PositionEventTask;

import logging.MediaLog;

import menu.CascadingPopup;
import menu.MenuEntry;
import menu.MenuModel;
import menu.PopupMenuInfo;
import menu.SubmenuTask;

import mediaperiod.MergedPeriod;
import mediaperiod.StreamWrapper;

import app.home.AppItemListener;
import app.home.HomePageAppFragment;
import app.home.HomePageSetFragment;

import app.vod.ui.HomePageAppAdapter;

import tasks.TaskRunner;

import connections.ConnectionPool;

import inputcontent.InputContentApi25;

import compat.InputContentHolder;

import parcels.ParcelSupport;

import timing.TimeKey;

public class WrappedValue implements FileChannelProvider, SplitStrategy, i2_2, ByteReader, Transcoder, SizeSpec, VideoSinkListener, ContentInfoSource, CacheKeyUpdater, RemoteCall, Consumer, SinkListener, ResultListener, ViewCommand, Session, LoaderCallback {

	/**
	 * Read by toString (10 means a ContentInfo) and by accept(Object) (19 means a set fragment,
	 * any other value an app fragment).
	 */
	public final int KIND;
	/**
	 * Public and not final, so code outside the constructors may replace it; every cast below
	 * depends on what it currently holds.
	 */
	public Object value;

	/**
	 * The boolean is ignored and value stays null until assigned directly.
	 */
	public WrappedValue(int KIND, boolean value) {
		this.KIND = KIND;
	}

	public WrappedValue(int KIND) {
		this.KIND = KIND;
		// The kind decides which backing object this instance wraps.
		switch (KIND) {
			case 7:
				value = new CopyOnWriteArrayList<>();
				break;
			case 8:
				value = new TreeMap<>();
				break;
			case 13:
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					// Both providers receive this wrapper; API 26 and above get the newer one.
					value = new NodeProviderApi26(this);
				} else {
					value = new NodeProviderLegacy(this);
				}
				break;
			case 15:
				// The third argument true makes the map access-ordered, so iteration runs from
				// least to most recently accessed entry.
				value = new LinkedHashMap<>(0, 0.75f, true);
				break;
			case 27:
				value = new ConnectionPool(TaskRunner.INSTANCE);

				break;
			default:
				// This four-byte buffer is what updateDigest uses to serialize an Integer; any
				// kind not listed gets it.
				value = ByteBuffer.allocate(4);
				break;
		}
	}

	public WrappedValue(Object value, int KIND) {
		this.KIND = KIND;
		this.value = value;
	}

	public WrappedValue(Uri contentUri, ClipDescription description, Uri linkUri) {
		this.KIND = 16;
		// Kind 16; on API 25 and later the platform-backed input-content class is used, otherwise
		// a compat holder of the same three values.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
			value = new InputContentApi25(contentUri, description, linkUri);
		} else {
			value = new InputContentHolder(contentUri, description, linkUri, 23);
		}
	}


	public WrappedValue(ContentInfo clip) {
		this.KIND = 10;
		// A null clip is rejected here, so the ContentInfo accessors below do not hit a null
		// later.
		Objects.requireNonNull(clip);
		this.value = clip;
	}

	/**
	 * Rethrows any throwable, checked ones included, without declaring it. The cast to T is
	 * unchecked and erased, and the RuntimeException return type only lets callers write throw
	 * sneakyThrow(t).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}

	/**
	 * Kind 12; passes false as the hierarchical flag to the platform factory.
	 */
	public static WrappedValue obtainCollectionInfo(int rowCount, int columnCount, int selectionMode) {
		return new WrappedValue(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode), 12);
	}

	public NodeInfo trackOf(int groupIndex) {
		return null;
	}

	public NodeInfo trackAt(int trackIndex) {
		return null;
	}

	@Override
	public ViewGroup.LayoutParams layoutParams() {
		// Both sides come from getWidth and getHeight, so the result is square; for example,
		// paddings 16 and 20 with a 24 icon give 16*2+24 = 56 by 56.
		return new ViewGroup.LayoutParams(getWidth(), getHeight());
	}

	@Override
	public void accept(Object object, Object telemetryData) {
		try {
			com.google.android.gms.common.internal.f_2 client = (TelemetryServiceClient) object;
			CompletionSource completion = (CompletionSource) telemetryData;
			i4_2 service = (TelemetryServiceProxy) client.getService();
			// Throws NullPointerException if getService returned null, before any parcel is
			// obtained.
			service.getClass();
			Parcel parcel = Parcel.obtain();
			parcel.writeInterfaceToken(service.e);
			int i = ParcelSupport.loaded;
			if (((TelemetryData) value) == null) {
				parcel.writeInt(0);
			} else {
				parcel.writeInt(1);
				((Parcelable) (TelemetryData) value).writeToParcel(parcel, 0);
			}
			try {
				service.d.transact(1, parcel, null, 1);
			} finally {
				// Recycled in finally so the pooled parcel is returned even if transact throws.
				parcel.recycle();
			}
			completion.setResult(null);
		} catch (Throwable t) {
			// Any failure, failed casts included, propagates unwrapped through this signature,
			// which declares no checked exceptions.
			throw sneakyThrow(t);
		}
	}

	/**
	 * Removes and returns only the bucket under the smallest key, and only if its time is at or
	 * before key.time; otherwise it returns null. For example, keys at 100 and 200 with key.time
	 * 150 return the 100 list and leave 200. One call releases at most one bucket.
	 */
	public synchronized List pollDue(TimeKey key) {
		if (!((TreeMap) value).isEmpty()) {
			TimeKey first = (TimeKey) ((TreeMap) value).firstKey();
			if (first.time <= key.time) {
				return (List) ((TreeMap) value).remove(first);
			}
		}
		return null;
	}

	public boolean performAccessibilityAction(int i, int paramView, Bundle action) {
		return false;
	}

	@Override
	public void accept(Object l) {
		switch (KIND) {
			default:
				SparseArray categoryList = (SparseArray) l;
				HomePageAppFragment screen = (HomePageAppFragment) value;
				AppItemListener categoryItemListener = screen.itemListener;
				if (categoryItemListener != null) {
					// Marks a pending selection on the item listener, if attached, before the data
					// is replaced.
					categoryItemListener.selectPending = true;
				}

				HomePageAppAdapter adapter = screen.adapter;
				if (adapter != null) {
					adapter.data = categoryList;
					// Selection resets to 0 when the new data has items, and to -1 when it is
					// empty.
					adapter.selectedPosition = adapter.getItemCount() > 0 ? 0 : -1;
					adapter.notifyDataSetChanged();
					HomePageAppAdapter current = screen.adapter;
					// Re-reads screen.adapter. When it is attached to a RecyclerView and has
					// items, it scrolls to 0 now and posts a follow-up task on the view's message
					// queue.
					if (current.recyclerView != null && current.getItemCount() > 0) {
						current.selectedPosition = 0;
						current.recyclerView.scrollToPosition(0);
						current.recyclerView.post(new PostScrollTask(current, 0, 11));
					}
				}

				break;

			case 19:
				List list = (List) l;
				HomePageSetFragment d = (HomePageSetFragment) value;
				if (d.adapter != null) {
					d.adapter.data = list;
					d.adapter.selectedPosition = d.adapter.getItemCount() > 0 ? 0  : -1;
					d.adapter.notifyDataSetChanged();
					// After the full refresh, also requests a rebind of item 0.
					d.adapter.notifyItemChanged(0);
				}
				break;
		}
	}

	@Override
	public void onVideoSizeChanged(VideoSize videoSize) {
	}

	@Override
	public void onFirstFrame(long presentationTimeUs) {
		((AudioRenderer) value).positionAdvancing = true;
		EventDispatcher eventDispatcher = ((AudioRenderer) value).eventDispatcher;
		Handler handler = eventDispatcher.handler;
		if (handler != null) {
			handler.post(new com.google.android.material.datepicker.h_2(eventDispatcher, presentationTimeUs, 1));
		}
	}

	@Override
	public void onSessionAcquired(SourceEventDispatcher player) {
	}

	@Override
	public void onSessionReleased(SourceEventDispatcher player) {
	}

	@Override
	public short readShort() throws IOException {
		// Returns one byte (0..255) as a short, despite the name. End of stream throws
		// EndOfStreamException instead of yielding -1.
		final int ch = ((InputStream) value).read();
		if (ch == -1) {
			throw new EndOfStreamException();
		}
		return (short) ch;
	}

	@Override
	public int read(byte[] buffer, int i) throws IOException {
		int offset = 0;
		int read = 0;
		while (offset < i) {
			read = ((InputStream) value).read(buffer, offset, i - offset);
			if (read == -1) {
				break;
			}
			offset += read;
		}
		if (offset == 0 && read == -1) {
			throw new EndOfStreamException();
		}
		return offset;
	}

	@Override
	public ContentInfo getContentInfo() {
		return (ContentInfo) this.value;
	}

	@Override
	public long skip(long len) throws IOException {
		if (len < 0) {
			return 0;
		}
		long remain = len;
		while (remain > 0) {
			long nskip = ((InputStream) value).skip(remain);
			if (nskip > 0) {
				remain -= nskip;
			} else {
				/* Go ahead and try just reading */
				final int ch = ((InputStream) value).read();
				if (ch == -1) {
					break;
				} else {
					remain--;
				}
			}
		}
		return len - remain;
	}

	@Override
	public int readUnsignedShort() throws IOException {
		int a = readShort();
		int b = readShort();
		return a << 8 | b;
	}

	@Override
	public SessionError getError() {
		return (SessionError) this.value;
	}

	@Override
	public void onAudioSessionIdChanged(int sessionId) {
		// Only on API 35 and above is the renderer's session listener called directly; the posted
		// event below is sent at every API level.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
			AudioRenderer renderer = ((AudioRenderer) value);
			if (renderer.sessionIdListener != null) {
				renderer.sessionIdListener.onAudioSessionId(sessionId);
			}
		}
		EventDispatcher eventDispatcher = ((AudioRenderer) value).eventDispatcher;
		Handler handler = eventDispatcher.handler;
		if (handler != null) {
			handler.post(new PostScrollTask(eventDispatcher, sessionId, 4));
		}
	}

	@Override
	public int getState() {
		return 1;
	}

	@Override
	public UUID getCommonPsshUuid() {
		return C.UUID_NIL;
	}

	@Override
	public void attachSurface() {
		// The first rendered frame is reported, and recorded as reported, only when a display
		// surface is set.
		if (((VideoRenderer) value).displaySurface != null) {
			((VideoRenderer) value).videoEventDispatcher.renderedFirstFrame(((VideoRenderer) value).displaySurface);
			((VideoRenderer) value).firstFrameReported = true;
		}
	}

	@Override
	public void updateDigest(byte[] bytes, Object intObject, MessageDigest messageDigest) {
		Integer i = (Integer) intObject;
		if (i == null) {
			return;
		}
		messageDigest.update(bytes);
		// The shared buffer is locked so that one thread's rewind, putInt and array read cannot
		// interleave with another's. Rewinding matters because putInt advances the position, and a
		// second write without it would overflow the four bytes.
		synchronized (value) {
			((Buffer) value).position(0);
			messageDigest.update(((ByteBuffer) value).putInt(i).array());
		}
	}

	@Override
	public int getPaddingEnd() {
		return collapsedPadding();
	}

	@Override
	public Iterator iterateMatches(TextSplitter pattern, CharSequence input) {
		// Each call returns a new iterator over the input, with this as its strategy.
		return new SplitIterator(this, pattern, input, 0);
	}

	@Override
	public int getPaddingStart() {
		return collapsedPadding();
	}

	@Override
	public void markEndOfStream() {
		((AudioRenderer) value).endOfStreamMarked = true;
	}

	@Override
	public void onPlaybackError(TrackConfig error) {
		EventDispatcher eventDispatcher = ((AudioRenderer) value).eventDispatcher;
		Handler handler = eventDispatcher.handler;
		if (handler != null) {
			handler.post(new TrackConfigTask(eventDispatcher, error, 0));
		}
	}

	@Override
	public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
		EventDispatcher eventDispatcher = ((AudioRenderer) value).eventDispatcher;
		Handler handler = eventDispatcher.handler;
		if (handler != null) {
			handler.post(new SkipSilenceTask(eventDispatcher, skipSilenceEnabled));
		}
	}

	@Override
	public void markStreamEnded() {
		((AudioRenderer) value).streamEnded = true;
	}

	@Override
	public ClipData getClip2() {
		return ((ContentInfo) value).getClip();
	}

	@Override
	public int getSource2() {
		return ((ContentInfo) value).getSource();
	}

	@Override
	public int getFlags2() {
		return ((ContentInfo) value).getFlags();
	}

	/**
	 * Cancels only callbacks posted with this item as token, which is the pending submenu task
	 * scheduled by u.
	 */
	@Override
	public void y(MenuModel item, MenuEntry post) {
		((CascadingPopup) this.value).hoverHandler.removeCallbacksAndMessages(item);
	}

	@Override
	public void u(MenuModel item, MenuEntry post) {
		CascadingPopup popup = ((CascadingPopup) this.value);
		popup.hoverHandler.removeCallbacksAndMessages(null);
		PopupMenuInfo next = null;
		ArrayList list = popup.showingMenus;
		int index = -1;
		for (int i = 0, size = list.size(); i < size; i++) {
			if (item == ((PopupMenuInfo) list.get(i)).menu) {
				index = i;
				index++;
				if (index < list.size()) {
					next = (PopupMenuInfo) list.get(index);
				}
				SubmenuTask task = new SubmenuTask(this, next, post, item);
				long uptimeMillis = SystemClock.uptimeMillis() + 200L;
				popup.hoverHandler.postAtTime(task, item, uptimeMillis);

				break;
			}
		}
	}

	@Override
	public void releaseOutput() {
		WakeupListener listener = ((AudioRenderer) value).wakeupListener;
		if (listener != null) {
			listener.onWakeup();
		}
	}

	@Override
	public void onErrorOccurred(Exception e) {
		// Logging comes before posting, so the error is recorded even when the dispatcher has no
		// handler.
		MediaLog.error("Audio sink error", e);
		EventDispatcher eventDispatcher = ((AudioRenderer) value).eventDispatcher;
		Handler handler = eventDispatcher.handler;
		if (handler != null) {
			handler.post(new SinkErrorTask(eventDispatcher, e, 1));
		}
	}

	@Override
	public void onPlayerError(TrackConfig error) {
		EventDispatcher eventDispatcher = ((AudioRenderer) value).eventDispatcher;
		Handler handler = eventDispatcher.handler;
		if (handler != null) {
			handler.post(new TrackConfigTask(eventDispatcher, error, 1));
		}
	}

	@Override
	public void onAudioPosition(long playoutPositionUs, long mediaTimeUs, int bufferedBytes) {
		EventDispatcher eventDispatcher = ((AudioRenderer) value).eventDispatcher;
		Handler handler = eventDispatcher.handler;
		if (handler != null) {
			handler.post(new PositionEventTask(eventDispatcher, bufferedBytes, playoutPositionUs, mediaTimeUs, 1));
		}
	}

	@Override
	public void onAudioCapabilitiesChanged() {
		((AudioRenderer) value).onRendererCapabilitiesChanged();
	}

	@Override
	public Resource transcode(Resource resource, TranscodeOptions options) {
		// A null resource yields null; otherwise it is wrapped together with the stored Resources.
		if (resource == null) {
			return null;
		}
		return new LazyDrawableResource((Resources) value, resource);
	}

	@Override
	public void keepAlive() {
		WakeupListener renderer = ((AudioRenderer) value).wakeupListener;
		if (renderer != null) {
			// Sets the flag on the listener's owner rather than on the listener; with no listener
			// it has no effect.
			renderer.owner.sleepRequested = true;
		}
	}

	@Override
	public boolean closeDrawerFor(View gravity) {
		// Returns true only when that view's drawer is open and its lock mode is not 2; in that
		// case it closes the drawer with animation.
		DrawerLayout drawerLayout = (DrawerLayout) value;
		if (drawerLayout.isDrawerOpen(gravity)) {
			if (drawerLayout.getDrawerLockMode(gravity) == 2) return false;
			drawerLayout.closeDrawer(gravity, true);
			return true;
		}
		return false;
	}

	@Override
	public boolean hasFeature(String feature) {
		return false;
	}

	@Override
	public boolean playsClearSamplesWithoutKeys() {
		return false;
	}

	@Override
	public CryptoConfig cryptoConfig() {
		return null;
	}

	@Override
	public void clearVideoSurface() {
		VideoRenderer renderer = ((VideoRenderer) value);
		// The dropped-buffer counters are updated with 0 and 1 only when a display surface exists.
		if (renderer.displaySurface != null) {
			renderer.updateDroppedBufferCounters(0, 1);
		}
	}

	@Override
	public void releaseVideo() {
		WakeupListener listener = ((VideoRenderer) value).wakeupListener;
		if (listener != null) {
			listener.onWakeup();
		}
	}

	@Override
	public FileChannel openChannel() throws IOException {
		final ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) value;
		final long statSize = parcelFileDescriptor.getStatSize();
		if (statSize == -1L) {
			parcelFileDescriptor.close();
			throw new IllegalArgumentException("Not a file: " + parcelFileDescriptor);
		} else {
			final FileInputStream fileInputStream = new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor);
			return fileInputStream.getChannel();
		}
	}

	// The collapsed size and padding members are package-private: the same sizes through the public API.
	private int collapsedPadding() {
		// Returns the smaller of start and end padding; for example, 16 and 20 give 16.
		ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) value;
		return Math.min(button.getPaddingStart(), button.getPaddingEnd());
	}

	@Override
	public String toString() {
		// Only kind 10 gets a custom form; every other kind uses Object.toString.
		switch (this.KIND) {
			case 10:
				return "ContentInfoCompat{" + (ContentInfo) this.value + "}";
		}
		return super.toString();
	}

	@Override
	public int getWidth() {
		return collapsedPadding() * 2 + ((ExtendedFloatingActionButton) value).getIconSize();
	}

	@Override
	public int getHeight() {
		return collapsedPadding() * 2 + ((ExtendedFloatingActionButton) value).getIconSize();
	}

	@Override
	public void onTrackRemoved(Loadable remoteDIAL) {
		StreamWrapper wrapper = (StreamWrapper) remoteDIAL;
		MergedPeriod period = ((MergedPeriod) value);
		period.callback.onTrackRemoved(period);
	}

	/**
	 * Runs once per wrapper as it finishes preparing. pendingPrepareCount counts down, and only
	 * the call that brings it to 0 or below builds the merged track groups.
	 */
	public void finishBuild() {
		MergedPeriod period = (MergedPeriod) value;
		int groupCount = period.pendingPrepareCount - 1;
		period.pendingPrepareCount = groupCount;
		if (groupCount > 0) return;
		// The first pass sizes the array; for example, wrappers with 2 and 3 groups give 5 slots.
		int trackGroupCount = 0;
		for (StreamWrapper trackGroup : period.wrappers) {
			trackGroup.assertPrepared();
			trackGroupCount += trackGroup.trackGroups.length;
		}
		TrackGroup[] tracks = new TrackGroup[trackGroupCount];
		int trackIndex = 0;


		StreamWrapper[] wrappers = period.wrappers;
		// The second pass copies groups in wrapper order, so slots 0-1 come from the first wrapper
		// and 2-4 from the second.
		for (StreamWrapper s : wrappers) {
			s.assertPrepared();
			int groupLength = s.trackGroups.length;
			for (int j = 0; j < groupLength; j++) {
				s.assertPrepared();
				tracks[trackIndex] = s.trackGroups.get(j);
				trackIndex++;
			}

		}

		period.trackGroups = new TrackGroupArray(tracks);
		// The callback runs only after trackGroups is assigned, so it sees the merged array.
		period.callback.onPrepared(period);
	}
}
