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

/**
 * Views of the search form: an input and its wrapping layout for each of id, name, email and age.
 * All eight are required.
 */
public final class BuscarAlumnoBinding implements ViewBinding {
    public final TextInputEditText etBuscarEdad;
    public final TextInputEditText etBuscarEmail;
    public final TextInputEditText etBuscarId;
    public final TextInputEditText etBuscarNombre;
    public final TextInputLayout layoutBuscarEdad;
    public final TextInputLayout layoutBuscarEmail;
    public final TextInputLayout layoutBuscarId;
    public final TextInputLayout layoutBuscarNombre;
    private final ConstraintLayout rootView;

    /**
     * Private, so only bind builds instances, after all eight lookups succeed.
     */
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

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BuscarAlumnoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches. The root is added to parent here only when asked, so the method
     * always returns a binding over the layout root. A null parent with attachToParent true throws
     * NullPointerException.
     */
    public static BuscarAlumnoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.buscar_alumno, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, edit texts first and layouts after. Any missing view stops the
     * chain and falls through to the exception. A wrong view type, or a root that is not a
     * ConstraintLayout, fails the cast instead.
     */
    public static BuscarAlumnoBinding bind(View rootView) {
        // Reassigned before each lookup, so that on failure it holds the id that returned null.
        int id = R.id.etBuscarEdad;
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.etBuscarEdad);
        if (textInputEditText != null) {
            id = R.id.etBuscarEmail;
            TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.etBuscarEmail);
            if (textInputEditText2 != null) {
                id = R.id.etBuscarId;
                TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.etBuscarId);
                if (textInputEditText3 != null) {
                    id = R.id.etBuscarNombre;
                    TextInputEditText textInputEditText4 = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.etBuscarNombre);
                    if (textInputEditText4 != null) {
                        id = R.id.layoutBuscarEdad;
                        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.layoutBuscarEdad);
                        if (textInputLayout != null) {
                            id = R.id.layoutBuscarEmail;
                            TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.layoutBuscarEmail);
                            if (textInputLayout2 != null) {
                                id = R.id.layoutBuscarId;
                                TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.layoutBuscarId);
                                if (textInputLayout3 != null) {
                                    id = R.id.layoutBuscarNombre;
                                    TextInputLayout textInputLayout4 = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.layoutBuscarNombre);
                                    if (textInputLayout4 != null) {
                                        return new BuscarAlumnoBinding((ConstraintLayout) rootView, textInputEditText, textInputEditText2, textInputEditText3, textInputEditText4, textInputLayout, textInputLayout2, textInputLayout3, textInputLayout4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a failed lookup. The message uses the resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
