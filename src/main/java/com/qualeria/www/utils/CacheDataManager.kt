/*
 * Measures and removes cache directories on disk and formats byte counts for display; deleteDir
 * and getFolderSize both recurse into subdirectories.
 */
package com.qualeria.www.utils

import java.io.File
import java.util.Locale

/**
 * Deletes children depth-first before the directory itself, since a non-empty directory cannot be
 * deleted; returns false at the first failure, leaving later entries in place.
 */
internal fun deleteDir(dir: File): Boolean {
    if (dir.isDirectory) {
        val children = dir.list()
        for (i in children.indices) {
            val success = deleteDir(File(dir, children[i]))
            if (!success) {
                return false
            }
        }
    }
    return dir.delete()
}

/**
 * Sums file lengths recursively; any exception is printed and the total gathered so far is
 * returned.
 */
fun getFolderSize(file: File?): Long {
    var size: Long = 0
    if (file != null) {
        try {
            val fileList = file.listFiles()
            for (i in fileList.indices) {
                if (fileList[i].isDirectory) {
                    size += getFolderSize(fileList[i])
                } else {
                    size += fileList[i].length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return size
}

object CacheDataManager {
    /** A byte count for people, e.g. 1536 gives "1.50KB". */
    fun getFormatSize(size: Long): String {
        var value = size.toDouble()
        for (unit in arrayOf("B", "KB", "MB", "GB")) {
            // Bytes print as whole numbers, e.g. 500 gives "500B"; past GB the loop ends, so
            // 1024^4 bytes gives "1.00TB".
            if (value < 1024) return if (unit == "B") "${size}B" else String.format(Locale.US, "%.2f%s", value, unit)
            value /= 1024
        }
        return String.format(Locale.US, "%.2fTB", value)
    }
}
