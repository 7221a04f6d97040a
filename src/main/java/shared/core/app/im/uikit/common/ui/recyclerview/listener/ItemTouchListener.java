package shared.core.app.im.uikit.common.ui.recyclerview.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Taps, long presses, presses and releases on the rows of a list, each with the list's adapter,
 * the row and its position.
 */
public abstract class ItemTouchListener<A extends RecyclerView.Adapter<?>> implements RecyclerView.OnItemTouchListener {
    private GestureDetector detector;
    private RecyclerView recyclerView;
    private View pressedView;

    public abstract void onItemClick(A adapter, View view, int position);

    public abstract void onItemLongClick(A adapter, View view, int position);

    public abstract void onItemPressed(A adapter, View view, int position);

    public abstract void onItemReleased(A adapter, View view, int position);

    @SuppressWarnings("unchecked")
    private A adapter() {
        return (A) recyclerView.getAdapter();
    }

    private int positionOf(View child) {
        return child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (detector == null || recyclerView != rv) {
            recyclerView = rv;
            detector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
                    int position = positionOf(child);
                    if (position != RecyclerView.NO_POSITION) {
                        onItemClick(adapter(), child, position);
                    }
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent event) {
                    View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
                    int position = positionOf(child);
                    if (position != RecyclerView.NO_POSITION) {
                        onItemLongClick(adapter(), child, position);
                    }
                }
            });
        }
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            pressedView = rv.findChildViewUnder(e.getX(), e.getY());
            int position = positionOf(pressedView);
            if (position != RecyclerView.NO_POSITION) {
                onItemPressed(adapter(), pressedView, position);
            }
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            int position = positionOf(pressedView);
            if (position != RecyclerView.NO_POSITION) {
                onItemReleased(adapter(), pressedView, position);
            }
            pressedView = null;
        }
        detector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
