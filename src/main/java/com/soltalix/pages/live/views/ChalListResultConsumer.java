/*
 * RxJava consumer that hands a loaded channel list to a HorChalListV. The result must be a List:
 * mode 0 passes it to applyChalList and any other mode to refreshChalList, each along with the
 * refresh flag fixed at construction.
 */
package com.soltalix.pages.live.views;

import java.util.List;
import io.reactivex.rxjava3.functions.Consumer;

public final class ChalListResultConsumer implements Consumer {
    public final boolean refresh;
    public final HorChalListV chalList;
    public final int mode;

    public ChalListResultConsumer(HorChalListV chalList, boolean refresh, int mode) {
        this.mode = mode;
        this.chalList = chalList;
        this.refresh = refresh;
    }

    @Override
    public final void accept(Object result) {
        List list = (List) result;
        switch (mode) {
            case 0:
                this.chalList.applyChalList(this.refresh, list);
                break;
            default:
                this.chalList.refreshChalList(this.refresh, list);
                break;
        }
    }
}
