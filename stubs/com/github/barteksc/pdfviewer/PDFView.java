// Stand-in for com.github.barteksc:android-pdf-viewer (PDFView), not served here: the members the
// app calls (fromSource as a_2, Configurator.load as a). The pages are drawn by the platform's
// PdfRenderer, one below the other, as wide as the view.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.facebook.internal.d_2;

public class PDFView extends ScrollView {
    private final LinearLayout pages;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** fromSource */
    public Configurator a_2(d_2 source) {
        return new Configurator(source);
    }

    public class Configurator {
        private final d_2 source;

        Configurator(d_2 source) {
            this.source = source;
        }

        /**
         * load: renders every page. A file that can't be read, or a platform without the PDF
         * renderer's native part (Robolectric), leaves the view empty.
         */
        public void a() {
            pages.removeAllViews();
            int width = getResources().getDisplayMetrics().widthPixels;
            try (ParcelFileDescriptor fd = getContext().getContentResolver().openFileDescriptor(source.getUri(), "r");
                 PdfRenderer renderer = new PdfRenderer(fd)) {
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    try (PdfRenderer.Page page = renderer.openPage(i)) {
                        int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        ImageView view = new ImageView(getContext());
                        view.setAdjustViewBounds(true);
                        view.setImageBitmap(bitmap);
                        pages.addView(view);
                    }
                }
            } catch (Exception | LinkageError e) {
                Log.w("PDFView", "can't open " + source.getUri(), e);
            }
        }
    }
}
