/*
 * Binds the selecciona_foto layout, a LinearLayout with two TextViews. Both inflate overloads end
 * in bind, which finds the two TextViews by ID and throws naming the first one missing; getRoot
 * then returns the LinearLayout.
 */
package www.iesmurgi.alumnos_sqlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.iesmurgi.alumnos_sqlite.R;

public final class SeleccionaFotoBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvSeleccionaFoto;
    public final TextView tvSeleccionaGaleria;

    private SeleccionaFotoBinding(LinearLayout rootView, TextView tvSeleccionaFoto, TextView tvSeleccionaGaleria) {
        this.rootView = rootView;
        this.tvSeleccionaFoto = tvSeleccionaFoto;
        this.tvSeleccionaGaleria = tvSeleccionaGaleria;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SeleccionaFotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SeleccionaFotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflated root itself is returned and bound; it is added to
        // parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.selecciona_foto, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SeleccionaFotoBinding bind(View rootView) {
        // Set before each lookup so the exception reports tvSeleccionaFoto when that view is
        // missing, or tvSeleccionaGaleria when only the first is found.
        int id = R.id.tvSeleccionaFoto;
        TextView tvSeleccionaFoto = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSeleccionaFoto);
        if (tvSeleccionaFoto != null) {
            id = R.id.tvSeleccionaGaleria;
            TextView tvSeleccionaGaleria = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSeleccionaGaleria);
            if (tvSeleccionaGaleria != null) {
                // Requires the layout's root to be a LinearLayout for the cast to succeed.
                return new SeleccionaFotoBinding((LinearLayout) rootView, tvSeleccionaFoto, tvSeleccionaGaleria);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
