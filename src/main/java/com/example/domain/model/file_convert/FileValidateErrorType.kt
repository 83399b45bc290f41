/*
 * Lists the two ways a file can fail validation: size or MIME type.
 */
package com.example.domain.model.file_convert

enum class FileValidateErrorType {
    FILE_SIZE,
    MIME_TYPE;

}
