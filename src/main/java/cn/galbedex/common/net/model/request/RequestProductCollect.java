package cn.galbedex.common.net.model.request;

/**
 * A page of the user's favourites: typeFlag 0 for goods, 1 for shops.
 */
public class RequestProductCollect {

    public int typeFlag;
    public int current;
    public int size;
}
