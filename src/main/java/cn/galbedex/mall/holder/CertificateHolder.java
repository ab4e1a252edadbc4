/*
 * Shows one certificate image as a list row. The list adapter builds rows through HOLDER_CREATOR.
 * The inflating constructor binds the row layout, and bindData hands the String it receives to
 * Glide as the image URL.
 */
package cn.galbedex.mall.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.galbedex.common.view.recycleview.CommonViewHolder;
import cn.galbedex.mall.R;
import cn.galbedex.mall.databinding.HolderCertificateItemBinding;

import com.bumptech.glide.Glide;

public class CertificateHolder extends CommonViewHolder<String> {
    /**
     * Factory given to the list adapter: the ViewGroup variant inflates a fresh row from
     * holder_certificate_item, and the View variant wraps an existing view with the useExpand
     * flag.
     */
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<CertificateHolder>() {
        @Override
        public CertificateHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new CertificateHolder(parent.getContext(), parent);
        }

        @Override
        public CertificateHolder createByViewGroupAndType(View view, boolean useExpand) {
            return new CertificateHolder(view, useExpand);
        }
    };

    private HolderCertificateItemBinding binding;

    public CertificateHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_certificate_item);
        binding = HolderCertificateItemBinding.bind(itemView);
    }

    public CertificateHolder(View itemView, boolean useExpand) {
        super(itemView, useExpand);
    }

    @Override
    public void bindData(String url, int position) {
        // When the URL cannot be loaded, the launcher icon from the common module is shown
        // instead.
        Glide.with(getContext())
                .load(url)
                .error(cn.galbedex.common.R.mipmap.ic_launcher)
                .into(binding.ivCertificatePic);
    }
}
