/*
 * Holds the start, end and offset animations of a trim-path modifier and relays their changes. The
 * constructor creates all three from the model, registers them with the layer and listens to each;
 * any change is fanned out to the listeners that paths attach through addListener, such as
 * PathFillContent when type is 1.
 */
package content;

import keyframe.BaseKeyframeAnimation;
import keyframe.FloatKeyframeAnimation;

import java.util.ArrayList;
import java.util.List;

import layer.BaseLayer;
import model.ShapeTrimPath;

public final class TrimPathContent implements Content, BaseKeyframeAnimation.AnimationListener {
    /**
     * Listeners in registration order; the same listener can be added more than once and is then
     * notified once per entry.
     */
    public final ArrayList listeners = new ArrayList();
    public final boolean hidden;
    public final FloatKeyframeAnimation start;
    public final FloatKeyframeAnimation end;
    public final FloatKeyframeAnimation offset;
    public final int type;

    public TrimPathContent(BaseLayer layer, ShapeTrimPath shapeTrimPath) {
        this.hidden = shapeTrimPath.hidden;
        this.type = shapeTrimPath.type;
        BaseKeyframeAnimation baseKeyframeAnimationCreateAnimation = shapeTrimPath.start.createAnimation();
        BaseKeyframeAnimation baseKeyframeAnimationCreateAnimation2 = shapeTrimPath.end.createAnimation();
        BaseKeyframeAnimation baseKeyframeAnimationCreateAnimation3 = shapeTrimPath.offset.createAnimation();
        // The casts throw ClassCastException if the model values create a different animation
        // type.
        this.start = (FloatKeyframeAnimation) baseKeyframeAnimationCreateAnimation;
        this.end = (FloatKeyframeAnimation) baseKeyframeAnimationCreateAnimation2;
        this.offset = (FloatKeyframeAnimation) baseKeyframeAnimationCreateAnimation3;
        layer.addAnimation(baseKeyframeAnimationCreateAnimation);
        layer.addAnimation(baseKeyframeAnimationCreateAnimation2);
        layer.addAnimation(baseKeyframeAnimationCreateAnimation3);
        baseKeyframeAnimationCreateAnimation.addListener(this);
        baseKeyframeAnimationCreateAnimation2.addListener(this);
        baseKeyframeAnimationCreateAnimation3.addListener(this);
    }

    /**
     * The size is re-read on every pass, so a listener added during dispatch is also notified in
     * the same round.
     */
    @Override
    public final void onValueChanged() {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.listeners;
            if (i >= arrayList.size()) {
                return;
            }
            ((BaseKeyframeAnimation.AnimationListener) arrayList.get(i)).onValueChanged();
            i++;
        }
    }

    @Override
    public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }

    public final void addListener(BaseKeyframeAnimation.AnimationListener listener) {
        this.listeners.add(listener);
    }
}
