/*
 * Attach it through an ItemTouchHelper. The helper asks getMovementFlags which way a held item may
 * move, and calls onMove each time the item passes over another.
 */
package com.soltatro.library.widget.drag;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper callback for reordering a list by long-press dragging: up and down in a list,
 * in all four directions in a grid. Each step of a drag is handed to the move listener, which
 * moves the item in its adapter.
 */
public class SortCallback extends ItemTouchHelper.Callback {

    public interface OnMoveListener {
        void onMove(int fromPosition, int toPosition);
    }

    private final OnMoveListener listener;

    public SortCallback(OnMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Only a GridLayoutManager gets sideways moves; any other manager, even a horizontal list,
        // gets up and down only.
        int dragFlags = recyclerView.getLayoutManager() instanceof GridLayoutManager
                ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // Swipe flags of 0 turn swiping off, so onSwiped is never called.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        listener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells the helper the move is done, so it reports the next step from the
        // new position. With the adapter notified of each move, dragging item 0 down past two rows
        // reports (0, 1), then (1, 2).
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }
}
