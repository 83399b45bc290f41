/*
 * Checks user input against fixed patterns for email, password and name fields, strips whitespace,
 * and compares password entries.
 */
package app.util2

import android.util.Patterns
import java.util.regex.Pattern

object ValidationUtil {
    fun checkEmailValidation(email: String): Boolean {
        // The address must end in a dot plus two or more letters, so a dotless domain fails.
        val regex    = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$"
        return Pattern.matches(regex, email)
    }

    fun removeWhiteSpaceCharacters(v: String?): String? {
        // Null or empty input returns ""; otherwise every whitespace character is removed, so " a
        // b " becomes "ab".
        return v?.takeIf { it.isNotEmpty() }?.let {
            Regex("""\s""").replace(it, "")
        } ?: ""
    }

    fun isPasswordValid(password: String): Boolean {
        val passwordREGEX = Pattern.compile("^[a-zA-Z0-9!@.,`=+#\$%^&*()?_~]{6,16}\$")

        return passwordREGEX.matcher(password).matches()
    }

    fun isNameValid(password: String): Boolean {
        val passwordREGEX = Pattern.compile("^[a-zA-Z0-9.\\s]{4,20}\$")
        return passwordREGEX.matcher(password).matches()
    }

    fun isEmailValid(email: String): Boolean {
        val emailPattern = Patterns.EMAIL_ADDRESS
        return emailPattern.matcher(email).matches()
    }

    fun isPasswordEqual(enterpass: String?, reEnterPass: String?): Boolean {
        // Two null or empty entries never count as equal, and the comparison is case-sensitive.
        return if (!enterpass.isNullOrEmpty() && !reEnterPass.isNullOrEmpty()) {
            enterpass.equals(reEnterPass, false)
        } else {
            false
        }
    }

    fun String.isFullNameValid() = matches("[a-zA-Z0-9 .,]+".toRegex())
}
