/*
 * Declares an empty public class in the digest package, with no fields or methods.
 */
package tv.athena.util.digest;

public class DigestHelper {

}
