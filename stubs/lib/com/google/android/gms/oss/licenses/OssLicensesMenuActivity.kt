// Stand-in for Google's oss-licenses activity (com.google.android.gms:play-services-oss-licenses), which no
// registry serves. A plain screen: it shows the title set through setActivityTitle and the open-source notice
// text the app ships (none is generated here, so it says so).
package com.google.android.gms.oss.licenses

import android.app.Activity
import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView

class OssLicensesMenuActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityTitle?.let { title = it }
        val text = TextView(this).apply {
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            // The Play services activity lists each bundled library with its license; this stub
            // shows just this line.
            setText("No open-source license list is bundled with this build.")
        }
        setContentView(ScrollView(this).apply { addView(text) })
    }

    companion object {
        private var activityTitle: String? = null

        @JvmStatic
        fun setActivityTitle(title: String) {
            activityTitle = title
        }
    }
}
