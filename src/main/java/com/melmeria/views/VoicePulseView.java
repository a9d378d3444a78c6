/*
 * Draws a filled core circle at the view centre whose radius follows a smoothed volume, with rings
 * that spawn around it, expand and fade. Volume from setVolume or setVolumeDb is eased each frame
 * in onDraw. onDraw then may add a ring, advances and draws the rings, draws the core and calls
 * invalidate for the next frame. One paint serves both shapes, so its style switches to fill for
 * the core and back to stroke afterwards.
 */
package com.melmeria.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import effects.PulseRing;

import java.util.ArrayList;

/**
 * 脉冲环 (Pulse) 效果
 * 抗锯齿描边
 */
public class VoicePulseView extends View {

    public final Paint paint;
    
    public float currentVolume = 0;
    public float targetVolume = 0;
    
    // 脉冲环列表
    public final ArrayList<PulseRing> rings;
    public final int fillColor = 0xFF18FFFF; // 亮青
    public final int ringColor = 0x6618FFFF; // 半透明亮青
    public long lastSpawnTime = 0;

    public VoicePulseView(Context context) {
        this(context, null);
    }

    public VoicePulseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoicePulseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        
        rings = new ArrayList<>();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        int w = getWidth();
        int h = getHeight();
        float cx = w / 2f;
        float cy = h / 2f;
        
        if (currentVolume != targetVolume) {
            float diff = targetVolume - currentVolume;
            currentVolume += diff * 0.15f;
            if (Math.abs(diff) < 0.1f) currentVolume = targetVolume;
        }
        
        // 创建新脉冲
        long now = System.currentTimeMillis();
        // The interval shrinks from 460 ms at volume 10 to 100 ms at 100. Rings start only above
        // volume 10.
        int spawnInterval = (int) (500 - (currentVolume * 4)); // 音量越大生成越快
        if (currentVolume > 10 && now - lastSpawnTime > spawnInterval) {
            // When five rings are alive, the spawn is skipped but the timer still resets.
            if (rings.size() < 5) { // 最大保留5个脉冲
                PulseRing ring = new PulseRing();
                ring.radius = 30; // 初始半径
                // At volume 50 this gives maxRadius 75, speed 3.5 and stroke 5.5, so a ring
                // starting at 30 lasts about 13 frames.
                ring.maxRadius = (currentVolume / 100f * 3 + 1) * 30; // 最大半径
                ring.speed = 2 + (currentVolume / 100f) * 3; // 扩散速度
                ring.alpha = 1.0f; // 不透明度
                ring.color = ringColor;
                ring.strokeWidth = 3 + (currentVolume / 100f) * 5; // 基于音量的描边粗细
                rings.add(ring);
            }
            lastSpawnTime = now;
        }
        
        // Walking backward lets an expired ring be removed without skipping the next one.
        for (int i = rings.size() - 1; i >= 0; i--) {
            PulseRing ring = rings.get(i);
            
            ring.radius += ring.speed;
            // Alpha reaches 0 once the radius reaches maxRadius, and that removes the ring. Rings
            // spawn only above volume 10, so maxRadius is over 39 and above the starting radius of
            // 30.
            ring.alpha = 1.0f - (ring.radius / ring.maxRadius); // 线性淡出
            
            // 描边逐渐变细
            ring.strokeWidth *= 0.99f; 
            
            if (ring.alpha <= 0) {
                rings.remove(i);
            } else {
                paint.setColor(ring.color);
                // setAlpha replaces the alpha byte of ring.color.
                paint.setAlpha((int)(ring.alpha * 255));
                paint.setStrokeWidth(ring.strokeWidth);
                canvas.drawCircle(cx, cy, ring.radius, paint);
            }
        }
        
        // 绘制固定的核心点
        float coreR = 30 + (currentVolume / 100f) * 30;
        // The core radius runs from 30 at silence to 60 at volume 100. Drawn after the rings, it
        // covers their inner part.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        paint.setAlpha(204); // 80%
        canvas.drawCircle(cx, cy, coreR, paint);
        
        // 恢复描边供下一帧使用
        paint.setStyle(Paint.Style.STROKE);
        
        // Requests the next frame so the rings keep expanding.
        invalidate();
    }
    
    public void setVolume(int volume) {
        this.targetVolume = Math.max(0, Math.min(100, volume));
    }
    
    public void setVolumeDb(float db) {
         // Maps 0–90 dB onto 0–100. The int cast truncates, and setVolume clamps the result.
         float val = Math.min(100, (db / 90f) * 100);
         setVolume((int)val);
    }
}
