package tv.athena.util.marker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Using Annotation to mark our code, record our code
 */
public final class Annotations {

    /**
     * Source-only marker annotation; it is discarded by the compiler.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceMarker {
    }
}
