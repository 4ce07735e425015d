/*
 * Declares an empty final class with no fields, methods or state.
 */
package tv.athena.feedback.midware;

public final class MidwareModule {
}
