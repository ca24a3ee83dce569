/*
 * One student row, with optional photo bytes; Serializable.
 */
package www.iesmurgi.alumnos_sqlite.models

import java.io.Serializable

data class Alumno(
    val id: Int?,
    val nombre: String,
    val edad: Int,
    val email: String,
    val foto: ByteArray?,
): Serializable
