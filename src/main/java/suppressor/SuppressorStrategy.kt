package suppressor

/** kotlin.random.Random under the name the relocated copy used. */
typealias SuppressorStrategy = kotlin.random.Random
