/*
 * Request body for a paged address query: page, page size, keyword and a start and end time.
 */
package cn.galbedex.common.net.model.request;

public class RequestAddressInfo {

    /**
     * current : 1
     * endTime : 2019-08-04 12:30:17
     * keyword :
     * size : 10
     * startTime : 2019-08-04 12:30:17
     */

    public int current;
    public String endTime;
    public String keyword;
    public int size;
    public String startTime;
}
