/*
 * Marks a connector position on a diagram bitmap. drawImg works on a mutable ARGB_8888 copy, so
 * the input bitmap is left unchanged. When the ConnectorBean has a position, it writes the two
 * static tag lines lTag and rTag near the top-left corner. It then draws an orange dot with a
 * black ring at the connector's x and y and puts an L or R letter in it. The fonts, sizes and
 * colours are static and shared by every call.
 */
package com.torritia.support.module.support.domain.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.torritia.support.module.support.data.bean.ConnectorBean;

public class DrawPointUtil {
	final static float pointSize = 20f;
	final static float pointTextSize = 34f;
	final static float textSize = 34f;
	static Typeface font = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD);
    final static int pointColor = Color.parseColor("#FF6D00");
    static String lTag = "";
    static String rTag = "";

	/**
	 * 绘制定制图片的主方法
	 */
	public static Bitmap drawImg(Bitmap bmp, ConnectorBean dto) {
		Bitmap bmp1 = bmp.copy(Bitmap.Config.ARGB_8888, true) ; // 复制一个bmp对象并且设置为可编辑的
		int bmpW = bmp1.getWidth() ; // 获取图片的宽度
		int bmpH = bmp1.getHeight() ; // 获取图片的高度
		Canvas canvas = new Canvas(bmp1) ; // 创建一个指定bitmap的画布
		Paint pText = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG); // 创建一个新的Paint对象
		pText.setTextSize(textSize);
		pText.setColor(Color.BLACK);
		pText.setFakeBoldText(true);
		pText.setTypeface(font);
		Paint.FontMetrics fm = pText.getFontMetrics();
		// h is the spacing between the two tag lines, 1.5 times the text height. For example, if
		// descent minus ascent were 40, the second line would start 60 pixels lower.
		float h = (fm.descent - fm.ascent) * 1.5f;
		//只有x 或 y 大于0 的时候 , 画定位点 ,否则不画
		if(!(dto.getX() <= 0 && dto.getY() <= 0)) {
			//添加定制文字
			float xl = (float) (bmpW * 0.02),yl = (float) (bmpH * 0.12);
			// Tags start at 2% of the width and 12% of the height. A 1000x800 image puts the first
			// line at (20, 96) and the second at (20, 96 + h).
			canvas.drawText(lTag, xl, yl, pText);
			canvas.drawText(rTag, xl, yl + h, pText);
			//添加坐标点
			Paint pPoint = new Paint();
			pPoint.setAntiAlias(true);
			pPoint.setColor(pointColor);
			Paint pRing = new Paint();
			pRing.setAntiAlias(true);
			pRing.setColor(pointColor);
			pRing.setStyle(Paint.Style.STROKE);
			// This later setColor replaces the orange set above, so the ring is drawn as a black
			// 2-pixel outline.
			pRing.setColor(Color.BLACK);
			pRing.setStrokeWidth(2);
			Paint pPointTxt = new Paint();
			pPointTxt.setFakeBoldText(true);
			pPointTxt.setTypeface(font);
			pPointTxt.setTextSize(pointTextSize);
			pPointTxt.setTextAlign(Paint.Align.CENTER);
			pPointTxt.setColor(Color.BLACK);
			pPointTxt.setAntiAlias(true);
			// These metrics come from pPoint, which keeps its default text size, and they set the
			// letter's vertical offset.
			Paint.FontMetrics pfm = pPoint.getFontMetrics();
            float f1 = pfm.top;
            float f2 = pfm.bottom;
			// A z of exactly 1 gives "L". Any other value, including 0, gives "R".
			String flag = dto.getZ() == 1 ? "L" : "R";
			try {
				// x and y are used directly as pixel positions on the copy, with no scaling to the
				// bitmap's size.
				float x = dto.getX();
				float y = dto.getY();
				// The fill is drawn first so the ring drawn next, at the same 20-pixel radius,
				// lies on top of its edge.
				canvas.drawCircle(x,y, pointSize, pPoint);
				canvas.drawCircle(x,y, pointSize, pRing);
				// Subtracting half of top plus bottom moves the baseline toward the dot's centre.
				// If top were -12 and bottom 3, paiCy would be y + 4.5 truncated to an int, and
				// 8.5 more pixels are added below.
				int paiCy=(int) (y-f1/2-f2/2);
				canvas.drawText(flag,x, paiCy + 8.5f, pPointTxt);
			} catch (NumberFormatException nfe) {
				nfe.printStackTrace();
			}
		}

		canvas.save();
		canvas.restore();
		// Callers must use this returned copy, because the bitmap passed in is never drawn on.
		return bmp1 ;
	}
}
