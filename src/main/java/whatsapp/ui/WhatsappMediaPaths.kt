/*
 * Holds the relative folder paths where each kind of WhatsApp media is looked for, grouped by
 * category. The paths have no leading slash, so a caller has to join them to a base directory.
 */
package whatsapp.ui

object WhatsappMediaPaths {
    /**
     * Every list pairs a folder under WhatsApp/Media with the same folder under
     * android/media/com.whatsapp/WhatsApp/Media, so both locations are covered.
     */
    val videoPaths = listOf(
        "WhatsApp/Media/WhatsApp Video",
        "android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video"
    )
    val imagePaths = listOf(
        "WhatsApp/Media/WhatsApp Images",
        "android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images"
    )
    val audioPaths = listOf(
        "WhatsApp/Media/WhatsApp Audio",
        "android/media/com.whatsapp/WhatsApp/Media/WhatsApp Audio"
    )
    val voiceNotePaths = listOf(
        "WhatsApp/Media/WhatsApp Voice Notes",
        "android/media/com.whatsapp/WhatsApp/Media/WhatsApp Voice Notes"
    )
    val voiceDocumentPaths = listOf(
        "WhatsApp/Media/WhatsApp Voice Documents",
        "android/media/com.whatsapp/WhatsApp/Media/WhatsApp Voice Documents"
    )
    /**
     * One category spanning four folders, each listed under both roots, giving eight entries.
     */
    val wallpaperAndStickerPaths = listOf(
        "WhatsApp/Media/WallPaper",
        "WhatsApp/Media/WhatsApp Animated Gif",
        "WhatsApp/Media/WhatsApp Profile Photos",
        "WhatsApp/Media/WhatsApp Stickers",
        "android/media/com.whatsapp/WhatsApp/Media/WallPaper",
        "android/media/com.whatsapp/WhatsApp/Media/WhatsApp Animated Gif",
        "android/media/com.whatsapp/WhatsApp/Media/WhatsApp Profile Photos",
        "android/media/com.whatsapp/WhatsApp/Media/WhatsApp Stickers"
    )
}
