/*
 * Gives typed access to the five views of the activity_advice_feedback layout under a LinearLayout
 * root. One of them is the app's own BGASortableNinePhotoLayout rather than a platform widget.
 * inflate creates the layout and passes the root to bind. bind checks each id in turn and either
 * returns a complete instance through the private constructor or throws a NullPointerException
 * naming the first missing id.
 */
package cn.galbedex.ziyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.ziyou.R;
import cn.galbedex.ziyou.view.BGASortableNinePhotoLayout;

public final class ActivityAdviceFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFeedbackFinish;

  @NonNull
  public final EditText etInputAdvice;

  @NonNull
  public final EditText etUserPhone;

  /**
   * Typed as the project's cn.galbedex.ziyou.view class, so the layout must use that class here
   * for the lookup's cast to succeed.
   */
  @NonNull
  public final BGASortableNinePhotoLayout snplMomentAddPhotos;

  @NonNull
  public final TextView tvInputNum;

  private ActivityAdviceFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFeedbackFinish, @NonNull EditText etInputAdvice,
      @NonNull EditText etUserPhone, @NonNull BGASortableNinePhotoLayout snplMomentAddPhotos,
      @NonNull TextView tvInputNum) {
    this.rootView = rootView;
    this.btnFeedbackFinish = btnFeedbackFinish;
    this.etInputAdvice = etInputAdvice;
    this.etUserPhone = etUserPhone;
    this.snplMomentAddPhotos = snplMomentAddPhotos;
    this.tvInputNum = tvInputNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdviceFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdviceFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; only the addView call below attaches it. This
    // keeps a single path into bind for both modes.
    View root = inflater.inflate(R.layout.activity_advice_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdviceFeedbackBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.btn_feedback_finish;
      Button btnFeedbackFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedbackFinish == null) {
        break missingId;
      }

      id = R.id.et_input_advice;
      EditText etInputAdvice = ViewBindings.findChildViewById(rootView, id);
      if (etInputAdvice == null) {
        break missingId;
      }

      id = R.id.et_user_phone;
      EditText etUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.snpl_moment_add_photos;
      // A view with this id whose class is not BGASortableNinePhotoLayout causes a
      // ClassCastException at this assignment, not the missing-view error below.
      BGASortableNinePhotoLayout snplMomentAddPhotos = ViewBindings.findChildViewById(rootView, id);
      if (snplMomentAddPhotos == null) {
        break missingId;
      }

      id = R.id.tv_input_num;
      TextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum == null) {
        break missingId;
      }

      // Constructed only here, after all five lookups returned non-null. Every public field of the
      // result is therefore usable without null checks.
      return new ActivityAdviceFeedbackBinding((LinearLayout) rootView, btnFeedbackFinish,
          etInputAdvice, etUserPhone, snplMomentAddPhotos, tvInputNum);
    }
    // id still holds the lookup that failed, since each step assigns id before searching. With
    // btn_feedback_finish absent, the message names it even if later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
