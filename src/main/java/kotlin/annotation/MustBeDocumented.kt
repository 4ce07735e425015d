/*
 * Marks an annotation class for inclusion in generated API documentation.
 */
package kotlin.annotation

import kotlin.annotation.AnnotationTarget.ANNOTATION_CLASS

@Target(ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
public annotation class MustBeDocumented
