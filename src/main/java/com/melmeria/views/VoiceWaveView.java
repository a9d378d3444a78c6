/*
 * Draws three overlapping, translucent sine-wave bands that fill the view below the wave line.
 * Each band drifts sideways at its own speed, and the amplitude grows with a smoothed volume.
 * setVolume scales an input of 0–100 to a target of 0–150. onDraw advances each layer's phase,
 * builds and fills its path, then eases currentVolume toward the target and calls invalidate for
 * the next frame.
 */
package com.melmeria.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import effects.WaveLayer;

import java.util.ArrayList;
import java.util.Random;

public class VoiceWaveView extends View {

    public final Paint paint;
    
    public float currentVolume = 0;
    public float targetVolume = 0; 
    
    // 波浪层颜色
    public final int[] colors = {0x6618FFFF, 0x4418FFFF, 0x2218FFFF};
    
    public final ArrayList<WaveLayer> layers;
    private final Random random = new Random();

    public VoiceWaveView(Context context) {
        this(context, null);
    }

    public VoiceWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        
        layers = new ArrayList<>();
        
        for(int i=0; i<3; i++) {
            WaveLayer layer = new WaveLayer();
            layer.color = colors[i % colors.length];
            layer.speed = 0.02f + (i * 0.01f);
            // Starting phases of 0, π/3 and 2π/3, with speeds of 0.02–0.04 rad per frame, keep the
            // three waves offset from each other.
            layer.phase = (i * (float)Math.PI / 3f);
            layers.add(layer);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int centerH = height / 2;
        
        for (WaveLayer layer : layers) {
            layer.phase += layer.speed; 
            
            Path path = new Path();
            
            // Amplitude runs from 20 px at silence to 170 px at volume 150. A frequency of 4 spans
            // 4π, which is two full periods across the width.
            float amplitude = 20 + currentVolume; 
            float frequency = 4f; 
            
            path.moveTo(0, centerH);
            // Samples every 5 px, and the moveTo at x == 0 replaces the one at centerH. If the
            // width is not a multiple of 5, the last sample falls short of the width and the edge
            // down to the bottom closes the gap.
            for (int x = 0; x <= width; x += 5) {
                double angle = x / (float) width * frequency * Math.PI + layer.phase;
                float y = (float) (Math.sin(angle) * amplitude + centerH);
                
                if (x == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            
            // Runs down the right edge, along the bottom and back, so the fill covers everything
            // below the wave.
            path.lineTo(width, height);
            path.lineTo(0, height);
            path.close();
            
            paint.setColor(layer.color);
            // Layers are drawn in list order, each over the last. Their alpha bytes of 0x66, 0x44
            // and 0x22 let the lower layers show through.
            canvas.drawPath(path, paint);
            
        }
        
        // Easing runs after drawing at 10% per step, so each frame draws with the previous frame's
        // level.
        if (currentVolume != targetVolume) {
             float diff = targetVolume - currentVolume;
             currentVolume += diff * 0.1f; 
             if (Math.abs(diff) < 0.1f) {
                 currentVolume = targetVolume;
             }
        }

        // Requests the next frame so the phases keep advancing.
        invalidate();
    }
    
    public void setVolume(int volume) {
        // Maps 0–100 to 0–150, so 40 gives 60. setVolumeDb passes at most 100.
        this.targetVolume = (volume / 100f) * 150f; 
    }
    
    public void setVolumeDb(float db) {
         float val = Math.min(100, (db / 90f) * 100);
         setVolume((int)val);
    }
}
