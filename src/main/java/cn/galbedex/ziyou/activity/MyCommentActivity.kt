/*
 * Shows the user's own reviews in a paged, pull-to-refresh list. Refresh, retry and load-more all
 * call getMyComments, which requests page 1 or the page after current. Its success callback merges
 * the page into commentList, switches between the empty view and the content, and updates the
 * adapter, while onFinish stops whichever refresh animation is running.
 */
package cn.galbedex.ziyou.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.galbedex.common.net.HttpManager
import cn.galbedex.common.net.base.BaseNetActivity
import cn.galbedex.common.net.callback.IBaseHttpCallBack
import cn.galbedex.common.net.model.BaseNetModel
import cn.galbedex.common.net.model.request.RequestBasePage
import cn.galbedex.common.net.model.response.MyEvaListBean
import cn.galbedex.common.view.recycleview.CommonListAdapter
import cn.galbedex.mall.holder.MyEvaHolder
import cn.galbedex.ziyou.R
import cn.galbedex.ziyou.databinding.ActivityMyCommentBinding

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class MyCommentActivity : BaseNetActivity() {

    /**
     * Last page number the server returned; load-more asks for current + 1, and it only moves on a
     * successful response, so a failed load-more asks for the same page again.
     */
    private var current = 1
    private var size = 20
    private var commentList:ArrayList<MyEvaListBean.Records> = ArrayList()
    private lateinit var adapter:CommonListAdapter<MyEvaListBean.Records>
    private lateinit var binding: ActivityMyCommentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyCommentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        findViewById<TextView>(R.id.tv_title).text = "我的评价"
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        // initView has to run before the first request because the response callback uses the
        // lateinit adapter.
        initView()
        getMyComments(true)
    }

    private fun getMyComments(isPull:Boolean){
        val pageRequest = RequestBasePage()
        // Example: after pages 1 and 2 have loaded, current is 2, so load-more requests page 3,
        // while a refresh always requests page 1.
        pageRequest.current = if (isPull) 1 else current + 1
        pageRequest.size = size
        addDisposable(HttpManager.getComments(pageRequest, object :IBaseHttpCallBack{
            override fun onSucess(url: String?, response: BaseNetModel<*>?) {
                val data = response?.data as MyEvaListBean
                for (records in data.records){
                    records.type = 1
                }

                // Size before merging, which is the adapter position where appended records start;
                // with 20 items and 15 new ones, the insert covers positions 20 to 34.
                var range = commentList.size

                // A page-1 response replaces the list instead of appending to it, so a refresh
                // drops the pages loaded earlier.
                if (data.current == 1){
                    commentList.clear()
                }
                commentList.addAll(data.records)
                //如果列表容器仍然没有数据，则直接展示空视图
                if (commentList.size == 0){
                    current = data.current
                    binding.multipleLayout.showEmptyView()
                }else{
                    binding.multipleLayout.showContent()
                    // A refresh hands the whole list to the adapter and redraws everything;
                    // load-more appends only this page's records and notifies just that range.
                    if (isPull){
                        adapter.setDataList(commentList)
                        adapter.notifyDataSetChanged()
                    }else{
                        adapter.addDataList(data.records)
                        adapter.notifyItemRangeInserted(range,data.records.size)
                    }
                    current = data.current
                }
            }

            override fun onFinish() {
                closeRefresh()
            }
        }))
    }

    private fun closeRefresh(){
        // Each state is checked separately, so whichever of refresh or load-more started the
        // request is the one that gets stopped.
        if (binding.smartRefreshLayout.isRefreshing){
            binding.smartRefreshLayout.finishRefresh()
        }
        if (binding.smartRefreshLayout.isLoading){
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

    private fun initView(){
        binding.multipleLayout.setOnRetryClickListener {
            getMyComments(true)
        }
        binding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.smartRefreshLayout.setOnRefreshListener {
            getMyComments(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getMyComments(false)
        }

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rcMyComment.layoutManager = layoutManager

        adapter = CommonListAdapter(MyEvaHolder::class.java)
        binding.rcMyComment.adapter = adapter
    }
}
