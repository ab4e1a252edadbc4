/*
 * A RecyclerView that hosts its own grid. The constructor reads the styled attributes into fields,
 * sets a GridLayoutManager of itemSpanCount columns and attaches the inner PhotoAdapter. The
 * adapter reads data, editable and the drawable ids again on every bind. Position data.size() is
 * the plus cell, which exists only when getItemCount adds it. setData and setEditable call
 * notifyDataSetChanged, so the count and every cell are worked out again. Taps never change data
 * here: they reach the Delegate along with the live list.
 */
package cn.galbedex.ziyou.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.galbedex.ziyou.R;
import cn.galbedex.ziyou.databinding.BgaPpItemNinePhotoBinding;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Grid of chosen pictures (local paths or URLs) in bga_pp_item_nine_photo cells. While editable,
 * each picture shows a delete mark and a plus cell follows them until maxItemCount is reached;
 * the delegate hears the taps, the owner changes the data.
 */
public class BGASortableNinePhotoLayout extends RecyclerView {

    /**
     * Created along with the field, so it already exists when the constructor body attaches it.
     */
    private final PhotoAdapter photoAdapter = new PhotoAdapter();
    /**
     * Starts empty, so without any setData an editable grid shows only the plus cell.
     */
    private ArrayList<String> data = new ArrayList<>();
    /**
     * May stay null; every click path checks it, so taps then do nothing.
     */
    private Delegate delegate;
    /**
     * Defaults to 9; once data holds this many pictures, getItemCount drops the plus cell.
     */
    private int maxItemCount;
    private boolean editable;
    private boolean plusEnable;
    /**
     * Stays 0 when the attribute is absent, and the delete mark then keeps the image its layout
     * gives it.
     */
    private int deleteDrawableResId;
    private int plusDrawableResId;
    private int placeholderDrawableResId;

    public BGASortableNinePhotoLayout(@NonNull Context context) {
        this(context, null);
    }

    public BGASortableNinePhotoLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // The array must be recycled once the values are read, which happens before the grid is
        // built.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BGASortableNinePhotoLayout);
        maxItemCount = a.getInt(R.styleable.BGASortableNinePhotoLayout_bga_snpl_maxItemCount, 9);
        editable = a.getBoolean(R.styleable.BGASortableNinePhotoLayout_bga_snpl_editable, true);
        plusEnable = a.getBoolean(R.styleable.BGASortableNinePhotoLayout_bga_snpl_plusEnable, true);
        deleteDrawableResId = a.getResourceId(R.styleable.BGASortableNinePhotoLayout_bga_snpl_deleteDrawable, 0);
        plusDrawableResId = a.getResourceId(R.styleable.BGASortableNinePhotoLayout_bga_snpl_plusDrawable, 0);
        placeholderDrawableResId = a.getResourceId(R.styleable.BGASortableNinePhotoLayout_bga_snpl_placeholderDrawable, 0);
        int spanCount = a.getInt(R.styleable.BGASortableNinePhotoLayout_bga_snpl_itemSpanCount, 3);
        a.recycle();
        setLayoutManager(new GridLayoutManager(context, spanCount));
        setAdapter(photoAdapter);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Shows a copy of the list, so later changes to the caller's list need another setData.
     */
    public void setData(ArrayList<String> photos) {
        // A null list shows as an empty grid instead of throwing.
        data = photos == null ? new ArrayList<>() : new ArrayList<>(photos);
        photoAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, the same object the delegate receives, not a copy.
     */
    public ArrayList<String> getData() {
        return data;
    }

    public int getMaxItemCount() {
        return maxItemCount;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        photoAdapter.notifyDataSetChanged();
    }

    /**
     * Only the index one past the last picture counts, and onBindViewHolder sees that index only
     * when getItemCount added the plus cell.
     */
    private boolean isPlusItem(int position) {
        return position == data.size();
    }

    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);
    }

    private class PhotoAdapter extends RecyclerView.Adapter<PhotoHolder> {

        @NonNull
        @Override
        public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PhotoHolder(BgaPpItemNinePhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PhotoHolder holder, int position) {
            BgaPpItemNinePhotoBinding item = holder.binding;
            // Holders are reused, so the mask is hidden on every bind; this grid never shows it.
            item.tvExpandRemainMask.setVisibility(GONE);
            if (isPlusItem(position)) {
                item.ivItemNinePhotoFlag.setVisibility(GONE);
                // Cancels any photo load left from the holder's earlier use, so it cannot later
                // overwrite the plus drawable.
                Glide.with(getContext()).clear(item.ivItemNinePhotoPhoto);
                item.ivItemNinePhotoPhoto.setImageResource(plusDrawableResId);
                item.ivItemNinePhotoPhoto.setOnClickListener(v -> {
                    if (delegate != null) {
                        // The position is read at tap time, so after a change in the list it
                        // reflects where the plus cell is now.
                        delegate.onClickAddNinePhotoItem(BGASortableNinePhotoLayout.this, v, holder.getAdapterPosition(), data);
                    }
                });
                // Returns before the photo branch; the hidden flag may keep an older listener, but
                // as GONE it takes no taps.
                return;
            }
            String path = data.get(position);
            Glide.with(getContext()).load(path).placeholder(placeholderDrawableResId).into(item.ivItemNinePhotoPhoto);
            item.ivItemNinePhotoFlag.setVisibility(editable ? VISIBLE : GONE);
            if (deleteDrawableResId != 0) {
                item.ivItemNinePhotoFlag.setImageResource(deleteDrawableResId);
            }
            item.ivItemNinePhotoFlag.setOnClickListener(v -> {
                // Read at tap time and bounds-checked, because it is -1 (NO_POSITION) during a
                // pending update and may point past a list that has shrunk.
                int p = holder.getAdapterPosition();
                if (delegate != null && p >= 0 && p < data.size()) {
                    delegate.onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout.this, v, p, data.get(p), data);
                }
            });
            // Set on every photo bind, replacing the add listener that a reused plus holder may
            // still carry.
            item.ivItemNinePhotoPhoto.setOnClickListener(v -> {
                int p = holder.getAdapterPosition();
                if (delegate != null && p >= 0 && p < data.size()) {
                    delegate.onClickNinePhotoItem(BGASortableNinePhotoLayout.this, v, p, data.get(p), data);
                }
            });
        }

        @Override
        public int getItemCount() {
            // With the limit at 9, 3 pictures give 4 cells and 9 give 9; when not editable or with
            // plusEnable false, the count is exactly data.size().
            boolean showPlus = editable && plusEnable && data.size() < maxItemCount;
            return data.size() + (showPlus ? 1 : 0);
        }
    }

    private static class PhotoHolder extends RecyclerView.ViewHolder {
        final BgaPpItemNinePhotoBinding binding;

        PhotoHolder(BgaPpItemNinePhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
