/*
 * Resolves literal resource and view IDs that app code uses in place of R constants. If the
 * resources are renumbered, these lookups return the wrong entry or find no view. The test runs
 * with a plain Application, so none of the app's startup runs.
 */
package com.cyrabex.buyer

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinnedResourcesTest {
    @Test
    fun numericIdsResolveToTheResourcesTheirCallersExpect() {
        val context = RuntimeEnvironment.getApplication()
        // getString(2131886181) is the booking screens' error message for "exception"
        assertEquals("a_temporary_error_has_occurred", context.resources.getResourceEntryName(2131886181))
        // DataBinderMapperImpl maps layout 2131558435 to ActivityStartupBinding, whose frame is 0x7f0a0215
        val root = LayoutInflater.from(context).inflate(2131558435, null)
        // The data binding tag on the root confirms that the inflated layout is activity_startup.
        assertEquals("layout/activity_startup_0", root.tag)
        assertNotNull(root.findViewById<View>(0x7f0a0215))
    }
}
