package tv.athena.http

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import tv.athena.http.annotationconverter.AnnotationConverter
import tv.athena.http.api.IHttpService
import tv.athena.http.api.IResponse
import tv.athena.http.api.RequestAdapter
import tv.athena.http.api.annotations.DELETE
import tv.athena.http.api.annotations.Get
import tv.athena.http.api.annotations.PUT
import tv.athena.http.api.annotations.Post
import tv.athena.util.TypeUtils

/**
 * The IHttpService that Axis hands out. create() implements a service interface: each call of one
 * of its methods builds a request from the method's and the parameters' annotations. A method that
 * returns IRequest<Foo> gets the request itself, to be run by execute() or enqueue(); any other
 * return type goes to the first added RequestAdapter.Factory that takes it.
 */
class HttpService2 : IHttpService {

    private val config = HttpService(this)

    override fun config(): IHttpService.IHttpConfig = config

    @Suppress("UNCHECKED_CAST")
    override fun <T> create(service: Class<T>): T {
        // The proxy implements only the given interface, in that interface's class loader.
        return Proxy.newProxyInstance(service.classLoader, arrayOf<Class<*>>(service), InvocationHandler { _, method, args ->
            if (method.declaringClass == Any::class.java) {
                // toString, equals and hashCode run on HttpService2 itself, not as requests. A
                // method with no arguments gets null args, hence the empty array.
                method.invoke(this, *(args ?: arrayOf()))
            } else {
                invoke(method, args ?: arrayOf())
            }
        }) as T
    }

    @Suppress("UNCHECKED_CAST")
    private fun invoke(method: Method, args: Array<Any?>): Any? {
        val builder = RequestBuilder<Any?>()
        // Only the four HTTP method annotations are parsed here; others are skipped.
        method.annotations.filter { it is Get || it is Post || it is PUT || it is DELETE }.forEach {
            AnnotationConverter.parseMethodAnnotation(builder, it, null, false)
        }
        // Generic types keep arguments such as List<String>. parameterAnnotations has one entry
        // per parameter, at the same index as args.
        val parameterTypes = method.genericParameterTypes
        method.parameterAnnotations.forEachIndexed { i, annotations ->
            AnnotationConverter.parseParameAnnotation(builder, annotations, parameterTypes[i], args[i])
        }
        val request = builder.toRequest()
        val returnType = method.genericReturnType
        // Set before either return path, so a direct request and an adapted one read the same
        // type.
        request.mResponseType = responseType(returnType)
        // A return type whose raw class the request is an instance of, e.g. IRequest<Foo>, gets
        // the request without an adapter.
        if (TypeUtils.getRawType(returnType).isInstance(request)) {
            return request
        }
        // With no factory willing, the call throws IllegalArgumentException at call time, not at
        // create().
        val adapter = config.requestAdapterFactories.asSequence()
            .mapNotNull { it.get(returnType, method.annotations, this) }
            .firstOrNull() ?: throw IllegalArgumentException("No RequestAdapter for $returnType of $method")
        return (adapter as RequestAdapter<Any?, Any?>).adapt(request)
    }

    /**
     * Foo of IRequest<Foo>, Observable<Foo> or Observable<IResponse<Foo>>; String for a type
     * without a type argument.
     */
    private fun responseType(returnType: Type): Type {
        // For example, Observable<IResponse<User>> gives User, and IRequest<List<User>> gives
        // List<User>. Only IResponse is unwrapped.
        if (returnType !is ParameterizedType) {
            return String::class.java
        }
        val type = TypeUtils.getParameterUpperBound(0, returnType)
        return if (type is ParameterizedType && TypeUtils.getRawType(type) == IResponse::class.java) {
            TypeUtils.getParameterUpperBound(0, type)
        } else {
            type
        }
    }
}
