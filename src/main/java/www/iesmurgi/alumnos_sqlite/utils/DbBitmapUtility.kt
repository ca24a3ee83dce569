package www.iesmurgi.alumnos_sqlite.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.ByteArrayOutputStream

object DbBitmapUtility {

    // convertir de imagen a array de bytes antes de guardarla en la BD
    fun getBytes(bitmap: Bitmap): ByteArray {
        // usaremos este flujo de bytes y cargaremos en el mapa de bits que ha llegado
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument of 0 is ignored and no pixel detail is lost.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream)
        return stream.toByteArray()
    }

    // convertir de byte[] a imagen para visualizarla en un componente ImageView
    fun getImage(image: ByteArray): Bitmap? {
        // Returns null when the bytes cannot be decoded as an image.
        return BitmapFactory.decodeByteArray(image, 0, image.size)
    }
}
