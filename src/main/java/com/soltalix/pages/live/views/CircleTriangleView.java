/*
 * Draws a square icon made of an optional filled background disc, a stroked circle outline and a
 * triangle pointing in one of four directions. The constructors chain into init, which takes
 * defaults, overrides them from XML attributes and builds three paints. onSizeChanged turns the
 * current size into the circle bounds and triangle path, and onDraw paints them in a fixed order.
 * Setters change a field and its paint, rebuild geometry when the shape depends on the value, and
 * then invalidate.
 */
package com.soltalix.pages.live.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import zzl.vodml.tv.R;

public class CircleTriangleView extends View {

	/**
	 * The int values match the triangleDirection attribute integers read in init.
	 */
	public enum Direction {
		LEFT(0),
		RIGHT(1),
		UP(2),
		DOWN(3);

		public static int toInt(Direction direction) {
			return direction.value;
		}

		/**
		 * Linear scan over the four constants; an unknown value, for example 9, returns RIGHT.
		 */
		public static Direction fromInt(int val) {
			for (Direction sc : Direction.values()) {
				if (sc.value == val) return sc;
			}
			return RIGHT;
		}

		private final int value;
		Direction(int value) {
			this.value = value;
		}
	}

	// 默认值定义
	private static final int DEFAULT_CIRCLE_COLOR = 0xFF18FFFF;
	private static final int DEFAULT_TRIANGLE_COLOR = 0xFF18FFFF;
	private static final int DEFAULT_BACKGROUND_COLOR = 0xFF0A4D4D;
	/**
	 * In dp, scaled by density in init; at density 3 it becomes 6 px.
	 */
	private static final float DEFAULT_CIRCLE_STROKE_WIDTH = 2f;
	/**
	 * Fraction of the inner radius used as the triangle size.
	 */
	private static final float DEFAULT_TRIANGLE_SCALE = 0.4f;
	private static final Direction DEFAULT_DIRECTION = Direction.RIGHT;

	// 画笔
	private Paint circlePaint;
	private Paint trianglePaint;
	private Paint backgroundPaint;

	// 绘制区域
	private RectF circleRect;
	private Path trianglePath;

	// 状态变量
	private int circleColor;
	private int triangleColor;
	private int backgroundColor; // 背景颜色
	private float circleStrokeWidth;
	private float triangleScale; // 三角形占圆的比例(0.0-1.0)
	private Direction direction; // 三角形方向
	/**
	 * Both flags default to true and are overridden only by XML or the setters.
	 */
	private boolean triangleFilled = true; // 三角形是否填充
	private boolean backgroundFilled = true; // 是否填充背景

	public CircleTriangleView(Context context) {
		this(context, null);
	}
	public CircleTriangleView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	public CircleTriangleView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		// 设置默认值
		final float density = context.getResources().getDisplayMetrics().density;
		circleColor = DEFAULT_CIRCLE_COLOR;
		triangleColor = DEFAULT_TRIANGLE_COLOR;
		backgroundColor = DEFAULT_BACKGROUND_COLOR;
		// Scaling here keeps the default outline the same physical thickness across screens.
		circleStrokeWidth = DEFAULT_CIRCLE_STROKE_WIDTH * density;
		triangleScale = DEFAULT_TRIANGLE_SCALE;
		direction = DEFAULT_DIRECTION;

		if (attrs != null) {
			// attrs is null when the view is created from code, so the XML block is skipped and
			// the defaults stand.
			TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleTriangleView);

			// 获取XML中设置的属性
			circleColor = typedArray.getColor(R.styleable.CircleTriangleView_circleColor, circleColor);
			triangleColor = typedArray.getColor(R.styleable.CircleTriangleView_triangleColor, triangleColor);
			backgroundColor = typedArray.getColor(R.styleable.CircleTriangleView_ctv_backgroundColor, backgroundColor);
			// getDimension returns pixels, so an XML value replaces the density-scaled default
			// without further scaling.
			circleStrokeWidth = typedArray.getDimension(R.styleable.CircleTriangleView_circleStrokeWidth, circleStrokeWidth);
			// Unlike setTriangleScale, this value is not clamped to 0 to 1.
			triangleScale = typedArray.getFloat(R.styleable.CircleTriangleView_triangleScale, triangleScale);
			// The stored direction's int is the fallback, and fromInt maps the result back,
			// falling to RIGHT for unknown values.
			direction = Direction.fromInt(typedArray.getInt(R.styleable.CircleTriangleView_triangleDirection, Direction.toInt(direction)));

			triangleFilled = typedArray.getBoolean(R.styleable.CircleTriangleView_triangleFilled, triangleFilled);
			backgroundFilled = typedArray.getBoolean(R.styleable.CircleTriangleView_backgroundFilled, backgroundFilled);

			// The TypedArray must not be read after recycle, so every attribute is fetched above.
			typedArray.recycle();
		}

		// 初始化画笔
		backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		backgroundPaint.setStyle(Paint.Style.FILL);
		backgroundPaint.setColor(backgroundColor);

		circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		circlePaint.setStyle(Paint.Style.STROKE);
		circlePaint.setStrokeWidth(circleStrokeWidth);
		circlePaint.setColor(circleColor);

		trianglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		trianglePaint.setStyle(triangleFilled ? Paint.Style.FILL : Paint.Style.STROKE);
		// Setting the width now means a later switch to STROKE through setTriangleFilled draws
		// with the outline's width.
		trianglePaint.setStrokeWidth(circleStrokeWidth); // 即使是填充也设置描边宽度
		trianglePaint.setColor(triangleColor);

		// 初始化绘制区域
		circleRect = new RectF();
		// Both start empty and are filled only by updateShapes, so a draw before the first size
		// change paints empty shapes.
		trianglePath = new Path();
	}

	/**
	 * 根据当前View尺寸更新绘制区域
	 */
	private void updateShapes() {
		int width = getWidth();
		int height = getHeight();

		// Before layout the size is 0; returning keeps the previous geometry unchanged.
		if (width <= 0 || height <= 0) return;

		// 计算圆的边界
		float left = circleStrokeWidth / 2 + 2;
		float top = circleStrokeWidth / 2 + 2;
		float right = width - circleStrokeWidth / 2 - 2;
		float bottom = height - circleStrokeWidth / 2 - 2;
		circleRect.set(left, top, right, bottom);

		// 更新三角形路径
		updateTrianglePath();
	}

	/**
	 * 计算三角形的路径
	 */
	private void updateTrianglePath() {
		// Without reset, each rebuild would append another triangle to the path.
		trianglePath.reset();

		float centerX = getWidth() / 2f;
		float centerY = getHeight() / 2f;
		// For a 144 px square with stroke 6: 72 − 6 − 2 = 64, and at scale 0.4 triangleSize is
		// 25.6.
		float radius = Math.min(getWidth(), getHeight()) / 2f - circleStrokeWidth - 2;
		float triangleSize = radius * triangleScale;

		// With size 25.6 and direction RIGHT, the tip sits 25.6 right of centre and the base 12.8
		// left, spanning ±25.6 vertically. A null direction throws NullPointerException at this
		// switch.
		switch (direction) {
			case RIGHT: // 右方向(默认)
				trianglePath.moveTo(centerX + triangleSize, centerY); // 右点
				trianglePath.lineTo(centerX - 0.5f * triangleSize, centerY - triangleSize); // 上点
				trianglePath.lineTo(centerX - 0.5f * triangleSize, centerY + triangleSize); // 下点
				break;

			case LEFT: // 左方向
				trianglePath.moveTo(centerX - triangleSize, centerY); // 左点
				trianglePath.lineTo(0.5f * triangleSize + centerX, centerY - triangleSize); // 上点
				trianglePath.lineTo(0.5f * triangleSize + centerX, centerY + triangleSize); // 下点
				break;

			case UP: // 上方向
				trianglePath.moveTo(centerX, centerY - triangleSize); // 上点
				trianglePath.lineTo(centerX - triangleSize, 0.5f * triangleSize + centerY); // 左点
				trianglePath.lineTo(centerX + triangleSize, 0.5f * triangleSize + centerY); // 右点
				break;

			case DOWN: // 下方向
				trianglePath.moveTo(centerX, centerY + triangleSize); // 下点
				trianglePath.lineTo(centerX - triangleSize, centerY - 0.5f * triangleSize); // 左点
				trianglePath.lineTo(centerX + triangleSize, centerY - 0.5f * triangleSize); // 右点
				break;
		}

		// Closing joins the last vertex to the first, so stroke mode draws all three edges.
		trianglePath.close();
	}

	// Getter方法
	public int getCircleColor() {
		return circleColor;
    }
	public int getTriangleColor() {
		return triangleColor;
    }
	public float getCircleStrokeWidth() {
		return circleStrokeWidth;
	}
	public float getTriangleScale() {
		return triangleScale;
    }
	public Direction getDirection() {
		return direction;
	}
	public boolean isTriangleFilled() {
		return triangleFilled;
    }
	public int getBackgroundColor() {
		return backgroundColor;
    }
	public boolean isBackgroundFilled() {
		return backgroundFilled;
    }

	// Setter方法
	/**
	 * 设置圆圈颜色
	 */
	public void setCircleColor(int color) {
		// Colour changes do not affect geometry, so only the paint is updated before redrawing.
		this.circleColor = color;
		circlePaint.setColor(color);
		invalidate();
	}

	/**
	 * 设置三角形颜色
	 */
	public void setTriangleColor(int color) {
		this.triangleColor = color;
		trianglePaint.setColor(color);
		invalidate();
	}

	/**
	 * 设置背景颜色
	 */
	@Override
	public void setBackgroundColor(int color) {
		this.backgroundColor = color;
		backgroundPaint.setColor(color);
		invalidate();
	}

	/**
	 * 设置背景是否填充
	 */
	public void setBackgroundFilled(boolean filled) {
		// Redraws only when the value actually changes.
		if (this.backgroundFilled != filled) {
			this.backgroundFilled = filled;
			invalidate();
		}
	}

	/**
	 * 设置圆圈描边宽度
	 */
	public void setCircleStrokeWidth(float width) {
		// The width is taken in pixels as given, with no density scaling, unlike the default.
		this.circleStrokeWidth = width;
		circlePaint.setStrokeWidth(width);
		// While the triangle is filled, its paint keeps its earlier width.
		if (!triangleFilled) trianglePaint.setStrokeWidth(width);
		// Both the circle inset and the triangle radius depend on the width, so all geometry is
		// rebuilt.
		updateShapes();
		invalidate();
	}

	/**
	 * 设置三角形大小比例(0.0-1.0)
	 */
	public void setTriangleScale(float scale) {
		// Clamped to 0 to 1; for example, 1.5 becomes 1 and −0.2 becomes 0.
		this.triangleScale = Math.max(0f, Math.min(1f, scale));
		// Only the path depends on the scale; the circle bounds stay as they are.
		updateTrianglePath();
		invalidate();
	}

	/**
	 * 设置三角形方向
	 */
	public void setDirection(Direction direction) {
		// An unchanged direction skips the rebuild and the redraw.
		if (this.direction != direction) {
			this.direction = direction;
			updateTrianglePath();
			invalidate();
		}
	}

	/**
	 * 设置三角形是否填充
	 */
	public void setTriangleFilled(boolean filled) {
		if (this.triangleFilled != filled) {
			this.triangleFilled = filled;
			// Changing only the paint style needs no path rebuild.
			trianglePaint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
			invalidate();
		}
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Rebuilding on every size change keeps the circle and triangle matched to the new bounds.
		updateShapes();
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		final float density = getResources().getDisplayMetrics().density;
		// At density 2 this gives 96 px.
		int desiredWidth = (int) (48 * density); // 默认48dp
		int desiredHeight = (int) (48 * density); // 默认48dp

		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		int width;
		int height;

		// 测量宽度
		if (widthMode == MeasureSpec.EXACTLY) {
			width = widthSize;
		} else if (widthMode == MeasureSpec.AT_MOST) {
			width = Math.min(desiredWidth, widthSize);
		} else {
			width = desiredWidth;
		}

		// 测量高度
		if (heightMode == MeasureSpec.EXACTLY) {
			height = heightSize;
		} else if (heightMode == MeasureSpec.AT_MOST) {
			height = Math.min(desiredHeight, heightSize);
		} else {
			height = desiredHeight;
		}

		// 确保是正方形(或正圆视图)
		int size = Math.min(width, height);
		setMeasuredDimension(size, size);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// 绘制背景
		if (backgroundFilled) {
			// The disc uses the full half-size radius with no inset, so it extends under the
			// outline stroke.
			canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, backgroundPaint);
		}

		// 绘制圆圈
		canvas.drawOval(circleRect, circlePaint);

		// 绘制三角形
		canvas.drawPath(trianglePath, trianglePaint);
	}
}
