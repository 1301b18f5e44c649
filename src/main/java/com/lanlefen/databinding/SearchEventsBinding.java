/*
 * Binds the search_events layout, a RelativeLayout root holding contentContainer and
 * recyclerView3. It follows the same inflate-then-bind path as the row bindings and throws if
 * either child is absent. It shares the contentContainer id with SearchNetworkBinding but requires
 * recyclerView3 instead of recyclerView1.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class SearchEventsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat contentContainer;

  @NonNull
  public final RecyclerView recyclerView3;

  private SearchEventsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat contentContainer, @NonNull RecyclerView recyclerView3) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.recyclerView3 = recyclerView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null; the root is added to it only after
   * inflation.
   */
  @NonNull
  public static SearchEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchEventsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.contentContainer;
      LinearLayoutCompat contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = rootView.findViewById(id);
      if (recyclerView3 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; both children have been found by now.
      return new SearchEventsBinding((RelativeLayout) rootView, contentContainer, recyclerView3);
    }
    // If contentContainer is missing, the recycler lookup is skipped and contentContainer's id is
    // the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
