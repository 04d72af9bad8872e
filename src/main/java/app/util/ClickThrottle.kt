/*
 * One shared lastClickTime throttles every caller together, whichever button was clicked.
 */
package app.util

object ClickThrottle {
    var lastClickTime: Long = 0

    fun runIfNotRapid(minTime: Int = 800, deal: () -> Unit) {
        if (!isTooFrequent(minTime)) {
            deal.invoke()
        }
    }

    fun isTooFrequent(minTime: Int): Boolean {
        val currentClickTime = System.currentTimeMillis()
        val elapsedTime = currentClickTime - lastClickTime
        // Rejected calls keep lastClickTime, so the window runs from the last accepted click.
        if (elapsedTime in 1 until minTime) {
            return true
        }
        lastClickTime = currentClickTime
        return false
    }
}
