package tv.athena.annotations

/**
 * tv.athena.annotation.ServiceRegister under the name the services use.
 */
typealias ServiceRegistration = tv.athena.annotation.ServiceRegister
