/*
 * Holds typed references to the views of the activity_add_update layout: three TextInputEditText
 * fields, their three wrapping TextInputLayouts, a ShapeableImageView and an ImageButton. Callers
 * either inflate the layout through one of the inflate overloads or pass an existing root to bind.
 * Both paths end in bind, which looks up each required child by ID and fails at the first one
 * missing. Once built, every field is final and getRoot returns the ConstraintLayout that all the
 * fields sit under.
 */
package www.iesmurgi.alumnos_sqlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import www.iesmurgi.alumnos_sqlite.R;

public final class ActivityAddUpdateBinding implements ViewBinding {
    public final TextInputEditText etEdad;
    public final TextInputEditText etEmail;
    public final TextInputEditText etNombre;
    public final ImageButton ibEditarFoto;
    public final ShapeableImageView ivFoto;
    public final TextInputLayout layoutEdad;
    public final TextInputLayout layoutEmail;
    public final TextInputLayout layoutNombre;
    /**
     * Kept private so callers reach the root only through getRoot, which exposes it with its
     * ConstraintLayout type rather than as a plain View.
     */
    private final ConstraintLayout rootView;

    private ActivityAddUpdateBinding(ConstraintLayout rootView, TextInputEditText etEdad, TextInputEditText etEmail, TextInputEditText etNombre, ImageButton ibEditarFoto, ShapeableImageView ivFoto, TextInputLayout layoutEdad, TextInputLayout layoutEmail, TextInputLayout layoutNombre) {
        this.rootView = rootView;
        this.etEdad = etEdad;
        this.etEmail = etEmail;
        this.etNombre = etNombre;
        this.ibEditarFoto = ibEditarFoto;
        this.ivFoto = ivFoto;
        this.layoutEdad = layoutEdad;
        this.layoutEmail = layoutEmail;
        this.layoutNombre = layoutNombre;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shortcut for inflating with no parent, so the returned root is detached and gets no layout
     * params from any container.
     */
    public static ActivityAddUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAddUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view by hand below; this way the
        // inflater returns the layout root itself rather than the parent, and bind needs that root
        // to search from.
        View root = inflater.inflate(R.layout.activity_add_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddUpdateBinding bind(View rootView) {
        // Tracks the ID of the view currently being looked up. When a lookup returns null, control
        // falls out of the nested ifs to the throw, and this variable then names exactly that
        // first missing view; for example, layoutEmail if the first six lookups succeed.
        int id = R.id.etEdad;
        TextInputEditText etEdad = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.etEdad);
        if (etEdad != null) {
            id = R.id.etEmail;
            TextInputEditText etEmail = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.etEmail);
            if (etEmail != null) {
                id = R.id.etNombre;
                TextInputEditText etNombre = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.etNombre);
                if (etNombre != null) {
                    id = R.id.ibEditarFoto;
                    ImageButton ibEditarFoto = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.ibEditarFoto);
                    if (ibEditarFoto != null) {
                        id = R.id.ivFoto;
                        ShapeableImageView ivFoto = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.ivFoto);
                        if (ivFoto != null) {
                            id = R.id.layoutEdad;
                            TextInputLayout layoutEdad = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.layoutEdad);
                            if (layoutEdad != null) {
                                id = R.id.layoutEmail;
                                TextInputLayout layoutEmail = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.layoutEmail);
                                if (layoutEmail != null) {
                                    id = R.id.layoutNombre;
                                    TextInputLayout layoutNombre = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.layoutNombre);
                                    if (layoutNombre != null) {
                                        // The cast assumes the layout's root is a
                                        // ConstraintLayout; any other root type raises
                                        // ClassCastException here instead of the missing-view
                                        // error.
                                        return new ActivityAddUpdateBinding((ConstraintLayout) rootView, etEdad, etEmail, etNombre, ibEditarFoto, ivFoto, layoutEdad, layoutEmail, layoutNombre);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup failed; getResourceName turns the stored numeric ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
