/*
 * Checks BDAlumnos.buscar against a Robolectric application context. Three students are inserted,
 * then each nombres call builds a query Alumno and maps the matches to names. The expected lists
 * show results sorted by name, id and age matched exactly, name and email matched
 * case-insensitively by part, and every given filter applied together.
 */
package www.iesmurgi.alumnos_sqlite

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import www.iesmurgi.alumnos_sqlite.db.BDAlumnos
import www.iesmurgi.alumnos_sqlite.models.Alumno

@RunWith(RobolectricTestRunner::class)
class BDAlumnosTest {
    private val bd = BDAlumnos(RuntimeEnvironment.getApplication())

    /**
     * A zero id or age and an empty name or email leave that criterion unset, so calling it with
     * no arguments should return every row.
     */
    private fun nombres(id: Int = 0, nombre: String = "", edad: Int = 0, email: String = "") =
        bd.buscar(Alumno(id, nombre, edad, email, null)).map { it.nombre }

    @Test
    fun buscarFiltersIdAndAgeExactlyAndNameAndEmailByParts() {
        bd.crear(Alumno(null, "Ana", 20, "ana@uni.es", null))
        bd.crear(Alumno(null, "O'Neil", 2, "oneil@mail.com", null))
        bd.crear(Alumno(null, "Mariana", 21, "mar@mail.com", null))
        assertEquals(listOf("Ana", "Mariana", "O'Neil"), nombres())
        // Ids follow insertion order, so O'Neil gets 2, and its age of 2 lets both filters single
        // it out.
        assertEquals(listOf("O'Neil"), nombres(id = 2))
        assertEquals(listOf("O'Neil"), nombres(edad = 2))
        assertEquals(listOf("Ana", "Mariana"), nombres(nombre = "ana"))
        // The apostrophe in the term has to match literally.
        assertEquals(listOf("O'Neil"), nombres(nombre = "O'Ne"))
        assertEquals(listOf("Mariana", "O'Neil"), nombres(email = "mail"))
        assertEquals(listOf("Mariana"), nombres(nombre = "ana", email = "mail"))
        // Ana has id 1 but age 20, and Mariana is 21 but has id 3, so both filters together leave
        // nothing.
        assertEquals(emptyList<String>(), nombres(id = 1, edad = 21))
    }
}
