/*
 * The value exists only in memory and starts again at 0 in each new process.
 */
package app.user

object ActivityCounter {
    /**
     * Process-wide mutable counter starting at 0; static accessors are exposed to Java callers.
     */
    @JvmStatic
    var count: Int = 0
}
