package tv.athena.hiido.api

/**
 * The statistics service.
 */
interface IHiidoService {

    /**
     * The device's statistics id.
     */
    fun getHdid(): String
}
