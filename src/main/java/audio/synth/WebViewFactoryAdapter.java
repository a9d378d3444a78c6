/*
 * Wraps one untyped delegate and serves several unrelated interfaces, each method casting delegate
 * to the type it expects. The WebView methods expect the WebView provider factory, accept a
 * VodMoviesFragment, removeRoute a LinkedHashSet and v an Initializer array. The int constructor
 * picks the delegate, and its default double[8] matches the per-channel arrays
 * Synthesizer.runBlock reads for frames 0 to 7. An instance answers only the calls that match the
 * delegate it was built with; any other call fails its cast.
 */
package audio.synth;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.q0_2;

import java.util.LinkedHashSet;

import app.vod.movies.VodMoviesFragment;
import app.vod.movies.VodNavListener;

import callback.Callback;

import errors.ErrorConsumer;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import maps.ObjectMap;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import routing.Route;

import util.DimenScaler;

import v4.WebViewFactory;

import viewmodel.Initializer;

public final class WebViewFactoryAdapter implements WebViewFactory, Consumer, Callback, q0_2, ErrorConsumer {
    /**
     * Public and reassignable; its runtime type decides which methods can be called.
     */
    public Object delegate;

    public WebViewFactoryAdapter(Object obj) {
        this.delegate = obj;
    }

    @Override
    public final String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    @Override
    public final void accept(Object obj) {
        VodMoviesFragment vodMoviesFragment = (VodMoviesFragment) this.delegate;
        // With no fragment, returns before touching the loading flag.
        if (vodMoviesFragment == null) {
            return;
        }
        // While the center column takes focus and has no adapter, a left key is sent to its
        // listener with position -1.
        if (vodMoviesFragment.centerRootLayout.getDescendantFocusability() == ViewGroup.FOCUS_AFTER_DESCENDANTS && vodMoviesFragment.centerRecyclerView.getAdapter() == null) {
            VodNavListener vodNavListener = vodMoviesFragment.centerListener;
            if (vodNavListener != null) {
                vodNavListener.onItemKeyCode(null, KeyEvent.KEYCODE_DPAD_LEFT, null, -1);
            }
        }
        // Cleared on every call that gets this far, whatever obj holds; obj itself is never read.
        vodMoviesFragment.loading.set(false);
    }

    public synchronized void removeRoute(Route route) {
        // A null route throws here before the set is touched; removing a route that is absent
        // changes nothing.
        Intrinsics.checkNotNullParameter(route, "route");
        ((LinkedHashSet) this.delegate).remove(route);
    }

    public WebViewFactoryAdapter(int i) {
        // Codes 7 and 10 pick a set or an ObjectMap; every other code, negatives included, gives a
        // fresh zeroed array of 8 doubles.
        switch (i) {
            case 7:
                this.delegate = new LinkedHashSet();
                return;
            case 10:
                this.delegate = new ObjectMap();
                return;
            default:
                this.delegate = new double[8];
                return;
        }
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) DimenScaler.castProxy(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).createWebView(webView));
    }

    /**
     * Always throws, whatever class is passed.
     */
    @Override
    public final n0_2 b(Class cls) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    @Override
    public final DropDataContentProviderBoundaryInterface getDropDataProvider() {
        return (DropDataContentProviderBoundaryInterface) DimenScaler.castProxy(DropDataContentProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getDropDataProvider());
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) DimenScaler.castProxy(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics());
    }

    @Override
    public final n0_2 v(Class cls, z0.c creationExtras) {
        k0_2 viewModel = null;
        // Scans every initializer without stopping at a match; any match yields a new k0_2, while
        // an empty array or no match reaches the exception naming the class.
        for (Initializer initializer : (Initializer[]) this.delegate) {
            if (initializer.modelClass.equals(cls)) {
                viewModel = new k0_2();
            }
        }
        if (viewModel != null) {
            return viewModel;
        }
        throw new IllegalArgumentException("No initializer set for given class ".concat(cls.getName()));
    }

    /**
     * Leaves delegate null: accept then returns at once, and the methods that use the delegate
     * throw NullPointerException.
     */
    public WebViewFactoryAdapter() {}
}
