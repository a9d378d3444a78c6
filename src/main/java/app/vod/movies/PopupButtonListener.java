package app.vod.movies;

import android.view.View;
import android.widget.PopupWindow;

import zzl.vodml.tv.R;

/** Click listener of the player's rate (bl) popup. */
public final class PopupButtonListener
    implements View.OnClickListener {
    public MoviePlayerPage page;

    public PopupButtonListener() {
      }

    /**
     * Sets the rate of the clicked button (1.0x, 1.5x, 2.0x) on the page's player and closes the
     * popup.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        page.player.setSpeed(id == R.id.vod_movie_details_bl_3_v ? 2.0F : id == R.id.vod_movie_details_bl_2_v ? 1.5F : 1.0F);
        ((PopupWindow) page.blPopup.window).dismiss();
    }

}
