package extensions

import com.auto.touch.cleaner.junk.model.enums.ITypeCleaner

/** The icon of a file of this type. */
val ITypeCleaner.icon: Int
    get() = drawableId
