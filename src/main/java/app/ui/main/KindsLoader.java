/*
 * As an observable source, builds the about-us items from resource arrays through items and emits
 * them once. As an error consumer, ends the search page's loading state. aboutUs must be set
 * before subscribe, and accept only acts when fragment is a VodSearchFragment.
 */
package app.ui.main;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;

import com.soltalix.datas.VodKind;

import java.util.ArrayList;
import java.util.List;

import app.home.HomePageSetFragment;
import app.live.PlaceholderException;
import app.vod.movies.VodSearchFragment;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import zzl.vodml.tv.R;

/**
 * One holder under several roles: for the about-us page it emits the page's items (text, icon and
 * colour arrays); the search page, the voice controller and the outlined text span only keep
 * their object in it.
 */
public final class KindsLoader implements ObservableOnSubscribe, Consumer {
    public HomePageSetFragment aboutUs;
    public Object fragment;
    public Object host;
    public Object view;

    public KindsLoader() {
    }

    public KindsLoader(HomePageSetFragment aboutUs) {
        this.aboutUs = aboutUs;
    }

    /**
     * Items of a settings-style page from its same-length text, icon and colour arrays.
     */
    public static List<VodKind> items(Resources res, int textArr, int iconArr, int colorArr) {
        final String[] texts = res.getStringArray(textArr);
        // colors and icons are read at the indices of texts, so both must be at least as long as
        // texts or the loop throws. Each colour must be a string that Color.parseColor accepts,
        // such as "#RRGGBB".
        final String[] colors = res.getStringArray(colorArr);
        final TypedArray icons = res.obtainTypedArray(iconArr);
        final List<VodKind> list = new ArrayList<>();
        for (int i = 0; i < texts.length; i++) {
            final VodKind k = new VodKind();
            k.setName(texts[i]);
            k.setTranName(texts[i]);
            k.setBgRes(Color.parseColor(colors[i]));
            // getResourceId falls back to 0 for an entry that is not a resource.
            k.setIconRes(icons.getResourceId(i, 0));
            list.add(k);
        }
        // Recycling releases the TypedArray for reuse, so it must come after the last
        // getResourceId.
        icons.recycle();
        return list;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        final Resources res = aboutUs.getResources();
        final List<VodKind> list = items(res, R.array.home_page_about_us_text_arr, R.array.home_page_about_us_icon_arr, R.array.home_page_about_us_color_arr);
        if (!emitter.isDisposed()) {
            emitter.onNext(list);
            emitter.onComplete();
        }
    }

    /**
     * The search page's error consumer: a search that finds nothing shows the search tips.
     */
    @Override
    public void accept(Object error) {
        // Loading is switched off for any error, while the tips dialog shows only for a
        // PlaceholderException.
        if (fragment instanceof VodSearchFragment) {
            ((VodSearchFragment) fragment).loading.set(false);
            if (error instanceof PlaceholderException) VodSearchFragment.showTipsDialog((VodSearchFragment) fragment, true);
        }
    }
}
