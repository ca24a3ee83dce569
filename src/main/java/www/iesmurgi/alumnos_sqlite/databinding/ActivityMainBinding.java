/*
 * Binds the activity_main layout: a FloatingActionButton, a RecyclerView and a TextView under a
 * ConstraintLayout root. inflate creates the layout and hands its root to bind, which resolves the
 * three children by ID in a fixed order and throws naming the first one absent. On success,
 * getRoot returns that root.
 */
package www.iesmurgi.alumnos_sqlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import www.iesmurgi.alumnos_sqlite.R;

public final class ActivityMainBinding implements ViewBinding {
    public final FloatingActionButton fabAdd;
    public final RecyclerView rvAlumnos;
    private final ConstraintLayout rootView;
    public final TextView tvNoHayAlumnos;

    private ActivityMainBinding(ConstraintLayout rootView, FloatingActionButton fabAdd, RecyclerView rvAlumnos, TextView tvNoHayAlumnos) {
        this.rootView = rootView;
        this.fabAdd = fabAdd;
        this.rvAlumnos = rvAlumnos;
        this.tvNoHayAlumnos = tvNoHayAlumnos;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is left false so the inflater returns the new root rather than the parent; when
        // attachToParent is true, the root is then added to parent explicitly.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // Updated before each lookup so the exception below reports the first ID not found; for
        // example, tv_no_hay_alumnos when only the button and list exist.
        int id = R.id.fab_add;
        FloatingActionButton fabAdd = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.fab_add);
        if (fabAdd != null) {
            id = R.id.rv_alumnos;
            RecyclerView rvAlumnos = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_alumnos);
            if (rvAlumnos != null) {
                id = R.id.tv_no_hay_alumnos;
                TextView tvNoHayAlumnos = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_no_hay_alumnos);
                if (tvNoHayAlumnos != null) {
                    // Casting rootView requires the layout's root to be a ConstraintLayout.
                    return new ActivityMainBinding((ConstraintLayout) rootView, fabAdd, rvAlumnos, tvNoHayAlumnos);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
