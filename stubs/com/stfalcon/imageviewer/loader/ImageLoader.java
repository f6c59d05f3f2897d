// Stand-in for StfalconImageViewer's ImageLoader (com.github.stfalcon-studio:StfalconImageViewer),
// not served here: loads one picture into the viewer's image view.
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}
