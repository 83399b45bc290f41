package app.shape;

import android.graphics.Matrix;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapeAppearancePathProvider;

import java.util.ArrayList;

/**
 * Keeps track of the calculated path for each of the corners and edges of a ShapeAppearancePath.
 */
public final class ShapePathListener implements ShapeAppearancePathProvider.PathListener {

    public ShapePathListener(ShapeAppearancePath sp) {
        owner = sp;
    }

    public final ShapeAppearancePath owner;

    @Override
    public void onCornerPathCreated(@NonNull PathBuilder operation, Matrix matrix, int index) {
        // Corners use flags 0–3 and edges use index + 4, so a corner index above 3 would clear an
        // edge flag.
        owner.pending.set(index, false);
        // Runs before the copy, so anything it adds to the builder is kept in the stored
        // operations.
        operation.addConnectingShadow(operation.endShadowAngle);

        // Store a copy of the path's operations together with a copy of its transform.
        Matrix transform = new Matrix(matrix);
        // Shallow copy: the list is new, but its operation objects are shared with the builder.
        ArrayList operations = new ArrayList<>(operation.shadowOperations);
        owner.cornerPaths[index] = new TransformedPath(operations, transform);
    }

    @Override
    public void onEdgePathCreated(@NonNull PathBuilder operation, Matrix matrix, int index) {
        owner.pending.set(index + 4, false);
        operation.addConnectingShadow(operation.endShadowAngle);
        Matrix transform = new Matrix(matrix);
        ArrayList operations = new ArrayList<>(operation.shadowOperations);
        owner.edgePaths[index] = new TransformedPath(operations, transform);
    }
}
