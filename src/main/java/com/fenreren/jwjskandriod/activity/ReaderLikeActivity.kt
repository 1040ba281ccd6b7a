/*
 * Shows the likes on one paragraph of a chapter. It reads the book, chapter and paragraph ids from
 * the launching intent, fetches up to 20 likes and shows them in a chat-style list pinned to the
 * bottom. With four or fewer likes the list appears at once; with more, a main-thread coroutine
 * adds one entry every two seconds to a separate shown-list. Tapping the like button sends a like
 * request. On success the button is replaced by a one-shot GIF ending on a static image, the list
 * is fetched again, and either back control then returns RESULT_OK. The coroutine scope is
 * cancelled in onDestroy.
 */
package com.fenreren.jwjskandriod.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.adapter.LiveMessageAdapter
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.bean.LikeListBean
import com.fenreren.jwjskandriod.model.bean.ResLikeOrUnlikeInfo
import com.fenreren.jwjskandriod.model.bean.ResLikeParagraphInfo
import com.fenreren.jwjskandriod.my.LoginUtils
import com.fenreren.jwjskandriod.util.ListSequencer
import com.fenreren.jwjskandriod.util.TextViewUtils
import com.fenreren.jwjskandriod.widget.PopGifts
import com.fenreren.jwjskandriod.widget.PopViewUtil
import com.fenreren.jwjskandriod.widget.PopVip

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 章节点赞页
 */
class ReaderLikeActivity : BaseActivity() {
    companion object {
        const val BOOK_ID = "book_id" // 书ID
        const val CHAPTER_ID = "chapterId"
        const val PARAGRAPH_ID = "paragraphId"
    }

    /**
     * Set only after a successful like; both back handlers read it to decide whether to report
     * RESULT_OK to the caller.
     */
    private var ifLikeTag: Boolean = false
    private var bookId = "" // 书ID
    private var chapterId = ""
    /**
     * Taken from the intent, with 0 as the default when the extra is missing.
     */
    private var paragraphId = 0

    private var ivInitial: ImageView? = null
    var ivLoadingGif: ImageView? = null
    var ivFinal: ImageView? = null
    private var actionBar_back_ll: LinearLayout? =
        null//返回键
    private var rvChat: RecyclerView? = null
    private var tvLikeNum: TextView? = null//点赞数显示
    private var tvDaShang: TextView? = null
    private var tvLikeNum1: TextView? = null
    private var flBottomLike: FrameLayout? = null
    /**
     * Total from the last list response; right after a like the displayed count is this value plus
     * one.
     */
    private var total: Int = 0//总点赞数

    /**
     * Lazy, so it is built when initRecyclerView first touches it, with the messageList instance
     * that exists then; later data reaches it through setData.
     */
    private val chatAdapter by lazy { LiveMessageAdapter(this@ReaderLikeActivity, messageList) }
    //列表
    private var messageList = mutableListOf<LikeListBean>()
    //已显示的列表
    private var messageNewList = mutableListOf<LikeListBean>()
    /**
     * Picks which entry of messageList the simulation loop shows next; addNewMessage ignores a
     * null result.
     */
    private val sequencer = ListSequencer<LikeListBean>()
    /**
     * Bound to the main dispatcher so the loop can update views directly; it lives until onDestroy
     * cancels it.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main) // 使用Main调度器，确保在UI线程运行
    private val interval = 2000L // 间隔时间，单位为毫秒
    /**
     * Kept so startSimulateMessages can see whether a loop is already running.
     */
    private var simulateJob: Job? = null

    override fun getContentViewId()= R.layout.activity_like_reader

    override fun findView() {
        ifLikeTag = false
        ivInitial = findViewById(R.id.iv_initial)
        actionBar_back_ll = findViewById(R.id.actionBar_back_ll)
        ivLoadingGif = findViewById(R.id.iv_loading_gif)
        ivFinal = findViewById(R.id.iv_final)
        rvChat = findViewById(R.id.rvChat)
        tvLikeNum = findViewById(R.id.tvLikeNum)
        tvDaShang = findViewById(R.id.tvDaShang)
        tvLikeNum1 = findViewById(R.id.tvLikeNum1)
        flBottomLike = findViewById(R.id.flBottomLike)
        // The !! requires the layout to contain tvLikeNum1; without it this line throws.
        TextViewUtils().expandClickArea(tvLikeNum1!!)

        initRecyclerView()
        setNoTitle()
        setFlCoverView(true)

        // Missing extras fall back to empty strings, which are then sent unchanged in both
        // requests.
        bookId = intent.getStringExtra(BOOK_ID) ?: ""
        chapterId = intent.getStringExtra(CHAPTER_ID) ?: ""
        paragraphId = intent.getIntExtra(PARAGRAPH_ID, 0)
    }

    override fun setListener() {
        //点赞按钮
        ivInitial?.setOnClickListener {
            if (!LoginUtils.isLogin(this)) {
                return@setOnClickListener
            }
            // Disabled before the request so repeated taps cannot send several likes; onFail
            // re-enables it and onSuccess hides it.
            ivInitial?.isEnabled = false
            showProgress("")
            val info = ResLikeOrUnlikeInfo()
            info.type = 1
            info.paragraphId = paragraphId
            info.bookId = bookId
            info.chapterId = chapterId
            resLikeOrUnlike(info)
        }
        //返回
        actionBar_back_ll?.setOnClickListener {
            if (ifLikeTag) {
                setResult(Activity.RESULT_OK, Intent())
            }
            finish()
        }
        //返回
        flBottomLike?.setOnClickListener {
            if (ifLikeTag) {
                setResult(Activity.RESULT_OK, Intent())
            }
            finish()
        }
        //点赞者模式赠送
        tvLikeNum1?.setOnClickListener { it ->
            PopGifts(it, this, this.bookId) { list, giftId, isHaveCou ->
                PopViewUtil.sendGifePop(it, this, list, isHaveCou) { openVip ->
                    if (openVip) {
                        PopVip().openPopVip(this)
                    }
                }
            }
        }
    }

    /**
     * Runs after a successful like: hides the button and starts the single-pass animation that
     * ends on ivFinal.
     */
    private fun onApiSuccess() {
        ivInitial?.visibility = View.GONE
        ivLoadingGif?.visibility = View.VISIBLE
        loadLocalGif()
    }

    /**
     * Runs after creation and again after each successful like, always asking for the first page
     * (offset 0, limit 20) so the list and total are refreshed.
     */
    override fun afterCreate() {
        val info = ResLikeParagraphInfo()
        info.bookId = bookId
        info.chapterId = chapterId
        info.limit = 20
        info.offset = 0
        info.type = "1"
        info.paragraphId = paragraphId
        resLikeList(info)
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this@ReaderLikeActivity).apply {
            // 从底部开始显示
            stackFromEnd = true
            reverseLayout = false
        }


        rvChat!!.apply {
            this.layoutManager = layoutManager
            adapter = chatAdapter

            // 添加动画
            itemAnimator = DefaultItemAnimator().apply {
                addDuration = 300
            }
        }
    }

    /**
     * Appends to messageNewList, not messageList, so the server list stays intact while the
     * adapter sees only what has been revealed. The size before adding is the new row's index:
     * with 3 rows shown, the item lands at 3 and the list scrolls there.
     */
    private fun addNewMessage(item: LikeListBean?) {
        item?.let {
            val newPosition = messageNewList.size

            // 添加到数据源
            messageNewList.add(item)

            // 通知适配器更新
            chatAdapter.setData(messageNewList, newPosition)

            // 滚动到最新消息
            rvChat?.scrollToPosition(newPosition)
        }
    }

    private fun startSimulateMessages() {
        // A second call while the loop is alive returns here, so the reload after a like does not
        // start a parallel feed.
        if (simulateJob?.isActive == true) return
        simulateJob = coroutineScope.launch {
            // Runs until coroutineScope is cancelled. Each pass reads messageList again, so a list
            // replaced by a later response is used on the next tick.
            while (true) {
                if (messageList.isNotEmpty()) {
                    val num = sequencer.next(messageList)
                    addNewMessage(num)
                    delay(interval)
                }
            }
        }
    }
    // 在 Activity 销毁时取消协程
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops the simulation loop, so it no longer updates views of a
        // destroyed Activity.
        coroutineScope.cancel()
    }

    /**
     * 点赞列表
     * @param request 请求
     */
    private fun resLikeList(request: ResLikeParagraphInfo?) {
        val jsonObject = JSONObject()
        jsonObject["bookId"] = request?.bookId
        jsonObject["chapterId"] = request?.chapterId
        jsonObject["limit"] = request?.limit
        jsonObject["offset"] = request?.offset
        jsonObject["type"] = request?.type
        jsonObject["paragraphId"] = request?.paragraphId
        Bizz.resLikeList(1800, jsonObject) { model ->
            val dtos = model.data?.dtos
            tvLikeNum?.text = "${model.data?.total} "
            total = model.data?.total ?: 0
            // messageList now points to the list from the response, which the running loop reads
            // on its next pass.
            messageList = dtos as MutableList<LikeListBean>

            if (messageList.isNotEmpty()) {
                // Up to four entries go to the adapter in one step; five or more are revealed one
                // at a time. For example, 4 likes appear together, while 5 appear one every 2
                // seconds.
                if (messageList.size <= 4) {
                    chatAdapter.setData(messageList,0)
                } else {
                    startSimulateMessages()
                }
                rvChat?.visibility = View.VISIBLE
            } else {
                // No likes yet: the list is hidden and the prompt text changes.
                tvDaShang?.text = resources.getString(R.string.first_like)
                rvChat?.visibility = View.GONE
            }
        }
    }

    /**
     * 点赞
     * @param request
     */
    private fun resLikeOrUnlike(request: ResLikeOrUnlikeInfo?) {
        // The body is the ResLikeOrUnlikeInfo turned into a JSONObject by fastjson; the response
        // is read only as a String.
        post(
            Url.paragraph_likeOrUnlike,
            null,
            String::class.java,
            object : FFNetWorkCallBack<String>() {
                override fun onSuccess(s: String) {
                    ifLikeTag = true
                    dismissProgress()
                    onApiSuccess()
                    // Fetches the first page again so the list includes the new like.
                    afterCreate()
                    // Computed from the total held before the reload, which runs asynchronously.
                    // With a total of 7 it shows 8 until the reload's callback writes the server
                    // total.
                    tvLikeNum?.text = "${total + 1}"
                }

                override fun onFail(s: String?): Boolean {
                    dismissProgress()
                    // Re-enabled so the user can try again.
                    ivInitial?.isEnabled = true
                    return false
                }
            },
            JSON.toJSON(request) as JSONObject
        )
    }

    private fun loadLocalGif() {
        Glide.with(this)
            .asGif()
            .load(R.drawable.ic_like_ing)
            .into(object : CustomTarget<GifDrawable>() {
                override fun onResourceReady(
                    resource: GifDrawable,
                    transition: Transition<in GifDrawable>?,
                ) {
                    // 设置播放一次
                    resource.setLoopCount(1)
                    // 注册动画结束监听器
                    val callback = object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable?) {
                            super.onAnimationEnd(drawable)
                            // 动画结束后隐藏GIF，显示最后一帧图片
                            ivLoadingGif?.visibility = View.GONE
                            ivFinal?.visibility = View.VISIBLE
                        }
                    }
                    // The callback is registered before start() so the end of the single pass is
                    // caught.
                    resource.registerAnimationCallback(callback)

                    ivLoadingGif?.setImageDrawable(resource)
                    resource.start()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

}
