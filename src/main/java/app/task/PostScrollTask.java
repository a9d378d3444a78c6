package app.task;

import app.list.ChalAdapter;
import challist.ChalListAdapter;
import app.list.MenuAdapter;

/**
 * Posted on a list after it scrolls to a row that was not laid out yet; the kind tells what the
 * target is. Kinds 5 and 6 focus the row again through the adapter.
 */
public final class PostScrollTask implements Runnable {
    public final Object target;
    public final int position;
    public final int kind;

    public PostScrollTask(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5: {
                ((ChalAdapter) target).focusItem(position);
                break;
            }
            case 6: {
                ((MenuAdapter) target).focusPosition(position);
                break;
            }
            case 8: {
                ((ChalListAdapter) target).focusItem(position);
                break;
            }
        }
    }
}
