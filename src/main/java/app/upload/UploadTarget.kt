/*
 * Sealed base, so all upload targets are declared in this package and module.
 */
package app.upload

internal sealed class UploadTarget(value: String)
