/*
 * Binds the activity_search layout, whose LinearLayoutCompat root holds twenty-one child views:
 * five buttons, ten LinearLayoutCompat containers, four RecyclerViews, a SearchView and a toolbar.
 * inflate builds the tree from the layout resource and passes its root to bind. bind finds every
 * child by id in declaration order and either builds the instance or throws, naming the first
 * absent id. Nothing here sets text, listeners or adapters, so callers configure the views after
 * binding.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The five buttons are found by ids spelled exactly like their field names, such as R.id.btnAll,
   * unlike the snake_case ids of the other layouts.
   */
  @NonNull
  public final Button btnAll;

  @NonNull
  public final Button btnContent;

  @NonNull
  public final Button btnEvent;

  @NonNull
  public final Button btnJob;

  @NonNull
  public final Button btnNetwork;

  /**
   * Ten fields share the LinearLayoutCompat type, so swapping two of their ids in bind would still
   * compile and only show up as the wrong views at runtime.
   */
  @NonNull
  public final LinearLayoutCompat contentContainer;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final LinearLayoutCompat eventLayout;

  @NonNull
  public final LinearLayoutCompat jobLayout;

  /**
   * The numbered names layout1, layout3, layout5 and layout6 are the ids as they appear in the
   * layout, matched one to one.
   */
  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final LinearLayoutCompat layout3;

  @NonNull
  public final LinearLayoutCompat layout5;

  @NonNull
  public final LinearLayoutCompat layout6;

  @NonNull
  public final LinearLayoutCompat networkLayout;

  /**
   * The four RecyclerViews come back bare. Adapters and layout managers must be set by the caller
   * before they show anything.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final LinearLayoutCompat searchTabs;

  /**
   * Typed as the androidx.appcompat SearchView, so the view under this id in the layout must be
   * that class, not the platform one.
   */
  @NonNull
  public final SearchView searchView;

  /**
   * R.id.toolbar is shared with other layouts, but lookup is confined to this root, so another
   * screen's toolbar is never picked up.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are positional and several share a type, so their order must match the call at the
   * end of bind exactly.
   */
  private ActivitySearchBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnAll,
      @NonNull Button btnContent, @NonNull Button btnEvent, @NonNull Button btnJob,
      @NonNull Button btnNetwork, @NonNull LinearLayoutCompat contentContainer,
      @NonNull LinearLayoutCompat contentLayout, @NonNull LinearLayoutCompat eventLayout,
      @NonNull LinearLayoutCompat jobLayout, @NonNull LinearLayoutCompat layout1,
      @NonNull LinearLayoutCompat layout3, @NonNull LinearLayoutCompat layout5,
      @NonNull LinearLayoutCompat layout6, @NonNull LinearLayoutCompat networkLayout,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull RecyclerView recyclerView3, @NonNull RecyclerView recyclerView4,
      @NonNull LinearLayoutCompat searchTabs, @NonNull SearchView searchView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnContent = btnContent;
    this.btnEvent = btnEvent;
    this.btnJob = btnJob;
    this.btnNetwork = btnNetwork;
    this.contentContainer = contentContainer;
    this.contentLayout = contentLayout;
    this.eventLayout = eventLayout;
    this.jobLayout = jobLayout;
    this.layout1 = layout1;
    this.layout3 = layout3;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.networkLayout = networkLayout;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.searchTabs = searchTabs;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the LinearLayoutCompat; attaching happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById infers the result type from the assignment, so a view of the wrong class under
    // an id fails with ClassCastException rather than null. id is set before each lookup; if
    // recyclerView3 is the first absent view, the fifteen lookups before it succeed and the
    // message names recyclerView3.
    missingId: {
      id = R.id.btnAll;
      Button btnAll = rootView.findViewById(id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnContent;
      Button btnContent = rootView.findViewById(id);
      if (btnContent == null) {
        break missingId;
      }

      id = R.id.btnEvent;
      Button btnEvent = rootView.findViewById(id);
      if (btnEvent == null) {
        break missingId;
      }

      id = R.id.btnJob;
      Button btnJob = rootView.findViewById(id);
      if (btnJob == null) {
        break missingId;
      }

      id = R.id.btnNetwork;
      Button btnNetwork = rootView.findViewById(id);
      if (btnNetwork == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayoutCompat contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayoutCompat contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.eventLayout;
      LinearLayoutCompat eventLayout = rootView.findViewById(id);
      if (eventLayout == null) {
        break missingId;
      }

      id = R.id.jobLayout;
      LinearLayoutCompat jobLayout = rootView.findViewById(id);
      if (jobLayout == null) {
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

      id = R.id.layout6;
      LinearLayoutCompat layout6 = rootView.findViewById(id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.networkLayout;
      LinearLayoutCompat networkLayout = rootView.findViewById(id);
      if (networkLayout == null) {
        break missingId;
      }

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

      id = R.id.recyclerView4;
      RecyclerView recyclerView4 = rootView.findViewById(id);
      if (recyclerView4 == null) {
        break missingId;
      }

      id = R.id.searchTabs;
      LinearLayoutCompat searchTabs = rootView.findViewById(id);
      if (searchTabs == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached after all twenty-one lookups returned non-null; the cast throws
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new ActivitySearchBinding((LinearLayoutCompat) rootView, btnAll, btnContent, btnEvent,
          btnJob, btnNetwork, contentContainer, contentLayout, eventLayout, jobLayout, layout1,
          layout3, layout5, layout6, networkLayout, recyclerView1, recyclerView2, recyclerView3,
          recyclerView4, searchTabs, searchView, toolbar);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
