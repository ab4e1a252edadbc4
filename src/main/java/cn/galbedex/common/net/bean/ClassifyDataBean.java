/*
 * Plain data for one product category node, which nests a single child category through children
 * rather than a list.
 */
package cn.galbedex.common.net.bean;

/**
 * 产品分类的数据
 */

public class ClassifyDataBean {

    public String id;
    public String classifyContent;
    public String searchType;
    public String iconUrl;//产品分类的Icon
    public String className;
    public ClassifyDataBean children;//子分类
    public String parentId;//父节点id
    public int typeLevel;//类型等级
    public int sort;//排序值
}
