/*
 * Shows one sung work as a slidable page (title, singer, avatar, background, flower count, follow
 * and share buttons) and plays its audio with a MediaPlayer. All data and results come through the
 * PersonalProductsFragmentViewModel shared by the host activity: product responses arrive on
 * singProductSignal, follow and flower outcomes on their own LiveData, and cached products in
 * productCache. The slider drives the view through SlidableUI in a fixed order. First refresh
 * stores the id. Then startVisible renders any cached copy and subscribes for fresh data.
 * completeVisible allows playback, and the signal handler or completeVisible starts audio,
 * whichever comes last. invisible clears the id, product, subscription and player, and each player
 * is also tracked in the view model's players list.
 */
package com.yy.yinfu.home.personalworks

import android.app.Activity
import android.app.Application
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.opensource.svgaplayer.SVGAImageView
import com.yy.mobile.util.so
import com.yy.yinfu.arch.imageloader.PicLoader
import com.yy.yinfu.common.api.share.IShareService
import com.yy.yinfu.home.R
import com.yy.yinfu.home.personalworks.api.netbean.GetSingProduct1Rsp
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.uilib.stateview.StateView
import com.yy.yinfu.uilib.widget.SlideDirection
import com.yy.yinfu.uilib.widget.SlidableUI
import com.yy.yinfu.usercenter.api.IFollowService
import com.yy.yinfu.utils.ClickUtils
import com.yy.yinfu.utils.HiidoUtils
import com.yy.yinfu.utils.ToastUtils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog

/**
 * @ Description: 作品详情页 单个的view.
 */
class ProductsDetailItemView : RelativeLayout, SlidableUI, Application.ActivityLifecycleCallbacks {

    /**
     * Obtained from the FragmentActivity, so every item view in the same activity shares one
     * instance, its signals, its cache and its players list.
     */
    private val mViewModel: PersonalProductsFragmentViewModel
    /**
     * Used to filter the shared singProductSignal; reset to 0 by invisible, so late responses for
     * a page that has slid away are ignored.
     */
    private var productId: Long = 0
    private var product: GetSingProduct1Rsp? = null
    /**
     * True only between completeVisible and invisible; checkAndPlay refuses to start audio while
     * it is false.
     */
    private var isCanPlayVoice: Boolean = false
    /**
     * At most one player per view; playAudio returns early while this is non-null, and stopAudio
     * clears it.
     */
    private var mPlayer: MediaPlayer? = null
    /**
     * Set once OnPrepared has fired; taps on the play control are ignored until then.
     */
    private var isVoicePrepare: Boolean = false
    /**
     * Set when a track finishes; the next tap on the play control then builds a new player instead
     * of pausing or resuming.
     */
    private var isPlayedOnce: Boolean = false
    /**
     * Handle from subscribeProduct, disposed when the view becomes visible again or invisible.
     */
    private var mGetSingProductDisposable: Disposable? = null

    var listener: ProductsDetailItemViewListener? = null

    companion object {
        private const val TAG = "ProductsDetailItemView"
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The context is cast to FragmentActivity, so creating this view with any other context throws
     * ClassCastException.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.mViewModel = ViewModelProviders.of(context as FragmentActivity).get(PersonalProductsFragmentViewModel::class.java)
        View.inflate(context, R.layout.view_products_detail_item, this)
        mViewModel.singProductSignal.observe(context as FragmentActivity, Observer {
            it?.let {
                // Every item view observes the same signal, so each one reacts only to responses
                // carrying its own productId.
                if (it.productId != productId) return@let
                KLog.info(TAG, "fetchGetSingProduct signal=$it")
                if (it.isSuccess && it.product != null) {
                    // 本地传入的背景图
                    val localBg = product?.exinfo?.background
                    // localBg is read from the previous product before it is replaced, so a
                    // background passed in locally survives the server response.
                    product = it.product

                    // 有本地背景图时用本地的
                    if (!localBg.isNullOrEmpty()) {
                        // A non-empty local background overrides the one in the response; an empty
                        // or null one leaves the server value.
                        product?.exinfo?.background = localBg!!
                    }

                    renderView()
                    // If completeVisible has not happened yet, nothing plays here; completeVisible
                    // calls checkAndPlay later.
                    checkAndPlay()
                } else {
                    // Covers both a failed request and a successful one with a null product.
                    ToastUtils.showShort("你的网络不行了，请检查下自己的网络！")
                }
            }
        })

        // 关注的结果
        mViewModel.followResult.observe(context as LifecycleOwner, Observer {
            // A result starting with "0" is shown as an unfollow; null or any other string falls
            // to the else branch and is shown as a follow.
            if (it?.startsWith("0") == true) {
                ToastUtils.showShort("取消关注成功")
                findViewById<AppCompatTextView>(R.id.btn_follow).text = "关注"
                findViewById<AppCompatTextView>(R.id.btn_follow).background = resources.getDrawable(R.drawable.shape_view_products_detail_item)
            } else {
                ToastUtils.showShort("关注成功")
                findViewById<AppCompatTextView>(R.id.btn_follow).text = "已关注"
                findViewById<AppCompatTextView>(R.id.btn_follow).background = resources.getDrawable(R.drawable.shape_view_products_detail_grey_item)
            }
        })

        // 送花的结果
        mViewModel.flowerResult.observe(context as LifecycleOwner, Observer {
            // Only a result containing the not-logged-in text is toasted; every other flower
            // result is silent here.
            it?.result?.let { result ->
                if (result.contains("还未登录")) {
                    ToastUtils.showShort(result)
                }
            }
        })

        /**
         * 获取我是否关注了用户
         */
        Axis.getService(IFollowService::class.java)?.batchQueryFollowStatus(mViewModel.userId) {
            // Status 1 or 2 shows the followed label, anything else the follow label;
            // requestFollow later reads this label text to choose the action.
            when (it) {
                1, 2 -> {
                    findViewById<AppCompatTextView>(R.id.btn_follow).text = "已关注"
                    findViewById<AppCompatTextView>(R.id.btn_follow).background = resources.getDrawable(R.drawable.shape_view_products_detail_grey_item)
                }
                else -> {
                    findViewById<AppCompatTextView>(R.id.btn_follow).text = "关注"
                    findViewById<AppCompatTextView>(R.id.btn_follow).background = resources.getDrawable(R.drawable.shape_view_products_detail_item)
                }
            }
        }

        // 加入监听
        mViewModel.slidableViews.add(this)

        // 加载动画的背景色
        findViewById<StateView>(R.id.product_loading_layout).setLoadingBgColor(ContextCompat.getColor(context, R.color.color_transparent_00))


        // Click listeners are attached once here, not per product, and read the current productId
        // and product when clicked.
        initViewListener()
    }


    /**
     * Only stores the id and the button visibility; loading happens in startVisible, so this must
     * be called first. When the logged-in uid (0 if none) equals the page owner, follow and flower
     * buttons are hidden.
     */
    fun refresh(productId: Long) {
        KLog.info(TAG, "refresh() productId=$productId")
        val uid = Axis.getService(IUserLoginInfoService::class.java)?.uid ?: 0L
        if (uid == mViewModel.userId) {
            findViewById<AppCompatTextView>(R.id.btn_follow).visibility = View.GONE
            findViewById<LinearLayout>(R.id.btn_send_flower).visibility = View.GONE
        } else {
            findViewById<AppCompatTextView>(R.id.btn_follow).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.btn_send_flower).visibility = View.VISIBLE
        }
        this.productId = productId
    }

    private fun renderView() {
        KLog.info(TAG, "renderView() product=$product")

        // The wave animation starts on each render and is stopped only in invisible.
        findViewById<SVGAImageView>(R.id.svga_wave).startAnimation()

        product?.let {
            findViewById<AppCompatTextView>(R.id.tv_products_title).text = it.name
            findViewById<AppCompatTextView>(R.id.tv_user_name).text = it.nick
            // For example, flowers 12 shows "12", while 0 or a negative count shows the
            // send-flower label.
            findViewById<AppCompatTextView>(R.id.tv_flower_count).text = if (it.flowers > 0) it.flowers.toString() else "送花"
            PicLoader.with(context)
                    .load(it.logo)
                    .circle()
                    .into(findViewById<AppCompatImageView>(R.id.iv_user_header))
            PicLoader.with(context)
                    .load(it.exinfo.background)
                    .centerCrop()
                    .into(findViewById<AppCompatImageView>(R.id.iv_bg))

            // 分享按钮
            val shareButton = findViewById<LinearLayout>(R.id.btn_share)
            // Share visibility follows it.open through so; whenever so yields null, the elvis
            // branch hides the button.
            it.open.so { shareButton.apply { visibility = View.VISIBLE } } ?: shareButton.apply { visibility = View.GONE }

        }
    }

    /**
     * Clears the previous background and hides the play control instantly with a zero-length alpha
     * animation kept by fillAfter. It drops any pending load, renders the cached product if
     * present so the page is not blank, and then subscribes; the fresh result arrives via
     * singProductSignal.
     */
    override fun startVisible(direction: SlideDirection) {
        // 停止上一首的缓存图
        findViewById<AppCompatImageView>(R.id.iv_bg).setImageResource(0)

        // 清除上一首歌曲的动画
        findViewById<AppCompatImageView>(R.id.btn_audio_control).run {
            val alphaAnimation = AlphaAnimation(1f, 0f)
            alphaAnimation.duration = 0L
            alphaAnimation.fillAfter = true
            startAnimation(alphaAnimation)
        }

        // 停止上一个加载的动作
        mGetSingProductDisposable?.let {
            // The let maps an already disposed handle to null, so dispose runs only on a live
            // subscription.
            if (it.isDisposed)
                null
            else
                it
        }?.dispose()

        // 先渲染已有缓存
        mViewModel.productCache[productId]?.let {
            this.product = it
            renderView()
        }

        mGetSingProductDisposable = mViewModel.subscribeProduct(productId)
    }

    /**
     * Called when the slide settles. If the product is already known, audio starts now; otherwise
     * it starts when the signal delivers it.
     */
    override fun completeVisible(direction: SlideDirection) {
        isCanPlayVoice = true
        checkAndPlay()
    }

    /**
     * Resetting productId to 0 makes the signal observer ignore responses for the old id;
     * stopAudio releases the player so the next visit creates a fresh one.
     */
    override fun invisible(direction: SlideDirection) {
        isCanPlayVoice = false
        productId = 0
        product = null
        mGetSingProductDisposable?.dispose()
        isPlayedOnce = false
        stopAudio()

        findViewById<SVGAImageView>(R.id.svga_wave).stopAnimation(false)
    }


    private fun playAudio() {
        // Requires a product and no existing player, so repeated checkAndPlay calls never create a
        // second player.
        if (null == product || mPlayer != null) return

        // The loading indicator stays up until OnPrepared hides it.
        findViewById<StateView>(R.id.product_loading_layout).showLoading()
        val player = MediaPlayer()
        // On completion the play control fades back in, the player is released and the listener is
        // told; isPlayedOnce makes the next tap replay.
        player.setOnCompletionListener {
            findViewById<AppCompatImageView>(R.id.btn_audio_control).run {
                val alphaAnimation = AlphaAnimation(0f, 1f)
                alphaAnimation.duration = 300L
                alphaAnimation.fillAfter = true
                startAnimation(alphaAnimation)
            }

            isPlayedOnce = true
            stopAudio()
            KLog.info(TAG, "mPlayer OnCompletion")
            listener?.onPlayCompletion()
        }
        player.setOnBufferingUpdateListener { _, _ -> }
        player.setOnPreparedListener {
            KLog.info(TAG, "mPlayer OnPrepared. duration=${it.duration}")
            try {
                it.start()
            } catch (e: Exception) {
                KLog.error(TAG, "setOnPreparedListener start $e")
            }
            findViewById<StateView>(R.id.product_loading_layout).hideLoading()
            // Marked prepared only after start was attempted, which unlocks pause and resume taps.
            isVoicePrepare = true
        }
        // A failure in setDataSource or prepareAsync is only logged; the player is still
        // registered and kept in mPlayer.
        try {
            product?.songurl?.let {
                player.setDataSource(it)
            }
            player.setAudioStreamType(AudioManager.STREAM_MUSIC)
            player.prepareAsync()
        } catch (e: Exception) {
            KLog.error(TAG, "MediaPlayer prepareAsync $e")
        }
        // Registered in the shared list so the view model can reach every live player; stopAudio
        // removes it again.
        mViewModel.run { this.players }.add(player)
        mPlayer = player
    }

    /**
     * Stop and release run on an io thread, while the fields are cleared at once. A new playAudio
     * can therefore start before the old player is fully released.
     */
    private fun stopAudio() {
        isVoicePrepare = false

        mPlayer?.let {
            Observable.just(it)
                    ?.subscribeOn(Schedulers.io())
                    ?.subscribe(Consumer<MediaPlayer> { player ->
                        player.stop()
                        player.release()
                    }, Consumer<Throwable> { e ->
                        KLog.error(TAG, "stopAudio() $e")
                    })
        }
        mViewModel.run { this.players }.remove(mPlayer)
        mPlayer = null
    }

    /**
     * Acts only while playing; fading the control in shows the paused state.
     */
    private fun pauseAudio2() {
        try {
            mPlayer?.run {
                if (this.isPlaying) this else null
            }?.let {
                findViewById<AppCompatImageView>(R.id.btn_audio_control).run {
                    val alphaAnimation = AlphaAnimation(0f, 1f)
                    alphaAnimation.duration = 300L
                    alphaAnimation.fillAfter = true
                    startAnimation(alphaAnimation)
                }
                it.pause()
            }
        } catch (e: Exception) {
            KLog.error(TAG, "pauseAudio() $e")
        }
    }

    /**
     * Acts only when not playing; the control fades out once playback resumes.
     */
    private fun resumeAudio2() {
        try {
            mPlayer?.run {
                if (this.isPlaying) null else this
            }?.let {
                it.start()
                findViewById<AppCompatImageView>(R.id.btn_audio_control).run {
                    val alphaAnimation = AlphaAnimation(1f, 0f)
                    alphaAnimation.duration = 300L
                    alphaAnimation.fillAfter = true
                    startAnimation(alphaAnimation)
                }
            }
        } catch (e: Exception) {
            KLog.error(TAG, "resumeAudio() $e")
        }
    }

    /**
     * 检查是否可以播放，如果可以就播放了
     */
    private fun checkAndPlay() {
        // Plays only when a product is loaded and isCanPlayVoice is true; playAudio adds its own
        // guard against an existing player.
        product?.run { if (isCanPlayVoice) this else null }?.let {
            playAudio()
        }
    }

    private fun initViewListener() {

        // 关注
        findViewById<AppCompatTextView>(R.id.btn_follow).setOnClickListener(object : ClickUtils.DebounceClickListener() {
            override fun onDebounceClick() {
                // Reports the follow tap before the login check, so taps by logged-out users are
                // counted too.
                HiidoUtils.report("10501", "0001")
                requestFollow()
            }
        })

        // 分享
        findViewById<LinearLayout>(R.id.btn_share).setOnClickListener(object : ClickUtils.DebounceClickListener() {
            override fun onDebounceClick() {
                share()
            }
        })

        // 送花
        findViewById<LinearLayout>(R.id.btn_send_flower).setOnClickListener(object : ClickUtils.DebounceClickListener(500L) {
            // Uses a 500 ms debounce instead of the default used by the other buttons.
            override fun onDebounceClick() {
                sendFollow()
            }
        })

        // 播放键
        findViewById<AppCompatImageView>(R.id.btn_audio_control).setOnClickListener(object : ClickUtils.DebounceClickListener() {
            override fun onDebounceClick() {
                onAudioControlClick2()
            }
        })

    }


    /**
     * 播放键被点击
     */
    private fun onAudioControlClick2() {
        // After a finished track, a tap fades the control out and starts a new player through
        // checkAndPlay instead of resuming.
        if (isPlayedOnce) {
            findViewById<AppCompatImageView>(R.id.btn_audio_control).run {
                val alphaAnimation = AlphaAnimation(1f, 0f)
                alphaAnimation.duration = 300L
                alphaAnimation.fillAfter = true
                startAnimation(alphaAnimation)
            }
            isPlayedOnce = false
            checkAndPlay()
            return
        }

        try {
            // Taps before preparation find isVoicePrepare false and do nothing.
            mPlayer?.run { if (isVoicePrepare) this else null }?.run {
                if (this.isPlaying)
                    pauseAudio2()
                else
                    resumeAudio2()
            }
        } catch (e: Exception) {
            KLog.error(TAG, "onAudioControlClick() $e")
        }
    }

    /**
     * 关注用户
     */
    private fun requestFollow() {
        // A missing login service or logged-out user gives uid 0, which shows a login prompt.
        val uid = Axis.getService(IUserLoginInfoService::class.java)?.uid ?: 0L
        if (uid == 0L) {
            ToastUtils.showShort("请登录再关注哈")
            return
        }

        if (mViewModel.userId == 0L) return

        // The action is chosen from the label: exactly "关注" sends followUser with 1, any other
        // text sends 0.
        if (findViewById<AppCompatTextView>(R.id.btn_follow).text.equals("关注")) {
            mViewModel.followUser(mViewModel.userId, 1)
        } else {
            mViewModel.followUser(mViewModel.userId, 0)
        }
    }

    /**
     * 分享
     */
    private fun share() {
        // The base URL comes from the share service's "songShare" resource. For example, base X
        // with productId 5, userId 9 and index 2 gives "X?id=5&uid=9&index=2".
        val activity = context as FragmentActivity
        Axis.getService(IShareService::class.java)?.let {
            it.getShareResource("songShare", {
                val url = "${it}?id=$productId&uid=${mViewModel.userId}&index=${mViewModel.productIndex}"
                Axis.getService(IShareService::class.java)?.let { service ->
                    service.showDialog(activity.fragmentManager, product?.name, product?.nick, url, product?.coverurl)
                }
            })
        }
    }

    /**
     * 送花
     */
    private fun sendFollow() {
        // Sends a flower for the current productId to the page owner through the view model; the
        // outcome comes back on flowerResult.
        mViewModel.sendFlower(mViewModel.userId, productId)
    }

    /**
     * Lets the host react when a track plays to its end.
     */
    interface ProductsDetailItemViewListener {
        fun onPlayCompletion()
    }

    /**
     * Pausing the activity pauses playback; the other lifecycle callbacks in this class are empty.
     */
    override fun onActivityPaused(activity: Activity?) {
        pauseAudio2()
    }

    override fun onActivityResumed(activity: Activity?) {
    }

    override fun onActivityStarted(activity: Activity?) {
    }

    override fun onActivityDestroyed(activity: Activity?) {
    }

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
    }

    override fun onActivityStopped(activity: Activity?) {
    }

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
    }

}
