/*
 * Binds the user_all_frgment layout, a LinearLayoutCompat root holding a TextView, a
 * RelativeLayout and a RecyclerView, to typed fields. inflate creates the layout detached, adds it
 * to the parent only on request, then calls bind. bind finds the three children by id in order and
 * throws on the first one absent.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class UserAllFrgmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView emptyText2;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RecyclerView recyclerViewAll;

  private UserAllFrgmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView emptyText2, @NonNull RelativeLayout layout1,
      @NonNull RecyclerView recyclerViewAll) {
    this.rootView = rootView;
    this.emptyText2 = emptyText2;
    this.layout1 = layout1;
    this.recyclerViewAll = recyclerViewAll;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAllFrgmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent. The root is added after inflation, so bind
   * works on the layout root itself.
   */
  @NonNull
  public static UserAllFrgmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_all_frgment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAllFrgmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it names the view that was not found; no
    // lookup after the first missing one runs.
    missingId: {
      id = R.id.emptyText2;
      TextView emptyText2 = rootView.findViewById(id);
      if (emptyText2 == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.recyclerViewAll;
      RecyclerView recyclerViewAll = rootView.findViewById(id);
      if (recyclerViewAll == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout root is not a LinearLayoutCompat,
      // even when all three children were found.
      return new UserAllFrgmentBinding((LinearLayoutCompat) rootView, emptyText2, layout1,
          recyclerViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
