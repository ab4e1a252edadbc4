package cn.galbedex.common.net.model.response;

/**
 * Answer to an SMS code request. The screens only need to know that the code was sent, so no field
 * is read.
 */
public class VerifyCodeBean {
}
