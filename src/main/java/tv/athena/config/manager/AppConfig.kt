/*
 * Gives the whole app one place to read configs and to be told when keys change. init stores
 * bssCode, creates the ConfigMgr, subscribes to Sly, registers the refresh receiver and starts the
 * refresh timer task on the UI dispatcher. Reads go straight to the provider's current map. When a
 * ConfigChangedEvent reaches the `$SlyBinder`, it is forwarded to onRefreshConfigEvent, which
 * calls the callbacks for each registered key the event reports as changed. init must run before
 * any read.
 */
package tv.athena.config.manager

import android.content.IntentFilter
import android.os.Message
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import tv.athena.annotations.ScheduledBinding
import tv.athena.config.manager.event.ConfigChangedEvent
import tv.athena.config.manager.event.ConfigKeyChangedCallBack
import tv.athena.config.manager.trigger.RefreshConfigReceiver
import tv.athena.config.manager.trigger.RefreshConfigTimer
import tv.athena.config.manager.trigger.RefreshConfigTimerAction
import tv.athena.core.sly.Sly
import tv.athena.core.sly.SlyBridge
import tv.athena.klog.api.KLog
import tv.athena.util.AppContext
import tv.athena.util.taskexecutor.CoroutinesTask

/**
 *
 * desc : APP级别的统一调用
 */
public object AppConfig {

    /**
     *  注册的所有的观察者
     */
    private val mConfigMap: MutableMap<String, MutableList<ConfigKeyChangedCallBack>> = ConcurrentHashMap()

    /**
     * Empty until init; it is the namespace that onRefreshConfigEvent passes to isChanged.
     */
    private var mBssCode: String = ""

    public fun getMBssCode(): String {
        return mBssCode
    }

    /**
     * lateinit, so calling getString or getLong before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mConfigMgr: ConfigMgr

    /**
     * Starts the config of bssCode (after AppContext.init): its provider, the change events, the
     * receiver of the refresh alarm and the alarm itself, which fires at once and then repeats.
     */
    public fun init(bssCode: String) {
        mBssCode = bssCode
        mConfigMgr = ConfigMgr(bssCode)
        Sly.subscribe(this)
        AppContext.getContext().registerReceiver(RefreshConfigReceiver(), IntentFilter(RefreshConfigReceiver.ACTION))
        CoroutinesTask(RefreshConfigTimerAction(RefreshConfigTimer())).runOn(CoroutinesTask.UI).run()
    }

    /**
     *  获取Config信息，如果不能获取到的话就走缺省值
     */
    public fun getString(key: String, defVal: String): String {
        // defVal is used only when the key is absent; a stored empty string is returned as is.
        return mConfigMgr.getConfigs()[key] ?: defVal
    }

    public fun getLong(key: String, defVal: Long): Long {
        return try {
            // A missing key yields "", which fails toLong and returns defVal. For example, "12"
            // gives 12, while "1.5" or "abc" gives defVal.
            getString(key, "").toLong()
        } catch (e: Throwable) {
            defVal
        }
    }

    /**
     *  发生改变的时候走这个
     * 改变通知，mConfigMap中存放的注册的所有的回调
     */
    @ScheduledBinding
    public fun onRefreshConfigEvent(changedEvent: ConfigChangedEvent) {
        KLog.info("AppConfig", "onRefreshConfigEvent")
        // 根据namespace,取出mConfigMap中对应的config
        synchronized(AppConfig::class.java) {
            for ((treeKey) in mConfigMap) {
                if (changedEvent.isChanged(mBssCode, treeKey)) {
                    //  判断这个treekey有没有存在一个map中
                    mConfigMap[treeKey]?.let {
                        for (value in it) {
                            //  如果存在的话，就执行value方法，并且参数是该key对应的配置值
                            value.keyChanged(getString(treeKey, ""))
                        }
                    }
                }
            }
        }
    }

    /**
     *  注册一个configkeychange的回调，一个map中可能包含了多个回调
     */
    public fun registerKeyChanged(key: String, callBack: ConfigKeyChangedCallBack) {
        synchronized(AppConfig::class.java) {
            // The first registration for a key creates its list. Later ones append without
            // checking for duplicates, so a callback registered twice is called twice.
            if (mConfigMap[key] == null) {
                val callBacks = mutableListOf<ConfigKeyChangedCallBack>()
                callBacks.add(callBack)
                mConfigMap[key] = callBacks
            } else {
                mConfigMap[key]?.add(callBack)
            }
        }
    }

    /**
     * desc   : 消息分发处理类的一个实现
     */
    public class `$SlyBinder`(private val target: AppConfig, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

        override fun messages(): ArrayList<SlyBridge.IMessage> {
            return ArrayList<SlyBridge.IMessage>().apply {
                this.add(SlyBridge.IMessage(ConfigChangedEvent::class.java, true, false, 0))
            }
        }

        override fun handlerMessage(message: Message) {
            //  真正的分发逻辑
            if (message.obj is ConfigChangedEvent) {
                target.onRefreshConfigEvent(message.obj as ConfigChangedEvent)
            }
        }
    }
}
