/*
 * Shows a short toast, and does nothing when the context is null.
 */
package app.util

import android.content.Context
import android.widget.Toast

fun showToast(context: Context?, msg: String) {
	context ?: return
	Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}
