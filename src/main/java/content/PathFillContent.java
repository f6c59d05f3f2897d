/*
 * Supplies a shape layer's path from an animated shape keyframe, caching the result until the
 * animation or an attached trim path reports a change. The constructor registers the shape
 * animation with the layer and listens to it; setContents then wires in the trim paths and group
 * contents that precede this shape; getPath rebuilds the cached path only after onValueChanged has
 * cleared the valid flag.
 */
package content;

import android.graphics.Path;

import animatable.AnimatableShapeValue;

import com.airbnb.lottie.LottieDrawable;

import keyframe.BaseKeyframeAnimation;
import keyframe.ShapeKeyframeAnimation;

import java.util.ArrayList;
import java.util.List;

import layer.BaseLayer;
import model.ShapePath;

public final class PathFillContent implements PathContent, BaseKeyframeAnimation.AnimationListener {
    public final LottieDrawable drawable;
    public final ShapeKeyframeAnimation shapeAnimation;
    public final boolean hidden;
    public final Path path = new Path();
    public final TrimPathModifiers pathModifiers = new TrimPathModifiers();
    /**
     * True while path matches the current animation value; cleared by onValueChanged and set again
     * by getPath.
     */
    public boolean pathValid;

    public PathFillContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapePath circleShape) {
        this.drawable = lottieDrawable;
        this.hidden = circleShape.hidden;
        AnimatableShapeValue shapeValue = circleShape.shapePath;
        ShapeKeyframeAnimation shapeKeyframeAnimation = new ShapeKeyframeAnimation((List) shapeValue.keyframes);
        this.shapeAnimation = shapeKeyframeAnimation;
        layer.addAnimation(shapeKeyframeAnimation);
        shapeKeyframeAnimation.addListener(this);
    }

    @Override
    public final void onValueChanged() {
        // Clearing the flag first makes the next getPath rebuild; invalidateSelf then asks the
        // drawable to redraw.
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        ArrayList arrayList = null;
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            // Only trim paths with type 1 are applied to this shape; each one added also gets this
            // as a listener so trim changes invalidate the cached path.
            if ((content instanceof TrimPathContent) && ((TrimPathContent) content).type == 1) {
                TrimPathContent trimPathContent = (TrimPathContent) content;
                this.pathModifiers.trimPaths.add(trimPathContent);
                trimPathContent.addListener(this);
            } else if (content instanceof GroupContent) {
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                arrayList.add((GroupContent) content);
            }
        }
        // The list stays null when no group content precedes this shape.
        this.shapeAnimation.k = arrayList;
    }

    @Override
    public final Path getPath() {
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        if (this.hidden) {
            this.pathValid = true;
            return this.path;
        }
        Object objectValue = this.shapeAnimation.getValue();
        // A null value returns the reset, empty path without marking it valid, so the next call
        // tries again.
        if (objectValue == null) {
            return this.path;
        }
        this.path.set((Path) objectValue);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.pathModifiers.trim(this.path);
        this.pathValid = true;
        return this.path;
    }
}
