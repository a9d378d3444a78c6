/*
 * Routes RxJava work for a HorChalListV: as the source it runs one of two owner queries with the
 * emitter, and as the subscriber it hands the emitted List to one of three owner callbacks. Query
 * and callback are each picked from mode on their own.
 */
package com.soltalix.pages.live.views;

import java.util.List;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class HorChalListAction implements ObservableOnSubscribe, Consumer {
    public final int mode;
    public final HorChalListV owner;

    public HorChalListAction(HorChalListV owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        switch (mode) {
            case 0: {
                HorChalListV.queryGroups(owner, emitter);
                return;
            }
            default: {
                HorChalListV.queryChals(owner, emitter);
            }
        }
    }

    @Override
    public void accept(Object value) {
        // Mode 0 runs queryGroups in subscribe but lands in onItemsLoaded here; a value that is
        // not a List throws ClassCastException.
        switch (mode) {
            case 1: {
                HorChalListV.onChalsLoaded(owner, (List) value);
                return;
            }
            case 2: {
                HorChalListV.onGroupsLoaded(owner, (List) value);
                return;
            }
            default: {
                HorChalListV.onItemsLoaded(owner, (List) value);
            }
        }
    }
}
