// Stand-in for AndroidPdfViewer's UriSource (com.github.barteksc.pdfviewer.source.UriSource), which
// this build holds relocated under this obfuscated name; the library isn't served here. The
// document's uri, for PDFView to open.
package com.facebook.internal;

import android.net.Uri;

public class d_2 {
    final Uri uri;

    public d_2(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
