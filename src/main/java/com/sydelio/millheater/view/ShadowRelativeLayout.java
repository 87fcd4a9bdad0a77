/*
 * Draws a white rounded rectangle with a shadow layer behind the children, inset from the view's
 * edges by the blur so the shadow has room. The constructor reads the attributes once, sets up the
 * shared paint and widens the padding by the same blur, so onDraw only has to resize the
 * rectangle.
 */
package com.sydelio.millheater.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.sydelio.millheater.R;

/**
 * RelativeLayout drawn on a white rounded card with a soft shadow (shadow_* attributes: blur and
 * offsets in px, colour, corner radius). The blur is kept clear as padding round the children.
 */
public class ShadowRelativeLayout extends RelativeLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int blur;
    private int dx;
    private int dy;
    private float radius;

    public ShadowRelativeLayout(Context context) {
        this(context, null);
    }

    public ShadowRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadowRelativeLayout);
        // blur, dx and dy are read as plain integers, not as dimensions. Their defaults scale by
        // density, so at density 2 the blur is 16 px, dy is 4 px and the radius is 16 px.
        blur = a.getInt(R.styleable.ShadowRelativeLayout_shadow_blur, (int) (defaultBlurDp() * density));
        dx = a.getInt(R.styleable.ShadowRelativeLayout_shadow_dx, 0);
        dy = a.getInt(R.styleable.ShadowRelativeLayout_shadow_dy, (int) (2 * density));
        radius = a.getDimension(R.styleable.ShadowRelativeLayout_shadow_radius, 8 * density);
        int color = a.getColor(R.styleable.ShadowRelativeLayout_shadow_color, 0x33000000);
        a.recycle();
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(blur, dx, dy, color);
        // On older Android versions the hardware renderer draws shadow layers only for text, so
        // this view renders in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // A ViewGroup skips onDraw by default; this turns it back on.
        setWillNotDraw(false);
        // Adds the blur to whatever padding the layout set, so the children sit inside the card; a
        // later setPadding call replaces this margin.
        setPadding(getPaddingLeft() + blur, getPaddingTop() + blur, getPaddingRight() + blur, getPaddingBottom() + blur);
    }

    /** Blur used when the layout gives none. */
    protected float defaultBlurDp() {
        return 8;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(blur, blur, getWidth() - blur, getHeight() - blur);
        canvas.drawRoundRect(rect, radius, radius, paint);
        super.onDraw(canvas);
    }
}
