/*
 * Declares an empty final class in the utils package, with no members.
 */
package tv.athena.utils;

public final class Constants {

}
