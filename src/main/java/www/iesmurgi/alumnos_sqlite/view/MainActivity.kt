/*
 * Shows the students stored through BDAlumnos in a RecyclerView and lets the user create, edit,
 * search and delete them. recyclerView() builds the adapter once and then reloads every row with
 * leerTodos(). It runs from onCreate and again from each onResume, so changes made in
 * AddUpdateActivity appear on return. Search and delete replace or shrink adapter.listaAlumnos in
 * place and notify the changed ranges. After each change, tvNoHayAlumnos is shown when the list is
 * empty and hidden otherwise.
 */
package www.iesmurgi.alumnos_sqlite.view

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import www.iesmurgi.alumnos_sqlite.R
import www.iesmurgi.alumnos_sqlite.databinding.ActivityMainBinding
import www.iesmurgi.alumnos_sqlite.databinding.BuscarAlumnoBinding
import www.iesmurgi.alumnos_sqlite.db.BDAlumnos
import www.iesmurgi.alumnos_sqlite.models.Alumno
import www.iesmurgi.alumnos_sqlite.models.AlumnoAdapter

class MainActivity : AppCompatActivity() {

    /**
     * Created lazily by recyclerView(). The menu handlers read it, and onCreate always builds it
     * before any menu item can be picked.
     */
    private lateinit var adapter: AlumnoAdapter
    private lateinit var conexion: BDAlumnos
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflamos la interfaz
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        conexion = BDAlumnos(this)
        recyclerView()

        // Botón flotante para crear un nuevo alumno
        binding.fabAdd.setOnClickListener {
            // Opens the editor with no "ALUMNO" extra, unlike onItemUpdate. The create menu item
            // does the same.
            startActivity(Intent(this, AddUpdateActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Because onCreate also calls recyclerView(), the first launch loads the rows twice.
        recyclerView()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_opciones, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_borrar_todo -> {
                // The check is on the rows currently shown, which after a search may be only the
                // matches.
                if (adapter.listaAlumnos.size != 0)
                    confirmarBorradoTodos()
            }
            R.id.item_buscar -> abrirBuscarAlumno()
            R.id.item_crear -> startActivity(Intent(this, AddUpdateActivity::class.java))
            R.id.item_salir -> finish()
            else -> {}
        }
        // Returning true marks every item as handled, including ids that fall into the empty else
        // branch.
        return true
    }

    private fun confirmarBorradoTodos() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.borrar_todos_titulo))
            .setNegativeButton(getString(R.string.borrar_alumno_no)) { _, _ -> }
            .setPositiveButton(getString(R.string.borrar_alumno_si)) { _, _ ->
                conexion.borrarTodo()
                // Removing from the end keeps the positions of the remaining rows valid for each
                // notifyItemRemoved. With 3 rows it removes positions 2, 1, then 0.
                for (i in (adapter.listaAlumnos.size - 1) downTo 0) {
                    adapter.listaAlumnos.removeAt(i)
                    adapter.notifyItemRemoved(i)
                }
                binding.tvNoHayAlumnos.visibility = View.VISIBLE
            }.create().show()
    }

    private fun abrirBuscarAlumno() {
        // The view is inflated with no parent because the dialog takes ownership of it. The same
        // view is passed to buscarAlumno, so the typed values are read only when Aplicar is
        // pressed.
        val vista = LayoutInflater.from(this).inflate(R.layout.buscar_alumno, null)
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.buscar))
            .setNegativeButton(getString(R.string.buscar_alumno_cancelar)) { _, _ -> }
            .setPositiveButton(getString(R.string.buscar_alumno_aplicar)) { _, _ ->
                buscarAlumno(vista)
            }.setView(vista).create().show()
    }

    private fun buscarAlumno(view: View) {
        val vistaBuscar = BuscarAlumnoBinding.bind(view)

        val idStr = vistaBuscar.etBuscarId.text.toString().trim()
        val nombreStr = vistaBuscar.etBuscarNombre.text.toString().trim()
        val emailStr = vistaBuscar.etBuscarEmail.text.toString().trim()
        val edadStr = vistaBuscar.etBuscarEdad.text.toString().trim()

        // When all four fields are blank, the full list is restored instead of running a search.
        if (idStr.isEmpty() && nombreStr.isEmpty() && emailStr.isEmpty() && edadStr.isEmpty()) {
            recyclerView()
        } else {
            // An empty id or age field is passed to buscar as 0; one too long for an Int as -1,
            // which no student has.
            val id = if (idStr.isNotEmpty()) idStr.toIntOrNull() ?: -1 else 0
            val edad = if (edadStr.isNotEmpty()) edadStr.toIntOrNull() ?: -1 else 0

            // The old size is saved before the list is replaced, so the removal notice covers
            // every old row. For example, with 5 rows shown and 2 found, rows 0 to 4 are removed
            // and rows 0 to 1 are inserted.
            val tamaño = adapter.listaAlumnos.size
            adapter.listaAlumnos = conexion.buscar(Alumno(id, nombreStr, edad, emailStr, null))
            adapter.notifyItemRangeRemoved(0, tamaño)
            adapter.notifyItemRangeInserted(0, adapter.listaAlumnos.size)
            if (adapter.listaAlumnos.size == 0) {
                binding.tvNoHayAlumnos.visibility = View.VISIBLE
            } else {
                binding.tvNoHayAlumnos.visibility = View.GONE
            }
        }
    }

    private fun recyclerView() {
        // The adapter and layout manager are attached only on the first call. Later calls just
        // reload the data.
        if(!::adapter.isInitialized){
            adapter = AlumnoAdapter(
                this,
            { alumno -> onItemDelete(alumno) },
            { alumno -> onItemUpdate(alumno) }
        )

        binding.rvAlumnos.adapter = adapter
        binding.rvAlumnos.layoutManager = LinearLayoutManager(applicationContext)
    }
        // Same replace-and-notify pattern as the search, but with the whole table.
        val tamaño = adapter.listaAlumnos.size
        adapter.listaAlumnos = conexion.leerTodos()
        adapter.notifyItemRangeRemoved(0, tamaño)
        adapter.notifyItemRangeInserted(0, adapter.listaAlumnos.size)

        if (adapter.listaAlumnos.size == 0) {
            binding.tvNoHayAlumnos.visibility = View.VISIBLE
        } else {
            binding.tvNoHayAlumnos.visibility = View.GONE
        }
    }

    private fun onItemUpdate(alumno: Alumno) {
        val intent = Intent(this, AddUpdateActivity::class.java)
        // Alumno is Serializable, so it goes in whole; the editor reads it back under the key
        // "ALUMNO".
        intent.putExtra("ALUMNO", alumno)
        startActivity(intent)
    }

    /**
     * The message fills the alumno_nombre string with the student's name and id. Nothing is
     * deleted unless the positive button is pressed.
     */
    private fun onItemDelete(alumno: Alumno) {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.borrar_alumno_titulo))
            .setMessage(
                getString(
                    R.string.alumno_nombre,
                    alumno.nombre,
                    alumno.id
                )
            )
            .setNegativeButton(getString(R.string.borrar_alumno_no)) { _, _ -> }
            .setPositiveButton(getString(R.string.borrar_alumno_si)) { _, _ ->
                borrarAlumno(alumno)
            }
            .create()
            .show()
    }

    private fun borrarAlumno(alumno: Alumno) {
        val tamaño = adapter.listaAlumnos.size
        var i = 0
        while (i < tamaño) {
            // Rows are matched by id, not by object identity, so the first row with the same id is
            // the one taken.
            if (adapter.listaAlumnos[i].id == alumno.id) {
                break
            }
            ++i
        }
        // Alumno no encontrado en la lista
        if (i >= tamaño) i = -1
        // When i is -1 no row matched, and neither the database nor the list is touched.
        if (i != -1) {
            conexion.borrar(alumno.id)
            adapter.listaAlumnos.removeAt(i)
            adapter.notifyItemRemoved(i)
            if (adapter.listaAlumnos.size == 0) {
                // After the last shown row goes, the rows are reloaded from the database. If a
                // search filter was active, this brings back all the remaining students rather
                // than an empty result.
                recyclerView()
            }
        }
    }

}
