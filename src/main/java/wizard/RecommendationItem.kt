package wizard

/**
 * One row of the recommendations list.
 */
data class RecommendationItem(
    val id: Int,
    val iconResourceId: Int,
    val valueColor: Int,
    val title: String,
    val value: String
)
