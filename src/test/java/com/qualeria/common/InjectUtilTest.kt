/*
 * Checks that InjectUtil.bindData copies Intent extras into an activity's @Autowired fields. A key
 * given in the annotation is used as is, and without one the field's name is the key. Private
 * fields are filled too, and a field with no matching extra keeps its initial value.
 */
package com.qualeria.common

import android.app.Activity
import android.content.Intent
import com.qualeria.common.utils.injectutil.Autowired
import com.qualeria.common.utils.injectutil.InjectUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

class EntryActivity : Activity() {
    @Autowired("loginType")
    var loginType: Int = -1

    @Autowired
    var navId: Long = 0

    @Autowired
    private var url: String? = ""

    @Autowired
    var isPersonalVip = false

    @Autowired("fromType")
    var fromType = 1

    fun url() = url
}

@RunWith(RobolectricTestRunner::class)
class InjectUtilTest {

    @Test
    fun extrasFillTheAnnotatedFieldsByKeyOrFieldName() {
        val intent = Intent()
            .putExtra("loginType", 2)
            .putExtra("navId", 35L)
            .putExtra("url", "https://example.test/export")
            .putExtra("isPersonalVip", true)
        // get() without create(); the test calls bindData itself rather than relying on the
        // activity.
        val activity = Robolectric.buildActivity(EntryActivity::class.java, intent).get()

        InjectUtil.bindData(activity)

        assertEquals(2, activity.loginType)
        assertEquals(35L, activity.navId)
        assertEquals("https://example.test/export", activity.url())
        assertEquals(true, activity.isPersonalVip)
        // No fromType extra was put, so the initial 1 stays.
        assertEquals(1, activity.fromType)
    }
}
