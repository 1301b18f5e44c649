/*
 * Binds the user_dashboard layout's LinearLayout root to six views: a hellocharts PieChartView, a
 * Spinner, a GraphView line graph, the app's CustomProgressBar, a Toolbar and its title TextView.
 * inflate creates the layout detached and optionally attaches it before bind. bind searches the
 * six views by id in that order and throws a NullPointerException with the first missing id's
 * resource name, so a returned binding never has a null field.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jjoe64.graphview.GraphView;
import com.lanlefen.R;
import com.lanlefen.ui.user_activity.progressbar.CustomProgressBar;

import lecho.lib.hellocharts.view.PieChartView;

public final class UserDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChartView chart;

  @NonNull
  public final Spinner dashBoard;

  @NonNull
  public final GraphView lineGraph;

  @NonNull
  public final CustomProgressBar seekBar0;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private UserDashboardBinding(@NonNull LinearLayout rootView, @NonNull PieChartView chart,
      @NonNull Spinner dashBoard, @NonNull GraphView lineGraph, @NonNull CustomProgressBar seekBar0,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.chart = chart;
    this.dashBoard = dashBoard;
    this.lineGraph = lineGraph;
    this.seekBar0 = seekBar0;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since the root is added to it with addView
   * after inflation.
   */
  @NonNull
  public static UserDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break leaves id on the missing view. For example, an
    // absent line_graph stops the search with id R.id.line_graph before seekBar0 is checked.
    missingId: {
      id = R.id.chart;
      // Library and custom view types are checked by the implicit cast on assignment, so a view
      // with a matching id but an unrelated type throws ClassCastException instead of being
      // treated as missing.
      PieChartView chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.dash_board;
      Spinner dashBoard = rootView.findViewById(id);
      if (dashBoard == null) {
        break missingId;
      }

      id = R.id.line_graph;
      GraphView lineGraph = rootView.findViewById(id);
      if (lineGraph == null) {
        break missingId;
      }

      id = R.id.seekBar0;
      CustomProgressBar seekBar0 = rootView.findViewById(id);
      if (seekBar0 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new UserDashboardBinding((LinearLayout) rootView, chart, dashBoard, lineGraph,
          seekBar0, toolbar, toolbarTitle);
    }
    // getResourceName maps the id to package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
