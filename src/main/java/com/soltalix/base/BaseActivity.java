/*
 * Keeps the page list from ItemStack in step with the fragment back stack. changeFragment pushes a
 * page and appends it to the list, and the back-stack listener trims the list's tail whenever the
 * stack shrinks, so the list never stays longer than the stack. Both onCreate and finishDestroy
 * empty the list first.
 */
package com.soltalix.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.live.ItemStack;

import java.util.ArrayList;

import zzl.vodml.tv.R;

/**
 * Hosts the page fragments in main_fragment_container, one back-stack entry per page, mirrored in
 * ItemStack.
 */
public class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ItemStack.getInstance().items.clear();
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            FragmentManager fm = getSupportFragmentManager();
            ArrayList<BaseFragment> items = ItemStack.getInstance().items;
            // Only ever trims. For example, popping two entries from a stack of three leaves a
            // count of 1, so two items are removed from the end.
            while (items.size() > fm.getBackStackEntryCount()) {
                items.remove(items.size() - 1);
            }
        });
    }

    public void changeFragment(BaseFragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_fragment_container, fragment)
                .addToBackStack(fragment.getClass().getName())
                .commitAllowingStateLoss();
        ItemStack.getInstance().items.add(fragment);
    }

    public void finishDestroy() {
        ItemStack.getInstance().items.clear();
        finish();
    }
}
