/*
 * Passes every focus change, gained or lost, to the shared border factory's "HomePageEx" entry
 * along with the view.
 */
package app.home;

import android.view.View;

import com.soltalix.pages.vod.views.FocusBorderFactory;

public final class HomePageFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View v, boolean has) {
        FocusBorderFactory.Ins().exec("HomePageEx", v);
    }
}
