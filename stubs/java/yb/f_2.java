package yb;

/** Declaration of an obfuscated kotlinx-coroutines type: CancellableContinuationImpl (r = detachChild). */
public class f_2 {
   /**
    * This is empty in this stub. In kotlinx-coroutines, detachChild disposes the handle that links
    * the continuation to its parent job.
    */
   public void r() {
   }
}
