/*
 * Provides a content provider that does no data work: getType and insert return null, query
 * returns an empty cursor, and update and delete return zero. Its onCreate initialises Ktx with
 * the application context and stores the Application in app, which the lazy appContext then
 * exposes.
 */
package com.qualeria.base

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

abstract class KtxContentProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        context?.let { Ktx.init(it.applicationContext) }
        // The !! throws if no context is attached, and until this line runs, reading app throws
        // because it is lateinit.
        app = context!!.applicationContext as Application
        return true
    }

    override fun getType(uri: Uri): String?  = null


    override fun insert(uri: Uri, values: ContentValues?): Uri?   =  null

    override fun query( uri: Uri, projection: Array<String?>?, selection: String?, selectionArgs: Array<String?>?, sortOrder: String? ): Cursor {
        return MatrixCursor(Array(0){""})
    }


    override fun update( uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String?>? ): Int {
        return 0
    }

    override fun delete( uri: Uri, selection: String?, selectionArgs: Array<String?>? ): Int {
        return 0
    }

    companion object {
        lateinit var app: Application
            private set
    }
}

/**
 * Reads app once on first access and caches it, so touching appContext before the provider's
 * onCreate throws.
 */
val appContext by lazy {  KtxContentProvider.app  }
