package cn.galbedex.common.net.model.request;

/**
 * Body of the advice and feedback posts in HttpManager. No screen fills it yet, so it has no
 * fields.
 */
public class SubmitAdviceBean {
}
