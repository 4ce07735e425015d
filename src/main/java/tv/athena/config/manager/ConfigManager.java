/*
 * Groups two source-retained annotations and an empty Callback interface, with no methods.
 */
package tv.athena.config.manager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ConfigManager {
    /**
     * SOURCE retention drops these annotations at compile time, so reflection never sees them.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Provided {}

    @Retention(RetentionPolicy.SOURCE)
    @interface SourceOnly {}

    interface Callback {
    }
}
