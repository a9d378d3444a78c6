/*
 * Decides whether an installed package is signed with an allowlisted certificate, and implements
 * many small library callbacks with fixed answers. isGoogleSigned gathers the package's
 * certificate bytes, picks a ChalLoader allowlist from the package name and system flags, and
 * returns true on the first byte-equal match. When no certificates can be gathered, it falls back
 * to findMatchingCertificate over ChalLoader.knownCertificates. initialize must run before
 * instance is read, and it sets up CertificateRegistry first. The other methods build channels,
 * bitmaps, view models, socket adapters or padding and touch no fields.
 */
package app.signature;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.media3.datasource.DataSpec;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.q0_2;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.R;

import bitmap.BitmapProvider;

import cache.FileCache;

import channel.DataChannel;
import channel.DataChannelFactory;
import channel.UdpChannel;

import checks.ArrayChecks;

import collection.ArrayImmutableList;
import collection.ImmutableList;
import collection.ImmutableListIterator;

import com.google.android.gms.common.internal.x_2;
import com.google.android.material.internal.j0_2;

import androidx.media3.datasource.DataSourceException;

import events.EventListener;

import extractor.FixedPositionMap;
import extractor.InputReader;
import extractor.PositionMap;

import extras.ViewModelExtras;

import app.holder.StateHolder;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;

import javax.net.ssl.SSLSocket;

import key.CacheKey;

import load.LoadCallback;

import media.SeekHandler;

import model.DefaultViewModel;

import progress.ProgressListener;

import sequence.TimedIterator;

import text.StringUtils;

import tls.OpenSslSocketAdapter;
import tls.SocketAdapter;
import tls.SocketAdapterFactory;

import transfer.TransferChannelFactory;

import util.ToastUtil;

import view.ViewCompatState;
import view.ViewHelper;
import view.ViewInsets;

public class SignatureHelper implements q0_2, DataChannelFactory, Preference.SummaryProvider, TimedIterator, BitmapProvider, com.bumptech.glide.manager.Lifecycle, com.bumptech.glide.manager.f_2, com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory, FileCache, EventListener, j0_2, SocketAdapterFactory, SeekHandler, LoadCallback, ProgressListener
{
    public static SignatureHelper instance;
    public static SignatureHelper cachedInstance;

    public static void initialize(Context context)
    {
        x_2.d(context);

        // The class lock makes concurrent callers create one instance only, with
        // CertificateRegistry initialized before instance is set; later calls do nothing.
        synchronized (SignatureHelper.class)
        {
            if (instance == null)
            {
                CertificateRegistry.init(context);
                SignatureHelper signatureHelper = new SignatureHelper();
                context.getApplicationContext();

                instance = signatureHelper;
            }
        }
    }

    public static final boolean isGoogleSigned(PackageInfo info)
    {
        if (info != null)
        {
            // True for any package other than the two named ones, and for those two only when they
            // are installed as a system or updated system app; true selects allowlist, false
            // nonSystemAllowlist.
            boolean isClientPackageNameNull;

            if ("com.android.vending".equals(info.packageName) || "com.google.android.gms".equals(info.packageName))
            {
                ApplicationInfo applicationInfo = info.applicationInfo;
                isClientPackageNameNull = applicationInfo != null && (applicationInfo.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
            }
            else
            {
                isClientPackageNameNull = true;
            }

            try
            {
                ImmutableList allowlistForScope = isClientPackageNameNull ? ChalLoader.allowlist : ChalLoader.nonSystemAllowlist;
                ArrayImmutableList signatureSet;

                // From API 28 the certificate history of a single-signer package is used; multiple
                // signers or a missing history give an empty set, which leads to the fallback
                // below.
                if (Build.VERSION.SDK_INT >= 28)
                {
                    if (Build.VERSION.SDK_INT < 28)
                    {
                        throw new IllegalStateException();
                    }

                    SigningInfo signingInfo = info.signingInfo;

                    if (signingInfo != null && !signingInfo.hasMultipleSigners() && signingInfo.getSigningCertificateHistory() != null)
                    {
                        Object[] elements = new Object[4];
                        Signature[] history = signingInfo.getSigningCertificateHistory();
                        int length = history.length;
                        int count = 0;

                        // Collect every certificate of the history into a growing buffer
                        for (int index = 0; index < length; index++)
                        {
                            byte[] certBytes = history[index].toByteArray();
                            // The buffer grows by half plus one when full: capacity 4 holds four
                            // certificates, the fifth raises it to 2+4+1 = 7 and the eighth to 11.
                            // A negative newCount means the int count overflowed.
                            int capacity = elements.length;
                            int newCount = count + 1;

                            if (newCount < 0)
                            {
                                throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
                            }

                            int newCapacity;

                            if (newCount <= capacity)
                            {
                                newCapacity = capacity;
                            }
                            else
                            {
                                newCapacity = (capacity >> 1) + capacity + 1;

                                // Twice the highest set bit of count is used only when the
                                // half-plus-one step is still too small; a capacity that
                                // overflowed to a negative value is clamped to Integer.MAX_VALUE.
                                if (newCapacity < newCount)
                                {
                                    int highestOneBit = Integer.highestOneBit(count);
                                    newCapacity = highestOneBit + highestOneBit;
                                }

                                if (newCapacity < 0)
                                {
                                    newCapacity = Integer.MAX_VALUE;
                                }
                            }

                            if (newCapacity > capacity)
                            {
                                elements = Arrays.copyOf(elements, newCapacity);
                            }

                            elements[count] = certBytes;
                            count = newCount;
                        }

                        // An empty history gives the shared EMPTY list.
                        signatureSet = count == 0 ? ArrayImmutableList.EMPTY : new ArrayImmutableList(elements, count);
                    }
                    else
                    {
                        signatureSet = ArrayImmutableList.EMPTY;
                    }
                }
                else
                {
                    // Below API 28 a certificate is taken only when the package has exactly one
                    // signature; none or several give an empty set.
                    Signature[] signatures = info.signatures;
                    byte[] certBytes = null;

                    if (signatures != null && signatures.length == 1)
                    {
                        certBytes = signatures[0].toByteArray();
                    }

                    if (certBytes != null)
                    {
                        Object[] elements = {certBytes};
                        ArrayChecks.checkElementsNotNull(1, elements);
                        signatureSet = new ArrayImmutableList(elements, 1);
                    }
                    else
                    {
                        signatureSet = ArrayImmutableList.EMPTY;
                    }
                }

                // Throwing here sends control to the catch below. Any other
                // IllegalArgumentException raised in this block lands there too.
                if (signatureSet.isEmpty())
                {
                    throw new IllegalArgumentException("Unable to obtain package certificate history.");
                }

                List certificateList = signatureSet.asList();
                int size = certificateList.size();

                // Every package certificate is compared byte for byte with every allowlist entry,
                // and the first match returns true, so the order of either list does not change
                // the result.
                for (int index = 0; index < size; index++)
                {
                    byte[] certBytes = (byte[]) certificateList.get(index);

                    for (ImmutableListIterator allowed = allowlistForScope.listIterator(0); allowed.hasNext(); )
                    {
                        if (Arrays.equals(certBytes, (byte[]) allowed.next()))
                        {
                            return true;
                        }
                    }
                }
                return false;
            }
            catch (IllegalArgumentException illegalArgumentException)
            {
                // Fall back to matching the single package signature
                boolean result = isClientPackageNameNull ? findMatchingCertificate(info, ChalLoader.knownCertificates) != null : findMatchingCertificate(info, ChalLoader.knownCertificates[0]) != null;

                // The flag that chose the allowlist also chooses between all known certificates
                // and the first one alone.
                return result;
            }
        }
        else
        {
            return false;
        }
    }

    /**
     * Wraps the package's single signature in a ByteCertificate and returns the first given
     * certificate equal to it. Equality needs the same 25-byte prefix hash and identical full
     * bytes. Returns null when nothing matches or the package has zero or several signatures.
     */
    public static GoogleCertificate findMatchingCertificate(PackageInfo info, GoogleCertificate... certificates)
    {
        if (info.signatures != null && info.signatures.length == 1)
        {
            ByteCertificate cert = new ByteCertificate(info.signatures[0].toByteArray());

            for (int i = 0; i < certificates.length; i++)
            {
                if (certificates[i].equals(cert))
                {
                    return certificates[i];
                }
            }

            return null;
        }
        else
        {
            return null;
        }
    }

    public boolean isValidSequence(CharSequence sequence)
    {
        return false;
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        // The match rests only on the socket's class-name prefix.
        String name = socket.getClass().getName();
        return StringUtils.startsWith(name, "com.google.android.gms.org.conscrypt.", false);
    }

    /**
     * Any requested class gets a new DefaultViewModel; v below delegates here and ignores the
     * extras.
     */
    @Override
    public n0_2 b(Class modelClass)
    {
        return new DefaultViewModel();
    }

    /**
     * Together with getEndTime and next, this acts as a sequence with no elements: both time
     * getters throw NoSuchElementException and next reports false.
     */
    @Override
    public long getStartTime() {
        throw new NoSuchElementException();
    }

    /**
     * Each call builds a fresh RequestManager from its arguments, with nothing cached.
     */
    @Override
    public com.bumptech.glide.RequestManager build(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context)
    {
        return new com.bumptech.glide.RequestManager(glide, lifecycle, treeNode, context);
    }

    @Override
    public void onEvent(int i, Serializable serializable)
    {
    }

    @Override
    public SocketAdapter createSocketAdapter(SSLSocket sslSocket) throws NoSuchMethodException
    {
        // Walks up the superclass chain until it finds a class whose simple name is
        // OpenSSLSocketImpl, so subclasses are accepted. Reaching the top of the chain without one
        // throws AssertionError naming the original socket type.
        Class<?> clazz = sslSocket.getClass();
        Class<?> initialClass = clazz;

        while (!clazz.getSimpleName().equals("OpenSSLSocketImpl"))
        {
            clazz = clazz.getSuperclass();

            if (clazz == null)
            {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + initialClass);
            }
        }

        return new OpenSslSocketAdapter(clazz);
    }

    /**
     * Every call returns a new FixedPositionMap built with the same constant.
     */
    @Override
    public PositionMap createPositionMap() {
        return new FixedPositionMap(-9223372036854775807L);
    }

    @Override
    public Bitmap obtainBitmap(int width, int height, Bitmap.Config config)
    {
        // obtainBitmap and obtainDirtyBitmap both allocate a new bitmap on each call and reuse
        // nothing. release recycles the bitmap it gets, so that bitmap must not be drawn
        // afterwards.
        Bitmap b = Bitmap.createBitmap(width, height, config);
        return b;
    }

    @Override
    public DataChannel createAndOpen(int channelId) throws DataSourceException
    {
        // Opens a pair of UDP channels on neighbouring ports. The first asks for port 0 and reads
        // back the port it got, then the second opens on the neighbour. If the first gets 5004,
        // the second opens on 5005 and the first is returned; if it gets 5005, the second opens on
        // 5004 and is returned. Either way, the returned channel has the even port and links to
        // the odd one.
        UdpChannel firstChannel = new UdpChannel();
        UdpChannel secondChannel = new UdpChannel();
        try
        {
            firstChannel.dataSource.open(new DataSpec(Uri.parse("rtp://0.0.0.0:0")));
            int localPort = firstChannel.getLocalPort();
            boolean isEven = localPort % 2 == 0;
            secondChannel.dataSource.open(new DataSpec(Uri.parse("rtp://0.0.0.0:" + (isEven ? localPort + 1 : localPort - 1))));
            if (isEven)
            {
                firstChannel.linkedChannel = secondChannel;
                return firstChannel;
            }
            secondChannel.linkedChannel = firstChannel;
            return secondChannel;
        }
        catch (IOException e)
        {
            // A failed open closes both channels before the exception is rethrown, so a
            // half-opened pair is not left behind.
            androidx.media3.common.util.Util.closeQuietly(firstChannel);
            androidx.media3.common.util.Util.closeQuietly(secondChannel);

            throw e;
        }
    }

    @Override
    public Bitmap obtainDirtyBitmap(int width, int height, Bitmap.Config config) {
        Bitmap b = Bitmap.createBitmap(width, height, config);
        return b;
    }

    @Override
    public ViewInsets k(View view, ViewInsets insets, com.google.android.material.internal.k0_2 padding) {
        // The bottom inset is added to d, and the side insets to a and c, swapped when the layout
        // direction is 1 (right to left). With left 10 and right 20, an RTL view gets 20 added to
        // a and 10 to c, and the sums are written back as relative padding.
        padding.d += insets.bottomInset();
        WeakHashMap weakHashMap = ViewCompatState.viewMap;
        boolean isRtl = ViewHelper.getLayoutDirection(view) == 1;
        int left = insets.leftInset();
        int right = insets.rightInset();
        padding.a += isRtl ? right : left;
        padding.c += isRtl ? left : right;
        ViewHelper.setPaddingRelative(view, padding.a, padding.b, padding.c, padding.d);
        return insets;
    }

    /**
     * Caching does nothing here: store keeps nothing, and getFile returns null for every key.
     */
    @Override
    public void store(CacheKey key, StateHolder stateHolder)
    {
    }

    @Override
    public void release(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public DataChannelFactory createFallbackFactory()
    {
        return new TransferChannelFactory(2);
    }

    @Override
    public boolean next() {
        return false;
    }

    @Override
    public void onBitmap(Bitmap bitmap, BitmapProvider provider)
    {
    }

    @Override
    public File getFile(CacheKey key) {
        return null;
    }

    /**
     * A listener is started at once when added and is not tracked, so removeListener has nothing
     * to undo.
     */
    @Override
    public void addListener(com.bumptech.glide.manager.LifecycleListener listener) {
        listener.onStart();
    }

    @Override
    public long getEndTime() {
        throw new NoSuchElementException();
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        // The cast throws ClassCastException for any preference that is not a ListPreference, and
        // getClass throws NullPointerException when the preference is null.
        ListPreference listPreference = (ListPreference) preference;
        listPreference.getClass();
        // With no selected entry the summary is the "not set" string; otherwise it is the entry.
        if (TextUtils.isEmpty(listPreference.getEntry())) {
            return listPreference.getContext().getString(R.string.not_set);
        } else {
            return listPreference.getEntry();
        }
    }

    @Override
    public void onTrim(int level) {
    }

    @Override
    public void removeListener(com.bumptech.glide.manager.LifecycleListener listener) {
    }

    @Override
    public n0_2 v(Class modelClass, ViewModelExtras extras) {
        return b(modelClass);
    }

    /**
     * Reading returns -1 without touching the input; clear, seek, reset, onTrim, onEvent and
     * onBitmap do nothing.
     */
    @Override
    public long read(InputReader input) {
        return -1L;
    }

    @Override
    public void clear() {
    }

    @Override
    public void seek(long position) {
    }

    @Override
    public void reset() {
    }
}
