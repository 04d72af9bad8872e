/*
 * Runs the wrapped callback if one was given, otherwise does nothing.
 */
package app.comic.callback

internal class InvokeCallback(
    private val callback: (() -> Unit)?
):() -> Unit {
    override fun invoke(){
        callback?.invoke()
    }
}
