/*
 * Binds the include_common_search layout: a LinearLayoutCompat root and a SearchView inside it.
 * inflate builds the tree and passes it to bind. bind finds the SearchView by id and casts the
 * root. The result exposes the root twice, through getRoot and through searchLayout.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class IncludeCommonSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The androidx SearchView type; a view under input_search that is not of this type fails with
   * ClassCastException during the lookup.
   */
  @NonNull
  public final SearchView inputSearch;

  /**
   * The same object as rootView, exposed as a public field.
   */
  @NonNull
  public final LinearLayoutCompat searchLayout;

  private IncludeCommonSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SearchView inputSearch, @NonNull LinearLayoutCompat searchLayout) {
    this.rootView = rootView;
    this.inputSearch = inputSearch;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; a non-null parent still provides layout
    // params, and attaching is handled below.
    View root = inflater.inflate(R.layout.include_common_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommonSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only one id is looked up, so this is the only lookup that can make bind throw the
    // missing-view error.
    missingId: {
      id = R.id.input_search;
      SearchView inputSearch = rootView.findViewById(id);
      if (inputSearch == null) {
        break missingId;
      }

      // The root is cast instead of looked up by id, so a wrong root type gives ClassCastException
      // rather than the missing-view error.
      LinearLayoutCompat searchLayout = (LinearLayoutCompat) rootView;

      return new IncludeCommonSearchBinding((LinearLayoutCompat) rootView, inputSearch,
          searchLayout);
    }
    // Reached only when input_search was not found; id still holds that value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
