/*
 * Binds the fragment_black_card layout: a LinearLayout root holding a count TextView, a
 * RecyclerView and a SwipeRefreshLayout. inflate builds the tree and hands it to bind. bind
 * resolves the three children in turn and constructs the binding only if all exist. Code using it
 * reads the public fields to show the count, fill the list and react to pull-to-refresh. No state
 * is held beyond the fixed view references.
 */
package cn.com.mivetra.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.mivetra.water.R;

public final class FragmentBlackCardBinding implements ViewBinding {

    /**
     * Returned by getRoot for use as the fragment's content view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cardCount;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Only the SwipeRefreshLayout reference is stored; listeners and refresh state are managed by
     * whoever holds this binding.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentBlackCardBinding(@NonNull LinearLayout rootView,
                                     @NonNull TextView cardCount,
                                     @NonNull RecyclerView recyclerView,
                                     @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.cardCount = cardCount;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBlackCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's XML layout parameters are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBlackCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the layout root instead of the parent,
        // which bind needs.
        View root = inflater.inflate(R.layout.fragment_black_card, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or addView fails.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBlackCardBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the error names the first missing view.
        int id;
        // A null result from any lookup below breaks here, skipping construction and reaching the
        // throw after the block.
        missingId:
        {
            id = R.id.cardCount;
            TextView cardCount = ViewBindings.findChildViewById(rootView, id);
            if (cardCount == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The cast requires the outermost element of fragment_black_card to be a LinearLayout;
            // otherwise ClassCastException is thrown.
            return new FragmentBlackCardBinding((LinearLayout) rootView, cardCount, recyclerView,
                    swipeRefreshLayout);
        }
        // Example: with cardCount present but no recyclerView, id holds R.id.recyclerView and the
        // message ends with id/recyclerView; swipeRefreshLayout is not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
