/*
 * Gives typed access to ten child views of the search_all layout under a RelativeLayout root:
 * three RecyclerViews plus LinearLayout and LinearLayoutCompat containers. Either inflate overload
 * builds the tree and passes its root to bind. bind looks up the ids in a fixed order and either
 * constructs the object or throws naming the first absent id. Construction happens only after
 * every lookup succeeds, so each public field is non-null.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class SearchAllBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the received view to RelativeLayout, so a root of another
   * class throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout eventLayout;

  /**
   * layout1, layout3 and layout5 are LinearLayoutCompat while the other containers are
   * LinearLayout; each element's class in the layout must match, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final LinearLayoutCompat layout3;

  @NonNull
  public final LinearLayoutCompat layout5;

  @NonNull
  public final LinearLayout networkLayout;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  /**
   * Takes ten views besides the root, in the same order bind passes them; the three RecyclerView
   * parameters share a type, so swapping them would compile yet bind each field to another list.
   */
  private SearchAllBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout contentContainer,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout eventLayout,
      @NonNull LinearLayoutCompat layout1, @NonNull LinearLayoutCompat layout3,
      @NonNull LinearLayoutCompat layout5, @NonNull LinearLayout networkLayout,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull RecyclerView recyclerView3) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.contentLayout = contentLayout;
    this.eventLayout = eventLayout;
    this.layout1 = layout1;
    this.layout3 = layout3;
    this.layout5 = layout5;
    this.networkLayout = networkLayout;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; when attachToParent is true
    // the root is added by hand, which needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.search_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.contentContainer;
      LinearLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.eventLayout;
      LinearLayout eventLayout = rootView.findViewById(id);
      if (eventLayout == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayoutCompat layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayoutCompat layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout5;
      LinearLayoutCompat layout5 = rootView.findViewById(id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.networkLayout;
      LinearLayout networkLayout = rootView.findViewById(id);
      if (networkLayout == null) {
        break missingId;
      }

      // The id recyclerView2 is also looked up by SearchContentBinding; bind searches only the
      // tree under the view it is given, so the match comes from that tree.
      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = rootView.findViewById(id);
      if (recyclerView3 == null) {
        break missingId;
      }

      return new SearchAllBinding((RelativeLayout) rootView, contentContainer, contentLayout,
          eventLayout, layout1, layout3, layout5, networkLayout, recyclerView1, recyclerView2,
          recyclerView3);
    }
    // Converts the id left by the failed lookup to its full package:type/entry name; with only
    // recyclerView3 missing, the message ends in id/recyclerView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
