/*
 * An Rx error Consumer that dispatches on kind: kind 3 prints the stack trace, and every other
 * kind drops the error without output. Used as an onError consumer, it keeps the chain from
 * reporting the error as unhandled.
 */
package u1;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error consumers of the app's Rx chains, by kind: 3 prints the error, leaving the page as it is.
 */
public final class k_2 implements Consumer<Throwable> {
    public final int kind;

    public k_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        switch (kind) {
            case 3:
                throwable.printStackTrace();
                break;
            default:
                break;
        }
    }
}
