package androidx.appcompat.app;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import com.soltalix.utils.AppMain;

import app.vod.movies.VodSearchFragment;
import zzl.vodml.tv.R;

/**
 * Click listeners of the app's views, by kind: 18 the search page's buttons (search the typed
 * keyword, start voice search, delete the last character, empty the box).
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
            case 18: {
                VodSearchFragment fragment = (VodSearchFragment) i;
                if (fragment == null) {
                    break;
                }
                Editable text = fragment.searchEdit.getText();
                int id = v.getId();
                if (id == R.id.vod_search_page_btn_v) {
                    fragment.search(text.toString().trim());
                } else if (id == R.id.vod_search_page_voice_v) {
                    AppMain.ctx().sendBroadcast(new Intent("action.op.start.voice.search"));
                } else if (id == R.id.vod_search_page_del_v) {
                    if (text.length() > 0) {
                        text.delete(text.length() - 1, text.length());
                    }
                } else if (id == R.id.vod_search_page_empty_v) {
                    text.clear();
                }
                break;
            }
            default:
                break;
        }
    }
}
