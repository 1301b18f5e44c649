/*
 * Wraps the bookmark_post_row layout, whose root is its only bound view, so bind makes no child
 * lookups and just casts the root after a null check. inflate creates the tree from the layout
 * resource and routes it through bind.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class BookmarkPostRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    private BookmarkPostRowBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static BookmarkPostRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookmarkPostRowBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the caller's attachToParent flag alone decides whether
        // addView runs. A true flag with a null parent fails at that call.
        View root = inflater.inflate(R.layout.bookmark_post_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookmarkPostRowBinding bind(@NonNull View rootView) {
        // A cast of null succeeds, so without this check a null view would be stored. Instead it
        // is rejected with a NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
        return new BookmarkPostRowBinding((LinearLayoutCompat) rootView);
    }
}
