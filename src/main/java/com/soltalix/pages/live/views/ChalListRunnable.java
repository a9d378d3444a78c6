/*
 * Runnable that performs one scroll or selection step on a HorChalListV at a fixed position. Mode
 * 0 smooth-scrolls, mode 1 jumps and any other mode selects; all fields are final, so an instance
 * always repeats the same action.
 */
package com.soltalix.pages.live.views;

public final class ChalListRunnable implements Runnable {
    public final HorChalListV chalList;
    public final int mode;
    public final int position;

    public ChalListRunnable(HorChalListV chalList, int position, int mode) {
        this.mode = mode;
        this.chalList = chalList;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                chalList.smoothScrollToChal(position);
                break;
            }
            case 1: {
                chalList.scrollToChal(position);
                break;
            }
            default: {
                chalList.selectChal(position);
                break;
            }
        }
    }
}
