package tv.athena.core.axis;

/**
 * Builds the service that Axis hands out for an interface. AxisCenter loads it by the name
 * "&lt;interface&gt;$$AxisBinder". AxisProvider and AxisPointBuilder are this interface under the
 * other names that binders use. It is Java so that each binder's Kotlin override compiles,
 * whether it writes the class parameter or the result as nullable or not.
 */
public interface AxisBinder<T> {
    /**
     * clazz is the interface being asked for. ICrashService's binder ignores it and returns a new
     * instance on every call.
     */
    T buildAxisPoint(Class<T> clazz);
}
