/*
 * Sealed base; every subclass must sit in this package and module.
 */
package app.upload

internal sealed class UploadSource(value: String)
