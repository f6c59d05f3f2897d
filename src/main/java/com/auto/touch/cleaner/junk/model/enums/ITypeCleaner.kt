/*
 * Lists categories, each with a numeric id, a label string, an isFake flag, an icon, a tint color
 * and an extension. Ids run from 101 to 110 in declaration order. isFake is true only for cache
 * and adv. fileExt is set only for apk and logs, without a leading dot, and is empty for every
 * other entry.
 */
package com.auto.touch.cleaner.junk.model.enums

import androidx.annotation.ColorRes
import com.auto.touch.cleaner.junk.R

enum class ITypeCleaner(
    val id: Int,
    val labelId: Int,
    val isFake: Boolean,
    val drawableId: Int = 0,
    @ColorRes val tint: Int,
    val fileExt: String = ""
) {
    apk(101, R.string.apks, false, R.drawable.ic_apk, R.color.color_apk, "apk"),
    cache(102, R.string.cache_files, true, R.drawable.ic_cache, R.color.color_photo),
    adv(103, R.string.adv_ads, true, R.drawable.ic_advertisement, R.color.color_adv),
    logs(104, R.string.logs, false, R.drawable.ic_logs, R.color.color_logs, "log"),
    videos(105, R.string.videos, false, R.drawable.ic_video_type, R.color.color_apk),
    images(106, R.string.images, false, R.drawable.ic_image_type, R.color.color_photo),
    audio(107, R.string.audio, false, R.drawable.ic_audio_type, R.color.color_adv),
    voice(108, R.string.voice_record, false, R.drawable.ic_voice_type, R.color.color_logs),
    documents(109, R.string.documents, false, R.drawable.ic_document_type, R.color.color_docs),
    other(110, R.string.other, false, R.drawable.ic_other_type, R.color.color_downloads);
}
