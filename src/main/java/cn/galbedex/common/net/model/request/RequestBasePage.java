package cn.galbedex.common.net.model.request;

/**
 * A page of a paged list: current is the page asked for (from 1), size the rows per page. keyword
 * stays null, and so is left out of the body, unless a search sets it.
 */
public class RequestBasePage {

    public int current;
    public int size;
    public String keyword;
}
