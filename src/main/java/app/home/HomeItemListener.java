/*
 * Routes list item events for three screens, chosen by type. Type 0 is the about-us list in
 * HomePageSetFragment, type 1 is the settings list in HomePageSet, and any other value is the live
 * player's menu. The fragment field is cast to the matching class on each event, so it must hold
 * that class for the given type; the owning fragment sets it and clears it on release. Clicks
 * start payment, broadcasts, dialogs or screen changes, or in the live menu pick a dec value or a
 * line. Only the live menu reacts to keys.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.mast.lib.utils.Utils;
import com.soltalix.MainActivity;
import com.soltalix.base.BaseFragment;
import com.soltalix.pages.live.views.CustomSetDialog;
import com.soltalix.utils.AppMain;

import app.dialog.MenuSelectDialog;
import app.listener.ItemEventListener;
import app.list.ChannelCache;
import app.list.MenuAdapter;
import app.tasks.ListenerRunnable;
import app.vod.player.LivePlayerFragment;
import zzl.vodml.tv.R;

public final class HomeItemListener implements ItemEventListener {
    /**
     * Chooses the branch in each callback and is fixed at construction.
     */
    public final int type;
    public BaseFragment fragment;

    public HomeItemListener(int type) {
        this.type = type;
    }

    public @Override
    final void onItemClick(View v, int position) {
        switch (type) {
            case 0://关于我们
                final HomePageSetFragment homePageSetFragment = (HomePageSetFragment) fragment;
                if (homePageSetFragment != null) {
                    // Recording the clicked position lets onResume of the fragment scroll back to
                    // it.
                    homePageSetFragment.adapter.selectedPosition = position;
                    switch (position) {
                        case 0:
                            CustomSetDialog.showPay(homePageSetFragment.getActivity());
                            break;
                    }
                }
                break;
            case 1://设置
                final HomePageSet homePageSet = (HomePageSet) fragment;
                if (homePageSet != null) {
                    homePageSet.adapter.selectedPosition = position;
                    switch (position) {
                        case 0:
                            // Reset and pay are requested by broadcast through the application
                            // context rather than handled here.
                            AppMain.ctx().sendBroadcast(new Intent("action.com.utv.reset"));
                            break;
                        case 1:
                            AppMain.ctx().sendBroadcast(new Intent("action.com.utv.pay"));
                            break;
                        case 2:
                            // Positions 2 and 3 open the same dialog class and differ only in the
                            // last constructor argument.
                            new MenuSelectDialog(homePageSet.getActivity(), R.style.MenuDialog, 0).show();
                            break;
                        case 3:
                            new MenuSelectDialog(homePageSet.getActivity(), R.style.MenuDialog, 1).show();
                            break;
                        case 4:
                            final Context context = homePageSet.getContext();
                            // Tries the TV settings app's main screen first. When startApp returns
                            // false, it falls back to the generic system settings intent.
                            if (!Utils.startApp(context, "com.android.tv.settings", "com.android.tv.settings.MainSettings")) {
                                final Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                ((HomePageSet) fragment).getContext().startActivity(intent);
                            }
                            break;
                        case 5:
                            ((MainActivity) homePageSet.getActivity()).changeFragment(new HomePageSetFragment());
                            break;
                    }
                }
                break;
            default://直播菜单
                final LivePlayerFragment liveFragment = (LivePlayerFragment) fragment;
                if (liveFragment != null) {
                    // Which of the two right-hand menus is showing decides whether the click picks
                    // a dec value or a line.
                    if (liveFragment.curMenuView == liveFragment.rightDecView) {
                        final MenuAdapter adp = liveFragment.rightAdapter;
                        // Unmarks the old selection before marking the new one, so only one item
                        // stays selected.
                        adp.setItemSelected(adp.selectedIndex, false);
                        liveFragment.rightAdapter.setItemSelected(position, true);
                        final MenuAdapter menu = liveFragment.rightAdapter;
                        // An out-of-range position yields an empty string, which is still applied
                        // to the player and sent in the bundle.
                        final String dec = position >= 0 && position < menu.count ? menu.values[position] : "";
                        liveFragment.player.changeDec(AppMain.ctx(), dec);
                        final Bundle data = new Bundle();
                        data.putString(liveFragment.getString(R.string.dec_key), dec);
                        // The bundle carries the chosen value under the dec_key string resource,
                        // and the menu is hidden after sending.
                        Utils.sendMsg(liveFragment.handler, data, 10);
                        LivePlayerFragment.hideMenu(liveFragment);
                    } else if (liveFragment.curMenuView == liveFragment.rightLineView) {
                        final ChannelCache adp = liveFragment.leftAdapter;
                        // Unlike the dec branch, line selection keeps the menu open and sends only
                        // the position under the line_index key.
                        adp.markChecked(adp.checkedIndex, false);
                        liveFragment.leftAdapter.markChecked(position, true);
                        final Bundle data = new Bundle();
                        data.putInt(liveFragment.getString(R.string.line_index), position);
                        Utils.sendMsg(liveFragment.handler, data, 55);
                    }
                }
                break;
        }
    }

    public @Override
    final void onItemKeyCode(View v, int keyCode, KeyEvent event, int position) {
        switch (type) {
            case 0://关于我们
                break;
            case 1://设置
                break;
            default://直播菜单
                final LivePlayerFragment liveFragment = (LivePlayerFragment) fragment;
                if (liveFragment != null) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        // The right key moves focus off the left menu: the menu is unfocused and
                        // its children are blocked from taking focus. The next step is posted to
                        // the right menu root so it runs after the current key event.
                        Utils.focusV(liveFragment.leftMenuRoot, false);
                        liveFragment.leftMenuRoot.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                        liveFragment.rightMenuRoot.post(new ListenerRunnable(this, 29));
                    }
                }
                break;
        }
    }

    public @Override
    final void onItemLongClick(View v, int position) {
        switch (type) {
            case 0://关于我们
                break;
            case 1://设置
                break;
            default://直播菜单
                break;
        }
    }

    public @Override
    final void onItemSelected(View v, int position) {
        switch (type) {
            case 0://关于我们
                break;
            case 1://设置
                break;
            default://直播菜单
                break;
        }
    }

    private void onSetKeyCode(View v, int keyCode, KeyEvent event, int position) {

    }

    private void onSettingsKeyCode(View v, int keyCode, KeyEvent event, int position) {

    }

    private void onSetLongClick(View v, int position) {

    }

    private void onSettingsLongClick(View v, int position) {

    }

    private void onMenuLongClick(View v, int position) {

    }

    private void onSetSelected(View v, int position) {

    }

    private void onSettingsSelected(View v, int position) {

    }

    private void onMenuSelected(View v, int position) {

    }

}
