/*
 * Clips the layout's whole rendering, children included, to a rectangle with 8 dp rounded corners.
 * draw renders into an offscreen bitmap and erases the corners with an alpha mask. The mask is
 * cached and rebuilt only when the view's size changes.
 */
package br.com.prisavex.selfcare.ui.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

public class RoundCornesRelativeLayout extends RelativeLayout {

	private float cornerRadius;

	private Paint bitmapPaint;
	private Paint clearPaint;

	private Bitmap mask;

	public RoundCornesRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	private void init(Context context, AttributeSet attrs, int defStyle) {
		// Converts 8 dp to pixels, for example 16 px at density 2.0.
		cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources()
			.getDisplayMetrics());

		bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

		// ViewGroups skip draw by default, and this override is needed for the corners to be
		// clipped.
		setWillNotDraw(false);
	}

	// Draws the layout offscreen, clears the corners with the mask and copies the result.
	@Override public void draw(Canvas canvas) {
		// A fresh full-size bitmap is allocated on every draw call.
		Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		Canvas tempCanvas = new Canvas(bitmap);
		super.draw(tempCanvas);

		if (mask == null || mask.getWidth() != getWidth() || mask.getHeight() != getHeight()) {
			// Built for the current drawn size and reused for later frames of that size.
			mask = createMask(getWidth(), getHeight());
		}
		// With CLEAR, the pixels under the mask's opaque areas become transparent, and mask alpha
		// controls how much of each pixel is erased.
		tempCanvas.drawBitmap(mask, 0, 0, clearPaint);

		canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
	}

	// Opaque everywhere except inside the rounded rectangle, so only the corners get cleared.
	private Bitmap createMask(int width, int height) {
		Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
		Canvas canvas = new Canvas(mask);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(0xffffffff);
		canvas.drawRect(0, 0, width, height, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		canvas.drawRoundRect(new RectF(0, 0, width, height), cornerRadius, cornerRadius, paint);
		return mask;
	}

}
