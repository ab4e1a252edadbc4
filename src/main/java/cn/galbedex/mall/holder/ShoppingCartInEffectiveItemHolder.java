/*
 * Renders a cart product that can no longer be bought: it hides the operation area, shows the
 * title, and loads the product image dimmed by a colour overlay. The image goes through Glide,
 * first FitCenter and then the nested MaskTransformation, which redraws the fitted bitmap onto a
 * pooled bitmap of the target size and paints the overlay colour across it. Glide keys cached
 * results on the transformation's ID, colour and radius, so equals, hashCode and
 * updateDiskCacheKey all depend on those same values and must be kept in step.
 */
package cn.galbedex.mall.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.galbedex.common.net.model.response.ShoppingCarInShopData;
import cn.galbedex.common.view.recycleview.CommonViewHolder;
import cn.galbedex.mall.R;
import cn.galbedex.mall.databinding.HolderShopcartItemBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

import java.security.MessageDigest;

public class ShoppingCartInEffectiveItemHolder extends CommonViewHolder<ShoppingCarInShopData.IneffectiveProducts> {

    public static CommonViewHolder.ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<ShoppingCartInEffectiveItemHolder>() {

        @Override
        public ShoppingCartInEffectiveItemHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new ShoppingCartInEffectiveItemHolder(parent.getContext(), parent);
        }

        @Override
        public ShoppingCartInEffectiveItemHolder createByViewGroupAndType(View itemView, boolean isItem) {
            return new ShoppingCartInEffectiveItemHolder(itemView, isItem);
        }

    };

    private HolderShopcartItemBinding binding;

    public ShoppingCartInEffectiveItemHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.holder_shopcart_item);

        binding = HolderShopcartItemBinding.bind(itemView);


    }

    public ShoppingCartInEffectiveItemHolder(View itemView, boolean isItem) {
        super(itemView, isItem);
    }


    @Override
    public void bindData(ShoppingCarInShopData.IneffectiveProducts shoppingCarInshop, int position) {
        // The holder reuses the regular cart item layout, so the operation area is hidden here for
        // these rows.
        binding.llOpearArea.setVisibility(View.GONE);
        binding.tvProductName.setText(shoppingCarInshop.title);


        // An empty logo URL loads the default classify icon instead, and either source gets the
        // same mask.
        Glide.with(getContext()).load(TextUtils.isEmpty(shoppingCarInshop.productLogoUrl) ? cn.galbedex.common.R.mipmap.icon_classify_default : shoppingCarInshop.productLogoUrl)
                .transform(new FitCenter(), new MaskTransformation())
                .into(binding.rivItemIcon);

    }


    /**
     * A Glide transformation that draws the fitted image into a pooled bitmap of the requested
     * size and covers it with color. Glide caches the result under the key built from ID, color
     * and radius.
     */
    public class MaskTransformation extends BitmapTransformation {
        private final Paint paint = new Paint();
        private final int color;
        private final int radius;
        private final Rect srcRec = new Rect();
        private final Rect toRec = new Rect();
        /**
         * VERSION is part of ID, so changing either one changes the cache key and stops earlier
         * cached results from matching.
         */
        private static final int VERSION = 2;
        private static final String ID = "com.utils.MaskTransformation." + VERSION;


        /**
         * The dp argument is stored as radius and takes part in the cache key and in equality.
         */
        public MaskTransformation(int color, int dp) {
            this.color = color;
            this.radius = dp;
            paint.setAntiAlias(true);
        }

        public MaskTransformation() {
            // The no-argument form used by bindData always passes the same colour and 12, so all
            // such instances compare equal and share cache entries.
            this(Color.parseColor("#80000000"), 12);
        }

        @Override
        protected Bitmap transform(BitmapPool bitmapPool, Bitmap toTransform, int outWidth, int outHeight) {
            // Glide calls this after FitCenter, with outWidth and outHeight already resolved to
            // the target size.
            return maskBitmap(bitmapPool,toTransform,outWidth,outHeight);
        }

        private Bitmap maskBitmap(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight){

            // A null input returns null and draws nothing.
            if (bitmap == null) {
                return null;
            }
            // The shared rects keep left and top at 0, and only right and bottom are set, so the
            // whole source is scaled into the whole output. For example, a 200x100 bitmap drawn
            // into 100x100 is squeezed to 100x100. Each call rewrites these fields.
            srcRec.right = bitmap.getWidth();
            srcRec.bottom = bitmap.getHeight();
            toRec.right = outWidth;
            toRec.bottom = outHeight;
            // Taken from Glide's bitmap pool in ARGB_8888, so the overlay colour keeps its alpha
            // channel.
            Bitmap source = pool.get(outWidth,outHeight, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(source);
            canvas.drawBitmap(bitmap, srcRec, toRec, paint);
            // Drawn after the image, the colour covers every pixel, and the image shows through
            // only as far as the colour's alpha allows.
            canvas.drawColor(color);

            return source;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // The key bytes are ID followed by colour and radius as decimal text, encoded with
            // Glide's CHARSET.
            messageDigest.update((ID + color + radius).getBytes(CHARSET));
        }

        @Override
        public boolean equals(Object o) {
            // Equality uses colour and radius only, the same fields that go into the cache key.
            if (!(o instanceof MaskTransformation)) {
                return false;
            }
            MaskTransformation other = (MaskTransformation) o;
            return other.color == color && other.radius == radius;
        }

        @Override
        public int hashCode() {
            // Combines the same two fields, so equal instances always get equal hashes.
            return -1639559326 + color + (radius * 10);
        }
    }
}
