/*
 * Shows picture URLs full screen in a ViewPager, one Glide-loaded ImageView per page, with a
 * position label kept in step. onCreate reads the list and start index from the Intent, sets the
 * adapter, jumps to the start page and fills the label; the page listener then refreshes the label
 * on each swipe.
 */
package cn.galbedex.common.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import cn.galbedex.common.R;
import cn.galbedex.common.databinding.ActivityPhotoViewBinding;
import cn.galbedex.common.net.base.BaseNetActivity;

/**
 * 查看大图 (RouteUtil.forwardCheckPic): the pictures of "picList" one a page, starting at
 * "currentPosition", with "n/total" above them; a tap on a picture closes the screen.
 */
public class PhotoViewActivity extends BaseNetActivity {

    private ActivityPhotoViewBinding binding;
    private List<String> picList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing extra becomes an empty list, so getCount is 0 and showCount writes an empty
        // label instead of failing on null.
        picList = (List<String>) getIntent().getSerializableExtra("picList");
        if (picList == null) {
            picList = new ArrayList<>();
        }
        int position = getIntent().getIntExtra("currentPosition", 0);

        binding.viewPagerPhoto.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return picList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page gets a new ImageView, which is both added to the container and
                // returned as the page's key; isViewFromObject matches it by identity and
                // destroyItem removes it.
                ImageView imageView = new ImageView(PhotoViewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> finish());
                Glide.with(PhotoViewActivity.this).load(picList.get(position)).error(R.mipmap.ic_launcher).into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.viewPagerPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCount(position);
            }
        });
        binding.viewPagerPhoto.setCurrentItem(position, false);
        // ViewPager clamps the index to the adapter's range, so the label reads the item actually
        // shown: currentPosition 7 with 3 pictures shows item 2 and "3/3".
        showCount(binding.viewPagerPhoto.getCurrentItem());
    }

    private void showCount(int position) {
        // Positions are 0-based, so page 0 of 5 reads "1/5".
        binding.tvImageCount.setText(picList.isEmpty() ? "" : (position + 1) + "/" + picList.size());
    }
}
