/*
 * Time helpers: the current time as an epoch-millisecond string, a year range ending one past the
 * current year, a formatted timestamp, and English ordinal suffixes, which are also used to turn a
 * dotted date into an ordinal day form.
 */
package app.util2

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeProvider
{
    // The same values read as properties (TimeProvider.currentTime, .minYear, .maxYear).
    val currentTime: String @JvmName("currentTime") get() = getCurrentTime()
    val minYear: Int @JvmName("minYear") get() = getMinYear()
    val maxYear: Int @JvmName("maxYear") get() = getMaxYear()

    /** The current date and time, as a saved search records when it was saved. */
    val currentDatePatternFull: String
        get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())

    fun getCurrentTime(): String {
        return System.currentTimeMillis().toString()
    }

    fun getCurrentIntTime(): Int {
        return System.currentTimeMillis().toInt()
    }
    fun getMinYear(): Int {
        return 1985
    }
    fun getMaxYear(): Int
    {
        return Calendar.getInstance().get(Calendar.YEAR)+1
    }

    fun appendingOrdinal(n: Int):String {
        // Numbers 11 to 13 take "th"; otherwise the last digit decides, so 22 gives "nd" and 23
        // gives "rd".
        val o  : String = if(n>10 && n <14) {
            "th"
        }else{
            when(n%10)
            {
                1->"st"
                2->"nd"
                3->"rd"
                else->"th"
            }
        }
        return o
    }
     fun getOrdinalForamtDate(date:String): String{

         val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
         // The input must match yyyy.MM.dd, or parse throws a ParseException.
         val outputDate = sdf.parse(date)


         val c = Calendar.getInstance()
         c.time = outputDate
         val day = c[Calendar.DATE]
         val o  : String = if(day>10 && day <14) {
             "th"
         }else{
             when(day%10)
             {
                 1->"st"
                 2->"nd"
                 3->"rd"
                 else->"th"
             }
         }

         // The suffix is quoted as literal text and the output uses US month names, so day 22 of
         // March yields "22nd Mar." followed by the year.
         val dateFormatter = SimpleDateFormat("d\'$o\' MMM. yyyy", Locale.US)
         val newDate = dateFormatter.format(outputDate)
         println("변환된 날짜: $newDate");
         return newDate
    }




}
