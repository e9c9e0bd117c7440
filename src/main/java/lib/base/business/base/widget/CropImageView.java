/*
 * Draws a movable, resizable crop frame over the image, with a translucent mask outside it, white
 * corner brackets and optional third-lines, and turns the frame's area into a Bitmap. The first
 * onDraw only records the view bounds and, if no frame exists yet, starts an animation that grows
 * a default inset frame; the overlay is painted from later draws. A touch-down classifies the
 * point as a corner, edge, centre or outside. Each move then shifts the matching edges by the
 * delta from the previous point, clamped to the view and to a minimum size. On release the frame's
 * region is cut from the drawing cache and passed to the listener.
 */
package lib.base.business.base.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * @discription 图片裁剪控件
 */
@SuppressLint("AppCompatCustomView")
public class CropImageView extends ImageView {
	
	/**
	 * Declared before the dp-based sizes below because their initialisers read it, and field
	 * initialisers run in declaration order.
	 */
	private float mDensity = getContext().getResources().getDisplayMetrics().density;
	// 绘制裁剪框边框的Paint
	private Paint clipRectBorderPaint;
	// 绘制遮罩层的Paint
	private Paint maskLayoutPaint;
	// 绘制四个角的Paint
	private Paint clipRectCornerPaint;
	// 绘制辅助线的Paint
	private Paint clipRectGuidelinePaint;

	// 图片裁剪框的边线长度
	private final float BORDER_CORNER_LENGTH = 8 * mDensity;
	// 触摸范围
	private final float TOUCH_FIELD = 24 * mDensity;
	// 四个角的边框件宽度
	private final float mCornerWidth = 3 * mDensity;
	// 四个角边框件的长度
	private final float mCornerLength = 16 * mDensity;
	// 四个角边框件的和边框的间距
	private final float mCornerOffset = 3 * mDensity;

	// 模式 1表示拖动模式，0表示初始状态
	private int mood = 0;
	/**
	 * Only DRAG is tested, in ACTION_MOVE; ACTION_UP and ACTION_POINTER_UP reset the mode to NONE.
	 */
	private static final int NONE = 0;
	private static final int DRAG = 1;

	// 拖动的开始点
	private PointF startPoint = new PointF();
	// 拖动后触摸点
	private PointF lastPoint = new PointF();

	// 最终矩形框
	private RectF clipRect;
	// 控件的区域
	private RectF viewRectF;

	/** 拖动时触摸位置，超出裁剪框区域-1，左上角0，右上角1，左下角2，右下角3，上边4，下边5，左边6，右边7，矩形框中心8 */
	private int touchPosition;
	/**
	 * These values come from detectTouchPosition and are stored in touchPosition; only
	 * POS_OUT_OF_CLIP_RECT makes onTouchEvent decline the gesture.
	 */
	private static final int POS_OUT_OF_CLIP_RECT = -1;
	private static final int POS_TOP_LEFT = 0;
	private static final int POS_TOP_RIGHT = 1;
	private static final int POS_BOTTOM_LEFT = 2;
	private static final int POS_BOTTOM_RIGHT = 3;
	private static final int POS_TOP = 4;
	private static final int POS_BOTTOM = 5;
	private static final int POS_LEFT = 6;
	private static final int POS_RIGHT = 7;
	private static final int POS_CENTER = 8;

	// 是不是进行裁剪
	private boolean isClip = false;
	// 是不是第一次绘制
	private boolean isFirstDraw = true;
	// 是否画辅助线的标志
	private boolean mIsDrawGuideLines = false;
	// 是否响应触摸
	private boolean enableTouch= true;

	/**
	 * Both constructors run init only to build the paints; the view bounds and the default frame
	 * come later, from the first onDraw.
	 */
	public CropImageView(Context context) {
		super(context);
		init(context);
	}

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * 初始化
	 */
	private void init(Context context) {
		// 抗锯齿和位图过滤
		Paint blackBgPaint = new Paint();
		blackBgPaint.setAntiAlias(true);
		blackBgPaint.setFilterBitmap(true);

		// 截图外框边的paint
		clipRectBorderPaint = new Paint();
		clipRectBorderPaint.setStyle(Paint.Style.STROKE);
		// The transparent colour makes the rectangle drawn with this paint in onDraw invisible, so
		// the visible frame comes from the corner brackets and the edge of the mask.
		clipRectBorderPaint.setColor(Color.TRANSPARENT);// 设置图形的颜色
		clipRectBorderPaint.setStrokeWidth(3 * mDensity);// 边框线宽度

		// 画中间辅助线的paint
		clipRectGuidelinePaint = new Paint();
		// Semi-transparent white, one pixel wide, used for the third-lines.
		clipRectGuidelinePaint.setColor(Color.parseColor("#AAFFFFFF"));
		clipRectGuidelinePaint.setStrokeWidth(1);

		// 画角的paint
		clipRectCornerPaint = new Paint();
		clipRectCornerPaint.setColor(Color.WHITE);
		clipRectCornerPaint.setStyle(Paint.Style.FILL);
		// Sets the thickness of the corner lines; drawCropLines shifts each line by half this
		// width so the stroke sits outside the frame.
		clipRectCornerPaint.setStrokeWidth(mCornerWidth);
		clipRectCornerPaint.setAntiAlias(true);
		clipRectCornerPaint.setDither(true);

		// 外层paint的颜色和透明度
		maskLayoutPaint= new Paint();
		// Translucent black, filled over the four regions outside the frame.
		maskLayoutPaint.setColor(Color.parseColor("#66000000"));
	}

	/**
	 * @discription 截图的回调接口
	 */
	public interface ICropImageListener{
		/**
		 * Receives the bitmap cut from the frame at the end of each gesture that started inside
		 * it, when a listener is set.
		 */
		void onPointUp2Crop(Bitmap image);
	}

	private ICropImageListener listener;

	public void setICropImageListener(ICropImageListener listener){
		this.listener= listener;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The first pass only sizes viewRectF and may start the grow animation; the overlay is
		// drawn from the next redraw onward, which the animation or a touch triggers.
		if(isFirstDraw){	// 第一次绘制视图,获得总体的视图大小
			setViewRectF();
			isFirstDraw = false;
		}
		else {
			// isClip is true only while a getClipRectImage call builds the drawing cache, so the
			// captured bitmap holds the image without the frame, mask or lines.
			if (!isClip) {
				// 绘制裁剪框
				canvas.drawRect(clipRect.left, clipRect.top, clipRect.right, clipRect.bottom, clipRectBorderPaint);
				// 绘制4层遮罩层
				drawMaskLayer(canvas);
				// 裁剪边线辅助四条边及其缀边
				drawCropLines(canvas);
				// 绘制九宫格辅助线
				if(mIsDrawGuideLines) drawGuideLines(canvas);
			}
		}
	}

	/**
	 * @discription 绘制遮罩层
	 */
	private void drawMaskLayer(Canvas canvas){
		// 绘制上下左右4个阴影
		PointF p0 = new PointF();
		PointF p1 = new PointF();
		// Four bands tile the area outside the frame without overlap: full-width strips above and
		// below it, then left and right strips limited to the frame's height, so the translucent
		// mask is never doubled.
		p0.set(0, 0);
		p1.set(viewRectF.width(), clipRect.top);
		canvas.drawRect(p0.x, p0.y, p1.x, p1.y, maskLayoutPaint);
		p0.set(0, clipRect.bottom);
		p1.set(viewRectF.width(), viewRectF.height());
		canvas.drawRect(p0.x, p0.y, p1.x, p1.y, maskLayoutPaint);
		p0.set(0, clipRect.top);
		p1.set(clipRect.left, clipRect.bottom);
		canvas.drawRect(p0.x, p0.y, p1.x, p1.y, maskLayoutPaint);
		p0.set(clipRect.right, clipRect.top);
		p1.set(viewRectF.width(), clipRect.bottom);
		canvas.drawRect(p0.x, p0.y, p1.x, p1.y, maskLayoutPaint);
	}

	/**
	 * @discription 绘制四条边的辅助线以及四个角
	 */
	private void drawCropLines(Canvas canvas){
		// Each corner gets two lines. Offsetting them by half the stroke width puts the stroke
		// just outside the frame edge; each line reaches mCornerOffset past the corner and
		// mCornerLength inward along the edge.
		float swidth = mCornerWidth / 2;

		// 左上角的角的绘制
		canvas.drawLine(clipRect.left - mCornerOffset, clipRect.top - swidth,
				clipRect.left + mCornerLength, clipRect.top - swidth,
				clipRectCornerPaint);
		canvas.drawLine(clipRect.left - swidth, clipRect.top - mCornerOffset,
				clipRect.left - swidth, clipRect.top + mCornerLength,
				clipRectCornerPaint);

		// 左下角的角的绘制
		canvas.drawLine(clipRect.left - mCornerOffset, clipRect.bottom + swidth,
				clipRect.left + mCornerLength, clipRect.bottom + swidth,
				clipRectCornerPaint);
		canvas.drawLine(clipRect.left - swidth, clipRect.bottom - mCornerLength,
				clipRect.left - swidth, clipRect.bottom + mCornerOffset,
				clipRectCornerPaint);

		//右上角的角的绘制
		canvas.drawLine(clipRect.right - mCornerLength, clipRect.top - swidth,
				clipRect.right + mCornerOffset, clipRect.top - swidth,
				clipRectCornerPaint);
		canvas.drawLine(clipRect.right + swidth, clipRect.top - mCornerOffset,
				clipRect.right + swidth, clipRect.top + mCornerLength,
				clipRectCornerPaint);

		//右下角的角的绘制
		canvas.drawLine(clipRect.right - mCornerLength, clipRect.bottom + swidth,
				clipRect.right + mCornerOffset, clipRect.bottom + swidth,
				clipRectCornerPaint);
		canvas.drawLine(clipRect.right + swidth, clipRect.bottom - mCornerLength,
				clipRect.right + swidth, clipRect.bottom + mCornerOffset,
				clipRectCornerPaint);
	}

	/**
	 * @discription 绘制辅助线（默认不绘制）
	 */
	private void drawGuideLines(Canvas canvas){
		// 绘制中间那个的辅助九宫格的线
		canvas.drawLine(clipRect.left + clipRect.width() / 3, clipRect.top,
				clipRect.left + clipRect.width() / 3, clipRect.bottom, clipRectGuidelinePaint);
		// Lines at one third of the width from each side and one third of the height from top and
		// bottom split the frame into a three by three grid.
		canvas.drawLine(clipRect.right - clipRect.width() / 3, clipRect.top,
				clipRect.right - clipRect.width() / 3, clipRect.bottom, clipRectGuidelinePaint);
		canvas.drawLine(clipRect.left, clipRect.top + clipRect.height() / 3,
				clipRect.right, clipRect.top + clipRect.height() / 3, clipRectGuidelinePaint);
		canvas.drawLine(clipRect.left, clipRect.bottom - clipRect.height() / 3,
				clipRect.right, clipRect.bottom - clipRect.height() / 3, clipRectGuidelinePaint);
	}

	/**
	 * Returns false when touch is disabled or the down landed outside the frame, so the view then
	 * receives no further events of that gesture; otherwise it consumes them and redraws after
	 * each one.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(!enableTouch){
			return false;
		}
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				mood = DRAG;
				// 设置初始点位置
				startPoint.set(event.getX(), event.getY());
				lastPoint.set(event.getX(), event.getY());
				// Stops parents from intercepting the drag; detectTouchPosition allows
				// interception again when the touch is outside the frame.
				getParent().requestDisallowInterceptTouchEvent(true);
				// 获取触摸的是那个位置
				touchPosition = detectTouchPosition(event.getX(), event.getY());
				break;
			case MotionEvent.ACTION_MOVE:
				if(mood == DRAG && touchPosition != POS_OUT_OF_CLIP_RECT){
					// 进行移动或者改变矩形框
					moveOrChangeClipRect(event);
				}
				// Updated on every move, so each move applies only the step since the previous
				// event, not the total since the down.
				lastPoint.set(event.getX(), event.getY());
				break;
			case MotionEvent.ACTION_UP:
				mood = NONE;
				// 松手后回调回去截图。
				if(listener!=null) listener.onPointUp2Crop(getClipRectImage());
				break;
			// A second finger lifting ends dragging, and later moves are ignored until a new down.
			case MotionEvent.ACTION_POINTER_UP:
				mood = NONE;
				break;
		}
		invalidate();
		return touchPosition != POS_OUT_OF_CLIP_RECT;
	}

	/**
	 * @description 根据触摸位置决定是改变裁剪框还是移动裁剪框
	 */
	private void moveOrChangeClipRect(MotionEvent event){
		// Corner touches move two edges, edge touches move one, and the centre moves the whole
		// frame; each change uses the x or y delta from lastPoint.
		switch (touchPosition) {
			case POS_TOP_LEFT:
				changeClipRectTop(event.getY() - lastPoint.y);
				changeClipRectLeft(event.getX() - lastPoint.x);
				break;
			case POS_TOP_RIGHT:
				changeClipRectTop(event.getY() - lastPoint.y);
				changeClipRectRight(event.getX() - lastPoint.x);
				break;
			case POS_BOTTOM_LEFT:
				changeClipRectBottom(event.getY() - lastPoint.y);
				changeClipRectLeft(event.getX() - lastPoint.x);
				break;
			case POS_BOTTOM_RIGHT:
				changeClipRectBottom(event.getY() - lastPoint.y);
				changeClipRectRight(event.getX() - lastPoint.x);
				break;
			case POS_TOP:
				changeClipRectTop(event.getY() - lastPoint.y);
				break;
			case POS_BOTTOM:
				changeClipRectBottom(event.getY() - lastPoint.y);
				break;
			case POS_LEFT:
				changeClipRectLeft(event.getX() - lastPoint.x);
				break;
			case POS_RIGHT:
				changeClipRectRight(event.getX() - lastPoint.x);
				break;
			case POS_CENTER:
				float dx = event.getX() - lastPoint.x;
				float dy = event.getY() - lastPoint.y;
				moveWholeClipRect(dx, dy);
				break;
			default:
				break;
		}
	}

	/**
	 * @param float dx,float dy
	 * @discription 移动裁剪矩形框
	 */
	private void moveWholeClipRect(float dx, float dy) {
		// 记录裁剪框的宽和高
		float clipRectWidth = clipRect.width();
		// The size is saved first so the frame is only translated: left is clamped to between the
		// view's left and its right minus the width, top likewise, then right and bottom are
		// rebuilt from them. Example: view width 1000, frame width 400, left 550 and dx 100 give
		// 650, clamped to 600, with right 1000.
		float clipRectHeight = clipRect.height();

		// 对y和x进行相应的移动
		clipRect.left += dx;
		if (clipRect.left < viewRectF.left) {
			clipRect.left = viewRectF.left;
		}
		if (clipRect.left > viewRectF.right - clipRectWidth) {
			clipRect.left = viewRectF.right - clipRectWidth;
		}
		clipRect.top += dy;
		if (clipRect.top < viewRectF.top) {
			clipRect.top = viewRectF.top;
		}
		if (clipRect.top >  viewRectF.bottom - clipRectHeight) {
			clipRect.top = viewRectF.bottom - clipRectHeight;
		}

		// 保持宽和高一致
		clipRect.right = clipRect.left + clipRectWidth;
		clipRect.bottom = clipRect.top + clipRectHeight;

	}

	/**
	 * @discription 改变裁减框顶线的高低
	 */
	private void changeClipRectTop(float offsetY) {
		clipRect.top += offsetY;
		preventClipRectTopOverView();
	}

	/**
	 * @discription 防止顶边超出屏幕边界
	 */
	private void preventClipRectTopOverView() {
		// 防止顶边超出屏幕边界
		if (clipRect.top < viewRectF.top) {
			// The view bound is applied first, then the minimum height of twice
			// BORDER_CORNER_LENGTH (16 dp) by placing top above bottom. Example at density 2:
			// bottom 200 and top dragged to 180 give height 20, under 32, so top becomes 168.
			clipRect.top = viewRectF.top;
		}
		// 防止顶边和底边进行交错
		if (clipRect.height() < BORDER_CORNER_LENGTH * 2) {
			clipRect.top = clipRect.bottom - (BORDER_CORNER_LENGTH * 2);
		}
	}

	/**
	 * @discription 改变裁剪框底线的高低
	 */
	private void changeClipRectBottom(float offsetY) {
		clipRect.bottom += offsetY;
		preventClipRectBottomOverView();
	}

	/**
	 * @discription 改变裁剪框左边的位置
	 */
	private void changeClipRectLeft(float offsetX) {
		clipRect.left += offsetX;
		preventClipRectLeftOverView();
	}

	/**
	 * @discription 防止左边逾越屏幕
	 */
	private void preventClipRectLeftOverView() {
		// 防止逾越屏幕左边
		if (clipRect.left < viewRectF.left) {
			// Same rule as the top edge: clamp to the view, then keep the width at least 16 dp by
			// setting left from right.
			clipRect.left = viewRectF.left;
		}
		// 防止左边和右边交错
		if (clipRect.width() < BORDER_CORNER_LENGTH * 2) {
			clipRect.left = clipRect.right - (BORDER_CORNER_LENGTH * 2);
		}
	}

	/**
	 * @discription 改变裁剪框右边的位置
	 */
	private void changeClipRectRight(float offsetX) {
		clipRect.right += offsetX;
		preventClipRectRightOverView();
	}

	/**
	 * @discription 防止裁剪框右边逾越屏幕边界
	 */
	private void preventClipRectRightOverView() {
		// 防止逾越屏幕右边界
		if (clipRect.right > viewRectF.right) {
			// Mirrors the left edge: the view bound first, then the 16 dp minimum width measured
			// from left.
			clipRect.right = viewRectF.right;
		}
		// 防止右边和左边交错
		if (clipRect.width() < BORDER_CORNER_LENGTH * 2) {
			clipRect.right = clipRect.left + (BORDER_CORNER_LENGTH * 2);
		}
	}

	/**
	 * @discription 防止裁剪框底边逾越屏幕边界
	 */
	private void preventClipRectBottomOverView() {
		// 防止逾越屏幕底边界
		if (clipRect.bottom > viewRectF.bottom) {
			// Mirrors the top edge: the view bound first, then the 16 dp minimum height measured
			// from top.
			clipRect.bottom = viewRectF.bottom;
		}
		// 防止底边和顶边交错
		if (clipRect.height() < BORDER_CORNER_LENGTH * 2) {
			clipRect.bottom = clipRect.top + (BORDER_CORNER_LENGTH * 2);
		}
	}

	/**
	 * @return int -1表示都不在剪切区域内，0表示在左上角，1表示在右上解，2表示在左下角，3表示在右下角
	 *         , 4表示在上边上， 5表示在下边上，6表示在左边上，7表示在右边上，8表示在剪切图的中央
	 * @discription 根据触摸位置判断是移动剪切框还是放大缩小剪切框
	 */
	private int detectTouchPosition(float x, float y) {
		// 判断触摸位置是否为矩形框中央
		if (x > clipRect.left + TOUCH_FIELD
				&& x < clipRect.right - TOUCH_FIELD
				&& y > clipRect.top + TOUCH_FIELD
				&& y < clipRect.bottom - TOUCH_FIELD) {
			// The centre needs the point more than TOUCH_FIELD (24 dp) inside every side; it is
			// tested first, so the inner area always moves the whole frame.
			return POS_CENTER;
		}

		// Edge bands reach TOUCH_FIELD on both sides of a line but leave out the last
		// BORDER_CORNER_LENGTH (8 dp) at each end, which the corner tests below pick up.
		if (x > clipRect.left + BORDER_CORNER_LENGTH
				&& x < clipRect.right - BORDER_CORNER_LENGTH) {
			if (y > clipRect.top - TOUCH_FIELD
					&& y < clipRect.top + TOUCH_FIELD) {
				return POS_TOP;
			}
			if (y > clipRect.bottom - TOUCH_FIELD
					&& y < clipRect.bottom + TOUCH_FIELD) {
				return POS_BOTTOM;
			}
		}
		// Example at density 2, frame left 100: a touch at x 120 halfway down misses the centre,
		// which needs x over 148, and falls in the left band from 52 to 148.
		if (y > clipRect.top + BORDER_CORNER_LENGTH
				&& y < clipRect.bottom - BORDER_CORNER_LENGTH) {
			if (x > clipRect.left - TOUCH_FIELD
					&& x < clipRect.left + TOUCH_FIELD) {
				return POS_LEFT;
			}
			if (x > clipRect.right - TOUCH_FIELD
					&& x < clipRect.right + TOUCH_FIELD) {
				return POS_RIGHT;
			}
		}
		// 判断是否触摸的是四个角中的其中一个
		if (x > clipRect.left - TOUCH_FIELD
				&& x < clipRect.left + BORDER_CORNER_LENGTH) {
			// Corner boxes span from TOUCH_FIELD outside to BORDER_CORNER_LENGTH inside each
			// corner; at density 2 with left 100, a touch at x 110 just below the top fails the
			// edge tests and lands here as POS_TOP_LEFT.
			if (y > clipRect.top - TOUCH_FIELD
					&& y < clipRect.top + BORDER_CORNER_LENGTH) {
				return POS_TOP_LEFT;
			}
			if (y > clipRect.bottom - BORDER_CORNER_LENGTH
					&& y < clipRect.bottom + TOUCH_FIELD) {
				return POS_BOTTOM_LEFT;
			}
		}
		if (x > clipRect.right - BORDER_CORNER_LENGTH
				&& x < clipRect.right + TOUCH_FIELD) {
			if (y > clipRect.top - TOUCH_FIELD
					&& y < clipRect.top + BORDER_CORNER_LENGTH) {
				return POS_TOP_RIGHT;
			}
			if (y > clipRect.bottom - BORDER_CORNER_LENGTH
					&& y < clipRect.bottom + TOUCH_FIELD) {
				return POS_BOTTOM_RIGHT;
			}
		}
		// 触摸位置不在矩形框内
		getParent().requestDisallowInterceptTouchEvent(false);
		// Reached by touches outside every zone; just above, parents were allowed to intercept
		// again, undoing the request made on ACTION_DOWN.
		return POS_OUT_OF_CLIP_RECT;
	}

	/**
	 * @return PointF 两点中点
	 * @discription 计算两个手指的中点
	 */
	private PointF calculateCenterPointForZoom(MotionEvent event) {
		// Reads pointer indices 0 and 1, so the event must carry at least two pointers; the
		// midpoint is the average of their coordinates.
		float x = event.getX(1) + event.getX(0);
		float y = event.getY(1) + event.getY(0);
		return new PointF(x / 2, y / 2);
	}

	/**
	 * @return float 距离
	 * @discription 计算两个手指之间的距离
	 */
	private float calculateFingersSlideDistance(MotionEvent event) {
		// Straight-line distance between the first two pointers, which likewise needs two pointers
		// in the event.
		float x = event.getX(1) - event.getX(0);
		float y = event.getY(1) - event.getY(0);
		return (float) Math.sqrt(x * x + y * y);
	}

	/**
	 * @discription 设置控件绘制区域
	 */
	private void setViewRectF() {
		// 获取可视图片区域
		viewRectF = new RectF();
		// Bounds use the view's own coordinates with origin 0,0, the same space as touch
		// coordinates and the canvas.
		viewRectF.left = 0;
		viewRectF.top = 0;
		viewRectF.right = getWidth();
		viewRectF.bottom = getHeight();

		// Runs only when no frame was set before the first draw, so a frame from an earlier
		// setClipRectPosition call is kept.
		if (clipRect == null) {		// 表明还没有后续初始化绘制
			// The inset is 80 px plus two corner widths on every side; at density 2 that is 80 +
			// 12 = 92 px.
			float defaultClipSize = 80 + mCornerWidth * 2;	// 裁剪框与外框间隙
			setClipRectPosition(defaultClipSize, defaultClipSize,
					getWidth() - defaultClipSize, getHeight() - defaultClipSize);	// 重新定义起点坐标
		}
	}

	/**
	 * @discription 设置裁剪框的位置
	 */
	public void setClipRectPosition(final float left, final float top, final float right, final float bottom){
		// Replaces the frame at once and grows it about its centre from half to full size over 400
		// ms. Each animated value v gives left = cx - (cx - left) * v, and likewise for the other
		// sides; with left 100 and right 300, cx is 200, so v 0.5 gives 150 to 250 and v 1 gives
		// 100 to 300.
		final float centerX= (left+ right)* 0.5f;
		final float centerY= (top+ bottom)* 0.5f;
		// Until the first animation update the new frame is all zeros.
		clipRect= new RectF();
		// 做一个动画，从中间向四角散开去
		ValueAnimator scaleAnim = ValueAnimator.ofFloat(0.5f, 1);
		scaleAnim.setDuration(400);
		scaleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float value = (float) animation.getAnimatedValue();
				clipRect.left = centerX - (centerX - left) * value;
				// Written as the centre plus a negative half-height, this equals cy - (bottom -
				// cy) * v, the same half-size scaling as left; the bottom line below mirrors it.
				clipRect.top = centerY + (centerY - bottom) * value;
				clipRect.right = centerX + (right - centerX) * value;
				clipRect.bottom = centerY - (top - centerY) * value;
				invalidate();
			}
		});
		scaleAnim.start();
	}

	/**
	 * @discription 设置截图框
	 */
	public void setClipRectDefaultPosition(){
		// Only requests a redraw; it does not reposition the frame.
		invalidate();
	}

	/**
	 * @discription 是不是绘制辅助线
	 */
	public void setIsDrawGuideLines(boolean isDrawGuideLines){
		this.mIsDrawGuideLines= isDrawGuideLines;
		invalidate();
	}

	/**
	 * @return 根据截图框的位置从本视图的绘制缓存获取bitmap
	 */
	public Bitmap getClipRectImage() {
		// isClip hides the overlay in onDraw while the cache is rebuilt, and destroying the cache
		// first forces a fresh capture of the current image. Coordinates are truncated to int, and
		// Bitmap.createBitmap requires the region to lie inside the cached bitmap.
		isClip = true;
		this.destroyDrawingCache();
		this.setDrawingCacheEnabled(true);
		this.buildDrawingCache();
		Bitmap bitmap = this.getDrawingCache();
		isClip = false;
		return Bitmap.createBitmap(bitmap, (int) clipRect.left,
				(int) clipRect.top, (int) clipRect.width(),
				(int) clipRect.height());
	}

	/**
	 * @discription 从指定视图截取裁剪框区域
	 */
	public Bitmap getClipRectImage(View rootView){
		// Captures rootView instead, using this view's frame coordinates unchanged, so they line
		// up only when rootView's origin matches this view's; isClip hides this view's overlay if
		// it is drawn within that cache. Width and height are trimmed to what remains of the
		// image: image width 1000, left 700 and frame width 400 give 300.
		isClip= true;
		rootView.destroyDrawingCache();
		rootView.setDrawingCacheEnabled(true);
		rootView.buildDrawingCache();
		Bitmap image= rootView.getDrawingCache();
		isClip= false;
		float bitmapW= Math.min(this.clipRect.width(), image.getWidth()- clipRect.left);
		float bitmapH= Math.min(this.clipRect.height(), image.getHeight()- clipRect.top);
		return Bitmap.createBitmap(image, (int) clipRect.left, (int) clipRect.top,
				(int)bitmapW, (int)bitmapH);
	}
}
