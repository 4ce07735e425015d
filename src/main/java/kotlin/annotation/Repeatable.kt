/*
 * Lets an annotation class be applied more than once to one element.
 */
package kotlin.annotation

import kotlin.annotation.AnnotationTarget.ANNOTATION_CLASS

@Target(ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
public annotation class Repeatable()
