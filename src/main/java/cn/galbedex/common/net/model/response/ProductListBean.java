package cn.galbedex.common.net.model.response;

import java.util.List;

/**
 * A page of the goods search read as goods detail products (the classify pages' list).
 */
public class ProductListBean {

    public int current;
    public List<GoodsDetailBean.ProductsDTO> records;
}
