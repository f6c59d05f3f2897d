/*
 * Browser home shortcuts, each pairing a title string id, an icon drawable id and a url string.
 */
package com.auto.touch.cleaner.junk.model.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.auto.touch.cleaner.junk.R

enum class IBrowserHomeMenu(
    @StringRes val titleId: Int,
    @DrawableRes val iconId: Int,
    val url: String
) {
    google(R.string.web, R.drawable.ic_google, "https://google.com"),
    youtube(R.string.youtube, R.drawable.ic_youtube, "https://youtube.com"),
    facebook(R.string.facebook, R.drawable.ic_facebook, "https://facebook.com"),
    amazon(R.string.amazon, R.drawable.ic_amazon, "https://amazon.com"),
    /**
     * The last two entries carry app: strings rather than web addresses, so whatever opens url
     * must handle both forms.
     */
    addShortcut(R.string.add_shortcut, R.drawable.ic_add_shortcut, "app:shortcut"),
    bookmarks(R.string.bookmarks, R.drawable.ic_bookmarks, "app:bookmarks")
}
