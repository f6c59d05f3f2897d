/*
 * Draws an animated solid-colour stroke for a Lottie layer on top of BaseStroke, which receives
 * cap, join, miter limit, opacity, width and dash settings. Cap and join arrive as 1-based codes
 * and are turned into Paint values before the super call. Each draw refreshes the paint colour
 * from the colour animation, and value callbacks can replace the colour or add a colour-filter
 * animation.
 */
package content;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;

import i.b_2;

import keyframe.ColorAnimation;
import keyframe.ValueCallbackKeyframeAnimation;

import layer.BaseLayer;
import model.StrokeData;
import value.LottieValueCallback;

public final class StrokeContent extends BaseStroke {
    public final ColorAnimation colorAnimation;
    @Nullable
    public ValueCallbackKeyframeAnimation colorFilterAnimation;
    public final boolean hidden;
    public final String name;
    public final BaseLayer layer;

    public StrokeContent(LottieDrawable lottieDrawable, BaseLayer layer, StrokeData stroke) {
        super(lottieDrawable, layer, capFrom(stroke.capType), joinFrom(stroke.joinType), stroke.miterLimit, stroke.opacity, stroke.width, stroke.dashPattern, stroke.dashOffset);
        this.layer = layer;
        this.name = stroke.name;
        this.hidden = stroke.hidden;
        ColorAnimation colorAnimation = (ColorAnimation) stroke.color.createAnimation();
        this.colorAnimation = colorAnimation;
        colorAnimation.addListener(this);
        layer.addAnimation(colorAnimation);
    }

    /**
     * Maps cap code 1 to BUTT, 2 to ROUND and any larger code to SQUARE; for example cap 2 gives
     * ordinal 1 and so ROUND. A code of 0 throws NullPointerException through throw null.
     */
    private static Paint.Cap capFrom(int i) {
        if (i == 0) {
            throw null;
        }
        int iOrdinal = i - 1;
        return iOrdinal != 0 ? iOrdinal != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT;
    }

    /**
     * Maps join code 1 to MITER, 2 to ROUND and 3 to BEVEL; any other nonzero code yields null,
     * and 0 throws NullPointerException.
     */
    private static Paint.Join joinFrom(int i) {
        if (i == 0) {
            throw null;
        }
        int iOrdinal = i - 1;
        return iOrdinal != 0 ? iOrdinal != 1 ? iOrdinal != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int alpha) {
        if (this.hidden) {
            return;
        }
        // The colour is recomputed from the colour animation on every draw, before the base stroke
        // paints.
        b_2 keyframeAnimation = (b_2) this.colorAnimation;
        this.paint.setColor(keyframeAnimation.l(keyframeAnimation.b(), keyframeAnimation.d()));
        ValueCallbackKeyframeAnimation valueCallbackKeyframeAnimation = this.colorFilterAnimation;
        // A colour filter is set only once a filter callback has been added.
        if (valueCallbackKeyframeAnimation != null) {
            this.paint.setColorFilter((ColorFilter) valueCallbackKeyframeAnimation.getValue());
        }
        super.draw(canvas, matrix, alpha);
    }

    @Override
    public final void addValueCallback(@Nullable LottieValueCallback lottieValueCallback, Object obj) {
        // The base class handles its own properties first; the key is then compared by identity
        // against LottieProperty.b and LottieProperty.K.
        super.addValueCallback(lottieValueCallback, obj);
        if (obj == LottieProperty.b) {
            this.colorAnimation.setValueCallback(lottieValueCallback);
            return;
        }
        if (obj == LottieProperty.K) {
            // Any previous filter animation is removed from the layer before being replaced, so
            // the layer does not keep the old one; a null callback just clears the filter.
            ValueCallbackKeyframeAnimation valueCallbackKeyframeAnimation = this.colorFilterAnimation;
            if (valueCallbackKeyframeAnimation != null) {
                this.layer.removeAnimation(valueCallbackKeyframeAnimation);
            }
            if (lottieValueCallback == null) {
                this.colorFilterAnimation = null;
                return;
            }
            // The new animation gets this as listener and is registered with the layer, like the
            // colour animation.
            ValueCallbackKeyframeAnimation valueCallbackKeyframeAnimation2 = new ValueCallbackKeyframeAnimation(lottieValueCallback, null);
            this.colorFilterAnimation = valueCallbackKeyframeAnimation2;
            valueCallbackKeyframeAnimation2.addListener(this);
            this.layer.addAnimation(valueCallbackKeyframeAnimation2);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
