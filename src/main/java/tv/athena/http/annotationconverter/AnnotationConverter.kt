/*
 * Turns HTTP interface annotations into calls on a RequestBuilder. parseMethodAnnotation sets the
 * verb and a url made from a mapped base url plus the annotation's relative path, and can rewrite
 * that base to https. parseParameAnnotation applies each annotation of one parameter, adding
 * headers, get or post params, multipart parts, a body or a full url. Before using an argument it
 * checks the declared parameter type where a cast depends on it. Type mismatches throw
 * IllegalArgumentException built by the error helpers at the end.
 */
package tv.athena.http.annotationconverter

import android.util.Log
import tv.athena.http.RequestBuilder
import tv.athena.http.api.IMultipartBody
import tv.athena.http.api.annotations.Body
import tv.athena.http.api.annotations.DELETE
import tv.athena.http.api.annotations.Field
import tv.athena.http.api.annotations.FieldMap
import tv.athena.http.api.annotations.Get
import tv.athena.http.api.annotations.GetParam
import tv.athena.http.api.annotations.GetParamMap
import tv.athena.http.api.annotations.Header
import tv.athena.http.api.annotations.HeaderMap
import tv.athena.http.api.annotations.PUT
import tv.athena.http.api.annotations.Part
import tv.athena.http.api.annotations.PartList
import tv.athena.http.api.annotations.Post
import tv.athena.http.api.annotations.PostParam
import tv.athena.http.api.annotations.PostParamMap
import tv.athena.http.api.annotations.Query
import tv.athena.http.api.annotations.QueryMap
import tv.athena.http.api.annotations.Url
import tv.athena.util.TypeUtils
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object AnnotationConverter {

    /**
     * Prefix that convertToHttps looks for; it is also used directly as the regex pattern.
     */
    private var HTTP = "http:"

    private var HTTPS = "https:"

    // Replaces the first "http:" with "https:" when forced and the url is not already https.
    private fun convertToHttps(url: String, force: Boolean): String {
        var newUrl = url
        if (!newUrl.startsWith(HTTPS) && force) {
            val regex = Regex(HTTP)
            newUrl = regex.replaceFirst(newUrl, HTTPS)
        }
        return newUrl
    }

    /**
     * An annotation other than the four verbs leaves the defaults, so the request becomes GET with
     * an empty relative url plus whatever the empty mapping resolves to.
     */
    fun <T> parseMethodAnnotation(
        request: RequestBuilder<T>,
        annotation: Annotation,
        baseUrlMap: Map<String, String>?,
        forceUseHttps: Boolean
    ) {
        var method = "GET"
        var baseUrlMapping = ""
        var baseUrl = ""
        var relativeUrl = ""

        if (annotation is Get) {
            method = "GET"
            baseUrlMapping = annotation.baseUrlMapping
            relativeUrl = annotation.url
        } else if (annotation is Post) {
            method = "POST"
            baseUrlMapping = annotation.baseUrlMapping
            relativeUrl = annotation.url
        } else if (annotation is PUT) {
            method = "PUT"
            baseUrlMapping = annotation.baseUrlMapping
            relativeUrl = annotation.url
        } else if (annotation is DELETE) {
            method = "DELETE"
            baseUrlMapping = annotation.baseUrlMapping
            relativeUrl = annotation.url
        }

        // A null map or a missing key leaves baseUrl empty, and convertToHttps returns an empty
        // string unchanged, so only the annotation's relative url is used.
        baseUrlMap?.let { baseUrl = it[baseUrlMapping] ?: "" }

        request.setMethod(method)
            .setRelativeUrl(convertToHttps(baseUrl, forceUseHttps) + relativeUrl)
    }

    fun <T> parseParameAnnotation(
        request: RequestBuilder<T>,
        annotations: Array<Annotation>,
        type: Type,
        args: Any?
    ) {
        // Apply each annotation of the parameter to the request.
        annotations.forEach { parseParameAnnotation(request, it, type, args) }
    }

    /**
     * Handles one annotation; the first branch whose type matches wins, and each branch calls the
     * matching builder method.
     */
    private fun <T> parseParameAnnotation(
        httpRequest: RequestBuilder<T>,
        annotation: Annotation,
        type: Type,
        arg: Any?
    ) {
        // The raw class of the declared parameter type is what the String, Map and List checks
        // compare against.
        val rawParameType = TypeUtils.getRawType(type)

        if (annotation is Url) {
            if (rawParameType != String::class.java) {
                throw parameterError("@Url  must be of type String: $rawParameType")
            }
            // Kotlin's toString on a null arg yields "null", so a null url becomes that text; the
            // PostParam, GetParam, Field and Query branches behave the same way.
            httpRequest.mGotUrl = arg.toString()
        } else if (annotation is Header) {
            if (rawParameType != String::class.java) {
                throw parameterError("@Header  must be of type String: $rawParameType")
            }
            // The String check covers the declared type only, so a null arg still fails at this
            // cast.
            httpRequest.addHeader(annotation.key, arg as String)
        } else if (annotation is HeaderMap) {
            validateParameType(rawParameType, type)
            httpRequest.addHeaders(arg as Map<String, String>)
        } else if (annotation is PostParam) {
            httpRequest.addPostParam(annotation.key, arg.toString())
        } else if (annotation is PostParamMap) {
            validateParameType(rawParameType, type)
            httpRequest.addPostParams(arg as Map<String, String>)
        } else if (annotation is GetParam) {
            httpRequest.addGetParam(annotation.key, arg.toString())
        } else if (annotation is GetParamMap) {
            validateParameType(rawParameType, type)
            httpRequest.addGetParams(arg as Map<String, String>)
        } else if (annotation is Part) {
            // The multipart type is stored before the type check, so it stays on the request even
            // when the check throws.
            httpRequest.setMultiPartType(annotation.multipartType)
            if (arg !is IMultipartBody) {
                throw parameterError("@Part  must be of type MultipartBody: $rawParameType")
            }
            httpRequest.addMultipartBody(arg)
        } else if (annotation is PartList) {
            httpRequest.setMultiPartType(annotation.multipartType)
            if (!List::class.java.isAssignableFrom(rawParameType)) {
                throw parameterError("List parameter type must be List")
            }

            // Resolves the List view of the declared type; a raw List without a type argument has
            // no ParameterizedType and is rejected.
            val parameterizedType = TypeUtils.getSupertype(
                type,
                rawParameType!!,
                List::class.java
            ) as? ParameterizedType
                ?: throw parameterError(
                    "List must include generic types (e.g., List<IMultipartBody>)"
                )

            val iterableType = TypeUtils.getParameterType(0, parameterizedType)
            if (!IMultipartBody::class.java.isAssignableFrom(TypeUtils.getRawType(iterableType))) {
                throw parameterError(
                    "PartList   must be of type IMultipageBody -> Type $iterableType"
                )
            }

            // Only the declared element type was checked; the cast itself is unchecked at runtime.
            httpRequest.addMultipartBodys(arg as List<IMultipartBody>)
        } else if (annotation is Field) {
            httpRequest.addPostParam(annotation.key, arg.toString())
        } else if (annotation is FieldMap) {
            validateParameType(rawParameType, type)
            httpRequest.addPostParams(arg as Map<String, String>)
        } else if (annotation is Query) {
            val query = annotation
            httpRequest.addGetParam(query.key, arg.toString())
        } else if (annotation is QueryMap) {
            validateParameType(rawParameType, type)
            val map = arg as Map<String, String>
            httpRequest.addGetParams(map)
        } else if (annotation is Body) {
            // A null body is ignored, so no body is set for that argument.
            if (arg != null) {
                httpRequest.setBody(arg)
            }
        } else {
            // An unknown annotation is only logged, so the request continues without it.
            Log.e("HttpService:", "else ----------------------->annotation:${annotation.javaClass.name}")
        }
    }

    /**
     * Requires a Map whose key and value type arguments are both exactly String; for example
     * Map<String, Int> fails on valueType, and a raw Map fails on the missing generics.
     */
    private fun validateParameType(rawParameterType: Class<*>?, type: Type) {
        if (!Map::class.java.isAssignableFrom(rawParameterType)) {
            throw parameterError("Map parameter type must be Map")
        }

        val parameterizedType = TypeUtils.getSupertype(type, rawParameterType!!, Map::class.java)
        val mapType = parameterizedType as? ParameterizedType
            ?: throw parameterError("Map must include generic types (e.g., Map<String, String>)")

        val keyType = TypeUtils.getParameterType(0, mapType)
        val valueType = TypeUtils.getParameterType(1, mapType)

        // The comparison is by equality with String's class, so a wildcard or type-variable
        // argument is rejected even if it could hold strings.
        if (String::class.java != keyType || String::class.java != valueType) {
            throw parameterError(
                "Map keys or values must be of type String -> keyType:$keyType ,valueType $valueType"
            )
        }
    }

    private fun methodError(message: String, vararg args: Any?): RuntimeException {
        return methodError(null, message, *args)
    }

    /**
     * The message is run through String.format with args, and the cause, if any, is attached to
     * the IllegalArgumentException.
     */
    private fun methodError(cause: Throwable?, message: String, vararg args: Any?): RuntimeException {
        return IllegalArgumentException(String.format(message, *args), cause)
    }

    private fun parameterError(message: String, vararg args: Any?): RuntimeException {
        // Appends the " (parameter #)" suffix before formatting; the caller throws the returned
        // exception.
        return methodError("$message (parameter #)", *args)
    }
}
