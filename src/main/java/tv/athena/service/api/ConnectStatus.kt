package tv.athena.service.api

/**
 * Gateway connection state. The ordinal is the channel's status code (1 connecting, 2 closed,
 * 3 connected), BINDED last.
 */
enum class ConnectStatus(val status: Int) {
    /**
     * UNKNOWN is also what Service2 reports while serviceImpl is null.
     */
    UNKNOWN(0),
    CONNECTING(1),
    CLOSED(2),
    CONNECTED(3),
    BINDED(4)
}
