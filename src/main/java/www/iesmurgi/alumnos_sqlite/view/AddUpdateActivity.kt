/*
 * Lets the user create or edit a student record, switching to edit mode when the starting intent
 * carries extras and prefilling the fields from the received Alumno. The photo can be replaced
 * from the gallery or the camera through two activity-result launchers, both of which load the
 * chosen URI into the same preview ImageView. Saving from the menu validates the fields in a fixed
 * order and checks that the email is not already taken. It then stores either null, if the preview
 * still shows the default avatar, or PNG bytes drawn from the preview, and finishes only when the
 * database call does not return -1.
 */
package www.iesmurgi.alumnos_sqlite.view

import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NavUtils
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.drawToBitmap

import com.google.android.material.imageview.ShapeableImageView

import java.io.File

import www.iesmurgi.alumnos_sqlite.R
import www.iesmurgi.alumnos_sqlite.databinding.ActivityAddUpdateBinding
import www.iesmurgi.alumnos_sqlite.databinding.SeleccionaFotoBinding
import www.iesmurgi.alumnos_sqlite.db.BDAlumnos
import www.iesmurgi.alumnos_sqlite.models.Alumno
import www.iesmurgi.alumnos_sqlite.utils.DbBitmapUtility

class AddUpdateActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAddUpdateBinding

    private lateinit var conexion: BDAlumnos

    // saber si entramos para editar o para crear un nuevo registro
    private var editar: Boolean = false
    /**
     * Stays null while creating; in edit mode it takes the received student's id, which is passed
     * to the email check and to the updated Alumno.
     */
    private var id: Int? = null

    // acceso a la imagen
    private var latestTmpUri: Uri? = null
    private val previewImage: ShapeableImageView by lazy { binding.ivFoto }
    /**
     * Registered as a property initializer because launchers must be registered before the
     * activity is started; a null URI, for example when the picker is cancelled, leaves the
     * preview untouched.
     */
    private val selectImageFromGalleryResult: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let {
            with(previewImage) {
                // Clearing first makes the ImageView reload even when the new URI equals the one
                // already shown, since setImageURI ignores a repeated URI.
                setImageURI(null)
                setImageURI(uri)
            }
        }
    }
    /**
     * When isSuccess is false, for example because the camera was cancelled, the previous preview
     * stays as it was.
     */
    private val takeImageResult: ActivityResultLauncher<Uri> = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
        if (isSuccess) {
            latestTmpUri?.let {
                with(previewImage) {
                    setImageURI(null)
                    setImageURI(it)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        conexion = BDAlumnos(this)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // cogemos los datos de los alumnos
        cogerDatos()

        setClickListeners()
    }

    /**
     * Any extras bundle is taken to mean editing, so a caller that passes extras must put a
     * Serializable Alumno under "ALUMNO", or the cast fails.
     */
    private fun cogerDatos() {
        val bundle: Bundle? = intent.extras

        if (bundle != null) {
            editar = true
            val alumno = bundle.getSerializable("ALUMNO") as Alumno

            id = alumno.id

            // para la imagen
            if(alumno.foto == null){
                binding.ivFoto.setImageResource(R.drawable.default_avatar)
            } else{
                binding.ivFoto.setImageBitmap(DbBitmapUtility.getImage(alumno.foto))
            }

            binding.etNombre.setText(alumno.nombre)
            binding.etEdad.setText(alumno.edad.toString())
            binding.etEmail.setText(alumno.email)
        }

        supportActionBar?.title = if (editar) getString(R.string.titulo_editar_alumno) else getString(R.string.titulo_crear_alumno)
    }


    /**
     * Each check shows its error on the offending field, focuses it and returns, so only the first
     * failing rule is reported and nothing is written.
     */
    private fun crearRegistro() {
        /// cogemos los datos
        val nombre = binding.etNombre.text.toString().trim()
        val edad = binding.etEdad.text.toString().trim()
        val email = binding.etEmail.text.toString().trim()

        //validamos datos no vacíos: VALIDACIONES (simples)

        if(nombre.length < 3){
            binding.etNombre.error = getString(R.string.error_longitud_nombre)
            binding.etNombre.requestFocus()
            return
        }

        if(email.length < 6){
            binding.etEmail.error = getString(R.string.error_longitud_email)
            binding.etEmail.requestFocus()
            return
        }

        if(!isValidEmail(email)){
            binding.etEmail.error = getString(R.string.error_invalido_email)
            binding.etEmail.requestFocus()
            return
        }

        if(edad.isEmpty()){
            binding.etEdad.error = getString(R.string.error_longitud_edad)
            binding.etEdad.requestFocus()
            return
        }

        // Non-numeric input becomes 0, so "abc" and "-5" are both rejected by the next check,
        // while "20" passes.
        val edadInt = edad.toIntOrNull() ?: 0
        if(edadInt<=0){
            binding.etEdad.error = getString(R.string.error_valor_edad)
            binding.etEdad.requestFocus()
            return
        }

        // el email existe?
        if(conexion.existeEmail(email, id) ){
            binding.etEmail.error = getString(R.string.error_existe_email)
            binding.etEmail.requestFocus()
            return
        }

        val alumno: Alumno

        // foto por defecto
        val currentDrawable = binding.ivFoto.drawable
        // Drawables inflated from the same resource share a constant state, so the avatar set by
        // setImageResource matches the freshly loaded default. A photo loaded from a URI or from
        // stored bytes has a different state and counts as a custom image.
        val currentConstantState = currentDrawable?.constantState
        val defaultDrawable = ResourcesCompat.getDrawable(resources, R.drawable.default_avatar, null)
        val defaultConstantState = defaultDrawable?.constantState
        val isDefaultImageFromIv = currentConstantState == defaultConstantState

        if (!editar) {
            alumno =  if (isDefaultImageFromIv){
                // se crea un alumno sin imagen
                Alumno(1,nombre, edadInt, email,null)
            }
            else {
                // The bytes come from rendering the view at its current on-screen size, not from
                // the original file, so the stored resolution follows the ImageView's dimensions.
                val imageBytes = DbBitmapUtility.getBytes(previewImage.drawToBitmap())
                // se crea un alumno con imagen
                Alumno(1, nombre, edadInt, email,imageBytes)
            }

            val idNuevoAlumno = conexion.crear(alumno)
            // Only -1 is treated as failure; on failure a toast is shown and the form stays open
            // so the user can retry.
            if (idNuevoAlumno > -1) {
                finish()
            } else {
                Toast.makeText(this, getString(R.string.error_creacion), Toast.LENGTH_SHORT).show()
            }
        } else {
            // si se ha editado el id ya tiene valor (dentro de datos)
            alumno =  if (isDefaultImageFromIv){
                // se edita un alumno sin imagen
                Alumno(id,nombre, edadInt, email,null)
            }
            else {
                val imageBytes = DbBitmapUtility.getBytes(previewImage.drawToBitmap())
                // se edita un alumno con imagen
                Alumno(id, nombre, edadInt, email,imageBytes)
            }

            val filasEditadas = conexion.update(alumno)
            // As with creation, only -1 counts as an error, so an update that matched zero rows
            // still finishes the activity.
            if (filasEditadas > -1) {
                finish()
            } else {
                Toast.makeText(this, getString(R.string.error_edicion), Toast.LENGTH_SHORT).show()
            }
        }
    }

    // validación de email
    private fun isValidEmail(email: String): Boolean {
        val emailRegex = "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}"
        return email.matches(emailRegex.toRegex())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_guardar, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
               // Leaves without saving; any edits in the fields are discarded.
               NavUtils.navigateUpFromSameTask(this)
            }
            R.id.item_guardar -> {
                    crearRegistro()
            }
        }
        // Returning true marks every item as handled, including ones matched by neither branch.
        return true
    }

    /**
     * The dialog's two options launch the gallery picker or the camera and then dismiss the
     * dialog; the negative button only closes it.
     */
    private fun setClickListeners() {
        binding.ibEditarFoto.setOnClickListener {
            val inflater = LayoutInflater.from(this)
            val vista = inflater.inflate(R.layout.selecciona_foto, null)
            val vBinding = SeleccionaFotoBinding.bind(vista)

            //mostramos el cuadro de diálogo
            val dialog = AlertDialog.Builder(this)
                .setTitle(getString(R.string.selecciona_una_foto))
                .setNegativeButton(getString(R.string.cerrar_foto)){ _, _ ->
                }
                .setView(vista)
                .create()
            dialog.show()

            vBinding.tvSeleccionaGaleria.setOnClickListener {
                selectImageFromGallery()
                dialog.dismiss()
            }

            vBinding.tvSeleccionaFoto.setOnClickListener {
                takeImage()
                dialog.dismiss()
            }
        }
    }

//  Funciones para acceder a la galería y las fotos
    private fun takeImage() {
        // A new temporary file and URI are created for every capture, and the URI is stored before
        // launching so the result callback can display it.
        getTmpFileUri().let { uri ->
            latestTmpUri = uri
            takeImageResult.launch(uri)
        }
    }

    private fun getTmpFileUri(): Uri {
        // The file lives in the app's cache directory, where the system may also remove it.
        val tmpFile = File.createTempFile("tmp_image_file", ".png", cacheDir).apply {
            createNewFile()
            deleteOnExit()
        }

        // The authority string must match a FileProvider declared by the app, so that the camera
        // app receives a writable content URI rather than a file path.
        return FileProvider.getUriForFile(applicationContext, "www.iesmurgi.alumnos_sqlite.provider", tmpFile)
    }

    private fun selectImageFromGallery() = selectImageFromGalleryResult.launch("image/*")

}
