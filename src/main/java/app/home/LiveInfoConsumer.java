/*
 * Consumer reused for both outcomes of a live-info request. Kind 0 receives the LiveInfoObject and
 * any other kind receives the error. Each passes the CmsObj expiry to HomePageEx.showUserDay.
 */
package app.home;

import com.mast.lib.datas.CmsObj;
import com.soltalix.datas.LiveInfoObject;

import java.text.SimpleDateFormat;

import io.reactivex.rxjava3.functions.Consumer;

public final class LiveInfoConsumer implements Consumer {
    public final int kind;
    public final HomePageEx owner;
    public final CmsObj cmsObj;

    public LiveInfoConsumer(HomePageEx o, CmsObj c, int k) {
        kind = k;
        owner = o;
        cmsObj = c;
    }

    @Override
    public final void accept(Object error) {
        final CmsObj u = cmsObj;
        final HomePageEx o = owner;
        switch (kind) {
            case 0:
                {
                    final LiveInfoObject b = (LiveInfoObject) error;
                    final SimpleDateFormat f = HomePageEx.TIME_FORMAT;
                    // Boolean.parseBoolean gives true only for "true" in any letter case, so a
                    // null or any other info string shows as false.
                    final boolean live = Boolean.parseBoolean(b.getInfo());
                    o.showUserDay(u.getExpire(), live);
                }
                break;
            default:
                {
                    final Throwable t = (Throwable) error;
                    final SimpleDateFormat f = HomePageEx.TIME_FORMAT;
                    o.showUserDay(u.getExpire(), false);
                }
                break;
        }
    }
}
