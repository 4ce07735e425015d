/*
 * Declares an empty singleton object that has no members.
 */
package tv.athena.filetransfer.impl.constants

object MessageDef
