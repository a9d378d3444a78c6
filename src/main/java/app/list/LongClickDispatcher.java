/*
 * A single long-click listener class serves several adapter types. mode chooses the cast applied
 * to adapter, how the row position is found and which item listeners hear about it. Modes 0 and 2
 * notify one listener field, mode 4 reads the position from the holder stored in the view's tag,
 * and the other modes loop over a listeners list. Each mode consumes the click by returning true,
 * except mode 4 with a null adapter, which returns false. In the try-wrapped modes any exception
 * is swallowed, so a wrong cast or a missing tag simply drops the event.
 */
package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.listener.ItemEventListener;
import challist.ChalItemHolder;
import challist.ChalListAdapter;
import app.vod.ui.MovieListAdapter;

public final class LongClickDispatcher implements View.OnLongClickListener {
    // Selects which adapter type is held in adapter
    public final int mode;
    public RecyclerView.Adapter adapter;

    /**
     * mode is fixed at construction. adapter is assigned afterwards, as MenuAdapter does with mode
     * 1.
     */
    public LongClickDispatcher(final int i) {
        this.mode = i;
    }

    @Override
    public final boolean onLongClick(final View longClickView) {
        switch (mode) {
		case 0: {
			if (adapter != null) {
				ChalAdapter chalAdapter = (ChalAdapter)adapter;
				if(chalAdapter!=null){
					if (chalAdapter.listener != null) {
						// Uses the layout position, while modes 5 and default use the adapter
						// position.
						final int position = ((ChalAdapter)adapter).recyclerView.getChildLayoutPosition(longClickView);
						((ChalAdapter)adapter).listener.onItemLongClick(longClickView, position);
					}
				}
			}
			return true;
		}
		case 1:{
			if (adapter != null){
				try {
					// Every registered menu listener gets the same view and position, in
					// registration order.
					int position = ((MenuAdapter)adapter).recyclerView.getChildLayoutPosition(longClickView);
					ArrayList<ItemEventListener> list = ((MenuAdapter)adapter).listeners;
					for (ItemEventListener listener : list) {
						listener.onItemLongClick(longClickView, position);
					}
				} catch(Exception e){
				}
			}
			return true;
		}
		case 2:{
			if (adapter != null) {
				EpgAdapter epgAdapter = (EpgAdapter)adapter;
				if(epgAdapter!=null){
					if (epgAdapter.listener != null) {
						final int position = ((EpgAdapter)adapter).recyclerView.getChildLayoutPosition(longClickView);
						((EpgAdapter)adapter).listener.onItemLongClick(longClickView, position);
					}
				}
			}
			return true;
		}
        case 3: {
			if (adapter != null){
				try {
					int position = ((ChannelCache)adapter).recyclerView.getChildLayoutPosition(longClickView);
					ArrayList<ItemEventListener> list = ((ChannelCache)adapter).listeners;
					for (ItemEventListener listener : list) {
						listener.onItemLongClick(longClickView, position);
					}
				} catch(Exception e){
				}
			}
			return true;
        }
		case 4:{
			boolean handled = false;
			if(adapter!=null){
				ChalListAdapter chalLoader = (ChalListAdapter)adapter;
				if(chalLoader!=null){
					try{
						// Requires the row view's tag to be its ChalItemHolder. The position comes
						// from that holder, not from the RecyclerView.
						ChalItemHolder holder = (ChalItemHolder) longClickView.getTag();
						// Read once before the loop, so all listeners receive the same position.
						final int position = holder.getAbsoluteAdapterPosition();
						for (int i = 0, size = ((ChalListAdapter)adapter).listeners.size(); i < size; i++) {
							ItemEventListener listener = ((ChalListAdapter)adapter).listeners.get(i);
							listener.onItemLongClick(longClickView, position);
						}
					} catch (Exception e) {
					}
					handled = true;
				}
			}
			return handled;
		}
		case 5:{
			if (adapter != null){
				try {
					MovieListAdapter childItem = (MovieListAdapter)adapter;
					// The position is stored in selectedPosition before notifying, so listeners
					// can also read it from the adapter.
					childItem.selectedPosition = childItem.recyclerView.getChildAdapterPosition(longClickView);
					ArrayList<ItemEventListener> list = ((MovieListAdapter)adapter).listeners;
					for (ItemEventListener listener : list) {
						listener.onItemLongClick(longClickView, ((MovieListAdapter)adapter).selectedPosition);
					}
				} catch(Exception e){
				}
			}
			return true;
		}
		// Behaves exactly like mode 5.
		default:{
			if (adapter != null){
				try {
					MovieListAdapter movieList = (MovieListAdapter)adapter;
					movieList.selectedPosition = movieList.recyclerView.getChildAdapterPosition(longClickView);
					ArrayList<ItemEventListener> list = ((MovieListAdapter)adapter).listeners;
					for (ItemEventListener listener : list) {
						listener.onItemLongClick(longClickView, ((MovieListAdapter)adapter).selectedPosition);
					}
				} catch(Exception e){
				}
			}
			return true;
		}
		}
    }
}
