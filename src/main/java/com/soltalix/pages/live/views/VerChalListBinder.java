package com.soltalix.pages.live.views;

/**
 * One object both emits the channel query on subscribe and receives timer ticks for auto-hide.
 */
public final class VerChalListBinder implements na.b_2, ka.d_2 {
    public final VerChalList list;

    public VerChalListBinder(VerChalList list) {
        this.list = list;
    }

    @Override
    public void subscribe(ka.c emitter) {
        VerChalList.queryChals(list, ((ra.b_2) emitter));
    }

    @Override
    public void accept(Object tick) {
        VerChalList.autoHideTick(list, ((Long) tick));
    }
}
