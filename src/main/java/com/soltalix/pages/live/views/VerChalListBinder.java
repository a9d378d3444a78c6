/*
 * Adapts a VerChalList to RxJava both ways: as source it runs the list's channel query on the
 * emitter, and as consumer it passes each Long tick to autoHideTick.
 */
package com.soltalix.pages.live.views;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class VerChalListBinder implements Consumer, ObservableOnSubscribe {
    public final VerChalList list;

    public VerChalListBinder(VerChalList list) {
        this.list = list;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        list.queryChals(emitter);
    }

    @Override
    public void accept(Object tick) {
        list.autoHideTick((Long) tick);
    }
}
