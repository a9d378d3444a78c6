/*
 * Seek bar listener for user drags made while the player is ready. It turns bar progress into a
 * media position, updates the time label and hands that position to a delayed handler message.
 * Touch start and stop do nothing.
 */
package app.vod.movies;

import android.widget.SeekBar;

import util.DimenScaler;
import zzl.vodml.tv.R;

/** Listens to progress and update time text on progress change. */
public final class SeekHandler implements SeekBar.OnSeekBarChangeListener {
        public MoviePlayerPage player;
        /**
         * Set to true on the first user seek; nothing in this class clears it.
         */
        public boolean userSeeking;

        // SeekBar.OnProgressChangeListener
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (player != null && fromUser && player.playerReady) {
                userSeeking = fromUser;
                int increment = seekBar.getKeyProgressIncrement();
                int max = seekBar.getMax();
                long duration = player.duration;
                // Scales bar progress to the duration in long arithmetic: progress 500 of max 1000
                // on a 120000 ms movie gives 60000.
                long seekPos = progress * duration / max;
                String.format(
                        "onProgressChanged progress=%d seekPos=%d duration=%d increment=%d max=%d fromUser=%b", progress,seekPos,duration,increment,max, fromUser);
                seekTo((int)seekPos);

            }
        }

        public void seekTo(long progress) {
            if(player.handler != null){
                // Pending messages with what code 6 are removed before the new label and message
                // are set.
                player.handler.removeMessages(6);
            }
            // formatTime gets whole seconds, e.g. 61500 ms becomes 61.
            player.timeText.setText(
                    player.getString(
                            R.string.details_ctrl_time_fmt,
                            DimenScaler.formatTime(progress/1000),player.tag
                            ));

            DimenScaler.sendMessageDelayed(player.handler, null,null, (int)progress/*in ms*/, 7, 1000);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
