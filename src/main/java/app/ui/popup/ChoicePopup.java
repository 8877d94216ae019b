/*
 * Shows a list of options in a popup anchored to a parent view and reports the picked row. The
 * constructor creates the popup first, because setupRecycler reads the RecyclerView from its
 * content view. show then opens the popup and loads the adapter with the options and the selected
 * position.
 */
package app.ui.popup;

import allround.monkey.charge.R;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gartevex.adapter.RegionAdapter;

import java.util.List;

import app.popup2.PopupHelper;

public class ChoicePopup {

    public RegionAdapter adapter;
    public Context context;
    public PopupHelper popup;

    public ChoicePopup(Context context, int heightPx) {
        this.context = context;
        popup = new PopupHelper(context, -1, heightPx);
        popup.getPopupWindow().setOutsideTouchable(true);
        popup.getPopupWindow().setFocusable(false);
        popup.getPopupWindow().setTouchable(true);
        setupRecycler();
    }

    /**
     * Searches only the popup's content view, not the activity layout.
     */
    public final View findView(int viewId) {
        return popup.contentView.findViewById(viewId);
    }

    public void setupRecycler() {
        final RecyclerView recyclerView = (RecyclerView) findView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RegionAdapter();
        recyclerView.setAdapter(adapter);
    }

    public void show(View parent, int selectedPosition, List options, final OnChoiceListener listener) {
        popup.show(parent);
        // On a pick, the listener runs before the popup closes. A null listener throws only when a
        // row is chosen.
        adapter.setData(selectedPosition, options, (index, ticket) -> {

            listener.onChoice(index, ticket);
            ChoicePopup.this.dismiss();
        });
    }

    public void dismiss() {
        popup.getPopupWindow().dismiss();
    }

    public interface OnChoiceListener {
        void onChoice(int index, String ticket);
    }
}
