/*
 * Drives both screens as a user would under Robolectric. abrirLista launches MainActivity from the
 * launcher intent, rows are read back from the RecyclerView as text, and each editor is built from
 * the intent the list started. Students are inserted straight through BDAlumnos so each test knows
 * their ids, and the table is read afterwards to confirm what the screens stored. Every list
 * helper uses main, so abrirLista must run first; idle drains the main looper so posted work,
 * dialogs and adapter updates settle before anything is asserted.
 */
package www.iesmurgi.alumnos_sqlite

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.core.app.NavUtils
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.io.OutputStream
import www.iesmurgi.alumnos_sqlite.db.BDAlumnos
import www.iesmurgi.alumnos_sqlite.models.Alumno
import www.iesmurgi.alumnos_sqlite.utils.DbBitmapUtility
import www.iesmurgi.alumnos_sqlite.view.AddUpdateActivity
import www.iesmurgi.alumnos_sqlite.view.MainActivity

/** Each job of the two screens, driven from the launcher as a user would. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class JobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val bd = BDAlumnos(app)
    /**
     * Set only by abrirLista; any helper reading it earlier throws.
     */
    private lateinit var main: ActivityController<MainActivity>

    /**
     * Runs every task queued on the main looper, including layout passes and click handlers posted
     * by the views.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun abrirLista(): MainActivity {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
        // setup takes the activity through create, start and resume, so the list's resume-time
        // load has already run.
        main = Robolectric.buildActivity(MainActivity::class.java, launcher).setup()
        idle()
        return main.get()
    }

    private fun rv() = main.get().findViewById<RecyclerView>(R.id.rv_alumnos)!!

    /**
     * Indexes the laid-out children, so it only works after filas or idle has let the adapter bind
     * its rows.
     */
    private fun fila(i: Int): View = rv().getChildAt(i)

    /** The rows the list shows, as "name (id)". */
    private fun filas(): List<String> {
        // Without idling first, rows changed by the last action may not be laid out yet and the
        // old texts would be read.
        idle()
        return (0 until rv().childCount).map { fila(it).findViewById<TextView>(R.id.tvNombreAlumno)!!.text.toString() }
    }

    private fun vacio() = main.get().findViewById<View>(R.id.tv_no_hay_alumnos)!!.visibility == View.VISIBLE

    /** Opens the editor that the list asked for. */
    private fun editorPedido(): AddUpdateActivity {
        // Consumes the started intent, so a later call sees the next one; the class name check
        // fails the test if the list opened something else.
        val intent = shadowOf(main.get()).nextStartedActivity
        assertEquals(AddUpdateActivity::class.java.name, intent.component!!.className)
        // Pausing and stopping main mimics the editor covering it, so restarting main later goes
        // through the normal resume path.
        main.pause().stop()
        return Robolectric.buildActivity(AddUpdateActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun Activity.campo(id: Int) = findViewById<EditText>(id)!!

    private fun rellenar(editor: AddUpdateActivity, nombre: String, edad: String, email: String) {
        editor.campo(R.id.etNombre).setText(nombre)
        editor.campo(R.id.etEdad).setText(edad)
        editor.campo(R.id.etEmail).setText(email)
    }

    /** Presses save; when the editor closes, the list comes back to the front. */
    private fun guardar(editor: AddUpdateActivity): Boolean {
        // The save menu item runs the editor's validation and storage; if the data is rejected,
        // the editor stays open.
        shadowOf(editor).clickMenuItem(R.id.item_guardar)
        idle()
        // The list is only brought back when the editor closed, so its resume reload shows the
        // saved row; a rejected save leaves main stopped.
        if (editor.isFinishing) main.restart().start().resume()
        // False means a validation error kept the editor open.
        return editor.isFinishing
    }

    /**
     * Returns whichever AlertDialog was shown most recently, so callers must trigger the dialog
     * just before.
     */
    private fun dialogo() = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    private fun pulsar(dialog: AlertDialog, boton: Int) {
        dialog.getButton(boton).performClick()
        idle()
    }

    private fun texto(id: Int) = app.getString(id)

    /**
     * A 40 by 40 bitmap filled with red, so any decoded copy can be checked by its centre pixel.
     */
    private fun rojo(): Bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }

    /**
     * use closes the stream after compressing, which matters for the provider stream in the camera
     * test.
     */
    private fun escribirRojo(out: OutputStream) = out.use { rojo().compress(Bitmap.CompressFormat.PNG, 100, it) }

    /**
     * For the 40 by 40 test image, this reads pixel (20, 20).
     */
    private fun centro(bitmap: Bitmap) = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)

    private fun centro(view: ImageView) = centro((view.drawable as BitmapDrawable).bitmap)

    /**
     * Drawables loaded from the same resource share a constant state, so equality means the
     * default avatar is showing rather than a stored photo.
     */
    private fun muestraAvatar(view: ImageView) =
        view.drawable.constantState == app.resources.getDrawable(R.drawable.default_avatar, null).constantState

    /**
     * A null id leaves the database to assign it; the assigned numbers show up in the row texts as
     * "(id)".
     */
    private fun alumno(nombre: String, edad: Int, email: String) = bd.crear(Alumno(null, nombre, edad, email, null))

    @Test
    fun listShowsEveryStudentSortedByNameAndReloadsOnResume() {
        alumno("Zoe", 20, "zoe@mail.com")
        alumno("Ana", 31, "ana@mail.com")
        abrirLista()
        // Zoe was inserted first and got id 1, but rows are sorted by name, so Ana (2) comes
        // first.
        assertEquals(listOf("Ana (2)", "Zoe (1)"), filas())
        assertEquals("Edad: 31", fila(0).findViewById<TextView>(R.id.tvEdadAlumno)!!.text.toString())
        assertEquals("Email: ana@mail.com", fila(0).findViewById<TextView>(R.id.tvEmailAlumno)!!.text.toString())
        assertTrue(muestraAvatar(fila(0).findViewById<ImageView>(R.id.ivFotoAlumno)!!))
        assertFalse(vacio())

        alumno("Bea", 40, "bea@mail.com")
        // Bea was inserted behind the list's back; only the reload on resume can make it appear.
        main.pause().resume()
        assertEquals(listOf("Ana (2)", "Bea (3)", "Zoe (1)"), filas())
    }

    @Test
    fun createFromTheButtonAndFromTheMenu() {
        abrirLista()
        main.get().findViewById<View>(R.id.fab_add)!!.performClick()
        val editor = editorPedido()
        assertEquals(texto(R.string.titulo_crear_alumno), editor.supportActionBar!!.title)
        rellenar(editor, "Ana", "20", "ana@mail.com")
        assertTrue(guardar(editor))
        val guardado = bd.leerTodos().single()
        // No photo was chosen, so the stored foto is null, and the new row takes id 1 on the empty
        // table.
        assertEquals(Alumno(1, "Ana", 20, "ana@mail.com", null), guardado)
        assertEquals(listOf("Ana (1)"), filas())
        assertFalse(vacio())

        // The create menu item must start the same editor as the floating button.
        shadowOf(main.get()).clickMenuItem(R.id.item_crear)
        val otro = editorPedido()
        rellenar(otro, "Bea", "22", "bea@mail.com")
        assertTrue(guardar(otro))
        assertEquals(listOf("Ana (1)", "Bea (2)"), filas())
    }

    @Test
    fun invalidDataPutsItsErrorOnItsFieldAndSavesNothing() {
        // Stored beforehand so its email triggers the duplicate email error in the last case.
        alumno("Otro", 50, "otro@mail.com")
        abrirLista()
        main.get().findViewById<View>(R.id.fab_add)!!.performClick()
        val editor = editorPedido()
        // Each case gives name, age, email, the field expected to show the error, and the error
        // string.
        val casos = listOf(
            listOf("An", "20", "ana@mail.com", R.id.etNombre, R.string.error_longitud_nombre),
            listOf("Ana", "20", "a@b.c", R.id.etEmail, R.string.error_longitud_email),
            listOf("Ana", "20", "ana@mail", R.id.etEmail, R.string.error_invalido_email),
            listOf("Ana", "", "ana@mail.com", R.id.etEdad, R.string.error_longitud_edad),
            listOf("Ana", "0", "ana@mail.com", R.id.etEdad, R.string.error_valor_edad),
            listOf("Ana", "20", "otro@mail.com", R.id.etEmail, R.string.error_existe_email),
        )
        // Destructuring a List uses component1 to component5, and its elements are Any, hence the
        // casts below.
        for ((nombre, edad, email, campo, error) in casos) {
            // Errors are cleared first so a message left by the previous case cannot satisfy this
            // case's check.
            listOf(R.id.etNombre, R.id.etEdad, R.id.etEmail).forEach { editor.campo(it).error = null }
            rellenar(editor, nombre as String, edad as String, email as String)
            assertFalse(guardar(editor))
            assertEquals(texto(error as Int), editor.campo(campo as Int).error?.toString())
        }
        // Only the pre-inserted student remains, so none of the rejected cases was saved.
        assertEquals(1, bd.leerTodos().size)
    }

    @Test
    fun tappingARowEditsThatStudentKeepingItsEmail() {
        alumno("Ana", 20, "ana@mail.com")
        alumno("Bea", 22, "bea@mail.com")
        abrirLista()
        // Called for its idle, so that row 1 is laid out before it is clicked.
        filas()
        fila(1).performClick()
        // peek leaves the intent queued, so editorPedido can still consume it.
        val intent = shadowOf(main.get()).peekNextStartedActivity()
        assertEquals("Bea", (intent.getSerializableExtra("ALUMNO") as Alumno).nombre)
        val editor = editorPedido()
        assertEquals(texto(R.string.titulo_editar_alumno), editor.supportActionBar!!.title)
        assertEquals("22", editor.campo(R.id.etEdad).text.toString())
        assertEquals("bea@mail.com", editor.campo(R.id.etEmail).text.toString())

        // Ana's email belongs to another student, so saving must be refused with the duplicate
        // error.
        editor.campo(R.id.etEmail).setText("ana@mail.com")
        assertFalse(guardar(editor))
        assertEquals(texto(R.string.error_existe_email), editor.campo(R.id.etEmail).error.toString())

        // Bea keeps her own email, which must not count as a duplicate of herself.
        rellenar(editor, "Beatriz", "23", "bea@mail.com")
        assertTrue(guardar(editor))
        // The list from leerTodos puts this student second, and its id stays 2 because the record
        // is updated rather than inserted again.
        assertEquals(Alumno(2, "Beatriz", 23, "bea@mail.com", null), bd.leerTodos()[1])
        assertEquals(listOf("Ana (1)", "Beatriz (2)"), filas())
        assertEquals("Edad: 23", fila(1).findViewById<TextView>(R.id.tvEdadAlumno)!!.text.toString())
    }

    @Test
    fun deletingOneAsksFirstAndTheLastLeavesTheEmptyText() {
        alumno("Ana", 20, "ana@mail.com")
        alumno("Bea", 22, "bea@mail.com")
        abrirLista()
        filas()
        fila(0).findViewById<View>(R.id.ibBorrarAlumno)!!.performClick()
        idle()
        // The confirmation names the student as in the row text.
        val pregunta = shadowOf(dialogo())
        assertEquals(texto(R.string.borrar_alumno_titulo), pregunta.title.toString())
        assertEquals("Ana (1)", pregunta.message.toString())
        // Cancelling must leave both students in place.
        pulsar(dialogo(), DialogInterface.BUTTON_NEGATIVE)
        assertEquals(listOf("Ana (1)", "Bea (2)"), filas())

        fila(0).findViewById<View>(R.id.ibBorrarAlumno)!!.performClick()
        pulsar(dialogo(), DialogInterface.BUTTON_POSITIVE)
        assertEquals(listOf("Bea (2)"), filas())
        assertEquals(listOf("Bea"), bd.leerTodos().map { it.nombre })
        assertFalse(vacio())

        // Deleting the last row must hide the RecyclerView content and show the empty text again.
        fila(0).findViewById<View>(R.id.ibBorrarAlumno)!!.performClick()
        pulsar(dialogo(), DialogInterface.BUTTON_POSITIVE)
        assertEquals(emptyList<String>(), filas())
        assertTrue(bd.leerTodos().isEmpty())
        assertTrue(vacio())
    }

    @Test
    fun deleteAllAsksOnlyWithRowsAndEmptiesTheTable() {
        abrirLista()
        shadowOf(main.get()).clickMenuItem(R.id.item_borrar_todo)
        // With no rows, the delete-all menu item shows no dialog at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        alumno("Ana", 20, "ana@mail.com")
        alumno("Bea", 22, "bea@mail.com")
        // Pause and resume reload the list so the two inserted rows appear before delete-all is
        // tried again.
        main.pause().resume()
        assertEquals(2, filas().size)
        shadowOf(main.get()).clickMenuItem(R.id.item_borrar_todo)
        assertEquals(texto(R.string.borrar_todos_titulo), shadowOf(dialogo()).title.toString())
        pulsar(dialogo(), DialogInterface.BUTTON_POSITIVE)
        assertTrue(bd.leerTodos().isEmpty())
        assertEquals(emptyList<String>(), filas())
        assertTrue(vacio())
    }

    /**
     * Opens a new search dialog each time and fills all four fields; an empty field means that
     * criterion is not used.
     */
    private fun buscar(id: String = "", nombre: String = "", email: String = "", edad: String = ""): List<String> {
        shadowOf(main.get()).clickMenuItem(R.id.item_buscar)
        idle()
        val dialog = dialogo()
        dialog.findViewById<EditText>(R.id.etBuscarId)!!.setText(id)
        dialog.findViewById<EditText>(R.id.etBuscarNombre)!!.setText(nombre)
        dialog.findViewById<EditText>(R.id.etBuscarEmail)!!.setText(email)
        dialog.findViewById<EditText>(R.id.etBuscarEdad)!!.setText(edad)
        pulsar(dialog, DialogInterface.BUTTON_POSITIVE)
        return filas()
    }

    @Test
    fun searchFiltersTheListAndShowsTheEmptyTextWithNoMatch() {
        alumno("Ana", 20, "ana@uni.es")
        alumno("O'Neil", 30, "oneil@mail.com")
        alumno("Bea", 20, "bea@mail.com")
        abrirLista()
        // The apostrophe in the name term must match literally.
        assertEquals(listOf("O'Neil (2)"), buscar(nombre = "O'N"))
        // An all-empty search brings back the full list sorted by name.
        assertEquals(listOf("Ana (1)", "Bea (3)", "O'Neil (2)"), buscar())
        // Bea has id 3 and a mail address, and the other students each fail one of the two
        // criteria, so only Bea remains.
        assertEquals(listOf("Bea (3)"), buscar(id = "3", email = "mail"))
        assertFalse(vacio())
        // A search with no match must show the empty text instead of rows.
        assertEquals(emptyList<String>(), buscar(nombre = "Zzz"))
        assertTrue(vacio())
        // A later matching search must hide the empty text again.
        assertEquals(listOf("Ana (1)"), buscar(email = "uni"))
        assertFalse(vacio())
    }

    /** Opens the chooser of a new student's editor and picks one of its two options. */
    private fun elegirFoto(opcion: Int): Pair<AddUpdateActivity, Intent> {
        abrirLista()
        main.get().findViewById<View>(R.id.fab_add)!!.performClick()
        val editor = editorPedido()
        // A new student starts with the default avatar.
        assertTrue(muestraAvatar(editor.findViewById<ImageView>(R.id.ivFoto)!!))
        editor.findViewById<View>(R.id.ibEditarFoto)!!.performClick()
        idle()
        val chooser = dialogo()
        assertEquals(texto(R.string.selecciona_una_foto), shadowOf(chooser).title.toString())
        // The option argument is the view id of the chooser entry, either the gallery or the
        // camera.
        chooser.findViewById<View>(opcion)!!.performClick()
        idle()
        // Returns the editor together with the intent it launched for a result, so the test can
        // answer it.
        return editor to shadowOf(editor).nextStartedActivityForResult.intent
    }

    /** Saves the picked photo, then checks it in the row, the list and the editor of that row. */
    private fun guardarConFoto(editor: AddUpdateActivity) {
        // The picked image must already be showing in the editor before saving.
        assertEquals(Color.RED, centro(editor.findViewById<ImageView>(R.id.ivFoto)!!))
        rellenar(editor, "Ana", "20", "ana@mail.com")
        assertTrue(guardar(editor))
        val foto = bd.leerTodos().single().foto!!
        // Bytes 1 to 3 of a PNG signature read "PNG", so the photo is stored as PNG data.
        assertEquals("PNG", String(foto, 1, 3))
        // The stored bytes must decode back to the red picture.
        assertEquals(Color.RED, centro(DbBitmapUtility.getImage(foto)!!))
        filas()
        assertEquals(Color.RED, centro(fila(0).findViewById<ImageView>(R.id.ivFotoAlumno)!!))
        fila(0).performClick()
        // Tapping the row opens an editor that must load the stored photo.
        assertEquals(Color.RED, centro(editorPedido().findViewById<ImageView>(R.id.ivFoto)!!))
    }

    @Test
    fun photoFromTheGalleryIsShownAndStored() {
        val (editor, pedido) = elegirFoto(R.id.tvSeleccionaGaleria)
        assertEquals(Intent.ACTION_GET_CONTENT, pedido.action)
        // The gallery is asked for any image type.
        assertEquals("image/*", pedido.type)
        val elegida = File(app.filesDir, "elegida.png").apply { escribirRojo(outputStream()) }
        // The result carries a file Uri to a red PNG that the test wrote itself, standing in for
        // the gallery's choice.
        shadowOf(editor).receiveResult(pedido, Activity.RESULT_OK, Intent().setData(Uri.fromFile(elegida)))
        guardarConFoto(editor)
    }

    @Test
    fun photoFromTheCameraIsShownAndStored() {
        val (editor, pedido) = elegirFoto(R.id.tvSeleccionaFoto)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, pedido.action)
        // The camera is given a content Uri from the app's own provider to write into.
        val destino = pedido.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("www.iesmurgi.alumnos_sqlite.provider", destino.authority)
        // Writing through the content resolver stands in for the camera app.
        escribirRojo(app.contentResolver.openOutputStream(destino)!!)
        // The provider Uri must resolve to a non-empty cache file whose name starts with
        // tmp_image_file.
        assertTrue(app.cacheDir.listFiles()!!.any { it.name.startsWith("tmp_image_file") && it.length() > 0 })
        // Camera results carry no data; the editor must read the picture from the Uri it handed
        // out.
        shadowOf(editor).receiveResult(pedido, Activity.RESULT_OK, null)
        guardarConFoto(editor)
    }

    @Test
    fun upReturnsToTheListAndExitClosesIt() {
        abrirLista()
        shadowOf(main.get()).clickMenuItem(R.id.item_crear)
        val editor = editorPedido()
        // The editor's action bar must show the up arrow.
        assertNotEquals(0, editor.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP)
        // NavUtils throws without the manifest's parent; Robolectric does not carry the navigation out.
        assertTrue(shadowOf(editor).clickMenuItem(android.R.id.home))
        assertEquals(MainActivity::class.java.name, NavUtils.getParentActivityIntent(editor)!!.component!!.className)

        shadowOf(main.get()).clickMenuItem(R.id.item_salir)
        // The exit menu item finishes the list activity.
        assertTrue(main.get().isFinishing)
    }
}
