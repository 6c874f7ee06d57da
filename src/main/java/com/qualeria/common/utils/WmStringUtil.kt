/*
 * Stateless helpers that check strings (phone length, email, blank, Base64), reshape compact or
 * separated timestamp text into Chinese date wording, mask phone and ID numbers, trim prices and
 * counts, and build Spannable text that they set straight onto a TextView. The functions share no
 * fields. A few call each other: isEmpty guards stringTransInt, getModleTime, getContentEmpty and
 * isBase64. getCalendarByInintData and getCalendarByInintDatas are built from nested spliteString
 * calls, and getPriceStr ends in subZeroAndDot. Every call builds its own Pattern,
 * SimpleDateFormat, Typeface or span objects, so no call order matters.
 */
package com.qualeria.common.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.widget.TextView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.regex.Pattern

/**
 * Being a Kotlin object with no properties, it has a single instance, and calls from any thread
 * see no shared mutable state.
 */
object WmStringUtil {
    /**
     * <p>判定是不是合法电话号码,号码为非空的字符串文档类型，并且长度为11，否则判定为非法
     * @param mobiles 手机号码
     * @return 是否合法
     */
    fun isMobileNO(mobiles: String): Boolean {

        // Only the length is tested, so any 11-character string passes whether or not it holds
        // digits, and an empty string fails.
        return !TextUtils.isEmpty(mobiles) && mobiles.length == 11
    }

    /**
     * 邮箱格式校验
     */
    fun isEmail(strEmail: String): Boolean {

        val regex = "^[\\w\\u4e00-\\u9fa5]+([-+.][\\w\\u4e00-\\u9fa5]+)*@[\\w\\u4e00-\\u9fa5]+([-.][\\w\\u4e00-\\u9fa5]+)*\\.[\\w\\u4e00-\\u9fa5]+([-.][\\w\\u4e00-\\u9fa5]+)*$"
        // The pattern is compiled again on every call.
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(strEmail)
        return matcher.matches()
    }

    /**
     * 判断是否为空
     * @return 是否为空
     */
    fun isEmpty(input: String?): Boolean {
        // Besides null and "", the literal text "null" in any letter case counts as empty, e.g.
        // "NULL" → true.
        if (input == null || "" == input || "null".equals(input, ignoreCase = true)) {
            return true
        }
        val len = input.length
        for (i in 0 until len) {
            val ch = input[i]
            // Only space, tab, CR and LF count as blank, so "  \n" → true, but a string holding
            // only a non-breaking space → false.
            if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n') {
                return false
            }
        }
        return true
    }

    //获取字符串的长度，如果有中文，则每个中文字符计为2位
    fun getChineseLength(input: String?): Int {
        // Null or empty input gives 0 before the loop runs.
        if (input == null || input!!.length == 0) {
            return 0
        }
        var valueLength = 0
        val cs = input!!.toCharArray()
        val len = cs.size
        var i = 0
        // Each char that isChinese accepts adds 2 and every other char adds 1, e.g. "ab中" → 1 + 1
        // + 2 = 4, and a fullwidth comma "，" also adds 2.
        while (i < len) {
            /* 判断是否为中文字符 */
            if (isChinese(cs[i])) {
                /* 中文字符长度为2 */
                valueLength += 2
            } else {
                /* 其他字符长度为1 */
                valueLength += 1
            }
            i++
        }
        return valueLength
    }

    //判断一个字符是否是中文
    fun isChinese(c: Char): Boolean {
        // The accepted blocks include CJK symbols, fullwidth forms and general punctuation, so
        // marks such as "…" or "—" return true as well as ideographs.
        val ub = Character.UnicodeBlock.of(c)
        return ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B || ub === Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION || ub === Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS || ub === Character.UnicodeBlock.GENERAL_PUNCTUATION
    }

    fun stringTransInt(value: String): Int? {

        // Blank input or "null" gives null; any other input goes to parseInt, which throws
        // NumberFormatException for non-digits or padding, e.g. " 5".
        return if (isEmpty(value)) null else Integer.parseInt(value)
    }

    //开始时间格式化
    fun startModleTime(time: String): String {
        // Expects at least 14 characters laid out as yyyyMMddHHmmss, e.g. "20160504083000" →
        // "自2016年05月04日08:30:00起"; shorter input makes substring throw
        // StringIndexOutOfBoundsException.
        val year = time.substring(0, 4)
        val month = time.substring(4, 6)
        val day = time.substring(6, 8)
        val hour = time.substring(8, 10)
        val minutes = time.substring(10, 12)
        val seconds = time.substring(12, 14)
        return "自" + year + "年" + month + "月" + day + "日" + hour + ":" + minutes + ":" + seconds + "起"
    }

    //截取日期部分
    fun getSampleTime(time: String): String {
        // Reads fixed positions that skip separators at indexes 4 and 7, e.g. "2016-05-04 08:30" →
        // "2016年05月04日"; input under 10 characters is returned unchanged.
        if (time.length < 10) return time
        val year = time.substring(0, 4)
        val month = time.substring(5, 7)
        val day = time.substring(8, 10)
        return year + "年" + month + "月" + day + "日"
    }


    //结束时间格式化
    fun ModleTime(time: String): String {
        // Same 14-character layout as startModleTime, but puts a space after 日 and wraps the
        // result in 至…止, e.g. "20160504083000" → "至2016年05月04日 08:30:00止".
        val year = time.substring(0, 4)
        val month = time.substring(4, 6)
        val day = time.substring(6, 8)
        val hour = time.substring(8, 10)
        val minutes = time.substring(10, 12)
        val seconds = time.substring(12, 14)
        return "至" + year + "年" + month + "月" + day + "日 " + hour + ":" + minutes + ":" + seconds + "止"
    }

    //结束时间格式化
    fun ModleTime_Z(time: String): String {
        // Same parsing as ModleTime with no 至/止 wrapper, e.g. "20160504083000" → "2016年05月04日
        // 08:30:00".
        val year = time.substring(0, 4)
        val month = time.substring(4, 6)
        val day = time.substring(6, 8)
        val hour = time.substring(8, 10)
        val minutes = time.substring(10, 12)
        val seconds = time.substring(12, 14)
        return year + "年" + month + "月" + day + "日 " + hour + ":" + minutes + ":" + seconds
    }

    //显示时间
    fun getModleTime(time: String): String {

        // At least 12 characters are required even though only the first 8 reach the output, e.g.
        // "201605040830" → "2016年05月04日"; blank, "null" or shorter input gives "".
        if (isEmpty(time) || time.length < 12) return ""
        val year = time.substring(0, 4)
        val month = time.substring(4, 6)
        val day = time.substring(6, 8)
        val hour = time.substring(8, 10)
        val minutes = time.substring(10, 12)
        return year + "年" + month + "月" + day + "日"
    }

    //  2016年05月04日 -> 20160504000000
    fun getCalendarByInintData(initDateTime: String): String {
        var calendarDate = ""
        // Trace "2016年05月04日": the text before 日 is "2016年05月04", and the text before 年 in that is
        // "2016".
        calendarDate += spliteString(spliteString(initDateTime, "日", "index", "front"), "年", "index", "front")
        // The text after 年 is "05月04", and the text before 月 in that is "05".
        calendarDate += spliteString(spliteString(spliteString(initDateTime, "日", "index", "front"), "年", "index", "back"), "月", "index", "front")
        // The text after 月 is "04". If any marker is missing, that piece comes back as "", so
        // "2016-05-04" yields just "000000".
        calendarDate += spliteString(spliteString(spliteString(initDateTime, "日", "index", "front"), "年", "index", "back"), "月", "index", "back");
        calendarDate += "000000"
        return calendarDate
    }

    /**
     * Same steps as getCalendarByInintData without the time suffix, e.g. "2016年05月04日" →
     * "20160504".
     */
    fun getCalendarByInintDatas(initDateTime: String): String {
        var calendarDate = ""
        calendarDate += spliteString(spliteString(initDateTime, "日", "index", "front"), "年", "index", "front")
        calendarDate += spliteString(spliteString(spliteString(initDateTime, "日", "index", "front"), "年", "index", "back"), "月", "index", "front")
        calendarDate += spliteString(spliteString(spliteString(initDateTime, "日", "index", "front"), "年", "index", "back"), "月", "index", "back")
        return calendarDate
    }

    //分割字符串（初始字符串，分隔符，取第一次或最后一次出现的位置 index/lastIndex，截取之前或之后 type=Front,Back）
    fun spliteString(srcStr: String, pattern: String?, indexOrLast: String, frontOrBack: String): String {
        // Any indexOrLast other than "index" means last occurrence, and any frontOrBack other than
        // "front" means the back part; a null pattern throws at the !!.
        var result = ""
        val loc = if (indexOrLast.equals("index", ignoreCase = true))
            srcStr.indexOf(pattern!!)      // 取得字符串第一次出现的位置
        else
            srcStr.lastIndexOf(pattern!!);  // 最后一次出现的位置
        if (frontOrBack.equals("front", ignoreCase = true)) {
            // When the pattern is absent, loc is -1 and the result stays "" for both front and
            // back.
            if (loc != -1)
                result = srcStr.substring(0, loc)     // 截取子串,0到分隔符的位置
        } else {
            if (loc != -1)
                // The back part starts one char after the match, so a multi-character pattern
                // leaves its own tail in the result: ("a--b", "--", "index", "back") → "-b".
                result = srcStr.substring(loc + 1, srcStr.length) // 截取子串,分隔符之后到整个字符串的长度
        }
        return result
    }


    //获取字符串中双字节字符的个数
    fun getChineseLengths(input: String): Int {
        /*
         *中文的编码范围：[\u4E00-\u9FFF]。
         *英文的编码范围：[\u0000-\u00ff]
        */
        val chs = input!!.toCharArray()
        /*
         *高字节不为0的字符计1，其余不计
        */
        var len = 0
        for (i in chs.indices) {
            // A char counts only when its code is 0x100 or above, so "aé中" → 1: é (0xE9) has a
            // zero high byte and is not counted.
            len = if (chs[i].toInt() and 0xff00 != 0) len + 1 else len
        }
        return len
    }

    //隐藏手机号中间四位
    fun phoneNoHide(str: String?): String {
        // Any length other than 11 gives "" rather than the input.
        if (str == null || str.length != 11) return ""

        val strBuilder = StringBuilder(str)
        // Indexes 3 to 6 are replaced, keeping the first three and last four chars, e.g.
        // "abcdefghijk" → "abc****hijk".
        strBuilder.replace(3, 7, "****")
        return strBuilder.toString()
    }

    //隐藏身份证号码中间部分
    @JvmOverloads
    fun IDCardNoHide(str: String?, replace: String? = "****************"): String {
        if (str == null) return ""
        // A 15-character value keeps its first and last char; with the default 16-star mask the
        // output grows to 18 characters.
        if (str.length == 15) {
            val strBuilder = StringBuilder(str)
            strBuilder.replace(1, 14, replace!!)
            return strBuilder.toString()
        } else if (str.length == 18) {
            val strBuilder = StringBuilder(str)
            // An 18-character value keeps its first and last char, and the 16 chars between are
            // replaced; any other length gives "", and a null mask throws at the !!.
            strBuilder.replace(1, 17, replace!!)
            return strBuilder.toString()

        }
        return ""
    }

    //将日期字符串转换为yyyy/MM/dd格式
    fun getStringDate(str: String?): String {
        var result = ""
        // SimpleDateFormat is lenient by default and parses a prefix, so "2016-05-04 08:30:00.0" →
        // "2016/05/04", and an out-of-range month rolls into the next year.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val sdf1 = SimpleDateFormat("yyyy/MM/dd")
        try {
            val date = sdf.parse(str)
            result = sdf1.format(date)
        } catch (e: ParseException) {
            // On ParseException the trace is printed and "" is returned.
            e.printStackTrace()
        }

        return result
    }


    fun getAddSubtractNum(oldNumber: String): String {
        if (oldNumber.contains("份"))
            // Everything from the first 份 onward is dropped, e.g. "3份装" → "3"; text without 份
            // comes back unchanged.
            return oldNumber.substring(0, oldNumber.indexOf("份"))
        else
            return oldNumber
    }

    fun subZeroAndDot(s: String): String {
        var s = s
        // Runs only when a dot appears after index 0, so "100" keeps its zeros and ".50" is left
        // as is.
        if (s.indexOf(".") > 0) {
            // The trailing run of zeros is removed in one pass: "12.500" → "12.5", and "12.000" →
            // "12.".
            s = s.replace("0+?$".toRegex(), "")//去掉多余的0
            s = s.replace("[.]$".toRegex(), "")//如最后一位是.则去掉
        }
        return s
    }

    fun getPriceStr(price: String): String {
        var priceStr = ""
        // The input is read as hundredths in a Float: "1250" → 12.5 → "12.5", "1200" → 12.0 →
        // "12". Float text turns to exponent form at 1e7, e.g. "2000000000" → "2.0E7", and
        // non-numeric input throws NumberFormatException.
        val p = price.toFloat() / 100.0f
        priceStr = "" + p
        priceStr = subZeroAndDot(priceStr)
        return priceStr
    }

    fun getNameString(oldString: String): String {
        if (TextUtils.isEmpty(oldString)) {
            return ""
        }
        var mstr = oldString
        // Up to 8 characters are kept whole; longer text becomes its first 7 plus "...", e.g.
        // "abcdefghi" → "abcdefg...".
        if (oldString.length > 8) {
            val s2 = oldString.substring(0, 7)
            mstr = "$s2..."
        }
        return mstr
    }

    fun priceUnit(priceUnit: String, textView: TextView) {

        if (priceUnit.contains("起")) {
            val location: Int
            location = priceUnit.indexOf("起")
            var style: SpannableStringBuilder? = null
            style = SpannableStringBuilder(priceUnit)
            // Bolds everything before the first 起, e.g. "100元起" shows "100元" bold; text without 起
            // is set plain.
            style.setSpan(StyleSpan(Typeface.BOLD), 0, location, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            textView.text = style
        } else {
            textView.text = priceUnit
        }
    }


    fun priceUnit2(priceUnit: String, textView: TextView, color: Int, styleSpan: Int) {

        if (priceUnit.contains("起")) {
            val location: Int
            location = priceUnit.indexOf("起")
            val style = SpannableStringBuilder(priceUnit)
            // The colour and the caller's Typeface style cover 起 to the end, while the text before
            // 起 is made bold.
            style.setSpan(ForegroundColorSpan(color), location, priceUnit.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            style.setSpan(StyleSpan(styleSpan), location, priceUnit.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            style.setSpan(StyleSpan(Typeface.BOLD), 0, location, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            textView.text = style
        } else {
            textView.text = priceUnit
        }
    }

    fun priceUnit3(priceUnit: String, textView: TextView, color: Int, styleSpan: Int) {

        if (priceUnit.contains("起")) {
            val location: Int
            location = priceUnit.indexOf("起")
            val style = SpannableStringBuilder(priceUnit)
            style.setSpan(ForegroundColorSpan(color), location, priceUnit.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            style.setSpan(StyleSpan(styleSpan), location, priceUnit.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            style.setSpan(StyleSpan(Typeface.BOLD), 0, location, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            // Beyond priceUnit2, the 起 part is also scaled to 0.8 of the TextView's size.
            style.setSpan(RelativeSizeSpan(0.8f), location, priceUnit.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            textView.text = style
        } else {
            textView.text = priceUnit
        }
    }

    fun priceUnit5(msg: String, key: String?, textView: TextView, priceLength: Int, leftColor: Int, rightColor: Int, leftsize: Int, rightsize: Int) {
        val string = SpannableString(msg)
        // The left colour stops one char short of the end; an empty msg gives end -1, and setSpan
        // throws.
        string.setSpan(ForegroundColorSpan(leftColor), 0, msg.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (msg.contains(key!!))
            // The right colour starts at the first occurrence of key and is added after the left
            // colour; a null key throws at the !!.
            string.setSpan(ForegroundColorSpan(rightColor), msg.indexOf(key), msg.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // priceLength splits the two dip sizes and must not exceed msg.length, or setSpan throws
        // IndexOutOfBoundsException.
        string.setSpan(AbsoluteSizeSpan(leftsize, true), 0, priceLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(AbsoluteSizeSpan(rightsize, true), priceLength, msg.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = string
    }


    //字体修饰
    fun TextView.setText6(msg: String, key: String?, resize: Float) {
        // Because this extension is declared inside the object, callers need WmStringUtil in scope
        // as a receiver, e.g. with(WmStringUtil) { tv.setText6(...) }.
        val string = SpannableString(msg)

        if (msg.contains(key!!))
            string.setSpan(RelativeSizeSpan(resize), msg.indexOf(key), msg.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.text = string
    }

    //关键字之前的文字加粗显示
    fun setString(msg: String, key: String?, textView: TextView) {
        // When key is absent, the TextView is left untouched, unlike priceUnit, which always sets
        // text.
        if (msg.contains(key!!) && msg.indexOf(key) >= 0) {
            val string = SpannableString(msg)
            string.setSpan(StyleSpan(Typeface.BOLD), 0, msg.indexOf(key), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = string
        }
    }

    //关键字及之后的文字加粗显示
    fun setString2(msg: String, key: String?, textView: TextView) {
        if (msg.contains(key!!) && msg.indexOf(key) >= 0) {
            val string = SpannableString(msg)
            // Bold runs from the first occurrence of key through the end; an absent key again
            // leaves the TextView unchanged.
            string.setSpan(StyleSpan(Typeface.BOLD), msg.indexOf(key), msg.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = string
        }
    }

    //转汉字
    fun toChinese(str: String): String {
        //定义变量
        val numberArray = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")//中文数字
        val intUnit = arrayOf("十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千")//中文单位
        // str must parse as Int, so non-digits throw NumberFormatException.
        val st = str.toInt()  //int格式的数字
        val len = str.length   //数字长度
        var result = ""    //结果
        for (i in 0 until len) {
            // Subtracting 48, the code of '0', turns each digit char into its value.
            val num = str[i].toInt() - 48//取出每一位
            // Zero digits add nothing, and the last digit gets no unit: "25" → "二十五", "105" →
            // "一百五".
            if (i != len - 1 && num != 0) {
                // Under 20 the leading 1 is not written, so "15" → "十五".
                result += if (st < 20)
                    // The unit index counts from the right, e.g. len 3 and i = 0 gives intUnit[1],
                    // "百".
                    intUnit[len - 2 - i]
                else
                    numberArray[num] + intUnit[len - 2 - i]
            } else if (num != 0) {
                result += numberArray[num]
            }
        }

        return result
    }


    // 除最后一个字符外，其余字符替换为*
    fun getString(msg: String): String {
        // ".{1}" matches one char at a time; each match but the last is replaced with *, e.g.
        // "abc" → "**c".
        val p = Pattern.compile(".{1}")
        val sb = StringBuffer()
        if (!TextUtils.isEmpty(msg)) {
            if (msg.length <= 1) {
                // Single-char input is returned as is, and empty input falls through to the empty
                // buffer.
                return msg
            }
            var count = 0
            val m = p.matcher(msg)
            while (m.find()) {
                count++
                if (count == msg.length) continue
                m.appendReplacement(sb, "*")
            }
            m.appendTail(sb)
        }
        return sb.toString()
    }

    fun getNumString(num: Long): String {

        // Counts above 999 show as "999+"; anything else, negatives included, prints as is.
        return if (num > 999) "999+" else num.toString()
    }

    //版本号设置
    fun versionString(msg: String, key: String?, textView: TextView, rightsize: Int, pointsize: Int) {

        val string = SpannableString(msg)
        if (msg.contains(key!!)) {
            val i = msg.indexOf(key)
            val ii = msg.lastIndexOf(key)
            // When key occurs once, only that one char gets pointsize.
            if (i == ii) {
                string.setSpan(AbsoluteSizeSpan(pointsize, true), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                // With several occurrences, the first and last key chars get pointsize and the
                // text after the last one gets rightsize, e.g. "V1.2.3" with "." sets both dots
                // small and "3" at rightsize.
                string.setSpan(AbsoluteSizeSpan(pointsize, true), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                string.setSpan(AbsoluteSizeSpan(pointsize, true), ii, ii + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                string.setSpan(AbsoluteSizeSpan(rightsize, true), ii + 1, msg.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        textView.text = string
    }

    //首页标题：前两个字红色加粗，其余灰色
    fun  setHometitleview1(msg: String, textView: TextView){
        val string = SpannableString(msg)

        // msg needs at least two chars, or the spans ending at 2 make setSpan throw.
        string.setSpan(StyleSpan(Typeface.NORMAL), 0, msg.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(ForegroundColorSpan(Color.parseColor("#ff461a")), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), 2, msg.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(StyleSpan(Typeface.BOLD), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = string
    }
    //  第二段文字标红
    fun setString3(msg: String, str2: String, textView: TextView) {
        val string = SpannableString(msg + str2)
        // Only the appended str2 is coloured; msg in front stays unstyled.
        string.setSpan(ForegroundColorSpan(Color.parseColor("#ff461a")), msg.length, msg.length + str2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = string
    }

    //  第二段文字标红
    fun setStringHomeRecommendCard (msg: String, str2: String, str3: String, textView: TextView) {
        val string = SpannableString(msg + str2 + str3)
        // str3 follows the coloured str2 with no span.
        string.setSpan(ForegroundColorSpan(Color.parseColor("#ff461a")), msg.length, msg.length + str2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = string
    }

    //  支付成功页文字
    fun setPaySuccessText(key1: String, key2: String, textView: TextView) {
        val string = SpannableString("因为买了“"+key1+"”，ta的安全保障水平超越了"+key2+"的中国人！")
        // Offset 5 is the length of "因为买了“", so the colour and bold spans cover exactly key1.
        string.setSpan(ForegroundColorSpan(Color.parseColor("#333333")),5, ("因为买了“"+key1).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(StyleSpan(Typeface.BOLD), 5,("因为买了“"+key1).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // This NORMAL span is added last over the whole sentence.
        string.setSpan(StyleSpan(Typeface.NORMAL), 0, ("因为买了“"+key1+"”，ta的安全保障水平超越了"+key2+"的中国人！").length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.text = string
    }

    //支付成功页面部分
    fun setPaySuccessLineText(str:String?,textView:TextView){
        try{
            val string = SpannableString(str)
            // The colour covers the chars at indexes 1 and 2; input too short for that makes
            // setSpan throw, and the catch leaves the TextView unchanged.
            string.setSpan(ForegroundColorSpan(Color.parseColor("#ff461a")),1,3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = string
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    //第二段和第四段文字标色
    fun setFamillyPrice(str: String, str2: String,str3: String,str4: String, textView: TextView) {
        try {
            val string = SpannableString(str + str2+ str3+ str4)
            // str2 and str4 share the colour, found by the summed lengths of the parts before
            // each.
            string.setSpan(ForegroundColorSpan(Color.parseColor("#FF5300")), str.length, str.length + str2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            string.setSpan(ForegroundColorSpan(Color.parseColor("#FF5300")), (str + str2+str3).length, (str + str2+str3+str4).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = string
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //获取空内容
    fun getContentEmpty(str:String?):String{
        if (isEmpty(str)) return ""
        // The !! cannot throw here, because isEmpty already returned true for null.
        return str!!
    }

    // TrueType字体 Typeface
    fun setTTFTextView(context: Context,textView: TextView,content :String?){
        // The asset is loaded again into a new Typeface on every call.
        val mTypeface =  Typeface.createFromAsset(context.getAssets(), "fonts/din_bold.ttf")
        textView.typeface=mTypeface
        textView.text=content
    }

    /**
     *  判断集合是否为空
     */
    fun isListEmpty(list :List<*>?):Boolean{
        // True for null or an empty list.
        if (list==null||list.isEmpty()||list.size<=0)
            return true
        return false
    }

    fun isBase64(contents: String): Boolean {
        var contents = contents
        var result = false
        // Everything up to the first comma is dropped, so a data URI such as
        // "data:image/png;base64,QUJD" is checked as "QUJD".
        if (contents.contains(",")) {
            contents = contents.substring(contents.indexOf(",") + 1, contents.length)
        }
        if (!isEmpty(contents)) {
            // The length must be a multiple of 4: "QUJD" can pass, "QUJ" fails.
            if (contents.length % 4 != 0) {
                return false
            }
            val charArray = contents.toCharArray()
            for (c in charArray) {
                // Each char must be an ASCII letter, a digit, '+', '/' or '=', and '=' is accepted
                // at any position; blank input leaves result false.
                if (c.toInt() in 97..122 || c.toInt() in 65..90 || c.toInt() in 48..57 || c.toInt() == 43 || c.toInt() == 47 || c.toInt() == 61) {
                    result = true
                } else {
                    result = false
                    break
                }
            }
        }


        return result
    }

    //获得评价提示语
    fun getEvaluationString(ratingBarCount: Int): String {
        var result = ""
        // Ratings 1 to 5 map to a label, and any other value gives "".
        when (ratingBarCount) {
            1 -> result = "很差"
            2 -> result = "差"
            3 -> result = "一般"
            4 -> result = "好"
            5 -> result = "很好"
            else -> {
            }
        }
        return result
    }

     ////匹配emoji
     fun  isEmojiCharacter( codePoint: Char): Boolean {
         // Returns true for 0x0, tab, LF, CR, 0x20–0xD7FF and 0xE000–0xFFFD, so ordinary letters
         // are true. A Char is one UTF-16 unit, so characters outside the BMP arrive as surrogate
         // halves (0xD800–0xDFFF), which fall in none of these ranges.
         return (codePoint.toInt() == 0x0 || codePoint.toInt() == 0x9|| codePoint.toInt() == 0xA || codePoint.toInt() == 0xD || codePoint.toInt() >= 0x20 && codePoint.toInt() <= 0xD7FF
                 || codePoint.toInt() >= 0xE000 && codePoint.toInt() <= 0xFFFD || codePoint.toInt() >= 0x10000 && codePoint.toInt() <= 0x10FFFF)
    }
}
