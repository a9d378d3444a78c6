package androidx.appcompat.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.soltalix.pages.live.views.LivePwdDialog;

import java.util.ArrayList;

import app.list.MenuAdapter;
import app.listener.ItemEventListener;
import app.vod.player.LivePlayerFragment;
import app.vod.player.PlayerTask;
import challist.ChalItemHolder;
import challist.ChalListAdapter;
import zzl.vodml.tv.R;

/**
 * The pages' click listeners; kind picks the owner type held in i. Kind 9: the live menu buttons,
 * 11: the decoder menu rows, 15: the rows of the vertical channel list.
 */
public final class d_2 implements View.OnClickListener {
    public final int kind;
    public Object i;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 9: {
                LivePlayerFragment f = (LivePlayerFragment) i;
                if (f == null) return;
                int id = v.getId();
                if (id == R.id.live_menu_right_exit_v) {
                    LivePlayerFragment.hideMenu(f);
                    f.getActivity().onBackPressed();
                } else if (id == R.id.live_menu_pwd_v) {
                    LivePlayerFragment.hideMenu(f);
                    f.pwdDialog = LivePwdDialog.show(f.getActivity(), f.handler);
                } else if (id == R.id.live_menu_right_dec_v || id == R.id.live_menu_right_line_v) {
                    // into the list the button opened: the decoders, or the lines
                    f.switchMenuView(v, true);
                    f.leftMenuRoot.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                    f.leftMenuRoot.post(new PlayerTask(f.keyListener, id == R.id.live_menu_right_dec_v ? 0 : 1));
                }
                break;
            }
            case 11: {
                MenuAdapter adapter = (MenuAdapter) i;
                if (adapter == null || adapter.recyclerView == null) return;
                notifyClick(adapter.listeners, v, adapter.recyclerView.getChildLayoutPosition(v));
                break;
            }
            case 15: {
                ChalListAdapter adapter = (ChalListAdapter) i;
                if (adapter == null || !(v.getTag() instanceof ChalItemHolder)) return;
                notifyClick(adapter.listeners, v, ((ChalItemHolder) v.getTag()).getAbsoluteAdapterPosition());
                break;
            }
            default:
                break;
        }
    }

    private static void notifyClick(ArrayList<ItemEventListener> listeners, View v, int position) {
        if (listeners == null || position == RecyclerView.NO_POSITION) return;
        for (ItemEventListener listener : new ArrayList<>(listeners)) listener.onItemClick(v, position);
    }
}
