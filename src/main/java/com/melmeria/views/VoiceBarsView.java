/*
 * Draws five rounded vertical bars whose heights follow a smoothed volume level, coloured by a
 * bottom-to-top gradient. setVolume or setVolumeDb sets a target in the range 0–100. Each onDraw
 * eases the current volume toward that target, gives every bar a jittered height target, eases
 * each bar toward its own target at its own speed, draws the bars and calls invalidate so frames
 * keep coming. onSizeChanged sets the bar width, gap and shader that drawing relies on.
 */
package com.melmeria.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import effects.BarState;

import java.util.Random;

/**
 * 跳动柱 (Bars) 效果
 */
public class VoiceBarsView extends View {

    public final Paint paint;
    
    /**
     * currentVolume is the displayed level and moves part of the way toward targetVolume each
     * frame; setVolume keeps targetVolume within 0–100.
     */
    public float currentVolume = 0;
    public float targetVolume = 0;
    
    /**
     * Heights are fractions of the view height, and 0.1 is the resting height.
     */
    public final BarState[] bars;
    public float barWidth;
    public float barGap;
    
    public final Random random = new Random();
    
    // 渐变颜色（底部起始色、顶部结束色）
    public final int colorStart = 0xFF0097A7; 
    public final int colorEnd = 0xFF18FFFF;

    public VoiceBarsView(Context context) {
        this(context, null);
    }

    public VoiceBarsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceBarsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        
        bars = new BarState[5];
        for (int i = 0; i < 5; i++) {
            bars[i] = new BarState();
            bars[i].height = 0.1f;
            bars[i].targetHeight = 0.1f;
            // Speeds between 0.05 and 0.10 per frame make the bars trail their targets by
            // different amounts, so they move out of step.
            bars[i].speed = 0.05f + random.nextFloat() * 0.05f;
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float totalWidth = w;
        // 10% 宽度用于 6 个间隙，其余平分给 5 根柱
        float totalGap = totalWidth * 0.1f;
        // For w = 500: totalGap is 50, barGap is about 8.33 and barWidth is 90, since 6 × 8.33 + 5
        // × 90 = 500.
        barGap = totalGap / 6;
        barWidth = (totalWidth - totalGap) / 5;
        
        // The gradient runs from y = h up to y = 0, so colorStart sits at the bottom. It depends
        // on h, so it is rebuilt on every resize.
        LinearGradient shader = new LinearGradient(0, h, 0, 0, 
                colorStart, colorEnd, 
                Shader.TileMode.CLAMP);
        paint.setShader(shader);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        int height = getHeight();
        
        if (currentVolume != targetVolume) {
            float diff = targetVolume - currentVolume;
            // Each frame covers 15% of the remaining distance, so 0 toward 100 gives 15, then
            // 27.75. It snaps once the gap is under 0.1, which makes the values equal.
            currentVolume += diff * 0.15f; 
            if (Math.abs(diff) < 0.1f) {
                currentVolume = targetVolume;
            }
        }
        
        for (int i = 0; i < 5; i++) {
            BarState bar = bars[i];
            
            // Noise of 0.8–1.2 is drawn again for every bar on every frame. Volume 50 with noise
            // 1.0 gives 0.1 + 0.5 × 0.8 = 0.5 of the height.
            if (currentVolume > 5) {
                float noise = 0.8f + random.nextFloat() * 0.4f;
                float targetH = (currentVolume / 100f) * noise;
                bar.targetHeight = 0.1f + targetH * 0.79999995f; 
            } else {
                bar.targetHeight = 0.1f;
            }
            
            bar.height = bar.height + (bar.targetHeight - bar.height) * bar.speed;
            
            float left = barGap + i * (barWidth + barGap);
            float top = height - bar.height * height;
            RectF rect = new RectF(left, top, left + barWidth, height);
            float rx = barWidth / 2;
            float ry = barWidth / 2;
            canvas.drawRoundRect(rect, rx, ry, paint);
        }
        
        // Requests the next frame at once, so the animation runs for as long as the view is drawn.
        invalidate(); 
    }
    
    public void setVolume(int volume) {
        this.targetVolume = Math.max(0, Math.min(100, volume));
    }
    
    public void setVolumeDb(float db) {
         // Maps 0–90 dB onto 0–100 and caps anything above. The int cast truncates, and setVolume
         // raises negative results to 0.
         float val = Math.min(100, (db / 90f) * 100);
         setVolume((int)val);
    }
    
    // 柱数固定为 5，此方法不做处理
    public void setBarCount(int count) {
    }
}
