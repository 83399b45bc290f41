@file:JvmName("PostRequestDepositUseCaseKt")

package com.example.domain.usecase.myinfo.mywallet

// 파일 이름 추출
private fun getFileName(contentDisposition: String): String {
    // 정규식을 통해 파일명을 추출
    val filenameRegex = Regex("""filename\*?=([^;]+)""")
    // Takes the text after "filename=" or "filename*=" up to the next semicolon; quotes are kept
    // as they are.
    val filenameMatch = filenameRegex.find(contentDisposition)

    // 앞뒤 공백 제거, 없으면 기본 이름 사용
    return filenameMatch?.groupValues?.get(1)?.trim() ?: "downloaded_file"
}
