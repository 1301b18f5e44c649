/*
 * Gives typed access to the eight widgets of the membership_plan_row layout, whose root is a
 * CardView. Both inflate overloads build the view tree and pass it to bind. You can also call bind
 * on a tree inflated elsewhere. bind finds each child by id in a fixed order and hands all of them
 * to the private constructor. Every field is final, so a binding reflects the tree only as it was
 * found at bind time.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class MembershipPlanRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView annualMembership;

  @NonNull
  public final Button btnDetail;

  @NonNull
  public final TextView complimentary;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final TextView membershipFree;

  @NonNull
  public final TextView membershipPrize;

  @NonNull
  public final TextView membershipPrizeBasic;

  @NonNull
  public final TextView membershipType;

  private MembershipPlanRowBinding(@NonNull CardView rootView,
      @NonNull TextView annualMembership, @NonNull Button btnDetail,
      @NonNull TextView complimentary, @NonNull ImageView imageType,
      @NonNull TextView membershipFree, @NonNull TextView membershipPrize,
      @NonNull TextView membershipPrizeBasic, @NonNull TextView membershipType) {
    this.rootView = rootView;
    this.annualMembership = annualMembership;
    this.btnDetail = btnDetail;
    this.complimentary = complimentary;
    this.imageType = imageType;
    this.membershipFree = membershipFree;
    this.membershipPrize = membershipPrize;
    this.membershipPrizeBasic = membershipPrizeBasic;
    this.membershipType = membershipType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipPlanRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are ignored until a parent assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipPlanRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the CardView itself rather than the parent.
    // The parent only supplies LayoutParams, and the add is done explicitly below.
    View root = inflater.inflate(R.layout.membership_plan_row, parent, false);
    // Attaching needs a non-null parent; a null one throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipPlanRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id on the first missing view. If btn_detail is absent, the message names
    // btn_detail even when later ids are missing too.
    missingId: {
      id = R.id.annual_membership;
      TextView annualMembership = rootView.findViewById(id);
      if (annualMembership == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      Button btnDetail = rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.complimentary;
      TextView complimentary = rootView.findViewById(id);
      if (complimentary == null) {
        break missingId;
      }

      id = R.id.image_type;
      ImageView imageType = rootView.findViewById(id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.membership_free;
      TextView membershipFree = rootView.findViewById(id);
      if (membershipFree == null) {
        break missingId;
      }

      id = R.id.membership_prize;
      TextView membershipPrize = rootView.findViewById(id);
      if (membershipPrize == null) {
        break missingId;
      }

      id = R.id.membership_prize_basic;
      TextView membershipPrizeBasic = rootView.findViewById(id);
      if (membershipPrizeBasic == null) {
        break missingId;
      }

      id = R.id.membership_type;
      TextView membershipType = rootView.findViewById(id);
      if (membershipType == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a CardView fails this
      // cast with ClassCastException.
      return new MembershipPlanRowBinding((CardView) rootView, annualMembership, btnDetail,
          complimentary, imageType, membershipFree, membershipPrize, membershipPrizeBasic,
          membershipType);
    }
    // Turns the failed id into its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
