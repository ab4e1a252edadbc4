/*
 * Serializable banner item on the product detail page, holding an image or a video with a cover.
 */
package cn.galbedex.common.net.bean;

import java.io.Serializable;

/**
 * 商品详情banner的bean
 */

public class GoodBannerBean implements Serializable{
    public String imgUrl;
    public String videoUrl;
    public String videoCoverUrl;
    public int viewType;
    public String title;
}
