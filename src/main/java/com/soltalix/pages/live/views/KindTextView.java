/*
 * A TextView for list items. In its selected-but-unfocused state it draws a solid accent bar along
 * its left edge and tints its text the same colour; every other state shows white text and no bar.
 * Callers choose the state through setCurStatus.
 */
package com.soltalix.pages.live.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import zzl.vodml.tv.R;

public class KindTextView extends TextView {

    private int focusColor;
    private int selBgColorWidth;
    private Paint mPaint;


    private int curStatus = 0;

    private final static String TAG = "KindTextView";

    public KindTextView(Context context) {
        this(context,null);
    }

    public KindTextView(Context context,
                        @Nullable AttributeSet attrs){
        this(context,attrs,0);
    }

    public KindTextView(Context context,
                        @Nullable AttributeSet attrs,
                        int defStyleAttr){
        super(context,attrs,defStyleAttr);
        init(context);
    }

    private void init(Context context){
        curStatus = STATUS_NO_FOCUS;
        // The bar width comes from a dimension resource, read as pixels and truncated to int.
        selBgColorWidth = (int) getResources().getDimension(R.dimen.kind_item_sel_bg_color_w);
        focusColor = Color.parseColor("#fd6232");

        mPaint = new Paint();
        mPaint.setColor(focusColor);

    }
    public static final int STATUS_NO_FOCUS = 0;
    public static final int STATUS_FOCUS = 1;

    //当前焦点不在列表上  但选择的列表
    public static final int STATUS_NO_FOCUS_AND_SEL = 2;

    @Override
    public void onDraw(Canvas canvas) {
        // The bar is drawn before super.onDraw so the text is painted over it. It spans x from 0
        // to selBgColorWidth and the full measured height.
        if(curStatus == STATUS_NO_FOCUS_AND_SEL){
            canvas.drawRect(0,0,selBgColorWidth,getMeasuredHeight(),mPaint);
            canvas.save();
        }
        super.onDraw(canvas);
        if(curStatus == STATUS_NO_FOCUS_AND_SEL){
            canvas.restore();
        }
    }

    /**
     * Only STATUS_NO_FOCUS_AND_SEL changes the look; STATUS_FOCUS and any other value give white
     * text and no bar.
     */
    public void setCurStatus(int status){
        curStatus = status;
        if(status == STATUS_NO_FOCUS_AND_SEL){
            setTextColor(focusColor);
        }else {
            setTextColor(Color.WHITE);
        }
    }
}
