/*
 * Binds the network_filter layout, whose root is a LinearLayoutCompat, to typed references for its
 * toolbar, five text inputs, two buttons and several TextViews. The inflate overloads create the
 * view and delegate to bind. bind resolves the twelve child IDs in a fixed order and stops with a
 * NullPointerException naming the first one absent, so the private constructor receives only views
 * that were found.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class NetworkFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Field types mirror the layout's view classes: btnApply is an AppCompatButton but btnReset a
   * plain Button. Changing a class in the XML without changing it here makes the typed
   * findViewById assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final Button btnReset;

  /**
   * companyName and location are plain EditText, whereas designation, function and industry are
   * AppCompatEditText.
   */
  @NonNull
  public final EditText companyName;

  @NonNull
  public final TextView desigatinID;

  @NonNull
  public final AppCompatEditText designation;

  @NonNull
  public final AppCompatEditText function;

  @NonNull
  public final TextView hiddenFunctionId;

  @NonNull
  public final TextView hiddenIndustryId;

  @NonNull
  public final AppCompatEditText industry;

  @NonNull
  public final EditText location;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; the view behind
   * R.id.toolbar must be of this class for bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private NetworkFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnApply, @NonNull Button btnReset, @NonNull EditText companyName,
      @NonNull TextView desigatinID, @NonNull AppCompatEditText designation,
      @NonNull AppCompatEditText function, @NonNull TextView hiddenFunctionId,
      @NonNull TextView hiddenIndustryId, @NonNull AppCompatEditText industry,
      @NonNull EditText location, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.companyName = companyName;
    this.desigatinID = desigatinID;
    this.designation = designation;
    this.function = function;
    this.hiddenFunctionId = hiddenFunctionId;
    this.hiddenIndustryId = hiddenIndustryId;
    this.industry = industry;
    this.location = location;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters; attaching is left to the addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.network_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkFilterBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up so the error path can name it after a break.
    int id;
    // Any null lookup jumps past the constructor call to the throw at the end of bind.
    missingId: {
      id = R.id.btnApply;
      AppCompatButton btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.companyName;
      EditText companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.desigatinID;
      TextView desigatinID = rootView.findViewById(id);
      if (desigatinID == null) {
        break missingId;
      }

      id = R.id.designation;
      AppCompatEditText designation = rootView.findViewById(id);
      if (designation == null) {
        break missingId;
      }

      id = R.id.function;
      AppCompatEditText function = rootView.findViewById(id);
      if (function == null) {
        break missingId;
      }

      id = R.id.hiddenFunctionId;
      TextView hiddenFunctionId = rootView.findViewById(id);
      if (hiddenFunctionId == null) {
        break missingId;
      }

      id = R.id.hiddenIndustryId;
      TextView hiddenIndustryId = rootView.findViewById(id);
      if (hiddenIndustryId == null) {
        break missingId;
      }

      id = R.id.industry;
      AppCompatEditText industry = rootView.findViewById(id);
      if (industry == null) {
        break missingId;
      }

      id = R.id.location;
      EditText location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayoutCompat; another root class throws
      // ClassCastException rather than the missing-view error.
      return new NetworkFilterBinding((LinearLayoutCompat) rootView, btnApply, btnReset, companyName,
          desigatinID, designation, function, hiddenFunctionId, hiddenIndustryId, industry,
          location, toolbar, toolbarTitle);
    }
    // Example: if the first nine lookups succeed and location is missing, id is R.id.location and
    // the message names it; toolbar and toolbarTitle are never looked up in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
