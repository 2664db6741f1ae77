/*
 * Gives typed access to eleven descendants of a layout whose root is a CardView: nine TextViews,
 * one ImageView and one RelativeLayout. Both inflate overloads build the view tree and hand it to
 * bind. bind resolves each child by id in a fixed order and either builds an instance holding all
 * of them or throws for the first one it cannot find. Fields are final and set once in the private
 * constructor, so an instance can only come from inflate or bind.
 */
package com.calvanor.kaixuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calvanor.kaixuan.R;

public final class MissionItemLayoutBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which narrows the ViewBinding return type to CardView so callers
   * need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView ivDealWith;

  @NonNull
  public final TextView missionTitle;

  @NonNull
  public final TextView missionType;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final RelativeLayout rlMissionTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView urgencyType;

  private MissionItemLayoutBinding(@NonNull CardView rootView, @NonNull TextView address,
      @NonNull TextView addressValue, @NonNull TextView distance, @NonNull ImageView ivDealWith,
      @NonNull TextView missionTitle, @NonNull TextView missionType, @NonNull TextView orderNumber,
      @NonNull RelativeLayout rlMissionTitle, @NonNull TextView time, @NonNull TextView timeValue,
      @NonNull TextView urgencyType) {
    this.rootView = rootView;
    this.address = address;
    this.addressValue = addressValue;
    this.distance = distance;
    this.ivDealWith = ivDealWith;
    this.missionTitle = missionTitle;
    this.missionType = missionType;
    this.orderNumber = orderNumber;
    this.rlMissionTitle = rlMissionTitle;
    this.time = time;
    this.timeValue = timeValue;
    this.urgencyType = urgencyType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into LayoutParams.
    // Use the three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns this layout's own root rather than the
    // parent, which is what bind needs. Attaching happens afterwards by hand, and a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.mission_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from any check skips the return and falls through to the throw, with id still
    // holding the id that failed. For example, if address and address_value are found but distance
    // is not, the message names distance.
    missingId: {
      id = R.id.address;
      // findViewById searches rootView and all its descendants. The result is cast to the declared
      // type, so a view of another class under this id raises ClassCastException, not the
      // missing-view error.
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_value;
      TextView addressValue = rootView.findViewById(id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.iv_deal_with;
      ImageView ivDealWith = rootView.findViewById(id);
      if (ivDealWith == null) {
        break missingId;
      }

      id = R.id.mission_title;
      TextView missionTitle = rootView.findViewById(id);
      if (missionTitle == null) {
        break missingId;
      }

      id = R.id.mission_type;
      TextView missionType = rootView.findViewById(id);
      if (missionType == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.rl_mission_title;
      RelativeLayout rlMissionTitle = rootView.findViewById(id);
      if (rlMissionTitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_value;
      TextView timeValue = rootView.findViewById(id);
      if (timeValue == null) {
        break missingId;
      }

      id = R.id.urgency_type;
      TextView urgencyType = rootView.findViewById(id);
      if (urgencyType == null) {
        break missingId;
      }

      // The CardView cast runs only after all eleven lookups succeed. A root of any other type
      // therefore fails here rather than in a lookup.
      return new MissionItemLayoutBinding((CardView) rootView, address, addressValue, distance,
          ivDealWith, missionTitle, missionType, orderNumber, rlMissionTitle, time, timeValue,
          urgencyType);
    }
    // Turns the numeric id into a name such as com.calvanor.kaixuan:id/address for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; any later lookups are never attempted once a break
    // has happened.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
