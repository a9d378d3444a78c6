/*
 * A seek bar for key-driven seeking in a video. Each left/minus or right/plus press moves a
 * tracked timestamp by a step that grows per press up to a limit, updates the bar's progress and
 * asks the attached SeekHandler listener to seek. attachVideoView must run first, because key
 * presses are ignored until it does. resetSeekOpDatas returns the step to its base value after a
 * seek gesture.
 */
package com.soltalix.pages.vod.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

import playback.VideoPlayer;

import app.vod.movies.SeekHandler;

import android.widget.SeekBar.OnSeekBarChangeListener;

public class MSeekBar extends AppCompatSeekBar {
    private static final String TAG = "MSeekBar";

    /**
     * Base step in milliseconds. It is copied into curSecondSeekEach only on reset.
     */
    private long secondSeekEach = 15000L;               // 快进快退步长
    private long curSecondSeekEach;           // 当前快进/退步进值
    private long startTimestamp;
    private long totalTimestamp;
    private long mCurrentTimestamp;
    private boolean keySeek;
    /**
     * Starts at 0, so the step does not grow until a limit is set.
     */
    private long seeckEachUpLimit;      // 快进/退步长上限
    private Handler handler;
    private long seekStep = 1000L;
    private VideoPlayer iPlayer;
    private long keyCount;
    private Context mContext;
    private OnSeekBarChangeListener seekBarChangeListener;

    public MSeekBar(Context context) {
        this(context, null);
    }

    public MSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    private void resetSecondSeekEach() {
        curSecondSeekEach = secondSeekEach;
    }

    /**
     * Reads the duration once here, marks the position as unknown with -1 and resets the step. A
     * null player leaves the earlier state in place.
     */
    public void attachVideoView(VideoPlayer player, Handler handler) {
        if (player == null) return;
        this.iPlayer = player;
        totalTimestamp = iPlayer.getDuration();
        mCurrentTimestamp = -1;
        this.handler = handler;
        startTimestamp = 0;
        resetSecondSeekEach();
    }

    public void changeCurrentTimestamp(int millis) {
        mCurrentTimestamp = millis;
    }

    public long getSecondSeekEach() {
        return secondSeekEach;
    }
    public long getSeeckEachUpLimit() {
        return seeckEachUpLimit;
    }

    /**
     * Step growth with a limit of 20000: presses use 16000, 17000 and so on up to 20000, then stay
     * there. The position is clamped to 0..duration, and progress is its share of getMax; for
     * example, 150000 of 600000 with max 1000 gives 250.
     */
    public synchronized void handleSeek(boolean direction) {
        keySeek = true;
        if (curSecondSeekEach < seeckEachUpLimit) {
            curSecondSeekEach += seekStep;
        }
        if (mCurrentTimestamp <= 0) {
            mCurrentTimestamp = 0;
        }
        mCurrentTimestamp += direction ? curSecondSeekEach : -curSecondSeekEach;
        if (mCurrentTimestamp < 0) {
            mCurrentTimestamp = 0;
        } else if (mCurrentTimestamp > totalTimestamp) {
            mCurrentTimestamp = (int) totalTimestamp;
        }
        int progress = (int) ((mCurrentTimestamp / (double) totalTimestamp) * getMax());
        int max = getMax();
        setProgress(progress);
        if (seekBarChangeListener != null) {
            // Requires the listener to be a SeekHandler; otherwise the cast fails.
            SeekHandler seekHandler = (SeekHandler) seekBarChangeListener;
            if (seekHandler.player != null) {
                seekHandler.seekTo(mCurrentTimestamp);
            }
        }
    }

    public boolean isKeySeek() {
        return keySeek;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false lets the key propagate when no player is attached or the bar is
        // disabled.
        if (iPlayer == null) {
            return false;
        }
        if (isEnabled()) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_MINUS:
                    handleSeek(false);
                    return true;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_PLUS:
                    handleSeek(true);
                    return true;
            }
        }
        return false;
    }

    public void resetSeekOpDatas(){
        keySeek = false;
        resetSecondSeekEach();
    }

    public void setKeySeek(boolean keySeek) {
        this.keySeek = keySeek;
    }

    @Override
    public synchronized void setMax(int max) {
        super.setMax(max);
    }

    /**
     * Kept locally so handleSeek can call seekTo, and also passed to super so the usual change
     * callbacks still fire.
     */
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        seekBarChangeListener = l;
        super.setOnSeekBarChangeListener(l);
    }

    /**
     * Takes effect at the next reset, not on a step already in progress.
     */
    public void setSecondSeekEach(int val) {
        secondSeekEach = val;
    }

    public void setSeeckEachUpLimit(long limit) {
        seeckEachUpLimit = limit;
    }
}
