package ec;

/** Declaration of an obfuscated library type (kotlinx-coroutines-rx3 RxCancellable) that only first-commit library code uses; members used only. */
public class a_2 implements io.reactivex.rxjava3.functions.Cancellable {
    public a_2(b_2 job) {
    }

    /**
     * This cancel does nothing, while kotlinx-coroutines-rx3's RxCancellable cancels the job it
     * wraps.
     */
    @Override
    public void cancel() {
    }
}
