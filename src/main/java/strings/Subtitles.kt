package strings

/** The folder that holds [path]: its path less the trailing [title] (the item's own name). */
fun subtitleFor(path: String, title: String): String = path.removeSuffix(title).removeSuffix("/")
