/*
 * Shared paging constants for services whose page numbers start at zero or one.
 */
package cn.galbedex.mall.service

interface BaseService {
    companion object{
        // 默认分页-页码从0开始
        const val DEFAULT_PAGE_START_NO=0
        // 默认分页-页码从1开始
        const val DEFAULT_PAGE_START_NO_1=1
    }
}
