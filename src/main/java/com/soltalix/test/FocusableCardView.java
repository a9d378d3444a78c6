/*
 * Builds a focusable card for a TV grid from an inflated layout holding a card, an image, three
 * labels and an overlay, and setCardData fills these in. When the view gains focus it enlarges the
 * card, raises its shadow, shows the overlay and starts a light sweep; losing focus reverses the
 * scale and shadow and hides the overlay. dispatchDraw paints a rounded border and the sweep over
 * the children only while isFocused is true. The sweep animator and dispatchDraw share
 * shineOffset, which the animator moves and the draw reads on each frame.
 */
package com.soltalix.test;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import cards.CardItem;

import zzl.vodml.tv.R;

public class FocusableCardView extends FrameLayout {
    private CardView cardView;
    private ImageView ivThumbnail;
    private TextView tvTitle, tvSubtitle, tvTag;
    private View overlayView;

    private Paint focusBorderPaint;
    private Paint shinePaint;
    private RectF borderRect;
    /**
     * -300 marks the shine as off-screen; dispatchDraw skips the shine outside the open range of
     * -300 to width + 300.
     */
    private float shineOffset = -300f;
    private boolean isFocused = false;
    /**
     * In pixels. It is used both for the border and for the clip path, so the sweep is cut to the
     * same rounded shape as the border.
     */
    private float cornerRadius = 24f;

    public FocusableCardView(@NonNull Context context) {
        this(context, null);
    }

    public FocusableCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusableCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot is true, so the inflated views become children of this FrameLayout, and the
        // lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.test_view_focusable_card, this, true);

        cardView = findViewById(R.id.cardView);
        ivThumbnail = findViewById(R.id.ivThumbnail);
        tvTitle = findViewById(R.id.tvTitle);
        tvSubtitle = findViewById(R.id.tvSubtitle);
        tvTag = findViewById(R.id.tvTag);
        overlayView = findViewById(R.id.overlayView);

        // 初始化画笔
        focusBorderPaint = new Paint();
        focusBorderPaint.setStyle(Paint.Style.STROKE);
        // The stroke is centered on a rect inset by 8 px, so the 12 px line covers from 2 px to 14
        // px in from each edge of the view.
        focusBorderPaint.setStrokeWidth(12f);
        focusBorderPaint.setColor(Color.parseColor("#00A0E9"));
        focusBorderPaint.setAntiAlias(true);

        shinePaint = new Paint();
        shinePaint.setAntiAlias(true);

        borderRect = new RectF();

        // Focus is also allowed in touch mode, so the effects also show when a touch focuses the
        // view.
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setCardData(CardItem item) {
        // thumbnail is passed as a drawable resource id.
        ivThumbnail.setImageResource(item.thumbnail);
        tvTitle.setText(item.title);
        tvSubtitle.setText(item.subtitle);
        tvTag.setText(item.tag);
    }

    /**
     * 聚焦动画：放大 + 抬高阴影
     */
    private void startFocusAnimation() {
        // 放大动画
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(cardView, "scaleX", 1f, 1.08f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(cardView, "scaleY", 1f, 1.08f);
        // Animated through CardView's cardElevation property, from 4 to 16, at the same pace as
        // the scale.
        ObjectAnimator elevation = ObjectAnimator.ofFloat(cardView, "cardElevation", 4f, 16f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY, elevation);
        animatorSet.setDuration(250);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.start();
    }

    /**
     * 反光动画：从左到右的流光效果
     */
    private void startShineAnimation() {
        // The end value equals the upper bound that dispatchDraw checks, and that check excludes
        // it. On the last frame shineOffset reaches width + 300 and the sweep stops drawing, so it
        // runs once per focus. The width is read when the animation starts, so on a zero-width
        // view the sweep runs from -300 to 300.
        ValueAnimator shineAnimator = ValueAnimator.ofFloat(-300f, getWidth() + 300f);
        shineAnimator.setDuration(600);
        shineAnimator.addUpdateListener(animation -> {
            shineOffset = (float) animation.getAnimatedValue();
            invalidate();
        });
        shineAnimator.start();
    }

    /**
     * 失焦动画：复位
     */
    private void startUnfocusAnimation() {
        // Starting from the card's current scale and elevation means a card that loses focus
        // mid-animation shrinks back from where it is, without a jump.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(cardView, "scaleX", cardView.getScaleX(), 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(cardView, "scaleY", cardView.getScaleY(), 1f);
        ObjectAnimator elevation = ObjectAnimator.ofFloat(cardView, "cardElevation",
                cardView.getCardElevation(), 4f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY, elevation);
        animatorSet.setDuration(250);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing after the children puts the border and sweep on top of the card content.
        super.dispatchDraw(canvas);

        if (isFocused) {
            // 绘制聚焦边框
            borderRect.set(8, 8, getWidth() - 8, getHeight() - 8);
            canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, focusBorderPaint);

            // 绘制反光效果
            if (shineOffset > -300 && shineOffset < getWidth() + 300) {
                // The clip is applied between save and restore so it only limits the sweep and
                // does not affect later drawing.
                canvas.save();

                // 裁剪卡片区域
                Path clipPath = new Path();
                clipPath.addRoundRect(borderRect, cornerRadius, cornerRadius, Path.Direction.CW);
                canvas.clipPath(clipPath);

                // 绘制流光
                LinearGradient gradient = new LinearGradient(
                        shineOffset - 150, 0,
                        shineOffset + 150, getHeight(),
                        new int[]{Color.TRANSPARENT, Color.parseColor("#88FFFFFF"), Color.TRANSPARENT},
                        new float[]{0f, 0.5f, 1f},
                        Shader.TileMode.CLAMP
                );

                shinePaint.setShader(gradient);
                // The whole view is filled, but only the gradient's bright band shows, and the
                // clip keeps it inside the rounded border.
                canvas.drawRect(0, 0, getWidth(), getHeight(), shinePaint);

                canvas.restore();
            }
        }
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Set before the animations and the invalidate below, so the next draw already knows
        // whether to paint the border.
        isFocused = gainFocus;

        if (gainFocus) {
            startFocusAnimation();
            startShineAnimation();
            overlayView.setVisibility(VISIBLE);
        } else {
            startUnfocusAnimation();
            overlayView.setVisibility(GONE);
            // Resetting the offset makes dispatchDraw skip the shine until the next focus starts a
            // new sweep.
            shineOffset = -300f;
        }

        // Forces a redraw so the border appears on focus and disappears on loss even when no
        // animator is running.
        invalidate();
    }
}
