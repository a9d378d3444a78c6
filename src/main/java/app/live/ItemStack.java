/*
 * One shared instance; items is public and is changed directly by its users.
 */
package app.live;

import com.soltalix.base.BaseFragment;

import java.util.ArrayList;

/**
 * The pages of the activity's back stack, bottom first, kept in step by BaseActivity.
 */
public final class ItemStack {
    private static final ItemStack INSTANCE = new ItemStack();
    public final ArrayList<BaseFragment> items = new ArrayList<>();

    public static ItemStack getInstance() {
        return INSTANCE;
    }

    public BaseFragment top() {
        // The top page is the last element, or null when the stack is empty.
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }
}
