package tv.athena.core.axis;

/**
 * {@link AxisBinder} under the name some binders implement.
 */
public interface AxisProvider<T> extends AxisBinder<T> {
}
