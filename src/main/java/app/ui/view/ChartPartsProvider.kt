/*
 * Supplies the six status views from a chart's binding as an ordered list, part1 through part6.
 */
package app.ui.view

import com.auto.touch.cleaner.junk.ui.view.ChartView
import com.auto.touch.cleaner.junk.ui.view.StatusView

class ChartPartsProvider(val chartView: ChartView) : () -> List<StatusView> {

    override fun invoke(): List<StatusView> = with(chartView.binding) {
        listOf(
            part1,
            part2,
            part3,
            part4,
            part5,
            part6
        )
    }
}
