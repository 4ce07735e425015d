package tv.athena.core.axis

/**
 * A service that AxisCenter inits once, when it first builds it.
 */
interface AxisLifecycle {

    /**
     * FeedbackServiceImpl registers its log flush receiver here, once in each process.
     */
    fun init()

    fun unInit()
}
