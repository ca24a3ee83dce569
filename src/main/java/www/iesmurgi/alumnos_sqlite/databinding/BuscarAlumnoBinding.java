/*
 * Binds the buscar_alumno layout, which has four TextInputEditText fields, each inside its own
 * TextInputLayout. inflate builds the layout and delegates to bind, which looks up the eight
 * children by ID in a fixed order. bind constructs the binding only when all eight are found, so a
 * caller holding an instance can use every field without null checks. getRoot returns the
 * ConstraintLayout root that contains them.
 */
package www.iesmurgi.alumnos_sqlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import www.iesmurgi.alumnos_sqlite.R;

public final class BuscarAlumnoBinding implements ViewBinding {
    public final TextInputEditText etBuscarEdad;
    public final TextInputEditText etBuscarEmail;
    public final TextInputEditText etBuscarId;
    public final TextInputEditText etBuscarNombre;
    public final TextInputLayout layoutBuscarEdad;
    public final TextInputLayout layoutBuscarEmail;
    public final TextInputLayout layoutBuscarId;
    public final TextInputLayout layoutBuscarNombre;
    /**
     * Private to keep the root reachable only through getRoot, which returns it already typed as
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    private BuscarAlumnoBinding(ConstraintLayout rootView, TextInputEditText etBuscarEdad, TextInputEditText etBuscarEmail, TextInputEditText etBuscarId, TextInputEditText etBuscarNombre, TextInputLayout layoutBuscarEdad, TextInputLayout layoutBuscarEmail, TextInputLayout layoutBuscarId, TextInputLayout layoutBuscarNombre) {
        this.rootView = rootView;
        this.etBuscarEdad = etBuscarEdad;
        this.etBuscarEmail = etBuscarEmail;
        this.etBuscarId = etBuscarId;
        this.etBuscarNombre = etBuscarNombre;
        this.layoutBuscarEdad = layoutBuscarEdad;
        this.layoutBuscarEmail = layoutBuscarEmail;
        this.layoutBuscarId = layoutBuscarId;
        this.layoutBuscarNombre = layoutBuscarNombre;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with a null parent, so the root receives no layout params from a container and is
     * not attached anywhere.
     */
    public static BuscarAlumnoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BuscarAlumnoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding to parent afterwards means root is always the inflated
        // layout itself, which is the view bind must search.
        View root = inflater.inflate(R.layout.buscar_alumno, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BuscarAlumnoBinding bind(View rootView) {
        // id always holds the ID of the lookup in progress; on a null result, the code drops
        // through the nested ifs to the throw with that value. For example, if etBuscarEdad,
        // etBuscarEmail and etBuscarId are found but etBuscarNombre is not, the message names
        // etBuscarNombre, and the four TextInputLayouts are never searched.
        int id = R.id.etBuscarEdad;
        TextInputEditText etBuscarEdad = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.etBuscarEdad);
        if (etBuscarEdad != null) {
            id = R.id.etBuscarEmail;
            TextInputEditText etBuscarEmail = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.etBuscarEmail);
            if (etBuscarEmail != null) {
                id = R.id.etBuscarId;
                TextInputEditText etBuscarId = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.etBuscarId);
                if (etBuscarId != null) {
                    id = R.id.etBuscarNombre;
                    TextInputEditText etBuscarNombre = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.etBuscarNombre);
                    if (etBuscarNombre != null) {
                        id = R.id.layoutBuscarEdad;
                        TextInputLayout layoutBuscarEdad = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.layoutBuscarEdad);
                        if (layoutBuscarEdad != null) {
                            id = R.id.layoutBuscarEmail;
                            TextInputLayout layoutBuscarEmail = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.layoutBuscarEmail);
                            if (layoutBuscarEmail != null) {
                                id = R.id.layoutBuscarId;
                                TextInputLayout layoutBuscarId = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.layoutBuscarId);
                                if (layoutBuscarId != null) {
                                    id = R.id.layoutBuscarNombre;
                                    TextInputLayout layoutBuscarNombre = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.layoutBuscarNombre);
                                    if (layoutBuscarNombre != null) {
                                        // rootView must be a ConstraintLayout for this cast to
                                        // succeed; otherwise a ClassCastException is thrown rather
                                        // than the missing-view error.
                                        return new BuscarAlumnoBinding((ConstraintLayout) rootView, etBuscarEdad, etBuscarEmail, etBuscarId, etBuscarNombre, layoutBuscarEdad, layoutBuscarEmail, layoutBuscarId, layoutBuscarNombre);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only after a failed lookup; getResourceName converts the numeric ID into the
        // resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
