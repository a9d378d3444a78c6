/*
 * Emits particles from the view centre in bursts whose size and rate grow with a smoothed volume,
 * then moves, fades and removes them frame by frame. setVolume or setVolumeDb sets a target in
 * 0–100. onDraw eases currentVolume toward it and spawns a burst when the volume and the time
 * since lastSpawnTime allow. It then updates and draws the particles and calls invalidate to
 * schedule the next frame.
 */
package com.melmeria.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import effects.Particle;

import java.util.ArrayList;
import java.util.Random;

public class VoiceParticleView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    
    public float currentVolume = 0;
    public float targetVolume = 0;
    
    // 粒子列表
    public final ArrayList<Particle> particles;
    
    public final int[] colors = {0xFF18FFFF, 0xFF00E5FF, 0xFF00BCD4, 0xFF0097A7};
    public final Random random = new Random();

    /**
     * Wall-clock time of the last spawn check that passed. It is used to space the bursts.
     */
    public long lastSpawnTime = 0;

    public VoiceParticleView(Context context) {
        this(context, null);
    }

    public VoiceParticleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceParticleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        paint.setStyle(Paint.Style.FILL);
        
        particles = new ArrayList<>();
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
        
        // 生成新粒子
        long now = System.currentTimeMillis();
        // At volume 60 this gives 3 particles every 110 ms. At 100 it gives 5 particles every 50
        // ms, which is the floor.
        int spawnCount = (int) (currentVolume / 20); // 音量越大，每次生成越多
        int interval = Math.max(50, (int) (200 - currentVolume * 1.5f));

        // Below volume 20 spawnCount is 0, yet a passing check still resets the timer.
        if (currentVolume > 5 && now - lastSpawnTime > interval) {
            // The cap is checked once before the burst, so the list can exceed 100 by up to
            // spawnCount − 1.
            if (particles.size() < 100) { // 粒子数量上限
                for (int i = 0; i < spawnCount; i++) {
                    Particle p = new Particle();
                    p.x = cx;
                    p.y = cy;
                    
                    // 随机粒子发射方向和速度
                    float angle = random.nextFloat() * 360;
                    // Speed is 2 plus up to volume/20, so at volume 100 a particle moves at most 7
                    // px per frame.
                    float speed = 2 + (currentVolume / 20f) * random.nextFloat();
                    p.velocityX = (float) (Math.cos(Math.toRadians(angle)) * speed);
                    p.velocityY = (float) (Math.sin(Math.toRadians(angle)) * speed);
                    p.radius = 4 + random.nextFloat() * 3; // 大小
                    p.alpha = 1.0f; // 不透明度
                    p.life = 1.0f; // 生命周期
                    p.color = colors[random.nextInt(colors.length)]; // 颜色
                    
                    particles.add(p);
                }
            }
            lastSpawnTime = now;
        }

        // 更新并绘制粒子
        for (int i = particles.size() - 1; i >= 0; i--) {
            // Walking from the end lets remove(i) drop a particle without skipping the next one.
            Particle p = particles.get(i);
            
            p.x += p.velocityX;
            p.y += p.velocityY;
            p.velocityX *= 0.98f; // 空气阻力
            // Screen y grows downward, so adding 0.1 each frame pulls particles down before the
            // damping.
            p.velocityY = (p.velocityY + 0.1f) * 0.98f; // 重力与空气阻力
            
            // Life drops by 0.02 each frame, so each particle lasts 50 frames and fades linearly.
            p.life -= 0.02f;
            p.alpha = Math.max(0, p.life);
            
            if (p.life <= 0) {
                particles.remove(i);
            } else {
                paint.setColor(p.color);
                // setAlpha replaces the alpha byte of p.color.
                paint.setAlpha((int)(p.alpha * 255));
                canvas.drawCircle(p.x, p.y, p.radius, paint);
            }
        }
        
        // Requests the next frame so movement continues.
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
