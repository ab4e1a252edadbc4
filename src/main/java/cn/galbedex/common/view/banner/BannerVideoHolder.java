/*
 * Wraps one video banner page: a VideoView with a cover image and a play button laid over it.
 * setData binds the cover and video URLs and starts playback only when told the page is current.
 * After that, setPlay and setHideCover toggle the overlays, and a tap on the video flips it
 * between playing and paused.
 */
package cn.galbedex.common.view.banner;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.galbedex.common.R;
import cn.galbedex.common.net.bean.GoodBannerBean;

import com.bumptech.glide.Glide;

public class BannerVideoHolder extends RecyclerView.ViewHolder {
    public VideoView videoView;
    public ImageView imgV_video_play;
    private final ImageView imgV_cover;
    public boolean isPlay=false;
   Context mActivity;
    public BannerVideoHolder(Context mActivity,@NonNull View view) {
        super(view);
        this.mActivity=mActivity;
        videoView=view.findViewById(R.id.video_view);
        imgV_video_play=view.findViewById(R.id.imgV_video_play);
        imgV_cover=view.findViewById(R.id.imgV_cover);
        Log.e("fwj", "VideoHolder2");
    }

    public void setData(GoodBannerBean item, boolean isCurPage) {
        Log.e("fwj", "VideoHolder2:setData()");
        String imgUrl = item.videoCoverUrl;
        // An empty cover URL skips the Glide load and leaves the cover view as it was.
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(mActivity).load(imgUrl).into(imgV_cover);
        }
        videoView.setVideoURI(Uri.parse(item.videoUrl));
        // Playback starts as soon as data is bound for the current page, so the cover and the
        // play button are hidden right away.
        if (isCurPage) {
            videoView.start();
            imgV_video_play.setVisibility(View.GONE);
            imgV_cover.setVisibility(View.GONE);
        }
        // Tapping the video inverts its current state, so a tap on a playing video pauses it and
        // brings back the play button.
        videoView.setOnClickListener(v -> setPlay(!videoView.isPlaying()));
        imgV_video_play.setOnClickListener(v -> setPlay(true));
        videoView.canPause();
        videoView.canSeekBackward();
        videoView.canSeekForward();
    }

    /**
     * Pausing shows the play button so the user can resume, and starting hides it and the cover.
     */
    public void setPlay(boolean isPlay) {
        if (isPlay) {
            videoView.start();
            imgV_video_play.setVisibility(View.GONE);
            imgV_cover.setVisibility(View.GONE);
        } else {
            videoView.pause();
            imgV_video_play.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike setPlay, this never starts or pauses the video. Passing false restores only the play
     * button and leaves the cover's visibility unchanged, so a hidden cover stays hidden.
     */
    public void setHideCover(boolean isHide) {
        if (isHide) {
            imgV_video_play.setVisibility(View.GONE);
            imgV_cover.setVisibility(View.GONE);
        } else {
            imgV_video_play.setVisibility(View.VISIBLE);
        }
    }
}
