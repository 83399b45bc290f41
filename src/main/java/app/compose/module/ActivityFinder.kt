/*
 * Wraps SearchStringUtils' findActivity extension in a plain function, entering its scope with
 * with so callers need none.
 */
package app.compose.module

import android.app.Activity
import android.content.Context

/** ActivityFinder.findActivity(context): SearchStringUtils' Context.findActivity() for callers that pass the context. */
object ActivityFinder {
    fun findActivity(context: Context): Activity = with(SearchStringUtils) { context.findActivity() }
}
