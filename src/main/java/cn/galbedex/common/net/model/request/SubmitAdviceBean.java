package cn.galbedex.common.net.model.request;

import java.util.List;

/**
 * Body of the advice and feedback posts in HttpManager: the text, a contact phone and the URLs of
 * the uploaded pictures.
 */
public class SubmitAdviceBean {

    public String content;
    public String phone;
    public List<String> images;
}
