package app.vod.movies;

import android.view.View;

/** Click listener that ignores clicks. */
public final class PopupButtonListener
    implements View.OnClickListener {

    public PopupButtonListener() {
      }

    /**
     * Empty body: clicks reach this listener and nothing happens.
     */
    @Override
    public void onClick(View v) {

    }

}
