/*
 * Deferred step posted by KindAdapter right after scrollToPosition, so that it runs once the
 * target row has been laid out.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView;

import com.mast.lib.utils.MLog;
import com.mast.lib.utils.Utils;

import zzl.vodml.tv.R;

/**
 * Runs after the kind list has scrolled: mode 0 marks the item as selected, any other mode focuses it.
 */
public final class KindScrollTask implements Runnable {
    public final int position;
    public final int mode;
    public final KindAdapter adapter;

    public KindScrollTask(KindAdapter vodAd, int pos, int m) {
        mode = m;
        adapter= vodAd;
        position = pos;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 : {
                // Looks the holder up again. If it is still null nothing happens and no further
                // retry is posted.
                RecyclerView.ViewHolder mvHolder
                        = (KindHolder) adapter.recyclerView.findViewHolderForAdapterPosition(position);
                if (mvHolder != null) {
                    MLog.d("MASTLIB","KindAdapter marketSel mvHolder");
                    // Records the selection only when the row exists, matching
                    // KindAdapter.markSelected's direct path.
                    adapter.selectedPos = this.position;
                    mvHolder.itemView.setBackgroundResource(R.drawable.kind_item_f);
                }
                break;
            }
            default : {
                RecyclerView.ViewHolder mvHolder
                        = (KindHolder) adapter.recyclerView.findViewHolderForAdapterPosition(position);
                if (mvHolder != null) {
                    // Same effect as the direct path of KindAdapter.focusItem: plain background,
                    // then focus.
                    mvHolder.itemView.setBackgroundResource(R.drawable.kind_bg);
                    Utils.focusV(mvHolder.itemView, true);
                }
                break;
            }
        }
    }
}
