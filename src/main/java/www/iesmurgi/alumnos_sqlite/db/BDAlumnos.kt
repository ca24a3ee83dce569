/*
 * Stores students in one SQLite table and offers insert, read, search, update and delete
 * operations on it. Each public method opens the database through the helper, runs its statement
 * and closes the connection before returning, so no handle stays open between calls. buscar turns
 * the filled fields of a sample student into a WHERE clause and hands it to leerTodos, which maps
 * every row to an Alumno sorted by name. existeEmail lets a caller check the unique email column
 * before saving, optionally ignoring the row being edited.
 */
package www.iesmurgi.alumnos_sqlite.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import www.iesmurgi.alumnos_sqlite.models.Alumno

class BDAlumnos(context: Context): SQLiteOpenHelper(context, DATABASE,null, VERSION) {

    companion object {
        const val DATABASE = "alumnos2.sql"
        const val VERSION = 1
        const val TABLA = "alumnos_tb"
    }


    override fun onCreate(bd: SQLiteDatabase?) {
       // email is UNIQUE, so inserting or updating with an address already stored fails in the
       // database; foto may be null.
       bd?.execSQL("CREATE TABLE $TABLA(id INTEGER PRIMARY KEY AUTOINCREMENT, nombre TEXT NOT NULL, edad INTEGER NOT NULL, email TEXT NOT NULL UNIQUE, foto BLOB)")
    }

    override fun onUpgrade(bd: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // Upgrading drops the table with all its rows and rebuilds it empty through onCreate.
        bd?.execSQL("DROP TABLE IF EXISTS $TABLA")
        onCreate(bd)
    }

    fun crear(alumno: Alumno): Long {
        val db = writableDatabase

        val cv = ContentValues().apply {
            put("nombre", alumno.nombre)
            put("edad", alumno.edad)
            put("email", alumno.email)
            put("foto", alumno.foto)
        }

        // insert returns the new row id, or -1 when the insert fails, for example on a repeated
        // email.
        val creado: Long = db.insert(TABLA, null, cv)

        db.close()

        return creado
    }

    fun leerTodos(condicion: String = ""): MutableList<Alumno> {
        // Lista de alumnos
        val listaAlumnos = arrayListOf<Alumno>()

        val db = this.readableDatabase

        // condicion goes in before ORDER BY, so it must be empty or a whole clause starting with
        // WHERE, as buscar builds.
        val consulta = "SELECT * FROM $TABLA ${condicion} ORDER BY nombre"

        try {
            val cursor: Cursor = db.rawQuery(consulta,null)
            if (cursor.moveToFirst()) {
                do {
                    listaAlumnos.add(
                        Alumno(
                            cursor.getInt(cursor.getColumnIndex("id")),
                            cursor.getString(cursor.getColumnIndex("nombre")),
                            cursor.getInt(cursor.getColumnIndex("edad")),
                            cursor.getString(cursor.getColumnIndex("email")),
                            cursor.getBlob(cursor.getColumnIndex("foto")),
                        )
                    )
                } while (cursor.moveToNext())
            }
            cursor.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        db.close()

        return listaAlumnos
    }

    fun existeEmail(email: String, id: Int?): Boolean {
        val db = this.readableDatabase

        val consulta =
            if (id == null)  "SELECT id from $TABLA where email = ?"
            else  "SELECT id from $TABLA where email = ? AND id != ${id}"

        var cantidad: Int = 0

        try {
            val cursor: Cursor = db.rawQuery(consulta, arrayOf(email))
            cantidad = cursor.count
            cursor.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        db.close()

        // If the query throws, cantidad stays 0 and the method answers false.
        return (cantidad != 0)
    }

    fun borrar(id: Int?) {
        // 1º-> indicamos la sentencia
        val sql = "DELETE FROM $TABLA WHERE id = $id"
        // 2º -> conexion a BBDD
        val db = this.writableDatabase
        // 3º -> ejecutamos sentencia
        db.execSQL(sql)
        // 4º -> cerramos conexion
        db.close()
    }

    fun update (alumno: Alumno): Int {
        val db = this.writableDatabase
        val cv = ContentValues().apply {
            put("nombre", alumno.nombre)
            put("edad", alumno.edad)
            put("email", alumno.email)
            put("foto", alumno.foto)
        }
        val update = db.update(TABLA, cv, "id = ?", arrayOf(alumno.id.toString()))
        db.close()
        return update
    }

    fun borrarTodo() {
        val db = this.writableDatabase
        db.execSQL("DELETE FROM $TABLA")
        db.close()
    }

    fun buscar(alumno: Alumno): MutableList<Alumno> {
        // The always-true start lets every filter be appended with AND; a zero edad or an empty
        // text field adds no filter, so a blank sample returns every row.
        var condicion = "WHERE 1=1"

        // Comprobamos todos los valores (las comillas simples se escapan para el SQL)
        if (alumno.id != 0) condicion += " AND id = ${alumno.id}"
        if (alumno.nombre.isNotEmpty()) condicion += " AND nombre LIKE '%${alumno.nombre.replace("'", "''")}%'"
        if (alumno.edad != 0) condicion += " AND edad = ${alumno.edad}"
        if (alumno.email.isNotEmpty()) condicion += " AND email LIKE '%${alumno.email.replace("'", "''")}%'"

        return leerTodos(condicion)
    }

}
