/*
 * Binds the alumno_item layout, a CardView holding a ShapeableImageView, three TextViews and an
 * ImageButton. The three-argument inflate builds the view without letting the inflater attach it
 * and then passes it to bind. bind resolves the five children by ID and either returns a binding
 * whose fields never change or throws for the first missing view. The one-argument inflate does
 * the same with no parent.
 */
package www.iesmurgi.alumnos_sqlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import www.iesmurgi.alumnos_sqlite.R;

public final class AlumnoItemBinding implements ViewBinding {
    public final ImageButton ibBorrarAlumno;
    public final ShapeableImageView ivFotoAlumno;
    /**
     * The root type here is CardView, so getRoot returns a CardView rather than a ConstraintLayout
     * like the other bindings.
     */
    private final CardView rootView;
    public final TextView tvEdadAlumno;
    public final TextView tvEmailAlumno;
    public final TextView tvNombreAlumno;

    private AlumnoItemBinding(CardView rootView, ImageButton ibBorrarAlumno, ShapeableImageView ivFotoAlumno, TextView tvEdadAlumno, TextView tvEmailAlumno, TextView tvNombreAlumno) {
        this.rootView = rootView;
        this.ibBorrarAlumno = ibBorrarAlumno;
        this.ivFotoAlumno = ivFotoAlumno;
        this.tvEdadAlumno = tvEdadAlumno;
        this.tvEmailAlumno = tvEmailAlumno;
        this.tvNombreAlumno = tvNombreAlumno;
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    public static AlumnoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AlumnoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach false lets the item take layout params from
        // that parent, while attachToParent alone decides whether it is added to it.
        View root = inflater.inflate(R.layout.alumno_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AlumnoItemBinding bind(View rootView) {
        // Each lookup first records its ID here. If findChildViewById returns null, the nested ifs
        // are skipped and the throw reports this ID; for example, tvEdadAlumno when the button and
        // image were found but that text was not.
        int id = R.id.ibBorrarAlumno;
        ImageButton ibBorrarAlumno = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.ibBorrarAlumno);
        if (ibBorrarAlumno != null) {
            id = R.id.ivFotoAlumno;
            ShapeableImageView ivFotoAlumno = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.ivFotoAlumno);
            if (ivFotoAlumno != null) {
                id = R.id.tvEdadAlumno;
                TextView tvEdadAlumno = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEdadAlumno);
                if (tvEdadAlumno != null) {
                    id = R.id.tvEmailAlumno;
                    TextView tvEmailAlumno = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEmailAlumno);
                    if (tvEmailAlumno != null) {
                        id = R.id.tvNombreAlumno;
                        TextView tvNombreAlumno = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNombreAlumno);
                        if (tvNombreAlumno != null) {
                            // The cast requires the item's root view to be a CardView; other types
                            // fail with ClassCastException.
                            return new AlumnoItemBinding((CardView) rootView, ibBorrarAlumno, ivFotoAlumno, tvEdadAlumno, tvEmailAlumno, tvNombreAlumno);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
