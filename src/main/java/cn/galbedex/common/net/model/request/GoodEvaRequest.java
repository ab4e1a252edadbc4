package cn.galbedex.common.net.model.request;

import java.io.Serializable;

/**
 * Serializable request body. The int fields are 0 when left unset.
 */
public class GoodEvaRequest implements Serializable {

    /**
     * startTime : string
     * endTime : string
     * keyword : string
     * productSeriesId : string
     * current : 0
     * size : 0
     */

    public String startTime;
    public String endTime;
    public String keyword;
    public String productSeriesId;
    public int current;
    public int size;
}
