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

/**
 * Holds the views of the add/update screen. Instances come only from bind or inflate, so every
 * field is non-null once an instance exists.
 */
public final class ActivityAddUpdateBinding implements ViewBinding {
    public final TextInputEditText etEdad;
    public final TextInputEditText etEmail;
    public final TextInputEditText etNombre;
    public final ImageButton ibEditarFoto;
    public final ShapeableImageView ivFoto;
    public final TextInputLayout layoutEdad;
    public final TextInputLayout layoutEmail;
    public final TextInputLayout layoutNombre;
    private final ConstraintLayout rootView;

    /**
     * Private so that only bind builds instances, after all eight lookups have succeeded.
     */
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

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAddUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the root is added to parent by hand
     * afterwards. This way the binding always wraps the layout root rather than parent. Passing
     * true with a null parent throws NullPointerException at addView.
     */
    public static ActivityAddUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view in a fixed order and stops at the first one missing. The root
     * must be a ConstraintLayout and each view must have the declared type, otherwise the casts
     * throw ClassCastException.
     */
    public static ActivityAddUpdateBinding bind(View rootView) {
        // id is reassigned before every lookup, so the exception below names the view that was not
        // found rather than the first one checked.
        int id = R.id.etEdad;
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.etEdad);
        if (textInputEditText != null) {
            id = R.id.etEmail;
            TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.etEmail);
            if (textInputEditText2 != null) {
                id = R.id.etNombre;
                TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.etNombre);
                if (textInputEditText3 != null) {
                    id = R.id.ibEditarFoto;
                    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.ibEditarFoto);
                    if (imageButton != null) {
                        id = R.id.ivFoto;
                        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.ivFoto);
                        if (shapeableImageView != null) {
                            id = R.id.layoutEdad;
                            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.layoutEdad);
                            if (textInputLayout != null) {
                                id = R.id.layoutEmail;
                                TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.layoutEmail);
                                if (textInputLayout2 != null) {
                                    id = R.id.layoutNombre;
                                    TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.layoutNombre);
                                    if (textInputLayout3 != null) {
                                        return new ActivityAddUpdateBinding((ConstraintLayout) rootView, textInputEditText, textInputEditText2, textInputEditText3, imageButton, shapeableImageView, textInputLayout, textInputLayout2, textInputLayout3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message carries that view's full resource
        // name in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
