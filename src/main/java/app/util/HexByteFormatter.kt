/*
 * Lambda that formats a byte as two lowercase hex digits, e.g. 10 gives "0a".
 */
package app.util

object HexByteFormatter {

    val formatter = { b: Byte -> "%02x".format(b) }
}
