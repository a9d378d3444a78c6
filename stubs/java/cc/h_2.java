package cc;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Declaration of an obfuscated kotlinx-coroutines type: DispatchedContinuation (o updates p). */
public class h_2 {
   public volatile Object p;
   public static final AtomicReferenceFieldUpdater<h_2, Object> o =
         AtomicReferenceFieldUpdater.newUpdater(h_2.class, Object.class, "p");
}
