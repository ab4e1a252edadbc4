/*
 * Binds the certificate item layout: a RelativeLayout root holding one ImageView. bind finds that
 * image by ID and throws if it is missing. It exposes the root twice, once through getRoot and
 * once as rlCertificate. The inflate overloads inflate the layout and delegate to bind.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.mall.R;

public final class HolderCertificateItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCertificatePic;

  @NonNull
  public final RelativeLayout rlCertificate;

  private HolderCertificateItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCertificatePic, @NonNull RelativeLayout rlCertificate) {
    this.rootView = rootView;
    this.ivCertificatePic = ivCertificatePic;
    this.rlCertificate = rlCertificate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCertificateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCertificateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added only when attachToParent is true; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.holder_certificate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCertificateItemBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its ID.
    int id;
    // Only one lookup can fail here, so the error always names iv_certificate_pic.
    missingId: {
      id = R.id.iv_certificate_pic;
      ImageView ivCertificatePic = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificatePic == null) {
        break missingId;
      }

      // rlCertificate is the root cast to RelativeLayout, so it needs no lookup and cannot be
      // missing.
      RelativeLayout rlCertificate = (RelativeLayout) rootView;

      return new HolderCertificateItemBinding((RelativeLayout) rootView, ivCertificatePic,
          rlCertificate);
    }
    // getResourceName expands the numeric id into its full resource name, so the message shows a
    // readable ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
