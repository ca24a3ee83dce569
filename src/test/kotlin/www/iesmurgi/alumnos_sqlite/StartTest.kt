/*
 * Starts the app the way the launcher does and checks the first screen. A fresh Robolectric
 * application starts with an empty database, so MainActivity must show its visible "No hay
 * alumnos" text.
 */
package www.iesmurgi.alumnos_sqlite

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import www.iesmurgi.alumnos_sqlite.view.MainActivity

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherOpensMainActivityWithEmptyText() {
        val context = RuntimeEnvironment.getApplication()
        // The launcher intent comes from the manifest, so this checks that MainActivity is the
        // declared entry point.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(MainActivity::class.java.name, launcher.component!!.className)
        // setup runs create, start and resume, so the list has loaded and decided whether to show
        // the empty text.
        val activity = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        val vacio = activity.findViewById<TextView>(R.id.tv_no_hay_alumnos)!!
        assertEquals(View.VISIBLE, vacio.visibility)
        assertEquals("No hay alumnos", vacio.text.toString())
    }
}
