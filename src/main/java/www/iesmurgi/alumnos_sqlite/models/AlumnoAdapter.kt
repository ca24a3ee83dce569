package www.iesmurgi.alumnos_sqlite.models

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import www.iesmurgi.alumnos_sqlite.R
import www.iesmurgi.alumnos_sqlite.databinding.AlumnoItemBinding
import www.iesmurgi.alumnos_sqlite.utils.DbBitmapUtility

class AlumnoAdapter(
    private val context: Context,
    private val onItemDelete: (Alumno) -> Unit,
    private val onItemUpdate: (Alumno) -> Unit
): RecyclerView.Adapter<AlumnoAdapter.AlumnoViewHolder>() {

    // Almacén de los datos.
    var listaAlumnos: MutableList<Alumno> = arrayListOf()

    inner class AlumnoViewHolder(
        private val itemBinding: AlumnoItemBinding
    ): RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(
            alumno: Alumno,
            onItemDelete: (Alumno) -> Unit,
            onItemUpdate: (Alumno) -> Unit
        ) {
            // Inflamos los datos del rv
            // Carga la imagen por defecto.
            if (alumno.foto != null) {
                itemBinding.ivFotoAlumno.setImageBitmap(DbBitmapUtility.getImage(alumno.foto))
            } else {
                itemBinding.ivFotoAlumno.setImageResource(R.drawable.default_avatar)
            }
            // The alumno_nombre string takes the name and then the id.
            itemBinding.tvNombreAlumno.text = context.getString(R.string.alumno_nombre, alumno.nombre, alumno.id)
            itemBinding.tvEdadAlumno.text = context.getString(R.string.alumno_edad, alumno.edad)
            itemBinding.tvEmailAlumno.text = context.getString(R.string.alumno_email, alumno.email)

            // Escuchadores:
            // Detectamos cual es la posición en la que se pulsa el botón de borrar y se comprueba que sea válida, con el adapterPosition obtenemos el alumno en el que se marca para borrar y se hace
            // la llamada a la función que se le facilita al iniciar el adaptador.
            itemBinding.ibBorrarAlumno.setOnClickListener {
                // Si la posición del alumno es distinta a -1 (que es el valor que toma cuando no hay nada en esa fila de la lista) entonces se utiliza la información del alumno al que se
                // le marca para saber si se quiere borrar.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // The student is read at click time rather than taken from the bound alumno.
                    // The row may have moved since it was bound, and the position is NO_POSITION
                    // while the row is being removed.
                    onItemDelete(listaAlumnos[adapterPosition])
                }
            }
            itemBinding.root.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemUpdate(listaAlumnos[adapterPosition])
                }
            }
        }
    }



    // Siempre tenemos que inflar el item. Y cambiamos el parámetro por el item específico con el que estamos trabajando.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlumnoViewHolder {

        // attachToRoot is false because the RecyclerView adds the view itself; parent only
        // supplies the layout params.
        val itemBinding = AlumnoItemBinding.inflate(
            // Obtenemos el LayoutInflater a través del padre (parent) el cual se le facilita como parámetro
            LayoutInflater.from(parent.context),
            parent, false
        )

        return AlumnoViewHolder(itemBinding)
    }



    // Llamaremos a la función del ViewHolder antes creada. Y asignamos los datos a binding.
    override fun onBindViewHolder(holder: AlumnoViewHolder, position: Int) {
        // Each bind sets new listeners, replacing those left on the recycled view.
        holder.bind(listaAlumnos[position],onItemDelete, onItemUpdate)
    }



    // Simplemente devolveremos el tamaño de la lista. Así sabe cuantas vueltas tiene que dar el bucle
    override fun getItemCount(): Int {
        return listaAlumnos.size
    }
}
