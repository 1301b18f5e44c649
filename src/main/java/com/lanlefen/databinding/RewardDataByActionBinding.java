/*
 * Binds the reward_data_by_action layout, a CardView showing a credit value, a reward message and
 * a type icon, to typed fields. inflate creates the layout and passes it to bind. bind looks up
 * each of the three ids in turn and throws a NullPointerException naming the first one it cannot
 * find, so a constructed binding always holds three non-null views.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class RewardDataByActionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView credit;

  @NonNull
  public final TextView rewardMessage;

  @NonNull
  public final ImageView typeIcon;

  /**
   * The constructor is private, so bind's null checks are the only route to an instance.
   */
  private RewardDataByActionBinding(@NonNull CardView rootView, @NonNull TextView credit,
      @NonNull TextView rewardMessage, @NonNull ImageView typeIcon) {
    this.rootView = rootView;
    this.credit = credit;
    this.rewardMessage = rewardMessage;
    this.typeIcon = typeIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Calls the full overload with a null parent and false, so the card comes back unattached.
   */
  @NonNull
  public static RewardDataByActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; when attachToParent is true the root is added by addView,
   * so parent must then be non-null or that call throws.
   */
  @NonNull
  public static RewardDataByActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_data_by_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDataByActionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The lookup order is credit, then rewardMessage, then typeIcon. If credit and typeIcon are
      // both absent, the exception reports credit because the first failed check breaks out of the
      // block.
      id = R.id.credit;
      TextView credit = rootView.findViewById(id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.rewardMessage;
      TextView rewardMessage = rootView.findViewById(id);
      if (rewardMessage == null) {
        break missingId;
      }

      id = R.id.typeIcon;
      ImageView typeIcon = rootView.findViewById(id);
      if (typeIcon == null) {
        break missingId;
      }

      // The root must be a CardView, otherwise this cast throws ClassCastException.
      return new RewardDataByActionBinding((CardView) rootView, credit, rewardMessage, typeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
