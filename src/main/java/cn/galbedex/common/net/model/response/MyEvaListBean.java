package cn.galbedex.common.net.model.response;

import java.util.List;

/**
 * A page of evaluations, of one goods or of the user's own.
 */
public class MyEvaListBean {

    public int current;
    public List<Records> records;

    public static class Records {

        /**
         * The score as a decimal string, e.g. "4.5".
         */
        public String productScore;
        public String commentContent;
        public String createTime;
        public String userName;
        public String userLogo;
        /**
         * Tags joined by "、".
         */
        public String tags;
        /**
         * 1 shows the evaluated goods under the evaluation (the user's own list sets it).
         */
        public int type;
        public String productSeriesId;
        public String title;
        public String productLogoUrl;
        public List<ProductCommentPictures> productCommentPictures;

        public static class ProductCommentPictures {

            public String url;
        }
    }
}
